package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.btscontrol.model.ClimateAckNackRespData;
import com.nokia.ebts.eem.btscontrol.model.ClimateCommandData;
import com.nokia.ebts.eem.btscontrol.model.ClimateControlModel;
import com.nokia.ebts.eem.btscontrol.model.ClimateResponseData;
import com.nokia.ebts.eem.btscontrol.model.ClimateSettingRespData;
import com.nokia.ebts.eem.btscontrol.model.ClimateSettingsData;
import com.nokia.ebts.eem.btscontrol.model.ClimateTraceRespData;
import com.nokia.ebts.eem.btscontrol.model.TempFanTraceData;
import com.nokia.ebts.eem.btscontrol.model.TraceTaskData;
import com.nokia.ebts.eem.btscontrol.model.UnitData;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.btscontrol.util.FanScaleOptionsType;
import com.nokia.ebts.eem.btscontrol.util.GraphViewOptionsType;
import com.nokia.ebts.eem.btscontrol.util.SensorType;
import com.nokia.ebts.eem.btscontrol.util.TempScaleOptionsType;
import com.nokia.ebts.eem.btscontrol.util.TraceIntervalOptionsType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMSlider;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

import java.awt.Color;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Controller for the climate control view. It sends climate, fan and trace commands through
 * BTSControlCommandSender, matches the asynchronous replies to what was sent by reference number,
 * and keeps one periodic trace timer per traced unit. Reply handlers run on the sender's thread;
 * UI work is passed to the Event Dispatcher Thread through the builder.
 */
public class ClimateControlUIController implements ControllerInterface, ActionListener, ObjectNotificationInterface,
        TimeOutHandlerInterface, ClimateControlRespInterface, ItemListener, KeyListener, FocusListener, ChangeListener,
        MouseListener {

    private ClimateControlModel myClimateControlModel;
    protected ClimateControlUI myClimateControlUI;
    /**
     * Trace tasks keyed by generateUnitTraceKey (unit type value and index). The key is stored as
     * a String and the value as TraceTaskData. Every read and write is made while holding this
     * table's own lock, because the timer thread and the Event Dispatcher Thread both use it.
     */
    private Hashtable myTraceStartedUnitsTable;
    private XMLFramework myXMLWriter;
    private ClimateControlUIControllerBuilder myBuilder = null;
    private EMControllerStatesConstants myControllerState = EMControllerStatesConstants.DEFAULT_STATE;
    /**
     * Maps the reference number returned by the command sender to the ClimateCommandData that was
     * sent. Every request sent from this class is recorded here, except the periodic trace
     * requests from handleTimeOut. A reply with no entry is therefore taken to be a periodic trace
     * reply. Each handler removes the entry it consumes.
     */
    private Hashtable myCmdSentTable;
    /**
     * SimpleDateFormat is not thread-safe; this one instance is shared by both file name
     * generators.
     */
    private SimpleDateFormat myDateFormat = new SimpleDateFormat("_ddMMMyyyy_HHmm");
    private static final String CLIMATE_TRACE_ON = "YES";
    private static final String CLIMATE_TRACE_OFF = "NO";
    /**
     * Initial delay passed to EMTimer before the first trace tick of every started trace.
     */
    private static final int START_TRACE_INITIAL_DELAY_MILLI = 2000;
    /**
     * Units believed to be in a manual climate mode. Identity is unit type plus index, not object
     * reference. The list is read by isStateAllowed to warn before disconnect or exit.
     */
    private ArrayList myUnitsInManualList;
    private boolean myIsLoggingCheckDone = false;
    /**
     * True until the first launchUI. Until then, NACK and invalid-response popups are suppressed,
     * because those replies answer the enquiries sent while the view was not shown.
     */
    private boolean myClimateCommandStartUpFlag = true;
    private static final String SPACE = " ";
    /**
     * Cleared while updateClimateSettingArea sets the combo programmatically. The combo's action
     * event would otherwise reach actionPerformed and send a climate control command back to the
     * BTS.
     */
    private boolean isClimateCtrlCmdToBeSent = true;
    /**
     * Edit flag passed to setFanTableModel. Every key release sets it, and suspendController
     * resets it.
     */
    private boolean isFanSpeedChanged = false;
    /**
     * Target trace file chosen by the user or by default. The empty string means no file has been
     * chosen.
     */
    private String myFilePath = "";
    /**
     * XML file the writer appends to. It equals myFilePath for XML targets; otherwise it is the
     * temp file that is converted into myFilePath.
     */
    private String myTempXML = "";
    /**
     * Set by startTraceFor and deleted with its contents on dispose.
     */
    private File myTempFolder;
    /**
     * Set when a file is chosen in the Save dialog, so the next start of tracing sets up the
     * writer for it even if the file already exists.
     */
    private boolean myIsNewFileChosen = false;
    /**
     * Holds the button text chosen in the disconnect confirmation dialog. isStateAllowed resets it
     * on every call.
     */
    String myUserWish = "";
    /**
     * UI instance cached by the builder. myClimateControlUI is the reference used for the current
     * launch.
     */
    private ClimateControlUI climateControlUI = null;

    /**
     * Constructor to be used to instantiate this class.
     *
     * @param key <code>ControllerKey</code> used in instantiating this class.
     */
    public ClimateControlUIController(ControllerRepository.ControllerKey key) {
        // The key is not used. The builder supplies all collaborators.
        myBuilder = new ClimateControlUIControllerBuilder();
    }

    public ClimateControlUIController() {
        myBuilder = new ClimateControlUIControllerBuilder();
    }

    /**
     * Constructor to be used to instantiate this class only from UT.
     *
     * @param aBldr <code>ClimateControlBuilder</code> to instantiate this
     * controller.
     */
    public ClimateControlUIController(ClimateControlUIControllerBuilder aBldr) {
        // Used by tests to inject a builder with stubbed services.
        myBuilder = aBldr;
    }

    /**
     * @param currState Current state(<code>EMState</code>) instance of
     * EMController in which this controller has been registered.<br>
     * @param btsParamInfoInterface - <code>BTSParamInfoInterface</code>- This
     * class will allow to retrieve controller or state specific input
     * parameter.<br> Initializes the ClimateControlUIController by getting the
     * list of all HWUnits present in the Model, registering with the
     * controllers in which it is interested in.
     */
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        EMLogger.logMethodEntry();

        // Only the customer version level is refused. Any other level initialises the controller.
        if (myBuilder.getEMVersionLevel() == EMVersionConstants.CUSTOMER_VERSION) {
            throw new EMException(EMErrorCodes.AUTH_INIT_EXCEPTION,
                    "Climate Control is only available in developer version");
        } else {
            AppNotificationServicesInterface notiRegIf = (AppNotificationServicesInterface) myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            notiRegIf.addObjectNotificationListener(this);
            myUnitsInManualList = new ArrayList(0);
            // SUSPEND is set before fetchHWunitList, so an empty unit list from the dispatcher
            // throws instead of passing through.
            myControllerState = EMControllerStatesConstants.SUSPEND;

            myClimateControlModel = myBuilder.getModelInstance();
            myCmdSentTable = new Hashtable();
            myTraceStartedUnitsTable = new Hashtable();

            HWUnit[] unitArr = fetchHWunitList();

            myBuilder.register(ControllerId.CLIMATECONTROL_CONTROLLER_ID, this);

            //filter out the FRM on the IRM port in FC launching mode
            HWUnit[] filterdList = filterHWunitListFC(unitArr);

            // The model's unit list is the FC-filtered one, but the default selection below is
            // chosen from the unfiltered array.
            myClimateControlModel.setUnitList(filterdList);
            myClimateControlModel.setSelectedHWUnit(unitArr[0]);

            // The first unit of any listed type becomes the selected unit, and the scan stops at
            // it. If none matches, the first unit of the list stays selected.
            for (int i = 0; i < unitArr.length; i++) {
                if (unitArr[i].getUnitType() == UnitTypeTSC.ESMA) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                    break;
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.ESMB) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                    break;
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.ESMC) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                    break;
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.FSMF) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                    break;
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.FSMG) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                    break;
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.FSML) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                    break;
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.FSIG) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.FSIL) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.FSIF) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.FQDA) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.FQDJ) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.FQEA) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                } else if (unitArr[i].getUnitType() == UnitTypeTSC.GenericFQxx) {
                    myClimateControlModel.setSelectedHWUnit(unitArr[i]);
                } else {
                    continue;
                }
                break;
            }
            try {
                // A missing or non-numeric limit is only logged. The model keeps its own default.
                myClimateControlModel.setMaxTraceLimit(Integer.parseInt(myBuilder.getConfigMaxEntries()));
            } catch (Exception e) {
                EMLogger.logError("The  param CLIMATE_TRACE_LOG_ON is invalid or is not in EMConfiguration.xml file", e);
            }
            try {
                SensorType.getRefrence().loadXMlFile();
            } catch (EMException e) {
                EMLogger.logError("Error occurs while reading the SensorType.xml " + e.toString(), e);
                // A failure to load the sensor types ends the application here.
                System.exit(0);
                throw e;
            }
            EMLogger.logMethodExit();
        }
    }

    /**
     * Checks the Trace value in EM Config. If the Config param
     * CLIMATE_TRACE_LOG is YES, the logging to the default file path is
     * started.<br>
     * Otherwise, or if the param cannot be read, the logging is inactivated.
     */
    private void checkAndSetLoggingInConfig() {
        EMLogger.logMethodEntry();
        try {
            // The comparison ignores case, so "yes" also turns logging on. Any other value, or a
            // read error, turns it off.
            if (CLIMATE_TRACE_ON.equalsIgnoreCase(myBuilder.getConfigTraceOnValue())) {
                myClimateControlModel.setTraceSavedToFile(true);
                String genFilPath = genDefFilePath();
                myClimateControlModel.setTraceLogFilePath(genFilPath);
                myFilePath = genFilPath;
                myTempFolder = new File(System.getProperty("user_emhome.dir") + "ClimateControlTemp");
                myTempFolder.mkdir();
                myTempXML = System.getProperty("user_emhome.dir") + "ClimateControlTemp\\tempXML.xml";
                startLogging(genFilPath);
            } else {// Trace Log attr != "YES"
                myClimateControlModel.setTraceSavedToFile(false);
                myClimateControlModel.setTraceLogFilePath(null);
            }
        } catch (EMException eme) {
            EMLogger.logError("The  param CLIMATE_TRACE_ON is not in EMConfiguration.xml file", eme);
            myClimateControlModel.setTraceSavedToFile(false);
            myClimateControlModel.setTraceLogFilePath(null);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method will be called by the Application Main Controller to launch
     * UI.
     *
     * @param menuID - This will be a <code>MenuItemIdTSC</code> corresponding
     * to menu item selected.
     *
     * @return returns <code>JComponent [] </code> contains JPanel /
     * JInternalFrame as First component and JComponent used as title in
     * JinternalFrame as second component, and NULL in case if not applicable.
     * Will be detected and set by the Application Main Controller
     */
    public JComponent[] launchUI(MenuItemIdTSC menuID) {
        EMLogger.logMethodEntry();
        // With no unit in the model, the error popup is queued and null is returned, so no view is
        // opened.
        if (isModelEmpty()) {
            return null;
        }
        // Each launch starts in the current-values graph view, whatever was chosen before
        // suspending.
        myClimateControlModel.setGraphView(GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_CURRENT);
        // The configured trace-to-file setting is applied only on the first launch. Later launches
        // keep the choice made in the view.
        if (!myIsLoggingCheckDone) {
            checkAndSetLoggingInConfig();
            myIsLoggingCheckDone = true;
        }
        // Returns the cached UI if one exists, otherwise creates it on the Event Dispatcher
        // Thread.
        myClimateControlUI = myBuilder.getUIInstance();
        myClimateControlUI.initialize();
        myClimateControlUI.setDefaults();
        myClimateControlUI.setUnitNameComboVals(myClimateControlModel.getUnitNameList());

        final HWUnit currUnit = myClimateControlModel.getSelectedHWUnit();

        if (currUnit != null) {
            myClimateControlModel.getUnitDataFor(currUnit);
            updateClimateControlView(currUnit);
        }
        if (myClimateControlModel.isTraceSavedToFile()) {
            myClimateControlUI.setJTraceToFileCheckBox(true);
            myClimateControlUI.setTraceLogFilePath(myClimateControlModel.getTraceLogFilePath());
            myClimateControlUI.setToFileBtn(true);
        } else {
            myClimateControlUI.checkTraceLogChkBox(false);
            myClimateControlUI.setTraceLogFilePath("");
            myClimateControlUI.setToFileBtn(false);
        }
        Runnable doRun = new Runnable() {

            public void run() {
                requestFanValuesFor(currUnit);
            }
        };
        // Queued, or run at once on the Event Dispatcher Thread. The fan values for the unit shown
        // are fetched after the view is set up.
        myBuilder.invokeLater(doRun);
        // Listeners are added after the combos and defaults are filled in. Filling them therefore
        // sends no command through this controller.
        registerListeners();
        myControllerState = EMControllerStatesConstants.ACTIVE;
        // From this point on, NACK and invalid-response popups are shown.
        myClimateCommandStartUpFlag = false;

        UnitData unitData = myClimateControlModel.getUnitDataFor(currUnit);
        myClimateControlUI.setFanRPMVal(unitData.getCurrentFanRPMtext());

        // The first element is the panel and the second its title bar, as the caller expects.
        JComponent[] retPanels = {myClimateControlUI, myClimateControlUI.createTitleBar()};
        myClimateControlUI.repaint();
        EMLogger.logMethodExit();
        return retPanels;
    }

    /**
     * This method will be called by the Application Main Controller to launch
     * UI.
     *
     * @param menuItem - This will be a <code>MenuItemIdTSC</code> corresponding
     * to menu item selected.
     * @param launchContext - <code>LaunchContext</code>
     * @return always NULL for this controller.
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        // The launch-context variant always returns null; this controller opens only through
        // launchUI(MenuItemIdTSC).
        return null;
    }

    /**
     * This method sends the Climate Control command GET for all
     * already-discovered units. Responses will be received asynchronously by
     * the<code> handleClimateControlResp </code>
     */
    public synchronized void sendClimateControlModeEnquiry() {
        EMLogger.logMethodEntry();
        // Asks every unit in the model for its current climate mode. Each reply arrives in
        // handleClimateControlResp.
        String[] unitNames = myClimateControlModel.getUnitNameList();
        HWUnit unitRef;
        for (int i = 0; i < unitNames.length; i++) {
            // If Controller is about to exit return from here
            if (myClimateControlModel == null || (myControllerState != EMControllerStatesConstants.SUSPEND && myControllerState != EMControllerStatesConstants.ACTIVE)) {
                EMLogger.logInfo("Controller State has been changed to Default. So, stop requesting climate data.");
                break;
            }
            unitRef = myClimateControlModel.getHWUnitFor(unitNames[i]);
            requestClimateDataFor(unitRef);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method checks if the model is empty. It may or may not be called in
     * the Event Dispatcher Thread. If the model is empty, then it prepares a
     * Runnable object to display popup and is run in the Event Dispatcher
     * Thread.
     *
     * @return true if the model is empty, false otherwise.
     */
    private boolean isModelEmpty() {
        EMLogger.logMethodEntry();
        String[] unitNames = myClimateControlModel.getUnitNameList();
        if (unitNames == null || unitNames.length == 0) {
            Runnable doRun = new Runnable() {

                public void run() {
                    showErrorPopup(BTSControlConstants.CLIMCTRL_NO_UNIT_PRESENT_TITLE,
                            BTSControlConstants.CLIMCTRL_NO_UNIT_PRESENT_MSG,
                            BTSControlConstants.CLIMCTRL_NO_UNIT_PRESENT_DESCR);
                }
            };
            // The popup is only queued. The method returns true without waiting for it.
            myBuilder.invokeLater(doRun);
            return true;
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * This method sends the command to refresh the cached values and displays
     * them when the response has been received.
     *
     * @param currUnit - HWUnit currently selected
     */
    private void updateClimateControlView(HWUnit currUnit) {
        EMLogger.logMethodEntry();

        boolean isDisable = false;
        HWUnit hwUnit = currUnit;
        UnitData unitData = myClimateControlModel.getUnitDataFor(currUnit);
        updateHWUnitCombo(currUnit);
        updateGraphSettingsArea(currUnit);
        if (unitData != null) {
            updateGraphAndFanTableArea(unitData);
            updateFanRPMVal(unitData);
            updateTraceIntervalCombo(unitData);
            updateButtonPnlStates(unitData);
        }
        isDisable = updateFanVendorId(hwUnit);
        if (isDisable) {
            myClimateControlUI.disableFanControl();
        }
        // The climate GET is sent after the cached values are shown, so the settings area is
        // refreshed when the reply arrives.
        requestClimateDataFor(currUnit);
        EMLogger.logMethodExit();
    }

    /**
     * This method updates the button panel state for the given unit based on
     * the value of isTraceOn for the given unit.
     *
     * @param unitData - <code>UnitData</code> for the unit
     */
    private void updateButtonPnlStates(UnitData unitData) {
        EMLogger.logMethodEntry();
        if (unitData.isTraceOn()) {
            myClimateControlUI.setTracingStarted();
            myClimateControlUI.setTraceLogUIComponents(false);
        } else {
            myClimateControlUI.setTracingStopped();
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the Trace Interval Combobox to the time interval
     * corresponding to the latest selected interval for this unit.
     *
     * @param unitData - <code>UnitData</code> for the unit currently selected.
     */
    private void updateTraceIntervalCombo(UnitData unitData) {
        EMLogger.logMethodEntry();
        TraceIntervalOptionsType interval = unitData.getCurrentTraceInterval();
        myClimateControlUI.setSelectedComboInterval(interval);
        EMLogger.logMethodExit();
    }

    /**
     * This method reads the RPM value typed in the Fan RPM TextField, stores it
     * for the unit and shows it again in the TextField.
     *
     * @param unitData - <code>UnitData</code> for the unit currently selected.
     */
    private void updateFanRPMVal(UnitData unitData) {
        EMLogger.logMethodEntry();
        UnitData unitDATA = unitData;
        // The text box value is stored for the unit before it is shown again, so a value typed for
        // one unit is kept in the model.
        unitDATA.setCurrentFanRPMtext(myClimateControlUI.getFanRPMtextBoxVal());
        myClimateControlUI.setFanRPMVal(unitDATA.getCurrentFanRPMtext());
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the value of the current unit to the Unit Combobox.
     *
     * @param currUnit - current <code>HWUnit</code>.
     */
    private void updateHWUnitCombo(HWUnit currUnit) {
        EMLogger.logMethodEntry();
        HWUnit hwUnit = currUnit;
        myClimateControlUI.setHWUnitComboSelectedItem(hwUnit.getName());
        EMLogger.logMethodExit();
    }

    /**
     * This method updates the appropriate button states of the Fan Control are
     * based on the unit's Fan Vendor Id.
     *
     * @param hwUnit - <code>HWUnit</code> currently selected.
     * @return true if the fan control area is visible, false otherwise.
     */
    private boolean updateFanVendorId(HWUnit hwUnit) {
        EMLogger.logMethodEntry();
        boolean isVisible = false;
        EMLogger.logInfo("Update Fan Vendor Id::setting the state of the Fan Radio Buttons");
        myClimateControlUI.setFanVendorId(Mapping.getFanVendorIdStr(hwUnit.getFanVendorId()));
        // Ids 7 and 255 hide the fan control area and show the not-supported label. Every other id
        // shows the area.
        if (7 == hwUnit.getFanVendorId()) {
            myClimateControlModel.setFanRequired(FanScaleOptionsType.CLIMCTRL_FAN_DEFAULT);
            myClimateControlUI.invisibleFanControlArea();
            updateESEAFanControlSupportInfo(true);
            isVisible = false;
        } else if (255 == hwUnit.getFanVendorId()) {
            myClimateControlModel.setFanRequired(FanScaleOptionsType.CLIMCTRL_FAN_DEFAULT);
            myClimateControlUI.invisibleFanControlArea();
            updateESEAFanControlSupportInfo(true);
            isVisible = false;
        } else {
            myClimateControlUI.visibleFanControlArea();
            myClimateControlModel.setFanRequired(FanScaleOptionsType.CLIMCTRL_FAN_CURRENT);
            myClimateControlUI.enableFanControlArea();
            updateESEAFanControlSupportInfo(false);
            isVisible = true;
        }
        EMLogger.logMethodExit();
        return isVisible;
    }

    /**
     * This method shows or hides the 'Fan control not supported' message.
     *
     * @param isMessageToBeDisplayed
     */
    private void updateESEAFanControlSupportInfo(boolean isMessageToBeDisplayed) {
        EMLogger.logMethodEntry();

        ClimateAndFanSettingPanel climatSettingPanel = (ClimateAndFanSettingPanel) myClimateControlUI.getFanAndClimateSettingPanel();
        climatSettingPanel.setFanNotSupportedInfoLabel(isMessageToBeDisplayed);
        EMLogger.logMethodExit();
    }

    /**
     * This method updates the Graph Settings area by selecting appropriate
     * radio buttons corresponding to settings in the model. It may or may not
     * be invoked in the Event Dispatcher Thread.
     *
     * @param currUnit - current <code>HWUnit</code>.
     */
    private void updateGraphSettingsArea(HWUnit currUnit) {
        EMLogger.logMethodEntry();
        final HWUnit hwUnit = currUnit;
        final UnitData unitData = myClimateControlModel.getUnitDataFor(currUnit);
        if (unitData != null) {
            TraceIntervalOptionsType traceIntv = unitData.getCurrentTraceInterval();
            myClimateControlUI.setSelectedComboInterval(traceIntv);

            if (unitData.isTraceOn()) {
                myClimateControlUI.setTracingStarted();
            } else {
                myClimateControlUI.setTracingStopped();
            }
            GraphViewOptionsType graphViewOption = myClimateControlModel.isGraphViewSetToTrace();
            if (graphViewOption == GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_CURRENT) {
                myClimateControlUI.setGraphCurrentRadioButton(true);
                // Each time the current view is shown, current values are requested for the unit.
                reqCurrentTempFanData(hwUnit);
            } else if (graphViewOption == GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_TRACE) {
                myClimateControlUI.setGraphCurrentRadioButton(false);
            }
            TempScaleOptionsType tempStateOption = myClimateControlModel.getTemperatureScale();
            if (tempStateOption == TempScaleOptionsType.CLIMCTRL_TEMP_SCALE_CELSIUS) {
                myClimateControlUI.setTempCelsiusRadioButton(true);
            } else if (tempStateOption == TempScaleOptionsType.CLIMCTRL_TEMP_SCALE_FAHRENHEIT) {
                myClimateControlUI.setTempCelsiusRadioButton(false);
            }
            FanScaleOptionsType fanStateOption = myClimateControlModel.isFanScaleCurrent();
            if (fanStateOption == FanScaleOptionsType.CLIMCTRL_FAN_CURRENT) {
                myClimateControlUI.setFanCurrentRadioButton(true);
            } else if (fanStateOption == FanScaleOptionsType.CLIMCTRL_FAN_COMMANDED) {
                myClimateControlUI.setFanCurrentRadioButton(false);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to reset the object state. This method will be called
     * when EMController is requires to be disposed. This can be done here.
     *
     * @return EMGeneralConstants.SUCCESS after successful reset.
     */
    public EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        try {
            // Deregistered first, so no notify calls arrive after the model is set to null below.
            AppNotificationServicesInterface notiRegIf = (AppNotificationServicesInterface) myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            notiRegIf.removeObjectNotificationListener(this);
        } catch (EMException e) {
            EMLogger.logError("Cant deregister for Notifications", e);
        }
        synchronized (this) {
            // The UI exists only in ACTIVE state. After suspendController it has already been
            // dropped.
            if (myControllerState == EMControllerStatesConstants.ACTIVE) {
                Runnable r = new Runnable() {

                    public void run() {
                        myClimateControlUI.removeAll();
                        myClimateControlUI = null;
                    }
                };
                myBuilder.invokeLater(r);
            }
            // All timers are cancelled before the model is set to null, so no tick tries to use a
            // model that is gone.
            synchronized (myTraceStartedUnitsTable) {
                if (null != myTraceStartedUnitsTable && !myTraceStartedUnitsTable.isEmpty()) {
                    stopAllTrace();
                }
            }
            myClimateControlModel = null;
            // DEFAULT_STATE makes notify ignore further notifications and stops a running
            // sendClimateControlModeEnquiry loop.
            myControllerState = EMControllerStatesConstants.DEFAULT_STATE;
            // Removes the folder that startTraceFor created for the temporary XML.
            if (myTempFolder != null) {
                deleteTempFolder(myTempFolder);
            }
        }
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    private void deleteTempFolder(File tempFolder) {
        EMLogger.logMethodEntry();
        // Deletion is depth-first because File.delete fails on a directory that is not empty.
        if (tempFolder.isDirectory()) {
            String[] children = tempFolder.list();
            int folderContentCount;
            for (folderContentCount = 0; folderContentCount < children.length; folderContentCount++) {
                File file = new File(tempFolder, children[folderContentCount]);
                deleteTempFolder(file);
            }

        }
        tempFolder.delete();
        EMLogger.logMethodExit();
    }

    /**
     * Method to update the Controller State to Suspend.<br/>
     */
    public synchronized void suspendController() {
        EMLogger.logMethodEntry();
        if (myControllerState == EMControllerStatesConstants.ACTIVE) {
            myControllerState = EMControllerStatesConstants.SUSPEND;
            // The typed fan RPM text is kept in the model because the UI holding it is dropped
            // below.
            myClimateControlModel.setCurrentFanRPMtext(myClimateControlUI.getFanRPMtextBoxVal());

            /*
             * If Panel visible before suspending do Garbage
             * Collection(Deleting the UI Component and its components) of
             * them.
             */
            final Runnable r = new Runnable() {
                /**
                 * run method of runnable.
                 */
                public void run() {
                    if (myClimateControlUI.getMyInvalidValueMsgBalloon() != null) {
                        myClimateControlUI.getMyInvalidValueMsgBalloon().dispose();
                    }
                    // Both references are cleared, so the builder's getUIInstance creates a new UI
                    // on the next launch.
                    myClimateControlUI.removeAll();
                    myClimateControlUI = null;
                    climateControlUI.removeAll();
                    climateControlUI = null;
                }
            };
            myBuilder.invokeLater(r);
            // The edit flag belongs to the discarded UI and must not carry over to the next
            // launch.
            isFanSpeedChanged = false;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns the Controller ID
     *
     * @return <code>ControllerId.CLIMATECONTROL_CONTROLLER_ID</code>
     */
    public ControllerId getControllerID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.CLIMATECONTROL_CONTROLLER_ID;
    }

    /**
     * Handles the NACK response corresponding to the Climate Control Command.
     * If the response contains the HWUnit that is not in the model, then this
     * method returns from there. Otherwise removes the entry corresponding to
     * the reference number in the current response and opens a popup.
     *
     * @param nackResp - the Negative Acknowledgement Response.
     */
    public synchronized void handleClimateControlNack(
            final ClimateAckNackRespData nackResp) {
        EMLogger.logMethodEntry();
        if (nackResp == null || nackResp.getHWUnit() == null || myClimateControlModel.getHWUnitFor(nackResp.getHWUnit()) == null) {
            EMLogger.logError("Invalid Climate Control Response Recieved");
            EMLogger.logMethodExit();
            return;
        }
        // If no command was sent with this reference no, there is nothing to do
        final ClimateCommandData sentComd = (ClimateCommandData) myCmdSentTable.get(nackResp.getReferenceNo());
        if (sentComd == null) {
            EMLogger.logError("No command was sent with this reference no");
            EMLogger.logMethodExit();
            return;
        }
        final ClimateCommandData.ClimateCommandType modeOfCmdSent = sentComd.getCommandType();
        final HWUnit respForUnit = sentComd.getHWUnit();

        String popupMsg = null;
        if (ClimateCommandData.ClimateCommandType.CLIM_COMMAND_AUTOMATIC == modeOfCmdSent) {
            popupMsg = BTSControlConstants.CLIMCTRL_POP_CLIMCMDNACK_AUTO;
        } else if (ClimateCommandData.ClimateCommandType.CLIM_COMMAND_MANUAL_RPM == modeOfCmdSent) {
            // This undoes the entry added by requestManualClimateControlFor when the command was
            // sent.
            removeFromUnitInManualList(respForUnit);

            popupMsg = BTSControlConstants.CLIMCTRL_POP_CLIMCMDNACK_MANUAL_RPM;

        } else if (ClimateCommandData.ClimateCommandType.CLIM_COMMAND_MANUAL_PWM == modeOfCmdSent) {
            removeFromUnitInManualList(respForUnit);

            popupMsg = BTSControlConstants.CLIMCTRL_POP_CLIMCMDNACK_MANUAL_PWM;
        } else if (ClimateCommandData.ClimateCommandType.CLIM_COMMAND_GET == modeOfCmdSent) {

            popupMsg = BTSControlConstants.CLIMCTRL_POP_CLIMCMDNACK_GET;
        } else {
            EMLogger.logError("Unknown entry in myCmdSentTable");
            myCmdSentTable.remove(nackResp.getReferenceNo());
            EMLogger.logMethodExit();
            return;
        }
        // The entry is removed before the start-up check below, so the table is cleared even when
        // the popup is suppressed.
        myCmdSentTable.remove(nackResp.getReferenceNo());
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, BTSControlConstants.CLIMCTRL_EVENT_CLIM_CTRL_NACK + respForUnit.getName());
        /**
         * if the climate command is sent at start up. There is no need to
         * display the NACK pop-up.
         */
        final String unitName = respForUnit.getName();
        if (myClimateCommandStartUpFlag) {
            EMLogger.logInfo("Climate command is sent at start up. No need to display NACK pop-up.");
            return;
        }
        final String popupMessage = popupMsg;
        /* Prepare a Runnable to be run in Event Dispatcher Thread.
         */
        Runnable doRun = new Runnable() {
            /**
             * Implemented run method of Runnable interface.
             */

            public void run() {
                showErrorPopup(BTSControlConstants.CLIMCTRL_CLIMCMD_POP_TITLE,
                        popupMessage + unitName,
                        BTSControlConstants.CLIMCTRL_POP_STR_REASON + BTSControlUtil.getNackReason(nackResp.getNackReason()).getText());
            }
        };
        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();
    }

    /**
     * Handles the NACK response corresponding to the Tracing Temp and Fan
     * Speed. If the response contains the HWUnit that is not in the model,
     * then this method returns from there. <BLOCK>
     * <br>
     * If the response is corresponding to a Trace request:<br>
     * -if the trace was not started for the unit the stays at the last
     * successful trace.<br>
     * -else stops tracing for that unit, displays a popup and logs this to
     * event log.
     * </BLOCK>
     * <br>
     * <BLOCK>
     * If the response is corresponding to a Set Refresh Fan Values request,</br>
     * -Opens a popup and logs this to event log.
     * </BLOCK>
     *
     * @param respData - ClimateAckNackRespData object.
     */
    public synchronized void handleClimateTraceNack(final ClimateAckNackRespData respData) {

        EMLogger.logMethodEntry();
        if (respData == null || respData.getHWUnit() == null || myClimateControlModel.getHWUnitFor(respData.getHWUnit()) == null) {
            EMLogger.logError("Invalid Trace Response Recieved");
            EMLogger.logMethodExit();
            return;
        }
        EMLogger.logInfo("valid Trace Response Recieved");
        // Read here, outside the Runnable. The branches below only remove the entry later, on the
        // Event Dispatcher Thread.
        final ClimateCommandData sentComd = (ClimateCommandData) myCmdSentTable.get(respData.getReferenceNo());
        final HWUnit unitFrmModel = myClimateControlModel.getHWUnitFor(respData.getHWUnit());
        final String unitFrmModelKey = generateUnitTraceKey(unitFrmModel);
        /* Prepare a Runnable to be run in Event Dispatcher Thread.
         */
        Runnable doRun = new Runnable() {
            /**
             * Implemented run method of Runnable interface.
             */

            public void run() {
                // No recorded command, but the unit is being traced: this is the NACK of a
                // periodic trace request, so tracing for the unit is stopped.
                if (sentComd == null
                        && myTraceStartedUnitsTable.get(unitFrmModelKey) != null) {

                    stopTraceFor(unitFrmModel);
                    showErrorPopup(BTSControlConstants.CLIMCTRL_CLIMCMD_POP_TITLE,
                            BTSControlConstants.CLIMCTRL_TRACE_NACK + unitFrmModel.getName(),
                            BTSControlConstants.CLIMCTRL_POP_STR_REASON + BTSControlUtil.getNackReason(respData.getNackReason()).getText());
                    myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                            BTSControlConstants.CLIMCTRL_EVENT_TEMP_TRACE_NACK + unitFrmModel.getName());

                } else if (sentComd != null
                        && ClimateCommandData.ClimateCommandType.CLIM_COMMAND_REFRESH == sentComd.getCommandType()) {
                    showErrorPopup(BTSControlConstants.CLIMCTRL_CLIMCMD_POP_TITLE,
                            BTSControlConstants.CLIMCTRL_FAN_VAL_NACK + sentComd.getHWUnit().getName(),
                            BTSControlConstants.CLIMCTRL_POP_STR_REASON + BTSControlUtil.getNackReason(respData.getNackReason()).getText());
                    myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                            BTSControlConstants.CLIMCTRL_EVENT_FAN_VAL_NACK + sentComd.getHWUnit().getName());
                    myCmdSentTable.remove(respData.getReferenceNo());
                } else if (sentComd != null
                        && ClimateCommandData.ClimateCommandType.CLIM_COMMAND_CURRENT_TEMP_FAN == sentComd.getCommandType()) {
                    showErrorPopup(BTSControlConstants.CLIMCTRL_CLIMCMD_POP_TITLE,
                            BTSControlConstants.CLIMCTRL_TRACE_NACK + sentComd.getHWUnit().getName(),
                            BTSControlConstants.CLIMCTRL_POP_STR_REASON + BTSControlUtil.getNackReason(respData.getNackReason()).getText());
                    myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                            BTSControlConstants.CLIMCTRL_EVENT_TEMP_TRACE_NACK + sentComd.getHWUnit().getName());
                    myCmdSentTable.remove(respData.getReferenceNo());
                } else {
                    EMLogger.logError("No command was sent with this type");
                    myCmdSentTable.remove(respData.getReferenceNo());
                    EMLogger.logMethodExit();
                    // This return leaves only run(), not the enclosing handler.
                    return;

                }

            }
        };
        myBuilder.invokeLater(doRun);

        EMLogger.logMethodExit();
    }

    /**
     * Handles the Climate Control Response for the unit. If the response
     * contains the unit that is not present on the BTS then returns from this
     * method. <br>
     * Else retrieves the Climate Control mode for the unit and updates the
     * value in the model.
     * <br>
     * If the view for the unit is currently displaying then update in GUI.
     *
     * @param getResp - ClimateSettingRespData
     */
    public synchronized void handleClimateControlResp(final ClimateSettingRespData getResp) {

        EMLogger.logMethodEntry();
        if (getResp == null || getResp.getHWUnit() == null
                || (myClimateControlModel == null)
                || (myClimateControlModel.getHWUnitFor(getResp.getHWUnit()) == null)) {
            EMLogger.logError("Invalid Climate Control Response Recieved");
            EMLogger.logMethodExit();
            return;
        }
        final ClimateCommandData sentCmdData =
                (ClimateCommandData) myCmdSentTable.get(getResp.getReferenceNo());
        // Removed before the null check. A reply to a reference number that is unknown or already
        // handled leaves nothing behind.
        myCmdSentTable.remove(getResp.getReferenceNo());
        if (sentCmdData == null) {
            EMLogger.logError("No command was sent with this reference no");
            EMLogger.logMethodExit();
            return;
        }

        final ClimateSettingsData responseData;
        final HWUnit respForUnit = myClimateControlModel.getHWUnitFor(getResp.getHWUnit());
        final ClimateCommandData.ClimateCommandType modeOfCmdSent = sentCmdData.getCommandType();
        if (ClimateCommandData.ClimateCommandType.CLIM_COMMAND_AUTOMATIC.equals(modeOfCmdSent)
                || ClimateCommandData.ClimateCommandType.CLIM_COMMAND_MANUAL_RPM.equals(modeOfCmdSent)
                || ClimateCommandData.ClimateCommandType.CLIM_COMMAND_MANUAL_PWM.equals(modeOfCmdSent)) {
            responseData = new ClimateSettingsData();
            // For set-mode commands, the stored settings are built from the profile captured when
            // the command was sent and the mode that was requested, not from the reply.
            responseData.setClimProfile(sentCmdData.getClimateProfile());
            myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                    BTSControlConstants.CLIMCTRL_EVENT_CLIM_CTRL_ACK + respForUnit.getName());
            if (ClimateCommandData.ClimateCommandType.CLIM_COMMAND_AUTOMATIC.equals(modeOfCmdSent)) {
                responseData.setClimateControlModeData(ClimateControlMode.AUTOMATIC);
                // if climate command is automatic then remove the unit from the List
                removeFromUnitInManualList(respForUnit);

            } else if (ClimateCommandData.ClimateCommandType.CLIM_COMMAND_MANUAL_RPM.equals(modeOfCmdSent)) {
                responseData.setClimateControlModeData(ClimateControlMode.MANUAL_RPM);

            } else if (ClimateCommandData.ClimateCommandType.CLIM_COMMAND_MANUAL_PWM.equals(modeOfCmdSent)) {
                responseData.setClimateControlModeData(ClimateControlMode.MANUAL_PWM);

            }
            // Only an AUTOMATIC ACK removes the unit from the manual list. Manual ACKs need no
            // change here because the unit was added at send time.
            myClimateControlModel.setClimSettings(responseData.getClimProfile(), responseData.getClimateControlMode(), respForUnit);
            // if climate command is sent then set the recent value in model
            EMLogger.logInfo("Climate Control Response Recieved for setting Climate Control mode = " + responseData.getClimateControlMode().toString());

        } else if (ClimateCommandData.ClimateCommandType.CLIM_COMMAND_GET.equals(modeOfCmdSent)) {
            responseData = getResp.getResponseData();
            myClimateControlModel.setClimSettings(responseData.getClimProfile(), responseData.getClimateControlMode(), respForUnit);
            // if climate command GET then set the recent value in model
            EMLogger.logInfo("Climate Control Response Recieved : Climate Control mode = " + responseData.getClimateControlMode().toString());
            // A GET reply brings the mode actually set on the BTS. The manual list is brought in
            // line with it either way.
            if (responseData.getClimateControlMode().toString() != ClimateControlMode.AUTOMATIC.toString()) {
                addToUnitInManualList(respForUnit);

            } else {
                removeFromUnitInManualList(respForUnit);
            }
            myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                    BTSControlConstants.CLIMCTRL_EVENT_CLIM_CTRL_RSP + respForUnit.getName() + " with Climate Control mode : " + responseData.getClimateControlMode().toString());
        } else {
            EMLogger.logError("Unknown entry in myCmdSentTable");
            EMLogger.logMethodExit();
            return;
        }

        // The settings area and graph are redrawn only if the view is shown and the reply is for
        // the unit currently selected. The model is updated in all cases.
        if (myControllerState == EMControllerStatesConstants.ACTIVE
                && respForUnit.getName().equals(myClimateControlModel.getSelectedHWUnit().getName())) {
            updateClimateSettingArea(responseData);
            addTraceToGraph(myClimateControlModel.getTraceDataFor(myClimateControlModel.getSelectedHWUnit()), respForUnit);
        }
        final HWUnit respforUnit = respForUnit;
        Runnable doRun = new Runnable() {
            /**
             * Implemented run method of Runnable interface.
             */

            public void run() {
                // The UI may have been dropped by suspendController or disposeController by the
                // time this runs.
                if (myClimateControlUI != null) {
                    updateFanVendorId(respforUnit);
                }
            }
        };
        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();
    }

    /**
     * Handles the Trace and Fan Speed Response for the unit. If the response
     * contains the unit that is not present on the BTS then returns from this
     * method. <BLOCK>
     * <br>
     * If the response is corresponding to a Trace request of a traced unit:<br>
     * -the trace is added to the model, the view and, if enabled, the trace
     * file.
     * </BLOCK>
     * <br>
     * <BLOCK> If the response is corresponding to a Refresh Fan Values
     * request</br>
     * -Update the new values in fan table.
     * </BLOCK>
     * <br>
     * <BLOCK> If the response is corresponding to a current values request</br>
     * -the trace is added to the model and the view.
     * </BLOCK>
     *
     * @param traceResp <code>ClimateTraceRespData</code> including TempFanData
     * for the unit and reference number..
     */
    public synchronized void handleClimateTraceResp(final ClimateTraceRespData traceResp) {
        EMLogger.logMethodEntry();
        if (traceResp == null || traceResp.getHWUnit() == null
                || (myClimateControlModel.getHWUnitFor(traceResp.getHWUnit())) == null) {
            EMLogger.logError("Invalid Trace Response Recieved");
            EMLogger.logMethodExit();
            return;
        }
        final ClimateCommandData sentComd = (ClimateCommandData) myCmdSentTable.get(traceResp.getReferenceNo());
        final HWUnit unitFrmModel = myClimateControlModel.getHWUnitFor(traceResp.getHWUnit());
        final String unitNameFrmModel = myClimateControlModel.getHWUnitFor(traceResp.getHWUnit()).getName();
        final String unitFrmModelKey = generateUnitTraceKey(unitFrmModel);

        // Periodic trace reply: it has no entry in myCmdSentTable because handleTimeOut never
        // records its requests. It is accepted only while the unit still has a trace task and the
        // model still marks it as tracing, so a late reply after stopTraceFor is dropped.
        if (sentComd == null
                && myTraceStartedUnitsTable.get(unitFrmModelKey) != null && myClimateControlModel.isTraceOnFor(unitFrmModel)) {
            myClimateControlModel.addTraceDataFor(unitFrmModel, traceResp.getTempFanTraceData());
            if (myControllerState == EMControllerStatesConstants.ACTIVE
                    && unitNameFrmModel.equals(myClimateControlModel.getSelectedHWUnit().getName())) {
                EMLogger.logInfo("Added trace to graph for " + unitNameFrmModel);
                updateGraphAndFanTableArea(traceResp.getTempFanTraceData(), unitFrmModel);

            }
            if (myClimateControlModel.isTraceSavedToFile()) {
                boolean isCelsiusSelected = (myClimateControlModel.getTemperatureScale().getBoolVal()) ? true : false;
                appendToTraceFile(unitFrmModel, traceResp.getTempFanTraceData(), isCelsiusSelected);
            }
            synchronized (myTraceStartedUnitsTable) {
                if (myTraceStartedUnitsTable.get(unitFrmModelKey) != null) {
                    TraceTaskData taskData = (TraceTaskData) myTraceStartedUnitsTable.get(unitFrmModelKey);
                    {
                        // Clearing the flag lets the next timer tick send a new request. If it
                        // stayed set, handleTimeOut would stop tracing for the unit on that tick.
                        taskData.setTraceResponsePending(false);
                    }
                }

            }
        } else if (sentComd != null
                && ClimateCommandData.ClimateCommandType.CLIM_COMMAND_REFRESH == sentComd.getCommandType()) {
            if (myControllerState == EMControllerStatesConstants.ACTIVE
                    && unitNameFrmModel.equals(myClimateControlModel.getSelectedHWUnit().getName())) {
                final ClimateTraceRespData traceRespData = traceResp;
                final HWUnit unit = unitFrmModel;
                Runnable doRun = new Runnable() {
                    public void run() {
                        updateFanTableArea(traceRespData.getTempFanTraceData(), unit);
                    }
                };
                myBuilder.invokeLater(doRun);

            }
            myCmdSentTable.remove(traceResp.getReferenceNo());
            myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                    BTSControlConstants.CLIMCTRL_EVENT_FAN_REFRESH_RESP + unitNameFrmModel);
        } else if (sentComd != null
                && ClimateCommandData.ClimateCommandType.CLIM_COMMAND_CURRENT_TEMP_FAN == sentComd.getCommandType()) {
            {
                myClimateControlModel.addTraceDataFor(unitFrmModel, traceResp.getTempFanTraceData());
                if (myControllerState == EMControllerStatesConstants.ACTIVE
                        && unitNameFrmModel.equals(myClimateControlModel.getSelectedHWUnit().getName())) {
                    EMLogger.logInfo("Added trace to graph for " + unitNameFrmModel);
                    updateGraphAndFanTableArea(traceResp.getTempFanTraceData(), unitFrmModel);

                }

                myCmdSentTable.remove(traceResp.getReferenceNo());
                myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                        BTSControlConstants.CLIMCTRL_EVENT_CURRENT_VAL_RESP + unitNameFrmModel);
            }
        } else {
            EMLogger.logError("Not a valid Response");
            EMLogger.logMethodExit();
            return;
        }
        EMLogger.logMethodExit();
    }

    /*
     * Handles the ACK response for Fan Control Command.
     *
     * @param fanResp ClimateAckNackRespData
     */
    public synchronized void handleFanControlAck(final ClimateAckNackRespData fanResp) {

        EMLogger.logMethodEntry();
        if (fanResp == null) {
            EMLogger.logError("Invalid Fan Control Response Recieved");
            EMLogger.logMethodExit();
            return;
        }
        ClimateCommandData sentCommand = (ClimateCommandData) myCmdSentTable.get(fanResp.getReferenceNo());
        if (sentCommand == null) {
            EMLogger.logError("Invalid Fan Control Response");
            EMLogger.logMethodExit();
            return;
        }

        // The entry is removed before the ESEA check, so replies that are ignored still clear
        // their reference number.
        myCmdSentTable.remove(fanResp.getReferenceNo());

        HWUnit respForUnit = sentCommand.getHWUnit();
        if (respForUnit == null || respForUnit.getUnitType() == UnitTypeTSC.ESEA) {
            EMLogger.logError("Fan Control Response For ESEA, Invalid Response");
            EMLogger.logMethodExit();
            return;
        }
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                BTSControlConstants.CLIMCTRL_EVENT_FAN_CTRL_ACK + respForUnit.getName());
        EMLogger.logMethodExit();
    }

    /**
     * Handles the NACK response for Fan Control Command.
     *
     * @param fanResp ClimateAckNackRespData
     */
    public synchronized void handleFanControlNack(
            final ClimateAckNackRespData fanResp) {
        EMLogger.logMethodEntry();
        if (fanResp == null) {
            EMLogger.logError("Invalid Fan Control Response Recieved");
            EMLogger.logMethodExit();
            return;
        }
        ClimateCommandData sentCommand = (ClimateCommandData) myCmdSentTable.get(fanResp.getReferenceNo());
        if (sentCommand == null) {
            EMLogger.logError("Invalid Fan Control Response");
            EMLogger.logMethodExit();
            return;
        }
        // The entry is removed before the ESEA check, so an ignored reply still leaves no entry in
        // the table.
        myCmdSentTable.remove(fanResp.getReferenceNo());

        HWUnit respForUnit = sentCommand.getHWUnit();
        if (respForUnit == null || respForUnit.getUnitType() == UnitTypeTSC.ESEA) {
            EMLogger.logError("Fan Control Response For ESEA, Invalid Response");
            EMLogger.logMethodExit();
            return;
        }
        final String popupMsg = BTSControlConstants.CLIMCTRL_POP_FANCMDNACK + respForUnit.getName();

        myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                BTSControlConstants.CLIMCTRL_EVENT_FAN_CTRL_NACK + respForUnit.getName());
        /* Prepare a Runnable to be run in Event Dispatcher Thread.
         */
        final String popupmessage = popupMsg;
        final ClimateAckNackRespData fanResponse = fanResp;
        Runnable doRun = new Runnable() {


            /**
             * Implemented run method of Runnable interface.
             */
            public void run() {
                showErrorPopup(BTSControlConstants.CLIMCTRL_FANCMD_POP_TITLE,
                        popupmessage,
                        BTSControlConstants.CLIMCTRL_POP_STR_REASON + BTSControlUtil.getNackReason(fanResponse.getNackReason()).getText());
            }
        };

        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();
    }

    /**
     *
     * @param invalidResp the <code>ClimateResponseData</code> containing the
     * invalid responses
     */
    public synchronized void handleInvalidMessage(final ClimateResponseData invalidResp) {
        EMLogger.logMethodEntry();
        // Periodic trace requests are not in the table, so an invalid reply to one of them reaches
        // the else branch. Its task keeps the pending flag, and the next timer tick reports a
        // timeout.
        ClimateCommandData cmdSent = (ClimateCommandData) myCmdSentTable.get(invalidResp.getReferenceNo());
        if (cmdSent != null) {
            myCmdSentTable.remove(invalidResp.getReferenceNo());
            EMLogger.logInfo("Invalid response Message, Type = " + cmdSent.getCommandType()
                    + " Unit = " + cmdSent.getHWUnit().getName());
        } else {
            EMLogger.logError(
                    "The invalid response msg. for a Trace Request or the reference no. is unknown");
        }
        myBuilder.logEvent(
                EventType.EVENT_TYPE_INFO, BTSControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS);
        if (myClimateCommandStartUpFlag) {
            EMLogger.logInfo("Climate command is sent at start up. No need to display NACK pop-up.");
            return;
        }
        /* Prepare a Runnable to be run in Event Dispatcher Thread.
         */
        Runnable doRun = new Runnable() {
            /**
             * Implemented run method of Runnable interface.
             */

            public void run() {
                showErrorPopup(BTSControlConstants.CLIMCTRL_CLIMCMD_POP_TITLE,
                        BTSControlConstants.CLIMCTRL_INVALID_RESP_MSG,
                        BTSControlConstants.CLIMCTRL_INVALID_RESP_DESCR);
            }
        };
        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();

    }

    /**
     * Returns the Reference Frame List from BaseStaionModelController
     *
     * @return Array of HWUnit <code>HWUnit[] </code>
     * @throws <code>EMException</code> if no HWUnits were returned by the
     * BaseStationController
     */
    private HWUnit[] fetchHWunitList() throws EMException {
        EMLogger.logMethodEntry();

        BTSModelInterface appDispIf = (BTSModelInterface) myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        EMLogger.logMethodExit();
        HWUnit[] unitArr = appDispIf.getUnitListForClimateCtrl();

        if (unitArr == null || unitArr.length == 0) {
            // An empty list throws only in SUSPEND or ACTIVE state. The second check below throws
            // whenever no unit passes the filter.
            if (myControllerState == EMControllerStatesConstants.SUSPEND
                    || myControllerState == EMControllerStatesConstants.ACTIVE) {
                Runnable doRun = new Runnable() {

                    public void run() {
                        showErrorPopup(BTSControlConstants.CLIMCTRL_NO_UNIT_PRESENT_TITLE,
                                BTSControlConstants.CLIMCTRL_NO_UNIT_PRESENT_MSG,
                                BTSControlConstants.CLIMCTRL_NO_UNIT_PRESENT_DESCR);
                    }
                };
                myBuilder.invokeLater(doRun);
                throw new EMException(EMErrorCodes.INVALID_DATA_RECV_FROM_BTSMODEL,
                        "No HW Units were returned by  BaseStationModelController");
            }
        }
        // Do Validation Check for ExxA and ECxA
        ArrayList unitList = new ArrayList();
        int validUnitCont = 0;
        for (int i = 0; i < unitArr.length; i++) {
            HWUnit unit = unitArr[i];
            // A unit is kept only if getDeviceExistence() is 0 and its device state passes
            // isUnitStateOk.
            if (unit.getDeviceExistence() == 0
                    && isUnitStateOk(unit)) {
                unitList.add(unit);
                validUnitCont++;
            }
        }
        HWUnit[] unitsOk = new HWUnit[validUnitCont];
        for (int i = 0; i < validUnitCont; i++) {
            unitsOk[i] = (HWUnit) unitList.get(i);
        }
        if (unitsOk == null || unitsOk.length == 0) {
            Runnable doRun = new Runnable() {

                public void run() {
                    showErrorPopup(BTSControlConstants.CLIMCTRL_NO_UNIT_PRESENT_TITLE,
                            BTSControlConstants.CLIMCTRL_NO_UNIT_PRESENT_MSG,
                            BTSControlConstants.CLIMCTRL_NO_UNIT_PRESENT_DESCR);
                }
            };
            myBuilder.invokeLater(doRun);
            throw new EMException(EMErrorCodes.INVALID_DATA_RECV_FROM_BTSMODEL,
                    "No Valid HW Units were returned by  BaseStationModelController");
        }
        return unitsOk;

    }

    /**
     * In FC launching mode, removes the FRMs connected on the RP3 port of the
     * IRM from the given list.
     */
    private HWUnit[] filterHWunitListFC(HWUnit[] unitArr) {
        // In FC launching mode, FRMs on the IRM's RP3 port are left out. For example, if that port
        // is 2, an FRM on port 2 is dropped and one on port 1 is kept. In other modes the array is
        // returned unchanged.
        if ( EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC ) {
            int RP3PortForIRM =  BTSViewIRMHandler.getRP3PortForIRM();
            ArrayList<HWUnit> filteredUnits = new ArrayList<HWUnit>();
            for (HWUnit unit : unitArr)
            {
                if ( !(unit instanceof FRM))
                {
                    filteredUnits.add(unit);
                }
                else
                {
                    if ( ((FRM)unit).getRPPortNo() != RP3PortForIRM )
                    {
                        filteredUnits.add(unit);
                    }
                }
            }
            return filteredUnits.toArray(new HWUnit[filteredUnits.size()]);
        }
        else return unitArr;
        
    }
    /**
     * This method returns whether the state is OK or not.
     *
     * @param unit - <code>HWUnit</code> to be checked
     * @return true if the state is ok, else false
     */
    private boolean isUnitStateOk(HWUnit unit) {
        boolean blnUnitReady = false;
        int state = unit.getDeviceState();
        // Accepted device states: EXxA 1 to 6, ECxA 1 to 3, FRM and RRH only 1. Every other unit
        // type is always accepted.
        if (unit.getUnitType() == UnitTypeTSC.EXxA) {
            if (state == 1
                    || state == 2
                    || state == 3
                    || state == 4
                    || state == 5
                    || state == 6) {
                blnUnitReady = true;
            }
        } else if (unit.getUnitType() == UnitTypeTSC.ECxA) {
            if (state == 1
                    || state == 2
                    || state == 3) {
                blnUnitReady = true;
            }
        } else if (unit.getUnitType() == UnitTypeTSC.FRM) {
            if (state == 1) {
                blnUnitReady = true;
            } else {
                blnUnitReady = false;
            }
        } else if (unit.getUnitType() == UnitTypeTSC.RRH) {
            if (state == 1) {
                blnUnitReady = true;
            } else {
                blnUnitReady = false;
            }
        } else {
            blnUnitReady = true;
        }
        return blnUnitReady;
    }

    /**
     * Registers the listeners for the UI Components.
     */
    private void registerListeners() {
        EMLogger.logMethodEntry();
        // Listeners are added to the components of the UI instance for this launch. A new instance
        // after suspendController starts with none.
        AbstractButton[] btnCompArr = myClimateControlUI.getAllActionListenerComponents();
        for (int i = 0; i < btnCompArr.length; i++) {
            btnCompArr[i].addActionListener(this);
        }
        EMComboBoxEDT[] comboCompArr =
                myClimateControlUI.getAllActionListenerComboBoxComponents();
        for (int i = 0; i < comboCompArr.length; i++) {
            comboCompArr[i].addActionListener(this);
        }
        ItemSelectable[] selCompArr = myClimateControlUI.getAllItemListenerComponents();
        for (int i = 0; i < selCompArr.length; i++) {
            selCompArr[i].addItemListener(this);
        }
        JComponent[] focusAndKeyArr = myClimateControlUI.getAllOnScreenValidationComponents();
        for (int i = 0; i < focusAndKeyArr.length; i++) {
            focusAndKeyArr[i].addFocusListener(this);
            focusAndKeyArr[i].addKeyListener(this);
        }

        EMSlider sl = myClimateControlUI.getSliderComponent();
        sl.addChangeListener(this);

        // Only the key listener is added to this field; focus and validation come from the
        // components listed above.
        myClimateControlUI.getPlatypusTextField().addKeyListener(this);
        EMLogger.logMethodExit();
    }

    /**
     * This method updates the climate setting area in GUI.<br>
     * While the values are set, sending of the Climate Control Command by the
     * <code>ActionListner</code> of the <code>EMComboBoxEDT</code> is
     * disabled, so the update does not send a command.
     *
     * @param climateSettingsData - <code>ClimateSettingsData</code>
     */
    private void updateClimateSettingArea(final ClimateSettingsData climateSettingsData) {

        EMLogger.logMethodEntry();
        final ClimateSettingsData.ClimateProfileType profile = climateSettingsData.getClimProfile();
        String modeStr = null;
        String profileStr = null;
        modeStr = climateSettingsData.getClimateControlMode().toString();
        if (profile == ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_LINEAR) {
            profileStr = BTSControlConstants.CLIMCTRL_UI_TXT_PROFILE_LINEAR_VAL;
        } else if (profile == ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_LOW_NOISE) {
            profileStr = BTSControlConstants.CLIMCTRL_UI_TXT_PROFILE_LOW_NOISE_VAL;
        } else if (profile == ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_MTBF_HIGH) {
            profileStr = BTSControlConstants.CLIMCTRL_UI_TXT_PROFILE_MTBF_HIGH_VAL;
        } else if (profile == ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_NO_FANS) {
            profileStr = BTSControlConstants.CLIMCTRL_UI_TXT_PROFILE_NO_FANS;
        } else if (profile == ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_NOT_USED) {
            profileStr = BTSControlConstants.CLIMCTRL_UI_TXT_PROFILE_NOT_USED;
        } else if (profile == ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_UNKNOWN) {
            profileStr = BTSControlConstants.CLIMCTRL_UI_TXT_PROFILE_UNKNOWN_VAL;
        } else {
            EMLogger.logError("Invalid Profile Value");
            EMLogger.logMethodExit();
            return;
        }

        final String profileString = profileStr;
        final String modeString = modeStr;
        Runnable doRun = new Runnable() {
            //Prepare a Runnable Instance

            /**
             * Implemented run() for Runnable.
             */

            public void run() {
                // Clearing and setting the flag in the same Runnable keeps the flag true except
                // during this programmatic update.
                isClimateCtrlCmdToBeSent = false;
                myClimateControlUI.setClimateSettingValues(profileString, modeString);
                isClimateCtrlCmdToBeSent = true;

            }

        };
        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();
    }

    /**
     * This method is invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent ae) {
        EMLogger.logMethodEntry();
        String actionToTake = ae.getActionCommand();
        HWUnit hwUnit = myClimateControlModel.getSelectedHWUnit();
        if (BTSControlConstants.CLIMCTRL_UI_TXT_START_TRACING_BTN.equals(actionToTake)) {
            EMLogger.logInfo("ACTION : Start Tracing");
            handleStartTracing(hwUnit);

        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_STOP_TRACING_BTN.equals(actionToTake)) {
            EMLogger.logInfo("ACTION : Stop Tracing");
            stopTraceFor(myClimateControlModel.getSelectedHWUnit());

        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_CLEAR_TRACE_DATA_BTN.equals(actionToTake)) {
            EMLogger.logInfo("ACTION : Clear Trace Data");
            clearTraceData(hwUnit);

        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_HELP_TOOLTIP_TEXT.equals(actionToTake)) {
            EMLogger.logInfo("ACTION : Button Bar Help");
            showHelp(EMHelpConstants.HELP_CLIM_CONTROL_BTN_BAR);

        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_TESTS_TITLE.equals(actionToTake)) {
            //Handle Event for Button Title Bar Test Help.
            EMLogger.logInfo("ACTION : Button Title Bar Help");
            showHelp(EMHelpConstants.HELP_CLIM_CONTROL_TITLE_BAR);

        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_TIME_INTERVAL_LBL.equals(actionToTake)) {
            //Handle Event for Time Interval from UI
            EMLogger.logInfo("ACTION : Time Interval");
            myClimateControlModel.setTraceInterval(myClimateControlUI.getTraceIntervalValue());
        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_GRAPH_CURRENT_RADIO.equals(actionToTake)) {
            //Handle Event for Generate Graph for Current View
            EMLogger.logInfo("ACTION : Graph View Current ");
            myClimateControlUI.getGraphViewPane().setBarGraphTimeVisible();
            handleGraphView(hwUnit);

        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_GRAPH_TRACE_RADIO.equals(actionToTake)) {
            //Handle Event for Generate Graph for Trace View
            EMLogger.logInfo("ACTION : Graph View Trace");
            myClimateControlUI.getLogSettingPanel().getTraceToFileChBx().setText(BTSControlConstants.CLIMCTRL_UI_TXT_TRACE_LOG_TRACE_CHK);

            myClimateControlUI.getGraphViewPane().setBarGraphTimeInvisible();
            myClimateControlModel.setGraphView(GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_TRACE);
            addTraceToGraph(myClimateControlModel.getTraceDataFor(hwUnit), hwUnit);
        } //Handle Event for Generate Graph for Temperature Scale
        else if (BTSControlConstants.CLIMCTRL_UI_TXT_TEMP_SCALE_CELSIUS_RADIO.equals(actionToTake)) {
            //Handle Event for Generate Graph for Celsius
            EMLogger.logInfo("ACTION : Temp Scale Celsius");
            myClimateControlModel.setTemperatureScale(TempScaleOptionsType.CLIMCTRL_TEMP_SCALE_CELSIUS);
            addTraceToGraph(myClimateControlModel.getTraceDataFor(hwUnit), hwUnit);
        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_TEMP_SCALE_FAHREN_RADIO.equals(actionToTake)) {
            EMLogger.logInfo("ACTION : Temp Scale Fahrenheit");
            myClimateControlModel.setTemperatureScale(TempScaleOptionsType.CLIMCTRL_TEMP_SCALE_FAHRENHEIT);
            addTraceToGraph(myClimateControlModel.getTraceDataFor(hwUnit), hwUnit);
        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_FAN_SCALE_CMDED_RADIO.equals(actionToTake)) {
            //Handle Event for Generate Graph for Fan Scale
            EMLogger.logInfo("ACTION : Fan Scale Commanded");
            myClimateControlModel.setFanScale(FanScaleOptionsType.CLIMCTRL_FAN_COMMANDED);
            addTraceToGraph(myClimateControlModel.getTraceDataFor(hwUnit), hwUnit);
        } else if ((BTSControlConstants.CLIMCTRL_UI_TXT_FAN_SCALE_CURRENT_RADIO + "_1").equalsIgnoreCase(actionToTake)) {
            EMLogger.logInfo("ACTION : Fan Scale Measured");
            myClimateControlModel.setFanScale(FanScaleOptionsType.CLIMCTRL_FAN_CURRENT);
            addTraceToGraph(myClimateControlModel.getTraceDataFor(hwUnit), hwUnit);
        } else if (BTSControlConstants.CLIMCTRL_UI_CTRL_MODE_COMBO_BOX.equals(actionToTake) && isClimateCtrlCmdToBeSent) {
            handleFanSettings();

        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_REFRESH_BTN.equals(actionToTake)) {
            EMLogger.logInfo("ACTION : Refresh Fan Values");
            final HWUnit unit = myClimateControlModel.getSelectedHWUnit();
            requestFanValuesFor(unit);
        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_SETFAN_RPM_BTN.equals(actionToTake)) {
            //handleEvent for SetFan Speed button
            EMLogger.logInfo("ACTION : Set Fan Speed");
            requestSetFanSpeedFor(myClimateControlModel.getSelectedHWUnit());
        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_UNIT_SEL_LBL.equals(actionToTake)) {
            EMLogger.logInfo("ACTION : Hardware Selection");
            handleHWUnitSelection();
        } else if (BTSControlConstants.CLIMCTRL_UI_TXT_TO_FILE_BTN.equals(actionToTake)) {
            EMLogger.logInfo("ACTION : Clicked  To File Btn");
            showFileChooser();
        } else {
            EMLogger.logFatal("Unknown component generated Action Event");
        }
        // Runs after every action, including unknown ones, so the layout reflects any component
        // that changed.
        myClimateControlUI.validate();
        EMLogger.logMethodExit();
    }

    /**
     * This method handles the Start Tracing series of methods that need to be
     * called.
     *
     * @param hwUnit - <code>HWUnit</code> currently being traced.
     */
    private void handleStartTracing(HWUnit hwUnit) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("ACTION : Graph View Current");
        if (myClimateControlModel.getSelectedHWUnit() == null) {
            EMLogger.logInfo("No Current Unit");
            return;
        }
        if (myClimateControlUI.isCurrentGraphViewSelected()) {
            myClimateControlModel.setGraphView(GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_CURRENT);
        } else {
            myClimateControlModel.setGraphView(GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_TRACE);
        }
        EMLogger.logInfo("ACTION : Start Tracing");
        // Handle Event for Start Tracing Button.
        startTraceFor(myClimateControlModel.getSelectedHWUnit());
        reqCurrentTempFanData(myClimateControlModel.getSelectedHWUnit());
        addTraceToGraph(myClimateControlModel.getTraceDataFor(hwUnit), hwUnit);
        myClimateControlUI.setTraceLogUIComponents(false);
        EMLogger.logMethodExit();
    }

    /**
     * This method handles THe differeent events corresponding to the change in
     * the selected combo value.
     */
    private void handleFanSettings() {
        EMLogger.logMethodEntry();
        final HWUnit unit = myClimateControlModel.getSelectedHWUnit();
        // Automatic Mode
        if (myClimateControlUI.getSelectedCtrlMode().equals(ClimateControlMode.AUTOMATIC.toString())) {
            EMLogger.logInfo("ACTION : Set Automatic");
            requestAutomaticClimateControlFor(unit);
        } else if (myClimateControlUI.getSelectedCtrlMode().equals(ClimateControlMode.MANUAL_RPM.toString())) {
            // Manual RPM Mode
            EMLogger.logInfo("ACTION : Set Manual RPM");
            requestManualClimateControlFor(unit, ClimateControlMode.MANUAL_RPM);
        } else if (myClimateControlUI.getSelectedCtrlMode().equals(ClimateControlMode.MANUAL_PWM.toString())) {
            // Manual PWM Mode
            EMLogger.logInfo("ACTION : Set Manual PWM");
            requestManualClimateControlFor(unit, ClimateControlMode.MANUAL_PWM);
        } else {
            EMLogger.logError("Invalid Mode");
        }
        // After any mode change, the fan values are requested again so the table shows the new
        // commanded speed.
        Runnable doRun = new Runnable() {
            //Prepare a Runnable Instance

            /**
             * Implemented run method for Runnable
             */

            public void run() {
                requestFanValuesFor(unit);
            }
        };
        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();
    }

    /**
     * This method handles the Hardware Selection Event.
     */
    private void handleHWUnitSelection() {
        // Acts only when the combo shows a unit other than the selected one. Picking the same unit
        // again sends nothing.
        EMLogger.logInfo("ACTION : Changed HW Unit in UI");
        //If model is not empty and a new unit is selected then update the view for it.

        if (myClimateControlModel.getSelectedHWUnit() != null
                && !myClimateControlUI.getHWUnitComboSelectedItem().equals(myClimateControlModel.getSelectedHWUnit().getName())) {
            String unitNameSelected = myClimateControlUI.getHWUnitComboSelectedItem(); // Get Hardware Item selected from UI.
            final HWUnit unitFromModel = myClimateControlModel.getHWUnitFor(unitNameSelected);
            if (unitFromModel != null) {
                myClimateControlModel.setSelectedHWUnit(unitFromModel);
                updateClimateControlView(unitFromModel);
            }
            Runnable doRun = new Runnable() {
                //Prepare a Runnable Instance


                /**
                 * Requests the fan values for the newly selected unit.
                 */
                public void run() {
                    requestFanValuesFor(unitFromModel);
                }
            };

            myBuilder.invokeLater(doRun);
        } else {
            EMLogger.logInfo("Selected unit is the current unit");
            EMLogger.logMethodExit();
        }
    }

    /**
     * This method clears the trace data stored for this unit. If tracing is
     * enabled the the trace data is deleted and one trace request is sent and
     * the timer restarted.
     *
     * @param hwUnit - <code>HWUnit</code> currently selected.
     */
    private void clearTraceData(HWUnit hwUnit) {
        // Handle Event for Clear Trace Button
        EMLogger.logInfo("ACTION : Clear Trace");
        final HWUnit hWUnit = myClimateControlModel.getSelectedHWUnit();
        // The selected unit's data is cleared. If it is being traced, the trace task keeps
        // running, and the graph is refilled from new replies.
        myClimateControlModel.deleteAllTraceDataFor(hWUnit);
        clearGraphAndFanView();
        UnitData unitData = myClimateControlModel.getUnitDataFor(hWUnit);
        boolean tracingStarted = false;

        if (null != unitData) {
            tracingStarted = unitData.isTraceOn();

        }
        // Both branches redraw the graph and ask for current values. The traced branch also goes
        // through startTraceFor.
        if (tracingStarted) {
            if (myClimateControlUI.isCurrentGraphViewSelected()) {
                myClimateControlModel.setGraphView(GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_CURRENT);
            } else {
                myClimateControlModel.setGraphView(GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_TRACE);
            }
            EMLogger.logInfo("ACTION : Start Tracing");
            // Handle Event for Start Tracing Button.
            startTraceFor(myClimateControlModel.getSelectedHWUnit());
            addTraceToGraph(myClimateControlModel.getTraceDataFor(hwUnit), hwUnit);
            reqCurrentTempFanData(myClimateControlModel.getSelectedHWUnit());
        } else {
            addTraceToGraph(myClimateControlModel.getTraceDataFor(hwUnit), hwUnit);
            reqCurrentTempFanData(myClimateControlModel.getSelectedHWUnit());
        }

    }

    /**
     * This method switches the graph to the current view and requests the
     * current values for the selected unit.
     *
     * @param hwUnit
     */
    private void handleGraphView(HWUnit hwUnit) {
        EMLogger.logInfo("ACTION : Graph View Current");
        // Handle Event for Generate Graph for Current View
        if (myClimateControlModel.getSelectedHWUnit() == null) {
            EMLogger.logInfo("No Current Unit");
            return;
        }
        // The trace-to-file checkbox text follows the graph view. The trace view sets its own text
        // in actionPerformed.
        myClimateControlUI.getLogSettingPanel().getTraceToFileChBx().setText(BTSControlConstants.CLIMCTRL_UI_TXT_TRACE_LOG_CURRENT_CHK);
        myClimateControlModel.setGraphView(GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_CURRENT);
        addTraceToGraph(myClimateControlModel.getTraceDataFor(hwUnit), hwUnit);
        reqCurrentTempFanData(myClimateControlModel.getSelectedHWUnit());
    }

    /**
     * Opens the jFileChooser to choose the file path where to write
     * traces. Only files can be selected.
     * <br><br>Depending on the type of filter selected, the file will be saved
     * as XML, CSV, TXT or HTML.
     */
    private void showFileChooser() {
        EMLogger.logMethodEntry();
        String filePath = "";
        EMFileChooser jFileChooser;

        try {
            jFileChooser = myBuilder.getFileChooserInstance();

            jFileChooser.setDialogTitle(BTSControlConstants.CLIMCTRL_UI_TXT_FILCH_TITLE);
            String currDir = myBuilder.getDefaultSavePath();
            jFileChooser.setCurrentDirectory(new File(currDir));
            EMLogger.logInfo(" Default Save Path is: " + currDir);
            String defaultFilename = genDefFileName();
            jFileChooser.setSelectedFile(new File(defaultFilename));
            EMLogger.logInfo("Generated file name :" + defaultFilename);
            // Each setFileFilter call also adds the filter to the chooser's list. The last one
            // set, HTML, is the filter selected when the dialog opens.
            CommonFileFilter xmlFilter =
                    new CommonFileFilter(new String[]{"xml"}, "XML Files");
            jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            jFileChooser.setFileFilter(xmlFilter);
            CommonFileFilter txtFilter =
                    new CommonFileFilter(new String[]{"txt"}, "TXT Files");
            jFileChooser.setFileFilter(txtFilter);

            CommonFileFilter csvFilter =
                    new CommonFileFilter(new String[]{"csv"}, "CSV Files");
            jFileChooser.setFileFilter(csvFilter);
            CommonFileFilter htmlFilter =
                    new CommonFileFilter(new String[]{"html"},
                    "HTML Files");
            jFileChooser.setFileFilter(htmlFilter);
            // With no accept-all filter, one of the four filters is always active, so one of the
            // branches below matches.
            jFileChooser.setAcceptAllFileFilterUsed(false);
            int returnVal = jFileChooser.showSaveDialog(Popup.getOwner());

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                EMLogger.logInfo("User has clicked Save");
                String tempFilePath = jFileChooser.getSelectedFile().getAbsolutePath();
                String option = jFileChooser.getFileFilter().getDescription().trim();
                filePath = tempFilePath;
                // These descriptions are what CommonFileFilter reports for the filters built
                // above; a change to its description format breaks this match. A missing extension
                // is added, so "trace" with the CSV filter becomes "trace.csv".
                if ("XML Files (.xml)".equals(option)) {
                    if (!tempFilePath.endsWith(".xml")) {
                        filePath += ".xml";
                    }
                    myFilePath = filePath;
                    myTempXML = filePath;

                } else if ("CSV Files (.csv)".equals(option)) {
                    if (!tempFilePath.endsWith(".csv")) {
                        filePath += ".csv";
                    }
                    myFilePath = filePath;
                    // Non-XML targets are written through this temp XML and converted afterwards.
                    // The property value is concatenated without adding a separator.
                    myTempXML = System.getProperty("user_emhome.dir") + "ClimateControlTemp\\tempXML.xml";

                } else if ("TXT Files (.txt)".equals(option)) {
                    if (!tempFilePath.endsWith(".txt")) {
                        filePath += ".txt";
                    }
                    myFilePath = filePath;
                    myTempXML = System.getProperty("user_emhome.dir") + "ClimateControlTemp\\tempXML.xml";
                } else if ("HTML Files (.html)".equals(option)) {
                    if (!tempFilePath.endsWith(".html")) {
                        filePath += ".html";
                    }
                    myFilePath = filePath;
                    myTempXML = System.getProperty("user_emhome.dir") + "ClimateControlTemp\\tempXML.xml";
                }
                // Model and UI are updated only after Save. Cancel leaves the previous file choice
                // in place.
                myClimateControlUI.setTraceLogFilePath(myFilePath);
                myClimateControlModel.setTraceSavedToFile(true);
                myClimateControlModel.setTraceLogFilePath(myFilePath);
                myIsNewFileChosen = true;
                EMLogger.logInfo("User Selected File Path : " + filePath);
            }
        } catch (EMException e) {
            EMLogger.logError("Unable to show \"Save Traces As\" Dialog", e);
            EMLogger.logMethodExit();
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Generates the default file name, which consists of the file separator,
     * "TraceData" and the current date and time.
     *
     * @return String containing file name
     * @throws EMException
     */
    private String genDefFileName() throws EMException {
        EMLogger.logMethodEntry();
        String filName = "";
        // The name begins with the file separator so it can be appended to a directory.
        // SimpleDateFormat uses the default locale, so the month abbreviation depends on it.
        filName = File.separator
                + "TraceData"
                + myDateFormat.format(new Date());
        EMLogger.logMethodExit();
        return filName;
    }

    /**
     * Generates the default HTML file path for logging the trace data in the
     * "DefaultSavePath" directory.<br><br>
     * If the "DefaultSavePath" attribute cannot be read, an error is logged
     * and an empty path is returned.<br>
     */
    private String genDefFilePath() {
        EMLogger.logMethodEntry();
        String filName = "";
        try {
            // Produces the default save path, then "TraceData", then the date pattern and ".html".
            // If the save path cannot be read, "" is returned.
            filName = ""
                    + myBuilder.getDefaultSavePath()
                    + File.separator + "TraceData"
                    + myDateFormat.format(new Date())
                    + ".html";
        } catch (EMException e) {
            EMLogger.logError("\"DefaultSavePath\" attr. not in Config File", e);
        }
        EMLogger.logMethodExit();
        return filName;
    }

    /**
     * This method sends the GET command for the climate control mode to the
     * given unit, if it has a fan.
     */
    private void requestClimateDataFor(HWUnit selectedHWUnit) {
        // Units with fan vendor id 7 or 255 get no climate GET. updateFanVendorId hides fan
        // control for the same two ids.
        if (7 == selectedHWUnit.getFanVendorId() || 255 == selectedHWUnit.getFanVendorId()) {
            EMLogger.logInfo("No need to send Climate Command for " + selectedHWUnit.getName()
                    + " as it has No fan equipped");
            return;
        }
        int refNo;
        try {
            BTSControlCommandSender cmdSender = myBuilder.getCommandSenderInstance();
            refNo = cmdSender.sendClimateControlCmd(6, selectedHWUnit);
            ClimateCommandData aCmdData = new ClimateCommandData();
            aCmdData.setCommandType(ClimateCommandData.ClimateCommandType.CLIM_COMMAND_GET);
            aCmdData.setHWUnit(selectedHWUnit);
            aCmdData.setReferenceNumber(refNo);
            // The reference number is recorded only after a successful send. A failed send is
            // logged and leaves no entry.
            myCmdSentTable.put(refNo, aCmdData);
        } catch (EMException e) {
            EMLogger.logError("Unable to send Climate ControlCommand GET for" + selectedHWUnit.getName(), e);
            return;
        }
    }

    /**
     * This method sends the command to set the fan speed value to the BTS.
     *
     * @param selectedHWUnit - HWUnit whose fan speed is to be set
     */
    private void requestSetFanSpeedFor(HWUnit selectedHWUnit) {
        EMLogger.logMethodEntry();
        String fanRPMText = myClimateControlUI.getFanRPMtextBoxVal();
        int fanVal = 0;
        // An empty or blank box sends 0.
        if ((fanRPMText != null) && (!"".equals(fanRPMText.trim()))) {
            fanVal = Integer.parseInt(fanRPMText);
        }
        int refNo;
        BTSControlCommandSender aCmdSender = myBuilder.getCommandSenderInstance();
        try {
            refNo = aCmdSender.sendFanControlCmd(selectedHWUnit, fanVal);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logFatal("Unable to send Fan Control Command for" + selectedHWUnit.getName());
            EMLogger.logMethodExit();
            return;
        }
        ClimateCommandData aCmdData = new ClimateCommandData();
        aCmdData.setCommandType(ClimateCommandData.ClimateCommandType.CLIM_COMMAND_SET_FAN);
        aCmdData.setHWUnit(selectedHWUnit);
        aCmdData.setReferenceNumber(refNo);
        // Recorded as CLIM_COMMAND_SET_FAN; the replies are handled by handleFanControlAck and
        // handleFanControlNack.
        myCmdSentTable.put(refNo, aCmdData);
        updateGraphSettingsArea(selectedHWUnit);
        EMLogger.logMethodExit();
    }

    /**
     * This method sends the command to refresh the cached values in BTS and
     * keep updated values in GUI. <br/><br/> <code>sendTraceMsgCmd</code>
     * method used used to exceute temperature and Fan Trace command. we are now
     * reusing the same method for other purpose.
     *
     * @param selectedHWUnit - HWUnit
     */
    private void reqCurrentTempFanData(HWUnit selectedHWUnit) {

        EMLogger.logMethodEntry();
        int refNo;
        BTSControlCommandSender aCmdSender = myBuilder.getCommandSenderInstance();
        try {
            // reqCurrentTempFanData and requestFanValuesFor send the same sendTraceMsgCmd. The
            // reply handler tells them apart only by the command type recorded with the reference
            // number.
            refNo = aCmdSender.sendTraceMsgCmd(selectedHWUnit);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logFatal("Unable to send req. for current Temp. & Fan values for" + selectedHWUnit.getName());
            EMLogger.logMethodExit();
            return;
        }
        ClimateCommandData aCmdData = new ClimateCommandData();
        aCmdData.setCommandType(ClimateCommandData.ClimateCommandType.CLIM_COMMAND_CURRENT_TEMP_FAN);
        aCmdData.setHWUnit(selectedHWUnit);
        aCmdData.setReferenceNumber(refNo);
        myCmdSentTable.put(refNo, aCmdData);
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                BTSControlConstants.CLIMCTRL_EVENT_CURRENT_VAL_REQ + selectedHWUnit.getName());
        EMLogger.logMethodExit();
    }

    /**
     * This method sends the command to refresh the cached values in BTS and
     * keep updated values in GUI.
     *
     * @param selectedHWUnit - HWUnit
     */
    private void requestFanValuesFor(HWUnit selectedHWUnit) {
        EMLogger.logMethodEntry();
        int refNo;
        BTSControlCommandSender aCmdSender = myBuilder.getCommandSenderInstance();
        try {
            refNo = aCmdSender.sendTraceMsgCmd(selectedHWUnit);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logFatal("Unable to send Refresh Fan Control Command for" + selectedHWUnit.getName());
            EMLogger.logMethodExit();
            return;
        }

        ClimateCommandData aCmdData = new ClimateCommandData();
        aCmdData.setCommandType(ClimateCommandData.ClimateCommandType.CLIM_COMMAND_REFRESH);
        aCmdData.setHWUnit(selectedHWUnit);
        aCmdData.setReferenceNumber(refNo);
        myCmdSentTable.put(refNo, aCmdData);
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                BTSControlConstants.CLIMCTRL_EVENT_FAN_REFRESH_REQ + selectedHWUnit.getName());
        EMLogger.logMethodExit();
    }

    /**
     * This method sends the command to activate the given manual Climate
     * Control mode for the unit selected.
     *
     * @param selectedHWUnit - HWUnit
     * @param ctrlMode - ClimateControlMode
     */
    private void requestManualClimateControlFor(HWUnit selectedHWUnit, ClimateControlMode ctrlMode) {
        EMLogger.logMethodEntry();
        int refNo;
        BTSControlCommandSender aCmdSender = myBuilder.getCommandSenderInstance();
        try {
            refNo = aCmdSender.sendClimateControlCmd(ctrlMode.getClimCtrlMode(), selectedHWUnit);
            // The unit is listed as manual as soon as the command is sent, without waiting for the
            // ACK. handleClimateControlNack removes it again if the BTS refuses.
            addToUnitInManualList(selectedHWUnit);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logFatal("Unable to ENABLE Climate Control Command for" + selectedHWUnit.getName());
            EMLogger.logMethodExit();
            return;
        }

        ClimateCommandData aCmdData = new ClimateCommandData();
        if (ctrlMode == ClimateControlMode.MANUAL_RPM) {
            aCmdData.setCommandType(ClimateCommandData.ClimateCommandType.CLIM_COMMAND_MANUAL_RPM);
        } else {
            aCmdData.setCommandType(ClimateCommandData.ClimateCommandType.CLIM_COMMAND_MANUAL_PWM);
        }
        aCmdData.setHWUnit(selectedHWUnit);
        aCmdData.setReferenceNumber(refNo);
        aCmdData.setClimateProfile(myClimateControlModel.getClimProfile(myClimateControlModel.getSelectedHWUnit()));
        myCmdSentTable.put(refNo, aCmdData);
        EMLogger.logMethodExit();
    }

    /**
     * This method sends the command to activate Automatic Climate Control to
     * its BTS for the unit selected.
     *
     * @param selectedHWUnit - HWUnit to be set for Automatic climate control.
     */
    private void requestAutomaticClimateControlFor(HWUnit selectedHWUnit) {
        EMLogger.logMethodEntry();
        int refNo;
        BTSControlCommandSender aCmdSender = myBuilder.getCommandSenderInstance();
        try {
            // Recorded as CLIM_COMMAND_AUTOMATIC. The unit leaves the manual list only when the
            // ACK arrives.
            refNo = aCmdSender.sendClimateControlCmd(0, selectedHWUnit);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logFatal("Unable to send ENABLE Fan Control Command for" + selectedHWUnit.getName(), e);
            EMLogger.logMethodExit();
            return;
        }

        ClimateCommandData aCmdData = new ClimateCommandData();
        aCmdData.setCommandType(ClimateCommandData.ClimateCommandType.CLIM_COMMAND_AUTOMATIC);
        aCmdData.setHWUnit(selectedHWUnit);
        aCmdData.setReferenceNumber(refNo);
        aCmdData.setClimateProfile(myClimateControlModel.getClimProfile(myClimateControlModel.getSelectedHWUnit()));
        myCmdSentTable.put(refNo, aCmdData);
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to add the <code>TraceTaskData</code> corresponding
     * to the unit to the list of view tracing units.
     *
     * @param unit - <code>HWUnit</code> being traced.
     * @param taskTrace - <code>TraceTaskData</code> object to be added to the
     * list of tracing units.
     */
    private void addToTaskList(HWUnit unit, TraceTaskData taskTrace) {
        EMLogger.logMethodEntry();
        String uniKey = generateUnitTraceKey(unit);
        synchronized (myTraceStartedUnitsTable) {
            // A put for an existing key replaces the previous task for the same unit.
            myTraceStartedUnitsTable.put(uniKey, taskTrace);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method takes the trace data and hw unit calls the method to update
     * the Graph and the Fan Table with the trace.
     *
     * @param fsnempData - <code>TempFanTraceData</code> to be displayed
     * @param unit - <code>HWUnit</code> for which this trace is being
     * update.
     */
    private void updateGraphAndFanTableArea(final TempFanTraceData fsnempData, final HWUnit unit) {
        EMLogger.logMethodEntry();
        final TempFanTraceData fanTraceData = fsnempData;
        final HWUnit hwUnit = unit;
        Runnable doRun = new Runnable() {
            /**
             * run method of Runnable to be run in the Event Dispatcher Thread.
             */

            public void run() {
                myClimateControlUI.addToGraph(fanTraceData,
                        myClimateControlModel.getTemperatureScale().getBoolVal(),
                        myClimateControlModel.isFanScaleCurrent().getCommandedBoolVal(),
                        myClimateControlModel.isFanRequired().getFanRequiredBoolVal(),
                        myClimateControlModel.isGraphViewSetToTrace().getBoolVal());
                updateFanTableArea(fanTraceData, hwUnit);
            }
        };

        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();
    }

    /**
     * This method adds the stored traces and updates the fan table with the
     * latest trace
     *
     * @param unitData - <code>UnitData</code> containing the traces and unit
     * information.
     */
    private void updateGraphAndFanTableArea(UnitData unitData) {
        EMLogger.logMethodEntry();
        TempFanTraceData[] storedTraces = unitData.getTraceDataArr();
        if (storedTraces != null && storedTraces.length > 0) {
            // The newest stored trace fills the fan table, and all stored traces go to the graph.
            updateFanTableArea(storedTraces[storedTraces.length - 1], unitData.getHWUnit());
            addTraceToGraph(storedTraces, unitData.getHWUnit());
        } else {
            // With no stored traces the graph is cleared and then drawn again with no data.
            clearGraphAndFanView();
            addTraceToGraph(null, unitData.getHWUnit());
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method adds the traces to the graph, using the display options
     * stored in the model.
     *
     * @param traces - <code>TemFanTraceData[]</code> containing the traces to
     * be displayed.
     * @param hwUnit - <code>HWUnit</code> the traces belong to.
     */
    public void addTraceToGraph(final TempFanTraceData[] traces, HWUnit hwUnit) {
        EMLogger.logMethodEntry();
        final TempFanTraceData[] tempratureFanTraces = traces;
        myClimateControlUI.getMyPlatyGraphValErrLbl().addMouseListener(this);

        // Uses SwingUtilities directly rather than the builder, so the graph update is always
        // queued, even when the caller is already on the Event Dispatcher Thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {

                myClimateControlUI.updateTraceToGraph(tempratureFanTraces,
                        myClimateControlModel.isGraphViewSetToTrace().getBoolVal(),
                        myClimateControlModel.getTemperatureScale().getBoolVal(),
                        myClimateControlModel.isFanScaleCurrent().getCommandedBoolVal(),
                        myClimateControlModel.isFanRequired().getFanRequiredBoolVal(),
                        myClimateControlModel.getClimateControlModeFor(hwUnit));
            }
        });

        EMLogger.logMethodExit();
    }

    /**
     * This method updates the Fan table view with the latest trace data and
     * enables disables the Fan Control Component as per Vendor ID
     *
     * @param fsnempData - <code>TempFanTraceData</code> to be displayed
     * @param unit - <code>HWUnit</code> corresponding to the TempFanData
     * for which the Fan Table has to be displayed.
     */
    private void updateFanTableArea(TempFanTraceData fsnempData, HWUnit unit) {

        EMLogger.logMethodEntry();
        // Fan rows are built only for vendor ids 0 to 6. Any other id gets an empty table.
        if (unit.getFanVendorId() >= 0 && unit.getFanVendorId() <= 6) {
            boolean isValid = true;
            int numFans = fsnempData.getMeasuredFanSpeed().length;
            // One row per measured fan with three columns: fan label, commanded speed, measured
            // speed. For example, two fans with commanded 40 give rows {label 1, "40", m1} and
            // {label 2, "40", m2}.
            String[][] valArr = new String[numFans][3];
            int cmdFanSp = fsnempData.getCmdFanSpeed();
            String cmdFanSpStr = null;
            if (BTSControlUtil.isValidCmdFanSpeed(cmdFanSp)) {
                cmdFanSpStr = Integer.toString(cmdFanSp);
            } else {
                cmdFanSpStr = BTSControlConstants.CLIMCTRL_UI_TXT_UNKNOWN_FAN_VAL;
                isValid = false;
            }
            for (int i = 0; i < numFans; i++) {
                valArr[i][0] = BTSControlConstants.CLIMCTRL_UI_TXT_FAN_TABLE_FAN_COL + (i + 1);
                // The commanded speed is one value for the unit and is repeated on every row.
                valArr[i][1] = cmdFanSpStr;
                int msrdFanSp = fsnempData.getMeasuredFanSpeed()[i];
                // A measured or commanded value that fails validation is shown as unknown text,
                // and the whole table is then passed as not valid.
                if (BTSControlUtil.isValidMsrdFanSpeed(msrdFanSp)) {
                    valArr[i][2] = Integer.toString(msrdFanSp);
                } else {
                    valArr[i][2] = BTSControlConstants.CLIMCTRL_UI_TXT_UNKNOWN_FAN_VAL;
                    isValid = false;
                }
            }
            String[][] valArray = valArr;
            boolean valid = isValid;
            myClimateControlUI.setFanTableModel(valArray, valid, isFanSpeedChanged);
            enableOrDisableSetFanSpeedBtn();

        } else {
            //**Fan Vendor Id not matching**
            EMLogger.logInfo("updateFanTableArea::Fan Vendor Id is invalid");
            // A table with no rows is always passed as valid and unchanged.
            String[][] vals = new String[0][];
            myClimateControlUI.setFanTableModel(vals, true, false);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method resets the Displayed Graph and the fan table against the HwUnit Combo
     */
    private void clearGraphAndFanView() {
        EMLogger.logMethodEntry();
        myClimateControlUI.clearGraph();
        EMLogger.logMethodExit();
    }

    /**
     * This method adds the unit to the model (if not already present), adds
     * its name to the GUI and requests its climate data. If the unit is
     * already present, its network types are updated.
     *
     * @param unit - <code>HWUnit</code> object to be added.
     */
    private void updateAddedUnits(final HWUnit unit) {
        EMLogger.logMethodEntry();
        HWUnit unitInModel = myClimateControlModel.getHWUnitFor(unit);
        if (unitInModel == null) {
            EMLogger.logInfo("updateAddedUnits: Null Model");
            final HWUnit unitlist = unit;
            int RP3PortForIRM =  BTSViewIRMHandler.getRP3PortForIRM();
            // This is the same rule as filterHWunitListFC, but the FC check is read from
            // BTSName.isFC() rather than the launching mode. A unit left out here is not passed
            // to the steps below.
            if ( !BTSName.isFC() || 
                    ( BTSName.isFC() && 
                            ( !(unit instanceof FRM) ||
                                    ( (FRM) unit).getRPPortNo() != RP3PortForIRM) 
                    )
              ) 
            {
                myClimateControlModel.addToUnitList(unit);
            }
            else
            {
                EMLogger.logMethodExit();
                return;
            }
            // The combo entry and the climate GET are made only while the view is shown. In
            // SUSPEND the unit reaches the view through the unit list at the next launch.
            if (myControllerState == EMControllerStatesConstants.ACTIVE) {
                Runnable doRun = new Runnable() {
                    //Prepare a Runnable Instance

                    /**
                     * Adds the unit name to the unit combo box.
                     */
                    public void run() {

                        EMLogger.logInfo("updateAddedUnits: Active State");
                        myClimateControlUI.addUnitNameComboVal(unitlist.getName());
                    }
                };
                myBuilder.invokeLater(doRun);
                requestClimateDataFor(unitlist);
            }
            // A first unit arriving in an empty model becomes the selected unit.
            if (myClimateControlModel.getSelectedHWUnit() == null) {
                //set Current unit
                myClimateControlModel.setSelectedHWUnit(unit);
                EMLogger.logInfo("Model was empty; set Unit as current : " + unit.getName());
            }
        } else {
            EMLogger.logInfo("updateAddedUnits::HW Unit Not Null");
            EMLogger.logInfo("Unit : " + unit.getName() + " already exists");
            updateNetworkTypes(unitInModel, unit);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is called when a unit already existing in the model is found
     * again. This method adds the network types of the unit found to the model
     * if there are any other network type for the already existing unit in the
     * model.
     *
     * @param unitInModel - HWUnit already present in the model.
     * @param unit - HWUnit found again.
     */
    private void updateNetworkTypes(HWUnit unitInModel, HWUnit unit) {
        EMLogger.logMethodEntry();
        myClimateControlModel.updateNetworkTypes(unitInModel, unit);
        if (myControllerState == EMControllerStatesConstants.ACTIVE) {
            {
                final String[] unitNams = myClimateControlModel.getUnitNameList();
                Runnable doRun = new Runnable() {
                    //Prepare a Runnable Instance

                    /**
                     * Runnable to be run in the event Dispatcher Thread.
                     */
                    public void run() {
                        // The whole combo is refilled from the model, and the current selection is
                        // restored afterwards.
                        myClimateControlUI.setUnitNameComboVals(unitNams);
                        myClimateControlUI.setHWUnitComboSelectedItem(
                                myClimateControlModel.getSelectedHWUnit().getName());
                    }
                };
                myBuilder.invokeLater(doRun);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes the unit from the model and the GUI. Tracing for the unit is
     * stopped. If the removed unit was the current unit and no ESMA is
     * present, the first remaining unit is set as current; if no unit
     * remains, the view is reset.
     *
     * @param unit - HWUnit to be removed from the model.
     */
    private void updateRemovedUnits(final HWUnit unit) {
        EMLogger.logMethodEntry();
        final HWUnit unitInModel = myClimateControlModel.getHWUnitFor(unit);
        EMLogger.logInfo("updateRemovedUnits::Updated the Remove List");
        if (unitInModel != null) {
            //Update the model
            Runnable doRun = new Runnable() {
                //Prepare a Runnable Instance

                public void run() {
                    // The trace is stopped before the unit leaves the model, so its timer is
                    // cancelled and its task removed.
                    if (myClimateControlModel.isTraceOnFor(unitInModel)) {
                        stopTraceFor(unitInModel);
                        showErrorPopup(BTSControlConstants.CLIMCTRL_CLIMCMD_POP_TITLE,
                                BTSControlConstants.CLIMCTRL_TRACE_ABORTED_MSG,
                                unitInModel.getName() + " " + BTSControlConstants.CLIMCTRL_TRACE_ABORTED_DESCR);

                    } else if (myControllerState == EMControllerStatesConstants.ACTIVE
                            && (myClimateControlModel.getSelectedHWUnit().getName().equals(unitInModel.getName()))) {
                        showErrorPopup(BTSControlConstants.CLIMCTRL_CLIMCMD_POP_TITLE,
                                BTSControlConstants.CLIMCTRL_DISPL_UNIT_DEL_MSG,
                                unitInModel.getName() + " " + BTSControlConstants.CLIMCTRL_DISPL_UNIT_DEL_DESCR);
                    }

                    // The unit is also removed from the manual list, so the disconnect warning
                    // does not name a unit that is gone.
                    myClimateControlModel.removeFromUnitList(unitInModel);
                    removeFromUnitInManualList(unitInModel);
                    // A new current unit is chosen only when the model has no ESMA. It is the
                    // first name left in the list; with no unit left, the view is reset and
                    // nothing is selected.
                    HWUnit unitToSetCurr = myClimateControlModel.getESMA();
                    if (myClimateControlModel.getSelectedHWUnit().getName()
                            == unitInModel.getName() && unitToSetCurr == null) {
                        String[] unitNameList = myClimateControlModel.getUnitNameList();
                        if (unitNameList == null || unitNameList.length == 0) {
                            if (myControllerState == EMControllerStatesConstants.ACTIVE) {
                                myClimateControlUI.setDefaults();
                                myClimateControlUI.clearGraph();
                            }
                            myClimateControlModel.setSelectedHWUnit(null);
                            EMLogger.logInfo("Current Unit is : No unit available");
                        } else {
                            unitToSetCurr = myClimateControlModel.getHWUnitFor(unitNameList[0]);
                            //Update the model and set the current unit
                            myClimateControlModel.setSelectedHWUnit(unitToSetCurr);
                            updateClimateControlView(unitToSetCurr);
                            EMLogger.logInfo("Current Unit is : "
                                    + myClimateControlModel.getSelectedHWUnit().getName());
                        }
                    }
                    if (myControllerState == EMControllerStatesConstants.ACTIVE) {
                        myClimateControlUI.removeUnitNameComboVal(unitInModel.getName());
                    }
                    EMLogger.logInfo("Unit removed : " + unitInModel.getName());

                }
            };
            myBuilder.invokeLater(doRun);

        } else {
            EMLogger.logInfo("Unit : " + unit.getName() + " already exists");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method updates the Model to indicate that we have stopped tracing
     * for the specified unit. <BLOCK> If the controller is active and the
     * selected unit is the one for which tracing has been stopped, then change
     * the button state in th button state to stopped. </BLOCK>
     *
     * @param selHWUnit - HWUnit which traces are to be stopped for.
     */
    private synchronized void stopTraceFor(HWUnit selHWUnit) {
        EMLogger.logMethodEntry();
        TraceTaskData tData;
        String unitKey = generateUnitTraceKey(selHWUnit);

        // The timer is cancelled and the task removed while holding the table lock. A tick that
        // has already fired then finds no task in getTraceTaskByTaskID and does nothing.
        synchronized (myTraceStartedUnitsTable) {
            tData = (TraceTaskData) myTraceStartedUnitsTable.get(unitKey);
            if (tData == null || (!myClimateControlModel.isTraceOnFor(selHWUnit))) {
                EMLogger.logInfo("Tracing was not started for : " + selHWUnit.getName());
                EMLogger.logMethodExit();
                return;
            }
            int taskid = tData.getTaskID();
            cancelTimer(taskid);
            myTraceStartedUnitsTable.remove(unitKey);
        }
        // The model is updated after the task is gone. handleClimateTraceResp needs both the task
        // and the model flag, so from here on, periodic replies for this unit are dropped.
        myClimateControlModel.setTempTraceStoppedFor(selHWUnit);

        // Buttons change only if the stopped unit is the one on screen. Other units only have
        // their model state updated.
        if (myControllerState == EMControllerStatesConstants.ACTIVE
                && myClimateControlModel.getSelectedHWUnit().getName().equals(selHWUnit.getName())) {
            myClimateControlUI.setTracingStopped();
            myClimateControlUI.setTraceLogUIComponents(true);
        }

        myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                BTSControlConstants.CLIMCTRL_EVENT_TRACE_STOP + selHWUnit.getName());
        EMLogger.logInfo("Tracing Stopped for : " + selHWUnit.getName());
        EMLogger.logMethodExit();
    }

    /**
     * This method prepares the trace file if one is selected and calls the EM
     * Timer Schedule method which is non-blocking. The interval is obtained
     * from the UI.<br>
     *
     * The model is then updated to tell it that Trace has been started for the
     * specified unit and the UI then also updated.
     *
     * @param selHWUnit - <code>HWUnit</code> to start trace for.
     */
    private void startTraceFor(HWUnit selHWUnit) {
        EMLogger.logMethodEntry();
        // The trace file is prepared before the already-tracing check. Pressing Start on a traced
        // unit can still create the temp folder or open the file chooser.
        if (myFilePath != "") {
            // The folder path is built by plain concatenation, so the user_emhome.dir property
            // value must end with a separator.
            myTempFolder = new File(System.getProperty("user_emhome.dir") + "ClimateControlTemp");
            myTempFolder.mkdir();
            myTempXML = System.getProperty("user_emhome.dir") + "ClimateControlTemp\\tempXML.xml";
            // For an XML target, the writer appends straight to the chosen file. Other formats are
            // first collected in the temp XML and then converted.
            if (myFilePath.endsWith(".xml")) {
                myTempXML = myFilePath;
            }
            File selectedFile = new File(myFilePath);
            boolean isFilePresent = selectedFile.exists(); //checking if file is already present
            // An existing file is re-initialised here only if it was newly chosen in the dialog.
            // startLogging returns true when it failed, and then the user is asked for another file.
            if (!isFilePresent || myIsNewFileChosen) {
                myIsNewFileChosen = false;
                boolean defaultPathNotSpecified = startLogging(myFilePath);
                if (defaultPathNotSpecified) {
                    showFileChooser();
                }
            }
        }
        if (myClimateControlModel.isTraceOnFor(selHWUnit)) {
            EMLogger.logError("Trace already started for unit : " + selHWUnit.getName());
            EMLogger.logMethodExit();
            return;
        }
        int traceInterval =
                myClimateControlUI.getTraceIntervalValue().getTraceIntervalValue();
        int taskid = -1;
        try {
            // If no timer can be scheduled, nothing about the unit's trace state changes.
            taskid = myBuilder.scheduleTimer(this, traceInterval);
        } catch (EMException eme) {
            EMLogger.logError("Unable to Start timer for "
                    + selHWUnit.getName() + " interval" + traceInterval, eme);
            EMLogger.logMethodExit();
            return;
        }
        // A new TraceTaskData is used for each start, so its pending flag begins clear and the
        // first tick sends a request.
        TraceTaskData traceTask = myBuilder.getTraceTaskData();
        traceTask.setTaskID(taskid);
        traceTask.setUnitBeingTraced(selHWUnit);
        // The task is registered before the model is marked as tracing. Both must be present
        // before handleClimateTraceResp accepts periodic replies.
        addToTaskList(selHWUnit, traceTask);
        myClimateControlModel.setTempTraceStartedFor(selHWUnit);
        myClimateControlUI.setTracingStarted();
        myBuilder.logEvent(
                EventType.EVENT_TYPE_INFO, BTSControlConstants.CLIMCTRL_EVENT_TRACE_START + selHWUnit.getName());
        EMLogger.logInfo("Tracing Started for : " + selHWUnit.getName());
        EMLogger.logMethodExit();
    }

    /**
     * Appends the given <code>TempFanData</code> to the XML file for the unit
     * and time [corresponding to the current time(the time of response)] at
     * which this data was fetched. The trace is written as child nodes of the
     * UnitNode corresponding the <code>HWUnit</code> in the fetched XML file.
     *
     * @param unitObj - <code>HWUnit</code> corresponding to the TempFanData
     * fetched.
     * @param traceData - <code>TempFanData</code> to be appended to the file.
     * @param isCelsiusSelected - true scale is Celsius , false otherwise.
     */
    private void appendToTraceFile(
            final HWUnit unitObj,
            final TempFanTraceData traceData,
            final boolean isCelsiusSelected) {
        if (null != myXMLWriter) {
            // The lock serialises appends and the conversion that follows each append. Periodic
            // trace replies can arrive on several units' threads.
            synchronized (myXMLWriter) {
                try {
                    /**
                     * set the Fan and Temperature Data.
                     */
                    setFanAndTempDataInXML(traceData);
                    // The trace is appended to the XML first. For HTML, CSV or TXT targets, the
                    // whole accumulated XML is then converted again into the target file.
                    myXMLWriter.appendXMLDataToFile(traceData.toString(
                            unitObj,
                            myClimateControlModel.getClimateControlModeFor(unitObj),
                            isCelsiusSelected),
                            BTSControlConstants.CLIMCTRL_FILE_ROOT_TAG);
                    if (myFilePath.endsWith(".html")) {
                        try {
                            saveAsHTML();
                        } catch (IOException e) {
                            EMLogger.logError("Exception occured:Cannot save in html mode" + e.getMessage(), e);
                        }
                    } else if (myFilePath.endsWith(".csv") || myFilePath.endsWith(".txt")) {
                        try {
                            saveAsCsvOrTxt();
                        } catch (IOException e) {
                            EMLogger.logError("Exception occured:Cannot save in csv mode" + e.getMessage(), e);
                        }
                    }
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    // After a write failure the popup is queued and logging is turned off, so
                    // later replies do not retry the same write.
                    Runnable doRun = new Runnable() {

                        public void run() {
                            showErrorPopup(BTSControlConstants.CLIMCTRL_FILSAVE_POP_TITLE,
                                    BTSControlConstants.CLIMCTRL_SAVE_FILE_FAILED,
                                    BTSControlConstants.CLIMCTRL_SAVE_FILE_FAILED_DESCR);
                        }
                    };
                    myBuilder.invokeLater(doRun);
                    Runnable run = new Runnable() {

                        public void run() {
                            stopLogging();
                        }
                    };
                    myBuilder.invokeLater(run);
                }
            }
        } else {
            EMLogger.logError("XMLWriter is null in ClimateControlUIController");
        }
    }

    /**
     * Called before every append. It does nothing here; subclasses may override it to add data.
     */
    protected void setFanAndTempDataInXML(final TempFanTraceData traceData) {
    }

    /**
     * This method handles the ItemStateChanged event of the trace log check
     * box.<br> If it is selected, the default file path is set for logging
     * traces; otherwise the logging is stopped.<br>
     *
     * @param ie -<code>ItemEvent</code> to be handled
     */
    public void itemStateChanged(ItemEvent ie) {
        EMLogger.logMethodEntry();
        Object source = ie.getSource();
        if (source instanceof EMCheckBox) {
            EMCheckBox toFileChk = (EMCheckBox) source;
            if (toFileChk.isSelected()) {
                //start trace to file (log to file)
                EMLogger.logInfo("ACTION : Start Logging Traces");
                // Checking the box only picks the default file path. Writing starts when tracing
                // is next started, in startTraceFor.
                myClimateControlUI.checkTraceLogChkBox(true);

                String genFilPath = genDefFilePath();
                myClimateControlUI.setTraceLogFilePath(genFilPath);
                myClimateControlModel.setTraceSavedToFile(true);
                myClimateControlModel.setTraceLogFilePath(genFilPath);
                myFilePath = genFilPath;
            } else {
                EMLogger.logInfo("ACTION : Stop Logging Traces");
                myClimateControlUI.setToFileBtn(false);
                // Unchecking drops the writer and sets the config value to NO, so the next session
                // also starts without file logging.
                stopLogging();
            }
        } else {
            //Invalid source generated item event.
            EMLogger.logError("Unknown component generated Item Event");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Creates and initializes an instance of XML Writer for save Traces.If it
     * is succesful then only it sets the config param true and logging started
     * else logging is not started.
     *
     * @return boolean - true: if any exception is thrown ,False:if XMLWriterDoc
     * created successfully.
     */
    private synchronized boolean startLogging(String filPath) {
        EMLogger.logMethodEntry();
        // A new writer is created for each start, and any previous one is replaced.
        myXMLWriter = myBuilder.getXMLFramework();
        boolean defaultPathNotSpecified = false;
        EMLogger.logMethodEntry();
        try {
            // The writer always targets myTempXML. For an XML target that is the chosen file
            // itself; otherwise it is the temp file.
            myXMLWriter.init(myTempXML, 3);
            myXMLWriter.createXMLFileWithOnlyRootTag(BTSControlConstants.CLIMCTRL_FILE_ROOT_TAG);
            if (filPath.endsWith(".html")) {
                try {
                    saveAsHTML();
                } catch (IOException e) {
                    EMLogger.logError("Exception occured:Cannot save in html mode" + e.getMessage(), e);
                }
            } else if (filPath.endsWith(".csv") || filPath.endsWith(".txt")) {
                try {
                    saveAsCsvOrTxt();
                } catch (IOException e) {
                    EMLogger.logError("Exception occured:Cannot save in csv mode" + e.getMessage(), e);
                }
            }
            // The directory of the chosen file becomes the default save path. For example,
            // "C:\logs\TraceData.html" stores "C:\logs".
            String defPathInConfig = filPath.substring(0, filPath.lastIndexOf(File.separator));
            myBuilder.setDefaultSavePath(defPathInConfig);
            EMLogger.logInfo("Set Default File Path = " + defPathInConfig);
            // YES makes checkAndSetLoggingInConfig start file logging automatically at the next
            // first launch.
            myBuilder.setConfigTraceOnValue(CLIMATE_TRACE_ON);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myXMLWriter = null;
            myClimateControlModel.setTraceSavedToFile(false);
            myClimateControlModel.setTraceLogFilePath(null);
            try {
                myBuilder.setConfigTraceOnValue(CLIMATE_TRACE_OFF);
            } catch (EMException e1) {
                EMLogger.logError("Unable to set Config TraceLog to NO", e1);
            }
            if (myControllerState == EMControllerStatesConstants.ACTIVE) {
                myClimateControlUI.setTraceLogFilePath("");
            }
            // The return value is true on failure, as startTraceFor expects.
            defaultPathNotSpecified = true;
        }
        EMLogger.logMethodExit();
        return defaultPathNotSpecified;
    }

    /**
     * Calls the xslt method to convert xml file to html file.During logging traces,
     * this method will check the condition after each time the trace data is stored.
     */
    private void saveAsHTML() throws IOException, EMException {
        EMLogger.logMethodEntry();
        FileOutputStream fos = null;
        String identityXSLT;
        identityXSLT = getHTMLTemplate();
        Source xmlSource = new StreamSource(myTempXML);
        Source xsltSource = new StreamSource(identityXSLT);
        File fileExists = new File(myFilePath);
        File resultFile = new File(myFilePath);
        // FileOutputStream truncates the target before the transform runs. The output is rebuilt
        // completely from the temp XML each time.
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        TransformerFactory transFact = TransformerFactory.newInstance();
        try {
            Transformer trans = transFact.newTransformer(xsltSource);
            // Output is written as ISO-8859-1 whatever the platform default encoding is.
            trans.setOutputProperty(OutputKeys.ENCODING,
                    "ISO-8859-1");
            trans.transform(xmlSource, result);
        } catch (TransformerException te) {
            EMLogger.logError(te.getMessage(), te);
        } finally {
            fos.flush();
            fos.close();
            fos = null;
        }
        EMLogger.logMethodExit();

    }

    /**
     * Protected so a subclass can supply a different stylesheet path. The same holds for the TXT
     * and CSV getters.
     */
    protected String getHTMLTemplate() {
        return ConfigResourceUtil.getConfigResource("lib\\ClimateControl_To_HTML.xsl");
    }

    /**
     * Calls the xslt method to convert xml file to csv or txt file.During logging traces,
     * this method will check the condition after each time the trace data is stored.
     */
    private void saveAsCsvOrTxt() throws IOException, EMException {
        EMLogger.logMethodEntry();
        FileOutputStream fos = null;
        String identityXSLT = "";
        // The template is chosen by extension. This method is only called for targets ending in
        // .csv or .txt.
        if (myFilePath.endsWith(".csv")) {
            identityXSLT = getCSVTemplate();
        }
        if (myFilePath.endsWith(".txt")) {
            identityXSLT = getTxtTemplate();
        }

        Source xmlSource = new StreamSource(myTempXML);
        Source xsltSource = new StreamSource(identityXSLT);

        File fileExists = new File(myFilePath);
        File resultFile = new File(myFilePath);
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        TransformerFactory transFact = TransformerFactory.newInstance();

        try {
            Transformer trans = transFact.newTransformer(xsltSource);
            trans.setOutputProperty(OutputKeys.ENCODING,
                    "ISO-8859-1");
            trans.transform(xmlSource, result);
        } catch (TransformerException te) {
            EMLogger.logError(te.getStackTrace().toString(), te);
            String exceptionWithSuggestionStr = null;
            FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr, te);
        } finally {
            fos.flush();
            fos.close();
            fos = null;
        }
        EMLogger.logMethodExit();
    }

    protected String getTxtTemplate() {
        return ConfigResourceUtil.getConfigResource("lib\\ClimateControlConvertXmlToTxt.xsl");
    }

    protected String getCSVTemplate() {
        return ConfigResourceUtil.getConfigResource("lib\\ClimateControlConvertXmlToCsv.xsl");
    }

    /**
     * Sets the Trace Log chk box disabled.The settings in Trace Set Area is set
     * to Not Logging and also set the trace log status in Config to NO.<br> We
     * should not do the closing of XML doc since other thread can be doing the
     * appended the File.The Interface takes care of reopening the File.<br>
     */
    private synchronized void stopLogging() {
        EMLogger.logMethodEntry();
        try {
            myBuilder.setConfigTraceOnValue(CLIMATE_TRACE_OFF);
        } catch (EMException e) {
            EMLogger.logError("Unable to set Value in EM Config", e);
        }
        // The writer is only dropped, not closed. appendToTraceFile then logs and skips further
        // appends.
        myXMLWriter = null;
        myClimateControlModel.setTraceSavedToFile(false);
        if (null != myClimateControlUI && myControllerState == EMControllerStatesConstants.ACTIVE) {
            myClimateControlUI.checkTraceLogChkBox(false);
        }
        EMLogger.logMethodExit();
    }

    /**
     * notification for application model change as per the
     * <code>AppModelNotification</code> received
     *
     * @param notiParam - <code>AppModelNotification</code> for notifications
     * parameters used by the Controller register listeners.<br> If the change
     * in the model is not for a supported unit and the HW repository was
     * updated, invoke BaseStationDispatcher to get all units and add them.
     */
    public synchronized void notify(AppModelNotification notiParam) {
        EMLogger.logMethodEntry();
        if (notiParam == null) {
            EMLogger.logError("Null notification param");
            EMLogger.logMethodExit();
            return;
        }
        // DEFAULT_STATE means the controller was never initialised or has been disposed, and the
        // model may be null.
        if (myControllerState == EMControllerStatesConstants.DEFAULT_STATE) {
            EMLogger.logError("No need to notify as 'this' has been disposed"
                    + "or has not been initialised.");
            EMLogger.logMethodExit();
            return;
        }
        BTSObject btsObject = notiParam.getBTSObject();
        EMControllerNotificationsConstants notificationType = notiParam.getNotificationType();
        // Only these unit types are handled one by one. Any other object is ignored, except a HW
        // repository update, which reloads the whole unit list.
        if (btsObject instanceof HWUnit
                && (btsObject.getUnitType() == UnitTypeTSC.ESMA
                || btsObject.getUnitType() == UnitTypeTSC.EXxA
                || btsObject.getUnitType() == UnitTypeTSC.ECxA
                || btsObject.getUnitType() == UnitTypeTSC.ESEA
                || btsObject.getUnitType() == UnitTypeTSC.ESMB
                || btsObject.getUnitType() == UnitTypeTSC.ESMC
                || btsObject.getUnitType() == UnitTypeTSC.FRM
                || btsObject.getUnitType() == UnitTypeTSC.RRH
                || btsObject.getUnitType() == UnitTypeTSC.FSMF
                || btsObject.getUnitType() == UnitTypeTSC.FSMG
                || btsObject.getUnitType() == UnitTypeTSC.FSML
                || btsObject.getUnitType() == UnitTypeTSC.FSIG
                || btsObject.getUnitType() == UnitTypeTSC.FSIF
                || btsObject.getUnitType() == UnitTypeTSC.FSIL
                || btsObject.getUnitType() == UnitTypeTSC.FQDA
                || btsObject.getUnitType() == UnitTypeTSC.FQDJ
                || btsObject.getUnitType() == UnitTypeTSC.FQEA)) {
            notifyForHWUnit(btsObject, notificationType);
        } else if (notificationType == EMControllerNotificationsConstants.HW_REP_UPDATED) {
            HWUnit[] unitList;
            try {
                unitList = fetchHWunitList();
                for (int i = 0; i < unitList.length; i++) {
                    updateAddedUnits(unitList[i]);
                }
            } catch (EMException e) {
                EMLogger.logError("Dispatcher could not return unit info", e);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Handles a notification for a hardware unit by adding it to or removing
     * it from the model.
     *
     * @param btsObject <code>BTSObject</code>.
     * @param notificationType <code>EMControllerNotificationsConstants</code>
     * object.
     *
     */
    private void notifyForHWUnit(BTSObject btsObject, EMControllerNotificationsConstants notificationType) {
        // FRM and RRH need device existence 0 and device state 1 to be added. Other listed types
        // need only existence 0. Dumb units and removed objects are taken out of the model.
        int unitState = ((HWUnit) btsObject).getDeviceExistence();
        int state = ((HWUnit) btsObject).getDeviceState();
        if (notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED
                && unitState == 0
                && btsObject.getUnitType() != UnitTypeTSC.FRM && btsObject.getUnitType() != UnitTypeTSC.RRH) {
            /** 
             * This is called for non FRM/RRH unit addition.
             */
            updateAddedUnits((HWUnit) btsObject);
        }

        // FRM and RRH are added only in device state 1; the check above covers the other unit
        // types.
        if (notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED
                && unitState == 0
                && (btsObject.getUnitType() == UnitTypeTSC.FRM
                || btsObject.getUnitType() == UnitTypeTSC.RRH) && (state == 1)) {
            updateAddedUnits((HWUnit) btsObject);
        } else if (notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED
                && ((HWUnit) btsObject).isDumbUnit()) {
            updateRemovedUnits((HWUnit) btsObject);
        } else if (notificationType == EMControllerNotificationsConstants.OBJECT_REMOVED) {
            updateRemovedUnits((HWUnit) btsObject);
        }
    }

    /**
     * This method returns true if Controller is ready for existing and sending
     * commands to network is over/not needed to be done. This method should be
     * used only by APC while shutting down the application. WARNING::When Your
     * controller is finished with the operations being done on network by it,
     * then only return true.If you return true from this method and received a
     * notify method call then it will give WRONG RESULTS!
     */
    public boolean isControllerReadyForExit() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Always true; no pending command holds up exit.
        return true;
    }

    /**
     * Stops the timer for tracing _ASYNCHRONOUSLY_ for all the units. If there
     * is no trace being done the nothing happens.
     */
    private void stopAllTrace() {
        EMLogger.logMethodEntry();
        String unitName;
        TraceTaskData taskData;
        // The caller holds the lock on myTraceStartedUnitsTable. Only timers are cancelled and the
        // table emptied; the trace flags in the model are left as they are, since
        // disposeController drops the model next.
        for (Iterator iter = myTraceStartedUnitsTable.keySet().iterator(); iter.hasNext();) {
            unitName = (String) iter.next();
            taskData = (TraceTaskData) myTraceStartedUnitsTable.get(unitName);
            cancelTimer(taskData.getTaskID());
        }

        myTraceStartedUnitsTable.clear();

        EMLogger.logMethodExit();
    }

    /**
     * This method is invoked by the timer as part of the contract between this
     * class and the EMTimer class. <BLOCK>
     * <br>
     * If the trace response for the unit id timed out:<br>
     * The will be stopped for the unit and an error popup will be opened.
     * </BLOCK> <BLOCK>
     * <br>
     * If the trace response timer has just ticked:<br>
     * If the previous trace response has been received then just send another
     * trace request else stop trace for that unit.</BLOCK>
     */
    public synchronized void handleTimeOut(TimeOutData myTimeOutData) {
        EMLogger.logMethodEntry();
        if (null == myTimeOutData) {
            EMLogger.logError("null param myTimeOutData");
            EMLogger.logMethodExit();
            return;
        }
        int taskId = myTimeOutData.getTaskID();
        // A tick can still arrive after stopTraceFor removed its task. The lookup then returns
        // null and the tick is ignored.
        TraceTaskData taskData = getTraceTaskByTaskID(taskId);
        if (null == taskData) {
            EMLogger.logError("Bad taskid recd. from EMTimer");
            EMLogger.logMethodExit();
            return;
        }

        // A request sent on the previous tick got no reply within one interval. With an interval
        // of 10, a request sent at tick t that is still unanswered at t + 10 stops the trace and
        // shows the timeout popup.
        if (taskData.isTraceResponsePending()) {
            EMLogger.logInfo("Trace Response timeout for "
                    + taskData.getUnitBeingTraced().getName());
            final TraceTaskData taskDta = taskData;
            Runnable doRun = new Runnable() {

                public void run() {
                    stopTraceFor(taskDta.getUnitBeingTraced());
                    showErrorPopup(BTSControlConstants.CLIMCTRL_TRACE_TIMEOUT_POP_TITLE,
                            BTSControlConstants.CLIMCTRL_TRACE_TIMEOUT_MSG
                            + taskDta.getUnitBeingTraced().getName(),
                            BTSControlConstants.CLIMCTRL_TRACE_TIMEOUT_DESCR);
                }
            };
            myBuilder.invokeLater(doRun);
        } else {
            BTSControlCommandSender cmdSndr = myBuilder.getCommandSenderInstance();
            try {
                // Sending Trace Request
                cmdSndr.sendTraceMsgCmd(taskData.getUnitBeingTraced());
                EMLogger.logInfo("Sent Trace Request for " + taskData.getUnitBeingTraced().getName());
                // The flag is set only after a successful send. A send that throws leaves it
                // clear, so the next tick tries again instead of reporting a timeout.
                taskData.setTraceResponsePending(true);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logFatal("Unable to send Temp. Trace Command for "
                        + taskData.getUnitBeingTraced().getName());
                EMLogger.logMethodExit();
                return;
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns the <code>TraceTaskData</code> object corresponding to the unit
     * identified by the taskId.
     *
     * @see TraceTaskData
     * @param taskId int for the unit which is traced.
     * @return <code>TraceTaskData</code> object stored in the list of tasks for
     * the task id.
     */
    private TraceTaskData getTraceTaskByTaskID(int taskId) {
        EMLogger.logMethodEntry();
        synchronized (myTraceStartedUnitsTable) {
            String unitNameInHashtable;

            // Linear scan over all traced units. The lock is held for the whole scan so the
            // enumeration cannot see the table change.
            for (Enumeration unitNameEnum = myTraceStartedUnitsTable.keys();
                    unitNameEnum.hasMoreElements();) {
                unitNameInHashtable = (String) unitNameEnum.nextElement();
                TraceTaskData tData = (TraceTaskData) myTraceStartedUnitsTable.get(unitNameInHashtable);
                if (taskId == tData.getTaskID()) {
                    return tData;
                }
            }

        }
        EMLogger.logMethodExit();
        return null;
    }

    @Override
    /**
     * EM Controller calls this method to check whether the state can be
     * transited to specified state on occurence of trigger. This method is not
     * allowed to modify the state at any cost. This method is expected to
     * return immediately even if calculation required for returning correct
     * result takes time.
     *
     * @param nextState is the next state to which controller will move if
     * transition is allowed. No Modification to the param nextState will not
     * change the propose next state.
     * @param trigger trggers state transition.No Modification to the param
     * trigger will not affect the propose next state.
     *
     * @return <code>EMStateTransition</code><br/>
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();
        myUserWish = "";//clearing the user wish at each invocation of this method.
        String unitListWithStoppedFans = formStoppedFanListStr();
        // With no unit in a manual mode, this controller has no objection to any transition.
        if ("".equals(unitListWithStoppedFans)) {
            return EMStateTransition.DO_NOT_CARE;
        } else if (trigger == EMTrigger.EVENT_USER_DISCONNECT || trigger == EMTrigger.EVENT_USER_EXIT) {
            Runnable r = new Runnable() {

                public void run() {
                    showConfirmationPopupForManualMode();
                }
            };
            myBuilder.invokeLater(r);
            if (myUserWish.equals(BTSControlConstants.CLIMCTRL_CONFIRM_DISCON_BTN_TEXT)) {
                EMLogger.logMethodExit();
                return EMStateTransition.DO_NOT_CARE;
            } else {
                EMLogger.logMethodExit();
                return EMStateTransition.NOT_ALLOWED;
            }
        } else {
            // Other triggers only show a warning listing the manual units, and the transition goes
            // ahead.
            Runnable doRun = new Runnable() {

                public void run() {
                    showWarningPopup(BTSControlConstants.CLIMCTRL_WARN_DISCON_MSG,
                            BTSControlConstants.CLIMCTRL_CONFIRM_DISCON_DESC_START + formStoppedFanListStr() + BTSControlConstants.CLIMCTRL_WARN_DISCON_DESCR,
                            BTSControlConstants.CLIMCTRL_CLIMCMD_POP_TITLE);
                }
            };
            myBuilder.invokeLater(doRun);
            EMLogger.logMethodExit();
            return EMStateTransition.DO_NOT_CARE;
        }
    }

    /**
     * Shows confirmation dialog box displaying text message.<br> The button
     * chosen by the user is stored in <code>myUserWish</code>.
     */
    private void showConfirmationPopupForManualMode() {
        try {

            myUserWish = myBuilder.confirmationDialog(BTSControlConstants.CLIMCTRL_CONFIRM_DISCON_MSG,
                    BTSControlConstants.CLIMCTRL_CONFIRM_DISCON_DESC_START + formStoppedFanListStr()
                    + BTSControlConstants.CLIMCTRL_CONFIRM_DISCON_DESC_END,
                    BTSControlConstants.CLIMCTRL_CLIMCMD_POP_TITLE,
                    BTSControlConstants.CLIMCTRL_CONFIRM_DISCON_BTN_TEXT,
                    BTSControlConstants.CLIMCTRL_CONFIRM_CANCEL_BTN_TEXT);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logInfo("Fails to show the disconnect popup");
            return;
        }
    }

    /**
     * Method creates the formatted string representation of model containing
     * stopped fans.
     *
     * @return String containing the names of the units not in automatic
     * climate control mode, one per line.
     */
    private String formStoppedFanListStr() {
        StringBuffer strRep = new StringBuffer();
        if (myUnitsInManualList != null) {
            for (int i = 0; i < myUnitsInManualList.size(); i++) {
                // One unit name per line, each followed by "\n". For example, two units give
                // "A\nB\n". An empty string means no unit is in a manual mode.
                strRep.append(myClimateControlModel.getHWUnitFor((HWUnit) myUnitsInManualList.get(i)).getName() + "\n");
            }
        }
        return strRep.toString();
    }

    /**
     * Removes the unit from the list contatining Climate Control Mode other
     * than CIM_COMMAND_AUTOMATIC .
     *
     * @param unitToRemove - <code>HWUnit</code> to be removed.
     */
    private void removeFromUnitInManualList(HWUnit unitToRemove) {
        EMLogger.logMethodEntry();
        for (int i = 0; i < myUnitsInManualList.size(); i++) {
            HWUnit unitInList = (HWUnit) myUnitsInManualList.get(i);
            // A match needs the same unit type and index. Only the first match is removed;
            // addToUnitInManualList keeps at most one entry per unit.
            if (unitToRemove.getUnitType() == unitInList.getUnitType() && unitToRemove.getIndex() == unitInList.getIndex()) {
                myUnitsInManualList.remove(i);
                return;
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Adds the unit in the unit list whose Climate Control Mode is other than
     * Climate CIM_COMMAND_AUTOMATIC.
     *
     * @param unitToadd - <code>HWUnit</code> to be added.
     */
    private void addToUnitInManualList(HWUnit unitToadd) {
        EMLogger.logMethodEntry();
        for (int i = 0; i < myUnitsInManualList.size(); i++) {
            HWUnit unitInList = (HWUnit) myUnitsInManualList.get(i);
            // A unit already listed under the same type and index is not added twice.
            if (unitToadd.getUnitType() == unitInList.getUnitType() && unitToadd.getIndex() == unitInList.getIndex()) {
                EMLogger.logMethodExit();
                return;
            }
        }
        myUnitsInManualList.add(unitToadd);
        EMLogger.logMethodExit();
    }

    public void setState(final EMState state) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /* Checks for any blocking dialogs.
     * @return true if this method did not block consequent getState or isStateAllowed call.
     */
    public boolean isBlockingAllowed() {
        // Returns false, as this controller opens no blocking dialogs for state checks.
        return false;
    }

    /**
     * This method cancels the timer task with the associated task id.Other
     * currently executing timer tasks should not be affected by this action.
     * This method will not stop a already elapsed timer task.
     *
     * @param taskid - int
     */
    private void cancelTimer(int taskid) {
        try {
            // A failure to cancel is only logged. Callers remove the task anyway, so a later tick
            // finds no task and is ignored.
            myBuilder.cancelTimer(taskid);
        } catch (EMException e) {
            EMLogger.logError("Unable to cancel EM Timer for task : " + taskid, e);
        }
    }

    public void keyPressed(KeyEvent e) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void keyReleased(KeyEvent e) {
        // Set for any key released in any component this controller listens to, not only the RPM
        // box.
        isFanSpeedChanged = true;
        if (e.getSource() == myClimateControlUI.getFanRPMtextBox()) {
            String fanSpeedString = myClimateControlUI.getFanRPMtextBoxVal();

            if ("".equalsIgnoreCase(fanSpeedString)) {
                EMLogger.logInfo("FanRPM Textbox does not contain any value");
                myClimateControlUI.setColorOfRPMTextBox(Color.WHITE);
                myClimateControlUI.SetFanRPMButtonEnabled(false);
            } else {
                try {
                    int fanSpeedVal = Integer.valueOf(fanSpeedString);
                    // Accepted range is 0 to 100 inclusive. For example, "150" turns the box red
                    // and disables Set, and "abc" fails to parse with the same result.
                    if ((fanSpeedVal >= 0) && (fanSpeedVal <= 100)) {
                        myClimateControlUI.setColorOfRPMTextBox(Color.WHITE);
                        EMSlider slider = myClimateControlUI.getSliderComponent();
                        // Moving the slider fires stateChanged, which writes the slider value back
                        // into the text box.
                        slider.setValue(fanSpeedVal);
                        myClimateControlUI.SetFanRPMButtonEnabled(true);

                    } else {
                        myClimateControlUI.setColorOfRPMTextBox(Color.RED);
                        myClimateControlUI.SetFanRPMButtonEnabled(false);
                    }
                } catch (Exception ee) {
                    EMLogger.logError("Exception caught while converting value in textbox to integer" + ee.getMessage(), ee);
                    myClimateControlUI.setColorOfRPMTextBox(Color.RED);
                    myClimateControlUI.SetFanRPMButtonEnabled(false);
                }
            }

        }
    }

    public void keyTyped(KeyEvent e) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void stateChanged(ChangeEvent e) {
        EMLogger.logMethodEntry();
        if (e == null) {
            EMLogger.logError("null ChangeEvent obj. recd.");
            EMLogger.logMethodExit();
            return;
        }
        // The slider is the only component registered as a ChangeListener, so the cast holds.
        EMSlider source = (EMSlider) e.getSource();
        myClimateControlUI.setFanRPMVal(String.valueOf(source.getValue()));
        enableOrDisableSetFanSpeedBtn();
        EMLogger.logMethodExit();
    }

    public void focusGained(FocusEvent e) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void focusLost(FocusEvent e) {
        EMLogger.logMethodEntry();
        // Keeps the typed text in the model, so it survives suspendController and can be restored
        // on the next launch.
        myClimateControlModel.setCurrentFanRPMtext(myClimateControlUI.getFanRPMtextBoxVal());
        EMLogger.logMethodExit();
    }

    /**
     * Displays the appropriate help screen for the help_const param passed to
     * it.<br> Exceptions thrown while invoking the help are logged.
     *
     * @param help_const - <code>EMHelpConstants</code> as param.
     */
    public void showHelp(EMHelpConstants help_const) {
        EMLogger.logMethodEntry();
        try {
            myBuilder.invokeHelp(help_const);
        } catch (EMException e) {
            EMLogger.logError("Help not invoked", e);
        }
        EMLogger.logMethodExit();

    }

    /**
     * Opens Error Window with Title, Message and Description.<br>
     *
     * @param popupTitle - Title String
     * @param message - Message String
     * @param descr - Description String
     */
    private void showErrorPopup(String popupTitle, String message, String descr) {
        EMLogger.logMethodEntry();
        final String msg = message;
        final String popTitle = popupTitle;
        final String desc = descr;
        EMLogger.logInfo("showErrorPopup:Logging Error Message");

        try {
            myBuilder.showErrorPopup(popTitle,
                    msg,
                    desc);
        } catch (EMException ex) {
            /**
             * Does not hold anything,unlikely to happen.
             */
            EMLogger.logError("Error invoking popup", ex);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Open Displays Warning Popup window with Title.Message and Description
     * with informaion button(i).<br>
     *
     * @param message - Message String
     * @param descr - Description String
     */
    private void showWarningPopup(String message, String descr, String popupTitle) {
        EMLogger.logMethodEntry();
        final String msg = message;
        final String popupTitleStr = popupTitle;
        final String desc = descr;

        try {
            myBuilder.showWarningPopup(msg,
                    desc,
                    popupTitleStr);
        } catch (EMException ex) {
            /**
             * Does not hold anything,unlikely to happen.
             */
            EMLogger.logError("Error invoking popup", ex);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Shows the F1 Help.
     */
    public void showF1Help() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("showF1Help:Launching Help for ClimateControl");
        showHelp(EMHelpConstants.HELP_CLIM_CONTROL_TITLE_BAR);
        EMLogger.logMethodExit();
    }

    /**
     * Method to generate key for <code>Hashtable</code>. The key is formed from
     * the unit type value and the index of the unit.
     *
     * @param unit - <code>HWUnit</code>
     *
     * @return String object
     */
    private String generateUnitTraceKey(HWUnit unit) {

        // For example, unit type value 5 and index 2 give "5-2". Units with the same type and
        // index share one trace task.
        String strUnitKey = "" + unit.getUnitType().getUnitTypeVal() + "-" + unit.getIndex();
        return strUnitKey;
    }

    /**
     * Enables the Set Fan Speed button when the slider value differs from the
     * commanded fan speed in a manual mode; disables the fan controls in
     * automatic mode.
     */
    private void enableOrDisableSetFanSpeedBtn() {
        EMLogger.logMethodEntry();
        EMSlider slider = myClimateControlUI.getSliderComponent();
        ClimateAndFanSettingPanel climatSettingPanel = (ClimateAndFanSettingPanel) myClimateControlUI.getFanAndClimateSettingPanel();
        Vector dataValues = climatSettingPanel.getCopyOfFanDataModelValues();
        if (null == dataValues || dataValues.size() == 0) {
            EMLogger.logMethodExit();
            return;
        }
        // The commanded speed is read back from column 1 of the first row that updateFanTableArea
        // wrote.
        Vector tempFanTraceData = (Vector) dataValues.get(0);
        String cmdFanSpeedStr = (String) tempFanTraceData.get(1);
        if (cmdFanSpeedStr != null && !(ClimateControlMode.AUTOMATIC.toString().equals(myClimateControlUI.getSelectedCtrlMode()))) {
            // With an unknown commanded speed the button stays enabled, so the user can always
            // send a value.
            if (cmdFanSpeedStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN))) {
                climatSettingPanel.getSetFanSpeedBtn().setEnabled(true);
            } else {
                try {
                    int cmdFanSpeed = Integer.parseInt(cmdFanSpeedStr);
                    int valInSlider = slider.getValue();
                    // A slider equal to the commanded speed disables Set. For example, commanded
                    // "40" and slider 40 disable it; slider 41 enables it.
                    if (cmdFanSpeed == valInSlider) {
                        climatSettingPanel.getSetFanSpeedBtn().setEnabled(false);
                    } else {
                        climatSettingPanel.getSetFanSpeedBtn().setEnabled(true);
                    }

                } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    climatSettingPanel.getSetFanSpeedBtn().setEnabled(false);
                    slider.setEnabled(false);
                    myClimateControlUI.getPlatypusTextField().setEnabled(false);
                    EMLogger.logError("Error in parsing value of cmdFanSpeed...");
                }
            }
        } else {
            // In AUTOMATIC mode the slider, the text field and the Set button are all disabled.
            climatSettingPanel.getSetFanSpeedBtn().setEnabled(false);
            slider.setEnabled(false);
            myClimateControlUI.getPlatypusTextField().setEnabled(false);
        }
        EMLogger.logMethodExit();
    }

    public void mouseClicked(MouseEvent me) {
        EMLogger.logMethodEntry();
        // The balloon with the invalid-value message is shown on any click on the graph error
        // label, the component this controller is registered on.
        myClimateControlUI.getMyInvalidValueMsgBalloon().showBalloon(10000);
        EMLogger.logMethodExit();
    }

    public void mouseEntered(MouseEvent arg0) {
    }

    public void mouseExited(MouseEvent arg0) {
    }

    public void mousePressed(MouseEvent arg0) {
    }

    public void mouseReleased(MouseEvent arg0) {
    }


    /**
     * All outside services (config, timers, popups, command sender, Swing threading) go through
     * this class, so tests can substitute them with the constructor that takes a builder.
     */
    protected class ClimateControlUIControllerBuilder {

        /**
         * Returns a new instance of <code>ClimateControlModel</code>. Creates
         * the new instance of <code>ClimateControlModel</code>.
         *
         * @return The <code>ClimateControlModel</code> instance.
         */
        public ClimateControlModel getModelInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ClimateControlModel();
        }

        /**
         * Sets the value for Trace Config param.
         *
         * @param climate_trace_on - Value to be set It can be NO or YES for
         * trace set or reset to config respectively.
         * @throws EMException
         */
        public void setConfigTraceOnValue(String climate_trace_on) throws EMException {
            ConfigUtil.setConfigValue(ConfigUtilType.CLIMATE_TRACE_LOG_ON, climate_trace_on);
        }

        /**
         * returns the value of config parameter ClimateTraceLogOn
         *
         * @throws EMException
         * @return String
         */
        public String getConfigTraceOnValue() throws EMException {
            return ConfigUtil.getConfigValue(ConfigUtilType.CLIMATE_TRACE_LOG_ON);
        }

        /**
         * returns the value of max entries stored in graph.
         *
         * @throws EMException
         * @return String
         */
        public String getConfigMaxEntries() throws EMException {
            return ConfigUtil.getConfigValue(ConfigUtilType.GRAPH_MAX_ENTRIES);
        }

        /**
         * Returns the value of config param: DefaultSavePath.
         *
         * @return The value of config param: DefaultSavePath.
         * @throws EMException
         */
        public String getDefaultSavePath() throws EMException {
            GUIServicesInterface con = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            return con.getDefaultSavePath();

        }

        /**
         * Sets value for the config param DefaultSavePath
         *
         * @param val- value to be set.
         * @throws EMException
         */
        public void setDefaultSavePath(String val) throws EMException {
            GUIServicesInterface con = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            con.setDefaultSavePath(val);

        }

        public void invokeHelp(EMHelpConstants help_const) throws EMException {
            EMLogger.logMethodEntry();
            TheHelp.getTheHelp().invokeHelp(help_const);
            EMLogger.logMethodExit();
        }

        /**
         * Registration does nothing here; a test builder can override it.
         */
        public void register(ControllerId climatecontrol_controller_id, ClimateControlUIController climateControlUIController) {
        }

        /**
         * Returns the Controller instance for the passed
         * <code>ControllerId</code> .
         *
         * @param controllerId - ContorllerId.
         *
         * @return The ControllerInterface instance.
         *
         * @throws EMException if <code> ControllerRepository </code> could not
         * find the ControllerId
         *
         * @see ControllerInterface ControllerId
         */
        public ControllerInterface getController(ControllerId controllerId) throws EMException {

            return ControllerRepository.getController(controllerId);
        }

        /**
         * Retuns the authorization level
         *
         * @return <code>EMVersionConstants</code>
         */
        public EMVersionConstants getEMVersionLevel() {

            return EMVersion.getMyLevel();
        }

        /**
         * Returns instance of XML Framework new instance of XmlFramework.
         *
         * @return The XMLFramework instance.
         */
        public XMLFramework getXMLFramework() {
            return new XMLFramework();
        }

        /**
         * Returns new instance of <code>TraceTaskData</code>.
         *
         * @return - The <code>TraceTaskData</code>
         */
        public TraceTaskData getTraceTaskData() {
            return new TraceTaskData();
        }

        /**
         * Calls the <code>EMTimer.scheduleTimer</code> to schedule the timer
         * with the given interval after an initial delay of
         * START_TRACE_INITIAL_DELAY_MILLI.
         *
         * @param handlerRef - TimeOutHandlerInterface
         * @param interval - int
         *
         * @return The int
         *
         * @throws EMException
         */
        public int scheduleTimer(TimeOutHandlerInterface handlerRef, int interval) throws EMException {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();
            // The first tick fires after START_TRACE_INITIAL_DELAY_MILLI (2000), then every
            // interval. The unit of the interval is whatever TraceIntervalOptionsType supplies.
            return EMTimer.scheduleTimer(handlerRef, START_TRACE_INITIAL_DELAY_MILLI, (interval));
        }

        /**
         * Calls the EMTimer.cancelTimerbyTaskID Cancels the timertask
         * associated with the particular unit.
         *
         * @param taskId - int
         *
         * @throws EMException
         */
        public void cancelTimer(int taskId) throws EMException {
            EMTimer.cancelTimerbyTaskID(taskId);
        }

        /**
         * Returns the <code>ClimateControlUI</code> instance. Creates the
         * UI in the Event Dispatcher Thread if it does not exist yet.
         *
         * @return The <code>ClimateControlUI</code> instance
         */
        public ClimateControlUI getUIInstance() {
            EMLogger.logMethodEntry();
            // The UI is cached in the outer climateControlUI field and created only when that
            // field is null. suspendController clears it.
            if (climateControlUI == null) {
                if (SwingUtilities.isEventDispatchThread()) {
                    climateControlUI = new ClimateControlUI();
                } else {
                    Runnable doRun = new Runnable() {
                        //Prepare a Runnable Instance

                        /**
                         * Implemented run for Runnable.
                         */
                        public void run() {
                            climateControlUI = new ClimateControlUI();
                        }
                    };
                    try {
                        // Off the Event Dispatcher Thread, this waits for the UI to be built. If
                        // the wait is interrupted, the error is only logged and the field may
                        // still be null.
                        SwingUtilities.invokeAndWait(doRun);
                    } catch (InterruptedException ex) {
                        EMLogger.logError(ex.getStackTrace().toString(), ex);
                    } catch (InvocationTargetException ex) {
                        EMLogger.logError(ex.getStackTrace().toString(), ex);
                    }
                }
            }
            EMLogger.logMethodExit();
            return climateControlUI;
        }

        /**
         * Returns a new instance of <code>BTSControlCommandSender</code> used
         * to send the commands to the BTS.
         *
         * @return The CommandSender instance.
         */
        public BTSControlCommandSender getCommandSenderInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Each call returns a new sender. Reference numbers are matched only through
            // myCmdSentTable, never through the sender instance.
            return new BTSControlCommandSender();
        }

        /**
         * Shows the error popup.
         *
         * @param popupTitle - Title for the Error dailog.
         * @param message -Message disaplyed on Error dailog.
         * @param description - Detailed message displayed in other tab.
         * @throws EMException
         */
        public void showErrorPopup(String popupTitle, String message, String description) throws EMException {
            Popup.errorDialog(message, description, popupTitle);
        }

        /**
         * Displays the warning popup.
         *
         * @param message- message to be disaplyed on Warning dailog.
         * @param descr- Detailed message displayed in other tab.
         * @param popupTitle - Title for the Warning dailog.
         * @throws EMException
         */
        public void showWarningPopup(String message, String descr, String popupTitle) throws EMException {
            Popup.warningDialog(message, descr, popupTitle);
        }

        /**
         * Displays the confirmation popup.
         *
         * @param message- message to be disaplyed on Warning dailog.
         * @param descr- Detailed message displayed in other tab.
         * @param popupTitle - Title for the Warning dailog.
         * @param yesBtn- show yes button.
         * @param noBtn- show no button.
         * @return selected option
         * @throws EMException
         */
        public String confirmationDialog(String message, String descr, String popupTitle, String yesBtn, String noBtn) throws EMException {
            return Popup.confirmationDialog(message, descr, popupTitle, yesBtn, noBtn);
        }

        /**
         * Logs the event to global event list.
         *
         * @param type - EventType
         * @param msg - String
         */
        public void logEvent(EventType type, String msg) {
            BTSControlUtil.logEvent(type, msg);
        }

        public EMFileChooser getFileChooserInstance() {
            EMFileChooser jFileChooser = EMFileChooser.getInstance();
            return jFileChooser;
        }

        public void invokeLater(Runnable doRun) {
            EMLogger.logMethodEntry();
            // When already on the Event Dispatcher Thread the Runnable runs at once, before this
            // method returns. From any other thread it is queued. Callers must not assume either
            // order relative to the code that follows the call.
            if (SwingUtilities.isEventDispatchThread()) {
                doRun.run();
            } else {
                try {
                    SwingUtilities.invokeLater(doRun);
                }catch( Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    throw new EMRuntimeException( e , "Failed to invokeLater on EDT");
                }
            }
            EMLogger.logMethodExit();            
        }
    }
}
