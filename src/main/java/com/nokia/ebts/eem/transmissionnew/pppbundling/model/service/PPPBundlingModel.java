/*
 * Holds the PPP bundling UI data and keeps it in step with the SCF model, fetched transmission
 * data, validation and outgoing commands. The update overloads load domain data, either through
 * the SCF mediator or from a fetch result. They convert it to UI data and notify the registered
 * observers. domainData serves as the baseline: getCommandCreator converts the current UI data
 * back and compares it with that baseline, but only after setIsSending(true). Edits arrive through
 * update(PPPAllocations...), which sets dataUpdated and, for the overload that takes a field,
 * revalidates all fields and notifies observers of the validity results.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.service;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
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
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.command.PPPQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.command.PPPQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPAllocations;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleStatus;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPDomainData;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper.PPPDataConverter;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper.PPPModelComparator;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper.PPPSendCommandsCreator;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.mediator.PPPBundlingSCFMediator;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.validator.PPPBundlingField;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.validator.PPPBundlingValidator;

import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Model class for PPP bundling related operations
 */
public class PPPBundlingModel implements StateQuery<PPPAllocations>, StateChange<PPPAllocations> {
	/**
	 * flag indicates if the data is collected for sending commands
	 */
	private boolean isSending = false;

	/**
	 * UI model data
	 */
	private PPPAllocations data;


	/**
	 * old SCF model data
	 */
	private PPPDomainData domainData;
	
	/**
	 * Bundle status list kept by the setter and attached to freshly converted domain data in
	 * update().
	 */
	private List<PPPBundleStatus> pppBundleStatusArray;

	/**
	 * object that holds validation results
	 */
	private final ValidationResults validationResults;

	/**
	 * flag indicates if the internal data was updated
	 */
	private boolean dataUpdated;

	/**
	 * observers to be informed about data and validation changes
	 */
	private final Vector<Observer> observers = new Vector<Observer>();


	/**
	 * Default constructor.
	 */
	public PPPBundlingModel() {
		this.data = new PPPAllocations();
		this.validationResults = new ValidationResults();
	}

	/**
	 * Informs all observers about the data change
	 */
	private void updateAllObserversAboutDataChange() {
		for (Observer observer : observers) {
			observer.update(this, this.data);
		}
	}

	/**
	 * Informs all observers about the data validity change
	 */
	private void updateAllObserversAboutDataValidityChange() {
		for (Observer observer : this.observers) {
			observer.update(this, this.validationResults);
		}
	}

	/**
	 * triggers the full validation of the added fields.
	 */
	public void validateAllFields() {
		// Earlier results and the active action field are cleared first, so the results reflect
		// only this pass.
		this.validationResults.getResults().clear();
		this.validationResults.getAction().clearActionFields();


		// Bundle ids 2 through 16 are checked; ids 0, 1 and 17 and above are never validated.
		for(int bundleId=2; bundleId<17; bundleId++) {
			BundleId currentBundleId = BundleId.getInstance(bundleId);
			
			if(data.getPppBundleMapping().getRoutedIpMapping(currentBundleId) != null) {
				Set<Integer> currentBundleIP = data.getPppBundleMapping().getRoutedIpMapping(currentBundleId).keySet();
				for (Integer iterator : currentBundleIP) {
					PPPBundlingField pppIPTableField = new PPPBundlingField();
					// The bean id joins the bundle id and the IP map key, e.g. bundle 3 with key 5
					// gives "3_5".
					pppIPTableField.setBeanId(currentBundleId.toInt() + "_" + iterator);
					pppIPTableField.setSelectedBundle(currentBundleId);
					pppIPTableField.setSelectedInterface(InterfaceIDType.IF_1);
					// Each call notifies all observers, so observers receive one validity update
					// per routed IP entry.
					validate(pppIPTableField);
				} 
			}

		}

	}

	/**
	 * validate the given field.
	 *
	 * @param fieldToValidate field which need to be validated
	 */
	private void validate(final Field fieldToValidate) {
		// A new validator is built per field and bound to the current data, so it always sees the
		// latest UI state.
		final Validator<PPPAllocations> validator = new PPPBundlingValidator();
		validator.set(this.data);
		final List<ValidationResult> results = validator.validate(fieldToValidate);
		this.validationResults.getAction().setActiveActionField(fieldToValidate);
		this.validationResults.addResults(results, fieldToValidate);
		updateAllObserversAboutDataValidityChange();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PPPAllocations get() {
		return this.data;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ValidationResults getValidationResult() {
		return this.validationResults;
	}

	/**
	 *
	 * Method to set the PPP data in SCF
	 */
	@Override
	public void getUpdatedSCF(final SCFDataModel dest) {

		try {
			final PPPDataConverter pppConverter = PPPDataConverter.getInstance();
			// The PIU type is taken from the destination's TRENE object and must be set before
			// conversion. The destination needs a non-null TRENE, or this line throws.
			pppConverter.setPiuType(dest.getTRENE().getPiuType());
			// The converted data replaces domainData, so later command comparisons use this
			// written state as their baseline.
			domainData = pppConverter.convertUIToDomainData(data);

			final SCFMediator<PPPDomainData> pppSCFMediator = new PPPBundlingSCFMediator();

			pppSCFMediator.write(dest, domainData);
		} catch (final SCFMediationException e) {
			// Mediation failures are only logged; the destination may be left unchanged and the
			// caller is not told.
			EMLogger.logError(e.getMessage(), e);
		}

	}		

	/**
	 * Converts the UI data into domain data and attaches the bundle status list.
	 */
	public void update() {
		final PPPDataConverter pppDataConverter = PPPDataConverter.getInstance();
		// Unlike the other conversions, no PIU type is set here before converting.
		this.domainData = pppDataConverter.convertUIToDomainData(this.data);		
		// The status list is attached even when it is null.
		domainData.setpppBundleStatusArray(pppBundleStatusArray);
	}
	
	public void setPPPBundleStatusArray(List<PPPBundleStatus> pppBundleStatus ) {
		pppBundleStatusArray = pppBundleStatus;
				
	}
	
	public List<PPPBundleStatus> getPPPBundleStatusArray() {
		return pppBundleStatusArray;
				
	}
	
	
	/**
	 * table data update check
	 */
	@Override
	public boolean isDataUpdated() {
		return this.dataUpdated;
	}

	/**
	 * see com.nokia.ebts.eem.transmissionnew.common.util.StateChange#update(java.lang.Object)
	 */
	@Override
	public void update(PPPAllocations updatedData) {
		this.data = updatedData;
		// The data is stored without validation or observer notification.
		dataUpdated = true;		
	}

	/**
	 * see com.nokia.ebts.eem.transmissionnew.common.util.StateChange#update(java.lang.Object, com.nokia.ebts.eem.transmissionnew.common.util.Field)
	 */
	@Override
	public void update(PPPAllocations updatedData,Field f) {
		this.data = updatedData;
		dataUpdated = true;	
		validateAllFields();

	}
	
	@Override
	public void update(final TransmissionFetchDataModel transmissionData) {
		// This fetched domain data becomes the comparison baseline for getCommandCreator.
		domainData = transmissionData.getPppData();
		data = null;

		final PPPDataConverter pppConverter = PPPDataConverter.getInstance();
//		set the PIU type before converting the data
		pppConverter.setPiuType(TransmissionUtilities.getPIUTypeFromBTSModel());
		data = pppConverter.convertToUIData(domainData);
		// The data is freshly loaded from the fetch result, so it is marked as not edited.
		dataUpdated = false;
		updateAllObserversAboutDataChange();
	}

	@Override
	public void update(final SCFDataModel scfDataModel) {
		try {
			final SCFMediator<PPPDomainData> pppSCFMediator = new PPPBundlingSCFMediator();
			// Unlike the fetch-based update, this path does not reset dataUpdated.
			domainData = pppSCFMediator.read(scfDataModel);
			data = null;
			final PPPDataConverter pppConverter = PPPDataConverter.getInstance();
			pppConverter.setPiuType(scfDataModel.getTRENE().getPiuType());
			data = pppConverter.convertToUIData(domainData);

			updateAllObserversAboutDataChange();
		} catch (final SCFMediationException e) {
			EMLogger.logError(e.getMessage(), e);
		}
	}
	
	public void update(final SCFDataModel scfDataModel, List<PPPBundleStatus> listPPPBundleStatus) {
		try {
			final SCFMediator<PPPDomainData> pppSCFMediator = new PPPBundlingSCFMediator();
			domainData = pppSCFMediator.read(scfDataModel);
			
			// When the list is null, whatever status data read left on the domain object is kept.
			if(listPPPBundleStatus != null) {
				domainData.setpppBundleStatusArray(listPPPBundleStatus);
			}
			
			data = null;
			final PPPDataConverter pppConverter = PPPDataConverter.getInstance();
			pppConverter.setPiuType(scfDataModel.getTRENE().getPiuType());
			data = pppConverter.convertToUIData(domainData);

			updateAllObserversAboutDataChange();
		} catch (final SCFMediationException e) {
			EMLogger.logError(e.getMessage(), e);
		}
	}


	/**
	 * see com.nokia.ebts.eem.transmissionnew.common.util.StateChange#register(com.nokia.ebts.eem.transmissionnew.common.util.Observer)
	 */
	@Override
	public void register(Observer transmissionViewModel) {
		observers.add(transmissionViewModel);	
	}
	/**
	 * see com.nokia.ebts.eem.transmissionnew.common.util.StateChange#deregister(com.nokia.ebts.eem.transmissionnew.common.util.Observer)
	 */
	@Override
	public void deregister(Observer transmissionViewModel) {
		observers.remove(transmissionViewModel);	
	}

	/**
	 * get Command converter to turn the model data into commands to send
	 * @return Q1CmdCreator command creator
	 */
	@Override
	public Q1CmdCreator getCommandCreator() {
		final PPPQ1CommandCreator commandCreator = new PPPQ1CommandCreator();
		// When not sending, the returned creator has no data set.
		if (this.isSending) {
			final PPPDataConverter pppDataConverter = PPPDataConverter.getInstance();
			pppDataConverter.setPiuType(TransmissionUtilities.getPIUTypeFromBTSModel());
			final PPPDomainData changedData = pppDataConverter.convertUIToDomainData(this.data);

			final PPPModelComparator pppModelComparator = new PPPModelComparator();
			// The comparator receives the last loaded or written domain data as the old state and
			// the converted current UI data as the new state; the creator it returns is handed to
			// the command creator.
			final PPPSendCommandsCreator pppSendCommandsCreator = pppModelComparator.compare(this.domainData, changedData);

			commandCreator.setData(pppSendCommandsCreator);
		}
		return commandCreator;
	}

	/**
	 * @see StateQuery#getResponseHandler()
	 */
	@Override
	public Q1ResponseHandler getResponseHandler() {
		return new PPPQ1ResponseHandler();
	}

	/**
	 * Set whether the data should be collected for the purpose of sending commands.
	 *
	 * @param isSendingStatus true if the data should be collected for sending, else false
	 */
	public void setIsSending(final Boolean isSendingStatus) {
		// The Boolean argument is unboxed, so passing null throws NullPointerException.
		this.isSending = isSendingStatus;
	}


	/**
	 * see com.nokia.ebts.eem.transmissionnew.common.util.StateChange#isDataValid()
	 */
	@Override
	public boolean isDataValid() {
		return this.validationResults.isResultPass();
	}


	/**
	 * gets the domain model domain data
	 * @return the domain data
	 */
	public PPPDomainData getDomainData(){
		return domainData;	

	}	
	
	public boolean validateMLPPPAllocation(final PPPAllocations data, final Field fieldToValidate) {
		final Validator<PPPAllocations> validator = new PPPBundlingValidator();
		validator.set(data);
		// This checks only the supplied data. Its result is not added to validationResults, and
		// observers are not notified.
		ValidationResult results = ((PPPBundlingValidator)validator).validateMLPPPAllocation(fieldToValidate);

		if(true == results.isValidationPassed()) {
			return true;
		}
		else {
			return false;
		}
	}
}
