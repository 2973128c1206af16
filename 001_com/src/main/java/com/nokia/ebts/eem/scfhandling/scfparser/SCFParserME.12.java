package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.helper.MOModeTypeHelper;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.RingProtectionMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * This class is responsible for building SCF model by parsing SCF Xml
 */
public class SCFParserME<T> extends SCFParser
{
    /**
     * Supplies the PortConfigurationItem instances and the EM UI controller reference.
     */
    protected SCFParserBuilderInterface    myBuilderInterface = null;

    protected SCFDataModel                 scfDataModel       = null;

    protected CMDataProperties             cmDataProps        = null;

    /**
     * When true, isIPSecMOToBeIgnored never ignores an IPSec MO.
     */
    protected boolean                      isSCFFetchedFromBTS = false;

    /**
     * May be null. The mode checks compare with == and !=, so null counts as none of the listed
     * modes.
     */
    protected ModeType                     myModeTypeIfPresent = null;

    /**
     * Must be non-null before any validate or populate method runs, because warnings are added to
     * it directly.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

    protected MOClassName                  moClassName        = null;

    /**
     * This scope is written into ignore rows as the parent. Set it before calling the TRS validate
     * methods.
     */
    protected String                       tempScope          = null;

    /** Helper for checking whether an MO is supported in a mode type */
    protected MOModeTypeHelper             moModeTypeHelper;
    
    /**
     * This method is used to create the PortConfiguration list of ring protection mo
     * 
     * @param ramlList
     * @param ringMo
     * @throws EMException
     */
    private void populatePortList(RAMLItemList ramlList, RingProtectionmo ringMo) throws EMException
    {
        List<RAMLItem> itemList = ramlList.getItems();
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        // Each RAML item yields one PortConfigurationItem, appended in item order. An item is
        // added even when some of its values are missing or rejected.
        for (RAMLItem ramlItem: itemList)
        {
            PortConfigurationItem portItem = this.myBuilderInterface.getPortItemReference();
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for (RAMLParameter ramlParam: paramList)
            {
                params.add(ramlParam);
                if (ramlParam.getName().equals(RingProtectionMoPnameValueEnum.PORT_PORT_ID.toString()))
                {
                    // Null or empty values are only logged and leave the field unset. The same
                    // holds for the other port parameters below.
                    if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
                    {
                        try
                        {
                            // A port ID that PortIDType.getTsc rejects is reported as an ignored
                            // parameter, and the port ID stays unset. Parsing of the item goes on.
                            portItem.setPortID(PortIDType.getTsc(ramlParam.getValue()));
                        }
                        catch (EMException e)
                        {
                            this.myModifiedInfoList.add(getIgnoreWarning(moClassName.getRingProtection().getMoAttributeTagClassValueTypeStr(), RingProtectionMoPnameValueEnum.PORT_PORT_ID.toString()));
                            EMLogger.logError(e.getStackTrace().toString(), e);
                        }
                    }
                    else
                    {
                        EMLogger.logInfo("Value of descr is missing in RingProtection MO.");
                    }
                }
                else if (ramlParam.getName().equals(RingProtectionMoPnameValueEnum.PORT_PRIORITY.toString()))
                {
                    if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
                    {
                        // Integer.parseInt throws NumberFormatException on a non-numeric value
                        // such as "10a". It is not caught here and leaves this method. The same
                        // applies to path cost and flapping timer.
                        portItem.setPortPriority(Integer.parseInt(ramlParam.getValue()));
                    }
                    else
                    {
                        EMLogger.logInfo("Value of Linkid is missing in ConnectionList of RingProtection MO.");
                    }
                }
                else if (ramlParam.getName().equals(RingProtectionMoPnameValueEnum.PORT_PATH_COST.toString()))
                {
                    if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
                    {
                        portItem.setPortPathCost(Integer.parseInt(ramlParam.getValue()));
                    }
                    else
                    {
                        EMLogger.logInfo("Value of Linkid is missing in ConnectionList of RingProtection MO.");
                    }
                }
                else if (ramlParam.getName().equals(RingProtectionMoPnameValueEnum.FLAPPING_TIMER.toString()))
                {
                    if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
                    {
                        portItem.setFlappingTimer(Integer.parseInt(ramlParam.getValue()));
                    }
                    else
                    {
                        EMLogger.logInfo("Value of Flapping Timer is missing in RingProtection MO.");
                    }
                }
                else
                    EMLogger.logInfo("Not a valid Parameter.");
            }
            // This method never creates an empty list. With no items, the ring MO's list stays as
            // it was.
            if (ringMo.getPortConfigurationItemList() == null)
            {
                ArrayList<PortConfigurationItem> portList = new ArrayList<PortConfigurationItem>();
                portList.add(portItem);
                ringMo.setPortConfigurationItemList(portList);
            }
            else
            {
                ringMo.getPortConfigurationItemList().add(portItem);
            }
        }
    }
    
    /**
     * This method is used to display a warning message in SCF File warning
     * 
     * @param moClass, String
     * @param paramName, String
     * @return ModifiedSCFRowModel
     */
    private ModifiedSCFRowModel getIgnoreWarning(String moClass, String paramName)
    {
        // This row reports a single parameter whose invalid data was ignored.
        return new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                       moClass,
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                       paramName,
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED));
    }
    
    /**
     * This method is used to validate parameters of ring protection mo
     * 
     * @param mo
     * @param ringMo
     * @throws EMException 
     */
    private void validateRingParams(RAMLManagedObject mo,RingProtectionmo ringMo) throws EMException
    {
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = this.cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String,ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        @SuppressWarnings("unchecked")
        HashMap<String,ParamProperties> tempParamPropsMap = (HashMap<String,ParamProperties>) paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();
        
        for (RAMLParameter param: params)
        {
            // Parameters unknown to the MO metadata are not validated. Each one is reported for
            // manual addition and stored on ringMo as unknown.
            if (paramSet.contains(param.getName()))
            {
                validRamlParameterList.add(param);
            }
            else
            {
                this.myModifiedInfoList.add(getManualAddWarning(mo.getMOClass(), param.getName()));
                ringMo.setUnKnParameter(param);
            }
        }
        // List names and their member parameters are taken out of the expected set, so
        // validateMOParams is not given port, VLAN or flapping timer parameters as top-level
        // parameters of the MO. List items are checked against their own item in
        // validatePortConfigList.
        paramSet.remove(ListNamesType.PORT_CONFIGURATION.getListNamesTypeStr());
        ArrayList<String> portParamList = RingProtectionMoPnameValueEnum.getListParamList(ListNamesType.PORT_CONFIGURATION);
        for (String paramName: portParamList)
            paramSet.remove(paramName);
        paramSet.remove(ListNamesType.VLAN_CONFIGURATION.getListNamesTypeStr());
        ArrayList<String> vlanParamList = RingProtectionMoPnameValueEnum.getListParamList(ListNamesType.VLAN_CONFIGURATION);
        for (String paramName: vlanParamList)
            paramSet.remove(paramName);
        paramSet.remove(ListNamesType.FLAPPING_TIMER.getListNamesTypeStr());
        ArrayList<String> flappingParamList = RingProtectionMoPnameValueEnum.getListParamList(ListNamesType.FLAPPING_TIMER);
        for (String paramName: flappingParamList)
            paramSet.remove(paramName);
        
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * This method validates the Port Configuration list of ring protection mo
     * 
     * @param list
     * @param mo
     * @param ringMo
     * @throws EMException
     */
    private void validatePortConfigList(RAMLItemList list, RAMLManagedObject mo, RingProtectionmo ringMo) throws EMException
    {
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = this.cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String,ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        @SuppressWarnings("unchecked")
        HashMap<String,ParamProperties> tempParamPropsMap = (HashMap<String,ParamProperties>) paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();
        List<RAMLItem> itemList = list.getItems();
        for (RAMLItem ramlItem: itemList)
        {
            List<RAMLParameter> params = ramlItem.getParameters();
            for (RAMLParameter param: params)
            {
                // Unknown names are reported with an unknown-parameter warning and kept on ringMo,
                // not validated.
                if (paramSet.contains(param.getName()))
                {
                    validRamlParameterList.add(param);
                }
                else
                {
                    this.myModifiedInfoList.add(getWarningForUnknownParam(mo.getMOClass(), param.getName()));
                    ringMo.setUnKnParameter(param);
                }
            }
            ArrayList<String> paramList = RingProtectionMoPnameValueEnum.getParamList();
            // Keep only the five port-level names (instance ID, port ID, priority, path cost,
            // flapping timer) in the expected set. Every other ring parameter name is dropped, so
            // it is not expected inside a port item. Removing a name that is already gone is a
            // no-op, so repeating this for each item changes nothing after the first pass.
            for (String paramName: paramList)
            {
                if (paramName.equals(RingProtectionMoPnameValueEnum.PORT_INSTANCE_ID.toString()) || paramName.equals(RingProtectionMoPnameValueEnum.PORT_PORT_ID.toString()) 
                        || paramName.equals(RingProtectionMoPnameValueEnum.PORT_PRIORITY.toString()) || paramName.equals(RingProtectionMoPnameValueEnum.PORT_PATH_COST.toString()) || paramName.equals(RingProtectionMoPnameValueEnum.FLAPPING_TIMER.toString()))
                    continue;
                else
                    paramSet.remove(paramName);
            }
            paramSet.remove(ListNamesType.PORT_CONFIGURATION.getListNamesTypeStr());
            paramSet.remove(ListNamesType.VLAN_CONFIGURATION.getListNamesTypeStr());
            paramSet.remove(ListNamesType.FLAPPING_TIMER.getListNamesTypeStr());
            
            validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
        }
    }
    
    /**
     * This method is used to display a warning message in SCF File warning
     * 
     * @param className, String
     * @param paranName, String
     * @return  ModifiedSCFRowModel
     */
    private ModifiedSCFRowModel getManualAddWarning(String className, String paranName)
    {
        // This row marks the parameter as missing from a list, with addition by manual
        // commissioning as the recovery.
        return new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                       className,
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                       paranName,
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)); 
    }
    
    /**
     * Populates the ABDELM MO into the SCF data model, or adds a warning to the
     * Modified info list if the MO is not supported in the current mode.
     * 
     * @param mo
     */
    private void validateTRSMOParamsABDELM(RAMLManagedObject mo)
    {
        // The helper decides mode support. An unsupported ABDELM MO is reported, and the model's
        // ABDELM is left untouched.
        if(!moModeTypeHelper.isMoSupportedForModeType(moClassName.getABDELM(), myModeTypeIfPresent))
        {
            myModifiedInfoList.add(getWarning(moClassName.getABDELM()));
        }
        else
        {
            ABDELMmo abdeMO = populateABDELMMo(mo);
            scfDataModel.setMyABDELMmo(abdeMO);
        }                
    }
    
    /**
     * Populates the SCTP MO into the SCF data model, or adds a warning to the
     * Modified info list if the MO is not supported in the current mode.
     * 
     * @param mo
     */
    private void validateTRSMOParamsSCTP(RAMLManagedObject mo)
    {
        try
        {
            // Same rule for SCTP. An EMException from the check or from populateSCTP is logged,
            // and the MO is skipped.
            if(!moModeTypeHelper.isMoSupportedForModeType(moClassName.getSCTP(), myModeTypeIfPresent))
            {// add warning to Modified Info list for SCTP MO.
                myModifiedInfoList.add(getWarning(moClassName.getSCTP()));                                
            }else
            {
                // populateSCTP help method will process all sctp mo params and
                // create SCTPmo.
                SCTPmo sctpMo = populateSCTP(mo);                
                scfDataModel.setSCTPMo(sctpMo);
            }
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }              
    }
    
    /**
     * Populates the PWCONF MO into the SCF data model in PWE, PWE relay and
     * PAoPSN relay modes; in other modes the MO is ignored with an info entry
     * in the Modified info list.
     * 
     * @param mo
     */
    private void validateTRSMOParamsPWCONF(RAMLManagedObject mo)
    {
        try
        {
            // Only PWE, PWE relay and PAoPSN relay modes keep this MO. Plain PAoPSN mode and a
            // null mode type both fall into the ignore branch, because null differs from every
            // listed constant.
            if ((myModeTypeIfPresent != ModeType.PWEMode)
                                    && (myModeTypeIfPresent != ModeType.PWE_relayMode)
                                    && (myModeTypeIfPresent != ModeType.PAoPSN_relayMode))
            {
                // The row uses tempScope as its parent, so tempScope must already hold the scope
                // of the MO being read.
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                                        tempScope,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                                        MoAttributeTagClassValueType.PSEUDOWIRE_CONFIG_ME.getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
                                        ModifiedSCFRowModel.STATUS.INFO,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                EMLogger.logInfo("PseudoWireConfiq Ignored: Not supported in TDM Mode");
            }
            else
            {
                PseudoWireConfigmo pwconf = populatePWCONF(mo);
                scfDataModel.setPWEC(pwconf);
            }
        }
        catch (EMException e)
        {
            // An EMException from population is only logged. The data model then keeps whatever
            // pseudowire configuration it had, and parsing goes on.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }               
    }

    /**
     * Populates the ETHPRT MO into the SCF data model in PWE, PAoPSN and their
     * relay modes; in other modes the MO is ignored with an info entry in the
     * Modified info list.
     * 
     * @param mo
     * @throws EMException 
     */
    private void validateTRSMOParamsETHPRT(RAMLManagedObject mo) throws EMException
    {
        try
        {
            // ETHPRT is kept in PAoPSN mode as well as in the three modes PWCONF accepts. A null
            // mode type is ignored.
            if ((myModeTypeIfPresent != ModeType.PWEMode)
                                    && (myModeTypeIfPresent != ModeType.PAoPSNMode)
                                    && (myModeTypeIfPresent != ModeType.PWE_relayMode)
                                    && (myModeTypeIfPresent != ModeType.PAoPSN_relayMode))
            {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                            tempScope,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                            MoAttributeTagClassValueType.ETHNERNET_PORT_ME.getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
                            ModifiedSCFRowModel.STATUS.INFO,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                EMLogger.logInfo("Ethernet Port Ignored: Not supported in TDM Mode");
            }
            else
            {
                EthernetPortmo ethprt = populateETHPRT(mo);
                scfDataModel.setEPORT(ethprt);
            }
        }
        catch (EMException e)
        {
            EMLogger.logError("Exception is coming while validating ETHPRT", e);
            // Unlike PWCONF, a failure here is rethrown after logging, so the caller receives the
            // exception.
            throw e;
        }  
    }
    
    /**
     * Adds the XCCONF MO to the cross connection list of the SCF data model;
     * in PWE mode the MO is ignored with an info entry in the Modified info list.
     * 
     * @param mo
     * @throws EMException 
     */
    private void validateTRSMOParamsXCCONF(RAMLManagedObject mo) throws EMException
    {
        try
        {
            // Only PWE mode drops cross connections. Every other mode, including a null mode type,
            // adds the MO.
            if (myModeTypeIfPresent == ModeType.PWEMode)
            {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                            tempScope,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                            MoAttributeTagClassValueType.CROSS_CONNECTION_8K_ME.getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
                            ModifiedSCFRowModel.STATUS.INFO,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                EMLogger.logInfo("Cross Connection Ignored: Not supported in PWE Mode");
            }
            else if ((myModeTypeIfPresent != ModeType.PWEMode) && (null == (scfDataModel.getCXCONList())))
            {
                // The list is created on the first XCCONF MO, so the model holds null rather than
                // an empty list until one is seen.
                CrossConn8kmo xcConf = populateXCCONF(mo);
                ArrayList<CrossConn8kmo> xcConfList = new ArrayList<CrossConn8kmo>();
                xcConfList.add(xcConf);
                scfDataModel.setCXCONList(xcConfList);
            }
            else if ((myModeTypeIfPresent != ModeType.PWEMode) && (null != (scfDataModel.getCXCONList())))
            {
                CrossConn8kmo xcConf = populateXCCONF(mo);
                scfDataModel.getCXCONList().add(xcConf);
            }
            else
            {
                EMLogger.logInfo("Cross Connection MO is not populated");
            }
        }
        catch (EMException e)
        {
            EMLogger.logError("Exception is coming in XCCONF MO", e);
            // Rethrown after logging. When populateXCCONF fails, nothing is added to the list for
            // this MO.
            throw e;
        }  
    }

    /**
     * Adds the Q1MGMT MO to the Q1 management list of the SCF data model;
     * in PWE mode the MO is ignored with an info entry in the Modified info list.
     * 
     * @param mo
     */
    private void validateTRSMOParamsQ1MGMT(RAMLManagedObject mo)
    {
        try
        {
            // Same mode rule as XCCONF, but here a failure in populateQ1MGMT is only logged and
            // the MO is skipped.
            if (myModeTypeIfPresent == ModeType.PWEMode)
            {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                                        tempScope,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                                        MoAttributeTagClassValueType.Q1_MANAGEMENT_ME.getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
                                        ModifiedSCFRowModel.STATUS.INFO,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                EMLogger.logInfo("Q1 Management Ignored: Not supported in PWE Mode");
            }
            else if ((myModeTypeIfPresent != ModeType.PWEMode) && (null == (scfDataModel.getQ1MGMTList())))
            {
                Q1Mgmtmo q1mgmt = populateQ1MGMT(mo);
                ArrayList<Q1Mgmtmo> q1MgmtList = new ArrayList<Q1Mgmtmo>();
                q1MgmtList.add(q1mgmt);
                scfDataModel.setQ1MGMTList(q1MgmtList);
            }
            else if ((myModeTypeIfPresent != ModeType.PWEMode) && (null != (scfDataModel.getQ1MGMTList())))
            {
                Q1Mgmtmo q1mgmt = populateQ1MGMT(mo);
                scfDataModel.getQ1MGMTList().add(q1mgmt);
            }
            else
            {
                EMLogger.logInfo("Q1 Management MO is not populated");
            }
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Adds the SYNC MO to the synchronization list of the SCF data model.
     * 
     * @param mo
     */
    private void validateTRSMOParamsSYNC(RAMLManagedObject mo)
    {
        try
        {
            // The MO is populated before the list is touched, so a failing SYNC MO leaves the list
            // as it was: still null if no SYNC MO was stored yet. SYNC has no mode check and is
            // kept in every mode.
            Synchronizationmo sync = populateSYNC(mo);
            if (null == (this.scfDataModel.getSYNCList()))
            {
                ArrayList<Synchronizationmo> syncList = new ArrayList<Synchronizationmo>();
                syncList.add(sync);
                scfDataModel.setSYNCList(syncList);
            }
            else
            {
                this.scfDataModel.getSYNCList().add(sync);
            }
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Checks whether the IPSec MO is to be ignored; an ignored MO is added to
     * the ignore list.
     * 
     * @param moDistName
     *            distinguished name of the IPSec MO
     * @return true if the IPSec MO is to be ignored
     */
    private boolean isIPSecMOToBeIgnored(String moDistName)
    {
        boolean ignoreMO = false;
        EMUIController emUICtrl = getEmUIController();
        // When the controller cannot be obtained the MO is kept, because ignoreMO stays false.
        if (emUICtrl != null)
        {
            /*
             *  If the EM is in snapshot or offline state, or the software package supports IPSec,
             *  IPSec is not ignored
             */
            if (emUICtrl.getEMMainModelRef().getConnectionState() == EMState.SNAPSHOT
                    || emUICtrl.getEMMainModelRef().getConnectionState() == EMState.OFFLINE
                    || BTSSWPackageVersion.getInstance().isIPSecSupported())
            {
                ignoreMO = false;
            }
            else if (!isSCFFetchedFromBTS)
            {
                // The MO is ignored only when the EM is connected (neither snapshot nor offline),
                // the package lacks IPSec support, and the SCF did not come from the BTS. An SCF
                // fetched from the BTS keeps its IPSec MO.
                ignoreMO = true;
                EMLogger.logWarning(EMResourceBundle.getMessage(ResourceBundleType.IGNORE_IPSEC_MO_DESC));
                // The ignore list entry is the IPSec class tag and the distinguished name joined
                // by "/".
                addToIgnoreList(MoAttributeTagClassValueType.IPSEC.getMoAttributeTagClassValueTypeStr() + "/" + moDistName);
            }
        }
        return ignoreMO;
    }
    
    /**
     * API for getting reference to the EM UI Controller.
     * 
     * @return Reference of the EM UI Controller.
     */
    private EMUIController getEmUIController()
    {
        EMUIController emUICtrl = null;
        try
        {
            // On EMException this returns null after logging, so callers must check for null.
            emUICtrl = (EMUIController) myBuilderInterface.getEMUIControllerReference();
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return emUICtrl;
    }
}
