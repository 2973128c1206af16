package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Tests for BSCAbisMappingStatusModel. Each test calls createBSCAbisMappingStatusModel first, then
 * writes the private fields the method under test reads through setValueOfField, and mocks the
 * collaborators with EasyMock class extension.
 */
public class BSCAbisMappingStatusModelEasyMockTest extends EMTest {
	private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;
	private TrafficAssociations myTrafficAsso;
	private BTSModelInterface myBSCAndBCFRef = null;

	public void testGetInterfaceLblForMappedInterface(){
		this.createBSCAbisMappingStatusModel();
		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		this.setValueOfField("multipleMappedBundle",new HashMap<BundleIdType, ArrayList<InterfaceIDType>>());
		this.setValueOfField("multipleMappedBundle",new HashMap<BundleIdType, ArrayList<InterfaceIDType>>());
		this.setValueOfField("myBSCAndBCFRef", this.myBSCAndBCFRef);
		// Until replay, these calls only record expectations. Without anyTimes each is expected
		// once. The returned values 52 and 62 appear in the expected label below.
		EasyMock.expect(this.myBSCAndBCFRef.getBSCID()).andReturn(Integer.valueOf(52).toString());
		EasyMock.expect(this.myBSCAndBCFRef.getBCFId()).andReturn(62);
		Object[] obj = { this.myBSCAndBCFRef };
		// Replay switches the mock from recording to answering. Any expectation added after this
		// line is no longer recorded.
		EasyMock.replay(obj);
		String ifLbl =  this.myBSCAbisMappingStatusModel.getInterfaceLblFor(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		// The comparison ignores case, so only the text and layout of the label are fixed, for
		// example "IF1(BSC 52-BCF 62 Abis Allocations)".
		assertTrue(" Got unexpected String",ifLbl.equalsIgnoreCase("IF1(BSC 52-BCF 62 Abis Allocations)"));
	}

	public void testGetInterfaceLblForUnMappedBundle(){
		this.createBSCAbisMappingStatusModel();
		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		this.setValueOfField("multipleMappedBundle",new HashMap<BundleIdType, ArrayList<InterfaceIDType>>());
		String ifLbl =  this.myBSCAbisMappingStatusModel.getInterfaceLblFor(null, BundleIdType.BUN_1);
		// The expected text comes from the resource bundle, so this test follows changes to the
		// message wording.
		assertTrue(" Got unexpected String",ifLbl.equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_NO_INTERFCE)));

	}

	public void testGetInterfaceLblForMultipleMappedBundle(){
		this.createBSCAbisMappingStatusModel();
		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		HashMap<BundleIdType, ArrayList<InterfaceIDType>> mulBunMap = new HashMap<BundleIdType, ArrayList<InterfaceIDType>>();
		// An entry for BUN_1 in multipleMappedBundle, even with an empty interface list, makes the
		// label the multiple-interface message. With an empty map, as in the test above, the label
		// is the no-interface message.
		mulBunMap.put(BundleIdType.BUN_1, new  ArrayList<InterfaceIDType>());
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		this.setValueOfField("multipleMappedBundle",mulBunMap);
		String ifLbl =  this.myBSCAbisMappingStatusModel.getInterfaceLblFor(null, BundleIdType.BUN_1);
		assertTrue(" Got unexpected String",ifLbl.equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_MULTIPLE_INTERFCE)));
	}

	public void testGetBundleIDList(){
		this.createBSCAbisMappingStatusModel();
		ArrayList bundleList = this.getBundleList();
		this.setValueOfField("myBundleList",bundleList);
		// The expected size of 5 must match the number of bundles that getBundleList supplies.
		ArrayList bundleIDList  = this.myBSCAbisMappingStatusModel.getBundleIDList();
		assertTrue("Size is not same as Expected",bundleIDList.size()==5);
	}

	public void testGetReferenceLblForMappedInterface(){
		this.createBSCAbisMappingStatusModel();
		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_2, BundleIdType.BUN_1);
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		AbisTerminationmo abisTermMo = this.getAbisTerminationMO();
		// The OMUSIG interface is put on IF_5, away from the IF_2 being labelled. This sets this
		// case apart from the OMUSIG case below.
		abisTermMo.setMyOmusigInterface(InterfaceIDType.IF_5);
		item1.setExtraSB(InterfaceIDType.IF_2);
		item1.setRefSigId(SignalTrxIDType.ONE);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		this.setValueOfField("myTrafficAsso",this.myTrafficAsso);
		HashMap<BundleIdType, ReferenceTimeslotsItem> bundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);
		this.setValueOfField("myBundleIdRefItemMap",bundleIdRefItemMap);
		this.setValueOfField("myBSCAndBCFRef", this.myBSCAndBCFRef);
		this.myTrafficAsso.updateSCFInstance(null);
		// updateSCFInstance is void, so it is recorded by calling it. anyTimes allows it to be
		// called zero or more times with a null argument.
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(this.myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);

		Object[] obj = {this.myTrafficAsso};
		EasyMock.replay(obj);
		String refLbl = this.myBSCAbisMappingStatusModel.getReferenceLabelFor(InterfaceIDType.IF_2, BundleIdType.BUN_1);
		// The label is built from the item's ref sig ONE and timeslot TWENTYONE.
		assertTrue(" Got unexpected String",refLbl.equalsIgnoreCase("TRXSIG 1 @ TS21"));

	}

	public void testGetReferenceLblForMappedOmusigInterface(){
		this.createBSCAbisMappingStatusModel();
		HashMap ifBunMap = new HashMap();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		AbisTerminationmo abisTermMo = this.getAbisTerminationMO();
		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ZERO);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		this.setValueOfField("myInterfaceBundleMap",ifBunMap);

		HashMap bundleIdRefItemMap = new HashMap();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, item1);
		this.setValueOfField("myBundleIdRefItemMap",bundleIdRefItemMap);
		this.setValueOfField("myBSCAndBCFRef", this.myBSCAndBCFRef);
		this.setValueOfField("myTrafficAsso",this.myTrafficAsso);

		this.myTrafficAsso.updateSCFInstance(null);
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(this.myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);

		Object[] obj = {this.myTrafficAsso};
		EasyMock.replay(obj);
		String refLbl = this.myBSCAbisMappingStatusModel.getReferenceLabelFor(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		// With ref sig ZERO the label names OMUSIG. The expected TS22 is not the item's TWENTYONE.
		assertTrue(" Got unexpected String",refLbl.equalsIgnoreCase("OMUSIG @ TS22"));
	}

	public void testGetReferenceLblForUnMappedInterfaceHavingNoRefSig(){
		this.createBSCAbisMappingStatusModel();
		HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
		ifBunMap.put(InterfaceIDType.IF_1, BundleIdType.BUN_1);
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		SCFDataModel scfData = new SCFDataModel();
		AbisTerminationmo abisTermMo = new AbisTerminationmo();
		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ZERO);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		this.setValueOfField("myTrafficAsso",this.myTrafficAsso);
		this.setValueOfField("myBTSDataModel", scfData);

		this.myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(this.myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(abisTermMo.getMyReferenceTimeslotsList()).andReturn(null);
		Object[] obj = {this.myTrafficAsso};
		EasyMock.replay(obj);
		HashMap bundleIdRefItemMap = new HashMap();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, null);
		this.setValueOfField("myBundleIdRefItemMap",bundleIdRefItemMap);
		// With a null bundle and a null reference item for BUN_1, the label falls back to "None".
		String refLbl = this.myBSCAbisMappingStatusModel.getReferenceLabelFor(InterfaceIDType.IF_1, null);
		assertTrue(" Got unexpected String",refLbl.equalsIgnoreCase("None"));
	}

	public void testGetReferenceLblForUnmappedBundle(){
		this.createBSCAbisMappingStatusModel();

		HashMap ifBunMap = new HashMap();
		// IF_1 is mapped to no bundle. The label below is asked for with a null interface.
		ifBunMap.put(InterfaceIDType.IF_1, null);
		ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
		item1.setExtraSB(InterfaceIDType.IF_1);
		item1.setRefSigId(SignalTrxIDType.ZERO);
		item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

		this.setValueOfField("myInterfaceBundleMap",ifBunMap);
		HashMap bundleIdRefItemMap = new HashMap();
		bundleIdRefItemMap.put(BundleIdType.BUN_1, null);
		this.setValueOfField("myBundleIdRefItemMap",bundleIdRefItemMap);
		this.setValueOfField("myTrafficAsso",this.myTrafficAsso);

		String refLbl = this.myBSCAbisMappingStatusModel.getReferenceLabelFor(null, BundleIdType.BUN_1);
		assertTrue(" Got unexpected String",refLbl.equalsIgnoreCase("None"));
	}

	public void testDiffOfEdapListSameList() {
		this.createBSCAbisMappingStatusModel();
		ArrayList edapList = new ArrayList();
		EdapAllocationsItem item1 = new EdapAllocationsItem();
		EdapAllocationsItem item2 = new EdapAllocationsItem();
		EdapAllocationsItem item3 = new EdapAllocationsItem();

		item1.setMyEdapStartTS(SignalTimeSlotType.TWO);
		item1.setEdapEndTS(SignalTimeSlotType.FIVE);
		item1.setTrxId(SignalTrxIDType.FOUR);

		item2.setMyEdapStartTS(SignalTimeSlotType.SEVEN);
		item2.setEdapEndTS(SignalTimeSlotType.ELEVEN);
		item2.setTrxId(SignalTrxIDType.THREE);

		item3.setMyEdapStartTS(SignalTimeSlotType.NINETEEN);
		item3.setEdapEndTS(SignalTimeSlotType.TWENTYFOUR);
		item3.setTrxId(SignalTrxIDType.SEVEN);

		edapList.add(item1);
		edapList.add(item2);
		edapList.add(item3);

		AbisMappingmo abisMappingMo = new AbisMappingmo();

		this.setValueOfField("myTrafficAsso", this.myTrafficAsso);

		// These expectations match only when the AbisMappingmo argument is equal to abisMappingMo.
		// anyTimes lets each be called any number of times, including none.
		EasyMock.expect(this.myTrafficAsso.getEdapPool(SignalTrxIDType.FOUR, abisMappingMo)).andReturn(item1).anyTimes();
		EasyMock.expect(this.myTrafficAsso.getEdapPool(SignalTrxIDType.THREE, abisMappingMo)).andReturn(item2).anyTimes();
		EasyMock.expect(this.myTrafficAsso.getEdapPool(SignalTrxIDType.SEVEN, abisMappingMo)).andReturn(item3).anyTimes();
		// The anyObject matchers make this expectation answer for every argument pair with the
		// same list.
		EasyMock.expect(this.myTrafficAsso.getEDAPItemList(EasyMock.<AbisMappingmo> anyObject(), EasyMock.<SignalTrxIDType> anyObject())).andReturn(edapList).anyTimes();

		Object[] obj = { this.myTrafficAsso };
		EasyMock.replay(obj);

		Method m = null;
		try {
			// diffOfEdapList is reached by reflection. Its name and exact parameter types,
			// ArrayList and AbisMappingmo, must stay as given here, or lookup throws
			// NoSuchMethodException.
			m = ReflectionHelper.getMethod("diffOfEdapList", new Class[] { ArrayList.class, AbisMappingmo.class }, this.myBSCAbisMappingStatusModel.getClass());
			// invokeMethod returns Object, so the result is cast to Boolean and unboxed.
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { edapList, abisMappingMo }, this.myBSCAbisMappingStatusModel);
			assertTrue("Edap list are same", isEqual);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Verify fails if any expectation without a call range was not met. Expectations marked
		// anyTimes pass even when never called.
		EasyMock.verify(obj);
	}

	public void testDiffOfEdapListForDifferentList() {
		this.createBSCAbisMappingStatusModel();
		ArrayList edapList = new ArrayList();
		ArrayList edapList2 = new ArrayList();
		EdapAllocationsItem item1 = new EdapAllocationsItem();
		EdapAllocationsItem item2 = new EdapAllocationsItem();
		EdapAllocationsItem item3 = new EdapAllocationsItem();
		EdapAllocationsItem item4 = new EdapAllocationsItem();

		item1.setMyEdapStartTS(SignalTimeSlotType.TWO);
		item1.setEdapEndTS(SignalTimeSlotType.FIVE);
		item1.setTrxId(SignalTrxIDType.FOUR);

		item2.setMyEdapStartTS(SignalTimeSlotType.SEVEN);
		item2.setEdapEndTS(SignalTimeSlotType.ELEVEN);
		item2.setTrxId(SignalTrxIDType.THREE);

		item3.setMyEdapStartTS(SignalTimeSlotType.NINETEEN);
		item3.setEdapEndTS(SignalTimeSlotType.TWENTYFOUR);
		item3.setTrxId(SignalTrxIDType.SEVEN);

		item4.setMyEdapStartTS(SignalTimeSlotType.TWENTYNINE);
		item4.setEdapEndTS(SignalTimeSlotType.THIRTY);
		item4.setTrxId(SignalTrxIDType.SEVEN);

		edapList.add(item1);
		edapList.add(item2);
		edapList.add(item3);

		edapList2.add(item1);
		edapList2.add(item2);
		edapList2.add(item4);

		AbisMappingmo abisMappingMo = new AbisMappingmo();

		this.setValueOfField("myTrafficAsso", this.myTrafficAsso);
		EasyMock.expect(this.myTrafficAsso.getEDAPItemList(new AbisMappingmo(), SignalTrxIDType.FOUR)).andReturn(new ArrayList()).anyTimes();
		Object[] obj = { this.myTrafficAsso };
		EasyMock.replay(obj);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("diffOfEdapList", new Class[] { ArrayList.class, AbisMappingmo.class }, this.myBSCAbisMappingStatusModel.getClass());
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { edapList, abisMappingMo }, this.myBSCAbisMappingStatusModel);
			assertTrue("Edap list are different", isEqual);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	public void testGetOffsetLabelOffset(){
		this.createBSCAbisMappingStatusModel();
		HashMap offsetMap = new HashMap();
		// A leading zero makes 05 and 03 octal literals. They equal 5 and 3, so the label is "5".
		// A digit of 8 or 9 after the zero would not compile.
		offsetMap.put(InterfaceIDType.IF_1, Integer.valueOf(05));
		offsetMap.put(InterfaceIDType.IF_2, Integer.valueOf(03));
		this.setValueOfField("myOffsetMap", offsetMap);
		String label = this.myBSCAbisMappingStatusModel.getOffsetLblFor(InterfaceIDType.IF_1);
		assertTrue("Result is not same as expected", label.equals("5"));
	}
	public void testGetOffsetLabelNoOffset(){
		this.createBSCAbisMappingStatusModel();
		HashMap offsetMap = new HashMap();
		// A null offset for the interface gives the "No Calculated Offset" text instead of a
		// number.
		offsetMap.put(InterfaceIDType.IF_1, null);
		offsetMap.put(InterfaceIDType.IF_2, Integer.valueOf(03));
		this.setValueOfField("myOffsetMap", offsetMap);
		String label = this.myBSCAbisMappingStatusModel.getOffsetLblFor(InterfaceIDType.IF_1);
		assertTrue("Result is not same as expected", label.equals("No Calculated Offset"));

	}
}
