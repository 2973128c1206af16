package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringUIListener;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import java.util.ArrayList;

/**
 * Panel with ingress and egress monitoring check boxes for each Ethernet interface and two
 * destination-port combo boxes. Any combo box change made from code detaches myListener first, so
 * only user actions reach it.
 */
public class EthernetMonitoringConfigUI extends EMPanel {
	private EMCheckBox myPlatyEIF1IngressChkBox = null;
	private EMCheckBox myPlatyEIF1EgressChkBox = null;
	private EMCheckBox myPlatyEIF2IngressChkBox = null;
	private EMCheckBox myPlatyEIF2GFIngressChkBox = null;
	private EMCheckBox myPlatyEIF2EgressChkBox = null;
	private EMCheckBox myPlatyEIF2GFEgressChkBox = null;
	private EMCheckBox myPlatyEIF3IngressChkBox = null;
	private EMCheckBox myPlatyEIF3EgressChkBox = null;
	private EMCheckBox myPlatyEIF4IngressChkBox = null;
	private EMCheckBox myPlatyEIF4EgressChkBox = null;
	private EMComboBoxEDT myPlatyIngressDestinationComboBox = null;
	private EMComboBoxEDT myPlatyEgressDestinationComboBox = null;
	private EthernetMonitoringConfigUIBuilder myBuilder = null;
	private EthernetMonitoringUIListener myListener = null;
	private IntelligentTooltipText intelligentTooltipText = null;
	/**
	 * Hardware variant and transport mode are read once, when the panel is created. Later changes
	 * are not picked up by the EIF2 branch checks below.
	 */
	private HwVariant hwVariant = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR : HwVariant.TYPE_INDOOR;
	private PIUType piuType = null;
	private ModeType trsMode = ModeType.currentModeType();

	public boolean getEIF2GFIngressChkBoxState(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyEIF2GFIngressChkBox().isSelected();
	}
	
	public void setEIF2EgressChkBoxState(boolean state){
		EMLogger.logMethodEntry();
		getMyPlatyEIF2EgressChkBox().setSelected(state);;
		EMLogger.logMethodExit();
	}
	
	public boolean getEIF2EgressChkBoxState(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyEIF2EgressChkBox().isSelected();
	}
	
	public void setEIF2IngressChkBoxState(boolean state){
		EMLogger.logMethodEntry();
		getMyPlatyEIF2IngressChkBox().setSelected(state);
		EMLogger.logMethodExit();
	}
	
	public boolean getEIF2IngressChkBoxState(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyEIF2IngressChkBox().isSelected();
	}
	
	public void setEIF1EgressChkBoxState(boolean state){
		EMLogger.logMethodEntry();
		getMyPlatyEIF1EgressChkBox().setSelected(state);;
		EMLogger.logMethodExit();
	}
	
	public boolean getEIF1EgressChkBoxState(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyEIF1EgressChkBox().isSelected();
	}
	
	public void setEIF1IngressChkBoxState(boolean state){
		EMLogger.logMethodEntry();
		getMyPlatyEIF1IngressChkBox().setSelected(state);
		EMLogger.logMethodExit();
	}
	
	public boolean getEIF1IngressChkBoxState(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyEIF1IngressChkBox().isSelected();
	}

	public void setPWEEgressChkBoxState(boolean state) {
		EMLogger.logMethodEntry();
		getMyPlatyPWEEgressChkBox().setSelected(state);
		EMLogger.logMethodExit();
	}

	public boolean getPWEEgressChkBoxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyPWEEgressChkBox().isSelected();
	}

	public void setPWEIngressChkBoxState(boolean state) {
		EMLogger.logMethodEntry();
		getMyPlatyPWEIngressChkBox().setSelected(state);
		EMLogger.logMethodExit();
	}

	public boolean getPWEIngressChkBoxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyPWEIngressChkBox().isSelected();
	}
	
	/**
	 * It sets the Ethernet Port as displayed value in the combo Box
	 */
	public void setIngressDestinationPortValue(EthernetPortType ethernetPort) {
		EMLogger.logMethodEntry();
		// The listener is detached while the selection is set from code, so this update does not
		// come back as a user change, and is reattached afterwards.
		myPlatyIngressDestinationComboBox.removeItemListener(myListener);
		myPlatyIngressDestinationComboBox.setSelectedItem(ethernetPort.toString());
		myPlatyIngressDestinationComboBox.addItemListener(myListener);			
		EMLogger.logMethodExit();
	}
	
	public void setEgressDestinationPortValue(EthernetPortType ethernetPort) {
		EMLogger.logMethodEntry();
		myPlatyEgressDestinationComboBox.removeItemListener(myListener);
		myPlatyEgressDestinationComboBox.setSelectedItem(ethernetPort.toString());
		myPlatyEgressDestinationComboBox.addItemListener(myListener);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Rebuilds the destination list as ETHERNET_PORT_NONE followed by one entry per given port, in
	 * list order. A null or empty list leaves only the NONE entry.
	 */
	public void updateIngressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(ArrayList<PortIDType> portIdList){
		// The listener stays detached while the list is emptied and refilled, so each removal and
		// insertion is not reported as a selection change.
		myPlatyIngressDestinationComboBox.removeItemListener(myListener);
		//removing previous items from the combo box.
		int sizeOfModel = myPlatyIngressDestinationComboBox.getModel().getSize();
		// Items are removed from the last index down, so the lower indices stay valid. With 3
		// items, indices 2, 1, then 0 are removed.
		for(int i = sizeOfModel - 1 ; i >= 0 ; i--){
			myPlatyIngressDestinationComboBox.removeItemAt(i);
		}
				
		//each time we have this item added first.
		myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_NONE.toString());
		
		//remaining items of the combo box are source ports.
		if(portIdList!=null){
			for(PortIDType portId : portIdList){
				EthernetPortType ethprt = EthernetPortType.getEthernetPortFromPortID(portId);
				myPlatyIngressDestinationComboBox.addItem(ethprt.toString());
			}
		}
		
		myPlatyIngressDestinationComboBox.addItemListener(myListener);	
	}
	
	public void updateEgressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(ArrayList<PortIDType> portIdList){
		// Same rebuild as the ingress list: listener detached, list emptied from the end, NONE
		// first, then the given ports.
		myPlatyEgressDestinationComboBox.removeItemListener(myListener);
		//removing previous items from the combo box.
		int sizeOfModel = myPlatyEgressDestinationComboBox.getModel().getSize();
		for(int i = sizeOfModel - 1 ; i >= 0 ; i--){
			myPlatyEgressDestinationComboBox.removeItemAt(i);
		}		
		//each time we have this item added first.
		myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_NONE.toString());
		
		//remaining items of the combo box are source ports.
		if(portIdList!=null){
			for(PortIDType portId : portIdList){
				EthernetPortType ethprt = EthernetPortType.getEthernetPortFromPortID(portId);
				myPlatyEgressDestinationComboBox.addItem(ethprt.toString());
			}
		}		
		myPlatyEgressDestinationComboBox.addItemListener(myListener);	
	}

	public EthernetPortType getIngressDestinationPortValue() {
		EMLogger.logMethodEntry();
		EthernetPortType ethernetPort = null;
		// Items are always the toString() text of an EthernetPortType, so the selection is cast to
		// String and mapped back by that text. Adding items in any other form would break this
		// lookup.
		final String destinationPort = (String) myPlatyIngressDestinationComboBox.getSelectedItem();
		ethernetPort = EthernetPortType.getTsc(destinationPort);		
		EMLogger.logMethodExit();
		return ethernetPort;
	}

	public EthernetPortType getEgressDestinationPortValue() {
		EMLogger.logMethodEntry();
		EthernetPortType ethernetPort = null;
		final String destinationPort = (String) myPlatyEgressDestinationComboBox.getSelectedItem();
		ethernetPort =  EthernetPortType.getTsc(destinationPort);		
		EMLogger.logMethodExit();
		return ethernetPort;
	}


	/**
	 * Only the enabled state changes; check box selections and combo box values are kept. The
	 * reason recorded in the tooltips is a remote connection.
	 */
	public void setAllComponentsDisabled() {
		EMLogger.logMethodEntry();

		//disable all the Egress components.
		getMyPlatyPWEEgressChkBox().setEnabled(false);
		getMyPlatyEIF1EgressChkBox().setEnabled(false);
		// EIF2 to EIF4 boxes are used for non-GF stations, for indoor hardware, and for outdoor
		// hardware with an ETH_E1T1 PIU in PAoPSN mode. Other GF outdoor cases use the single
		// EIF2GF box. This condition appears four times in this method, and all four must stay
		// identical.
		if( !BTSName.isGF() || (
				(hwVariant == HwVariant.TYPE_INDOOR)
				|| ((hwVariant == HwVariant.TYPE_OUTDOOR)
						&&(piuType == PIUType.TYPE_ETH_E1T1)
						&& (trsMode == ModeType.PAoPSNMode))))
		{
			getMyPlatyEIF2EgressChkBox().setEnabled(false);
			getMyPlatyEIF3EgressChkBox().setEnabled(false);
			getMyPlatyEIF4EgressChkBox().setEnabled(false);
		}
		else
		{
			getMyPlatyEIF2GFEgressChkBox().setEnabled(false);
		}

		//disabling the Egress checkboxes labels.
		getMyPlatyPWEEgressChkBoxLabel().setEnabled(false);
		getMyPlatyEIF1EgressChkBoxLabel().setEnabled(false);
		if( !BTSName.isGF() || (
				(hwVariant == HwVariant.TYPE_INDOOR)
				|| ((hwVariant == HwVariant.TYPE_OUTDOOR)
						&&(piuType == PIUType.TYPE_ETH_E1T1)
						&& (trsMode == ModeType.PAoPSNMode))))
		{
			getMyPlatyEIF2EgressChkBoxLabel().setEnabled(false);
			getMyPlatyEIF3EgressChkBoxLabel().setEnabled(false);
			getMyPlatyEIF4EgressChkBoxLabel().setEnabled(false);
		}
		else
		{
			getMyPlatyEIF2GFEgressChkBoxLabel().setEnabled(false);
		}

		//disable all the Ingress components.
		getMyPlatyPWEIngressChkBox().setEnabled(false);
		getMyPlatyEIF1IngressChkBox().setEnabled(false);
		if( !BTSName.isGF() || (
				(hwVariant == HwVariant.TYPE_INDOOR)
				|| ((hwVariant == HwVariant.TYPE_OUTDOOR)
						&&(piuType == PIUType.TYPE_ETH_E1T1)
						&& (trsMode == ModeType.PAoPSNMode))))
		{
			getMyPlatyEIF2IngressChkBox().setEnabled(false);
			getMyPlatyEIF3IngressChkBox().setEnabled(false);
			getMyPlatyEIF4IngressChkBox().setEnabled(false);
		}
		else
		{
			getMyPlatyEIF2GFIngressChkBox().setEnabled(false);
		}

		//disabling the Ingress checkboxes labels.
		getMyPlatyPWEIngressChkBoxLabel().setEnabled(false);
		getMyPlatyEIF1IngressChkBoxLabel().setEnabled(false);
		if( !BTSName.isGF() || (
				(hwVariant == HwVariant.TYPE_INDOOR)
				|| ((hwVariant == HwVariant.TYPE_OUTDOOR)
						&&(piuType == PIUType.TYPE_ETH_E1T1)
						&& (trsMode == ModeType.PAoPSNMode))))
		{
			getMyPlatyEIF2IngressChkBoxLabel().setEnabled(false);
			getMyPlatyEIF3IngressChkBoxLabel().setEnabled(false);
			getMyPlatyEIF4IngressChkBoxLabel().setEnabled(false);
		}
		else
		{
			getMyPlatyEIF2GFIngressChkBoxLabel().setEnabled(false);
		}

		//disabling the Ingress/Egress combo boxes
		getMyPlatyEgressDestinationComboBox().setEnabled(false);
		getMyPlatyIngressDestinationComboBox().setEnabled(false);

		//disabling the labels of Ingress/Egress combo Box
		getMyPlatyEgressDestinationPortLbl().setEnabled(false);
		getMyPlatyIngressDestinationPortLbl().setEnabled(false);

		//Set tooltip to indicate the reason, why these components are disabled
		intelligentTooltipText = myBuilder.getIntelligentTooltipTextRef();
		ArrayList disableList = new ArrayList();
		disableList = getDisabledComponentList();
		intelligentTooltipText
		.updateTooltipForDisabledComponents(
				disableList, ComponentDisableReasonEnum.REMOTELY_CONNECTED);

		//Set tooltip to indicate the reason, why these combo boxes are disabled, 
		//& to override the intelligent_tooltip_remotely_connected message.
		getMyPlatyEgressDestinationComboBox()
		.setToolTipText(
				myBuilder
				.getMessageFromResourceBundle(ResourceBundleType.INTELLIGENT_TOOLTIP_DUE_TO_REMOTE_CONNECTION_FOR_EGRESS_DEST_COMBO_BOX));
		getMyPlatyIngressDestinationComboBox()
		.setToolTipText(
				myBuilder
				.getMessageFromResourceBundle(ResourceBundleType.INTELLIGENT_TOOLTIP_DUE_TO_REMOTE_CONNECTION_FOR_INGRESS_DEST_COMBO_BOX));
		EMLogger.logMethodExit();
	}

	/**
	 * For every given port, unchecks and disables the matching ingress and egress boxes and
	 * removes the port from both source lists in the model. A null or empty list changes nothing.
	 */
	public void updateEgressIngressSourcePorts(final ArrayList<PortIDType> portIdList){
		if(portIdList!=null){
			EthernetMonitoringMutableDataInterface modelData = myBuilder.getMutableEthernetMonitoringData();
			EthernetPortServiceHandlerImmutableInterface portData = myBuilder.getImmutableEthernetPortServiceHandler();
			// The try block wraps the whole loop. An EMException for one port stops the remaining
			// ports, while ports already handled stay changed.
			try{
				for(PortIDType portId :portIdList){
					// The port is looked up before any box changes, so a failed lookup leaves that
					// port's boxes untouched.
					EthernetPort port = portData.getPort(portId);
					// Several port IDs map to the same box. For example, Port_FE1,
					// Port_Outdoor_EIF1, Port_Indoor_EIF1/EIF3, Port_FE1_FC and Port_Virtual_EIF1
					// all clear EIF1.
					if(portId == PortIDType.Port_FE1) {
						myPlatyEIF1IngressChkBox.setEnabled(false);
						myPlatyEIF1IngressChkBox.setSelected(false);
						myPlatyEIF1EgressChkBox.setEnabled(false);
						myPlatyEIF1EgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_FE2) {
						myPlatyEIF2IngressChkBox.setEnabled(false);
						myPlatyEIF2IngressChkBox.setSelected(false);
						myPlatyEIF2EgressChkBox.setEnabled(false);
						myPlatyEIF2EgressChkBox.setSelected(false);
					}else if(portId == PortIDType.Port_SFP) {
						myPlatyEIF3IngressChkBox.setSelected(false);
						myPlatyEIF3EgressChkBox.setSelected(false);
						myPlatyEIF3IngressChkBox.setEnabled(false);
						myPlatyEIF3EgressChkBox.setEnabled(false);
					} else if(portId == PortIDType.Port_Outdoor_EIF1)
					{

						myPlatyEIF1IngressChkBox.setEnabled(false);
						myPlatyEIF1IngressChkBox.setSelected(false);
						myPlatyEIF1EgressChkBox.setEnabled(false);
						myPlatyEIF1EgressChkBox.setSelected(false);

					} else if(portId == PortIDType.Port_Outdoor_EIF2) {
						myPlatyEIF2GFIngressChkBox.setEnabled(false);
						myPlatyEIF2GFIngressChkBox.setSelected(false);
						myPlatyEIF2GFEgressChkBox.setEnabled(false);
						myPlatyEIF2GFEgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_Outdoor_FTIF_EIF1 || portId == PortIDType.Port_Outdoor_FTIF_EIF3 || portId == PortIDType.Port_Outdoor_Virtual_EIF5) {
						myPlatyEIF2IngressChkBox.setEnabled(false);
						myPlatyEIF2IngressChkBox.setSelected(false);
						myPlatyEIF2EgressChkBox.setEnabled(false);
						myPlatyEIF2EgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_Outdoor_FTIF_EIF2 || portId == PortIDType.Port_Outdoor_FTIF_EIF4 || portId == PortIDType.Port_Outdoor_Virtual_EIF6) {
						myPlatyEIF3IngressChkBox.setEnabled(false);
						myPlatyEIF3IngressChkBox.setSelected(false);
						myPlatyEIF3EgressChkBox.setEnabled(false);
						myPlatyEIF3EgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_Indoor_FIIF_EIF1 || portId == PortIDType.Port_Indoor_FIIF_EIF2) {
						myPlatyEIF3IngressChkBox.setEnabled(false);
						myPlatyEIF3IngressChkBox.setSelected(false);
						myPlatyEIF3EgressChkBox.setEnabled(false);
						myPlatyEIF3EgressChkBox.setSelected(false);
					}else if(portId == PortIDType.Port_Indoor_EIF1 || portId == PortIDType.Port_Indoor_EIF3)  {
						myPlatyEIF1IngressChkBox.setEnabled(false);
						myPlatyEIF1IngressChkBox.setSelected(false);
						myPlatyEIF1EgressChkBox.setEnabled(false);
						myPlatyEIF1EgressChkBox.setSelected(false);
					}else if(portId == PortIDType.Port_Indoor_EIF2 || portId == PortIDType.Port_Indoor_EIF4)  {
						// Indoor EIF2 and EIF4 use the EIF3 boxes when there is no PIU, and the
						// EIF2 boxes otherwise.
						if (piuType == PIUType.TYPE_NOPIU) {
							myPlatyEIF3IngressChkBox.setSelected(false);
							myPlatyEIF3EgressChkBox.setSelected(false);
							myPlatyEIF3IngressChkBox.setEnabled(false);
							myPlatyEIF3EgressChkBox.setEnabled(false);
						} else {
							myPlatyEIF2IngressChkBox.setSelected(false);
							myPlatyEIF2EgressChkBox.setSelected(false);
							myPlatyEIF2IngressChkBox.setEnabled(false);
							myPlatyEIF2EgressChkBox.setEnabled(false);
						}
					}else if(portId == PortIDType.Port_Indoor_EIF5) {
						myPlatyEIF2IngressChkBox.setEnabled(false);
						myPlatyEIF2IngressChkBox.setSelected(false);
						myPlatyEIF2EgressChkBox.setEnabled(false);
						myPlatyEIF2EgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_FE1_FC || portId == PortIDType.Port_Virtual_EIF1) {
						myPlatyEIF1IngressChkBox.setEnabled(false);
						myPlatyEIF1IngressChkBox.setSelected(false);
						myPlatyEIF1EgressChkBox.setEnabled(false);
						myPlatyEIF1EgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_FE2_FC || portId == PortIDType.Port_Virtual_EIF2) {
						myPlatyEIF2IngressChkBox.setEnabled(false);
						myPlatyEIF2IngressChkBox.setSelected(false);
						myPlatyEIF2EgressChkBox.setEnabled(false);
						myPlatyEIF2EgressChkBox.setSelected(false);
					}else if (portId == PortIDType.Port_EIF3_SFP) {
						myPlatyEIF3IngressChkBox.setEnabled(false);
						myPlatyEIF3IngressChkBox.setSelected(false);
						myPlatyEIF3EgressChkBox.setEnabled(false);
						myPlatyEIF3EgressChkBox.setSelected(false);
					}else if (portId == PortIDType.Port_EIF4_SFP) {
						myPlatyEIF4IngressChkBox.setEnabled(false);
						myPlatyEIF4IngressChkBox.setSelected(false);
						myPlatyEIF4EgressChkBox.setEnabled(false);
						myPlatyEIF4EgressChkBox.setSelected(false);
					}
					// The port is removed from both source lists for every given ID, including IDs
					// that match none of the branches above and so leave all boxes unchanged.
					modelData.removeEgressSourceFromList(port);
					modelData.removeIngressSourceFromList(port);
				}
			}catch ( EMException e){
				EMLogger.logError("Exception in getting Port from shared data",e);
			}
		}
	}
	
	
	
}
