/*
 * Extends TestOSCModulationEnumEX5 with seven AQPSK modulation constants, all built with
 * modulation value 4 and told apart by their resource bundle text key and AQPSK mode number.
 * initMap fills the inherited enumMap with the inherited MODULATION_QPSK followed by these seven
 * constants, so the list this class exposes mixes plain QPSK with AQPSK modes 1, 2, 3, 4, 6, 8 and
 * 10.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class METestOSCModulationEnumEX5_1_EP1 extends TestOSCModulationEnumEX5
{
    // AQPSK modulation modes
    public static final TestModulationEnum MODULATION_AQPSK_1 = new TestModulationEnum(
            4,
            ResourceBundleType.MODULATION_AQPSK_1,
            1);
    public static final TestModulationEnum MODULATION_AQPSK_2 = new TestModulationEnum(
            4,
            ResourceBundleType.MODULATION_AQPSK_2,
            2);
    public static final TestModulationEnum MODULATION_AQPSK_3 = new TestModulationEnum(
            4,
            ResourceBundleType.MODULATION_AQPSK_3,
            3);
    public static final TestModulationEnum MODULATION_AQPSK_4 = new TestModulationEnum(
            4,
            ResourceBundleType.MODULATION_AQPSK_4,
            4);
    public static final TestModulationEnum MODULATION_AQPSK_6 = new TestModulationEnum(
            4,
            ResourceBundleType.MODULATION_AQPSK_6,
            6);
    public static final TestModulationEnum MODULATION_AQPSK_8 = new TestModulationEnum(
            4,
            ResourceBundleType.MODULATION_AQPSK_8,
            8);
    public static final TestModulationEnum MODULATION_AQPSK_10 = new TestModulationEnum(
            4,
            ResourceBundleType.MODULATION_AQPSK_10,
            10);

    /**
     * Passes all three values straight to the superclass. The static constants above are built
     * with TestModulationEnum's own constructor, not this one.
     */
    protected METestOSCModulationEnumEX5_1_EP1(int myModulationValue, ResourceBundleType myModulationStr,
            int AQPSKMode)
    {
        super(myModulationValue, myModulationStr, AQPSKMode);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Relies on the superclass no-argument constructor being called implicitly.
     */
    public METestOSCModulationEnumEX5_1_EP1()
    {
    }

    @Override
    protected void initMap()
    {
        EMLogger.logMethodEntry();
        // A new list is made on each call, so calling initMap again replaces the entries instead
        // of adding duplicates. The entries keep the order of the add calls below: QPSK first,
        // then AQPSK modes in ascending order with no modes 5, 7 or 9.
        enumMap = new ArrayList<TestModulationEnum>();
        enumMap.add(MODULATION_QPSK);
        enumMap.add(MODULATION_AQPSK_1);
        enumMap.add(MODULATION_AQPSK_2);
        enumMap.add(MODULATION_AQPSK_3);
        enumMap.add(MODULATION_AQPSK_4);
        enumMap.add(MODULATION_AQPSK_6);
        enumMap.add(MODULATION_AQPSK_8);
        enumMap.add(MODULATION_AQPSK_10);
        EMLogger.logMethodExit();
    }
}
