/*
 * Builds a Swing panel for choosing sync sources: an available list, a priority list of up to four
 * entries, a 2 MHz clock output switch, a BTS sync output format combo and ToP master IP settings.
 * The view registers with a StateQuery model, and update() either redraws from a model copy or
 * applies ValidationResults. SynchronizationController listeners and the PIU, HW variant, mode and
 * port data must be set before an initializeFor method runs, because widgets are built lazily and
 * take their listener when created. Edits go to the working lists prioritySyncSources and
 * availableSources, and getUpdatedUIData hands them back.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.view;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMCommissioningConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.MultiLineToolTip;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ActionToValidateEnum;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ToPPhaseSynchronizationValidations;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.ActionPanelFactory;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.synchronization.controller.SynchronizationController;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SynchronizationUIData;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.service.SynchronizationModel;
import com.jalsalor.laf.NetTheme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JToolTip;
import javax.swing.plaf.FontUIResource;

/**
 * Class to handle Synchronization GUI
 */

public class SynchronizationView extends EMPanel implements Observer, ViewQuery<Synchronization> {
    private static final long serialVersionUID = 1L;
    /**
     * Widget for the sources not in the priority list. getAvailableSourceList builds it lazily,
     * and updateAvailListModel gives it a new list model on every redraw. When BTSName.isGF() is
     * true that model is sorted first, so the order on screen can differ from the model's
     * available list.
     */
    private EMList myJAvailableSourceList = null;

    /**
     * Widget for the priority list. updatePriorityListModel replaces its model with myPriorityList
     * sorted by the items' natural order. increasePriority and decreasePriority sort their copy
     * the same way so a selected index points to the same item in both.
     */
    private EMList myJPriorityList = null;

    private EMLabel myPlatyActiveSourceLbl = null;
    private EMLabel myPlatyActiveSourceValueLbl = null;
    private EMButton myPlatyAddToPriorityListBtn = null;
    private EMLabel myPlatyAvailListLbl = null;
    private EMPanel myPlatyAvailSourcePnl = null;
    private EMButton myPlatyDecreasePriorityBtn = null;
    private EMLabel myPlatyFuncIconLbl = null;
    private EMLabel myPlatyFuncNameLbl = null;
    private EMButton myPlatyIncreasePriorityBtn = null;
    private EMPanel myPlatyNumberingPnl = null;
    /**
     * Numbering labels beside the priority list. getActiveSourcePnl creates all five, and it hides
     * the fifth because at most four entries are kept (see isPriorityListFull and the 1..4 scan in
     * updatePriorityList).
     */
    private EMLabel myPlatyPriority1Lbl = null;
    private EMLabel myPlatyPriority2Lbl = null;
    private EMLabel myPlatyPriority3Lbl = null;
    private EMLabel myPlatyPriority4Lbl = null;
    private EMLabel myPlatyPriority5Lbl = null;
    private EMLabel myPlatyPriorityListLbl = null;
    private EMPanel myPlatyPriorityListPnl = null;
    private EMButton myPlatyRemoveFromPriorityListBtn = null;
    private EMScrollPane myJScrollPane = null;
    private EMTabbedPane myJSyncTabPane = null;
    private EMPanel myPlatyFuncPnl = null;
    private EMPanel myPlatyActiveSrcPnl = null;
    /**
     * SFP sync error label placed at the same bounds as errorMsgLabel. showSFPErrorMesg shows it
     * only while errorMsgLabel is hidden, so the two never draw over each other.
     */
    private EMLabel myPlatySFPSyncErrorLabel = null;

    /**
     * Gives the live Synchronization through get(). Several methods cast it to
     * SynchronizationModel to reach port settings and SFP validation, so those paths expect that
     * concrete type.
     */
    private StateQuery<Synchronization> model;

    /**
     * Kept here until initializeForTransmissionOnline hands them to ActionPanelFactory. Setting
     * them after that call does not reach the action panel.
     */
    private ActionListener refreshActionListener = null;
    private ActionListener applyAllActionListener = null;

    /**
     * Each SynchronizationController listener is attached only when its widget is first built by
     * its lazy getter. The setters must therefore run before initialize. A later call only
     * replaces the field and does not change the listener on a widget that already exists.
     */
    private SynchronizationController.AddToPriorityListButtonListener addtoPriorityListbuttonListener;
    private SynchronizationController.RemoveFromPriorityListButtonListener removeFromPriorityListbuttonListener;
    private SynchronizationController.IncreasePriorityButtonListener increasePriorityButtonListener;
    private SynchronizationController.DecreasePriorityButtonListener decreasePriorityButtonListener;
    private SynchronizationController.PriorityListSelectionListener priorityListSelectionListener;
    private SynchronizationController.AvailableSourcesListSelectionListener availableSourcesListSelectionListener;
    private SynchronizationController.TwoMHzOutputClockStateListener twoMHzOutputClockStateListener;
    private SynchronizationController.BtsSyncOutputFormatListener btsSyncOutputFormatListener;
    private SynchronizationController.TopMasterIPAddresslistener topMasterIPAddresslistener;
    private SynchronizationController.OptionalParameterBtnListener optionalParameterBtnListener;
    private SynchronizationController.OptionalParameterHelpBtnListener optionalParameterHelpBtnListener;


    /**
     * Second tab: Enable and Disable radio buttons for the 2 MHz clock output, grouped so they
     * exclude each other, plus the BTS sync output format row.
     */
    private EMPanel outputPanel;
    private EMRadioButton outputEnableRadBtn;
    private EMRadioButton outputDisableRadBtn;
    private EMButtonGroup outputButtonGroup;

    /**
     * Starts as OFFLINE. Only SNAPSHOT changes behaviour in this view: it makes updateDataView
     * prefer syncDataForSnapshot over a copy of the model.
     */
    private EMState myEMState = EMState.OFFLINE;
    private EMLabel syncOutputFormatLabel;
    /**
     * Only initializeForCommissioning makes this combo visible, and updateDataView sets its
     * selection only in the LAUNCHED_IN_COMMISSIONING context.
     */
    private EMComboBoxEDT syncOuputFormatComboBox = null;

    /**
     * Panel holding the ToP master IP label and field, the optional parameter and help buttons and
     * the IP error icon. It also holds the enable-ToP check box, but only when neither
     * BTSName.isFC() nor BTSName.isGF() is true. Each initializeFor method decides from the PIU
     * type whether the panel is shown.
     */
    private EMPanel topPanel = null;
    private EMLabel topMasterIPLabel = null;
    private EMButton optinalParameterBtn = null;

    private EMHelpButton optionalParametersHelpBtn = null;
    private EMTextField topMasterIPTextField = null;
    private EMLabel topMasterIpErrorIcon = null;

    /**
     * Hardware context passed in through the setters. The initializeFor methods read piuType to
     * decide whether the ToP panel is shown. updatePriorityList and updateAvailList combine these
     * values to build SyncE display names, so they should be set before initialization.
     */
    private PIUType piuType;
    private HwVariant hwVariant;
    private ModeType trsMode;
    /**
     * Port settings used only by the ETH_E1T1 PAoPSN branches of updateAvailList. Other SyncE
     * naming code reads port settings from the SynchronizationModel instead.
     */
    private ArrayList<PortInterfaceSettingsItemList> portInterfaceItemList;
    /**
     * Presence flags that updatePriorityList resets and recomputes on every call.
     * getUpdatedUIData, updateIPTextFieldStatus and the matching getters read them.
     */
    private boolean isSynchEInPriorityList;
    private boolean isTopInPriorityList;
    private boolean isRXClockInPriorityList;
    private boolean is2MHzClockInPriorityList;
    private boolean isSynchInputInPriorityList;
    /**
     * Latest result of SynchronizationModel.validateSFPSyncError. It starts true, so no SFP error
     * shows before the first validation.
     */
    private boolean sfpSyncValid = true;

    /**
     * Created inside getActiveSourcePnl, so it stays null until the tab pane has been built.
     */
    private EMLabel errorMsgLabel = null;

    /**
     * Turns ValidationResults into field markers. The constructor creates it with this view.
     */
    private ValidatorActionHandler actionHandler;
    private RefreshAndApplyAllActionPanel actionPanel = null;
    private EMButton myLicenceCtrlBtn = null;
    private EMCheckBox enableToPCheckBox = null;
    private SynchronizationController.EnableToPCheckBoxlistener enableToPCheckBoxlistener;
    private SynchronizationController.SyncTabListener syncTabListener;
    /**
     * Working lists edited by the add, remove and priority-move methods. The constructor fills
     * them from the model, and each edit replaces them with lists from a fresh model copy.
     * getUpdatedUIData returns them for field id 8.
     */
    private List<SyncSourcesItem> prioritySyncSources;
    private List<SyncSourcesItem> availableSources;

    private EMLabel topPhaseErrorMsgLabel = null;
    /**
     * Configuration data passed to the ToP phase validations and to LineInterfaceAssociations for
     * RX clock icons. SetSCFDataModel sets it, and it may be null before that call.
     */
    public SCFDataModel mySCFDataModel = null;
    // list contains all the SynchSource objects present in the priority list sorted by the priority.
    public ArrayList<SyncSourcesItem> myPriorityList = new ArrayList<SyncSourcesItem>();
    /**
     * Data shown instead of the model while myEMState is SNAPSHOT. When it is null, updateDataView
     * falls back to a copy of the model.
     */
    public Synchronization syncDataForSnapshot = null;

    /**
     * Constructor for Synchronization View
     *
     * @param modelQuery
     */
    public SynchronizationView(StateQuery<Synchronization> modelQuery) {
        // The constructor reads model.get() twice, so the model must already hold data. register
        // then routes later notifications to update().
        this.model = modelQuery;
        this.prioritySyncSources = this.model.get().getPrioritySyncSources();
        this.availableSources = this.model.get().getAvailableSources();
        // The handler keeps a reference to this view and applies validation outcomes to its
        // widgets.
        this.actionHandler = new SynchronizationViewActionHandler(this);
        // registering synchronization view with the model
        model.register(this);
    }

    /**
     * Initialize synchronization Panel for transmission/commissioning window and the panel for  command window based
     * on the application state
     */
    public void initializeForTransmissionOnline() {
        // initialize must run first: it builds the output format label, the combo box and the ToP
        // panel that the next lines show or hide.
        initialize();
        // The BTS sync output format row is hidden here. getUpdatedUIData can still read the combo
        // for field id 10.
        syncOutputFormatLabel.setVisible(false);
        syncOuputFormatComboBox.setVisible(false);
        topPanel.setVisible(false);
        // The ToP panel shows for the two PWE_B PIU types and for NOPIU when BTSName.isFC() is
        // true. With BTSName.isGF() it shows for NOPIU, or for ETH_E1T1 when
        // ModeType.currentModeType() is PAoPSN; && binds tighter than ||, so that test groups as
        // (ETH_E1T1 && PAoPSN) || NOPIU. Unlike the other initializers, this one takes the mode
        // from ModeType, not from trsMode.
        if (null != piuType &&
                (PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType
                        || (BTSName.isFC() && (PIUType.TYPE_NOPIU.equals(piuType)))))
            topPanel.setVisible(true);
        else if(BTSName.isGF()&& (piuType == PIUType.TYPE_ETH_E1T1&&ModeType.currentModeType() == ModeType.PAoPSNMode || piuType == PIUType.TYPE_NOPIU))
            topPanel.setVisible(true);
        // Only this initializer creates the Refresh/Apply All panel, using the listeners stored at
        // this moment. This matches updateDataValidityView, which touches actionPanel only in the
        // TRANSMISSION_ONLINE context.
        actionPanel = (RefreshAndApplyAllActionPanel) ActionPanelFactory.getRefreshAndApplyAllPanel(refreshActionListener, applyAllActionListener);
        add(actionPanel, BorderLayout.SOUTH);
        updateDataView();
    }

    /**
     * Builds the panel with no action panel and with the output format row hidden. The ToP panel
     * shows for PWE_B_E1, PWE_B_E1T1 or NOPIU, or for ETH_E1T1 when trsMode is PAoPSN, with no
     * BTSName check. For example, ETH_E1T1 in any other mode leaves the panel hidden.
     */
    public void initializeForTransmissionOffline() {
        initialize();
        syncOutputFormatLabel.setVisible(false);
        syncOuputFormatComboBox.setVisible(false);
        topPanel.setVisible(false);
        // && binds tighter than ||, so the mode test applies only to ETH_E1T1. The other three PIU
        // types qualify in any mode.
        if (((PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ||
                PIUType.TYPE_NOPIU == piuType ||
                PIUType.TYPE_ETH_E1T1 == piuType && ModeType.PAoPSNMode == trsMode)) && null != piuType)
            topPanel.setVisible(true);
        // Preset to the ACTIVE_SYNCH_SOURCE_UNKNOWN message. updateDataView overwrites it only
        // when the data it shows has an active source.
        myPlatyActiveSourceValueLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ACTIVE_SYNCH_SOURCE_UNKNOWN));
        updateDataView();

    }

    /**
     * Same layout and ToP rule as the offline initializer, except that the BTS sync output format
     * row is visible. updateDataView loads the format value when the current context is
     * LAUNCHED_IN_COMMISSIONING.
     */
    public void initializeForCommissioning() {
        initialize();
        syncOutputFormatLabel.setVisible(true);
        syncOuputFormatComboBox.setVisible(true);
        topPanel.setVisible(false);
        if (((PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ||
                PIUType.TYPE_NOPIU == piuType || PIUType.TYPE_ETH_E1T1 == piuType && ModeType.PAoPSNMode == trsMode)) && null != piuType)
            topPanel.setVisible(true);
        myPlatyActiveSourceValueLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ACTIVE_SYNCH_SOURCE_UNKNOWN));
        updateDataView();
    }

    /**
     * Set piu type in the view
     *
     * @param piuType
     */
    public void setPiuType(PIUType piuType) {
        // Read once at initialization to decide whether the ToP panel is shown, and again on every
        // list redraw for display names. Changing it later affects names on the next redraw but
        // not the panel's visibility.
        this.piuType = piuType;
    }

    /**
     * Set HWVariant in the view (ie.: FSM/FSMF etc.)
     *
     * @param hw
     */
    public void setHWVariant(HwVariant hw) {
        hwVariant = hw;
    }

    /**
     * Set Mode in the view (ie.: TDM/PSN)
     *
     * @param trsmode
     */
    public void setTRSMode(ModeType trsmode) {
        trsMode = trsmode;
    }

    /**
     * Set port Interface Settings in the view
     *
     * @param portList
     */
    public void setPortSettingList(ArrayList<PortInterfaceSettingsItemList> portList) {
        // Only the ETH_E1T1 PAoPSN naming branches of updateAvailList read this list. A null or
        // empty list keeps their default interface numbers.
        portInterfaceItemList = portList;
    }

    /**
     * Gets EM State
     *
     * @return myEMState
     */
    public EMState getMyEMState() {
        return myEMState;
    }

    /**
     * Sets EM State
     *
     * @param myEMState
     */
    public void setMyEMState(EMState myEMState) {
        // Set SNAPSHOT together with setSyncDataForSnapshot to make updateDataView show stored
        // data instead of the model.
        this.myEMState = myEMState;
    }

    /**
     * Responsible to update the view based on the status change of model
     *
     * @param o   : the observable, i.e. the Synchronization Model.
     * @param arg : to update the view content aware of the arg added.
     */
    @Override
    public synchronized void update(Observable o, Object arg) {
        // A Synchronization argument triggers a full redraw from the model, ValidationResults only
        // refresh field markers, and any other argument is ignored. The method is synchronized on
        // the view, so two notifications never run at the same time.
        if (arg instanceof Synchronization) {
            updateDataView();
        } else if (arg instanceof ValidationResults) {
            updateDataValidityView((ValidationResults) arg);
        }
    }

    /**
     * To update the data validity.
     *
     * @param results
     */
    public void updateDataValidityView(ValidationResults results) {
        // The handler marks the fields first. Apply All is then enabled exactly when the results
        // pass, but only in the TRANSMISSION_ONLINE context, because
        // initializeForTransmissionOnline is the only place actionPanel is assigned.
        actionHandler.takeValidationAction(results);
        EMStateUtil.EMContextState emContext = EMStateUtil.getInstance().getCurrentEMContextState();
        if (emContext == EMStateUtil.EMContextState.TRANSMISSION_ONLINE) {
            boolean applyAllBtnState = results.isResultPass() ? true : false;
            actionPanel.setApplyAllButtonState(applyAllBtnState);
        }
    }

    /**
     * Focus-change variant: it runs the handler's focus-gain action and leaves the Apply All
     * button as it is.
     */
    public void updateContextChangeInDataValidityView(ValidationResults results) {
        actionHandler.takeValidationActionForFocusGain(results);
    }

    /**
     * Returns null. Values edited in this view are read through getUpdatedUIData.
     */
    @Override
    public Synchronization getUpdatedData(Field field) {
        return null;
    }

    /**
     * Responsible for when a value changes in one tab, that change is reflected in the same tab or in the
     * other tab of synchronization view.
     *
     * @param field field can take parameter values (Available/Priority Sources,ActiveSource ,Top Master IP address TwoMHzClockOutputState, BtsSyncOutputFormat)
     * @return synchUIData
     */
    public SynchronizationUIData getUpdatedUIData(Field field) {
        // Starts from a model copy, so every property the switch does not touch keeps its model
        // value. A null field, or an id other than 5, 7, 8, 9 or 10, returns that copy unchanged.
        Synchronization sync = model.get().getCopy();
        SynchronizationUIData synchUIData = new SynchronizationUIData();
        synchUIData.setAll(sync);

        if (field != null) {

            switch (field.getId()) {
                case 5:
                    State topState=sync.getTopMonitoringState();
                    // Field 5: ToP is ENABLED when the check box is ticked or BTSName.isGF() is
                    // true, otherwise DISABLED, and operation and monitoring states always get the
                    // same value. getEnableToPCheckBox creates the box when needed, so this works
                    // even where getTopPanel never added it.
                    if(getEnableToPCheckBox().isSelected()||BTSName.isGF())
                        topState = State.ENABLED;
                    else
                        topState = State.DISABLED;
                    synchUIData.setTopOperationState(topState);
                    synchUIData.setTopMonitoringState(topState);
                    break;
                case 7:
                    String topMasterIP = getTopMasterIPTextField().getText().trim();
                    if (!BTSName.isFC() && !BTSName.isGF()) {
                        synchUIData.setToPMasterIP(new IPAddress(topMasterIP));
                    } else {
                        if (!topMasterIP.isEmpty())
                            synchUIData.setToPMasterIP(new IPAddress(topMasterIP));
                        else
                            synchUIData.setToPMasterIP(new IPAddress("0.0.0.0"));
                    }
                    // This flag comes from the last updatePriorityList run, not from the text
                    // field.
                    synchUIData.setIsTopInPriorityList(isTopInPriorityList);
                    break;
                case 8:
                    // Field 8: returns the working lists as last changed by the add, remove and
                    // priority-move methods.
                    synchUIData.setAvailableSources(availableSources);
                    synchUIData.setPrioritySyncSources(prioritySyncSources);
                    break;
                case 9:
                    // Field 9: ENABLED when the Enable radio button is selected, DISABLED
                    // otherwise.
                    boolean state = getOutputEnbRadBtn().isSelected();
                    if (state) {
                        synchUIData.setTwoMHzClockOutputState(State.ENABLED);
                    } else {
                        synchUIData.setTwoMHzClockOutputState(State.DISABLED);
                    }
                    break;
                case 10:
                    // Field 10: the selected item is one of the two resource-bundle strings added
                    // in getSyncOuputFormatComboBox. As the last case, it needs no break.
                    String value = (String) getSyncOuputFormatComboBox().getSelectedItem();
                    synchUIData.setBtsSyncOutputFormat(value);
            }
        }
        return synchUIData;
    }

    /**
     * Provides Add to priority list Button Listener
     *
     * @param addtoPriorityListbuttonListener
     */
    public void setAddToPriorityListbuttonListener(
            SynchronizationController.AddToPriorityListButtonListener addtoPriorityListbuttonListener) {
        this.addtoPriorityListbuttonListener = addtoPriorityListbuttonListener;
    }

    /**
     * Provides Remove from priority list Button Listener
     *
     * @param removeFromPriorityListbuttonListener
     */
    public void setRemoveFromPriorityListbuttonListener(
            SynchronizationController.RemoveFromPriorityListButtonListener removeFromPriorityListbuttonListener) {
        this.removeFromPriorityListbuttonListener = removeFromPriorityListbuttonListener;
    }

    /**
     * Provides Increase Priority Button Listener
     *
     * @param increasePriorityButtonListener
     */
    public void setIncreasePriorityButtonListener(
            SynchronizationController.IncreasePriorityButtonListener increasePriorityButtonListener) {
        this.increasePriorityButtonListener = increasePriorityButtonListener;
    }

    /**
     * Provides Decrease  Priority Button Listener
     *
     * @param decreasePriorityButtonListener
     */
    public void setDecreasePriorityButtonListener(
            SynchronizationController.DecreasePriorityButtonListener decreasePriorityButtonListener) {
        this.decreasePriorityButtonListener = decreasePriorityButtonListener;
    }

    /**
     * Provides Priority List Selection Listener
     *
     * @param priorityListSelectionListener
     */
    public void setPriorityListSelectionListener(
            SynchronizationController.PriorityListSelectionListener priorityListSelectionListener) {
        this.priorityListSelectionListener = priorityListSelectionListener;
    }

    /**
     * Provides Available Source List Selection Listener
     *
     * @param availableSourcesListSelectionListener
     */
    public void setAvailableSourcesListSelectionListener(
            SynchronizationController.AvailableSourcesListSelectionListener availableSourcesListSelectionListener) {
        this.availableSourcesListSelectionListener = availableSourcesListSelectionListener;
    }

    /**
     * Provides Two MHz Output clock state Listener
     *
     * @param twoMHzOutputClockStateListener
     */
    public void setTwoMHzOutputClockStateListener(
            SynchronizationController.TwoMHzOutputClockStateListener twoMHzOutputClockStateListener) {
        this.twoMHzOutputClockStateListener = twoMHzOutputClockStateListener;
    }

    /**
     * Provides Bts sync output Format Listener
     *
     * @param btsSyncOutputFormatListener
     */
    public void setBtsSyncOutputFormatListener(
            SynchronizationController.BtsSyncOutputFormatListener btsSyncOutputFormatListener) {
        this.btsSyncOutputFormatListener = btsSyncOutputFormatListener;
    }

    /**
     * Provides Top Master IP Address listener
     *
     * @param topMasterIPAddresslistener
     */
    public void setTopMasterIPAddresslistener(
            SynchronizationController.TopMasterIPAddresslistener topMasterIPAddresslistener) {
        this.topMasterIPAddresslistener = topMasterIPAddresslistener;
    }

    /**
     * Provides Optional Parameter Button Listener
     *
     * @param optionalParameterBtnListener
     */
    public void setOptionalParameterBtnListener(
            SynchronizationController.OptionalParameterBtnListener optionalParameterBtnListener) {
        this.optionalParameterBtnListener = optionalParameterBtnListener;
    }

    /**
     * Provides Optional Parameter HelpButton Listener
     *
     * @param optionalParameterHelpBtnListener
     */
    public void setOptionalParameterHelpBtnListener(
            SynchronizationController.OptionalParameterHelpBtnListener optionalParameterHelpBtnListener) {
        this.optionalParameterHelpBtnListener = optionalParameterHelpBtnListener;
    }

    /**
     * Provides Enable Top checkbox Listener
     *
     * @param enableToPCheckBoxlistener
     */
    public void setEnableTopCheckBoxListener(
            SynchronizationController.EnableToPCheckBoxlistener enableToPCheckBoxlistener) {
        this.enableToPCheckBoxlistener = enableToPCheckBoxlistener;
    }

    /**
     * Provides Sync Tab Listener
     *
     * @param syncTabListener
     */
    public void setSyncTabListener(SynchronizationController.SyncTabListener syncTabListener) {
        this.syncTabListener = syncTabListener;
    }

    /**
     * Provides Action Listener for refresh button
     *
     * @param refreshActionListener
     */
    public void setRefreshActionListener(ActionListener refreshActionListener) {
        // Read only by initializeForTransmissionOnline, when it builds the action panel.
        this.refreshActionListener = refreshActionListener;
    }

    /*
     * Provides Action Listener for Apply All button
     */
    public void setApplyAllActionListener(ActionListener applyAllActionListener) {
        this.applyAllActionListener = applyAllActionListener;
    }

    /**
     * Called when a ToP phase source joins the priority list. It writes the ToP phase default sync
     * message rate, announce message rate and unicast duration into the object returned by
     * model.get(), not into a copy.
     */
    private void updateForTopPhaseAdded() {
        Synchronization syncDataModel = model.get();
        syncDataModel.setSyncMessageRate(TransmissionUtilities.SYNC_MSG_RATE_DEFAULT_VAL_FOR_TOP_PHASE);
        syncDataModel.setAnnounceMessageRate(TransmissionUtilities.ANNOUN_MSG_RATE_DEFAULT_VAL_FOR_TOP_PHASE);
        syncDataModel.setUnicastTransmissionDuration(TransmissionUtilities.UNICAST_TRS_DEFAULT_VAL_FOR_TOP_PHASE);
    }

    /**
     * Method to add items (like SYNC_E ,RX_CLOCK from Available source to priority list
     * selected in the available list box and updates to the given priority list.
     */
    public void addToPriorityList() {
        try {
            // -1 means no row is selected, and then nothing changes.
            int selIndex = myJAvailableSourceList.getSelectedIndex();
            if (selIndex != -1) {
                Synchronization synchronization = model.get();
                // List edits go to this copy, while the ToP operation and monitoring states below
                // are written to the live synchronization object.
                Synchronization copyOfSynchronization = synchronization.getCopy();
                // With this feature the working list is rebuilt from the displayed list model.
                // updateAvailListModel sorts the shown list when BTSName.isGF() is true, and
                // selIndex counts positions on screen, so reading the copy's order instead could
                // pick a different item.
                if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2525_GF_SUPPORT)) {
                    List<SyncSourcesItem> sortedAvailableSources = new ArrayList<SyncSourcesItem>();
                    for (int i = 0; i < myJAvailableSourceList.getModel().getSize(); i++) {
                        sortedAvailableSources.add((SyncSourcesItem) myJAvailableSourceList.getModel().getElementAt(i));
                    }
                    this.availableSources = sortedAvailableSources;
                } else {
                    this.availableSources = copyOfSynchronization.getAvailableSources();
                }
                // The item is read, then removed, at the same index of availableSources.
                SyncSourcesItem selObj = (SyncSourcesItem) availableSources.get(selIndex);
                //Remove selected Item from available List
                availableSources.remove(selIndex);
                prioritySyncSources = copyOfSynchronization.getPrioritySyncSources();
                // RX clock interfaces above 8 and below this bound (9..12, or 9..16 with
                // BTSName.isGF()) are the ones relabelled elsewhere in this view through getTsc(n
                // - 8).
                int maxInterfaceNum = BTSName.isGF() ? 17 : 13;
                // In effect this branch runs for ToP and ToP phase items: such items are never
                // RX_CLOCK, so the first clause always holds for them. It makes the master IP
                // mandatory and enables ToP on the live model. Without GF, ToP phase greys out the
                // check box and plain ToP ticks it.
                if ((selObj.getSyncType() != SynchType.TYPE_RX_CLOCK || selObj.getInterface().getInt() <= 8
                        || selObj.getInterface().getInt() >= maxInterfaceNum)
                        && (selObj.getSyncType() == SynchType.TYPE_TOP || selObj.getSyncType() == SynchType.TYPE_TOP_PHASE)) {
                    this.getTopMasterIPTextField().setMandatoryEntry(true);
                    synchronization.setTopOperationState(State.ENABLED);
                    synchronization.setTopMonitoringState(State.ENABLED);
                    if (!BTSName.isGF()) {
                        if(selObj.getSyncType() == SynchType.TYPE_TOP_PHASE)
                            enableToPCheckBox.setEnabled(false);
                        else
                            enableToPCheckBox.setSelected(true);
                    }
                }
                // A copy with no priority list gets a new empty list, so the insertion below can
                // proceed.
                if (null == prioritySyncSources) {
                    prioritySyncSources = new ArrayList<SyncSourcesItem>();
                }
                // INTERNAL_TIMING always stays last. For [A(1), INTERNAL_TIMING(2)], adding X
                // gives [A, X, INTERNAL_TIMING] with X = 2 and INTERNAL_TIMING = 3. For [A(1)], X
                // is appended with ID 2. isPriorityListFull reads the model's list, which still
                // holds the state before this addition.
                if (prioritySyncSources.size() != 0 && !isPriorityListFull()) {
                    //If priority List is not empty and not full
                    //Get Last Item of priority List
                    SyncSourcesItem lastObj = (SyncSourcesItem) prioritySyncSources.get(prioritySyncSources.size() - 1);
                    //Check if last Item is Internal Time Item;
                    //If YES: Insert selected Item before last Item ; last Item priorityID = maxNumber
                    //If NO: Insert selected Item at the end  ;selected Item highest priorityID
                    if (lastObj.getSyncType() == SynchType.TYPE_INTERNAL_TIMING) {
                        //If last Item is Inernal Time Item
                        prioritySyncSources.add(prioritySyncSources.size() - 1, selObj);
                        // After the insert, size is one more than before. X takes size - 1 and the
                        // timing entry takes size: with three entries, X gets 2 and the timing
                        // entry gets 3.
                        selObj.setPriorityID(prioritySyncSources.size() - 1);
                        lastObj.setPriorityID(prioritySyncSources.size());
                    } else {
                        //If last Item is not Inernal Time Item
                        //If Priority List not full
                        prioritySyncSources.add(prioritySyncSources.size(), selObj);
                        selObj.setPriorityID(prioritySyncSources.size());
                    }
                } else {
                    //If Priority List is Empty
                    //If Priority List not full
                    if (!isPriorityListFull()) {

                        // Empty list: the item becomes priority 1.
                        prioritySyncSources.add(prioritySyncSources.size(), selObj);
                        selObj.setPriorityID(prioritySyncSources.size());

                    }

                }
                //Disable Add To PriorityList button if Priority List is Full;
                if (isPriorityListFull()) {
                    // Add stays disabled once isPriorityListFull reports four or more entries.
                    // updateDataView disables all move buttons again on its next redraw.
                    setAddToPriorityBtnEnable(false);
                }
                // If selected item to add to priority list is top phase, update the view accordingly
                if (selObj.getSyncType() == SynchType.TYPE_TOP_PHASE) {
                    // A new ToP phase entry loads the ToP phase message defaults into the live
                    // model.
                    updateForTopPhaseAdded();
                }
                // Update Available List
                updateAvailList(availableSources);
                //Update Priority List
                updatePriorityList(prioritySyncSources);
                // Select the Item Next to removed Item
                if ((availableSources.size() - 1) == (selIndex - 1)) {
                    // After both lists are redrawn, the selection stays near the removed row. If
                    // that was the last row, the new last row is selected; otherwise the same
                    // index, which now holds the next item. With three items, removing index 2
                    // selects 1, and removing index 0 selects 0. Emptying the list asks for index
                    // -1.
                    myJAvailableSourceList.setSelectedIndex(selIndex - 1);
                } else {
                    myJAvailableSourceList.setSelectedIndex(selIndex);
                }

            }
        } catch (
                ArrayIndexOutOfBoundsException exception)

        {
            // Only index errors are caught and logged. Other exceptions reach the caller.
            EMLogger.logError("Exception occurred updating the viewfor synchronization " + exception.getMessage(),
                    exception);
        }
    }

    /**
     * Method to remove selected item from  priority list
     * and put it in available list
     */
    public void removeFromPriorityList() {
        try {
            //Get Selected index of PriorityList
            int selectedIndex = myJPriorityList.getSelectedIndex();
            // Without a selection there is nothing to remove.
            if (selectedIndex == -1)
                return;
            // The shown item is matched by value in a fresh copy: same sync type, and the same
            // interface ID when both sides have an interface. The lookup therefore works whether
            // or not the copy shares item objects with the list on screen.
            SyncSourcesItem selObjVal = (SyncSourcesItem) this.myJPriorityList.getSelectedValue();
            Synchronization synchronizationmodel = this.model.get().getCopy();
            this.prioritySyncSources = synchronizationmodel.getPrioritySyncSources();
            SyncSourcesItem selObj = null;
            // The first item of the same type is taken. If both items have interfaces with
            // different IDs, it is dropped and the search goes on, which tells two SyncE entries
            // on different interfaces apart. An item with no interface matches on type alone.
            for (SyncSourcesItem obj : this.prioritySyncSources) {
                if (obj.getSyncType().equals(selObjVal.getSyncType())) {
                    selObj = obj;
                    if (obj.getInterface() != null && selObjVal.getInterface() != null) {
                        if (!obj.getInterface().getInterfaceID().equals(selObjVal.getInterface().getInterfaceID()))
                            selObj = null;
                    }
                    if (selObj != null)
                        break;
                }
            }
            // The match is removed from the copy's list. The copy then supplies the new working
            // lists.
            this.prioritySyncSources.remove(selObj);
            int maxInterfaceNum = BTSName.isGF() ? 17 : 13;
            // An RX clock on interfaces 9 up to the bound goes back with icon state 1, which
            // MyListRenderer draws with DELETE_NORMAL_IMG. updateAvailList may set the icon again
            // from interface usage.
            if(selObj.getSyncType() == SynchType.TYPE_RX_CLOCK && selObj.getInterface().getInt() > 8 && selObj.getInterface().getInt() < maxInterfaceNum)
              selObj.setIconState(1);
            // Removing plain ToP clears the check box, makes the master IP optional, and writes
            // DISABLED ToP states into the live model.
            if (selObj.getSyncType() == SynchType.TYPE_TOP) {
                Synchronization synchronization = model.get();
                if (synchronization != null) {
                    enableToPCheckBox.setSelected(false);
                    this.getTopMasterIPTextField().setMandatoryEntry(false);
                    synchronization.setTopOperationState(State.DISABLED);
                    synchronization.setTopMonitoringState(State.DISABLED);
                }
            }
            //Get Available List
            this.availableSources = synchronizationmodel.getAvailableSources();
            //Insert removed Item at the end(Lowest priorityID)
            if (null == this.availableSources) {
                this.availableSources = new ArrayList<SyncSourcesItem>();
            }
            // The item goes to the end of the available list with priority -1. The 1..4 scan in
            // updatePriorityList never picks up that ID.
            this.availableSources.add(selObj);
            selObj.setPriorityID(-1);
            //Update PriorityID
            for (int i = selectedIndex; i < prioritySyncSources.size(); i++) {
                // Items below the removed row move up by one ID: removing B at index 1 from [A(1),
                // B(2), C(3)] leaves [A(1), C(2)]. This relies on list position matching priority
                // order.
                SyncSourcesItem tempObj = (SyncSourcesItem) prioritySyncSources.get(i);
                tempObj.setPriorityID(tempObj.getPriorityID() - 1);
            }
            // Removing ToP phase resets the live sync message rate to the normal default and hides
            // the ToP phase error. Without GF it also re-enables the check box that adding ToP
            // phase had disabled.
            if (selObj.getSyncType() == SynchType.TYPE_TOP_PHASE) {
                Synchronization syncDataModel = model.get();
                syncDataModel.setSyncMessageRate(TransmissionUtilities.SYNC_MSG_RATE_DEFAULT);
                getTopPhaseErrorMsgLabel().setVisible(false);
                if (!BTSName.isGF()) {
                    enableToPCheckBox.setEnabled(true);
                }
            }
            //Update PriorityList & Available List
            updateAvailList(this.availableSources);
            updatePriorityList(this.prioritySyncSources);
            // Same reselection rule as addToPriorityList. An empty list disables Remove instead.
            if (this.prioritySyncSources.size() != 0) {
                //Select Item Next to removed Item
                if (selectedIndex == prioritySyncSources.size()) {
                    myJPriorityList.setSelectedIndex(selectedIndex - 1);
                } else {
                    myJPriorityList.setSelectedIndex(selectedIndex);
                }
            } else {
                //If Priority List is empty disable RemoveFromPriority button
                this.setRemoveFromPriorityBtnEnable(false);
            }
        } catch (ArrayIndexOutOfBoundsException exception) {
            EMLogger.logError("Exception occurred updating the viewfor synchronization " + exception.getMessage()
                    , exception);
        }
    }

    /**
     * Method to increase the priority of selected item in the priority list
     */
    public void increasePriority() {
        //Get Selected index of PriorityList
        int selectedIndex = myJPriorityList.getSelectedIndex();
        if (selectedIndex != -1) {
            // Works on a fresh copy, so the model itself is not reordered here. The swapped list
            // reaches the model only through getUpdatedUIData.
            Synchronization synchronizationmodel = this.model.get().getCopy();
            this.prioritySyncSources = synchronizationmodel.getPrioritySyncSources();
            this.availableSources = synchronizationmodel.getAvailableSources();
            // The copy's list is sorted by the items' natural order, so its indices line up with
            // the displayed list, which updatePriorityListModel sorts the same way.
            Collections.sort(prioritySyncSources);
            // Swaps the selected row with the one above, both in position and in priority ID.
            // Selecting index 1 of [A(1), B(2)] gives [B(1), A(2)] and selects index 0. The method
            // needs selectedIndex of at least 1, because it reads index selectedIndex - 1.
            SyncSourcesItem selObj = (SyncSourcesItem) prioritySyncSources.get(selectedIndex);
            SyncSourcesItem upperObjSel = (SyncSourcesItem) prioritySyncSources.get(selectedIndex - 1);
            //Reverse Selected Item
            prioritySyncSources.set(selectedIndex - 1, selObj);
            prioritySyncSources.set(selectedIndex, upperObjSel);
            //Reverse Priority ID
            selObj.setPriorityID(selObj.getPriorityID() - 1);
            upperObjSel.setPriorityID(upperObjSel.getPriorityID() + 1);
            //Update PriorityList
            updatePriorityList(prioritySyncSources);
            //Select the moved Item
            myJPriorityList.setSelectedIndex(selectedIndex - 1);
        }
    }

    /**
     * Method to decrease the priority of selected item in the priority list
     */
    public void decreasePriority() {
        // Mirror of increasePriority: it swaps the selected row with the one below. Index 0 of
        // [A(1), B(2)] becomes [B(1), A(2)] and index 1 is selected. There must be a row below the
        // selection.
        int selectedIndex = myJPriorityList.getSelectedIndex();
        if (selectedIndex != -1) {
            Synchronization synchronizationmodel = this.model.get().getCopy();
            this.prioritySyncSources = synchronizationmodel.getPrioritySyncSources();
            Collections.sort(prioritySyncSources);
            this.availableSources = synchronizationmodel.getAvailableSources();
            SyncSourcesItem selObj = (SyncSourcesItem) prioritySyncSources.get(selectedIndex);
            SyncSourcesItem upperObjSel = (SyncSourcesItem) prioritySyncSources.get(selectedIndex + 1);
            //Reverse Selected Item
            prioritySyncSources.set(selectedIndex + 1, selObj);
            prioritySyncSources.set(selectedIndex, upperObjSel);
            //Reverse Priority ID
            selObj.setPriorityID(selObj.getPriorityID() + 1);
            upperObjSel.setPriorityID(upperObjSel.getPriorityID() - 1);
            //Update PriorityList
            updatePriorityList(prioritySyncSources);
            //Select the moved Item
            myJPriorityList.setSelectedIndex(selectedIndex + 1);
        }
    }

    /**
     * Method to get selected index in available sync source
     *
     * @return myJAvailableSourceList.getSelectedIndex()
     */
    public int getAvailSourceListSelIndex() {
        return myJAvailableSourceList.getSelectedIndex();
    }

    /**
     * Method to get selected index in the priority list
     *
     * @return myJPriorityList.getSelectedIndex()
     */
    public int getPriorityListSelIndex() {

        return myJPriorityList.getSelectedIndex();
    }

    /**
     * Provides method to Clear available source list selection
     */
    public void clearAvailSourceListSelection() {
        myJAvailableSourceList.clearSelection();
    }

    /**
     * Provides method to Clear priority list selection
     */
    public void clearPriorityListSelection() {
        myJPriorityList.clearSelection();
    }

    /**
     * Method to get the priority List Size
     *
     * @return myJPriorityList.getModel().getSize()
     */
    public int getPriorityListSize() {

        return myJPriorityList.getModel().getSize();
    }

    /**
     * Method to check if priority list is full
     */
    public boolean isPriorityListFull() {
        // Full means four or more entries in the model's own list, matching the 1..4 priority IDs
        // that updatePriorityList displays. A null model or a null list counts as not full.
        boolean response = false;
        if (null != model.get() && null != model.get().getPrioritySyncSources() &&
                model.get().getPrioritySyncSources().size() >= 4)
            response = true;
        else
            response = false;
        return response;
    }

    /**
     * Method to check if available list is empty
     */
    public boolean isAvailableListEmpty() {
        // True only for an existing list with no entries. A null model or a null list returns
        // false.
        boolean response = false;
        if (null != model.get() && null != model.get().getAvailableSources() &&
                model.get().getAvailableSources().size() == 0)
            response = true;
        else
            response = false;
        return response;
    }

    /**
     * These four getters return what the last updatePriorityList run found. Nothing is recomputed
     * when they are called.
     */
    public boolean is2MHzClockInPriorityList() {
        return is2MHzClockInPriorityList;
    }

    public boolean isTopInPriorityList() {
        return isTopInPriorityList;
    }

    public boolean isSyncEInPriorityList() {
        return isSynchEInPriorityList;
    }

    public boolean isRXClockInPriorityList() {
        return isRXClockInPriorityList;
    }

    /**
     * Method to enable Add To prority Button
     */
    public void setAddToPriorityBtnEnable(boolean flag) {
        // These setters use the button fields directly, so the buttons must already have been
        // built by initialize.
        myPlatyAddToPriorityListBtn.setEnabled(flag);
    }

    /**
     * Method to enable Decrease Priority Button
     */
    public void setDecreasePriorityBtnEnable(boolean state) {
        myPlatyDecreasePriorityBtn.setEnabled(state);
    }

    /**
     * Method to enable Incresase Priority Button
     */
    public void setIncreasePrioriryBtnEnable(boolean state) {
        myPlatyIncreasePriorityBtn.setEnabled(state);
    }

    /**
     * Method to enable RemoveFromPriority Button
     */
    public void setRemoveFromPriorityBtnEnable(boolean state) {
        myPlatyRemoveFromPriorityListBtn.setEnabled(state);
    }

    /**
     * Provides the message for the given ResourceBundleType from EMResourceBundle
     *
     * @return EMResourceBundle.getMessage
     */
    public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
        // Thin wrapper around EMResourceBundle.getMessage. The naming code in this view calls it
        // for every localized part of a display string.
        return EMResourceBundle.getMessage(bundleType);
    }


    /**
     * Method for updating the data displayed for  priorityList, availableSourceList ,ActiveSource , top ip address textfield , TwoMHzClockOutputState , SYncOutput Format
     * according to the model data.
     */
    public void updateDataView() {
        // Redraws everything from one Synchronization: priority list, active source, available
        // list, 2 MHz state, output format and ToP fields, and finally the ToP phase error.
        try {
            ContextType currentContext = EMStateUtil.getInstance().getCurrentContext();
            Synchronization synchData = null;
            // A snapshot with stored data is shown exactly as stored. Otherwise a copy of the
            // model is used, and a snapshot opened in commissioning takes its active source from
            // TRSCommonData.
            if (myEMState == EMState.SNAPSHOT && syncDataForSnapshot != null) {
                synchData = syncDataForSnapshot;
            } else {
                synchData = model.get().getCopy();
                if ((myEMState == EMState.SNAPSHOT) && (currentContext == ContextType.LAUNCHED_IN_COMMISSIONING)) {
                    synchData.setActiveSource(TRSCommonData.getInstance().getActiveSyncSource());
                }
            }
            // PriorityList
            updatePriorityList(synchData.getPrioritySyncSources());

            // The priority list is drawn first, so the icons and flags it sets exist before this
            // step adjusts icons for the active source. Without an active source, the label keeps
            // its text and the icons stay as updatePriorityList left them.
            if (null != synchData.getActiveSource()) {
                // Active Source Value
                updateActiveSourceValueLbl(synchData.getActiveSource());
                //Update Icons on PriorityList to show which synch source is Active Source
                updateIconOnPriorityListForActiveSource(synchData.getPrioritySyncSources(), synchData.getActiveSource());
            }
            //AvailList
            updateAvailList(synchData.getAvailableSources());

            // Both lists have just received fresh models with no selection, so all four move
            // buttons start disabled.
            setAddToPriorityBtnEnable(false);
            setRemoveFromPriorityBtnEnable(false);
            setIncreasePrioriryBtnEnable(false);
            setDecreasePriorityBtnEnable(false);
            // 2 MHz clock output state
            update2MHzClockOutputState(synchData.getTwoMHzClockOutputState());
            // BTS Sync Output Format
            if (currentContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
                updateSyncOutputFormat(synchData.getBtsSyncOutputFormat());
            }
            // The master IP is loaded for PWE_B_E1, PWE_B_E1T1, NOPIU and ETH_E1T1. The check box
            // is updated only outside FC and GF, matching getTopPanel, which creates it only
            // there, so enableToPCheckBox can be null in the other cases.
            if (((PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ||
                    PIUType.TYPE_NOPIU == piuType ||
                    PIUType.TYPE_ETH_E1T1 == piuType)) && null != piuType) {
                // Top master IP address
                updateTopMasterIPaddress(synchData.getToPMasterIP());
                if (!BTSName.isFC() && !BTSName.isGF()) {
                    updateEnableToPCheckBox(synchData.getTopOperationState());
                }
            }

            // The ToP phase error is based on the myPriorityList that was just redrawn.
            updateCheckingTopPhaseErr();
        } catch (Exception e) {
            // Any exception stops the redraw at that point and is logged. Widgets after that point
            // keep their previous state.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Method to display ActiveSource
     */
    public void updateActiveSourceValueLbl(SyncSourcesItem activeSource) {
        try {
            // The text starts with the sync type's display string, and RX clock and SyncE sources
            // get an interface suffix. The interface is read from model.get().getActiveSource(),
            // not from the activeSource argument.
            String activeSourceValue = activeSource.getSyncType().getSynchTypeStrForDisplay();
            InterfaceIDType myInterface = null;
            if (null != model.get().getActiveSource()) {
                myInterface = model.get().getActiveSource().getInterface();
            }
            // RX clock: an interface number above 8 is shown as E1/T1 plus the name from getTsc(n
            // - 8), so 10 uses getTsc(2). Lower numbers append the interface itself.
            if (activeSource.getSyncType() == SynchType.TYPE_RX_CLOCK) {
                if (myInterface.getInt() > 8) {
                    activeSourceValue += " E1/T1 " + InterfaceIDType.getTsc(model.get().getActiveSource().getInterface().getInt() - 8).getInterfaceName();
                } else {
                    activeSourceValue += " E1/T1 " + myInterface;
                }
            } else if (activeSource.getSyncType() == SynchType.TYPE_SYNC_E && (null != model.get().getActiveSource().getInterface())) {
                // With BTSName.isGF(), the port ID selects a PortIDType. Optical ports count as
                // optical. For Virtual ports, the model's port settings decide, and PORT_TYPE_SFP
                // means optical. HwVariant.getPhysicalName builds the suffix. Without GF, the
                // SYNC_EIF text and the EIF display number are used instead.
                if(BTSName.isGF()) {
                    int portId = model.get().getActiveSource().getInterface().getInt();
                    PortIDType pidt = PortIDType.getFromPortId(portId);
                    boolean optical = pidt instanceof PortIDType.Optical;
                    if (pidt instanceof PortIDType.Virtual) {
                        for (PortInterfaceSettingsItemList port : ((SynchronizationModel)model).getPortInterfaceSettingList()) {
                            if (port.getPortID().equals(pidt)) {
                                optical = port.getMyportType().equals(PortType.PORT_TYPE_SFP);
                                break;
                            }
                        }
                    }
                    activeSourceValue += " ( " + HwVariant.getPhysicalName(portId, optical) + " )";
                } else {
                    activeSourceValue += " ( " + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) +
                            TransmissionUtilities.getEIFNumForDisplay(model.get().getActiveSource().getInterface()) + " )";
                }
            }

            myPlatyActiveSourceValueLbl.setText(activeSourceValue);
        } catch (Exception exception) {
            // Any exception leaves the label text unchanged and is logged, for example an RX clock
            // active source that has no interface.
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
    }

    // To update the Icons on the Priority List to show the active Source

    /**
     * Updates the icon states for the priorityList and the activeSource
     *
     * @param priorityList
     * @param activeSource
     */

    private void updateIconOnPriorityListForActiveSource(List<SyncSourcesItem> priorityList,
                                                         SyncSourcesItem activeSource) {
        // Changes the same item objects that the list model holds, so they show at the next
        // repaint. Items of the active source's type get icon 0 (tick). When both items have
        // interfaces and the IDs differ, non-RX items drop to 2 (no icon), while RX clock items
        // keep the tick.
        if (priorityList != null && activeSource != null) {
            Iterator itr = priorityList.iterator();
            while (itr.hasNext()) {
                SyncSourcesItem myPrioritySynch = (SyncSourcesItem) itr.next();
                if (activeSource.getSyncType().equals(myPrioritySynch.getSyncType())) {
                    // Icon is show as Blue tick if Interface ID of selected Active souce is same as that of the selected Priority Source
                    myPrioritySynch.setIconState(0);
                    if (myPrioritySynch.getInterface() != null && activeSource.getInterface() != null) {
                        if (!myPrioritySynch.getInterface().getInterfaceID().equals(
                                activeSource.getInterface().getInterfaceID())) {
                            //Icon shown is empty unless icon is shown is blue tick if RX is te element with Priority Status
                            if (myPrioritySynch.getSyncType() != SynchType.TYPE_RX_CLOCK) {
                                // Icon is set a empty if Interface Id does not matches for the selected items.
                                myPrioritySynch.setIconState(2);
                            }

                        }
                    }
                }
            }

        }
    }

    /**
     * Sets the SCFDataModel
     *
     * @param mySCfDataModel
     */
    public void SetSCFDataModel(SCFDataModel mySCfDataModel) {
        // Stored for the ToP phase validations, the renderer and the RX clock usage lookups. None
        // of these read it until the next redraw or repaint.
        this.mySCFDataModel = mySCfDataModel;
    }

    /**
     * Checking condition of TopPhase.
     */
    public void updateCheckingTopPhaseErr() {
        // Checks myPriorityList, so the result follows the last updatePriorityList. When ToP phase
        // is listed, a non-null validation message is shown in the label; otherwise the label is
        // hidden.
        if (ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(getCompletePriorityList())) {
            String myToPPhaseErrorMsg = ToPPhaseSynchronizationValidations.validationForMessage(mySCFDataModel, ActionToValidateEnum.ErrorMessage);
            if (null != myToPPhaseErrorMsg && null != topPhaseErrorMsgLabel) {
                topPhaseErrorMsgLabel.setText(myToPPhaseErrorMsg);
                topPhaseErrorMsgLabel.setVisible(true);
            } else {
                topPhaseErrorMsgLabel.setVisible(false);
            }
        } else {
            if (null != topPhaseErrorMsgLabel) {
                topPhaseErrorMsgLabel.setVisible(false);
            }
        }

    }

    public boolean isToPInPriorityList() {
        ArrayList<SyncSourcesItem> myCompletePriorityList = getCompletePriorityList();
        for (int i = 0; i < myCompletePriorityList.size(); i++) {
            // Compares each sync type's toString with TYPE_TOP's getSynchType text, ignoring case.
            // It scans the list instead of reading the isTopInPriorityList flag.
            if (myCompletePriorityList.get(i).getSyncType().toString().equalsIgnoreCase(SynchType.TYPE_TOP.getSynchType()))
                return true;
        }
        return false;
    }

    /**
     * Returns myPriorityList
     *
     * @return myPriorityList
     */
    public ArrayList<SyncSourcesItem> getCompletePriorityList() {
        // Returns the live list, not a copy. Each updatePriorityList rewrites it, and the renderer
        // and the ToP phase checks read it.
        return (myPriorityList);
    }


    // To update the Priority list when the view is launched or any change is made to the Priority list of Sync Sources
    /**
     * Updates the priority list in the sync tab with the selected priority list.
     *
     * @param priorityList
     */
    private void updatePriorityList(List<SyncSourcesItem> priorityList) {
        // Rebuilds myPriorityList and every presence flag from the given list, and sets each
        // item's display name and icon state. It then refreshes the IP field (FC or GF), the JList
        // and the SFP validation.
        int priorityID;
        myPriorityList.clear();
        isSynchEInPriorityList = false;
        isTopInPriorityList = false;
        isRXClockInPriorityList = false;
        is2MHzClockInPriorityList = false;
        isSynchInputInPriorityList = false;
        if (null != priorityList) {
            // Entries are picked by priority ID 1 to 4. An item with any other ID is never shown,
            // and when an ID is duplicated only the first item holding it appears. TYPE_NONE items
            // are skipped.
            for (priorityID = 1; priorityID <= 4; priorityID++) {
                SyncSourcesItem obj = getSynchSourceItem(priorityID, priorityList);
                if (obj != null && obj.getSyncType() != SynchType.TYPE_NONE) {

                    // Adds obj once, because its sync type equals exactly one SynchType constant.
                    // An item with a null type would not be added.
                    for (SynchType mySynch : SynchType.values()) {
                        if (obj.getSyncType() == mySynch) {
                        	myPriorityList.add(obj);
                        }
                    }
                    // RX clock: without GF, interfaces 9..12 are renamed E1/T1 plus getTsc(n - 8)
                    // and always get the tick. With BTSName.isGF(), 9..16 are renamed and the icon
                    // then follows interface usage through updateIconStateForRxClock. For example,
                    // interface 11 takes its name from getTsc(3).
                    if (obj.getSyncType() == SynchType.TYPE_RX_CLOCK) {
                        //IconState is set to be display a Blue tick on the RX clock if the Radio port to which RX belongs has it as an ActiveSource
                        InterfaceIDType ifID = obj.getMyInterface();
                        if (!BTSName.isGF()) {
                            if (ifID.getInt() > 8 && ifID.getInt() < 13) {
                                obj.setIconState(0);
                                String rxClock = getMessageFromResourceBundle(ResourceBundleType.RX_CLOCK);
                                // getTsc can throw EMException. The item then keeps its previous
                                // name but is still listed and ticked.
                                try {
                                    obj.setMyInterfaceName(rxClock + " E1/T1 " + InterfaceIDType.getTsc(ifID.getInt() - 8).getInterfaceName());
                                } catch (EMException e) {
                                    EMLogger.logError("Error while get Interface ID!!!" + "\n" + e.getMessage(), e);
                                }
                            }
                        } else if (ifID.getInt() > 8 && ifID.getInt() < 17) {
                            obj.setIconState(0);
                            String rxClock = getMessageFromResourceBundle(ResourceBundleType.RX_CLOCK);
                            try {
                                obj.setMyInterfaceName(rxClock + " E1/T1 " + InterfaceIDType.getTsc(ifID.getInt() - 8).getInterfaceName());
                            } catch (EMException e) {
                                EMLogger.logError("Error while get Interface ID!!!" + "\n" + e.getMessage(), e);
                            }
                            updateIconStateForRxClock(obj);
                        }
                        isRXClockInPriorityList = true;
                    } else if (obj.getSyncType() == SynchType.TYPE_SYNC_E) {
                        // SyncE: the icon comes from getIconIDForSYNCE. The display name depends
                        // on BTS, PIU, HW variant and mode, and any combination not covered below
                        // keeps the item's current name.
                        obj.setIconState(getIconIDForSYNCE(obj));
                        String syncE = getMessageFromResourceBundle(ResourceBundleType.SYNC_TYPE_SYNC_E);
                        // Setting the interface value for SYNCE in display
                        if (!BTSName.isGF()) {
                            // Without GF, BTSName.isFC() uses the paired names from
                            // getInterfaceNamebyID. Other BTS types show the SYNC_EIF text with
                            // the EIF display number.
                            if(BTSName.isFC()) {
                                obj.setMyInterfaceName(getInterfaceNamebyID(obj.getInterface()));
                            } else {
                                obj.setMyInterfaceName(syncE + "( " + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) +
                                                TransmissionUtilities.getEIFNumForDisplay(obj.getInterface()) + " )");
                            }
                        } else if (BTSName.isGF() && (piuType == PIUType.TYPE_NOPIU)) {
                            // GF with NOPIU: outdoor uses the EIF display number, and indoor asks
                            // TransmissionUtilities.getInterfaceNum with the model's port
                            // settings. Both use the FSM text.
                            if (hwVariant == HwVariant.TYPE_OUTDOOR) {
                                obj.setMyInterfaceName(syncE + "( " + getMessageFromResourceBundle(ResourceBundleType.FSM) + " " +
                                        getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) +
                                        TransmissionUtilities.getEIFNumForDisplay(obj.getInterface()) + " )");
                            } else {
                                String interfaceNum = TransmissionUtilities.getInterfaceNum(obj.getInterface().toString(), piuType, hwVariant, ((SynchronizationModel)model).getPortInterfaceSettingList());
                                obj.setMyInterfaceName(syncE + "( " + getMessageFromResourceBundle(ResourceBundleType.FSM) + " " +
                                        getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + interfaceNum + " )");
                            }
                        } else if (piuType == PIUType.TYPE_ETH_E1T1 && hwVariant == HwVariant.TYPE_OUTDOOR &&
                                trsMode == ModeType.PAoPSNMode) {
                            // Reached only with BTSName.isGF() and a PIU other than NOPIU. For
                            // ETH_E1T1 outdoor in PAoPSN, IF_1 is labelled with the FSM text and
                            // the others with FTIF, and getNewIFIdForOutdoorPIU maps the number
                            // using the port settings.
                            String hwvariant = getMessageFromResourceBundle(ResourceBundleType.FTIF);
                            if (obj.getInterface() == InterfaceIDType.IF_1) {
                                hwvariant = getMessageFromResourceBundle(ResourceBundleType.FSM);
                            }
                            String newId = TransmissionUtilities.getNewIFIdForOutdoorPIU(obj.getInterface(), ((SynchronizationModel)model).getPortInterfaceSettingList() );
                            obj.setMyInterfaceName(syncE + "( " + hwvariant + " " + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + newId + " )");
                        } else if(piuType == PIUType.TYPE_ETH_E1T1 && hwVariant == HwVariant.TYPE_INDOOR &&
                                trsMode == ModeType.PAoPSNMode) {
                            // ETH_E1T1 indoor in PAoPSN: IF_1 and IF_2 use the FSI text and the
                            // others FIIF. getNewIFIdForIndoorPIU maps the number using the port
                            // settings.
                            String hwvariant = getMessageFromResourceBundle(ResourceBundleType.FIIF);
                            if (obj.getInterface() == InterfaceIDType.IF_1 || obj.getInterface() == InterfaceIDType.IF_2) {
                                hwvariant = getMessageFromResourceBundle(ResourceBundleType.FSI);
                            }
                            String newId = TransmissionUtilities.getNewIFIdForIndoorPIU(obj.getInterface(), ((SynchronizationModel)model).getPortInterfaceSettingList());
                            obj.setMyInterfaceName(syncE + "( " + hwvariant + " " + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + newId + " )");
                        }
                        isSynchEInPriorityList = true;
                    } else if (obj.getSyncType() == SynchType.TYPE_TOP) {
                        // ToP, sync input and 2 MHz clock never show an icon here, and each sets
                        // its own presence flag.
                        obj.setIconState(2);
                        isTopInPriorityList = true;
                    }else if(obj.getSyncType() == SynchType.TYPE_SYNC_INPUT){
                        obj.setIconState(2);
                        isSynchInputInPriorityList = true;
                    } else if (obj.getSyncType() == SynchType.TYPE_2_MHZ_CLOCK) {
                        obj.setIconState(2);
                        is2MHzClockInPriorityList = true;
                    } else if(obj.getSyncType().getSynchType() != null && obj.getSyncType().getSynchType().equals(myPlatyActiveSourceValueLbl.getText())){
                        obj.setIconState(0);
                    } else {
                        obj.setIconState(2);
                    }
                }
            }
            // Only BTSName.isGF() or isFC() lock or unlock the master IP field based on the new
            // flags.
            if(BTSName.isGF() || BTSName.isFC()) {
                updateIPTextFieldStatus();
            }
            updatePriorityListModel(myPriorityList);
            // SFP validation then pushes the model's ValidationResults through
            // updateDataValidityView and refreshes the SFP error label.
            validateSFPSyncError(priorityList);

            model.get().getCopy();

        } else {
            // A null list leaves myPriorityList empty and every flag false, but the JList keeps
            // its previous model.
            EMLogger.logInfo("Prioirty list is empty or null ");
        }
    }

    private void updateIPTextFieldStatus() {
        if (isSynchEInPriorityList && isSynchInputInPriorityList) {
            getTopMasterIPTextField().setText("0.0.0.0");
            getTopMasterIPTextField().setEnabled(false);
        } else {
            getTopMasterIPTextField().setEnabled(true);
        }
    }
    
    private int getIconIDForSYNCE(SyncSourcesItem obj) {
    	// SyncE icon rule: 2 (no icon) by default, and 0 when the item's interface ID equals the
    	// active source's. It becomes 3 (error) whenever the mapped port is in SFP error state,
    	// overriding the tick, so an active SyncE on a failing SFP port shows 3.
    	SyncSourcesItem activeSrc = model.get().getCopy().getActiveSource();
    	int iconID = 2;
    	PortIDType portIDType = SynchronizationModel.getInterfacePortIDMap().get(obj.getInterface());
    	if(activeSrc!=null && activeSrc.getInterface() !=null) {
    		if (obj.getInterface().getInterfaceID().equals(activeSrc.getInterface().getInterfaceID())) {
    				iconID = 0;
    		}
    	}
    	if(portIDType!=null && TransmissionUtilities.isSFPPortInErrorState(portIDType)) {
    		iconID = 3;
    	}
    	return iconID;
    }
    
    private void validateSFPSyncError(List<SyncSourcesItem> syncPrioritySrcs) {
    	// Runs only when the model is a SynchronizationModel. The model's validation result goes
    	// through updateDataValidityView, so field markers and Apply All follow it, and then the
    	// SFP label is refreshed.
    	if(this.model instanceof SynchronizationModel) {
        	SynchronizationModel syncModel = (SynchronizationModel) this.model;
        	sfpSyncValid = syncModel.validateSFPSyncError(syncPrioritySrcs);
        	updateDataValidityView(model.getValidationResult());
        	showSFPErrorMesg();
        }
    }
    protected void showSFPErrorMesg() {
    	// Shows the SFP error only when sfpSyncValid is false and errorMsgLabel is hidden, because
    	// both labels sit at the same bounds. getErrorMsgLabel must already return a built label.
    	final boolean visible = (!getErrorMsgLabel().isVisible() && (!sfpSyncValid)) ? true : false;
        getMyPlatySFPSyncErrorLabel().setVisible(visible);
    }

    //To diaplay the name of interface according to Ethernet SyncE
    private String getInterfaceNamebyID(InterfaceIDType id){
        // Used for SyncE names when BTSName.isFC() is true. IF_1 is shown paired with IF_4 and
        // IF_2 with IF_3, each part prefixed with the SYNC_EIF text. Any other interface gives an
        // empty string.
        String interfaceName = "";
        String syncE = getMessageFromResourceBundle(ResourceBundleType.SYNC_TYPE_SYNC_E);
        if(id.equals(InterfaceIDType.IF_1)){
            interfaceName = syncE + "( " + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + InterfaceIDType.IF_1.toString() +
                    "/" + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + InterfaceIDType.IF_4.toString() + " )";
        } else if(id.equals(InterfaceIDType.IF_2)){
            interfaceName = syncE + "( " + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + InterfaceIDType.IF_2.toString() +
                    "/" + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + InterfaceIDType.IF_3.toString() + " )";
        }
        return interfaceName;
    }

    /**
     * updates the avail list in the sync tab with the selected list.
     *
     * @param availableList
     */
    private void updateAvailList(List<SyncSourcesItem> availableList) {
        // Sets the display name and icon state of every available item, then replaces the JList
        // model. A null list only logs.
        if (null != availableList) {
            // Numbers shown for GF NOPIU indoor SyncE items: interface "1" shows interfaceNum1,
            // "2" shows interfaceNum2, and anything else shows "5".
            String interfaceNum1 = "1";
            String interfaceNum2 = "2";
            String interfaceNum3 = "5";

            // For GF NOPIU indoor, a virtual EIF1 set to SFP is shown as 3 and a virtual EIF2 set
            // to SFP as 4. For example, with EIF1 on SFP, interface "1" is named with the FSI
            // text, the SYNC_EIF text and 3.
            if (BTSName.isGF() && piuType == PIUType.TYPE_NOPIU && hwVariant == HwVariant.TYPE_INDOOR) {
                Iterator it = ((SynchronizationModel)model).getPortInterfaceSettingList().iterator();
                while(it.hasNext()) {
                    PortInterfaceSettingsItemList port = (PortInterfaceSettingsItemList) it.next();
                    if (port.getPortID().equals(PortIDType.Port_Indoor_Virtual_EIF1)) {
                        if (port.getMyportType().equals(PortType.PORT_TYPE_SFP)) {
                            interfaceNum1 = "3";
                        }
                    } else if (port.getPortID().equals(PortIDType.Port_Indoor_Virtual_EIF2)) {
                        if (port.getMyportType().equals(PortType.PORT_TYPE_SFP)) {
                            interfaceNum2 = "4";
                        }
                    }
                }
            }

            for (int i = 0; i < availableList.size(); i++) {
                SyncSourcesItem obj = (SyncSourcesItem) availableList.get(i);
                if (obj.getSyncType() == SynchType.TYPE_RX_CLOCK) {
                    // InterfaceName is updated to contain based on FSM, FSMF and FSMC
                    InterfaceIDType ifID = obj.getMyInterface();
                    // RX clock without GF: interfaces 9..12 get the E1/T1 name, and every RX item
                    // gets its icon from interface usage. With BTSName.isGF(), only 9..16 are
                    // renamed and given a usage icon.
                    if (!BTSName.isGF()) {
                        if (ifID.getInt() > 8 && ifID.getInt() < 13) {
                            String rxClock = getMessageFromResourceBundle(ResourceBundleType.RX_CLOCK);
                            try {
                                obj.setMyInterfaceName(rxClock + " E1/T1 " + InterfaceIDType.getTsc(ifID.getInt() - 8).getInterfaceName());
                            } catch (EMException e) {
                                EMLogger.logError("Error while get Interface ID!!!" + "\n" + e.getMessage(), e);
                            }
                            updateIconStateForRxClock(obj);
                        }
                        updateIconStateForRxClock(obj);
                    } else if (ifID.getInt() > 8 && ifID.getInt() < 17) {
                        String rxClock = getMessageFromResourceBundle(ResourceBundleType.RX_CLOCK);
                        try {
                            obj.setMyInterfaceName(rxClock + " E1/T1 " + InterfaceIDType.getTsc(ifID.getInt() - 8).getInterfaceName());
                        } catch (EMException e) {
                            EMLogger.logError("Error while get Interface ID!!!" + "\n" + e.getMessage(), e);
                        }
                        updateIconStateForRxClock(obj);
                    }
                } else if (obj.getSyncType() == SynchType.TYPE_SYNC_E) {
                    // SyncE items in the available list never show the active tick; only their
                    // names are set below.
                    obj.setIconState(2);
                    String syncE = getMessageFromResourceBundle(ResourceBundleType.SYNC_TYPE_SYNC_E);
                    // Setting the interface value for SYNCE in display
                    if (!BTSName.isGF()) {
                        if(BTSName.isFC()) {
                            obj.setMyInterfaceName(getInterfaceNamebyID(obj.getInterface()));
                        } else {
                            obj.setMyInterfaceName(syncE + "( " +
                                    getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + TransmissionUtilities.getEIFNumForDisplay(obj.getInterface()) + " )");
                        }
                    } else if (BTSName.isGF() && (piuType == PIUType.TYPE_NOPIU)) {
                        if (hwVariant == HwVariant.TYPE_OUTDOOR) {
                            obj.setMyInterfaceName(syncE + "( FSM " + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) +
                                    TransmissionUtilities.getEIFNumForDisplay(obj.getInterface()) + " )");
                        } else {
                            // The item's interface text is compared with "1" and "2" to choose the
                            // renumbered value prepared above.
                            String interfaceNum = obj.getInterface().toString();
                            if (interfaceNum.equals("1"))
                            {
                                interfaceNum = interfaceNum1;
                            } else if (interfaceNum.equals("2")) {
                                interfaceNum = interfaceNum2;
                            } else {
                                interfaceNum = interfaceNum3;
                            }
                            obj.setMyInterfaceName(syncE + "( FSI " + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + interfaceNum + " )");
                        }
                    } else if (piuType == PIUType.TYPE_ETH_E1T1 && hwVariant == HwVariant.TYPE_OUTDOOR &&
                            trsMode == ModeType.PAoPSNMode) {
                        // Outdoor ETH_E1T1 PAoPSN: the label uses the literal FTIF, or FSM for
                        // IF_1. IF_5 maps to IF_3 when its virtual port is RJ45 and to IF_1
                        // otherwise; IF_6 maps to IF_4 or IF_2 the same way. Other interfaces show
                        // IF_1's text, and when several ports match, the last one in the list
                        // wins.
                        String hwvariant = "FTIF";
                        if (obj.getInterface() == InterfaceIDType.IF_1) {
                            hwvariant = "FSM";
                        }
                        String newId = InterfaceIDType.IF_1.toString();

                        if(null != portInterfaceItemList && !portInterfaceItemList.isEmpty()) {
                            Iterator it = portInterfaceItemList.iterator();
                            if (obj.getInterface() == InterfaceIDType.IF_5) {
                                while (it.hasNext()) {
                                    PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList) it.next();
                                    if (item.getPortID() == PortIDType.Port_Outdoor_Virtual_EIF5) {
                                        if (item.getMyportType() == PortType.PORT_TYPE_RJ45) {
                                            newId = InterfaceIDType.IF_3.toString();
                                        } else {
                                            newId = InterfaceIDType.IF_1.toString();
                                        }
                                    }
                                }
                            } else if (obj.getInterface() == InterfaceIDType.IF_6) {
                                while (it.hasNext()) {
                                    PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList) it.next();
                                    if (item.getPortID() == PortIDType.Port_Outdoor_Virtual_EIF6) {
                                        if (item.getMyportType() == PortType.PORT_TYPE_RJ45) {
                                            newId = InterfaceIDType.IF_4.toString();
                                        } else {
                                            newId = InterfaceIDType.IF_2.toString();
                                        }
                                    }
                                }
                            }
                        }
                        obj.setMyInterfaceName(syncE + "( " + hwvariant + " " + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + newId + " )");
                    } else if(piuType == PIUType.TYPE_ETH_E1T1 && hwVariant == HwVariant.TYPE_INDOOR &&
                            trsMode == ModeType.PAoPSNMode) {
                        // Indoor ETH_E1T1 PAoPSN: FIIF, or FSI for IF_1 and IF_2. The number
                        // starts as the item's own interface. An SFP port remaps IF_5 to IF_2
                        // (otherwise IF_1), IF_1 to IF_3 and IF_2 to IF_4.
                        String hwvariant = "FIIF";
                        if (obj.getInterface() == InterfaceIDType.IF_1 || obj.getInterface() == InterfaceIDType.IF_2) {
                            hwvariant = "FSI";
                        }
                        String newId = obj.getInterface().toString();
                        if(null != portInterfaceItemList && !portInterfaceItemList.isEmpty()) {
                            Iterator it = portInterfaceItemList.iterator();
                            if (obj.getInterface() == InterfaceIDType.IF_5) {
                                while (it.hasNext()) {
                                    PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList) it.next();
                                    if (item.getPortID() == PortIDType.Port_Indoor_Virtual_FIIF_EIF5) {
                                        if (item.getMyportType() == PortType.PORT_TYPE_SFP) {
                                            newId = InterfaceIDType.IF_2.toString();
                                        } else {
                                            newId = InterfaceIDType.IF_1.toString();
                                        }
                                    }
                                }
                            } else if (obj.getInterface() == InterfaceIDType.IF_1) {
                                while (it.hasNext()) {
                                    PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList) it.next();
                                    // Without braces, the else binds to the inner if, so ports
                                    // other than the virtual EIF1 leave newId unchanged. The IF_2
                                    // loop below follows the same rule.
                                    if (item.getPortID() == PortIDType.Port_Indoor_Virtual_EIF1)
                                        if (item.getMyportType() == PortType.PORT_TYPE_SFP)
                                            newId = InterfaceIDType.IF_3.toString();
                                        else
                                            newId = InterfaceIDType.IF_1.toString();
                                }
                            } else if (obj.getInterface() == InterfaceIDType.IF_2) {
                                while (it.hasNext()) {
                                    PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList) it.next();
                                    if (item.getPortID() == PortIDType.Port_Indoor_Virtual_EIF2)
                                        if (item.getMyportType() == PortType.PORT_TYPE_SFP)
                                            newId = InterfaceIDType.IF_4.toString();
                                        else
                                            newId = InterfaceIDType.IF_2.toString();
                                }
                            }
                        }
                        obj.setMyInterfaceName(syncE + "( " + hwvariant + " " + getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + newId + " )");
                    }

                } else if (obj.getSyncType() == SynchType.TYPE_TOP) {
                    // ToP and all remaining types show no icon in the available list.
                    obj.setIconState(2);
                } else {
                    obj.setIconState(2);
                }
            }
            updateAvailListModel(availableList);
        } else {
            EMLogger.logInfo("Available list is empty or null ");
        }
    }

    private LineInterfaceAssociations getLineInterfaceAssociations(SCFDataModel myDataModel) {
        // A new LineInterfaceAssociations is built on each call, so every RX icon check reads the
        // SCF data as it is at that moment.
        LineInterfaceAssociations lineInterfaceAssociation = null;
        lineInterfaceAssociation = new LineInterfaceAssociations(myDataModel);
        return (lineInterfaceAssociation);
    }

    /**
     * updates RX clock iconstate based on its Usage value  from scf data model
     *
     * @param obj
     * @see InterfaceUsageType#INTERFACE_USAGE_YES
     * @see InterfaceUsageType#INTERFACE_USAGE_NO
     */
    private void updateIconStateForRxClock(SyncSourcesItem obj) {

        try {
            // Maps an RX clock on interface n to line interface n - 8 (12 becomes "4") and sets
            // the icon from whether that line interface is in use. Any exception leaves the icon
            // as it was and is logged.
            LineInterfaceAssociations lineInterfaceAssociation = getLineInterfaceAssociations(this.mySCFDataModel);
            InterfaceIDType ifID = obj.getMyInterface();
            String stringIdOfinterface = Integer.toString(ifID.getInt() - 8);

            InterfaceIDType interfacIDType = InterfaceIDType.getTsc(stringIdOfinterface);
            InterfaceUsageType interfaceUsageType = lineInterfaceAssociation.getInterfaceInUse(interfacIDType);
            int interfaceIcon = getInterfaceIcon(interfaceUsageType);
            obj.setIconState(interfaceIcon);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * get Icon for tupe of interfaceIcon
     *
     * @param interfacUsageType
     * @return interfaceTyperUsageState
     */
    private int getInterfaceIcon(InterfaceUsageType interfacUsageType) {
        // In use gives 0 (tick) and not in use gives 1 (delete image). Any other value, including
        // null, also gives 0.
        int usageIcon = 0;
        if (interfacUsageType == InterfaceUsageType.INTERFACE_USAGE_YES) {
            usageIcon = 0;
        } else if (interfacUsageType == InterfaceUsageType.INTERFACE_USAGE_NO) {
            usageIcon = 1;
        }
        return usageIcon;
    }

    /**
     * updates twoMHzClkState in the GUI based on the State from the model.
     *
     * @param twoMHzClkState
     */
    private void update2MHzClockOutputState(State twoMHzClkState) {
        // The selection follows the model's current 2 MHz state: DISABLED selects Disable, and any
        // other value, including null, selects Enable. The button group then deselects the other
        // button.
        State state = model.get().getTwoMHzClockOutputState();
        if (State.DISABLED == state) {
            outputDisableRadBtn.setSelected(true);
        } else {
            outputEnableRadBtn.setSelected(true);
        }
    }

    /**
     * Update the sync output format at Sync tab
     *
     * @param syncOutputFormat
     */
    private void updateSyncOutputFormat(String syncOutputFormat) {
        // A null format keeps the combo's current selection.
        if (null != syncOutputFormat) {
            this.getSyncOuputFormatComboBox().setSelectedItem(syncOutputFormat);
        }
    }

    /**
     * updates the topMasterIP address in the view.
     *
     * @param topMasterIPaddress
     */
    private void updateTopMasterIPaddress(IPAddress topMasterIPaddress) {
        // Uses the field directly, so getTopPanel must already have built it. A null address
        // empties the text.
        if (null != topMasterIPaddress) {
            topMasterIPTextField.setText(topMasterIPaddress.toString());
        } else {
            topMasterIPTextField.setText("");
        }
    }

    /**
     * updates the state of the enableToPCheckBox.
     *
     * @param topOperationState
     */
    private void updateEnableToPCheckBox(State topOperationState) {
        // Ties the check box to the IP field's mandatory flag: ENABLED ticks the box and makes the
        // IP required, any other state clears both, and null changes nothing.
        if (null != topOperationState) {
            if (State.ENABLED == topOperationState) {
                enableToPCheckBox.setSelected(true);
                topMasterIPTextField.setMandatoryEntry(true);

            } else {
                enableToPCheckBox.setSelected(false);
                topMasterIPTextField.setMandatoryEntry(false);
            }
        }

    }

    /**
     * returns the sync source Item
     *
     * @param priorityID
     * @param syncPriorityList
     * @return SyncSourcesItem object is returened if valid priority is given.
     */
    private SyncSourcesItem getSynchSourceItem(int priorityID, List<SyncSourcesItem> syncPriorityList) {
        // Linear search for the first item whose priority ID matches. The SCF invalid value and a
        // null list both return null, and each mismatch is logged at info level.
        List<SyncSourcesItem> priorityList = syncPriorityList;
        int count;
        EMLogger.logInfo("Get synch source item with priority: " + priorityID);
        SyncSourcesItem synchSource = null;
        if (EMCommissioningConstants.SCF_INVALID_INT.getEMCommissioningConstantsVal() != priorityID) {
            if (priorityList != null) {
                for (count = 0; count < priorityList.size(); count++) {
                    SyncSourcesItem tempSyncSource = (SyncSourcesItem) priorityList.get(count);
                    if (priorityID == tempSyncSource.getPriorityID()) {
                        synchSource = tempSyncSource;
                        break;
                    } else {
                        EMLogger.logInfo("getSynchSourceItem::Priority ID not matched");
                    }
                }
            } else {
                EMLogger.logError("Priority list is null. Null will be returned");
            }
        } else {
            EMLogger.logError("Priority ID is invalid. Null will be returned");
        }
        return synchSource;
    }

    /**
     * updates the priority list with corresponding syncSource
     *
     * @param priorityList
     */
    private void updatePriorityListModel(List<SyncSourcesItem> priorityList) {
        // Sorts the given list in place by the items' natural order. updatePriorityList passes
        // myPriorityList, so that field ends up sorted as well.
        Collections.sort(priorityList);
        Iterator<SyncSourcesItem> iterator = priorityList.iterator();
        DefaultListModel priorityListModel = new DefaultListModel<SyncSourcesItem>();
        while (iterator.hasNext()) {
            priorityListModel.addElement(iterator.next());
        }

        // For an empty list, the JList gets a model with one TYPE_NONE placeholder, which is
        // cleared right after setModel, so the list ends up showing nothing.
        boolean shouldclear = false;
        if (priorityListModel.getSize() == 0) {
            SyncSourcesItem syncSourcesItem = new SyncSourcesItem();
            syncSourcesItem.setMySyncType(SynchType.TYPE_NONE);
            priorityListModel.addElement(syncSourcesItem);
            shouldclear = true;
        }


        myJPriorityList.setModel(priorityListModel);

        if (shouldclear) {
            priorityListModel.clear();
        }

    }

    /**
     * updates the availablelist with corresponding syncSource
     *
     * @param model
     */
    private void updateAvailListModel(List<SyncSourcesItem> model) {
        // With BTSName.isGF(), the caller's list is sorted in place before display.
        // addToPriorityList reads the order back from the list model for that case.
        if (BTSName.isGF()) {
            sortAvailableList(model);
        }
        Iterator<SyncSourcesItem> iterator = model.iterator();
        DefaultListModel availListModel = new DefaultListModel<SyncSourcesItem>();
        while (iterator.hasNext()) {
            availListModel.addElement(iterator.next());
        }
        myJAvailableSourceList.setModel(availListModel);
    }

    private void sortAvailableList(List<SyncSourcesItem> model) {
        // Orders items by their display string when both have an interface. For any other pair the
        // comparator returns -1.
        Collections.sort(model, new Comparator<SyncSourcesItem>() {
            @Override
            public int compare(SyncSourcesItem arg0, SyncSourcesItem arg1) {
                if (arg0.getInterface() != null && arg1.getInterface() != null) {
                    return arg0.getString().compareTo(arg1.getString());
                }
                return -1;
            }
        });
    }
    /**
     * To add selected sync source in Available Source list to SyncE priority list.
     */
    private EMButton getAddToPriorityListBtn() {
        // Built once: it starts disabled, is placed by bounds inside the null-layout priority
        // panel, and gets whichever add listener is stored at this point.
        if (myPlatyAddToPriorityListBtn == null) {
            myPlatyAddToPriorityListBtn = EMButton.getInstance();
            myPlatyAddToPriorityListBtn.setName("AddToPriorityListBtn");
            myPlatyAddToPriorityListBtn.setIcon(new EMImageIcon(ImagesPath.RIGHT_IMG));
            myPlatyAddToPriorityListBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.ADD_TO_PRIORITY_LIST));
            myPlatyAddToPriorityListBtn.setEnabled(false);
            myPlatyAddToPriorityListBtn.setActionCommand(TransmissionConstants.ADD_TO_PRIORITY_LIST);
            myPlatyAddToPriorityListBtn.setPreferredSize(new Dimension(34, 26));
            myPlatyAddToPriorityListBtn.setMinimumSize(new Dimension(34, 26));
            myPlatyAddToPriorityListBtn.setBounds(new Rectangle(5, 25, 34, 26));
            myPlatyAddToPriorityListBtn.setMaximumSize(new Dimension(34, 26));
            myPlatyAddToPriorityListBtn.addActionListener(addtoPriorityListbuttonListener);
        }
        return myPlatyAddToPriorityListBtn;
    }

    /**
     * To remove selected sync source in SyncE priority list.
     */
    private EMButton getRemoveFromPriorityListBtn() {
        if (myPlatyRemoveFromPriorityListBtn == null) {
            myPlatyRemoveFromPriorityListBtn = EMButton.getInstance();
            myPlatyRemoveFromPriorityListBtn.setName("RemoveFromPriorityListBtn");
            myPlatyRemoveFromPriorityListBtn.setIcon(new EMImageIcon(ImagesPath.LEFT_IMG));
            myPlatyRemoveFromPriorityListBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.REMOVE_FROM_PRIORITY_LIST));
            myPlatyRemoveFromPriorityListBtn.setEnabled(false);
            myPlatyRemoveFromPriorityListBtn.setActionCommand(TransmissionConstants.REMOVE_FROM_PRIORITY_LIST);
            myPlatyRemoveFromPriorityListBtn.setPreferredSize(new Dimension(34, 26));
            myPlatyRemoveFromPriorityListBtn.setMinimumSize(new Dimension(34, 26));
            myPlatyRemoveFromPriorityListBtn.setBounds(new Rectangle(5, 56, 34, 26));
            myPlatyRemoveFromPriorityListBtn.setMaximumSize(new Dimension(34, 26));
            myPlatyRemoveFromPriorityListBtn.addActionListener(removeFromPriorityListbuttonListener);
        }
        return myPlatyRemoveFromPriorityListBtn;
    }

    /**
     * To decrease selected sync source priority in SyncE priority list.
     */
    private EMButton getDecreasePriorityBtn() {
        // Like the other move buttons, it is created disabled and takes the listener stored when
        // it is first built. updateDataView disables it again on every redraw.
        if (myPlatyDecreasePriorityBtn == null) {
            myPlatyDecreasePriorityBtn = EMButton.getInstance();
            myPlatyDecreasePriorityBtn.setName("DecreasePriorityBtn");
            myPlatyDecreasePriorityBtn.setIcon(new EMImageIcon(ImagesPath.DOWN_IMG));
            myPlatyDecreasePriorityBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.DECREASE_PRIORITY));
            myPlatyDecreasePriorityBtn.setEnabled(false);
            myPlatyDecreasePriorityBtn.setBounds(new Rectangle(235, 56, 34, 26));
            myPlatyDecreasePriorityBtn.setActionCommand(TransmissionConstants.DECREASE_PRIORITY);
            myPlatyDecreasePriorityBtn.addActionListener(decreasePriorityButtonListener);
        }
        return myPlatyDecreasePriorityBtn;
    }

    /**
     * To increase selected sync source priority in SyncE priority list.
     */
    private EMButton getIncreasePriorityBtn() {
        if (myPlatyIncreasePriorityBtn == null) {
            myPlatyIncreasePriorityBtn = EMButton.getInstance();
            myPlatyIncreasePriorityBtn.setName("IncreasePriorityBtn");
            myPlatyIncreasePriorityBtn.setIcon(new EMImageIcon(ImagesPath.TOP_IMG));
            myPlatyIncreasePriorityBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INCREASE_PRIORITY));
            myPlatyIncreasePriorityBtn.setEnabled(false);
            myPlatyIncreasePriorityBtn.setBounds(new Rectangle(235, 25, 34, 26));
            myPlatyIncreasePriorityBtn.setActionCommand(TransmissionConstants.INCREASE_PRIORITY);
            myPlatyIncreasePriorityBtn.addActionListener(increasePriorityButtonListener);
        }
        return myPlatyIncreasePriorityBtn;
    }

    /**
     * To List Available Sources
     */
    private EMList getAvailableSourceList() {
        if (myJAvailableSourceList == null) {
            // Tooltip override: no row under the pointer gives no tooltip. A ToP phase row shows
            // the validation tooltip message, or its display string when there is none, and other
            // rows show their display string.
            myJAvailableSourceList = new EMList(new DefaultListModel()) {
                public String getToolTipText(MouseEvent evt) {
                    int index = myJAvailableSourceList.locationToIndex(evt.getPoint());
                    // no item under the mouse when the list is empty
                    if (index < 0) {
                        return null;
                    }
                    Object item = myJAvailableSourceList.getModel().getElementAt(index);
                    SyncSourcesItem syncSource = (SyncSourcesItem) item;
                    String myToPPhaseMessage = syncSource.getString();
                    if (syncSource.getSyncType() == SynchType.TYPE_TOP_PHASE) {
                        myToPPhaseMessage = ToPPhaseSynchronizationValidations.validationForMessage(mySCFDataModel, ActionToValidateEnum.ToolTipMessage);
                        return (null != myToPPhaseMessage) ? myToPPhaseMessage : syncSource.getSyncType().getSynchTypeStrForDisplay();
                    }
                    return syncSource.getString();
                }

            };
            // Selection mode 0 is ListSelectionModel.SINGLE_SELECTION, so getSelectedIndex refers
            // to the one row that addToPriorityList works on.
            myJAvailableSourceList.setCellRenderer(new MyListRenderer());
            myJAvailableSourceList.setSelectionMode(0);
            myJAvailableSourceList.setFont(EpsilonTheme.getFontA());
            myJAvailableSourceList.addListSelectionListener(availableSourcesListSelectionListener);
            myJAvailableSourceList.setName(TransmissionConstants.AVAILABLE_SOURCES);

        }
        return myJAvailableSourceList;
    }

    /**
     * Lists SyncE Priority List
     */
    private EMList getPriorityList() {
        if (myJPriorityList == null) {
            // For a ToP phase row, the validation message is shown only when it equals the
            // SYNC_TOP_PHASE_TRANSMISSION_TOOLTIP text. Any other message, or none, falls back to
            // the type's display string.
            myJPriorityList = new EMList(new DefaultListModel()) {
                public String getToolTipText(MouseEvent evt) {
                    int index = myJPriorityList.locationToIndex(evt.getPoint());
                    // no item under the mouse when the list is empty
                    if (index < 0) {
                        return null;
                    }
                    Object item = myJPriorityList.getModel().getElementAt(index);
                    SyncSourcesItem syncSource = (SyncSourcesItem) item;
                    String myToPPhaseMessage = syncSource.getString();
                    if (syncSource.getSyncType() == SynchType.TYPE_TOP_PHASE) {
                        myToPPhaseMessage = ToPPhaseSynchronizationValidations.validationForMessage(mySCFDataModel, ActionToValidateEnum.ToolTipMessage);
                        if (null == myToPPhaseMessage ||
                                !myToPPhaseMessage.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_TRANSMISSION_TOOLTIP))) {
                            myToPPhaseMessage = null;
                        }
                        return (null != myToPPhaseMessage) ? myToPPhaseMessage : syncSource.getSyncType().getSynchTypeStrForDisplay();
                    }
                    return syncSource.getString();
                }

            };
            myJPriorityList.setCellRenderer(new MyListRenderer());
            // A fixed cell width makes the list use this value for its cells instead of measuring
            // each entry.
            myJPriorityList.setFixedCellWidth(1);
            myJPriorityList.setSelectionMode(0);
            myJPriorityList.setFont(EpsilonTheme.getFontA());
            myJPriorityList.setMinimumSize(new Dimension(148, 88));
            myJPriorityList.setMaximumSize(new Dimension(148, 88));
            myJPriorityList.setPreferredSize(new Dimension(148, 88));
            myJPriorityList.setBounds(new Rectangle(71, 1, 148, 88));

            myJPriorityList.addListSelectionListener(priorityListSelectionListener);
            myJPriorityList.setName(TransmissionConstants.PRIORITY_LIST);
        }

        return myJPriorityList;
    }

    /**
     * EMPanel contains the label for showing the Priority List numbering (1,2,3,4,5)
     */
    private EMPanel getNumberingPnl() {
        // Adds the five numbering labels, which getActiveSourcePnl creates before it reaches this
        // method through getPriorityListPnl. Building this panel any earlier would add null
        // components.
        if (myPlatyNumberingPnl == null) {

            myPlatyNumberingPnl = EMPanel.getInstance();
            myPlatyNumberingPnl.setName("NumberingPnl");
            myPlatyNumberingPnl.setLayout(new GridBagLayout());
            GridBagConstraints priority5LblConstraints = new GridBagConstraints();
            GridBagConstraints priority4LblConstraints = new GridBagConstraints();
            GridBagConstraints priority3LblConstraints = new GridBagConstraints();
            GridBagConstraints priority2LblConstraints = new GridBagConstraints();
            GridBagConstraints priority1LblConstraints = new GridBagConstraints();
            priority1LblConstraints.gridx = 0;
            priority1LblConstraints.gridy = 0;
            priority1LblConstraints.ipadx = 3;
            priority1LblConstraints.ipady = -1;
            priority1LblConstraints.insets = new Insets(0, 4, 6, 1);
            priority2LblConstraints.gridx = 0;
            priority2LblConstraints.gridy = 1;
            priority2LblConstraints.ipadx = 3;
            priority2LblConstraints.ipady = 0;
            priority2LblConstraints.insets = new Insets(0, 4, 6, 1);
            priority3LblConstraints.gridx = 0;
            priority3LblConstraints.gridy = 2;
            priority3LblConstraints.ipadx = 3;
            priority3LblConstraints.ipady = 0;
            priority3LblConstraints.insets = new Insets(0, 4, 6, 1);
            priority4LblConstraints.gridx = 0;
            priority4LblConstraints.gridy = 3;
            priority4LblConstraints.ipadx = 3;
            priority4LblConstraints.ipady = -1;
            priority4LblConstraints.insets = new Insets(0, 4, 4, 1);
            priority5LblConstraints.gridx = 0;
            priority5LblConstraints.gridy = 4;
            priority5LblConstraints.ipadx = 3;
            priority5LblConstraints.ipady = -1;
            priority5LblConstraints.insets = new Insets(0, 4, 4, 1);
            priority5LblConstraints.weighty = (double) 1;
            myPlatyNumberingPnl.setPreferredSize(new Dimension(15, 108));
            myPlatyNumberingPnl.setBounds(new Rectangle(52, 5, 15, 92));
            myPlatyNumberingPnl.setMinimumSize(new Dimension(15, 94));
            myPlatyNumberingPnl.setMaximumSize(new Dimension(15, 110));
            myPlatyNumberingPnl.add(myPlatyPriority1Lbl, priority1LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority2Lbl, priority2LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority3Lbl, priority3LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority4Lbl, priority4LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority5Lbl, priority5LblConstraints);
        }
        return myPlatyNumberingPnl;
    }

    /**
     * EMPanel contains the list box for showing the Priority List with Increase, Decrease Priority buttons
     */
    private EMPanel getPriorityListPnl() {
        // Null layout, so every child needs its own size and location. The panel holds the
        // numbering, the scrolled priority list, the four move buttons and the ToP panel.
        if (myPlatyPriorityListPnl == null) {

            myPlatyPriorityListPnl = EMPanel.getInstance();
            myPlatyPriorityListPnl.setName("PriorityListPnl");
            myPlatyPriorityListPnl.setLayout(null);
            myPlatyPriorityListPnl.setPreferredSize(new Dimension(255, 149));
            myPlatyPriorityListPnl.setMinimumSize(new Dimension(340, 109));
            myPlatyPriorityListPnl.setSize(new Dimension(319, 234));
            myPlatyPriorityListPnl.setLocation(new Point(170, 70));
            myPlatyPriorityListPnl.add(getNumberingPnl(), null);
            JScrollPane priorityListJScrollPane = new JScrollPane();
            priorityListJScrollPane.setSize(new Dimension(153, 110));
            priorityListJScrollPane.setViewportView(getPriorityList());
            priorityListJScrollPane.setPreferredSize(new Dimension(153, 110));
            // 31 is ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER.
            priorityListJScrollPane.setHorizontalScrollBarPolicy(31);
            priorityListJScrollPane.setLocation(new Point(70, 0));
            myPlatyPriorityListPnl.add(priorityListJScrollPane, null);
            myPlatyPriorityListPnl.add(getIncreasePriorityBtn(), null);
            myPlatyPriorityListPnl.add(getDecreasePriorityBtn(), null);
            myPlatyPriorityListPnl.add(getAddToPriorityListBtn(), null);
            myPlatyPriorityListPnl.add(getRemoveFromPriorityListBtn(), null);
            myPlatyPriorityListPnl.add(getTopPanel(), null);
        }
        return myPlatyPriorityListPnl;
    }

    /**
     * Renderer shared by both lists. It draws the icon state and text, greys out available items
     * that may not be added, and marks ToP phase entries in the priority list.
     */
    public class MyListRenderer extends DefaultListCellRenderer {
        private static final long serialVersionUID = 1L;

        public MyListRenderer() {
            setOpaque(true);
        }

        /**
         * Renderer for the panel on which the available and priority list box are placed.
         *
         * @param list
         * @param value
         * @param index
         * @param isSelected
         * @param hasFocus
         * @return Component
         * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
         */
        @Override
        public Component getListCellRendererComponent(
                JList list,
                Object value,
                int index,
                boolean isSelected,
                boolean hasFocus) {

            // DefaultListCellRenderer returns itself, so object is this renderer and setEnabled
            // below changes how the current row draws. A null value returns the renderer as last
            // configured.
            Component object = null;
            if (value != null) {
                ContextType emState = EMStateUtil.getInstance().getCurrentContext();
                SyncSourcesItem syncSource = (SyncSourcesItem) value;
                object = super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
                // In the available list, an item whose sync type refuses to be added given the
                // current priority list is disabled and drawn unselected. A ToP phase item is also
                // disabled when its validation fails or the context is LAUNCHED_STANDALONE.
                if (list == myJAvailableSourceList) {
                    if (null != syncSource) {
                        for (SynchType mySynch : SynchType.values()) {
                            if (syncSource.getSyncType() == mySynch) {
                                if (syncSource.getSyncType().isAddToPriorityNotAllowed(getCompletePriorityList())) {
                                    object.setEnabled(false);
                                    isSelected = false;
                                }

                            }
                        }
                        // To check condition for top Phase.
                        if (syncSource.getSyncType() == SynchType.TYPE_TOP_PHASE) {
                            if (!(ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(mySCFDataModel))
                                    || emState == ContextType.LAUNCHED_STANDALONE) {
                                object.setEnabled(false);
                                isSelected = false;
                            }
                        }
                    }
                }

                // Icon states: 0 tick, 1 delete image, 2 no icon with eight leading spaces so the
                // text lines up with rows that have an icon, 3 error image for SFP SyncE.
                if (syncSource.getIconState() == 0) {
                    setIcon(new EMImageIcon(ImagesPath.FINISH16_IMG));
                    setText(syncSource.getString());
                }
                if (syncSource.getIconState() == 1) {
                    setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
                    setText(syncSource.getString());
                }
                if (syncSource.getIconState() == 2) {
                    setIcon(null);
                    setText("        " + syncSource.getString());
                }
                // To set icon for invalid sfp syncE
                if (syncSource.getIconState() == 3) {
                    setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
                    setText(syncSource.getString());
                }

                // To highlight TO P phase in the priority list.
                if (list == myJPriorityList && syncSource.getSyncType() == SynchType.TYPE_TOP_PHASE) {
                    if (!ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(mySCFDataModel)) {
                        setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
                        setText(" " + syncSource.getString());
                    } else {
                        setIcon(null);
                        setText("        " + syncSource.getString());
                    }

                    // when the launch state is standalone to disable ToP phase.
                    if (syncSource.getSyncType() == SynchType.TYPE_TOP_PHASE && emState == ContextType.LAUNCHED_STANDALONE) {
                        object.setEnabled(false);
                        isSelected = false;
                    }

                    // Every time a ToP phase row in the priority list is rendered, the live
                    // model's ToP states are set ENABLED and the master IP is marked mandatory.
                    // Without GF, the check box is also disabled.
                    Synchronization synchronization = model.get();
                    getTopMasterIPTextField().setMandatoryEntry(true);
                    synchronization.setTopOperationState(State.ENABLED);
                    synchronization.setTopMonitoringState(State.ENABLED);
                    if (!BTSName.isGF()) {
                        enableToPCheckBox.setEnabled(false);
                    }
                }
                setToolTipText(syncSource.getString());
                // to ensure that the strings does not overlapping the Icon
                setForeground(isSelected ? Color.white : Color.black);
                // Colors follow isSelected, which may have been forced false above, so disabled
                // rows never show the selection highlight.
                setFont(new FontUIResource(NetTheme.loadFont("Dialog", 11.5f)));
                setBackground(isSelected ? new Color(0, 70, 255) : Color.white);
                setPreferredSize(new Dimension(50, 23));
            }
            return this;
        }
    }

    /**
     * EMScrollPane containing the available source list
     */
    private EMScrollPane getJScrollPane() {
        // Scroll pane for the available list, with the horizontal bar off (31) and its position
        // set for the null-layout parent.
        if (myJScrollPane == null) {
            myJScrollPane = EMScrollPane.getInstance();
            myJScrollPane.setSize(new Dimension(153, 135));
            myJScrollPane.setLocation(new Point(12, 0));
            myJScrollPane.setViewportView(getAvailableSourceList());
            myJScrollPane.setPreferredSize(new Dimension(153, 90));
            myJScrollPane.setHorizontalScrollBarPolicy(31);
            myJScrollPane.setMinimumSize(new Dimension(153, 145));
        }
        return myJScrollPane;
    }

    /**
     * EMPanel for showing available sources and its list
     */
    private EMPanel getAvailSourcePnl() {
        if (myPlatyAvailSourcePnl == null) {
            myPlatyAvailSourcePnl = EMPanel.getInstance();
            myPlatyAvailSourcePnl.setName("AvailSourcePnl");
            myPlatyAvailSourcePnl.setLayout(null);
            myPlatyAvailSourcePnl.setPreferredSize(new Dimension(102, 193));
            myPlatyAvailSourcePnl.setMaximumSize(new Dimension(102, Integer.MAX_VALUE));
            myPlatyAvailSourcePnl.setLocation(new Point(0, 70));
            myPlatyAvailSourcePnl.setSize(new Dimension(169, 193));
            myPlatyAvailSourcePnl.add(getJScrollPane(), null);
        }
        return myPlatyAvailSourcePnl;
    }

    /**
     * EMPanel which shows the Active source,Available list label,priority list label and two panels(availableSource,priorityList)
     */
    private EMPanel getActiveSourcePnl() {
        // Creates errorMsgLabel and every label of this tab, including the priority numbers,
        // before getPriorityListPnl needs them. The error, SFP error and ToP phase labels sit
        // below the lists.
        if (myPlatyActiveSrcPnl == null) {
            errorMsgLabel = EMLabel.getInstance();
            errorMsgLabel.setBounds(new Rectangle(12, 310, 487, 16));
            errorMsgLabel.setText("");
            errorMsgLabel.setFont(EpsilonTheme.getFontA());
            errorMsgLabel.setForeground(EpsilonTheme.getErrorField());
            errorMsgLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            errorMsgLabel.setVisible(false);

            myPlatyActiveSrcPnl = EMPanel.getInstance();
            myPlatyActiveSourceValueLbl = EMLabel.getInstance();
            myPlatyActiveSourceLbl = EMLabel.getInstance();
            myPlatyPriority5Lbl = EMLabel.getInstance();
            myPlatyPriority4Lbl = EMLabel.getInstance();
            myPlatyPriority3Lbl = EMLabel.getInstance();
            myPlatyPriority2Lbl = EMLabel.getInstance();
            myPlatyPriority1Lbl = EMLabel.getInstance();
            myPlatyPriorityListLbl = EMLabel.getInstance();
            myPlatyAvailListLbl = EMLabel.getInstance();
            myPlatyFuncNameLbl = EMLabel.getInstance();
            myPlatyFuncIconLbl = EMLabel.getInstance();
            myPlatyActiveSrcPnl.setLayout(null);
            myPlatyActiveSrcPnl.setPreferredSize(new Dimension(512, 302));
            myPlatyAvailListLbl.setName("AvailListLbl");
            myPlatyAvailListLbl.setBounds(new Rectangle(12, 39, 117, 21));
            myPlatyAvailListLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.AVAILABLE_SOURCES));
            myPlatyAvailListLbl.setFont(EpsilonTheme.getFontA());
            myPlatyAvailListLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPriorityListLbl.setName("PriorityListLbl");
            myPlatyPriorityListLbl.setBounds(new Rectangle(256, 39, 85, 20));
            myPlatyPriorityListLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PRIORITY_LIST));
            myPlatyPriorityListLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriorityListLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPriority1Lbl.setName("Priority1Lbl");
            myPlatyPriority1Lbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNCH_LBL_1));
            myPlatyPriority1Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority1Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPriority2Lbl.setName("Priority2Lbl");
            myPlatyPriority2Lbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNCH_LBL_2));
            myPlatyPriority2Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority2Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPriority3Lbl.setName("Priority3Lbl");
            myPlatyPriority3Lbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNCH_LBL_3));
            myPlatyPriority3Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority3Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPriority4Lbl.setName("Priority4Lbl");
            myPlatyPriority4Lbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNCH_LBL_4));
            myPlatyPriority4Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority4Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPriority5Lbl.setName("Priority5Lbl");
            myPlatyPriority5Lbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNCH_LBL_5));
            myPlatyPriority5Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority5Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyFuncNameLbl.setName("FuncNameLbl");
            myPlatyFuncNameLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION));
            myPlatyFuncNameLbl.setFont(EpsilonTheme.getFontC());
            myPlatyFuncNameLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyActiveSourceLbl.setName("ActiveSourceLbl");
            myPlatyActiveSourceLbl.setBounds(new Rectangle(10, 12, 100, 15));
            myPlatyActiveSourceLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ACTIVE_SOURCE));
            myPlatyActiveSourceLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyActiveSourceLbl.setFont(EpsilonTheme.getFontA());
            myPlatyActiveSourceValueLbl.setName("ActiveSourceValueLbl");
            myPlatyActiveSourceValueLbl.setBounds(new Rectangle(110, 12, 397, 17));
            myPlatyActiveSourceValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyFuncIconLbl.setName("FuncIconLbl");
            myPlatyFuncIconLbl.setText("");
            myPlatyActiveSrcPnl.setSize(512, 302);
            myPlatyActiveSrcPnl.setMinimumSize(new Dimension(512, 302));
            // Only four priorities exist, so the fifth number is hidden.
            myPlatyPriority5Lbl.setVisible(false);
            myPlatyFuncNameLbl.setMinimumSize(new Dimension(140, 16));
            myPlatyFuncNameLbl.setPreferredSize(new Dimension(140, 16));
            myPlatyFuncNameLbl.setMaximumSize(new Dimension(140, 16));
            myPlatyActiveSourceLbl.setMinimumSize(new Dimension(100, 15));
            myPlatyActiveSourceLbl.setPreferredSize(new Dimension(100, 15));
            myPlatyActiveSourceLbl.setMaximumSize(new Dimension(100, 15));
            myPlatyActiveSourceValueLbl.setPreferredSize(new Dimension(400, 17));
            myPlatyActiveSourceValueLbl.setMinimumSize(new Dimension(400, 17));
            myPlatyActiveSourceValueLbl.setMaximumSize(new Dimension(400, 17));
            myPlatyPriorityListLbl.setPreferredSize(new Dimension(150, 15));
            myPlatyPriorityListLbl.setMinimumSize(new Dimension(150, 15));
            myPlatyPriorityListLbl.setMaximumSize(new Dimension(150, 15));
            myPlatyActiveSrcPnl.add(myPlatyAvailListLbl, null);
            myPlatyActiveSrcPnl.add(myPlatyActiveSourceLbl, null);
            myPlatyActiveSrcPnl.add(myPlatyActiveSourceValueLbl, null);
            myPlatyActiveSrcPnl.add(getPriorityListPnl(), null);
            myPlatyActiveSrcPnl.add(getAvailSourcePnl(), null);
            myPlatyActiveSrcPnl.add(myPlatyPriorityListLbl, null);
            // errorMsgLabel and the SFP error label share the same bounds, and showSFPErrorMesg
            // keeps at most one of them visible.
            myPlatyActiveSrcPnl.add(errorMsgLabel, null);
            myPlatyActiveSrcPnl.add(getTopPhaseErrorMsgLabel(), null);
            myPlatyActiveSrcPnl.add(getMyPlatySFPSyncErrorLabel(), null);
        }
        return myPlatyActiveSrcPnl;
    }

    /**
     * EMPanel for 2 mhz clock output value and sync output format
     */
    private EMPanel getOutputPanel() {
        // Builds the second tab, including syncOutputFormatLabel, which the initializeFor methods
        // show or hide.
        if (outputPanel == null) {
            syncOutputFormatLabel = EMLabel.getInstance();
            syncOutputFormatLabel.setForeground(EpsilonTheme.getSystemText());
            syncOutputFormatLabel.setSize(new Dimension(137, 16));
            syncOutputFormatLabel.setLocation(new Point(12, 64));
            syncOutputFormatLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.BTS_SYNC_OUTPUT_FORMAT_LABEL) + ":");

            EMLabel disableLbl = EMLabel.getInstance();
            disableLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_TWO_MHZ_CLOCK_DISABLE_LABEL));
            disableLbl.setLocation(new Point(178, 36));
            disableLbl.setSize(new Dimension(51, 16));
            EMLabel enableLbl = EMLabel.getInstance();
            enableLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_TWO_MHZ_CLOCK_ENABLE_LABEL));
            enableLbl.setLocation(new Point(178, 14));
            enableLbl.setSize(new Dimension(51, 16));
            EMLabel clockLbl = EMLabel.getInstance();

            clockLbl.setForeground(EpsilonTheme.getSystemText());
            clockLbl.setLocation(new Point(12, 14));
            clockLbl.setSize(new Dimension(137, 16));
            clockLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_TWO_MHZ_CLOCK_LABEL) + ":");
            outputPanel = EMPanel.getInstance();
            outputPanel.setLayout(null);
            outputPanel.setSize(new Dimension(456, 307));
            outputPanel.add(disableLbl, null);
            // The group makes the two buttons exclusive. Disable starts selected until
            // update2MHzClockOutputState runs.
            outputButtonGroup = EMButtonGroup.getInstance();
            outputButtonGroup.add(getOutputEnbRadBtn());
            outputButtonGroup.add(getOutputDisblBtn());
            outputPanel.add(getOutputEnbRadBtn(), null);
            outputPanel.add(getOutputDisblBtn(), null);
            outputPanel.add(enableLbl, null);
            outputPanel.add(clockLbl, null);
            outputPanel.add(syncOutputFormatLabel, null);
            outputPanel.add(getSyncOuputFormatComboBox(), null);
        }
        return outputPanel;
    }

    /**
     * Button to Enable sync output when clicked
     */
    private EMRadioButton getOutputEnbRadBtn() {
        if (outputEnableRadBtn == null) {
            outputEnableRadBtn = EMRadioButton.getInstance();
            outputEnableRadBtn.setForeground(EpsilonTheme.getSystemText());
            outputEnableRadBtn.setSize(new Dimension(21, 21));
            outputEnableRadBtn.setLocation(new Point(156, 12));
            // Enabled and Disabled are the action commands the shared 2 MHz listener receives from
            // these two buttons.
            outputEnableRadBtn.setActionCommand("Enabled");
            outputEnableRadBtn.addActionListener(twoMHzOutputClockStateListener);
        }
        return outputEnableRadBtn;
    }

    /**
     * Disable sync output button
     */
    private EMRadioButton getOutputDisblBtn() {
        if (outputDisableRadBtn == null) {
            outputDisableRadBtn = EMRadioButton.getInstance();
            outputDisableRadBtn.setForeground(EpsilonTheme.getSystemText());
            outputDisableRadBtn.setSelected(true);
            outputDisableRadBtn.setSize(new Dimension(22, 21));
            outputDisableRadBtn.setLocation(new Point(155, 34));
            outputDisableRadBtn.setActionCommand("Disabled");
            outputDisableRadBtn.addActionListener(twoMHzOutputClockStateListener);
        }
        return outputDisableRadBtn;
    }

    /**
     * EMLabel displaying the Sync_Operation information
     */
    private EMPanel grtFuncPnl() {
        // Header with the synchronization title. The licence button is added only if the EM state
        // is locally or remotely online when this panel is first built.
        if (myPlatyFuncPnl == null) {
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints11.insets = new Insets(12, 12, 12, 12);
            myPlatyFuncPnl = EMPanel.getInstance();
            myPlatyFuncPnl.setLayout(new GridBagLayout());
            myPlatyFuncPnl.setSize(190, 39);
            myPlatyFuncIconLbl = EMLabel.getInstance();
            myPlatyFuncNameLbl = EMLabel.getInstance();
            myPlatyFuncIconLbl.setName("FuncIconLbl");
            myPlatyFuncIconLbl.setText("");
            myPlatyFuncNameLbl.setName("FuncNameLbl");
            myPlatyFuncNameLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION));
            myPlatyFuncNameLbl.setFont(EpsilonTheme.getFontC());
            myPlatyFuncNameLbl.setForeground(EpsilonTheme.getSystemText());
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 1;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.weightx = 1.0D;
            gridBagConstraints1.insets = new Insets(18, -10, 0, 0);
            gridBagConstraints1.weighty = 1.0D;
            // Anchor 18 is GridBagConstraints.NORTHWEST.
            gridBagConstraints.anchor = 18;
            gridBagConstraints.insets = new Insets(20, 20, 20, 0);
            gridBagConstraints1.anchor = 18;
            myPlatyFuncPnl.add(myPlatyFuncIconLbl, gridBagConstraints);
            myPlatyFuncPnl.add(myPlatyFuncNameLbl, gridBagConstraints1);
            if (EMState.LOCALLY_ONLINE == EMStateUtil.getInstance().getCurrentEMState() ||
                    EMState.REMOTELY_ONLINE == EMStateUtil.getInstance().getCurrentEMState()) {
                myPlatyFuncPnl.add(getLicenceCtrlBtn(), gridBagConstraints11);
            }

        }
        return myPlatyFuncPnl;
    }

    /**
     * Multiple tab which display Source operations and output
     */
    public EMTabbedPane getSyncTabPane() {
        // Built once, with the sources tab first and the output tab second. The tab change
        // listener is the one stored at that time.
        String text;
        if (myJSyncTabPane == null) {
            myJSyncTabPane = EMTabbedPane.getInstance();
            text = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES_TITLE);
            myJSyncTabPane.addTab(text,
                    null, getActiveSourcePnl(), null);
            text = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_OUTPUT_TITLE);
            myJSyncTabPane.addTab(text,
                    null, getOutputPanel(), null);
            myJSyncTabPane.addChangeListener(syncTabListener);
        }
        return myJSyncTabPane;
    }

    /**
     * Combo Box to select the BTS sync output format
     * Two values are displayed: the LEGACY FCLK/FN format and the BTSPLUS FCLK/MCN format
     */
    public EMComboBoxEDT getSyncOuputFormatComboBox() {
        // Holds exactly the two resource-bundle strings, and getUpdatedUIData reads the chosen one
        // back as the format.
        if (syncOuputFormatComboBox == null) {
            String item1 = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_OUTPUT_LEGACY_FCLK_OR_FN_FORMAT);
            String item2 = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_OUTPUT_BTSPLUS_FCLK_OR_MCN_FORMAT);
            syncOuputFormatComboBox = EMComboBox.getInstance();
            syncOuputFormatComboBox.setSize(new Dimension(180, 20));
            syncOuputFormatComboBox.setLocation(new Point(160, 63));
            syncOuputFormatComboBox.addItem(item1);
            syncOuputFormatComboBox.addItem(item2);
            syncOuputFormatComboBox.addItemListener(btsSyncOutputFormatListener);
        }
        return syncOuputFormatComboBox;
    }


    /**
     * EMPanel for Top communicaiton
     */
    public EMPanel getTopPanel() {
        // The IP error icon starts hidden. The enable-ToP check box is added only outside FC and
        // GF, so code that uses enableToPCheckBox directly keeps the same BTSName check.
        if (topPanel == null) {
            topMasterIpErrorIcon = EMLabel.getInstance();
            topMasterIpErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            topMasterIpErrorIcon.setSize(new Dimension(20, 16));
            topMasterIpErrorIcon.setLocation(new Point(262, 40));
            topMasterIpErrorIcon.setVisible(false);
            topMasterIPLabel = EMLabel.getInstance();
            topMasterIPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNICAST_TOP_MASTER_IP_ADDRESS_LABEL) + ":");
            topMasterIPLabel.setLocation(new Point(3, 30));
            topMasterIPLabel.setSize(new Dimension(132, 34));
            topPanel = EMPanel.getInstance();
            topPanel.setLayout(null);
            topPanel.setPreferredSize(new Dimension(320, 70));
            topPanel.setMinimumSize(new Dimension(320, 70));
            topPanel.setSize(new Dimension(304, 101));
            topPanel.setLocation(new Point(5, 98));
            topPanel.add(topMasterIPLabel);
            topPanel.add(getTopMasterIPTextField());
            topPanel.add(getTopButton());
            topPanel.add(getOptionalParametersHelpButton(), null);
            topPanel.add(topMasterIpErrorIcon, null);
            if (!BTSName.isFC() && !BTSName.isGF()) {
                topPanel.add(getEnableToPCheckBox(), null);
            }
        }
        return topPanel;
    }

    /**
     * Optional parameter button
     */
    private EMButton getTopButton() {
        if (optinalParameterBtn == null) {
            optinalParameterBtn = EMButton.getInstance();
            optinalParameterBtn.setText(TransmissionUtilities.getMessage(
                    ResourceBundleType.OPTIONAL_PARAMETERS_BUTTON_LABEL));
            optinalParameterBtn.setLocation(new Point(3, 72));
            optinalParameterBtn.setSize(new Dimension(160, 26));
            optinalParameterBtn.addActionListener(optionalParameterBtnListener);
        }
        return optinalParameterBtn;
    }

    /**
     * Shows the help screen for optional parameter.
     */
    public EMHelpButton getOptionalParametersHelpButton() {
        if (optionalParametersHelpBtn == null) {
            optionalParametersHelpBtn = EMHelpButton.getInstance();
            optionalParametersHelpBtn.setPreferredSize(new Dimension(24, 24));
            optionalParametersHelpBtn.setMinimumSize(new Dimension(24, 24));
            optionalParametersHelpBtn.setSize(new Dimension(24, 24));
            optionalParametersHelpBtn.setLocation(new Point(175, 74));
            optionalParametersHelpBtn.setName("OptionalParameters_HelpButton");
            optionalParametersHelpBtn.setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.OPTION_PARAMETERS_INFO));
            optionalParametersHelpBtn.addActionListener(optionalParameterHelpBtnListener);
            optionalParametersHelpBtn.setVisible(true);
        }
        return optionalParametersHelpBtn;
    }

    /**
     * EMTextField to enter ip address
     */
    public EMTextField getTopMasterIPTextField() {
        // The same IP listener is registered for both focus and key events.
        if (topMasterIPTextField == null) {
            topMasterIPTextField = EMTextField.getInstance();
            topMasterIPTextField.setSize(120, 20);
            topMasterIPTextField.setLocation(new Point(139, 38));
            topMasterIPTextField.addFocusListener(topMasterIPAddresslistener);
            topMasterIPTextField.addKeyListener(topMasterIPAddresslistener);
        }
        return topMasterIPTextField;
    }

    /**
     * EMLabel which displays the error message if EM tries to set top Phase.
     */
    public EMLabel getTopPhaseErrorMsgLabel() {
        // Built on first use. removeFromPriorityList hides it, and updateCheckingTopPhaseErr fills
        // and shows it.
        if (null == topPhaseErrorMsgLabel) {
            topPhaseErrorMsgLabel = EMLabel.getInstance();
            topPhaseErrorMsgLabel.setFont(EpsilonTheme.getFontA());
            topPhaseErrorMsgLabel.setForeground(EpsilonTheme.getErrorField());
            topPhaseErrorMsgLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            topPhaseErrorMsgLabel.setText("");
            topPhaseErrorMsgLabel.setSize(new Dimension(487, 32));
            topPhaseErrorMsgLabel.setLocation(new Point(12, 328));
            topPhaseErrorMsgLabel.setVisible(false);
        }
        return topPhaseErrorMsgLabel;
    }

    /**
     * Null until getTopPanel has run.
     */
    public EMLabel getTopMasterIpErrorIcon() {
        return topMasterIpErrorIcon;
    }

    /**
     * Null until getActiveSourcePnl has run; showSFPErrorMesg reads it.
     */
    public EMLabel getErrorMsgLabel() {
        return errorMsgLabel;
    }

    /**
     * EMLabel which displays the SFP sync error message.
     *
     * @return myPlatySFPSyncErrorLabel
     */

    public EMLabel getMyPlatySFPSyncErrorLabel() {
        // Built on first use with a fixed message text. Only showSFPErrorMesg changes its
        // visibility.
        if (null == myPlatySFPSyncErrorLabel) {
            myPlatySFPSyncErrorLabel = EMLabel.getInstance();
            myPlatySFPSyncErrorLabel.setBounds(new Rectangle(12, 310, 487, 16));
            myPlatySFPSyncErrorLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.SYNC_SFP_ERROR));
            myPlatySFPSyncErrorLabel.setFont(EpsilonTheme.getFontA());
            myPlatySFPSyncErrorLabel.setForeground(EpsilonTheme.getErrorField());
            myPlatySFPSyncErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatySFPSyncErrorLabel.setVisible(false);
        }
        return myPlatySFPSyncErrorLabel;
    }

    /**
     * Order matters: grtFuncPnl and getSyncTabPane build every component, and only then can the
     * label sizes below be set, because the priority labels are created inside getActiveSourcePnl.
     */
    private void initialize() {
        setLayout(new BorderLayout());
        add(grtFuncPnl(), BorderLayout.NORTH);
        add(getSyncTabPane(), BorderLayout.CENTER);
        setBounds(new Rectangle(0, 0, 512, 400));
        myPlatyPriorityListLbl.setPreferredSize(new Dimension(110, 15));
        myPlatyPriorityListLbl.setMinimumSize(new Dimension(110, 15));
        myPlatyPriorityListLbl.setMaximumSize(new Dimension(110, 15));
        myPlatyPriority1Lbl.setPreferredSize(new Dimension(15, 15));
        myPlatyPriority1Lbl.setMinimumSize(new Dimension(15, 15));
        myPlatyPriority1Lbl.setMaximumSize(new Dimension(15, 15));
        myPlatyPriority2Lbl.setPreferredSize(new Dimension(15, 15));
        myPlatyPriority2Lbl.setMinimumSize(new Dimension(15, 15));
        myPlatyPriority2Lbl.setMaximumSize(new Dimension(15, 15));
        myPlatyPriority3Lbl.setPreferredSize(new Dimension(15, 15));
        myPlatyPriority3Lbl.setMinimumSize(new Dimension(15, 15));
        myPlatyPriority3Lbl.setMaximumSize(new Dimension(15, 15));
        myPlatyPriority4Lbl.setMinimumSize(new Dimension(15, 15));
        myPlatyPriority4Lbl.setMaximumSize(new Dimension(15, 15));
        myPlatyPriority4Lbl.setPreferredSize(new Dimension(15, 15));
    }

    public EMButton getLicenceCtrlBtn() {
        if (this.myLicenceCtrlBtn == null) {
            // Creates its tooltips as MultiLineToolTip. The button starts hidden with an empty
            // tooltip.
            this.myLicenceCtrlBtn = new EMButton() {
                @Override
                public JToolTip createToolTip() {
                    MultiLineToolTip tip = new MultiLineToolTip();
                    tip.setComponent(this);
                    return tip;
                }
            };
            this.myLicenceCtrlBtn.setName("LICENCE_CONTROLLED_BTN");
            this.myLicenceCtrlBtn.setMaximumSize(new Dimension(33, 33));
            this.myLicenceCtrlBtn.setMinimumSize(new Dimension(33, 33));
            this.myLicenceCtrlBtn.setPreferredSize(new Dimension(33, 33));
            this.myLicenceCtrlBtn.setToolTipText("");
            this.myLicenceCtrlBtn.setVisible(false);
        }
        return myLicenceCtrlBtn;
    }

    /**
     * EMCheckBox to enable TOP
     */
    public EMCheckBox getEnableToPCheckBox() {
        // Built lazily, unticked, with the stored check box listener. getTopPanel adds it to the
        // panel only outside FC and GF, although other callers may still create it.
        if (this.enableToPCheckBox == null) {
            this.enableToPCheckBox = EMCheckBox.getInstance();

            this.enableToPCheckBox.setBounds(new Rectangle(1, 6, 92, 24));
            this.enableToPCheckBox.setSelected(false);
            this.enableToPCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.ENABLE_TOP));
            this.enableToPCheckBox.setFont(EpsilonTheme.getFontA());
            this.enableToPCheckBox.addActionListener(enableToPCheckBoxlistener);
        }
        return enableToPCheckBox;
    }

    /**
     * updateDataView uses this only while myEMState is SNAPSHOT.
     */
    public void setSyncDataForSnapshot(Synchronization syncData) {
        syncDataForSnapshot = syncData;
    }
    /**
     * Both list getters return null until initialization has built the lists.
     */
    public EMList getJAvailableSourceList() {
        return myJAvailableSourceList;
    }
    public EMList getJPriorityList() {
        return myJPriorityList;
    }
}
