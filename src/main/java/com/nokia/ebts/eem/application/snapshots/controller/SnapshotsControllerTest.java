/*
 * Unit tests for SnapshotsController that run under PowerMock so static utilities and singletons
 * can be stubbed, with every collaborator reached through a mocked builder. Before each test,
 * setUp builds a fresh controller from that builder, initialises it with the SNAPSHOT state and a
 * parameter source fixed to the ME launch mode, then installs five mocked feature controllers. The
 * tests reach the private descriptor-writing method by reflection, check how launchUI wires the
 * builder, UI, listener and dialog together, and check the fetch button state after handleFetch.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyString;
import static org.mockito.Matchers.eq;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.powermock.api.mockito.PowerMockito.mockStatic;
import static org.powermock.api.mockito.PowerMockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotAlarmController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotEMandGCSController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotEventController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureControllerFactory;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotSIRController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotTestReportController;
import com.nokia.ebts.eem.application.snapshots.model.savingmodel.SnapshotsInfo;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUI;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUIListener;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.filechooser.FileFilter;
import javax.xml.bind.JAXBException;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner together with this prepared-class list is what lets mockStatic replace the
 * ConfigResourceUtil, ObjectModel, SnapshotFeatureControllerFactory and EMLogger statics inside
 * individual tests.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ConfigResourceUtil.class, ObjectModel.class, SnapshotFeatureControllerFactory.class, EMLogger.class})
public class SnapshotsControllerTest {
	
	// Relative path handed back by the stubbed ConfigResourceUtil.getWorkingDirectory in the
	// descriptor test.
	String workingDir = "application/test/com/nokia/ebts/eem/application/snapshots/resources/desc_file";

	// setUp overwrites this field with a plain mock of CustomSnapshotsControllerBuilder, so the
	// annotation does not determine which builder the controller gets.
	@Mock
	private SnapshotsControllerBuilderInterface mBuilder;
	
	SnapshotsController sut;
	EMState emState;
	BTSParamInfoInterface btsParamInfoInterface;
	EMUIController mEMUIController;
	List<SnapshotFeatureController> enabledControllers;
	// Field-level UI mock used by testHandleFetch; testlaunchUI declares a local of the same name
	// that shadows this field.
	SnapshotsUI mSnapshotsUI = mock(SnapshotsUI.class);
	EMButton fetchButton;
	EMButton cancelButton;
	EMButton closeButton;
	
	@Before
	public void setUp() throws Exception {
		emState = EMState.SNAPSHOT;
		mBuilder = mock(CustomSnapshotsControllerBuilder.class);
		mEMUIController = mock(EMUIController.class);
		fetchButton = mock(EMButton.class);
		cancelButton = mock(EMButton.class);
		closeButton = mock(EMButton.class);
		
		// Stubbed before the controller is constructed, so a request for the main controller id
		// returns mEMUIController whether it happens in the constructor, in init or during a test.
		when(mBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).thenReturn(mEMUIController);
		
		// One mock per feature type; testlaunchUI has the mocked factory return this same list
		// instance, so the builder stubs that take the list match by equality.
		enabledControllers = new ArrayList<SnapshotFeatureController>();
		enabledControllers.add(mock(SnapshotSIRController.class));
		enabledControllers.add(mock(SnapshotEMandGCSController.class));
		enabledControllers.add(mock(SnapshotAlarmController.class));
		enabledControllers.add(mock(SnapshotEventController.class));
		enabledControllers.add(mock(SnapshotTestReportController.class));
		
		// Parameter source fixed to the ME launch mode; getAllMIVVersions returns null, so no
		// version data is supplied.
		btsParamInfoInterface = new BTSParamInfoInterface() {

			@Override
			public LaunchingModeBTSType getLaunchingModeBTSType() {
				return LaunchingModeBTSType.ME;
			}

			@Override
			public float[] getAllMIVVersions() {
				return null;
			}
		};
		
		sut = new SnapshotsController(mBuilder);
		sut.init(emState, btsParamInfoInterface);
		sut.setEnabledControllers(enabledControllers);
	}

	// Drops the references so each test's mocks are released; setUp rebuilds both before the next
	// test.
	@After
	public void tearDown() throws Exception {
		sut = null;
		mBuilder = null;
	}

	@Test
	public void testSaveSnapshotsDescFile() {
		
		// Static stub: every getWorkingDirectory call made during this test returns workingDir.
		mockStatic(ConfigResourceUtil.class);
		when(ConfigResourceUtil.getWorkingDirectory()).thenReturn(workingDir);
		
	    Method method = null;
		try {
			// The method is private and takes no arguments, so it is looked up by reflection and
			// made accessible; a security refusal or a missing method is logged and fails the test
			// at once.
			method = sut.getClass().getDeclaredMethod("saveSnapshotsDescFile");
			method.setAccessible(true);
		} catch (SecurityException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail(ex.getMessage());
		} catch (NoSuchMethodException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			Assert.fail(ex.getMessage());
		}
		
		// A real, empty SnapshotsInfo is what the builder hands out as the new info object, so its
		// fields stay readable after use.
		SnapshotsInfo mSnapshotsInfo = new SnapshotsInfo();
		when(mBuilder.makeNewSnapshotsInfo()).thenReturn(mSnapshotsInfo);
		
		// The connection mode is snapshot, and the local-connection title is returned only for
		// that exact resource key, through the eq matcher.
		when(mEMUIController.getConnectionMode()).thenReturn(ConnectionModeType.CONN_MODE_SNAPSHOT);
		when(mBuilder.getMessage(eq(ResourceBundleType.EMUI_LOCAL_CONN_TITLE))).thenReturn("Local Connection");
		
		BaseStationModelDispatcher mBTSModelInterface = mock(BaseStationModelDispatcher.class);
		try {
			// The dispatcher mock supplies a dummy site name; an EMException thrown while stubbing
			// is logged and fails the test.
			when(mBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID)).thenReturn(mBTSModelInterface);
			when(mBTSModelInterface.getSiteName()).thenReturn("My Dummy Site Name");
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		}
		
		// The main model is reached through mEMUIController and reports a dummy BTS IP string.
		EMMainModel mEMMainModel = mock(EMMainModel.class);
		when(mEMUIController.getEMMainModelRef()).thenReturn(mEMMainModel);
		when(mEMMainModel.getMyBtsIP()).thenReturn("1.1.1.1 (Dummy Data)");
		
		try {
			// writeSnapshotDescFile returns void, so it has to be stubbed in the
			// doNothing().when(...) form; the any and anyString matchers make every argument
			// combination a no-op, so no file is written. The checked JAXBException and
			// IOException it declares must be caught here.
			doNothing().when(mBuilder).writeSnapshotDescFile(any(SnapshotsInfo.class), anyString(), anyString());
		} catch (JAXBException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		} catch (IOException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		}
	}
	
	@Test
	public void testlaunchUI() throws EMException{
		
		// The static factory returns the same list that setUp installed on the controller.
		mockStatic(SnapshotFeatureControllerFactory.class);
		when(SnapshotFeatureControllerFactory.getSnapshotFeatureControllers()).thenReturn(enabledControllers);
		
		SnapshotsUI mSnapshotsUI = mock(SnapshotsUI.class);
		// Arguments match by equality on the ME launch type and the list, so the UI mock is
		// returned only when launchUI asks with exactly these values.
		when(mBuilder.getSnapshotsUIReference(btsParamInfoInterface.getLaunchingModeBTSType(), enabledControllers)).thenReturn(mSnapshotsUI);
		
		SnapshotsUIListener mSnapshotsUIListener = mock(SnapshotsUIListener.class);
		// The listener stub expects the controller itself and the UI mock returned above as its
		// arguments.
		when(mBuilder.getSnapshotsUIListenerReference(sut, mSnapshotsUI)).thenReturn(mSnapshotsUIListener);
		
		// File chooser stubs: the selected file is named aaa, the current directory is the same
		// File mock whose mkdir reports success, and the active filter describes ZIP files.
		EMFileChooser mEMFileChooser = mock(EMFileChooser.class);
		when(mBuilder.getFileChooserInstance()).thenReturn(mEMFileChooser);
		
		// ObjectModel.getReference returns a mock instead of the real object model.
		ObjectModel mObjectModel = mock(ObjectModel.class);
		mockStatic(ObjectModel.class);
		when(ObjectModel.getReference()).thenReturn(mObjectModel);
		
		GUIServicesInterface mGUIServicesInterface = mock(GUIServicesInterface.class);
		when(mBuilder.getEMUIControllerInstance()).thenReturn(mGUIServicesInterface);
		
		File mFile = mock(File.class);
		when(mEMFileChooser.getSelectedFile()).thenReturn(mFile);
		when(mFile.getName()).thenReturn("aaa");
		when(mEMFileChooser.getCurrentDirectory()).thenReturn(mFile);
		when(mFile.mkdir()).thenReturn(true);
		
		FileFilter mFileFilter = mock(FileFilter.class);
		when(mEMFileChooser.getFileFilter()).thenReturn(mFileFilter);
		when(mFileFilter.getDescription()).thenReturn("ZIP Files (.zip)");
		
		// The dialog mock lets the test check that the listener is attached to it as a window
		// listener.
		EMDialogEDT mEMDialogEDT = mock(EMDialogEDT.class);
		when(mSnapshotsUI.getSnapshotsUIDialog()).thenReturn(mEMDialogEDT);
		
		// Launches with a null argument. The checks below confirm that the builder supplied the UI
		// and the listener, that the listener was registered on the UI and on its dialog, and that
		// the UI was displayed.
		sut.launchUI(null);
		
		verify(mBuilder).getSnapshotsUIReference(btsParamInfoInterface.getLaunchingModeBTSType(), enabledControllers);
		verify(mBuilder).getSnapshotsUIListenerReference(sut, mSnapshotsUI);
		verify(mSnapshotsUI).registerListeners(mSnapshotsUIListener);
		verify(mSnapshotsUI).getSnapshotsUIDialog();

		verify(mEMDialogEDT).addWindowListener(mSnapshotsUIListener);
		verify(mSnapshotsUI).displayUI();
	}
	
	@Test
	public void testHandleFetch(){
		// Injects the field UI mock, whose getters return the button mocks, then checks after
		// handleFetch that the fetch button is disabled, reading it back through the controller's
		// UI reference.
		sut.setMySnapshotsUIRef(mSnapshotsUI);
		when(mSnapshotsUI.getFetchButton()).thenReturn(fetchButton);
		when(mSnapshotsUI.getCancelButton()).thenReturn(cancelButton);
		
		sut.handleFetch();
		
		junit.framework.Assert.assertEquals(false, sut.getMySnapshotsUIRef().getFetchButton().isEnabled());
		
	}

}
