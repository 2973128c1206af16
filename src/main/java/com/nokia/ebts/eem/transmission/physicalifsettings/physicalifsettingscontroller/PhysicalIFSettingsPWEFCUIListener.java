/*
 * Swing controller for a physical-interface settings panel. The panel pairs each of two Ethernet
 * slots between an RJ45 port and an SFP port, and it also edits a port-role table. Action, key,
 * mouse and focus events from the panel are mapped to a component or a table cell. The result is
 * written into the registered change model through setters such as setInterfaceUsage, setPortRole,
 * setIngressPolicingUsage and setIngressDLCIRValue. Table edits also set per-cell marks
 * (mandatory, error, plain) in the shared renderer, and those marks later decide whether Send All
 * or the wizard's Next step is enabled. storeUI and registerModel must run before any event
 * arrives; the table model and renderer references are fetched from the panel on first use and
 * then cached.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.CirRangeEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWEFCUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWEUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableColumnType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableRenderer;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableRendererType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.event.TableModelEvent;

/**
 * Listener variant for the panel type PhysicalIFSettingsPWEFCUI; most handlers cast the inherited
 * pisPWEUI to that type, so storeUI must have received such a panel.
 */
public class PhysicalIFSettingsPWEFCUIListener extends PhysicalIFSettingsPWEUIListener  {

	/**
	 * Resource-bundle text, trimmed once per instance, written as the port type of the two RJ45
	 * ports whenever a slot combo changes.
	 */
	private final String PORT_TYPE_RJ45 = EMResourceBundle.getMessage(ResourceBundleType.PORT_TYPE_RJ45).trim();

    /**
     * Cached renderer whose per-cell rendering strings drive the mandatory and error checks; it is
     * filled lazily by getPortRoleTableRendererReference.
     */
    private PortRoleTableRenderer myPortRoleTableRenderer = null;
    /**
     * Cached table model; keyPressed and focusLost read it without fetching it, so an earlier
     * action or mouse event must already have set it.
     */
    private PortRoleTableModel portRoleTableModelRef = null;
    /**
     * Cell last hit by mousePressed, kept in fields because the deferred Send check there reads
     * them when it runs, not when the click happens.
     */
    int rowSelected = -1;
    int colSelected = -1;
    /**
     * Fallback row for focusLost when the table has no selection; it stays -1 in this class, so
     * that case skips the whole update.
     */
    private int tempRow                                             = -1;
	/**
	 * Per-row validation results; each call of validatePortRoleTableModelRow replaces the whole
	 * 3x3 array and fills only the row it validates.
	 */
	private ValRes[][] myValResultArray;
	/**
	 * Scratch flag shared by the two port-list filters, reset to false before each candidate port
	 * is checked.
	 */
	private boolean foundInModel = false;
	
	/** boolean to indicate whether the update of the eif1 or eif2 checkbox etc are just for populating the values
	 * from the PisPWE Model, to avoid any of the actionListener code getting executed for the same.*/
    private boolean initializingScreenData = false;       
    
    /**
     * Creates its own fresh builder after the superclass setup, so dialogs, resource texts and
     * ValRes objects come from that new instance.
     */
    public PhysicalIFSettingsPWEFCUIListener (PIUType piuType,ContextType myContextType, EMState emState) {
        super(piuType,myContextType,emState);
        this.piuType=piuType;
        this.contextType=myContextType;
        builder = new PhysicalIFSettingsPWEUIListenerBuilder();
    }

    /**
     * Uses the supplied builder for resource texts, dialogs, focus checks and ValRes objects
     * instead of making one.
     */
    public PhysicalIFSettingsPWEFCUIListener(PhysicalIFSettingsPWEUIListenerBuilder builder){
        super(builder);
        this.builder=builder;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEUIListener#setContextType(com.nokia.ebts.eem.transmission.util.ContextType)
     */
    @Override
    public void setContextType(ContextType contextType){
        // Only stores the context; keyPressed, keyReleased, mousePressed and focusLost read it to
        // pick between the wizard Next check and the Send All check.
        this.contextType=contextType;
    }

	/* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEUIListener#registerModel(com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEChangeInterface)
     */
    @Override
	public void registerModel(PhysicalIFSettingsPWEChangeInterface pisPWEChangeModel){
		// Every handler writes through this model, so it must be registered before the first event
		// or they fail on a null reference.
		this.pisPWEChangeModel = pisPWEChangeModel;
	}

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEUIListener#handleActionPerformed(java.awt.event.ActionEvent)
     */
    @Override
	public void handleActionPerformed(ActionEvent e) {
    	/* Making reference of port role table model from UI class */
    	getPortRoleTableModelReferencefromUI();    
    	// Both lookups run before the initialization guard, so the cached table references are
    	// filled even for events that are then ignored.
    	getPortRoleTableRendererReference();
        // The event source's component name selects the branch; see getComponentSelected for what
        // happens with an unknown name.
        PhysicalIFSettingsUIComponentsEnum pisUICompEnum = getComponentSelected(e);
        /* if the screen is just getting populated with the latest values from the PisPWE Model lets not undergo any of state
         changes for the update here. Just return from the event handling method. 
        */
        if(initializingScreenData) 
        {
        	// JComboBox.setSelectedItem fires action events, so without this early return
        	// initializeScreenData would push the values it is only displaying back into the model
        	// as user edits.
        	return;
        }
        
        // EIF1 checkbox: the slot combo decides which of the two ports (FE1_FC or EIF3_SFP) the
        // checkbox switches on or off.
        if(pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.EIF1){
        	boolean compState= ((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).isEthernetInterfaceEIF1Selected();
            PortIDType portIDType = ((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).getEIFPortTypeFromCombobox();
            pisPWEChangeModel.setInterfaceUsage(portIDType, compState);
            setEditIcon();
            
            // Unchecking a port also clears the table rows that use it (refreshTable) and turns
            // its auto-negotiation off.
            if(!compState){
                refreshTable(portIDType.getPortIDTypeStrForDisplay());	
                pisPWEChangeModel.setANUsage(portIDType, compState);
                
            }
            // The two ports share one slot, so whichever one was not chosen is forced unused; e.g.
            // choosing EIF3_SFP turns FE1_FC usage off.
            if(portIDType == PortIDType.Port_EIF3_SFP){
                pisPWEChangeModel.setInterfaceUsage(PortIDType.Port_FE1_FC, false);
            }
            else{
                pisPWEChangeModel.setInterfaceUsage(PortIDType.Port_EIF3_SFP, false);
            }
        }
        else if(pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.EIF2) {
        	boolean compState= pisPWEUI.isEthernetInterfaceEIF2Selected();
            PortIDType portIDType = ((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).getSFPPortTypeFromCombobox();
        	pisPWEChangeModel.setInterfaceUsage(portIDType, compState);
            setEditIcon();
            
            if(!compState){
                refreshTable(portIDType.getPortIDTypeStrForDisplay());
            	pisPWEChangeModel.setANUsage(portIDType, compState);
            }
            if(portIDType == PortIDType.Port_EIF4_SFP){
                pisPWEChangeModel.setInterfaceUsage(PortIDType.Port_FE2_FC, false);
            }
            else{
                pisPWEChangeModel.setInterfaceUsage(PortIDType.Port_EIF4_SFP, false);
            }
        }
        else if(pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.eifEIFComboBox) {
        	PortIDType portIDType = getPortTypeFromSelection ((((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).geteifEIFComboBox().getSelectedItem()).toString());
        	if(portIDType!= null){
                boolean interfaceUsage = pisPWEUI.isEthernetInterfaceEIF1Selected();
                boolean interfaceAutoNegotiation = ((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).isANForEIF1Selected();
                // FE1_FC's port type is reset to the RJ45 text on every change of this combo,
                // whichever port is now chosen.
                pisPWEChangeModel.setPortType(PortIDType.Port_FE1_FC, PORT_TYPE_RJ45);
                pisPWEChangeModel.setInterfaceUsage(portIDType, interfaceUsage);
				if(interfaceUsage){
                    // With the SFP port in use, auto-negotiation is not offered: the checkbox is
                    // disabled and cleared, while FE1_FC is marked unused.
                    if(portIDType == PortIDType.Port_EIF3_SFP){
                        pisPWEChangeModel.setInterfaceUsage(PortIDType.Port_FE1_FC, false);
                        ((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).getEIF1AutoNegotiationCheckBox().setEnabled(false);
                        ((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).getEIF1AutoNegotiationCheckBox().setSelected(false);
                    }
                    else{
                        pisPWEChangeModel.setInterfaceUsage(PortIDType.Port_EIF3_SFP, false);
                    }
                	// interfaceAutoNegotiation was read before the checkbox was cleared above, so
                	// this writes the earlier checkbox state.
                	pisPWEChangeModel.setANUsage(PortIDType.Port_FE1_FC, interfaceAutoNegotiation);
                }
			}
			else{
				((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).getEthernetInterfaceEIF1CheckBox().setSelected(false);
			}
        }
        else if(pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.eifSFPComboBox) {
        	PortIDType portIDType = getPortTypeFromSelection ((((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).geteifSFPComboBox().getSelectedItem()).toString());
        	if(portIDType!= null){
                boolean interfaceUsage = pisPWEUI.isEthernetInterfaceEIF2Selected();
                boolean interfaceAutoNegotiation = ((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).isANForEIF2Selected();
                pisPWEChangeModel.setPortType(PortIDType.Port_FE2_FC, PORT_TYPE_RJ45);
                pisPWEChangeModel.setInterfaceUsage(portIDType, interfaceUsage);
				if(interfaceUsage){
					if(portIDType == PortIDType.Port_EIF4_SFP){
                        pisPWEChangeModel.setInterfaceUsage(PortIDType.Port_FE2_FC, false);
                        ((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).getEIF2AutoNegotiationCheckBox().setEnabled(false);
                        ((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).getEIF2AutoNegotiationCheckBox().setSelected(false);
                    }
                    else{
                    	pisPWEChangeModel.setInterfaceUsage(PortIDType.Port_EIF4_SFP, false);
                    }
                	pisPWEChangeModel.setANUsage(PortIDType.Port_FE2_FC, interfaceAutoNegotiation);
                }
			}
			else{
				((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).getEthernetInterfaceEIF2CheckBox().setSelected(false);
			}
        }
        else if(pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.ANEIF1){
            // Auto-negotiation checkboxes always apply to the RJ45 port of their slot, whichever
            // port the slot combo shows.
            boolean compState= ((PhysicalIFSettingsPWEFCUI) this.pisPWEUI).isANForEIF1Selected();
            pisPWEChangeModel.setANUsage(PortIDType.Port_FE1_FC, compState);
            setEditIcon();
        }
        else if(pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.ANEIF2) {
            boolean compState= ((PhysicalIFSettingsPWEFCUI) pisPWEUI).isANForEIF2Selected();
            pisPWEChangeModel.setANUsage(PortIDType.Port_FE2_FC, compState);
            setEditIcon();
        }
        else if(pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.REFRESH) {
            updateRefreshState();
        }
        else if(pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH) {
            // The manual Refresh button is enabled only while auto refresh is off, so the two
            // never run together.
            boolean compState= pisPWEUI.isPowerMeasurementAutoRefreshSelected();
            updateAutoRefreshState(compState);
            if(compState) {
                pisPWEUI.setPowerMeasurementRefreshButton(false);
            }else {
                pisPWEUI.setPowerMeasurementRefreshButton(true);
            }
        } else if (pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.SEND_ALL) {
        	// Sending is gated on the superclass licence check; when it fails nothing is sent and
        	// nothing is shown here.
        	if (super.getLicenceValidation()){
                trsMainCntRef.sendNodeConfigurations();
        	}
        }
        else if (pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.FETCH) {
            try{

                // The launch flag is cleared before fetching; a failed fetch is only logged, with
                // no dialog to the user.
                pisPWEChangeModel.isLaunchedFromMondify(false);
                pisPWEChangeModel.fetchPhysicalIFSettingsFromTRS();

            }
            catch (EMException e1) {
                EMLogger.logError("Error in sending fetch command", e1);
            }
        }
        else if (pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS) {
        	// Final copies so the anonymous Runnable can capture the panel and the model.
        	final PhysicalIFSettingsPWEFCUI pisPWERef= (PhysicalIFSettingsPWEFCUI) this.pisPWEUI;
        	final PhysicalIFSettingsPWEChangeInterface pisPWEModelRef= this.pisPWEChangeModel;
        	Runnable runObj = new Runnable() {
        		public void run(){
	        	       /* Launching Port Details window */
	                    pisPWERef.launchPortDetailsWindow(pisPWEModelRef);
        		}
        	};
        	// The Port Details window is opened through TransmissionUtilities.invokeLater rather
        	// than inline in this handler.
        	TransmissionUtilities.invokeLater(runObj);
        }
        else if (pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.INGRESS_USAGE){
            // The edit icon is set even when updateIngressUsage changes nothing because the row's
            // role is not Access-QoS.
            updateIngressUsage(e);
            setEditIcon();
        }
        else{
        	// Reached for a name that is a valid enum constant but has no branch above.
        	EMLogger.logError("Unexpected event source");
        }

    }

    /* Method for auto refresh button state change */
	private void updateAutoRefreshState(Boolean compState) {
		 // Auto-refresh status is always set on PortIDType.Port_SFP, whichever slot port is in
		 // use.
		 pisPWEChangeModel.setPowerMeasurementAutoRefreshStatus(PortIDType.Port_SFP,compState);

	}

    /**
     * Asks the model for fresh Rx/Tx power readings; on failure it removes the progress indicator
     * so it does not stay up, then shows an error dialog.
     */
    private void updateRefreshState() {
        EMLogger.logMethodEntry();

        try {
            pisPWEChangeModel.refreshRxTxPowerMeasurementFromTRS();
        } catch (EMException exc) {
            EMLogger.logError("Exception occurred while fetching Rx Tx Power Measurement"
                + exc.getMessage(), exc);

            trsMainCntRef.removeProgressIndication();

            try {
                // Title, message and window title all come from the resource bundle; if any lookup
                // or the dialog itself throws, that error is only logged.
                String alertTitle = builder.getMessageFromResourceBundle(
                    ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
                String message = builder.getMessageFromResourceBundle(
                    ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
                String dialogTitle = builder.getMessageFromResourceBundle(
                    ResourceBundleType.POPUP_PHYSICAL_IF_SETTINGS_TITLE);
                builder.showErrorDialog(alertTitle, message, dialogTitle);
            } catch (EMException e) {
                EMLogger.logError("Error in showing Pop up "
                    + e.getMessage(), e);
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Enum.valueOf on the component's name, so each source must be named exactly after a
     * PhysicalIFSettingsUIComponentsEnum constant; an unknown name throws IllegalArgumentException
     * and a null name throws NullPointerException.
     */
    private PhysicalIFSettingsUIComponentsEnum getComponentSelected(ActionEvent event){
        EMLogger.logMethodEntry();
        JComponent compSelected= (JComponent) event.getSource();
        EMLogger.logMethodExit();
        return PhysicalIFSettingsUIComponentsEnum.valueOf(compSelected.getName());
    }

    /**
     * Will store the UI handler which this listener has to listen to
     *
     * @param pisPanel
     */
	@Override
    protected void storeUI(final PISPanel pisPanel) {
        // The cast makes storeUI fail with ClassCastException for any other PISPanel type, before
        // any handler can run with the wrong panel.
        this.pisPWEUI=(PhysicalIFSettingsPWEFCUI)pisPanel;
    }



    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEUIListener#initializeScreenData()
     */
    @Override
    public void initializeScreenData() {
        // Set first so that action events fired by the combo updates below are ignored by
        // handleActionPerformed.
        this.initializingScreenData = true;
        EthernetPort eif3_sfp = pisPWEChangeModel.getPort(PortIDType.Port_EIF3_SFP);
        EthernetPort eif4_sfp = pisPWEChangeModel.getPort(PortIDType.Port_EIF4_SFP);
        
        // If the model marks EIF3_SFP as used, the first slot shows that port; otherwise it falls
        // back to EIF1 and also restores FE1_FC's auto-negotiation state.
        if((eif3_sfp!=null) && (InterfaceUsageType.INTERFACE_USAGE_YES.equals(eif3_sfp.getUsageState()))){
            ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).geteifEIFComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.EIF3_SFP));
            ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getEthernetInterfaceEIF1CheckBox().setSelected(pisPWEChangeModel.getInterfaceUsage(PortIDType.Port_EIF3_SFP));
        }
        else{
            ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).geteifEIFComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.EIF1));
            ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getEthernetInterfaceEIF1CheckBox().setSelected(pisPWEChangeModel.getInterfaceUsage(PortIDType.Port_FE1_FC));
            ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getEIF1AutoNegotiationCheckBox().setSelected(pisPWEChangeModel.getANUsage(PortIDType.Port_FE1_FC));
        }

        // Same choice for the second slot between EIF4_SFP and EIF2.
        if((eif4_sfp!=null) && (InterfaceUsageType.INTERFACE_USAGE_YES.equals(eif4_sfp.getUsageState()))){
            ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).geteifSFPComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.EIF4_SFP));
            ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getEthernetInterfaceEIF2CheckBox().setSelected(pisPWEChangeModel.getInterfaceUsage(PortIDType.Port_EIF4_SFP));
        }
        else{
            ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).geteifSFPComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.EIF2));
            ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getEthernetInterfaceEIF2CheckBox().setSelected(pisPWEChangeModel.getInterfaceUsage(PortIDType.Port_FE2_FC));
            ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getEIF2AutoNegotiationCheckBox().setSelected(pisPWEChangeModel.getANUsage(PortIDType.Port_FE2_FC));
        }
        ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).isEthernetInterfaceEIF1Selected();
        ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).isEthernetInterfaceEIF2Selected();

        // Marks the page as edited even though only model values were loaded.
        setEditIcon();
        /** Resetting for next initialization call if any.*/
        this.initializingScreenData = false;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEUIListener#updateUI()
     */
    @Override
	public void updateUI() {
		// Safe to call before storeUI; without a panel there is nothing to refresh.
		if (null != this.pisPWEUI) {
			this.pisPWEUI.updatePWEUI();
		}		
	}
	
	/**
	 * Resource texts here come from TransmissionUtilities, not from the builder used by
	 * updateRefreshState.
	 */
	protected String getString(ResourceBundleType rsBunType){
		return TransmissionUtilities.getMessage(rsBunType);
	}
    
	/*
	 * This method will take over the reference of the port role table model from UI window
	 */
	public PortRoleTableModel getPortRoleTableModelReferencefromUI(){
		// Fetched once; later calls return the cached model even if the panel replaces its table
		// model.
		if(portRoleTableModelRef==null){
			portRoleTableModelRef = ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableModelReference();
		}
		
		return portRoleTableModelRef;
	}

	/*
	 * This method will take over the reference of the port role table renderer from UI window
	 */
	private PortRoleTableRenderer getPortRoleTableRendererReference(){
		// Cached like the table model; isErrorInPortRoleTable and
		// isMandatoryLeftBlankInPortRoleTable return false while this lookup still yields null.
		if(myPortRoleTableRenderer==null){
			myPortRoleTableRenderer = pisPWEUI.getPortRoleTableRenderer();
		}
		
		return myPortRoleTableRenderer;
	}

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEUIListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent e) {
        // Keyboard twin of mousePressed: a key on an editable port-role or port-type cell loads
        // that column's editor combo and opens the cell for editing.
        EMLogger.logMethodEntry();

        Object selectedItem=null;
        String roleType                                            = "";

        // Only key events from the table are handled here; key events from the CIR field are just
        // logged.
        if(e.getSource()== ((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTableRef()) {
        	int col = ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableRef().getSelectedColumn();
            int row = ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableRef().getSelectedRow();

			// The row and column come from the table's current selection, so nothing is done
			// unless that cell is editable.
			if(portRoleTableModelRef.isCellEditable(row,col)){
	            selectedItem=portRoleTableModelRef.getValueAt(row,col);

	            switch(col){
	                case 0:
	                    // selectedItem.toString() throws if an editable role cell holds null.
	                    roleType = selectedItem.toString();
	                    updatePortRoleTypeCombo(row, col,selectedItem);
	                    /*Set ingress policing value to false if port role is not Access-QoS */
	                    if(!roleType.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())){
	                            portRoleTableModelRef.setValueAt(false,row,2);
	                            portRoleTableModelRef.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG,row,3);
	                    }else if(roleType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)){
	                        portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING,row,1);
	                    }
	                    break;
	                case 1:
	                    updatePortTypeCombo(row, col,selectedItem);
	                    break;
	                 default:
	                    EMLogger.logError("Unknow selected column: "+col);
	
	            }
	            }else{
	            	 EMLogger.logInfo("Cell is not editable ");
	            }
        }
        else if(e.getSource()== ((PhysicalIFSettingsPWEFCUI) pisPWEUI).getIngressCIRField()) {
        	// no handling required
        	EMLogger.logError("Method invoked for CIR text field do nothing");
        }
        // Tab is consumed here, so it does not reach other listeners.
        if(e.getKeyCode()==KeyEvent.VK_TAB){
            e.consume();
        }

        // Escape moves focus from the table to the panel, but only when the table holds focus.
        if(e.getKeyCode()==KeyEvent.VK_ESCAPE ) {
            if(builder.hasFocus(((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTableRef()))
            pisPWEUI.requestFocus();
        }
        // Every key press, from the table or elsewhere, stores the current table model into the
        // change model.
        pisPWEChangeModel.setModelCopy(portRoleTableModelRef);
        // The enable check is queued with invokeLater so that it runs after the current key
        // handling has finished.
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
            Runnable runObjC = new Runnable(){
            	 public void run(){
            		 checkForNextEnable();
            	 }
            };
            TransmissionUtilities.invokeLater(runObjC);
        } else {
	        Runnable runObj = new Runnable() {
	        	public void run() {
	        		checkForSendEnable();
	        	}
	        };
	        TransmissionUtilities.invokeLater(runObj);        
        }
        EMLogger.logMethodExit();
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEUIListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent e) {
        EMLogger.logMethodEntry();
        // Runs the same enable check as keyPressed, so the buttons reflect the state after the key
        // has taken effect.
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
            Runnable runObjC = new Runnable(){
           	 public void run(){
           		 checkForNextEnable();
           	 }
            };
            TransmissionUtilities.invokeLater(runObjC);
        } else {
	        Runnable runObj = new Runnable() {
	        	public void run() {
					checkForSendEnable();
	        	}
	        };
	        TransmissionUtilities.invokeLater(runObj);
        }
        EMLogger.logMethodExit();
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEUIListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent e) {
        // Key-typed events are logged and otherwise ignored.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("This method is never used");
        EMLogger.logMethodExit();
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEUIListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent e) {
        // Focus-gained events are logged and otherwise ignored.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Unimplemented method called");
        EMLogger.logMethodExit();
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEUIListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent e) {
        // Commits the editor combo's choice into the table and the change model when the combo
        // loses focus; the result then goes through reInitializeFields and validateModelRow.
        EMLogger.logMethodEntry();
        // The listener must only be registered on EMComboBoxEDT components; any other focus source
        // throws ClassCastException here.
        EMComboBoxEDT combo = (EMComboBoxEDT)e.getSource();
        int selectedRow=-1;
        int selectedCol=-1;
        String roleType                                            = "";
        String portTypeString                                      = "";
        Object portType = null;
        String selection = PortRoleTableConstants.EMPTY_SPACE_STRING;
        selectedRow = ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableRef().getSelectedRow();
        selectedCol = ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableRef().getSelectedColumn();

        // With no table selection the row falls back to tempRow; otherwise the current port type
        // is read from column 1 so that the CIR branch can use it.
        if (selectedRow == -1) {
            selectedRow = this.tempRow;
	    }else {
	        portType = portRoleTableModelRef.getValueAt(selectedRow, 1);

	        if (portType != null) {
	            portTypeString = portType.toString();
	        }
	    }

        if (selectedRow == -1) {
            //nothing to do than return
        } else { 
        	//port role or port type conditions
            if (combo.getName().equalsIgnoreCase(PortRoleTableColumnType.PORT_ROLE.toString())) {
                selection = ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTypeCombo().getSelectedItem().toString();
				roleType = selection;
				// select the correct combo and perform action
				/* Setting ingress policing value and cir to na if role is not Access-QoS */
                if (!roleType.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())) {
                	// The policing and CIR cells are written at selectedRow, the same row the
                	// model update uses.
                	portRoleTableModelRef.setValueAt(false,selectedRow,2);
                    // The port lookup here uses display strings, and getValueAt(...).toString()
                    // throws if column 1 is null.
                    pisPWEChangeModel.setIngressPolicingUsage(getPortTypeFromSelection (portRoleTableModelRef.getValueAt(selectedRow, 1).toString()), IngressPolicingType.INGRESS_POLICING_NA);
					portRoleTableModelRef.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG,selectedRow,3);
					((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableRef().repaint();
					// Any CIR error shown for the old role no longer applies, so the error labels
					// and the navigation error icon are cleared.
					removeCIRErrorDisplay();
				}
				// The model entry for the row's port is updated from the chosen role text;
				// setPortRole matches the port by name string, not by display string.
				setPortRole(portRoleTableModelRef.getValueAt(selectedRow, 1).toString(), getPortRoleTypeFromSelection(selection));
			} else if (combo.getName().equalsIgnoreCase(PortRoleTableColumnType.PORT_TYPE.toString())) {
				selection = ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortTypeCombo().getSelectedItem().toString();
				portType = selection;

				// The new port gets the role already in column 0, so changing the port keeps the
				// row's role.
				setPortRole(portType, getPortRoleTypeFromSelection(portRoleTableModelRef
						.getValueAt(selectedRow, 0).toString()));
				/* Adding Mandatory type renderer for 1st row */
				if (selectedRow == 0) {
					if (!(portType.equals(PortRoleTableConstants.EMPTY_STRING)) && !(portType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING))) {
						myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,
								PortRoleTableColumnType.PORT_TYPE.getColumnIndex(),
								PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
					} else {
						myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,
								PortRoleTableColumnType.PORT_TYPE.getColumnIndex(),
								PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr());
					}
				} }
			else {
				EMLogger.logError("Unidentified col");
			}
			//ingress CIR condition, setting the ingress CIR value to the selected combo value
			if (combo.getName().equalsIgnoreCase(PortRoleTableColumnType.INGRESS_CIR.toString())) {
				// The CIR is taken only on an Access-QoS row; for other roles the combo's choice
				// is discarded.
				if (portRoleTableModelRef.getValueAt(selectedRow, 0)
						.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())) {
					setEditIcon();
					combo = (EMComboBoxEDT) e.getSource();
					selection = ((PhysicalIFSettingsPWEFCUI) pisPWEUI).getIngressCIRField().getSelectedItem().toString();
					String data = selection;
                        // The chosen CIR is written into column 3, the cell's mandatory mark is
                        // removed and the combo is repainted white, so the row no longer counts as
                        // blank or invalid.
                        portRoleTableModelRef.setValueAt(data, selectedRow, 3);
					myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,
							3,
							PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
					combo.setBackground(EpsilonTheme.getWhite());
					removeCIRErrorDisplay();
					// portTypeString starts as "" and is never null here, so this always runs; an
					// empty port type falls through setCIRValue to Port_NONE.
					if (portTypeString != null) {
						setCIRValue(portTypeString, data);
					}
				} }
			// reInitializeFields calls toString on portType, so a null port type from column 1
			// would throw at this step.
			reInitializeFields(selectedRow, selectedCol, roleType,portType);
			// Recomputes this row's renderer marks after the edit, so the checks below see the new
			// state.
			validatePortRoleTableModelRow(selectedRow, pisPWEUI, portRoleTableModelRef, myPortRoleTableRenderer);
			this.pisPWEChangeModel.setModelCopy(portRoleTableModelRef);

			// The repaint is queued rather than done at once.
			Runnable runOb = new Runnable() {
				public void run() {
					((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTableRef().repaint();
				}
			};
			TransmissionUtilities.invokeLater(runOb);
			// In commissioning the Next check is queued; otherwise the Send check runs through
			// invokeAndWait, so this method waits until it has finished.
			if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
                        Runnable runObjC = new Runnable(){
                            	 public void run(){
                            		 checkForNextEnable();
                            	 }
                        };
                        TransmissionUtilities.invokeLater(runObjC);
                    }
                    else{
                            Runnable runObj = new Runnable() {
                                    public void run() {
                                            checkForSendEnable();
                                    }
                            };
                            TransmissionUtilities.invokeAndWait(runObj);
                    }			
		}
		EMLogger.logMethodExit();
     }
  
    
    /*
     * This method will handle the selected column wise table re--initialization
     */
    private void reInitializeFields(int row,int col,Object roleType,Object portType ){
        EMLogger.logMethodEntry();
        // Row 0 and column 0 are not handled here; the call is only logged.
        if((row==0)||(col==0)){
			EMLogger.logError("Unidentified Column");
		}
		else{
			if(col==PortRoleTableColumnType.PORT_ROLE.getColumnIndex()){
        		portRoleTableModelRef.setValueAt(roleType,row,PortRoleTableColumnType.PORT_ROLE.getColumnIndex());
        	}
        	/*if column is port type*/
        	else if(col==PortRoleTableColumnType.PORT_TYPE.getColumnIndex()){
                // A blank role also blanks the port: e.g. a port-type edit on a row whose role is
                // the blank entry stores the blank string instead of the chosen port.
                if(((String)roleType).equals(PortRoleTableConstants.EMPTY_SPACE_STRING)){
                    portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING,row,PortRoleTableColumnType.PORT_TYPE.getColumnIndex());
                }else{
                    portRoleTableModelRef.setValueAt(portType,row,PortRoleTableColumnType.PORT_TYPE.getColumnIndex());
                }
        	}
			
			/*setIngress Policing value and CIR to N/A if ip port role is not selected*/
			setIngressPolicingnCIR(row,2,portType);
			// Columns 2 and 3 are passed as literals, so setIngressPolicingnCIR only acts when
			// they match the INGRESS_POLICING and INGRESS_CIR column indexes.
			setIngressPolicingnCIR(row,3,portType);
		}
		EMLogger.logMethodExit();
	}
	
    /*
     * This method will handle the table row wise validation w.r.t prove values of each cell
     */
	private void validatePortRoleTableModelRow(int selectedRow,  PhysicalIFSettingsPWEUI pisPWEUI,PortRoleTableModel portRoleTableModelRef,PortRoleTableRenderer myPortRoleTableRenderer){
		EMLogger.logMethodEntry();
		// selectedRow must be 0, 1 or 2, or the store below throws ArrayIndexOutOfBoundsException.
		myValResultArray = new ValRes[3][3];
		myValResultArray[selectedRow] = validateModelRow(selectedRow, pisPWEUI, portRoleTableModelRef, myPortRoleTableRenderer);	
	}
	
	/*
	 * This method will return the array of status codes of each column for their corresponding values at a particular row
	 * This is used for validating the table row wise, column by column, taking port value provided at the particular cell
	 * return: 	ValRes[] : First position is for port value and second position is for CIR value
	 */
	public ValRes[] validateModelRow(int selectedRow, PhysicalIFSettingsPWEUI pisPWEUI,PortRoleTableModel portRoleTableModelRef,PortRoleTableRenderer myPortRoleTableRenderer){
		// Sets the renderer marks for one row from the cells the table shows; both returned
		// results are always success with an empty reason, so the renderer marks are the only real
		// outcome.
		EMLogger.logMethodEntry();
		ValRes[] valResultArray = new ValRes[2];
		// Two objects from the builder, one for the port value and one for the CIR value.
		valResultArray[0] = builder.getValResReference();
		valResultArray[1] = builder.getValResReference();
		
		String portRoleType="";
		String portType = "";
		// Read through the JTable view, not the model argument; the role or port cell being null
		// throws on toString.
		portRoleType = ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableRef().getValueAt(selectedRow, 0).toString();
		portType = ((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTableRef().getValueAt(selectedRow,1).toString();
		Boolean ingressUsage = (Boolean)((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTableRef().getValueAt(selectedRow,2);
		// Initialize value
		valResultArray[0].setReason("");
		valResultArray[0].setValidationResult(ResultType.VALRES_SUCCESS);
		valResultArray[1].setReason("");
		valResultArray[1].setValidationResult(ResultType.VALRES_SUCCESS);
		
		/*Adding mandatory renderer if MO is not edited or
		 * Removing mandatory renderer, if changed from mo
		 */
		if(!portRoleType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING) ){
			// A filled port type clears the port-type mark, and the CIR cell is then not changed
			// in this call.
			if(portType!=null && !portType.equals("") && (!portType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING))){
				myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,PortRoleTableColumnType.PORT_TYPE.getColumnIndex(),PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
			}else if(portRoleType.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())){
				// Only an Access-QoS row with policing on needs a CIR, so only then is the CIR
				// cell marked mandatory; a null policing cell throws here.
				if(ingressUsage.equals(Boolean.TRUE)){
					myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,PortRoleTableColumnType.INGRESS_CIR.getColumnIndex(),PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr());
				}else{
					myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,PortRoleTableColumnType.INGRESS_CIR.getColumnIndex(),PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
				}
			}else{
				// Any other role never needs a CIR, so its CIR cell is marked plain.
				myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,PortRoleTableColumnType.INGRESS_CIR.getColumnIndex(),PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
			}
		}
		
		EMLogger.logMethodExit();
		return valResultArray;
	
	}
	
	 /**
     * On Clicking the mouse
     *
     * @param  e
     */
    public void mousePressed(MouseEvent e) {
        // Mouse counterpart of keyPressed: the clicked cell, not the selection, picks the editor,
        // and the combo's popup is opened straight away.
        EMLogger.logMethodEntry();
        // The superclass's mouseClicked handling runs first, on the press.
        super.mouseClicked(e);
		Point p = e.getPoint();
		Object selectedItem=null;
		getPortRoleTableModelReferencefromUI();
		getPortRoleTableRendererReference();
			String roleType                                            = "";

		if (e.getSource() == ((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTableRef()) {
			// rowAtPoint and columnAtPoint return -1 outside the table's cells; whether that
			// counts as editable depends on the table model.
			rowSelected = ((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTableRef().rowAtPoint(p);
			colSelected = ((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTableRef().columnAtPoint(p);
			if(portRoleTableModelRef.isCellEditable(rowSelected,colSelected)){
	
			selectedItem = portRoleTableModelRef.getValueAt(rowSelected, colSelected);
			switch (colSelected) {
				case 0:				
					roleType = selectedItem.toString();
					updatePortRoleTypeCombo(rowSelected, colSelected, selectedItem);
					((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTypeCombo().showPopup();
					/*Setting ingress policing value to false if port role is not Access-QoS */
                    if(!roleType.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())){
                            portRoleTableModelRef.setValueAt(false,rowSelected,2);
                            portRoleTableModelRef.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG,rowSelected,3);
                    }else if(roleType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)){
                        portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING,rowSelected,1);
			            ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableRef().repaint();
                    }

					break;

				case 1:					
					updatePortTypeCombo(rowSelected, colSelected, selectedItem);					
					((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortTypeCombo().showPopup();
					break;

				default:
					EMLogger.logError("Unknow selected column: " + colSelected);
				}
			} else{
             	 EMLogger.logInfo("Cell is not editable ");
            }
		}	else {
				EMLogger.logError("Method invoked for unidentified source");
			}
			// The table model is stored into the change model on every press, including clicks
			// from other sources.
			pisPWEChangeModel.setModelCopy(portRoleTableModelRef);
		if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
           
            Runnable runObjC = new Runnable(){
           	 public void run(){
           		 checkForNextEnable();
           	 }
            };
            TransmissionUtilities.invokeLater(runObjC);
        } else {
        
		        Runnable runObj = new Runnable() {
		        	public void run() {
		        		// Editability is checked again when the Runnable runs, using the fields as
		        		// they are then.
		        		if(portRoleTableModelRef.isCellEditable(rowSelected,colSelected))
		        			checkForSendEnable();
		        	}
		        };
		        TransmissionUtilities.invokeLater(runObj);
        }	
		EMLogger.logMethodExit();
	}
	
	/**
	 * Rebuilds the role editor combo on each use with the blank entry first, then switched,
	 * Access-QoS and monitoring; backhaul is not offered.
	 */
	public void updatePortRoleTypeCombo(int row, int col,Object selectedItem) {
        EMLogger.logMethodEntry();
		Vector<String> portRoleType = new Vector<String>();
		// initialize the vector elements.
		portRoleType.add(" ");
        portRoleType.add(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
        portRoleType.add(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr());
        portRoleType.add(PortRoleType.PORT_ROLE_MONITORING.getPortRoleTypeStr());

		((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTypeCombo().setModel(new DefaultComboBoxModel<String>(portRoleType));
		((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTypeCombo().setSelectedItem(selectedItem);
		((PhysicalIFSettingsPWEFCUI) pisPWEUI).getPortRoleTableRef().editCellAt(row, col);
        EMLogger.logMethodExit();
	}
	
	/**
	 * Rebuilds the port editor combo with only the ports still free for this row; row 0 goes
	 * through the backhaul variant.
	 */
	public void updatePortTypeCombo(int row, int col,Object selectedItem) {
        EMLogger.logMethodEntry();
		Vector portTypeStr = null;
        if(row==0){
        	portTypeStr = updateAvailablePortListForBackhaul(((PhysicalIFSettingsPWEFCUI)pisPWEUI).getAvailablePortList(), row);
        }else{
        	portTypeStr = updateAvailablePortList(((PhysicalIFSettingsPWEFCUI)pisPWEUI).getAvailablePortList(), row);
        }

        ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortTypeCombo().setModel(new DefaultComboBoxModel<String>(portTypeStr));
        ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortTypeCombo().setSelectedItem(selectedItem);
        ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableRef().editCellAt(row, col);
        EMLogger.logMethodExit();

	}
    /*
     * This method will handle the case if backhaul already used in 1st row , and other rows tries to choose it
     */
	private Vector updateAvailablePortListForBackhaul(Vector currComboList,int modelRowID) {
        EMLogger.logMethodEntry();
		Vector updatedPortIDList = null;
		int modelSize = portRoleTableModelRef.getRowCount();
		// Snapshot of column 1 for every row; the (String) cast requires port cells to hold
		// Strings or null.
		String[] listFrmModel=new String[modelSize];
		updatedPortIDList= new Vector();
		for(int i=0;i<modelSize;i++){
            listFrmModel[i]=(String) portRoleTableModelRef.getValueAt(i, 1);
        }
        // Index 0 is copied without checks and is expected to be the blank entry; an empty list
        // throws here.
        updatedPortIDList.add(currComboList.get(0));
		foundInModel = false;

        // Worked example: list [blank, A, B, C], column 1 = [A, B, ""], modelRowID 0 → A is kept
        // (own row), B is dropped (row 1), C is kept → [blank, A, C].
        for (int i=1; i<currComboList.size();i++) { // since 1st index is already occupied by empty string
			for (int j=0; j<listFrmModel.length; j++){
				if (((String)currComboList.get(i)).equals(listFrmModel[j])) {
                    // A match on the row being edited does not count, so the current value stays
                    // selectable.
                    if (j!=modelRowID) {
						foundInModel = true;
						break;
					}
				}
			}
			if(!foundInModel){
				updatedPortIDList.add(currComboList.get(i));
			}
			foundInModel = false;
		}
		EMLogger.logMethodExit();
		return updatedPortIDList;
	}
	
	/*
	 * This method will return the list of ports in combo, leaving out a port that is already used by another row of the model
	 */
	private Vector<String> updateAvailablePortList(Vector<String> currAvailableList,int modelRowID){
		EMLogger.logMethodEntry();
		int modelSize = portRoleTableModelRef.getRowCount();
		String[] listFrmModel=new String[modelSize];
		Vector<String> updatedPortIDList= new Vector<String>();
		for(int i=0;i<modelSize;i++){
            listFrmModel[i]=(String) portRoleTableModelRef.getValueAt(i, 1);
        }
        // The first entry passes through unfiltered; an empty input list throws here.
        updatedPortIDList.add(currAvailableList.get(0));
		foundInModel = false;

        for (int i=1; i<currAvailableList.size();i++) {
			for (int j=0; j<listFrmModel.length; j++){
				if (currAvailableList.get(i).equals(listFrmModel[j])) {
                    if (j!=modelRowID) {
						foundInModel = true;
						break;
					}
				}
			}
			if(!foundInModel){
				updatedPortIDList.add(currAvailableList.get(i));
			}
			foundInModel = false;
		}
		EMLogger.logMethodExit();
		return updatedPortIDList;
	}

	
	/**
	 * Table model events are ignored; table state is handled in the key, mouse and focus handlers.
	 */
	public void tableChanged(TableModelEvent e){
	}
	/**
	 * Maps a role's display text to PortRoleType: blank gives PORT_ROLE_NONE, the three known
	 * texts give their type, and any other text falls through to PORT_ROLE_MONITORING; a null
	 * argument throws.
	 */
	private PortRoleType getPortRoleTypeFromSelection(String portSelected){
		if(!portSelected.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
			if(portSelected.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr()))
				return PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED;
			else if(portSelected.equals(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr()))
				return PortRoleType.PORT_ROLE_ACCESS_SWITCHED;
			else if(portSelected.equals(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr()))
				return PortRoleType.PORT_ROLE_BACKHAUL;
			else 
				return PortRoleType.PORT_ROLE_MONITORING;
		}
		return PortRoleType.PORT_ROLE_NONE;
	}
	
	/**
	 * Maps a port display string to PortIDType: null or blank gives Port_NONE, the four known
	 * ports match exactly, and any other text becomes Port_SFP.
	 */
	private PortIDType getPortTypeFromSelection(String portIdType){
		if((portIdType!=null) && (!portIdType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING))){
			if(portIdType.equals(PortIDType.Port_FE1_FC.getPortIDTypeStrForDisplay()))
				return PortIDType.Port_FE1_FC;
			else if(portIdType.equals(PortIDType.Port_FE2_FC.getPortIDTypeStrForDisplay()))
				return PortIDType.Port_FE2_FC;
			else if(portIdType.equals(PortIDType.Port_EIF3_SFP.getPortIDTypeStrForDisplay()))
				return PortIDType.Port_EIF3_SFP;
			else if(portIdType.equals(PortIDType.Port_EIF4_SFP.getPortIDTypeStrForDisplay()))
				return PortIDType.Port_EIF4_SFP;
			else 
				return PortIDType.Port_SFP;
        }
		return PortIDType.Port_NONE;
	}
	
	/**
	 * Stores a role for the port whose name string equals portType; an unmatched name goes to
	 * Port_NONE, and only matched ports are recorded in BackHaulPortUtil when the role is
	 * backhaul.
	 */
	private void setPortRole(Object portType, PortRoleType portRoleType){
		if(portType!=null){
            if(portType.equals(PortIDType.Port_FE1_FC.getNameString())){
				pisPWEChangeModel.setPortRole(PortIDType.Port_FE1_FC, portRoleType);
				// Backhaul is also recorded in BackHaulPortUtil, outside the change model.
				if(portRoleType==PortRoleType.PORT_ROLE_BACKHAUL){
					BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE1_FC);
				}
			}
			else if(portType.equals(PortIDType.Port_FE2_FC.getNameString()))
			{
				pisPWEChangeModel.setPortRole(PortIDType.Port_FE2_FC, portRoleType);
				if(portRoleType==PortRoleType.PORT_ROLE_BACKHAUL){
					BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE2_FC);
				}
			}		
			else if(portType.equals(PortIDType.Port_EIF3_SFP.getNameString()))
			{
				pisPWEChangeModel.setPortRole(PortIDType.Port_EIF3_SFP, portRoleType);
				if(portRoleType==PortRoleType.PORT_ROLE_BACKHAUL){
					BackHaulPortUtil.setBackhaulPort(PortIDType.Port_EIF3_SFP);
				}
			}		
			else if(portType.equals(PortIDType.Port_EIF4_SFP.getNameString()))
			{
				pisPWEChangeModel.setPortRole(PortIDType.Port_EIF4_SFP, portRoleType);
				if(portRoleType==PortRoleType.PORT_ROLE_BACKHAUL){
					BackHaulPortUtil.setBackhaulPort(PortIDType.Port_EIF4_SFP);
				}
			}		
			else if(portType.equals(PortIDType.Port_SFP.getNameString()))
			{
				pisPWEChangeModel.setPortRole(PortIDType.Port_SFP, portRoleType);
				if(portRoleType==PortRoleType.PORT_ROLE_BACKHAUL){
					BackHaulPortUtil.setBackhaulPort(PortIDType.Port_SFP);
				}
			}else{
				pisPWEChangeModel.setPortRole(PortIDType.Port_NONE, portRoleType);
			}
			// The edit icon is set for any non-null port type, including the Port_NONE fallback.
			setEditIcon();
		}else{
                    // A null port type changes nothing and does not set the edit icon.
                    EMLogger.logError("Invalid port type");
		}
	}
	
	/**
	 * Maps the checkbox to ENABLED or DISABLED and applies it to the port whose name string
	 * matches; a null port type does nothing and logs nothing.
	 */
	private void setIngressUsage(boolean usage, String portType){
		IngressPolicingType ipUsageType;
		
		if(usage){
			ipUsageType = IngressPolicingType.INGRESS_POLICING_ENABLED;
		}
        else{
        	ipUsageType = IngressPolicingType.INGRESS_POLICING_DISABLED;
        }
		
		if(portType!=null){		
			if(portType.equals(PortIDType.Port_FE1_FC.getNameString())){
				pisPWEChangeModel.setIngressPolicingUsage(PortIDType.Port_FE1_FC, ipUsageType);
			}
			else if(portType.equals(PortIDType.Port_FE2_FC.getNameString()))
			{
				pisPWEChangeModel.setIngressPolicingUsage(PortIDType.Port_FE2_FC, ipUsageType);
			}		
			else if(portType.equals(PortIDType.Port_EIF3_SFP.getNameString()))
			{
				pisPWEChangeModel.setIngressPolicingUsage(PortIDType.Port_EIF3_SFP, ipUsageType);
			}		
			else if(portType.equals(PortIDType.Port_EIF4_SFP.getNameString()))
			{
				pisPWEChangeModel.setIngressPolicingUsage(PortIDType.Port_EIF4_SFP, ipUsageType);
			}		
			else if(portType.equals(PortIDType.Port_SFP.getNameString()))
			{
				pisPWEChangeModel.setIngressPolicingUsage(PortIDType.Port_SFP, ipUsageType);
			}else{
				pisPWEChangeModel.setIngressPolicingUsage(PortIDType.Port_NONE, ipUsageType);
			}
		}
	}
	
	/**
	 * Pushes a downlink CIR for the port whose name string matches, with unmatched names going to
	 * Port_NONE; the null check is on the value, so a null portType throws.
	 */
	private void setCIRValue(String portType, String cirValue){
		if(cirValue!=null){		
			if(portType.equals(PortIDType.Port_FE1_FC.getNameString())){
				pisPWEChangeModel.setIngressDLCIRValue(PortIDType.Port_FE1_FC, cirValue);
			}
			else if(portType.equals(PortIDType.Port_FE2_FC.getNameString()))
			{
				pisPWEChangeModel.setIngressDLCIRValue(PortIDType.Port_FE2_FC, cirValue);
			}		
			else if(portType.equals(PortIDType.Port_EIF3_SFP.getNameString()))
			{
				pisPWEChangeModel.setIngressDLCIRValue(PortIDType.Port_EIF3_SFP, cirValue);
			}		
			else if(portType.equals(PortIDType.Port_EIF4_SFP.getNameString()))
			{
				pisPWEChangeModel.setIngressDLCIRValue(PortIDType.Port_EIF4_SFP, cirValue);
			}		
			else if(portType.equals(PortIDType.Port_SFP.getNameString()))
			{
				pisPWEChangeModel.setIngressDLCIRValue(PortIDType.Port_SFP, cirValue);
			}else{
				pisPWEChangeModel.setIngressDLCIRValue(PortIDType.Port_NONE, cirValue);
			}
		}
		else
		{
			EMLogger.logError("Invalid port type");
		}
	}
	
	/*
	 * This method will check whether the Send All should be enabled or not, if there is no error and any not mandatory fields left blank
	 */
	private void checkForSendEnable(){
		// Send All is enabled only when no renderer cell is marked as error and none is marked
		// mandatory.
		if(isErrorInPortRoleTable() || isMandatoryLeftBlankInPortRoleTable()){
			((PhysicalIFSettingsPWEFCUI)pisPWEUI).getTRSButtonUIReference().setSendAllButtonStatus(false);
		} else {
			((PhysicalIFSettingsPWEFCUI)pisPWEUI).getTRSButtonUIReference().setSendAllButtonStatus(true);
		}
	}
	
	
    /**
     * This method is used to call the method checking configurations
     *
     */
    public void checkForNextEnable() {
        // Sets or clears the Ethernet-interface navigation error icon in the wizard controller and
        // the model's validity flag, using the same two table checks as the Send check.
        try{
            /** will be used for the header icon display. */
            TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            /*
             * check if there is any error or invalid configuration in the port role table
             */
            if(isErrorInPortRoleTable() || isMandatoryLeftBlankInPortRoleTable()){
            	// An invalid table also marks the model's data as invalid, not only the icon.
            	transmissionController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
            	pisPWEChangeModel.setIsDataValid(false);
            }else{
            	transmissionController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
            	pisPWEChangeModel.setIsDataValid(true);
            }
        }
        catch (EMException e) {
            // A failed controller lookup is only logged; icon and validity are then left as they
            // were.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
	
	/*
	 * This method will return true, if any error icon exists in the port role table or mandatory fields left blank if port role is selected as Access-QoS
	 */
	public boolean isErrorInPortRoleTable(){
		EMLogger.logMethodEntry();
		// True as soon as any cell in rows 0 to 2 has the error rendering string; the renderer
		// array must have at least three rows and as many columns as the model.
		myPortRoleTableRenderer = this.getPortRoleTableRendererReference();
		if(myPortRoleTableRenderer == null) {
			return false;
		}else{
			String[][] renderingArray = myPortRoleTableRenderer.getPortRoleRenderingArray();
			
			// A first row of length one is taken to mean no rendering info yet, so there is
			// nothing to report.
			if(renderingArray[0].length ==1){
				return false;
			}
		for(int row=0;row<3;row++){
			for(int col=0;col<portRoleTableModelRef.getColumnCount();col++){
				if(renderingArray[row][col].equals(PortRoleTableRendererType.PORT_ROLE_TAB_REND_ERROR.getPortRoleTableRendererStr())){
                    EMLogger.logMethodExit(); 
					return true;
				}
			}
		}
		}
		EMLogger.logMethodExit(); 
		return false;
	}
	
	/*
	 * This method will return true, if any mandatory fields are left blank
	 */
    public boolean isMandatoryLeftBlankInPortRoleTable() {
        EMLogger.logMethodEntry();

        // Same scan as isErrorInPortRoleTable, looking for the mandatory string; one mandatory
        // cell in rows 0 to 2 is enough to return true.
        myPortRoleTableRenderer = getPortRoleTableRendererReference();

        if (myPortRoleTableRenderer == null) {
            return false;
        } else {
            String[][] renderingArray = myPortRoleTableRenderer.getPortRoleRenderingArray();

            // A first row of length one means no per-cell info yet, so nothing counts as blank.
            if (renderingArray[0].length == 1) {
                return false;
            }

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < portRoleTableModelRef.getColumnCount(); j++) {
                    if (renderingArray[i][j].equals(
                                PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr())) {
                        EMLogger.logMethodExit();

                        return true;
                    }
                }
            }
        }

        EMLogger.logMethodExit();

        return false;
    }
    
    /**
     * This method will validate CIR Value
     * @param data cir value to be validated
     * @param selectedRow current row number
     * @return result of validation 
     */
	    public boolean validateCIRValue(String data,int selectedRow){
	        // Valid only if the text equals the decimal form of some CirRangeEnum value; e.g.
	        // "007" parses as 7 but never equals Integer.toString output, so it is rejected.
	        boolean isValid = false;
            if (containsOnlyNumbers(data)&&(!data.equals("")))
            {
                CirRangeEnum[] values = CirRangeEnum.values();
	            // The error label is updated on every comparison until a match; with values v1..vn
	            // matching at vk it is set k times, the last time as valid.
	            for (CirRangeEnum cirRangeEnum : values) {
	                if(Integer.toString(cirRangeEnum.getValue()).equals(data)){
	                    isValid = true;
		                displayCIRErrorLabel(isValid, selectedRow);
		                break;
	                }
	                else{

	                	isValid = false;
		                displayCIRErrorLabel(isValid, selectedRow);
	                }
                }
	        }
	        else
	        {
                // Non-numeric, empty or null text shows the row's error label at once.
                isValid = false;
	        	displayCIRErrorLabel(isValid, selectedRow);
	        }
	        return isValid;

	    }

    /**
     * Method to validate if the given string contains only valid numbers
     *
     * @param dataString
     * @return true if it only contains numbers and not the words
     */
	private boolean containsOnlyNumbers(String dataString) {  
		// Integer.parseInt decides: "+5" and "-5" pass, "" and null throw NumberFormatException,
		// and values outside the int range fail.
		boolean isValid;  
		try {  
			Integer.parseInt(dataString);  
			isValid = true;  
		} catch (NumberFormatException exc) {  
            // Each rejected string logs an error with the exception.
            EMLogger.logError(exc.getStackTrace().toString(), exc);
			isValid = false;  
		}

		return isValid;  
	}
    
    /**
     * Method to remove the CIR error displaying
     */
    private void removeCIRErrorDisplay() {
		// Hides the summary label and both row labels, then clears the navigation error state.
		if(((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getCIRErrorLabel().isVisible()){
		((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getCIRErrorLabel().setVisible(false);
		}
		if(((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getSecondRowErrorLabel().isVisible()){
			((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getSecondRowErrorLabel().setVisible(false);
		}
		if(((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getThirdRowErrorLabel().isVisible()){
			((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getThirdRowErrorLabel().setVisible(false);
		}
        // The navigation icon is cleared through invokeAndWait, so this method returns only after
        // that has run.
        Runnable runObj = new Runnable() {
            public void run() {
		        if (pisPWEChangeModel != null) {
		            pisPWEChangeModel.updateNavigationButtonErrorIcon(false);
		        }
		        trsMainCntRef.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
            }
        };
        TransmissionUtilities.invokeAndWait(runObj);
	}
	
    /**
     * Display the CIR validation error
     *
     * @param isValid Is the CIR value valid or not
     * @param rowIndex the selected row index
     */
	private void displayCIRErrorLabel(boolean isValid,int rowIndex) {
		// Row 2 owns the third-row label; every other index, row 0 included, uses the second-row
		// label.
		if(rowIndex==2)
        {
			((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getThirdRowErrorLabel().setVisible(!isValid);
        }else
        {
        	((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getSecondRowErrorLabel().setVisible(!isValid);
        }
		// The summary label and the navigation error icon follow the two row labels: either one
		// showing sets them, both hidden clears them.
		if(((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getThirdRowErrorLabel().isVisible() ||((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getSecondRowErrorLabel().isVisible() ){
			if (pisPWEChangeModel != null) {
	            pisPWEChangeModel.updateNavigationButtonErrorIcon(true);
	        }
	        trsMainCntRef.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
	        ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getCIRErrorLabel().setVisible(true);
		}else{
			if (pisPWEChangeModel != null) {
	            pisPWEChangeModel.updateNavigationButtonErrorIcon(false);
	        }
	        trsMainCntRef.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
	        ((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getCIRErrorLabel().setVisible(false);
		}
	}
    
    /**
      * This method is used to refresh the complete table
      */
     private void refreshTable(String portId){
         // Clears table rows that use the port just taken out of use; portId is a display string
         // and must equal the column 1 text exactly.
         EMLogger.logMethodEntry();
         int modelSize = portRoleTableModelRef.getRowCount();
         String[] listFrmModel=new String[modelSize];
         
         
         for(int i=0;i<modelSize;i++){
             
             // The cast and equals need non-null String port cells; a null cell throws here.
             listFrmModel[i]=(String) portRoleTableModelRef.getValueAt(i, 1);
             if(listFrmModel[i].equals(portId)){
                 // Rows 1 and 2 drop their ingress-policing flags, which are static fields on
                 // PortRoleTableModel and so shared by every instance.
                 if(i==1){
                     PortRoleTableModel.INGRESS_POLICING_ROW2 = false;
                 }
                 else if(i==2){
                     PortRoleTableModel.INGRESS_POLICING_ROW3 = false;
                 }
                 // Only row 0 has its port cleared, marked mandatory again and its CIR set to
                 // not-applicable; rows 1 and 2 keep their port text.
                 if(i==0){
                     portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING,i,1);
                     myPortRoleTableRenderer.setPortRoleTableRenderingInfo(i,1,PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr());
                 }
                 if(i==0){
                     portRoleTableModelRef.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG,i,3);
                 }
             }
         }
         
     }
     
	 /*
	  * This method will ensure that if Port Role is blank , then the ingress policing usage is N/A, and if Port role is blank, then Ingress CIR value should not have any value
	  */
     private void setIngressPolicingnCIR(int row,int col,Object portType ){
		                    // For the policing column, a blank port clears the checkbox; if the
		                    // cell is then not editable the model gets INGRESS_POLICING_NA for
		                    // that port.
		                    if(col==PortRoleTableColumnType.INGRESS_POLICING.getColumnIndex()){
		                        if(portType.toString().equals(PortRoleTableConstants.EMPTY_SPACE_STRING)){
		                            portRoleTableModelRef.setValueAt(false,row,PortRoleTableColumnType.INGRESS_POLICING.getColumnIndex());
		                        }
								if(!portRoleTableModelRef.isCellEditable(row, col))
		    						pisPWEChangeModel.setIngressPolicingUsage(getPortTypeFromSelection(portType.toString()), IngressPolicingType.INGRESS_POLICING_NA);
		    				}
		                    else if(col==PortRoleTableColumnType.INGRESS_CIR.getColumnIndex()){
		                        if(portType.toString().equals(PortRoleTableConstants.EMPTY_SPACE_STRING)){
		                        	portRoleTableModelRef.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG,row,PortRoleTableColumnType.INGRESS_CIR.getColumnIndex());
		                        }
		                        if(!portRoleTableModelRef.isCellEditable(row, col))
		    						setCIRValue(portType.toString(), PortRoleTableConstants.EMPTY_STRING);
		    				}
		                    }
     
     
  /**
     * This method will update ingress policing value
     * @param e item event for Ingress policing
     */
    private void updateIngressUsage(ActionEvent e) {
	    // Handles the ingress-policing checkbox; the selected row's role must be Access-QoS,
	    // otherwise nothing changes.
	    int selectedRow=-1;
		String portType ="";
		String portRoleType ="";
		boolean isUsed = false;
		isUsed = ((EMCheckBox)e.getSource()).isSelected();
		// getSelectedRow is -1 with no selection, and getValueAt(-1, ...) then throws, so a row
		// must be selected.
		selectedRow = ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableRef().getSelectedRow();

		Object portSelection = ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableRef().getValueAt(selectedRow, 1);
		Object portRoleSelection = ((PhysicalIFSettingsPWEFCUI)pisPWEUI).getPortRoleTableRef().getValueAt(selectedRow, 0);

		portType = portSelection.toString();
		portRoleType = portRoleSelection.toString();
		/*ingress policing value is only updated if port role type is Access-QoS*/
		if(portRoleType.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())){
			portRoleTableModelRef.setValueAt(isUsed,selectedRow,2);
		
			// Turning policing off makes the CIR not-applicable; rows 1 and 2 also drop their
			// static flag, hide their error label and mark the CIR cell plain.
			if(isUsed==Boolean.FALSE){
                portRoleTableModelRef.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG,selectedRow,3);
				if(selectedRow==1){
			    		PortRoleTableModel.INGRESS_POLICING_ROW2 = false;
			    		((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getSecondRowErrorLabel().setVisible(false);
			    		myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,3,PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
				}

				else if(selectedRow==2){
						PortRoleTableModel.INGRESS_POLICING_ROW3 = false;
						((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getThirdRowErrorLabel().setVisible(false);
				    	myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,3,PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
				}
				// With both row labels hidden the summary label and navigation error icon are
				// cleared; if the other row still shows an error they stay set.
				if(!(((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getSecondRowErrorLabel().isVisible()) && !(((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getThirdRowErrorLabel().isVisible())){
					((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getCIRErrorLabel().setVisible(false);
					if (pisPWEChangeModel != null) {
			            pisPWEChangeModel.updateNavigationButtonErrorIcon(false);
			        }
			        trsMainCntRef.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				}
				else{
					((PhysicalIFSettingsPWEFCUI)this.pisPWEUI).getCIRErrorLabel().setVisible(true);
					if (pisPWEChangeModel != null) {
			            pisPWEChangeModel.updateNavigationButtonErrorIcon(true);
			        }
					trsMainCntRef.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				}
			}
			else{
					// Turning policing on blanks the CIR and, for rows 1 and 2, marks it
					// mandatory, so Send All or Next stays blocked until a CIR is chosen.
					portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING,selectedRow,3);
					if(selectedRow==1){
							PortRoleTableModel.INGRESS_POLICING_ROW2 = true;
                            myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,3,PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr());
					}
					else if(selectedRow==2){
								PortRoleTableModel.INGRESS_POLICING_ROW3 = true;
								myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,3,PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr());
					}
			}
			
			// The model is updated after the table: policing usage first, then its downlink CIR is
			// reset to the blank string.
			setIngressUsage(isUsed,  portType);
			try{
				// getTscPortIdMapping may throw EMException for an unknown port text; that is
				// logged and the CIR reset is skipped.
				PortIDType myPortIDType = PortIDType.getTscPortIdMapping(portType);
				pisPWEChangeModel.setIngressDLCIRValue(myPortIDType,PortRoleTableConstants.EMPTY_SPACE_STRING);
			}catch(EMException e1){
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
			// The model's table copy is refreshed only on the Access-QoS path.
			this.pisPWEChangeModel.setModelCopy(portRoleTableModelRef);
		}
    }
    
    
             
    
    /*
	 * Method to set Left hand side Navigation Icon's as 'Edit' icon
	 */
	protected void setEditIcon(){
		// Marks the Ethernet-interface page as edited, both in the model's navigation button and
		// in the main controller's navigation icon.
		if (pisPWEChangeModel != null) {
            pisPWEChangeModel.updateNavigationButtonEditIcon(true);
        }
        trsMainCntRef.setNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
	}

}
