/*
 * Defines a fixed set of ACMField instances, each pairing a readable label with a numeric ID from
 * 35 to 51. Each ID exists both as a plain int constant, for code that works with raw IDs, and as
 * a *_FIELD instance that is built once when the class initialises by passing its label and
 * matching ID to the CMPField constructor. Because the constructor is protected, code outside this
 * package and its subclasses cannot create new instances and must use these shared constants.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.validator;

import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;

public class ACMField extends CMPField {

	/**
	 * The name and ID go to CMPField unchanged, and this class adds no state of its own.
	 */
	protected ACMField(String name, int Id) {
		super(name, Id);
	}

	/**
	 * The IDs run consecutively from 35 to 51, with one constant here for each of the 17 field
	 * instances below.
	 */
	public final static int BTS_TRUST_CHAIN_FILE_ID = 35;
	public final static int CA_ANCHOR_FILE_ID = 36;
	public final static int CRLDP_CA_FILE_ID = 37;
	public final static int CA_CERT_EXPIRY_TIMER = 38;
	public final static int BTS_CERT_EXPIRY_TIMER = 39;
	public final static int ROOT_CA_SOURCE = 40;
	public final static int CA_CONFIG_PROTECTED_DIRECTORY = 41;
	public final static int CA_CONFIG_UNPROTECTED_DIRECTORY = 42;
	public final static int CA_SUBJECT_NAME = 43;
	public final static int CRL_SOURCE = 44;
	public final static int CRL_UPDATE_INTERVAL = 45;
	public final static int CRL_DISTRIBUTION_POINTS = 46;
	public final static int CRL_ENABLE_STATE = 47;
	public final static int DOWNLOAD_ONLY_CA_CERTIFICATE = 48;
	public final static int CRL_DISTRIBUTION_PRIMARY_ADDRESS = 49;
	public final static int CRL_DISTRIBUTION_SECONDARY_ADDRESS = 50;
	public final static int PEER_TRUST_CHAIN_REAUTH_TIMER = 51;

	/**
	 * Each label is written out by hand rather than derived from the constant name, so its text
	 * can differ from the constant.
	 */
	public final static ACMField BTS_TRUST_CHAIN_FILE_ID_FIELD = new ACMField("BTS TRUST CHAIN FILE ID",
			BTS_TRUST_CHAIN_FILE_ID);
	public final static ACMField CA_ANCHOR_FILE_ID_FIELD = new ACMField("CA ANCHOR FILE ID", CA_ANCHOR_FILE_ID);
	public final static ACMField CRLDP_CA_FILE_ID_FIELD = new ACMField("CRLDP CA FILE ID", CRLDP_CA_FILE_ID);
	public final static ACMField CA_CERT_EXPIRY_TIMER_FIELD = new ACMField("CA CERT EXPIRY TIMER", CA_CERT_EXPIRY_TIMER);
	public final static ACMField BTS_CERT_EXPIRY_TIMER_FIELD = new ACMField("BTS CERT EXPIRY TIMER", BTS_CERT_EXPIRY_TIMER);
	public final static ACMField ROOT_CA_SOURCE_FIELD = new ACMField("ROOT CA SOURCE", ROOT_CA_SOURCE);
	public final static ACMField CA_CONFIG_PROTECTED_DIRECTORY_FIELD = new ACMField("CA CONFIG PROTECTED DIRECTORY",
			CA_CONFIG_PROTECTED_DIRECTORY);
	public final static ACMField CA_CONFIG_UNPROTECTED_DIRECTORY_FIELD = new ACMField(
			"CA CONFIG UNPROTECTED DIRECTORY", CA_CONFIG_UNPROTECTED_DIRECTORY);
	public final static ACMField CA_SUBJECT_NAME_FIELD = new ACMField("CA SUBJECT NAME", CA_SUBJECT_NAME);
	/**
	 * This label keeps its underscores ("CRL_SOURCE"), while most labels above use spaces, so any
	 * comparison by label must use the exact string given here.
	 */
	public final static ACMField CRL_SOURCE_FIELD = new ACMField("CRL_SOURCE", CRL_SOURCE);
	public final static ACMField CRL_UPDATE_INTERVAL_FIELD = new ACMField("CRL UPDATE INTERVAL", CRL_UPDATE_INTERVAL);
	public final static ACMField CRL_DISTRIBUTION_POINTS_FIELD = new ACMField("CRL DISTRIBUTION POINTS",
			CRL_DISTRIBUTION_POINTS);
	public final static ACMField CRL_ENABLE_STATE_FIELD = new ACMField("CRL_ENABLE_STATE", CRL_ENABLE_STATE);
	public final static ACMField DOWNLOAD_ONLY_CA_CERTIFICATE_FIELD = new ACMField("DOWNLOAD ONLY CA CERTIFICATE",
			DOWNLOAD_ONLY_CA_CERTIFICATE);
	public final static ACMField CRL_DISTRIBUTION_PRIMARY_ADDRESS_FIELD = new ACMField(
			"CRL_DISTRIBUTION_PRIMARY_ADDRESS", CRL_DISTRIBUTION_PRIMARY_ADDRESS);
	public final static ACMField CRL_DISTRIBUTION_SECONDARY_ADDRESS_FIELD = new ACMField(
			"CRL_DISTRIBUTION_SECONDARY_ADDRESS", CRL_DISTRIBUTION_SECONDARY_ADDRESS);
	/**
	 * This instance is paired with the highest ID, 51, which closes the 35 to 51 range.
	 */
	public final static ACMField PEER_TRUST_CHAIN_REAUTH_TIMER_FIELD = new ACMField("PEER_TRUST_CHAIN_REAUTH_TIMER",
			PEER_TRUST_CHAIN_REAUTH_TIMER);
}
