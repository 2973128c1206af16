/*
 * Holds the LMP settings being edited, together with a changed flag and per-field validation
 * results. It tells registered observers about each change. Data comes in three ways: fetched data
 * (marked unchanged), the SCF model (read through LMPSettingsSCFMediator), or a single edited
 * field. Data goes out through a Q1 command creator and through getUpdatedSCF. Observers get two
 * kinds of call: the model with the settings after a data load, and the model with the results
 * after each validation pass.
 */
package com.nokia.ebts.eem.transmissionnew.lmport.model.service;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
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
import com.nokia.ebts.eem.transmissionnew.lmport.model.command.LMPQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.lmport.model.command.LMPQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.lmport.model.data.LMPSettings;
import com.nokia.ebts.eem.transmissionnew.lmport.model.mediator.LMPSettingsSCFMediator;
import com.nokia.ebts.eem.transmissionnew.lmport.model.validator.LMPSettingsField;
import com.nokia.ebts.eem.transmissionnew.lmport.model.validator.LMPSettingsValidator;

import java.util.List;
import java.util.Vector;

public class LMPSettingsModel implements StateQuery<LMPSettings>, StateChange<LMPSettings> {

	private LMPSettings data;
	private final ValidationResults validationResults;
	private boolean dataUpdated;
	/**
	 * Observers are notified in the order they registered. One registered twice is notified twice,
	 * and removing it once drops only one entry.
	 */
	private final Vector<Observer> observers = new Vector<Observer>();

	public LMPSettingsModel() {
		data = new LMPSettings();
		validationResults = new ValidationResults();
	}

	@Override
	public LMPSettings get() {
		return data;
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		// A new creator is built on each call and given the settings the model holds at that
		// moment.
		LMPQ1CommandCreator commandCreator = new LMPQ1CommandCreator();
		commandCreator.setData(data);
		EMLogger.logError(" sending LMP command ");
		return commandCreator;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return new LMPQ1ResponseHandler();
	}
	
	@Override
	public void getUpdatedSCF(SCFDataModel scfDataModel) {
		try {
			SCFMediator<LMPSettings> lmpSCFMediator = new LMPSettingsSCFMediator();
			lmpSCFMediator.write(scfDataModel, data);
		} catch (SCFMediationException ex) {
			EMLogger.logError(ex.getMessage(), ex);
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
	
	public void setDataUpdated(boolean dataModified) {
		dataUpdated = dataModified;
	}

	@Override
	public boolean isDataValid() {
		return validationResults.isResultPass();
	}

	/**
	 * Lets a caller check overall validity while ignoring the result of the given field.
	 */
	public boolean isDataValidExceptCurrentField(Field currentField) {
		return validationResults.isResultPassExceptCurrentField(currentField);
	}

	@Override
	public void deregister(Observer observer) {
		observers.remove(observer);
	}

	@Override
	public void register(Observer observer) {
		observers.add(observer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void update(LMPSettings data) {
		// Intentionally does nothing.
	}

	@Override
	public void update(LMPSettings lmpSettings, Field updatedField) {
		// Settings that are equal to the held ones change nothing. The changed flag stays as it
		// was, and no validation or notification happens.
		if (!data.equals(lmpSettings)) {
			dataUpdated = true;
			// The model keeps the caller's object itself, and only the field that was named is
			// validated again.
			data = lmpSettings;
			validate(updatedField);
		}
	}

	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		// Fetched data is treated as the baseline, so the changed flag is cleared. Observers see
		// the new data before they see the validation results.
		data = fetchedData.getLmpData();
		dataUpdated = false;
		updateAllObserversAboutDataChange();
		validate();
	}

	@Override
	public void update(SCFDataModel scfDataModel) {
		try {
			SCFMediator<LMPSettings> lmpSCFMediator = new LMPSettingsSCFMediator();
			// If read throws, data keeps its previous value and no observer is notified.
			data = lmpSCFMediator.read(scfDataModel);
			updateAllObserversAboutDataChange();
			// With routing disabled, no validation runs and the results of the LMP fields are
			// cleared.
			if (data.getIpRoutingUsage() == State.ENABLED) {
				validate();
			} else {
				// Clearing the results still sends a validity notification, so observers drop any
				// errors they are showing.
				validationResults.clearAllResults();
				updateAllObserversAboutDataValidityChange();
			}
		} catch (SCFMediationException ex) {
			EMLogger.logError(ex.getMessage(), ex);
		}
	}

	/**
	 * Validates the LMP IP address and subnet mask fields.
	 */
	private void validate() {

		// Each of these two calls notifies observers, so a full validation produces two validity
		// notifications.
		validate(LMPSettingsField.LMP_IP_FIELD);
		validate(LMPSettingsField.LMP_SUBNET_MASK_FIELD);

	}

	private void validate(Field fieldToValidate) {
		// A new validator is created for each field and given the current settings before
		// validate(Field) is called.
		Validator<LMPSettings> validator = new LMPSettingsValidator();
		validator.set(data);
		List<ValidationResult> results = validator.validate(fieldToValidate);
		// The new results are stored under the field just validated.
		validationResults.addResults(results, fieldToValidate);
		updateAllObserversAboutDataValidityChange();
	}

	private void updateAllObserversAboutDataChange() {

		for (Observer observer : observers) {
			observer.update(this, data);
		}
	}

	private void updateAllObserversAboutDataValidityChange() {
		for (Observer observer : observers) {
			observer.update(this, validationResults);
		}
	}

}
