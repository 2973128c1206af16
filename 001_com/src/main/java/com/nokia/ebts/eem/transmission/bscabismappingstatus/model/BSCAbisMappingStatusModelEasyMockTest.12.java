package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.util.AbisMappingIE;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Fixture builders for BSCAbisMappingStatusModel tests. The model field starts null here and must
 * be assigned before setValueOfField is called.
 */
public class BSCAbisMappingStatusModelEasyMockTest extends EMTest {
    // MO
    private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;

    // class data used
    private ArrayList<AbisMappingIE> myBundleList = new ArrayList<AbisMappingIE>();

    /**
     * Returns Object of type AbisTerminationmo
     * 
     * @return
     */
    private AbisTerminationmo getAbisTerminationMO() {
        AbisTerminationmo abisTermMo = new AbisTerminationmo();
        ArrayList refList = new ArrayList();
        ReferenceTimeslotsItem item1 = new ReferenceTimeslotsItem();
        ReferenceTimeslotsItem item2 = new ReferenceTimeslotsItem();
        ReferenceTimeslotsItem item3 = new ReferenceTimeslotsItem();

        // The reference signal IDs ONE, THREE and EIGHT match abisItem3, abisItem5 and abisItem8
        // in getAbisMappingMo.
        item1.setExtraSB(InterfaceIDType.IF_2);
        item1.setRefSigId(SignalTrxIDType.ONE);
        item1.setRefTSatBTS(SignalTimeSlotType.TWENTYONE);

        item2.setExtraSB(InterfaceIDType.IF_3);
        item2.setRefSigId(SignalTrxIDType.THREE);
        // TWENTYTWO is also the OMU signalling TS set below and the signalling TS of abisItem1,
        // abisItem2 and abisItem5. The same timeslot therefore appears in both MOs.
        item2.setRefTSatBTS(SignalTimeSlotType.TWENTYTWO);

        item3.setExtraSB(InterfaceIDType.IF_5);
        item3.setRefSigId(SignalTrxIDType.EIGHT);
        item3.setRefTSatBTS(SignalTimeSlotType.TWENTYFOUR);

        refList.add(item1);
        refList.add(item2);
        refList.add(item3);

        abisTermMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisTermMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisTermMo.setMyOmusigTS(SignalTimeSlotType.TWENTYTWO);
        // The raw ArrayList holds ReferenceTimeslotsItem objects in the order item1, item2, item3.
        abisTermMo.setMyReferenceTimeslotsList(refList);

        return abisTermMo;
    }

    /**
     * Returns Object of type AbisMappingmo
     * 
     * @return
     */
    private AbisMappingmo getAbisMappingMo() {
        AbisMappingmo abisMappingMo = new AbisMappingmo();
        ArrayList abisAllocationList1 = new ArrayList();
        ArrayList abisAllocationList2 = new ArrayList();
        ArrayList abisAllocationList3 = new ArrayList();
        ArrayList abisAllocationList4 = new ArrayList();
        ArrayList myAbisList = new ArrayList();
        AbisSignalAllocationsItem abisItem1 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem2 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem3 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem4 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem5 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem6 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem7 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem8 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem9 = new AbisSignalAllocationsItem();
        AbisSignalAllocationsItem abisItem10 = new AbisSignalAllocationsItem();

        abisItem1.setMyAbisSigID(SignalTrxIDType.ZERO);
        abisItem1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem1.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        // This is the only allocation whose traffic timeslot is INVALID_VALUE. Every other item
        // carries a real traffic TS.
        abisItem1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);

        abisItem2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        abisItem2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem2.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem2.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisAllocationList1.add(abisItem1);
        abisAllocationList1.add(abisItem2);

        abisItem3.setMyAbisSigID(SignalTrxIDType.ONE);
        abisItem3.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem3.setMyAbisSigTS(SignalTimeSlotType.TWELVE);
        abisItem3.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem3.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem3.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYTWO);

        abisItem4.setMyAbisSigID(SignalTrxIDType.TWO);
        abisItem4.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem4.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
        abisItem4.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem4.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem4.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);

        abisAllocationList2.add(abisItem3);
        abisAllocationList2.add(abisItem4);

        abisItem5.setMyAbisSigID(SignalTrxIDType.THREE);
        abisItem5.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem5.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        abisItem5.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem5.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem5.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYTHREE);

        abisItem6.setMyAbisSigID(SignalTrxIDType.FOUR);
        abisItem6.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem6.setMyAbisSigTS(SignalTimeSlotType.TWENTYEIGHT);
        abisItem6.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem6.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem6.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYNINE);

        abisItem7.setMyAbisSigID(SignalTrxIDType.FIVE);
        abisItem7.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem7.setMyAbisSigTS(SignalTimeSlotType.FOURTEEN);
        abisItem7.setMyAbisSigType(AbisSignalType.NORMAL);
        // Widths in this MO are 64K except abisItem7 (32K) and abisItem8 and abisItem10 (16K).
        abisItem7.setMyAbisSigWidth(SignalWidthType.WIDTH_32K);
        abisItem7.setMyAbisTrafficTS(SignalTimeSlotType.FIFTEEN);

        abisAllocationList3.add(abisItem5);
        abisAllocationList3.add(abisItem6);
        abisAllocationList3.add(abisItem7);

        abisItem8.setMyAbisSigID(SignalTrxIDType.EIGHT);
        // This is the only allocation at a non-zero signal position, and it is paired with 16K
        // width. All other items use SIGNAL_POS_ZERO.
        abisItem8.setMyAbisSigPos(SignalPosType.SIGNAL_POS_FOUR);
        abisItem8.setMyAbisSigTS(SignalTimeSlotType.NINETEEN);
        abisItem8.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem8.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        abisItem8.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisItem9.setMyAbisSigID(SignalTrxIDType.SIX);
        abisItem9.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem9.setMyAbisSigTS(SignalTimeSlotType.TWENTYFOUR);
        abisItem9.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem9.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisItem9.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);

        abisItem10.setMyAbisSigID(SignalTrxIDType.TEN);
        abisItem10.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisItem10.setMyAbisSigTS(SignalTimeSlotType.TWENTYFIVE);
        abisItem10.setMyAbisSigType(AbisSignalType.NORMAL);
        abisItem10.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        abisItem10.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYEIGHT);

        abisAllocationList4.add(abisItem8);
        abisAllocationList4.add(abisItem9);
        abisAllocationList4.add(abisItem10);

        // The allocation list is a list of lists with sizes 2, 2, 3 and 3, not a flat list of
        // items. Code reading it must iterate two levels.
        myAbisList.add(abisAllocationList1);
        myAbisList.add(abisAllocationList2);
        myAbisList.add(abisAllocationList3);
        myAbisList.add(abisAllocationList4);

        abisMappingMo.setAbisSignalAllocationsItemList(myAbisList);
        return abisMappingMo;
    }

    /**
     * Return Object of type ArrayList<AbisMappingIE>
     * 
     * @return
     */
    private ArrayList getBundleList() {
        // Each call appends ten more entries to the shared myBundleList field and returns that
        // same list. Calling it twice on one instance yields twenty entries, with duplicates.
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

        item1.setMyAbisSigID(SignalTrxIDType.ZERO);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item1.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        // As with abisItem1, this is the only entry with no valid traffic timeslot.
        item1.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
        item1.setMyBundleId(BundleIdType.BUN_1);

        item2.setMyAbisSigID(SignalTrxIDType.SEVEN);
        item2.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        // The entries do not all mirror getAbisMappingMo. Here the signalling TS is TWENTYFOUR
        // where abisItem2 has TWENTYTWO. Item4's traffic TS is TWENTYTWO against THIRTY, item5's
        // signal ID is TWENTYTHREE against THREE, and item7's signalling TS is TWENTYEIGHT against
        // FOURTEEN.
        item2.setMyAbisSigTS(SignalTimeSlotType.TWENTYFOUR);
        item2.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        item2.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
        item2.setMyBundleId(BundleIdType.BUN_1);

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

        item5.setMyAbisSigID(SignalTrxIDType.TWENTYTHREE);
        item5.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item5.setMyAbisSigTS(SignalTimeSlotType.TWENTYTWO);
        // Bundle grouping is 2, 2, 3, 1 and 2 entries for BUN_1 to BUN_5. The mapping MO groups 2,
        // 2, 3 and 3.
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

        // This order is swapped against abisAllocationList4, which holds EIGHT before SIX.
        item8.setMyAbisSigID(SignalTrxIDType.SIX);
        item8.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item8.setMyAbisSigTS(SignalTimeSlotType.TWENTYFOUR);
        item8.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        item8.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYFIVE);
        item8.setMyBundleId(BundleIdType.BUN_4);

        item9.setMyAbisSigID(SignalTrxIDType.EIGHT);
        item9.setMyAbisSigPos(SignalPosType.SIGNAL_POS_FOUR);
        item9.setMyAbisSigTS(SignalTimeSlotType.NINETEEN);
        item9.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item9.setMyAbisTrafficTS(SignalTimeSlotType.TWENTY);
        item9.setMyBundleId(BundleIdType.BUN_5);

        item10.setMyAbisSigID(SignalTrxIDType.TEN);
        // Two entries here sit at SIGNAL_POS_FOUR. The mapping MO has only one, abisItem8.
        item10.setMyAbisSigPos(SignalPosType.SIGNAL_POS_FOUR);
        item10.setMyAbisSigTS(SignalTimeSlotType.TWENTYFIVE);
        item10.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item10.setMyAbisTrafficTS(SignalTimeSlotType.TWENTYEIGHT);
        item10.setMyBundleId(BundleIdType.BUN_5);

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
     * Returns Object of type ArrayList
     * 
     * @return
     */
    private ArrayList getEdapList() {
        ArrayList edapList = new ArrayList();
        EdapAllocationsItem item1 = new EdapAllocationsItem();
        EdapAllocationsItem item2 = new EdapAllocationsItem();
        EdapAllocationsItem item3 = new EdapAllocationsItem();

        // The three EDAP ranges are ascending and do not overlap: TS 2–5, 7–11 and 19–24.
        item1.setMyEdapStartTS(SignalTimeSlotType.TWO);
        item1.setEdapEndTS(SignalTimeSlotType.FIVE);
        // TRX IDs FOUR, THREE and SEVEN are also the signal IDs of abisItem6, abisItem5 and
        // abisItem2.
        item1.setTrxId(SignalTrxIDType.FOUR);

        item2.setMyEdapStartTS(SignalTimeSlotType.SEVEN);
        item2.setEdapEndTS(SignalTimeSlotType.ELEVEN);
        item2.setTrxId(SignalTrxIDType.THREE);

        // The range 19–24 covers NINETEEN, TWENTYTWO and TWENTYFOUR, which are signalling
        // timeslots used by allocations in getAbisMappingMo.
        item3.setMyEdapStartTS(SignalTimeSlotType.NINETEEN);
        item3.setEdapEndTS(SignalTimeSlotType.TWENTYFOUR);
        item3.setTrxId(SignalTrxIDType.SEVEN);

        edapList.add(item1);
        edapList.add(item2);
        edapList.add(item3);

        return edapList;
    }

    /**
     * This method sets the value in the Field passed in the argument
     * 
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value) {
        // getClass() runs outside the try, so a null model throws NullPointerException straight
        // out of this method instead of reaching fail(). It returns the runtime class, so a field
        // declared only in a superclass is not found and ends in NoSuchFieldException.
        Class ctrlClass = myBSCAbisMappingStatusModel.getClass();

        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // The model's fields are reached by name and may be private. Without this, set() would
            // throw IllegalAccessException for them.
            fieldToSet.setAccessible(true);
            // The value must match the field's declared type, otherwise set() throws
            // IllegalArgumentException.
            fieldToSet.set(myBSCAbisMappingStatusModel, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

}
