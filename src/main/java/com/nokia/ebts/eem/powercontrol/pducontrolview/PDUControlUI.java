/*
 * Builds and drives a power-control dialog that shows, for the system module unit and optionally
 * an ESEA unit, a grid of PDU panels with on/off buttons and LED icons, plus one
 * outputs-controller panel per unit. initialize must run first. It resolves the system module unit
 * type from its name, sizes the dialog from the PDU counts, has a view creator (wrapped in an ESEA
 * decorator when ESEA is present) add panels to the shared hash maps, installs the main panel and
 * pins the dialog size. After that, a controller registers a listener and calls the update,
 * enable/disable and response-text methods to mirror device state. Every change to a PDU on/off
 * button's enabled state goes through an inner access-level handler, which allows enabling only
 * under Read_Write access to Power_Control.
 */
package com.nokia.ebts.eem.powercontrol.pducontrolview;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMWizardButtonBarLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.HtmlButton;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.powercontrol.pducontrolcontrol.PDUControlUIListener;
import com.nokia.ebts.eem.powercontrol.pdumodel.IPowerControlQueryInterface;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUControlType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUNumber;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUProperties;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUStateType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlModel;
import com.nokia.ebts.eem.powercontrol.util.PowerControlUtil;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.layout.WizardButtonBarLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * The class provides features to create and manage the panels used for creation
 * of the PDUControlUI GUI.
 */
public class PDUControlUI implements Runnable, ComponentListener, IPDUControlUI {

    /**
     * PDUControlUI dialog which is shown to user when PDUControlUI menu item
     * clicked.
     */
    protected EMDialogEDT myPwrCtrlDlg = null;

    /** Hash map of PDUNumber to PDU panel for the most recently looked up unit. */
    protected HashMap myPDUHashMap = null;

    /** Hash map of unit type to its OutputControllers panel. */
    protected HashMap myOutputControllersHashMap = null;

    /** Boolean variable set to true when ESEA is present. */
    private boolean myESEAPresent = false;

    /** Button panel of the PDUControlUI to hold action buttons. */
    private EMPanel myPlatyBtnPnl = null;

    /**
     * Legend panel of the PDUControl which shows what various icons indicate.
     */
    protected EMPanel myPlatyLegendPnl = null;

    /**
     * Panel which is displayed when PDUControlUI is waiting for a response.
     */
    protected EMPanel myPlatyResponsePnl = null;

    /** PDUControl dialog close button instance. */
    private EMButton myPlatyCloseBtn = null;

    /** Help button instance. */
    private EMHelpButton myPlatyHelpBtn = null;

    /** Reference to EMState, which has the current state of the EM. */
    private EMState myEMState = null;

    /** Reference to myPDUControlView creator class which manages all the panels. */
    private IPDUControlViewCreator myPDUControlUIRef;

    /**
     * Panel to indicate ESEA not connected message to the user.
     */
    private EMPanel myPlatyESEANotConnectedPnl = null;

    /**
     * Dialog width (despite the X) captured at the end of initialize; componentResized restores it
     * so the dialog keeps one size.
     */
    private int origX;

    /**
     * Dialog height captured together with origX and restored on every resize.
     */
    private int origY;

    /**
     * Filters requested enabled states of PDU buttons through the user's access level; both
     * constructors create it.
     */
    private PDUControlUIComponentToUALCFeatureMapHandler myUALCHandler = null;

    /**
     * This first instance is replaced by a new label in getPlatyResponsePanel, so setResponseText
     * only reaches the displayed label after that method has run.
     */
    private EMMultiLineLabel myWaitingForResponse = EMMultiLineLabel
            .getInstance();
    
    /**
     * Composite of the info icon and the waiting text; it exists only after getPlatyResponsePanel
     * has run.
     */
    private PDUControlUI.MultiLineLabelAdapted myWaitingForRespInfoLbl = null;
    
    /**
     * Stays null until getPlatyResponsePanel runs, and setResponseText dereferences it, so the
     * response panel must be built before any response text is set.
     */
    private EMLabel myInfoIconLbl = null;
     
    /**
     * Rebuilt each time updatePDUControllersPanel has to explain why an output button is disabled
     * for a remote user.
     */
    private IntelligentTooltipText intelligentTooltipText = null;

    /**
     * Matched exactly (case-sensitive equals) against unit type names in
     * setSysteModuleUnitTypeTSC; it must be non-null by the time initialize runs.
     */
    private String mySystemModuleName = null;

    /**
     * Left null when the system module name matches none of the listed types, in which case
     * setDialogParameters throws and initialize stops.
     */
    private UnitTypeTSC mySystemModuleUnitTypeTSC;

    /** Hash map of unit type to its hash map of PDUNumber and PDU panel. */
    protected HashMap mydevicePDUHashMap = null;

    /**
     * Computed in setDialogParameters from the PDU row counts; it stays 0 until then.
     */
    private int myDialogWidth;

    /**
     * Number of six-PDU rows needed for ESEA, or 0 when ESEA is absent.
     */
    int ESEAFactor = 0;

    /**
     * Number of six-PDU rows needed for the system module unit.
     */
    int SystemModuleFactor = 0;

    /**
     * Supplies PDU counts per unit and is handed to the view creator; only the four-argument
     * constructor sets it.
     */
    private IPowerControlQueryInterface myPowerControlModel;

    /**
     * Passed to the view creator when initialize first builds it, so replacing it later has no
     * effect on panels that already exist.
     */
    private PDUProperties myPDUProperties = null;

    /**
     * Cached once at construction and read only by updatePDUControllersPanel; it stays Unknown
     * when the no-argument constructor is used.
     */
    private EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityConstants.UserAccessLevels.Unknown;

    /**
     * Sets up only the access handler and leaves the model, state and system module name null, so
     * calling initialize requires the four-argument constructor.
     */
    public PDUControlUI() {
        myUALCHandler = new PDUControlUIComponentToUALCFeatureMapHandler();

    }

    /**
     * PDUControlUI constructor which stores the parameters used to build the
     * PDUControl panels.
     * 
     * @param eseaPresent
     * @param state
     * @param systemModuleName
     * @param inPowerControlModel
     */
    public PDUControlUI(final boolean eseaPresent, final EMState state,
            final String systemModuleName,
            final PowerControlModel inPowerControlModel) {

        myUALCHandler = new PDUControlUIComponentToUALCFeatureMapHandler();
        myESEAPresent = eseaPresent;
        myEMState = state;
        mySystemModuleName = systemModuleName;
        myPowerControlModel = inPowerControlModel;
        // Reading the properties here means inPowerControlModel must not be null.
        myPDUProperties = myPowerControlModel.getPDUProperties();
        // The level is read once, so updatePDUControllersPanel does not see later changes, whereas
        // getComponentState queries the level on every call.
        accessLevel = myUALCHandler
                .getUALCforFeature(EMSecurityConstants.FeatureUnderUALC.Power_Control);
    }

    /**
     * Initializes the PDUControlUI dialog.
     * 
     * @throws EMException
     */
    public void initialize() throws EMException {
        EMLogger.logMethodEntry();
        // Must precede setDialogParameters, which depends on the resolved unit type and throws if
        // it is still null.
        setSysteModuleUnitTypeTSC();
        // Throws EMException when the unit type is unresolved, which aborts initialize before any
        // panel or dialog is created.
        setDialogParameters();

        myUALCHandler
                .getUALCforFeature(EMSecurityConstants.FeatureUnderUALC.Power_Control);

        // Panels are built only on the first call; later calls find the maps already present and
        // reuse the existing view creator and panels.
        if (mydevicePDUHashMap == null && myOutputControllersHashMap == null) {
            mydevicePDUHashMap = new HashMap();
            myOutputControllersHashMap = new HashMap();
            if (myPDUControlUIRef == null) {
                // The creator receives this instance, so it can call back into the getters and
                // maps here while it builds panels.
                myPDUControlUIRef = new PDUControlViewCreator(this, myEMState,myPDUProperties, myPowerControlModel);
            } else {
                EMLogger.logError("View creator intsnace is already instantiated");

            }

            // PDU panels for the system module are added before the outputs-controller panels.
            myPDUControlUIRef.addPDUPnls(mySystemModuleUnitTypeTSC);
            myPDUControlUIRef.addOutputControllersPnls();

        }

        // The decorator wraps the existing creator and replaces the reference, so every later
        // delegated call (buttons, LED labels, register) passes through it.
        if (myESEAPresent) {
            myPDUControlUIRef = new PDUControlUIViewDecoratorESEA(myPDUControlUIRef,this,myEMState, myPowerControlModel);
            myPDUControlUIRef.addPDUPnls(UnitTypeTSC.ESEA);
        } else {
            EMLogger.logError("ESEA is not present in BTS");
        }

        // This is the first call to getPwrCtrlDlg, and creating the dialog invokes
        // setBoundsAndSize on myPDUControlUIRef, so the creator must already be assigned at this
        // point.
        getPwrCtrlDlg().setContentPane(myPDUControlUIRef.getPlatyPwrCtrlMainPnl());
        // Output change buttons start disabled; enableChangeBtn or updatePDUControllersPanel turn
        // them on later. A unit with no outputs panel would fail here with NullPointerException.
        disableChangeBtn(mySystemModuleUnitTypeTSC);
        if (myESEAPresent) {
            disableChangeBtn(UnitTypeTSC.ESEA);
        }

        // The size is captured only after the content pane and bounds are set, so these are the
        // values that componentResized keeps restoring.
        origX = getPwrCtrlDlg().getSize().width;
        origY = getPwrCtrlDlg().getSize().height;

        // Registering the listener after the size is captured means a resize always restores the
        // final initial size.
        getPwrCtrlDlg().addComponentListener(this);

        myPDUControlUIRef.disablePwrCtrlUI(mySystemModuleUnitTypeTSC);

        EMLogger.logMethodExit();
    }

    /** Returns true only if ESEA is present in bts */
    @Override
    public boolean isESEAPresent() {
        return myESEAPresent;
    }
    
   

    /**
     * Returns the PDU panel which is associated with the corresponding
     * PDUNumber.
     */
    public EMPanel getPDUPnl(final PDUNumber pduNumber, final UnitTypeTSC unitType) {
        // Two-level lookup: the unit type gives an inner map from PDU number to panel. The inner
        // map is also kept in myPDUHashMap as a side effect.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // If the unit type has no entry, the inner map is null and the next get throws
        // NullPointerException.
        myPDUHashMap = (HashMap) mydevicePDUHashMap.get(unitType);
        return (EMPanel) myPDUHashMap.get(pduNumber);
    }

    /**
     * @return OutputContollers panel which is associated with the
     *         OutputContoller.
     */
    public EMPanel getOutputControllersPnl(final UnitTypeTSC unitType) {
        // Returns null for a unit type that has no panel; getUnitType depends on this to skip
        // absent units.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return (EMPanel) myOutputControllersHashMap.get(unitType);
    }

    /**
     * @return PDUControlUI on/off button which is associated with the
     *         corresponding PDUNumber whose reference is passed as parameter.
     */
    public HtmlButton getPDUButton(final UnitTypeTSC UnitType,
            final PDUNumber pduNumber) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Delegates to the current view creator, which is the ESEA decorator when ESEA is present.
        return myPDUControlUIRef.getPDUButton(UnitType, pduNumber);

    }

    /**
     * @return OutputControllers on/off button which is associated with the
     *         it's corresponding button.
     */
    protected EMButton getOutputControllersButton(final UnitTypeTSC unitType) {
        // The stored panel is cast to OutputControllersPanel; a unit with no panel causes a
        // NullPointerException, so callers such as updatePDUControllersPanel check the map first.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ((OutputControllersPanel) myOutputControllersHashMap
                .get(unitType)).getOutputsCtrlBtn();
    }

    /**
     * @return OutputControllers diode icon which is associated with the
     *         OutputControllers Panel.
     */
    protected EMLabel getOutputControllersIcon(final UnitTypeTSC unitType) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ((OutputControllersPanel) myOutputControllersHashMap
                .get(unitType)).getOutputsCtrlIconLbl();
    }

    /**
     * @return OutputControllers text which is associated with the
     *         OutputControllers Panel.
     */
    protected EMLabel getOutputControllersValLbl(final UnitTypeTSC unitType) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ((OutputControllersPanel) myOutputControllersHashMap
                .get(unitType)).getOutputsCtrlValLbl();
    }

    /** @return LED icon label which is associated with the corresponding PDU. */
    public EMLabel getPDULEDIconLbl(final UnitTypeTSC inUnitType,
            final PDUNumber pduNumber) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPDUControlUIRef.getPDULEDIconLbl(inUnitType, pduNumber);
    }

    /** Which arrange all the PDU panel according to the count of the PDU's. */
    protected EMPanel getPlatyPDUPnl(final int firstPDUNum,
            final int lastPDUNUm, final UnitTypeTSC unitType) {
        // Lays out one unit on a GridBagLayout. Column 0 holds the unit name (row 0) and the
        // outputs-controller panel (row 1). PDU panels start at column 1, each spanning two rows.
        // PDUs up to 6 go in rows 0-1 and PDUs 7 to the last go in rows 2-3. The width is fixed at
        // 600 and the height is 130 per row of six.
        EMLogger.logMethodEntry();

        final EMPanel pduPlatyPnl = EMPanel.getInstance();
        pduPlatyPnl.setLayout(new GridBagLayout());
        // The height is based on the last PDU number, not the count: lastPDUNUm 8 gives getFactor
        // 2, so 260 pixels high.
        pduPlatyPnl.setPreferredSize(new Dimension(600, 130
                * (getFactor(lastPDUNUm)).intValue()));
        pduPlatyPnl.setMinimumSize(new Dimension(600, 130
                * (getFactor(lastPDUNUm)).intValue()));
        pduPlatyPnl.setMaximumSize(new Dimension(600, 130
                * (getFactor(lastPDUNUm)).intValue()));
        pduPlatyPnl.setBackground(EpsilonTheme.getNewSecondary3());

        final GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.gridx = 0;
        gbc3.gridy = 0;
        gbc3.insets = new Insets(5, 5, 5, 5);
        gbc3.anchor = GridBagConstraints.NORTHWEST;

        final EMLabel unitNameLbl = EMLabel.getInstance();
        unitNameLbl.setName("PWRCtrl_unitNameLbl");
        unitNameLbl.setSize(131, 20);
        unitNameLbl.setPreferredSize(new Dimension(131, 20));
        unitNameLbl.setMinimumSize(new Dimension(131, 20));
        unitNameLbl.setMaximumSize(new Dimension(131, 20));
        unitNameLbl.setFont(EpsilonTheme.getFontC());
        unitNameLbl.setForeground(EpsilonTheme.getSystemText());
        unitNameLbl.setText(Mapping.getUnitName(unitType));

        pduPlatyPnl.add(unitNameLbl, gbc3);

        final GridBagConstraints gbcOutputsCtrlPnl = new GridBagConstraints();
        gbcOutputsCtrlPnl.gridx = 0;
        gbcOutputsCtrlPnl.gridy = 1;

        gbcOutputsCtrlPnl.insets = new Insets(0, 5, 5, 5);
        gbcOutputsCtrlPnl.anchor = GridBagConstraints.NORTH;
        gbcOutputsCtrlPnl.fill = GridBagConstraints.NONE;

        // The outputs-controller panel for the same unit must already be in
        // myOutputControllersHashMap, because the view creator adds those panels before it calls
        // here.
        pduPlatyPnl.add(getOutputControllersPnl(unitType), gbcOutputsCtrlPnl);

        // With six or fewer PDUs they fit on one row; otherwise the row is split at PDU 6.
        if (lastPDUNUm <= 6) {

            int gridCounter = 1;
            for (int i = firstPDUNum; i <= lastPDUNUm; i++) {

                final GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = gridCounter;
                gbc.gridy = 0;
                gbc.gridheight = 2;
                gbc.insets = new Insets(5, 5, 5, 5);

                gbc.weightx = 1.0;

                // An invalid PDU number is logged and skipped, and because gridCounter only
                // advances on success, no empty column is left.
                try {
                    pduPlatyPnl
                            .add(getPDUPnl(PDUNumber.getTsc(i), unitType), gbc);
                    gridCounter++;
                } catch (final EMException e) {
                    EMLogger.logError("Invalid PDU Number", e);
                }
            }

        } else {
            int gridCounter = 1;
            // The first row always ends at PDU 6 in this branch, since lastPDUNUm is above 6.
            for (int i = firstPDUNum; i <= 6; i++) {
                final GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = gridCounter;
                gbc.gridy = 0;
                gbc.gridheight = 2;
                gbc.weightx = 1.0;
                gbc.insets = new Insets(5, 5, 5, 5);
                try {
                    pduPlatyPnl
                            .add(getPDUPnl(PDUNumber.getTsc(i), unitType), gbc);
                    gridCounter++;

                } catch (final EMException e) {
                    EMLogger.logError("Invalid PDU Number", e);
                }

            }

            // The column counter restarts at 1 so that PDU 7 sits directly under the first PDU of
            // row one.
            gridCounter = 1;
            for (int i = 7; i <= lastPDUNUm; i++) {

                final GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = gridCounter;
                gbc.gridy = 2;
                gbc.gridheight = 2;
                gbc.weightx = 1.0;
                gbc.insets = new Insets(5, 5, 5, 5);

                try {
                    pduPlatyPnl
                            .add(getPDUPnl(PDUNumber.getTsc(i), unitType), gbc);

                    gridCounter++;
                } catch (final EMException e) {
                    EMLogger.logError("Invalid PDU Number", e);
                }

            }
        }
        EMLogger.logMethodExit();
        return pduPlatyPnl;
    }

    /** Panel holding buttons. */
    protected EMPanel getPlatyBtnPnl() {
        // Built once and cached. It also creates the close and help buttons, so getPlatyCloseBtn
        // and getPlatyHelpBtn return null until this method has run, and register depends on that.
        EMLogger.logMethodEntry();
        if (myPlatyBtnPnl == null) {
            myPlatyBtnPnl = EMPanel.getInstance();
            final EMWizardButtonBarLayout instance = EMWizardButtonBarLayout
                    .getInstance();
            myPlatyBtnPnl.setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
            myPlatyBtnPnl.setVisibleUpperEdge(true);
            myPlatyBtnPnl.setLayout(instance);

            myPlatyCloseBtn = EMButton.getInstance();
            myPlatyCloseBtn.setText(EMResourceBundle
                    .getMessage(ResourceBundleType.CLOSE));
            // The listener registered in register tells the two buttons apart by these action
            // commands.
            myPlatyCloseBtn.setActionCommand("CLOSE_BTN");
            myPlatyHelpBtn = EMHelpButton.getInstance();
            myPlatyHelpBtn.setActionCommand("HELP_BTN");
            myPlatyHelpBtn
                    .setToolTipText(getResourceBundleString(ResourceBundleType.POWER_CONTROL_HELP));

            // The layout constraints place help in the help slot and close in the cancel slot of
            // the button bar.
            myPlatyBtnPnl.add(myPlatyHelpBtn,
                    WizardButtonBarLayout.HELP_BUTTON);
            myPlatyBtnPnl.add(myPlatyCloseBtn,
                    WizardButtonBarLayout.CANCEL_BUTTON);

        }
        EMLogger.logMethodExit();
        return myPlatyBtnPnl;
    }

    /**
     * Returns the PDUControlUI dialog close button reference.
     */
    public EMButton getPlatyCloseBtn() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyCloseBtn;
    }

    /**
     * @return Help button.
     */
    public EMHelpButton getPlatyHelpBtn() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyHelpBtn;
    }

    /**
     * @return Legend panel.
     */
    protected EMPanel getPlatyLegendPnl() {
        // Built once and cached. It shows the on, off and unknown icons from PowerControlUtil with
        // their localized captions, stacked in one column.
        EMLogger.logMethodEntry();
        if (myPlatyLegendPnl == null) {
            myPlatyLegendPnl = EMPanel.getInstance(new GridBagLayout());

            myPlatyLegendPnl.setPreferredSize(new Dimension(82, 72));
            myPlatyLegendPnl.setMinimumSize(new Dimension(82, 72));
            myPlatyLegendPnl.setMaximumSize(new Dimension(82, 72));

            myPlatyLegendPnl.setBackground(EpsilonTheme.getNewUserBackground());

            final EMLabel myLegOnLbl = EMLabel.getInstance();
            final EMLabel myLegOffLbl = EMLabel.getInstance();
            EMLabel.getInstance();
            final EMLabel myLegUnknownLbl = EMLabel.getInstance();

            myLegOnLbl.setText(getResourceBundleString(ResourceBundleType.PWRCTRL_LEGEND_ON));
            myLegOnLbl.setFont(EpsilonTheme.getFontA());
            myLegOnLbl.setPreferredSize(new Dimension(80, 20));
            myLegOnLbl.setForeground(EpsilonTheme.getSystemText());
            myLegOnLbl.setIconTextGap(5);
            myLegOnLbl.setIcon(PowerControlUtil.PDU_STATE_ON);

            myLegOffLbl.setText(getResourceBundleString(ResourceBundleType.PWRCTRL_LEGEND_OFF));
            myLegOffLbl.setFont(EpsilonTheme.getFontA());
            myLegOffLbl.setPreferredSize(new Dimension(80, 20));
            myLegOffLbl.setForeground(EpsilonTheme.getSystemText());
            myLegOffLbl.setIconTextGap(5);
            myLegOffLbl.setIcon(PowerControlUtil.PDU_STATE_OFF);

            myLegUnknownLbl.setText(getResourceBundleString(ResourceBundleType.PWRCTRL_LEGEND_UNKNOWN));
            myLegUnknownLbl.setFont(EpsilonTheme.getFontA());
            myLegUnknownLbl.setPreferredSize(new Dimension(80, 20));
            myLegUnknownLbl.setForeground(EpsilonTheme.getSystemText());
            myLegUnknownLbl.setIconTextGap(5);
            myLegUnknownLbl.setIcon(PowerControlUtil.PDU_STATE_UNKNOWN);

            final GridBagConstraints gbc1 = new GridBagConstraints();
            gbc1.gridx = 0;
            gbc1.gridy = 0;
            gbc1.insets = new Insets(0, 0, 3, 0);
            gbc1.anchor = GridBagConstraints.SOUTHWEST;

            final GridBagConstraints gbc2 = new GridBagConstraints();
            gbc2.gridx = 0;
            gbc2.gridy = 1;
            gbc2.insets = new Insets(2, 0, 3, 0);
            gbc2.anchor = GridBagConstraints.SOUTHWEST;

            final GridBagConstraints gbc4 = new GridBagConstraints();
            gbc4.gridx = 0;
            // The unknown entry sits in grid row 3 with nothing in row 2; GridBagLayout gives an
            // empty row no height, so the three labels remain adjacent.
            gbc4.gridy = 3;
            gbc4.insets = new Insets(2, 0, 0, 0);
            gbc4.anchor = GridBagConstraints.SOUTHWEST;

            myPlatyLegendPnl.add(myLegOnLbl, gbc1);
            myPlatyLegendPnl.add(myLegOffLbl, gbc2);
            myPlatyLegendPnl.add(myLegUnknownLbl, gbc4);
        }
        EMLogger.logMethodExit();
        return myPlatyLegendPnl;
    }

    /**
     * Display a text in the response panel of the PDUControlUI dialog which is
     * waiting for response when a Setconfig message sent to device.
     * 
     * @param myResp
     */
    @Override
    public void setResponseText(final boolean myResp) {
        // true shows the waiting icon and text and switches the title to the waiting title; false
        // clears both and restores the normal title. It requires getPlatyResponsePanel to have run
        // and the dialog to exist.
        EMLogger.logMethodEntry();

        if (myResp) {
            myInfoIconLbl.setIcon(new EMImageIcon(ImagesPath.PDU_WAITING_IMG));
            myWaitingForResponse
                    .setText(getResourceBundleString(ResourceBundleType.PWRCTRL_WAITING_FOR_RESPONSE));

            myPwrCtrlDlg
                    .setTitle(getResourceBundleString(ResourceBundleType.PWRCTRL_POPUP_TITLE_WHEN_WAITING));
        }

        else {
            myInfoIconLbl.setIcon(null);
            // An empty string is passed to the adapted setText, which wraps it in HTML markup,
            // leaving only a non-breaking space visible.
            myWaitingForResponse.setText("");
            myPwrCtrlDlg.setTitle(getResourceBundleString(ResourceBundleType.PWRCTRL_POPUP_TITLE));
        }
        EMLogger.logMethodExit();

    }

    /** Set UnitTypeTSC to System Module. */
    private void setSysteModuleUnitTypeTSC() {
        // Compares the name against each known system module type in a fixed order and keeps the
        // first exact match. With no match the field keeps its previous value (null on first use)
        // and only an error is logged.
        if (mySystemModuleName.equals(UnitTypeTSC.ESMA.getUnitTypeName())) {
            mySystemModuleUnitTypeTSC = UnitTypeTSC.ESMA;
        } else if (mySystemModuleName
                .equals(UnitTypeTSC.ESMB.getUnitTypeName())) {
            mySystemModuleUnitTypeTSC = UnitTypeTSC.ESMB;
        } else if (mySystemModuleName
                .equals(UnitTypeTSC.ESMC.getUnitTypeName())) {
            mySystemModuleUnitTypeTSC = UnitTypeTSC.ESMC;
        }

        else if (mySystemModuleName.equals(UnitTypeTSC.FSMF.getUnitTypeName())) {
            mySystemModuleUnitTypeTSC = UnitTypeTSC.FSMF;
        }

        else if (mySystemModuleName.equals(UnitTypeTSC.FSMG.getUnitTypeName())) {
            mySystemModuleUnitTypeTSC = UnitTypeTSC.FSMG;
        }

        else if (mySystemModuleName.equals(UnitTypeTSC.FSML.getUnitTypeName())) {
            mySystemModuleUnitTypeTSC = UnitTypeTSC.FSML;
        }

        else if (mySystemModuleName.equals(UnitTypeTSC.FSIG.getUnitTypeName())) {
            mySystemModuleUnitTypeTSC = UnitTypeTSC.FSIG;
        }

        else if (mySystemModuleName.equals(UnitTypeTSC.FSIL.getUnitTypeName())) {
            mySystemModuleUnitTypeTSC = UnitTypeTSC.FSIL;
        }

        else if (mySystemModuleName.equals(UnitTypeTSC.FSIF.getUnitTypeName())) {
            mySystemModuleUnitTypeTSC = UnitTypeTSC.FSIF;
        } else {
            EMLogger.logError("System module name other than ESMA,ESMB,ESMC got from application");
        }

    }

    /** Returns the UnitTypeTSC corresponding to the System Module. */
    public UnitTypeTSC getSysteModuleUnitTypeTSC() {
        return mySystemModuleUnitTypeTSC;
    }

    /**
     * Computes the dialog width as 90 + 130 per PDU row of both units + 10 per ESEA row. Example:
     * 8 system module PDUs (factor 2) and 4 ESEA PDUs (factor 1) give 90 + 130*3 + 10 = 490. When
     * the unit type is unresolved, it shows an error popup and throws.
     */
    public void setDialogParameters() throws EMException {
        if (getSysteModuleUnitTypeTSC() != null) {

            SystemModuleFactor = getFactor(myPowerControlModel
                    .getNumOfPDU(getSysteModuleUnitTypeTSC())).intValue();
            if (myESEAPresent) {
                ESEAFactor = getFactor(myPowerControlModel
                        .getNumOfPDU(UnitTypeTSC.ESEA)).intValue();
            } else {
                ESEAFactor = 0;
            }

            myDialogWidth = (90 + (130 * (ESEAFactor + SystemModuleFactor)) + (10 * ESEAFactor));

        } else {
            try {
                // The popup is attempted first; if showing it fails, that failure is only logged
                // and the EMException below is still thrown.
                Popup.errorDialog("Power Control Could not be shown right now",
                        "System module name other than ESMA,ESMB,ESMC got from application","Power Control");
            } catch (EMException ex) {

                EMLogger.logInfo("Fails to show the Warning popup");
                EMLogger.logError(ex.getStackTrace().toString(), ex);
            }

            throw new EMException(
                    "SysteModuleUnitTypeTSC is null, Can't set DialogParameters ");
        }

    }

    /** Returns the number of rows of six PDUs needed for the given PDU count. */
    public static Integer getFactor(final int noofpdu) {
        // Ceiling division by six: 6 PDUs give 1, 7 give 2, 12 give 2 and 0 give 0.
        final int factor = noofpdu / 6;
        final int remainder = noofpdu % 6;
        if (remainder == 0) {
            return factor;

        } else {
            return factor + 1;
        }
    }

    /**
     * Returns 0 until setDialogParameters has run.
     */
    public Integer getDialogWidth() {
        return myDialogWidth;
    }

    /**
     * Has an effect only if called before initialize first constructs the view creator.
     */
    public void setPDUProperties(PDUProperties inPDUProperties) {
        myPDUProperties = inPDUProperties;
    }

    /**
     * Combines a separate icon label (at the line start) and a text label (centre) behind the
     * EMMultiLineLabel interface, so callers set text and icon on one object.
     */
    protected class MultiLineLabelAdapted extends EMMultiLineLabel {

        private EMLabel iconLabel = null;

        private EMMultiLineLabel warningTextLabel = null;

        public MultiLineLabelAdapted(EMLabel iconLabel,
                EMMultiLineLabel warningTextLabel) {

            this.iconLabel = iconLabel;
            this.warningTextLabel = warningTextLabel;

            setLayout(new BorderLayout());
            add(warningTextLabel, BorderLayout.CENTER);
            add(iconLabel, BorderLayout.BEFORE_LINE_BEGINS);
            setForeground(EpsilonTheme.getSystemText());

        }

        /**
         * Wraps the text in an HTML font element with a leading non-breaking space before setting
         * it on the inner text label; the adapter itself shows no text of its own.
         */
        @Override
        public void setText(String text) {
            warningTextLabel
                    .setText("<html><font name='Nokia Sans Wide' size='2' color='navy'>&nbsp;"
                            + text + "</font></html>");
        }

        /**
         * Forwards to the inner icon label; null removes the icon.
         */
        public void setIcon(EMImageIcon icon) {
            iconLabel.setIcon(icon);
        }
    }

    /**
     * Built once and cached. It creates the real waiting-text label and info icon used by
     * setResponseText and places them, through MultiLineLabelAdapted, in the top-right of a fixed
     * 110x62 panel.
     */
    protected EMPanel getPlatyResponsePanel() {
        EMLogger.logMethodEntry();
        if (myPlatyResponsePnl == null) {
            myPlatyResponsePnl = EMPanel.getInstance(new GridBagLayout());

            myPlatyResponsePnl.setPreferredSize(new Dimension(110, 62));
            myPlatyResponsePnl.setMinimumSize(new Dimension(110, 62));
            myPlatyResponsePnl.setMaximumSize(new Dimension(110, 62));
            myPlatyResponsePnl.setBackground(EpsilonTheme
                    .getNewUserBackground());

            // Replaces the instance created at field initialisation, so any text set earlier on
            // the old label is not shown.
            myWaitingForResponse = EMMultiLineLabel.getInstance();
            myWaitingForResponse.setText(" ");
            myWaitingForResponse.setFont(EpsilonTheme.getFontA());
            myWaitingForResponse.setPreferredSize(new Dimension(70, 60));
            myWaitingForResponse.setForeground(EpsilonTheme.getSystemText());

            myInfoIconLbl = EMLabel.getInstance();
            // Starts with no icon so nothing shows until setResponseText(true) is called.
            myInfoIconLbl.setIcon(null);
            myInfoIconLbl.setMinimumSize(new Dimension(20, 10));
            myInfoIconLbl.setVerticalAlignment(SwingConstants.TOP);
            myInfoIconLbl.setBackground(EpsilonTheme.getNewUserBackground());

            myWaitingForRespInfoLbl = new MultiLineLabelAdapted(myInfoIconLbl, myWaitingForResponse);
            myWaitingForRespInfoLbl.setFont(EpsilonTheme.getFontA());
            myWaitingForRespInfoLbl.setPreferredSize(new Dimension(90, 60));
            myWaitingForRespInfoLbl.setForeground(EpsilonTheme.getSystemText());

            final GridBagConstraints gbc1 = new GridBagConstraints();
            gbc1.gridx = 0;
            gbc1.gridy = 0;
            gbc1.insets = new Insets(0, 0, 15, 0);
            gbc1.anchor = GridBagConstraints.NORTHEAST;

            myPlatyResponsePnl.add(myWaitingForRespInfoLbl, gbc1);

        }
        EMLogger.logMethodExit();
        return myPlatyResponsePnl;
    }

    /**
     * @return The dialog on which PDUControlUI is shown to the user.
     */
    @Override
    public EMDialogEDT getPwrCtrlDlg() {
        // Created once and cached. If the main application controller cannot be found, null is
        // returned and nothing is cached, so the next call tries again.
        EMLogger.logMethodEntry();
        if (myPwrCtrlDlg == null) {

            GUIServicesInterface appIf = null;
            try {
                appIf = (GUIServicesInterface) (ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID));
            } catch (final EMException e) {
                EMLogger.logError("Unable to get reference of EM Parent Frame." +
                        "Application main controller [APPLICATION_MAIN_CONTROLLER_ID] not found in controller repository",
                        e);
                return null;

            }
            final JFrame parent = appIf.getEMUIReference();

            // The main application window is passed as the dialog's parent.
            myPwrCtrlDlg = new EMDialog(parent, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
           
            myPwrCtrlDlg.setResizable(false);

            // Requires myPDUControlUIRef to be set, which is why initialize first requests the
            // dialog only after building the view creator.
            myPDUControlUIRef.setBoundsAndSize(parent);

            myPwrCtrlDlg
                    .setTitle(getResourceBundleString(ResourceBundleType.PWRCTRL_POPUP_TITLE));
            // Closing the window does nothing here; the close action is left to the window
            // listener that register attaches.
            myPwrCtrlDlg.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        }
        EMLogger.logMethodExit();
        return myPwrCtrlDlg;
    }

    @Override
    public void run() {
        EMLogger.logMethodEntry();
        setVisible(true);
        EMLogger.logMethodExit();
    }

    /**
     * Set the visibility of the PDUControlUI to true/false.
     * 
     * @param visibility
     */
    public void setVisible(final boolean visibility) {
        EMLogger.logMethodEntry();
        // Uses the field directly instead of getPwrCtrlDlg, so the dialog must already exist.
        myPwrCtrlDlg.setVisible(visibility);
        EMLogger.logMethodExit();
    }

    /** Updates the PDU panel attributes whenever pdu state is changed. */
    public void updatePDUPanel(final com.nokia.ebts.eem.common.btsdata.UnitTypeTSC UnitType,final PDUNumber pduNum,final PDUStateType pduState,final boolean state) {

        // NOT_CONNECTED states are ignored. The button text and enabled state are rewritten only
        // when the requested state differs from the button's current enabled state, or when the
        // LED shows an icon different from the new state's icon. The LED is replaced only when it
        // already has an icon that differs.
        EMLogger.logMethodEntry();
        if (pduState != PDUStateType.NOT_CONNECTED) {
            myPDUHashMap = (HashMap) mydevicePDUHashMap.get(UnitType);

            if (myPDUHashMap.get(pduNum) != null) {

                if (getPDUButton(UnitType,pduNum) != null) {
                    // Comparison uses the raw requested state, while the button is set through the
                    // access filter. For a Read_Only user, state true leaves the button disabled,
                    // so the next call with true rewrites it again.
                    if ((state != getPDUButton(UnitType,pduNum).isEnabled())
                            || ((getPDULEDIconLbl(UnitType,pduNum).getIcon()!=null && !getPDULEDIconLbl(UnitType,pduNum).getIcon()
                            .equals(PowerControlUtil.getImageIcon(pduState))))) {
                        getPDUButton(UnitType,pduNum).setText(
                                PowerControlUtil.getTextForPDUBtn(pduState));
                        getPDUButton(UnitType,pduNum)
                                .setEnabled(
                                        myUALCHandler
                                                .getComponentState(
                                                        EMSecurityConstants.UIComponentCode.PDUCONTROLUI_ON_OFF_BTN,
                                                        state));
                    }

                }
                // An LED label with no icon is left unchanged, because the null check comes first.
                if ((getPDULEDIconLbl(UnitType,pduNum).getIcon()!=null && !getPDULEDIconLbl(UnitType,pduNum).getIcon()
                        .equals(PowerControlUtil.getImageIcon(pduState)))) {
                    getPDULEDIconLbl(UnitType,pduNum).setIcon(
                            PowerControlUtil.getImageIcon(pduState));

                }

            } else {
                EMLogger.logError("Invalid PDUNumber is recived");
            }

        }
        EMLogger.logMethodExit();
    }

    /** Updates the OutputControllers Panel whenever the control is changed. 
     * @param pduControlType*/
    @Override
    public void updatePDUControllersPanel(
            final PDUControlType pduControlType, final UnitTypeTSC unitType,final boolean state) {
        // Updates the outputs text, button and icon only for a connected control type and a unit
        // that has an outputs panel; otherwise it only logs. Unlike PDU buttons, the requested
        // state is applied here directly, not through the access filter.
        EMLogger.logMethodEntry();
        if (pduControlType != PDUControlType.NOT_CONNECTED && myOutputControllersHashMap.get(unitType) != null) {

            getOutputControllersValLbl(unitType).setText(PowerControlUtil.getTextForOutputContollersValLbl(pduControlType));
            
            // A user without Read_Write access connected remotely cannot change BTS-controlled
            // outputs.
            if(myEMState == EMState.REMOTELY_ONLINE && pduControlType == PDUControlType.BTS_CTRL
                    && accessLevel != EMSecurityConstants.UserAccessLevels.Read_Write)
            {
                getOutputControllersButton(unitType).setEnabled(false);
                // A fresh generator builds the tooltip from the button text and the
                // remote-connection reason, so the user sees why the button is inactive.
                intelligentTooltipText = new IntelligentTooltipText();
                String tooltip = "";
                tooltip = intelligentTooltipText.generateTooltipText(getOutputControllersButton(unitType).getText(),ComponentDisableReasonEnum.REMOTELY_CONNECTED );
                getOutputControllersButton(unitType).setToolTipText(tooltip);
            }
            else 
            {
                // This branch does not clear a tooltip set by the restricted branch in an earlier
                // call.
                getOutputControllersButton(unitType).setEnabled(state);
            }
            
            // The icon is chosen from the control type with the same PowerControlUtil mapping used
            // for PDU states.
            getOutputControllersIcon(unitType).setIcon(PowerControlUtil.getImageIcon(pduControlType));

        } else {
            EMLogger.logError("Invalid PDUState is recived");
        }
        EMLogger.logMethodExit();
    }

    /** Register listener for all buttons in the PDUControlUI dialog. */
    public void register(final PDUControlUIListener uil) {
        // getPlatyBtnPnl must have run, or the close and help buttons are null here. The same
        // listener receives button actions, window events and, through the view creator, the PDU
        // and output buttons.
        EMLogger.logMethodEntry();
        getPlatyCloseBtn().addActionListener(uil);
        getPlatyHelpBtn().addActionListener(uil);
        getPwrCtrlDlg().addWindowListener(uil);
        myPDUControlUIRef.register(uil);
        EMLogger.logMethodExit();
    }

    /** Gets the PDUNumber associated with each button. */
    public PDUNumber getPDUNumber(final EMButton button,
            final UnitTypeTSC inUnitType) {
        // Resolution is delegated to the view creator, which holds the mapping from buttons to PDU
        // numbers.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPDUControlUIRef.getPDUNumber(button, inUnitType);

    }

    /**
     * Delegates to the view creator to find which unit a pressed button belongs to.
     */
    public UnitTypeTSC getParentUnitforSetCommand(final EMButton btn) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPDUControlUIRef.getParentUnitforSetCommand(btn);

    }

    /** Update particular PDU to indeterminate state. */
    public void updatePDUtoIndeterminate(final PDUNumber pduNum,final UnitTypeTSC inUnitType) {
        // getComponentState with false always returns false, so the button is disabled whatever
        // the access level, and the LED shows the indeterminate icon.
        EMLogger.logMethodEntry();
        getPDUButton(inUnitType,pduNum)
                .setEnabled(
                        myUALCHandler
                                .getComponentState(
                                        EMSecurityConstants.UIComponentCode.PDUCONTROLUI_ON_OFF_BTN,
                                        false));
        getPDULEDIconLbl(inUnitType,pduNum)
                .setIcon(PowerControlUtil.PDU_STATE_INDETERMINATE);
        EMLogger.logMethodExit();
    }

    /**
     * Built once and cached: a fixed 561x30 row with the ESEA unit name on the left and the
     * localized not-connected text beside it.
     */
    protected EMPanel getPlatyESEANotConnectedPnl() {
        EMLogger.logMethodEntry();
        if (myPlatyESEANotConnectedPnl == null) {
            myPlatyESEANotConnectedPnl = EMPanel.getInstance();
            myPlatyESEANotConnectedPnl.setLayout(new GridBagLayout());
            myPlatyESEANotConnectedPnl.setPreferredSize(new Dimension(561, 30));
            myPlatyESEANotConnectedPnl.setMinimumSize(new Dimension(561, 30));
            myPlatyESEANotConnectedPnl.setMaximumSize(new Dimension(561, 30));
            myPlatyESEANotConnectedPnl.setBackground(EpsilonTheme
                    .getNewSecondary3());

            final GridBagConstraints gbc3 = new GridBagConstraints();
            gbc3.gridx = 0;
            gbc3.gridy = 0;
            gbc3.insets = new Insets(5, 5, 5, 5);
            gbc3.anchor = GridBagConstraints.NORTHWEST;

            final EMLabel unitNameLbl = EMLabel.getInstance();
            unitNameLbl.setName("PWRCtrl_unitNameLbl");
            unitNameLbl.setSize(131, 20);
            unitNameLbl.setPreferredSize(new Dimension(131, 20));
            unitNameLbl.setMinimumSize(new Dimension(131, 20));
            unitNameLbl.setMaximumSize(new Dimension(131, 20));
            unitNameLbl.setFont(EpsilonTheme.getFontC());
            unitNameLbl.setForeground(EpsilonTheme.getSystemText());
            unitNameLbl.setText(Mapping.getUnitName(UnitTypeTSC.ESEA));

            myPlatyESEANotConnectedPnl.add(unitNameLbl, gbc3);

            final GridBagConstraints gbc4 = new GridBagConstraints();
            gbc4.gridx = 1;
            gbc4.gridy = 0;
            gbc4.insets = new Insets(5, 5, 5, 5);
            gbc4.anchor = GridBagConstraints.NORTHWEST;

            final EMLabel unitNameNotConnLbl = EMLabel.getInstance();
            unitNameNotConnLbl.setName("PWRCtrl_unitNameLbl");
            unitNameNotConnLbl.setSize(415, 20);
            unitNameNotConnLbl.setPreferredSize(new Dimension(415, 20));
            unitNameNotConnLbl.setMinimumSize(new Dimension(415, 20));
            unitNameNotConnLbl.setMaximumSize(new Dimension(415, 20));
            unitNameNotConnLbl.setFont(EpsilonTheme.getFontA());
            unitNameNotConnLbl.setForeground(EpsilonTheme.getSystemText());
            unitNameNotConnLbl
                    .setText(getResourceBundleString(ResourceBundleType.PWRCTRL_NOT_CONNECTED_TXT));

            myPlatyESEANotConnectedPnl.add(unitNameLbl, gbc3);
            myPlatyESEANotConnectedPnl.add(unitNameNotConnLbl, gbc4);

        }
        EMLogger.logMethodExit();
        return myPlatyESEANotConnectedPnl;
    }

    /**
     * Compares the button with each known unit's outputs-controller button in a fixed order,
     * skipping units that have no panel, and returns the first match or null. Buttons of the PDU
     * grid are never matched here.
     */
    public UnitTypeTSC getUnitType(final EMButton button) {
        EMLogger.logMethodEntry();

        OutputControllersPanel esmaPnl = (OutputControllersPanel) getOutputControllersPnl(UnitTypeTSC.ESMA);
        if (esmaPnl != null && button.equals(esmaPnl.getOutputsCtrlBtn())) {
            EMLogger.logMethodExit();
            return UnitTypeTSC.ESMA;
        }

        OutputControllersPanel eseaPnl = (OutputControllersPanel) getOutputControllersPnl(UnitTypeTSC.ESEA);
        if (eseaPnl != null && button.equals(eseaPnl.getOutputsCtrlBtn())) {
            EMLogger.logMethodExit();
            return UnitTypeTSC.ESEA;
        }

        OutputControllersPanel esmbPnl = (OutputControllersPanel) getOutputControllersPnl(UnitTypeTSC.ESMB);
        if (esmbPnl != null && button.equals(esmbPnl.getOutputsCtrlBtn())) {
            EMLogger.logMethodExit();
            return UnitTypeTSC.ESMB;
        }

        OutputControllersPanel esmcPnl = (OutputControllersPanel) getOutputControllersPnl(UnitTypeTSC.ESMC);
        if (esmcPnl != null && button.equals(esmcPnl.getOutputsCtrlBtn())) {
            EMLogger.logMethodExit();
            return UnitTypeTSC.ESMC;
        }

        OutputControllersPanel mypnl = (OutputControllersPanel) getOutputControllersPnl(UnitTypeTSC.FSMF);
        if (mypnl != null && button.equals(mypnl.getOutputsCtrlBtn())) {
            EMLogger.logMethodExit();
            return UnitTypeTSC.FSMF;
        }

        mypnl = (OutputControllersPanel) getOutputControllersPnl(UnitTypeTSC.FSMG);
        if (mypnl != null && button.equals(mypnl.getOutputsCtrlBtn())) {
            EMLogger.logMethodExit();
            return UnitTypeTSC.FSMG;
        }

        mypnl = (OutputControllersPanel) getOutputControllersPnl(UnitTypeTSC.FSML);
        if (mypnl != null && button.equals(mypnl.getOutputsCtrlBtn())) {
            EMLogger.logMethodExit();
            return UnitTypeTSC.FSML;
        }

        mypnl = (OutputControllersPanel) getOutputControllersPnl(UnitTypeTSC.FSIG);
        if (mypnl != null && button.equals(mypnl.getOutputsCtrlBtn())) {
            EMLogger.logMethodExit();
            return UnitTypeTSC.FSIG;
        }

        mypnl = (OutputControllersPanel) getOutputControllersPnl(UnitTypeTSC.FSIL);
        if (mypnl != null && button.equals(mypnl.getOutputsCtrlBtn())) {
            EMLogger.logMethodExit();
            return UnitTypeTSC.FSIL;
        }

        mypnl = (OutputControllersPanel) getOutputControllersPnl(UnitTypeTSC.FSIF);
        if (mypnl != null && button.equals(mypnl.getOutputsCtrlBtn())) {
            EMLogger.logMethodExit();
            return UnitTypeTSC.FSIF;
        }

        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Turns off the outputs change button for the unit; the unit must have an outputs panel or
     * this throws NullPointerException.
     */
    @Override
    public void disableChangeBtn(final UnitTypeTSC unitType) {
        EMLogger.logMethodEntry();
        getOutputControllersButton(unitType).setEnabled(false);
    }

    /**
     * Enables the outputs change button directly, without the access-level filter.
     */
    public void enableChangeBtn(final UnitTypeTSC unitType) {
        EMLogger.logMethodEntry();
        getOutputControllersButton(unitType).setEnabled(true);
    }

    /**
     * Looks up a localized message for the key.
     */
    private String getResourceBundleString(final ResourceBundleType key) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return EMResourceBundle.getMessage(key);
    }

    /**
     * state is the requested enabled value for every PDU button of the unit, filtered by access
     * level: false always disables, true enables only under Read_Write. Only the system module
     * type and ESEA are handled; other unit types are ignored.
     */
    @Override
    public void disablePDUButtons(final UnitTypeTSC unitType,final boolean state) {

        if (unitType == getSysteModuleUnitTypeTSC()) {
            // Loops over PDU numbers 1 to the model's count; numbers that fail to resolve are
            // logged and skipped, and missing buttons are left alone.
            for (int i = 1; i <= myPowerControlModel.getNumOfPDU(unitType); i++) {

                try {
                    if (getPDUButton(unitType, PDUNumber.getTsc(i)) != null) {
                        getPDUButton(unitType, PDUNumber.getTsc(i))
                                .setEnabled(
                                        myUALCHandler
                                                .getComponentState(
                                                        EMSecurityConstants.UIComponentCode.PDUCONTROLUI_ON_OFF_BTN,
                                                        state));
                    }
                } catch (final EMException e) {
                    EMLogger.logError("Invalid PDU Number.", e);
                }
            }

        }
        else if(unitType == UnitTypeTSC.ESEA){
            for (int i = 1; i <= myPowerControlModel.getNumOfPDU(unitType); i++) {
                try {
                    if (getPDUButton(UnitTypeTSC.ESEA, PDUNumber.getTsc(i)) != null) {
                        getPDUButton(UnitTypeTSC.ESEA, PDUNumber.getTsc(i))
                                .setEnabled(
                                        myUALCHandler
                                                .getComponentState(
                                                        EMSecurityConstants.UIComponentCode.PDUCONTROLUI_ON_OFF_BTN,
                                                        state));
                    }
                } catch (final EMException e) {
                    EMLogger.logError("Invalid PDU Number.", e);
                }
            }

        }
    }

    /**
     * Requests true for every existing PDU button of the system module or ESEA, so the buttons
     * become enabled only under Read_Write access and disabled otherwise. Other unit types are
     * ignored.
     */
    public void enablePDUButtons(final UnitTypeTSC unitType, final boolean state) {
        if (unitType == getSysteModuleUnitTypeTSC()) {
            for (int i = 1; i <= myPowerControlModel.getNumOfPDU(unitType); i++) {

                try {
                    if (getPDUButton(unitType, PDUNumber.getTsc(i)) != null) {
                        // Enables every existing PDU button through the same access-level
                        // filter used in disablePDUButtons.
                        getPDUButton(unitType, PDUNumber.getTsc(i))
                                .setEnabled(myUALCHandler.getComponentState(
                                        EMSecurityConstants.UIComponentCode.PDUCONTROLUI_ON_OFF_BTN,
                                        true));
                    }
                } catch (final EMException e) {
                    EMLogger.logError("Invalid PDU Number.", e);
                }
            }

        }
        else if(unitType == UnitTypeTSC.ESEA){
            for (int i = 1; i <= myPowerControlModel.getNumOfPDU(unitType); i++) {
                try {
                    if (getPDUButton(UnitTypeTSC.ESEA, PDUNumber.getTsc(i)) != null) {
                        getPDUButton(UnitTypeTSC.ESEA, PDUNumber.getTsc(i)).setEnabled(
                                myUALCHandler.getComponentState(
                                        EMSecurityConstants.UIComponentCode.PDUCONTROLUI_ON_OFF_BTN,
                                        true));
                    }
                } catch (final EMException e) {
                    EMLogger.logError("Invalid PDU Number.", e);
                }
            }

        }
    }

    /**
     * Puts back the size captured in initialize after any resize, which keeps the dialog at a
     * fixed size.
     */
    @Override
    public void componentResized(ComponentEvent event) {
        getPwrCtrlDlg().setSize(origX, origY);
        getPwrCtrlDlg().repaint();

    }

    /**
     * The remaining listener callbacks are required by ComponentListener and do nothing.
     */
    @Override
    public void componentMoved(ComponentEvent event) {

    }

    @Override
    public void componentShown(ComponentEvent event) {

    }

    @Override
    public void componentHidden(ComponentEvent event) {

    }

    /**
     * Maps UI component codes to the feature under access control and turns requested enabled
     * states into allowed ones.
     */
    private class PDUControlUIComponentToUALCFeatureMapHandler {

        private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

        public PDUControlUIComponentToUALCFeatureMapHandler() {
            // Holds a single entry, the PDU on/off button mapped to Power_Control, so any other
            // component code maps to null.
            myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(
                    1);
            myComponentToFeatureMap
                    .put(
                            EMSecurityConstants.UIComponentCode.PDUCONTROLUI_ON_OFF_BTN,
                            EMSecurityConstants.FeatureUnderUALC.Power_Control);
        }

        /**
         * Example: a request of false returns false at once. A request of true returns true only
         * when the feature's current level is Read_Write; Read_Only or any other level returns
         * false.
         */
        public boolean getComponentState(
                final EMSecurityConstants.UIComponentCode componentID,
                final boolean desiredValue) {
            EMLogger.logMethodEntry();
            EMSecurityConstants.UserAccessLevels accessLevel;
            boolean state = false;

            if (!desiredValue) {
                // If they desired state is false (means hidden or disable),
                // return the same
                return desiredValue;
            }

            final EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap
                    .get(componentID);

            // Queried on every call, so a change in the user's level shows up the next time a
            // button is updated.
            accessLevel = EMSecurityController.getUALCHandler()
                    .getFeatureAccessLevel(featureName);

            if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write) {

                EMLogger.logMethodEntry();
                state = desiredValue;
            } else if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only) {
                // COMPONENT SHOULD BE DISABLED FOR READ CASE, AS ONLY WRITE
                // FUNCTIONALITY TO BE BLOCKED BY UAL.

                EMLogger.logMethodEntry();
                // Here desiredValue is true, so this yields false and the component is disabled.
                state = !desiredValue;

            } else { // INVALID ACCESS LEVEL FOUND,COMPONENT IS DISABLED BY
                // DEFAULT
                EMLogger.logMethodEntry();
                state = !desiredValue;
            }

            return state;
        }

        /**
         * Returns the current level for the feature, or null if the security controller lookup
         * throws NullPointerException, which is caught and logged.
         */
        public EMSecurityConstants.UserAccessLevels getUALCforFeature(
                final EMSecurityConstants.FeatureUnderUALC featureName) {
            EMLogger.logMethodEntry();
            EMSecurityConstants.UserAccessLevels accessLevel = null;

            try {
                accessLevel = EMSecurityController.getUALCHandler()
                        .getFeatureAccessLevel(featureName);
            } catch (final java.lang.NullPointerException excep) {
                EMLogger.logError("Received NullPointer Exception:" + excep,
                        excep);

            }
            EMLogger.logMethodEntry();
            return accessLevel;
        }
    }

	@Override
	public void updatePDUPanel(PDUNumber pduNum, PDUStateType pduState,boolean state) {
		
	}
}
