/*
 * A fixed set of three test result values. The private constructor makes these constants the only
 * instances, so values can be compared by reference. Each one carries a display string.
 */
package com.nokia.ebts.eem.common.btsmessageparser;

public class  TestResultType {

    private String myTestResultTypeStr = null;

    private TestResultType(String TestResultTypeStr ) {
        // intern() returns the pooled copy, equal in content to the argument.
        myTestResultTypeStr = new String(TestResultTypeStr).intern();
    }

    public String getTestResultTypeString() {
        return myTestResultTypeStr;
    }

    public static final TestResultType SUCCESS = new TestResultType("SUCCESS");
    public static final TestResultType FAIL = new TestResultType("FAIL");
    /**
     * The display string is "PARTIAL FAIL", with a space, unlike the constant's name.
     */
    public static final TestResultType PARTIAL_FAIL = new TestResultType("PARTIAL FAIL");
}
