package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

// Tests that check the private list-comparison helpers (EDAP lists and
// Abis signal lists) of BSCAbisMappingStatusModel through reflection.
public class BSCAbisMappingStatusModelEasyMockTest extends EMTest {

    private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;
    private TrafficAssociations myTrafficAsso;

    /**
     * Both lists have three EDAP allocations. They share the first two and differ in the last one.
     */
    public void testDiffOfEdapListItemNotInSecondList() {

        createBSCAbisMappingStatusModel();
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

        // The first two entries are the same objects in both lists. Only the third differs: item3
        // (19 to 24, trx SEVEN) against item4 (29 to 30, trx SEVEN). Equal trx ids do not make the
        // entries match.
        edapList.add(item1);
        edapList.add(item2);
        edapList.add(item3);
        edapList2.add(item1);
        edapList2.add(item2);
        edapList2.add(item4);

        AbisMappingmo abisMappingMo = new AbisMappingmo();
        // The second side of the EDAP comparison is read from the mapping object, not passed as a
        // plain list.
        abisMappingMo.setEdapAllocationsItemList(edapList2);

        // The same mock instance is passed both to the model field and to replay/verify, so the
        // calls checked are the ones the model makes.
        setValueOfField("myTrafficAsso", myTrafficAsso);
        Object[] obj = {myTrafficAsso};
        // Replay puts the association mock into playback, so unexpected calls on it fail the test.
        // Verify at the end checks that all recorded calls were made.
        EasyMock.replay(obj);

        Method m = null;
        try{
            // The lookup needs the exact declared parameter types, ArrayList and AbisMappingmo. If
            // the model's signature changes, for example to List, this throws
            // NoSuchMethodException and the test fails.
            m = ReflectionHelper.getMethod("diffOfEdapList",
                new Class[]{ArrayList.class, AbisMappingmo.class},
                myBSCAbisMappingStatusModel.getClass());

            // invokeMethod returns Object, and the cast unboxes it to boolean. A null result would
            // throw here, outside the caught exception types.
            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,
                       new Object[]{edapList, abisMappingMo}, myBSCAbisMappingStatusModel);

            // A true result means the lists were found to differ. The message is shown only when
            // the assertion fails.
            assertTrue("Edap list are different",
                    isEqual);

        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // This runs after the try block, so it is reached only when no assertion or fail() above
        // has thrown.
        EasyMock.verify(obj);
    }

    /**
     * Both lists hold separate objects with equal field values in the same order. The helper has
     * to compare by value, because identity comparison would report a difference.
     */
    public void testDiffOfSignalListSameLists() {

        createBSCAbisMappingStatusModel();
        ArrayList abisAllocationList2 = new ArrayList();
        AbisSignalAllocationsItem abisItem3 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem4 = new AbisSignalAllocationsItem();

        abisItem3.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem3.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem3.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem3.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem3.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem3.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem4.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem4.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem4.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem4.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem4.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem4.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList2.add(abisItem3);
        abisAllocationList2.add(abisItem4);

        ArrayList abisAllocationList1 = new ArrayList();

        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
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

        setValueOfField("myTrafficAsso", myTrafficAsso);
        Object[] obj = {myTrafficAsso};
        EasyMock.replay(obj);

        Method m = null;
        try{
            m = ReflectionHelper.getMethod("diffOfSignalList",
                new Class[]{ArrayList.class, ArrayList.class},
                myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,
                       new Object[]{abisAllocationList1, abisAllocationList2}, myBSCAbisMappingStatusModel);

            // false is expected because no field differs between the pairs abisItem1/abisItem3 and
            // abisItem2/abisItem4.
            assertFalse("Abis Allocation list are same",
                    isEqual);

        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj);
    }

    /**
     * Each pair of entries shares an id but not the signal timeslot. List1 has id ZERO at
     * THIRTEEN, while list2 has id ZERO at TWENTYTWO. Id SEVEN appears at TWENTYTWO in list1 and
     * at THIRTEEN in list2.
     */
    public void testDiffOfSignalListDifferentLists() {

        createBSCAbisMappingStatusModel();
        ArrayList abisAllocationList1 = new ArrayList();
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem3 = new AbisSignalAllocationsItem();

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

        abisItem3.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem3.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem3.setMyAbisSigTS(SignalTimeSlotType.THIRTEEN);
        abisItem3.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem3.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem3.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        ArrayList abisAllocationList2 = new ArrayList();
        AbisSignalAllocationsItem abisItem4 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem5 = new AbisSignalAllocationsItem();
        abisItem4.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem4.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem4.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem4.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem4.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem4.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem5.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem5.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem5.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem5.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem5.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem5.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        // List2 starts with abisItem3, which sets id SEVEN first. So the entries are also in a
        // different order from list1.
        abisAllocationList2.add(abisItem3);
        abisAllocationList2.add(abisItem4);

        setValueOfField("myTrafficAsso", myTrafficAsso);
        Object[] obj = {myTrafficAsso};
        EasyMock.replay(obj);
        Method m = null;
        try{
            m = ReflectionHelper.getMethod("diffOfSignalList",
                new Class[]{ArrayList.class, ArrayList.class},
                myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,
                       new Object[]{abisAllocationList1, abisAllocationList2}, myBSCAbisMappingStatusModel);

            // true is the expected result when the entries differ in timeslot and order, even
            // though the lists have the same size.
            assertTrue("Abis Allocation list are Different",
                    isEqual);

        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj);
    }

    /**
     * The second list has a null entry in place of a signal item. The helper must treat a null
     * entry as a difference rather than throw. An exception would arrive here as
     * InvocationTargetException and fail the test.
     */
    public void testDiffOfSignalListDifferentListsReturnsNull() {

        createBSCAbisMappingStatusModel();
        ArrayList abisAllocationList1 = new ArrayList();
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

        ArrayList abisAllocationList2 = new ArrayList();
        AbisSignalAllocationsItem abisItem4 = new AbisSignalAllocationsItem();
        abisItem4.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem4.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem4.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem4.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem4.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem4.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisAllocationList2.add(abisItem4);
        // The null element keeps both lists at size two, so only the content check can report the
        // difference.
        abisAllocationList2.add(null);

        setValueOfField("myTrafficAsso", myTrafficAsso);
        Object[] obj = {myTrafficAsso};
        EasyMock.replay(obj);
        Method m = null;
        try{
            m = ReflectionHelper.getMethod("diffOfSignalList",
                new Class[]{ArrayList.class, ArrayList.class},
                myBSCAbisMappingStatusModel.getClass());

            boolean isEqual = (Boolean) ReflectionHelper.invokeMethod(m,
                       new Object[]{abisAllocationList1, abisAllocationList2}, myBSCAbisMappingStatusModel);

            // true is expected because the first entries already differ in signal timeslot
            // (THIRTEEN against TWENTYTWO), and the second entry is null.
            assertTrue("Abis Allocation list are Different",
                    isEqual);

        }catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj);
    }

}
