/*
 * Pairs one test command with its response so report code can pass both as a single value. Both
 * fields start null, and the setters store the given references as they are.
 */
package com.nokia.ebts.eem.tests.testsreport;

import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;

public class ReportData {
    private TestsCommandData myCommandData;
    private TestsResponseData myResponseData;

    public TestsCommandData getCommandData() {
        return myCommandData;
    }

    public TestsResponseData getResponseData() {
        return myResponseData;
    }

    public void setCommandData(TestsCommandData myCommandData) {
        this.myCommandData = myCommandData;
    }

    public void setResponseData(TestsResponseData myResponseData) {
        this.myResponseData = myResponseData;
    }
}
