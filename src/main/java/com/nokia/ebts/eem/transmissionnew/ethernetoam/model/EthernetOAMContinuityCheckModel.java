/*
 * Holds the latest continuity check result and pushes each new result to registered listeners. It
 * also builds the Q1 objects that query continuity check status. Callers set the domain and
 * association IDs before asking for the status command creator, because those IDs are copied into
 * the creator when it is built. The response handler and the fetch data model are independent
 * objects that read no state from this model.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMContinuityCheckQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMContinuityCheckResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ContinuityCheck;

import java.util.ArrayList;
import java.util.List;

public class EthernetOAMContinuityCheckModel {

    /**
     * Listeners run in the order they were added; duplicates are kept, so a listener added twice
     * is notified twice.
     */
    private final List<ContinuityCheckModelListenerInterface> listenerList = new ArrayList<ContinuityCheckModelListenerInterface>();

    private ContinuityCheck data;

    /**
     * Copied into the status command by getCCCheckStatusCmdCreator; the ID stays 0 until
     * setDomainId or setAssoID is called.
     */
    private int domainID;

    private int assoID;

    public EthernetOAMContinuityCheckModel() {
    }

    public void setAssoID(int assoID) {
        this.assoID = assoID;
    }

    public void setDomainId(int domainID) {
        this.domainID = domainID;
    }

    public void addModelListener(ContinuityCheckModelListenerInterface listener) {
        listenerList.add(listener);
    }

    /**
     * @return the data
     */
    public ContinuityCheck getData() {
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData(ContinuityCheck data) {
        // The value is stored before notifying, so a listener that calls getData sees the new
        // value; null is stored and forwarded unchanged.
        this.data = data;
        for (ContinuityCheckModelListenerInterface listener : listenerList) {
            listener.notifyContinuityCheckChanged(data);
        }
    }

    public Q1ResponseHandler getResponseHandler() {
        // Each call builds a new handler with its own new command creator, sharing nothing with
        // creators from getCommandCreator.
        EthernetOAMContinuityCheckResponseHandler responseHandler = new EthernetOAMContinuityCheckResponseHandler();
        responseHandler.setCmdCreator(new EthernetOAMContinuityCheckQ1CommandCreator());
        return responseHandler;
    }
    
    public Q1CmdCreator getCCCheckStatusCmdCreator(){
    	// The cast holds because getCommandCreator constructs this type; operation 40 and the
    	// current IDs go onto a fresh instance, so later ID changes do not affect creators already
    	// returned.
    	EthernetOAMContinuityCheckQ1CommandCreator myCmdCreator = (EthernetOAMContinuityCheckQ1CommandCreator)getCommandCreator();
    	myCmdCreator.setOperation((short) 40);
    	myCmdCreator.setAssociationId(assoID);
    	myCmdCreator.setDomainId(domainID);
    	return myCmdCreator;   
    	
    }
    public Q1CmdCreator getCommandCreator() {   	
    	
        EthernetOAMContinuityCheckQ1CommandCreator commandCreator = new EthernetOAMContinuityCheckQ1CommandCreator();
        
        return commandCreator;
    }

    public TransmissionFetchDataModel createFetchDataModel() throws EMException {

        // Returns a new fetch model marked SERVICE_LAYER; no IDs or data from this model are
        // attached.
        TransmissionFetchDataModel transmissionFetchDataModel = new TransmissionFetchDataModel();
        transmissionFetchDataModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
        return transmissionFetchDataModel;
    }
}
