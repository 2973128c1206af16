package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.helper.MOModeTypeHelper;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.IDNSMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MaxCarrierPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PABBACMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PATransportMOPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.WLCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Parser variant that turns the RAML CM data of an SCF into an SCFDataModel, and reports each MO
 * or parameter it drops or keeps as unknown in myModifiedInfoList.
 */
public class SCFParserME<T> extends SCFParser{

	//The data model which has to be generated from SCF parsing
  	protected SCFDataModel scfDataModel = null;

  	protected CMDataProperties cmDataProps = null;
  	
  	/* RAML CM data read from the SCF */
    protected RAMLCMData tempcmData = null;

    protected ModeType myModeTypeIfPresent = null;
    /**
     * Collects one row per MO or parameter that was removed, skipped or kept as unknown during
     * parsing.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    protected MOClassName moClassName = null;
    /**
     * Used as the parent scope in the rows reported for removed cell MOs.
     */
    protected String tempScope = null;
	protected MOModeTypeHelper moModeTypeHelper;
	
	private boolean isNCFSupported = false;
	
	
	/**
	 * If the LCELL level parameters are shared, the WLCEL is stored in the data model with an updated DistName index.
	 * Otherwise the WLCEL is reported as removed.
	 * */
	private void populateWLCELmo(RAMLManagedObject mo) throws EMException
	{
		WLCELmo wlCel = populateWLCEL(mo);
		
		if(MEManagedObjectUtil.isLcellShared(wlCel, scfDataModel))
		{
			if(null == this.scfDataModel.getWLCELList())
			{
				// The first shared WLCEL always gets index 1, whatever index the SCF gave it.
				wlCel.setMyDistNameAtrb(MEManagedObjectUtil.updateDistnameIndex(wlCel.getMyDistNameAtrb(), 1));
				ArrayList<WLCELmo> wlCelList = new ArrayList<WLCELmo>();
				wlCelList.add(wlCel);
				this.scfDataModel.setWLCELList(wlCelList);
			}
			else
			{
				// New WLCELs are numbered one past the current list size. With two WLCELs already
				// stored, this one gets index 3, so indexes stay 1..n in the order the MOs were
				// parsed.
				wlCel.setMyDistNameAtrb(MEManagedObjectUtil.updateDistnameIndex(wlCel.getMyDistNameAtrb(), scfDataModel.getWLCELList().size() + 1));
				this.scfDataModel.getWLCELList().add(wlCel);
			}
			
			// This must run after the DistName index update, because the unknown MAX_CARRIER_POWER
			// value is keyed by the new index and not by the index read from the SCF.
			if(MaxCarrierPowerEnum.MAX_CARRIER_UNKNOWN.equals(wlCel.getMaxCarrierPower()))
			{
				/*
				 * Keep the unknown MAX_CARRIER_POWER value from the SCF against the updated DistName index of the WLCEL.
				 * */
				MaxCarrierPowerEnum.MAX_CARRIER_UNKNOWN.addUnknownLCELValueToMap(MEManagedObjectUtil.getDistNameIndex(wlCel.getMyDistNameAtrb()),mo.getParameter(WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString()).getValue());
				
			}
		}
		else
		{
			// A WLCEL whose LCELL parameters are not shared is not stored. It only appears as an
			// ERROR row with the action "removed".
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
					this.tempScope, 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
					mo.getMOClass(), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
					ModifiedSCFRowModel.STATUS.ERROR, 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
		}
	}
	
	
	/**
	 * An LNCEL is kept only when its LCR id is shared. Unlike WLCEL, it is stored with its
	 * DistName unchanged.
	 */
	private void populateLNCELmo(RAMLManagedObject mo) throws EMException
	{
		LNCELmo lnCel = populateLNCEL(mo);
		
		if(MEManagedObjectUtil.isLNCELShared(lnCel.getLcrId(), scfDataModel))
        {
           // The list is created on first use, because the model holds null until the first shared
           // LNCEL arrives.
           if(null == this.scfDataModel.getLNCELList())
            {
                ArrayList<LNCELmo> lnCelList = new ArrayList<LNCELmo>();
                lnCelList.add(lnCel);
                this.scfDataModel.setLNCELList(lnCelList);
            }
            else
            {
                this.scfDataModel.getLNCELList().add(lnCel);
            }
        }
        else
        {
            this.myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                    this.tempScope, 
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
                    mo.getMOClass(), 
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
                    ModifiedSCFRowModel.STATUS.ERROR, 
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
        }
	}
	
		
	private void populateLCELLmo(RAMLManagedObject mo) throws EMException
	{
		LCELLmo lCell = populateLCELL(mo);
		
		// LCELLs that are not shared are reported as removed, the same way as WLCEL and LNCEL.
		if(MEManagedObjectUtil.isLcellShared(lCell, scfDataModel))
		{
			if(null == this.scfDataModel.getLCELLList())
			{
				ArrayList<LCELLmo> lCellList = new ArrayList<LCELLmo>();
				lCellList.add(lCell);
				this.scfDataModel.setLCELLList(lCellList);
			}
			else
			{
				this.scfDataModel.getLCELLList().add(lCell);
			}
		}
		else
		{
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
					this.tempScope, 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
					mo.getMOClass(), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
					ModifiedSCFRowModel.STATUS.ERROR, 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
		}
	}
	
    /**
     * Dispatches a transmission related MO to its validation or population method.
     */
    private void validateTRSMOParams(RAMLManagedObject mo) throws EMException
    {
    	// The NCF step does not end the method. The same MO still goes through the class dispatch
    	// below.
    	if(mo.getDistName().contains("NCF-1/") && isNCFSupported)
		{
    		populateNCFParameters(mo);
			scfDataModel.setNCFParamsPresent(true);
		}
    	
        if(mo.getMOClass().equalsIgnoreCase(moClassName.getUNIT().getMoAttributeTagClassValueTypeStr()))
        {
            Unitmo unit = populateUNIT(mo);
            scfDataModel.setUNIT(unit);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getSYNC().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsSYNC(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getQ1MGMT().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsQ1MGMT(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr()))
        {
            TRENEmo trene = populateTRENE(mo);
            scfDataModel.setTRENE(trene);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getXC().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsXCCONF(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getEPORT().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsETHPRT(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getPWCON().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsPWCONF(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getSCTP().toString()))
        {
            validateTRSMOParamsSCTP(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getPABTRS().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsPABTRS(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getSSE().toString()))
        {
            validateTRSMOParamsSSE(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getIPSEC().toString()))
        {
            validateTRSMOParamsIPSEC(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getCHLDSA().toString()))
        {
        	// When the feature is off, CHLDSA is skipped silently, without a warning row. ETHQOS
        	// below is handled the same way.
        	if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.ENHANCEMENT_OF_IPSECS))
        	{
        		validateTRSMOParamsCHLDSA(mo);
        	}
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getSBACK().toString()))
        {
            validateTRSMOParamsSBACK(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getETHOAM().toString()))
        {
            validateTRSMOParamsETHOAM(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getABDELM().toString()))
        {
            validateTRSMOParamsABDELM(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getIPRoutes().toString()))
        {
           validateTRSMOParamsIPRoutes(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getETHQOS().toString()))
        {
        	if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.QOS_AWARE_ETHERNET_SWITCH))
        	{
        		validateTRSMOParamsETHQOS(mo);
        	}
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getRingProtection().toString()))
        {
            validateTRSMOParamsETHPRO(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getETHSLC().toString()))
        {
            validateTRSMOParamsETHSLC(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getOAMMD().toString()))
        {
            validateTRSMOParamsOAMMD(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getOAMMA().toString()))
        {
            validateTRSMOParamsOAMMA(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getETHLK().toString()) && !mo.getDistName().contains("NCF-1/"))
        {
            validateTRSMOParamsETHLK(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getOAMPRF().toString()))
        {
            validateTRSMOParamsOAMPRF(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getPABBAC().toString()))
        {
        	populatePABBACMo(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getIDNS().toString()))
        {
        	populateIDNSmo(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getCERTH().toString()))
        {
            validateTRSMOParamsCERTH(mo);
        }
        else
        {
            EMLogger.logInfo("Not a valid Transmission related MO");
        }
    }

    /**
     * Hook for populating the NCF related parameters present in MOs; does nothing by default.
     */
    protected void populateNCFParameters(RAMLManagedObject mo) throws EMException 
	{
	}
    
    private void populateIDNSmo(RAMLManagedObject mo) throws EMException {
    	try {
    		// IDNS needs the ACM feature and support for the current mode type. If either is
    		// missing, only a warning row is added and nothing is stored.
    		if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM) || !moModeTypeHelper.isMoSupportedForModeType(moClassName.getIDNS(), myModeTypeIfPresent))
        	{
        		myModifiedInfoList.add(getWarning(moClassName.getIDNS()));
        		return;
        	}

        	IDNSmo idnsMo = new IDNSmo();
			validateIDNSParams(mo, idnsMo);
			RAMLItemList idnsList = (RAMLItemList) mo.getList(ListNamesType.LinkList.getListNamesTypeStr());
			idnsMo.setUnKnItemList(idnsList);
			idnsMo.setMyDistNameAtrb(mo.getDistName());
			idnsMo.setMyVersionAtrb(mo.getVersion());
			idnsMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			idnsMo.setMyClassAtrb(moClassName.getIDNS());
			populateIDNSParams(mo, idnsMo);
			// The MO is set on the model only after validation and population finish, so a failure
			// leaves no partial IDNS in the model.
			scfDataModel.setIdnsMO(idnsMo);
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
    
    /**
     * Server addresses are copied only when present. A missing parameter leaves the MO's current
     * value as it is.
     */
    private void populateIDNSParams(RAMLManagedObject mo, IDNSmo idnsMO) {
		
		RAMLParameter primaryIPAddress = mo
				.getParameter(IDNSMoPnameValueEnum.PRIMARY_ID.toString());
		if (primaryIPAddress != null) {
			idnsMO.setServerIpAddress(primaryIPAddress.getValue());
		}

		RAMLParameter secondaryIPAddress = mo
				.getParameter(IDNSMoPnameValueEnum.SECONDARY_ID.toString());
		if (secondaryIPAddress != null) {
			idnsMO.setServerIpAddress2(secondaryIPAddress.getValue());
		}

	}
    
	/**
	 * Parameters not defined in the metadata for this MO class are not rejected. Each one is
	 * reported as INFO "parsed and saved", recorded as an RNW result, and kept on the MO as an
	 * unknown parameter. Only the known ones go on to validateMOParams.
	 */
	private void validateIDNSParams(RAMLManagedObject mo, IDNSmo idnsMO)
			throws EMException {
		List<RAMLParameter> params = mo.getParameters();
		
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps
				.getParamPropsMap();
		Set<String> paramSet = paramPropsMap.keySet();

		for (RAMLParameter param : params) {
			if(paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			} else {
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								mo.getMOClass(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								param.getName(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
								ModifiedSCFRowModel.STATUS.INFO,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				setRNWResult(mo.getDistName(),
						moClassName.getIDNS().getMoAttributeTagClassValueTypeStr(),
						param.toString(), param.toString()
								+ " has invalid value.");
				idnsMO.setUnKnParameter(param);
			}
		}
		
		validateMOParams(validRamlParameterList, mo, paramSet, null);
		
	}
	
	private void populatePABBACMo(RAMLManagedObject mo) throws EMException
	{
		// When PABBAC is not supported, only a warning row is added and no PABBAC MO is put in the
		// model.
		if(!isNetworkResiliencySupported())
		{
			myModifiedInfoList.add(getWarning(moClassName.getPABBAC()));
		}
		else
		{
			PABBACmo pabbacMo = new PABBACmo();
			validatePABBACParams(mo, pabbacMo);
			RAMLItemList pabbacList = (RAMLItemList) mo.getList(ListNamesType.LinkList.getListNamesTypeStr());
			pabbacMo.setUnKnItemList(pabbacList);
			pabbacMo.setMyDistNameAtrb(mo.getDistName());
			pabbacMo.setMyVersionAtrb(mo.getVersion());
			pabbacMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			pabbacMo.setMyClassAtrb(moClassName.getPABBAC());
			populatePABBACParams(mo, pabbacMo);
			scfDataModel.setPabbacMo(pabbacMo);
		}
	}

	/**
	 * @return true if the Network Resiliency feature is supported, PABBAC is supported for the mode type
	 *         and the BTS SW package does not support IPSec
	 */
	private boolean isNetworkResiliencySupported() {
		// PABBAC handling is turned off whenever the BTS SW package supports IPSec, even if the
		// Network Resiliency feature is supported.
		return InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY)
				&& moModeTypeHelper.isMoSupportedForModeType(moClassName.getPABBAC(), myModeTypeIfPresent)
				&& !BTSSWPackageVersion.getInstance().isIPSecSupported();
	}

	private void populatePABBACParams(RAMLManagedObject mo, PABBACmo pabbacMo) throws EMException 
	{
		RAMLParameter mPlaneBackupIPAddress = mo.getParameter(PABBACMoPnameValueEnum.M_PLANE_BACKUP_IP_ADDRESS.toString());
		if(mPlaneBackupIPAddress != null)
		{
			pabbacMo.setMPlaneBackupIPAddress(mPlaneBackupIPAddress.getValue());
		}
		// In PAoTDMMode only the M-plane backup IP address is taken. The backup gateway and VLAN
		// parameters, and the PABTRS lookup, apply only in other modes.
		if(myModeTypeIfPresent != ModeType.PAoTDMMode)
		{
			MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
			List<RAMLManagedObject> pabtrsList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getPABTRS().getMoAttributeTagClassValueTypeStr());
			RAMLManagedObject pabtrs = null;
			// Only the first PABTRS MO in the CM data is used as the source of the primary gateway
			// and VLAN values.
			if(pabtrsList != null && !pabtrsList.isEmpty()){
				pabtrs = pabtrsList.get(0);
			}
			RAMLParameter mPlaneBackupGatewayIPAddress = mo.getParameter(PABBACMoPnameValueEnum.M_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString());
			// Outside PAoTDMMode a PABTRS is required even when PABBAC carries no backup gateway
			// or VLAN parameter. Without it the whole PABBAC handling fails with this exception.
			if(pabtrs == null)
			{
				throw new EMException(moClassMaxSixCharlen.getPABTRS().getMoAttributeTagClassValueTypeStr() + " not present");
			}
			// Any of these primary values is null when PABTRS lacks that parameter, and is passed
			// to the comparison as it is.
			RAMLParameter mPlaneGatewayIPAddress = pabtrs.getParameter(PATransportMOPnameValueType.MPlane_GATEWAY_IPADDRESS.toString());
			RAMLParameter cuPlaneGatewayIPAddress = pabtrs.getParameter(PATransportMOPnameValueType.CUPlane_GATEWAY_IPADDRESS.toString());
			RAMLParameter mPlaneVlanId = pabtrs.getParameter(PATransportMOPnameValueType.MPLANE_VLAN_ID.toString());
			RAMLParameter cuPlaneVlanId = pabtrs.getParameter(PATransportMOPnameValueType.CPLANE_VLAN_ID.toString());
			
			if(mPlaneBackupGatewayIPAddress != null)
			{
				// Each backup value is compared with its primary counterpart from PABTRS before
				// being stored. M-plane backup VLAN is compared with MPLANE_VLAN_ID, and C-plane
				// backup VLAN with CPLANE_VLAN_ID.
				isPrimaryAndBackUpSame(mo, mPlaneBackupGatewayIPAddress, mPlaneGatewayIPAddress, PABBACMoPnameValueEnum.M_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString());
				pabbacMo.setmPlaneBackupGatewayIPAddress(mPlaneBackupGatewayIPAddress.getValue());
			}
			RAMLParameter cuPlaneBackupGatewayIPAddress = mo.getParameter(PABBACMoPnameValueEnum.CU_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString());
			if(cuPlaneBackupGatewayIPAddress != null)
			{
				isPrimaryAndBackUpSame(mo, cuPlaneBackupGatewayIPAddress, cuPlaneGatewayIPAddress, PABBACMoPnameValueEnum.CU_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString());
				pabbacMo.setCuPlaneBackupGatewayIPAddress(cuPlaneBackupGatewayIPAddress.getValue());
			}
			RAMLParameter mPlaneBackupVlanId = mo.getParameter(PABBACMoPnameValueEnum.M_PLANE_BACKUP_VLAN_ID.toString());
			if(mPlaneBackupVlanId != null)
			{
				isPrimaryAndBackUpSame(mo, mPlaneBackupVlanId, mPlaneVlanId, PABBACMoPnameValueEnum.M_PLANE_BACKUP_VLAN_ID.toString());
				pabbacMo.setmPlaneBackupVlanId(mPlaneBackupVlanId.getValue());
			}
			RAMLParameter cPlaneBackupVlanId = mo.getParameter(PABBACMoPnameValueEnum.C_PLANE_BACKUP_VLAN_ID.toString());
			if(cPlaneBackupVlanId != null)
			{
				isPrimaryAndBackUpSame(mo, cPlaneBackupVlanId, cuPlaneVlanId, PABBACMoPnameValueEnum.C_PLANE_BACKUP_VLAN_ID.toString());
				pabbacMo.setcPlaneBackupVlanId(cPlaneBackupVlanId.getValue());
			}
		}
		// This runs in every mode, including PAoTDMMode.
		validateSwitchOverParamsInBTSNE();
	}
}
