/*
 * Tests for SnapshotSIRController, run under PowerMock so that the static EMResourceBundle and
 * CommonIcons methods can be stubbed. setUp puts a mocked controller builder into the static
 * SnapshotFeatureController.controllerBuilder field. It also gives a new controller a mocked site
 * information report controller, feature panel and progress label. The tests then call getUIPanel,
 * initUIController and fetch against these mocks. The builder sits in a static field, so each test
 * depends on setUp replacing it first.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.siteinformationreport.SiteInformationReportUIController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotSIRController;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.icons.CommonIcons;

import javax.swing.ImageIcon;

import junit.framework.Assert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Matchers;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
@PrepareForTest({ ConfigResourceUtil.class, ObjectModel.class, EMResourceBundle.class, CommonIcons.class })
public class SnapshotSIRControllerTest {
	
	@Mock
    private SnapshotsControllerBuilderInterface mBuilder;
	
	SnapshotSIRController testSnapshotSIRController;
	SiteInformationReportUIController testSIRController;
	
	@Before
	public void setUp() throws Exception {
		// Replaces the @Mock instance with a mock of the concrete builder class, which is then
		// shared through the static field below.
		mBuilder = Mockito.mock(SnapshotsControllerBuilder.class);
		testSnapshotSIRController = new SnapshotSIRController();
		testSIRController = Mockito.mock(SiteInformationReportUIController.class);
		SnapshotFeatureController.controllerBuilder = mBuilder;
		testSnapshotSIRController.setMySIRController(testSIRController);
    	testSnapshotSIRController.setMyFeaturePanel(Mockito.mock(EMPanel.class));
    	testSnapshotSIRController.setSirProgressLabel(Mockito.mock(EMLabel.class));
    	// The panel is a mock, so add only records the call; testFetch stubs getComponent(1) to
    	// hand back the label.
    	testSnapshotSIRController.getMyFeaturePanel().add(testSnapshotSIRController.getSirProgressLabel());
	}

	@After
	public void tearDown() throws Exception {
	   	testSnapshotSIRController = null;
	   	mBuilder = null;
	}

	/**
	 * Test to get UI Panel.
	 */
	@Test
	public void testGetUIPanel(){
		testSnapshotSIRController.getUIPanel();
		Assert.assertNotNull(testSnapshotSIRController.getSirProgressLabel());
	}
	
	/**
	 * Test to create UI controller
	 */
	@Test
	public void testInitUIController(){
		try {
			// Stubs the builder lookup for the site information report controller id; an
			// EMException is logged instead of failing the test.
			PowerMockito.when(mBuilder.getController(ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID)).thenReturn(testSIRController);
			testSnapshotSIRController.initUIController();
			Assert.assertNotNull(testSIRController);
		} catch (EMException e) {
			EMLogger.logError(e.getStack(), e);
		}
	}
	
	/**
	 * Test to fetch SIR snapshot
	 */
	@Test
	public void testFetch(){
		PowerMockito.mockStatic(EMResourceBundle.class);
		PowerMockito.mockStatic(CommonIcons.class);
		PowerMockito.when(EMResourceBundle.getMessage(ResourceBundleType.SIR_FETCH_LABEL)).thenReturn("");
		ImageIcon progressOngoingIcon = Mockito.mock(ImageIcon.class);
		PowerMockito.when(CommonIcons.getProgressOngoingIcon()).thenReturn(progressOngoingIcon);
		// Makes component 1 of the mocked panel return the progress label, since the mock holds no
		// children of its own.
		PowerMockito.when(testSnapshotSIRController.getMyFeaturePanel().getComponent(1)).thenReturn(testSnapshotSIRController.getSirProgressLabel());
		SnapshotFetchingStatusController snapshotFetchingStatusController = Mockito.mock(SnapshotFetchingStatusController.class);
		// fetch gets a mocked status controller from the builder instead of a real one.
		PowerMockito.when(mBuilder.getSnapshotFetchingStatusController()).thenReturn(snapshotFetchingStatusController);
		testSnapshotSIRController.fetch();
		// Passes only if fetch calls processSave on the injected SIR controller with some string
		// argument.
		Mockito.verify(testSIRController).processSave(Matchers.anyString());
	}
}
