/*
 * Turns Swing action, item and mouse-motion events from the Ethernet monitoring view into model
 * updates and view refreshes. Each action and item event is resolved to a UI component constant
 * through the event source's component name, then dispatched by that constant. Source toggles
 * update arrows and the model's ingress or egress source. Destination selectors and the monitoring
 * switch update the model, and the send and fetch buttons start transfers to or from the TRS. A
 * component-to-port map is built once in the constructor from the BTS type, hardware variant, PIU
 * type and TRS mode, and it turns source toggles into PortIDType values; edits set the
 * controller's navigation edit icon and a successful FC fetch clears it.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EMonitoringUIComponentTSC;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUI;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUIInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.MonitoringDirectionTSC;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Ethernet Monitoring UI Event Listener.
 * All actions on GUI for Ethernet Monitoring is handled through here
 *
 */
public class EthernetMonitoringUIListener implements ActionListener, MouseMotionListener, ItemListener {

    private EthernetMonitoringController myEMonitoringController;
    private EthernetMonitoringUIInterface myEMonitoringUIInterface;
    private EthernetMonitoringChangeInterface myEMonitoringChangeInterface;
    /**
     * Stays null until createCompUITscIdMap runs from the constructor; in the GF case it is
     * created empty first and can stay empty when no hardware branch matches, so lookups then
     * return null.
     */
    protected Map<EMonitoringUIComponentTSC, PortIDType> myCompUIIDMap = null;
    /**
     * Always true; passed to sendEthernetMonitoringSettingsToTRS when the send-all button is
     * pressed.
     */
    private final boolean NOTIFICATION_SEND_STARTED_NEEDED = true;
    /**
     * Read once from the BTSName singleton when the instance is created.
     */
    String myBts = BTSName.getInstance().getMyBTS();
    //To Check GF or FC
    Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());

    /**
     * To initialize the controller, the view and the model which would be needed for action implementation.
     *
     * @param controllerRef
     * @param modelChange
     * @param uiLogic
     */
    public EthernetMonitoringUIListener(EthernetMonitoringController controllerRef,
                                        EthernetMonitoringChangeInterface modelChange,
                                        EthernetMonitoringUIInterface uiLogic) {
        EMLogger.logMethodEntry();

        myEMonitoringController = controllerRef;
        myEMonitoringChangeInterface = modelChange;
        myEMonitoringUIInterface = uiLogic;
        // Must run after the three fields are set, because the GF branch queries the controller
        // for hardware variant, PIU type and TRS mode; since the method is overridable, a subclass
        // override runs here before the subclass's own field initializers, so it may rely only on
        // fields assigned above.
        createCompUITscIdMap();

        EMLogger.logMethodExit();
    }

    /**
     * To attach the listener with the GUI.
     *
     * @param uiRef active GUI reference.
     */
    public void registerUI(EthernetMonitoringUI uiRef) {
        EMLogger.logMethodEntry();
        // The view's register method receives this one object, which implements all three listener
        // interfaces, so the same instance can serve every event kind the view wires up.
        uiRef.register(this);
        EMLogger.logMethodExit();
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
        // Action events and item events share one dispatch path, so a component behaves the same
        // whichever of the two event kinds it fires.
        updateForActionPerformed(actionEvent);
        EMLogger.logMethodExit();
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        EMLogger.logMethodEntry();
        updateForActionPerformed(itemEvent);
        EMLogger.logMethodExit();
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        // Dragging only logs; no state changes.
        EMLogger.logInfo("No Handling Needed for mouse drag.");
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        EMLogger.logMethodEntry();
        // show tool tip only when TRS is not in Remotely_online state
        EMState myEMState = myEMonitoringController.getEMState();

        // Tooltips are suppressed in REMOTELY_ONLINE; in every other state the hovered component,
        // found by its name, is passed to the view to show its tooltip.
        if (myEMState != EMState.REMOTELY_ONLINE) {
            EMonitoringUIComponentTSC componentHovered = getComponentSelected(e);
            myEMonitoringUIInterface.showTooltip(componentHovered);
        }
        EMLogger.logMethodExit();
    }

    /**
     * To update the map with the required mapping between the UI components and PortIDType mapping.
     */
    protected void createCompUITscIdMap() {

        EMLogger.logMethodEntry();
        // Chooses one mapping: not GF and FC gives four EIF sources plus PWE on FC ports, not GF
        // and not FC gives three EIF sources plus PWE, and GF depends on hardware variant and PIU
        // type. In each mapping the ingress and egress toggles of the same EIF point at the same
        // port.
        if (!(BTSName.isGF())) {
            if (BTSName.isFC()) {
                myCompUIIDMap = new HashMap<EMonitoringUIComponentTSC, PortIDType>();
                // On FC, EIF1 and EIF2 map to the FC FE ports and EIF3 and EIF4 to the SFP ports.
                myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1,
                        PortIDType.Port_FE1_FC);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2,
                        PortIDType.Port_FE2_FC);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3,
                        PortIDType.Port_EIF3_SFP);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4,
                        PortIDType.Port_EIF4_SFP);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE,
                        PortIDType.Port_PWE);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1,
                        PortIDType.Port_FE1_FC);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2,
                        PortIDType.Port_FE2_FC);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3,
                        PortIDType.Port_EIF3_SFP);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4,
                        PortIDType.Port_EIF4_SFP);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE,
                        PortIDType.Port_PWE);
            } else {
                myCompUIIDMap = new HashMap<EMonitoringUIComponentTSC, PortIDType>();
                // This mapping has no EIF4 entry, so an EIF4 toggle looks up null here.
                myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1,
                        PortIDType.Port_FE1);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2,
                        PortIDType.Port_FE2);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3,
                        PortIDType.Port_SFP);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE,
                        PortIDType.Port_PWE);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1,
                        PortIDType.Port_FE1);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2,
                        PortIDType.Port_FE2);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3,
                        PortIDType.Port_SFP);
                myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE,
                        PortIDType.Port_PWE);
            }
        } else {
            // Created before the hardware checks, so a GF variant matching no branch below, such
            // as an outdoor unit whose PIU type is neither TYPE_NOPIU nor TYPE_ETH_E1T1 in
            // PAoPSNMode, gets an empty map rather than null.
            myCompUIIDMap = new HashMap<EMonitoringUIComponentTSC, PortIDType>();
            // This class calls createCompUITscIdMap only from its constructor, so later changes to
            // variant, PIU type or mode do not rebuild the map.
            if (myEMonitoringController.getHWvariant() == HwVariant.TYPE_INDOOR) {
                if (myEMonitoringController.getPiuType() == PIUType.TYPE_NOPIU) {
                    // Indoor without a PIU: EIF2 maps to the physical EIF5 port and EIF3 to the
                    // second virtual port.
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1,
                            PortIDType.Port_Indoor_Virtual_EIF1);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2,
                            PortIDType.Port_Indoor_EIF5);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3,
                            PortIDType.Port_Indoor_Virtual_EIF2);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1,
                            PortIDType.Port_Indoor_Virtual_EIF1);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2,
                            PortIDType.Port_Indoor_EIF5);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3,
                            PortIDType.Port_Indoor_Virtual_EIF2);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE,
                            PortIDType.Port_PWE);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE,
                            PortIDType.Port_PWE);
                } else {
                    // Indoor with any PIU: EIF2 becomes the second virtual port and EIF3 the
                    // virtual FIIF EIF5 port.
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1,
                            PortIDType.Port_Indoor_Virtual_EIF1);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2,
                            PortIDType.Port_Indoor_Virtual_EIF2);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3,
                            PortIDType.Port_Indoor_Virtual_FIIF_EIF5);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1,
                            PortIDType.Port_Indoor_Virtual_EIF1);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2,
                            PortIDType.Port_Indoor_Virtual_EIF2);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3,
                            PortIDType.Port_Indoor_Virtual_FIIF_EIF5);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE,
                            PortIDType.Port_PWE);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE,
                            PortIDType.Port_PWE);
                }
            } else if (myEMonitoringController.getHWvariant() == HwVariant.TYPE_OUTDOOR) {
                if (myEMonitoringController.getPiuType() == PIUType.TYPE_NOPIU) {
                    // Outdoor without a PIU has only EIF1, EIF2 and PWE; there is no EIF3 entry.
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1,
                            PortIDType.Port_Outdoor_EIF1);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2,
                            PortIDType.Port_Outdoor_EIF2);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE,
                            PortIDType.Port_PWE);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1,
                            PortIDType.Port_Outdoor_EIF1);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2,
                            PortIDType.Port_Outdoor_EIF2);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE,
                            PortIDType.Port_PWE);
                } else if ((myEMonitoringController.getPiuType() == PIUType.TYPE_ETH_E1T1) &&
                        (myEMonitoringController.getTRSMode() == ModeType.PAoPSNMode)) {
                    // Reached only for an ETH_E1T1 PIU in PAoPSNMode, where EIF2 and EIF3 map to
                    // virtual EIF5 and EIF6; an ETH_E1T1 PIU in any other mode gets no entries at
                    // all.
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1,
                            PortIDType.Port_Outdoor_EIF1);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2,
                            PortIDType.Port_Outdoor_Virtual_EIF5);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3,
                            PortIDType.Port_Outdoor_Virtual_EIF6);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE,
                            PortIDType.Port_PWE);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1,
                            PortIDType.Port_Outdoor_EIF1);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2,
                            PortIDType.Port_Outdoor_Virtual_EIF5);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3,
                            PortIDType.Port_Outdoor_Virtual_EIF6);
                    myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE,
                            PortIDType.Port_PWE);
                }
            }
        }
        EMLogger.logMethodExit();

    }

    /**
     * To update the required settings on an action or item event.
     *
     * @param awtEvent
     */
    private void updateForActionPerformed(AWTEvent awtEvent) {
        // Precondition: the event source is a JComponent whose name getTSC can resolve; the cast
        // fails for any other kind of source.
        EMonitoringUIComponentTSC compSelTSC = getComponentSelected(awtEvent);
        // The selection is recorded on the view before dispatch, so it is set even for components
        // that fall through to the final log-only branch.
        myEMonitoringUIInterface.setCurrentSelectedComponentOnUI(compSelTSC);
        // Ingress source toggle: read its selected state, redraw its arrow, then push the state to
        // the model for the mapped port. For example, when the view reports true for
        // INGRESS_SOURCE_EIF1 on an FC BTS, updateIngressSource(Port_FE1_FC, true) is called.
        if ((EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1 == compSelTSC) ||
                (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2 == compSelTSC) ||
                (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3 == compSelTSC) ||
                (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4 == compSelTSC) ||
                (EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE == compSelTSC)) {
            boolean compState =
                    myEMonitoringUIInterface.getSelectedValueForSource(compSelTSC);
            myEMonitoringUIInterface.updateArrowOnUI(compSelTSC, compState);
            updateSource(MonitoringDirectionTSC.INGRESS, compSelTSC, compState);
            // display the Edit icon
            myEMonitoringController.setNavigationEditIcon();
        } else if ((EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1 == compSelTSC) ||
                (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2 == compSelTSC) ||
                (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3 == compSelTSC) ||
                (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4 == compSelTSC) ||
                (EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE == compSelTSC)) {

            // Same order as the ingress case, but with the EGRESS direction, so updateSource calls
            // the model's egress update.
            boolean compState =
                    myEMonitoringUIInterface.getSelectedValueForSource(compSelTSC);
            myEMonitoringUIInterface.updateArrowOnUI(compSelTSC, compState);
            updateSource(MonitoringDirectionTSC.EGRESS, compSelTSC, compState);
            // display the Edit icon
            myEMonitoringController.setNavigationEditIcon();
        } else if (EMonitoringUIComponentTSC.INGRESS_DESTINATION == compSelTSC) {
            // Destinations read a port choice from the view rather than a toggle, and the
            // monitoring icon is refreshed afterwards.
            updateIngressDestination();
            myEMonitoringUIInterface.updateMonitoringIcon();
            // display the Edit icon
            myEMonitoringController.setNavigationEditIcon();
        } else if (EMonitoringUIComponentTSC.EGRESS_DESTINATION == compSelTSC) {
            updateEgressDestination();
            myEMonitoringUIInterface.updateMonitoringIcon();
            // display the Edit icon
            myEMonitoringController.setNavigationEditIcon();
        } else if (EMonitoringUIComponentTSC.MONITORING_STATE == compSelTSC) {
            // Updates the model and the view's connection-state presentation; no monitoring icon
            // refresh.
            updateMonitoringState();
            // display the Edit icon
            myEMonitoringController.setNavigationEditIcon();
        } else if (EMonitoringUIComponentTSC.SEND_ALL_BUTTON == compSelTSC) {
            // Send-all leaves the edit icon as it is; the flag always asks for the send-started
            // notification.
            myEMonitoringChangeInterface.
                    sendEthernetMonitoringSettingsToTRS(NOTIFICATION_SEND_STARTED_NEEDED);
        } else if (EMonitoringUIComponentTSC.FETCH_BUTTON == compSelTSC) {
            // FC refreshes through the transmission main controller's fetchNodeConfigurations and
            // then clears the edit icon; other BTS types ask the model to fetch from the TRS, and
            // the icon is not touched here.
            if(BTSName.isFC()) {
                try {
                    TransmissionMainUIController transmissionMainUIController =
                            (TransmissionMainUIController) ControllerRepository
                                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
                    transmissionMainUIController.fetchNodeConfigurations();
                    // Remove the Edit icon on fetch
                    myEMonitoringController.clearNavigationEditIcon();
                } catch (EMException e) {
                    // If the controller lookup or fetch throws EMException, the icon clearing is
                    // skipped and only an error is logged.
                    EMLogger.logError("Could not get Tranmission main controller while doing refresh", e);
                }
            } else {
                myEMonitoringChangeInterface.fetchConfigurationFromTRS();
            }
        } else {
            // Any other component, including one whose name does not resolve to a handled
            // constant, only logs.
            EMLogger.logInfo("No handling needed for unidentified key pressed");
        }
    }

    /**
     * Update the state for the selected source (ingress or egress).
     *
     * @param monitoringDirectionTSC monitoring direction (ingress or egress).
     * @param compSelTSC component selected.
     * @param compState state for the component.
     */
    private void updateSource(MonitoringDirectionTSC monitoringDirectionTSC,
                              EMonitoringUIComponentTSC compSelTSC,
                              boolean compState) {
        EMLogger.logMethodEntry();
        // The map turns the UI component into a PortIDType; a component absent from the current
        // mapping yields null, and that null is passed to the model as it is.
        if (MonitoringDirectionTSC.INGRESS == monitoringDirectionTSC) {
            myEMonitoringChangeInterface.
                    updateIngressSource(myCompUIIDMap.get(compSelTSC), compState);
        } else if (MonitoringDirectionTSC.EGRESS == monitoringDirectionTSC) {
            myEMonitoringChangeInterface.
                    updateEgressSource(myCompUIIDMap.get(compSelTSC), compState);
        } else {
            // Reached only for a direction other than INGRESS or EGRESS; updateForActionPerformed
            // passes only those two.
            EMLogger.logError("Neither Ingress nor Egress update selected.");
        }
        EMLogger.logMethodExit();
    }

    /**
     * To update the state for the selected ingress destination.
     */
    private void updateIngressDestination() {
        EMLogger.logMethodEntry();
        EthernetPortType destPort =
                myEMonitoringUIInterface.getSelectedValueForDestination(EMonitoringUIComponentTSC.INGRESS_DESTINATION);
        try {
            // ETHERNET_PORT_NONE goes straight to Port_NONE; any other choice is converted from
            // its numeric port value with getTscPortIdMapping.
            if (EthernetPortType.ETHERNET_PORT_NONE != destPort) {
                myEMonitoringChangeInterface.
                        updateIngressDestination(PortIDType.getTscPortIdMapping(destPort.getEthernetPortValue()));
            } else {
                myEMonitoringChangeInterface.updateIngressDestination(PortIDType.Port_NONE);
            }
        } catch (EMException e) {
            // An EMException from the conversion or the model update is logged and swallowed, so
            // the event handler returns normally.
            EMLogger.logError("Unable to update Ingress Destination", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * To update the state for the selected egress destination.
     */
    private void updateEgressDestination() {
        EMLogger.logMethodEntry();
        EthernetPortType destPort =
                myEMonitoringUIInterface.getSelectedValueForDestination(EMonitoringUIComponentTSC.EGRESS_DESTINATION);
        try {
            // Mirrors the ingress destination: NONE becomes Port_NONE, and other ports are
            // converted by numeric value.
            if (EthernetPortType.ETHERNET_PORT_NONE != destPort) {
                myEMonitoringChangeInterface.
                        updateEgressDestination(PortIDType.getTscPortIdMapping(destPort.getEthernetPortValue()));
            } else {
                myEMonitoringChangeInterface.updateEgressDestination(PortIDType.Port_NONE);
            }
        } catch (EMException e) {
            EMLogger.logError("Unable to update Egress Destination", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * To update the state for the Monitoring state(On or Off).
     */
    private void updateMonitoringState() {
        EMLogger.logMethodEntry();
        boolean MonitoringState = myEMonitoringUIInterface.getSelectedValueForMonitoring();
        myEMonitoringChangeInterface.updateMonitoringState(MonitoringState);
        // Re-reads the controller's connection state after the model change, so the view is
        // updated for the current state.
        EMState myEMState = myEMonitoringController.getEMState();
        myEMonitoringUIInterface.updateUIForConnectionStateChange(myEMState);
        EMLogger.logMethodExit();
    }

    /**
     * To get the Selected component which has performed the action based on source of action event.
     */
    private EMonitoringUIComponentTSC getComponentSelected(AWTEvent event) {
        EMLogger.logMethodEntry();
        JComponent compSelected = (JComponent) event.getSource();
        EMLogger.logMethodExit();
        // Lookup is by the Swing component name, so a component is handled only if its name
        // matches a constant known to getTSC.
        return EMonitoringUIComponentTSC.getTSC(compSelected.getName());
    }
}
