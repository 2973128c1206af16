/*
 * Unit tests for ApplicationSCFUpdateHandler that drive its registration, NACK display, SCF model
 * notification, SCF data processing and passive-unit HW version paths, often by setting fields and
 * invoking methods by name through ReflectionHelper. setUp builds the handler with a stub builder
 * whose factory methods hand back inner stub controllers or throw EMException, depending on
 * boolean flags held by the test instance. Each test first sets those flags to pick a branch, then
 * calls the handler, and the stubs record what was called by setting further flags on the same
 * instance. Results are judged from those flags, from the contents of the handler's notification
 * list and from the log levels captured by VectorAppender. Several tests also swap the controller
 * repository's table for one holding an SCFHandlingInterfaceStub before making the call.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.HWVersionUIController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.EMUI;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.tests.bcchtransmission.BCCHUIController;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;
import org.junit.After;
import org.junit.Before;

public class ApplicationSCFUpdateHandlerTest extends EMTest {  

	/**
	 * Handler built fresh in setUp; tests overwrite its myContListForSCFNotification and
	 * btsParamInfoInterface fields by reflection before calling it.
	 */
	private ApplicationSCFUpdateHandler classUnderTest = null;
	/**
	 * Stub builder passed to the handler's constructor; its factory methods read the control flags
	 * below on each call, so a flag changed inside a test takes effect on the next lookup.
	 */
	private ApplicationSCFUpdateHandler.ApplicationSCFUpdateHandlerBuilderInterface myBuilderStub = null;
	
	/**
	 * Control flag for EventUIControllerStub.addEvent: true lets addEvent succeed and set
	 * addEventFlag, false makes it throw EMException.
	 */
	private boolean exceptionNotThrown = false;
	/**
	 * This flag and the other fields named after a stub method are set to true by that stub method
	 * and checked by assertions; like every field here they start false in each new instance of
	 * this class.
	 */
	private boolean addEventFlag = false;
	private boolean notifySCFUpdateFlag = false;
	private boolean resetBTSConfigUploadStatusFlag = false;
	/**
	 * Read by EMMainModelStub: true reports LaunchingModeBTSType.EP, false reports ME.
	 */
	private boolean launchingModeEP = false;
	private boolean enableCablingButtonDisplayFlag = false;
	private boolean verifyAbisAllocationStatusFlag = false;
	private boolean setMenuEnableFlag = false;
	private boolean updateToolTipFlag = false;
	private boolean repaintFlag = false;
	/**
	 * Chooses the base-station controller the builder returns: true gives
	 * BaseStationUIControllerStub, false gives BaseStationControllerStub; both set the same three
	 * recording flags.
	 */
	private boolean EPbaseStationController = false;
	/**
	 * When true, getBaseStationController throws EMException before the EPbaseStationController
	 * choice is made.
	 */
	private boolean BSExceptionFlag = false;
	/**
	 * When true, getEMUIControllerInstance throws EMException instead of returning an
	 * EMUIControllerStub.
	 */
	private boolean EMUICtrlExceptionFlag = false;
	private boolean saveSCFDataModelFlag = false;
	/**
	 * True lets getBaseStationModelControllerInstance return the recording
	 * BaseStationModelControllerStub; false, the default, makes it throw, which the catch-block
	 * tests for the save methods depend on.
	 */
	private boolean BSMCFlag = false;
	private boolean updatePassiveUnitDataFlag = false;
	/**
	 * HWVersionUIControllerFlag, SCFHandlingControllerFlag and newHWVersionUIControllerFlag each
	 * gate one builder method in the same way: true returns a stub, false throws EMException.
	 */
	private boolean HWVersionUIControllerFlag = false;
	private boolean SCFHandlingControllerFlag = false;
	private boolean saveCablingDataModelFlag = false;
	private boolean sendSCFModelAbisChangeNotificationFlag = false;
	private boolean switchPWEModeEnableMenuListFlag = false;
	private boolean setToUpdateMenuItemStateFlag = false;
	private boolean newHWVersionUIControllerFlag = false;
	private boolean initFlag = false;
	/**
	 * True makes HWVersionUIControllerStub.init throw EMException; false lets init succeed and set
	 * initFlag.
	 */
	private boolean initException = false;


	@Override
	@Before
	protected void setUp() throws Exception {
		// The superclass set-up runs first, then the captured log is cleared, so the hasMessage
		// checks in a test start from what that test produces.
		super.setUp();		
		VectorAppender.clearAppender();
		// The stub has to exist before the constructor call because it is passed in as the builder
		// argument.
		myBuilderStub = new ApplicationSCFUpdateHandlerStub();
		// A plain EMMainModel serves as the initial BTSParamInfoInterface; tests that need a
		// chosen launching mode replace it with EMMainModelStub by reflection.
		EMMainModel model = new EMMainModel();
		System.setProperty("user_emhome.dir", "");

		// The constructor is found by its exact parameter types, so a change to the handler's
		// constructor signature makes setUp fail for every test.
		final Class[] argTypes = {BTSParamInfoInterface.class, ApplicationSCFUpdateHandler.ApplicationSCFUpdateHandlerBuilderInterface.class};

		Constructor cons = ReflectionHelper.getConstructor(argTypes, ApplicationSCFUpdateHandler.class);
		
		final Object[] args = {model, myBuilderStub};
        classUnderTest = (ApplicationSCFUpdateHandler)cons.newInstance(args);

	}

	@Override
	@After
	protected void tearDown() throws Exception {
		// Only the two references are cleared here; the controller table replaced by
		// registerToCtrlRepository stays as the last test left it.
		super.tearDown();
		
		myBuilderStub = null;
		classUnderTest = null;
	}
	
	/**
	 * Checks register when the list field is null: after one register call the test expects the
	 * handler to have created the list.
	 */
	public void testRegisterForContListNull(){

		BCCHUIController bController = new BCCHUIController();
		// Null is written straight into the field so that register starts with no list at all.
		ReflectionHelper.setValueOfField("myContListForSCFNotification", null, ApplicationSCFUpdateHandler.class, classUnderTest);
		classUnderTest.register(bController);
		ArrayList<SCFUpdateNotificationInterface> myContListForSCFNotification = null;
	
		try{
			// The field is read back by reflection; the two catch blocks turn a renamed or
			// inaccessible field into a test failure.
			myContListForSCFNotification = (ArrayList<SCFUpdateNotificationInterface> )ReflectionHelper.getFieldValue("myContListForSCFNotification", classUnderTest, ApplicationSCFUpdateHandler.class);
		}
		catch(NoSuchFieldException e){
			 fail("No such field exists");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		}
		 catch (IllegalAccessException e){
			 fail("IllegalAccessException occured");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		}
		  assertNotNull("myContListForSCFNotification is null ", myContListForSCFNotification);
		
		 }
	
	/**
	 * Checks that register appends to an existing list: starting from an empty list, the single
	 * registered controller must end up at index 0.
	 */
	public void testRegisterForContListNotNull(){
		
		 BCCHUIController bController = new BCCHUIController();
		 ArrayList<SCFUpdateNotificationInterface> contListForSCFNotification = new ArrayList<SCFUpdateNotificationInterface>();
		 ReflectionHelper.setValueOfField("myContListForSCFNotification", contListForSCFNotification, ApplicationSCFUpdateHandler.class, classUnderTest);
         classUnderTest.register(bController);
         ArrayList<SCFUpdateNotificationInterface> myContListForSCFNotification = null;
      
         try{
 			 myContListForSCFNotification = (ArrayList<SCFUpdateNotificationInterface>) ReflectionHelper.getFieldValue("myContListForSCFNotification", classUnderTest, ApplicationSCFUpdateHandler.class);
 		 }
 		catch(NoSuchFieldException e){
 			 fail("No such field exists");
 			 EMLogger.logError(e.getStackTrace().toString(),e);
 		 }
 		 catch (IllegalAccessException e){
 			 fail("IllegalAccessException occured");
 			 EMLogger.logError(e.getStackTrace().toString(),e);
 		 }
         // Index 0 is compared with the controller registered above; an empty list here would
         // throw IndexOutOfBoundsException rather than fail the assertion.
         assertEquals("myContListForSCFNotification is null ", myContListForSCFNotification.get(0), bController);
	}	
		
	/**
	 * Drives displayNACK along its success path: addEvent succeeds, the launching mode reads EP
	 * and the builder returns BaseStationUIControllerStub, so each later collaborator call can be
	 * observed through its flag.
	 */
	public void testDisplayNACKForTryBlock(){
		
		String nackString = "NACK";
		exceptionNotThrown = true;
		launchingModeEP = true;
		EPbaseStationController = true;
	
		EMMainModel emMainModel = new EMMainModelStub();		
		 // BCCHUIControllerStub records notifySCFUpdate, so putting it in the notification list
		 // lets the test see that registered controllers were notified.
		 BCCHUIController bController = new BCCHUIControllerStub();
		 ArrayList<SCFUpdateNotificationInterface> contListForSCFNotification = new ArrayList<SCFUpdateNotificationInterface>();
		 contListForSCFNotification.add(bController);
		 ReflectionHelper.setValueOfField("myContListForSCFNotification", contListForSCFNotification, ApplicationSCFUpdateHandler.class, classUnderTest);
		 ReflectionHelper.setValueOfField("btsParamInfoInterface", emMainModel, ApplicationSCFUpdateHandler.class, classUnderTest);
         classUnderTest.displayNACK(nackString);
         ArrayList<SCFUpdateNotificationInterface> myContListForSCFNotification = null;
        
         try{
 			 myContListForSCFNotification = (ArrayList<SCFUpdateNotificationInterface>) ReflectionHelper.getFieldValue("myContListForSCFNotification", classUnderTest, ApplicationSCFUpdateHandler.class);
 		 }
 		catch(NoSuchFieldException e){
 			 fail("No such field exists");
 			 EMLogger.logError(e.getStackTrace().toString(),e);
 		 }
 		 catch (IllegalAccessException e){
 			 fail("IllegalAccessException occured");
 			 EMLogger.logError(e.getStackTrace().toString(),e);
 		 }
         
	        assertEquals("myContListForSCFNotification is null ", myContListForSCFNotification.get(0), bController);
	        // updateToolTipFlag and repaintFlag are set only by EMFrameStub, which only
	        // EMUIControllerStub.getEMUIReference creates, so these checks also show the handler
	        // reached the frame through the EMUI controller.
	        assertTrue("addEvent method is not called ", addEventFlag);
	        assertTrue("Info message is not logged", VectorAppender.hasMessage(Level.INFO));
	        assertTrue("notifySCFUpdate is not called", notifySCFUpdateFlag);
	        assertTrue("resetBTSConfigUploadStatus method is not called", resetBTSConfigUploadStatusFlag);
	        assertTrue("enableCablingButtonDisplay method is not called ", enableCablingButtonDisplayFlag);
	        assertTrue("verifyAbisAllocationStatus mrthod is not called ", verifyAbisAllocationStatusFlag);
	        assertTrue("setMenuEnable method is not called", setMenuEnableFlag);
	        assertTrue("updateToolTip flag is not called", updateToolTipFlag);
	        assertTrue("repaint method is not called", repaintFlag);
	        
	      
	
	}
	
	/**
	 * With exceptionNotThrown false, addEvent throws EMException; nothing here catches it, so the
	 * test expects displayNACK to handle it itself and log at ERROR.
	 */
	public void testDisplayNACKForCatchBlock(){
		
		String nackString = "NACK";
		exceptionNotThrown = false;
		classUnderTest.displayNACK(nackString);
		assertTrue("Error message is not logged ", VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * Covers notifyForSCFModel with launching mode ME and BaseStationControllerStub; the method
	 * takes no arguments and is looked up by name with an empty parameter-type array.
	 */
	public void testNotifyForSCFModelForElseBlock(){
		
		exceptionNotThrown = true;
		launchingModeEP = false;
		EPbaseStationController = false;
		EMMainModel emMainModel = new EMMainModelStub();
		
		BCCHUIController bController = new BCCHUIControllerStub();
		ArrayList<SCFUpdateNotificationInterface> contListForSCFNotification = new ArrayList<SCFUpdateNotificationInterface>();
		contListForSCFNotification.add(bController);
		ReflectionHelper.setValueOfField("myContListForSCFNotification", contListForSCFNotification, ApplicationSCFUpdateHandler.class, classUnderTest);
		ReflectionHelper.setValueOfField("btsParamInfoInterface", emMainModel, ApplicationSCFUpdateHandler.class, classUnderTest);
		Method mt = null;
	      try{
	      final Class[] argTypes = {};
	      final Object[] mtArgTypes = {};
	      mt = ReflectionHelper.getMethod("notifyForSCFModel", argTypes, ApplicationSCFUpdateHandler.class);
		  // Any exception surfacing from the lookup or the reflective call lands in the catch
		  // below and fails the test.
		  ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
	     
	       } catch (final Exception e) {
			fail("Un Exception raised"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
	      }	
		
	      ArrayList<SCFUpdateNotificationInterface> myContListForSCFNotification = null;
	    
	      try{
	    	   myContListForSCFNotification = (ArrayList<SCFUpdateNotificationInterface>) ReflectionHelper.getFieldValue("myContListForSCFNotification", classUnderTest, ApplicationSCFUpdateHandler.class);
	      }
	      catch(NoSuchFieldException e){
	 			 fail("No such field exists");
	 			 EMLogger.logError(e.getStackTrace().toString(),e);
	      }
	      catch (IllegalAccessException e){
	 			 fail("IllegalAccessException occured");
	 			 EMLogger.logError(e.getStackTrace().toString(),e);
	      }
	      assertEquals("myContListForSCFNotification is null ", myContListForSCFNotification.get(0), bController);
	      assertTrue("Info message is not logged", VectorAppender.hasMessage(Level.INFO));
	      // Only verifyAbisAllocationStatus is checked on the base-station controller; the ME stub
	      // records it the same way the EP stub does.
	      assertTrue("verifyAbisAllocationStatus mrthod is not called ", verifyAbisAllocationStatusFlag);
	        
	
	}
	
	
	/**
	 * BSExceptionFlag makes getBaseStationController throw, driving the handler's failure handling
	 * for the base-station controller; the call must still return normally, log at ERROR and leave
	 * the notification list intact.
	 */
	public void testNotifyForSCFModelForCatchInBSControllerBlock(){
		
		exceptionNotThrown = false;
		EPbaseStationController = true;
		BSExceptionFlag = true;
		launchingModeEP = true;
		EMMainModel emMainModel = new EMMainModelStub();
		BCCHUIController bController = new BCCHUIControllerStub();
		ArrayList<SCFUpdateNotificationInterface> contListForSCFNotification = new ArrayList<SCFUpdateNotificationInterface>();
		contListForSCFNotification.add(bController);
		ReflectionHelper.setValueOfField("myContListForSCFNotification", contListForSCFNotification, ApplicationSCFUpdateHandler.class, classUnderTest);
		ReflectionHelper.setValueOfField("btsParamInfoInterface", emMainModel, ApplicationSCFUpdateHandler.class, classUnderTest);
		Method mt = null;
	      try{
		  final Class[] argTypes = {};	  
	      final Object[] mtArgTypes = {};
	      mt = ReflectionHelper.getMethod("notifyForSCFModel", argTypes, ApplicationSCFUpdateHandler.class);
	      ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	     
	      } catch (final Exception e) {
			fail("Un Exception raised"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
	      }
	     
	    
	      ArrayList<SCFUpdateNotificationInterface> myContListForSCFNotification = null;
	      
	      try{
	 			myContListForSCFNotification  = (ArrayList<SCFUpdateNotificationInterface>) ReflectionHelper.getFieldValue("myContListForSCFNotification", classUnderTest, ApplicationSCFUpdateHandler.class);
	 	   }
	 		catch(NoSuchFieldException e){
	 			 fail("No such field exists");
	 			 EMLogger.logError(e.getStackTrace().toString(),e);
	 		 }
	 		catch (IllegalAccessException e){
	 			 fail("IllegalAccessException occured");
	 			 EMLogger.logError(e.getStackTrace().toString(),e);
	 		}
	      
	      assertEquals("myContListForSCFNotification is null ", myContListForSCFNotification.get(0), bController);
	      assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.ERROR));
	
	}
	
	/**
	 * Here getEMUIControllerInstance throws while the base-station controller is available; as
	 * before, the test expects an ERROR log and no exception escaping the reflective call.
	 */
	public void testNotifyForSCFModelForCatchInEMUIControllerBlock(){
		
		exceptionNotThrown = false;
		launchingModeEP = false;
		EPbaseStationController = true;
		EMUICtrlExceptionFlag = true;
		EMMainModel emMainModel = new EMMainModelStub();
		BCCHUIController bController = new BCCHUIControllerStub();
		ArrayList<SCFUpdateNotificationInterface> contListForSCFNotification = new ArrayList<SCFUpdateNotificationInterface>();
		contListForSCFNotification.add(bController);
		ReflectionHelper.setValueOfField("myContListForSCFNotification", contListForSCFNotification, ApplicationSCFUpdateHandler.class, classUnderTest);
		ReflectionHelper.setValueOfField("btsParamInfoInterface", emMainModel, ApplicationSCFUpdateHandler.class, classUnderTest);
		Method mt = null;
	      try{
		  final Class[] argTypes = {};	  
	      final Object[] mtArgTypes = {};
	      mt = ReflectionHelper	.getMethod("notifyForSCFModel", argTypes, ApplicationSCFUpdateHandler.class);
	      ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	     
	      } catch (final Exception e) {
			fail("Un Exception raised"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
	      }
	     
	    
	      ArrayList<SCFUpdateNotificationInterface> myContListForSCFNotification = null;
	      
	      try{
	 			myContListForSCFNotification  = (ArrayList<SCFUpdateNotificationInterface>) ReflectionHelper.getFieldValue("myContListForSCFNotification", classUnderTest, ApplicationSCFUpdateHandler.class);
	 	   }
	 		catch(NoSuchFieldException e){
	 			 fail("No such field exists");
	 			 EMLogger.logError(e.getStackTrace().toString(),e);
	 		 }
	 		catch (IllegalAccessException e){
	 			 fail("IllegalAccessException occured");
	 			 EMLogger.logError(e.getStackTrace().toString(),e);
	 		}
	      
	      assertEquals("myContListForSCFNotification is null ", myContListForSCFNotification.get(0), bController);
	      assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.ERROR));
	
	}
	
	/**
	 * processSCFData with a null model must not throw and must log at ERROR; with the flags at
	 * their defaults the model-controller, HW-version and SCF-handling lookups would also throw.
	 */
	public void testProcessSCFDataForSCFDataModelNull(){
		
	
		EMMainModel emMainModel = new EMMainModelStub();
		
		BCCHUIController bController = new BCCHUIControllerStub();
		ArrayList<SCFUpdateNotificationInterface> contListForSCFNotification = new ArrayList<SCFUpdateNotificationInterface>();
		contListForSCFNotification.add(bController);
		ReflectionHelper.setValueOfField("myContListForSCFNotification", contListForSCFNotification, ApplicationSCFUpdateHandler.class, classUnderTest);
		ReflectionHelper.setValueOfField("btsParamInfoInterface", emMainModel, ApplicationSCFUpdateHandler.class, classUnderTest);
		classUnderTest.processSCFData(null);
	    assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.ERROR));
	
	}
	
	/**
	 * Success path of processSCFData: the model controller, HW version controller and SCF handling
	 * controller are all available, the mode is EP and the EMUI controller works.
	 */
	public void testProcessSCFDataForSCFDataModelNotNull(){
		BSMCFlag = true;
		HWVersionUIControllerFlag = true;
		launchingModeEP = true;
		SCFHandlingControllerFlag = true;
		EMUICtrlExceptionFlag = false;
		EPbaseStationController = true;
		
		// The model carries TR data whose TRENEmo uses NORMAL Abis signal timing and TDM mode; the
		// same TRENEmo instance is set both inside TRScmData and directly on the model.
		TRENEmo myTREmo = new TRENEmo();
		TRScmData myTRScmData = new TRScmData();
		myTRScmData.setMyTRENEmo(myTREmo);
		myTREmo.setAbisSignalTimingType(AbisSignalTimingType.NORMAL);
		try {
			// The SCF handling controller is created in the repository, then
			// registerToCtrlRepository replaces the repository's whole table with one that maps
			// SCFHANDLING_CONTROLLER_ID to SCFHandlingInterfaceStub.
			ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface scfHandlingInterface = new ApplicationSCFUpdateHandlerTest.SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, scfHandlingInterface);			
        } catch (  EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		SCFDataModel scfDataModel = new SCFDataModel();
		scfDataModel.setMyTRScmData(myTRScmData);
		scfDataModel.setTRENE(myTREmo);
		scfDataModel.getTRENE().setMyModeType(ModeType.TDMMode);
		
		EMMainModel emMainModel = new EMMainModelStub();	
		// This EMUIControllerStub is a separate instance from the ones the builder hands to the
		// handler, since getEMUIControllerInstance creates a new one on each call.
		EMUIController controller = new EMUIControllerStub();
		BCCHUIController bController = new BCCHUIControllerStub();
		ArrayList<SCFUpdateNotificationInterface> contListForSCFNotification = new ArrayList<SCFUpdateNotificationInterface>();
		contListForSCFNotification.add(bController);
		ReflectionHelper.setValueOfField("myContListForSCFNotification", contListForSCFNotification, ApplicationSCFUpdateHandler.class, classUnderTest);
		
		ReflectionHelper.setValueOfField("btsParamInfoInterface", emMainModel, ApplicationSCFUpdateHandler.class, classUnderTest);
	
		// Unlike the failure tests, an exception here is only logged; the flag assertions below
		// decide the outcome.
		try {
	 	   classUnderTest.processSCFData(scfDataModel);
		} catch(Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		controller.setToUpdateMenuItemState(true);
	    assertTrue("saveSCFDataModel method is not called", saveSCFDataModelFlag);
	    assertTrue("saveCablingDataModel method is not called", saveCablingDataModelFlag);
		assertTrue("sendSCFModelAbisChangeNotification method is notcalled", sendSCFModelAbisChangeNotificationFlag);
		assertTrue("switchPWEModeEnableMenuList method is not called", switchPWEModeEnableMenuListFlag);
		assertTrue("setToUpdateMenuItemState method is not called", setToUpdateMenuItemStateFlag);
	}
	
	/**
	 * The same lookups succeed except the EMUI controller, which throws, and the model has no
	 * TRENE set; the test expects the model saves and the Abis change notification to happen and
	 * an ERROR to be logged.
	 */
	public void testProcessSCFDataForSCFDataModelNotNullAndCatchBlock(){
		BSMCFlag = true;
		HWVersionUIControllerFlag = true;
		launchingModeEP = true;
		SCFHandlingControllerFlag = true;
		EMUICtrlExceptionFlag = true;
		EPbaseStationController = true;
	
		TRScmData myTRScmData = new TRScmData();
		try {
			ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface scfHandlingInterface = new ApplicationSCFUpdateHandlerTest.SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, scfHandlingInterface);
        } catch (  EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		SCFDataModel scfDataModel = new SCFDataModel();
		scfDataModel.setMyTRScmData(myTRScmData);
		EMMainModel emMainModel = new EMMainModelStub();
		
		BCCHUIController bController = new BCCHUIControllerStub();
		ArrayList<SCFUpdateNotificationInterface> contListForSCFNotification = new ArrayList<SCFUpdateNotificationInterface>();
		contListForSCFNotification.add(bController);
		ReflectionHelper.setValueOfField("myContListForSCFNotification", contListForSCFNotification, ApplicationSCFUpdateHandler.class, classUnderTest);
		ReflectionHelper.setValueOfField("btsParamInfoInterface", emMainModel, ApplicationSCFUpdateHandler.class, classUnderTest);
		classUnderTest.processSCFData(scfDataModel);
	    assertTrue("saveSCFDataModel method is not called", saveSCFDataModelFlag);
	    assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.ERROR));
	    assertTrue("saveCablingDataModel method is not called", saveCablingDataModelFlag);
		assertTrue("sendSCFModelAbisChangeNotification method is notcalled", sendSCFModelAbisChangeNotificationFlag);


	}
	
	/**
	 * SCFHandlingControllerFlag is false and BSMCFlag keeps its false default, so both the SCF
	 * handling controller lookup and the model controller lookup throw; only an ERROR log is
	 * asserted.
	 */
	public void testProcessSCFDataForSCFDataModelNotNullAndCatchForLaunchModeEP(){
		
		SCFHandlingControllerFlag = false;
		launchingModeEP = true;
		EMUICtrlExceptionFlag = false;
		EPbaseStationController = true;
		
		EMMainModel emMainModel = new EMMainModelStub();	
		BCCHUIController bController = new BCCHUIControllerStub();
		ArrayList<SCFUpdateNotificationInterface> contListForSCFNotification = new ArrayList<SCFUpdateNotificationInterface>();
		contListForSCFNotification.add(bController);
		ReflectionHelper.setValueOfField("myContListForSCFNotification", contListForSCFNotification, ApplicationSCFUpdateHandler.class, classUnderTest);
		ReflectionHelper.setValueOfField("btsParamInfoInterface", emMainModel, ApplicationSCFUpdateHandler.class, classUnderTest);
		try {
			ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface scfHandlingInterface = new ApplicationSCFUpdateHandlerTest.SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, scfHandlingInterface);
			
        } catch (  EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		SCFDataModel scfDataModel = new SCFDataModel();
		TRENEmo treneMo = new TRENEmo();
		// Abis mapping download is enabled and the mode set to TDM on a TRENEmo attached to an
		// otherwise empty model.
		treneMo.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES);
		scfDataModel.setTRENE(treneMo);
		scfDataModel.getTRENE().setMyModeType(ModeType.TDMMode);
		try {
	  	   classUnderTest.processSCFData(scfDataModel);
		} catch(Exception ex) {
			EMLogger.logError(ex.getMessage(), ex);
		}
        assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * ME mode with BaseStationControllerStub and an empty SCFDataModel; the only check is that
	 * switchPWEModeEnableMenuList was called on that stub, so processing has to reach that call
	 * even with the empty model.
	 */
	public void testProcessSCFDataForSCFDataModelNotNullAndCatchForLaunchModeME(){
		
		SCFHandlingControllerFlag = false;
		launchingModeEP = false;
		EMUICtrlExceptionFlag = false;
		EPbaseStationController = false;
		EMMainModel emMainModel = new EMMainModelStub();
		BCCHUIController bController = new BCCHUIControllerStub();
		ArrayList<SCFUpdateNotificationInterface> contListForSCFNotification = new ArrayList<SCFUpdateNotificationInterface>();
		contListForSCFNotification.add(bController);
		ReflectionHelper.setValueOfField("myContListForSCFNotification", contListForSCFNotification, ApplicationSCFUpdateHandler.class, classUnderTest);
		
		ReflectionHelper.setValueOfField("btsParamInfoInterface", emMainModel, ApplicationSCFUpdateHandler.class, classUnderTest);
		try {
			ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface scfHandlingInterface = new ApplicationSCFUpdateHandlerTest.SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, scfHandlingInterface);
        } catch (  EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		SCFDataModel scfDataModel = new SCFDataModel();
		try {
	  	   classUnderTest.processSCFData(scfDataModel);
		} catch(Exception ex) {
			EMLogger.logError(ex.getMessage(), ex);
		}
        assertTrue("switchPWEModeEnableMenuList method is not called", switchPWEModeEnableMenuListFlag);
	}

	
	/**
	 * saveCablingModel is reached by name with a CablingModel parameter; BSMCFlag false makes the
	 * model controller lookup throw, and the test expects that failure to be logged at ERROR
	 * rather than raised.
	 */
	public void testSaveCablingModelForCatchBlock(){
		
		BSMCFlag = false;
		CablingModel cablingModel = new CablingModel();
		Method mt = null;
		try{
			final Class[] argTypes = {CablingModel.class};
			final Object[] mtArgTypes = {cablingModel};
			mt = ReflectionHelper.getMethod("saveCablingModel", argTypes, ApplicationSCFUpdateHandler.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			
		} catch (final Exception e) {
			fail("Un Exception raised"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		 assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * Same pattern for sendAbisTypeModifiedNotification, which is looked up with a single String
	 * parameter.
	 */
	public void testSendAbisTypeModifiedNotificationForCatchBlock(){
		
		BSMCFlag = false;
		String myAbisSignalTiming = "myAbisSignalTiming";
		Method mt = null;
		try{
			final Class[] argTypes = {String.class};
			final Object[] mtArgTypes = {myAbisSignalTiming};
			mt = ReflectionHelper.getMethod("sendAbisTypeModifiedNotification", argTypes, ApplicationSCFUpdateHandler.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			
		} catch (final Exception e) {
			fail("Un Exception raised"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		 assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * Same pattern for saveSCFDataModel, after the repository has been given
	 * SCFHandlingInterfaceStub under SCFHANDLING_CONTROLLER_ID.
	 */
	public void testSaveSCFDataModelForCatchBlock(){
		
		BSMCFlag = false;
		try {
			ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface scfHandlingInterface = new ApplicationSCFUpdateHandlerTest.SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, scfHandlingInterface);
			
        } catch (  EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		SCFDataModel scfDataModel = new SCFDataModel();
		Method mt = null;
		try{
			final Class[] argTypes = {SCFDataModel.class};
			final Object[] mtArgTypes = {scfDataModel};
			mt = ReflectionHelper.getMethod("saveSCFDataModel", argTypes, ApplicationSCFUpdateHandler.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
				
		} catch (final Exception e) {
			fail("Un Exception raised"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		 assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.ERROR));
		
	}
	
	/**
	 * getHWVersionUICtrlInstance throws while getnewHWVersionUICtrlInstance returns a stub whose
	 * init succeeds; the test expects an ERROR log from notifyHWVersionsForPassiveUnits.
	 */
	public void testNotifyHWVersionsForPassiveUnitsForFirstLevelCatchBlock(){
		
		HWVersionUIControllerFlag = false;
		newHWVersionUIControllerFlag = true;
		EMUICtrlExceptionFlag = false;

		try{
			ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface scfHandlingInterface = new ApplicationSCFUpdateHandlerTest.SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, scfHandlingInterface);			
		} catch (  EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		SCFDataModel scfDataModel = new SCFDataModel();
		
		try{
			final Class[] argTypes = {SCFDataModel.class};
			final Object[] mtArgTypes = {scfDataModel};
			final Method mt = ReflectionHelper.getMethod("notifyHWVersionsForPassiveUnits", argTypes, ApplicationSCFUpdateHandler.class);			
			// The call runs on the Swing event dispatch thread and invokeAndWait blocks this
			// thread until it finishes; an AssertionFailedError thrown inside run comes back
			// wrapped in InvocationTargetException and reaches the outer catch.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					try {
						ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
					} catch (InvocationTargetException e) {
						Assert.fail("InvocationTargetException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					} 
					catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});
			
		} catch (final Exception e) {
			fail("Un Exception raised"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		 assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.ERROR));

	}
	
	/**
	 * Both HW version lookups throw, and the method is invoked directly on the test thread; the
	 * test passes as long as no exception escapes the reflective call.
	 */
	public void testNotifyHWVersionsForPassiveUnitsForSecondLevelCatchBlock(){
		
		HWVersionUIControllerFlag = false;
		newHWVersionUIControllerFlag = false;
		EMUICtrlExceptionFlag = false;

		try{
			ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface scfHandlingInterface = new ApplicationSCFUpdateHandlerTest.SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, scfHandlingInterface);
		} catch (  EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		SCFDataModel scfDataModel = new SCFDataModel();
		Method mt = null;
		try{
			final Class[] argTypes = {SCFDataModel.class};
			final Object[] mtArgTypes = {scfDataModel};
			mt = ReflectionHelper.getMethod("notifyHWVersionsForPassiveUnits", argTypes, ApplicationSCFUpdateHandler.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			
		} catch (final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Un Exception raised"+e.getMessage());
			assertTrue("Error message is not logged", VectorAppender.hasMessage(Level.FATAL));
		}
		
		 

	}
	
	/**
	 * The new HW version controller is returned, but its init throws EMException because
	 * initException is true; no assertion follows, so the test only needs the call on the event
	 * dispatch thread to complete without an exception.
	 */
	public void testNotifyHWVersionsForPassiveUnitsForThirdLevelCatchBlock(){
		HWVersionUIControllerFlag = false;
		newHWVersionUIControllerFlag = true;
		EMUICtrlExceptionFlag = false;
		initException = true;
		
		try{
			ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface scfHandlingInterface = new ApplicationSCFUpdateHandlerTest.SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, scfHandlingInterface);
		} catch (  EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		SCFDataModel scfDataModel = new SCFDataModel();
		try{
			final Class[] argTypes = {SCFDataModel.class};
			final Object[] mtArgTypes = {scfDataModel};
			final Method mt = ReflectionHelper.getMethod("notifyHWVersionsForPassiveUnits", argTypes, ApplicationSCFUpdateHandler.class);
			
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					try {
						ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
					} catch (InvocationTargetException e) {
						Assert.fail("InvocationTargetException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					} 
					catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});
			
		} catch (final Exception e) {
			fail("Un Exception raised"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
	}
	
	/**
	 * Builder handed to the handler in setUp. Most factory methods read the test's flags when
	 * called and either return a recording stub built with a null ControllerKey or throw
	 * EMException, which is how each test picks the handler's branch.
	 */
	protected class ApplicationSCFUpdateHandlerStub implements ApplicationSCFUpdateHandler.ApplicationSCFUpdateHandlerBuilderInterface {

		@Override
		public ControllerInterface getBaseStationController() throws EMException {
			ControllerRepository.ControllerKey key = null;
			// The exception check comes before the EP/ME choice, so BSExceptionFlag takes priority
			// over EPbaseStationController.
			if(BSExceptionFlag){
				throw new EMException();
			}
			if(EPbaseStationController)
			return new BaseStationUIControllerStub(key);
			else
			return new BaseStationControllerStub(key);
			
		}

		@Override
		public BaseStationModelController getBaseStationModelControllerInstance() throws EMException {
			ControllerRepository.ControllerKey key = null;
			if(BSMCFlag)
				return new BaseStationModelControllerStub(key);
			else
			throw new EMException();
		}

		@Override
		public BaseStationModelDispatcher getBaseStationModelDispatcherInstance() throws EMException {
			// Always null: no dispatcher is supplied to the handler.
			return null;
		}

		@Override
		public EMUIController getEMUIControllerInstance() throws EMException {
			if(EMUICtrlExceptionFlag)
				throw new EMException();
			return new EMUIControllerStub();
		}

		@Override
		public EventUIController getEventControllerInstance() throws EMException {
			
			// Never throws; whether addEvent fails is decided inside the stub by
			// exceptionNotThrown.
			ControllerRepository.ControllerKey key = null;
			return new EventUIControllerStub(key);			
		}

		@Override
		public HWVersionUIController getHWVersionUICtrlInstance() throws EMException {
			if(HWVersionUIControllerFlag){
				ControllerRepository.ControllerKey key = null;
				return new HWVersionUIControllerStub(key);
			}
			else
			throw new EMException();
		}

		@Override
		public SCFHandlingController getSCFHandlingControllerInstance() throws EMException {
			if(SCFHandlingControllerFlag){
				ControllerRepository.ControllerKey key = null;
				return new SCFHandlingControllerStub(key);
			}
			else
			throw new EMException();
		}
		
		/**
		 * Second HW version source, gated by its own flag, so a test can make either HW version
		 * lookup fail independently of the other.
		 */
		@Override
		public HWVersionUIController getnewHWVersionUICtrlInstance() throws EMException {
			if(newHWVersionUIControllerFlag){
				ControllerRepository.ControllerKey key = null;
			return new HWVersionUIControllerStub(key);
			}
			else
			throw new EMException();
		}
	}
	
	/**
	 * Overrides addEvent to record the call or throw, depending on exceptionNotThrown at the
	 * moment of the call.
	 */
	public class EventUIControllerStub extends EventUIController{

		public EventUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
		public void addEvent(final Event event) throws EMException{
			
			if(exceptionNotThrown)
			  addEventFlag = true;
			else
			 throw new EMException();
		}
	}
	
	
	/**
	 * Placed in the notification lists; records notifySCFUpdate and reports the fixed
	 * ABIS_TERMINATION_CONTROLLER_ID.
	 */
	public class BCCHUIControllerStub extends BCCHUIController{
		
		public void notifySCFUpdate(){
			 notifySCFUpdateFlag = true;
		}
		public ControllerId getControllerID(){
			return ControllerId.ABIS_TERMINATION_CONTROLLER_ID;
		}

	}
	
	/**
	 * EMUI controller handed out by the builder; records the reset and menu calls, returns a fresh
	 * BCCH stub as current controller and an EMFrameStub as frame, and reports fixed values for
	 * the menu-update state and connection status.
	 */
	public class EMUIControllerStub extends EMUIController{
		public void resetBTSConfigUploadStatus(){
			resetBTSConfigUploadStatusFlag= true;
		}
		
		public ControllerInterface getCurrentController(){
			return new BCCHUIControllerStub();
		}
		
		public void setMenuEnable(MenuItemIdTSC menuId, boolean menuState){
					setMenuEnableFlag = true; 	
		}
		
		public EMFrame getEMUIReference(){
			return new EMFrameStub(null);
		}
		
		public boolean isToUpdateMenuItemState(){
			return false;
		}
		
		public void setToUpdateMenuItemState(boolean toUpdateMenuItemState){
			setToUpdateMenuItemStateFlag = true;
		}
		public EMState getConnectionStatus(){
			return EMState.ATTEMPTING_LOCAL_CONNECTION;
		}
		/**
		 * The returned parameter interface always reports EP, whatever launchingModeEP holds.
		 */
		public BTSParamInfoInterface getBTSParamInfoInterface(){
			return new BTSParamInfoInterfaceStub();
		}
	}
	 /**
	  * Fixed-answer BTSParamInfoInterface: EP launching mode and null for the MIV versions.
	  */
	 public class BTSParamInfoInterfaceStub implements BTSParamInfoInterface{

		@Override
		public LaunchingModeBTSType getLaunchingModeBTSType() {
			return LaunchingModeBTSType.EP;
		}

		@Override
		public float[] getAllMIVVersions() {
			return null;
		}
		 
	 }
	
	/**
	 * The launching mode is read from launchingModeEP at each call, so only the flag's value when
	 * the handler asks matters.
	 */
	public class EMMainModelStub extends EMMainModel{
		public LaunchingModeBTSType getLaunchingModeBTSType(){
			if(launchingModeEP)
				return LaunchingModeBTSType.EP;
			else
				return LaunchingModeBTSType.ME;
		}
		
	}
	
	/**
	 * ME-mode base-station controller returned when EPbaseStationController is false; its three
	 * overrides set the same flags as BaseStationUIControllerStub, so the assertions cannot tell
	 * which of the two was used.
	 */
	public class BaseStationControllerStub extends  BaseStationController{
		
		public BaseStationControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}

		public void enableCablingButtonDisplay(){
			enableCablingButtonDisplayFlag = true;
		}
		public void verifyAbisAllocationStatus(){
			verifyAbisAllocationStatusFlag = true;
		}
		
		public void switchPWEModeEnableMenuList() throws EMException{
				switchPWEModeEnableMenuListFlag = true;		
		}
	}
	
	/**
	 * EP-mode counterpart returned when EPbaseStationController is true.
	 */
	public  class 	BaseStationUIControllerStub extends BaseStationUIController{
		public BaseStationUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
		public void enableCablingButtonDisplay(){
			enableCablingButtonDisplayFlag = true;
		}
		public void verifyAbisAllocationStatus(){
			verifyAbisAllocationStatusFlag = true;
		}
		
		public void switchPWEModeEnableMenuList() throws EMException{
			switchPWEModeEnableMenuListFlag = true;		
	}
	}
	/**
	 * Frame returned by EMUIControllerStub.getEMUIReference, built with a null EMUIBuilder; it
	 * records updateToolTip and repaint instead of performing them.
	 */
	public class EMFrameStub extends EMUI{
		
		public EMFrameStub(EMUI.EMUIBuilder builder){
			super(builder);
		}
		public void updateToolTip(MenuItemIdTSC menuId, ResourceBundleType messageType) throws EMException{
			updateToolTipFlag = true;
		}
		public void repaint(){
			repaintFlag = true;
		}
	}	

	/**
	 * Model controller returned while BSMCFlag is true; records the SCF model save, the cabling
	 * save and the Abis change notification without carrying any of them out.
	 */
	public class BaseStationModelControllerStub extends  BaseStationModelController{
		public BaseStationModelControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
		public void saveSCFDataModel(SCFDataModel scfDataModel){
			saveSCFDataModelFlag = true;
			
		}
		public void saveCablingDataModel(final CablingModel cabModel){
			saveCablingDataModelFlag = true;
		}
		public void sendSCFModelAbisChangeNotification(String AbisSignalTiming){
			sendSCFModelAbisChangeNotificationFlag = true;
		}

	}
	
	/**
	 * Returned by both HW version lookups; records updatePassiveUnitData and lets initException
	 * decide whether init fails.
	 */
	public class HWVersionUIControllerStub extends  HWVersionUIController{

		public HWVersionUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
		public void updatePassiveUnitData(SCFDataModel scfModel){
			updatePassiveUnitDataFlag = true;
		}
		 
		public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface) throws EMException {
			if(initException)
				throw new EMException();
			else
			initFlag = true;
		}
	}
	
	/**
	 * Returned while SCFHandlingControllerFlag is true; populateCablingModel ignores its argument
	 * and returns an empty CablingModelStub, so the handler gets a non-null cabling model to pass
	 * on.
	 */
	public class SCFHandlingControllerStub extends SCFHandlingController {

		public SCFHandlingControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
		public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException{
			return new CablingModelStub();
		}
	}
	
	/**
	 * Empty subclass used only as the non-null cabling model returned by
	 * SCFHandlingControllerStub.
	 */
	public class CablingModelStub extends CablingModel{}
	
	/**
	 * Put into the controller repository under SCFHANDLING_CONTROLLER_ID; each method does nothing
	 * or returns null, zero, false or ME, so code reaching it through the repository gets inert
	 * answers.
	 */
	public class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface {

		@Override
		public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException {
			return null;
		}

		@Override
		public LaunchingModeBTSType getLaunchingMode() {
			return LaunchingModeBTSType.ME;
		}

		@Override
		public MetaData getMetaData() {
			return null;
		}

		@Override
		public String getSCFStr() {
			return null;
		}

		@Override
		public float getSCFVersion() {
			return 0;
		}

		@Override
		public SCFDataModel populateDataModelFromFilePath(String fileName, FileType myFileType) throws EMException {
			return null;
		}

		@Override
		public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {
			return null;
		}

		@Override
		public void writeToSCF(String fileName, SCFDataModel scfModel, FileType myFileType) throws EMException {
			
		}

		@Override
		public void showF1Help() {
			
		}

		@Override
		public short sendSCF(String scf, ControllerId controllerID) throws EMException {
			return 0;
		}

		@Override
		public void sendStopFileUploadCmd(FileUploadType fileUploadType) {
			
		}

		@Override
		public short uploadSCF(SCFNotificationInterface ref) throws EMException {
			return 0;
		}

		@Override
		public void removeControllerRef(SCFNotificationInterface ref) {
			
		}

		@Override
		public JComponent[] launchUI(MenuItemIdTSC param) {
			return null;
		}

		@Override
		public EMGeneralConstants disposeController() {
			return null;
		}

		@Override
		public ControllerId getControllerID() {
			return null;
		}

		@Override
		public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
			
		}

		@Override
		public boolean isAllMosPresent() {
			return false;
		}

		@Override
		public boolean isBlockingAllowed() {
			return false;
		}
		

		@Override
		public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
			return null;
		}

		@Override
		public void setState(EMState state) {
			
		}

		@Override
		public void suspendController() {
			
		}
		public JComponent[] launchUI( MenuItemIdTSC menuId, LaunchContext launchContext){
			return null;
		}
		
	}
	
   
	 /**
	  * Replaces the repository's theControllers table with a new Hashtable holding only the given
	  * id and controller, so anything registered earlier, including a controller just made by
	  * create(), is no longer in it; Hashtable rejects null, so both arguments must be non-null.
	  */
	 private void registerToCtrlRepository(ControllerId id,ControllerInterface ctrlInt) {

	        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
	        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
	        Field field = null;
			try {
	            // getDeclaredField looks only at the runtime class of the repository instance, not
	            // its superclasses, so the field has to be declared there; otherwise
	            // NoSuchFieldException fails the test.
	            field = controllerInterface.getClass().getDeclaredField("theControllers");
	            field.setAccessible(true);
	            table.put(id, ctrlInt);
				field.set(controllerInterface, table);
			}catch ( NoSuchFieldException nsfe){
				fail("NoSuchFieldException");
				EMLogger.logError(nsfe.getStackTrace().toString(),nsfe);
			}
			catch ( IllegalAccessException iae){
				fail("IllegalAccessException");
				EMLogger.logError(iae.getStackTrace().toString(),iae);
			}
	    }
}
