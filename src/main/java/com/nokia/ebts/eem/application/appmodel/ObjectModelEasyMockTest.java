/*
 * Tests ObjectModel.setObjDefaults by handing it EasyMock mocks of BTS unit types and checking
 * which default setters it calls on each. setUp builds two object models, one launched in EP mode
 * and one in ME mode, reading the needed keys through reflection, and gives both the same builder
 * mock. Each test records the calls it expects on a unit mock, replays that mock together with the
 * builder mock, calls setObjDefaults and then verifies both. The builder mock records no
 * expectations, so any call on it fails the test, as does any call on the unit mock that was not
 * recorded.
 */
package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMOscAdjStatesConstants;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;

import java.lang.reflect.Field;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

/**
 * Test suite for ObjectModel.
 */
public class ObjectModelEasyMockTest extends EMTest {
	/**
	 * Builder mock shared by both object models; it is put into replay in every test with no
	 * recorded calls, so setObjDefaults must not touch the builder at all.
	 */
	private ObjectModel.ObjectModelBuilder myBuilder = null;
	
	/**
	 * Model created with LaunchingModeBTSType.EP; the tests for hardware units (ESMA, EXxA, ERxA,
	 * TRS, ECxA, ESEA, ANTENNA, EAC, MHA, LEOCA, REOCA, DEFAULT_VAL) run against it.
	 */
	private ObjectModel myObjectModelEP = null;
	/**
	 * Model created with LaunchingModeBTSType.ME; the Sector, BCF and TRX tests run against it.
	 */
	private ObjectModel myObjectModelME = null;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void setUp() throws Exception {
		// The EMTest base setup runs first, before any model or mock is built here.
		super.setUp();
		
		// The class-extension EasyMock can mock a concrete class, which the nested builder type
		// needs; the mock starts in record state.
		myBuilder = EasyMock.createMock(ObjectModel.ObjectModelBuilder.class);
		
		// Each model gets the builder mock right after it is created, so no test runs with a model
		// that lacks the mock builder.
		myObjectModelEP = createObjectModelEP();
		myObjectModelEP.setBuilder(myBuilder);
		
		myObjectModelME = createObjectModelME();
		myObjectModelME.setBuilder(myBuilder);

	}
	
	/**
	 * Method to create ObjectModelEP
	 */
	private ObjectModel createObjectModelEP() {
		// Creates a model in EP mode: build a controller, take its private model key, pass the key
		// to createInstance, then fetch the model through getReference.
		ObjectModel objectModelRef = null;		
		
		// The controller is built only to obtain its objModelKey field; the controller key comes
		// from getCtrlKey.
		BaseStationModelController baseStationModelControllerRef = new BaseStationModelController(getCtrlKey());
		BaseStationModelController.ObjectModelKey myObjectmodelKey = null;
		try {
		
			// ReflectionHelper reads the field named objModelKey declared on
			// BaseStationModelController, so renaming that field breaks every test at setup.
			myObjectmodelKey = (BaseStationModelController.ObjectModelKey) ReflectionHelper.getFieldValue
			    ("objModelKey", baseStationModelControllerRef, BaseStationModelController.class);
		} catch (Exception e) {
			// fail throws, so with a failed lookup the method stops here and createInstance is
			// never called with a null key.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}

		// createInstance gets no model back directly; the model is taken through the static
		// getReference straight after, so the reference reflects this EP creation.
		ObjectModel.createInstance(myObjectmodelKey, LaunchingModeBTSType.EP);
		objectModelRef = ObjectModel.getReference();
		
		return objectModelRef;
	}
	
	/**
	 * Method to create ObjectModelME
	 */
	private ObjectModel createObjectModelME() {
		
		// Same steps as createObjectModelEP, differing only in passing LaunchingModeBTSType.ME to
		// createInstance.
		ObjectModel objectModelRef = null;		
		
		BaseStationModelController baseStationModelControllerRef = new BaseStationModelController(getCtrlKey());
		BaseStationModelController.ObjectModelKey myObjectmodelKey = null;
		try {
			// Reads objModelKey from a fresh controller rather than reusing the key from the EP
			// model.
			myObjectmodelKey = (BaseStationModelController.ObjectModelKey) ReflectionHelper.getFieldValue
			    ("objModelKey", baseStationModelControllerRef, BaseStationModelController.class);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}
		
		// Called after the EP model was already created in setUp; the EP reference is already held
		// in myObjectModelEP before this call.
		ObjectModel.createInstance(myObjectmodelKey, LaunchingModeBTSType.ME);
		objectModelRef = ObjectModel.getReference();

		return objectModelRef;
	}
	
	/**
	 * Method to get CtrlKey
	 */
	private ControllerRepository.ControllerKey getCtrlKey() {
		// Reads the controllerKey field of the instance returned by
		// ControllerRepository.getCreateControllerInstance, which is the key the
		// BaseStationModelController constructor takes.
		Field myField = null;
		ControllerRepository.ControllerKey myControllerKey = null;
		CreateControllerInterface myCreateControllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			// getDeclaredField searches only the runtime class itself, not its superclasses, so
			// the field must be declared on that exact class or NoSuchFieldException is thrown.
			myField = myCreateControllerInterface.getClass().getDeclaredField("controllerKey");
			// Lifts Java access checks so the field can be read even if it is not visible from
			// this package; without it a non-public field raises IllegalAccessException.
			myField.setAccessible(true);
			myControllerKey = (ControllerRepository.ControllerKey) myField.get(myCreateControllerInterface);

		} catch (NoSuchFieldException nsfe) {
			// Each reflection failure is logged and then turned into a test failure, so the null
			// return below is never reached on a failed lookup.
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
			fail("NoSuchFieldException");
		} catch (IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalAccessException");
		}
		
		return myControllerKey;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void tearDown() throws Exception {
		// Fields are cleared after the base teardown so mocks and models from one test are not
		// held by the test instance afterwards.
		super.tearDown();
		
		myBuilder = null;
		myObjectModelEP = null;
		myObjectModelME = null;
	}


	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to SECTOR No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToSECTOR() {
		// Sector mock on the ME model; each setter expected without a count must be called exactly
		// once, while getters and setName allow any number of calls.
		Sector obj = EasyMock.createMock(Sector.class);
		UnitTypeTSC unittype =  UnitTypeTSC.SECTOR;
		String tempRscStr = "Unknown";
		
		// anyTimes on the getters lets setObjDefaults read unit type and index as often as it
		// likes, or not at all, without breaking verify.
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		// setName("Sector 1") is allowed any number of times; the name matches the stubbed index
		// of 1.
		obj.setName("Sector 1");
		EasyMock.expectLastCall().anyTimes();
		obj.setLocalSectorId(-1);
		// expectLastCall with no count means exactly one call; verify fails if
		// setLocalSectorId(-1) is missing, and a second call fails at once as unexpected.
		EasyMock.expectLastCall();
		obj.setSTIRCOptionSetting(-1);
		EasyMock.expectLastCall();
		
		// The float argument -1.0F is matched by equals, so a call with any other float value
		// counts as unexpected.
		obj.setPerTRXPower(-1.0F);
		EasyMock.expectLastCall();
		obj.setNodeSelectionThreshold(-1);
		EasyMock.expectLastCall();
		obj.setAntennaHoppingUsed(-1);
		EasyMock.expectLastCall();
		obj.setObjectState(-1);
		EasyMock.expectLastCall();
		obj.setDFCAState(-1);
		EasyMock.expectLastCall();
		// The DEFAULT_VAL constant value is read while recording and the argument is matched by
		// equals, so setObjDefaults must pass the same value.
		obj.setHoppingMode(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();
		obj.setDiversity(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();
		obj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();
		obj.setNoOfNodesTransmitting(tempRscStr);
		EasyMock.expectLastCall();

		// isBssBtsIdPresent is stubbed to false with anyTimes, so reading it is permitted and
		// steers the code to its false branch.
		EasyMock.expect(obj.isBssBtsIdPresent()).andReturn(false).anyTimes();
		
		Object[] objArray = new Object[] {obj, myBuilder};
		// replay switches both mocks from recording to checking; calls on either after this are
		// matched against the recorded expectations.
		EasyMock.replay(objArray);
		
		myObjectModelME.setObjDefaults(obj);

		// verify fails if any once-only expectation was not met, for example if setObjectState(-1)
		// was skipped.
		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to BCF No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToBCF() {
		// BCF mock on the ME model; most setters are expected exactly once, apart from
		// setName("BCF") and setSiteID.
		BCF obj = EasyMock.createMock(BCF.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.BCF;
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		obj.setName("BCF");
		EasyMock.expectLastCall().anyTimes();
		// setDeviceState(255) is required exactly once for BCF, as it is for TRX.
		obj.setDeviceState(255);
		EasyMock.expectLastCall();
		obj.setObjectState(-1);
		EasyMock.expectLastCall();
		obj.setBcfID(0);
		EasyMock.expectLastCall();
		obj.setOscAdjustmentState(-1);
		EasyMock.expectLastCall();
		obj.setAbisSignalTiming(tempRscStr);
		EasyMock.expectLastCall();
		// setBscID takes a string here, so "0" must match by string equals, not as a number.
		obj.setBscID("0");
		EasyMock.expectLastCall();
		// setSiteID and setSiteId are two different methods; setSiteID may be called any number of
		// times, while setSiteId is required exactly once.
		obj.setSiteID(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setSiteId(tempRscStr);
		EasyMock.expectLastCall();
		obj.setSiteName(tempRscStr);
		EasyMock.expectLastCall();
		// This argument comes from EMOscAdjStatesConstants, not EMDefaultConstants, so a change in
		// either enum changes the expected value.
		obj.setOscState(EMOscAdjStatesConstants.DEFAULT_VAL.getEMOscAdjStatesConstantsVal());
		EasyMock.expectLastCall();
		obj.setClockControlstate(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();
		obj.setLastResetType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();
		// setOMUSIGState must receive exactly 2; any other value is an unexpected call.
		obj.setOMUSIGState(2);
		EasyMock.expectLastCall();
		obj.setBCFMode(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();
		obj.setBgDownloadState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();

		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		// The BCF test uses the ME model, like the Sector and TRX tests.
		myObjectModelME.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to TRX No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToTRX() {
		// TRX mock on the ME model; two names, "TRX 1" and "TRX1", are both permitted any number
		// of times.
		TRX obj = EasyMock.createMock(TRX.class);
		UnitTypeTSC unittype =  UnitTypeTSC.TRX;
		String tempRscStr = "Unknown";
		
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		// The recorded expectation passes the mock itself as the first argument, so a call matches
		// only when setObjDefaults passes the same TRX object with TRXStateEnum.DEFAULT.
		obj.setVisibleName(obj, TRXStateEnum.DEFAULT);
		EasyMock.expectLastCall().anyTimes();
		obj.setName("TRX 1");
		EasyMock.expectLastCall().anyTimes();
		obj.setArfn(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();
		// setPowerValue expects the float -1.0F exactly once, matched by equals.
		obj.setPowerValue(-1.0F);
		EasyMock.expectLastCall();
		obj.setDiagnosticReport(tempRscStr);
		EasyMock.expectLastCall();
		obj.setDeviceState(255);
		EasyMock.expectLastCall();
		obj.setHoppingMode(-1);
		EasyMock.expectLastCall();
		obj.setPowerLevels(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();
		obj.setTelecomSigState(-1);
		EasyMock.expectLastCall();
		obj.setName("TRX1");
		EasyMock.expectLastCall().anyTimes();
		obj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();
		
		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		myObjectModelME.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to ESMA No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToESMA() {
		// ESMA mock on the EP model; every expectation here uses anyTimes, so verify passes even
		// if setObjDefaults makes none of these calls, and only calls outside the list fail.
		ESMx obj = EasyMock.createMock(ESMx.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.ESMA;
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		// Permits setName(null) as well as setName("ESMA"); a call with any other name still
		// fails.
		obj.setName(null);
		EasyMock.expectLastCall().anyTimes();
		obj.setName("ESMA");
		EasyMock.expectLastCall().anyTimes();
		obj.setVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setDeviceExistence(1);
		EasyMock.expectLastCall().anyTimes();
		obj.setMyAmbiemtTemp(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setLedColor(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setCommissState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		

		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		// Hardware unit tests from here on call the EP model.
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
		
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to EXxA No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToEXxA() {
		// EXxA mock with getDeviceExistence stubbed to 5 and no setDeviceExistence expectation, so
		// any setDeviceExistence call in this path fails the test.
		EXxx obj = EasyMock.createMock(EXxx.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.EXxA;
		obj.setName(null);
		EasyMock.expectLastCall().anyTimes();
		obj.setName("EXXX1");
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();		
		obj.setCommissState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setDeviceState(255);
		EasyMock.expectLastCall().anyTimes();
		obj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		// setLedColor is expected with 0 here, unlike ESMA, which expects the DEFAULT_VAL
		// constant.
		obj.setLedColor(0);
		EasyMock.expectLastCall().anyTimes();
		// Both this test and the next stub getDeviceExistence to 5; they differ only in whether
		// setDeviceExistence(1) is permitted.
		EasyMock.expect(obj.getDeviceExistence()).andReturn(5).anyTimes();
		
		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to EXxA No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToEXxaAndEM_DEVICE_POWERED_OFF() {
		// Same setup as the previous EXxA test with getDeviceExistence returning 5, but also
		// permits setDeviceExistence(1) any number of times.
		EXxx obj = EasyMock.createMock(EXxx.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.EXxA;
		obj.setName(null);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();		
		
		
		obj.setName("EXXX1");
		EasyMock.expectLastCall().anyTimes();
		
		obj.setCommissState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setDeviceState(255);
		EasyMock.expectLastCall().anyTimes();
		obj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setLedColor(0);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(obj.getDeviceExistence()).andReturn(5).anyTimes();
		// Allowing setDeviceExistence(1) with anyTimes means the test passes whether or not
		// setObjDefaults writes it.
		obj.setDeviceExistence(1);
		EasyMock.expectLastCall().anyTimes();
		
		// The mocks are listed in the other order here; replay and verify handle each mock
		// separately, so the order in the array does not matter.
		Object[] objArray = new Object[] {myBuilder, obj};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);
		
		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to EXxA No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToEXxaAndEM_DEVICE_POWERSAVE() {
		// Same as the previous EXxA test except getDeviceExistence returns 6 instead of 5.
		EXxx obj = EasyMock.createMock(EXxx.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.EXxA;
		obj.setName(null);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();		
		obj.setName("EXXX1");
		EasyMock.expectLastCall().anyTimes();
		obj.setCommissState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setDeviceState(255);
		EasyMock.expectLastCall().anyTimes();
		obj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setLedColor(0);
		EasyMock.expectLastCall().anyTimes();
		// The only change from the previous test: getDeviceExistence returns 6.
		EasyMock.expect(obj.getDeviceExistence()).andReturn(6).anyTimes();
		obj.setDeviceExistence(1);
		EasyMock.expectLastCall().anyTimes();
		Object[] objArray = new Object[] {myBuilder, obj};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);


		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to ERxA No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToERxA() {
		// ERxA mock; all expectations use anyTimes, so only calls outside this list can fail the
		// test.
		ERxx obj = EasyMock.createMock(ERxx.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.ERxA;
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		obj.setName(null);
		EasyMock.expectLastCall().anyTimes();
		obj.setName("ERXA1");
		EasyMock.expectLastCall().anyTimes();
		obj.setVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		// setUnitStatus takes the DEFAULT_VAL constant while setLedColor below takes a literal 0.
		obj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setDeviceState(255);
		EasyMock.expectLastCall().anyTimes();
		obj.setLedColor(0);
		EasyMock.expectLastCall().anyTimes();
		obj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setDeviceExistence(1);
		EasyMock.expectLastCall().anyTimes();

		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to TRS No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToTRS() {
		// TRS mock; the EMUIController mock created next is never replayed or verified.
		TRS obj = EasyMock.createMock(TRS.class);
		EMUIController emuicntrl = EasyMock.createMock(EMUIController.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.TRS;
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		// 0xBF is binary 10111111, so 255 & 0xBF clears bit 6 (value 64): 255 - 64 = 191, which
		// getTrsType returns.
		EasyMock.expect(obj.getTrsType()).andReturn(255 & 0xBF).anyTimes();
		// setName("FIPA") is the only name permitted; with the stubbed trsType of 191 any other
		// name fails.
		obj.setName("FIPA");
		EasyMock.expectLastCall().anyTimes();
		obj.setVersion(tempRscStr);
		EasyMock.expectLastCall();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall();
		obj.setDeviceExistence(1);
		EasyMock.expectLastCall();
		// setTrsType is expected exactly once with 255, while getTrsType returns 191.
		obj.setTrsType(255);
		EasyMock.expectLastCall();
		obj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();

		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to ECxA No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToECxA() {
		// The mock is of class ECxx but declared as HWUnit, so the expectations are recorded
		// through methods visible on HWUnit.
		HWUnit obj = EasyMock.createMock(ECxx.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.ECxA;
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		obj.setName(null);
		EasyMock.expectLastCall().anyTimes();
		obj.setName("ECXA1");
		EasyMock.expectLastCall().anyTimes();
		obj.setVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setLedColor(0);
		EasyMock.expectLastCall().anyTimes();
		// setDeviceExistence(1) and setDeviceState(255) are both optional for ECxA because of
		// anyTimes.
		obj.setDeviceExistence(1);
		EasyMock.expectLastCall().anyTimes();
		obj.setDeviceState(255);
		EasyMock.expectLastCall().anyTimes();

		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to ESEA No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToESEA() {
		// ESEA mock; besides the shared fields it permits setSwVersion with the "Unknown" string.
		ESEx obj = EasyMock.createMock(ESEx.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.ESEA;
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		obj.setName(null);
		EasyMock.expectLastCall().anyTimes();
		obj.setName("ESEA1");
		EasyMock.expectLastCall().anyTimes();
		obj.setVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setSwVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setDeviceExistence(1);
		EasyMock.expectLastCall().anyTimes();
		obj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setLedColor(0);
		EasyMock.expectLastCall().anyTimes();

		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to ANTENNA No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToANTENNA() {
		// Antenna mock; setVersion, setProductCode, setSerialNumber, setMHAType and
		// setRXGainControl are each required exactly once.
		Antenna obj = EasyMock.createMock(Antenna.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.ANTENNA;
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		obj.setName("ANT1");
		EasyMock.expectLastCall().anyTimes();
		obj.setVersion(tempRscStr);
		EasyMock.expectLastCall();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall();
		// setMHAType must receive MHAType.NONE exactly once.
		obj.setMHAType(MHAType.NONE);
		EasyMock.expectLastCall();
		obj.setRXGainControl(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall();

		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to EAC No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToEAC() {
		// Declared as HWUnit but mocked as EAC; two names are permitted, "EAC" and "FSEX", both
		// with anyTimes.
		HWUnit obj = EasyMock.createMock(EAC.class);
		UnitTypeTSC unittype =  UnitTypeTSC.EAC;
		String tempRscStr = "Unknown";
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		obj.setName("EAC");
		EasyMock.expectLastCall().anyTimes();
		// setDeviceExistence(1) is required exactly once for EAC, unlike most other units where it
		// is optional.
		obj.setDeviceExistence(1);
		EasyMock.expectLastCall();
		obj.setName("FSEX");
		EasyMock.expectLastCall().anyTimes();
		
		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to MHA No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToMHA() {
		// MHA mock; setLNANumber and setName may be called any number of times, the other setters
		// exactly once.
		MHA obj = EasyMock.createMock(MHA.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.MHA;
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		obj.setName("MHA1");
		EasyMock.expectLastCall().anyTimes();
		obj.setLNANumber(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall();
		obj.setMHAByPass(tempRscStr);
		EasyMock.expectLastCall();
		obj.setMHAPolling(tempRscStr);
		EasyMock.expectLastCall();
		obj.setSharedWithOtherBTS(tempRscStr);
		EasyMock.expectLastCall();

		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to LEOCA No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToLEOCA() {
		// LEOCA mock; all expectations use anyTimes, including setFPGACodeVersion.
		LEOCA obj = EasyMock.createMock(LEOCA.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.LEOCA;
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		obj.setName(null);
		EasyMock.expectLastCall().anyTimes();
		obj.setName("LEOCA1");
		EasyMock.expectLastCall().anyTimes();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setFPGACodeVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setDeviceExistence(1);
		EasyMock.expectLastCall().anyTimes();			
		
		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to REOCA No Exception is thrown
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToREOCA() {
		// REOCA mock with the same expectations as LEOCA apart from the name "REOCA1".
		REOCA obj = EasyMock.createMock(REOCA.class);
		String tempRscStr = "Unknown";
		UnitTypeTSC unittype =  UnitTypeTSC.REOCA;
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		obj.setName(null);
		EasyMock.expectLastCall().anyTimes();			
		obj.setName("REOCA1");
		EasyMock.expectLastCall().anyTimes();
		obj.setSerialNumber(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		EasyMock.expectLastCall().anyTimes();
		obj.setProductCode(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setFPGACodeVersion(tempRscStr);
		EasyMock.expectLastCall().anyTimes();
		obj.setDeviceExistence(1);
		EasyMock.expectLastCall().anyTimes();			

		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
	}
	
	/**
	* Method to test the functionality
	* {@link ObjectModel#setObjDefaults(BTSObject)}
	* when UnitTypeTSC is set to DEFAULT_VAL an error is logged
	*/
	public void testSetObjDefaultsForUnitTypeTscSetToDEFAULT_VAL() {
		// A plain BTSObject mock whose unit type is DEFAULT_VAL; only getters and setName(null)
		// are permitted, so no default setters may be called for it.
		BTSObject obj = EasyMock.createMock(BTSObject.class);
		UnitTypeTSC unittype =  UnitTypeTSC.DEFAULT_VAL;
		String tempRscStr = "Unknown";
		EasyMock.expect(obj.getUnitType()).andReturn(unittype).anyTimes();
		EasyMock.expect(obj.getIndex()).andReturn(1).anyTimes();
		obj.setName(null);
		EasyMock.expectLastCall().anyTimes();

		Object[] objArray = new Object[] {obj, myBuilder};
		EasyMock.replay(objArray);
		
		// Runs on the EP model; an error log entry is the only effect checked besides the absence
		// of other calls.
		myObjectModelEP.setObjDefaults(obj);

		EasyMock.verify(objArray);
		// VectorAppender.matchMessage checks that the message "Unknown Unit Type." was logged at
		// ERROR level during setObjDefaults.
		assertTrue(VectorAppender.matchMessage("Unknown Unit Type.",Level.ERROR.toString()));
	}
}
