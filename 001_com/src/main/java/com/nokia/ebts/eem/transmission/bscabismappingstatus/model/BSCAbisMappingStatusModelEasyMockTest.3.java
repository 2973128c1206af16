package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.SignalClassifierInterface;
import com.nokia.ebts.eem.transmission.util.AbisMappingIE;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Tests private methods of BSCAbisMappingStatusModel through reflection and drives its
 * collaborators with EasyMock class-extension mocks.
 */
public class BSCAbisMappingStatusModelEasyMockTest extends EMTest {
	
	
	private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel ;
	private BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder myBuilder;
	private TrafficAssociations myTrafficAsso ;
	private LineInterfaceAssociations myLifAsso ;
	private TransmissionMainAssociations mytrsMainAssociations ;
	private CommonPDHAllocationController mycmnPDHAllocationCtrl = null;
	private SignalClassifierInterface signalClassfier = null ;
	
	/*******************************************************************
	 * TestCase Start for compareBundleList method                   ** 
	 *******************************************************************/
	
	
	public void testCompareBundleListBundleListSizesDifferent()
	{
		/*
		 * Test Scenario: 
		 * Keep bundleList empty and UpdatedBundleList filled with Bundle Items.
		 * Invoke the method compareBundleList. 
		 * Verify that the method returns true
		 */ 
		ArrayList bundleList = new ArrayList();
		// An empty stored list against a filled updated list makes the sizes differ.
		ArrayList updatedBundleList = this.getBundleList();
		this.createBSCAbisMappingStatusModel();
		Class tempClass =  myBSCAbisMappingStatusModel.getClass();	
		Field bundList = null;
		Field updatedBunList = null;
		try {
			// Private fields are found by name at runtime. Renaming myBundleList or
			// myUpdatedBundleList in the model breaks this test only when it runs, as
			// NoSuchFieldException.
			bundList = tempClass.getDeclaredField("myBundleList");
			bundList.setAccessible(true);
			bundList.set(myBSCAbisMappingStatusModel, bundleList);
			updatedBunList = tempClass.getDeclaredField("myUpdatedBundleList");
			updatedBunList.setAccessible(true);
			updatedBunList.set(myBSCAbisMappingStatusModel, updatedBundleList);
		} catch (IllegalAccessException e) {
			this.fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (SecurityException e) {
			this.fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			this.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
		//Method to be tested
		String methodUnderTest = "compareBundleList";
		Method m = null;
		try {
			// The parameter type array must match the private signature exactly, or lookup throws
			// NoSuchMethodException.
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {BundleIdType.class},myBSCAbisMappingStatusModel.getClass());
			// Despite the name isEqual, true here means the two lists differ. The scenario
			// comments expect true for differing lists and false for matching ones.
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,new Object[] {BundleIdType.BUN_1}, myBSCAbisMappingStatusModel);
			assertTrue("Bundle List are different",isEqual);
		} catch (InvocationTargetException e) {
			this.fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			this.fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			this.fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}		
	}
	
	public void testCompareBundleListUpdatedBundleListIsSame()
	{
		/*
		 * Test Scenario: 
		 * Keep bundleList, UpdatedBundleList is same with the same Items put in both the Lists.
		 * Invoke the method compareBundleList. 
		 * Verify that the method returns false
		 */ 
		ArrayList bundleList = this.getBundleList();
		// Both fields are filled by the same helper, so compareBundleList must report the lists as
		// unchanged.
		ArrayList updatedBundleList = this.getBundleList();
		this.createBSCAbisMappingStatusModel();		
		Class tempClass =  myBSCAbisMappingStatusModel.getClass();	
		Field bundList = null;
		Field updatedBunList = null;
		try {
			bundList = tempClass.getDeclaredField("myBundleList");
			bundList.setAccessible(true);
			bundList.set(myBSCAbisMappingStatusModel, bundleList);
			updatedBunList = tempClass.getDeclaredField("myUpdatedBundleList");
			updatedBunList.setAccessible(true);
			updatedBunList.set(myBSCAbisMappingStatusModel, updatedBundleList);
		} catch (IllegalAccessException e) {
			this.fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (SecurityException e) {
			this.fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			this.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
	
		//Method to be tested
		String methodUnderTest = "compareBundleList";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {BundleIdType.class},myBSCAbisMappingStatusModel.getClass());
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,new Object[] {BundleIdType.BUN_1}, myBSCAbisMappingStatusModel);
			assertFalse("Bundle List are same",isEqual);
		} catch (InvocationTargetException e) {
			this.fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			this.fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			this.fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
	}
	
	public void testCompareBundleListUpdatedBundleListItemDifferent()
	{
		/*
		 * Test Scenario: 
		 * Keep bundleList and UpdatedBundleList with Items, where the first Item of bundleList is replaced by an Item with different values.
		 * When compareBundleList method is called it should return true.
		 */ 
		ArrayList bundleList = this.getBundleList();
		// The first item is dropped and a different one is appended at the end. The stored list
		// then differs from the updated list in both content and order.
		bundleList.remove(0);
		AbisMappingIE item1 = new AbisMappingIE();
		item1.setMyAbisSigID(SignalTrxIDType.ZERO);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.TWELVE);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		// The replacement item keeps BUN_1, so it stays within the bundle being compared.
		item1.setMyBundleId(BundleIdType.BUN_1);
		bundleList.add(item1);
		ArrayList updatedBundleList = this.getBundleList();
		this.createBSCAbisMappingStatusModel();		
		Class tempClass =  myBSCAbisMappingStatusModel.getClass();	
		Field bundList = null;
		Field updatedBunList = null;
		try {
			bundList = tempClass.getDeclaredField("myBundleList");
			bundList.setAccessible(true);
			bundList.set(myBSCAbisMappingStatusModel, bundleList);
			updatedBunList = tempClass.getDeclaredField("myUpdatedBundleList");
			updatedBunList.setAccessible(true);
			updatedBunList.set(myBSCAbisMappingStatusModel, updatedBundleList);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (SecurityException e) {
			fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
	
		//Method to be tested
		String methodUnderTest = "compareBundleList";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {BundleIdType.class},myBSCAbisMappingStatusModel.getClass());
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,new Object[] {BundleIdType.BUN_1}, myBSCAbisMappingStatusModel);
			assertTrue("Bundle List are same",isEqual);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException");
		}
			
	}
	
	/*******************************************************************
	 * Test cases for createBSCPDHDataArrayMap with no offset
	 *******************************************************************/
	
	public void testCreateBSCPDHDataArrayMapOffsetNull()
	{
		
		SCFDataModel scfdata = new SCFDataModel();
		AbisTerminationmo abisTermMo = this.getAbisTerminationMO();
		AbisMappingmo abisMappingMo = new AbisMappingmo();
		this.createBSCAbisMappingStatusModel();
		// This is a 32 × 5 grid of nulls returned by the mocked allocation controller. Only its
		// presence in myBSCPDHArrayMap is checked, not its contents.
		SignalType[][] signalArray = new SignalType[32][5];
		HashMap<BundleIdType, InterfaceIDType> bunIfMap = new HashMap<BundleIdType,InterfaceIDType>();
		bunIfMap.put(BundleIdType.BUN_1, InterfaceIDType.IF_1);
		
		// Injected directly because the method under test reads these fields rather than receiving
		// them as arguments.
		this.setValueOfField("myLifAsso", myLifAsso);	
		this.setValueOfField("myBundleIfMap", bunIfMap);
		
	
		// Each expectation without anyTimes must be met exactly once. The verify call at the end
		// fails if the model skips any of them. Only getSignalClassifier may be called any number
		// of times.
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso);
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myBuilder.getCmnPDHAlllocCtrl()).andReturn(mycmnPDHAllocationCtrl);
		// This is a void method, so it is recorded by calling it on the mock and then marking it
		// with expectLastCall.
		mycmnPDHAllocationCtrl.updateAllocation(abisMappingMo,abisTermMo);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(signalClassfier).anyTimes();
		// getMyOmusigInterface runs on the real termination object while recording. The model must
		// pass an argument equal to that value, or the expectation does not match.
		EasyMock.expect(mycmnPDHAllocationCtrl.getActiveAllocations(abisTermMo.getMyOmusigInterface(),signalClassfier)).andReturn(signalArray);
		
		Object [] obj = {myBuilder,mycmnPDHAllocationCtrl,myTrafficAsso,signalClassfier,myLifAsso};
		// Everything the model may touch must be in replay; a mock left in record state would not
		// return the recorded values.
		EasyMock.replay(obj);
		
		//Method to be tested
		String methodUnderTest = "createBSCPDHDataArrayMap";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {SCFDataModel.class},myBSCAbisMappingStatusModel.getClass());
			ReflectionHelper.invokeMethod(m,new Object[] {scfdata}, myBSCAbisMappingStatusModel);
			// This read is reached only if no exception is thrown, and then the next line fails
			// the test.
			ReflectionHelper.getFieldValue("myBSCPDHArrayMap", myBSCAbisMappingStatusModel,myBSCAbisMappingStatusModel.getClass());
			// This test passes only through the InvocationTargetException branch.
			this.fail(" Offset value is null in offst map, EMException Expected");   	
		} catch (InvocationTargetException e) {
			EMException myExcep = (EMException) e.getTargetException();
			// The expected failure is INVALID_RANGE. It comes from BUN_1 mapping to IF_1 while
			// myOffsetMap holds no entry for IF_1. The cast assumes the target exception is an
			// EMException; any other type fails with ClassCastException instead of an assertion
			// message.
			assertTrue("Offset value is null in offset Map EM exception is expected ", myExcep.getCode().equals(EMErrorCodes.INVALID_RANGE));
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			this.fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			this.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
		
	}
	
	/*******************************************************************
	 * Test cases for createBSCPDHDataArrayMap with offset
	 *******************************************************************/
	
	public void testCreateBSCPDHDataArrayMapOffset()
	{
		
		SCFDataModel scfdata = new SCFDataModel();
		AbisTerminationmo abisTermMo = this.getAbisTerminationMO();
		AbisMappingmo abisMappingMo = new AbisMappingmo();
		this.createBSCAbisMappingStatusModel();
		SignalType[][] signalArray = new SignalType[32][5];
		HashMap<BundleIdType, InterfaceIDType> bunIfMap = new HashMap<BundleIdType,InterfaceIDType>();
		bunIfMap.put(BundleIdType.BUN_1, InterfaceIDType.IF_1);
		HashMap<InterfaceIDType, Integer> offsetMap = new HashMap<InterfaceIDType, Integer>();
		// An offset of 0 for IF_1 is enough to avoid the INVALID_RANGE path that the offset-less
		// test exercises.
		offsetMap.put(InterfaceIDType.IF_1,0);
		this.setValueOfField("myLifAsso", myLifAsso);
		this.setValueOfField("myBundleIfMap", bunIfMap);
		this.setValueOfField("myOffsetMap", offsetMap);
	
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso);
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myBuilder.getCmnPDHAlllocCtrl()).andReturn(mycmnPDHAllocationCtrl);
		mycmnPDHAllocationCtrl.updateAllocation(abisMappingMo,abisTermMo);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(signalClassfier).anyTimes();
		EasyMock.expect(mycmnPDHAllocationCtrl.getActiveAllocations(abisTermMo.getMyOmusigInterface(),signalClassfier)).andReturn(signalArray);
		
		Object [] obj = {myBuilder,mycmnPDHAllocationCtrl,myTrafficAsso,signalClassfier,myLifAsso};
		EasyMock.replay(obj);
		
		//Method to be tested
		String methodUnderTest = "createBSCPDHDataArrayMap";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[] {SCFDataModel.class},myBSCAbisMappingStatusModel.getClass());
			ReflectionHelper.invokeMethod(m,new Object[] {scfdata}, myBSCAbisMappingStatusModel);
			// The map is keyed by interface, so IF_1 must appear because BUN_1 maps to it.
			HashMap<InterfaceIDType, SignalType[][]> retMap = (HashMap<InterfaceIDType, SignalType[][]>) ReflectionHelper.getFieldValue("myBSCPDHArrayMap", myBSCAbisMappingStatusModel,myBSCAbisMappingStatusModel.getClass());
			assertTrue("Created interface should be in BSC Pdh Map ", retMap.containsKey(InterfaceIDType.IF_1));  	
		} catch (InvocationTargetException e) {
			// Any exception thrown by the model counts as failure here, since a present offset
			// must not raise INVALID_RANGE.
			this.fail(" Offset value is not null in offset map, unexpected EMException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			this.fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			this.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
		
	}
	
	/**
	 * Method responsible to test for E1 rows more than 32 
	 * 
	 * Action: PDHRows is more than 32 in case of E1
	 * 
	 * Expected Result: 64 PDH rows are returned
	 */
	
	public void testGetPDHRowsForE1Mode() {

		//Setting up the required data for the test
		this.createBSCAbisMappingStatusModel();
		this.setValueOfField("myLifAsso", myLifAsso);	
		this.setValueOfField("myTrsMainAsso", mytrsMainAssociations);
		//Record Mocks
		Object[] obj = {myLifAsso};
		EasyMock.replay(obj);

		//Method under test
		int rows = myBSCAbisMappingStatusModel.getPDHRows();

		//Assert
		this.assertTrue("Method must return 2 * E1 rows", rows == 64); 

		//Verify mocks
		EasyMock.verify(obj);
		
	}
	
	/**
	 * Method responsible to test for T1 rows 
	 * 
	 * Action: ModeType is TDM and LineInterface is T1_100
	 * 
	 * Expected Result: 48 rows are returned.
	 */
	
	public void testGetPDHRowsForT1Mode() {

		//Setting up the required data for the test
				
		this.createBSCAbisMappingStatusModel();
		this.setValueOfField("myLifAsso", myLifAsso);	
		this.setValueOfField("myTrsMainAsso", mytrsMainAssociations);
		// TDM mode together with MODE_T1_100 on IF_1 selects the T1 layout: 48 = 2 × 24 T1 rows.
		EasyMock.expect(mytrsMainAssociations.getModeType()).andReturn(ModeType.TDMMode);
		EasyMock.expect(myLifAsso.getInterfaceType(InterfaceIDType.IF_1)).andReturn(InterfaceModeType.MODE_T1_100);
	
		//Record Mocks
		Object[] obj = {myLifAsso,mytrsMainAssociations};
		EasyMock.replay(obj);

		//Method under test
		int rows = myBSCAbisMappingStatusModel.getPDHRows();

		//Assert
		this.assertTrue("Method must return 2 * T1 rows", rows == 48); 

		//Verify mocks
		EasyMock.verify(obj);
		
	}
	
	/**
	 * Method to create Unmapped BundlePDH Map
	 */
	public void testCreateUnmappedBundlePDHArrMap() {
		this.createBSCAbisMappingStatusModel();
		ArrayList bundleList = getBundleList();
		HashMap bundleIfMap = new HashMap();
		bundleIfMap.put(BundleIdType.BUN_1, null);
		setValueOfField("myBundleList", bundleList);
		setValueOfField("myBundleIfMap",bundleIfMap);
		
	}
	
	/**
	 * Method to test FillSignalInfo
	 */
	public void testFillSignalInfoSignalWidth16KPos0(){
		this.createBSCAbisMappingStatusModel();
		// A fresh all-null grid, so only cells written by fillSignalInfo hold values.
		SignalType[][] signal = new SignalType[32][5];
		AbisMappingIE item1 = new AbisMappingIE();
		item1.setMyAbisSigID(SignalTrxIDType.ZERO);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		item1.setMyBundleId(BundleIdType.BUN_1);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("fillSignalInfo",new Class[] {AbisMappingIE.class,SignalType[][].class},myBSCAbisMappingStatusModel.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{item1,signal}, myBSCAbisMappingStatusModel);
			// fillSignalInfo writes into the array it is given, so the caller's grid is read back
			// directly. Worked case: timeslot TWENTYTWO, position 0 and width 16K must put OMUSIG
			// at row 22, column 1. The row is the signal timeslot, and position 0 lands in column
			// 1.
			assertTrue("Signal type is not as Expected",signal[22][1] == SignalType.OMUSIG);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			this.fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	
}
