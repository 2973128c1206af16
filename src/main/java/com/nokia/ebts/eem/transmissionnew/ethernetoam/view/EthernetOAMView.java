/*
 * Builds and maintains a Swing panel for Ethernet OAM sessions. It has a loop back tab and, in the
 * PAoPSN modes, a loss measurement tab, and it fills their combos and read-only fields from an
 * EthernetOAM model reached through StateQuery. The view registers as the model's observer: an
 * EthernetOAM update repopulates the widgets through updateDataView via
 * TransmissionUtilities.invokeLater, while a ValidationResults update sets the first tab's icon
 * and the loop back Start button and passes the results to the validation action handler. In the
 * other direction, controller code calls getUpdatedData with a Field so dependent widgets refresh,
 * and calls updateLBSession or updateLMSession to copy the current selections into the model's
 * session configs. Widgets are created lazily inside getters, and a getter that attaches a
 * listener reads that listener field only when it creates the widget, so the controller's listener
 * setters must run before one of the initializeFor methods.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.ActionPanelFactory;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerOld;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAM;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionStatus;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionStatus;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGLevel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ResultReadyStatus;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.TransmissionPeriod;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.EthernetOAMField;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Implements Observer so the model can push changes and ViewQuery so a caller can get the model
 * after a field change. Its fields hold lazily built widgets, controller listeners waiting to be
 * attached, and view state shared by the two tabs: the cached id lists, isLMSupported and
 * isLBSessionOngoing.
 */
public class EthernetOAMView extends EMPanel implements Observer, ViewQuery<EthernetOAM> {
    /**
     * Source of every EthernetOAM this view reads; the constructor registers the view with it, so
     * later model changes arrive through update().
     */
    StateQuery<EthernetOAM> model;
    /**
     * Receives each ValidationResults from updateDataValidityView and
     * updateContextChangeInDataValidityView; it is built with a reference back to this view.
     */
    ValidatorActionHandler actionHandler;
    /**
     * Appended to numbers and Integers to turn them into text, for example result.getFarEndLoss()
     * + EMPTY_STRING, and also passed as the image path for tab icons that carry no image.
     */
    static final String EMPTY_STRING = "";
    private EMPanel headerPanel;
    private EMLabel funcIconLbl;
    private EMLabel eoamTitleLbl;
    private EMTabbedPane eoamTabbedPane;
    private EMPanel firstPanel;
    private EMPanel vlanPanel;
    private EMPanel radioButtonPanel;
    private EMPanel mepPanel;
    private EMPanel mepmipCommonPanel;
    private EMPanel sessionSummeryPanel;
    private EMPanel lbTabPanel;
    private EMPanel lmTabPanel;
    private RefreshAndApplyAllActionPanel actionPanel;
    private ActionListener refreshActionListener;
    private ActionListener applyAllActionListener;
    private EthernetOAMControllerOld.MEGLevelComboListener megComboListener;
    private EthernetOAMControllerOld.MEGIdFieldListener megIdFieldListener;
    private EthernetOAMControllerOld.VLANIdComboListener vlanIdComboListener;
    private EthernetOAMControllerOld.VLANPriorityListener vlanPriorityComboListener;
    private EthernetOAMControllerOld.MEPRadioButtonListener mepRadioListener;
    private EthernetOAMControllerOld.MIPRadioButtonListener mipRadioListener;
    private EthernetOAMControllerOld.MACAddressComboListener macComboListener;
    private EthernetOAMControllerOld.MACAddressFieldListener macAddrFieldListener;
    private EthernetOAMControllerOld.MEPIdFieldListener mepIdFieldListener;
    private EthernetOAMControllerOld.LBSessionStartButtonListener startButtonListener;
    private EthernetOAMControllerOld.TransmissionPeriodComboListener trxnPeriodComboListener;
    private EthernetOAMControllerOld.LMSessionStartButtonListener lmStartListener;
    private EthernetOAMControllerOld.LMSessionStopButtonListener lmStopListener;
    private EMLabel megLevelLbl;
    private EMComboBoxEDT megLevelComboBox;
    private EMLabel megIdLbl;
    private EMTextField megIdValuesField;
    private EMLabel vlanIdLbl;
    private EMComboBoxEDT vlanIdComboBox;
    private EMLabel vlanPriorityLbl;
    private EMComboBoxEDT vlanPriorityComboBox;
    private EMButtonGroup myRadioBtnGrp;
    private EMRadioButton mepRadioButton;
    private EMRadioButton mipRadioButton;
    private EMLabel macAddrLbl;
    private EMComboBoxEDT macAddrCombo;
    private EMLabel mepIdLbl;
    private EMTextField mepIdValuesField;
    private EMButton sessionMEPStartButton;
    private EMLabel currentSessionLbl;
    private EMLabel csStatusLbl;
    private EMLabel sessionMEGLevelLbl;
    private EMLabel sessionMEGLevelValue;
    private EMLabel sessionVlanIdLbl;
    private EMLabel sessionVlanIdValue;
    private EMLabel sessionVlanPriorityLbl;
    private EMLabel sessionVlanPriorityValue;
    private EMLabel sessionMACAddress;
    private EMLabel sessionMACAddressValue;
    private EMLabel lbResultLbl;
    private EMPanel lbResultStatusPanel;
    private EMLabel sessionFetchStatusLbl;
    private EMLabel fetchTimeLbl;
    private EMFormattedTextField macTextField;
    private static final long serialVersionUID = 1L;
    private EMScrollPane sessionResultTableScrollPane;
    private EMTable sessionResultTable;
    private EMPanel lmTransmissionPanel;
    private EMLabel transPeriodIdLbl;
    private EMComboBoxEDT transPeriodCombo;
    private EMButton lmSessionStartButton;
    private EMButton lmSessionStopButton;
    private EMLabel lmCurrentSessionLbl;
    private EMLabel lmCSStatusLbl;
    private EMPanel lmFirstPanel;
    private EMLabel lmMegLevelLbl;
    private EMComboBoxEDT lmMegLevelComboBox;
    private EMLabel lmMegIdLbl;
    private EMTextField lmMegIdValuesField;
    private EMPanel lmVlanPanel;
    private EMLabel lmVlanIdLbl;
    private EMComboBoxEDT lmVlanIdComboBox;
    private EMLabel lmVlanPriorityLbl;
    private EMComboBoxEDT lmVlanPriorityComboBox;
    private EMPanel lmMACPanel;
    private EMLabel lmMacAddrLbl;
    private EMComboBoxEDT lmMacAddrCombo;
    private EMLabel lmIdLbl;
    private EMTextField lmIdValuesField;
    private EMPanel lmSessionSummeryPanel;
    private EMLabel lmSessionMEGLevelLbl;
    private EMLabel lmSessionMEGLevelValue;
    private EMLabel lmSessionVlanIdLbl;
    private EMLabel lmSessionVlanIdValue;
    private EMLabel lmSessionVlanPriorityLbl;
    private EMLabel lmSessionVlanPriorityValue;
    private EMLabel lmSessionMACAddress;
    private EMLabel lmSessionMACAddressValue;
    private EMPanel lmResultPanel;
    private EMLabel lmResultLbl;
    private EMLabel lmFEFrameLossLbl;
    private EMLabel lmNEFrameLossLbl;
    private EMLabel lmFEFrameLossValueLbl;
    private EMLabel lmNEFrameLossValueLbl;
    /**
     * Full comma-separated MEG id list for the loop back tab, kept apart from the field text
     * because setTextVisibilty may show only a truncated copy; it starts empty, while the loss
     * measurement lists start null until first filled.
     */
    private String selectedMegIds = EMPTY_STRING;
    private String selectedMepIds = EMPTY_STRING;
    private String selectedLMMegIds;
    private String selectedLMMepIds;
    private EthernetOAMControllerOld.LMMEGLevelComboListener lmMegLevelComboListener;
    private EthernetOAMControllerOld.LMMACAddressComboListener lmMacAddrComboListener;
    /**
     * Longest text a read-only id field shows before truncation: a 50-character list is shown as
     * its first 45 characters followed by "...", while a list of exactly 45 characters is shown
     * whole.
     */
    private static final int VISIBLE_TEXT_MAX_SIZE = 45;
    private EthernetOAMControllerOld.LMVLANIdComboListener lmVLanIdComboListener;
    private EthernetOAMControllerOld.LMVLANPriorityListener lmVlanPriorityComboListener;
    private EthernetOAMControllerOld.LMMEGIdFieldListener lmMegIdListener;
    private EthernetOAMControllerOld.LMMEPIdFieldListener lmMepIdListener;
    // by default LM is not supported
    private boolean isLMSupported = false;
    private EMLabel macAddressErrorIcon;
    private EMLabel errorMessageLbl;
    /**
     * Starts true, so updateLBSession writes nothing until updateLoopBackView or updateLBResults
     * clears it. showOngoing sets it again while a countdown runs, and updateDataValidityView
     * leaves the loop back Start button disabled while it is true.
     */
    private boolean isLBSessionOngoing = true;

    /**
     * Registers with the model before any widget exists; this is harmless because an EthernetOAM
     * update only schedules updateDataView, and the getters it calls build missing widgets on
     * demand.
     */
    public EthernetOAMView(StateQuery<EthernetOAM> modelQuery) {
        model = modelQuery;
        model.register(this);
        // The handler keeps a reference to this view, so it can act on the view's widgets when
        // takeValidationAction or takeValidationActionForFocusGain is called.
        actionHandler = new EthernetOAMValidationActionHandler(this);
    }

    public void initializeForTransmissionOnline() {
        // Builds the whole panel first and then adds the action panel at the bottom. The refresh
        // and apply-all listeners must already be set, because the factory receives whatever the
        // two fields hold at this moment.
        initialize();
        actionPanel = (RefreshAndApplyAllActionPanel) ActionPanelFactory.getRefreshAndApplyAllPanel(
                refreshActionListener, applyAllActionListener);
        // The Apply All button is hidden in this mode; disableApplyAll and enableApplyAll still
        // change its enabled state.
        actionPanel.setApplyAllButtonVisibility(false);
        add(actionPanel, BorderLayout.SOUTH);
    }

    /**
     * this method will be called to initialize Ethernet OAM panel for offline device.
     */
    public void initializeForTransmissionOffline() {
        // Offline use builds only the title and tabs, so actionPanel stays null and the apply-all
        // methods do nothing.
        initialize();
    }

    public void initializeForCommissioning() {
        // Commissioning also builds only the title and tabs and leaves actionPanel null.
        initialize();
    }

    public void setRefreshActionListener(ActionListener refreshActionListener) {
        // Takes effect only if called before initializeForTransmissionOnline, which hands the
        // current value to the action panel factory.
        this.refreshActionListener = refreshActionListener;
    }

    /**
     * @param applyAllActionListener
     *            the applyAllActionListener to set
     */
    public void setApplyAllActionListener(ActionListener applyAllActionListener) {
        this.applyAllActionListener = applyAllActionListener;
    }

    public void disableApplyAll() {
        // The null check covers the offline and commissioning modes, where no action panel is ever
        // created.
        if (null != actionPanel) {
            actionPanel.setApplyAllButtonState(false);
        }
    }

    public void enableApplyAll() {
        if (null != actionPanel) {
            actionPanel.setApplyAllButtonState(true);
        }
    }

    /**
     * Refreshes the widgets that depend on the field whose id is given and returns a fresh
     * model.get(). Ids 0 and 8 redo the MEG id text, MAC combo and MEP ids for the loop back and
     * loss measurement tabs. Ids 3 and 5 recompute the loop back MEP ids for the current MEG level
     * and MAC. Id 4 re-enables the loop back Start button. Id 9 recomputes the loss measurement
     * ids. Any other id changes nothing.
     */
    @Override
    public EthernetOAM getUpdatedData(Field field) {
        EthernetOAM eoam = model.get();
        MEGLevel level;
        String mac;
        switch (field.getId()) {
            case 0:
                updateUIForMEGLevel(eoam);
                break;
            case 3:
                // When the combo has no selection, the first item is used instead. If the MAC
                // combo is empty as well, mac_MEP_ID is null, Start is disabled, and
                // updateMEPIdLabel then leaves the MEP id text unchanged.
                MEGLevel level_MEP_ID = getSelectedMegLevel(getMegLevelComboBox());
                String mac_MEP_ID = getSelectedMac(getMACAddrCombo());
                if (mac_MEP_ID == null) {
                    getMEPSessionStartButton().setEnabled(Boolean.FALSE);
                }
                updateMEPIdLabel(eoam, level_MEP_ID, mac_MEP_ID);
                break;
            case 4:
                getMEPSessionStartButton().setEnabled(Boolean.TRUE);
                break;
            case 5:
                level = getSelectedMegLevel(getMegLevelComboBox());
                mac = getSelectedMac(getMACAddrCombo());
                updateMEPIdLabel(eoam, level, mac);
                break;
            case 8:
                updateLMUIForMEGLevel(eoam);
                break;

            case 9:
                MEGLevel level_LM_MAC_ADDRESS_ID = getSelectedMegLevel(getLmMegLevelComboBox());
                String mac_LM_MAC_ADDRESS_ID = getSelectedMac(getLmMacAddrCombo());
                // Both values are checked here; updateLMMEPIdLabel would skip nulls on its own, so
                // the check only avoids the call.
                if (level_LM_MAC_ADDRESS_ID != null && mac_LM_MAC_ADDRESS_ID != null) {
                    updateLMMEPIdLabel(eoam, level_LM_MAC_ADDRESS_ID, mac_LM_MAC_ADDRESS_ID);

                }
                break;
            default:
                break;
        }
        return model.get();
    }

    /**
     * Reads the MEG level selected in the loop back combo, shows that level's MEG ids, and then
     * refills the MAC combo for the level. Nothing changes when the combo yields no level at all.
     */
    private void updateUIForMEGLevel(EthernetOAM eoam) {

        MEGLevel level = getSelectedMegLevel(getMegLevelComboBox());
        if (level != null) {
            Collection<MEGSetting> megs = eoam.getMEGSettings(level);
            selectedMegIds = convertToMegIdString(megs);
            setTextVisibilty(selectedMegIds, getMEGIdValuesField());
            updateUIForMacAddressCombo(eoam);
        }

    }

    /**
     * Loss measurement twin of updateUIForMEGLevel. It stores the ids in selectedLMMegIds and
     * refills the loss measurement MAC combo and id field.
     */
    private void updateLMUIForMEGLevel(EthernetOAM eoam) {

        MEGLevel level = getSelectedMegLevel(getLmMegLevelComboBox());
        if (level != null) {
            Collection<MEGSetting> megs = eoam.getMEGSettings(level);
            selectedLMMegIds = convertToMegIdString(megs);
            setTextVisibilty(selectedLMMegIds, getLmMegIdValuesField());
            updateLMUIForMacAddressCombo(eoam);
        }

    }

    /**
     * Falls back to the first item when nothing is selected, and returns null only when both the
     * selection and the first item are null. Callers use that null to skip MEP id lookups.
     */
    private String getSelectedMac(EMComboBoxEDT combo) {
        String mac = (String) combo.getSelectedItem();
        if (mac == null) {
            mac = (String) combo.getItemAt(0);
        }
        return mac;
    }

    /**
     * Prefers the MAC stored in the loop back session config; without a session it takes the first
     * item of the MAC combo, ignoring the selection. Callers therefore refill the combo first, so
     * the fallback comes from the list for the current level.
     */
    private String getSessionMac(LoopBackSessionConfig lbSession) {
        String mac = null;
        if (lbSession != null) {
            mac = lbSession.getMacAddress();
        } else {
            mac = (String) getMACAddrCombo().getItemAt(0);
        }
        return mac;
    }

    /**
     * Loss measurement form of getSessionMac: the session config's MAC, or the first entry of the
     * loss measurement MAC combo when no session exists.
     */
    private String getSessionMac(LossMeasurementSessionConfig lmSession) {
        String mac = null;
        if (lmSession != null) {
            mac = lmSession.getMacAddress();
        } else {
            mac = (String) getLmMacAddrCombo().getItemAt(0);
        }
        return mac;
    }

    /**
     * Returns the session's MEG level, or the first entry of the loop back MEG combo when there is
     * no session. updateLoopBackView fills that combo just before calling this, so the fallback is
     * the first available level.
     */
    private MEGLevel getSessionMegLevel(LoopBackSessionConfig lbSession) {
        MEGLevel level = null;
        if (lbSession != null) {
            level = lbSession.getMegLevel();
        } else {
            level = (MEGLevel) getMegLevelComboBox().getItemAt(0);
        }
        return level;
    }

    /**
     * Loss measurement form of getSessionMegLevel, reading the loss measurement session config or
     * the first entry of its MEG combo.
     */
    private MEGLevel getSessionMegLevel(LossMeasurementSessionConfig lmSession) {
        MEGLevel level = null;
        if (lmSession != null) {
            level = lmSession.getMegLevel();
        } else {
            level = (MEGLevel) getLmMegLevelComboBox().getItemAt(0);
        }
        return level;
    }

    /**
     * Same fallback rule as getSelectedMac, for the MEG level combos. It returns the selection,
     * else the first item, else null.
     */
    private MEGLevel getSelectedMegLevel(EMComboBoxEDT combo) {
        MEGLevel level = (MEGLevel) combo.getSelectedItem();
        if (level == null) {
            level = (MEGLevel) combo.getItemAt(0);
        }
        return level;
    }

    /**
     * The MAC is read before the combo is refilled, so the MEP id text is computed for the MAC
     * that was selected, or first, before the refill, while the combo itself now lists the MACs of
     * the current level.
     */
    private void updateUIForMacAddressCombo(EthernetOAM eoam) {
        MEGLevel level = getSelectedMegLevel(getMegLevelComboBox());
        String mac = getSelectedMac(getMACAddrCombo());
        updateMacAddressesCombo(eoam, level, getMACAddrCombo());
        updateMEPIdLabel(eoam, level, mac);
    }

    /**
     * Same steps as updateUIForMacAddressCombo, applied to the loss measurement MEG and MAC combos
     * and the loss measurement id field.
     */
    private void updateLMUIForMacAddressCombo(EthernetOAM eoam) {
        MEGLevel level = getSelectedMegLevel(getLmMegLevelComboBox());
        String mac = getSelectedMac(getLmMacAddrCombo());
        updateMacAddressesCombo(eoam, level, getLmMacAddrCombo());
        updateLMMEPIdLabel(eoam, level, mac);
    }

    /**
     * Looks up the MEP settings for one MEG level and MAC and shows their ids joined by commas.
     * When either argument is null, both selectedMepIds and the field keep their previous text.
     */
    private void updateMEPIdLabel(EthernetOAM eoam, MEGLevel level, String mac) {
        if (level != null && mac != null) {
            Collection<MEPSetting> meps = eoam.getMEPSettings(level, mac);
            selectedMepIds = convertToMepIdString(meps);
            setTextVisibilty(selectedMepIds, getMEPIdValuesField());
        }
    }

    /**
     * Loss measurement form of updateMEPIdLabel; the result goes into selectedLMMepIds and the
     * field under the "Id:" label.
     */
    private void updateLMMEPIdLabel(EthernetOAM eoam, MEGLevel level, String mac) {
        if (level != null && mac != null) {
            Collection<MEPSetting> meps = eoam.getMEPSettings(level, mac);
            selectedLMMepIds = convertToMepIdString(meps);
            setTextVisibilty(selectedLMMepIds, getLmIdValuesField());
        }
    }

    /**
     * Does nothing while the model holds no EthernetOAM. With no MEG settings at all, it hides
     * session details and results and disables the start controls, returning before any combo is
     * filled. Otherwise it redraws the loop back tab, and the loss measurement tab only when that
     * tab was created.
     */
    private void updateDataView() {
        EthernetOAM ethernetOAM = model.get();
        if (ethernetOAM != null) {
            Collection<MEGSetting> megs = ethernetOAM.getMegSetting();
            if (megs == null || megs.isEmpty()) {
                hideSessionDetails();
                hideLBResults();
                getMEPSessionStartButton().setEnabled(Boolean.FALSE);
                // disable LM related controls if supports LM.
                if (isLMSupported) {
                    hideLMSessionDetails();
                    hideLMResults();
                    getLmSessionStartButton().setEnabled(Boolean.FALSE);
                    getLmSessionStopButton().setEnabled(Boolean.FALSE);
                }
                return;
            }

            updateLoopBackView(ethernetOAM);

            if (isLMSupported) {
                updateLMView(ethernetOAM);
            }
        }

    }

    /**
     * Redraws the loss measurement tab in a fixed order. It fills the MEG combo, picks the
     * session's level (or the first one), shows its MEG ids, fills the VLAN and MAC combos and
     * resets the priority, and then enables or disables the buttons from the session MAC. Only
     * then does it select the stored session values, so the combos already contain them.
     */
    private void updateLMView(EthernetOAM ethernetOAM) {
        LossMeasurementSessionConfig lmSession = ethernetOAM.getLossMeasurement().getLossMeasurementSessionConfig();
        LossMeasurementSessionStatus status = ethernetOAM.getLossMeasurement().getLossMeasurementSessionStatus();
        updateMegLevelCombo(ethernetOAM, getLmMegLevelComboBox());
        MEGLevel level = getSessionMegLevel(lmSession);
        updateLMMegIds(ethernetOAM, level);
        updateVlanIdCombo(ethernetOAM, getLMVlanIdComboBox());
        updateMacAddressesCombo(ethernetOAM, level, getLmMacAddrCombo());
        // Any selected priority is reset to the first entry; the stored session priority is
        // applied later by updateSelectedItems, when a session exists.
        if (getLMVlanPriorityComboBox().getSelectedIndex() != -1) {
            getLMVlanPriorityComboBox().setSelectedIndex(0);
        }
        String mac = getSessionMac(lmSession);
        // A null MAC means there is neither a session nor any MAC for the level, so both buttons
        // are disabled and no id lookup runs.
        if (mac != null) {
            updateLMMEPIdLabel(ethernetOAM, level, mac);
            getLmSessionStartButton().setEnabled(Boolean.TRUE);
        } else {
            getLmSessionStartButton().setEnabled(Boolean.FALSE);
            getLmSessionStopButton().setEnabled(Boolean.FALSE);
        }
        // Session details are shown only when the status and the config both exist. With just one
        // of them, the tab falls back to "No session exists." and hides the results.
        if (status != null && lmSession != null) {
            updateSelectedItems(ethernetOAM, lmSession);
            updateCurrentSession(ethernetOAM, lmSession);
            showLMSessionDetails();
            updateButtons(ethernetOAM);
            updateLMResults(ethernetOAM);
        } else {
            hideLMSessionDetails();
        }
    }

    /**
     * Sets the Start and Stop buttons from the session status, which updateLMView has already
     * checked to be non-null. The two error statuses call hideLMSessionDetails first, so their
     * specific text replaces the "No session exists." that it writes. updateLMResults runs next
     * and may change the label and buttons again.
     */
    private void updateButtons(EthernetOAM ethernetOAM) {
        EMButton startButton = getLmSessionStartButton();
        EMButton stopButton = getLmSessionStopButton();
        LossMeasurementSessionStatus status = ethernetOAM.getLossMeasurement().getLossMeasurementSessionStatus();
        switch (status) {
            case SESSION_EXISTS:
            case SESSION_STARTED:
                startButton.setEnabled(Boolean.TRUE);
                stopButton.setEnabled(Boolean.TRUE);
                break;
            case SESSION_STOPPED:
                startButton.setEnabled(Boolean.TRUE);
                stopButton.setEnabled(Boolean.FALSE);
                break;
            case MISCONFIGURATION:
                hideLMSessionDetails();
                lmCSStatusLbl.setText("Misconfiguration");
                break;
            case P_BITS_MISMATCH:
                hideLMSessionDetails();
                lmCSStatusLbl.setText("P-Bits Mismatch");
                break;
            default:

                break;
        }

    }

    /**
     * Shows the session summary and the result panel together; hideLMSessionDetails undoes both.
     */
    private void showLMSessionDetails() {
        getLmSessionSummeryPanel().setVisible(true);
        showLMResults();
    }

    /**
     * Besides hiding the summary and results, this disables Stop and resets the status text, so no
     * Stop action is offered without a session.
     */
    private void hideLMSessionDetails() {
        lmCSStatusLbl.setText("No session exists.");
        getLmSessionSummeryPanel().setVisible(false);
        getLmSessionStopButton().setEnabled(Boolean.FALSE);
        hideLMResults();
    }

    /**
     * Without a result object, the label and buttons keep what updateButtons set. Otherwise each
     * ready status sets the label and buttons again. Start is enabled in all five handled cases,
     * while Stop is enabled only when the session still exists. Values are shown only when a
     * result is ready.
     */
    private void updateLMResults(EthernetOAM ethernetOAM) {
        LossMeasurementResult result = ethernetOAM.getLossMeasurement().getLossMeasurementResult();
        if (result == null) {
            return;
        }
        EMButton startButton = getLmSessionStartButton();
        EMButton stopButton = getLmSessionStopButton();
        ResultReadyStatus status = result.getResultReadyStatus();
        switch (status) {
            case SESSION_EXIST_AND_RESULT_READY:
                lmCSStatusLbl.setText("Exists and result ready");
                startButton.setEnabled(Boolean.TRUE);
                stopButton.setEnabled(Boolean.TRUE);
                displayLMResults(result);
                break;
            case SESSION_EXIST_BUT_RESULT_NOT_READY:
                lmCSStatusLbl.setText("Exists and result not ready");
                startButton.setEnabled(Boolean.TRUE);
                stopButton.setEnabled(Boolean.TRUE);
                displayLMReasultNotReady();
                break;
            case SESSION_STOPPED_AND_RESULT_NOT_READY:
                lmCSStatusLbl.setText("Stopped and result not ready");
                startButton.setEnabled(Boolean.TRUE);
                stopButton.setEnabled(Boolean.FALSE);
                displayLMReasultNotReady();
                break;
            case SESSION_STOPPED_BUT_RESULT_READY:
                lmCSStatusLbl.setText("Stopped and result ready");
                startButton.setEnabled(Boolean.TRUE);
                stopButton.setEnabled(Boolean.FALSE);
                displayLMResults(result);
                break;
            case NO_SESSION_EXIST:
                lmCSStatusLbl.setText("No session exists");
                startButton.setEnabled(Boolean.TRUE);
                stopButton.setEnabled(Boolean.FALSE);
                hideLMResults();
                break;

            default:

                break;
        }

    }

    private void hideLMResults() {
        getLmResultPanel().setVisible(false);
    }

    private void showLMResults() {
        getLmResultPanel().setVisible(true);
    }

    /**
     * Each number is turned into text by appending the empty string; for example, a far-end loss
     * of 3 shows as "3". The result panel is then made visible.
     */
    private void displayLMResults(LossMeasurementResult result) {
        getFEFrameLossValueLabel().setText(result.getFarEndLoss() + EMPTY_STRING);
        getNEFrameLossLabel().setText(result.getNearEndLoss() + EMPTY_STRING);
        showLMResults();
    }

    /**
     * Both value labels show "Not ready" while the panel stays visible, so the user sees that a
     * session exists but has no counts yet.
     */
    private void displayLMReasultNotReady() {
        getFEFrameLossValueLabel().setText("Not ready");
        getNEFrameLossLabel().setText("Not ready");
        showLMResults();
    }

    /**
     * Writes the session's MEG level, VLAN id, priority and MAC into the summary labels. A VLAN id
     * of 4095 replaces both the VLAN and priority texts with "NA": for example, VLAN 4095 with
     * priority 5 shows "NA" and "NA".
     */
    private void updateCurrentSession(EthernetOAM ethernetOAM, LossMeasurementSessionConfig lmSession) {
        getLMSessionMegValue().setText(lmSession.getMegLevel().toString());
        String vlanId = lmSession.getVLanId().toString();
        String priority = lmSession.getPriority().toString();
        if (lmSession.getVLanId().equals(4095)) {
            vlanId = "NA";
            priority = "NA";
        }
        getLMSessionVlanIdValue().setText(vlanId);
        getLMSessionVlanPriorityValue().setText(priority);
        getLMSessionMACAddressValue().setText(lmSession.getMacAddress());
    }

    /**
     * Selects the stored session values in the loss measurement combos. The VLAN goes through
     * updateSelectedVlanId because that combo holds VLanId objects rather than numbers, so a plain
     * Integer would match no item.
     */
    private void updateSelectedItems(EthernetOAM ethernetOAM, LossMeasurementSessionConfig lmSession) {
        getLmMegLevelComboBox().setSelectedItem(lmSession.getMegLevel());
        updateSelectedVlanId(ethernetOAM, lmSession.getVLanId() + EMPTY_STRING, getLMVlanIdComboBox());
        getLMVlanPriorityComboBox().setSelectedItem(lmSession.getPriority());
        getLmMacAddrCombo().setSelectedItem(lmSession.getMacAddress());
    }

    /**
     * Redraws the loop back tab. It fills the MEG combo, picks the session's or the first level,
     * shows the MEG ids and the VLAN choices, and resets the priority. Then it switches to the MEP
     * or MIP layout, shows the stored session if there is one, and finally updates the results
     * area.
     */
    private void updateLoopBackView(EthernetOAM ethernetOAM) {
        LoopBackSessionConfig lbSession = ethernetOAM.getLoopBack().getLoopBackSessionConfig();
        LoopBackSessionStatus status = ethernetOAM.getLoopBack().getLoopBackSessionStatus();
        // With no session config, the MEP layout is used; the MIP branch is reached only when a
        // config exists and reports false from isMep, so updateMIP never gets a null session.
        boolean isMEP = true;
        if (lbSession != null) {

            isMEP = lbSession.isMep();

        }
        updateMegLevelCombo(ethernetOAM, getMegLevelComboBox());
        MEGLevel level = getSessionMegLevel(lbSession);
        updateMegIds(ethernetOAM, level);

        updateVlanIdCombo(ethernetOAM, getVlanIdComboBox());
        // Resets the priority to the first entry; updateSelectedItems may select the stored
        // priority afterwards.
        if (getVlanPriorityComboBox().getSelectedIndex() != -1) {
            getVlanPriorityComboBox().setSelectedIndex(0);
        }

        if (isMEP) {
            getMEPRadioButton().setSelected(Boolean.TRUE);

            // The MAC combo is refilled before getSessionMac, so a missing session falls back to
            // the first MAC of the chosen level.
            updateMacAddressesCombo(ethernetOAM, level, getMACAddrCombo());
            String mac = getSessionMac(lbSession);
            if (mac != null) {
                updateMEPIdLabel(ethernetOAM, level, mac);
            } else {
                getMEPSessionStartButton().setEnabled(Boolean.FALSE);
            }
            switchMIPMEPViews(EthernetOAMField.MEP_ID_FIELD);
        } else {
            updateMIP(lbSession);
            switchMIPMEPViews(EthernetOAMField.MIP_ID_FIELD);
        }
        // When no session is displayed, the ongoing flag is cleared so that a later
        // updateLBSession is allowed to build a config from the widgets.
        if (status != null && lbSession != null) {
            updateSelectedItems(ethernetOAM, lbSession);
            updateCurrentSession(ethernetOAM, lbSession);
            showSessionDetails();
        } else {
            isLBSessionOngoing = false;
        }
        updateLBResults(ethernetOAM, isMEP);
    }

    /**
     * Nothing is shown while the status is null. In SESSION_EXIST, results that are present are
     * put in the table, the countdown state is cleared and the widgets are copied back into the
     * session config; with no results yet, a countdown starts. SESSION_STARTED always starts a
     * countdown and disables Start.
     */
    private void updateLBResults(EthernetOAM eoam, boolean isMEP) {
        EMButton b = getMEPSessionStartButton();
        LoopBackSessionStatus status = eoam.getLoopBack().getLoopBackSessionStatus();

        if (status == null) {
            hideSessionDetails();
            hideLBResults();
            return;
        }

        switch (status) {
            case SESSION_EXIST:
                Collection<LoopBackResult> results = eoam.getLoopBack().getLoopBackResult();
                // Both null and an empty collection count as "no results yet", which leads to the
                // countdown branch.
                if (results != null && results.size() != 0) {
                    // results are available
                    displayResults(eoam);
                    b.setEnabled(Boolean.TRUE);
                    isLBSessionOngoing = false;
                    if (eoam.isSessionComplete()) {
                        getCSStatusLabel().setText("Result ready");
                    } else {
                        getCSStatusLabel().setText("Result not ready");
                    }
                    showLBResults();
                    // Runs after the ongoing flag is cleared above; otherwise updateLBSession
                    // would return without writing anything.
                    updateLBSession(eoam);
                } else {

                    // The countdown is started only while Start is still enabled. A repeated
                    // update arriving after Start has been disabled therefore schedules no further
                    // timer.
                    if (b.isEnabled()) {
                        showOngoing();
                        b.setEnabled(Boolean.FALSE);
                    }

                }

                break;
            case SESSION_STARTED:

                // session is ongoing
                showOngoing();
                b.setEnabled(Boolean.FALSE);

                break;

            default:
                break;
        }
    }

    /**
     * Copies the loop back widgets into the model's session config and creates and attaches one if
     * none exists. It does nothing while isLBSessionOngoing is true. A combo with no selection
     * (index -1) leaves that config field as it was. A MEP session takes its MAC from the combo; a
     * MIP session takes it from the trimmed text field.
     */
    public void updateLBSession(EthernetOAM eoam) {
        LoopBackSessionConfig lbSession = eoam.getLoopBack().getLoopBackSessionConfig();
        if (isLBSessionOngoing) {
            return;
        }

        if (lbSession == null) {
            lbSession = new LoopBackSessionConfig();
            eoam.getLoopBack().setLoopBackSessionConfig(lbSession);
        }
        if (getMegLevelComboBox().getSelectedIndex() != -1) {
            lbSession.setMegLevel((MEGLevel) getMegLevelComboBox().getSelectedItem());
        }

        if (getVlanIdComboBox().getSelectedIndex() != -1) {
            VLanId vlanId = (VLanId) getVlanIdComboBox().getSelectedItem();
            lbSession.setVLanId(vlanId.getVLanId());

        }

        if (getVlanPriorityComboBox().getSelectedIndex() != -1) {
            lbSession.setPriority((VLANPriority) getVlanPriorityComboBox().getSelectedItem());
        }

        if (getMEPRadioButton().isSelected()) {
            if (getMACAddrCombo().getSelectedIndex() != -1) {
                lbSession.setMacAddress((String) getMACAddrCombo().getSelectedItem());

            }
            lbSession.setMep(true);
        } else {
            lbSession.setMacAddress(getMACAddressTextField().getText().trim());
            lbSession.setMep(false);
        }
        // A VLAN id that is still unset becomes 4095. This happens, for example, when the VLAN
        // panel is hidden, because updateLBViewForVlanPresence empties the combo and its index is
        // then -1.
        if (lbSession.getVLanId() == null) {
            lbSession.setVLanId(4095);
        }
    }

    /**
     * Loss measurement form of updateLBSession, without the ongoing gate. It also copies the
     * transmission period, and it applies the same default of 4095 when no VLAN was ever selected.
     */
    public void updateLMSession(EthernetOAM eoam) {
        LossMeasurementSessionConfig lmSession = eoam.getLossMeasurement().getLossMeasurementSessionConfig();

        if (lmSession == null) {
            lmSession = new LossMeasurementSessionConfig();
            eoam.getLossMeasurement().setLossMeasurementSessionConfig(lmSession);
        }
        if (getLmMegLevelComboBox().getSelectedIndex() != -1) {
            lmSession.setMegLevel((MEGLevel) getLmMegLevelComboBox().getSelectedItem());
        }

        if (getLMVlanIdComboBox().getSelectedIndex() != -1) {
            VLanId vlanId = (VLanId) getLMVlanIdComboBox().getSelectedItem();
            lmSession.setVLanId(vlanId.getVLanId());

        }

        if (getLMVlanPriorityComboBox().getSelectedIndex() != -1) {
            lmSession.setPriority((VLANPriority) getLMVlanPriorityComboBox().getSelectedItem());
        }

        if (getLmMacAddrCombo().getSelectedIndex() != -1) {
            lmSession.setMacAddress((String) getLmMacAddrCombo().getSelectedItem());
        }

        if (getTransPeriodCombo().getSelectedIndex() != -1) {
            lmSession.setTransmissionPeriod((TransmissionPeriod) getTransPeriodCombo().getSelectedItem());
        }
        if (lmSession.getVLanId() == null) {
            lmSession.setVLanId(4095);
        }
    }

    /**
     * Starts a new countdown on a new Timer at every call: ticks at 0 to 9 seconds show "10 sec"
     * down to "1 sec", and the tick at about 10 seconds asks the controller for loop back results.
     * The task runs on the Timer's own thread.
     */
    private void showOngoing() {
        isLBSessionOngoing = true;
        getCSStatusLabel().setText("Ongoing");
        lbResultLbl.setVisible(true);
        getLbResultStatusPanel().setVisible(true);
        getSessionResultTableScrollPane().setVisible(false);
        Timer timer = new Timer();
        timer.schedule(new FetchCounterTask(10), 0, 1000); // in ms
    }

    /**
     * A new table model is installed on each display. setData then fires a data change, so the
     * table shows at most the first five results of the list.
     */
    private void displayResults(EthernetOAM eoam) {
        EMTable table = getSessionResultTable();
        LBTableModel tm = new LBTableModel();
        table.setModel(tm);
        tm.setData(eoam.getLoopBack().getLoopBackResult());
    }

    /**
     * Hides the result label, the countdown panel and the table; lbResultLbl is used directly
     * here, so the loop back tab panel must have been built first.
     */
    private void hideLBResults() {
        lbResultLbl.setVisible(false);
        getLbResultStatusPanel().setVisible(false);
        getSessionResultTableScrollPane().setVisible(false);
    }

    /**
     * The countdown panel and the table are never shown together: showing results hides the
     * countdown, and showOngoing does the reverse.
     */
    private void showLBResults() {
        lbResultLbl.setVisible(true);
        getLbResultStatusPanel().setVisible(false);
        getSessionResultTableScrollPane().setVisible(true);

    }

    /**
     * Resets the status text and hides the summary, but leaves the result area alone; callers hide
     * that separately when needed.
     */
    private void hideSessionDetails() {
        getCSStatusLabel().setText("No session exists.");
        getSessionSummeryPanel().setVisible(false);
    }

    private void showSessionDetails() {
        getSessionSummeryPanel().setVisible(true);
    }

    /**
     * Loop back form of the summary writer; a VLAN id of 4095 again shows "NA" for both the VLAN
     * and the priority.
     */
    private void updateCurrentSession(EthernetOAM eoam, LoopBackSessionConfig lbSession) {
        getSessionMEGLevelValueLabel().setText(lbSession.getMegLevel().toString());
        String vlanId = lbSession.getVLanId().toString();
        String priority = lbSession.getPriority().toString();
        if (lbSession.getVLanId().equals(4095)) {
            vlanId = "NA";
            priority = "NA";
        }
        getSessionVlanIdValueLabel().setText(vlanId);
        getSessionPriorityValue().setText(priority);
        getSessionMACAddrValueLabel().setText(lbSession.getMacAddress());
    }

    /**
     * The MAC combo is set only for MEP sessions, because a MIP session's MAC is typed into the
     * text field, which updateMIP fills.
     */
    private void updateSelectedItems(EthernetOAM eoam, LoopBackSessionConfig lbSession) {
        getMegLevelComboBox().setSelectedItem(lbSession.getMegLevel());
        updateSelectedVlanId(eoam, lbSession.getVLanId() + EMPTY_STRING, getVlanIdComboBox());
        getVlanPriorityComboBox().setSelectedItem(lbSession.getPriority());
        if (lbSession.isMep()) {
            getMACAddrCombo().setSelectedItem(lbSession.getMacAddress());
        }
    }

    /**
     * Finds the map entry whose string value equals vlanId and selects a new VLanId built from
     * that entry. VLanId equality compares traffic type, id and owning view, so the new object
     * matches the item added by updateVlanIdCombo. For example, "100" selects the item built from
     * the entry holding "100". The first match in map iteration order wins, and with no match the
     * selection stays as it was.
     */
    private void updateSelectedVlanId(EthernetOAM eoam, String vlanId, EMComboBoxEDT combo) {

        Map<TrafficPlaneType, String> vlans = eoam.getVlanHashMapReference();
        if (vlans != null && !vlans.isEmpty()) {

            for (Map.Entry<TrafficPlaneType, String> e : vlans.entrySet()) {

                if (e.getValue().equals(vlanId)) {
                    Integer id = Integer.parseInt(e.getValue());
                    VLanId vlan = new VLanId(e.getKey().getMyTrafficPlaneTypeStr(), id);
                    combo.setSelectedItem(vlan);
                    break;
                }

            }

        }

    }

    /**
     * Puts the stored MIP MAC into the formatted text field and selects the MIP radio button;
     * switchMIPMEPViews then shows that field.
     */
    private void updateMIP(LoopBackSessionConfig lbSession) {
        getMACAddressTextField().setText(lbSession.getMacAddress());
        getMIPRadioButton().setSelected(Boolean.TRUE);

    }

    /**
     * This method populate MEP Mac address combo.
     * 
     * @param combo
     */
    private void updateMacAddressesCombo(EthernetOAM eoam, MEGLevel level, EMComboBoxEDT combo) {
        // Clears the combo and adds the MEP MACs of the given level in the order the model returns
        // them; an empty collection leaves the combo empty, so getSelectedMac then yields null.
        combo.removeAllItems();
        Collection<String> macs = eoam.getMEPMacAddresses(level);
        for (String mac : macs) {
            combo.addItem(mac);
        }

    }

    /**
     * This method populate MEG combo box.
     * 
     * @param combo
     */
    private void updateMegLevelCombo(EthernetOAM eoam, EMComboBoxEDT combo) {
        // Replaces the initial full list of MEGLevel values with the levels the model reports as
        // available, in the model's order.
        MEGLevel[] megLevels = eoam.getAvailabelMEGLevels();
        combo.removeAllItems();
        for (MEGLevel level : megLevels) {
            combo.addItem(level);
        }
    }

    /**
     * Skips the update when the level is null, leaving the previous text and selectedMegIds in
     * place.
     */
    private void updateMegIds(EthernetOAM eoam, MEGLevel level) {
        if (level == null) {
            return;
        }
        Collection<MEGSetting> megs = eoam.getMEGSettings(level);
        selectedMegIds = convertToMegIdString(megs);
        setTextVisibilty(selectedMegIds, getMEGIdValuesField());

    }

    /**
     * Loss measurement form of updateMegIds, writing selectedLMMegIds and the loss measurement MEG
     * id field.
     */
    private void updateLMMegIds(EthernetOAM eoam, MEGLevel level) {
        if (level == null) {
            return;
        }
        Collection<MEGSetting> megs = eoam.getMEGSettings(level);
        selectedLMMegIds = convertToMegIdString(megs);
        setTextVisibilty(selectedLMMegIds, getLmMegIdValuesField());

    }

    /**
     * This method populate VLAN ID combo box.
     * 
     * @param combo
     */
    private void updateVlanIdCombo(EthernetOAM eoam, EMComboBoxEDT combo) {
        // Rebuilds a VLAN combo from the model's traffic-plane map, adding one VLanId for each
        // entry whose value is not 4095. Every value is parsed with Integer.parseInt, so
        // non-numeric text throws NumberFormatException. A null or empty map hides only the loop
        // back VLAN panel and leaves the loss measurement layout as it was.
        Map<TrafficPlaneType, String> vlans = eoam.getVlanHashMapReference();
        if (combo.getItemCount() != 0) {
            combo.removeAllItems();
        }
        if (vlans != null && !vlans.isEmpty()) {

            // check for vlan presence
            boolean isVlanPresent = false;
            int nVlans = 0;
            // Counts the entries other than 4095; isVlanPresent becomes true as soon as one is
            // found, before the second loop looks at any entry.
            for (Map.Entry<TrafficPlaneType, String> e : vlans.entrySet()) {
                Integer vlanId = Integer.parseInt(e.getValue());
                if (vlanId != 4095) {
                    isVlanPresent = true;
                    nVlans++;
                }

            }

            // The panel is hidden when the PWE_TUNNEL entry is the only map entry that is not
            // 4095. For example, a PWE_TUNNEL value of 100 with every other value 4095 gives
            // nVlans == 1, so the combo stays empty and the panel is hidden.
            if (vlans.get(TrafficPlaneType.PWE_TUNNEL) != null && nVlans == 1
                    && Integer.parseInt(vlans.get(TrafficPlaneType.PWE_TUNNEL)) != 4095) {
                // No need to display the vlan combo for only PWE3

                updateLBViewForVlanPresence(false);
                if (isLMSupported) {
                    updateLMViewForVlanPresence(false);
                }
                return;
            }

            // An entry equal to 4095 hides the panels only when no entry differs from 4095. For
            // example, with {A:"4095", B:"20"}, B is added and the panels are shown whatever the
            // iteration order, because isVlanPresent was already set by the first loop.
            for (Map.Entry<TrafficPlaneType, String> e : vlans.entrySet()) {
                Integer vlanId = Integer.parseInt(e.getValue());
                if (vlanId == 4095) {
                    if (!isVlanPresent) {
                        // hide vlanpanel
                        updateLBViewForVlanPresence(false);
                        if (isLMSupported) {
                            updateLMViewForVlanPresence(false);
                        }
                    }
                    continue;
                } else {
                    VLanId vlan = new VLanId(e.getKey().getMyTrafficPlaneTypeStr(), vlanId);
                    combo.addItem(vlan);
                    if (isLMSupported) {
                        updateLMViewForVlanPresence(true);
                    }
                    updateLBViewForVlanPresence(true);

                }

            }

        } else {
            updateLBViewForVlanPresence(false);
        }

    }

    /**
     * Joins the MEP ids with commas and no spaces, for example ids 1, 2 and 3 give "1,2,3"; an
     * empty collection gives an empty string.
     */
    private String convertToMepIdString(Collection<MEPSetting> meps) {
        StringBuilder buf = new StringBuilder();
        for (MEPSetting mep : meps) {
            if (buf.length() == 0) {
                buf.append(mep.getMepId());
            } else {
                buf.append(",").append(mep.getMepId());
            }
        }

        return buf.toString();
    }

    /**
     * Joins the user-character text of each MEG id with commas, in the collection's order; an
     * empty collection gives an empty string.
     */
    private String convertToMegIdString(Collection<MEGSetting> megs) {
        StringBuilder buf = new StringBuilder();
        for (MEGSetting meg : megs) {
            if (buf.length() == 0) {
                buf.append(meg.getMegId().getUserChars());
            } else {
                buf.append(",").append(meg.getMegId().getUserChars());
            }
        }

        return buf.toString();
    }

    /**
     * A passing result clears the error icon on tab 0, the loop back tab, and enables Start unless
     * a countdown is running. A failing result shows the error icon and disables Start. In both
     * cases the results then go to the action handler.
     */
    private void updateDataValidityView(ValidationResults results) {
        if (results.isResultPass()) {
            getEOAMTabbedPane().setIconAt(0, new EMImageIcon(EMPTY_STRING));

            if (!isLBSessionOngoing) {
                getMEPSessionStartButton().setEnabled(Boolean.TRUE);
            }

        } else {
            getEOAMTabbedPane().setIconAt(0, new EMImageIcon(ImagesPath.ERROR_IMG));
            getMEPSessionStartButton().setEnabled(Boolean.FALSE);

        }

        actionHandler.takeValidationAction(results);

    }

    /**
     * Used when the context changes; it leaves the icon and buttons alone and only lets the
     * handler react to the results.
     */
    public void updateContextChangeInDataValidityView(ValidationResults results) {
        actionHandler.takeValidationActionForFocusGain(results);
    }

    /**
     * This method initializes this panel.
     */
    private void initialize() {
        setPreferredSize(new Dimension(512, 682));
        setLayout(new BorderLayout());
        setBackground(EpsilonTheme.getNewUserBackground());
        // This preferred size replaces the one set two lines above, because the later call
        // overwrites the earlier value.
        setPreferredSize(new Dimension(758, 409));
        add(getTitlePanel(), java.awt.BorderLayout.NORTH);
        // Building the tabbed pane creates the whole loop back tab and, in PAoPSN modes, the loss
        // measurement tab. This is also where isLMSupported is set, before updateDataView runs.
        add(getEOAMTabbedPane(), java.awt.BorderLayout.CENTER);
        setSize(new Dimension(512, 580));
        // Layout and data filling are deferred until after construction. Positions are applied
        // first, so updateDataView can then move panels again when it finds VLANs.
        Runnable runObj = new Runnable() {
            public void run() {
                initializeComponentLocation();
                updateDataView();
            }
        };
        TransmissionUtilities.invokeLater(runObj);
    }

    /**
     * With loss measurement, both tabs start in the layout that shows the VLAN panel. Without it,
     * the loop back tab is set shown and then hidden, so it ends in the hidden layout with its
     * VLAN combo emptied; updateDataView, which runs next, shows the panel again when VLANs exist.
     */
    private void initializeComponentLocation() {
        if (isLMSupported) {
            updateLMViewForVlanPresence(true);
            updateLBViewForVlanPresence(true);
        } else {
            updateLBViewForVlanPresence(true);
            updateLBViewForVlanPresence(false);
        }
    }

    /**
     * This method initializes headerPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getTitlePanel() {
        // Lays out the icon label and the title label side by side with GridBagLayout; the title
        // takes all extra width and height and sits in the top-left corner of its cell.
        if (headerPanel == null) {
            headerPanel = EMPanel.getInstance();
            headerPanel.setLayout(new GridBagLayout());
            headerPanel.setSize(190, 39);
            headerPanel.setBackground(EpsilonTheme.getNewUserBackground());
            funcIconLbl = EMLabel.getInstance();
            funcIconLbl.setText(EMPTY_STRING);

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.insets = new Insets(20, 20, 20, 0);

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 1;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.weightx = 1.0;
            // The negative left inset of -10 pulls the title 10 pixels back toward the icon.
            gridBagConstraints1.insets = new Insets(10, -10, 5, 0);
            gridBagConstraints1.weighty = 1.0;
            gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;

            headerPanel.add(funcIconLbl, gridBagConstraints);
            headerPanel.add(getMyPlatyEOAMLbl(), gridBagConstraints1);
        }
        return headerPanel;
    }

    /**
     * This method initializes eoamTitleLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getMyPlatyEOAMLbl() {
        if (null == eoamTitleLbl) {
            eoamTitleLbl = EMLabel.getInstance();
            eoamTitleLbl.setForeground(EpsilonTheme.getSystemText());
            eoamTitleLbl.setText(" Ethernet operations and maintenence ");
            eoamTitleLbl.setSize(new Dimension(136, 20));
            eoamTitleLbl.setLocation(new Point(12, 8));
            eoamTitleLbl.setBackground(new Color(230, 230, 230));
            eoamTitleLbl.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));

        }
        return eoamTitleLbl;
    }

    /**
     * Built once. The mode is read from TRSCommonData only on that first call, so a later mode
     * change neither adds nor removes the loss measurement tab. The loop back tab is always index
     * 0, the tab whose icon updateDataValidityView changes.
     */
    public EMTabbedPane getEOAMTabbedPane() {
        if (eoamTabbedPane == null) {
            eoamTabbedPane = EMTabbedPane.getInstance();
            eoamTabbedPane.setBounds(new Rectangle(14, 140, 420, 236));
            eoamTabbedPane.setBackground(new Color(230, 230, 230));
            eoamTabbedPane.setFont(EpsilonTheme.getFontA());
            eoamTabbedPane.setPreferredSize(new Dimension(601, 490));
            eoamTabbedPane.addTab("Loop Back", new EMImageIcon(EMPTY_STRING), getLBPanel());

            // loss measurement is only offered in the PAoPSN modes
            TRSCommonData modelData = TRSCommonData.getInstance();
            ModeType type = modelData.getTrsModeType();
            if (type == ModeType.PAoPSNMode || type == ModeType.PAoPSN_relayMode) {
                eoamTabbedPane.addTab("Loss Measurement", new EMImageIcon(EMPTY_STRING), getLMPanel());
                isLMSupported = true;
            }

        }
        return eoamTabbedPane;
    }

    /**
     * Uses absolute positioning (null layout). The common MEG panel stays at its default origin,
     * while updateLBViewForVlanPresence later sets the positions of the VLAN, radio, MAC and
     * session panels.
     */
    private EMPanel getLBPanel() {
        if (lbTabPanel == null) {
            lbTabPanel = EMPanel.getInstance();
            lbTabPanel.setLayout(null);
            lbTabPanel.setBackground(EpsilonTheme.getNewUserBackground());
            lbTabPanel.setSize(new java.awt.Dimension(512, 580));
            lbTabPanel.add(getCommonPanel(), null);
            lbTabPanel.add(getLBVlanPanel(), null);
            lbTabPanel.add(getLBRadioButtonPanel(), null);
            lbTabPanel.add(getLBMEPPanel(), null);
            lbTabPanel.add(getMepmipCommonPanel(), null);
            lbTabPanel.add(getErrorMessageLbl(), null);
            lbTabPanel.revalidate();
        }

        return lbTabPanel;
    }

    /**
     * Besides the tab itself, this creates the status and "Current Session" labels, which other
     * loss measurement methods use directly. Those methods run only when isLMSupported is true,
     * and that flag is set in the same step that calls this method.
     */
    private EMPanel getLMPanel() {
        if (lmTabPanel == null) {
            lmCSStatusLbl = EMLabel.getInstance();
            lmCSStatusLbl.setForeground(EpsilonTheme.getBlack());
            lmCSStatusLbl.setSize(new java.awt.Dimension(249, 20));
            lmCSStatusLbl.setFont(EpsilonTheme.getFontA());

            lmCurrentSessionLbl = EMLabel.getInstance();
            lmCurrentSessionLbl.setForeground(EpsilonTheme.getSystemText());
            lmCurrentSessionLbl.setText("Current Session :");
            lmCurrentSessionLbl.setSize(new java.awt.Dimension(96, 20));

            lmCurrentSessionLbl.setFont(EpsilonTheme.getFontA());
            lmTabPanel = EMPanel.getInstance();
            lmTabPanel.setLayout(null);
            lmTabPanel.setBackground(EpsilonTheme.getNewUserBackground());
            lmTabPanel.setSize(new java.awt.Dimension(512, 580));
            lmTabPanel.add(getLmTransmissionPanel(), null);
            lmTabPanel.add(lmCurrentSessionLbl, null);
            lmTabPanel.add(lmCSStatusLbl, null);
            lmTabPanel.add(getLmFirstPanel(), null);
            lmTabPanel.add(getLmVlanPanel(), null);
            lmTabPanel.add(getLmMACPanel(), null);
            lmTabPanel.add(getLmSessionSummeryPanel(), null);
            lmTabPanel.add(getLmResultPanel(), null);

        }

        return lmTabPanel;
    }

    /**
     * This method initializes firstPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getCommonPanel() {
        if (firstPanel == null) {
            // Top block of the loop back tab, 56 pixels high: the MEG level combo with the MEG id
            // field below it.
            firstPanel = EMPanel.getInstance();
            firstPanel.setLayout(null);
            firstPanel.setBackground(EpsilonTheme.getNewUserBackground());
            firstPanel.setSize(new java.awt.Dimension(508, 56));
            firstPanel.add(getMEGLevelLabel(), null);
            firstPanel.add(getMegLevelComboBox(), null);
            firstPanel.add(getMEGIdLabel(), null);
            firstPanel.add(getMEGIdValuesField(), null);
        }
        return firstPanel;
    }

    /**
     * This method initializes vlanPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getLBVlanPanel() {
        if (vlanPanel == null) {
            // 47 pixels high at y = 56. When it is hidden, each block below it moves up by exactly
            // 47 pixels, as done in updateLBViewForVlanPresence.
            vlanPanel = EMPanel.getInstance();
            vlanPanel.setLayout(null);
            vlanPanel.setBackground(EpsilonTheme.getNewUserBackground());
            vlanPanel.setSize(new java.awt.Dimension(508, 47));
            vlanPanel.setLocation(new java.awt.Point(0, 56));
            vlanPanel.add(getVlanIdLabel(), null);
            vlanPanel.add(getVlanIdComboBox(), null);
            vlanPanel.add(getVlanPriorityLabel(), null);
            vlanPanel.add(getVlanPriorityComboBox(), null);
        }
        return vlanPanel;
    }

    /**
     * This method initializes radioButtonPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getLBRadioButtonPanel() {
        if (radioButtonPanel == null) {
            radioButtonPanel = EMPanel.getInstance();
            radioButtonPanel.setLayout(null);
            radioButtonPanel.setBackground(EpsilonTheme.getNewUserBackground());
            radioButtonPanel.setSize(new java.awt.Dimension(505, 27));
            // Grouping the two radio buttons makes their selection exclusive, which
            // switchMIPMEPViews and updateLBSession rely on when they check only the MEP button.
            myRadioBtnGrp = EMButtonGroup.getInstance();
            myRadioBtnGrp.add(getMEPRadioButton());
            myRadioBtnGrp.add(getMIPRadioButton());
            radioButtonPanel.add(getMEPRadioButton(), null);
            radioButtonPanel.add(getMIPRadioButton(), null);
        }
        return radioButtonPanel;
    }

    /**
     * This method initializes mepPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getLBMEPPanel() {
        if (mepPanel == null) {

            // lbResultLbl is created here and nowhere else, so hideLBResults, showLBResults and
            // showOngoing need this panel to exist.
            lbResultLbl = EMLabel.getInstance();
            lbResultLbl.setForeground(EpsilonTheme.getSystemText());
            lbResultLbl.setText("Loop back result");
            lbResultLbl.setLocation(new java.awt.Point(26, 52));
            lbResultLbl.setSize(new java.awt.Dimension(99, 20));
            lbResultLbl.setFont(EpsilonTheme.getFontA());
            mepPanel = EMPanel.getInstance();
            mepPanel.setLayout(null);
            mepPanel.setBackground(EpsilonTheme.getNewUserBackground());
            mepPanel.setSize(new java.awt.Dimension(507, 205));
            mepPanel.add(getCurrentSessionLabel(), null);
            mepPanel.add(getCSStatusLabel(), null);
            mepPanel.add(getSessionSummeryPanel(), null);
            mepPanel.add(lbResultLbl, null);
            mepPanel.add(getLbResultStatusPanel(), null);
            mepPanel.add(getSessionResultTableScrollPane(), null);
        }

        return mepPanel;
    }

    /**
     * This method initializes mepmipCommonPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getMepmipCommonPanel() {
        if (mepmipCommonPanel == null) {
            // The MAC combo and the MIP text field sit at the same position (168, 0), so
            // updateUIForMEP and updateUIForMIP always show exactly one of them.
            mepmipCommonPanel = EMPanel.getInstance();
            mepmipCommonPanel.setLayout(null);
            mepmipCommonPanel.setSize(new java.awt.Dimension(504, 51));
            mepmipCommonPanel.setBackground(EpsilonTheme.getNewUserBackground());
            mepmipCommonPanel.add(getMACAddressLabel(), null);
            mepmipCommonPanel.add(getMACAddrCombo(), null);
            mepmipCommonPanel.add(getMACAddressTextField(), null);

            mepmipCommonPanel.add(getMEPId(), null);
            mepmipCommonPanel.add(getMEPIdValuesField(), null);
            mepmipCommonPanel.add(getMEPSessionStartButton(), null);
            mepmipCommonPanel.add(getMacAddressErrorIcon(), null);
        }
        return mepmipCommonPanel;
    }

    /**
     * This method initializes sessionSummeryPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getSessionSummeryPanel() {
        if (sessionSummeryPanel == null) {
            // Holds label/value pairs placed on one line at fixed x offsets, reading "MEG Level: x
            // ; VLAN Id: y ; Priority: z ; MAC address: m".
            sessionSummeryPanel = EMPanel.getInstance();
            sessionSummeryPanel.setLayout(null);
            sessionSummeryPanel.setBackground(EpsilonTheme.getNewUserBackground());
            sessionSummeryPanel.setSize(new java.awt.Dimension(506, 29));
            sessionSummeryPanel.setLocation(new java.awt.Point(0, 25));
            sessionSummeryPanel.add(getSessionMEGLevelLabel(), null);
            sessionSummeryPanel.add(getSessionMEGLevelValueLabel(), null);
            sessionSummeryPanel.add(getSessionVLANIdLabel(), null);
            sessionSummeryPanel.add(getSessionVlanIdValueLabel(), null);
            sessionSummeryPanel.add(getSessionVlanPriorityLabel(), null);
            sessionSummeryPanel.add(getSessionPriorityValue(), null);
            sessionSummeryPanel.add(getSessionMACAddrLabel(), null);
            sessionSummeryPanel.add(getSessionMACAddrValueLabel(), null);
        }
        return sessionSummeryPanel;
    }

    /**
     * This method initializes megLevelLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getMEGLevelLabel() {
        if (megLevelLbl == null) {
            megLevelLbl = EMLabel.getInstance();
            megLevelLbl.setText("MEG level:");
            megLevelLbl.setFont(EpsilonTheme.getFontA());
            megLevelLbl.setForeground(EpsilonTheme.getSystemText());
            megLevelLbl.setSize(new java.awt.Dimension(58, 20));
            megLevelLbl.setLocation(new java.awt.Point(6, 6));
        }
        return megLevelLbl;
    }

    /**
     * This method initializes megIdLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getMEGIdLabel() {
        if (megIdLbl == null) {
            megIdLbl = EMLabel.getInstance();
            megIdLbl.setText("MEG Id:");
            megIdLbl.setFont(EpsilonTheme.getFontA());
            megIdLbl.setForeground(EpsilonTheme.getSystemText());
            megIdLbl.setSize(new java.awt.Dimension(47, 20));
            megIdLbl.setLocation(new java.awt.Point(6, 28));
        }
        return megIdLbl;
    }

    /**
     * This method initializes megIdValuesField
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMTextField
     */
    public EMTextField getMEGIdValuesField() {
        if (megIdValuesField == null) {
            // Read-only. The listener is added only here, so setMegIdFieldListener has to be
            // called before the first call of this getter, or null is added.
            megIdValuesField = EMTextField.getInstance();
            megIdValuesField.setEditable(false);
            megIdValuesField.setFont(EpsilonTheme.getFontA());
            megIdValuesField.setForeground(EpsilonTheme.getBlack());
            megIdValuesField.setSize(new java.awt.Dimension(320, 20));
            megIdValuesField.setLocation(new java.awt.Point(168, 28));
            megIdValuesField.addMouseListener(megIdFieldListener);
            megIdValuesField.addFocusListener(megIdFieldListener);
        }
        return megIdValuesField;
    }

    /**
     * This method initializes megLevelComboBox
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    @SuppressWarnings("unchecked")
    private EMComboBoxEDT getMegLevelComboBox() {
        if (megLevelComboBox == null) {
            // Starts with every MEGLevel value; updateMegLevelCombo replaces them with the levels
            // available in the model.
            megLevelComboBox = EMComboBoxEDT.getInstance(MEGLevel.values());
            megLevelComboBox.setLocation(new java.awt.Point(168, 6));
            megLevelComboBox.setSize(new java.awt.Dimension(60, 20));
            megLevelComboBox.setForeground(EpsilonTheme.getBlack());
            megLevelComboBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            megLevelComboBox.setHorizontalAlignment(SwingConstants.RIGHT);
            // megComboListener is read at creation time; a listener set after the combo exists is
            // never attached.
            megLevelComboBox.addActionListener(megComboListener);
        }
        return megLevelComboBox;
    }

    /**
     * This method initializes vlanIdLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getVlanIdLabel() {
        if (vlanIdLbl == null) {
            vlanIdLbl = EMLabel.getInstance();
            vlanIdLbl.setText("VLAN:");
            vlanIdLbl.setFont(EpsilonTheme.getFontA());
            vlanIdLbl.setForeground(EpsilonTheme.getSystemText());
            vlanIdLbl.setSize(new java.awt.Dimension(47, 20));
            vlanIdLbl.setLocation(new java.awt.Point(6, 0));
        }
        return vlanIdLbl;
    }

    /**
     * This method initializes vlanIdComboBox
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    @SuppressWarnings("unchecked")
    private EMComboBoxEDT getVlanIdComboBox() {
        if (vlanIdComboBox == null) {
            vlanIdComboBox = EMComboBoxEDT.getInstance(EMPTY_STRING);
            vlanIdComboBox.setLocation(new java.awt.Point(168, 0));
            vlanIdComboBox.setSize(new java.awt.Dimension(185, 20));
            vlanIdComboBox.setForeground(EpsilonTheme.getBlack());
            vlanIdComboBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            vlanIdComboBox.setHorizontalAlignment(SwingConstants.LEFT);
            // The items added later are VLanId objects, and updateLBSession casts the selected
            // item to VLanId.
            vlanIdComboBox.addActionListener(vlanIdComboListener);
        }
        return vlanIdComboBox;
    }

    /**
     * This method initializes vlanPriorityLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getVlanPriorityLabel() {
        if (vlanPriorityLbl == null) {
            vlanPriorityLbl = EMLabel.getInstance();
            vlanPriorityLbl.setText("VLAN priority of sent packets:");
            vlanPriorityLbl.setFont(EpsilonTheme.getFontA());
            vlanPriorityLbl.setForeground(EpsilonTheme.getSystemText());
            vlanPriorityLbl.setSize(new java.awt.Dimension(158, 20));
            vlanPriorityLbl.setLocation(new java.awt.Point(6, 25));
        }
        return vlanPriorityLbl;
    }

    /**
     * This method initializes vlanPriorityComboBox
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    @SuppressWarnings("unchecked")
    private EMComboBoxEDT getVlanPriorityComboBox() {
        if (vlanPriorityComboBox == null) {
            // Items are VLANPriority values; updateLBSession casts the selection back to
            // VLANPriority and updateSelectedItems selects a stored one directly.
            vlanPriorityComboBox = EMComboBoxEDT.getInstance(VLANPriority.values());
            vlanPriorityComboBox.setLocation(new java.awt.Point(168, 25));
            vlanPriorityComboBox.setSize(new java.awt.Dimension(60, 20));
            vlanPriorityComboBox.setForeground(EpsilonTheme.getBlack());
            vlanPriorityComboBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            vlanPriorityComboBox.setHorizontalAlignment(SwingConstants.LEFT);
            vlanPriorityComboBox.addActionListener(vlanPriorityComboListener);
        }
        return vlanPriorityComboBox;
    }

    /**
     * This method initializes mepRadioButton
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMRadioButton
     */
    private EMRadioButton getMEPRadioButton() {
        if (mepRadioButton == null) {
            mepRadioButton = EMRadioButton.getInstance();
            mepRadioButton.setFont(EpsilonTheme.getFontB());
            mepRadioButton.setText("MEP");
            mepRadioButton.setSize(new java.awt.Dimension(50, 20));
            mepRadioButton.setForeground(java.awt.Color.black);
            mepRadioButton.setBackground(EpsilonTheme.getNewUserBackground());
            mepRadioButton.setLocation(new java.awt.Point(4, 0));
            mepRadioButton.setFocusPainted(false);
            mepRadioButton.addActionListener(mepRadioListener);
        }
        return mepRadioButton;
    }

    /**
     * This method initializes mipRadioButton
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMRadioButton
     */
    private EMRadioButton getMIPRadioButton() {
        if (mipRadioButton == null) {
            mipRadioButton = EMRadioButton.getInstance();
            mipRadioButton.setFont(EpsilonTheme.getFontB());
            mipRadioButton.setText("MIP");
            mipRadioButton.setSize(new java.awt.Dimension(50, 20));
            mipRadioButton.setForeground(java.awt.Color.black);
            mipRadioButton.setBackground(EpsilonTheme.getNewUserBackground());
            mipRadioButton.setLocation(new java.awt.Point(61, 0));
            mipRadioButton.setFocusPainted(false);
            mipRadioButton.addActionListener(mipRadioListener);
        }
        return mipRadioButton;

    }

    /**
     * This method initializes macAddrLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getMACAddressLabel() {
        if (macAddrLbl == null) {
            macAddrLbl = EMLabel.getInstance();
            macAddrLbl.setFont(EpsilonTheme.getFontA());
            macAddrLbl.setSize(new java.awt.Dimension(105, 20));
            macAddrLbl.setLocation(new java.awt.Point(26, 0));
            macAddrLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return macAddrLbl;
    }

    /**
     * This method initializes macAddrCombo
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    @SuppressWarnings("unchecked")
    private EMComboBoxEDT getMACAddrCombo() {
        if (macAddrCombo == null) {
            macAddrCombo = EMComboBoxEDT.getInstance();
            macAddrCombo.setForeground(EpsilonTheme.getBlack());
            macAddrCombo.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            macAddrCombo.setHorizontalAlignment(SwingConstants.RIGHT);
            macAddrCombo.setSize(new java.awt.Dimension(135, 20));
            macAddrCombo.setLocation(new java.awt.Point(168, 0));
            // Hidden until updateUIForMEP shows it; the MIP text field occupies the same spot.
            macAddrCombo.setVisible(false);
            macAddrCombo.addActionListener(macComboListener);
        }
        return macAddrCombo;
    }

    /**
     * This method initializes macTextField
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField
     */
    public EMFormattedTextField getMACAddressTextField() {
        if (macTextField == null) {
            try {
                MaskFormatter maskFormatter = new MaskFormatter();
                // In MaskFormatter, each H accepts one hexadecimal character, so the field takes
                // six hexadecimal pairs separated by colons.
                maskFormatter.setMask("HH:HH:HH:HH:HH:HH");
                DefaultFormatterFactory defaultFormatterFactory = new DefaultFormatterFactory();
                defaultFormatterFactory.setDefaultFormatter(maskFormatter);
                macTextField = EMFormattedTextField.getInstance();
                macTextField.setVisible(true);
                macTextField.setPreferredSize(new java.awt.Dimension(32, 25));
                macTextField.setSize(new java.awt.Dimension(135, 20));
                macTextField.setLocation(new java.awt.Point(168, 0));
                macTextField.setHorizontalAlignment(SwingConstants.CENTER);
                macTextField.setFormatterFactory(defaultFormatterFactory);
                macTextField.setMandatoryEntry(true);
                macTextField.addFocusListener(macAddrFieldListener);
                // With COMMIT, losing focus commits a valid edit and otherwise leaves the typed
                // text as it is, instead of reverting it.
                macTextField.setFocusLostBehavior(javax.swing.JFormattedTextField.COMMIT);
            } catch (ParseException e) {
                EMLogger.logError(e.getMessage(), e);
            }

        }
        return macTextField;
    }

    /**
     * This method initializes mepIdLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getMEPId() {
        if (mepIdLbl == null) {
            mepIdLbl = EMLabel.getInstance();
            mepIdLbl.setText("MEP Id:");
            mepIdLbl.setFont(EpsilonTheme.getFontA());
            mepIdLbl.setSize(new java.awt.Dimension(50, 20));
            mepIdLbl.setLocation(new java.awt.Point(26, 22));
            mepIdLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return mepIdLbl;
    }

    /**
     * This method initializes mepIdValuesField
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMTextField
     */
    public EMTextField getMEPIdValuesField() {
        if (mepIdValuesField == null) {
            mepIdValuesField = EMTextField.getInstance();
            mepIdValuesField.setSize(new java.awt.Dimension(241, 20));
            mepIdValuesField.setLocation(new java.awt.Point(168, 22));
            mepIdValuesField.setEditable(false);
            mepIdValuesField.setFont(EpsilonTheme.getFontA());
            mepIdValuesField.setForeground(EpsilonTheme.getBlack());
            mepIdValuesField.addMouseListener(mepIdFieldListener);
            mepIdValuesField.addFocusListener(mepIdFieldListener);
        }
        return mepIdValuesField;
    }

    /**
     * This method initializes sessionMEPStartButton
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMButton
     */
    public EMButton getMEPSessionStartButton() {
        if (sessionMEPStartButton == null) {
            sessionMEPStartButton = EMButton.getInstance();
            sessionMEPStartButton.setText("Start");
            sessionMEPStartButton.setSize(new java.awt.Dimension(80, 20));
            sessionMEPStartButton.setLocation(new java.awt.Point(416, 22));
            sessionMEPStartButton.setFont(EpsilonTheme.getFontA());
            // The Start button's listener comes from the controller and must be set before the
            // first call of this getter.
            sessionMEPStartButton.addActionListener(startButtonListener);

        }
        return sessionMEPStartButton;
    }

    /**
     * This method initializes currentSessionLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getCurrentSessionLabel() {
        if (currentSessionLbl == null) {
            currentSessionLbl = EMLabel.getInstance();
            currentSessionLbl.setText("Current Session:");
            currentSessionLbl.setFont(EpsilonTheme.getFontA());
            currentSessionLbl.setForeground(EpsilonTheme.getSystemText());
            currentSessionLbl.setSize(new java.awt.Dimension(100, 20));
            currentSessionLbl.setLocation(new java.awt.Point(6, 0));
        }
        return currentSessionLbl;
    }

    /**
     * This method initializes csStatusLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getCSStatusLabel() {
        if (csStatusLbl == null) {
            csStatusLbl = EMLabel.getInstance();
            csStatusLbl.setFont(EpsilonTheme.getFontA());
            csStatusLbl.setForeground(EpsilonTheme.getBlack());
            csStatusLbl.setSize(new java.awt.Dimension(130, 20));
            csStatusLbl.setLocation(new java.awt.Point(110, 0));

        }
        return csStatusLbl;
    }

    /**
     * This method initializes sessionMEGLevelLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getSessionMEGLevelLabel() {
        if (sessionMEGLevelLbl == null) {
            sessionMEGLevelLbl = EMLabel.getInstance();
            sessionMEGLevelLbl.setText("MEG Level:");
            sessionMEGLevelLbl.setFont(EpsilonTheme.getFontA());
            sessionMEGLevelLbl.setForeground(EpsilonTheme.getSystemText());
            sessionMEGLevelLbl.setSize(new java.awt.Dimension(64, 20));
            sessionMEGLevelLbl.setLocation(new java.awt.Point(26, 6));
        }
        return sessionMEGLevelLbl;
    }

    /**
     * This method initializes sessionMEGLevelValue
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getSessionMEGLevelValueLabel() {
        if (sessionMEGLevelValue == null) {
            sessionMEGLevelValue = EMLabel.getInstance();
            sessionMEGLevelValue.setFont(EpsilonTheme.getFontA());
            sessionMEGLevelValue.setForeground(EpsilonTheme.getBlack());
            sessionMEGLevelValue.setSize(new java.awt.Dimension(20, 20));
            sessionMEGLevelValue.setLocation(new java.awt.Point(92, 6));
        }
        return sessionMEGLevelValue;
    }

    /**
     * This method initializes sessionVlanIdLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getSessionVLANIdLabel() {
        if (sessionVlanIdLbl == null) {
            sessionVlanIdLbl = EMLabel.getInstance();
            sessionVlanIdLbl.setText("; VLAN Id:");
            sessionVlanIdLbl.setFont(EpsilonTheme.getFontA());
            sessionVlanIdLbl.setForeground(EpsilonTheme.getSystemText());
            sessionVlanIdLbl.setSize(new java.awt.Dimension(55, 20));
            sessionVlanIdLbl.setLocation(new java.awt.Point(112, 6));
        }
        return sessionVlanIdLbl;
    }

    /**
     * This method initializes sessionVlanIdValue
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getSessionVlanIdValueLabel() {
        if (sessionVlanIdValue == null) {
            sessionVlanIdValue = EMLabel.getInstance();
            sessionVlanIdValue.setFont(EpsilonTheme.getFontA());
            sessionVlanIdValue.setForeground(EpsilonTheme.getBlack());
            sessionVlanIdValue.setSize(new java.awt.Dimension(35, 20));
            sessionVlanIdValue.setLocation(new java.awt.Point(170, 6));
        }
        return sessionVlanIdValue;
    }

    /**
     * This method initializes sessionVlanPriorityLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getSessionVlanPriorityLabel() {
        if (sessionVlanPriorityLbl == null) {
            sessionVlanPriorityLbl = EMLabel.getInstance();
            sessionVlanPriorityLbl.setText("; Priority:");
            sessionVlanPriorityLbl.setFont(EpsilonTheme.getFontA());
            sessionVlanPriorityLbl.setForeground(EpsilonTheme.getSystemText());
            sessionVlanPriorityLbl.setSize(new java.awt.Dimension(50, 20));
            sessionVlanPriorityLbl.setLocation(new java.awt.Point(208, 6));
        }
        return sessionVlanPriorityLbl;
    }

    /**
     * This method initializes sessionVlanPriorityValue
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getSessionPriorityValue() {
        if (sessionVlanPriorityValue == null) {
            sessionVlanPriorityValue = EMLabel.getInstance();
            sessionVlanPriorityValue.setFont(EpsilonTheme.getFontA());
            sessionVlanPriorityValue.setForeground(EpsilonTheme.getBlack());
            sessionVlanPriorityValue.setSize(new java.awt.Dimension(20, 20));
            sessionVlanPriorityValue.setLocation(new java.awt.Point(260, 6));
        }
        return sessionVlanPriorityValue;
    }

    /**
     * This method initializes sessionMACAddress
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getSessionMACAddrLabel() {
        if (sessionMACAddress == null) {
            sessionMACAddress = EMLabel.getInstance();
            sessionMACAddress.setText("; MAC address:");
            sessionMACAddress.setFont(EpsilonTheme.getFontA());
            sessionMACAddress.setForeground(EpsilonTheme.getSystemText());
            sessionMACAddress.setSize(new java.awt.Dimension(83, 20));
            sessionMACAddress.setLocation(new java.awt.Point(282, 6));
        }
        return sessionMACAddress;
    }

    /**
     * This method initializes sessionMACAddressValue
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getSessionMACAddrValueLabel() {
        if (sessionMACAddressValue == null) {
            sessionMACAddressValue = EMLabel.getInstance();
            sessionMACAddressValue.setFont(EpsilonTheme.getFontA());
            sessionMACAddressValue.setForeground(EpsilonTheme.getBlack());
            sessionMACAddressValue.setSize(new java.awt.Dimension(101, 20));
            sessionMACAddressValue.setLocation(new java.awt.Point(370, 6));
        }
        return sessionMACAddressValue;
    }

    /**
     * This method initializes lbResultStatusPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getLbResultStatusPanel() {
        if (lbResultStatusPanel == null) {

            lbResultStatusPanel = EMPanel.getInstance();
            lbResultStatusPanel.setLayout(null);
            // Hidden at first. showOngoing shows it with "Fetching in:" and the countdown value
            // from FetchCounterTask, and showLBResults hides it again.
            lbResultStatusPanel.setVisible(false);
            lbResultStatusPanel.setBackground(EpsilonTheme.getNewUserBackground());
            lbResultStatusPanel.setSize(new java.awt.Dimension(130, 29));
            lbResultStatusPanel.setLocation(new java.awt.Point(26, 73));
            lbResultStatusPanel.add(getSessionFetchStatusLabel(), null);
            lbResultStatusPanel.add(getFetchTimeLabel(), null);

        }
        return lbResultStatusPanel;
    }

    /**
     * This method initializes sessionFetchStatusLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getSessionFetchStatusLabel() {
        if (sessionFetchStatusLbl == null) {
            sessionFetchStatusLbl = EMLabel.getInstance();
            sessionFetchStatusLbl.setText("Fetching in:");
            sessionFetchStatusLbl.setFont(EpsilonTheme.getFontA());
            sessionFetchStatusLbl.setForeground(EpsilonTheme.getSystemText());
            sessionFetchStatusLbl.setLocation(new java.awt.Point(6, 0));
            sessionFetchStatusLbl.setSize(new java.awt.Dimension(67, 20));

        }
        return sessionFetchStatusLbl;
    }

    /**
     * This method initializes fetchTimeLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getFetchTimeLabel() {
        if (fetchTimeLbl == null) {
            fetchTimeLbl = EMLabel.getInstance();
            fetchTimeLbl.setFont(EpsilonTheme.getFontA());
            fetchTimeLbl.setForeground(EpsilonTheme.getBlack());
            fetchTimeLbl.setLocation(new java.awt.Point(79, 0));
            fetchTimeLbl.setSize(new java.awt.Dimension(38, 20));

        }
        return fetchTimeLbl;
    }

    /**
     * This method initializes lmTransmissionPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getLmTransmissionPanel() {
        if (lmTransmissionPanel == null) {
            transPeriodIdLbl = EMLabel.getInstance();
            transPeriodIdLbl.setForeground(EpsilonTheme.getSystemText());
            transPeriodIdLbl.setText("Transmission period:");
            transPeriodIdLbl.setLocation(new java.awt.Point(6, 1));
            transPeriodIdLbl.setSize(new java.awt.Dimension(131, 20));
            transPeriodIdLbl.setFont(EpsilonTheme.getFontA());
            lmTransmissionPanel = EMPanel.getInstance();
            lmTransmissionPanel.setLayout(null);
            lmTransmissionPanel.setBackground(EpsilonTheme.getNewUserBackground());
            lmTransmissionPanel.setSize(new java.awt.Dimension(508, 22));
            lmTransmissionPanel.add(transPeriodIdLbl, null);
            lmTransmissionPanel.add(getTransPeriodCombo(), null);
            lmTransmissionPanel.add(getLmSessionStartButton(), null);
            lmTransmissionPanel.add(getLmSessionStopButton(), null);
        }
        return lmTransmissionPanel;
    }

    /**
     * This method initializes transPeriodCombo
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    @SuppressWarnings("unchecked")
    private EMComboBoxEDT getTransPeriodCombo() {
        if (transPeriodCombo == null) {
            transPeriodCombo = EMComboBoxEDT.getInstance(TransmissionPeriod.values());
            transPeriodCombo.setForeground(EpsilonTheme.getBlack());
            transPeriodCombo.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            transPeriodCombo.setHorizontalAlignment(SwingConstants.RIGHT);
            transPeriodCombo.setLocation(new java.awt.Point(168, 1));
            transPeriodCombo.setSize(new java.awt.Dimension(108, 20));
            // Unlike the other combos, this one is wired with an ItemListener, so the controller
            // is told about item selection changes rather than action events.
            transPeriodCombo.addItemListener(trxnPeriodComboListener);
        }
        return transPeriodCombo;
    }

    /**
     * This method initializes lmSessionStartButton
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMButton
     */
    private EMButton getLmSessionStartButton() {
        if (lmSessionStartButton == null) {
            lmSessionStartButton = EMButton.getInstance();
            lmSessionStartButton.setText("Start");
            lmSessionStartButton.setLocation(new java.awt.Point(314, 1));
            lmSessionStartButton.setSize(new java.awt.Dimension(59, 20));
            lmSessionStartButton.setFont(EpsilonTheme.getFontA());
            lmSessionStartButton.addActionListener(lmStartListener);
        }
        return lmSessionStartButton;
    }

    /**
     * This method initializes lmSessionStopButton
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMButton
     */
    private EMButton getLmSessionStopButton() {
        if (lmSessionStopButton == null) {
            lmSessionStopButton = EMButton.getInstance();
            lmSessionStopButton.setText("Stop");
            lmSessionStopButton.setSize(new java.awt.Dimension(59, 20));
            lmSessionStopButton.setLocation(new java.awt.Point(387, 1));
            lmSessionStopButton.setFont(EpsilonTheme.getFontA());
            lmSessionStopButton.addActionListener(lmStopListener);
        }
        return lmSessionStopButton;
    }

    /**
     * This method initializes sessionResultTableScrollPane
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMScrollPane
     */
    public EMScrollPane getSessionResultTableScrollPane() {
        if (sessionResultTableScrollPane == null) {
            sessionResultTableScrollPane = EMScrollPane.getInstance();
            sessionResultTableScrollPane.setLocation(new java.awt.Point(26, 75));
            sessionResultTableScrollPane.setViewportView(getSessionResultTable());
            sessionResultTableScrollPane.setSize(new java.awt.Dimension(435, 121));
        }
        return sessionResultTableScrollPane;
    }

    /**
     * This method initializes sessionResultTable
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMTable
     */
    private EMTable getSessionResultTable() {
        if (sessionResultTable == null) {
            sessionResultTable = EMTable.getInstance();
            // With this setting a keystroke on a cell gives focus to the cell editor. Row and
            // column selection are disabled because the table only displays results.
            sessionResultTable.setSurrendersFocusOnKeystroke(true);

            sessionResultTable.setSize(new java.awt.Dimension(435, 100));
            sessionResultTable.setPreferredScrollableViewportSize(new java.awt.Dimension(435, 120));
            sessionResultTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            sessionResultTable.setFont(EpsilonTheme.getFontA());
            sessionResultTable.setRowSelectionAllowed(false);
            sessionResultTable.setColumnSelectionAllowed(false);
            sessionResultTable.setShowHorizontalLines(false);
            sessionResultTable.setShowVerticalLines(false);
            sessionResultTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            sessionResultTable.setShowGrid(true);
            sessionResultTable.setRowHeight(20);
            sessionResultTable.setBackground(EpsilonTheme.getNewUserBackground());
            sessionResultTable.getTableHeader().setReorderingAllowed(false);
            sessionResultTable.getTableHeader().setResizingAllowed(false);
            sessionResultTable.getTableHeader().setFont(EpsilonTheme.getFontA());
            sessionResultTable.getTableHeader().setForeground(new java.awt.Color(0, 0, 102));
            // Nothing happens on focus loss; on focus gain, the table may pass focus straight on
            // to a neighbour.
            sessionResultTable.addFocusListener(new FocusListener() {

                @Override
                public void focusLost(FocusEvent evnt) {
                }

                @Override
                public void focusGained(FocusEvent evnt) {
                    shiftFocusSessionResultTable(evnt);
                }
            });

        }
        return sessionResultTable;
    }

    /**
     * When the table shows five rows, the most the table model reports, it passes focus on instead
     * of keeping it. It moves to the next component, or to the previous one when the next one is
     * where focus came from, as in a backwards tab. For example, tabbing forward from A with B
     * after the table sends focus to B, while tabbing back from B sends it to the component before
     * the table. With fewer rows the table keeps focus.
     */
    private void shiftFocusSessionResultTable(FocusEvent evnt) {
        Container cycleRoot = sessionResultTable.getFocusCycleRootAncestor();
        FocusTraversalPolicy policy = sessionResultTable.getFocusTraversalPolicy();
        // The table's own policy is used when it has one; otherwise the policy of its focus cycle
        // root is used.
        if (policy == null && cycleRoot != null) {
            policy = cycleRoot.getFocusTraversalPolicy();
        }
        if (sessionResultTable.getRowCount() == 5 && policy != null) {
            Component target = policy.getComponentAfter(cycleRoot, sessionResultTable);
            if (target != null && target == evnt.getOppositeComponent()) {
                target = policy.getComponentBefore(cycleRoot, sessionResultTable);
            }
            if (target != null) {
                target.requestFocusInWindow();
            }
        }
    }

    /**
     * @param megLevelComboListener
     *            the megComboListener to set
     */
    public void setMegComboListener(EthernetOAMControllerOld.MEGLevelComboListener megLevelComboListener) {
        // Like every listener setter in this class, this only stores the listener; it reaches the
        // widget only if set before the getter that creates that widget first runs.
        this.megComboListener = megLevelComboListener;
    }

    /**
     * @param megIdFieldListener
     *            the megIdFieldListener to set
     */
    public void setMegIdFieldListener(EthernetOAMControllerOld.MEGIdFieldListener megIdFieldListener) {
        this.megIdFieldListener = megIdFieldListener;
    }

    /**
     * @param vlanIdComboListener
     *            the vlanIdComboListener to set
     */
    public void setVlanIdComboListener(EthernetOAMControllerOld.VLANIdComboListener vlanIdComboListener) {
        this.vlanIdComboListener = vlanIdComboListener;
    }

    /**
     * @param vlanPriorityComboListener
     *            the vlanPriorityComboListener to set
     */
    public void setVlanPriorityComboListener(EthernetOAMControllerOld.VLANPriorityListener vlanPriorityComboListener) {
        this.vlanPriorityComboListener = vlanPriorityComboListener;
    }

    /**
     * @param mepRadioListener
     *            the mepRadioListener to set
     */
    public void setMepRadioListener(EthernetOAMControllerOld.MEPRadioButtonListener mepRadioListener) {
        this.mepRadioListener = mepRadioListener;
    }

    /**
     * @param mipRadioListener
     *            the mipRadioListener to set
     */
    public void setMipRadioListener(EthernetOAMControllerOld.MIPRadioButtonListener mipRadioListener) {
        this.mipRadioListener = mipRadioListener;
    }

    /**
     * @param macComboListener
     *            the macComboListener to set
     */
    public void setMacComboListener(EthernetOAMControllerOld.MACAddressComboListener macComboListener) {
        this.macComboListener = macComboListener;
    }

    /**
     * @param macAddrFieldListener
     *            the macAddrFieldListener to set
     */
    public void setMacAddrFieldListener(EthernetOAMControllerOld.MACAddressFieldListener macAddrFieldListener) {
        this.macAddrFieldListener = macAddrFieldListener;
    }

    /**
     * @param mepIdFieldListener
     *            the mepIdFieldListener to set
     */
    public void setMepIdFieldListener(EthernetOAMControllerOld.MEPIdFieldListener mepIdFieldListener) {
        this.mepIdFieldListener = mepIdFieldListener;
    }

    /**
     * @param startButtonListener
     *            the startButtonListener to set
     */
    public void setStartButtonListener(EthernetOAMControllerOld.LBSessionStartButtonListener startButtonListener) {
        this.startButtonListener = startButtonListener;
    }

    /**
     * @param trxnPeriodComboListener
     *            the trxnPeriodComboListener to set
     */
    public void setTrxnPeriodComboListener(
            EthernetOAMControllerOld.TransmissionPeriodComboListener trxnPeriodComboListener) {
        this.trxnPeriodComboListener = trxnPeriodComboListener;
    }

    /**
     * @param sessionStartButtonListener
     *            the lmStartListener to set
     */
    public void setLMSessionStartListener(EthernetOAMControllerOld.LMSessionStartButtonListener sessionStartButtonListener) {
        this.lmStartListener = sessionStartButtonListener;
    }

    /**
     * @param sessionStopButtonListener
     *            the lmStopListener to set
     */
    public void setLMSessionStopListener(EthernetOAMControllerOld.LMSessionStopButtonListener sessionStopButtonListener) {
        this.lmStopListener = sessionStopButtonListener;
    }

    /**
     * This method is called on update and initialize values the view from
     * respective model object.
     * 
     * @param observable
     * @param arg
     */

    @Override
    public void update(Observable observable, final Object arg) {
        // A model change is applied later through TransmissionUtilities.invokeLater, while
        // validation results are applied at once on the calling thread; arguments of any other
        // type are ignored.
        if (arg instanceof EthernetOAM) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    updateDataView();
                }
            };
            TransmissionUtilities.invokeLater(r);

        } else if (arg instanceof ValidationResults) {
            updateDataValidityView((ValidationResults) arg);
        }

    }

    /**
     * This method will check whether the content of the field exceeds the
     * visible length of the field.
     * 
     * @param text
     *            - the string whose visibility has to be checked.
     * @param fieldComponent
     *            - the field component whose content has to be checked.
     */
    private void setTextVisibilty(String text, EMTextField fieldComponent) {
        // A null text leaves the field unchanged. A text longer than 45 characters is cut to 45
        // and gets "...", so a 60-character list shows 48 characters.
        if (text != null) {
            if (text.length() > VISIBLE_TEXT_MAX_SIZE) {
                String visibleStr = text.substring(0, VISIBLE_TEXT_MAX_SIZE);
                fieldComponent.setText(visibleStr + "...");
            } else {
                String visibleStr = text;
                fieldComponent.setText(visibleStr);
            }
        }
    }

    /**
     * Cuts the given text to 45 characters plus "..." only when the field's current text is longer
     * than 45. Id 6 and MEG_TEXT_ID_FIELD target the MEG id field, id 7 the MEP id field, and ids
     * 15 and 16 the two loss measurement fields. When the check passes, the text argument must be
     * at least 45 characters long, or substring throws.
     */
    public void shrinkTheText(EthernetOAMField field, String text) {
        if (field == EthernetOAMField.MEG_TEXT_ID_FIELD) {
            if (getMEGIdValuesField().getText().length() > VISIBLE_TEXT_MAX_SIZE) {
                getMEGIdValuesField().setText(text.substring(0, VISIBLE_TEXT_MAX_SIZE) + "...");
            }
        } else if (field.getId() == 7) {
            if (getMEPIdValuesField().getText().length() > VISIBLE_TEXT_MAX_SIZE) {
                getMEPIdValuesField().setText(text.substring(0, VISIBLE_TEXT_MAX_SIZE) + "...");
            }
        }

        switch (field.getId()) {
            case 6:
                if (getMEGIdValuesField().getText().length() > VISIBLE_TEXT_MAX_SIZE) {
                    getMEGIdValuesField().setText(text.substring(0, VISIBLE_TEXT_MAX_SIZE) + "...");
                }
                break;
            case 7:
                if (getMEPIdValuesField().getText().length() > VISIBLE_TEXT_MAX_SIZE) {
                    getMEPIdValuesField().setText(text.substring(0, VISIBLE_TEXT_MAX_SIZE) + "...");
                }
                break;
            case 15:
                if (getLmMegIdValuesField().getText().length() > VISIBLE_TEXT_MAX_SIZE) {
                    getLmMegIdValuesField().setText(text.substring(0, VISIBLE_TEXT_MAX_SIZE) + "...");
                }
                break;
            case 16:
                if (getLmIdValuesField().getText().length() > VISIBLE_TEXT_MAX_SIZE) {
                    getLmIdValuesField().setText(text.substring(0, VISIBLE_TEXT_MAX_SIZE) + "...");
                }
                break;

            default:
                break;
        }

    }

    /**
     * Writes the full text into the field matching the id (6, 7, 15 or 16), moves the caret to the
     * start so the beginning is visible, and shows the caret even though the field is read-only.
     */
    public void expandTheText(EthernetOAMField field, String text) {
        switch (field.getId()) {
            case 6:
                getMEGIdValuesField().setText(text);
                getMEGIdValuesField().setCaretPosition(0);
                getMEGIdValuesField().getCaret().setVisible(true);
                break;
            case 7:
                getMEPIdValuesField().setText(text);
                getMEPIdValuesField().setCaretPosition(0);
                getMEPIdValuesField().getCaret().setVisible(true);
                break;
            case 15:
                getLmMegIdValuesField().setText(text);
                getLmMegIdValuesField().setCaretPosition(0);
                getLmMegIdValuesField().getCaret().setVisible(true);
                break;
            case 16:
                getLmIdValuesField().setText(text);
                getLmIdValuesField().setCaretPosition(0);
                getLmIdValuesField().getCaret().setVisible(true);
                break;
            default:
                break;
        }

    }

    /**
     * Changes the layout only when the matching radio button is selected. For example, passing
     * MIP_ID_FIELD while MEP is selected leaves the view as it is; any field other than
     * MIP_ID_FIELD is treated as a request for the MEP layout.
     */
    public void switchMIPMEPViews(EthernetOAMField field) {
        if (field == EthernetOAMField.MIP_ID_FIELD) {
            if (getMIPRadioButton().isSelected()) {
                updateUIForMIP();
            }
        } else {
            if (getMEPRadioButton().isSelected()) {
                updateUIForMEP();
            }
        }
    }

    private void updateUIForMEP() {
        // Shows the MAC combo and the MEP id row and hides the MIP text field that shares their
        // position, then relabels the MAC row.
        getMACAddressTextField().setVisible(false);
        getMACAddrCombo().setVisible(true);
        getMEPId().setVisible(true);
        getMEPIdValuesField().setVisible(true);
        getMACAddressLabel().setText("MEP MAC address:");

    }

    private void updateUIForMIP() {
        // Shows only the free-text MAC field; the MEP id row is hidden because MIP sessions in
        // this view carry no MEP id list.
        getMACAddressTextField().setVisible(true);
        getMACAddrCombo().setVisible(false);
        getMEPId().setVisible(false);
        getMEPIdValuesField().setVisible(false);
        getMACAddressLabel().setText("MIP MAC address:");
    }

    /**
     * Returns the full, untruncated MEG id list, even when the field shows only the first 45
     * characters.
     */
    public String getSelectedMegIds() {
        return selectedMegIds;
    }

    public void setSelectedMegIds(String selectedMegIds) {
        this.selectedMegIds = selectedMegIds;
    }

    /**
     * Full MEP id list for the loop back tab, set by updateMEPIdLabel; empty until a MEG level and
     * a MAC are both known.
     */
    public String getSelectedMepIds() {
        return selectedMepIds;
    }

    public void setSelectedMepIds(String selectedMepIds) {
        this.selectedMepIds = selectedMepIds;
    }

    /**
     * Result table model for the loop back tab. getRowCount is at most 5, so the table reads up to
     * the first five results from the list passed to setData.
     */
    private class LBTableModel extends AbstractTableModel {
        private static final long serialVersionUID = 1L;
        String colHeaders[] = { "Transaction Id", "Status" };
        /**
         * Starts as an empty list, so the table reports no rows until setData runs.
         */
        List<LoopBackResult> data = new ArrayList<LoopBackResult>(5);

        @Override
        public int getColumnCount() {
            return colHeaders.length;
        }

        @Override
        public int getRowCount() {
            return Math.min(5, data.size());
        }

        @Override
        public String getColumnName(int col) {
            return colHeaders[col];
        }

        public void setData(List<LoopBackResult> data) {
            // Keeps the passed list itself rather than a copy, then fires a data change so the
            // table reads rows from it again.
            this.data = data;
            fireTableDataChanged();
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            // Column 0 shows the transaction id; any other column index shows the flag byte. Both
            // are turned into text with toString.
            LoopBackResult result = data.get(rowIndex);
            return columnIndex == 0 ? result.getTransactionId().toString() : result.getFlagByte().toString();

        }
    }

    /**
     * Combo item pairing a traffic-plane name with a numeric VLAN id. toString gives text such as
     * "name( Id: 100)". Equality is by value, so updateSelectedVlanId can select an item by
     * building a new equal instance.
     */
    private class VLanId {
        private String trafficType;
        private Integer vLanId;

        /**
         * @param trafficType
         * @param lanId
         */
        public VLanId(String trafficType, Integer lanId) {
            this.trafficType = trafficType;
            this.vLanId = lanId;
        }

        /**
         * @return the trafficType
         */
        public String getTrafficType() {
            return trafficType;
        }

        /**
         * @param trafficType
         *            the trafficType to set
         */
        public void setTrafficType(String trafficType) {
            this.trafficType = trafficType;
        }

        /**
         * @return the vLanId
         */
        public Integer getVLanId() {
            return vLanId;
        }

        /**
         * @param lanId
         *            the vLanId to set
         */
        public void setVLanId(Integer lanId) {
            vLanId = lanId;
        }

        @Override
        public String toString() {
            // This text is what the VLAN combo displays for each item.
            return trafficType + "( Id: " + vLanId + ")";
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // The owning view's hash is part of the value, so equal items from two different views
            // would still hash differently.
            result = prime * result + getOuterView().hashCode();
            result = prime * result + ((trafficType == null) ? 0 : trafficType.hashCode());
            result = prime * result + ((vLanId == null) ? 0 : vLanId.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            VLanId other = (VLanId) obj;
            // Items compare equal only when they belong to the same view and have the same traffic
            // type and id, nulls included.
            if (!getOuterView().equals(other.getOuterView()))
                return false;
            if (trafficType == null) {
                if (other.trafficType != null)
                    return false;
            } else if (!trafficType.equals(other.trafficType))
                return false;
            if (vLanId == null) {
                if (other.vLanId != null)
                    return false;
            } else if (!vLanId.equals(other.vLanId))
                return false;
            return true;
        }

        private EthernetOAMView getOuterView() {
            return EthernetOAMView.this;
        }

    }

    /**
     * Countdown task scheduled every second by showOngoing. It shows the remaining seconds on each
     * tick and, when the count reaches zero, asks the controller for loop back results once and
     * cancels itself.
     */
    private class FetchCounterTask extends TimerTask {
        private int maxValue = 10;

        /**
         * @param maxValue
         */
        public FetchCounterTask(int maxValue) {
            this.maxValue = maxValue;
        }

        @Override
        public void run() {
            // Starting from 10, ticks show 10 down to 1. The eleventh tick finds 0 and moves on to
            // fetching the results.
            if (maxValue != 0) {
                getFetchTimeLabel().setText(maxValue + " sec");
                maxValue--;
            } else {
                try {
                    // The controller is looked up in ControllerRepository by its id and cast to
                    // EthernetOAMControllerOld. Any exception, including one from the cast or the
                    // fetch, is logged, and the task is cancelled anyway.
                    EthernetOAMControllerOld controller = (EthernetOAMControllerOld) ControllerRepository
                            .getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
                    controller.getLoopBackResults();
                } catch (Exception e) {
                    EMLogger.logError(e.getMessage(), e);
                }
                cancel();
            }
        }

        /**
         * @param maxValue
         *            the maxValue to set
         */
        public void setMaxValue(int maxValue) {
            // Changing the value while the task runs restarts the visible countdown from the new
            // number.
            this.maxValue = maxValue;
        }

    }

    private EMPanel getLmFirstPanel() {
        // Loss measurement copy of the loop back MEG block, at the top of the tab, 56 pixels high.
        if (lmFirstPanel == null) {
            lmFirstPanel = EMPanel.getInstance();
            lmFirstPanel.setLayout(null);
            lmFirstPanel.setBackground(EpsilonTheme.getNewUserBackground());
            lmFirstPanel.setSize(new java.awt.Dimension(508, 56));
            lmFirstPanel.setLocation(new java.awt.Point(0, 0));
            lmFirstPanel.add(getLMMegeLevelLabel(), null);
            lmFirstPanel.add(getLmMegLevelComboBox(), null);
            lmFirstPanel.add(getLMMegIdLabel(), null);
            lmFirstPanel.add(getLmMegIdValuesField(), null);

        }

        return lmFirstPanel;
    }

    private EMLabel getLMMegeLevelLabel() {
        if (lmMegLevelLbl == null) {
            lmMegLevelLbl = EMLabel.getInstance();
            lmMegLevelLbl.setLocation(new java.awt.Point(6, 6));
            lmMegLevelLbl.setFont(EpsilonTheme.getFontA());
            lmMegLevelLbl.setForeground(EpsilonTheme.getSystemText());
            lmMegLevelLbl.setText("MEG level:");
            lmMegLevelLbl.setSize(new java.awt.Dimension(58, 20));
        }
        return lmMegLevelLbl;
    }

    private EMLabel getLMMegIdLabel() {
        if (lmMegIdLbl == null) {
            lmMegIdLbl = EMLabel.getInstance();
            lmMegIdLbl.setLocation(new java.awt.Point(6, 28));
            lmMegIdLbl.setFont(EpsilonTheme.getFontA());
            lmMegIdLbl.setForeground(EpsilonTheme.getSystemText());
            lmMegIdLbl.setText("MEG Id:");
            lmMegIdLbl.setSize(new java.awt.Dimension(47, 20));
        }
        return lmMegIdLbl;
    }

    @SuppressWarnings("unchecked")
    private EMComboBoxEDT getLmMegLevelComboBox() {
        if (lmMegLevelComboBox == null) {
            lmMegLevelComboBox = EMComboBoxEDT.getInstance(MEGLevel.values());
            lmMegLevelComboBox.setLocation(new java.awt.Point(168, 6));
            lmMegLevelComboBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            lmMegLevelComboBox.setForeground(EpsilonTheme.getBlack());
            lmMegLevelComboBox.setHorizontalAlignment(SwingConstants.RIGHT);
            lmMegLevelComboBox.setSize(new java.awt.Dimension(60, 20));
            // lmMegLevelComboListener is read only here, so setLmMegLevelComboListener must come
            // first.
            lmMegLevelComboBox.addActionListener(lmMegLevelComboListener);

        }
        return lmMegLevelComboBox;
    }

    private EMTextField getLmMegIdValuesField() {
        // Read-only like its loop back counterpart; lmMegIdListener is attached only at creation.
        if (lmMegIdValuesField == null) {
            lmMegIdValuesField = EMTextField.getInstance();
            lmMegIdValuesField.setLocation(new java.awt.Point(168, 28));
            lmMegIdValuesField.setFont(EpsilonTheme.getFontA());
            lmMegIdValuesField.setForeground(EpsilonTheme.getBlack());
            lmMegIdValuesField.setEditable(false);
            lmMegIdValuesField.setSize(new java.awt.Dimension(320, 20));
            lmMegIdValuesField.addMouseListener(lmMegIdListener);
            lmMegIdValuesField.addFocusListener(lmMegIdListener);
        }
        return lmMegIdValuesField;
    }

    private EMPanel getLmVlanPanel() {
        if (lmVlanPanel == null) {
            // Sits at y = 56 and is 47 pixels high; updateLMViewForVlanPresence hides it and moves
            // the blocks below upward.
            lmVlanPanel = EMPanel.getInstance();
            lmVlanPanel.setLayout(null);
            lmVlanPanel.setBackground(EpsilonTheme.getNewUserBackground());
            lmVlanPanel.setLocation(new java.awt.Point(0, 56));
            lmVlanPanel.setSize(new java.awt.Dimension(508, 47));
            lmVlanPanel.add(getLMVlanIdLabel(), null);
            lmVlanPanel.add(getLMVlanIdComboBox(), null);
            lmVlanPanel.add(getLMVlanPriorityLabel(), null);
            lmVlanPanel.add(getLMVlanPriorityComboBox(), null);
        }

        return lmVlanPanel;
    }

    private EMLabel getLMVlanPriorityLabel() {
        if (lmVlanPriorityLbl == null) {
            lmVlanPriorityLbl = EMLabel.getInstance();
            lmVlanPriorityLbl.setLocation(new java.awt.Point(6, 25));
            lmVlanPriorityLbl.setFont(EpsilonTheme.getFontA());
            lmVlanPriorityLbl.setForeground(EpsilonTheme.getSystemText());
            lmVlanPriorityLbl.setText("VLAN priority of sent packets:");
            lmVlanPriorityLbl.setSize(new java.awt.Dimension(158, 20));

        }
        return lmVlanPriorityLbl;
    }

    private EMLabel getLMVlanIdLabel() {
        if (lmVlanIdLbl == null) {
            lmVlanIdLbl = EMLabel.getInstance();
            lmVlanIdLbl.setLocation(new java.awt.Point(6, 0));
            lmVlanIdLbl.setFont(EpsilonTheme.getFontA());
            lmVlanIdLbl.setForeground(EpsilonTheme.getSystemText());
            lmVlanIdLbl.setText("VLAN:");
            lmVlanIdLbl.setSize(new java.awt.Dimension(47, 20));
        }
        return lmVlanIdLbl;
    }

    @SuppressWarnings("unchecked")
    private EMComboBoxEDT getLMVlanIdComboBox() {
        if (lmVlanIdComboBox == null) {
            // Holds VLanId items added by updateVlanIdCombo; updateLMSession casts the selection
            // to VLanId.
            lmVlanIdComboBox = EMComboBoxEDT.getInstance(EMPTY_STRING);
            lmVlanIdComboBox.setLocation(new java.awt.Point(168, 0));
            lmVlanIdComboBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            lmVlanIdComboBox.setForeground(EpsilonTheme.getBlack());
            lmVlanIdComboBox.setHorizontalAlignment(SwingConstants.LEFT);
            lmVlanIdComboBox.setSize(new java.awt.Dimension(185, 20));
            lmVlanIdComboBox.addActionListener(lmVLanIdComboListener);
        }
        return lmVlanIdComboBox;
    }

    @SuppressWarnings("unchecked")
    private EMComboBoxEDT getLMVlanPriorityComboBox() {
        if (lmVlanPriorityComboBox == null) {
            // Priority values for loss measurement; updateLMSession reads the selected one as a
            // VLANPriority.
            lmVlanPriorityComboBox = EMComboBoxEDT.getInstance(VLANPriority.values());
            lmVlanPriorityComboBox.setLocation(new java.awt.Point(168, 25));
            lmVlanPriorityComboBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            lmVlanPriorityComboBox.setForeground(EpsilonTheme.getBlack());
            lmVlanPriorityComboBox.setHorizontalAlignment(SwingConstants.LEFT);
            lmVlanPriorityComboBox.setSize(new java.awt.Dimension(60, 20));
            lmVlanPriorityComboBox.addActionListener(lmVlanPriorityComboListener);
        }
        return lmVlanPriorityComboBox;
    }

    private EMPanel getLmMACPanel() {
        if (lmMACPanel == null) {

            // Labels are created inside this getter; the panel puts the MAC combo on top and the
            // id field 22 pixels below.
            lmIdLbl = EMLabel.getInstance();
            lmIdLbl.setLocation(new java.awt.Point(6, 22));
            lmIdLbl.setFont(EpsilonTheme.getFontA());
            lmIdLbl.setForeground(EpsilonTheme.getSystemText());
            lmIdLbl.setText("Id:");
            lmIdLbl.setSize(new java.awt.Dimension(30, 20));
            lmMacAddrLbl = EMLabel.getInstance();
            lmMacAddrLbl.setLocation(new java.awt.Point(6, 0));
            lmMacAddrLbl.setFont(EpsilonTheme.getFontA());
            lmMacAddrLbl.setForeground(EpsilonTheme.getSystemText());
            lmMacAddrLbl.setText("MAC address:");
            lmMacAddrLbl.setSize(new java.awt.Dimension(82, 20));

            lmMACPanel = EMPanel.getInstance();
            lmMACPanel.setLayout(null);
            lmMACPanel.setBackground(EpsilonTheme.getNewUserBackground());
            lmMACPanel.setSize(new java.awt.Dimension(508, 51));
            lmMACPanel.add(lmMacAddrLbl, null);
            lmMACPanel.add(getLmMacAddrCombo(), null);
            lmMACPanel.add(lmIdLbl, null);
            lmMACPanel.add(getLmIdValuesField(), null);
        }
        return lmMACPanel;
    }

    @SuppressWarnings("unchecked")
    private EMComboBoxEDT getLmMacAddrCombo() {
        if (lmMacAddrCombo == null) {
            lmMacAddrCombo = EMComboBoxEDT.getInstance();
            lmMacAddrCombo.setLocation(new java.awt.Point(168, 0));
            lmMacAddrCombo.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            lmMacAddrCombo.setForeground(EpsilonTheme.getBlack());
            lmMacAddrCombo.setSize(new java.awt.Dimension(135, 20));
            lmMacAddrCombo.setHorizontalAlignment(SwingConstants.RIGHT);
            // Always visible, because the loss measurement tab has no MIP mode with a typed MAC.
            lmMacAddrCombo.setVisible(true);
            lmMacAddrCombo.addActionListener(lmMacAddrComboListener);
        }
        return lmMacAddrCombo;
    }

    /**
     * Shows the MEP ids for the selected loss measurement MEG level and MAC, written by
     * updateLMMEPIdLabel; read-only.
     */
    private EMTextField getLmIdValuesField() {
        if (lmIdValuesField == null) {
            lmIdValuesField = EMTextField.getInstance();
            lmIdValuesField.setLocation(new java.awt.Point(168, 22));
            lmIdValuesField.setFont(EpsilonTheme.getFontA());
            lmIdValuesField.setForeground(EpsilonTheme.getBlack());
            lmIdValuesField.setEditable(false);
            lmIdValuesField.setSize(new java.awt.Dimension(320, 20));
            lmIdValuesField.addMouseListener(lmMepIdListener);
            lmIdValuesField.addFocusListener(lmMepIdListener);
        }
        return lmIdValuesField;
    }

    private EMPanel getLmSessionSummeryPanel() {
        if (lmSessionSummeryPanel == null) {

            lmSessionMACAddress = EMLabel.getInstance();
            lmSessionMACAddress.setLocation(new java.awt.Point(282, 6));
            lmSessionMACAddress.setFont(EpsilonTheme.getFontA());
            lmSessionMACAddress.setForeground(EpsilonTheme.getSystemText());
            lmSessionMACAddress.setText("; MAC address:");
            lmSessionMACAddress.setSize(new java.awt.Dimension(83, 20));

            lmSessionVlanPriorityLbl = EMLabel.getInstance();
            lmSessionVlanPriorityLbl.setLocation(new java.awt.Point(208, 6));
            lmSessionVlanPriorityLbl.setFont(EpsilonTheme.getFontA());
            lmSessionVlanPriorityLbl.setForeground(EpsilonTheme.getSystemText());
            lmSessionVlanPriorityLbl.setText("; Priority:");
            lmSessionVlanPriorityLbl.setSize(new java.awt.Dimension(50, 20));

            lmSessionVlanIdLbl = EMLabel.getInstance();
            lmSessionVlanIdLbl.setLocation(new java.awt.Point(112, 6));
            lmSessionVlanIdLbl.setFont(EpsilonTheme.getFontA());
            lmSessionVlanIdLbl.setForeground(EpsilonTheme.getSystemText());
            lmSessionVlanIdLbl.setText("; VLAN Id:");
            lmSessionVlanIdLbl.setSize(new java.awt.Dimension(55, 20));

            lmSessionMEGLevelLbl = EMLabel.getInstance();
            lmSessionMEGLevelLbl.setLocation(new java.awt.Point(26, 6));
            lmSessionMEGLevelLbl.setFont(EpsilonTheme.getFontA());
            lmSessionMEGLevelLbl.setForeground(EpsilonTheme.getSystemText());
            lmSessionMEGLevelLbl.setText("MEG Level:");
            lmSessionMEGLevelLbl.setSize(new java.awt.Dimension(64, 20));

            // Uses the same x offsets as the loop back summary, so both tabs show their session on
            // one line in the same format.
            lmSessionSummeryPanel = EMPanel.getInstance();
            lmSessionSummeryPanel.setLayout(null);
            lmSessionSummeryPanel.setBackground(EpsilonTheme.getNewUserBackground());
            lmSessionSummeryPanel.setSize(new java.awt.Dimension(508, 29));
            lmSessionSummeryPanel.add(lmSessionMEGLevelLbl, null);
            lmSessionSummeryPanel.add(getLMSessionMegValue(), null);
            lmSessionSummeryPanel.add(lmSessionVlanIdLbl, null);
            lmSessionSummeryPanel.add(getLMSessionVlanIdValue(), null);
            lmSessionSummeryPanel.add(lmSessionVlanPriorityLbl, null);
            lmSessionSummeryPanel.add(getLMSessionVlanPriorityValue(), null);
            lmSessionSummeryPanel.add(lmSessionMACAddress, null);
            lmSessionSummeryPanel.add(getLMSessionMACAddressValue(), null);
        }

        return lmSessionSummeryPanel;
    }

    private EMLabel getLMSessionMACAddressValue() {
        if (lmSessionMACAddressValue == null) {
            lmSessionMACAddressValue = EMLabel.getInstance();
            lmSessionMACAddressValue.setLocation(new java.awt.Point(370, 6));
            lmSessionMACAddressValue.setFont(EpsilonTheme.getFontA());
            lmSessionMACAddressValue.setForeground(EpsilonTheme.getBlack());
            lmSessionMACAddressValue.setSize(new java.awt.Dimension(101, 20));
        }
        return lmSessionMACAddressValue;
    }

    private EMLabel getLMSessionVlanPriorityValue() {
        if (lmSessionVlanPriorityValue == null) {
            lmSessionVlanPriorityValue = EMLabel.getInstance();
            lmSessionVlanPriorityValue.setLocation(new java.awt.Point(260, 6));
            lmSessionVlanPriorityValue.setFont(EpsilonTheme.getFontA());
            lmSessionVlanPriorityValue.setForeground(EpsilonTheme.getBlack());
            lmSessionVlanPriorityValue.setSize(new java.awt.Dimension(20, 20));
        }
        return lmSessionVlanPriorityValue;
    }

    private EMLabel getLMSessionVlanIdValue() {
        if (lmSessionVlanIdValue == null) {
            lmSessionVlanIdValue = EMLabel.getInstance();
            lmSessionVlanIdValue.setLocation(new java.awt.Point(170, 6));
            lmSessionVlanIdValue.setFont(EpsilonTheme.getFontA());
            lmSessionVlanIdValue.setForeground(EpsilonTheme.getBlack());
            lmSessionVlanIdValue.setSize(new java.awt.Dimension(35, 20));
        }
        return lmSessionVlanIdValue;
    }

    private EMLabel getLMSessionMegValue() {
        if (lmSessionMEGLevelValue == null) {
            lmSessionMEGLevelValue = EMLabel.getInstance();
            lmSessionMEGLevelValue.setLocation(new java.awt.Point(92, 6));
            lmSessionMEGLevelValue.setFont(EpsilonTheme.getFontA());
            lmSessionMEGLevelValue.setForeground(EpsilonTheme.getBlack());
            lmSessionMEGLevelValue.setSize(new java.awt.Dimension(20, 20));
        }
        return lmSessionMEGLevelValue;
    }

    private EMPanel getLmResultPanel() {
        if (lmResultPanel == null) {

            lmNEFrameLossLbl = EMLabel.getInstance();
            lmNEFrameLossLbl.setForeground(EpsilonTheme.getSystemText());
            lmNEFrameLossLbl.setText("Near end frame loss:");
            lmNEFrameLossLbl.setLocation(new java.awt.Point(35, 42));
            lmNEFrameLossLbl.setSize(new java.awt.Dimension(120, 20));
            lmNEFrameLossLbl.setFont(EpsilonTheme.getFontA());
            lmFEFrameLossLbl = EMLabel.getInstance();
            lmFEFrameLossLbl.setForeground(EpsilonTheme.getSystemText());
            lmFEFrameLossLbl.setText("Far end frame loss:");
            lmFEFrameLossLbl.setLocation(new java.awt.Point(35, 25));
            lmFEFrameLossLbl.setSize(new java.awt.Dimension(110, 20));
            lmFEFrameLossLbl.setFont(EpsilonTheme.getFontA());

            lmResultLbl = EMLabel.getInstance();
            lmResultLbl.setForeground(EpsilonTheme.getSystemText());
            lmResultLbl.setText("Loss measurement result");
            lmResultLbl.setLocation(new java.awt.Point(35, 4));
            lmResultLbl.setSize(new java.awt.Dimension(150, 20));
            lmResultLbl.setFont(EpsilonTheme.getFontA());
            // The far-end row sits at y = 25 and the near-end row at y = 42, under the title
            // label; visibility is controlled by showLMResults and hideLMResults.
            lmResultPanel = EMPanel.getInstance();
            lmResultPanel.setLayout(null);
            lmResultPanel.setSize(new java.awt.Dimension(508, 86));
            lmResultPanel.setBackground(EpsilonTheme.getNewUserBackground());
            lmResultPanel.add(lmResultLbl, null);
            lmResultPanel.add(lmFEFrameLossLbl, null);
            lmResultPanel.add(lmNEFrameLossLbl, null);
            lmResultPanel.add(getFEFrameLossValueLabel(), null);
            lmResultPanel.add(getNEFrameLossLabel(), null);

        }
        return lmResultPanel;
    }

    /**
     * Returns the near-end value label, lmNEFrameLossValueLbl, which displayLMResults and
     * displayLMReasultNotReady write to.
     */
    private EMLabel getNEFrameLossLabel() {
        if (lmNEFrameLossValueLbl == null) {
            lmNEFrameLossValueLbl = EMLabel.getInstance();
            lmNEFrameLossValueLbl.setForeground(EpsilonTheme.getBlack());
            lmNEFrameLossValueLbl.setLocation(new java.awt.Point(168, 42));
            lmNEFrameLossValueLbl.setSize(new java.awt.Dimension(95, 20));
            lmNEFrameLossValueLbl.setFont(EpsilonTheme.getFontA());
        }
        return lmNEFrameLossValueLbl;
    }

    /**
     * Far-end value label written by displayLMResults, at x = 168 beside its caption.
     */
    private EMLabel getFEFrameLossValueLabel() {
        if (lmFEFrameLossValueLbl == null) {
            lmFEFrameLossValueLbl = EMLabel.getInstance();
            lmFEFrameLossValueLbl.setForeground(EpsilonTheme.getBlack());
            lmFEFrameLossValueLbl.setLocation(new java.awt.Point(168, 25));
            lmFEFrameLossValueLbl.setSize(new java.awt.Dimension(96, 20));
            lmFEFrameLossValueLbl.setFont(EpsilonTheme.getFontA());
        }
        return lmFEFrameLossValueLbl;
    }

    /**
     * Shown, the VLAN panel sits at y = 56 and the blocks below start at y = 105. Hidden, each
     * block moves up by about 50 pixels, for example the MAC panel from 105 to 56. Hiding also
     * empties the VLAN combo, so updateLMSession then falls back to VLAN id 4095.
     */
    private void updateLMViewForVlanPresence(boolean isEnabled) {
        if (isEnabled) {
            getLmVlanPanel().setVisible(true);
            getLmMACPanel().setLocation(new java.awt.Point(0, 105));
            getLmTransmissionPanel().setLocation(new java.awt.Point(0, 153));
            lmCurrentSessionLbl.setLocation(new java.awt.Point(6, 180));
            lmCSStatusLbl.setLocation(new java.awt.Point(118, 180));
            getLmSessionSummeryPanel().setLocation(new java.awt.Point(0, 200));
            getLmResultPanel().setLocation(new java.awt.Point(0, 226));
        } else {
            getLmVlanPanel().setVisible(false);
            getLmMACPanel().setLocation(new java.awt.Point(0, 56));
            getLmTransmissionPanel().setLocation(new java.awt.Point(0, 105));
            lmCurrentSessionLbl.setLocation(new java.awt.Point(6, 130));
            lmCSStatusLbl.setLocation(new java.awt.Point(118, 130));
            getLmSessionSummeryPanel().setLocation(new java.awt.Point(0, 150));
            getLmResultPanel().setLocation(new java.awt.Point(0, 176));
            getLMVlanIdComboBox().removeAllItems();
        }

    }

    /**
     * Each block below the VLAN panel moves by exactly 47 pixels, the panel's height: for example
     * 103 to 56, 132 to 85 and 184 to 137. Hiding also empties the VLAN combo, so updateLBSession
     * then stores VLAN id 4095.
     */
    private void updateLBViewForVlanPresence(boolean isEnabled) {

        if (isEnabled) {
            getLBVlanPanel().setVisible(true);
            getLBRadioButtonPanel().setLocation(new java.awt.Point(0, 103));
            getMepmipCommonPanel().setLocation(new java.awt.Point(0, 132));
            getLBMEPPanel().setLocation(new java.awt.Point(0, 184));
        } else {
            getLBVlanPanel().setVisible(false);
            getLBRadioButtonPanel().setLocation(new java.awt.Point(0, 56));
            getMepmipCommonPanel().setLocation(new java.awt.Point(0, 85));
            getLBMEPPanel().setLocation(new java.awt.Point(0, 137));
            getVlanIdComboBox().removeAllItems();
        }

    }

    /**
     * This method initializes macAddressErrorIcon
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    protected EMLabel getMacAddressErrorIcon() {
        // Placed at x = 309, just right of the 135-pixel MAC field that starts at x = 168; it
        // starts hidden.
        if (null == macAddressErrorIcon) {
            macAddressErrorIcon = EMLabel.getInstance();
            macAddressErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            macAddressErrorIcon.setSize(new java.awt.Dimension(20, 20));
            macAddressErrorIcon.setLocation(new java.awt.Point(309, 0));
            macAddressErrorIcon.setVisible(false);
        }
        return macAddressErrorIcon;
    }

    /**
     * This method initializes errorMessageLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    protected EMLabel getErrorMessageLbl() {
        // Placed at y = 395, below the loop back panels; it starts hidden with an error icon and
        // empty text.
        if (errorMessageLbl == null) {

            errorMessageLbl = EMLabel.getInstance();
            errorMessageLbl.setLocation(new java.awt.Point(6, 395));
            errorMessageLbl.setBackground(EpsilonTheme.getNewUserBackground());
            errorMessageLbl.setFont(EpsilonTheme.getFontA());
            errorMessageLbl.setForeground(EpsilonTheme.getErrorField());
            errorMessageLbl.setSize(new java.awt.Dimension(200, 25));
            errorMessageLbl.setText(EMPTY_STRING);
            errorMessageLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            errorMessageLbl.setVisible(false);

        }
        return errorMessageLbl;
    }

    /**
     * @return the lmMegLevelComboListener
     */
    public EthernetOAMControllerOld.LMMEGLevelComboListener getLmMegLevelComboListener() {
        return lmMegLevelComboListener;
    }

    /**
     * @param lmMegLevelComboListener
     *            the lmMegLevelComboListener to set
     */
    public void setLmMegLevelComboListener(EthernetOAMControllerOld.LMMEGLevelComboListener lmMegLevelComboListener) {
        // Only stored here; the listener reaches the combo only if this runs before
        // getLmMegLevelComboBox first creates it.
        this.lmMegLevelComboListener = lmMegLevelComboListener;
    }

    /**
     * @return the lmMacAddrComboListener
     */
    public EthernetOAMControllerOld.LMMACAddressComboListener getLmMacAddrComboListener() {
        return lmMacAddrComboListener;
    }

    /**
     * @param lmMacAddrComboListener
     *            the lmMacAddrComboListener to set
     */
    public void setLmMacAddrComboListener(EthernetOAMControllerOld.LMMACAddressComboListener lmMacAddrComboListener) {
        // Must be set before getLmMacAddrCombo first runs, since the combo reads this field only
        // once, when it is created.
        this.lmMacAddrComboListener = lmMacAddrComboListener;
    }

    /**
     * @return the lmVLanIdComboListener
     */
    public EthernetOAMControllerOld.LMVLANIdComboListener getLmVLanIdComboListener() {
        return lmVLanIdComboListener;
    }

    /**
     * @param lmVLanIdComboListener
     *            the lmVLanIdComboListener to set
     */
    public void setLmVLanIdComboListener(EthernetOAMControllerOld.LMVLANIdComboListener lmVLanIdComboListener) {
        // Read once by getLMVlanIdComboBox when it creates the loss measurement VLAN combo.
        this.lmVLanIdComboListener = lmVLanIdComboListener;
    }

    /**
     * @return the lmVlanPriorityComboListener
     */
    public EthernetOAMControllerOld.LMVLANPriorityListener getLmVlanPriorityComboListener() {
        return lmVlanPriorityComboListener;
    }

    /**
     * @param lmVlanPriorityComboListener
     *            the lmVlanPriorityComboListener to set
     */
    public void setLmVlanPriorityComboListener(EthernetOAMControllerOld.LMVLANPriorityListener lmVlanPriorityComboListener) {
        // Read once by getLMVlanPriorityComboBox when it creates the loss measurement priority
        // combo.
        this.lmVlanPriorityComboListener = lmVlanPriorityComboListener;
    }

    /**
     * @return the selectedLMMegIds
     */
    public String getSelectedLMMegIds() {
        return selectedLMMegIds;
    }

    /**
     * @param selectedLMMegIds
     *            the selectedLMMegIds to set
     */
    public void setSelectedLMMegIds(String selectedLMMegIds) {
        // The loss measurement MEG id list stays null until updateLMMegIds or
        // updateLMUIForMEGLevel first stores a joined string.
        this.selectedLMMegIds = selectedLMMegIds;
    }

    /**
     * @return the selectedLMMepIds
     */
    public String getSelectedLMMepIds() {
        return selectedLMMepIds;
    }

    /**
     * @param selectedLMMepIds
     *            the selectedLMMepIds to set
     */
    public void setSelectedLMMepIds(String selectedLMMepIds) {
        // The loss measurement MEP id list stays null until updateLMMEPIdLabel runs with both a
        // MEG level and a MAC.
        this.selectedLMMepIds = selectedLMMepIds;
    }

    /**
     * @return the lmMegIdListener
     */
    public EthernetOAMControllerOld.LMMEGIdFieldListener getLmMegIdListener() {
        return lmMegIdListener;
    }

    /**
     * @param lmMegIdListener
     *            the lmMegIdListener to set
     */
    public void setLmMegIdListener(EthernetOAMControllerOld.LMMEGIdFieldListener lmMegIdListener) {
        // Attached as both mouse and focus listener of the loss measurement MEG id field, and only
        // when that field is created.
        this.lmMegIdListener = lmMegIdListener;
    }

    /**
     * @return the lmMepIdListener
     */
    public EthernetOAMControllerOld.LMMEPIdFieldListener getLmMepIdListener() {
        return lmMepIdListener;
    }

    /**
     * @param lmMepIdListener
     *            the lmMepIdListener to set
     */
    public void setLmMepIdListener(EthernetOAMControllerOld.LMMEPIdFieldListener lmMepIdListener) {
        // Attached as both mouse and focus listener of the loss measurement id field, and only
        // when that field is created.
        this.lmMepIdListener = lmMepIdListener;
    }

}
