/*
 * Tests the Highlight-button rule of FRMLogic by setting its private commandState through
 * reflection, calling its private updateHgltBtnState directly and checking the resulting enabled
 * flag on the event dispatch thread. PropertiesUIStub hands FRMLogic a cached FRMBtnPanelStub, and
 * that stub records the button it last returned from getHgltBtnRef, so the assertion reads exactly
 * the button FRMLogic changed. Each test must set the field, then invoke the method, then check,
 * in that order.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

import junit.framework.Assert;

/**
 * Title:     FRMLogicTest Test class for FRMLogic
 *
 * Test Cases:  public void testupdateHgltBtnStateEnable();
 *              public void testupdateHgltBtnStateDisable();
 *
 */

public class FRMLogicTest extends EMTest {

	private EMButton btn = null;
	private FRMLogic classUnderTest;
	private PropertiesUIStub testUI;
	private FRMAuto frmObject;
	/**
	 * Message of the last exception caught in invokeMethod, or null while none has been caught.
	 */
	private String receivedMsg = null;


	/**
	 * Function to get invoked before each testcase
	 *
	 * @throws Exception
	 */
	@Override
	protected void setUp() throws Exception {

		testUI = new PropertiesUIStub(1);
		// frmObject is never assigned here, so FRMLogic receives null; the tests still work
		// because updateHgltBtnState reads only commandState and the panel.
		classUnderTest = new FRMLogic(frmObject, testUI);
		super.setUp();
	}	//End of function setUp

	/**
	 * Function to get invoked after each testcase
	 *
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}	//End of function tearDown


	/**
	 * getDeclaredField finds only fields declared on FRMLogic itself; an Integer value is unboxed
	 * into an int field such as commandState, and any failure ends the test.
	 */
	private void setValueOfField(String field, Object value) {

		Class classType = classUnderTest.getClass();
		Field fieldToSet;
		try {
			fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " +e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		}catch(Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		    fail("Unknown Exception occured " + e.getMessage());
		}


	}


	/**
	 * A method without parameters is called with null type and argument arrays; on failure the
	 * result stays null.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray){
		Class classType = classUnderTest.getClass();
		Method m;
		Object obj = null;
		try{
			m = ReflectionHelper.getMethod(methodName, classArray,classType);
			obj=ReflectionHelper.invokeMethod(m,objectArray,classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			// The tested method threw. Its message is kept in receivedMsg and the test fails.
			receivedMsg = e.getMessage();
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception thrown by : " + methodName + " " + e.getCause());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("IllegalAccessException in : " +methodName);
		} catch(Exception ex){
			EMLogger.logError(ex.getStackTrace().toString(),ex);
			receivedMsg = ex.getMessage();
		}
		return obj;
	}

	/**
	 * A failed JUnit assertion is an Error, so rethrowing the cause keeps the assertion's own
	 * message when the check runs on the event dispatch thread.
	 */
	private void runAndWait(Runnable r) {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (InterruptedException e) {
			fail("Interrupted while checking : " + e.getMessage());
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			fail("Check failed : " + e.getCause());
		}
	}

	/*
	 * testcase for button enable case.
	 */
	public void testupdateHgltBtnStateEnable() {

		// Trace: 0 > CMD_STATE_ZERO (0) is false, so FRMLogic takes the ENABLE branch and true is
		// expected.
		setValueOfField("commandState", 0);
		String methodToTest = "updateHgltBtnState";
		Class[] argTypes = null;
		Object[] argValues = null;
		invokeMethod(methodToTest,argTypes,argValues );
		final boolean expected=true;
		// The check runs on the event dispatch thread and this test method waits for it.
		Runnable r = new Runnable() {
            @Override
			public void run() {
				// btn is the button that updateHgltBtnState got from getHgltBtnRef, because
				// getFRMBtnPnlRef returns the same cached stub each time.
				boolean actual=testUI.myFRMBtnPanelStub.btn.isEnabled();
				Assert.assertEquals(expected, actual);
			}

		};
		runAndWait(r);
	}

	/*
	 * testcase for button disable case.
	 */
	public void testupdateHgltBtnStateDisable() {

		// Trace: 1 > 0 is true, so the DISABLE branch runs and false is expected.
		setValueOfField("commandState", 1);
		String methodToTest = "updateHgltBtnState";
		Class[] argTypes = null;
		Object[] argValues = null;
		invokeMethod(methodToTest,argTypes,argValues );
		final boolean expected=false;
		Runnable r = new Runnable() {
            @Override
			public void run() {
				boolean actual=testUI.myFRMBtnPanelStub.btn.isEnabled();
				Assert.assertEquals(expected, actual);
			}

		};
		runAndWait(r);
	}

	private class PropertiesUIStub extends PropertiesUI{

		/**
		 * Created on the first call to getFRMBtnPnlRef and reused afterwards, so the test reads
		 * the same panel that FRMLogic used.
		 */
		FRMBtnPanelStub  myFRMBtnPanelStub;

		/**
		 * @param num
		 */
		public PropertiesUIStub(int num) {
			super(num);
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.application.btsdisplay.PropertiesUI#getBtnPnlRef()
		 */
        @Override
        public EMPanel getBtnPnlRef() {
			// A new panel is returned on each call.
			return new EMPanel();
		}

		/**
		 *@return
		 FRMBtnPanelStub
		 */
        @Override
        public FRMBtnPanelStub getFRMBtnPnlRef() {
			if(myFRMBtnPanelStub == null)
			{
				myFRMBtnPanelStub = new FRMBtnPanelStub();
			}
			return myFRMBtnPanelStub;
		}

		/**
		 *@return
		 EMButton
		 */
        @Override
        public EMButton getSaveBtn() {
			// Each call makes a new button; its name is set on the event dispatch thread, and an
			// interruption or failure there is only logged.
			final EMButton btn = EMButton.getInstance();
			try {
				SwingUtilities.invokeAndWait(new Runnable(){
                    @Override
	                public void run() {
						btn.setName("save");
					}});
			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			return btn;
		}

		/**
		 *@return
		 EMButton
		 */
        @Override
        public EMButton getPrintBtn() {
			final EMButton btn = EMButton.getInstance();
			try {
				SwingUtilities.invokeAndWait(new Runnable(){
                    @Override
	                public void run() {
						btn.setName("print");
					}});
			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			return btn;
		}
	}


	/**
	 * The FRMBtnPnl constructor still runs, so the real reset and highlight buttons are built and
	 * added before this stub's own button exists.
	 */
	private class FRMBtnPanelStub extends FRMBtnPnl{

		EMButton btn;

		/**
		 *@return
		 EMButton
		 */
		public EMButton getHgltBtn() {
			// Returns the button from the latest getHgltBtnRef call, or null before the first one.
			return btn;
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.application.btsdisplay.FRMBtnPnl#getHgltBtnRef()
		 */
        @Override
        public EMButton getHgltBtnRef() {
			// A new button replaces btn on every call, so btn always refers to the button most
			// recently handed to FRMLogic.
			btn = EMButton.getInstance();

			try {
				SwingUtilities.invokeAndWait(new Runnable(){
                    @Override
	                public void run() {
						btn.setName("Highlight");
					}});
			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}

			return btn;


		}
	}




}
