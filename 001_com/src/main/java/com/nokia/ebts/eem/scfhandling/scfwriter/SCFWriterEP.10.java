package com.nokia.ebts.eem.scfhandling.scfwriter;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.EthernetPortCardinality;
import com.nokia.ebts.eem.scfhandling.validation.PseudoWireConfigCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;
import com.nokia.ebts.eem.scfhandling.validation.UnitRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import java.util.ArrayList;

/**
 * Writer that turns SCF model objects into RAML managed objects and items. Every parameter follows
 * one rule. A present, valid value is written under its plain name. A present but invalid value is
 * still written, under the name passed through addErrorString. A missing mandatory value becomes
 * the error-marked name with an empty value. A missing optional value is only logged.
 */
public class SCFWriterEP extends SCFWriter {

    private UnitCardinality unitCardinality;
    private EthernetPortCardinality myEthernetPortCardinality;
    private PseudoWireConfigCardinality myPseudoWireConfigCardinality;
    private ISCFWriterBuilder myBuilder;
    /**
     * Only ModeType.TDMMode changes the output. With null (the initial value) or any other mode,
     * interface ids are written as read.
     */
    private ModeType modeType = null;

    /**
     * Populates subnetMask in Item element
     * @param item: Reference of Item element where subnetMask would be added
     * @param modelItem: Reference of PSNTunnelConfigItem MO element from SCF Model
     */
    private void populateSubnetMask(RAMLItem item, PSNTunnelConfigItem modelItem) {
        EMLogger.logMethodEntry();
        // -9999 marks a subnet mask that has not been set
        if (-9999 != modelItem.getSubnetMask().intValue()) {
            // An out-of-range mask is still written, under the error-marked name, so the value
            // stays visible next to the error.
            if (myBuilder.checkRange(modelItem.getSubnetMask(), RangeType.TESTS_SUBNET_MASK)) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.SUBNET_MASK
                        .getPseudoWireConfigPnameValueTypetr(), modelItem.getSubnetMask().toString()));
            } else {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.SUBNET_MASK
                        .getPseudoWireConfigPnameValueTypetr()), modelItem.getSubnetMask().toString()));
                EMLogger.logInfo("SUBNET_MASK " + modelItem.getSubnetMask().toString());
            }
        } else {
            if (myPseudoWireConfigCardinality.isSubnetMaskMandatory()) {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.SUBNET_MASK
                        .getPseudoWireConfigPnameValueTypetr()), ""));
                EMLogger.logInfo("SUBNET_MASK ");
            } else {
                EMLogger.logInfo("Non-mandotory LOCAL_IPADDRESS is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates Unit Managed Object
     * @param ramlTrsCmData: Reference of RAMLCMData element where Unit MO would be added
     * @param modelUnitMo: Reference of Unitmo element from model
     */
    protected void populateUnitMO(RAMLCMData ramlTrsCmData, Unitmo modelUnitMo) {
        // populate unit MO
        RAMLManagedObject ramlUnitMo = new RAMLManagedObject();
        populateAttributes(ramlUnitMo, modelUnitMo);

        // populate unit MO list
        RAMLItemList ramlItemList = new RAMLItemList();
        // This list is always attached, even when the source is null or empty, so the Unit MO
        // always carries a platformInterfaceSettings list. The Ethernet port MO instead omits its
        // list when the source is null.
        ramlItemList.setName(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());

        // Raw list: every element must be a PlatformInterfaceSettingsItem, or the cast below
        // throws ClassCastException.
        ArrayList tempmodelUnitSource = modelUnitMo.getInterfaceSettingItemList();
        if (null != tempmodelUnitSource) {
            int modelUnitListSize = tempmodelUnitSource.size();
            for (int i = 0; i < modelUnitListSize; i++) {
                PlatformInterfaceSettingsItem modelItem = (PlatformInterfaceSettingsItem) tempmodelUnitSource.get(i);

                RAMLItem item = new RAMLItem();

                // Parameters are added in a fixed order, interface id first and T1 line length
                // last. That order is the order in which they appear in the item.
                if (null != modelItem.getInterfaceID()) {
                    String interfaceIdStr = modelItem.getInterfaceID().getInterfaceID();

                    // in TDM mode the interface id is offset by 8
                    if (modeType == ModeType.TDMMode) {
                        // In TDM mode the id must parse as a decimal int, or Integer.valueOf
                        // throws NumberFormatException and the whole Unit MO is abandoned. For
                        // example, "3" is written as "11". In any other mode the id string is
                        // copied unchanged.
                        interfaceIdStr = String.valueOf(Integer.valueOf(modelItem.getInterfaceID().getInterfaceID()) + 8);
                    }

                    // The value written is the possibly offset string, not the model's own id.
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr(),
                            interfaceIdStr));
                } else {
                    if (unitCardinality.isInterfaceIDMandatory()) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_ID
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceID set to ");
                    }
                }

                if (null != modelItem.getInterfaceType()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr(),
                            modelItem.getInterfaceType().getScfInterfaceModeTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceTypeMandatory()) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_TYPE
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceType set to ");
                    }
                }

                if (null != modelItem.getInterfaceName()) {
                    // The string should be of required length.  It should support all values FTM (eFTM) supports.
                    ValRes myValResultASCII = BTSElementsASCIIRangecheck
                            .validateStringWithASCIIRange(modelItem.getInterfaceName(), 7);
                    ValRes myValResultFTM = BTSElementsASCIIRangecheck
                            .validateStringWithNonSupportedFTMCharacters(modelItem.getInterfaceName());
                    // Both character checks run before either result is examined. A failure in
                    // either writes the name error-marked with its original value, and the length
                    // check runs only when both pass.
                    if ((myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
                            || (myValResultFTM.getValidationResult() == ResultType.VALRES_FAILURE)) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_NAME
                                .getUnitMoPnameValueTypetr()), modelItem.getInterfaceName()));
                        EMLogger.logInfo("InterfaceName set to ");
                    } else {
                        // Reached only for names whose characters passed. A name of the wrong
                        // length keeps its value but is written under the error-marked name.
                        if (ResultType.VALRES_SUCCESS == UnitRangeChecks.validateNameLength(
                                modelItem.getInterfaceName()).getValidationResult()) {
                            item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_NAME
                                    .getUnitMoPnameValueTypetr(), modelItem.getInterfaceName()));
                        } else {
                            item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_NAME
                                    .getUnitMoPnameValueTypetr()), modelItem.getInterfaceName()));
                            EMLogger.logInfo("InterfaceName set to ");
                        }
                    }
                } else {
                    if (unitCardinality.isInterfaceNameMandatory()) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_NAME
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceName set to ");
                    }
                }

                if (null != modelItem.getInterfaceInUse()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_IN_USE
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceInUse().getInterfaceUsageTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceInUseMandatory()) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_IN_USE
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceInUse set to ");
                    }
                }

                if (null != modelItem.getInterfaceCRCUsage()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_CRC_USAGE
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceCRCUsage().getInterfaceCRCUsageTypeStr()));
                } else {
                    // From here on, whether a field is mandatory depends on the item's interface
                    // type, which may itself be null. The line build-out and line length rules
                    // also take the T1 LIF type. These rules read the model, not the parameters
                    // already added, so reordering the blocks changes only the parameter order
                    // inside the item.
                    if (unitCardinality.isInterfaceCRCUsageMandatory(modelItem.getInterfaceType())) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_CRC_USAGE
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceCRCUsage set to ");
                    }
                }

                if (null != modelItem.getInterfaceT1FramingFormat()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceT1FramingFormat()
                            .getscfFramingFormatTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceT1FramingFormatMandatory(modelItem.getInterfaceType())) {
                        item.addParameter(new RAMLParameter(
                                addErrorString(UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT
                                        .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceT1FramingFormat set to ");
                    }
                }

                if (null != modelItem.getInterfaceT1LineCode()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_T1_LINE_CODE
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceT1LineCode().getScfLineCodeTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceT1LineCodeMandatory(modelItem.getInterfaceType())) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_T1_LINE_CODE
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceT1LineCode set to ");
                    }
                }

                if (null != modelItem.getInterfaceT1LIFType()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceT1LIFType()
                            .getScfT1InterfaceTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceT1LIFTypeMandatory(modelItem.getInterfaceType())) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceT1LIFType set to ");
                    }
                }

                if (null != modelItem.getInterfaceT1LineBuildOut()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceT1LineBuildOut()
                            .getScfT1LineBuildTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceT1LineBuildOutMandatory(modelItem.getInterfaceType(),
                            modelItem.getInterfaceT1LIFType())) {
                        item.addParameter(new RAMLParameter(
                                addErrorString(UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT
                                        .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceT1LineBuildOut set to ");
                    }
                }

                if (null != modelItem.getInterfaceT1LineLength()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceT1LineLength()
                            .getInterfaceT1LineLengthTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceT1LineLengthMandatory(modelItem.getInterfaceType(),
                            modelItem.getInterfaceT1LIFType())) {
                        item.addParameter(new RAMLParameter(
                                addErrorString(UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH
                                       .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceT1LineLength set to ");
                    }
                }

                // The item is added even when every field was missing and optional, so the list
                // may hold items with no parameters.
                ramlItemList.add(item);
            }
        }

        ramlUnitMo.addList(ramlItemList);

        // populate ramlTrsCmData
        ramlTrsCmData.addMO(ramlUnitMo);
        EMLogger.logMethodExit();
    }

    /**
     * Populates Ethernet Port Managed Object
     * @param ramlTrsCmData: Reference of RAMLCMData element where EhternetportMO would be added
     * @param modelEthernetPortMo: Reference of EthernetPortmo element from model
     */
    @SuppressWarnings("unchecked")
    protected void populateEthernetPortMO(final RAMLCMData ramlTrsCmData, final EthernetPortmo modelEthernetPortMo) {
        EMLogger.logMethodEntry();
        // The RAML objects here come from myBuilder, whereas populateUnitMO constructs its RAML
        // objects directly.
        RAMLManagedObject ramlEthernetPortMo = myBuilder.getInstanceOfRAMLManagedObject();
        populateAttributes(ramlEthernetPortMo, modelEthernetPortMo);
        RAMLItemList ramlItemList = null;
        // monitoringEnabled goes on the MO itself via setParameter, not on the port items, so it
        // is written once per MO.
        setMonitoringEnabledInEthernetMO(modelEthernetPortMo, ramlEthernetPortMo);
        ArrayList<PortInterfaceSettingsItemList> tempModelEthernetSource = modelEthernetPortMo
                .getPortInterfaceSettingsItemList();
        // A null source list means no list at all on the MO. An empty one still yields an empty
        // named list.
        if (null != tempModelEthernetSource) {
            ramlItemList = myBuilder.getInstanceOfRAMLItemList();
            ramlItemList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
            int modelEthernetListSize = tempModelEthernetSource.size();
            for (int listIndex = 0; listIndex < modelEthernetListSize; listIndex++) {
                PortInterfaceSettingsItemList modelItem = tempModelEthernetSource.get(listIndex);
                RAMLItem item = myBuilder.getInstanceOfRAMLItem();
                // These four calls fix the parameter order inside each port item: port id, port in
                // use, destination ingress port, destination egress port.
                populatePortId(item, modelItem);
                populatePortInUse(item, modelItem);
                populateDestinationIngressPort(item, modelItem);
                populateDestinationEgressPort(item, modelItem);
                ramlItemList.add(item);
            }
        } else {
            EMLogger.logInfo("null argument passed");
        }
        if (ramlItemList != null) {
            ramlEthernetPortMo.addList(ramlItemList);
        }
        ramlTrsCmData.addMO(ramlEthernetPortMo);
        EMLogger.logMethodExit();
    }

    /**
     * Populates Monitoring Enabled in Ethernet Port Managed Object
     * @param modelEthernetMo: Reference of EthernetPortMO element from model
     * @param ramlEthernetMo: Reference of EthernetPortMO element where monitoringEnabled would be added
     */
    private void setMonitoringEnabledInEthernetMO(final EthernetPortmo modelEthernetMo,
            final RAMLManagedObject ramlEthernetMo) {
        // With no value and the field optional, no monitoringEnabled parameter is set on the MO.
        if (null == modelEthernetMo.getMonitoringEnabled()) {
            if (myEthernetPortCardinality.isMonitoringEnabledMandatory()) {
                EMLogger.logInfo("MonitoringEnabled set to " + "");
                ramlEthernetMo.setParameter(new RAMLParameter(addErrorString(EthernetPortMoPnameValueEnum
                        .MONITORING_ENABLED.getEthernetPortPnameValueTypetr()), ""));
            }
        } else {
            EMLogger.logInfo("MonitoringEnabled set to " + modelEthernetMo.getMonitoringEnabled().toString());
            ramlEthernetMo.setParameter(new RAMLParameter(EthernetPortMoPnameValueEnum.MONITORING_ENABLED
                    .getEthernetPortPnameValueTypetr(), modelEthernetMo.getMonitoringEnabled().toString()));
        }
    }

    /**
     * Populates PortID in Item element
     * @param item: Reference of Item element where PortID would be added
     * @param modelItem: Reference of PortInterfaceSettingsItemList element from SCF Model
     */
    private void populatePortId(RAMLItem item, PortInterfaceSettingsItemList modelItem) {
        EMLogger.logMethodEntry();
        // The port id string is written as given, with no range or format check. The destination
        // ingress and egress ports below are handled the same way.
        if (null != modelItem.getPortID()) {
            item.addParameter(new RAMLParameter(EthernetPortMoPnameValueEnum.PORT_ID.getEthernetPortPnameValueTypetr(),
                    modelItem.getPortID().getPortId()));
        } else {
            if (myEthernetPortCardinality.isPortIdMandatory()) {
                item.addParameter(new RAMLParameter(addErrorString(EthernetPortMoPnameValueEnum
                        .PORT_ID.getEthernetPortPnameValueTypetr()), ""));
                EMLogger.logInfo("PORT_ID set to ");
            } else {
                EMLogger.logInfo("Non-mandatory PORT_ID is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates DestinationIngressPort in Item element
     * @param item: Reference of Item element where DestinationIngressPort would be added
     * @param modelItem: Reference of PortInterfaceSettingsItemList element from SCF Model
     */
    private void populateDestinationIngressPort(RAMLItem item, PortInterfaceSettingsItemList modelItem) {
        EMLogger.logMethodEntry();
        if (null != modelItem.getDestinationIngressPort()) {
            item.addParameter(new RAMLParameter(EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT
                    .getEthernetPortPnameValueTypetr(), modelItem.getDestinationIngressPort().getPortId()));
        } else {
            if (myEthernetPortCardinality.isDestinationIngressPortMandatory()) {
                item.addParameter(new RAMLParameter(addErrorString(EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT
                        .getEthernetPortPnameValueTypetr()), ""));
                EMLogger.logInfo("DEST_INGRESS_PORT set to ");
            } else {
                EMLogger.logInfo("Non-mandatory Parameter DEST_INGRESS_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates DestinationEgressPort in Item element
     * @param item: Reference of Item element where DestinationEgressPort would be added
     * @param modelItem: Reference of PortInterfaceSettingsItemList element from SCF Model
     */
    private void populateDestinationEgressPort(RAMLItem item, PortInterfaceSettingsItemList modelItem) {
        EMLogger.logMethodEntry();
        if (null != modelItem.getDestinationEgressPort()) {
            item.addParameter(new RAMLParameter(EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT
                    .getEthernetPortPnameValueTypetr(), modelItem.getDestinationEgressPort().getPortId()));
        } else {
            if (myEthernetPortCardinality.isDestinationEgressPortMandatory()) {
                item.addParameter(new RAMLParameter(addErrorString(EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT
                        .getEthernetPortPnameValueTypetr()), ""));
                EMLogger.logInfo("DEST_EGRESS_PORT set to ");
            } else {
                EMLogger.logInfo("Non-mandatory Parameter DEST_EGRESS_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates VlanPriority in Item element
     * @param item: Reference of Item element where VlanPriority would be added
     * @param modelItem: Reference of PSNTunnelConfigItem MO element from SCF Model
     */
    private void populateVlanPriority(RAMLItem item, PSNTunnelConfigItem modelItem, boolean isVLanInUse) {
        // isVLanInUse comes from the caller and only decides whether a missing priority counts as
        // mandatory. A present value is written whatever the flag says.
        EMLogger.logMethodEntry();
        if (null != modelItem.getVlanPriorityValue()) {
            item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE
                    .getPseudoWireConfigPnameValueTypetr(), modelItem.getVlanPriorityValue().getVlanPriorityValue()));
        } else {
            if (myPseudoWireConfigCardinality.isVlanPriorityValueMandatory(isVLanInUse)) {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE
                        .getPseudoWireConfigPnameValueTypetr()), ""));
                EMLogger.logInfo("VLAN_PRIORITYVALUE ");
            } else {
                EMLogger.logInfo("Non-mandatory VLAN_PRIORITYVALUE is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates ToPVlanPriority in Item element
     * @param item: Reference of Item element where TopVlanPriority would be added
     * @param modelItem: Reference of PSNTunnelConfigItem MO element from SCF Model
     */
    private void populateToPVlanPriority(RAMLItem item, PSNTunnelConfigItem modelItem, boolean isVLanInUse) {
        // As for the VLAN priority, the flag decides only whether a missing value is mandatory. A
        // present value is always written.
        EMLogger.logMethodEntry();
        if (null != modelItem.getToPVlanPriorityValue()) {
            item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE
                    .getPseudoWireConfigPnameValueTypetr(), modelItem.getToPVlanPriorityValue()
                    .getToPVlanPriorityValue()));
        } else {
            if (myPseudoWireConfigCardinality.isToPVlanPriorityValueMandatory(isVLanInUse)) {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE
                        .getPseudoWireConfigPnameValueTypetr()), ""));
                EMLogger.logInfo("TOP_VLAN_PRIORITYVALUE ");
            } else {
                EMLogger.logInfo("Non-mandatory TOP_VLAN_PRIORITYVALUE is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates GatewayIpAddress in Item element
     * @param item: Reference of Item element where gatewayIpAddress  would be added
     * @param modelItem: Reference of PSNTunnelConfigItem MO element from SCF Model
     */
    private void populateGatewayIpAddress(RAMLItem item, PSNTunnelConfigItem modelItem) {
        EMLogger.logMethodEntry();
        // Only the empty string counts as missing. "".equalsIgnoreCase(null) is false, so a null
        // address goes on to checkIPAddress instead of the mandatory check.
        if (!"".equalsIgnoreCase(modelItem.getGatewayIpAddress())) {
            // An address that fails checkIPAddress keeps its value but is written under the
            // error-marked name.
            if (myBuilder.checkIPAddress(modelItem.getGatewayIpAddress())) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS
                        .getPseudoWireConfigPnameValueTypetr(), modelItem.getGatewayIpAddress()));
            } else {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS
                        .getPseudoWireConfigPnameValueTypetr()), modelItem.getGatewayIpAddress()));
                EMLogger.logInfo("GATEWAY_IPADDRESS " + modelItem.getGatewayIpAddress());
            }
        } else {
            if (myPseudoWireConfigCardinality.isGatewayIpAddressMandatory()) {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS
                        .getPseudoWireConfigPnameValueTypetr()), ""));
                EMLogger.logInfo("GATEWAY_IPADDRESS ");
            } else {
                EMLogger.logInfo("Non-mandatory GATEWAY_IPADDRESS is missing");
            }
        }
        EMLogger.logMethodExit();
    }

}
