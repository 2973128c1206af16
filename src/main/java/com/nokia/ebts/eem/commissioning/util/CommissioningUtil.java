/*
 * Static helpers for the commissioning wizard: they log events, look up error strings,
 * resource-bundle messages and help-topic constants, show a three-button popup and a save-file
 * chooser, count CA certificates in an SCF model and translate TDM interface numbers. Every lookup
 * of controllers, messages, dialogs, file filters and file names goes through the static builder
 * myBuilder, so the static methods make the decisions and the builder only creates or fetches
 * objects. The error, help and component-help maps are built on first lookup and then kept, while
 * the TDM map is refilled on each query. showThreeBtnPopup and its initializer pass the chosen
 * label back through the shared static btnPressed field.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ComponentNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.ThreeBtnDialog;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class CommissioningUtil {

    /**
     * All members are static, and the private constructor keeps callers from creating instances.
     */
    private CommissioningUtil() {
    }
    /**
     * Maps EMErrorCodes to display text; it stays null until the first getErrorString call builds
     * it.
     */
    private static HashMap theErrorStringMap = null;
    /**
     * Maps ScreenNameType to a help constant; it is built by initHelpMap on the first screen-based
     * help lookup.
     */
    private static HashMap theHelpMap = null;
    /**
     * Maps ComponentNameType to a help constant; it is built by initCompHelpMap on the first
     * component-based help lookup.
     */
    private static HashMap theCompHelpMap = null;
    /**
     * Every static method reaches controllers, the resource bundle and Swing objects through this
     * instance, so assigning another builder here changes where all of them come from.
     */
    protected static CommissioningUtilBuilder myBuilder = new CommissioningUtilBuilder();
    /**
     * Holds TDM interface numbers as strings ("9" and up) mapped to ids as strings ("1" and up);
     * entries are only added, never removed.
     */
    private static HashMap mappingForTDMInterfaces = new HashMap();
    private static HashMap mappingForPWEInterfaces = new HashMap();
    /**
     * Label of the button last chosen in the three-button popup; the initializer writes it and
     * showThreeBtnPopup reads it.
     */
    private static String btnPressed = "";

    /**
     * Logs an Event with the application event-log controller; a null type or description is only
     * reported to the error log, and a failed controller lookup is logged rather than passed on.
     */
    public static void logEvent(EventType eventType, String descString) {
        EMLogger.logMethodEntry();
        if (eventType != null && descString != null) {
            try {
                Event event = new Event(eventType, descString);
                ApplicationEventLogInterface eventLogger = myBuilder.getEventController();
                eventLogger.addEvent(event);
            } catch (EMException e) {
                EMLogger.logError("Not Able To Log Event" + e.getMessage(), e);
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError("Recieved null eventType ordescString");
        }
    }

    /**
     * Returns the fixed message for a code, or null for any code not put into the map by
     * initializeErrorMap.
     */
    public static String getErrorString(EMErrorCodes errorCode) {
        EMLogger.logMethodEntry();
        String errorString = null;
        if (null == theErrorStringMap) {
            initializeErrorMap();
        }
        errorString = (String) theErrorStringMap.get(errorCode);
        EMLogger.logMethodExit();
        return errorString;
    }

    /**
     * Only five codes get a message; any other code, such as NO_CONNECTION_OPEN's neighbours,
     * yields null from getErrorString.
     */
    private static void initializeErrorMap() {
        EMLogger.logMethodEntry();
        theErrorStringMap = new HashMap();
        theErrorStringMap.put(EMErrorCodes.FILE_IO_EXCEPTION, "File not found.");
        theErrorStringMap.put(EMErrorCodes.NO_CONNECTION_OPEN, "Command could not be sent.");
        theErrorStringMap.put(EMErrorCodes.FILE_TRANSFER_ONGOING_EXC, "Another file transfer is ongoing. Can not proceed.");
        theErrorStringMap.put(EMErrorCodes.XML_IO_OPERATION_FAILURE, "SCF could not be read.");
        theErrorStringMap.put(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE, "Fatal exception occured while reading SCF");
        EMLogger.logMethodExit();
    }

    /**
     * Turns a checked EMException from the bundle lookup into EMResourceBundleException; because
     * this method declares no throws clause, that exception must be unchecked and reaches the
     * caller without a catch.
     */
    public static String getFromResourceBundle(ResourceBundleType key) {
        try {
            return myBuilder.getMesssage(key);
        } catch (EMException e) {
            EMLogger.logError(EMErrorCodes.INVALID_RESOURCE_BUNDLE_EXCEPTION + "String not found for" + key, e);
            throw new EMResourceBundleException(key);
        }

    }

    /**
     * Builds an Event through the builder and returns null, after logging, when the builder raises
     * EMException.
     */
    public static Event getEventModelReference(EventType eventType, String eventDescr) {
        EMLogger.logMethodEntry();
        try {
            EMLogger.logMethodExit();
            return myBuilder.getEventData(eventType, eventDescr);
        } catch (EMException e) {
            EMLogger.logError("Unable to instantiate event" + e.getMessage(), e);
        }
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Plain map lookup by screen, with no regard to BTS or EM state; a null screen or an unmapped
     * screen gives null.
     */
    public static EMHelpConstants getHelpConstant(ScreenNameType screenType) {
        EMHelpConstants hlpConstant = null;
        EMLogger.logMethodEntry();
        if (null == screenType) {
            EMLogger.logError("null key received");
            return null;
        }
        if (null == theHelpMap) {
            initHelpMap();
        }
        hlpConstant = (EMHelpConstants) theHelpMap.get(screenType);
        EMLogger.logMethodExit();
        return hlpConstant;
    }

    /**
     * Looks up help for a single UI component; only AMBIENT_AIR_TEMPERATURE is mapped, so every
     * other component gives null.
     */
    public static EMHelpConstants getHelpConstant(ComponentNameType componentType) {
        EMHelpConstants hlpConstant = null;
        EMLogger.logMethodEntry();
        if (null == componentType) {
            EMLogger.logError("null key received");
            return null;
        }
        if (null == theCompHelpMap) {
            initCompHelpMap();
        }
        hlpConstant = (EMHelpConstants) theCompHelpMap.get(componentType);
        EMLogger.logMethodExit();
        return hlpConstant;
    }

    /**
     * Picks a help topic from the screen and the current BTS and EM state, and falls back to the
     * plain screen map for screens other than goal selection and HW configuration.
     */
    public static EMHelpConstants getHelpConstant(ScreenNameType screenType, BTSStateType btsState, EMState emState) {
        EMHelpConstants hlpConstant = null;
        EMLogger.logMethodEntry();
        if (null == screenType) {
            EMLogger.logError("null key received");
            return null;
        }
        if (null == theHelpMap) {
            initHelpMap();
        }
        // Example: GOAL_SELECTION with BTS_COMMISSIONED_EM_ONLINE and EMState.REMOTELY_ONLINE
        // gives HELP_COMM_GOALSELECTION_REMOTELY_COMMISSIONED, while the same BTS state with any
        // other EM state gives HELP_COMM_GOALSELECTION_COMISSIONED.
        if (ScreenNameType.GOAL_SELECTION.equals(screenType)) {
            if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(btsState)) {
                if (!(EMState.ATTEMPTING_REMOTE_CONNECTION.equals(emState) || EMState.REMOTELY_ONLINE.equals(emState))) {
                    hlpConstant = EMHelpConstants.HELP_COMM_GOALSELECTION_COMISSIONED;
                } else {
                    hlpConstant = EMHelpConstants.HELP_COMM_GOALSELECTION_REMOTELY_COMMISSIONED;
                }
            } else if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE.equals(btsState)) {
                hlpConstant = EMHelpConstants.HELP_COMM_GOALSELECTION_UNCOMMISSIONED;
            } else {
                hlpConstant = EMHelpConstants.HELP_COMM_GOALSELECTION_OFFLINE;
            }
        } else if (ScreenNameType.HW_CONFIG.equals(screenType)) {
            if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(btsState)) {
                hlpConstant = EMHelpConstants.HELP_COMM_HWCONFIG_COMMISSIONED;
            } else if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE.equals(btsState) || BTSStateType.EM_OFFLINE.equals(btsState)) {
                hlpConstant = EMHelpConstants.HELP_COMM_HWCONFIG_UNCOMMISSIONED;
            }
        } else {
            hlpConstant = (EMHelpConstants) theHelpMap.get(screenType);
        }
        EMLogger.logMethodExit();
        return hlpConstant;
    }

    /**
     * Where a screen is put twice, the later put replaces the earlier one, so NETWORK_SETTINGS
     * resolves to HELP_NETWORK_SETTINGS_UI; GOAL_SELECTION and HW_CONFIG entries serve only the
     * single-argument lookup.
     */
    private static void initHelpMap() {
        theHelpMap = new HashMap();
        theHelpMap.put(ScreenNameType.GOAL_SELECTION, EMHelpConstants.HELP_COMM_GOALSELECTION);
        theHelpMap.put(ScreenNameType.HW_CONFIG, EMHelpConstants.HELP_COMM_HWCONFIG);
        theHelpMap.put(ScreenNameType.NETWORK_SETTINGS, EMHelpConstants.HELP_COMM_NETWORK_SETTINGS);
        theHelpMap.put(ScreenNameType.SITE_SPECIFIC_INFORMATION, EMHelpConstants.HELP_COMM_SITESPECIFIC);
        theHelpMap.put(ScreenNameType.ANTENNA_SETTINGS, EMHelpConstants.HELP_COMM_ANTENNA);
        theHelpMap.put(ScreenNameType.CABLING_CONFIGURATION, EMHelpConstants.HELP_COMM_CABLING);
        theHelpMap.put(ScreenNameType.BBU, EMHelpConstants.HELP_COMM_BBU);
        theHelpMap.put(ScreenNameType.OTHER_PASSIVE_UNITS, EMHelpConstants.HELP_COMM_PASSIVE);
        theHelpMap.put(ScreenNameType.LIF_SETTINGS, EMHelpConstants.HELP_COMM_LIF);
        theHelpMap.put(ScreenNameType.SYNCHRONIZATION, EMHelpConstants.HELP_COMM_SYNCH);
        theHelpMap.put(ScreenNameType.TRAFFIC_ALLOCATION, EMHelpConstants.HELP_COMM_TRAFFIC);
        theHelpMap.put(ScreenNameType.UNDOCOMMISSIONING, EMHelpConstants.HELP_COMM_UNDOCOMM);
        theHelpMap.put(ScreenNameType.COMM_PROGRESS, EMHelpConstants.HELP_COMM_COMM_PROGRESS);
        theHelpMap.put(ScreenNameType.SCF_PREVIEW_SCREEN, EMHelpConstants.HELP_COMM_SCFPREVIEW);
        theHelpMap.put(ScreenNameType.TRANSMISSION_PARAMETER, EMHelpConstants.HELP_COMM_TRANSMISSION_PARAMETER);
        theHelpMap.put(ScreenNameType.Q1_MANAGEMENT, EMHelpConstants.HELP_COMM_Q1);
        theHelpMap.put(ScreenNameType.MANUAL_TEST, EMHelpConstants.HELP_COMM_MANUAL_TEST);
        theHelpMap.put(ScreenNameType.FlexiHubManager, EMHelpConstants.HELP_COMM_LAUNCH_FLEXIHUB);
        theHelpMap.put(ScreenNameType.CROSS_CONNECTION, EMHelpConstants.HELP_COMM_CROSSCONN);
        theHelpMap.put(ScreenNameType.ABIS_PROTECTION, EMHelpConstants.HELP_COMM_ABISPROTECTION);
        theHelpMap.put(ScreenNameType.ABIS_TERMINATION, EMHelpConstants.HELP_COMM_TERMINATION);
        theHelpMap.put(ScreenNameType.TUNNEL_SETTING, EMHelpConstants.HELP_COMM_PWE_TUNNEL_SETTING_UI);
        theHelpMap.put(ScreenNameType.PSEUDOWIRE_SETTING, EMHelpConstants.HELP_COMM_PSEUDOWIRE_SETTING_UI);
        theHelpMap.put(ScreenNameType.ETHERNET_MONITORING, EMHelpConstants.HELP_TX_ETHERNET_MONITORING_UI);
        theHelpMap.put(ScreenNameType.MODULE_CONFIGURATION, EMHelpConstants.HELP_MODULE_CONFIGURATION);
        theHelpMap.put(ScreenNameType.LOCAL_SECTOR_SETTINGS, EMHelpConstants.HELP_LOCAL_SECTOR_SETTINGS);
        theHelpMap.put(ScreenNameType.RET_SETTINGS, EMHelpConstants.HELP_RET_SETTINGS);
        theHelpMap.put(ScreenNameType.EAC_LINES_SETTINGS, EMHelpConstants.FRM_EAC_SETTINGS);
        theHelpMap.put(ScreenNameType.EAC_SETTINGS, EMHelpConstants.FRM_EAC_SETTINGS);
        theHelpMap.put(ScreenNameType.M_Plane_Setting, EMHelpConstants.HELP_MPLANE_UI);
        theHelpMap.put(ScreenNameType.PROTOCOL_SETTING, EMHelpConstants.HELP_PROTOCOLSETTINGS_UI);
        theHelpMap.put(ScreenNameType.PACKET_ABIS_SECURITY, EMHelpConstants.HELP_PABIS_SECURITY_UI);
        theHelpMap.put(ScreenNameType.PACKET_ABIS_TRANSPORT, EMHelpConstants.HELP_PABIS_TRANSPORT_UI);
        theHelpMap.put(ScreenNameType.CERTIFICATE_MGMT, EMHelpConstants.HELP_CERTIFICATEMNGMT_UI);
        theHelpMap.put(ScreenNameType.SSE_PLANE_SETTINGS, EMHelpConstants.HELP_SSE_UI);
        theHelpMap.put(ScreenNameType.PPP_BUNDLE_ALLOCATION, EMHelpConstants.HELP_PPP_BUNDLE_UI);
        theHelpMap.put(ScreenNameType.NETWORK_SETTINGS, EMHelpConstants.HELP_NETWORK_SETTINGS_UI);
        theHelpMap.put(ScreenNameType.E1T1_IF_SETTING, EMHelpConstants.HELP_E1_T1_MODE_SELECTION);
        theHelpMap.put(ScreenNameType.ETHERNET_OAM, EMHelpConstants.HELP_ETHERNET_OAM);
        theHelpMap.put(ScreenNameType.PPP_BUNDLE_PROTECTION, EMHelpConstants.HELP_PPP_BUNDLE_PROTECTION);
        theHelpMap.put(ScreenNameType.PHYSICAL_SETTING, EMHelpConstants.HELP_ETHERNET_INTERFACE);
        theHelpMap.put(ScreenNameType.QOS_AWARE_ETHERNET_SWITCH, EMHelpConstants.HELP_TRANS_QOS_AWARE_ETHERNET_SWITCH);
        theHelpMap.put(ScreenNameType.LOCAL_MANAGEMENT_PORT, EMHelpConstants.HELP_LOCAL_MNGMT_PORT);
        theHelpMap.put(ScreenNameType.PPP_BUNDLE_PROTECTION, EMHelpConstants.HELP_PPP_BUNDLE_PROTECTION);
        theHelpMap.put(ScreenNameType.PHYSICAL_SETTING, EMHelpConstants.HELP_ETHERNET_INTERFACE);
        theHelpMap.put(ScreenNameType.RING_PROTECTION, EMHelpConstants.HELP_RING_PROTECTION);

    }

    /**
     * Builds the one-entry component help map used by getHelpConstant(ComponentNameType).
     */
    private static void initCompHelpMap() {
        theCompHelpMap = new HashMap();
        theCompHelpMap.put(ComponentNameType.AMBIENT_AIR_TEMPERATURE, EMHelpConstants.HELP_COMM_AMB_AIR_TEMP_OFFSET);
    }

    /**
     * Blocks until the dialog closes and returns the label reported by the dialog. Off the event
     * dispatch thread, invokeAndWait builds the dialog on that thread and finishes writing
     * btnPressed before it is read below. If the wait is interrupted or the dialog throws, the
     * error is only logged and "" is returned.
     */
    public static String showThreeBtnPopup(final String firstBtnName, final String secondBtnName, final String thirdBtnName, final String desc, final String heading) {
        EMLogger.logMethodEntry();
        // Reset first, so that an interrupted or failed dialog returns "" and not the label from
        // an earlier popup.
        btnPressed = "";
        if (!SwingUtilities.isEventDispatchThread()) {
            try {
                SwingUtilities.invokeAndWait(new Runnable() {

                    public void run() {
                        initlializeThreeButtonPopup(firstBtnName, secondBtnName, thirdBtnName, desc, heading);
                    }
                });
            } catch (InterruptedException e) {
                // Restores the interrupt flag that InterruptedException cleared, so code further
                // up the stack can still see the interruption.
                Thread.currentThread().interrupt();
                EMLogger.logError(e.getMessage(), e);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getMessage(), e);
            }

        } else {
            // Already on the event dispatch thread, where invokeAndWait must not be called, so the
            // dialog is built and run directly.
            initlializeThreeButtonPopup(firstBtnName, secondBtnName, thirdBtnName, desc, heading);
        }

        EMLogger.logMethodExit();
        return btnPressed;
    }

    /**
     * Chooses the dialog size by comparing desc, ignoring case, with two undo-commissioning
     * messages from the resource bundle: the first gets a 600x130 dialog, the second 600x170, and
     * any other text gets the default dialog. It runs on the event dispatch thread and stores the
     * returned label in btnPressed.
     */
    private static void initlializeThreeButtonPopup(String firstBtnName, String secondBtnName, String thirdBtnName, String desc, String heading) {
        String desc1 = desc;
        ThreeBtnDialog popup;
        if (myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK_DESCRIPTION).equalsIgnoreCase(desc1)) {
            popup = myBuilder.getThreeBtnDialogRef(new Dimension(600, 130));
        } else if (myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK_DESCRIPTION_ON_SEND_SCF).equalsIgnoreCase(desc1)) {
            popup = myBuilder.getThreeBtnDialogRef(new Dimension(600, 170));
        } else {
            popup = myBuilder.getCancelBtnDialogRef();
        }
        btnPressed = popup.showThreeBtnDialog(firstBtnName, secondBtnName, thirdBtnName, desc1, heading);

    }

    /**
     * Shows a save dialog for the SCF or template file of the given wizard mode and returns the
     * absolute path, with the extension added when missing, or null on cancel, a chooser error or
     * a failed application-controller lookup.
     */
    public static String openFileDialog(WizardModeType myWizardModeType, String bcfId) {
        EMLogger.logMethodEntry();
        String scfPath = null;
        EMFileChooser fc = myBuilder.getFileChooserReference();
        // Turning off the accept-all filter leaves the type filter set below as the active filter,
        // which the extension check after approval reads.
        fc.setAcceptAllFileFilterUsed(false);
        // The wizard mode picks the file type; HW and TRS templates get .epb and .ept, and every
        // other type, unmapped modes included, gets .xml.
        FileType file = WizardModeToFileTypeMap.getFileType(myWizardModeType);
        CommonFileFilter xmlFilter = null;
        if (FileType.HW_TEMPLATE.equals(file)) {
            xmlFilter = myBuilder.getFileFilterInstance(new String[]{"epb"}, "HW Template File");
        } else if (FileType.TRS_TEMPLATE.equals(file)) {
            xmlFilter = myBuilder.getFileFilterInstance(new String[]{"ept"}, "TRS Template File");
        } else {
            xmlFilter = myBuilder.getFileFilterInstance(new String[]{"xml"}, "XML File");
        }
        fc.setFileFilter(xmlFilter);
        fc.setDialogTitle(myBuilder.getMessage(ResourceBundleType.COMM_SAVE_SCF_DIAG_TITLE));
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

        ControllerInterface appRef = null;
        try {
            appRef = myBuilder.getAppMainRef();
            GUIServicesInterface appGui = (GUIServicesInterface) appRef;
            // Opens in the last folder the application remembered and proposes a name built from
            // the BCF id and "SCF".
            fc.setCurrentDirectory(new File(appGui.getDefaultSavePath()));
            String myFileName = myBuilder.generateFileName(bcfId, "SCF");
            fc.setSelectedFile(new File(myFileName));
            int result = fc.showSaveDialog(myBuilder.getOwner());
            if (result == JFileChooser.CANCEL_OPTION) {
                scfPath = null;
            } else if (result == JFileChooser.APPROVE_OPTION) {
                scfPath = fc.getSelectedFile().getAbsolutePath();
                // These checks expect the active filter to describe itself as, for example, "XML
                // File (.xml)". With that filter, a chosen name such as site1 becomes site1.xml,
                // while site1.xml stays as it is.
                String desc = fc.getFileFilter().getDescription().trim();
                if (desc.equals("HW Template File (.epb)")) {
                    if (!scfPath.endsWith(".epb")) {
                        scfPath = scfPath + ".epb";
                    }
                } else if (desc.equals("TRS Template File (.ept)")) {
                    if (!scfPath.endsWith(".ept")) {
                        scfPath = scfPath + ".ept";
                    }
                } else if (desc.equals("XML File (.xml)")) {
                    if (!scfPath.endsWith(".xml")) {
                        scfPath = scfPath + ".xml";
                    }
                }
                // The folder is remembered only after approval, so a cancelled dialog leaves the
                // default save path unchanged.
                appGui.setDefaultSavePath(fc.getCurrentDirectory().getAbsolutePath());
            } else {
                scfPath = null;
                EMLogger.logError("JFileChooser returned error");
            }
        } catch (EMException e) {
            EMLogger.logError("Application reference could not be found", e);
        }
        EMLogger.logMethodExit();
        return scfPath;
    }

    /**
     * Shows an error popup about a commissioning report that could not be opened, using three
     * bundle strings, and logs any EMException instead of passing it on.
     */
    public static void showCommissioningReportErrorPopup(Component owner) {
        EMLogger.logMethodEntry();
        try {
            Popup.errorDialog(myBuilder.getMessage(ResourceBundleType.COMM_REPORT_OPEN_ERROR_HEADING),
                    myBuilder.getMessage(ResourceBundleType.COMM_REPORT_OPEN_ERROR_DESCR),
                    myBuilder.getMessage(ResourceBundleType.COMM_REPORT_OPEN_ERROR_TITLE), owner);
        } catch (EMException ex) {
            EMLogger.logError(ex.getMessage() + "Unable to Fetch strings from Resource Bundle" + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Counts how many of the two CA certificate fields in the SCF's certificate data are
     * non-empty, so the result is 0, 1 or 2; a null field counts as present because it does not
     * equal "".
     */
    public static int getNoOfCACertificates(SCFDataModel scfDataModel) {
        final String EMPTY_STRING = "";
        int count = 0;
        if (!(EMPTY_STRING.equals(scfDataModel.getMyCertData().getOldWithNewCACertificate()))) {
            ++count;
        }
        if (!(EMPTY_STRING.equals(scfDataModel.getMyCertData().getNewWithNewCACertificate()))) {
            ++count;
        }
        return count;
    }

    /**
     * Repeated calls put the same pairs again and change nothing; entries 13 to 16 are added only
     * when BTSName.isGF() is true and stay in the map afterwards.
     */
    public static void addTDMInterfacesToMap() {
        mappingForTDMInterfaces.put("9", "1");
        mappingForTDMInterfaces.put("10", "2");
        mappingForTDMInterfaces.put("11", "3");
        mappingForTDMInterfaces.put("12", "4");
        if (BTSName.isGF()) {
            mappingForTDMInterfaces.put("13", "5");
            mappingForTDMInterfaces.put("14", "6");
            mappingForTDMInterfaces.put("15", "7");
            mappingForTDMInterfaces.put("16", "8");
        }
    }

    /**
     * Example: "10" gives "2"; "13" gives "5" only when the GF entries have been added; an unknown
     * value such as "20" is logged and raised as EMException.
     */
    public static String getTDMInterfaceIds(String value) throws EMException {

        addTDMInterfacesToMap();
        if (mappingForTDMInterfaces.get(value) != null) {
            return (String) mappingForTDMInterfaces.get(value);
        } else {
            EMLogger.logError("Invalid value " + value + "passed in InterfaceIDType");
            throw new EMException("Interface Value is out of range.");
        }
    }

    /**
     * Fetches or creates each collaborator that CommissioningUtil needs; apart from getMessage,
     * each method only delegates to one library or controller call.
     */
    protected static class CommissioningUtilBuilder {

        public ApplicationEventLogInterface getEventController() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // The repository returns a ControllerInterface, and the cast to
            // ApplicationEventLogInterface assumes the controller registered under this id
            // implements it.
            return (ApplicationEventLogInterface) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }

        /**
         * Raw bundle lookup that passes EMException on; CommissioningUtil.getFromResourceBundle
         * calls this one.
         */
        public String getMesssage(ResourceBundleType key) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(key);
        }

        public Event getEventData(EventType eventType, String eventDescr) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new Event(eventType, eventDescr);
        }

        public ThreeBtnDialog getCancelBtnDialogRef() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ThreeBtnDialog();
        }

        public ThreeBtnDialog getThreeBtnDialogRef(Dimension dimension) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ThreeBtnDialog(dimension);
        }

        public CommonFileFilter getFileFilterInstance(String[] filter, String desc) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CommonFileFilter(filter, desc);
        }

        public EMFileChooser getFileChooserReference() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMFileChooser.getInstance();
        }

        public ControllerInterface getAppMainRef() throws EMException {
            EMLogger.logMethodEntry();
            ControllerInterface appRef = null;
            appRef = ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            EMLogger.logMethodExit();
            return appRef;
        }

        /**
         * Unlike getMesssage, this goes through CommissioningUtil.getFromResourceBundle, so a
         * missing key arrives as EMResourceBundleException, and the lookup uses whatever builder
         * myBuilder holds at that moment.
         */
        public String getMessage(ResourceBundleType key) {
            EMLogger.logMethodEntry();
            String message = "";
            message = CommissioningUtil.getFromResourceBundle(key);
            EMLogger.logMethodExit();
            return message;
        }

        /**
         * Delegates to SaveFileUtil; openFileDialog passes the BCF id and "SCF" as the unit name.
         */
        public String generateFileName(String bcfId, String unitName) throws EMException {
            return SaveFileUtil.generateFileName(bcfId, unitName);
        }

        /**
         * Supplies the parent frame that openFileDialog uses to place the save dialog.
         */
        public JFrame getOwner() {
            return Popup.getOwner();
        }
    }
}
