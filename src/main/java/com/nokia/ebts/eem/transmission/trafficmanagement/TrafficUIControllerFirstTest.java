/*
 * Exercises TrafficUIController.actionPerformed for the IMPORT_BTN, DELETE_ALL_BTN, EXPORT_BTN,
 * CHANGE_REFERENCE_BTN, FETCH_ALLOCATIONS_BTN and Conflicts commands, and for a null event, with a
 * builder stub supplying every collaborator. setUp creates the builder stub and then the
 * controller under test. It replaces the controller repository's table through reflection and
 * installs an SCF model with one E1 interface on IF_1. It then initialises and launches the
 * controller, after which tests inject fields reflectively and fire ActionEvents. All nested stubs
 * are non-static inner classes, so they read the test's flags and update myCount and
 * myMethodEntryFlag, which is how a test steers what each stub answers. Assertions read either log
 * lines captured by VectorAppender or the TrafficUI stub's answers.
 */
package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelControlBuilder;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLevel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

import org.apache.logging.log4j.Level;

/**
 * Fixture state lives in instance fields; a public flag set before an event changes what the
 * matching stub returns, and tearDown puts the flags back to false.
 */
public class TrafficUIControllerFirstTest extends EMTest {

    /**
     * Main transmission controller taken from the builder stub; setUp reads the SCF model handler
     * and the traffic model from it, so both are builder-owned stubs.
     */
    private TransmissionMainUIController myMainCtrl = null;

    /**
     * Controller under test, constructed with the builder stub so every collaborator it requests
     * from the builder comes from the stubs defined below.
     */
    private TrafficUIController myTrafficCtrlRef = null;
    
    private TrafficUIController myTrafficCtrlCommissioningRef = null;
    
    /**
     * Owns the lazily created stubs; each getter caches its stub in a builder field, so everything
     * obtained from this one builder during a test is the same instance.
     */
    private TrafficUIControllerBuilderStub myBuilderInstance = null;

    /**
     * Handler stub whose current model is the builder's mySCFDataModelInstance;
     * updateCurrentScfModel on it replaces that reference and getLatestScfModel returns it.
     */
    private SCFModelInstanceHandler mySCFModelInstanceHandler = null;

    /**
     * Licensing stub that each test writes into the controller's myLicenceUtilityRef field before
     * firing its event.
     */
    private LicensingUtility myLicensingUtiliyInstance = null;

    /**
     * TrafficModelStub shared through the main controller stub; tests set OMUSIG interface,
     * timeslot, position and width on the display termination object it returns.
     */
    private TrafficModel myTrafficModel = null;
    
    /**
     * Read by the builder's confirmationDialog: when true, every call returns the delete-all
     * confirmation button text and increments myCount.
     */
    private boolean myYesFlag= false;
    
    private TrafficAssociations myTrafficAssoc;
    
    /**
     * With myNoFlag set and myYesFlag clear, confirmationDialog answers "No" on every call.
     */
    private boolean myNoFlag = false;
    
    /**
     * Makes confirmationDialog answer the cancel key only while myCount is zero or less, and "No"
     * once the counter has moved.
     */
    private boolean myNoFlag1 = false;
    
    /**
     * Shared counter incremented by both confirmationDialog and
     * TrafficAssociationsStub.searchAbisItem on every call, so a dialog call made before an action
     * shifts which search call still sees zero.
     */
    private int myCount = 0;
    
    /**
     * One switch for three stubs: it makes showProgressIndication and both addAbisSignal overloads
     * throw EMException, and changes the index getTRXListSelIndices returns.
     */
    public boolean myRaiseException = false;
    
    /**
     * When true, TrafficModelStub builds a fresh termination object on each call instead of
     * returning the inherited one.
     */
    private boolean isTrafficModelStubbed = false;
    
    /**
     * Drives three stubs at once: searchAbisItem returns false, getAllocatedSignalTrxID returns
     * null and isImportConflicting returns true.
     */
    public boolean myNullReturnFlag = false;
    
    /**
     * Makes TrafficAssociationsStub.getAbisAllocationsList return a one-element list instead of
     * running the real lookup.
     */
    public boolean isTrafficAssoStubbed = false;
    
    /**
     * Selects IF_1 rather than IF_10 as the answer of
     * TrafficAssociationsStub.getSignalInterfaceID.
     */
    public boolean myIF1ReturnFlag = false;
    
    /**
     * Selects IF_1 rather than IF_10 as the answer of TrafficAssociationsStub.getEdapInterfaceID.
     */
    public boolean myIF1EdapReturnFlag = false;
    
    /**
     * Makes TrafficAssociationsStub.getAbisSignal return null instead of an empty allocation item.
     */
    public boolean myNullSignalFlag = false;
    
    public boolean myNullListReturnFlag = false;
    
    /**
     * While myCount is still zero, makes searchAbisItem return false for that one call; later
     * calls return true because the counter has moved.
     */
    public boolean myNullReturnFlag1 = false;
    
    public boolean myNullListReturnFlag1 = false;
    
    public boolean myNullEDAPListReturnFlag = false;
    
    public boolean myNullEDAPListReturnFlag1 = false;
    
    /**
     * When true, AbisProtectionUIControllerStub reports traffic found without running the
     * inherited check.
     */
    public boolean isAbisProtectionUICtrlStubbed = false;
    
    /**
     * Forces validateTCHExistence on the validation stub to report VALRES_FAILURE.
     */
    public boolean myTCH_FailFlag = false;
    
    /**
     * Forces validateTRXSIGExistence on the validation stub to report VALRES_FAILURE.
     */
    public boolean myTRXSIG_FailFlag = false;
    
    /**
     * Forces both validateEDAP and validateEDAPExistence to fail; the two validators cannot be
     * failed separately.
     */
    public boolean myEDAP_FailFlag = false;
    
    /**
     * Forces validateTrafficAllocationOverlapping on the validation stub to report VALRES_FAILURE.
     */
    public boolean myValidation_FailFlag = false;
    
    /**
     * Forces validateOMUSIGEqaulity on the validation stub to report VALRES_FAILURE.
     */
    public boolean myOMUSIGEquality_FailFlag = false;
    
    /**
     * Makes getAllocatedSignalTrxID return a list holding SignalTrxIDType.EIGHT, unless
     * myNullReturnFlag has already forced null.
     */
    public boolean myNotEmptyFlag = false;
    
    /**
     * Makes both TRS processor stub methods, fetchTrafficAlloc and sendTrafficAlloc, throw
     * EMException.
     */
    private boolean myBTSExceptionFlag = false;
    
    public boolean testPassed = false;
    
    /**
     * Set to true by the builder's errorDialog and by TrafficUIStub.setEnableSendBtn, so a true
     * value alone does not show which of the two ran.
     */
    public boolean myMethodEntryFlag = false;
    
    /**
     * Fixture SCF model built in setUp: one in-use E1 interface on IF_1 with CRC, on an E1T1
     * plug-in unit, registered as the handler's current model.
     */
    private SCFDataModel mySCFModel =  null;
    
    private PlatformInterfaceSettingsItem myInterfaceItem = null;
    
    private TRScmData mytrs = null;
    
    private Unitmo myUnit = null;
    
    private ArrayList myList = null;
    
    /**
     * Makes getBTSModelDispatcherInstance throw CONTROLLER_REFERENCE_NOT_FOUND instead of
     * returning a dispatcher stub.
     */
    private boolean baseStatioModelDispatcherNotFoundException = false;

    /**
     * Same object as myMainCtrl, typed as TransmissionBaseController because the reflective main
     * UI injection targets a field declared on that class.
     */
    private TransmissionBaseController classundertest = null;
    
    /**
     * Builds the fixture in a fixed order: builder, controller, repository table, models, main UI,
     * then init and launch; each step reads what earlier steps created.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        VectorAppender.clearAppender();
        // The builder is an inner class of TrafficUIController and so needs an enclosing
        // controller instance; this first controller only supplies it and is not the one the tests
        // act on.
        myBuilderInstance = new TrafficUIControllerBuilderStub(
                new TrafficUIController(ContextType.LAUNCHED_STANDALONE,
                                        new AbisTerminationUIController(null)));
        // Second controller, wired to the builder stub; every test fires its events at this one.
        myTrafficCtrlRef = new TrafficUIController(ContextType.LAUNCHED_STANDALONE, 
                                                   myBuilderInstance);
        // Registers the stub controllers in the controller repository.
        CreateControllerInterface controllerInterface =
        	ControllerRepository.getCreateControllerInstance();
        
        // getDeclaredField finds only fields declared on the runtime class itself, so this lookup
        // depends on the repository instance's own class declaring theControllers.
        Field field = controllerInterface.getClass().
        	getDeclaredField("theControllers");
        
        field.setAccessible(true);
        
        // The replacement table holds exactly two entries, the main controller stub and a
        // dispatcher stub; writing it discards whatever the repository held before.
        Hashtable<ControllerId, ControllerInterface> table =
        	new Hashtable<ControllerId, ControllerInterface>();
        
        table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID,
        		  myBuilderInstance.getTransmissionMainUIController());
        // At this point baseStatioModelDispatcherNotFoundException is still false, so the builder
        // returns a dispatcher stub rather than throwing.
        table.put(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID,
        		  myBuilderInstance.getBTSModelDispatcherInstance());
        
        field.set(controllerInterface, table);
        
        // Main controller instance is taken from the builder.
        myMainCtrl = myBuilderInstance.getTransmissionMainUIController();
        classundertest = myMainCtrl;
        // Both getters are overridden in the main controller stub and create their stubs on first
        // use, so these are the same instances every later call returns.
        mySCFModelInstanceHandler = myMainCtrl.getSCFModelInstanceHandlerRef();
        myTrafficModel = myMainCtrl.getTrafficModelRef();
        
        mySCFModel = SCFModelInstanceHandler.createNewSCFModel();
		
		// Describes IF_1 as an in-use E1 line with CRC and mode MODE_E1_120; it is appended to the
		// unit's interface settings list below.
		myInterfaceItem = new PlatformInterfaceSettingsItem();
		myInterfaceItem.setInterfaceID(InterfaceIDType.IF_1);
		myInterfaceItem.setInterfaceName("E1");
		myInterfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
		myInterfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
		myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
		
		//Setting PIU_TYPE_E1T1 Details
		mytrs = mySCFModel.getMyTRScmData();

		TRENEmo myTRE = mytrs.getMyTRENEmo();	
		myTRE.setPiuType(PIUType.TYPE_E1T1);
        myUnit = mytrs.getMyUnitmo();
        myList = myUnit.getInterfaceSettingItemList();    
        myList.add(myInterfaceItem);     
        
        // The stub handler keeps this reference as its current model; getLatestScfModel returns it
        // until a test calls updateCurrentScfModel again.
        mySCFModelInstanceHandler.updateCurrentScfModel(mySCFModel);
	
        // Injects a stub main UI into the main controller.
        ReflectionHelper.setValueOfField("myTransmissionMainUI",
        		        new TransmissionMainUIStub(myMainCtrl),
        		        TransmissionBaseController.class, classundertest);
        
        // init receives LOCALLY_ONLINE and an ME launching mode before launchUI is given
        // TRAFFIC_ALLOCATION; an EMException from either call fails setUp, so no test body runs
        // against a partly initialised controller.
        try
        {
            // Initializes and launches the traffic controller.
            EMMainModel mainModel = new EMMainModel();
            LaunchingMode launchingMode = new LaunchingMode(LaunchingModeBTSType.ME);
            mainModel.setLaunchingMode(launchingMode);
            myTrafficCtrlRef.init(EMState.LOCALLY_ONLINE, mainModel);
            myTrafficCtrlRef.launchUI(MenuItemIdTSC.TRAFFIC_ALLOCATION);
        }
        catch(EMException e1)
        {
        	EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Exception while initializing TrafficUI Controller");
        }

        // getLicensingUtilityRef ignores its argument and caches a stub built around the builder's
        // main controller stub; it runs after getTransmissionMainUIController, before which that
        // field would still be null.
        myLicensingUtiliyInstance = myBuilderInstance.getLicensingUtilityRef(null);

    }

    /**
     * Clears the captured log after the base tearDown, sets the stub flags back to false and
     * myCount to zero, and drops the fixture references.
     */
    @Override
    protected void tearDown() throws Exception {
    	
        super.tearDown();
        VectorAppender.clearAppender();
        myRaiseException = false;
        myBTSExceptionFlag = false;
        myYesFlag = false;
        myNoFlag = false;
        myNullSignalFlag = false;
        myCount =0;
        myNoFlag1 = false;
        myNullReturnFlag = false;
        myNullReturnFlag1 = false;
        myNullEDAPListReturnFlag = false;
        myNullEDAPListReturnFlag1  = false;
        myNotEmptyFlag = false;
        myTCH_FailFlag = false;
        myTRXSIG_FailFlag = false;
        myEDAP_FailFlag = false;
        myValidation_FailFlag = false;
        myOMUSIGEquality_FailFlag = false;
        myNullListReturnFlag = false;
        myNullListReturnFlag1 = false;
      	testPassed = false;
      	myMethodEntryFlag = false;
      	myIF1EdapReturnFlag = false;
      	myBuilderInstance = null;
      	myLicensingUtiliyInstance = null;
      	myTrafficCtrlRef = null;
      	myMainCtrl = null;
      	mySCFModel =  null;
      	myInterfaceItem = null;
      	mytrs = null;
      	myUnit = null;
      	myList = null;
      	mySCFModelInstanceHandler = null;
      	myTrafficModel = null;
        
    }


    /**
     * Fires IMPORT_BTN with the display termination's OMUSIG on IF_1, position zero, timeslot
     * EIGHT and width 16K; if the controller asks the builder for a file chooser, the stub answers
     * CANCEL_OPTION because myFileChooserFlag is false.
     */
    public void testActionPerformed_Import(){

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
        ActionEvent event = new ActionEvent(new JButton(), 1, "IMPORT_BTN");

        setFieldValue("myLicenceUtilityRef", myLicensingUtiliyInstance);
        myTrafficCtrlRef.actionPerformed(event);

        // TrafficUIStub.isDeleteBtnSelected always returns false, so this assertion holds whenever
        // actionPerformed returned normally; reaching it is what shows the import path finished
        // without an exception.
        assertEquals(false, myBuilderInstance.getTrafficUI(myTrafficCtrlRef).isDeleteBtnSelected());
        abisMo = null;
    }


    /**
     * Passes a null event and expects the controller to log an ERROR line made of its qualified
     * method name followed by " event is null"; hasMessage searches the lines VectorAppender
     * captured.
     */
    public void testActionPerformed_EventNull(){

        // A fresh TrafficUIStub is injected directly, so this test's UI is not the cached instance
        // the builder's getTrafficUI hands out.
        TrafficUI trafficui = new TrafficUIStub();
        setFieldValue("myTrafficUI", trafficui);
        setFieldValue("myLicenceUtilityRef", myLicensingUtiliyInstance);

        myTrafficCtrlRef.actionPerformed(null);

        assertTrue("event is not null",
                VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.actionPerformed" +
                                          " event is null", Level.ERROR.toString()));

    }

    /**
     * Sets a field on myMainCtrl by reflection; getDeclaredField searches only the runtime class,
     * here TransmissionMainUIControllerStub, and not its superclasses. Each failure is logged and
     * turned into a test failure naming the exception kind, and the general Exception catch comes
     * last, as Java requires for the narrower catches to stay reachable.
     */
    private void setValueOfField(String field, Object value) {

        Class ctrlClass = myMainCtrl.getClass();

        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(myMainCtrl, value);
        } catch(SecurityException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch(NoSuchFieldException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch(IllegalArgumentException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }  catch(IllegalAccessException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch(Exception e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }
    
    /**
     * Same reflective setter aimed at myTrafficCtrlRef, whose runtime class is TrafficUIController
     * itself, so names such as myLicenceUtilityRef and myTrafficUI must be declared there.
     * setAccessible allows private fields to be written, and an IllegalArgumentException means the
     * value's type does not fit the field.
     */
    private void setFieldValue(String field, Object value) {

        Class ctrlClass = myTrafficCtrlRef.getClass();


        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(myTrafficCtrlRef, value);
        } catch(SecurityException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch(NoSuchFieldException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }  catch(IllegalArgumentException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }  catch(IllegalAccessException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch(Exception e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }

    }
     

    /**
     * Runs DELETE_ALL_BTN against a new SCF model holding one termination and one mapping for each
     * operation value CREATE, DELETE and EXIST, the CREATE termination matching the display
     * object's OMUSIG. myYesFlag makes the dialog stub confirm, and the abis protection stub is
     * told to report existing traffic.
     */
    public void testActionPerformed_DeleteAllPositiveConfirm_RsltSuccess(){
    	
    	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
    
        setFieldValue("myLicenceUtilityRef", myLicensingUtiliyInstance);
        
        myTrafficCtrlRef.initializeInterfaceFlags(8);
        
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_32K);
    	
        // This model becomes the handler's current model once updateCurrentScfModel is called
        // below, so it gets its own IF_1 interface item.
        SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();    	
    	TRScmData trs = scf.getMyTRScmData();
    	ArrayList abisList = trs.getMyAbisTerminationList();
    	ArrayList abisMappingList = trs.getMyAbisMappingList();
    	ArrayList abisTerminationList = trs.getMyAbisTerminationList();
    	
    	Unitmo unit = trs.getMyUnitmo();
    	ArrayList ifList = unit.getInterfaceSettingItemList();
    	
    	PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
    	interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
    	interfaceItem.setInterfaceName("E1");
    	interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
    	interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
    	interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);

    	ifList.add(interfaceItem);
    	
    	AbisTerminationmo createMo = new AbisTerminationmo();
    	createMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
    	
        // Each termination gets an empty, non-null reference timeslot list, and each mapping below
        // gets empty signal and EDAP lists, so they hold zero entries rather than null.
        createMo.setMyReferenceTimeslotsList(new ArrayList());

    	AbisTerminationmo deleteMo = new AbisTerminationmo();
    	deleteMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        deleteMo.setMyReferenceTimeslotsList(new ArrayList());
    	
    	AbisTerminationmo existMo = new AbisTerminationmo();
    	existMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        existMo.setMyReferenceTimeslotsList(new ArrayList());
    	
    	abisList.add(createMo);
    	abisList.add(deleteMo);
    	abisList.add(existMo);

    	AbisMappingmo createMapping = new AbisMappingmo();
    	createMapping.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
    	createMapping.setAbisSignalAllocationsItemList(new ArrayList());
        createMapping.setEdapAllocationsItemList(new ArrayList());
    	
    	AbisMappingmo deleteMapping = new AbisMappingmo();
    	deleteMapping.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
    	deleteMapping.setAbisSignalAllocationsItemList(new ArrayList());
        deleteMapping.setEdapAllocationsItemList(new ArrayList());
    	
    	AbisMappingmo existsMapping = new AbisMappingmo();
    	existsMapping.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
    	existsMapping.setAbisSignalAllocationsItemList(new ArrayList());
        existsMapping.setEdapAllocationsItemList(new ArrayList());
    	
    	abisMappingList.add(createMapping);
    	abisMappingList.add(deleteMapping);
    	abisMappingList.add(existsMapping);

    	createMo.setMyOmusigInterface(InterfaceIDType.IF_1);
    	createMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
    	createMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
    	createMo.setMyOmusigWidth(SignalWidthType.WIDTH_32K);
    	
    	// From here getLatestScfModel returns scf instead of the setUp fixture.
    	mySCFModelInstanceHandler.updateCurrentScfModel(scf);
    	
    	AbisTerminationmo displayMo = new AbisTerminationmo();
    	displayMo.setMyOmusigInterface(InterfaceIDType.IF_1);
    	displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
    	displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
    	displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_32K);

         try {
        	 ActionEvent event = new ActionEvent(new JButton(), 1, "DELETE_ALL_BTN");
             myYesFlag = true;
             // This direct call takes the yes branch, returning the confirmation button text and
             // raising myCount to 1 before the controller runs; the returned text is not used.
             myBuilderInstance.confirmationDialog(myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_ALERT_TITLE),
                                                  myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_DESC),
                                                  myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_DIALOG_TITLE),
                                                  myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_CONFIRMATION_DELETE_BTN),
                                                  myBuilderInstance.getMessage(ResourceBundleType.CANCEL_BTN));
            
             // Set just before the action so
             // AbisProtectionUIControllerStub.checkIfTrafficExistsAndUpdate returns true without
             // calling its superclass.
             isAbisProtectionUICtrlStubbed = true;
             myTrafficCtrlRef.actionPerformed(event);
         }
        catch(SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }  catch(IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // SecurityException and IllegalArgumentException are caught first and fail outright;
            // any other exception passes only if the handler stub already logged its ACCESS-level
            // exit from updateCurrentScfModel, the $ separators forming the binary name of the
            // nested stub class.
            assertTrue(" setEditIcon() is not invoked",
                    VectorAppender.hasMessage("Exiting com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIControllerFirstTest$TrafficUIControllerBuilderStub$SCFModelInstanceHandlerStub.updateCurrentScfModel" +
                    " ]", EMLevel.ACCESS.toString()));
         }

        // Reached only when no exception escaped or the log check passed; the stub's constant
        // false answer makes it hold.
        assertEquals(false, myBuilderInstance.getTrafficUI(myTrafficCtrlRef).isDeleteBtnSelected());
        abisList = null;
        abisMo = null;
        trs = null;
        scf = null;
        createMo= null;
        deleteMo= null;
        existMo= null;
    }


    /**
     * Same delete-all success scenario as the first test, on another freshly built model with
     * CREATE, DELETE and EXIST termination and mapping objects.
     */
    public void testActionPerformed_DeleteAllPositiveConfirm_RsltSuccess2(){

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // getLicensingUtilityRef returns its cached stub, so this yields the same object setUp
        // already stored.
        myLicensingUtiliyInstance = myBuilderInstance.getLicensingUtilityRef(null);
        setFieldValue("myLicenceUtilityRef", myLicensingUtiliyInstance);
        
        myTrafficCtrlRef.initializeInterfaceFlags(8);
        
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_32K);
    	
        SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
    	TRScmData trs = scf.getMyTRScmData();
    	ArrayList abisList = trs.getMyAbisTerminationList();
    	ArrayList abisMappingList = trs.getMyAbisMappingList();
    	ArrayList abisTerminationList = trs.getMyAbisTerminationList();
    	
    	Unitmo unit = trs.getMyUnitmo();
    	ArrayList ifList = unit.getInterfaceSettingItemList();
    	
    	PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
    	interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
    	interfaceItem.setInterfaceName("E1");
    	interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
    	interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
    	interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);

    	ifList.add(interfaceItem);
    	
    	AbisTerminationmo createMo = new AbisTerminationmo();
    	createMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
    	
        createMo.setMyReferenceTimeslotsList(new ArrayList());

    	AbisTerminationmo deleteMo = new AbisTerminationmo();
    	deleteMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        deleteMo.setMyReferenceTimeslotsList(new ArrayList());
    	
    	AbisTerminationmo existMo = new AbisTerminationmo();
    	existMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        existMo.setMyReferenceTimeslotsList(new ArrayList());
    	
    	abisList.add(createMo);
    	abisList.add(deleteMo);
    	abisList.add(existMo);

    	AbisMappingmo createMapping = new AbisMappingmo();
    	createMapping.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
    	createMapping.setAbisSignalAllocationsItemList(new ArrayList());
        createMapping.setEdapAllocationsItemList(new ArrayList());
    	
    	AbisMappingmo deleteMapping = new AbisMappingmo();
    	deleteMapping.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
    	deleteMapping.setAbisSignalAllocationsItemList(new ArrayList());
        deleteMapping.setEdapAllocationsItemList(new ArrayList());
    	
    	AbisMappingmo existsMapping = new AbisMappingmo();
    	existsMapping.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
    	existsMapping.setAbisSignalAllocationsItemList(new ArrayList());
        existsMapping.setEdapAllocationsItemList(new ArrayList());
    	
    	abisMappingList.add(createMapping);
    	abisMappingList.add(deleteMapping);
    	abisMappingList.add(existsMapping);

    	createMo.setMyOmusigInterface(InterfaceIDType.IF_1);
    	createMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
    	createMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
    	createMo.setMyOmusigWidth(SignalWidthType.WIDTH_32K);
    	

    	// scf becomes the current model, displacing the setUp fixture for the rest of this test.
    	mySCFModelInstanceHandler.updateCurrentScfModel(scf);

    	AbisTerminationmo displayMo = new AbisTerminationmo();
    	displayMo.setMyOmusigInterface(InterfaceIDType.IF_1);
    	displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
    	displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
    	displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_32K);

        try {
        	ActionEvent event = new ActionEvent(new JButton(), 1, "DELETE_ALL_BTN");
            myYesFlag = true;
            myBuilderInstance.confirmationDialog(myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_ALERT_TITLE),
                                                 myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_DESC),
                                                 myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_DIALOG_TITLE),
                                                 myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_CONFIRMATION_DELETE_BTN),
                                                 myBuilderInstance.getMessage(ResourceBundleType.CANCEL_BTN));
           
            // As in the first success test, the abis protection check is stubbed to true before
            // the action.
            isAbisProtectionUICtrlStubbed = true;
       		myTrafficCtrlRef.actionPerformed(event);
            
		} catch(SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }  catch(IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Same rule as the first success test: only a logged exit from the handler stub's
            // updateCurrentScfModel lets a runtime exception pass.
            assertTrue(" setEditIcon() is not invoked",
                    VectorAppender.hasMessage("Exiting com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIControllerFirstTest$TrafficUIControllerBuilderStub$SCFModelInstanceHandlerStub.updateCurrentScfModel" +
                    " ]", EMLevel.ACCESS.toString()));
         }
        assertEquals(false, myBuilderInstance.getTrafficUI(myTrafficCtrlRef).isDeleteBtnSelected());
        abisList = null;
        abisMo = null;
        trs = null;
        scf = null;
        createMo= null;
        deleteMo= null;
        existMo= null;
    }


    /**
     * Reuses the setUp model instead of building a new one: its IF_1 interface is renamed T1 and
     * loses its interface type, and CREATE, DELETE and EXIST objects are added before delete all
     * is confirmed.
     */
    public void testActionPerformed_DeleteAllPositiveConfirmRsltSuccess_UpdateUIException(){

    	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myLicensingUtiliyInstance = myBuilderInstance.getLicensingUtilityRef(null);
        setFieldValue("myLicenceUtilityRef", myLicensingUtiliyInstance);
        // getLatestScfModel returns whatever updateCurrentScfModel last stored, which setUp set to
        // mySCFModel; trs is read from mySCFModel directly.
        SCFDataModel scf = (SCFDataModel)mySCFModelInstanceHandler.getLatestScfModel();
        TRScmData trs = mySCFModel.getMyTRScmData();
    	Unitmo unit = trs.getMyUnitmo();
    	ArrayList ifList = unit.getInterfaceSettingItemList();    	
    	// get(0) depends on setUp having added the IF_1 item; on an empty list it would throw
    	// IndexOutOfBoundsException.
    	PlatformInterfaceSettingsItem interfaceItem = (PlatformInterfaceSettingsItem)ifList.get(0);
    	interfaceItem.setInterfaceName("T1");
    	// Clearing the type leaves the interface with no mode value for the delete-all handling to
    	// read.
    	interfaceItem.setInterfaceType(null);
	
    	AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_32K);
        // The new termination and mapping objects go into the lists of the fixture's TRS data,
        // after any entries already there.
        ArrayList abisList = trs.getMyAbisTerminationList();
    	ArrayList abisMappingList = trs.getMyAbisMappingList();
    	
    	AbisTerminationmo createMo = new AbisTerminationmo();
    	createMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
    	
        createMo.setMyReferenceTimeslotsList(new ArrayList());

    	AbisTerminationmo deleteMo = new AbisTerminationmo();
    	deleteMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        deleteMo.setMyReferenceTimeslotsList(new ArrayList());
    	
    	AbisTerminationmo existMo = new AbisTerminationmo();
    	existMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        existMo.setMyReferenceTimeslotsList(new ArrayList());
    	
    	abisList.add(createMo);
    	abisList.add(deleteMo);
    	abisList.add(existMo);

    	AbisMappingmo createMapping = new AbisMappingmo();
    	createMapping.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
    	createMapping.setAbisSignalAllocationsItemList(new ArrayList());
        createMapping.setEdapAllocationsItemList(new ArrayList());
    	
    	AbisMappingmo deleteMapping = new AbisMappingmo();
    	deleteMapping.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
    	deleteMapping.setAbisSignalAllocationsItemList(new ArrayList());
        deleteMapping.setEdapAllocationsItemList(new ArrayList());
    	
    	AbisMappingmo existsMapping = new AbisMappingmo();
    	existsMapping.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
    	existsMapping.setAbisSignalAllocationsItemList(new ArrayList());
        existsMapping.setEdapAllocationsItemList(new ArrayList());
    	
    	abisMappingList.add(createMapping);
    	abisMappingList.add(deleteMapping);
    	abisMappingList.add(existsMapping);

    	createMo.setMyOmusigInterface(InterfaceIDType.IF_1);
    	createMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
    	createMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
    	createMo.setMyOmusigWidth(SignalWidthType.WIDTH_32K);
    	
    	// Stores the same model again, so getLatestScfModel still returns the fixture, now holding
    	// the added objects.
    	mySCFModelInstanceHandler.updateCurrentScfModel(scf);

    	AbisTerminationmo displayMo = new AbisTerminationmo();
    	displayMo.setMyOmusigInterface(InterfaceIDType.IF_1);
    	displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
    	displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
    	displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_32K);
        
        ActionEvent event = new ActionEvent(new JButton(), 1, "DELETE_ALL_BTN");
        
         try {
            myYesFlag = true;
            myBuilderInstance.confirmationDialog(myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_ALERT_TITLE),
                                                 myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_DESC),
                                                 myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_DIALOG_TITLE),
                                                 myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_CONFIRMATION_DELETE_BTN),
                                                 myBuilderInstance.getMessage(ResourceBundleType.CANCEL_BTN));
            
             isAbisProtectionUICtrlStubbed = true;
             myTrafficCtrlRef.actionPerformed(event);

		} catch(SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }  catch(IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // An escaping exception is accepted only with the handler stub's exit line in the
            // captured log.
            assertTrue(" setEditIcon() is not invoked",
                    VectorAppender.hasMessage("Exiting com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIControllerFirstTest$TrafficUIControllerBuilderStub$SCFModelInstanceHandlerStub.updateCurrentScfModel" +
                    " ]", EMLevel.ACCESS.toString()));
         }
        assertEquals(false, myBuilderInstance.getTrafficUI(myTrafficCtrlRef).isDeleteBtnSelected());
        abisList = null;
        abisMo = null;
        interfaceItem=null;
        trs = null;
        scf = null;
        createMo= null;
        deleteMo= null;
        existMo= null;
    }


    /**
     * Confirms delete all with the fixture unchanged and isAbisProtectionUICtrlStubbed left false,
     * so AbisProtectionUIControllerStub, if consulted, delegates to the inherited check. With no
     * catch here, any exception from actionPerformed fails the test.
     */
    public void testActionPerformed_DeleteAllPositiveConfirm_RsltFail(){

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myLicensingUtiliyInstance = myBuilderInstance.getLicensingUtilityRef(null);
        setFieldValue("myLicenceUtilityRef", myLicensingUtiliyInstance);
        ActionEvent event = new ActionEvent(new JButton(), 1, "DELETE_ALL_BTN");
        myYesFlag = true;
        // The direct call raises myCount to 1 and its confirmation text is not used.
        myBuilderInstance.confirmationDialog(myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_ALERT_TITLE),
                                             myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_DESC),
                                             myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_DIALOG_TITLE),
                                             myBuilderInstance.getMessage(ResourceBundleType.DELETE_ALL_CONFIRMATION_DELETE_BTN),
                                             myBuilderInstance.getMessage(ResourceBundleType.CANCEL_BTN));
        myTrafficCtrlRef.actionPerformed(event);
        assertEquals(false, myBuilderInstance.getTrafficUI(myTrafficCtrlRef).isDeleteBtnSelected());
    }

    /**
     * Fires EXPORT_BTN; a builder file chooser answers CANCEL_OPTION from showSaveDialog because
     * myFileChooserFlag is false, and writeToSCF on the SCF handling stub returns quietly because
     * myFileWriteSuccess defaults to true.
     */
    public void testActionPerformed_Export(){

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myLicensingUtiliyInstance = myBuilderInstance.getLicensingUtilityRef(null);
        setFieldValue("myLicenceUtilityRef", myLicensingUtiliyInstance);
        ActionEvent event = new ActionEvent(new JButton(), 1, "EXPORT_BTN");
        myTrafficCtrlRef.actionPerformed(event);
        assertEquals(false, myBuilderInstance.getTrafficUI(myTrafficCtrlRef).isDeleteBtnSelected());
    }


    /**
     * Fires CHANGE_REFERENCE_BTN and checks that no INFO line with the method name, a tab and
     * "Update Reference button selected" was captured; the second assertion holds whenever the
     * action returns, as the stub's isChangeReferenceBtnSelected always returns false.
     */
    public void testActionPerformed_UPDATE_REFERENCE_BTN(){
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        ActionEvent event = new ActionEvent(new JButton(), 1, "CHANGE_REFERENCE_BTN");
        myLicensingUtiliyInstance = myBuilderInstance.getLicensingUtilityRef(null);
        setFieldValue("myLicenceUtilityRef", myLicensingUtiliyInstance);
        myTrafficCtrlRef.actionPerformed(event);
        assertFalse("UPDATE_REFERENCE not clicked",
                VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.actionPerformed" +
                                          "\tUpdate Reference button selected",
                                          Level.INFO.toString()));

        assertEquals(false, myBuilderInstance.getTrafficUI(myTrafficCtrlRef).isChangeReferenceBtnSelected());
    }

    /**
     * Fires FETCH_ALLOCATIONS_BTN; with myBTSExceptionFlag false, the TRS processor stub's
     * fetchTrafficAlloc returns without doing anything.
     */
    public void testActionPerformed_FetchAllocations(){
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        ActionEvent event = new ActionEvent(new JButton(), 1, "FETCH_ALLOCATIONS_BTN");
        myLicensingUtiliyInstance = myBuilderInstance.getLicensingUtilityRef(null);
        setFieldValue("myLicenceUtilityRef", myLicensingUtiliyInstance);
        myTrafficCtrlRef.actionPerformed(event);
        assertEquals(false, myBuilderInstance.getTrafficUI(myTrafficCtrlRef).isDeleteBtnSelected());
        // Runs only after the assertion passes, so a failed assertion skips removeRef.
        ObjectModel objmodel = ObjectModel.getReference();
        objmodel.removeRef();
    }

    /**
     * Fires the Conflicts command without reloading the logging configuration; showConflicts on
     * the allocation controller stub does nothing, so nothing is shown if the action reaches it.
     */
    public void testActionPerformed_ConflictsBtn(){
        ActionEvent event = new ActionEvent(new JButton(), 1, "Conflicts");
        myLicensingUtiliyInstance = myBuilderInstance.getLicensingUtilityRef(null);
        setFieldValue("myLicenceUtilityRef", myLicensingUtiliyInstance);
        myTrafficCtrlRef.actionPerformed(event);
        assertEquals(false, myBuilderInstance.getTrafficUI(myTrafficCtrlRef).isDeleteBtnSelected());
    }

    /**
     * Builder stub handed to the controller under test. Each getter creates one stub on first use
     * and caches it, so repeated calls in a test share an instance, while dialog and file chooser
     * answers follow the test's flags.
     */
    protected class TrafficUIControllerBuilderStub extends TrafficUIController.TrafficUIControllerBuilder {


        /**
         * Created on the first call to the main controller stub's getSCFModelInstanceHandlerRef.
         */
        public SCFModelInstanceHandlerStub mySCFModelInstanceHandlerStub = null;
        public CommonPDHAllocationControllerStub myCommonPDHAllocationControllerStub = null;
        /**
         * Current model of the SCF model handler stub; null until updateCurrentScfModel is first
         * called.
         */
        public SCFDataModel mySCFDataModelInstance = null;
        /**
         * Built by getLicensingUtilityRef on its first call and returned on every later call.
         */
        public LicensingUtility myLicensingUtilityControllerStub = null;
        private TransmissionMainUIControllerStub
            myTransmissionMainUIControllerStub = null;
        private TransmissionMainCommWizardUIController
            myTransmissionMainCommWizardUIController = null;
        // Variables defining state of certain Stubbed methods.
        private TrafficUIStub myTrafficUIStub = null;

        private LineInterfaceAssociationsStub  myLineInterfaceAssociationsStub = null;

        private TrafficAssociationsStub myTrafficAssociationsStub = null;

        private TransmissionMainAssociationsStub myTransmissionMainAssociationsStub = null;

        private SCFHandlingControllerStub mySCFHandlingStub =  null;

        private TrafficModelStub myTrafficModelStub = null;

        private TrafficValidationStub myTrafficValidationStub = null;
        
        private TRSSendResponseProcessorStub myTRSProcessorStub = null;
        
		/**
		 * Shared by writeToSCF and populateDataModelFromFilePath: when false, writes throw
		 * XML_IO_OPERATION_FAILURE and reads throw one of two read errors.
		 */
		public boolean myFileWriteSuccess = true;
		
		/**
		 * Read only when myFileWriteSuccess is false, to choose XML_IO_OPERATION_FAILURE over
		 * SCF_UNKNOWN_READ_FAILURE for reads.
		 */
		public boolean myIOExceptionFlag = false;
		
		/**
		 * Makes a successful read return a bare SCFDataModel from its constructor, without the
		 * termination and mapping objects.
		 */
		public boolean myCreateMoNull = false;
		
		/**
		 * When true, the file chooser stub answers APPROVE_OPTION for both open and save dialogs;
		 * otherwise CANCEL_OPTION.
		 */
		public boolean myFileChooserFlag = false;
		
		/**
		 * Replaced on every getFileChooser call, so it refers to the chooser handed out most
		 * recently.
		 */
		public FileChooserStub myFileChooserStub = null;

        private GUIServicesInterfaceStub myGUIServicesInterfaceStub = null;
        
        
        /**
         * inRef.super() is the qualified superclass constructor call Java requires when the
         * superclass is an inner class; it makes inRef the enclosing TrafficUIController of this
         * builder.
         */
        public TrafficUIControllerBuilderStub(TrafficUIController inRef) {
            inRef.super();
        }
        
        /**
         * Returns one TrafficValidationStub per builder, so the failure flags on the test govern
         * every validation requested through it.
         */
        @Override
        public TrafficValidation getTrafficValidation() {

    		EMLogger.logMethodEntry();
            if (myTrafficValidationStub == null) {
                myTrafficValidationStub = new TrafficValidationStub();
            }
    		EMLogger.logMethodExit();
            return myTrafficValidationStub;
        }

        /**
         * getController reaches this for APPLICATION_MAIN_CONTROLLER_ID, and the stub is cached
         * after the first call.
         */
        public GUIServicesInterfaceStub getGUIServicesInterface() {

            if(null == myGUIServicesInterfaceStub) {
                myGUIServicesInterfaceStub = new GUIServicesInterfaceStub();
            }
            return myGUIServicesInterfaceStub;
        }

        /**
         * Routes two IDs to local stubs and passes every other ID to ControllerRepository, whose
         * table setUp replaced; IDs are compared with ==, so only the identical constant objects
         * match.
         */
        @Override
        public ControllerInterface getController(
                ControllerId ctrlId) throws EMException {
            
            ControllerInterface ctrl = null;
            if (ctrlId == ControllerId.SCFHANDLING_CONTROLLER_ID) {
                ctrl = getSCFHandlingController();
            }
            else if(ControllerId.APPLICATION_MAIN_CONTROLLER_ID == ctrlId ){
                ctrl = getGUIServicesInterface();
            } else {
                 ctrl = ControllerRepository.getController(ctrlId);
            }               
            
            return ctrl;
        }

        public SCFHandlingControllerStub getSCFHandlingController() {

            if (mySCFHandlingStub == null) {
                mySCFHandlingStub = new SCFHandlingControllerStub();
            }
            return mySCFHandlingStub;
        }
        
        /**
         * Ignores ctrlRef and returns one cached TrafficUIStub, the same instance any earlier
         * caller received, which is why tests can read button state through it.
         */
        @Override
        public TrafficUI getTrafficUI(TrafficUIController ctrlRef) {

            if (myTrafficUIStub == null) {
                myTrafficUIStub = new TrafficUIStub();
            }
            return myTrafficUIStub;
        }

        /**
         * Creates the main controller stub with a null repository key on first use; setUp
         * registers this instance in the repository table and uses it as myMainCtrl.
         */
        public TransmissionMainUIController getTransmissionMainUIController() {
            if (myTransmissionMainUIControllerStub == null) {
                myTransmissionMainUIControllerStub =
                    new TransmissionMainUIControllerStub(null);
            }
            return myTransmissionMainUIControllerStub;
        }

        /**
         * Throws CONTROLLER_REFERENCE_NOT_FOUND when the test flag is set; otherwise constructs a
         * BaseStationModelController for ME mode and returns a new dispatcher stub, so each call
         * yields a different dispatcher.
         */
        @Override
        public ControllerInterface getBTSModelDispatcherInstance()
            throws EMException {

            if(true == baseStatioModelDispatcherNotFoundException){
                throw new EMException(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND, "Controller referece not found for ID :" + ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID.getControllerString());
            }

            BaseStationModelControlBuilder builder = new BaseStationModelControlBuilder();
            new BaseStationModelController(builder,LaunchingModeBTSType.ME);
            return new BaseStationModelDispatcherStub(null);
        }
        
        /**
         * The argument is ignored; the stub is built once around this builder's main controller
         * stub, which is null if getTransmissionMainUIController has not yet run.
         */
        @Override
        public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController){
            if (myLicensingUtilityControllerStub == null){
                myLicensingUtilityControllerStub = new LicensingUtiliyControllerStub(this.myTransmissionMainUIControllerStub);
            }
            return myLicensingUtilityControllerStub;
        }
        
        /**
         * Cached with the model of its first call; later calls return the same stub even when a
         * different SCF model is passed.
         */
        @Override
        public LineInterfaceAssociations getLineInterfaceAssociations(
                SCFDataModel scfData) {
            if (myLineInterfaceAssociationsStub == null) {
                myLineInterfaceAssociationsStub =
                    new LineInterfaceAssociationsStub(scfData);
            }
            return myLineInterfaceAssociationsStub;
        }

        /**
         * Same caching rule: the TrafficAssociationsStub stays built from the model passed when it
         * was first created.
         */
        @Override
        public TrafficAssociations getTrafficAssociations(SCFDataModel scfData) {

            if (myTrafficAssociationsStub == null) {
                myTrafficAssociationsStub = new TrafficAssociationsStub(scfData);
            }
            return myTrafficAssociationsStub;
        }

        /**
         * Same first-model caching as the other association getters.
         */
        public TransmissionMainAssociations getTransmissionMainAssociations(
                SCFDataModel scfData) {

            if (myTransmissionMainAssociationsStub == null) {
                myTransmissionMainAssociationsStub =
                    new TransmissionMainAssociationsStub(scfData);
            }
            return myTransmissionMainAssociationsStub;
        }
        
        /**
         * Caches one TRSSendResponseProcessorStub, whose fetch and send calls throw only when
         * myBTSExceptionFlag is set.
         */
        @Override
        public TRSSendResponseProcessor getTRSProcessor() {
    		EMLogger.logMethodEntry();
            if (myTRSProcessorStub == null) {
                myTRSProcessorStub = new TRSSendResponseProcessorStub();
            }
    		EMLogger.logMethodExit();
            return myTRSProcessorStub;
        }

        public TransmissionMainCommWizardUIController
        getTransmissionMainCommWizardUIController() {

            if (myTransmissionMainCommWizardUIController == null) {
                myTransmissionMainCommWizardUIController =
                    new TransmissionMainCommWizardUIControllerStub();
            }
            return myTransmissionMainCommWizardUIController;
        }

        /**
         * Answers without showing a dialog, and every branch increments myCount; myYesFlag wins
         * and returns the delete-all confirmation button text. Otherwise the cancel key comes back
         * when myNoFlag is clear and either myNoFlag1 is clear or myCount is at most 0, else "No".
         * Example with only myNoFlag1 set: the first call, at myCount 0, returns the cancel key
         * and makes it 1, and the second returns "No". Only the yes branch logs a method exit.
         */
        @Override
        public String confirmationDialog(String alertTitle, String message,
                                         String dialogTitle, String yesBtnName,
                                         String noBtnName) {
            
                EMLogger.logMethodEntry();
                if(myYesFlag){
                    EMLogger.logMethodExit();
                    myCount++;
                return TransmissionUtilities.
                            getMessage(ResourceBundleType.DELETE_ALL_CONFIRMATION_DELETE_BTN);
                }
                else if(!myNoFlag && (!myNoFlag1 || myCount<=0)){
                    myCount++;
                    // Returns the bundle key itself, not the resolved message the yes branch
                    // produces.
                    return ResourceBundleType.CANCEL_BTN.getKey();
                }
                else{
                    myCount++;
                 return "No";
                }
        }

        /**
         * Shows nothing; it only raises myMethodEntryFlag so a test can tell an error dialog was
         * requested.
         */
        @Override
        public void errorDialog(String alertTitle, String message,
                                String dialogTitle) {

            myMethodEntryFlag = true;
        }
        
        @Override
        public void warningDialog(String alertTitle, String message,
                                String dialogTitle){
        }
        
        /**
         * Hands out a new FileChooserStub with an XML filter on every call and keeps it in
         * myFileChooserStub.
         */
        @Override
        
        public EMFileChooser getFileChooser(){
    		        	
        	myFileChooserStub = new FileChooserStub();
        	CommonFileFilter filter = new CommonFileFilterStub(new String[] {"xml"}, "XML Files");
        	myFileChooserStub.setFileFilter(filter);
        	
        	return myFileChooserStub;
        	
        }
        
        /**
         * Returns a new plain TrafficModel on each call, unlike the main controller stub, which
         * returns the cached TrafficModelStub.
         */
        public TrafficModel getTrafficModelRef() {

    		EMLogger.logMethodEntry();
    		EMLogger.logMethodExit();
            return new TrafficModel();
        }
        
    	/**
    	 * Logs entry and exit but never runs runnableObj, so work handed to invokeLater does not
    	 * happen in these tests.
    	 */
    	@Override
    	public void invokeLater(Runnable runnableObj) {

    	    EMLogger.logMethodEntry();
    	    EMLogger.logMethodExit();
    	}

        /**
         * GUI services stub returned for APPLICATION_MAIN_CONTROLLER_ID; its methods do nothing or
         * return null, false, a fixed path string or SUCCESS.
         */
        protected class GUIServicesInterfaceStub implements
                GUIServicesInterface, ControllerInterface {

            @Override
            public void enableCablingButtons() {
            }

            @Override
            public EMFrame getEMUIReference() {
                return null;
            }

            @Override
            public EMState getConnectionStatus() {
                return null;
            }

            @Override
            public void restoreBaseStationView() {

            }

            @Override
            public void setMenuItemsState(ArrayList menuItemsList,
                                          boolean menuState) {
            }

            public void setMenuEnable(int menuId, boolean menuState) {
            }
            
            @Override
            public String getDefaultSavePath(){
            	return "c:\\";
            }
            
            @Override
            public void setDefaultSavePath(String savePath)
            {
            }

            public void init(EMState currState) throws EMException {
            
            }

            public JComponent[] launchUI(String param) {
                return null;
            }

            @Override
            public EMGeneralConstants disposeController() {
                return EMGeneralConstants.SUCCESS;
            }

            @Override
            public void suspendController() {
            }

            @Override
            public ControllerId getControllerID() {
                return null;
            }

            @Override
            public EMStateTransition isStateAllowed(
                    EMState nextState, EMTrigger trigger) {
                return null;
            }

            @Override
            public void setState(EMState state) {
            }

            @Override
            public boolean isBlockingAllowed() {
                return false;
            }

            @Override
            public void showF1Help() {
            }

            @Override
            public void setMenuEnable(MenuItemIdTSC menuId, boolean menuState) {
            }


            @Override
            public void showProperties(EMPanel logicalUI)
            {
            }

        @Override
        public void showEventsView(EMPanel eventsView){
            }

        @Override
        public void suspendControllers() {
            
        }

        @Override
        public ConnectionModeType getConnectionMode() {
            
            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC param) {
            return null;
        }

        @Override
        public void resetBTSConfigUploadStatus() {
            
        }

        @Override
        public void setBTSConfigUploadStatus() {
          
        }

        @Override
        public void setLastUserActionStatus(String cmdSent, BTSObject btsObject) {
            
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
            return null;
        }

        @Override
        public BTSParamInfoInterface getBTSParamInfoInterface() {
            
            return null;
        }

        @Override
        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
           
       }

        @Override
        public void changeMenuStateOnVLANState_ME(int status) {
            
            
        }

        @Override
        public void setExternalConnectionInterfaceStatus(boolean externalConnectionActive) {
            
        }

        @Override
        public void setEmIdleSessionParams() {
           
        }
        }
        
        /**
         * File chooser whose open and save dialogs return at once with a result chosen by
         * myFileChooserFlag.
         */
        private class FileChooserStub extends EMFileChooser{
        	
        	@Override
        	public int showSaveDialog(Component parent){
        		if(myFileChooserFlag)
        		return JFileChooser.APPROVE_OPTION;
        		else
        		return JFileChooser.CANCEL_OPTION;	
        	}
        	
            @Override
            public int showOpenDialog(Component parent){
        		if(myFileChooserFlag)
                return JFileChooser.APPROVE_OPTION;
                else
                return JFileChooser.CANCEL_OPTION;   
            }
        	
        	/**
        	 * Returns the same fixed path whatever was chosen; constructing a File does not touch
        	 * the disk.
        	 */
        	@Override
        	public File getSelectedFile(){
        		
        		File file = new File("C:/"+"a"+".tmn");
        		return file;        		
        	}
        	
        }

        
        /**
         * Passes its extension array and description straight to CommonFileFilter.
         */
        private class CommonFileFilterStub extends CommonFileFilter
		{
			public CommonFileFilterStub(String[] a, String b) {
				super(a,b);
			}

			/**
			 * Returns a fixed description of the filter.
			 */
			@Override
			public String getDescription()
			{
				return "XML Files (.xml)";
			}
			
		} 

        /**
         * SCF handling stub: reads and writes succeed or fail by myFileWriteSuccess, and other
         * operations do nothing or return null, zero, false or SUCCESS.
         */
        protected class SCFHandlingControllerStub implements
                SCFHandlingInterface, ControllerInterface {

            /**
             * Writes nothing; fileName, scfModel and fileType are ignored.
             */
            @Override
            public void writeToSCF(String fileName, SCFDataModel scfModel, FileType fileType)
                    throws EMException
            {
            	if(myFileWriteSuccess){
            		
            	}
            	else
            		throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE);

            }

            /**
             * Ignores the path and type. On success it builds a model with one CREATE termination
             * whose OMUSIG is on IF_2, position FOUR, timeslot THIRTY, width 16K, plus one CREATE
             * mapping with no allocation lists set, or a bare model when myCreateMoNull is set. On
             * failure myIOExceptionFlag picks XML_IO_OPERATION_FAILURE, else
             * SCF_UNKNOWN_READ_FAILURE.
             */
            @Override
            public SCFDataModel populateDataModelFromFilePath(String fileName, FileType fileType)
            		throws EMException
            {
            	if(myFileWriteSuccess)  {
            		if(myCreateMoNull)
            			return new SCFDataModel();
            		
            		SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
            		
            		TRScmData trs = scfModel.getMyTRScmData();
            		ArrayList abisList1= trs.getMyAbisTerminationList();
            		ArrayList abisList2= trs.getMyAbisMappingList();
            		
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
            		
            		return scfModel;
            	}
            	else{
            		if(myIOExceptionFlag)
            			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE);
            		else
            			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE);
            	}
            }

            public void uploadSCF(ControllerId controllerID) throws EMException {
            }

            @Override
            public CablingModel populateCablingModel(SCFDataModel scfModel)
                    throws EMException {
            
                return null;
            }

            public void init(EMState currState) throws EMException {
            
            }

            public JComponent[] launchUI(String param) {
                return null;
            }

            @Override
            public EMGeneralConstants disposeController() {
                return EMGeneralConstants.SUCCESS;
            }

            @Override
            public void suspendController() {
            }

            @Override
            public ControllerId getControllerID() {
                return null;
            }

            @Override
            public EMStateTransition isStateAllowed(
                    EMState nextState, EMTrigger trigger) {
                return null;
            }

            @Override
            public void setState(EMState state) {
            }

            @Override
            public boolean isBlockingAllowed() {
                return false;
            }

            @Override
            public void showF1Help() {
            }

            @Override
            public JComponent[] launchUI(MenuItemIdTSC param) {
               return null;
            }

            @Override
            public String convertToXMLString(SCFDataModel sections,FileType myFileType) throws EMException
            {
                  return null;
            }

            @Override
            public short uploadSCF(SCFNotificationInterface ref) throws EMException
            {

                  return 0;
            }

            @Override
            public short sendSCF(String scfFilePath, ControllerId btsNoderef) throws EMException
            {
                    return 0;
            }

            @Override
            public void removeControllerRef(SCFNotificationInterface ref) {
            }

            @Override
            public void sendStopFileUploadCmd(FileUploadType fileType){ 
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
        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
            return null;
        }

        @Override
        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
            
        }

        @Override
        public LaunchingModeBTSType getLaunchingMode() {
            return null;
        }

        @Override
        public MetaData getMetaData() {
            return null;
        }

        @Override
        public float getSCFVersion() {
            return 0.0f;
        }
        }

        /**
         * Licensing stub the builder caches, constructed around the controller passed in.
         */
        protected class LicensingUtiliyControllerStub extends LicensingUtility
        {
            public LicensingUtiliyControllerStub(TransmissionBaseController trsMainController) {
                super(trsMainController);
            }

            /*
             * Always reports no licence violation.
             */
            @Override
            public String checkForLicenceViolation(TRSFeatureName featureName){
                return "";
            }
        }

        /**
         * Main transmission controller stub: icon, selection and node-configuration methods only
         * log entry and exit, and the model getters return builder-owned stubs created on first
         * use, so every caller shares them.
         */
        protected class TransmissionMainUIControllerStub extends TransmissionMainUIController {

            /**
             * Package-private; the builder passes a null key.
             */
            TransmissionMainUIControllerStub(ControllerRepository.ControllerKey key) {

                super(key);
            }

            public void setInterfaceEditIcon(InterfaceIDType interfaceId) {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
            }

            public void setSelectedInterface(InterfaceIDType interfaceId) {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();            	
            }
            
            // Throws only when myRaiseException is set.
            @Override
            public void showProgressIndication(String context, FunctionalityIDType id) throws EMException {
                if (myRaiseException) {
                    throw new EMException("ERROR");
                }
            }

            /**
             * Returns a new AbisProtectionUIControllerStub on each call, so no state carries from
             * one call to the next.
             */
            public AbisProtectionUIController getAbisProtectionControllerRef() {
                return new AbisProtectionUIControllerStub(ContextType.LAUNCHED_STANDALONE);
            }
            
            @Override
            public void clearAllInterfacesEditIcons() {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
            }
            
            @Override
            public void sendNodeConfigurations() {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
            }
            
            @Override
            public void setAllInterfacesEditIcons(){
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
            }
            
            /**
             * The handler stub is stored on the builder, not on this controller, so it lasts as
             * long as the builder does.
             */
            @Override
            public SCFModelInstanceHandler getSCFModelInstanceHandlerRef() {

                EMLogger.logMethodEntry();
                if (mySCFModelInstanceHandlerStub == null) {
                    mySCFModelInstanceHandlerStub =
                        new SCFModelInstanceHandlerStub();
                }
                EMLogger.logMethodExit();
                return mySCFModelInstanceHandlerStub;
            }
            
            /**
             * Returns the cached TrafficModelStub that setUp keeps as myTrafficModel.
             */
            @Override
            public TrafficModel getTrafficModelRef() {

                EMLogger.logMethodEntry();
                if (myTrafficModelStub == null) {
                    myTrafficModelStub = new TrafficModelStub();
                }
                EMLogger.logMethodExit();
                return myTrafficModelStub;
            }
            
            @Override
            public CommonPDHAllocationController getCommonPDHAllocationCtrlRef() {
                
                EMLogger.logMethodEntry();
                if(myCommonPDHAllocationControllerStub == null) {
                    myCommonPDHAllocationControllerStub = new CommonPDHAllocationControllerStub();
                }
                EMLogger.logMethodExit();
                return myCommonPDHAllocationControllerStub;
            }
        }

        /**
         * Allocation controller stub that records nothing: adds, deletes and updates are ignored
         * and the active allocation grid is empty.
         */
        private class CommonPDHAllocationControllerStub extends CommonPDHAllocationController {
            
            @Override
            public SignalType[][] getActiveAllocations(InterfaceIDType interfaceID) {
                // A 0 by 0 array, so callers get no rows rather than null.
                SignalType[][] signal = new SignalType[0][0];
                return signal;
                
            }
            
            @Override
            public void showConflicts(ConflictContextType context) {
            }
            
            @Override
            public void addActiveAllocation(SignalType signalType,
                    InterfaceIDType interfaceId, SignalTimeSlotType startTS,
                    BitType startBit, PDHGranularity width) {
            }
            
            @Override
            public void addActiveAllocation(SignalType signalType,
                    InterfaceIDType interfaceId, SignalTimeSlotType startTS,
                    BitType startBit, PDHGranularity width, String trxl) {
            }
            
            @Override
            public void addInactiveAllocation(SignalType signalType,
                    InterfaceIDType interfaceId, SignalTimeSlotType startTS,
                    BitType startBit, PDHGranularity width) {
            }
            
            @Override
            public void addInactiveAllocation(SignalType signalType,
                    InterfaceIDType interfaceId, SignalTimeSlotType startTS,
                    BitType startBit, PDHGranularity width, String trxl) {
            }
            
            @Override
            public void deleteActiveAllocation(SignalType signalType,
                    InterfaceIDType interfaceId, SignalTimeSlotType startTS,
                    BitType startBit, PDHGranularity width) {
            }
            
            @Override
            public void deleteInactiveAllocation(SignalType signalType,
                    InterfaceIDType interfaceId, SignalTimeSlotType startTS,
                    BitType startBit, PDHGranularity width) {
            }
            
            @Override
            public void deleteActiveAllocation(SignalType signalType,
                    InterfaceIDType interfaceId, SignalTimeSlotType startTS,
                    BitType startBit, PDHGranularity width, String trxl) {
            }
            
            @Override
            public void deleteInactiveAllocation(SignalType signalType,
                    InterfaceIDType interfaceId, SignalTimeSlotType startTS,
                    BitType startBit, PDHGranularity width, String trxl) {
            }
            
            @Override
            public void updateAllocation(AbisMappingmo mappingMO,
                    AbisTerminationmo terminationMO) {
            }
            
            /**
             * Reports a conflict exactly when myNullReturnFlag is set; the mapping and termination
             * arguments are ignored.
             */
            public boolean isImportConflicting(AbisMappingmo mappingMO,
                    AbisTerminationmo abisTerminationMO) {
                if(myNullReturnFlag)
                    return true;
                else
                    return false;
            }
            
        }
        
        
        
        /**
         * Handler stub that keeps the current model in the builder's mySCFDataModelInstance;
         * neither override calls super.
         */
        private class SCFModelInstanceHandlerStub extends SCFModelInstanceHandler
        {
            @Override
            public SCFDataModel getLatestScfModel() {
                
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return mySCFDataModelInstance;
            }

            /**
             * Stores the reference as given; the exit line logged here is the one the delete-all
             * tests search for when an exception escapes.
             */
            @Override
            public void updateCurrentScfModel(SCFDataModel newScfModel) {
                
                EMLogger.logMethodEntry();
                mySCFDataModelInstance = newScfModel;
                EMLogger.logMethodExit();
            }
        }
    }

    /**
     * Abis protection controller stub whose traffic check can be short-circuited through
     * isAbisProtectionUICtrlStubbed.
     */
    protected class AbisProtectionUIControllerStub extends AbisProtectionUIController {

        public AbisProtectionUIControllerStub(ContextType invocationType) {

            super(invocationType);
        }

        @Override
        public boolean checkIfTrafficExistsAndUpdate(InterfaceIDType ifToCheck) {
            if (isAbisProtectionUICtrlStubbed) {
                return true;
            } else {
                return super.checkIfTrafficExistsAndUpdate(ifToCheck);
            }
        }

    }

    /**
     * Main UI stub with no overrides, which setUp writes into the main controller's
     * myTransmissionMainUI field.
     */
    protected class TransmissionMainUIStub extends TransmissionMainUI {
        public TransmissionMainUIStub(TransmissionBaseController ref) {
            super(ref);

        }
    }

    /**
     * TrafficUI whose setters are no-ops and whose queries return fixed values; both button-state
     * queries answer false, so assertions on them hold whenever the action under test returns.
     */
    protected class TrafficUIStub extends TrafficUI {

        /**
         * The empty constructor still runs TrafficUI's no-argument constructor.
         */
        public TrafficUIStub() {
        }
        
        /**
         * Fixed single selection index, whatever the list holds.
         */
        @Override
        public int getTRXListSelIndex(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return 3;
        }
        
        /**
         * Returns a one-element array whose entry depends on myRaiseException, the same flag that
         * makes other stubs throw.
         */
        @Override
        public int[] getTRXListSelIndices(){

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            int [] trxArr = null;
            if (myRaiseException) {
                trxArr = new int[]{29};
            } else {
                trxArr = new int[]{1};
            }
            return trxArr;
        }
        
        /**
         * Shares myMethodEntryFlag with the builder's errorDialog.
         */
        @Override
        public void setEnableSendBtn(boolean state){
            myMethodEntryFlag = true;
        }
        
        @Override
        public void addButtonPnl(){
        }
        
        @Override
        public void setSelectedOMUSIGRadBtn(boolean state) {
        }

        @Override
        public void setVisibleSignalSizePnl(boolean state) {
        }

        @Override
        public void setSelected16RadBtn(boolean state) {
        }

        @Override
        public void setEnable16RadBtn(boolean state) {
        }

        @Override
        public void setVisibleN64Pnl(boolean state) {
        }

        @Override
        public void setEnable32RadBtn(boolean state) {
        }

        @Override
        public void setEnable64RadBtn(boolean state) {
        }

        @Override
        public void setEnable128RadBtn(boolean state) {
        }

        @Override
        public void setEnableTRXList(boolean state) {
        }

        @Override
        public void setInterfaceIDLabelText(String interfaceID) {
        }

        @Override
        public void setInterfaceNameLableText(String name) {
        }

        @Override
        public void setPDHFrameBoundsE1() {
        }
        
        @Override
        public void setPDHFrameBoundsT1() {
        }
        
        @Override
        public void setPDHFrameRowCount(int rowcount) {
        }

        @Override
        public void setRowLableVisible(boolean state) {
        }

        @Override
        public void paintTRXList() {
        }
        
        @Override
        public void setDeleteBtnSelected(boolean state) {
        }

        @Override
        public void clearTRXListSelection() {
        }
        
        @Override
        public void setLicCtrlVisibility(boolean isVisible) {
        }

        @Override
        public void setLicWarnVisibility(boolean isVisible)
        {
        }

        @Override
        public void setLicWarnToolTip(String toolTip)
        {
        }
        
        @Override
        public boolean isDeleteBtnSelected() {
            return false;
        }

        /**
         * Returns the same fixed string for every row and column.
         */
        @Override
        public Object getValueATCell(int row, int col){
            
            return "1,2";
        }

        @Override
        public void setReferenceSignalWarningVisible(boolean value)
        {
        }

        @Override
        public void setVisibleAbisProtLimitInfoLabel(boolean isVisible) {
            
        }
        
        @Override
        public void setVisibleTRXLimitInfoIconLbl(boolean isVisible) {
            
        }

        @Override
        public void setSelectedSetReferenceBtn(boolean state)
        {
        }

        @Override
        public void setSelectedChangeReferenceBtn(boolean state)
        {
        }

        /**
         * Fixed button text, regardless of view state.
         */
        @Override
        public String getmyViewInActiveAbistBtnText()
        {
            return "Show Active";
        }

        @Override
        public void setReferenceSignalWarningText(ResourceBundleType key)
        {
        }

        @Override
        public boolean isChangeReferenceBtnSelected()
        {
            return false;
        }

        @Override
        public void setSelectedViewInActiveAbistBtn(boolean state)
        {
        }
    }

    /**
     * Validation stub: each validator returns a new ValRes that is VALRES_FAILURE when its test
     * flag is set and VALRES_SUCCESS otherwise, ignoring its arguments.
     */
    protected class TrafficValidationStub extends TrafficValidation {

        
        @Override
        public ValRes validateOMUSIGEqaulity(AbisTerminationmo abisMO, AbisTerminationmo mo2)
        {
            ValRes validationRes = new ValRes();
            if(myOMUSIGEquality_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }
        
        /**
         * Shares myEDAP_FailFlag with validateEDAPExistence.
         */
        public ValRes validateEDAP(AbisMappingmo abisMappingMo) {
        
            ValRes validationRes = new ValRes();
            if(myEDAP_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }
        
        /**
         * Driven by myValidation_FailFlag; both arguments are ignored.
         */
        public ValRes validateTrafficAllocationOverlapping(AbisMappingmo abisMappingMo,
                AbisTerminationmo abisTermination) {
            ValRes validationRes = new ValRes();
            if(myValidation_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }
        
        @Override
        public ValRes validateTCHExistence(SignalTrxIDType trxID,
                AbisMappingmo abisMappingMo) {
            ValRes validationRes = new ValRes();
            if(myTCH_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }
        
        @Override
        public ValRes validateTRXSIGExistence(SignalTrxIDType trxID,
                AbisMappingmo abisMappingMo) {
            ValRes validationRes = new ValRes();
            if(myTRXSIG_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }
        
        @Override
        public ValRes validateEDAPExistence(SignalTrxIDType trxID,
                AbisMappingmo abisMappingMo) {
            ValRes validationRes = new ValRes();
            if(myEDAP_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }
        
    }

    /**
     * Traffic model stub that, when isTrafficModelStubbed is set, builds a new termination object
     * on each call with OMUSIG interface IF_1 and protecting SB IF_2, so values a caller sets on
     * it are gone on the next call.
     */
    protected class TrafficModelStub extends TrafficModel {
        
        @Override
        public AbisTerminationmo getDisplayAbisTerminationMo() {

            if(isTrafficModelStubbed) {
                AbisTerminationmo tm = new AbisTerminationmo(); 
                tm.setMyOmusigInterface(InterfaceIDType.IF_1);
                tm.setMyProtectingSB(InterfaceIDType.IF_2);
                return tm;
            } else {
                // The default path returns the inherited object, which the tests in this class
                // configure before firing events.
                return super.getDisplayAbisTerminationMo();
            }
        }
    }

    protected class TransmissionMainAssociationsStub extends
            TransmissionMainAssociations {

        public TransmissionMainAssociationsStub(SCFDataModel currentScfModel) {

            super(currentScfModel);
        }
    }


    /**
     * Traffic associations stub whose lookups answer from the test flags; only
     * getAbisAllocationsList runs the inherited code, and only while isTrafficAssoStubbed is
     * clear.
     */
    protected class TrafficAssociationsStub extends TrafficAssociations {

        public TrafficAssociationsStub(SCFDataModel currentScfModel) {

            super(currentScfModel);
        }
        
        @Override
        public InterfaceIDType getSignalInterfaceID(SignalTrxIDType trxID,
                AbisMappingmo abisMappingmo, AbisTerminationmo abisTerminationMo) 
        {
            if(myIF1ReturnFlag)
                return InterfaceIDType.IF_1;
            else
                return InterfaceIDType.IF_10;
        }
        
        @Override
        public InterfaceIDType getEdapInterfaceID(SignalTrxIDType trxID,
                AbisMappingmo abisMappingmo, AbisTerminationmo abisTerminationMo) {
            if(myIF1EdapReturnFlag)
                return InterfaceIDType.IF_1;
            else
                return InterfaceIDType.IF_10;
        }
        
        /**
         * Increments myCount on every call and returns false when myNullReturnFlag is set, or when
         * myNullReturnFlag1 is set and myCount is still 0. With only myNullReturnFlag1 set and no
         * earlier dialog call, the first search returns false and later ones true; a
         * confirmationDialog call before the action already makes myCount 1, so every search
         * returns true.
         */
        @Override
        public boolean searchAbisItem(InterfaceIDType interfaceID,
                AbisSignalAllocationsItem itemToSearch,
                MoAttributeTagOperationValueType action) {
            if(myNullReturnFlag || (myNullReturnFlag1 && myCount==0)){
                myCount++;
                return false;
            }
            else{
                myCount++;
                return true;
            }
        }
        
        @Override
        public AbisSignalAllocationsItem getAbisSignal(SignalTrxIDType trxID,
                AbisMappingmo abisMappingmo) {
            if(myNullSignalFlag)
                return null;
            else
                return new AbisSignalAllocationsItem();
        }
        
        /**
         * myNullReturnFlag is checked first, so it forces null even when myNotEmptyFlag is also
         * set.
         */
        @Override
        public ArrayList getAllocatedSignalTrxID(AbisMappingmo abisMappingmo) {
            if(myNullReturnFlag)
                return null;
            else if(myNotEmptyFlag){
                ArrayList list = new ArrayList();
                list.add(SignalTrxIDType.EIGHT);
                return list;
            }
            else
                return new ArrayList();
        }
        
        /**
         * Both addAbisSignal overloads record nothing and throw only when myRaiseException is set.
         */
        @Override
        public void addAbisSignal(SignalTrxIDType trxID,
                SignalTimeSlotType trxsigTS, AbisSignalType signalType,
                InterfaceIDType ifNo, AbisMappingmo abisMappingmo,
                AbisTerminationmo abisTerminationmo) throws EMException {
            if(myRaiseException)
                throw new EMException("exception in addAbisSignal");
        }
        
        @Override
        public void addAbisSignal(SignalTrxIDType trxID,
                SignalTimeSlotType trxsigTS, SignalPosType signalPos,
                SignalWidthType signalWidth, AbisSignalType signalType,
                InterfaceIDType ifNo, AbisMappingmo abisMappingmo,
                AbisTerminationmo abisTerminationmo) throws EMException {
            if(myRaiseException)
                throw new EMException("exception in addAbisSignal");
        }
        
        /**
         * With isTrafficAssoStubbed set, the list holds a single String element; otherwise the
         * inherited lookup runs.
         */
        @Override
        public ArrayList getAbisAllocationsList(InterfaceIDType interfaceID,
                AbisMappingmo abisMappingmo, AbisTerminationmo abisTerminationmo) {
            if(isTrafficAssoStubbed) {
                ArrayList tmp = new ArrayList();
                tmp.add("12");
                return tmp;
            } else {
                return super.getAbisAllocationsList(interfaceID, abisMappingmo, abisTerminationmo);
            }
        }
    }

    protected class LineInterfaceAssociationsStub extends
            LineInterfaceAssociations {

        public LineInterfaceAssociationsStub(SCFDataModel currentScfModel) {

            super(currentScfModel);
        }
    }


    /**
     * Licensing stub returning the same value as the builder's licensing stub, declared directly
     * in the test class.
     */
    protected class LicensingUtiliyBuilderStub extends LicensingUtility
    {
        public LicensingUtiliyBuilderStub(TransmissionBaseController trsMainController) {
            super(trsMainController);
        }

        @Override
        public String checkForLicenceViolation(TRSFeatureName featureName){
            return "";
        }
    }

    protected class TransmissionMainCommWizardUIControllerStub extends
          TransmissionMainCommWizardUIController {
    }
    
    /**
     * TRS processor stub: fetchTrafficAlloc and sendTrafficAlloc send nothing and throw
     * EMException only when myBTSExceptionFlag is set.
     */
    protected class TRSSendResponseProcessorStub extends TRSSendResponseProcessor 
    {
        @Override
        public void fetchTrafficAlloc(int[] trxNumberList, 
                ControllerInterface handlingController) throws EMException 
        {
           if(myBTSExceptionFlag) {
               throw new EMException("ERROR");
           }
        }
        
        public void sendTrafficAlloc(AbisTerminationmo deleteList, AbisTerminationmo createList,
                ControllerInterface handlingController) throws EMException
        {
            if(myBTSExceptionFlag) {
                throw new EMException("ERROR");
            }
        }
    }

    /**
     * Dispatcher stub with a fixed BCF id of 1 and a system module stub built anew on every
     * getSystemModule call.
     */
    protected class BaseStationModelDispatcherStub extends BaseStationModelDispatcher{
        /**
         * Package-private; the builder passes a null key.
         */
        BaseStationModelDispatcherStub(ControllerRepository.ControllerKey key) {
            super(key);
        }

        @Override
        public synchronized int getBCFId(){
            return 1;
        }

        @Override
        public BTSObject getSystemModule(){
            return new ESMxStub();
        }
    }

    /**
     * System module stub whose limit list is rebuilt on each call with two fixed entries, one for
     * ESMC and one for ESMB.
     */
    protected class ESMxStub extends ESMx{
        @Override
        public ArrayList<SystemModuleLimit> getSystemModuleLimitList(){
            ArrayList<SystemModuleLimit> smLimit = new ArrayList<SystemModuleLimit>();
            smLimit.add(new SystemModuleLimit(UnitTypeTSC.ESMC, 36));
            smLimit.add(new SystemModuleLimit(UnitTypeTSC.ESMB, 18));
            return smLimit;
        }
    }

}
