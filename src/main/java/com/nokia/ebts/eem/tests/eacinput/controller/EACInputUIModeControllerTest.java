/*
 * Tests the one-argument launchUI of EACInputUIModeController by injecting a builder stub whose
 * mode UI either throws from init or returns a null panel, then checks the log for the
 * controller's error entry. The stub UI is an inner class, so it reads setThrowExceptionFlag from
 * the running test instance, and each test sets the flag before calling launchUI. Only the mode UI
 * factory is replaced, so listener creation and registration inside launchUI still run against the
 * stub UI.
 */
package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI;

import org.apache.logging.log4j.Level;

public class EACInputUIModeControllerTest extends EMTest{

	private EACInputUIModeController classUnderTest = null;
	/**
	 * Read by EACInputModeUIStub.init at call time: true makes init throw EMException, false makes
	 * it return null. setUp resets it to false so one test's value cannot carry into the next.
	 */
	private boolean setThrowExceptionFlag = false;

    @Override
	protected void setUp() throws Exception {
		super.setUp();
		// EACInputModeBuilder is an inner class of the controller, so the stub needs an enclosing
		// controller instance; a separate controller supplies it, and the stub is then handed to
		// classUnderTest through the builder constructor.
		final EACInputModeBuilderStub builderStub = new EACInputModeBuilderStub(new EACInputUIModeController());
		classUnderTest = new EACInputUIModeController(builderStub);
		setThrowExceptionFlag = false;
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * Test method for {@link com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModeController#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)}.
	 */
	public void testLaunchUIMenuItemIdTSCWhenModeUIThrowsException() {

		//		test case where EACInputModeUI init method throws exception
		setThrowExceptionFlag = true;
		// This launchUI never reads its menu item argument, and the stub ignores the null screen
		// mode and model interfaces, so nulls are enough here. With the flag set, init throws, the
		// panel stays null, and launchUI logs the error and carries on.
		classUnderTest.launchUI(null);
		// The expected text is the controller's qualified class name, a dot, the method name, a
		// space and the logged message, at ERROR level.
		assertTrue(VectorAppender.hasMessage(
			"com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModeController" + "." + "launchUI"
					+ " " + "Exception occured while getting controllers from controller repository",
					Level.ERROR.toString()));
	}

	/**
	 * Test method for {@link com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModeController#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)}.
	 */
	public void testLaunchUIMenuItemIdTSCWhenModeUINotThrowsException() {

		//		test case where EACInputModeUI init method doesn't throw exception
		setThrowExceptionFlag = false;

		classUnderTest.launchUI(null);

		// With init succeeding, no error entry with that text may be present.
		assertFalse(VectorAppender.hasMessage(
			"com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModeController" + "." + "launchUI"
					+ " " + "Exception occured while getting controllers from controller repository",
					Level.ERROR.toString()));

	}

	/*					Stub Builder class		*/

	private class EACInputModeBuilderStub extends EACInputUIModeController.EACInputModeBuilder {


        public EACInputModeBuilderStub(final EACInputUIModeController eacInputUIModeCtrl) {
        	eacInputUIModeCtrl.super();
        }

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModeController.EACInputModeBuilder#getEACInputModeUIInstance(com.nokia.ebts.eem.tests.eacinput.controller.EACInputScreenModeEnum)
		 */
		@Override
		public EACInputModeUI getEACInputModeUIInstance(final EACInputScreenModeEnum myScreenMode) {
			// The screen mode is ignored, and each call returns a new stub UI.
			return new EACInputModeUIStub();
		}

	}

	/*	private stub class for EACInputModeUI	*/
	private class EACInputModeUIStub extends EACInputModeUI {


		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#init(com.nokia.ebts.eem.tests.eacinput.controller.EACInputModelInfoInterface, com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModelInfoInterface)
		 */
		@Override
		public EMPanel init(final EACInputModelInfoInterface eacInputModelInfoInterface, final EACInputUIModelInfoInterface eacInputUIModelInfoInterface)
				throws EMException {
			if (setThrowExceptionFlag) {
				throw new EMException("dummy exception");
			}
			return null;
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#getEACInputModeParamPnl()
		 */
		@Override
		protected EMPanel getEACInputModeParamPnl() {
			return null;
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#getPlatyHeadingLbl()
		 */
		@Override
		protected EMLabel getPlatyHeadingLbl() {
			return null;
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#initializeModeUI()
		 */
		@Override
		protected void initializeModeUI() {

		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#notifyUIModelUpdate()
		 */
		@Override
		public void notifyUIModelUpdate() throws NullPointerException {

		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#updateUI()
		 */
		@Override
		public void updateUI() {

		}

	}

}
