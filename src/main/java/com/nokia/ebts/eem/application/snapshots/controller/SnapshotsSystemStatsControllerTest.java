/*
 * Tests the system statistics controller in isolation. setUp installs a mocked panel, label and
 * controller builder, and testGetUIPanel checks that the statistics label is still set after the
 * UI panel is built. testFetch stubs the resource text, icon, panel lookup, command sender and
 * response processor, then checks that fetch sends a command with arguments 202 and 0. A
 * background thread keeps notifying the controller's monitor during the fetch.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotSystemStatsController;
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
 * Test Class for SnapshotSystemStatsController
 */
@RunWith( PowerMockRunner.class )
@PrepareForTest( {
        // PowerMock prepares these classes, which is required for the static stubbing of
        // EMResourceBundle and CommonIcons in testFetch.
        ConfigResourceUtil.class, ObjectModel.class, EMResourceBundle.class, CommonIcons.class, File.class
} )
public class SnapshotsSystemStatsControllerTest {
    @Mock
    private SnapshotsControllerBuilderInterface mBuilder;
    
    SnapshotSystemStatsController testSnapshotSystemStatsController;
    SnapshotsCommandSender testCommandSender;
    BTSObject systemModule;
    
    @Before
    public void setUp() throws Exception {
        // Replaces the @Mock field with a Mockito mock of the concrete builder, cast to its
        // interface.
        mBuilder = (SnapshotsControllerBuilderInterface)Mockito.mock(SnapshotsControllerBuilder.class);
        testSnapshotSystemStatsController = new SnapshotSystemStatsController();
        // Static assignment shared by all SnapshotFeatureController instances; the value from the
        // latest setUp is the one fetch will see.
        SnapshotFeatureController.controllerBuilder = mBuilder;
        testSnapshotSystemStatsController.setMyFeaturePanel((EMPanel)Mockito.mock(EMPanel.class));
        testSnapshotSystemStatsController.setSystemStatsLabel((EMLabel)Mockito.mock(EMLabel.class));
        // Because the panel is a mock, add keeps nothing, which is why testFetch stubs
        // getComponent(1) to hand back the label.
        testSnapshotSystemStatsController.getMyFeaturePanel().add(testSnapshotSystemStatsController.getSystemStatsLabel());
    }
    
    @After
    public void tearDown() throws Exception {
        testSnapshotSystemStatsController = null;
        mBuilder = null;
    }
    
    /**
     * Test of getUIPanel() method. This validates the system stats label
     * should not be null
     */
    @Test
    public void testGetUIPanel() {
        testSnapshotSystemStatsController.getUIPanel();
        Assert.assertNotNull(testSnapshotSystemStatsController.getSystemStatsLabel());
    }
    // Exercises the fetch path without a real base station: every collaborator fetch touches is a
    // mock, and the final verify is the only check.
    @Test
    public void testFetch() {
        PowerMockito.mockStatic(EMResourceBundle.class);
        PowerMockito.mockStatic(CommonIcons.class);
        // An empty label message keeps the test independent of any resource bundle content.
        PowerMockito.when(
                EMResourceBundle.getMessage(ResourceBundleType.SYSTEM_STATS_FILE_FETCH_LABEL)).thenReturn("");
        PowerMockito.when(CommonIcons.getProgressOngoingIcon()).thenReturn(Mockito.mock(ImageIcon.class));
        PowerMockito.when(testSnapshotSystemStatsController.getMyFeaturePanel().getComponent(1)).thenReturn(testSnapshotSystemStatsController.getSystemStatsLabel());
        // SnapshotsResponseProcessor mocking
        SnapshotsResponseProcessor mySnapshotsResponseProcessor = (SnapshotsResponseProcessor)Mockito.mock(SnapshotsResponseProcessor.class);
        testSnapshotSystemStatsController.setMySnapshotsResponseProcessor(mySnapshotsResponseProcessor);
        // SnapshotsCommandSender mocking
        SnapshotsCommandSender mySnapshotsCmdSender = (SnapshotsCommandSender)Mockito.mock(SnapshotsCommandSender.class);
        testSnapshotSystemStatsController.setMySnapshotsCmdSender(mySnapshotsCmdSender);
        
        // The builder returns a mocked fetching status controller, whose unstubbed calls return
        // Mockito defaults.
        PowerMockito.when(mBuilder.getSnapshotFetchingStatusController()).thenReturn(Mockito.mock(SnapshotFetchingStatusController.class));
        systemModule = (BTSObject)Mockito.mock(BTSObject.class);
        testSnapshotSystemStatsController.setMyBTSModelRef((BTSModelInterface)Mockito.mock(BTSModelInterface.class));
        PowerMockito.when(testSnapshotSystemStatsController.getMyBTSModelRef().getSystemModule()).thenReturn(systemModule);
        // Endless notifier loop: the repeated notifyAll on the controller lets any wait on that
        // object inside fetch return, so the test does not hang.
        new Thread(new Runnable() {

            @Override
            public void run() {
                while(true) {
                    synchronized (testSnapshotSystemStatsController) {
                        testSnapshotSystemStatsController.notifyAll();
                    }
                }
            }
        }).start();
        testSnapshotSystemStatsController.fetch();
        try {
            // verify defaults to one expected call. A wrong command code, second argument or
            // processor throws a Mockito error, which the EMException catch does not intercept, so
            // the test fails.
            Mockito.verify(mySnapshotsCmdSender).prepareAndSendCommand(202, 0, mySnapshotsResponseProcessor);
        } catch (EMException e) {
            EMLogger.logError(e.getStack(), e);
        }
    }
}
