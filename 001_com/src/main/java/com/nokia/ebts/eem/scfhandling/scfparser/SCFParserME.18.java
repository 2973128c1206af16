package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.helper.ANTSETMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ETHOAMMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ETHQOSMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPRoutesMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.PATransportMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SCTPMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SSEMOMediator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MOBase;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PABBACMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PATransportMOPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SSEMOPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Each populate method fetches its MO object from the builder, checks the RAML object against the
 * known parameter set, and then hands both to the matching mediator. Warnings and errors are
 * collected as rows in myModifiedInfoList.
 */
public class SCFParserME<T> extends SCFParser {
    


	protected SCFParserBuilderInterface myBuilderInterface = null;
    protected CMDataProperties cmDataProps = null;
    protected RAMLCMData tempcmData = null;
    /**
     * Every validate method adds rows to this list without a null check, so it must be set before
     * any MO is parsed.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    protected MOClassName moClassName = null;
    
    protected SCTPMOMediator moMediator = null;
    protected PATransportMOMediator PATransportmoMediator = null;
    protected SSEMOMediator sseMOMediator = null;
    protected IPSECMOMediator moMediatorIPSEC = null;
    protected ANTSETMOMediator antsetMoMediator;
    protected ETHOAMMOMediator ethoamMoMediator;
    private ETHQOSMOMediator ethQOSMoMediator = null;
	protected IPRoutesMOMediator ipRoutesMOMediator;
    

    
    /**
     * This is the check for MO classes without item lists. Top-level parameters not in the valid
     * set get a warning row and are kept on the MO as unknown. Item lists are not inspected here.
     * validateMOParams then gets only the known parameters, with no item.
     */
    private void validateMO(RAMLManagedObject ramlMO, MOBase mo) throws EMException {
        Set<String> paramSet = getValidParameters(ramlMO.getMOClass());

        List<RAMLParameter> params = ramlMO.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        for (RAMLParameter param : params) {
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                ModifiedSCFRowModel warning = getWarningForUnknownParam(ramlMO.getMOClass(), param.getName());
                myModifiedInfoList.add(warning);
                mo.setUnKnParameter(param);
                
                // TODO Add IGNORE status tag to this parameter
            }
        }

        validateMOParams(validRamlParameterList, ramlMO, paramSet, null);


    }

    private SCTPmo populateSCTP(RAMLManagedObject ramlMO) throws EMException
    {
        	
    		
    		SCTPmo sctpMo = myBuilderInterface.getSCTPReference();

		    // Validation runs before the mediator, so unknown parameters are already attached to
		    // the MO when it is populated.
		    validateMO(ramlMO, sctpMo);

            return moMediator.populateMO(ramlMO, sctpMo);

    }
    
    private IPRoutesMO populateIPRoutes(RAMLManagedObject ramlMO) throws EMException{
    	
    	IPRoutesMO ipRoutesMo = myBuilderInterface.getIPRoutesMOReference();

	   
    	validateIPRoutesMO(ramlMO, ipRoutesMo);

    	return ipRoutesMOMediator.populateMO(ramlMO, ipRoutesMo);

    }

    private PATransportMo populatePATransport(RAMLManagedObject ramlMO) throws EMException
    {

	    PATransportMo pabtrsMO = myBuilderInterface.getPATMOReference();

	    validatePATransportMO(ramlMO, pabtrsMO);

	    return PATransportmoMediator.populateMO(ramlMO, pabtrsMO);

    }


	/**
	 * Parameters from the two recognised lists are merged with the top-level parameters, so every
	 * name is checked against one valid set. Any other list is stored on the MO as an unknown item
	 * list.
	 */
	private void validatePATransportMO(RAMLManagedObject ramlMO, PATransportMo pabtrsMo) throws EMException 
	{
		
		 	Set<String> paramSet = getValidParameters(ramlMO.getMOClass());

	        List<RAMLParameter> params = ramlMO.getParameters();
	        
	        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
	        	        
	        for (RAMLList<?> itmLst : ramlItemLists) 
	        {
	        	
				if (itmLst.getName().equalsIgnoreCase(ListNamesType.MLPPPallocations.getListNamesTypeStr())
						|| itmLst.getName().equalsIgnoreCase(ListNamesType.bundleRouteIpAddress.getListNamesTypeStr())) {
	        		
					List<RAMLItem> itemList = itmLst.getListObjects();
					// an invalid bundleSB is reported only once per list
					boolean noErrorr_inPABTRS = false;
								        	
					for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
	        			
						RAMLItem ramlItem = itemList.get(itemIndex);
	        			params.addAll(ramlItem.getParameters());
						if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2788)) {

							// This map is built per item. If a name repeats within one item, the
							// last value wins.
							Map<String, String> bundleMapId = new HashMap<String, String>();
							for (RAMLParameter ramlp : ramlItem.getParameters()) {
	        				
								bundleMapId.put(ramlp.getName(), ramlp.getValue());
	        				
							}
							
							// This is an exact string comparison. Any value other than "11",
							// including one with spaces around it, counts as invalid. The item's
							// parameters are still merged above either way.
							if (!bundleMapId.get("bundleSB").equals( "11") && !noErrorr_inPABTRS) {
								myModifiedInfoList.add(new ModifiedSCFRowModel(
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
										moClassName.getPABTRS().getMoAttributeTagClassValueTypeStr(),
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
										PATransportMOPnameValueType.BUNDLE_SB.toString(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

								setRNWResult(ramlMO.getDistName(), moClassName.getPABTRS().getMoAttributeTagClassValueTypeStr(),
										PATransportMOPnameValueType.BUNDLE_SB.toString(),
										PATransportMOPnameValueType.BUNDLE_SB.toString() + " has invalid value.");

								noErrorr_inPABTRS = true;
	        				
	        				}
	        			
						}
	        	}
			}
			else
			{
				// This cast assumes every list on the MO is a RAMLItemList.
				pabtrsMo.setUnKnItemList((RAMLItemList) itmLst);
			}
			
			}


	        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

	        for (RAMLParameter param : params) {
	            if (paramSet.contains(param.getName())) {
	                validRamlParameterList.add(param);
	            } else {
	                ModifiedSCFRowModel warning = getWarningForUnknownParam(ramlMO.getMOClass(), param.getName());
	                myModifiedInfoList.add(warning);
	                pabtrsMo.setUnKnParameter(param);
	                // TODO Add IGNORE status tag to this parameter
	            }
	        }
	        
	        validateMOParams(validRamlParameterList, ramlMO, paramSet, null);
	
	}
	
	
	private void validateIPRoutesMO(RAMLManagedObject ramlMO, IPRoutesMO ipRoutesMo) throws EMException {
    	
        Set<String> paramSet = getValidParameters(ramlMO.getMOClass());

        List<RAMLParameter> params = ramlMO.getParameters();
        
        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
        
        // With no item lists, nothing is filtered or passed to validateMOParams for this MO.
        if (ramlItemLists != null && ramlItemLists.size() > 0) {
        
        	for (RAMLList<?> itmLst : ramlItemLists) 
	        {
	        	
        		if (itmLst.getName().equalsIgnoreCase(ListNamesType.ipRoutingList.getListNamesTypeStr())){
	        		
	        		List<RAMLItem> itemList = itmLst.getListObjects();
	        	
	        		for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
	        			
	        			RAMLItem ramlItem = itemList.get(itemIndex);
	        			
	        			params.addAll(ramlItem.getParameters());
	        			
	        		}
	        	
	        	}
        		
        		else {
        			ipRoutesMo.setUnKnItemList((RAMLItemList) itmLst);
        		}
	        	
	        }
	
	        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
	
	        // Unlike the other validators, unknown names here are dropped with no warning row and
	        // are not stored on the MO.
	        for (RAMLParameter param : params) {
	            if (paramSet.contains(param.getName())) {
	                validRamlParameterList.add(param);
	            }
	        }
	
	        validateMOParams(validRamlParameterList, ramlMO, paramSet, null);
        }
    }
	
	
	 private ETHOAMMo populateETHOAMMo(RAMLManagedObject ramlMO) throws EMException
	 {

		    ETHOAMMo ethoamMo = myBuilderInterface.getETHOAMMoReference();
		    validateETHOAMMo(ramlMO, ethoamMo);
		    return ethoamMoMediator.populateETHOAMMo(ramlMO, ethoamMo);
	 }
	 
	 private void validateETHOAMMo(RAMLManagedObject ramlMO, ETHOAMMo ethoamMO) throws EMException
	    {
	    	
	    	Set<String> paramSet = getValidParameters(ramlMO.getMOClass());

	        List<RAMLParameter> params = ramlMO.getParameters();
	        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
	        for (RAMLList<?> itemLst : ramlItemLists) 
	        {
	        	
	        	// Only MEG and MEP settings lists are merged for checking. Other lists are stored
	        	// on the MO as unknown.
	        	if(itemLst.getName().equalsIgnoreCase(ListNamesType.MEG_SETTINGS.getListNamesTypeStr())
			               || itemLst.getName().equalsIgnoreCase(ListNamesType.MEP_SETTINGS.getListNamesTypeStr())){
	        		List<RAMLItem> itemList = itemLst.getListObjects();
	            	
	            	for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
	        			
	        			RAMLItem ramlItem = itemList.get(itemIndex);
	        			
	        			params.addAll(ramlItem.getParameters());
	        		}
	        	
	        	}
	        	
	     		else {
	     			ethoamMO.setUnKnItemList((RAMLItemList) itemLst);
	     		}
	        	
	        }
	        
	        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
	        
	        for (RAMLParameter param : params) {
	            if (paramSet.contains(param.getName())) {
	                validRamlParameterList.add(param);
	            } else {
	                ModifiedSCFRowModel warning = getWarningForUnknownParam(ramlMO.getMOClass(), param.getName());
	                myModifiedInfoList.add(warning);
	                ethoamMO.setUnKnParameter(param);
	            }
	        }

	        validateMOParams(validRamlParameterList, ramlMO, paramSet, null);
	    }
	 private ETHQOSmo populateETHQOSMo(RAMLManagedObject ramlMO) throws EMException
	 {

		    ETHQOSmo ethQOSMo = myBuilderInterface.getETHQOSMoReference();
		    validateETHQOSMo(ramlMO, ethQOSMo);
		    return ethQOSMoMediator.populateETHQOSMo(ramlMO,ethQOSMo);
	 }
    private void validateETHQOSMo(RAMLManagedObject ramlMO,ETHQOSmo ethQOSMo) throws EMException
	    {
	    	
	    	Set<String> paramSet = getValidParameters(ramlMO.getMOClass());

	        List<RAMLParameter> params = ramlMO.getParameters();
	        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
	        for (RAMLList<?> itemLst : ramlItemLists) 
	        {
	        	
	        	if(itemLst.getName().equalsIgnoreCase(ListNamesType.VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr())
			               || itemLst.getName().equalsIgnoreCase(ListNamesType.PBITS_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr()) 
			               || itemLst.getName().equalsIgnoreCase(ListNamesType.DSCP_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr())){
	        		List<RAMLItem> itemList = itemLst.getListObjects();
	            	
	            	for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
	        			
	        			RAMLItem ramlItem = itemList.get(itemIndex);
	        			
	        			params.addAll(ramlItem.getParameters());
	        		}
	        	
	        	}
	        	
	     		else {
	     			ethQOSMo.setUnKnItemList((RAMLItemList) itemLst);
	     		}
	        	
	        }
	        
	        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
	        
	        for (RAMLParameter param : params) {
	            if (paramSet.contains(param.getName())) {
	                validRamlParameterList.add(param);
	            } else {
	                ModifiedSCFRowModel warning = getWarningForUnknownParam(ramlMO.getMOClass(), param.getName());
	                myModifiedInfoList.add(warning);
	                ethQOSMo.setUnKnParameter(param);
	            }
	        }
	        // The list names are removed only after filtering, so validateMOParams is not given
	        // the three list names as plain parameters it should expect.
	        paramSet.remove(ListNamesType.VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr());
	   	    paramSet.remove(ListNamesType.PBITS_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr());
	   	    paramSet.remove(ListNamesType.DSCP_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr());
	        
	        validateMOParams(validRamlParameterList, ramlMO, paramSet, null);
	    }
	 private SSEPlaneMO populateSSE(RAMLManagedObject ramlMO) throws EMException
	 {

		    SSEPlaneMO sseMo = myBuilderInterface.getSSEReference();

		 	// If this list is absent, a missing-list ERROR row is added but population still goes
		 	// ahead. remove(null) below then leaves the other lists as they are.
		 	RAMLItemList ramlSSESettingsList = (RAMLItemList) ramlMO.getList(ListNamesType.SSEPlaneList.getListNamesTypeStr());

	        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();

			if (ramlSSESettingsList != null) {

	        	validateSSESettingsList(ramlSSESettingsList, ramlMO, sseMo);
        	} else {
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						ramlMO.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						ListNamesType.SSEPlaneList.getListNamesTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(
								ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
			}
		
	        // The settings list is taken out first so that only the remaining lists are stored as
	        // unknown.
	        ramlItemLists.remove(ramlSSESettingsList);

	        for (RAMLList<?> itemList : ramlItemLists) {
		     
	            sseMo.setUnKnItemList((RAMLItemList) itemList);
		     
	        }

		    return sseMOMediator.populateMO(ramlMO, sseMo);

	 }

	 private void validateSSESettingsList(RAMLItemList list, RAMLManagedObject ramlMO, SSEPlaneMO sseMo) throws EMException
	    {
        // This list is created once, before the item loop, so each validateMOParams call also
        // receives the parameters gathered from earlier items.
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
	        MOProperties moProps = cmDataProps.getMOProps(ramlMO.getMOClass());
	        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
	        // The map is cloned because removing a key from keySet() removes the entry from its
	        // map. Without the clone, the remove below would change the shared metadata for this
	        // MO class.
	        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>)paramPropsMap.clone();
	        Set<String> paramSet = tempParamPropsMap.keySet();

	        List<RAMLItem> itemList = list.getItems();
	        for(RAMLItem ramlItem : itemList){
	        	
	        	List<RAMLParameter> params = ramlItem.getParameters();
	        	
	        	for (RAMLParameter param : params) {
	            if (paramSet.contains(param.getName())) {
	                validRamlParameterList.add(param);
	            } else {
	               	// An unknown name that SSEMOPnameValueType recognises is reported as an
	               	// ignored ERROR and is not stored. Any other unknown name gets an INFO row and
	               	// is kept on the MO.
	               	if(SSEMOPnameValueType.getTsc(param.getName()) != null){
	               		
	               		myModifiedInfoList.add(new ModifiedSCFRowModel(
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								ramlMO.getMOClass(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								param.getName(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
								ModifiedSCFRowModel.STATUS.ERROR,
	                    CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
	                }
	               	
					else {
						myModifiedInfoList.add(new ModifiedSCFRowModel(
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								ramlMO.getMOClass(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								param.getName(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
								ModifiedSCFRowModel.STATUS.INFO,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

						// TODO Add IGNORE status tag to this parameter
						sseMo.setUnKnParameter(param);

	                }
	            }
	        }

	        // This runs for every item. Repeating the remove has no further effect.
	        paramSet.remove(ListNamesType.SSEPlaneList.getListNamesTypeStr());

			// validateMOParams is called once per item, with that item passed in.
			validateMOParams(validRamlParameterList, ramlMO, paramSet, ramlItem);
	        }
	     
	    }
	 private Antennamo populateANTSET(RAMLManagedObject ramlMO) throws EMException
	 {

	    	Antennamo antsetMo = myBuilderInterface.getANTSETReference();
	        validateMO(ramlMO, antsetMo);
	        return antsetMoMediator.populateMO(ramlMO, antsetMo);

	    }
		
private IPSecurityMo populateIPSEC(RAMLManagedObject ramlMO) throws EMException
{

		IPSecurityMo myIPSecurityMo = myBuilderInterface.getIPSECReference();
		// The resiliency check runs before validateMO, so its exception stops parsing of this MO
		// before any unknown-parameter rows are added for it.
		if(isNetworkResiliencySupported()) {
			validateNwResiliencySettingIPSEC(ramlMO);
        }

		validateMO(ramlMO,myIPSecurityMo);
		return moMediatorIPSEC.populateMO(ramlMO, myIPSecurityMo);
    }
	/**
	 * IPsec and network resiliency cannot both be on. The check fails when globalIpSecState is
	 * "true" (trimmed, any case) and at least one PABBAC MO carries an M-plane backup IP address.
	 */
	private void validateNwResiliencySettingIPSEC(RAMLManagedObject ramlMO) throws EMException {

		MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
		List<RAMLManagedObject> pabbacMoList = this.tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getPABBAC().getMoAttributeTagClassValueTypeStr());

		RAMLParameter ipsecEnabledParam = ramlMO.getParameter(IPSecurityPnameValueType.globalIpSecState.toString());

		String ipAddress = null;

		// If there are no PABBAC MOs or there is no globalIpSecState parameter, the check passes
		// without looking at any addresses.
		if ((pabbacMoList != null && !pabbacMoList.isEmpty()) && ipsecEnabledParam != null) {

			String ipsecEnabledParamValue = ipsecEnabledParam.getValue().trim();

			for (RAMLManagedObject pabMo : pabbacMoList) {

				ipAddress = pabMo.getParameter(PABBACMoPnameValueEnum.M_PLANE_BACKUP_IP_ADDRESS.toString()).getValue()
						.toString();

				// The IPsec state is the same on every pass, so the first PABBAC MO with a
				// non-null backup address decides the outcome.
				if (!GeneralUtil.isNullOrEmpty(ipsecEnabledParamValue)
						&& "true".equalsIgnoreCase(ipsecEnabledParamValue) && ipAddress != null) {

					EMLogger.logError("IPSEC and Network resiliency are mutually exclusive");
					// The RNW result is recorded before the throw so the conflict is still
					// reported once parsing stops.
					setRNWResult(ramlMO.getDistName(), moClassName.getIPSEC().getMoAttributeTagClassValueTypeStr(),
							IPSecurityPnameValueType.globalIpSecState.getIPSecurityPnameValueTypeStr(),
							"Network Resiliency and IPSEC options are mutually exclusive ");
					throw new EMException(
							"Network Resiliency and IPSEC are mutually exclusive. Can't be enabled at same time");
				}

			}
		}
	}


}
