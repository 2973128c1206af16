/*
 * Picks the receiver branches a loop test may use for a given loopback point, transmit path and
 * current MIV. Callers first register branch-type rules with setReceiverBranchTypes and per-type
 * LoopTestData with setReceiverBranches. getSupportedReceiverBranches then takes the branch type
 * from the first matching rule and fetches that type's data through the builder. It keeps each
 * configured branch whose required MIV is at most the current MIV. getEnumConstForReceiverBranch
 * separately turns a diversity string into a branch constant, adjusted by TRX type, BTS type and
 * transmit path.
 */
package com.nokia.ebts.eem.tests.looptest.selector;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TRXTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TxPathEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;
import com.nokia.ebts.eem.tests.looptest.model.ReceiverBranchTypeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ReceiverBranchSelector 
{ 
    /**
     * Test data keyed by branch type; a second put for the same type replaces the first, and the
     * default builder reads it.
     */
    private HashMap<ReceiverBranchesEnum, LoopTestData> myReceiverBranchDataMap = null ; 
    /**
     * Rules in registration order; getSupportedReceiverBranchTypes returns on the first entry that
     * matches, so order decides between overlapping rules.
     */
    private ArrayList<ReceiverBranchTypeData> myReceiverBranchTypesDataList = null ; 
    /**
     * Refreshed from the builder at the start of each getSupportedReceiverBranches call;
     * isRecieverBranchTypeSupportCurrentMIV compares against it, so that call must come first.
     */
    private MIV myMivRef = null;
    private IBuilder myBuilder = null;

    // Constructor 
    public ReceiverBranchSelector()
    { 
        // The default builder is an inner class reading this instance's data map, so data added
        // later through setReceiverBranches is still found.
        myBuilder = new ReceiverBranchSelectorBuilder();            
        myReceiverBranchDataMap = new HashMap<ReceiverBranchesEnum, LoopTestData>(); 
        myReceiverBranchTypesDataList = new ArrayList<ReceiverBranchTypeData>(); 
    } 
    
    /**
     * Takes the current MIV and the LoopTestData lookup from the given builder instead of
     * ObjectModel and the local map.
     */
    private ReceiverBranchSelector(IBuilder inBuilder)
    { 
        myBuilder = inBuilder;           
        myReceiverBranchDataMap = new HashMap<ReceiverBranchesEnum, LoopTestData>(); 
        myReceiverBranchTypesDataList = new ArrayList<ReceiverBranchTypeData>(); 
    } 

    public ArrayList<ReceiverBranchesEnum> getSupportedReceiverBranches(LoopbackPointsEnum loopbackPoint, int iddDptrxState, TxPathEnum txPath, HashMap<ReceiverBranchesEnum, ArrayList<ReceiverBranchesEnum>> allReceiverBranches)
    { 
        ArrayList<ReceiverBranchesEnum> supportedReceiverBranchList = null;
        myMivRef = myBuilder.getMivRef();
        // A null type (no rule matched) still goes to the builder; with the default builder
        // HashMap.get(null) finds nothing, so the info map is null and the error branch below
        // runs.
        ReceiverBranchesEnum receiverBranchType = getSupportedReceiverBranchTypes(loopbackPoint, iddDptrxState, txPath); 
        LoopTestData loopTestData = myBuilder.getLoopTestData(receiverBranchType);
        HashMap<ReceiverBranchesEnum, MIV> receiverBranchInfoMap = getMyReceiverBranchInfoMap(loopTestData);
        // Yields null, not an empty list, when either map is missing, so callers must check for
        // null.
        if(null != receiverBranchInfoMap && null != allReceiverBranches )
        { 
            supportedReceiverBranchList = getSupportedReceiverBranchesTypeInConfigurationFileOrder(allReceiverBranches, receiverBranchType, receiverBranchInfoMap);
        }
        else
        {
            EMLogger.logError(
                "ReceiverBranchSelector ->getSupportedReceiverBranches() :: Reciever branch info "  +  " HashMaps and receiverBranch list are null"); 
        }
        
        return supportedReceiverBranchList; 
    }

    /**
     * Walks the configured list for the type, so results keep configuration-file order, not
     * HashMap order. Example: configured [DIVERSITY, MAIN], MAIN needs MIV 2, DIVERSITY needs 5,
     * current MIV 3: result [MAIN]. A branch listed twice appears twice; one missing from the info
     * map is dropped.
     */
    public ArrayList<ReceiverBranchesEnum> getSupportedReceiverBranchesTypeInConfigurationFileOrder(
            HashMap<ReceiverBranchesEnum, ArrayList<ReceiverBranchesEnum>> allReceiverBranches,
            ReceiverBranchesEnum receiverBranchType, HashMap<ReceiverBranchesEnum, MIV> receiverBranchInfoMap) 
    {
        ArrayList<ReceiverBranchesEnum> receiverBranchList = new ArrayList<ReceiverBranchesEnum>();
        ArrayList<ReceiverBranchesEnum> receiverBranchListInConfigurationFileOrder = null;
        // The type must be a key here, since the loop reads this list's size directly.
        ArrayList<ReceiverBranchesEnum> allReceiverBranchList = allReceiverBranches.get(receiverBranchType);
        for(int i = 0; i < allReceiverBranchList.size(); i++)
        {
            // Keys are unique, so each configured entry matches at most one key; the key set is
            // rescanned for every entry.
            Set<ReceiverBranchesEnum> set = receiverBranchInfoMap.keySet();
            Iterator<ReceiverBranchesEnum> iterator = set.iterator();    
            while (iterator.hasNext()) 
            {
                ReceiverBranchesEnum receiverBranch = iterator.next();
                if( null != receiverBranch && receiverBranch.equals(allReceiverBranchList.get(i)))
                {
                    receiverBranchListInConfigurationFileOrder = addRecieverBranchesToListBasedOnMIVSupported( receiverBranchInfoMap, receiverBranch );                      
                    for (int j = 0; j < receiverBranchListInConfigurationFileOrder.size(); j++) 
                    {
                        receiverBranchList.add(receiverBranchListInConfigurationFileOrder.get(j));
                    }
                }
            }
        }
        return receiverBranchList;
    }

    /**
     * Returns zero or one element: the branch itself when its required MIV is met, else an empty
     * list.
     */
    public ArrayList<ReceiverBranchesEnum> addRecieverBranchesToListBasedOnMIVSupported( 
            HashMap<ReceiverBranchesEnum, MIV> receiverBranchInfoMap, ReceiverBranchesEnum receiverBranch ) 
    {
        ArrayList<ReceiverBranchesEnum> receiverBranchListInConfigurationFileOrder = new ArrayList<ReceiverBranchesEnum>();
        MIV mivAttrTSC = receiverBranchInfoMap.get(receiverBranch);
        if( isRecieverBranchTypeSupportCurrentMIV(mivAttrTSC) )
        {
            receiverBranchListInConfigurationFileOrder.add(receiverBranch);
        }    
        return receiverBranchListInConfigurationFileOrder;
    }

    /**
     * A branch with no MIV entry is unsupported; an equal MIV value counts as supported.
     */
    public boolean isRecieverBranchTypeSupportCurrentMIV( MIV mivAttrTSC )
    {
        return ( null != mivAttrTSC && myMivRef.getMivValue() >= mivAttrTSC.getMivValue());
    }

    public void setReceiverBranches(ReceiverBranchesEnum receiverBranchtype, LoopTestData loopTestData) 
    { 
        myReceiverBranchDataMap.put(receiverBranchtype, loopTestData); 
    } 

    private HashMap<ReceiverBranchesEnum, MIV> getMyReceiverBranchInfoMap(LoopTestData loopTestData) 
    {
        HashMap<ReceiverBranchesEnum, MIV> tempHashMap = null;
        if(loopTestData != null)
        {
            tempHashMap = loopTestData.getMyReceiverBranchInfoMap();
        }
        return tempHashMap; 
    } 

    /**
     * Returns the type of the first rule whose loopback point matches by string form, else logs
     * and returns null. A rule with a null tx path (or a null txPath argument) and TRX_TYPE_ALL
     * matches on loopback point alone unless the point's TRX type is SDB_ALL. With either tx path
     * null and equal TRX types it matches on TRX type. Otherwise the rule's non-null tx path and
     * its TRX type must both equal the arguments, or the next rule is tried.
     */
    private ReceiverBranchesEnum getSupportedReceiverBranchTypes(LoopbackPointsEnum loopbackPoint, int iddDptrxState, 
       TxPathEnum txPath) 
    { 
        ReceiverBranchesEnum receiverBranchType = null; 
        TRXTypesEnum trxType = getTRXTypeConstant(loopbackPoint, iddDptrxState,txPath); 
            for (ReceiverBranchTypeData receiverBranchTypeData : myReceiverBranchTypesDataList) 
            { 
                if (loopbackPoint.toString().equals(receiverBranchTypeData.getMyLoopbackPoint().toString())) 
                { 
                    if ((null != receiverBranchTypeData.getMyTxPath() && null != txPath) || 
                            TRXTypesEnum.TRX_TYPE_ALL != receiverBranchTypeData.getMyTRXType() || 
                            trxType == (TRXTypesEnum.TRX_TYPE_SDB_ALL)) 
                    { 
                        if ((null != receiverBranchTypeData.getMyTxPath() && null != txPath) || 
                                trxType != receiverBranchTypeData.getMyTRXType()) 
                        { 
                            // Match for both TXnRXpath and TRXtype 
                            if (null != receiverBranchTypeData.getMyTxPath() && txPath == receiverBranchTypeData.getMyTxPath() && 
                                    trxType == receiverBranchTypeData.getMyTRXType()) 
                            { 
                                receiverBranchType = receiverBranchTypeData.getMyReceiverBranchType(); 
                                return receiverBranchType; 
                            } 
                        } 
                        else 
                        { 
                            // Match for only TRXtype 
                            receiverBranchType = receiverBranchTypeData.getMyReceiverBranchType(); 
                            return receiverBranchType; 
                        } 
                    } 
                    else 
                    { 
                        // Match for only Lblp 
                        receiverBranchType = receiverBranchTypeData.getMyReceiverBranchType(); 
                        return receiverBranchType; 
                    } 
                } 
            } 
            EMLogger.logError("No ReceiverBranchTypeData object found"); 
        return receiverBranchType; 
    } 


    /* 
     * This function determines the TRX type for particular LBLP 
     */
    private TRXTypesEnum getTRXTypeConstant(LoopbackPointsEnum loopbackPoint, int iddDptrxState, TxPathEnum txPath) 
    { 
        TRXTypesEnum trxType = null; 
        if(loopbackPoint != null)
        {
            trxType = loopbackPoint.getTRXTypeEnum();  
        }
        else
        {
            EMLogger.logError(" Loopback point is null");
        }
        return trxType; 
    } 

    public void setReceiverBranchTypes(ReceiverBranchTypeData receiverBranchTypeData) 
    { 
        myReceiverBranchTypesDataList.add(receiverBranchTypeData); 
    } 

    /**
     * Converts the string, then adjusts it. For a 4UD point, MAIN or 4UD_MAIN becomes
     * 4UD_MAIN_FLEXMULTI (ME, main path), DIVERSITY2 (ME, other path) or 4UD_MAIN (other BTS
     * types); DIVERSITY becomes DIVERSITY1, DIVERSITY3 or stays DIVERSITY the same way. An SDB_ALL
     * point always gives BEAM1_ONLY. Otherwise MAIN and 4UD_MAIN both collapse to MAIN, e.g.
     * 4UD_MAIN on a non-4UD point returns MAIN; other values pass through.
     */
    public ReceiverBranchesEnum getEnumConstForReceiverBranch(String diversityInfo, LoopbackPointsEnum loopbackPoint, int iddDptrxState, TxPathEnum txPath,LaunchingModeBTSType btsType) throws EMException
    {
        ReceiverBranchesEnum retValue = null;
        ReceiverBranchesEnum enumConst = ReceiverBranchesEnum.getReceiverBranchesEnum(diversityInfo);
        TRXTypesEnum trxType = getTRXTypeConstant(loopbackPoint,iddDptrxState,txPath);
        if(trxType == TRXTypesEnum.TRX_TYPE_4UD  && ( 
                ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN.equals(enumConst) || 
                ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_4UD_MAIN.equals(enumConst)))
        {
            // btsType is dereferenced only in the two 4UD branches, so it must be non-null there.
            if(btsType.equals(LaunchingModeBTSType.ME))
            {
                if(txPath == TxPathEnum.TX_PATH_MAIN)
                {
                    retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_4UD_MAIN_FLEXMULTI;
                }
                else
                {
                    retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY2;
                }
            }
            else
            {
                retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_4UD_MAIN;
            }
        }
        else if(trxType == TRXTypesEnum.TRX_TYPE_4UD &&  ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY.equals(enumConst))
        {
            if(btsType.equals(LaunchingModeBTSType.ME))
            {
                if(txPath == TxPathEnum.TX_PATH_MAIN)
                {
                    retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY1;
                }
                else
                {
                    retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY3;
                }
            }
            else
            {
                retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY;
            }
        }
        else if(trxType == TRXTypesEnum.TRX_TYPE_SDB_ALL)
        {
            retValue = ReceiverBranchesEnum.RECEIVER_BRANCH_VALUE_BEAM1_ONLY;
        }
        else if(!ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN.equals(enumConst) && 
                !ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_4UD_MAIN.equals(enumConst))
        {
            retValue = enumConst;
        }
        else
        {
            retValue = ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN;
        }
        return retValue;
    }

    /**
     * Default builder; as a non-static inner class it shares the enclosing selector's data map.
     */
    private class ReceiverBranchSelectorBuilder implements IBuilder
    {
        @Override
        public MIV getMivRef()
        {
            // Read from the ObjectModel singleton on every call, so the next selection sees a
            // changed version.
            return ObjectModel.getReference().getMIVVersion();  
        }
        
        @Override
        public LoopTestData getLoopTestData(ReceiverBranchesEnum receiverBranchType)
        {
            return myReceiverBranchDataMap.get(receiverBranchType); 
        }
    }
    
    /**
     * The two lookups getSupportedReceiverBranches depends on: the current MIV and the
     * LoopTestData for a resolved branch type.
     */
    protected interface IBuilder
    {
        MIV getMivRef();
        LoopTestData getLoopTestData(ReceiverBranchesEnum receiverBranchType);
    }
    
}
