/*
 * Fills a tree details view with one branch per certificate, each holding ordered label/value rows
 * for subject and issuer common names, validity dates, serial number and fingerprint. A branch is
 * titled CA Certificate or the element name plus "certificate", depending on the CA check. An
 * empty Private key branch can be placed before them, and the tree is expanded after each
 * certificate.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.ebts.eem.transmissionnew.acm.model.parser.CertificateUtils;
import com.nokia.em.poseidon.gui.common.TreeDetailsView;
import com.jalsalor.widgets.text.TimestampFormatter;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class MLCertificateTreeDetailsView extends TreeDetailsView {
	private static final long serialVersionUID = -6707179590737775051L;
	
	/** Name of the network element whose own certificates are shown. */
	private String myNeName = "BTS";

	public MLCertificateTreeDetailsView() {
	}

	public void addCertificates(List<X509Certificate> certificates, Boolean containsPrivKey) {
		// The Private key branch has no rows and only precedes the certificate branches.
		if (containsPrivKey) {
			LinkedHashMap<String, String> certificateContent = new LinkedHashMap<String, String>();
			addBranch("Private key", certificateContent);
		}
		for (X509Certificate certificate : certificates) {
			addCertificate(certificate);
		}
	}

	public void addCertificate(X509Certificate certificate) {
		// Null entries are skipped, so a list containing nulls adds branches only for the others.
		if (certificate != null) {
			// Insertion order is kept, so the rows appear from Issued to down to Fingerprint as
			// written.
			LinkedHashMap<String, String> certificateContent = new LinkedHashMap<String, String>();
			certificateContent.put("Issued to:", CertificateUtils.getSubjectCN(certificate));
			certificateContent.put("Issued by:", CertificateUtils.getIssuerCN(certificate));
			Date startTime = certificate.getNotBefore();
			certificateContent.put("Valid from:", TimestampFormatter.applyLongFormat(startTime));
			Date endTime = certificate.getNotAfter();
			certificateContent.put("Valid to:", TimestampFormatter.applyLongFormat(endTime));
			certificateContent.put("Serial number:", CertificateUtils.parseSerialNumber(certificate));
			certificateContent.put("Fingerprint:", CertificateUtils.parseFingerprint(certificate));

			if(CertificateUtils.isCACertificate(certificate)) {
				addBranch("CA Certificate", certificateContent);
			} else {
				addBranch(myNeName + " " + "certificate", certificateContent);
			}
			this.expandAll();
		}
	}
}
