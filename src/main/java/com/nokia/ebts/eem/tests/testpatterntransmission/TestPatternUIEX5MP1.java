/*
 * Gives the OSC test-pattern UI a data-pattern drop-down with seven fixed sequence choices from
 * TestsConstants. It replaces only that list model; layout and all other components come from the
 * superclass.
 */
package com.nokia.ebts.eem.tests.testpatterntransmission;

import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import javax.swing.DefaultComboBoxModel;

/**
 * This class defines UI part of test pattern.
 */
public class TestPatternUIEX5MP1 extends TestPatternUIEX5
{

    /**
     * array of data pattern list.
     */
    private String[] myDataPatternValStringEX5MP1   =
                                                    {
                                                    TestsConstants.DATA_PATTERN_VALUE_00_SEQ,
                                                    TestsConstants.DATA_PATTERN_VALUE_01_SEQ,
                                                    TestsConstants.DATA_PATTERN_VALUE_10_SEQ,
                                                    TestsConstants.DATA_PATTERN_VALUE_11_SEQ,
                                                    TestsConstants.DATA_PATTERN_VALUE_511_SEQ,
                                                    TestsConstants.DATA_PATTERN_VALUE_32767_SEQ,
                                                    TestsConstants.DATA_PATTERN_VALUE_MAX_SEQ };
    
        /**
         * Returns the set DataPattern list.
         * 
         * @return DefaultComboBoxModel
         */
        protected DefaultComboBoxModel getDataPatternListModel()
        {
            // Builds a new model on each call, so combo boxes given it keep separate selections.
            // The entries appear in array order, and the first is selected initially.
            return new DefaultComboBoxModel(myDataPatternValStringEX5MP1);
        }
}
