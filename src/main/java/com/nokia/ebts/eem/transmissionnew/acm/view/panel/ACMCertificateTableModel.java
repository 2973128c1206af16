/*
 * Tree-table model for certificates. A synthetic root node supplies the top-level rows from its
 * own child list, and every other node gets at most one child, found by matching issuer to subject
 * within the BTS trust-chain list. Children are rebuilt on each call, so node objects are new
 * every time. Eight columns map to certificate fields through getValueAt, and the panel replaces
 * the chain list with setBtsTrustChainCertificates before rebuilding the tree.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class ACMCertificateTableModel extends AbstractTreeTableModel {

	/**
	 * Column indices shared by getColumnName, getColumnClass and getValueAt; INFO_ICON has no
	 * value and shows an empty string.
	 */
	public static final int INFO_ICON = 0;
	public static final int ISSUED_TO = 1;
	public static final int ISSUED_BY = 2;
	public static final int TYPE = 3;
	public static final int VALID_FROM = 4;
	public static final int VALID_TO = 5;
	public static final int SERIAL_NUMBER = 6;
	public static final int FINGERPRINT = 7;

	protected String[] myColumnTitles;
	protected int[] myColumnModelIndex;
	private List<EMX509Certificate> btsTrustChainCertificates = null;

	 /**
	  * acm must not be null; the model keeps the list that acm.getTrustChainCertificates()
	  * returns, replacing the list built just before.
	  */
	 public ACMCertificateTableModel(Object root,ACM acm) {

	        super(root);
	        btsTrustChainCertificates = new ArrayList<EMX509Certificate>();
	        btsTrustChainCertificates = acm.getTrustChainCertificates();

	    }
	 @Override
	public int getChildCount(Object parent) {
		Object[] children = getChildren(parent);

	        return (children == null) ? 0 : children.length;

	}

	/**
	 * Root nodes return their stored child list; any other node returns zero or one issued child.
	 */
	public Object[] getChildren(Object parent) {
		List<ACMCertificateTableNode> chilList = new ArrayList<ACMCertificateTableNode>();
		if (parent instanceof ACMCertificateTableNode && ((ACMCertificateTableNode) parent).isRootNode()) {
			ACMCertificateTableNode rootNode = (ACMCertificateTableNode) parent;
			chilList.addAll(rootNode.getChildList());
		} else {
			ACMCertificateTableNode issuedChild = getIssuedChild(parent);
			if (issuedChild != null) {
				chilList.add(issuedChild);
			}
		}
		return chilList.toArray(new ACMCertificateTableNode[chilList.size()]);
	}

	/**
	 * Only certificates flagged as BTS trust-chain members get a child. Example: with a chain of A
	 * issued by A, B issued by A, and C issued by B, node A yields B, B yields C, and C yields
	 * nothing. The equals check keeps the self-signed A from becoming its own child, and only the
	 * first match is returned.
	 */
	private ACMCertificateTableNode getIssuedChild(Object parent) {
		if (parent instanceof ACMCertificateTableNode) {
			ACMCertificateTableNode acmCertificateTableNode = (ACMCertificateTableNode) parent;
			EMX509Certificate parentCertificate = acmCertificateTableNode.getEmX509Certificate();
			if (parentCertificate != null && parentCertificate.isBTSTrustChainCertificate()) {
				String subjectCommonName = parentCertificate.getSubjectCommonName();
				if (btsTrustChainCertificates != null) {
					for (EMX509Certificate emx509Certificate : btsTrustChainCertificates) {
						if (!emx509Certificate.equals(parentCertificate) && emx509Certificate.getIssuerCommonName().equals(subjectCommonName)) {
							return new ACMCertificateTableNode(emx509Certificate);
						}
					}
				}
			}
		}
		return null;
	}

	@Override
	public Object getChild(Object parent, int index) {
		// Rebuilds the whole child array on every call; an index past its length throws
		// ArrayIndexOutOfBoundsException.
		return getChildren(parent)[index];
	}

	public int getColumnCount() {
		return 8;
	}

	public String getColumnName(int columnIndex) {
		switch(columnIndex){
			// The icon column's title is the class's simple name, "Icon"; unknown indices give
			// null.
			case INFO_ICON : return Icon.class.getSimpleName();
			case ISSUED_TO : return "Issued to";
			case ISSUED_BY : return "Issued by";
			case TYPE : return "Type";
			case VALID_FROM : return "Valid from";
			case VALID_TO : return "Valid to";
			case SERIAL_NUMBER : return "Serial number";
			case FINGERPRINT : return "Fingerprint";
		}
		return null;
	}

	@Override
	public Class getColumnClass(int column) {
		switch(column){
		case INFO_ICON : return Icon.class;
		case ISSUED_TO : return com.jalsalor.widgets.treetable.TreeTableModel.class;
		case ISSUED_BY : return String.class;
		case TYPE : return EMX509Certificate.CertificateType.class;
		case VALID_FROM : return String.class;
		case VALID_TO : return String.class;
		case SERIAL_NUMBER : return String.class;
		case FINGERPRINT : return String.class;
		default: return Object.class;
		}
	}

	/**
	 * Returns an empty string for objects that are not nodes, nodes without a certificate, the
	 * INFO_ICON column and any unknown index.
	 */
	@Override
	public Object getValueAt(Object obj, int column) {
		if (obj instanceof ACMCertificateTableNode) {
			ACMCertificateTableNode acmCertificateTableNode = (ACMCertificateTableNode) obj;
			EMX509Certificate emx509Certificate = acmCertificateTableNode.getEmX509Certificate();
			if (emx509Certificate != null) {
				switch (column) {
				case ISSUED_TO:
					return emx509Certificate.getSubjectCommonName();
				case ISSUED_BY:
					return emx509Certificate.getIssuerCommonName();
				case TYPE:
					return emx509Certificate.getCertificateType();
				case VALID_FROM:
					return emx509Certificate.getIssuedOn();
				case VALID_TO:
					return emx509Certificate.getExpiresOn();
				case SERIAL_NUMBER:
					return emx509Certificate.getSerialNo();
				case FINGERPRINT:
					return emx509Certificate.getFingerPrint();
				}
			}
		}

		return "";
	}
	/**
	 * null is accepted and means no chain children; the caller rebuilds the tree root afterwards
	 * so the view picks up the change.
	 */
	public void setBtsTrustChainCertificates(List<EMX509Certificate> btsTrustChainCertificates) {
		this.btsTrustChainCertificates = btsTrustChainCertificates;
	}
}
