package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Ethernet monitoring configuration panel. Handles port visibility, port label
 * naming, enabling and disabling of the monitoring check boxes, and layout
 * bounds for the EIF2 and EIF4 rows.
 */
public class EthernetMonitoringConfigUI extends EMPanel {

	private EMPanel linePanel7 = null; 
	private EMCheckBox myPlatyPWEIngresChkBox = null;
	private EMLabel myPlatyPWEIngressChkBoxLabel = null;
	private EMCheckBox myPlatyPWEEgressChkBox = null;
	private EMLabel myPlatyPWEEgressChkBoxLabel = null;	
	
	private EMLabel myPlatyEIF1Lbl = null;
	private EMLabel myPlatyEIF2Lbl = null;
	private EMLabel myPlatyEIF3Lbl = null;
	private EMLabel myPlatyEIF4Lbl = null;
	
	private EMCheckBox myPlatyEIF1IngressChkBox = null;
	private EMLabel myPlatyEIF1IngressChkBoxLabel = null;
	private EMCheckBox myPlatyEIF1EgressChkBox = null;
	private EMLabel myPlatyEIF1EgressChkBoxLabel = null;

	private EMCheckBox myPlatyEIF2IngressChkBox = null;
	private EMCheckBox myPlatyEIF2GFIngressChkBox = null;
	private EMLabel myPlatyEIF2IngressChkBoxLabel = null;
	private EMCheckBox myPlatyEIF2EgressChkBox = null;
	private EMCheckBox myPlatyEIF2GFEgressChkBox = null;
	private EMLabel myPlatyEIF2EgressChkBoxLabel = null;

	private EMCheckBox myPlatyEIF3IngressChkBox = null;
	private EMLabel myPlatyEIF3IngressChkBoxLabel = null;
	private EMCheckBox myPlatyEIF3EgressChkBox = null;
	private EMLabel myPlatyEIF3EgressChkBoxLabel = null;

	private EMCheckBox myPlatyEIF4IngressChkBox = null;
	private EMLabel myPlatyEIF4IngressChkBoxLabel = null;
	private EMCheckBox myPlatyEIF4EgressChkBox = null;
	private EMLabel myPlatyEIF4EgressChkBoxLabel = null;

	private EMLabel myPlatyEIF2ErrorIconLbl = null;
	private EMLabel myPlatyEIF4ErrorIconLbl = null;

	private EMLabel myPlatyEIF2MonitoringIcon = null;
	private EMLabel myPlatyEIF4MonitoringIcon = null;
	private EMComboBoxEDT myPlatyIngressDestinationComboBox = null;
	private EMComboBoxEDT myPlatyEgressDestinationComboBox = null;
	private IngressLine myEIF2PortIngressLine = null;
	private IngressLineCorner myEIF2PortIngressLineUpperArrow = null;
	private IngressLineCorner myEIF2PortIngressLineLowerArrow = null;
	private EgressLine myEIF2PortEgressLine = null;
	private EgressLineCorner myEIF2PortEgressLineUpperArrow = null;
	private EgressLineCorner myEIF2PortEgressLineLowerArrow = null;

	/**
	 * These are evaluated once, when the panel is created. A later change of hardware variant or
	 * TRS mode is not seen by the naming and disabling logic below.
	 */
	private HwVariant hwVariant = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR : HwVariant.TYPE_INDOOR;
	private PIUType piuType = null;
	private ModeType trsMode = ModeType.currentModeType();
	
	/**
	 * Shows or hides the port rows according to the ports in use.
	 *
	 * @param portIdList the port id list
	 */
	public void updateInUsePorts(ArrayList<PortIDType> portIdList) {
		// A null list leaves every row's visibility unchanged.
		if (portIdList != null){
			// Later entries override earlier ones, so if both ports of a pair appear (for example
			// Port_FE1_FC and then Port_EIF4_SFP), the last one decides which row is shown. Port
			// ids other than these four are ignored.
			for (PortIDType portId:portIdList){
				// EIF1 and EIF4 share one slot, as do EIF2 and EIF3. Each branch shows one row of
				// its pair and hides the other, so at most one row per pair is visible.
				if (portId == PortIDType.Port_FE1_FC) {
					//Show only EIF1 options and hide EIF4
					setEIF1Visible(true);
					setEIF4Visible(false);
				} else if (portId == PortIDType.Port_FE2_FC) {
					//Show only EIF2 options and hide EIF3
					setEIF2Visible(true);
					setEIF3Visible(false);
				} else if (portId == PortIDType.Port_EIF3_SFP) {
					//Show only EIF3 options and hide EIF2
					setEIF2Visible(false);
					setEIF3Visible(true);
				} else if (portId == PortIDType.Port_EIF4_SFP) {
					//Show only EIF4 options and hide EIF1
					setEIF1Visible(false);
					setEIF4Visible(true);
				}
			}
		}
	}
	
	/**
	 * Sets the led name from virtual ports.
	 *
	 * @param scfmodel the scfmodel
	 */
	public void setLedNameFromVirtualPorts(SCFDataModel scfmodel){
		/* Check the ethernetportMO is available or not, if not skip.
		 */
		if (scfmodel.getMyTRScmData().getMyEthernetPortmo() != null){
			ArrayList<PortInterfaceSettingsItemList> itemList = 
				scfmodel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
            Iterator<PortInterfaceSettingsItemList> it = itemList.iterator();
				
				while (it.hasNext()){
					PortInterfaceSettingsItemList item = it.next();
					
					// The hardware, PIU and mode checks do not depend on the item, so every item
					// takes the same branch. Outside PAoPSNMode no label is renamed.
					if ((hwVariant == HwVariant.TYPE_OUTDOOR) &&
							(piuType == PIUType.TYPE_ETH_E1T1) &&
							(trsMode == ModeType.PAoPSNMode)){
						// Updating the names of EIF2 and EIF3 Ports
						if (item.getPortID() == PortIDType.Port_Outdoor_Virtual_EIF5){
							// Outdoor naming tests for RJ45, so any other port type, not only SFP,
							// gets the FTIF_EIF1 or FTIF_EIF2 name.
							if (item.getMyportType() == PortType.PORT_TYPE_RJ45)
								myPlatyEIF2Lbl.setText(PortIDType.Port_Outdoor_FTIF_EIF3.getNameString());
							else
								myPlatyEIF2Lbl.setText(PortIDType.Port_Outdoor_FTIF_EIF1.getNameString());
						}else if (item.getPortID() == PortIDType.Port_Outdoor_Virtual_EIF6) {
							if (item.getMyportType() == PortType.PORT_TYPE_RJ45)
								myPlatyEIF3Lbl.setText(PortIDType.Port_Outdoor_FTIF_EIF4.getNameString());
							else
								myPlatyEIF3Lbl.setText(PortIDType.Port_Outdoor_FTIF_EIF2.getNameString());
						}
					} else if ((hwVariant == HwVariant.TYPE_INDOOR) && (trsMode == ModeType.PAoPSNMode)){
						// A null piuType is not TYPE_NOPIU, so an indoor panel without a PIU type
						// falls into the else branch and can rename the EIF2 label.
						if (piuType == PIUType.TYPE_NOPIU){
							// Updating the names of EIF1 and EIF3 Ports
							if (item.getPortID() == PortIDType.Port_Indoor_Virtual_EIF1){
								// Indoor naming tests for SFP, the reverse of the outdoor case, so
								// any non-SFP type gets the EIF1 or EIF2 name.
								if (item.getMyportType() == PortType.PORT_TYPE_SFP)
									myPlatyEIF1Lbl.setText(PortIDType.Port_Indoor_EIF3.getNameString());
								else
									myPlatyEIF1Lbl.setText(PortIDType.Port_Indoor_EIF1.getNameString());
							} else if (item.getPortID() == PortIDType.Port_Indoor_Virtual_EIF2) {
								// Without a PIU, virtual EIF2 names the EIF3 row. With a PIU it
								// names the EIF2 row, and the FIIF_EIF5 port takes the EIF3 row
								// instead.
								if (item.getMyportType() == PortType.PORT_TYPE_SFP)
									myPlatyEIF3Lbl.setText(PortIDType.Port_Indoor_EIF4.getNameString());
								else
									myPlatyEIF3Lbl.setText(PortIDType.Port_Indoor_EIF2.getNameString());
							}
						} else {
								// Updating the names of EIF1, EIF2 and EIF3 Ports
								if (item.getPortID() == PortIDType.Port_Indoor_Virtual_EIF1){
									if (item.getMyportType() == PortType.PORT_TYPE_SFP)
										myPlatyEIF1Lbl.setText(PortIDType.Port_Indoor_EIF3.getNameString());
									else
										myPlatyEIF1Lbl.setText(PortIDType.Port_Indoor_EIF1.getNameString());
								} else if (item.getPortID() == PortIDType.Port_Indoor_Virtual_EIF2) {
									if (item.getMyportType() == PortType.PORT_TYPE_SFP)
										myPlatyEIF2Lbl.setText(PortIDType.Port_Indoor_EIF4.getNameString());
									else
										myPlatyEIF2Lbl.setText(PortIDType.Port_Indoor_EIF2.getNameString());
								} else if (item.getPortID() == PortIDType.Port_Indoor_Virtual_FIIF_EIF5) {
									if (item.getMyportType() == PortType.PORT_TYPE_SFP)
										myPlatyEIF3Lbl.setText(PortIDType.Port_Indoor_FIIF_EIF2.getNameString());
									else
										myPlatyEIF3Lbl.setText(PortIDType.Port_Indoor_FIIF_EIF1.getNameString());
								}							
						}
					}
				}		
			} 
	}
	
	/**
	 * Sets the led name from virtual ports for gfc.
	 *
	 * @param scfmodel the scfmodel
	 */
	public void setLedNameFromVirtualPortsGFC(SCFDataModel scfmodel){
		/* Check the ethernetportMO is available or not, if not skip.
		 */
		if (scfmodel.getMyTRScmData().getMyEthernetPortmo() != null){
			ArrayList<PortInterfaceSettingsItemList> itemList = 
				scfmodel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
      		Iterator<PortInterfaceSettingsItemList> it = itemList.iterator();
				while (it.hasNext()){
					PortInterfaceSettingsItemList item = it.next();
					// Updating the names of EIF1 and EIF2 Ports
					if (trsMode == ModeType.PAoPSNMode) {
						if (item.getPortID() == PortIDType.Port_Virtual_EIF1){
							// Any non-RJ45 type is treated as SFP, so virtual EIF1 maps to the
							// EIF4 SFP name and virtual EIF2 to the EIF3 SFP name.
							if (item.getMyportType() == PortType.PORT_TYPE_RJ45)
								myPlatyEIF1Lbl.setText(EthernetPortType.ETHERNET_PORT_EIF1.toString());
							else
								myPlatyEIF1Lbl.setText(EthernetPortType.ETHERNET_PORT_EIF4_SFP.toString());
						} else if (item.getPortID() == PortIDType.Port_Virtual_EIF2) {
							if (item.getMyportType() == PortType.PORT_TYPE_RJ45)
								myPlatyEIF2Lbl.setText(EthernetPortType.ETHERNET_PORT_EIF2.toString());
							else
								myPlatyEIF2Lbl.setText(EthernetPortType.ETHERNET_PORT_EIF3_SFP.toString());
						}
					}
				}		
			} 
	}	
	

	/**
	 * Gets the disabled component list.
	 *
	 * @return the disabled component list
	 */
	private ArrayList getDisabledComponentList(){		
		EMLogger.logMethodEntry();
		// The list holds every egress box first, then every ingress box.
		ArrayList	disableList = new ArrayList();
		disableList.add(getMyPlatyPWEEgressChkBox());
		disableList.add(getMyPlatyEIF1EgressChkBox());
		// hwVariant is only ever outdoor or indoor, so this is true only for a GF outdoor panel
		// that is not ETH_E1T1 in PAoPSNMode. In that case the single GF EIF2 box replaces the
		// EIF2, EIF3 and EIF4 boxes. This condition must stay identical to the ingress one below,
		// or the egress and ingress lists will cover different ports.
		if (BTSName.isGF() && (hwVariant != HwVariant.TYPE_INDOOR) && 
				!((hwVariant == HwVariant.TYPE_OUTDOOR) && 
						(piuType == PIUType.TYPE_ETH_E1T1) &&
						(trsMode == ModeType.PAoPSNMode))) 
			disableList.add(getMyPlatyEIF2GFEgressChkBox());		
		else {
			disableList.add(getMyPlatyEIF2EgressChkBox());
			disableList.add(getMyPlatyEIF3EgressChkBox());
			disableList.add(getMyPlatyEIF4EgressChkBox());
		}
		disableList.add(getMyPlatyPWEIngressChkBox());
		disableList.add(getMyPlatyEIF1IngressChkBox());
		// Same condition as for egress, and it must be kept in step with it.
		if (BTSName.isGF() && (hwVariant != HwVariant.TYPE_INDOOR) && 
				!((hwVariant == HwVariant.TYPE_OUTDOOR) && 
						(piuType == PIUType.TYPE_ETH_E1T1) &&
						(trsMode == ModeType.PAoPSNMode))) 
			disableList.add(getMyPlatyEIF2GFIngressChkBox());	
		else {
			disableList.add(getMyPlatyEIF2IngressChkBox());
			disableList.add(getMyPlatyEIF3IngressChkBox());
			disableList.add(getMyPlatyEIF4IngressChkBox());
		}

		EMLogger.logMethodExit();
		return disableList;
	}	
	
	/**
	 * The Class EthernetMonitoringConfigUIBuilder.
	 */
	public class EthernetMonitoringConfigUIBuilder {
		
		/**
		 * Gets the message from resource bundle.
		 *
		 * @param key the resource bundle key
		 * @return the message from resource bundle
		 */
 		public String getMessageFromResourceBundle(ResourceBundleType key) {
			EMLogger.logMethodEntry();		
			return EMResourceBundle.getMessage(key);
		}
 		
 		/**
 		 * Gets the intelligent tooltip text ref.
 		 *
 		 * @return the intelligent tooltip text ref
 		 */
 		public IntelligentTooltipText getIntelligentTooltipTextRef()
 		{
 			EMLogger.logMethodEntry();
			 			 
			EMLogger.logMethodExit();
  		    
 			// A new instance is built on every call, so no tooltip state is shared between
 			// callers.
 			return new IntelligentTooltipText();
  		}

 		/**
 		 * Gets the mutable ethernet monitoring data.
 		 *
 		 * @return the mutable ethernet monitoring data
 		 */
 		public EthernetMonitoringMutableDataInterface getMutableEthernetMonitoringData() {
			ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
 			return dataBuilder.getMutableEthernetMonitoringData();
		}

 		/**
 		 * Gets the immutable ethernet port service handler.
 		 *
 		 * @return the immutable ethernet port service handler
 		 */
 		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
			ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
 			return dataBuilder.getImmutableEthernetPortServiceHandler();
		}

 	}

	/**
	 * Sets the FSI no piu configuration.
	 *
	 * @param isEif5 Flag for EIF5 on FSI.
	 */
	public void setFsiNoPiuEif5Visible(boolean isEif5) {
		// The EIF2 line and arrow parts are null-checked and skipped if absent. The check boxes,
		// labels, icon and linePanel7 below are not checked, so they must already exist.
		if (myEIF2PortEgressLine !=null)
			myEIF2PortEgressLine.setVisible(isEif5);

		if (myEIF2PortEgressLineLowerArrow != null)
			myEIF2PortEgressLineLowerArrow.setVisible(isEif5);

		if (myEIF2PortEgressLineUpperArrow != null)
			myEIF2PortEgressLineUpperArrow.setVisible(isEif5);

		if (myEIF2PortIngressLine !=null)
			myEIF2PortIngressLine.setVisible(isEif5);

		if (myEIF2PortIngressLineLowerArrow != null)
			myEIF2PortIngressLineLowerArrow.setVisible(isEif5);

		if (myEIF2PortIngressLineUpperArrow != null)
			myEIF2PortIngressLineUpperArrow.setVisible(isEif5);

		// Only the regular EIF2 boxes are toggled here. The GF EIF2 boxes and the EIF2 error icon
		// keep their current visibility.
		myPlatyEIF2EgressChkBox.setVisible(isEif5);
		myPlatyEIF2EgressChkBoxLabel.setVisible(isEif5);
		myPlatyEIF2IngressChkBox.setVisible(isEif5);
		myPlatyEIF2IngressChkBoxLabel.setVisible(isEif5);
		myPlatyEIF2Lbl.setVisible(isEif5);
		myPlatyEIF2MonitoringIcon.setVisible(isEif5);
		linePanel7.setVisible(isEif5);
	}
	
	/*Enables or disables all GUI components for Outdoor No PIU mode*/
	public void enableAllGuiComponentsForOutDoorNoPIU(boolean isOutdoor){
		// Only the GF EIF2 boxes are toggled here. The regular EIF2, EIF3 and EIF4 boxes keep
		// their enabled state.
		myPlatyEgressDestinationComboBox.setEnabled(isOutdoor);
		myPlatyIngressDestinationComboBox.setEnabled(isOutdoor);
		myPlatyEIF1EgressChkBox.setEnabled(isOutdoor);
		myPlatyEIF1IngressChkBox.setEnabled(isOutdoor);
		// These same two boxes are also switched by disableEIF2ComponentsForOutDoorNoPIU, so
		// whichever method runs last sets their enabled state.
		myPlatyEIF2GFEgressChkBox.setEnabled(isOutdoor);
		myPlatyEIF2GFIngressChkBox.setEnabled(isOutdoor);
		myPlatyPWEEgressChkBox.setEnabled(isOutdoor);
		myPlatyPWEIngresChkBox.setEnabled(isOutdoor);
	}
	
	/*Enables or disables EIF2 components for Outdoor GFC No PIU mode*/
	public void disableEIF2ComponentsForOutDoorNoPIU(boolean isOutdoor){
		myPlatyEIF2GFEgressChkBox.setEnabled(isOutdoor);
		myPlatyEIF2GFIngressChkBox.setEnabled(isOutdoor);	
	}
	
	private void setPWEVisible(boolean isVisi) {
		myPlatyPWEEgressChkBox.setVisible(isVisi);
		myPlatyPWEEgressChkBoxLabel.setVisible(isVisi);
		myPlatyPWEIngresChkBox.setVisible(isVisi);
		myPlatyPWEIngressChkBoxLabel.setVisible(isVisi);		
	}
	
	private void setEIF1Visible(boolean isVisi) {
		myPlatyEIF1EgressChkBox.setVisible(isVisi);
		myPlatyEIF1EgressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF1IngressChkBox.setVisible(isVisi);
		myPlatyEIF1IngressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF1Lbl.setVisible(isVisi);
	}
	
	private void setEIF2Visible(boolean isVisi) {
		myPlatyEIF2EgressChkBox.setVisible(isVisi);
		myPlatyEIF2EgressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF2IngressChkBox.setVisible(isVisi);
		myPlatyEIF2IngressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF2Lbl.setVisible(isVisi);
	}
	
	private void setEIF3Visible(boolean isVisi) {
		myPlatyEIF3EgressChkBox.setVisible(isVisi);
		myPlatyEIF3EgressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF3IngressChkBox.setVisible(isVisi);
		myPlatyEIF3IngressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF3Lbl.setVisible(isVisi);
	}
	
	private void setEIF4Visible(boolean isVisi) {
		myPlatyEIF4EgressChkBox.setVisible(isVisi);
		myPlatyEIF4EgressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF4IngressChkBox.setVisible(isVisi);
		myPlatyEIF4IngressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF4Lbl.setVisible(isVisi);
	}	

	
	/**
	 * This method initializes the location of components for EIF2/EIF4 
	 */
	private void setEIF2EIF4BoundFC() {
				 	
		 	// Positions are absolute pixels. The EIF2 row sits lower in the panel (y 161 to 184)
		 	// and the EIF4 row higher (y 57 to 80).
		 	myPlatyEIF2Lbl.setBounds(new Rectangle(320, 163, 65, 16));
		    // Check boxes are 20 px wide at x 381, so their text labels start at 381 + 20 = 401.
		    // Moving a box means moving its label by the same amount.
		    myPlatyEIF2IngressChkBox.setBounds(new Rectangle(381, 161, 20, 16));
		    myPlatyEIF2IngressChkBoxLabel.setBounds(new Rectangle(401, 161, 71, 15));
		    // In each row the egress line sits about 23 px below the ingress line (161 to 184
		    // here, 58 to 80 for EIF4).
		    myPlatyEIF2EgressChkBox.setBounds(new Rectangle(381, 184, 20, 16));
		    myPlatyEIF2EgressChkBoxLabel.setBounds(new Rectangle(401, 184, 71, 15));
		   	myPlatyEIF2MonitoringIcon.setBounds(new Rectangle(454, 166, 33, 32));
		   	myPlatyEIF2ErrorIconLbl.setBounds(new Rectangle(338, 162, 12, 16));
		   	
		   	myPlatyEIF4Lbl.setBounds(new Rectangle(326, 59, 66, 16));
		    myPlatyEIF4IngressChkBox.setBounds(new Rectangle(381, 58, 20, 15));
		    myPlatyEIF4IngressChkBoxLabel.setBounds(new Rectangle(401, 57, 71, 15));
		   	myPlatyEIF4EgressChkBox.setBounds(new Rectangle(381, 80, 20, 15));
		   	myPlatyEIF4EgressChkBoxLabel.setBounds(new Rectangle(401, 79, 71, 15));
		   	myPlatyEIF4MonitoringIcon.setBounds(new Rectangle(454, 58, 33, 32));
		   	myPlatyEIF4ErrorIconLbl.setBounds(new Rectangle(338, 59, 16, 16));	    	
		}

}
