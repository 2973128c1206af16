/*
 * Holds the Ethernet OAM state: the EthernetOAM data, one communication table row and shared
 * validation results, and notifies registered observers of changes. Fetched or SCF data replaces
 * the model and pushes data to observers. Field-level updates mark the data as changed and, in
 * standalone launch, validate that field and push the validation results. getUpdatedSCF writes the
 * current data back through EthoamSCFMediator. The command factories wrap the current data in an
 * EthernetOAMQ1CommandCreator with an operation code, resetting loss-measurement or loopback state
 * first where needed.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.service;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateChange;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.EthernetOAMQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EOAMCommTableRowData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAM;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBack;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurement;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionStatus;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.mediator.EthoamSCFMediator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.EOAMTableRowDataValidator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.EOAMValidator;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.util.List;
import java.util.Vector;

/**
 * Serves both querying and changing EthernetOAM, so views read and modify one instance; data and
 * rowData are replaced by reference on update, not copied.
 */
public class EthernetOAMModel implements StateQuery<EthernetOAM>, StateChange<EthernetOAM> {
	/**
	 * EOAM data object
	 */
	private EthernetOAM data;
	/**
	 * EOAM Row data object
	 */
	private EOAMCommTableRowData rowData;
	/**
	 * EOAM validation result object
	 */
	private final ValidationResults validationResults;


	/**
	 * to track data is updated to model or not
	 */
	private boolean dataUpdated;

	/**
	 * Stores list of all the observers
	 */
	private final Vector<Observer> observers = new Vector<Observer>();

	/**
	 * Starts with empty EthernetOAM and row objects so get and getTableRowData return non-null
	 * values before any update; validationResults is created once and keeps receiving results.
	 */
	public EthernetOAMModel() {
		data = new EthernetOAM();
		rowData = new EOAMCommTableRowData();
		validationResults = new ValidationResults();
	}

	/**
	 * notify all observers about data change
	 */
	private void updateAllObserversAboutDataChange() {

		// In standalone launch observers receive the EthernetOAM object; in any other context they
		// receive rowData, so an observer must handle the type its context delivers.
		if (TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE) {

			for (Observer observer : observers) {
				observer.update(this, data);
			}
		} else {
			// otherwise observers are notified with the communication table row data
			for (Observer observer : observers) {
				observer.update(this, rowData);
			}
		}
	}

	/**
	 * notify all observers about data validity change
	 */
	private void updateAllObserversAboutDataValidityChange() {
		for (Observer observer : observers) {
			// Observers receive the same ValidationResults instance every time, which collects
			// results per field rather than being rebuilt.
			observer.update(this, validationResults);
		}
	}

	/**
	 * validate EOAM data
	 *
	 * @param fieldToValidate field whose value is validated
	 */
	private void validate(Field fieldToValidate) {

		// A new validator is built on each call and pointed at the current data, so it checks
		// whatever object the latest update installed.
		EOAMValidator validator = new EOAMValidator();
		validator.setEoam(data);
		List<ValidationResult> results = validator.validate(fieldToValidate);
		// The field is marked as the active action before its results are added, so observers
		// reading the results can tell which field started this round.
		validationResults.getAction().setActiveActionField(fieldToValidate);
		validationResults.addResults(results, fieldToValidate);

		// notify all observers about data validity change
		updateAllObserversAboutDataValidityChange();
	}

	/**
	 * validates the row data
	 *
	 * @param updatedField field whose value is validated
	 */
	private void validateRowData(Field updatedField) {

		// Same steps as validate(Field), but checks rowData with EOAMTableRowDataValidator; its
		// results go into the same shared ValidationResults.
		EOAMTableRowDataValidator validator = new EOAMTableRowDataValidator();
		validator.set(rowData);
		List<ValidationResult> results = validator.validate(updatedField);
		validationResults.getAction().setActiveActionField(updatedField);
		validationResults.addResults(results, updatedField);

		// notify all observers about data validity change
		updateAllObserversAboutDataValidityChange();
	}

	private void validate() {
	}

	@Override
	public EthernetOAM get() {
		return data;
	}

	/**
	 * @return the table row data
	 */
	public EOAMCommTableRowData getTableRowData() {

		return rowData;
	}

	@Override
	public ValidationResults getValidationResult() {
		return validationResults;
	}

	/**
	 * A mediation failure is logged and swallowed, so the caller gets no signal of it beyond the
	 * log.
	 */
	@Override
	public void getUpdatedSCF(SCFDataModel scfData) {
		try {
			SCFMediator<EthernetOAM> ethoamScfMediator = new EthoamSCFMediator();
			ethoamScfMediator.write(scfData, data);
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
		// Validity comes from the collected validationResults, not a fresh check of data;
		// update(EthernetOAM) without a field revalidates nothing.
		return validationResults.isResultPass();
	}

	@Override
	public void update(EthernetOAM ethernetOAM) {
		// Sets the changed flag without validating or notifying observers.
		dataUpdated = true;
		data = ethernetOAM;
	}

	@Override
	public void update(EthernetOAM ethernetOAM, Field updatedField) {
		dataUpdated = true;
		data = ethernetOAM;
		// Outside standalone launch, a field change only replaces data and sets the flag; no
		// validation runs.
		if (TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE) {
			validate(updatedField);
		}
	}

	/**
	 * Unlike the EthernetOAM overloads, this leaves dataUpdated alone and validates in every
	 * launch context.
	 */
	public void update(EOAMCommTableRowData rowData, Field updatedField) {

		this.rowData = rowData;
		validateRowData(updatedField);
	}

	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		// Fetched data counts as the unchanged baseline, so dataUpdated is cleared;
		// update(SCFDataModel) sets it to true instead.
		data = fetchedData.getEthernetOAM();
		dataUpdated = false;
		updateAllObserversAboutDataChange();
		validate();
	}

	@Override
	public void update(SCFDataModel scfData) {
		// The assignments follow the read inside the try, so on a mediation failure data, the flag
		// and the observers are left unchanged and the exception is only logged.
		try {
			SCFMediator<EthernetOAM> ethoamSCFMediator = new EthoamSCFMediator();
			data = ethoamSCFMediator.read(scfData);
			dataUpdated = true;
			updateAllObserversAboutDataChange();
			validate();
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}

	@Override
	public void register(Observer observer) {
		// Observers are kept in a Vector, so registering one observer twice means it is notified
		// twice, and deregister removes one occurrence.
		observers.add(observer);
	}

	@Override
	public void deregister(Observer observer) {
		observers.remove(observer);
	}

	@Override
	public Q1CmdCreator getCommandCreator() {

		// Each call makes a new creator that holds the current data by reference; the operation
		// factories below cast the result back to EthernetOAMQ1CommandCreator to set the operation
		// code.
		EthernetOAMQ1CommandCreator commandCreator = new EthernetOAMQ1CommandCreator();
		commandCreator.setEthernetOAM(data);

		return commandCreator;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {

		// This creator gets no data attached, unlike the one from getCommandCreator.
		EthernetOAMQ1ResponseHandler responseHandler = new EthernetOAMQ1ResponseHandler();
		responseHandler.setCmdCreator(new EthernetOAMQ1CommandCreator());

		return responseHandler;
	}

	/**
	 * Sets operation code 7 and clears the previous loss-measurement result and session status on
	 * the shared data object, so readers of data stop seeing the old values once the command is
	 * built.
	 */
	public Q1CmdCreator getStartLMCommandCreator() throws Exception {
		EthernetOAMQ1CommandCreator cmdCreator = (EthernetOAMQ1CommandCreator) getCommandCreator();
		cmdCreator.setOperation((short) 7);
		LossMeasurement lm = data.getLossMeasurement();
		lm.setLossMeasurementResult(null);
		lm.setLossMeasurementSessionStatus(null);
		return cmdCreator;
	}

	/**
	 * The three link-trace factories differ only in the operation code they set (37, 39, 38) and
	 * leave data untouched.
	 */
	public Q1CmdCreator getLinkTraceResultCommandCreator() throws Exception {
		EthernetOAMQ1CommandCreator cmdCreator = (EthernetOAMQ1CommandCreator) getCommandCreator();
		cmdCreator.setOperation((short) 37);
		return cmdCreator;
	}

	public Q1CmdCreator getLinkTraceSessionCommandCreator() throws Exception {
		EthernetOAMQ1CommandCreator cmdCreator = (EthernetOAMQ1CommandCreator) getCommandCreator();
		cmdCreator.setOperation((short) 39);
		return cmdCreator;
	}

	public Q1CmdCreator startLinkTraceSessionCommandCreator() throws Exception {
		EthernetOAMQ1CommandCreator cmdCreator = (EthernetOAMQ1CommandCreator) getCommandCreator();
		cmdCreator.setOperation((short) 38);
		return cmdCreator;
	}

	/**
	 * Sets code 10 and marks the session SESSION_STOPPED on data as soon as the creator is built,
	 * before any response arrives.
	 */
	public Q1CmdCreator getStopLMCommandCreator() throws Exception {
		EthernetOAMQ1CommandCreator cmdCreator = (EthernetOAMQ1CommandCreator) getCommandCreator();
		cmdCreator.setOperation((short) 10);
		LossMeasurement lm = data.getLossMeasurement();
		lm.setLossMeasurementSessionStatus(LossMeasurementSessionStatus.SESSION_STOPPED);
		return cmdCreator;
	}

	/**
	 * Like the loss-measurement start, clears the previous loopback result and status in place
	 * before returning the creator with code 5.
	 */
	public Q1CmdCreator getStartLBCommandCreator() throws Exception {
		EthernetOAMQ1CommandCreator cmdCreator = (EthernetOAMQ1CommandCreator) getCommandCreator();
		cmdCreator.setOperation((short) 5);
		LoopBack lb = data.getLoopBack();
		lb.setLoopBackResult(null);
		lb.setLoopBackSessionStatus(null);
		return cmdCreator;
	}

	/**
	 * Uses code 4 and also clears the loopback result and status on data before the command is
	 * sent.
	 */
	public Q1CmdCreator getLBResultsCommandCreator() throws Exception {
		EthernetOAMQ1CommandCreator cmdCreator = (EthernetOAMQ1CommandCreator) getCommandCreator();
		cmdCreator.setOperation((short) 4);
		LoopBack lb = data.getLoopBack();
		lb.setLoopBackResult(null);
		lb.setLoopBackSessionStatus(null);
		return cmdCreator;
	}
}
