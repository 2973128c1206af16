/*
 * Runs the commissioning wizard controller with a builder whose progress dialog records the
 * operation text and shows no window, and checks how requests for progress indication are queued.
 * A second test presses Escape in a ProgressDialogUI and expects the controller's stopQ1Operation
 * to be called with isUserClicked true.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The progress indication of the commissioning wizard's transmission pages: two operations asked
 * for at once show one dialog, and the second one after the first is removed; Escape in the
 * progress dialog stops the wizard's operation.
 */
public class TransmissionMainCommWizardUIControllerProgressTest {

    /**
     * Operation texts, in the order the stubbed dialog was asked to show them.
     */
    private final List<String> myShown = new ArrayList<String>();
    /**
     * Set from the isUserClicked argument of the overridden stopQ1Operation.
     */
    private boolean myStopped = false;

    @Test
    public void twoOperationsAtOnceShowOneDialogAfterTheOther() throws Exception {
        TransmissionMainCommWizardUIController outer = new TransmissionMainCommWizardUIController();
        // The builders are inner classes, so the outer controller instance is needed only to
        // create them.
        final TransmissionMainCommWizardUIController controller = new TransmissionMainCommWizardUIController(
                outer.new TransmissionMainCommWizardUIControllerBuilder() {
                    @Override
                    public ProgressDialogUI getProgressDialogUIInstance(TransmissionMainCommWizardUIController ctrlRef) {
                        return new ProgressDialogUI(ctrlRef) {
                            @Override
                            public void showProgressDialog() {
                                // Records the text and opens no dialog, so the test runs without a
                                // window.
                                myShown.add(getCurrentOperationText());
                            }
                        };
                    }
                }, outer.new TransmissionBaseControllerBuilder());

        // Both are asked for on the event dispatch thread, before the dialog of the first is built.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    // Both calls run in the same event dispatch task, so the second one arrives
                    // before anything the first one queued has run.
                    controller.showProgressIndication("Fetching", FunctionalityIDType.LIF);
                    controller.showProgressIndication("Sending", FunctionalityIDType.SYNCHRONIZATION);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        // An empty task queued after the first one lets whatever the two calls posted to the event
        // queue run before the shown list is read.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals(Arrays.asList("Fetching"), myShown);

        // Removing the first indication lets the second be shown. Two empty tasks follow, so work
        // posted while the first of them runs has also finished before the check.
        controller.removeProgressIndication();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals(Arrays.asList("Fetching", "Sending"), myShown);
    }

    @Test
    public void escapeInTheProgressDialogStopsTheOperation() {
        ProgressDialogUI dialog = new ProgressDialogUI(new TransmissionMainCommWizardUIController() {
            @Override
            public void stopQ1Operation(boolean isUserClicked) {
                myStopped = isUserClicked;
            }
        });
        // The event has the Stop button as its source and carries VK_ESCAPE with no character.
        dialog.keyPressed(new KeyEvent(dialog.getMyPlatyStopBtn(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE,
                KeyEvent.CHAR_UNDEFINED));
        assertTrue("The operation was not stopped", myStopped);
    }
}
