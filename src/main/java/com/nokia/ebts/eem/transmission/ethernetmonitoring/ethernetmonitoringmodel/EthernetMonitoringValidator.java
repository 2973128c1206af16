/*
 * Validates an Ethernet monitoring configuration, meaning its source port sets and destination
 * ports for the egress and ingress directions, and collects the findings in one ValidationResult
 * that the instance reuses on every call. validateData first checks the consistency sets that the
 * data reports about itself, then compares the enabled flag with the configured ports. It then
 * reads model reference data through the inner builder to check tunnel placement and SFP
 * detection. Some findings also set the ERROR state, and isErrorPresent later reads that state.
 * Because of this, isErrorPresent only reflects a check once validateData has run.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TRSCommonImutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.MonitoringDirectionTSC;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.util.Iterator;
import java.util.Set;

/**
 * This class is used to validate Monitoring Data. It is used to validate
 * Monitoring source and destination settings.
 * 
 */
public class EthernetMonitoringValidator {
	/**
	 * Builder providing reference data from the model
	 */
	protected EthernetMonitoringValidatorBuilder myBuilder;
	/**
	 * Validation result
	 */
	protected ValidationResult myValidationResult;
	
	/*Environment related members*/
	String myBts = BTSName.getInstance().getMyBTS();
	Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
	private HwVariant hwVariant = HwVariant.isOutdoor()?HwVariant.TYPE_OUTDOOR:HwVariant.TYPE_INDOOR;
	private PIUType piuType = PIUType.isNoPiu()?PIUType.TYPE_NOPIU:PIUType.TYPE_ETH_E1T1;
	private ModeType trsMode = ModeType.currentModeType(); 
	protected EMState emState = EMStateUtil.getInstance().getCurrentEMState();
	
	/**
	 * The default builder reads reference data from the ModelDataBuilder singleton.
	 */
	public EthernetMonitoringValidator (){
		myBuilder = new EthernetMonitoringValidatorBuilder();
		myValidationResult = new ValidationResult();
	}

	/**
	 * Lets callers supply their own builder, for example a subclass that returns prepared tunnel
	 * and port data. Because the builder is a non-static inner class, creating one needs an
	 * enclosing validator instance.
	 */
	public EthernetMonitoringValidator (EthernetMonitoringValidatorBuilder builder){
		this.myBuilder = builder;
		myValidationResult = new ValidationResult();
	}
	/**
	 * This function is used to evaluate data in provided model and
	 * checks if it is valid or invalid. Based on the validation the 
	 * result state and the issues found will be set. 
	 * @param monitoringDataToValidate Monitoring interface data to be
	 * 			validated
	 * @return Result of validation of data given at input.
	 */
	public ValidationResult validateData(EthernetMonitoringImmutableDataInterface monitoringDataToValidate) {
		EMLogger.logMethodEntry();
		// The result object is shared across calls, so it must be cleared first. Otherwise issues
		// and the ERROR state from an earlier validation would carry over.
		myValidationResult.resetAll();
		// Only one MONITORING_SOURCE_WITHOUT_DESTINATION issue is added, even when both directions
		// have dangling sources.
		if(!monitoringDataToValidate.getSourceWithoutDestinationSet(MonitoringDirectionTSC.EGRESS).isEmpty() ||
			!monitoringDataToValidate.getSourceWithoutDestinationSet(MonitoringDirectionTSC.INGRESS).isEmpty())
		{ 
			myValidationResult.addIssues(ValIssueTSC.MONITORING_SOURCE_WITHOUT_DESTINATION);
			myValidationResult.setValidationState(ValidationStateTSC.ERROR);
		}
		// Port_NONE is the marker for an unset port, so any other ID here means a destination
		// exists without a source in that direction.
		if(PortIDType.Port_NONE != monitoringDataToValidate.getDestinationWithoutSourcePort(MonitoringDirectionTSC.EGRESS).getPortID() ||
				PortIDType.Port_NONE != monitoringDataToValidate.getDestinationWithoutSourcePort(MonitoringDirectionTSC.INGRESS).getPortID())
		{
			myValidationResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_WITHOUT_SOURCE);
			myValidationResult.setValidationState(ValidationStateTSC.ERROR);
		}
		if(!monitoringDataToValidate.getSourceSameAsDestinationSet().isEmpty()) {
			myValidationResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
			myValidationResult.setValidationState(ValidationStateTSC.ERROR);
		}
		
		// The out-of-use findings add an issue but leave the validation state untouched, so on
		// their own they do not make isErrorPresent return true.
		if(!monitoringDataToValidate.getSourceOutOfUseSet().isEmpty()) {
			myValidationResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
		}

		if(!monitoringDataToValidate.getDestinationOutOfUseSet().isEmpty()) {
			myValidationResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
		}
		// The two enabled-flag checks are mutually exclusive, because one needs monitoring
		// disabled and the other needs it enabled. At most one of the two issues is added.
		if(isMonitoringConfiguredWithoutEnabled(monitoringDataToValidate)) {
			myValidationResult.addIssues(ValIssueTSC.MONITORING_NOT_ENABLED);
		}
		if(isMonitoringEnabledWithoutConfiguration(monitoringDataToValidate)) {
			myValidationResult.addIssues(ValIssueTSC.MONITORING_ENABLED_WITHOUT_CONFIGURATION);
		}
		
		checkTunnelIssue(monitoringDataToValidate);
		
		// The per-EIF check is used only for FC while locally or remotely online. Every other
		// case, including FC when not online, uses the single Port_SFP check, which never sets the
		// ERROR state.
		if(BTSName.isFC() && (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE)) {
			checkSFPDetectionIssueFC(monitoringDataToValidate);
		}
		else{
			checkSFPDetectionIssue(monitoringDataToValidate);
		}
		
		EMLogger.logMethodExit();
		return myValidationResult;
	}
	
	
	/**
	 * Returns true when monitoring is disabled but anything is configured. For example, with
	 * monitoring disabled, empty source sets and an ingress destination other than Port_NONE, the
	 * result is true.
	 */
	private boolean isMonitoringConfiguredWithoutEnabled(EthernetMonitoringImmutableDataInterface monitoringDataToValidate){
		EMLogger.logMethodEntry();
		boolean isMonitoringConfWithoutEnabled = false; 
		if(false == monitoringDataToValidate.isMonitoringEnabled() &&
				(!monitoringDataToValidate.getIngressSourceSet().isEmpty() || !monitoringDataToValidate.getEgressSourceSet().isEmpty() ||
				PortIDType.Port_NONE != monitoringDataToValidate.getIngressDestinationPort().getPortID() ||
				PortIDType.Port_NONE != monitoringDataToValidate.getEgressDestinationPort().getPortID())){
			isMonitoringConfWithoutEnabled = true;
		}
		EMLogger.logMethodExit();
		return isMonitoringConfWithoutEnabled;
	}
	
	/**
	 * Returns true only when monitoring is enabled and all four settings are empty. Both source
	 * sets must be empty and both destinations must be Port_NONE.
	 */
	private boolean isMonitoringEnabledWithoutConfiguration(EthernetMonitoringImmutableDataInterface monitoringDataToValidate){
		EMLogger.logMethodEntry();
		boolean isMonitoringEnabledWithoutConfiguration = false;
		if(true == monitoringDataToValidate.isMonitoringEnabled() &&
				monitoringDataToValidate.getIngressSourceSet().isEmpty() && monitoringDataToValidate.getEgressSourceSet().isEmpty() &&
				PortIDType.Port_NONE == monitoringDataToValidate.getIngressDestinationPort().getPortID() &&
				PortIDType.Port_NONE == monitoringDataToValidate.getEgressDestinationPort().getPortID()){
			isMonitoringEnabledWithoutConfiguration = true;
		}
		EMLogger.logMethodExit();
		return isMonitoringEnabledWithoutConfiguration;
	}
	
	
	/**
	 * Reports an issue when a monitoring destination port carries the tunnel.
	 * @param monitoringDataToValidate
	 */
	private void checkTunnelIssue(EthernetMonitoringImmutableDataInterface monitoringDataToValidate) {
		EMLogger.logMethodEntry();
		// Tunnel reference data is fetched on each call, so it reflects the model at validation
		// time and not at construction.
		TunnelLocationImmutableInterface tunnelLoc = myBuilder.getImmutableTunnelLocation();
		if (tunnelLoc.isTunnelDetected()) {
			EthernetPort destPort;
			
			destPort = monitoringDataToValidate.getEgressDestinationPort();
			// The Port_NONE guard ensures that an unset destination never counts as carrying the
			// tunnel. Each direction is checked on its own, so addIssues is called once for every
			// destination that matches.
			if(PortIDType.Port_NONE != destPort.getPortID() && 
					destPort.getPortID() == tunnelLoc.getTunnelDetection() )
			{
				myValidationResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL);
			}
			else {
				EMLogger.logInfo("Egress Destination not carrying tunnel.");
			}

			destPort = monitoringDataToValidate.getIngressDestinationPort();
			if(PortIDType.Port_NONE != destPort.getPortID() &&
					destPort.getPortID() == tunnelLoc.getTunnelDetection() )
			{
				myValidationResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL);
			}
			else {
				EMLogger.logInfo("Ingress Destination not carrying tunnel.");
			}
		}
		else{
			EMLogger.logInfo("Tunnel not detected.");
		}
		EMLogger.logMethodExit();		
	}

	/**
	 * Reports an issue when the undetected SFP port is used for monitoring.
	 * @param monitoringDataToValidate
	 */
	protected void checkSFPDetectionIssue(EthernetMonitoringImmutableDataInterface monitoringDataToValidate) {
		EMLogger.logMethodEntry();
		// The port handler is looked up on each call through the builder.
		EthernetPortServiceHandlerImmutableInterface portHandler = myBuilder.getImmutableEthernetPortServiceHandler();
		boolean isSFPDetected = false;
		
		// isSFPPortDetected() has the throw; 
		try{
			// If the check throws, isSFPDetected stays false. The SFP is then treated as
			// undetected, and any monitoring use of it is reported.
			isSFPDetected = portHandler.isSFPPortDetected(PortIDType.Port_SFP);
		}catch(EMException ex){
			EMLogger.logError("Unable to check SFP detection.",ex);
		}
		
		// All checks below run only when the SFP is not detected. Destinations can each call
		// addIssues for EIF3_UNAVAILABLE, and the sources add it at most once more.
		if(!isSFPDetected ){
			EthernetPort destPort;
			destPort = monitoringDataToValidate.getEgressDestinationPort();
			if(PortIDType.Port_NONE != destPort.getPortID() && 
					PortIDType.Port_SFP == destPort.getPortID() )
			{
				myValidationResult.addIssues(ValIssueTSC.EIF3_UNAVAILABLE);
			}
			else {
				EMLogger.logInfo("Egress Destination is not SFP.");
			}

			destPort = monitoringDataToValidate.getIngressDestinationPort();
			if(PortIDType.Port_NONE != destPort.getPortID() && 
					PortIDType.Port_SFP == destPort.getPortID() )
			{
				myValidationResult.addIssues(ValIssueTSC.EIF3_UNAVAILABLE);
			}
			else {
				EMLogger.logInfo("Ingress Destination is not SFP.");
			}
			Set<EthernetPort> sourcePortSet;
			Iterator<EthernetPort> itr;
			EthernetPort port;
			
			// Check for SFP usage in source port.
			boolean isSFPFoundAsSource = false;
			sourcePortSet = monitoringDataToValidate.getEgressSourceSet();
			for(itr = sourcePortSet.iterator();itr.hasNext();) {
				port = itr.next();
				if(PortIDType.Port_SFP == port.getPortID()) {
					myValidationResult.addIssues(ValIssueTSC.EIF3_UNAVAILABLE);
					isSFPFoundAsSource = true;
					break;
				}
			}
			sourcePortSet = monitoringDataToValidate.getIngressSourceSet();
			for(itr = sourcePortSet.iterator();(false == isSFPFoundAsSource) && itr.hasNext();) {
				port = itr.next();
				if(PortIDType.Port_SFP == port.getPortID()) {
					myValidationResult.addIssues(ValIssueTSC.EIF3_UNAVAILABLE);
					isSFPFoundAsSource = true;
					break;
				}
			}
			
			
		}
		else {
			EMLogger.logInfo("SFP Detected.");
		}
		EMLogger.logMethodExit();		
	}
	
	/**
	 * Checks SFP detection issue for FC.
	 * 
	 * Checks whether EIF3 SFP and/or EIF4 SFP is available for 
	 * transmission management.
	 * 
	 * @param monitoringDataToValidate Monitoring settings to be validated.
	 */
	private void checkSFPDetectionIssueFC(
			EthernetMonitoringImmutableDataInterface monitoringDataToValidate) {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerImmutableInterface portHandler = myBuilder.getImmutableEthernetPortServiceHandler();
		// Both flags default to false. If the EIF3 query throws, EIF4 is never queried, and both
		// ports are treated as undetected.
		boolean isEIF3SFPDetected = false;
		boolean isEIF4SFPDetected = false;
		
		// The usage flags gather, across both destinations and both source sets, whether EIF3 SFP
		// or EIF4 SFP takes part in monitoring. The issue is decided only after all four are
		// scanned.
		boolean isEIF3UsageInMonitoringTraffic = false;
		boolean isEIF4UsageInMonitoringTraffic = false;
		
		// isSFPPortDetected() has the throw; 
		try{
			isEIF3SFPDetected = portHandler.isSFPPortDetected(PortIDType.Port_EIF3_SFP);
			isEIF4SFPDetected = portHandler.isSFPPortDetected(PortIDType.Port_EIF4_SFP);
		}catch(EMException ex){
			EMLogger.logError("Unable to check SFP detection.",ex);
		}
		
		EthernetPort destPort;
		destPort = monitoringDataToValidate.getEgressDestinationPort();
		// A destination can mark at most one of the two flags. Ports other than the two SFP IDs
		// are ignored.
		if(PortIDType.Port_NONE != destPort.getPortID()) { 
			if(PortIDType.Port_EIF3_SFP == destPort.getPortID()) {
				isEIF3UsageInMonitoringTraffic = true;
			}
			else if (PortIDType.Port_EIF4_SFP == destPort.getPortID()) {
				isEIF4UsageInMonitoringTraffic = true;
			}
		} 
		else {
			EMLogger.logInfo("Egress Destination is not SFP.");
		}

		destPort = monitoringDataToValidate.getIngressDestinationPort();
		if(PortIDType.Port_NONE != destPort.getPortID() ) { 
			if(PortIDType.Port_EIF3_SFP == destPort.getPortID()) {
				isEIF3UsageInMonitoringTraffic = true;
			}
			else if (PortIDType.Port_EIF4_SFP == destPort.getPortID()) {
				isEIF4UsageInMonitoringTraffic = true;
			}
		} 
		else {
			EMLogger.logInfo("Ingress Destination is not SFP.");
		}
		
		Set<EthernetPort> sourcePortSet;
		Iterator<EthernetPort> itr;
		EthernetPort port;
		
		// Check for SFP usage in source port.
		sourcePortSet = monitoringDataToValidate.getEgressSourceSet();
		// Unlike the generic check, these loops do not stop early, because both flags must be
		// collected from every source.
		for(itr = sourcePortSet.iterator();itr.hasNext();) {
			port = itr.next();
			if(PortIDType.Port_EIF3_SFP == port.getPortID()) {
				isEIF3UsageInMonitoringTraffic = true;
			}
			else if (PortIDType.Port_EIF4_SFP == port.getPortID()) {
				isEIF4UsageInMonitoringTraffic = true;
			}
			else {
				// Do nothing for handling non-SFP ports.
			}
		}
		sourcePortSet = monitoringDataToValidate.getIngressSourceSet();
		for(itr = sourcePortSet.iterator(); itr.hasNext();) {
			port = itr.next();
			if(PortIDType.Port_EIF3_SFP == port.getPortID()) {
				isEIF3UsageInMonitoringTraffic = true;
			}
			else if (PortIDType.Port_EIF4_SFP == port.getPortID()) {
				isEIF4UsageInMonitoringTraffic = true;
			}
			else {
				// Do nothing for handling non-SFP ports.
			}
		}
		
		// Done processing all source and destination set - Time to raise issue
		if((!isEIF3SFPDetected) && (!isEIF4SFPDetected) && 
			isEIF3UsageInMonitoringTraffic && isEIF4UsageInMonitoringTraffic) {
			myValidationResult.addIssues(ValIssueTSC.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE);
			myValidationResult.setValidationState(ValidationStateTSC.ERROR);
		}
		else if ((!isEIF3SFPDetected) && isEIF3UsageInMonitoringTraffic) {
			myValidationResult.addIssues(ValIssueTSC.EIF3_SFP_UNAVAILABLE);
			myValidationResult.setValidationState(ValidationStateTSC.ERROR);
		}
		else if ((!isEIF4SFPDetected) && isEIF4UsageInMonitoringTraffic) {
			myValidationResult.addIssues(ValIssueTSC.EIF4_SFP_UNAVAILABLE);
			myValidationResult.setValidationState(ValidationStateTSC.ERROR);
		}
		else {
			EMLogger.logInfo("SFP Detected.");
		}
		EMLogger.logMethodExit();		
	}
	
	
	/**
	 * Reads the state left in the shared result by the last validateData call. Only the ERROR
	 * state counts.
	 */
	public boolean isErrorPresent(){
		EMLogger.logMethodEntry();
		if(myValidationResult.getValidationState() == ValidationStateTSC.ERROR) {
			return true;
		}
		
		EMLogger.logMethodExit();		
		return false;
	}
	
	/**
	 * Inner class to handle the reference data present in model
	 */
	protected class EthernetMonitoringValidatorBuilder{
		
		/**
		 * This function will be called by class to get reference data
		 * for Tunnel Location.
		 * @return Tunnel detected information.
		 */
		public TunnelLocationImmutableInterface getImmutableTunnelLocation(){
			// Tunnel location is reached through the common TRS data of the model.
			TRSCommonImutableDataInterface trsCommonData = ModelDataBuilder.getInstance().getImmutableTRSCommonData();
			return trsCommonData.getImmutableTunnelLocation();
		}
		/**
		 * This function will be called by class to get reference data
		 * for Ethernet port configuration
		 * @return Ethernet port configuration information
		 */
		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler(){
			ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
			return dataBuilder.getImmutableEthernetPortServiceHandler();
		}
	}	
}
