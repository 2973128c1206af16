/*
 * Tests the internal methods of BSCAbisAllocationData by reaching them through ReflectionHelper
 * and by writing its private fields directly, with EasyMock class-extension mocks standing in for
 * the builder, the traffic associations and the SCF model objects. Each test first calls
 * createBSCAbisMappingData, which records just enough expectations for the constructor to run and
 * then resets every mock. The test then records its own expectations on myBuilder and
 * myTrafficAsso, replays them, seeds fields such as myBundleList or myBSCRefList with
 * setValueOfField, invokes one method and verifies the mocks. getBundleList and
 * getAbisTerminationMO supply fixed bundle and reference-timeslot data, and their trx-to-interface
 * pairs decide most expected results.
 */
package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.util.AbisMappingIE;
import com.nokia.ebts.eem.transmission.util.BundleIdType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * This class is a test class for BSCAbisAllocationData.java
 */
public class BSCAbisAllocationDataTest extends  EMTest {
	 
	/**
	 * Refers to a mock instance of BSCAbisAllocationDataBuilder
	 */
	private BSCAbisAllocationData.BSCAbisAllocationDataBuilder myBuilder = null;
	
	/**
	 * Refers to a mock instance of TrafficAssociation
	 */
	private TrafficAssociations myTrafficAsso;
	
	/**
	 * Refers to an instance of BSCAbisAllocationData
	 */
	private BSCAbisAllocationData myBSCAbisAllocationData = null;
	
	/**
	 * Refers to a mock instance of AbisMappingIE
	 */
	private AbisMappingIE myAbisMappingIE = null;
	
	/*
	 * (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {		
		// Fresh mocks are made before every test, so expectations recorded or used up by one test
		// never carry into the next; myBuilder must exist before createBSCAbisMappingData records
		// on it.
		myBuilder = EasyMock.createMock(BSCAbisAllocationData.BSCAbisAllocationDataBuilder.class);
		myTrafficAsso = EasyMock.createMock(TrafficAssociations.class);
		// The getAbisMappingIE tests only hand this mock out as the builder's return value; no
		// expectations are recorded on it.
		myAbisMappingIE = EasyMock.createMock(AbisMappingIE.class);
	}

	/*
	 * (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		// Only the builder and traffic mocks are cleared here; the next setUp and
		// createBSCAbisMappingData replace every field anyway.
		myBuilder = null;
		myTrafficAsso = null;
	}
	
	/**
	 * This method is used to test the scenario when passed trxID is null
	 */
	public void testGetReferenceInterfaceIDSignalIDNull() {
		// With a null trx ID and a complete termination MO from getAbisTerminationMO,
		// getReferenceInterfaceID must return null rather than throw.
		SignalTrxIDType trxID = null;
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		InterfaceIDType retVal;
		createBSCAbisMappingData();
		Method m = null;
		try {
			// The method is reached by reflection, looked up by name and by exact parameter types
			// (SignalTrxIDType, AbisTerminationmo) on the runtime class; renaming it or changing
			// its signature turns each of these tests into a NoSuchMethodException failure.
			m = ReflectionHelper.getMethod("getReferenceInterfaceID", new Class[] { SignalTrxIDType.class, AbisTerminationmo.class }, myBSCAbisAllocationData.getClass());
			// Arguments go in an Object array in parameter order; a null element passes null for
			// that parameter.
			retVal = (InterfaceIDType)ReflectionHelper.invokeMethod(m, new Object[] { trxID, abisTermMo }, myBSCAbisAllocationData);
			assertTrue(" Expected value is null ", retVal == null);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * This method is used to test the scenario when abis term mo is null
	 */
	public void testGetReferenceInterfaceIDAbisTermMOCheckNull() {
		// EIGHT is a trx that does match the reference list of getAbisTerminationMO, so a null
		// result here can come only from the missing termination MO.
		SignalTrxIDType trxID = SignalTrxIDType.EIGHT;
		InterfaceIDType retVal;
		createBSCAbisMappingData();
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("getReferenceInterfaceID", new Class[] { SignalTrxIDType.class, AbisTerminationmo.class }, myBSCAbisAllocationData.getClass());
			// The termination MO is passed as null in the argument array; reflection accepts null
			// for an object-typed parameter.
			retVal = (InterfaceIDType)ReflectionHelper.invokeMethod(m, new Object[] { trxID, null }, myBSCAbisAllocationData);
			assertTrue(" Expected value is null ", retVal == null);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
	}
	
	/**
	 * This method is used to test the scenario when trxID is of OMUSIG
	 */
	public void testGetReferenceInterfaceIDOMUSIGSignalId() {
		// ZERO is the trx these tests treat as the OMUSIG signal: for it the expected interface is
		// the termination MO's own OMUSIG interface, IF_1 from getAbisTerminationMO, not an entry
		// of its reference list.
		SignalTrxIDType trxID = SignalTrxIDType.ZERO;
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		InterfaceIDType retVal;
		createBSCAbisMappingData();
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("getReferenceInterfaceID", new Class[] { SignalTrxIDType.class, AbisTerminationmo.class }, myBSCAbisAllocationData.getClass());
			retVal = (InterfaceIDType)ReflectionHelper.invokeMethod(m, new Object[] { trxID, abisTermMo }, myBSCAbisAllocationData);
			// The expected value is read from the MO rather than written as IF_1, so the test
			// follows any change to getAbisTerminationMO; == is enough because the values are enum
			// constants.
			assertTrue(" Expected value is Interface 1 ", retVal == abisTermMo.getMyOmusigInterface());
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * This method is used to test the scenario when trxID is present in AbisTermMo
	 */
	public void testGetReferenceInterfaceIDRefSignalId() {
		// Worked case: getAbisTerminationMO pairs EIGHT with IF_5 in its third reference item, so
		// the lookup of EIGHT must return IF_5. By the same pairing ONE maps to IF_2, which
		// testCreateBundleRefSigMapNullRefList relies on.
		SignalTrxIDType trxID = SignalTrxIDType.EIGHT;
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		InterfaceIDType retVal;
		createBSCAbisMappingData();
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("getReferenceInterfaceID", new Class[] { SignalTrxIDType.class, AbisTerminationmo.class }, myBSCAbisAllocationData.getClass());
			retVal = (InterfaceIDType)ReflectionHelper.invokeMethod(m, new Object[] { trxID, abisTermMo }, myBSCAbisAllocationData);
			assertTrue(" Expected value is Interface 5 ", retVal == InterfaceIDType.IF_5);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * This method is used to test the scenario when the reference timeslot list of AbisTermMo is null
	 */
	public void testGetReferenceInterfaceIDRefSignalListNull() {
		// Same trx EIGHT as the previous test, but the reference list is set to null before the
		// call, so IF_5 can no longer be found and the method must return null without failing on
		// the null list.
		SignalTrxIDType trxID = SignalTrxIDType.EIGHT;
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		InterfaceIDType retVal;
		// getAbisTerminationMO builds a new MO on each call, so nulling its list affects only this
		// test.
		abisTermMo.setMyReferenceTimeslotsList(null);
		createBSCAbisMappingData();
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("getReferenceInterfaceID", new Class[] { SignalTrxIDType.class, AbisTerminationmo.class }, myBSCAbisAllocationData.getClass());
			retVal = (InterfaceIDType)ReflectionHelper.invokeMethod(m, new Object[] { trxID, abisTermMo }, myBSCAbisAllocationData);
			assertTrue(" Expected value is null, since reference timeslot list is null ", retVal == null);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * This method is used to test the scenario when trxID not present in Abis Mapping IE list
	 */
	public void testGetAbisMappingIENotInBundleList() {
		// SEVENTEEN occurs nowhere among the ten trx IDs of getBundleList (ZERO, SEVEN, ONE, TWO,
		// TWENTYTHREE, TWENTYFOUR, FIVE, SIX, EIGHT, TEN), so no bundle entry can match.
		SignalTrxIDType trxID = SignalTrxIDType.SEVENTEEN;
		ArrayList<AbisMappingIE> bundleList = getBundleList();
		createBSCAbisMappingData();
		// Recorded once and checked by verify at the end: getAbisMappingIE must ask the builder
		// for exactly one AbisMappingIE even when the search finds nothing, since a second call
		// would be unexpected and a missing one fails verify.
		EasyMock.expect(myBuilder.getAbisMappingIE()).andReturn(myAbisMappingIE);
		Object[] obj1 = { myBuilder };
		// Only myBuilder is replayed; the bundle list is written after replay because
		// setValueOfField changes the object directly and makes no mock calls.
		EasyMock.replay(obj1);
		setValueOfField("myBundleList", bundleList);		
		AbisMappingIE retVal;
		Method m = null;
		try {
			// getAbisMappingIE is looked up with a single SignalTrxIDType parameter.
			m = ReflectionHelper.getMethod("getAbisMappingIE", new Class[] { SignalTrxIDType.class }, myBSCAbisAllocationData.getClass());
			retVal = (AbisMappingIE)ReflectionHelper.invokeMethod(m, new Object[] { trxID }, myBSCAbisAllocationData);
			assertTrue(" Expected value is null, since Signal TRX Id not present in Bundle List", retVal == null);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// verify fails if the single recorded getAbisMappingIE call on the builder was not made.
		EasyMock.verify(obj1);
	}
	
	/**
	 * This method is used to test the scenario when trxID present in Abis Mapping IE list
	 */
	public void testGetAbisMappingIEInBundleList() {
		// TWENTYTHREE is the first entry of bundle 3 in getBundleList (item5, 16K width, signal
		// timeslot TWENTYTWO), so a match is expected.
		SignalTrxIDType trxID = SignalTrxIDType.TWENTYTHREE;
		ArrayList<AbisMappingIE> bundleList = getBundleList();
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		createBSCAbisMappingData();
		abisTermMo.setMyReferenceTimeslotsList(null);
		// As in the not-found case, the builder must be asked for exactly one AbisMappingIE.
		EasyMock.expect(myBuilder.getAbisMappingIE()).andReturn(myAbisMappingIE);
		Object[] obj = { myBuilder };
		EasyMock.replay(obj);
		setValueOfField("myBundleList", bundleList);		
		AbisMappingIE retVal;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("getAbisMappingIE", new Class[] { SignalTrxIDType.class }, myBSCAbisAllocationData.getClass());
			retVal = (AbisMappingIE)ReflectionHelper.invokeMethod(m, new Object[] { trxID }, myBSCAbisAllocationData);
			// Only the signal trx ID of the result is checked, compared as ints through
			// getSignalTrxIDInt; a null result would throw here and end the test with an error
			// rather than this message.
			assertTrue(" Expected value is Signal TRX Id passed as agrument not matched " ,retVal.getMyAbisSigID().getSignalTrxIDInt() == SignalTrxIDType.TWENTYTHREE.getSignalTrxIDInt() );
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * Test the reference list has the OMUSIG details
	 */
	public void testCreateBundleRefSigMapForOMUSIG(){
		// createBSCAbisMappingData must come first: setValueOfField reads the runtime class of
		// myBSCAbisAllocationData, and the helper's reset leaves myBuilder and myTrafficAsso ready
		// for the expectations this test records.
		createBSCAbisMappingData();
		
		AbisMappingIE item1 = new AbisMappingIE();
		AbisMappingIE item2 = new AbisMappingIE();
		
		// item1 is the OMUSIG entry: trx ZERO on signal timeslot TWENTYTWO with an INVALID_VALUE
		// traffic timeslot, the same values getBundleList uses at the head of bundle 1.
		item1.setMyAbisSigID(SignalTrxIDType.ZERO);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		item1.setMyBundleId(BundleIdType.BUN_1);
		
		// item2 shares BUN_1 with item1, so the bundle's map entry must still carry the OMUSIG
		// interface even though another signal follows in the same bundle.
		item2.setMyAbisSigID(SignalTrxIDType.SEVEN);
		item2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item2.setMyAbisSigTS(SignalTimeSlotType.TWENTYFOUR);
		item2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		item2.setMyBundleId(BundleIdType.BUN_1);
		
		ArrayList<AbisMappingIE> bundleList = new ArrayList<AbisMappingIE>();
		bundleList.add(item1);
		bundleList.add(item2);
		
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		// With its reference list nulled, the termination MO still carries OMUSIG interface IF_1,
		// the same value the mocked getOMUSIGInterface returns below.
		abisTermMo.setMyReferenceTimeslotsList(null);
		
		// Creating SCF and Traffic
		SCFDataModel scfdata = new SCFDataModel();
		// A real SCFDataModel replaces the mock given to the constructor, and the same instance is
		// the argument updateSCFInstance is expected with, so the method must hand the traffic
		// associations a model equal to this field's value.
		setValueOfField("myBTSDataModel", scfdata);
		myTrafficAsso.updateSCFInstance(scfdata);
		// Calling a void method on a mock in record state already expects it once; expectLastCall
		// only makes that explicit.
		EasyMock.expectLastCall();
		// getAbisTerminationMO(EXIST) here and getOMUSIGInterface(EXIST) below are each expected
		// exactly once, and verify requires both to be made.
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		// anyTimes lets the builder hand out any number of reference items, including none; every
		// call returns the same ReferenceTimeslotsItem instance, because the new item is made once
		// when the expectation is recorded.
		EasyMock.expect(myBuilder.getReferenceTimeslotsItem()).andReturn(new ReferenceTimeslotsItem()).anyTimes();
		EasyMock.expect(myTrafficAsso.getOMUSIGInterface(MoAttributeTagOperationValueType.EXIST)).andReturn(InterfaceIDType.IF_1);
		
		// myTrafficAsso is replayed with only the three calls above; any other call on it, such as
		// getReferenceTimeSlotItemForInterface, fails the test.
		Object[] obj = { myBuilder, myTrafficAsso };
		EasyMock.replay(obj);
		setValueOfField("myBundleList", bundleList);	
		Method m = null;
		try {
			// createBundleRefSigMap takes no arguments and returns nothing that is checked; its
			// results are read back from the private fields myBundleIdRefItemMap and myBSCRefList.
			m = ReflectionHelper.getMethod("createBundleRefSigMap", new Class[] {  }, myBSCAbisAllocationData.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {  }, myBSCAbisAllocationData);
			
			HashMap<BundleIdType, ReferenceTimeslotsItem> bundleRefItemMap = null;
			ArrayList<ReferenceTimeslotsItem> bscRefList = null;
			ReferenceTimeslotsItem refItm = new ReferenceTimeslotsItem();
			// The unchecked casts assume a HashMap keyed by bundle ID and an ArrayList; a field of
			// another type would surface as a ClassCastException, which none of the catches
			// handle.
			bundleRefItemMap = (HashMap<BundleIdType, ReferenceTimeslotsItem>)ReflectionHelper.getFieldValue("myBundleIdRefItemMap", myBSCAbisAllocationData, myBSCAbisAllocationData.getClass());
			bscRefList = (ArrayList<ReferenceTimeslotsItem>)ReflectionHelper.getFieldValue("myBSCRefList", myBSCAbisAllocationData, myBSCAbisAllocationData.getClass());
			
			// Bundle 1 must map to an item whose extra SB is IF_1; a missing BUN_1 entry would
			// leave refItm null and make the assertion throw.
			refItm = bundleRefItemMap.get(BundleIdType.BUN_1);		
			assertTrue("Reference item for OMUSIG not found in Bundle Reference map ", refItm.getExtraSB() == abisTermMo.getMyOmusigInterface());
			// Index 0 of myBSCRefList must also be the OMUSIG item, so the OMUSIG reference is
			// expected first in the BSC list.
			refItm = bscRefList.get(0);
			assertTrue("Reference item for OMUSIG not found in BSC Reference map ", refItm.getExtraSB() == abisTermMo.getMyOmusigInterface());
			
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// verify requires updateSCFInstance, getAbisTerminationMO and getOMUSIGInterface each to
		// have been called; the anyTimes builder expectation needs no call.
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario where the reference Item in the BSC Ref List becomes NULL when created with its previous value. 
	 */
	public void testCreateBundleRefSigMapNullRefList(){
		// Two bundles: BUN_1 holds the OMUSIG trx ZERO, and BUN_3 holds trx ONE, whose reference
		// item is looked up through the traffic associations and comes back null.
		createBSCAbisMappingData();

		AbisMappingIE item1 = new AbisMappingIE();
		AbisMappingIE item2 = new AbisMappingIE();

		item1.setMyAbisSigID(SignalTrxIDType.ZERO);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		item1.setMyBundleId(BundleIdType.BUN_1);

		// Trx ONE is paired with IF_2 in getAbisTerminationMO's reference list, which is why
		// getReferenceTimeSlotItemForInterface is expected below with IF_2.
		item2.setMyAbisSigID(SignalTrxIDType.ONE);
		item2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item2.setMyAbisSigTS(SignalTimeSlotType.TWENTYFOUR);
		item2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		item2.setMyBundleId(BundleIdType.BUN_3);

		ArrayList<AbisMappingIE> bundleList = new ArrayList<AbisMappingIE>();
		bundleList.add(item1);
		bundleList.add(item2);

		// Unlike the OMUSIG test, the reference list is kept, since resolving trx ONE to IF_2
		// needs it.
		AbisTerminationmo abisTermMo = getAbisTerminationMO();

		// Creating SCF and Traffic
		SCFDataModel scfdata = new SCFDataModel();
		setValueOfField("myBTSDataModel", scfdata);
		myTrafficAsso.updateSCFInstance(scfdata);
		EasyMock.expectLastCall();
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myBuilder.getReferenceTimeslotsItem()).andReturn(new ReferenceTimeslotsItem()).anyTimes();
		EasyMock.expect(myTrafficAsso.getOMUSIGInterface(MoAttributeTagOperationValueType.EXIST)).andReturn(InterfaceIDType.IF_1);
		// Returning null for IF_2 is the case under test: BUN_3 must then get no usable map entry
		// while BUN_1 still gets the OMUSIG item. The abisTermMo argument is matched by equals, so
		// the method must pass on the MO it got from getAbisTerminationMO.
		EasyMock.expect(myTrafficAsso.getReferenceTimeSlotItemForInterface(InterfaceIDType.IF_2, abisTermMo)).andReturn(null);
		
		Object[] obj = { myBuilder, myTrafficAsso };
		EasyMock.replay(obj);
		setValueOfField("myBundleList", bundleList);	
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("createBundleRefSigMap", new Class[] {  }, myBSCAbisAllocationData.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {  }, myBSCAbisAllocationData);

			HashMap<BundleIdType, ReferenceTimeslotsItem> bundleRefItemMap = null;
			ArrayList<ReferenceTimeslotsItem> bscRefList = null;
			ReferenceTimeslotsItem refItm = new ReferenceTimeslotsItem();
			ReferenceTimeslotsItem refItm2 = new ReferenceTimeslotsItem();
			bundleRefItemMap = (HashMap<BundleIdType, ReferenceTimeslotsItem>)ReflectionHelper.getFieldValue("myBundleIdRefItemMap", myBSCAbisAllocationData, myBSCAbisAllocationData.getClass());
			bscRefList = (ArrayList<ReferenceTimeslotsItem>)ReflectionHelper.getFieldValue("myBSCRefList", myBSCAbisAllocationData, myBSCAbisAllocationData.getClass());

			refItm = bundleRefItemMap.get(BundleIdType.BUN_1);	
			refItm2 = bundleRefItemMap.get(BundleIdType.BUN_3);
			// HashMap.get returns null both for a missing key and for a key stored with null, so
			// this assertion accepts either outcome for BUN_3.
			assertTrue("Reference item Bundle 3 found in Bundle Reference map ", refItm2 == null);
			assertTrue("Reference item for OMUSIG not found in Bundle Reference map ", refItm.getExtraSB() == abisTermMo.getMyOmusigInterface());
			refItm = bscRefList.get(0);
			assertTrue("Reference item for OMUSIG not found in BSC Reference map ", refItm.getExtraSB() == abisTermMo.getMyOmusigInterface());

		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// verify also requires the IF_2 lookup to have happened, so BUN_3 must be tried even
		// though it yields nothing.
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario where the reference Item in the BSC Ref List is not NULL when created with its previous value. 
	 */
	public void testCreateBundleRefSigMapRefListNotNull(){
		// Same bundles as the null case, but this time the traffic associations return a filled
		// reference item for IF_2, which must show up under BUN_3.
		createBSCAbisMappingData();

		AbisMappingIE item1 = new AbisMappingIE();
		AbisMappingIE item2 = new AbisMappingIE();

		item1.setMyAbisSigID(SignalTrxIDType.ZERO);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		item1.setMyBundleId(BundleIdType.BUN_1);

		item2.setMyAbisSigID(SignalTrxIDType.ONE);
		item2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item2.setMyAbisSigTS(SignalTimeSlotType.TWENTYFOUR);
		item2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		item2.setMyBundleId(BundleIdType.BUN_3);

		ArrayList<AbisMappingIE> bundleList = new ArrayList<AbisMappingIE>();
		bundleList.add(item1);
		bundleList.add(item2);

		AbisTerminationmo abisTermMo = getAbisTerminationMO();

		// Creating SCF and Traffic
		SCFDataModel scfdata = new SCFDataModel();
		setValueOfField("myBTSDataModel", scfdata);
		myTrafficAsso.updateSCFInstance(scfdata);
		EasyMock.expectLastCall();
		// refItem agrees with item2 on all three values: interface IF_2, trx ONE and timeslot
		// TWENTYFOUR, which is item2's signal timeslot.
		ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
		refItem.setExtraSB(InterfaceIDType.IF_2);
		refItem.setRefSigId(SignalTrxIDType.ONE);
		refItem.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);
		
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myBuilder.getReferenceTimeslotsItem()).andReturn(new ReferenceTimeslotsItem()).anyTimes();
		EasyMock.expect(myTrafficAsso.getOMUSIGInterface(MoAttributeTagOperationValueType.EXIST)).andReturn(InterfaceIDType.IF_1);
		EasyMock.expect(myTrafficAsso.getReferenceTimeSlotItemForInterface(InterfaceIDType.IF_2, abisTermMo)).andReturn(refItem);
		
		Object[] obj = { myBuilder, myTrafficAsso };
		EasyMock.replay(obj);
		setValueOfField("myBundleList", bundleList);	
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("createBundleRefSigMap", new Class[] {  }, myBSCAbisAllocationData.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {  }, myBSCAbisAllocationData);

			HashMap<BundleIdType, ReferenceTimeslotsItem> bundleRefItemMap = null;
			ArrayList<ReferenceTimeslotsItem> bscRefList = null;
			ReferenceTimeslotsItem refItm = new ReferenceTimeslotsItem();
			ReferenceTimeslotsItem refItm2 = new ReferenceTimeslotsItem();
			bundleRefItemMap = (HashMap<BundleIdType, ReferenceTimeslotsItem>)ReflectionHelper.getFieldValue("myBundleIdRefItemMap", myBSCAbisAllocationData, myBSCAbisAllocationData.getClass());
			bscRefList = (ArrayList<ReferenceTimeslotsItem>)ReflectionHelper.getFieldValue("myBSCRefList", myBSCAbisAllocationData, myBSCAbisAllocationData.getClass());

			refItm = bundleRefItemMap.get(BundleIdType.BUN_1);	
			refItm2 = bundleRefItemMap.get(BundleIdType.BUN_3);
			// The BUN_3 entry is checked against IF_2 and against item2's signal trx and signal
			// timeslot; since refItem holds the same three values, the check passes whether the
			// map stores refItem itself or an item built from item2 and IF_2.
			assertTrue("Reference item of Bundle 3 found inBundle Reference map0 is not similar as Expected AbisMapping IE",(refItm2.getExtraSB()==InterfaceIDType.IF_2) && (refItm2.getRefSigId() ==item2.getMyAbisSigID()) && (refItm2.getRefTSatBTS() ==item2.getMyAbisSigTS()) ); 
			assertTrue("Reference item for OMUSIG not found in Bundle Reference map ", refItm.getExtraSB() == abisTermMo.getMyOmusigInterface());
			refItm = bscRefList.get(0);
			assertTrue("Reference item for OMUSIG not found in BSC Reference map ", refItm.getExtraSB() == abisTermMo.getMyOmusigInterface());

		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// verify requires the single IF_2 lookup, the OMUSIG interface call and the termination MO
		// call to have been made.
		EasyMock.verify(obj);
	}

	/**
	 * This method is used to test the scenario when Abis Term MO is created with Valid Reference List
	 */
	public void testCreateAbisTerminationMOFromBundleList() {
		// Rebuilds an AbisTerminationmo from myBSCRefList: the OMUSIG entry (trx ZERO) must become
		// the MO's OMUSIG interface and timeslot, and item3 must appear in its reference list.
		createBSCAbisMappingData();
		
		ArrayList<AbisMappingIE> bundleList = getBundleList();
		ArrayList<ReferenceTimeslotsItem> refList = new ArrayList<ReferenceTimeslotsItem>();
		AbisTerminationmo abistermMo = getAbisTerminationMO();
		SCFDataModel scfdata = new SCFDataModel();
		ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
		ReferenceTimeslotsItem item2 = new ReferenceTimeslotsItem();
		ReferenceTimeslotsItem item3 = new ReferenceTimeslotsItem();
		
		// The OMUSIG item is IF_1, trx ZERO, timeslot TWENTYFOUR; the new MO's OMUSIG interface
		// and timeslot are compared with these.
		item.setExtraSB(InterfaceIDType.IF_1);
		item.setRefSigId(SignalTrxIDType.ZERO);
		item.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);

		item2.setExtraSB(InterfaceIDType.IF_3);
		item2.setRefSigId(SignalTrxIDType.THREE);
		item2.setRefTSatBTS(SignalTimeSlotType.TWENTYTWO);

		// item3 (IF_5, trx EIGHT, timeslot TWENTYFOUR) is the entry the result's reference list
		// must contain.
		item3.setExtraSB(InterfaceIDType.IF_5);
		item3.setRefSigId(SignalTrxIDType.EIGHT);
		item3.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);

		refList.add(item);
		refList.add(item2);
		refList.add(item3);
		setValueOfField("myBTSDataModel", scfdata);
		setValueOfField("myBundleList", bundleList);	
		// The builder supplies exactly one blank AbisTerminationmo; reference items and mapping
		// IEs may be requested any number of times, each call returning the single instance made
		// here.
		EasyMock.expect(myBuilder.getAbisTerminationMO()).andReturn(new AbisTerminationmo());
		EasyMock.expect(myBuilder.getReferenceTimeslotsItem()).andReturn(new ReferenceTimeslotsItem()).anyTimes();
		EasyMock.expect(myBuilder.getAbisMappingIE()).andReturn(new AbisMappingIE()).anyTimes();
		
		// Recorded without expectLastCall, this void call is still expected once, and verify
		// checks it.
		myTrafficAsso.updateSCFInstance(scfdata);
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abistermMo);
		Object[] obj = { myBuilder, myTrafficAsso };
		EasyMock.replay(obj);
		// myBSCRefList is written after replay; as a plain field write it does not depend on mock
		// state.
		setValueOfField("myBSCRefList", refList);	
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("createAbisTerminationMOFromBundleList", new Class[] {  }, myBSCAbisAllocationData.getClass());
			AbisTerminationmo abisTerm = (AbisTerminationmo)ReflectionHelper.invokeMethod(m, new Object[] {  }, myBSCAbisAllocationData);
			ArrayList<ReferenceTimeslotsItem> returnedRefList = abisTerm.getMyReferenceTimeslotsList();
			// Only the first and last clauses read the result: its OMUSIG interface must be IF_1
			// and its OMUSIG timeslot TWENTYFOUR, both taken from item.
			assertTrue("OMUSIG parameters are not same as in BSC refList", (abisTerm.getMyOmusigInterface()==item.getExtraSB())&& (item.getRefSigId()==SignalTrxIDType.ZERO ) && (item.getRefTSatBTS()==abisTerm.getMyOmusigTS() ));
			assertTrue("Reference null found null in recieved Abis term MO ", returnedRefList!=null );
			// contains compares with equals, so whether a copy of item3 counts as found depends on
			// how ReferenceTimeslotsItem defines equals.
			assertTrue("Expected Reference item  not found null in recieved Abis term MO", returnedRefList.contains(item3) );

		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * This method is used to test the scenario when Abis Term MO is created with Valid Reference List and abismapping IE is null
	 */
	public void testCreateAbisTerminationMOFromBundleListAbisMappingIENull() {
		// The recorded expectations, field values and assertions match
		// testCreateAbisTerminationMOFromBundleList; only myBTSDataModel and myBundleList are
		// written earlier, before the reference items are built.
		createBSCAbisMappingData();
		
		ArrayList<AbisMappingIE> bundleList = getBundleList();
		ArrayList<ReferenceTimeslotsItem> refList = new ArrayList<ReferenceTimeslotsItem>();
		AbisTerminationmo abistermMo = getAbisTerminationMO();
		SCFDataModel scfdata = new SCFDataModel();
		setValueOfField("myBTSDataModel", scfdata);
		ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
		ReferenceTimeslotsItem item2 = new ReferenceTimeslotsItem();
		ReferenceTimeslotsItem item3 = new ReferenceTimeslotsItem();
		setValueOfField("myBundleList", bundleList);
		
		item.setExtraSB(InterfaceIDType.IF_1);
		item.setRefSigId(SignalTrxIDType.ZERO);
		item.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);

		item2.setExtraSB(InterfaceIDType.IF_3);
		item2.setRefSigId(SignalTrxIDType.THREE);
		item2.setRefTSatBTS(SignalTimeSlotType.TWENTYTWO);

		item3.setExtraSB(InterfaceIDType.IF_5);
		item3.setRefSigId(SignalTrxIDType.EIGHT);
		item3.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);

		refList.add(item);
		refList.add(item2);
		refList.add(item3);
	
		// Again exactly one AbisTerminationmo is expected from the builder, and verify requires
		// that call.
		EasyMock.expect(myBuilder.getAbisTerminationMO()).andReturn(new AbisTerminationmo());
		EasyMock.expect(myBuilder.getReferenceTimeslotsItem()).andReturn(new ReferenceTimeslotsItem()).anyTimes();
		EasyMock.expect(myBuilder.getAbisMappingIE()).andReturn(new AbisMappingIE()).anyTimes();
		
		myTrafficAsso.updateSCFInstance(scfdata);
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abistermMo);
		Object[] obj = { myBuilder, myTrafficAsso };
		EasyMock.replay(obj);
		setValueOfField("myBSCRefList", refList);	
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("createAbisTerminationMOFromBundleList", new Class[] {  }, myBSCAbisAllocationData.getClass());
			AbisTerminationmo abisTerm = (AbisTerminationmo)ReflectionHelper.invokeMethod(m, new Object[] {  }, myBSCAbisAllocationData);
			ArrayList<ReferenceTimeslotsItem> returnedRefList = abisTerm.getMyReferenceTimeslotsList();
			
			assertTrue("OMUSIG parameters are not same as in BSC refList", (abisTerm.getMyOmusigInterface()==item.getExtraSB())&& (item.getRefSigId()==SignalTrxIDType.ZERO ) && (item.getRefTSatBTS()==abisTerm.getMyOmusigTS() ));
			assertTrue("Reference null found null in recieved Abis term MO ", returnedRefList!=null );
			assertTrue("Expected Reference item  not found null in recieved Abis term MO", returnedRefList.contains(item3) );

		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * This method is used to test the scenario when Abis Mapping MO is created with Valid Reference List and valid bundle List
	 */
	public void testCreateAbisMappingMOFromBundleList() {
		// Builds the Abis mapping MO from all ten entries of getBundleList, with reference items
		// mapped for bundles 1 to 3 only and an empty EDAP list.
		createBSCAbisMappingData();
		
		ArrayList<AbisMappingIE> bundleList = getBundleList();
		ArrayList<ReferenceTimeslotsItem> refList = new ArrayList<ReferenceTimeslotsItem>();
		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleRefMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		ArrayList<EdapAllocationsItem> myEDAPList = new ArrayList<EdapAllocationsItem>();
		
		AbisMappingmo abisMappingmoMock =  EasyMock.createMock(AbisMappingmo.class);
		
		ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
		ReferenceTimeslotsItem item2 = new ReferenceTimeslotsItem();
		ReferenceTimeslotsItem item3 = new ReferenceTimeslotsItem();
		
		item.setExtraSB(InterfaceIDType.IF_1);
		item.setRefSigId(SignalTrxIDType.ZERO);
		item.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);

		item2.setExtraSB(InterfaceIDType.IF_3);
		item2.setRefSigId(SignalTrxIDType.THREE);
		item2.setRefTSatBTS(SignalTimeSlotType.TWENTYTWO);

		item3.setExtraSB(InterfaceIDType.IF_5);
		item3.setRefSigId(SignalTrxIDType.EIGHT);
		item3.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);

		refList.add(item);
		refList.add(item2);
		refList.add(item3);
		bundleRefMap.put(BundleIdType.BUN_1, item);
		bundleRefMap.put(BundleIdType.BUN_2, item2);
		bundleRefMap.put(BundleIdType.BUN_3, item3);
		
		// Exactly one AbisMappingmo comes from the builder; signal allocation items may be
		// requested any number of times and all calls share one instance.
		EasyMock.expect(myBuilder.getAbisMappingMO()).andReturn(new AbisMappingmo());
		EasyMock.expect(myBuilder.getAbisSignalAllocationsItem()).andReturn(new AbisSignalAllocationsItem()).anyTimes();
		abisMappingmoMock.setMyCsdapAllocationsItemList((ArrayList) EasyMock.anyObject());
		// getTrafficAssociations is matched for any SCFDataModel, and
		// expectLastCall().atLeastOnce() widens the single call to one or more, so verify requires
		// at least one call.
		EasyMock.expect(myBuilder.getTrafficAssociations((SCFDataModel) EasyMock.anyObject())).andReturn(myTrafficAsso);
		EasyMock.expectLastCall().atLeastOnce();
		
		// myTrafficAsso is replayed with nothing recorded, so any call on the traffic associations
		// returned above fails the test.
		Object[] obj = { myBuilder, myTrafficAsso};
		EasyMock.replay(obj);
		
		setValueOfField("myBSCRefList", refList);	
		setValueOfField("myBundleIdRefItemMap", bundleRefMap);
		setValueOfField("myEDAPList",myEDAPList);
		setValueOfField("myBundleList", bundleList);
		
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("createAbisMappingMOFromBundleList", new Class[] {  }, myBSCAbisAllocationData.getClass());
			AbisMappingmo abisMappingMo = (AbisMappingmo)ReflectionHelper.invokeMethod(m, new Object[] { }, myBSCAbisAllocationData);
			// The signal allocation list holds lists, not items: its first element is cast to
			// ArrayList and that list's first element to AbisSignalAllocationsItem.
			ArrayList abisList = abisMappingMo.getAbisSignalAllocationsItemList();
			ArrayList allocList1 = (ArrayList) abisList.get(0);
			AbisSignalAllocationsItem abisItem = (AbisSignalAllocationsItem) allocList1.get(0);
			assertTrue("Abis Allocation List of Abis Mapping found null ", abisList!=null);
			// The first allocation must be for trx FIVE, which getBundleList puts in bundle 3
			// (item7, 32K width, signal timeslot TWENTYEIGHT).
			assertTrue("Abis Allocation Item value is not same as expected", abisItem.getMyAbisSigID()== SignalTrxIDType.FIVE );	 
					

		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * This method is used to test the scenario when Abis Mapping MO is created with Empty Bundle List
	 */
	public void testCreateAbisMappingMOFromBundleListBundleListEmpty() {
		// An empty bundle list with the same reference data as the previous test: the mapping MO
		// must still be built, and its signal allocation list must be empty rather than null,
		// since isEmpty on null would throw.
		createBSCAbisMappingData();
		
		ArrayList<AbisMappingIE> bundleList = new ArrayList<AbisMappingIE>();
		ArrayList<ReferenceTimeslotsItem> refList = new ArrayList<ReferenceTimeslotsItem>();
		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleRefMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		
		ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
		ReferenceTimeslotsItem item2 = new ReferenceTimeslotsItem();
		ReferenceTimeslotsItem item3 = new ReferenceTimeslotsItem();
		
		item.setExtraSB(InterfaceIDType.IF_1);
		item.setRefSigId(SignalTrxIDType.ZERO);
		item.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);

		item2.setExtraSB(InterfaceIDType.IF_3);
		item2.setRefSigId(SignalTrxIDType.THREE);
		item2.setRefTSatBTS(SignalTimeSlotType.TWENTYTWO);

		item3.setExtraSB(InterfaceIDType.IF_5);
		item3.setRefSigId(SignalTrxIDType.EIGHT);
		item3.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);

		refList.add(item);
		refList.add(item2);
		refList.add(item3);
		bundleRefMap.put(BundleIdType.BUN_1, item);
		bundleRefMap.put(BundleIdType.BUN_2, item2);
		bundleRefMap.put(BundleIdType.BUN_3, item3);
		
		EasyMock.expect(myBuilder.getAbisMappingMO()).andReturn(new AbisMappingmo());
		EasyMock.expect(myBuilder.getAbisSignalAllocationsItem()).andReturn(new AbisSignalAllocationsItem()).anyTimes();
		// Even with nothing to allocate, verify requires getTrafficAssociations to be called at
		// least once.
		EasyMock.expect(myBuilder.getTrafficAssociations((SCFDataModel) EasyMock.anyObject())).andReturn(myTrafficAsso);
		EasyMock.expectLastCall().atLeastOnce();
		
		Object[] obj = { myBuilder, myTrafficAsso};
		EasyMock.replay(obj);
		setValueOfField("myBSCRefList", refList);	
		setValueOfField("myBundleIdRefItemMap", bundleRefMap);
		setValueOfField("myBundleList", bundleList);
		
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("createAbisMappingMOFromBundleList", new Class[] {  }, myBSCAbisAllocationData.getClass());
			AbisMappingmo abisMappingMo = (AbisMappingmo)ReflectionHelper.invokeMethod(m, new Object[] { }, myBSCAbisAllocationData);
			ArrayList abisList = abisMappingMo.getAbisSignalAllocationsItemList();
			
			assertTrue("Abis Allocation List of Abis Mapping found null ", abisList.isEmpty());	 
			
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * This method is used to test the scenario when Abis Edap List is empty
	 */
	public void testCreateEDAPListEmpty() {
		// With an empty bundle reference map, createEDAPList must return an empty, non-null list.
		createBSCAbisMappingData();
		
		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleRefMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		
		AbisMappingmo abisMappingMo = new AbisMappingmo();
		
		// No count is given, so this call is expected exactly once and verify enforces it.
		EasyMock.expect(myBuilder.getTrafficAssociations((SCFDataModel) EasyMock.anyObject())).andReturn(myTrafficAsso);
		
		Object[] obj = { myBuilder, myTrafficAsso};
		EasyMock.replay(obj);
		
		setValueOfField("myBundleIdRefItemMap", bundleRefMap);
		
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("createEDAPList", new Class[] {  AbisMappingmo.class }, myBSCAbisAllocationData.getClass());
			// createEDAPList takes the mapping MO as its one argument and returns the EDAP list.
			ArrayList<EdapAllocationsItem> edaplist = (ArrayList<EdapAllocationsItem>)ReflectionHelper.invokeMethod(m, new Object[] {abisMappingMo }, myBSCAbisAllocationData);
			
			assertTrue("Abis Allocation List of Abis Mapping found null ", edaplist.isEmpty());	 
			
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * This method is used to test the scenario when Abis Edap List is valid and trx is present in Abis Mapping mo
	 */
	public void testCreateEDAPListTRXinAbisMappingMo() {
		// The mocked getAbisSignalIndexForTRXID would report index 0 for trx EIGHT, but with
		// anyTimes it need not be called; the result is compared with the new, empty myEDAPList.
		createBSCAbisMappingData();
		ArrayList<EdapAllocationsItem> myEDAPList = new ArrayList<EdapAllocationsItem>();
		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleRefMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		
		AbisMappingmo abisMappingMo = new AbisMappingmo();
		EdapAllocationsItem edapItem = new EdapAllocationsItem();
		edapItem.setEdapEndTS(SignalTimeSlotType.EIGHTEEN);
		edapItem.setMyEdapStartTS(SignalTimeSlotType.ELEVEN);
		edapItem.setTrxId(SignalTrxIDType.EIGHT);
		
		EasyMock.expect(myBuilder.getTrafficAssociations((SCFDataModel) EasyMock.anyObject())).andReturn(myTrafficAsso);
		// The mapping MO argument is matched by equals against this fresh AbisMappingmo, so a call
		// with another MO is unexpected.
		EasyMock.expect(myTrafficAsso.getAbisSignalIndexForTRXID(SignalTrxIDType.EIGHT, abisMappingMo)).andReturn(0).anyTimes();
		Object[] obj = { myBuilder, myTrafficAsso};
		EasyMock.replay(obj);
		setValueOfField("myBundleIdRefItemMap", bundleRefMap);
		
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("createEDAPList", new Class[] {  AbisMappingmo.class }, myBSCAbisAllocationData.getClass());
			ArrayList<EdapAllocationsItem> edaplist = (ArrayList<EdapAllocationsItem>)ReflectionHelper.invokeMethod(m, new Object[] {abisMappingMo}, myBSCAbisAllocationData);
			
			// ArrayList.equals compares size and elements in order, and myEDAPList is empty, so
			// this asserts an empty result.
			assertTrue("Created Edap List is not as expected ", edaplist.equals(myEDAPList));	 
			
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);	
	}
	
	/**
	 * This method is used to test the scenario when Abis Edap List is invalid and trx is not present in Abis Mapping mo
	 */
	public void testCreateEDAPListTRXNotInAbisMappingMo() {
		// Same setup as the previous test without the signal-index expectation: myTrafficAsso is
		// replayed with nothing recorded, so any call to getAbisSignalIndexForTRXID, or to any
		// other method on it, fails the test.
		createBSCAbisMappingData();
		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleRefMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		
		AbisMappingmo abisMappingMo = new AbisMappingmo();
		EdapAllocationsItem edapItem = new EdapAllocationsItem();
		edapItem.setEdapEndTS(SignalTimeSlotType.EIGHTEEN);
		edapItem.setMyEdapStartTS(SignalTimeSlotType.ELEVEN);
		edapItem.setTrxId(SignalTrxIDType.EIGHT);
		
		EasyMock.expect(myBuilder.getTrafficAssociations((SCFDataModel) EasyMock.anyObject())).andReturn(myTrafficAsso);
		Object[] obj = { myBuilder, myTrafficAsso};
		EasyMock.replay(obj);
		setValueOfField("myBundleIdRefItemMap", bundleRefMap);
		
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("createEDAPList", new Class[] {  AbisMappingmo.class }, myBSCAbisAllocationData.getClass());
			ArrayList<EdapAllocationsItem> edaplist = (ArrayList<EdapAllocationsItem>)ReflectionHelper.invokeMethod(m, new Object[] {abisMappingMo}, myBSCAbisAllocationData);
			
			assertTrue("Created Edap List is not empty", edaplist.isEmpty());	 
			
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);	
	}

	
	/**
	 * This method is used to create BSC Abis mapping class
	 */
	private void createBSCAbisMappingData() {
		// Builds the object under test: the builder returns mocked SCFDataModel and TRScmData, the
		// TRS data returns one-element lists holding a mocked termination MO and a mocked mapping
		// MO, and a separate TrafficAssociations mock accepts the removal and setter calls
		// recorded for it.
		ArrayList<ReferenceTimeslotsItem> refList;
		ArrayList<EdapAllocationsItem> edapList = new ArrayList<EdapAllocationsItem>();
		refList = new ArrayList<ReferenceTimeslotsItem>();
		// These two MO mocks are the only elements of the termination and mapping lists returned
		// below.
		AbisTerminationmo abisTermMoMock = EasyMock.createMock(AbisTerminationmo.class);
		AbisMappingmo abisMappingMo = EasyMock.createMock(AbisMappingmo.class);
		
		ABDELMmo aBDELMmo = EasyMock.createMock(ABDELMmo.class);
		SCFDataModel scfdata = EasyMock.createMock(SCFDataModel.class);
		TRScmData trsCMData = EasyMock.createMock(TRScmData.class);
		TrafficAssociations trafficAsso = EasyMock.createMock(TrafficAssociations.class);
		
		ArrayList<AbisTerminationmo> abisTermList = new ArrayList<AbisTerminationmo>();
		abisTermList.add(abisTermMoMock);
		
		ArrayList<AbisMappingmo> abisMappingList = new ArrayList<AbisMappingmo>();
		abisMappingList.add(abisMappingMo);
		
		// getSCFDataModel and getTRScmData are recorded once each; a second call during
		// construction would be unexpected and throw.
		EasyMock.expect(myBuilder.getSCFDataModel()).andReturn(scfdata);
		EasyMock.expect(myBuilder.getTRScmData()).andReturn(trsCMData);
		// The three setters on TRScmData accept any list or ABDELMmo. The helper never calls
		// verify, so these and the other once-only calls recorded here are allowed but not
		// required.
		trsCMData.setMyAbisMappingList((ArrayList) EasyMock.anyObject());
		trsCMData.setMyAbisTerminationList((ArrayList) EasyMock.anyObject());
		trsCMData.setMyABDELMmo((ABDELMmo) EasyMock.anyObject());
		// setMyTRScmData must receive an argument equal to trsCMData.
		scfdata.setMyTRScmData(trsCMData);
		
		// getTrafficAsso returns the test-level myTrafficAsso, while getTrafficAssociations below
		// returns the local trafficAsso, so the two builder methods lead to different mocks.
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso).anyTimes();
		EasyMock.expect(scfdata.getMyTRScmData()).andReturn(trsCMData).anyTimes();	
		// Each of the three TRS getters is widened by expectLastCall().atLeastOnce() to one or
		// more calls, so the constructor may read them repeatedly.
		EasyMock.expect(trsCMData.getMyAbisTerminationList()).andReturn(abisTermList);
		EasyMock.expectLastCall().atLeastOnce();
		EasyMock.expect(trsCMData.getMyAbisMappingList()).andReturn(abisMappingList);
		EasyMock.expectLastCall().atLeastOnce();
		
		// Recorded once; this local mock is the one that receives the removal and setter calls
		// below.
		EasyMock.expect(myBuilder.getTrafficAssociations(scfdata)).andReturn(trafficAsso);
		EasyMock.expect(trsCMData.getMyABDELMmo()).andReturn(aBDELMmo);
		EasyMock.expectLastCall().atLeastOnce();
		
		// Each MO mock expects its operation attribute set to EXIST once, and copy returns the
		// mock itself, so a copy and its source are the same object.
		abisTermMoMock.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
		abisMappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
		EasyMock.expect(abisTermMoMock.copy()).andReturn(abisTermMoMock);
		EasyMock.expect(abisMappingMo.copy()).andReturn(abisMappingMo);
		
		// Removing the termination MO with EXIST answers false.
		EasyMock.expect(trafficAsso.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST)).andReturn(false);
		
		// The try is required because at least one of these recorded calls declares the checked
		// EMException; recording on a mock does not run the real method.
		try {
			trafficAsso.setAbisTerminationMO((AbisTerminationmo) EasyMock.anyObject());
			EasyMock.expectLastCall();
			// Removing the mapping MO with EXIST also answers false.
			EasyMock.expect(trafficAsso.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST)).andReturn(false);
			EasyMock.expectLastCall();
			trafficAsso.setAbisMappingMO((AbisMappingmo) EasyMock.anyObject());
			EasyMock.expectLastCall();
			trafficAsso.setAbdelmMO((ABDELMmo) EasyMock.anyObject());
		} catch (EMException e1) {
			fail("Unexpected EM Exception Occured.......");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		
		// Every mock the constructor can reach is replayed together, including myTrafficAsso,
		// which has no expectations of its own here.
		Object[] obj = { myBuilder, scfdata, myTrafficAsso, trsCMData, trafficAsso, abisMappingMo, abisTermMoMock };
		EasyMock.replay(obj);
		// The constructor gets an empty bundle list, the mocked SCF model, the same edapList
		// instance as both third and fourth argument (the second through a raw cast) and the
		// builder.
		myBSCAbisAllocationData = new BSCAbisAllocationData(new ArrayList<AbisMappingIE>(),scfdata, edapList, (ArrayList) edapList, myBuilder);
		// reset returns every mock to record state and drops leftover expectations, so each test
		// can record and replay its own on myBuilder and myTrafficAsso; the constructor must have
		// made all its mock calls before this point.
		EasyMock.reset(obj);
	}
	
	/**
	 * This function will be used to create
	 * The BSCAbisAllocationData instance and initializes it with the provided values 
	 */
	public void createBSCAbisAllocationDataInstance () {
		// JUnit 3 runs only public methods whose names start with test, so this helper runs only
		// when called.
		Constructor cnstr;
		try {
			cnstr = ReflectionHelper.getConstructor(new Class[] { BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder.class }, BSCAbisMappingStatusModel.class);
			try {
				myBSCAbisAllocationData  = (BSCAbisAllocationData)cnstr.newInstance(myBuilder);
			} catch (SecurityException e) {
				fail("Security Exception thrown " + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) {
				fail("Argument is Illegal " + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Illegal Access Exception " + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			} 
		}
		catch(Exception e)
		{
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * This method is used to set the value of a field
	 * @param field contains the field name which to be updated
	 * @param value contains the value of the field
	 */
	private void setValueOfField(String field, Object value) {
		// getClass is called before the try, so myBSCAbisAllocationData must already exist; a null
		// instance throws a NullPointerException that none of the catches below handle.
		Class ctrlClass = myBSCAbisAllocationData.getClass();
		try {
			// getDeclaredField finds only fields declared on the runtime class itself, not
			// inherited ones, and the name must match exactly.
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible(true) allows writing private fields; the value is stored as given, so
			// the object and the test share the same list or map afterwards.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myBSCAbisAllocationData, value);
		} catch (SecurityException exception) {
			fail("Security Exception thrown " + exception.getMessage());
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		} catch (NoSuchFieldException exception) {
			fail("Such field does not exist " + exception.getMessage());
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Argument is Illegal " + exception.getMessage());
		} catch (IllegalAccessException exception) {
			fail("Illegal Access Exception " + exception.getMessage());
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		} catch (Exception exception) {
			fail("Unknown Exception occured " + exception.getMessage());
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	/**
	 * This method returns Bundle List Order by Bundle Id
	 */
	
	private ArrayList<AbisMappingIE> getBundleList() {
		// Ten entries in five bundles, listed in bundle order: BUN_1 ZERO and SEVEN, BUN_2 ONE and
		// TWO, BUN_3 TWENTYTHREE, TWENTYFOUR and FIVE, BUN_4 SIX, BUN_5 EIGHT and TEN.
		ArrayList<AbisMappingIE> myBundleList = new ArrayList<AbisMappingIE>();
		AbisMappingIE item1 = new AbisMappingIE();
		AbisMappingIE item2 = new AbisMappingIE();
		AbisMappingIE item3 = new AbisMappingIE();
		AbisMappingIE item4 = new AbisMappingIE();
		AbisMappingIE item5 = new AbisMappingIE();
		AbisMappingIE item6 = new AbisMappingIE();
		AbisMappingIE item7 = new AbisMappingIE();
		AbisMappingIE item8 = new AbisMappingIE();
		AbisMappingIE item9 = new AbisMappingIE();
		AbisMappingIE item10 = new AbisMappingIE();
		
		// bundle 1
		item1.setMyAbisSigID(SignalTrxIDType.ZERO);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		// Only this OMUSIG entry uses INVALID_VALUE as its traffic timeslot; every other entry has
		// a real one.
		item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		item1.setMyBundleId(BundleIdType.BUN_1);

		item2.setMyAbisSigID(SignalTrxIDType.SEVEN);
		item2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item2.setMyAbisSigTS(SignalTimeSlotType.TWENTYFOUR);
		item2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		item2.setMyBundleId(BundleIdType.BUN_1);

		// bundle 2
		item3.setMyAbisSigID(SignalTrxIDType.ONE);
		item3.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item3.setMyAbisSigTS(SignalTimeSlotType.TWELVE);
		item3.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item3.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYTWO);
		item3.setMyBundleId(BundleIdType.BUN_2);

		item4.setMyAbisSigID(SignalTrxIDType.TWO);
		item4.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item4.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
		item4.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item4.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYTWO);
		item4.setMyBundleId(BundleIdType.BUN_2);

		// bundle 3
		item5.setMyAbisSigID(SignalTrxIDType.TWENTYTHREE);
		item5.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item5.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		// Bundle 3 mixes widths, two 16K signals and one 32K signal (FIVE); bundles 1, 2 and 4 use
		// 64K only, and bundle 5 uses 16K only.
		item5.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item5.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYTHREE);
		item5.setMyBundleId(BundleIdType.BUN_3);

		item6.setMyAbisSigID(SignalTrxIDType.TWENTYFOUR);
		item6.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item6.setMyAbisSigTS(SignalTimeSlotType.TWENTYEIGHT);
		item6.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item6.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYNINE);
		item6.setMyBundleId(BundleIdType.BUN_3);

		item7.setMyAbisSigID(SignalTrxIDType.FIVE);
		item7.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item7.setMyAbisSigTS(SignalTimeSlotType.TWENTYEIGHT);
		item7.setMyAbisSigWidth(SignalWidthType.WIDTH_32K);
		item7.setMyAbisTrafficTS(SignalTimeSlotType.FIFTEEN);
		item7.setMyBundleId(BundleIdType.BUN_3);

		// bundle 4
		item8.setMyAbisSigID(SignalTrxIDType.SIX);
		item8.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item8.setMyAbisSigTS(SignalTimeSlotType.TWENTYFOUR);
		item8.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item8.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		item8.setMyBundleId(BundleIdType.BUN_4);

		// bundle 5
		item9.setMyAbisSigID(SignalTrxIDType.EIGHT);
		// Both bundle 5 entries use signal position FOUR; all earlier entries use position ZERO.
		item9.setMyAbisSigPos(SignalPosType.SIGNAL_POS_FOUR);
		item9.setMyAbisSigTS(SignalTimeSlotType.NINETEEN);
		item9.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item9.setMyAbisTrafficTS(SignalTimeSlotType.TWENTY);
		item9.setMyBundleId(BundleIdType.BUN_5);

		item10.setMyAbisSigID(SignalTrxIDType.TEN);
		item10.setMyAbisSigPos(SignalPosType.SIGNAL_POS_FOUR);
		item10.setMyAbisSigTS(SignalTimeSlotType.TWENTYFIVE);
		item10.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item10.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYEIGHT);
		item10.setMyBundleId(BundleIdType.BUN_5);
		
		// The items are added in bundle order, so bundle 1's OMUSIG entry ZERO sits at index 0.
		myBundleList.add(item1);
		myBundleList.add(item2);
		myBundleList.add(item3);
		myBundleList.add(item4);
		myBundleList.add(item5);
		myBundleList.add(item6);
		myBundleList.add(item7);
		myBundleList.add(item8);
		myBundleList.add(item9);
		myBundleList.add(item10);
		
		return myBundleList;
	}
	
	/**
	 * This method is used to return Abis termination mo
	 */
	private AbisTerminationmo getAbisTerminationMO(){
		// A new MO on every call, so a test may null its reference list without affecting others.
		AbisTerminationmo abisTermMo = new AbisTerminationmo();
		ArrayList<ReferenceTimeslotsItem> refList = new ArrayList<ReferenceTimeslotsItem>();
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		ReferenceTimeslotsItem item2 = new ReferenceTimeslotsItem();
		ReferenceTimeslotsItem item3 = new ReferenceTimeslotsItem();
		
		// The reference items pair trx with interface: ONE with IF_2, THREE with IF_3, EIGHT with
		// IF_5; the tests expect getReferenceInterfaceID to resolve trx IDs through these pairs.
		item1.setExtraSB(InterfaceIDType.IF_2);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);
		
		item2.setExtraSB(InterfaceIDType.IF_3);
		item2.setRefSigId(SignalTrxIDType.THREE);
		item2.setRefTSatBTS(SignalTimeSlotType.TWENTYTWO);

		item3.setExtraSB(InterfaceIDType.IF_5);
		item3.setRefSigId(SignalTrxIDType.EIGHT);
		item3.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);
		
		refList.add(item1);
		refList.add(item2);
		refList.add(item3);
		
		// OMUSIG interface IF_1, position ZERO, timeslot TWENTYTWO; the OMUSIG tests compare their
		// results with this interface.
		abisTermMo.setMyOmusigInterface(InterfaceIDType.IF_1);
		abisTermMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisTermMo.setMyOmusigTS(SignalTimeSlotType.TWENTYTWO);
		abisTermMo.setMyReferenceTimeslotsList(refList);
		
		return abisTermMo;
	}
}
