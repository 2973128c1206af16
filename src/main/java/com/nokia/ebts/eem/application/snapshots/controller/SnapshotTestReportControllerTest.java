/*
 * Tests for SnapshotTestReportController, run under PowerMock. setUp places a mocked controller
 * builder in the static SnapshotTestReportController.controllerBuilder field. It also sets a
 * mocked tests main UI controller, feature panel and process label on a new controller. The single
 * test calls getUIPanel and checks that the process label is still set afterwards.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotTestReportController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import com.jalsalor.widgets.icons.CommonIcons;

import junit.framework.Assert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
@PrepareForTest({ ConfigResourceUtil.class, ObjectModel.class, EMResourceBundle.class, CommonIcons.class, ControllerRepository.class })
public class SnapshotTestReportControllerTest {

	@Mock
    private SnapshotsControllerBuilderInterface mBuilder;
	
	SnapshotTestReportController testSnapshotTestReportController;
	TestsMainUIController testMaintUIController;
	
	@Before
	public void setUp() throws Exception {
		this.mBuilder = Mockito.mock(SnapshotsControllerBuilder.class);
		this.testSnapshotTestReportController = new SnapshotTestReportController();
		this.testMaintUIController = Mockito.mock(TestsMainUIController.class);
		// This is a static field, so the mock stays there for any code that reads it until it is
		// replaced; tearDown clears only the test's own references.
		SnapshotTestReportController.controllerBuilder = mBuilder;
		this.testSnapshotTestReportController.setMyTestMainUIController(testMaintUIController);
    	this.testSnapshotTestReportController.setMyFeaturePanel(Mockito.mock(EMPanel.class));
    	this.testSnapshotTestReportController.setTestReportsProcessLabel(Mockito.mock(EMLabel.class));
    	// On the mocked panel, add only records the call and stores no child.
    	this.testSnapshotTestReportController.getMyFeaturePanel().add(testSnapshotTestReportController.getTestReportsProcessLabel());
	}

	@After
	public void tearDown() throws Exception {
		this.testSnapshotTestReportController = null;
		this.mBuilder = null;
	}

	/**
	 * Test to get UI Panel.
	 */
	@Test
	public void testGetUIPanel(){
		// Checks that building the panel leaves the label set through setTestReportsProcessLabel
		// non-null.
		this.testSnapshotTestReportController.getUIPanel();
		Assert.assertNotNull(this.testSnapshotTestReportController.getTestReportsProcessLabel());
	}
}
