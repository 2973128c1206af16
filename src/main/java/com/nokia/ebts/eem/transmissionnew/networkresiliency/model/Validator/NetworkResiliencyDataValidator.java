/*
 * Checks network resiliency settings for one field at a time and returns a list of
 * ValidationResult objects. The shared singleton must get both set(data) and setMplaneModel(model)
 * before validate(Field), because each call reads both. Every call first checks the IP addresses
 * and subnet mask taken from the MPlane and the resiliency data. It then adds a timer range result
 * only when the requested field is one of the two switchover timers. Responses from the common IP
 * validator are mapped to resiliency fields and localized error messages.
 */
package com.nokia.ebts.eem.transmissionnew.networkresiliency.model.Validator;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.FieldEnum;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;
import com.nokia.ebts.eem.transmissionnew.mplane.model.service.MPlaneModel;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.data.NetworkResiliencyData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NetworkResiliencyDataValidator implements Validator<NetworkResiliencyData> {
    /**
     * One instance is shared by all callers, so the data and model set on it are shared state: a
     * later set() replaces what an earlier caller stored.
     */
    private static NetworkResiliencyDataValidator instance;
    private NetworkResiliencyData networkResiliencyData;
    private MPlaneModel mPlaneModel;
    /**
     * With a step of 1, the modulo tests in the range checks never reject a value; a larger step
     * would allow only multiples of it.
     */
    private static final int TIMER_STEP_SIZE = 1;

    private NetworkResiliencyDataValidator() {

    }

    /**
     * Synchronized so concurrent first calls cannot create two instances; the lazily created
     * object is then returned on every later call.
     */
    public static synchronized NetworkResiliencyDataValidator getInstance() {
        if (instance == null) {
            instance = new NetworkResiliencyDataValidator();
        }
        return instance;
    }

    public void setMplaneModel(MPlaneModel model) {
        this.mPlaneModel = model;
    }

    @Override
    public void set(NetworkResiliencyData data) {
        this.networkResiliencyData = data;

    }

    @Override
    public List<ValidationResult> validate() {
        return null;
    }

    @Override
    public List<ValidationResult> validate(Field field) {
        // The IP and subnet checks run for every field, so the list always starts with those
        // results even when the requested field is a timer.
        List<ValidationResult> validationResults = validateIPAddAndSubnetmask();
        // This result object is used only by the two timer cases; for any other id it is discarded
        // and only the IP results are returned.
        ValidationResult result = new ValidationResult(field);
        switch (field.getId()) {
        case NetworkResiliencyDataField.SWITCHOVER_START_TIMER_ID:
            result = validateSwitchoverStartTimerId(field, result);
            validationResults.add(result);
            break;

        case NetworkResiliencyDataField.SWITCHOVER_FAILBACK_TIMER_ID:
            result = validateSwitchoverFailbackTimerId(field, result);
            validationResults.add(result);
            break;
        default:
            break;
        }
        return validationResults;

    }

    /**
     * An empty or null value fails and is marked empty without an error description. Any other
     * value gets a new result from the range check, replacing the one passed in.
     */
    private ValidationResult validateSwitchoverStartTimerId(Field field, ValidationResult result) {
        String value = networkResiliencyData.getSwitchoverStartTimer();
        if (GeneralUtil.isNullOrEmpty(value)) {
            result.setValidationPassed(false);
            result.setFieldEmpty(true);
        } else {
            result = validateSwitchoverStartTimerIdRange(field, value);
        }
        return result;
    }

    private ValidationResult validateSwitchoverStartTimerIdRange(Field field, String value) {
        ValidationResult result = new ValidationResult(field);
        int timerValue = 0;
        boolean validity = false;

        try {
            // Integer.parseInt does no trimming, so "30" parses but " 30" or "abc" throws and is
            // reported with the invalid-value message.
            timerValue = Integer.parseInt(value);
            validity = true;

        } catch (NumberFormatException nfExc) {
            validity = false;
            setValidationResultToFailed(result, ResourceBundleType.SWITCHOVER_START_TIMER_INVLAID_VALUE_MESSAGE);
            EMLogger.logError(nfExc.getStackTrace().toString(), nfExc);
        }

        if (validity) {
            // Bounds are inclusive: 10 and 1440 pass, while 9 and 1441 fail with the same
            // invalid-value message used for parse errors.
            if (timerValue < 10 || timerValue > 1440
                    || timerValue % TIMER_STEP_SIZE != 0) {
                validity = false;
                setValidationResultToFailed(result, ResourceBundleType.SWITCHOVER_START_TIMER_INVLAID_VALUE_MESSAGE);

            }
        }
        // Sets the final pass or fail state from validity on both paths, so it matches the error
        // description set above.
        result.setValidationPassed(validity);

        return result;
    }

    /**
     * Follows the same steps as the start timer check, reading the failback timer value and using
     * the failback message.
     */
    private ValidationResult validateSwitchoverFailbackTimerId(Field field, ValidationResult result) {
        String value = networkResiliencyData.getSwitchoverFailbackTimer();
        if (GeneralUtil.isNullOrEmpty(value)) {
            result.setValidationPassed(false);
            result.setFieldEmpty(true);
        } else {
            result = validateSwitchoverFailbackTimerIdRange(field, value);
        }
        return result;

    }

    private ValidationResult validateSwitchoverFailbackTimerIdRange(Field field, String value) {
        ValidationResult result = new ValidationResult(field);
        int timerValue = 0;
        boolean validity = false;

        try {
            timerValue = Integer.parseInt(value);
            validity = true;

        } catch (NumberFormatException nfExc) {
            validity = false;
            setValidationResultToFailed(result, ResourceBundleType.SWITCHOVER_FAILBACK_TIMER_INVLAID_VALUE_MESSAGE);
            EMLogger.logError(nfExc.getStackTrace().toString(), nfExc);
        }

        if (validity) {
            // Uses the same inclusive 10 to 1440 range as the start timer, for example 1440 passes
            // and 0 fails.
            if (timerValue < 10 || timerValue > 1440
                    || timerValue % TIMER_STEP_SIZE != 0) {
                validity = false;
                setValidationResultToFailed(result, ResourceBundleType.SWITCHOVER_FAILBACK_TIMER_INVLAID_VALUE_MESSAGE);

            }
        }
        result.setValidationPassed(validity);

        return result;
    }

    private List<ValidationResult> validateIPAddAndSubnetmask() {
        ValidationResponse primaryBSCvalResult;
        ValidationResponse bacupBSCIPValidationResult = null;
        String mplaneGatewayIP = "";
        String cuplaneGatewatIP = "";
        // The MPlane supplies the BTS IP, the subnet mask and the remote IP, which is checked as
        // the primary BSC; only the backup BSC IP comes from the resiliency data.
        MPlane mPlane = this.mPlaneModel.get();
        String btsIP = mPlane.getBtsIP().toString();
        String primaryBSCIP = mPlane.getRemoteIP().toString();
        String backupBSCIP = networkResiliencyData.getBackupBSCIP().toString();
        String subnetmask = mPlane.getSubnetMask().toString();

        // The gateway IPs come from the resiliency data when the mode is not PAoTDMMode and
        // BTSName.isGF() holds; otherwise the MPlane gateway values are used.
        if (TransmissionUtilities.getMyModeType() != ModeType.PAoTDMMode && BTSName.isGF()) {
            mplaneGatewayIP = this.networkResiliencyData.getMplaneGatewayIP().toString();
            cuplaneGatewatIP = this.networkResiliencyData.getCuPlaneGatewayIP().toString();
        } else {
            mplaneGatewayIP = mPlane.getMPlaneGatewayIP().toString();
            cuplaneGatewatIP = mPlane.getCuPlaneGatewayIP().toString();
        }

        // The backup BSC IP is checked together with the BTS IP, the subnet mask and the gateways.
        // The primary BSC IP is checked on its own as a single address.
        HashMap<FieldEnum, ValidationResponse> result = com.nokia.ebts.eem.common.util.Validator
                .validateIPAddSubnetmask(btsIP, backupBSCIP, subnetmask, mplaneGatewayIP, cuplaneGatewatIP);
        primaryBSCvalResult = com.nokia.ebts.eem.common.util.Validator.validateIPAddField(primaryBSCIP,
                FieldEnum.REMOTE_IP);

        // Picks out the backup BSC response by matching each entry's resiliency field name against
        // the backup field's label, so the same-IP check below can change it.
        for (FieldEnum field : result.keySet()) {
            if (field.getNetworkResiliencyDataField().getName() == NetworkResiliencyDataField.BACKUP_BSC_IP_FIELD_ID
                    .getName()) {
                bacupBSCIPValidationResult = result.get(field);
            }
        }

        if ((primaryBSCvalResult.isValid() && bacupBSCIPValidationResult.isValid())
                && primaryBSCIP.equals(backupBSCIP)) {
            primaryBSCvalResult.setValid(false);
            bacupBSCIPValidationResult.setValid(false);
            primaryBSCvalResult.setMyValidationesponseType(ValidationResponseType.IS_SAME_BSC_IP);
            bacupBSCIPValidationResult.setMyValidationesponseType(ValidationResponseType.IS_SAME_BSC_IP);
        }
        // Adding the primary response to the shared map sends it through the same conversion as
        // the other IP results.
        result.put(FieldEnum.PRIMARY_BSC, primaryBSCvalResult);
        return updateValidationResult(result);
    }

    /**
     * HashMap iteration order is unspecified, so callers should not rely on the order of results.
     * Entries whose FieldEnum has no resiliency field are left out.
     */
    private List<ValidationResult> updateValidationResult(HashMap<FieldEnum, ValidationResponse> result) {
        List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
        for (FieldEnum field : result.keySet()) {
            ValidationResponse res = result.get(field);
            NetworkResiliencyDataField sourceField = field.getNetworkResiliencyDataField();
            if (null != sourceField) {
                validationResults.add(getValidationResult(sourceField, res));
            }
        }
        return validationResults;

    }

    /**
     * Turns one response into a result for the given field. An invalid response gets the localized
     * message chosen by its response type; EMPTY_FIELD is only flagged as empty.
     */
    private ValidationResult getValidationResult(NetworkResiliencyDataField sourceField, ValidationResponse res) {
        ValidationResult result = new ValidationResult(sourceField);
        ValidationResponseType validationResponseType = res.getMyValidationesponseType();
        if (res.isValid()) {
            result.setValidationPassed(true);
        } else {
            result.setValidationPassed(false);
            ResourceBundleType errorMessage = null;
            if (validationResponseType == ValidationResponseType.EMPTY_FIELD) {
                result.setFieldEmpty(true);
            } else if (validationResponseType == ValidationResponseType.OUT_OF_RANGE_ERROR
                    || validationResponseType == ValidationResponseType.FORMAT_ERROR
                    || validationResponseType == ValidationResponseType.INCOMPLETE_OCTET
                    || validationResponseType == ValidationResponseType.INVALID_ALL_ZERO_IP) {
                // Out-of-range, format, incomplete-octet and all-zero errors all share one generic
                // invalid-address message.
                errorMessage = ResourceBundleType.MPLANE_INVALID_IPADDRESS;
            } else if (validationResponseType == ValidationResponseType.SUBNET_RES_IP) {
                errorMessage = ResourceBundleType.MPLANE_ADDRESS_BTS_IP_SUBNET;
            } else if (validationResponseType == ValidationResponseType.LOOPBACK_IP) {
                errorMessage = ResourceBundleType.MPLANE_LOOP_BACK_ADDRESS;
            } else if (validationResponseType == ValidationResponseType.ALL_ONE_IP) {
                errorMessage = ResourceBundleType.MPLANE_ADDRESS_ALL_ONES_MASK;
            } else if (validationResponseType == ValidationResponseType.IS_SAME_IP) {
                errorMessage = ResourceBundleType.MPLANE_BTS_BSC_SAME_IP;
            } else if (validationResponseType == ValidationResponseType.SUBNET_MASK_BROADCAST_IP
                    || validationResponseType == ValidationResponseType.SUBNET_MASK_DEP_IP
                    || validationResponseType == ValidationResponseType.NOT_SAME_SUBNET) {
                // Subnet-dependent errors use a field-specific message; fields other than BTS IP,
                // backup BSC, M-plane or CU-plane return null, so they stay failed without a
                // description.
                errorMessage = getErorForInvalidWithSubnetmask(sourceField);
            } else if (validationResponseType == ValidationResponseType.IS_SAME_BSC_IP) {
                errorMessage = ResourceBundleType.PRIMARY_BACKUP_BSC_HAS_SAME_IP;
            }

            // A description is set only for a non-empty field with a mapped message. An unmapped
            // response type leaves the result failed with no text.
            if (!result.isFieldEmpty() && null != errorMessage) {
                setValidationResultToFailed(result, errorMessage);
            }
        }
        return result;
    }

    /**
     * Compares ids rather than instances, so any Field carrying one of these four ids gets the
     * matching message.
     */
    private ResourceBundleType getErorForInvalidWithSubnetmask(Field field) {
        ResourceBundleType errorMessage = null;
        if (NetworkResiliencyDataField.BTS_IP_FIELD_ID.getId() == field.getId()) {
            errorMessage = ResourceBundleType.NETWORK_RESILILENCY_LOCALIP_NAME_INVALID_WITH_SUBNETMASK;

        } else if (NetworkResiliencyDataField.BACKUP_BSC_IP_FIELD_ID.getId() == field.getId()) {
            errorMessage = ResourceBundleType.NETWORK_RESILILENCY_REMOTEIP_NAME_INVALID_WITH_SUBNETMASK;

        } else if (NetworkResiliencyDataField.MPLANE_IP_FIELD_ID.getId() == field.getId()) {
            errorMessage = ResourceBundleType.NETWORK_RESILILENCY_MPLANE_GATEWAYIP_NAME_INVALID_WITH_SUBNETMASK;

        } else if (NetworkResiliencyDataField.CUPLANE_IP_FIELD_ID.getId() == field.getId()) {
            errorMessage = ResourceBundleType.NETWORK_RESILILENCY_CUPLANE_GATEWAYIP_NAME_INVALID_WITH_SUBNETMASK;

        }
        return errorMessage;
    }

    /**
     * Package-private helper that marks the result failed and stores the localized text that
     * TransmissionUtilities returns for the given key.
     */
    void setValidationResultToFailed(ValidationResult result, ResourceBundleType errorMessage) {
        result.setValidationPassed(false);
        result.setErrorDescription(TransmissionUtilities.getMessage(errorMessage));
    }

}
