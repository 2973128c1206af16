/*
 * Builds an info button whose popup shows details of a certificate list inside a scroll pane
 * capped at 490 by 195. The constructor wires one reusable panel into the scroll pane, and the
 * scroll pane into the button, a single time. Each call to updateInfoButton then clears and
 * refills that panel, picking a tree view or a flat details list. It sizes the pane from the new
 * content and enables the button only when there is a certificate to show. Subclasses reach the
 * button through the protected field or getInfoButton.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.ebts.eem.transmissionnew.acm.model.parser.CertificateUtils;
import com.nokia.em.poseidon.gui.common.PDetailsView;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.infotip.InfoButton;
import com.jalsalor.widgets.text.TimestampFormatter;

import java.awt.Dimension;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import net.miginfocom.swing.MigLayout;

public class MLCertificateFileSelectorBase
{
    protected InfoButton myInfoButton;
    private JScrollPane myScrollPane;
    /**
     * The same panel is kept for the object's lifetime; updates replace its children rather than
     * the panel itself.
     */
    private PPanel myTipPanel = new PPanel();

    private static final int TIP_INFO_MAX_WIDTH = 490;
    private static final int TIP_INFO_MAX_HEIGHT = 195;

    public MLCertificateFileSelectorBase()
    {
        myScrollPane = new JScrollPane(myTipPanel,
                                       ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                       ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        myTipPanel.setLayout(new MigLayout("ins 0 0 0 0, fill"));
        myTipPanel.setBorder(BorderFactory.createEmptyBorder());
        myScrollPane.setBorder(BorderFactory.createEmptyBorder());
        myScrollPane.setMaximumSize(new Dimension(TIP_INFO_MAX_WIDTH, TIP_INFO_MAX_HEIGHT));

        // The scroll pane is handed to the button once here, so later updates only need to change
        // myTipPanel's content.
        myInfoButton = new InfoButton(myScrollPane);
    }

    protected void updateInfoButton(List<X509Certificate> certs, boolean containsPrivKey)
    {
        // The old details are removed first, so a disabled button never shows stale content.
        myTipPanel.removeAll();

        // The button is disabled when there is nothing to show or the first entry is not a
        // certificate.
        if ((null == certs) || certs.isEmpty() || !CertificateUtils.isCertificate(certs.get(0)))
        {
            myInfoButton.setEnabled(false);
            return;
        }
        // Both branches below pass this same width to resizeTipPanel.
        int tipInfoWidth = TIP_INFO_MAX_WIDTH;

        // A tree is used for a chain or when a private key is present; a single certificate gets a
        // flat details list.
        if ((certs.size() > 1) || containsPrivKey)
        {
            MLCertificateTreeDetailsView treeView = new MLCertificateTreeDetailsView();
            
            // The key flag is passed to the tree view as well as choosing this branch.
            treeView.addCertificates(certs, containsPrivKey);
            myTipPanel.add(treeView, "grow");
        }
        else
        {
            PDetailsView detailsView = new PDetailsView();
            // Here the list holds exactly one certificate: the check above rules out an empty
            // list, and a longer one goes to the tree.
            X509Certificate cert = certs.get(0);

            // Six rows are added in turn: issued to, issued by, valid from, valid to, serial
            // number and fingerprint.
            detailsView.addData("CertificateManagement.IssuedTo_Text",
                                com.nokia.ebts.eem.transmissionnew.acm.model.parser.CertificateUtils.getSubjectCN(cert));
            detailsView.addData("CertificateManagement.IssuedBy_Text",
                                com.nokia.ebts.eem.transmissionnew.acm.model.parser.CertificateUtils.getIssuerCN(cert));

            Date notBefore = cert.getNotBefore();

            // Both validity dates use the same long timestamp format.
            detailsView.addData("CertificateManagement.ValidFrom_Text",
                                TimestampFormatter.applyLongFormat(notBefore));

            Date notAfter = cert.getNotAfter();

            detailsView.addData("CertificateManagement.ValidTo_Text",
                                TimestampFormatter.applyLongFormat(notAfter));

            String serialNumber = CertificateUtils.parseSerialNumber(cert);

            detailsView.addData("CertificateManagement.SerialNumber_Text", serialNumber);

            String fingerprint = CertificateUtils.parseFingerprint(cert);

            detailsView.addData("CertificateManagement.Fingerprint_Text", fingerprint);

            myTipPanel.add(detailsView, "grow");
        }

        // Sizing must follow the add calls, because resizeTipPanel reads the panel's preferred
        // size from its new content.
        resizeTipPanel(tipInfoWidth);

        // This is the only path that enables the button; the early return leaves it disabled.
        myInfoButton.setEnabled(true);
    }

    private void resizeTipPanel(int width)
    {
        Dimension dim = myTipPanel.getPreferredSize();
        int height = dim.height;
        // The height is capped at 195. For example, a preferred height of 300 gives 195 and the
        // pane scrolls, while 120 stays 120. The width is always 490.
        int detailsHeight = ((height < TIP_INFO_MAX_HEIGHT) ? height : TIP_INFO_MAX_HEIGHT);

        myScrollPane.setPreferredSize(new Dimension(width, detailsHeight));
    }

    public InfoButton getInfoButton()
    {
        return myInfoButton;
    }
}
