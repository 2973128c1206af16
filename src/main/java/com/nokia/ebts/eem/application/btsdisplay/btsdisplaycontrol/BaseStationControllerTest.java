/*
 * Exercises BaseStationController through JUnit test methods that call its init, launchUI,
 * highlighting, object acknowledgement handlers, PWE menu switching and Abis allocation check.
 * Each test judges the result by return values, by EMExceptions, or by the ERROR and INFO messages
 * VectorAppender has captured. The controller is built with BaseStationControllerBuilderStub,
 * whose factory methods return the inner stub classes or throw. Which one they do depends on the
 * test's own fields flag, flag1, error, flag2, dispatcherNeeded and the two
 * isThrowClassCastException fields, which tests set before calling the controller. Private
 * controller fields are written by reflection, and controllers enter ControllerRepository by
 * swapping its private theControllers table for the test's myTable. setUp must run first: it
 * clears the repository, builds the controller with the repository's key, registers three
 * controllers and clears captured log messages.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.btsdisplay.BTSViewTitlePanel;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController;
import com.nokia.ebts.eem.application.btsdisplay.PropertiesUIController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSDisplayViewObjectModelEventMapper;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.main.VersionChecker;
import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjectManagementHandler;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkData;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkDetail;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.NotificationAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkInitializer;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UITypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewDataInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UIModel;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JComponent;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;

/**
 * Holds the switches that the inner classes read when the controller calls into them, so a test
 * changes a stub's answer just by assigning one of these fields before the call.
 */
public class BaseStationControllerTest extends EMTest{
	/**
	 * Recreated in setUp and set to null in tearDown, so a test starts from a controller built in
	 * its own setUp.
	 */
	private BaseStationController classUnderTest = null;
	private BaseStationControllerBuilderStub myBuilderStub=null;
	/**
	 * Read by getPropUICtrlInstance (true returns propertiesUIBuilderStub, false throws
	 * EMException), by getExtObject (true gives an ESMxStub, false null), by both Abis methods of
	 * TRENEmoStub (true gives ABISMAPPING_USAGE_YES, false ABISMAPPING_USAGE_NO) and by
	 * getMyMIVCheck (false gives MAJOR_MISMATCH, true null). setUp does not reset it.
	 */
	private boolean flag=true;
	/**
	 * When true, getPropUICtrlInstance throws ClassCastException whatever flag holds; setUp and
	 * tearDown both reset it to false.
	 */
	private boolean isThrowClassCastException=false;
	/**
	 * Same role for createPropUICtrlInstance: when true that method throws ClassCastException
	 * whatever flag1 holds. Reset in setUp and tearDown.
	 */
	private boolean isThrowClassCastException1=false;
	/**
	 * Read by createPropUICtrlInstance (false throws EMException unless the ClassCastException
	 * switch is set) and by TRENEmoStub.getPWEOrTdmMode (true gives TDMMode, false PWEMode). Not
	 * reset by setUp.
	 */
	private boolean flag1=true;
	/**
	 * When true, getEMUIControllerInstance, getModelControllerInstance and
	 * getModelDispatcherInstance of the builder all throw EMException, and
	 * ModelTriggerStub.updateView throws too. Not reset by setUp.
	 */
	boolean error=false;
	/**
	 * When true, getModelDispatcherInstance returns a BaseStationModelDispatcherStub instead of
	 * SCFModelDispatcherInterfaceStub; error still takes precedence. Reset in setUp.
	 */
	private boolean dispatcherNeeded=false;
	/**
	 * Any value other than 0 makes getEMUIControllerInstance throw EMException while the model and
	 * dispatcher factories keep working; error cannot do that, since it breaks all three. Not
	 * reset by setUp.
	 */
	int flag2=0;
	 /**
	  * Only read by the PropertiesUIControllerStub constructor, which hands it to
	  * PropertiesUIController; nothing in this class assigns it.
	  */
	 ControllerRepository.ControllerKey key = null;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Clears the repository before anything is registered, so controllers left by an earlier
		// test cannot answer lookups made by this one.
		ControllerRepository.deregisterAll();
		this.myBuilderStub = new BaseStationControllerBuilderStub();
		// Built before any registration. The key comes from the repository's create-controller
		// instance through getControllerKey. The builder stub is kept in a field, so later switch
		// changes steer the factory calls the controller makes.
		this.classUnderTest = new BaseStationController(getControllerKey(), this.myBuilderStub);
		ControllerInterface ctrInterface = new SCFHandlingInterfaceStub();
		
		// The SCF handling controller is created through the repository first. The next line then
		// puts SCFHandlingInterfaceStub into myTable and installs myTable as the repository's
		// table, so afterwards lookups of this id reach the stub.
		ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
		registerToRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrInterface);
		// Registered with a null key; no test in this class changes the object management entry
		// afterwards.
		ObjectManagementHandlerStub handlerStub = new ObjectManagementHandlerStub(null);
		registerToRepository(ControllerId.OBJMGMT_CONTROLLER_ID, handlerStub);
		
		// A properties UI controller is present in the repository from the start, separate from
		// the instances the builder's factory methods hand out.
		registerToRepository(ControllerId.APPLICATION_PROPERTIESUI_CONTROLLER_ID, new propertiesUIBuilderStub(null));
		// The ClassCastException switches and dispatcherNeeded are reset here. flag, flag1, error
		// and flag2 are not, so they keep whatever the field initializers or the last assignment
		// left.
		this.isThrowClassCastException=false;
		this.isThrowClassCastException1=false;
		this.dispatcherNeeded=false;
		// Tests look in VectorAppender for ERROR or INFO messages, so clearing it after
		// construction means only what the test itself causes is checked.
		VectorAppender.clearAppender();
		
	}
	@Override
	protected void tearDown() throws Exception {
		
		this.classUnderTest = null;
		this.isThrowClassCastException=false;
		this.isThrowClassCastException1=false;
		// Only the SCF handling entry is removed here; the rest is cleared by deregisterAll at the
		// start of the next setUp.
		ControllerRepository.deregister(ControllerId.SCFHANDLING_CONTROLLER_ID);
		VectorAppender.clearAppender();
		super.tearDown();
	}
	
	/**
	 * With flag true the builder hands out propertiesUIBuilderStub, and myBaseStationUI is preset
	 * to the EMPanel singleton; the test passes if init throws no EMException.
	 */
	public void testInit_MainFlow(){
		flag=true;
		try {
			setValueOfField(this.classUnderTest,"myBaseStationUI", EMPanel.getInstance());
			classUnderTest.init(EMState.LOCALLY_ONLINE, null);
		} catch(EMException e) {
			fail("controller not initialized");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Variant with myBaseStationUI cleared, the main controller registered and the user_emhome.dir
	 * system property set before init runs.
	 */
	public void testInit_MainFlow2(){
		flag=true;
		System.setProperty("user_emhome.dir", "");
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		try {
			setValueOfField(this.classUnderTest,"myBaseStationUI", null);
			
			classUnderTest.init(EMState.LOCALLY_ONLINE, null);
			
		} catch(EMException e) {
			fail("controller not initialized");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	
	
	/**
	 * Same setup and expectation as testInit_MainFlow: init must succeed while myBaseStationUI
	 * already holds a panel.
	 */
	public void testInit_MainFlow_BaseSationview_AlreadyExists(){
		flag=true;
		try {
			setValueOfField(this.classUnderTest,"myBaseStationUI", EMPanel.getInstance());
			classUnderTest.init(EMState.LOCALLY_ONLINE, null);
		} catch(EMException e) {
			fail("controller not initialized");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * flag false makes getPropUICtrlInstance throw EMException, while flag1 true lets
	 * createPropUICtrlInstance return propertiesUIBuilderStub; init is expected to succeed on this
	 * path.
	 */
	public void testInit_PorpertiesUIControllerCreationFlow(){
		flag=false;
		flag1=true;
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		try {
			setValueOfField(this.classUnderTest,"myBaseStationUI", null);
			classUnderTest.init(EMState.LOCALLY_ONLINE, null);
		} catch(EMException e) {
			fail("controller not initialized");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}
	/**
	 * Both properties UI factories throw EMException here, because flag and flag1 are false and
	 * neither ClassCastException switch is set; an EMRuntimeException from init is accepted.
	 */
	public void testInit_ExceptionFlow(){
		flag=false;
		flag1=false;
		try {
			
			classUnderTest.init(EMState.LOCALLY_ONLINE, null);
		} catch(EMRuntimeException e) {
			assertNotNull(e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(EMException e) {
			assertNull(e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		// Restored by hand because setUp does not reset flag or flag1.
		flag=true;
		flag1=true;
	}
	
	/**
	 * isThrowClassCastException makes getPropUICtrlInstance throw ClassCastException although flag
	 * is true. Only EMException is caught here, so a ClassCastException leaving init would end the
	 * test with an error.
	 */
	public void testInit_ClassCastExceptionFlow(){
		flag=true;
		flag1=true;
		isThrowClassCastException=true;
		try {
			
			classUnderTest.init(EMState.LOCALLY_ONLINE, null);
		} catch(EMException e) {
			assertNotNull(e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		flag=true;
		flag1=true;
	}
	
	/**
	 * flag false makes getPropUICtrlInstance throw EMException, and isThrowClassCastException1
	 * makes createPropUICtrlInstance throw ClassCastException, so both properties UI factories
	 * fail, each in a different way.
	 */
	public void testInit_ClassCastExceptionFlow1(){
		flag=false;
		flag1=true;
		isThrowClassCastException1=true;
		try {
			
			classUnderTest.init(EMState.LOCALLY_ONLINE, null);
		} catch(EMException e) {
			assertNotNull(e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		flag=true;
		flag1=true;
	}
	
	/**
	 * init must accept a null state and null parameter info without throwing EMException while
	 * myBaseStationUI holds the EMPanel singleton.
	 */
	public void testInit_Normal_Positive_Flow()
	{
		EMState currState = null;
		BTSParamInfoInterface btsParamInfoInterface = null;
		try{
			
			setValueOfField(this.classUnderTest,"myBaseStationUI", EMPanel.getInstance());
			this.classUnderTest.init(currState, btsParamInfoInterface);
		}catch (EMException e) {
			this.fail("Error in Init");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * launchUI is called without init, with only the properties panel and the button controller
	 * placed by reflection; it must return three components.
	 */
	public void testLaunchUINormalPositiveFlow()
	{
		EMPanel myPropertiesUIPnl = new EMPanel();
		setValueOfField(this.classUnderTest, "myPropertiesUIPnl", myPropertiesUIPnl);
		BaseStationViewButtonControllerStub myViewButtonController = new BaseStationViewButtonControllerStub(this.classUnderTest);
		setValueOfField(this.classUnderTest, "myBaseStationViewButtonController", myViewButtonController);
		JComponent[] returnValue = this.classUnderTest.launchUI(MenuItemIdTSC.ABIS_PROTECTION);
		assertEquals(3,returnValue.length);
		
	}
	
	/**
	 * The properties panel is null and a non-throwing ModelTriggerStub is registered before init
	 * runs with the main controller present; launchUI must still return three components.
	 */
	public void testLaunchUINormalIfPropertiesUIIsNull()
	{
		EMPanel myPropertiesUIPnl = null;
		setValueOfField(this.classUnderTest, "myPropertiesUIPnl", myPropertiesUIPnl);
		ModelTriggerStub uiModelRef = new ModelTriggerStub();
		uiModelRef.isThrowException=false;
		this.classUnderTest.registerUIModel(uiModelRef);
		BaseStationViewButtonControllerStub myViewButtonController = new BaseStationViewButtonControllerStub(this.classUnderTest);
		
		flag=true;
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		try {
			setValueOfField(this.classUnderTest,"myBaseStationUI", null);
			classUnderTest.init(EMState.LOCALLY_ONLINE, null);
		} catch(EMException e) {
			fail("controller not initialized");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Placed after init, so launchUI sees this button controller whatever init stored in the
		// field.
		setValueOfField(this.classUnderTest, "myBaseStationViewButtonController", myViewButtonController);
		JComponent[] returnValue = this.classUnderTest.launchUI(MenuItemIdTSC.ABIS_PROTECTION);
		assertEquals(3,returnValue.length);
	}
	
	/**
	 * Like the previous test, but the ModelTriggerStub is registered after init and its
	 * updateModel throws EMException; launchUI must still return three components.
	 */
	public void testLaunchUINormalIfPropertiesUIIsNullAndCanNotCreateHeader() 
	{
		EMPanel myPropertiesUIPnl = null;
		setValueOfField(this.classUnderTest, "myPropertiesUIPnl", myPropertiesUIPnl);
		
		flag=true;
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		try {
			setValueOfField(this.classUnderTest,"myBaseStationUI", null);
			
			classUnderTest.init(EMState.LOCALLY_ONLINE, null);
		} catch(EMException e) {
			fail("controller not initialized");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		ModelTriggerStub uiModelRef = new ModelTriggerStub();
		// Makes every updateModel call on this trigger throw EMException.
		uiModelRef.isThrowException=true;
		this.classUnderTest.registerUIModel(uiModelRef);
		BaseStationViewButtonControllerStub myViewButtonController = new BaseStationViewButtonControllerStub(this.classUnderTest);
		setValueOfField(this.classUnderTest, "myBaseStationViewButtonController", myViewButtonController);
		JComponent[] returnValue = this.classUnderTest.launchUI(MenuItemIdTSC.ABIS_PROTECTION);
		assertEquals(3,returnValue.length);
	}
	
	/**
	 * Flow : For null unitId we should have exception .
	 */
	public void testhighlightBTSObjectForNullUnitId() {
		
		boolean check=false;
		try {
			this.classUnderTest.highlightBTSObject(null);
		} catch (EMException e) {
			check=true;// this flag is used for asserting the exception.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue(check);

		
	}
	/**
	 * Flow : For non null unitId  .We shouln't have exception .
	 */
	public void testhighlightBTSObject() 
	{
		VectorAppender.clearAppender();
		
		// init is not called in this test, so the adapter, properties controller and model trigger
		// are placed by reflection instead.
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		setValueOfField("myModelTrigger", new ModelTriggerStub());
		
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		// Creates the ObjectModel instance with null arguments before highlighting starts.
		ObjectModel.createInstance(null,null);
		try {
			this.classUnderTest.highlightBTSObject("btsObject");
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			
		}
		// Exceptions from highlightBTSObject are swallowed above, so the result is judged only by
		// whether VectorAppender has captured this message.
		String message = "Exception in event handling: ";
		assertFalse(VectorAppender.hasMessage(message));
	}
	
	/**
	 * Flow : For non null unitId while the view update fails.
	 */
	public void testhighlightBTSObjectForError() 
	{
		  // error true makes ModelTriggerStub.updateView throw EMException, and the builder's
		  // main, model and dispatcher factories throw as well. With no assertion, the test passes
		  // unless something other than an Exception escapes.
		  error=true;
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		setValueOfField("myModelTrigger", new ModelTriggerStub());
		try {
			this.classUnderTest.highlightBTSObject("btsObject");
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			
		}
		// Restored because setUp does not reset error.
		error=false;
		
	}
	/**
	 * Flow : traversing the code based on the unit type.
	 */
	public void teststartHighlightingESMA() 
	{
		// With dispatcherNeeded set, a dispatcher the controller asks the builder for is
		// BaseStationModelDispatcherStub, whose findBTSObject returns an ESMx named Name.
		this.dispatcherNeeded=true;
		setValueOfField("myModelTrigger", new ModelTriggerStub());
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		ESMx esma = new ESMx();
		esma.setName("name");
		// The unit shown in the properties UI is an ESMx named name, which differs from the name
		// myName of the ESMxStub that getExtObject returns while flag is true.
		setValueOfField("currentDisplayedUnitInPropertiesUI", esma);
		HWUnit hwUnit = new ESMx();
		// ESMA is the first of four unit types these tests expect to highlight with no ERROR
		// message; the next three tests repeat this setup with ESMB, ESMC and GenericESMx.
		hwUnit.setUnitType(UnitTypeTSC.ESMA);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		this.classUnderTest.startHighlighting(hwUnit);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}/**
	 * Flow : traversing the code based on the unit type.
	 */
	public void teststartHighlightingESMB() 
	{
		this.dispatcherNeeded=true;
		setValueOfField("myModelTrigger", new ModelTriggerStub());
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		ESMx esma = new ESMx();
		esma.setName("name");
		setValueOfField("currentDisplayedUnitInPropertiesUI", esma);
		HWUnit hwUnit = new ESMx();
		// Only the unit type differs from teststartHighlightingESMA.
		hwUnit.setUnitType(UnitTypeTSC.ESMB);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		this.classUnderTest.startHighlighting(hwUnit);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
	}/**
	 * Flow : traversing the code based on the unit type.
	 */
	public void teststartHighlightingESMC() 
	{
		this.dispatcherNeeded=true;
		setValueOfField("myModelTrigger", new ModelTriggerStub());
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		ESMx esma = new ESMx();
		esma.setName("name");
		setValueOfField("currentDisplayedUnitInPropertiesUI", esma);
		HWUnit hwUnit = new ESMx();
		// Same setup again, with unit type ESMC.
		hwUnit.setUnitType(UnitTypeTSC.ESMC);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		this.classUnderTest.startHighlighting(hwUnit);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}/**
	 * Flow : traversing the code based on the unit type.
	 */
	public void teststartHighlightingGenericESMx() 
	{
		this.dispatcherNeeded=true;
		setValueOfField("myModelTrigger", new ModelTriggerStub());
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		ESMx esma = new ESMx();
		esma.setName("name");
		setValueOfField("currentDisplayedUnitInPropertiesUI", esma);
		HWUnit hwUnit = new ESMx();
		// GenericESMx is the fourth type expected to pass without an ERROR message.
		hwUnit.setUnitType(UnitTypeTSC.GenericESMx);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		this.classUnderTest.startHighlighting(hwUnit);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}
	/**
	 * Flow : for Default case an info message will be logged.
	 */
	public void teststartHighlightingDefault() 
	{
		// Only the model trigger is placed; with unit type EXxA the test expects an INFO message
		// and asserts nothing about ERROR.
		setValueOfField("myModelTrigger", new ModelTriggerStub());
		HWUnit hwUnit = new ESMx();
		hwUnit.setUnitType(UnitTypeTSC.EXxA);
		
		this.classUnderTest.startHighlighting(hwUnit);
		boolean check = VectorAppender.hasMessage(Level.INFO);
		assertTrue(check);
		
	}
	/**
	 * Flow : for ModelTrigger error test case.
	 */
	public void teststartHighlightingForModelTriggerError() 
	{
		// error true makes updateView on the ModelTriggerStub throw EMException; the call is not
		// wrapped in a try, so startHighlighting must log the failure at ERROR level and return.
		error = true;
		setValueOfField("myModelTrigger", new ModelTriggerStub());
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		HWUnit hwUnit = new ESMx();
		hwUnit.setUnitType(UnitTypeTSC.ESMA);
		
		this.classUnderTest.startHighlighting(hwUnit);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		
		error = true;
		
	}
	/**
	 * Flow : for null unit start highlighting .
	 */
	public void teststartHighlightingUnitNull() 
	{
		// A null unit must produce an ERROR message without throwing, since the call is not
		// wrapped in a try.
		setValueOfField("myModelTrigger", new ModelTriggerStub());
		HWUnit hwUnit = null;
		
		this.classUnderTest.startHighlighting(hwUnit);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		
	}
	/**
	 * With flag at its initial true, getExtObject returns an ESMxStub. The displayed unit is an
	 * ESMx named unitId and the main controller is registered. No ERROR message may be logged.
	 */
	public void testhandleObjResetNackForObjIsNull() 
	{
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjResetNack(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}/**
	 * Flow : for btsObject null in handleObjResetNack.
	 */
	public void testhandleObjResetNackForbtsObjectIsNull() 
	{
		
		// A null object must be reported with an ERROR message, not an exception; none of the
		// fields the other tests place by reflection is set here.
		this.classUnderTest.handleObjResetNack(null);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		
	}/**
	 * Flow : for btsObject not null in handleObjResetNack.
	 */
	public void testhandleObjResetNackForObjIsNotNull() 
	{
		// Same setup as testhandleObjResetNackForObjIsNull, with the adapter held in a local
		// first; flag is assigned only after the call, so it does not affect it.
		ObjectModelAdapterInterface myObjectModelAdaptor = new ObjectModelAdapterInterfaceStub();
		setValueOfField("myObjectModelAdaptor", myObjectModelAdaptor);
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjResetNack(btsObject);
		flag=true;
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}
	/**
	 * Reset acknowledgement with the same setup as the reset-nack tests: adapter, properties
	 * controller, displayed unit named unitId and main controller; no ERROR message is expected.
	 */
	public void testhandleObjResetAckForObjIsNull() 
	{
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjResetAck(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}/**
	 * Flow : for btsObject null in handleObjResetAck.
	 */
	public void testhandleObjResetAckForbtsObjectIsNull() 
	{
		
		// handleObjResetAck must log at ERROR level for a null object.
		this.classUnderTest.handleObjResetAck(null);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		
	}/**
	 * Flow : for btsObject not null in handleObjResetAck.
	 */
	public void testhandleObjResetAckForObjIsNotNull() 
	{
		// Mirrors testhandleObjResetAckForObjIsNull; setting flag afterwards does not affect the
		// call.
		ObjectModelAdapterInterface myObjectModelAdaptor = new ObjectModelAdapterInterfaceStub();
		setValueOfField("myObjectModelAdaptor", myObjectModelAdaptor);
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjResetAck(btsObject);
		flag=true;
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}
	/**
	 * De-block negative acknowledgement with the standard setup; no ERROR message may appear.
	 */
	public void testhandleObjDeBlockNackForObjIsNull() 
	{
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjDeBlockNack(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}/**
	 * Flow : for btsObject null in handleObjDeBlockNack.
	 */
	public void testhandleObjDeBlockNackForbtsObjectIsNull() 
	{
		
		// Null input to handleObjDeBlockNack must be logged at ERROR level.
		this.classUnderTest.handleObjDeBlockNack(null);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		
	}/**
	 * Flow : for btsObject not null in handleObjDeBlockNack.
	 */
	public void testhandleObjDeBlockNackForObjIsNotNull() 
	{
		// Repeats the positive de-block-nack setup with the adapter stored in a local.
		ObjectModelAdapterInterface myObjectModelAdaptor = new ObjectModelAdapterInterfaceStub();
		setValueOfField("myObjectModelAdaptor", myObjectModelAdaptor);
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjDeBlockNack(btsObject);
		flag=true;
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}
	/**
	 * handleObjHighlightAck is called with no fields placed by reflection and only the main
	 * controller registered, and must log no ERROR message.
	 */
	public void testhandleObjHighlightAckForCatch() 
	{
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjHighlightAck(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}/**
	 * Flow : for initial testing in handleObjHighlightAck.
	 */
	public void testhandleObjHighlightAck() 
	{
		// Same call and expectation as testhandleObjHighlightAckForCatch.
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjHighlightAck(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}
	/**
	 * Block negative acknowledgement with adapter, properties controller, displayed unit and main
	 * controller in place; no ERROR message expected.
	 */
	public void testhandleObjBlockNackForObjIsNull() 
	{
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjBlockNack(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}/**
	 * Flow : for btsObject null in handleObjBlockNack.
	 */
	public void testhandleObjBlockNackForbtsObjectIsNull() 
	{
		
		// handleObjBlockNack with null must log an ERROR message.
		this.classUnderTest.handleObjBlockNack(null);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		
	}/**
	 * Flow : for btsObject not null in handleObjBlockNack.
	 */
	public void testhandleObjBlockNackForObjIsNotNull() 
	{
		ObjectModelAdapterInterface myObjectModelAdaptor = new ObjectModelAdapterInterfaceStub();
		setValueOfField("myObjectModelAdaptor", myObjectModelAdaptor);
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjBlockNack(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		flag=true;
		
	}
	/**
	 * Block acknowledgement with the standard setup; no ERROR message expected.
	 */
	public void testhandleObjBlockAckForObjIsNull() 
	{
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjBlockAck(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}/**
	 * Flow : for btsObject null in handleObjBlockAck.
	 */
	public void testhandleObjBlockAckForbtsObjectIsNull() 
	{
		
		// handleObjBlockAck with null must log an ERROR message.
		this.classUnderTest.handleObjBlockAck(null);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		
	}/**
	 * Flow : for btsObject not null in handleObjBlockAck.
	 */
	public void testhandleObjBlockAckForObjIsNotNull() 
	{
		ObjectModelAdapterInterface myObjectModelAdaptor = new ObjectModelAdapterInterfaceStub();
		setValueOfField("myObjectModelAdaptor", myObjectModelAdaptor);
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjBlockAck(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		flag=true;
		
	}
	/**
	 * Flow : for btsObject not null in handleObjBlockAck catch scenario.
	 */
	public void testhandleObjBlockAckForObjIsNotNullCatch() 
	{
		// flag false makes getExtObject return null and the builder's getPropUICtrlInstance throw.
		// The displayed unit is left unset and no main controller is registered, and an ERROR
		// message is expected.
		flag=false;
		ObjectModelAdapterInterface myObjectModelAdaptor = new ObjectModelAdapterInterfaceStub();
		setValueOfField("myObjectModelAdaptor", myObjectModelAdaptor);
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		
		
		this.classUnderTest.handleObjBlockAck(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		// Restored because setUp does not reset flag.
		flag=true;
		
	}
	/**
	 * Flow : for initial testing in handleHWResetAck.
	 */
	public void testhandleHWResetAck() 
	{
		// With the main controller registered, handleHWResetAck must log no ERROR message.
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleHWResetAck(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}
	/**
	 * Flow : for catch case in handleHWResetAck.
	 */
	public void testhandleHWResetAckForError() 
	{
		// Differs from testhandleHWResetAck only by not registering the main controller, and
		// expects an ERROR message.
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		
		this.classUnderTest.handleHWResetAck(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		
	}
	/**
	 * De-block acknowledgement with the standard setup; no ERROR message expected.
	 */
	public void testhandleObjDeBlockAckForObjIsNull() 
	{
		setValueOfField("myObjectModelAdaptor", new ObjectModelAdapterInterfaceStub());
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjDeBlockAck(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}
	/**
	 * Flow : For null unit in handleObjDeBlockAck testing.
	 */
	public void testhandleObjDeBlockAckForbtsObjectIsNull() 
	{
		
		// handleObjDeBlockAck with null must log an ERROR message.
		this.classUnderTest.handleObjDeBlockAck(null);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		
	}
	/**
	 * Flow : For initial testing in handleObjDeBlockAck.
	 */
	public void testhandleObjDeBlockAckForObjIsNotNull() 
	{
		ObjectModelAdapterInterface myObjectModelAdaptor = new ObjectModelAdapterInterfaceStub();
		setValueOfField("myObjectModelAdaptor", myObjectModelAdaptor);
		setValueOfField("myPropRef", new PropertiesUIControllerStub());
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		setValueOfField("currentDisplayedUnitInPropertiesUI", btsObject);
		registerToRepository(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, new EMUIControllerStub());
		
		this.classUnderTest.handleObjDeBlockAck(btsObject);
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}
	/**
	 * Flow : For error case in sendObjectModifiedNotification testing.
	 */
	public void testsendObjectModifiedNotificationForError() 
	{
		// error true makes the builder's main, model and dispatcher factories throw.
		// sendObjectModifiedNotification is reached by reflection through invokeMethod, and the
		// failure must show up as an ERROR message, not as an EMException from the call.
		error = true;
		BTSObject btsObject = new ESMx();
		btsObject.setName("unitId");
		Class[] classArray = {BTSObject.class};
		Object[] objectArray = {btsObject};
		try {
			this.invokeMethod("sendObjectModifiedNotification", classArray, objectArray);
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		error = false;
		
	}
	
	/**
	 * Flow : For switchPWEModeEnableMenuList testing.
	 */
	public void testswitchPWEModeEnableMenuList() {
		
		// dispatcherNeeded is false after setUp, so a dispatcher obtained from the builder is
		// SCFModelDispatcherInterfaceStub. Its model chain ends in TRENEmoStub, which reports
		// TDMMode while flag1 is true. No EMException and no ERROR message are expected.
		try {
			this.classUnderTest.switchPWEModeEnableMenuList();
			
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
	}
	/**
	 * Flow : For switchPWEModeEnableMenuList testing for catch scenario.
	 */
	public void testswitchPWEModeEnableMenuListForError() {
		// error true makes the dispatcher and main controller factories throw; an EMException from
		// the call is only logged, and an ERROR message must be present afterwards.
		error = true;
		try {
			this.classUnderTest.switchPWEModeEnableMenuList();
			
		} catch (EMException e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		error = false;	
	}
	
	/**
	 * Flow : For switchPWEModeEnableMenuList testing in PWE mode.
	 */
	public void testswitchPWEModeEnableMenuListForPWEMode() {
		// flag1 false makes getPWEOrTdmMode return PWEMode; the rest of the setup is as in
		// testswitchPWEModeEnableMenuList.
		flag1=false;
		try {
			this.classUnderTest.switchPWEModeEnableMenuList();
			
		} catch (EMException e) {
			fail("");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		// Restored because setUp does not reset flag1.
		flag1=true;
		
	}
	/**
	 * Flow : For verifyAbisAllocationStatus testing.
	 */
	public void testverifyAbisAllocationStatusAbismappingUsgaeNo() 
	{
		
		// With flag true, the TRENEmoStub Abis methods return ABISMAPPING_USAGE_YES and
		// getMyMIVCheck returns null; no ERROR message is expected.
		this.classUnderTest.verifyAbisAllocationStatus();
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		
	}
	public void testverifyAbisAllocationStatusAbismappingUsgaeYes() 
	{
		// flag false switches both Abis methods to ABISMAPPING_USAGE_NO and makes
		// EMUIControllerStub.getMyMIVCheck return MAJOR_MISMATCH; still no ERROR message is
		// expected.
		flag=false;
		this.classUnderTest.verifyAbisAllocationStatus();
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		flag=true;
		
	}
	
	public void testverifyAbisAllocationStatusFormajorMismatch() 
	{
		// flag1 false changes getPWEOrTdmMode to PWEMode; flag stays true, so getMyMIVCheck still
		// returns null.
		flag1=false;
		this.classUnderTest.verifyAbisAllocationStatus();
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertFalse(check);
		flag1=true;
		
	}
	public void testverifyAbisAllocationStatusForError1() 
	{
		// error true breaks the main, model and dispatcher factories at once;
		// verifyAbisAllocationStatus must log an ERROR message.
		error=true;
		this.classUnderTest.verifyAbisAllocationStatus();
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		error=false;
		
	}
	
	public void testverifyAbisAllocationStatusForError2() 
	{
		// flag2 = 2 makes only getEMUIControllerInstance throw, leaving the dispatcher and model
		// factories working; an ERROR message is still expected.
		this.flag2=2;
		this.classUnderTest.verifyAbisAllocationStatus();
		boolean check = VectorAppender.hasMessage(Level.ERROR);
		assertTrue(check);
		this.flag2=0;
		
	}
	
	/**
	 * fetchAllObjects returns one ViewObject with id Name and type ESMx; getExtObject ignores the
	 * unit id and answers by flag.
	 */
	protected class ObjectModelAdapterInterfaceStub implements ObjectModelAdapterInterface
	{

		@Override
		public ArrayList<ViewObject> fetchAllObjects() throws EMException {
			
			// A new list on each call, so callers may change it freely.
			ArrayList<ViewObject> list = new ArrayList<ViewObject>();
			ViewObject obj = new ViewObject();
			obj.setObjectId("Name");
			obj.setObjectType(ObjectTypeEnum.ESMx);
			list.add(obj);
			return list;
		}

		@Override
		public Object getExtObject(String UnitID) {
			// flag true gives a new ESMxStub named myName; flag false gives null, the case
			// testhandleObjBlockAckForObjIsNotNullCatch uses.
			if(flag)
			{
				return new ESMxStub();
			}
			else
			{
				return null;
			}
			
		}
		
	}
	private Object getValueofField(Object ClassName,String FieldName) throws IllegalArgumentException, IllegalAccessException {
		Field privateField = null;
		try {			
			privateField = ClassName.getClass().getDeclaredField(FieldName);
			privateField.setAccessible(true);
		} catch (NoSuchFieldException nsme) {
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
			fail("NoSuchFieldException : " + nsme);
		} catch (SecurityException se) {
			EMLogger.logError(se.getStackTrace().toString(), se);
			fail("SecurityException : " + se);
		} catch (IllegalArgumentException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalArgumentException : " + iae);
		}
		return privateField.get(ClassName);
	}
	/**
	 * Factory handed to BaseStationController's constructor. The methods the controller calls to
	 * obtain collaborators land here, and their results depend on the test's switch fields at call
	 * time.
	 */
	class BaseStationControllerBuilderStub implements BaseStationController.BaseStationControllerBuilderInterface
	{
		@Override
		public ControllerInterface createPropUICtrlInstance() throws EMException {
			// isThrowClassCastException1 wins over flag1. flag1 true with the switch false gives
			// propertiesUIBuilderStub. flag1 true with the switch true gives ClassCastException.
			// flag1 false with the switch false gives EMException.
			if(flag1 && !isThrowClassCastException1)
			{
				return new propertiesUIBuilderStub(null);
			}
			else if(isThrowClassCastException1)
			{
				throw new ClassCastException();
			}
			else
			{
				throw new EMException("Test Exception");
			}
			
		}

		@Override
		public ViewUIListenerInterface getViewUIListenerInterface(
				BaseStationController bsControllerRef) {
			// The controller reference is ignored; the listener is built with null.
			return new BaseStationViewUIListener(null);
		}

		@Override
		public GUIServicesInterface getEMUIControllerInstance()
				throws EMException {
				// Both conditions must hold for a controller to be returned; for example, error
				// false and flag2 2 still throws Exception in Main.
				if(!error && flag2==0)
					{
						ControllerInterface myctrl= new EMUIControllerStub();
					return	(GUIServicesInterface)myctrl;
						
					}
					else
					{
						throw new  EMException("Exception in Main");
						
					}
			
		}

		/**
		 * This method and the next two return null, so the controller gets no hardware version,
		 * external device or external devices UI controller from them.
		 */
		@Override
		public ControllerInterface getHWVersionUICtrlInstance()
				throws EMException {
			return null;
		}

		@Override
		public ControllerInterface getExtDevicesControllerRef()
				throws EMException {
			return null;
		}

		@Override
		public ControllerInterface getExternalDevicesUIControllerInstance()
				throws EMException {
			return null;
		}

		@Override
		public ControllerInterface getModelControllerInstance()
				throws EMException {
			// error true throws; otherwise a new BaseStationModelControllerStub with a null key is
			// returned.
			if(!error)
			{
				return new BaseStationModelControllerStub(null);
			}
			else
			{
				throw new EMException("");
			}
		}

		@Override
		public ControllerInterface getnewHWVersionUICtrlInstance()
				throws EMException {
			return null;
		}

		@Override
		public ControllerInterface getModelDispatcherInstance()
				throws EMException 
				{
					// error is checked first, so with error and dispatcherNeeded both true the
					// call throws.
					if(error)
					{
						throw new EMException("");
					}
					if(!dispatcherNeeded)
					{
				return new SCFModelDispatcherInterfaceStub();
					}
					else
					{
						// Built with the repository key read through getControllerKey.
						BaseStationModelDispatcherStub dispatcher = new BaseStationModelDispatcherStub(getControllerKey());
						return dispatcher;
					}
		}

		@Override
		public ControllerInterface getPropUICtrlInstance()
				throws EMException {
			// Same precedence as createPropUICtrlInstance: the ClassCastException switch beats
			// flag, and flag false without it throws EMException Controller not found.
			if(flag && !isThrowClassCastException)
			{
				return new propertiesUIBuilderStub(null);
			}
			else if(isThrowClassCastException)
			{
				throw new ClassCastException();
			}
			else
			{
				throw new EMException("Controller not found");
			}
		}

		@Override
		public ControllerInterface getSCFHandlingControllerInstance()
				throws EMException {
			
			// Null here, although setUp registers SCFHandlingInterfaceStub under the SCF handling
			// id in the repository.
			return null;
		}

		@Override
		public UIFrameworkInitializer getUIFrameworkInitializerRef() {
			// A new initializer on each call; both its makeUIFramework overloads give a
			// FrameworkDetailStub.
			return new UIFrameWorkInitializerStub();
		}

		@Override
		public UIModelListenerCreator getUIModelListenerCreatorInstance() {
			return new UIModelListenerCreatorStub() ;
		}

		@Override
		public BTSDisplayViewObjectModelEventMapper getBTSDisplayViewObjectModelEventMapperInstance() {
			// No event mapper is supplied.
			return null;
		}

		@Override
		public BaseStationViewButtonController getBaseStationViewButtonControllerRef(
				BaseStationController tempBaseStationRef) {
			// Passes the controller reference through, so the button controller is tied to
			// whichever controller asked.
			return new BaseStationViewButtonControllerStub(tempBaseStationRef);
		}

		@Override
		public ControllerInterface getEventControllerInstance()
				throws EMException {
			return null;
		}

		@Override
		public FrameworkData getMakeFrameworkDataRef(
				UITypeEnum myUIType,
				ArrayList<ModelTriggerRegisterInterface> myModelTriggerRegisterList,
				ViewUIListenerInterface myViewUIListener,
				ObjectModelAdapterInterface myObjectModelAdapter,
				UIModelListenerCreator myUIModelListenerCreator,
				ConfigUtilType myConfigFile)
		{
			
			// Builds a real FrameworkData from the six arguments unchanged.
			return new FrameworkData(myUIType,myModelTriggerRegisterList,myViewUIListener,myObjectModelAdapter,myUIModelListenerCreator,myConfigFile);
		}

		@Override
		public BaseStationNotificationAdapter getNotificationAdapterRef(
				BaseStationController baseStationController)
				throws EMException {
			return null;
		}

		public BaseStationNotificationAdapter getNotificationAdapterRef()
				throws EMException {
			
			BaseStationModelController bsMdlCtrl = new BaseStationModelController(getControllerKey());
			registerToRepository(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID, bsMdlCtrl);
			
			BaseStationNotificationAdapter notificationAdaptor =null;
			try {
				notificationAdaptor = new BaseStationNotificationAdapter(null);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				Assert.fail("Exception in Notification creation");
			}
			return notificationAdaptor ;
		}

		@Override
		public ObjectModelAdapterInterface getObjectModelAdaptorRef() {
			// A new adapter on each call; its getExtObject still reads flag at the moment it runs.
			return new ObjectModelAdapterInterfaceStub();
		}
		
	}
	
	/**
	 * Of its methods, only getSCFModel returns an object; the others return null or false, or do
	 * nothing.
	 */
	protected class SCFModelDispatcherInterfaceStub implements SCFModelDispatcherInterface, ControllerInterface
	{

		 
		@Override
		public SCFDataModel getSCFModel() {
			// A new SCFDataModelStub on each call, the first link of the chain down to
			// TRENEmoStub.
			return new SCFDataModelStub();
		}

		@Override
		public HashMap getTRXIdToAntennaIdListMap() {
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
		public void init(EMState currState,
				BTSParamInfoInterface btsParamInfoInterface) throws EMException {
			
			
		}

		@Override
		public boolean isBlockingAllowed() {
			return false;
		}

		@Override
		public EMStateTransition isStateAllowed(EMState nextState,
				EMTrigger trigger) {
			return null;
		}

		@Override
		public JComponent[] launchUI(MenuItemIdTSC param) {
			
			return null;
		}

		@Override
		public JComponent[] launchUI(MenuItemIdTSC menuItem,
				LaunchContext launchContext) {
			
			return null;
		}

		@Override
		public void setState(EMState state) {
			
			
		}

		@Override
		public void showF1Help() {
			
			
		}

		@Override
		public void suspendController() {
			
			
		}

		@Override
		public HashMap getTRXIdToAntennaIdListMapForME() {
			return null;
		}
		
	}
	/**
	 * Overrides only getMyTRScmData, returning a new TRScmDataStub on each call.
	 */
	protected class SCFDataModelStub extends SCFDataModel
	{
		
		@Override
		public TRScmData getMyTRScmData() {
			return new TRScmDataStub();
		}
	}
	
	/**
	 * Overrides only getMyTRENEmo, returning a new TRENEmoStub.
	 */
	protected class TRScmDataStub extends TRScmData
	{
		
		@Override
		public TRENEmo getMyTRENEmo() {
			return new TRENEmoStub();
		}
	}
	
	/**
	 * End of the chain: the mode follows flag1 and both Abis answers follow flag, read at call
	 * time.
	 */
	protected class TRENEmoStub extends TRENEmo
	{
		@Override
		public ModeType getPWEOrTdmMode()
		{
			if(flag1)
			{
			return ModeType.TDMMode ;
			}
			else
			{
				return ModeType.PWEMode;
			}
		}
		
		public DownloadAbisMappingStatusType getAbisSignalMapping()
		{
			// Same mapping from flag as getAbisMappingDownloadEnabled below.
			if(flag)
				return DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES ;
			else
				return DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO ;
		}
		
		@Override
		public DownloadAbisMappingStatusType getAbisMappingDownloadEnabled()
		{
			if(flag)
				return DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES ;
			else
				return DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO ;
		}
	}
	
	/**
	 * Placed in myPropRef by the highlighting and acknowledgement tests; its update methods do
	 * nothing, and launchUI delegates back into the controller under test.
	 */
	public class PropertiesUIControllerStub extends PropertiesUIController
	{

		public PropertiesUIControllerStub() {
			super(BaseStationControllerTest.this.key);
		}

		@Override
		public JComponent[] launchUI(MenuItemIdTSC param) {
			// Ignores param: sets a new properties panel and button controller on classUnderTest,
			// then returns the controller's own launchUI result for ABIS_PROTECTION.
			EMPanel myPropertiesUIPnl = new EMPanel();
			BaseStationControllerTest.this.setValueOfField(classUnderTest, "myPropertiesUIPnl", myPropertiesUIPnl);
			BaseStationViewButtonControllerStub myViewButtonController = new BaseStationViewButtonControllerStub(classUnderTest);
			BaseStationControllerTest.this.setValueOfField(classUnderTest, "myBaseStationViewButtonController", myViewButtonController);
			JComponent[] returnValue = classUnderTest.launchUI(MenuItemIdTSC.ABIS_PROTECTION);
			return returnValue;
		}

		/**
		 * Both update methods accept the object and do nothing, so no view work happens when the
		 * controller pushes updates.
		 */
		public synchronized void propertiesUpdate(BTSObject newobj, boolean updateDetailedView) {
			
		}

		@Override
		public synchronized void updateUI(BTSObject newobj, boolean updateDetailedView) {
			
		}
		
	}
	
	 /**
	  * Handed out by the builder's properties UI factories and registered in setUp; launchUI with
	  * one argument returns a one-element array, and every other override returns null or false,
	  * or does nothing.
	  */
	 class propertiesUIBuilderStub extends PropertiesUIController 
	{

		public propertiesUIBuilderStub(ControllerRepository.ControllerKey key) {
			super(key);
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
		public void init(EMState currState,
				BTSParamInfoInterface btsParamInfoInterface) throws EMException {
			
			
		}

		@Override
		public boolean isBlockingAllowed() {
			return false;
		}

		@Override
		public EMStateTransition isStateAllowed(EMState nextState,
				EMTrigger trigger) {
			return null;
		}

		@Override
		public JComponent[] launchUI(MenuItemIdTSC param) {
			// Length one, holding the EMPanel singleton.
			JComponent[] mycompArray = new JComponent[1];
			mycompArray[0]=EMPanel.getInstance();
			return mycompArray;
		}

		@Override
		public JComponent[] launchUI(MenuItemIdTSC menuItem,
				LaunchContext launchContext) {
			return null;
		}

		@Override
		public void setState(EMState state) {
			
		}

		@Override
		public void showF1Help() {
			
		}

		@Override
		public void suspendController() {
			
		}
		
	}
	/**
	 * getMyButtonPanel returns a new BTSViewTitlePanel on each call.
	 */
	class BaseStationViewButtonControllerStub  extends BaseStationViewButtonController
	{

		public BaseStationViewButtonControllerStub(BaseStationController baseStationController) {
			super(baseStationController);
		}

		@Override
		public BTSViewTitlePanel getMyButtonPanel() {
		
			return new BTSViewTitlePanel();
		}
		
		
	}
	/**
	 * Registered as the main controller and returned by getEMUIControllerInstance; its menu,
	 * properties and status calls do nothing.
	 */
	class EMUIControllerStub extends EMUIController
	{
		
		public EMUIControllerStub() {
			super();
		}
		
		@Override
		public void setMenuEnable(MenuItemIdTSC menuId, boolean menuState) {}
		
		@Override
		public void showProperties(EMPanel logicalUI) {}
		
		@Override
		public void setLastUserActionStatus(String cmdSent, BTSObject btsObject) {}
		
		@Override
		public void setMenuItemsState(ArrayList menuItemsList, boolean menuState) {}
		
		@Override
		public VersionChecker.CheckResult getMyMIVCheck() {
			
			// flag false gives MAJOR_MISMATCH; flag true gives null.
			if(flag == false) {
				return VersionChecker.CheckResult.MAJOR_MISMATCH;
			} else {
				return null;
			}
			
		}
		
	}
	
	
	
	/**
	 * Returned by getModelControllerInstance; its SCF update handler ignores the data, and
	 * isResponseReceivedForAmbinetTemp returns true on every call.
	 */
	public class BaseStationModelControllerStub extends BaseStationModelController
	{

		public BaseStationModelControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
		
		@Override
		public ApplicationSCFUpdateHandlerStub getAppSCFUpdateHandlerInstance() {
			// A new handler with null parameter info on each call.
			return new ApplicationSCFUpdateHandlerStub(null);
		}

		@Override
		public boolean isResponseReceivedForAmbinetTemp()
		{
			return true;
		}
		
	}
	
	
	public class ApplicationSCFUpdateHandlerStub extends ApplicationSCFUpdateHandler {

		public ApplicationSCFUpdateHandlerStub(BTSParamInfoInterface btsInfo) {
			super(btsInfo);
		}
		/**
		 * Accepts any model and does nothing with it.
		 */
		@Override
		public void processSCFData(SCFDataModel scfModel) {
			
		}
	}
	
	

	/**
	 * Both makeUIFramework overloads ignore their arguments and return a new FrameworkDetailStub.
	 */
	class UIFrameWorkInitializerStub extends UIFrameworkInitializer
	{
		public FrameworkDetail makeUIFramework(UITypeEnum uiType,
				NotificationAdapterInterface noticationAdapter,
				ViewUIListenerInterface viewUIListener,
				ObjectModelAdapterInterface objectModelAdapter) {
			FrameworkDetail myDetail = new FrameworkDetailStub();
			return myDetail;
		}

		@Override
		public FrameworkDetail makeUIFramework(FrameworkData data)
		{
			FrameworkDetail myDetail = new FrameworkDetailStub();
			return myDetail;
		}
		
		
	}

	/**
	 * getMyViewData returns a new ViewDataInterfaceStub, whose getViewUI is null and isFitToScreen
	 * false.
	 */
	protected class FrameworkDetailStub extends FrameworkDetail
	{
		
		@Override
		public ViewDataInterface getMyViewData() {
			return new ViewDataInterfaceStub();
		}
		
	}
	
	protected class ViewDataInterfaceStub implements ViewDataInterface{

		/**
		 * Writing SVG data does nothing.
		 */
		public void writeSVGData(String fileName, FileFilterFormatEnum fileFilterFormatEnum) {
			
		}
		public boolean isFitToScreen()
		{
			return false;
		}

		@Override
		public EMPanel getViewUI()
		{
			return null;
		}
	}
	
	/**
	 * createUIModelListeners does nothing, so no UI model listeners are created.
	 */
	private class UIModelListenerCreatorStub extends UIModelListenerCreator{

		@Override
		public void createUIModelListeners(UIModelQueryInterface uimodeQueryInterface) {
			
		}
		
	}
	class UIModelStub extends UIModel
	{

		public UIModelStub(ObjectModelAdapterInterface objectModelAdapterRef,
				UIModelListenerCreator uiModelListenerCreator) throws EMException {
			super(objectModelAdapterRef, uiModelListenerCreator);
		}

		@Override
		public void updateModel(ModelEvent modelEvent) throws EMException {
			if(flag)
			{
				return;
			}
			else
			{
				throw new EMException("Exception in model update");
			}
			
		}
		
	}
	
	/**
	 * Registered under the SCF handling id in setUp; getLaunchingMode returns ME, and every other
	 * method returns null, zero or false, or does nothing.
	 */
	public class SCFHandlingInterfaceStub implements SCFHandlingInterface,ControllerInterface
	{

		@Override
		public String convertToXMLString(SCFDataModel scfModel, FileType myFileType)throws EMException {
			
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
		public boolean isAllMosPresent() {
			
			return false;
		}

		 
		@Override
		public CablingModel populateCablingModel(SCFDataModel scfModel)throws EMException {
			
			return null;
		}

		 
		@Override
		public SCFDataModel populateDataModelFromFilePath(String fileName,FileType myFileType)throws EMException {
			
			return null;
		}

		 
		@Override
		public void removeControllerRef(SCFNotificationInterface ref) {
			
			
		}

		 
		@Override
		public short sendSCF(String scf, ControllerId controllerID)throws EMException {
			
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
		public void writeToSCF(String fileName, SCFDataModel scfModel,
				FileType myFileType) throws EMException {
			
			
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
		public void init(EMState currState,
				BTSParamInfoInterface btsParamInfoInterface) throws EMException {
			
			
		}

		 
		@Override
		public boolean isBlockingAllowed() {
			
			return false;
		}

		 
		@Override
		public EMStateTransition isStateAllowed(EMState nextState,
				EMTrigger trigger) {
			
			return null;
		}

		 
		@Override
		public JComponent[] launchUI(MenuItemIdTSC param) {
			
			return null;
		}

		 
		@Override
		public JComponent[] launchUI(MenuItemIdTSC menuItem,
				LaunchContext launchContext) {
			
			return null;
		}

		 
		@Override
		public void setState(EMState state) {
			
			
		}

		 
		@Override
		public void showF1Help() {
			
			
		}

		 
		@Override
		public void suspendController() {
			
			
		}
		
	}
	
	protected class NotificationInterfaceStub implements NotificationInterface,ControllerInterface
	{

		@Override
		public void sendObjectNotification(BTSObject obj) {
			
			
		}

		 
		@Override
		public void sendSCFModelAbisChangeNotification(
				String AbisSignalTiming) {
			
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
		public void init(EMState currState,
				BTSParamInfoInterface btsParamInfoInterface) throws EMException {
			
			
		}

		 
		@Override
		public boolean isBlockingAllowed() {
			
			return false;
		}

		 
		@Override
		public EMStateTransition isStateAllowed(EMState nextState,
				EMTrigger trigger) {
			
			return null;
		}

		 
		@Override
		public JComponent[] launchUI(MenuItemIdTSC param) {
			
			return null;
		}

		 
		@Override
		public JComponent[] launchUI(MenuItemIdTSC menuItem,
				LaunchContext launchContext) {
			
			return null;
		}

		 
		@Override
		public void setState(EMState state) {
			
			
		}

		 
		@Override
		public void showF1Help() {
			
			
		}

		 
		@Override
		public void suspendController() {
			
			
		}
		
	}
	
	
	/**
	 * updateModel throws when this object's own isThrowException is set, while updateView throws
	 * according to the test's error field; zoom and unclick do nothing.
	 */
	private class ModelTriggerStub implements ModelTriggerInterface {

		/**
		 * Public so a test can set it after construction, as the launchUI tests do.
		 */
		public boolean isThrowException=false;
		
		@Override
		public void updateModel(ModelEvent modelEvent) throws EMException {
			if(this.isThrowException)
			{
				throw new EMException("");
			}
		}

		@Override
		public void updateView(ViewEvent viewEvent) throws EMException {
			if(error)
			{
				throw new EMException("");
			}
			
		}

		@Override
		public void updateZoom(ZoomAction zoomAction) {
			
		}

		@Override
		public void unclickSelectedObject() {
		
		}
		
	}
	
	/**
	 * Returned by getExtObject while flag is true; getName gives myName on every call.
	 */
	public class ESMxStub extends ESMx {
		@Override
		public String getName() {
			return "myName";
		}
	}
	
	/**
	 * Registered under the object management id in setUp, built with a null key and no overrides.
	 */
	private class ObjectManagementHandlerStub extends ObjectManagementHandler {
		public ObjectManagementHandlerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
	}
	
	protected class ObjectStub{
		
	}
	/**
	 * Given out by getModelDispatcherInstance when dispatcherNeeded is true and error is false.
	 */
	protected class BaseStationModelDispatcherStub extends BaseStationModelDispatcher
	{
 
		public BaseStationModelDispatcherStub(ControllerRepository.ControllerKey key) {
			super(key);
		}

		@Override
		public BTSObject findBTSObject(String unitID) throws EMException
		{
			 // Ignores unitID and returns a new ESMx named Name, the same id as the ViewObject
			 // from fetchAllObjects.
			 ESMx esmx = new  ESMx();
				esmx.setName("Name");
				return esmx;
		
		}
	}
	/**
	 * Invokes a method of the class under test by reflection.
	 * @exception EMException if the Method name is not correct or method is not invoked properly.
	 * @param methodName Name of the method to be invoked
	 * @param classArray class array
	 * @param objectArray Object array
	 * @return Object
	 */
	private Object invokeMethod(String methodName,Class[] classArray ,Object[] objectArray)throws EMException {
		// The method is looked up on the runtime class of classUnderTest with the given parameter
		// types.
		Class classType = classUnderTest.getClass();
		Method m = null;
		Object obj=null;
		try {
			m = ReflectionHelper.getMethod(methodName,classArray,classType);
			obj = ReflectionHelper.invokeMethod(m,objectArray,this.classUnderTest);
			return obj;
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("Method not found :" + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("IllegalAccessException in : " + methodName);
		}
	}
	
	/**
	 * Sets a field of the class under test by reflection; fails the test if that is not possible.
	 */
	@SuppressWarnings({ "rawtypes" })
	private void setValueOfField( String field,Object value){
		// getDeclaredField searches only the class itself, not its superclasses, so the field must
		// be declared in BaseStationController; a missing or mistyped field fails the test.
		Class ctrlClass = classUnderTest.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(this.classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown "+e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist "+e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal "+e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception "+e.getMessage());
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured "+e.getMessage());
		}
	}
	
	/**
	 * Becomes the repository's controller table itself, so later puts are seen by the repository
	 * at once; entries collect for the life of this test object.
	 */
	private Hashtable<ControllerId, ControllerInterface> myTable = new Hashtable<ControllerId, ControllerInterface>();
	
	// Replaces the repository's controller table with this test's table.
	private void registerToRepository(ControllerId ctrlId, ControllerInterface ctrl) {

		// The create-controller instance holds the table in its private theControllers field.
		CreateControllerInterface createControllerInterface = ControllerRepository
				.getCreateControllerInstance();

		// Put first; once the field is set below, the repository looks controllers up in myTable,
		// so earlier entries stay visible alongside the new one.
		myTable.put(ctrlId, ctrl);
		Field f = null;
		try {
			f = createControllerInterface.getClass().getDeclaredField(
					"theControllers");

			f.setAccessible(true);

			// Replaces the table reference, not its contents, so anything registered through the
			// repository's own create call is reachable afterwards only if it is also in myTable.
			f.set(createControllerInterface, myTable);
		} catch(NoSuchFieldException nsfe) {
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
			fail("NoSuchFieldException : " + nsfe);
		} catch(IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalArgumentException : " + iae);
		}
		
	}
	 
	/**
	 * Reads the private controllerKey of the create-controller instance by reflection; used to
	 * construct the controller under test and BaseStationModelDispatcherStub.
	 */
	private ControllerRepository.ControllerKey getControllerKey() {

		CreateControllerInterface createControllerInterface = ControllerRepository
		.getCreateControllerInstance();
		ControllerRepository.ControllerKey key=null;
		Field f = null;
		try {
			
			f = createControllerInterface.getClass().getDeclaredField("controllerKey");

			f.setAccessible(true); 

			// Cast to ControllerRepository.ControllerKey, the type the controller constructors
			// take.
			key = (ControllerRepository.ControllerKey) (f.get(createControllerInterface));
		} catch(NoSuchFieldException nsfe) {
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
			fail("NoSuchFieldException : " + nsfe);
		} catch(IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalArgumentException : " + iae);
		}
		return key;
	}
	/**
	 * Overload with an explicit target, used by PropertiesUIControllerStub on classUnderTest; the
	 * lookup follows the same declared-field rule as the single-target version.
	 */
	private void setValueOfField(BaseStationController cls, String field, Object value) {
		
		Class classType = cls.getClass();
		
		try {
			Field fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(cls, value);
		} catch (SecurityException e) {
			this.fail("Security Exception thrown "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			this.fail("Such field does not exist "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			this.fail("Argument is Illegal "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			this.fail("Illegal Access Exception "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (Exception e) {
			this.fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

}
