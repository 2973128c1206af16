package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItemWithBBMOD;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.example.radioTypes.RadioType;

/**
 * Fills the RMOD connection and external alarm lists from RAML parameters. Bad values are recorded
 * as rows in myModifiedInfoList instead of being thrown.
 */
public class SCFParserME <T> extends SCFParser 
{
    /**
     * Supplies new connection and EAC item instances. It must be set before either list is
     * populated.
     */
    protected SCFParserBuilderInterface myBuilderInterface = null;
    
    protected SCFDataModel        scfDataModel    = null;
    
    /**
     * The SMOD MOs are read from here to decide whether the RMOD has a 3G connection.
     */
    protected RAMLCMData tempcmData                = null;
    
    /**
     * Must be set before parsing, because every rejected value appends a row here.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList    = null;
    
    /**
     * Must be set before parsing. Report rows take the RMOD class name from it, and the SMOD
     * lookup uses it too.
     */
    protected MOClassName moClassName = null;
    
    protected void updateMCPAPowerFromProductCode(RAMLManagedObject mo, RMODmo rmod) {
        if (null != mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString())) {
                        String prodCodeValue = mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()).getValue();
                        // Only the text before the first dot is used as the product code, for
                        // example "ABC.12" gives "ABC". An empty value or one starting with a dot
                        // gives an empty code.
                        String prodCodeArr[] = prodCodeValue.split("\\.");
                        String prodCode = prodCodeArr[0];
                        RadioTypesDataProvider dataProvider = RadioTypesDataProvider.getInstance();
                        // The radio type lookup uses both the product code and the RMOD hardware
                        // type.
                        RadioType radioModule = dataProvider.getRadioTypeForProductCode(prodCode, rmod.getHwType());
                        int mcpaPower = 0;
                        // With an empty product code, the MCPA power already on the RMOD is kept.
                        if (prodCode.isEmpty() == true)
                        {
                            mcpaPower = rmod.getMcpaPower();
                        }
                        else
                        {
                            // only the first of the comma-separated mcpaPower values is used
                            mcpaPower = Integer.parseInt(radioModule.getMcpaPower().split(",")[0]);
                        }
                        // When the product code is empty, the existing value is written back
                        // unchanged.
                        rmod.setMcpaPower(mcpaPower);
        } else {
            // Without a prodCode parameter the RMOD's MCPA power is left as it was.
            EMLogger.logError(" both mcpaPower and prodCode are not present in RMOD MO in SCF");
        }
    }
    
    
    private void populateConnectionList(RAMLItemList connectionList, RMODmo rmodMo) throws EMException
    {
        List<RAMLItem> itemList = connectionList.getItems();
        ConnectionItem connItem;
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        
        for(RAMLItem ramlItem: itemList)
        {
            connItem = null;
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for(RAMLParameter ramlParam: paramList) {
                if(connItem == null) {
                    // The builder picks the item type from the item's full parameter list, so it
                    // is called once per item, on the first parameter.
                    connItem = myBuilderInterface.getConnectionListReference(paramList);
                }
                params.add(ramlParam);
                if(ramlParam.getName().equals(RMODMoPnameValueEnum.SMOD_ID.toString())) {
                    if(ramlParam.getValue() ==null || "".equals(ramlParam.getValue())) {
                        EMLogger.logInfo("Value of descr is missing in RMOD MO.");;
                    }else {
                        // A non-numeric value throws NumberFormatException, which is not caught
                        // here and ends the whole method.
                        connItem.setSModId(Integer.parseInt(ramlParam.getValue()));
                    }
                }
                else if(ramlParam.getName().equals(RMODMoPnameValueEnum.BBMOD_ID.toString())) {
                    if(ramlParam.getValue() ==null || "".equals(ramlParam.getValue())) {
                        EMLogger.logInfo("Value of descr is missing in RMOD MO.");;
                    }
                    else {
                        int bbmodId = Integer.parseInt(ramlParam.getValue());
                        ((ConnectionItemWithBBMOD) connItem).setBbModMo(MEManagedObjectUtil.getBBModFromBBModId(scfDataModel, bbmodId));
                    }
                }
                else if(ramlParam.getName().equals(RMODMoPnameValueEnum.LINK_ID.toString()))
                {
                    if(ramlParam.getValue() ==null || "".equals(ramlParam.getValue()))
                    {
                        EMLogger.logInfo("Value of Linkid is missing in ConnectionList of RMOD MO.");
                    }else {
                        try
                        {
                            connItem.setLinkId(LinkIdEnum.getLinkIdEnum(ramlParam.getValue()));
                        } catch (EMException e) {
                            // An unknown value is logged and recorded as an ERROR row with action
                            // "ignored". The link id stays unset and the remaining parameters are
                            // still read.
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                    moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    RMODMoPnameValueEnum.LINK_ID.toString(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    }
                }
                else if(ramlParam.getName().equals(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString()))
                {
                    if(ramlParam.getValue() ==null || "".equals(ramlParam.getValue()))
                    {
                        EMLogger.logInfo("Value of polarity is missing in RMOD MO.");;
                    }else {
                        try
                        {
                            connItem.setPositionInChain(PositionInChainEnum.getPositionInChainEnum(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                    moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));                                    
                        }
                    }
                }
                else if(ramlParam.getName().equals(RMODMoPnameValueEnum.PROTECTING_LINK_ID.toString()))
                {
                    if(ramlParam.getValue() == null || ramlParam.getValue().equals(""))
                    {
                        EMLogger.logInfo("Value of protectingLinkId is missing in ConnectionList of RMOD MO.");
                        // An empty string sets RP3_UNKNOWN, while a null value leaves the
                        // protecting link id unset.
                        if(ramlParam.getValue() != null)
                        {
                            connItem.setProtectingLinkId(LinkIdEnum.RP3_UNKNOWN);
                        }
                    }else {
                        try
                        {
                            connItem.setProtectingLinkId(LinkIdEnum.getLinkIdEnum(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                    moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    RMODMoPnameValueEnum.PROTECTING_LINK_ID.toString(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    }
                }
                else
                {
                    EMLogger.logInfo("Not a valid Parameter.");
                }
            }
            // The list is created when the first item arrives. After that, items are appended to
            // any list already on the MO, so repeated calls add to it.
            if (rmodMo.getConnectionList() == null) {
                ArrayList<ConnectionItem> connItemList = new ArrayList<ConnectionItem>();
                connItemList.add(connItem);
                rmodMo.setConnectionList(connItemList);
            } else {
                rmodMo.getConnectionList().add(connItem);
            }
        }
    }
    
    // Data is considered to be in 2G DEDICATED configuration
    private boolean is2GDedicatedConfig() {
        return true;
    }
    
    // Data is considered to be in Shared configuration
    private boolean isSharedConfig() {
        return true;
    }
    
    // Data is considered to be in FRMOnly configuration
    private boolean isFRMOnlyConfig() {
        return true;
    }
    
    protected void populateExtAlarmList(RAMLItemList rmodList, RMODmo rmodMo) throws EMException
    {
        EACItem eacItem; 
        ArrayList<String> severityObjectMappingList = new ArrayList<String>();
        List<RAMLItem> itemList = rmodList.getItems();
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        MOClassMaxSixCharlen.getInstance();
        
        // When there are no SMOD MOs the call returns null, and the whole external alarm list is
        // skipped, so no EAC items are added at all.
        List<RAMLManagedObject> sModMoList = tempcmData.getMOsByClass(moClassName.getSMOD().
                getMoAttributeTagClassValueTypeStr());
        boolean is3GRMOD = false;
        if (sModMoList != null) {
            // Decides only whether missing-field rows are reported further down. It does not
            // change which items are kept.
            is3GRMOD = MEManagedObjectUtil.is3GConnPresentForRMOD(sModMoList);
            
            int itemSize = itemList.size();
            // The count check only logs. Every item is still processed after it.
            if (is2GDedicatedConfig() && itemSize > 0 ||
                    isSharedConfig() && itemSize>4 ||
                    isFRMOnlyConfig() && itemSize>8) {
                EMLogger.logError(" Invalid number of extAlarmList in RMOD MO.");
            }
            for(RAMLItem ramlItem: itemList)
            {
                // A fresh item is taken for each list entry, so values never carry over from the
                // previous entry.
                eacItem = myBuilderInterface.getEACItemReference();
                List<RAMLParameter> paramList = ramlItem.getParameters();
                for(RAMLParameter ramlParam: paramList) {
                    params.add(ramlParam);
                    if(ramlParam.getName().equals(RMODMoPnameValueEnum.DESCR.toString())) {
                        if(ramlParam.getValue() ==null || ramlParam.getValue() == "") {
                            EMLogger.logInfo("Value of descr is missing in RMOD MO.");;
                        }else {
                            eacItem.setDescr(ramlParam.getValue());
                        }
                    }
                    else if(ramlParam.getName().equals(RMODMoPnameValueEnum.ID.toString())) {
                        if(ramlParam.getValue() ==null || ramlParam.getValue() == "") {
                            EMLogger.logInfo("Value of id is missing in RMOD MO.");
                        }
                        else {
                            try{
                                eacItem.setId(IdEnum.getIdEnum(ramlParam.getValue()));
                            } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        RMODMoPnameValueEnum.ID.toString(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            }
                        }
                    }
                    else if(ramlParam.getName().equals(RMODMoPnameValueEnum.POLARITY.toString()))
                    {
                        if(ramlParam.getValue() ==null || ramlParam.getValue() == "")
                        {
                            EMLogger.logInfo("Value of polarity is missing in RMOD MO.");;
                        }else {
                            try{
                                eacItem.setPolarity(PolarityEnum.getPolarityEnum(ramlParam.getValue()));
                            } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        RMODMoPnameValueEnum.POLARITY.toString(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            }
                        }
                    }
                    else if(ramlParam.getName().equals(RMODMoPnameValueEnum.SEVERITY.toString()))
                    {
                        if(ramlParam.getValue() ==null || ramlParam.getValue() == "")
                        {
                            EMLogger.logInfo("Value of severity is missing in RMOD MO.");;
                        }else {
                            try{
                                eacItem.setSeverity(SeverityEnum.getSeverityEnum(ramlParam.getValue()));
                            } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        RMODMoPnameValueEnum.SEVERITY.toString(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                                // Only a severity failure is also reported through setRNWResult,
                                // against the MO that owns the parameter.
                                setRNWResult(ramlParam.getManagedObject().getDistName(), ramlParam.getManagedObject().getMOClass(),
                                         ramlParam.getName(), ramlParam.getName() + " has invalid value.");
                            }
                        }
                    }
                    else if(ramlParam.getName().equals(RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString())) {
                        if(ramlParam.getValue() ==null || ramlParam.getValue() == "") {
                            EMLogger.logInfo("Value of objectMappingForAlarm is missing in RMOD MO.");
                        }else {
                            try{
                                eacItem.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.getObjectMappingForAlarmEnum(ramlParam.getValue()));
                            } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            }
                        }
                    }
                    else if(ramlParam.getName().equals(RMODMoPnameValueEnum.USED_IN_GERAN.toString()))
                    {
                        if(ramlParam.getValue() == null || ramlParam.getValue() == "")
                        {
                            EMLogger.logInfo("Value of usedInGeran is missing in RMOD MO.");;
                        }
                        else
                        {
                            try{
                                eacItem.setUsedInGeran(UsedInGeranEnum.getUsedIn2GEnum(ramlParam.getValue()));
                            } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        RMODMoPnameValueEnum.USED_IN_GERAN.toString(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            }
                        }
                    }
                }
                // An item is kept only when severity, objectMappingForAlarm and id are all set.
                // Otherwise it is dropped, and a row asking for manual commissioning is recorded
                // unless the RMOD has a 3G connection.
                if(eacItem.getSeverity() == null || eacItem.getObjectMappingForAlarm() == null ||
                        eacItem.getId() == null) {
                    EMLogger.logError("Value for severity or objectMappingForAlarm is missing");
                    IdEnum eacItemID = eacItem.getId();
                    String eacItemIDVal;
                    
                    if (null != eacItemID) {
                        eacItemIDVal = eacItem.getId().toString();
                    } else {
                        // With no id, the report row shows the NOT_KNOWN message text in its
                        // place.
                        eacItemIDVal = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
                    }
                    
                    if (!is3GRMOD) {
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM) ,
                                 ListNamesType.ExtAlList.getListNamesTypeStr(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                eacItemIDVal,
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR,
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
                    }
                }
                else {
                    String itemSeverityObjectMapping = new String(eacItem.getSeverity().toString() + eacItem.getObjectMappingForAlarm().toString());
                    // The first item with a given key is added. Any later item with the same key
                    // is reported and never added itself. The key is the severity text followed
                    // directly by the mapping text, with no separator.
                    if(!severityObjectMappingList.contains(itemSeverityObjectMapping)) {
                        addNewEACItem(rmodMo, eacItem);
                        severityObjectMappingList.add(itemSeverityObjectMapping);
                    }
                    else
                    {
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM) ,
                                 ListNamesType.ExtAlList.getListNamesTypeStr(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                eacItem.getId().toString(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
                       //iterate and remove all items having matching itemSeverityObjectMapping
                        ArrayList<EACItem> itemsToBeRemoved = new ArrayList<EACItem>();
                        // Every earlier entry with the same severity and mapping key is taken out
                        // and only the last one found is appended again, so a duplicate moves the
                        // kept entry to the end of the list. A third or later duplicate repeats
                        // this and adds another report row.
                        EACItem lastEACItem = null;
                        for (EACItem item : rmodMo.getEACItemList()) {
                            // Entries read here always have severity and objectMappingForAlarm
                            // set, because this method adds an item only after checking both are
                            // non-null.
                            String oldItemSeverityObjectMapping = new String(item.getSeverity().toString() + item.getObjectMappingForAlarm().toString());
                            if (itemSeverityObjectMapping.equals(oldItemSeverityObjectMapping)) {
                                lastEACItem = item;
                                itemsToBeRemoved.add(item);
                            }
                        }
                        // Matches are collected first and removed after the loop, because removing
                        // from the list while the for-each loop walks it would throw
                        // ConcurrentModificationException.
                        rmodMo.getEACItemList().removeAll(itemsToBeRemoved);
                        
                        // only the last earlier item with this mapping is kept; the duplicate itself is not added
                        addNewEACItem(rmodMo, lastEACItem);
                     }
                }
            }
        }
    }
    
    /**
     * Creates the EAC list on first use and otherwise appends, so entries already on the MO are
     * kept.
     */
    private void addNewEACItem(RMODmo rmodMo, EACItem eacItem) {
        if (rmodMo.getEACItemList() == null) {
            ArrayList<EACItem> extAlList = new ArrayList<EACItem>();
            extAlList.add(eacItem);
            rmodMo.setEACItemList(extAlList);
        } else {
            rmodMo.getEACItemList().add(eacItem);
        }
    }
}
