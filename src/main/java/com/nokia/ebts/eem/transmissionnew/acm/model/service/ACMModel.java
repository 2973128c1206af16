/*
 * Extends the CMP/LDAP model with ACM behaviour. Its factory overrides hand out the ACM-specific
 * mediator, data object and validator. Field validation is picked by the EM state and the CMP
 * state, and checking the root CA source field also checks the CA/CR connection fields.
 * Certificate data stored on the model is attached to the SCF data before the CMP data is written
 * through the mediator. The Q1 command creator is built from the current CMP data, and the
 * response handler is given this model's response observer list.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.service;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.command.ACMQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.acm.model.command.ACMQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACMCertificateData;
import com.nokia.ebts.eem.transmissionnew.acm.model.mediator.ACMSCFMediator;
import com.nokia.ebts.eem.transmissionnew.acm.model.validator.ACMField;
import com.nokia.ebts.eem.transmissionnew.acm.model.validator.ACMValidator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModelEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.mediator.CMPSCFMediator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPValidator;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;

import java.util.Observer;

public class ACMModel extends CMPLDAPModelEX5_1EP3 {

	/**
	 * Certificate data for SCF output; getUpdatedSCF copies it into the SCF model only when it is
	 * non-null, so a null value leaves the SCF model's certificate data as it is.
	 */
	private ACMCertificateData acmCertData;

	public ACMCertificateData getAcmCertData() {
		return acmCertData;
	}

	public void setAcmCertData(ACMCertificateData acmCertData) {
		this.acmCertData = acmCertData;
	}

	@Override
	protected CMPSCFMediator getMediatorInstance() {
		return new ACMSCFMediator();
	}

	@Override
	protected CMP getCMPInstance() {
		return new ACM();
	}

	@Override
	protected CMPValidator getCMPValidatorInstance() {
		return new ACMValidator();
	}

	@Override
	protected void validate() {
		super.validate();

		if (getEMState() == EMState.OFFLINE
				|| getEMState() == EMState.SNAPSHOT) {

			// CA source, subject name and CRL fields are only relevant while CMP is enabled, so
			// they are skipped otherwise.
			if (cmp.getCmpState() == State.ENABLED) {
				validate(ACMField.ROOT_CA_SOURCE_FIELD);
				validate(ACMField.CA_SUBJECT_NAME_FIELD);
				validate(ACMField.CRL_SOURCE_FIELD);
				validate(ACMField.CRL_UPDATE_INTERVAL_FIELD);
				validate(ACMField.CRL_DISTRIBUTION_POINTS_FIELD);
			}

			validate(ACMField.CA_CERT_EXPIRY_TIMER_FIELD);
			validate(ACMField.BTS_CERT_EXPIRY_TIMER_FIELD);
			validate(ACMField.PEER_TRUST_CHAIN_REAUTH_TIMER_FIELD);

		} else {
			if (cmp.getCmpState() == State.ENABLED) {
				validate(ACMField.ROOT_CA_SOURCE_FIELD);
				validate(ACMField.CA_SUBJECT_NAME_FIELD);
				validate(CMPField.PSK_CA_AND_REFNUM_FILE_FIELD);
				validate(ACMField.CRL_SOURCE_FIELD);
				validate(ACMField.CRL_UPDATE_INTERVAL_FIELD);
				validate(ACMField.CRL_DISTRIBUTION_POINTS_FIELD);
			}
			// These file-id fields are validated whatever the CMP state, but only outside OFFLINE
			// and SNAPSHOT.
			validate(ACMField.BTS_TRUST_CHAIN_FILE_ID_FIELD);
			validate(ACMField.CA_ANCHOR_FILE_ID_FIELD);
			validate(ACMField.CRLDP_CA_FILE_ID_FIELD);
			validate(ACMField.CA_CERT_EXPIRY_TIMER_FIELD);
			validate(ACMField.BTS_CERT_EXPIRY_TIMER_FIELD);
			validate(ACMField.PEER_TRUST_CHAIN_REAUTH_TIMER_FIELD);
		}

	}

	@Override
	protected void validateForCACRConfiguration() {
		validate(CMPField.CA_CONFIG_PROTTECTED_IP_FIELD);
		validate(CMPField.CA_CONFIG_PROTTECTED_PORT_FIELD);
		validate(CMPField.CR_CONFIG_PROTTECTED_IP_FIELD);
		validate(CMPField.CR_CONFIG_PROTTECTED_PORT_FIELD);
		validate(CMPField.CA_CONFIG_UNPROTTECTED_IP_FIELD);
		validate(CMPField.CA_CONFIG_UNPROTTECTED_PORT_FIELD);
		validate(CMPField.CR_CONFIG_UNPROTTECTED_IP_FIELD);
		validate(CMPField.CR_CONFIG_UNPROTTECTED_PORT_FIELD);
		validate(ACMField.CA_CONFIG_PROTECTED_DIRECTORY_FIELD);
		validate(ACMField.CA_CONFIG_UNPROTECTED_DIRECTORY_FIELD);

	}

	/**
	 * The argument is cast to the project's own Observer type, so a plain java.util.Observer that
	 * does not also implement it causes a ClassCastException here.
	 */
	public void registerForResponseHandling(Observer observer) {
		responseInterestobservers
				.add((com.nokia.ebts.eem.transmissionnew.common.util.Observer) observer);
	}

	public void dregisterForResponseHandling(Observer observer) {
		// Removes the object exactly as passed, with no cast, from the same list the register
		// method fills.
		responseInterestobservers.remove(observer);
	}

	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		super.update(fetchedData);
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData) {
		// A new mediator is created on every call. Mediation failures are only logged, so the
		// caller cannot tell that the SCF model was not (fully) written.
		try {
			SCFMediator<CMP> cmpSCFMediator = getMediatorInstance();
			if(acmCertData != null){
				scfData.setAcmCertificateData(acmCertData);
			}
			cmpSCFMediator.write(scfData, this.cmp);
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}

	}

	@Override
	public void validate(Field fieldToValidate) {
		super.validate(fieldToValidate);

		// Identity check on the field constant: validating the root CA source also triggers the
		// full CA/CR configuration validation.
		if (fieldToValidate == ACMField.ROOT_CA_SOURCE_FIELD) {
			validateForCACRConfiguration();

		}
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		// The creator captures the cmp reference at call time, so commands reflect the model's
		// data as it is when this is called.
		CMPQ1CommandCreator commandCreator = new ACMQ1CommandCreator();
		commandCreator.setData(cmp);
		return commandCreator;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		// A new handler per call, given this model's observer list rather than a separate one.
		return new ACMQ1ResponseHandler(this.responseInterestobservers);
	}

	@Override
	public void updateCertificateConfigStates(
			TransmissionFetchDataModel fetchedData) {
		// The fetched model's CMP must be an ACM or null; any other CMP type makes this cast
		// throw. When it is null, only the parent's update runs.
		ACM cmpData = (ACM) fetchedData.getMyCMP();
		if (cmpData != null) {

			((ACM) cmp)
					.setOldRootCACertificateState(cmpData
							.getOldRootCACertificateState());
			((ACM) cmp)
					.setSubCALevel1CertificateState(cmpData
							.getSubCALevel1CertificateState());
			((ACM) cmp)
					.setSubCALevel2CertificateState(cmpData
							.getSubCALevel2CertificateState());
			((ACM) cmp)
					.setSubCALevel2CertificateState(cmpData
							.getSubCALevel2CertificateState());

		}
		// ACM-specific certificate states are copied first, then the parent updates the shared CMP
		// certificate states.
		super.updateCertificateConfigStates(fetchedData);

	}

}
