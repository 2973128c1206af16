/*
 * Tests for SnapshotEMandGCSController, which gets its builder through the static
 * SnapshotFeatureController.controllerBuilder field rather than a constructor, so setUp assigns
 * that static before each test. The feature panel and progress label are mocks injected through
 * setters. testFetch stubs the static resource-bundle and icon lookups, the panel's component
 * lookup and the builder's fetching-status controller, and suppresses copyLatestLogFiles so that
 * its body does not run.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.mockito.Mockito.mock;
import static org.powermock.api.mockito.PowerMockito.method;
import static org.powermock.api.mockito.PowerMockito.mockStatic;
import static org.powermock.api.mockito.PowerMockito.suppress;
import static org.powermock.api.mockito.PowerMockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotEMandGCSController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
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
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * File is prepared for PowerMock alongside the static utilities so that it can be intercepted in
 * these tests.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ConfigResourceUtil.class, ObjectModel.class, EMResourceBundle.class, CommonIcons.class, File.class})
public class SnapshotsEMandGCSControllerTest {

	@Mock
	private SnapshotsControllerBuilderInterface mBuilder;
	
	SnapshotEMandGCSController testSnapshotEMandGCSController;
	 
	@Before
	public void setUp() throws Exception {
		mBuilder = mock(SnapshotsControllerBuilder.class);
		testSnapshotEMandGCSController = new SnapshotEMandGCSController();
		
		// controllerBuilder is a static field, so this assignment is seen by every
		// SnapshotFeatureController instance; tearDown clears only this test's own field.
		SnapshotFeatureController.controllerBuilder = mBuilder;
		testSnapshotEMandGCSController.setMyFeaturePanel(mock(EMPanel.class));
		testSnapshotEMandGCSController.setEMandGCSLogsUnitProgressLabel(mock(EMLabel.class));
		testSnapshotEMandGCSController.getMyFeaturePanel().add(testSnapshotEMandGCSController.getEMandGCSLogsUnitProgressLabel());

	}

	@After
	public void tearDown() throws Exception {
		testSnapshotEMandGCSController = null;
		mBuilder = null;
	}

	@Test
	public void testGetUIPanel() {
		// Calls getUIPanel, then checks that the progress label reference is still present
		// afterwards.
		testSnapshotEMandGCSController.getUIPanel();
		Assert.assertNotNull(testSnapshotEMandGCSController.getEMandGCSLogsUnitProgressLabel());
	}
	
	@Test
	public void testFetch() {

		mockStatic(EMResourceBundle.class);
		mockStatic(CommonIcons.class);
		PowerMockito.mock(File.class);
		
		// The fetch label text is an empty string and the progress icon is a mock, so no real
		// resource bundle or image is loaded.
		when(EMResourceBundle.getMessage(ResourceBundleType.EMLOGS_EMGCSLOGS_FETCH_LABEL)).thenReturn("");
		when(CommonIcons.getProgressOngoingIcon()).thenReturn(mock(ImageIcon.class));
		// The panel's component at index 1 is stubbed to be the progress label.
		when(testSnapshotEMandGCSController.getMyFeaturePanel().getComponent(1)).thenReturn(testSnapshotEMandGCSController.getEMandGCSLogsUnitProgressLabel());
		when(mBuilder.getSnapshotFetchingStatusController()).thenReturn(mock(SnapshotFetchingStatusController.class));
		
		// PowerMock suppresses copyLatestLogFiles(File, File), so its body does not run in this
		// test.
		suppress(method(SnapshotEMandGCSController.class, "copyLatestLogFiles",
				new Class[] { File.class, File.class }));
	}

}
