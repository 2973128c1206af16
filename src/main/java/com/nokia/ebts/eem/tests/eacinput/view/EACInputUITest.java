/*
 * Unit tests for EACInputUI that reach its private fields and methods through ReflectionHelper and
 * replace its model interfaces with inner stub classes. Each balloon test sets a flag, injects
 * stubs into the private interface fields, calls getBalloonData reflectively, and then checks both
 * the logged INFO message and the two-element title/message array. The stubs are non-static inner
 * classes, so they read the test's setSelectedModuleNull and stateChangeFlag fields when the class
 * under test queries them. Those fields must therefore be set before the call, and setUp resets
 * them so no test sees another's scenario.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelNotificationRegisterInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelQueryInterface;
import com.nokia.ebts.eem.tests.eacinput.model.StateChangeHistoryData;
import com.nokia.ebts.eem.tests.testscommon.EACInputTestIndicationInterface;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

public class EACInputUITest extends EMTest {
	private EACInputUI classUnderTest = null;
	/**
	 * Read by EACInputUIModelQueryInterfaceStub.getSelectedModule; true makes it return null
	 * instead of an ESMx named "myModule".
	 */
	private boolean setSelectedModuleNull = false;	
	/**
	 * Picks which line-state scenario EACInputModelQueryInterfaceStub.getEACInputDataList builds;
	 * -1 matches no branch, so the second entry then gets no module or lines.
	 */
	private int stateChangeFlag = -1;
	
	//set up method
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new EACInputUI();
		// Both flags are reset here because the stubs read them live, and JUnit reuses nothing
		// else between test methods.
		setSelectedModuleNull = false;
		stateChangeFlag = -1;
	}

	//tear down method
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * Reads a private field of classUnderTest by name; any reflection failure is logged and turned
	 * into a test failure, so callers get a value only when the lookup succeeded.
	 */
	private Object getFieldValue(String fieldName, Class fieldClass) {
		Object value = null;
		try {
			value = ReflectionHelper.getFieldValue(fieldName, classUnderTest, fieldClass);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("no such field");
		}catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("illegal access");
		}
		return value;
	}
	
	/**
	 * Looks up and invokes a possibly private method on classUnderTest by name and parameter
	 * types, returning its result; lookup, access or invocation errors fail the test with the
	 * method name in the message.
	 */
	private Object invokeMethod(String methodName, Class[] classArray,Object[] objectArray) {
		Class classType = classUnderTest.getClass();
		Object obj = null;
		
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		
		return obj;
	}
		
	//check whether caption is changed to hide details from shows details
	public void testChangeDetailsButtonCaptionForCurrentTextShowDetails() {
		EMButton myButton 	= EMButton.getInstance();
		myButton.setText(TestsConstants.SHOW_EAC_PARAM_LABEL);
		ReflectionHelper.setValueOfField("myPlatyEACInputBtn", myButton, EACInputUI.class, classUnderTest);
		
		classUnderTest.changeDetailsButtonCaption();
		EMButton newButton = (EMButton) getFieldValue("myPlatyEACInputBtn", EACInputUI.class);
	}
	
	//check whether caption is changed to show details from hide details
	public void testChangeDetailsButtonCaptionForCurrentTextHideDetails() {
		EMButton myButton 	= EMButton.getInstance();
		myButton.setText(TestsConstants.HIDE_EAC_PARAM_LABEL);
		ReflectionHelper.setValueOfField("myPlatyEACInputBtn", myButton, EACInputUI.class, classUnderTest);
		
		classUnderTest.changeDetailsButtonCaption();
		EMButton newButton = (EMButton) getFieldValue("myPlatyEACInputBtn", EACInputUI.class);
	}
	
	public void testGetBalloonDataWhenSelectedModuleIsNotBTSObject() {
		// Makes the injected query stub report no selected module, which drives getBalloonData
		// down its "not a BTSObject" branch.
		setSelectedModuleNull = true;
		// Only the UI model interface is injected here; the model info interface is left unset for
		// this scenario.
		ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub(), EACInputUI.class, classUnderTest);
		// Null class and argument arrays are passed because getBalloonData takes no parameters.
		String[] returnValue = (String[])invokeMethod("getBalloonData", null, null);
		// The expected log text is the fully qualified class and method name, a tab, then the
		// message, logged at INFO level.
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputUI.getBalloonData\tSelected Module is not a BTSObject so sending blank balloon message", Level.INFO.toString()));
		assertEquals(2, returnValue.length);
		assertEquals(null, returnValue[0]);
		assertEquals(null, returnValue[1]);
	}
	
	public void testGetBalloonDataWhenNoStateChangeFound(){
		// Scenario 1: newUnit has one line whose state is written twice with the same value, so no
		// change is expected and both array slots stay null.
		stateChangeFlag = 1;
		ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub(), EACInputUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputModelInfoInterface", new EACInputModelInfoInterfaceStub(), EACInputUI.class, classUnderTest);
		String[] returnValue = (String[])invokeMethod("getBalloonData", null, null);
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputUI.getBalloonData\tNo change in line state", Level.INFO.toString()));
		assertEquals(2, returnValue.length);
		assertEquals(null, returnValue[0]);
		assertEquals(null, returnValue[1]);
	}

	public void testGetBalloonDataWhenMultipleStateChangeFound(){
		// Scenario 2: both lines of newUnit are given two different values, so the multiple-change
		// title and message constants are expected.
		stateChangeFlag = 2;
		ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub(), EACInputUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputModelInfoInterface", new EACInputModelInfoInterfaceStub(), EACInputUI.class, classUnderTest);
		String[] returnValue = (String[])invokeMethod("getBalloonData", null, null);
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputUI.getBalloonData\tMultiple line states changed", Level.INFO.toString()));
		assertEquals(2, returnValue.length);
		assertEquals(TestsConstants.EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_TITLE, returnValue[0]);
		assertEquals(TestsConstants.EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_MESSAGE, returnValue[1]);
	}

	public void testGetBalloonDataWhenSingleStateChangeFound(){
		// Scenario 3: of newUnit's two lines, only the second gets two different values.
		stateChangeFlag = 3;
		ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface", new EACInputUIModelInfoInterfaceStub(), EACInputUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputModelInfoInterface", new EACInputModelInfoInterfaceStub(), EACInputUI.class, classUnderTest);
		String[] returnValue = (String[])invokeMethod("getBalloonData", null, null);
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputUI.getBalloonData\tSingle line state changed", Level.INFO.toString()));
		assertEquals(2, returnValue.length);
		assertEquals("newUnit input line 2 state changed", returnValue[0]);
		assertEquals("State for input line 2 changed to Closed\nfor module newUnit.", returnValue[1]);
	}
	
	/**
	 * Supplies the query stub to the class under test; the change and register interfaces return
	 * null because the balloon path exercised here asks only for the query interface.
	 */
	private class EACInputUIModelInfoInterfaceStub implements EACInputUIModelInfoInterface {

		public EACInputUIModelChangeInterface getEACInputUIModelChangeInterface() {
			return null;
		}

		public EACInputUIModelQueryInterface getEACInputUIModelQueryInterface() {
			return new EACInputUIModelQueryInterfaceStub();
		}

		public EACInputUIModelRegisterInterface getEACInputUIModelRegisterInterface() {
			return null;
		}
	
	}

	private class EACInputUIModelQueryInterfaceStub implements EACInputUIModelQueryInterface {

		/**
		 * Controlled by setSelectedModuleNull; otherwise it returns a fresh ESMx named "myModule"
		 * on every call.
		 */
		public BTSObject getSelectedModule() {
			if (setSelectedModuleNull){
				return null;	
			} else {
				ESMx myModule = new ESMx();
				myModule.setName("myModule");
				return myModule;
			}
		}

		public boolean isAllModuleSelected() {
			return false;
		}
	
	}
	
	/**
	 * Supplies the model query stub; the other three accessors return null for the same reason as
	 * in the UI stub.
	 */
	private class EACInputModelInfoInterfaceStub implements EACInputModelInfoInterface {

		public EACInputModelQueryInterface getEACInputModelQueryInterface() {
			return new EACInputModelQueryInterfaceStub();
		}
	
		public EACInputModelNotificationRegisterInterface getEACInputModelRegisterInterface() {
			return null;
		}

		public EACInputTestIndicationInterface getEACInputTestIndInterface() {
			return null;
		}

		public EACTraceRespNotificationInterface getEACTraceRespNotificationInterface() {
			return null;
		}
	}
	
	/**
	 * Only getEACInputDataList carries data; the other queries return null or false.
	 */
	private class EACInputModelQueryInterfaceStub implements EACInputModelQueryInterface {

		public EACInputData getEACInputData(BTSObject module)
				throws EMException {
			return null;
		}

		public ArrayList<EACInputData> getEACInputDataList() {
			// The list always has two entries: one for a module named like the selected module,
			// with no lines set, and one for an FRM named "newUnit" shaped by stateChangeFlag.
			ArrayList<EACInputData> myList = new ArrayList<EACInputData>();
			EACInputData dataObj1 = new EACInputData();
			EACInputData dataObj2 = new EACInputData();
			ESMx selectedModule = new ESMx();
			selectedModule.setName("myModule");
			dataObj1.setModule(selectedModule);
			if (stateChangeFlag == 1){
				FRM newUnit = new FRM();
				newUnit.setName("newUnit");
				dataObj2.setModule(newUnit);
				dataObj2.setTotalLines(1);
				dataObj2.setStartLineNum(1);
				// The line state is written twice with the same value at index 0, so this entry
				// shows no change.
				dataObj2.setInputLineState((byte)1, 0);
				dataObj2.setInputLineState((byte)1, 0);
			} else if (stateChangeFlag == 2){
				FRM newUnit = new FRM();
				newUnit.setName("newUnit");
				dataObj2.setModule(newUnit);
				dataObj2.setTotalLines(2);
				dataObj2.setStartLineNum(1);
				// The values 1 then 2 are written at index 0 and then again at index 1, so both
				// lines receive two different values.
				dataObj2.setInputLineState((byte)1, 0);
				dataObj2.setInputLineState((byte)2, 0);
				dataObj2.setInputLineState((byte)1, 1);
				dataObj2.setInputLineState((byte)2, 1);
			} else if (stateChangeFlag == 3){
				FRM newUnit = new FRM();
				newUnit.setName("newUnit");
				dataObj2.setModule(newUnit);
				dataObj2.setTotalLines(2);
				dataObj2.setStartLineNum(1);
				// Index 0 receives the same value twice and index 1 receives two different values,
				// so only the second line differs.
				dataObj2.setInputLineState((byte)1, 0);
				dataObj2.setInputLineState((byte)1, 0);
				dataObj2.setInputLineState((byte)1, 1);
				dataObj2.setInputLineState((byte)2, 1);				
			}
			myList.add(dataObj1);
			myList.add(dataObj2);
			return myList;
		}

		public ArrayList<StateChangeHistoryData> getStateChangeHistoryData() {
			return null;
		}

		public boolean isLineStatesChanged() {
			return false;
		}
	
	}
	

}
