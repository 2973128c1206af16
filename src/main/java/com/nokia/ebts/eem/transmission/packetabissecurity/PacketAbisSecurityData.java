package com.nokia.ebts.eem.transmission.packetabissecurity;

/**
 * <b>Packet Abis Security custom data container class.</b>
 * <p>
 * This class is container for all the packet Abis Security related
 * configuration parameters
 */

public class PacketAbisSecurityData {
	/**
	 * Static IKE Authentication type field x.509 to be used for IKEAUTH
	 */
	private static final String IKE_AUTH_X_509_TYPE = "X.509";

	/**
	 * Static IKE Authentication type field PSK to be used for IKEAUTH
	 */
	private static final String IKE_AUTH_PSK_TYPE = "PSK";

	/**
	 * Static IKE SA Encryption type field AES
	 */
	private static final String IKE_ENCRYPT_AES_TYPE = "AES-128-CBC";

	/**
	 * Static IKE SA Encryption type field 3DES
	 */
	private static final String IKE_ENCRYPT_DES_TYPE = "3DES-192-CBC";

	/**
	 * Static IKE SA Encryption type field NULL
	 */
	private static final String IKE_ENCRYPT_NULL_TYPE = "NULL";

	/**
	 * Variable to store the IKE SA rekey timer value.
	 */
	private String myIKESARekeyTime;

	/**
	 * Variable to store the IPSec SA rekey timer value.
	 */
	private String myIPSecSARekeyTime;

	/**
	 * Variable to store the probe timer value.
	 */
	private String myMPlaneProbeTime;

	/**
	 * Variable to store the authentication type value.
	 */
	private String myIKEAuthType;

	/**
	 * Variable to store the IKE SA encryption type value.
	 */
	private String myIKESAEncryptType;

	/**
	 * Variable to store the global IPSec state.
	 */
	private String myGlobalIPSec;

	/**
	 * Tunnel rows are created up front with IDs 1 to 3 and empty strings, so their getters return
	 * non-null until a setter passes null.
	 */
	private TunnelIPSettingRowData myTunnelIPDataRow1 = new TunnelIPSettingRowData(
			1, "", "", "", "");

	/**
	 * Row 2 is what getMyCUTplaneTunnelIPData returns and replaces.
	 */
	private TunnelIPSettingRowData myTunnelIPDataRow2 = new TunnelIPSettingRowData(
			2, "", "", "", "");

	/**
	 * Row 3 is what getMySSEplaneTunnelIPData returns and replaces.
	 */
	private TunnelIPSettingRowData myTunnelIPDataRow3 = new TunnelIPSettingRowData(
			3, "", "", "", "");

	private PlaneSettingsRowData myMPlaneSettingsData;
	private PlaneSettingsRowData myCPlaneSettingsData;
	private PlaneSettingsRowData myUserPlaneDataSettingsData;
	private PlaneSettingsRowData myUserPlaneVoiceSettingsData;
	private PlaneSettingsRowData myTopPlaneSettingsData;
	private PlaneSettingsRowData mySSEPlaneSettingsData;

	private Firewall myFirewallData;

	/**
	 * This is the constructor to initialize the class variables.
	 */
	public PacketAbisSecurityData() {
		// Global IPSec starts as "Disabled". The rekey, probe, auth and encryption strings are not
		// set here and stay null until a setter runs.
		this.myGlobalIPSec = PacketAbisSecurityBuilder_GFX.DISABLED_VALUE;

		// Each plane row starts with its display heading, an empty second field, encryption "NULL"
		// and an empty last field. The same pattern repeats for all six planes.
		this.myMPlaneSettingsData = new PlaneSettingsRowData(
				PacketAbisSecurityBuilder_GFX.MPLANE_HEADING_VALUE, "",
				PacketAbisSecurityData.IKE_ENCRYPT_NULL_TYPE,
				PacketAbisSecurityBuilder_GFX.EMPTY_STRING);

		this.myCPlaneSettingsData = new PlaneSettingsRowData(
				PacketAbisSecurityBuilder_GFX.CPLANE_HEADING_VALUE, "",
				PacketAbisSecurityData.IKE_ENCRYPT_NULL_TYPE,
				PacketAbisSecurityBuilder_GFX.EMPTY_STRING);

		this.myUserPlaneVoiceSettingsData = new PlaneSettingsRowData(
				PacketAbisSecurityBuilder_GFX.UPLANE_VOICE_HEADING_VALUE, "",
				PacketAbisSecurityData.IKE_ENCRYPT_NULL_TYPE,
				PacketAbisSecurityBuilder_GFX.EMPTY_STRING);

		this.myUserPlaneDataSettingsData = new PlaneSettingsRowData(
				PacketAbisSecurityBuilder_GFX.UPLANE_DATA_HEADING_VALUE, "",
				PacketAbisSecurityData.IKE_ENCRYPT_NULL_TYPE,
				PacketAbisSecurityBuilder_GFX.EMPTY_STRING);

		this.myTopPlaneSettingsData = new PlaneSettingsRowData(
				PacketAbisSecurityBuilder_GFX.TOP_PLANE_HEADING_VALUE, "",
				PacketAbisSecurityData.IKE_ENCRYPT_NULL_TYPE,
				PacketAbisSecurityBuilder_GFX.EMPTY_STRING);

		this.mySSEPlaneSettingsData = new PlaneSettingsRowData(
				PacketAbisSecurityBuilder_GFX.SSE_PLANE_HEADING_VALUE, "",
				PacketAbisSecurityData.IKE_ENCRYPT_NULL_TYPE,
				PacketAbisSecurityBuilder_GFX.EMPTY_STRING);

		// The firewall data is never null after construction unless setMyFirewallData(null) is
		// called.
		this.myFirewallData = new Firewall();
	}

	/**
	 * @return the myMPlaneProbeTime
	 */
	public String getMyMPlaneProbeTime() {
		// Null until a setter runs; the constructor gives no default.
		return myMPlaneProbeTime;
	}

	/**
	 * @param myMPlaneProbeTime
	 *            the myMPlaneProbeTime to set
	 */
	public void setMyMPlaneProbeTime(String myMPlaneProbeTime) {
		this.myMPlaneProbeTime = myMPlaneProbeTime;
	}

	/**
	 * @return the myIKESARekeyTime
	 */
	public String getMyIKESARekeyTime() {
		return myIKESARekeyTime;
	}

	/**
	 * @param myIKESARekeyTime
	 *            the myIKESARekeyTime to set
	 */
	public void setMyIKESARekeyTime(String myIKESARekeyTime) {
		this.myIKESARekeyTime = myIKESARekeyTime;
	}

	/**
	 * @return the myIPSecSARekeyTime
	 */
	public String getMyIPSecSARekeyTime() {
		return myIPSecSARekeyTime;
	}

	/**
	 * @param myIPSecSARekeyTime
	 *            the myIPSecSARekeyTime to set
	 */
	public void setMyIPSecSARekeyTime(String myIPSecSARekeyTime) {
		this.myIPSecSARekeyTime = myIPSecSARekeyTime;
	}

	/**
	 * @return the myIKEAuthType
	 */
	public String getMyIKEAuthType() {
		return myIKEAuthType;
	}

	/**
	 * @param iKEAUTHTYPE
	 *            the myIKEAUTHTYPE to set
	 */
	public void setMyIKEAUTHTYPE(int iKEAUTHTYPE) {
		// Only 1 maps to X.509. Any other value, including 0 or a negative number, maps to PSK.
		if (iKEAUTHTYPE == 1) {
			this.myIKEAuthType = PacketAbisSecurityData.IKE_AUTH_X_509_TYPE;
		} else {
			this.myIKEAuthType = PacketAbisSecurityData.IKE_AUTH_PSK_TYPE;
		}
	}

	/**
	 * @param iKEAUTHTYPE
	 *            the myIKEAUTHTYPE to set
	 */
	public void setMyIKEAUTHTYPE(String iKEAUTHTYPE) {
		// Stored as given, with no check against the X.509 or PSK constants.
		this.myIKEAuthType = iKEAUTHTYPE;
	}

	/**
	 * @return the myIKESAEncryptType
	 */
	public String getMyIKESAEncryptType() {
		return myIKESAEncryptType;
	}

	/**
	 * @param iKESAEncryptType
	 *            the myIKESAEncryptType to set
	 */
	public void setMyIKESAEncryptType(int iKESAEncryptType) {
		// Maps 0 to NULL, 1 to AES-128-CBC and 2 to 3DES-192-CBC. Any other value leaves the
		// previous setting unchanged, which may still be null.
		if (iKESAEncryptType == 0) {
			this.myIKESAEncryptType = PacketAbisSecurityData.IKE_ENCRYPT_NULL_TYPE;
		} else if (iKESAEncryptType == 1) {
			this.myIKESAEncryptType = PacketAbisSecurityData.IKE_ENCRYPT_AES_TYPE;
		} else if (iKESAEncryptType == 2) {
			this.myIKESAEncryptType = PacketAbisSecurityData.IKE_ENCRYPT_DES_TYPE;
		}
	}

	/**
	 * @param iKESAEncryptType
	 *            the myIKESAEncryptType to set
	 */
	public void setMyIKESAEncryptType(String iKESAEncryptType) {
		// Stored as given, with no check against the three known encryption strings.
		this.myIKESAEncryptType = iKESAEncryptType;
	}

	/**
	 * @return the myMplaneTunnelIPData
	 */
	public TunnelIPSettingRowData getMyMplaneTunnelIPData() {
		// The "Mplane" accessors read and write tunnel row 1.
		return myTunnelIPDataRow1;
	}

	/**
	 * @param mplaneTunnelIPData
	 *            the myMplaneTunnelIPData to set
	 */
	public void setMyMplaneTunnelIPData(
			final TunnelIPSettingRowData mplaneTunnelIPData) {
		this.myTunnelIPDataRow1 = mplaneTunnelIPData;
	}

	/**
	 * @return the myCUTplaneTunnelIPData
	 */
	public TunnelIPSettingRowData getMyCUTplaneTunnelIPData() {
		// The "CUTplane" accessors read and write tunnel row 2.
		return myTunnelIPDataRow2;
	}

	/**
	 * @param cUTplaneTunnelIPData
	 *            the myCUTplaneTunnelIPData to set
	 */
	public void setMyCUTplaneTunnelIPData(
			final TunnelIPSettingRowData cUTplaneTunnelIPData) {
		this.myTunnelIPDataRow2 = cUTplaneTunnelIPData;
	}

	/**
	 * @return the mySSEplaneTunnelIPData
	 */
	public TunnelIPSettingRowData getMySSEplaneTunnelIPData() {
		// The "SSEplane" accessors read and write tunnel row 3.
		return myTunnelIPDataRow3;
	}

	/**
	 * @param sSEplaneTunnelIPData
	 *            the mySSEplaneTunnelIPData to set
	 */
	public void setMySSEplaneTunnelIPData(
			final TunnelIPSettingRowData sSEplaneTunnelIPData) {
		this.myTunnelIPDataRow3 = sSEplaneTunnelIPData;
	}

	/**
	 * @return the myMPlaneSettingsData
	 */
	public PlaneSettingsRowData getMyMPlaneSettingsData() {
		return myMPlaneSettingsData;
	}

	/**
	 * @param mPlaneSettingsData
	 *            the myMPlaneSettingsData to set
	 */
	public void setMyMPlaneSettingsData(
			final PlaneSettingsRowData mPlaneSettingsData) {
		this.myMPlaneSettingsData = mPlaneSettingsData;
	}

	/**
	 * @return the myCPlaneSettingsData
	 */
	public PlaneSettingsRowData getMyCPlaneSettingsData() {
		return myCPlaneSettingsData;
	}

	/**
	 * @param cPlaneSettingsData
	 *            the myCPlaneSettingsData to set
	 */
	public void setMyCPlaneSettingsData(
			final PlaneSettingsRowData cPlaneSettingsData) {
		this.myCPlaneSettingsData = cPlaneSettingsData;
	}

	/**
	 * @return the myUserPlaneDataSettingsData
	 */
	public PlaneSettingsRowData getMyUserPlaneDataSettingsData() {
		return myUserPlaneDataSettingsData;
	}

	/**
	 * @param userPlaneData
	 *            the myUserPlaneDataSettingsData to set
	 */
	public void setMyUserPlaneDataSettingsData(
			final PlaneSettingsRowData userPlaneData) {
		this.myUserPlaneDataSettingsData = userPlaneData;
	}

	/**
	 * @return the myUserPlaneVoiceSettingsData
	 */
	public PlaneSettingsRowData getMyUserPlaneVoiceSettingsData() {
		return myUserPlaneVoiceSettingsData;
	}

	/**
	 * @param userPlaneVoiceData
	 *            the myUserPlaneVoiceSettingsData to set
	 */
	public void setMyUserPlaneVoiceSettingsData(
			final PlaneSettingsRowData userPlaneVoiceData) {
		this.myUserPlaneVoiceSettingsData = userPlaneVoiceData;
	}

	/**
	 * @return the myTopPlaneSettingsData
	 */
	public PlaneSettingsRowData getMyTopPlaneSettingsData() {
		return myTopPlaneSettingsData;
	}

	/**
	 * @param myTopPlaneSettingsData
	 *            the myTopPlaneSettingsData to set
	 */
	public void setMyTopPlaneSettingsData(
			final PlaneSettingsRowData myTopPlaneSettingsData) {
		this.myTopPlaneSettingsData = myTopPlaneSettingsData;
	}

	/**
	 * @return the mySSEPlaneSettingsData
	 */
	public PlaneSettingsRowData getMySSEPlaneSettingsData() {
		return mySSEPlaneSettingsData;
	}

	/**
	 * @param mySSEPlaneSettingsData
	 *            the mySSEPlaneSettingsData to set
	 */
	public void setMySSEPlaneSettingsData(
			final PlaneSettingsRowData mySSEPlaneSettingsData) {
		this.mySSEPlaneSettingsData = mySSEPlaneSettingsData;
	}

	/**
	 * @return the myGlobalIPSec
	 */
	public String getMyGlobalIPSec() {
		return myGlobalIPSec;
	}

	/**
	 * @param myGlobalIPSec
	 *            the myGlobalIPSec to set
	 */
	public void setMyGlobalIPSec(final String myGlobalIPSec) {
		this.myGlobalIPSec = myGlobalIPSec;
	}

	/**
	 * @return the myFirewallData
	 */
	public Firewall getMyFirewallData() {
		return myFirewallData;
	}

	/**
	 * @param myFirewallData
	 *            the myFirewallData to set
	 */
	public void setMyFirewallData(final Firewall myFirewallData) {
		this.myFirewallData = myFirewallData;
	}
}
