/*
 * Keeps the current RingInfoData and tells registered observers when fetched data arrives. A fetch
 * goes through update(TransmissionFetchDataModel): it swaps in the fetched data when there is any,
 * marks the model as unedited and notifies every observer with the model and the data. An edit
 * through update(RingInfoData, Field) swaps in the data and marks it edited without notifying
 * anyone. Command creators are built on whichever data instance is current at the time of the
 * call.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.model.service;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateChange;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.command.RingInfoQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.command.RingInfoResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.data.RingInfoData;

import java.util.List;
import java.util.Vector;

public class RingInfoModel implements StateQuery<RingInfoData>, StateChange<RingInfoData> {
	private RingInfoData myRingInfoData;
    private boolean m_Updated;
    /**
     * Uses a Vector, so register and deregister calls from different threads are synchronized;
     * observers are notified in the order they registered.
     */
    private final List<Observer> observers = new Vector<>();
    
    public RingInfoModel(){
    	myRingInfoData = new RingInfoData();
    }

	@Override
	public RingInfoData get() {
		
		return myRingInfoData;
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfDataModel) {
		
		
	}

	@Override
	public ValidationResults getValidationResult() {
		
		return null;
	}

	@Override
	public boolean isDataUpdated() {
		
		return m_Updated;
	}

	@Override
	public void deregister(Observer observer) {
		observers.remove(observer);
	}

	@Override
	public void register(Observer observer) {
		observers.add(observer);
	}

	@Override
	public void update(TransmissionFetchDataModel transmissionFetchDataModel) {
		if (transmissionFetchDataModel.getMyRingInfoData() != null) {
            // A null fetched value keeps the previous data, but observers are still notified
            // below.
            this.myRingInfoData = transmissionFetchDataModel.getMyRingInfoData();
        }
        // Fetched data counts as unedited, so isDataUpdated reports false until the next field
        // update.
        this.m_Updated = false;
        updateAllObserversAboutDataChange();
		
	}
	
	@Override
	public void update(SCFDataModel scfDataModel) {
		
		
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		RingInfoQ1CommandCreator myRingInfoQ1CommandCreator = new RingInfoQ1CommandCreator();
		// Passes the instance held right now; a later swap of myRingInfoData by update does not
		// change what this creator was given.
		myRingInfoQ1CommandCreator.setRingInfoData(myRingInfoData);
		return myRingInfoQ1CommandCreator;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return new RingInfoResponseHandler();
	}

	private synchronized void updateAllObserversAboutDataChange() {
        if (observers != null && !observers.isEmpty()) {
            for (Observer observer : observers) {                   
                observer.update(this, myRingInfoData);
            }
        }
    }

	@Override
	public boolean isDataValid() {
		return true;
	}

	@Override
	public void update(RingInfoData ringInfoData) {
		
	}

	@Override
	public void update(RingInfoData ringInfoData, Field field) {
		// Sets the edited flag that isDataUpdated reports; observers are not notified on this
		// path.
		this.myRingInfoData = ringInfoData;
		m_Updated = true;
	}
}
