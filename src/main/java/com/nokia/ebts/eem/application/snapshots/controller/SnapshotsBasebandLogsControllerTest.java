/*
 * Tests SnapshotBasebandLogsController under PowerMock so that static methods of the prepared
 * classes can be stubbed. setUp builds a real controller with a mocked panel and progress label.
 * It also installs a mocked builder in SnapshotFeatureController's static controllerBuilder field,
 * which all controller instances share. testFetch swaps in a mocked response processor, command
 * sender and BTS model, runs fetch, and checks that exactly one snapshot command went through the
 * sender.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotBasebandLogsController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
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
 * This class is Junit for Baseband Logs functions
 *
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ConfigResourceUtil.class, ObjectModel.class, EMResourceBundle.class, 
	CommonIcons.class, File.class})
public class SnapshotsBasebandLogsControllerTest {
	
	// The @Mock value is replaced in setUp by a mock of the concrete SnapshotsControllerBuilder.
	@Mock
	private SnapshotsControllerBuilderInterface mBuilder;
	
	//Class under test
	SnapshotBasebandLogsController testSnapshotBasebandLogsController;
	
	SnapshotsCommandSender testCommandSender;
	
	BTSObject systemModule;
	
	
	
	@Before
	public void setUp() throws Exception {

		//Standarlize the test object
		mBuilder = Mockito.mock(SnapshotsControllerBuilder.class);
		testSnapshotBasebandLogsController = new SnapshotBasebandLogsController();
		
		//Inject builder into SnapshotFeatureController
		SnapshotFeatureController.controllerBuilder = mBuilder;
		
		//Inject mocked EMPanel
		testSnapshotBasebandLogsController.setMyFeaturePanel(Mockito.mock(EMPanel.class));
		
		//Inject mocked EMLabel as progressLabel instead of standard BasebandLabel
		testSnapshotBasebandLogsController.setBasebandProgressLabel(Mockito.mock(EMLabel.class));
		
		// On a mocked panel, add is only recorded. testFetch makes the label reachable by stubbing
		// getComponent(1) instead.
		testSnapshotBasebandLogsController.getMyFeaturePanel().add(testSnapshotBasebandLogsController.getBasebandProgressLabel());

	}
	

	@After
	public void tearDown() throws Exception {
		testSnapshotBasebandLogsController = null;
		// Only the test's own reference is cleared; the static controllerBuilder keeps the mock
		// until the next setUp replaces it.
		mBuilder = null;
	}
	
	@Test
	//Test positive function: initial UI panel
	public void testGetUIPanel() {

		testSnapshotBasebandLogsController.getUIPanel(); 
		Assert.assertNotNull(testSnapshotBasebandLogsController.getBasebandProgressLabel());
	}
	
	
	//this is integration test for SnapshotsBasebandLogs controller and command sender
	@Test
	public void testFetch() {
		
		//Property Settings
		PowerMockito.mockStatic(EMResourceBundle.class);
		// mockStatic works only for classes listed in @PrepareForTest, which includes
		// EMResourceBundle and CommonIcons.
		PowerMockito.mockStatic(CommonIcons.class);
		PowerMockito.when(EMResourceBundle.getMessage(ResourceBundleType.BASEBAND_LOGS_FETCH_LABEL)).thenReturn("");
		PowerMockito.when(CommonIcons.getProgressOngoingIcon()).thenReturn(Mockito.mock(ImageIcon.class));
		PowerMockito.when(testSnapshotBasebandLogsController.getMyFeaturePanel().getComponent(1)).
		thenReturn(testSnapshotBasebandLogsController.getBasebandProgressLabel());
		
		SnapshotsResponseProcessor mySnapshotsResponseProcessor = Mockito.mock(SnapshotsResponseProcessor.class);
		testSnapshotBasebandLogsController.setMySnapshotsResponseProcessor(mySnapshotsResponseProcessor);
		
		SnapshotsCommandSender mySnapshotsCmdSender = Mockito.mock(SnapshotsCommandSender.class);
		testSnapshotBasebandLogsController.setMySnapshotsCmdSender(mySnapshotsCmdSender);
		
		// Unstubbed mock methods return null, so the status controller is stubbed to give fetch a
		// usable object.
		PowerMockito.when(mBuilder.getSnapshotFetchingStatusController()).thenReturn(Mockito.mock(SnapshotFetchingStatusController.class));
		
		systemModule = Mockito.mock(BTSObject.class);
		testSnapshotBasebandLogsController.setMyBTSModelRef(Mockito.mock(BTSModelInterface.class));
		// This works because getMyBTSModelRef returns the mock set just above; the stub makes
		// getSystemModule yield the mocked module.
		PowerMockito.when(testSnapshotBasebandLogsController.getMyBTSModelRef().getSystemModule()).thenReturn(systemModule);
		
		//In order to avoid deadlock, create a child thread to raise notification
		Thread th = new Thread(new Runnable() {
			@Override
			public void run() {
				// The loop has no exit and takes the controller's monitor on every pass, so any
				// wait on that monitor inside fetch is woken soon after it starts.
				while(true) {
					synchronized(testSnapshotBasebandLogsController) {
						testSnapshotBasebandLogsController.notifyAll();
					}
				}
			}
		});
		th.start();
		
		testSnapshotBasebandLogsController.fetch();
		try{
			// With the default times(1), exactly one call with objType 0, index 0 and this
			// processor instance must have happened. The try is needed because the method declares
			// EMException, even though here it is only a verification.
			Mockito.verify(mySnapshotsCmdSender).prepareAndSendCommand(0, 0, mySnapshotsResponseProcessor);
		}catch(EMException e) {
			 EMLogger.logError(e.getStack(), e);
		}
	}
}
