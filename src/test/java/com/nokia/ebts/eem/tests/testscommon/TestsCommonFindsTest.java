package com.nokia.ebts.eem.tests.testscommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.util.XMLFramework;

import org.junit.Test;

/**
 * Tests report: the input parameters of a run test, and the failure reason read back from a saved
 * report.
 */
public class TestsCommonFindsTest
{
    /**
     * The report shows the first 20 characters of the timestamp, and still formats when the
     * timestamp is unset or shorter.
     */
    @Test
    public void reportFormatsAnyTimeStamp()
    {
        TestsCommandData command = new TestsCommandData() {
            @Override
            public void formatAsXML(XMLFramework writer, String parentTag) {
            }

            @Override
            public byte[] convertToByteArray() {
                return new byte[0];
            }
        };
        String lineEnd = System.getProperty("line.separator");
        assertTrue(command.commandDataToString().endsWith(TestsConstants.TEST_TIMESTAMP_LABEL + "\t\t" + lineEnd));
        command.setTimeStamp("18 Jun 2012");
        assertTrue(command.commandDataToText().endsWith("\t\t\t18 Jun 2012" + lineEnd));
        command.setTimeStamp("18 Jun 2012 14:55:26 UTC");
        assertTrue(command.commandDataToString().endsWith("\t\t18 Jun 2012 14:55:26" + lineEnd));
    }

    /**
     * A failure reason text that no NACK reason carries gives no NACK reason.
     */
    @Test
    public void unknownNackReasonTextGivesNull() throws Exception
    {
        assertEquals(NackReasonType.NACK_GEN_BAD_TRX_ID,
                TestsUtil.getNackReasonTypeFromText(NackReasonType.NACK_GEN_BAD_TRX_ID.getText()));
        assertNull(TestsUtil.getNackReasonTypeFromText("No such reason"));
    }
}
