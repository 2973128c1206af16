package com.nokia.ebts.eem.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A subnet mask is turned into its prefix length, or -9999 when it is not a valid mask.
 */
public class GeneralUtilTest {

    @Test
    public void aMaskWithAnOctetOutOfRangeOrBlankIsRejected() {
        assertEquals(24, GeneralUtil.convertToIntegerForSubNetMask("255.255.255.0"));
        assertEquals(-9999, GeneralUtil.convertToIntegerForSubNetMask("255.255.256.0"));
        assertEquals(-9999, GeneralUtil.convertToIntegerForSubNetMask("255.255. .0"));
    }
}
