package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHQOSMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchingStateEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Fills TRScmData from RAML managed objects for EthernetPort, PseudoWireConfig, ETHQOS and unit
 * interface settings. An MO whose operation is DELETE is never built. It is only logged and added
 * to the ignore list.
 */
public class SCFParserEP extends SCFParser {

    private SCFParserBuilder myBuilder = null;
    private GenericSCFParserValidationsInterface mySCFParserValidations = null;
    private UnitCardinality unitCardinality;
    /**
     * Validation and unknown-parameter reporting append rows here, so it must be assigned before
     * any populate method runs.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    /**
     * Null means no mode is known. Only TDMMode changes how interface IDs are read.
     */
    protected ModeType myModeTypeIfPresent = null;
    private boolean isPWEPresent = false;

    protected void populateEthernetPortMO(RAMLManagedObject mo, TRScmData trscmData) throws EMException {
        EMLogger.logMethodEntry();
        
        if (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.DELETE) {
            EthernetPortmo ethernetPortMO = myBuilder.getNewInstanceOfEthernetPortMo();

            // populate EthernetPort MO attributes
            ethernetPortMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
            ethernetPortMO.setMyDistNameAtrb(mo.getDistName());
            ethernetPortMO.setMyVersionAtrb(mo.getAttribute("version"));
            ethernetPortMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

            //For validations
            mySCFParserValidations.validateEthernetPortmoData(mo, myModifiedInfoList);

            // parsing parameters in mo
            populateEthernetMOParams(mo, ethernetPortMO);

            // parsing list in mo
            RAMLItemList ethernetPortList = (RAMLItemList) mo.getList(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
            
            if (ethernetPortList != null) {
                populateEthernetPortList(ethernetPortList, ethernetPortMO);
            }
            // Set only on the non-delete path, so a deleted MO leaves any earlier EthernetPort
            // value in trscmData as it was.
            trscmData.setMyEthernetPortmo(ethernetPortMO);
        } else {
            EMLogger.logInfo("Ignoring MO with delete operation");
            // The ignore-list key is the MO class string, a slash, and the distinguished name.
            addToIgnoreList(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        }
        EMLogger.logMethodExit();
    }

    private void populateEthernetMOParams(RAMLManagedObject mo, EthernetPortmo ethernetPortMO) {
        EMLogger.logMethodEntry();
        // An absent monitoringEnabled parameter means NO.
        MonitoringEnabled monitoringEnabled = MonitoringEnabled.NO;

        if (null != mo.getParameter(EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr())) {
            String monitoringEnabledStr = mo.getParameter(EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr()).getValue();
            monitoringEnabled = MonitoringEnabled.getMonitoringEnabled(monitoringEnabledStr);
        }
        ethernetPortMO.setMonitoringEnabled(monitoringEnabled);
     
        EMLogger.logMethodExit();
    }

    protected void populatePseudoWireConfigMO(RAMLManagedObject mo, TRScmData trscmData) throws EMException {
        EMLogger.logMethodEntry();
        if (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.DELETE) {
            PseudoWireConfigmo pseudoWireConfigmo = myBuilder.getNewInstanceOfPseudoWireConfigmoMo();

            pseudoWireConfigmo.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
            pseudoWireConfigmo.setMyDistNameAtrb(mo.getDistName());
            pseudoWireConfigmo.setMyVersionAtrb(mo.getAttribute("version"));
            pseudoWireConfigmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

            RAMLItemList pseudoWireConfigPortList = (RAMLItemList) mo.getList(ListNamesType.psnTunnelConfig.getListNamesTypeStr());
            // Both the list and its item vector must be present before the PSN tunnel items are
            // read.
            if (pseudoWireConfigPortList != null && pseudoWireConfigPortList.getItems() != null) {
                populatePseudoWirePSNTunnelConfigItemList(pseudoWireConfigPortList, pseudoWireConfigmo);
            }

            RAMLItemList pwSettingsItemList = (RAMLItemList) mo.getList(ListNamesType.PWSettingsItemList.getListNamesTypeStr());
            if (pwSettingsItemList != null && pwSettingsItemList.getItems() != null) {
                populatePseudoWirePWSettings(pwSettingsItemList, pseudoWireConfigmo);
                // The flag is raised only when a PW settings list with items is present, and
                // nothing in this class clears it.
                this.isPWEPresent = true;
            }

            trscmData.setMyPseudoWireConfigmo(pseudoWireConfigmo);
        } else {
            EMLogger.logInfo("Ignoring MO with delete operation");
            addToIgnoreList(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        }

        EMLogger.logMethodExit();
    }

    /**
     * This Method populates the ETHQOS MO of the EM
     * @param mo RAML representation of the ETHQOS MO
     * @param trscmData trscmData
     * @throws EMException
     */
    protected void populateETHQOSMo(RAMLManagedObject mo, TRScmData trscmData) throws EMException {

        if (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.DELETE) {

            ETHQOSmo ethQOSMo = myBuilder.getETHQOSMoReference();

            ethQOSMo.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
            ethQOSMo.setMyDistNameAtrb(mo.getDistName());
            ethQOSMo.setMyVersionAtrb(mo.getAttribute("version"));
            ethQOSMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

            //Validations
            validateETHQOSMo(mo, ethQOSMo);

            // populate Ethernet QOS MO Base attributes
            populateETHQOSMo(mo, ethQOSMo);
            trscmData.setMyETHQOSMo(ethQOSMo);
        } else {
            EMLogger.logInfo("Ignoring MO with delete operation");
            addToIgnoreList(MoAttributeTagClassValueType.ETHQOS.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        }
    }

    private void validateETHQOSMo(RAMLManagedObject mo, ETHQOSmo ethQOSMo) throws EMException {
        RAMLItemList vlanIdList = (RAMLItemList) mo.getList(ListNamesType.VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr());
    }

    /**
     * Parameters and lists are looked up by the toString() of the ETHQOSMoPnameValueType
     * constants. Any absent entry leaves the corresponding MO field untouched.
     */
    private void populateETHQOSMo(RAMLManagedObject ramlMO, ETHQOSmo ethQOSMo) {
        //QoSAwareEthSwitchingEnabled
        RAMLParameter switchingEnabledParam = ramlMO.getParameter(ETHQOSMoPnameValueType.QOS_AWARE_ETHERNET_SWITCHING_ENABLED.toString());
        if (switchingEnabledParam != null) {
            String switchingEnabledParamValue = switchingEnabledParam.getValue();
            // A value that does not exactly match an enum name is stored as null.
            ethQOSMo.setQoSAwareEthSwitchingEnabled(getQoSAwareEthernetSwitchingStateEnum(switchingEnabledParamValue));
        }
        //trafficClassificationRule
        RAMLParameter trafficRuleParam = ramlMO.getParameter(ETHQOSMoPnameValueType.TRAFFIC_CLASSIFICATION_RULE.toString());
        if (trafficRuleParam != null) {
            String trafficRuleParamValue = trafficRuleParam.getValue();
            ethQOSMo.setTrafficClassificationRule(getTrafficRuleEnum(trafficRuleParamValue));
        }
        //VlanIdtrafficClassMappinglist
        RAMLItemList vlanIdTrafficClassMappingListParam = (RAMLItemList) ramlMO.getList(ETHQOSMoPnameValueType.VLAN_ID_TRAFFIC_CLASS_MAPPING.toString());
        if (vlanIdTrafficClassMappingListParam != null) {
            populateVlanIdTrafficClassMappingList(vlanIdTrafficClassMappingListParam, ethQOSMo);
        }
        //PbitstrafficClassMappinglist
        RAMLItemList pBitsTrafficClassMappingListParam = (RAMLItemList) ramlMO.getList(ETHQOSMoPnameValueType.PBITS_TRAFFIC_CLASS_MAPPING.toString());
        if (pBitsTrafficClassMappingListParam != null) {
            populatePBitsTrafficClassMappingList(pBitsTrafficClassMappingListParam, ethQOSMo);
        }
        //DSCPtrafficClassMappinglist	
        RAMLItemList dscpTrafficClassMappingListParam = (RAMLItemList) ramlMO.getList(ETHQOSMoPnameValueType.DSCP_TRAFFIC_CLASS_MAPPING.toString());
        if (dscpTrafficClassMappingListParam != null) {
            populateDSCPTrafficClassMappingList(dscpTrafficClassMappingListParam, ethQOSMo);
        }
    }

    private void populateVlanIdTrafficClassMappingList(RAMLItemList vlanIdTrafficClassMappingListParam, ETHQOSmo ethQOSMo) {
        ArrayList<VlanIdTrafficClassMapping> vlanIdList = new ArrayList<VlanIdTrafficClassMapping>();
        Vector itemList = vlanIdTrafficClassMappingListParam.getItems();
        // Each RAML item yields exactly one mapping, even when it carries neither vlanId nor
        // trafficClass. Other parameter names are ignored, and a repeated name overwrites the
        // earlier value.
        for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
            RAMLItem ramlItem = (RAMLItem) itemList.elementAt(itemIndex);
            Vector paramList = ramlItem.getParameters();
            VlanIdTrafficClassMapping vlanIdMapping = new VlanIdTrafficClassMapping();

            for (int parindex = 0; parindex < paramList.size(); parindex++) {
                RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);
                if (param.getName().equals("vlanId")) {
                    vlanIdMapping.setVlanId(param.getValue());
                } else if (param.getName().equals("trafficClass")) {
                    vlanIdMapping.setTrafficClass(param.getValue());
                }
            }
            vlanIdList.add(vlanIdMapping);
        }
        // The MO's list is replaced as a whole, not merged with an existing one.
        ethQOSMo.setVlanIdTrafficClassMappinglist(vlanIdList);
    }

    private void populatePBitsTrafficClassMappingList(RAMLItemList pBitsTrafficClassMappingListParam, ETHQOSmo ethQOSMo) {
        ArrayList<PBitsTrafficClassMapping> pBitsList = new ArrayList<PBitsTrafficClassMapping>();
        Vector itemList = pBitsTrafficClassMappingListParam.getItems();
        // Same per-item rules as the VLAN list. The key read here is "pBitValue".
        for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
            RAMLItem ramlItem = (RAMLItem) itemList.elementAt(itemIndex);
            Vector paramList = ramlItem.getParameters();
            PBitsTrafficClassMapping pBitsMapping = new PBitsTrafficClassMapping();

            for (int parindex = 0; parindex < paramList.size(); parindex++) {
                RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);
                if (param.getName().equals("pBitValue")) {
                    pBitsMapping.setPBits(param.getValue());
                } else if (param.getName().equals("trafficClass")) {
                    pBitsMapping.setTrafficClass(param.getValue());
                }
            }
            pBitsList.add(pBitsMapping);
        }
        // The MO's pBits list is replaced as a whole.
        ethQOSMo.setPBitsTrafficClassMappinglist(pBitsList);
    }

    private void populateDSCPTrafficClassMappingList(RAMLItemList dscpTrafficClassMappingListParam, ETHQOSmo ethQOSMo) {
        ArrayList<DSCPTrafficClassMapping> dscpList = new ArrayList<DSCPTrafficClassMapping>();
        Vector itemList = dscpTrafficClassMappingListParam.getItems();
        // Same per-item rules as the VLAN list. The key read here is "dscpValue".
        for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
            RAMLItem ramlItem = (RAMLItem) itemList.elementAt(itemIndex);
            Vector paramList = ramlItem.getParameters();
            DSCPTrafficClassMapping dscpMapping = new DSCPTrafficClassMapping();

            for (int parindex = 0; parindex < paramList.size(); parindex++) {
                RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);
                if (param.getName().equals("dscpValue")) {
                    dscpMapping.setDSCP(param.getValue());
                } else if (param.getName().equals("trafficClass")) {
                    dscpMapping.setTrafficClass(param.getValue());
                }
            }
            dscpList.add(dscpMapping);
        }
        // The MO's DSCP list is replaced as a whole.
        ethQOSMo.setDSCPTrafficClassMappinglist(dscpList);
    }

    /**
     * The match is exact and case-sensitive against the enum names. Anything else, including an
     * empty string, returns null.
     */
    private QoSAwareEthernetSwitchingStateEnum getQoSAwareEthernetSwitchingStateEnum(String switchingEnabledParamValue) {
        QoSAwareEthernetSwitchingStateEnum stateEnum = null;
        if (switchingEnabledParamValue.equals(QoSAwareEthernetSwitchingStateEnum.ENABLED.toString())) {
            stateEnum = QoSAwareEthernetSwitchingStateEnum.ENABLED;
        } else if (switchingEnabledParamValue.equals(QoSAwareEthernetSwitchingStateEnum.DISABLED.toString())) {
            stateEnum = QoSAwareEthernetSwitchingStateEnum.DISABLED;
        }
        return stateEnum;
    }

    /**
     * The match is exact and case-sensitive against Vlan_Id, pBits and DSCP. Any other rule
     * returns null.
     */
    private TrafficClassificationRuleEnum getTrafficRuleEnum(String trafficRule) {
        TrafficClassificationRuleEnum trafficRuleEnum = null;
        if (trafficRule.equals(TrafficClassificationRuleEnum.Vlan_Id.toString())) {
            trafficRuleEnum = TrafficClassificationRuleEnum.Vlan_Id;
        } else if (trafficRule.equals(TrafficClassificationRuleEnum.pBits.toString())) {
            trafficRuleEnum = TrafficClassificationRuleEnum.pBits;
        } else if (trafficRule.equals(TrafficClassificationRuleEnum.DSCP.toString())) {
            trafficRuleEnum = TrafficClassificationRuleEnum.DSCP;
        }
        return trafficRuleEnum;
    }

    protected void populateUnitList(RAMLItemList unitList, Unitmo unitMO, String piuType) throws EMException {

        EMLogger.logMethodEntry();

        Vector itemList = unitList.getItems();
        boolean invalidInstance = false;

        //For validations
        invalidInstance = mySCFParserValidations.validatePlatformInterfaceSettingInstances(itemList);
        // The validator returns true when the instances are invalid. In that case none of the
        // given items are parsed, and the whole list is replaced by the defaults for piuType.
        if (!invalidInstance) {
            for (int i = 0; i < itemList.size(); i++) {
                RAMLItem item = (RAMLItem) itemList.elementAt(i);
                Vector paramList = item.getParameters();

                //For validations
                mySCFParserValidations.validateUnitmoData(paramList, myModifiedInfoList);

                PlatformInterfaceSettingsItem platformItem = new PlatformInterfaceSettingsItem();

                for (int j = 0; j < paramList.size(); j++) {
                    RAMLParameter param = (RAMLParameter) paramList.elementAt(j);

                    if (param.getName().equals(UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr())) {
                        String interfaceID = param.getValue();
                        // in TDM mode the interface ID is shifted down by 8
                        if (myModeTypeIfPresent == ModeType.TDMMode) {
                            // The shift is plain integer subtraction, so "12" becomes "4". A value
                            // that is not numeric throws NumberFormatException here before
                            // InterfaceIDType.getTsc is reached.
                            interfaceID = String.valueOf(Integer.valueOf(param.getValue()).intValue() - 8);
                        }
                        platformItem.setInterfaceID(InterfaceIDType.getTsc(interfaceID));
                    } else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr())) {
                        platformItem.setInterfaceType(InterfaceModeType.getTsc(param.getValue()));
                    } else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_NAME.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceName(param, platformItem, i);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_CRC_USAGE.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceCRCUsage(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_TS0_FIXED_BITS.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceTS0FixedBits(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceT1FramingFormat(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_T1_LINE_CODE.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceT1LineCode(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceT1LIFType(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceT1LineBuildOut(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceT1LineLength(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_IN_USE.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceInUse(param, platformItem);
                    } else {
                        // An unrecognised parameter does not stop parsing. It is reported as an
                        // INFO row marked as ignored, and the rest of the item is still processed.
                        EMLogger.logInfo(param.getName() + " not found in platformInterfaceSettings list :item " + i);
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                "UNIT/platformInterfaceSettings Item",
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                param.getName(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                    }
                }

                // The list is created on the first item and appended to afterwards. Repeated calls
                // on the same unitMO therefore accumulate items rather than replace them.
                if (unitMO.getInterfaceSettingItemList() == null) {
                    ArrayList interfaceSettingItemList = new ArrayList();
                    interfaceSettingItemList.add(platformItem);
                    unitMO.setInterfaceSettingItemList(interfaceSettingItemList);
                } else {
                    unitMO.getInterfaceSettingItemList().add(platformItem);
                }
            }
        } else {
            populateDefaultPlatformInterfaceSettingList(unitMO, piuType);
        }

        EMLogger.logMethodExit();

    }

    private void setPlatformItemInterfaceName(RAMLParameter param, PlatformInterfaceSettingsItem platformItem, int item) {
        if (!param.getValue().equals("")) {
            platformItem.setInterfaceName(param.getValue());
        } else {
            // The fallback name is 1-based on the item position, so the item at index 2 with an
            // empty name becomes "Interface 3".
            int ifId = item + 1;
            platformItem.setInterfaceName("Interface " + ifId);
        }
    }

    private void setPlatformItemInterfaceCRCUsage(RAMLParameter param, PlatformInterfaceSettingsItem platformItem, Vector paramList) throws EMException {   
        // CRC usage is stored only when the item's interface mode makes it mandatory. It is
        // derived from the item's whole parameter list, and otherwise the parameter is silently
        // dropped.
        if (unitCardinality.isInterfaceCRCUsageMandatory(getInterfaceMode(paramList))) {
            // Only the two known CRC usage strings are kept as given. Any other value, including
            // an empty one, falls back to CRC_IN_USE.
            if (param.getValue().equals(InterfaceCRCUsageType.NOT_USED.getInterfaceCRCUsageTypeStr()) || param.getValue().equals(InterfaceCRCUsageType.CRC_IN_USE.getInterfaceCRCUsageTypeStr())) {
                platformItem.setInterfaceCRCUsage(InterfaceCRCUsageType.getTsc(param.getValue()));
            } else {
                platformItem.setInterfaceCRCUsage(InterfaceCRCUsageType.getTsc(InterfaceCRCUsageType.CRC_IN_USE.getInterfaceCRCUsageTypeStr()));
            }
        }
    }
    
    private void setPlatformItemInterfaceTS0FixedBits(RAMLParameter param, PlatformInterfaceSettingsItem platformItem, Vector paramList) {
        // The fixed bits are stored as the raw string, and only when the interface mode makes them
        // mandatory.
        if (unitCardinality.isinterfaceTS0FixedBitsMandatory(getInterfaceMode(paramList))) {
            platformItem.setInterfaceTS0FixedBits(param.getValue());
        }
    }
}
