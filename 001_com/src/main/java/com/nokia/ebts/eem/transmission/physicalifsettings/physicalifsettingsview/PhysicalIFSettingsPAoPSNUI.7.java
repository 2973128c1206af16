package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortCIRValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Panel holding the port role table for three Ethernet interfaces, where row 0 is always the
 * backhaul port and rows 1 and 2 hold the remaining ports. It also listens for model changes.
 */
public class PhysicalIFSettingsPAoPSNUI extends PISPanel implements PhysicalIFSettingsPAoPSNModelListenerInterface {
       
	/**
	 * Static, so every instance of this panel shares the builder that was set last.
	 */
	public static PhysicalIFSettingsPAoPSNUIBuilder builder;

    /**
	 * Table Instance
	 */
	protected EMTable myPlatyPortRoleTbl = null;  

	/**
	 * Ingress rate limiting combo
	 */
	private EMComboBoxEDT ingressRateLimiting = null;
	
	private PortRoleTableRenderer myPortRoleTableRenderer = null;
	
	protected PortRoleTableModel portRoleTblModel;

	private TransmissionBaseController myTrsMainController;
	
	/**
	 * Static and overwritten by each setTableRowDataGF call, so it holds the context of the most
	 * recent call across all instances.
	 */
	public static ContextType myContextType = null;

	/**
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getIngressRateLimitingComboBox() {
		EMLogger.logMethodEntry();
		// Created once and then reused. The list starts with an empty entry, followed by every
		// PortCIRValueEnum value in declaration order.
		if (null == ingressRateLimiting) {
			ingressRateLimiting = EMComboBoxEDT.getInstance();
			ingressRateLimiting.setName(PortRoleTableColumnType.INGRESS_RATE.toString());
			ingressRateLimiting.setFont(EpsilonTheme.getFontA());
			ingressRateLimiting.setBounds(new Rectangle(79, 16, 215, 20));
			ingressRateLimiting.setPreferredSize(new Dimension(90, 20));
			ingressRateLimiting.setEmptyItem(getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			ingressRateLimiting.setMandatoryEntry(true);				
			ingressRateLimiting.addItem("");
			for (PortCIRValueEnum portCIREnum : PortCIRValueEnum.values()) {
				ingressRateLimiting.addItem(portCIREnum.toString());
			}
			ingressRateLimiting.setMaximumRowCount(10);
			ingressRateLimiting.setMandatoryEntry(true);
		}
		EMLogger.logMethodExit();
		return ingressRateLimiting;
	}

	public void addRenderersToTable() {
		EMLogger.logMethodEntry();
		for (int j = 0; j < myPlatyPortRoleTbl.getRowCount(); j++) {
			for (int i = 0; i < myPlatyPortRoleTbl.getColumnCount(); i++) {
				// A column renderer applies to every row of its column, so column 2 gets the
				// boolean renderer as soon as a second row exists. With no rows, no renderer is
				// set at all.
				if (j != 0 && i == 2) {
					myPlatyPortRoleTbl.getColumnModel().getColumn(i).setCellRenderer(builder.getBooleanCellRendererReference());
				} else {					
					// Default renderers are registered per column class, so every column sharing
					// that class gets the same renderer.
					myPlatyPortRoleTbl.setDefaultRenderer(myPlatyPortRoleTbl.getColumnClass(i), builder.getPortRoleTableRendererReference());			
				}
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Same as addRenderersToTable, but column 2 gets no boolean renderer.
	 */
	public void addRenderersToTableFC() {
		EMLogger.logMethodEntry();
		for (int j = 0; j < myPlatyPortRoleTbl.getRowCount(); j++) {
			for (int i = 0; i < myPlatyPortRoleTbl.getColumnCount(); i++) {				
				myPlatyPortRoleTbl.setDefaultRenderer(myPlatyPortRoleTbl.getColumnClass(i), builder.getPortRoleTableRendererReference());			
			}
		}
		EMLogger.logMethodExit();
	}
	
	public PortRoleTableRenderer getPortRoleTableRenderer()	{
		return myPortRoleTableRenderer;
	}


	/**
	 * All table row data is populated here.
	 * 
	 */
	private void setTableRowData(PortRoleType eif1PortRole, PortRoleType eif2PortRole, PortRoleType eif3PortRole, boolean isEIF3Checked,
			boolean eif1IngressType, String eif1CIRValue, boolean eif2IngressType,
			String eif2CIRValue, boolean eif3IngressType, String eif3CIRValue ){
		
			//Port Role value of EIF1
			if (eif1PortRole == PortRoleType.PORT_ROLE_BACKHAUL){
				// FE1 is backhaul, so it takes row 0 and FE2 and SFP keep their natural order in
				// rows 1 and 2. Column 1 holds the port name.
				portRoleTblModel.setValueAt(PortIDType.Port_FE1.getNameString(),
					0, 1);
				BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE1);
				//Port Role value of EIF2
				portRoleTblModel.setValueAt(
						PortIDType.Port_FE2.getNameString(), 1, 1);
				setSecondRowData(eif2PortRole, eif2IngressType, eif2CIRValue);
				if (eif2PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					// Monitoring is flagged only if some non-PWE port setting uses this port as
					// its ingress or egress destination.
					if (isPortDestinationIngressOrEgress(PortIDType.Port_FE2)) {
						portRoleTblModel.setEIF2MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF2MonitoringEnabled(false);
					}
				}
				//Port Role value of EIF3
				portRoleTblModel.setValueAt(
						PortIDType.Port_SFP.getNameString(), 2, 1);				
				setThirdRowData(eif3PortRole, eif3IngressType, eif3CIRValue, isEIF3Checked);
				if (eif3PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					if (isPortDestinationIngressOrEgress(PortIDType.Port_SFP)) {
						portRoleTblModel.setEIF3MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF3MonitoringEnabled(false);
					}
				}
			} else if (eif2PortRole == PortRoleType.PORT_ROLE_BACKHAUL) {
				// FE2 is backhaul, so it moves to row 0 and FE1 fills row 1.
				BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE2);
				portRoleTblModel.setValueAt(PortIDType.Port_FE2.getNameString(),
						0, 1);
				portRoleTblModel.setValueAt(PortIDType.Port_FE1.getNameString(),
						1, 1);
				setSecondRowData(eif1PortRole, eif1IngressType, eif1CIRValue);
				if (eif1PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					if (isPortDestinationIngressOrEgress(PortIDType.Port_FE1)) {
						portRoleTblModel.setEIF1MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF1MonitoringEnabled(false);
					}
				}
				// Written after setSecondRowData, so for this role the value left in row 1, column
				// 3 is "not applicable" when ingress policing is off, and the CIR otherwise.
				if(eif1PortRole == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
					if(!eif1IngressType){
						portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 1, 3);
					}else{
						portRoleTblModel.setValueAt(eif1CIRValue, 1, 3);
					}					
				}
				portRoleTblModel.setValueAt(PortIDType.Port_SFP.getNameString(),
						2, 1);
				setThirdRowData(eif3PortRole, eif3IngressType, eif3CIRValue, isEIF3Checked);
				if (eif3PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					if (isPortDestinationIngressOrEgress(PortIDType.Port_SFP)) {
						portRoleTblModel.setEIF3MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF3MonitoringEnabled(false);
					}
				}
			} else if(eif3PortRole == PortRoleType.PORT_ROLE_BACKHAUL){
				// SFP is backhaul, so row 1 gets FE1, row 2 gets FE2 with the EIF2 values, and
				// isEIF3Checked is still passed for row 2.
				BackHaulPortUtil.setBackhaulPort(PortIDType.Port_SFP);
				portRoleTblModel.setValueAt(PortIDType.Port_SFP.getNameString(),
						0, 1);
				portRoleTblModel.setValueAt(PortIDType.Port_FE1.getNameString(),
						1, 1);
				setSecondRowData(eif1PortRole, eif1IngressType, eif1CIRValue);
				if (eif1PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					if (isPortDestinationIngressOrEgress(PortIDType.Port_FE1)) {
						portRoleTblModel.setEIF1MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF1MonitoringEnabled(false);
					}
				}
				if(eif1PortRole == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
					if(!eif1IngressType){
						portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 1, 3);
					}else{
						portRoleTblModel.setValueAt(eif1CIRValue, 1, 3);
					}					
				}
				portRoleTblModel.setValueAt(PortIDType.Port_FE2.getNameString(),
						2, 1);
				setThirdRowData(eif2PortRole, eif2IngressType, eif2CIRValue, isEIF3Checked);
				if (eif2PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					if (isPortDestinationIngressOrEgress(PortIDType.Port_FE2)) {
						portRoleTblModel.setEIF2MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF2MonitoringEnabled(false);
					}
				}
			}else{
				// No port has the backhaul role, so row 0 shows no port. Only in commissioning are
				// rows 1 and 2 blanked and pushed to the service handler.
				portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0,1);
				if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1,0);
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1,1);
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 2,0);
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 2,1);
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 2,3);
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1,3);								
					// These flags are static, so resetting them affects every PortRoleTableModel.
					PortRoleTableModel.INGRESS_POLICING_ROW3 = false;
					PortRoleTableModel.INGRESS_POLICING_ROW2 = false;
					EthernetPortServiceHandlerImmutableInterface pisServiceHandler = ((PhysicalIFSettingsPAoPSNUIBuilder) builder).getIMMutableEthernetPortServiceHandler();
					try {
						((EthernetPortServiceHandler) pisServiceHandler).setPortRoleTableModel(portRoleTblModel, contextType);
					} catch (EMException e) {						
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			}
		
	 			
			// In commissioning the service handler always receives the model after filling. When
			// no port is backhaul, this is the second time it receives it.
			if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
				EthernetPortServiceHandlerImmutableInterface pisServiceHandler = ((PhysicalIFSettingsPAoPSNUIBuilder) builder).getIMMutableEthernetPortServiceHandler();
				try {
					((EthernetPortServiceHandler) pisServiceHandler).setPortRoleTableModel(portRoleTblModel, contextType);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			// These flags are only changed here for ports whose role is monitoring, so any other
			// role leaves a flag as it was.
			if ((portRoleTblModel.isEIF1MonitoringEnabled() || portRoleTblModel.isEIF2MonitoringEnabled() || portRoleTblModel
					.isEIF3MonitoringEnabled())) {
				UpdateEthernetMonitoringLableAndInfoIcon();
			}
			else {
				getEthernetMonitoringLabel().setVisible(false);
				getinfoIconLabelForMonitoring().setVisible(false);
			}
	 	
	}
	
	/**
	 * this method used to set the SCF data to PortRoleTableModel
	 */
	public void setTableRowDataGF() {
		EthernetPortServiceHandler ethernetPortService = (EthernetPortServiceHandler) ((PhysicalIFSettingsPAoPSNUIBuilder) builder).getIMMutableEthernetPortServiceHandler();
		myContextType = contextType;
		ethernetPortService.setContextType(contextType);
		// row only advances after a port is read without an exception. A failing port leaves its
		// row to the next port. A port with a null role still uses up a row, untouched.
		int row = 0;
		Iterator<PortIDType> it = PortIDType.portIterator();
		while (it.hasNext()) {
			PortIDType pID = it.next();
			try {
				InterfaceUsageType usage = ethernetPortService.getInterfaceType(pID);
				PortRoleType portRole = ethernetPortService.getPortRoleType(pID);
				IngressPolicingType ingressUsage = ethernetPortService.getIngressPolicingUsageType(pID) ;		
				String ingressCIR =  ethernetPortService.getIngressDLCIRValue(pID);	
				EgressPolicingType egressUsage = ethernetPortService.getEgressPolicingUsageType(pID);	
				String egressCIR = ethernetPortService.getEgressULCIRValue(pID);
				if (portRole != null ) {
					if(usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
						// A blank role string is shown as backhaul.
						if (!portRole.getPortRoleTypeStr().trim().equals(PortRoleTableConstants.EMPTY_STRING)) {
							portRoleTblModel.setValueAt(portRole.getPortRoleTypeStr(), row, 0);
						} else {
							portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr(), row, 0);							
						}
						String pn = getPortName(ethernetPortService, pID);
						// If no port id exists for this number and optical type, the configured
						// port's own name is used.
						if (pn == null) {
							pn = ethernetPortService.getPort(pID).getPortID().getNameString();
						}
						portRoleTblModel.setValueAt(pn, row, 1);
						if (PortRoleType.PORT_ROLE_MONITORING == portRole) {
							// The monitoring flag is keyed by display name, which is mapped back
							// to the port id for the destination check.
							portRoleTblModel.setMonitoringEnabled(pn,isPortDestinationIngressOrEgress(PortIDType.getTscPortIdMapping(pn)));
						}
						if(egressUsage.equals(EgressPolicingType.EGRESS_POLICING_ENABLED)){
							portRoleTblModel.setValueAt(egressCIR, row, 2); 
						}
						if(ingressUsage.equals(IngressPolicingType.INGRESS_POLICING_ENABLED)){
							portRoleTblModel.setValueAt(ingressCIR, row, 3);
						}					
					} else {
						portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_STRING, row, 2);
						ethernetPortService.setEgressULCIRValue(pID, PortRoleTableConstants.EMPTY_STRING);
						ethernetPortService.setEgressPolicingType(pID, EgressPolicingType.EGRESS_POLICING_DISABLED);								
						portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_STRING, row, 3);
						ethernetPortService.setIngressDLCIRValue(pID, PortRoleTableConstants.EMPTY_STRING);									
						ethernetPortService.setIngressPolicingType(pID, IngressPolicingType.INGRESS_POLICING_DISABLED);
					}							
				}								
				row++;
			} catch (EMException e) {
				EMLogger
						.logError(" Port type is not correct",e);
			}
		}
		// on GF devices the table layout is adjusted to the row count
		if (BTSName.isGF()) {
			updateTableUI();
		}
	}
	
	private void updateTableUI() {
		LayoutManager layout = getMyPortTablePanel().getLayout();
		if (layout instanceof GridBagLayout) {
			// GridBagLayout.getConstraints returns a copy, so the changed ipady only takes effect
			// through setConstraints.
			GridBagConstraints constraint = ((GridBagLayout) layout).getConstraints(getMyPortRoleTableScrlPane());						
			// Three rows get 20 pixels of extra internal height and two rows get none. Any other
			// count keeps the current padding.
			if (portRoleTblModel.getRowCount() == 3) {
				constraint.ipady = 20;
			} else if (portRoleTblModel.getRowCount() == 2) {
				constraint.ipady = 0;
			}
			((GridBagLayout) layout).setConstraints(getMyPortRoleTableScrlPane(),  constraint);	
		}
	}

	/**
	 * get actual port id based on opticality
	 * @param ethernetPortService
	 * @param pidt
	 * @return
	 * @throws EMException
	 */
	private static PortIDType getPortActual(EthernetPortServiceHandler ethernetPortService, 	PortIDType pidt) throws EMException {
		// A port counts as optical only when its type is SFP. The same number can map to a
		// different PortIDType depending on that flag.
		boolean optical = (ethernetPortService.getPort(pidt).getPortType() == PortType.PORT_TYPE_SFP);
		return PortIDType.getFromPortId(pidt.getInt(), optical);
	}

	/**
	 * get actual port name based on opticalility
	 * @param ethernetPortService
	 * @param pidt
	 * @return
	 * @throws EMException
	 */
	private static String getPortName(EthernetPortServiceHandler ethernetPortService, PortIDType pidt) throws EMException {
		pidt = getPortActual(ethernetPortService, pidt);
		// Returns null when no port id matches the number and optical type.
		if (pidt == null) {
			return null;
		}
		return pidt.getNameString();
	}
	
	/**
	 * Shows the Ethernet monitoring label, listing the EIFs with monitoring enabled,
	 * together with the info icon.
	 * 
	 */
	protected void UpdateEthernetMonitoringLableAndInfoIcon() {
		// Capacity 2 is only the starting size. For example, with EIF1 and EIF3 monitored the text
		// is their two display names, each followed by a space, then the plural ("are") message.
		StringBuilder errorDescription = new StringBuilder(2);
		int countOfEIFs  = 0;
		if (portRoleTblModel.isEIF1MonitoringEnabled()) {
			errorDescription.append(PortIDType.Port_FE1.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;
		} 
		if (portRoleTblModel.isEIF2MonitoringEnabled()) {
			errorDescription.append(PortIDType.Port_FE2.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;
		}
		if (portRoleTblModel.isEIF3MonitoringEnabled()) {
			errorDescription.append(PortIDType.Port_SFP.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;

		}
		// The plural message is used when more than one EIF is monitored, and the singular one
		// otherwise.
		if (countOfEIFs > 1) {
			errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_ARE_DESC));   
		} else {
			errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_IS_DESC));   
		}
		getEthernetMonitoringLabel().setText(errorDescription.toString());
		getEthernetMonitoringLabel().setVisible(true);
		getinfoIconLabelForMonitoring().setVisible(true);

	}
	
	/**
	 *  Provides true if the port is the egress or ingress destination of any non-PWE port setting, else false
	 *  @param portId 
	 * 
	 */
	protected boolean isPortDestinationIngressOrEgress(PortIDType portId) {
		// False when the settings list is null or empty, or when only the PWE entry matches.
		boolean isPortDestinationIngressOrEgress = false;
		ArrayList<PortInterfaceSettingsItemList> portSettingsList =  getPortInterfaceSettingsItemList();
		if (portSettingsList != null) {
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
				// Entries for the PWE port are never considered.
				if(portListItem.getPortID() != PortIDType.Port_PWE){
					if(portListItem.getDestinationEgressPort() == portId || portListItem.getDestinationIngressPort() == portId){
						isPortDestinationIngressOrEgress = true;
					}
				}	
			}
		}
		return isPortDestinationIngressOrEgress;
	}
	

	private ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingsItemList() {
		ArrayList<PortInterfaceSettingsItemList> portSettingsList = null;
		// Reads from the latest SCF model, so the result follows the current data rather than a
		// cached copy.
		SCFModelInstanceHandler mySCFHandler = getTrsMainController().getSCFModelInstanceHandlerRef();
		SCFDataModel mySCFDataModel = mySCFHandler.getLatestScfModel();
		EthernetPortmo ethernetPortMO = mySCFDataModel.getMyTRScmData().getMyEthernetPortmo();
		portSettingsList = ethernetPortMO.getPortInterfaceSettingsItemList();
		return portSettingsList;
	}
	
	private TransmissionBaseController getTrsMainController() {
		try {
			// Standalone and commissioning use different controllers.
			if (contextType == ContextType.LAUNCHED_STANDALONE) {
				myTrsMainController = (TransmissionMainUIController)getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			} else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
				myTrsMainController = (TransmissionMainCommWizardUIController)getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			} else {
				// An unrecognised context is reset to standalone for later calls. The error is
				// logged, not thrown, and the controller from the previous call, or null, is
				// returned.
				contextType = ContextType.LAUNCHED_STANDALONE;
				EMLogger.logError("Context information not valid");
				throw new EMException("Context information not valid");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		return myTrsMainController;
	}

}
