/*
 * Validates one field at a time of the synchronization settings held in a SynchronizationUIData,
 * returning a list with that field's result. A caller must pass the data through set before
 * calling validate(Field), because every branch reads the stored data. The field id picks a
 * branch: numeric fields are parsed and range-checked, the master IP goes through syntax and
 * reserved-address checks, and accepted clock classes go to AcceptedClockClassesValidator. The ToP
 * phase check also uses the active view of the controller that the constructor looks up from
 * ControllerRepository.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.validator;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ToPPhaseSynchronizationValidations;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.IPValidator;
import com.nokia.ebts.eem.transmissionnew.synchronization.controller.SynchronizationController;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SynchronizationUIData;
import com.nokia.ebts.eem.transmissionnew.synchronization.view.SynchronizationView;

import java.util.ArrayList;
import java.util.List;

public class PAoPSNSyncValidator implements Validator<SynchronizationUIData> {

	private SynchronizationUIData synchUIData;
	/**
	 * Stays null if the repository lookup throws; the error is only logged and construction still
	 * completes.
	 */
	private SynchronizationController myController = null;
	
	public PAoPSNSyncValidator(){
		try {
			myController = (SynchronizationController) ControllerRepository.getController(ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	@Override
	public void set(SynchronizationUIData synch) {
		this.synchUIData = synch;		
	}

	@Override
	public List<ValidationResult> validate() {
		// This no-argument form returns null rather than a list, so per-field results are only
		// available through validate(Field).
		return null;
	}

	@Override
	public List<ValidationResult> validate(Field field) {
		// Each known field id adds exactly one result; an id matched by no case falls to default
		// and the caller gets an empty list.
		List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
		String value;
		// This pre-built result is used directly by the branches that set its flags in place
		// (empty IP, ToP phase); the other branches replace it with one from a helper.
		ValidationResult result = new ValidationResult(field);
		switch (field.getId()) {
		case SynchronizationField.SYNC_MSG_RATE_ID:
			value = synchUIData.getSyncMessageRate();
			result =  validateMsgRate(field, value);
			validationResults.add(result);
			break;

		case SynchronizationField.SYNC_MONITORING_TIME_ID:
			value = synchUIData.getSyncMessageTimeInterval();
			result = validateMonitoringTime(field, value);
			validationResults.add(result);
			break;

		case SynchronizationField.ANNOUNCE_MSG_RATE_ID:
			value = synchUIData.getAnnounceMessageRate();
			result = validateAnnounceMsgRate(field, value);
			validationResults.add(result);
			break;

		case SynchronizationField.UNICAST_TRANS_DURATION_ID:
			value = synchUIData.getUnicastTransmissionDuration();
			result = validateUnicastTransDuration(field, value);
			validationResults.add(result);
			break;
		case SynchronizationField.TOP_MASTER_IP_ADDRESS_ID:
			IPAddress unicastTopIpAddress = synchUIData.getToPMasterIP();
			String topMasterIpAddress = null;
			if(unicastTopIpAddress != null){
				topMasterIpAddress = synchUIData.getToPMasterIP().toString();
			}
             // An empty or null master IP fails only while ToP operation state is ENABLED, and it
             // is flagged as an empty field without an error description; otherwise emptiness
             // passes.
             if (topMasterIpAddress == null || topMasterIpAddress.equals("")) {
            	 if (State.ENABLED == synchUIData.getTopOperationState()) {
                     result.setValidationPassed(false);
                     result.setFieldEmpty(true);
             } else {
                 result.setValidationPassed(true);
             }
             } else {
             	    result = validateIPField(field, topMasterIpAddress);
                   }
             validationResults.add(result);
			break;
			
		case SynchronizationField.DELAY_REQUEST_MSG_RATE_ID:
			String delayRqMsg = synchUIData.getDelayRequestMsgRate();
			result = validateDelayRqMsg(field, delayRqMsg);
			validationResults.add(result);
			break;
			
		case SynchronizationField.TOP_PHASE_ID:
			// A phase failure is reported as an empty field, not with a message, matching the
			// empty-IP case.
			if(!isToPPhaseValid()){
				result.setValidationPassed(false);
				result.setFieldEmpty(true);
			}else{
				result.setValidationPassed(true);
			}
			validationResults.add(result);
			break;
			
		case SynchronizationField.ACC_CLOCK_CLASSES_ID:
			// Fails with a message when the text is null or empty, has no telecom profile, repeats
			// a value, or holds a value the profile lacks; for example "6,7" passes only if the
			// profile's values include both 6 and 7.
			if(!isAcceptedClockValuesValid()){
				setValidationResultToFailed(result,ResourceBundleType.ACCEPTED_CLOCK_CLASSES_ERROR_MSG);
				
			}else{
				result.setValidationPassed(true);
			}
			validationResults.add(result);
			break;

		default:
			break;
		}
		return validationResults;
	}

	private boolean isAcceptedClockValuesValid(){
		boolean isValid = false;
		String accClockVal = synchUIData.getAcceptedClockVal();
		ClockQualityEnum clockQualityEnum = synchUIData.getTelecomProfile();
		
		// A new validator each call is enough, since it keeps no fields and builds its duplicate
		// set inside each check.
		AcceptedClockClassesValidator validator = new AcceptedClockClassesValidator();		
		isValid = validator.isAcceptedClockQualityValuesValid(accClockVal, clockQualityEnum);		
		return isValid;
	}
	
	private boolean isToPPhaseValid() {
		SynchronizationView activeView = myController.getActiveView();
		SyncSourcesItem syncScr = synchUIData
				.getPrioritySyncSource(SynchType.TYPE_TOP_PHASE);
		// The SCF model check runs only when a ToP phase priority sync source exists and a view is
		// active; in every other case the phase counts as valid.
		if (null != syncScr && null != activeView) {
			if (!ToPPhaseSynchronizationValidations
					.isToPPhaseSyncValid(activeView.mySCFDataModel)){
				return false;
			} 
		}
		return true;
	}
	
	/**
	 * Marks the result failed and attaches the localized text for the given key; it is the shared
	 * failure path of the helpers below.
	 */
	void setValidationResultToFailed(ValidationResult result, ResourceBundleType errorMessage){
		result.setValidationPassed(false);
		result.setErrorDescription(TransmissionUtilities
				.getMessage(errorMessage));
	}
	
	private ValidationResult validateIPField(Field field, String value) {
		ValidationResult result = new ValidationResult(field);
		// Syntax is decided by IPValidator first; only a syntactically valid address reaches the
		// reserved-address checks.
		boolean validity = IPValidator.isValid(value);
		result.setValidationPassed(validity);
		if (validity) {
			// The all-zero address is rejected except when BTSName reports FC or GF.
			if (!BTSName.isFC() && !BTSName.isGF()
					&& "0.0.0.0".equals(value)) {
				validity = false;
				setValidationResultToFailed(result,ResourceBundleType.MPLANE_INVALID_IPADDRESS);
				
			}
			// These checks are independent ifs, so when several match, the description from the
			// last matching one is the one left on the result.
			if ("255.255.255.255".equals(value)) {
				validity = false;
				setValidationResultToFailed(result, ResourceBundleType.MPLANE_ADDRESS_ALL_ONES_MASK);
			}
			// A substring test, so it matches these digits anywhere in the text, not only as the
			// first three octets.
			if (value.contains("192.168.255")) {
				validity = false;
				setValidationResultToFailed(result, ResourceBundleType.MPLANE_ADDRESS_BTS_IP_SUBNET);
			}
			if (value.contains("192.168.254")) {
				validity = false;
				setValidationResultToFailed(result,ResourceBundleType.MPLANE_ADDRESS_BTS_IP_SUBNET);
			}
			// A plain text prefix test on "127", the loopback range.
			if (value.startsWith("127")) {
				validity = false;
				setValidationResultToFailed(result,ResourceBundleType.MPLANE_LOOP_BACK_ADDRESS);
			}

		} else {
			// A syntax failure gets the generic invalid-address message; passed was already set to
			// false above.
			result.setErrorDescription(TransmissionUtilities
					.getMessage(ResourceBundleType.MPLANE_INVALID_IPADDRESS));
		}
		return result;
	}

	private ValidationResult validateMsgRate(Field field, String value) {
		ValidationResult result = new ValidationResult(field);
		boolean validity = true;
		result.setValidationPassed(validity);
		// Accepts 4 to 128 inclusive: 4 and 128 pass, 3 and 129 fail.
		Integer MIN_SYNC_MSG_RATE = 4;
		Integer MAX_SYNC_MSG_RATE = 128;
		
		try
		{
			int syncMsgRate = Integer.parseInt( value );
			if ( MIN_SYNC_MSG_RATE > syncMsgRate || MAX_SYNC_MSG_RATE < syncMsgRate )
			{
				validity = false;
				setValidationResultToFailed(result,
						ResourceBundleType.SYNC_MSGRATE_ERROR_INFO);
			}				
		} catch ( Exception exception ){
			EMLogger.logError( exception.getStackTrace().toString(), exception );
			validity = false;
			setValidationResultToFailed(result,
					ResourceBundleType.SYNC_MSGRATE_ERROR_INFO);
		}	
		
		return result;
	}
	
	private ValidationResult validateDelayRqMsg(Field field, String value) {
		ValidationResult result = new ValidationResult(field);
		boolean validity = true;
		result.setValidationPassed(validity);
		// Accepts 32 to 128 inclusive; for example 16 fails and 64 passes.
		Integer MIN_DELAY_MSG_RATE = 32;
		Integer MAX_DELAY_MSG_RATE = 128;
		
		try
		{
			int delayRqMsg = Integer.parseInt( value );
			if ( MIN_DELAY_MSG_RATE > delayRqMsg || MAX_DELAY_MSG_RATE < delayRqMsg )
			{
				validity = false;
				setValidationResultToFailed(result,ResourceBundleType.DELAY_REQUEST_MSG_ERROR_INFO);
			}				
		} catch ( Exception exception ){
			EMLogger.logError( exception.getStackTrace().toString(), exception );
			validity = false;
			setValidationResultToFailed(result,
					ResourceBundleType.DELAY_REQUEST_MSG_ERROR_INFO);
		}	
		
		return result;
	}
	
	private ValidationResult validateMonitoringTime(Field field, String value) {
		ValidationResult result = new ValidationResult(field);
		boolean validity = true;
		result.setValidationPassed(validity);
		// Accepts 1 to 10 inclusive; 0 and 11 fail.
		Integer MIN_SYNC_MONITORING_TIME = 1;
		Integer MAX_SYNC_MONITORING_TIME = 10;
		
		try
		{
			int syncMonitoringTime = Integer.parseInt( value );
			if ( MIN_SYNC_MONITORING_TIME > syncMonitoringTime || MAX_SYNC_MONITORING_TIME < syncMonitoringTime )
			{
				validity = false;
				setValidationResultToFailed(result,
						ResourceBundleType.SYNC_MONITORTIME_ERROR_INFO);
			}				
		} catch ( Exception exception ){
			EMLogger.logError( exception.getStackTrace().toString(), exception );
			validity = false;
			setValidationResultToFailed(result,
					ResourceBundleType.SYNC_MONITORTIME_ERROR_INFO);
		}	
		
		return result;
	}
	
	private ValidationResult validateAnnounceMsgRate(Field field, String value) {
		ValidationResult result = new ValidationResult(field);
		boolean validity = true;
		result.setValidationPassed(validity);
		// Accepts 1 to 32 inclusive; 33 fails.
		Integer MIN_ANNOUNCE_MSG_RATE = 1;
		Integer MAX_ANNOUNCE_MSG_RATE = 32;
		
		try
		{
			int announceMsgRate = Integer.parseInt( value );
			if ( MIN_ANNOUNCE_MSG_RATE > announceMsgRate || MAX_ANNOUNCE_MSG_RATE < announceMsgRate )
			{
				validity = false;
				setValidationResultToFailed(result,
						ResourceBundleType.SYNC_ANNOUNCERATE_ERROR_INFO);
			}				
		} catch ( Exception exception ){
			EMLogger.logError( exception.getStackTrace().toString(), exception );
			validity = false;
			setValidationResultToFailed(result,
					ResourceBundleType.SYNC_ANNOUNCERATE_ERROR_INFO);
		}	
		
		return result;
	}
	
	private ValidationResult validateUnicastTransDuration(Field field, String value) {
		ValidationResult result = new ValidationResult(field);
		boolean validity = true;
		result.setValidationPassed(validity);
		// With the step rule below, 30 and 1000 pass, while 35 (not a multiple of 10) and 1010
		// (above the maximum) fail.
		Integer MIN_UNICAST_DURATION = 30;
		Integer MAX_UNICAST_DURATION =1000;
		
		try
		{
			int unicastTransDuration = Integer.parseInt( value );
			// Supported values are the multiples of 10 within the range.
			if ( (MIN_UNICAST_DURATION > unicastTransDuration ) || 
					(MAX_UNICAST_DURATION < unicastTransDuration) || unicastTransDuration % 10 != 0)
			{
				validity = false;
				setValidationResultToFailed(result,
						ResourceBundleType.SYNC_UNICASTTRANS_ERROR_INFO);
			}				
		} catch ( Exception exception ){
			EMLogger.logError( exception.getStackTrace().toString(), exception );
			validity = false;
			setValidationResultToFailed(result,
					ResourceBundleType.SYNC_UNICASTTRANS_ERROR_INFO);
		}	
		
		return result;
	}	
}
