package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringConfigData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringQ1FetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * This class is applied singleton pattern, which has only one instance. <br>
 * <br>
 * This class is used to parse the response of Ethernet Monitoring Q1 commands.<br> 
 * The parsed data is stored to the Ethernet Monitoring Data Model. <br>
 *
 */
public class EthernetMonitoringQ1Parser extends Q1Parser {
	
	/**
	 *  Field theEthernetMonitoringSettingsParser should have only one instance this is managed as singleton object
	 */
	private static EthernetMonitoringQ1Parser theEthernetMonitoringSettingsParser = null;
	
    /**
     * The state response carries exactly one byte; any other length is rejected.
     */
    private static final int LENGTH_OF_ETH_MONITOR_STATE_RESPONSE = 1;
    
    /**
     * A settings response carries exactly two bytes, ingress destination first and egress
     * destination second. Any other length is rejected.
     */
    private static final int LENGTH_OF_ETH_MONITOR_SETTINGS_RESPONSE = 2;
	
    private static final String ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA = "ETH Monitor Settings : Null Argument Data";
    
	/**
	 * Static public method which returns a singleton instance of this class
	 * 
	 * @return Singleton instance of EthernetMonitoringQ1Parser
	 */
	public static synchronized EthernetMonitoringQ1Parser getInstance() {
		// Lazy creation is guarded by the synchronized method, so concurrent first calls share one
		// instance.
		if (null == theEthernetMonitoringSettingsParser) {
			theEthernetMonitoringSettingsParser = new EthernetMonitoringQ1Parser();
		}
		return theEthernetMonitoringSettingsParser;
	}
	
	/**
	 * This method is used to parse or interpret Ethernet Monitoring state response messages related to Q1_DisplayEthernetMonitoringState
	 * 
	 * @param q1Response Response related to Ethernet Monitoring state
	 * @param ethernetMonitoringData Ethernet Monitoring fetched data model
	 * 
	 * @throws EMException if the arguments or the received data are invalid
	 *
	 */
	public void parseUpdateModelForQ1_DisplayEthernetMonitoringState(Q1Response q1Response, EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData) throws EMException {

		EMLogger.logMethodEntry();
		
		// The length is read only after isDataValid confirms that the response and its data are
		// non-null, relying on short-circuit evaluation. A wrong length raises the same
		// null-argument error as a null input.
		if(isDataValid(q1Response, ethernetMonitoringData) && q1Response.getData().length == LENGTH_OF_ETH_MONITOR_STATE_RESPONSE) {
			byte[] data = q1Response.getData();
			
			// Java bytes are signed, so raw values 128 to 255 arrive negative and land in the
			// out-of-range branch. Only 1, which sets the state true, and 2, which sets it false,
			// are accepted.
			int ethMonitoringState = data[0];
			if(ethMonitoringState == 1){
				ethernetMonitoringData.setEthMonitoringState(true);
			}else{
				if(ethMonitoringState == 2){
					ethernetMonitoringData.setEthMonitoringState(false);
				}else{
					EMLogger.logError("Out of Range value received for Ethernet Monitoring state");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Ethernet monitoring state");
				}
			}

			EMLogger.logMethodExit();
			
			return;
		}else{
			
			// Reached for a null response, null data, a null model or a wrong data length alike.
			EMLogger.logError(ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
		}
		
		
	}
	
	
	/**
	 * This method is used to parse or interpret Ethernet Monitoring settings response messages related to Q1_DisplayEthernetMonitoringSettings FE1
	 * 
	 * @param q1ResponseOfFE1 Response related to Ethernet Monitoring Settings of FE1
	 * @param ethernetMonitoringData Ethernet Monitoring fetched data model
	 * 
	 * @throws EMException if the arguments or the received data are invalid
	 *
	 */
	public void parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE1(Q1Response q1ResponseOfFE1, EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData) throws EMException {

		EMLogger.logMethodEntry();
		
		if(isDataValid(q1ResponseOfFE1, ethernetMonitoringData) && q1ResponseOfFE1.getData().length == LENGTH_OF_ETH_MONITOR_SETTINGS_RESPONSE) {
			byte[] data = q1ResponseOfFE1.getData();
			
			int ingressMonitoringDestination = data[0];
			int egressMonitoringDestination = data[1];
			
			EthernetMonitoringConfigData ethernetMonitoringConfigData = new EthernetMonitoringConfigData();
			// The source port is fixed by which parser the caller picks; nothing in the response
			// names it.
			ethernetMonitoringConfigData.setSourcePort(PortIDType.Port_FE1);
			
			parseAndUpdateDataModelIngressEgressPorts(ethernetMonitoringConfigData, ingressMonitoringDestination, egressMonitoringDestination);
			
			// The model is updated only after both destinations have been decoded. If either
			// decode throws, the partly filled config object is dropped and the model is left
			// unchanged.
			ethernetMonitoringData.addConfigData(ethernetMonitoringConfigData);

			EMLogger.logMethodExit();
			
			return;
		}else{
			
			EMLogger.logError(ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
		}
		
		
	}
	
	/**
	 * This method is used to parse or interpret Ethernet Monitoring settings response messages related to Q1_DisplayEthernetMonitoringSettings FE1_FC
	 * 
	 * @param q1ResponseOfFE1_FC Response related to Ethernet Monitoring Settings of FE1_FC
	 * @param ethernetMonitoringData Ethernet Monitoring fetched data model
	 * 
	 * @throws EMException if the arguments or the received data are invalid
	 *
	 */
	public void parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE1_FC(Q1Response q1ResponseOfFE1_FC, EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData) throws EMException {

		EMLogger.logMethodEntry();
		
		// Same two-byte layout as FE1. Only the choice of source port and the destination decoding
		// differ.
		if(isDataValid(q1ResponseOfFE1_FC, ethernetMonitoringData) && q1ResponseOfFE1_FC.getData().length == LENGTH_OF_ETH_MONITOR_SETTINGS_RESPONSE) {
			byte[] data = q1ResponseOfFE1_FC.getData();
			
			int ingressMonitoringDestination = data[0];
			int egressMonitoringDestination = data[1];
			
			EthernetMonitoringConfigData ethernetMonitoringConfigData = new EthernetMonitoringConfigData();
			PortIDType portIDType = PortIDType.Port_FE1_FC;
			// When the EIF1/EIF4 pair is SFP, the source is recorded as EIF4 SFP; otherwise it
			// stays FE1_FC. This reads the same static field the FC decoder uses for destinations.
			if(TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP) {
				portIDType = PortIDType.Port_EIF4_SFP;
			}
			ethernetMonitoringConfigData.setSourcePort(portIDType);
			
			
			parseAndUpdateDataModelIngressEgressPortsFC(ethernetMonitoringConfigData, ingressMonitoringDestination, egressMonitoringDestination);
			
			ethernetMonitoringData.addConfigData(ethernetMonitoringConfigData);

			EMLogger.logMethodExit();
			
			return;
		}else{
			
			EMLogger.logError(ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
		}
		
		
	}
	
	/**
	 * This method is used to parse or interpret Ethernet Monitoring settings response messages related to Q1_DisplayEthernetMonitoringSettings GF modules like FE1,FE2 etc
	 * 
	 * @param q1Response Response related to Ethernet Monitoring Settings
	 * @param ethernetMonitoringData Ethernet Monitoring fetched data model
	 * @param lastQ1Operation operation whose last command holds the source port id
	 * 
	 * @throws EMException if the arguments or the received data are invalid
	 *
	 */
	public void parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_GF(Q1Response q1Response, EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData, Q1Operation lastQ1Operation) throws EMException {
			
		EMLogger.logMethodEntry();
		
		if(isDataValid(q1Response, ethernetMonitoringData) && q1Response.getData().length == LENGTH_OF_ETH_MONITOR_SETTINGS_RESPONSE) {
			
			// The source port comes from the text of the operation's last command, not from the
			// response. That command must therefore be the one this response answers, or the
			// settings are filed under the wrong port.
			byte[] command = lastQ1Operation.getLastQ1Command().getCommand();
			
			int portType = getGFPortId(command);
			
			// An id that getFromPortId does not recognise yields null and is rejected with the id
			// in the message.
			PortIDType portIDType = PortIDType.getFromPortId(portType);
			
			if(portIDType != null) {
			
				EthernetMonitoringConfigData ethernetMonitoringConfigData = new EthernetMonitoringConfigData();
				
				ethernetMonitoringConfigData.setSourcePort(portIDType);
				
				byte[] data = q1Response.getData();
				
				// These bytes are resolved as SB numbers through getFromSBNumber, unlike the other
				// settings parsers, which only accept the fixed codes 0 and 71 to 73.
				int ingrMonitDestPortId = data[0];
				int egrMonitDestPortId = data[1];
				
				// The pair is accepted when either byte lies in 0..76. Each byte is then looked up
				// on its own, and an id that getFromSBNumber does not match is stored as Port_NONE
				// rather than rejected.
				if((ingrMonitDestPortId >= 0 && ingrMonitDestPortId <= 76) || (egrMonitDestPortId >= 0 && egrMonitDestPortId <= 76)) {
					
					PortIDType ingrMonitDestPort = PortIDType.getFromSBNumber(ingrMonitDestPortId);
					PortIDType egrMonitDestPort = PortIDType.getFromSBNumber(egrMonitDestPortId);

					ethernetMonitoringConfigData.setIngressDestinationPort(ingrMonitDestPort != null ? ingrMonitDestPort : PortIDType.Port_NONE);
					ethernetMonitoringConfigData.setEgressDestinationPort(egrMonitDestPort != null ? egrMonitDestPort : PortIDType.Port_NONE);
					
					ethernetMonitoringData.addConfigData(ethernetMonitoringConfigData);
				}else{
					EMLogger.logError("Invalid value received for Egress destination port");
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Egress destination port");
				}
					
			}else{
				EMLogger.logError("Invalid port id received \"" + portType + "\"");
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid port id received \"" + portType + "\"");
			}

			EMLogger.logMethodExit();
			
			return;
		}else{
			
			EMLogger.logError(ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
		}
		
		
	}
	
	/**
	 * This method is used to parse or interpret Ethernet Monitoring settings response messages related to Q1_DisplayEthernetMonitoringSettings FE2
	 * 
	 * @param q1ResponseOfFE2 Response related to Ethernet Monitoring Settings of FE2
	 * @param ethernetMonitoringData Ethernet Monitoring fetched data model
	 * 
	 * @throws EMException if the arguments or the received data are invalid
	 *
	 */
	public void parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE2(Q1Response q1ResponseOfFE2, EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData) throws EMException {
			
		EMLogger.logMethodEntry();
		
		if(isDataValid(q1ResponseOfFE2, ethernetMonitoringData) && q1ResponseOfFE2.getData().length == LENGTH_OF_ETH_MONITOR_SETTINGS_RESPONSE) {
			
			byte[] data = q1ResponseOfFE2.getData();
			
			int ingressMonitoringDestination = data[0];
			int egressMonitoringDestination = data[1];
			
			EthernetMonitoringConfigData ethernetMonitoringConfigData = new EthernetMonitoringConfigData();
			ethernetMonitoringConfigData.setSourcePort(PortIDType.Port_FE2);
			
			
			parseAndUpdateDataModelIngressEgressPorts(ethernetMonitoringConfigData, ingressMonitoringDestination, egressMonitoringDestination);
			
			ethernetMonitoringData.addConfigData(ethernetMonitoringConfigData);

			EMLogger.logMethodExit();
			
			return;
		}else{
			
			EMLogger.logError(ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
		}
		
		
	}
	
	/**
	 * This method is used to parse or interpret Ethernet Monitoring settings response messages related to Q1_DisplayEthernetMonitoringSettings FE2_FC
	 * 
	 * @param q1ResponseOfFE2_FC Response related to Ethernet Monitoring Settings of FE2_FC
	 * @param ethernetMonitoringData Ethernet Monitoring fetched data model
	 * 
	 * @throws EMException if the arguments or the received data are invalid
	 *
	 */
	public void parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE2_FC(Q1Response q1ResponseOfFE2_FC, EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData) throws EMException {

		EMLogger.logMethodEntry();
		
		if(isDataValid(q1ResponseOfFE2_FC, ethernetMonitoringData) && q1ResponseOfFE2_FC.getData().length == LENGTH_OF_ETH_MONITOR_SETTINGS_RESPONSE) {
			byte[] data = q1ResponseOfFE2_FC.getData();
			
			int ingressMonitoringDestination = data[0];
			int egressMonitoringDestination = data[1];
			
			EthernetMonitoringConfigData ethernetMonitoringConfigData = new EthernetMonitoringConfigData();
			PortIDType portIDType = PortIDType.Port_FE2_FC;
			// Same rule for the EIF2/EIF3 pair: SFP gives an EIF3 SFP source, otherwise FE2_FC.
			if(TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP) {
				portIDType = PortIDType.Port_EIF3_SFP;
			}
			ethernetMonitoringConfigData.setSourcePort(portIDType);
			
			parseAndUpdateDataModelIngressEgressPortsFC(ethernetMonitoringConfigData, ingressMonitoringDestination, egressMonitoringDestination);
			
			ethernetMonitoringData.addConfigData(ethernetMonitoringConfigData);

			EMLogger.logMethodExit();
			
			return;
		}else{
			
			EMLogger.logError(ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
		}
		
		
	}
	
	
	/**
	 * This method is used to parse or interpret Ethernet Monitoring settings response messages related to Q1_DisplayEthernetMonitoringSettings SFP
	 * 
	 * @param q1ResponseOfSFP Response related to Ethernet Monitoring Settings of SFP
	 * @param ethernetMonitoringData Ethernet Monitoring fetched data model
	 * 
	 * @throws EMException if the arguments or the received data are invalid
	 *
	 */
	public void parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(Q1Response q1ResponseOfSFP, EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData) throws EMException {

		EMLogger.logMethodEntry();
		
		if(isDataValid(q1ResponseOfSFP, ethernetMonitoringData) && q1ResponseOfSFP.getData().length == LENGTH_OF_ETH_MONITOR_SETTINGS_RESPONSE) {
			byte[] data = q1ResponseOfSFP.getData();
			
			int ingressMonitoringDestination = data[0];
			int egressMonitoringDestination = data[1];
			
			EthernetMonitoringConfigData ethernetMonitoringConfigData = new EthernetMonitoringConfigData();
			ethernetMonitoringConfigData.setSourcePort(PortIDType.Port_SFP);
			
			parseAndUpdateDataModelIngressEgressPorts(ethernetMonitoringConfigData, ingressMonitoringDestination, egressMonitoringDestination);
			
			ethernetMonitoringData.addConfigData(ethernetMonitoringConfigData);

			EMLogger.logMethodExit();
			
			return;
		}else{
			
			EMLogger.logError(ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
		}
		
		
	}

	/**
	 * This method is used to parse or interpret Ethernet Monitoring settings response messages related to Q1_DisplayEthernetMonitoringSettings PWE
	 * 
	 * @param q1ResponseOfPWE Response related to Ethernet Monitoring Settings of PWE
	 * @param ethernetMonitoringData Ethernet Monitoring fetched data model
	 * 
	 * @throws EMException if the arguments or the received data are invalid
	 *
	 */
	public void parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_PWE(Q1Response q1ResponseOfPWE, EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData) throws EMException {

		EMLogger.logMethodEntry();
		
		if(isDataValid(q1ResponseOfPWE, ethernetMonitoringData) && q1ResponseOfPWE.getData().length == LENGTH_OF_ETH_MONITOR_SETTINGS_RESPONSE) {
			byte[] data = q1ResponseOfPWE.getData();
			
			int ingressMonitoringDestination = data[0];
			int egressMonitoringDestination = data[1];
			
			EthernetMonitoringConfigData ethernetMonitoringConfigData = new EthernetMonitoringConfigData();
			ethernetMonitoringConfigData.setSourcePort(PortIDType.Port_PWE);
			
			parseAndUpdateDataModelIngressEgressPorts(ethernetMonitoringConfigData, ingressMonitoringDestination, egressMonitoringDestination);
			
			ethernetMonitoringData.addConfigData(ethernetMonitoringConfigData);

			EMLogger.logMethodExit();
			
			return;
		}else{
			
			EMLogger.logError(ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_ETH_MONITOR_SETTINGS_PARSER_NULL_ARGUMENT_DATA);
		}
		
		
	}

	/**
	 * Decodes destination codes for the non-FC sources: 0 is none, 71 is FE1, 72 is FE2 and 73 is
	 * SFP, and any other value throws. Ingress is written before egress is checked, so a bad
	 * egress code leaves ingress already set on the config object.
	 */
	private void parseAndUpdateDataModelIngressEgressPorts(EthernetMonitoringConfigData ethernetMonitoringData,
			int ingressMonitoringDestination, int egressMonitoringDestination) throws EMException{
		
		if(ingressMonitoringDestination == 0){
			ethernetMonitoringData.setIngressDestinationPort(PortIDType.Port_NONE);
		}else{
			if(Integer.parseInt("71") == ingressMonitoringDestination){
				ethernetMonitoringData.setIngressDestinationPort(PortIDType.Port_FE1);
			}else{
				if(Integer.parseInt("72") == ingressMonitoringDestination){
					ethernetMonitoringData.setIngressDestinationPort(PortIDType.Port_FE2);
				}else{
					if(Integer.parseInt("73") == ingressMonitoringDestination){
						ethernetMonitoringData.setIngressDestinationPort(PortIDType.Port_SFP);
					}else{
						EMLogger.logError("Invalid value received for ingress destination port");
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for ingress destination port");
					}
				}
			}
		}
		
		if(egressMonitoringDestination == 0){
			ethernetMonitoringData.setEgressDestinationPort(PortIDType.Port_NONE);
		}else{
			if(Integer.parseInt("71") == egressMonitoringDestination){
				ethernetMonitoringData.setEgressDestinationPort(PortIDType.Port_FE1);
			}else{
				if(Integer.parseInt("72") == egressMonitoringDestination){
					ethernetMonitoringData.setEgressDestinationPort(PortIDType.Port_FE2);
				}else{
					if(Integer.parseInt("73") == egressMonitoringDestination){
						ethernetMonitoringData.setEgressDestinationPort(PortIDType.Port_SFP);
					}else{
						EMLogger.logError("Invalid value received for Egress destination port");
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Egress destination port");
					}
				}
			}
		}
		
	}
	
	/**
	 * Decodes destination codes for FC sources. 0 is none and only 71 and 72 are accepted, so 73
	 * throws here. 71 gives FE1_FC when eif1_eif4_portType is RJ45 and EIF4 SFP for any other
	 * type. 72 does the same for the EIF2/EIF3 pair with FE2_FC and EIF3 SFP. The result depends
	 * on the static port types at the time of parsing.
	 */
	private void parseAndUpdateDataModelIngressEgressPortsFC(EthernetMonitoringConfigData ethernetMonitoringData,
			int ingressMonitoringDestination, int egressMonitoringDestination) throws EMException{
		
		if(ingressMonitoringDestination == 0){
			ethernetMonitoringData.setIngressDestinationPort(PortIDType.Port_NONE);
		}else{
			if(Integer.parseInt("71") == ingressMonitoringDestination){
				if(TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_RJ45) {
					ethernetMonitoringData.setIngressDestinationPort(PortIDType.Port_FE1_FC);
				}else {
					ethernetMonitoringData.setIngressDestinationPort(PortIDType.Port_EIF4_SFP);
				}	
			}else{
				if(Integer.parseInt("72") == ingressMonitoringDestination){
					if(TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_RJ45) {
						ethernetMonitoringData.setIngressDestinationPort(PortIDType.Port_FE2_FC);
					}else {
						ethernetMonitoringData.setIngressDestinationPort(PortIDType.Port_EIF3_SFP);
					}
				}else{
						EMLogger.logError("Invalid value received for ingress destination port");
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for ingress destination port");
					}
				}
		}
		
		if(egressMonitoringDestination == 0){
			ethernetMonitoringData.setEgressDestinationPort(PortIDType.Port_NONE);
		}else{
			if(Integer.parseInt("71") == egressMonitoringDestination){
				if(TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_RJ45) {
					ethernetMonitoringData.setEgressDestinationPort(PortIDType.Port_FE1_FC);
				}else {
					ethernetMonitoringData.setEgressDestinationPort(PortIDType.Port_EIF4_SFP);
				}
			}else{
				if(Integer.parseInt("72") == egressMonitoringDestination){
					if(TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_RJ45) {
						ethernetMonitoringData.setEgressDestinationPort(PortIDType.Port_FE2_FC);
					}else {
						ethernetMonitoringData.setEgressDestinationPort(PortIDType.Port_EIF3_SFP);
					}
				}else{
						EMLogger.logError("Invalid value received for Egress destination port");
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Egress destination port");
					}
				}
			}
		
		}
	
	
	/**
	 * Checks validity of Ethernet Monitoring related data
	 * 
	 * @param q1Response to check Q1 Response is null or not
	 * @param ethernetMonitoringData to check Ethernet Monitoring data is null or not
	 * @return true when the data is valid else false
	 */
	private boolean isDataValid(Q1Response q1Response, EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData){
		
		// Only nullness is checked here; each caller checks the data length itself.
		if ((null != q1Response) && (null != q1Response.getData()) && (null != ethernetMonitoringData)) {
			return true;
		}
	
		return false;
	}

}
