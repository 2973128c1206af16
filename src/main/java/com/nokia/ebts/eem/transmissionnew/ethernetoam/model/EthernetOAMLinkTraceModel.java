/*
 * Holds the state of an Ethernet OAM link trace session: the MD/MA/MEP configuration, the chosen
 * remote endpoint, the session config, its status and its result. Each change is pushed to
 * registered listeners in registration order. setData must succeed before a session config can
 * pick a remote endpoint automatically and before getStartData can read IDs. Command creators
 * built by getCommandCreator hold a reference back to this model. setLinktraceResult merges and
 * trims the hop list across successive results.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMLinkTraceQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMLinkTraceResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.HopMacAddList;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EthernetOAMLinkTraceModel {

    /**
     * Listeners are called in the order registered; a listener registered twice is called twice
     * per change.
     */
    private final List<LinkTraceModelListenerInterface> modelListenerList = new ArrayList<LinkTraceModelListenerInterface>();

    private LinkTraceSessionConfig linkTraceSessionConfig;

    private LinkTraceResult linktraceResult;

    private ErrorCodesEnum linkTraceSessionStatus;

    private MDConfigData myMDData;

    private MAConfigData myMAData;

    private MEPConfigData myMEPData;

    private RemoteEndpointData remoteEndpointData;

    private int ttl;

    private String localVlanPriority;

    public EthernetOAMLinkTraceModel() {
        super();
    }

    public RemoteEndpointData getRemoteEndpointData() {
        return remoteEndpointData;
    }

    public MDConfigData getMyMDData() {
        return myMDData;
    }

    public MAConfigData getMyMAData() {
        return myMAData;
    }

    public MEPConfigData getMyMEPData() {
        return myMEPData;
    }

    public void setRemoteEndPoint(boolean rmep) {
        // The flag is not stored; it is only forwarded together with the current MEP data, which
        // is null before setData.
        for (LinkTraceModelListenerInterface listener : modelListenerList) {
            listener.notifyRmepTypeChange(rmep, myMEPData);
        }
    }

    public void setRemoteEndpointData(RemoteEndpointData remoteEndpointData) {
        // The value is stored before notifying, so listeners reading getRemoteEndpointData see the
        // new endpoint.
        this.remoteEndpointData = remoteEndpointData;
        for (LinkTraceModelListenerInterface listener : modelListenerList) {
            listener.notifyRemoteEndpointDataChanged(remoteEndpointData);
        }
    }

    public LinkTraceSessionConfig getLinkTraceSessionConfig() {
        return linkTraceSessionConfig;
    }

    public void setLinkTraceSessionConfig(LinkTraceSessionConfig linkTraceSessionConfig) {
        this.linkTraceSessionConfig = linkTraceSessionConfig;
        for (LinkTraceModelListenerInterface listener : modelListenerList) {
            listener.notifySessionConfigChanged(linkTraceSessionConfig);
        }
        // Picking an endpoint automatically needs MEP data from setData; without it, only the
        // config listeners run.
        if (this.myMEPData==null){
            return;
        }
        // The first remote endpoint whose MAC equals the config's MAC is selected, which starts a
        // second round of notifications through setRemoteEndpointData. With no match, the previous
        // selection is kept. Each endpoint MAC must be non-null, because equals is called on it.
        for (RemoteEndpointData mep : this.myMEPData.getRemoteEndpointList()) {
            if (mep.getMACAddress().equals(linkTraceSessionConfig.getMacAddress())) {
                this.setRemoteEndpointData(mep);
                break;
            }
        }
    }

    public LinkTraceResult getLinktraceResult() {
        return linktraceResult;
    }

    public void setLinktraceResult(LinkTraceResult linktraceResult) {
        // When a previous result exists and the new result reports more than 128 hops, the new
        // hops are appended to the previous result's list, and that merged list replaces the new
        // result's own list. For example, a stored list of 100 hops plus 30 new hops gives the new
        // result 130 entries.
        if(( this.linktraceResult != null ) && (linktraceResult.getNumOfHops().intValue() > 128)  ){
            this.linktraceResult.getHopMacAddList().addAll(linktraceResult.getHopMacAddList());
            linktraceResult.setHopMacAddList(this.linktraceResult.getHopMacAddList());
        }
        this.linktraceResult = linktraceResult;
        for (LinkTraceModelListenerInterface listener : modelListenerList) {

            listener.notifySessionResultChanged(linktraceResult);
        }
        // Runs after the listeners, so they first receive the full list, which is then emptied in
        // place. The list is cleared when it holds more than 128 entries (the 130 above) or when
        // the result reports fewer than 128 hops. A first result reporting 130 hops with 100
        // entries is kept, so the next result can merge into it.
        Collection<HopMacAddList> hopMacAddList =  this.linktraceResult.getHopMacAddList();
        if(hopMacAddList !=null && (hopMacAddList.size()>128 || linktraceResult.getNumOfHops().intValue() < 128)){
            hopMacAddList.clear();
        }
        
    }

    public ErrorCodesEnum getLinkTraceSessionStatus() {
        return linkTraceSessionStatus;
    }

    public void setLinkTraceSessionStatus(ErrorCodesEnum linkTraceSessionStatus) {
        this.linkTraceSessionStatus = linkTraceSessionStatus;
        for (LinkTraceModelListenerInterface listener : modelListenerList) {
            listener.notifySessionStatusChanged(linkTraceSessionStatus);
        }
    }

    public void setData(MDConfigData paramMD, MAConfigData paramMA, MEPConfigData paramMEP) {

        // All three parts are required. If any part is null, the RuntimeException is thrown before
        // any field changes, and no listener is called.
        if (paramMD != null && paramMA != null && paramMEP != null) {
            this.myMDData = paramMD;
            this.myMAData = paramMA;
            this.myMEPData = paramMEP;
            for (LinkTraceModelListenerInterface listener : modelListenerList) {
                listener.notifyInitialData(myMDData, myMAData, myMEPData);
            }
        } else {
            throw new RuntimeException("MD, MA, MEP are required to run Link trace");
        }
    }

    public void registerModelListener(LinkTraceModelListenerInterface listener) {
        modelListenerList.add(listener);
    }
    public Q1CmdCreator createLinkTraceCmdCreator(){
    	return null;
    }

    public Q1CmdCreator getLTResultCmdCreator() throws Exception {    	
    	// Each LT getter starts from a fresh creator bound to this model and differs only in the
    	// operation code it sets: 37 for the result, 38 for start session, 39 for session config.
    	EthernetOAMLinkTraceQ1CommandCreator myCmdCreator = getCommandCreator();
    	myCmdCreator.setOperation((short) 37);
    	return myCmdCreator;    	
    }

    public Q1CmdCreator getLTStartSessionCmdCreator() throws Exception {    	
    	EthernetOAMLinkTraceQ1CommandCreator myCmdCreator = getCommandCreator();
    	myCmdCreator.setOperation((short) 38);
    	return myCmdCreator;    	
    }
    
    public Q1CmdCreator getLTSessionConfigCmdCreator() throws Exception {    	
    	EthernetOAMLinkTraceQ1CommandCreator myCmdCreator = getCommandCreator();
    	myCmdCreator.setOperation((short) 39);
    	return myCmdCreator;    	
    }
    
    public EthernetOAMLinkTraceQ1CommandCreator getCommandCreator()  {
        // A new creator on every call, given a back-reference to this model, so settings on one
        // creator never carry over to another.
        EthernetOAMLinkTraceQ1CommandCreator commandCreator = new EthernetOAMLinkTraceQ1CommandCreator();
        commandCreator.setLinkTraceModel(this);
        return commandCreator;
    }

    public Q1ResponseHandler getResponseHandler() {
        // The handler gets a creator built directly, so, unlike creators from getCommandCreator,
        // no model is set on it.
        EthernetOAMLinkTraceResponseHandler responseHandler = new EthernetOAMLinkTraceResponseHandler();
        responseHandler.setCmdCreator(new EthernetOAMLinkTraceQ1CommandCreator());
        return responseHandler;
    }

    public TransmissionFetchDataModel createFetchDataModel() throws EMException {

        // Returns a new fetch model marked SERVICE_LAYER; nothing from this model's session state
        // is attached.
        TransmissionFetchDataModel transmissionFetchDataModel = new TransmissionFetchDataModel();
        transmissionFetchDataModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
        return transmissionFetchDataModel;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public String getLocalVlanPriority() {
        return localVlanPriority;
    }

    public void setLocalVlanPriority(String localVlanPriority) {
        // The assignment is wrapped in entry and exit log calls.
        EMLogger.logMethodEntry();
        this.localVlanPriority = localVlanPriority;
        EMLogger.logMethodExit();
    }

    public LinkTraceSessionConfig getStartData(){
        // Builds a new config holding only the domain and association IDs from the MD and MA data;
        // setData must have run first, or reading the IDs throws NullPointerException.
        LinkTraceSessionConfig resultData = new LinkTraceSessionConfig();
        MDConfigData mdConfig = getMyMDData();
        MAConfigData maConfig = getMyMAData();
        
        resultData.setDomainId(mdConfig.getDomainId());
        resultData.setAssocId(maConfig.getAssociationId());
        
        return resultData;        
    }
}
