package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.helper.MOModeTypeHelper;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHSLCmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoEdgeEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHSLCMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.LosTriggerEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMMDMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RingProtectionMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.util.ForceProtocolVersionEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Parses SCF content given as RAML objects, validates the managed objects
 * against the current mode type and populates the SCF data model from them.
 */
public class SCFParserME<T> extends SCFParser {
	protected SCFParserBuilderInterface myBuilderInterface = null;
	protected SCFDataModel scfDataModel = null;
	protected CMDataProperties cmDataProps = null;
	protected ModeType myModeTypeIfPresent = null;
	/**
	 * Collects every warning raised while parsing. The populate and validate methods add to it
	 * without a null check, so it must be set before any of them run.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;	
	protected MOClassName moClassName = null;
	protected MOModeTypeHelper moModeTypeHelper;

	/**
	 * Builds the OAMMD MO. Every list it carries is treated as unknown. Missing or unreadable
	 * parameters give a warning or a log entry and are skipped rather than failing the MO.
	 */
	private OAMMDmo populateOAMMD(RAMLManagedObject ramlMO) throws EMException {
		OAMMDmo oamMDmo = myBuilderInterface.getOAMMDMoReference();
		List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
		for (RAMLList<?> itemList : ramlItemLists) {
			// Item lists are kept on the MO as unknown and reported. Any other list type is only
			// logged and is not kept.
			if (itemList instanceof RAMLItemList) {
				oamMDmo.setUnKnItemList((RAMLItemList) itemList);
				myModifiedInfoList.add(getWarningForUnknownList(moClassName.getOAMMD()
						.getMoAttributeTagClassValueTypeStr(),itemList.getName()));
			} else {
				EMLogger.logError("Cannot cast itemList to RAMLItemList");
			}
		}
		
		validateNolistParams(ramlMO, oamMDmo);

		// Assign class, distName, version and operation
		oamMDmo.setMyClassAtrb(moClassName.getOAMMD());
		oamMDmo.setMyDistNameAtrb(ramlMO.getDistName());
		oamMDmo.setMyVersionAtrb(ramlMO.getVersion());
		oamMDmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));
		
		// A distName without an index, meaning no domainId, only adds an ignore warning. Parsing
		// of the MO still goes on.
		if (GeneralUtil.isNullOrEmpty(MEManagedObjectUtil.getDistNameIndex(oamMDmo.getMyDistNameAtrb())))
		{
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMMD().getMoAttributeTagClassValueTypeStr(),"domainId in OAMMD's distName"));
			EMLogger.logInfo(String.format("domainId%s in OAMMD's distName", " param is not present"));			
		}
		
		
		RAMLParameter mdName = ramlMO.getParameter(OAMMDMoPnameValueEnum.MD_NAME.toString());
		if (mdName != null) 
		{
			String mdNameValue = mdName.getValue();
			// A present but empty mdName is reported as ignored and left unset.
			if (!GeneralUtil.isNullOrEmpty(mdNameValue)) 
			{
				oamMDmo.setMdName(mdNameValue);
			}
			else
			{
				myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMMD().getMoAttributeTagClassValueTypeStr(),OAMMDMoPnameValueEnum.MD_NAME.getMyOAMMDMoPnameValueTypeStr()));
			}
		} else 
		{
			EMLogger.logInfo(OAMMDMoPnameValueEnum.MD_NAME.toString() + " param is not present");
		}
		
		
		RAMLParameter mdLevel = ramlMO.getParameter(OAMMDMoPnameValueEnum.MD_LEVEL.toString());
		try
		{
			if (mdLevel != null) 
			{
				String mdLevelValue = mdLevel.getValue();
				// A null, empty or non-numeric value, such as "7a", throws NumberFormatException.
				// It becomes an ignore warning and mdLevel stays unset.
				Integer val = Integer.parseInt(mdLevelValue);
				oamMDmo.setMdLevel(val);
			} else {
				EMLogger.logInfo(OAMMDMoPnameValueEnum.MD_LEVEL.toString() + " param is not present");
			}	
		}
		catch(NumberFormatException e)
		{
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMMD().getMoAttributeTagClassValueTypeStr(),OAMMDMoPnameValueEnum.MD_LEVEL.getMyOAMMDMoPnameValueTypeStr()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
		
		return oamMDmo;

	}	

	private ETHSLCmo populateETHSLC(RAMLManagedObject mo)
			throws EMException {
		
		ETHSLCmo ethslcmo = myBuilderInterface.getETHSLCMoReference();
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		for (RAMLList<?> itemList : ramlItemLists) {
			if (itemList instanceof RAMLItemList) {
				ethslcmo.setUnKnItemList((RAMLItemList) itemList);
				myModifiedInfoList.add(getWarningForUnknownList(moClassName.getETHSLC()
						.getMoAttributeTagClassValueTypeStr(),itemList.getName()));
			} else {
				EMLogger.logError("Cannot convert itemList to RAMLItemList.");
			}
		}		
		validateETHSLCParams(mo, ethslcmo);

		ethslcmo.setMyClassAtrb(moClassName.getETHSLC());
		ethslcmo.setMyDistNameAtrb(mo.getDistName());
		ethslcmo.setMyVersionAtrb(mo.getVersion());
		ethslcmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
		// Only an EMException is caught here. It turns a bad serviceLayer value into an ignore
		// warning instead of failing the whole ETHSLC MO.
		try 
		{
			if(null != mo.getParameter(ETHSLCMoPnameValueEnum.SERVICE_LAYER_ENABLED.getEthernetServiceLayerPnameValueTypeStr())){
				String str = mo.getParameter(ETHSLCMoPnameValueEnum.SERVICE_LAYER_ENABLED.
						getEthernetServiceLayerPnameValueTypeStr()).getValue();
				 ethslcmo.setServiceLayerOamEnabled(ServiceLayerOamEnum.getServiceLayerOamEnum(str));
			}else{
				EMLogger.logInfo("Service Layer OAM is not present in ETHSLC MO.");                 
			}
		}
		catch(EMException e)
		{
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getETHSLC().getMoAttributeTagClassValueTypeStr(),ETHSLCMoPnameValueEnum.SERVICE_LAYER_ENABLED.getEthernetServiceLayerPnameValueTypeStr()));
			
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return ethslcmo;
	}

	private void validateETHSLCParams(RAMLManagedObject mo,  ETHSLCmo ethslcmo) throws EMException {
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		Set<String> paramSet = null;
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		// The map is cloned, so the key set below is a view of the copy and not of the shared
		// class properties.
		HashMap<String, ParamProperties> paramPropsMap = (HashMap<String, ParamProperties>) moProps.getParamPropsMap().clone();		
		paramSet =  paramPropsMap.keySet();
		
		// Names that are not in the class's parameter properties are reported and stored as
		// unknown. Only known names are passed on for validation.
		for (RAMLParameter param : params) {
			if (paramSet.contains(param.getName())) {
					validRamlParameterList.add(param);
			} else {
				myModifiedInfoList.add(getWarningForUnknownParam(mo.getMOClass(),param.getName()));
				ethslcmo.setUnKnParameter(param);
			}
		}
		validateMOParams(validRamlParameterList, mo, paramSet,null);
	}

	/**
	 * An unsupported mode type only adds a warning. Unlike most of the validators below, an
	 * EMException here is rethrown to the caller after logging.
	 */
	private void validateTRSMOParamsSBACK(RAMLManagedObject mo) throws EMException {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getSBACK(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getSBACK()));
			} else {
				SBACKmo sbackMo = populateSBACK(mo);
				scfDataModel.setSBACKMo(sbackMo);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}
	}

	private void validateTRSMOParamsIPSEC(RAMLManagedObject mo) throws EMException {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getIPSEC(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getIPSEC()));
			} else if (!isIPSecMOToBeIgnored(mo.getDistName())) {
				IPSecurityMo ipsecMo = populateIPSEC(mo);
				scfDataModel.setMyIPSecurityMo(ipsecMo);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}
	}

	/**
	 * A failure here is logged and swallowed, so one bad CHLDSA MO does not stop the parse.
	 */
	private void validateTRSMOParamsCHLDSA(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getCHLDSA(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getCHLDSA()));
			} else if (!isIPSecMOToBeIgnored(mo.getDistName())) {
				CHLDSAmo chldSAMo = populateCHLDSA(mo);
				// The list is created on the first CHLDSA MO and appended to after that. This lets
				// several CHLDSA MOs build up, while the other MOs are set singly.
				if (null == scfDataModel.getMyCHLDSAMoList()) {
					ArrayList<CHLDSAmo> chldSAList = new ArrayList<CHLDSAmo>();
					chldSAList.add(chldSAMo);
					scfDataModel.setMyCHLDSAMoList(chldSAList);
				} else {
					scfDataModel.getMyCHLDSAMoList().add(chldSAMo);
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private void validateTRSMOParamsSSE(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getSSE(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getSSE()));
			} else {
				SSEPlaneMO sseMO = populateSSE(mo);
				scfDataModel.setSSEPlaneMO(sseMO);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private void validateTRSMOParamsIPRoutes(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getIPRoutes(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getIPRoutes()));
			} else {
				IPRoutesMO ipRoutesMo = populateIPRoutes(mo);
				scfDataModel.setIpRoutesMo(ipRoutesMo);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private void validateTRSMOParamsPABTRS(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getPABTRS(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getPABTRS()));
			} else {
				PATransportMo patMO = populatePATransport(mo);
				scfDataModel.setPATransport(patMO);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * An EMException from populating is logged and not rethrown. The MO is then never set on the
	 * data model.
	 */
	private void validateTRSMOParamsETHOAM(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getETHOAM(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getETHOAM()));
			} else {
				ETHOAMMo ethoamMO = populateETHOAMMo(mo);
				scfDataModel.setMyETHOAMMo(ethoamMO);
			}
		} catch (EMException e) {
			EMLogger.logError("Not a valid Transmission related MO", e);
		}
	}

	private void validateTRSMOParamsETHQOS(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getETHQOS(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getETHQOS()));
			} else {
				ETHQOSmo ethQOSMO = populateETHQOSMo(mo);
				scfDataModel.setMyETHQOSMo(ethQOSMO);
			}
		} catch (EMException e) {
			EMLogger.logError("Not a valid Transmission related MO", e);
		}
	}

	private void validateTRSMOParamsETHPRO(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getRingProtection(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getRingProtection()));
			} else {
				RingProtectionmo ringMO = populateETHPROMo(mo);
				scfDataModel.setMyRingProtectionMo(ringMO);
			}
		} catch (EMException e) {
			EMLogger.logError("Not a valid Transmission related MO", e);
		}
	}

	/**
	 * Builds the RingProtection MO. The port configuration list is validated first and turned into
	 * ports last, in both cases only when it is present. Each numeric bridge parameter is parsed
	 * on its own, so one bad value does not block the others.
	 */
	private RingProtectionmo populateETHPROMo(RAMLManagedObject mo) throws EMException {
		RingProtectionmo ringMo = myBuilderInterface.getRingProtectionmoReference();
		RMODmo rmod = myBuilderInterface.getRMODReference();
		RAMLItemList portConfigList = (RAMLItemList) mo.getList(ListNamesType.PORT_CONFIGURATION.getListNamesTypeStr());
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		if (portConfigList != null) {
			validatePortConfigList(portConfigList, mo, ringMo);
		}
		// Every list other than the port configuration list is unknown
		ramlItemLists.remove(portConfigList);
		for (RAMLList<?> itemList : ramlItemLists) {
			rmod.setUnKnItemList((RAMLItemList) itemList);
			myModifiedInfoList.add(getWarningForUnknownParam(mo.getMOClass(), itemList.getName()));
		}
		validateRingParams(mo, ringMo);

		ringMo.setMyClassAtrb(moClassName.getRingProtection());
		ringMo.setMyDistNameAtrb(mo.getDistName());
		ringMo.setMyVersionAtrb(mo.getVersion());
		ringMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

		// The SpanningTreeMode, LosTriggerEnabled and AutoEdgeEnabled conversions are not wrapped
		// in a try here. If one of them throws an EMException, it reaches
		// validateTRSMOParamsETHPRO, which logs it and drops the whole RingProtection MO.
		if (null != mo.getParameter(RingProtectionMoPnameValueEnum.SPANNING_TREE_MODE.toString())) {
			String str = mo.getParameter(RingProtectionMoPnameValueEnum.SPANNING_TREE_MODE.toString()).getValue();
			ringMo.setSpanningTreeMode(SpanningTreeModeEnum.getSpanningTreeMode(str));
		} else {
			EMLogger.logInfo("SpanningTreeMode is not present in RingProtection MO.");
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.FORCE_PROTOCOL_VERSION.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.FORCE_PROTOCOL_VERSION.toString())
						.getValue();
				ringMo.setForceProtocolVersion(ForceProtocolVersionEnum.getString(str));
			} else {
				EMLogger.logInfo("ForceProtocolVersion is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.FORCE_PROTOCOL_VERSION.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.FORCE_PROTOCOL_VERSION.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_FORWARD_DELAY.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_FORWARD_DELAY.toString()).getValue();
				// Integer.parseInt accepts only a plain decimal integer. For example, "15" sets
				// 15, while "15s" or an empty value throws and is reported as ignored.
				ringMo.setBridgeForwardDelay(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("BridgeForwardDelay is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.BRIDGE_FORWARD_DELAY.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_MAX_AGE.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_MAX_AGE.toString()).getValue();
				ringMo.setBridgeMaxAge(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("BridgeMaxAge is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.BRIDGE_MAX_AGE.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_HELLO_TIME.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_HELLO_TIME.toString()).getValue();
				ringMo.setBridgeHelloTime(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("BridgeHelloTime is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.BRIDGE_HELLO_TIME.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.TRANSMIT_HOLD_COUNT.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.TRANSMIT_HOLD_COUNT.toString()).getValue();
				ringMo.setTransmitHoldCount(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("TransmitHoldCount is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.TRANSMIT_HOLD_COUNT.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_PRIORITY.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_PRIORITY.toString()).getValue();
				ringMo.setBridgePriority(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("BRIDGE_PRIORITY is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.BRIDGE_PRIORITY.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		if (null != mo.getParameter(RingProtectionMoPnameValueEnum.LOS_TRIGGER_ENABLED.toString())) {
			String str = mo.getParameter(RingProtectionMoPnameValueEnum.LOS_TRIGGER_ENABLED.toString()).getValue();
			ringMo.setLosTriggerEnabled(LosTriggerEnabledEnum.getLosTriggerEnabled(str));
		} else {
			EMLogger.logInfo("LosTriggerEnabled is not present in RingProtection MO.");
		}

		if (null != mo.getParameter(RingProtectionMoPnameValueEnum.AUTO_EDGE_ENABLED.toString())) {
			String str = mo.getParameter(RingProtectionMoPnameValueEnum.AUTO_EDGE_ENABLED.toString()).getValue();
			ringMo.setAutoEdgeEnabled(AutoEdgeEnabledEnum.getAutoEdgeEnabled(str));
		} else {
			EMLogger.logInfo("AutoEdgeEnabled is not present in RingProtection MO.");
		}

		// The ports are built only after all scalar parameters have been read.
		if (portConfigList != null) {
			populatePortList(portConfigList, ringMo);
		}
		return ringMo;
	}

}
