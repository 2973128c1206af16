package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PlanesEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.SaEncryptAlgoCHLDSAEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionRowEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.util.PacketAbisSecurityUtility;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This rule describes the checking of CHLDSA planes as under
 *
 * 0) Check same plane must not be associated with more than one CHLDSA MO
 * 1) The four planes starting at the C-plane position must share the same reference or be unset
 * 2) The M-plane, C-plane group and S-plane references must form a valid group
 * 3) Outside shared mode, only one plane may be protected by a CHLDSA
 * 4) Outside shared mode, no encryption for CPlane, UPlane and TopOverPacketAbis.
 */
public class ChldSaProtectedPlaneCheck extends Rule {
    //This map will hold all rules that are registered for particular operation mode
    //key - gets ConfigParserEnum (mode of operation)
    //value - map of rules(key - ConfigParserEnum and value - list containing all rules)
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    /**
     * Validates the protected planes of the CHLDSA MOs.
     * @return a validResult object
     */
    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
        EMLogger.logMethodEntry();
        // One slot per traffic plane position, indexed by
        // TrafficPlaneProtectionRowEnum.getValue(); -1 marks a plane no CHLDSA protects.
        int tunnelArray [] = {-1,-1,-1,-1,-1,-1};
        int childIdArray [] = {-1,-1,-1,-1,-1,-1};
        String ALL_GROUP_TUNNEL_RULE            = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ALL_GROUP_TUNNEL_RULE);
        String CUT_GROUP_TUNNEL_RULE            = CommissioningUtil.getFromResourceBundle(ResourceBundleType.CUT_GROUP_TUNNEL_RULE);
        String ALL_GROUP_CHILD_SA_RULE          = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ALL_GROUP_CHILD_SA_RULE);
        String CUT_GROUP_CHILD_SA_RULE          = CommissioningUtil.getFromResourceBundle(ResourceBundleType.CUT_GROUP_CHILD_SA_RULE);
        String PLANE_RULE_IN_PLANE_BASE_MODE_MSG = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PLANE_RULE_IN_PLANE_BASE_MODE_MSG);
        String PLANE_DUPLICATED                  = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PLANE_DUPLICATED);
        String ENCRIPT_RESTRICTION_ERROR          = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ENCRIPT_RESTRICTION_ERROR);

        ValRes validResult = new ValRes();
        SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
        // The data model is read without a null check, so callers must supply one.
        ArrayList<CHLDSAmo> childSaList = scfDataModel.getMyCHLDSAMoList();
        // With no CHLDSA list the result is returned without a validation result being set here.
        if( null != childSaList ) {
            //rule #0 - Same plane must not be associated with more than one MO
            if ( ! isPlaneUnique( ruleInfo.getParamValue(),
                                  getAllChildSaProtectedPlanes( childSaList ))) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason(PLANE_DUPLICATED);
                EMLogger.logMethodExit();
                return validResult;
            }

            // Four consecutive slots starting at the C-plane position are compared as one group
            // below.
            int cplanePos = (TrafficPlaneProtectionRowEnum.CPLANE).getValue();
            int mplanePos = (TrafficPlaneProtectionRowEnum.MPLANE).getValue();
            int sseplanePos = (TrafficPlaneProtectionRowEnum.SSEPLANE).getValue();

            // The IPsec MO is used without a null check and must exist whenever CHLDSAs do.
            String myIpSecMode = scfDataModel.getMyIPSecurityMo().getMyIpSecMode();

            // If two CHLDSAs protect the same plane, the later one in the list overwrites the
            // earlier one's ids.
            populateInformation( childSaList, tunnelArray, childIdArray );

            // In shared mode the child SA ids are checked
            if ( IPSecModeEnum.SHARED.getString().equalsIgnoreCase( myIpSecMode )) {
                // Copies the four group slots, with -1 passed as the marker for an unset plane.
                int [] cutChildIdArray = TransmissionUtilities.copySubArray( childIdArray, cplanePos, 4 );
                if ( TransmissionUtilities.isArrayHaveSameValue( cutChildIdArray, -1 ) ) {
                    // The first set id in the group stands for the whole group in the check that
                    // follows.
                    int cutChildId = TransmissionUtilities.getFirstNonExceptionValue( cutChildIdArray,-1 );
                    // The cutChildId should contains same non exception value
                    if ( PacketAbisSecurityUtility.isGroupPlaneIdValid(
                            childIdArray[mplanePos],
                            cutChildId,
                            childIdArray[sseplanePos],
                            -1 ) ){
                        // VALID
                        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    } else {
                        // INVALID
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                        // Shared mode compares child SA ids, other modes compare tunnel ids; each
                        // mode has its own reason messages.
                        validResult.setReason(ALL_GROUP_CHILD_SA_RULE);
                    }
                } else {
                    //INVALID
                    validResult.setValidationResult(ResultType.VALRES_FAILURE);
                    validResult.setReason(CUT_GROUP_CHILD_SA_RULE);
                }
            } else {
                // Otherwise the tunnel ids are checked
                int[] cutTunnelIdArray = TransmissionUtilities.copySubArray( tunnelArray, cplanePos, 4) ;
                if (TransmissionUtilities.isArrayHaveSameValue( cutTunnelIdArray, -1) ) {
                    int cutTunnelId = TransmissionUtilities.getFirstNonExceptionValue( cutTunnelIdArray, -1 );
                    // The cutTunnelRef should contains same non exception value
                    if (PacketAbisSecurityUtility.isGroupPlaneIdValid( tunnelArray[mplanePos],
                                             cutTunnelId, //cutTunnelRef
                                             tunnelArray[sseplanePos],
                                             -1 ) ){
                        // VALID

                        // Only one plane may be protected by this CHLDSA
                        if ( childSaList.get( ruleInfo.getMOIndex()).getPlanesProtected().size() > 1 ) {
                            validResult.setValidationResult(ResultType.VALRES_FAILURE);
                            validResult.setReason(PLANE_RULE_IN_PLANE_BASE_MODE_MSG);
                        // No encryption only in case of CPlane, UPlane and TopOverPAcketAbis
                        } else if (!SaEncryptAlgoCHLDSAEnum.NULL.getString().equalsIgnoreCase(
                                     childSaList.get(ruleInfo.getMOIndex()).getSaEncryptAlgo()) &&
                                     (PlanesEnum.CPLANE.getString().equalsIgnoreCase(
                                       ruleInfo.getParamValue())
                                      || PlanesEnum.UPSPLANE.getString().equalsIgnoreCase(
                                       ruleInfo.getParamValue())
                                      || PlanesEnum.TOPPLANE.getString().equalsIgnoreCase(
                                        ruleInfo.getParamValue()))) {
                            validResult.setValidationResult(ResultType.VALRES_FAILURE);
                            validResult.setReason(ENCRIPT_RESTRICTION_ERROR);
                        } else {
                            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                        }
                    } else {
                        // INVALID
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                        validResult.setReason(ALL_GROUP_TUNNEL_RULE);
                    }
                } else {
                    //INVALID
                    validResult.setValidationResult(ResultType.VALRES_FAILURE);
                    validResult.setReason(CUT_GROUP_TUNNEL_RULE);
                }
            }
        }
        EMLogger.logMethodExit();
        return validResult;
    }

    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap( ConfigParserEnum oprMode ) {
        return ruleMap.get( oprMode );
    }

    @Override
    public void setRulesMap( HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap ) {
        this.ruleMap = ruleMap;
    }

    /**
     * Fills the tunnel id and child SA id of every protected plane into the
     * arrays, indexed by the plane position.
     * @param childSaList
     * @param tunnelArray
     * @param childIdArray
     */
    private void populateInformation (ArrayList<CHLDSAmo> childSaList,
                                      int[] tunnelArray,
                                      int[] childIdArray) {
        for( CHLDSAmo childSa : childSaList ) {
            for( String planeItem : childSa.getPlanesProtected() ) {
                try {
                    // Plane names that cannot be resolved, or whose position falls outside the six
                    // slots, end in the catch below; that plane is skipped and its slots stay -1.
                    TrafficPlaneProtectionRowEnum plane =
                            TrafficPlaneProtectionRowEnum.getTrafficPlaneProtectionRowEnum( planeItem );
                    int planePos = plane.getValue();
                    tunnelArray[planePos] = childSa.getTunnelId();
                    childIdArray[planePos] = childSa.getChildSaId();
                }
                catch ( Exception e ) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }
        }
    }

    /**
     * Returns false if the value occurs more than once in the plane list.
     */
    private boolean isPlaneUnique( String value, ArrayList<String> planeList ) {
        // A null value or null list counts as unique; counting stops at the second match.
        if ( null != value && null != planeList ) {
            int count = 0;
            for ( String plane : planeList ) {
                if ( value.equalsIgnoreCase( plane ) ) {
                    count++;
                    if ( count > 1 ) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     *
     * @param childList
     * @return the protected planes of all CHLD SA MOs
     */
    public ArrayList <String> getAllChildSaProtectedPlanes ( ArrayList<CHLDSAmo> childList ){
        // Duplicates are kept on purpose so that isPlaneUnique can count them; a null list gives
        // an empty list.
        ArrayList<String> planeItems = new ArrayList<String>();
        if ( null != childList ) {
            for ( CHLDSAmo childMo : childList ) {
            for ( String pl : childMo.getPlanesProtected() ) {
                    planeItems.add( pl );
                }
            }
        }
        return planeItems;
    }

}
