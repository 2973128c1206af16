package com.nokia.ebts.eem.common.btsdata;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * E8: a snapshot's SIR names the transmission unit by the text the manager shows for its type, and
 * reopening the snapshot reads that text back as the type's name.
 */
public class TransmissionUnitSnapshotTest {

    @Test
    public void everyTransmissionUnitTypeWrittenIntoTheSIRIsReadBack() {
        for (TRSTypeEnum type : TRSTypeEnum.values()) {
            assertEquals(type, TRSTypeEnum.valueOf(Mapping.trsType(type.getTrsTypeInt())));
        }
    }
}
