package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.MacValidator;
import java.util.ArrayList;

public class PhysicalIFSettingsPSNUI extends PISPanel implements PhysicalIFSettingsPSNModelListenerInterface {

   /** Variable to hold Ethernet interface builder object */
   protected PhysicalIFSettingsPSNUIBuilder builder;

   private EMCheckBox ethernetInterfaceEIF1CheckBox = null;
   
   protected PhysicalIFPortTableModel ethInterfaceTblModel;
   private PhysicalIFPortSpeedTableModel ethInterfaceSpeedTblModel;
   private PhysicalIFPortShaperTableModel ethInterfaceShaperTblModel;
   
   /**
    * All flags start true so Next and Send are not blocked before any validation has run.
    */
   private boolean isMacValid = true;
   private boolean isCIRValid = true;
   protected boolean isPortRoleValid = true;
   
   protected EISUIComponentToUALCFeatureMapHandler myUALCHandler; 
   
   private IntelligentTooltipText intelligentTooltipText = null;
   
   
   
   
   
   /**
    * With FE1 and SFP configured the text is their two display names, each followed by a space,
    * then the plural message.
    */
   public String updateRingProtectionConfiguredPortInfo() {
		int countOfEIFs = 0;
		StringBuilder errorDescription = new StringBuilder(2);

		if (ethInterfaceTblModel.isEIF1RSTP()) {
			errorDescription.append(PortIDType.Port_FE1.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;
			}
		if (ethInterfaceTblModel.isEIF2RSTP()) {
			errorDescription.append(PortIDType.Port_FE2.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;
			}
		if (ethInterfaceTblModel.isEIF3RSTP()) {
			errorDescription.append(PortIDType.Port_SFP.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;
			}
		// Zero or one port selects the singular message; with none, only the message is returned.
		if (countOfEIFs > 1) {
			errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.RING_PROTECTION_ARE_DESC));
		}
		else {
			errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.RING_PROTECTION_IS_DESC));
		}
		return errorDescription.toString();
	}	
   
   
	/**
	 * Applies only when remotely online and launched standalone.
	 */
	private void updateUIForRemoteCase() {
		if (emState == EMState.REMOTELY_ONLINE) {
			if (contextType == ContextType.LAUNCHED_STANDALONE) {
				getPortRoleTableModelReference().setRemotelyConnectedState(true);
			}
		}
	}
   
    
	/**
	 * Failures are logged and not passed on to the caller.
	 */
	protected void updateToolTip(EMCheckBox comp) {
		ArrayList disableList = new ArrayList();
		disableList.add(comp);

		try {
			updateTooltipForDisabledComponents(disableList, ComponentDisableReasonEnum.REMOTELY_CONNECTED);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	  public void updateTooltipForDisabledComponents(
              ArrayList disableList,
              ComponentDisableReasonEnum componentDisableReason)
          throws EMException {
      EMLogger.logMethodEntry();
      
      // Fetched from the builder on each call and kept in the field.
      intelligentTooltipText = builder.getIntelligentTooltipTextRef();
      
      intelligentTooltipText.updateTooltipForDisabledComponents(disableList, 
                                                        componentDisableReason);
      
      EMLogger.logMethodExit();
      
  }
	   @Override
	   public void enableEthernetInterfaceEIF1(boolean status)
	   {
		   // Does nothing while the checkbox is null.
		   if (ethernetInterfaceEIF1CheckBox  !=null){
		   ethernetInterfaceEIF1CheckBox.setEnabled(status);
		   }
		   
	   }
	
	 /**
	  * Next-step validity depends only on MAC and CIR; port role is not part of it, unlike the
	  * send button.
	  */
	 public void checkForNextEnable() {
		 TransmissionMainCommWizardUIController transmissionController;
		 EthernetPortServiceHandlerMutableInterface pisServiceHandler;
		 try {
			 transmissionController = (TransmissionMainCommWizardUIController)(myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID));
			 pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
			 if(isMacValid && isCIRValid) {
				 transmissionController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				 pisServiceHandler.setDataValid(true);
			 } else {
				 transmissionController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				 pisServiceHandler.setDataValid(false);
			 }
			 
		 } catch (EMException e) {
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		  
	   }
	 
	 protected void checkForSendEnable(){
		 if(isMacValid && isCIRValid && isPortRoleValid) {
			 // The final state comes from the UALC handler, so the button can stay disabled even
			 // when every flag is true.
			 getTRSButtonUIReference().setSendAllButtonStatus(myUALCHandler.getComponentState(
					 EMSecurityConstants.UIComponentCode.PHY_IF_SETTING_UI_SEND_BTN, true));
		 } else {
			 getTRSButtonUIReference().setSendAllButtonStatus(myUALCHandler.getComponentState(
					 EMSecurityConstants.UIComponentCode.PHY_IF_SETTING_UI_SEND_BTN, false));			 
		 }
	 }
	 
	 /**
	  * Overwrites all three flags before recomputing; the navigation error icon is not refreshed
	  * here.
	  */
	 public void setSendAllButtonStatus(boolean isMacValid, boolean isCIRValid, boolean isPortRoleValid){
		 this.isMacValid = isMacValid;
		 this.isCIRValid = isCIRValid;
		 this.isPortRoleValid = isPortRoleValid;
		 checkForSendEnable();
	 }
	 
	  private void validateMacAddress(String eif1MacAddress, String eif2MacAddress, String eif3MacAddress) {
		
		  // The blank checks below use matches(), which takes a regex, but the mask has only
		  // spaces and colons, so only that exact text or an empty string counts as blank.
		  boolean isMacValid1 = MacValidator.isValid(eif1MacAddress);
		  boolean isMacValid2 = MacValidator.isValid(eif2MacAddress);
		  boolean isMacValid3 = MacValidator.isValid(eif3MacAddress);
			
		  // a blank address counts as valid
		  if (eif1MacAddress.matches("  :  :  :  :  :  ")|| eif1MacAddress.matches(""))
				isMacValid1 = true;
		  if (eif2MacAddress.matches("  :  :  :  :  :  ")|| eif2MacAddress.matches(""))
			    isMacValid2 = true;
		  if (eif3MacAddress.matches("  :  :  :  :  :  ")|| eif3MacAddress.matches(""))
				isMacValid3 = true;
		 
		//Visualize MAC address error icons...
		if(false == isMacValid1) {
			// Row error labels are only ever made visible here, never hidden.
			getFirstRowErrorLabel().setVisible(true);
		}
		
		if(false == isMacValid2) {
			getSecondRowErrorLabel().setVisible(true);
		}
		
		if(false == isMacValid3) {
			getThirdRowErrorLabel().setVisible(true);
		}
		
		// MAC is valid only for all the three eis
		
		if (isMacValid1 && isMacValid2 && isMacValid3) {

			isMacValid = true;
		} else {
			// A MAC error outranks a CIR error, so the CIR panel is hidden before the MAC label is
			// shown.
			if (getCIRValueErrorPanel().isVisible()) {
				getCIRValueErrorPanel().setVisible(false);
			}
			setMacAddressErrorLabel(true);
			getEthernetMonitoringInfoPanel().setVisible(false);
			isMacValid = false;
		}
	}

	  private void validateCIRValue(String eif1IngressCIRValue, String eif2IngressCIRValue, String eif3IngressCIRValue,
			String eif1EgressCIRValue, String eif2EgressCIRValue, String eif3EgressCIRValue) {

		// All six values must pass; a blank value counts as valid.
		if (check(eif1IngressCIRValue) && check(eif2IngressCIRValue) && check(eif3IngressCIRValue)
				&& check(eif1EgressCIRValue) && check(eif2EgressCIRValue)
				&& check(eif3EgressCIRValue)) {

			getCIRValueErrorPanel().setVisible(false);
			
		} else {
			isCIRValid = false;
			//If there is no MAC Address error and PortRole error, CIR error icons can be visualized...
			if(!getMacAddressErrorPanel().isVisible() && !isPortRoleErrorPanel()) {
				getCIRValueErrorPanel().setVisible(true);
			}
			getEthernetMonitoringInfoPanel().setVisible(false);
		}
		
		//Visualize CIR error icons...
		if(!check(eif1IngressCIRValue) || !check(eif1EgressCIRValue)) {
			// Row labels are shown even when the CIR panel is held back by a MAC or port role
			// error.
			getFirstCIRErrorLabel().setVisible(true);
		}
		
		if(!check(eif2IngressCIRValue) || !check(eif2EgressCIRValue)) {
			getSecondCIRErrorLabel().setVisible(true);
		}
		
		if(!check(eif3IngressCIRValue) || !check(eif3EgressCIRValue)) {
			getThirdCIRErrorLabel().setVisible(true);
		}
	}

	 /**
	  * The role error is raised only when all three roles are non-null and none is Backhaul; a
	  * single null role makes the check pass.
	  */
	 private void validatePortRole(PortRoleType eif1PortRole, PortRoleType eif2PortRole, PortRoleType eif3PortRole) {
		 
		 EMLogger.logMethodEntry();
		 //If none of the three eifs has the Backhaul port role, only the port role error is flagged on the UI.
		 if(eif1PortRole != null && eif1PortRole != PortRoleType.PORT_ROLE_BACKHAUL &&
				 eif2PortRole != null && eif2PortRole != PortRoleType.PORT_ROLE_BACKHAUL &&
				 	eif3PortRole != null && eif3PortRole != PortRoleType.PORT_ROLE_BACKHAUL)
		 {
			 //MAC and CIR errors shall not be flagged at UI...
			 isPortRoleValid = false;
			 // A port role error outranks MAC and CIR errors, so their panels are hidden while the
			 // role label shows.
			 setMacAddressErrorLabel(false);
			 setCIRValueErrorPanel(false);
			 setEthernetMonitoringInfoPanel(false);
			 setPortRoleErrorLabel(true);
		 }
		 else
		 {
			 isPortRoleValid = true;
			 setPortRoleErrorLabel(false);
		 } 
		 EMLogger.logMethodExit();
	 }
	 
	/**
	 * Empty text counts as valid, otherwise the value must lie in 100..286000 inclusive: "99"
	 * fails, "100" and "286000" pass, "286001" fails.
	 */
	private boolean check(String cirValue) {
		
		int intCirValue = -1;
		// Integer.parseInt throws NumberFormatException on non-numeric text or text with spaces,
		// and a null value throws NullPointerException at equals, so callers must pass a non-null
		// string.
		if (!cirValue.equals(""))
			intCirValue = Integer.parseInt(cirValue);
		if (!(cirValue.equals("")) && ((intCirValue < 100 || intCirValue > 286000))) {
			return false;
		}
		return true;
		
	}
	
	/**
	 * Rows 0, 1 and 2 are FE1, FE2 and SFP; columns 1, 2 and 3 are checked state, role and MAC.
	 * Unchecked rows are blanked and their monitoring turned off in every table.
	 */
	private void setPortRoleTableRowData(boolean isEIF1Checked, boolean isEIF2Checked, boolean isEIF3Checked,
			PortRoleType eif1PortRole, PortRoleType eif2PortRole, PortRoleType eif3PortRole, String eif1MacAddress,
			String eif2MacAddress, String eif3MacAddress) {
		
		EMLogger.logMethodEntry();
		ethInterfaceTblModel.setValueAt(isEIF1Checked, 0, 1);
		ethInterfaceTblModel.setValueAt(isEIF2Checked, 1, 1);
		ethInterfaceTblModel.setValueAt(isEIF3Checked, 2, 1);
		// setting the role
		if (isEIF1Checked) {
			ethInterfaceTblModel.setValueAt(getPortRole(eif1PortRole), 0, 2);
			ethInterfaceTblModel.setValueAt(eif1MacAddress, 0, 3);
			ethInterfaceTblModel.setEIF1MonitoringEnabled(true);
			ethInterfaceSpeedTblModel.setEIF1MonitoringEnabled(true);
			ethInterfaceShaperTblModel.setEIF1MonitoringEnabled(true);
			// Monitoring state changes only for the Monitoring role; for other roles the earlier
			// state is left as it was.
			if (eif1PortRole == PortRoleType.PORT_ROLE_MONITORING) {
				if (isPortDestinationIngressOrEgress(PortIDType.Port_FE1)) {
					ethInterfaceTblModel.setEIF1MonitoringState(true);
				} else {
					ethInterfaceTblModel.setEIF1MonitoringState(false);
				}
			}
			setPortRoleRowState(PortIDType.Port_FE1);
		} else {
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0, 2);
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0, 3);
			ethInterfaceTblModel.setEIF1MonitoringEnabled(false);
			ethInterfaceSpeedTblModel.setEIF1MonitoringEnabled(false);
			ethInterfaceShaperTblModel.setEIF1MonitoringEnabled(false);
		}

		if (isEIF2Checked) {
			ethInterfaceTblModel.setValueAt(getPortRole(eif2PortRole), 1, 2);
			ethInterfaceTblModel.setValueAt(eif2MacAddress, 1, 3);
			ethInterfaceTblModel.setEIF2MonitoringEnabled(true);
			ethInterfaceSpeedTblModel.setEIF2MonitoringEnabled(true);
			ethInterfaceShaperTblModel.setEIF2MonitoringEnabled(true);
			if (eif2PortRole == PortRoleType.PORT_ROLE_MONITORING) {
				if (isPortDestinationIngressOrEgress(PortIDType.Port_FE2)) {
					ethInterfaceTblModel.setEIF2MonitoringState(true);
				} else {
					ethInterfaceTblModel.setEIF2MonitoringState(false);
				}
			}
			setPortRoleRowState(PortIDType.Port_FE2);
		} else {
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1, 2);
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1, 3);
			ethInterfaceTblModel.setEIF2MonitoringEnabled(false);
			ethInterfaceSpeedTblModel.setEIF2MonitoringEnabled(false);
			ethInterfaceShaperTblModel.setEIF2MonitoringEnabled(false);
		}

		if (isEIF3Checked) {
			ethInterfaceTblModel.setValueAt(getPortRole(eif3PortRole), 2, 2);
			ethInterfaceTblModel.setValueAt(eif3MacAddress, 2, 3);
			// SFP has no row in the speed table, so only the port and shaper tables are updated.
			ethInterfaceTblModel.setEIF3MonitoringEnabled(true);
			ethInterfaceShaperTblModel.setEIF3MonitoringEnabled(true);
			if (eif3PortRole == PortRoleType.PORT_ROLE_MONITORING) {
				if (isPortDestinationIngressOrEgress(PortIDType.Port_SFP)) {
					ethInterfaceTblModel.setEIF3MonitoringState(true);
				} else {
					ethInterfaceTblModel.setEIF3MonitoringState(false);
				}
			}
			setPortRoleRowState(PortIDType.Port_SFP);
		} else {
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 2, 2);
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 2, 3);
			ethInterfaceTblModel.setEIF3MonitoringEnabled(false);
			ethInterfaceShaperTblModel.setEIF3MonitoringEnabled(false);
		}
		
		// Only in commissioning is the table model handed to the service handler; the cast
		// requires that concrete handler class, and failures are only logged.
		if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {

			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
					.getIMMutableEthernetPortServiceHandler();
			try {
				((EthernetPortServiceHandler) pisServiceHandler).setPortRoleTableModel(ethInterfaceTblModel,
						contextType);
			} catch (EMException e) {
				EMLogger.logError("Exception occured:" + e, e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	public void setPortRoleRowState(PortIDType portType) {
		// A row is enabled only when its port is listed for ring protection.
		if(isPortconfigured(portType)) {
			ethInterfaceTblModel.setPortStateEnable(portType);
		} else {
			ethInterfaceTblModel.setPortStateDisable(portType);
		}
	}
	
	/**
	 * A null or empty ring protection list means no port is configured.
	 */
	private boolean isPortconfigured(PortIDType portType) {
		ArrayList<PortConfigurationItem> portListRSTPEnable = getPortListAreConfiguredForRingProtection();

		if(null != portListRSTPEnable && !portListRSTPEnable.isEmpty()) {
			for (PortConfigurationItem portConfigurationItem : portListRSTPEnable) {
				if(portConfigurationItem.getPortID().equals(portType)) {
					return true;
				}
			}
		}
		return false;
	}

	
	/**
	 * Returns null when any link from handler to ring protection object is missing; callers must
	 * handle null.
	 */
	private ArrayList<PortConfigurationItem> getPortListAreConfiguredForRingProtection() {

		SCFModelInstanceHandler mySCFHandler = builder.getTrsMainController().getSCFModelInstanceHandlerRef();

		if (mySCFHandler == null || mySCFHandler.getLatestScfModel() == null
				|| mySCFHandler.getLatestScfModel().getMyTRScmData() == null
				|| mySCFHandler.getLatestScfModel().getMyTRScmData().getMyRingProtectionMo() == null) {
			return null;
		}
		SCFDataModel mySCFDataModel = mySCFHandler.getLatestScfModel();
		// Get the Object of RingProtectionmo here
		RingProtectionmo myRingProtectionMo = mySCFDataModel.getMyTRScmData().getMyRingProtectionMo();
		return myRingProtectionMo.getPortConfigurationItemList();
	}
	
	/**
	 * Only two ports have speed rows, so only rows 0 and 1 are written.
	 */
	private void setPortSpeedTableRowData(boolean isANUsageForEIF1Checked, boolean isANUsageForEIF2Checked,
			PortSpeedType e1f1PortSpeed, PortSpeedType e1f2PortSpeed, ClockModeType e1f1ClkMode,
			ClockModeType e1f2ClkMode) {
		
		EMLogger.logMethodEntry();
		ethInterfaceSpeedTblModel.setValueAt(isANUsageForEIF1Checked, 0, 1);
		ethInterfaceSpeedTblModel.setValueAt(isANUsageForEIF2Checked, 1, 1);

		if (isANUsageForEIF1Checked) {
			ethInterfaceSpeedTblModel.setValueAt(getPortSpeedStr(e1f1PortSpeed), 0, 2);
			// Clock mode applies only at 1000BASE-T; at 100BASE-T the column is blanked and
			// disabled.
			if (e1f1PortSpeed == PortSpeedType.BASE_100_T) {
				ethInterfaceSpeedTblModel.setE1F1ClockModeEnabled(false);
				ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0, 3);
			} else if (e1f1PortSpeed == PortSpeedType.BASE_1000_T) {
				ethInterfaceSpeedTblModel.setE1F1ClockModeEnabled(true);
				// A null clock mode writes null into the cell rather than a display string.
				if (e1f1ClkMode != null)
					ethInterfaceSpeedTblModel.setValueAt(e1f1ClkMode.getClockModeTypeStrForDisplay(), 0, 3);
				else
					ethInterfaceSpeedTblModel.setValueAt(e1f1ClkMode, 0, 3);
			} else {
				// Any other speed leaves the clock mode column and its enabled flag as they were.
				EMLogger.logInfo("Invalid Port Speed:");
			}

		} else {
			ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0, 2);
			ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0, 3);
			ethInterfaceSpeedTblModel.setE1F1ClockModeEnabled(false);
		}
		if (isANUsageForEIF2Checked) {
			ethInterfaceSpeedTblModel.setValueAt(getPortSpeedStr(e1f2PortSpeed), 1, 2);
			if (e1f2PortSpeed == PortSpeedType.BASE_100_T) {
				ethInterfaceSpeedTblModel.setE1F2ClockModeEnabled(false);
				ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1, 3);
			} else if (e1f2PortSpeed == PortSpeedType.BASE_1000_T) {
				ethInterfaceSpeedTblModel.setE1F2ClockModeEnabled(true);
				if (e1f2ClkMode != null)
					ethInterfaceSpeedTblModel.setValueAt(e1f2ClkMode.getClockModeTypeStrForDisplay(), 1, 3);
				else
					ethInterfaceSpeedTblModel.setValueAt(e1f2ClkMode, 1, 3);

			} else {
				EMLogger.logInfo("Invalid Port Speed:");
			}

		} else {
			ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1, 2);
			ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1, 3);
			ethInterfaceSpeedTblModel.setE1F2ClockModeEnabled(false);
		}

		// Same hand-over as for the port role table, only in commissioning; failures are only
		// logged.
		if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
					.getIMMutableEthernetPortServiceHandler();
			try {
				((EthernetPortServiceHandler) pisServiceHandler)
						.setPortSpeedTableModel(ethInterfaceSpeedTblModel, contextType);
			} catch (EMException e) {
				EMLogger.logError("Exception occured:" + e, e);
			}
		}
		EMLogger.logMethodExit();
	}
}
