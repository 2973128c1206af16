/*
 * Gives the CRL distribution points table model one point and reads row 0, where column 1 holds
 * the primary and column 2 the secondary address. It then edits column 1 and checks that column 2
 * is unchanged, so an edit changes only its own address.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import static org.junit.Assert.assertEquals;

import com.nokia.em.poseidon.gui.common.edittable.PEditTable;

import java.util.Collections;

import org.junit.Test;

/**
 * Transmission ACM view, CRL tab: the distribution points table shows each point's primary and
 * secondary address in their own columns.
 */
public class TransmissionCRLDistributionPointsTableModelTest {

    @Test
    public void eachAddressIsShownInItsOwnColumn() {
        TransmissionCRLDistributionPointsTableModel model = new TransmissionCRLDistributionPointsTableModel(
                new PEditTable(), true);
        // One point in the list gives one row, which is row 0.
        model.setUsedModel(Collections.singletonList(
                new CRLDistributionPoint(1, "http://crl1.example.net", "http://crl2.example.net")));

        assertEquals("http://crl1.example.net", model.getValueAt(0, 1));
        assertEquals("http://crl2.example.net", model.getValueAt(0, 2));

        model.setValueAt("http://crl3.example.net", 0, 1);
        assertEquals("http://crl3.example.net", model.getValueAt(0, 1));
        assertEquals("http://crl2.example.net", model.getValueAt(0, 2));
    }
}
