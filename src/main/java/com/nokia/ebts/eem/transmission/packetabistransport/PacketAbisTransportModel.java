/*
 * Holds the packet Abis transport settings for the transmission UI and relays fetch, send and path
 * MTU requests to the TRS send/response processor, passing itself so the processor can report
 * back. The constructor builds fresh data objects, obtains the processor, registers the model in
 * ControllerRepository and picks the base controller for the launch context. Results arriving
 * through the q1 callback methods and failures reported through commandSendFailed are fanned out,
 * in registration order, to every listener in myListenersList; a request that cannot be issued is
 * reported as notifyNack with an empty command. Most ControllerInterface methods only log and
 * return fixed values.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PacketAbisTransportAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PMTUDiscoveryState;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PacketAbisTransportFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;

public class PacketAbisTransportModel implements ControllerInterface, PacketAbisTransportChangeInterface, PacketAbisTransportQueryInterface, PacketAbisTransportTRSProcessorInterface {

    /**
     * Current settings: replaced by a completed fetch or by the setter, sent by
     * sendPacketAbisSettingsToTRS and written by updateSCFDataModel.
     */
    private PacketAbisTransportData myPATransportData;

    /**
     * Taken from the TRSSendResponseProcessor singleton through the builder; every TRS request of
     * this model goes through it.
     */
    private PacketAbisTransportFetchRequestInterface myPacketAbisTransportSendResponseProcessor = null;

    private ContextType myContextType = null;

    /**
     * Every outside lookup this model needs goes through the builder, which is created before
     * initialize runs because initialize uses it.
     */
    private PacketAbisTransportModelBuilder myBuilder = null;

    /**
     * Backed by an ArrayList, so a listener registered twice is notified twice and deRegister
     * removes only one entry.
     */
    private ArrayList<PacketAbisTransportModelListenerInterface> myListenersList = null;

    /**
     * Standalone launches use the main transmission UI controller, commissioning launches the
     * wizard controller; updateSCFDataModel hands it to the SCF communicator.
     */
    private TransmissionBaseController myTRSBaseController;
    
    /**
     * A separate data object that fetches and sends leave untouched; it changes only through
     * setPATransportDataForSnapshot.
     */
    private PacketAbisTransportData myPATransportDataForSnapshot;

    /**
     * Throws EMException for any context other than standalone or commissioning; by then the model
     * is already registered in ControllerRepository, since registration comes first in initialize.
     */
    public PacketAbisTransportModel(ContextType contextType) throws EMException {
        EMLogger.logMethodEntry();
        myContextType = contextType;
        myBuilder = new PacketAbisTransportModelBuilder();
        initialize();
        EMLogger.logMethodExit();
    }
    
    private void initialize() throws EMException {
        EMLogger.logMethodEntry();

        myPATransportData = myBuilder.getPacketAbisTransportData();
        // The builder returns a new instance on each call, so current and snapshot data start as
        // two distinct objects.
        myPATransportDataForSnapshot = myBuilder.getPacketAbisTransportData();
        myPacketAbisTransportSendResponseProcessor = myBuilder.getPacketAbisTransportSendResponseProcessorInstance();

        myListenersList = new ArrayList<PacketAbisTransportModelListenerInterface>();
        ControllerRepository.register(ControllerId.PACKET_ABIS_CONTROLLER_ID, this);

        if (myContextType == ContextType.LAUNCHED_STANDALONE) {
            myTRSBaseController = myBuilder.getTransmissionMainUIControllerRef();
        } else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            EMLogger.logInfo("LIF controller initiated in Commissioning wizard");
            // The wizard repository's controller must really be a
            // TransmissionMainCommWizardUIController, or the cast throws ClassCastException.
            myTRSBaseController = (TransmissionMainCommWizardUIController)myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);

        } else {
            EMLogger.logError("Context information not valid");
            throw new EMException("Context information not valid");
        }
    }

    /**
     * Most ControllerInterface methods below only log an error and return a fixed value; this one
     * reports SUCCESS without releasing anything.
     */
    @Override
    public EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();

        EMLogger.logError("This method is empty and should not have been called");

        EMLogger.logMethodExit();

        return EMGeneralConstants.SUCCESS;
    }

    @Override
    public ControllerId getControllerID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.PACKET_ABIS_CONTROLLER_ID;
    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        EMLogger.logMethodEntry();

        EMLogger.logError("This method is empty and should not have been called");

        EMLogger.logMethodExit();
    }

    @Override
    public boolean isBlockingAllowed() {

        EMLogger.logMethodEntry();

        EMLogger.logError("This method is empty and should not have been called");

        EMLogger.logMethodExit();

        return false;

    }

    /**
     * Answers DO_NOT_CARE whatever the state and trigger.
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {

        EMLogger.logMethodEntry();

        EMLogger.logError("This method is empty and should not have been called");

        EMLogger.logMethodExit();

        return EMStateTransition.DO_NOT_CARE;

    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {

        EMLogger.logMethodEntry();

        EMLogger.logError("This method is empty and should not have been called");

        EMLogger.logMethodExit();

        return null;

    }

    /**
     * Returns null like the one-argument form but without logging an error.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }


    @Override
    public void setState(EMState state) {

        EMLogger.logMethodEntry();

        EMLogger.logError("This method is empty and should not have been called");

        EMLogger.logMethodExit();
    }    

    @Override
    public void showF1Help() {

        EMLogger.logMethodEntry();

        EMLogger.logError("This method is empty and not should have been called");

        EMLogger.logMethodExit();

    }

    @Override
    public void suspendController() {

        EMLogger.logMethodEntry();

        EMLogger.logError("This method is empty and should not have been called");

        EMLogger.logMethodExit();

    }

    /**
     * Callback for a completed fetch: the fetched object replaces the current data before any
     * listener is told, so listeners reading the model see the new values; the snapshot is not
     * changed.
     */
    public void q1FetchOperationComplete(PacketAbisTransportData myPacketAbisTransportData) {
        EMLogger.logMethodEntry();

        myPATransportData = myPacketAbisTransportData;
        
        Iterator it = myListenersList.iterator();

        while (it.hasNext()) {

            PacketAbisTransportModelListenerInterface listener = (PacketAbisTransportModelListenerInterface)it.next();

            listener.notifyUpdate(myPATransportData);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Passes this model as the callback target; if the request cannot be issued, every listener
     * receives notifyNack with an empty command instead of a result.
     */
    public void fetchPacketAbisSettingsFromTRS() {

        EMLogger.logMethodEntry();

        try {

            myPacketAbisTransportSendResponseProcessor.fetchPacketAbisSettings(this);
        } catch (EMException e) {
            EMLogger.logError("Error fetching Packet abis transport Settings from TRS", e);
            Iterator it = myListenersList.iterator();
            while (it.hasNext()) {
                    PacketAbisTransportModelListenerInterface listener = (PacketAbisTransportModelListenerInterface)it.next();
                    listener.notifyNack("");
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Sends the current data. A failure to issue the request is reported to listeners as notifyNack
     * with an empty command.
     */
    public void sendPacketAbisSettingsToTRS() {
        try {

            // Sends whatever object the model holds at this moment, so edits must be applied to it
            // or set through setMyPacketAbisTransportData first; success comes back through
            // q1SendOperationComplete.
            myPacketAbisTransportSendResponseProcessor.sendPacketAbisSettings(this, myPATransportData);
        } catch (EMException e) {
            EMLogger.logError("An exception occurs", e);
            Iterator it = myListenersList.iterator();
            while (it.hasNext()) {
                    PacketAbisTransportModelListenerInterface listener = (PacketAbisTransportModelListenerInterface)it.next();
                    listener.notifyNack("");
            }
        }
    }

    /**
     * Callback for a completed send: every listener gets notifyAck and the stored data is left as
     * sent.
     */
    public void q1SendOperationComplete() {
        EMLogger.logMethodEntry();

        Iterator it = myListenersList.iterator();

        while (it.hasNext()) {

            PacketAbisTransportModelListenerInterface listener = (PacketAbisTransportModelListenerInterface)it.next();

            listener.notifyAck();
        }

        EMLogger.logMethodExit();
    }

    /**
     * Returns the held object itself, so changes made by the caller alter what the next send or
     * SCF update uses.
     */
    public PacketAbisTransportData getMyPacketAbisTransportData() {
        return myPATransportData;
    }

    public void setMyPacketAbisTransportData(PacketAbisTransportData myPacketAbisTransportData) {

        EMLogger.logMethodEntry();

        this.myPATransportData = myPacketAbisTransportData;

        EMLogger.logMethodExit();

    }

    public void register(PacketAbisTransportModelListenerInterface listener) {

        EMLogger.logMethodEntry();

        myListenersList.add(listener);

        EMLogger.logMethodExit();

    }

    public void deRegister(PacketAbisTransportModelListenerInterface listener) {

        EMLogger.logMethodEntry();

        myListenersList.remove(listener);

        EMLogger.logMethodExit();

    }

    /**
     * Forwards the failed command unchanged through the single-argument notifyNack; the
     * Q1Operation overload below uses the two-argument form.
     */
    public void commandSendFailed(String command) {
        EMLogger.logMethodEntry();

        Iterator it = myListenersList.iterator();

        while (it.hasNext()) {

            PacketAbisTransportModelListenerInterface listener = (PacketAbisTransportModelListenerInterface)it.next();

            listener.notifyNack(command);
        }

        EMLogger.logMethodExit();
    }

    public void stopQ1Operation(boolean isUserStop) {
        EMLogger.logMethodEntry();

        // Delegates to the processor, passing this model.
        myPacketAbisTransportSendResponseProcessor.stopQ1Operation(this);

        EMLogger.logMethodExit();
    }


    /*
    * This class is responsible to build the object of model
    */
    protected class PacketAbisTransportModelBuilder {

        public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Casts whatever the repository holds for the main transmission UI controller ID; a
            // different type throws ClassCastException.
            return (TransmissionMainUIController)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }


        public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException {
            return WizardControllerRepository.getUIController(ID);
        }


        public PacketAbisTransportData getPacketAbisTransportData() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new PacketAbisTransportData();
        }

        public PMTUDiscoveryState getPMTUDiscoveryState() {
            // Always answers PMTUD_INVALID_CONFIG.
            return PMTUDiscoveryState.PMTUD_INVALID_CONFIG;
        }

        public PacketAbisTransportFetchRequestInterface getPacketAbisTransportSendResponseProcessorInstance() {
            return TRSSendResponseProcessor.getInstance().getPacketAbisTransportSendResponseProcessor();
        }

        public PacketAbisTransportSCFCommunicator makeNewSCFCommunicator(TransmissionBaseController transmissionBaseController) throws EMException {
            return new PacketAbisTransportSCFCommunicator(transmissionBaseController);
        }

        public PacketAbisTransportAssociations getPacketAbisTransportAssociations(SCFDataModel scfDataModel) {
            return new PacketAbisTransportAssociations(scfDataModel);
        }
    }

    /**
     * Builds a new SCF communicator around the base controller chosen at construction and writes
     * the current data into the SCF data model; an EMException here is only logged and listeners
     * are not told.
     */
    @Override
    public void updateSCFDataModel() {
        try {
            PacketAbisTransportSCFCommunicator scfCommunicator = myBuilder.makeNewSCFCommunicator(myTRSBaseController);
            scfCommunicator.writePacketAbisTransporttoSCFDataModel(myPATransportData);
            scfCommunicator.writePacketAbisTransporttoSCFDataModel(myPATransportData);
        } catch (EMException e) {
            EMLogger.logError("Error in updating SCF Data Model" + e.getMessage(), e);
        }
    }

    @Override
    public void fetchPMTUFromTRS() {
        try {

            // A failure to issue the PMTU fetch reaches listeners as notifyNack with an empty
            // command; a fetched value arrives through q1FetchOperationCompleteForPMTUResult.
            myPacketAbisTransportSendResponseProcessor.fetchPMTUFromTRS(this);
        } catch (EMException e) {
            EMLogger.logError("Error fetching PMTU result from TRS", e);
            Iterator it = myListenersList.iterator();
            while (it.hasNext()) {
                    PacketAbisTransportModelListenerInterface listener = (PacketAbisTransportModelListenerInterface)it.next();
                    listener.notifyNack("");
            }
        }
    }
  
    public void startPathMTU() {
        try {

            // Discovery status comes back through q1PMTUDiscoveryStatusComplete; a request that
            // cannot be issued is reported as notifyNack with an empty command.
            myPacketAbisTransportSendResponseProcessor.startPathMTU(this);
        } catch (EMException e) {
            EMLogger.logError("Error starting PMTU discovery state from TRS", e);
            Iterator it = myListenersList.iterator();
            while (it.hasNext()) {
                    PacketAbisTransportModelListenerInterface listener = (PacketAbisTransportModelListenerInterface)it.next();
                    listener.notifyNack("");
            }
        }
    }

    @Override
    public void q1PMTUDiscoveryStatusComplete(PMTUDiscoveryState state) {
        EMLogger.logMethodEntry();

        // Forwards the discovery state to every listener without storing it in the model.
        Iterator it = myListenersList.iterator();

        while (it.hasNext()) {

            PacketAbisTransportModelListenerInterface listener = (PacketAbisTransportModelListenerInterface)it.next();

            listener.notifyUpdate(state);
        }

        EMLogger.logMethodExit();
    }

    @Override
    public void q1FetchOperationCompleteForPMTUResult(int fetchedPMTUResult) {
        // The fetched PMTU value is passed on as is and not kept in the model.
        Iterator it = myListenersList.iterator();
        while (it.hasNext()) {
            PacketAbisTransportModelListenerInterface listener = (PacketAbisTransportModelListenerInterface)it.next();
            listener.notifyUpdate(fetchedPMTUResult);
        }
    }
    
    public PacketAbisTransportData getPATransportDataForSnapshot() {
        return myPATransportDataForSnapshot;
    }
    
    public void setPATransportDataForSnapshot(PacketAbisTransportData myPATransportDataForSnapshot) {
        EMLogger.logMethodEntry();
        this.myPATransportDataForSnapshot = myPATransportDataForSnapshot;
        EMLogger.logMethodExit();
    }

    /**
     * Failure report that passes both the operation and the command to the two-argument notifyNack
     * of every listener.
     */
    @Override
    public void commandSendFailed(Q1Operation q1operation, String command) {
        EMLogger.logMethodEntry();
        Iterator it = myListenersList.iterator();
        while (it.hasNext()) {
            PacketAbisTransportModelListenerInterface listener = (PacketAbisTransportModelListenerInterface)it.next();
            listener.notifyNack(q1operation, command);
        }
        EMLogger.logMethodExit();
    }
}
