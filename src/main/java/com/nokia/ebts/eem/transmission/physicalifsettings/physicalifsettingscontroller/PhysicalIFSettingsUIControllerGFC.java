/*
 * Specialises the GF controller for the GFC variant by creating the PSN change, query and register
 * models from the builder's GFC factories. It binds those models and the shared listener to the
 * GFC PSN panel and hands other panels to the parent. Both fetch methods store the notification
 * callback, create the PSN model if it is null, and run a full settings fetch from TRS. On node
 * save, the two virtual Ethernet ports are written into the given SCF data. Each EMException or
 * other exception is logged and not passed to the caller.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUIGFC;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediatorGF;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.ArrayList;

public class PhysicalIFSettingsUIControllerGFC extends PhysicalIFSettingsUIControllerGF {

    boolean isAlreadyLaunched = false;

    public PhysicalIFSettingsUIControllerGFC(ContextType argContextType) {
        super(argContextType);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public PhysicalIFSettingsUIControllerGFC(ContextType argContextType, PhysicalIFSettingsUIControllerBuilder argBuilder) {
        super(argContextType, argBuilder);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    @Override
    protected void initializePAoPSNModel() {
        EMLogger.logMethodEntry();
        // Follows the same steps as the parent, but every model comes from a GFC factory. The
        // change model is loaded from SCF and written back only after its references and
        // navigation buttons are set.
        physicalIFSettingsPSNModelChange = myBuilder.getPhysicalIFSettingsPSNChangeGFC(emState, myContextType,
                getPIUType());
        physicalIFSettingsPSNModelChange.setTransmissionRef(myTrsMainController);
        physicalIFSettingsPSNModelQuery = myBuilder.getPhysicalIFSettingsPSNQueryGFC(emState, myContextType,
                getPIUType());
        physicalIFSettingsPSNModelRegister = myBuilder.getPhysicalIFSettingsPSNRegisterGFC(emState, myContextType,
                getPIUType());
        physicalIFSettingsPSNModelChange.setPhysicalIFSettingsPAoPSNNavigationButtonRef(paoPSNnavigationButton);
        physicalIFSettingsPSNModelChange.setPhysicalIFSettingsPWENavigationButtonRef(pweNavigationButton);
        physicalIFSettingsPSNModelChange.initializeModelFromSCFDataModel();
        physicalIFSettingsPSNModelChange.updateSCFDataModel();
        EMLogger.logMethodExit();
    }

    /**
     * Registers Model and listeners for PhysicalIFSettingsPSNPanel.
     *
     * @param argPhysicalIFSettingsPanel
     */
    @Override
    protected void registerModelandListenersWithUI(PISPanel argPhysicalIFSettingsPanel) {
        // Only the GFC PSN panel is handled here; every other panel, including the E1/T1 panel,
        // goes through the parent's handling.
        if (argPhysicalIFSettingsPanel instanceof PhysicalIFSettingsPSNUIGFC) {
            PhysicalIFSettingsPSNUIGFC physicalIFSettingsPSNPanel = (PhysicalIFSettingsPSNUIGFC) argPhysicalIFSettingsPanel;
            physicalIFSettingsPSNPanel.registerModel(physicalIFSettingsPSNModelRegister);
            pisUIListener.registerUI(physicalIFSettingsPSNPanel);
            physicalIFSettingsPSNPanel.registerListeners(pisUIListener);
        } else {
            super.registerModelandListenersWithUI(argPhysicalIFSettingsPanel);
        }
    }

    /**
     * This overload has no notification constant, so it always does a full settings fetch.
     */
    public void fetchPhysicalIFDataFromTRS(TRSDataNotificationInterface argGenericNotification) {
        try {
            myTRSDataNotification = argGenericNotification;
            if (null == physicalIFSettingsPSNModelChange) {
                initializePAoPSNModel();
            }
            physicalIFSettingsPSNModelChange.fetchPhysicalIFSettingsFromTRS();
        } catch (EMException e) {
            EMLogger.logError("Exception while fetching PhysicalIF data from TRS", e);
        }
    }

    @Override
    public void fetchPhysicalIFUsageFromTRS(TRSDataNotificationInterface argGenericNotification) {
        try {
            myTRSDataNotification = argGenericNotification;
            if (null == physicalIFSettingsPSNModelChange) {
                initializePAoPSNModel();
            }
            physicalIFSettingsPSNModelChange.fetchPhysicalIFSettingsFromTRS();
        } catch (EMException e) {
            EMLogger.logError("Exception while fetching PhysicalIF usage from TRS", e);
        }
    }

    @Override
    public void prepareForNodeSave(SCFDataModel argScfData) {
        // Collects exactly two ports from the shared mutable Ethernet port service handler,
        // virtual EIF1 then virtual EIF2, and passes them to SCFMediatorGF. Any exception from the
        // lookups or the write is only logged.
        ArrayList<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();
        EthernetPortServiceHandlerMutableInterface pisService = ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
        try {
            ethernetPortList.add(pisService.getPort(PortIDType.Port_Virtual_EIF1));
            ethernetPortList.add(pisService.getPort(PortIDType.Port_Virtual_EIF2));
            SCFMediatorGF.writeEthernetIFSettingsData(ethernetPortList, argScfData);
        } catch (Exception e) {
            EMLogger.logError("unable to write Ethernet port list", e);
        }
    }

    @Override
    protected void initializeModel(ModeType argModeType) {
        // The parent already builds the TDM and PSN models for PAoPSNMode. They are built a second
        // time here, and the models from this second pass are the ones kept.
        super.initializeModel(argModeType);
        if (argModeType == ModeType.PAoPSNMode) {
            initializeTDMModel();
            initializePAoPSNModel();
        }
    }

}
