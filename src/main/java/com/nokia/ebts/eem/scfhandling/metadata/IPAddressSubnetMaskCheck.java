/*
 * Validates one IP address parameter of an SCF managed object and returns a ValRes holding a
 * success or failure flag and, on most failures, a reason. validate first runs single-address
 * checks and then picks a cross-field check by MO name: M-plane transport, pseudowire tunnel, or
 * network-resiliency backup BSC. Each cross-field check gathers the MO's local, remote and gateway
 * addresses and mask, calls Validator.validateIPAddSubnetmask, and turns the matching
 * ValidationResponse into a ValRes through updateValidateResult. State is shared through the
 * moName field and through the IPSec flag on the Validator class, so the order in which these
 * validations run affects the outcome.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.FieldEnum;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.IPValidator;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.Validator.NetworkResiliencyDataField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The IPAddressSubnetMaskCheck class validates the Ip Address with the Subnet
 * Mask Rule.
 *
 */

public class IPAddressSubnetMaskCheck extends Rule {

    /** Map containing data separated based on SCF level wrt Document Type */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    /**
     * Written by validate before it calls checkIPAddressValid, which reads it to choose the
     * reserved-range check for SYNC. The value stays on the instance, so an instance used for
     * several rules sees whatever MO name was set last.
     */
    String moName = null;

    /**
     * Runs the basic address checks and then the cross-field check for the MO. The first failure
     * found ends the method, and its result is the one returned.
     */
    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
        EMLogger.logMethodEntry();
        ValRes validResult = new ValRes();

        // If any of these inputs is missing, the method goes straight to the failure at the end.
        if (ruleInfo != null && ruleInfo.getMyModifiedInfoList() != null && null != ruleInfo.getScfDataModel()) {

            moName = ruleInfo.getMoName();
            String IPAddress = ruleInfo.getParamValue();
            // The LMP public address gets its own check with an LMP-specific reserved range, and
            // the MO dispatch below is skipped entirely.
            if (ruleInfo.getParamName().equals("publicLmpIpAddress")) {

                return checkLMPIPAddressValid(IPAddress);
            }
            // Every other parameter must pass the general address checks first, so the MO-specific
            // checks below only ever see addresses that already passed them.
            validResult = checkIPAddressValid(IPAddress);

            if (ResultType.VALRES_FAILURE == validResult.getValidationResult()) {
                return validResult;
            }

            // Only the PA transport name is compared ignoring case; the other three MO names must
            // match exactly.
            if (MoAttributeTagClassValueType.PA_TRANSPORT.getMoAttributeTagClassValueTypeStr().equalsIgnoreCase(moName)) {

                EMLogger.logMethodExit();
                return validateMPlane(ruleInfo);

            } else if (MoAttributeTagClassValueType.PSEUDOWIRE_CONFIG_ME.getMoAttributeTagClassValueTypeStr()
                    .equals(moName)) {

                EMLogger.logMethodExit();
                return validatePWE(ruleInfo);
            }
            else if (MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr()
                    .equals(moName)) {

                // SYNC has no cross-field check, so the basic check result, which is success at
                // this point, is the answer.
                return validResult;
            } else if (MoAttributeTagClassValueType.PABBAC.getMoAttributeTagClassValueTypeStr()
                    .equals(moName)) {

                if (validResult.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
                    return validResult;
                }
                return validateNWResiliency(ruleInfo);
            }

        }

        // Reached when the guard fails or when the MO name matches none of the four branches. Both
        // cases return failure with no reason set.
        EMLogger.logError("RuleInfo is null.");
        validResult.setValidationResult(ResultType.VALRES_FAILURE);
        return validResult;
    }

    /**
     * @param ruleInfo
     * @return
     * @throws EMException
     */
    private ValRes validatePWE(RuleInfo ruleInfo) throws EMException {
        // Cross-checks a pseudowire tunnel address against the tunnel's other addresses and its
        // mask.
        EMLogger.logMethodEntry();
        SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
        ValRes validResult = new ValRes();

        // At least one tunnel item is required. Without one the result is failure with no reason.
        if ((null != scfDataModel.getPWEC()) && (null != scfDataModel.getPWEC().getMyPSNTunnelConfigItemList())
                && (scfDataModel.getPWEC().getMyPSNTunnelConfigItemList().size() > 0)) {
            String paramName = ruleInfo.getParamName();
            // Only the first tunnel config item is validated
            PSNTunnelConfigItem item = (PSNTunnelConfigItem) scfDataModel.getPWEC().getMyPSNTunnelConfigItemList().get(0);
            String localIpAddress = item.getLocalIPAddress();
            String remoteIpAddress = item.getRemoteIPAddress();
            String gatewayIpAddress = item.getGatewayIpAddress();
            Integer subnetMaskIpAddress = item.getSubnetMask();
            String subnetMask = "";
            try {
                // If the conversion throws, the mask stays an empty string and validation still
                // goes ahead with it.
                subnetMask = TransmissionUtilities.convertSubNetMaskIntegerToMaskString(subnetMaskIpAddress);
            } catch (EMException ex) {
                EMLogger.logError("Cannot get correct for subnetmask", ex);
            }

            // The IPSec flag lives on the Validator class and is not tied to this call. Pseudowire
            // checks always run with it off, and the flag stays off for any later validation that
            // does not set it again.
            Validator.setIPSecState(false);
            // Pseudowire has no CU-plane gateway, so null is passed in its place.
            HashMap<FieldEnum, ValidationResponse> result = Validator.validateIPAddSubnetmask(localIpAddress,
                    remoteIpAddress, subnetMask, gatewayIpAddress, null);

            // The map holds a response for several fields, but only the one for the field named by
            // paramName decides the result.
            ValidationResponse validationRes = getValidationResPWE(paramName, result);

            updateValidateResult(validResult, validationRes);

        } else {
            EMLogger.logError("MO is null.");
            validResult.setValidationResult(ResultType.VALRES_FAILURE);

        }
        EMLogger.logMethodExit();
        return validResult;
    }

    /**
     * Applies the checks in order and keeps the reason of the first one that fails. For the
     * reserved-range test, SYNC addresses use the sync-specific range and every other MO uses the
     * general BTS range.
     */
    private ValRes checkIPAddressValid(String IPAddress) {
        EMLogger.logMethodEntry();

        ValRes validResult = new ValRes();

        if ((null != IPAddress) && (!IPAddress.equals(""))) {
            boolean valid = false;
            try {
                // If checkIPAddress throws, the exception is logged and valid stays false, so the
                // result is "IP Address is not valid".
                valid = Validator.checkIPAddress(IPAddress);
            } catch (EMException e) {
                EMLogger.logError("An exception occurs", e);
            }

            if (!valid) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason("IP Address is not valid");
            } else if (IPValidator.isLoopBack(IPAddress)) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason("IP Address is invalid. Must not be Loop back");
            } else if (IPValidator.isBroadCast(IPAddress)) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason("IP Address is invalid. Must not be BroadCast");
            } else if (!MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr().equals(moName)
                    && IPValidator.isBtsSubnetReserved(IPAddress)) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason("IP Address is invalid. Must not be BTS subnet reserved");
            } else if (MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr().equals(moName)
                    && IPValidator.isSyncBtsSubnetReserved(IPAddress)) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason("IP Address is invalid. Must not be BTS subnet reserved");
            } else {
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            }
        } else {
            // A null address and an empty string both give this failure with the same reason.
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            validResult.setReason("IP Address is null");

        }

        EMLogger.logMethodExit();
        return validResult;
    }
    /**
     * Writes into the ValRes it is given instead of returning a new one. A null response, or one
     * that is valid, counts as success. Any response type not listed here, for example
     * IS_SAME_BSC_IP, gets the generic "not valid" reason.
     */
    private void updateValidateResult(ValRes validResult,ValidationResponse valid) {
        EMLogger.logMethodEntry();
        if (valid != null && !valid.isValid()) {

            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            ValidationResponseType myValidationesponseType = valid.getMyValidationesponseType();
            if (myValidationesponseType == ValidationResponseType.SUBNET_RES_IP) {
                validResult.setReason("IP Address is invalid. Must not be BTS subnet reserved");
            } else if (ValidationResponseType.LOOPBACK_IP == myValidationesponseType) {
                validResult.setReason("IP Address is invalid. Must not be Loop back");
            } else if (myValidationesponseType == ValidationResponseType.ALL_ONE_IP) {
                validResult.setReason("IP Address is invalid. Must not be 255.255.255.255");
            } else if (myValidationesponseType == ValidationResponseType.INVALID_ALL_ZERO_IP) {
                validResult.setReason("IP Address is invalid. Must not be 0.0.0.0");

            } else if (myValidationesponseType == ValidationResponseType.SUBNET_MASK_DEP_IP) {
                validResult.setReason("IP Address is invalid. Must not be Subnet Mask dependant address");

            } else if (myValidationesponseType == ValidationResponseType.SUBNET_MASK_BROADCAST_IP) {
                validResult.setReason("IP Address is invalid. Must not be Subnet Mask Broadcast dependant address");

            } else if (myValidationesponseType == ValidationResponseType.NOT_SAME_SUBNET) {
                validResult.setReason("IP Address is invalid. Must be same subnet witn BTS IP Address");

            } else {

                validResult.setReason("IP Address is not valid");

            }

        } else {
            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }

        EMLogger.logMethodExit();
    }

    /**
     * @param ruleInfo
     */
    private ValRes validateMPlane(RuleInfo ruleInfo) {
        // Cross-checks an M-plane transport address against the transport MO's local, remote and
        // gateway addresses and its mask.
        EMLogger.logMethodEntry();
        SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
        ValRes validResult = new ValRes();

        // Sets the Validator IPSec flag from the global IPSec state. Only the exact string "true"
        // turns it on. When the state is missing, the flag keeps whatever an earlier call left,
        // for example off after a pseudowire check.
        if(scfDataModel.getMyTRScmData()!=null && scfDataModel.getMyTRScmData().getMyIPSecurityMo()!=null && scfDataModel.getMyTRScmData().getMyIPSecurityMo().getGlobalIpSecState()!=null)
        {
            if(scfDataModel.getMyTRScmData().getMyIPSecurityMo().getGlobalIpSecState().equals("true"))
            {
                Validator.setIPSecState(true);
            }
            else
            {
                Validator.setIPSecState(false);
            }
        }
        // Without the transport MO the result is failure with no reason.
        if (scfDataModel.getMyTRScmData() != null && scfDataModel.getMyTRScmData().getMyPATransportMo() != null) {
            String paramName = ruleInfo.getParamName();
            PATransportMo item = scfDataModel.getMyTRScmData().getMyPATransportMo();

            String localIpAddress = item.getMPlaneLocalIpAddress();
            String remoteIpAddress = item.getMPlaneRemoteIpAddress();
            String gatewayIpAddress = item.getMPlaneGatewayIpAddress();
            String subnetMask = "";

            Integer mplaneSubnetMaskIpAddress = item.getMPlaneSubnetMask();
            String cuPlaneGatewayIpAddress = item.getCuPlaneGatewayIpAddress();

            try {
                subnetMask = TransmissionUtilities.convertSubNetMaskIntegerToMaskString(mplaneSubnetMaskIpAddress);
            } catch (EMException ex) {
                EMLogger.logError("Cannot get correct for subnetmask", ex);
            }
            // Unlike the pseudowire check, the CU-plane gateway also takes part here.
            HashMap<FieldEnum, ValidationResponse> result = Validator.validateIPAddSubnetmask(localIpAddress,
                    remoteIpAddress, subnetMask, gatewayIpAddress, cuPlaneGatewayIpAddress);

            // Looks up the field through the PA transport parameter-name table. An unknown name
            // yields null, which updateValidateResult treats as success.
            ValidationResponse validationRes = getValidationResMplane(paramName, result); // get the appropriate field ip

            updateValidateResult(validResult, validationRes);
        }

        else {
            EMLogger.logError("MO is null.");
            validResult.setValidationResult(ResultType.VALRES_FAILURE);

        }
        EMLogger.logMethodExit();
        return validResult;
    }
    /**
     * Checks the backup BSC address, which is the parameter value, as the remote address against
     * the BTS M-plane local address and mask. The result starts as failure, so every exit that
     * does not go through updateValidateResult reports failure.
     */
    private ValRes validateNWResiliency(RuleInfo ruleInfo) {
        EMLogger.logMethodEntry();
        SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
        String mplaneGatewayIP=null;
        String cuplaneGatewatIP=null;
        ValRes validResult = new ValRes();
        validResult.setValidationResult(ResultType.VALRES_FAILURE);

        if (scfDataModel.getMyTRScmData() != null && scfDataModel.getMyTRScmData().getMyPATransportMo() != null) {
            try {
                ValidationResponse bacupBSCIPValidationResult = null;
                PATransportMo item = scfDataModel.getMyTRScmData().getMyPATransportMo();
                String btsIP = item.getMPlaneLocalIpAddress();
                String primaryBSCIP =item.getMPlaneRemoteIpAddress();

                // The mode decides where the gateways come from. PAoTDM mode uses the transport
                // MO's own gateways, and all other modes, including a missing TRENE, use the
                // Pabbac MO's backup gateways.
                if (scfDataModel.getTRENE() != null && ModeType.PAoTDMMode == scfDataModel.getTRENE().getMyModeType()) {

                    mplaneGatewayIP = item.getMPlaneGatewayIpAddress();
                    cuplaneGatewatIP = item.getCuPlaneGatewayIpAddress();

                } else {
                    // otherwise the Pabbac Mo holds the backup gateway IPs
                    mplaneGatewayIP = scfDataModel.getPabbacMo().getMPlaneBackupGatewayIPAddress();
                    cuplaneGatewatIP = scfDataModel.getPabbacMo().getCuPlaneBackupGatewayIPAddress();

                }

                Integer subnetIntVal = item.getMPlaneSubnetMask();
                // Here a conversion exception is not handled locally. It reaches the catch below
                // and gives a failure with the parse reason, while the other two checks go on with
                // an empty mask.
                String subnetMask = TransmissionUtilities.convertSubNetMaskIntegerToMaskString(subnetIntVal);

                String backupBSCIP = ruleInfo.getParamValue();
                HashMap<FieldEnum, ValidationResponse> result = Validator.validateIPAddSubnetmask(btsIP, backupBSCIP,
                        subnetMask, mplaneGatewayIP, cuplaneGatewatIP);
                // The primary BSC address is validated on its own as a remote IP. Its result is
                // used only to decide whether the same-address check below applies.
                ValidationResponse primaryBSCvalResult = Validator.validateIPAddField(primaryBSCIP, FieldEnum.REMOTE_IP);

                // Picks out the response whose field has the same network-resiliency data name as
                // the backup BSC field.
                for (FieldEnum field : result.keySet()) {
                    if (field.getNetworkResiliencyDataField().getName() == NetworkResiliencyDataField.BACKUP_BSC_IP_FIELD_ID
                            .getName()) {
                        bacupBSCIPValidationResult = result.get(field);
                    }
                }
                // primary and backup BSC IP must differ
                if (primaryBSCvalResult.isValid() && bacupBSCIPValidationResult.isValid()) {
                    if (primaryBSCIP.equals(backupBSCIP)) {
                        bacupBSCIPValidationResult.setValid(false);
                        bacupBSCIPValidationResult.setMyValidationesponseType(ValidationResponseType.IS_SAME_BSC_IP);
                    }
                }
                updateValidateResult(validResult, bacupBSCIPValidationResult);
              return validResult;
            } catch (Exception e) {
                EMLogger.logError("Exception occured during SCF validation", e);
                validResult.setReason("Excecption occured while parsing");
                return validResult;
            }

        } else {

            // A missing transport MO gives failure with an explicit reason, unlike the M-plane and
            // pseudowire checks.
            validResult.setReason("PATransportMo is not found");
        }

        return validResult;
    }

    /**
     * @param paramName
     * @param result
     */
    private ValidationResponse getValidationResMplane(String paramName, HashMap<FieldEnum, ValidationResponse> result) {
        ValidationResponse res = null;
        // Maps the parameter name through the PA transport table. The result is null if the name
        // is unknown or the map has no entry for that field.
        FieldEnum fieldEnum = FieldEnum.getEnumFromPatrsPname(paramName);
        if (fieldEnum != null) {
            res = result.get(fieldEnum);

        } else {
            EMLogger.logError("Cannot found correct paramName: " + paramName);

        }
        return res;
    }

    /**
     * @param paramName
     * @param result
     */
    private ValidationResponse getValidationResPWE(String paramName, HashMap<FieldEnum, ValidationResponse> result) {

        ValidationResponse res = null;
        // Same lookup as the M-plane one, but through the pseudowire configuration name table.
        FieldEnum fieldEnum = FieldEnum.getEnumFromPwconfPname(paramName);
        if (fieldEnum != null) {
            res = result.get(fieldEnum);

        } else {
            EMLogger.logError("Cannot found correct paramName: " + paramName);

        }
        return res;

    }

    private boolean isGatewayDefinedMPlane(PATransportMo item) {
        String mplaneGatewayIpAddress = item.getMPlaneGatewayIpAddress();
        String cuPlaneGatewayIpAddress = item.getCuPlaneGatewayIpAddress();
        if (((mplaneGatewayIpAddress != null) && !"".equals(mplaneGatewayIpAddress))
                && !"0.0.0.0".equals(mplaneGatewayIpAddress)
                || ((cuPlaneGatewayIpAddress != null) && !"".equals(cuPlaneGatewayIpAddress))
                        && !"0.0.0.0".equals(cuPlaneGatewayIpAddress)) {
            return true;
        } else
            return false;
    }

    /**
     * Name : validateIPAdress Function Description : This function is used to
     * validate the IP Address with Subnet MaskRule
     *
     * @param IPAddress Ip address
     * @param subnetMaskIpAddress Subnet Mask IP Address
     * @return ValRes
     */
    private ValRes validateIPAdress(String IPAddress, Integer subnetMaskIpAddress) {
        EMLogger.logMethodEntry();
        ValRes validResult = new ValRes();

        if (validateWithSubnetMask(IPAddress, subnetMaskIpAddress)) {
            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            validResult.setReason("Ip address validated successfully with subnetmask.");
        } else {
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            validResult.setReason("Ip address validated failed with subnetmask.");
        }
        EMLogger.logMethodExit();
        return validResult;
    }

    /**
     * Name : validateWithSubnetMask Function Description : This function is used
     * to validate the IP Address with Subnet Mask
     *
     * @param IP IP address
     * @param subnetMaskIpAddress Subnet mask prefix length
     * @return Boolean
     */
    private boolean validateWithSubnetMask(String IP, Integer subnetMaskIpAddress) {
        EMLogger.logMethodEntry();

        if (subnetMaskIpAddress == null || (subnetMaskIpAddress.intValue() <= 0)
                || (subnetMaskIpAddress.intValue() >= 33)) {
            return false;
        }
        int IPgateWayHostBitsZeros = 0;
        int IPgateWayHostBitsOnes = 0;

        try {

            if (IP.equals("") || IP.equals("0.0.0.0")) {
                return false;
            } else {

                IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingZeros(IP);
                IPgateWayHostBitsOnes = TransmissionUtilities.findNumberOfTrailingOnes(IP);
            }

        } catch (NumberFormatException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logMethodExit();
            return false;
        }

        subnetMaskIpAddress = 31 - subnetMaskIpAddress.intValue();

        if ((IPgateWayHostBitsZeros <= subnetMaskIpAddress.intValue())
                && (IPgateWayHostBitsOnes <= subnetMaskIpAddress.intValue())) {
            EMLogger.logMethodExit();
            return true;
        }

        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Returns the rules for one operation mode, or null when that mode has no entry.
     */
    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return ruleMap.get(oprMode);
    }

    /**
     * Stores the caller's map itself, so later changes the caller makes to it show up in
     * getRuleMap.
     */
    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        EMLogger.logMethodEntry();
        this.ruleMap = ruleMap;
        EMLogger.logMethodExit();
    }

    /**
     * Same ordered checks as checkIPAddressValid, except there is one LMP-specific reserved-range
     * test, and it does not depend on moName.
     */
    private ValRes checkLMPIPAddressValid(String IPAddress) {
        EMLogger.logMethodEntry();

        ValRes validResult = new ValRes();

        if ((null != IPAddress) && (!IPAddress.equals(""))) {
            boolean valid = false;
            try {
                valid = Validator.checkIPAddress(IPAddress);
            } catch (EMException e) {
                EMLogger.logError("An exception occurs", e);
            }

            if (!valid) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason("IP Address is not valid");
            } else if (IPValidator.isLoopBack(IPAddress)) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason("IP Address is invalid. Must not be Loop back");
            } else if (IPValidator.isBroadCast(IPAddress)) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason("IP Address is invalid. Must not be BroadCast");
            } else if (IPValidator.isLMPBtsSubnetReserved(IPAddress)) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason("IP Address is invalid. Must not be BTS subnet reserved");
            } else {
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            }
        } else {
            // A null address and an empty string are treated alike here too, with the reason "IP
            // Address is null".
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            validResult.setReason("IP Address is null");
        }
        EMLogger.logMethodExit();
        return validResult;
    }
}
