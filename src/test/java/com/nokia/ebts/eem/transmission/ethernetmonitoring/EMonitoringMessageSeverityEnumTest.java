package com.nokia.ebts.eem.transmission.ethernetmonitoring;

import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EMonitoringMessageSeverityEnum;

import org.junit.Test;

/**
 * Ethernet monitoring message severities looked up by name.
 */
public class EMonitoringMessageSeverityEnumTest {

    /**
     * The name of a declared severity gives back that severity.
     */
    @Test
    public void aSeverityNameGivesItsConstant() {
        assertSame(EMonitoringMessageSeverityEnum.Error, EMonitoringMessageSeverityEnum.getenum("Error"));
        assertSame(EMonitoringMessageSeverityEnum.WARNING_2, EMonitoringMessageSeverityEnum.getenum("WARNING_2"));
    }
}
