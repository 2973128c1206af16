/*
 * Checks the sign of compareTo for two rows that share the same climate control profile and differ
 * only in RF unit name; setUp builds a fresh row before each test.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.mtutil.EMTest;

/**
 * Test class for ModuleConfigClimateControlTableRowData.java
 */
public class ModuleConfigClimateControlTableRowDataTest extends EMTest {

    /**
     * Class To be tested.
     */
    ModuleConfigClimateControlTableRowData classUnderTest;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        classUnderTest = new ModuleConfigClimateControlTableRowData();
    }

    public void testCompareTo1() {
        classUnderTest.setClimateControlProfile("Low Noise");
        classUnderTest.setRfUnitName("FXxx.1.1");

        ModuleConfigClimateControlTableRowData rowData = new ModuleConfigClimateControlTableRowData();
        rowData.setClimateControlProfile("Low Noise");
        rowData.setRfUnitName("FXxx.1.2");

        // "FXxx.1.1" and "FXxx.1.2" first differ at their last character, where '1' comes before
        // '2', so a negative result is expected.
        int retVal = classUnderTest.compareTo(rowData);
        assertTrue(retVal <= -1);
    }

    public void testCompareTo2() {
        classUnderTest.setClimateControlProfile("Low Noise");
        classUnderTest.setRfUnitName("FXxx");

        ModuleConfigClimateControlTableRowData rowData = new ModuleConfigClimateControlTableRowData();
        rowData.setClimateControlProfile("Low Noise");
        rowData.setRfUnitName("FHxx");

        // "FXxx" and "FHxx" first differ at their second character, where 'X' comes after 'H', so
        // a positive result is expected.
        int retVal = classUnderTest.compareTo(rowData);
        assertTrue(retVal >= 1);
    }

}
