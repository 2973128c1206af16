/*
 * Parses a PEM certificate with the standard X.509 certificate factory, adds it to a certificate
 * tree view, and reads the first branch under the tree's root. The test relies on the view's first
 * component being the JTree and compares the branch's user object with the element name text.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

/**
 * A certificate that is not a CA is shown under the name of the network element.
 */
public class ACMCertificatePanelsTest {

    /** Self-signed end-entity certificate (CN=node, CA:FALSE). */
    private static final String NODE_CERTIFICATE =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIBcTCCARigAwIBAgIUEqgCRmig7c7NhtA+/eDL8sBPe+IwCgYIKoZIzj0EAwIw\n" +
            "DzENMAsGA1UEAwwEbm9kZTAgFw0yNjEyMTcwNjA5MTlaGA8yMTI2MTEyMzA2MDkx\n" +
            "OVowDzENMAsGA1UEAwwEbm9kZTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABDR3\n" +
            "Rrkkq+6KKK7+Bl1vTJqYmUSicxS0ebWsGwDPxdKGVXwrKDUPgBf793HxY9eh59qj\n" +
            "sxETTjjre6vQNWFtGxajUDBOMB0GA1UdDgQWBBSUL2drQEoTVmPS6gEX5oZEqq61\n" +
            "mjAfBgNVHSMEGDAWgBSUL2drQEoTVmPS6gEX5oZEqq61mjAMBgNVHRMBAf8EAjAA\n" +
            "MAoGCCqGSM49BAMCA0cAMEQCIBpVQYR3FAvBWj4T/OOhTLCPfQ5xy5top5U6cSpv\n" +
            "PpYqAiB4K0/mAQJvMjzCVmJR0k6BTxaXMTYYkqvq04suslgzIQ==\n" +
            "-----END CERTIFICATE-----\n";

    @Test
    public void aNonCACertificateBranchIsNamedAfterTheElement() throws Exception {
        // PEM text is plain ASCII, so US-ASCII bytes give the factory the exact BEGIN and END
        // framed input.
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(NODE_CERTIFICATE.getBytes("US-ASCII")));
        MLCertificateTreeDetailsView view = new MLCertificateTreeDetailsView();

        view.addCertificate(certificate);

        // The cast holds only while the JTree is the view's first component; another layout would
        // fail here with a ClassCastException.
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) ((JTree) view.getComponent(0)).getModel().getRoot();
        // The certificate's branch is the root's first child, and its user object is compared as a
        // plain string.
        assertEquals("BTS certificate", ((DefaultMutableTreeNode) root.getChildAt(0)).getUserObject());
    }
}
