package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalInfo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.util.AbisMappingIE;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Tests BSCAbisMappingStatusModel using the EasyMock class extension, which can mock concrete
 * classes as well as interfaces. Private methods are reached through ReflectionHelper, and private
 * fields are set by name through setValueOfField, so renaming either in the model breaks these
 * tests.
 */
public class BSCAbisMappingStatusModelEasyMockTest extends EMTest {

    /**
     * The model under test is rebuilt by createBSCAbisMappingStatusModel at the start of each
     * test, so no state carries over between tests.
     */
    private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;
    /**
     * The builder and association fields are put into replay and verified together as one group in
     * the getWarningMessage tests.
     */
    private BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder myBuilder;
    private TrafficAssociations myTrafficAsso;
    private CommonPDHAllocationController mycmnPDHAllocationCtrl = null;
    private Q1ManagementAssociations myQ1MgmtAsso = null;
    private CrossConnAssociations myCrossConnAsso = null;
    private LineInterfaceAssociations myLifAsso;

    

    /**
     * testFillSignalInfoSignalWidth32K : Checks whether the SignalInfo is filled properly
     * with the given Signal Width.
     */
    public void testFillSignalInfoSignalWidth32KPos4() {
        createBSCAbisMappingStatusModel();
        // The rows are indexed by timeslot: the TWENTYTWO signal timeslot is read back from row
        // 22. The rows from 0 to 31 cover every timeslot used here.
        SignalType[][] signal = new SignalType[32][5];
        AbisMappingIE item1 = new AbisMappingIE();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_FOUR);
        item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_32K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.TWELVE);
        item1.setMyBundleId(BundleIdType.BUN_1);
        // Sets the PDH row count directly on the model before fillSignalInfo runs.
        setValueOfField("myPDHRowCount", 64);
        Method m = null;
        try {
            // The method is looked up by its name and its exact parameter types. Renaming
            // fillSignalInfo or changing its parameter types makes this test fail through the
            // NoSuchMethodException branch.
            m = ReflectionHelper.getMethod("fillSignalInfo", new Class[] {AbisMappingIE.class, SignalType[][].class},
                    myBSCAbisMappingStatusModel.getClass());
            // The grid is filled in place, so the same array is read back afterwards.
            ReflectionHelper.invokeMethod(m, new Object[] {item1, signal}, myBSCAbisMappingStatusModel);
            
            // A 32K signal at position four with TRX id ONE is expected to show as TRXSIG in row
            // 22, column 4.
            assertTrue("Signal type is not as Expected", signal[22][4] == SignalType.TRXSIG);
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
    }

    /**
     * testFillSignalInfoSignalWidth16KPos2 : Checks whether the SignalInfo is filled properly
     * with the given Signal Width.
     */
    public void testFillSignalInfoSignalWidth16KPos2() {
        createBSCAbisMappingStatusModel();
        // This grid has 8 columns, while the other fillSignalInfo tests use 5.
        SignalType[][] signal = new SignalType[32][8];
        AbisMappingIE item1 = new AbisMappingIE();
        item1.setMyAbisSigID(SignalTrxIDType.ZERO);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_TWO);
        item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        // With no valid traffic timeslot, only the signalling cell is checked.
        item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
        item1.setMyBundleId(BundleIdType.BUN_1);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("fillSignalInfo", new Class[] {AbisMappingIE.class, SignalType[][].class},
                    myBSCAbisMappingStatusModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {item1, signal}, myBSCAbisMappingStatusModel);
            
            // TRX id ZERO is expected to be filled as OMUSIG, not TRXSIG.
            assertTrue("Signal type is not as Expected", signal[22][2] == SignalType.OMUSIG);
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
    }

    /**
     * testFillSignalInfoSignalWidth64K : Checks both Signals are filled properly with the given Signal Width,
     * when Signal Position is Zero.
     */
    public void testFillSignalInfoSignalWidth64KPos0() {
        createBSCAbisMappingStatusModel();
        SignalType[][] signal = new SignalType[32][5];
        AbisMappingIE item1 = new AbisMappingIE();
        item1.setMyAbisSigID(SignalTrxIDType.ZERO);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
        item1.setMyBundleId(BundleIdType.BUN_1);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("fillSignalInfo", new Class[] {AbisMappingIE.class, SignalType[][].class},
                    myBSCAbisMappingStatusModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {item1, signal}, myBSCAbisMappingStatusModel);
            
            // A 64K signal at position zero is expected to occupy more than one column. Both
            // column 1 and column 4 of row 22 must hold OMUSIG.
            assertTrue("Signal type is not as Expected", signal[22][1] == SignalType.OMUSIG);
            assertTrue("Signal type is not as Expected", signal[22][4] == SignalType.OMUSIG);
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
    }

    /**
     * testFillSignalInfoSignalWidth16KPos6 : Checks whether the SignalInfo is filled properly
     * with the given Signal Width.
     */
    public void testFillSignalInfoSignalWidth16KPos6() {
        createBSCAbisMappingStatusModel();
        SignalType[][] signal = new SignalType[32][5];
        AbisMappingIE item1 = new AbisMappingIE();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_SIX);
        item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.SEVENTEEN);
        item1.setMyBundleId(BundleIdType.BUN_1);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("fillSignalInfo", new Class[] {AbisMappingIE.class, SignalType[][].class},
                    myBSCAbisMappingStatusModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {item1, signal}, myBSCAbisMappingStatusModel);
            
            // In this five-column grid, position six is expected to land in column 4 of row 22.
            assertTrue("Signal type is not as Expected", signal[22][4] == SignalType.TRXSIG);
            // The traffic timeslot SEVENTEEN is expected to mark TCH in row 17, column 0.
            assertTrue("Signal type is not as Expected", signal[17][0] == SignalType.TCH);
            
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
    }

    /**
     * testGetSignalTypeGrid : This method checks the signal grid is created properly.
     */
    public void testGetSignalTypeGrid() {
        createBSCAbisMappingStatusModel();
        ArrayList bundleList = getBundleList();
        // The same bundle list is stored in the model and also passed as an argument, so the two
        // stay consistent.
        setValueOfField("myBundleList", bundleList);
        setValueOfField("myPDHRowCount", 64);
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("getSignalTypeGrid", new Class[] { BundleIdType.class, ArrayList.class,
                    ArrayList.class }, myBSCAbisMappingStatusModel.getClass());
            // A bundle id, the bundle list and an empty list are passed. Only a non-null grid is
            // checked.
            SignalType[][] signal = (SignalType[][]) ReflectionHelper.invokeMethod(m, new Object[] { BundleIdType.BUN_1,
                    bundleList, new ArrayList() }, myBSCAbisMappingStatusModel);
            assertTrue(" Null Signal type Array received", signal != null);
          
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
    }
    
    /** 
     * Test method for createUnmappedBundlePDHArrMap.
     * Test case 1 : Signal has been filled List of bundles and has been put in Map.
     */
    public void testcreateUnmappedBundlePDHArrMapForUnmappedIf() {
        createBSCAbisMappingStatusModel();
        ArrayList<AbisMappingIE> bundleList = getBundleList();
        
        HashMap bunIfMap = new HashMap();
        
        bunIfMap.put(BundleIdType.BUN_1, InterfaceIDType.IF_2);
        bunIfMap.put(BundleIdType.BUN_2, InterfaceIDType.IF_4);
        bunIfMap.put(BundleIdType.BUN_3, InterfaceIDType.IF_7);
        // This second put for BUN_1 replaces IF_2 with null. As a result, BUN_1 is the bundle with
        // no interface when the map is read.
        bunIfMap.put(BundleIdType.BUN_1, null);
        setValueOfField("myBundleList", bundleList);
        setValueOfField("myBundleIfMap", bunIfMap);
        setValueOfField("myPDHRowCount", 64);
        // An empty map is supplied so the method writes its results into a fresh map.
        setValueOfField("myUnmappedBundlePDHArrayMap", new HashMap());
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("createUnmappedBundlePDHArrMap", new Class[]
            { ArrayList.class, ArrayList.class}, myBSCAbisMappingStatusModel.getClass());
            // No result is asserted, so the test passes as long as the call completes without an
            // exception.
            ReflectionHelper.invokeMethod(m, new Object[] { bundleList, new ArrayList() },
                    myBSCAbisMappingStatusModel);
            
          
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
        
    }
    /**
    * Test case to validate the getWarningMessage method of BSCAbisMappingStatusModel
    * 
    */
    public void testGetWarningMessage() {

        SCFDataModel scfdata = new SCFDataModel();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        createBSCAbisMappingStatusModel();
        ConflictInfo activeConflicts[] = new ConflictInfo[1];
        PDHGranularity pdhGran = new PDHGranularity(PDHGranularityType.Granularity_16k);
        String warning = "BTS IF<> TS<>: BSC Signal <> maps <> at the BTS, <> has been ignored";
        SignalInfo sigInfo1 = new SignalInfo(SignalType.TRXSIG, InterfaceIDType.IF_1, pdhGran,
                SignalTimeSlotType.EIGHTEEN, BitType.BIT_1);
        SignalInfo sigInfo2 = new SignalInfo(SignalType.TCH, InterfaceIDType.IF_1, pdhGran,
                SignalTimeSlotType.EIGHTEEN, BitType.BIT_1);
        activeConflicts[0] = new ConflictInfo(sigInfo1, sigInfo2, SignalTimeSlotType.EIGHTEEN,
                SignalTimeSlotType.EIGHT, BitType.BIT_1, BitType.BIT_4);

        setValueOfField("myLifAsso", myLifAsso);
        // The same SCF data model is used for both the BTS side and the BSC side.
        setValueOfField("myBTSDataModel", scfdata);
        setValueOfField("myBSCDataModel", scfdata);
        setValueOfField("myTrafficAsso", myTrafficAsso);
        // anyTimes lets this call happen zero or more times, so verify passes whether or not the
        // model asks the builder for the traffic associations.
        EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso)
                .anyTimes();
        // In record state, calling the void method on the mock records it as an expectation. The
        // next line then allows it any number of times.
        myTrafficAsso.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(
                abisTermMo);
        // This widens the getAbisTerminationMO expectation recorded just above to any number of
        // calls.
        EasyMock.expectLastCall().anyTimes();
        // This has no count modifier, so EasyMock expects it exactly once. Verify fails unless
        // getWarningMessage asks for CONFLICT_DETAILS_WARNING exactly one time.
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.CONFLICT_DETAILS_WARNING)).andReturn(warning);

        Object obj[] =
                { myBuilder, mycmnPDHAllocationCtrl, myTrafficAsso, myCrossConnAsso, myQ1MgmtAsso, myLifAsso };
        // All expectations must be recorded before this replay. Calls made after it are checked
        // against them.
        EasyMock.replay(obj);
        myBSCAbisMappingStatusModel.getWarningMessage(InterfaceIDType.IF_1, SignalTimeSlotType.EIGHTEEN);
        // Fails if any expectation without anyTimes was not met.
        EasyMock.verify(obj);
    }


    /**
     * Test case to validate the scenario when there are no conflicts.
     * 
     */

    public void testGetWarningMessageForZeroConflicts() {
        createBSCAbisMappingStatusModel();
        SCFDataModel scfdata = new SCFDataModel();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        String warning = "BTS IF<> TS<>: BSC Signal <> maps <> at the BTS, <> has been ignored";
        setValueOfField("myLifAsso", myLifAsso);
        setValueOfField("myBTSDataModel", scfdata);
        setValueOfField("myBSCDataModel", scfdata);
        setValueOfField("myTrafficAsso", myTrafficAsso);
        EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso)
                .anyTimes();
        myTrafficAsso.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(
                abisTermMo);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.CONFLICT_DETAILS_WARNING)).andReturn(warning);

        Object obj[] =
                { myBuilder, mycmnPDHAllocationCtrl, myTrafficAsso, myCrossConnAsso, myQ1MgmtAsso, myLifAsso };
        EasyMock.replay(obj);
        myBSCAbisMappingStatusModel.getWarningMessage(InterfaceIDType.IF_1, SignalTimeSlotType.EIGHTEEN);
        EasyMock.verify(obj);

    }

    /**
     * 
     * Test case to check for the scenario when one of the conflict objects
     * is null.
     */

    public void testGetWarningMessageConflictNull() {

        SCFDataModel scfdata = new SCFDataModel();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        createBSCAbisMappingStatusModel();
        ConflictInfo activeConflicts[] = new ConflictInfo[1];
        PDHGranularity pdhGran = new PDHGranularity(PDHGranularityType.Granularity_16k);
        String warning = "BTS IF<> TS<>: BSC Signal <> maps <> at the BTS, <> has been ignored";
        SignalInfo sigInfo1 = new SignalInfo(SignalType.TRXSIG, InterfaceIDType.IF_1, pdhGran,
                SignalTimeSlotType.EIGHTEEN, BitType.BIT_1);
        SignalInfo sigInfo2 = new SignalInfo(SignalType.TCH, InterfaceIDType.IF_1, pdhGran,
                SignalTimeSlotType.EIGHTEEN, BitType.BIT_1);
        activeConflicts[0] = new ConflictInfo(sigInfo1, sigInfo2, SignalTimeSlotType.EIGHTEEN,
                SignalTimeSlotType.EIGHT, BitType.BIT_1, BitType.BIT_4);

        setValueOfField("myLifAsso", myLifAsso);
        setValueOfField("myBTSDataModel", scfdata);
        setValueOfField("myBSCDataModel", scfdata);
        setValueOfField("myTrafficAsso", myTrafficAsso);
        EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso)
                .anyTimes();
        myTrafficAsso.updateSCFInstance(scfdata);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(
                abisTermMo);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.CONFLICT_DETAILS_WARNING)).andReturn(warning);

        Object obj[] =
                { myBuilder, mycmnPDHAllocationCtrl, myTrafficAsso, myCrossConnAsso, myQ1MgmtAsso, myLifAsso };
        EasyMock.replay(obj);
        myBSCAbisMappingStatusModel.getWarningMessage(InterfaceIDType.IF_1, SignalTimeSlotType.EIGHTEEN);
        EasyMock.verify(obj);
    }


    public void testGetInterfaceLblForUnmappedInterface() {

        createBSCAbisMappingStatusModel();
        HashMap<InterfaceIDType, BundleIdType> ifBunMap = new HashMap<InterfaceIDType, BundleIdType>();
        // IF_1 is present in the map but has no bundle, which is the unmapped case.
        ifBunMap.put(InterfaceIDType.IF_1, null);
        setValueOfField("myInterfaceBundleMap", ifBunMap);
        String noInterface = myBSCAbisMappingStatusModel.getInterfaceLblFor(InterfaceIDType.IF_1, null);
        // For an unmapped interface, the label is expected to be the CC_NEW_INTERFACE message
        // followed directly by the interface id.
        assertEquals(" Got unexpected String", TransmissionUtilities.
                getMessage(ResourceBundleType.CC_NEW_INTERFACE) + "" + 
                InterfaceIDType.IF_1.getInterfaceID(), noInterface);
    }

}
