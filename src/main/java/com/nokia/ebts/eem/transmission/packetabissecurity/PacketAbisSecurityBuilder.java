package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI;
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
import com.nokia.ebts.eem.transmission.transmissionprocessor.PacketAbisSecuritySendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 *
 * PacketAbisSecurityBuilder class contains methods that builds Packet Abis Security Data and Model.
 *
 */

public final class PacketAbisSecurityBuilder {

    /** PolicyOption constant */
    public static final String ENCRYPT_AES_VALUE = "AES-128-CBC";
    public static final String ENCRYPT_DES_VALUE = "3DES-192-CBC";
    public static final String MY_IKE_AUTH_TYPE_X_509 = "X.509";
    public static final String MY_IKE_AUTH_TYPE_PSK = "PSK";

    /** PlaneConstant */
    public static final String MPLANE_HEADING_VALUE = "Management plane";
    public static final String CPLANE_HEADING_VALUE = "Control plane";
    public static final String UPLANE_DATA_HEADING_VALUE = "User plane data";
    public static final String UPLANE_VOICE_HEADING_VALUE = "User plane voice";
    public static final String TOP_PLANE_HEADING_VALUE = "ToP plane";
    public static final String SSE_PLANE_HEADING_VALUE = "Site support";
    /**
     * The SCF names pair with the headings above in the same order, for example
     * MPLANE_HEADING_VALUE with "mplane".
     */
    public static final String MPLANE_SCF_HEADING_VALUE = "mplane";
    public static final String CPLANE_SCF_HEADING_VALUE = "cplane";
    public static final String UPLANE_DATA_SCF_HEADING_VALUE = "upsplane";
    public static final String UPLANE_VOICE_SCF_HEADING_VALUE = "ucsplane";
    public static final String TOP_PLANE_SCF_HEADING_VALUE = "topplane";
    public static final String SSE_PLANE_SCF_HEADING_VALUE = "sseplane";

    /** OffValue constant */
    public static final String OFF_VALUE = "Off";

    /** NullValue constant */
    public static final String NULL_VALUE = "NULL";

    /**
     * Distinct from NULL_VALUE, which is the text "NULL" rather than a null reference.
     */
    public static final String EMPTY_STRING = "";
    /** EnabledValue constant */
    public static final String ENABLED_VALUE = "Enabled";

    /**
     * ENABLED_VALUE and DISABLED_VALUE equal the IPSecState state strings, so
     * getIPSecStateFromStateString maps them to ENABLED and DISABLED.
     */
    public static final String DISABLED_VALUE = "Disabled";

    /** Tunnel Table Column names constant */
    public static final String ID_STRING = "Tunnel ID";
    public static final String SOURCE_STRING = "Source";
    public static final String SUBNET_STRING = "Subnet mask";
    public static final String DEST_STRING = "Destination";
    public static final String GATEWAY_STRING = "Gateway";

    /** OnValue constant */
    public static final String ON_VALUE = "On";
    /**
     * ON_VALUE, OFF_VALUE and PROBE_VALUE equal the IPSecState descriptions, so getIPSecState maps
     * them back to ON, OFF and PROBE.
     */
    public static final String PROBE_VALUE = "Probe";
    /**
     * Same text as ID_STRING; the two compare equal.
     */
    public static final String TUNNEL_ID_VALUE = "Tunnel ID";
    /**
     * Same text as PROBE_VALUE; the two compare equal.
     */
    public static final String IPSEC_SELECTION = "Probe";

    /** AutomaticValue constant */
    public static final String AUTOMATIC_VALUE = "Automatic";

    public static final String GLOBAL_IPSEC_CHK_BOX = "Global IPSec CheckBox";

    /** Button type constants are initialized in this class
     * - BROWSE_SHARED_KEY: This button is used for selecting key form local maintainance terminal.
     * - DEL_UNDO_BTN1, DEL_UNDO_BTN2 and DEL_UNDO_BTN3 : These buttons toggle the tunnel state between Delete & Undo.
     * - LICENCE_WARNING_BTN: This button is used to bring the window of Licence Warning 
     *
     */
	
    public static final String BROWSE_SHARED_KEY = "Browse";
    public static final String DEL_UNDO_BTN1 = "Delete Btn 1";
    public static final String DEL_UNDO_BTN2 = "Delete Btn 2";
    public static final String DEL_UNDO_BTN3 = "Delete Btn 3";
      
    /** Upload selection status flag */
    public static boolean UPLOAD_SEL_STS = true;
    
    /** Column name constants */
    public static final String COLUMN_NAME_TRAFFIC = "Traffic";
    public static final String COLUMN_NAME_IPSEC = "IPSec";
    public static final String COLUMN_NAME_SA_ALG = "SA encryption algorithm";
    
    /** Tunnel Data Objects for Delete and Undo */
    public static TunnelIPSettingRowData myTunnelRow1 = null;
    /**
     * The tunnel rows and the static flags below are public, mutable and shared process-wide.
     * clean() resets none of them, so values carry over into the next request-response cycle.
     */
    public static TunnelIPSettingRowData myTunnelRow2 = null;
    public static TunnelIPSettingRowData myTunnelRow3 = null;

    /** PSK/X.509 Mandatory information are checked in this flag for tunnel 1*/
    public static boolean MAND_CHECK1 = false;
    /** Initialized Delete and Undo button status */
    public static boolean DEL_BTN1_STS = true;
    public static boolean DEL_BTN2_STS = true;
    public static boolean DEL_BTN3_STS = true;

    /** Initialized gets the status of Tunnels */
    public static boolean TUN1 = true;
    public static boolean TUN2 = true;
    public static boolean TUN3 = true;

    /** Initialized gets the status of Tunnels for timer & checkbox */
    public static boolean MTIMER_CHECK = true;
    public static boolean GLOBAL_IP_CHK1 = true;
    public static boolean GLOBAL_IP_CHK2 = true;

    /** Initialized gets the status of Tunnels for TunnelAddressPanel*/
    public static boolean TUNNELIP_CHECK = true;

    /** Initialized gets the status of Planes for BtsPanel*/
    public static boolean PLANE_CHECK1 = true;
    public static boolean PLANE_CHECK2 = true;
    public static boolean PLANE_CHECK3 = true;

    /** Initialized gets the status of Planes Error for BtsPanel*/
    public static boolean PLANE_ERR_CHECK1 = true;
    public static boolean PLANE_ERR_CHECK2 = true;
    public static boolean PLANE_ERR_CHECK3 = true;

    /** Pre Shared Key path & check constants are initialized in this class */
    public static boolean PRE_SHARED_CHECK = true;
    /**
     * Empty until assigned; being static, it keeps its value after clean().
     */
    public static String SEND_PSK_FILE_NAME = "";

    public static final String LICENCE_WARNING_BTN = "License Warning";

    /** Error Messages constants are initialized in this class */
    public static final String LOOPBACK_IP = " cannot be a Loopback address";
    /**
     * Each message begins with a space and has no subject, so it reads as a sentence only after a
     * field name is put in front.
     */
    public static final String SUBNET_MASK_BROADCAST_IP = " cannot be a IP broadcast address or IP subnet base address";
    public static final String SUBNET_RES_IP = " cannot be an IP subnet reserved for BTS";
    public static final String FORMAT_ERROR = " should be a valid IP address";
    public static final String TUNNEL_ID_ERROR_MSG = "Selected Tunnel ID is not configured";
    /**
     * The ranges quoted in these texts are not enforced anywhere in this class.
     */
    public static final String TIMER_ERROR_LABEL_MSG = "The valid range of Timer for management plane (probe) is 5 - 30 minutes";
    public static final String IKE_SA_ERROR_LABEL_MSG = "The valid range of IKE SA rekey time is 24 \u0096 240 hours";
    public static final String IPSEC_ERROR_LABEL_MSG = "The valid range of IPSec rekey time is 5 - 1440 minutes";
    
    /**
     * Created eagerly at class load; the private constructor keeps this the only instance.
     */
    private static final PacketAbisSecurityBuilder BUILDERINSTANCE = new PacketAbisSecurityBuilder();
    private PacketAbisSecurityModel myPacketAbisSecurityModel;
    private PacketAbisSecurityData myPacketAbisSecurityData;
    private PacketAbisSecurityUI myPacketAbisSecurityUI;
    private PacketAbisSecurityCommissioningUI myPASCommissioningUI;

    private PacketAbisSecurityBuilder() {
    }

    /**
     *
     * @return PacketAbisSecurityBuilder PacketAbisSecurityBuilder class is a Singleton class, only one instance of this
     *         class should be allowed
     */
    public static PacketAbisSecurityBuilder getInstance() {
        return BUILDERINSTANCE;
    }

    /**
     * @return PacketAbisSecurityData.
     */
    public PacketAbisSecurityData getPacketAbisSecurityData() {
        // Created on first use. After clean() or update() with a null data argument, the next call
        // builds a new one.
        if (null == myPacketAbisSecurityData) {
            myPacketAbisSecurityData = new PacketAbisSecurityData();
        }
        return myPacketAbisSecurityData;
    }

    /**
     * @return PacketAbisSecuritySendResponseProcessor PacketAbisSecuritySendResponseProcessor instance (Singleton)
     *         which is to be used to send request and receive response from EM-SC-Transmission-BTS
     */
    public PacketAbisSecuritySendResponseProcessor getPacketAbisSecuritySendResponseProcessorInstance() {
        // Not cached here; each call asks TRSSendResponseProcessor again.
        return TRSSendResponseProcessor.getInstance().getPacketAbisSecuritySendResponseProcessor();
    }

    /**
     * Invoke in EDT, via invokeAndWait, the run method of the inputRunnable.
     *
     * @param inputRunnable
     */
    public void invokeLater(Runnable inputRunnable) {
        // Despite the method name, the caller blocks until the runnable has finished.
        TransmissionUtilities.invokeAndWait(inputRunnable);
    }

    /**
     * To get the controller registered for the given controller id.
     *
     * @throws EMException
     *
     */
    public ControllerInterface getController(ControllerId transMainUIcontrollerId) throws EMException {
        // Lookup only; this class registers no controllers.
        ControllerInterface myCtrl = ControllerRepository.getController(transMainUIcontrollerId);
        return myCtrl;
    }

    /*
     * To get the wizard UI controller registered for the given controller id.
     *
     */

    public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
        EMLogger.logMethodEntry();
        WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
        EMLogger.logMethodExit();
        return wizardCtrl;
    }

    /**
     * This method uses singleton pattern to get the instance of PacketAbisSecurityModel.
     *
     * @return PacketAbisSecurityModel - Singleton instance.
     * @throws EMException
     */
    public PacketAbisSecurityModel getPacketAbisSecurityModel() throws EMException {
        // Created on first use and kept until clean() or update() replaces it.
        if (null == myPacketAbisSecurityModel) {
            myPacketAbisSecurityModel = new PacketAbisSecurityModel();
        }
        return myPacketAbisSecurityModel;
    }

    /**
     * This method displays Error Dialog box with message and error title.
     *
     * @param alertTitle
     * @param message
     * @param errorTitle
     * @throws EMException
     */
    public void errorDialog(String alertTitle, String message, String errorTitle) throws EMException {
        EMLogger.logMethodEntry();
        Popup.errorDialog(alertTitle, message, errorTitle);

        EMLogger.logMethodExit();
    }

    /**
     * This method uses singleton pattern to get the instance of PacketAbisSecurityUI.
     *
     * @param pASUIController
     * @return PacketAbisSecurityUI - Singleton instance.
     * @throws EMException
     */
    public PacketAbisSecurityUI getPacketAbisSecurityUI(PacketAbisSecurityUIController pASUIController)
            throws EMException {
        // pASUIController is used only when the UI is first created. Later calls return the
        // existing UI and ignore the argument until clean() clears it.
        if (null == myPacketAbisSecurityUI) {
            myPacketAbisSecurityUI = new PacketAbisSecurityUI(pASUIController);
        }
        return myPacketAbisSecurityUI;
    }

    /**
     * This method is used to get instance of PacketAbisSecurityCommissioningUI object.
     *
     * @param pASUIController
     * @return PacketAbisSecurityCommissioningUI object
     * @throws EMException
     */
    public PacketAbisSecurityCommissioningUI getPacketAbisSecurityCommissioningUI(
            PacketAbisSecurityUIController pASUIController) throws EMException {
        // Unlike getPacketAbisSecurityUI, this always builds a new instance and replaces the
        // stored one.
        myPASCommissioningUI = new PacketAbisSecurityCommissioningUI(pASUIController);
        return myPASCommissioningUI;
    }

    /**
     * This method used to fetch Message from resource bundle using ResourceBundleType .
     *
     * @param type
     * @return String message.
     */
    public String getMessageFromResourceBunle(final ResourceBundleType type) {
        return EMResourceBundle.getMessage(type);
    }

    /**
     * This method update the PasSecurityData and PasSecurityModel value with new object instance.
     *
     * @param pASData
     * @param pASModel
     */
    public void update(final PacketAbisSecurityData pASData, final PacketAbisSecurityModel pASModel) {
        // Both references are stored as given, null included. A null makes the matching getter
        // create a fresh object on its next call.
        myPacketAbisSecurityData = pASData;
        myPacketAbisSecurityModel = pASModel;
    }
    
    /**
     * This is just a clean up method to make sure that any previous data is not
     * used for the current Request - Response
     */
    public void clean() {
    	// Only the four cached references are dropped. Objects already handed out stay in use by
    	// their holders, and the static flags and tunnel rows keep their values.
    	myPASCommissioningUI = null;
        myPacketAbisSecurityUI = null;
        myPacketAbisSecurityData = null;
        myPacketAbisSecurityModel = null;
    }
}
