/*
 * Checks the popups PopupFactory returns for a screen context and trigger by comparing their
 * button labels with resource bundle texts read through CommissioningUtil. Cancel popups must have
 * three buttons with a third label unlike every acting label, and Finish popups during or after
 * failed commissioning two distinct ones. The last test replaces the static
 * CommissioningUtil.myBuilder to control the dialog showThreeBtnPopup uses and restores it in a
 * finally block.
 */
package com.nokia.ebts.eem.commissioning.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.ThreeBtnDialog;

import org.junit.Test;

/**
 * Commissioning wizard: the popup the wizard's Cancel and Finish fetch for a screen context
 * splits its shipped buttons text into the labels WizardController's handlers compare
 * (handleCancelBtnEvent, handleFinishBtnEvent).
 */
public class PopupButtonsTest {

    private static String text(ResourceBundleType key) {
        return CommissioningUtil.getFromResourceBundle(key);
    }

    /**
     * The context allows popups and carries only the screen context; the trigger picks Cancel or
     * Finish.
     */
    private static String[] buttons(ScreenContextType screen, PopupTriggerType trigger) {
        PopupContext context = new PopupContext();
        context.setPopupAllowed(true);
        context.setMySCreenContextType(screen);
        return new PopupFactory().getPopUp(context, trigger).getPopupButtons();
    }

    /** Cancel offers save (or save and undo commissioning), discard, and a third button that keeps the wizard. */
    @Test
    public void cancelOffersSaveDiscardAndAButtonThatKeepsTheWizard() {
        // Two Cancel contexts: before the SCF is sent, and after the PWE settings are sent.
        String[] scfNotSent = buttons(ScreenContextType.SCF_NOT_SENT, PopupTriggerType.USER_CANCEL);
        String[] pweSent = buttons(ScreenContextType.PWE_SETTINGS_SENT, PopupTriggerType.USER_CANCEL);
        assertEquals(3, scfNotSent.length);
        assertEquals(text(ResourceBundleType.COMM_WIZARD_SAVE_BTN), scfNotSent[0]);
        assertEquals(3, pweSent.length);
        assertEquals(text(ResourceBundleType.COMM_WIZARD_SAVE_AND_UNDOCOMM_BTN), pweSent[0]);
        assertEquals(text(ResourceBundleType.COMM_WIZARD_UNDOCOMM_BTN), pweSent[1]);
        // Labels that act: save, the discard label of the first popup, cancel, save with undo
        // commissioning, and undo commissioning.
        String[] acted = {text(ResourceBundleType.COMM_WIZARD_SAVE_BTN), scfNotSent[1],
            text(ResourceBundleType.COMM_WIZARD_CANCEL_BTN), text(ResourceBundleType.COMM_WIZARD_SAVE_AND_UNDOCOMM_BTN),
            text(ResourceBundleType.COMM_WIZARD_UNDOCOMM_BTN)};
        // The third label of each Cancel popup must differ from every acting label, compared
        // ignoring case.
        for (String keep : new String[] {scfNotSent[2], pweSent[2]}) {
            for (String label : acted) {
                assertFalse(keep + " acts as " + label, keep.equalsIgnoreCase(label));
            }
        }
    }

    /** While commissioning runs or after it failed, Finish asks with Finish and a button that stays. */
    @Test
    public void finishDuringCommissioningOffersFinishAndStay() {
        for (ScreenContextType screen : new ScreenContextType[] {ScreenContextType.COMM_IN_PROGRESS,
                ScreenContextType.COMM_FAILED_LAPD}) {
            // Exactly two buttons: Finish first, then a second label that must not equal it
            // ignoring case.
            String[] finish = buttons(screen, PopupTriggerType.USER_FINISH);
            assertEquals(2, finish.length);
            assertEquals(text(ResourceBundleType.COMM_WIZARD_FINISH_BTN), finish[0]);
            assertFalse(finish[1].equalsIgnoreCase(finish[0]));
        }
    }

    /** A three-button popup that fails answers no button, not the one pressed in an earlier popup. */
    @Test
    public void aFailedThreeButtonPopupAnswersNoButton() {
        // myBuilder is static and shared, so the shipped builder is saved and put back in finally.
        CommissioningUtil.CommissioningUtilBuilder shipped = CommissioningUtil.myBuilder;
        try {
            CommissioningUtil.myBuilder = new CommissioningUtil.CommissioningUtilBuilder() {
                @Override
                public ThreeBtnDialog getCancelBtnDialogRef() {
                    return new ThreeBtnDialog() {
                        @Override
                        public String showThreeBtnDialog(String theFirst, String theSecond, String theThird,
                                String theDesc, String theTitle) {
                            // Answers the first label, as if its button were pressed.
                            return theFirst;
                        }
                    };
                }
            };
            // The first popup succeeds and answers "Save"; this sets up an earlier answer the
            // failed popup must not repeat.
            assertEquals("Save", CommissioningUtil.showThreeBtnPopup("Save", "Discard", "Cancel", "Keep the changes?", "Wizard"));
            CommissioningUtil.myBuilder = new CommissioningUtil.CommissioningUtilBuilder() {
                @Override
                public ThreeBtnDialog getCancelBtnDialogRef() {
                    // Getting the dialog fails, so showThreeBtnPopup has no dialog to show.
                    throw new IllegalStateException("no dialog");
                }
            };
            // The failed popup is expected to answer an empty string, not "Save" from the popup
            // before it.
            assertEquals("", CommissioningUtil.showThreeBtnPopup("Save", "Discard", "Cancel", "Keep the changes?", "Wizard"));
        } finally {
            CommissioningUtil.myBuilder = shipped;
        }
    }
}
