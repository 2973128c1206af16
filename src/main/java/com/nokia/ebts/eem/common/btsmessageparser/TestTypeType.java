/*
 * A fixed set of two test type values. The private constructor makes the constants the only
 * instances, and each carries a display string.
 */
package com.nokia.ebts.eem.common.btsmessageparser;

public class TestTypeType {

    private String myTestTypeStr = null;

    private TestTypeType(String TestTypeTypeStr ) {
        myTestTypeStr = new String(TestTypeTypeStr).intern();
    }

    public String getTestTypeString() {
        return myTestTypeStr;
    }

    public static final TestTypeType TRX_TEST = new TestTypeType("TRX TEST");
    /**
     * The display string adds "Loop" and so differs from the constant name.
     */
    public static final TestTypeType ABIS_TEST = new TestTypeType("ABIS Loop TEST");

}
