package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLevel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

/**
 *
 * Test class for the {@link TrafficUIController}.
 *
 */
public class TrafficUIControllerFifthTest extends EMTest
{
    /**
     * Controller under test; prepareCreateList is looked up on its runtime class and invoked on
     * this instance.
     */
    private TrafficUIController myTrafficCtrlRef = null;
    private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
    /**
     * Supplies the temporary create list that prepareCreateList reads, since the method takes no
     * arguments.
     */
    private TrafficModel myTrafficModel = null;
    /**
     * A CREATE termination MO plus an EXIST mapping MO with one allocation item, against one
     * pending signal on IF_1. The existing item has signal ID EIGHT, signal timeslot 29 and
     * traffic timeslot 8. The pending item has signal ID EIGHT, signal timeslot 8 and traffic
     * timeslot 30. Only the signal ID and position agree.
     */
    public void testPrepareCreateListSignalNotNullItemNullExistMappingNotNull()
    {
        // The assertions below look for "Entering ..." messages at the ACCESS level, so this
        // access-level configuration has to be loaded before the method under test runs, or every
        // assertTrue fails.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        TRScmData trs = scfModel.getMyTRScmData();
        ArrayList abisList = trs.getMyAbisTerminationList();
        ArrayList abisMappingList = trs.getMyAbisMappingList();
        com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo abisMo = new com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo();
        abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo mappingmo = new com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo();
        mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
        item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
        item.setMyAbisSigType(AbisSignalType.NORMAL);
        item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
        item.setMyAbisSigID(SignalTrxIDType.EIGHT);
        // Each element of the allocation list is itself a list of items, not an item, so the item
        // is wrapped once more before it is set on the mapping MO.
        ArrayList abismapList = new ArrayList();
        abismapList.add(item);
        ArrayList abisAllocationList = new ArrayList();
        abisAllocationList.add(abismapList);
        mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
        abisMappingList.add(mappingmo);
        // The CREATE termination MO is what keeps the "AbisTermination instance is null" error
        // from being logged, which the assertFalse below depends on.
        abisList.add(abisMo);
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        // The pending signal is added to the model's temporary create list, because
        // prepareCreateList takes no arguments and works on what the model already holds.
        ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
        AbisSignal signal = new AbisSignal();
        signal.setAbisItem(item1);
        signal.setInterfaceID(InterfaceIDType.IF_1);
        tempCreateList.add(signal);
        // Looked up by name with an empty parameter list, so renaming the method or giving it
        // parameters makes this test fail with "Method not found".
        String methodUnderTest = "prepareCreateList";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new java.lang.Class[]{} /*argument types*/, myTrafficCtrlRef.getClass());
        } catch (java.lang.NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        // fail throws, so when this point is reached the lookup succeeded and m is not null.
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{} /*parameters*/, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable cause = e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // These checks only prove that each helper was entered during the call; they say nothing
        // about what ended up in the model.
        assertTrue(" updateSCFInstance() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance [", EMLevel.ACCESS.toString()));
        assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getAbisTerminationMO() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisTerminationMO [", EMLevel.ACCESS.toString()));
        // Must match the logged error text exactly, including the method name it carries, or this
        // assertion passes regardless of behaviour.
        assertFalse("AbisTerminationItem instance is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateListBeforeSend create AbisTermination instance is null in SCFDataModel", Level.ERROR.toString()));
        assertTrue(" getAbisSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getSignalInterfaceID() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getSignalInterfaceID [", EMLevel.ACCESS.toString()));
        tempCreateList = null;
        item1 = null;
        abisList = null;
        abisMo = null;
        scfModel = null;
        trs = null;
    }
    /**
     * One termination MO and one mapping MO for each of EXIST, CREATE and DELETE, with the EXIST
     * ones added first to their lists. The EXIST mapping holds the same allocation item as the
     * first test. This setup additionally expects deleteAbisSignalAllocItem to be entered.
     */
    public void testPrepareCreateListSignalNotNullItemNullExistMappingExistItemNotNull()
    {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        TRScmData trs = scfModel.getMyTRScmData();
        ArrayList abisList = trs.getMyAbisTerminationList();
        ArrayList abisMappingList = trs.getMyAbisMappingList();
        AbisTerminationmo abisMo1 = new AbisTerminationmo();
        abisMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        // Every MO in this setup gets a list, empty where it needs no content, so none of these
        // lists is null when the controller walks them.
        ArrayList referenceTSList1 = new ArrayList<>();
        abisMo1.setMyReferenceTimeslotsList(referenceTSList1);
        AbisTerminationmo abisMo = new AbisTerminationmo();
        abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        ArrayList referenceTSList = new ArrayList<>();
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        // Same interface as the pending signal below, so the EXIST termination MO carries a
        // reference timeslot on IF_1.
        refItem.setExtraSB(InterfaceIDType.IF_1);
        referenceTSList.add(refItem);
        abisMo.setMyReferenceTimeslotsList(referenceTSList);
        AbisTerminationmo abisMo2 = new AbisTerminationmo();
        abisMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        ArrayList referenceTSList2 = new ArrayList<>();
        abisMo2.setMyReferenceTimeslotsList(referenceTSList2);
        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        ArrayList abisAllocationList1 = new ArrayList<>();
        mappingmo1.setAbisSignalAllocationsItemList(abisAllocationList1);
        AbisMappingmo mappingmo = new AbisMappingmo();
        mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
        item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
        item.setMyAbisSigType(AbisSignalType.NORMAL);
        item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
        item.setMyAbisSigID(SignalTrxIDType.EIGHT);
        ArrayList abismapList = new ArrayList();
        abismapList.add(item);
        ArrayList abisAllocationList = new ArrayList();
        abisAllocationList.add(abismapList);
        mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
        AbisMappingmo mappingmo2 = new AbisMappingmo();
        mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        ArrayList abisAllocationList2 = new ArrayList<>();
        mappingmo2.setAbisSignalAllocationsItemList(abisAllocationList2);
        // Only the DELETE mapping MO is given an EDAP allocation list.
        ArrayList edapAllocationList2 = new ArrayList<>();
        mappingmo2.setEdapAllocationsItemList(edapAllocationList2);
        // Added in the order EXIST, CREATE, DELETE; the termination MOs follow the same order.
        abisMappingList.add(mappingmo);
        abisMappingList.add(mappingmo1);
        abisMappingList.add(mappingmo2);
        abisList.add(abisMo);
        abisList.add(abisMo1);
        abisList.add(abisMo2);
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
        AbisSignal signal = new AbisSignal();
        signal.setAbisItem(item1);
        signal.setInterfaceID(InterfaceIDType.IF_1);
        tempCreateList.add(signal);
        String methodUnderTest = "prepareCreateList";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new java.lang.Class[]{} /*argument types*/, myTrafficCtrlRef.getClass());
        } catch (java.lang.NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{} /*parameters*/, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable cause = e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue(" updateSCFInstance() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance [", EMLevel.ACCESS.toString()));
        assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getAbisTerminationMO() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisTerminationMO [", EMLevel.ACCESS.toString()));
        assertFalse("AbisTerminationItem instance is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateListBeforeSend create AbisTermination instance is null in SCFDataModel", Level.ERROR.toString()));
        assertTrue(" getAbisSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getSignalInterfaceID() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getSignalInterfaceID [", EMLevel.ACCESS.toString()));
        // This is the only expectation that sets this setup apart from the first test.
        assertTrue(" deleteAbisSignalAllocItem() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteAbisSignalAllocItem [", EMLevel.ACCESS.toString()));
        tempCreateList = null;
        item1 = null;
        abisList = null;
        abisMo = null;
        scfModel = null;
        trs = null;
    }
    /**
     * Same shape as the first test, but the existing allocation item has signal ID ONE instead of
     * EIGHT, and the pending item has no signal timeslot. The expected log messages are the same
     * as in the first test.
     */
    public void testPrepareCreateListItemNullExistMappingNotNullExistItemNullTCH()
    {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        TRScmData trs = scfModel.getMyTRScmData();
        ArrayList abisList = trs.getMyAbisTerminationList();
        ArrayList abisMappingList = trs.getMyAbisMappingList();
        AbisTerminationmo abisMo = new AbisTerminationmo();
        abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        AbisMappingmo mappingmo = new AbisMappingmo();
        mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
        item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
        item.setMyAbisSigType(AbisSignalType.NORMAL);
        item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
        // Differs from the pending item's signal ID EIGHT, so the two items agree only in signal
        // position.
        item.setMyAbisSigID(SignalTrxIDType.ONE);
        ArrayList abismapList = new ArrayList();
        abismapList.add(item);
        ArrayList abisAllocationList = new ArrayList();
        abisAllocationList.add(abismapList);
        mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
        abisMappingList.add(mappingmo);
        abisList.add(abisMo);
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        // The pending item is left without a signal timeslot; the call must still reach
        // getAbisSignal and getSignalInterfaceID without throwing.
        item1.setMyAbisSigTS(null);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
        AbisSignal signal = new AbisSignal();
        signal.setAbisItem(item1);
        signal.setInterfaceID(InterfaceIDType.IF_1);
        tempCreateList.add(signal);
        String methodUnderTest = "prepareCreateList";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new java.lang.Class[]{} /*argument types*/, myTrafficCtrlRef.getClass());
        } catch (java.lang.NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{} /*parameters*/, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable cause = e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue(" updateSCFInstance() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance [", EMLevel.ACCESS.toString()));
        assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getAbisTerminationMO() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisTerminationMO [", EMLevel.ACCESS.toString()));
        assertFalse("AbisTerminationItem instance is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateListBeforeSend create AbisTermination instance is null in SCFDataModel", Level.ERROR.toString()));
        assertTrue(" getAbisSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getSignalInterfaceID() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getSignalInterfaceID [", EMLevel.ACCESS.toString()));
        tempCreateList = null;
        item1 = null;
        abisList = null;
        abisMo = null;
        scfModel = null;
        trs = null;
    }
}
