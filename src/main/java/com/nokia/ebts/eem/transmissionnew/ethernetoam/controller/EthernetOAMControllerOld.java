/*
 * Drives the Ethernet OAM screens in two settings: a commissioning table view and a
 * transmission-online view with loop-back and loss-measurement sessions. SCF data and fetched data
 * enter through the update methods into one shared EthernetOAMModel. getView lazily builds the
 * view for the current context state and attaches inner listeners. Those listeners call
 * fireStateChange or fireTableModelChanged, which copy edited values from the view into the model,
 * and then notifyFramework resets the edit and error icons and Apply All. Refresh and the session
 * actions each send one command creator, with this controller as the callback. init must run first
 * because it creates the navigation button that notifyFramework uses.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.licensing.EthernetOAMLicense;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.util.VlanIdLimits;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EOAMCommTableRowData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAM;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.service.EthernetOAMModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.EthernetOAMField;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EthernetCommissioningView;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EthernetOAMNavigationButton;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EthernetOAMView;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.eoamtableutil.EOAMCommTableModel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * The main purpose of this controller is to handle all Ethernet OAM view items.
 * The Ethernet OAM view shows Loop Back session and loss measurement session components.
 * This controller has to handle all view components like loop back and loss measurement
 * session components. The consequence of executing these sessions are also handled
 * in this controller.
 */
public class EthernetOAMControllerOld extends EthernetOAMController implements ControllerInterfaceEx,
        TRSControllerNotify {

    /**
     * Panel returned by launchUI. resetAllViews clears it together with both views.
     */
    private EMPanel activeView;

    /**
     * Built on first use in the TRANSMISSION_ONLINE state. Its listeners dereference it, so they
     * act only after getView has created it.
     */
    private EthernetOAMView transmissionOnlineView;

    /**
     * Built on first use in a commissioning state. The table checks and VLAN checks treat null as
     * "nothing to report".
     */
    private EthernetCommissioningView commissioningView;
    
    /**
     * The one model behind both views and every command creator. Every listener writes user edits
     * into it, and it survives resetAllViews, so rebuilt views start from the data already stored.
     */
    private EthernetOAMModel model = new EthernetOAMModel();
    
    /**
     * The SCF model last passed to update(SCFDataModel). The VLAN helpers read the
     * management-plane and control-plane VLAN ids from its PABTRS part and treat null as VLAN
     * disabled.
     */
    private SCFDataModel scfDataReference;
    

    /**
     * The context type kept by the superclass later decides how getView, isDataValid and
     * notifyFramework behave.
     */
    public EthernetOAMControllerOld(ContextType contextType)
    {
        super(contextType);
    }

   
    public EMGeneralConstants disposeController() {
        return null;
    }

    public ControllerId getControllerID() {
        return ControllerId.ETHERNET_OAM_CONTROLLER_ID;
    }

    /**
     * Stores the state and registers this instance under ETHERNET_OAM_CONTROLLER_ID. It creates
     * the navigation button only once, so a repeated init keeps the existing button and its
     * listener.
     */
    public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        currentEMState = state;
        ControllerRepository.register(getControllerID(), this);
        if (navigationButton == null) {
            navigationButton = new EthernetOAMNavigationButton();
            navigationButton.setEthrentOAMNavigationButtonListener(new EthernetOAMNavigationButtonListener());
        }
    }

    public boolean isBlockingAllowed() {
        return false;
    }

    public EMStateTransition isStateAllowed(EMState state, EMTrigger trigger) {
        return null;
    }

    /**
     * Only ETHERNET_OAM gives a result: a one-element array holding whatever getView returns,
     * which can be null when the context state matches neither view case. Any other id gives null.
     */
    public JComponent[] launchUI(MenuItemIdTSC menuID) {
        if (menuID == MenuItemIdTSC.ETHERNET_OAM) {
            activeView = getView();
            JComponent[] components = new JComponent[1];
            components[0] = activeView;
            return components;
        }
        return null;
    }

    /**
     * The launch context is ignored, so both overloads behave the same.
     */
    public JComponent[] launchUI(MenuItemIdTSC menuID, LaunchContext context) {

        return launchUI(menuID);
    }

    /**
     * Dropping all three view references makes the next launchUI build a fresh view for the new
     * state. Edits already pushed into the model are kept.
     */
    public void setState(EMState state) {
        super.setState(state);
        currentEMState = state;
        resetAllViews();
    }
    
    
    private void resetAllViews() {
        transmissionOnlineView = null;
        commissioningView = null;
        activeView = null;

    }


    public void showF1Help() {

    }

    public void suspendController() {

    }


    /**
     * The model absorbs the fetched data, then the progress indication shown by refresh is
     * removed. The initial-fetch entry points also land here.
     */
    public void update(TransmissionFetchDataModel data) {
        
        model.update(data);
        
        transmissonMainController.removeProgressIndication();
        
    }

    
    /**
     * The reference must be stored before the model update, because checkForVlanIdValidity and
     * getUpdatedSCF later read VLAN ids from it. isSCFDataValid and
     * launchUIFromCommissioningWizard call this before validating or showing the view.
     */
    public void update(SCFDataModel scfData) {
        scfDataReference = scfData;
        model.update(scfData);
        
    }
    
    public boolean isDataUpdated() {
        return model.isDataUpdated();
    }

    /**
     * In commissioning, validity comes from the table in the commissioning view: no cell in error
     * and no mandatory cell blank. If that view was never built, both checks return false, so the
     * data counts as valid. Outside commissioning, the model validates itself.
     */
    public boolean isDataValid() {
       
        if(context == ContextType.LAUNCHED_IN_COMMISSIONING) {
            boolean isValid = (!isErrorInEOAMTable() && !isMandatoryLeftBlankinEOAMTable());
            return isValid;
        } else {
            return model.isDataValid();
        }
        
        
    }

    /**
     * Expects the commissioning view to exist, because its table rows are flushed into the model
     * first. In PAoPSN or PAoPSN relay mode with VLAN disabled, both OAM measurement VLAN p-bits
     * are forced to priority 0 before the model writes into scfData. Example: PAoPSNMode with a
     * management-plane id equal to the disabled id gives VLAN_PRIORITY_0 for both bits. The method
     * always returns true.
     */
    public boolean getUpdatedSCF(SCFDataModel scfData) {
        commissioningView.updateTableDataToModel();
        if ((TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode || TransmissionUtilities
                .getMyModeType() == ModeType.PAoPSNMode)
                && !isVlanEnabled()) {
            model.get().getVlanPBits().setOamMeasVlanPBit1(VLANPriority.VLAN_PRIORITY_0);
            model.get().getVlanPBits().setOamMeasVlanPBit2(VLANPriority.VLAN_PRIORITY_0);
        }
        model.getUpdatedSCF(scfData);
        return true;
    }

    /**
     * Used by refresh as the single fetch command for this screen.
     */
    public Q1CmdCreator getCommandCreator() {
        return model.getCommandCreator();
    }

    public Q1ResponseHandler getResponseHandler() {
        return model.getResponseHandler();
    }

    
    /**
     * Keeps its own reference and hands the same controller to frameWorkUtil. refresh, update and
     * the navigation button listener all call through this reference.
     */
    public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
        super.setTransmissionController(transmissonMainController);
        this.transmissonMainController = transmissonMainController;
        frameWorkUtil.setTransmissonMainController(this.transmissonMainController);
    }

    
    /**
     * isSCFDataValid reads the SCF instance handler from this wizard controller.
     */
    public void setTransMainCommWizardController(
            TransmissionMainCommWizardUIController transMainCommWizardController) {
        this.transMainCommWizardController = transMainCommWizardController;
        frameWorkUtil.setTransMainCommWizardController(this.transMainCommWizardController);
    }

    
    /**
     * refresh, the loss-measurement and loop-back session actions, and getLoopBackResults all send
     * their commands through this processor.
     */
    public void setTransmissionSendResponseProcessor(
            TRSSendResponseProcessor transmissionSendResponseProcessor) {
        super.setTransmissionSendResponseProcessor(transmissionSendResponseProcessor);
        this.transmissionSendResponseProcessor = transmissionSendResponseProcessor;
    }
    
    /**
     * A click on the Ethernet OAM navigation button asks the main transmission controller to open
     * this screen.
     */
    public class EthernetOAMNavigationButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            transmissonMainController.launchUI(MenuItemIdTSC.ETHERNET_OAM);
        }
    }
    
    public void refresh() {
        try {
            // The fetch result comes back through update(TransmissionFetchDataModel). A failure to
            // queue the command is logged and the progress indication removed.
            transmissonMainController.showProgressIndication("Ethernet OAM Data Fetch",
                    FunctionalityIDType.ETHERNET_OAM);
            // The list holds only this screen's creator, and a fresh TransmissionFetchDataModel is
            // created as the result container for each refresh.
            ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();
            creatorList.add(getCommandCreator());
            TRSSendResponseProcessor txRxProcessor = transmissionSendResponseProcessor;
            TransmissionFetchDataModel myModel = new TransmissionFetchDataModel();
            txRxProcessor.createPostFetchCommands(creatorList, this, myModel);
        } catch (EMException e) {
            EMLogger.logError(" Refreshing failed: " + e, e);
            transmissonMainController.removeProgressIndication();
        }
    }

    
    /**
     * Sends the node configuration through the main controller. notifyFramework enables or
     * disables the Apply All button of the transmission view to match the model's validity.
     */
    public void applyAll() {
        transmissonMainController.sendNodeConfigurations();
    }

    /**
     * Same handling as a normal fetch result.
     */
    public void updateForInitialFetch(TransmissionFetchDataModel data) {
        
        update(data);
        
    }

    ////// #########   View related code begins ##########/////////////
    
    /*
     * Creates the view for the current context if needed, sets its listeners
     * and returns the panel to be displayed on the frame
     */
    
    private EMPanel getView() {
 
        // The state is computed from the launch context and the EM state on every call.
        // fireStateChange later reads this value to decide which view to copy edits from.
        contextState = EMStateUtil.getEMContextState(context, currentEMState);
        
        
        switch (contextState) {
        case COMMISSIONING_ONLINE:
        case COMMISSIONING_OFFLINE:
            // Built once until resetAllViews clears it. activeView is set only on creation here.
            if (commissioningView == null) {
                commissioningView = new EthernetCommissioningView(model);
                setListenersForCommissioningView(commissioningView);
                commissioningView.initializeForCommissioning();
                activeView = commissioningView;
            }
            // Runs on every launch in commissioning, not just on creation, so the VLAN panel
            // follows the SCF data loaded most recently.
            checkForVlanIdValidity();
            break;
        case TRANSMISSION_ONLINE:
            // Besides the field listeners, the transmission view gets refresh and Apply All
            // listeners that call back into this controller.
            if (transmissionOnlineView == null) {
                transmissionOnlineView = new EthernetOAMView(getModel());
                setListenersForTransmissionView(transmissionOnlineView);
                transmissionOnlineView
                        .setRefreshActionListener(new RefreshActionListener(this));
                transmissionOnlineView
                        .setApplyAllActionListener(new ApplyAllActionListener(
                                this));
                transmissionOnlineView.initializeForTransmissionOnline();    
            }
            // Unlike the commissioning branch, this assignment happens on every call.
            activeView = transmissionOnlineView;
            break;
        // Any other context state leaves activeView as it was, which may be null.
        default:
            break;
        }

        return activeView;
    }
    
    /**
     * Acts only in PAoPSN and PAoPSN relay modes, and only when both the commissioning view and
     * SCF data exist. Example: management-plane id "100" and control-plane id "100" give enabled =
     * true and same = true, and both raw ids are passed to the view.
     */
    private void checkForVlanIdValidity() {

        if (commissioningView == null)
            return;
        if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode
                || TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode) {
            boolean isVlanEnabled = isVlanEnabled();
            boolean isVlanIdsSame  = isVlanSame();
            if(scfDataReference == null) return ;
            String mPlaneVlan = scfDataReference.getPABTRS().getMPlaneVlanId();
            String cPlaneVlan = scfDataReference.getPABTRS().getCPlaneVlanId();
            commissioningView.showVlanView(isVlanEnabled, isVlanIdsSame,mPlaneVlan,cPlaneVlan );
        }

    }
    /**
     * VLAN counts as enabled when the management-plane id string differs from the VLAN_DISABLED id
     * written as a decimal string. The control-plane id is not consulted here. Without SCF data
     * the result is false.
     */
    private boolean isVlanEnabled() {

        boolean isVlanEnabled = false;

        if (scfDataReference == null)
            return isVlanEnabled;

        String mPlaneVlan = scfDataReference.getPABTRS().getMPlaneVlanId();
        if (!mPlaneVlan.equals(VlanIdLimits.VLAN_DISABLED.getId() + "")) {
            isVlanEnabled = true;
        }
        return isVlanEnabled;
    }

    /**
     * True only when VLAN is enabled by the same management-plane test and both id strings are
     * equal. Example: "10" and "10" give true, "10" and "20" give false, and the disabled id in
     * both gives false.
     */
    private boolean isVlanSame() {

        boolean isVlanIdsSame = false;

        if (scfDataReference == null)
            return isVlanIdsSame;

        String mPlaneVlan = scfDataReference.getPABTRS().getMPlaneVlanId();
        String cPlaneVlan = scfDataReference.getPABTRS().getCPlaneVlanId();
        
        if (!mPlaneVlan.equals(VlanIdLimits.VLAN_DISABLED.getId() + "")) {
            if (mPlaneVlan.equals(cPlaneVlan))
                isVlanIdsSame = true;
        }
        return isVlanIdsSame;
    }

    
    /**
     * Attaches 19 listeners for the loop-back, MEP/MIP and loss-measurement inputs. Each listener
     * carries an EthernetOAMField constant that tells fireStateChange which value to pull from the
     * view.
     */
    private void setListenersForTransmissionView(EthernetOAMView transmissionOnlineView) {
        transmissionOnlineView.setMegComboListener(this.new MEGLevelComboListener());
        transmissionOnlineView.setMegIdFieldListener(this.new MEGIdFieldListener());
        transmissionOnlineView.setVlanIdComboListener(this.new VLANIdComboListener());
        transmissionOnlineView.setVlanPriorityComboListener(this.new VLANPriorityListener());
        transmissionOnlineView.setMepRadioListener(this.new MEPRadioButtonListener());
        transmissionOnlineView.setMipRadioListener(this.new MIPRadioButtonListener());
        transmissionOnlineView.setMacComboListener(this.new MACAddressComboListener());
        transmissionOnlineView.setMacAddrFieldListener(this.new MACAddressFieldListener());
        transmissionOnlineView.setMepIdFieldListener(this.new MEPIdFieldListener());
        transmissionOnlineView.setStartButtonListener(this.new LBSessionStartButtonListener());
        transmissionOnlineView.setTrxnPeriodComboListener(this.new TransmissionPeriodComboListener());
        transmissionOnlineView.setLMSessionStartListener(this.new LMSessionStartButtonListener());
        transmissionOnlineView.setLMSessionStopListener(this.new LMSessionStopButtonListener());
        transmissionOnlineView.setLmMegLevelComboListener(this.new LMMEGLevelComboListener());
        transmissionOnlineView.setLmMacAddrComboListener(this.new LMMACAddressComboListener());
        transmissionOnlineView.setLmVLanIdComboListener(this.new LMVLANIdComboListener());
        transmissionOnlineView.setLmVlanPriorityComboListener(this.new LMVLANPriorityListener());
        transmissionOnlineView.setLmMegIdListener(this.new LMMEGIdFieldListener());
        transmissionOnlineView.setLmMepIdListener(this.new LMMEPIdFieldListener());
    }
    
    /**
     * The commissioning view needs only the two p-bit combos and the table listener. Table cell
     * edits go through fireTableModelChanged rather than fireStateChange.
     */
    private void setListenersForCommissioningView(EthernetCommissioningView commissioningView) {
        commissioningView.setMPlaneVlanPBitComboListener(this.new MPlaneVlanPBitComboListener());
        commissioningView.setCPlaneVlanPBitComboListener(this.new CPlaneVlanPBitComboListener());
        commissioningView.setTableModelListener(this.new EOAMTableModelListener());
    }
    
    /**
     * Creates a model only when none is held, then returns it.
     */
    private EthernetOAMModel getModel() {
        if(model == null) {
            model = new EthernetOAMModel();
        }
        return model;
    }
    

    /**
     * The combo and field listeners below share this pattern: a fixed field constant handed to
     * fireStateChange on every action event.
     */
    public class MEGLevelComboListener implements ActionListener {

        EthernetOAMField field = EthernetOAMField.LB_MEG_LEVEL_ID_FIELD;

        public void actionPerformed(ActionEvent event) {
            fireStateChange(field);
        }
    }
    

    public class LMMEGLevelComboListener implements ActionListener {

        EthernetOAMField field = EthernetOAMField.LM_MEG_LEVEL_ID_FIELD;

        public void actionPerformed(ActionEvent event) {
            fireStateChange(field);
        }
    }
    
    public class MACAddressComboListener implements ActionListener {

        EthernetOAMField field = EthernetOAMField.LB_MAC_ADDRESS_ID_FIELD;

        public void actionPerformed(ActionEvent event) {
            fireStateChange(field);
        }
    }
    
    public class LMMACAddressComboListener implements ActionListener {

        EthernetOAMField field = EthernetOAMField.LM_MAC_ADDRESS_ID_FIELD;

        public void actionPerformed(ActionEvent event) {
            fireStateChange(field);
        }
    }
    
    
    public class VLANIdComboListener implements ActionListener {

        EthernetOAMField field = EthernetOAMField.LB_VLAN_ID_FIELD;

        public void actionPerformed(ActionEvent event) {
            fireStateChange(field);
        }
    }
    
    public class VLANPriorityListener implements ActionListener {
        EthernetOAMField field = EthernetOAMField.LB_VLAN_PRIORITY_FIELD;

        public void actionPerformed(ActionEvent event) {
            fireStateChange(field);
        }
    }
    
    public class LMVLANIdComboListener implements ActionListener {
        EthernetOAMField field = EthernetOAMField.LM_VLAN_ID_FIELD;

        public void actionPerformed(ActionEvent event) {
            fireStateChange(field);
        }
    }
    
    public class LMVLANPriorityListener implements ActionListener {
        EthernetOAMField field = EthernetOAMField.LM_VLAN_PRIORITY_FIELD;

        public void actionPerformed(ActionEvent event) {
            fireStateChange(field);
        }
    }
    
    /**
     * The view switches to the MEP inputs before the choice is read back and stored in the model.
     * The MIP listener below mirrors this for the MIP inputs.
     */
    public class MEPRadioButtonListener implements ActionListener {
        EthernetOAMField field = EthernetOAMField.MEP_ID_FIELD;
        
        public void actionPerformed(ActionEvent event) {
            transmissionOnlineView.switchMIPMEPViews(field);
            fireStateChange(field);
        }
    }
    
    public class MIPRadioButtonListener implements ActionListener{
        EthernetOAMField field = EthernetOAMField.MIP_ID_FIELD;

        public void actionPerformed(ActionEvent event) {
            transmissionOnlineView.switchMIPMEPViews(field);
            fireStateChange(field);
        }
    }
    
    /**
     * Gaining focus only marks the field active for the validity display. Losing focus commits the
     * typed MAC address to the model.
     */
    public class MACAddressFieldListener implements FocusListener {
        EthernetOAMField field = EthernetOAMField.LB_MIP_MAC_ADDRESS_ID_FIELD;

        public void focusGained(FocusEvent e) {
            fireFocusGain(field);
        }
        public void focusLost(FocusEvent e) {
            fireStateChange(field);
        }
    }
    
    
    
    /**
     * The button is disabled so the session cannot be started twice while the command is queued.
     * It is re-enabled here only if starting throws, and stays disabled on success.
     */
    public class LBSessionStartButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                EMButton button = (EMButton) event.getSource();
                button.setEnabled(false);
                startLoopBackSession();
            } catch(Exception exc) {
                ((EMButton) event.getSource()).setEnabled(true);
                EMLogger.logError("Starting Loop Back session failed",exc);
            }
        }
    }
    
    /**
     * Same disable-then-restore-on-failure handling as the loop-back start button.
     */
    public class LMSessionStartButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                EMButton button = (EMButton) event.getSource();
                button.setEnabled(false);
                startLMSession();
            } catch(Exception exc) {
                ((EMButton) event.getSource()).setEnabled(true);
                EMLogger.logError("Starting Loss Measurement session failed",exc);
            }
        }
    }
    
    /**
     * Stopping uses the same pattern, so a failed stop leaves the button usable again.
     */
    public class LMSessionStopButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                EMButton button = (EMButton) event.getSource();
                button.setEnabled(false);
                stopLMSession();
            } catch(Exception exc) {
                ((EMButton) event.getSource()).setEnabled(true);
                EMLogger.logError("Stopping Loss Measurement session failed",exc);
            }
        }
    }
    
    
    
    
    
    /**
     * In commissioning states fireStateChange reads from the commissioning view, so these p-bit
     * changes reach the model from there.
     */
    public class MPlaneVlanPBitComboListener implements ActionListener {

        EthernetOAMField field = EthernetOAMField.MPLANE_VLAN_PBIT_ID_FIELD;

        public void actionPerformed(ActionEvent event) {
            fireStateChange(field);
        }
    }
    
    public class CPlaneVlanPBitComboListener implements ActionListener {

        EthernetOAMField field = EthernetOAMField.CPLANE_VLAN_PBIT_ID_FIELD;

        public void actionPerformed(ActionEvent event) {
            fireStateChange(field);
        }
    }
    
    /**
     * Turns a table edit into a field constant plus a row index for fireTableModelChanged.
     */
    public class EOAMTableModelListener implements TableModelListener {


        public EOAMTableModelListener() {
            super();
        }

        public void tableChanged(TableModelEvent evnt) {
            // Only the first row of the event is used, so an update covering several rows is
            // reported as a change to that row alone.
            int rowUpdated = evnt.getFirstRow();
            int colUpdated = evnt.getColumn();
            EthernetOAMField field = null;
            // Acts only on UPDATE events for editable cells, and expects the event source to be an
            // EOAMCommTableModel. Example: an edit in row 2, column 4 maps to
            // TABLE_MAC_COLUMN_ID_FIELD with row 2. Columns other than 1 to 4 pass a null field.
            if (((EOAMCommTableModel)evnt.getSource()).isCellEditable(rowUpdated, colUpdated) && evnt.getType() == TableModelEvent.UPDATE){
                switch (colUpdated) {
                case 1:
                    field = EthernetOAMField.TABLE_MEG_LEVEL_COLUMN_ID_FIELD;
                    break;
                case 2:
                    field = EthernetOAMField.TABLE_MEG_ID_COLUMN_ID_FIELD;
                    break;
                case 3:
                    field = EthernetOAMField.TABLE_MEP_COLUMN_ID_FIELD;
                    break;
                case 4:
                    field = EthernetOAMField.TABLE_MAC_COLUMN_ID_FIELD;
                    break;    
                default:
                    break;
                }
                fireTableModelChanged(field,rowUpdated);
            }
        }
    }
    
    /**
     * 
     *This function start the LM session on Transmission view 
     *
     */
    private void startLMSession() throws Exception {

        // Loss-measurement start: the view's session inputs are copied into the model first, so
        // the start command is built from what the user entered.
        TRSSendResponseProcessor txRxProcessor;

        ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();

        transmissionOnlineView.updateLMSession(model.get());
        // The fetch model carries the same EthernetOAM object, and this controller is the
        // callback.
        Q1CmdCreator cmdCreator = model.getStartLMCommandCreator();
        creatorList.add(cmdCreator);
        txRxProcessor = transmissionSendResponseProcessor;
        TransmissionFetchDataModel myModel = new TransmissionFetchDataModel();
        myModel.setEthernetOAM(this.model.get());
        txRxProcessor.createPostFetchCommands(creatorList, this, myModel);

    }
    
    /**
     * 
     * This function stops the LM session on Transmission view.
     */
    private void stopLMSession() throws Exception {

        // Unlike start, stopping does not read the view. It uses whatever the model holds.
        TRSSendResponseProcessor txRxProcessor;

        ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();
        Q1CmdCreator cmdCreator = model.getStopLMCommandCreator();
        creatorList.add(cmdCreator);
        txRxProcessor = transmissionSendResponseProcessor;
        TransmissionFetchDataModel myModel = new TransmissionFetchDataModel();
        myModel.setEthernetOAM(this.model.get());
        txRxProcessor.createPostFetchCommands(creatorList, this, myModel);

    }
    
    /**
     * This starts the loop back session on Transmission view
     */

    private void startLoopBackSession() throws Exception {

        // Loop-back start: the view's loop-back inputs are copied into the model before the
        // command creator is taken.
        TRSSendResponseProcessor txRxProcessor;

        ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();

        transmissionOnlineView.updateLBSession(model.get());
        Q1CmdCreator cmdCreator = model.getStartLBCommandCreator();
        creatorList.add(cmdCreator);
        txRxProcessor = transmissionSendResponseProcessor;
        TransmissionFetchDataModel myModel = new TransmissionFetchDataModel();
        myModel.setEthernetOAM(this.model.get());
        txRxProcessor.createPostFetchCommands(creatorList, this, myModel);

    }
    
    /**
     * Same single-command pattern, here to request loop-back results for the EthernetOAM object
     * held in the model.
     */
    public void getLoopBackResults() throws Exception {
        TRSSendResponseProcessor txRxProcessor;

        ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();

        Q1CmdCreator cmdCreator = model.getLBResultsCommandCreator();
        creatorList.add(cmdCreator);
        txRxProcessor = transmissionSendResponseProcessor;
        TransmissionFetchDataModel myModel = new TransmissionFetchDataModel();
        myModel.setEthernetOAM(this.model.get());
        txRxProcessor.createPostFetchCommands(creatorList, this, myModel);
    }
    
    /**
     * Swing item listeners get both a deselect and a select event when the choice changes, so one
     * change can call fireStateChange twice.
     */
    public class TransmissionPeriodComboListener implements ItemListener {
        EthernetOAMField field = EthernetOAMField.TRANSMISSION_PERIOD_ID_FIELD;

        public void itemStateChanged(ItemEvent evnt) {
            fireStateChange(field);
        }
    }
    
    /**
     * Click expands and focus loss shrinks the selected MEG id text in the view. Nothing is
     * written to the model. The field constant only tells the view which text field to resize. The
     * three listeners below do the same for the MEP id and the loss-measurement MEG and MEP ids.
     */
    public class MEGIdFieldListener extends MouseAdapter implements FocusListener {
        EthernetOAMField field = EthernetOAMField.MEG_TEXT_ID_FIELD;

        public void focusGained(FocusEvent e) {
        }

        public void focusLost(FocusEvent e) {
            String textEntered = transmissionOnlineView.getSelectedMegIds();
            transmissionOnlineView.shrinkTheText(field, textEntered);
        }
        
        public void mouseClicked(MouseEvent event) {
            String textEntered = transmissionOnlineView.getSelectedMegIds();
            transmissionOnlineView.expandTheText(field, textEntered);
        }
    }
    
    public class MEPIdFieldListener extends MouseAdapter implements FocusListener {
        EthernetOAMField field = EthernetOAMField.MEP_TEXT_ID_FIELD;

        public void focusGained(FocusEvent e) {
        }

        public void focusLost(FocusEvent e) {
            String textEntered = transmissionOnlineView.getSelectedMepIds();
            transmissionOnlineView.shrinkTheText(field, textEntered);
        }
        
        public void mouseClicked(MouseEvent event) {
            String textEntered = transmissionOnlineView.getSelectedMepIds();
            transmissionOnlineView.expandTheText(field, textEntered);
        }
    }
    
    
    public class LMMEGIdFieldListener extends MouseAdapter implements FocusListener {
        EthernetOAMField field = EthernetOAMField.LM_MEG_TEXT_ID_FIELD;

        public void focusGained(FocusEvent e) {
        }

        public void focusLost(FocusEvent e) {
            String textEntered = transmissionOnlineView.getSelectedLMMegIds();
            transmissionOnlineView.shrinkTheText(field, textEntered);
        }
        
        public void mouseClicked(MouseEvent event) {
            String textEntered = transmissionOnlineView.getSelectedLMMegIds();
            transmissionOnlineView.expandTheText(field, textEntered);
        }
    }
    
    
    public class LMMEPIdFieldListener extends MouseAdapter implements FocusListener {
        EthernetOAMField field = EthernetOAMField.LM_MEP_TEXT_ID_FIELD;

        public void focusGained(FocusEvent e) {
        }

        public void focusLost(FocusEvent e) {
            String textEntered = transmissionOnlineView.getSelectedLMMepIds();
            transmissionOnlineView.shrinkTheText(field, textEntered);
        }
        
        public void mouseClicked(MouseEvent event) {
            String textEntered = transmissionOnlineView.getSelectedLMMepIds();
            transmissionOnlineView.expandTheText(field, textEntered);
        }
    }
    
    /**
     * Used only from the transmission-view MAC field, since it updates transmissionOnlineView
     * directly.
     */
    private void fireFocusGain(EthernetOAMField field) {

        ValidationResults validationResult = model.getValidationResult();
        
        // The currently active field is saved as the previous one before any change.
        validationResult.getAction().setPreviouslyActiveActionField(validationResult.getAction().getActiveActionField());
        
        ValidationResult res = validationResult.getResult(field);
        // The active field changes only when this field has a validation result whose field is not
        // empty. Otherwise the previous active field stays.
        if (res != null && !res.isFieldEmpty()) {
            validationResult.getAction().setActiveActionField(field);
        }
        
        transmissionOnlineView.updateContextChangeInDataValidityView(validationResult);

        notifyFramework();
    }
    
    /**
     * This is the one central place to update the data to the model view is
     * also refreshed and then notification is sent to framework by calling
     * notifyFramework API to update navigation icons
     * 
     * @param field
     */
    private void fireStateChange(EthernetOAMField field) {

        // Any state other than TRANSMISSION_ONLINE reads from the commissioning view. If the
        // chosen view is null, the model is not updated and no notification is sent.
        if (contextState == EMStateUtil.EMContextState.TRANSMISSION_ONLINE) {
            if (transmissionOnlineView != null) {
                EthernetOAM ethernet = transmissionOnlineView
                        .getUpdatedData(field);
                model.update(ethernet, field);

                notifyFramework();
            }
        } else {
            if (commissioningView != null) {
                EthernetOAM ethernet = commissioningView
                        .getUpdatedData(field);
                model.update(ethernet, field);

                notifyFramework();
            }
        }

    }
    
    /**
     * Copies row-level data for the edited cell into the model, then resets the icons. Nothing
     * happens before the commissioning view exists.
     */
    public void fireTableModelChanged(EthernetOAMField field, int rowUpdated) {
        if (commissioningView != null) {
            EOAMCommTableRowData rowData = commissioningView.getUpdatedRowData(field, rowUpdated);
            model.update(rowData, field);
            
            notifyFramework();
        }
    }
    
    /**
     * Expects navigationButton to be set, as init does. The edit icon mirrors model.isDataUpdated.
     */
    void notifyFramework() {
        frameWorkUtil.setContextType(context);
        
            if (model.isDataUpdated()) {
                navigationButton.setEthernetOAMEditIcon(true);
            } else {
                navigationButton.setEthernetOAMEditIcon(false);
            }
        
        // The error icon comes from the table state in commissioning. Otherwise it comes from
        // model validity, which also enables or disables Apply All when the transmission view
        // exists.
        if(context == ContextType.LAUNCHED_IN_COMMISSIONING) {
            if (isErrorInEOAMTable() || isMandatoryLeftBlankinEOAMTable()) {
                navigationButton.setEthernetOAMErrorIcon(true);
            } else {
                navigationButton.setEthernetOAMErrorIcon(false);
            }
        } else {
            if (model.isDataValid()) {
                navigationButton.setEthernetOAMErrorIcon(false);
                if(transmissionOnlineView != null) {
                    transmissionOnlineView.enableApplyAll();
                }
            } else {
                navigationButton.setEthernetOAMErrorIcon(true);
                if(transmissionOnlineView != null) {
                    transmissionOnlineView.disableApplyAll();
                }
            }
        } 
        
    }
    
    /**
     * Returns false when no commissioning view exists.
     */
    private boolean isMandatoryLeftBlankinEOAMTable() {
        if(commissioningView == null) return false;
        return commissioningView.isMandatoryLeftBlankinEOAMTable();
    }
    
    private boolean isErrorInEOAMTable() {
        if(commissioningView == null) return false;
        return commissioningView.isErrorInEOAMTable();
    }
    
    public void applyAllOperationComplete() {
        
    }
    ////// #########   View related code ENDS ##########/////////////    

 
    public void update() {
        
    }

    
    public void handleCommandFailed(Q1Operation failedCommand, String errorCode) {
        
    }

    
    /**
     * Initial fetch data takes the same path as any fetch result.
     */
    public void updateDataFromInitialFetch(TransmissionFetchDataModel e) {
        update(e);
        
    }

    
    public void clearEditFlag() {
        
    }

    
    public void initializeInterfaceFlags(int interface_count) throws EMException {
        
    }

    
    public void initializeModelDataFromSCF() {
        
    }

    
    public void updateUI(MenuItemIdTSC activeFunctionality_) throws EMException {
        
    }

    
    public void updateModel(MenuItemIdTSC activeFunctionality) {
        
    }

    
    public void nodeSendSuccess() {
        
    }

    
    public void stopQ1Operation(FunctionalityIDType q1Id_to_stop, boolean removeProgressIndication) {
        
    }

    
    public NavigationButton createNavigationButton() {
        return navigationButton.getNavigationButton();
    }

    
    public boolean isErrorExist() {
        return false;
    }

    
    public void clearAllNavigationErrorIcons() {
        
    }

    
    public void clearAllNavigationEditIcons() {
        
    }

    
    public boolean isEditIconExist() {
        return false;
    }

    
    public TransmissionSendDataModel prepareModelToSend(TRScmData system_file,
                                                        TransmissionSendDataModel myDataModel) {
        return null;
    }

    
    public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
                                EMControllerNotificationsConstants _notificationReq) {
        
    }

    
    public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
                                EMControllerNotificationsConstants notificationReq,
                                PIUType sourceEmPiuType) {
        
    }

    
    public void cancelTimer() {
        
    }

    
    public EMHelpConstants showF1Help(MenuItemIdTSC _activeFunctionality) {
        return null;
    }

    
    public void suspendController(MenuItemIdTSC _activeFunctionality) {
        
    }

    
    /**
     * Answers with this controller only for ETHERNET_OAM, and null for any other id.
     */
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC controllerId) {
        if (controllerId == MenuItemIdTSC.ETHERNET_OAM) {
            return this;
        }
        return null;
    }

    
    public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC activeFunctionality) {
        
    }

    
    public boolean[] getErrorFlags(MenuItemIdTSC myController) {
        return null;
    }

    
    public void compareModelWhenOpenConfig(SCFDataModel tempSCFData) {
        
    }

    
    /**
     * Writes into the SCF only when the active functionality is ETHERNET_OAM.
     */
    public void getUpdatedSCF(SCFDataModel scfDataModel,
                              MenuItemIdTSC activeFunctionality_) {
        if (activeFunctionality_ == MenuItemIdTSC.ETHERNET_OAM) {
            getUpdatedSCF(scfDataModel);
        }
        
    }

    
    /**
     * Loads the wizard's latest SCF model into this controller, which replaces scfDataReference
     * and the model's data, then validates. A missing handler or missing model leaves the result
     * true. In commissioning context, validity depends on the table check in isDataValid.
     */
    public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
        boolean isDataValid = true;
        if (activeFunctionality == MenuItemIdTSC.ETHERNET_OAM) {
            SCFModelInstanceHandler scfModelInstanceHandlerRef = transMainCommWizardController
                    .getSCFModelInstanceHandlerRef();
            if (scfModelInstanceHandlerRef != null) {
                SCFDataModel scfModel = scfModelInstanceHandlerRef
                        .getLatestScfModel();
                if (scfModel != null) {
                    update(scfModel);
                    isDataValid = isDataValid();
                }
            }
        }
        return isDataValid;
    }

    
    public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC menuID, SCFDataModel scfModel) {
        if (menuID == MenuItemIdTSC.ETHERNET_OAM) {
            // The SCF is loaded before the view is built, so the view and the VLAN check see this
            // data.
            update(scfModel);
            return launchUI(menuID);
        }
        return null;
    }

    
    /**
     * Builds a new one-entry map on each call, pairing the Ethernet OAM licence code with a new
     * EthernetOAMLicense.
     */
    public Map<LicenceCode, Licence> getLicenceInfo() {
        Map<LicenceCode, Licence> licenceCodeListMap;
        licenceCodeListMap = new HashMap<LicenceCode, Licence>();
        licenceCodeListMap.put(TRSLicenceCode.ETHERNET_OAM.getLicenceCodeObject(),
                               getEthernetOAMLicenseRef());
        return licenceCodeListMap;
    }
    
private EthernetOAMLicense getEthernetOAMLicenseRef() {
        
        return new EthernetOAMLicense();
        
    } 

    
    public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed,
                                                               boolean isPortValueChanged) {
        return null;
    }


    
    /**
     * Removes the selection border. Before init creates the navigation button, the call does
     * nothing.
     */
    public void clearSelection(MenuItemIdTSC myFunctionality) {
        if (myFunctionality == MenuItemIdTSC.ETHERNET_OAM && navigationButton != null) {
            this.navigationButton.getNavigationButton().setBorder(null);
        }
    }

    
    /**
     * Marks the button selected with the given border and scrolls the navigation bar to it. It
     * does nothing for other functionalities or before init.
     */
    public void setSelection(MenuItemIdTSC myFunctionality, Border myBorder,
            TransmissionNavigationBarUI navigationBarUI) {
        if (myFunctionality == MenuItemIdTSC.ETHERNET_OAM && navigationButton != null) {
            this.navigationButton.getNavigationButton().setBorder(myBorder);
            this.navigationButton.getNavigationButton().setSelected(true);
            navigationBarUI.scrollToItem(this.navigationButton
                    .getNavigationButton());
        }
    }
}
