/*
 * Round trips between what a snapshot's SIR writes and what reopening it reads: transmission unit
 * type texts from Mapping against TRSTypeEnum.valueOf, TRX power level and coverage texts against
 * SnapshotsUtilities, TDM section names in SiteInfoConstants against the XmlElement names on
 * TDMDataModel, alarm object texts against UnitTypeTSC, and TRX lists in sector and antenna port
 * texts. Each test checks one pair; none shares state.
 */
package com.nokia.ebts.eem.common.btsdata;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TDMDataModel;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.xml.bind.annotation.XmlElement;

import org.junit.Test;

/**
 * A snapshot's SIR names the transmission unit by the text the manager shows for its type, and
 * reopening the snapshot reads that text back as the type's name; a TRX's power level is read back
 * from the text the SIR holds for it, and so are its coverage feature, the TDM transmission sections
 * and the BCF and TRX alarm objects.
 */
public class TransmissionUnitSnapshotTest {

    @Test
    public void everyTransmissionUnitTypeWrittenIntoTheSIRIsReadBack() {
        // Every enum constant: its int goes through Mapping.trsType to text, and valueOf on that
        // text must give the same constant.
        for (TRSTypeEnum type : TRSTypeEnum.values()) {
            assertEquals(type, TRSTypeEnum.valueOf(Mapping.trsType(type.getTrsTypeInt())));
        }
    }

    @Test
    public void aTRXPowerLevelWrittenIntoTheSIRIsReadBack() {
        TRX trx = new TRX();
        // Both the default value and 5 are set as ints, read back as SIR text and parsed, and must
        // come back unchanged.
        for (int level : new int[] {EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal(), 5}) {
            trx.setPowerLevels(level);
            assertEquals(level, SnapshotsUtilities.getPowerControlRange(trx.getPowerLevelsStr()));
        }
    }

    @Test
    public void aTRXCoverageFeatureWrittenIntoTheSIRIsReadBack() {
        TRX trx = new TRX();
        // Same round trip for the DTRX state, with the default value and 3.
        for (int state : new int[] {EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal(), 3}) {
            trx.setDTRXState(state);
            assertEquals(state, SnapshotsUtilities.getCoverageFeature(trx.getDTRXStateStr()));
        }
    }

    @Test
    public void theTDMSectionsOfTheSIRAreWrittenUnderTheNamesTheSnapshotReads() throws Exception {
        // Each expected name is read by reflection from the XmlElement annotation on the matching
        // TDMDataModel field.
        assertEquals(xmlName("synchronizationProperties"), SiteInfoConstants.SYNCHRONIZATION_REPORT_LEVEL_FOR_XML);
        assertEquals(xmlName("q1ManagementProperties"), SiteInfoConstants.Q1_MANAGEMENT_REPORT_LEVEL_FOR_XML);
        assertEquals(xmlName("abisProtectionProperties"), SiteInfoConstants.ABIS_PROTECTION_REPORT_LEVEL_FOR_XML);
        assertEquals(xmlName("crossConnectionProperties"), SiteInfoConstants.CROSS_CONNECTION_REPORT_LEVEL_FOR_XML);
    }

    @Test
    public void theBCFAndTRXAlarmObjectsAreReadBackAsTheirUnitTypes() throws Exception {
        // The text Mapping gives for these arguments must convert to BCF, and the resource bundle
        // TRX text to TRX.
        assertEquals(UnitTypeTSC.BCF, UnitTypeTSC.convertToUnitTypeTSC(Mapping.getLogicalObjectName(1, 0, 0, false)));
        assertEquals(UnitTypeTSC.TRX,
            UnitTypeTSC.convertToUnitTypeTSC(EMResourceBundle.getMessage(ResourceBundleType.TRX)));
    }

    @Test
    public void aSectorWithASingleTRXIsReadBackWithThatTRX() {
        // "TRX1" alone must give the set {1} from both the common and the ME parser.
        assertEquals(Collections.singleton(1), SnapshotsUtilities.getIncludedObjects("TRX1"));
        assertEquals(Collections.singleton(1), SnapshotsUtilitiesME.getIncludedObjectsInSectorForIDDFeature("TRX1"));
    }

    @Test
    public void anAntennaPortServingTwoSectorsIsWrittenWithEachTRXApart() {
        AntennaPort port = new AntennaPort();
        // A LinkedHashMap keeps sector "1" before "2", so the joined text has a fixed order: TRX1,
        // TRX2 from sector 1, then TRX3.
        HashMap<String, ArrayList<String>> included = new LinkedHashMap<String, ArrayList<String>>();
        included.put("1", new ArrayList<String>(Arrays.asList("TRX1", "TRX2")));
        included.put("2", new ArrayList<String>(Arrays.asList("TRX3")));
        port.setIncludedObjects(included);
        assertEquals("TRX1, TRX2, TRX3", port.getIncludedObjectsStrForAntennaPort());
    }

    /**
     * Throws NoSuchFieldException when TDMDataModel has no such field, which fails the test.
     */
    private static String xmlName(String field) throws NoSuchFieldException {
        return TDMDataModel.class.getDeclaredField(field).getAnnotation(XmlElement.class).name();
    }
}
