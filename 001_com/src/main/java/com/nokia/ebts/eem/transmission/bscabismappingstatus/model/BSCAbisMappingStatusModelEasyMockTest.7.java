package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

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
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * Tests compareSCFModel through reflection, driving it with a mocked TrafficAssociations. Each
 * test passes one SCFDataModel instance as both compared models, so any difference the model sees
 * comes only from what the mock returns in each of its two rounds.
 */
public class BSCAbisMappingStatusModelEasyMockTest extends EMTest {

    private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;

    /**
     * Replay and verify are applied to this field, so it must hold an EasyMock class-extension
     * mock before the first expectation is recorded.
     */
    private TrafficAssociations myTrafficAsso;

    /**
     * Both rounds return the same termination MO, mapping MO and empty lists, and the test expects
     * compareSCFModel to return true.
     */
    public void testCompareSCFModelOMUSIGAllocationSame() {
        createBSCAbisMappingStatusModel();

        // ABIS mapping MO
        AbisMappingmo abisMappingMo = getAbisMappingMo();

        // Abis signal allocation
        ArrayList abisAllocationList1 = new ArrayList();
        AbisTerminationmo abisTermMo = getAbisTerminationMO();

        // SCFDataModel instance
        SCFDataModel scfData = new SCFDataModel();

        // The AbisSignalAllocationsItem instances
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        // Set the mocked traffic associations
        setValueOfField("myTrafficAsso", myTrafficAsso);
        // Set the SCFDataModels
        setValueOfField("myBTSDataModel", scfData);
        // The same scfData goes into all three model fields, so updateSCFInstance(scfData) below
        // matches whichever of them the model passes; EasyMock compares arguments with equals.
        setValueOfField("myBSCDataModel", scfData);
        setValueOfField("myUpdatedBTSDataModel", scfData);

        // First round: compareSCFModel is expected to refresh the associations, then read the
        // termination MO, the mapping MO, the EDAP list and the Abis allocation list. Each
        // expectation defaults to one call, so an extra or missing call fails either at the call
        // or at verify.
        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        // The interface here must equal the one passed to compareSCFModel (IF_1), otherwise the
        // mock sees an unexpected call.
        EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo, true)).andReturn(new ArrayList());
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo)).andReturn(
                new ArrayList());

        // Second round repeats the refresh and the MO reads but not the EDAP request;
        // getEDAPAllocationsList is recorded once, so a second EDAP call from the model fails the
        // test.
        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo)).andReturn(
                new ArrayList());

        Object[] obj = new Object[] { myTrafficAsso };
        // Switches the mock from recording to playback; calls made after this are checked against
        // the expectations above.
        EasyMock.replay(obj);

        Method m = null;

        try {
            // Looks the method up by its exact parameter types, so a change to the compareSCFModel
            // signature ends in NoSuchMethodException and a failed test.
            m = ReflectionHelper.getMethod("compareSCFModel", new Class[] { InterfaceIDType.class, SCFDataModel.class, SCFDataModel.class },
                    myBSCAbisMappingStatusModel.getClass());

            // The result is unboxed from Boolean, so a null return ends in a NullPointerException
            // rather than an assertion failure.
            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_1, scfData, scfData },
                    myBSCAbisMappingStatusModel);

            assertTrue("Omusig allocations are same", isEqual);

        } catch (InvocationTargetException e) {

            // An exception thrown inside compareSCFModel, including EasyMock's error for an
            // unexpected call, arrives wrapped in this exception.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Fails if any recorded call, such as the second updateSCFInstance, was never made.
        EasyMock.verify(obj);

    }

    // Case : Omusig Allocations are different in both the SCF Data Models
    public void testCompareSCFModelModelOMUSIGAllocationDifferent() {

        // Creating the Model instance
        createBSCAbisMappingStatusModel();

        // Creating the Abis Mapping Mo
        AbisMappingmo abisMappingMo = getAbisMappingMo();

        // Creating the Allocation list
        ArrayList abisAllocationList1 = new ArrayList();

        // Creating the ABIS termination Mo
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        // abisTermMoNew moves the OMUSIG signal to IF_1 position six; it is returned only in the
        // second round.
        AbisTerminationmo abisTermMoNew = getAbisTerminationMO();

        abisTermMoNew.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisTermMoNew.setMyOmusigPos(SignalPosType.SIGNAL_POS_SIX);

        // Creating the SCFDataModel Instance
        SCFDataModel scfData = new SCFDataModel();

        // Creating the ABIS Signal Allocation items
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        // Set the mocked traffic associations
        setValueOfField("myTrafficAsso", myTrafficAsso);
        // Set the SCFDataModels
        setValueOfField("myBTSDataModel", scfData);
        setValueOfField("myBSCDataModel", scfData);
        setValueOfField("myUpdatedBTSDataModel", scfData);

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo, true)).andReturn(new ArrayList());
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMo)).andReturn(
                new ArrayList());

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        // Repeated calls with equal arguments get their results in recording order, so the first
        // getAbisTerminationMO call yields abisTermMo and this second one yields abisTermMoNew.
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMoNew);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        // Names abisTermMoNew, so the model has to pass on the termination MO it received in this
        // round.
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_1, abisMappingMo, abisTermMoNew)).andReturn(
                new ArrayList());

        Object[] obj = new Object[] { myTrafficAsso };
        EasyMock.replay(obj);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("compareSCFModel", new Class[] { InterfaceIDType.class, SCFDataModel.class, SCFDataModel.class },
                    myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_1, scfData, scfData },
                    myBSCAbisMappingStatusModel);

            assertTrue("Omusig allocations are different", isEqual);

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

    /**
     * Uses IF_5 throughout; the first round returns a non-empty EDAP list and the second returns a
     * termination MO whose OMUSIG timeslot is THIRTY, and the test expects true.
     */
    public void testCompareSCFModelModelDiffEdapList() {
        // Creating the Model instance
        createBSCAbisMappingStatusModel();

        // Creating the Abis Mapping Mo
        AbisMappingmo abisMappingMo = getAbisMappingMo();

        // Creating the Allocation list
        ArrayList abisAllocationList1 = new ArrayList();

        // Creating the ABIS termination Mo
        AbisTerminationmo abisTermMo = getAbisTerminationMO();
        AbisTerminationmo abisTermMo1 = getAbisTerminationMO();

        // Only this copy gets the THIRTY timeslot; abisTermMo keeps the values from
        // getAbisTerminationMO.
        abisTermMo1.setMyOmusigTS(SignalTimeSlotType.THIRTY);

        ArrayList edapList = getEdapList();

        // Creating the SCFDataModel Instance
        SCFDataModel scfData = new SCFDataModel();

        // ABIS Signal allocation instances
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        // Set the mocked traffic associations
        setValueOfField("myTrafficAsso", myTrafficAsso);
        // Set the SCFDataModels
        setValueOfField("myBTSDataModel", scfData);
        setValueOfField("myBSCDataModel", scfData);
        setValueOfField("myUpdatedBTSDataModel", scfData);

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        // The EDAP list is requested only in this first round, and only this request returns
        // edapList.
        EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo, true)).andReturn(edapList);
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo)).andReturn(
                new ArrayList());

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        // Second getAbisTerminationMO call in recording order, so it yields abisTermMo1.
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo1);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        // Names abisTermMo1, so the model must pass on the termination MO it received in this
        // round.
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo1)).andReturn(new ArrayList());

        Object[] obj = new Object[] { myTrafficAsso };
        EasyMock.replay(obj);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("compareSCFModel", new Class[] { InterfaceIDType.class, SCFDataModel.class, SCFDataModel.class },
                    myBSCAbisMappingStatusModel.getClass());

            // The interface passed here must be IF_5 to match the recorded expectations.
            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_5, scfData, scfData },
                    myBSCAbisMappingStatusModel);

            assertTrue("Must return true edap list are different", isEqual);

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

    // Case ABIS allocation lists are different in the SCFDataModel instance
    public void testCompareSCFModelModelDiffAbisAllocationList() {
        // Initializing the Model instance
        createBSCAbisMappingStatusModel();

        // Initializing the ABIS MappingMo
        AbisMappingmo abisMappingMo = getAbisMappingMo();

        // Creating the Allocation list
        ArrayList abisAllocationList1 = new ArrayList();

        // Creating the ABIS Termination Mo
        AbisTerminationmo abisTermMo = getAbisTerminationMO();

        // Creating the SCFDataModel instance
        SCFDataModel scfData = new SCFDataModel();

        // Creating the Abis allocation items
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        // Set the mocked traffic associations
        setValueOfField("myTrafficAsso", myTrafficAsso);
        // Set the SCFDataModels
        setValueOfField("myBTSDataModel", scfData);
        setValueOfField("myBSCDataModel", scfData);
        setValueOfField("myUpdatedBTSDataModel", scfData);

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        EasyMock.expect(myTrafficAsso.getEDAPAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo, true)).andReturn(new ArrayList());
        // Only this first-round call returns the two allocation items; the second round gets an
        // empty list, which is the difference this test exercises.
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo)).andReturn(abisAllocationList1);

        myTrafficAsso.updateSCFInstance(scfData);
        EasyMock.expectLastCall();
        EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
        EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
        // Second round uses the same termination MO as the first, so only the allocation list
        // differs between the rounds.
        EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_5, abisMappingMo, abisTermMo)).andReturn(new ArrayList());

        Object[] obj = new Object[] { myTrafficAsso };
        EasyMock.replay(obj);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("compareSCFModel", new Class[] { InterfaceIDType.class, SCFDataModel.class, SCFDataModel.class },
                    myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { InterfaceIDType.IF_5, scfData, scfData },
                    myBSCAbisMappingStatusModel);

            assertTrue("Must return true Abis Allocation list are different", isEqual);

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
}
