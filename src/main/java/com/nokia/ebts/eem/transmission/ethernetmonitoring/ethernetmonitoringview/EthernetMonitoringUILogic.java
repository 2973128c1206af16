package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.guiutil.UIMessage;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelLogic;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringQueryInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationResult;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationStateTSC;
import com.nokia.ebts.eem.transmission.transmissionmain.PIURadioButtonUIHelper;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.PortDetectionStateTSC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** 
 * This Class interact with Model to fetch the current Data and Validation State. 
 * It passes on the notification to Renderer so that it can update the UI. 
 *
 */
public class EthernetMonitoringUILogic implements EthernetMonitoringUIInterface {
    
    private EthernetMonitoringUILogicBuilder myBuilder;
    private EthernetMonitoringQueryInterface myEMonitoringModelLogic;
    private EthernetMonitoringUIRenderer myEMonitoringUIRenderer;
    private EthernetMonitoringMessageLogic myEMonitoringMessageLogic;
    private EthernetMonitoringTooltipLogic myEMonitoringTooltipLogic;
    private EthernetMonitoringErrorLocationFinder myEMonitoringErrorLocationFinder;
    /**
     * The last state passed to updateUIForEIF3Detection, null until the first report.
     */
    private PortDetectionStateTSC myStateOfEIF3;
    /**
     * Null until updateUIForTunnelDetection runs, and also whenever no tunnel is detected.
     */
    private PortIDType myPortCarryingTunnel;
    /**
     * Null until setCurrentSelectedComponentOnUI is called. It is passed to the error-icon
     * computation.
     */
    private EMonitoringUIComponentTSC myCurrentSelectedComponent;
    /**
     * Tooltip text equal to this single space is treated as "no tooltip" in showTooltip.
     */
    private static String BLANK_STR = " ";
	/**
	 * Hardware variant and PIU type are read once when the object is created. Later changes are
	 * not seen through these fields.
	 */
	private HwVariant hwVariant = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR : HwVariant.TYPE_INDOOR;
	private PIUType piuType = PIUType.isNoPiu() ? PIUType.TYPE_NOPIU : PIUType.TYPE_ETH_E1T1;
	private ModeType trsMode = ModeType.currentModeType();

    /**
     * Constructor for main application
     * @param uiRef UI Reference
     * @param queryModel Model Reference
     */
    public EthernetMonitoringUILogic(
    		final EthernetMonitoringUI uiRef,
            final EthernetMonitoringQueryInterface queryModel) {

        // Field initializers have already run. The builder must exist before initialize, which
        // creates every collaborator through it.
        EMLogger.logMethodEntry();
        myBuilder = new EthernetMonitoringUILogicBuilder();
        myEMonitoringModelLogic = queryModel;
        initialize(uiRef);
        EMLogger.logMethodExit();
    }
    
    /**
     * Constructor taking a builder instance.
     * @param uiRef UI Reference
     * @param queryModel Model Reference
     * @param builder Builder instance
     */
    private EthernetMonitoringUILogic(
    		final EthernetMonitoringUI uiRef,
            final EthernetMonitoringQueryInterface queryModel,
            final EthernetMonitoringUILogicBuilder builder) {
        // Same order as the public constructor: builder first, then initialize.
        myBuilder = builder;
        myEMonitoringModelLogic = queryModel;
        initialize(uiRef);
    }
    
    /**
     * Clean any pending instances right before destructing this object
     */
    @Override
    public void disposeAll() {
        EMLogger.logMethodEntry();
        
        // After this, methods that check for a null renderer do nothing. The builder, model,
        // stored EIF3 state, tunnel port and selection are kept.
        myEMonitoringUIRenderer = null;
        myEMonitoringMessageLogic = null;
        myEMonitoringTooltipLogic = null;
        myEMonitoringErrorLocationFinder = null;
        
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is triggered from Model Layer when
     * an entire fetch is done. 
     */
    public void notifyModelStateChangeForFetchComplete() {
        // Data, validation and connection state are rendered in that order, so the
        // connection-state update is applied after the other two.
        EMLogger.logMethodEntry();
        
        // update UI component with new values from model
        updateDataOnUI();
        
        // update validation state on UI
        updateValidationStateOnUI();

        // also update UI on connection state of TRS
        myEMonitoringUIRenderer.updateUIForConnectionStateChange(
                myEMonitoringModelLogic.getEMSate());
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is triggered from Model Layer when
     * Send data has completed.
     */
    public void notifyModelStateChangeForSendComplete() {
        EMLogger.logMethodEntry();
        
        // also update UI on connection state of TRS
        myEMonitoringUIRenderer.updateUIForConnectionStateChange(
                myEMonitoringModelLogic.getEMSate());
        
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is triggered from Model Layer just when
     * a selective data update is done.
     */
    public void notifyModelStateChange() {
        EMLogger.logMethodEntry();
        
        // update validation state on UI
        updateValidationStateOnUI();
        EMLogger.logMethodExit();
    }
    
    /**
     * This method return selected value for particular interface for source pull down.
     * @param compTSC Location
     * @return true check box is selected else false.
     */
    @Override
    public boolean getSelectedValueForSource(final EMonitoringUIComponentTSC compTSC) {
        // The renderer is used without a null check, so this must not run after disposeAll. The
        // exit is logged before the delegation runs.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myEMonitoringUIRenderer.getSelectedValueForSource(compTSC);
    }
    
    /**
     * This method return the ethernet type from combo box selection
     * @param compTSC Key value test or source identification
     * @return ethernetPortType for selection
     */
    @Override
    public EthernetPortType getSelectedValueForDestination(
            final EMonitoringUIComponentTSC compTSC) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myEMonitoringUIRenderer.getSelectedValueForDestination(compTSC);
    }
    
    /**
     * This method return the state of monitoring based on radio button
     * selection
     * @return true if enable is selected else false for disable.
     */
    @Override
    public boolean getSelectedValueForMonitoring() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myEMonitoringUIRenderer.getSelectedValueForMonitoring();
    }
    
    /**
     * This method is called when mouse hovers over any component to show tooltip
     * @param componentHovered Id for source along with confirmation of source being hovered
     */
    @Override
    public void showTooltip(final EMonitoringUIComponentTSC componentHovered) {
        EMLogger.logMethodEntry();
        
        // The result is fetched on every hover so the tooltip matches the current validation.
        ValidationResult valRes = myEMonitoringModelLogic.getValidationResult();
        
        String tooltipStr = myEMonitoringTooltipLogic.getTooltipStr(componentHovered,
                 valRes,
                 myEMonitoringModelLogic.getEMSate());
        
         // A tooltip of exactly one space means nothing to show, and the renderer is not called.
         if (!tooltipStr.equals(BLANK_STR)) {
             myEMonitoringUIRenderer.showTooltipOnUI(componentHovered, tooltipStr);
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * At the time of first open of Ethernet Dialog, this methods is called to populate Data First Time on UI
     */
    @Override
    public void uploadDataOnUI() {
        EMLogger.logMethodEntry();
        updateDataOnUI();
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is called to hide/disable/enable UI components based on connection state.
     * @param emState For checking TSC connection state
     */
    @Override
    public void updateUIForConnectionStateChange(final EMState emState) {
        EMLogger.logMethodEntry();
        // The null check lets this be called after disposeAll without effect.
        if (null != myEMonitoringUIRenderer) {
            myEMonitoringUIRenderer.updateUIForConnectionStateChange(emState);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method gets invoked when the EIF3 detection state changes
     * @param portDetectionState state of port detection
     */
    @Override
    public void updateUIForEIF3Detection(final PortDetectionStateTSC portDetectionState) {
        EMLogger.logMethodEntry();
        // The state is stored even when the renderer is gone, so getStateOfEIF3 returns the last
        // reported state.
        myStateOfEIF3 = portDetectionState;
        if (null != myEMonitoringUIRenderer) {
            updateValidationStateOnUI();
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method gets invoked when an SFP state change is detected
     *
     */
    @Override
    public void updateUIForSFPDetection() {
        EMLogger.logMethodEntry();
        if (null != myEMonitoringUIRenderer) {
            updateValidationStateOnUI();
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method gets invoked when a Tunnel change is detected
     *
     */
    @Override
    public void updateUIForTunnelDetection() {
        EMLogger.logMethodEntry();
        // The port is stored before the validation refresh, so anything reading
        // getPortCarryingTunnel during it sees the new port. It is null when no tunnel is
        // detected.
        myPortCarryingTunnel = getTunnelInfo();
        if (null != myEMonitoringUIRenderer) {
            updateValidationStateOnUI();
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is called to update arrow selected for each component.
     * @param componentUpdated Arrow direction to be changed on UI
     * @param stateOfComp true if arrow to be shown else hidden
     */
    @Override
    public void updateArrowOnUI(final EMonitoringUIComponentTSC componentUpdated,
            final boolean stateOfComp) {
        EMLogger.logMethodEntry();
        if (null != myEMonitoringUIRenderer) {
            myEMonitoringUIRenderer.updateArrowOnUI(componentUpdated, stateOfComp);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is called by Model upon receiving monitoring state
     * change and updates the destination icon on UI
     */
    @Override
    public void updateMonitoringIcon() {
        EMLogger.logMethodEntry();
        // The data is read before the renderer check, so both destination ports must be non-null
        // even after disposeAll.
        EthernetMonitoringImmutableDataInterface monitoringData =
                myBuilder.getImmutableEthernetMonitoringData();
        EthernetPort destEgressPort = monitoringData.getEgressDestinationPort();
        EthernetPort destIngressPort = monitoringData.getIngressDestinationPort();
        
        if (null != myEMonitoringUIRenderer) {
            // The icon is cleared first so that no icon from an earlier destination remains.
            myEMonitoringUIRenderer.clearMonitoringIcon();
            // There are four cases. Egress only and ingress only each set one icon. Both on the
            // same port share one combined icon, and both on different ports get one icon each.
            // With neither set, the icon stays cleared.
            if (PortIDType.Port_NONE != destEgressPort.getPortID()
                    && PortIDType.Port_NONE == destIngressPort.getPortID()) {
                myEMonitoringUIRenderer.setEgressMonitoringIcon(destEgressPort.getPortID());
            } else if (PortIDType.Port_NONE == destEgressPort.getPortID()
                    && PortIDType.Port_NONE != destIngressPort.getPortID()) {
                myEMonitoringUIRenderer.setIngressMonitoringIcon(destIngressPort.getPortID());
            } else if (PortIDType.Port_NONE != destEgressPort.getPortID()
                    && PortIDType.Port_NONE != destIngressPort.getPortID()) {
                if (destIngressPort
                        .getPortID() == destEgressPort.getPortID()) {
                    myEMonitoringUIRenderer.setIngressEgressMonitoringIcon(
                            destIngressPort.getPortID());
                } else {
                    myEMonitoringUIRenderer.setIngressMonitoringIcon(
                            destIngressPort.getPortID());
                    myEMonitoringUIRenderer.setEgressMonitoringIcon(
                            destEgressPort.getPortID());
                }
            } else {
                // No update needed.
                EMLogger.logInfo("No update needed");
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This returns the current tunnel carrying port
     * @return PortIDType PortIDType interface containing current tunnel port
     */
    public PortIDType getPortCarryingTunnel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPortCarryingTunnel;
    }
    
    /**
     * This method returns the detection state of EIF3.
     * @return the last reported detection state of EIF3
     */
    public PortDetectionStateTSC getStateOfEIF3() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myStateOfEIF3;
    }
    
    /**
     * This method initializes UI Renderer, Tooltip, Message, Error Localtion Finder instance
     */
    private void initialize(final EthernetMonitoringUI uiRef) {
        EMLogger.logMethodEntry();
        // The error location finder receives this object while it is still being built. At that
        // point the EIF3 state, tunnel port and selected component are still null.
        myEMonitoringUIRenderer = myBuilder.getEthernetMonitoringUIRenderer(uiRef);
        myEMonitoringMessageLogic = myBuilder.getEthernetMonitoringMessageLogic();
        myEMonitoringTooltipLogic = myBuilder.getEthernetMonitoringTooltipLogic();
        myEMonitoringErrorLocationFinder = myBuilder.getEthernetMonitoringErrorLocationFinder(this);
        EMLogger.logMethodExit();
    }

    /** 
     * This method gets the Immutable interface from Model Layer, get immutable data 
     * from within and populate UI from the data
     */
    private void updateDataOnUI() {
        EMLogger.logMethodEntry();
        
        // Read from the model on every call, so the UI shows the current model data.
        EthernetMonitoringImmutableDataInterface monitoringData =
                myBuilder.getImmutableEthernetMonitoringData();
        Set<EMonitoringUIComponentTSC> compTSCSet = getCompTSCFromIngressSourcePortSet(monitoringData.getIngressSourceSet());
        // Set Ingress Source Components
        myEMonitoringUIRenderer
            .setIngressSourceOnUI(compTSCSet);
        //Set Egress Source Components
        compTSCSet = getCompTSCFromEgressSourcePortSet(monitoringData.getEgressSourceSet());
        myEMonitoringUIRenderer
        .setEgressSourceOnUI(compTSCSet);
        // Ingress/Egress Destination Components
        new ArrayList<>();
        EthernetPortType destValTSC = null;
        // A null result means the port may not be a destination, and the destination already shown
        // stays unchanged. ETHERNET_PORT_NONE is not null and is set on the UI.
        destValTSC = getCompTSCFromDestPort(
                monitoringData.getEgressDestinationPort());
        if (null != destValTSC) {
            myEMonitoringUIRenderer.setEgressDestinationOnUI(destValTSC);
        } 
        destValTSC = getCompTSCFromDestPort(
                monitoringData.getIngressDestinationPort());
        if (null != destValTSC) {
            myEMonitoringUIRenderer.setIngressDestinationOnUI(destValTSC);
        }
        // Monitoring State 
        boolean isMonitoringEnabled = monitoringData.isMonitoringEnabled();
        // Monitoring state, check-box enablement and icon are rendered before the final validation
        // refresh. Messages and error markers therefore reflect the data just set.
        myEMonitoringUIRenderer.setMonitoringStateOnUI(isMonitoringEnabled);

        // Monitoring CheckBox Enable or Disable
        boolean isMonitoringCheckBoxEnabled = monitoringData.isMonitoringCheckBoxEnabled();
        myEMonitoringUIRenderer.setMonitoringCheckBoxEnabledOnUI(isMonitoringCheckBoxEnabled);
        
        // Monitoring Icon
        updateMonitoringIcon();
        
        // update any mssgs
        updateValidationStateOnUI();
        
        EMLogger.logMethodExit();
    }

    /**
     * This method returns the set of components to be populated on UI for Ingress Source Pull Down
     * @param portSet Source ports to be listed in ingress Source pull down
     * @return the set of TSC components for Interface identification, empty if none
     */
    private Set<EMonitoringUIComponentTSC> getCompTSCFromIngressSourcePortSet(Set<EthernetPort> portSet) {
    	EMLogger.logMethodEntry();
    	// The result is a set, so port IDs that collapse onto one component appear once. For
    	// example, FE1, Outdoor_EIF1, Indoor_Virtual_EIF1 and FE1_FC together give a single
    	// INGRESS_SOURCE_EIF1. A null or empty input gives an empty set.
    	Set<EMonitoringUIComponentTSC> portCompTSCSet = new HashSet<>();

    	// A null or empty port set only logs and returns the empty set.
    	if ((null != portSet) && !portSet.isEmpty()) {
    		Iterator<EthernetPort> itr = portSet.iterator();
        	while (itr.hasNext()) {
        		EthernetPort port = itr.next();
        		if ((PortIDType.Port_FE1 == port.getPortID())||
        				(PortIDType.Port_Outdoor_EIF1 == port.getPortID())||
        				(PortIDType.Port_Indoor_Virtual_EIF1 == port.getPortID())||
        				(PortIDType.Port_FE1_FC == port.getPortID())){
        			// A port in the monitoring role is never offered as a source, while a port
        			// with no role is.
        			if(port.getPortRoleType()!=null){
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING){
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
	        			} 
	        		}
        			else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
	        		}
        		} 
        		else if (((PortIDType.Port_FE2 == port.getPortID())||
        				(PortIDType.Port_Outdoor_EIF2 == port.getPortID())||
        				(PortIDType.Port_Indoor_EIF5 == port.getPortID())||
        				(PortIDType.Port_FE2_FC == port.getPortID()))
        				&& (port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING)){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
	        		}
        		}
        		else if ((PortIDType.Port_SFP == port.getPortID())||
        				(PortIDType.Port_Indoor_Virtual_EIF2 == port.getPortID())||
        				(PortIDType.Port_Indoor_Virtual_FIIF_EIF5 == port.getPortID())||
        				(PortIDType.Port_EIF3_SFP == port.getPortID())){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING)
	        			{
							// An indoor virtual EIF2 is listed as EIF2 when a PIU is fitted and as
							// EIF3 without one. piuType was read once at construction.
							if ((PortIDType.Port_Indoor_Virtual_EIF2 == port.getPortID())
			        				&& (piuType != PIUType.TYPE_NOPIU)) {
			        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
			        		}
			        		else
			        		{
			        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
			        		}
	        			} 	        			
	        		}
        			else {

		        		if ((PortIDType.Port_Indoor_Virtual_EIF2 == port.getPortID())
		        				&& (piuType != PIUType.TYPE_NOPIU)) {
		        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
		        		}
		        		else
		        		{
		        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
		        		}
        			}
        		}
        		else if (PortIDType.Port_PWE == port.getPortID()){
        			// PWE is listed without any role check.
        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE);
        		}
        		else if (PortIDType.Port_Outdoor_Virtual_EIF5 == port.getPortID()){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
	        		}
        		}
        		else if (((PortIDType.Port_SFP == port.getPortID())||
        				(PortIDType.Port_Outdoor_Virtual_EIF6 == port.getPortID()))
        				&& (port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING)){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3);
	        		}
        		}
        		else if (PortIDType.Port_Indoor_Virtual_EIF1 == port.getPortID()){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
	        		}
        		}
        		else if (PortIDType.Port_EIF4_SFP == port.getPortID()){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4);
	        		}
        		}
        		else if (PortIDType.Port_Virtual_EIF1 == port.getPortID()){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1);
	        		}
        		}
        		else if (PortIDType.Port_Virtual_EIF2 == port.getPortID()){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2);
	        		}
        		}
        		else {
        			// An unmatched ID is logged and skipped, and the remaining ports are still
        			// mapped.
        			EMLogger.logError("Port is not identifiable.");
        		}
        	}//while()
    	}//if()
    	else {
    		EMLogger.logInfo("No Source found.");
    	}
		EMLogger.logMethodExit();
		return portCompTSCSet;
	}
    
    /**
     * This method returns the set of components to be populated on UI for Egress Source Pull Down
     * @param portSet Source ports to be listed in egress Source pull down
     * @return the set of TSC components for Interface identification, empty if none
     */
    private Set<EMonitoringUIComponentTSC> getCompTSCFromEgressSourcePortSet(Set<EthernetPort> portSet) {
    	EMLogger.logMethodEntry();
    	// Same set rules as the ingress mapping, yielding egress components instead.
    	Set<EMonitoringUIComponentTSC> portCompTSCSet = new HashSet<>();

    	if ((null != portSet) && !portSet.isEmpty()) {
    		Iterator<EthernetPort> itr = portSet.iterator();
        	while (itr.hasNext()) {
        		EthernetPort port = itr.next();
        		if ((PortIDType.Port_FE1 == port.getPortID())||
        				(PortIDType.Port_Outdoor_EIF1 == port.getPortID())||
        				(PortIDType.Port_Indoor_Virtual_EIF1 == port.getPortID())||
        				(PortIDType.Port_FE1_FC == port.getPortID())){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1);
	        		}
        		}
        		else if ((PortIDType.Port_FE2 == port.getPortID())||
        				(PortIDType.Port_Outdoor_EIF2 == port.getPortID())||
        				(PortIDType.Port_Indoor_EIF5 == port.getPortID())||
        				(PortIDType.Port_Outdoor_Virtual_EIF5 == port.getPortID())||
        				(PortIDType.Port_FE2_FC == port.getPortID())){
        			// Outdoor_Virtual_EIF5 is grouped here with EIF2 and Outdoor_Virtual_EIF6 with
        			// EIF3 below. The ingress mapping gives them branches of their own, but the
        			// resulting components match.
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
	        		}
	        	}
        		else if ((PortIDType.Port_SFP == port.getPortID())||
        				(PortIDType.Port_Indoor_Virtual_EIF2 == port.getPortID())||
        				(PortIDType.Port_Outdoor_Virtual_EIF6 == port.getPortID())||
        				(PortIDType.Port_Indoor_Virtual_FIIF_EIF5 == port.getPortID())||
        				(PortIDType.Port_EIF3_SFP == port.getPortID())){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
		        			// Same PIU rule as on the ingress side: EIF2 with a PIU, EIF3 without.
		        			if ((PortIDType.Port_Indoor_Virtual_EIF2 == port.getPortID())
		        				&& (piuType != PIUType.TYPE_NOPIU)) {
		        				portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
		        			}
			        		else
			        		{
			        			portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3);
			        		}
	        			} 	        			
	        		}
        			else {
		        		if ((PortIDType.Port_Indoor_Virtual_EIF2 == port.getPortID())
		        				&& (piuType != PIUType.TYPE_NOPIU)) {
		        			portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
		        		}
		        		else {
		        			portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3);
		        		}
        			}
        		}
        		else if (PortIDType.Port_PWE == port.getPortID()){
        			// PWE is listed without any role check.
        			portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE);
        		}
        		else if (PortIDType.Port_EIF4_SFP == port.getPortID()){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4);
	        		}
        		}
        		else if (PortIDType.Port_Virtual_EIF1 == port.getPortID()){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1);
	        		}
        		}
        		else if (PortIDType.Port_Virtual_EIF2 == port.getPortID()){
        			if(port.getPortRoleType()!=null)
	        		{
	        			if(port.getPortRoleType()!=PortRoleType.PORT_ROLE_MONITORING) {
	        			    portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
	        			} 
	        		}
	        		else {
	        			portCompTSCSet.add(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2);
	        		}
        		}
        		else {
        			EMLogger.logError("Port is not identifiable.");
        		}
        	}//while()
    	}//if()
    	else {
    		EMLogger.logInfo("No Source found.");
    	}
		EMLogger.logMethodExit();
		return portCompTSCSet;
	}

    /**
     * This method returns the Dest port to be populated on UI
     * @param port destination port to be listed
     * @return null or valid data if populated is successful.
     */
    private EthernetPortType getCompTSCFromDestPort(final EthernetPort port) {
        // Maps a destination port to its combo-box value. It returns null when the port ID is
        // recognised but the port may not be a destination, and the caller then leaves the UI as
        // it was. It returns ETHERNET_PORT_NONE when the ID is not recognised. A null role always
        // counts as eligible. A non-null role mostly needs PORT_ROLE_MONITORING, and some branches
        // also accept PWE or PWE relay mode. The port must not be null.
        EMLogger.logMethodEntry();
        EthernetPortType portType = null;

		if ((PortIDType.Port_FE1 == port.getPortID())
				|| (PortIDType.Port_Outdoor_EIF1 == port.getPortID())) {
			if (port.getPortRoleType() != null) {
				if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING
						|| PIURadioButtonUIHelper.getPiuModetype() == ModeType.PWEMode || 
						PIURadioButtonUIHelper.getPiuModetype() == ModeType.PWE_relayMode) {
					// GF and FC use the FSMEIF1 value and every other BTS uses EIF1_EX. The same
					// choice is made with and without a role.
					if (BTSName.isGF() || BTSName.isFC())
						portType = EthernetPortType.ETHERNET_PORT_FSMEIF1;
					else
						portType = EthernetPortType.ETHERNET_PORT_EIF1_EX;
				}
			} else {
				if (BTSName.isGF() || BTSName.isFC())
					portType = EthernetPortType.ETHERNET_PORT_FSMEIF1;
				else
					portType = EthernetPortType.ETHERNET_PORT_EIF1_EX;
			}
		} else if (BTSName.isGF() && ((PortIDType.Port_FE2 == port.getPortID())
				|| (PortIDType.Port_Outdoor_EIF2 == port.getPortID()) || (PortIDType.Port_Indoor_EIF5 == port.getPortID()))) {
			// This branch is reached only on GF. On any other BTS, FE2 falls to its own branch
			// further down, and Outdoor_EIF2 or Indoor_EIF5 end up as ETHERNET_PORT_NONE.
			if (port.getPortRoleType() != null) {
				if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING || 
						PIURadioButtonUIHelper.getPiuModetype() == ModeType.PWEMode || 
						PIURadioButtonUIHelper.getPiuModetype() == ModeType.PWE_relayMode) {
					if (hwVariant == HwVariant.TYPE_INDOOR) {
						if (PortIDType.Port_Indoor_EIF5 != port.getPortID()) {
							portType = EthernetPortType.ETHERNET_PORT_FSIEIF2;
						}
						if (PortIDType.Port_Indoor_EIF5 == port.getPortID()) {
							portType = EthernetPortType.ETHERNET_PORT_FSIEIF5;
						}
					} else {
						portType = EthernetPortType.ETHERNET_PORT_FSMEIF2;
					}
				}
			} else {
				if (hwVariant == HwVariant.TYPE_INDOOR) {
					portType = EthernetPortType.ETHERNET_PORT_FSIEIF2;
				} else {
					portType = EthernetPortType.ETHERNET_PORT_FSMEIF2;
				}
			}
        } else if (PortIDType.Port_SFP == port.getPortID()) {
            // A role restricts this port only in PAoPSN mode, where it must be
            // PORT_ROLE_MONITORING. With no role, or outside PAoPSN, the port always maps to EIF3.
            if (port.getPortRoleType() != null && ModeType.currentModeType() == ModeType.PAoPSNMode) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                    portType = EthernetPortType.ETHERNET_PORT_EIF3;
                }
            } else {
                portType = EthernetPortType.ETHERNET_PORT_EIF3;
            }
        } else if (PortIDType.Port_Outdoor_Virtual_EIF5 == port.getPortID()) {
            // An SFP port gives FTIF3 and any other port type gives FTIF1. The pair is swapped
            // below on outdoor hardware with a PIU in PAoPSN mode. For example, an outdoor SFP
            // port with a PIU in PAoPSN mode gives FTIF1, and the same port without a PIU gives
            // FTIF3.
            EthernetPortType ethPort = port.getPortType() == PortType.PORT_TYPE_SFP
                    ? EthernetPortType.ETHERNET_PORT_FTIF3 : EthernetPortType.ETHERNET_PORT_FTIF1;
            // hwVariant was fixed when this object was created, while PIU presence and the mode
            // are read live on every call.
            if (hwVariant == HwVariant.TYPE_OUTDOOR && !PIUType.isNoPiu()
                    && ModeType.currentModeType() == ModeType.PAoPSNMode) {
                ethPort = port.getPortType() == PortType.PORT_TYPE_SFP ? EthernetPortType.ETHERNET_PORT_FTIF1
                        : EthernetPortType.ETHERNET_PORT_FTIF3;
            }
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                    portType = ethPort;
                }
            } else {
                portType = ethPort;
            }
        } else if (PortIDType.Port_Outdoor_Virtual_EIF6 == port.getPortID()) {
            // Same rule as EIF5 with the FTIF4/FTIF2 pair. An SFP port gives FTIF4 and any other
            // gives FTIF2, swapped under the same outdoor, PIU and PAoPSN condition.
            EthernetPortType ethPort = port.getPortType() == PortType.PORT_TYPE_SFP
                    ? EthernetPortType.ETHERNET_PORT_FTIF4 : EthernetPortType.ETHERNET_PORT_FTIF2;
            if (hwVariant == HwVariant.TYPE_OUTDOOR && !PIUType.isNoPiu()
                    && ModeType.currentModeType() == ModeType.PAoPSNMode) {
                ethPort = port.getPortType() == PortType.PORT_TYPE_SFP ? EthernetPortType.ETHERNET_PORT_FTIF2
                        : EthernetPortType.ETHERNET_PORT_FTIF4;
            }
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                    portType = ethPort;
                }
            } else {
                portType = ethPort;
            }
        } else if (PortIDType.Port_Indoor_Virtual_EIF1 == port.getPortID()) {
            EthernetPortType ethPort = port.getPortType() == PortType.PORT_TYPE_SFP
                    ? EthernetPortType.ETHERNET_PORT_FSIEIF3
                    : EthernetPortType.ETHERNET_PORT_FSIEIF1;
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                    portType = ethPort;
                }
            } else {
                portType = ethPort;
            }

        } else if (PortIDType.Port_Indoor_Virtual_EIF2 == port.getPortID()) {
            EthernetPortType ethPort = port.getPortType() == PortType.PORT_TYPE_SFP
                    ? EthernetPortType.ETHERNET_PORT_FSIEIF4
                    : EthernetPortType.ETHERNET_PORT_FSIEIF2;
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                    portType = ethPort;
                }
            } else {
                portType = ethPort;
            }

        } else if (PortIDType.Port_Indoor_Virtual_FIIF_EIF5 == port.getPortID()) {
            EthernetPortType ethPort = port.getPortType() == PortType.PORT_TYPE_SFP ? EthernetPortType.ETHERNET_PORT_FIIF2
                    : EthernetPortType.ETHERNET_PORT_FIIF1;
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                    portType = ethPort;
                }
            } else {
                portType = ethPort;
            }

        } else if (PortIDType.Port_FE1_FC == port.getPortID()) {
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                    portType = EthernetPortType.ETHERNET_PORT_EIF1;
                }
            } else {
                portType = EthernetPortType.ETHERNET_PORT_EIF1;
            }
        } else if (PortIDType.Port_FE2_FC == port.getPortID()) {
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING || 
						PIURadioButtonUIHelper.getPiuModetype() == ModeType.PWEMode || 
						PIURadioButtonUIHelper.getPiuModetype() == ModeType.PWE_relayMode) {
                    portType = EthernetPortType.ETHERNET_PORT_EIF2;
                }
            } else {
                portType = EthernetPortType.ETHERNET_PORT_EIF2;
            }
        } else if (PortIDType.Port_FE2 == port.getPortID()) {
            // Outside GF, FE2 maps to EIF2_EX whatever its role, and the method returns here
            // before the exit log.
            return EthernetPortType.ETHERNET_PORT_EIF2_EX;
        } else if (PortIDType.Port_SFP == port.getPortID()) {
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING || 
						PIURadioButtonUIHelper.getPiuModetype() == ModeType.PWEMode || 
						PIURadioButtonUIHelper.getPiuModetype() == ModeType.PWE_relayMode) {
                    portType = EthernetPortType.ETHERNET_PORT_EIF3;
                }
            } else {
                portType = EthernetPortType.ETHERNET_PORT_EIF3;
            }
        } else if (PortIDType.Port_EIF3_SFP == port.getPortID()) {
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                    portType = EthernetPortType.ETHERNET_PORT_EIF3_SFP;
                }
            } else {
                portType = EthernetPortType.ETHERNET_PORT_EIF3_SFP;
            }
        } else if (PortIDType.Port_EIF4_SFP == port.getPortID()) {
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                    portType = EthernetPortType.ETHERNET_PORT_EIF4_SFP;
                }
            } else {
                portType = EthernetPortType.ETHERNET_PORT_EIF4_SFP;
            }
        } else if (PortIDType.Port_Virtual_EIF1 == port.getPortID()) {
            // A virtual EIF1 on an SFP maps to EIF4_SFP, otherwise to EIF1.
            EthernetPortType ethPort = port.getPortType() == PortType.PORT_TYPE_SFP
                    ? EthernetPortType.ETHERNET_PORT_EIF4_SFP
                    : EthernetPortType.ETHERNET_PORT_EIF1;
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                    portType = ethPort;
                }
            } else {
                portType = ethPort;
            }
        } else if (PortIDType.Port_Virtual_EIF2 == port.getPortID()) {
            // A virtual EIF2 on an SFP maps to EIF3_SFP, otherwise to EIF2.
            EthernetPortType ethPort = port.getPortType() == PortType.PORT_TYPE_SFP
                    ? EthernetPortType.ETHERNET_PORT_EIF3_SFP
                    : EthernetPortType.ETHERNET_PORT_EIF2;
            if (port.getPortRoleType() != null) {
                if (port.getPortRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                    portType = ethPort;
                }
            } else {
                portType = ethPort;
            }
        } else {
            // Unrecognised IDs, Port_NONE included, yield ETHERNET_PORT_NONE rather than null, so
            // the caller still pushes this value to the UI.
            portType = EthernetPortType.ETHERNET_PORT_NONE;
        }

        EMLogger.logMethodExit();
		return portType;
    }

    /**
     * This method is called whenever a validation state of TSC
     * changes.
     */
    private void updateValidationStateOnUI() {
        EMLogger.logMethodEntry();
        boolean noErrorOnAnyScreen = true;
        ValidationResult valRes;

        // Only the concrete model offers isSendBtnEnabled. With any other implementation the flag
        // stays true, and the validation state alone decides the send button.
        if(myEMonitoringModelLogic instanceof EthernetMonitoringModelLogic) {
            noErrorOnAnyScreen = ((EthernetMonitoringModelLogic)myEMonitoringModelLogic).isSendBtnEnabled();
        }

        // Messages and error locations are refreshed even while OFFLINE.
        valRes = myEMonitoringModelLogic.getValidationResult();
        
        // update any mssgs
        updateMsgsOnUI(valRes);
        
        // update any error/icon localtions etc
        updateErrorLocationsOnUI(valRes);
        
        // if state is correct, enabled send button
        if (myEMonitoringModelLogic.getEMSate() != EMState.OFFLINE) {
            // This runs only when not OFFLINE. While OFFLINE the send button is not touched and
            // keeps its last state.
            if ((valRes.getValidationState() == ValidationStateTSC.CORRECT)
                    && (noErrorOnAnyScreen == true)) {
                myEMonitoringUIRenderer.updateSendButton(true);
            } else {
                myEMonitoringUIRenderer.updateSendButton(false);
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method updates the ethernet monitoring UI with snapshot data
     * @param monitoringInfoForSnapshot snapshot monitoring information
     */
    @Override
    public void updateEthernetMonitoringInfoForCheckBox(HashMap<String,String> monitoringInfoForSnapshot){

        // A null or empty snapshot is ignored, and the UI keeps its current values.
        if(null!=monitoringInfoForSnapshot && !monitoringInfoForSnapshot.isEmpty()){
            myEMonitoringUIRenderer.updateEthernetMonitoringUIForSnapshot(monitoringInfoForSnapshot);
        }
    }

    /**
     * This method gets the current msg state for each component and updates UI
     * @param valRes current Validation Result
     */
    private void updateMsgsOnUI(final ValidationResult valRes) {
        EMLogger.logMethodEntry();
        
        // This is null after disposeAll, and then no messages are pushed.
        if (null != myEMonitoringMessageLogic) {
            ArrayList<UIMessage> mssgList = myEMonitoringMessageLogic.getMsgList(
                    valRes,
                    myEMonitoringModelLogic.getEMSate());
            myEMonitoringUIRenderer.setMsgsOnUI(mssgList);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method gets the current Validation Result and updates UI for
     * error Icons.
     * @param valRes upate Validation Result
     */
    private void updateErrorLocationsOnUI(final ValidationResult valRes) {
        EMLogger.logMethodEntry();
        if (null != myEMonitoringErrorLocationFinder) {
            // Rendering locations come first because the icon locations are derived from them
            // together with the current selection.
            Set<EMonitoringUIComponentTSC> errRenderingLocList =
                    myEMonitoringErrorLocationFinder.getErrorRenderingLocs(valRes);
            Set<EMonitoringUIComponentTSC> errIconLocList =
                    myEMonitoringErrorLocationFinder.getErrorIconLocs(
                            myCurrentSelectedComponent,
                            errRenderingLocList);
            
            //update red border etc 
            myEMonitoringUIRenderer.setErrorLocsOnUI(errRenderingLocList);
            
            // update error icons
            myEMonitoringUIRenderer.setErrorIconsOnUI(errIconLocList);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This helps to store the current selected component on UI.
     * @param compTSC current component selected on UI
     */
    @Override
    public void setCurrentSelectedComponentOnUI(final EMonitoringUIComponentTSC compTSC) {
        EMLogger.logMethodEntry();
        // The selection is only stored here. The UI reflects it at the next validation refresh.
        myCurrentSelectedComponent = compTSC;
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns the current component selected on UI.
     * @return null or valid component selcted
     */
    public EMonitoringUIComponentTSC getCurrentSelectedComponentOnUI() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCurrentSelectedComponent;
    }
    
    /**
     * Returns the tunnel info. Returns null is not tunnel else the PortIDType
     * @return null or the PortIDType with valid info.
     */
    private PortIDType getTunnelInfo() {
        EMLogger.logMethodEntry();
        PortIDType portCarryingTunnel = null;
        
        TunnelLocationImmutableInterface tunnelLoc =
                myBuilder.getImmutableTunnelLocation();
        // Stays null when no tunnel is detected.
        if (tunnelLoc.isTunnelDetected()) {
            portCarryingTunnel = tunnelLoc.getTunnelDetection();
        }
        EMLogger.logMethodExit();
        return portCarryingTunnel;
    }

    
    /**
     * Builder class. All object creation happens using the builder object.
     *
     */
    protected class EthernetMonitoringUILogicBuilder {
        /**
         * Returns the renderer call from logic
         * @param uiRef Current UI reference
         * @return Ethernet UI Renderer instance
         */
        public EthernetMonitoringUIRenderer getEthernetMonitoringUIRenderer(
                final EthernetMonitoringUI uiRef) {
            // Each builder method creates a new instance on every call. The builder is an inner
            // class bound to its enclosing logic object.
            return new EthernetMonitoringUIRenderer(uiRef);
        };
        
        /**
         * Returns UI Message instance for current UI.
         * @return Message instance for UI
         */
        public EthernetMonitoringMessageLogic getEthernetMonitoringMessageLogic() {
            return new EthernetMonitoringMessageLogic();
        }
        
        /**
         * Tooltip Handler return tooltip instance
         * @return Tooltip Instance to be used to show tooltified details for error
         */
        public EthernetMonitoringTooltipLogic getEthernetMonitoringTooltipLogic() {
            return new EthernetMonitoringTooltipLogic();
        }
        
        /**
         * Error Location Handler return error location instance for current object
         * @param uiLogicRef UI Logic reference
         * @return Error Location instance
         */
        public EthernetMonitoringErrorLocationFinder getEthernetMonitoringErrorLocationFinder(
                final EthernetMonitoringUILogic uiLogicRef) {
            return new EthernetMonitoringErrorLocationFinder(uiLogicRef);
        }
        
        /**
         * Returns the Immutable Tunnel Interface
         * @return immutable tunnel interface
         */
        public TunnelLocationImmutableInterface getImmutableTunnelLocation() {
            // Read from the ModelDataBuilder singleton on every call and never cached here.
            return ModelDataBuilder.getInstance().getImmutableTRSCommonData().
                    getImmutableTunnelLocation();
        }
        
        /**
         * Returns the Ethernet immutable data interface
         * @return ethernet immutable interface
         */
        public EthernetMonitoringImmutableDataInterface getImmutableEthernetMonitoringData() {
            // Read from the ModelDataBuilder singleton on every call, so callers always get the
            // current monitoring data.
            return ModelDataBuilder.getInstance().getImmutableEthernetMonitoringData();
        }
    }

}
