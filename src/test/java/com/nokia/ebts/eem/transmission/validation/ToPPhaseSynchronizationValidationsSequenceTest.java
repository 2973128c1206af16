package com.nokia.ebts.eem.transmission.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

import org.junit.Test;

/**
 * ToP phase synchronization is validated for one site and then for another: the 2G sync master
 * rule of a Flexi Multiradio site does not carry over to a site of another BCF type.
 */
public class ToPPhaseSynchronizationValidationsSequenceTest {

    /** A BSC defined sync source, normal Abis timing and a 3G module as sync master. */
    private static SCFDataModel site(String theBcfType) {
        SCFDataModel model = new SCFDataModel();
        BTSNEmo btsne = new BTSNEmo();
        btsne.setBcfType(theBcfType);
        btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.BSC_DEFINED);
        model.setBTSNE(btsne);
        TRENEmo trene = new TRENEmo();
        trene.setAbisSignalTimingType(AbisSignalTimingType.NORMAL);
        model.setTRENE(trene);
        SMODmo smod = new SMODmo();
        smod.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        smod.setSyncMaster(SyncMasterEnum.TRUE);
        ArrayList<SMODmo> smods = new ArrayList<SMODmo>();
        smods.add(smod);
        model.setSMODList(smods);
        return model;
    }

    @Test
    public void aFlexiEdgeSiteIsValidAfterAMultiradioSiteFailedTheSyncMasterRule() {
        assertFalse(ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(site("FLEXI MULTIRADIO")));
        assertTrue(ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(site("FLEXI EDGE")));
    }
}
