/*
 * Writes one BCCH report with a completed status through TestsXMLDataBuilder into a temporary
 * file, then parses the file back with the JDK DOM parser to check the root tag and the written
 * result. init takes the file path and must run before writeResultsToFile.
 */
package com.nokia.ebts.eem.tests.testscommon;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.tests.bcchtransmission.BCCHCommandData;
import com.nokia.ebts.eem.tests.testsreport.ReportData;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The results of a run test are written to XML under the root the tests report gives an EDGE
 * station (the save of all reports, also at exit).
 */
public class TestsXMLDataBuilderTest
{
    @Test
    public void runTestIsWrittenUnderTheStationsTestsRoot() throws Exception
    {
        BCCHCommandData command = new BCCHCommandData();
        command.setTestType(TestType.BCCH_NAME);
        command.setTimeStamp(TestsUtil.getCurrentDate());
        TestsResponseData response = new TestsResponseData();
        response.setStatus(TestStatusType.COMPLETED_STATUS);
        ReportData report = new ReportData();
        report.setCommandData(command);
        report.setResponseData(response);
        // The temporary file is removed when the JVM exits, not when this test ends.
        File file = File.createTempFile("tests", ".xml");
        file.deleteOnExit();

        TestsXMLDataBuilder builder = new TestsXMLDataBuilder();
        builder.init(file.getPath());
        // The third argument is null; the root tag comes from the second argument.
        builder.writeResultsToFile(new ReportData[] {report}, TestsConstants.FLEXIEDGE_TESTS, null);

        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        assertEquals(TestsConstants.FLEXIEDGE_TESTS, document.getDocumentElement().getTagName());
        // The first Result element holds the status as text, the value of
        // COMPLETED_STATUS.toString().
        assertEquals(TestStatusType.COMPLETED_STATUS.toString(),
                document.getElementsByTagName("Result").item(0).getTextContent());
    }
}
