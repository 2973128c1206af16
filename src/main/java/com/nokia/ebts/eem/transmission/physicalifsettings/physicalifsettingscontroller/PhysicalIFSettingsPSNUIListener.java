/*
 * Turns edits on the packet-network physical interface screen into model updates, table-cell
 * updates and validation state for three ports, which map to rows 0, 1 and 2 as Port_FE1, Port_FE2
 * and Port_SFP. Inner listener classes receive combo, checkbox, button and key events. Each one
 * calls an updateFor… method. That method writes the role, speed or shaper table model and the PSN
 * change model, then pushes the table model to the ethernet port service handler. It then re-runs
 * validation, which shows at most one of the port-role, MAC or CIR error panels and shows the
 * monitoring info only when none of them is shown. Three validity flags are combined by
 * isDataValid, which drives the wizard Next check in commissioning or the Send All button when
 * standalone. storeUI and registerModel must run before any event arrives, because almost every
 * handler reads pisPSNUI and pisPSNChangeModel.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortShaperTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortSpeedTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.MacValidator;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

/**
 * Class Definition : ethernet Interface griddata Listener.
 * 
 * 
 */
@SuppressWarnings("serial")
public class PhysicalIFSettingsPSNUIListener extends PhysicalIFSettingsUIListener {
    /**
     * Screen this listener drives, set by storeUI. Nearly every handler and every builder
     * table-model getter reads it, so a UI event or a getter call before storeUI ends in a
     * NullPointerException.
     */
    protected PhysicalIFSettingsPSNUI pisPSNUI;
    /**
     * Receives every per-port change. registerModel casts its argument to
     * PhysicalIFSettingsPSNModel, so another implementation of the change interface fails there
     * with ClassCastException.
     */
    protected PhysicalIFSettingsPSNModel pisPSNChangeModel;
    /**
     * Inner helper for resource-bundle text, controller lookups, service-handler access, dialogs
     * and table-model lookups. The table-model getters read pisPSNUI of the listener instance the
     * builder was created with.
     */
    protected PhysicalIFSettingsPSNUIListenerBuilder builder;
    /**
     * Selects the post-edit check: LAUNCHED_IN_COMMISSIONING runs checkForNextEnable, and any
     * other value runs checkForSendEnable. It also selects the controller returned by
     * getTransmissionMainUIControllerRef, which throws for any context other than standalone or
     * commissioning.
     */
    protected ContextType contextType;
    private EMState emState = EMState.OFFLINE;
    /**
     * Chooses defaults when a port is switched on. TYPE_PWE_E1 and TYPE_PWE_E1T1 get an all-zero
     * MAC. TYPE_PWE_B_E1 and TYPE_PWE_B_E1T1 get auto-negotiation, 1000 speed and automatic clock
     * mode on the FE rows.
     */
    protected PIUType piuType;
    /**
     * The three table-model fields are filled lazily by the matching …fromUI getters and then
     * kept. Handlers also read these fields directly, and each such method calls the matching
     * getter earlier in its own body, so the field is set by the time it is read.
     */
    private PhysicalIFPortTableModel portRoleTableModelRef;
    private PhysicalIFPortSpeedTableModel portSpeedTableModelRef;
    private PhysicalIFPortShaperTableModel portShaperTableModelRef;
    private boolean isValid = true;
    /**
     * MAC validity. handleErrorMessageforMacAddress and updateForMacAddress set it from the row
     * error labels, and isDataValid ANDs it with the other two flags.
     */
    private boolean isMacValid = true;
    /**
     * CIR validity. validateCIRValue and handleErrorMessageforCIR set it from whether any of the
     * three CIR row error labels is visible.
     */
    protected boolean isCIRValid = true;
    /**
     * Port-role validity. Only validateForBackhaul computes it; handleErrorMessageforPortRole just
     * redisplays the panel and navigation error from its current value.
     */
    protected boolean isPortRoleValid = true;    
    /**
     * Replaced by setSFPPropertiesForSnapshot. It starts as a fresh SFPProductInfo, so it is not
     * null before the setter runs.
     */
    SFPProductInfo mySFPProductInfoForSnapshot = new SFPProductInfo();

    /**
     * Class PhysicalIFSettingsPSNUIListener Constructor.
     * 
     * 
     * Initializes the instance data of the object.
     * 
     */
    public PhysicalIFSettingsPSNUIListener(PIUType piuType, ContextType myContextType, EMState emState) {
        // Builds its own inner builder, so every lookup goes through this listener's pisPSNUI and
        // the shared singletons.
        EMLogger.logMethodEntry();
        builder = new PhysicalIFSettingsPSNUIListenerBuilder();

        init(piuType, myContextType, emState);
        EMLogger.logMethodExit();
    }


    /**
     * Takes a caller-made builder instead. Because the builder is an inner class, its table-model
     * getters read the UI of whichever listener instance created it, which need not be this one.
     */
    public PhysicalIFSettingsPSNUIListener(PIUType piuType, ContextType myContextType, EMState emState, PhysicalIFSettingsPSNUIListenerBuilder builder) {
        this.builder = builder;
        init(piuType, myContextType, emState);
    }

    private void init(PIUType piuType, ContextType myContextType, EMState emState) {
        // Shared by both constructors. It overwrites the OFFLINE initializer of emState with the
        // passed state.
        this.piuType = piuType;
        this.emState = emState;
        this.contextType = myContextType;
    }

    public void setContextType(final ContextType contextType) {
        this.contextType = contextType;
    }

    public void setSFPPropertiesForSnapshot(SFPProductInfo sfpProductInfo) {
        mySFPProductInfoForSnapshot = sfpProductInfo;
    }

    public void setState(final EMState emState) {
        this.emState = emState;
    }

    public void registerModel(final PhysicalIFSettingsPSNChangeInterface pisPSNChangeModel) {
        // The cast is why only a PhysicalIFSettingsPSNModel may be registered; the handlers below
        // call methods on that concrete type.
        this.pisPSNChangeModel = (PhysicalIFSettingsPSNModel) pisPSNChangeModel;
    }

    @Override
    public void keyPressed(final KeyEvent e) {
    }

    @Override
    public void keyReleased(final KeyEvent e) {
    }

    @Override
    public void handleActionPerformed(final ActionEvent e) {
        EMLogger.logMethodEntry();
        // The source component's name must equal a PhysicalIFSettingsUIComponentsEnum constant.
        // getComponentSelected throws otherwise, before either branch runs.
        final PhysicalIFSettingsUIComponentsEnum pisUICompEnum = getComponentSelected(e);

        // To send all settings to TRS.
        if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.SEND_ALL)
        {
         // Sending proceeds only when the superclass licence validation returns true. The
         // navigation entry is marked as edited before the main controller is asked to send the
         // node configurations.
         if(super.getLicenceValidation()){   
            if (this.pisPSNChangeModel != null) {
                this.pisPSNChangeModel.updateNavigationButtonEdit(true);
            }
            trsMainCntRef.setNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
            trsMainCntRef.sendNodeConfigurations();
         }            
        }

        // To fetch from TRS.
        else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.FETCH) {
            try {
                // Clears the launched-from-modify flag before fetching. The three table-model
                // copies in the model are reset to null only after a fetch that does not throw; on
                // EMException the catch just logs and the copies stay.
                this.pisPSNChangeModel.isLaunchedFromModify(false);
                this.pisPSNChangeModel.fetchPhysicalIFSettingsFromTRS();
                ((PhysicalIFSettingsPSNModel) this.pisPSNChangeModel).setPortRoleModelCopy(null);
                ((PhysicalIFSettingsPSNModel) this.pisPSNChangeModel).setPortSpeedModelCopy(null);
                ((PhysicalIFSettingsPSNModel) this.pisPSNChangeModel).setPortShaperModelCopy(null);
            } catch (final EMException e1) {
                EMLogger.logError("Error in sending fetch command", e1);
            }
        }
        else {
            EMLogger.logError("Unexpected event source");            
        }
        // Runs for SEND_ALL, FETCH and the unexpected-source branch alike. It hands
        // TransmissionUtilities.invokeLater a task that re-checks validity through the Next check
        // in commissioning or the Send All check otherwise. The same pattern recurs in
        // checkforBackhaul, the CIR handlers and updateForMacAddress.
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            final Runnable runObjC = new Runnable() {
                public void run() {
                    checkForNextEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObjC);
        } else {
            final Runnable runObj = new Runnable() {
                public void run() {
                    checkForSendEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObj);
        }
        EMLogger.logMethodExit();
    }

    protected PortRoleType getPortRole(final String portRoleStr, final PortIDType portId) {
        // Maps the role text chosen in the table to a role. The access/backhaul bundle text
        // resolves through getBackhaulPortRole for the given port. The QoS-IPsec text gives
        // PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED. Any other text, including an empty cell, gives
        // PORT_ROLE_MONITORING.
        EMLogger.logMethodEntry();
        PortRoleType portRole;

        if (portRoleStr == builder.getMessageFromResourceBundle(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL)) {
            portRole = getBackhaulPortRole(portId);
        } else if (portRoleStr == builder.getMessageFromResourceBundle(ResourceBundleType.PORT_ROLE_ACCESS_QOS_IPSEC)) {
            portRole = PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED;
        } else {
            portRole = PortRoleType.PORT_ROLE_MONITORING;
        }

        EMLogger.logMethodExit();
        return portRole;
    }

    private PortRoleType getBackhaulPortRole(final PortIDType portId) {
        // Decides the role behind the access/backhaul choice so that only one port ends up as
        // backhaul. The port keeps BACKHAUL if it already has it. Otherwise it gets BACKHAUL when
        // none of FE1, FE2 and SFP is backhaul, and ACCESS_SWITCHED when another port already is.
        // Example: FE1 is backhaul and the choice is made for FE2, so FE2 becomes ACCESS_SWITCHED.
        EMLogger.logMethodEntry();
        PortRoleType portRole = PortRoleType.PORT_ROLE_NONE;
        final EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        PortRoleType portRoleE1F1;
        PortRoleType portRoleE1F2;
        PortRoleType portRoleE1F3;
        try {
            // All three roles are read from the service handler before the port's own role. A
            // handler EMException skips the decision and leaves the PORT_ROLE_NONE default as the
            // result.
            portRoleE1F1 = pisServiceHandler.getPortRoleType(PortIDType.Port_FE1);
            portRoleE1F2 = pisServiceHandler.getPortRoleType(PortIDType.Port_FE2);
            portRoleE1F3 = pisServiceHandler.getPortRoleType(PortIDType.Port_SFP);

            PortRoleType selectedPortRole = pisServiceHandler.getPortRoleType(portId);
            //If previously set roll is Backhaul
            if (selectedPortRole != null && selectedPortRole == PortRoleType.PORT_ROLE_BACKHAUL) {
                portRole = PortRoleType.PORT_ROLE_BACKHAUL;
            }
            // If none of the port role is back haul then enable set Port Role.
            else if (portRoleE1F1 != PortRoleType.PORT_ROLE_BACKHAUL && portRoleE1F2 != PortRoleType.PORT_ROLE_BACKHAUL
                    && portRoleE1F3 != PortRoleType.PORT_ROLE_BACKHAUL) {
                portRole = PortRoleType.PORT_ROLE_BACKHAUL;
            } else {
                portRole = PortRoleType.PORT_ROLE_ACCESS_SWITCHED;
            }
        } catch (final EMException e) {
            EMLogger.logError("Excepion Occured:" + e, e);
        }

        EMLogger.logMethodExit();
        return portRole;
    }

    public void checkforBackhaul() {
        // Keeps a backhaul port present when possible. If no port is backhaul, the first in-use
        // ACCESS_SWITCHED port in the order FE1, FE2, SFP is promoted to BACKHAUL in the model. If
        // none qualifies, or a backhaul already exists, validateForBackhaul decides whether the
        // port-role error is shown. A validity re-check is then scheduled by context.
        EMLogger.logMethodEntry();
        PortRoleType portRole = PortRoleType.PORT_ROLE_NONE;
        final EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        PortRoleType portRoleE1F1;
        PortRoleType portRoleE1F2;
        PortRoleType portRoleE1F3;
        InterfaceUsageType inUseEIF1;
        InterfaceUsageType inUseEIF2;
        InterfaceUsageType inUseEIF3;
        try {
            portRoleE1F1 = pisServiceHandler.getPortRoleType(PortIDType.Port_FE1);
            portRoleE1F2 = pisServiceHandler.getPortRoleType(PortIDType.Port_FE2);
            portRoleE1F3 = pisServiceHandler.getPortRoleType(PortIDType.Port_SFP);
            inUseEIF1 = pisServiceHandler.getInterfaceType(PortIDType.Port_FE1);
            inUseEIF2 = pisServiceHandler.getInterfaceType(PortIDType.Port_FE2);
            inUseEIF3 = pisServiceHandler.getInterfaceType(PortIDType.Port_SFP);
            // If none of the port role is back haul then enable set Port Role.
            if (portRoleE1F1 != PortRoleType.PORT_ROLE_BACKHAUL && portRoleE1F2 != PortRoleType.PORT_ROLE_BACKHAUL
                    && portRoleE1F3 != PortRoleType.PORT_ROLE_BACKHAUL) {
                // Only one port is promoted per call. Example: FE1 not in use, FE2 in use as
                // ACCESS_SWITCHED, SFP in use as ACCESS_SWITCHED gives FE2 BACKHAUL while SFP
                // stays as it is. The promoting branches do not call validateForBackhaul, so
                // isPortRoleValid keeps its previous value there.
                if (inUseEIF1 == InterfaceUsageType.INTERFACE_USAGE_YES && portRoleE1F1 == PortRoleType.PORT_ROLE_ACCESS_SWITCHED) {
                    portRole = PortRoleType.PORT_ROLE_BACKHAUL;
                    this.pisPSNChangeModel.setPortRole(PortIDType.Port_FE1, portRole);
                } else if (inUseEIF2 == InterfaceUsageType.INTERFACE_USAGE_YES && portRoleE1F2 == PortRoleType.PORT_ROLE_ACCESS_SWITCHED) {
                    portRole = PortRoleType.PORT_ROLE_BACKHAUL;
                    this.pisPSNChangeModel.setPortRole(PortIDType.Port_FE2, portRole);
                } else if (inUseEIF3 == InterfaceUsageType.INTERFACE_USAGE_YES && portRoleE1F3 == PortRoleType.PORT_ROLE_ACCESS_SWITCHED) {
                    portRole = PortRoleType.PORT_ROLE_BACKHAUL;
                    this.pisPSNChangeModel.setPortRole(PortIDType.Port_SFP, portRole);
                } else {
                    // Nothing eligible to promote, so the role combination is validated as it
                    // stands.
                    validateForBackhaul();
                }
            } else {
                // One of the columns have default port role (Backhaul)
                validateForBackhaul();
            }

        } catch (final EMException e) {
            EMLogger.logError("Excepion Occured:" + e, e);
        }

        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            final Runnable runObjC = new Runnable() {
                public void run() {
                    checkForNextEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObjC);
        } else {
            final Runnable runObj = new Runnable() {
                public void run() {
                    checkForSendEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObj);
        }

        EMLogger.logMethodExit();
    }

    protected void validateForBackhaul() {
        // Enforces the rule that the roles cannot all be set with none of them backhaul, but only
        // while at least one port is in use. When no port is in use the role check passes whatever
        // the roles are. A handler EMException leaves the flag and panels untouched.
        EMLogger.logMethodEntry();
        final EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        PortRoleType portRoleE1F1;
        PortRoleType portRoleE1F2;
        PortRoleType portRoleE1F3;
        InterfaceUsageType inUseEIF1;
        InterfaceUsageType inUseEIF2;
        InterfaceUsageType inUseEIF3;

        // Port1 = FE1, Port2 = FE2 and Port3 = SFP
        // Invalid when all three port roles are set and none of them is Backhaul
        try {
            portRoleE1F1 = pisServiceHandler.getPortRoleType(PortIDType.Port_FE1);
            portRoleE1F2 = pisServiceHandler.getPortRoleType(PortIDType.Port_FE2);
            portRoleE1F3 = pisServiceHandler.getPortRoleType(PortIDType.Port_SFP);
            inUseEIF1 = pisServiceHandler.getInterfaceType(PortIDType.Port_FE1);
            inUseEIF2 = pisServiceHandler.getInterfaceType(PortIDType.Port_FE2);
            inUseEIF3 = pisServiceHandler.getInterfaceType(PortIDType.Port_SFP);
            if (inUseEIF1 == InterfaceUsageType.INTERFACE_USAGE_YES || inUseEIF2 == InterfaceUsageType.INTERFACE_USAGE_YES
                    || inUseEIF3 == InterfaceUsageType.INTERFACE_USAGE_YES) {

                // A null role counts as unset and makes the combination valid. Examples:
                // ACCESS_SWITCHED, MONITORING, null gives valid; ACCESS_SWITCHED, MONITORING,
                // ACCESS_QOS_IPSEC_SCHEDULED with any port in use gives invalid.
                if (portRoleE1F1 != null && portRoleE1F1 != PortRoleType.PORT_ROLE_BACKHAUL && portRoleE1F2 != null
                        && portRoleE1F2 != PortRoleType.PORT_ROLE_BACKHAUL && portRoleE1F3 != null
                        && portRoleE1F3 != PortRoleType.PORT_ROLE_BACKHAUL) {
                    // The port-role error has top priority. The MAC, CIR and monitoring panels are
                    // hidden first, then the role error and the navigation error mark are shown.
                    isPortRoleValid = false;
                    pisPSNUI.setMacAddressErrorLabel(false);
                    pisPSNUI.setCIRValueErrorPanel(false);
                    pisPSNUI.setEthernetMonitoringInfoPanel(false);
                    pisPSNUI.setPortRoleErrorLabel(true);
                    pisPSNChangeModel.updateNavigationButtonError(true);
                } else {
                    // With the role valid, the lower-priority messages are re-shown in order: the
                    // MAC error, then CIR only if no MAC error, then the monitoring info only if
                    // neither is shown.
                    isPortRoleValid = true;
                    pisPSNUI.setPortRoleErrorLabel(false);
                    pisPSNChangeModel.updateNavigationButtonError(false);
                    handleErrorMessageforMacAddress();
                    if (!pisPSNUI.isMacAddressErrorLabel()) {
                        handleErrorMessageforCIR();
                    }
                    if (!pisPSNUI.isMacAddressErrorLabel() && !pisPSNUI.isCIRValueErrorPanel()) {
                        handleInfoMessageForEthernetMonitoring();
                    }

                }

            } else {
                isPortRoleValid = true;
                pisPSNUI.setPortRoleErrorLabel(false);
                pisPSNChangeModel.updateNavigationButtonError(false);
            }
        } catch (final EMException e) {
            EMLogger.logError("Excepion Occured:" + e, e);
        }

        EMLogger.logMethodExit();
    }

    public void validateForCIR() {
        // Logs entry and exit only; the CIR range check happens in validateCIRValue.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
    }

    private ClockModeType getClockMode(final String selectedClkMode) {
        // Maps the displayed clock-mode text to the enum over the five known display strings. Any
        // other text, including empty, falls back to CLOCK_MODE_AUTOMATIC.
        EMLogger.logMethodEntry();
        ClockModeType clkMode;

        if (selectedClkMode == ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeTypeStrForDisplay()) {
            clkMode = ClockModeType.CLOCK_MODE_AUTOMATIC;
        } else if (selectedClkMode == ClockModeType.CLOCK_MODE_MANUAL_MASTER.getClockModeTypeStrForDisplay()) {
            clkMode = ClockModeType.CLOCK_MODE_MANUAL_MASTER;
        } else if (selectedClkMode == ClockModeType.CLOCK_MODE_MANUAL_SLAVE.getClockModeTypeStrForDisplay()) {
            clkMode = ClockModeType.CLOCK_MODE_MANUAL_SLAVE;
        } else if (selectedClkMode == ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT.getClockModeTypeStrForDisplay()) {
            clkMode = ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT;
        } else if (selectedClkMode == ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT.getClockModeTypeStrForDisplay()) {
            clkMode = ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT;
        } else {
            clkMode = ClockModeType.CLOCK_MODE_AUTOMATIC;
        }

        EMLogger.logMethodExit();
        return clkMode;
    }

    protected void updateForEthernetInterface(final boolean compState) {
        // Handles the in-use checkbox of the selected port-role row. Switching a port on fills in
        // defaults for that port's role, MAC, auto-negotiation, speed and clock mode in both the
        // model and the tables. Switching it off clears the port's settings. Both paths re-run
        // checkforBackhaul, push the role table to the service handler and repaint all three
        // tables.
        EMLogger.logMethodEntry();
        int selectedRow = -1;
        // Rows 0, 1 and 2 are FE1, FE2 and SFP. Role table columns: 1 in use, 2 role, 3 MAC. Speed
        // table columns: 1 auto-negotiation, 2 speed, 3 clock mode. Shaper table columns: 1 egress
        // CIR, 2 ingress CIR. A -1 (no selection) reaches only the default branches of the
        // switches.
        selectedRow = pisPSNUI.getPortRoleTableRef().getSelectedRow();
        getPortRoleTableModelReferencefromUI().setValueAt(compState, selectedRow, 1);
        // Read after the in-use cell is written but before any role change. The role is assigned
        // automatically only when this cell is editable or the port uses RSTP.
        final boolean isEditable = pisPSNUI.getPortRoleTableRef().isCellEditable(selectedRow, 2);

        if (compState) {
            switch (selectedRow) {
            case 0:
                getPortRoleTableModelReferencefromUI().setEIF1MonitoringEnabled(true);
                getPortSpeedTableModelReferencefromUI().setEIF1MonitoringEnabled(true);
                getPortShaperTableModelReferencefromUI().setEIF1MonitoringEnabled(true);
                pisPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE1, compState);
                pisPSNUI.setPortRoleRowState(PortIDType.Port_FE1);
                // Automatic role assignment happens only in PAoPSNMode or PAoPSN_relayMode.
                // Passing the access/backhaul text makes getPortRole return BACKHAUL or
                // ACCESS_SWITCHED, depending on whether another port already holds backhaul.
                if ((getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode)
                        && (isEditable || getPortRoleTableModelReferencefromUI().isEIF1RSTP())) {
                    pisPSNChangeModel.setPortRole(
                            PortIDType.Port_FE1,
                            getPortRole(builder.getMessageFromResourceBundle(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL), PortIDType.Port_FE1));
                }
                // E1 and E1T1 PWE units get an all-zero MAC. validateMacAddressField then sets
                // this row's MAC error label from whatever MacValidator decides about that value.
                if (piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1)
                {
                    pisPSNChangeModel.setMacAddress(PortIDType.Port_FE1, "00:00:00:00:00:00");
                    validateMacAddressField("00:00:00:00:00:00",selectedRow);
                }
                // The B-variant check comes first and chains with else-if to the PWE-mode branch.
                // On a B-variant unit the 1000 / automatic defaults win even in PWEMode.
                if (piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1) {
                    pisPSNChangeModel.setANUsage(PortIDType.Port_FE1, true);
                    portSpeedTableModelRef.setValueAt(true, selectedRow, 1);
                    pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE1, PortSpeedType.BASE_1000_T);
                    portSpeedTableModelRef.setValueAt(
                            builder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_1000_STR),
                            selectedRow, 2);
                    portSpeedTableModelRef.setE1F1ClockModeEnabled(true);
                    pisPSNChangeModel.setClockModeType(PortIDType.Port_FE1, ClockModeType.CLOCK_MODE_AUTOMATIC);
                    portSpeedTableModelRef.setValueAt(
                            ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeTypeStrForDisplay(),
                            selectedRow, 3);
                }
                else if (getPIUModeType() == ModeType.PWEMode
                        || getPIUModeType() == ModeType.PWE_relayMode) {
                    pisPSNChangeModel.setANUsage(PortIDType.Port_FE1, true);
                    getPortSpeedTableModelReferencefromUI().setValueAt(true, 0, 1);
                    getPortSpeedTableModelReferencefromUI().setValueAt(builder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_100_STR), 0, 2);
                    getPortSpeedTableModelReferencefromUI().isAnuEditable(false);
                    pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE1, PortSpeedType.BASE_100_T);
                }
                
                // Runs after the in-use and role writes so that the backhaul check sees the newly
                // enabled port.
                checkforBackhaul();
                break;
            case 1:
                getPortRoleTableModelReferencefromUI().setEIF2MonitoringEnabled(true);
                getPortSpeedTableModelReferencefromUI().setEIF2MonitoringEnabled(true);
                getPortShaperTableModelReferencefromUI().setEIF2MonitoringEnabled(true);
                pisPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE2, compState);
                pisPSNUI.setPortRoleRowState(PortIDType.Port_FE2);
                if ((getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode)
                        && (isEditable || getPortRoleTableModelReferencefromUI().isEIF2RSTP())) {
                    pisPSNChangeModel.setPortRole(
                            PortIDType.Port_FE2,
                            getPortRole(builder.getMessageFromResourceBundle(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL), PortIDType.Port_FE2));
                }
                if (piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1)
                {
                    pisPSNChangeModel.setMacAddress(PortIDType.Port_FE2, "00:00:00:00:00:00");
                    validateMacAddressField("00:00:00:00:00:00",selectedRow);
                }
                if (piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1) {
                    pisPSNChangeModel.setANUsage(PortIDType.Port_FE2, true);
                    portSpeedTableModelRef.setValueAt(true, selectedRow, 1);
                    pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE2, PortSpeedType.BASE_1000_T);
                    portSpeedTableModelRef.setValueAt(
                            builder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_1000_STR),
                            selectedRow, 2);
                    portSpeedTableModelRef.setE1F2ClockModeEnabled(true);
                    pisPSNChangeModel.setClockModeType(PortIDType.Port_FE2, ClockModeType.CLOCK_MODE_AUTOMATIC);
                    portSpeedTableModelRef.setValueAt(
                            ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeTypeStrForDisplay(),
                            selectedRow, 3);
                }
                else if (getPIUModeType() == ModeType.PWEMode
                        || getPIUModeType() == ModeType.PWE_relayMode) {
                    pisPSNChangeModel.setANUsage(PortIDType.Port_FE2, true);
                    getPortSpeedTableModelReferencefromUI().setValueAt(true, 1, 1);
                    getPortSpeedTableModelReferencefromUI().setValueAt(builder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_100_STR), 1, 2);
                    getPortSpeedTableModelReferencefromUI().isAnuEditable(false);
                    pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE2, PortSpeedType.BASE_100_T);
                }
                checkforBackhaul();
                break;
            // The SFP row has no speed settings. Only role and shaper monitoring are enabled, and
            // the speed table is left alone on enabling.
            case 2:
                getPortRoleTableModelReferencefromUI().setEIF3MonitoringEnabled(true);
                getPortShaperTableModelReferencefromUI().setEIF3MonitoringEnabled(true);
                pisPSNChangeModel.setInterfaceUsage(PortIDType.Port_SFP, compState);
                pisPSNUI.setPortRoleRowState(PortIDType.Port_SFP);
                if ((getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode)
                        && (isEditable || getPortRoleTableModelReferencefromUI().isEIF3RSTP())) {
                    pisPSNChangeModel.setPortRole(
                            PortIDType.Port_SFP,
                            getPortRole(builder.getMessageFromResourceBundle(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL), PortIDType.Port_SFP));
                }
                if (piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1)
                {
                    pisPSNChangeModel.setMacAddress(PortIDType.Port_SFP, "00:00:00:00:00:00");
                    validateMacAddressField("00:00:00:00:00:00",selectedRow);
                }
                checkforBackhaul();
                break;

            default:
            }
            // The role cell shows the access/backhaul text when the role cell was editable or any
            // port uses RSTP, even though the model role may have resolved to ACCESS_SWITCHED.
            if (isEditable || getPortRoleTableModelReferencefromUI().isEIF2RSTP() || getPortRoleTableModelReferencefromUI().isEIF1RSTP()
                    || getPortRoleTableModelReferencefromUI().isEIF3RSTP()) {

                portRoleTableModelRef.setValueAt(builder.getMessageFromResourceBundle(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL), selectedRow, 2);
            }
            if (piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1) {
                portRoleTableModelRef.setValueAt("00:00:00:00:00:00", selectedRow, 3);
            }
        } else {

            // Switching a port off resets it: in-use false, MAC empty, policing NA, both CIR
            // values empty. The FE rows also lose auto-negotiation, speed type and clock mode, and
            // their clock-mode cell is disabled.
            switch (selectedRow) {
            case 0:
                getPortRoleTableModelReferencefromUI().setEIF1MonitoringEnabled(false);
                getPortSpeedTableModelReferencefromUI().setEIF1MonitoringEnabled(false);
                getPortShaperTableModelReferencefromUI().setEIF1MonitoringEnabled(false);
                pisPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE1, compState);
                pisPSNChangeModel.setMacAddress(PortIDType.Port_FE1, "");
                pisPSNChangeModel.setANUsage(PortIDType.Port_FE1, false);
                pisPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_FE1, IngressPolicingType.INGRESS_POLICING_NA);
                pisPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_FE1, EgressPolicingType.EGRESS_POLICING_NA);
                pisPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_FE1, "");
                pisPSNChangeModel.setEgressULCIRValue(PortIDType.Port_FE1, "");
                pisPSNChangeModel.setClockModeType(PortIDType.Port_FE1, null);
                pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE1, null);
                getPortSpeedTableModelReferencefromUI().setE1F1ClockModeEnabled(false);
                // In PAoPSN modes RSTP is cleared and the role drops to NONE, with a blank cell,
                // only when the port's monitoring state is off. In every other mode the model role
                // is set to null while the role cell keeps its text.
                if (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode) {
                    getPortRoleTableModelReferencefromUI().setEIF1RSTP(false);
                    if (!getPortRoleTableModelReferencefromUI().getEIF1MonitoringState()) {
                        pisPSNChangeModel.setPortRole(PortIDType.Port_FE1, PortRoleType.PORT_ROLE_NONE);
                        portRoleTableModelRef.setValueAt("", selectedRow, 2);
                    }
                } else {
                    pisPSNChangeModel.setPortRole(PortIDType.Port_FE1, null);
                }
                // Re-run after the reset so that another in-use ACCESS_SWITCHED port can be
                // promoted. Example: when the handler then shows no backhaul port and FE2 is in
                // use as ACCESS_SWITCHED, FE2 becomes BACKHAUL.
                checkforBackhaul();
                break;
            case 1:
                getPortRoleTableModelReferencefromUI().setEIF2MonitoringEnabled(false);
                getPortSpeedTableModelReferencefromUI().setEIF2MonitoringEnabled(false);
                getPortShaperTableModelReferencefromUI().setEIF2MonitoringEnabled(false);
                pisPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE2, compState);
                pisPSNChangeModel.setMacAddress(PortIDType.Port_FE2, "");
                pisPSNChangeModel.setANUsage(PortIDType.Port_FE2, false);
                pisPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_FE2, IngressPolicingType.INGRESS_POLICING_NA);
                pisPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_FE2, EgressPolicingType.EGRESS_POLICING_NA);
                pisPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_FE2, "");
                pisPSNChangeModel.setEgressULCIRValue(PortIDType.Port_FE2, "");
                pisPSNChangeModel.setClockModeType(PortIDType.Port_FE2, null);
                pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE2, null);
                getPortSpeedTableModelReferencefromUI().setE1F2ClockModeEnabled(false);
                if (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode) {
                    getPortRoleTableModelReferencefromUI().setEIF2RSTP(false);
                    if (!getPortRoleTableModelReferencefromUI().getEIF2MonitoringState()) {
                        pisPSNChangeModel.setPortRole(PortIDType.Port_FE2, PortRoleType.PORT_ROLE_NONE);
                        portRoleTableModelRef.setValueAt("", selectedRow, 2);
                    }
                } else {
                    pisPSNChangeModel.setPortRole(PortIDType.Port_FE2, null);
                }
                checkforBackhaul();
                break;
            case 2:
                getPortRoleTableModelReferencefromUI().setEIF3MonitoringEnabled(false);
                getPortShaperTableModelReferencefromUI().setEIF3MonitoringEnabled(false);
                pisPSNChangeModel.setInterfaceUsage(PortIDType.Port_SFP, compState);
                pisPSNChangeModel.setMacAddress(PortIDType.Port_SFP, "");
                pisPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_SFP, IngressPolicingType.INGRESS_POLICING_NA);
                pisPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_SFP, EgressPolicingType.EGRESS_POLICING_NA);
                pisPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_SFP, "");
                pisPSNChangeModel.setEgressULCIRValue(PortIDType.Port_SFP, "");
                if (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode) {
                    getPortRoleTableModelReferencefromUI().setEIF3RSTP(false);
                    if (!getPortRoleTableModelReferencefromUI().getEIF3MonitoringState()) {
                        pisPSNChangeModel.setPortRole(PortIDType.Port_SFP, PortRoleType.PORT_ROLE_NONE);
                        portRoleTableModelRef.setValueAt("", selectedRow, 2);
                    }
                } else {
                    pisPSNChangeModel.setPortRole(PortIDType.Port_SFP, null);
                }
                checkforBackhaul();
                break;
            default:
            }
            // Clears the row's MAC, speed, clock-mode and both CIR cells, and writes false into
            // its auto-negotiation cell. This is done for the SFP row too, even though the SFP row
            // is never filled in the speed table.
            portRoleTableModelRef.setValueAt("", selectedRow, 3);
            getPortSpeedTableModelReferencefromUI().setValueAt(compState, selectedRow, 1);
            portSpeedTableModelRef.setValueAt("", selectedRow, 2);
            portSpeedTableModelRef.setValueAt("", selectedRow, 3);
            getPortShaperTableModelReferencefromUI().setValueAt("", selectedRow, 1);
            portShaperTableModelRef.setValueAt("", selectedRow, 2);
        }

        // The immutable handler is cast to EthernetPortServiceHandler to store the role table for
        // this context, so any other implementation fails with ClassCastException. An EMException
        // here is only logged.
        final EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        try {
            ((EthernetPortServiceHandler) pisServiceHandler).setPortRoleTableModel(portRoleTableModelRef, contextType);
        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        // All three tables are repainted and revalidated, because enabling or disabling a port
        // writes cells in each of them.
        pisPSNUI.getPortRoleTableRef().repaint();
        pisPSNUI.getPortShaperTableRef().repaint();
        pisPSNUI.getPortSpeedTableRef().repaint();

        pisPSNUI.getPortShaperTableRef().revalidate();
        pisPSNUI.getPortSpeedTableRef().revalidate();
        pisPSNUI.getPortRoleTableRef().revalidate();

        EMLogger.logMethodExit();
    }

    protected void updateForANUsage(final boolean compState) {
        // Handles the auto-negotiation checkbox of the selected speed-table row. Only rows 0 and 1
        // (FE1, FE2) reach the model; an SFP or -1 row only has its cells written.
        EMLogger.logMethodEntry();
        int selectedRow = -1;
        selectedRow = pisPSNUI.getPortSpeedTableRef().getSelectedRow();
        getPortSpeedTableModelReferencefromUI().setValueAt(compState, selectedRow, 1);

        if (compState) {
            // Example: ticking row 0 sets the speed cell to the 1000 text, and sets FE1 to
            // BASE_1000_T with automatic clock mode in both the model and column 3.
            getPortSpeedTableModelReferencefromUI().setValueAt(
                    builder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_1000_STR),
                    selectedRow, 2);
            switch (selectedRow) {
            case 0:
                pisPSNChangeModel.setANUsage(PortIDType.Port_FE1, compState);
                pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE1, PortSpeedType.BASE_1000_T);
                portSpeedTableModelRef.setE1F1ClockModeEnabled(true);
                pisPSNChangeModel.setClockModeType(PortIDType.Port_FE1, ClockModeType.CLOCK_MODE_AUTOMATIC);
                portSpeedTableModelRef.setValueAt(ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeTypeStrForDisplay(),
                        selectedRow, 3);
                break;
            case 1:
                pisPSNChangeModel.setANUsage(PortIDType.Port_FE2, compState);
                pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE2, PortSpeedType.BASE_1000_T);
                portSpeedTableModelRef.setE1F2ClockModeEnabled(true);
                pisPSNChangeModel.setClockModeType(PortIDType.Port_FE2, ClockModeType.CLOCK_MODE_AUTOMATIC);
                portSpeedTableModelRef.setValueAt(ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeTypeStrForDisplay(),
                        selectedRow, 3);
                break;

            default:
            }
        } else {
            // Unticking clears only the auto-negotiation flag in the model. The model keeps its
            // speed type and clock mode while the speed and clock-mode cells are blanked.
            switch (selectedRow) {
            case 0:
                pisPSNChangeModel.setANUsage(PortIDType.Port_FE1, compState);
                break;
            case 1:
                pisPSNChangeModel.setANUsage(PortIDType.Port_FE2, compState);
                break;

            default:
            }
            getPortSpeedTableModelReferencefromUI().setValueAt("", selectedRow, 2);
            portSpeedTableModelRef.setValueAt("", selectedRow, 3);
        }
        // Pushes the speed table to the service handler through the same cast; a failure is only
        // logged.
        final EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        try {
            ((EthernetPortServiceHandler) pisServiceHandler).setPortSpeedTableModel(portSpeedTableModelRef, contextType);
        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        pisPSNUI.getPortSpeedTableRef().repaint();
        pisPSNUI.getPortSpeedTableRef().revalidate();
        EMLogger.logMethodExit();
    }

    protected void updateForPortRole() {
        // Applies the role picked in the role combo to the row being edited. getEditingRow returns
        // -1 when no cell is in edit; that case is only logged and then falls to the default
        // branch of the switch.
        EMLogger.logMethodEntry();
        int selectedRow = -1;
        selectedRow = pisPSNUI.getPortRoleTableRef().getEditingRow();
        if (-1 == selectedRow) {
            EMLogger.logInfo("selected row : -1");
            EMLogger.logError("selected row : -1");
        }
        // The value comes from the combo returned by getE1F1PortRoleCmbBox whatever the row. A
        // null selection throws a NullPointerException at toString.
        final String selectedPortRole = pisPSNUI.getE1F1PortRoleCmbBox().getSelectedItem().toString();
        getPortRoleTableModelReferencefromUI().setValueAt(selectedPortRole, selectedRow, 2);

        switch (selectedRow) {
        case 0:
            pisPSNChangeModel.setPortRole(PortIDType.Port_FE1, getPortRole(selectedPortRole, PortIDType.Port_FE1));
            break;
        case 1:
            pisPSNChangeModel.setPortRole(PortIDType.Port_FE2, getPortRole(selectedPortRole, PortIDType.Port_FE2));
            break;
        case 2:
            pisPSNChangeModel.setPortRole(PortIDType.Port_SFP, getPortRole(selectedPortRole, PortIDType.Port_SFP));
            break;
        default:
        }
        // The new role can leave no backhaul port or more than one role set, so the backhaul rule
        // and error panels are re-evaluated before the table is pushed.
        checkforBackhaul();
        final EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        try {
            ((EthernetPortServiceHandler) pisServiceHandler).setPortRoleTableModel(portRoleTableModelRef, contextType);
        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        pisPSNUI.getPortRoleTableRef().repaint();
        pisPSNUI.getPortRoleTableRef().revalidate();
        EMLogger.logMethodExit();
    }

    protected void updateForPortSpeed() {
        // Applies the picked speed to the edited row. 100 turns the row's clock mode off; anything
        // else means 1000 with automatic clock mode.
        EMLogger.logMethodEntry();
        int selectedRow = -1;
        selectedRow = pisPSNUI.getPortSpeedTableRef().getEditingRow();

        final String selectedPortSpeed = pisPSNUI.getE1F1PortSpeedCmbBox().getSelectedItem().toString();
        getPortSpeedTableModelReferencefromUI().setValueAt(selectedPortSpeed, selectedRow, 2);

        // Example: picking the BASE_100_T display text on row 1 sets FE2 to BASE_100_T, disables
        // its clock-mode cell, sets the model clock mode to null and blanks column 3.
        if (selectedPortSpeed.equals(PortSpeedType.BASE_100_T.getPortSpeedTypeValueStrForDisplay())) {
            switch (selectedRow) {
            case 0:
                pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE1, PortSpeedType.BASE_100_T);
                portSpeedTableModelRef.setE1F1ClockModeEnabled(false);
                pisPSNChangeModel.setClockModeType(PortIDType.Port_FE1, null);
                break;
            case 1:
                pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE2, PortSpeedType.BASE_100_T);
                portSpeedTableModelRef.setE1F2ClockModeEnabled(false);
                pisPSNChangeModel.setClockModeType(PortIDType.Port_FE2, null);
                break;

            default:
            }
            portSpeedTableModelRef.setValueAt("", selectedRow, 3);
        } else {
            // Any text other than the 100 display string is stored as BASE_1000_T. The clock mode
            // is re-enabled and reset to automatic in the model and the cell.
            switch (selectedRow) {
            case 0:
                pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE1, PortSpeedType.BASE_1000_T);
                portSpeedTableModelRef.setE1F1ClockModeEnabled(true);
                pisPSNChangeModel.setClockModeType(PortIDType.Port_FE1, ClockModeType.CLOCK_MODE_AUTOMATIC);
                break;
            case 1:
                pisPSNChangeModel.setPortSpeedType(PortIDType.Port_FE2, PortSpeedType.BASE_1000_T);
                portSpeedTableModelRef.setE1F2ClockModeEnabled(true);
                pisPSNChangeModel.setClockModeType(PortIDType.Port_FE2, ClockModeType.CLOCK_MODE_AUTOMATIC);
                break;

            default:
            }
            portSpeedTableModelRef.setValueAt(ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeTypeStrForDisplay(),
                    selectedRow, 3);
        }
        final EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        try {
            ((EthernetPortServiceHandler) pisServiceHandler).setPortSpeedTableModel(portSpeedTableModelRef, contextType);
        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        pisPSNUI.getPortSpeedTableRef().repaint();
        pisPSNUI.getPortSpeedTableRef().revalidate();
        EMLogger.logMethodExit();
    }

    protected void updateForClockMode() {
        // Writes the picked clock mode to the edited row. Only rows 0 and 1 map to ports;
        // getClockMode turns unknown text into automatic.
        EMLogger.logMethodEntry();
        int selectedRow = -1;
        selectedRow = pisPSNUI.getPortSpeedTableRef().getEditingRow();

        final String selectedClockMode = pisPSNUI.getE1F1ClkModeCmbBox().getSelectedItem().toString();
        getPortSpeedTableModelReferencefromUI().setValueAt(selectedClockMode, selectedRow, 3);

        switch (selectedRow) {
        case 0:
            pisPSNChangeModel.setClockModeType(PortIDType.Port_FE1, getClockMode(selectedClockMode));
            break;
        case 1:
            pisPSNChangeModel.setClockModeType(PortIDType.Port_FE2, getClockMode(selectedClockMode));
            break;

        default:
        }
        final EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        try {
            ((EthernetPortServiceHandler) pisServiceHandler).setPortSpeedTableModel(portSpeedTableModelRef, contextType);
        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        pisPSNUI.getPortSpeedTableRef().repaint();
        pisPSNUI.getPortSpeedTableRef().revalidate();
        EMLogger.logMethodExit();
    }

    protected void updateForEgressCIR() {
        // Applies the egress CIR picked for the edited shaper row. The text is given in whole Mb
        // units and stored in the model in thousandths, with egress policing enabled for a value
        // and disabled for empty.
        EMLogger.logMethodEntry();
        int selectedRow = -1;
        String portCIRvalue = "";
        selectedRow = pisPSNUI.getPortShaperTableRef().getEditingRow();
        final String egressCIRValue = pisPSNUI.getE1F1EgressCIRCmbBox().getSelectedItem().toString();
        // The row is checked twice. If the new egress value leaves the row error hidden, the row's
        // ingress cell is checked too, so a bad ingress value keeps the row flagged. Example:
        // egress 50 and ingress 300 on row 1 gives the second CIR label shown.
        validateCIRValue(egressCIRValue, selectedRow);
        if (!isCIRRowErrorVisible(selectedRow)) {
            validateCIRValue(getIngressValue(selectedRow), selectedRow);
        }
        EgressPolicingType egressPoilicingType;
        // Example: 2.5 gives 2.5 × 1000 = 2500, stored as 2500. The int cast drops any fraction
        // left after scaling. Non-numeric text throws NumberFormatException from Float.valueOf.
        if (egressCIRValue != "") {
            //convert Mbs value to Kbs for model
            final float cirValue = Float.valueOf(egressCIRValue.trim());
            final int cirIntValue = (int) (cirValue * 1000);
            portCIRvalue = Integer.toString(cirIntValue);
            egressPoilicingType = EgressPolicingType.EGRESS_POLICING_ENABLED;
        } else {
            portCIRvalue = "";
            egressPoilicingType = EgressPolicingType.EGRESS_POLICING_DISABLED;
        }
        switch (selectedRow) {
        case 0:
            pisPSNChangeModel.setEgressULCIRValue(PortIDType.Port_FE1, portCIRvalue);
            pisPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_FE1, egressPoilicingType);
            break;
        case 1:
            pisPSNChangeModel.setEgressULCIRValue(PortIDType.Port_FE2, portCIRvalue);
            pisPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_FE2, egressPoilicingType);
            break;
        case 2:
            pisPSNChangeModel.setEgressULCIRValue(PortIDType.Port_SFP, portCIRvalue);
            pisPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_SFP, egressPoilicingType);
            break;

        default:
        }
        // The cell is written after the model, then the whole shaper table is pushed to the
        // service handler.
        getPortShaperTableModelReferencefromUI().setValueAt(egressCIRValue, selectedRow, 1);

        final EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        try {
            ((EthernetPortServiceHandler) pisServiceHandler).setPortShaperTableModel(portShaperTableModelRef, contextType);
        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        pisPSNUI.getPortShaperTableRef().repaint();
        pisPSNUI.getPortShaperTableRef().revalidate();
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            final Runnable runObjC = new Runnable() {
                public void run() {
                    checkForNextEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObjC);
        } else {
            final Runnable runObj = new Runnable() {
                public void run() {
                    checkForSendEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObj);
        }
        EMLogger.logMethodExit();
    }

    private String getEgressValue(int selectedRow) {
        // Both helpers cast the shaper cell to String, so the cells must hold String values or be
        // null.
        return (String) pisPSNUI.getPortShaperTableRef().getValueAt(selectedRow, 1);
    }
    
    private String getIngressValue(int selectedRow) {
        return (String) pisPSNUI.getPortShaperTableRef().getValueAt(selectedRow, 2);
    }

    private boolean isCIRRowErrorVisible(final int selectedRow) {
        // Rows outside 0..2 report no error, so the cross-check on the other CIR column still runs
        // for them.
        if (selectedRow == 0) {
            return pisPSNUI.getFirstCIRErrorLabel().isVisible();
        } else if (selectedRow == 1) {
            return pisPSNUI.getSecondCIRErrorLabel().isVisible();
        } else if (selectedRow == 2) {
            return pisPSNUI.getThirdCIRErrorLabel().isVisible();
        }
        return false;
    }
    
    protected void updateForIngressCIR() {
        // Mirror of updateForEgressCIR for the ingress column (2). Its converted value feeds
        // setIngressDLCIRValue and the ingress policing flag.
        EMLogger.logMethodEntry();
        int selectedRow = -1;
        String portCIRvalue = "";
        selectedRow = pisPSNUI.getPortShaperTableRef().getEditingRow();
        final String ingressCIRValue = pisPSNUI.getE1F1IngressCIRCmbBox().getSelectedItem().toString();
        validateCIRValue(ingressCIRValue, selectedRow);
        if (!isCIRRowErrorVisible(selectedRow)) {
            validateCIRValue(getEgressValue(selectedRow), selectedRow);
        }
        IngressPolicingType ingressPoilicingType;
        if (ingressCIRValue != "") {
            //convert Mbs value to Kbs for model
            final float cirValue = Float.valueOf(ingressCIRValue.trim());
            final int cirIntValue = (int) (cirValue * 1000);
            portCIRvalue = Integer.toString(cirIntValue);
            ingressPoilicingType = IngressPolicingType.INGRESS_POLICING_ENABLED;
        } else {
            portCIRvalue = "";
            ingressPoilicingType = IngressPolicingType.INGRESS_POLICING_DISABLED;
        }
        switch (selectedRow) {
        case 0:
            pisPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_FE1, portCIRvalue);
            pisPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_FE1, ingressPoilicingType);
            break;
        case 1:
            pisPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_FE2, portCIRvalue);
            pisPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_FE2, ingressPoilicingType);
            break;
        case 2:
            pisPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_SFP, portCIRvalue);
            pisPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_SFP, ingressPoilicingType);
            break;

        default:
        }
        getPortShaperTableModelReferencefromUI().setValueAt(ingressCIRValue, selectedRow, 2);

        final EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        try {
            ((EthernetPortServiceHandler) pisServiceHandler).setPortShaperTableModel(portShaperTableModelRef, contextType);
        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        pisPSNUI.getPortShaperTableRef().repaint();
        pisPSNUI.getPortShaperTableRef().revalidate();
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            final Runnable runObjC = new Runnable() {
                public void run() {
                    checkForNextEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObjC);
        } else {
            final Runnable runObj = new Runnable() {
                public void run() {
                    checkForSendEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObj);
        }
        EMLogger.logMethodExit();
    }

    private void validateCIRValue(final String cirValue , final int selectedRow) {
        // Accepts empty or a number from 0.1 to 286 inclusive and sets the row's CIR label from
        // that. Examples: 286 is valid, 286.5 is invalid, 0.05 is invalid. The panel outcome then
        // depends on all three row labels, not just this row.
        EMLogger.logMethodEntry();
        float floatCirValue = 0;
        // Only non-empty text is parsed, so an empty cell never reaches Float.valueOf. Text that
        // is not a number throws NumberFormatException.
        if(!cirValue.equals(""))
        floatCirValue = Float.valueOf(cirValue.trim());
        final boolean isCIRValid = cirValue.equals("") ? true : (floatCirValue >= 0.1) && (floatCirValue <= 286);
        if (selectedRow == 0) 
        {
            pisPSNUI.getFirstCIRErrorLabel().setVisible(!isCIRValid);
        }
        else if (selectedRow == 1) 
        {
            pisPSNUI.getSecondCIRErrorLabel().setVisible(!isCIRValid);
        }   
        else if (selectedRow == 2) 
        {
            pisPSNUI.getThirdCIRErrorLabel().setVisible(!isCIRValid);
        }
        else
        {
            EMLogger.logError("Invalid row: selectedRow\n");
        }
        // While any CIR row label is visible, the CIR panel takes over: the MAC error, monitoring
        // info and port-role error are hidden, and the role error's navigation mark is cleared
        // too.
        if (pisPSNUI.getFirstCIRErrorLabel().isVisible()
                || pisPSNUI.getSecondCIRErrorLabel().isVisible()
                || pisPSNUI.getThirdCIRErrorLabel().isVisible())
        {
            if(pisPSNUI.isMacAddressErrorLabel()){
                pisPSNUI.setMacAddressErrorLabel(false);
            }
            if(pisPSNUI.isEthernetMonitoringInfoPanel()){
                pisPSNUI.setEthernetMonitoringInfoPanel(false);
            }
            if(pisPSNUI.isPortRoleErrorPanel()){
                pisPSNUI.setPortRoleErrorLabel(false);
                this.pisPSNChangeModel.updateNavigationButtonError(false);
            }
            pisPSNUI.setCIRValueErrorPanel(true);
            this.isCIRValid = false;
        } else {
            // With no CIR error left, the other messages are restored in priority order: port role
            // first, then MAC, then the monitoring info if neither error is shown.
            pisPSNUI.setCIRValueErrorPanel(false);
            this.isCIRValid = true;
            handleErrorMessageforPortRole();            
            if(!pisPSNUI.isPortRoleErrorPanel()){
                handleErrorMessageforMacAddress();
            }
            if(!pisPSNUI.isPortRoleErrorPanel() && !pisPSNUI.isMacAddressErrorLabel()){
                handleInfoMessageForEthernetMonitoring();
            }
        }

        EMLogger.logMethodExit();
    }

    protected void updateIngressFocusGained() {
        // Re-syncs the CIR panel and isCIRValid from the row labels when an ingress combo gains
        // focus.
        EMLogger.logMethodEntry();


        handleErrorMessageforCIR();

        EMLogger.logMethodExit();
    }

    protected void updatePortSpeedFocusGained() {
        // Logs only; focusing the speed combo changes no state here.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
    }

    protected void updateEgressFocusGained() {
        EMLogger.logMethodEntry();


        handleErrorMessageforCIR();

        EMLogger.logMethodExit();
    }

    protected void handleErrorMessageforCIR() 
    {
        if (pisPSNUI.getFirstCIRErrorLabel().isVisible()
                || pisPSNUI.getSecondCIRErrorLabel().isVisible()
                || pisPSNUI.getThirdCIRErrorLabel().isVisible())
        {
            if (pisPSNUI.isMacAddressErrorLabel()) {
                pisPSNUI.setMacAddressErrorLabel(false);
            }
            if (pisPSNUI.isPortRoleErrorPanel()) {
                pisPSNUI.setPortRoleErrorLabel(false);
                this.pisPSNChangeModel.updateNavigationButtonError(false);
            }
            if (pisPSNUI.isEthernetMonitoringInfoPanel()) {
                pisPSNUI.setEthernetMonitoringInfoPanel(false);
            }
            pisPSNUI.setCIRValueErrorPanel(true);
            isCIRValid = false;
        } else {
            pisPSNUI.setCIRValueErrorPanel(false);
            isCIRValid = true;
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {

        // Logs only; MAC typing is handled by the inner text-field listener on key release.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("This method is never used");
        EMLogger.logMethodExit();
    }

    @Override
    public void focusGained(final FocusEvent e) {
        // Logs only; focus handling is done by the inner combo and text-field listeners.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Unimplemented method called");
        EMLogger.logMethodExit();
    }

    @Override
    public void focusLost(final FocusEvent e) {
        // do nothing
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * To validate physical mac address for ethernet device.
     */

    private boolean validateMacAddressField(String macAddress, int selectedRow) {
        // Returns what MacValidator decides for the text and shows or hides the row's MAC label.
        // It does not set isMacValid; updateForMacAddress does that from the return value.
        EMLogger.logMethodEntry();
        final String macAddressCopy = macAddress;
        final boolean isMacvalid = MacValidator.isValid(macAddress);

        if (selectedRow == 0) {
            pisPSNUI.getFirstRowErrorLabel().setVisible(!isMacvalid);
        } else if (selectedRow == 1) {
            pisPSNUI.getSecondRowErrorLabel().setVisible(!isMacvalid);
        } else if (selectedRow == 2) {
            pisPSNUI.getThirdRowErrorLabel().setVisible(!isMacvalid);
        }else
        {
            EMLogger.logError("Invalid row: selectedRow\n");
        }

        // Any visible MAC row label makes the MAC panel the message shown, hiding the CIR,
        // port-role and monitoring panels and clearing the role navigation error.
        if(pisPSNUI.getFirstRowErrorLabel().isVisible() || pisPSNUI.getSecondRowErrorLabel().isVisible() || pisPSNUI.getThirdRowErrorLabel().isVisible()){
            if(pisPSNUI.isCIRValueErrorPanel()){
                pisPSNUI.setCIRValueErrorPanel(false);
            }
            if(pisPSNUI.isPortRoleErrorPanel()){
                pisPSNUI.setPortRoleErrorLabel(false);
                this.pisPSNChangeModel.updateNavigationButtonError(false);   
            }
            if(pisPSNUI.isEthernetMonitoringInfoPanel()){
                pisPSNUI.setEthernetMonitoringInfoPanel(false);
            }
            pisPSNUI.setMacAddressErrorLabel(true);
        }else {
            // With no MAC label visible, the other messages are restored in order: port role, then
            // CIR, then the monitoring info.
            pisPSNUI.setMacAddressErrorLabel(false);
            handleErrorMessageforPortRole();            
            if(!pisPSNUI.isPortRoleErrorPanel()){
                handleErrorMessageforCIR();
            }
            if(!pisPSNUI.isPortRoleErrorPanel() && !pisPSNUI.isCIRValueErrorPanel()){
                handleInfoMessageForEthernetMonitoring();
            }                
        }

        EMLogger.logMethodExit();
        return isMacvalid;
    }

    private void handleErrorMessageforMacAddress() 
    {
        if (pisPSNUI.getFirstRowErrorLabel().isVisible()
                || pisPSNUI.getSecondRowErrorLabel().isVisible()
                || pisPSNUI.getThirdRowErrorLabel().isVisible()) 
        {       
            if (pisPSNUI.isCIRValueErrorPanel()) 
            {
                pisPSNUI.setCIRValueErrorPanel(false);
            }
            if (pisPSNUI.isPortRoleErrorPanel()) 
            {
                pisPSNUI.setPortRoleErrorLabel(false);
                this.pisPSNChangeModel.updateNavigationButtonError(false);
            }
            if (pisPSNUI.isEthernetMonitoringInfoPanel()) 
            {
                pisPSNUI.setEthernetMonitoringInfoPanel(false);
            }
            pisPSNUI.setMacAddressErrorLabel(true);
            isMacValid = false;
        } else 
        {
            pisPSNUI.setMacAddressErrorLabel(false);
            isMacValid = true;
        }
    }

    private void handleErrorMessageforPortRole() 
    {
        if (isPortRoleValid == false) 
        {
            if (pisPSNUI.isCIRValueErrorPanel()) {
                pisPSNUI.setCIRValueErrorPanel(false);
            }
            if (pisPSNUI.isMacAddressErrorLabel()) {
                pisPSNUI.setMacAddressErrorLabel(false);
            }
            if (pisPSNUI.isEthernetMonitoringInfoPanel()) {
                pisPSNUI.setEthernetMonitoringInfoPanel(false);
            }
            pisPSNUI.setPortRoleErrorLabel(true);
            this.pisPSNChangeModel.updateNavigationButtonError(true);
            isPortRoleValid = false;
        } else {
            pisPSNUI.setPortRoleErrorLabel(false);
            this.pisPSNChangeModel.updateNavigationButtonError(false);
            isPortRoleValid = true;
        }
    }

    // Shows the monitoring info only when some port is monitored or uses RSTP and no error is displayed
    private void handleInfoMessageForEthernetMonitoring() 
    {
        // All six flags come from the cached role table model. The info panel is hidden when none
        // is set, and also whenever any of the three error panels is showing.
        if (!getPortRoleTableModelReferencefromUI().getEIF1MonitoringState()
                && !getPortRoleTableModelReferencefromUI().getEIF2MonitoringState()
                && !getPortRoleTableModelReferencefromUI().getEIF3MonitoringState()
                && !getPortRoleTableModelReferencefromUI().isEIF1RSTP()
                && !getPortRoleTableModelReferencefromUI().isEIF2RSTP()
                && !getPortRoleTableModelReferencefromUI().isEIF3RSTP()) 
        {
            pisPSNUI.setEthernetMonitoringInfoPanel(false);
        } else if (!pisPSNUI.isCIRValueErrorPanel() && !pisPSNUI.isMacAddressErrorLabel()
                && !pisPSNUI.isPortRoleErrorPanel()) {
            pisPSNUI.setEthernetMonitoringInfoPanel(true);
        } else {
            pisPSNUI.setEthernetMonitoringInfoPanel(false);
        }
    }

    @Override
    public void initializeScreenData() {

    }

    @Override
    protected void storeUI(final PISPanel pisPanel) {
        // The panel must be a PhysicalIFSettingsPSNUI or the cast throws ClassCastException. The
        // table-model caches are not reset, so models fetched earlier stay in use.
        this.pisPSNUI = (PhysicalIFSettingsPSNUI) pisPanel;
    }

    @Override
    public void updateUI() {
        EMLogger.logMethodEntry();
        // Does nothing before storeUI. Otherwise it refreshes the screen and then installs a new
        // set of listener instances; an EMException from the refresh is logged and the listeners
        // are not reinstalled.
        if (null != this.pisPSNUI) {
            try {                
                pisPSNUI.updatePSNUI();
                setListenersForUIComponents();

            } catch (final EMException e) {
                EMLogger.logError("Unable to update UI:", e);
            }
        }
        EMLogger.logMethodExit();
    }

    protected String getString(final ResourceBundleType rsBunType) {
        // Looks text up through TransmissionUtilities.getMessage, whereas the handlers use
        // builder.getMessageFromResourceBundle.
        return TransmissionUtilities.getMessage(rsBunType);
    }

    public void updateForMacAddress(final KeyEvent e) {
        EMLogger.logMethodEntry();
        // The row comes from the role table's selection, not from the field. The key event must
        // come from one of the three MAC fields, or nothing is done.
        final int selectedRow = pisPSNUI.getPortRoleTableRef().getSelectedRow();

        if (e.getSource() == pisPSNUI.getE1F1MacAddTextField() || e.getSource() == pisPSNUI.getE1F2MacAddTextField()
            || e.getSource() == pisPSNUI.getE1F3MacAddTextField()) {
            // Marks the navigation entry as edited before any validation, so even an invalid entry
            // counts as an edit.
            setEditErrorIcon();

            final EMFormattedTextField field = (EMFormattedTextField) e.getSource();
            final String data = field.getText();

            // The text goes into the MAC cell and the port's model MAC. The model then receives
            // the role table model as its copy before the field is validated.
            getPortRoleTableModelReferencefromUI().setValueAt(data, selectedRow, 3);

            switch (selectedRow) {
            case 0:
                pisPSNChangeModel.setMacAddress(PortIDType.Port_FE1, data);
                break;
            case 1:
                pisPSNChangeModel.setMacAddress(PortIDType.Port_FE2, data);
                break;
            case 2:
                pisPSNChangeModel.setMacAddress(PortIDType.Port_SFP, data);
                break;
            default:
            }
            ((PhysicalIFSettingsPSNModel) this.pisPSNChangeModel).setPortRoleModelCopy(portRoleTableModelRef);


            if (validateMacAddressField(data, selectedRow)) {
                field.setBackground(EpsilonTheme.getWhite());
                // A valid entry still leaves isMacValid false while another row's MAC label is
                // visible. Example: row 0 valid and row 2 flagged gives false. An invalid entry
                // gives the error background and false.
                isMacValid = !(pisPSNUI.getFirstRowErrorLabel().isVisible()
                        || pisPSNUI.getSecondRowErrorLabel().isVisible()
                        || pisPSNUI.getThirdRowErrorLabel().isVisible());
            } else {
                field.setBackground(EpsilonTheme.getErrorField());
                isMacValid = false;
            }
            
            if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                final Runnable runObjC = new Runnable() {
                    public void run() {
                        checkForNextEnable();
                    }
                };
                TransmissionUtilities.invokeLater(runObjC);
            } else {
                final Runnable runObj = new Runnable() {
                    public void run() {
                        checkForSendEnable();
                    }
                };
                TransmissionUtilities.invokeLater(runObj);
            }
        }

        EMLogger.logMethodExit();
    }

    public void checkForNextEnable() 
    {
        final TransmissionMainCommWizardUIController transmissionController;

        try {
            // Cast to TransmissionMainCommWizardUIController, so a controller of another type
            // throws ClassCastException.
            transmissionController = (TransmissionMainCommWizardUIController) myBuilder
                    .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            final EthernetPortServiceHandlerMutableInterface pisServiceHandler = ModelDataBuilder.getInstance()
                    .getMutableEthernetPortServiceHandler();
            if (isDataValid())
            {
                transmissionController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
                pisServiceHandler.setDataValid(true);
            }
            else
            {
                transmissionController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
                pisServiceHandler.setDataValid(false);
            }
        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    public boolean isDataValid() 
    {
        // True only when the MAC, CIR and port-role flags are all true; one failing check blocks
        // Next and Send All.
        return (isMacValid && isCIRValid && isPortRoleValid);
    }

    protected void checkForSendEnable() 
    {
        // Standalone counterpart of checkForNextEnable: the screen receives the three flags and
        // decides the Send All button state itself.
        pisPSNUI.setSendAllButtonStatus(isMacValid, isCIRValid, isPortRoleValid);
    }

    /**
     * Method called when table cell is changed.
     * 
     * @param e
     *            table model event
     */
    public void tableChanged(final TableModelEvent e) {
        // Logs only; table edits arrive through the combo, checkbox and text-field listeners.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Unimplemented method called");
        EMLogger.logMethodExit();
    }

    public class PhysicalIFSettingsPSNUIListenerBuilder {
        /**
         * Inner class so that the getters can read pisPSNUI. Calling them before storeUI throws
         * NullPointerException.
         */
        public PhysicalIFPortTableModel getPortRoleTableModelReference() {
            return pisPSNUI.getEthInterfaceTblModel();
        }

        public PhysicalIFPortSpeedTableModel getPortSpeedTableModelReference() {
            return pisPSNUI.getEthInterfaceSpeedTblModel();
        }

        public PhysicalIFPortShaperTableModel getPortShaperTableModelReference() {
            return pisPSNUI.getEthInterfaceShaperTblModel();
        }

        public String getMessageFromResourceBundle(final ResourceBundleType bundleType) {
            return EMResourceBundle.getMessage(bundleType);
        }

        /**
         * Shows the error popup and passes on any EMException from it to the caller.
         */
        public void showErrorDialog(final String alertTitle, final String message, final String dialogTitle) throws EMException {
            EMLogger.logMethodEntry();

            Popup.errorDialog(alertTitle, message, dialogTitle);
            EMLogger.logMethodExit();
        }

        public void invokeLater(final Runnable run) {
            EMLogger.logMethodEntry();

            // Queues the runnable on the Swing event dispatch thread through
            // SwingUtilities.invokeLater.
            SwingUtilities.invokeLater(run);
            EMLogger.logMethodExit();
        }

        /**
         * Looks the wizard controller up through WizardControllerRepository; the getController
         * overload below does the same lookup.
         */
        public WizardUIControllerInterface getUIController(final UIControllerIDType ctrlId) throws EMException {
            EMLogger.logMethodEntry();

            final WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
            EMLogger.logMethodExit();
            return wizardCtrl;
        }

        public boolean hasFocus(final Component c) {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();
            return c.hasFocus();
        }

        public ValRes getValResReference() {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();
            // Returns a new ValRes on each call rather than a shared one.
            return new ValRes();
        }

        public TRSSendResponseProcessor getTRSSendResponseProcessorInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return TRSSendResponseProcessor.getInstance();
        }
        /**
         * Two overloads: a ControllerId goes to ControllerRepository, and a UIControllerIDType
         * goes to WizardControllerRepository.
         */
        public ControllerInterface getController(final ControllerId controllerId) throws EMException {
            return ControllerRepository.getController(controllerId);
        }
        public WizardUIControllerInterface getController(final UIControllerIDType ID) throws EMException {
            return WizardControllerRepository.getUIController(ID);
        }
        /**
         * Both handler getters go through the ModelDataBuilder instance, one returning the
         * read-only interface and one the mutable interface.
         */
        public EthernetPortServiceHandlerImmutableInterface getIMMutableEthernetPortServiceHandler() {
            return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
        }
        public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {
            return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
        }        
    }


    public PhysicalIFPortTableModel getPortRoleTableModelReferencefromUI() {
        // Fetched from the builder on first use and cached from then on; later UI changes do not
        // replace it. The speed and shaper getters below follow the same rule.
        if (null == portRoleTableModelRef) {
            portRoleTableModelRef = builder.getPortRoleTableModelReference();
        }
        return portRoleTableModelRef;
    }

    public PhysicalIFPortSpeedTableModel getPortSpeedTableModelReferencefromUI() {
        if (null == portSpeedTableModelRef) {
            portSpeedTableModelRef = builder.getPortSpeedTableModelReference();
        }
        return portSpeedTableModelRef;
    }

    public PhysicalIFPortShaperTableModel getPortShaperTableModelReferencefromUI() {
        if (null == portShaperTableModelRef) {
            portShaperTableModelRef = builder.getPortShaperTableModelReference();
        }
        return portShaperTableModelRef;
    }
    
    private void updateAutoRefreshState(boolean compState) {
        // Auto refresh of the power measurement is stored only for the SFP port.
        EMLogger.logMethodEntry();

        this.pisPSNChangeModel.setPowerMeasurementAutoRefreshStatus(PortIDType.Port_SFP, compState);

        EMLogger.logMethodExit();
    }
    
    /**
     * Asks the model to refresh Rx/Tx power from TRS. On EMException it removes the progress
     * indication and shows a command-failed popup; a failure to show the popup is only logged.
     */
    private void updateRefreshState() {
        EMLogger.logMethodEntry();
        try {
            this.pisPSNChangeModel.refreshRxTxPowerMeasurementFromTRS();
        } catch (final EMException exc) {
            EMLogger.logError("Exception occurred while fetching Rx Tx Power Measurement" + exc.getMessage(), exc);
            trsMainCntRef.removeProgressIndication();
            try {
                final String alertTitle = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
                final String message = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
                final String dialogTitle = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PHYSICAL_IF_SETTINGS_TITLE);
                builder.showErrorDialog(alertTitle, message, dialogTitle);
            } catch (final EMException e) {
                EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
            }
        }
        EMLogger.logMethodExit();
    }

    public ModeType getPIUModeType() {
        // Returns null when the latest SCF model has no TRS data or no TRENEmo entry. Every mode
        // comparison against null is false, so the PAoPSN and PWE defaults are skipped.
        ModeType modeType = null;
        final SCFModelInstanceHandler mySCFModelInstacneHandler = getTransmissionMainUIControllerRef().getSCFModelInstanceHandlerRef();
        // Check for NULL Pointers.
        if (mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData() == null
                || mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo() == null) {
            modeType = null;
        } else {
            modeType = mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
        }
        return modeType;
    }

    public TransmissionBaseController getTransmissionMainUIControllerRef() {
        // Each call does a fresh lookup: the main UI controller when standalone, the wizard
        // controller in commissioning. Any other context throws RuntimeException, and a lookup
        // EMException becomes an EMRuntimeException.
        EMLogger.logMethodEntry();
        TransmissionBaseController trsMainController = null;
        try {
            if (contextType == ContextType.LAUNCHED_STANDALONE) {
                trsMainController = (TransmissionMainUIController) builder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            } else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                trsMainController = (TransmissionMainCommWizardUIController) builder
                        .getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            }
            else
            {
                EMLogger.logError("Context information not valid");
                throw new RuntimeException("Context information not valid");
            }
        } catch (final EMException e) {            
            EMLogger.logFatal("Controller not found in repository for context" + contextType.toString(), e);
            throw new EMRuntimeException("Transmission Main refernce not found in repository.");
        }
        EMLogger.logMethodExit();
        return trsMainController;
    }
    
    
    protected void setEditErrorIcon() 
    {
        EMLogger.logMethodEntry();

        if (trsMainCntRef != null) {
            if (this.pisPSNChangeModel != null) {
                this.pisPSNChangeModel.updateNavigationButtonEdit(true);
            }
            trsMainCntRef.setNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
        }

        EMLogger.logMethodExit();
    }
    
    protected void setErrorIcon() 
    {
        if (trsMainCntRef != null  && TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE ){
            if (!isDataValid()) {
                if (this.pisPSNChangeModel != null) {
                    this.pisPSNChangeModel.updateNavigationButtonError(true);
                }
                trsMainCntRef.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
            } else {
                if (this.pisPSNChangeModel != null) {
                    this.pisPSNChangeModel.updateNavigationButtonError(false);
                }
                trsMainCntRef.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);

            }
        }
    }
    
    private PhysicalIFSettingsUIComponentsEnum getComponentSelected(final ActionEvent event) {
        EMLogger.logMethodEntry();

        // The source must be a JComponent whose name is an enum constant. Enum.valueOf throws
        // IllegalArgumentException for an unknown name and NullPointerException for a null name.
        final JComponent compSelected = (JComponent) event.getSource();

        EMLogger.logMethodExit();
        return PhysicalIFSettingsUIComponentsEnum.valueOf(compSelected.getName());
    }
 
    @Override
    public void setListenersForUIComponents() {
        EMLogger.logMethodEntry();
        // Does nothing before storeUI. Each call creates new listener objects and hands them to
        // the screen's setters.
        if (pisPSNUI != null) {
            pisPSNUI.setPortRoleComboListener(new PISPortRoleComboListener());
            pisPSNUI.setPortSpeedComboListener(new PISPortSpeedComboListener());
            pisPSNUI.setClockModeComboListener(new PISClockModeComboListener());
            pisPSNUI.setIngressComboListener(new PISIngressComboListener());
            pisPSNUI.setEgressComboListener(new PISEgressComboListener());
            pisPSNUI.setEthernetInterfaceChkBoxListener(new PISEthernetInterfaceChkBoxListener());
            pisPSNUI.setAnuUsageChkBoxListener(new PISAnuUsageChkBoxListener());
            pisPSNUI.setRefreshBtnListener(new PISRefreshBtnListener());
            pisPSNUI.setAutoRefreshChkBoxListener(new PISAutoRefreshListener());            
            pisPSNUI.setRefreshBtnListener(new PISDetailsBtnListener());
            pisPSNUI.setMacAddressTextField(new PISMacAddressTextFieldListener());
        }
        EMLogger.logMethodExit();
    }

    public class PISRefreshBtnListener implements ActionListener {

        /**
         * Action Handler for Refresh Button.
         */
        @Override
        public void actionPerformed(final ActionEvent e) {
            EMLogger.logMethodEntry();
            // Each button, checkbox and combo handler first clears the main controller's
            // initialized flag and then applies its own change.
            getTransmissionMainUIControllerRef().setInitialized(false);
            updateRefreshState();
            EMLogger.logMethodExit();
        }
    }

    public class PISAutoRefreshListener implements ActionListener {
        /**
         * Action Handler of Auto Refresh Check Box.
         */

        @Override
        public void actionPerformed(final ActionEvent e) {
            EMLogger.logMethodEntry();
            getTransmissionMainUIControllerRef().setInitialized(false);
            final boolean compState = pisPSNUI.isPowerMeasurementAutoRefreshSelected();
            // The refresh button is enabled exactly when auto refresh is off, so manual refresh
            // and auto refresh are never both available.
            updateAutoRefreshState(compState);

            setEditErrorIcon();
            if (compState) {
                pisPSNUI.setPowerMeasurementRefreshButton(false);
            } else {
                pisPSNUI.setPowerMeasurementRefreshButton(true);
            }

            EMLogger.logMethodExit();

        }
    }

    public class PISDetailsBtnListener implements ActionListener {
        /**
         * Action Handler of Details Button.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            EMLogger.logMethodEntry();
            getTransmissionMainUIControllerRef().setInitialized(false);
            // The screen and model references are captured before queuing, and the details window
            // is opened later from the queued task.
            final PhysicalIFSettingsPSNUI pisPSNRef = pisPSNUI;
            final PhysicalIFSettingsPSNChangeInterface pisPSNModelRef = pisPSNChangeModel;
            final Runnable runObj = new Runnable() {
                public void run() {
                    pisPSNUI.launchPortDetailsWindow(pisPSNRef, pisPSNModelRef);
                }
            };
            TransmissionUtilities.invokeLater(runObj);
            EMLogger.logMethodExit();

        }
    }

    public class PISEthernetInterfaceChkBoxListener implements ActionListener {
        /**
         * Action Handler for ethernet interface check box
         */
        @Override
        public void actionPerformed(final ActionEvent e) {
            EMLogger.logMethodEntry();
            getTransmissionMainUIControllerRef().setInitialized(false);
            // Checking whether ethernet interface is selected or not
            final boolean compState = pisPSNUI.isEthernetInterfaceEIF1Selected();
            updateForEthernetInterface(compState);
            setEditErrorIcon();
            EMLogger.logMethodExit();
        }
    }
    
    public class PISAnuUsageChkBoxListener implements ActionListener {
        /**
         * Action Handler for AN Usage check box.
         */
        @Override
        public void actionPerformed(final ActionEvent e) {
            EMLogger.logMethodEntry();
            getTransmissionMainUIControllerRef().setInitialized(false);
            final boolean compState = pisPSNUI.isANSelected();
            updateForANUsage(compState);
            setEditErrorIcon();
            EMLogger.logMethodExit();
        }
    }

    public class PISPortRoleComboListener implements ItemListener, FocusListener {
        /**
         * Action Handler for port role Combo box.
         */
        @Override
        public void itemStateChanged(ItemEvent e) {
            EMLogger.logMethodEntry();
            // JComboBox sends a DESELECTED event for the old item and a SELECTED event for the new
            // one; reacting only to SELECTED applies each pick once.
            if (e.getStateChange() == ItemEvent.SELECTED) {

                updateForPortRole();
                setEditErrorIcon();                
            }
            EMLogger.logMethodExit();
           
        }

        @Override
        public void focusGained(FocusEvent e) {
            EMLogger.logMethodEntry();

            // Gaining focus only redisplays the current role error state; it does not recompute
            // the rule.
            handleErrorMessageforPortRole();
            EMLogger.logMethodExit();
        }

        @Override
        public void focusLost(FocusEvent e) {
            EMLogger.logInfo("Unimplemented method");
        }

    }

    public class PISPortSpeedComboListener implements ItemListener, FocusListener {
        /**
         * Action Handler for Port Speed Combo box.
         */

        @Override
        public void itemStateChanged(ItemEvent e) {
            EMLogger.logMethodEntry();
            if (e.getStateChange() == ItemEvent.SELECTED) {

                updateForPortSpeed();
                setEditErrorIcon();
            }
            EMLogger.logMethodExit();
        }

        @Override
        public void focusGained(FocusEvent e) {
            EMLogger.logMethodEntry();
            // updatePortSpeedFocusGained does nothing, so focusing the speed combo only marks the
            // screen as edited.
            updatePortSpeedFocusGained();
            setEditErrorIcon();
            EMLogger.logMethodExit();

        }

        @Override
        public void focusLost(FocusEvent e) {
            EMLogger.logInfo("Unimplemented method");
        }
    }

    public class PISClockModeComboListener implements ItemListener {
        /**
         * Action Handler for ClockMode Combo box.
         */
        @Override
        public void itemStateChanged(ItemEvent e) {
            EMLogger.logMethodEntry();
            // Reacts only to SELECTED, as the other combo listeners do, so each clock-mode pick is
            // written once.
            if (e.getStateChange() == ItemEvent.SELECTED) {

                updateForClockMode();
                setEditErrorIcon();
            }
            EMLogger.logMethodExit();
        }
    }
    
    public class PISIngressComboListener implements ItemListener, FocusListener {
        /**
         * Action Handler for CIR Ingress Combo box.
         */
        @Override
        public void itemStateChanged(ItemEvent e) {
            EMLogger.logMethodEntry();
            if (e.getStateChange() == ItemEvent.SELECTED) {

                updateForIngressCIR();
                setEditErrorIcon();
            }
            EMLogger.logMethodExit();
        }

        /**
         * Action Handler for CIR Ingress Combo box.
         */
        @Override
        public void focusGained(FocusEvent e) {
            EMLogger.logMethodEntry();

            // handleErrorMessageforCIR runs here and again inside updateIngressFocusGained. The
            // screen is then marked as edited just for being focused.
            handleErrorMessageforCIR();


            updateIngressFocusGained();
            setEditErrorIcon();
            EMLogger.logMethodExit();

        }

        @Override
        public void focusLost(FocusEvent e) {
            EMLogger.logInfo("Unimplemented method");
        }
    }
    
    public class PISEgressComboListener implements ItemListener, FocusListener {
        /**
         * Action Handler for CIR Egress Combo box.
         */
        @Override
        public void itemStateChanged(ItemEvent e) {
            EMLogger.logMethodEntry();
            if (e.getStateChange() == ItemEvent.SELECTED) {

                updateForEgressCIR();
                setEditErrorIcon();
            }
            EMLogger.logMethodExit();
        }

        /**
         * Action Handler for CIR Egress Combo box.
         */
        @Override
        public void focusGained(FocusEvent e) {
            EMLogger.logMethodEntry();

            // Same sequence as the ingress combo: re-sync the CIR panel, then mark the screen as
            // edited on focus.
            handleErrorMessageforCIR();


            updateEgressFocusGained();
            setEditErrorIcon();
            EMLogger.logMethodExit();

        }

        @Override
        public void focusLost(FocusEvent e) {
            EMLogger.logInfo("Unimplemented method");
        }
    }
    
    public class PISMacAddressTextFieldListener implements KeyListener, FocusListener {
        /**
         * Action Handler for MacAddress Text field.
         */
        @Override
        public void keyPressed(KeyEvent arg0) {
            EMLogger.logInfo("Unimplemented method");
        }

        @Override
        public void keyReleased(KeyEvent arg0) {
            EMLogger.logMethodEntry();

            // Uses key release, when the field's text already includes the keystroke, so the MAC
            // read in updateForMacAddress is current.
            updateForMacAddress(arg0);

            EMLogger.logMethodExit();
        }

        @Override
        public void keyTyped(KeyEvent arg0) {
            EMLogger.logInfo("Unimplemented method");
        }

        @Override
        public void focusGained(FocusEvent e) {
            EMLogger.logMethodEntry();

            // Focusing a MAC field redisplays the MAC panel from the three row labels without
            // revalidating the text.
            handleErrorMessageforMacAddress();

            EMLogger.logMethodExit();
        }

        @Override
        public void focusLost(FocusEvent e) {
            EMLogger.logInfo("Unimplemented method");
        }
    }
}
