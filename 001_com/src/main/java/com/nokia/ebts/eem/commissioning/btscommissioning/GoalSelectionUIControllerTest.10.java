package com.nokia.ebts.eem.commissioning.btscommissioning;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

/**
 * Unit tests for GoalSelectionUIController, checking the state of the controller's
 * fields after the SCF and hardware browse button handlers run.
 */
public class GoalSelectionUIControllerTest extends EMTest{
	private GoalSelectionUIController classUnderTest=null;
	private GoalSelectionUIControllerBuilderStubApproveOption myBuilderStub = null;

	/**
	 * Null-path case of the commissioned SCF browse handler: after the handler is queued,
	 * mySCFDataModel is expected to stay null.
	 */
	public void testhandleSCFBrowseBtnEventForCommissionedBTS_Path_Null() {
		// The builder stub is the cancel variant, matching the null-path case this test is named
		// for.
		GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(classUnderTest);
		setValueOfField("myBuilder", builder);
		
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// The wizard stub is given DISABLED as its next button state before it is injected, so the
		// handler sees that state from the start.
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		try {
			// The empty Class array selects the overload with no parameters; a missing method
			// surfaces as NoSuchMethodException rather than a compile error.
			final Method m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
			// invokeLater only queues the call and returns at once; the handler runs later on the
			// event dispatch thread, in the order events were queued.
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					// An InvocationTargetException here wraps whatever the handler itself threw.
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					// Assert.fail inside this Runnable throws on the event dispatch thread, not on
					// the thread running the test method.
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					Assert.fail("IllegalAccessException");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} });	
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			// This read happens on the test thread right after the handler was queued, not after
			// it finished.
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNull("mySCFDataModel is not null",model);
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}	
	/**
	 * Case where the SCF handling stub is set to raise an exception: isCommSCFTemplateValid is
	 * expected to be false and no error popup is expected on the builder stub.
	 */
	public void testhandleSCFBrowseBtnEventForCommissionedBTS_Path_Not_Null_Exception() {
		
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// Sets the stub's exceptionNeeded flag, the condition this test is named for.
		scfCtrl.exceptionNeeded = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		
		try {
			ReflectionHelper.getMethod("handleSCFBrowseBtnEventForCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try{
			// The cast unboxes the field value; a null value would throw NullPointerException,
			// which the catch below reports as a field-retrieval failure.
			boolean isCommSCFTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isCommSCFTemplateValid", classUnderTest, classUnderTest.getClass());
			waitForEDT();
			assertFalse("isCommSCFTemplateValid not set properly",isCommSCFTemplateValid);
		}catch(Exception e){
			fail("Error in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			// invokeAndWait with an empty Runnable blocks until every event queued before it has
			// been processed, so it works as a barrier for earlier event-thread work.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
				}
			});
		} catch (InterruptedException e) {
			fail("InterruptedException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// myBuilderStub is the approve-option builder field declared on this class; this test
		// never injects a builder through setValueOfField.
		assertFalse("Error popup not shown", myBuilderStub.errorPopUpShown);
	}
	
	/**
	 * Uncommissioned hardware browse with no model set beforehand and a stub that supplies a
	 * non-null model: mySCFDataModel is expected to be non-null afterwards.
	 */
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_Null() {
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// The stub's scfModelNonnullRequired flag is set, matching the non-null temporary model in
		// the test name.
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		// The field is cleared explicitly so the handler starts without a data model.
		setValueOfField("mySCFDataModel",null);
		
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					Assert.fail("IllegalAccessException");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} });	
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			// The field is captured into a final local on the test thread; the Runnable below sees
			// this captured value, not a later read.
			final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			// Queued after the handler's Runnable, so this assertion runs on the event dispatch
			// thread after the handler, in FIFO order.
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				Assert.assertNotNull("SCFModel still null",model);
			}});
			
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Here the stub supplies no temporary model but the controller already holds one; the existing
	 * model is expected to remain non-null.
	 */
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_Null_mySCFDataModel_NotNull() {
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		setValueOfField("mySCFDataModel",new SCFDataModel());
		
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					Assert.fail("IllegalAccessException");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} });	
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNotNull("SCFModel still null",model);
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Transmission template path is the empty string; isUnCommTransTemplateValid is expected to be
	 * false.
	 */
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Empty() {
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		// The text field is emptied before the UI is injected, so the handler reads "".
		goalSelUI.getMyPlatyTransmissionTemplatePathUnCommTxtFld().setText("");
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		setValueOfField("mySCFDataModel",new SCFDataModel());
		
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("IllegalAccessException");
				}
			} });	
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNotNull("SCFModel still null",model);
			
			boolean isUnCommTransTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommTransTemplateValid", classUnderTest, classUnderTest.getClass());
			assertFalse("isUnCommTransTemplateValid is not set properly",isUnCommTransTemplateValid);
			assertNotNull("SCFModel still null",model);
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}
	
	/**
	 * Transmission template path set to null; validity is expected to be false, the same as the
	 * empty-string case.
	 */
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Null() {
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		// Setting null on the text field is the case this test is named for.
		goalSelUI.getMyPlatyTransmissionTemplatePathUnCommTxtFld().setText(null);
		
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		setValueOfField("mySCFDataModel",new SCFDataModel());
		
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					Assert.fail("IllegalAccessException");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} });
			
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNotNull("SCFModel still null",model);
			
			boolean isUnCommTransTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommTransTemplateValid", classUnderTest, classUnderTest.getClass());
			assertFalse("isUnCommTransTemplateValid is not set properly",isUnCommTransTemplateValid);
	
			assertNotNull("SCFModel still null",model);
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}
	
	/**
	 * Transmission template path is non-empty; isUnCommTransTemplateValid is expected to be true
	 * and the invalid-hardware popup flag to stay false.
	 */
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_NotEmpty() {
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		// Any non-empty text is enough for this case; the value itself is not checked.
		goalSelUI.getMyPlatyTransmissionTemplatePathUnCommTxtFld().setText("Text");
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		

		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		setValueOfField("mySCFDataModel",new SCFDataModel());
		
		// The popup flag is reset first, so a true value at the end can only come from the
		// handler.
		setValueOfField("isInvalidHWInfoPopupDisplayed",false);
		
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					Assert.fail("IllegalAccessException");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} });
			
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			// The field value was already read before this wait, so the assertion checks the value
			// read at that moment.
			waitForEDT();
			assertNotNull("SCFModel still null",model);
			
			boolean isUnCommTransTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommTransTemplateValid", classUnderTest, classUnderTest.getClass());
			waitForEDT();
			assertTrue("isUnCommTransTemplateValid is not set properly",isUnCommTransTemplateValid);
			
			boolean isInvalidHWInfoPopupDisplayed = (Boolean) ReflectionHelper.getFieldValue("isInvalidHWInfoPopupDisplayed", classUnderTest, classUnderTest.getClass());
			waitForEDT();
			assertFalse("isInvalidHWInfoPopupDisplayed is not set properly",isInvalidHWInfoPopupDisplayed);	
														
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}
	
	/**
	 * Null-path case of the uncommissioned hardware browse handler, using the cancel builder;
	 * isCommHwTemplateValid is expected to be false.
	 */
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_Null() {			
		

		// The same cancel builder as the commissioned null-path test, injected before any other
		// collaborator.
		GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(classUnderTest);
		setValueOfField("myBuilder", builder);
		
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
						try {
							ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
						}catch (InvocationTargetException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							Assert.fail("InvocationTargetException");
						}catch (IllegalAccessException e) {
							Assert.fail("IllegalAccessException");
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
					} });
			
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
			
		try{
			boolean isCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isCommHwTemplateValid", classUnderTest, classUnderTest.getClass());
			assertFalse("isCommHwTemplateValid is not set properly",isCommHwTemplateValid);
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		
	}

}
