/*
 * Drives SnapshotRPSWLogsController.fetch with a command sender that answers synchronously inside
 * prepareAndSendCommand, so the logs or a NACK are processed before fetch reaches its wait. setUp
 * replaces the static SnapshotFeatureController.controllerBuilder with an adapter whose cancel and
 * completion flags are this test's fields. The adapter's parsing methods turn any byte array into
 * one element tagged 35 that holds a NACK with reason 1. Each test then checks that the completion
 * flag ends true, or that the close button was enabled.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotRPSWLogsController;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUI;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.ie.InformationElement;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Snapshot fetch: a fetch that waits for the station ends when the station answers, also when
 * the answer, or a NACK, comes before the fetching thread starts to wait.
 */
public class SnapshotFetchAnswerTest {

    /**
     * A fresh folder for each test, given to SnapshotFeatureController as the logs save path, so
     * anything the controller saves goes where JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /** Whether the station's answer arrives as a NACK rather than as the logs. */
    private boolean myNack;
    /**
     * Read and written only through the adapter's isCurrentFetchComplete and
     * setCurrentFetchComplete, so the controller's completion state lives here and the tests
     * assert on it directly.
     */
    private boolean myFetchComplete = true;
    /** Whether the user has cancelled the fetch. */
    private boolean myCancel;
    /**
     * Assigned in setUp after the adapter is built; the adapter's map and the sender read this
     * field only when called, so they see that instance.
     */
    private SnapshotRPSWLogsController myController;

    @Before
    public void setUp() {
        SnapshotFeatureController.controllerBuilder = new SnapshotsControllerBuilderAdapter() {
            // One status controller for the adapter's life, so every call returns the same
            // instance.
            private final SnapshotFetchingStatusController myStatus = new SnapshotFetchingStatusController();

            public boolean isCancelProgress() {
                return myCancel;
            }

            public boolean isCurrentFetchComplete() {
                return myFetchComplete;
            }

            public void setCurrentFetchComplete(boolean isComplete) {
                myFetchComplete = isComplete;
            }

            public SnapshotFetchingStatusController getSnapshotFetchingStatusController() {
                return myStatus;
            }

            // Whatever bytes arrive, parsing yields exactly one element, so processACKNACK always
            // has an element to read.
            public InformationElement[] getIEListFromByteArray(byte[] theBytes) {
                return new InformationElement[] {new InformationElement() {
                    public int getTag() {
                        return 35; // the ACK/NACK element
                    }
                }};
            }

            public byte[] getContentArray(InformationElement theElement) {
                return new byte[] {2, 0, 1}; // NACK, reason 1
            }

            // Every conversion gives 1, the same reason as the last byte of the content above.
            public int byteArrayTOInt(byte[] theBytes) {
                return 1;
            }

            // The current save operation is always the RPSW log, the type the map below is keyed
            // by.
            public SnapshotsLogTypeEnum getCurrentLogSaveOperation() {
                return SnapshotsLogTypeEnum.RPSW_LOG;
            }

            // The only key is RPSW_LOG's string in upper case, mapped to myController.
            public Map<String, SnapshotFeatureController> getFeatureControllerMap() {
                return Collections.<String, SnapshotFeatureController>singletonMap(
                        SnapshotsLogTypeEnum.RPSW_LOG.toString().toUpperCase(), myController);
            }
        };
        // The save path is static, so it stays set to this folder until the next setUp changes it.
        SnapshotFeatureController.setMyLogsSavePath(myFolder.getRoot().getPath());

        myController = new SnapshotRPSWLogsController();
        // The panel holds two labels, and the second one is also set as the controller's RPSW
        // label.
        EMPanel thePanel = new EMPanel(null);
        thePanel.add(new EMLabel());
        EMLabel theLabel = new EMLabel();
        thePanel.add(theLabel);
        myController.setMyFeaturePanel(thePanel);
        myController.setRPSWLabel(theLabel);
        // The BTS model is a dynamic proxy: getSystemModule returns an ESMx of unit type ESMB, and
        // every other method returns null.
        final ESMx theSystemModule = new ESMx();
        theSystemModule.setUnitType(UnitTypeTSC.ESMB);
        myController.setMyBTSModelRef((BTSModelInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {BTSModelInterface.class},
                (proxy, method, args) -> "getSystemModule".equals(method.getName()) ? theSystemModule : null));
        // The station answers at once, before the fetching thread waits.
        myController.setMySnapshotsCmdSender(new SnapshotsCommandSender() {
            // theType and theIndex are ignored; the answer goes straight to the controller with
            // reference 1 before this method returns.
            public void prepareAndSendCommand(int theType, int theIndex, SnapshotsResponseProcessor theProcessor) {
                if (myNack) {
                    // The single byte 35 is enough, since the adapter's parser ignores the content
                    // it is given.
                    myController.processACKNACK(new byte[] {35}, (short) 1);
                } else {
                    // Any bytes serve as the logs; their content is not checked.
                    myController.processResponse(new byte[] {1, 2, 3}, (short) 1);
                }
            }
        });
    }

    /**
     * The timeout turns a fetch that waits forever for an answer it has already been given into a
     * failure instead of a hang.
     */
    @Test(timeout = 10000)
    public void anAnswerBeforeTheWaitEndsTheFetch() {
        myController.fetch();

        assertTrue(myFetchComplete);
    }

    @Test(timeout = 10000)
    public void anAnswerDuringCancelEnablesClose() {
        // A real SnapshotsUI in ME mode built over myController; its close button is the one the
        // answer must enable.
        SnapshotsUI theUI = new SnapshotsControllerBuilder(null, null).getSnapshotsUIReference(
                LaunchingModeBTSType.ME, Collections.<SnapshotFeatureController>singletonList(myController));
        // Disabled first, so only the answer handling can make the assertion pass.
        theUI.getCloseButton().setEnabled(false);
        // With cancel set, the answer arrives while the user is cancelling.
        myCancel = true;

        myController.processACKNACK(new byte[] {35}, (short) 1);

        assertTrue(theUI.getCloseButton().isEnabled());
    }

    @Test(timeout = 10000)
    public void aNackEndsTheFetch() {
        // The sender now answers with the NACK instead of the logs.
        myNack = true;

        myController.fetch();

        assertTrue(myFetchComplete);
    }
}
