/*
 * Drives DetailButtonListener without a live screen. setUp builds it through its private
 * builder-taking constructor, so the button caption comes from a stub whose answer is picked by
 * eacInputBtnTextFlag. Each test then injects stub collaborators into the listener's private
 * fields by reflection. A caption equal to SHOW_EAC_PARAM_LABEL selects normal mode, and any other
 * non-null caption selects detailed mode. The actionPerformed tests check the chosen branch only
 * through the INFO line captured by VectorAppender, while the findEACInputScreenMode tests call
 * the private method reflectively and check the returned enum.
 */
package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUI;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;

public class DetailButtonListenerTest extends EMTest {
	private DetailButtonListener classUnderTest = null;
	/**
	 * The test and the builder stub share this value, and it must be 1 or 2 before anything reads
	 * the caption. A null caption makes the equals call in findEACInputScreenMode throw
	 * NullPointerException.
	 */
	private int eacInputBtnTextFlag = 0;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		DetailButtonListener.IBuilder myBuilderStub = new DetailButtonListenerBuilderStub();
		// These argument types must match the private DetailButtonListener(IBuilder) constructor
		// exactly. That constructor sets only the builder, leaving the model, mode controller and
		// UI fields null.
		Class[] argTypes = { DetailButtonListener.IBuilder.class };
		Constructor cons = ReflectionHelper.getConstructor(argTypes, DetailButtonListener.class);
		Object[] args = { myBuilderStub };
		classUnderTest = (DetailButtonListener) cons.newInstance(args);
		// Reset after construction so that no caption is selected until a test sets the flag.
		eacInputBtnTextFlag = 0;
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * Looks up the named method with the given parameter types on the listener's class and calls
	 * it on classUnderTest, which lets tests reach private methods. Any reflection failure is
	 * logged and ends the test through fail.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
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
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return obj;
	}

	/**
	 * Queues doRun on the Swing event dispatch thread instead of running it at once.
	 */
	public void invokeLater(Runnable doRun) {
		SwingUtilities.invokeLater(doRun);
	}

	/**
	 * Test Case: testActionPerformed
	 */

	/**
	 * when screen changed to Normal mode
	 */
	public void testActionPerformedWhenScreenChangedToNormal() {
		// actionPerformed uses all three collaborators, so each one is replaced by a stub before
		// the call.
		ReflectionHelper.setValueOfField("myEACInputCommandModel", new EACInputCommandModelStub(), DetailButtonListener.class,
				classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputUIModeControllerRef", new EACInputUIModeControllerStub(),
				DetailButtonListener.class, classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputUIRef", new EACInputUIStub(), DetailButtonListener.class, classUnderTest);
		// Flag 1 makes the caption SHOW_EAC_PARAM_LABEL, so the listener takes the normal branch
		// and cancels the trace timer, which the stub ignores. actionPerformed never reads its
		// event, so null is passed.
		eacInputBtnTextFlag = 1;
		classUnderTest.actionPerformed(null);
		assertTrue(VectorAppender.hasMessage(
				"com.nokia.ebts.eem.tests.eacinput.controller.DetailButtonListener.actionPerformed\tCurrently in EAC input normal view",
				Level.INFO.toString()));
	}

	/**
	 * when screen changed to Detailed mode
	 */
	public void testActionPerformedWhenScreenChangedToDetailed() {
		ReflectionHelper.setValueOfField("myEACInputCommandModel", new EACInputCommandModelStub(), DetailButtonListener.class,
				classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputUIModeControllerRef", new EACInputUIModeControllerStub(),
				DetailButtonListener.class, classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputUIRef", new EACInputUIStub(), DetailButtonListener.class, classUnderTest);
		// Flag 2 gives HIDE_EAC_PARAM_LABEL, which differs from the show label, so the detailed
		// branch runs: trace command 24 and a timer start, both no-ops in the stub.
		eacInputBtnTextFlag = 2;
		classUnderTest.actionPerformed(null);
		assertTrue(VectorAppender.hasMessage(
				"com.nokia.ebts.eem.tests.eacinput.controller.DetailButtonListener.actionPerformed\tCurrently in EAC input detail view",
				Level.INFO.toString()));
	}

	/**
	 * Test Case: testFindEACInputScreenMode
	 */
	/**
	 * Normal mode return when text is SHOW_EAC_PARAM_LABEL
	 */
	public void testFindEACInputForNormalModeReturn() {
		eacInputBtnTextFlag = 1;
		// Only the builder is consulted here, so no collaborator field needs stubbing. The Object
		// result is cast to the enum.
		EACInputScreenModeEnum myMode = (EACInputScreenModeEnum)invokeMethod("findEACInputScreenMode", null, null);
		assertEquals(EACInputScreenModeEnum.NORMALMODE, myMode);
	}

	/**
	 * Detail mode return when text is HIDE_EAC_PARAM_LABEL
	 */
	public void testFindEACInputForDetailedModeReturn() {
		eacInputBtnTextFlag = 2;
		EACInputScreenModeEnum myMode =(EACInputScreenModeEnum) invokeMethod("findEACInputScreenMode", null, null);
		assertEquals(EACInputScreenModeEnum.DETAILEDMODE, myMode);
	}

	/**
	 * EACInputUIModeControllerStub class is adapter of
	 * EACInputUIModeController.
	 */
	private class EACInputUIModeControllerStub extends EACInputUIModeController {
		//This method does nothing.
		@Override
		public synchronized void suspendController() {
		}
		//This method does nothing.
		@Override
		public void setScreenMode(EACInputScreenModeEnum screenMode) {
		}
		//This method returns a panel
		@Override
		public JComponent[] launchUI(MenuItemIdTSC tempId) {
			// getEACInputModeUIPanel reads element 0 and casts it to EMPanel, so the array needs
			// an EMPanel at index 0.
			JComponent comp[] = new JComponent[1];
			comp[0] = EMPanel.getInstance();
			return comp;
		}
	}

	/**
	 * EACInputUIStub class is adapter of EACInputUI.
	 */
	private class EACInputUIStub extends EACInputUI {
	
		//This method does nothing
		@Override
		public void changeDetailsButtonCaption() {
		}
	}

	/**
	 * EACInputCommandModelStub This class is adapter of
	 * EACInputCommandModel.
	 */
	private class EACInputCommandModelStub extends EACInputCommandModel {

		public EACInputCommandModelStub() {
			// A null info interface is enough because every model method the listener calls is
			// overridden to do nothing.
			super(null);
		}

		@Override
		public void cancelEACInputTraceTimer() {
		}

		/**
		 * This method does nothing.
		 */
		@Override
		public void sendEACInputTraceCommand(int commandMode) {

		}

		/**
		 * This method does nothing.
		 */
		@Override
		public void startEACInputTraceCommandTimer() {

		}
	}

	/**
	 * This is adapter class for IBuilder
	 */
	private class DetailButtonListenerBuilderStub implements DetailButtonListener.IBuilder {
		
		//Returns the button caption selected by eacInputBtnTextFlag
		@Override
		public String getEACInputBtnText() {
			// The flag left by setUp is 0, which yields null here.
			if (eacInputBtnTextFlag == 1)
				return TestsConstants.SHOW_EAC_PARAM_LABEL;
			else if (eacInputBtnTextFlag == 2)
				return TestsConstants.HIDE_EAC_PARAM_LABEL;
			else
				return null;
		}

	}
}
