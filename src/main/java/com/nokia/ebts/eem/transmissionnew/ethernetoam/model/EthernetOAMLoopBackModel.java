/*
 * Holds the Ethernet OAM loopback state behind one screen: the current loopback data, the MD, MA
 * and MEP config picked for display, a list of remote endpoints built from that MEP, and a lazily
 * created result map keyed by string id. Fetched data enters through
 * update(TransmissionFetchDataModel), which copies each non-null part into the held data and fires
 * the matching listener callback. Command creators are built fresh around the held data and tagged
 * with an operation code. setDataForScreen must run before getStartData or removeResultsMap,
 * because both read the stored config.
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
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMLoopBackResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLoopBackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.FlagByte;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResultEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class EthernetOAMLoopBackModel implements StateQuery<EthernetOAMLoopBackData>, StateChange<EthernetOAMLoopBackData> {
    private EthernetOAMLoopBackData myEthernetOAMLoopBackData;
    /**
     * Created on first use by getMapResult, so callers always get a map to read or fill.
     */
    private HashMap<String, LoopBackResultEX5> mapResult;
    private MDConfigData myMDConfigData;
    private MAConfigData myMAConfigData;
    private MEPConfigData myMEPConfigData;
    /**
     * Refilled by setDataForScreen: remote endpoints first, then the MEP's rmip entries.
     */
    private ArrayList<RemoteEndpointData> listOfIds;
    /**
     * Listeners are kept in a HashSet, so registering the same listener twice has no extra effect
     * and the notification order is not fixed.
     */
    private final Set<LoopBackModelListenerInterface> observers = new HashSet<LoopBackModelListenerInterface>();

    public ArrayList<RemoteEndpointData> getListOfIds() {
        return listOfIds;
    }

    public void setListOfIds(ArrayList<RemoteEndpointData> listOfIds) {
        this.listOfIds = listOfIds;
    }

    public HashMap<String, LoopBackResultEX5> getMapResult() {
        if(mapResult == null)
            mapResult = new HashMap<>();
        return mapResult;
    }

    public MAConfigData getMyMAConfigData() {
        return myMAConfigData;
    }

    public void setMyMAConfigData(MAConfigData myMAConfigData) {
        this.myMAConfigData = myMAConfigData;
    }

    public MEPConfigData getMyMEPConfigData() {
        return myMEPConfigData;
    }

    public void setMyMEPConfigData(MEPConfigData myMEPConfigData) {
        this.myMEPConfigData = myMEPConfigData;
    }

    public MDConfigData getMyMDConfigData() {
        return myMDConfigData;
    }

    public void setMyMDConfigData(MDConfigData myServiceLayerData) {
        this.myMDConfigData = myServiceLayerData;
    }

    public EthernetOAMLoopBackData getMyEthernetOAMLoopBackData() {
        return myEthernetOAMLoopBackData;
    }

    public void setMyEthernetOAMLoopBackData(
            EthernetOAMLoopBackData myEthernetOAMLoopBackData) {
        this.myEthernetOAMLoopBackData = myEthernetOAMLoopBackData;
    }

    /**
     * Starts with empty loopback data and an empty endpoint list so update and setDataForScreen
     * can write into them straight away.
     */
    public EthernetOAMLoopBackModel(){
        this.myEthernetOAMLoopBackData = new EthernetOAMLoopBackData();
        listOfIds = new ArrayList<>();
    }

    public void register(final LoopBackModelListenerInterface observer) {
        observers.add(observer);
    }

    public void deregister(final LoopBackModelListenerInterface observer) {
        observers.remove(observer);
    }

    /**
     * Replaces the whole data object without notifying any listener, unlike the fetch-based
     * update.
     */
    public void update(EthernetOAMLoopBackData data) {
        this.myEthernetOAMLoopBackData = data;
    }

    public void update(EthernetOAMLoopBackData data, Field updatedField) {

    }

    /**
     * The fetched model must carry loopback data. The session config, the session status and the
     * result list are checked in that order. Each non-null part overwrites the held value and
     * fires its own callback, so a fetch that carries only a status leaves the config and results
     * alone. That fetch fires only the status callback.
     */
    public void update(TransmissionFetchDataModel fetchedData) {
        EthernetOAMLoopBackData receivedData = fetchedData.getLoopBackData();

        if(receivedData.getLoopBackSessionConfig()!= null) {
            this.myEthernetOAMLoopBackData.setLoopBackSessionConfig(receivedData.getLoopBackSessionConfig());
            notifyLoopBackSessionDataUpdated();
        }
        if(receivedData.getLoopBackSessionStatus()!= null) {
            this.myEthernetOAMLoopBackData.setLoopBackSessionStatus(receivedData.getLoopBackSessionStatus());
            notifyLoopBackSessionStatusUpdated();
        }
        if(receivedData.getResultList()!= null) {
            this.myEthernetOAMLoopBackData.setResultList(receivedData.getResultList());
            notifyLoopBackSessionResultsUpdated();
        }
    }

    private void notifyLoopBackSessionResultsUpdated() {
        for (LoopBackModelListenerInterface listener : observers) {
            listener.notifySessionResultsChanged(this.myEthernetOAMLoopBackData);
        }
    }

    private void notifyLoopBackSessionStatusUpdated() {
        for (LoopBackModelListenerInterface listener : observers) {
            listener.notifyLoopBackSessionStatusChanged(this.myEthernetOAMLoopBackData);
        }
    }

    private void notifyLoopBackSessionDataUpdated() {
        for (LoopBackModelListenerInterface listener : observers) {
            listener.notifyLoopBackSessionDataChanged(this.myEthernetOAMLoopBackData);
        }
    }
    /**
     * Returns true as soon as any transaction result is flagged RESULT_NOT_READY. An empty
     * transaction list returns false. The result list must be set first, or the call fails.
     */
    public boolean isResultsNotReadyData(){
        LoopBackResultEX5 item = this.getMyEthernetOAMLoopBackData().getResultList();
        for(LoopBackResult data : item.getTransactionResults())
            if(data.getFlagByte() == FlagByte.RESULT_NOT_READY)
                return true;
        return false;
    }


    public void update(SCFDataModel scfData) {
    }

    public EthernetOAMLoopBackData get() {
        return myEthernetOAMLoopBackData;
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
     * Rejects the data if any transaction result has one of the four mismatch or invalid flags. An
     * empty list, or results with other flags such as RESULT_NOT_READY, count as valid.
     */
    public boolean isDataValid() {
        LoopBackResultEX5 data = this.myEthernetOAMLoopBackData.getResultList();
        for(LoopBackResult item : data.getTransactionResults()){
            if((item.getFlagByte() == FlagByte.P_BITS_MISMATCH) ||
                    (item.getFlagByte() == FlagByte.VLAN_MISMATCH) ||
                    (item.getFlagByte() == FlagByte.INVALID_MAC_ADDR) ||
                    (item.getFlagByte() == FlagByte.INVALID_MD_LEVEL))
                return false;
        }
        return true;
    }

    /**
     * A new creator is built on every call so that the operation code one caller sets cannot leak
     * into another caller's command.
     */
    public Q1CmdCreator getCommandCreator() {
        EthernetOAMLoopBackQ1CommandCreator commandCreator = new EthernetOAMLoopBackQ1CommandCreator();
        commandCreator.setMyData(myEthernetOAMLoopBackData);
        return commandCreator;
    }

    /**
     * The generic Observer registration does nothing. Listeners must use the
     * LoopBackModelListenerInterface overload to get callbacks.
     */
    @Override
    public void register(Observer o) {

    }

    @Override
    public void deregister(Observer o) {

    }

    /**
     * The handler gets its own new creator, one that has no loopback data attached.
     */
    public Q1ResponseHandler getResponseHandler() {
        EthernetOAMLoopBackResponseHandler responseHandler = new EthernetOAMLoopBackResponseHandler();
        EthernetOAMLoopBackQ1CommandCreator cmdCreator = new EthernetOAMLoopBackQ1CommandCreator();
        responseHandler.setCmdCreator(cmdCreator);
        return responseHandler;
    }

    /**
     * The cast holds because getCommandCreator always builds an
     * EthernetOAMLoopBackQ1CommandCreator. The same applies to the two methods below.
     */
    public Q1CmdCreator getStartLBCommandCreator() throws Exception {
        EthernetOAMLoopBackQ1CommandCreator cmdCreator = (EthernetOAMLoopBackQ1CommandCreator) getCommandCreator();
        cmdCreator.setOperation((short) 31);

        return cmdCreator;
    }

    public Q1CmdCreator getLBResultCommandCreator() throws Exception {
        EthernetOAMLoopBackQ1CommandCreator cmdCreator = (EthernetOAMLoopBackQ1CommandCreator) getCommandCreator();
        cmdCreator.setOperation((short) 32);

        // Drop previously stored results before requesting new ones
        cmdCreator.getMyData().setResultList(null);

        return cmdCreator;
    }

    public Q1CmdCreator getLBResultConfigCommandCreator() {
        EthernetOAMLoopBackQ1CommandCreator cmdCreator = (EthernetOAMLoopBackQ1CommandCreator) getCommandCreator();
        cmdCreator.setOperation((short) 30);
        return cmdCreator;
    }

    /**
     * Replaces the endpoint list's contents in place, so a list passed in through setListOfIds is
     * cleared and refilled, not swapped out. Duplicates across the two MEP lists are kept.
     */
    public void setDataForScreen(MDConfigData mdConfigData, MAConfigData maConfigData, MEPConfigData mepConfigData) {
        myMDConfigData = mdConfigData;
        myMAConfigData = maConfigData;
        myMEPConfigData = mepConfigData;
        listOfIds.clear();
        listOfIds.addAll(mepConfigData.getRemoteEndpointList());
        listOfIds.addAll(mepConfigData.getRmipList());
    }

    /**
     * Removes result-map entries whose key equals the id of any endpoint in either of the current
     * MEP's lists. Entries for other ids stay. The MEP config must already be set.
     */
    public void removeResultsMap() {
        if(getMapResult() != null) {
            for (RemoteEndpointData rmep : getMyMEPConfigData().getRemoteEndpointList()) {
                if (getMapResult().containsKey(rmep.getId())) {
                    getMapResult().remove(rmep.getId());
                }
            }
            for (RemoteEndpointData rmep : getMyMEPConfigData().getRmipList()) {
                if (getMapResult().containsKey(rmep.getId())) {
                    getMapResult().remove(rmep.getId());
                }
            }
        }
    }

    /**
     * Builds a fresh session config that holds only the domain id and the association id from the
     * stored MD and MA config. Any other field is left at the class's default.
     */
    public LoopBackSessionConfig getStartData() {
        LoopBackSessionConfig resultData = new LoopBackSessionConfig();
        MDConfigData mdConfig = this.getMyMDConfigData();
        MAConfigData maConfig = this.getMyMAConfigData();
        resultData.setDomainId(mdConfig.getDomainId());
        resultData.setAssocId(maConfig.getAssociationId());
        return resultData;
    }

}
