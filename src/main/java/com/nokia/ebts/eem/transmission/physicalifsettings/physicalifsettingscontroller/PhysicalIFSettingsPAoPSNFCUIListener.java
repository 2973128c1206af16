/*
 * Turns user actions on the FC variant of the physical interface settings panel into updates of
 * the change model, and keeps the port role table, its renderer state and the data-valid flags in
 * step. handleActionPerformed dispatches on the Swing name of the source component; mouse, key and
 * focus handlers drive the role, type and CIR combo editors of the table. Most paths end in
 * validateForBackhaul and a deferred checkForNextEnable (commissioning) or checkForSendEnable
 * (other contexts), which combine isPortRoleValid with the static SFP detection flags held in
 * PhysicalIFSettingsPAoPSNUI. storeUI and registerModel must run before any event, because nearly
 * every handler dereferences the stored panel and model. The table model and renderer fields are
 * cached lazily, and the private helpers read those cached fields directly.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPAoPSNFCUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPAoPSNUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableColumnType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableRenderer;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableRendererType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.event.TableModelEvent;

/**
 * Uses the inherited panel, model, table, renderer, builder and controller fields. The EIF1 check
 * box is shared by FE1_FC and EIF4_SFP, and the EIF2 check box by FE2_FC and EIF3_SFP; each pair's
 * combo chooses which port of the pair the check box controls.
 */
public class PhysicalIFSettingsPAoPSNFCUIListener extends PhysicalIFSettingsPAoPSNUIListener{

	/**
	 * Holds the FC panel and the change model so that the port details window can be launched
	 * later, through TransmissionUtilities.invokeLater, from the PORT_DETAILS branch of
	 * handleActionPerformed.
	 */
	private static class Runnable1 implements Runnable
	{
		PhysicalIFSettingsPAoPSNFCUI pisPAoPSNRef;
		PhysicalIFSettingsPAoPSNChangeInterface pisPAoPSNModelRef;
		public Runnable1(PhysicalIFSettingsPAoPSNFCUI pisPAoPSNRef, PhysicalIFSettingsPAoPSNChangeInterface pisPAoPSNModelRef)
		{
			this.pisPAoPSNRef = pisPAoPSNRef;
			this.pisPAoPSNModelRef = pisPAoPSNModelRef;
		} 
		
		public void run()
		{
			pisPAoPSNRef.launchPortDetailsWindow(pisPAoPSNRef, pisPAoPSNModelRef);
		}
	}

	/**
	 * True only while initializeScreenData pushes model values into the pair combos and check
	 * boxes, so that any action events those programmatic selections raise are ignored by
	 * handleActionPerformed and are not written back into the model.
	 */
	private boolean initializingScreenData = false;
	/**
	 * Outcome of the last backhaul scan in validateForBackhaul, reset to true after a fetch; both
	 * enable checks read it as the base condition for validity.
	 */
	private boolean isPortRoleValid = true;
	/**
	 * Port type text written for FE1_FC or FE2_FC every time the user switches a pair combo,
	 * whichever port of the pair is chosen.
	 */
	private final String PORT_TYPE_RJ45 = EMResourceBundle.getMessage(ResourceBundleType.PORT_TYPE_RJ45).trim();
	private boolean isPortSFPValid = true;

	public class PhysicalIFSettingsFCUIListenerBuilder {
			
		public PortRoleTableModel getPortRoleTableModelReference() {
			return pisPAoPSNUI.getPortRoleTblModel();
		}
		
		public PortRoleTableRenderer getPortRoleTableRendererRefFromUI() {
			return pisPAoPSNUI.getPortRoleTableRenderer();
		}
		
		public boolean hasFocus(Component c) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return c.hasFocus();
			
		}
		
		public ValRes getValResReference() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new ValRes();
		}
		
		public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}
		
	}
	
	

	
	/**
	 * The TransmissionMain controller is looked up once here; a lookup failure is only logged, so
	 * later calls on trsBaseController in checkForSendEnable, removeCIRErrorDisplay and
	 * updateIngressUsage rely on this lookup having succeeded.
	 */
	public PhysicalIFSettingsPAoPSNFCUIListener(PIUType piuType, ContextType myContextType, EMState emState) {
		super(piuType, myContextType, emState);
		this.emState = emState;
		this.contextType = myContextType;
		// The builder field is set to the parent listener's builder type, which supplies hasFocus,
		// getValResReference and the immutable service handler used below.
		builder = new PhysicalIFSettingsPAoPSNUIListener.PhysicalIFSettingsPAoPSNUIListenerBuilder();	
		
		try {
			trsBaseController = builder.getTransmissionMainUIControllerRef();
		} catch (EMException e) {
			EMLogger.logError("Unable to get TransmissionMain UI reference", e);
		}
		
	}
	
	/**
	 * Only stores the model reference; it has to be called before any event reaches this listener.
	 */
	@Override
	public void registerModel(PhysicalIFSettingsPAoPSNChangeInterface pisPAoPSNChangeModel)
	{
		this.pisPAoPSNChangeModel = pisPAoPSNChangeModel;
	}	
	
	@Override
	public void handleActionPerformed(ActionEvent e) {
		// Both getters are called for their caching side effect, because the private helpers below
		// use portRoleTableModelRef and myPortRoleTableRenderer directly rather than going through
		// these getters.
		PortRoleTableModel portRoleTableModelRef = getPortRoleTableModelReferencefromUI();
		getPortRoleTableRendererReference();
		
		// Resolved with valueOf on the component name, so a source whose name matches no enum
		// constant throws before the initializing check below.
		PhysicalIFSettingsUIComponentsEnum pisUICompEnum = getComponentSelected(e);		

		// This early return also skips the SFP warning refresh and the deferred enable check at
		// the end of the method.
		if (initializingScreenData) {
			return;
		} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.EIF1) {
			// The combo decides which port of the first pair this check box applies to, either
			// FE1_FC or EIF4_SFP.
			boolean compState = ((PhysicalIFSettingsPAoPSNFCUI) pisPAoPSNUI).isEthernetInterfaceEIF1Selected();
			PortIDType portIDType = ((PhysicalIFSettingsPAoPSNFCUI) pisPAoPSNUI).getEIFPortTypeFromCombobox();
			// Usage is written first so that getNumberOfInusedPort, reached through
			// refreshTableWhenPortIsSetAsInUsed, already counts this port.
			pisPAoPSNChangeModel.setInterfaceUsage(portIDType,
					compState);						
			this.setEditIcon();
			if(compState)
			{
				// A port that the table reports as monitoring keeps the monitoring role and is not
				// placed into a table row by setDefaultPortRole.
				if(portRoleTableModelRef.isMonitoringEnabledFC(portIDType.getNameString()))
				{
					pisPAoPSNChangeModel.setPortRole(portIDType,PortRoleType.PORT_ROLE_MONITORING);
				}else{
					setDefaultPortRole(portIDType);
					refreshTableWhenPortIsSetAsInUsed(portIDType);
				}
				// When the SB71 SFP is not detected, enabling EIF4_SFP clears its static detection
				// flag. For example, with emState LOCALLY_ONLINE, isPortRoleValid true and this
				// flag false, checkForSendEnable computes false and the Send All button is
				// disabled.
				if(!TransmissionUtilities.getSFPExistenceSB71())
				{
					if(portIDType == PortIDType.Port_EIF4_SFP)
					{
						PhysicalIFSettingsPAoPSNUI.isEIF4DetedtecValid = false;
					}						
				}
			}else{
				// Unticking EIF4_SFP restores its detection flag, so an undetected SFP only blocks
				// validity while the port is in use.
				if(portIDType == PortIDType.Port_EIF4_SFP)
				{
					PhysicalIFSettingsPAoPSNUI.isEIF4DetedtecValid = true;
				}
				pisPAoPSNChangeModel.setANUsage(portIDType, compState);
				if(portRoleTableModelRef.isMonitoringEnabledFC(portIDType.getNameString()))
				{
					pisPAoPSNChangeModel.setPortRole(portIDType,PortRoleType.PORT_ROLE_MONITORING);
				}else{
					// The row is blanked before the role is reset to access switched, and
					// updateBackhaulPort then picks the backhaul port again from the ports that
					// are still in use.
					refreshTableWhenPortIsSetAsUnUsed(portIDType);
					pisPAoPSNChangeModel.setPortRole(portIDType,	PortRoleType.PORT_ROLE_ACCESS_SWITCHED);	
					updateBackhaulPort();
				}
				// Runs on both the monitoring and non-monitoring paths, so isPortRoleValid and the
				// error label follow the rows that remain.
				validateForBackhaul();
			}
			// The other member of the pair is marked unused, so after this branch at most one of
			// FE1_FC and EIF4_SFP has usage set in the model.
			if(portIDType == PortIDType.Port_EIF4_SFP) {
				pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE1_FC,false);
			}else{
				pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_EIF4_SFP,false);
			}

		} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.ANEIF1) {
			// Auto-negotiation always targets FE1_FC, whichever port the pair combo currently
			// shows.
			boolean compState = pisPAoPSNUI.isANForEIF1Selected();
			pisPAoPSNChangeModel.setANUsage(PortIDType.Port_FE1_FC, compState);
			this.setEditIcon();
		} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.EIF2) {
			// Same flow as the EIF1 branch, for the pair FE2_FC and EIF3_SFP and with the SB72
			// detection check.
			boolean compState = ((PhysicalIFSettingsPAoPSNFCUI) pisPAoPSNUI).isEthernetInterfaceEIF2Selected();
			PortIDType portIDType = ((PhysicalIFSettingsPAoPSNFCUI) pisPAoPSNUI).getSFPPortTypeFromCombobox();
			pisPAoPSNChangeModel.setInterfaceUsage(portIDType,
					compState);
			this.setEditIcon();
			if(compState)
			{
				if(portRoleTableModelRef.isMonitoringEnabledFC(portIDType.getNameString()))
				{
					pisPAoPSNChangeModel.setPortRole(portIDType,PortRoleType.PORT_ROLE_MONITORING);
				}else{
					setDefaultPortRole(portIDType);
					refreshTableWhenPortIsSetAsInUsed(portIDType);
				}
				if(!TransmissionUtilities.getSFPExistenceSB72())
				{
					if(portIDType == PortIDType.Port_EIF3_SFP)
					{	
						PhysicalIFSettingsPAoPSNUI.isEIF3DetectedValid = false;
					}
				}
			}else{
				if(portIDType == PortIDType.Port_EIF3_SFP)
				{
					PhysicalIFSettingsPAoPSNUI.isEIF3DetectedValid = true;
				}
				pisPAoPSNChangeModel.setANUsage(portIDType, compState);
				if(portRoleTableModelRef.isMonitoringEnabledFC(portIDType.getNameString()))
				{
					pisPAoPSNChangeModel.setPortRole(portIDType,PortRoleType.PORT_ROLE_MONITORING);
				}else{
					refreshTableWhenPortIsSetAsUnUsed(portIDType);			
					pisPAoPSNChangeModel.setPortRole(portIDType,	PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
					updateBackhaulPort();
				}
				validateForBackhaul();
			}
			if(portIDType == PortIDType.Port_EIF3_SFP) {
				pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE2_FC,false);
			}else{
				pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_EIF3_SFP,false);
			}
		} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.ANEIF2) {
			boolean compState = pisPAoPSNUI.isANForEIF2Selected();
			pisPAoPSNChangeModel.setANUsage(PortIDType.Port_FE2_FC, compState);
			this.setEditIcon();
		} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.eifEIFComboBox){
			PortIDType portIDType = ((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getEIFPortTypeFromCombobox();
			if(portIDType != null){
				boolean interfaceUsage = pisPAoPSNUI.isEthernetInterfaceEIF1Selected();
				boolean interfaceAutoNegotiation = pisPAoPSNUI.isANForEIF1Selected();
				// FE1_FC gets the RJ45 port type on every switch, whichever port of the pair was
				// chosen.
				pisPAoPSNChangeModel.setPortType(PortIDType.Port_FE1_FC, PORT_TYPE_RJ45);
				pisPAoPSNChangeModel.setInterfaceUsage(portIDType, interfaceUsage);
				if(interfaceUsage)
				{
					boolean isRemoveEIF1FromTable = false;
					boolean isRemovedEIF4SFPFromTable = false;
					// Choosing EIF4_SFP removes FE1_FC from the table, marks it unused and
					// disables and unticks the EIF1 auto-negotiation box.
					if(portIDType == PortIDType.Port_EIF4_SFP)
					{
						isRemoveEIF1FromTable = removePortFromTableModel(PortIDType.Port_FE1_FC);
						pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE1_FC, false);
						((PhysicalIFSettingsPAoPSNFCUI) pisPAoPSNUI).getEIF1AutoNegotiationCheckBox().setEnabled(false);
						((PhysicalIFSettingsPAoPSNFCUI) pisPAoPSNUI).getEIF1AutoNegotiationCheckBox().setSelected(false);
						if(!TransmissionUtilities.getSFPExistenceSB71())
						{
							PhysicalIFSettingsPAoPSNUI.isEIF4DetedtecValid = false;
						}
					}else{
						// Choosing FE1_FC removes EIF4_SFP from the table, marks it unused and
						// restores the EIF4 detection flag.
						isRemovedEIF4SFPFromTable = removePortFromTableModel(PortIDType.Port_EIF4_SFP);
						pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_EIF4_SFP,false);
						PhysicalIFSettingsPAoPSNUI.isEIF4DetedtecValid = true;
					}
					pisPAoPSNChangeModel.setANUsage(PortIDType.Port_FE1_FC, interfaceAutoNegotiation);
					// Roles are reset only when a row was actually blanked. For example, with
					// FE1_FC in row 0 and EIF1 ticked, picking EIF4_SFP blanks row 0, both ports
					// go to access switched, and setDefaultPortRole then places EIF4_SFP into the
					// empty row 0 with the backhaul role, or monitoring if the table reports it
					// so.
					if(isRemovedEIF4SFPFromTable || isRemoveEIF1FromTable)
					{
						pisPAoPSNChangeModel.setPortRole(PortIDType.Port_FE1_FC,PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
						pisPAoPSNChangeModel.setPortRole(PortIDType.Port_EIF4_SFP,PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
						setDefaultPortRole(portIDType);
					}	
					
				}else{
					// With the check box unticked, neither port of the pair is in use.
					pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE1_FC, false);
					pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_EIF4_SFP,false);
				}
			}else{
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getEthernetInterfaceEIF1CheckBox().setSelected(false);
			}
		}else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.eifSFPComboBox){
			// Mirror of the eifEIFComboBox branch for the pair FE2_FC and EIF3_SFP.
			PortIDType portIDType = ((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getSFPPortTypeFromCombobox();
			if(portIDType != null){
				boolean interfaceUsage = pisPAoPSNUI.isEthernetInterfaceEIF2Selected();
				boolean interfaceAutoNegotiation = pisPAoPSNUI.isANForEIF2Selected();
				pisPAoPSNChangeModel.setPortType(PortIDType.Port_FE2_FC, PORT_TYPE_RJ45);
				pisPAoPSNChangeModel.setInterfaceUsage(portIDType, interfaceUsage);
				if(interfaceUsage)
				{
					boolean isRemoveEIF2FromTable=false;
					boolean isRemovedEIF3SFPFromTable = false;
					if(portIDType == PortIDType.Port_EIF3_SFP)
					{
						isRemoveEIF2FromTable = removePortFromTableModel(PortIDType.Port_FE2_FC);
						pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE2_FC, false);
						((PhysicalIFSettingsPAoPSNFCUI) pisPAoPSNUI).getEIF2AutoNegotiationCheckBox().setEnabled(false);
						((PhysicalIFSettingsPAoPSNFCUI) pisPAoPSNUI).getEIF2AutoNegotiationCheckBox().setSelected(false);
						if(!TransmissionUtilities.getSFPExistenceSB72())
						{
							PhysicalIFSettingsPAoPSNUI.isEIF3DetectedValid = false;
						}
					}else{
						PhysicalIFSettingsPAoPSNUI.isEIF3DetectedValid = true;
						isRemovedEIF3SFPFromTable = removePortFromTableModel(PortIDType.Port_EIF3_SFP);
						pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_EIF3_SFP,false);
					}
					pisPAoPSNChangeModel.setANUsage(PortIDType.Port_FE2_FC, interfaceAutoNegotiation);
					if(isRemovedEIF3SFPFromTable || isRemoveEIF2FromTable)
					{
					pisPAoPSNChangeModel.setPortRole(PortIDType.Port_FE2_FC,PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
					pisPAoPSNChangeModel.setPortRole(PortIDType.Port_EIF3_SFP,PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
					setDefaultPortRole(portIDType);
					}
					
				}else{		
					pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE2_FC, false);
					pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_EIF3_SFP,false);
				}
			}else{
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getEthernetInterfaceEIF2CheckBox().setSelected(false);
			}
		
		} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.INGRESS_USAGE) {
			// Ingress policing check box in the role table; the handling depends on the selected
			// table row.
			updateIngressUsage(e);
			this.setEditIcon();
		} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS) {
			// The window is not opened inside this handler; Runnable1 is passed to
			// TransmissionUtilities.invokeLater instead.
			PhysicalIFSettingsPAoPSNFCUI pisPAoPSNRef = (PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI;
			PhysicalIFSettingsPAoPSNChangeInterface pisPAoPSNModelRef = pisPAoPSNChangeModel;
			Runnable runObj = new Runnable1(pisPAoPSNRef, pisPAoPSNModelRef);
			TransmissionUtilities.invokeLater(runObj);
		} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.SEND_ALL) {
			// The model is null-checked here, but trsMainCntRef is used without a check.
			if(pisPAoPSNChangeModel != null)
			{
				pisPAoPSNChangeModel.updateNavigationButtonEditIcon(true);
			}
			
			trsMainCntRef.setNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
			// Sending Commands to BTS
			trsMainCntRef.sendNodeConfigurations();
		} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.FETCH) {			
			try {
				// Modify mode and the stored table copy are reset before the fetch. After a
				// successful fetch the port role is treated as valid and both the error label and
				// the navigation error icon are cleared. On EMException only a log entry is
				// written and those flags stay as they were.
				pisPAoPSNChangeModel.isLaunchedFromModify(false);
				pisPAoPSNChangeModel.setModelCopy(null);
				pisPAoPSNChangeModel.fetchPhysicalIFSettingsFromTRS();
				isPortRoleValid = true;	
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).setPortRoleErrorLabel(!isPortRoleValid);
				pisPAoPSNChangeModel.updateNavigationButtonErrorIcon(!isPortRoleValid);
			} catch (EMException e1) {
					EMLogger.logError("Error in sending fetch command", e1);
			}
		} else {
			EMLogger.logError("Unexpected event source");
		}
		
		// Show or hide the SFP detection warnings
		if(pisPAoPSNUI != null)
		{
			((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).enabledDetectedWarning(PhysicalIFSettingsPAoPSNUI.isEIF3DetectedValid,PhysicalIFSettingsPAoPSNUI.isEIF4DetedtecValid);
		}
			
		// Commissioning schedules the wizard Next check; every other context schedules the Send
		// All check. This differs from validateForBackhaul, which schedules the Send All check
		// only for LAUNCHED_STANDALONE.
		if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING)
		{
			Runnable runObjC = new Runnable() {				
				@Override
				public void run() {
					checkForNextEnable();
				}
			};
			TransmissionUtilities.invokeLater(runObjC);
		}
		else
		{
			Runnable runObj = new Runnable() {
				
				@Override
				public void run() {
					checkForSendEnable();
				}
			};
			TransmissionUtilities.invokeLater(runObj);
		}
	}
	
	/**
	 * Blanks columns 0 to 3 of the first row whose port-type column holds the port's display
	 * string and reports whether such a row existed. It reads the cached table model, so that
	 * field must already be set.
	 */
	private boolean removePortFromTableModel(PortIDType portIDtype)
	{
		boolean portFound = false;
		int rowIndex = isPortPresentInTableModel(portIDtype);
		if(rowIndex != -1)
		{
		portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING.toString(), rowIndex, 0);
		portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING.toString(), rowIndex, 1);
		portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING.toString(), rowIndex, 2);
		portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING.toString(), rowIndex, 3);
		portFound = true;
		}
		return portFound;
		
	}
	
	/**
	 * Passes the current in-use count to the table model, then repaints the table. The port
	 * argument is not read.
	 */
	private void refreshTableWhenPortIsSetAsInUsed(PortIDType portIDType)
	{
		
		portRoleTableModelRef.setNumberOfInusedPorts(getNumberOfInusedPort());
		pisPAoPSNUI.getPortRoleTableRef().repaint();
	}
	/**
	 * Counts the four ports of the two pairs whose usage is set in the model, giving 0 to 4. For
	 * example, FE1_FC and EIF3_SFP in use gives 2.
	 */
	private int getNumberOfInusedPort()
	{
		int NumOfInusedPort = 0;
		if(pisPAoPSNChangeModel.getInterfaceUsage(PortIDType.Port_EIF3_SFP)) NumOfInusedPort++;
		if(pisPAoPSNChangeModel.getInterfaceUsage(PortIDType.Port_EIF4_SFP)) NumOfInusedPort++;
		if(pisPAoPSNChangeModel.getInterfaceUsage(PortIDType.Port_FE1_FC)) NumOfInusedPort++;
		if(pisPAoPSNChangeModel.getInterfaceUsage(PortIDType.Port_FE2_FC)) NumOfInusedPort++;
		return NumOfInusedPort;
		
	}
	/**
	 * Backhaul is present when any row's role cell equals the backhaul string or the localized
	 * access-backhaul label; the scan stops at the first match. For example, rows holding only
	 * blank and monitoring roles give false, which shows the port role error label and sets the
	 * navigation error icon.
	 */
	public void validateForBackhaul()
	{
		EMLogger.logMethodEntry();
		int rowCount = portRoleTableModelRef.getRowCount();
		Object portRole = null;
		boolean isExisted = false;
		for (int row = 0; row < rowCount; row++) {
			portRole = portRoleTableModelRef.getValueAt(row, PortRoleTableColumnType.PORT_ROLE.getColumnIndex());
			// Null role cells are skipped rather than treated as a mismatch.
			if (portRole != null)
				if (PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr().equals(portRole.toString()) || EMResourceBundle.getMessage(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL).equals(portRole.toString())) {
					// Check with current item is equal To Backhaul
					isExisted = true;
					break;
				}			
		}
		isPortRoleValid = isExisted;
		((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).setPortRoleErrorLabel(!isExisted);
		pisPAoPSNChangeModel.updateNavigationButtonErrorIcon(!isExisted);
		// Only the commissioning and standalone contexts schedule a follow-up check from here; any
		// other context schedules none.
		if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			Runnable runObjC = new Runnable() {

				@Override
				public void run() {
					checkForNextEnable();
				}
			};
			TransmissionUtilities.invokeLater(runObjC);
		}
		if (contextType == ContextType.LAUNCHED_STANDALONE) {
			Runnable runObjC = new Runnable() {
				@Override
				public void run() {					
					checkForSendEnable();
				}
			};
			TransmissionUtilities.invokeLater(runObjC);
		}
		
		EMLogger.logMethodExit();
	}
	/**
	 * Does nothing until a panel is stored. Offline states use isPortRoleValid alone; online
	 * states also require both SFP detection flags. The result drives the Send All button, the
	 * model's data-valid flag and the Ethernet interface navigation icon.
	 */
	public void checkForSendEnable()
	{
		
		if(pisPAoPSNUI != null)
		{
			boolean isDataValid = isPortRoleValid;
			if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
				isDataValid = isPortRoleValid && PhysicalIFSettingsPAoPSNUI.isEIF3DetectedValid
						&& PhysicalIFSettingsPAoPSNUI.isEIF4DetedtecValid ? true : false;
			} 
			pisPAoPSNUI.setSendAllButtonStatus(isDataValid);
			pisPAoPSNChangeModel.setIsDataValid(isDataValid);
			if(isDataValid)
			{
				trsBaseController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				
			}else{
				trsBaseController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
			}
		}
		
	}
	
	
	/**
	 * Uses the same validity rule as checkForSendEnable, but reports the result to the
	 * commissioning wizard controller and the mutable Ethernet port service handler. If the
	 * controller lookup throws, only a log entry is written and no validity flag changes.
	 */
	@Override
	public void checkForNextEnable() {
		try {
			TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			EthernetPortServiceHandlerMutableInterface pisServiceHandler = ModelDataBuilder
					.getInstance().getMutableEthernetPortServiceHandler();
			
			boolean condition = false;
			if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
				condition = isPortRoleValid && PhysicalIFSettingsPAoPSNUI.isEIF3DetectedValid
						&& PhysicalIFSettingsPAoPSNUI.isEIF4DetedtecValid ? true : false;
			} else {
				condition = isPortRoleValid;
			}
			if (condition) {
			
			transmissionController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
			pisServiceHandler.setDataValid(true);
			} else {						
			transmissionController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
			pisServiceHandler.setDataValid(false);
			}
			if(pisPAoPSNChangeModel != null)
			{
				pisPAoPSNChangeModel.setIsDataValid(condition);
			}
			

		} catch (EMException e) {
			EMLogger.logError(
					"Could not get TransmissionMainUIController while checking whether Apply all button enable or not",
					e);
		}
		
	}
	

		
	/**
	 * The event source must be a JComponent whose name is exactly an enum constant name; otherwise
	 * the cast or valueOf throws.
	 */
	private PhysicalIFSettingsUIComponentsEnum getComponentSelected(ActionEvent event){
		
		EMLogger.logMethodEntry();		
		JComponent compSelected = (JComponent)event.getSource();
		EMLogger.logMethodExit();
		
		return PhysicalIFSettingsUIComponentsEnum.valueOf(compSelected.getName());
		
	}


	/**
	 * Casts to the FC panel, so any other PISPanel passed here throws ClassCastException.
	 */
	@Override
	protected void storeUI(PISPanel pisPanel) {
		pisPAoPSNUI = (PhysicalIFSettingsPAoPSNFCUI) pisPanel;
		
	}
	
	
	 /**
	  * For each pair, if the SFP port exists and the panel reports its usage as YES, the combo
	  * shows the SFP label and the check box takes the SFP port's usage. Otherwise the combo shows
	  * the RJ port label, both check boxes take FE usage and auto-negotiation from the model, and
	  * the SFP detection flag is reset to true.
	  */
	 @Override
	 public void initializeScreenData() {
		 this.initializingScreenData= true;
		 EthernetPort eif3_sfp =pisPAoPSNChangeModel.getPort(PortIDType.Port_EIF3_SFP);
		 EthernetPort eif4_sfp = pisPAoPSNChangeModel.getPort(PortIDType.Port_EIF4_SFP);
		 InterfaceUsageType eif3Usage =((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getPortUsage(PortIDType.Port_EIF3_SFP);
		 InterfaceUsageType eif4Usage =((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getPortUsage(PortIDType.Port_EIF4_SFP);
	
			if(eif4_sfp != null && InterfaceUsageType.INTERFACE_USAGE_YES == eif4Usage) {
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).geteifEIFComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.EIF4_SFP));
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getEthernetInterfaceEIF1CheckBox().setSelected(pisPAoPSNChangeModel.getInterfaceUsage(PortIDType.Port_EIF4_SFP));
				
			}else{
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).geteifEIFComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.EIF1));
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getEthernetInterfaceEIF1CheckBox().setSelected(pisPAoPSNChangeModel.getInterfaceUsage(PortIDType.Port_FE1_FC));
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getEIF1AutoNegotiationCheckBox().setSelected(pisPAoPSNChangeModel.getANUsage(PortIDType.Port_FE1_FC));
				PhysicalIFSettingsPAoPSNUI.isEIF4DetedtecValid = true;
			}
			if(eif3_sfp != null && InterfaceUsageType.INTERFACE_USAGE_YES == eif3Usage) {
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).geteifSFPComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.EIF3_SFP));
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getEthernetInterfaceEIF2CheckBox().setSelected(pisPAoPSNChangeModel.getInterfaceUsage(PortIDType.Port_EIF3_SFP));
			}else{
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).geteifSFPComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.EIF2));
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getEthernetInterfaceEIF2CheckBox().setSelected(pisPAoPSNChangeModel.getInterfaceUsage(PortIDType.Port_FE2_FC));
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).getEIF2AutoNegotiationCheckBox().setSelected(pisPAoPSNChangeModel.getANUsage(PortIDType.Port_FE2_FC));
				PhysicalIFSettingsPAoPSNUI.isEIF3DetectedValid = true;
			}
			((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).isEthernetInterfaceEIF1Selected();
			((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).isEthernetInterfaceEIF2Selected();
			
				// The guard is lifted before validateForBackhaul, whose deferred enable check must
				// run with normal event handling restored.
				this.initializingScreenData = false;
			validateForBackhaul();
	    }
	 


	public boolean isPortSFPValid() {
		return isPortSFPValid;
	}

	
	/**
	 * Has no effect until storeUI has stored a panel.
	 */
	public void updateUI() {
		
		if(null != pisPAoPSNUI) {
			pisPAoPSNUI.updatePAoPSNUI();
		}		
	}

	
	/**
	 * The reference is fetched once and cached; a table model that the panel swaps in later is not
	 * picked up by this listener.
	 */
	public PortRoleTableModel getPortRoleTableModelReferencefromUI() {
		if(portRoleTableModelRef==null) {
			portRoleTableModelRef = pisPAoPSNUI.getPortRoleTblModel();
		}
		return portRoleTableModelRef;
	}	
	
	/**
	 * Cached like the table model; isErrorInPortRoleTable and isMandatoryLeftBlankInPortRoleTable
	 * return false while the panel still gives null.
	 */
	private PortRoleTableRenderer getPortRoleTableRendererReference() {
		if(myPortRoleTableRenderer==null) {
			myPortRoleTableRenderer = pisPAoPSNUI.getPortRoleTableRenderer();
		}
		return myPortRoleTableRenderer;
	}
	
	/**
	 * For an editable table cell, column 0 opens the restricted role combo and column 1 opens the
	 * single-choice port type combo. A role other than QoS IPsec scheduled resets the ingress flag
	 * cell to false and the CIR cell to the not-applicable text.
	 */
	public void keyPressed(KeyEvent e) {
		
		EMLogger.logMethodEntry();
		Object selectedItem = null;
		String roleType = "";
		
		if (e.getSource() == pisPAoPSNUI.getPortRoleTableRef()) {
			int col = pisPAoPSNUI.getPortRoleTableRef().getSelectedColumn();
			int row = pisPAoPSNUI.getPortRoleTableRef().getSelectedRow();
			if (portRoleTableModelRef.isCellEditable(row, col)) {
				selectedItem = portRoleTableModelRef.getValueAt(row, col);
				switch (col) {
				case 0:		// Port role
					roleType = selectedItem.toString();	
					updatePortRoleTypeCombo(row, col, selectedItem);
					if (!roleType.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())) {						
						portRoleTableModelRef.setValueAt(false, row, 2);
						portRoleTableModelRef.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, row, 3);
					} else {
						if(roleType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
							portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, row, 1);
						}
					}
					break;
				case 1:		// Port type
					updatePortTypeCombo(row, col, selectedItem);
					break;
				default:
					EMLogger.logError("Unknow column: " + col);
					break;
				}
			}
			else {
				EMLogger.logInfo("Cell is not editable ");
			}
		}
		else if (e.getSource() == pisPAoPSNUI.getIngressCIRField()) {
			EMLogger.logError("Method invoked for CIR text field do nothing");			
		}
		
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
			e.consume();
		}
		
		// Escape moves focus from the table back to the panel only when the table currently holds
		// focus.
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			if(builder.hasFocus(pisPAoPSNUI.getPortRoleTableRef())) {
				pisPAoPSNUI.requestFocus();
			}
		}
		// The model copy is refreshed from the table on every key press, from any source.
		pisPAoPSNChangeModel.setModelCopy(portRoleTableModelRef);
		EMLogger.logMethodExit();
	}
	
	
	public void keyTyped(KeyEvent e) {
		EMLogger.logMethodEntry();		
		
		EMLogger.logInfo("This method is never used");		
		
		EMLogger.logMethodExit();
	}
	
	
	public void focusGained(FocusEvent e) {
		EMLogger.logMethodEntry();		
		EMLogger.logInfo("Unimplemented method called");	
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Commits the value of a combo editor in the role table when it loses focus. When the table
	 * has no selected row, the inherited tempRow is used and portTypeString stays empty.
	 */
	public void focusLost(FocusEvent e) {
		EMLogger.logMethodEntry();
		
		EMComboBoxEDT combo = ((EMComboBoxEDT)e.getSource());
		int selectedRow = -1, selectedCol = -1;
		String roleType = "";
		Object portType = null;
		String portTypeString = "";
		
		String selection = PortRoleTableConstants.EMPTY_SPACE_STRING;		
		
		selectedRow = pisPAoPSNUI.getPortRoleTableRef().getSelectedRow();
		selectedCol = pisPAoPSNUI.getPortRoleTableRef().getSelectedColumn();
		if(selectedRow == -1) {
			selectedRow = tempRow;
		} else {
			portType = portRoleTableModelRef.getValueAt(selectedRow, 1);
			if(portType !=null) {
				portTypeString = portType.toString();
			}
		}
		
		if(selectedRow != -1) {
			if(combo.getName().equalsIgnoreCase(PortRoleTableColumnType.PORT_ROLE.toString())) {	// Port role
				selection = pisPAoPSNUI.getPortRoleTypeCombo().getSelectedItem().toString();			
				roleType = selection;
				// The role combo sets the role of the port named in column 1 of the row, then
				// backhaul presence is checked again.
				setPortRole((portRoleTableModelRef.getValueAt(selectedRow, 1).toString()), this.getPortRoleTypeFromSelection(selection));	
				validateForBackhaul();
			
			} else if(combo.getName().equalsIgnoreCase(PortRoleTableColumnType.PORT_TYPE.toString())) {	// port-type			
				
				selection = pisPAoPSNUI.getPortTypeCombo().getSelectedItem().toString();			
				portType = selection;
				// The port type combo keeps the row's current role and applies it to the chosen
				// port.
				setPortRole(portType, this.getPortRoleTypeFromSelection(portRoleTableModelRef.getValueAt(selectedRow, PortRoleTableColumnType.PORT_ROLE.getColumnIndex()).toString()));

				// Only row 0's port type cell is re-rendered: filled becomes DEL and blank becomes
				// MAND.
				if(selectedRow == 0)	
				{
					if(!portType.equals(PortRoleTableConstants.EMPTY_STRING) && !portType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING))
					{
						myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow, PortRoleTableColumnType.PORT_TYPE.getColumnIndex(), PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
					}
					else
					{
						myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow, PortRoleTableColumnType.PORT_TYPE.getColumnIndex(), PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr());
					}
				}
				
				
				try{
				// After a type change every row's CIR values are written to the model again; a
				// failure is logged and the focus handling continues.
				updateCIRtoModel();}
				catch(EMException e1)
				{
					EMLogger.logError("An exception occurs",e1);
					EMLogger.logError("Cannot update CIR value to model");
				}
				

				
			} else {
				EMLogger.logError("Unidentified col");
			}
			
			
			if(combo.getName().equalsIgnoreCase(PortRoleTableColumnType.INGRESS_CIR.toString())) {
				// The ingress CIR value is only taken when the row's role is QoS IPsec scheduled.
				if(portRoleTableModelRef.getValueAt(selectedRow, 0).equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())) {
					setEditIcon();
					EMComboBoxEDT field = ((EMComboBoxEDT)e.getSource());
					selection = pisPAoPSNUI.getIngressCIRField().getSelectedItem().toString();
					String data = selection;
					portRoleTableModelRef.setValueAt(data, selectedRow, 3);
					myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow, 3, PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
					field.setBackground(EpsilonTheme.getWhite());
					removeCIRErrorDisplay();
					// Store the CIR value in the model
					if(portTypeString != null) {
						setCIRValue(portTypeString, data);
					}
					
				}
			}
		
			// text repaint -> invoke later
			Runnable runOb = new Runnable() {
				
				@Override
				public void run() {
					pisPAoPSNUI.getPortRoleTableRef().repaint();				
				}
			};
			TransmissionUtilities.invokeLater(runOb);
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Rebuilds the CIR data of every row in the model. Non-blank CIR text is parsed as a float,
	 * multiplied by 1000 and truncated, so "2.5" becomes 2500 and policing is enabled; blank text
	 * stores an empty value with policing disabled. A row with a blank port type clears the values
	 * under Port_NONE and blanks its CIR cells. A port mapping failure throws and stops the
	 * remaining rows.
	 */
	private void updateCIRtoModel() throws EMException {
		int rowCount = portRoleTableModelRef.getRowCount();
		
		for(int i=0; i< rowCount; i++) {
			String portTypeStr = portRoleTableModelRef.getValueAt(i, PortRoleTableColumnType.PORT_TYPE.getColumnIndex()).toString();
			if(PortRoleTableConstants.EMPTY_STRING.equals(portTypeStr.trim())) {
				pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_NONE, PortRoleTableConstants.EMPTY_STRING);
				pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_NONE, PortRoleTableConstants.EMPTY_STRING);
				portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING, i, PortRoleTableColumnType.EGRESS_CIR.getColumnIndex());
				portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING, i, PortRoleTableColumnType.INGRESS_CIR.getColumnIndex());
			} else {
			 
				PortIDType portIDType = PortIDType.getTscPortIdMapping(portTypeStr);
				String egressCIRStr = portRoleTableModelRef.getValueAt(i, PortRoleTableColumnType.EGRESS_CIR.getColumnIndex()).toString();
				EgressPolicingType egressPoilicingType = EgressPolicingType.EGRESS_POLICING_DISABLED; 
				if(!PortRoleTableConstants.EMPTY_STRING.equals(egressCIRStr)) {				
					float egressCIRValue = Float.valueOf(egressCIRStr.trim());
					int cirIntValue = (int)(egressCIRValue * 1000);
					egressPoilicingType = EgressPolicingType.EGRESS_POLICING_ENABLED;
					pisPAoPSNChangeModel.setEgressULCIRValue(portIDType, Integer.toString(cirIntValue));
				} else {
					pisPAoPSNChangeModel.setEgressULCIRValue(portIDType, PortRoleTableConstants.EMPTY_STRING);
				}
				pisPAoPSNChangeModel.setEgressPolicingUsage(portIDType, egressPoilicingType);
				
				String ingressCIRStr = portRoleTableModelRef.getValueAt(i, PortRoleTableColumnType.INGRESS_CIR.getColumnIndex()).toString();
				IngressPolicingType ingressPoilicingType = IngressPolicingType.INGRESS_POLICING_DISABLED; 
				
				if(!PortRoleTableConstants.EMPTY_STRING.equals(ingressCIRStr)) {				
					float ingressCIRValue = Float.valueOf(ingressCIRStr.trim());
					int cirIntValue = (int)(ingressCIRValue * 1000);
					ingressPoilicingType = IngressPolicingType.INGRESS_POLICING_ENABLED;
					pisPAoPSNChangeModel.setIngressDLCIRValue(portIDType,Integer.toString(cirIntValue));
				} else {
					pisPAoPSNChangeModel.setIngressDLCIRValue(portIDType, PortRoleTableConstants.EMPTY_STRING);
				}
				pisPAoPSNChangeModel.setIngressPolicingUsage(portIDType, ingressPoilicingType);
			}
		}
		
	}
	
	
	/**
	 * Both ValRes results are returned as success with an empty reason; the method's only effect
	 * is renderer state. When the role is not blank, a filled port type marks the type cell DEL.
	 * Otherwise the ingress CIR cell becomes MAND only for a QoS IPsec scheduled role with ingress
	 * ticked, and DEL in every other case. It reads the table view, not the model.
	 */
	public ValRes[] validateModelRow(int selectedRow,PhysicalIFSettingsPAoPSNFCUI pisFCUIRef, PortRoleTableModel portRoleTableModelRef, PortRoleTableRenderer myPortRoleTableRenderer) {
		EMLogger.logMethodEntry();
		
		ValRes[] valResultArray = new ValRes[2];
		valResultArray[0] = builder.getValResReference();
		valResultArray[1] = builder.getValResReference();	
		String portRoleType = "", portType = "";
		Boolean ingressUsage = false;
		
		portRoleType = pisFCUIRef.getPortRoleTableRef().getValueAt(selectedRow, 0).toString();
		portType = pisFCUIRef.getPortRoleTableRef().getValueAt(selectedRow, 1).toString();
		ingressUsage = (Boolean) pisFCUIRef.getPortRoleTableRef().getValueAt(selectedRow, 2);
		
		valResultArray[0].setReason("");
		valResultArray[0].setValidationResult(ResultType.VALRES_SUCCESS);		
		valResultArray[1].setReason("");
		valResultArray[1].setValidationResult(ResultType.VALRES_SUCCESS);
		
		if(!portRoleType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
			
			if(portType != null && !portType.equals("") && !portType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
				myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow, PortRoleTableColumnType.PORT_TYPE.getColumnIndex(), PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
			} else {
				if(portRoleType.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())) {
					if(ingressUsage.equals(Boolean.TRUE)) {
						myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow, PortRoleTableColumnType.INGRESS_CIR.getColumnIndex(), PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr());
					} else {
						myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow, PortRoleTableColumnType.INGRESS_CIR.getColumnIndex(), PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
					}
				} else {
					myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow, PortRoleTableColumnType.INGRESS_CIR.getColumnIndex(), PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
				}
			} 	
		}			
		EMLogger.logMethodExit();
		
		return valResultArray;
	}
	
	
	/**
	 * Runs the parent's click handling, records the clicked cell in the inherited rowSelected and
	 * colSelected fields, prepares the matching combo editor and opens its popup.
	 */
	public void mousePressed(MouseEvent e) {
		EMLogger.logMethodEntry();
		super.mouseClicked(e);
		Point p = e.getPoint();
		Object selectedItem = null;
		PortRoleTableModel portRoleTableModelRef = getPortRoleTableModelReferencefromUI();
		getPortRoleTableRendererReference();
		
		String roleType = "";
		if (e.getSource() == pisPAoPSNUI.getPortRoleTableRef()) {
			rowSelected = pisPAoPSNUI.getPortRoleTableRef().rowAtPoint(p);
			colSelected = pisPAoPSNUI.getPortRoleTableRef().columnAtPoint(p);
			if (portRoleTableModelRef.isCellEditable(rowSelected, colSelected)) {
				selectedItem = portRoleTableModelRef.getValueAt(rowSelected, colSelected);
				switch (colSelected) {
				case 0:
					// selectedItem should be one of the PortRoleType
					// selectedItem in string is used below for comparisions
					roleType = selectedItem.toString();
					updatePortRoleTypeCombo(rowSelected, colSelected, selectedItem);
					// A blank role also blanks the row's port type cell and repaints the table
					// immediately.
					pisPAoPSNUI.getPortRoleTypeCombo().showPopup();if(roleType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
						portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, rowSelected, 1);
						pisPAoPSNUI.getPortRoleTableRef().repaint();
						}
				break;
				case 1:
					// selectedItem should be one of the port id type
					updatePortTypeCombo(rowSelected, colSelected, selectedItem);
					pisPAoPSNUI.getPortTypeCombo().showPopup();
					break;
				default:
					EMLogger.logError("Unknow selected column: " + colSelected);
					break;
				}
			}
			else {
				EMLogger.logInfo("Cell is not editable ");
			}
		}
		else {
			EMLogger.logError("Method invoked for unidentified source");
		}
		// As with key presses, the model copy is taken from the table whatever the event source.
		pisPAoPSNChangeModel.setModelCopy(portRoleTableModelRef);
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * The role editor offers only two choices, the localized access-backhaul label and monitoring,
	 * and gets a new combo model on each call. A current value outside the list, such as the plain
	 * backhaul string, leaves the first item selected if the combo is not editable.
	 */
	public void updatePortRoleTypeCombo(int row,  int col, Object selectedItem) {
		EMLogger.logMethodEntry();
		
		Vector<String> portRoleType = new Vector<String>();
		portRoleType.add(EMResourceBundle.getMessage(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL));
		portRoleType.add(PortRoleType.PORT_ROLE_MONITORING.getPortRoleTypeStr());
		
		pisPAoPSNUI.getPortRoleTypeCombo().setModel(new DefaultComboBoxModel<String>(portRoleType));
		pisPAoPSNUI.getPortRoleTypeCombo().setSelectedItem(selectedItem);
		
		pisPAoPSNUI.getPortRoleTableRef().editCellAt(row, col);
		
		EMLogger.logMethodExit();
	}

	
	/**
	 * The only entry is the cell's current value, so this editor cannot change the port type.
	 */
	public void updatePortTypeCombo(int row,  int col, Object selectedItem) {
		EMLogger.logMethodEntry();
		
		Vector<Object> portTypeStr = new Vector<Object>();
		portTypeStr.add(selectedItem);
		
		pisPAoPSNUI.getPortTypeCombo().setModel(new DefaultComboBoxModel<Object>(portTypeStr));	
		
		pisPAoPSNUI.getPortRoleTableRef().editCellAt(row, col);
		
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Only repaints; the table model itself is left unchanged.
	 */
	public void tableChanged(TableModelEvent e) {
		EMLogger.logMethodEntry();
		pisPAoPSNUI.getPortRoleTableRef().repaint();
		EMLogger.logInfo("Unimplemented method called");	
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Matches the exact display strings; both backhaul texts map to BACKHAUL, and anything else,
	 * including a blank role, maps to ACCESS_SWITCHED.
	 */
	private PortRoleType getPortRoleTypeFromSelection(String portSelected) {

		if (portSelected.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())) {
			return PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED;
		} else if (portSelected.equals(PortRoleType.PORT_ROLE_MONITORING.getPortRoleTypeStr())) {
			return PortRoleType.PORT_ROLE_MONITORING;
		} else if(portSelected.equals(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr()) || portSelected.equals(EMResourceBundle.getMessage(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL)))	{
			return PortRoleType.PORT_ROLE_BACKHAUL;
		} else {
			return PortRoleType.PORT_ROLE_ACCESS_SWITCHED;
		}
	}
	
	/**
	 * Set the port role of the given port
	 * @param portType
	 * @param portRoleType
	 */
	private void setPortRole(Object portType, PortRoleType portRoleType) {
		// Non-null text that matches none of the four port names sets the role on Port_NONE. Every
		// non-null call then re-selects the backhaul port and sets the edit icon.
		if(portType !=null) {
			if(portType.equals(PortIDType.Port_FE1_FC.getNameString())) {
				pisPAoPSNChangeModel.setPortRole(PortIDType.Port_FE1_FC, portRoleType);
			} else if(portType.equals(PortIDType.Port_FE2_FC.getNameString())){
				pisPAoPSNChangeModel.setPortRole(PortIDType.Port_FE2_FC, portRoleType);
			} else if(portType.equals(PortIDType.Port_EIF3_SFP.getNameString())){
				pisPAoPSNChangeModel.setPortRole(PortIDType.Port_EIF3_SFP, portRoleType);
			}else if(portType.equals(PortIDType.Port_EIF4_SFP.getNameString())){
				pisPAoPSNChangeModel.setPortRole(PortIDType.Port_EIF4_SFP, portRoleType);
			} else {
				pisPAoPSNChangeModel.setPortRole(PortIDType.Port_NONE, portRoleType);
			}
			updateBackhaulPort();
			this.setEditIcon();
		} else {
			EMLogger.logError("Invalid port type");
		}
	}

	/**
	 * Update backhaul in case user update port role to access
	 */
	private void updateBackhaulPort(){
		// Reads role and usage from the immutable service handler; after an exception, values not
		// yet read keep their NONE or NO defaults. Ports are checked in the order FE1_FC, FE2_FC,
		// EIF3_SFP, EIF4_SFP, and the first one in use with an access switched or backhaul role
		// becomes the backhaul port. For example, FE1_FC unused, FE2_FC monitoring and EIF3_SFP
		// access switched makes EIF3_SFP the backhaul port. Only that port's role is rewritten; if
		// no port qualifies, Port_NONE is stored.
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler =  builder.getIMMutableEthernetPortServiceHandler();
		
		PortRoleType portRoleTypeFE1 = PortRoleType.PORT_ROLE_NONE;
		PortRoleType portRoleTypeFE2 = PortRoleType.PORT_ROLE_NONE;
		PortRoleType portRoleTypeEIF3SFP = PortRoleType.PORT_ROLE_NONE;
		PortRoleType portRoleTypeEIF4SFP = PortRoleType.PORT_ROLE_NONE;
		InterfaceUsageType portEIF1Used = InterfaceUsageType.INTERFACE_USAGE_NO;
		InterfaceUsageType portEIF2Used = InterfaceUsageType.INTERFACE_USAGE_NO;
		InterfaceUsageType portEIF3SFPUsed = InterfaceUsageType.INTERFACE_USAGE_NO;
		InterfaceUsageType portEIF4SFPUsed = InterfaceUsageType.INTERFACE_USAGE_NO;
		try{
			portRoleTypeFE1 = pisServiceHandler.getPortRoleType(PortIDType.Port_FE1_FC);
			portRoleTypeFE2 = pisServiceHandler.getPortRoleType(PortIDType.Port_FE2_FC);
			portRoleTypeEIF3SFP = pisServiceHandler.getPortRoleType(PortIDType.Port_EIF3_SFP);
			portRoleTypeEIF4SFP = pisServiceHandler.getPortRoleType(PortIDType.Port_EIF4_SFP);
			portEIF1Used = pisServiceHandler.getInterfaceType(PortIDType.Port_FE1_FC);
			portEIF2Used = pisServiceHandler.getInterfaceType(PortIDType.Port_FE2_FC);
			portEIF3SFPUsed = pisServiceHandler.getInterfaceType(PortIDType.Port_EIF3_SFP);
			portEIF4SFPUsed = pisServiceHandler.getInterfaceType(PortIDType.Port_EIF4_SFP);
		} catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	
		
		if(InterfaceUsageType.INTERFACE_USAGE_YES.equals(portEIF1Used) && (PortRoleType.PORT_ROLE_ACCESS_SWITCHED.equals(portRoleTypeFE1) || 
				PortRoleType.PORT_ROLE_BACKHAUL.equals(portRoleTypeFE1))){
			BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE1_FC);
			pisPAoPSNChangeModel.setPortRole(PortIDType.Port_FE1_FC,PortRoleType.PORT_ROLE_BACKHAUL);
		} else if(InterfaceUsageType.INTERFACE_USAGE_YES.equals(portEIF2Used)&& (PortRoleType.PORT_ROLE_ACCESS_SWITCHED.equals(portRoleTypeFE2)|| 
				PortRoleType.PORT_ROLE_BACKHAUL.equals(portRoleTypeFE2))){
			BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE2_FC);
			pisPAoPSNChangeModel.setPortRole(PortIDType.Port_FE2_FC,PortRoleType.PORT_ROLE_BACKHAUL);
		}else if(InterfaceUsageType.INTERFACE_USAGE_YES.equals(portEIF3SFPUsed)&& (PortRoleType.PORT_ROLE_ACCESS_SWITCHED.equals(portRoleTypeEIF3SFP)|| 
				PortRoleType.PORT_ROLE_BACKHAUL.equals(portRoleTypeEIF3SFP))){
			BackHaulPortUtil.setBackhaulPort(PortIDType.Port_EIF3_SFP);
			pisPAoPSNChangeModel.setPortRole(PortIDType.Port_EIF3_SFP,PortRoleType.PORT_ROLE_BACKHAUL);
		}else if(InterfaceUsageType.INTERFACE_USAGE_YES.equals(portEIF4SFPUsed)&& (PortRoleType.PORT_ROLE_ACCESS_SWITCHED.equals(portRoleTypeEIF4SFP)|| 
				PortRoleType.PORT_ROLE_BACKHAUL.equals(portRoleTypeEIF4SFP))){
			BackHaulPortUtil.setBackhaulPort(PortIDType.Port_EIF4_SFP);
			pisPAoPSNChangeModel.setPortRole(PortIDType.Port_EIF4_SFP,PortRoleType.PORT_ROLE_BACKHAUL);
		}
		else {
			BackHaulPortUtil.setBackhaulPort(PortIDType.Port_NONE);
		}
	
	}
	/**
	 * Set the ingress usage of the given port
	 * @param usage
	 * @param portType
	 */
	private void setIngressUsage(boolean usage, String portType) {
		// The boolean becomes enabled or disabled policing. A null port type changes nothing, and
		// an unknown one is stored under Port_NONE.
		IngressPolicingType ipUsageType;
		if(usage) {
			ipUsageType = IngressPolicingType.INGRESS_POLICING_ENABLED;
		} else {
			ipUsageType = IngressPolicingType.INGRESS_POLICING_DISABLED;
		}
		
		if(portType != null) {			
			if(portType.equals(PortIDType.Port_FE1_FC.getNameString())) {
				pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_FE1_FC, ipUsageType);
			} else if(portType.equals(PortIDType.Port_FE2_FC.getNameString())){
				pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_FE2_FC, ipUsageType);
			} else if(portType.equals(PortIDType.Port_EIF3_SFP.getNameString())){
				pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_EIF3_SFP, ipUsageType);
			}else if(portType.equals(PortIDType.Port_EIF4_SFP.getNameString())){
				pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_EIF4_SFP, ipUsageType);
			} else {
				pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_NONE, ipUsageType);
			}
		}			
	}
	
	
	/**
	 * Set the ingress DL CIR value for given port type
	 * @param portType
	 * @param cirValue
	 */
	private void setCIRValue(String portType, String cirValue) {		
		// The CIR text is stored as given, without the thousand-fold scaling that updateCIRtoModel
		// and updateCIRValue apply.
		if(cirValue != null){			
			if(portType.equals(PortIDType.Port_FE1_FC.getNameString())) {
				pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_FE1_FC, cirValue);
			} else if(portType.equals(PortIDType.Port_FE2_FC.getNameString())){
				pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_FE2_FC, cirValue);
			} else if(portType.equals(PortIDType.Port_EIF3_SFP.getNameString())){
				pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_EIF3_SFP, cirValue);
			} else if(portType.equals(PortIDType.Port_EIF4_SFP.getNameString())){
				pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_EIF4_SFP, cirValue);
			} else {
				pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_NONE, cirValue);
			}
		} else {
			EMLogger.logError("Invalid port type");
		}	
		
	}	
	
	
	/**
	 * Returns true as soon as any of the first three rows, across all model columns, is in the
	 * ERROR render state. It returns false early when there is no renderer or when the rendering
	 * array's first row has length 1.
	 */
	public boolean isErrorInPortRoleTable() {
		EMLogger.logMethodEntry();
		
		myPortRoleTableRenderer = getPortRoleTableRendererReference();
		if(myPortRoleTableRenderer == null){
			return false;
		}
		String[][] renderingArray =  myPortRoleTableRenderer.getPortRoleRenderingArray();
		if(renderingArray[0].length == 1){
			return false;
		}
		for(int row = 0; row < 3; row++) {
			for(int col = 0; col < portRoleTableModelRef.getColumnCount(); col++) {
				if(renderingArray[row][col].equals(PortRoleTableRendererType.PORT_ROLE_TAB_REND_ERROR.getPortRoleTableRendererStr())) {
					EMLogger.logMethodExit();
					return true;
				}
			}
		}

		EMLogger.logMethodExit();
		return false;

	}

	
	/**
	 * Uses the same scan as isErrorInPortRoleTable, but looks for the MAND state that marks a
	 * mandatory cell left blank.
	 */
	public boolean isMandatoryLeftBlankInPortRoleTable() {
		EMLogger.logMethodEntry();
		
		myPortRoleTableRenderer = getPortRoleTableRendererReference();
		if(myPortRoleTableRenderer == null) { 
			return false;
		}
		String[][] renderingArray =  myPortRoleTableRenderer.getPortRoleRenderingArray();
		if(renderingArray[0].length == 1){
			return false;
		}
		for(int i=0; i<3; i++) {
			for(int j=0; j<portRoleTableModelRef.getColumnCount(); j++) {
				if(renderingArray[i][j].equals(PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr())) {
					EMLogger.logMethodExit();
					return true;
				}
			}
		}

		EMLogger.logMethodExit();
		return false;
	}

	
	/**
	 * Hides the three CIR error labels, then clears the Ethernet interface navigation error icon
	 * through TransmissionUtilities.invokeAndWait rather than the invokeLater used elsewhere.
	 */
	private void removeCIRErrorDisplay() {
		if(pisPAoPSNUI.getCIRErrorLabel().isVisible()) {
			pisPAoPSNUI.getCIRErrorLabel().setVisible(false);
		}
		if(pisPAoPSNUI.getSecondRowErrorLabel().isVisible()) {
			pisPAoPSNUI.getSecondRowErrorLabel().setVisible(false);
		}
		if(pisPAoPSNUI.getThirdRowErrorLabel().isVisible()) {
			pisPAoPSNUI.getThirdRowErrorLabel().setVisible(false);
		}
		Runnable runObj = new Runnable() {
			
			@Override
			public void run() {
				trsBaseController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
			}
		};
		TransmissionUtilities.invokeAndWait(runObj);
	}
	
	
	/**
	 * Every row whose column 1 holds the port's display string has ingress and egress policing
	 * disabled with empty CIR values in the model, and its type, role and CIR cells blanked. After
	 * that the in-use count is refreshed, backhaul is checked again and the table repainted.
	 */
	private void refreshTableWhenPortIsSetAsUnUsed(PortIDType portType) {
		EMLogger.logMethodEntry();
		int modelSize = portRoleTableModelRef.getRowCount();
		String[] listFrmModel = new String[modelSize];

		
		for(int i=0; i < modelSize; i++) {

			listFrmModel[i] = (String) portRoleTableModelRef.getValueAt(i, 1);

			if(listFrmModel[i].equals(portType.getPortIDTypeStrForDisplay())) {
				pisPAoPSNChangeModel.setEgressPolicingUsage(portType, EgressPolicingType.EGRESS_POLICING_DISABLED);
				pisPAoPSNChangeModel.setEgressULCIRValue(portType, PortRoleTableConstants.EMPTY_STRING);
				pisPAoPSNChangeModel.setIngressPolicingUsage(portType, IngressPolicingType.INGRESS_POLICING_DISABLED);
				pisPAoPSNChangeModel.setIngressDLCIRValue(portType, PortRoleTableConstants.EMPTY_STRING);					

				portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING, i, PortRoleTableColumnType.PORT_TYPE.getColumnIndex());
				portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING, i, PortRoleTableColumnType.PORT_ROLE.getColumnIndex());
				portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING, i, PortRoleTableColumnType.EGRESS_CIR.getColumnIndex());
				portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING, i, PortRoleTableColumnType.INGRESS_CIR.getColumnIndex());

				// Blanking index 1 disables the second row; blanking index 0 enables it.
				if(i == 1) {
					portRoleTableModelRef.setRow2Enable(false);
				} else if(i == 0) {
					portRoleTableModelRef.setRow2Enable(true);
				}					
			}
		}

		
		portRoleTableModelRef.setNumberOfInusedPorts(getNumberOfInusedPort());
		validateForBackhaul();
		
		pisPAoPSNUI.getPortRoleTableRef().repaint();

    }
	/**
	 * Returns the index of the first row whose port-type cell equals the port's display string, or
	 * -1 when no row matches.
	 */
	private int isPortPresentInTableModel(PortIDType portIdType) {
		EMLogger.logMethodEntry();
		int modelSize = portRoleTableModelRef.getRowCount();
		String[] listFrmModel;
		String portId = portIdType.getPortIDTypeStrForDisplay();

		boolean found = false;
		listFrmModel = new String[modelSize];
		for(int i=0; i < modelSize; i++) {
			listFrmModel[i] = (String) portRoleTableModelRef.getValueAt(i, 1);
			if(listFrmModel[i].equals(portId)) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * If row 0 already holds a port and row 1 is empty, the port goes into row 1 and row 1 is
	 * enabled. If row 0 is empty, the port goes into row 0 and row 1 stays disabled when it is
	 * also empty. If both rows are filled, no row is written. In every case the backhaul port is
	 * chosen again and backhaul presence re-checked. A placed port gets the monitoring role when
	 * the table reports it so, and the backhaul role otherwise.
	 */
	private void setDefaultPortRole(PortIDType portIdType) {
		EMLogger.logMethodEntry();
		String portTypeRow1 = null;
		String portTypeRow2 = null;
		String portStr = portIdType.getPortIDTypeStrForDisplay();
		
		portTypeRow1 = (String)portRoleTableModelRef.getValueAt(0, 1);
		portTypeRow2 = (String)portRoleTableModelRef.getValueAt(1, 1);	
		if(!portTypeRow1.equals(PortRoleTableConstants.EMPTY_STRING) && !portTypeRow1.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
			if(portTypeRow2.equals(PortRoleTableConstants.EMPTY_STRING) || portTypeRow2.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
				// Second row empty so set as second row
				portRoleTableModelRef.setValueAt(portStr, 1, 1);	// add to second row, port type part
				if(portRoleTableModelRef.isMonitoringEnabledFC(portIdType.getNameString()))
				{
					portRoleTableModelRef.setValueAt(PortRoleType.PORT_ROLE_MONITORING.getPortRoleTypeStr(), 1, 0);
					setPortRole(portStr, PortRoleType.PORT_ROLE_MONITORING);	// set port role
				}else{
					portRoleTableModelRef.setValueAt(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr(), 1, 0);
					setPortRole(portStr, PortRoleType.PORT_ROLE_BACKHAUL);	// set port role
				}
				
				portRoleTableModelRef.setRow2Enable(true);
			}			
		} else {
			portRoleTableModelRef.setValueAt(portStr, 0, 1);	// add to first row, port type part
			if(portRoleTableModelRef.isMonitoringEnabledFC(portIdType.getNameString()))
			{
				portRoleTableModelRef.setValueAt(PortRoleType.PORT_ROLE_MONITORING.getPortRoleTypeStr(), 0, 0);
				setPortRole(portStr, PortRoleType.PORT_ROLE_MONITORING);	// set port role
			}else{
				portRoleTableModelRef.setValueAt(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr(), 0, 0);
				setPortRole(portStr, PortRoleType.PORT_ROLE_BACKHAUL);	// set port role
			}			
			if(portTypeRow2.equals(PortRoleTableConstants.EMPTY_STRING) || portTypeRow2.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
				// Second row empty so keep it disabled
				portRoleTableModelRef.setRow2Enable(false);
			}
		}
		updateBackhaulPort();
		validateForBackhaul();
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Acts only when the selected row's role is QoS IPsec scheduled. Unticking writes
	 * not-applicable into the CIR cell; for row index 1 or 2 it also clears that row's static
	 * flag, hides the row's label and marks the cell DEL. The shared CIR label and the navigation
	 * icon then follow whether any row label is still visible. Ticking empties the CIR cell, sets
	 * the row's flag and marks the cell MAND. Row 0 has no flag.
	 */
	private void updateIngressUsage(ActionEvent e) {

		int selectedRow = -1;
		String portType = "";
		String portRoleType = "";
		boolean isUsed = false;
		Object portSelection;
		Object portRoleSelection;
	
		isUsed = ((EMCheckBox)e.getSource()).isSelected();
	
		selectedRow = pisPAoPSNUI.getPortRoleTableRef().getSelectedRow();
		portSelection = pisPAoPSNUI.getPortRoleTableRef().getValueAt(selectedRow, 1);
		portRoleSelection = pisPAoPSNUI.getPortRoleTableRef().getValueAt(selectedRow, 0);			
		portType = portSelection.toString();
		portRoleType = portRoleSelection.toString();
		if(portRoleType.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())) {	//If Port role = "Access: QoS , IPsec"
			portRoleTableModelRef.setValueAt(isUsed, selectedRow, 2);				
			if(isUsed == Boolean.FALSE) {	// If user uncheck the checkbox
				// Case: When 'Ingress Policing' checkbox is unchecked for that row
				portRoleTableModelRef.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, selectedRow, 3);
				if(selectedRow == 1) {
					PortRoleTableModel.INGRESS_POLICING_ROW2 = false;
					pisPAoPSNUI.getSecondRowErrorLabel().setVisible(false);
					myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow, 3, PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
				}
				else if(selectedRow == 2) {
					PortRoleTableModel.INGRESS_POLICING_ROW3 = false;
					pisPAoPSNUI.getThirdRowErrorLabel().setVisible(false);
					myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow, 3, PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
				}

				if(!pisPAoPSNUI.getSecondRowErrorLabel().isVisible() && !pisPAoPSNUI.getThirdRowErrorLabel().isVisible()) {
					pisPAoPSNUI.getCIRErrorLabel().setVisible(false);
					trsBaseController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				}
				else {
					pisPAoPSNUI.getCIRErrorLabel().setVisible(true);
					trsBaseController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				}
			}
			else {
				portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING, selectedRow, 3);	// If user checked the checkbox
				if(selectedRow == 1) {
					PortRoleTableModel.INGRESS_POLICING_ROW2 = true;
					myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow, 3, PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr());
				}
				else if(selectedRow == 2) {
					PortRoleTableModel.INGRESS_POLICING_ROW3 = true;
					myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow, 3, PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr());
				}
			}
	
			// Afterwards the ingress policing usage and an empty-space ingress CIR are written to
			// the model, and the table is copied into the model.
			setIngressUsage(isUsed, portType);
			// Model set for ingress cir
			try
			{
				PortIDType myPortIDType = PortIDType.getTscPortIdMapping(portType);
				pisPAoPSNChangeModel.setIngressDLCIRValue(myPortIDType,PortRoleTableConstants.EMPTY_SPACE_STRING);
			}catch(EMException e1)
			{
				EMLogger.logError("Can not set Ingress DLCIR Value",e1);
			}
			// Set ModelCopy to Model
			pisPAoPSNChangeModel.setModelCopy(portRoleTableModelRef);
		}
	
	}
	

	/**
	 * Runs when an ingress or egress CIR combo loses focus; it logs and returns when no row is
	 * selected. The panel validates the cell when both role and type are set. Non-blank text is
	 * scaled by 1000 and truncated, so "1.5" becomes 1500 with policing enabled; blank text only
	 * disables policing and leaves the stored CIR value as it was.
	 */
	private void updateCIRValue(boolean forIngressCIR) {
		EMLogger.logMethodEntry();
	
		int selectedRow = -1;
		String egressCIRValue;
		String ingressCIRValue;
		IngressPolicingType ingressPoilicingType; 
		EgressPolicingType egressPoilicingType;
		String portCIRvalue = ""; 
		
		selectedRow = pisPAoPSNUI.getPortRoleTableRef().getSelectedRow();
	
		if(selectedRow < 0) {
			EMLogger.logError("invalid selected row");
			return;
		}
		String portRole = portRoleTableModelRef.getValueAt(selectedRow, PortRoleTableColumnType.PORT_ROLE.getColumnIndex()).toString();
		String portType = portRoleTableModelRef.getValueAt(selectedRow, PortRoleTableColumnType.PORT_TYPE.getColumnIndex()).toString();

		if(forIngressCIR) {
			// Update INGRESS CIR
			ingressPoilicingType = IngressPolicingType.INGRESS_POLICING_DISABLED;
			ingressCIRValue = portRoleTableModelRef.getValueAt(selectedRow, PortRoleTableColumnType.INGRESS_CIR.getColumnIndex()).toString();
			if(!"".equals(portRole) && !"".equals(portType)) {
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).validateCIRValueFC(selectedRow, PortRoleTableColumnType.INGRESS_CIR.getColumnIndex());
			}
			
			if(!"".equals(ingressCIRValue.trim())) {
				float cirValue = Float.valueOf(ingressCIRValue.trim());
				int cirIntValue = (int)(cirValue * 1000);
				portCIRvalue = Integer.toString(cirIntValue);
				ingressPoilicingType = IngressPolicingType.INGRESS_POLICING_ENABLED;
				try {
					pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.getTscPortIdMapping(portType), portCIRvalue);
					pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.getTscPortIdMapping(portType), ingressPoilicingType);
				} catch (EMException e) {
					EMLogger.logError("An exception occurs",e);
				}
			} else {
				try {
					pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.getTscPortIdMapping(portType), ingressPoilicingType);
				} catch (EMException e) {
					EMLogger.logError("An exception occurs",e);
				}
				
			}
			
		} else {
			// Update EGRESS CIR
			egressPoilicingType = EgressPolicingType.EGRESS_POLICING_DISABLED;
			egressCIRValue = portRoleTableModelRef.getValueAt(selectedRow, PortRoleTableColumnType.EGRESS_CIR.getColumnIndex()).toString();

			if(!"".equals(portRole) && !"".equals(portType)) {
				((PhysicalIFSettingsPAoPSNFCUI)pisPAoPSNUI).validateCIRValueFC(selectedRow, PortRoleTableColumnType.EGRESS_CIR.getColumnIndex());
			}
			if(!"".equals(egressCIRValue.trim())) {
				float cirValue = Float.valueOf(egressCIRValue.trim());
				int cirIntValue = (int)(cirValue * 1000);
				portCIRvalue = Integer.toString(cirIntValue);
				egressPoilicingType = EgressPolicingType.EGRESS_POLICING_ENABLED;
				try {
					pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.getTscPortIdMapping(portType), portCIRvalue);
					pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.getTscPortIdMapping(portType), egressPoilicingType);
				} catch (EMException e) {
					EMLogger.logError("An exception occurs",e);
				}
			} else {
				try {
					pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.getTscPortIdMapping(portType), egressPoilicingType);
				} catch (EMException e) {
					EMLogger.logError("An exception occurs",e);
				}
			}
		}
		// The updated table is handed to the concrete service handler together with the context.
		// It is then repainted, and the context-specific enable check is deferred as in
		// handleActionPerformed.
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();

		try {
			((EthernetPortServiceHandler)pisServiceHandler).setPortRoleTableModel(portRoleTableModelRef,contextType);
		} catch (EMException e) {
			EMLogger.logError("cannot set port role table model with Context Type: "+contextType.toString(), e);
		}
		pisPAoPSNUI.getPortRoleTableRef().repaint();
		pisPAoPSNUI.getPortRoleTableRef().revalidate();
		if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING)
		{
			Runnable runObjC = new Runnable() {				
				@Override
				public void run() {
					checkForNextEnable();
				}
			};
			TransmissionUtilities.invokeLater(runObjC);
		}
		else
		{
			Runnable runObj = new Runnable() {
				
				@Override
				public void run() {					
					checkForSendEnable();
				}
			};
			TransmissionUtilities.invokeLater(runObj);
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Inner class for Ingress combo listener
	 *
	 */
	public class PISIngressComboListener implements ItemListener,  FocusListener {
				
		public void itemStateChanged(ItemEvent e) {
			EMLogger.logMethodEntry();
					
			if(e.getStateChange() == ItemEvent.SELECTED) {
			}
			
			EMLogger.logMethodExit();
		}
				
		public void focusGained(FocusEvent e) {
			EMLogger.logMethodEntry();			
			
			EMLogger.logMethodExit();
		}
		
		public void focusLost(FocusEvent e) {
			// Focus loss on the ingress combo commits the ingress CIR of the selected row, then
			// sets the edit icon.
			updateCIRValue(true);
			setEditIcon();
		}

	}
	
	
	/**
	 * Inner class for Egress combo listener
	 *
	 */
	public class PISEgressComboListener implements ItemListener,  FocusListener {
		
				
		public void itemStateChanged(ItemEvent e) {
			EMLogger.logMethodEntry();
			
			if(e.getStateChange() == ItemEvent.SELECTED) {
			}
			
			EMLogger.logMethodExit();
		}
			
		
		public void focusGained(FocusEvent e) {
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
		}
	
		
		public void focusLost(FocusEvent e) {
			// Focus loss on the egress combo commits the egress CIR of the selected row, then sets
			// the edit icon.
			updateCIRValue(false);
			setEditIcon();
		}
		
	}

}
