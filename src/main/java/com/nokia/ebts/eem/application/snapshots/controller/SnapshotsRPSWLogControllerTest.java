/*
 * JUnit tests for SnapshotRPSWLogsController, run under PowerMock so that static methods of the
 * classes in @PrepareForTest can be stubbed. setUp installs a mocked builder in the shared static
 * SnapshotFeatureController.controllerBuilder and gives the controller a mocked panel and label.
 * testFetch stubs the resource text, icon, panel component, status controller and BTS model, and
 * marks the fetch complete. It then checks that fetch sends exactly one command through the mocked
 * sender.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.powermock.api.mockito.PowerMockito.mockStatic;
import static org.powermock.api.mockito.PowerMockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotRPSWLogsController;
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
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * 
 * JUnit test class to verify the behavior of SnapshotRPSWLogsController class.
 * 
 * 
 * 
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ ConfigResourceUtil.class, ObjectModel.class,
    EMResourceBundle.class, CommonIcons.class, File.class })
public class SnapshotsRPSWLogControllerTest {
    // setUp replaces this annotated mock with a mock of the concrete SnapshotsControllerBuilder,
    // so each test uses the setUp instance.
    @Mock
    private SnapshotsControllerBuilderInterface mBuilder;

    SnapshotRPSWLogsController testSnapshotRPSWLogsController;

    SnapshotsCommandSender testCommandSender;

    BTSObject systemModule;

    /**
     * Method to setup the test environment.
     */
    @Before
    public void setUp() throws Exception {

        mBuilder = mock(SnapshotsControllerBuilder.class);
        testSnapshotRPSWLogsController = new SnapshotRPSWLogsController();
        // Sets a static, so any code that reads SnapshotFeatureController.controllerBuilder during
        // the test sees this mock; tearDown clears only the test's own field, not this static.
        SnapshotFeatureController.controllerBuilder = mBuilder;

        // The panel is a mock: add records the call, and getComponent returns null unless stubbed,
        // as testFetch does for index 1.
        testSnapshotRPSWLogsController.setMyFeaturePanel(mock(EMPanel.class));
        testSnapshotRPSWLogsController.setRPSWLabel(mock(EMLabel.class));
        testSnapshotRPSWLogsController.getMyFeaturePanel().add(
                testSnapshotRPSWLogsController.getRPSWLabel());

    }

    /**
     * Method to remove the test environment.
     */
    @After
    public void tearDown() throws Exception {
        testSnapshotRPSWLogsController = null;
        mBuilder = null;
    }

    /**
     * JUnit test case for getUIPanel.
     */
    @Test
    public void testGetUIPanel() {
        testSnapshotRPSWLogsController.getUIPanel();
        // The label was set in setUp, so this passes as long as getUIPanel neither throws nor
        // clears it.
        Assert.assertNotNull(testSnapshotRPSWLogsController.getRPSWLabel());

    }

    /**
     * JUnit test case for fetch.
     */
    @Test
    public void testFetch() {
        // mockStatic works only for classes listed in @PrepareForTest; the stubs return empty
        // label text and a mock icon, so no real resource or image is loaded.
        mockStatic((EMResourceBundle.class));
        mockStatic(CommonIcons.class);
        when(EMResourceBundle
                .getMessage(ResourceBundleType.RPSW_LOG_FETCH_LABEL))
                .thenReturn("");
        when((CommonIcons.getProgressOngoingIcon())).thenReturn(
                mock(ImageIcon.class));
        // Makes a lookup of component 1 on the mocked panel return the RPSW label instead of null.
        when(
                testSnapshotRPSWLogsController.getMyFeaturePanel()
                        .getComponent(1))
                .thenReturn(testSnapshotRPSWLogsController.getRPSWLabel());

        // Mock the response processor and the command sender
        SnapshotsResponseProcessor mySnapshotsResponseProcessor = mock(SnapshotsResponseProcessor.class);
        testSnapshotRPSWLogsController
                .setMySnapshotsResponseProcessor(mySnapshotsResponseProcessor);

        SnapshotsCommandSender mySnapshotsCmdSender = mock(SnapshotsCommandSender.class);
        testSnapshotRPSWLogsController
                .setMySnapshotsCmdSender(mySnapshotsCmdSender);

        // Gives the builder a status controller to return, so a call for it does not yield null.
        when(mBuilder.getSnapshotFetchingStatusController()).thenReturn(
                mock(SnapshotFetchingStatusController.class));

        systemModule = mock(BTSObject.class);
        testSnapshotRPSWLogsController.setMyBTSModelRef(mock(BTSModelInterface.class));
        // A deep call on the BTS model then returns the mocked system module rather than null.
        when(
                testSnapshotRPSWLogsController.getMyBTSModelRef()
                        .getSystemModule()).thenReturn(systemModule);

        // The fetch counts as complete at once, as after the station's response or NACK, so
        // fetch sends the command and does not wait.
        when(mBuilder.isCurrentFetchComplete()).thenReturn(true);
        testSnapshotRPSWLogsController.fetch();
        try {
            // Passes only if exactly one send was made with 203, 0 and this same processor
            // instance; a second send or other arguments fail the test.
            verify(mySnapshotsCmdSender, times(1)).prepareAndSendCommand(
                    203, 0,
                    mySnapshotsResponseProcessor);
        }
        catch (final EMException e) {
            // The catch exists only because prepareAndSendCommand declares EMException; verify on
            // a mock does not run the real method.
            EMLogger.logError(e.getStack(), e);
        }
    }
}
