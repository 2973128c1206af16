package com.nokia.ebts.eem.scfhandling.scfmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

/**
 * SCF handling: copying and comparing managed objects of the SCF model.
 */
public class SCFModelCopyAndCompareTest {

    /**
     * A copied LSECT without resources gets its own beam and TX/RX usage lists.
     */
    @Test
    public void copyOfAnLSECTWithoutResourcesDoesNotShareItsBeamAndUsageLists() {
        LSECTmo myLSECT = new LSECTmo();
        ArrayList<BeamItem> myBeams = new ArrayList<BeamItem>();
        myBeams.add(new BeamItem());
        myLSECT.setBeamList(myBeams);
        ArrayList<TxRxUsage> myUsages = new ArrayList<TxRxUsage>();
        myUsages.add(new TxRxUsage());
        myLSECT.setTxRxUsageList(myUsages);

        LSECTmo myCopy = myLSECT.copy();

        assertNotSame(myBeams, myCopy.getBeamList());
        assertNotSame(myUsages, myCopy.getTxRxUsageList());
        assertEquals(1, myCopy.getBeamList().size());
        assertEquals(1, myCopy.getTxRxUsageList().size());
    }

    /**
     * Two SCTP objects that differ only in a timer, a port, bundling or transport medium are
     * reported as changed.
     */
    @Test
    public void sctpCompareReportsAChangeInAnyField() {
        SCTPmo mySCTP = new SCTPmo();
        mySCTP.setBundling("1");
        mySCTP.setTransMedium("1");
        assertFalse(mySCTP.compare(mySCTP.copy()));

        SCTPmo myOther = mySCTP.copy();
        myOther.setHbInterval(30);
        assertTrue(mySCTP.compare(myOther));
        myOther = mySCTP.copy();
        myOther.setMinSctpPort(49152);
        assertTrue(mySCTP.compare(myOther));
        myOther = mySCTP.copy();
        myOther.setBundling("0");
        assertTrue(mySCTP.compare(myOther));
        myOther = mySCTP.copy();
        myOther.setTransMedium("2");
        assertTrue(mySCTP.compare(myOther));
    }

    /**
     * A new WLCEL gives a default carrier before one has been set.
     */
    @Test
    public void newWLCELGivesADefaultCarrier() {
        assertEquals(0, new WLCELmo().getDefaultCarrier());
    }
}
