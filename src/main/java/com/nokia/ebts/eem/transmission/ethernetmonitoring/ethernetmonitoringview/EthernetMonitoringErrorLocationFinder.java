package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValIssueTSC;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationResult;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationStateTSC;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Implements the functionality required to about the error rendering of EM Panel: 
 *   1) What UI component location should show "ERROR" rendering.
 *   2) What UI component location should show the error icon. 
 */
public class EthernetMonitoringErrorLocationFinder {
   
    // Stores the object of UI Logic holding the current state.
    EthernetMonitoringUILogic myUILogic;
   
    // Inner object to get immutable data.
    EthernetMonitoringErrorLocationFinderBuilder myBuilder;
    
    /**
     * ValIssueTSC & corresponding EMonitoringUIComponentTSC mapping.
     */
    private static Map<ValIssueTSC, EMonitoringUIComponentTSC> theValIssueEMUIMap
        = new HashMap<ValIssueTSC, EMonitoringUIComponentTSC>();
    static {
        // This map is static and filled once when the class loads, so all instances share it. It
        // maps each source issue to the source component that shows the error. An issue is looked
        // up only after the destination checks, so adding a key here adds a location for that
        // issue only.
        theValIssueEMUIMap.put(ValIssueTSC.FSM_EIF2_EGRESS_SOURCE,
               EMonitoringUIComponentTSC.EGRESS_SOURCE_FSM_EIF2);
        theValIssueEMUIMap.put(ValIssueTSC.FSM_EIF2_INGRESS_SOURCE,
               EMonitoringUIComponentTSC.INGRESS_SOURCE_FSM_EIF2);
        theValIssueEMUIMap.put(ValIssueTSC.FTIF_EIF1_EGRESS_SOURCE,
               EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
        theValIssueEMUIMap.put(ValIssueTSC.FTIF_EIF1_INGRESS_SOURCE,
               EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
        theValIssueEMUIMap.put(ValIssueTSC.FTIF_EIF2_EGRESS_SOURCE,
               EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3);
        theValIssueEMUIMap.put(ValIssueTSC.FTIF_EIF2_INGRESS_SOURCE,
               EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
    }

    /**
     * UI Component TSC & ID mapping.
     */
    private Map<EthernetPortType, EMonitoringUIComponentTSC> myCompUIIDMap = null;
    
    /**
     * Public Constructor, using the default data builder.
     */
    public EthernetMonitoringErrorLocationFinder(EthernetMonitoringUILogic uiLogicRef) {
       myUILogic = uiLogicRef;
       
       // Instantiate the Builder object here.
       myBuilder = new EthernetMonitoringErrorLocationFinderBuilder();
    }

    /**
     * Private Constructor.
     */
    private EthernetMonitoringErrorLocationFinder(EthernetMonitoringUILogic uiLogicRef, EthernetMonitoringErrorLocationFinderBuilder builder) { 
        myUILogic = uiLogicRef;
        // The builder supplies all model reads, so a finder built with another builder reads its
        // data from that builder instead of ModelDataBuilder.
        myBuilder = builder;
    }
    
    /**
     * Returns the all the locations to show the Error Rendering in EM Panel.
     * @param valRes validation result.
     * @return a set of EMonitoringUIComponentTSC enum object.
     */
    public Set<EMonitoringUIComponentTSC> getErrorRenderingLocs(ValidationResult valRes) {
        EMLogger.logMethodEntry();
        Set<EMonitoringUIComponentTSC> errorLocs = new HashSet<EMonitoringUIComponentTSC>();
        
        // The null check must stay first, because the later conditions call methods on valRes. A
        // null result, an empty issue list or any state other than ERROR all return an empty set,
        // never null.
        if((null == valRes) || valRes.getIssuesList().isEmpty()
                || (ValidationStateTSC.ERROR != valRes.getValidationState())) {
            EMLogger.logInfo("No error rendering needed to show.");
        }
        else {
            Set<ValIssueTSC> issuesList = valRes.getIssuesList();
            Iterator<ValIssueTSC> itr = issuesList.iterator();
            while(itr.hasNext()) {
                ValIssueTSC valIssueTsc = itr.next();

                // Only one of these special-issue branches can run for an issue. The destination
                // checks and the map lookup below are separate ifs, so they run for every issue
                // whether or not a branch here matched.
                if(ValIssueTSC.MONITORING_SOURCE_WITHOUT_DESTINATION == valIssueTsc) {
                    // Each helper returns its own set, and the union goes into a HashSet. A
                    // location reported by several issues therefore appears only once.
                    errorLocs.addAll(getErrorLocForSourceWithoutDestination());
                }
                else if(ValIssueTSC.MONITORING_DESTINATION_WITHOUT_SOURCE == valIssueTsc) {
                    errorLocs.addAll(getErrorLocForDestinationWithoutSource());
                }
                else if(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION == valIssueTsc) {
                    errorLocs.addAll(getErrorLocForSourceSameAsDestination());
                }
                else if(ValIssueTSC.EIF3_SFP_UNAVAILABLE == valIssueTsc
                        || ValIssueTSC.EIF4_SFP_UNAVAILABLE == valIssueTsc
                        || ValIssueTSC.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE == valIssueTsc){
                    errorLocs.addAll(getErrorLocForSFPNotDetected(valIssueTsc));
                }
                if(isErrEgressDestination(valIssueTsc)) {
                    errorLocs.add(EMonitoringUIComponentTSC.EGRESS_DESTINATION);
                }
                if(isErrIngressDestination(valIssueTsc)) {
                    errorLocs.add(EMonitoringUIComponentTSC.INGRESS_DESTINATION);
                }

                // Issues that are not keys in theValIssueEMUIMap give null here and add nothing
                // through this step.
                if(null != theValIssueEMUIMap.get(valIssueTsc)) {
                    errorLocs.add(theValIssueEMUIMap.get(valIssueTsc));
                }
            }
        }
        
        // Each method logs its exit just before its single return, which keeps entry and exit logs
        // paired. An early return added above this line would skip the exit log.
        EMLogger.logMethodExit();
        return errorLocs;
    }
    
    /**
     * Checks if the given validation issue is an ingress destination error.
     * @param valIssueTSC validation issue.
     * @return true if the issue is an ingress destination error.
     */
    private boolean isErrIngressDestination(ValIssueTSC valIssueTSC) {
        EMLogger.logMethodEntry();
        boolean valRet = ((valIssueTSC == ValIssueTSC.FSM_EIF2_INGRESS_DESTINATION)
                || (valIssueTSC == ValIssueTSC.FTIF_EIF1_INGRESS_DESTINATION)
                || (valIssueTSC == ValIssueTSC.FTIF_EIF2_INGRESS_DESTINATION));
        EMLogger.logMethodExit();
        return valRet;
    }

    /**
     * Checks if the given validation issue is an egress destination error.
     * @param valIssueTSC validation issue.
     * @return true if the issue is an egress destination error.
     */
    private boolean isErrEgressDestination(ValIssueTSC valIssueTSC) {
        EMLogger.logMethodEntry();
        boolean valRet = ((valIssueTSC == ValIssueTSC.FSM_EIF2_EGRESS_DESTINATION)
                || (valIssueTSC == ValIssueTSC.FTIF_EIF1_EGRESS_DESTINATION)
                || (valIssueTSC == ValIssueTSC.FTIF_EIF2_EGRESS_DESTINATION));
        EMLogger.logMethodExit();
        return valRet;
    }

    /**
     * Returns the all the locations to show the Error Icon in EM Panel.
     * @param curSelComp currently selected Source or Destination UI Component.
     * @param errorLocs locations showing the Error Rendering.
     * @return a set of EMonitoringUIComponentTSC enum object.
     */
    public Set<EMonitoringUIComponentTSC> getErrorIconLocs(EMonitoringUIComponentTSC curSelComp,
                                                           Set<EMonitoringUIComponentTSC> errorLocs) {
        EMLogger.logMethodEntry();
        // Error icons are given only to the two destination components. Source components can be
        // rendered as errors but never get an icon here. A null errorLocs gives an empty set.
        // curSelComp is not read.
        Set<EMonitoringUIComponentTSC> errorIconLocs = new HashSet<EMonitoringUIComponentTSC>();

        if(null != errorLocs) {
            if(errorLocs.contains(EMonitoringUIComponentTSC.INGRESS_DESTINATION)) { 
                errorIconLocs.add(EMonitoringUIComponentTSC.INGRESS_DESTINATION);
            }
            if(errorLocs.contains(EMonitoringUIComponentTSC.EGRESS_DESTINATION)) { 
                errorIconLocs.add(EMonitoringUIComponentTSC.EGRESS_DESTINATION);
            }
        }
        
        EMLogger.logMethodExit();
        return errorIconLocs;
    }

    //----------------------------- Private Methods ---------------------------
    
    /**
     * Adds the Destination components that have no port set while sources exist to the Error Location set.
     * @return Set of all EMonitoringUIComponentTSC to be displayed with Error.
     */
    private Set<EMonitoringUIComponentTSC> getErrorLocForSourceWithoutDestination() {
        EMLogger.logMethodEntry();
        Set<EMonitoringUIComponentTSC> errorLocs = new HashSet<EMonitoringUIComponentTSC>();
        // Model data is fetched through the builder on every call, so each evaluation sees the
        // model as it is at that moment.
        EthernetMonitoringImmutableDataInterface monitoringData
            = myBuilder.getImmutableEthernetMonitoringData();

        // Check for EGRESS Port.
        EthernetPort port = monitoringData.getEgressDestinationPort();
        // An egress destination is flagged only when no port is set (Port_NONE) and the egress
        // source set has at least one entry. An empty source set leaves it unflagged.
        if(PortIDType.Port_NONE == port.getPortID()) {
            if(!monitoringData.getEgressSourceSet().isEmpty()) {
                errorLocs.add(EMonitoringUIComponentTSC.EGRESS_DESTINATION);
            }
         }
         else {
             EMLogger.logInfo("No error to display against EGRESS Destination.");
         }

        port = monitoringData.getIngressDestinationPort();
        // The same rule applies on the ingress side: the port is Port_NONE and the ingress source
        // set is not empty.
        if(PortIDType.Port_NONE == port.getPortID()) {
            if(!monitoringData.getIngressSourceSet().isEmpty()) {
                errorLocs.add(EMonitoringUIComponentTSC.INGRESS_DESTINATION);
            }
         }
         else {
             EMLogger.logInfo("No error to display against INGRESS Destination.");
         }

        EMLogger.logMethodExit();
        return errorLocs;
    }

    /**
     * Adds the Destination components that have a port set while no source exists to the Error Location set.
     * @return Set of all EMonitoringUIComponentTSC to be displayed with Error.
     */
    private Set<EMonitoringUIComponentTSC> getErrorLocForDestinationWithoutSource() {
        EMLogger.logMethodEntry();
        Set<EMonitoringUIComponentTSC> errorLocs = new HashSet<EMonitoringUIComponentTSC>();

        EthernetMonitoringImmutableDataInterface monitoringData
            = myBuilder.getImmutableEthernetMonitoringData();

        // Check for EGRESS Port.
        EthernetPort port = monitoringData.getEgressDestinationPort();
        // This is the reverse of the source-without-destination rule. A destination is flagged
        // when a port is set but the source set for the same direction is empty.
        if(PortIDType.Port_NONE != port.getPortID()) {
            if(monitoringData.getEgressSourceSet().isEmpty()) {
                errorLocs.add(EMonitoringUIComponentTSC.EGRESS_DESTINATION);
            }
         }
         else {
             EMLogger.logInfo("No error to display against EGRESS Destination.");
         }

        // Check for INGRESS Port.
        port = monitoringData.getIngressDestinationPort();
        if(PortIDType.Port_NONE != port.getPortID()) {
            if(monitoringData.getIngressSourceSet().isEmpty()) {
                errorLocs.add(EMonitoringUIComponentTSC.INGRESS_DESTINATION);
            }
         }
         else {
             EMLogger.logInfo("No error to display against INGRESS Destination.");
         }

        EMLogger.logMethodExit();
        return errorLocs;
    }

    /**
     * Adds the Destination and Source Components using an unavailable SFP port
     * to the Error Location set.
     * @return Set of all components to be displayed with the given SFP unavailable error.
     */
    private Set<EMonitoringUIComponentTSC> getErrorLocForSFPNotDetected(ValIssueTSC valIssueTsc) {
        EMLogger.logMethodEntry();
        Set<EMonitoringUIComponentTSC> errorLocs = new HashSet<EMonitoringUIComponentTSC>();

        EthernetMonitoringImmutableDataInterface monitoringData
            = myBuilder.getImmutableEthernetMonitoringData();

        // Check for EGRESS Destination.
        EthernetPort port = monitoringData.getEgressDestinationPort();
        // The combined issue EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE matches both the EIF3 and the EIF4
        // branches. For example, an egress destination on Port_EIF4_SFP is flagged for
        // EIF4_SFP_UNAVAILABLE or the combined issue, but not for EIF3_SFP_UNAVAILABLE alone.
        if((PortIDType.Port_NONE != port.getPortID()) && (PortIDType.Port_EIF3_SFP == port.getPortID())) {
            if((ValIssueTSC.EIF3_SFP_UNAVAILABLE == valIssueTsc
                   || ValIssueTSC.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE == valIssueTsc)) {
                errorLocs.add(EMonitoringUIComponentTSC.EGRESS_DESTINATION);
            }
        }
        else if((PortIDType.Port_NONE != port.getPortID()) && (PortIDType.Port_EIF4_SFP == port.getPortID())) {
            if(ValIssueTSC.EIF4_SFP_UNAVAILABLE == valIssueTsc
                  || ValIssueTSC.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE == valIssueTsc) {
               errorLocs.add(EMonitoringUIComponentTSC.EGRESS_DESTINATION);
            }
        }
        else {
            EMLogger.logInfo("No error to display against EGRESS Destination.");
        }

        // Check for INGRESS Destination.
        port = monitoringData.getIngressDestinationPort();
        if((PortIDType.Port_NONE != port.getPortID()) && (PortIDType.Port_EIF3_SFP == port.getPortID())) {
            if(ValIssueTSC.EIF3_SFP_UNAVAILABLE == valIssueTsc
                    || ValIssueTSC.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE == valIssueTsc) {
                errorLocs.add(EMonitoringUIComponentTSC.INGRESS_DESTINATION);
            }
        }
        else if((PortIDType.Port_NONE != port.getPortID()) && (PortIDType.Port_EIF4_SFP == port.getPortID())) {
            if(ValIssueTSC.EIF4_SFP_UNAVAILABLE == valIssueTsc
                   || ValIssueTSC.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE == valIssueTsc) {
                errorLocs.add(EMonitoringUIComponentTSC.INGRESS_DESTINATION);
            }
        }
        else {
            EMLogger.logInfo("No error to display against INRESS Destination.");
        }

        // Check for Egress Source.
        Set<EthernetPort> sourcEgressPortSet = monitoringData.getEgressSourceSet();
        Iterator<EthernetPort> itr1 = sourcEgressPortSet.iterator();
        // Every source port in the set is checked. An EIF3 SFP source maps to the *_EIF3 component
        // and an EIF4 SFP source maps to the *_EIF4 component. Sources on other ports are ignored.
        while(itr1.hasNext()) {
            EthernetPort sourcePort = itr1.next();
            if(PortIDType.Port_EIF3_SFP == sourcePort.getPortID()){
                if(ValIssueTSC.EIF3_SFP_UNAVAILABLE == valIssueTsc 
                        || ValIssueTSC.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE == valIssueTsc) {
                    errorLocs.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3);
                }
            }
            else if((PortIDType.Port_EIF4_SFP == sourcePort.getPortID())
                      && (ValIssueTSC.EIF4_SFP_UNAVAILABLE == valIssueTsc
                          || ValIssueTSC.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE == valIssueTsc)) {
                errorLocs.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4);
            }
        }

        // Check for Ingress Source.
        Set<EthernetPort> sourcInressPortSet = monitoringData.getIngressSourceSet();
        Iterator<EthernetPort> itr2 = sourcInressPortSet.iterator();
        while(itr2.hasNext()){
            EthernetPort sourcePort = itr2.next();
            if(PortIDType.Port_EIF3_SFP == sourcePort.getPortID()){
                if(ValIssueTSC.EIF3_SFP_UNAVAILABLE == valIssueTsc 
                        || ValIssueTSC.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE == valIssueTsc) {
                    errorLocs.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
                }
            }
            else if((PortIDType.Port_EIF4_SFP ==  sourcePort.getPortID())
                         && (ValIssueTSC.EIF4_SFP_UNAVAILABLE == valIssueTsc
                             || ValIssueTSC.EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE == valIssueTsc)) {
                errorLocs.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4);
            }
        }
        EMLogger.logMethodExit();
        return errorLocs;
    }

    /**
     * Adds the Source Components, having the same port ID as the destination port, 
     * to the Error Location set.
     * @return Set of all source components to be displayed with Error.
     */
    private Set<EMonitoringUIComponentTSC> getErrorLocForSourceSameAsDestination() {
        EMLogger.logMethodEntry();
        Set<EMonitoringUIComponentTSC> errorLoc = new HashSet<EMonitoringUIComponentTSC>();
        
        // Check for EGRESS Port.
        EthernetPortType port = myUILogic.getSelectedValueForDestination(EMonitoringUIComponentTSC.EGRESS_DESTINATION);
        if(EthernetPortType.ETHERNET_PORT_NONE != port) {
            // A destination is flagged only when at least one source on the same port was flagged.
            // A selected destination with no matching source adds nothing.
            boolean isAnySrcAddedAsErrLoc = addSrcAsErrLoc(port, errorLoc);
            if(isAnySrcAddedAsErrLoc) {
                errorLoc.add(EMonitoringUIComponentTSC.EGRESS_DESTINATION);
            }
         }
         else {
             EMLogger.logInfo("No error to display against EGRESS Destination.");
         }

        // Check for INGRESS Port.
        port = myUILogic.getSelectedValueForDestination(EMonitoringUIComponentTSC.INGRESS_DESTINATION);
        if(EthernetPortType.ETHERNET_PORT_NONE != port) {
            boolean isAnySrcAddedAsErrLoc = addSrcAsErrLoc(port, errorLoc);
            if(isAnySrcAddedAsErrLoc) {
                errorLoc.add(EMonitoringUIComponentTSC.INGRESS_DESTINATION);
            }
         }
         else {
             EMLogger.logInfo("No error to display against INGRESS Destination.");
         }

        EMLogger.logMethodExit();
        return errorLoc;
    }

    /**
     * Add the source errors if exists to the error location set.
     * @param port, Selected Destination Ethernet Port.
     * @param errorLoc, Error location set holder.
     * @return 'true' is any source added to the set. 'false' otherwise.
     */
    private boolean addSrcAsErrLoc(EthernetPortType port, Set<EMonitoringUIComponentTSC> errorLoc) {
        EMLogger.logMethodEntry();

        boolean isAnySrcAddedAsErrLoc = false;
        // The EIF1 and EIF1_EX values both select the EIF1 source components, and the same holds
        // for EIF2. EIF3 has no _EX pairing here. Any other port value adds nothing and returns
        // false.
        if((EthernetPortType.ETHERNET_PORT_EIF1 == port) || (EthernetPortType.ETHERNET_PORT_EIF1_EX == port)) {
            // Both the egress and the ingress source are checked, whatever the destination's
            // direction. For example, if the egress destination is EIF2 and only the ingress EIF2
            // source is selected, the result flags INGRESS_SOURCE_EIF2, and the caller then adds
            // EGRESS_DESTINATION.
            boolean stateOfSrc = myUILogic.getSelectedValueForSource(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1);
            if(stateOfSrc) {
                errorLoc.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1);
                isAnySrcAddedAsErrLoc = true;
            }
            stateOfSrc = myUILogic.getSelectedValueForSource(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
            if(stateOfSrc) {
                errorLoc.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
                isAnySrcAddedAsErrLoc = true;
            }
        }
        else if((EthernetPortType.ETHERNET_PORT_EIF2 == port) || (EthernetPortType.ETHERNET_PORT_EIF2_EX == port)) {
            boolean stateOfSrc = myUILogic.getSelectedValueForSource(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
            if(stateOfSrc) {
                errorLoc.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
                isAnySrcAddedAsErrLoc = true;
            }
            stateOfSrc = myUILogic.getSelectedValueForSource(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
            if(stateOfSrc) {
                errorLoc.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
                isAnySrcAddedAsErrLoc = true;
            }            
        }
        else if(EthernetPortType.ETHERNET_PORT_EIF3 == port) {
            boolean stateOfSrc = myUILogic.getSelectedValueForSource(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3);
            if(stateOfSrc) {
                errorLoc.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3);
                isAnySrcAddedAsErrLoc = true;
            }
            stateOfSrc = myUILogic.getSelectedValueForSource(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
            if(stateOfSrc) {
                errorLoc.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
                isAnySrcAddedAsErrLoc = true;
            }
        }
        EMLogger.logMethodExit();
        return isAnySrcAddedAsErrLoc;
    }

    /**
     * Returns Source UI Component TSC enum ID, based on the selected destination port
     * value and selected destination component ID
     * @param port is the selected destination port value.
     * @param destComTSC is the destination component TSC enum ID.
     * @return Source UI Component TSC enum ID.
     */
    private EMonitoringUIComponentTSC getSourceUICompTSC(EthernetPortType port, EMonitoringUIComponentTSC destComTSC) {
        EMLogger.logMethodEntry();
        // The method returns null when the port is ETHERNET_PORT_NONE, when the port is any value
        // other than EIF1, EIF2 or EIF3 (including the _EX values), or when destComTSC is not one
        // of the two destination components.
        EMonitoringUIComponentTSC sourceCompTSC = null;
        if(EMonitoringUIComponentTSC.INGRESS_DESTINATION == destComTSC) {
            if(EthernetPortType.ETHERNET_PORT_NONE == port) {
                EMLogger.logInfo("No source found corresponding to port passed");
            }
            else {
                if(EthernetPortType.ETHERNET_PORT_EIF1 == port) {
                    sourceCompTSC = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1;
                }
                else if(EthernetPortType.ETHERNET_PORT_EIF2 == port) {
                    sourceCompTSC = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2;
                }
                else if(EthernetPortType.ETHERNET_PORT_EIF3 == port) {
                    sourceCompTSC = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3;
                }
            }
        }
        else if(EMonitoringUIComponentTSC.EGRESS_DESTINATION == destComTSC) {
            if(EthernetPortType.ETHERNET_PORT_NONE == port) {
                EMLogger.logInfo("No source found corresponding to port passed");
            }
            else {
                if(EthernetPortType.ETHERNET_PORT_EIF1 == port) {
                    sourceCompTSC = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1;
                }
                else if(EthernetPortType.ETHERNET_PORT_EIF2 == port) {
                    sourceCompTSC = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2;
                }
                else if(EthernetPortType.ETHERNET_PORT_EIF3 == port) {
                    sourceCompTSC = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3;
                }
            }
        }
        EMLogger.logMethodExit();
        return sourceCompTSC;
    }

    /**
     * Checks if the given EM UI component is ingress source component.
     * @param compSel EM UI component.
     * @return true if the given component is ingress source.
     */
    private boolean isCompIngressSource(EMonitoringUIComponentTSC compSel) {
        EMLogger.logMethodEntry();
        boolean isCompIngressSource  = false;
        // The PWE source counts as an ingress source here. The EIF4 and FSM source components do
        // not.
        if((EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1 == compSel)
              || (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2 == compSel)
              || (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3 == compSel)
              || (EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE == compSel) ) {
            isCompIngressSource = true;
        }
        EMLogger.logMethodExit();
        return isCompIngressSource;
    }

    /**
     * Checks if the given EM UI component is egress source component.
     * @param compSel EM UI component.
     * @return true if the given component is egress source.
     */
    private boolean isCompEgressSource(EMonitoringUIComponentTSC compSel) {
        EMLogger.logMethodEntry();
        boolean isCompEgressSource  = false;
        // The PWE source counts as an egress source here. The EIF4 and FSM source components do
        // not.
        if((EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1 == compSel)
              || (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2 == compSel)
              || (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3 == compSel)
              || (EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE == compSel)) {
            isCompEgressSource = true;
        }
        EMLogger.logMethodExit();
        return isCompEgressSource;
    }

    /**
     * Creates the EM UI component <- -> EthernetPortType enum mapping.
     */
    private void createCompUITscIdMap() {
        EMLogger.logMethodEntry();
        // The map is rebuilt on every call, replacing any earlier instance.
        myCompUIIDMap = new HashMap<EthernetPortType, EMonitoringUIComponentTSC>();
        
        // For egress sources.
        myCompUIIDMap.put(EthernetPortType.ETHERNET_PORT_EIF1, EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1);
        myCompUIIDMap.put(EthernetPortType.ETHERNET_PORT_EIF2, EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
        myCompUIIDMap.put(EthernetPortType.ETHERNET_PORT_EIF3, EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3);

        // For ingress sources.
        myCompUIIDMap.put(EthernetPortType.ETHERNET_PORT_EIF1, EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
        myCompUIIDMap.put(EthernetPortType.ETHERNET_PORT_EIF2, EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
        myCompUIIDMap.put(EthernetPortType.ETHERNET_PORT_EIF3, EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Protected Inner class, for getting data from model
     */
    protected class EthernetMonitoringErrorLocationFinderBuilder {

        // get immutable data
        public EthernetMonitoringImmutableDataInterface getImmutableEthernetMonitoringData() {
            // ModelDataBuilder.getInstance() is called on each request rather than being held in a
            // field.
            ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
            return dataBuilder.getImmutableEthernetMonitoringData();
        }
    }
 }
