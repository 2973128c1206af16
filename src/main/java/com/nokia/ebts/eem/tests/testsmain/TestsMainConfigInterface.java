package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Builds the tests-main data model for a given launching mode and reports failure through
 * EMException.
 */
public interface TestsMainConfigInterface
{
    /**
     * Initialize the data model.
     * 
     * @param mode
     *            - the launching mode.
     * @return TestsMainConfiguration - containing the data model.
     * @exception EMException
     *                if there is an error while initializing the model.
     */
    public TestsMainConfiguration init(LaunchingModeBTSType mode) throws EMException;
}
