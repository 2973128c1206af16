/*
 * Wraps one certificate as a row of the certificate tree table. A node flagged as root carries an
 * explicit child list, while the table model computes the children of other nodes from the trust
 * chain. toString shows the subject common name, or an empty string when no certificate is held.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;

import java.util.ArrayList;
import java.util.List;

public class ACMCertificateTableNode {

	private EMX509Certificate emX509Certificate;
	/**
	 * Starts empty; the model reads it only for root nodes, and the panel fills it through
	 * addCertificatesToRootNode.
	 */
	private List<ACMCertificateTableNode> childList = new ArrayList<ACMCertificateTableNode>();
	private boolean isRootNode;

	public boolean isRootNode() {
		return isRootNode;
	}

	public void setRootNode(boolean isRootNode) {
		this.isRootNode = isRootNode;
	}

	public ACMCertificateTableNode(EMX509Certificate certificate) {
		super();
		emX509Certificate = certificate;
	}

	public ACMCertificateTableNode(EMX509Certificate certificate, boolean isRootNode) {
		super();
		emX509Certificate = certificate;
		this.isRootNode = isRootNode;
	}
	
	
	@Override
	public String toString() {
		if (emX509Certificate != null) {
			return emX509Certificate.getSubjectCommonName();
		} else {
			return "";
		}

	}

	public EMX509Certificate getEmX509Certificate() {
		return emX509Certificate;
	}

	public void setChildList(List<ACMCertificateTableNode> childList) {
		this.childList = childList;
	}

	public List<ACMCertificateTableNode> getChildList() {
		return childList;
	}
}
