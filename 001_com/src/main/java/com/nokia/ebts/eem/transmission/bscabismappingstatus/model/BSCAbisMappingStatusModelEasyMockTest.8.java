package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

// Test cases for BSCAbisMappingStatusModel
public class BSCAbisMappingStatusModelEasyMockTest extends EMTest
	{
	/**
	 * Object under test; each test calls createBSCAbisMappingStatusModel before using it.
	 */
	private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;
	/**
	 * EasyMock mock that each test records, replays and verifies, except
	 * testIsDataChangedForBTSCONFData, which records nothing on it.
	 */
	private TrafficAssociations myTrafficAsso;

	/**
	 * Both model arguments are the same instance, and both rounds return the same termination,
	 * mapping and allocation list, yet compareSCFModel is asserted to return false for this input.
	 */
	public void testCompareSCFModelModelIsSame()
		{
		createBSCAbisMappingStatusModel();
		AbisMappingmo abisMappingMo = getAbisMappingMo();
		ArrayList abisAllocationList1 = new ArrayList();
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		SCFDataModel scfData = new SCFDataModel();
		AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
		AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
		// Signal one
		abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
		abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
		abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		// Signal two
		abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
		abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		abisAllocationList1.add(abisItem1);
		abisAllocationList1.add(abisItem2);

		// All three model fields get the same SCFDataModel, so any difference the model sees comes
		// only from what the mock returns in each round.
		setValueOfField("myTrafficAsso", myTrafficAsso);
		setValueOfField("myBTSDataModel", scfData);
		setValueOfField("myBSCDataModel", scfData);
		setValueOfField("myUpdatedBTSDataModel", scfData);
		// Mock objects
		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 5
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo, true))
				.andReturn(new ArrayList());
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo))
				.andReturn(abisAllocationList1);

		// Second round, for the updated data. Repeated expectations for the same call are used in
		// recording order, so these returns are served only after the first round's are used up.
		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 5
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo))
				.andReturn(abisAllocationList1);
		// Switches from recording to replay; calls on the mock before this line are expectations,
		// not calls under test.
		EasyMock.replay(myTrafficAsso);
		Method m = null;
		try
			{
			// Looked up by name and exact parameter types; if either changes, the lookup throws
			// NoSuchMethodException and the test fails.
			m = ReflectionHelper.getMethod("compareSCFModel", new Class[]
				{ InterfaceIDType.class, SCFDataModel.class, SCFDataModel.class },
					myBSCAbisMappingStatusModel.getClass());
			// The result is unboxed from Boolean; an InvocationTargetException here wraps whatever
			// compareSCFModel threw.
			boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[]
				{ InterfaceIDType.IF_5, scfData, scfData }, myBSCAbisMappingStatusModel);

			assertFalse("Must must return false for same scfModel", isEqual);
			}
		catch (InvocationTargetException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
			}
		catch (IllegalAccessException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
			}
		catch (NoSuchMethodException e)
			{
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
			}
		// Fails if a recorded call was not made the expected number of times, for example if the
		// second round is never read.
		EasyMock.verify(myTrafficAsso);

		}

	/**
	 * Only the termination MO differs between the two rounds, and isDataChangedFor must report
	 * that difference as a change.
	 */
	public void testIsDataChangedForDataChanged()
		{
		createBSCAbisMappingStatusModel();
		AbisMappingmo abisMappingMo = getAbisMappingMo();
		ArrayList abisAllocationList1 = new ArrayList();
		AbisTerminationmo abisTermMoNew = getAbisTerminationMO();
		// abisTermMoNew differs from abisTermMo only in these two OMU signalling fields, IF_1 and
		// SIGNAL_POS_SIX.
		abisTermMoNew.setMyOmusigInterface(InterfaceIDType.IF_1);
		abisTermMoNew.setMyOmusigPos(SignalPosType.SIGNAL_POS_SIX);
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		SCFDataModel scfData = new SCFDataModel();
		AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
		AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
		// Signal one
		abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
		abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
		abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		// Signal two
		abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
		abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		abisAllocationList1.add(abisItem1);
		abisAllocationList1.add(abisItem2);

		setValueOfField("myTrafficAsso", myTrafficAsso);
		setValueOfField("myBTSDataModel", scfData);
		setValueOfField("myBSCDataModel", scfData);
		setValueOfField("myUpdatedBTSDataModel", scfData);
		// Mock objects
		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo, true))
				.andReturn(new ArrayList());
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo))
				.andReturn(new ArrayList());

		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMoNew);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMoNew))
				.andReturn(new ArrayList());
		EasyMock.replay(myTrafficAsso);
		boolean isEqual = false;
		try
			{
			isEqual = myBSCAbisMappingStatusModel.isDataChangedFor(InterfaceIDType.IF_1, BundleIdType.BUN_3);
			}
		catch (EMException e)
			{
			fail("Unexpected EM exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
			}

		assertTrue("Expect true since SCF data is differnt ", isEqual);
		EasyMock.verify(myTrafficAsso);
		}

	/**
	 * Both rounds return the same termination, mapping and empty allocation lists, so the data
	 * seen in each round is identical.
	 */
	public void testIsDataChangedForDataNotChanged()
		{
		createBSCAbisMappingStatusModel();
		AbisMappingmo abisMappingMo = getAbisMappingMo();
		ArrayList abisAllocationList1 = new ArrayList();
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		SCFDataModel scfData = new SCFDataModel();
		AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
		AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
		// Signal one
		abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
		abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
		abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		// Signal two
		abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
		abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		abisAllocationList1.add(abisItem1);
		abisAllocationList1.add(abisItem2);

		setValueOfField("myTrafficAsso", myTrafficAsso);
		setValueOfField("myBTSDataModel", scfData);
		setValueOfField("myBSCDataModel", scfData);
		setValueOfField("myUpdatedBTSDataModel", scfData);
		// Mock objects
		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo, true))
				.andReturn(new ArrayList());
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo))
				.andReturn(new ArrayList());

		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo))
				.andReturn(new ArrayList());
		EasyMock.replay(myTrafficAsso);
		boolean isEqual = false;
		try
			{
			isEqual = myBSCAbisMappingStatusModel.isDataChangedFor(InterfaceIDType.IF_1, BundleIdType.BUN_3);
			}
		catch (EMException e)
			{
			fail("Unexpected EM exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
			}

		assertTrue("Expect false since SCF data is same", isEqual);
		EasyMock.verify(myTrafficAsso);
		}

	/**
	 * Only the case with both arguments null is expected to fail with NULL_PARAM_ERROR_CODE; the
	 * other tests pass one null argument without an exception.
	 */
	public void testIsDataChangedNullParams()
		{
		createBSCAbisMappingStatusModel();
		try
			{
			myBSCAbisMappingStatusModel.isDataChangedFor(null, null);
			fail("Must throw EMException");
			}
		catch (EMException e)
			{
			assertTrue("Both parameters are null EM exception is expected",
					e.getCode() == EMErrorCodes.NULL_PARAM_ERROR_CODE);
			EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}

	/**
	 * Nothing is recorded on the mock and replay is never called; both bundle lists are filled by
	 * separate getBundleList calls before the interface is passed as null.
	 */
	public void testIsDataChangedForBTSCONFData()
		{
		createBSCAbisMappingStatusModel();

		boolean isEqual = false;
		setValueOfField("myBundleList", getBundleList());
		setValueOfField("myUpdatedBundleList", getBundleList());
		try
			{
			isEqual = myBSCAbisMappingStatusModel.isDataChangedFor(null, BundleIdType.BUN_3);
			}
		catch (EMException e)
			{
			fail("Unexpected EM exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
			}

		assertFalse("No change in BTS Conf data return false", isEqual);

		}

	/**
	 * Unlike testIsDataChangedForDataChanged, the bundle is null and the allocation list
	 * expectations use anyTimes, so verify does not check how often they are called.
	 */
	public void testIsDataChangedForSCFDataChanged()
		{
		createBSCAbisMappingStatusModel();
		AbisMappingmo abisMappingMo = getAbisMappingMo();
		ArrayList abisAllocationList1 = new ArrayList();
		AbisTerminationmo abisTermMoNew = getAbisTerminationMO();
		abisTermMoNew.setMyOmusigInterface(InterfaceIDType.IF_1);
		abisTermMoNew.setMyOmusigPos(SignalPosType.SIGNAL_POS_SIX);
		AbisTerminationmo abisTermMo = getAbisTerminationMO();
		SCFDataModel scfData = new SCFDataModel();
		AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
		AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
		// Signal one
		abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
		abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
		abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		// Signal two
		abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
		abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
		abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
		abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
		abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
		abisAllocationList1.add(abisItem1);
		abisAllocationList1.add(abisItem2);
		setValueOfField("myTrafficAsso", myTrafficAsso);
		setValueOfField("myBTSDataModel", scfData);
		setValueOfField("myBSCDataModel", scfData);
		setValueOfField("myUpdatedBTSDataModel", scfData);
		// Mock objects
		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo, true))
				.andReturn(new ArrayList());
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo))
				.andReturn(new ArrayList()).anyTimes();

		myTrafficAsso.updateSCFInstance(scfData);
		EasyMock.expectLastCall();
		// IF 1
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMoNew);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		// Abis allocation list
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMoNew))
				.andReturn(new ArrayList()).anyTimes();

		EasyMock.replay(myTrafficAsso);
		boolean isEqual = false;
		try
			{
			// Passing the bundle id as null to check the default bundle id.
			isEqual = myBSCAbisMappingStatusModel.isDataChangedFor(InterfaceIDType.IF_1, null);
			}
		catch (EMException e)
			{
			fail("Unexpected EM exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
			}

		assertTrue("Expect true since SCF data is different ", isEqual);
		EasyMock.verify(myTrafficAsso);
		}
	}
