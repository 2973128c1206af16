/*
 * Unit tests for MCB_LCBTimeSlotsCheck that each build an SCFDataModel by hand, wrap it in a
 * RuleInfo and call validate once. The inputs grow step by step: no rule info, then a model with
 * no SYNC list, then a SYNC object with no MCB/LCB items, and finally one MCB/LCB item whose
 * interface ID matches a platform interface setting held on the UNIT object. The last three cases
 * vary only the item's time slot and the interface mode, so their outcomes show how the time-slot
 * limit depends on T1 versus E1 mode.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;

/**
 * 
 * This class is used to test the validations applied over the time slot fields
 * of MCB_LCB entities in SYNC.
 *
 */
public class MCB_LCBTimeSlotsCheckTest extends EMTest {
	
	private MCB_LCBTimeSlotsCheck classUnderTest = null;
    
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
        // A new rule is built before every test, so no field state carries over between cases.
        classUnderTest = new MCB_LCBTimeSlotsCheck();
	}
	
	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
        classUnderTest = null;
	}
    
    /**
     * The test passes only if validate returns a VALRES_FAILURE result for a null RuleInfo rather
     * than throwing.
     */
    public void testValidateRuleInfoNull()
    {
    	ValRes valRes = null;
    	try {
			valRes = classUnderTest.validate(null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Any EMException becomes a test failure, so this case accepts only a returned result.
			fail("unexpected exception" + e);
		}
		assertEquals("Result is not as"
                + "expected...",   
                ResultType.VALRES_FAILURE, 
                 valRes.getValidationResult());
    	
    }
    
    /**
     * The model is created empty, so no SYNC list is set, and validate is expected to report
     * VALRES_FAILURE for that missing section.
     */
    public void testValidateSyncMoListIsNull()
    {
    	SCFDataModel scfData = new SCFDataModel();
        RuleInfo ruleInfo = new RuleInfo();
    	ruleInfo.setScfDataModel(scfData);
    	ValRes valRes = null;
    	try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is not as"
                + "expected...",   
                ResultType.VALRES_FAILURE, 
                 valRes.getValidationResult());
    	
    }
    
    /**
     * One Synchronizationmo is added without an MCB/LCB source item list, so the SYNC list exists
     * but holds nothing to check; this must still give VALRES_FAILURE.
     */
    public void testValidateSyncMoMCBLCBListIsNull()
    {
    	SCFDataModel scfData = new SCFDataModel();
    	ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMo  = new Synchronizationmo(); 
        syncMoList.add(syncMo);
    	scfData.setSYNCList(syncMoList);
    	RuleInfo ruleInfo = new RuleInfo();
    	ruleInfo.setScfDataModel(scfData);
    	ValRes valRes = null;
    	try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is not as"
                + "expected...",   
                ResultType.VALRES_FAILURE, 
                 valRes.getValidationResult());
    	
    }
    
    /**
     * Baseline case: one item on IF_1 with LCB bit 1, MCB bit 2 and time slot THIRTEEN, paired
     * with an IF_1 interface setting in MODE_T1_100.
     */
    public void testValidateSyncMoForValidItemListValidTS()
    {
    	SCFDataModel scfData = new SCFDataModel();
    	ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>(); 
        ArrayList<MCBLCBSourceItem> mcbLcbList = new ArrayList<MCBLCBSourceItem>(); 
    	MCBLCBSourceItem item = new MCBLCBSourceItem();
    	// The item and the interface setting both use IF_1, so the item refers to the interface
    	// whose mode the UNIT object declares.
    	item.setInterfaceID(InterfaceIDType.IF_1);
    	item.setLcbBitPos(BitType.BIT_1);
    	item.setMcbBitPos(BitType.BIT_2);
    	item.setTimeSlot(SignalTimeSlotType.THIRTEEN);
        Synchronizationmo syncMo  = new Synchronizationmo(); 
        mcbLcbList.add(item);
        syncMo.setMCBLCBSourceItemList(mcbLcbList);
        syncMoList.add(syncMo);
        Unitmo unitMo  = new Unitmo(); 
        ArrayList<PlatformInterfaceSettingsItem> platItemList = new ArrayList<PlatformInterfaceSettingsItem>(); 
    	PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
    	platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
    	platItem.setInterfaceID(InterfaceIDType.IF_1);
    	platItemList.add(platItem);
    	// The interface settings live on the Unitmo, which is attached to the model separately
    	// from the SYNC list; both must be set for the item to be checked against a mode.
    	unitMo.setInterfaceSettingItemList(platItemList);
    	scfData.setSYNCList(syncMoList);

    	scfData.setUNIT(unitMo);
    	RuleInfo ruleInfo = new RuleInfo();
    	ruleInfo.setScfDataModel(scfData);
    	ValRes valRes = null;
    	// This case asserts nothing about the returned result: it passes when validate returns
    	// normally, or when it throws an EMException carrying XML_IO_OPERATION_FAILURE.
    	try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Result is not as"
	                + " expected...",EMErrorCodes.XML_IO_OPERATION_FAILURE,
	                 e.getCode());
		}

    }
    
    /**
     * The same item with timeslot THIRTYONE on a T1 interface is beyond the T1 range, so validate
     * must throw an EMException with code XML_IO_OPERATION_FAILURE.
     */
    public void testValidateSyncMoForValidItemListInValidTS()
    {
    	SCFDataModel scfData = new SCFDataModel();
    	ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>(); 
        ArrayList<MCBLCBSourceItem> mcbLcbList = new ArrayList<MCBLCBSourceItem>(); 
    	MCBLCBSourceItem item = new MCBLCBSourceItem();
    	item.setInterfaceID(InterfaceIDType.IF_1);
    	item.setLcbBitPos(BitType.BIT_1);
    	item.setMcbBitPos(BitType.BIT_2);
    	// Only the time slot differs from the THIRTEEN case above, so the expected exception is
    	// tied to the slot value alone.
    	item.setTimeSlot(SignalTimeSlotType.THIRTYONE);
        Synchronizationmo syncMo  = new Synchronizationmo(); 
        mcbLcbList.add(item);
        syncMo.setMCBLCBSourceItemList(mcbLcbList);
        syncMoList.add(syncMo);
        Unitmo unitMo  = new Unitmo(); 
        ArrayList<PlatformInterfaceSettingsItem> platItemList = new ArrayList<PlatformInterfaceSettingsItem>(); 
    	PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
    	platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
    	platItem.setInterfaceID(InterfaceIDType.IF_1);
    	platItemList.add(platItem);
    	unitMo.setInterfaceSettingItemList(platItemList);
    	scfData.setSYNCList(syncMoList);

    	scfData.setUNIT(unitMo);
    	RuleInfo ruleInfo = new RuleInfo();
    	ruleInfo.setScfDataModel(scfData);
    	try {
			classUnderTest.validate(ruleInfo);
			// Reached only if validate returned normally, which this case treats as a failure.
			fail("an out-of-range T1 timeslot was accepted");
		} catch (EMException e) {
			assertEquals("Result is not as"
	                + " expected...",EMErrorCodes.XML_IO_OPERATION_FAILURE,
	                 e.getCode());
		}

    }
    
    /**
     * Uses the same THIRTYONE item as the previous case, but on a MODE_E1_75 interface; the rule
     * must accept it with VALRES_SUCCESS, so the time-slot limit depends on the interface mode.
     */
    public void testValidateSyncMoForValidItemListInterfaceModeE1()
    {
    	SCFDataModel scfData = new SCFDataModel();
    	ArrayList<Synchronizationmo> syncMoList = new ArrayList<Synchronizationmo>(); 
        ArrayList<MCBLCBSourceItem> mcbLcbList = new ArrayList<MCBLCBSourceItem>(); 
    	MCBLCBSourceItem item = new MCBLCBSourceItem();
    	item.setInterfaceID(InterfaceIDType.IF_1);
    	item.setLcbBitPos(BitType.BIT_1);
    	item.setMcbBitPos(BitType.BIT_2);
    	item.setTimeSlot(SignalTimeSlotType.THIRTYONE);
        Synchronizationmo syncMo  = new Synchronizationmo(); 
        mcbLcbList.add(item);
        syncMo.setMCBLCBSourceItemList(mcbLcbList);
        syncMoList.add(syncMo);
        Unitmo unitMo  = new Unitmo(); 
        ArrayList<PlatformInterfaceSettingsItem> platItemList = new ArrayList<PlatformInterfaceSettingsItem>(); 
    	PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
    	// Switching the mode from MODE_T1_100 to MODE_E1_75 is the only change from the rejected
    	// case.
    	platItem.setInterfaceType(InterfaceModeType.MODE_E1_75);
    	platItem.setInterfaceID(InterfaceIDType.IF_1);
    	platItemList.add(platItem);
    	unitMo.setInterfaceSettingItemList(platItemList);
    	scfData.setSYNCList(syncMoList);
    	scfData.setUNIT(unitMo);
    	RuleInfo ruleInfo = new RuleInfo();
    	ruleInfo.setScfDataModel(scfData);
    	ValRes valRes = null;
    	try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
		assertEquals("Result is not as"
                + "expected...",   
                ResultType.VALRES_SUCCESS, 
                 valRes.getValidationResult());

    }
}
