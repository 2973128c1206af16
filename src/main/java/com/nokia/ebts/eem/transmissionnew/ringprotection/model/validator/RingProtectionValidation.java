/*
 * Validates the ring-protection settings held in a RingProtectionData: bridge timers and priority,
 * per-port values, flapping-timer ports, VLAN mappings and MSTP identity fields. A caller first
 * hands over the data with set(), then calls validate(Field); that method picks one private check
 * by the field's numeric id. Each check reads its values from the stored data and tests them
 * against a range and step through validateSpinnerData, validateDoubleSpinnerData or
 * validateTxtField. The two setValidationResult helpers then mark a failure and attach a message
 * from TransmissionUtilities. The VLAN, revision, hop and name checks act only in MSTP mode, and
 * the three per-port checks also require at least two port entries in RSTP mode.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.FlappingTimerData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.VlanConfigurationData;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents RingProtection validations
 */
public class RingProtectionValidation implements Validator<RingProtectionData> {
	/**
	 * RingProtectionData object
	 */
	private RingProtectionData data = null;
	/**
	 * 
	 * @param data The data to set.
	 */
	@Override
	public void set(RingProtectionData data) {
		// Every check reads from this stored object and dereferences it without a null test, so
		// set() must run before any validate(Field) call.
		this.data = data;
	}
	
	/**
	 * @return always null
	 */
	@Override
	public List<ValidationResult> validate() {
		return null;
	}

	/**
	 * @return
	 * @see com.nokia.ebts.eem.transmissionnew.framework.validator.Validator#validate(com.nokia.ebts.eem.transmissionnew.common.util.Field)
	 */
	@Override
	public List<ValidationResult> validate(Field field) {
		// The list always holds exactly one result, whatever the field id.
		List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
		ValidationResult result = new ValidationResult(field);
		// The numeric ids select the check: 1 is the MST name, 2 the revision level, 3 max hops, 5
		// forward delay, 6 max age, 7 hello time and 8 transmit hold. 11 is bridge priority, 13 to
		// 15 are port id, priority and path cost, 16 and 17 are flapping port id and timer, and 18
		// and 19 are VLAN instance and VLAN id.
		switch (field.getId()) {
		case 11:
			result = validateBridgePriority(field);
			break;
		case 6:
			result = validateBrigeMaxAge(field);
			break;
		case 8:
			result = validateTransmitHold(field);
			break;
		case 5:
			result = validateBridgeForward(field);
			break;
		case 7:
			result = validateBridgehello(field);
			break;
		case 13:
			result = validatePortPortId(field);
			break;
		case 14:
			result = validatePortPriority(field);
			break;
		case 15:
			result = validatePortPathCost(field);
			break;
		case 16:
			result = validateFlappingPortId(field);
			break;
		case 17:
			result = validateFlappingTimer(field);
			break;
		case 18:
			result = validateVlanInstance(field);
			break;
		case 19:
			result = validateVlanId(field);
			break;
		case 2:
			result = validateRevisionLevel(field);
			break;
		case 3 :
			result = validateMaxHop(field);
			break;
		case 1 :
			result =  validateMSTPName(field);
			break;	
		default:
			// An id with no case gets a passing result built on the given field.
			result.setValidationPassed(true);
			break;		
		}
		validationResults.add(result);
		return validationResults;
	}
	
	/**
	 * Validates Bridge max age.
	 * @param field
	 * @return
	 */
	private ValidationResult validateBrigeMaxAge(Field field) {
		ValidationResult result = new ValidationResult(field);
		String value = data.getBridgeConfigurationData().getBridgeMaxAge();

		// An empty max age fails with the empty-field message and returns early, so the relation
		// check, which parses this value, never sees an empty string.
		if (GeneralUtil.isNullOrEmpty(value)) {
			result.setValidationPassed(false);
			result.setFieldEmpty(true);
			setValidationResultEmptyFailed(result,field);
			return result;
		}
		
		// Accepts integers from 6 to 40 inclusive with step 1. A string that is not an integer
		// makes Integer.parseInt throw NumberFormatException out of this method.
		result = validateSpinnerData(field, value, 
				6,
				40,
				1);
		if(!result.isValidationPassed()) {
			setValidationResultToFailed(result, ResourceBundleType.RING_BRIDGE_MAX_AGE_INVALID);
		} else {
			// The relation result replaces the range result, so a max age inside its range can
			// still fail against hello time or forward delay.
			result = validateBridgeMaxRelation();
		}
		
		return result;
	}
	
	/**
	 * Validates ratio between hello , max age and delay
	 * @return
	 */
	private ValidationResult validateBridgeMaxRelation() {
		boolean validity = true;
		// This result is built on RingProtectionField.BRIDGE_MAX_AGE, not on the field passed to
		// validateBrigeMaxAge, so it is always reported against max age even when other fields are
		// involved.
		ValidationResult result = new ValidationResult(RingProtectionField.BRIDGE_MAX_AGE); 
		int bridgeMaxAge = Integer.parseInt(data.getBridgeConfigurationData().getBridgeMaxAge());
		
		// If hello time or forward delay is missing, max age cannot be related to them and is
		// reported as invalid with the general max-age message.
		if(data.getBridgeConfigurationData().getBridgeHelloTime() == null || data.getBridgeConfigurationData().getBridgeHelloTime().equals("")
				|| data.getBridgeConfigurationData().getBridgeForwardDelay() == null || data.getBridgeConfigurationData().getBridgeForwardDelay().equals("")) {
			
			validity = false;
			setValidationResultToFailed(result, ResourceBundleType.RING_BRIDGE_MAX_AGE_INVALID);
		
		} else {
			int bridgeHelloTime = Integer.parseInt(data.getBridgeConfigurationData().getBridgeHelloTime());
			// Max age must be at least 2*(hello+1). For example, hello 2 requires max age of at
			// least 6, so 5 fails with the hello-relation message.
			if(bridgeMaxAge < 2*(bridgeHelloTime+1)){		
				validity = false;
				setValidationResultToFailed(result,ResourceBundleType.RING_MAX_AGE_HELLO_RELATION_INVALID);
			}
			int bridgeForwardDelay = Integer.parseInt(data.getBridgeConfigurationData().getBridgeForwardDelay());
			// The validity guard keeps only the first failure message. Max age must not exceed
			// 2*(forwardDelay-1); forward delay 15 allows up to 28, so 30 fails.
			if(validity && bridgeMaxAge > 2*(bridgeForwardDelay-1)){
				validity = false;
				setValidationResultToFailed(result,ResourceBundleType.RING_MAX_AGE_FORWARD_RELATION_INVALID);
			}
		} 
		// If a branch above already failed, this call only repeats false; otherwise it marks the
		// result as passed.
		result.setValidationPassed(validity);
		return result;
	}

	/**
	 * Validates Path Cost field
	 * @param field
	 * @return
	 */
	private ValidationResult validatePortPathCost(Field field) {
		ValidationResult result = new ValidationResult(field);
		result.setValidationPassed(true);
		ArrayList<PortConfigurationData> portDataList = data.getPortConfigurationData();
		// A port entry may leave path cost empty only when its priority and flapping timer are
		// also empty. The loop stops at the first failing entry, so the result describes that
		// entry. If none fails, the result comes from the last entry that had a path cost.
		if (portDataList != null && portDataList.size() > 0 ) {
			for(int i =0; i<portDataList.size();i++) {
				String pathCost = portDataList.get(i).getPortPathCost();
				String priority = portDataList.get(i).getPortPriority();
				String flappingTimer = portDataList.get(i).getFlappingTimer();

				if (GeneralUtil.isNullOrEmpty(pathCost)) {
					if (!GeneralUtil.isNullOrEmpty(priority) || !GeneralUtil.isNullOrEmpty(flappingTimer)) {
						result.setValidationPassed(false);
						result.setFieldEmpty(true);
						setValidationResultEmptyFailed(result,field);
						break;
					}
				} else {
					// The value is parsed as a double and truncated to an int, then checked
					// against 1 to 200000000 with step 1. For example, "15.9" is tested as 15.
					result = validateDoubleSpinnerData(field, pathCost, 
							1,
							200000000,
							1);
					if(!result.isValidationPassed()) {
						setValidationResultToFailed(result,ResourceBundleType.RING_PORT_PATH_COST_INVALID);
						break;
					}
				}
				}
			}
		String treeMode = data.getBridgeConfigurationData().getSpanningTreeMode();
		// In RSTP mode, fewer than two port entries override any earlier outcome with a failure
		// and a fixed message. In other modes a passing result is also flagged as field-empty.
		if(SpanningTreeModeEnum.RSTP.toString().equals(treeMode) && portDataList.size()<2) {
			result.setValidationPassed(false);
			result.setErrorDescription("RSPT Port list should contain two items if RSTP is enabled");
		}else{
			if (result.isValidationPassed()) {
				result.setValidationPassed(true);
				result.setFieldEmpty(true);
			}
		}
		
		return result;
	}

	/**
	 * Validate Port Id
	 * @param field
	 * @return
	 */
	private ValidationResult validatePortPortId(Field field) {
		ValidationResult result = new ValidationResult(field);
		result.setValidationPassed(true);
		ArrayList<PortConfigurationData> portDataList = data.getPortConfigurationData();
		if (portDataList != null && portDataList.size() >0 ) {
			for(int i =0; i<portDataList.size();i++) {
				String portId = portDataList.get(i).getPortId();
				// Every port entry must carry a port id. Only emptiness is checked here, not the
				// range.
				if (GeneralUtil.isNullOrEmpty(portId)) {
					result.setValidationPassed(false);
					result.setFieldEmpty(true);
					setValidationResultEmptyFailed(result,field);
					break;
				}
			}
		}
		String treeMode = data.getBridgeConfigurationData().getSpanningTreeMode();
		// Unlike the other port checks, an RSTP port list with fewer than two entries is reported
		// here with the empty-field message.
		if(SpanningTreeModeEnum.RSTP.toString().equals(treeMode) && portDataList.size()<2) {
			result.setValidationPassed(false);
			result.setFieldEmpty(true);
			setValidationResultEmptyFailed(result,field);
		}else{
			if (result.isValidationPassed()) {
				result.setValidationPassed(true);
				result.setFieldEmpty(true);
			}
		}
		return result;
	}

	/**
	 * 	Validate Port priority. It is required field only if Path Cost or Flapping Timer field is also defined
	 * @param field
	 * @return
	 */
	private ValidationResult validatePortPriority(Field field) {
		ValidationResult result = new ValidationResult(field);
		result.setValidationPassed(true);
		ArrayList<PortConfigurationData> portDataList = data.getPortConfigurationData();
		if (portDataList != null && portDataList.size() >0 ) {
			// Empty priority is allowed only when path cost and flapping timer are both empty. The
			// first failing entry ends the loop.
			for(int i =0; i<portDataList.size();i++) {
				String priority = portDataList.get(i).getPortPriority();
				String pathCost = portDataList.get(i).getPortPathCost();
				String flappingTimer = portDataList.get(i).getFlappingTimer();
				
				if (GeneralUtil.isNullOrEmpty(priority)) {
					if (!GeneralUtil.isNullOrEmpty(pathCost) || !GeneralUtil.isNullOrEmpty(flappingTimer)) {
						result.setValidationPassed(false);
						result.setFieldEmpty(true);
						setValidationResultEmptyFailed(result,field);
						break;
					}
				} else {
					// The value is truncated to an int, then checked for 0 to 240 in steps of 16.
					// For example, "128" passes, and "120.7" becomes 120 and fails because 120%16
					// is 8.
					result = validateDoubleSpinnerData(field, priority, 
							0,
							240,
							16);
					if (!result.isValidationPassed()) {
						setValidationResultToFailed(result,ResourceBundleType.RING_PORT_PRIORITY_INVALID);
						break;
					}
				}
			}
		}
		String treeMode = data.getBridgeConfigurationData().getSpanningTreeMode();
		if(SpanningTreeModeEnum.RSTP.toString().equals(treeMode) && portDataList.size()<2) {
			result.setValidationPassed(false);
			result.setErrorDescription("RSPT Port list should contain two items if RSTP is enabled");
		}else{
			if (result.isValidationPassed()) {
				result.setValidationPassed(true);
				result.setFieldEmpty(true);
			}
		}
		return result;
	
	}
	
	/**
	 * Validate Bridge priority
	 * @param field
	 * @return
	 */
	private ValidationResult validateBridgePriority(Field field) {

		ValidationResult result = new ValidationResult(field);
		String value = data.getBridgeConfigurationData().getBridgePriority();
		
		if (GeneralUtil.isNullOrEmpty(value)) {
			result.setValidationPassed(false);
			result.setFieldEmpty(true);
			setValidationResultEmptyFailed(result,field);
		} else {
			// Accepts 0 to 61440 in steps of 4096. For example, 8192 passes, and 5000 fails
			// because 5000%4096 is 904.
			result = validateSpinnerData(field, value, 
					0,
					61440,
					4096);
			if (!result.isValidationPassed()) {
				setValidationResultToFailed(result, ResourceBundleType.RING_BRIDGE_PRIORITY_INVALID);
			} else {
			result.setValidationPassed(true);
			}
		}
		return result;
	}
	
	/**
	 * Validate Transmit hold
	 * @param field
	 * @return
	 */
	private ValidationResult validateTransmitHold(Field field) {

		ValidationResult result = new ValidationResult(field);
		String value = data.getBridgeConfigurationData().getTransmitHoldCount();	

		if (GeneralUtil.isNullOrEmpty(value)) {
			result.setValidationPassed(false);
			result.setFieldEmpty(true);
			setValidationResultEmptyFailed(result,field);
			return result;
		}
		
		// Transmit hold count must be an integer from 1 to 10.
		result = validateSpinnerData(field, value, 
					1,
					10, 
					1);
		if (!result.isValidationPassed()) {
			setValidationResultToFailed(result, ResourceBundleType.RING_TRANSMIT_HOLD_INVALID);
		}
		return result;
	}
	
	/**
	 * Validate bridge hello
	 * @param field
	 * @return
	 */
	private ValidationResult validateBridgehello(Field field) {

		ValidationResult result = new ValidationResult(field);
		String value = data.getBridgeConfigurationData().getBridgeHelloTime();
		
		if (GeneralUtil.isNullOrEmpty(value)) {
			result.setValidationPassed(false);
			result.setFieldEmpty(true);
			setValidationResultEmptyFailed(result,field);
		} else {
			// Hello time accepts only 1 or 2. Max age's relation check reads the same stored
			// value.
			result = validateSpinnerData(field, value,
				1,
				2, 
				1);
			if (!result.isValidationPassed()) {
				setValidationResultToFailed(result, ResourceBundleType.RING_BRIDGE_HELLO_INVALID);
			}
		}
		return result;
	}
	
	/**
	 * Validates bridge forward delay
	 * @param field
	 * @return
	 */
	private ValidationResult validateBridgeForward(Field field) {

		ValidationResult result = new ValidationResult(field);
		String value = data.getBridgeConfigurationData().getBridgeForwardDelay();	

		if (GeneralUtil.isNullOrEmpty(value)) {
			result.setValidationPassed(false);
			result.setFieldEmpty(true);
			setValidationResultEmptyFailed(result,field);
			return result;
		}
		
		// Forward delay must be from 4 to 30. Max age's upper bound of 2*(forwardDelay-1) is
		// derived from it.
		result = validateSpinnerData(field, value, 
				4, 
				30, 
				1);
		if (!result.isValidationPassed()) {
			setValidationResultToFailed(result, ResourceBundleType.RING_BRIDGE_FORWARD_INVALID);
		}
		return result;
	}
	
	
	/**
	 * Validate Flapping Timer port id
	 * @param field
	 * @return
	 */
	private ValidationResult validateFlappingPortId(Field field) {
		ValidationResult result = new ValidationResult(field);
		
		ArrayList<FlappingTimerData> flappingList = data.getFlappingTimerData();
				
		// Each flapping entry needs a port id from 1 to 3, and the loop stops at the first empty
		// or out-of-range entry. The list itself is dereferenced without a null test.
		for (int i=0; i < flappingList.size() ;i++) {
			String portId = flappingList.get(i).getPortId();
			if (GeneralUtil.isNullOrEmpty(portId)) {
				result.setValidationPassed(false);
				result.setFieldEmpty(true);
				setValidationResultEmptyFailed(result,field);
				break;
			} else {
				result = validateSpinnerData(field, portId,
						1,
						3,
						1);
				if (!result.isValidationPassed()) {
					setValidationResultToFailed(result, ResourceBundleType.RING_FLAPPING_PORT_ID_INVALID);
					break;
				}	
			}
				}
		// An empty flapping list fails after the loop because the loop never ran, so at least one
		// entry is required.
		if (flappingList.isEmpty()) {
			result.setValidationPassed(false);
			result.setFieldEmpty(true);
			setValidationResultEmptyFailed(result,field);
		}
		
		return result;
	}
	
	/**
	 * Validate flapping timer. It is required field only if Path Cost or Port Priority field is also defined
	 * @param field
	 * @return
	 */
	private ValidationResult validateFlappingTimer(Field field) {
		ValidationResult result = new ValidationResult(field);
		result.setValidationPassed(true);
		ArrayList<PortConfigurationData> portList = data.getPortConfigurationData();
			// This mirrors validatePortPriority with roles swapped: an empty flapping timer is
			// allowed only when priority and path cost are empty too.
			for(int i = 0; i<portList.size();i++) {
				String priority = portList.get(i).getPortPriority();
				String pathCost = portList.get(i).getPortPathCost();
				String flappingTimer = portList.get(i).getFlappingTimer();
				
				if (GeneralUtil.isNullOrEmpty(flappingTimer)) {
					if (!GeneralUtil.isNullOrEmpty(pathCost) || !GeneralUtil.isNullOrEmpty(priority)) {
						result.setValidationPassed(false);
						result.setFieldEmpty(true);
						setValidationResultEmptyFailed(result,field);
						break;
					}
				} else {
					// Flapping timer values are truncated to an int and must be 0 to 600. A
					// non-numeric string is caught inside validateDoubleSpinnerData and reported
					// as a range failure.
					result = validateDoubleSpinnerData(field, flappingTimer, 
							0,
							600,
							1);
					if (!result.isValidationPassed()) {
						setValidationResultToFailed(result,ResourceBundleType.RING_FLAPPING_TIMER_INVALID);
						break;
					}
				}
				}
		String treeMode = data.getBridgeConfigurationData().getSpanningTreeMode();
		if(SpanningTreeModeEnum.RSTP.toString().equals(treeMode) && portList.size()<2) {
			result.setValidationPassed(false);
			result.setErrorDescription("RSPT Port list should contain two items if RSTP is enabled");
		}else{
			if (result.isValidationPassed()) {
				result.setValidationPassed(true);
				result.setFieldEmpty(true);
			}
			
		}
		return result;
	}
	
	/**
	 * Validate VlanInstance ID
	 * @param field
	 * @return
	 */
	private ValidationResult validateVlanInstance(Field field) {
		ValidationResult result = new ValidationResult(field);
		String spanningType = data.getBridgeConfigurationData().getSpanningTreeMode();
		// These checks run only when the mode equals SpanningTreeModeEnum.MSTP.toString().
		// Otherwise the result comes back as constructed, with no check.
		if (spanningType != null && spanningType.equals(SpanningTreeModeEnum.MSTP.toString())) {
			// Each VLAN row's instance id must be an integer from 0 to 8. An empty VLAN list is
			// also a failure in MSTP mode.
			ArrayList<VlanConfigurationData> vlanDataList = data.getVlanConfigurationData();
			for (int i = 0; i < vlanDataList.size(); i++) {
				String value = vlanDataList.get(i).getInstanceId();
				// isEmptyValue also treats a single space as empty, whereas the VLAN id check uses
				// GeneralUtil.isNullOrEmpty.
				if (isEmptyValue(value)) {
					result.setValidationPassed(false);
					result.setFieldEmpty(true);
					setValidationResultEmptyFailed(result,field);
					break;
				} else {
					result = validateSpinnerData(field, value,
							0,
							8, 
							1);
					if (!result.isValidationPassed()) {
						setValidationResultToFailed(result,ResourceBundleType.RING_VLAN_INSTANCE_ID_INVALID);
						break;
					}
				}
			}
			if (vlanDataList.isEmpty()) {
				result.setValidationPassed(false);
				result.setFieldEmpty(true);
				setValidationResultEmptyFailed(result,field);
			}
		}
		return result;
	}

	/**
	 * Validation for Vlan ID
	 * @param field
	 * @return
	 */
	private ValidationResult validateVlanId(Field field) {
		ValidationResult result = new ValidationResult(field);
		String spanningType = data.getBridgeConfigurationData().getSpanningTreeMode();
		// Outside MSTP mode the result is returned as constructed, with no VLAN check.
		if (spanningType != null && spanningType.equals(SpanningTreeModeEnum.MSTP.toString())) {
			ArrayList<VlanConfigurationData> vlanDataList = data.getVlanConfigurationData();
			for(int i = 0; i < vlanDataList.size(); i++) {
				String value = vlanDataList.get(i).getVlanId();
				if (GeneralUtil.isNullOrEmpty(value)) {
					result.setValidationPassed(false);
					result.setFieldEmpty(true);
					setValidationResultEmptyFailed(result,field);
					break;
				} else {
					// VLAN ids must be integers from 1 to 4094, and the first bad row ends the
					// loop.
					result = validateSpinnerData(field, value, 
							1,
							4094, 
							1);
					if (!result.isValidationPassed()) {
						setValidationResultToFailed(result,ResourceBundleType.RING_VLAN_ID_INVALID);
						break;
					}
				}
			}
			// At least one VLAN row is required in MSTP mode.
			if (vlanDataList.isEmpty()) {
				result.setValidationPassed(false);
				result.setFieldEmpty(true);
				setValidationResultEmptyFailed(result,field);
			}
		}
		return result;
	
	}
	
	/**
	 * Runs only in MSTP mode; the revision level must then be present and an integer from 0 to
	 * 65535.
	 */
	private ValidationResult validateRevisionLevel(Field field) {
		ValidationResult result = new ValidationResult(field);
		String spanningType = data.getBridgeConfigurationData().getSpanningTreeMode();
		if (spanningType != null && spanningType.equals(SpanningTreeModeEnum.MSTP.toString())) {
			String value = data.getBridgeConfigurationData().getRevisionLevel();
			if (GeneralUtil.isNullOrEmpty(value)) {
				result.setValidationPassed(false);
				result.setFieldEmpty(true);
				setValidationResultEmptyFailed(result,field);
			} else {
				result = this.validateSpinnerData(field, value,
						0, 
						65535, 
						1);
				
				if(!result.isValidationPassed()) {
					this.setValidationResultToFailed(result,ResourceBundleType.RING_REVISION_LEVEL_INVALID);
				}
			}
		}
		return result;
	}
	
	/**
	 * Runs only in MSTP mode; the max hop count must then be present and an integer from 0 to
	 * 65535.
	 */
	private ValidationResult validateMaxHop(Field field) {
		ValidationResult result = new ValidationResult(field);
		String spanningType = data.getBridgeConfigurationData().getSpanningTreeMode();
		if (spanningType != null && spanningType.equals(SpanningTreeModeEnum.MSTP.toString())) {
			String value = data.getBridgeConfigurationData().getMaxHopCount();
			if (GeneralUtil.isNullOrEmpty(value)) {
				result.setValidationPassed(false);
				result.setFieldEmpty(true);
				setValidationResultEmptyFailed(result,field);
			} else {
				result = this.validateSpinnerData(field, value,
						0,
						65535, 
						1);
				
				if(!result.isValidationPassed()) {
					this.setValidationResultToFailed(result,ResourceBundleType.RING_MAX_HOP_INVALID);
				}
			}
		}
		return result;
	}
	
	/**
	 * Runs only in MSTP mode; the MST configuration name must then be non-empty and pass
	 * validateTxtField.
	 */
	private ValidationResult validateMSTPName(Field field) {
		ValidationResult result = new ValidationResult(field);
		String spanningType = data.getBridgeConfigurationData().getSpanningTreeMode();
		if (spanningType != null && spanningType.equals(SpanningTreeModeEnum.MSTP.toString())) {
			String value = data.getBridgeConfigurationData().getMSTConfigurationName();
			if (GeneralUtil.isNullOrEmpty(value)) {
				result.setValidationPassed(false);
				result.setFieldEmpty(true);
				setValidationResultEmptyFailed(result,field);
			}
			
			else {
				
				result = this.validateTxtField(field, value);
				
				if(!result.isValidationPassed()) {
					this.setValidationResultToFailed(result,ResourceBundleType.RING_MST_NAME_INVALID);
				}
			}
		}
		return result;
	}
	
	/**
	 * General method to validate spinner data
	 * @param field
	 * @param strValue
	 * @param min
	 * @param max
	 * @param step
	 * @return
	 */
	private ValidationResult validateSpinnerData(Field field, String strValue, int min, int max, int step) {
		boolean validity = true;
		ValidationResult result = new ValidationResult(field);
		// The value must parse as an int, and the step test uses the remainder from zero, not from
		// min. For example, min 4 with step 1 accepts any integer in range.
		int value = Integer.parseInt(strValue);
		if (value < min || value > max || value%step != 0) {
			validity = false;
		}
		result.setValidationPassed(validity);
		
		return result;
	}
	
	/**
	 * General method to validate double spinner data
	 * @param field
	 * @param strValue
	 * @param min
	 * @param max
	 * @param step
	 * @return
	 */
	private ValidationResult validateDoubleSpinnerData(Field field, String strValue, int min, int max, int step) {
		boolean validity = true;
		ValidationResult result = new ValidationResult(field);
		try {
			// A fractional input is truncated toward zero before the range test. For example,
			// "0.9" becomes 0, and "-0.5" also becomes 0, which passes a minimum of 0.
			double doubleVal = Double.parseDouble(strValue);
			int value = (int)doubleVal;
			if (value < min || value > max || value%step != 0) {
				validity = false;
			}
		
		} catch (NumberFormatException e) {
			// A parse failure is logged and turned into a failed result instead of propagating.
			EMLogger.logError(e.getStackTrace().toString(), e); 
			validity = false;
		}
		result.setValidationPassed(validity);
		
		return result;
	}
	
	/**
	 * General method for validation of Name field
	 * @param field
	 * @param value
	 * @return
	 */
	private ValidationResult validateTxtField(Field field, String value) {
		boolean validity = true;
		ValidationResult result = new ValidationResult(field);
		// Only length is checked: 32 characters pass and 33 fail. Character content is not
		// examined.
		if(value.length() > 32) {
			validity = false;
		}
		result.setValidationPassed(validity);
		return result;
	}
	
	/**
	 * Set the ValidationResult to false and set the error description for the given message
	 * @param result
	 * @param errorMessage
	 */
	void setValidationResultToFailed(ValidationResult result, ResourceBundleType errorMessage){
		// This overwrites any earlier error description on the result with the localized message
		// for the given key.
		result.setValidationPassed(false);
		result.setErrorDescription(TransmissionUtilities.getMessage(errorMessage));
	}
	
	/**
	 * Set the Validation result to false, set EmptyField error description
	 * @param result
	 * @param field
	 */
	void setValidationResultEmptyFailed(ValidationResult result, Field field){
		result.setValidationPassed(false);
		// The field's name is appended directly to the localized empty-field message, with no
		// separator added here.
		result.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.RING_EMPTY_FIELD_INVALID) + field.getName());
	}
	
	public static boolean isEmptyValue(String value) {
		boolean isEmptyValue = false;
		// Only null, "" and a string of exactly one space count as empty; two spaces or a tab do
		// not.
		if (value == null || value.equals("") || value.equals(" ")){
			isEmptyValue = true;
		}
		return isEmptyValue ;
	}
}
