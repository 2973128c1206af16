/*
 * Tests the SM blackbox file controller in isolation. setUp wires the controller to a mocked
 * panel, label and controller builder. The two tests check that the label is still set after the
 * UI panel is built, and that fetch sends the expected command. PowerMock lets the static resource
 * and icon lookups be stubbed, and a background thread keeps signalling the controller's monitor
 * while fetch runs.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotSMBlackboxFileController;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.icons.CommonIcons;

import java.io.File;

import javax.swing.ImageIcon;

import junit.framework.Assert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * Test Class for SnapshotSMBlackboxFileController
 */
@RunWith( PowerMockRunner.class )
@PrepareForTest( {
        // Classes listed here are loaded through PowerMock's class loader, which is what allows
        // mockStatic on EMResourceBundle and CommonIcons later.
        ConfigResourceUtil.class, ObjectModel.class, EMResourceBundle.class, CommonIcons.class, File.class
} )
public class SnapshotsSMBlackboxControllerTest {
    @Mock
    private SnapshotsControllerBuilderInterface mBuilder;
    
    SnapshotSMBlackboxFileController testSnapshotSMBlackboxFileController;
    SnapshotsCommandSender testCommandSender;
    BTSObject systemModule;
    
    @Before
    public void setUp() throws Exception {
        // The annotated field is overwritten by a plain Mockito mock of the concrete builder
        // class, cast to its interface.
        mBuilder = (SnapshotsControllerBuilderInterface)Mockito.mock(SnapshotsControllerBuilder.class);
        testSnapshotSMBlackboxFileController = new SnapshotSMBlackboxFileController();
        // controllerBuilder is static and shared by every SnapshotFeatureController, so it has to
        // be set here, before fetch asks for the builder.
        SnapshotFeatureController.controllerBuilder = mBuilder;
        testSnapshotSMBlackboxFileController.setMyFeaturePanel((EMPanel)Mockito.mock(EMPanel.class));
        testSnapshotSMBlackboxFileController.setSmBlackboxLabel((EMLabel)Mockito.mock(EMLabel.class));
        // The panel is a mock, so add records the call but stores nothing; component lookups
        // therefore have to be stubbed, as testFetch does with getComponent(1).
        testSnapshotSMBlackboxFileController.getMyFeaturePanel().add(
                testSnapshotSMBlackboxFileController.getSmBlackboxLabel());
    }
    
    @After
    public void tearDown() throws Exception {
        testSnapshotSMBlackboxFileController = null;
        mBuilder = null;
    }
    
    /**
     * Test of getUIPanel() method. This validates the SM Blackbox label
     * should not be null
     */
    @Test
    public void testGetUIPanel() {
        testSnapshotSMBlackboxFileController.getUIPanel();
        Assert.assertNotNull(testSnapshotSMBlackboxFileController.getSmBlackboxLabel());
    }
    
    /**
     * Test case to check SM Blackbox file fetch request.
     */
    @Test
    public void testFetch() {
        // Static mocks are created inside this test only, and the empty message keeps the label
        // text independent of any resource bundle content.
        PowerMockito.mockStatic(EMResourceBundle.class);
        PowerMockito.mockStatic(CommonIcons.class);
        PowerMockito
                .when(EMResourceBundle.getMessage(ResourceBundleType.SM_BLACKBOX_FILE_FETCH_LABEL))
                .thenReturn("");
        PowerMockito.when(CommonIcons.getProgressOngoingIcon()).thenReturn(Mockito.mock(ImageIcon.class));
        // Index 1 is stubbed to return the label, so code that reaches the label through the panel
        // gets the same mock that setUp installed.
        PowerMockito.when(testSnapshotSMBlackboxFileController.getMyFeaturePanel().getComponent(1))
                .thenReturn(testSnapshotSMBlackboxFileController.getSmBlackboxLabel());
        // SnapshotsResponseProcessor mocking
        SnapshotsResponseProcessor mySnapshotsResponseProcessor = (SnapshotsResponseProcessor)Mockito
                .mock(SnapshotsResponseProcessor.class);
        testSnapshotSMBlackboxFileController.setMySnapshotsResponseProcessor(mySnapshotsResponseProcessor);
        // SnapshotsCommandSender mocking
        SnapshotsCommandSender mySnapshotsCmdSender = (SnapshotsCommandSender)Mockito
                .mock(SnapshotsCommandSender.class);
        testSnapshotSMBlackboxFileController.setMySnapshotsCmdSender(mySnapshotsCmdSender);
        
        // The builder hands fetch a mocked status controller, and the BTS model below returns a
        // mocked system module, so no real base station data is needed.
        PowerMockito.when(mBuilder.getSnapshotFetchingStatusController()).thenReturn(
                Mockito.mock(SnapshotFetchingStatusController.class));
        systemModule = (BTSObject)Mockito.mock(BTSObject.class);
        testSnapshotSMBlackboxFileController.setMyBTSModelRef((BTSModelInterface)Mockito.mock(BTSModelInterface.class));
        PowerMockito.when(testSnapshotSMBlackboxFileController.getMyBTSModelRef().getSystemModule()).thenReturn(
                systemModule);
        // The thread loops forever calling notifyAll under the controller's monitor, so any wait
        // on that monitor inside fetch is woken instead of blocking the test.
        new Thread(new Runnable() {
    
            @Override
            public void run() {
                while (true) {
                    synchronized (testSnapshotSMBlackboxFileController) {
                        testSnapshotSMBlackboxFileController.notifyAll();
                    }
                }
            }
        }).start();
        testSnapshotSMBlackboxFileController.fetch();
        try {
            // verify expects exactly one call with 201, 0 and this response processor. A mismatch
            // throws a Mockito error that fails the test, because the catch only covers the
            // EMException declared by prepareAndSendCommand.
            Mockito.verify(mySnapshotsCmdSender).prepareAndSendCommand(
                    201, 0, mySnapshotsResponseProcessor);
        } catch (EMException e) {
            EMLogger.logError(e.getStack(), e);
        }
    }
}
