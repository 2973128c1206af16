/*
 * Keeps the network resiliency data shown on the screen, its validation results and a list of
 * observers. Data arrives from an SCF model through update(SCFDataModel), which reads it via the
 * mediator, notifies observers, validates every field and writes the data back into the current
 * SCF model. Data also arrives from the screen through update(data, field), which validates only
 * the changed field. getUpdatedSCF writes the held data into a given SCF model.
 */
package com.nokia.ebts.eem.transmissionnew.networkresiliency.model.service;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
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
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.Validator.NetworkResiliencyDataField;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.Validator.NetworkResiliencyDataValidator;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.data.NetworkResiliencyData;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.mediator.NetworkResiliencyDataSCFMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief This is NetworkResiliency data model class, which acts as an interface between UI and rest of the system.
 * 
 */
public class NetworkResiliencyModel implements StateQuery<NetworkResiliencyData>, StateChange<NetworkResiliencyData> {
	private NetworkResiliencyData networkResiliencyData = new NetworkResiliencyData();
	private final ValidationResults validationResults = new ValidationResults();
	/**
	 * Observers are notified in registration order. An observer added twice is notified twice, and
	 * deregister removes one entry per call.
	 */
	private final ArrayList<Observer> networkrResiliencyUIObservers = new ArrayList<Observer>();
	/**
	 * Becomes true only when a screen edit changes the data, or through setDataUpdated; reading
	 * from SCF leaves it unchanged.
	 */
	private boolean dataUpdated;


	private void updateViewOnDataChange() {
		for (Observer observer : networkrResiliencyUIObservers) {
			observer.update(this, networkResiliencyData);
		}
	}

	private void updateAllObserversAboutDataValidityChange() {
		for (Observer observer : networkrResiliencyUIObservers) {
			observer.update(this, validationResults);
		}
	}

	@Override
	public void register(Observer observer) {
		networkrResiliencyUIObservers.add(observer);
	}

	@Override
	public void deregister(Observer observer) {
		networkrResiliencyUIObservers.remove(observer);
	}

	@Override
	public NetworkResiliencyData get() {
		return networkResiliencyData;
	}

	@Override
	public ValidationResults getValidationResult() {
		return validationResults;
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData) {
		// A new mediator is made for each call. Mediation errors are logged and not rethrown, so
		// the caller gets no sign of failure.
		try {
			SCFMediator<NetworkResiliencyData> networkResiliencyDataSCFMediator = new NetworkResiliencyDataSCFMediator();
			networkResiliencyDataSCFMediator.write(scfData, networkResiliencyData);
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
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
	public Q1CmdCreator getCommandCreator() {
		return null;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return null;
	}

	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
	}

	@Override
	public void update(NetworkResiliencyData data) {
		networkResiliencyData = data;
	}

	@Override
	public void update(NetworkResiliencyData data, Field updatedField) {
		// The check uses equals, so an edit that leaves all six fields unchanged triggers no
		// validation. The incoming object is kept by reference.
		if (!networkResiliencyData.equals(data)) {
			dataUpdated = true;
			networkResiliencyData = data;
			validate(updatedField);
		} 
	}

	@Override
	public void update(SCFDataModel scfData) {
		try {
			SCFMediator<NetworkResiliencyData> networkResiliencyDataSCFMediator = new NetworkResiliencyDataSCFMediator();
			networkResiliencyData = networkResiliencyDataSCFMediator.read(scfData);
			updateViewOnDataChange();
			// Observers first receive the new data, then one validation-result update for each
			// field that validate() checks.
			validate();
			// Puts the values just read, after the setters' null handling, into the current SCF
			// model too. The step is skipped when no current model is set.
			SCFDataModel currentSCFModel = SCFModelInstanceHandler.getCurrentSCFModel();
			if(currentSCFModel != null) {
				getUpdatedSCF(currentSCFModel);
			}
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}

	/**
	 * The validator is a shared instance, so set() must come before validate(). Results are stored
	 * under the field id, and observers get the whole result set after every call.
	 */
	private void validate(Field fieldToBeValidated) {
		Validator<NetworkResiliencyData> validator = NetworkResiliencyDataValidator.getInstance();
		validator.set(networkResiliencyData);
		List<ValidationResult> results = validator.validate(fieldToBeValidated);
		validationResults.addResults(results, fieldToBeValidated);
		updateAllObserversAboutDataValidityChange();
	}

	/**
	 * Checks five field ids in a fixed order, which produces five observer notifications.
	 */
	private void validate() {
		validate(NetworkResiliencyDataField.BTS_IP_FIELD_ID);
		validate(NetworkResiliencyDataField.BACKUP_BSC_IP_FIELD_ID);
		validate(NetworkResiliencyDataField.MPLANE_IP_FIELD_ID);
		validate(NetworkResiliencyDataField.CUPLANE_IP_FIELD_ID);
		validate(NetworkResiliencyDataField.SUBNET_MASK_IP_FIELD_ID);
	}

	/**
	 * Runs the full validation without changing the data or the updated flag.
	 */
	public void updateErrorIconAtTheFirstTime() {
		validate();
	}

	/**
	 * Same effect as update(NetworkResiliencyData): the data is replaced with no validation or
	 * notification.
	 */
	public void setNetworkResiliencyData(NetworkResiliencyData networkResiliencyData) {
		this.networkResiliencyData = networkResiliencyData;
	}

	
	public void setDataUpdated(boolean dataUpdated) {
		this.dataUpdated = dataUpdated;
	}
}
