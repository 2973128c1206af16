package com.nokia.ebts.eem.transmissionnew.mplane.model.validator;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.FieldEnum;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.controller.NetworkResililencyUIController;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.service.NetworkResiliencyModel;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.view.NetworkResiliencyUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * MPlaneValidator will validate incoming data for MPlane TAB. It should contain the business logic in validating.
 */
public class MPlaneValidator implements Validator<MPlane> {
    private MPlane mPlane;
    /**
     * Accepted timer values run from 500 to 10000 in steps of 100. For example, 1200 passes, while
     * 1250, 400 and 10100 fail.
     */
    private static final int MIN_TIMER_VALUE = 500;
    private static final int MAX_TIMER_VALUE = 10000;
    private static final int TIMER_STEP_SIZE = 100;

    /**
     * This method set the instance variable with the given parameter
     * @param mPlane
     *
     */
    @Override
    public void set(final MPlane mPlane) {
        this.mPlane = mPlane;
    }

    @Override
    public List<ValidationResult> validate() {
        return null;
    }

    /**
     * This method is responsible for validating the filed of the mplane
     *
     * @param field
     *            - field to be validated
     * @return List<ValidationResult> - list of validation result for the field passed.
     *
     */
    @Override
    public List<ValidationResult> validate(final Field field) {

        // Address and subnet results are built first and returned for every field id, so each call
        // revalidates all five addresses.
        List<ValidationResult> validationResults = validateIPAddAndSubnetmask();

        // For ids 5 and 7 this default is never added; those cases add a result only when the
        // timer value is "0".
        ValidationResult result = new ValidationResult(field);
        switch (field.getId()) {
        // A data timer value of "0" is reported as passing and non-empty, although the id 6 range
        // check would reject 0 unless supervision is disabled.
        case 5: {
            String value = mPlane.getUPlaneDataTimerValue();
            if(value.equals("0")){
                result = new ValidationResult(MPlaneField.UPLANE_DATA_TIMER_FIELD);
                result.setValidationPassed(true);
                result.setFieldEmpty(false);
                validationResults.add(result);
            }
        }
            break;
        case 6:
            result = validateUplaneDataTimerId(field, result);
            validationResults.add(result);
            break;
        // Same "0" rule as id 5, applied to the voice timer.
        case 7:{
            String timerValue = mPlane.getUPlaneVoiceTimerValue();
            if(timerValue.equals("0")){
                result = new ValidationResult(MPlaneField.UPLANE_VOICE_TIMER_FIELD);
                result.setValidationPassed(true);
                result.setFieldEmpty(false);
                validationResults.add(result);
            }
        }
            break;
        case 8:
            result = validateUplaneVoiceTimerField(field, result);
            validationResults.add(result);
            break;
        default:
            break;
        }

        return validationResults;
    }

    /**
     * This method validates the uplane voice timer field
     * @param field
     * @param result
     * @return
     */
    private ValidationResult validateUplaneVoiceTimerField(Field field, ValidationResult result) {
        String value = mPlane.getUPlaneVoiceTimerValue();
        // An empty value fails and is marked empty, with no error description.
        if(GeneralUtil.isNullOrEmpty(value)) {
            result.setValidationPassed(false);
            result.setFieldEmpty(true);
        } else if(mPlane.getUPlaneVoiceSuperVisionState() == State.DISABLED) {
            result = new ValidationResult(MPlaneField.UPLANE_VOICE_TIMER_FIELD);
            result.setValidationPassed(true);
            result.setFieldEmpty(false);
        }else {
            // Only here does the result carry the field that was passed in rather than a fixed
            // timer field.
            result = validateTimerValueRange(field, value);
        }
        return result;
    }

    /**
     * This method validates the uplane data timer field
     * @param field
     * @param result
     * @return
     */
    private ValidationResult validateUplaneDataTimerId(Field field, ValidationResult result) {
        String value = mPlane.getUPlaneDataTimerValue();
        if(GeneralUtil.isNullOrEmpty(value)) {
            result.setValidationPassed(false);
            result.setFieldEmpty(true);
        } else if(mPlane.getUPlaneDataSuperVisionState() == State.DISABLED) {
            result = new ValidationResult(MPlaneField.UPLANE_DATA_TIMER_FIELD);
            result.setValidationPassed(true);
            result.setFieldEmpty(false);
        } else {
            result = validateTimerValueRange(field, value);
        }
        return result;
    }

    /**
     * This method is responsible for checking the validation of the CS and PS timer value range
     *
     * @param field
     *            - field to be validated
     * @param value
     *            - timer value of CS or PS timer
     * @return ValidationResult - holds the result of the CS or PS timer validation
     *
     */
    private ValidationResult validateTimerValueRange(final Field field, final String value) {
        ValidationResult result = new ValidationResult(field);
        boolean validity;
        // Zero is only a placeholder; it is used only if parsing succeeds, because validity guards
        // the range test.
        int timerValue = 0;
        try {
            // Non-digits and values beyond int range, such as "99999999999", throw here and fail.
            // A leading '+' parses, so "+600" passes. "-500" parses and then fails the minimum.
            timerValue = Integer.parseInt(value);
            validity = true;
        } catch (NumberFormatException nfExc) {
            validity = false;
            setValidationResultToFailed(result, ResourceBundleType.MPLANE_INVALID_TIMER_VALUE);
            EMLogger.logWarning("NumberFormatException while validating CS and PS timer field values", nfExc);
        }

        // The validity guard keeps a parse failure from being reported a second time.
        if (validity && (timerValue < MIN_TIMER_VALUE || timerValue > MAX_TIMER_VALUE || (timerValue % TIMER_STEP_SIZE) != 0)) {
            validity = false;
            setValidationResultToFailed(result, ResourceBundleType.MPLANE_INVALID_TIMER_VALUE);
        }

        result.setValidationPassed(validity);
        return result;
    }

    /**
     * This method formats the error message in the failed validation result object by retriveing the appropriate description from resource
     * bundle
     * @param result
     * @param errorMessage
     */
    void setValidationResultToFailed(ValidationResult result, ResourceBundleType errorMessage) {
        // The description comes from the resource bundle, keyed by the given message type.
        result.setValidationPassed(false);
        result.setErrorDescription(TransmissionUtilities.getMessage(errorMessage));
    }

    /**
     * This method validates btsIP, remoteIP, subnetMask, mplaneGateway and cuplaneGateway ip address details
     *
     * @return List -result of the validation
     *
     */
    private List<ValidationResult> validateIPAddAndSubnetmask() {

        String localIP = mPlane.getBtsIP().toString();
        String remoteIP = mPlane.getRemoteIP().toString();
        String subnetmask = mPlane.getSubnetMask().toString();
        String firstGateway = mPlane.getMPlaneGatewayIP().toString();
        String secondGateway = mPlane.getCuPlaneGatewayIP().toString();
        // This sets static state on the shared validator and must precede validateIPAddSubnetmask,
        // so the address rules use this data's IPsec flag.
        com.nokia.ebts.eem.common.util.Validator.setIPSecState(mPlane.isIPSecEnabled()); // Set the IP Sec state.

        // Side effect: when the package lacks IPsec and network resiliency applies, the resiliency
        // tab's error icons are refreshed if its in-use box is ticked. A controller lookup failure
        // is only logged, and address validation still runs.
        if(!BTSSWPackageVersion.getInstance().isIPSecSupported() && isNetworkResiliencySupported()) {
            try {
                NetworkResililencyUIController controller = (NetworkResililencyUIController) ControllerRepository.getController(ControllerId.NETWORK_RESILIENCY_CONTROLLER_ID);
                NetworkResiliencyUI activeView = controller.getView();
                NetworkResiliencyModel activeModel = controller.getModel();
                if(activeView.getIsNetworkResiliencyInUseCheckBox().isSelected()) {
                    activeModel.updateErrorIconAtTheFirstTime();
                }   
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }

        }
        HashMap<FieldEnum, ValidationResponse> result = com.nokia.ebts.eem.common.util.Validator.validateIPAddSubnetmask(localIP, remoteIP,
                subnetmask, firstGateway, secondGateway);
        List<ValidationResult> validationResults = updateValidationResult(result);
        return validationResults;
    }


    /**
     * This method is responsible for checking Network Resiliency feature is active or not based on the BTS mode type.
     * 
     * @return true -if PAoTDM and PAoPSN Network Resiliency is supported
     * 
     */
    private boolean isNetworkResiliencySupported() {
        // True if either feature/mode pair holds: NETWORK_RESILIENCY in PAoPSN mode, or
        // NETWORK_RESILIENCY_PAOTDM in PAoTDM mode.
        return (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY) && TransmissionUtilities.getMyModeType().equals(
                ModeType.PAoPSNMode))
                || (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY_PAOTDM) && TransmissionUtilities.getMyModeType()
                        .equals(ModeType.PAoTDMMode));
    }


    /**
     *
     * This method updates the validation result
     *
     * @param result
     * @return List
     *
     */
    private List<ValidationResult> updateValidationResult(final HashMap<FieldEnum, ValidationResponse> result) {
        // HashMap key order is unspecified, so the order of the returned results is too.
        List<ValidationResult> validationResults = new ArrayList<>();
        Set<FieldEnum> keys = result.keySet();

        for (FieldEnum field : keys) {
            ValidationResponse res = result.get(field);
            MPlaneField sourceField = field.getMplaneField();
            // Responses for fields with no MPlane counterpart are dropped.
            if (sourceField != null) {
                validationResults.add(getValidationResult(sourceField, res));
            }
        }
        return validationResults;
    }

    /**
     *This method is used to get the validation result for particular field
     * @param field
     * @param res
     *          ValidationResponse
     *
     * @return ValidationResult
     *
     */
    private ValidationResult getValidationResult(final MPlaneField field, final ValidationResponse res) {
        ValidationResult result = new ValidationResult(field);
        ValidationResponseType validationResponseType = res.getMyValidationesponseType();
        if (res.isValid()) {
            result.setValidationPassed(true);
        } else {
            result.setValidationPassed(false);
            // Stays null for any response type not listed below. Such a result fails without a
            // description.
            ResourceBundleType errorMessage = null;
            if (validationResponseType == ValidationResponseType.EMPTY_FIELD) {
                result.setFieldEmpty(true);
            } else if (validationResponseType == ValidationResponseType.OUT_OF_RANGE_ERROR
                    || validationResponseType == ValidationResponseType.FORMAT_ERROR
                    || validationResponseType == ValidationResponseType.INCOMPLETE_OCTET
                    || validationResponseType == ValidationResponseType.INVALID_ALL_ZERO_IP) {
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
                // The message depends on the field id; see the mapping below.
                errorMessage = getErorForInvalidWithSubnetmask(field);
            }
            // If it is empty field than we shouldn't show validation error
            if(!result.isFieldEmpty() && errorMessage != null) {
                setValidationResultToFailed(result, errorMessage);
            }
        }
        return result;
    }

    /**
     * This method returns the subnet mask related error message for the given field
     * @param field
     * @return ResourceBundleType
     */
    private ResourceBundleType getErorForInvalidWithSubnetmask(final Field field) {
        ResourceBundleType errorMessage  = null;
        // Ids 0, 2, 3 and 4 each get their own message. Any other id, including 1, returns null,
        // so the result fails with no description.
        if (0 == field.getId()) {
            errorMessage = ResourceBundleType.MPLANE_LOCALIP_NAME_INVALID_WITH_SUBNETMASK;
        } else if (2 == field.getId()) {
            errorMessage = ResourceBundleType.MPLANE_REMOTEIP_NAME_INVALID_WITH_SUBNETMASK;
        } else if (3 == field.getId()) {
            errorMessage = ResourceBundleType.MPLANE_MPLANE_GATEWAYIP_NAME_INVALID_WITH_SUBNETMASK;
        } else if (4 == field.getId()) {
            errorMessage = ResourceBundleType.MPLANE_CUPLANE_GATEWAYIP_NAME_INVALID_WITH_SUBNETMASK;
        }
        return errorMessage ;
    }
}
