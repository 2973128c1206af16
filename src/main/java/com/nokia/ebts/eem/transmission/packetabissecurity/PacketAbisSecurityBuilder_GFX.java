package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PacketAbisSecuritySendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * <b>Builder class of EEM Packet Abis security module for GFX commissioning</b>
 * <p>
 * This class is responsible to Initialize all the packet Abis security module
 * objects
 * </p>
 * 
 */
public final class PacketAbisSecurityBuilder_GFX {
	/**
	 * These literals are repeated as private constants in PacketAbisSecurityData, so the two sets
	 * must be kept equal by hand.
	 */
	public static final String ENCRYPT_AES_VALUE = "AES-128-CBC";
	public static final String ENCRYPT_DES_VALUE = "3DES-192-CBC";
	public static final String MY_IKE_AUTH_TYPE_X_509 = "X.509";
	public static final String MY_IKE_AUTH_TYPE_PSK = "PSK";
	public static final String MPLANE_HEADING_VALUE = "Management plane";
	public static final String CPLANE_HEADING_VALUE = "Control plane"; 
	public static final String UPLANE_DATA_HEADING_VALUE = "User plane data";
	public static final String UPLANE_VOICE_HEADING_VALUE = "User plane voice";
	public static final String TOP_PLANE_HEADING_VALUE = "ToP plane";
	public static final String SSE_PLANE_HEADING_VALUE = "Site support";
	public static final String MPLANE_SCF_HEADING_VALUE = "mplane";
	public static final String CPLANE_SCF_HEADING_VALUE = "cplane";
	public static final String UPLANE_DATA_SCF_HEADING_VALUE = "upsplane";
	public static final String UPLANE_VOICE_SCF_HEADING_VALUE = "ucsplane";
	public static final String TOP_PLANE_SCF_HEADING_VALUE = "topplane";
	public static final String SSE_PLANE_SCF_HEADING_VALUE = "sseplane";
	public static final String OFF_VALUE = "Off";
	public static final String NULL_VALUE = "NULL";
	public static final String EMPTY_STRING = "";
	public static final String ENABLED_VALUE = "Enabled";
	public static final String DISABLED_VALUE = "Disabled";
	public static final String ID_STRING = "Tunnel ID";
	public static final String SOURCE_STRING = "Source";
	public static final String SUBNET_STRING = "Subnet mask";
	public static final String DEST_STRING = "Destination";
	public static final String GATEWAY_STRING = "Gateway";
	public static final String ON_VALUE = "On";
	public static final String PROBE_VALUE = "Probe";
	/**
	 * Same text as ID_STRING, so the two cannot be told apart by value.
	 */
	public static final String TUNNEL_ID_VALUE = "Tunnel ID";
	/**
	 * Same text as PROBE_VALUE, so the two cannot be told apart by value.
	 */
	public static final String IPSEC_SELECTION = "Probe";
	public static final String AUTOMATIC_VALUE="Automatic";
	public static final String  GLOBAL_IPSEC_CHK_BOX= "Global IPSec CheckBox";
	public static final String  BROWSE_SHARED_KEY= "Browse";
	public static final String DEL_UNDO_BTN1 = "Delete Btn 1";
	public static final String DEL_UNDO_BTN2 = "Delete Btn 2";
	public static final String DEL_UNDO_BTN3 = "Delete Btn 3";
	/**
	 * Mutable static shared by every user of the class. clean() does not reset it, so its value
	 * carries over between sessions in the same JVM.
	 */
	public static boolean UPLOAD_SEL_STS = true;
	public static final String COLUMN_NAME_TRAFFIC = "Traffic";
	public static final String COLUMN_NAME_IPSEC = "IPSec";
	public static final String COLUMN_NAME_SA_ALG ="SA encryption algorithm";
	
	/**
	 * Static rows start null and are never cleared by clean(), so readers must handle both null
	 * and a row left from an earlier session.
	 */
	public static TunnelIPSettingRowData myTunnelRow1 = null;
	public static TunnelIPSettingRowData myTunnelRow2 = null;
	public static TunnelIPSettingRowData myTunnelRow3 = null;
	/**
	 * Static flags, like UPLOAD_SEL_STS, start at these values only once per class load and keep
	 * later changes across clean().
	 */
	public static boolean MAND_CHECK1=false;
	public static boolean DEL_BTN1_STS = true;
	public static boolean DEL_BTN2_STS = true;
	public static boolean DEL_BTN3_STS = true;
	public static boolean TUN1=true;
	public static boolean TUN2=true;
	public static boolean TUN3=true;
	public static boolean MTIMER_CHECK=true;
	public static boolean GLOBAL_IP_CHK1=true;
	public static boolean GLOBAL_IP_CHK2=true;
	public static boolean TUNNELIP_CHECK=true;
	public static boolean PLANE_CHECK1 = true;
	public static boolean PLANE_CHECK2 = true;
	public static boolean PLANE_CHECK3 = true;
	public static boolean PLANE_ERR_CHECK1 = true;
	public static boolean PLANE_ERR_CHECK2 = true;
	public static boolean PLANE_ERR_CHECK3 = true;
	public static boolean PRE_SHARED_CHECK=true;
	public static String SEND_PSK_FILE_NAME="";
	public static final String LICENCE_WARNING_BTN = "License Warning";
	public static final String LOOPBACK_IP = " cannot be a Loopback address";
	public final static String SUBNET_MASK_BROADCAST_IP = " cannot be a IP broadcast address or IP subnet base address";
	public final static String SUBNET_RES_IP = " cannot be an IP subnet reserved for BTS";
	public final static String FORMAT_ERROR = " should be a valid IP address";
	public final static String TUNNEL_ID_ERROR_MSG = "Selected Tunnel ID is not configured";
	public static final String TIMER_ERROR_LABEL_MSG = "The valid range of Timer for management plane (probe) is 5 - 30 minutes";
	public static final String IKE_SA_ERROR_LABEL_MSG = "The valid range of IKE SA rekey time is 24 \u0096 240 hours";
	public static final String IPSEC_ERROR_LABEL_MSG = "The valid range of IPSec rekey time is 5 - 1440 minutes";
	/**
	 * PacketAbisSecurityBuilder_GFX instance
	 */
	private static final PacketAbisSecurityBuilder_GFX BUILDERINSTANCE = new PacketAbisSecurityBuilder_GFX();

	/**
	 * Packet Abis security model
	 */
	private PacketAbisSecurityModel myPacketAbisSecurityModel;

	/**
	 * Packet Abis security view data
	 */
	private PacketAbisSecurityData myPacketAbisSecurityData;

	/**
	 * Packet Abis security UI
	 */
	private PacketAbisSecurityUI_GFX myPacketAbisSecurityUI;

	/**
	 * Packet Abis security commissioning wizard UI
	 */
	private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;

	/**
	 * Private so that BUILDERINSTANCE is the only instance.
	 */
	private PacketAbisSecurityBuilder_GFX() {

	}

	/**
	 * Always returns the one instance created when the class loads, so every caller sees the same
	 * cached data, model and UI.
	 */
	public static PacketAbisSecurityBuilder_GFX getInstance() {
		return BUILDERINSTANCE;
	}

	/**
	 * This function will be used to get the data module
	 * 
	 * @return PacketAbisSecurityData
	 */
	public PacketAbisSecurityData getPacketAbisSecurityData() {
		// Built on first use and kept until update() replaces it or clean() drops it.
		if (null == myPacketAbisSecurityData) {
			myPacketAbisSecurityData = new PacketAbisSecurityData();
		}
		return myPacketAbisSecurityData;
	}

	/**
	 * This function will be used to get Command builder instance for Transport
	 * Node Execution Handler
	 * 
	 * @return PacketAbisSecurityQ1CmdCreator
	 */
	public PacketAbisSecurityQ1CmdCreator getPacketAbisSecurityCmdCreator() {
		// A new creator on every call; nothing is cached here.
		return new PacketAbisSecurityQ1CmdCreator();
	}

	/**
	 * This function will be used to get Send response processor for Packet Abis
	 * Security
	 * 
	 * @return PacketAbisSecuritySendResponseProcessor
	 */
	public PacketAbisSecuritySendResponseProcessor getPacketAbisSecuritySendResponseProcessorInstance() {
		// Delegates to the shared TRSSendResponseProcessor instance instead of holding its own
		// processor.
		return TRSSendResponseProcessor.getInstance()
				.getPacketAbisSecuritySendResponseProcessor();

	}

	/**
	 * This function runs the given runnable and waits for it to finish
	 * 
	 * @param runnable
	 *            the task to run
	 */
	public void invokeLater(Runnable runnable) {
		// Blocks the caller until the runnable has finished, despite the method name.
		TransmissionUtilities.invokeAndWait(runnable);
	}

	/**
	 * This function will return the controller object
	 * 
	 * @param transMainUIcontrollerId
	 * @return ControllerInterface
	 * @throws EMException
	 */
	public ControllerInterface getController(ControllerId transMainUIcontrollerId)
			throws EMException {
		ControllerInterface myCtrl = ControllerRepository
				.getController(transMainUIcontrollerId);
		return myCtrl;
	}

	/**
	 * This function should be used to UIController object from repository
	 * 
	 * @param ctrlId
	 * @return Controller
	 * @throws EMException
	 */
	public WizardUIControllerInterface getUIController(final UIControllerIDType ctrlId)
			throws EMException 
	{
		EMLogger.logMethodEntry();

		WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);

		EMLogger.logMethodExit();
		return wizardCtrl;
	}

	/**
	 * This function will be used to get EEMPacketAbisSecurity Model
	 * 
	 * @throws EMException
	 */
	public PacketAbisSecurityModel getPacketAbisSecurityModel()
			throws EMException {

		// Created on first use; update() or clean() decide when a new one is built.
		if (null == myPacketAbisSecurityModel) {
			myPacketAbisSecurityModel = new PacketAbisSecurityModel();
		}
		return myPacketAbisSecurityModel;
	}


	public void errorDialog(final String alertTitle, final String message, final String dialogTitle) throws EMException {
		EMLogger.logMethodEntry();
		Popup.errorDialog(alertTitle, message, dialogTitle);
		EMLogger.logMethodExit();
	}

	/**
	 * This function will be used to get EEM Packet Abis security UI
	 * 
	 * @param pASUIController
	 * @return PacketAbisSecurityUI
	 */
	public PacketAbisSecurityUI_GFX getPacketAbisSecurityUI(final PacketAbisSecurityUIController_GFX pASUIController)
			throws EMException {
		// Built only once, with the controller from the first call. Later calls ignore their
		// argument until clean() clears the cached UI.
		if (null == myPacketAbisSecurityUI) {
			myPacketAbisSecurityUI = new PacketAbisSecurityUI_GFX(pASUIController);
		}
		return myPacketAbisSecurityUI;

	}
	
	/**
	 * This function will be used to get EEM Packet Abis security Wizard UI
	 * 
	 * @param pASUIController
	 * @return PacketAbisSecurityCommissioningUI_GFX
	 * @throws EMException
	 */
	public PacketAbisSecurityCommissioningUI_GFX getPacketAbisSecurityCommissioningUI(final PacketAbisSecurityUIController_GFX pASUIController) throws EMException 
	{
			// Unlike getPacketAbisSecurityUI, this builds a new wizard UI on every call and
			// replaces the stored one.
			myPASCommissioningUI = new PacketAbisSecurityCommissioningUI_GFX(pASUIController);
			return myPASCommissioningUI;
	}

	/**
	 * This function will be used to get message from ResourceBundle
	 * 
	 * @param bundleType
	 * @return String
	 */
	public String getMessageFromResourceBunle(
			final ResourceBundleType bundleType) {
		return EMResourceBundle.getMessage(bundleType);
	}

	/**
	 * This function will be used to update the Packet Abis Security model data
	 * and view data with processed data
	 * 
	 * @param pASData
	 * @param pASModel
	 */
	public void update(PacketAbisSecurityData pASData,
			PacketAbisSecurityModel pASModel) {
		// Both references are replaced as given. If null is passed, the next getter call builds a
		// fresh default object.
		myPacketAbisSecurityData = pASData;
		myPacketAbisSecurityModel = pASModel;

	}

	/**
	 * This function will be used to clean the Packet Abis Security module.
	 */
	public void clean() {

		// Only these four references are dropped, so the next getters build new objects. The
		// static flags and tunnel rows keep their current values.
		myPASCommissioningUI = null;
		myPacketAbisSecurityUI = null;
		myPacketAbisSecurityData = null;
		myPacketAbisSecurityModel = null;

	}
}
