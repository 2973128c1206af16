/*
 * Holds the CMP configuration being edited, keeps validation results for its fields and tells
 * registered observers when either changes. The data arrives from three sources: a configuration
 * file through the SCF mediator, data fetched from the device, or single-field edits; each source
 * decides whether dataUpdated is set and whether validation reruns. Which fields are validated
 * depends on the EM state and on whether CMP is enabled. The current CMP also feeds the command
 * creator and is written back into the configuration file data, and a separate observer list is
 * handed to the response handler.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.service;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateData;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.cmp.model.mediator.CMPSCFMediator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPValidator;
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

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class Define Model for List of CA and Cr
 */
public class CMPModel implements StateQuery<CMP> , StateChange<CMP> {

	protected CMP cmp;
	private CertificateData certData;
	private ValidationResults validationResults;
	protected boolean dataUpdated;
	/**
	 * A copy-on-write list lets observers register or deregister while a notification loop is
	 * running.
	 */
	private final CopyOnWriteArrayList<Observer> observers;
    /**
     * The response handler receives this Vector itself, so later registrations reach a handler
     * that already exists.
     */
    protected final Vector<Observer> responseInterestobservers;
	/**
	 * Stays null until setEMState is called, and null counts as online in validate().
	 */
	private EMState currentEMState;
	private boolean cmpConfigStateUpdated = false;


	public CMPModel() {
		observers = new CopyOnWriteArrayList<Observer>();
		responseInterestobservers = new Vector<Observer>();
		cmp = getCMPInstance();
		validationResults = new ValidationResults();
	}

	private void updateAllObserversAboutDataChange() {
		for (Observer observer : observers) {
			observer.update(this, cmp);
		}
	}

	private void updateAllObserversAboutDataValidityChange() {
		for (Observer observer : observers) {
			observer.update(this, validationResults);
		}
	}

	/**
	 * Offline or snapshot states only check the CA and CR endpoints when CMP is enabled; otherwise
	 * the PSK file, or the BTS certificate and key files when disabled, are also checked, and the
	 * two CA files are checked in every case.
	 */
	protected void validate() {
		if (getEMState() == EMState.OFFLINE || getEMState() == EMState.SNAPSHOT) {
   	         if(cmp.getCmpState() == State.ENABLED) {
				 validateForCACRConfiguration();
			 }
		}else {
			if(cmp.getCmpState() == State.ENABLED) {
				validateForCACRConfiguration();
				validate(CMPField.PSK_CA_AND_REFNUM_FILE_FIELD);
			}else {
				validate(CMPField.BTS_CERT_FILE_FIELD);
				validate(CMPField.BTS_PRIV_KEY_FILE_FIELD);
			}
			validate(CMPField.CA_OLD_WITH_NEW_FILE_FIELD);
			validate(CMPField.CA_NEW_WITH_NEW_FILE_FIELD);
		}
	}

	protected void validateForCACRConfiguration() {
		validate(CMPField.CERT_AUTH_IP_FIELD);
		validate(CMPField.CERT_AUTH_PORT_FIELD);
		validate(CMPField.CERT_REP_IP_FIELD);
		validate(CMPField.CERT_REP_PORT_FIELD);
	}

	protected void validate(Field fieldToValidate) {
		// A new validator per field is pointed at the current cmp, so a replaced cmp is always the
		// one checked.
		Validator<CMP> validator = getCMPValidatorInstance();
		validator.set(cmp);
		List<ValidationResult> results = validator.validate(fieldToValidate);
		validationResults.getAction().setActiveActionField(fieldToValidate);
		// Results are stored under the field, and each call notifies observers, so a full
		// validate() sends several validity notifications.
		validationResults.addResults(results, fieldToValidate);
		updateAllObserversAboutDataValidityChange();
	}
	protected CMPValidator getCMPValidatorInstance() {
		return new CMPValidator();
	}

	@Override
	public CMP get() {
		return cmp;
	}

	@Override
	public ValidationResults getValidationResult() {
		return validationResults;
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData) {
		try {
			SCFMediator<CMP> cmpSCFMediator = getMediatorInstance();
			// Certificate data is attached only once setCertData has provided it.
			if (certData != null)
				scfData.setMyCertData(certData);
			cmpSCFMediator.write(scfData, cmp);
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}

	@Override
	public boolean isDataUpdated() {
		return dataUpdated;
	}
	@Override
	public void update(CMP cmp) {
		// Replaces the data without validating or notifying observers.
		this.cmp = cmp;
		dataUpdated = true;
	}

    @Override
    public void update(CMP cmp, Field updatedField) {
        this.cmp = cmp;
        dataUpdated = true;
        // Enabling or disabling CMP changes which fields apply, so old results are cleared and
        // everything is revalidated; any other field is checked on its own.
        if (updatedField == CMPField.CMP_ENABLE_FIELD) {
            validationResults.clearAllResults();
            validate();
        } else {
            validate(updatedField);
        }
    }
	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		// Fetched data matches the device, so it is not marked as changed and is not validated.
		cmp = fetchedData.getMyCMP();
		dataUpdated = false;
		updateAllObserversAboutDataChange();
	}

	public void updateCertificateConfigStates(TransmissionFetchDataModel fetchedData) {
		CMP cmpData = fetchedData.getMyCMP();
		if (cmpData != null) {			
			// Only the four certificate states are copied into the existing cmp; every other
			// setting is kept.
			this.cmp.setPskCaAndRefnumCertState(cmpData.getPskCaAndRefnumCertState());

			this.cmp.setBtsCertAndPrivateKeyState(cmpData.getBtsCertAndPrivateKeyState());
			this.cmp.setCaOldWithNewCertState(cmpData.getCaOldWithNewCertState());
			this.cmp.setCaNewWithNewCertState(cmpData.getCaNewWithNewCertState());
			dataUpdated = true;
			updateAllObserversAboutDataChange();
			// Results are not cleared first, so each field's new results are added through
			// addResults.
			validate();
		}
	}

	@Override
	public void update(SCFDataModel scfData) {
		try {
			SCFMediator<CMP> cmpSCFMediator = getMediatorInstance();
			// The current certificate states go into the file's CMP before it is read, so they
			// survive the cmp that read returns.
			updateCertificateConfigState(scfData);
			cmp = cmpSCFMediator.read(scfData);
			dataUpdated = true;
			updateAllObserversAboutDataChange();
			// Clearing first drops results for fields that may no longer apply to the newly read
			// data.
			validationResults.clearAllResults();
			validate();
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}
	protected CMPSCFMediator getMediatorInstance() {
		return new CMPSCFMediator();
	}
	protected void updateCertificateConfigState(SCFDataModel scfData) {
		GeneralUtil.checkIfNull(scfData, "scfData");
		CMP cmpData = scfData.getMyCmpData();
		// A file without CMP data gets a new CMP attached so the states below have somewhere to
		// go.
		if(cmpData == null) {
			cmpData = getCMPInstance();
			scfData.setMyCmpData(cmpData);
		}
		if(cmp != null) {
			// An INVALID state in the model never overwrites the value already in the file data.
			if (cmp.getBtsCertAndPrivateKeyState() != CertificateState.INVALID) {
				cmpData.setBtsCertAndPrivateKeyState(cmp.getBtsCertAndPrivateKeyState());
			}
			if (cmp.getCaOldWithNewCertState() != CertificateState.INVALID) {
				cmpData.setCaOldWithNewCertState(cmp.getCaOldWithNewCertState());
			}
			if (cmp.getCaNewWithNewCertState() != CertificateState.INVALID) {
				cmpData.setCaNewWithNewCertState(cmp.getCaNewWithNewCertState());
			}
			if (cmp.getPskCaAndRefnumCertState() != CertificateState.INVALID) {
				cmpData.setPskCaAndRefnumCertState(cmp.getPskCaAndRefnumCertState());
			}
		}
	}

	protected CMP getCMPInstance() {
		return new CMP();
	}
	@Override
	public void register(Observer observer) {
		observers.add(observer);
	}

	@Override
	public void deregister(Observer observer) {
		observers.remove(observer);
	}

	public void registerForResponseHandling(Observer observer) {
		this.responseInterestobservers.add(observer);

	}

	public void dregisterForResponseHandling(Observer observer) {
		this.responseInterestobservers.remove(observer);
	}


	@Override
	public Q1CmdCreator getCommandCreator() {
		CMPQ1CommandCreator commandCreator = new CMPQ1CommandCreator();
		commandCreator.setData(cmp);
		EMLogger.logError( " sending CMP command ");
		return commandCreator;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return new CMPQ1ResponseHandler(this.responseInterestobservers);
	}
	
	public void setDeleteFlag(boolean state) {
		// Writes into the current cmp, so a later update that replaces cmp discards the flag.
		cmp.setCertificateToBeDeleted(state);
	}
	
	public CertificateData getCertData() {
		return certData;
	}
	public void setCertData(CertificateData certData) {
		this.certData = certData;
	}
	public EMState getEMState() {
		return currentEMState;
	}
	public void setEMState(EMState currentEMState) {
		this.currentEMState = currentEMState;
	}

	@Override
	public boolean isDataValid() {
		// Reflects only the results recorded by the most recent validations.
		return validationResults.isResultPass();
	}
	
	public boolean isCmpConfigStateUpdated() {
		return cmpConfigStateUpdated;
	}

	public void setCmpConfigStateUpdated(boolean cmpConfigStateUpdated) {
		this.cmpConfigStateUpdated = cmpConfigStateUpdated;
	}

	public boolean isDataValidExceptCurrentField(Field currentField) {
		return validationResults.isResultPassExceptCurrentField(currentField);
	}
	public CMP getCmp() {
		return cmp;
	}
	public void setCmp(CMP cmp) {
		EMLogger.logMethodEntry();
		this.cmp = cmp;
		EMLogger.logMethodExit();
	}
}
