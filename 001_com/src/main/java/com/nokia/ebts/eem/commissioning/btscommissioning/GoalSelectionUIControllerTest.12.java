package com.nokia.ebts.eem.commissioning.btscommissioning;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardConfigFileParser;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;

/**
 * Tests GoalSelectionUIController by writing its private fields through reflection, then invoking
 * its no-argument handlers on the event dispatch thread.
 */
public class GoalSelectionUIControllerTest extends EMTest {

	private GoalSelectionUIController classUnderTest = null;
	private GoalSelectionUIControllerBuilderStubApproveOption myBuilderStub = null;

	/**
	 * Model stub whose getMyTRScmData always hands back stub data instead of the model's own
	 * TRScmData.
	 */
	protected class SCFDataModelStub extends SCFDataModel {
		@Override
     public TRScmData getMyTRScmData() {

            // A new TRScmDataStub is returned on every call, so state set on one returned instance
            // is not seen by the next caller.
            return new TRScmDataStub();
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleTransBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_NotEmpty() {
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		// The assertions do not depend on this text, only that the field is filled in before the
		// handler runs.
		goalSelUI.getMyPlatyHwTemplatePathUnCommTxtFld().setText("Text");
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// Every test starts with the wizard's next button disabled.
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);

		// Uses the reference returned by getGoalSelDataRef rather than a new instance.
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");

		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// Set only in the tests that expect mySCFDataModel to be non-null after the handler runs.
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);

		SCFDataModelStub SCFDataModel1 = new SCFDataModelStub();
		setValueOfField("mySCFDataModel", SCFDataModel1);

		TRScmData TRScmData1 = new TRScmData();
		TRENEmo myTRENEmo = new TRENEmo();
		// PWE mode is the mode value stored on the TRENEmo for this test.
		ModeType myPWEOrTdmMode = ModeType.PWEMode;

		ReflectionHelper.setValueOfField("myTRScmData", TRScmData1, SCFDataModel.class, classUnderTest);
		ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);

		ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);

		XMLData myXMLData1 = new XMLData();
		myXMLData1.setMyParent("WizardConfiguration");
		myXMLData1.setMyName("EW");

		XMLData myXMLData2 = new XMLData();
		myXMLData2.setMyParent("FP");
		myXMLData2.setMyName("FP");

		// Two entries: one named EW under WizardConfiguration and one named FP under FP.
		ArrayList xmlList = new ArrayList<XMLData>();
		xmlList.add(myXMLData1);
		xmlList.add(myXMLData2);
		ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class, classUnderTest);

		// The EW list starts empty for this test.
		ArrayList ew_XMLlist = new ArrayList<XMLData>();
		ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class, classUnderTest);
		
		// Starts with the hardware-info popup flag cleared. The assertion checks the separate
		// TRS-info popup flag.
		setValueOfField("isInvalidHWInfoPopupDisplayed", false);

		// running the actual method to be invoked within EDT
		try {
			// The empty Class array selects the overload that takes no arguments.
			final Method m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForUnCommissionedBTS",new Class[] {},
							classUnderTest.getClass());

			// invokeLater only queues the handler on the event dispatch thread and returns at
			// once, so the statements after this block can run before the handler has executed.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						// InvocationTargetException wraps any exception thrown by the handler
						// itself, so an exception escaping the handler fails the test here.
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});

		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Assertion
		try {
			// The fields are read on the test thread and copied into final locals, because the
			// anonymous Runnable below can only capture effectively final variables.
			final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
							classUnderTest.getClass());
			final boolean isUnCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommHwTemplateValid",
							classUnderTest, classUnderTest.getClass());
			final boolean isInvalidTRSInfoPopupDisplayed = 
					(Boolean) ReflectionHelper.getFieldValue("isInvalidTRSInfoPopupDisplayed",
							classUnderTest, classUnderTest.getClass());

			// The assertions are queued on the event dispatch thread after the handler, using the
			// values captured above.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					Assert.assertNotNull("SCFModel still null", model);
					Assert.assertTrue("isUnCommHwTemplateValid is not set properly", isUnCommHwTemplateValid);
					Assert.assertTrue("isInvalidTRSInfoPopupDisplayed is not set properly", 
							isInvalidTRSInfoPopupDisplayed);
				}
			});
		} catch (Exception e) {
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleTransBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_Null() {
		// Preparation + stubbing

		GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(
						classUnderTest);
		// The cancel-option builder stub drives the Path_Null case named by this test.
		setValueOfField("myBuilder", builder);

		GoalSelectionUI goalSelUI = new GoalSelectionUI();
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

		// Run +
		// assertion
		try {
			// Drains events left queued by earlier setup before the handler is queued, so the
			// handler does not interleave with them.
			waitForEDT();
			final Method m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});

		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			// This test checks the commissioned hardware-template flag, not the uncommissioned
			// one.
			final boolean isCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isCommHwTemplateValid",
							classUnderTest, classUnderTest.getClass());
			assertFalse("isCommHwTemplateValid is not set properly", isCommHwTemplateValid);
		} catch (Exception e) {
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleTransBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_Not_Null_Exception() {
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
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
		// Set only in the _Exception tests, which expect the builder stub's error popup and an
		// INFO log entry.
		scfCtrl.exceptionNeeded = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);

		// Run +
		// Assertion
		try {
			final Method m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());

			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);	
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});

		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		

		// The popup flag and the log check are captured on the test thread before being asserted
		// on the event dispatch thread.
		final boolean isBuilderStubErrorPopUpShown = myBuilderStub.errorPopUpShown;
		// True when the appender has captured at least one INFO message.
		final boolean VectorAppenderHasMessage_INFO=VectorAppender.hasMessage(Level.INFO);
		
		SwingUtilities.invokeLater(new Runnable() {		
			@Override
			public void run() {
				Assert.assertTrue("Error popup not shown", isBuilderStubErrorPopUpShown);
				Assert.assertTrue("Info not logged", VectorAppenderHasMessage_INFO);
				
			}
		});

	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleSCFBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleSCFBrowseBtnEventForUnCommissionedBTS_Path_NotNull_mySCFDataModel_Null() {
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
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

		// Starts with no model; the assertion below expects the handler to leave it null.
		setValueOfField("mySCFDataModel", null);

		// Run +
		// assert
		try {
			waitForEDT();
			final Method m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});

		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Because the handler was queued before this call, this wait returns only after the
		// handler has run, so the field read below sees its result.
		waitForEDT();
		try {
			final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
							classUnderTest.getClass());
			waitForEDT();
			assertNull("SCFModel is not null", model);
		} catch (Exception e) {
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleSCFBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleSCFBrowseBtnEventForUnCommissionedBTS_Path_NotNull_mySCFDataModel_NotNull() {
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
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

		// Starts with a non-null model; the assertion below expects it to still be non-null.
		setValueOfField("mySCFDataModel", new SCFDataModel());

		// Run +
		// assert
		try {
			waitForEDT();
			final Method m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});

		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		waitForEDT();
		try {
			final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
							classUnderTest.getClass());
			waitForEDT();
			assertNotNull("SCFModel still null", model);
		} catch (Exception e) {
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleSCFBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleSCFBrowseBtnEventForUnCommissionedBTS_Path_Null() {
		// Preparation + stubbing

		GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(
						classUnderTest);
		// The cancel-option builder stub drives the Path_Null case named by this test.
		setValueOfField("myBuilder", builder);

		GoalSelectionUI goalSelUI = new GoalSelectionUI();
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

		// Run +
		// Assertion
		try {
			final Method m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("IllegalAccessException");
					}
				}
			});
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
							classUnderTest.getClass());
			assertNull("mySCFDataModel is not null", model);
		} catch (Exception e) {
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleSCFBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleSCFBrowseBtnEventForUnCommissionedBTS_Path_Not_Null_Exception() {
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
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
		scfCtrl.exceptionNeeded = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);

		// Run +
		try {
			final Method m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			// The failed SCF load is expected to leave the uncommissioned SCF template marked
			// invalid.
			final boolean isUnCommSCFTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommSCFTemplateValid",
							classUnderTest, classUnderTest.getClass());
			assertFalse("isUnCommSCFTemplateValid not set properly", isUnCommSCFTemplateValid);
		} catch (Exception e) {
			fail("Error in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// The popup flag and the log check are captured on the test thread before being asserted
		// on the event dispatch thread.
		final boolean isBuilderStubErrorPopUpShown = myBuilderStub.errorPopUpShown;
		final boolean VectorAppenderHhasMessage_INFO=VectorAppender.hasMessage(Level.INFO);
		
		SwingUtilities.invokeLater(new Runnable() {		
			@Override
			public void run() {
				Assert.assertTrue("Error popup not shown", isBuilderStubErrorPopUpShown);
				Assert.assertTrue("Info not logged", VectorAppenderHhasMessage_INFO);
				
			}
		});
		
	}
	

    // Blocks until all events queued on the EDT so far have been processed
    private void waitForEDT() {
        try {
            // The empty runnable acts as a marker: invokeAndWait returns only after every event
            // queued ahead of it has been processed. It throws an Error if called from the event
            // dispatch thread itself, so this helper is for the test thread only.
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (InterruptedException e) {
            // Raised if the test thread is interrupted while it waits for the event queue.
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            // Raised only if the queued runnable throws, which the empty body above does not do.
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
