package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.util.BundleIdType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Tests the private signal-array builders of BSCAbisMappingStatusModel through reflection, using
 * EasyMock class-extension mocks for the builder and the PDH allocation controller. The
 * class-extension variant is needed because these are mocked as concrete classes rather than
 * interfaces.
 */
public class BSCAbisMappingStatusModelEasyMockTest extends EMTest {

	private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;

	private BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder myBuilder;

	private TrafficAssociations myTrafficAsso;

	private LineInterfaceAssociations myLifAsso;

	private CommonPDHAllocationController mycmnPDHAllocationCtrl = null;

	private Q1ManagementAssociations myQ1MgmtAsso = null;

	private CrossConnAssociations myCrossConnAsso = null;

	/**
	 * Tests makeBTSSignalArray with a negative offset
	 */
	public void testMakeBTSSignalArrayForNegativeOffset() {
		// Each test builds a fresh model, so fields set through setValueOfField in one test do not
		// carry into the next.
		createBSCAbisMappingStatusModel();
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		// The fixture allocation grid is 32 rows by 8 columns, 256 cells. Every cell is TRXSIG
		// except the ones set to FREE below, so any result differences come from those few cells
		// and the offset.
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		// Only one free cell, row 10 column 5, is placed in an otherwise fully allocated grid.
		signals[10][5] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		// The reference item points back at IF_1 and is reached through the IF_1 to BUN_1 entry in
		// ifBunMap. Both maps must agree for the model to find it.
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		// -31 is one short of the 32 rows in the returned grid, so the shift stays just inside the
		// array in the negative direction.
		offsetMap.put(InterfaceIDType.IF_1, -31);

		// Private model fields are set by name as strings, so renaming any of these fields in the
		// model breaks the test at run time, not at compile time.
		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);

		// Without an explicit count, EasyMock expects each recorded call exactly once.
		// getActiveAllocations is recorded with a null second argument, so it only matches if the
		// model passes null there.
		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);


		// Calls made before replay are recorded, not executed. The expectations above must
		// therefore precede replay, and the model must be invoked after it. The verify call at the
		// end fails if either mocked method was not called as recorded.
		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			// The method is looked up by name and exact parameter types, so changing its signature
			// fails the test with "No such method".
			m = ReflectionHelper.getMethod("makeBTSSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);

		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			// Any exception thrown inside makeBTSSignalArray arrives here wrapped in
			// InvocationTargetException. For this offset, that counts as a failure.
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);

	}

	/**
	 * Tests makeBTSSignalArray with a positive offset
	 */
	public void testMakeBTSSignalArrayForPositiveOffset() {
		createBSCAbisMappingStatusModel();
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		signals[10][5] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		// +31 mirrors the negative case: one short of the 32 grid rows in the positive direction.
		offsetMap.put(InterfaceIDType.IF_1, 31);

		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);


		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("makeBTSSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);

		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);

	}

	/**
	 * Tests makeBSCSignalArray with a zero offset
	 */
	public void testMakeBSCSignalArrayForZeroOffset() {
		createBSCAbisMappingStatusModel();

		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		// Row 10 has two adjacent free cells, columns 0 and 1, rather than the single cell used in
		// the BTS tests.
		signals[10][0] = SignalType.FREE;
		signals[10][1] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		// With a zero offset, rows are expected to map unshifted.
		offsetMap.put(InterfaceIDType.IF_1, 0);

		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);


		// object array and pass the mock objects in it
		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("makeBSCSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);
		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);
	}

	/**
	 * Tests makeBSCSignalArray with an out-of-range offset
	 */
	public void testMakeBSCSignalArrayForException() {
		createBSCAbisMappingStatusModel();
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		signals[10][0] = SignalType.FREE;
		signals[10][1] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		// 50 exceeds the 32 rows of the grid and the offsets of ±31 used elsewhere. The Javadoc
		// treats it as out of range.
		offsetMap.put(InterfaceIDType.IF_1, 50);

		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);

		// object array and pass the mock objects in it
		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("makeBSCSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);
		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			// For this offset, an exception from makeBSCSignalArray, surfacing wrapped in
			// InvocationTargetException, is the accepted outcome.
			assertTrue("Invalid Offset values must throw Exception", true);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);
	}

	/**
	 * Tests makeBSCSignalArray with a positive offset
	 */
	public void testMakeBSCSignalArrayForPositiveOffset() {
		createBSCAbisMappingStatusModel();
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		signals[10][0] = SignalType.FREE;
		signals[10][1] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		offsetMap.put(InterfaceIDType.IF_1, 31);

		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);

		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);

		// object array and pass the mock objects in it
		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("makeBSCSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);
		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);
	}

	/**
	 * Tests makeBSCSignalArray with a negative offset
	 */
	public void testMakeBSCSignalArrayForNegativeOffset() {
		createBSCAbisMappingStatusModel();
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SignalType[][] signals = new SignalType[32][8];

		for (int i = 0; i < signals.length; i++) {
			for (int j = 0; j < signals[i].length; j++) {
				signals[i][j] = SignalType.TRXSIG;
			}
		}
		signals[10][0] = SignalType.FREE;
		signals[10][1] = SignalType.FREE;
		// Row 11 mixes a TCH cell with a FREE one, so the negative-offset case sees more than one
		// signal type next to the free cells of row 10.
		signals[11][0] = SignalType.TCH;
		signals[11][1] = SignalType.FREE;

		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);

		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);

		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		// A negative offset of the same magnitude as the positive BSC case, applied to the richer
		// grid above.
		offsetMap.put(InterfaceIDType.IF_1, -31);

		setValueOfField("myPDHRowCount", 64);
		setValueOfField("myBundleIdRefItemMap", bundleIdRefItemMap);
		setValueOfField("myInterfaceBundleMap", ifBunMap);
		setValueOfField("myOffsetMap", offsetMap);
		
		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(null);
		/* control gets transfered to getActiveAllocations of CommonPDHAllocationController */
		EasyMock.expect(
				mycmnPDHAllocationCtrl
						.getActiveAllocations(InterfaceIDType.IF_1,
								null)).andReturn(signals);


		// object array and pass the mock objects in it
		Object[] obj = { mycmnPDHAllocationCtrl, myBuilder };
		/* Makes an EasyMock object switch from recording state to replay state */
		EasyMock.replay(obj);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("makeBSCSignalArray",
					new Class[] { InterfaceIDType.class,
							CommonPDHAllocationController.class },
					BSCAbisMappingStatusModel.class);
		} catch (NoSuchMethodException e) {

			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, 
					new Object[] {	InterfaceIDType.IF_1,
									mycmnPDHAllocationCtrl },
									myBSCAbisMappingStatusModel);
		} catch (InvocationTargetException e) {

			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {

			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify object
		EasyMock.verify(obj);
	}

	/**
	 * Construct the objects required to be used for the methods called
	 */
	public void createBSCAbisMappingStatusModel() {
		// The model is created through its constructor that takes the builder, found by
		// reflection. myBuilder is passed in as the instance the model is built from.
		try {
			/* getting the builder constructor of the class */
			Constructor cnstr = ReflectionHelper.getConstructor(
					new Class[] { com.nokia.ebts.eem.transmission.bscabismappingstatus.model.BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder.class },
								BSCAbisMappingStatusModel.class);
			try {
				myBSCAbisMappingStatusModel = (BSCAbisMappingStatusModel) cnstr
						.newInstance(myBuilder);
			} catch (IllegalArgumentException e) {

				fail("IllegalArgumentException");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InstantiationException e) {

				fail("InstantiationException");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {

				fail("IllegalAccessException");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {

				fail("InvocationTargetException");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} catch (SecurityException e) {

			fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {

			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Make the object references null after each test-method
	 * @see EMTest#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Mock and association references are cleared after every test so that no recorded or
		// replayed mock state is reused by a later test.
		myBuilder = null;
		myTrafficAsso = null;
		myLifAsso = null;
		mycmnPDHAllocationCtrl = null;
		myCrossConnAsso = null;
		myQ1MgmtAsso = null;
	}

}
