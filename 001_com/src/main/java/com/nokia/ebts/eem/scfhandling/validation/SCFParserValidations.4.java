package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import java.util.Vector;

/**
 * Checks the lists and managed objects read from an SCF file against the limits in the cardinality
 * holders below. The boolean validators return true when the data is invalid. validateTRENEmoData
 * is the exception: it returns false when the data is rejected. Problems found in mandatory or
 * unknown parameters are appended to the caller's modifiedInfoList rather than thrown.
 */
public class SCFParserValidations implements GenericSCFParserValidationsInterface {

    private UnitCardinality unitCardinality = null;
    private PseudoWireConfigCardinality myPseudoWireConfigCardinality = null;
    private TRENECardinality treNeCardinality = null;
    /**
     * validatePWSettingsItems() method is used for validating PWSettingsItem list. Currently verifies the
     * cardinality of PWSettingsItem List
     *
     * @param data - PWSettingsItem List
     * @return true/false
     */
    @Override
    public boolean validatePWSettingsItems(Vector data) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        // Equal to the maximum is still accepted. With a maximum of 4, a list of 4 passes and a
        // list of 5 returns true. An empty list always passes.
        boolean invalidInstance = false;
        // Check if the number of PWSETTINGSITEM entries exceeds the maximum cardinality
        if (myPseudoWireConfigCardinality.getPWSettingsItemMaxCardinality() < data.size()) {
            invalidInstance = true;
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidInstance;
    }
    /**
     * Verifies the source and destination ports of the portInterfaceSettingsItem list present in the SCFFile
     * @param data - data for portInterfaceSettingsItem list
     * @return true, if a port entry of the list is invalid
     */
    @Override
    public boolean validateEthernetPortList(Vector data) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        boolean invalidInstance = false;
        RAMLItem item = null;
        RAMLParameter param = null;
        String portId = "";
        String destIngressPort = "";
        String destEgressPort = "";

        // Stops at the first item with an invalid port, so later items are not checked once one
        // fails. An empty list returns false.
        for (int i = 0; i < data.size(); i++) {
            // These flags are reset for every item. An item that lacks one of the three parameters
            // is not checked for that parameter.
            boolean invalidportId = false;
            boolean invalidDestIngressPort = false;
            boolean invalidDestEgressPort = false;
            item = (RAMLItem) data.elementAt(i);

            // Validate each port parameter of the item
            for (int j = 0; j < item.getParameters().size(); j++) {
                param = (RAMLParameter) item.getParameters().elementAt(j);
                if (param.getName().equals(EthernetPortMoPnameValueEnum.PORT_ID.getEthernetPortPnameValueTypetr())) {
                    portId = param.getValue();
                    // Each check scans the whole list, so the cost grows with the square of the
                    // list size.
                    invalidportId = validateSourcePortId(portId, data);
                } else if (param.getName().equals(EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                    destIngressPort = param.getValue();
                    invalidDestIngressPort = validateDestIngressPort(destIngressPort, data);
                } else if (param.getName().equals(EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                    destEgressPort = param.getValue();
                    invalidDestEgressPort = validateDestEgressPort(destEgressPort, data);
                }
            }
            if (invalidportId || invalidDestIngressPort || invalidDestEgressPort) {
                invalidInstance = true;
                break;
            }
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidInstance;
    }
    /**
     * Method is to validate the sourcePort Id of the portInterfaceSettingsItem list present in the SCF file
     * It checks whether sourcePortId is matching with others sourcePortId. The sourcePortId must be unique
     * and should not duplicated
     * @param portId - sourcePortId to be validated
     * @param itemList - portInterfaceSettingItem data
     * @return true if, the sourcePortId is invalid
     */
    private boolean validateSourcePortId(String portId, Vector itemList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        RAMLItem item = null;
        RAMLParameter param = null;
        boolean invalidPortId = false;
        int counter = 0;
        String tempPortId = "";

        // Count the items carrying the same port id
        for (int i = 0; i < itemList.size(); i++) {
            item = (RAMLItem) itemList.elementAt(i);
            Vector<RAMLParameter> paramListInItem = item.getParameters();
            param = getParameter(paramListInItem, EthernetPortMoPnameValueEnum.PORT_ID.getEthernetPortPnameValueTypetr());
            if (null != param) {
                tempPortId = param.getValue();
            }
            if (portId.equals(tempPortId)) {
                counter++;
            }
        }
        if (counter != 1) {
            EMLogger.logError("Invalid entries in portInterfaceSettingsItem");
            invalidPortId = true;
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidPortId;
    }

    private boolean validateDestIngressPort(String destIngressPort, Vector itemList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        RAMLItem item = null;
        RAMLParameter param = null;
        boolean invalidDestIngressPort = false;
        String tempDestIngressPort = "";

        // All items must use the same destination ingress port, if any
        if (!destIngressPort.equals(PortIDType.Port_NONE.getPortId())) {
            for (int i = 0; i < itemList.size(); i++) {
                item = (RAMLItem) itemList.elementAt(i);
                param = getParameter(item.getParameters(), EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr());
                if (null != param) {
                    tempDestIngressPort = param.getValue();
                    // Every item that mirrors must name the same destination ingress port. If item
                    // A names X and item B names Y, both are invalid.
                    if (!tempDestIngressPort.equals(PortIDType.Port_NONE.getPortId()) && !destIngressPort.equals(tempDestIngressPort)) {
                        invalidDestIngressPort = true;
                        break;
                    }
                }
            }
            if (!invalidDestIngressPort) {
                // This runs only if all destinations agree. It then also rejects a destination
                // port whose own item mirrors elsewhere.
                invalidDestIngressPort = isDestMonitoringPortIsSourcePort(destIngressPort, itemList);
            }
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidDestIngressPort;
    }

    private boolean validateDestEgressPort(String destEgressPort, Vector itemList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        RAMLItem item = null;
        RAMLParameter param = null;
        boolean invalidDestEgressPort = false;
        String tempDestEgressPort = "";

        // All items must use the same destination egress port, if any
        if (!destEgressPort.equals(PortIDType.Port_NONE.getPortId())) {
            for (int i = 0; i < itemList.size(); i++) {
                item = (RAMLItem) itemList.elementAt(i);
                param = getParameter(item.getParameters(), EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr());
                if (null != param) {
                    tempDestEgressPort = param.getValue();
                    if (!tempDestEgressPort.equals(PortIDType.Port_NONE.getPortId()) && !destEgressPort.equals(tempDestEgressPort)) {
                        invalidDestEgressPort = true;
                        break;
                    }
                }
            }
            if (!invalidDestEgressPort) {
                // This check runs only when every item agrees on one destination egress port.
                invalidDestEgressPort = isDestMonitoringPortIsSourcePort(destEgressPort, itemList);
            }
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidDestEgressPort;
    }

    private boolean isDestMonitoringPortIsSourcePort(String destMonitoringPort, Vector itemList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        RAMLItem item = null;
        RAMLParameter param = null;
        boolean destMonitoringPortIsSourcePort = false;
        String tempPortId = "";
        // These start as Port_NONE so that an item without destination parameters counts as not
        // mirroring.
        String tempDestIngressPort = PortIDType.Port_NONE.getPortId();
        String tempDestEgressPort = PortIDType.Port_NONE.getPortId();

        for (int i = 0; i < itemList.size(); i++) {
            item = (RAMLItem) itemList.elementAt(i);

            //gather port values of the RAMLItem
            for (int j = 0; j < item.getParameters().size(); j++) {
                param = (RAMLParameter) item.getParameters().elementAt(j);
                if (param.getName().equals(EthernetPortMoPnameValueEnum.PORT_ID.getEthernetPortPnameValueTypetr())) {
                    tempPortId = param.getValue();
                } else if (param.getName().equals(EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                    tempDestIngressPort = param.getValue();
                } else if (param.getName().equals(EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                    tempDestEgressPort = param.getValue();
                }
            }

            // Only the first item whose port id equals the monitoring port is judged, because the
            // loop breaks after it. If no item has that port id, the result is false.
            if (!destMonitoringPort.equals(tempPortId)) {
                continue;
            }

            //a destMonitoringPort that itself mirrors to another port is invalid
            if ((!tempDestIngressPort.equals(PortIDType.Port_NONE.getPortId()) && !tempDestIngressPort.equals(tempPortId)) || (!tempDestEgressPort.equals(PortIDType.Port_NONE.getPortId()) && !tempDestEgressPort.equals(tempPortId))) {
                destMonitoringPortIsSourcePort = true;
            }
            break;
        }

        //EXIT_LOG
        EMLogger.logMethodExit();
        return destMonitoringPortIsSourcePort;
    }
    /**
     * Validates the PSNTunnelConfiqItem list present in the SCF file. verifies whether the list
     * has no more items than its maximum cardinality
     *
     * @param data - PSNTunnelConfiqItem list
     * @return true/false
     */
    @Override
    public boolean validatePseudoPSNTunnelConfigItemList(Vector data) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        boolean invalidInstance = false;
        // Check if the number of PSNTunnelConfigItem entries exceeds its cardinality

        if (data.size() > myPseudoWireConfigCardinality.getPSNTunnelConfigCardinality()) {
            invalidInstance = true;
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidInstance;
    }

    /**
     * validates PSNTunnelConfiqItem list data such as PSNTunnelId, typeOfService, localIpAddress,
     * remoteIpAddress, mask, gatewayIpAddress, vlanInuse, vlanId, vlanPriorityValue
     *
     * @param data - PSNTunnelConfiqItem data
     * @param modifiedInfoList - contains SCF modification info
     */
    @Override
    public void validatePseudoPSNTunnelConfiqListData(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        // Check for mandatory params
        if (myPseudoWireConfigCardinality.isPSNTunnelIDMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isLocalIPAddressMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isRemoteIPAddressMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isSubnetMaskMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isGatewayIpAddressMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isTypeOfServiceMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isVlanInUseMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr(), "PortInterfaceSettingsItem list", modifiedInfoList);
        }

        boolean isVlanInuse = false;
        // The VLAN id and priority are judged only when a vlanInUse parameter is found. Without
        // it, both checks are skipped.
        RAMLParameter param = getParameter(data, PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr());
        if (param != null) {
            // Boolean.parseBoolean yields true only for "true" in any letter case. Any other
            // value, including an empty one, counts as not in use.
            isVlanInuse = Boolean.parseBoolean(param.getValue());
            if (myPseudoWireConfigCardinality.isVlanIDMandatory(isVlanInuse)) {
                validateListParam(data, PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr(), "vlanID", modifiedInfoList);
            }
            if (myPseudoWireConfigCardinality.isVlanPriorityValueMandatory(isVlanInuse)) {
                validateListParam(data, PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr(), "PortInterfaceSettingsItem list", modifiedInfoList);
            }
        }

        //EXIT_LOG
        EMLogger.logMethodExit();
    }
    /**
     * Validates the Unit MO attributes such as interfaceType, interfaceInuse,
     * interfaceCrCUsage, interfaceT1FramingFormat, interfaceT1LineCode,
     * interfaceT1LineLength, interfaceT1LineBuildOut, interfaceT1LifType
     * based on their cardinality
     *
     * @param data Unit MO data present in the SCF file
     * @param modifiedInfoList - contains SCF modification info
     */
    @Override
    public void validateUnitmoData(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        // Check for mandatory params
        if (unitCardinality.isInterfaceIDMandatory()) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }
        if (unitCardinality.isInterfaceTypeMandatory()) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }
        if (unitCardinality.isInterfaceNameMandatory()) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_NAME.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }

        if (unitCardinality.isInterfaceInUseMandatory()) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_IN_USE.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }

        RAMLParameter param = getParameter(data, UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr());
        InterfaceModeType ifMode = null;
        // The checks that depend on the interface type run only when an interfaceType parameter
        // exists. Otherwise only the fixed mandatory checks above apply.
        if (param != null) {
            checkUnitMO(param, ifMode, data, modifiedInfoList);
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
    }

    /**
     * This method check whether Unit Mo Parameters cardinality is as per rules of the SCF file
     *
     * @param param - interfaceType parameter of Unit Mo
     * @param ifMode - Depending upon the interfaceType value, the other TAG cardinalities will be changed.
     * @param data - Unit Mo data present in the SCF file
     * @param modifiedInfoList - contains SCF modification info
     */
    private void checkUnitMO(RAMLParameter param, InterfaceModeType ifMode, Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        try {
            // The ifMode argument passed in is always replaced here, so its incoming value has no
            // effect.
            ifMode = InterfaceModeType.getTsc(param.getValue());
        } catch (EMException exception) {
            /**
             * Exception occured
             */
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            // When the type string is not recognised, the cardinality queries below receive a null
            // mode.
            ifMode = null;
        }
        if (unitCardinality.isInterfaceCRCUsageMandatory(ifMode)) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_CRC_USAGE.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }
        if (unitCardinality.isInterfaceT1FramingFormatMandatory(ifMode)) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }
        if (unitCardinality.isInterfaceT1LineCodeMandatory(ifMode)) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_T1_LINE_CODE.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }
        if (unitCardinality.isInterfaceT1LIFTypeMandatory(ifMode)) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }

        // This looks up the same parameter the caller already found by the same name, so its value
        // is the interfaceType.
        RAMLParameter paramT1 = getParameter(data, UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr());
        // Line length and line build-out are considered only when the interface type matches the
        // SCF string of MODE_T1_100.
        if (InterfaceModeType.MODE_T1_100.getScfInterfaceModeTypeStr().equals(paramT1.getValue())) {
            T1InterfaceType t1Type;
            try {
                // The T1 type is looked up from the same interfaceType value. If the lookup fails,
                // null is passed to the cardinality queries.
                t1Type = T1InterfaceType.getTsc(paramT1.getValue());
            } catch (EMException exception) {
                /**
                 * Exception occured
                 */
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                t1Type = null;
            }
            if (unitCardinality.isInterfaceT1LineLengthMandatory(ifMode, t1Type)) {
                validateListParam(data, UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
            }
            if (unitCardinality.isInterfaceT1LineBuildOutMandatory(ifMode, t1Type)) {
                validateListParam(data, UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
            }
        }
    }


    /**
     * TRENE MO attributes such as PIUType ,ABIS SignalTiming, PWEOrTDMMode, ICMPMode,
     * based on their cardinality
     *
     * @param data TRE MO data present in the SCF file
     * @param mo TRE MO data
     * @param modifiedInfoList - contains SCF modification info
     * @return true/false
     */
    @Override
    public boolean validateTRENEmoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();

        // Check for unknown params
        for (int i = 0; i < data.size(); i++) {
            // In this method the data elements are RAMLParameter objects, not RAMLItem objects as
            // in the list validators.
            RAMLParameter param = (RAMLParameter) data.elementAt(i);
            // An unknown parameter name is only logged and recorded as INFO with the action
            // "ignored". It does not make the method return false.
            if (TrasmissionNeMoPnameValueType.getTsc(param.getName()) == null) {
                EMLogger.logError("Invalid entry " + param.getName() + " found in TRENEmo");

                modifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }

        // Check for mandatory parameters

        int size = modifiedInfoList.size();
        // The list size is saved before this call, so any entries added after that index come from
        // the PIU type check alone.
        validateTag(mo, TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(), "TRENEmo", modifiedInfoList);
        if (modifiedInfoList.size() > size) {
            // Only the first entry added by the PIU type check has its action text replaced.
            ModifiedSCFRowModel entryAdded = modifiedInfoList.get(size);
            entryAdded.setMyActionTaken("Ignored TRS_CM Data");
            modifiedInfoList.setElementAt(entryAdded, size);
            // A missing PIU type rejects the whole element. In that case the abisSignalTiming,
            // pWEOrTDMMode and iCMPMode checks are never run.
            return false;
        }

        /**
         * TRENE element might have a manadatory tag for abisSignalTiming; check and add error to the list if the tag is
         * missing
         */
        if (treNeCardinality.isabisSignalTimingMandaory()) {
            validateTag(mo, TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr(), MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }

        /**
         * TRsNE element might have a manadatory tag <I>pWEOrTDMMode</I>; check and add error to the list if the tag is
         * missing
         */
        if (treNeCardinality.isPWEorTDMMandatory()) {
            validateTag(mo, TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr(), MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }

        /**
         * TRsNE element might have a manadatory tag <i>iCMPMode</i>; check and add error to the list if the tag is
         * missing
         */
        if (treNeCardinality.isIcmpModeMandatory()) {
            validateTag(mo, TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr(), MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        // Problems found by the remaining tag checks are only recorded in the list. The element is
        // still accepted.
        return true;
    }

}
