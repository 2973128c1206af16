package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Validates the SYNC managed object of an SCF against the CM metadata in cmDataProps and fills a
 * Synchronizationmo from it. Parameters and lists the metadata does not know are kept on the model
 * as unknown and reported as INFO rows in myModifiedInfoList.
 */
public class SCFParserME<T> extends SCFParser {
    
    protected SCFParserBuilderInterface myBuilderInterface = null;
	
	// Meta data Info
	protected CMDataProperties cmDataProps = null;
	/**
	 * Must be set before any validation runs, because every method here adds report rows to it
	 * without a null check.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected MOClassName moClassName = null;
    
    /**
     * Method to validate the SYNC MO params
     * 
     * @param mo
     *            raml mo item from SCF
     * @param syncMo
     *            model class to build the SYNC parsed information
     * @throw exception
     */
    private void validateSYNCParams(RAMLManagedObject mo, Synchronizationmo syncMo) throws EMException {
        // Names outside the metadata of the MO class go to the unknown parameters of syncMo and
        // into the report. The rest are passed to validateMOParams together with the names still
        // left in paramSet.
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        // Get metadata properties list for given mo
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // The clone matters because paramSet is a view of the map's keys, so the removals below
        // change tempParamPropsMap. Removing from paramPropsMap's own key set would drop those
        // names from the shared metadata for every later MO and list item.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
                .clone();
        Set<String> paramSet = tempParamPropsMap.keySet();

        for (RAMLParameter param : params) {
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                mo.getMOClass(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                param.getName(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                
                syncMo.setUnKnParameter(param);
            }
        }
        // One metadata map holds the names for the MO level, for syncSources items and for
        // mcblcbSource items. This level excludes the list names and the interface, MCB/LCB,
        // priority, sync type, telecom profile and domain number names. A name removed here has
        // already passed the contains check above, so it stays valid; it is only left out of the
        // set given to validateMOParams.
        paramSet.remove(SynchronizationMoPnameValueType.MCBLCB_INTERFACE.getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.SYNC_INTERFACE.getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.MCBBIT_POSITION
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.LCBBIT_POSITION
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.PRIORITY_ID
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.SYNC_TYPE
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE
                        .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER
                        .getSynchronizationMoPnameValueTypeStr());

        paramSet.remove(ListNamesType.syncSources.getListNamesTypeStr());
        paramSet.remove(ListNamesType.mcblcbSource.getListNamesTypeStr());
        paramSet.remove(ListNamesType.acceptedClockQuality.getListNamesTypeStr());
        // Shared with both list validators, so all three levels handle the ToP and SyncE names the
        // same way.
        removeToPSyncEparams(paramSet);
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * Method to validate the SYNC MO Interface
     * 
     * @param params
     *            parameter list
     */
    private void validateSyncInterface(List<RAMLParameter> params) {
        // Renames in place: a parameter named INTERFACE inside a syncSources item becomes
        // SYNC_INTERFACE, the name the metadata uses. The rename stays on the RAML item, so
        // populateSyncSourcesList later sees the new name too.
        int paramSize = params.size();
        for (int i = 0; i < paramSize; i++) {
            RAMLParameter param = params.get(i);
            if (param.getName().equals(
                    SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())) {
                param.setName(SynchronizationMoPnameValueType.SYNC_INTERFACE
                        .getSynchronizationMoPnameValueTypeStr());
            }
        }
    }

    /**
	 * Method removes the ToP and SyncE params from the given set; TOP_STATE
	 * is kept only on GF and FC platforms
	 * 
	 * @param paramSet
	 */
    private void removeToPSyncEparams(Set<String> paramSet) {
        if (!(BTSName.isGF() || BTSName.isFC())) {
            paramSet.remove(SynchronizationMoPnameValueType.TOP_STATE
                            .getSynchronizationMoPnameValueTypeStr());
        }
        paramSet.remove(SynchronizationMoPnameValueType.SYNC_MSG_RATE
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.SYNC_MSG_INTERVAL
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.ANNOUNCE_MSG_RATE
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.UNICAST_TRANSMISSION_TIME
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.TOP_MONITORING
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.SSM_STATE
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.SSM_RTO
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.UNICAST_MASTER_IP_ADDRESS
                .getSynchronizationMoPnameValueTypeStr());
    }

    /**
     * Method to validate SyncSourcesList
     * 
     * @param list
     *            syncSources list from the SCF
     * @param mo
     *            RAML mo from SCF
     * @param syncMo
     *            model class to build the SYNC parsed information
     * @throw exception
     */
    private void validateSyncSourcesList(RAMLItemList list, RAMLManagedObject mo,
            Synchronizationmo syncMo) throws EMException {
        // paramSet is built once for the whole list and shared by all items. Removing a name again
        // for a later item is a no-op.
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        // Get metadata properties list for given mo
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
                .clone();
        Set<String> paramSet = tempParamPropsMap.keySet();
        List<RAMLItem> itemList = list.getItems();

        for (RAMLItem ramlItem : itemList) {
            List<RAMLParameter> params = ramlItem.getParameters();
            // Must run before the contains check below. Otherwise an item's INTERFACE parameter
            // would not match the metadata and would be reported as unknown.
            validateSyncInterface(params);
            // The list is reused for each item. Clearing it keeps one item's parameters out of the
            // next item's check.
            validRamlParameterList.clear();

            for (RAMLParameter param : params) {
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {
                    myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    mo.getMOClass(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    param.getName(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                    ModifiedSCFRowModel.STATUS.INFO,
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    syncMo.setUnKnParameter(param);
                }
            }
            // For a syncSources item, the 2 MHz output and all MCB/LCB names are excluded, while
            // priority, sync type and SYNC_INTERFACE stay in the set.
            paramSet.remove(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.MCBBIT_POSITION
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.LCBBIT_POSITION
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.MCBLCB_INTERFACE
                    .getSynchronizationMoPnameValueTypeStr());          
            paramSet.remove(ListNamesType.syncSources.getListNamesTypeStr());
            paramSet.remove(ListNamesType.mcblcbSource.getListNamesTypeStr());
            paramSet.remove(ListNamesType.acceptedClockQuality.getListNamesTypeStr());
            removeToPSyncEparams(paramSet);
            validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
        }
    }

    /**
     * Method to validate the Mcb Lcb Interface
     * 
     * @param params
     *            parameter list
     */
    private void validateMcbLcbInterface(List<RAMLParameter> params) {
        // The same in-place rename as validateSyncInterface, but to MCBLCB_INTERFACE. In
        // mcblcbSource items, the INTERFACE name maps to a different metadata name.
        int paramSize = params.size();
        for (int i = 0; i < paramSize; i++) {
            RAMLParameter param = params.get(i);
            if (param.getName().equals(
                    SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())) {
                param.setName(SynchronizationMoPnameValueType.MCBLCB_INTERFACE
                        .getSynchronizationMoPnameValueTypeStr());
            }
        }
    }

    /**
     * Method to validate mcblcbSourcesList
     * 
     * @param list
     *            mcblcbSource list from the SCF
     * @param mo
     *            RAML mo from SCF
     * @param syncMo
     *            model class to build the SYNC parsed information
     * @throw exception
     */
    private void validateMCBLCBSourcesList(RAMLItemList list, RAMLManagedObject mo,
            Synchronizationmo syncMo) throws EMException {
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        // Get metadata properties list for given mo
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
                .clone();
        Set<String> paramSet = tempParamPropsMap.keySet();
        List<RAMLItem> itemList = list.getItems();

        for (RAMLItem ramlItem : itemList) {
            List<RAMLParameter> params = ramlItem.getParameters();
            // Must precede the contains check, as in validateSyncSourcesList.
            validateMcbLcbInterface(params);
            validRamlParameterList.clear();
            for (RAMLParameter param : params) {
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {
                    myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    mo.getMOClass(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    param.getName(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                    ModifiedSCFRowModel.STATUS.INFO,
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    syncMo.setUnKnParameter(param);
                }
            }
            // The mirror of the syncSources set: here priority, sync type and SYNC_INTERFACE are
            // excluded, and the timeslot, bit position and MCBLCB_INTERFACE names stay.
            paramSet.remove(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.PRIORITY_ID
                            .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.SYNC_TYPE
                            .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.SYNC_INTERFACE
                            .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(ListNamesType.syncSources.getListNamesTypeStr());
            paramSet.remove(ListNamesType.mcblcbSource.getListNamesTypeStr());
            paramSet.remove(ListNamesType.acceptedClockQuality.getListNamesTypeStr());
            removeToPSyncEparams(paramSet);
            validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
        }
    }

    /**
     * This method validates and populates the Synchronization mo
     * 
     * @param mo
     *            SYNC mo from the SCF
     * @return populated Synchronizationmo
     * @throws EMException
     */
    private Synchronizationmo populateSYNC(RAMLManagedObject mo) throws EMException {
        Synchronizationmo sync = myBuilderInterface.getSYNCReference();

        // A missing syncSources or mcblcbSource list is only logged. The SYNC MO is still
        // validated and populated.
        RAMLItemList syncSourcesList = (RAMLItemList) mo.getList(ListNamesType.syncSources
                .getListNamesTypeStr());
        // Order matters: both lists are validated first, which renames their INTERFACE parameters,
        // before the populate calls below read the same items.
        List<RAMLList<?>> ramlLists = mo.getLists();
        if (syncSourcesList != null) {
            validateSyncSourcesList(syncSourcesList, mo, sync);
        } else {
            EMLogger.logInfo("syncSourcesList is not present in SYNC MO.");
        }

        RAMLItemList mcblcbSourceList = (RAMLItemList) mo.getList(ListNamesType.mcblcbSource
                .getListNamesTypeStr());
        if (mcblcbSourceList != null) {
            validateMCBLCBSourcesList(mcblcbSourceList, mo, sync);
        } else {
            EMLogger.logInfo("mcblcbSourceList is not present in SYNC MO.");
        }
        // Whatever remains after removing the two known lists is treated as unknown. A missing
        // list is null here, and removing it leaves the other lists in place.
        ramlLists.remove(syncSourcesList);
        ramlLists.remove(mcblcbSourceList);

        // Only item lists are reported and stored as unknown here. Parameter lists pass through
        // without a row.
        for (RAMLList list : ramlLists) {
            if (list instanceof RAMLItemList) {
                sync.setUnKnItemList((RAMLItemList) list);
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                list.getName(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            }
        }
        // Validation runs before the attributes and values are copied into sync.
        validateSYNCParams(mo, sync);
        sync.setMyClassAtrb(moClassName.getSYNC());
        sync.setMyDistNameAtrb(mo.getDistName());
        sync.setMyVersionAtrb(mo.getVersion());
        sync.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		populateSyncParams (mo, sync);
        if (syncSourcesList != null) {
            populateSyncSourcesList(syncSourcesList, sync);
        } else {
            EMLogger.logInfo("syncSourcesList is null in SYNC MO.");
        }

        if (mcblcbSourceList != null) {
            populateMcbLcbSourceList(mcblcbSourceList, sync);
        } else {
            EMLogger.logInfo("mcblcbSourceList is null in SYNC MO.");
        }
        return sync;
    }

    /**
     * This method validates accepted clock list
     * 
     * @param accClockValList
     * @param mo
     * @param sync
     * @param telecomProfile
     */
    private void validateAccClockValList(RAMLParameterList accClockValList, RAMLManagedObject mo,
            Synchronizationmo sync, String telecomProfile) {
        // Any exception in this body is caught and logged below instead of reaching the caller.
        // That includes one from ClockQualityEnum.valueOf for a null or unmatched telecomProfile.
        try {
            validateAccClockValMoParams(accClockValList, mo, sync);
        ArrayList<Integer> accClockvalues = new ArrayList<Integer>();
            // valueOf needs telecomProfile to equal an enum constant name exactly. It runs before
            // the empty-list check, so an unmatched profile also skips the defaults.
            ClockQualityEnum clockQualityEnum = ClockQualityEnum.valueOf(telecomProfile);
        // If the list is missing or empty, the full set of classes allowed for the profile is
        // used. The omission is reported as an ERROR row and as an RNW result.
        if (accClockValList == null || accClockValList.size() == 0) {
                accClockvalues.addAll(clockQualityEnum.getClockQualityValues());
            sync.setAcceptedClockClassesList(accClockvalues);

            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                            moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(),CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),ListNamesType.acceptedClockQuality.getListNamesTypeStr() , "Missing Parameter:" + "should be present when IEEE Telecom profile is present.", ModifiedSCFRowModel.STATUS.ERROR, com.nokia.ebts.eem.commissioning.util.CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                setRNWResult(mo.getDistName(), mo.getMOClass(), ListNamesType.acceptedClockQuality.getListNamesTypeStr(), ListNamesType.acceptedClockQuality.getListNamesTypeStr() + " should be present when IEEE telecom profile is present");
        } else {

            int size = accClockValList.size();

                // For the first list on this sync, values are checked against the profile. If sync
                // already has a list, the else branch appends the new values unchecked.
                if (sync.getAcceptedClockClassesList() == null) {

                for (int i = 0; i < size; i++) {

                    RAMLParameter param = (RAMLParameter) accClockValList.getParameters().get(i);
                        int accClockVal = param.getValueAsInt();

                        // Duplicates are dropped, keeping the order of first occurrence.
                        if (!accClockvalues.contains(accClockVal)) {

                            // At the first value the profile does not allow, the values read so
                            // far are kept, the profile's full set is appended after them, and
                            // reading stops. Example: if the profile allows 6 and 7, the list 6,
                            // 9, 7 gives 6 followed by the profile's full set, plus one ERROR row
                            // and one RNW result.
                            if (!clockQualityEnum.getClockQualityValues().contains(accClockVal)) {
                                accClockvalues.addAll(clockQualityEnum.getClockQualityValues());
                                setRNWResult(mo.getDistName(), mo.getMOClass(), accClockValList.getName(), accClockValList.getName() + "has invalid data");

                                myModifiedInfoList
                                .add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                    moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(),CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),accClockValList.getName() , CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.ERROR, com.nokia.ebts.eem.commissioning.util.CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

                                break;
                        } else {

                            accClockvalues.add(param.getValueAsInt());

                        }
                    }
                }

                sync.setAcceptedClockClassesList(accClockvalues);
            } else {
                // Values are appended to the existing list without the profile check or duplicate
                // removal.
                for (int i = 0; i < size; i++) {
                    RAMLParameter param = (RAMLParameter) accClockValList.getParameters().get(i);
                    accClockvalues.add(param.getValueAsInt());
                }
                    sync.getAcceptedClockClassesList().addAll(accClockvalues);
                    // Every other list of the MO is cast to RAMLParameterList. A list of another
                    // type ends the method with a ClassCastException, which the catch below logs.
                    List<RAMLList<?>> ramlParamList = mo.getLists();
                    ramlParamList.remove(accClockValList);
                    for (RAMLList<?> paramList : ramlParamList) {
                        sync.setUnKnParamList((RAMLParameterList) paramList);
                    }
            }
        }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method validates accepted clock MO params
     * 
     * @param accClockValList
     * @param mo
     * @param sync
     */
    private void validateAccClockValMoParams(RAMLParameterList accClockValList, RAMLManagedObject mo,
            Synchronizationmo sync) {
        try {
            // Same check as validateSYNCParams on the MO-level parameters, but an EMException from
            // validateMOParams is logged here instead of thrown. Runtime exceptions still reach
            // the catch in validateAccClockValList.
            List<RAMLParameter> params = mo.getParameters();
            ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
            // Get metadata properties list for given mo
            MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
            HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
            // Cloned for the same reason as in validateSYNCParams: the removals below must not
            // touch the shared metadata map.
            HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
                    .clone();
            Set<String> paramSet = tempParamPropsMap.keySet();
            for (RAMLParameter param : params) {
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {
                    myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    mo.getMOClass(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    param.getName(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                    ModifiedSCFRowModel.STATUS.INFO,
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    sync.setUnKnParameter(param);
                }
            }
            paramSet.remove(SynchronizationMoPnameValueType.MCBLCB_INTERFACE
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.SYNC_INTERFACE
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.MCBBIT_POSITION
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.LCBBIT_POSITION
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.PRIORITY_ID
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.SYNC_TYPE
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER
                            .getSynchronizationMoPnameValueTypeStr());

            paramSet.remove(ListNamesType.syncSources.getListNamesTypeStr());
            paramSet.remove(ListNamesType.mcblcbSource.getListNamesTypeStr());
            paramSet.remove(ListNamesType.acceptedClockQuality.getListNamesTypeStr());
            removeToPSyncEparams(paramSet);
            validateMOParams(validRamlParameterList, mo, paramSet, null);
        } catch (EMException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);

        }
    }

}
