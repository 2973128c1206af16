/*
 * Unit tests for SynchronizationUIController.checkSendEnable. Each test builds a fresh controller
 * in the commissioning context with a mocked builder. It then injects mocked collaborators into
 * the controller's private fields by reflection and stubs the chain from the SCF model handler
 * through the data model to the BTS sync source. Finally it verifies whether the send button was
 * enabled and what isValidSyncSource reports. Fields must be injected before checkSendEnable is
 * called, because the controller reads them as set.
 */
package com.nokia.ebts.eem.transmission.synchronization;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPPhaseCmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class SynchronizationUIControllerTest {

	/**
	 * Recreated by setUp before every test and cleared by tearDown, so stubbing from one test
	 * never carries into the next.
	 */
	SynchronizationUIController classUnderTest = null;
	SynchronizationUIController.SynchronizationUIControllerBuilder myBuilder = null;
	
	@Before
	public void setUp() throws Exception {
		ContextType context = ContextType.LAUNCHED_IN_COMMISSIONING;
		
		// A Mockito mock is passed as the builder, so any call the controller makes on it does
		// nothing and returns the type's default value.
		myBuilder = Mockito.mock(
				SynchronizationUIController.SynchronizationUIControllerBuilder.class);
		classUnderTest  = new SynchronizationUIController(context,myBuilder);
	}

	@After
	public void tearDown() throws Exception {
		myBuilder = null;
		classUnderTest = null;
	}

	@Test
	public void testCheckSendEnableForInvalidSyncSource(){
		
		SynchronizationUI mySynchronizationUI = Mockito.mock(SynchronizationUI.class);
		// The name must match a field declared on SynchronizationUIController exactly, or
		// setValueOfField fails the test.
		setValueOfField("mySynchronizationUI", mySynchronizationUI);
		
		SynchProtectionUIController mySyncProtUIController = 
				Mockito.mock(SynchProtectionUIController.class);
		setValueOfField("mySyncProtUIController",mySyncProtUIController);
		
		EMPanel panel = Mockito.mock(EMPanel.class);
		Mockito.when(mySynchronizationUI.getTopPanel()).thenReturn(panel);

		EMCheckBox checkbox = Mockito.mock(EMCheckBox.class);
		Mockito.when(mySynchronizationUI.getTopStateCheckBox()).thenReturn(checkbox);
		
		EMTextField textField = Mockito.mock(EMTextField.class);
		Mockito.when(mySynchronizationUI.getTopMasterIPaddressTextField()).thenReturn(textField);
		// Stubbed to an empty string so the controller reads text instead of the mock's default
		// null.
		Mockito.when(textField.getText()).thenReturn("");
		
		SCFModelInstanceHandler mySCFModelHandler = Mockito.mock(SCFModelInstanceHandler.class);
		setValueOfField("mySCFModelHandler", mySCFModelHandler);
		
		SCFDataModel scfData = Mockito.mock(SCFDataModel.class);
		Mockito.when(mySCFModelHandler.getLatestScfModel()).thenReturn(scfData);
		
		BTSNEmo myBTSNEMo = Mockito.mock(BTSNEmo.class);
		Mockito.when(scfData.getBTSNE()).thenReturn(myBTSNEMo);
		
		// With PPS_TOD_NODEB as the sync source, the test expects the send button disabled and
		// isValidSyncSource false.
		Mockito.when(myBTSNEMo.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);
		
		EMButton sendSyncButton = Mockito.mock(EMButton.class);
		Mockito.when(mySynchronizationUI.getSendSynchBtn()).thenReturn(sendSyncButton);
		
		
		
		// Injected but not stubbed, so every call on it returns Mockito defaults.
		TransmissionBaseController myTrsMainController = 
				Mockito.mock(TransmissionBaseController.class);
		setValueOfField("myTrsMainController", myTrsMainController);
		
		
		classUnderTest.checkSendEnable();
		
		// Mockito's default verify mode requires exactly one setEnabled(false) call on the button.
		Mockito.verify(sendSyncButton).setEnabled(false);
		Assert.assertEquals(false,classUnderTest.isValidSyncSource());
	}
	
	@Test
	public void testCheckSendEnableForValidSyncSource(){
		
		SynchronizationUI mySynchronizationUI = Mockito.mock(SynchronizationUI.class);
		setValueOfField("mySynchronizationUI", mySynchronizationUI);
		
		
		EMPanel panel = Mockito.mock(EMPanel.class);
		Mockito.when(mySynchronizationUI.getTopPanel()).thenReturn(panel);
		
		
		EMCheckBox checkbox = Mockito.mock(EMCheckBox.class);
		Mockito.when(mySynchronizationUI.getTopStateCheckBox()).thenReturn(checkbox);
		
		
		EMTextField textField = Mockito.mock(EMTextField.class);
		Mockito.when(mySynchronizationUI.getTopMasterIPaddressTextField()).thenReturn(textField);
		Mockito.when(textField.getText()).thenReturn("");
		
		
		SCFModelInstanceHandler mySCFModelHandler = Mockito.mock(SCFModelInstanceHandler.class);
		setValueOfField("mySCFModelHandler", mySCFModelHandler);
		
		SCFDataModel scfData = Mockito.mock(SCFDataModel.class);
		Mockito.when(mySCFModelHandler.getLatestScfModel()).thenReturn(scfData);
		
		
		BTSNEmo myBTSNEMo = Mockito.mock(BTSNEmo.class);
		Mockito.when(scfData.getBTSNE()).thenReturn(myBTSNEMo);
		
		// BSC_DEFINED as the sync source is paired below with a single 2G SMOD that is sync
		// master, so this path is expected to be valid.
		Mockito.when(myBTSNEMo.getBtsSyncSource()).thenReturn(
				BtsSyncSourceTypeEnum.BSC_DEFINED);
		
		// A real list with one element is used so the controller can iterate it like a normal
		// collection.
		ArrayList<SMODmo> smodList = new ArrayList<>();
		SMODmo smodMO = Mockito.mock(SMODmo.class);
		smodList.add(smodMO);
		
		Mockito.when(scfData.getSMODList()).thenReturn(smodList);
		Mockito.when(smodMO.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_2G);
		Mockito.when(smodMO.getSyncMaster()).thenReturn(SyncMasterEnum.TRUE);
		
		SynchProtectionUIController mySyncProtUIController = 
				Mockito.mock(SynchProtectionUIController.class);
		setValueOfField("mySyncProtUIController",mySyncProtUIController);
		
		// Without this stub the mock would return false and the protection data would count as
		// invalid.
		Mockito.when(mySyncProtUIController.isDataValid()).thenReturn(true);
		
		EMButton sendSyncButton = Mockito.mock(EMButton.class);
		Mockito.when(mySynchronizationUI.getSendSynchBtn()).thenReturn(sendSyncButton);
		
		TransmissionBaseController myTrsMainController = Mockito.mock(TransmissionBaseController.class);
		setValueOfField("myTrsMainController", myTrsMainController);
		
		classUnderTest.checkSendEnable();
		
		// Verifies that exactly one setEnabled(true) call was made.
		Mockito.verify(sendSyncButton).setEnabled(true);
		Assert.assertEquals(true,classUnderTest.isValidSyncSource());
	}
	/**
	 * Looks the field up with getDeclaredField on the runtime class of classUnderTest, so only
	 * fields declared by that class itself are found, not inherited ones. setAccessible allows
	 * private fields to be written.
	 */
	private void setValueOfField(String field, Object value) {

		Class ctrlClass = classUnderTest.getClass();

		Field fieldToSet;
		try {
			fieldToSet = ctrlClass.getDeclaredField(field);

			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
			
		}catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Assert.fail throws an AssertionError, so the test stops here with the reflection
			// message appended.
			Assert.fail("Security Exception thrown"+ e.getMessage());
		}catch (NoSuchFieldException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			// A misspelled or renamed field name ends up here and makes the failure message name
			// the cause.
			Assert.fail("Such field does not exist"+ e.getMessage());

		} catch (IllegalArgumentException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Argument is Illegal"+ e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal Access Exception"+ e.getMessage());
		}catch (Exception e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unknown Exception occured"+ e.getMessage());
		}

	}
	
	/**
	 * Reads a field of classUnderTest through ReflectionHelper.getFieldValue. Every caught
	 * exception is logged and turned into a test failure, so a normal return carries whatever
	 * value the helper produced.
	 */
	public Object getValueOfField(String fieldStr) {
		Object valueOfField = null;
		try {

			valueOfField = ReflectionHelper.getFieldValue(fieldStr, classUnderTest, 
					PerformanceMonitoringToPPhaseCmdCreator.class);

		} catch (IllegalAccessException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			// Fails the test instead of returning null, so callers never see a silent missing
			// value from an access error.
			Assert.fail("Illegal access raised"+ e.getMessage());

		} catch (NoSuchFieldException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("No such field exists"+ e.getMessage());

		}catch (SecurityException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Security Exception thrown "+ e.getMessage());

		}catch (IllegalArgumentException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Argument is Illegal "+ e.getMessage());

		}catch (Exception e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unknown Exception occured "+ e.getMessage());
		}

		return valueOfField;

	}

}
