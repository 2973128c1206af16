package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings.AntennaLine;
import com.nokia.ebts.eem.common.communication.MHAPropertiesConfigParser;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AntIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.HWTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MCPAPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxWattPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.LocalCellAntenna;
import com.nokia.ebts.eem.common.communication.SyncHubRoleEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.BBMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MaxCarrierPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RETMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import org.example.radioTypes.RadioType;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MEManagedObjectUtil {
	
	/**
	 * Zero. It is both the capacity returned when no table row matches and the start value of the
	 * counter in isLCELCMoHaveDifferentMCPAPower.
	 */
	private static int DEFAULT_MAX_CAPACITY = 0;
	
	private static MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	/**
	 * Membership in these arrays decides the distName prefix and the version string. A class in
	 * neither array gets "" from getVersion and getDistName.
	 */
	private static final MoAttributeTagClassValueType[] geranMOClassNames = new MoAttributeTagClassValueType[]{ 
		moClassMaxSixCharlen.getBTSNE(), 
		moClassMaxSixCharlen.getBATBKP(), 
		moClassMaxSixCharlen.getLSECT(), 
		moClassMaxSixCharlen.getPUNIT()
	};
	private static final MoAttributeTagClassValueType[] commonMOClassNames = new MoAttributeTagClassValueType[]{ 
		moClassMaxSixCharlen.getANTL(), 
		moClassMaxSixCharlen.getRMOD(), 
		moClassMaxSixCharlen.getMHA(), 
		moClassMaxSixCharlen.getRET(), 
		moClassMaxSixCharlen.getSMOD()
	};
	
	private static final String ANTENNA_PORT_IDENTIFIER_PREFIX = "ANT";
	
	private static final String ANTENNA_POWER_40W = "40";
	/** Name of an optical port of a system module, before its link number. */
	private static final String OPT_PORT_PREFIX = "OPT";
	private static final String ANTENNA_POWER_60W = "60";
	private static final String ANTENNA_POWER_80W = "80";
	private static final String ANTENNA_POWER_52W = "52";
	private static final String ANTENNA_POWER_72W = "72";
	
	private static boolean isRFMDedicatedMake = false;

	
	public static boolean is2GRadioMasterDedicated(SCFDataModel dataModel){
		boolean dedicatedValue = false;
		ArrayList<SMODmo> smodMOList = dataModel.getSMODList();
		
		// Only a configuration with exactly one SMOD can be dedicated. No SMOD or several SMODs
		// give false.
		if(smodMOList==null || smodMOList.size()==0 || smodMOList.size()>1){
			return dedicatedValue;
		}
		
		ArrayList<RMODmo> rmodMOList = dataModel.getRMODList();
		
		if(rmodMOList==null || rmodMOList.size()==0){
			return dedicatedValue;
		}
		
		for (RMODmo rmodMO: rmodMOList) {
			ArrayList<ConnectionItem>  connnectionItemList = rmodMO.getConnectionList(); 
			for (ConnectionItem connectionItem : connnectionItemList) {
				SMODmo smodMO = getSMODmoFromSMODid(dataModel, connectionItem.getSModId());
				if(smodMO.getTechnology() != TechnologyEnum.TECHNOLOGY_2G){
					continue;
				}
				LinkIdEnum linkID = connectionItem.getLinkId();
				// The first 2G connection whose link appears in the SMOD link list decides the
				// result. Later connections and RMODs are not examined. Every connection's SModId
				// must resolve to an SMOD, or smodMO is null.
				for (LinkItem linkItem: smodMO.getLinkItemList()) {
					if(linkItem.getLinkId() == linkID){
						if(linkItem.getRadioMaster() == RadioMasterEnum.TRUE){
							return true;
						} else {
							return false;
						}
					}
				}
				
			}
		}
		
		return dedicatedValue;
		
	}
	
	
	public static String getVersion(MoAttributeTagClassValueType className){
		
		String version = "";
		
		for (MoAttributeTagClassValueType cName : geranMOClassNames) {
	        // Classes are matched by identity, not by equals.
	        if (cName == className) {
	        	version = "ME1.0";
	        }
	    }
		
		for (MoAttributeTagClassValueType cName : commonMOClassNames) {
	        if (cName == className) {
	        	version = "WN6.0";
	        }
	    }
		
		return version;
	}
	
	public static String getDistNameIndex(String distName){
		
		StringBuffer sb = new StringBuffer("");
		 int i = 0;
		 
		 if(distName == null){
			 EMLogger.logError("DistName found null");
			 return "";
		 }
		 
		 // Collects the trailing digits only, stopping at the first non-digit from the end. For
		 // example, "WBTS-1/BTSSCW-1/RMOD-12" gives "12". A name without trailing digits, or an
		 // empty name, gives "".
		 for(i = distName.length()-1;i>=0;i--){
			 if(!Character.isDigit(distName.charAt(i))){
				 break;
			 }
			 sb.insert(0, distName.charAt(i));
		 }
		
		return sb.toString();
	}
	
	public static String getDistName(MoAttributeTagClassValueType className,String distNameIndex){
		
		
		String distName = "";
		
		String geranMOPrefix = "BTSSCG-1/";
		String commonMOprefix = "WBTS-1/BTSSCW-1/";
		for (MoAttributeTagClassValueType cName : geranMOClassNames) {
	        if (cName == className) {
	        	// For example, index "3" gives the GERAN prefix, then the class name, "-", and
	        	// "3".
	        	distName = geranMOPrefix + className.toString()+"-"+distNameIndex;
	        }
	    }
		
		for (MoAttributeTagClassValueType cName : commonMOClassNames) {
	        if (cName == className) {
	        	distName = commonMOprefix + className.toString()+"-"+distNameIndex;
	        }
	    }
		
		
		return distName;
		
	}

	
	public static RMODmo getRMODMOFromANTLMO(SCFDataModel dataModel,ANTLmo antlMO){
		
		RMODmo rmodMO = null;
		if (null == antlMO) {
			return rmodMO;
		}
		
		if(dataModel==null){
			EMLogger.logError("SCFDataModel passed is null");
			return rmodMO;
		}
		if(dataModel.getRMODList()==null){
			return rmodMO;
		}
		
		for (RMODmo rmodMOObj : dataModel.getRMODList()) {
			if(getDistNameIndex(rmodMOObj.getMyDistNameAtrb()).equals(String.valueOf(antlMO.getRModId()))){
				rmodMO = rmodMOObj.copy();
				break;
			}
		}
		
		return rmodMO;
	}
	
	
	public static String getANTLMOIdentifierString(SCFDataModel dataModel,ANTLmo antlMO){
		
		String identifier = "";
		
		if(antlMO==null || antlMO.getAntId()==null){
			EMLogger.logError("ANTLmo passed is null");
			return identifier;
		}

		String antID = antlMO.getAntId().toString();
		
		// TO DO : remove the hardcode
		String portNO = antID.substring(antID.length()-1);
		
		// The result has the form module identifier + "-ANT" + port. This must match what
		// getANTLMOFromIdentifierString compares against.
		identifier = getAntennaName(dataModel, getRMODMOFromANTLMO(dataModel,antlMO), portNO);
		
		return identifier;
	}
	
	public static String getAntennaName(SCFDataModel scfDataModel, RMODmo rmodMO, String antPortNO){
		
		String antennaName = "";
		SMODmo mySMODmo = null;
		
		if (null == rmodMO) {
			return antennaName;
		}
		
		// The first connection to a 2G SMOD is used, so an RMOD with no 2G connection yields "".
		// Each connection's SMOD must exist in the model.
		for(ConnectionItem myConnection : rmodMO.getConnectionList()){
			
			int smodId = myConnection.getSModId();
			mySMODmo = getSMODmoFromSMODid(scfDataModel, smodId);
			if(mySMODmo.getTechnology() != TechnologyEnum.TECHNOLOGY_2G ){
				continue;
			}
			antennaName = getRMModuleIdentifierAntenna(myConnection.getLinkId(), myConnection.getPositionInChain(),rmodMO.getHwType(),antPortNO);
			break;
		}
		return antennaName;
		
	}
	
	
	
	public static String getFRMIdentifier(SCFDataModel scfDataModel,RMODmo rmodMO){
		String identifier = "";
		
		if(rmodMO==null){
			return identifier;
		}
		// There is no break, so the last 2G connection wins. getAntennaName takes the first.
		for(ConnectionItem myConnection : rmodMO.getConnectionList()){
			if(is2GConnectionList(myConnection.getSModId(), scfDataModel)){
				identifier = getRMModuleIdentifier(myConnection.getLinkId(), myConnection.getPositionInChain(),rmodMO.getHwType());
			}else{
				continue;
			}
		}
		
		return identifier;
		
	}
	
	//based on distName index
	public static boolean is2GConnectionList(int sModId, SCFDataModel scfDataModel){
		for (SMODmo smodMo : scfDataModel.getSMODList()){
			// Every SMOD distName must end in digits, or parseInt throws.
			int mySModId = Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(smodMo.getMyDistNameAtrb()));
			if(sModId == mySModId && smodMo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G){
				return true;
			}
		}
		return false;
	}
	
	public static String getRMModuleIdentifierAntenna(LinkIdEnum linkId,
			PositionInChainEnum positionInChain, String hwType, String antId){
		return getRMModuleIdentifier(linkId, positionInChain,hwType)+ "-"+ANTENNA_PORT_IDENTIFIER_PREFIX+ antId;
	}

	/**
	 * The identifier of an antenna of a radio module named after its radio type (found from the
	 * product code), e.g. "FXED.1.1-ANT1"; an unknown product code keeps the HW type as name.
	 */
	public static String getRMModuleIdentifierAntennaID(LinkIdEnum linkId,
			PositionInChainEnum positionInChain, String prodCode, String id, String hwType){
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(prodCode, hwType);
		String moduleName = (radioType == null || radioType.getName() == null) ? hwType : radioType.getName();
		return getRMModuleIdentifier(linkId, positionInChain, moduleName)+ "-"+ id;
	}
	
	
	public static String getRMModuleIdentifier(LinkIdEnum linkId,
			PositionInChainEnum positionInChain, String hwType){
		String id="";
		
		// The identifier is the HW type of the radio module, ".", the link id, ".", and the
		// position in chain, e.g. "FXED.1.1".
		id = hwType + "." + linkId.toString() + "." + positionInChain.toString();
		
		return  id;
	}
	
	public static HWTypeEnum getHWTypeFromFRMTypeDisplayString(String hwId) {
		
		// Exact match. Any other text is logged and mapped to RM, whereas
		// getFRMHWTypeFromDisplayName returns null.
		if(hwId.equals(EMResourceBundle.getMessage(ResourceBundleType.RRH))){
			return HWTypeEnum.RRH;
		} else if (hwId.equals(EMResourceBundle
				.getMessage(ResourceBundleType.FRM))) {
			return HWTypeEnum.RM;
		} else {
			EMLogger.logError("Invalid hw type recieved, returning RM");
			return HWTypeEnum.RM;
		}
		
	}

	public static String getAntennaHWType(SCFDataModel scfDataModel,
			int rmodDistInex) {

		RMODmo rmod= MEManagedObjectUtil.getRMODmoFromRMODid(scfDataModel, String.valueOf(rmodDistInex));
		return rmod.getHwType();
	}
	
	/**
	 * method to identify if different MCPA power is present on different master RFMs
	 * @param resourceList
	 * @param scfDataModel
	 * @return
	 */
	public static boolean isLCELCMoHaveDifferentMCPAPower(ArrayList<Integer> resourceList, SCFDataModel scfDataModel) {
		EMLogger.logMethodEntry();
		Integer mcpaPower = null;
		int index = DEFAULT_MAX_CAPACITY;
		ANTLmo antMo = null;
		RMODmo rmodMo = null;
		
		if(null == resourceList || resourceList.isEmpty()) {
			EMLogger.logMethodExit();
			return false;
		}
		
		for(Integer antIndex : resourceList) {
			antMo = MEManagedObjectUtil.getANTLMOFromDistNameIndex(scfDataModel, antIndex.toString());
			if(null != antMo) {
				rmodMo = MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel, antMo);
			}
			// DEFAULT_MAX_CAPACITY serves as the "no reference yet" marker. The first resolved
			// RMOD fixes the reference power, and every later RMOD is compared against it.
			if(null != rmodMo && DEFAULT_MAX_CAPACITY == index) {
				mcpaPower = rmodMo.getMcpaPower();
				index++;
			} else if((null != rmodMo) && !String.valueOf(mcpaPower).equals(String.valueOf(rmodMo.getMcpaPower()))) {
				EMLogger.logMethodExit();
				return true;
			}
		}
		
		EMLogger.logMethodExit();
		return false;
	}
	
	/**
	 * This method checks if the RMOD has the 60W RM MCPA power.
	 * 	@param rmodMO
	 *	@return true if the MCPA power is RM_60W
	 */
	public static boolean isMedusaRFM(RMODmo rmodMO) {
		
		EMLogger.logMethodEntry();
		boolean retVal = false;
		
		if(null != rmodMO && Integer.valueOf(MCPAPowerEnum.RM_60W.getPower()).equals(rmodMO.getMcpaPower())) {
			retVal = true;
		}
		
		EMLogger.logMethodExit();
		return retVal;
	}

	/**
	 * This method checks that RMOD passed in argument is of type RFM MoC.
	 * 	@param identifier
	 *  @param scfModel
	 * 	@return true if RMOD is of RFM type
	 */
	public static boolean isRFM(String identifier, SCFDataModel scfModel) {
		EMLogger.logMethodEntry();
		boolean retVal = false;
		RMODmo rmodMO = null;
		
		// The text before the first '-' must equal getFRMIdentifier of some 2G RMOD. For example,
		// "<module>-ANT3" is looked up as "<module>".
		if((null != identifier) && identifier.contains("-")) {
			int index = identifier.indexOf("-");
			String unitStr = identifier.substring(0, index);
			if(null != scfModel) {
				rmodMO = MEManagedObjectUtil.getRMODMOFromFRMIdentifier(scfModel, unitStr);
			}
			if((null != rmodMO) && HWTypeEnum.RM.toString().equals(rmodMO.getHwType())) {
				retVal =  true;
			}
		}
		
		EMLogger.logMethodExit();
		return retVal;
	}
	
	public static ANTLmo getANTLMOFromIdentifierString(SCFDataModel dataModel, String identifier) {
		
		if((dataModel==null) || (dataModel.getANTLList()==null)){
			return null;
		}
		
		for(ANTLmo antlMO : dataModel.getANTLList()){
			// The identifier is rebuilt for every ANTL on each call, and the first match wins.
			if( getANTLMOIdentifierString(dataModel, antlMO).equals(identifier)){
				return antlMO;
			}
		}
		
		return null;
	}
	
	public static ANTLmo getANTLMOFromDistNameIndex(SCFDataModel dataModel,String distNameIndex){

		if((dataModel==null)||(dataModel.getANTLList()==null)){
			return null;
		}
		
		return getANTLMOFromDistNameIndex(dataModel.getANTLList(),distNameIndex);
	}
	
	public static ANTLmo getANTLMOFromDistNameIndex(ArrayList<ANTLmo> antlList,String distNameIndex){
		
		if(antlList==null){
			return null;
		}
		
		for(ANTLmo antlMO : antlList){
			if(getDistNameIndex(antlMO.getMyDistNameAtrb()).equals(distNameIndex)){
				return antlMO;
			}
		}
		
		return null;
	}
	
	
	public static String getLSectDistNameIndex(String distName){
		// Text after the last '-'. A name with no '-' is returned whole.
		return distName.substring(distName.lastIndexOf("-")+1);
	}
	
	public static String getRETDistNameIndex(String distName){
		return distName.substring(distName.lastIndexOf("-")+1);
	}
	
	public static SMODmo getSMODmoFromSMODid(SCFDataModel dataModel, int id){
		if((dataModel == null) || (dataModel.getSMODList()==null)){
			return null;
		}
		
		for(SMODmo smodMO : dataModel.getSMODList()){
			if(getDistNameIndex(smodMO.getMyDistNameAtrb()).equals(String.valueOf(id))){
				return smodMO;
			}
		}
		return null;
	}
	
	public static ArrayList<ANTLmo> getRadioMasterANTLMOs(SCFDataModel dataModel){
		
		ArrayList<ANTLmo> masterANTLMOList = new ArrayList<ANTLmo>();
		ArrayList<ANTLmo> antlMOList = dataModel.getANTLList();
		
		for(ANTLmo antlMO : antlMOList){
			if(is2GRadioMaster(dataModel, antlMO)){
				masterANTLMOList.add(antlMO);
			}
		}
		
		return masterANTLMOList;
	}
	
	public static boolean is2GRadioMaster(SCFDataModel dataModel, ANTLmo antlMO){
		
		RMODmo rmodMO = getRMODMOFromANTLMO(dataModel, antlMO);
		return is2GRadioMaster(dataModel, rmodMO);
		
	}

	/**
	 * Null or empty ids return null. The model's RMOD list must be non-null. The comparison
	 * ignores case.
	 */
	public static RMODmo getRMODmoFromRMODid(SCFDataModel scfDataModel, String rmodId) {

		if ((scfDataModel == null) || (rmodId == null) || ("".equals(rmodId))) {
			return null;
		}

		for (RMODmo rmodMo : scfDataModel.getRMODList()) {

			if(getDistNameIndex(rmodMo.getMyDistNameAtrb()).equalsIgnoreCase(rmodId)){
				return rmodMo;
			}

		}

		return null;
	}

	
	public static RMODmo getRMODMOFromFRMIdentifier(SCFDataModel dataModel,
			String frmIdentifier) {
		// The model and its RMOD list must be non-null. Only RMODs with a 2G connection are
		// compared.
		for (RMODmo rmodMO : dataModel.getRMODList()) {
			if ((is2GRMOD(dataModel, rmodMO))
					&& (getFRMIdentifier(dataModel, rmodMO)
							.equals(frmIdentifier))) {
				return rmodMO;
			}
		}
		return null;
	}

	/**
	 * This method checks if a RFM is master for 2G technology or not.
	 * @param rmodMO 
	 * @param dataModel
	 * @return true if 2G RFM is master else returns false
	 */
	public static boolean is2GRadioMaster(SCFDataModel dataModel, RMODmo rmodMO) {

		if (null == rmodMO) {
			return false;
		}
		ArrayList<ConnectionItem> connnectionItemList = rmodMO
				.getConnectionList();
		for (ConnectionItem connectionItem : connnectionItemList) {
			SMODmo smodMO = getSMODmoFromSMODid(dataModel,
					connectionItem.getSModId());
			if (smodMO.getTechnology() != TechnologyEnum.TECHNOLOGY_2G) {
				continue;
			}
			LinkIdEnum linkID = connectionItem.getLinkId();
			for (LinkItem linkItem : smodMO.getLinkItemList()) {
				if (linkItem.getLinkId() == linkID) {
					if (linkItem.getRadioMaster() == RadioMasterEnum.TRUE) {
						return true;
					} else {
						return false;
					}
				}
			}

		}

		return false;
	}
	
	/**
	 * rmodMO must be non-null. The first 3G or old-3G connection found in the SMOD link list
	 * decides the result.
	 */
	public static boolean is3GRadioMaster(SCFDataModel dataModel,RMODmo rmodMO){

		ArrayList<ConnectionItem> connnectionItemList = rmodMO
				.getConnectionList();
		for (ConnectionItem connectionItem : connnectionItemList) {
			SMODmo smodMO = getSMODmoFromSMODid(dataModel,
					connectionItem.getSModId());
			if (smodMO.getTechnology() != TechnologyEnum.TECHNOLOGY_3G && smodMO.getTechnology() != TechnologyEnum.TECHNOLOGY_3G_OLD) {
				continue;
			}
			LinkIdEnum linkID = connectionItem.getLinkId();
			for (LinkItem linkItem : smodMO.getLinkItemList()) {
				if (linkItem.getLinkId() == linkID) {
					if (linkItem.getRadioMaster() == RadioMasterEnum.TRUE) {
						return true;
					} else {
						return false;
					}
				}
			}

		}

		return false;
	}
	
	/**
	 * This method checks if is 2G RFM is master or not
	 * 
	 * @param dataModel
	 * @param retMO
	 * @returns true if its master RFM for 2G technology
	 */
	public static boolean is2GRadioMaster(SCFDataModel dataModel, RETmo retMO) {
		// FXsp-1671-1/ANT3/ANT3|SBT11|RMOD-1/ANT3|SBT11|
		String scannedAntennaInterface = retMO.getScannedAntennaInterface();
		// A RET with no scanned interface is treated as belonging to a 2G master.
		if (null == scannedAntennaInterface
				|| (scannedAntennaInterface.equals(""))) {
			return true;
		}
		// Takes the text before the first '-', drops as many leading characters as the FRM display
		// string is long, turns dots into dashes and keeps the first token as the RMOD distName
		// index. For example, a remainder of "3.1" yields "3".
		String[] rmodAntSplit = scannedAntennaInterface.split("-");
		String temp = rmodAntSplit[0]
				.substring(EMResourceBundle
						.getMessage(ResourceBundleType.FRM).length());
		temp = temp.trim();
		temp = temp.replace('.', '-');
		String[] temp2 = temp.split("-");
		String rmodId = temp2[0];
		return MEManagedObjectUtil.is2GRadioMaster(dataModel,
				MEManagedObjectUtil.getRMODmoFromRMODid(dataModel, rmodId));
	}

	public static ArrayList<LinkIdEnum> getGERANLinkIdEnumValues() {
		
		ArrayList<LinkIdEnum> geranLinkIdEnums = new ArrayList<LinkIdEnum>();
		int numLinks = 4;
		for(LinkIdEnum linkId: LinkIdEnum.values()) {
			// GERAN uses the links numbered 4 or lower; the unknown link has no number.
			if(linkId != LinkIdEnum.RP3_UNKNOWN && Integer.parseInt(linkId.toString()) <= numLinks){
				geranLinkIdEnums.add(linkId);
			}
		}
		return geranLinkIdEnums;
	}
	
	/**
	 * This method checks if a RMOD has a connection to a 2G SMOD.
	 * @param rmodMO 
	 * @param dataModel
	 * @return true if a 2G connection exists else returns false
	 */
	public static boolean is2GRMOD(SCFDataModel dataModel, RMODmo rmodMO) {

		ArrayList<ConnectionItem> connnectionItemList = new ArrayList<ConnectionItem>();
		SMODmo smodMO;
		
		if(null != rmodMO) {
			connnectionItemList = rmodMO.getConnectionList();
		}
		
		if(null == connnectionItemList || connnectionItemList.isEmpty()) {
			return false;
		}
		
		for (ConnectionItem connectionItem : connnectionItemList) {
			 smodMO = getSMODmoFromSMODid(dataModel,
					connectionItem.getSModId());

			if(null == smodMO) {
				continue;
			}
			if (smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean is2GRMODPresent(SCFDataModel dataModel, RMODmo rmodMO) {
		ArrayList<ConnectionItem> connnectionItemList = new ArrayList<ConnectionItem>();
		SMODmo smodMO;
		
		if(null != rmodMO) {
			connnectionItemList = rmodMO.getConnectionList();
		}
		if(null == connnectionItemList || connnectionItemList.isEmpty()) {
			return false;
		}
		
		// Unlike is2GRMOD, only a dedicated RMOD with a single connection qualifies.
		if(connnectionItemList.size() > 1) {
			return false;
		}
		
		for (ConnectionItem connectionItem : connnectionItemList) {
			 smodMO = getSMODmoFromSMODid(dataModel,
					connectionItem.getSModId());
			if(null == smodMO) {
				continue;
			}
			if (smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean is2GANTL(SCFDataModel dataModel, ANTLmo antlMO){
		
		RMODmo rmodMO = getRMODMOFromANTLMO(dataModel, antlMO);
		return is2GRMOD(dataModel, rmodMO);
	}

	public static boolean is2GMHA(SCFDataModel dataModel, MHAmo mhaMO){
		ANTLmo antlMO = getANTLMOFromDistNameIndex(dataModel, String.valueOf(mhaMO.getAntlId()));
		return is2GANTL(dataModel, antlMO);
	}
	public static boolean is2GRadioMaster(SCFDataModel dataModel, MHAmo mhaMO){
		ANTLmo antlMO = getANTLMOFromDistNameIndex(dataModel, String.valueOf(mhaMO.getAntlId()));
		if(antlMO != null)
			return is2GRadioMaster(dataModel, antlMO);
		else
			return false;
		
	}
	/**
	 * This reports whether the MHA's antenna line feeds a 3G cell, not the link's radio master
	 * flag.
	 */
	public static boolean is3GRadioMaster(SCFDataModel dataModel, MHAmo mhaMO){
		ANTLmo antlMO = getANTLMOFromDistNameIndex(dataModel, String.valueOf(mhaMO.getAntlId()));
		if(antlMO != null)
			return isANTLUsedIn3G(antlMO,dataModel);
		else
			return false;
	}
	
	
	/**
	 * method to check if shared RFM exist in a SCF
	 * @param scfDataModel
	 * @return true if shared RFM exist else return false
	 */
	public static boolean isSharedRmodExist(SCFDataModel scfDataModel) {
		
		EMLogger.logMethodEntry();
		
		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
		
		if(null != rmodList) {
			for(RMODmo rmod : rmodList) {
				// An RMOD is shared when it has more than one connection.
				if(rmod.getConnectionList().size() > 1) {
					return true;
				}
			}
		}
		EMLogger.logMethodExit();
		return false;
	}
	
	public static boolean is2GRET(SCFDataModel dataModel, RETmo retMO){
		 
		// Every listed antenna line must be 2G. An empty antenna list falls through to the
		// interface check.
		for(int i = 0; i< retMO.getAntIdList().size();i++){
			Integer antId = retMO.getAntIdList().get(i);
			ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromDistNameIndex(dataModel,antId.toString());
			if (!is2GANTL(dataModel, antlMO)) {
				return false;
			}
		}
		//FXsp-1671-1/ANT3/ANT3|SBT11|RMOD-1/ANT3|SBT11|
		String scannedAntennaInterface = retMO.getScannedAntennaInterface();
		// Unlike the RETmo overload of is2GRadioMaster, only the empty string is checked here, so
		// the interface must be non-null.
		if(scannedAntennaInterface.equals("")){
			return true;
		}
		String rmodAntSplit[] = scannedAntennaInterface.split("-");
		String temp=rmodAntSplit[0].substring(EMResourceBundle
				.getMessage(ResourceBundleType.FRM).length());
		temp = temp.trim();
		temp=temp.replace('.', '-');
		String temp2[] = temp.split("-");
		String rmodId = temp2[0];
		return MEManagedObjectUtil.is2GRMOD(dataModel, MEManagedObjectUtil.getRMODmoFromRMODid(dataModel, rmodId));
	}

	public static boolean is3GMasterForANTL(ANTLmo antlMO,SCFDataModel scfDataModel){

		// True when the ANTL's RMOD exists and is not a 2G radio master. An ANTL with no RMOD
		// gives false.
		int rmodId = antlMO.getRModId();
		for(RMODmo rmod:scfDataModel.getRMODList()){
			if(getDistNameIndex(rmod.getMyDistNameAtrb()).equals(String.valueOf(rmodId))){
				if(is2GRadioMaster(scfDataModel,rmod)){
					return false;
				}else{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * method to identify if a RFM exist shared for passed ANTLmo
	 * @param antlMO
	 * @param scfDataModel
	 * @return true if RFM shared for passed ANTLmo else returns false
	 */
	public static boolean isSharedRFMForANTL(ANTLmo antlMO, SCFDataModel scfDataModel) {

		EMLogger.logMethodEntry();
		
		int rmodId = antlMO.getRModId();
		
		if((null != scfDataModel) && (null != scfDataModel.getRMODList())) {
			for(RMODmo rmod:scfDataModel.getRMODList()) {
				if(getDistNameIndex(rmod.getMyDistNameAtrb()).equals(String.valueOf(rmodId)) && (null != rmod.getConnectionList() && (rmod.getConnectionList().size() > 1))) {
						return true;
				}
			}
		}
		
		EMLogger.logMethodExit();
		return false;
	}
		
	public static boolean isANTLUsedIn3G(ANTLmo antlMO,SCFDataModel scfDataModel){
		
		// The ANTL's distName index is matched against the resource AntlIds of both WLCEL and
		// LCELL cells.
		int antId = getANTLIndex(antlMO);
		ArrayList<WLCELmo> lcelwMOs = scfDataModel.getWLCELList();
		ArrayList<LCELLmo> lcellMOs = scfDataModel.getLCELLList();
		if (null != lcelwMOs && !lcelwMOs.isEmpty()) {
			for(WLCELmo lcelwMO : lcelwMOs){
				for(ResourceItem resourceItem: lcelwMO.getResourceList()){
					if(antId == resourceItem.getAntlId()){
						return true;
					}
				}
			}
		}
		if (null != lcellMOs && !lcellMOs.isEmpty()) {
			for(LCELLmo lcellMO : lcellMOs){
				for(ResourceItem resourceItem: lcellMO.getResourceList()){
					if(antId == resourceItem.getAntlId()){
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public static boolean isSharedANTLUsedIn3GAndISNot2GRadioMaster(ANTLmo antlMO, SCFDataModel scfDataModel) {
		boolean ret = false;
		// A shared ANTL, or one used by a 3G cell, qualifies only if its RMOD is not the 2G radio
		// master.
		ret = (MEManagedObjectUtil.isANTLUsedIn3G(antlMO, scfDataModel) || MEManagedObjectUtil
				.isSharedRFMForANTL(antlMO, scfDataModel)) 
				&&
				!MEManagedObjectUtil.is2GRadioMaster(scfDataModel,antlMO);
		return ret;
	}
	
	/**
	 * Main ports 1, 3 and 5 map to diversity ports 2, 4 and 6. Any other value gives "".
	 */
	public static String getDivANTLId(String mainANTId) {
		String retVal = "";
		if(AntIdEnum.ANTENNA_PORT_1.toString().equals(mainANTId)) {
			retVal = AntIdEnum.ANTENNA_PORT_2.toString();
		} else if(AntIdEnum.ANTENNA_PORT_3.toString().equals(mainANTId)) {
			retVal = AntIdEnum.ANTENNA_PORT_4.toString();
		} else if(AntIdEnum.ANTENNA_PORT_5.toString().equals(mainANTId)) {
			retVal = AntIdEnum.ANTENNA_PORT_6.toString();
		} 
		return retVal;
	}
	
	public static int getANTLIndex(ANTLmo antlMO){
		String[] antlDistName = antlMO.getMyDistNameAtrb().split("-");
		// The text after the last '-' must be an integer, or valueOf throws.
		int idx = Integer.valueOf(antlDistName[antlDistName.length-1]);
		return idx;
	}
	
	public static boolean is2GConnPresentForRMOD(RMODmo rmod, ArrayList<SMODmo> smodList) {
		for(ConnectionItem conn : rmod.getConnectionList()) {
			for(SMODmo smod : smodList) {
				if((getDistNameIndex(smod.getMyDistNameAtrb()).equals(String.valueOf(conn.getSModId()))) && 
						(smod.getTechnology()==TechnologyEnum.TECHNOLOGY_2G)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static boolean is3GConnPresentForRMOD(RMODmo rmod, ArrayList<SMODmo> smodList) {
		if(rmod!=null)
		for(ConnectionItem conn : rmod.getConnectionList()) {
			for(SMODmo smod : smodList) {
				if((getDistNameIndex(smod.getMyDistNameAtrb()).equals(String.valueOf(conn.getSModId()))) && 
						(smod.getTechnology()==TechnologyEnum.TECHNOLOGY_3G || smod.getTechnology()==TechnologyEnum.TECHNOLOGY_LTE || smod.getTechnology()==TechnologyEnum.TECHNOLOGY_3G_OLD)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Every RMOD connected to the given SMOD is returned, whatever the technology. An RMOD appears
	 * once per matching connection.
	 */
	public static ArrayList<RMODmo> get3GandSharedRMOD(SCFDataModel scfDataModel, SMODmo smodMO) {
		ArrayList<RMODmo> rmodList = new ArrayList<RMODmo>();
		if(scfDataModel != null) {
			for(RMODmo rmoDmo : scfDataModel.getRMODList()) {
				ArrayList<ConnectionItem> connectionList = rmoDmo.getConnectionList();
				for(ConnectionItem connectionItem : connectionList) {
					if(String.valueOf(connectionItem.getSModId()).equals(MEManagedObjectUtil.getDistNameIndex(smodMO.getMyDistNameAtrb()))) {
						rmodList.add(rmoDmo);
					}
				}
			}
		}
		return rmodList;
	}
	public static boolean is3GConnPresentForRMOD(List<RAMLManagedObject> smodList) {
		for(RAMLManagedObject smod : smodList) {
			// Each object must carry a technology parameter.
			RAMLParameter technology = smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
			String technologyType = technology.getValue().toString();
			if((technologyType.equals(TechnologyEnum.TECHNOLOGY_3G.toString())) || (technologyType.equals(TechnologyEnum.TECHNOLOGY_LTE.toString()))
					|| (technologyType.equals(TechnologyEnum.TECHNOLOGY_3G_OLD.toString()))) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * True if any RMOD is a 2G radio master or any ANTL is 2G. The ANTL scan is repeated for each
	 * non-master RMOD. The ANTL list must be non-null when RMODs exist.
	 */
	public static boolean isAnyAntFor2GPresent(SCFDataModel scfDataModel) {
		if(scfDataModel.getRMODList() != null) {
			for(RMODmo rmod : scfDataModel.getRMODList()) {
				if(is2GRadioMaster(scfDataModel, rmod)) {
					return true;
				}else{
					for(ANTLmo antl : scfDataModel.getANTLList()) {
						if(is2GANTL(scfDataModel, antl)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * function to find out if a rmod is replaced with another RMOD in terms of outer chain
	 * @param rmodId
	 * @param oldRMODMOList
	 * @param newRMODMOList
	 * @param oldSMODList
	 * @param newSMODList
	 * @return
	 * 
	 */
	public static boolean isCorrespondingRMODStillPresent(String rmodId, ArrayList<RMODmo> oldRMODMOList,
			ArrayList<RMODmo> newRMODMOList, ArrayList<SMODmo> oldSMODList,
			ArrayList<SMODmo> newSMODList) {
		
		boolean initiallyOneRMOD = false;
		boolean initiallyOneConn = false;
		boolean finallyOneRMOD = false;
		boolean finallyOneConn = false;
		boolean rmodFound = false;
		
		LinkIdEnum linkId = null;
		PositionInChainEnum posInChain = null;
		RMODmo rmodMO = null;
		int numRMOD = 0;
		
		//get LCHN AND PIC
		for(RMODmo rmod : oldRMODMOList) {
			if(MEManagedObjectUtil.getDistNameIndex(rmod.getMyDistNameAtrb()).equals(rmodId)) {
				linkId = rmod.getConnectionList().get(0).getLinkId();
				posInChain = rmod.getConnectionList().get(0).getPositionInChain();
				break;
			}
		}
		
		
		// Counting stops at 2, so numRMOD only tells apart zero, one, or two-or-more RMODs in the
		// slot.
		for(RMODmo rmod : oldRMODMOList) {
			if((rmod.getConnectionList().get(0).getLinkId() == linkId) && (rmod.getConnectionList().get(0).getPositionInChain() == posInChain)) {
				numRMOD = numRMOD + 1;
				rmodMO = rmod;
			}
			if(numRMOD == 2) {
				break;
			}
		}

		if(numRMOD == 2 ) {
			initiallyOneRMOD = false;
		} else if(numRMOD == 1) {
			initiallyOneRMOD = true;
			if(rmodMO.getConnectionList().size() == 1) {
				initiallyOneConn = true;
			} else {
				initiallyOneConn = false;
			}
		} 
		
		numRMOD = 0;
		rmodMO = null;
		for(RMODmo rmod : newRMODMOList) {
			if((rmod.getConnectionList().get(0).getLinkId() == linkId) && (rmod.getConnectionList().get(0).getPositionInChain() == posInChain)) {
				rmodFound = true;
				numRMOD = numRMOD + 1;
				rmodMO = rmod;
			}
			if(numRMOD == 2) {
				break;
			}
		}
		
		if(numRMOD == 2 ) {
			finallyOneRMOD = false;
		} else if(numRMOD == 1) {
			finallyOneRMOD = true;
			if(rmodMO.getConnectionList().size() == 1) {
				finallyOneConn = true;
			} else {
				finallyOneConn = false;
			}
		} 
		
		// No new RMOD in the slot gives false. A single RMOD in the old slot, or two or more in
		// the new one, gives true. Otherwise the one RMOD now in the slot must carry rmodId.
		if(!rmodFound) {
			return false;
		}else if(initiallyOneRMOD == true)  {
			return true;
		} else if(finallyOneRMOD == false) {
			return true;
		} 
		if(MEManagedObjectUtil.getDistNameIndex(rmodMO.getMyDistNameAtrb()).equals(rmodId)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Checks whether the RMOD was replaced or its HW type changed.
	 * @param rmodId
	 * @param oldRMODMOList
	 * @param newRMODMOList
	 * @param oldSMODList
	 * @param newSMODList
	 * @return
	 */
	public static boolean hasHWTypeChanged(String rmodId, ArrayList<RMODmo> oldRMODMOList,
			ArrayList<RMODmo> newRMODMOList, ArrayList<SMODmo> oldSMODList,
			ArrayList<SMODmo> newSMODList){
		
		// This throwaway model exists only to reuse getRMODmoFromRMODid, first against the old
		// list and then against the new one. rmodId must exist in the old list, because oldRmod is
		// dereferenced below.
		SCFDataModel scfDataModel = new SCFDataModel();
		scfDataModel.setRMODList(oldRMODMOList);
		RMODmo oldRmod = MEManagedObjectUtil.getRMODmoFromRMODid(scfDataModel, rmodId);
		RMODmo newRmod = null;
		
		if(!isCorrespondingRMODStillPresent(rmodId, oldRMODMOList, newRMODMOList, oldSMODList, newSMODList)){
			return true;
		}
		
		scfDataModel.setRMODList(newRMODMOList);
		newRmod = MEManagedObjectUtil.getRMODmoFromRMODid(scfDataModel, rmodId);
		if(null == newRmod){
			EMLogger.logError("new RMOD found null, this shouldn't have happened.");
			return false;
		}
		// A kept RMOD counts as changed only when it has exactly one connection, that connection
		// is 2G, and its hardware type differs from the old one.
		if((newRmod.getConnectionList().size() == 1) && (MEManagedObjectUtil.is2GConnPresentForRMOD(newRmod, newSMODList) && !StringUtils.equals(newRmod.getHwType(), oldRmod.getHwType()))) {
			return true;
		}
		
		return false;
	}

	public static boolean hasRMODOnly3GConnection(String rmodId,
			ArrayList<RMODmo> rmodMOList, ArrayList<SMODmo> smodList) {
		
		//Check if RMOD has only connection with UTRAN
		String id;
		// Only the last non-2G SMOD's id is kept. With several UTRAN SMODs, only that one is
		// compared.
		int utranSMODId = -1;
		int geranSMODId = -1;
		for(SMODmo smodMO: smodList){
			int smodId = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(smodMO.getMyDistNameAtrb()));
			
			if(smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_2G){
				geranSMODId = smodId;
			}else{
				utranSMODId = smodId;
			}
		}
		
		if(utranSMODId == -1)
			return false;
		
		ConnectionItem conn;
		for(RMODmo rmodMO : rmodMOList){
			
			id = MEManagedObjectUtil.getDistNameIndex(rmodMO.getMyDistNameAtrb());
			if(id.equals(rmodId)){
				// An RMOD with more than one connection never counts as 3G-only.
				if(rmodMO.getConnectionList().size()>1) {
					break;
				}
				conn = rmodMO.getConnectionList().get(0);
				if(conn.getSModId() == utranSMODId){
					return true;
				}
				break;
			}
		}
		return false;
	}

	public static boolean is3GRMODPresentAtLink(LinkIdEnum linkID, SCFDataModel scfDataModel) {
		
		if(scfDataModel.getRMODList() == null) {
			return false;
		}
		
		for(RMODmo rmod : scfDataModel.getRMODList()) {
			// Each RMOD's chain is the link of its first connection, so every RMOD needs at least
			// one connection.
			if(rmod.getConnectionList().get(0).getLinkId() == linkID) {
				if(is3GConnPresentForRMOD(rmod, scfDataModel.getSMODList())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Method added to segerate MHA types.
	 * @param mha
	 * @return
	 */
	public static ResourceBundleType getMHATypeFromMHAmo(MHAmo mha) {
		
		ResourceBundleType mhaType = ResourceBundleType.TYPE_NONE;
		if(null != mha.getMhaType()) {
			// The non-AISG test runs first, so a type listed in both lists resolves to non-AISG. A
			// type in neither list, or a null type, gives TYPE_NONE.
			if(( MhaTypeEnum.MHA_TYPE_Other.toString().equals(mha.getMhaType()) 
					|| getProductTypeListForNonAISGMha().contains(mha.getMhaType().toString()) 
					|| mha.getMhaType().toString().equalsIgnoreCase(
							String.valueOf(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_MDGA))))) {
				mhaType = ResourceBundleType.MHATYPE_NON_AISG_MHA;
			}
			else if(getProductTypeListForMotorola7Dot68Mha().contains(mha.getMhaType().toString())) {
				mhaType = ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA;
			}
		}
		return mhaType;
	}
	
	public static String getPerTRXPwrDisplayString(PerTrxWattPowerEnum perTRXPwr, String hwType, String tsPowerPooling) {
		String displayStr = "";
		
		if(null == perTRXPwr) {
			return displayStr;
		}
		displayStr = perTRXPwr.toString();
		float power = Float.valueOf((displayStr));
		
		// The pooling flag is compared by its string form.
		if(HWTypeEnum.RM.toString().equals(hwType) && TXPowerPooling.ENABLED.toString().equals(tsPowerPooling)) {
			displayStr += " W (" +getMaxNumTRXWhenTXPowerPoolinfEnabled(perTRXPwr,hwType) + " TRX)";
		} else if(HWTypeEnum.RRH.toString().equals(hwType) && TXPowerPooling.ENABLED.toString().equals(tsPowerPooling)) {
			displayStr += " W (" +getRRHMaxNumTRXWhenTXPowerPoolinfEnabled(perTRXPwr,hwType) + " TRX)";
		} else {
			displayStr += " W (" + getMaxNumTRXForPerTRXPwrString(power, hwType) + " TRX)";
		}
		
		return displayStr;
		
	}
	
	public static String getPerTRXPwrDisplayStringForSharing(PerTrxWattPowerEnum perTRXPwr) {
		String displayStr = "";
		
		if(null == perTRXPwr) {
			return displayStr;
		}
		displayStr = perTRXPwr.toString();
		displayStr += " W (" +getSharingMaxNumTRXWhenTXPowerPoolinfEnabled(perTRXPwr) + " TRX)";
	
		return displayStr;
		
	}

	public static int getItemIndexFromProductTypeComboBox(
			EMComboBoxEDT productTypeComboBox, MHAmo mha) {
		EMLogger.logMethodEntry();
		int index = 0;
		// The search starts at the resource-bundle ZERO value, and that value is also returned
		// when no item starts with the MHA type.
		int retVal = Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.ZERO));
		
		if(null != productTypeComboBox && null != mha && null != mha.getMhaType()) {
			String productType = "";
			for (index = retVal; index < productTypeComboBox.getItemCount(); index++) {
				if(null != productTypeComboBox.getItemAt(index)) {
					productType = productTypeComboBox.getItemAt(index).toString();
					if(productType.startsWith(mha.getMhaType())) {
						return index;
					}
				}
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	/**
	 * A per-TRX power of 0 returns "1" instead of dividing.
	 */
	public static String getMaxNumTRXForPerTRXPwrString(float perTRXPwr, String hwType) {
		int maxNumTRX = 1;
		// TODO: return number of trx depending on type of RFM/FRM and perTRXPwr
		if(perTRXPwr == 0) {
			maxNumTRX = 1;
		} else {
			if(HWTypeEnum.RRH.toString().equals(hwType)) {
				// The budget is 40 W for RRH and 60 W otherwise. For example, 60/25 = 2.4 becomes
				// 2 and returns "1...2", 60/5 = 12 is capped and returns "1...6", and 60/40 = 1.5
				// becomes 1 and returns "1".
				maxNumTRX = (int) (40/perTRXPwr);
			} else {
				maxNumTRX = (int) (60/perTRXPwr);
			}
		}
		if(maxNumTRX == 1){
			return String.valueOf(maxNumTRX);
		}
		if(maxNumTRX > 6) {
			maxNumTRX = 6;
		}
		
		return ("1" + "..." + String.valueOf(maxNumTRX));
	}
	
	public static String getMaxNumTRXWhenTXPowerPoolinfEnabled(PerTrxWattPowerEnum perTRXPwr, String hwType) {
		String trxOption = "";
		// Rows are compared by string form. Unlisted rows give "".
		if(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15.toString().equals(perTRXPwr.toString())) {
			trxOption = "5...6";
		} else if(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20.toString().equals(perTRXPwr.toString())) {
			trxOption = "4...6";
		} else if(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30.toString().equals(perTRXPwr.toString())) {
			trxOption = "3...4";
		} else {
			trxOption = "";
		}
		return trxOption;
	}

	public static String getSharingMaxNumTRXWhenTXPowerPoolinfEnabled(
			PerTrxWattPowerEnum perTRXPwr) {
		String trxOption = "";
		if(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10.toString().equals(perTRXPwr.toString())) {
			trxOption = "5";
		} else if(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12_5.toString().equals(perTRXPwr.toString())) {
			trxOption = "5";
		} else if(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15.toString().equals(perTRXPwr.toString())) {
			trxOption = "3...5";
		} else if(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20.toString().equals(perTRXPwr.toString())) {
			trxOption = "3...5";
		} else {
			trxOption = "";
		}
		return trxOption;
	}
	
	public static String getRRHMaxNumTRXWhenTXPowerPoolinfEnabled(PerTrxWattPowerEnum perTRXPwr, String hwType) {
		String trxOption = "";
		if(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10.toString().equals(perTRXPwr.toString())) {
			trxOption = "5...6";
		} else if(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_13_3.toString().equals(perTRXPwr.toString())) {
			trxOption = "4...6";
		} else if(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20.toString().equals(perTRXPwr.toString())) {
			trxOption = "3";
		} else {
			trxOption = "";
		}
		return trxOption;
	}

	public static String getPerTRXPwrStringFromDisplayString(String dispStr) {
		// The power is the text before the first space. For example, "20 W (4...6 TRX)" gives
		// "20", and a string with no space is returned whole.
		String[] splittedStr = dispStr.split(" ", 2);
		return splittedStr[0];
	}

	public static String getFRMTypeDisplayString(HWTypeEnum frmType) {
		String moduleType = "";
		
		if(frmType == HWTypeEnum.RRH){
			moduleType = EMResourceBundle.getMessage(ResourceBundleType.RRH);
		} else {
			moduleType = EMResourceBundle.getMessage(ResourceBundleType.FRM);
		}
		return moduleType;
	
	}

	public static HWTypeEnum getFRMHWTypeFromDisplayName(String name) {
		
		if(name.contains(EMResourceBundle.getMessage(ResourceBundleType.RRH))) {
			return HWTypeEnum.RRH;
		} else if(name.contains(EMResourceBundle.getMessage(ResourceBundleType.FRM))) {
			return HWTypeEnum.RM;
		} else {
			EMLogger.logError("wrong FRM name recieved " + name);
		}
		
		return null;
	}

	/**
	 * RRH has two antenna ports. Every other type, including null, has six.
	 */
	public static int getNumberOfAntPortForRM(HWTypeEnum hwType) {
	
		if(HWTypeEnum.RRH == hwType) {
			return 2;
		} else {
			return 6;
		}
	}

	/**
	 * The antenna ports of the radio type of the product code; a product code with no radio type
	 * falls back to the count of its HW type.
	 */
	public static int getNumberOfAntPortForRM(String prodCode, String hwType) {
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(prodCode, hwType);
		if (radioType != null && radioType.getAntPorts() > 0) {
			return radioType.getAntPorts();
		}
		return getNumberOfAntPortForRM(HWTypeEnum.RRH.toString().equals(hwType) ? HWTypeEnum.RRH : HWTypeEnum.RM);
	}

	public static ArrayList<String> getProductTypeListForAISG2Dot0Mha() {
		return MHAPropertiesConfigParser.myMHAData.getAISG2dot0MHAList();
	}

	public static ArrayList<String> getProductTypeListForMotorola7Dot68Mha() {
		return MHAPropertiesConfigParser.myMHAData.getMot7dot68MHAList();
	}
	
	public static ArrayList<String> getProductTypeListForNonAISGMha() {
		return MHAPropertiesConfigParser.myMHAData.getNonAISGMHAList();
	}

	public static boolean is3GSMODPresent(SCFDataModel scfDataModel) {
		
		boolean retVal = false;
		
		if((null == scfDataModel) || (null == scfDataModel.getSMODList())) {
			return retVal;
		}
		for(SMODmo smodMO : scfDataModel.getSMODList()) {
			if(smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_3G || smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_3G_OLD
					|| smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_LTE) {
				retVal = true;
				break;
			}
		}
		return retVal;
	}
	
	public static boolean isRETConfigurationAllowed(SCFDataModel scfDataModel) {
		boolean retVal = true;
	
		// RET configuration is blocked only when a 3G, old-3G or LTE SMOD exists and no
		// single-connection 2G RMOD does.
		if(is3GSMODPresent(scfDataModel)) {
			if(!(is2GConnPresentForRMODInSCF(scfDataModel))){
				retVal = false;
			}
		}
		
		return retVal;
	}
		
	private static boolean is2GConnPresentForRMODInSCF(SCFDataModel scfDataModel) {
		
		if(null != scfDataModel && null != scfDataModel.getRMODList()){
			for(RMODmo rmodMO : scfDataModel.getRMODList()) {
				if(MEManagedObjectUtil.is2GRMODPresent(scfDataModel, rmodMO)) {
					return true;
				}
			}
		}
		return false;
	}

	
	public static boolean checkEmptyLsectMo(SCFDataModel scfDataModel){
		ArrayList<LSECTmo> listLSectMo = scfDataModel.getLSECTList();
		if(listLSectMo==null || (listLSectMo!=null && listLSectMo.size()==0))
			return true;
		else
			return false;
	}
	
	public static LSECTmo getFirstLSectMo(SCFDataModel scfDataModel){
		ArrayList<LSECTmo> listLSectMo = scfDataModel.getLSECTList();
		LSECTmo lsectMO = null;
		if(listLSectMo!=null && listLSectMo.size()!=0){
			lsectMO = listLSectMo.get(0);
		}
		return lsectMO;
	}
	
	public static boolean isCompositeCellEnable(SCFDataModel scfDataModel){
		LSECTmo lsectMO = getFirstLSectMo(scfDataModel);
		return isCompositeCellEnable(lsectMO);
	}
	
	public static boolean isCompositeCellEnable(LSECTmo lsecMo){
		// An anchor node id from 1 to 40 inclusive means the composite cell is enabled.
		if(lsecMo!=null && (lsecMo.getAnchorNodeId()>0 && lsecMo.getAnchorNodeId()<=40))
			return true;
		else
			return false;
	}
	
	public static void createLsectMoWithCompositeCell(SCFDataModel scfDataModel) {
		
		ArrayList<LSECTmo> listLSectMo = scfDataModel.getLSECTList();
		if (listLSectMo != null) {
			LSECTmo lsectMo = new LSECTmo();

			MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
			lsectMo.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(
					moClassMaxSixCharlen.getLSECT(), String.valueOf(1)));
			lsectMo.setMyClassAtrb(moClassMaxSixCharlen.getLSECT());
			lsectMo.setMyVersionAtrb(MEManagedObjectUtil
					.getVersion(moClassMaxSixCharlen.getLSECT()));
			
			// Any existing LSECTs are replaced by a single LSECT with index 1. A null list is left
			// untouched.
			listLSectMo.clear();
			listLSectMo.add(lsectMo);
		}
	}
	
	public static void removeAllLsectMo(SCFDataModel scfDataModel){
		
		ArrayList<LSECTmo> listLSectMo = scfDataModel.getLSECTList();
		if (listLSectMo != null) {
			listLSectMo.clear();
		}

	}
	
	public static boolean isMinimumRRHPresentForCompositeCell(SCFDataModel scfDataModel){
		int rrhCount = 0;
		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
		if(null != rmodList && !rmodList.isEmpty()){
			for(RMODmo rmod : rmodList){
				if(HWTypeEnum.RRH.toString().equals(rmod.getHwType())){
					rrhCount = rrhCount + 1;
				}
			}
		}
		//if no RRH added yet, then return true
		if(rrhCount == 0) {
			return true;
		}
		//if 2 to 6 RRH present in SCF, then return true
		if(rrhCount < 2 || rrhCount > 6){
			return false;
		}
		
		return true;
	}
	
	public static boolean isMoreThanSixRRHPresentForCompositeCell(SCFDataModel scfDataModel){
		int rrhCount = 0;
		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
		if(null != rmodList && !rmodList.isEmpty()){
			for(RMODmo rmod : rmodList){
				if(HWTypeEnum.RRH.toString().equals(rmod.getHwType())){
					rrhCount = rrhCount + 1;
				}
			}
		}
		//if more than 6 RRH present in SCF, then return true
		if(rrhCount > 6){
			return true;
		}
		if(isMoreThanTwoChainsPresentForCompositeCell(scfDataModel)) {
			return true;
		}
		return false;
	}
	
	public static boolean isMoreThanTwoChainsPresentForCompositeCell(SCFDataModel scfDataModel){
		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
		HashSet<LinkIdEnum> linkIdSet = new HashSet<LinkIdEnum>();
		if(null != rmodList && !rmodList.isEmpty()){
			for(RMODmo rmod : rmodList){
				// A chain is the link id of each RMOD's first connection. More than two distinct
				// ids fail.
				linkIdSet.add(rmod.getConnectionList().get(0).getLinkId());
			}
		}
		//if more than 2 chains present in SCF, then retun true
		if(linkIdSet != null && linkIdSet.size() > 2){
			return true;
		}
		
		return false;
	}
	
	/**
	 * This function checks if two mha's are same, they cannot be same if
	 * prodCode, Sernum is empty, prodCode is not same, sernum is not same,
	 * anlId are same
	 * 
	 * @param mha1
	 * @param mha2
	 * @return
	 */
	public static boolean isSameAsMHAmo(MHAmo mha1, MHAmo mha2) {
		boolean isSame = false;
		// Two MHAs are the same unit when mha1 has a non-empty product code and serial number,
		// both match mha2, and the two sit on different ANTLs. The same ANTL gives false.
		isSame = (mha1.getProdCode() != null) && (mha1.getSerNum() != null)
				&& !"".equals(mha1.getProdCode())
				&& mha1.getProdCode().equals(mha2.getProdCode())
				&& !"".equals(mha1.getSerNum())
				&& mha1.getSerNum().equals(mha2.getSerNum())
				&& (mha1.getAntlId() != mha2.getAntlId());
		return isSame;
	}

	public static String getANTIdentifierFromIndex(int index, SCFDataModel scfDataModel) {
		String ret = null;
		ANTLmo antlmoFromDistNameIndex = getANTLMOFromDistNameIndex(scfDataModel, String.valueOf(index));
		ret = getANTLMOIdentifierString(scfDataModel, antlmoFromDistNameIndex);
		return ret;
	}

	public static MHAmo getMHAmoFromAntIndex(SCFDataModel scfDataModel, int antIndex) {
		ArrayList<MHAmo> mhaList = scfDataModel.getMHAList();
		if(mhaList!=null){
			for(MHAmo mhAmo:mhaList){
				if(mhAmo.getAntlId()==antIndex){
					return mhAmo;
				}
			}	
		}
		return null;
	}

	public static boolean getMakeRFMDedicated() {
		return isRFMDedicatedMake;
	}

	/**
	 * This flag is static, so one value is shared by every caller in the process.
	 */
	public static void setMakeRFMDedicated(boolean isRFMDedicated) {
		MEManagedObjectUtil.isRFMDedicatedMake = isRFMDedicated;
	}

	public static String getRRHTypeFromMcpaPower(int mcpaPower) {
		EMLogger.logMethodEntry();
		// Any power other than RRH_60W, including null, maps to the MEDUSA RRH text.
		String rrhType = EMResourceBundle.getMessage(ResourceBundleType.MEDUSA_RRH);
		if(MCPAPowerEnum.RRH_60W.getPower() == mcpaPower) {
			rrhType = EMResourceBundle.getMessage(ResourceBundleType.RENO_RRH);
		} else if (MCPAPowerEnum.RRH_40W.getPower() == mcpaPower) {
			rrhType = EMResourceBundle.getMessage(ResourceBundleType.MEDUSA_RRH);
		} 
		EMLogger.logMethodExit();
		return rrhType;
	}

	public static ArrayList<RAMLManagedObject> getLNCELList(SCFDataModel scfDataModel) {

		EMLogger.logMethodEntry();
		ArrayList<RAMLManagedObject> lncelList = new ArrayList<>();
		ArrayList<RAMLManagedObject> unknowMOList =  new ArrayList<>();
		String lncelClassStr = moClassMaxSixCharlen.getLNCEL().getMoAttributeTagClassValueTypeStr();
		
		if(null != scfDataModel) {
			unknowMOList = scfDataModel.getKnownMOList();
			if(null != unknowMOList && !unknowMOList.isEmpty()){
				for( RAMLManagedObject managedMO : unknowMOList){
					if(lncelClassStr.equalsIgnoreCase(managedMO.getMOClass())){
						lncelList.add(managedMO);
					}
				}
			}
		}
		EMLogger.logMethodExit();
		return lncelList;
	}

	public static ArrayList<RAMLManagedObject> getLCELLList(SCFDataModel scfDataModel) {
		
		EMLogger.logMethodEntry();
		ArrayList<RAMLManagedObject> lcellList = new ArrayList<>();
		ArrayList<RAMLManagedObject> unknowMOList =  new ArrayList<>();
		String lncelClassStr = moClassMaxSixCharlen.getLCELL().getMoAttributeTagClassValueTypeStr();
		
		if(null != scfDataModel) {
			unknowMOList = scfDataModel.getKnownMOList();
			// The unknown-MO list must be non-null here. getLNCELList checks for null.
			if(!unknowMOList.isEmpty()){
				for( RAMLManagedObject managedMO : unknowMOList){
					if(lncelClassStr.equalsIgnoreCase(managedMO.getMOClass())){
						lcellList.add(managedMO);
					}
				}
			}
		}
		EMLogger.logMethodExit();
		return lcellList;
	}

	public static ArrayList<Integer> getAntIDListFromLCELW(WLCELmo wlcelMo, TxRxUsageEnum txRxUsage) {
		
		EMLogger.logMethodEntry();
		ArrayList<Integer> antIDList = new ArrayList<>();
		ArrayList<ResourceItem> resouceList = new ArrayList<>();
		
		if(null != wlcelMo) {
			resouceList = wlcelMo.getResourceList();
		}
		
		if(null != resouceList && !resouceList.isEmpty()){
			for(ResourceItem item : resouceList){
				if(txRxUsage == item.getTxRxUsage()){
					antIDList.add(item.getAntlId());
				}
			}
		}
		
		EMLogger.logMethodExit();
		return antIDList;
	}

	public static ArrayList<Integer> getAntIDListFromLCELL(LCELLmo lcellMo, TxRxUsageEnum txRxUsage) {
		
		EMLogger.logMethodEntry();
		ArrayList<Integer> antIDList = new ArrayList<>();
		ArrayList<ResourceItem> resouceList = new ArrayList<>();
		
		if(null != lcellMo) {
			resouceList = lcellMo.getResourceList();
		}
		
		if(null != resouceList && !resouceList.isEmpty()){
			for(ResourceItem item : resouceList){
				if(txRxUsage == item.getTxRxUsage()){
					antIDList.add(item.getAntlId());
				}
			}
		}
		
		EMLogger.logMethodExit();
		return antIDList;
	}

	public static HWTypeEnum getHWTypeFromMCPAPower(MCPAPowerEnum mcpaPower) {
		EMLogger.logMethodEntry();
		HWTypeEnum hwType = HWTypeEnum.RM;
		
		// Only the two RRH powers map to RRH. Every other value, including null, maps to RM.
		if(MCPAPowerEnum.RRH_40W == mcpaPower || MCPAPowerEnum.RRH_60W == mcpaPower) {
			hwType = HWTypeEnum.RRH;
		} 
		EMLogger.logMethodExit();
		return hwType;
	}

	/**
	 * The TRX capacity of an antenna line of a radio with the given MCPA power (watts) at the
	 * per-TRX power; the radio type (RM or RRH) is the line's.
	 */
	public static String getMaxCapacity(Integer mcpaPower,
			AntennaLine antLine, PerTrxWattPowerEnum perTrxPower,
			boolean txPowerPooling, boolean sharing) {
		int maxCapacity = DEFAULT_MAX_CAPACITY;
		String strCapacity = String.valueOf(maxCapacity);
		String antPower = String.valueOf(mcpaPower);
		HWTypeEnum hwType = HWTypeEnum.RRH.toString().equals(getHWTypeFromIdentifier(antLine)) ? HWTypeEnum.RRH : HWTypeEnum.RM;
		// Baseline capacity is antPower divided by the per-TRX power, truncated. For example, "52"
		// over a per-TRX string of "10" gives 5.2, so "5". The tables below replace this only for
		// RM at 60 or 80 W and RRH at 40 or 60 W; other combinations, such as 52 or 72 W, keep the
		// quotient. A non-numeric antPower throws NumberFormatException.
		Float maxCapacityFloat = Float.valueOf(antPower) / Float.valueOf(perTrxPower.toString());
		strCapacity = String.valueOf(maxCapacityFloat.intValue());
		if(HWTypeEnum.RM == hwType) {
			if(antPower.equalsIgnoreCase(ANTENNA_POWER_60W)) {
				strCapacity = getMaxCapacity4RM_60W(perTrxPower,txPowerPooling,sharing);
			} else if(antPower.equalsIgnoreCase(ANTENNA_POWER_80W)) {
				strCapacity = String.valueOf(getMaxCapacity4RM_80W(perTrxPower,txPowerPooling,sharing));
			} 
		} else if(HWTypeEnum.RRH == hwType) {
			if(antPower.equalsIgnoreCase(ANTENNA_POWER_40W)) {
				strCapacity = String.valueOf(getMaxCapacity4RRH_40W(perTrxPower,txPowerPooling,sharing));
			} else if(antPower.equalsIgnoreCase(ANTENNA_POWER_60W)) {
				strCapacity = getMaxCapacity4RRH_60W(perTrxPower,txPowerPooling,sharing);
			} 
		}
		return strCapacity;
	}
	
	private static int getMaxCapacity4RRH_40W(PerTrxWattPowerEnum perTrxPower,
			boolean txPowerPooling, boolean sharing) {
		
		int maxCapacity = DEFAULT_MAX_CAPACITY;
		
		if(txPowerPooling) {
			// perTrxPower must be non-null for the switch. Rows not listed keep 0.
			switch(perTrxPower) {
			case PER_TRX_WATT_ROW_10 :
				maxCapacity = 6;
				break;
			case PER_TRX_WATT_ROW_13_3 :
				maxCapacity = 6;
				break;
			case PER_TRX_WATT_ROW_20 :
				maxCapacity = 3;
				break;
			}
		} else {
			maxCapacity = getMaxCapacity(MCPAPowerEnum.RRH_40W, perTrxPower);
		}
		return maxCapacity;
	}

	private static String getMaxCapacity4RRH_60W(
			PerTrxWattPowerEnum perTrxPower, boolean txPowerPooling,
			boolean sharing) {
		
		int maxCapacity = DEFAULT_MAX_CAPACITY;
		String strMaxCapacity = String.valueOf(maxCapacity);
		if(txPowerPooling) {
			switch(perTrxPower) {
			case PER_TRX_WATT_ROW_20 :
				// Ranges here use "-", while the display strings use "...".
				strMaxCapacity = "4-6";
				break;
			case PER_TRX_WATT_ROW_15 :
				strMaxCapacity = "5-6";
				break;
			case PER_TRX_WATT_ROW_30 :
				strMaxCapacity = "3";
				break;
			}
		} else {
			switch(perTrxPower) {
			case PER_TRX_WATT_ROW_10 :
				strMaxCapacity = "5";
				break;
			default :
				strMaxCapacity = String.valueOf(getMaxCapacity(MCPAPowerEnum.RRH_60W, perTrxPower));
				break;
			}		
		}
		return strMaxCapacity;
	}
	
	private static int getMaxCapacity(MCPAPowerEnum mcpaPower, PerTrxWattPowerEnum perTrxPower) {
		int maxCapacity = DEFAULT_MAX_CAPACITY;
		float perTRXPower = Float.parseFloat((perTrxPower.toString()));;
		
		// Total MCPA power over per-TRX power, truncated and capped at 6. For example, a toInt()
		// of 60 with a per-TRX string of "15" gives 4, and 60 over "7" gives 8, which is capped to
		// 6.
		maxCapacity = (int)((float)mcpaPower.getPower()/ (perTRXPower));
		maxCapacity = (maxCapacity>6)?6:maxCapacity;
		return maxCapacity;
	}

	private static String getMaxCapacity4RM_60W(
			PerTrxWattPowerEnum perTrxPower, boolean txPowerPooling,
			boolean sharing) {
		
		int maxCapacity = DEFAULT_MAX_CAPACITY;
		String strmaxCapacity = String.valueOf(maxCapacity);
		
		// Without pooling the capacity is computed from power. With pooling, sharing and
		// non-sharing use separate tables, and unlisted rows give "0".
		if(!txPowerPooling) {
			maxCapacity = getMaxCapacity(MCPAPowerEnum.RM_60W, perTrxPower);
			strmaxCapacity = String.valueOf(maxCapacity);
		} else if(sharing) {
			switch(perTrxPower) {
			case PER_TRX_WATT_ROW_10 :
				strmaxCapacity = "5";
				break;
			case PER_TRX_WATT_ROW_20 :
				strmaxCapacity = "6";
				break;
			case PER_TRX_WATT_ROW_15 :
				strmaxCapacity = "5-6";
				break;
			case PER_TRX_WATT_ROW_12_5 :
				strmaxCapacity = "5";
				break;
			}
		}
		else {
			switch(perTrxPower) {
			case PER_TRX_WATT_ROW_20 :
				strmaxCapacity = "6";
				break;
			case PER_TRX_WATT_ROW_15 :
				strmaxCapacity = "5-6";
				break;
			case PER_TRX_WATT_ROW_30 :
				strmaxCapacity = "3";
				break;
			case PER_TRX_WATT_ROW_40 :
				strmaxCapacity = "3";
				break;
			} 
		}

		return strmaxCapacity;
	}

	private static int getMaxCapacity4RM_80W(
			PerTrxWattPowerEnum perTrxPower, boolean txPowerPooling,
			boolean sharing) {
		
		int maxCapacity = DEFAULT_MAX_CAPACITY;
		if(!txPowerPooling) {
			maxCapacity = getMaxCapacity(MCPAPowerEnum.RM_80W, perTrxPower);
		} else if (sharing) {
			switch(perTrxPower) {
			case PER_TRX_WATT_ROW_10 :
				maxCapacity = 5;
				break;
			case PER_TRX_WATT_ROW_20 :
				maxCapacity = 6;
				break;
			case PER_TRX_WATT_ROW_15 :
				maxCapacity = 5;
				break;
			case PER_TRX_WATT_ROW_12_5 :
				maxCapacity = 5;
				break;
			}
		}
		else {
			switch(perTrxPower) {
			case PER_TRX_WATT_ROW_20 :
				maxCapacity = 6;
				break;
			case PER_TRX_WATT_ROW_15 :
				maxCapacity = 6;
				break;
			case PER_TRX_WATT_ROW_30 :
				maxCapacity = 4;
				break;
			case PER_TRX_WATT_ROW_40 :
				maxCapacity = 3;
				break;
			}
		}
		return maxCapacity;
	}
	
	/**
	 * The parent's trailing index. For example, "WBTS-1/BTSSCW-1/RMOD-3" gives "1".
	 */
	public static String getParentId(String distName) {
		String parentDistName = MEManagedObjectUtil.getParentDistName(distName);
		return getDistNameIndex(parentDistName);
	}

	/**
	 * For example, "WBTS-1/BTSSCW-1/RMOD-3" gives "WBTS-1/BTSSCW-1". Null, empty, slash-free and
	 * leading-slash-only names give null.
	 */
	public static String getParentDistName(String distName) {
		EMLogger.logMethodEntry();
		
		int lastElementSeparatorIndex;
		
		if(!StringUtils.isEmpty(distName)) {
			lastElementSeparatorIndex = distName.lastIndexOf("/");
			if(lastElementSeparatorIndex > 0) {
				return distName.substring(0, lastElementSeparatorIndex);
			}
		}
		EMLogger.logMethodExit();
		return null;
	}

	public static boolean isSMODEUTRATechnology(SCFDataModel scfDataModel) {
		
		if((null != scfDataModel) && (null != scfDataModel.getSMODList())) {
			for(SMODmo smodMO : scfDataModel.getSMODList()) {
				if(smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_LTE) {
					return true;
				}
			}
		}
		return false;
	}

	public static String getHWTypeFromIdentifier(AntennaLine antLine) {
		String identifier = antLine.getIdentifier();
		String result = "UNKNOWN";

		 // The RM marker is checked first. Identifiers with neither marker give "UNKNOWN".
		 if (identifier.contains("FXxx")) {
			result = "RM";
			
		}
		else if (identifier.contains("FHxx")) {
			result = "RRH";
		}
		return result;
	}

	public static boolean isRFMShared(RMODmo rmod) {
		if(null != rmod && null != rmod.getConnectionList() && rmod.getConnectionList().size() > 1) {
			return true;
		} else {
			return false;
		}
	}

	public static String updateDistnameIndex(String distName, int index) {
		// For example, "…/RMOD-3" with 7 gives "…/RMOD-7". A name with no '-' becomes just the
		// index.
		return distName.substring( 0, distName.lastIndexOf("-")+1) + index;
	}

	/**
	 * This will check whether the 2G is only master
	 * 
	 * @param scfDataModel
	 * @returns true if 2G is the masrer technology
	 */

	public static boolean is2GTechnologyAsSynCMaster(SCFDataModel scfDataModel) {
		if ((scfDataModel != null) && (scfDataModel.getSMODList() != null)) {
			for (SMODmo smodMO : scfDataModel.getSMODList()) {
				// True unless a non-2G SMOD is sync master, so a null model or one without SMODs
				// gives true.
				if ((smodMO.getTechnology() != TechnologyEnum.TECHNOLOGY_2G)
						&& (smodMO.getSyncMaster() == SyncMasterEnum.TRUE)) {
					return false;
				}
			}
		}
		return true;

	}
	
	public static boolean isTopPhaseInPriorityList(SCFDataModel scfDataModel) {
		if (null == scfDataModel) {
			return false;
		}
		ArrayList<Synchronizationmo> syncList = scfDataModel.getSYNCList();
		ObjectModel obModel = ObjectModel.getReference();
		// When the given model has no sync list, the global SCF data model's list is used instead.
		if (null == syncList) {
			if (null != obModel.getSCFDataModel()) {
				syncList = obModel.getSCFDataModel().getSYNCList();
			}
		}

		if (null != syncList && !syncList.isEmpty()) {
			for (Synchronizationmo syncMo : syncList) {
				ArrayList myArray = syncMo.getSyncSourceItemList();

				for (int i = 0; i < myArray.size(); i++) {
					SyncSourcesItem syncItem = ((SyncSourcesItem)myArray.get(i));
					if (syncItem.getSyncType() == SynchType.TYPE_TOP_PHASE) {
						return true;
					}
				}
			}
		}
		return false;
	}
	

	/**
	 * The technologies an SCF holds, detected from the technology of its SMODs.
	 */
	public enum SCF_TECHNOLGY_TYPE {
		_2G_DEDICATED, _3G_DEDICATED, _LTE_DEDICATED, _2RAT_2G_3G, _2RAT_2G_LTE, _3RAT, _UNKNOWN_TYPE
	}

	/**
	 * RAML data of the SCF last parsed, set by the parser; the transmission MOs that the SCF data
	 * model does not map are read from it.
	 */
	private static RAMLCMData theRAMLcmData = null;

	/**
	 * Set when dynamic power pooling is enabled for the local sectors.
	 */
	private static boolean isDPPEnabled = false;

	private static final String LAST_LOGIN_TIME_TEXT = "Last Login Time: ";
	private static final String LAST_LOGIN_TIME_FORMAT = "dd MMM yyyy HH:mm:ss";
	private static final String LAST_LOGIN_TIME_NOT_AVAILABLE = "Not Available";
	private static final String ABIS_SIGNAL_TIMING_SATELLITE = "1";
	private static final String FXEE = "FXEE";

	/**
	 * Detects the technologies of the SCF from its SMODs: 2G, 3G and LTE alone are dedicated,
	 * 2G with 3G or with LTE is 2RAT, all three are 3RAT. No SMOD, or 3G with LTE and no 2G, is
	 * unknown.
	 */
	public static SCF_TECHNOLGY_TYPE getDetectedTechnology(SCFDataModel scfDataModel) {
		boolean has2G = false;
		boolean has3G = false;
		boolean hasLTE = false;
		ArrayList<SMODmo> smodList = scfDataModel == null ? null : scfDataModel.getSMODList();
		if (smodList != null) {
			for (SMODmo smod : smodList) {
				TechnologyEnum technology = smod.getTechnology();
				if (technology == TechnologyEnum.TECHNOLOGY_2G) {
					has2G = true;
				} else if (technology == TechnologyEnum.TECHNOLOGY_3G || technology == TechnologyEnum.TECHNOLOGY_3G_OLD) {
					has3G = true;
				} else if (technology == TechnologyEnum.TECHNOLOGY_LTE) {
					hasLTE = true;
				}
			}
		}
		SCF_TECHNOLGY_TYPE type = SCF_TECHNOLGY_TYPE._UNKNOWN_TYPE;
		if (has2G && has3G && hasLTE) {
			type = SCF_TECHNOLGY_TYPE._3RAT;
		} else if (has2G && has3G) {
			type = SCF_TECHNOLGY_TYPE._2RAT_2G_3G;
		} else if (has2G && hasLTE) {
			type = SCF_TECHNOLGY_TYPE._2RAT_2G_LTE;
		} else if (has2G) {
			type = SCF_TECHNOLGY_TYPE._2G_DEDICATED;
		} else if (has3G && !hasLTE) {
			type = SCF_TECHNOLGY_TYPE._3G_DEDICATED;
		} else if (hasLTE && !has3G) {
			type = SCF_TECHNOLGY_TYPE._LTE_DEDICATED;
		}
		return type;
	}

	/**
	 * @return true if the SCF holds 2G, 3G and LTE SMODs
	 */
	public static boolean is3RATConfiguration(SCFDataModel scfDataModel) {
		return getDetectedTechnology(scfDataModel) == SCF_TECHNOLGY_TYPE._3RAT;
	}

	/**
	 * @return true if the SMOD MOs hold three different technology values
	 */
	public static boolean is3RAT(List<RAMLManagedObject> smodMOs) {
		HashSet<String> technologies = new HashSet<String>();
		for (RAMLManagedObject smod : smodMOs) {
			RAMLParameter technology = smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
			if (technology != null && technology.getValue() != null) {
				technologies.add(technology.getValue());
			}
		}
		return technologies.size() == 3;
	}

	/**
	 * Each byte becomes two upper-case hex digits. A null array gives null.
	 */
	public static String byteArrayToHexString(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(String.format("%02X", b & 0xFF));
		}
		return sb.toString();
	}

	/**
	 * Lean GSM: the 2G SMOD is sync master and does not use all selected beams.
	 */
	public static boolean isLeanGSMEnabled(SCFDataModel scfDataModel) {
		SMODmo geranSMOD = get2GSMODmo(scfDataModel);
		return geranSMOD != null && geranSMOD.getSyncMaster() == SyncMasterEnum.TRUE
				&& Boolean.FALSE.equals(geranSMOD.getAllSelectedBeams());
	}

	/**
	 * @return the first 2G SMOD of the SCF, or null
	 */
	public static SMODmo get2GSMODmo(SCFDataModel scfDataModel) {
		ArrayList<SMODmo> smodList = scfDataModel == null ? null : scfDataModel.getSMODList();
		if (smodList != null) {
			for (SMODmo smod : smodList) {
				if (smod.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
					return smod;
				}
			}
		}
		return null;
	}

	/**
	 * Keeps the RAML data of the SCF last parsed.
	 */
	public static void setRAMLcmData(RAMLCMData ramlCMData) {
		theRAMLcmData = ramlCMData;
	}

	/**
	 * Satellite Abis is on when the TRENE of the RAML data set by setRAMLcmData has abis signal
	 * timing "1".
	 */
	public static boolean isSatelliteAbisEnabled(SCFDataModel scfDataModel) {
		if (theRAMLcmData == null) {
			return false;
		}
		for (RAMLManagedObject trene : theRAMLcmData.getMOsByClass(moClassMaxSixCharlen.getTRENE().getMoAttributeTagClassValueTypeStr())) {
			RAMLParameter timing = trene.getParameter(
					TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr());
			if (timing != null && ABIS_SIGNAL_TIMING_SATELLITE.equals(timing.getValue())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the index at the end of distName, e.g. 12 for ".../ANTL-12"
	 */
	public static int getMOIndex(String distName) {
		return Integer.parseInt(getDistNameIndex(distName));
	}

	/**
	 * Antenna ports 1, 3 and 5 are main antennas; 2, 4 and 6 are their diversity antennas.
	 */
	public static boolean isMainAntenna(SCFDataModel scfDataModel, ANTLmo antlMO) {
		return antlMO != null && antlMO.getAntId() != null && antlMO.getAntId() % 2 == 1;
	}

	/**
	 * Marks dynamic power pooling enabled.
	 */
	public static void setDPPEnabled() {
		isDPPEnabled = true;
	}

	/**
	 * @return true once setDPPEnabled has been called
	 */
	public static boolean isDppEnabled() {
		return isDPPEnabled;
	}

	/**
	 * Formats date with the SimpleDateFormat pattern format.
	 */
	public static String getDateInGivenFormat(Date date, String format) {
		return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
	}

	/**
	 * @return "Last Login Time: " followed by the last login time of the login information, or by
	 *         "Not Available" when there is none
	 */
	public static String getLastLoginTimeLabelText() {
		String time = LAST_LOGIN_TIME_NOT_AVAILABLE;
		ObjectModel objectModel = ObjectModel.getReference();
		if (objectModel != null && objectModel.getLoginInformationRef() != null
				&& objectModel.getLoginInformationRef().getLastLoginTime() != null) {
			time = " " + getDateInGivenFormat(objectModel.getLoginInformationRef().getLastLoginTime(),
					LAST_LOGIN_TIME_FORMAT);
		}
		return LAST_LOGIN_TIME_TEXT + time + " ";
	}

	/**
	 * @return a label showing getLastLoginTimeLabelText
	 */
	public static EMLabel getLoginTimeLabel() {
		return new EMLabel(getLastLoginTimeLabelText());
	}

	/**
	 * NetAct or offline: the EM works without a local connection to the BTS, offline or through
	 * the remote (NetAct) connection.
	 */
	public static boolean isNetactOrOfflineMode() {
		EMState state = EMStateUtil.getInstance().getCurrentEMState();
		return state == null || state == EMState.OFFLINE || state == EMState.REMOTELY_ONLINE;
	}

	/**
	 * @return true if a 3G or LTE cell uses the antenna line
	 */
	public static boolean isAntennaSharedWithPeerTechnologies(ANTLmo antlMO, SCFDataModel scfDataModel) {
		return isANTLUsedIn3G(antlMO, scfDataModel);
	}

	/**
	 * Replaces the index at the end of distName, e.g. ".../RET-3" with "7" gives ".../RET-7".
	 */
	public static String updateLastDistNameWithNewIndex(String distName, String index) {
		return distName.substring(0, distName.lastIndexOf("-") + 1) + index;
	}

	/**
	 * The main system module is SMOD-1.
	 */
	public static boolean isSMOD_A_MAIN_SMOD(SMODmo smod) {
		return "1".equals(getDistNameIndex(smod.getMyDistNameAtrb()));
	}

	/**
	 * @return true if a 2G local sector uses one of the antenna lines
	 */
	public static boolean isSharedWith2G(ArrayList<Integer> antIdList, SCFDataModel scfDataModel) {
		ArrayList<LSECTmo> lsectList = scfDataModel.getLSECTList();
		if (antIdList == null || lsectList == null) {
			return false;
		}
		for (LSECTmo lsect : lsectList) {
			ArrayList<Integer> resources = lsect.getResourceItemList();
			if (resources != null) {
				for (Integer antId : antIdList) {
					if (resources.contains(antId)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * @return the antenna line ids of the LCELL with index lcrId, empty if there is none
	 */
	public static ArrayList<Integer> getAntIdList(int lcrId, ArrayList<LCELLmo> lcellList) {
		ArrayList<Integer> antIds = new ArrayList<Integer>();
		if (lcellList != null) {
			for (LCELLmo lcell : lcellList) {
				if (String.valueOf(lcrId).equals(getDistNameIndex(lcell.getMyDistNameAtrb()))) {
					for (ResourceItem resource : lcell.getResourceList()) {
						antIds.add(resource.getAntlId());
					}
				}
			}
		}
		return antIds;
	}

	/**
	 * @return true if the LTE cell lcrId uses an antenna line of a 2G local sector
	 */
	public static boolean isLNCELShared(Integer lcrId, SCFDataModel scfDataModel) {
		return lcrId != null && isSharedWith2G(getAntIdList(lcrId, scfDataModel.getLCELLList()), scfDataModel);
	}

	/**
	 * @return true if the cell uses an antenna line of a 2G local sector
	 */
	public static boolean isLcellShared(LocalCellAntenna cell, SCFDataModel scfDataModel) {
		ArrayList<Integer> antIds = new ArrayList<Integer>();
		for (ResourceItem resource : cell.getResourceList()) {
			antIds.add(resource.getAntlId());
		}
		return isSharedWith2G(antIds, scfDataModel);
	}

	/**
	 * @return true if the RMOD is radio master on the link of its LTE connection
	 */
	public static boolean isLTERadioMaster(SCFDataModel dataModel, RMODmo rmodMO) {
		for (ConnectionItem connectionItem : rmodMO.getConnectionList()) {
			SMODmo smodMO = getSMODmoFromSMODid(dataModel, connectionItem.getSModId());
			if (smodMO == null || smodMO.getTechnology() != TechnologyEnum.TECHNOLOGY_LTE) {
				continue;
			}
			for (LinkItem linkItem : smodMO.getLinkItemList()) {
				if (linkItem.getLinkId() == connectionItem.getLinkId()) {
					return linkItem.getRadioMaster() == RadioMasterEnum.TRUE;
				}
			}
		}
		return false;
	}

	/**
	 * @return true if a system module has the sync hub enabled
	 */
	public static boolean isSyncHubConfigured(SCFDataModel scfDataModel) {
		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
		if (smodList != null) {
			for (SMODmo smod : smodList) {
				if (Boolean.TRUE.equals(smod.getSyncHubEnabled())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @return true if both a 2G local sector and a 3G or LTE cell use the antenna line
	 */
	public static boolean isSharedANTL(ANTLmo antlMO, SCFDataModel scfDataModel) {
		ArrayList<Integer> antIds = new ArrayList<Integer>();
		antIds.add(getANTLIndex(antlMO));
		return isSharedWith2G(antIds, scfDataModel) && isANTLUsedIn3G(antlMO, scfDataModel);
	}

	/**
	 * @return true if the radio module named by the identifier is an FXEE
	 */
	public static boolean isFXEE(String identifier, SCFDataModel scfDataModel) {
		RMODmo rmod = getRMODMOFromFRMIdentifier(scfDataModel, identifier);
		return rmod != null && FXEE.equalsIgnoreCase(rmod.getHwType());
	}

	/**
	 * The first antenna line of the list that the SCF holds decides: a diversity antenna is in
	 * use if it is a diversity antenna itself, or if the diversity port of its radio module has
	 * an antenna line.
	 */
	public static boolean isDivAntennaInUse(ArrayList<Integer> antlIdList, SCFDataModel scfDataModel) {
		for (Integer antlId : antlIdList) {
			ANTLmo antl = antlId == null ? null : getANTLMOFromDistNameIndex(scfDataModel, String.valueOf(antlId));
			if (antl != null) {
				if (!isMainAntenna(scfDataModel, antl)) {
					return true;
				}
				for (ANTLmo other : scfDataModel.getANTLList()) {
					if (other.getRModId() == antl.getRModId() && other.getAntId() != null
							&& other.getAntId() == antl.getAntId() + 1) {
						return true;
					}
				}
				return false;
			}
		}
		return false;
	}

	/**
	 * @return true when the BTS takes its sync from a peer base station's 1PPS+ToD (NodeB or
	 *         eNodeB), so the GSM sync hub can only forward it as a slave
	 */
	public static boolean isSyncHubSlaveConfigurationAllowed(SCFDataModel scfDataModel) {
		BtsSyncSourceTypeEnum syncSource = getBtsSyncSource(scfDataModel);
		return BtsSyncSourceTypeEnum.PPS_TOD_NODEB == syncSource || BtsSyncSourceTypeEnum.PPS_TOD_ENODEB == syncSource;
	}

	/**
	 * @return true when the BTS takes its sync from its own GPS device's 1PPS+ToD, so the GSM sync
	 *         hub is the master of the peer technologies
	 */
	public static boolean isSyncHubMasterConfigurationAllowed(SCFDataModel scfDataModel) {
		return BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV == getBtsSyncSource(scfDataModel);
	}

	private static BtsSyncSourceTypeEnum getBtsSyncSource(SCFDataModel scfDataModel) {
		BTSNEmo btsne = scfDataModel.getBTSNE();
		return btsne == null ? null : btsne.getBtsSyncSource();
	}

	/**
	 * @return the role of the configured sync hub: slave or master after the BTS sync source, not
	 *         applicable when no system module has the sync hub enabled
	 */
	public static SyncHubRoleEnum getSyncHubRole(SCFDataModel scfDataModel) {
		SyncHubRoleEnum role = SyncHubRoleEnum.NOTAPPLICABLE;
		if (isSyncHubConfigured(scfDataModel)) {
			if (isSyncHubSlaveConfigurationAllowed(scfDataModel)) {
				role = SyncHubRoleEnum.SLAVE;
			} else if (isSyncHubMasterConfigurationAllowed(scfDataModel)) {
				role = SyncHubRoleEnum.MASTER;
			}
		}
		return role;
	}

	/**
	 * @return the optical ports ("OPT" and the link number) of the system module that radio
	 *         modules are connected to, each once
	 */
	public static ArrayList<String> getPortsInUse(SCFDataModel scfDataModel, SMODmo smodMO) {
		ArrayList<String> ports = new ArrayList<String>();
		for (Byte optId : getOptIdsInUse(scfDataModel, smodMO)) {
			ports.add(OPT_PORT_PREFIX + optId);
		}
		return ports;
	}

	/**
	 * @return the link numbers of the system module's optical ports that radio modules are
	 *         connected to, each once
	 */
	public static ArrayList<Byte> getOptIdsInUse(SCFDataModel scfDataModel, SMODmo smodMO) {
		ArrayList<Byte> optIds = new ArrayList<Byte>();
		if (smodMO == null || scfDataModel.getRMODList() == null) {
			return optIds;
		}
		int smodId = getMOIndex(smodMO.getMyDistNameAtrb());
		for (RMODmo rmod : scfDataModel.getRMODList()) {
			if (rmod.getConnectionList() == null) {
				continue;
			}
			for (ConnectionItem connection : rmod.getConnectionList()) {
				if (connection.getSModId() == smodId && connection.getLinkId() != null
						&& !"".equals(connection.getLinkId().toString())) {
					Byte optId = Byte.valueOf(connection.getLinkId().toString());
					if (!optIds.contains(optId)) {
						optIds.add(optId);
					}
				}
			}
		}
		return optIds;
	}

	/**
	 * @return true when two LTE local cells use the same antenna line, i.e. the antenna carries
	 *         two LTE carriers
	 */
	public static boolean isDualLTECarriersPresent(SCFDataModel scfDataModel) {
		ArrayList<LCELLmo> lcellList = scfDataModel.getLCELLList();
		if (lcellList == null) {
			return false;
		}
		ArrayList<Integer> usedAntlIds = new ArrayList<Integer>();
		for (LCELLmo lcell : lcellList) {
			ArrayList<Integer> cellAntlIds = new ArrayList<Integer>();
			if (lcell.getResourceList() == null) {
				continue;
			}
			for (ResourceItem resource : lcell.getResourceList()) {
				if (usedAntlIds.contains(resource.getAntlId())) {
					return true;
				}
				cellAntlIds.add(resource.getAntlId());
			}
			usedAntlIds.addAll(cellAntlIds);
		}
		return false;
	}

	/**
	 * @return the radio modules connected to the given link of any system module
	 */
	public static ArrayList<RMODmo> getRMODList(SCFDataModel scfDataModel, LinkIdEnum linkId) {
		ArrayList<RMODmo> rmodsAtLink = new ArrayList<RMODmo>();
		if (scfDataModel.getRMODList() != null) {
			for (RMODmo rmod : scfDataModel.getRMODList()) {
				if (rmod.getConnectionList() == null) {
					continue;
				}
				for (ConnectionItem connection : rmod.getConnectionList()) {
					if (connection.getLinkId() == linkId) {
						rmodsAtLink.add(rmod);
						break;
					}
				}
			}
		}
		return rmodsAtLink;
	}

	/**
	 * @return the baseband module of the given index, or null
	 */
	public static BBMODmo getBBModFromBBModId(SCFDataModel scfDataModel, int bbmodId) {
		if (scfDataModel.getBBMODList() != null) {
			for (BBMODmo bbmod : scfDataModel.getBBMODList()) {
				if (getMOIndex(bbmod.getMyDistNameAtrb()) == bbmodId) {
					return bbmod;
				}
			}
		}
		return null;
	}

	private static final String INTEGRATED_MARKER = "(Integ.)";
	private static final int MODULE_NAME_LENGTH = 4;
	private static final float FXED_CUSTOMER_POWER = 60f;
	private static final int MAX_TRX_PER_ANTENNA = 6;
	private static final Pattern ANTENNA_PORT_PATTERN = Pattern.compile("ANT(\\d+)");

	/**
	 * An identifier of a module on the RP3 port of the integrated radio module (RM with FC, under
	 * FC launching), e.g. "FQxx.4.1" or "FQxx.4.1-ANT1", that does not carry the "(Integ.)" marker
	 * yet.
	 */
	public static boolean checkIntergratedRMFCFromIdentifierStr(String identifier) {
		if (identifier == null || identifier.contains(INTEGRATED_MARKER)
				|| EMMain.getLaunchingMode() == null
				|| LaunchingModeBTSType.FC != EMMain.getLaunchingMode().getLaunchingModeBTSType()) {
			return false;
		}
		String[] fields = identifier.split("\\.|-");
		if (fields.length < 3 || fields[0].length() != MODULE_NAME_LENGTH) {
			return false;
		}
		return String.valueOf(BTSViewIRMHandler.getRP3PortForIRM()).equals(fields[1]);
	}

	/**
	 * The name of a module of the integrated radio module as the views show it: "(Integ.)" after
	 * the four characters of the module name, e.g. "FQxx.4.1-ANT1" gives "FQxx(Integ.).4.1-ANT1".
	 */
	public static String getAntennaPortNameBelongIRM(String identifier) {
		if (identifier == null || identifier.length() < MODULE_NAME_LENGTH || identifier.contains(INTEGRATED_MARKER)) {
			return identifier;
		}
		return identifier.substring(0, MODULE_NAME_LENGTH) + INTEGRATED_MARKER + identifier.substring(MODULE_NAME_LENGTH);
	}

	/**
	 * RF sharing: the configuration mode of the element manager is sharing, i.e. the GSM radio
	 * modules are shared with a peer technology.
	 */
	public static boolean is2RAT() {
		return ConfigurationMode.getConfigurationMode() == ConfigurationMode.ConfigurationModes.SHARING;
	}

	/**
	 * 3RAT RF sharing is not possible when the BTS takes its sync from the eNodeB's 1PPS+ToD.
	 */
	public static boolean is3RATConfigurationAllowedForConfiguredSyncSource(SCFDataModel scfDataModel) {
		return scfDataModel == null || BtsSyncSourceTypeEnum.PPS_TOD_ENODEB != getBtsSyncSource(scfDataModel);
	}

	/**
	 * Watts of a power given in dBm, e.g. "46.0" gives 40.
	 */
	private static float dBmToWatt(String dBm) {
		if (dBm == null || "".equals(dBm)) {
			return 0f;
		}
		double value = Double.parseDouble(dBm);
		return value <= 0 ? 0f : Math.round(Math.pow(10, value / 10) / 1000);
	}

	private static boolean isTxUsage(TxRxUsageEnum usage) {
		return usage == TxRxUsageEnum.TXRX_USAGE_1 || usage == TxRxUsageEnum.TXRX_USAGE_3;
	}

	private static boolean isTxResourceOf(ArrayList<ResourceItem> resources, int antlIndex) {
		if (resources != null) {
			for (ResourceItem resource : resources) {
				if (resource.getAntlId() == antlIndex && isTxUsage(resource.getTxRxUsage())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The power (W) the LTE cells transmit on the antenna line: the pMax of each LNCEL whose LCELL
	 * transmits on it.
	 */
	public static float getPowerUsedByLTE(String antIdentifier, SCFDataModel scfDataModel) {
		ANTLmo antl = getANTLMOFromIdentifierString(scfDataModel, antIdentifier);
		if (antl == null || scfDataModel.getLNCELList() == null || scfDataModel.getLCELLList() == null) {
			return 0f;
		}
		int antlIndex = getANTLIndex(antl);
		float power = 0f;
		for (LNCELmo lncel : scfDataModel.getLNCELList()) {
			for (LCELLmo lcell : scfDataModel.getLCELLList()) {
				if (lncel.getLcrId() != null && String.valueOf(lncel.getLcrId()).equals(getDistNameIndex(lcell.getMyDistNameAtrb()))
						&& isTxResourceOf(lcell.getResourceList(), antlIndex) && lncel.getPMax() != null) {
					power += dBmToWatt(lncel.getPMax().toString());
				}
			}
		}
		return power;
	}

	private static float getPowerUsedByWCDMA(ANTLmo antl, SCFDataModel scfDataModel) {
		float power = 0f;
		if (antl != null && scfDataModel.getWLCELList() != null) {
			int antlIndex = getANTLIndex(antl);
			for (WLCELmo wlcel : scfDataModel.getWLCELList()) {
				if (isTxResourceOf(wlcel.getResourceList(), antlIndex) && wlcel.getMaxCarrierPower() != null) {
					power += dBmToWatt(wlcel.getMaxCarrierPower().toString());
				}
			}
		}
		return power;
	}

	/**
	 * The power (W) of the antenna line left to GSM: the MCPA power of its radio module less what
	 * the LTE and WCDMA cells transmit on it, never below 0. TX power pooling does not change the
	 * power of the line, only the TRX capacity computed from it (getMaxCapacity).
	 */
	public static float getAvailablePowerFor2G(String antIdentifier, RMODmo rmodMO, SCFDataModel scfDataModel,
			boolean txPowerPooling) {
		if (rmodMO == null || rmodMO.getMcpaPower() == null) {
			return 0f;
		}
		ANTLmo antl = getANTLMOFromIdentifierString(scfDataModel, antIdentifier);
		float available = rmodMO.getMcpaPower() - getPowerUsedByLTE(antIdentifier, scfDataModel)
				- getPowerUsedByWCDMA(antl, scfDataModel);
		return available < 0 ? 0f : available;
	}

	/**
	 * The name the local sector views show for the antenna line: radio type name, link, position
	 * and port, with the power left to GSM, e.g. "FXJB.1.1-ANT1(80W)".
	 */
	public static void setRFAntennaFriendlyName(AntennaLine antLine, RMODmo rmodMO, SCFDataModel scfDataModel) {
		String identifier = antLine.getIdentifier();
		if (identifier == null || rmodMO == null) {
			return;
		}
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(rmodMO.getProdCode(),
				rmodMO.getHwType());
		String name = identifier;
		int dot = identifier.indexOf('.');
		if (radioType != null && radioType.getName() != null && dot > 0) {
			name = radioType.getName() + identifier.substring(dot);
		}
		if (antLine.getANTPower() >= 0) {
			float power = antLine.getANTPower();
			name += "(" + (power == (int) power ? String.valueOf((int) power) : String.valueOf(power)) + "W)";
		}
		antLine.setFriendlyName(name);
	}

	/**
	 * The antenna lines of the local sector's resource list, with their radio module, power left
	 * to GSM and friendly name.
	 */
	public static ArrayList<AntennaLine> getAntennaLineList(SCFDataModel scfDataModel, LSECTmo lsectMO) {
		ArrayList<AntennaLine> antennaLines = new ArrayList<AntennaLine>();
		if (scfDataModel == null || lsectMO == null || lsectMO.getResourceItemList() == null) {
			return antennaLines;
		}
		boolean txPooling = lsectMO.getTxPowerPooling() == TXPowerPooling.ENABLED;
		for (Integer antlId : lsectMO.getResourceItemList()) {
			ANTLmo antl = antlId == null ? null : getANTLMOFromDistNameIndex(scfDataModel, String.valueOf(antlId));
			if (antl == null) {
				continue;
			}
			RMODmo rmod = getRMODMOFromANTLMO(scfDataModel, antl);
			AntennaLine antennaLine = new AntennaLine();
			antennaLine.setAntlMO(antl);
			antennaLine.setIdentifier(getANTLMOIdentifierString(scfDataModel, antl));
			antennaLine.setRmodDistNameIndex(antl.getRModId());
			if (antl.getAntId() != null) {
				antennaLine.setAntID(antl.getAntId());
			}
			if (rmod != null && rmod.getMcpaPower() != null) {
				antennaLine.setMcpaPower(rmod.getMcpaPower());
				antennaLine.setANTPower(getAvailablePowerFor2G(antennaLine.getIdentifier(), rmod, scfDataModel, txPooling));
			}
			setRFAntennaFriendlyName(antennaLine, rmod, scfDataModel);
			antennaLines.add(antennaLine);
		}
		return antennaLines;
	}

	/**
	 * The peer technologies use all the power of the antenna lines: every line leaves 0 W to GSM.
	 */
	public static boolean isPeerTechUsedAllPower(List<AntennaLine> antennaLines) {
		if (antennaLines == null || antennaLines.isEmpty()) {
			return false;
		}
		for (AntennaLine antennaLine : antennaLines) {
			if (antennaLine.getANTPower() != 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * TRX capacity of an FXED antenna line with dynamic power pooling: the customer power of the
	 * line less the LTE power, over the per-TRX power; 1 to 6.
	 */
	public static String getMaxCapacityForIbwWithDPP(PerTrxWattPowerEnum perTrxPower, float powerUsedByLTE) {
		if (perTrxPower == null) {
			return "";
		}
		int capacity = (int) ((FXED_CUSTOMER_POWER - powerUsedByLTE) / Float.valueOf(perTrxPower.toString()));
		capacity = Math.max(1, Math.min(MAX_TRX_PER_ANTENNA, capacity));
		return String.valueOf(capacity);
	}

	private static String getRmodIdFromScannedAntennaInterface(String scannedAntennaInterface) {
		// Same form as read by is2GRadioMaster(SCFDataModel, RETmo): FRM text, RMOD index, '.'.
		String[] rmodAntSplit = scannedAntennaInterface.split("-");
		String frm = EMResourceBundle.getMessage(ResourceBundleType.FRM);
		if (rmodAntSplit[0].length() < frm.length()) {
			return "";
		}
		return rmodAntSplit[0].substring(frm.length()).trim().replace('.', '-').split("-")[0];
	}

	/**
	 * The antenna line the RET was scanned at: the port of its scanned antenna interface on the
	 * radio module the interface names; null when the interface is empty or names none.
	 */
	public static ANTLmo getScannedANTLFromRET(SCFDataModel scfDataModel, RETmo retMO) {
		String scanned = retMO == null ? null : retMO.getScannedAntennaInterface();
		if (scanned == null || "".equals(scanned) || scfDataModel.getANTLList() == null) {
			return null;
		}
		String rmodId = getRmodIdFromScannedAntennaInterface(scanned);
		int dash = scanned.indexOf('-');
		Matcher port = ANTENNA_PORT_PATTERN.matcher(dash < 0 ? scanned : scanned.substring(dash));
		if (!port.find()) {
			return null;
		}
		for (ANTLmo antl : scfDataModel.getANTLList()) {
			if (String.valueOf(antl.getRModId()).equals(rmodId) && antl.getAntId() != null
					&& String.valueOf(antl.getAntId()).equals(port.group(1))) {
				return antl;
			}
		}
		return null;
	}

	/**
	 * A RET is shared when an antenna line it controls (or, with none listed, the one it was
	 * scanned at) is on a shared radio module or used by 3G/LTE cells.
	 */
	public static boolean isRETShared(RETmo retMO, SCFDataModel scfDataModel) {
		ArrayList<ANTLmo> antls = new ArrayList<ANTLmo>();
		if (retMO.getAntIdList() != null) {
			for (Integer antId : retMO.getAntIdList()) {
				ANTLmo antl = getANTLMOFromDistNameIndex(scfDataModel, String.valueOf(antId));
				if (antl != null) {
					antls.add(antl);
				}
			}
		}
		if (antls.isEmpty()) {
			ANTLmo scanned = getScannedANTLFromRET(scfDataModel, retMO);
			if (scanned != null) {
				antls.add(scanned);
			}
		}
		for (ANTLmo antl : antls) {
			if (isSharedRFMForANTL(antl, scfDataModel) || isANTLUsedIn3G(antl, scfDataModel)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * RAML form of isRETShared: the radio module named by the RET's scanned antenna interface has
	 * more than one connection.
	 */
	public static boolean isRETMoShared(List<RAMLManagedObject> rmodMOList, RAMLManagedObject retMO) {
		RAMLParameter scanned = retMO.getParameter(RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString());
		if (scanned == null || scanned.getValue() == null || "".equals(scanned.getValue()) || rmodMOList == null) {
			return false;
		}
		String rmodId = getRmodIdFromScannedAntennaInterface(scanned.getValue());
		for (RAMLManagedObject rmod : rmodMOList) {
			if (getDistNameIndex(rmod.getDistName()).equals(rmodId)) {
				RAMLItemList connections = (RAMLItemList) rmod.getList(ListNamesType.ConnList.getListNamesTypeStr());
				return connections != null && connections.size() > 1;
			}
		}
		return false;
	}

	/**
	 * Dynamic power pooling: a local sector has TX power pooling enabled.
	 */
	public static boolean isDynamicPoolingEnabled(SCFDataModel scfDataModel) {
		if (scfDataModel != null && scfDataModel.getLSECTList() != null) {
			for (LSECTmo lsect : scfDataModel.getLSECTList()) {
				if (lsect.getTxPowerPooling() == TXPowerPooling.ENABLED) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @return true if the GSM system module has symmetric RF allocation enabled
	 */
	public static boolean isSymmRfAllocEnabled(SCFDataModel scfDataModel) {
		SMODmo geranSMOD = get2GSMODmo(scfDataModel);
		return geranSMOD != null && Boolean.TRUE.equals(geranSMOD.getSymmRFAllocEnabled());
	}

	/**
	 * @return true if an RRH of the SCF is shared (connected to more than one system module)
	 */
	public static boolean isSharedRRHPresentInSCFDataModel(SCFDataModel scfDataModel) {
		if (scfDataModel != null && scfDataModel.getRMODList() != null) {
			for (RMODmo rmod : scfDataModel.getRMODList()) {
				if (HWTypeEnum.RRH.toString().equalsIgnoreCase(rmod.getHwType()) && isRFMShared(rmod)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The radio modules of the two SCFs stand at the same place (link and position) and are of
	 * the same product.
	 */
	public static boolean isAntennaMatches(SCFDataModel scfModel, SCFDataModel fallbackModel, RMODmo rmod,
			RMODmo fallbackRmod) {
		if (rmod == null || fallbackRmod == null) {
			return false;
		}
		return getFRMIdentifier(scfModel, rmod).equals(getFRMIdentifier(fallbackModel, fallbackRmod))
				&& StringUtils.equalsIgnoreCase(rmod.getProdCode(), fallbackRmod.getProdCode());
	}

	/**
	 * @return true if a local sector uses the antenna line
	 */
	public static boolean isANTAssociatedInLocalSector(SCFDataModel scfDataModel, ANTLmo antlMO) {
		ArrayList<Integer> antIds = new ArrayList<Integer>();
		antIds.add(getANTLIndex(antlMO));
		return isSharedWith2G(antIds, scfDataModel);
	}

	/**
	 * In sharing the integrated radio module is the first radio module, with a single connection
	 * whose link is its RP3 port (see BTSViewIRMHandler.getRP3PortForIRM).
	 */
	public static boolean isIRMconnectionListValid(SCFDataModel scfDataModel) {
		if (scfDataModel == null || scfDataModel.getRMODList() == null || scfDataModel.getRMODList().isEmpty()) {
			return false;
		}
		ArrayList<ConnectionItem> connections = scfDataModel.getRMODList().get(0).getConnectionList();
		return connections != null && connections.size() == 1 && connections.get(0).getLinkId() != null;
	}

	/**
	 * @return true if a local sector holds a beam list (lean GSM)
	 */
	public static boolean checkBeamListPresence(SCFDataModel scfDataModel) {
		if (scfDataModel != null && scfDataModel.getLSECTList() != null) {
			for (LSECTmo lsect : scfDataModel.getLSECTList()) {
				if (lsect.getBeamList() != null && !lsect.getBeamList().isEmpty()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Empties the beam list of every local sector.
	 */
	public static void removeBeamListFromLsectMo(SCFDataModel scfDataModel) {
		if (scfDataModel != null && scfDataModel.getLSECTList() != null) {
			for (LSECTmo lsect : scfDataModel.getLSECTList()) {
				lsect.setBeamList(new ArrayList<BeamItem>());
			}
		}
	}

	private static int count2GRMODs(SCFDataModel scfDataModel, HWTypeEnum hwType) {
		int count = 0;
		if (scfDataModel.getRMODList() != null) {
			for (RMODmo rmod : scfDataModel.getRMODList()) {
				if (is2GRMOD(scfDataModel, rmod) && hwType.toString().equalsIgnoreCase(rmod.getHwType())) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Lean GSM minimum configuration: lean GSM with three GSM RRHs and no RFM, which serve one
	 * local sector.
	 */
	public static boolean checkLeanGSMMinimumconfig(SCFDataModel scfDataModel) {
		return scfDataModel != null && isLeanGSMEnabled(scfDataModel)
				&& count2GRMODs(scfDataModel, HWTypeEnum.RRH) == 3 && count2GRMODs(scfDataModel, HWTypeEnum.RM) == 0;
	}

	/**
	 * A beam list without lean GSM, or under lean GSM a local sector whose beam list does not
	 * hold 3 or 6 antennas of its resource list with beams 1, 2 and 3 equally often.
	 */
	public static boolean isErrorPresentInLeanGSMConfig(SCFDataModel scfDataModel) {
		boolean leanGSM = isLeanGSMEnabled(scfDataModel);
		if (scfDataModel.getLSECTList() == null) {
			return false;
		}
		for (LSECTmo lsect : scfDataModel.getLSECTList()) {
			ArrayList<BeamItem> beams = lsect.getBeamList();
			boolean hasBeams = beams != null && !beams.isEmpty();
			if (!leanGSM) {
				if (hasBeams) {
					return true;
				}
				continue;
			}
			if (!hasBeams || (beams.size() != 3 && beams.size() != 6)) {
				return true;
			}
			int[] perBeam = new int[4];
			for (BeamItem beam : beams) {
				if (beam.getBeamId() < 1 || beam.getBeamId() > 3 || lsect.getResourceItemList() == null
						|| !lsect.getResourceItemList().contains(beam.getAntId())) {
					return true;
				}
				perBeam[beam.getBeamId()]++;
			}
			if (perBeam[1] != perBeam[2] || perBeam[1] != perBeam[3]) {
				return true;
			}
		}
		return false;
	}

	private static String getTechnologyOfSmodId(String smodId) {
		if (theRAMLcmData == null || smodId == null) {
			return null;
		}
		for (RAMLManagedObject smod : theRAMLcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr())) {
			RAMLParameter technology = smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
			if (getDistNameIndex(smod.getDistName()).equals(smodId) && technology != null) {
				return technology.getValue();
			}
		}
		return null;
	}

	/**
	 * @return true if a connection item names a 2G system module of the RAML data set by
	 *         setRAMLcmData (directly or through its baseband module)
	 */
	public static boolean is2GConnPresentInRMOD(List<RAMLItem> connectionItems) {
		if (connectionItems == null) {
			return false;
		}
		for (RAMLItem item : connectionItems) {
			RAMLParameter smodId = item.getParameter(RMODMoPnameValueEnum.SMOD_ID.toString());
			if (smodId == null && theRAMLcmData != null) {
				smodId = getSmodIdFromBbmodMo(item, theRAMLcmData);
			}
			if (smodId != null && TechnologyEnum.TECHNOLOGY_2G.toString().equalsIgnoreCase(getTechnologyOfSmodId(smodId.getValue()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The sModId parameter of the baseband module the connection item names by its bbModId; null
	 * when there is none.
	 */
	public static RAMLParameter getSmodIdFromBbmodMo(RAMLItem item, RAMLCMData cmData) {
		RAMLParameter bbmodId = item.getParameter(RMODMoPnameValueEnum.BBMOD_ID.toString());
		if (bbmodId == null || cmData == null) {
			return null;
		}
		for (RAMLManagedObject bbmod : cmData.getMOsByClass(moClassMaxSixCharlen.getBBMOD().getMoAttributeTagClassValueTypeStr())) {
			if (getDistNameIndex(bbmod.getDistName()).equals(bbmodId.getValue())) {
				return bbmod.getParameter(BBMODMoPnameValueEnum.SMOD_ID.toString());
			}
		}
		return null;
	}

	/**
	 * @return the system modules that the SCF does not delete
	 */
	public static List<RAMLManagedObject> getValidSmods(List<RAMLManagedObject> smodMOs) {
		List<RAMLManagedObject> validSmods = new ArrayList<RAMLManagedObject>();
		for (RAMLManagedObject smod : smodMOs) {
			if (!MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr().equalsIgnoreCase(smod.getOperation())) {
				validSmods.add(smod);
			}
		}
		return validSmods;
	}

	/**
	 * 3RAT RF sharing cannot share an RRH: false when a 3RAT SCF has an RRH connected to more than
	 * one system module.
	 */
	public static boolean isValidateRMTypeFor3RATCheck(SCFDataModel scfDataModel) {
		return !is3RATConfiguration(scfDataModel) || !isSharedRRHPresentInSCFDataModel(scfDataModel);
	}

	/**
	 * In 3RAT RF sharing exactly one system module is sync master.
	 */
	public static boolean isValidateSyncMasterFor3RATCheck(SCFDataModel scfDataModel) {
		int syncMasters = 0;
		if (scfDataModel.getSMODList() != null) {
			for (SMODmo smod : scfDataModel.getSMODList()) {
				if (smod.getSyncMaster() == SyncMasterEnum.TRUE) {
					syncMasters++;
				}
			}
		}
		return syncMasters == 1;
	}

	private static boolean isConnectedAt(ConnectionItem connection, LinkIdEnum linkId, SMODmo smod) {
		return connection.getLinkId() == linkId && smod != null;
	}

	/**
	 * @return true if a radio module at the link is connected to a system module of the
	 *         technology; in 3RAT only one shared with GSM counts, as each system module has links
	 *         of its own
	 */
	public static boolean isPeerTechnologyRMODPresentAtLink(boolean is3RAT, LinkIdEnum linkId,
			SCFDataModel scfDataModel, TechnologyEnum technology) {
		if (scfDataModel.getRMODList() == null) {
			return false;
		}
		for (RMODmo rmod : scfDataModel.getRMODList()) {
			for (ConnectionItem connection : rmod.getConnectionList()) {
				SMODmo smod = getSMODmoFromSMODid(scfDataModel, connection.getSModId());
				if (isConnectedAt(connection, linkId, smod) && smod.getTechnology() == technology
						&& (!is3RAT || is2GRMOD(scfDataModel, rmod))) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * In 3RAT: a radio module at the link serves only 3G and/or LTE (no GSM connection).
	 */
	public static boolean is3GandLTEDedicatedRMODPresentAtSameLink(boolean is3RAT, LinkIdEnum linkId,
			SCFDataModel scfDataModel) {
		if (!is3RAT || scfDataModel.getRMODList() == null) {
			return false;
		}
		for (RMODmo rmod : getRMODList(scfDataModel, linkId)) {
			if (!is2GRMOD(scfDataModel, rmod) && is3GConnPresentForRMOD(rmod, scfDataModel.getSMODList())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the technology that shares a GSM radio module at the link, or null
	 */
	public static TechnologyEnum getPeerTechnologyForSharedRMODAtLink(LinkIdEnum linkId, SCFDataModel scfDataModel) {
		if (scfDataModel.getRMODList() == null) {
			return null;
		}
		for (RMODmo rmod : getRMODList(scfDataModel, linkId)) {
			if (isRFMShared(rmod) && is2GRMOD(scfDataModel, rmod)) {
				for (ConnectionItem connection : rmod.getConnectionList()) {
					SMODmo smod = getSMODmoFromSMODid(scfDataModel, connection.getSModId());
					if (smod != null && smod.getTechnology() != TechnologyEnum.TECHNOLOGY_2G) {
						return smod.getTechnology();
					}
				}
			}
		}
		return null;
	}

	/**
	 * @return the HW types of the radio modules at the link connected to a peer technology
	 */
	public static List<String> getPeerTechnologyRMODHWTypeListAtLink(LinkIdEnum linkId, SCFDataModel scfDataModel) {
		List<String> hwTypes = new ArrayList<String>();
		if (scfDataModel.getRMODList() == null) {
			return hwTypes;
		}
		for (RMODmo rmod : getRMODList(scfDataModel, linkId)) {
			if (is3GConnPresentForRMOD(rmod, scfDataModel.getSMODList()) && !hwTypes.contains(rmod.getHwType())) {
				hwTypes.add(rmod.getHwType());
			}
		}
		return hwTypes;
	}

	private static RAMLManagedObject getANTLMOFromRAMLData(int antlId) {
		if (theRAMLcmData != null) {
			for (RAMLManagedObject antl : theRAMLcmData.getMOsByClass(moClassMaxSixCharlen.getANTL().getMoAttributeTagClassValueTypeStr())) {
				if (getDistNameIndex(antl.getDistName()).equals(String.valueOf(antlId))) {
					return antl;
				}
			}
		}
		return null;
	}

	/**
	 * The radio module index of the antenna line of the RAML data set by setRAMLcmData; -1 when
	 * the antenna line is not there.
	 */
	public static int getRmodIdFromAntMo(int antlId) {
		RAMLManagedObject antl = getANTLMOFromRAMLData(antlId);
		RAMLParameter rmodId = antl == null ? null : antl.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString());
		return rmodId == null ? -1 : rmodId.getValueAsInt();
	}

	/**
	 * The identifier (HW type, link, position) of the radio module of the antenna line (RAML data
	 * set by setRAMLcmData); "ANTL-" and the id when it cannot be resolved, so unresolved lines
	 * never match each other.
	 */
	public static String getRFMIdentifierFromRAMLMO(Integer antlId, List<RAMLManagedObject> rmodMOs) {
		String unresolved = "ANTL-" + antlId;
		if (antlId == null || rmodMOs == null) {
			return unresolved;
		}
		String rmodId = String.valueOf(getRmodIdFromAntMo(antlId));
		for (RAMLManagedObject rmod : rmodMOs) {
			if (getDistNameIndex(rmod.getDistName()).equals(rmodId)) {
				RAMLItemList connections = (RAMLItemList) rmod.getList(ListNamesType.ConnList.getListNamesTypeStr());
				RAMLParameter hwType = rmod.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString());
				if (connections == null || connections.size() == 0 || hwType == null) {
					return unresolved;
				}
				RAMLItem connection = connections.getItems().get(0);
				RAMLParameter link = connection.getParameter(RMODMoPnameValueEnum.LINK_ID.toString());
				RAMLParameter position = connection.getParameter(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString());
				return hwType.getValue() + "." + (link == null ? "" : link.getValue()) + "."
						+ (position == null ? "" : position.getValue());
			}
		}
		return unresolved;
	}

	/**
	 * The antenna port paired with the main one (1-2, 3-4, 5-6) on a radio of the type, as a bare
	 * number; "" when the radio has no such port.
	 */
	public static String getPairedAntId(String mainAntId, RadioType radioType) {
		String digits = mainAntId == null ? "" : mainAntId.replaceAll("\\D", "");
		if ("".equals(digits)) {
			return "";
		}
		int port = Integer.parseInt(digits);
		int paired = port % 2 == 1 ? port + 1 : port - 1;
		int ports = radioType == null ? MAX_TRX_PER_ANTENNA : radioType.getAntPorts();
		return (paired < 1 || paired > ports) ? "" : String.valueOf(paired);
	}

	private static String getLcellResourceKey(LCELLmo lcell) {
		StringBuilder key = new StringBuilder(getDistNameIndex(lcell.getMyDistNameAtrb())).append(':');
		ArrayList<String> resources = new ArrayList<String>();
		if (lcell.getResourceList() != null) {
			for (ResourceItem resource : lcell.getResourceList()) {
				resources.add(resource.getAntlId() + "/" + resource.getTxRxUsage());
			}
		}
		java.util.Collections.sort(resources);
		return key.append(resources).toString();
	}

	/**
	 * @return true if both SCFs hold the same LTE local cells with the same antenna lines and
	 *         TX/RX usage
	 */
	public static boolean isLcellParamsSame(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
		ArrayList<String> current = new ArrayList<String>();
		ArrayList<String> fallback = new ArrayList<String>();
		if (scfDataModel.getLCELLList() != null) {
			for (LCELLmo lcell : scfDataModel.getLCELLList()) {
				current.add(getLcellResourceKey(lcell));
			}
		}
		if (fallbackSCFDataModel.getLCELLList() != null) {
			for (LCELLmo lcell : fallbackSCFDataModel.getLCELLList()) {
				fallback.add(getLcellResourceKey(lcell));
			}
		}
		java.util.Collections.sort(current);
		java.util.Collections.sort(fallback);
		return current.equals(fallback);
	}
}
