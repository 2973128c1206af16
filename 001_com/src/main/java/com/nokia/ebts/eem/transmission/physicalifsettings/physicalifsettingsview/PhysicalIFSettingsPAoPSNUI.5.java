package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNRegisterInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Settings panel for the PAoPSN ethernet ports EIF1, EIF2 and EIF3 (FE1, FE2 and SFP). Most model
 * notifications do not touch widgets directly; they queue updatePAoPSNUI through
 * TransmissionUtilities.invokeLater.
 */
public class PhysicalIFSettingsPAoPSNUI extends PISPanel implements PhysicalIFSettingsPAoPSNModelListenerInterface {
	/**
	 * Static, so every instance shares one builder. It must be set before any WithText,
	 * power-measurement or update call, because those dereference it without a null check.
	 */
	public static PhysicalIFSettingsPAoPSNUIBuilder builder;

	private   EMPanel eif1ExtendedPanel = null;

	private   EMPanel eif2ExtendedPanel = null;

	private   EMPanel eif3ExtendedPanel = null;

	protected EMCheckBox ethernetInterfaceEIF1CheckBox = null;
	protected EMCheckBox eif1AutoNegotiationCheckBox = null;
	protected EMCheckBox ethernetInterfaceEIF2CheckBox = null;
	private EMComboBoxEDT ethernetInterfaceEIF2ComboBoxEDT = null;
	private EMComboBoxEDT ethernetInterfaceEIF3ComboBoxEDT = null;
	private EMComboBoxEDT  ethernetInterfaceFsiNoPiuComboBoxEDT3    = null;
	protected EMCheckBox eif2AutoNegotiationCheckBox = null;
	private EMCheckBox eif3AutoNegotiationCheckBox = null;
	private EMCheckBox fsiNoPiuAutoNegotiationCheckBox3 = null;

	protected EMCheckBox ethernetInterfaceEIF3CheckBox = null;

	protected EMCheckBox powerMeasurementAutoRefreshCheckBox = null;
	protected EMButton powerMeasurementRefreshButton = null;

	protected EMPanel infoIconPanelForEIF3 = null;
	protected EMLabel infoIconLabelForEIF3 = null;

	private EMPanel infoIconPanelForFsiNoPiu3 = null;
	private EMLabel infoIconLabelForFsiNoPiu3 = null;

	private boolean tunnelPresentAtEIF3 = false;

	private boolean tunnelPresentAtEIF2 = false;

    protected PortRoleTableModel portRoleTblModel;
    public static boolean sfpPresent = false;

	public void setInfoTextForEIF3(String infoTextForEIF3){
		if(infoIconLabelForEIF3 != null){
			infoIconLabelForEIF3.setText(infoTextForEIF3);
		}

		if(infoIconPanelForEIF3 != null){
			infoIconPanelForEIF3.setVisible(true);
		}	}
	
	public void removeInfoTextForEIF3(){
		if(infoIconPanelForEIF3 != null){
			infoIconPanelForEIF3.setVisible(false);
		}	}

	public void addEthernetInterfaceEIF1Data(){
		if(eif1ExtendedPanel != null){
			eif1ExtendedPanel.setVisible(true);
		}	}

	public void removeEthernetInterfaceEIF1Data(){
		if(eif1ExtendedPanel != null){
			eif1ExtendedPanel.setVisible(false);
		}	}

	public void addEthernetInterfaceEIF2Data(){
		if(eif2ExtendedPanel != null){
			eif2ExtendedPanel.setVisible(true);
		}	}

	public void removeEthernetInterfaceEIF2Data(){
		if(eif2ExtendedPanel != null){
			eif2ExtendedPanel.setVisible(false);
		}	}

	public void addEthernetInterfaceEIF3Data(){
		// The EIF3 extended panel is never shown when launched in commissioning.
		if(contextType!=ContextType.LAUNCHED_IN_COMMISSIONING && eif3ExtendedPanel != null){
			eif3ExtendedPanel.setVisible(true);
		}	}

	public void removeEthernetInterfaceEIF3Data(){
		if(eif3ExtendedPanel != null){
			eif3ExtendedPanel.setVisible(false);
		}	}	

	@Override
	public void setPowerMeasurementRefreshVisibility(boolean status){
		if(powerMeasurementAutoRefreshCheckBox!=null){
			powerMeasurementAutoRefreshCheckBox.setVisible(status);
		}

		if(powerMeasurementRefreshButton!=null){
			powerMeasurementRefreshButton.setVisible(status);
		}	}

	@Override
	public void enableEthernetInterfaceEIF1(boolean status){
		if(ethernetInterfaceEIF1CheckBox != null){
			ethernetInterfaceEIF1CheckBox.setEnabled(status);
			// When enabling, auto-negotiation becomes editable only if the port is already
			// selected. Disabling the port always disables and clears auto-negotiation. This
			// assumes the auto-negotiation box exists whenever the port check box does.
			if(status){
				if(ethernetInterfaceEIF1CheckBox.isSelected()){
					eif1AutoNegotiationCheckBox.setEnabled(status);
				}	}else{
					eif1AutoNegotiationCheckBox.setEnabled(status);
					eif1AutoNegotiationCheckBox.setSelected(status);
				}}}

	@Override
	public void enableEthernetInterfaceEIF2(boolean status){
		if(ethernetInterfaceEIF2CheckBox != null){
			ethernetInterfaceEIF2CheckBox.setEnabled(status);
			if(status){
				if(ethernetInterfaceEIF2CheckBox.isSelected()){
					eif2AutoNegotiationCheckBox.setEnabled(status);
				}	}else{
					eif2AutoNegotiationCheckBox.setEnabled(status);
					eif2AutoNegotiationCheckBox.setSelected(status);
				}}

		// Combo variant: auto-negotiation works inversely to the combo. Enabling the combo
		// disables auto-negotiation; disabling the combo enables it and clears it. This runs after
		// the check box block, so its result wins when both widgets exist.
		if(ethernetInterfaceEIF2ComboBoxEDT!=null){
			ethernetInterfaceEIF2ComboBoxEDT.setEnabled(status);
			if(status){
				getEIF2AutoNegotiationCheckBox().setEnabled(!status);
			}else{
				getEIF2AutoNegotiationCheckBox().setEnabled(!status);
				getEIF2AutoNegotiationCheckBox().setSelected(status);
			}
		}	}

	public void enableEthernetInterfaceFsiNoPiuComboBoxEDT3(boolean status){
		if(ethernetInterfaceFsiNoPiuComboBoxEDT3!=null){
			ethernetInterfaceFsiNoPiuComboBoxEDT3.setEnabled(status);
		}

		// Same inverse rule as the EIF2 combo: auto-negotiation is editable only while the combo
		// is disabled.
		if(fsiNoPiuAutoNegotiationCheckBox3!=null){
			if(status){
				fsiNoPiuAutoNegotiationCheckBox3.setEnabled(!status);
			}else{
				fsiNoPiuAutoNegotiationCheckBox3.setEnabled(!status);
				fsiNoPiuAutoNegotiationCheckBox3.setSelected(status);
			}
		}	}

	public void enableEthernetInterfaceForEIF3Combo(boolean status){
		if(ethernetInterfaceEIF3ComboBoxEDT!=null){
			ethernetInterfaceEIF3ComboBoxEDT.setEnabled(status);
			// Unlike EIF2, EIF3 auto-negotiation follows the combo's enabled state directly.
			if(status){
				eif3AutoNegotiationCheckBox.setEnabled(status);
			}else{
				eif3AutoNegotiationCheckBox.setEnabled(status);
				eif3AutoNegotiationCheckBox.setSelected(status);
			}	}	}

	@Override
	public void enableEthernetInterfaceEIF3(boolean status){

		if(ethernetInterfaceEIF3CheckBox != null){
			ethernetInterfaceEIF3CheckBox.setEnabled(status);
		}	}	

	@Override
	public void enableEthernetInterfaceEIF3WithText(boolean status){	
		// Recorded even when the EIF3 check box is absent. The field is static, so the last
		// reported value is visible to all instances.
		PhysicalIFSettingsPAoPSNUI.sfpPresent = status;
		if(ethernetInterfaceEIF3CheckBox != null){
			// The "SFP module not detected" text appears only when no SFP is reported and no
			// tunnel is present at EIF3.
			if(!status && !tunnelPresentAtEIF3){
				setInfoTextForEIF3(builder.getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED));
			}else if(!tunnelPresentAtEIF3){//the info text is left untouched while a tunnel is present
				removeInfoTextForEIF3();
			}
		}
	}

	public void enableEthernetInterfaceFsiNoPiuPanel3WithText(boolean status){
		setRemoveInfoText(infoIconLabelForFsiNoPiu3,infoIconPanelForFsiNoPiu3,builder.getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED_GF_INDOOR),status);
	}

	public void enableEthernetInterfaceEIF2WithText(boolean status){
		// The EIF2 info text is changed only while EIF2 is selected; otherwise it stays as it is.
		if(isEthernetInterfaceEIF2Selected()){
			if(!status&& !tunnelPresentAtEIF2){
				setInfoTextForEIF2(builder.getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED_GF));
			}else if(!tunnelPresentAtEIF2){			
				removeInfoTextForEIF2();
			}
		}	}

	public void enablePowerMeasurementAutoRefresh(boolean status){
		if(powerMeasurementAutoRefreshCheckBox != null){
			powerMeasurementAutoRefreshCheckBox.setEnabled(status);
		}	}

	public void registerModel(PhysicalIFSettingsPAoPSNRegisterInterface pisPAoPSNModelRegister){
		if(pisPAoPSNModelRegister != null){
			pisPAoPSNModelRegister.register(this);
		}	}	

	@Override
	public void notifyCommandSendFailed(String errorMsg) {
	}

	@Override
	public void notifyEthernetPortStatusFetchSuccess(){
		Runnable runObj=new Runnable(){
			@Override
			public void run(){
				updatePAoPSNUI();
			}
		};

		TransmissionUtilities.invokeLater(runObj);
	}

	@Override
	public void notifyFetchStarted()throws EMException{

	}

	@Override
	public void notifyModelStateChangeForFetchComplete(){

		Runnable runObj=new Runnable(){
			@Override
			public void run(){
				updatePAoPSNUI();
			}
		};

		TransmissionUtilities.invokeLater(runObj);
	}
	@Override
	public void notifyModelStateChangeForRxTxPowerMeasurement(){
		// Unlike the other notifications, this updates the UI on the notifying thread without
		// queueing.
		updateUIForPowerMeasurement();
	}	

	@Override
	public void notifyModelStateChangeForSendComplete(){

		Runnable runObj=new Runnable(){
			@Override
			public void run(){
				updatePAoPSNUI();
			}
		};

		TransmissionUtilities.invokeLater(runObj);
	}

	@Override
	public void notifyUIUpdateFromDataModel(){
		Runnable runObj=new Runnable(){
			@Override
			public void run(){
				updatePAoPSNUI();
			}
		};

		TransmissionUtilities.invokeLater(runObj);

	}
	private void updateUIForPowerMeasurement(){

		EthernetPortServiceHandlerImmutableInterface pisServiceHandler=builder.getIMMutableEthernetPortServiceHandler();

		try{
			// A null measurement means nothing to show, and that value is left as it is. Values
			// pass through validatePowerMeasurementValue before display.
			if(pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP)!=null){
				double rxPowerMsrmnt=pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
				setRxPowerMeasurementForEIF3(validatePowerMeasurementValue(rxPowerMsrmnt));
			}
			
			if(pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP)!=null){
				double txPowerMsrmnt=pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
				setTxPowerMeasurementForEIF3(validatePowerMeasurementValue(txPowerMsrmnt));
			}
		}catch(EMException e){
			EMLogger.logError(" Port not Detected",e);
		}
	}
	/**
	 * Synchronized so that overlapping refreshes cannot interleave. The order matters: port check
	 * boxes first, then port status or SFP flag, auto-negotiation, table rows, navigation icon or
	 * send check, and connection state last.
	 */
	public synchronized void updatePAoPSNUI(){

		EthernetPortServiceHandlerImmutableInterface pisServiceHandler=builder.getIMMutableEthernetPortServiceHandler();
		((EthernetPortServiceHandler)pisServiceHandler).setContextType(contextType);

		boolean isEIF1Checked=false;
		boolean isEIF2Checked=false;
		boolean isEIF3Checked=false;

		boolean isANUsageForEIF1Checked=false;
		boolean isANUsageForEIF2Checked=false;

		PortRoleType eif1PortRole=null;
		PortRoleType eif2PortRole=null;
		PortRoleType eif3PortRole=null;

		//ingress policing usage type per port
		boolean eif1IngressType=false;
		boolean eif2IngressType=false;
		boolean eif3IngressType=false;

		//ingress DL CIR value per port
		String  eif1CIRValue="";
		String  eif2CIRValue="";
		String  eif3CIRValue="";

		PortRoleTableModel tableModelofChangeModel=null;
		// The port role table model is built synchronously before any reads, because the table
		// rows and the row 0 check below need it to exist.
		if(getPortRoleTblModel()==null){
			Runnable run=new Runnable(){
				@Override
				public void run(){
					initializePortRoleTableModel();					
				}	
			};
			TransmissionUtilities.invokeAndWait(run);
		}
		// If any getter throws, the remaining values keep their defaults (false, null, "").
		// tableModelofChangeModel also stays null, so the branch that rebuilds rows and clears
		// error displays runs with those defaults.
		try{

			isEIF1Checked=getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE1));

			isEIF2Checked=getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE2));

			isEIF3Checked=getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_SFP));

			//fetching the auto negotiation usage port status
			isANUsageForEIF1Checked=getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE1));

			isANUsageForEIF2Checked=getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE2));

			//fetching portrole type for all the ports
			eif1PortRole=getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_FE1),PortIDType.Port_FE1);

			eif2PortRole=getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_FE2),PortIDType.Port_FE2);

			eif3PortRole=getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_SFP),PortIDType.Port_SFP);

			eif1IngressType=getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE1));

			eif2IngressType=getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE2));

			eif3IngressType=getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_SFP));

			eif1CIRValue=getIngressCIRValue(((EthernetPortServiceHandler)pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE1));

			eif2CIRValue=getIngressCIRValue(((EthernetPortServiceHandler)pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE2));

			eif3CIRValue=getIngressCIRValue(((EthernetPortServiceHandler)pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_SFP));

			tableModelofChangeModel=((EthernetPortServiceHandler)pisServiceHandler).getTableModel();

		}catch(EMException e){
			EMLogger.logError(" Port type is not correct",e);
		}
		setEthernetInterfaceEIF1(isEIF1Checked);
		setEthernetInterfaceEIF2(isEIF2Checked);
		setEthernetInterfaceEIF3(isEIF3Checked);
		if(contextType==ContextType.LAUNCHED_IN_COMMISSIONING){
			updateUIForConnectionState();
		}		
		// Online states push port status to the table. Offline and snapshot only set the static
		// SFP-configurable flag. Any other state does neither.
		if((emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) ){

			setPortStatus(isEIF1Checked, isEIF2Checked, isEIF3Checked);
		}else if(emState == EMState.OFFLINE|| emState == EMState.SNAPSHOT){
			PortRoleTableModel.IS_SFP_CONFIGURABLE=true;			
		}
		// Stored auto-negotiation usage is applied only to checked ports. The auto-negotiation box
		// is enabled exactly when its port is checked.
		if(isEIF1Checked){
			setANUsageForEthernetInterfaceEIF1(isANUsageForEIF1Checked);
			eif1AutoNegotiationCheckBox.setEnabled(isEIF1Checked);
		}else{
			eif1AutoNegotiationCheckBox.setEnabled(isEIF1Checked);
		}
		if(isEIF2Checked){
			setANUsageForEthernetInterfaceEIF2(isANUsageForEIF2Checked);
			eif2AutoNegotiationCheckBox.setEnabled(isEIF2Checked);
		}else{
			eif2AutoNegotiationCheckBox.setEnabled(isEIF2Checked);
		}		

		if(contextType==ContextType.LAUNCHED_IN_COMMISSIONING){
			// Only outdoor hardware without a PIU fills rows from per-port role, ingress policing
			// and CIR values. Every other combination uses the GF row layout.
			if(getSelectHwVariant()==HwVariant.TYPE_OUTDOOR && getLocalPiuType()==PIUType.TYPE_NOPIU){

				// With no change model, rows are rebuilt and error displays removed. Outside
				// commissioning, error renderer info is cleared as well.
				if(tableModelofChangeModel==null){
					setTableRowData(eif1PortRole,eif2PortRole,eif3PortRole,isEIF3Checked,eif1IngressType,eif1CIRValue,eif2IngressType,eif2CIRValue,eif3IngressType,eif3CIRValue);
					removeErrorDisplays();
				}else{
					try{
						setTableRowData(eif1PortRole,eif2PortRole,eif3PortRole,isEIF3Checked,eif1IngressType,eif1CIRValue,eif2IngressType,eif2CIRValue,eif3IngressType,eif3CIRValue);
						tableModelofChangeModel=((EthernetPortServiceHandler)pisServiceHandler).getTableModel();

					}catch(EMException e){
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
				}	
			}else{
				if(tableModelofChangeModel==null){
					setTableRowDataGF();
					removeErrorDisplays();
				}else{
					try{			
						setTableRowDataGF();
						tableModelofChangeModel=((EthernetPortServiceHandler)pisServiceHandler).getTableModel();	
					}catch(EMException e){
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
				}}
		}else{
			if(getSelectHwVariant()==HwVariant.TYPE_OUTDOOR && getLocalPiuType()==PIUType.TYPE_NOPIU){

				if(tableModelofChangeModel==null){
					setTableRowData(eif1PortRole,eif2PortRole,eif3PortRole,isEIF3Checked,eif1IngressType,eif1CIRValue,eif2IngressType,eif2CIRValue,eif3IngressType,eif3CIRValue);
					clearErrorRendererInfo();	
					removeErrorDisplays();
				}else{
					try{
						setTableRowData(eif1PortRole,eif2PortRole,eif3PortRole,isEIF3Checked,eif1IngressType,eif1CIRValue,
								eif2IngressType,eif2CIRValue,eif3IngressType,eif3CIRValue);
						tableModelofChangeModel=((EthernetPortServiceHandler)pisServiceHandler).getTableModel();

					}catch(EMException e){
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
				}	
			}else{
				if(tableModelofChangeModel==null){
					setTableRowDataGF();
					clearErrorRendererInfo();
					removeErrorDisplays();
				}else{
					try{			
						setTableRowDataGF();
						tableModelofChangeModel=((EthernetPortServiceHandler)pisServiceHandler).getTableModel();	
					}catch(EMException e){
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
				}}}
		if(contextType==ContextType.LAUNCHED_IN_COMMISSIONING){
			try{
				TransmissionMainCommWizardUIController transmissionController=		
						(TransmissionMainCommWizardUIController)myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
				// A blank cell at row 0, column 1 flags the ethernet interface step with a
				// navigation error. This needs at least one row and a non-null value in that cell.
				if(portRoleTblModel.getValueAt(0, 1).toString().trim().equals("")){
					transmissionController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				}else{
					transmissionController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				}
			}catch(EMException e){
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}else{
			// Outside commissioning, the send-enable state is rechecked after the refresh instead
			// of updating wizard navigation icons.
			checkforSendEnableafterUIUpdation();
		}
		getPortRoleTableRef().repaint();
		getPortRoleTableRef().revalidate();
		// In commissioning this runs a second time, after the table refresh.
		updateUIForConnectionState();
	}

}
