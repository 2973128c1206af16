package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortCIRValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Panel for the PSN physical interface settings. It listens to the model for SFP detection and
 * send notifications.
 */
public class PhysicalIFSettingsPSNUI extends PISPanel implements PhysicalIFSettingsPSNModelListenerInterface
{
	
	protected PhysicalIFSettingsPSNUIBuilder builder; 
	
	/**
	 * Treated as not detected until the first notifySFPDetection call.
	 */
	private boolean sfpDetection = false;

	protected EMTable myPlatyEthernetInterfaceTbl = null;
	protected EMTable myPlatyEthernetInterfaceSpeedTbl = null;
	protected EMTable myPlatyEthernetInterfaceShaperTbl = null;	
	protected PhysicalIFPortTableModel ethInterfaceTblModel;
	private PhysicalIFPortSpeedTableModel ethInterfaceSpeedTblModel;
	private PhysicalIFPortShaperTableModel ethInterfaceShaperTblModel;

	
	private EMLabel infoIconLabelForEIF = null;
	private EMPanel infoIconPanelForEIF = null;
	private EMLabel infoIconLabelForEIF3 = null;
	private EMPanel infoIconPanelForEIF3 = null;

	private EMLabel macAddressErrorLabel = null;
	private EMLabel cirValueErrorLabel = null;
	private EMLabel portRoleErrorLabel = null;
	
  	private EMPanel macAddressErrorPanel = null;
	private EMPanel cirValueErrorPanel=null;
	private EMPanel portRoleErrorPanel=null;
	
	private EMPanel ethernetMonitoringInfoPanel = null;
	protected EMLabel ethernetMonitoringInfoLabel = null;
	
	protected EMPanel ethernetSFPDetectionInfoPanel = null;
	protected EMLabel ethernetSFPDetectionInfoLabel = null;
	
	
	// This function is used to set the values in Traffic Shaping table
	private void setPortShaperTableRowData( boolean eif1IngressType, boolean eif2IngressType ,
			boolean eif3IngressType  ,
			boolean eif1EgressType, boolean eif2EgressType , 
			boolean eif3EgressType ,  
			String  eif1IngressCIRValue ,String  eif2IngressCIRValue , 
			String  eif3IngressCIRValue ,
			String  eif1EgressCIRValue ,String  eif2EgressCIRValue , 
			String  eif3EgressCIRValue ) {
		
		// Fills the traffic shaping table, where rows 0, 1 and 2 are EIF1, EIF2 and EIF3, column 1
		// is egress CIR and column 2 is ingress CIR. A cell is written only when its policing flag
		// is true, so a disabled direction keeps whatever the cell already held. Each CIR string
		// whose flag is true must be non-null, or toString throws.
		EMLogger.logMethodEntry( );
		if ( eif1EgressType ) {
			ethInterfaceShaperTblModel.setValueAt(
					PortCIRValueEnum.getCIRValueForDisplay(
							eif1EgressCIRValue.toString() ), 0 ,1);
		}
		if ( eif2EgressType) {
			ethInterfaceShaperTblModel.setValueAt(
					PortCIRValueEnum.getCIRValueForDisplay(
							eif2EgressCIRValue.toString() ), 1, 1);
		}
		if ( eif3EgressType ) {
			ethInterfaceShaperTblModel.setValueAt(
					PortCIRValueEnum.getCIRValueForDisplay(
							eif3EgressCIRValue.toString() ), 2, 1);
		}
		if ( eif1IngressType ) {
			ethInterfaceShaperTblModel.setValueAt( 
					PortCIRValueEnum.getCIRValueForDisplay(
							eif1IngressCIRValue.toString() ), 0, 2);				 
		}
		if ( eif2IngressType) {
			ethInterfaceShaperTblModel.setValueAt(
					PortCIRValueEnum.getCIRValueForDisplay(
								eif2IngressCIRValue.toString() ), 1, 2);
		}
		if ( eif3IngressType) {
			ethInterfaceShaperTblModel.setValueAt( 
					PortCIRValueEnum.getCIRValueForDisplay(
					eif3IngressCIRValue.toString() ), 2, 2);
		}
		
		// If in commissioning mode then set the shaper table model to the service handler
		if ( contextType == ContextType.LAUNCHED_IN_COMMISSIONING ) {
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
			try {
				((EthernetPortServiceHandler)pisServiceHandler).setPortShaperTableModel( 
						ethInterfaceShaperTblModel, contextType);
			} catch (EMException e) {
				EMLogger.logError( "Exception occured:" + e , e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	private String getPortSpeedStr(PortSpeedType portSpeed) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Only 100 and 1000 BASE-T have a label. Any other speed, including null, gives an empty
		// string.
		if ( portSpeed == PortSpeedType.BASE_100_T ) {
			return myBuilder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_100_STR);
		} else if ( portSpeed == PortSpeedType.BASE_1000_T ) {
			return myBuilder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_1000_STR);
		} else {
			return "";
		}
	}
	
	public void initializeEthernetInterfaceTableModel(){
		EMLogger.logMethodEntry();
		// Creates the model if it does not yet exist, so setModel is never given null. Editors and
		// renderers are attached only after the model is set.
		getPortRoleTableModelReference();
		myPlatyEthernetInterfaceTbl.setModel(ethInterfaceTblModel);
		addEditorsToTable();
		addRenderersToTable();
		myPlatyEthernetInterfaceTbl.repaint();
		EMLogger.logMethodExit();
	}
	
	public void initializeEthernetInterfaceSpeedTableModel(){
		EMLogger.logMethodEntry();
		getPortSpeedTableModelReference();
		myPlatyEthernetInterfaceSpeedTbl.setModel(ethInterfaceSpeedTblModel);
		addEditorsToSpeedTable();
		addRenderersToSpeedTable();
		myPlatyEthernetInterfaceSpeedTbl.repaint();
		EMLogger.logMethodExit();
	}
	
	public void initializeEthernetInterfaceShaperTableModel(){
		EMLogger.logMethodEntry();
		// The shaper table gets editors only, no renderers.
		getPortShaperTableModelReference();
		myPlatyEthernetInterfaceShaperTbl.setModel(ethInterfaceShaperTblModel);
		addEditorsToShaperTable();
		myPlatyEthernetInterfaceShaperTbl.repaint();
		EMLogger.logMethodExit();
	}
	
	public PhysicalIFPortTableModel getPortRoleTableModelReference() {
		EMLogger.logMethodEntry();
		// Created once on first use. The PIU mode is read only at that moment, so a later mode
		// change does not rebuild this model.
		if(ethInterfaceTblModel==null){
			ethInterfaceTblModel = builder.getPortRoleTableModelReference( getPIUModeType() );
		}
		EMLogger.logMethodExit();
		return ethInterfaceTblModel;
	}
	
	public PhysicalIFPortSpeedTableModel getPortSpeedTableModelReference() {
		EMLogger.logMethodEntry();
		if(ethInterfaceSpeedTblModel==null){
			ethInterfaceSpeedTblModel = builder.getPortSpeedTableModelReference();
		}
		EMLogger.logMethodExit();
		return ethInterfaceSpeedTblModel;
	}
	
	public PhysicalIFPortShaperTableModel getPortShaperTableModelReference() {
		EMLogger.logMethodEntry();
		if(ethInterfaceShaperTblModel==null){
			ethInterfaceShaperTblModel = builder.getPortShaperTableModelReference();
		}
		EMLogger.logMethodExit();
		return ethInterfaceShaperTblModel;
	}
	
	public EMTable getPortRoleTableRef() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyEthernetInterfaceTbl ;
	}
	
	public EMTable getPortSpeedTableRef() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyEthernetInterfaceSpeedTbl ;
	}
	
	public EMTable getPortShaperTableRef() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyEthernetInterfaceShaperTbl ;
	}
	
	private String getPortRole(PortRoleType portRole){
		EMLogger.logMethodEntry();
		String portRoleStr="";
		// Backhaul and access switched share one label. Any other role, including null, logs an
		// error and returns an empty string.
		if( portRole == PortRoleType.PORT_ROLE_BACKHAUL 
				|| portRole == PortRoleType.PORT_ROLE_ACCESS_SWITCHED){
			portRoleStr = getString(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL);
		}else if( portRole==PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED ){
			portRoleStr = getString(ResourceBundleType.PORT_ROLE_ACCESS_QOS_IPSEC);
		}else if(portRole==PortRoleType.PORT_ROLE_MONITORING){
			portRoleStr = getString(ResourceBundleType.PORT_ROLE_MONITORING);
		}else {
			EMLogger.logError("Invalid Port Role");
		}
		EMLogger.logMethodExit();
		return portRoleStr;
	}
	
	private boolean getIngressPolicingType(IngressPolicingType ingressPolicingUsageType){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// True only for INGRESS_POLICING_ENABLED; any other value, null included, counts as
		// disabled.
		if(ingressPolicingUsageType==IngressPolicingType.INGRESS_POLICING_ENABLED){
			return true;
		}
		return false;
	}
	
	private String getIngressCIRValue(String cirValue){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return cirValue;
	}
	
	private boolean getEgressPolicingType(EgressPolicingType egressPolicingUsageType){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// True only for EGRESS_POLICING_ENABLED; any other value, null included, counts as
		// disabled.
		if(egressPolicingUsageType==EgressPolicingType.EGRESS_POLICING_ENABLED){
			return true;
		}
		return false;
	}
	
	private String getEgressCIRValue(String cirValue){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return cirValue;
	}
	
	private PortSpeedType getPortSpeed(PortSpeedType portSpeed) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return portSpeed;
	}

	private ClockModeType getClockMode(ClockModeType clockMode) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return clockMode;
	}
	
	private String getMacAddress(String macAddress){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return macAddress;
	}
	
	private PortRoleType getPortRoleType(PortRoleType portRoleType,PortIDType portType){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();		
		return portRoleType;
	}
	
	private void setPortStatus(boolean portStatusOfEIF3){
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
		// Only when EIF3 is present are the power values filled. The refresh button is enabled
		// exactly when auto refresh is off.
		if(portStatusOfEIF3){			
			setPowerMeasurementAutoRefresh(pisServiceHandler.getPowerMeasurementAutoRefreshStatus());
			setPowerMeasurementRefreshButton(!pisServiceHandler.getPowerMeasurementAutoRefreshStatus());
			try{
				// A snapshot shows the stored Rx/Tx strings and skips any that are null or empty.
				// Otherwise live SFP port measurements are read, and a null measurement leaves the
				// field unchanged.
				if(emState==EMState.SNAPSHOT){
					if(piuRxValueForSnapshot!=null && !piuRxValueForSnapshot.equals("")){
						setRxPowerMeasurementForEIF3(piuRxValueForSnapshot);
					}
					if(piuTxValueForSnapshot!=null && !piuTxValueForSnapshot.equals("")){
						setTxPowerMeasurementForEIF3(piuTxValueForSnapshot);
					}
				}else{
					if( pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP)!=null){
						double rxPowerMsrmnt = pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
						setRxPowerMeasurementForEIF3(validatePowerMeasurementValue(rxPowerMsrmnt));
					}
					if( pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP)!=null){
						double txPowerMsrmnt = pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
						setTxPowerMeasurementForEIF3(validatePowerMeasurementValue(txPowerMsrmnt));
					}
				}
			}catch (EMException e) {
				EMLogger.logError(" Port type is not correct",e);
			}
			addEthernetInterfaceEIF3Data();
		}else{
			removeEthernetInterfaceEIF3Data();
		}
		EMLogger.logMethodExit();
	}
	
	private boolean getPortUsage( InterfaceUsageType usage ) {
		EMLogger.logMethodEntry();
		boolean isPortChecked = false ;
		// Only INTERFACE_USAGE_YES marks the port as used; null and every other value give false.
		if(usage == InterfaceUsageType.INTERFACE_USAGE_YES ){
			isPortChecked = true ;
		} else {
			isPortChecked = false ;
		}
		EMLogger.logMethodExit();
		return isPortChecked;
	}
	

	private boolean getANUsage( AutoNegotiationUsageType usage ) {
		EMLogger.logMethodEntry();
		boolean isANChecked = false ;
		// Only AUTO_NEGOTIATION_USAGE_YES gives true; null and every other value give false.
		if(usage == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES ){
			isANChecked = true ;
		} else {
			isANChecked = false ;
		}
		EMLogger.logMethodExit();
		return isANChecked;
	}
	
	/**
	*To notify observer that another modelSend has been started.
	*/
	@Override
	public void notifySendStarted() throws EMException {
		
	}
	
	/**
	*To notify observer that the SFP detection state has changed.
	*/
	@Override
	public void notifySFPDetection(boolean sfpState) {
		// The models are created lazily, so this notification can arrive before any of them
		// exists. That is why each is null-checked and only existing models get the new SFP state.
		EMLogger.logMethodEntry();
		sfpDetection = sfpState;
		
		if ( ethInterfaceTblModel != null ) {
			ethInterfaceTblModel.setSFPState(sfpState);
		}

		if ( ethInterfaceShaperTblModel != null ) {
			ethInterfaceShaperTblModel.setSFPState(sfpState);
		}

		enableEthernetInterfaceEIF3WithText(sfpState);
		if(sfpState){
			removeInfoTextForEIF3();
		}else{
			setInfoTextForEIF3(builder.getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED));
			removeEthernetInterfaceEIF3Data();
		}
		
		// The full UI refresh is deferred through invokeLater, not run inline. Its EMException is
		// logged, not thrown back to the notifier.
		Runnable runObj = new Runnable() {			
			
			@Override
			public void run(){
				try {
					updatePSNUI();
				} catch (EMException e) {
					EMLogger.logError("Unable to update UI", e);
				}
			}					
		};
		TransmissionUtilities.invokeLater(runObj);
		EMLogger.logMethodExit();
	}
	
	public void setInfoTextForEIF3(String infoTextForEIF3){
		EMLogger.logMethodEntry();
		// The panel and label exist only after getInfoTextForEIF3 has built them. Before that, the
		// text is dropped.
		if(infoIconLabelForEIF3!=null){
			infoIconLabelForEIF3.setText(infoTextForEIF3);
		}
		if(infoIconPanelForEIF3!=null){
			infoIconPanelForEIF3.setVisible(true);
		}
		EMLogger.logMethodExit();
	}
	
	public void setInfoTextForEIF(String infoTextForEIF1){
		// Same rule as for EIF3: nothing happens until the EIF panel and label have been created.
		if(infoIconLabelForEIF!=null){
			infoIconLabelForEIF.setText(infoTextForEIF1);
		}
		if(infoIconPanelForEIF!=null){
			infoIconPanelForEIF.setVisible(true);
		}
	}

	public void removeInfoTextForEIF(){
		if(infoIconPanelForEIF!=null){
			infoIconPanelForEIF.setVisible(false);
		}
	}
	
	public void removeInfoTextForEIF3(){
		EMLogger.logMethodEntry();
		if(infoIconPanelForEIF3!=null){
			infoIconPanelForEIF3.setVisible(false);
		}
		EMLogger.logMethodExit();
	}
	
	private EMPanel getInfoTextForEIF3() {
		EMLogger.logMethodEntry();
		// Built once and hidden. setInfoTextForEIF3 sets its text and shows it.
		if(infoIconPanelForEIF3 == null){
			infoIconPanelForEIF3 = EMPanel.getInstance();
			infoIconPanelForEIF3.setLayout(new java.awt.GridBagLayout());
			infoIconLabelForEIF3 = EMLabel.getInstance();
			infoIconLabelForEIF3.setForeground(EpsilonTheme.getSystemText());
			infoIconLabelForEIF3.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.INFO_IMG);
			infoIconLabelForEIF3.setIcon(labelIcon);
			infoIconPanelForEIF3.add(infoIconLabelForEIF3,null);
			infoIconPanelForEIF3.setVisible(false);
		}	
		EMLogger.logMethodExit();
		return infoIconPanelForEIF3;
	}
	
	private EMPanel getMacAddressErrorPanel() {
		EMLogger.logMethodEntry();
		// Built once with a fixed message and hidden until a caller shows it.
		if(macAddressErrorPanel == null){
			macAddressErrorPanel = EMPanel.getInstance();
			macAddressErrorPanel.setLayout(new java.awt.GridBagLayout());
			macAddressErrorLabel = EMLabel.getInstance();
			macAddressErrorLabel.setForeground(EpsilonTheme.getErrorField());
			macAddressErrorLabel.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.ERROR_IMG);
			macAddressErrorLabel.setIcon(labelIcon);
			macAddressErrorLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.EOAM_INVALID_MAC_ADDRESS));
			macAddressErrorPanel.add(macAddressErrorLabel,null);
			macAddressErrorPanel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return macAddressErrorPanel;
	}
	
	public EMPanel getCIRValueErrorPanel() {
		EMLogger.logMethodEntry();
		// The message is read from getCIRValueErrorText only when the panel is first built, so an
		// override must be in place before the first call. This panel aligns left, unlike the
		// centered grid panels.
		if(cirValueErrorPanel== null){
			cirValueErrorPanel = EMPanel.getInstance();
			cirValueErrorPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
			cirValueErrorLabel = EMLabel.getInstance();
			cirValueErrorLabel.setForeground(EpsilonTheme.getErrorField());
			cirValueErrorLabel.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.ERROR_IMG);
			cirValueErrorLabel.setIcon(labelIcon);
			// Subclasses may override getCIRValueErrorText to change this message.
			cirValueErrorLabel.setText(getCIRValueErrorText());
			cirValueErrorPanel.add(cirValueErrorLabel,null);
			cirValueErrorPanel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return cirValueErrorPanel;
	}
	
	protected String getCIRValueErrorText(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return TransmissionUtilities.getMessage(ResourceBundleType.OUT_OF_RANGE);
	}
	
	/**
	 * Built once with a fixed message and hidden until a caller shows it.
	 */
	protected EMPanel getPortRoleErrorPanel() {
		EMLogger.logMethodEntry();
		if(portRoleErrorPanel== null){
			portRoleErrorPanel = EMPanel.getInstance();
			portRoleErrorPanel.setLayout(new java.awt.GridBagLayout());
			portRoleErrorLabel = EMLabel.getInstance();
			portRoleErrorLabel.setForeground(EpsilonTheme.getErrorField());
			portRoleErrorLabel.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.ERROR_IMG);
			portRoleErrorLabel.setIcon(labelIcon);
			portRoleErrorLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.ACCESS_BACKHAUL_PORT_ROLE));
			portRoleErrorPanel.add(portRoleErrorLabel,null);
			portRoleErrorPanel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return portRoleErrorPanel;
	}
	
	protected EMPanel getEthernetMonitoringInfoPanel() {
		EMLogger.logMethodEntry();
		// The label gets no text here and stays null until this getter runs, so callers must call
		// it before setting ethernetMonitoringInfoLabel text.
		if(ethernetMonitoringInfoPanel == null){
			ethernetMonitoringInfoPanel = EMPanel.getInstance();
			ethernetMonitoringInfoPanel.setLayout(new java.awt.GridBagLayout());
			ethernetMonitoringInfoLabel = EMLabel.getInstance();
			ethernetMonitoringInfoLabel.setForeground(EpsilonTheme.getSystemText());
			ethernetMonitoringInfoLabel.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.INFO_IMG);
			ethernetMonitoringInfoLabel.setIcon(labelIcon);
			ethernetMonitoringInfoPanel.add(ethernetMonitoringInfoLabel,null);
			ethernetMonitoringInfoPanel.setVisible(false);
		}	
		EMLogger.logMethodExit();
		return ethernetMonitoringInfoPanel;
	}
	
	protected EMPanel getEthernetSFPDetectionInfoPanel() {
		EMLogger.logMethodEntry();
		// The label gets no text here and stays null until this getter runs, so callers must call
		// it before setting ethernetSFPDetectionInfoLabel text.
		if(ethernetSFPDetectionInfoPanel == null){
			ethernetSFPDetectionInfoPanel = EMPanel.getInstance();
			ethernetSFPDetectionInfoPanel.setLayout(new java.awt.GridBagLayout());
			ethernetSFPDetectionInfoLabel = EMLabel.getInstance();
			ethernetSFPDetectionInfoLabel.setForeground(EpsilonTheme.getSystemText());
			ethernetSFPDetectionInfoLabel.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.INFO_IMG);
			ethernetSFPDetectionInfoLabel.setIcon(labelIcon);
			ethernetSFPDetectionInfoPanel.add(ethernetSFPDetectionInfoLabel,null);
			ethernetSFPDetectionInfoPanel.setVisible(false);
		}	
		EMLogger.logMethodExit();
		return ethernetSFPDetectionInfoPanel;
	}
}
