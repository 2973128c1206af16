package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Tests change detection for pseudo wire settings and synchronisation settings
 * of the PWE settings data model, using mocks and reflective access to the model.
 */
public class PWESettingsDataModelMockTest extends EMTest {

	/**
	 * Every method and field of the model is reached through reflection by name, so renaming or
	 * retyping one breaks these tests at run time, not at compile time.
	 */
	private PWESettingsDataModel testDataModel = null;
	private PWESettingsDataModel.PWESettingsDataModelBuilder builder = null;
	private TRSSendResponseProcessor trsSendResponseProcessor = null;
	private PWESettingsSCFCommunicator scfCommunicator = null;
	/**
	 * pseudoWireMap is passed as the second argument and pseudoWireMap2 as the first; the test
	 * names treat the first as the new settings and the second as the old.
	 */
	private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireMap = null;
	private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireMap2 = null;
	private ArrayList<SyncSourcesItem> syncPriorityList = null;
	private AdaptiveClkRecoveryAlgoType recoveryMode = null;
	private ArrayList<SyncSourcesItem> syncPriorityList2;
	private SyncSourcesItem syncSource3;
	private SyncSourcesItem syncSource4;
	/**
	 * These form the lookup chain builder, wizard controller, fallback data, TRS cm data, which
	 * updateSynchSettings is expected to walk in full.
	 */
	private WizardController wizardCtrl = null;
	private SCFDataModel scfDataModel = null;
	private TRScmData trsCMData = null;

	/**
	 * A pseudo wire entry whose packet payload map is null in the new settings must count as
	 * changed.
	 */
	public void testHasPseudoWireSettingsChangedForNullPWPktPayloadMapInNewSettings() {
		try {
			setCommonExpectations();
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// initialisePWESettingsDataModel must put a PSEUDO_WIRE_1 entry in both maps, or this line
		// throws NullPointerException before the method under test runs.
		pseudoWireMap2.get(PWIDType.PSEUDO_WIRE_1).setPwPackePayloadMap(null);
		Method m = null;
		try {
			// The name and the two HashMap parameter types must match the declaration for the
			// lookup to find the private method.
			m = ReflectionHelper.getMethod("hasPseudoWireSettingsChanged", new Class[] {
					HashMap.class, HashMap.class }, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			// The argument order is new settings first, old settings second.
			Boolean hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] {pseudoWireMap2,
					pseudoWireMap}, testDataModel);
			assertEquals("test case fails", Boolean.TRUE, hasChanged);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// verify fails if any expected mock call was not made, even when the assertion above
		// passed.
		EasyMock.verify(obj);

	}

	/**
	 * This mirrors the previous test with the null payload map on the old side. Both tests expect
	 * TRUE, so a null on either side is a change.
	 */
	public void testHasPseudoWireSettingsChangedForNullPWPktPayloadMapInOldSettings() {
		try {
			setCommonExpectations();
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		pseudoWireMap.get(PWIDType.PSEUDO_WIRE_1).setPwPackePayloadMap(null);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("hasPseudoWireSettingsChanged", new Class[] {
					HashMap.class, HashMap.class }, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			Boolean hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] {pseudoWireMap2,
					pseudoWireMap}, testDataModel);
			assertEquals("test case fails", Boolean.TRUE, hasChanged);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);

	}

	/**
	 * Stored and reported mode are both MODE_2 and the lists are the same object, so the changed
	 * flag must stay false.
	 */
	public void testUpdateSyncSettingsForNoChangeInSynchSettings() {
		try {
			setCommonExpectations();
			// EasyMock expects each recorded call exactly once, so updateSynchSettings must read
			// the mode and list once each.
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(
					AdaptiveClkRecoveryAlgoType.MODE_2);
			// The operation argument is matched by equals; calling with any value other than
			// UPDATE is an unexpected call.
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			// The fallback synchronisation list is empty in every sync test.
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Only these three objects are switched to replay and later verified.
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		// The model is built only after replay, so any mock calls made while building it are
		// checked against the recorded expectations.
		initialisePWESettingsDataModel();
		// These fields are preset directly so the call starts from a known stored state.
		// pweDataChanged is cleared so that the later assertion reflects only this call.
		setFieldValue("algoType", AdaptiveClkRecoveryAlgoType.MODE_2);
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			assertEquals("test case fails", Boolean.FALSE, dataChanged);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * A reported MODE_1 against a stored MODE_2 must set the changed flag and replace the stored
	 * mode.
	 */
	public void testUpdateSyncSettingsForChangeInSyncClockRecoveryModeSetting() {
		try {
			setCommonExpectations();
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(
					AdaptiveClkRecoveryAlgoType.MODE_1);
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("algoType", AdaptiveClkRecoveryAlgoType.MODE_2);
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			assertEquals("test case fails", Boolean.TRUE, dataChanged);
			AdaptiveClkRecoveryAlgoType recoveryMode = (AdaptiveClkRecoveryAlgoType) ReflectionHelper
					.getFieldValue("algoType", testDataModel, testDataModel.getClass());
			assertEquals("test case fails", AdaptiveClkRecoveryAlgoType.MODE_1, recoveryMode);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * The stored mode and the reported mode are both null, and the test expects TRUE. Two nulls
	 * are not treated as equal.
	 */
	public void testUpdateSyncSettingsForChangeForOldAndNewRecoveryModeSetNull() {
		try {
			setCommonExpectations();
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(null);
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("algoType", null);
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			assertEquals("test case fails", Boolean.TRUE, dataChanged);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * A null reported mode against a stored MODE_2 must leave the flag false. It must also leave a
	 * non-null stored mode, so null never overwrites a known value.
	 */
	public void testUpdateSyncSettingsForSCFDataModelSyncClockRecoveryModeSettingNull() {
		try {
			setCommonExpectations();
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(null);
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("algoType", AdaptiveClkRecoveryAlgoType.MODE_2);
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			// This test checks only that the stored mode is non-null, not that it is still MODE_2.
			assertEquals("test case fails", Boolean.FALSE, dataChanged);
			AdaptiveClkRecoveryAlgoType recoveryMode = (AdaptiveClkRecoveryAlgoType) ReflectionHelper
					.getFieldValue("algoType", testDataModel, testDataModel.getClass());
			assertNotNull("test case fails", recoveryMode);

		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * A stored null with a reported MODE_2 counts as a change, and the reported mode is adopted.
	 */
	public void testUpdateSyncSettingsForDataModelSyncClockRecoveryModeSettingNull() {
		try {
			setCommonExpectations();
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(
					AdaptiveClkRecoveryAlgoType.MODE_2);
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("algoType", null);
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			assertEquals("test case fails", Boolean.TRUE, dataChanged);
			AdaptiveClkRecoveryAlgoType recoveryMode = (AdaptiveClkRecoveryAlgoType) ReflectionHelper
					.getFieldValue("algoType", testDataModel, testDataModel.getClass());
			assertEquals("test case fails", AdaptiveClkRecoveryAlgoType.MODE_2, recoveryMode);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * Builds a list in which the rx clock source on IF_21 has priority 2 and the sync input has
	 * priority 1, followed by the shared third and fourth sources.
	 */
	public void testUpdateSyncSettingsForChangeInPrioritySyncSourceSetting() {
		SyncSourcesItem newsyncSource1 = new SyncSourcesItem();
		newsyncSource1.setMySyncType(SynchType.TYPE_RX_CLOCK);
		newsyncSource1.setInterface(InterfaceIDType.IF_21);
		newsyncSource1.setPriorityID(2);
		SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
		newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		newsyncSource2.setPriorityID(1);

		syncPriorityList2 = new ArrayList<SyncSourcesItem>();
		syncPriorityList2.add(newsyncSource1);
		syncPriorityList2.add(newsyncSource2);
		syncPriorityList2.add(syncSource3);
		syncPriorityList2.add(syncSource4);
		try {
			setCommonExpectations();
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(
					AdaptiveClkRecoveryAlgoType.MODE_2);
			// The communicator reports the same list that is already stored, so the expected
			// outcome is no change.
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("algoType", AdaptiveClkRecoveryAlgoType.MODE_2);
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			// The stored list must still equal the reported one. ArrayList equality compares the
			// elements in order.
			assertEquals("test case fails", Boolean.FALSE, dataChanged);
			ArrayList<SyncSourcesItem> priorityLIst = (ArrayList<SyncSourcesItem>) ReflectionHelper
					.getFieldValue("priorityList", testDataModel, testDataModel.getClass());
			assertEquals("test case fails", syncPriorityList, priorityLIst);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}	
}
