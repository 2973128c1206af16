package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Maps RAML parameters into port interface settings and pseudo-wire settings. Each rejected or
 * altered value is recorded as a ModifiedSCFRowModel in myModifiedInfoList.
 */
public class SCFParserEP extends SCFParser {

    /**
     * Must be set before populatePseudoWirePWSettings runs, because the method calls it for every
     * item.
     */
    private SCFParserBuilder myBuilder = null;

    /**
     * Must be set before populatePseudoWirePWSettings runs, because the method calls it before any
     * item is built.
     */
    private GenericSCFParserValidationsInterface mySCFParserValidations = null;
    /**
     * Every reported problem is appended here, so this list must be set before any method in this
     * class runs. A null list fails on the first reported problem.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

    /**
     * Set port interface settings item from raml parsed information
     *
     * @param paramList raml parsed information
     *
     * @throws EMException
     */
    private void setPortInterfaceSettingsItem(Vector paramList, PortInterfaceSettingsItemList portInterfaceSettingItem) throws EMException {
        EMLogger.logMethodEntry();
        for (int parindex = 0; parindex < paramList.size(); parindex++) {
            RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);
            // Both flags depend on the whole parameter list, not on param, so they have the same
            // value on every pass of this loop. Each call compares the raw PORT_ID text with the
            // raw destination text.
            boolean invalidDestIngressPort = validateDestIngressPortInPortInterfaceSettingsItem(paramList);
            boolean invalidDestEgressPort = validateDestEgressPortInPortInterfaceSettingsItem(paramList);
            if (param.getName().equals(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr())) {
                setPortIDToPortInterfaceSettingsItem(param, portInterfaceSettingItem);
            } else if (param.getName().equals(EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr())) {
                setPortInUseToPortInterfaceSettingsItem(param, portInterfaceSettingItem);
            } else if (param.getName().equals(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                setDestIngressPortToPortInterfaceSettingsItem(param, portInterfaceSettingItem, invalidDestIngressPort);
            } else if (param.getName().equals(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                setDestEgressPortToPortInterfaceSettingsItem(param, portInterfaceSettingItem, invalidDestEgressPort);
            } else {
                EMLogger.logInfo("Invalid parameter");
            }

        }
        EMLogger.logMethodExit();
    }

    /**
     * Set Port Id from raml parsed information
     *
     * @param ramlParam raml parsed information
     *
     * @throws EMException
     */
    private void setPortIDToPortInterfaceSettingsItem(RAMLParameter ramlParam, PortInterfaceSettingsItemList portInterfaceSettingItem) throws EMException {
        EMLogger.logMethodEntry();
        PortIDType portId = PortIDType.Port_NONE;
        try {
            portId = PortIDType.getTsc(ramlParam.getValue());
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            EMLogger.logInfo("Invalid value found in PORT_ID.");
        }
        // Port_NONE means failure here in two cases: getTsc threw and the default above was kept,
        // or the value itself parsed to Port_NONE. Either way the error row is recorded before the
        // throw, so the report survives the exception.
        if (portId.equals(PortIDType.Port_NONE)) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                    "ETHERNET_PORT/portInterfaceSettings Item",
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                    ramlParam.getName(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            // The exception leaves setPortInterfaceSettingsItem, so later parameters of the same
            // item are not applied.
            EMException exc = new EMException(EMErrorCodes.INVALID_RANGE);
            throw exc;
        }

        portInterfaceSettingItem.setPortID(portId);
        EMLogger.logMethodExit();

    }

    /**
     * Set Port Inuse from raml parsed information
     *
     * @param ramlParam raml parsed information
     *
     * @throws EMException
     */
    private void setPortInUseToPortInterfaceSettingsItem(RAMLParameter ramlParam, PortInterfaceSettingsItemList portInterfaceSettingItem) throws EMException {
        EMLogger.logMethodEntry();
        try {
            InterfaceUsageType portInUse = InterfaceUsageType.getTsc(ramlParam.getValue());
            portInterfaceSettingItem.setPortInUse(portInUse);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            EMLogger.logInfo("Invalid value found in PORT_INUSE.");
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                    "ETHERNET_PORT/portInterfaceSettings Item",
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                    ramlParam.getName(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            // The exception is rethrown after the row is recorded. As with PORT_ID, this stops
            // processing of the remaining parameters in the caller's loop.
            throw e;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Set DestIngressPort information from raml parsed information
     *
     * @param ramlParam raml parsed information
     */
    private void setDestIngressPortToPortInterfaceSettingsItem(RAMLParameter ramlParam, PortInterfaceSettingsItemList portInterfaceSettingItem, boolean invalidDestIngressPort) {
        EMLogger.logMethodEntry();
        // The flag comes from the whole-list comparison made by the caller, not from ramlParam.
        PortIDType destIngressPort = getDestMonitoringPortFromPortInterfaceSettingsItem(ramlParam, invalidDestIngressPort);
        portInterfaceSettingItem.setDestinationIngressPort(destIngressPort);
        EMLogger.logMethodExit();
    }

    /**
     * Set DestEgressPort information from raml parsed information
     *
     * @param ramlParam raml parsed information
     */
    private void setDestEgressPortToPortInterfaceSettingsItem(RAMLParameter ramlParam, PortInterfaceSettingsItemList portInterfaceSettingItem, boolean invalidDestEgressPort) {
        EMLogger.logMethodEntry();
        PortIDType destEgressPort = getDestMonitoringPortFromPortInterfaceSettingsItem(ramlParam, invalidDestEgressPort);
        portInterfaceSettingItem.setDestinationEgressPort(destEgressPort);
        EMLogger.logMethodExit();
    }

    // Returns true when the source port id equals the destination ingress port
    private boolean validateDestIngressPortInPortInterfaceSettingsItem(Vector paramList) {
        EMLogger.logMethodEntry();
        boolean invalidPortId = false;
        String portId = "";
        String destIngressPort = "";
        for (int j = 0; j < paramList.size(); j++) {
            RAMLParameter param = (RAMLParameter) paramList.elementAt(j);
            if (param.getName().equals(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr())) {
                portId = param.getValue();
            } else if (param.getName().equals(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                destIngressPort = param.getValue();
            }
        }
        // Only the last PORT_ID and the last DEST_INGRESS_PORT in the list are compared. If both
        // are absent, both stay "" and the result is true. The flag is read only when a
        // DEST_INGRESS_PORT parameter is present.
        if (portId.equals(destIngressPort)) {
            EMLogger.logError("portId(source port) is same as destinationPort");
            invalidPortId = true;
        }
        EMLogger.logMethodExit();
        return invalidPortId;
    }

    // Returns true when the source port id equals the destination egress port
    private boolean validateDestEgressPortInPortInterfaceSettingsItem(Vector paramList) {
        EMLogger.logMethodEntry();
        boolean invalidPortId = false;
        String portId = "";
        String destEgressPort = "";
        for (int j = 0; j < paramList.size(); j++) {
            RAMLParameter param = (RAMLParameter) paramList.elementAt(j);
            if (param.getName().equals(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr())) {
                portId = param.getValue();
            } else if (param.getName().equals(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                destEgressPort = param.getValue();
            }
        }
        // Same rule as the ingress check: the last values win, and two absent values count as
        // equal.
        if (portId.equals(destEgressPort)) {
            EMLogger.logError("portId(source port) is same as destinationPort");
            invalidPortId = true;
        }
        EMLogger.logMethodExit();
        return invalidPortId;
    }

    // An invalid, unparsable or PWE destination is reported and replaced by Port_NONE
    private PortIDType getDestMonitoringPortFromPortInterfaceSettingsItem(RAMLParameter ramlParam, boolean invalidDestPort) {
        EMLogger.logMethodEntry();
        PortIDType destMonitoringPort = null;
        ResourceBundleType problemType = null;
        if (invalidDestPort) {
            problemType = ResourceBundleType.PROBLEM_TYPE_SRC_PORT_SAME_AS_MONITORING_DEST;
        } else {
            try {
                // The PWE value and its problem type are set before parsing on purpose. If getTsc
                // throws, destMonitoringPort stays Port_PWE, so the check below still reports it,
                // but with INVALID_DATA as the problem. If getTsc returns Port_PWE itself, it is
                // reported with the PWE-not-allowed problem. Any other parsed value skips the
                // report, and problemType goes unused.
                destMonitoringPort = PortIDType.Port_PWE;
                problemType = ResourceBundleType.PROBLEM_TYPE_MONITORING_DEST_PWE_NOT_ALLOWED;
                destMonitoringPort = PortIDType.getTsc(ramlParam.getValue());
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo("Invalid value found for destination monitoring port.");
                problemType = ResourceBundleType.PROBLEM_TYPE_INVALID_DATA;
            }
        }
        // invalidDestPort is tested again because destMonitoringPort is still null on that path.
        if (invalidDestPort || PortIDType.Port_PWE.equals(destMonitoringPort)) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                    "ETHERNET_PORT/portInterfaceSettings Item",
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    ramlParam.getName(),
                    CommissioningUtil.getFromResourceBundle(problemType),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_AS_DEFINED_IN_SCF_SPECS)));
            // A reported destination is always replaced by Port_NONE. Callers therefore get
            // Port_NONE or the parsed port, and this method never throws.
            destMonitoringPort = PortIDType.Port_NONE;
        }
        EMLogger.logMethodExit();
        return destMonitoringPort;
    }

    /*
     * Populate PSWires information
     */
    protected void populatePseudoWirePWSettings(RAMLItemList pseudoWireConfigList, PseudoWireConfigmo pseudoWireConfigmo) {
        EMLogger.logMethodEntry();

        Vector itemList = pseudoWireConfigList.getItems();
        boolean invalidInstance = false;
        // A true result skips the whole list, so no PWSettingsItem is added to pseudoWireConfigmo
        // and only a log line records it.
        invalidInstance = mySCFParserValidations.validatePWSettingsItems(itemList);
        if (!invalidInstance) {
            for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {

                RAMLItem item = (RAMLItem) itemList.elementAt(itemIndex);
                Vector paramList = item.getParameters();
                // Any result of this call is not used. The item below is built and added whatever
                // this validation reports.
                mySCFParserValidations.validatePseudoPWSettingsItem(paramList, myModifiedInfoList);
                // A fresh item is taken for each RAML item, so values from one item never carry
                // over to the next.
                PWSettingsItem pwSettingsItem = myBuilder.getInstanceOfPWSettingsItem();
                for (int parindex = 0; parindex < paramList.size(); parindex++) {
                    RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);
                    if (param.getName().equals(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr())) {
                        // Unlike the port interface settings, a bad value here is recorded as
                        // ignored and the loop goes on. The field keeps whatever value the
                        // builder's item started with.
                        try {
                            pwSettingsItem.setJitterbufferSize(Integer.parseInt(param.getValue()));
                        } catch (NumberFormatException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in JitterbufferSize.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setPWTunnelId(PSNTunnelIdType.getTsc(param.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in PWTUNNEL_ID.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setRemoteUDPPort(Integer.parseInt(param.getValue()));
                        } catch (NumberFormatException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in Remote UDP Port.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            // Integer.valueOf throws the same NumberFormatException as parseInt
                            // for text that is not a decimal int.
                            pwSettingsItem.setLocalUDPPort(Integer.valueOf(param.getValue()));
                        } catch (NumberFormatException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in localUDPPort.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setPwID(PWIDType.getTsc(param.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in PWID.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setPwInUse(PWInUseType.getTsc(param.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in PW_INUSE.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr())) {
                        String value = param.getValue();
                        // Only a value of exactly 31 characters passes. Any other length is
                        // reported as modified data, yet the line after this block still stores
                        // the value unchanged.
                        if (((value.length()) < 31) || ((value.length()) > 31)) {
                            EMLogger.logInfo("Invalid value found in TDMFramesPerPWPacket.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_MODIFIED_DATA)));
                        }

                        pwSettingsItem.setPwToE1TimeslotMap(param.getValue());

                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.getTsc(param.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in TDMFramesPerPWPacket.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo("Invalid parameter");
                    }
                }
                // The list is created on the first item only. Later items, and items from an
                // earlier call, are appended, so their order follows itemList.
                if (pseudoWireConfigmo.getMyPWSettings() == null) {
                    ArrayList<PWSettingsItem> pwSettingsItemList = new ArrayList<PWSettingsItem>();
                    pwSettingsItemList.add(pwSettingsItem);
                    pseudoWireConfigmo.setMyPWSettings(pwSettingsItemList);
                } else {
                    pseudoWireConfigmo.getMyPWSettings().add(pwSettingsItem);
                }

            }

        } else {
            EMLogger.logInfo("Invalid Instance passed");
        }
        EMLogger.logMethodExit();
    }

}
