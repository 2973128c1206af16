/*
 * Checks each parameter of one PA transport managed object against the rule set for that MO class,
 * then checks each entry of its two bundle-keyed lists: PPP bundle allocations and bundle route IP
 * addresses. validate builds one CheckParamRule over the data model, the inherited moProps and the
 * caller's resultMap, and every check in the class goes through that object's paramRuleCheck. Each
 * check names its target with a ParameterIdentity keyed by the MO's distinguished name and the
 * parameter name, plus a list name and flat position for list entries. When
 * setRnwPlanValidationResults was called beforehand, each check gets a fresh ValidationResult,
 * swapped into the shared CheckParamRule and then appended to that collection. The two packet
 * timer parameters also rewrite their resultMap entry when the value is "0".
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PATransportMOPnameValueType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *
 * Includes validation methods for PATransport instances in intermediate
 * structure
 *
 *
 */

public class SCFWriterValidation_PABTRS extends MOValidationBase {

    /**
     * Built anew by each validate call and shared by all the helper methods, so those helpers only
     * work after validate has set it. The RNW result it writes into is replaced before each check.
     */
    CheckParamRule checkParamRule;
    /**
     * The RNW validation results.
     */
    private ValidationResults rnwPlanValidationResults = null;

    /**
     * The RNW validation result.
     */
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;

    /**
     * holds all the parameters which need to updated in result string if
     * they are disabled
     */
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;

    /**
     * Passes the PA transport MO class tag to MOValidationBase; the moProps read in validate are
     * inherited from that base.
     */
    public SCFWriterValidation_PABTRS() {
        super(MoAttributeTagClassValueType.PA_TRANSPORT.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * @param scfDataModel
     * @param pabtrsMO
     * @param fileType
     * @param resultMap
     * @param index
     * @throws EMException
     */
    public void validate(SCFDataModel scfDataModel, PATransportMo pabtrsMO,
            FileType fileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer index) throws EMException {

        // The keys of this map are the parameter names defined for the PA transport class. Each
        // key drives one validateParam call, so a name the metadata lacks is never checked as a
        // scalar.
        HashMap<String, ParamProperties> paramPropsMap = moProps
                .getParamPropsMap();

        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        // Created for each validate call with the caller's resultMap, so rule outcomes land in the
        // map the caller passed in.
        checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        // add resultmap to check if any parameter need to updated in
        // resultString
        this.resultMap = resultMap;

        while (paramKeyIterator.hasNext()) {
            String paramName = paramKeyIterator.next();

            // Scalar parameters are checked first, each with its own RNW result when collection is
            // on.
            validateParam(paramName, pabtrsMO, fileType, index);
        }
        // List entries are validated after the scalar loop, with their parameter names fixed in
        // code rather than taken from paramPropsMap.
        validateMLPPP_LIST(pabtrsMO.getMlPPPallocationsMap(), paramPropsMap, ListNamesType.MLPPPallocations, pabtrsMO,
                fileType, index);

        // Route IP addresses follow the bundle allocations, with positions numbered from zero
        // independently of them.
        validateMLPPP_IP_LIST(pabtrsMO.getBundleRouteIpAddressMap(), paramPropsMap, ListNamesType.bundleRouteIpAddress,
                pabtrsMO,
                fileType, index);

    }

    /**
     * @param paramName
     *            is the name of the parameter
     * @param myPABTRS
     * @param myFileType
     * @param i
     * @throws EMException
     */
    private void validateParam(String paramName, PATransportMo myPABTRS,
            FileType myFileType, Integer i)
            throws EMException {
        // Every ParameterIdentity built below combines this distinguished name with the parameter
        // name and the caller's index i.
        String moDistName = myPABTRS.getMyDistNameAtrb();

        // The whole MO object is passed as the context item for each scalar check.
        Object listItem = myPABTRS;

        // A fresh ValidationResult for each parameter keeps one parameter's findings apart from
        // the next. It is appended at the end of this method even when paramName matches none of
        // the branches, in which case it holds no check.
        if (this.rnwPlanValidationResults != null) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }

        if (paramName.equals(PATransportMOPnameValueType.MPlane_GATEWAY_IPADDRESS
                .toString())) {
            // String.valueOf turns a null object returned by a getter into the text "null" rather
            // than throwing, so absent values still reach the rule check.
            String ipAdd = String.valueOf(myPABTRS.getMPlaneGatewayIpAddress());

            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,
                    paramName, i), ipAdd, myFileType, listItem);
        } else if (paramName.equals(PATransportMOPnameValueType.MPLANE_LOCAL_IPADDRESS
                .toString())) {
            checkParamRule
                    .paramRuleCheck(new ParameterIdentity(moDistName,
                                    paramName, i), String.valueOf(myPABTRS
                                    .getMPlaneLocalIpAddress()), myFileType,
                            listItem);

        } else if (paramName.equals(PATransportMOPnameValueType.MPlane_REMOTE_IPADDRESS
                .toString())) {
            checkParamRule
                    .paramRuleCheck(new ParameterIdentity(moDistName,
                                    paramName, i), String.valueOf(myPABTRS
                                    .getMPlaneRemoteIpAddress()), myFileType,
                            listItem);
        } else if (paramName.equals(PATransportMOPnameValueType.MPLANE_SUBNET_IPADDRESS
                .toString())) {
            checkParamRule
                    .paramRuleCheck(new ParameterIdentity(moDistName,
                                    paramName, i), String.valueOf(myPABTRS
                                    .getMPlaneSubnetMask()), myFileType,
                            listItem);
        } else if (paramName
                .equals(PATransportMOPnameValueType.CUPlane_GATEWAY_IPADDRESS
                        .toString())) {
            checkParamRule
                    .paramRuleCheck(new ParameterIdentity(moDistName,
                                    paramName, i), String.valueOf(myPABTRS
                                    .getCuPlaneGatewayIpAddress()), myFileType,
                            listItem);

        } else if (paramName.equals(PATransportMOPnameValueType.MAX_TDM_PACKET_SIZE
                .toString())) {
            checkParamRule
                    .paramRuleCheck(new ParameterIdentity(moDistName,
                                    paramName, i), String.valueOf(myPABTRS
                                    .getMaximumTDMPacketSize()), myFileType,
                            listItem);

        } else if (paramName.equals(PATransportMOPnameValueType.MPLANE_VLAN_ID
                .toString())) {
            checkParamRule
                    .paramRuleCheck(new ParameterIdentity(moDistName,
                                    paramName, i), String.valueOf(myPABTRS
                                    .getMPlaneVlanId()), myFileType, listItem);

        } else if (paramName.equals(PATransportMOPnameValueType.CPLANE_VLAN_ID
                .toString())) {
            checkParamRule
                    .paramRuleCheck(new ParameterIdentity(moDistName,
                                    paramName, i), String.valueOf(myPABTRS
                                    .getCPlaneVlanId()), myFileType, listItem);

        } else if (paramName.equals(PATransportMOPnameValueType.TDM_HC_PPP
                .toString())) {

            checkParamRule
                    .paramRuleCheck(new ParameterIdentity(moDistName,
                                    paramName, i), String.valueOf(myPABTRS
                                    .getPppHeaderCompression()), myFileType,
                            listItem);
        } else if (paramName.equals(PATransportMOPnameValueType.TDM_HC_UDPIP
                .toString())) {
            checkParamRule
                    .paramRuleCheck(new ParameterIdentity(moDistName,
                                    paramName, i),
                            String.valueOf(myPABTRS.getUdpipHeaderCompression()),
                            myFileType, listItem);

        } else if (paramName
                .equals(PATransportMOPnameValueType.U_PLANE_CS_PKT_TIMER_VALUE
                        .toString())) {
            checkParamRule.paramRuleCheck(
                    new ParameterIdentity(moDistName, paramName, i),
                    String.valueOf(myPABTRS.getUPlaneVoicePktTimerValue()),
                    myFileType, listItem);
            // After the normal rule check, a value of exactly "0" overwrites an existing resultMap
            // entry for this parameter with a RAMLParameter carrying that value. For example,
            // timer "0" with paramId already in resultMap replaces its RAMLParameter, while timer
            // "5" leaves the map untouched.
            if (null != myPABTRS.getUPlaneVoicePktTimerValue() && myPABTRS.getUPlaneVoicePktTimerValue() != ""
                    && myPABTRS.getUPlaneVoicePktTimerValue().equals("0")) {
                ParameterIdentity paramId =
                        new ParameterIdentity(moDistName, paramName, i);
                // Only replaces an existing entry; no new key is added to the map here.
                if (resultMap.containsKey(paramId)) {
                    resultMap.put(paramId, new RAMLParameter(
                            PATransportMOPnameValueType.U_PLANE_CS_PKT_TIMER_VALUE
                                    .toString(),
                            myPABTRS.getUPlaneVoicePktTimerValue()));
                }
            }
        } else if (paramName
                .equals(PATransportMOPnameValueType.U_PLANE_PS_PKT_TIMER_VALUE
                        .toString())) {
            checkParamRule.paramRuleCheck(
                    new ParameterIdentity(moDistName, paramName, i),
                    String.valueOf(myPABTRS.getUPlaneDataPktTimerValue()),
                    myFileType, listItem);
            // Same "0" handling as the circuit-switched timer above, applied to the
            // packet-switched timer.
            if (null != myPABTRS.getUPlaneDataPktTimerValue() && myPABTRS.getUPlaneDataPktTimerValue() != ""
                    && myPABTRS.getUPlaneDataPktTimerValue().equals("0")) {
                ParameterIdentity paramId =
                        new ParameterIdentity(moDistName, paramName, i);
                if (resultMap.containsKey(paramId)) {
                    resultMap.put(paramId, new RAMLParameter(
                            PATransportMOPnameValueType.U_PLANE_PS_PKT_TIMER_VALUE
                                    .toString(),
                            myPABTRS.getUPlaneDataPktTimerValue()));
                }
            }

        } else if (paramName
                .equals(PATransportMOPnameValueType.PPP_MODE.toString())) {
            checkParamRule.paramRuleCheck(
                    new ParameterIdentity(moDistName, paramName, i),
                    String.valueOf(myPABTRS.getPppMode()),
                    myFileType, listItem);

        } else if (paramName
                .equals(PATransportMOPnameValueType.MLPPP_LIST.toString())) {
            // The whole allocations map is checked here as one string; its individual entries are
            // checked separately by validateMLPPP_LIST.
            checkParamRule.paramRuleCheck(
                    new ParameterIdentity(moDistName, paramName, i),
                    String.valueOf(myPABTRS.getMlPPPallocationsMap()),
                    myFileType, listItem);

        } else if (paramName
                .equals(PATransportMOPnameValueType.BUNDLE_IP_LIST.toString())) {
            // Likewise for the route IP addresses, checked one by one in validateMLPPP_IP_LIST.
            checkParamRule.paramRuleCheck(
                    new ParameterIdentity(moDistName, paramName, i),
                    String.valueOf(myPABTRS.getBundleRouteIpAddressMap()),
                    myFileType, listItem);

        }

        // Appended once per validateParam call, whichever branch ran.
        if (this.rnwPlanValidationResults != null) {
            // pass the rnw validation result.
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }

    }

    /**
     * Walks each PPP bundle entry of each bundle and checks four fixed parameter names for it.
     * listIndex is one running counter across all bundles and is not reset per bundle: bundle A
     * with two entries, then bundle B with one, give positions 0, 1 and 2, in the map's key
     * iteration order. The caller's index j is carried unchanged into every identity. A null map
     * is skipped.
     */
    private void validateMLPPP_LIST(Map<BundleId, ArrayList<PPPBundle>> itemMap,
            HashMap<String, ParamProperties> paramPropsMap,
            ListNamesType listType, PATransportMo patMO,
            FileType fileType, Integer j) throws EMException {
        if (null != itemMap) {
            int listIndex = 0;
            PPPBundle pppBnd;
            for (BundleId bundle : itemMap.keySet()) {
                // Each entry of this bundle's list becomes one flat list position.
                for (int i = 0; i < itemMap.get(bundle).size(); i++) {
                    pppBnd = itemMap.get(bundle).get(i);

                    // The name list is rebuilt for each entry, and its order fixes the order of
                    // the four checks.
                    List<String> bundlePropertiesKeySet = new ArrayList<String>();
                    bundlePropertiesKeySet.add(PATransportMOPnameValueType.BUNDLE_SB.toString());
                    bundlePropertiesKeySet.add(PATransportMOPnameValueType.HDLC_SB.toString());
                    bundlePropertiesKeySet.add(PATransportMOPnameValueType.HDLC_START_TS.toString());
                    bundlePropertiesKeySet.add(PATransportMOPnameValueType.HDLC_LINK_BW.toString());
                    Iterator<String> paramKeyIterator =
                            bundlePropertiesKeySet.iterator();
                    while (paramKeyIterator.hasNext()) {
                        String nextParam = paramKeyIterator.next();
                        // Five-part identity: MO name, list name, flat position, parameter name
                        // and the caller's index.
                        ParameterIdentity listParamIdentity =
                                new ParameterIdentity(
                                        patMO.getMyDistNameAtrb(),
                                        listType.getListNamesTypeStr(),
                                        Integer.valueOf(listIndex),
                                        nextParam, j);
                        validateListParamPPPBundleSettings(listParamIdentity,
                                pppBnd, fileType);
                    }
                    // Advances once per entry, after all four parameters of that entry are
                    // checked.
                    listIndex = listIndex + 1;
                }
            }
        }

    }

    /**
     * Same walk as validateMLPPP_LIST, but for route IP addresses, with two names per address: the
     * owning bundle's id and the address itself. Positions again run across all bundles, so two
     * bundles holding three and two addresses give positions 0 to 4.
     */
    private void validateMLPPP_IP_LIST(Map<BundleId, ArrayList<IPAddress>> itemMap,
            HashMap<String, ParamProperties> paramPropsMap,
            ListNamesType listType, PATransportMo patMO,
            FileType fileType, Integer j) throws EMException {
        if (null != itemMap) {
            int listIndex = 0;
            for (BundleId bundle : itemMap.keySet()) {
                for (int i = 0; i < itemMap.get(bundle).size(); i++) {

                    List<String> ipListPropertiesKeySet = new ArrayList<String>();
                    ipListPropertiesKeySet.add(PATransportMOPnameValueType.BUNDLE_SB.toString());
                    ipListPropertiesKeySet.add(PATransportMOPnameValueType.PPP_IP_ADDRESS.toString());

                    Iterator<String> paramKeyIterator =
                            ipListPropertiesKeySet.iterator();
                    // Fetched once per address and shared by both parameter checks.
                    IPAddress ip = itemMap.get(bundle).get(i);
                    while (paramKeyIterator.hasNext()) {
                        String nextParam = paramKeyIterator.next();
                        ParameterIdentity listParamIdentity =
                                new ParameterIdentity(
                                        patMO.getMyDistNameAtrb(),
                                        listType.getListNamesTypeStr(),
                                        Integer.valueOf(listIndex),
                                        nextParam, j);
                        // The bundle key is passed along so that BUNDLE_SB is checked against the
                        // owning bundle rather than against the address.
                        validateListParamPPPIPAddressSettings(listParamIdentity,
                                bundle, ip, fileType);
                    }
                    listIndex = listIndex + 1;
                }
            }
        }

    }

    /**
     * Checks the field of the PPP bundle named by the identity's parameter name and passes the
     * bundle as context. HDLC_LINK_BW is validated with the value of getNumberTS.
     */
    private void validateListParamPPPBundleSettings(ParameterIdentity paramIdentity,
            PPPBundle listItem, FileType myFileType) throws EMException {

        // One RNW result per listed parameter, appended at the end of this method.
        if (rnwPlanValidationResults != null) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        String paramName = paramIdentity.getParamName();
        if (paramName.equals(PATransportMOPnameValueType.BUNDLE_SB.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity,
                    String.valueOf(listItem.getBundleID()), myFileType, listItem);
        }
        if (paramName.equals(PATransportMOPnameValueType.HDLC_SB.toString())) {
            checkParamRule
                    .paramRuleCheck(paramIdentity,
                            String.valueOf(listItem.getSB()), myFileType,
                            listItem);
        }
        if (paramName.equals(PATransportMOPnameValueType.HDLC_START_TS.toString())) {
            checkParamRule
                    .paramRuleCheck(paramIdentity,
                            String.valueOf(listItem.getStartTS()), myFileType,
                            listItem);
        }

        if (paramName.equals(PATransportMOPnameValueType.HDLC_LINK_BW.toString())) {
            checkParamRule
                    .paramRuleCheck(paramIdentity,
                            String.valueOf(listItem.getNumberTS()), myFileType,
                            listItem);
        }

        if (rnwPlanValidationResults != null) {
            // pass the rnw validation result.
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }

    /**
     * Checks either the bundle id, as its integer value, or the address text, depending on the
     * identity's parameter name. The object checked is also passed as context.
     */
    private void validateListParamPPPIPAddressSettings(ParameterIdentity paramIdentity,
            BundleId bundleId, IPAddress ipAddress, FileType myFileType) throws EMException {

        if (this.rnwPlanValidationResults != null) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        String paramName = paramIdentity.getParamName();

        if (paramName.equals(PATransportMOPnameValueType.BUNDLE_SB.toString())) {
            // toInt gives the numeric bundle id, so the rule sees "3" for a bundle whose id is 3.
            checkParamRule
                    .paramRuleCheck(paramIdentity,
                            String.valueOf(bundleId.toInt()), myFileType, bundleId);
        }

        if (paramName.equals(PATransportMOPnameValueType.PPP_IP_ADDRESS.toString())) {
            checkParamRule
                    .paramRuleCheck(paramIdentity,
                            String.valueOf(ipAddress.toString()), myFileType, ipAddress);
        }

        // Appended even when the parameter name matched neither check.
        if (this.rnwPlanValidationResults != null) {
            // pass the rnw validation result.
            this.rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }

    /**
     * @param rnwPlanValidationResults
     *            the rnwPlanValidationResults to set
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        // Must be set before validate for per-check results to be collected; leaving it null turns
        // that collection off.
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }

}
