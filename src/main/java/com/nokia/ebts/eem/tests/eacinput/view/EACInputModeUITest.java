/*
 * Unit tests for the EAC input mode view, run against an EACInputNormalModeUI built from a builder
 * stub. Each test injects stub collaborators into private fields by reflection and sets boolean
 * fields of the test that the inner stub classes read. It then calls init, notify,
 * isSelectedModulePresent, updateModuleList or getSelectedModule. Results are checked through log
 * messages captured by VectorAppender, return values, thrown EMExceptions, or the module combo
 * box, which is read on the Swing event thread. setUp resets every scenario flag except myFlag
 * before each test.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModel;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelNotificationInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelNotificationRegisterInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelQueryInterface;
import com.nokia.ebts.eem.tests.eacinput.model.StateChangeHistoryData;
import com.nokia.ebts.eem.tests.testscommon.EACInputTestIndicationInterface;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;

/**
 * JUnit 3 style test case: each public test method runs between setUp and tearDown, and the
 * unqualified assert and fail calls are inherited through EMTest.
 */
public class EACInputModeUITest extends EMTest {

	/**
	 * Built in setUp as an EACInputNormalModeUI but held as the base type, so private fields
	 * injected by reflection name EACInputModeUI as their declaring class.
	 */
	private EACInputModeUI classUnderTest = null;
	/**
	 * A second instance built with the same builder stub; only the first init test writes a field
	 * into it, and no test calls a method on it.
	 */
	private EACInputNormalModeUI cls = null;
	/**
	 * When true, BTSModelInterfaceStub.getBTSObjects lists a unit named myUnit of type ESMB, the
	 * same name the builder stub reports as the combo selection; when false it lists only a unit
	 * named newUnit, so that name lookup finds nothing.
	 */
	private boolean setSelectedModuleToBTSObject = false;
	/**
	 * When true, getUnitConfigurationData returns an empty list for every unit type, so the module
	 * list can hold only the system module.
	 */
	private boolean setConnModuleToSysModuleOnly = false;
	/**
	 * Read by EACInputUIModelQueryInterfaceStub.getSelectedModule, which then returns null on its
	 * first call only, using myFlag to count.
	 */
	private boolean setSelectedModuleNull = false; //Set True if selected module will be Null
	/**
	 * Read by the isAllModuleSelected stub, which returns exactly this value.
	 */
	private boolean setAllModuleSelection = false;//To represent if All Modules are selected
	
	/**
	 * When true, the builder stub's getController throws EMException "dummy exception" for every
	 * controller id, before the id is looked at.
	 */
	private boolean setThrowEMExceptionFlag = false;
	/**
	 * Set once the query stub has returned null; after that, getSelectedModule returns a named
	 * unit even while setSelectedModuleNull is true.
	 */
	private boolean myFlag = false;
	
	/**
	 * Both instances come from the one-argument IBuilder constructor obtained through
	 * ReflectionHelper, so controller lookups, the combo selection and invokeLater all go through
	 * EACInputModeUIBuilderStub. The flag resets give each test the default scenario: combo
	 * selection myUnit absent from the BTS objects, EAC and FRM modules configured, a non-null
	 * selected module, and no exception.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		EACInputModeUI.IBuilder myBuilderStub = new EACInputModeUIBuilderStub();
		Class[] argTypes = { EACInputModeUI.IBuilder.class};		
		Constructor cons = ReflectionHelper.getConstructor(argTypes, EACInputNormalModeUI.class);
		Object[] args = { myBuilderStub };
		// newInstance returns Object, so the result is cast; both calls pass the same builder
		// stub.
		classUnderTest = (EACInputNormalModeUI) cons.newInstance(args);
		cls = (EACInputNormalModeUI) cons.newInstance(args);
		setSelectedModuleToBTSObject = false;
		setConnModuleToSysModuleOnly = false;
		setSelectedModuleNull = false;
		setAllModuleSelection = false;
		setThrowEMExceptionFlag = false;
	}

	/**
	 * Only classUnderTest is cleared here; cls keeps its reference.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}
	
	/**
	 * Reads a private field of classUnderTest, with declaringClass naming the class that declares
	 * it. On a missing or inaccessible field it logs and calls fail, which throws, so a null
	 * result never reaches the caller through those paths.
	 */
	private Object getFieldValue(String fieldName, Class declaringClass) {
		Object value = null;
		try {
			value = ReflectionHelper.getFieldValue(fieldName, classUnderTest, declaringClass);
		} 
		catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("no such field");
		} 
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("illegal access");
		}		
		return value;
	}
	
	/**
	 * Runs the task on the Swing event thread and waits for it, so its assertion failures reach
	 * the calling test.
	 */
	private void runOnEventThread(Runnable doRun) {
		try {
			// invokeAndWait blocks until run returns and throws an Error if called from the event
			// thread itself, so this helper is only for code running on a test thread.
			SwingUtilities.invokeAndWait(doRun);
		}
		catch (InvocationTargetException e) {
			// invokeAndWait wraps whatever the task threw. Errors (including JUnit assertion
			// failures) and runtime exceptions are rethrown unchanged so JUnit reports the
			// original failure; any other cause becomes a failure carrying its text.
			Throwable cause = e.getCause();
			if (cause instanceof Error) throw (Error) cause;
			if (cause instanceof RuntimeException) throw (RuntimeException) cause;
			fail(String.valueOf(cause));
		}
		catch (InterruptedException e) {
			// An interrupt while waiting for the event thread is reported as a test failure.
			fail("interrupted");
		}
	}
	
	/**
	 * With setSelectedModuleNull set, the first getSelectedModule call on the UI query stub
	 * returns null, and init is expected to log the INFO message about defaulting to the system
	 * module. The inner catch only logs exceptions from init, so they do not fail the test;
	 * assertion failures are Errors and still propagate.
	 */
	public void testInitWhenNoModuleWasSelectedPreviously() {
		try {
			// Calls on the dispatcher field reach BTSModelInterfaceStub, whose getSystemModule
			// returns a new unit named SystemModule.
			ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModeUI.class, classUnderTest);
			setSelectedModuleNull = true;
			ReflectionHelper.setValueOfField("startLineNumber", 1, EACInputNormalModeUI.class, cls);
			try {
				classUnderTest.init(new EACInputModelInfoInterfaceStub(), new EACInputUIModelInfoInterfaceStub());
				// The expected text is the logging class and method name, a tab, then the message,
				// and it must match exactly at INFO level.
				assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI.init\tSetting default selected module to system module.", Level.INFO.toString()));
			} 
			catch(Exception ex) {
				EMLogger.logError(ex.getMessage(), ex);
			}
		}
		catch(Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e); 
			fail("EMException was not expecetd");
		}
	}
	
	/**
	 * The selected module is non-null here, but isAllModuleSelected reports true, and init is
	 * expected to log the same system-module default message.
	 */
	public void testInitWhenAllModuleWasSelectedPreviously() {
		try {
			setAllModuleSelection = true;
			// 1 equals the start line that EACInputModelQueryInterfaceStub.getEACInputData writes
			// into each module it is given.
			ReflectionHelper.setValueOfField("startLineNumber", 1, EACInputModeUI.class, classUnderTest);
			try {
				classUnderTest.init(new EACInputModelInfoInterfaceStub(), new EACInputUIModelInfoInterfaceStub());
				assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI.init\tSetting default selected module to system module.", Level.INFO.toString()));
			} 
			catch(Exception ex) {
				EMLogger.logError(ex.getMessage(), ex);
			}
		}
		catch(Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e); 
			fail("EMException was not expecetd");
		}
	}
	
	/**
	 * Default flags give a non-null selected module named myUnit and no all-module selection, so
	 * the default-to-system-module message must be absent.
	 */
	public void testInitWhenValidBTSObjectWasSelectedPreviously() {
		try {
			ReflectionHelper.setValueOfField("startLineNumber", 1, EACInputModeUI.class, classUnderTest);
			try {
				classUnderTest.init(new EACInputModelInfoInterfaceStub(), new EACInputUIModelInfoInterfaceStub());
				assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI.init\tSetting default selected module to system module.", Level.INFO.toString()));
			} 
			catch(Exception ex) {
				EMLogger.logError(ex.getMessage(), ex);
			}
		}
		catch(Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e); 
			fail("EMException was not expecetd");
		}
	}
	
	/**
	 * With the flag set, every getController call throws, and init is expected to let that
	 * EMException escape with its message unchanged. fail throws an AssertionFailedError, which
	 * the EMException catch does not take, so a normal return from init fails the test.
	 */
	public void testInitWhenExceptionIsThrown() {
		try {
			setThrowEMExceptionFlag = true;
			classUnderTest.init(new EACInputModelInfoInterfaceStub(), new EACInputUIModelInfoInterfaceStub());
			fail("Execpected EMException");
		}
		catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e); 
			assertEquals("dummy exception", e.getMessage());
		}
	}

	/**
	 * A null notification must be logged at ERROR level rather than throwing.
	 */
	public void testNotifyAppModelNotificationWhenNotificationParamIsNull() {
		classUnderTest.notify(null);
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI.notify Notification parameter recieved as null", Level.ERROR.toString()));
	}
	
	/**
	 * A notification whose BTSObject is null is expected to be logged at INFO as "Unit type is
	 * null".
	 */
	public void testNotifyAppModelNotificationWhenNotifObjectContainNullUnit() {
		AppModelNotification myNotifyObj = new AppModelNotification();
		myNotifyObj.setBTSObject(null);
		classUnderTest.notify(myNotifyObj);
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI.notify\tUnit type is null", Level.INFO.toString()));
	}
	
	/**
	 * The notification carries an EAC unit. With default flags the dispatcher stub lists only
	 * newUnit, not the myUnit reported as selected, and notify is expected to log that the
	 * selected module is gone and to fall back to the system module.
	 */
	public void testNotifyAppModelNotificationWhenEACUnitIsRemoved() {
		EAC myUnit = new EAC();
		myUnit.setUnitType(UnitTypeTSC.EAC);
		AppModelNotification myNotifyObj = new AppModelNotification();
		myNotifyObj.setBTSObject(myUnit);
		// The UI model, dispatcher and panel fields are filled by reflection before notify reads
		// them.
		ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub() ,EACInputModeUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModeUI.class, classUnderTest );
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModel.class, classUnderTest );
		EMPanel myEACInputModePanel = EMPanel.getInstance();
		ReflectionHelper.setValueOfField("myEACInputModePanel", myEACInputModePanel, EACInputModeUI.class, classUnderTest);
		classUnderTest.notify(myNotifyObj);
		assertTrue(VectorAppender.hasMessage(
				"com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI.notify\t"
				+ "Selected Module is no longer connected, so setting module selected to system module.", Level.INFO.toString()));
	}
	
	/**
	 * Same scenario as the EAC case with an FRM unit, so both unit types are expected to take the
	 * removed-module path.
	 */
	public void testNotifyAppModelNotificationWhenFRMUnitIsRemoved() {
		FRM myUnit = new FRM();
		myUnit.setUnitType(UnitTypeTSC.FRM);
		AppModelNotification myNotifyObj = new AppModelNotification();
		myNotifyObj.setBTSObject(myUnit);
		ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub() ,EACInputModeUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModeUI.class, classUnderTest );
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModel.class, classUnderTest );
		EMPanel myEACInputModePanel = EMPanel.getInstance();
		ReflectionHelper.setValueOfField("myEACInputModePanel", myEACInputModePanel, EACInputModeUI.class, classUnderTest);
		classUnderTest.notify(myNotifyObj);
		assertTrue(VectorAppender.hasMessage(
				"com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI.notify\t"
				+ "Selected Module is no longer connected, so setting module selected to system module.", Level.INFO.toString()));
	}
	
	/**
	 * setSelectedModuleToBTSObject makes the dispatcher list a unit named myUnit, matching the
	 * selection, so notify must not log the fallback message even though the notification carries
	 * an FRM unit.
	 */
	public void testNotifyAppModelNotificationWhenSelectedUnitIsNotRemoved() {
		FRM myUnit = new FRM();
		myUnit.setUnitType(UnitTypeTSC.FRM);
		AppModelNotification myNotifyObj = new AppModelNotification();
		myNotifyObj.setBTSObject(myUnit);
		setSelectedModuleToBTSObject = true;
		ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub() ,EACInputModeUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModeUI.class, classUnderTest );
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModel.class, classUnderTest );
		EMPanel myEACInputModePanel = EMPanel.getInstance();
		ReflectionHelper.setValueOfField("myEACInputModePanel", myEACInputModePanel, EACInputModeUI.class, classUnderTest);
		classUnderTest.notify(myNotifyObj);
		assertFalse(VectorAppender.hasMessage(
				"com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI.notify\t"
				+ "Selected Module is no longer connected, so setting module selected to system module.", Level.INFO.toString()));
	}
	
	/**
	 * ESMA is neither EAC nor FRM, and notify is expected to reject it with the INFO message
	 * "Notification type is not correct."
	 */
	public void testNotifyAppModelNotificationWhenNotifObjectContainInvalidUnit() {
		ESMx myUnit = new ESMx();
		myUnit.setUnitType(UnitTypeTSC.ESMA);
		AppModelNotification myNotifyObj = new AppModelNotification();
		myNotifyObj.setBTSObject(myUnit);
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModel.class, classUnderTest );
		classUnderTest.notify(myNotifyObj);
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI.notify\tNotification type is not correct.", Level.INFO.toString()));
	}

	/**
	 * With the flag set, the dispatcher's list holds a unit named myUnit, the same name as the
	 * selection, so the method is expected to return true.
	 */
	public void testIsSelectedModulePresentWhenSelectedModuleIsPresentInList() {
		setSelectedModuleToBTSObject = true;
		ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModeUI.class, classUnderTest);
		boolean returnValue = classUnderTest.isSelectedModulePresent();
		assertEquals(true, returnValue);
	}
	
	/**
	 * Default flags list only newUnit, so no unit matches myUnit and the method is expected to
	 * return false.
	 */
	public void testIsSelectedModulePresentWhenSelectedModuleIsNotPresentInList() {
		ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModeUI.class, classUnderTest);
		boolean returnValue = classUnderTest.isSelectedModulePresent();
		assertEquals(false, returnValue);
	}
	
	/**
	 * Every getUnitConfigurationData call returns an empty list, so the combo should contain only
	 * the system module's name. Items are compared with strings, so the combo holds names and not
	 * the units.
	 */
	public void testUpdateModuleListWhenOnlySysModuleIsPresent() {
		setConnModuleToSysModuleOnly = true;
		EMComboBoxEDT myComboBox = EMComboBoxEDT.getInstance();
		ReflectionHelper.setValueOfField("myModuleComboBox", myComboBox, EACInputModeUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModeUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub() ,EACInputModeUI.class, classUnderTest);
		EMPanel myEACInputModePanel = EMPanel.getInstance();
		ReflectionHelper.setValueOfField("myEACInputModePanel", myEACInputModePanel, EACInputModeUI.class, classUnderTest);
		classUnderTest.updateModuleList();
		// The combo is read through a task run on the Swing event thread, which this method waits
		// for.
		runOnEventThread( new Runnable() {
			public void run() {
				EMComboBoxEDT myUpdatedCombo = (EMComboBoxEDT)getFieldValue("myModuleComboBox", EACInputModeUI.class);
				Assert.assertEquals(1, myUpdatedCombo.getItemCount());
				Assert.assertEquals("SystemModule", myUpdatedCombo.getItemAt(0));
			}
		});
	}
	
	/**
	 * Default flags make the dispatcher return one EAC unit for the EAC type and one FRM unit for
	 * the FRM type. The combo should therefore hold three names: SystemModule first, then
	 * EACModule, then RadioModule.
	 */
	public void testUpdateModuleListWhenAllModulesArePresent() {
		EMComboBoxEDT myComboBox = EMComboBoxEDT.getInstance();
		EMPanel myEACInputModePanel = EMPanel.getInstance();
		ReflectionHelper.setValueOfField("myModuleComboBox", myComboBox, EACInputModeUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputModePanel", myEACInputModePanel, EACInputModeUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModeUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub() ,EACInputModeUI.class, classUnderTest);
		classUnderTest.updateModuleList();
		runOnEventThread( new Runnable() {
			public void run() {
				EMComboBoxEDT myUpdatedCombo = (EMComboBoxEDT)getFieldValue("myModuleComboBox", EACInputModeUI.class);
				Assert.assertEquals(3, myUpdatedCombo.getItemCount());
				Assert.assertEquals("SystemModule", myUpdatedCombo.getItemAt(0));
				Assert.assertEquals("EACModule", myUpdatedCombo.getItemAt(1));
				Assert.assertEquals("RadioModule", myUpdatedCombo.getItemAt(2));
			}
		});
	}
	
	/**
	 * Default flags leave no BTS object named myUnit, the builder's combo selection, so
	 * getSelectedModule is expected to throw EMException with this exact message.
	 */
	public void testGetSelectedModuleWhenNoBTSObjectFound() {
		try {
			ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModeUI.class, classUnderTest);
			classUnderTest.getSelectedModule();
			fail("expecetd EMException");
		} 
		catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("No BTSObject present for selected module.", e.getMessage());
		} 
	}
	
	/**
	 * With a unit named myUnit listed, the returned object should be that ESMB unit; this is
	 * checked by comparing unit type values.
	 */
	public void testGetSelectedModuleWhenBTSObjectIsFound() {
		setSelectedModuleToBTSObject = true;
		ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef", new BTSModelInterfaceStub(), EACInputModeUI.class, classUnderTest);
		try {
			BTSObject returnedObj = classUnderTest.getSelectedModule();
			assertEquals(UnitTypeTSC.ESMB.getUnitTypeVal(), returnedObj.getUnitType().getUnitTypeVal());
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException not expected");
		} 
	}

	
	/**
	 * Builder used by every instance in these tests. It always reports myUnit as the combo
	 * selection, maps the model controller and dispatcher ids to fresh stubs and returns null for
	 * other ids. invokeLater drops its runnable, so any work the view schedules through the
	 * builder never runs.
	 */
	private class EACInputModeUIBuilderStub implements EACInputModeUI.IBuilder {

		public String getSelectedItemFromComboBox() {
			return "myUnit";
		}

		/**
		 * The exception flag is checked before the id, so with it set even unknown ids throw.
		 */
		public ControllerInterface getController(ControllerId cntrlId) throws EMException {
			if(setThrowEMExceptionFlag) 
				throw new EMException("dummy exception");
			if(cntrlId == ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)
				return new AppNotificationServicesInterfaceStub();
			if(cntrlId == ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID)
				return new BTSModelInterfaceStub();
			return null;
		}
		
		public void invokeLater(Runnable doRun) {
		}
	}

	/**
	 * Dispatcher stub. It extends ControllerInterfaceStub so getController can return it as a
	 * ControllerInterface. Most queries return null, 0 or false; only getBTSObjects,
	 * getSystemModule and getUnitConfigurationData build data, and what they build depends on the
	 * outer flags.
	 */
	private class BTSModelInterfaceStub extends ControllerInterfaceStub implements BTSModelInterface {

		/**
		 * Returns null for every unit id.
		 */
		public BTSObject findBTSObject(String unitID) throws EMException {
			return null;
		}

		public ArrayList get4UDActiveTrxList() {
			return null;
		}

		public String getAbisSignalTimingType() {
			return null;
		}

		public int getBCFCommissioningState() {
			return 0;
		}

		public int getBCFId() {
			return 0;
		}

		public BCF getBCFObject() {
			return null;
		}

		public int getBCFstate() {
			return 0;
		}

		public String getBSCID() {
			return null;
		}

		/**
		 * Builds a new vector on each call holding exactly one unit. The newUnit branch sets no
		 * unit type.
		 */
		public Vector<BTSObject> getBTSObjects() {
			Vector<BTSObject> myList = new Vector<BTSObject>();
			if(setSelectedModuleToBTSObject) {
				ESMx myUnit = new ESMx();
				myUnit.setName("myUnit");
				myUnit.setUnitType(UnitTypeTSC.ESMB);
				myList.add(myUnit);
			}
			else {
				ESMx newUnit = new ESMx();
				newUnit.setName("newUnit");
				myList.add(newUnit);
			}
			return myList;
		}

		public TRX[] getChildrenTRXof(Sector btsObj) {
			return null;
		}

		public ERxx[] getDDUConfigurationData() {
			return null;
		}

		public ArrayList getDPActiveTrxList() {
			return null;
		}

		public ArrayList getIDDActiveTrxList() {
			return null;
		}

		public int getOMUSIGState() {
			return 0;
		}

		public InformationElement[] getOscAndSyncIE() {
			return null;
		}

		public BCF getParentBCFof(Sector sectorObj) {
			return null;
		}

		public Sector getParentBTSof(TRX trxObj) {
			return null;
		}

		public ECxx[] getRTCConfigurationData() {
			return null;
		}

		public String getSiteName() {
			return null;
		}

		/**
		 * Returns a new unit named SystemModule on each call; combo tests expect this name as the
		 * first item.
		 */
		public BTSObject getSystemModule() {
			ESMx myUnit = new ESMx();
			myUnit.setName("SystemModule");
			return myUnit;
		}

		public String[] getTRSProperties() {
			return null;
		}

		public int getTRSType() {
			return 0;
		}

		public EXxx[] getTRXConfigurationData() {
			return null;
		}

		public TRXModuleData[] getTRXModuleData() {
			return null;
		}

		public TRXData[] getTRXObjectData() {
			return null;
		}

		public ArrayList getTrxwhereAntennaHoppingEnabled() {
			return null;
		}

		/**
		 * Returns an empty list when the system-only flag is set; otherwise one named unit for the
		 * EAC or FRM type and an empty list for any other type. For example, EAC gives [EACModule]
		 * and ESMB gives []. unitType must be non-null unless the flag is set, because its value
		 * is read.
		 */
		public ArrayList<BTSObject> getUnitConfigurationData(UnitTypeTSC unitType) {
			ArrayList<BTSObject> myList = new ArrayList<BTSObject>();
			if(setConnModuleToSysModuleOnly) {
				return myList;
			}
			else {//return all the modules
				//add an EAC module
				if(unitType.getUnitTypeVal() == UnitTypeTSC.EAC.getUnitTypeVal()) {
					EAC myEAC = new EAC();
					myEAC.setUnitType(UnitTypeTSC.EAC);
					myEAC.setName("EACModule");
					myList.add(myEAC);
				}
				//add a RadioModule unit
				else if(unitType.getUnitTypeVal() == UnitTypeTSC.FRM.getUnitTypeVal()) {
					FRM myFRM = new FRM();
					myFRM.setUnitType(UnitTypeTSC.FRM);
					myFRM.setName("RadioModule");
					myList.add(myFRM);
				}
			}
			return myList;
		}

		public HWUnit[] getUnitListForClimateCtrl() {
			return null;
		}

		public boolean isAbisDisabled() {
			return false;
		}

		public boolean isCompleteDeviceStatusRecvd() {
			return false;
		}

		public boolean isDeviceStatusRecvd() {
			return false;
		}

		public boolean isEACPresent() {
			return false;
		}

		public boolean isHWReportRecvd() {
			return false;
		}

		public boolean isValidExtensionModulePresent() {
			return false;
		}

		public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
			return null;
		}

		public ArrayList getTrxData() {			
			return null;
		}

		@Override
		public CompositeCellStatusEnum getCompositeCellStatus() {
			return null;
		}

		@Override
		public ArrayList<RRH> getRRHList() {
			return null;
		}
		
	}
	
	/**
	 * Notification services stub: adding or removing listeners does nothing, so it never delivers
	 * alarm, generic or object notifications.
	 */
	private class AppNotificationServicesInterfaceStub extends ControllerInterfaceStub implements AppNotificationServicesInterface {

		public void addAlarmNotificationListener(AlarmNotificationInterface obj) {
		}

		public void addGenericNotificationListener(GenericNotificationInterface obj) {
		}

		public void addObjectNotificationListener(ObjectNotificationInterface obj) {
		}

		public void removeAlarmNotificationListener(AlarmNotificationInterface obj) {
		}

		public void removeGenericNotificationListener(GenericNotificationInterface obj) {
		}

		public void removeObjectNotificationListener(ObjectNotificationInterface obj) {
		}
		
	}
	/**
	 * Base for the controller stubs: lifecycle calls do nothing, and queries return null or false.
	 */
	private class ControllerInterfaceStub implements ControllerInterface {

		public EMGeneralConstants disposeController() {
			return null;
		}

		public ControllerId getControllerID() {
			return null;
		}

		public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		}

		public boolean isBlockingAllowed() {
			return false;
		}

		public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
			return null;
		}

		public JComponent[] launchUI(MenuItemIdTSC param) {
			return null;
		}

		public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
		{
			return null;
		}

		public void setState(EMState state) {	
		}

		public void showF1Help() {	
		}

		public void suspendController() {	
		}
		
	}
	/**
	 * Returns new change, query and register stubs on each call; they keep no state of their own
	 * beyond the outer test's flags.
	 */
	private class EACInputUIModelInfoInterfaceStub implements EACInputUIModelInfoInterface {

		public EACInputUIModelChangeInterface getEACInputUIModelChangeInterface() {
			return new EACInputUIModelChangeInterfaceStub();
		}

		public EACInputUIModelQueryInterface getEACInputUIModelQueryInterface() {
			return new EACInputUIModelQueryInterfaceStub();
		}

		public EACInputUIModelRegisterInterface getEACInputUIModelRegisterInterface() {
			return new EACInputUIModelRegisterInterfaceStub();
		}
		
	}
	/**
	 * Registration and deregistration are ignored, so registered listeners are never called back.
	 */
	private class EACInputUIModelRegisterInterfaceStub implements EACInputUIModelRegisterInterface {

		public void deregister(EACInputUIModelNotificationInterface listener) {
		}

		public void register(EACInputUIModelNotificationInterface listener) {	
		}
		
	}
	private class EACInputUIModelQueryInterfaceStub implements EACInputUIModelQueryInterface {

		/**
		 * With setSelectedModuleNull true, the first call returns null and sets myFlag, and later
		 * calls return a unit named myUnit. With it false, every call returns a unit named myUnit.
		 */
		public BTSObject getSelectedModule() {
			if(setSelectedModuleNull) {
				if(!myFlag) {
					myFlag = true;
					return null;
				}
				else {
					ESMx myUnit = new ESMx();
					myUnit.setName("myUnit");
					return myUnit;
				}
			}
			else {
				ESMx myUnit = new ESMx();
				myUnit.setName("myUnit");
				return myUnit;
			}
		}

		public boolean isAllModuleSelected() {
			if(setAllModuleSelection) {
				return true;
			}
			else return false;
		}
		
	}
	/**
	 * Selections written by the view are discarded, so the query stub's answers do not change
	 * after the view sets a module.
	 */
	private class EACInputUIModelChangeInterfaceStub implements EACInputUIModelChangeInterface {

		public void setAllModuleSelection() {
			
		}

		public void setSelectedModule(BTSObject obj) {
			
		}
		
	}
	/**
	 * The test-indication and trace-response interfaces are returned as null; only the query and
	 * register stubs are real objects.
	 */
	private class EACInputModelInfoInterfaceStub implements EACInputModelInfoInterface {

		public EACInputModelQueryInterface getEACInputModelQueryInterface() {
			return new EACInputModelQueryInterfaceStub();
		}

		public EACInputModelNotificationRegisterInterface getEACInputModelRegisterInterface() {
			return new EACInputModelNotificationRegisterInterfaceStub();
		}

		public EACInputTestIndicationInterface getEACInputTestIndInterface() {
			return null;
		}

		public EACTraceRespNotificationInterface getEACTraceRespNotificationInterface() {
			return null;
		}
		
	}
	private class EACInputModelNotificationRegisterInterfaceStub implements EACInputModelNotificationRegisterInterface {

		public void deregister(EACInputModelNotificationInterface listener) {
		}

		public void register(EACInputModelNotificationInterface listener) {
		}
		
	}
	private class EACInputModelQueryInterfaceStub implements EACInputModelQueryInterface {

		/**
		 * Sets the start line of the caller's module to 1 before wrapping it in new EACInputData,
		 * so module must be non-null and the caller sees the change.
		 */
		public EACInputData getEACInputData(BTSObject module) throws EMException {
			 module.setEACStartLineNum(1);
			 EACInputData myEACInputData = new EACInputData();
			 myEACInputData.setModule(module);
			 return myEACInputData;
		}
		
		/**
		 * The list and history queries return null, and isLineStatesChanged returns false.
		 */
		public ArrayList<EACInputData> getEACInputDataList() {			
			return null;
		}
		
		public ArrayList<StateChangeHistoryData> getStateChangeHistoryData() {
			return null;
		}
		
		public boolean isLineStatesChanged() {
			return false;
		}
	}
	
}
