package com.nokia.ebts.eem.common.btsdata;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;

import org.junit.Test;

/**
 * E8: a snapshot's SIR names the transmission unit by the text the manager shows for its type, and
 * reopening the snapshot reads that text back as the type's name; a TRX's power level is read back
 * from the text the SIR holds for it.
 */
public class TransmissionUnitSnapshotTest {

    @Test
    public void everyTransmissionUnitTypeWrittenIntoTheSIRIsReadBack() {
        for (TRSTypeEnum type : TRSTypeEnum.values()) {
            assertEquals(type, TRSTypeEnum.valueOf(Mapping.trsType(type.getTrsTypeInt())));
        }
    }

    @Test
    public void aTRXPowerLevelWrittenIntoTheSIRIsReadBack() {
        TRX trx = new TRX();
        for (int level : new int[] {EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal(), 5}) {
            trx.setPowerLevels(level);
            assertEquals(level, SnapshotsUtilities.getPowerControlRange(trx.getPowerLevelsStr()));
        }
    }
}
