/*
 * Drives the properties panel of a base station view. For the selected BTS object it fills a
 * caption and value list, builds the bottom button panel, and runs the object commands behind
 * those buttons. The controller repository calls init(state, params) first, which stores the
 * launch parameters and pulls the object model, object-management controller, dispatcher and
 * property updator from the inner builder. launchUI then creates the panel on the Swing event
 * thread and, in EP mode, preselects BCF 1, and each later updateUI(object, flag) recomputes the
 * property map, rebuilds the buttons and posts the label refresh to the event thread. Clicks
 * arrive through actionPerformed, which saves, prints or sends commands; block, unblock and reset
 * ask for confirmation first, and many enable decisions are checked against the user's access
 * level by an inner handler.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.application.appprocessor.ApplicationUtil;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.application.gpsma.GPSMAController;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.main.PrintFile;
import com.nokia.ebts.eem.btscontrol.interfaces.ObjectMgmtInterface;
import com.nokia.ebts.eem.btscontrol.interfaces.RTCConfigurationInterface;
import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjControlErrors;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.FRMSharedStatusTypeEnum;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.DialogueControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSWorkingStateEnum;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.em.bts.common.gps.util.GPSUtil;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class contains the logic of PropertiesUIController.
 *
 *
 */
public class PropertiesUIController implements ControllerInterface, ActionListener {

    private static final String INDENT = "     ";
    /**
     * Current EM state. SNAPSHOT disables the object commands, and setState compares the incoming
     * state with this old value before replacing it.
     */
    private EMState myEMState = null;
    // Integer constant
    private static final int IP_ADDR_LENGTH = 4;
    // String Constants
    private static final String BLANK_SPACE = " ";
    /**
     * Size of the object's own property map before the updator adds rows; resetPropertyListSize
     * compares the displayed map against it.
     */
    private int myInitialHmapSize = 0;
    /**
     * Panel owned by this controller, created in launchUI; updateBottomPnl and the posted refresh
     * return early while it is still null.
     */
    private PropertiesUI myPropertiesUI = null;
    private DetailedUI myDetailedUI = null;
    private ObjectModel myObjectModel = null;
    /**
     * Property map currently shown. The public updateUI rebuilds it, and the label refresh, print
     * and save paths read it. LinkedHashMap insertion order decides row order on screen and in
     * reports.
     */
    private LinkedHashMap<String, String> myHmap = null;
    /**
     * Object whose properties and buttons are on screen; every button action in objectMgmtAction
     * acts on this object.
     */
    private BTSObject myBTSObj = null;
    private String myIncludedTRXs = null;
    /**
     * Object-management controller used to send highlight, block, unblock and reset commands;
     * fetched once in init.
     */
    private ObjectMgmtInterface myBtsCtrlRef = null;
    /**
     * RTC configuration controller, fetched again on each tune click.
     */
    private RTCConfigurationInterface myRTCUICtrlRef = null;
    /**
     * Controller of the detailed topology view, created in launchUI in EP mode and refreshed from
     * the public updateUI.
     */
    private DetailedUIController myDetailedUICtrl = null;
    /**
     * Factory for the collaborators. As a non-static inner class it reads this controller's
     * btsParamInfoInterface, so getPropertiesUpdatorCreator only works after init has stored the
     * parameters.
     */
    private PropertiesUIControlBuilder myBuilder = null;
    /**
     * Dispatcher consulted by the ECxx branch of updateBottomPnl for the Abis state.
     */
    private BaseStationModelDispatcher myDispatcherRef;
    /**
     * Turns requested button states into granted ones according to the user's access level; see
     * getComponentState.
     */
    private PropertiesUIComponentToUALCFeatureMapHandler myUALCHandler = null;
    /**
     * Supplies the updator that extends an object's property map before display.
     */
    private PropertiesUpdatorCreator myPropertiesUpdatorCreator = null;
    /**
     * Launch parameters stored by init; the launching mode read from it selects labels,
     * preselection, reset confirmation and FC display changes.
     */
    private BTSParamInfoInterface btsParamInfoInterface;
    /**
     * Chosen in launchUI by launching mode; getLabelStr needs it, so launchUI must run before the
     * first label refresh.
     */
    private LabelStringFactoryInterface labelFactory;
    /**
     * Set only while the GPS maintenance access action runs; checkandclose disposes it if the
     * connection state changes while it is non-null.
     */
    private GPSMAController gpsmacontroller;
    /**
     * Creates the controller with the default builder and UALC handler.
     *
     *
     */
    public PropertiesUIController(ControllerRepository.ControllerKey key) {
        // The repository key is not used. Both collaborators are created here, and the builder,
        // being an inner class, is bound to this controller instance.
        myUALCHandler = new PropertiesUIComponentToUALCFeatureMapHandler();
        myBuilder = new PropertiesUIControlBuilder();
    }
    /**
     * Creates the controller with the given builder and UALC handler.
     *
     * @param inBuilder
     * @param myUALCHandler
     */
    public PropertiesUIController(PropertiesUIControlBuilder inBuilder, PropertiesUIComponentToUALCFeatureMapHandler myUALCHandler) {
        // Lets callers supply their own builder and access handler instead of the defaults.
        this.myUALCHandler = myUALCHandler;
        myBuilder = inBuilder;
    }

    /**
     * This method does the initialisation.
     *
     */
    private void init() {
        // Called from init(state, params) only after btsParamInfoInterface and myEMState are
        // stored: getObjectMgmtHandler may initialise a new controller with both, and
        // getPropertiesUpdatorCreator builds its creator from the launching mode.
        myObjectModel = myBuilder.getDataInstance();
        myBtsCtrlRef = getObjectMgmtHandler();
        myPropertiesUpdatorCreator = myBuilder.getPropertiesUpdatorCreator();
        // A failed dispatcher lookup is only logged, leaving myDispatcherRef null; the ECxx tune
        // check in updateBottomPnl reads it later.
        try {
            myDispatcherRef = (BaseStationModelDispatcher)myBuilder
                            .getModelDispatcherInstance();
        }
        catch (EMException e) {
            EMLogger.logError(
                            "Exception generated while getting reference of BaseStationModelDispatcher class",
                            e);
        }
    }

    /**
     * This method registers the GUI components.
     *
     */
    private void registerListener() {
        // Hands this controller to the panel as its listener, so button clicks reach
        // actionPerformed.
        myPropertiesUI.registerListeners(this);
    }

    /**
     * This method is used to set data in Properties UI. It clears previous
     * values and PropertiesLblTxt and sets new values and PropertiesLblTxt. If
     * an exception occurs while filling the property labels, it is logged and
     * clearPropertiesData is called.
     *
     */
    private void updateUI() {
        // Rebuilds the label rows from a clone of myHmap. It first blanks every caption and value
        // row the panel has, then sets the header from getLabelStr, then writes map entry n into
        // row n.
        try {
            int loopCount = 0;
            LinkedHashMap myPropertiesMap = getClonedPropertyMap();
            int numOflabels = myPropertiesUI.numOfLabels();
            // Clearing every row first matters when the new map is shorter than the previous one;
            // otherwise rows from the earlier object would stay visible.
            for (loopCount = 0; loopCount < numOflabels; loopCount++) {
                myPropertiesUI.getCaptionReference(loopCount).setText("");
                myPropertiesUI.getPropertyReference(loopCount).setText("");
            }
            myPropertiesUI.getPropertiesLbl().setText(getLabelStr());
            Set viewOfMap = myPropertiesMap.entrySet();
            Iterator i = viewOfMap.iterator();
            loopCount = 0;
            while (i.hasNext()) {
                Map.Entry mapElement = (Map.Entry)i.next();
                String key = (String)mapElement.getKey();
                String value = (String)mapElement.getValue();
                // An empty key leaves its caption blank as cleared above but still fills the value
                // and consumes a row, so rows stay aligned with map positions.
                if (!(key.equals(""))) {
                    /*
                     * Keys containing blankPropName are shown as an empty caption.
                     */
                    if (!key.contains(PropertiesUIEnum.blankPropName.toString())) {
                        // get caption text and setting it to caption label
                        EMLabel captionReference = myPropertiesUI
                                        .getCaptionReference(loopCount);
                        // The GPS heading keys are localized, so they are looked up on each entry.
                        // Keys starting with one of them, or with 'Port Information', are section
                        // headings shown in font C without a colon.
                        String position = myBuilder
                                        .getMessage(ResourceBundleType.GPS_POSITION);
                        String timeData = myBuilder
                                        .getMessage(ResourceBundleType.GPS_TIME_DATA);
                        String satelliteData = myBuilder
                                        .getMessage(ResourceBundleType.GPS_SATELLITES_DATA);
                        if (key.startsWith("Port Information")
                                        || key.startsWith(position) || key.startsWith(timeData)
                                        || key.startsWith(satelliteData)) {
                            captionReference.setText(key);
                            captionReference.setFont(EpsilonTheme.getFontC());
                        }
                        else {
                            // Ordinary rows get a trailing colon; for example key 'State' shows as
                            // 'State:' in font A.
                            captionReference.setText(key + ":");
                            captionReference.setFont(EpsilonTheme.getFontA());
                        }
                    }
                    else if (key.contains(PropertiesUIEnum.blankPropName.toString())) {
                        // show an empty caption instead of the blankPropName name
                        EMLabel captionReference = myPropertiesUI
                                        .getCaptionReference(loopCount);
                        // Keys carrying the blank marker become a two-space caption, giving a
                        // spacer row that shows only a value.
                        captionReference.setText("  ");
                        captionReference.setFont(EpsilonTheme.getFontA());
                    }
                }
                // The value is written for every entry, heading or not, and the row index advances
                // once per entry.
                myPropertiesUI.getPropertyReference(loopCount).setText(value);
                loopCount++;
            } // end of while loop
        }
        catch (Exception ex) {
            // Any failure is logged and the panel is cleared rather than left half filled.
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            myPropertiesUI.clearPropertiesData();
        }
    }

    /**
     * @return a clone of the property map
     */
    private LinkedHashMap getClonedPropertyMap() {
        // Returns a shallow copy, so iteration is not affected when myHmap is replaced or trimmed
        // on another path. With no map yet it returns an empty one, so callers never see null.
        LinkedHashMap myPropertiesMap = new LinkedHashMap();
        if (null != myHmap) {
            myPropertiesMap = (LinkedHashMap)myHmap.clone();
        }
        return myPropertiesMap;
    }

    /**
     * Passes the GPS object's satellite list and takeover flag to the panel; callers check that
     * myBTSObj is a GPS first, because the cast depends on it.
     */
    private void displayGPSSatelliteData(boolean isTakeOverModeEnabled) {
        ArrayList<GPSSatelliteSignalLevel> gpsSatelliteData = ((GPS)myBTSObj)
                        .getGPSSatelliteData();
        myPropertiesUI.displayGPSSatelliteData(gpsSatelliteData, isTakeOverModeEnabled);
    }

    /**
     * Prefers the object-management controller already registered in the repository. Only if that
     * lookup throws does it create a new one and initialise it with the current state and
     * parameters. An init failure is logged and the new controller is still returned, while a
     * failure to create it is logged as fatal and rethrown as a runtime exception.
     */
    private ObjectMgmtInterface getObjectMgmtHandler() {
        ControllerInterface ref = null;
        try {
            ref = myBuilder.getController(ControllerId.OBJMGMT_CONTROLLER_ID);
        }
        catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);
            try {
                ref = myBuilder.getObjectManagementHandler();
                try {
                    ref.init(myEMState, btsParamInfoInterface);
                }
                catch (EMException e1) {
                    EMLogger.logError(e1.getMessage(), e1);
                }
            }
            catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate ObjectManagementHandler", ex);
                throw new EMRuntimeException(ex, "failed to instantiate ObjectManagementHandler");
            }
        }
        return (ObjectMgmtInterface)ref;
    }

    /**
     * This method is used to listen mouse click event and does the needful.
     *
     * @param e
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Buttons are told apart by component name. The save and print buttons match the panel's
        // own references, and any other EMButton goes to objectMgmtAction, which dispatches on
        // fixed name strings.
        if (myPropertiesUI.getSaveBtn().getName().equals(((EMButton)e.getSource()).getName())) {
            saveData();
        }
        else if (myPropertiesUI.getPrintBtn().getName().equals(((EMButton)e.getSource())
                        .getName())) {
            printData();
        }
        else if (e.getSource() instanceof EMButton) {
            objectMgmtAction(e);
        }
    }

    /**
     * Each if block checks one button name, so at most one of them runs per click. A refused
     * confirmation returns early, and a command's follow-up state update runs only when the
     * command result is NO_ERROR.
     */
    private void objectMgmtAction(ActionEvent e) {
        BTSObject currentBTSObject = myBTSObj;

        if (((EMButton)e.getSource()).getName().equals("highlight")) {
            // Highlight sends the command for the unit that the model maps this hardware object
            // to, with no confirmation.
            myBtsCtrlRef.sendHighlightCmd(myObjectModel
                            .getUnitForObjtMgmt((HWUnit)currentBTSObject));
        }

        if (((EMButton)e.getSource()).getName().equals("tune")) {
            // The RTC controller is fetched on each click, so a controller registered later is
            // picked up; the object must be an ECxx for the cast.
            myRTCUICtrlRef = getRTCCtrlRef();
            myRTCUICtrlRef.launchRTCConfUI((ECxx)currentBTSObject);
        }

        if (((EMButton)e.getSource()).getName().equals("obj_reset")) {
            // The reset text depends on the object model's OM link status: 0 or 2 gives the
            // localized prompt followed by a space, the object name and '?', and any other value
            // gives the fixed BCF text.
            int status = ObjectModel.getReference().getOMLinkStatus();
            String reset = EMResourceBundle.getMessage(ResourceBundleType.RESET);
            String descr = "";

            if ((status == 0)
                            || (status == 2)) {
                String myDescr = EMResourceBundle.getMessage(ResourceBundleType.OBJ_RESET_DESCR);
                descr = myDescr.toString() + " " + currentBTSObject.getName() + "?";
            }
            else {
                descr = BTSControlConstants.BCF_RESET_DESCR_ABIS_BTS_TRX_NOT_BLOCKED;
            }
            String dialogTitle = EMResourceBundle.getMessage(ResourceBundleType.OBJ_RESET_TITLE);
            // In EP launching mode a Sector reset skips the confirmation and clears the shared
            // flag, while any other object sets the flag and asks first. Other launching modes
            // always ask.
            if (LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString()
                            .equals(btsParamInfoInterface.getLaunchingModeBTSType()
                                            .getLaunchingModeBTSTypeString())) {
                if (currentBTSObject instanceof Sector) {
                    ApplicationUtil.IS_BCF_RESET_DESCR_DISPLAYED = false;
                }
                else {
                    ApplicationUtil.IS_BCF_RESET_DESCR_DISPLAYED = true;
                    boolean isObjCmdConfirmedbyUser = getObjectCommandConfirmationByUser(
                                    currentBTSObject, reset, descr, dialogTitle);

                    if (!isObjCmdConfirmedbyUser) {
                        return;
                    }
                }
            }
            else {
                boolean isObjCmdConfirmedbyUser = getObjectCommandConfirmationByUser(
                                currentBTSObject, reset, descr, dialogTitle);

                if (!isObjCmdConfirmedbyUser) {
                    return;
                }
            }

            // The reset goes to the management-side counterpart of the logical object; a NO_ERROR
            // result marks the object and schedules a refresh.
            ObjControlErrors isAllowed = myBtsCtrlRef
                            .sendLogicalresetCmd(myObjectModel
                                            .getObjectForObjtMgmt((LogicalObject)currentBTSObject));

            if (isAllowed == ObjControlErrors.NO_ERROR) {
                handleResetButtonAction(currentBTSObject);
            }

        }

        if (((EMButton)e.getSource()).getName().equals("block")) {
            ObjControlErrors isAllowed = ObjControlErrors.NO_ERROR;
            String block = EMResourceBundle.getMessage(ResourceBundleType.OBJ_BLOCK);
            String descr = EMResourceBundle.getMessage(ResourceBundleType.OBJ_BLOCK_DESCR);
            // FRM and RRH get an extra prompt line before the common block text, and below they
            // use the hardware block command instead of the logical one.
            if ((myBTSObj instanceof FRM) || (myBTSObj instanceof RRH)) {
                descr = EMResourceBundle.getMessage(ResourceBundleType.OBJ_BLOCK_FRM_DESCR)
                                + "\n" + descr;
            }

            String dialogTitle = EMResourceBundle.getMessage(ResourceBundleType.OBJ_BLOCK_TITLE);
            boolean isObjCmdConfirmedbyUser = getObjectCommandConfirmationByUser(
                            currentBTSObject, block, descr, dialogTitle);
            if (!isObjCmdConfirmedbyUser) {
                return;
            }
            if ((myBTSObj instanceof FRM) || (myBTSObj instanceof RRH)) {
                isAllowed = myBtsCtrlRef.sendHWBlockCmd((HWUnit)currentBTSObject);
            }
            else {
                isAllowed = myBtsCtrlRef.sendBlockCmd(myObjectModel
                                .getObjectForObjtMgmt((LogicalObject)currentBTSObject));
            }
            // Only an accepted command updates the displayed state and notifies the model
            // controller; any other result leaves the object untouched.
            if (isAllowed == ObjControlErrors.NO_ERROR) {
                handleBlockButtonAction(currentBTSObject);
            }
        }

        if (((EMButton)e.getSource()).getName().equals("unblock")) {
            ObjControlErrors isAllowed = ObjControlErrors.NO_ERROR;
            String unblock = EMResourceBundle.getMessage(ResourceBundleType.OBJ_UNBLOCK);
            String descr = EMResourceBundle.getMessage(ResourceBundleType.OBJ_UNBLOCK_DESCR);
            String dialogTitle = EMResourceBundle
                            .getMessage(ResourceBundleType.OBJ_DEBLOCK_TITLE);
            boolean isobjCmdConfirmedbyUser = getObjectCommandConfirmationByUser(
                            currentBTSObject, unblock, descr, dialogTitle);
            if (!isobjCmdConfirmedbyUser) {
                return;
            }
            // Unblock mirrors block: hardware deblock for FRM and RRH, logical deblock for
            // everything else.
            if ((myBTSObj instanceof FRM) || (myBTSObj instanceof RRH)) {
                isAllowed = myBtsCtrlRef.sendHWDeblockCmd((HWUnit)currentBTSObject);
            }
            else {
                isAllowed = myBtsCtrlRef.sendDeBlockCmd(myObjectModel
                                .getObjectForObjtMgmt((LogicalObject)currentBTSObject));
            }
            if (isAllowed == ObjControlErrors.NO_ERROR) {
                handleDeBlockButtonAction(currentBTSObject);
            }
        }

        if (((EMButton)e.getSource()).getName().equals("hw_reset")) {
            String hwReset = EMResourceBundle.getMessage(ResourceBundleType.RESET);
            String descr = EMResourceBundle.getMessage(ResourceBundleType.OBJ_HWRESET_DESCR);
            String dialogTitle = EMResourceBundle
                            .getMessage(ResourceBundleType.OBJ_HW_RESET_TITLE);
            // A shared FRM gets the RF-sharing reset text instead of the plain hardware reset
            // text.
            if ((currentBTSObject instanceof FRM)
                            && (FRMSharedStatusTypeEnum.SHARED == ((FRM)currentBTSObject)
                                            .getSharedStatus())) {
                descr = EMResourceBundle.getMessage(ResourceBundleType.OBJ_HW_RESET_RF_SHARING_DESCR);
            }
            boolean isobjCmdConfirmedbyUser = getObjectCommandConfirmationByUser(
                            currentBTSObject, hwReset, descr, dialogTitle);
            if (!isobjCmdConfirmedbyUser) {
                return;
            }
            // Unlike the other commands, the result is not checked and the displayed state is not
            // changed; only an exception is logged.
            try {
                myBtsCtrlRef.sendHWresetCmd(myObjectModel
                                .getUnitForObjtMgmt((HWUnit)currentBTSObject));
            }
            catch (EMException e1) {
                EMLogger.logError("Exception generated by sendHWresetCmd()", e1);
            }
        }

        if (((EMButton)e.getSource()).getName().equals("maintenance_access")) {
            try {
                // The maintenance dialog opens only if no non-modal dialog is showing. A fresh
                // GPSMAController is initialised with the current state each time, and the field
                // is cleared after launchUI returns.
                if (isAllowShowPopup()) {
                    gpsmacontroller = new GPSMAController();
                    gpsmacontroller.init(myEMState ,btsParamInfoInterface);
                    gpsmacontroller.launchUI(null);
                    gpsmacontroller = null;
                }
            }
            catch (Exception e1) {
                EMLogger.logError("Exception generated in loading GPS Maintenance Access.",e1);
            }
        }
    }

    /**
     * Scans the main UI controller's dialogs. The first one that is showing and not modal triggers
     * the warning popup and a false result; otherwise the result is true, including when no
     * dialogs are registered.
     */
    private boolean isAllowShowPopup() throws EMException {
        boolean ret = true;
        EMUIController emuiControllerInstance = (EMUIController)myBuilder.getEMUIControllerInstance();
        ArrayList<DialogueControllerInterface> dialogueControllerInterfaces = emuiControllerInstance
                        .getDialogueControllerInterfaces();
        String dialogTitle = EMResourceBundle.getMessage(ResourceBundleType.GPS_DEVICE_WARNING_DIALOGUE_TITLE);
        String alertTitle = EMResourceBundle.getMessage(ResourceBundleType.GPS_DEVICE_WARNING_DIALOGUE_ALERT_TITLE);
        String description = EMResourceBundle.getMessage(ResourceBundleType.GPS_DEVICE_WARNING_DIALOGUE_DES);
        for (DialogueControllerInterface dialogueControllerInterface : dialogueControllerInterfaces) {
            if (dialogueControllerInterface.isShowing()
                            && !dialogueControllerInterface.isModalDialouge()) {
                myBuilder.showWarmPopup(alertTitle, description, dialogTitle);
                ret = false;
                break;
            }
        }
        return ret;
    }

    /**
     * Marks the object with command state 38 and posts a refresh to the event thread that leaves
     * the detailed view alone. The refresh reads the command state, and because 38 is above zero,
     * updateButtonsStateForSecAndTRX and updateButtonsStateForBCF disable block, unblock and
     * reset.
     */
    private void handleResetButtonAction(BTSObject tempBTSObj) {
        EMLogger.logMethodEntry();
        tempBTSObj.setCommandState(38);
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                updateUI(tempBTSObj, false);
            }
        });
        EMLogger.logMethodExit();
    }

    /**
     * Sets command state 40 and a command type that depends on the class: 64 for FRM and RRH, 17
     * otherwise. The refresh runs directly on the calling thread, and the model controller is then
     * told of the change.
     */
    private void handleBlockButtonAction(BTSObject tempBTSObj) {
        EMLogger.logMethodEntry();
        tempBTSObj.setCommandState(40);

        if ((tempBTSObj instanceof FRM) || (tempBTSObj instanceof RRH)) {
            tempBTSObj.setCommandType(64);
        }
        else {
            tempBTSObj.setCommandType(17);
        }
        updateUI(tempBTSObj, false);
        sendObjectModifiedNotification(tempBTSObj);
        EMLogger.logMethodExit();
    }

    /**
     * Same as block, with command types 65 for FRM and RRH and 18 otherwise.
     */
    private void handleDeBlockButtonAction(BTSObject tempBTSObj) {
        EMLogger.logMethodEntry();
        tempBTSObj.setCommandState(40);
        if ((tempBTSObj instanceof FRM) || (tempBTSObj instanceof RRH)) {
            tempBTSObj.setCommandType(65);
        }
        else {
            tempBTSObj.setCommandType(18);
        }
        updateUI(tempBTSObj, false);
        sendObjectModifiedNotification(tempBTSObj);
        EMLogger.logMethodExit();
    }

    /**
     * Looks up the base station model controller each time and sends it the modified object; a
     * lookup failure is logged and no notification is sent.
     */
    private void sendObjectModifiedNotification(BTSObject tempBTSObj) {
        EMLogger.logMethodEntry();
        NotificationInterface notificationInterface = null;
        try {
            notificationInterface = (NotificationInterface)(NotificationInterface)myBuilder
                            .getBSModelController();
            notificationInterface.sendObjectNotification(tempBTSObj);
        }
        catch (EMException e1) {
            EMLogger.logError(e1.getMessage(), e1);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to call help to notify respective help context to the
     * help module.
     *
     */
    private void help() {
        // Chooses a help context from the object's class. The first matching instanceof wins, and
        // FSMx, FSIx and ESMx share one context. An object of any other class, or no object, logs
        // an error and opens no help.
        EMLogger.logMethodEntry();
        EMHelpConstants context = null;
        if (myBTSObj instanceof FSMx) {
            context = EMHelpConstants.HELP_FROM_ESMA_MODULE_PRO;
        }
        else if (myBTSObj instanceof FSIx) {
            context = EMHelpConstants.HELP_FROM_ESMA_MODULE_PRO;
        }
        else if (myBTSObj instanceof ESMx) {
            context = EMHelpConstants.HELP_FROM_ESMA_MODULE_PRO;
        }
        else if (myBTSObj instanceof ESEx) {
            context = EMHelpConstants.HELP_FROM_ESEA_MODULE_PRO;
        }
        else if (myBTSObj instanceof EXxx) {
            context = EMHelpConstants.HELP_FROM_TRX_MODULE_PRO;
        }
        else if (myBTSObj instanceof ECxx) {
            context = EMHelpConstants.HELP_FROM_RTC_MODULE_PRO;
        }
        else if (myBTSObj instanceof ERxx) {
            context = EMHelpConstants.HELP_FROM_DDU_PIU_PRO;
        }
        else if (myBTSObj instanceof Antenna) {
            context = EMHelpConstants.HELP_FROM_ANTENNA_PRO;
        }
        else if (myBTSObj instanceof BCF) {
            context = EMHelpConstants.HELP_FROM_BCF_OBJ_PRO;
        }
        else if (myBTSObj instanceof Sector) {
            context = EMHelpConstants.HELP_FROM_SECTOR_OBJ_PRO;
        }
        else if (myBTSObj instanceof TRX) {
            context = EMHelpConstants.HELP_FROM_TRX_OBJ_PRO;
        }
        else if (myBTSObj instanceof TRE) {
            context = EMHelpConstants.HELP_FROM_TRE_OBJ_PRO;
        }
        else if (myBTSObj instanceof MHA) {
            context = EMHelpConstants.HELP_FROM_MHA_PRO;
        }
        else if (myBTSObj instanceof TRS) {
            context = EMHelpConstants.HELP_FROM_TRS_PIU_PRO;
        }
        else if (myBTSObj instanceof LEOCA) {
            context = EMHelpConstants.HELP_FROM_LEOCA_PRO;
        }
        else if (myBTSObj instanceof REOCA) {
            context = EMHelpConstants.HELP_FROM_REOCA_PRO;
        }
        else {
            EMLogger.logError("Help Context is not valid");
            return;
        }
        try {
            // A failure inside the help system is only logged, and method exit is still logged.
            myBuilder.invokeHelp(context);
        }
        catch (EMException e) {
            EMLogger.logError("help::Exception in help" + e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }


    /**
     * This method is used to create and set bottom button panel as per the newobj selected.
     *
     * @param newobj
     */
    private void updateBottomPnl(BTSObject newobj) {
        // Rebuilds the South button panel for the given object: empties it, fills the panel that
        // fits the object's class and sets its buttons. TRS, Antenna and MHA remove the panel, and
        // a class with no branch leaves it empty. Returns at once if the panel has not been
        // created yet.
        EMLogger.logMethodEntry();
        if (null == myPropertiesUI) {
            EMLogger.logMethodExit();
            return;
        }
        myPropertiesUI.getBtnPnlRef().removeAll();
        // Highlight is enabled only for a present, valid unit, meaning device existence 0 and
        // isValid. Reset requests the same value, which the access handler can still turn off.
        if ((newobj instanceof FSMx) || (newobj instanceof FSIx)
                        || (newobj instanceof ESMx)
                        || (newobj instanceof EXxx)) {

            int existence = ((HWUnit)newobj).getDeviceExistence();
            if ((existence == 0)
                            && (((HWUnit)newobj).isValid())) {
                myPropertiesUI.getSysCumTRXModBtnPnlRef()
                                .getHighLightButtonRef().setEnabled(true);
                myPropertiesUI.getSysCumTRXModBtnPnlRef()
                                .getHighLightButtonRef().setVisible(true);
                myPropertiesUI.getSysCumTRXModBtnPnlRef()
                                .getResetButtonRef()
                                .setEnabled(
                                                myUALCHandler
                                                                .getComponentState(
                                                                                EMSecurityConstants.UIComponentCode.SYS_PNL_HW_RESET_BTN,
                                                                                true));
            }
            else {
                myPropertiesUI.getSysCumTRXModBtnPnlRef()
                                .getHighLightButtonRef().setEnabled(false);
                myPropertiesUI.getSysCumTRXModBtnPnlRef()
                                .getResetButtonRef()
                                .setEnabled(
                                                myUALCHandler
                                                                .getComponentState(
                                                                                EMSecurityConstants.UIComponentCode.SYS_PNL_HW_RESET_BTN,
                                                                                false));
            }

            // 'South' is the BorderLayout.SOUTH constraint, so the container panel is re-added at
            // the bottom on each rebuild.
            myPropertiesUI.add(myPropertiesUI.getBtnPnlRef(),
                            "South");
            myPropertiesUI.getBtnPnlRef().add(
                            myPropertiesUI.getSysCumTRXModBtnPnlRef(), BorderLayout.CENTER);
        }
        else if ((newobj instanceof Sector) || (newobj instanceof TRX)) {
            myPropertiesUI.add(myPropertiesUI.getBtnPnlRef(),
                            "South");

            // The composite cell check runs after the state check, so it can switch off buttons
            // the state check enabled, for example for a replicated TRX.
            updateButtonsStateForSecAndTRX(newobj);
            updateButtonsStateForcompositeCell(newobj);
            myPropertiesUI.getBtnPnlRef().add(
                            myPropertiesUI.getSectorCumTRXBtnPnlRef(), BorderLayout.CENTER);
        }
        else if (newobj instanceof BCF) {
            myPropertiesUI.add(myPropertiesUI.getBtnPnlRef(),
                            "South");
            updateButtonsStateForBCF(newobj);
            myPropertiesUI.getBtnPnlRef()
                            .add(myPropertiesUI.getBCFBtnPnlRef(), BorderLayout.CENTER);
        }
        else if (newobj instanceof GPS) {
            // GPS buttons are shown or hidden rather than enabled, depending on working state,
            // snapshot mode and access level.
            boolean enabled = isGPSObjectMgmtEnabled((GPS) newobj);
            setGPSObjMgmtBtnVisibalityAsPerUALC(enabled);
            myPropertiesUI.add(myPropertiesUI.getBtnPnlRef(),
                            "South");
            myPropertiesUI.getBtnPnlRef().add(
                            myPropertiesUI.getGPSBtnPnlRef(), BorderLayout.CENTER);

        }
        else if ((newobj instanceof ESEx) || (newobj instanceof ERxx) || (newobj instanceof EOCA)) {
            // These modules offer only highlight, enabled again only for a present, valid unit.
            int existence = ((HWUnit)newobj).getDeviceExistence();
            if ((existence == 0)
                            && (((HWUnit)newobj).isValid())) {
                myPropertiesUI.getSysExtCumDuplexerModBtnPnlRef()
                                .getHighLightButtonRef().setEnabled(true);
            }
            else {
                myPropertiesUI.getSysExtCumDuplexerModBtnPnlRef()
                                .getHighLightButtonRef().setEnabled(false);
            }

            myPropertiesUI.add(myPropertiesUI.getBtnPnlRef(),
                            "South");
            myPropertiesUI.getBtnPnlRef().add(
                            myPropertiesUI.getSysExtCumDuplexerModBtnPnlRef(), BorderLayout.CENTER);
        }
        else if (newobj instanceof ECxx) {
            // tune is allowed only while Abis is disabled and the device state is 2 or 3
            boolean flag = myDispatcherRef.isAbisDisabled();
            // Example: with Abis disabled and device state 3, tune is requested enabled; with
            // device state 1, or with Abis enabled, it is requested disabled.
            int state = ((HWUnit)newobj).getDeviceState();
            if (flag
                            && ((state == 2) || (state == 3))) {
                myPropertiesUI.getRTCModBtnPnlRef().getTuneButtonRef()
                                .setEnabled(
                                                myUALCHandler
                                                                .getComponentState(
                                                                                EMSecurityConstants.UIComponentCode.RTC_PNL_TUNE_BTN,
                                                                                true));
            }
            else {
                myPropertiesUI.getRTCModBtnPnlRef().getTuneButtonRef()
                                .setEnabled(
                                                myUALCHandler
                                                                .getComponentState(
                                                                                EMSecurityConstants.UIComponentCode.RTC_PNL_TUNE_BTN,
                                                                                false));

            }

            int existence = ((HWUnit)newobj).getDeviceExistence();
            if ((existence == 0)
                            && (((HWUnit)newobj).isValid())) {
                myPropertiesUI.getRTCModBtnPnlRef().getHighLightBtnRef()
                                .setEnabled(true);

            }
            else {
                myPropertiesUI.getRTCModBtnPnlRef().getHighLightBtnRef()
                                .setEnabled(false);

            }
            myPropertiesUI.add(myPropertiesUI.getBtnPnlRef(),
                            "South");
            myPropertiesUI.getBtnPnlRef().add(
                            myPropertiesUI.getRTCModBtnPnlRef(), BorderLayout.CENTER);

        }
        else if (newobj instanceof TRS) {
            myPropertiesUI.remove(myPropertiesUI.getBtnPnlRef());
        }
        else if (newobj instanceof Antenna) {
            myPropertiesUI.remove(myPropertiesUI.getBtnPnlRef());
        }
        else if (newobj instanceof MHA) {
            myPropertiesUI.remove(myPropertiesUI.getBtnPnlRef());
        }
        else if ((newobj instanceof FRM) || (newobj instanceof RRH)) {
            // FRM and RRH: for a present unit (existence 0) the button state comes from the FRM
            // logic built for it, which needs the object to be an FRMAuto. Otherwise reset and
            // highlight are disabled.
            updateButtonsStateForcompositeCell(newobj);

            int existence = ((HWUnit)newobj).getDeviceExistence();
            if (existence == 0) {
                EMLogger.logInfo("The HW Unit is alive");
                UIButtonLogic buttonLogInterface = myBuilder.getFRMLogicInstance(
                                (FRMAuto)newobj, myPropertiesUI);
                buttonLogInterface.updateButtonState();
            }
            else {
                myPropertiesUI
                                .getFRMBtnPnlRef()
                                .getResetBtnRef()
                                .setEnabled(
                                                myUALCHandler
                                                                .getComponentState(
                                                                                EMSecurityConstants.UIComponentCode.SYS_PNL_HW_RESET_BTN,
                                                                                false));
                myPropertiesUI.getFRMBtnPnlRef().getHgltBtnRef().setEnabled(false);
                EMLogger.logInfo("The HW Unit is dumb");
            }

            myPropertiesUI.add(myPropertiesUI.getBtnPnlRef(),
                            "South");
            myPropertiesUI.getBtnPnlRef().add(myPropertiesUI.getFRMBtnPnlRef(), BorderLayout.CENTER);

        }
        else {
            EMLogger.logInfo("Relevant BTSObject has no button panel");
        }
        myPropertiesUI.repaint();
        // Snapshot mode overrides the choices above by disabling the command buttons.
        if (myEMState == EMState.SNAPSHOT) {
            disableButtonsInPropertiesUI();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns whether the object is a main TRX; objects other than TRX count as main.
     *
     * @param obj
     * @return
     */
    private boolean isMainTRX(BTSObject obj) {
        // Only TRX objects are checked. A sector or any other unit counts as main, so the
        // state-based button logic applies to it.
        boolean flag = true;
        EMLogger.logMethodEntry();

        if (obj.getUnitType() == UnitTypeTSC.TRX) {
            flag = ((TRX)obj).isMainTRX();
        }
        return flag;
    }

    /**
     * True unless the GPS is resetting or in an unknown working state, or the controller is in
     * snapshot; a null working state counts as usable.
     */
    private boolean isGPSObjectMgmtEnabled(GPS gpsObj) {
        boolean result = true;
        if (null != gpsObj.getWorkingState()) {
            if ((gpsObj.getWorkingState() == GPSWorkingStateEnum.RESETTING)||
                    (gpsObj.getWorkingState() == GPSWorkingStateEnum.UNKNOWN)) {
                result = false;
            }
        }
        if (myEMState == EMState.SNAPSHOT) {
            result = false;
        }

        return result;
    }

    private void setGPSObjMgmtBtnVisibalityAsPerUALC(boolean enabled) {

        EMLogger.logInfo("is HW Unit enabled - " + enabled);

        setGPSObjMgmtBtnVisibality(enabled);
    }


    /**
     * Each GPS button becomes visible only if it was requested and the access level is Read_Write;
     * see getComponentState.
     */
    private void setGPSObjMgmtBtnVisibality(boolean enabled) {
        myPropertiesUI
                        .getGPSBtnPnlRef()
                        .setGPSRstBtnVisibility(
                                        myUALCHandler
                                                        .getComponentState(
                                                                        EMSecurityConstants.UIComponentCode.OBJ_MGT_GPS_HW_RESET_BTN,
                                                                        enabled));
        myPropertiesUI
                        .getGPSBtnPnlRef()
                        .setMaintenanceAccBtnVisibility(
                                        myUALCHandler
                                                        .getComponentState(
                                                                        EMSecurityConstants.UIComponentCode.OBJ_MGT_GPS_MAINTENANCE_ACCESS_BTN,
                                                                        enabled));
    }

    /**
     * This method is used to refresh Properties UI to display the object
     * properties of the object passed as arguments.
     *
     * @param newobj - The BTSObject whose data is to be displayed in the UI
     */
    public synchronized void updateUI(BTSObject newobj, boolean updateDetailedView) {
        // Entry point for showing an object. The button panel, the object field and the property
        // map change on the calling thread. The detailed view and the label refresh are posted to
        // the event thread and read the fields only when they run, so two calls in quick
        // succession make both posted tasks use the later object. A null object is logged and
        // ignored.
        EMLogger.logMethodEntry();
        if (newobj == null) {
            EMLogger.logError("BTS Object passed as argument is Null");
            EMLogger.logMethodExit();
            return;
        }

        // Reinitialise the buttonpanel to create the relevant panel.
        updateBottomPnl(newobj);
        myBTSObj = newobj;
        //
        // Update the detailedview, by refreshing the topology tree for the
        // given BTSObject
        //
        if (updateDetailedView) {
            // Logical objects (BCF, TRX, Sector) tell the panel how many tree nodes the detailed
            // view now has; other objects only clear the logical flag.
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    myDetailedUICtrl.updateUI(myBTSObj);
                    if ((myBTSObj instanceof BCF) || (myBTSObj instanceof TRX)
                                    || (myBTSObj instanceof Sector)) {
                        myPropertiesUI.setIsLogicalObjectFlag(true);
                        int num = 0;
                        num = myDetailedUICtrl.getNumberOfNodes();
                        myPropertiesUI.setNumberOfNodes(num);
                    }
                    else {
                        myPropertiesUI.setIsLogicalObjectFlag(false);
                    }
                }

            });
        }

        // Get the latest properties list from the properties map of the object
        myHmap = myBTSObj.getProperties();
        // The size is taken before the updator adds rows; for example, an object map of 10 entries
        // extended to 12 records 10.
        myInitialHmapSize = myHmap.size();

        // get the relevant propertyupdator and update the properties table
        PropertiesUpdator propUpdator = myPropertiesUpdatorCreator
                        .getPropertiesUpdator(newobj);
        // The updator's map is cloned, so later trimming and FC display changes do not alter the
        // map it returned.
        myHmap = (LinkedHashMap)propUpdator.updateProperties(newobj).clone();

        // FC mode adds FRM and antenna port display rows and, in RM-only configuration, disables
        // the BCF and FQxx commands. This runs after updateBottomPnl, so that method does not
        // re-enable those buttons.
        if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
            if (myBTSObj instanceof FRM) {
                myHmap = ((FRM)myBTSObj).updateIRMPropertiesForDisplay(myHmap);
            }
            else if (myBTSObj instanceof AntennaPort) {
                myHmap = ((AntennaPort)myBTSObj).updateAntennaPortPropertiesForDisplay(myHmap);
            }
            else if ((myBTSObj instanceof BCF)
                            && (ObjectModel.getReference() != null)
                            && (ObjectModel.getReference().getConfigurationMode() != null)
                            && (ObjectModel.getReference().getConfigurationMode()
                                            .equals(ConfigurationMode.ConfigurationModes.RM_ONLY))) {
                myPropertiesUI.getBCFBtnPnlRef().getBcfBlockBtnRef().setEnabled(false);
                myPropertiesUI.getBCFBtnPnlRef().getBcfRstBtnRef().setEnabled(false);
                myPropertiesUI.getBCFBtnPnlRef().getBcfUnblockBtnRef().setEnabled(false);
            }
            else if ((myBTSObj instanceof FQxx)
                            && (ObjectModel.getReference() != null)
                            && (ObjectModel.getReference().getConfigurationMode() != null)
                            && (ObjectModel.getReference().getConfigurationMode()
                                            .equals(ConfigurationMode.ConfigurationModes.RM_ONLY))) {
                myPropertiesUI.getSysCumTRXModBtnPnlRef().getHighLightButtonRef()
                                .setEnabled(false);
                myPropertiesUI.getSysCumTRXModBtnPnlRef().getResetButtonRef()
                                .setEnabled(false);
            }
        }

        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                // The length is read when the task runs, so the panel gets as many rows as the map
                // holds at that moment.
                int length = myHmap.size();
                if (null == myPropertiesUI) {
                    return;
                }
                if (myBTSObj instanceof GPS) {
                    myPropertiesUI.setIsGPSObject(true);
                }
                else {
                    myPropertiesUI.setIsGPSObject(false);
                }
                myPropertiesUI.reinitializePlatyPropertyPnl(length);
                updateUI();
                // Runs after the labels are written, so trimming does not change what has just
                // been shown.
                resetPropertyListSize();
                myPropertiesUI.getPropCumDetailedPnlRef().removeAll();
                myPropertiesUI.getPropCumDetailedPnlRef().repaint();
                myPropertiesUI.getPropCumDetailedPnl();
                myPropertiesUI.repaint();

                // The satellite table and GPS button visibility are refreshed after the property
                // rows, using the GPS object's takeover flag.
                if (isGPSSateliteTableSupported()) {
                    displayGPSSatelliteData(((GPS) myBTSObj).isTakeOverModeEnabled());
                }

                if (myBTSObj instanceof GPS) {
                    boolean enabled = isGPSObjectMgmtEnabled((GPS) myBTSObj);
                    setGPSObjMgmtBtnVisibality(enabled);
                }
            }
        });

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to set the size equal to InitialHmapSize size.
     */
    private void resetPropertyListSize() {
        // Computes how many entries the updator added beyond the object's own map and calls remove
        // once per extra entry, keyed by the last position. Example: 12 entries against an initial
        // 10 gives diff 2 and two passes of the loop.
        EMLogger.logMethodEntry();
        Integer removeExtra;

        int length = myHmap.size();
        int diff = length - myInitialHmapSize;
        while (diff > 0) {
            removeExtra = myHmap.size() - 1;
            myHmap.remove(removeExtra);
            diff--;
        }
        EMLogger.logMethodExit();
    }

    /**
     * It is called to dispose the controller.
     *
     * @return
     */
    @Override
    public EMGeneralConstants disposeController() {
        // Nothing is released; disposal reports success unconditionally.
        return EMGeneralConstants.SUCCESS;

    }

    /**
     * It is called to suspend the controller.
     */
    @Override
    public void suspendController() {
    }

    /**
     * @return controller Id.
     */
    @Override
    public ControllerId getControllerID() {
        // Identifier under which the repository knows this controller.
        return ControllerId.APPLICATION_PROPERTIESUI_CONTROLLER_ID;
    }

    /**
     * This method is used to launch the properties UI.
     *
     * @param param
     * @return
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI()
     *      {@inheritDoc}
     */
    @Override
    public synchronized JComponent[] launchUI(MenuItemIdTSC param) {
        // Selects the label factory by launching mode and creates the panel. In EP mode BCF 1 is
        // preselected: its command state is reset to the default, its property count sizes the
        // panel, and after listeners are registered the labels, detailed view and buttons are
        // filled for it. ME, FC and GF modes use the ME mapping and start with a panel of zero
        // rows.
        EMLogger.logMethodEntry();
        int length = 0;
        if (LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString().equals(
                        btsParamInfoInterface.getLaunchingModeBTSType().getLaunchingModeBTSTypeString())) {
            // The BCF with identifiers 1 and 0 is looked up in the object model; getBcfId uses the
            // same lookup.
            myBTSObj = myObjectModel
                            .findObject(UnitTypeTSC.BCF,
                                            1,
                                            0);
            // setting command state
            if (null != myBTSObj) {
                myBTSObj.setCommandState(EMDefaultConstants.DEFAULT_VAL
                                .getEMDefaultConstantsVal());
            }
            myHmap = myBTSObj.getProperties();
            length = myHmap.size();
            labelFactory = LabelStringFactory.getInstance();
        }
        else if (LaunchingModeBTSType.ME.getLaunchingModeBTSTypeString().equals(
                        btsParamInfoInterface.getLaunchingModeBTSType().getLaunchingModeBTSTypeString())
                        || (LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString()).equals(btsParamInfoInterface.getLaunchingModeBTSType().getLaunchingModeBTSTypeString())) {
            labelFactory = MEUnitTypeAndLabelStringMapping.getInstance();
        }
        else if (LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString().equals(
                        btsParamInfoInterface.getLaunchingModeBTSType()
                                        .getLaunchingModeBTSTypeString())) {
           labelFactory = MEUnitTypeAndLabelStringMapping.getInstance();
        }
        else {
            EMLogger.logInfo("do not show BCF as default selected unit");
        }
        final int lengthVal = length;
        // The row count is passed as a final value because createPropertiesUI may build the panel
        // inside a runnable on the event thread.
        createPropertiesUI(lengthVal);

        // Listeners are registered only after createPropertiesUI, which waits until the panel
        // exists.
        registerListener();
        if (LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString().equals(
                        btsParamInfoInterface.getLaunchingModeBTSType().getLaunchingModeBTSTypeString())) {
            updateUI();
            myDetailedUI = myPropertiesUI.getDetailedPnl();
            myDetailedUICtrl = myBuilder.getDetailedUICtrlInstance(myDetailedUI);
            myDetailedUICtrl.launchUI();
            updateBottomPnl(myBTSObj);
        }
        else {
        	EMLogger.logInfo("do not show BCF as default selected unit");
        }
        // Disabling runs last, so snapshot mode overrides the EP button setup.
        disableButtonsInPropertiesUI();
        EMLogger.logMethodExit();
        return new JComponent[] { myPropertiesUI };
    }

    /**
     *This method is used to create the object of properties UI.
     * @param length
     */
    private void createPropertiesUI(final int length) {

        // The panel is built on the event thread: directly if already on it, because invokeAndWait
        // must not be called from that thread, otherwise by waiting for it there. An interrupt, or
        // an exception thrown while building, is logged and leaves myPropertiesUI unchanged.
        if (SwingUtilities.isEventDispatchThread()) {
            myPropertiesUI = myBuilder.getPropertiesUIInstance(length);

        }
        else {
            try {
                SwingUtilities.invokeAndWait(new Runnable() {

                    @Override
                    public void run() {
                        myPropertiesUI = myBuilder.getPropertiesUIInstance(length);

                    }
                });
            }
            catch (InterruptedException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

        }
    }

    /**
     * This launch variant is not supported here and returns null.
     *
     * @param menuItem
     * @param launchContext
     * @return
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC,
     *      com.nokia.ebts.eem.common.constants.LaunchContext)
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        // Returns null for this launch variant.
        return null;
    }

    /**
     * This method to disable Buttons Panel in Properties UI.
     */
    public void disableButtonsInPropertiesUI() {
        // Only snapshot mode disables; in other states the buttons keep whatever updateBottomPnl
        // set. The GPS panel is checked for null, and the other panels are used directly.
        if (myEMState == EMState.SNAPSHOT) {
            myPropertiesUI.getSectorCumTRXBtnPnlRef().getBlockButtonObj()
                            .setEnabled(false);
            myPropertiesUI.getSectorCumTRXBtnPnlRef().getResetButtonObj()
                            .setEnabled(false);
            myPropertiesUI.getSectorCumTRXBtnPnlRef().getUnblockButtonObj()
                            .setEnabled(false);
            // BCF
            myPropertiesUI.getBCFBtnPnlRef().getBCFResetButtonObj()
                            .setEnabled(false);
            myPropertiesUI.getBCFBtnPnlRef().getBlockButtonObj()
                            .setEnabled(false);
            myPropertiesUI.getBCFBtnPnlRef().getUnblockButtonObj()
                            .setEnabled(false);
            // FRM
            myPropertiesUI.getFRMBtnPnlRef().getHighLightButtonObj()
                            .setEnabled(false);
            myPropertiesUI.getFRMBtnPnlRef().getResetButtonObj()
                            .setEnabled(false);
            // System and TRX modules
            myPropertiesUI.getSysCumTRXModBtnPnlRef()
                            .getHighLightButtonRef().setEnabled(false);
            myPropertiesUI.getSysCumTRXModBtnPnlRef()
            .getResetButtonRef().setEnabled(false);
            // System extension and Duplexer modules
            myPropertiesUI.getSysExtCumDuplexerModBtnPnlRef()
                            .getHighLightButtonRef().setEnabled(false);
            if (null != myPropertiesUI.getGPSBtnPnlRef()) {
                myPropertiesUI.getGPSBtnPnlRef().getMaintenanceAccBtn().setEnabled(false);
                myPropertiesUI.getGPSBtnPnlRef().getGPSRstBtn().setEnabled(false);
            }
        }
    }

    /**
     * Asks the mode's label factory for the label object of the current object, binds it to that
     * object and returns its header text.
     */
    private String getLabelStr() {
        BTSObjectLabelString labelString = labelFactory
                        .getLabelStringObj(myBTSObj);
        labelString.setBtsObject(myBTSObj);
        return labelString.getPropertiesLabel();
    }

    /**
     * This method is used to print the Properties.
     */
    private void printData() {
        // Writes a plain text report of myHmap to a temporary file, then prints that file in
        // landscape after the print dialog. Any failure while writing or printing is logged and
        // shown as a print error dialog posted to the event thread.
        EMLogger.logMethodEntry();
        File tempFile = myBuilder.getTempFile();
        try {
            BufferedWriter out = new BufferedWriter(new FileWriter(tempFile));
            out.write("******* PROPERTIES REPORT ********");
            out.newLine();

            myHmap.size();
            int maximumLength = 0;
            int tempLen = 0;
            // The first pass finds the longest key, so that the values line up in one column.
            Set set = myHmap.entrySet();

            Iterator i = set.iterator();
            while (i.hasNext()) {
                Map.Entry me = (Map.Entry)i.next();
                String temp = (String)me.getKey();
                tempLen = temp.length();
                if (tempLen >= maximumLength) {
                    maximumLength = tempLen;
                }
            }

            Iterator myItr = set.iterator();
            while (myItr.hasNext()) {
                String colon = "  : ";
                Map.Entry me = (Map.Entry)myItr.next();
                String key = (String)me.getKey();
                String value = (String)me.getValue();

                if (myBTSObj.getUnitType() == UnitTypeTSC.GPS) {
                    ArrayList<String> indentArray = GPSUtil.indentKey(key, colon);
                    key = indentArray.get(0);
                    colon = indentArray.get(1);
                    value = GPSUtil.getGPSLocationText(myBTSObj, key, value);
                }
                // Each key is written over a blank buffer as long as the longest key. For example,
                // with a 17-character longest key, 'Name' becomes 'Name' plus 13 spaces, then '  :
                // ' and the value. A GPS key may first be indented by GPSUtil, which also returns
                // the colon to use; a key longer than the buffer replaces it entirely.
                StringBuffer tempStringBuffer = getStringBuffer(maximumLength);
                tempStringBuffer.replace(0, key.length(), key);
                out.write((tempStringBuffer.toString() + colon + value));

                out.newLine();
            }

            // GPS reports also get the satellite table text after the property rows, when a
            // satellite list exists.
            if (myBTSObj.getUnitType() == UnitTypeTSC.GPS) {
                ArrayList<GPSSatelliteSignalLevel> gpsSatelliteDataList = ((GPS)myBTSObj)
                                .getGPSSatelliteData();
                if (gpsSatelliteDataList != null) {
                    StringBuffer textData = new StringBuffer();
                    textData = GPSUtil.appendGPSSatelliteDataText(textData,
                                    gpsSatelliteDataList);
                    out.write(textData.toString());
                }
            }
            out.close();

            // do printing

            InputStreamReader inf = null;

            // The printer job reads the closed temporary file back through PageableText, using the
            // default page turned to landscape.
            PrinterJob job = myBuilder.getPrinterJob();
            PageFormat format = job.defaultPage();
            format.setOrientation(PageFormat.LANDSCAPE);
            inf = new InputStreamReader(new FileInputStream(tempFile.getAbsolutePath()));

            job.setPageable(new PageableText(inf, format));
            // Printing happens only when the user confirms the print dialog; an exception from
            // print is logged and the method carries on.
            if (job.printDialog()) {
                try {
                    job.print();
                }
                catch (Exception e) {
                    EMLogger.logError("User Cancelled Printing operation ", e);
                }
            }
            EMLogger.logInfo("Printing complete. Cleaning up..");
            out.close();

        }
        catch (Exception e) {
            EMLogger.logError("ERROR PRINTING OBJECT PROPERTIES FILE: ", e);
            String saveProplabel = myBuilder
                            .getMessage(ResourceBundleType.PROPUI_PRINT_PROP);
            String fileSaveErr = myBuilder
                            .getMessage(ResourceBundleType.PROPUI_FILE_PRINT_ERROR);
            String propNotSave = myBuilder.getMessage(ResourceBundleType.PROP_NOT_PRINT);
            errorDialog(fileSaveErr, propNotSave, saveProplabel);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Posts the dialog through the builder to the event thread, so callers on any thread may use
     * it; the final copies let the anonymous runnable read the arguments.
     */
    private void errorDialog(String title, String mssg, String titleBarStr) {
        final String TITLE = title;
        final String MESSAGE = mssg;
        final String TITLEBAR = titleBarStr;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    myBuilder.errorDialog(TITLE, MESSAGE, TITLEBAR);
                }
                catch (EMException e) {
                    EMLogger.logError("Error in Popup: " + e.getMessage(), e);
                }
            }
        };
        myBuilder.invokeLater(r);
    }

    /**
     * This method is used to get the reference of RTCController
     *
     * @return RTCConfigurationInterface
     */
    private RTCConfigurationInterface getRTCCtrlRef() {
        // Same lookup-then-create scheme as getObjectMgmtHandler, except that a newly created
        // controller is initialised as LOCALLY_ONLINE rather than with the current state.
        ControllerInterface ref = null;
        try {
            ref = myBuilder.getController(ControllerId.RTCCONTROL_CONTROLLER_ID);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            try {
                ref = myBuilder.getRTCConfigurationUIController();
                try {
                    ref.init(EMState.LOCALLY_ONLINE, btsParamInfoInterface);
                }
                catch (EMException e1) {
                    EMLogger.logError(e1.getMessage(), e1);
                }
            }
            catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate RTCConfigurationUIController", ex);
                throw new EMRuntimeException(ex,
                                "failed to instantiate RTCConfigurationUIController");
            }
        }
        return (RTCConfigurationInterface)ref;

    }

    /**
     * This method helps saving the data to a file.
     */
    private void saveData() {
        // Asks for a file name in the last save folder, then writes a clone of myHmap as XML or
        // text depending on the filter the user chose. The folder the user ends in is stored back
        // as the default save path. Any exception is logged and its message shown in an error
        // dialog.
        EMLogger.logMethodEntry();
        File fileName = null;
        EMFileChooser chooser = myBuilder.getFileChooserInstance();
        try {
            GUIServicesInterface emUIControllerRef = (GUIServicesInterface)myBuilder
                            .getEMUIControllerInstance();
            String currDir = emUIControllerRef.getDefaultSavePath();
            chooser.setCurrentDirectory(new File(currDir));
            EMLogger.logInfo("current directory ="+currDir);
            String bcfId = getBcfId();
            String unitName = "";
            LinkedHashMap myPropertiesMap = getClonedPropertyMap();
            // Replicated TRXs are named by their visible name and other objects by their name. An
            // FC FRM on the IRM RP3 port takes its antenna port name, and a GPS takes its module
            // identifier.
            if (myBTSObj instanceof TRX) {
                if (((TRX)myBTSObj).isReplicatedTRX()) {
                    unitName = ((TRX)myBTSObj).getVisibleName();
                }
                else {
                    unitName = myBTSObj.getName();
                }
            }
            else {
                unitName = myBTSObj.getName();
            }
            if ((myBTSObj instanceof FRM) && BTSName.isFC() && (((FRM) myBTSObj).getRPPortNo() == BTSViewIRMHandler.getRP3PortForIRM())) {
                unitName = MEManagedObjectUtil.getAntennaPortNameBelongIRM(unitName);
            } else if (myBTSObj instanceof GPS) {
                unitName = ((GPS) myBTSObj).getGPSModuleIndetifier();
            }
            // 'Unknown' is replaced by the localized PIU unit name and '_Properties' is appended,
            // so 'TRX-1' becomes 'TRX-1_Properties' before SaveFileUtil combines it with the BCF
            // id.
            if (unitName.equals("Unknown")) {
                unitName = myBuilder.getMessage(ResourceBundleType.PIU_UNIT);
            }
            unitName = unitName + "_Properties";
            String defaultFilename = SaveFileUtil.generateFileName(bcfId, unitName);
            chooser.setSelectedFile(new File(defaultFilename));
            EMLogger.logInfo("Generated file name ="+defaultFilename);
            chooser.setDialogTitle(myBuilder
                            .getMessage(ResourceBundleType.SAVE_PROPERTIES)
                            + " "
                            + myBTSObj.getName()
                            + " "
                            + myBuilder
                                            .getMessage(ResourceBundleType.SAVE_PROPERTIES_AS));
            int retVal = chooser.showSaveDialog(Popup.getOwner());
            // 0 is taken as the user's approval; any other result is logged as a cancel and
            // nothing is written.
            if (retVal == 0) {
                String fileToSave = "";
                fileName = chooser.getSelectedFile();
                chooser.getFileFilter();
                fileToSave = fileName.getAbsolutePath();
                emUIControllerRef.setDefaultSavePath(chooser
                                .getCurrentDirectory().getAbsolutePath());
                // The XML saver is chosen only when the filter description equals 'XML Files
                // (.xml)', ignoring case; any other filter produces text, which also receives
                // myIncludedTRXs.
                if (chooser
                                .getFileFilter()
                                .getDescription()
                                .equalsIgnoreCase(
                                                "XML Files (.xml)")) {
                    XmlFileSaver xmlSaverObj = new XmlFileSaver(myObjectModel);
                    xmlSaverObj.saveData(myBTSObj, myPropertiesMap, fileToSave);
                }
                else {
                    TextFileSaver txtSaverObj = new TextFileSaver(myObjectModel);
                    txtSaverObj.saveData(myBTSObj, myPropertiesMap, myIncludedTRXs,
                                    fileToSave);
                }
            }
            else {
                EMLogger.logInfo("Cancel button clicked");
            }
        }
        catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
            String title = myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
            String message = e.getMessage();
            errorDialog(title, message, title);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used for getting the BCF id
     *
     * @return
     */

    private String getBcfId() {
        // Uses BCF 1 from the shared object model and maps its numeric id to text. With no model
        // or no such BCF it returns '_UNKNOWN', which then becomes part of the default file name.
        BTSObject obj = null;
        if (ObjectModel.getReference() != null) {
            obj = ObjectModel.getReference().findObject(UnitTypeTSC.BCF,
                            1,
                            0);
        }
        if (obj != null) {
            int bcfId = ((BCF)obj).getBcfID();
            return Mapping.getBCFIdStr(bcfId);
        }
        return "_UNKNOWN";

    }

    /**
     * This method is used to generate a blank string buffer of the given
     * length for the properties key.
     *
     * @param maximumLength
     * @return
     */
    private StringBuffer getStringBuffer(int maximumLength) {
        // Returns maximumLength spaces; zero gives an empty buffer, and the key then stands alone
        // before the colon.
        StringBuffer tempStringBuffer = new StringBuffer(maximumLength);
        for (int i = 0; i < maximumLength; i++) {
            tempStringBuffer.append(BLANK_SPACE);
        }
        return tempStringBuffer;
    }

    /**
     * Creates the collaborators used by the controller.
     *
     */
    protected class PropertiesUIControlBuilder {

        /**
         * Each method wraps one static lookup or constructor, so the controller reaches
         * repositories, dialogs and Swing only through this object.
         */
        public PropertiesUIControlBuilder() {
        }

        public void invokeLater(Runnable r) {
            SwingUtilities.invokeLater(r);
        }

        public DetailedUIController getDetailedUICtrlInstance(DetailedUI detailedUI) {
            return new DetailedUIController(detailedUI);
        }

        /**
         * Repository lookup of the base station model controller that receives object-modified
         * notifications.
         */
        public ControllerInterface getBSModelController() throws EMException {
            return ControllerRepository
                            .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        }

        public ObjectModel getDataInstance() {
            return ObjectModel.getReference();

        }

        public PropertiesUI getPropertiesUIInstance(int length) {
            return new PropertiesUI(length);

        }

        /**
         * Repository lookup; the caller casts the result to BaseStationModelDispatcher.
         */
        public ControllerInterface getModelDispatcherInstance() throws EMException {
            return ControllerRepository
                            .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        public Printer getPrinterInstance(Object parent, ArrayList header, boolean mode) {
            return new Printer(parent, header, mode);

        }

        public EMVersionConstants getEMVersion() {
            return EMVersion.getMyLevel();
        }

        public XMLFramework getXMLFrameworkInstance() {
            return new XMLFramework();

        }

        /**
         * Plain repository lookup that throws EMException when it fails, which triggers the
         * create-and-init fallback in the callers.
         */
        public ControllerInterface getController(ControllerId controllerID)
                        throws EMException {
            return ControllerRepository.getController(controllerID);
        }

        public EMFileChooser getFileChooserInstance() {
            // The XML filter is set first and the text filter second, so text is the filter set
            // last. The accept-all filter is removed, so one of the two decides which saver is
            // used.
            CommonFileFilter filter = new CommonFileFilter(new String[] { "xml" }, "XML Files");
            EMFileChooser myChooser = EMFileChooser.getInstance();
            myChooser.setFileFilter(filter);
            CommonFileFilter txtFilter = new CommonFileFilter(
                            new String[] { "txt" },
                            "TXT Files");
            myChooser.setFileFilter(txtFilter);
            myChooser.setAcceptAllFileFilterUsed(false);
            return myChooser;
        }

        /**
         * Returns the label of the button the user pressed; showPopupForConfirmation compares it
         * with the yes label.
         */
        public String showConfirmation(String alert, String descr, String title,
                        String yesBtn, String noBtn) throws EMException {
            return Popup.confirmationYesNoDialog(alert, descr, title, yesBtn, noBtn);

        }

        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);

        }

        public PrintFile getPrintFile() {
            return new PrintFile();

        }

        public void errorDialog(String alertTitle, String description, String dialogTitle)
                        throws EMException {
            Popup.errorDialog(alertTitle, description, dialogTitle);

        }

        public void invokeHelp(EMHelpConstants context) throws EMException {
            EMLogger.logMethodEntry();
            TheHelp help = TheHelp.getTheHelp();
            help.invokeHelp(context);
            EMLogger.logMethodExit();

        }

        public ControllerInterface getEMUIControllerInstance() throws EMException {
            return ControllerRepository
                            .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        /**
         * Creates rather than looks up; used only when the repository has no RTC controller
         * registered.
         */
        public ControllerInterface getRTCConfigurationUIController() throws EMException {
            return ControllerRepository
                            .getCreateControllerInstance()
                            .create(ControllerId.RTCCONTROL_CONTROLLER_ID);
        }

        /**
         * Creates rather than looks up; used only when the repository has no object-management
         * controller registered.
         */
        public ControllerInterface getObjectManagementHandler() throws EMException {
            return ControllerRepository
                            .getCreateControllerInstance()
                            .create(ControllerId.OBJMGMT_CONTROLLER_ID);
        }

        public String getValueFromConfigUtil(ConfigUtilType paramName)
                        throws EMException {
            return ConfigUtil.getConfigValue(paramName);

        }

        public File getTempFile() {
            return new Print().getTempFile();

        }

        public PrinterJob getPrinterJob() {
            return PrinterJob.getPrinterJob();

        }

        public PropertiesUpdatorCreator getPropertiesUpdatorCreator() {
            // Reads the outer controller's launching mode, so it must be called after init has
            // stored the parameters.
            return new PropertiesUpdatorCreator(btsParamInfoInterface.getLaunchingModeBTSType());

        }

        public FRMLogic getFRMLogicInstance(FRMAuto frmObject,
                        PropertiesUI propertiesUIref) {
            // The FRM logic receives the panel so that it can set the FRM panel buttons itself.
            return new FRMLogic(frmObject, propertiesUIref);

        }

        public ApplicationCompositeCellProcessor getApplicationCompositeCellProcessorInstance() {
            return ApplicationCompositeCellProcessorFactory
                            .getApplicationCompositeCellProcessor();

        }

        /**
         * Warning dialog failures are logged, not thrown, so isAllowShowPopup still returns false.
         */
        public void showWarmPopup(String alertTitle, String description, String dialogTitle) {
            try {
                Popup.warningDialog(alertTitle, description, dialogTitle);
            }
            catch (EMException e) {
                EMLogger.logError("An exception occurs", e);
            }
        }



    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        // Never vetoes a state change.
        return EMStateTransition.DO_NOT_CARE;
    }

    @Override
    public synchronized void setState(EMState state) {
        // The old state is checked before it is overwritten, because closing depends on the
        // transition.
        checkandclose(myEMState, state);
        myEMState = state;
    }

    public void checkandclose(EMState oldstate ,EMState newstate) {
        // Disposes the GPS maintenance controller only on a move from an online state to a
        // connection attempt, and only while that controller is set.
        if (gpsmacontroller != null&&(oldstate == EMState.REMOTELY_ONLINE||oldstate == EMState.LOCALLY_ONLINE)
                        &&( newstate == EMState.ATTEMPTING_REMOTE_CONNECTION ||
                        newstate ==EMState.ATTEMPTING_LOCAL_CONNECTION)) {
            gpsmacontroller.disposeController();
        }
    }

    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface paramInfoInterface)
                    throws EMException {
        // The parameters and state must be stored before init(), which builds collaborators from
        // them.
        this.btsParamInfoInterface = paramInfoInterface;
        this.myEMState = currState;
        init();
    }

    public EMState getState() {
        return myEMState;
    }

    @Override
    public void showF1Help() {
        // F1 opens the help context chosen for the object on screen.
        help();
    }

    /**
     * This method updates the buttons state for sector and TRX
     *
     * @param obj
     */
    private void updateButtonsStateForSecAndTRX(BTSObject obj) {
        // For a sector or main TRX, a pending command (command state above zero) disables all
        // three buttons. Otherwise object states 0, 17 and 2 select the enabled, EM-blocked and
        // locked settings, and the shutdown, power save or default check comes last. A state
        // matching none leaves the buttons as they were. A non-main TRX gets all three disabled.
        EMLogger.logMethodEntry();

        if (isMainTRX(obj)) {
            LogicalObject logicalObject = (LogicalObject)obj;
            int state = logicalObject.getObjectState();
            int commandState = ((BTSObject)obj).getCommandState();
            if (commandState > 0) {
                updateButtonsStateForSecAndTRXForCommandStateGreaterThanZero();
                return;
            }
            if (state == 0) {
                updateButtonsStateForSecAndTRXForABISStatusEnabled();

            }
            else if (state == 17) {
                updateButtonsStateForSecAndTRXForEMBlockState();

            }
            else if (state == 2) {
                updateButtonsStateForSecAndTRXForABISStatusLocked();

            }
            else if (logicalObject.isShutdownOrPowersaveOrDefaultState()) {
                updateButtonsStateForSecAndTRXForShutdownOrPowersaveOrDefaultState();

            }
        }
        else {
            updateButtonsStateForSecAndTRXForShutdownOrPowersaveOrDefaultState();

        }
        EMLogger.logMethodExit();
    }

    /**
     * This method update the buttons state for BCF
     *
     * @param obj
     */
    private void updateButtonsStateForBCF(BTSObject obj) {
        // Same decision order as for sector and TRX; afterwards snapshot mode disables all three
        // BCF buttons.
        EMLogger.logMethodEntry();
        LogicalObject logicalObject = (LogicalObject)obj;
        // command state
        int state = logicalObject.getObjectState();
        int commandState = logicalObject.getCommandState();
        if (commandState > 0) {
            updateButtonsStateForBCFForCommandStateGreaterThanZero();
            return;
        }
        if (state == 0) {
            updateButtonsStateForBCFForABISStatusEnabled();
        }
        else if (state == 17) {
            updateButtonsStateForBCFForEMBlockState();
        }
        else if (state == 2) {
            updateButtonsStateForBCFForABISStatusLocked();
        }
        else if (logicalObject.isShutdownOrPowersaveOrDefaultState()) {
            updateButtonsStateForBCFForShutdownOrPowersaveOrDefaultState();

        }
        if (myEMState == EMState.SNAPSHOT) {
            myPropertiesUI.getBCFBtnPnlRef().getBCFResetButtonObj()
                            .setEnabled(false);
            myPropertiesUI.getBCFBtnPnlRef().getBlockButtonObj()
                            .setEnabled(false);
            myPropertiesUI.getBCFBtnPnlRef().getUnblockButtonObj()
                            .setEnabled(false);
        }
        EMLogger.logMethodExit();
    }

    /**
     *This method updates the buttons state for sector and TRX in case command state is greater than 0.
     */

    private void updateButtonsStateForSecAndTRXForCommandStateGreaterThanZero() {

        // Every request here is false, which the access handler returns unchanged, so all three
        // stay disabled at any access level.
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getBlockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_BLK_BTN, false));
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getUnblockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_UNBLK_BTN, false));
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getResetBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_RESET_BTN, false));

    }

    /**
     * This method updates the buttons state for sector and TRX when the object state is enabled.
     */

    private void updateButtonsStateForSecAndTRXForABISStatusEnabled() {

        // Example: with Read_Write access, block and reset are enabled and unblock is disabled;
        // with Read_Only access all three are disabled.
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getBlockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_BLK_BTN, true));
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getUnblockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_UNBLK_BTN, false));
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getResetBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_RESET_BTN, true));
    }

    /**
     *This method updates the buttons state of sector and TRX when the object is blocked by EM.
     */

    private void updateButtonsStateForSecAndTRXForEMBlockState() {

        // Only unblock is requested enabled.
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getResetBtnRef().
        setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_RESET_BTN, false));

        myPropertiesUI.getSectorCumTRXBtnPnlRef().getBlockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_BLK_BTN, false));
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getUnblockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_UNBLK_BTN, true));
    }

    /**
     *This method is used for checking object type and proceeding accordingly
     *
     * @param obj
     */
    private void updateButtonsStateForcompositeCell(BTSObject obj) {
        // Runs after the state-based logic and only disables. A replicated TRX loses block,
        // unblock and reset. An RRH loses block and unblock while the composite cell processor
        // holds at least one composite sector. A NullPointerException from the processor is logged
        // and the buttons stay as set.
        EMLogger.logMethodEntry();
        if (obj.getUnitType() == UnitTypeTSC.TRX) {
            if (((TRX)obj).isReplicatedTRX()) {
                myPropertiesUI.getSectorCumTRXBtnPnlRef().getBlockBtnRef().setEnabled(false);
                myPropertiesUI.getSectorCumTRXBtnPnlRef().getUnblockBtnRef().setEnabled(false);
                myPropertiesUI.getSectorCumTRXBtnPnlRef().getResetBtnRef().setEnabled(false);
            }
        }
        else if (obj.getUnitType() == UnitTypeTSC.RRH) {
            try {
                ApplicationCompositeCellProcessor compProcessor = myBuilder
                                .getApplicationCompositeCellProcessorInstance();
                if (compProcessor.getHmapCompositeSecs().size() > 0) {
                    myPropertiesUI.getSectorCumTRXBtnPnlRef().getBlockBtnRef()
                                    .setEnabled(false);
                    myPropertiesUI.getSectorCumTRXBtnPnlRef().getUnblockBtnRef()
                                    .setEnabled(false);
                }
            }
            catch (NullPointerException e) {
                EMLogger.logError(
                                "Exception occurred when updating Button state for Composite Cell.\n"
                                                + e.getMessage(), e);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method updated buttons state for sector and TRX When ABIS status is locked.
     */

    private void updateButtonsStateForSecAndTRXForABISStatusLocked() {

        // Locked: only reset is requested enabled.
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getBlockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_BLK_BTN, false));
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getUnblockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_UNBLK_BTN, false));
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getResetBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_RESET_BTN, true));
    }

    /**
     * This method update Buttons State For Sector And TRX for either Shutdown or Power save or Default State.
     */
    private void updateButtonsStateForSecAndTRXForShutdownOrPowersaveOrDefaultState() {

        // All three are requested disabled.
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getBlockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_BLK_BTN, false));
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getUnblockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_UNBLK_BTN, false));
        myPropertiesUI.getSectorCumTRXBtnPnlRef().getResetBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_RESET_BTN, false));
    }

    /**
     *This method update buttons state for BCF if command state is greater than zero.
     */
    private void updateButtonsStateForBCFForCommandStateGreaterThanZero() {

        // All three BCF buttons are requested disabled while a command is pending.
        myPropertiesUI.getBCFBtnPnlRef().getBcfBlockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_BLK_BTN, false));
        myPropertiesUI.getBCFBtnPnlRef().getBcfUnblockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_UNBLK_BTN, false));
        myPropertiesUI.getBCFBtnPnlRef().getBcfRstBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_BCF_BTN, false));

    }

    /**
     *This method update buttons state for BCF when command state is not greater than zero and state is abis status enable
     */
    private void updateButtonsStateForBCFForABISStatusEnabled() {

        // Only block and unblock are set; the BCF reset button keeps the state an earlier call
        // left it in.
        myPropertiesUI.getBCFBtnPnlRef().getBcfBlockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_BLK_BTN, true));
        myPropertiesUI.getBCFBtnPnlRef().getBcfUnblockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_UNBLK_BTN, false));
    }

    /**
     *This method update buttons state for BCF when command state is not greater than zero and BCF is blocked
     */
    private void updateButtonsStateForBCFForEMBlockState() {

        // EM-blocked BCF: unblock and reset are requested enabled, block is disabled.
        myPropertiesUI.getBCFBtnPnlRef().getBcfBlockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_BLK_BTN, false));
        myPropertiesUI.getBCFBtnPnlRef().getBcfUnblockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_UNBLK_BTN, true));
        myPropertiesUI.getBCFBtnPnlRef().getBcfRstBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_BCF_BTN, true));

    }

    /**
     *This method update buttons state for BCF when command state is not greater than zero and state is abis status locked
     */

    private void updateButtonsStateForBCFForABISStatusLocked() {

        // Locked BCF: only reset is requested enabled.
        myPropertiesUI.getBCFBtnPnlRef().getBcfBlockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_BLK_BTN, false));
        myPropertiesUI.getBCFBtnPnlRef().getBcfUnblockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_UNBLK_BTN, false));
        myPropertiesUI.getBCFBtnPnlRef().getBcfRstBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_BCF_BTN, true));
    }

    /**
     *This method update buttons state for BCF when command state is not greater than zero and shutdown, power save or default
     */

    private void updateButtonsStateForBCFForShutdownOrPowersaveOrDefaultState() {

        // All three BCF buttons are requested disabled.
        myPropertiesUI.getBCFBtnPnlRef().getBcfBlockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_BLK_BTN, false));
        myPropertiesUI.getBCFBtnPnlRef().getBcfUnblockBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_UNBLK_BTN, false));
        myPropertiesUI.getBCFBtnPnlRef().getBcfRstBtnRef()
                        .setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OBJ_MGT_BCF_BTN, false));
    }

    /**
     *This method is used for user confirmation from command dialog box.
     *
     * @param btsObj
     * @param operationType
     * @param description
     * @param dialogTitle
     * @return boolean
     */
    private boolean getObjectCommandConfirmationByUser(BTSObject btsObj, String operationType,
                    String description, String dialogTitle) {
        // The operation label also serves as the yes button text, and the alert title is the
        // object type plus the operation. Every '$' in the description is replaced with the object
        // name; for example 'Block $?' for object 'TRX-2' becomes 'Block TRX-2?'.
        String objectName = btsObj.getName();
        String yesStr = operationType;
        String noStr = EMResourceBundle.getMessage(ResourceBundleType.OBJ_MASTER_CHAIN_NO);
        String alerttitle = getObjectType(btsObj) + " "
                        + operationType;
        String descr = null;
        descr = description;
        descr = descr.replaceAll("\\$", objectName);

        return showPopupForConfirmation(alerttitle, descr.toString(), dialogTitle, yesStr, noStr);
    }

    /**
     * This method returns the object type of the bts object specified as method
     * parameter
     *
     * @param btsObj The BTS Object whose type is being queried.
     * @return String variable containing the Object Type.
     */
    private String getObjectType(BTSObject btsObj) {
        // LogicalObject is tested first, so any logical object gets its mapped unit name. Module
        // classes get localized group names, FRM and RRH their own name, and GPS its module
        // identifier. Any other object gets an empty string, which leaves a leading space in the
        // alert title.
        if (btsObj instanceof LogicalObject) {
            return Mapping.getUnitName(btsObj.getUnitType());

        }
        else if (btsObj instanceof EXxx) {
            return EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_TRXMOD);

        }
        else if ((btsObj instanceof FSMx) || (btsObj instanceof FSIx)
                        || (btsObj instanceof ESMx)) {
            return EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_SYSTEM);

        }
        else if (btsObj instanceof FRM) {
            return btsObj.getName();

        }
        else if (btsObj instanceof RRH) {
            return btsObj.getName();

        } else if (btsObj instanceof GPS) {
            return ((GPS)btsObj).getGPSModuleIndetifier();
        }

        return "";
    }

    /**
     * This method pops up the confirmation dialog for an object command. It
     * returns true if the user clicks the yesStr button, otherwise false.
     *
     * @param alerttitle this is a string representing the title of the dialog
     * @param descr this is a string stating the description which is to be displayed inside the dialog box
     * @param dialogTitle
     * @param yesStr
     * @param noStr
     */

    private boolean showPopupForConfirmation(String alerttitle, String descr,
                    String dialogTitle, String yesStr, String noStr) {
        // Confirmed only if the dialog returns exactly yesStr. A null result, the no label, a
        // dialog exception or a missing builder all count as refusal.
        boolean hasBeenConfirmedbyUser = false;
        if (null != myBuilder) {
            try {
                String command = myBuilder.showConfirmation(alerttitle, descr.toString(),
                                dialogTitle, yesStr, noStr);
                if ((null != command) && (command.equals(yesStr))) {
                    hasBeenConfirmedbyUser = true;
                }
            }
            catch (EMException e) {
                hasBeenConfirmedbyUser = false;
                EMLogger.logError(e.getMessage(), e);
            }
        }
        return hasBeenConfirmedbyUser;
    }

		private boolean isGPSSateliteTableSupported() {
			// Only GPS objects carry a satellite table.
			return myBTSObj instanceof GPS;
		}

    /**
     * This class is used to store a GUI Component and its corresponding UALC Feature relationship.
     * It is passed two parameters from UI controller. One is the ComponentID and one is the desired value. Given the component
     * ID, the corresponding object of UA enum is retrieved through the HashMap and the corresponding UAL is checked for read or
     * read/write mode. Based on desired value and the UAL mode, the function returns whether the component needs to be enabled or not.
     */
    public class PropertiesUIComponentToUALCFeatureMapHandler {
        /**
         * Keyed by the component code's string form; each of the entries maps to the
         * Object_Management feature.
         */
        private HashMap myComponentToFeatureMap = null;

        public PropertiesUIComponentToUALCFeatureMapHandler() {
            // Eleven entries are added, matching the initial capacity.
            myComponentToFeatureMap = new HashMap(11);

            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.OBJ_MGT_BCF_BTN.toString(),
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.OBJ_MGT_SITE_RST_BTN.toString(),
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.OBJ_MGT_BLK_BTN.toString(),
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.OBJ_MGT_UNBLK_BTN.toString(),
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.PRO_UI_RESET_BTN.toString(),
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.PRO_UI_BLK_BTN.toString(),
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.PRO_UI_UNBLK_BTN.toString(),
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.SYS_PNL_HW_RESET_BTN.toString(),
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.RTC_PNL_TUNE_BTN.toString(),
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.OBJ_MGT_GPS_HW_RESET_BTN.toString(),
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.OBJ_MGT_GPS_MAINTENANCE_ACCESS_BTN.toString(),
                    EMSecurityConstants.FeatureUnderUALC.Object_Management);
       }
       /**
        * A request to disable is always honoured. A request to enable is granted only when the
        * user's access level for the component's feature is Read_Write; Read_Only or any other
        * level turns it into false. Example: getComponentState(PRO_UI_BLK_BTN, true) returns true
        * for Read_Write and false for Read_Only.
        */
       public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID,boolean desiredValue)
        {
            if (desiredValue == false)
                return desiredValue;
            EMSecurityConstants.FeatureUnderUALC featureName= (EMSecurityConstants.FeatureUnderUALC)myComponentToFeatureMap.get(componentID.toString());
            EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);

            if(accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write)
                return desiredValue;
            else if(accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only)
                return !desiredValue;
            else
                return !desiredValue;
        }

      }


}
