/*
 * A fixed set of two test status values. The private constructor limits the instances to these
 * constants, so identity comparison works, and each carries a display string.
 */
package com.nokia.ebts.eem.common.btsmessageparser;

public class TestsStatusType {

    private String myTestsStatusTypeStr = null;

    private TestsStatusType(String TestsStatusTypeStr ) {
        myTestsStatusTypeStr = new String(TestsStatusTypeStr).intern();
    }

    public String getTestsStatusTypeString() {
        return myTestsStatusTypeStr;
    }

    public static final TestsStatusType TESTS_STARTED = new TestsStatusType("TESTS STARTED");
    public static final TestsStatusType TESTS_COMPLETED = new TestsStatusType("TESTS COMPLETED");

}
