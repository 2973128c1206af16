/*
 * Fails validation when the BTS is online and an Ethernet port configured as an in-use SFP port
 * reports that no SFP exists. validate fetches the commissioning wizard controller and continues
 * only in the LOCALLY_ONLINE or REMOTELY_ONLINE state. getRamlParameters then takes the parameters
 * of the first item of the first list of the first Ethernet port MO. validateSFPErrorState scans
 * those parameters for port id, type and usage before asking TransmissionUtilities about SFP
 * existence. The result starts as success and only validateSFPErrorState can turn it into failure;
 * subclasses override its two protected methods.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Class checking whether any of the SFP ports supported are in error state.
 */
public class SFPDetectionCheck extends Rule {
    /**
     * Rule map keyed by operation mode; it is stored and returned but never consulted by
     * validation.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap
            = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    @Override
    public ValRes validate(final RuleInfo ruleInfo) {
        // Defaults to success, so any path that cannot check (controller unavailable, offline
        // state, no parameters) passes the rule.
        ValRes validResult = new ValRes();
        WizardController controllerInterface = null;
        //Assume success by default
        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        try {
            // If the lookup throws EMException, the error is logged and the rule passes.
            controllerInterface = (WizardController) ControllerRepository
                    .getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return validResult;
        }

        if ((ruleInfo != null) && (controllerInterface != null)) {
            EMState emState = controllerInterface.getEMState();
            // Any state other than the two online ones returns success without reading the CM
            // data.
            if (!((emState == EMState.LOCALLY_ONLINE) || (emState == EMState.REMOTELY_ONLINE))) {
                return validResult;
            }

            // A null parameter list from getRamlParameters is treated by validateSFPErrorState as
            // nothing to check.
            validateSFPErrorState(getRamlParameters(ruleInfo), validResult);
        }

        return validResult;
    }

    /**
     * Method responsible for getting the RAMLParameters of the first
     * item of the first Ethernet port MO in the RAML CM data.
     * @param ruleInfo
     * @return List of RAMLParameter
     */
    protected List<RAMLParameter> getRamlParameters(final RuleInfo ruleInfo) {
        EMLogger.logMethodEntry();
        List<RAMLParameter> ramlParameters = null;
        try {
            // The Ethernet port class name is always resolved for the FC launch mode, whatever BTS
            // type is running.
            MOClassName moClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.FC);
            RAMLCMData ramlCmData = ruleInfo.getRamlcmData();
            List<RAMLManagedObject> ramlMO = ramlCmData.getMOsByClass(moClassName.getEPORT()
                    .getMoAttributeTagClassValueTypeStr());
            // Only the first EPORT MO, its first list and that list's first item are used. An
            // empty list throws IndexOutOfBoundsException, and a first list that is not a
            // RAMLItemList throws ClassCastException; neither is caught here.
            RAMLManagedObject ethPRTMO = ramlMO.get(0);
            List<RAMLList<?>> ramlList = ethPRTMO.getLists();
            RAMLItemList ramlItemList = (RAMLItemList) ramlList.get(0);
            List<RAMLItem> ramlItems = ramlItemList.getItems();
            RAMLItem ramlItem = ramlItems.get(0);
            String paraValueForPortID = "";
            String paraValueForPortType = "";
            String paraValueForPortTypeUsage = "";
            ramlParameters = ramlItem.getParameters();
        } catch (NullPointerException ex) {
            EMLogger.logError("Exception: Null data found while"
                    + " populating RamlParameters " + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
        return ramlParameters;
    }

    /**
     * Method responsible for checking
     * the SFP port status & validating
     * the status.
     * @param list of RAMLParameters
     * @param valRes result of validation
     */
    protected void validateSFPErrorState(final List<RAMLParameter> list,
            final ValRes valRes) {
        if (list != null) {
            String paraValueForPortID = "";
            String paraValueForPortType = "";
            String paraValueForPortTypeUsage = "";
            // Later parameters with the same name overwrite earlier values; parameters with other
            // names are ignored.
            for (RAMLParameter ramlParam : list) {
                if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_ID
                        .getEthernetPortPnameValueTypetr())) {
                    paraValueForPortID = ramlParam.getValue();
                } else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_TYPE
                        .getEthernetPortPnameValueTypetr())) {
                    paraValueForPortType = ramlParam.getValue();
                } else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_INUSE
                        .getEthernetPortPnameValueTypetr())) {
                    paraValueForPortTypeUsage = ramlParam.getValue();
                }
            }

            // Values default to "", so a port with no type or usage parameter is never checked.
            if (PortType.PORT_TYPE_SFP.getPortTypeStr()
                    .equals(paraValueForPortType)) {
                if (InterfaceUsageType.INTERFACE_USAGE_YES.getInterfaceUsageTypeStr()
                        .equals(paraValueForPortTypeUsage)) {
                    // EIF3 port: check SFP existence via SB72
                    if (PortIDType.Port_EIF3_SFP.getPortId().equals(paraValueForPortID)) {
                        // EIF3 consults getSFPExistenceSB72 and EIF4 consults getSFPExistenceSB71;
                        // a false answer fails the rule, and any other port id leaves the result
                        // unchanged.
                        if (!TransmissionUtilities.getSFPExistenceSB72()) {
                            valRes.setValidationResult(ResultType.VALRES_FAILURE);
                        }
                    } else if (PortIDType.Port_EIF4_SFP.getPortId().equals(paraValueForPortID)) {
                        // EIF4 port: check SFP existence via SB71
                        if (!TransmissionUtilities.getSFPExistenceSB71()) {
                            valRes.setValidationResult(ResultType.VALRES_FAILURE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(final ConfigParserEnum oprMode) {
        // Returns null for an operation mode with no entry.
        return ruleMap.get(oprMode);
    }

    @Override
    public void setRulesMap(final HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>
            ruleMap) {
        // Keeps the caller's map object itself rather than a copy.
        this.ruleMap = ruleMap;
    }

    /**
     * Returns the rules map.
     * @return the rules map
     */
    public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
        // Returns the live map held by this rule, so changes made through it affect getRuleMap.
        return ruleMap;
    }
}
