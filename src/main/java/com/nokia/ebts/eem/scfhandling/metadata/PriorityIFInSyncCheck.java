/*
 * Checks the sync sources of every SYNC managed object in the parsed configuration and rewrites
 * their priority values in place. validate hands each SYNC MO to validatePriorityInterfaceInSync,
 * which reads each item's priority, interface and sync type, limits internal timing and sync input
 * entries to one each, and calls validatePriorityAndInterface so that no two items share a
 * priority or a non-empty interface. A breach of those limits throws EMException out of validate.
 * Missing data only clears the instance flag isTrueValRes, which validate turns into success or
 * failure. Once an item list passes, a prioritised internal timing entry is moved past the highest
 * priority and reorderPriority renumbers all priorities as 1..n.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 
 * RULE:
 * For every SYNC MO, each sync source must be the only one with its priority
       or (non-empty) interface, and at most one internal timing and one sync input source may exist.
       The priorities are then renumbered consecutively from 1.
       
 */
public class PriorityIFInSyncCheck extends Rule
{
    /**
     * member variable to hold rules map.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<>();

    /**
     * MO class with max 6 char length instance.
     */
    private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
    
    /**
     * Reset to true at the start of each validate call and set to false once any check fails.
     */
    private boolean isTrueValRes = true;


   
    /**
     * Title: validate
     * 
     * Description: Validates the sync sources of all SYNC MOs in the configuration
     * 
     * param - ruleInfo contains all the needed data to apply the rule.
     * 
     * @throws EMException
     * 
     */
    
    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException
    {
        ValRes validResult = new ValRes();
        // The flag is an instance field shared with the helper methods, so it must be reset here
        // or a failure from an earlier call would carry over.
        isTrueValRes = true;
        // A null ruleInfo or null CM data gives a failure result rather than an exception.
        if (ruleInfo == null || ruleInfo.getRamlcmData() == null)
        {
            isTrueValRes = false;
            EMLogger.logError("RuleInfo is null.");
        }
        else
        {
            RAMLCMData ramlCmData = ruleInfo.getRamlcmData();
            List<RAMLManagedObject> syncMoList = ramlCmData.getMOsByClass(moClassMaxSixCharlen.getSYNC().getMoAttributeTagClassValueTypeStr());
            
            // A configuration with no SYNC MO at all counts as a failure.
            if(syncMoList == null || syncMoList.isEmpty())
            {
                isTrueValRes = false;
            }else{
                for (RAMLManagedObject syncMO : syncMoList)
                {
                    // Each MO can only clear the flag or throw; an EMException or a number parse
                    // error from any MO leaves validate without returning a result.
                    validatePriorityInterfaceInSync(syncMO);
                }
            }
        }
        // Success needs every SYNC MO to have passed, since any helper call may have set the flag
        // to false.
        if(isTrueValRes)
        {
            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }else{
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
        }
        return validResult;
    }
    
    /**
     * Title: validatePriorityInterfaceInSync
     * 
     * Description: Validates the sync sources of one SYNC MO and renumbers their priorities
     * 
     * param : syncMO The RAMLManagedObject containing sync parameter data
     * 
     * @throws EMException
     */
    private void validatePriorityInterfaceInSync(RAMLManagedObject syncMO) throws EMException
    {
        EMLogger.logMethodEntry();

        if (syncMO == null)
        {
            EMLogger.logError("Nulll sync MO received");
            isTrueValRes = false;
            return;
        }
        int syncBTSSyncCtr = 0;
        int syncInternalCtr = 0;
        List<RAMLItem> itemList = null;
        // Without a syncSources list the MO fails, but the remaining SYNC MOs are still checked.
        RAMLItemList syncList = (RAMLItemList) syncMO.getList(ListNamesType.syncSources.getListNamesTypeStr());
        if (syncList == null)
        {
            isTrueValRes = false;
            return;
        }
        // Tracks the highest priority parsed from any item, including the internal timing item
        // itself, so that entry can later be placed after all of them.
        int max = -1;
        boolean internalTimingPresent = false;

        itemList = syncList.getItems();
        int itemListSize = itemList.size();
        if (itemList == null || itemListSize == 0)
        {
            isTrueValRes = false;
            return;
        }
        else
        {
            int length = itemList.size();
            int sum = 0;
            // Keeps the priority strings as read, before any renumbering, for the sum check
            // further down; items without a priority leave a null slot.
            String priorityArray[] = new String[itemList.size()];

            // tempPriority keeps the most recent priority parameter seen, even across items, so it
            // only refers to the current item when that item had a priority.
            RAMLParameter tempPriority = null;
            RAMLParameter internalTimingPriority = null;
            for (int i = 0; i < itemList.size(); i++)
            {
                RAMLItem item = itemList.get(i);
                String myPriority = "";
                String myInterface = "";
                String mySyncType = "";
                for (int j = 0; j < item.getParameters().size(); j++)
                {
                    RAMLParameter param = (RAMLParameter) item.getParameters().get(j);
                    if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr()))
                    {
                        myPriority = param.getValue();
                        tempPriority = param;
                        priorityArray[i] = param.getValue();

                        if (max < Integer.parseInt(param.getValue()))
                        {
                            max = Integer.parseInt(param.getValue());
                        }
                    }
                    if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr()))
                    {
                        myInterface = param.getValue();
                    }
                    if (param.getName().equals(SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr()))
                    {
                        mySyncType = param.getValue();
                    }
                }
                // The priority must be non-empty here, which guarantees tempPriority was set from
                // this same item and can be remembered for the move to max + 1.
                if (mySyncType.equals(SynchType.TYPE_INTERNAL_TIMING.getScfSynchTypeStr()))
                {
                    // An internal timing entry that has a priority is always moved after the
                    // highest priority.
                    if (!myPriority.equals(""))
                    {
                        internalTimingPriority = tempPriority;
                        priorityArray[i] = tempPriority.getValue();
                        myPriority = tempPriority.getValue();
                        internalTimingPresent = true;
                    }
                }
                if (mySyncType.equals(SynchType.TYPE_INTERNAL_TIMING.getScfSynchTypeStr()))
                {
                    syncInternalCtr = syncInternalCtr + 1;
                }
                if (mySyncType.equals(SynchType.TYPE_SYNC_INPUT.getScfSynchTypeStr()))
                {
                    syncBTSSyncCtr = syncBTSSyncCtr + 1;
                }
                // The check runs after every item, so the exception comes as soon as a second
                // internal timing or a second sync input entry is seen.
                if (syncInternalCtr > 1 || syncBTSSyncCtr > 1)
                {
                    EMLogger.logError("Invalid entries in sync source");
                    throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_SYNC_ENTRIES));
                }
                // Each item is compared against the whole list, itself included, before any
                // renumbering takes place.
                validatePriorityAndInterface(myPriority, myInterface, mySyncType, itemList);
            }

            // internal timing gets the lowest priority
            if (internalTimingPresent)
            {
                // Example: priorities 1 (internal timing), 2 and 3 give max 3, so the internal
                // timing entry becomes 4; reordering then turns 2, 3, 4 into 1, 2, 3, leaving it
                // last.
                internalTimingPriority.setValue(Integer.valueOf(max + 1).toString());
            }

            reorderPriority(syncList);

            for (int count = 0; count < length; count++)
            {
                if (priorityArray[count] != null)
                {
                    sum += Integer.parseInt(priorityArray[count]);
                }
            }
            // Consecutive priorities 1..n always sum to n(n+1)/2; for three items that is 6, so
            // the as-read values 2, 4, 5 (sum 11) trigger a second reorder.
            int total = length * (length + 1) / 2;
            if (sum != total)
            {
                reorderPriority(syncList);
            }

        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Title: reorderPriority
     * 
     * Description: Renumbers the priorities of the sync entries consecutively from 1, keeping their order
     * 
     * param syncList The list of sync entries to be reordered
     * 
     */
    
    private void reorderPriority(RAMLItemList syncList)
    {
        EMLogger.logMethodEntry();
        if (syncList == null)
        {
            EMLogger.logInfo("Null parameter received");
            return;
        }
        List<RAMLItem> itemList = null;
        itemList = syncList.getItems();
        int itemListSize = itemList.size();
        if (itemList == null || itemListSize == 0)
        {
            EMLogger.logInfo("No items present in item list");
        }
        else
        {
            // An item without a priority parameter leaves 0 in its slot, which sorts to the front.
            int priorityArray[] = new int[itemListSize];

            for (int i = 0; i < itemListSize; i++)
            {
                RAMLItem item = itemList.get(i);
                for (int j = 0; j < item.getParameters().size(); j++)
                {
                    RAMLParameter param = (RAMLParameter) item.getParameters().get(j);
                    if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr()))
                    {
                        priorityArray[i] = Integer.parseInt(param.getValue());
                    }
                }
            }
            // After sorting, index i holds the value that should become priority i + 1, so
            // relative order is kept while gaps are closed.
            Arrays.sort(priorityArray);

            int priorityArrayLength = priorityArray.length;
            // Values are rewritten in place; with distinct positive priorities, each new value i +
            // 1 is below every value still to be matched, so a renumbered item is not matched a
            // second time. Example: 3, 7, 5 sort to 3, 5, 7 and become 1, 3, 2 on the items.
            for (int i = 0; i < priorityArrayLength; i++)
            {
                for (int i1 = 0; i1 < itemListSize; i1++)
                {
                    RAMLItem item = itemList.get(i1);
                    for (int j = 0; j < item.getParameters().size(); j++)
                    {
                        RAMLParameter param = (RAMLParameter) item.getParameters().get(j);
                        if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr()))
                        {
                            if (Integer.parseInt(param.getValue()) == priorityArray[i])
                            {
                                param.setValue(Integer.valueOf(i + 1).toString());
                            }
                        }

                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }
    

    /**
     * Title: validatePriorityAndInterface
     * 
     * Description:Validate priority and interface
     * 
     * param - myPriority The priority to be checked
     *                  myInterface The interface to be checked
     *                  mySyncType  The synctype to be checked for
     * param itemList Ramlitem List
     * @throws EMException if condition fails.
     */
    private void validatePriorityAndInterface(String myPriority, String myInterface, String mySyncType, List<RAMLItem> itemList) throws EMException
    {
        EMLogger.logMethodEntry();
        int counter = 0;
        // The item being checked is part of itemList, so it always matches itself once.
        for (int i = 0; i < itemList.size(); i++)
        {
            String tempPriority = "";
            String tempInterface = "";
            RAMLItem item = itemList.get(i);
            for (int j = 0; j < item.getParameters().size(); j++)
            {
                RAMLParameter param = (RAMLParameter) item.getParameters().get(j);
                if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr()))
                {
                    tempPriority = param.getValue();
                }
                if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr()))
                {
                    tempInterface = param.getValue();
                }
            }
            // An item counts when it has the same priority, or the same interface where that
            // interface is non-empty; items without an interface never clash on interface.
            if (myPriority.equals(tempPriority) || (myInterface.equals(tempInterface) && !(myInterface.equals(""))))
            {
                counter++;
            }
        }
        // Example: priorities 1, 2, 1 give a count of 2 for the first item, so the whole
        // validation throws.
        if (counter != 1)
        {
            EMLogger.logError("Invalid entries in sync source");
            throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_SYNC_ENTRIES));
        }

        EMLogger.logMethodExit();
    }
    
    /**
     * Title: getMessageFromResBundle
     * 
     * Description: Looks up a message in the resource bundle
     * 
     * return: the message text
     */    
    private String getMessageFromResBundle(ResourceBundleType paramName)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return EMResourceBundle.getMessage(paramName);
    }
    
    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode)
    {
        // Returns null when no map is stored for the given operation mode.
        return ruleMap.get(oprMode);
    }
    
    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap)
    {
        // Replaces the whole map reference rather than merging it into the current one.
        this.ruleMap = ruleMap;
    }
    
    public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap()
    {
        return ruleMap;
    }
}
