/*
 * Defines a closed set of package identifier constants, each pairing an integer id with a display
 * name. The private constructors mean every instance is one of the static fields declared here.
 * Callers pick a constant by field and read its id through getPackageIdVal and its name through
 * getPackageStrVal. Ids are not unique across constants, so an id read back does not by itself
 * tell which constant produced it; the instance reference does.
 */
package com.nokia.ebts.eem.common.constants;

/**
 * Package Id constants
 */

public final class PackageIdTSC {

	/**
	 * Both constructors overwrite this, so the -9999 start value is never returned by
	 * getPackageIdVal.
	 */
	private int myPackageId = -9999;
	/**
	 * Stays the empty string when the id-only constructor is used, and getPackageStrVal then
	 * returns that empty string.
	 */
	String myPackageName = "";


	/**
	 * The -1 here sits outside the range of every other constant, all of which use ids of 0x01 or
	 * above.
	 */
	public static final PackageIdTSC DEFAULT_PKG_ID = new PackageIdTSC(-1,"DEFAULT_PKG_ID");
	public static final PackageIdTSC CLOCK_CONTROL_PKG_ID = new PackageIdTSC(0x01,"CLOCK_CONTROL_PKG_ID");
	public static final PackageIdTSC CLIMATE_CONTROL_PKG_ID = new PackageIdTSC(0x02,"CLIMATE_CONTROL_PKG_ID");
	public static final PackageIdTSC RTC_CONTROL_PKG_ID = new PackageIdTSC(0x03,"RTC_CONTROL_PKG_ID");
	public static final PackageIdTSC OBJ_CONTROL_PKG_ID = new PackageIdTSC(0x04,"OBJ_CONTROL_PKG_ID");
	public static final PackageIdTSC BTS_DISPLAY_PKG_ID = new PackageIdTSC(0x05,"BTS_DISPLAY_PKG_ID");
	/**
	 * Built with the id-only constructor, so its name is the empty string and its id 0x01 equals
	 * that of CLOCK_CONTROL_PKG_ID.
	 */
	public static final PackageIdTSC SW_DOWNLOAD_PKG_ID = new PackageIdTSC(0x01);
	/**
	 * This constant and the next two all carry 0x06, so getPackageIdVal returns 6 for each of the
	 * three.
	 */
	public static final PackageIdTSC SCF_HANDLING_CONTROLLER_PKG_ID = new PackageIdTSC(0x06,"SCF_HANDLING_CONTROLLER_PKG_ID ");
	public static final PackageIdTSC WIZARD_CONTROLLER_PKG_ID = new PackageIdTSC(0x06,"WIZARD_CONTROLLER_PKG_ID ");
	public static final PackageIdTSC REPORT_CONTROL_PKG_ID = new PackageIdTSC(0x06,"REPORT_CONTROL_PKG_ID ");
	public static final PackageIdTSC LOOPTEST_PKG_ID = new PackageIdTSC(0x0C,"LOOPTEST_PKG_ID ");
	public static final PackageIdTSC TRXTEST_PKG_ID =  new PackageIdTSC(0x0D,"TRXTEST_PKG_ID ");
	public static final PackageIdTSC BIST_PKG_ID = new PackageIdTSC(0x0E,"BIST_PKG_ID ");
	public static final PackageIdTSC TESTPATTERNTRANSMISSION_PKG_ID = new PackageIdTSC(0x0F,"TESTPATTERNTRANSMISSION_PKG_ID ");
	public static final PackageIdTSC BCCHTRANSMISSION_PKG_ID = new PackageIdTSC(0x10,"BCCHTRANSMISSION_PKG_ID ");
	public static final PackageIdTSC EACINPUT_PKG_ID = new PackageIdTSC(0x11,"EACINPUT_PKG_ID ");
	public static final PackageIdTSC EACOUTPUT_PKG_ID = new PackageIdTSC(0x12,"EACOUTPUT_PKG_ID ");
	public static final PackageIdTSC XCVALIDITYCHECK_PKG_ID = new PackageIdTSC(0x13,"XCVALIDITYCHECK_PKG_ID ");
	public static final PackageIdTSC EAC_SERVICES_PKG_ID = new PackageIdTSC(0x14,"EAC_SERVICES_PKG_ID ");
	public static final PackageIdTSC SIR_PKG_ID = new PackageIdTSC(0x15,"SIR_PKG_ID ");
	public static final PackageIdTSC RSSI_PKG_ID = new PackageIdTSC(0x16,"RSSI_PKG_ID ");
	public static final PackageIdTSC TRX_CONT_TRANS_PKG_ID = new PackageIdTSC(0x17,"TRX_CONT_TRANS_PKG_ID ");
	public static final PackageIdTSC TRANSMISSIONPROCESSOR_PKG_ID = new PackageIdTSC(0x18,"TRANSMISSIONPROCESSOR_PKG_ID ");
	public static final PackageIdTSC POWER_CONTROL_PKG_ID = new PackageIdTSC(0x19,"POWER_CONTROL_PKG_ID");
	public static final PackageIdTSC SECURITY_MGMT_PKG_ID = new PackageIdTSC(0x1A,"SECURITY_MGMT_PKG_ID");
	public static final PackageIdTSC TRS_LICENSING_PKG_ID = new PackageIdTSC(0x1B,"TRS_LICENSING_PKG_ID");
	public static final PackageIdTSC CONF_DATA_PKG_ID = new PackageIdTSC(0x1C,"CONF_DATA_PKG_ID");
	public static final PackageIdTSC BB_BUS_PKG_ID = new PackageIdTSC(0x1D,"BB_BUS_PKG_ID");
	/**
	 * Carries the same id, 0x1D, as BB_BUS_PKG_ID on the line above.
	 */
	public static final PackageIdTSC UKPT_TRACE_PKG_ID = new PackageIdTSC(0x1D,"UKPT_TRACE_PKG_ID");
	public static final PackageIdTSC PCM_FREQ_DAC_WORD_TRACE_PKG_ID = new PackageIdTSC(0x1E,"PCM_FREQ_DAC_WORD_TRACE_PKG_ID");
	public static final PackageIdTSC SNAPSHOTS_PKG_ID = new PackageIdTSC(0x1F,"SNAPSHOTS_PKG_ID");
	/**
	 * These two reuse 0x1E and 0x1F, the ids already given to the trace and snapshot constants
	 * above.
	 */
	public static final PackageIdTSC CMP_PSK_REFNUM_COMMAND_ID = new PackageIdTSC(0x1E,"CMP_PSK_REFNUM_COMMAND_ID");
	public static final PackageIdTSC CMP_PSK_REFNUM_FILE_ID = new PackageIdTSC(0x1F,"CMP_PSK_REFNUM_FILE_ID");
	public static final PackageIdTSC BTS_CERTIFICATE_DOWNLOAD = new PackageIdTSC(0x20,"BTS_CERTIFICATE_DOWNLOAD");
	public static final PackageIdTSC BTS_PRIVATE_KEY_DOWNLOAD = new PackageIdTSC(0x22,"BTS_PRIVATE_KEY_DOWNLOAD");
	public static final PackageIdTSC NO_OF_CACERT_DOWNLOAD = new PackageIdTSC(0x24,"NO_OF_CACERT_DOWNLOAD");
	public static final PackageIdTSC CA_CERTIFICATE_DOWNLOAD = new PackageIdTSC(0x25,"CA_CERTIFICATE_DOWNLOAD");
	/**
	 * These two reuse 0x24 and 0x25, the ids of NO_OF_CACERT_DOWNLOAD and CA_CERTIFICATE_DOWNLOAD.
	 */
	public static final PackageIdTSC CMP_CA_OLD_WITH_NEW_FILE_ID = new PackageIdTSC(0x24,"CMP_CA_OLD_WITH_NEW_FILE_ID");
	public static final PackageIdTSC CMP_CA_NEW_WITH_NEW_FILE_ID = new PackageIdTSC(0x25,"CMP_CA_NEW_WITH_NEW_FILE_ID");
	public static final PackageIdTSC CMP_REFNUM_PSK_PKG_ID = new PackageIdTSC(0x26,"CMP_REFNUM_PSK_PKG_ID");
	public static final PackageIdTSC BATCH_UPLOAD_PKG_ID = new PackageIdTSC(0x27,"BATCH_UPLOAD_PKG_ID");
	public static final PackageIdTSC BTS_CERTIFICATE_UPLOAD = new PackageIdTSC(0x28,"BTS_CERTIFICATE_UPLOAD");
	/**
	 * The name passed here and on the next line differs from the field name, so getPackageStrVal
	 * returns NEW_CA_CERTIFICATE_UPLOAD for this constant and OLD_CA_CERTIFICATE_UPLOAD for the
	 * next.
	 */
	public static final PackageIdTSC NEW_WITH_NEW_CA_CERTIFICATE_UPLOAD = new PackageIdTSC(0x29,"NEW_CA_CERTIFICATE_UPLOAD");
	public static final PackageIdTSC OLD_WITH_NEW_CA_CERTIFICATE_UPLOAD = new PackageIdTSC(0x2A,"OLD_CA_CERTIFICATE_UPLOAD");
	public static final PackageIdTSC GET_VSWR_VALUE =new PackageIdTSC(0x2B,"GET_VSWR_VALUE");
	public static final PackageIdTSC NUM_CERT_TO_LOAD_CMD = new PackageIdTSC(0x2C,"NUM_CERT_TO_LOAD_CMD");
	public static final PackageIdTSC PRIVATE_KEY_DOWNLOAD = new PackageIdTSC(0x2D,"PRIVATE_KEY_DOWNLOAD");
	public static final PackageIdTSC SUB_CA_CERT_DOWNLOAD = new PackageIdTSC(0x2E,"SUB_CA_CERT_DOWNLOAD");
	public static final PackageIdTSC CRLDP_CA_CERT_DOWNLOAD = new PackageIdTSC(0x2F,"CRLDP_CA_CERT_DOWNLOAD");
	public static final PackageIdTSC ADD_TRUST_ANCHORS_DOWNLOAD = new PackageIdTSC(0x30,"ADD_TRUST_ANCHORS_DOWNLOAD");
	public static final PackageIdTSC BTS_TRUST_CHAIN_CERT_UPLOAD = new PackageIdTSC(0x31,"BTS_TRUST_CHAIN_CERT_UPLOAD");
	public static final PackageIdTSC SUB_CA_CERT_UPLOAD = new PackageIdTSC(0x32,"SUB_CA_CERT_UPLOAD");
	public static final PackageIdTSC CRLDP_CA_CERT_UPLOAD = new PackageIdTSC(0x33,"CRLDP_CA_CERT_UPLOAD");
	public static final PackageIdTSC ADD_TRUST_ANCHORS_UPLOAD = new PackageIdTSC(0x34,"ADD_TRUST_ANCHORS_UPLOAD");
	public static final PackageIdTSC OLD_ROOT_CA_UPLOAD = new PackageIdTSC(0x35,"OLD_ROOT_CA_UPLOAD");
	/*BTS Performance package ID for holding information of the command*/
	public static final PackageIdTSC BTS_PERFORMANCE_PKG_ID = new PackageIdTSC(0x36,"BTS_PERFORMANCE_PKG_ID");
		
	
	/**
	 * Constructor to construct PackageId constants
	 * 
	 * @param packageId
	 *            Package Id that needs to be private constructor to
	 *            ensure that instances can be created only from within the
	 *            class
	 */
	private PackageIdTSC(int packageId, String packageName) {
		this.myPackageId = packageId;
		this.myPackageName = packageName;
	}
	
	/**
	 * Leaves myPackageName at its empty default; among the constants above, only
	 * SW_DOWNLOAD_PKG_ID is built this way.
	 */
	private PackageIdTSC(int packageId) {
		this.myPackageId = packageId;
	}
	
	
	/**
	 * Returns the id fixed at construction; because ids overlap, equal results do not mean the
	 * same constant.
	 */
	public int getPackageIdVal() {
		return myPackageId;
	}
	
	/**
	 * Returns the name exactly as passed at construction, or the empty string for a constant built
	 * from an id alone.
	 */
	public String getPackageStrVal() {
		return myPackageName;
	}
	
}
