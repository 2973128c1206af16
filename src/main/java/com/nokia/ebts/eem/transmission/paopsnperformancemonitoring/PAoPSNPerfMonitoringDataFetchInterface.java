/*
 * Declares the operations that read or clear performance counters through a ControllerInterface.
 * Every fetch and reset operation takes that controller and declares EMException, so a failure
 * reaches the caller as a checked exception. Besides one method per data group, the generic
 * fetchPerfDataFromTRS, fetchCountersFromTRS and resetCountersFromTRS select the data by
 * PerformanceMonitoringType and PAoPSNPerformanceReportType, either with an id argument or without
 * one. The three boolean queries take no arguments, so they can only report state held by the
 * implementation.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.PAoPSNPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

/**
 *  Interface contains the method for fetching the PAoPSN k/p values.
 *  Defines the apis that are to be implemented for each type of performance interface like
 *  G826, ethernet and k/p values.
 */

public interface PAoPSNPerfMonitoringDataFetchInterface
{
    void fetchG826DataFromTRS(String mo, String ethernetMo,
            String nwNodeId, boolean toFetchResetCountersSeperately, ControllerInterface controller) throws EMException;
    
    void fetchSLADataFromTRS(String mo, String nwNodeId, ControllerInterface p_aoPSNController) throws EMException;

    void fetchEthernetDataFromTRS(String mo,String portId,
            String nwNodeId,ControllerInterface controller) throws EMException;

    void fetchEthernetRingDataFromTRS(String mo,String portId,
            String nwNodeId,ControllerInterface controller) throws EMException;

    void fetchSCTPDataFromTRS(String mo,String nwNodeId,ControllerInterface controller)
                                               throws EMException;
    void fetchUserPlaneDataFromTRS(String mo,String nwNodeId,ControllerInterface controller)
            throws EMException;
    
    void fetchToPPhaseDataFromTRS(String mo,String nwNodeId,ControllerInterface controller)
        throws EMException;
    
    void fetchTrafficDataFromTRS(String mo,String nwNodeId,ControllerInterface controller)
            throws EMException;    

    void fetchUtilizationDataFromTRS(String mo,String nwNodeId,ControllerInterface controller)
    throws EMException;    
    
    void fetchE2EDataFromTRS(String mo,String nwNodeId,ControllerInterface controller)
            throws EMException;

    /**
     * fetchToPOperationState, fetchCongestionControlStateFromTRS and fetchPeerIPAddressFromTRS
     * take no MO or node id, only the controller.
     */
    void fetchToPOperationState(ControllerInterface controller) throws EMException; 
    
    void fetchCongestionControlStateFromTRS(ControllerInterface controller) throws EMException; 
    
    void fetchToPFromTRS(String nwNodeId,ControllerInterface controller) throws EMException;
    
    /**
     * Takes the same node id and controller as fetchToPFromTRS plus a PerformanceMonitoringType,
     * so one method can be called for more than one monitoring type.
     */
    void fetchToPhaseFromTRS(String nwNodeId,ControllerInterface controller,
            PerformanceMonitoringType perfType) throws EMException;

    /**
     * Besides the two MO strings it takes a destination IPAddress, making it the only fetch here
     * with an address argument.
     */
    void fetchLocalSwitchingDataFromTRS(String mo, String ethernetMo, IPAddress dstIP, ControllerInterface controller) throws EMException;

    void fetchPeerIPAddressFromTRS(ControllerInterface controller) throws EMException;
    
    /**
     * Only the G826, Ethernet and Ethernet ring resets take a node id. The other resets take just
     * the controller.
     */
    void resetG826Counters(String nwNodeId,ControllerInterface controller)  throws EMException;

    void resetSLACounters(ControllerInterface controller)  throws EMException; 

    void resetEthernetCounters(String nwNodeId, ControllerInterface controller) throws EMException;

    void resetEthernetRingCounters(String nwNodeId, ControllerInterface controller) throws EMException;

    void resetSCTPCounters(ControllerInterface controller)   throws EMException;

    void resetUserPlaneCounters(ControllerInterface controller)   throws EMException;

    void resetTrafficCounters(ControllerInterface controller)   throws EMException;
    
    void resetUtilizationCounters(ControllerInterface controller)   throws EMException;
    
    void resetE2ECounters(ControllerInterface controller)   throws EMException;

    /**
     * Generic fetch selected by the two type arguments for one InterfaceIDType. The overload with
     * no id argument covers calls where no interface is given.
     */
    void fetchPerfDataFromTRS(
            PerformanceMonitoringType performanceMonitoringType,
            PAoPSNPerformanceReportType currentPerformanceReportType,
            InterfaceIDType interfaceId,
            ControllerInterface controller) throws EMException;

    //SIR
    
    void fetchCountersFromTRS(
            PerformanceMonitoringType performanceMonitoringType,
            PAoPSNPerformanceReportType currentPerformanceReportType,
            InterfaceIDType interfaceId,ControllerInterface p_aoPSNController) throws EMException;
    /**
     * The id-bearing reset takes a PWIDType, while the id-bearing fetches take an InterfaceIDType,
     * so callers need the matching id kind for each.
     */
    void resetCountersFromTRS(PerformanceMonitoringType performanceMonitoringType,
            PAoPSNPerformanceReportType currentPerformanceReportType,
            PWIDType ethernetPwId,ControllerInterface p_aoPSNController) throws EMException;

    /**
     * Unlike the fetch and reset operations, it takes no controller and declares no EMException.
     * The port id can only take effect through state kept by the implementation.
     */
    public void setPortIDType(PortIDType  portId );
    //PAoPSN     
    void fetchPerfDataFromTRS(
            PerformanceMonitoringType performanceMonitoringType,
            PAoPSNPerformanceReportType currentPerformanceReportType, ControllerInterface controller) throws EMException;

    void fetchCountersFromTRS(
            PerformanceMonitoringType performanceMonitoringType,
            PAoPSNPerformanceReportType currentPerformanceReportType,ControllerInterface p_aoPSNController) throws EMException;
    void resetCountersFromTRS(PerformanceMonitoringType performanceMonitoringType,
            PAoPSNPerformanceReportType currentPerformanceReportType,ControllerInterface p_aoPSNController) throws EMException;
    
    /**
     * Declares no EMException, so a failure while stopping cannot reach the caller as a checked
     * exception.
     */
    void stopQ1Operation(ControllerInterface controller);
    
	void resetToPCounters(ControllerInterface p_aoPSNController) throws EMException;
    
    void resetLSCounters(ControllerInterface controller)  throws EMException; 
    
    /**
     * These three flags and setPortIDType are the only members here without a controller argument.
     */
    boolean isResultFetched();
    
    boolean isCCStateFetched();
    
    boolean isPeerIPFetched();
	
    void fetchEthernetOamStats(String ethernetMo, ControllerInterface controller)
			throws EMException;
    
}
