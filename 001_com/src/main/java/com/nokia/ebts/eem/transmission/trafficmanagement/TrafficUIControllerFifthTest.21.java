package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionDataHandler;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;

public class TrafficUIControllerFifthTest extends EMTest {


    /**
     * Outer flags read by the inner stubs: this one makes showProgressIndication throw.
     */
    private boolean myRaiseException = false;
    /**
     * When set, isImportConflicting reports a conflict for any pair of MOs.
     */
    private boolean myNullReturnFlag = false;
    /**
     * When set, the read stub returns a model whose ignored MO list holds "ABISMAPPING".
     */
    private boolean myIgnoredMOListFlag = false;

    /**
     * Only delegates to the parent, so display mapping behaviour is the real one.
     */
    protected class TrafficModelStub extends TrafficModel {

        @Override
        public AbisMappingmo getDisplayAbisMappingMo() {
            return super.getDisplayAbisMappingMo();
        }

    }

    protected class LicensingUtilityStub extends LicensingUtility {
        public LicensingUtilityStub(TransmissionBaseController trsMainController) {
            super(trsMainController);
        }

        @Override
        public String checkForLicenceViolation( final TRSFeatureName featureName ) throws EMException {

            EMLogger.logMethodEntry();

            if(null == featureName){
                throw new EMException("Null feature name received");
            }

            return featureName.getFeatureName();
        }

    }

    /**
     * Stub for TrafficUIControllerBuilder
     */
    protected class TrafficUIControllerBuilderStub extends TrafficUIController.TrafficUIControllerBuilder {

        public SCFModelInstanceHandlerStub mySCFModelInstanceHandlerStub = null;

        public CommonPDHAllocationControllerStub myCommonPDHAllocationControllerStub = null;

        /**
         * Current SCF model shared between the handler stub's getter and setter.
         */
        public SCFDataModel mySCFDataModelInstance = null;

        private TrafficModelStub myTrafficModelStub = null;
        private AbisProtectionUIControllerStub myAbisProtCtrlStub = null;
        private LicensingUtilityStub myLicensingUtilityStub = null;
        /**
         * Defaults let reads and writes succeed with a populated model and a cancelled file
         * dialog. Tests flip these public flags to pick a path.
         */
        public boolean myFileWriteSuccess = true;
        /**
         * Read only when myFileWriteSuccess is false. It picks the I/O error code over the unknown
         * read failure.
         */
        public boolean myIOExceptionFlag = false;
        /**
         * Honoured only while myFileWriteSuccess is true. On failure the exception flags decide
         * the outcome instead.
         */
        public boolean myCreateMoNull = false;
        /**
         * When true, both the save and open dialogs return approve.
         */
        public boolean myFileChooserFlag = false;

        /**
         * GUI services stub: getters return null, disposal reports SUCCESS, and the save path is
         * fixed. All setters and actions do nothing.
         */
        protected class GUIServicesInterfaceStub implements GUIServicesInterface , ControllerInterface
        {

            @Override
            public EMFrame getEMUIReference() {
                return null;
            }

            @Override
            public EMState getConnectionStatus()
            {
                return null;
            }

            @Override
            public void restoreBaseStationView()
            {
            }

            @Override
            public void setMenuItemsState(ArrayList menuItemsList, boolean menuState) {
            }

            public void setMenuEnable(int menuId, boolean menuState) {
            }

            /**
             * gets the Default Save Path
             */
            @Override
            public String getDefaultSavePath() {
                // Fixed save path, whatever setDefaultSavePath was given.
                return "c:\\";
            }

            @Override
            public void setDefaultSavePath (String savePath)
            {}

            public void init(EMState currState) throws EMException
            {
            }

            public JComponent[] launchUI(String param)
            {
                return null;
            }

            @Override
            public EMGeneralConstants disposeController()
            {
                return EMGeneralConstants.SUCCESS;
            }

            @Override
            public void suspendController()
            {
            }

            @Override
            public ControllerId getControllerID()
            {
                return null;
            }

            @Override
            public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
            {
                return null;
            }

            @Override
            public void setState(EMState state)
            {
            }

            @Override
            public boolean isBlockingAllowed()
            {
                return false;
            }

            @Override
            public void showF1Help()
            {
            }

            @Override
            public void setMenuEnable(MenuItemIdTSC menuId, boolean menuState)
            {
            }

            @Override
            public void suspendControllers()
            {
            }

            @Override
            public ConnectionModeType getConnectionMode()
            {
                return null;
            }

            @Override
            public JComponent[] launchUI(MenuItemIdTSC param)
            {
                return null;
            }

            @Override
            public void resetBTSConfigUploadStatus()
            {
            }
            @Override
            public void setBTSConfigUploadStatus()
            {
            }
            @Override
            public void setLastUserActionStatus(final String cmdSent, final BTSObject btsObject) {
                return;
            }

            @Override
            public void showEventsView(EMPanel eventsView) {
            }

            @Override
            public void showProperties(EMPanel logicalUI)
            {
            }

            @Override
            public JComponent[] launchUI(MenuItemIdTSC menuItem,
                    LaunchContext launchContext) {
                return null;
            }
            @Override
            public void enableCablingButtons(){
            }
            @Override
            public BTSParamInfoInterface getBTSParamInfoInterface() {
                return null;
            }
            @Override
            public void init(EMState currState,
                    BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {

            }
            @Override
            public void changeMenuStateOnVLANState_ME(int status) {

            }
            @Override
            public void setExternalConnectionInterfaceStatus(
                boolean externalConnectionActive) {

            }
            @Override
            public void setEmIdleSessionParams() {
                                return;

            }
        }

        /**
         * No dialog is ever shown. myFileChooserFlag alone decides between approve and cancel.
         */
        private class FileChooserStub extends EMFileChooser {
            @Override
            public int showSaveDialog(Component parent) {
                if(myFileChooserFlag) {
                    return EMFileChooser.APPROVE_OPTION;
                }
                else {
                    return EMFileChooser.CANCEL_OPTION;
                }
            }

            @Override
            public int showOpenDialog(Component parent) {
                if(myFileChooserFlag) {
                    return EMFileChooser.APPROVE_OPTION;
                }
                else {
                    return EMFileChooser.CANCEL_OPTION;
                }
            }

            @Override
            public File getSelectedFile(){
                File file = new File("C:/a.tmn");
                return file;
            }
        }

        private class CommonFileFilterStub extends CommonFileFilter {

            public CommonFileFilterStub(String[] myExtensionsArray,
                                    String willDisplayPath) {
                super(myExtensionsArray, willDisplayPath);
            }

            @Override
            public String getDescription()
            {
                // Fixed description, independent of the extensions passed to the constructor.
                return "XML Files (.xml)";
            }

        }

        /**
         * Stub for SCFHandlingController
         *
         */
        protected class SCFHandlingControllerStub implements SCFHandlingInterface , ControllerInterface
        {

            @Override
            public void writeToSCF(String fileName, SCFDataModel scfModel, FileType fileType)
            throws EMException {
                // On success nothing is written. With myFileWriteSuccess false the write throws
                // the same code the read path uses for an I/O failure.
                if(myFileWriteSuccess) {
                }
                else {
                    throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE);
                }
            }

            /**
             * Outcome is chosen by flags: if myFileWriteSuccess is false it throws
             * XML_IO_OPERATION_FAILURE when myIOExceptionFlag is set, else
             * SCF_UNKNOWN_READ_FAILURE. If true, myCreateMoNull gives an empty model, and
             * otherwise one termination and one mapping MO are built.
             */
            @Override
            public SCFDataModel populateDataModelFromFilePath(String fileName, FileType fileType) throws EMException {
                if(myFileWriteSuccess) {
                    if(myCreateMoNull) {
                        //Create SCF DataModel with no MO's
                        return (new SCFDataModel());
                    }
                    else {
                        // Both branches build the same two MOs. This one also marks "ABISMAPPING"
                        // as ignored, so the mapping MO is present in the model and listed as
                        // ignored at the same time.
                        if(myIgnoredMOListFlag){
                            //populate autoconfig mo's
                            SCFDataModel model = SCFModelInstanceHandler.createNewSCFModel();
                            TRScmData trs = model.getMyTRScmData();
                            ArrayList abisList1 = trs.getMyAbisTerminationList();
                            ArrayList abisList2 = trs.getMyAbisMappingList();

                            AbisTerminationmo abisMo1 = new AbisTerminationmo();

                            // Termination MO marked CREATE, with OMU signalling on interface 2,
                            // position four, timeslot thirty and width 16K.
                            abisMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                            abisMo1.setMyOmusigInterface(InterfaceIDType.IF_2);
                            abisMo1.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
                            abisMo1.setMyOmusigTS(SignalTimeSlotType.THIRTY);
                            abisMo1.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

                            abisList1.add(abisMo1);

                            AbisMappingmo mappingmo = new AbisMappingmo();
                            // Mapping MO with only the CREATE operation set and no other
                            // attributes.
                            mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                            abisList2.add(mappingmo);
                            ArrayList<String> ignoredMoList  = new ArrayList<String>();
                            ignoredMoList.add("ABISMAPPING");
                            model.setIgnoredMoList(ignoredMoList);

                            return (model);
                        }
                        else{
                            //populate autoconfig mo's
                            SCFDataModel model = SCFModelInstanceHandler.createNewSCFModel();
                            TRScmData trs = model.getMyTRScmData();
                            ArrayList abisList1 = trs.getMyAbisTerminationList();
                            ArrayList abisList2 = trs.getMyAbisMappingList();

                            AbisTerminationmo abisMo1 = new AbisTerminationmo();

                            abisMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                            abisMo1.setMyOmusigInterface(InterfaceIDType.IF_2);
                            abisMo1.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
                            abisMo1.setMyOmusigTS(SignalTimeSlotType.THIRTY);
                            abisMo1.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

                            abisList1.add(abisMo1);

                            AbisMappingmo mappingmo = new AbisMappingmo();
                            mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                            abisList2.add(mappingmo);

                            return (model);
                        }
                    }
                }
                else {
                    if(myIOExceptionFlag) {
                        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE);
                    }
                    else {
                        throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE);
                    }
                }
            }

            public void uploadSCF(ControllerId controllerID) throws EMException {
            }

            @Override
            public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException {
                return null;
            }

            public void init(EMState currState) throws EMException
            {
            }

            public JComponent[] launchUI(String param)
            {
                return null;
            }

            @Override
            public EMGeneralConstants disposeController()
            {
                return EMGeneralConstants.SUCCESS;
            }

            @Override
            public void suspendController()
            {
            }

            @Override
            public ControllerId getControllerID()
            {
                return null;
            }

            @Override
            public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
            {
                return null;
            }

            @Override
            public void setState(EMState state)
            {
            }

            @Override
            public boolean isBlockingAllowed()
            {
                return false;
            }

            @Override
            public void showF1Help()
            {
            }

            @Override
            public JComponent[] launchUI(MenuItemIdTSC param)
            {
                return null;
            }

            @Override
            public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {
                return null;
            }

            /**
             * Always reports 0 whatever reference is given.
             */
            @Override
            public short uploadSCF(SCFNotificationInterface ref)
            throws EMException {
                return 0;
            }

            @Override
            public short sendSCF(String scf, ControllerId controllerID)
            throws EMException {
                return 0;
            }

            @Override
            public void removeControllerRef(SCFNotificationInterface ref) {
            }
            @Override
            public void sendStopFileUploadCmd(FileUploadType fileUploadType){
            }
            @Override
            public String getSCFStr() {
                return null;
            }
            @Override
            public boolean isAllMosPresent() {
                return false;
            }

            @Override
            public JComponent[] launchUI(MenuItemIdTSC menuItem,
                    LaunchContext launchContext) {
                return null;
            }

            @Override
            public void init(EMState currState,
                    BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {

            }
            @Override
            public LaunchingModeBTSType getLaunchingMode(){
                return null;
            }

            @Override
            public MetaData getMetaData() {
                return null;
            }

            @Override
            public float getSCFVersion() {
                return 0;
            }

        }

        /**
         * Stub for TransmissionMainUIController
         */
        protected class TransmissionMainUIControllerStub extends TransmissionMainUIController {

            /**
             * Package-private constructor. The stub is built from within this test class.
             */
            TransmissionMainUIControllerStub(ControllerRepository.ControllerKey key) {
                super(key);
            }

            /**
             * Edit icon and interface selection calls only log entry and exit.
             */
            public void setInterfaceEditIcon (final InterfaceIDType interfaceId) {
                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();
            }

            public void setSelectedInterface (final InterfaceIDType interfaceId){

                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();

            }

            /**
             * Throws only when myRaiseException is set. Otherwise no progress indication is shown.
             */
            @Override
            public void showProgressIndication(String context, FunctionalityIDType id) throws EMException{

            	if ( myRaiseException ) {
            		throw new EMException("ERROR");
            	}
            }

            public void setAllocationFormBTSManager(boolean var) {
                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();
            }

            @Override
            public void clearAllInterfacesEditIcons() {
                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();
            }

            /**
             * Node configurations are never sent. Only entry and exit are logged.
             */
            @Override
            public void sendNodeConfigurations() {
                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();
            }

            @Override
            public void setAllInterfacesEditIcons() {
                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();
            }

            /**
             * Created lazily and kept in the builder field, so every caller shares one instance.
             * The same field is what the protection data handler stub receives.
             */
            @Override
            public SCFModelInstanceHandler getSCFModelInstanceHandlerRef() {
                EMLogger.logMethodEntry();
                if(mySCFModelInstanceHandlerStub == null) {
                    mySCFModelInstanceHandlerStub = new SCFModelInstanceHandlerStub();
                }
                EMLogger.logMethodExit();
                return mySCFModelInstanceHandlerStub;
            }

            /**
             * Cached in myTrafficModelStub, so repeated calls return the same model.
             */
            @Override
            public TrafficModel getTrafficModelRef() {
                EMLogger.logMethodEntry();
                if(myTrafficModelStub == null) {
                    myTrafficModelStub = new TrafficModelStub();
                }
                EMLogger.logMethodExit();
                return myTrafficModelStub;
            }

            /**
             * Cached in the builder's public field, so a test can reach the same allocation stub
             * the controller uses.
             */
            @Override
            public CommonPDHAllocationController getCommonPDHAllocationCtrlRef() {
                EMLogger.logMethodEntry();
                if(myCommonPDHAllocationControllerStub == null) {
                    myCommonPDHAllocationControllerStub = new CommonPDHAllocationControllerStub();
                }
                EMLogger.logMethodExit();
                return myCommonPDHAllocationControllerStub;
            }


            /**
             * Created once and reused, with compareModel always true and the open steps as no-ops.
             */
            public AbisProtectionUIController getAbisProtectionControllerRef() {
                if(myAbisProtCtrlStub == null) {
                    myAbisProtCtrlStub = new AbisProtectionUIControllerStub();
                }
                EMLogger.logMethodExit();
                return myAbisProtCtrlStub;
            }


        }//End of TransmissionMainUIControllerStub class

        private class AbisProtectionUIControllerStub extends AbisProtectionUIController {

            /**
             * Protection controller stub always runs in the standalone context.
             */
            AbisProtectionUIControllerStub() {
                super(ContextType.LAUNCHED_STANDALONE);
            }

            /**
             * Always reports the models as equal.
             */
            @Override
            public boolean compareModel(SCFDataModel tempModel) {
                return true;
            }

            @Override
            public void makeCreateDeleteListsForOpen(SCFDataModel tempScfModel) {

            }

            /**
             * Builds a new handler on every call with an empty table and the builder's handler
             * stub field. That field stays null until getSCFModelInstanceHandlerRef has run once,
             * so the order of calls in a test decides what is passed here.
             */
            @Override
            public AbisProtectionDataHandler getAbisProtectionDataHandler() {
                return (new AbisProtectionDataHandler(
                        new Hashtable<>(), mySCFModelInstanceHandlerStub));
            }

            @Override
            public void nodeOpenSuccess() {

            }

        }





        /**
         * Allocation stub: adds, deletes and updates are no-ops, so allocation state never changes
         * during a test.
         */
        private class CommonPDHAllocationControllerStub extends CommonPDHAllocationController {

            @Override
            public SignalType[][] getActiveAllocations(InterfaceIDType type) {
                // A 0 by 0 array, so no interface ever reports an active allocation.
                SignalType[][] signal = new SignalType[0][0];

                return signal;
            }

            @Override
            public void showConflicts(ConflictContextType conflictContext) {

            }

            @Override
            public void addActiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width) {

            }

            @Override
            public void addActiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width, String trxId) {

            }

            @Override
            public void addInactiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width) {

            }

            @Override
            public void addInactiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width, String trxId) {

            }

            @Override
            public void deleteActiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width) {

            }

            @Override
            public void deleteInactiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width) {

            }

            @Override
            public void updateAllocation(AbisMappingmo mappingMo,
                    AbisTerminationmo terminationMo) {

            }

            /**
             * Conflict is driven only by myNullReturnFlag. The MO arguments are not looked at.
             */
            public boolean isImportConflicting(AbisMappingmo mappingMO,
                    AbisTerminationmo abisTerminationMO) {
            	if ( myNullReturnFlag ) {
            		return true;
            	}
            	else {
            		return false;
            	}
            }

        }

        private class SCFModelInstanceHandlerStub extends SCFModelInstanceHandler
        {

            /**
             * Returns whatever updateCurrentScfModel last stored in the builder's
             * mySCFDataModelInstance field, or null if nothing has been stored yet. A test can
             * seed or inspect the model through that field.
             */
            @Override
            public SCFDataModel getLatestScfModel() {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return mySCFDataModelInstance;
            }

            @Override
            public void updateCurrentScfModel(SCFDataModel newScfModel)
            {
                EMLogger.logMethodEntry();
                // Only the reference is stored, and each call replaces the previous model.
                mySCFDataModelInstance = newScfModel;
                EMLogger.logMethodExit();
            }
        }

        /**
         * Created on the first call and cached. The txMain given on later calls is ignored, so the
         * utility keeps the controller passed first.
         */
        @Override
        public LicensingUtility getLicensingUtilityRef(TransmissionBaseController txMain){

            EMLogger.logMethodEntry();
            if(null == myLicensingUtilityStub){
                myLicensingUtilityStub = new LicensingUtilityStub(txMain);
            }

            EMLogger.logMethodExit();
            return myLicensingUtilityStub;
        }

        /**
         * Returns a new stub on every call, in the commissioning context.
         */
        public AbisTerminationUIController getAbisTerminationUIControllerInstance()
        		throws EMException
        {
            final AbisTerminationUIControllerStub myAbisTerminationController =
                	new AbisTerminationUIControllerStub(ContextType.LAUNCHED_IN_COMMISSIONING);
            return myAbisTerminationController;
        }

        protected class AbisTerminationUIControllerStub extends AbisTerminationUIController
        {
            /**
             * The parent constructor gets null, and the given context is set right after it. Code
             * that runs inside the parent constructor therefore sees no context.
             */
            public AbisTerminationUIControllerStub(ContextType context) {
            	super(null);
				super.setContextType(context);
			}

			/**
			 * Mapping is always reported as disabled, whatever the context.
			 */
			@Override
			public boolean isAbisMappingEnabled() { return false; }

        }

    }

}
