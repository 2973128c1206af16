/*
 * Defines a fixed set of certificate kinds, each pairing an integer code from 1 to 7 with a
 * display label, and resolves a code to its shared instance. The constructor is private, so the
 * seven constants are the only instances.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

public class CertType {
	public static final int CA_NEW_WITH_NEW_CERT_TYPE = 1;
	public static final int CA_OLD_WITH_NEW_CERT_TYPE = 2;
	public static final int CA_BTS_CERT_TYPE = 3;
	public static final int OLD_ROOT_CA_TYPE = 4;
	public static final int SUB_ORDINATE_CA_LEVEL_1_TYPE = 5;
	public static final int SUB_ORDINATE_CA_LEVEL_2_TYPE = 6;
	public static final int SUB_ORDINATE_CA_LEVEL_3_TYPE = 7;

	// Actual Cert Types
	public static final CertType CA_NEW_WITH_NEW_CERT = new CertType(
			CA_NEW_WITH_NEW_CERT_TYPE, "New with new CA certificate");

	public static final CertType CA_OLD_WITH_NEW_CERT = new CertType(
			CA_OLD_WITH_NEW_CERT_TYPE, "Old with new CA certificate");

	public static final CertType BTS_CERT = new CertType(CA_BTS_CERT_TYPE,
			"BTS Certificate");

	public static final CertType OLD_ROOT_CA = new CertType(
			OLD_ROOT_CA_TYPE, "Old Root CA");

	public static final CertType SUB_ORDINATE_CA_LEVEL_1 = new CertType(
			SUB_ORDINATE_CA_LEVEL_1_TYPE, "Sub-ordinate CA level 1");

	public static final CertType SUB_ORDINATE_CA_LEVEL_2 = new CertType(
			SUB_ORDINATE_CA_LEVEL_2_TYPE, "Sub-ordinate CA level 2");

	public static final CertType SUB_ORDINATE_CA_LEVEL_3 = new CertType(
			SUB_ORDINATE_CA_LEVEL_3_TYPE, "Sub-ordinate CA level 3");

	private int certType;
	private String certTypeString;

	/**
	 * Maps a code to its constant; for example, 5 gives SUB_ORDINATE_CA_LEVEL_1. Any code outside
	 * 1 to 7 falls to the empty default and returns null, so callers must check the result.
	 */
	public static final CertType getCertificateType(int type) {
		CertType certType = null;
		switch (type) {
		case CA_NEW_WITH_NEW_CERT_TYPE:
			certType = CA_NEW_WITH_NEW_CERT;
			break;
		case CA_OLD_WITH_NEW_CERT_TYPE:
			certType = CA_OLD_WITH_NEW_CERT;
			break;
		case CA_BTS_CERT_TYPE:
			certType = BTS_CERT;
			break;
		case OLD_ROOT_CA_TYPE:
			certType = OLD_ROOT_CA;
			break;
		case SUB_ORDINATE_CA_LEVEL_1_TYPE:
			certType = SUB_ORDINATE_CA_LEVEL_1;
			break;
		case SUB_ORDINATE_CA_LEVEL_2_TYPE:
			certType = SUB_ORDINATE_CA_LEVEL_2;
			break;
		case SUB_ORDINATE_CA_LEVEL_3_TYPE:
			certType = SUB_ORDINATE_CA_LEVEL_3;
			break;
		default:
		}

		return certType;
	}

	private CertType(int certType, String certTypeString) {
		this.certType = certType;
		this.certTypeString = certTypeString;
	}

	public int getCertTypeValue() {
		return certType;
	}

	/**
	 * The instances are the shared constants, so setting the code or label on one changes it for
	 * every holder and for later getCertificateType results.
	 */
	public void setCertType(int certType) {
		this.certType = certType;
	}

	public String getCertTypeString() {
		return certTypeString;
	}

	public void setCertTypeString(String certTypeString) {
		this.certTypeString = certTypeString;
	}
}
