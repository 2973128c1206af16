/*
 * Unit tests for PWESynchronizationUIController, run under PowerMock so that the static methods of
 * ToPPhaseSynchronizationValidations can be stubbed separately in each test. setUp builds a fresh
 * controller and puts a Mockito mock of PWESynchronizationUI into its private UI field. Each test
 * then injects further mocks into private fields by reflection, such as the SCF model handler, the
 * main controller or the ToP sync data, and calls a public or private method. Assertions check the
 * boolean each method returns and which calls reach the label or main-controller mocks. Every
 * field and method name given to reflection must match the controller's declarations, or the
 * lookup throws NoSuchFieldException or NoSuchMethodException.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ActionToValidateEnum;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.validation.ToPPhaseSynchronizationValidations;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.DefaultListModel;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockito.mockStatic only works on classes listed in PrepareForTest and run under
 * PowerMockRunner, so ToPPhaseSynchronizationValidations must stay in this list.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ ToPPhaseSynchronizationValidations.class })
public class PWESynchronizationUIControllerTest {

	// Controller under test, rebuilt before every test so that reflective field changes never
	// carry over from one test to the next.
	PWESynchronizationUIController sut = null;
	// Mock UI shared by setUp and the tests; tests stub its priority list model and error label
	// getters.
	PWESynchronizationUI mPWESynchronizationUI = null;

	@Before
	public void setUp() throws Exception {
		// The controller is built in the commissioning context, and its private
		// myPWESynchronizationUI field is then overwritten with the mock, after construction.
		sut = new PWESynchronizationUIController(ContextType.LAUNCHED_IN_COMMISSIONING);
		Field field = PWESynchronizationUIController.class.getDeclaredField("myPWESynchronizationUI");
		mPWESynchronizationUI = Mockito.mock(PWESynchronizationUI.class);
		field.setAccessible(true);
		field.set(sut, mPWESynchronizationUI);
	}

	@After
	public void tearDown() throws Exception {
		sut = null;
		mPWESynchronizationUI = null;
	}

	@Test
	public void testUpdateCheckingTopPhaseErr() throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		boolean actualResult;
		// The priority list shown by the UI holds one entry whose synch type is TYPE_TOP_PHASE.
		DefaultListModel myDefaultListModel = new DefaultListModel();
		PWESynchObjectMapping syncObj = new PWESynchObjectMapping();
		syncObj.setSynchType(SynchType.TYPE_TOP_PHASE);
		myDefaultListModel.addElement(syncObj);
		Mockito.when(mPWESynchronizationUI.getPriorityListModel()).thenReturn(myDefaultListModel);

		SCFModelInstanceHandler mSCFModelInstanceHandler = Mockito.mock(SCFModelInstanceHandler.class);
		// mySCFModelHandler is private, so the mock handler is written in by reflection; the
		// latest model it returns is a bare mock that is only passed on to the stubbed static
		// validations.
		Field field = PWESynchronizationUIController.class.getDeclaredField("mySCFModelHandler");
		field.setAccessible(true);
		field.set(sut, mSCFModelInstanceHandler);

		SCFDataModel mSCFDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(mSCFModelInstanceHandler.getLatestScfModel()).thenReturn(mSCFDataModel);

		// After mockStatic, every static method of the class returns a default value unless
		// stubbed. The two stubs below pick the branch: the ToP phase is reported in the priority
		// list, and a non-null message is returned.
		PowerMockito.mockStatic(ToPPhaseSynchronizationValidations.class);
		PowerMockito.when(ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(Matchers.any(ArrayList.class))).thenReturn(true);
		PowerMockito.when(ToPPhaseSynchronizationValidations.validationForMessage(Matchers.any(SCFDataModel.class),Matchers.any(ActionToValidateEnum.class))).thenReturn("abc");

		EMLabel mEMLabel = Mockito.mock(EMLabel.class);
		// The same label mock is returned on every lookup, so one verify on it covers all of the
		// visibility calls.
		Mockito.when(mPWESynchronizationUI.getTopPhaseErrorMsgLabel()).thenReturn(mEMLabel);

		actualResult = sut.updateCheckingTopPhaseErr();
		// When a message is present, the test expects two label lookups, the label made visible,
		// and a true result.
		Mockito.verify(mPWESynchronizationUI,Mockito.times(2)).getTopPhaseErrorMsgLabel();
		Mockito.verify(mEMLabel).setVisible(true);
		Assert.assertTrue("Testing for updateCheckingTopPhaseErr is not correct", actualResult);
	}

	// Same setup as the previous test except for the validation message, which isolates the
	// no-message branch.
	@Test
	public void testUpdateCheckingTopPhaseErr_1() throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		boolean actualResult;
		DefaultListModel myDefaultListModel = new DefaultListModel();
		PWESynchObjectMapping syncObj = new PWESynchObjectMapping();
		syncObj.setSynchType(SynchType.TYPE_TOP_PHASE);
		myDefaultListModel.addElement(syncObj);
		Mockito.when(mPWESynchronizationUI.getPriorityListModel()).thenReturn(myDefaultListModel);

		SCFModelInstanceHandler mSCFModelInstanceHandler = Mockito.mock(SCFModelInstanceHandler.class);
		Field field = PWESynchronizationUIController.class.getDeclaredField("mySCFModelHandler");
		field.setAccessible(true);
		field.set(sut, mSCFModelInstanceHandler);

		SCFDataModel mSCFDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(mSCFModelInstanceHandler.getLatestScfModel()).thenReturn(mSCFDataModel);

		PowerMockito.mockStatic(ToPPhaseSynchronizationValidations.class);
		PowerMockito.when(ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(Matchers.any(ArrayList.class))).thenReturn(true);
		// A null message from validationForMessage is the only change from the previous test.
		PowerMockito.when(ToPPhaseSynchronizationValidations.validationForMessage(Matchers.any(SCFDataModel.class),Matchers.any(ActionToValidateEnum.class))).thenReturn(null);

		EMLabel mEMLabel = Mockito.mock(EMLabel.class);
		Mockito.when(mPWESynchronizationUI.getTopPhaseErrorMsgLabel()).thenReturn(mEMLabel);

		actualResult = sut.updateCheckingTopPhaseErr();
		// Without a message, the test expects exactly one label lookup, the label hidden, and a
		// false result.
		Mockito.verify(mPWESynchronizationUI).getTopPhaseErrorMsgLabel();
		Mockito.verify(mEMLabel).setVisible(false);
		Assert.assertFalse("Testing for updateCheckingTopPhaseErr is not correct", actualResult);
	}

	// The list entry is TYPE_INTERNAL_TIMING instead of TYPE_TOP_PHASE, which covers a priority
	// list without the ToP phase.
	@Test
	public void testUpdateCheckingTopPhaseErr_2() throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		boolean actualResult;
		DefaultListModel myDefaultListModel = new DefaultListModel();
		PWESynchObjectMapping syncObj = new PWESynchObjectMapping();
		syncObj.setSynchType(SynchType.TYPE_INTERNAL_TIMING);
		myDefaultListModel.addElement(syncObj);
		Mockito.when(mPWESynchronizationUI.getPriorityListModel()).thenReturn(myDefaultListModel);

		SCFModelInstanceHandler mSCFModelInstanceHandler = Mockito.mock(SCFModelInstanceHandler.class);
		Field field = PWESynchronizationUIController.class.getDeclaredField("mySCFModelHandler");
		field.setAccessible(true);
		field.set(sut, mSCFModelInstanceHandler);

		SCFDataModel mSCFDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(mSCFModelInstanceHandler.getLatestScfModel()).thenReturn(mSCFDataModel);

		// isToPPhaseInPriorityList is left unstubbed here, so after mockStatic it returns the
		// default false.
		PowerMockito.mockStatic(ToPPhaseSynchronizationValidations.class);
		PowerMockito.when(ToPPhaseSynchronizationValidations.validationForMessage(Matchers.any(SCFDataModel.class),Matchers.any(ActionToValidateEnum.class))).thenReturn(null);

		EMLabel mEMLabel = Mockito.mock(EMLabel.class);
		Mockito.when(mPWESynchronizationUI.getTopPhaseErrorMsgLabel()).thenReturn(mEMLabel);

		actualResult = sut.updateCheckingTopPhaseErr();
		// The expectations match the null-message case: one lookup, setVisible(false), and false.
		Mockito.verify(mPWESynchronizationUI).getTopPhaseErrorMsgLabel();
		Mockito.verify(mEMLabel).setVisible(false);
		Assert.assertFalse("Testing for updateCheckingTopPhaseErr is not correct", actualResult);
	}

	@Test
	public void testIsTopInPriorityList() throws Exception {

		// The list holds a TYPE_TOP item followed by a TYPE_TOP_PHASE item, and the test expects
		// the private check to report true.
		ArrayList<SyncSourcesItem> priorityList = new ArrayList<>();
		SyncSourcesItem topItem = new SyncSourcesItem();
		topItem.setMySyncType(SynchType.TYPE_TOP);
		SyncSourcesItem topPhaseItem = new SyncSourcesItem();
		topPhaseItem.setMySyncType(SynchType.TYPE_TOP_PHASE);

		priorityList.add(topItem);
		priorityList.add(topPhaseItem);

		// The private method is looked up by its name and its ArrayList parameter type, so
		// changing either of them breaks this test. invoke returns a boxed Boolean, which is cast
		// before the assertion.
		Method privateMethod = PWESynchronizationUIController.class.getDeclaredMethod("isTopInPriorityList", ArrayList.class);
		privateMethod.setAccessible(true);
		Boolean result = (Boolean) privateMethod.invoke(sut,new Object[]{priorityList});
		Assert.assertTrue("testIsTopInPriorityList is not correct", result);

	}

	@Test
	public void testUpdateAndValidate() throws Exception {

		Field field = PWESynchronizationUIController.class.getDeclaredField("mySCFModelHandler");
		field.setAccessible(true);
		SCFModelInstanceHandler mSCFModelInstanceHandler=Mockito.mock(SCFModelInstanceHandler.class);
		field.set(sut, mSCFModelInstanceHandler);

		SCFDataModel myMockDataModel = Mockito.mock(SCFDataModel.class);
		// The ArrayLists are Mockito mocks. Only get(0) on the sync list is stubbed, so any other
		// call on either list returns a Mockito default, such as size 0.
		ArrayList myMockSyncList = Mockito.mock(ArrayList.class);
		Synchronizationmo myMockSynchronizationmo = Mockito.mock(Synchronizationmo.class);
		ArrayList myMockSyncItemList = Mockito.mock(ArrayList.class);

		// These stubs set up the chain handler, latest model, first Synchronizationmo in the SYNC
		// list, and that object's source item list.
		Mockito.when(mSCFModelInstanceHandler.getLatestScfModel()).thenReturn(myMockDataModel);
		Mockito.when(myMockDataModel.getSYNCList()).thenReturn(myMockSyncList);
		Mockito.when(myMockSyncList.get(0)).thenReturn(myMockSynchronizationmo);
		Mockito.when(myMockSynchronizationmo.getSyncSourceItemList()).thenReturn(myMockSyncItemList);

		PowerMockito.mockStatic(ToPPhaseSynchronizationValidations.class);
		PowerMockito.when(ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(Matchers.any(ArrayList.class))).thenReturn(true);
		// The ToP phase is in the list but isToPPhaseSyncValid is false, which is the case
		// expected to fail validation.
		PowerMockito.when(ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(Matchers.any(SCFDataModel.class))).thenReturn(false);

		// An empty model stands in for the UI's priority list, so no entries come from the UI
		// side.
		Mockito.when(mPWESynchronizationUI.getPriorityListModel()).thenReturn(new DefaultListModel());

		// myTrsMainController is replaced by a mock so that the navigation error icon calls can be
		// verified.
		Field field1 = PWESynchronizationUIController.class.getDeclaredField("myTrsMainController");
		field1.setAccessible(true);
		TransmissionBaseController mTransmissionBaseController = Mockito.mock(TransmissionBaseController.class);
		field1.set(sut, mTransmissionBaseController);

		boolean expectedResult = sut.updateAndValidate();
		Assert.assertFalse("synsource boolean is not correct", expectedResult);
		// A failed validation is expected to return false and to set the navigation error icon for
		// the SYNCHRONIZATION id.
		Mockito.verify(mTransmissionBaseController).setNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);

	}

	@Test
	public void testUpdateAndValidate_1() throws Exception {

		Field field = PWESynchronizationUIController.class.getDeclaredField("mySCFModelHandler");
		field.setAccessible(true);
		SCFModelInstanceHandler mSCFModelInstanceHandler=Mockito.mock(SCFModelInstanceHandler.class);
		field.set(sut, mSCFModelInstanceHandler);

	    // Unlike the previous test, isToPPhaseSyncValid is stubbed true here. topSyncEData is a
	    // bare mock whose getters return null, and the isToPIPValid flag is forced to false, so a
	    // false result must come from the ToP address state.
	    Field field2=PWESynchronizationUIController.class.getDeclaredField("topSyncEData");
	    field2.setAccessible(true);
	    ToPSyncEdataModel myMockToPSyncEdataModel = Mockito.mock(ToPSyncEdataModel.class);
		field2.set(sut, myMockToPSyncEdataModel);

		Field field3=PWESynchronizationUIController.class.getDeclaredField("isToPIPValid");
		field3.setAccessible(true);
		field3.setBoolean(sut,false);

		SCFDataModel myMockDataModel = Mockito.mock(SCFDataModel.class);
		ArrayList myMockSyncList = Mockito.mock(ArrayList.class);
		Synchronizationmo myMockSynchronizationmo = Mockito.mock(Synchronizationmo.class);
		ArrayList myMockSyncItemList = Mockito.mock(ArrayList.class);

		Mockito.when(mSCFModelInstanceHandler.getLatestScfModel()).thenReturn(myMockDataModel);
		Mockito.when(myMockDataModel.getSYNCList()).thenReturn(myMockSyncList);
		Mockito.when(myMockSyncList.get(0)).thenReturn(myMockSynchronizationmo);
		Mockito.when(myMockSynchronizationmo.getSyncSourceItemList()).thenReturn(myMockSyncItemList);

		PowerMockito.mockStatic(ToPPhaseSynchronizationValidations.class);
		PowerMockito.when(ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(Matchers.any(ArrayList.class))).thenReturn(true);
		PowerMockito.when(ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(Matchers.any(SCFDataModel.class))).thenReturn(true);

		Mockito.when(mPWESynchronizationUI.getPriorityListModel()).thenReturn(new DefaultListModel());

		Field field1 = PWESynchronizationUIController.class.getDeclaredField("myTrsMainController");
		field1.setAccessible(true);
		TransmissionBaseController mTransmissionBaseController = Mockito.mock(TransmissionBaseController.class);
		field1.set(sut, mTransmissionBaseController);

		boolean expectedResult = sut.updateAndValidate();
		Assert.assertFalse("synsource boolean is not correct", expectedResult);
		// The same error icon call as in the phase-invalid case is expected, which shows that both
		// failure paths report through setNavigationErrorIcon.
		Mockito.verify(mTransmissionBaseController).setNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);

	}

	@Test
	public void testIsToPIPValid() throws Exception {

		Field field=PWESynchronizationUIController.class.getDeclaredField("topSyncEData");
		field.setAccessible(true);
		ToPSyncEdataModel myMockToPSyncEdataModel = Mockito.mock(ToPSyncEdataModel.class);
		// A bare ToPSyncEdataModel mock replaces topSyncEData; only the two getters stubbed below
		// return set values.
		field.set(sut, myMockToPSyncEdataModel);

		Field field1=PWESynchronizationUIController.class.getDeclaredField("isToPIPValid");
		field1.setAccessible(true);
		field1.setBoolean(sut,false);

		// Monitoring is ENABLED, the master IP is null and the flag is false, and for this input
		// isTopAdressValid is expected to return false.
		Mockito.when(myMockToPSyncEdataModel.getTopMonitoringState()).thenReturn(State.ENABLED);
		Mockito.when(myMockToPSyncEdataModel.getToPMasterIP()).thenReturn(null);

		// The private method name is spelled isTopAdressValid and is looked up with no parameter
		// types.
		Method privateMethod = PWESynchronizationUIController.class.getDeclaredMethod("isTopAdressValid");
		privateMethod.setAccessible(true);
		Boolean result = (Boolean) privateMethod.invoke(sut);
		Assert.assertFalse("boolean return of isToPIPValid is not correct", result);

	}

	@Test
	public void testIsToPIPValid_1() throws Exception {

		Field field=PWESynchronizationUIController.class.getDeclaredField("topSyncEData");
		field.setAccessible(true);
		ToPSyncEdataModel myMockToPSyncEdataModel = Mockito.mock(ToPSyncEdataModel.class);
		field.set(sut, myMockToPSyncEdataModel);

		Field field1=PWESynchronizationUIController.class.getDeclaredField("isToPIPValid");
		field1.setAccessible(true);
		field1.setBoolean(sut,false);

		// Monitoring is DISABLED and the flag is still false, and the expected result stays false,
		// so disabling monitoring does not by itself make the address valid.
		Mockito.when(myMockToPSyncEdataModel.getTopMonitoringState()).thenReturn(State.DISABLED);
		Mockito.when(myMockToPSyncEdataModel.getToPMasterIP()).thenReturn(null);

		Method privateMethod = PWESynchronizationUIController.class.getDeclaredMethod("isTopAdressValid");
		privateMethod.setAccessible(true);
		Boolean result = (Boolean) privateMethod.invoke(sut);
		Assert.assertFalse("boolean return of isToPIPValid is not correct", result);

	}

	@Test
	public void testIsToPIPValid_2() throws Exception {

		Field field=PWESynchronizationUIController.class.getDeclaredField("topSyncEData");
		field.setAccessible(true);
		ToPSyncEdataModel myMockToPSyncEdataModel = Mockito.mock(ToPSyncEdataModel.class);
		field.set(sut, myMockToPSyncEdataModel);

		Field field1=PWESynchronizationUIController.class.getDeclaredField("isToPIPValid");
		field1.setAccessible(true);
		// The flag is set to true; apart from this, the setup matches the previous test.
		field1.setBoolean(sut,true);

		Mockito.when(myMockToPSyncEdataModel.getTopMonitoringState()).thenReturn(State.DISABLED);
		Mockito.when(myMockToPSyncEdataModel.getToPMasterIP()).thenReturn(null);

		Method privateMethod = PWESynchronizationUIController.class.getDeclaredMethod("isTopAdressValid");
		privateMethod.setAccessible(true);
		Boolean result = (Boolean) privateMethod.invoke(sut);
		// Only the flag changed from the previous test, and the expected result flips to true, so
		// in this case the isToPIPValid value decides the outcome.
		Assert.assertTrue("boolean return of isToPIPValid is not correct", result);

	}

	@Test
	public void testIsToPIPValid_3() throws Exception {

		// Nothing is injected here, so the controller as built in setUp is expected to report a
		// valid address.
		Method privateMethod = PWESynchronizationUIController.class.getDeclaredMethod("isTopAdressValid");
		privateMethod.setAccessible(true);
		Boolean result = (Boolean) privateMethod.invoke(sut);
		Assert.assertTrue("boolean return of isToPIPValid is not correct", result);

	}

	@Test
	public void testUpdateAndValidate_2() throws Exception {

		Field field = PWESynchronizationUIController.class.getDeclaredField("mySCFModelHandler");
		field.setAccessible(true);
		SCFModelInstanceHandler mSCFModelInstanceHandler=Mockito.mock(SCFModelInstanceHandler.class);
		field.set(sut, mSCFModelInstanceHandler);

		SCFDataModel myMockDataModel = Mockito.mock(SCFDataModel.class);
		ArrayList myMockSyncList = Mockito.mock(ArrayList.class);
		Synchronizationmo myMockSynchronizationmo = Mockito.mock(Synchronizationmo.class);
		ArrayList myMockSyncItemList = Mockito.mock(ArrayList.class);

		Mockito.when(mSCFModelInstanceHandler.getLatestScfModel()).thenReturn(myMockDataModel);
		Mockito.when(myMockDataModel.getSYNCList()).thenReturn(myMockSyncList);
		// getSyncSourceItemList is left unstubbed in this test, so it returns Mockito's default
		// value for its type.
		Mockito.when(myMockSyncList.get(0)).thenReturn(myMockSynchronizationmo);

		PowerMockito.mockStatic(ToPPhaseSynchronizationValidations.class);
		PowerMockito.when(ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(Matchers.any(ArrayList.class))).thenReturn(true);
		// Both static checks pass, and topSyncEData and isToPIPValid keep their values from
		// construction, so this is the success path.
		PowerMockito.when(ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(Matchers.any(SCFDataModel.class))).thenReturn(true);

		Mockito.when(mPWESynchronizationUI.getPriorityListModel()).thenReturn(new DefaultListModel());

		Field field1 = PWESynchronizationUIController.class.getDeclaredField("myTrsMainController");
		field1.setAccessible(true);
		TransmissionBaseController mTransmissionBaseController = Mockito.mock(TransmissionBaseController.class);
		field1.set(sut, mTransmissionBaseController);

		// The same name as the other tests is kept, but this variable holds the actual result of
		// updateAndValidate.
		boolean expectedResult = sut.updateAndValidate();
		Assert.assertTrue("synsource boolean is not correct", expectedResult);
		// A successful validation is expected to clear the SYNCHRONIZATION navigation error icon
		// instead of setting it.
		Mockito.verify(mTransmissionBaseController).clearNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);

	}

}
