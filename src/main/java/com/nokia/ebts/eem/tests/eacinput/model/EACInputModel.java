package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.RegisterForSCFUpdateNotification;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.tests.testscommon.EACInputTestIndicationInterface;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

import java.util.ArrayList;
import java.util.Vector;

public class EACInputModel implements EACInputModelNotificationRegisterInterface, EACInputModelQueryInterface,
        EACInputTestIndicationInterface, EACTraceRespNotificationInterface, ObjectNotificationInterface,
        SCFUpdateNotificationInterface {

    private AppNotificationServicesInterface myBaseStationModelControllerRef;
    protected BTSModelInterface myBaseStationModelDispatcherRef = null;
    private ArrayList<EACInputModelNotificationInterface> myListeners = null;
    private ArrayList<EACInputData> myEACInputDataList = null;
    private ArrayList<StateChangeHistoryData> myStateChangeHistoryDataList = null;
    /**
     * True only when the latest test indication or trace response changed a line state. Module
     * additions and SCF updates clear it.
     */
    private boolean isLineStatesChanged = false; // this flag tells that line states are changed

    /**
     * @uml.property  name="myBuilder"
     * @uml.associationEnd  
     */
    private IBuilder myBuilder = null;
    /**
     * @uml.property  name="myObjectModel"
     * @uml.associationEnd  
     */
    private ObjectModel myObjectModel = null;
    /**
     * Shift widths used to build the hop count in getFRMObject. INDEX6 is also the link id
     * remapped on GF boards.
     */
    private static final int INDEX3 = 3;
    private static final int INDEX6 = 6;

    /** Constructor. */
    public EACInputModel() {
        // set the Builder object
        this.myBuilder = new EACInputModelBuilder();
        // Initialize the objectModel reference
        this.myObjectModel = this.myBuilder.getObjectModelReference();
        this.myListeners = new ArrayList<EACInputModelNotificationInterface>();
        this.myEACInputDataList = new ArrayList<EACInputData>();
        this.myStateChangeHistoryDataList = new ArrayList<StateChangeHistoryData>();
        init();
    }

    /** Constructor with builder object as argument. */
    private EACInputModel(IBuilder inBuilder) {
        // set the Builder object
        this.myBuilder = inBuilder;
        // Initialize the objectModel reference
        this.myObjectModel = this.myBuilder.getObjectModelReference();
        this.myListeners = new ArrayList<EACInputModelNotificationInterface>();
        this.myEACInputDataList = new ArrayList<EACInputData>();
        this.myStateChangeHistoryDataList = new ArrayList<StateChangeHistoryData>();
        init();
    }

    private void init() {
        // If any controller lookup throws, the remaining registrations and both population steps
        // are skipped, and the model starts with an empty data list.
        try {
            // get the appmodelHandler controller object from controller repository
            this.myBaseStationModelControllerRef =
                    (AppNotificationServicesInterface) this.myBuilder
                            .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            // this is a class implementing ObjectNotificationInterface, so register 'this' object with
            // BaseStationUIController through AppNotificationServicesInterface reference to get BTS object modification notification
            this.myBaseStationModelControllerRef.addObjectNotificationListener(this);
            EMLogger.logInfo("Sucessfully got the reference of BaseStationModelController");

            // Get BaseStationModelDispatcher instance
            this.myBaseStationModelDispatcherRef = (BTSModelInterface) this.myBuilder
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            EMLogger.logInfo("Sucessfully got the reference of BaseStationModelDispatcher");
            
            // register for SCF Update notification
            BaseStationModelController bsModelControllerRef = null;
            RegisterForSCFUpdateNotification scfUpdateIf = null;
            // The same controller id is fetched again, this time as the concrete class, to reach
            // its SCF update handler.
            bsModelControllerRef =
                    (BaseStationModelController) this.myBuilder
                            .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            scfUpdateIf = bsModelControllerRef.getAppSCFUpdateHandlerInstance();
            scfUpdateIf.register(this);
            EMLogger.logInfo("Registered with Base Staton UI Controller for SCF notification");
            
            // populate input data list
            populateEACInputDataList();
            // get the scf data and update model
            getAndUpdateSCFDataInEACInputModel();
        } catch (EMException e) {
            EMLogger.logError("Unable to get controllers from repository.", e);
        }
    }

    private void populateEACInputDataList() {

        // The system module always occupies index 0 of the data list. getSystemModule is expected
        // to return an ESMx.
        EACInputData dataObj = myBuilder.getEACInputDataInstance();
        // get the system module
        ESMx systemModule =
                (ESMx) this.myBaseStationModelDispatcherRef
                        .getSystemModule();
        // set this module into the data object
        dataObj.setModule(systemModule);
        dataObj.setTotalLines(systemModule.getTotalEACLines());
        dataObj.setStartLineNum(systemModule.getEACStartLineNum());
        // add this object into the EAC list
        this.myEACInputDataList.add(dataObj);

        // get all the EAC modules and populate EAC input data objects
        ArrayList<BTSObject> moduleList =
                myBaseStationModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.EAC);
        if (null != moduleList) {
            // Only the first EAC module in the configuration gets an entry. Any further EAC
            // modules are not added here.
            if (0 != moduleList.size() && null != moduleList.get(0)) {
                EAC eacModule = (EAC) moduleList.get(0);
                dataObj = myBuilder.getEACInputDataInstance();
                dataObj.setModule(eacModule);
                dataObj.setTotalLines(eacModule.getTotalEACLines());
                dataObj.setStartLineNum(eacModule.getEACStartLineNum());
                this.myEACInputDataList.add(dataObj);
            }
        }

        // get all the FRM modules and populate EAC input data objects
        moduleList = myBaseStationModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.FRM);
        // Every FRM and then every RRH gets its own entry, in the order the dispatcher returns
        // them.
        if (null != moduleList) {
            if (0 != moduleList.size()) {
                FRM module;
                int length = moduleList.size();
                for (int i = 0; i < length; i++) {
                    module = (FRM) moduleList.get(i);
                    dataObj = myBuilder.getEACInputDataInstance();
                    dataObj.setModule(module);
                    dataObj.setTotalLines(module.getTotalEACLines());
                    dataObj.setStartLineNum(module.getEACStartLineNum());
                    this.myEACInputDataList.add(dataObj);
                }
            }
        }

        // get all the RRH modules and populate EAC input data objects
        moduleList = myBaseStationModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);
        if (null != moduleList) {
            if (0 != moduleList.size()) {
                RRH module;
                int length = moduleList.size();
                for (int i = 0; i < length; i++) {
                    module = (RRH) moduleList.get(i);
                    dataObj = myBuilder.getEACInputDataInstance();
                    dataObj.setModule(module);
                    dataObj.setTotalLines(module.getTotalEACLines());
                    dataObj.setStartLineNum(module.getEACStartLineNum());
                    this.myEACInputDataList.add(dataObj);
                }
            }
        }
    }

    /**
     * Method for register model update listener.
     * 
     * @param listener
     *            - instance of the listener
     */
    @Override
    public void register(EACInputModelNotificationInterface listener) {
        // There is no duplicate check, so a listener registered twice is notified twice per
        // update.
        this.myListeners.add(listener);

    }

    /**
     * Method for deregister listener to model update.
     * 
     * @param listener
     *            - instance of the listener
     */
    @Override
    public void deregister(EACInputModelNotificationInterface listener) {
        // Removes only the first occurrence of the listener.
        this.myListeners.remove(listener);

    }

    /** Notify the models update to all the listeners. */
    private void notifyModelUpdate() {
        // Only a NullPointerException from a listener is caught. It is logged and the remaining
        // listeners are still notified, while any other exception stops the loop.
        int numberOfListeners = this.myListeners.size();
        for (int i = 0; i < numberOfListeners; i++) {
            try {
                this.myListeners.get(i).notifyModelUpdate();
            } catch (NullPointerException e) {
                EMLogger.logError("Null Pointer exception thrown by listener: " + e.getMessage(), e);
            }
        }

    }

    /**
     * Method for Input model to process the EAC response data.
     * 
     * @param responseData
     *            - the EAC response data.
     */
    @Override
    public void processEACInputTestResponse(TestsResponseData responseData) {

        // cast into concrete EACInputResponseData
        if (responseData instanceof EACInputResponseData) {
            EMLogger.logInfo("Updating model for EAC Input Test Indication");
            // update model locally from test response
            updateEACInputModelForTestIndication((EACInputResponseData) responseData);
        } else {
            EMLogger.logError("Invalid Response data recieved");
        }
    }

    /**
     * Method to update model for test indication and for all the other event scenarios which updates model and notifies listeners.
     * (Listeners notifications goes from within this method)
     * Also add to the state change history the modules whose EAC input line state got changed.
     * 
     * @param responseData
     *            - the EAC response data.
     */
    private void updateEACInputModelForTestIndication(EACInputResponseData responseData) {

        boolean isModelUpdated = false;
        // Cleared on every response so that the flag reports only what this response changed.
        isLineStatesChanged = false;
        EACInputData dataObj;
        int length = myEACInputDataList.size();
        for (int i = 0; i < length; i++) {
            dataObj = this.myEACInputDataList.get(i);
            // get corresponding data from response data
            EACInputData dataObjFromResp;
            try {
                dataObjFromResp = responseData.getEACInputLineData(dataObj.getModule());

                // Modules missing from the response are left unchanged and produce no log entry.
                if (null != dataObjFromResp) {

                    // update inputLineStates

                    byte[] lineStatesFromResp = dataObjFromResp.getInputLineStates();
                    byte[] lineStates = dataObj.getInputLineStates();
                    String[] previousLineStateStr = dataObj.getInputLineStatesStr();
                    String[] currentLineStateStr = dataObjFromResp.getInputLineStatesStr();
                    int size = lineStatesFromResp.length;
                    int j = 0;
                    /* Check if board is FC then filter the lines, which do not belongs to it and then update the model */
                    if (BTSName.isFC()) {
                        ESMx systemModule =
                                (ESMx)myBaseStationModelDispatcherRef.getSystemModule();
                        ArrayList<Integer> eacInputLines = systemModule.getEACLines();
                        if (null != eacInputLines) {
                            size = eacInputLines.size();
                            for (j = 0; j < size; j++) {
                                // Line numbers in the list are 1-based, so line 1 is read from
                                // array index 0.
                                int index = eacInputLines.get(j);
                                // History is recorded only when both state-name arrays exist. The
                                // raw state is copied in either case.
                                if (null != previousLineStateStr && null != currentLineStateStr) {
                                    // The old value is compared before setInputLineState
                                    // overwrites that line, so the change is seen even if the
                                    // getter returns the stored array itself.
                                    if (lineStates[index - 1] != lineStatesFromResp[index - 1]) {
                                        StateChangeHistoryData historyData =
                                                myBuilder.getStateChangeHistoryDataInstance();
                                        historyData.setMyCurrentState(currentLineStateStr[index - 1]);
                                        historyData.setMyLineNum(index);
                                        historyData.setMyModule(dataObj.getModule());
                                        historyData.setMyPreviousState(previousLineStateStr[index - 1]);
                                        historyData.setMyTimeStamp(TestsUtil.getCurrentDate());
                                        this.myStateChangeHistoryDataList.add(historyData);
                                        isLineStatesChanged = true;
                                        isModelUpdated = true;
                                    }
                                }
                                dataObj.setInputLineState(lineStatesFromResp[index - 1], index - 1);
                            }
                        }
                    } else {

                        // Without FC filtering, every line in the response is copied by position,
                        // and history numbers the lines from 1 (index j is line j + 1).
                        for (j = 0; j < size; j++) {
                            if (null != previousLineStateStr && null != currentLineStateStr) {
                                if (lineStates[j] != lineStatesFromResp[j]) {
                                    StateChangeHistoryData historyData =
                                            myBuilder.getStateChangeHistoryDataInstance();
                                    historyData.setMyCurrentState(currentLineStateStr[j]);
                                    historyData.setMyLineNum(j + 1);
                                    historyData.setMyModule(dataObj.getModule());
                                    historyData.setMyPreviousState(previousLineStateStr[j]);
                                    historyData.setMyTimeStamp(TestsUtil.getCurrentDate());
                                    this.myStateChangeHistoryDataList.add(historyData);
                                    isLineStatesChanged = true;
                                    isModelUpdated = true;
                                }
                            }
                            dataObj.setInputLineState(lineStatesFromResp[j], j);
                        }
                    }

                }
            } catch (EMException e) {
                // An EMException while reading one module's data skips only that module. The rest
                // are still processed.
                EMLogger.logError("Got Exception: " + e.getMessage(), e);
            }
        }

        // notify the listeners if there are any updates
        if (isModelUpdated) {
            EMLogger.logInfo("Notifying Listeners for EACInputModel update");
            notifyModelUpdate();
        } else {
            EMLogger.logInfo("No Update in model so listeners are not notified");
        }

    }

    /**
     * Method for Input model to process the EAC response data.
     * 
     * @param responseData
     *            - the EAC response data.
     */
    @Override
    public void processEACTraceResponse(TestsResponseData responseData) {

        // cast into concrete EACInputResponseData
        if (responseData instanceof EACInputResponseData) {
            EMLogger.logInfo("Updating model for EAC Input Trace response");
            updateEACInputModelForTraceResp((EACInputResponseData) responseData);
        } else {
            EMLogger.logError("Invalid Response data recieved");
        }

    }

    /**
     * Method to update model for test indication and for all the other event scenarios which updates model and notifies listeners.
     * (Listeners notifications goes from within this method)
     * Also add to the state change history the modules whose EAC input line state got changed.
     * 
     * @param responseData
     *            - the EAC response data.
     */
    private void updateEACInputModelForTraceResp(EACInputResponseData responseData) {

        boolean isModelUpdated = false;
        // Same reset as for test indications. Polarity and alarm changes below never set this
        // flag.
        isLineStatesChanged = false;
        EACInputData dataObj;
        int length = this.myEACInputDataList.size();
        for (int i = 0; i < length; i++) {
            dataObj = this.myEACInputDataList.get(i);
            // get corresponding data from response data
            EACInputData dataObjFromResp;
            try {
                dataObjFromResp = responseData.getEACInputLineData(dataObj.getModule());
                if (null != dataObjFromResp) {

                    // update inputLineStates
                    byte[] lineStatesFromResp = dataObjFromResp.getInputLineStates();
                    byte[] lineStates = dataObj.getInputLineStates();
                    String[] previousLineStateStr = dataObj.getInputLineStatesStr();
                    String[] currentLineStateStr = dataObjFromResp.getInputLineStatesStr();
                    int size = lineStatesFromResp.length;
                    int j = 0;
                    /* Check if board is FC then filter the lines, which do not belongs to it and then update the model */
                    if (BTSName.isFC()) {
                        ESMx systemModule =
                                (ESMx)myBaseStationModelDispatcherRef.getSystemModule();
                        ArrayList<Integer> eacInputLines = systemModule.getEACLines();
                        if (null != eacInputLines) {
                            size = eacInputLines.size();
                            for (j = 0; j < size; j++) {
                                int index = eacInputLines.get(j);
                                if (null != previousLineStateStr && null != currentLineStateStr) {
                                    if (lineStates[index - 1] != lineStatesFromResp[index - 1]) {
                                        StateChangeHistoryData historyData =
                                                myBuilder.getStateChangeHistoryDataInstance();
                                        historyData.setMyCurrentState(currentLineStateStr[index - 1]);
                                        historyData.setMyLineNum(index);
                                        historyData.setMyModule(dataObj.getModule());
                                        historyData.setMyPreviousState(previousLineStateStr[index - 1]);
                                        historyData.setMyTimeStamp(TestsUtil.getCurrentDate());
                                        this.myStateChangeHistoryDataList.add(historyData);
                                        isLineStatesChanged = true;
                                        isModelUpdated = true;
                                    }
                                }
                                dataObj.setInputLineState(lineStatesFromResp[index - 1], index - 1);
                            }
                        }
                    } else {

                        for (j = 0; j < size; j++) {
                            if (null != previousLineStateStr && null != currentLineStateStr) {
                                if (lineStates[j] != lineStatesFromResp[j]) {
                                    StateChangeHistoryData historyData =
                                            myBuilder.getStateChangeHistoryDataInstance();
                                    historyData.setMyCurrentState(currentLineStateStr[j]);
                                    historyData.setMyLineNum(j + 1);
                                    historyData.setMyModule(dataObj.getModule());
                                    historyData.setMyPreviousState(previousLineStateStr[j]);
                                    historyData.setMyTimeStamp(TestsUtil.getCurrentDate());
                                    this.myStateChangeHistoryDataList.add(historyData);
                                    isModelUpdated = true;
                                    isLineStatesChanged = true;
                                }
                            }
                            dataObj.setInputLineState(lineStatesFromResp[j], j);
                        }
                    }

                    // update inputLinePolarities
                    byte[] linePolaritiesFromResp = dataObjFromResp.getInputLinePolarities();
                    byte[] linePolarities = dataObj.getInputLinePolarities();
                    size = linePolaritiesFromResp.length;

                    for (j = 0; j < size; j++) {
                        if (linePolarities[j] != linePolaritiesFromResp[j]) {
                            isModelUpdated = true;
                        }
                        dataObj.setInputLinePolarity(linePolaritiesFromResp[j], j);
                    }

                    // update inputLineAlarms
                    byte[] lineAlarmsFromResp = dataObjFromResp.getInputLineAlarms();
                    byte[] lineAlarms = dataObj.getInputLineAlarms();
                    size = lineAlarmsFromResp.length;

                    for (j = 0; j < size; j++) {
                        if (lineAlarms[j] != lineAlarmsFromResp[j]) {
                            isModelUpdated = true;
                        }
                        dataObj.setInputLineAlarm(lineAlarmsFromResp[j], j);
                    }

                } else {
                    // Unlike the test indication path, a module absent from the trace response is
                    // logged as an error.
                    EMLogger.logError("dataObjFromResp is null");
                }
            } catch (EMException e) {
                EMLogger.logError("Got Exception: " + e.getMessage(), e);
            }
        }

        // notify the listeners if there are any updates
        if (isModelUpdated) {
            EMLogger.logInfo("Notifying Listeners for EACInputModel update");
            notifyModelUpdate();
        } else {
            EMLogger.logInfo("No Update in model so listeners are not notified");
        }

    }

    /**
     * Method to process invalid response data received from test core.
     * 
     * @param refNo
     *            reference no.
     */
    @Override
    public void processInvalidResponse(short refNo) {

        /*
         * notify the listeners about the invalid response
         */
        int numberOfListeners = this.myListeners.size();
        for (int i = 0; i < numberOfListeners; i++) {
            try {
                // refNo is passed through unchanged, with the same NullPointerException isolation
                // as notifyModelUpdate.
                this.myListeners.get(i).notifyInvalidEACInputTestIndication(refNo);
            } catch (NullPointerException e) {
                EMLogger.logError("Null Pointer exception thrown by listener: " + e.getMessage(), e);
            }
        }
    }

    /**
     * BTS unit modification notification handler.
     * Processes the notification received from AppModelHandler
     * 
     * @param notifyObj
     *            AppModelNotification class object.
     */
    @Override
    public void notify(AppModelNotification notifyObj) {

        if (null == notifyObj) {
            EMLogger.logError("Notification parameter recieved as null");
            return;
        }

        // Get category and unit type classes from BTS object
        BTSObject unitType = notifyObj.getBTSObject();
        if (unitType == null) {
            EMLogger.logInfo("Unit type is null");
            return;
        }
        // Only EAC, FRM and RRH notifications trigger a resync. Notifications about any other unit
        // type are ignored.
        if (UnitTypeTSC.EAC.getUnitTypeVal() != unitType.getUnitType().getUnitTypeVal()
                && UnitTypeTSC.FRM.getUnitTypeVal() != unitType.getUnitType().getUnitTypeVal()
                && UnitTypeTSC.RRH.getUnitTypeVal() != unitType.getUnitType().getUnitTypeVal()) {
            EMLogger.logInfo("Notification type is not correct.");
            return;
        } else {
            EMLogger.logInfo("Updating EAC Input model for BTS object notification");
            // The whole list is reconciled against the dispatcher's current objects, not just the
            // notified one.
            updateEACInputDataList();
        }
    }

    /**
     * Update the EAC Input data into the cache list.
     */
    private void updateEACInputDataList() {
        boolean found = false, isNotificationReqd = false;
        // Modules are matched by name in both passes. The first pass drops entries whose module is
        // no longer connected, and the second adds entries for connected objects not yet listed.
        Vector<BTSObject> connModules = this.myBaseStationModelDispatcherRef.getBTSObjects();
        try {
            if (null != connModules && 0 != connModules.size()) {
                // iterate over connected modules list and check with saved list to update accordingly
                String moduleName;
                String connModuleName;
                int connModuleListSize = connModules.size();
                int eacInputDataListSize = this.myEACInputDataList.size();
                EACInputData dataObj;
                // check if there are modules in saved list which are not in connected list
                for (int i = 0; i < eacInputDataListSize; i++) {
                    found = false;
                    moduleName = this.myEACInputDataList.get(i).getModule().getName();
                    for (int j = 0; j < connModuleListSize; j++) {
                        if (moduleName.equals(connModules.get(j).getName())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        // module is no longer connected, remove it from managed list.
                        dataObj = this.myEACInputDataList.get(i);
                        this.myEACInputDataList.remove(dataObj);
                        eacInputDataListSize--;
                        // the next element moved into this index, so check it again
                        i--;
                        found = false;
                        isNotificationReqd = true;
                    }
                }
                found = false;
                // The add pass compares against the list as it stands after removals. Entries
                // appended within this pass are not compared again.
                eacInputDataListSize = this.myEACInputDataList.size();
                // check if there are modules in connected list which are newly added
                for (int i = 0; i < connModuleListSize; i++) {
                    found = false;
                    connModuleName = connModules.get(i).getName();
                    for (int j = 0; j < eacInputDataListSize; j++) {
                        if (connModuleName.equals(this.myEACInputDataList.get(j).getModule().getName())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        //add new object
                        dataObj = myBuilder.getEACInputDataInstance();
                        BTSObject module = connModules.get(i);
                        dataObj.setModule(module);
                        dataObj.setTotalLines(module.getTotalEACLines());
                        dataObj.setStartLineNum(module.getEACStartLineNum());
                        this.myEACInputDataList.add(dataObj);
                        found = false;
                        isNotificationReqd = true;
                        // A module addition is not a line state change, so the flag is cleared
                        // before listeners are notified.
                        this.isLineStatesChanged = false;
                    }
                }
                if (isNotificationReqd) {
                    EMLogger.logInfo("Notifying listeners for change in connected modules in EACInputModel");
                    notifyModelUpdate();
                }

            } else {
                // With a null or empty object list, nothing is removed or added and listeners are
                // not notified.
                EMLogger.logError("No BTS objects found.");
            }
        } catch (NullPointerException npe) {
            // A NullPointerException ends the reconciliation with whatever changes were made so
            // far, and listeners are not notified.
            EMLogger.logError("NullPointerException Caught", npe);
        }
    }

    /**
     * Get the EACInputData from the EACInputData list.
     * 
     * @param module
     *            - the module whose data is required.
     * @return EACInputData - the EACInputData.
     * @exception - throws EMException if EACInputData object not found.
     */
    @Override
    public EACInputData getEACInputData(BTSObject module) throws EMException {
        EACInputData dataObj;
        int length = this.myEACInputDataList.size();
        for (int i = 0; i < length; i++) {
            dataObj = this.myEACInputDataList.get(i);
            // Entries are matched by module name, and the first match is returned.
            if (dataObj.getModule().getName()
                    .equals(module.getName()))
                return dataObj;
        }
        // Callers such as the SCF update rely on this exception to skip modules that have no
        // entry.
        throw new EMException("No EACInputData object found for the module " + module.getName());
    }

    /**
     * Get the state change history data list.
     * 
     * @return ArrayList<StateChangeHistoryData> - list of State change history data objects.
     */
    @Override
    public ArrayList<StateChangeHistoryData> getStateChangeHistoryData() {

        // The live list is returned. This class only appends to it, so callers also see later
        // entries.
        return this.myStateChangeHistoryDataList;
    }

    /**
     * Get the EACInputData list.
     * 
     * @return ArrayList<EACInputData> - list of EACInputData objects.
     */
    @Override
    public ArrayList<EACInputData> getEACInputDataList() {
        // The live list is returned, so callers see entries added or removed by later
        // reconciliation.
        return this.myEACInputDataList;
    }

    /**
     * Controller lookup and data object creation go through this interface so the private
     * constructor can be given another implementation.
     */
    protected interface IBuilder {

        /**
         * Method to get the controller object reference.
         * 
         * @param cntrlId
         *            - the controller Id of the controller object.
         * @return controller reference which is of type ControllerInterface.
         * @exception Throws EMException if controller is not registered in controller repository.
         */

        public ControllerInterface getController(ControllerId cntrlId) throws EMException;

        /**
         * Method to get the instance of EACInputData.
         * 
         * @return - EACInputData instance.
         */
        public EACInputData getEACInputDataInstance();

        /**
         * Method to get the instance of StateChangeHistoryData.
         * 
         * @return - StateChangeHistoryData instance.
         */
        public StateChangeHistoryData getStateChangeHistoryDataInstance();

        /**
         * Method to get the reference of ObjectModel.
         * 
         * @return reference of ObjectModel
         */
        public ObjectModel getObjectModelReference();

    }

    /**
     * Default builder: controllers come from ControllerRepository, and a new data object is
     * created on each call.
     */
    private class EACInputModelBuilder implements IBuilder {

        /**
         * This returns the controller instance from controller repository.
         * 
         * @throws EMException
         */
        @Override
        public ControllerInterface getController(ControllerId cntrlId) throws EMException {
            return ControllerRepository.getController(cntrlId);
        }

        /**
         * This returns the instance of EACInputData.
         */
        @Override
        public EACInputData getEACInputDataInstance() {
            return new EACInputData();
        }

        /**
         * This returns the instance of StateChangeHistoryData.
         */
        @Override
        public StateChangeHistoryData getStateChangeHistoryDataInstance() {
            return new StateChangeHistoryData();
        }

        /** This method returns the reference of ObjectModel */
        @Override
        public ObjectModel getObjectModelReference() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ObjectModel.getReference();
        }
    } // End of Inner class

    /**
     * Notify the EACI Input model on the scf data update. In turn the model will get the scf data from the
     * SCFDataModel class and process it and updates itself and sends notification to its listeners.
     */
    @Override
    public void notifySCFUpdate() {

        try {
            // update scf data into EAC Input model for the FRM labels
            getAndUpdateSCFDataInEACInputModel();
            EMLogger.logInfo("Successfully updated EACInputModel for SCF Data");
        } catch (EMException e) {
            EMLogger.logError("Unable to get SCFDataModel from BaseStationUIController", e);
        }
    }

    /**
     * Get the SCFDataModel and update the EAC Input model.
     * @throws EMException 
     */
    private void getAndUpdateSCFDataInEACInputModel() throws EMException {
        // The SCF model comes from the same controller id as the BTS model dispatcher, cast to its
        // SCF interface.
        SCFDataModel scfModel;
        SCFModelDispatcherInterface scfModelDispatchRef = null;
        // get the scfmodel dispatcher controller reference
        scfModelDispatchRef =
                (SCFModelDispatcherInterface) this.myBuilder
                        .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        // get the scfmodel
        scfModel = scfModelDispatchRef.getSCFModel();
        // update the EAC Input model for scf update
        updateEACInputModelForSCFUpdate(scfModel);

    }

    /**
     * Update the EAC Input model for scf update for FRM labels.
     * 
     * @param scfModel - the scf model.
     */
    private void updateEACInputModelForSCFUpdate(SCFDataModel scfModel) {
        if (null != scfModel) {
            if (null != scfModel.getRMODList()) {
                // get the list of connected rmods
                ArrayList<RMODmo> rmodMoList = scfModel.getRMODList();
                int length = rmodMoList.size();
                int linkId = 0; // stores the link id from the connected frm.
                int positionInChain = 0; // stores the position in chain from the corresponding frm.

                // For each of the rmod find the corresponding FRM(Locally)
                for (int i = 0; i < length; i++) {
                    RMODmo rmodMo = rmodMoList.get(i);
                    linkId = 0;
                    positionInChain = 0;

                    // Now find the 2G SMOD related to rmod, get the FRM and set the labels.
                    for (ConnectionItem myConnection : rmodMo.getConnectionList()) {

                        int smodId = myConnection.getSModId();
                        SMODmo mySMODmo =
                                MEManagedObjectUtil.getSMODmoFromSMODid(scfModel, smodId);

                        // Ignore 3G
                        if (TechnologyEnum.TECHNOLOGY_2G == mySMODmo.getTechnology()) {

                            // Only the first 2G connection of each RMOD supplies the link id and
                            // position used to find its FRM. The loop stops there.
                            linkId = Integer.parseInt(myConnection.getLinkId().toString());

                            positionInChain =
                                    Integer.parseInt(myConnection.getPositionInChain().toString());

                            break;
                        }
                    }
                    
                    EACInputData dataObj;
                    try{
                    // When no entry matches the FRM, getEACInputData throws and this RMOD's labels
                    // are skipped. The remaining RMODs are still processed.
                    HWUnit frm = getFRMObject(linkId, positionInChain);
                    // Get the EACInputData for the FRM object.
                    dataObj = this.getEACInputData(frm);
                    ArrayList<EACItem> eacItemList = rmodMo.getEACItemList();
                    if(null != eacItemList){
                    int size = eacItemList.size();
                    for(int j = 0; j < size; j++){
                        EACItem eacItem = eacItemList.get(j);
                        if(null != eacItem && null != eacItem.getId()){
                        try{
                        // EAC item ids are 1-based line numbers, so id 1 sets the description at
                        // index 0.
                        int id = Integer.parseInt(eacItem.getId().toString());
                        // Set the label description received in eaciItem..
                        dataObj.setDescription(eacItem.getDescr(),(id -1));
                        }catch (NumberFormatException e){
                            // A non-numeric id skips only that item, and the other items of the
                            // RMOD are still labelled.
                            EMLogger.logError("Invalid line id found in RMOD mo", e);
                        }
                        }else{
                            EMLogger.logError("eacItem is null or it does not contain line id");
                        }
                    }
                    }else{
                        EMLogger.logError("nyll eacItemList found from RMOdmo");
                    }
                    }catch (EMException e){
                        EMLogger.logError("No EACInputData found for the FRM", e);
                    }
                }
                // Notify the listeners
                this.isLineStatesChanged = false;
                // Listeners are notified after every SCF update, whether or not any label was set.
                // The flag is cleared first so the update is not read as a line state change.
                notifyModelUpdate();
            } else {
                EMLogger.logError("scfModel is null");
            }
        } else {
            EMLogger.logError("scfModel is null");
        }
        
    }
    /***
     * Method to get the FRM object from the link id and position in chain id.
     * 
     * @param linkId - the link id from rmod mo list.
     * @param positionInChain - the position in chain from rmod mo list.
     * @return the HW unit object found.
     * @exception Throws EMException when no FRM or RRH is found
     */
    private HWUnit getFRMObject(final int linkId, final int positionInChain) throws EMException{
        // Make a hop count
        int hopcount;
        int linkIdTemp = linkId;
        // On GF boards, link 6 is looked up as link 4 before the hop count is built. Every other
        // link id is used unchanged.
        if(BTSName.isGF()){
        linkIdTemp = (linkId == INDEX6) ? 4  : linkId;
        }
        // Links and chain positions are 1-based and packed into one hop count: link minus one
        // shifted left by 6, plus position minus one shifted left by 3. For example, link 2 and
        // position 3 give (1 << 6) + (2 << 3) = 64 + 16 = 80.
        hopcount = ((linkIdTemp - 1)  << INDEX6 ) + ((positionInChain - 1) << INDEX3 );
        BTSObject frmObject;
        BTSObject rrhObject;
    // An FRM at this hop count is preferred. An RRH at the same hop count is tried only when no
    // FRM is found.
    frmObject = myObjectModel.findObject(UnitTypeTSC.FRM, hopcount, 0xff);
    if (null == frmObject) {
        rrhObject = myObjectModel.findObject(UnitTypeTSC.RRH, hopcount, 0xff);
        if (null == rrhObject) {
            throw new EMException("No FRM is found");
        }
        return (RRH) rrhObject;
    }
    return (FRM) frmObject;
    }

    /**
     * Method to get the line states changed flag information.
     * 
     * @return boolean - isLineStatesChanged.
     */
    @Override
    public boolean isLineStatesChanged() {
        return this.isLineStatesChanged;
    }

}
