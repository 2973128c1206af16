/*
 * Flags monitored Ethernet ports whose SFP module is expected but not detected, and only while the
 * EM state is locally or remotely online. checkSFPDetectionIssue runs four checks in a fixed
 * order: ingress destination, egress destination, ingress source, then egress source. Each check
 * looks up the port ID in one of four static maps built once in the static initializer. For a port
 * found in the map, isSFPStateError asks the builder's port service handler about the port. When
 * the port has an SFP that is not detected, the check adds that map's issue to myValidationResult
 * and sets its state to ERROR.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;

import java.util.HashMap;

public class EthernetMonitoringValidatorGF extends EthernetMonitoringValidator
{
    /**
     * Initial capacity of each map below, which holds exactly three entries.
     */
    private static final int HASH_MAP_SIZE = 3;
    /**
     * The maps are static and shared by all instances; after class initialisation they are only
     * read.
     */
    private static HashMap<PortIDType, ValIssueTSC> theIngressDestinationMap = new HashMap<PortIDType, ValIssueTSC>(HASH_MAP_SIZE);
    private static HashMap<PortIDType, ValIssueTSC> theEgressDestinationMap = new HashMap<PortIDType, ValIssueTSC>(HASH_MAP_SIZE);
    private static HashMap<PortIDType, ValIssueTSC> theIngressSourceMap = new HashMap<PortIDType, ValIssueTSC>(HASH_MAP_SIZE);
    private static HashMap<PortIDType, ValIssueTSC> theEgressSourceMap = new HashMap<PortIDType, ValIssueTSC>(HASH_MAP_SIZE);
    
    /**
     * Every map keys the same three ports (EIF2, virtual EIF5, virtual EIF6), each pointing to an
     * issue specific to the map's direction and role; any other port ID gets null from get and is
     * never checked.
     */
    static
    {
    	theIngressDestinationMap.put(PortIDType.Port_Outdoor_EIF2, ValIssueTSC.FSM_EIF2_INGRESS_DESTINATION);
    	theIngressDestinationMap.put(PortIDType.Port_Outdoor_Virtual_EIF5, ValIssueTSC.FTIF_EIF1_INGRESS_DESTINATION);
    	theIngressDestinationMap.put(PortIDType.Port_Outdoor_Virtual_EIF6, ValIssueTSC.FTIF_EIF2_INGRESS_DESTINATION);
    	
    	theEgressDestinationMap.put(PortIDType.Port_Outdoor_EIF2, ValIssueTSC.FSM_EIF2_EGRESS_DESTINATION);
    	theEgressDestinationMap.put(PortIDType.Port_Outdoor_Virtual_EIF5, ValIssueTSC.FTIF_EIF1_EGRESS_DESTINATION);
    	theEgressDestinationMap.put(PortIDType.Port_Outdoor_Virtual_EIF6, ValIssueTSC.FTIF_EIF2_EGRESS_DESTINATION);
    	
    	theIngressSourceMap.put(PortIDType.Port_Outdoor_EIF2, ValIssueTSC.FSM_EIF2_INGRESS_SOURCE);
    	theIngressSourceMap.put(PortIDType.Port_Outdoor_Virtual_EIF5, ValIssueTSC.FTIF_EIF1_INGRESS_SOURCE);
    	theIngressSourceMap.put(PortIDType.Port_Outdoor_Virtual_EIF6, ValIssueTSC.FTIF_EIF2_INGRESS_SOURCE);

    	theEgressSourceMap.put(PortIDType.Port_Outdoor_EIF2, ValIssueTSC.FSM_EIF2_EGRESS_SOURCE);
    	theEgressSourceMap.put(PortIDType.Port_Outdoor_Virtual_EIF5, ValIssueTSC.FTIF_EIF1_EGRESS_SOURCE);
    	theEgressSourceMap.put(PortIDType.Port_Outdoor_Virtual_EIF6, ValIssueTSC.FTIF_EIF2_EGRESS_SOURCE);
    }
    
    public EthernetMonitoringValidatorGF()
    {
        super();
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public EthernetMonitoringValidatorGF(EthernetMonitoringValidatorBuilder builder)
    {
    	super(builder);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
    }
    
    @Override
	protected void checkSFPDetectionIssue(EthernetMonitoringImmutableDataInterface monitoringData)
	{
        EMLogger.logMethodEntry();
        
        if (monitoringData != null)
        {
        	// In any other state the method returns without adding issues or logging anything.
        	if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE)
        	{
        		// All four checks run even after one finds an error, so one pass can add several
        		// issues, in this order.
        		validateIngressDestination(monitoringData);
        		validateEgressDestination(monitoringData);
        		validateIngressSource(monitoringData);
        		validateEgressSource(monitoringData);
        	}
        }
        else
        {
            EMLogger.logError("Exception: Monitoring data is null");
        }
        
        EMLogger.logMethodExit();
	}



	private void validateIngressDestination(EthernetMonitoringImmutableDataInterface monitoringData)
	{
        EMLogger.logMethodEntry();

        // Both the port and its ID must be non-null; otherwise only an error is logged and no
        // issue is added.
        if (monitoringData.getIngressDestinationPort() != null && monitoringData.getIngressDestinationPort().getPortID() != null)
        {
        	PortIDType portIDType = monitoringData.getIngressDestinationPort().getPortID();
        	ValIssueTSC valIssueTSC = theIngressDestinationMap.get(portIDType);
        	
        	// The map lookup comes first, so the service handler is queried only for the three
        	// mapped ports.
        	if (valIssueTSC != null && isSFPStateError(portIDType))
        	{
        		myValidationResult.addIssues(valIssueTSC);
        		// The state is only ever raised to ERROR here, never reset, so an earlier ERROR
        		// survives later clean checks.
        		myValidationResult.setValidationState(ValidationStateTSC.ERROR);
        	}
        }
        else
        {
            EMLogger.logError("Exception: Monitoring data contains null values");
        }
        
        EMLogger.logMethodExit();
	}

	private void validateEgressDestination(EthernetMonitoringImmutableDataInterface monitoringData)
	{
        EMLogger.logMethodEntry();
        
        // Same rule as the ingress destination: a null port or port ID only logs an error.
        if (monitoringData.getEgressDestinationPort() != null && monitoringData.getEgressDestinationPort().getPortID() != null)
        {
        	PortIDType portIDType = monitoringData.getEgressDestinationPort().getPortID();
        	ValIssueTSC valIssueTSC = theEgressDestinationMap.get(portIDType);
        	
        	if (valIssueTSC != null && isSFPStateError(portIDType))
        	{
        		myValidationResult.addIssues(valIssueTSC);
        		myValidationResult.setValidationState(ValidationStateTSC.ERROR);
        	}
        }
        else
        {
            EMLogger.logError("Exception: Monitoring data contains null values");
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Unlike the destination checks, a source is a set, so every mapped port in it can add its own
     * issue; an empty set adds nothing and logs nothing.
     */
    private void validateEgressSource(EthernetMonitoringImmutableDataInterface monitoringData)
    {
        EMLogger.logMethodEntry();
        
        if (monitoringData.getEgressSourceSet() != null)
        {
        	for (EthernetPort ethernetPort : monitoringData.getEgressSourceSet())
        	{
        		// A null port ID is not a key in the map, so get returns null and the port is
        		// skipped.
        		PortIDType portIDType = ethernetPort.getPortID();
            	ValIssueTSC valIssueTSC = theEgressSourceMap.get(portIDType);
            	
            	if (valIssueTSC != null && isSFPStateError(portIDType))
            	{
            		myValidationResult.addIssues(valIssueTSC);
            		myValidationResult.setValidationState(ValidationStateTSC.ERROR);
            	}
        	}
        }
        else
        {
            EMLogger.logError("Exception: Monitoring data contains null values");
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Same loop as validateEgressSource, but it uses the ingress source map and runs before it.
     */
    private void validateIngressSource(EthernetMonitoringImmutableDataInterface monitoringData)
    {
        EMLogger.logMethodEntry();
        
        if (monitoringData.getIngressSourceSet() != null)
        {
        	for (EthernetPort ethernetPort : monitoringData.getIngressSourceSet())
        	{
        		PortIDType portIDType = ethernetPort.getPortID();
            	ValIssueTSC valIssueTSC = theIngressSourceMap.get(portIDType);
            	
            	if (valIssueTSC != null && isSFPStateError(portIDType))
            	{
            		myValidationResult.addIssues(valIssueTSC);
            		myValidationResult.setValidationState(ValidationStateTSC.ERROR);
            	}
        	}
        }
        else
        {
            EMLogger.logError("Exception: Monitoring data contains null values");
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns true only when the port is an SFP port and its SFP is not detected. For example, an
     * SFP port with its module detected gives false, while one with no module gives true.
     */
    private boolean isSFPStateError(PortIDType portIDType)
    {
        EMLogger.logMethodEntry();
        boolean valRet = false;
        
    	EthernetPortServiceHandlerImmutableInterface pisServiceHandler = myBuilder.getImmutableEthernetPortServiceHandler();
        
    	try
    	{
			// The && short-circuits, so detection is queried only for SFP ports.
			valRet = pisServiceHandler.isSFPPort(portIDType) && !pisServiceHandler.isSFPPortDetected(portIDType);
		} 
    	catch (EMException ex)
		{
            // A handler failure is logged and the result stays false, so an unreadable port never
            // produces an issue.
            EMLogger.logError("Exception: Unable to get port type and sfp detection, " + ex.getMessage(), ex);
		}
        
        EMLogger.logMethodExit();
        return valRet;
    }
}
