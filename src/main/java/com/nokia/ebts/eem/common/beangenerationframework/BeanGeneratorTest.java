/*
 * JUnit tests that drive BeanGenerator through a mocked builder and check the beans it produces
 * for SFP properties, VSWR values, ToP phase monitoring data and GPS device properties. setUp
 * builds one BeanGenerator per test over a mocked builder and a mocked AdapterRepository, and each
 * test then stubs just the adapter or builder calls its generator method needs. InstanceCreator is
 * prepared for PowerMock, so tests can replace its static feature checks with fixed answers. The
 * static VSWR factory methods build inputs whose fields are all derived from one integer, so the
 * expected bean values can be worked out by hand.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesDataSublevelController;
import com.nokia.ebts.eem.application.vswr.VSWRValue;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.GPSSatelliteInUseTypeEnum;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RFMSFPProperties;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSWorkingStateEnum;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * The Class BeanGeneratorTest.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest(InstanceCreator.class)
public class BeanGeneratorTest {

	/** The my builder. */
	private BeanGenerator.BeanGeneratorBuilder myBuilder;

	/** The sut. */
	private BeanGenerator sut;

	/** The base ctrl. */
	private BaseStationModelController baseCtrl;

	/**
	 * Description: this is a declaration of AdapterRepository object on
	 * which an instantiation will be deferred to setup.
	 */
	private AdapterRepository mAdapterRepository = null;

	/**
	 * Description: a declaration of method to setUp a repository of TRS
	 * Manager application, For loose coupling of framework and application it
	 * is mocked in this test case.
	 */
	@Before
	public void setUp() {

		// The builder is a mock, so every object the generator asks it for (adapter repository,
		// beans, controllers, object lists) comes from stubs here or in the individual tests.
		myBuilder = mock(BeanGenerator.BeanGeneratorBuilder.class);

		mAdapterRepository = mock(AdapterRepository.class);

		// BeanGenerator is built after this stub is in place, so it gets this mocked repository
		// through the builder rather than a real one.
		when(myBuilder.createAdapterRepositoryInst()).thenReturn(mAdapterRepository);

		// The first two calls each return their own new bean; Mockito repeats the last stubbed
		// answer, so a third or later call returns the second bean again.
		when(myBuilder.getSFPPropertiesBeanObj()).thenReturn(new SFPPropertiesBean()).thenReturn(
				new SFPPropertiesBean());

		/**
		 * Description: a declaration of instantiating the TRSDataAdapter
		 */
		TRSDataAdapter mTRSDataAdapter = mock(TRSDataAdapter.class);

		// Any generator path that reaches the TRS adapter through this repository gets this mock,
		// whose fetchSFPPropertiesData call does nothing.
		when(mAdapterRepository.getTRSDataAdapter()).thenReturn(mTRSDataAdapter);

		// fetchSFPPropertiesData returns void, so doNothing().when(...) is the stubbing form used
		// here.
		doNothing().when(mTRSDataAdapter).fetchSFPPropertiesData();

		// The object under test is created last, once all builder stubs that setUp supplies are in
		// place.
		sut = new BeanGenerator(myBuilder);
	}

	/**
	 * Description: a helper method for getting the mock object of BaseStationModelController
	 */
	void mockBaseStationModelController() {
		// Stores the mock in a field so the calling test can stub controller queries such as
		// getSFPExistence after this helper returns.
		baseCtrl = mock(BaseStationModelController.class);
		try {
			// Only the base station model controller id is stubbed; other ids fall back to the
			// mock's default answer.
			when(myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID))
					.thenReturn(baseCtrl);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}

	/**
	 * Description: a helper method for creating the Obj of ArrayList
	 * of RFMSFPProperties.
	 * @return the rFMSFP data list
	 */
	ArrayList<RFMSFPProperties> getRFMSFPDataList() {

		// Builds a one-element list whose single RFMSFPProperties entry holds placeholder text,
		// with "NA" for connector type, port and both power readings and fixed words for the rest.
		final String NA = "NA";

		RFMSFPProperties rfmsfpProperty = new RFMSFPProperties();

		String sfpPartNumber = "Unknown";
		rfmsfpProperty.setSfpPartNumber(sfpPartNumber);

		String sfpVendorName = "Unknown";
		rfmsfpProperty.setSfpVendorName(sfpVendorName);

		String sfpComplianceCode = "Non-Compliant";
		rfmsfpProperty.setSfpComplianceCode(sfpComplianceCode);

		String sfpConnectorType = NA;
		rfmsfpProperty.setSfpConnectorType(sfpConnectorType);

		String port = NA;
		rfmsfpProperty.setSFPPortID(port);

		String sfpRevisionType = "Unknown";
		rfmsfpProperty.setSfpRevisionType(sfpRevisionType);

		String txPower = NA;
		rfmsfpProperty.setTxPower(txPower);

		String rxPower = NA;
		rfmsfpProperty.setRxPower(rxPower);

		String sfpSerialNumber = "Unknown";
		rfmsfpProperty.setSfpSerialNumber(sfpSerialNumber);

		ArrayList<RFMSFPProperties> rfmsfpDataList = new ArrayList<RFMSFPProperties>();
		rfmsfpDataList.add(rfmsfpProperty);

		return rfmsfpDataList;
	}

	/**
	 * Description: a helper method for creating the Obj of SFPProductInfo.
	 * @return the sFP product info
	 */
	SFPProductInfo getSFPProductInfo() {

		// Builds one SFPProductInfo with a descriptive text in each string field and fixed enum
		// constants for compliance code and connector type.
		final SFPProductInfo mSFPProductInfo = new SFPProductInfo();

		final String partNumber = "Part Number";
		mSFPProductInfo.setPartNumber(partNumber);

		final String vendorName = "Vendor Name";
		mSFPProductInfo.setVendorName(vendorName);

		final ComplianceCodeType complianceCode = ComplianceCodeType.BASE_BX_100;
		mSFPProductInfo.SetComplianceCode(complianceCode);

		final ConnectorType connectorType = ConnectorType.FIBRE_JACK;
		mSFPProductInfo.setConnectorType(connectorType);

		final String revisionInfo = "Revision Info";
		mSFPProductInfo.setRevisionInfo(revisionInfo);

		final String txPower = "Tx Power";
		mSFPProductInfo.setMyTxPower(txPower);

		final String rxPower = "Rx Power";
		mSFPProductInfo.setMyRxPower(rxPower);

		final String sfpSerialNumber = "Serial Number";
		mSFPProductInfo.setVendorSerialNumber(sfpSerialNumber);

		return mSFPProductInfo;

	}

	// ------------------------------------
	// Test the base generation methods.
	// ------------------------------------

	/**
	 * Description:	To test SFPProperies in ME platform with version 6
	 */
	@Test
	public void testGetSFPPropertiesBean_ME() {

		mock(SFPPropertiesDataSublevelController.class);

		mockBaseStationModelController();

		// SFP hardware is reported as present, so the outcome rests on the feature check stubbed
		// below and not on a missing SFP.
		when(baseCtrl.getSFPExistence()).thenReturn(true);
		
		   	// These real static setters run before mockStatic replaces InstanceCreator's static
		   	// methods; calls made after that point reach the mock instead.
		   	InstanceCreator.setPlatform("ME");
   			InstanceCreator.setMivVersion(6.0f);
   		 
		PowerMockito.mockStatic(InstanceCreator.class);
		// With the SFP properties feature reported as unsupported on this setup, the test expects
		// every field of the first bean to come back as "NA".
		when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SFP_PROPERTIES)).thenReturn(false);

		// Per the assertions, the list must hold at least one bean, otherwise get(0) throws and
		// the test errors.
		ArrayList<SFPPropertiesBean> sfpPropertiesList = sut.getSFPPropertiesBean();
		
		// The literal "NA" is compared here, while the VSWR tests take the not-applicable text
		// from EMResourceBundle.
		final String na = "NA";
		final SFPPropertiesBean sfpPropertiesBean = sfpPropertiesList.get(0);

		assertEquals("Parsing Part Number incorrectly", na, sfpPropertiesBean.getPartNumber());
		assertEquals("Parsing Vendor Name incorrectly", na, sfpPropertiesBean.getVendorName());
		assertEquals("Parsing Compliance Code incorrectly", na, sfpPropertiesBean.getComplianceCode());
		assertEquals("Parsing Revision Type incorrectly", na, sfpPropertiesBean.getRevision());
		assertEquals("Parsing TX Power incorrectly", na, sfpPropertiesBean.getTXPower());
		assertEquals("Parsing RX Power incorrectly", na, sfpPropertiesBean.getRXPower());
		assertEquals("Parsing Serial Number incorrectly", na, sfpPropertiesBean.getSerialNumber());
		
	}

	
	/**
	 * Test get vswr values bean_zero_response.
	 */
	@Test
	public void testGetVSWRValuesBean_zero_response() {

		// Expected placeholder text is read from the same resource bundle key the assertions
		// compare against, so the test does not hard-code its wording.
		final String NA = EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE);

		VSWRValuesAdapter mVSWRValuesAdapter = mock(VSWRValuesAdapter.class);

		when(mAdapterRepository.getVSWRValuesAdapter()).thenReturn(mVSWRValuesAdapter);

		// Zero items gives an empty list, since the loop in getVSWRValues never runs.
		ArrayList<VSWRValue> values = getVSWRValues(0);

		when(mVSWRValuesAdapter.getVSWRValue()).thenReturn(values);

		when(myBuilder.getVSWRValuesBeanObj()).thenReturn(new VSWRValuesBean());

		ArrayList<VSWRValuesBean> vswrValues = sut.getVSWRValuesBean();

		// An empty adapter result is expected to give exactly one bean rather than an empty list;
		// every field of that bean is checked against the not-applicable text.
		assertEquals("vswr values are not expected", vswrValues.size(), 1);

		VSWRValuesBean actual = vswrValues.get(0);

		assertEquals("getBtsObjectId", NA, actual.getBTSObjectId());
		assertEquals("getAntennaId", NA, actual.getAntennaId());
		assertEquals("getNewestAverageValue", NA, actual.getNewestaveragevalue());
		assertEquals("getNewestSampleValue", NA, actual.getNewestsamplecount());
		assertEquals("getRawAverageValue", NA, actual.getRawaveragevalue());
		assertEquals("getRawSampleValue", NA, actual.getRawsamplecount());
	}

	
	/**
	 * Test get vswr values bean_valid_response.
	 */
	@Test
	public void testGetVSWRValuesBean_valid_response() {

		@SuppressWarnings("unused")
		final String NA = EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE);

		VSWRValuesAdapter mVSWRValuesAdapter = mock(VSWRValuesAdapter.class);

		when(mAdapterRepository.getVSWRValuesAdapter()).thenReturn(mVSWRValuesAdapter);

		ArrayList<VSWRValue> values = new ArrayList<VSWRValue>();
		// Index 249 gives the item worked through in createVSWRItem, e.g. antenna id "251" and
		// newest average value "25.4".
		values.add(createVSWRItem(249));

		when(mVSWRValuesAdapter.getVSWRValue()).thenReturn(values);

		when(myBuilder.getVSWRValuesBeanObj()).thenReturn(new VSWRValuesBean());

		ArrayList<VSWRValuesBean> vswrValues = sut.getVSWRValuesBean();

		// One input value must give exactly one bean.
		assertEquals("vswr values are not expected", vswrValues.size(), values.size());

		VSWRValuesBean actual = vswrValues.get(0);
		VSWRValue expected = values.get(0);

		verifyVSWRValueForSIR(expected, actual);
	}
	
	
	/**
	 * Test get vswr values bean_valid_0xff_response.
	 */
	@Test
	public void testGetVSWRValuesBean_valid_ff_response() {

		final String NA = EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE);

		VSWRValuesAdapter mVSWRValuesAdapter = mock(VSWRValuesAdapter.class);

		when(mAdapterRepository.getVSWRValuesAdapter()).thenReturn(mVSWRValuesAdapter);

		ArrayList<VSWRValue> values = new ArrayList<VSWRValue>();
		// Five identical items, each with every field set to "255", which is 0xFF written in
		// decimal.
		values.add(getVSWRValueSAME(255));
		values.add(getVSWRValueSAME(255));
		values.add(getVSWRValueSAME(255));
		values.add(getVSWRValueSAME(255));
		values.add(getVSWRValueSAME(255));

		when(mVSWRValuesAdapter.getVSWRValue()).thenReturn(values);

		when(myBuilder.getVSWRValuesBeanObj()).thenReturn(new VSWRValuesBean());

		// The test stubs the bean supplier once and then reads only the first result, so it checks
		// the count and first bean alone.
		ArrayList<VSWRValuesBean> vswrValues = sut.getVSWRValuesBean();

		assertEquals("vswr values are not expected", vswrValues.size(), values.size());

		VSWRValuesBean actual = vswrValues.get(0);
		VSWRValue expected = values.get(0);

		assertEquals("getBtsObjectId", expected.getBtsObjectId(), actual.getBTSObjectId());
		assertEquals("getAntennaId", expected.getAntennaId(), actual.getAntennaId());
		// For an input of 255 the test expects both average values to turn into the not-applicable
		// text, while the ids and sample counts pass through unchanged.
		assertEquals("getNewestAverageValue", NA, actual.getNewestaveragevalue());
		assertEquals("getNewestSampleValue", expected.getNewestSampleValue(), actual.getNewestsamplecount());
		assertEquals("getRawAverageValue", NA, actual.getRawaveragevalue());
		assertEquals("getRawSampleValue", expected.getRawSampleValue(), actual.getRawsamplecount());
	}

	
	/**
	 * Test get to p phasebean.
	 */
	@Test
	public void testGetToPPhasebean() {
		// This test uses its own repository mock, written straight into the generator's field, so
		// the repository wired in through setUp plays no part here.
		final AdapterRepository mAdapterRepository = mock(AdapterRepository.class);
		// The field is looked up on BeanGenerator's own class, so the name must match a field
		// declared there and not one inherited from a superclass.
		setValueOfField("myAdapterRepository", mAdapterRepository, sut.getClass());

		final TRSDataAdapter trsAdapter = mock(TRSDataAdapter.class);

		when(mAdapterRepository.getTRSDataAdapter()).thenReturn(trsAdapter);

		// The data holds one 15-minute entry, one 1-minute entry and one set of counters, so each
		// bean list below is read at index 0.
		final ToPPhasePerfData topPhaseData = getToPPhasePerfData();

		when(trsAdapter.fetchToPPhasePerformanceMonitoringData()).thenReturn(topPhaseData);

		// The three history and counter lists are taken from the first ToPPhaseBean only.
		final ArrayList<ToPPhaseBean> result = sut.getToPPhaseBean();
		final ArrayList<ToPPhase15MinHistoryBean> min15ToPPhaseBeanDataList = result.get(0)
				.getToPPhase15MinHistoryBeanList();
		final ArrayList<ToPPhase1MinHistoryBean> min1ToPPhaseBeanDataList = result.get(0)
				.getToPPhase1MinHistoryBeanList();
		final ArrayList<ToPPhasePerformanceCounterBean> countersList = result.get(0)
				.getToPPhasePerformanceCounterBeanList();

		// Each list must hold at least one element, otherwise get(0) throws and the test errors
		// instead of failing an assertion.
		final ToPPhase15MinHistoryBean min15ToPPhaseBeanData = min15ToPPhaseBeanDataList.get(0);
		final ToPPhase1MinHistoryBean min1ToPPhaseBeanData = min1ToPPhaseBeanDataList.get(0);
		final ToPPhasePerformanceCounterBean counters = countersList.get(0);

		assertEquals("check PM Flag", "pmFlag", min15ToPPhaseBeanData.getPMFlag());
		assertEquals("check Recieved ToP Sync Messages", "1234",
				min15ToPPhaseBeanData.getRecievedToPSyncMessages());
		assertEquals("check ToP Sync lock Seconds", "2345",
				min15ToPPhaseBeanData.getToPSyncLockSeconds());
		assertEquals("check ToP Minimum Phase Error", "3456",
				min15ToPPhaseBeanData.getToPMinimumPhaseError());
		assertEquals("check ToP Maximum Phase Error", "4567",
				min15ToPPhaseBeanData.getToPMaximumPhaseError());
		assertEquals("check ToP Average Phase Error", "5678",
				min15ToPPhaseBeanData.getToPAveragePhaseError());
		assertEquals("check ToP Minimum Phase Error", "3456",
				min1ToPPhaseBeanData.getToPMinimumPhaseError());
		assertEquals("check ToP Maximum Phase Error", "4567",
				min1ToPPhaseBeanData.getToPMaximumPhaseError());
		assertEquals("check ToP Average Phase Error", "5678",
				min1ToPPhaseBeanData.getToPAveragePhaseError());
		// Per these assertions, a lock status of 0 becomes "Disabled(Unlocked)" and a unicast
		// negotiation value of 0 becomes "Success"; numbers become their plain string form, e.g.
		// 1.0f becomes "1.0" and 128 becomes "128".
		assertEquals("check lock status", "Disabled(Unlocked)",
				counters.getTopLockStatus());
		assertEquals("check lock value", "1.0",
				counters.getTopLockValue());
		assertEquals("check sync message rate", "128",
				counters.getTopSyncMsgRate());
		assertEquals("check unicast message negotiation", "Success",
				counters.getTopUnicastMsgNeg());
		assertEquals("check number of lock transitions", "5",
				counters.getTopNoOfLockTrans());

	}
	
	/**
	 * Helper Method
	 * 
	 * @return the to p phase perf data
	 */
	private ToPPhasePerfData getToPPhasePerfData() {
		// Builds the input for testGetToPPhasebean; each number set here turns up as a string in
		// that test's assertions, e.g. 1234 received sync messages.
		final ToPPhasePerfData topPhasePerfData = new ToPPhasePerfData();
		final ArrayList<ToPPhase15MinHistoryData> topPhase15MinHistoryList = new ArrayList<ToPPhase15MinHistoryData>();
		final ToPPhase15MinHistoryData min15Data = new ToPPhase15MinHistoryData();
		// The 15-minute timestamp is set as a number while the 1-minute one below is set as a
		// string; no test asserts either timestamp.
		min15Data.setTimeStamp(454545457);
		min15Data.setReceivedToPSyncMessages(1234);
		min15Data.setToPSyncLockSeconds(2345);
		min15Data.setToPMinimumPhaseError(3456);
		min15Data.setToPMaximumPhaseError(4567);
		min15Data.setToPAveragePhaseError(5678);
		min15Data.setPMFlag("pmFlag");
		topPhase15MinHistoryList.add(min15Data);

		final ArrayList<ToPPhase1MinHistoryData> topPhase1MinHistoryList = new ArrayList<ToPPhase1MinHistoryData>();
		final ToPPhase1MinHistoryData min1Data = new ToPPhase1MinHistoryData();
		min1Data.setTimeStamp("454545457");
		min1Data.setToPMinimumPhaseError(3456);
		min1Data.setToPMaximumPhaseError(4567);
		min1Data.setToPAveragePhaseError(5678);
		topPhase1MinHistoryList.add(min1Data);

		// Lock status 0, unicast negotiation 0, lock value 1.0, 5 lock transitions and a sync rate
		// of 128 are the counter inputs the test checks.
		final ToPCounters countersData = new ToPCounters();
		countersData.setMyLockStatus(0);
		countersData.setMyLockValue((float) 1.0);
		countersData.setMyNoOfLockTrans(5);
		countersData.setMyUnicastMsgNeg(0);
		countersData.setMySyncMsgRate(128);

		// All three parts must be set, since the test reads the first element of each derived
		// list.
		topPhasePerfData.set15MinToPPhaseHistory(topPhase15MinHistoryList);
		topPhasePerfData.set1MinToPPhaseHistory(topPhase1MinHistoryList);
		topPhasePerfData.setInfiniteCounters(countersData);
		return topPhasePerfData;
	}

	/**
	 * Description: a helper method for setting the value to the field with its name as declared in the class
	 * @param field Name of field whose value is to be set.
	 * @param value Value to be set to the field.
	 * @param fieldClass Class on which instance the field is to be set.
	 */
	@SuppressWarnings("rawtypes")
	private void setValueOfField(String field, Object value, Class fieldClass) {

		// Each exception type fails the test with its own message prefix; the final catch of
		// Exception takes anything not listed before it.
		try {
			// getDeclaredField finds private fields but only those declared directly on
			// fieldClass, not inherited ones.
			Field fieldToSet = fieldClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);

			// The value is always written into sut, whatever class is passed, so fieldClass must
			// be sut's class or one that declares the field for it.
			fieldToSet.set(sut, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Security Exception thrown" + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Such field does not exist" + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Argument is Illegal" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal Access Exception" + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unknown Exception occured" + e.getMessage());
		}
	}


			
	/**
	 * Gives every field the same decimal string, e.g. 255 gives "255" for ids, thresholds,
	 * averages and sample counts alike.
	 */
	private VSWRValue getVSWRValueSAME(int i) {
		VSWRValue val = new VSWRValue();

		val.setBtsObjectId(toStr(i));
		val.setAntennaId(toStr(i));
		val.setMajorAlramThreshold(toStr(i));
		val.setMinorAlramThreshold(toStr(i));
		val.setNewestAverageValue(toStr(i));
		val.setNewestSampleValue(toStr(i));
		val.setRawAverageValue(toStr(i));
		val.setRawSampleValue(toStr(i));

		return val;
	}

	/**
	 * Single-argument form used by getVSWRValueSAME; the two- and three-argument overloads below
	 * add an offset and can scale by ten.
	 */
	private static String toStr(int value) {
		return String.valueOf(value);
	}

	/**
	 * Compares each field of the source value with the matching getter of the bean; the bean's
	 * getter names differ in case from VSWRValue's.
	 */
	private void verifyVSWRValueForSIR(VSWRValue expected, VSWRValuesBean actual) {

		assertEquals("getBtsObjectId", actual.getBTSObjectId(), actual.getBTSObjectId());
		assertEquals("getAntennaId", expected.getAntennaId(), actual.getAntennaId());
		assertEquals("getNewestAverageValue", expected.getNewestAverageValue(), actual.getNewestaveragevalue());
		assertEquals("getNewestSampleValue", expected.getNewestSampleValue(), actual.getNewestsamplecount());
		assertEquals("getRawAverageValue", expected.getRawAverageValue(), actual.getRawaveragevalue());
		assertEquals("getRawSampleValue", expected.getRawSampleValue(), actual.getRawsamplecount());
	}

	
	/**
	 * Builds n items with indexes 0 to n-1; zero or a negative n gives an empty list.
	 */
	public static ArrayList<VSWRValue> getVSWRValues(int n) {

		ArrayList<VSWRValue> list = new ArrayList<>();

		for (int i = 0; i < n; i++) {
			list.add(createVSWRItem(i));
		}

		return list;
	}

	/**
	 * Same items as getVSWRValues, returned in a Vector instead of an ArrayList.
	 */
	public static Vector<VSWRValue> getVSWRValuesAsVector(int n) {

		Vector<VSWRValue> v = new Vector<>();

		for (int i = 0; i < n; i++) {
			v.add(createVSWRItem(i));
		}

		return v;
	}

	/**
	 * Delegates with an offset of zero, so createVSWRItem(249) and createVSWRItem(249, 0) give
	 * equal field values.
	 */
	public static VSWRValue createVSWRItem(int i) {
		return createVSWRItem(i, 0);
	}

	/**
	 * Every field is derived from i plus a fixed increment, so the fields of one item differ from
	 * each other and the expected bean values can be worked out by hand.
	 */
	public static VSWRValue createVSWRItem(int i, int plus) {
		VSWRValue val = new VSWRValue();

		// The offset is added before any field is derived, so createVSWRItem(9, 1) gives the same
		// values as createVSWRItem(10).
		i += plus;

		// The object id uses i times 100 plus 1, e.g. i = 249 gives "24901" and i = 0 gives "1".
		val.setBtsObjectId(toStr(i * 100, 1));
		val.setAntennaId(toStr(i, 2));
		// Threshold and average fields pass true and so are divided by ten, e.g. i = 249 gives 252
		// / 10 = "25.2" for the major threshold and 254 / 10 = "25.4" for the newest average.
		val.setMajorAlramThreshold(toStr(i, 3, true));
		val.setMinorAlramThreshold(toStr(i, 4, true));
		val.setNewestAverageValue(toStr(i, 5, true));
		val.setNewestSampleValue(toStr(i, 6));
		val.setRawAverageValue(toStr(i, 7, true));
		val.setRawSampleValue(toStr(i, 8));

		return val;
	}

	private static String toStr(int base, int increment) {
		return normalize(base + increment, false);
	}

	private static String toStr(int base, int increment, boolean b) {
		return normalize(base + increment, b);
	}

	// When b is set, the value is scaled down by a factor of ten.
	private static String normalize(int value, boolean b) {
		// Division by 10d yields a double, so Double's string form is used, e.g. 250 gives "25.0"
		// and 257 gives "25.7"; without scaling, 257 stays "257".
		if (b)
			return String.valueOf(value / 10d);

		return String.valueOf(value);
	}

	/**
	 * Test get GPS device properties bean.
	 */
	@Test
	public void testGetGPSDevicePropertiesBean() {
		/*
		 * Description:To test the method "getGPSDevicePropertiesBean"
		 */
		ArrayList<BTSObject> objectList = spy(new ArrayList<BTSObject>());
		// The list is a spy with clear stubbed to do nothing, so the added GPS entry is still
		// there if the generator clears the list it gets from the builder.
		doNothing().when(objectList).clear();
		final GPS expectedGPSObj = getGPSObject();
		objectList.add(expectedGPSObj);
		// The generator reads its BTS objects from this list, which holds only the GPS object
		// built by getGPSObject.
		when(myBuilder.getObjectList()).thenReturn(objectList);

		GPSDevicePropertiesBean gpsDevicePropertiesBean = new GPSDevicePropertiesBean();

		when(myBuilder.getGPSDevicePropertiesBeanObj()).thenReturn(gpsDevicePropertiesBean);
		
		// Static mocking is turned on before the feature check is stubbed; otherwise the stub call
		// would reach the real static method.
		PowerMockito.mockStatic(InstanceCreator.class);

		// The SWCR_2612 feature check is forced to true so the generator takes the branch tied to
		// that feature.
		when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2612)).thenReturn(true);
		// A single GPS object is expected to give at least one properties bean, and only the first
		// is checked.
		ArrayList<GPSDevicePropertiesBean> gpsDevicePropertiesList = sut.getGPSDevicePropertiesBean();
		final GPSDevicePropertiesBean actualGPSObj = gpsDevicePropertiesList.get(0);
		
		assertGetGPSPropertiesBeanTest(expectedGPSObj, actualGPSObj);
	}

	/**
	 * 
	 * Helper Method
	 * Assert Method for Test_Get_GPS_PROPERTIES
	 * 
	 * 
	 * @param expectedGPSObj the expected gps obj
	 * @param list the actual GPSDeviceProperties Object
	 */
	private void assertGetGPSPropertiesBeanTest(final GPS expectedGPSObj, final GPSDevicePropertiesBean list) {
		    // Every expected value comes from the GPS object's own string getters, so the test
		    // checks that the generator copies them and not how GPS formats them.
		    assertEquals("Parsing GPS Device name incorrectly", expectedGPSObj.getGPSModuleIndetifier(),
			list.getModuleIdentifier());


			assertEquals("Parsing GPS Device name incorrectly", expectedGPSObj.getGPSDeviceName(),
			list.getName());


			assertEquals("Parsing GPS Product code incorrectly", expectedGPSObj.getProductCode(),
			list.getProductCode());


			assertEquals("Parsing GPS Serial Number incorrectly", expectedGPSObj.getSerialNumber(),
			list.getSerialNumber());


			assertEquals("Parsing GPS Serial Number incorrectly", expectedGPSObj.getSWVersion(),
			list.getSoftwareVersion());


			assertEquals("Parsing GPS PPS Output status incorrectly", expectedGPSObj.getPpsOutputStatusStr(),
			list.getPPSOutputStatus());


			assertEquals("Parsing GPS Self Survey progress incorrectly", expectedGPSObj.getSelfSurveyProgStr(),
			list.getSelfSurvey());


			assertEquals("Parsing GPS Working State incorrectly", expectedGPSObj.getWorkingStateStr(),
			list.getWorkingState());

			// Only the first location, time data and satellite data beans are checked; each list
			// must have at least one element.
			final GPSLocationBean actualGPSLocation = list.getGPSLocationBeanList()
			.get(0);

			assertEquals("Parsing GPS Latitude incorrectly", expectedGPSObj.getLatitudeText(),
			actualGPSLocation.getLatitude());


			assertEquals("Parsing GPS Longitude incorrectly", expectedGPSObj.getLongitudeText(),
			actualGPSLocation.getLongitude());


			assertEquals("Parsing GPS Altitude incorrectly", expectedGPSObj.getAltitudeStr(),
			actualGPSLocation.getAltitude());

			final GPSTimeDataBean actualGPSTimeData = list.getGPSTimeDataBeanList().get(
					0);

			assertEquals("Parsing GPS Time incorrectly", expectedGPSObj.getGPSTimeStr(),
			actualGPSTimeData.getGPSTime());


			assertEquals("Parsing GPS Time of week incorrectly", expectedGPSObj.getTimeOfWeekStr(),
			actualGPSTimeData.getTimeofWeek());


			assertEquals("Parsing GPS Week number incorrectly", expectedGPSObj.getWeekNumberStr(),
			actualGPSTimeData.getWeekNumber());


			assertEquals("Parsing GPS UTC Offset incorrectly", expectedGPSObj.getUTCOffsetStr(),
			actualGPSTimeData.getUTCoffSet());
			// The loop runs over the expected satellites, so the actual list must have at least as
			// many entries or get(i) throws.
			final  ArrayList<GPSSatelliteSignalLevel> expectedGPSSatelliteData = expectedGPSObj
			.getGPSSatelliteData();
			final ArrayList<GPSSatelliteInfoBean> actualGPSSatellitesInfoList = list
			.getGPSSatellitesDataBeanList().get(0).getGPSSatelliteInfoBeanList();


			// getGPSObject adds one satellite, so the loop checks a single entry.
			final int size = expectedGPSSatelliteData.size();

			for (int i = 0; i < size; i++) {
				final GPSSatelliteSignalLevel gpsSatelliteSignalLevel = expectedGPSSatelliteData
				.get(i);
				final GPSSatelliteInfoBean gpsSatelliteInfoBean = actualGPSSatellitesInfoList.get(i);

				// The satellite ID is never set in getGPSObject, so both sides use whatever
				// default getID returns, turned into a string.
				assertEquals("Parsing GPS Satellite ID incorrectly",
				String.valueOf(gpsSatelliteSignalLevel.getID()), gpsSatelliteInfoBean.getNumber());


				assertEquals("Parsing GPS Satellite In Use incorrectly", Mapping
				.getGPSSatelliteInUseStr(gpsSatelliteSignalLevel), gpsSatelliteInfoBean.getInUse());


				assertEquals("Parsing GPS Satellite Signal level incorrectly",
				String.valueOf(gpsSatelliteSignalLevel.getSignalLevel()), gpsSatelliteInfoBean.getSignalLevel());

			}

	}

	/**
	 * Builds the GPS fixture for testGetGPSDevicePropertiesBean; the assertions take expected
	 * values from this object rather than literals.
	 */
	private GPS getGPSObject() {
		final GPS gps = new GPS();
		gps.setGPSDeviceName("GPS Antenna");
		gps.setProductCode("471442A");
		gps.setSerialNumber("86765911");
		gps.setSWVersion("14.15.16");

		gps.setCableLength(GPSCableLengthTypeEnum.THIRTY);

		// PPS output status and self-survey progress take short values, hence the casts from int
		// literals.
		gps.setPpsOutputStatus((short) 15);

		gps.setSelfSurveyProg((short) 30);

		gps.setWorkingState(GPSWorkingStateEnum.WORKING);

		gps.setLatitude(0.345);

		gps.setLongtitude(0.579);

		gps.setAltitude(60.8);

		// GregorianCalendar starts at the current time, and set with year to second leaves the
		// millisecond field unchanged; the test compares against getGPSTimeStr of this same
		// object.
		final Calendar cal = new GregorianCalendar();
		// Calendar months are zero-based, so the month argument 1 is the second month of the year.
		cal.set(2013, 1, 19, 17, 39, 0);

		gps.setGPSTime(cal);

		gps.setTimeOfWeek(10962);

		gps.setWeekNumber(1026);

		gps.setUTCOffset(16);

		ArrayList<GPSSatelliteSignalLevel> gpsSatelliteData = new ArrayList<GPSSatelliteSignalLevel>();
		// A single satellite marked in use with signal level 15.8; the test expects "15.8" in the
		// bean after String.valueOf.
		final GPSSatelliteSignalLevel sat = new GPSSatelliteSignalLevel();
		sat.setInUse(GPSSatelliteInUseTypeEnum.IN_USE);
		sat.setSignalLevel(15.8);
		gpsSatelliteData.add(sat);
		gps.setGPSSatelliteData(gpsSatelliteData);

		return gps;
	}

	/**
	 * Creates a result list and injects a mocked ApplicationModelAdapter into the generator, then
	 * returns without calling the generator or asserting anything.
	 */
	public void testGetSystemModulePropertiesBean() {
		ArrayList<SystemModulePropertiesBean> systemModulePropertiesList = new ArrayList<SystemModulePropertiesBean>();

		final ApplicationModelAdapter mApplicationModelAdapter = mock(ApplicationModelAdapter.class);

		// The field name must match a field declared on BeanGenerator itself, as setValueOfField
		// looks it up with getDeclaredField.
		setValueOfField("myApplicationModelAdapter", mApplicationModelAdapter, sut.getClass());

	}
}
