/*
 * Holds the current PA-over-TDM transport data for one screen, loads it from fetched data or an
 * SCF model, writes it back into an SCF model, and hands it to Q1 command creation. Each load or
 * field edit replaces the held data object and reruns validation into one shared
 * ValidationResults. After validation, registered observers are notified with the results; loads
 * also notify them with the new data first. The dataUpdated flag is set by field edits and cleared
 * by a fetch, so it marks user changes made since the last fetch.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.model.service;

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
import com.nokia.ebts.eem.transmissionnew.patransport.model.command.PAoTDMQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.patransport.model.command.PAoTDMResponseHandler;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.patransport.model.mediator.PATransportoTDMSCFMediator;
import com.nokia.ebts.eem.transmissionnew.patransport.model.validator.PAoTDMValidator;
import com.nokia.ebts.eem.transmissionnew.patransport.model.validator.PAoTDMViewField;

import java.util.List;
import java.util.Vector;

public class PAoTDMModel implements StateQuery<PATransportoverTDMData>,
	StateChange<PATransportoverTDMData> {
	/**
	 * Replaced as a whole by each update call; get() and the command creator receive this same
	 * reference.
	 */
	private PATransportoverTDMData myPAoTDMData;
	private boolean dataUpdated;
	/**
	 * Observers are notified in registration order; a Vector is a synchronized list.
	 */
	private final List<Observer> observers = new Vector<Observer>();
	/**
	 * One accumulating result set: each validate(Field) call adds that field's results to it, and
	 * isDataValid reads the combined outcome.
	 */
	private final ValidationResults validationResults = new ValidationResults();

	public PAoTDMModel() {
		myPAoTDMData = new PATransportoverTDMData();
		myPAoTDMData.getmcPPPClasMapReference();
	}

	@Override
	public PATransportoverTDMData get() {
		return myPAoTDMData;
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData) {
		try {
			final SCFMediator<PATransportoverTDMData> paotdmSCFMediator = new PATransportoTDMSCFMediator();
			// Copies the held data into the given SCF model; a mediation error is only logged, not
			// rethrown.
			paotdmSCFMediator.write(scfData, myPAoTDMData);
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}

	}

	@Override
	public ValidationResults getValidationResult() {
		return validationResults;
	}

	@Override
	public boolean isDataUpdated() {
		return dataUpdated;
	}

	public void setDataUpdated(final boolean dataModified) {
		dataUpdated = dataModified;
	}

	public boolean isDataValidExceptCurrentField(final Field currentField) {
		// Delegates to the shared results, so the answer covers only fields validated so far.
		return validationResults.isResultPassExceptCurrentField(currentField);
	}

	@Override
	public void deregister(Observer observer) {
		observers.remove(observer);
	}

	@Override
	public void register(final Observer observer) {
		observers.add(observer);
	}

	@Override
	public void update(final PATransportoverTDMData data) {
	}

	@Override
	public void update(final PATransportoverTDMData data,
		final Field updatedField) {
		// Marks the data as user-modified and revalidates only the edited field, without sending
		// observers a data-change notification.
		myPAoTDMData = data;
		dataUpdated = true;
		validate(updatedField);
	}

	@Override
	public void update(final TransmissionFetchDataModel fetchedData) {
		// Fetched data counts as the saved state, so dataUpdated is cleared; observers receive the
		// new data before the validity results.
		myPAoTDMData = fetchedData.getMyPATransportoverTDMData();
		dataUpdated = false;
		updateAllObserversAboutDataChange();
		validate();

	}

	@Override
	public void update(final SCFDataModel scfData) {
		try {
			final SCFMediator<PATransportoverTDMData> paotdmSCFMediator = new PATransportoTDMSCFMediator();
			// If reading fails, the previous data stays in place and no observer is notified.
			myPAoTDMData = paotdmSCFMediator.read(scfData);
			updateAllObserversAboutDataChange();
			validate();
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		final PAoTDMQ1CommandCreator commandCreator = new PAoTDMQ1CommandCreator();
		// The creator gets the data object held at this moment; a later update replaces the
		// model's reference but not the creator's.
		commandCreator.setPAoTDMData(myPAoTDMData);
		return commandCreator;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return new PAoTDMResponseHandler();
	}

	private void updateAllObserversAboutDataChange() {
		for (final Observer observer : observers) {
			observer.update(this, myPAoTDMData);
		}
	}

	private void updateAllObserversAboutDataValidityChange() {
		for (final Observer observer : observers) {
			observer.update(this, validationResults);
		}
	}

	private void validate(final Field fieldToValidate) {
		// A new validator is built on every call. For the max TDM packet size field, "300" passes
		// but carries a warning text, while "1600", "" or "abc" fail.
		final Validator<PATransportoverTDMData> validator = new PAoTDMValidator();
		validator.set(myPAoTDMData);
		final List<ValidationResult> results = validator
			.validate(fieldToValidate);
		validationResults.addResults(results, fieldToValidate);
		updateAllObserversAboutDataValidityChange();
	}

	private void validate() {
		// Full revalidation covers only the max TDM packet size field.
		validate(PAoTDMViewField.MAX_TDM_PACKET_SIZE_FIELD);
	}

	@Override
	public boolean isDataValid() {
		return validationResults.isResultPass();
	}
}
