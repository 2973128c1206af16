/*
 * Holds the Ethernet OAM loss-measurement state: a working data object, which also carries the MD,
 * MA and MEP config picked for the screen, and a fallback copy taken when the session config
 * arrives. Fetched data comes in through separate methods for the session config, the start
 * status, the stop status and the results. Each one writes its part into the working data and then
 * calls its matching callback on every registered listener. Command creators wrap the working data
 * and carry operation codes 33 to 36. setDataForScreen must run before
 * getDefaultInfoIfNotReturnedData.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateChange;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMLoopBackQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMLossMeasurementQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMLossMeasurementResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLossMeasurementData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfigEx5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ResultReadyStatus;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.util.HashSet;
import java.util.Set;

public class EthernetOAMLossMeasurementModel implements StateQuery<EthernetOAMLossMeasurementData>, StateChange<EthernetOAMLossMeasurementData> {

    private EthernetOAMLossMeasurementData ethOAMLossMeasurementData;
    /**
     * Snapshot taken by updateLMSessionConfig right after the session config and status are
     * stored.
     */
    private EthernetOAMLossMeasurementData ethOAMLossMeasurementFallBackData;

    public EthernetOAMLossMeasurementData getEthOAMLossMeasurementData(){
        return ethOAMLossMeasurementData;
    }

    public void setEthOAMLossMeasurementData(EthernetOAMLossMeasurementData ethOAMLossMeasurementData){
        this.ethOAMLossMeasurementData = ethOAMLossMeasurementData;
    }

    public EthernetOAMLossMeasurementData getEthOAMLossMeasurementFallBackData() {
        return ethOAMLossMeasurementFallBackData;
    }

    public void setEthOAMLossMeasurementFallBackData(EthernetOAMLossMeasurementData ethOAMLossMeasurementFallBackData) {
        this.ethOAMLossMeasurementFallBackData = ethOAMLossMeasurementFallBackData;
    }

    public EthernetOAMLossMeasurementModel(){
        this.ethOAMLossMeasurementData = new EthernetOAMLossMeasurementData();
    }

    /**
     * Kept in a HashSet, so a duplicate registration is ignored and the callback order is not
     * fixed.
     */
    private final Set<LossMeasurementModelListenerInterface> observers = new HashSet<LossMeasurementModelListenerInterface>();

    public void register(final LossMeasurementModelListenerInterface observer) {
        observers.add(observer);
    }

    public void deregister(final LossMeasurementModelListenerInterface observer) {
        observers.remove(observer);
    }

    /**
     * Replaces the whole working object. Because the screen's MD, MA and MEP config live inside
     * it, the new object must carry them too, or later reads of that config see the new object's
     * values.
     */
    public void update(EthernetOAMLossMeasurementData data) {
        this.ethOAMLossMeasurementData = data;
    }

    /**
     * The config and the status are both written before the fallback copy is taken, so the
     * snapshot includes them. Listeners are told only after the snapshot exists.
     */
    public void updateLMSessionConfig(final TransmissionFetchDataModel fetchedData) {

        ethOAMLossMeasurementData.setLossMeasurementSessionConfig(fetchedData.getLossMeasurementData().getLossMeasurementSessionConfig());
        ethOAMLossMeasurementData.setLossMeasurementSessionStatus(fetchedData.getLossMeasurementData().getLossMeasurementSessionStatus());
        ethOAMLossMeasurementFallBackData = ethOAMLossMeasurementData.copy();

        for(LossMeasurementModelListenerInterface item : observers) {
            item.notifyLossMeasurementSessionDataChanged(ethOAMLossMeasurementData);
        }
    }

    public void update(SCFDataModel scfData) {
    }


    public EthernetOAMLossMeasurementData get() {
        return null;
    }

    public ValidationResults getValidationResult() {
        return null;
    }

    public void getUpdatedSCF(SCFDataModel scfData) {
    }

    public boolean isDataUpdated() {
        return false;
    }

    /**
     * Needs a stored loss-measurement result. Five ready-status values mark the data invalid. Any
     * other status, including null, counts as valid.
     */
    public boolean isDataValid() {
        ResultReadyStatus status = ethOAMLossMeasurementData.getLossMeasurementResult().getResultReadyStatus();
        if ((status == ResultReadyStatus.BTS_NOT_PART_OF_MA) ||
                (status == ResultReadyStatus.INVALID_MAC_ADDR) ||
                (status == ResultReadyStatus.INVALID_MD_LEVEL) ||
                (status == ResultReadyStatus.P_BITS_MISMATCH) ||
                (status == ResultReadyStatus.VLAN_MISMATCH))
            return false;
        return true;
    }

    /**
     * A new creator is built on each call, so the operation code set by each command method below
     * applies only to its own command.
     */
    public Q1CmdCreator getCommandCreator() {
        EthernetOAMLossMeasurementQ1CommandCreator commandCreator = new EthernetOAMLossMeasurementQ1CommandCreator();
        commandCreator.setMyData(ethOAMLossMeasurementData);
        return commandCreator;
    }

    public Q1ResponseHandler getResponseHandler() {
        EthernetOAMLossMeasurementResponseHandler responseHandler = new EthernetOAMLossMeasurementResponseHandler();
        EthernetOAMLoopBackQ1CommandCreator cmdCreator = new EthernetOAMLoopBackQ1CommandCreator();
        responseHandler.setCmdCreator(cmdCreator);
        return responseHandler;
    }


    @Override
    public void update(EthernetOAMLossMeasurementData data, Field updatedField) {

    }

    /**
     * Stores the config on the working data object, not on this model, so replacing that object
     * through update drops it.
     */
    public void setDataForScreen(MDConfigData mdConfigData, MAConfigData maConfigData, MEPConfigData mepConfigData){
        this.getEthOAMLossMeasurementData().setMyMDConfigData(mdConfigData);
        this.getEthOAMLossMeasurementData().setMyMAConfigData(maConfigData);
        this.getEthOAMLossMeasurementData().setMyMEPConfigData(mepConfigData);
    }

    public Q1CmdCreator getLMSessionConfigCommandCreator(){
        EthernetOAMLossMeasurementQ1CommandCreator cmdCreator = (EthernetOAMLossMeasurementQ1CommandCreator) getCommandCreator();
        cmdCreator.setOperation((short) 34);
        return cmdCreator;
    }

    public Q1CmdCreator getLMSessionResultsCommandCreator(){
        EthernetOAMLossMeasurementQ1CommandCreator cmdCreator = (EthernetOAMLossMeasurementQ1CommandCreator) getCommandCreator();
        cmdCreator.setOperation((short) 35);
        return cmdCreator;
    }

    public Q1CmdCreator startLMSessionCommandCreator(){
        EthernetOAMLossMeasurementQ1CommandCreator cmdCreator = (EthernetOAMLossMeasurementQ1CommandCreator) getCommandCreator();
        cmdCreator.setOperation((short) 33);
        return cmdCreator;
    }

    public Q1CmdCreator stopLMSessionCommandCreator(){
        EthernetOAMLossMeasurementQ1CommandCreator cmdCreator = (EthernetOAMLossMeasurementQ1CommandCreator) getCommandCreator();
        cmdCreator.setOperation((short) 36);
        return cmdCreator;
    }

    /**
     * Only the session status is overwritten. The config, the results and the fallback copy are
     * left as they were.
     */
    public void updateLMSessionStartStatus(TransmissionFetchDataModel fetchedData){
        ethOAMLossMeasurementData.setLossMeasurementSessionStatus(fetchedData.getLossMeasurementData().getLossMeasurementSessionStatus());

        for(LossMeasurementModelListenerInterface item : observers) {
            item.notifyStartStatusUpdated(ethOAMLossMeasurementData);
        }
    }

    public void updateLMSessionStopStatus(TransmissionFetchDataModel fetchedData){
        ethOAMLossMeasurementData.setLossMeasurementSessionStatus(fetchedData.getLossMeasurementData().getLossMeasurementSessionStatus());

        for(LossMeasurementModelListenerInterface item : observers) {
            item.notifyStopStatusUpdated(ethOAMLossMeasurementData);
        }
    }

    @Override
    public void update(TransmissionFetchDataModel fetchedData) {

    }

    /**
     * Only the result part is replaced, and then every listener gets the results-changed callback.
     */
    public void updateLMSessionResults(final TransmissionFetchDataModel fetchedData) {
        ethOAMLossMeasurementData.setLossMeasurementResult(fetchedData.getLossMeasurementData().getLossMeasurementResult());
        for (LossMeasurementModelListenerInterface item : observers) {
            item.notifySessionResultsChanged(ethOAMLossMeasurementData);
        }
    }

    /**
     * The generic Observer registration does nothing. Callbacks reach only listeners registered
     * through the LossMeasurementModelListenerInterface overload.
     */
    @Override
    public void register(Observer o) {

    }

    @Override
    public void deregister(Observer o) {

    }

    /**
     * Builds a session config from only the stored domain id and association id. setDataForScreen
     * must have stored the MD and MA config first.
     */
    public LossMeasurementSessionConfigEx5 getDefaultInfoIfNotReturnedData() {
        LossMeasurementSessionConfigEx5 lmdata = new LossMeasurementSessionConfigEx5();
        EthernetOAMLossMeasurementData model = this.getEthOAMLossMeasurementData();
        lmdata.setDomainId(model.getMyMDConfigData().getDomainId());
        lmdata.setAssocId(model.getMyMAConfigData().getAssociationId());
        return lmdata;
    }

}
