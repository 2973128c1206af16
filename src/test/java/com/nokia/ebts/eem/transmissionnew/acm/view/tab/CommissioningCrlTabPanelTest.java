/*
 * Stores one CRL distribution point with two addresses in the ACM of a fresh ACM model, builds the
 * commissioning CRL tab on that model and asks it for the ACM updated for the primary address
 * field. The first point of the returned ACM must carry both addresses exactly as they were
 * stored.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.validator.ACMField;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Commissioning ACM view, CRL tab: an edit of the distribution points table writes each point's
 * primary and secondary address back into the ACM as they are.
 */
public class CommissioningCrlTabPanelTest {

    @Test
    public void theAddressesReachTheAcmUnchanged() {
        ACMModel model = new ACMModel();
        ACM acm = (ACM) model.get();
        ArrayList<CRLDistributionPoint> points = new ArrayList<CRLDistributionPoint>();
        points.add(new CRLDistributionPoint(1, "http://crl1.example.net", "http://crl2.example.net"));
        acm.setCrldpDistributionPointList(points);

        // The panel gets no controller; the test relies on getUpdatedField not needing one.
        CommissioningCrlTabPanel panel = new CommissioningCrlTabPanel(null, model);
        ACM updated = panel.getUpdatedField(ACMField.CRL_DISTRIBUTION_PRIMARY_ADDRESS_FIELD);

        // The first point is read, which matches the single point stored above.
        CRLDistributionPoint point = updated.getCrldpDistributionPointList().get(0);
        assertEquals("http://crl1.example.net", point.getCrldpPrimary());
        assertEquals("http://crl2.example.net", point.getCrldpSecondary());
    }
}
