/*
 * Holds the current SSEPlaneData and lets observers register; after changes it pushes them either
 * the data or the validation results. Data arrives from a fetch model, from the SCF through
 * SSEPlaneSCFMediator, or from callers through update. dataUpdated records whether the last
 * replacement came from a caller rather than a fetch. Edits to the SSE IP field run
 * SSEPlaneValidator. The current data also feeds the command creator and the SCF write.
 */
package com.nokia.ebts.eem.transmissionnew.sseplane.model.service;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateChange;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.command.SSEPlaneCommandCreator;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.command.SSEPlaneResponseHandler;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlaneData;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.mediator.SSEPlaneSCFMediator;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.validator.SSEPlaneValidator;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;


public class SSEPlaneModel implements StateQuery<SSEPlaneData>,
		StateChange<SSEPlaneData> {
	
	private SSEPlaneData	ssePlaneData;
	private Vector<Observer> observers;
	private SSEPlaneResponseHandler ssePlaneResponseHandler;
	/**
	 * Set by caller updates and cleared when data is reloaded from a fetch model; SCF reads leave
	 * it unchanged.
	 */
	boolean dataUpdated;
	private ValidationResults validationResults;
	
	
	public SSEPlaneModel() {
		observers = new Vector<Observer>();
		ssePlaneData =  new SSEPlaneData();
		validationResults =	new ValidationResults();
		
	}

	@Override
	public SSEPlaneData get() {
		return ssePlaneData;
	}

	@Override
	public ValidationResults getValidationResult() {
		return validationResults;
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scf) {
		try {
			SCFMediator<SSEPlaneData> ssePlaneSCFMediator = new SSEPlaneSCFMediator();
			// Write failures are only logged, so callers get no signal that the SCF model was not
			// updated.
			ssePlaneSCFMediator.write(scf, ssePlaneData);
		} catch (SCFMediationException e) {
			
			EMLogger.logError(e.getMessage(),e);
		}
	}
	
	@Override
	public boolean isDataUpdated() {
		
		return dataUpdated;
	}

	@Override
	public boolean isDataValid() {
		
		return validationResults.isResultPass();
	}

	@Override
	public void update(SSEPlaneData data) {
		// The given object is stored by reference, not copied, so later changes to it show in this
		// model.
		ssePlaneData = data;
		dataUpdated = true;
		updateAllObserversAboutDataChange();
	}
	

	@Override
	public void update(SSEPlaneData data, Field fieldToValidate) {
		ssePlaneData = data;
		dataUpdated = true;
		// Only the field named "SSE IP" is validated; other fields update the data without
		// validation or any observer notification.
		if ( fieldToValidate.getName().equals("SSE IP")) {
			validate(fieldToValidate);
		}
	}

	@Override
	public void update(TransmissionFetchDataModel fetchModel) {
		
		// Fetched data replaces the current data and counts as not changed by a caller, so
		// dataUpdated is cleared.
		ssePlaneData = fetchModel.getMySSEPlaneData() ;
		dataUpdated = false;
		updateAllObserversAboutDataChange();
	}

	@Override
	public void update(SCFDataModel scf) {
		try {
			SCFMediator<SSEPlaneData> ssePlaneSCFMediator = new SSEPlaneSCFMediator();
			SSEPlaneData scfssePlaneData = ssePlaneSCFMediator.read(scf);
			List<SSEPlane> ssePlaneList = scfssePlaneData.getSSEPlanes();
			Iterator<SSEPlane> ssePlaneIterator = ssePlaneList.iterator();
			// Merge the planes read from the SCF into the current data
			while(ssePlaneIterator.hasNext())
			{
				SSEPlane scfssePlane = ssePlaneIterator.next();
				scfssePlane.getSSEID();
				
				// Planes read from the SCF are inserted into the existing data, replacing any
				// plane with the same id and keeping the others.
				this.ssePlaneData.insertSSEPlane(scfssePlane);
				
			}
			updateAllObserversAboutDataChange();
		} catch (SCFMediationException e) {
			
			EMLogger.logError(e.getMessage(),e);
		}
		
		
	}

	@Override
	public void register(Observer observer) {
		
		observers.add(observer) ;
	}

	@Override
	public void deregister(Observer observer) {
		
		observers.remove(observer);
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		
		SSEPlaneCommandCreator creator = new SSEPlaneCommandCreator();
		// Each call builds a new creator over the current data.
		creator.setData(ssePlaneData);
		return creator;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		// Each call replaces the stored handler with a new one.
		ssePlaneResponseHandler = new SSEPlaneResponseHandler();
		return ssePlaneResponseHandler ;
	}


	
	private void updateAllObserversAboutDataChange() {
		
		for (Observer observer : observers) {
			observer.update(this, ssePlaneData) ;
		}
	}

	
	private void updateAllObserversAboutDataValidityChange() {
		
		for (Observer observer : observers) {
			observer.update(this, validationResults) ;
		}
	}
	
	private void validate(Field fieldToValidate) {
		Validator<SSEPlaneData> validator = new SSEPlaneValidator() ;
		validator.set(ssePlaneData);
		List<ValidationResult> results = validator.validate(fieldToValidate) ;
		// The field is marked active before its results are added, and then observers receive the
		// whole ValidationResults.
		validationResults.getAction().setActiveActionField(fieldToValidate);
		validationResults.addResults(results,fieldToValidate);
		updateAllObserversAboutDataValidityChange() ;
	}
	

}
