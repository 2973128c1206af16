/*
 * Model for the IPCP/LCP options screen. It keeps one domain data object and a flag that tells a
 * local edit apart from freshly fetched data, and it pushes the data to registered observers. A
 * local update replaces the data and sets the flag without notifying anyone. A fetch update
 * replaces the data, clears the flag and then notifies every observer. It also supplies a new Q1
 * command creator and response handler on each request. Validity checks delegate to the
 * ValidationResults built in the constructor.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.common.data.TransmissionCurrentData;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateChange;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsStatus;

import java.util.Vector;

public class IPCPLCPOptionsModel implements StateQuery<IPCPLCPOptionsDomianData>, StateChange<IPCPLCPOptionsDomianData> {
	
	/**
	 * The update methods replace this whole object, and get() returns this same reference, not a
	 * copy.
	 */
	protected IPCPLCPOptionsDomianData data;
	private final ValidationResults validationResults;
	private final TransmissionCurrentData trsCurrentData; 
    /**
     * Starts false. It turns true after update(IPCPLCPOptionsDomianData) and false again after a
     * fetch update.
     */
    private boolean dataUpdated;
    /**
     * Vector allows duplicates: registering one observer twice makes it be notified twice, and
     * each deregister removes only the first match.
     */
    private final Vector<Observer> observers = new Vector<>();
	
	public IPCPLCPOptionsModel() {
		super();
		data = new IPCPLCPOptionsDomianData();
		validationResults = new ValidationResults();
		trsCurrentData = TransmissionCurrentData.getInstance();
	}
	
    /**
     * Observers are called in registration order with this model and the current data. The
     * for-each uses Vector's fail-fast iterator, so an observer that registers or deregisters
     * during update causes a ConcurrentModificationException.
     */
    public void updateAllObserversAboutDataChange() {
        for (Observer observer : observers) {
            observer.update(this, data);
        }
    }
    
    @Override
	public IPCPLCPOptionsDomianData get() {
		return data;
	}
	
	@Override
	public ValidationResults getValidationResult() {
		return null;
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData) {
		
	}
	
	@Override
	public boolean isDataUpdated() {		
		 return dataUpdated;
	}

    public boolean isDataValid() {
        return validationResults.isResultPass();
    }

    public boolean isDataValidExceptCurrentField(Field curruntField) {
        return validationResults.isResultPassExceptCurrentField(curruntField);
    }

	@Override
	public void update(IPCPLCPOptionsDomianData mPlane) {
		// Unlike the fetch path, no observer is notified here.
		this.dataUpdated = true;
		this.data = mPlane;		
	}

	public void update(IPCPLCPOptionsStatus mPlane, Field updatedField) {
			
	}

	@Override
	public void update(SCFDataModel scfData) {
		
	}
	
	
	@Override
	public void register(Observer observer) {
		this.observers.add(observer);
	}

	@Override
    public void deregister(Observer observer) {
        this.observers.remove(observer);
    }
	
	public void update(IPCPLCPOptionsStatus data) {
		
	}

	@Override
	public void update(IPCPLCPOptionsDomianData data, Field updatedField) {

	}	
	
    @Override
    public Q1CmdCreator getCommandCreator(){
        // A new creator is built on every call, so none of its state carries over between
        // requests.
        return new IPCPLCPQ1CommandCreator();
    }
    
    @Override
    public Q1ResponseHandler getResponseHandler(){
        IPCPLCPQ1ResponseHandler ipcplcpQ1ResponseHandler = new IPCPLCPQ1ResponseHandler();
        // The handler gets its own fresh creator, separate from any instance returned by
        // getCommandCreator.
        ipcplcpQ1ResponseHandler.setCmdCreator(new IPCPLCPQ1CommandCreator());
        return ipcplcpQ1ResponseHandler;
    }

	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		// The data is replaced before notifying, so observers receive the fetched data. The flag
		// is cleared because the data now matches the fetch.
		this.data = fetchedData.getMyIPCPLCPOptionsStatus();
		this.dataUpdated = false;
        //Notify the registered observers
        updateAllObserversAboutDataChange(); 
	}
	
}
