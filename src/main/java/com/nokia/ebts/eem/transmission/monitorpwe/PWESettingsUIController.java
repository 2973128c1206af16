/*
 * Controller for the pseudowire-emulation settings screen inside the monitor-PWE view. It keeps
 * its own settings data model, loaded from the SCF data model, and builds a Swing panel over it.
 * It decides when the Send button should be disabled by comparing another data model field by
 * field: physical interface, tunnel, pseudowire, synchronization and Ethernet monitoring settings.
 * On Send, it either sends the settings to TRS at once or first asks the user to confirm undo
 * commissioning. In that second case the send happens later, from setState, once the undo response
 * has arrived and the element goes online. Ack and Nack callbacks from the data model close the
 * progress indicator and update the Send buttons of this panel and of every registered
 * SendButtonStatusInterface.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelListenerInterface;
import com.nokia.ebts.eem.transmission.interfaces.SendButtonClickNotificationInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEModelListenerInterface;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwestatus.SendButtonStatusInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Works as the controller registered under PWE_SETTINGS_CONTROLLER_ID and as a listener for its
 * own data model, the Ethernet monitoring register and the physical interface PWE register. It
 * handles events from the panel buttons and focus events, and several of its listener callbacks
 * are stubs that only log.
 */
public class PWESettingsUIController implements ControllerInterface, ActionListener,
        SendButtonClickNotificationInterface, PWESettingsDataModelChangeNotificationInterface,
        FocusListener, EthernetMonitoringModelListenerInterface,
        PhysicalIFSettingsPWEModelListenerInterface {
    
    /**
     * Every access to repositories, popups, resource bundles and the Swing event thread goes
     * through this builder instead of calling the static APIs directly.
     */
    private PWESettingsUIControllerBuilder pweSettingsCntrlBuilder;
    private PWESettingsDataModel pweSettingsDataModel;
    /**
     * The same object as pweSettingsDataModel, seen through its change interface.
     * disposeController nulls only pweSettingsDataModel, so this reference stays usable for
     * stopQ1Operation.
     */
    private PWESettingsDataModelChangeInterface dataModelChangeInterface;
    private PWESettingsUI pweSettingsUI;
    private MonitorPWEUIController monitorPWEController;
    /**
     * Holds the result of initialiseModelFromSCFDataModel from init and focusGained, and launchUI
     * and focusGained pass it to the UI. The Ethernet monitoring comparison methods also overwrite
     * it as a running result.
     */
    private boolean pweDataChanged;
    /**
     * Stays null until setSendButtonStatusInterfaceList is called. The Ack, Nack and model-change
     * paths loop over it, so it must be set before any of them runs.
     */
    private SendButtonStatusInterface[] sendButtonStatusif;
    /**
     * Default used only until init reads the real state from the transmission wizard controller.
     */
    private BTSStateType myStateType = BTSStateType.BTS_COMMISSIONED_EM_ONLINE;
    private TransmissionMainCommWizardUIController trsMainCommWizardCntrl = null;
    private EMState emState = null;
    /**
     * Set by notifyUndoCommissioningResponse and consumed and cleared by setState, which then
     * sends the settings with the TDM interface out-of-use command.
     */
    boolean isUndoCommSuccessful = false;
    /**
     * True after a positive send acknowledgement, and reset to false when a later reload reports
     * changed data. updateModelAndUI passes its inverse to the UI.
     */
    private boolean pweSettingsSentAfterDataModelChanged;
    
    /**
     * Thin wrappers over static services, grouped so that one builder object provides every
     * outside dependency of the controller.
     */
    public class PWESettingsUIControllerBuilder {
        
        /**
         * Returns the mutable Ethernet port handler of the ModelDataBuilder singleton.
         * notifyAckForPWESettingsSendOperation casts the result to the concrete
         * EthernetPortServiceHandler.
         */
        public EthernetPortServiceHandlerMutableInterface getModelDataBuilderMuEthernetPortInstance() {
        	EMLogger.logMethodEntry();
        	EMLogger.logMethodExit();
        	return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
        }
        
        public EthernetPortServiceHandlerImmutableInterface getModelDataBuilderImmEthernetPortInstance() {
        	EMLogger.logMethodEntry();
        	EMLogger.logMethodExit();
        	return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
        }
        
        /**
         * Runs the task through TransmissionUtilities and blocks until it finishes. destroyUI
         * depends on this so that the panel is gone before the controller is deregistered.
         */
        public void invokeAndWait(Runnable runnableObj) {
        	EMLogger.logMethodEntry();
        	TransmissionUtilities.invokeAndWait(runnableObj);
        	EMLogger.logMethodExit();
        }
        
        /**
         * Queues the task through TransmissionUtilities and returns without waiting.
         */
        public void invokeLater(Runnable runnableObj) {
        	EMLogger.logMethodEntry();
        	TransmissionUtilities.invokeLater(runnableObj);
        	EMLogger.logMethodExit();
        }
        
        public PWESettingsDataModel makeNewPWESettingsDataModel() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new PWESettingsDataModel();
        }
        
        /**
         * The settings data model is passed in as the query interface the panel reads from.
         */
        public PWESettingsUI makeNewPWESettingsUI(PWESettingsDataModelQueryInterface pweSettingsDataModelQueryIntf) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new PWESettingsUI(pweSettingsDataModelQueryIntf);
        }
        
        public ControllerInterface getControllerRef(ControllerId cntrlId) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(cntrlId);
        }
        
        /**
         * Looks up wizard UI controllers, which are kept in a repository separate from the
         * ControllerRepository used by getControllerRef.
         */
        public WizardUIControllerInterface getControllerFromWizardRepository(UIControllerIDType ID) throws EMException {
            return WizardControllerRepository.getUIController(ID);
        }
        
        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(bundleType);
        }
        
        public void warningDialog(String alertTitle, String message, String dialogTitle)
                throws EMException {
            EMLogger.logMethodEntry();
            Popup.warningDialog(alertTitle, message, dialogTitle);
            EMLogger.logMethodExit();
        }
        
        public void showErrorDialog(String alertTitle, String message, String dialogTitle)
                throws EMException {
            EMLogger.logMethodEntry();
            Popup.errorDialog(alertTitle, message, dialogTitle);
            EMLogger.logMethodExit();
        }
        
        /**
         * Returns the text of the button the user chose. sendButtonClicked compares it with a
         * resource string to decide which option was picked.
         */
        public String showConfirmationDialog(String alertTitle, String message, String dialogTitle,
                String changeModeBtn, String cancelButtonText)
                throws EMException {
            String confirmationString = Popup.confirmationDialog(alertTitle, message, dialogTitle,
                    changeModeBtn, cancelButtonText);
            return confirmationString;
        }
        /**
         * Same lookup as getControllerRef but without entry and exit logging.
         */
        public ControllerInterface getController(ControllerId controllerId)
                throws EMException {
            return ControllerRepository.getController(controllerId);
        }
        
        /**
         * Creates a new associations object over the given SCF model on each call.
         */
        public TransmissionMainAssociations getTransmissionAsso(SCFDataModel scfDataModel) {
            return new TransmissionMainAssociations(scfDataModel);
        }
    }
    
    
    /**
     * Private constructor.
     */
    private PWESettingsUIController(PWESettingsUIControllerBuilder builder) {
        EMLogger.logMethodEntry();
        // Takes the supplied builder as is, with no default, so every dependency comes from that
        // builder.
        pweSettingsCntrlBuilder = builder;
        EMLogger.logMethodExit();
    }
    
    /**
     * Constructor of PWESettingsUIController.
     *
     * @param key controller repository key.
     */
    public PWESettingsUIController(ControllerRepository.ControllerKey key) {
        EMLogger.logMethodEntry();
        // The repository key is not kept; only a default builder is created.
        pweSettingsCntrlBuilder = new PWESettingsUIControllerBuilder();
        EMLogger.logMethodExit();
    }
    
    
    
    /**
     * @see ControllerInterface#init(EMState, BTSParamInfoInterface)
     */
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        EMLogger.logMethodEntry();
        // Stored for the physical interface register lookups here and in disposeController, and
        // for the online check in notifyNackForPWESettingsSendOperation. setState does not update
        // it.
        emState = currState;
        pweSettingsDataModel = pweSettingsCntrlBuilder.makeNewPWESettingsDataModel();
        // The commissioning wizard controller supplies the fallback SCF data model, which the data
        // model keeps after it has been loaded.
        WizardController wizardCntrl = (WizardController) pweSettingsCntrlBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
        SCFDataModel scfDataModel = wizardCntrl.getFallBackData();
        dataModelChangeInterface = pweSettingsDataModel;
        monitorPWEController = (MonitorPWEUIController) pweSettingsCntrlBuilder.getControllerRef(
                ControllerId.MONITOR_PWE_CONTROLLER_ID);
        // Listeners are registered before the model is loaded from SCF data, so this controller is
        // already attached when loading starts.
        pweSettingsDataModel.register(this);
        ModelFactory.getInstance().getEthernetMoniteringRegister().registerListener(this);
        ModelFactory.getInstance().getPhysicalIFSettingsPWERegister( emState, ContextType.LAUNCHED_IN_COMMISSIONING ).register(this);
        // The returned flag is kept and later passed to the panel in launchUI, where it drives how
        // the panel shows the loaded data.
        pweDataChanged = dataModelChangeInterface.
                initialiseModelFromSCFDataModel();
        dataModelChangeInterface.setfallBackSCFDataModel(scfDataModel);
        try {
            // The transmission wizard controller supplies the BTS state type and the sent flag,
            // progress indicator and undo commissioning calls used later. If it cannot be found,
            // the error is logged and rethrown, so init fails after the listeners have already
            // been registered.
            trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)
            pweSettingsCntrlBuilder.getControllerFromWizardRepository(
                    UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            myStateType = trsMainCommWizardCntrl.getBTSStateType();
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getMessage(),e);
            throw e;
        }
        EMLogger.logMethodExit();
    }
    
    
    
    /**
     * @see ControllerInterface#launchUI(MenuItemIdTSC)
     */
    public JComponent[] launchUI(MenuItemIdTSC param) {
        EMLogger.logMethodEntry();
        // The panel is created and wired only once. Later calls return the same panel, so the
        // button listeners are never added twice.
        if (pweSettingsUI == null) {
            pweSettingsUI = pweSettingsCntrlBuilder.makeNewPWESettingsUI(pweSettingsDataModel);
            pweSettingsUI.setBTSStateType(myStateType);
            // The Save, Close, Print, Send and Help buttons all route to actionPerformed, which
            // tells them apart by component name.
            pweSettingsUI.getSaveBtn().addActionListener(this);
            pweSettingsUI.getCloseBtn().addActionListener(this);
            pweSettingsUI.getPrintBtn().addActionListener(this);
            pweSettingsUI.getSendBtn().addActionListener(this);
            pweSettingsUI.getMyPlatyHelpButton().addActionListener(this);
            pweSettingsUI.updateUIWithCurrentModel(pweDataChanged);
        }
        EMLogger.logMethodExit();
        // Returns a one-element array holding the panel. launchUI must run first, because later
        // methods use pweSettingsUI without a null check.
        return new JComponent[]{pweSettingsUI};
    }
    
    
    
    /**
     * @see ControllerInterface#launchUI(MenuItemIdTSC, LaunchContext)
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // This launch variant creates no panel and returns null.
        return null;
    }
    /**
	 * Creates a new PWESettingsDataModel instance.
	 * @return the new PWESettingsDataModel, or null if it could not be created
	 */
    
    public PWESettingsDataModel getPWESettingsDataModel() {
    	// Creates a fresh model on each call. It does not return the pweSettingsDataModel field.
    	PWESettingsDataModel newInstance = null;
        try 
        {
        	newInstance = new PWESettingsDataModel();
        }
        catch (EMException e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        }
		return newInstance;
    }
    
    /**
     * Disables the Send button if the given data model holds no changes compared to the current settings.
     */
    public void updateSendButtonStatus(final PWESettingsDataModel dataModel) {
        // Can only disable the Send button, never enable it. A null model leaves the button
        // untouched.
        if ( dataModel != null ) {
            // The check and the button change run later on the Swing event thread, and they read
            // the panel that exists at that moment.
            SwingUtilities.invokeLater (new Runnable() {
                public void run () {
                    if (pweSettingsUI.getSendBtn().isEnabled() && !hasPWESettingsChanged(dataModel)) {
                    	pweSettingsUI.setSendBtnEnable(false);
                    }
                }
            });
        }
    }
    
    /**
     * Method for checking whether PWE settings data has been changed.
     *
     * @return true if any of the PWE settings differ from the given data model, false otherwise
     */
    private boolean hasPWESettingsChanged(PWESettingsDataModel dataModel) {
        // The groups are checked from left to right and the first changed one stops the check. The
        // Ethernet monitoring comparison runs only if all the others report no change.
        if (hasPhysicalIFSettingsChanged(dataModel) || hasPWETunnelSettingsChanged(dataModel) || 
            hasPseudoWireSettingsChanged(dataModel) || hasSynchronizationSettingsChanged(dataModel) || hasEthernetMonitoringDataChanged(dataModel)) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Method for checking PhysicalIFSettings Data has been changed.
     *
     * @return true if there is any change in the data model, else returns false.
     */
    private boolean hasPhysicalIFSettingsChanged(PWESettingsDataModel dataModel) {
        EMLogger.logMethodEntry();
        // This local variable hides the field of the same name, so this check does not touch the
        // controller's flag.
        boolean pweDataChanged = false;
        try {
             // FE1 is checked first and FE2 only if FE1 is unchanged. SFP is checked only when the
             // given model reports an SFP module. For example, if FE1 usage differs, neither FE2
             // nor SFP is read.
             pweDataChanged = hasEthernetPortDataChanged(dataModel, PortIDType.Port_FE1);
             if( !pweDataChanged )
            	 pweDataChanged = hasEthernetPortDataChanged(dataModel, PortIDType.Port_FE2);
            
             if(dataModel.isSFPModuleDetected() && !pweDataChanged)
            	 pweDataChanged = hasEthernetPortDataChanged(dataModel, PortIDType.Port_SFP);
            
        } catch (Exception e) {
            // Any exception while reading port usage counts as no change.
            pweDataChanged = false;
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
        return pweDataChanged;
    }
    
    private boolean hasEthernetPortDataChanged(PWESettingsDataModel dataModel, PortIDType portID)
    {
    	// Usage values are compared by reference, so two nulls are equal and a null against a
    	// non-null value counts as a change.
    	InterfaceUsageType oldPortUsage = dataModel.getEthernetPortUsage(portID);
    	InterfaceUsageType newPortUsage = pweSettingsDataModel.getEthernetPortUsage(portID);
    	if (oldPortUsage == newPortUsage)
    		return false;
    	else
    		return true;
    }
    /**
     * Method for checking Ethernet monitoring Data has been changed.
     *
     * @return true if there is any change in the data model, else returns false.
     */
    private boolean hasEthernetMonitoringDataChanged(PWESettingsDataModel dataModel) {
        // Compares the status string and the ingress and egress source sets and destination ports
        // with the controller's own model. The comparison methods chain their result through the
        // pweDataChanged field, so a field value that is already true makes this method return
        // true.
        EMLogger.logMethodEntry();
        
        String newStatus = null;
        String newEgressDestPort = null;
        String newIngressDestPort = null;
        String newEgressSourceSet = null;
        String newIngressSourceSet = null;
        
        try {
            newStatus = dataModel.getEthernetMonitoringStatus();
            newEgressDestPort = dataModel.getEgressDestPort();
            newIngressDestPort = dataModel.getIngressDestPort();
            newEgressSourceSet = dataModel.getEgressSourceSet();
            newIngressSourceSet = dataModel.getIngressSourceSet();
            
            // Ingress runs before egress. Each comparison leaves pweDataChanged true as soon as
            // one pair differs, and every later step keeps it true.
            this.compareEthernetMonitoringSettingsForIngressPorts(newIngressSourceSet, newIngressDestPort);
            this.compareEthernetMonitoringSettingsForEgressPorts(newEgressSourceSet, newEgressDestPort);
            // The status is compared last. newStatus is dereferenced directly, so a null status
            // ends in the catch block and counts as no change.
            if(pweDataChanged == false && newStatus.equals(pweSettingsDataModel.getEthernetMonitoringStatus()) == true)
            {
                pweDataChanged = false;
            }
            else
            {
                pweDataChanged = true;
            }
        } catch (Exception e) {
            // On any exception the shared field is set to false, the same value a no-change result
            // gives.
            pweDataChanged = false;
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
        return pweDataChanged;
    }
	/**
	 * Egress fields are equal when both strings are null or both are non-null and equal. For
	 * example, "A" against "A" leaves the flag false, while null against "A" sets it to true. The
	 * source set is compared only after the destination port, and once the flag is true it stays
	 * true.
	 */
	private void compareEthernetMonitoringSettingsForEgressPorts(String newEgressSourceSet, String newEgressDestPort) {
		EMLogger.logMethodEntry();
        if(pweDataChanged == false && newEgressDestPort != null && pweSettingsDataModel.getEgressDestPort() != null && newEgressDestPort.equals(pweSettingsDataModel.getEgressDestPort()) == true)
        {
            pweDataChanged = false;
        }
        else if(pweDataChanged == false && newEgressDestPort == null && pweSettingsDataModel.getEgressDestPort() == null)
        {
            pweDataChanged = false;
        }
        else
        {
            pweDataChanged = true;
        }

        if(pweDataChanged == false && newEgressSourceSet != null && pweSettingsDataModel.getEgressSourceSet() != null && newEgressSourceSet.equals(pweSettingsDataModel.getEgressSourceSet()) == true)
        {
            pweDataChanged = false;
        }
        else if(pweDataChanged == false && newEgressSourceSet == null && pweSettingsDataModel.getEgressSourceSet() == null)
        {
            pweDataChanged = false;
        }
        else
        {
            pweDataChanged = true;
        }
        EMLogger.logMethodExit();
	}

	/**
	 * Same rules as the egress comparison, applied to the ingress destination port and then to the
	 * ingress source set.
	 */
	private void compareEthernetMonitoringSettingsForIngressPorts(String newIngressSourceSet, String newIngressDestPort) 
	{
	    EMLogger.logMethodEntry();
        
        if(pweDataChanged == false && newIngressDestPort != null && pweSettingsDataModel.getIngressDestPort() != null && newIngressDestPort.equals(pweSettingsDataModel.getIngressDestPort()) == true)
        {
            pweDataChanged = false;
        }
        else if(pweDataChanged == false && newIngressDestPort == null && pweSettingsDataModel.getIngressDestPort() == null)
        {
            pweDataChanged = false;
        }
        else
        {
            pweDataChanged = true;
        }

        if(pweDataChanged == false && newIngressSourceSet != null && pweSettingsDataModel.getIngressSourceSet() != null && newIngressSourceSet.equals(pweSettingsDataModel.getIngressSourceSet()) == true)
        {
            pweDataChanged = false;
        }
        else if(pweDataChanged == false && newIngressSourceSet == null && pweSettingsDataModel.getIngressSourceSet() == null)
        {
            pweDataChanged = false;
        }
        else
        {
            pweDataChanged = true;
        }
        EMLogger.logMethodExit();
        
	}
    
	/**
     * Method for checking PWETunnelSettings Data has been changed.
     *
     * @return true if there is any change in the data model, else returns false.
     */
    private boolean hasPWETunnelSettingsChanged(PWESettingsDataModel dataModel) {
    	// A change in any of the four groups counts as a tunnel change. The groups are checked in
    	// order and the first change stops the check.
    	if(checkTunnelIDAndGateWayAddresForupdates(dataModel) || checkPeerAndSourceForupdates(dataModel) || 
			 checkSubNetMaskAndTOSForupdates(dataModel) || checkICMPForupdates(dataModel))
		{
			return true;
		}
    	else
    	return false;
    }
	
	private boolean checkTunnelIDAndGateWayAddresForupdates(PWESettingsDataModel dataModel) 
	{
		PSNTunnelIdType oldTunnelIdType = dataModel.getTunnelId();
		IPAddress oldGateWayAddress = dataModel.getIPGatewayAddress();
		
		// Tunnel ids match when both are null or both have the same getInt value. For example, ids
		// 3 and 3 match, while null against 3 is a change.
		if(! ((oldTunnelIdType !=null && pweSettingsDataModel.getTunnelId() !=null && (oldTunnelIdType.getInt() == pweSettingsDataModel.getTunnelId().getInt())) 
				|| ((oldTunnelIdType == null && pweSettingsDataModel.getTunnelId() == null))))
		{
			return true;
		}
		if(!((oldGateWayAddress !=null && pweSettingsDataModel.getIPGatewayAddress() !=null && (oldGateWayAddress.getIPAddressString().equals(pweSettingsDataModel.getIPGatewayAddress().getIPAddressString()))
			  || (oldGateWayAddress == null && pweSettingsDataModel.getIPGatewayAddress() == null))))
		{
			return true;
		}
		return false;
	}

	private boolean checkPeerAndSourceForupdates(PWESettingsDataModel dataModel) 
	{
		IPAddress oldpeerIPAddress = dataModel.getPeerIPAddress();
		IPAddress oldsourceIPAddress = dataModel.getSourceIPAddress();
		// Peer address first, then source address, each under the same rule: both null, or both
		// present with equal address strings.
		if( !(((oldpeerIPAddress !=null && pweSettingsDataModel.getPeerIPAddress() !=null &&( oldpeerIPAddress.getIPAddressString().equals(pweSettingsDataModel.getPeerIPAddress().getIPAddressString())))
			  || (oldpeerIPAddress == null && pweSettingsDataModel.getPeerIPAddress() == null))))
		{
			return true;
		}
		if(!((oldsourceIPAddress !=null && pweSettingsDataModel.getSourceIPAddress() !=null && (oldsourceIPAddress.getIPAddressString().equals(pweSettingsDataModel.getSourceIPAddress().getIPAddressString())))
			 || (oldsourceIPAddress == null && pweSettingsDataModel.getSourceIPAddress() == null)))
		{
			return true;
		}
		return false;
	}

	private boolean checkSubNetMaskAndTOSForupdates(PWESettingsDataModel dataModel) 
	{
		IPAddress oldsourceSubnetMask = dataModel.getSourceSubnetMask();
		TypeOfService oldTypeOtService = dataModel.getTypeOfService();
		// The subnet mask is compared by address string and the type of service by its string
		// form, and a null on only one side counts as a change.
		if(! ((oldsourceSubnetMask !=null && pweSettingsDataModel.getSourceSubnetMask() !=null &&( oldsourceSubnetMask.getIPAddressString().equals(pweSettingsDataModel.getSourceSubnetMask().getIPAddressString())))
			 || (oldsourceSubnetMask == null && pweSettingsDataModel.getSourceSubnetMask() == null)))
		{
			return true;
		}
		if(!((oldTypeOtService !=null && pweSettingsDataModel.getTypeOfService() !=null && (oldTypeOtService.getTypeOfServiceString().equals(pweSettingsDataModel.getTypeOfService().getTypeOfServiceString())))
			|| (oldTypeOtService == null && pweSettingsDataModel.getTypeOfService() == null)))
		{
			return true;
		}
		return false;
	}

	private boolean checkICMPForupdates(PWESettingsDataModel dataModel) 
	{
		IcmpModeType oldICMPModeType = dataModel.getICMPModeType();
		boolean result = false;
		// ICMP modes are compared by reference, so equal values must be the same constant, and two
		// nulls count as unchanged.
		if(! (result
			|| ((oldICMPModeType !=null && pweSettingsDataModel.getICMPModeType() !=null && oldICMPModeType == pweSettingsDataModel.getICMPModeType()))
			|| ((oldICMPModeType == null) && (pweSettingsDataModel.getICMPModeType() == null))))
		{
			return true;
		}
		return false;
		
	}

	/**
     * Method for checking PseudoWire Settings Data has been changed.
     *
     * @return true if there is any change in the data model, else returns false.
     */
    private boolean hasPseudoWireSettingsChanged(PWESettingsDataModel dataModel) {
        // The map keys are PW id strings, each turned into a PWIDType. The loop stops at the first
        // pseudowire that differs.
        HashMap pwIDMap = PWIDType.getPWIDTypeMap();
        Set pwIDSet = pwIDMap.keySet();
        for (Iterator it = pwIDSet.iterator(); it.hasNext();) {
            PWIDType pwID = null;
            try {
                // If the conversion fails, the error is logged and pwID stays null, and that null
                // is still passed to the comparison.
                pwID = PWIDType.getTsc((String) it.next());
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
            if (comparePseudoWireSettings(pwID, dataModel)) {
                return true;
            }
        }
        return false;
    }
    
    
    
    private boolean comparePseudoWireSettings(PWIDType pwID, PWESettingsDataModel dataModel) {
        EMLogger.logMethodEntry();
        
        // Settings for the same PW id are read from both models. Two missing entries mean no
        // change, while one missing entry means a change.
        PseudoWireSettingsData oldSettings = dataModel.getPseudoWireSettings(pwID);
        PseudoWireSettingsData newPWSettingsData = pweSettingsDataModel.getPseudoWireSettings(pwID);
        if (oldSettings == null && newPWSettingsData == null) {
            EMLogger.logMethodExit();
            return false;
        }
        else if (oldSettings != null && newPWSettingsData != null)
        {
            // A null usage on either side counts as a change. Different usages are a change
            // without any further check.
            PWInUseType oldUsage = oldSettings.getUsage();
            PWInUseType newUsage = newPWSettingsData.getUsage();
            if ((oldUsage != null) && (newUsage != null)) {
                if (oldUsage == newUsage) {
                    // With equal usage, the fields are compared in this order: payload map, local
                    // UDP port, peer UDP port, frames per packet, then jitter buffer size. The
                    // first difference returns true.
                    String oldPayLoadMap = oldSettings.getPwPackePayloadMap();
                    String newPayLoadMap = newPWSettingsData.getPwPackePayloadMap();
                    if ((oldPayLoadMap == null) && (newPayLoadMap == null)) {
                    }
                    else if ((oldPayLoadMap == null) || (newPayLoadMap == null))
                    {
                        return true;
                    }
                    else if(!oldPayLoadMap.equals(newPayLoadMap))
                    {
                        EMLogger.logMethodExit();
                        return true;
                    }
                    // UDP ports and jitter buffer size are compared with !=, which compares values
                    // if they are primitives and references if they are objects.
                    if (oldSettings.getLocalUDPPort() != newPWSettingsData.getLocalUDPPort())
                    {
                        EMLogger.logMethodExit();
                        return true;
                    }
                    if (oldSettings.getPeerUDPPort() != newPWSettingsData.getPeerUDPPort())
                    {
                        EMLogger.logMethodExit();
                        return true;
                    }
                    
                    // Frame settings are compared by getSignalTimeSlotInt, and a null on only one
                    // side counts as a change.
                    TDMFramesPerPWPacketType oldFrames = oldSettings.getFramesPerPWPacket();
                    TDMFramesPerPWPacketType newFrames = newPWSettingsData.getFramesPerPWPacket();
                    if ((oldFrames == null) && (newFrames == null)) {
                    }
                    else if ((oldFrames == null) || (newFrames == null))
                    {
                        return true;
                    }
                    else if (oldFrames.getSignalTimeSlotInt() != newFrames.getSignalTimeSlotInt())
                    {
                        return true;
                    }
                    if (oldSettings.getMyJitterbufferSize() != newPWSettingsData.getMyJitterbufferSize())
                    {
                        EMLogger.logMethodExit();
                        return true;
                    }
                }
                else
                {
                    EMLogger.logMethodExit();
                    return true;
                }
            }
            else
            {
                EMLogger.logMethodExit();
                return true;
            }
        }
        else
        {
            // One model has settings for this PW id and the other has none.
            return true;
        }
        EMLogger.logMethodExit();
        return false;
    }
    
    /**
     * Method for checking Synchronization Settings Data has been changed.
     *
     * @return true if there is any change in the data model, else returns false.
     */
    private boolean hasSynchronizationSettingsChanged(PWESettingsDataModel dataModel) {
        
        // Both lists null means no change, and only one null means a change.
        ArrayList<SyncSourcesItem> priorityList = dataModel.getPriorityList();
        ArrayList<SyncSourcesItem> newPriorityList = pweSettingsDataModel.getPriorityList();
        
        if (priorityList == null && newPriorityList == null)
        {
            EMLogger.logMethodExit();
            return false;
        }
        else if (priorityList != null && newPriorityList != null)
        {
            // Each new item is looked up in the whole old list, so order alone is no change. An
            // RX clock source is the sync type and its interface.
            Iterator newIt = newPriorityList.iterator();
            // Starts true so that the outer loop runs at least once, and each pass resets it to
            // false until a matching old item is found.
            boolean syncSourceFound = true;
            
            while (syncSourceFound && newIt.hasNext())
            {
                syncSourceFound = false;
                SyncSourcesItem newItem = (SyncSourcesItem)newIt.next();
                Iterator oldIt = priorityList.iterator();
                while (oldIt.hasNext())
                {
                    SyncSourcesItem oldItem = (SyncSourcesItem)oldIt.next();
                    // Items of a different sync type never match, so the search moves on to the
                    // next old item.
                    if(oldItem.getSyncType() != newItem.getSyncType())
                        continue;
                    else if (oldItem.getSyncType() == SynchType.TYPE_RX_CLOCK )
                    {
                        // An RX clock item only matches an old RX clock item on the same
                        // interface, and only such a match has its priority compared.
                        if (oldItem.getMyInterface() != newItem.getMyInterface())
                        {
                            continue;
                        }
                        // A match with a different priority ID is reported as a change right away.
                        if (oldItem.getPriorityID() != newItem.getPriorityID())
                        {
                            return true;
                        }
                    }
                    else if (oldItem.getPriorityID() != newItem.getPriorityID())
                    {
                        return true;
                    }
                    // The first matching old item ends the inner search for this new item.
                    syncSourceFound = true;
                    break;
                }
            }
            // The size check also catches items that exist only in the old list. For example, old
            // list [A, B] and new list [A] find a match for A, but 2 is not equal to 1, so the
            // result is a change.
            if (!syncSourceFound || priorityList.size() != newPriorityList.size())
            {
                return true;
            }
        }
        else if (priorityList != null || newPriorityList != null)
        {
            return true;
        }    
        EMLogger.logMethodExit();
        return false;
    }
    
    /**
     * @see ControllerInterface#disposeController()
     */
    public EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        // The panel is torn down first, on the event thread and synchronously, before the model is
        // stopped and released.
        destroyUI();
        if ( dataModelChangeInterface != null ) {
            // stopQ1Operation is called through the change interface, and then only the typed
            // model reference is dropped.
            dataModelChangeInterface.stopQ1Operation();
            pweSettingsDataModel = null;
        }
        try {
            // Deregistration errors are logged and do not stop disposal, so the controller is
            // still removed from the repository.
            ModelFactory.getInstance().getEthernetMoniteringRegister().deRegisterListener(this);
            ModelFactory.getInstance().getPhysicalIFSettingsPWERegister( emState, ContextType.LAUNCHED_IN_COMMISSIONING ).deregister(this);
        } catch (Exception e) {
        	EMLogger.logError("Error in initialisation"+e.getMessage(),e);
        }
        ControllerRepository.deregister(ControllerId.PWE_SETTINGS_CONTROLLER_ID);
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }
    
    
    
    /**
     * Method for removing and disposing of the entire User Interface.
     */
    public void destroyUI() {
        EMLogger.logMethodEntry();
        // Does nothing if no panel was ever launched. Otherwise the panel is emptied and the field
        // cleared inside the same runnable on the event thread.
        if ( pweSettingsUI != null ) {
            Runnable r = new Runnable() {
                public void run() {
                    pweSettingsUI.removeAll();
                    pweSettingsUI = null;
                }
            };
            // Blocks until the runnable has run, so pweSettingsUI is null when this method
            // returns.
            pweSettingsCntrlBuilder.invokeAndWait(r);
        }
        EMLogger.logMethodExit();
    }
    
    
    
    /**
     * Method for closing of MonitorPWE screen.
     */
    private void destroyMonitorPWE() {
        EMLogger.logMethodEntry();
        Runnable r = new Runnable() {
            public void run() {
                monitorPWEController.handleClose();
            }
        };
        // Queued to the event thread without waiting, so the monitor screen closes after this
        // method returns.
        pweSettingsCntrlBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }
    
    
    
    /**
     * @see ControllerInterface#getControllerID()
     */
    public ControllerId getControllerID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.PWE_SETTINGS_CONTROLLER_ID;
    }
    
    
    
    /**
     * @see ControllerInterface#isBlockingAllowed()
     */
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }
    
    
    
    /**
     * @see ControllerInterface#isStateAllowed(EMState, EMTrigger)
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Any state change is accepted, whatever the next state or trigger.
        return EMStateTransition.ALLOWED;
    }
    
    
    
    /**
     * @see ControllerInterface#setState(EMState)
     */
    public void setState(EMState state) {
        EMLogger.logMethodEntry();
        
        // Only the two online states can trigger the delayed send that follows a successful undo
        // commissioning.
        if (state == EMState.LOCALLY_ONLINE || state == EMState.REMOTELY_ONLINE) {
            // The flag is cleared before the send, so a later move to an online state does not
            // send the settings again.
            if (isUndoCommSuccessful) {
            	isUndoCommSuccessful = false;
            	sendPWESettingsToTRS(true);
            }
        }
        
        EMLogger.logMethodExit();
    }
    
    public void showF1Help () {
        // Needs launchUI to have run first, because the panel field is used directly.
        pweSettingsUI.help();
    }
    
    /**
     * @see ControllerInterface#suspendController()
     */
    public void suspendController() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    
    
    /**
     * @see ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        EMLogger.logMethodEntry();
        // The action is chosen by the source component's name, ignoring case. Any other name is
        // logged as unexpected, and the method returns without the exit log.
        String name = ((JComponent) e.getSource()).getName();
        if (name.equalsIgnoreCase("Send")) {
        	sendButtonClicked();
        }
        else if (name.equalsIgnoreCase("CLOSE_BTN_NAME")) {
            // Closing goes to the monitor-PWE controller instead of disposing this controller
            // directly.
            destroyMonitorPWE();
        }
        else if (name.equalsIgnoreCase("Help")) {
            pweSettingsUI.help();
        }
        else {
            EMLogger.logError("Unexpected event source");
            return;
        }
        EMLogger.logMethodExit();
    }
    
    
    
    /**
     * This method will return the current status of send button.
     * @return The current button state that will be a type of ButtonStateType.
     */
    public ButtonStateType getSendButtonStatus() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Reports whether the panel's Send button is enabled, mapped to a ButtonStateType.
        return ButtonStateType.getButtonStateType(pweSettingsUI.getSendBtn().isEnabled());
    }
    
    
    
    /**
     * @see
     * com.nokia.ebts.eem.transmission.interfaces.SendButtonClickNotificationInterface#sendButtonClicked()
     */
    public void sendButtonClicked() {
    	EMLogger.logMethodEntry();
    	try 
    	{
    		// The mode is read from the fallback SCF data, not from the edited model.
    		ModeType modeType = getPIUModeTypeFromFallBackData();
    		// Settings are sent at once in PWE or PAoPSN mode, or once a send has already
    		// succeeded. In every other mode the user must first accept undo commissioning.
    		if ( (modeType == ModeType.PWEMode ||  modeType == ModeType.PAoPSNMode ) || trsMainCommWizardCntrl.getPWESettingsSentFlag())
    				{
    					sendPWESettingsToTRS(false);	
    					EMLogger.logMethodExit();
    				}
    		else
    		{
    				// The same resource label is used for the alert title, the confirm button text
    				// and the response check below.
    				String alertTitle = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.COMM_MODE_SEL_UNDO_COMM_LABEL);
    				String dialogDesc = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_SETTINGS_UNDO_COMMISSIONING_DESCRIPTION);
    				String undoCommissioning = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.COMM_MODE_SEL_UNDO_COMM_LABEL);
    				String dialogTitle = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PWE_SETTINGS_TITLE);
    				String cancelButtonText = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.CANCEL_BTN);
    				String userResponse = pweSettingsCntrlBuilder.showConfirmationDialog(alertTitle, dialogDesc, dialogTitle,undoCommissioning,cancelButtonText);
    				// Undo commissioning starts only if the returned text equals the undo label.
    				// Cancel or any other answer returns without a send.
    				if(userResponse.equals(pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.COMM_MODE_SEL_UNDO_COMM_LABEL)))
    				{
						// The SCF model is saved and the undo flag set before the command is sent,
						// and the wizard controller is told that the undo came from this screen.
						trsMainCommWizardCntrl.saveSCFDataModelAndSetFlagForUndoCommissioning();
						try 
						{
							WizardController wizardCntrl = (WizardController) pweSettingsCntrlBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
							wizardCntrl.setUndoCommissioningFromPWESettingsCtrlFlag(true);
							// The settings themselves are not sent here. They go out later from
							// setState, once notifyUndoCommissioningResponse has recorded a
							// success and an online state arrives.
							wizardCntrl.sendUndoCommissionCmdWithEraseByPass(true);
						}
						catch (EMException e)
						{
							EMLogger.logError(e.getStackTrace().toString(),e);
							throw e;
						}
    				}
					else
					{
						EMLogger.logMethodExit();
						return;
					}
				}
    		}
    	catch (EMException e)
    	{
    		// Every EMException from the mode lookup, the dialog or the undo command ends here and
    		// is only logged.
    		EMLogger.logError(e.getStackTrace().toString(),e);
    	}
    	EMLogger.logMethodExit();
    }
    
    private void sendPWESettingsToTRS(boolean sendTDMIFOutofUseCmd){
        EMLogger.logMethodEntry();

        try {
			// The progress indicator is opened on the monitor-PWE frame before anything is sent.
			// If that fails, the method returns and nothing is sent.
			trsMainCommWizardCntrl.launchProgressIndicationForMonitorModifyScreen(true,monitorPWEController.getUIFrame());
			trsMainCommWizardCntrl.showProgressIndication(pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.SEND_PWE_SETTINGS_PROGRESS),
					FunctionalityIDType.PWE_SETTINGS);
		} catch (EMException exc) {
			EMLogger.logError(exc.getMessage(), exc);
			return;
		}
        try
        {
        	// The data model does the actual send. The flag argument comes from setState after
        	// undo commissioning, and it is false when Send is clicked.
        	dataModelChangeInterface.sendPWESettingsToTRS(sendTDMIFOutofUseCmd);
        	// Set only when the send call itself did not throw. sendButtonClicked later reads this
        	// flag to skip the undo commissioning prompt.
        	trsMainCommWizardCntrl.setPWESettingsSentFlag(true);
    		
        }
        catch(EMException exc)
        {
        	// A failed send call removes the progress indicator and shows a command-failed error
        	// dialog. Errors from the dialog itself are only logged.
        	EMLogger.logError(exc.getMessage(), exc);
			trsMainCommWizardCntrl.removeProgressIndication();
        	// In case exception is thrown remove progress indicator and show error dialog.
			try {
				String alertTitle = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PWE_SETTINGS_TITLE);
				pweSettingsCntrlBuilder.showErrorDialog(alertTitle, message, dialogTitle);
			} catch (EMException e1) {
				EMLogger.logError(e1.getMessage(), e1);
				
			}
        }
        
        EMLogger.logMethodExit();
    }
      
    private ModeType getPIUModeTypeFromFallBackData() throws EMException {
        EMLogger.logMethodEntry();
        try
        {
            ModeType modeType;
            // Looks up the commissioning wizard controller on every call and builds new
            // associations over its fallback SCF model.
            WizardController wizardCntrl = (WizardController) pweSettingsCntrlBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
            SCFDataModel scfDataModel = wizardCntrl.getFallBackData();
            TransmissionMainAssociations trsMainAsso = pweSettingsCntrlBuilder.getTransmissionAsso(scfDataModel);
		    modeType = trsMainAsso.getModeType();
		
		    EMLogger.logMethodExit();
		    return modeType;
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            throw e;
        }
    }
    
    /**
     * @see PWESettingsDataModelChangeNotificationInterface#notifyAckForPWESettingsSendOperation()
     */
    public void notifyAckForPWESettingsSendOperation() {
        EMLogger.logMethodEntry();
        // Runs when TRS acknowledges a send. It closes the progress indicator, marks the settings
        // as sent, disables Send and hides the warning message.
        trsMainCommWizardCntrl.removeProgressIndication();
        pweSettingsSentAfterDataModelChanged = true;
        pweSettingsUI.setSendBtnEnable(false);
        pweSettingsUI.showWarningMessage(false);
        

        // The Ethernet port list is rebuilt from TRS data through the concrete handler class.
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = pweSettingsCntrlBuilder.getModelDataBuilderMuEthernetPortInstance();
        ((EthernetPortServiceHandler) pisServiceHandler).createEthernetPortListFromTRS();
        HashMap<PWIDType, PseudoWireSettingsData> getPWSettingsMap =
            pweSettingsDataModel.getPWSettings();

        ArrayList<PWIDType> pwInUseList = new ArrayList<PWIDType>();
        EMLogger.logMethodEntry();
        try
        {
        	// PW ids 1 to 8 are looked up in the model's settings map, and those with usage
        	// PW_INUSE_YES are passed on as the in-use pseudowires. An EMException is logged, and
        	// the loop over send button interfaces still runs afterwards.
        	for(int i=1; i<=8; i++)
                {
                	PWIDType pwId = PWIDType.getTsc("" + i);
                	PseudoWireSettingsData data = getPWSettingsMap.get(pwId);
                	if (data.getUsage() == PWInUseType.PW_INUSE_YES)
        			{
        				pwInUseList.add(pwId);
        			}
                }
        	TransmissionUtilities.setInUsePseudoWire(pwInUseList);
        }
        catch(EMException e)
        {
        	EMLogger.logError("Error in updating SCF Data Model"+e.getMessage(),e);
        }
        // Every registered Send button interface is set to DISABLED, to match this panel.
        int size = sendButtonStatusif.length;
		for(int cnt = 0;cnt < size;cnt++)
		{
			sendButtonStatusif[cnt].setSendButtonStatus(ButtonStateType.DISABLED);
		}
        EMLogger.logMethodExit();
    }
    
    
    
    /**
     * @see PWESettingsDataModelChangeNotificationInterface#notifyNackForPWESettingsSendOperation(String)
     */
    public void notifyNackForPWESettingsSendOperation(String errorMsg){
        EMLogger.logMethodEntry();
        // The progress indicator is removed in every state, but the event log entry and error
        // dialog are produced only if the state captured in init was locally or remotely online.
        trsMainCommWizardCntrl.removeProgressIndication();
        if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
            // only when online: log the failure event and show the error pop-up
            String alertTitle = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            String message = errorMsg + " " + pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
            
            String dialogTitle = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PWE_SETTINGS_TITLE);
            // The event text is built from two failure strings, the alert title and the TRS error
            // message, all joined with spaces.
            String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " " + alertTitle + " "
                    + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + errorMsg;
            TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
            try {
                pweSettingsCntrlBuilder.showErrorDialog(alertTitle, message, dialogTitle);

            } catch (EMException ex) {
		    	EMLogger.logError(ex.getMessage(), ex);
                
            }
        }
        // After a failed send, this panel's Send button and every registered interface are enabled
        // again, whatever the state.
        pweSettingsUI.setSendBtnEnable(true);
        int size = sendButtonStatusif.length;
		for(int cnt = 0;cnt < size;cnt++)
		{
			sendButtonStatusif[cnt].setSendButtonStatus(ButtonStateType.ENABLED);
		}
        EMLogger.logMethodExit();
    }
    
    
    
    /**
     * Pseudowire status updates are accepted and ignored.
     */
    public void updatePWStatus(HashMap<PWIDType, PWStatusType> pwStatusMap) {
        // do nothing
        
    }
    
    
    /**
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent arg0) {
        EMLogger.logMethodEntry();
		try
		{
			// Gaining focus reloads the model from SCF data and refreshes the panel if it exists.
			// An EMException is only logged.
			if ( pweSettingsDataModel != null ) 
			{
				pweDataChanged = pweSettingsDataModel.
						initialiseModelFromSCFDataModel();
		    }
		    if ( pweSettingsUI != null ) 
		    {
		        pweSettingsUI.updateUIWithCurrentModel(pweDataChanged);
		    }
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(),e);
		}
        EMLogger.logMethodExit();
    }
    
    
    
    /**
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent arg0) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
	/**
	 * A fetch-start notification has no effect here.
	 */
	public void notifyFetchStarted() throws EMException
	{
	}
	

	
	/**
	 * A model state change reloads the model and refreshes the panel and the registered Send
	 * buttons.
	 */
	public void notifyModelStateChange() {
		updateModelAndUI();
	}
    
	/**
	 * This notification is not expected for this controller and is only logged as an error.
	 */
	public void notifyModelStateChangeForFetchComplete() {
		EMLogger.logError("Unexpected method call");
	}
	
	
    /**
     * Forwards the send completion to the data model's own acknowledgement method.
     */
    public void notifyModelStateChangeForSendComplete() {
        pweSettingsDataModel.notifyAckForPWESettingsSendOperation();
    }

	/**
	 * Send-start notifications are not expected here and are only logged as an error.
	 */
	@Override
	public void notifySendStarted() throws EMException {
		EMLogger.logError("Unexpected method call");
	}
	
	/**
	 * Method for setting the set of interfaces, needed to update the status of Send buttons.
	 *
	 */
	public void setSendButtonStatusInterfaceList(SendButtonStatusInterface[] list)
	{
		// Stores the array reference as given. Each Ack, Nack and refresh loops over it, so it
		// must be set before any of those callbacks runs.
		sendButtonStatusif = list;
	}
	
	/**
	 * Method for stopping Q1 Operation. 
	 *
	 */
	public void stopQ1Operation(boolean isUserStop)
	{
		EMLogger.logMethodEntry();
		// The model operation is stopped in every case. The warning dialog is shown only when the
		// user stopped it, and a dialog error is logged.
		dataModelChangeInterface.stopQ1Operation();

		if (isUserStop)
		{
			String alertTitle = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			  
			String dialogTitle = pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PWE_SETTINGS_TITLE);
			try
			{
				pweSettingsCntrlBuilder.warningDialog(alertTitle, message, dialogTitle);
			}
			catch(EMException ex)
			{
				EMLogger.logError(ex.getMessage(),ex);
			}
		}

		EMLogger.logMethodExit();
	}
	
	/**
     * Re-initialises the data model from the SCF data model and refreshes the UI and Send button states.
     */
    public void updateModelAndUI() {
        // Nothing happens before init has set the change interface.
        if ( dataModelChangeInterface != null )
        {
        	try
        	{
        		// If the reload reports changed data, the sent flag is cleared, so the panel is
        		// refreshed with true. For example, with no change after an acknowledged send the
        		// flag stays true and the panel gets false.
        		boolean dataModelChanged = dataModelChangeInterface.initialiseModelFromSCFDataModel();
				if (dataModelChanged)
				{
					pweSettingsSentAfterDataModelChanged = false; 
				}
				if ( pweSettingsUI != null )
				{
					pweSettingsUI.updateUIWithCurrentModel(!pweSettingsSentAfterDataModelChanged);
					pweSettingsUI.repaint();
					// Every registered interface is set to ENABLED or DISABLED to match this
					// panel's Send button after the refresh.
					int size = sendButtonStatusif.length;
					for(int cnt = 0;cnt < size;cnt++)
					{
						sendButtonStatusif[cnt].setSendButtonStatus(ButtonStateType.getButtonStateType(pweSettingsUI.getSendBtn().isEnabled()));
					}
				}
			}
        	catch(EMException e)
        	{
        		EMLogger.logError(e.getStackTrace().toString(),e);
        	}
        }
    }

	/**
	 * Mode changes are not expected for this controller and are only logged as an error.
	 */
	public void handleModeChange() {
		EMLogger.logError("Unexpected method call");
		
	}

	public void notifyUndoCommissioningResponse(boolean isUndoCommSuccessful) {
		
		EMLogger.logMethodEntry();

		// Only records the outcome. setState performs the delayed send when an online state
		// follows a success. A true response returns before the exit log.
		if (isUndoCommSuccessful)
		{
			 
			this.isUndoCommSuccessful = true;
			return;
		}
		else
		{
			this.isUndoCommSuccessful = false;
		}
		
		EMLogger.logMethodExit();
	}
	
    /**
     * Command-send failures are not expected through this callback and are only logged as an
     * error.
     */
    public void notifyCommandSendFailed(String errorMsg) {
        EMLogger.logError("Unexpected method call");
    }

	/**
	 * The Ethernet port status fetch result is not expected here, so this only logs an error.
	 */
	public void notifyEthernetPortStatusFetchSuccess() {
		EMLogger.logError( "Unexpected method call" );
	}

	/**
	 * RX and TX power measurement notifications are not expected here and are only logged.
	 */
	public void notifyModelStateChangeForRxTxPowerMeasurement() {
		EMLogger.logError( "Unexpected method call" );
	}
	
	/**
	 * Physical interface settings fetch results are not expected here and are only logged.
	 */
	public void notifyPhysicalIFSettingsFetchSuccess() {
		EMLogger.logError( "Unexpected method call" );
	}
	
	
	/**
	 * SFP detection changes are accepted but do not change any state here.
	 */
	public void notifySFPDetection( boolean sfpState ) {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
	}
	
	public boolean getSettingsCompleteOrNot()
	{
		// Delegates to the panel, so launchUI must have run first.
		return pweSettingsUI.getSettingsCompleteOrNot();
	}
	
	/**
	 * Ports used in the module configuration are ignored by this controller.
	 */
	@Override
	public void notifyPortsUsedInModuleConfiguration(ArrayList<PortIDType> portList) {
		
	}

	/**
	 * Navigation error icons are not handled by this controller, so this call and
	 * clearNavigationErrorIcon have no effect.
	 */
	@Override
	public void setNavigationErrorIcon() {
		
	}

	@Override
	public void clearNavigationErrorIcon() {
		
	}

	
}
