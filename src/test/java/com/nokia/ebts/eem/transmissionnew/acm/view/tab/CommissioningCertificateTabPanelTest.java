package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Commissioning ACM view, certificate tab: an update of the view while CMP is not in use keeps
 * the CMP/LDAP mode of the ACM.
 */
public class CommissioningCertificateTabPanelTest {

    @Test
    public void anUpdateWithCmpNotInUseKeepsTheLdapMode() throws Exception {
        final ACMModel model = new ACMModel();
        final ACM acm = (ACM) model.get();
        acm.setCmpState(State.DISABLED);
        acm.setCmpAndLdapMode(CMPLDAPModeEnum.PROTECTED.toString());
        final ACMController controller = new ACMController();

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                CommissioningCertificateTabPanel certificateTab = new CommissioningCertificateTabPanel(controller, model);
                EMTabbedPane tabs = new EMTabbedPane();
                tabs.addTab("Certificates", certificateTab);
                tabs.addTab("Automatic management", new CommissioningAutomaticManagementTabPanel(controller, model));
                tabs.addTab("CRL", new JPanel());
                certificateTab.updateView(acm);
            }
        });
        // updateView applies the CMP state on a later turn of the event thread.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });

        assertEquals(CMPLDAPModeEnum.PROTECTED.toString(), acm.getCmpAndLdapMode());
    }
}
