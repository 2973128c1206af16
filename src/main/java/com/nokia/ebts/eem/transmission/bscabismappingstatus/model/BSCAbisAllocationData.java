/*
 * Builds a BSC-side SCF data model holding one Abis termination MO, one Abis mapping MO and the
 * ABDELM MO, from a list of bundle/signal mapping entries, EDAP and CSDAP allocation lists and a
 * BTS data model. Construction copies the BTS model's first termination and mapping MOs into a
 * private model, which TrafficAssociations then reads. getBSCSCFModel drives the rest in a fixed
 * order. createBundleRefSigMap fills the bundle-to-reference map and the BSC reference list, and
 * the termination MO is built from that list. The mapping MO is then built from the map while
 * recording which group each signal went to, and the EDAP grouping reads those records.
 */
package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CsdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.util.AbisMappingIE;
import com.nokia.ebts.eem.transmission.util.BundleIdType;

import java.util.ArrayList;
import java.util.HashMap;

public class BSCAbisAllocationData
{
  /**
   * Source of every new model object; the first constructor creates a default one, the second
   * takes the caller's.
   */
  private BSCAbisAllocationDataBuilder myBuilder = null;
  /**
   * Bundle mapping entries from the caller; init replaces this initial empty list, as it does the
   * EDAP and CSDAP lists.
   */
  private ArrayList<AbisMappingIE> myBundleList = new ArrayList<AbisMappingIE>();
  private ArrayList<EdapAllocationsItem> myEDAPList = new ArrayList<EdapAllocationsItem>();
  /**
   * Reference items derived for the BSC side by createBundleRefSigMap;
   * createAbisTerminationMOFromBundleList matches them against the BTS reference items.
   */
  private ArrayList<ReferenceTimeslotsItem> myBSCRefList = new ArrayList<ReferenceTimeslotsItem>();
  /**
   * Private copy of the BTS model's Abis MOs; copyAbisMos creates it because it is still null when
   * init runs, then copies the caller's MOs into it.
   */
  private SCFDataModel myBTSDataModel = null;
  private TrafficAssociations myTrafficAsso;
  /**
   * Bundle ID to reference item, filled by createBundleRefSigMap; the mapping MO only takes
   * signals whose bundle has an entry here, looked up through BundleIdType's equals and hashCode.
   */
  private HashMap<BundleIdType,ReferenceTimeslotsItem> myBundleIdRefItemMap = new HashMap<BundleIdType,ReferenceTimeslotsItem>(4);
  /**
   * Signal ID to the index of the allocation group it was put into in the mapping MO;
   * createEDAPList uses this index to place each EDAP item in the matching sub-list.
   */
  private HashMap<SignalTrxIDType,Integer> myRefItemAbisSigMap = new HashMap<SignalTrxIDType,Integer>();
  private ArrayList<CsdapAllocationsItem> myCSDAPList = new ArrayList<CsdapAllocationsItem>();

  /**
   * Uses a default builder; see init for what construction does with the BTS model.
   */
  public BSCAbisAllocationData(ArrayList<AbisMappingIE> pBundleList, ArrayList<EdapAllocationsItem> pEdapList, ArrayList<CsdapAllocationsItem> pCsdapList,  SCFDataModel pBTSDataModel )
  {
    myBuilder = new BSCAbisAllocationDataBuilder();
    init(pBundleList, pEdapList, pCsdapList, pBTSDataModel);
  }
  
  /**
   * Same as the other constructor with a different parameter order and a caller-supplied builder,
   * through which all objects are then created.
   */
  public BSCAbisAllocationData(ArrayList<AbisMappingIE> pBundleList, SCFDataModel pBTSDataModel, ArrayList<EdapAllocationsItem> pEdapList,ArrayList<CsdapAllocationsItem> pCsdapList, BSCAbisAllocationDataBuilder pBuilder)
  {
    myBuilder = pBuilder;
    init(pBundleList, pEdapList, pCsdapList, pBTSDataModel);
  }

  /**
   * copyAbisMos must run first because it creates myBTSDataModel, which the TrafficAssociations
   * built next wraps; the three lists are stored by reference, not copied.
   */
  private void init(ArrayList<AbisMappingIE> pBundleList, ArrayList<EdapAllocationsItem> pEdapList,ArrayList<CsdapAllocationsItem> pCsdapList, SCFDataModel pBTSDataModel)
  {
    copyAbisMos(pBTSDataModel);    
    myTrafficAsso = myBuilder.getTrafficAsso(myBTSDataModel);
    myBundleList = pBundleList;
    myEDAPList = pEdapList; 
    myCSDAPList =pCsdapList;    
  }

  /**
   * Groups the non-zero signals of the bundle list by bundle, one group per bundle in order of
   * first appearance, keeping only bundles that have a reference item in myBundleIdRefItemMap, so
   * that map must be filled first. Example: entries B1:s1, B2:s2, B1:s3 with reference items for
   * both bundles give group 0 = [s1, s3] and group 1 = [s2]; s1 and s3 map to 0, s2 to 1; the
   * third outer pass finds nothing left for B1 and adds no group.
   */
  private AbisMappingmo createAbisMappingMOFromBundleList()
  {
    int numOfAbisList = 0;
    AbisMappingmo abisMappingMo = myBuilder.getAbisMappingMO();
    AbisSignalAllocationsItem abisItem = null;
    ArrayList<AbisMappingIE> tempBundleList = new ArrayList<AbisMappingIE>();
    // Working copy: the outer loop walks the original list while the inner loop consumes this
    // copy.
    tempBundleList.addAll(myBundleList);

    ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
    ArrayList<AbisSignalAllocationsItem> abisAllocationList = null;
    abisMappingMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_MAPPING);
    abisMappingMo.setMyDistNameAtrb("TRE_NE1/ABIS_MAPPING");
    abisMappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
    BundleIdType  bundleId = null;
    ReferenceTimeslotsItem refItem = null;
    
    for(int i = 0; i < myBundleList.size(); i++)
    {
      abisAllocationList = new ArrayList<AbisSignalAllocationsItem>();
      bundleId = myBundleList.get(i).getMyBundleId();
      if(bundleId != null)
      {
        for(int j = 0; j < tempBundleList.size(); j++)
        {
          AbisMappingIE tempAbisMappingIE = tempBundleList.get(j);

          // Bundles are matched here by their integer value, whereas the map lookup below uses the
          // bundle ID object as key.
          if(tempAbisMappingIE.getMyBundleId() != null && bundleId.getInt() == tempAbisMappingIE.getMyBundleId().getInt())
          {
            abisItem = myBuilder.getAbisSignalAllocationsItem();
            refItem = myBundleIdRefItemMap.get(bundleId);
            // TRXSIG 0 entries are left out of every group; the termination MO describes them
            // through its OMUSIG fields.
            if(tempAbisMappingIE.getMyAbisSigID() != SignalTrxIDType.ZERO && refItem != null)
            {
              abisItem.setMyAbisSigID(tempAbisMappingIE.getMyAbisSigID());
              abisItem.setMyAbisSigPos(tempAbisMappingIE.getMyAbisSigPos());
              abisItem.setMyAbisSigTS(tempAbisMappingIE.getMyAbisSigTS());
              abisItem.setMyAbisSigType(AbisSignalType.NORMAL);
              abisItem.setMyAbisSigWidth(tempAbisMappingIE.getMyAbisSigWidth());
              abisItem.setMyAbisTrafficTS(tempAbisMappingIE.getMyAbisTrafficTS());
              abisAllocationList.add(abisItem);
              // numOfAbisList only advances when the group turns out non-empty, so the recorded
              // index equals the group's final position in myAbisList.
              myRefItemAbisSigMap.put(tempAbisMappingIE.getMyAbisSigID(), new Integer(numOfAbisList));
              // Stepping j back after the removal keeps the next entry from being skipped, and the
              // removal stops later outer passes for the same bundle from adding the entry again.
              tempBundleList.remove(j);
              j--;
            }
          }
        }
        if(abisAllocationList.size() > 0)
        {
          myAbisList.add(abisAllocationList);
          numOfAbisList++;
        }
      }
    }
    abisMappingMo.setAbisSignalAllocationsItemList(myAbisList);

    // Must follow setting the signal groups: createEDAPList checks signals against this mapping MO
    // and reads myRefItemAbisSigMap filled above.
    abisMappingMo.setEdapAllocationsItemList(createEDAPList(abisMappingMo));
    abisMappingMo.setMyCsdapAllocationsItemList(createCSDAPList(abisMappingMo));
    return abisMappingMo;
  }

  /**
   * Builds the BSC termination MO from the BSC reference list and the BTS termination MO in three
   * passes. First it copies matching BSC items into their interface slots and sets the OMUSIG
   * fields from the TRXSIG 0 item. Then it puts on the OMUSIG slot the first signal of the TRXSIG
   * 0 bundle that the BTS references there. If none matches, it falls back to any other signal of
   * that bundle. Protection fields are cleared on the result.
   */
  private AbisTerminationmo createAbisTerminationMOFromBundleList()
  {
    boolean isTRXSIGPresent = false;
    AbisTerminationmo abisTermMo = myBuilder.getAbisTerminationMO();
    ArrayList<ReferenceTimeslotsItem> referenceTSList = new ArrayList<ReferenceTimeslotsItem>();
    abisTermMo.setMyReferenceTimeslotsList(referenceTSList);
    abisTermMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_TERMINATION);
    abisTermMo.setMyDistNameAtrb("TRE_NE1/ABIS_TERMINATION");
    abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
    
    myTrafficAsso.updateSCFInstance(myBTSDataModel);
    AbisTerminationmo btsAbisTermMo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
    ArrayList btsRefList = btsAbisTermMo.getMyReferenceTimeslotsList();
    int refListSize = 0;
    
    // The passes run over the longer of the two reference lists; where the BTS list is shorter, an
    // empty item stands in for it.
    if(btsRefList.size() > myBSCRefList.size())
    {
      refListSize = btsRefList.size();
    }
    else
    {
      refListSize = myBSCRefList.size();
    }
    
    //Adding 16 reference item List, for imposing the interface ID order, ie SB1, SB2
    while(referenceTSList.size() < 16)
    {
      referenceTSList.add(new ReferenceTimeslotsItem());
    }
    
    for(int i = 0; i < refListSize; i++)
    {
      ReferenceTimeslotsItem tempBTSRefItem = new ReferenceTimeslotsItem();
      if(i < btsRefList.size())
      {
        tempBTSRefItem = (ReferenceTimeslotsItem)btsRefList.get(i);
      }
      for(int j = 0; (j < myBSCRefList.size()); j++)
      {
        ReferenceTimeslotsItem tempBSCRefItem = (ReferenceTimeslotsItem)myBSCRefList.get(j);
        // A BSC item qualifies when it is on the same interface as the BTS item at this index or
        // on the BTS OMUSIG interface; its interface ID is the receiver of equals, so it must not
        // be null.
        if((tempBSCRefItem.getExtraSB().equals(tempBTSRefItem.getExtraSB())) ||
            (tempBSCRefItem.getExtraSB().equals(btsAbisTermMo.getMyOmusigInterface())))
        {
          AbisMappingIE tempAbisIE = null;
          // A TRXSIG 0 reference takes no slot; it sets the OMUSIG interface and time slot from
          // the reference item, and position and width from the bundle entry carrying that signal.
          if((tempBSCRefItem.getRefSigId().getSignalTrxIDInt()) == SignalTimeSlotType.ZERO.getSignalTimeSlotInt())
          {
            tempAbisIE = getAbisMappingIE(tempBSCRefItem.getRefSigId());
            if(tempAbisIE != null)
            {
              abisTermMo.setMyOmusigInterface(tempBSCRefItem.getExtraSB());
              abisTermMo.setMyOmusigTS(tempBSCRefItem.getRefTSatBTS());
              abisTermMo.setMyOmusigPos(tempAbisIE.getMyAbisSigPos());
              abisTermMo.setMyOmusigWidth(tempAbisIE.getMyAbisSigWidth());
            }
          }
          else
          {
            if(this.myBSCRefList.contains(tempBSCRefItem))
            {
              // Interface IDs count from 1, so interface n goes to index n-1 of the 16 pre-filled
              // slots; an ID below 1 or above 16 throws IndexOutOfBoundsException.
              int interfaceIndex = (tempBSCRefItem.getExtraSB().getInt()) - 1;
              referenceTSList.set(interfaceIndex, tempBSCRefItem);
            }
          }
        }
      }
    }
    
    // Second pass: picks the reference signal for the OMUSIG slot from the BTS items, and the
    // first match ends both loops.
    for(int i = 0; i < refListSize; i++)
    {
      // Empty default item, used when the BTS reference list is shorter than refListSize
      ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
      if(i < btsRefList.size())
      {
        refItem = (ReferenceTimeslotsItem)btsRefList.get(i);
      }
      ReferenceTimeslotsItem bscRefItem = new ReferenceTimeslotsItem();
      AbisMappingIE abisMappingIE = new AbisMappingIE();
      BundleIdType omuBundleId = null;
      // Only reference items on the OMUSIG interface are considered
      if(refItem.getExtraSB() == abisTermMo.getMyOmusigInterface())
      {
        for(int j = 0; j < myBundleList.size(); j++)
        {
          abisMappingIE = myBundleList.get(j);
          // Getting the BundleID of TRXSIG 0, and using the same bundle Id for all other connections
          if(abisMappingIE.getMyAbisSigID() == SignalTrxIDType.ZERO)
          {
            omuBundleId = abisMappingIE.getMyBundleId();
          }
          if(abisMappingIE.getMyAbisSigID() != SignalTrxIDType.ZERO)
          {
            // omuBundleId is only known once the TRXSIG 0 entry has been passed, so a signal
            // listed before that entry is not matched against it; signal and bundle IDs are
            // compared by reference here.
            if((abisMappingIE.getMyAbisSigID() == refItem.getRefSigId()) &&
                (abisMappingIE.getMyBundleId() == omuBundleId))
            {
              bscRefItem.setExtraSB(abisTermMo.getMyOmusigInterface());
              bscRefItem.setRefSigId(abisMappingIE.getMyAbisSigID());
              bscRefItem.setRefTSatBTS(abisMappingIE.getMyAbisSigTS());
              // adding the extracted BSC refItem to Interface ID Order index
              int interfaceIndex = (bscRefItem.getExtraSB().getInt()) - 1;
              // Removing and re-adding at the same index keeps the list at 16 items, replacing the
              // placeholder.
              referenceTSList.remove(interfaceIndex);
              referenceTSList.add(interfaceIndex, bscRefItem);
              isTRXSIGPresent = true;
              break;
            }
          }
        }
        if(isTRXSIGPresent)
        {
          break;
        }
      }
    }

    // If no TRXSIG matched on the OMUSIG interface, the first other TRXSIG
    // of the OMU bundle is used as reference item for that interface.
    if(!isTRXSIGPresent)
    {
      omuSigLoop:
      for(int i = 0; i < myBSCRefList.size(); i++)
      {
        ReferenceTimeslotsItem temprefItem = (ReferenceTimeslotsItem)myBSCRefList.get(i);
        ReferenceTimeslotsItem bscRefItem = new ReferenceTimeslotsItem();
        AbisMappingIE abisMappingIE = new AbisMappingIE();
        BundleIdType omuBundleId = null;

        if(temprefItem.getExtraSB() == abisTermMo.getMyOmusigInterface())
        {
          for(int j = 0; j < myBundleList.size(); j++)
          {
            abisMappingIE = myBundleList.get(j);
            if(abisMappingIE.getMyAbisSigID() == SignalTrxIDType.ZERO)
            {
              omuBundleId = abisMappingIE.getMyBundleId();
            }
            if(abisMappingIE.getMyAbisSigID() != SignalTrxIDType.ZERO)
            {
              // Unlike the second pass, any non-zero signal of the TRXSIG 0 bundle qualifies
              // whether or not the BTS references it; the first one after the TRXSIG 0 entry wins.
              if((abisMappingIE.getMyBundleId() == omuBundleId))
              {
                bscRefItem.setExtraSB(abisTermMo.getMyOmusigInterface());
                bscRefItem.setRefSigId(abisMappingIE.getMyAbisSigID());
                bscRefItem.setRefTSatBTS(abisMappingIE.getMyAbisSigTS());
                // adding the extracted BSC refItem to Interface ID Order index
                int interfaceIndex = (bscRefItem.getExtraSB().getInt()) - 1;
                referenceTSList.set(interfaceIndex, bscRefItem);
                // The labelled break leaves both loops, so only one fallback item is placed even
                // when several BSC items sit on the OMUSIG interface.
                break omuSigLoop;
              }
            }
          }
        }
      }
    }
    abisTermMo.setMyReferenceTimeslotsList(referenceTSList);
    //Remove Protection Handling
    removeProtection(abisTermMo);
    return abisTermMo;
  }
/*
 *  This method shall clear all the protection fileds and make them null
 */
  private void removeProtection(AbisTerminationmo abisTermMo)
  {
    abisTermMo.setMyProtectedConditionBit(null);
    abisTermMo.setMyProtectedConditionTS(null);
    abisTermMo.setMyProtectingConditionBit(null);
    abisTermMo.setMyProtectingConditionTS(null);
    abisTermMo.setMyProtectingSB(null);
    abisTermMo.setProtectedConditionSB(null);
    abisTermMo.setProtectingConditionSB(null);
    abisTermMo.setMyConditionType(null);
    
    // The reference items lose their protection fields too; a null list or null item is skipped.
    ArrayList<ReferenceTimeslotsItem> refList = abisTermMo.getMyReferenceTimeslotsList(); 
      
    if(null != refList)
    {
      for(int i = 0 ; i < refList.size(); i++)
      {
        ReferenceTimeslotsItem refItem = refList.get(i);
        if(null != refItem)
        {
          refItem.setMyConditionType(null);
          refItem.setMyExtraProtectingSB(null);
          refItem.setProtectedConditionBit(null);
          refItem.setProtectedConditionSB(null);
          refItem.setProtectedConditionTS(null);
          refItem.setProtectingConditionBit(null);
          refItem.setProtectingConditionSB(null);
          refItem.setProtectingConditionTS(null);
        }
      }
    }
  }

  /**
   * Groups EDAP items into sub-lists indexed by the allocation group of their TRX signal, so
   * sub-list k goes with group k of the mapping MO; items whose TRX the mapping MO lacks are left
   * out. Example: the first item, whose signal went into group 2, adds three empty sub-lists and
   * then goes into index 2; gaps stay as empty lists.
   */
  private ArrayList createEDAPList(AbisMappingmo pAbismappingmo)
  {
    ArrayList listOfEDAPList = new ArrayList();
    // The associations object wraps a fresh empty model and is only asked to look signals up in
    // the passed mapping MO.
    TrafficAssociations trafficAsso = myBuilder.getTrafficAssociations(new com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel());
    ArrayList<EdapAllocationsItem> edapList = new ArrayList<EdapAllocationsItem>();
    int refListNum;
    for(int i = 0; i < myEDAPList.size(); i++)
    {
      EdapAllocationsItem edapItem = myEDAPList.get(i);
      if(trafficAsso.getAbisSignalIndexForTRXID(edapItem.getTrxId(), pAbismappingmo) != -1)
      {
        edapList.add((EdapAllocationsItem)myEDAPList.get(i));
        EMLogger.logInfo(" Edap Item added to the Edap List");
        // Precondition: the TRX ID must have an entry in myRefItemAbisSigMap, recorded while the
        // signal groups were built.
        refListNum = (myRefItemAbisSigMap.get(edapItem.getTrxId())).intValue();
        if(listOfEDAPList.size() > refListNum)
        {
          ((ArrayList)listOfEDAPList.get(refListNum)).add(edapItem);
        }
        else
        {
          while(listOfEDAPList.size() <= refListNum)
          {
            listOfEDAPList.add(new ArrayList());
          }
          ((ArrayList)listOfEDAPList.get(refListNum)).add(edapItem);
        }
      }
    }
    return listOfEDAPList;
  }
  /**
   * Groups CSDAP items by interface ID instead of by signal group: the ID string is parsed as an
   * integer and the item goes into sub-list n-1, with empty sub-lists added as needed. Example:
   * items with IDs "2" then "1" give [[second item], [first item]]. Null items are skipped; the ID
   * must parse as an integer of 1 or more.
   */
  private ArrayList createCSDAPList(AbisMappingmo pAbisMappingMo)
  {
    ArrayList listOfCSDAPList = new ArrayList();
    myBuilder.getTrafficAssociations(new com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel());
    ArrayList<CsdapAllocationsItem> csdapList = new ArrayList<CsdapAllocationsItem>();
    int refListNum;
    CsdapAllocationsItem csdapItem = null;
    for(int index = 0; index < myCSDAPList.size(); index++)
    {
      csdapItem = (CsdapAllocationsItem)myCSDAPList.get(index);
      if(csdapItem != null)
      {
        csdapList.add((CsdapAllocationsItem)myCSDAPList.get(index));
        Integer listNum = Integer.parseInt((csdapItem.getMyInterfaceId()).getInterfaceID()) - 1;
        if(null != listNum)
        {
          refListNum = listNum;
          if(listOfCSDAPList.size() > refListNum)
          {
            ((ArrayList)listOfCSDAPList.get(refListNum)).add(csdapItem);
          }
          else
          {
            while(listOfCSDAPList.size() <= refListNum)
            {
              listOfCSDAPList.add(new ArrayList());
            }
            ((ArrayList)listOfCSDAPList.get(refListNum)).add(csdapItem);
          }
        }
      }
    }
    return listOfCSDAPList;
  }

  /**
   * Returns the first bundle entry whose signal has the same integer value as pTrxID, or null when
   * none has; the builder-made starting value is never returned.
   */
  private AbisMappingIE getAbisMappingIE(SignalTrxIDType pTrxID)
  {
    AbisMappingIE abisMappingIE = myBuilder.getAbisMappingIE();
    for(int i = 0; i < myBundleList.size(); i++)
    {
      abisMappingIE = myBundleList.get(i);
      if(abisMappingIE.getMyAbisSigID().getSignalTrxIDInt() == pTrxID.getSignalTrxIDInt())
      {
        return abisMappingIE;
      }
    }
    return null;
  }

  /**
   * Each call builds a fresh BSC model; the ABDELM MO placed in it is the one held by the private
   * BTS copy, and stays null when that copy has none.
   */
  public SCFDataModel getBSCSCFModel()
  {
    SCFDataModel bscSCFModel = myBuilder.getSCFDataModel();
    TRScmData  trsCMData = myBuilder.getTRScmData();       
    ArrayList<AbisMappingmo> abisMappingList = new ArrayList<AbisMappingmo>();
    ArrayList<AbisTerminationmo> abisTermList = new ArrayList<AbisTerminationmo>();
    ABDELMmo abdelmMo = null;        
    
    bscSCFModel.setMyTRScmData(trsCMData);

    // The reference map and list must exist before either MO is built.
    createBundleRefSigMap();
    AbisTerminationmo abisTermMo = createAbisTerminationMOFromBundleList();
    AbisMappingmo  abisMappingMo = createAbisMappingMOFromBundleList();
    if(myBTSDataModel.getMyTRScmData().getMyABDELMmo() != null)
    {
        abdelmMo = myBTSDataModel.getMyTRScmData().getMyABDELMmo();
    }    
    abisTermList.add(abisTermMo);
    abisMappingList.add(abisMappingMo);
    trsCMData.setMyAbisTerminationList(abisTermList);
    trsCMData.setMyAbisMappingList(abisMappingList);
    trsCMData.setMyABDELMmo(abdelmMo);
    return bscSCFModel;

  }

  // This Method shall create the BundleID and Reference Item Map
  // and the BSC Reference List.
  private void createBundleRefSigMap()
  {
    InterfaceIDType interfaceId = null;
    ReferenceTimeslotsItem refItem = null;

    // Refreshes the associations from the private BTS copy before reading its termination MO.
    myTrafficAsso.updateSCFInstance(myBTSDataModel);
    AbisTerminationmo abisTermMo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST); 
    for(int i = 0; i < myBundleList.size(); i++)
    {
      AbisMappingIE tempAbisMappingIE = (AbisMappingIE)myBundleList.get(i);
      // Entries whose signal the BTS termination MO does not reference get a null interface and
      // are skipped.
      interfaceId = getReferenceInterfaceID(tempAbisMappingIE.getMyAbisSigID(), abisTermMo);
      refItem = myBuilder.getReferenceTimeslotsItem();
      if(interfaceId != null)
      {
        // TRXSIG 0 is referenced on the OMUSIG interface
        if(tempAbisMappingIE.getMyAbisSigID().equals(SignalTrxIDType.ZERO))
        {
          refItem.setExtraSB(myTrafficAsso.getOMUSIGInterface(MoAttributeTagOperationValueType.EXIST));
          refItem.setRefSigId(tempAbisMappingIE.getMyAbisSigID());
          refItem.setRefTSatBTS(tempAbisMappingIE.getMyAbisSigTS());
          // For TRXSIG 0 only the first entry per bundle is stored, whereas the branch below
          // overwrites a bundle's map entry each time it runs.
          if(!myBundleIdRefItemMap.containsKey(tempAbisMappingIE.getMyBundleId()))
          {
            myBundleIdRefItemMap.put(tempAbisMappingIE.getMyBundleId(), refItem);
            myBSCRefList.add(refItem);
            EMLogger.logInfo(" Reference Item added to BSC Reference List");
          }
        }
        else if(!interfaceId.equals(abisTermMo.getMyOmusigInterface()))
        {
          refItem = myTrafficAsso.getReferenceTimeSlotItemForInterface(interfaceId, abisTermMo);
          if(refItem != null)
          {
            // The interface and other fields come from the BTS item for that interface; only the
            // signal ID and time slot are taken from the bundle entry.
            refItem.setRefSigId(tempAbisMappingIE.getMyAbisSigID());
            refItem.setRefTSatBTS(tempAbisMappingIE.getMyAbisSigTS());
            this.myBundleIdRefItemMap.put(tempAbisMappingIE.getMyBundleId(), refItem);             
            this.myBSCRefList.add(refItem);
          }
        }
      }
    }
  }

  /*
  * This Method shall return the interface Id of the BTS for the requested TRX signal,
  * with the referring Term Mo of BTS
  */
  private InterfaceIDType getReferenceInterfaceID(SignalTrxIDType pTrxID, AbisTerminationmo pAbisTermMO)
  {
    // TRXSIG 0 maps to the given MO's OMUSIG interface; any other signal maps to the interface of
    // the first reference item holding the same signal ID object, compared with ==. Null input or
    // no match gives null, and the null-input path returns before logging method exit.
    EMLogger.logMethodEntry();
    if((pTrxID == null) || (pAbisTermMO == null))
    {
      EMLogger.logError(" Recieved Parameter found null ");
      return null;
    }

    ArrayList referTSList = pAbisTermMO.getMyReferenceTimeslotsList();
    ReferenceTimeslotsItem item;

    if(pTrxID.getSignalTrxIDInt() == SignalTimeSlotType.ZERO.getSignalTimeSlotInt())
    {
      return pAbisTermMO.getMyOmusigInterface();
    }

    else
    {
      if(referTSList != null)
      {
        for(int i = 0; i < referTSList.size(); i++)
        {
          item = ((ReferenceTimeslotsItem)referTSList.get(i));
          if((item != null) && ((item).getRefSigId() == pTrxID))
          {
            return (item).getExtraSB();
          }
        }
      }
    }
    EMLogger.logMethodExit();
    return null;
  }

  /**
   * Builds the map before returning it, so it is filled even when getBSCSCFModel has not run; the
   * field itself is returned.
   */
  public HashMap<BundleIdType, ReferenceTimeslotsItem> getBundleIdRefItemMap()
  {
    createBundleRefSigMap();
    return myBundleIdRefItemMap;
  }

  /**
   * Creates the private BTS model with empty MO lists and a new ABDELM MO. When scf1 has at least
   * one termination and one mapping MO, it replaces the EXIST ones there with copies of the first
   * of each, plus a copy of scf1's ABDELM MO if it has one. scf1's own MOs get operation EXIST
   * before copying, and scf1 and its TRScm data must be non-null. An EMException is logged and the
   * copying stops where it failed.
   */
  private void copyAbisMos(SCFDataModel scf1)
  {
    EMLogger.logMethodEntry();    
    AbisTerminationmo existTerminationMO1;
    AbisMappingmo existMappingMO1;
    ABDELMmo existAbdelmMo = null;

    // Always true here, since init is the only caller and the field starts null.
    if(myBTSDataModel == null)
    {
      myBTSDataModel = myBuilder.getSCFDataModel();
      TRScmData  trsCMData = myBuilder.getTRScmData();       
      ArrayList<AbisMappingmo> abisMappingList = new ArrayList<AbisMappingmo>();
      ArrayList<AbisTerminationmo> abisTermList = new ArrayList<AbisTerminationmo>();
      ABDELMmo                 abdelmMo = new ABDELMmo();
      trsCMData.setMyAbisMappingList(abisMappingList);
      trsCMData.setMyAbisTerminationList(abisTermList);
      trsCMData.setMyABDELMmo(abdelmMo);
      myBTSDataModel.setMyTRScmData(trsCMData);
    }
    
    if((scf1.getMyTRScmData().getMyAbisTerminationList() != null) && (scf1.getMyTRScmData().getMyAbisTerminationList().size() > 0) &&
        (scf1.getMyTRScmData().getMyAbisMappingList() != null) && (scf1.getMyTRScmData().getMyAbisMappingList().size() > 0))
    {
      existTerminationMO1 =  (AbisTerminationmo)scf1.getMyTRScmData().getMyAbisTerminationList().get(0);
      existMappingMO1 = (AbisMappingmo)scf1.getMyTRScmData().getMyAbisMappingList().get(0);
      if(scf1.getMyTRScmData().getMyABDELMmo() != null)
      {
        existAbdelmMo = scf1.getMyTRScmData().getMyABDELMmo();
        existAbdelmMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
      }
      
      TrafficAssociations tempTrafficAssoc2 = myBuilder.getTrafficAssociations(myBTSDataModel);
      existTerminationMO1.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
      existMappingMO1.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
      try
      {
        tempTrafficAssoc2.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
        tempTrafficAssoc2.setAbisTerminationMO(existTerminationMO1.copy());
        tempTrafficAssoc2.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST);
        tempTrafficAssoc2.setAbisMappingMO(existMappingMO1.copy());
        if(null != existAbdelmMo)
        {
          tempTrafficAssoc2.setAbdelmMO(existAbdelmMo.copy());
        }

      }
      catch(EMException ex)
      {
        EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
      }
    }
    EMLogger.logMethodExit();
  }
  
/**
 * Creates every object this class needs, so a subclass passed to the second constructor can supply
 * other instances; getTrafficAsso and getTrafficAssociations both wrap the given model in a new
 * TrafficAssociations.
 */
protected class BSCAbisAllocationDataBuilder
  {
    public TrafficAssociations getTrafficAsso(SCFDataModel scfData)
    {
      TrafficAssociations trafficAssociations = new TrafficAssociations(scfData);
      return trafficAssociations;
    }
    public AbisTerminationmo getAbisTerminationMO()
    {
      AbisTerminationmo abisTerminationmo = new AbisTerminationmo();
      return abisTerminationmo;
    }
    public AbisMappingmo getAbisMappingMO()
    {
      AbisMappingmo abisMappingmo = new AbisMappingmo();
      return abisMappingmo;
    }
    public SCFDataModel getSCFDataModel()
    {
      return new SCFDataModel();
    }
    public AbisSignalAllocationsItem getAbisSignalAllocationsItem()
    {
      AbisSignalAllocationsItem abisSignalAllocationsItem = new AbisSignalAllocationsItem();
      return abisSignalAllocationsItem;
    }
    public ReferenceTimeslotsItem getReferenceTimeslotsItem()
    {
      ReferenceTimeslotsItem referenceTimeslotsItem = new ReferenceTimeslotsItem();
      return referenceTimeslotsItem;
    }
    public AbisMappingIE getAbisMappingIE()
    {
      return new AbisMappingIE();
    }
    public TRScmData getTRScmData()
    {
      return new TRScmData();
    }
    public TrafficAssociations getTrafficAssociations(SCFDataModel scfdata)
    {
      return new TrafficAssociations(scfdata);
    }
}
}
