package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.helper.ECxAMoMediator;
import com.nokia.ebts.eem.scfhandling.helper.ERxAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ESMAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.EXxAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SBACKMOMediator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CHLDSAPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.WLCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * SCFParserME is a class used to parse RAMLObject which is supposed to be a ME
 */
public class SCFParserME<T> extends SCFParser {

	protected SCFParserBuilderInterface myBuilderInterface = null;
	
	protected CMDataProperties cmDataProps = null;
	
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	
	protected MOClassName moClassName = null;
	
	protected ESMAMOMediator esmaMoMediator = null;
	
	protected ECxAMoMediator ecxaMOMediator = null;
	
	protected ERxAMOMediator moMediatorERxA = null;
	
	protected EXxAMOMediator moMediatorEXxA = null;
	
	protected SBACKMOMediator moMediatorSBACK = null;

	
	/**
	 * Validates the CHLDSA MO and fills a CHLDSA object from its parameters.
	 * Lists other than the PlanesProtected list are stored as unknown lists
	 * and reported in the modified info list.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException
	 */
	private CHLDSAmo populateCHLDSA(RAMLManagedObject ramlMO) throws EMException {
		// The CHLDSA object comes from the builder and is filled in place, then returned.
		CHLDSAmo myCHLDSAMo = myBuilderInterface.getCHLDSAReference();
		// The dist name is split on "/", so "A-1/B-2/C-3" gives "C-3" as the short name. A name
		// without "/" is used whole.
		String[] tempListStrings = ramlMO.getDistName().split("\\/");// the last segment is the short dist name
		validateMO(ramlMO, myCHLDSAMo);
		String shortMoDistName = null;
		if(null != tempListStrings) {
			shortMoDistName = tempListStrings[tempListStrings.length - 1];
		}
		List<RAMLList<?>> ramlLists = ramlMO.getLists();
		RAMLParameterList planesProtectedList = null;
		try {
		    // Any failure here, including a list of another type that fails the cast, is logged
		    // and leaves planesProtectedList null. The MO is then parsed without planes.
		    planesProtectedList = (RAMLParameterList) ramlMO.getList(ListNamesType.PlanesProtected.getListNamesTypeStr());
	        if (null != planesProtectedList) {
	            // The PlanesProtected list is taken out of ramlLists so the loop below does not
	            // store or report it as unknown.
	            ramlLists.remove(planesProtectedList);
	        }
	    } catch (Exception e) {
	        EMLogger.logError("PlanesProtected list is empty", e);
	    }
		
		// Every remaining list is stored on the CHLDSA object and reported as INFO with the short
		// dist name as its parent. Lists that are neither item lists nor parameter lists are
		// skipped without a report.
		for(RAMLList<?> list : ramlLists) {
			if(list instanceof RAMLItemList) {
				myCHLDSAMo.setUnKnItemList((RAMLItemList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), shortMoDistName, 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			} else if (list instanceof RAMLParameterList) {
				myCHLDSAMo.setUnKnParamList((RAMLParameterList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), shortMoDistName, 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
		}		
		// The class, dist name, version and operation attributes are taken straight from the RAML
		// MO. The operation is mapped through MoAttributeTagOperationValueType.
		myCHLDSAMo.setMyClassAtrb(moClassName.getCHLDSA());
		myCHLDSAMo.setMyDistNameAtrb(ramlMO.getDistName());
		myCHLDSAMo.setMyVersionAtrb(ramlMO.getVersion());
		myCHLDSAMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));
		// The numeric parameters follow one rule. A missing parameter is skipped silently, and an
		// empty value is logged as not present. A value Integer.parseInt rejects, such as "abc" or
		// "99999999999", is logged and leaves the field unset, and parsing of the MO continues.
		RAMLParameter childSaId = ramlMO.getParameter(CHLDSAPnameValueEnum.CHILD_SA_ID.toString());
		if (childSaId != null) {
		    String childSaIdValue = childSaId.getValue();
		    if (!GeneralUtil.isNullOrEmpty(childSaIdValue)) {
		        try {
		            myCHLDSAMo.setChildSaId(Integer.parseInt(childSaIdValue));
                } catch (NumberFormatException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
		    } else {
		        EMLogger.logInfo(CHLDSAPnameValueEnum.CHILD_SA_ID.toString()+" param is not present");
		    }
		}
		RAMLParameter tunnelId = ramlMO.getParameter(CHLDSAPnameValueEnum.TUNNEL_ID.toString());
		if (tunnelId != null) {
		    String tunnelIdValue = tunnelId.getValue();
		    if (!GeneralUtil.isNullOrEmpty(tunnelIdValue)) {
		        try {
		            myCHLDSAMo.setTunnelId(Integer.parseInt(tunnelIdValue));
                } catch (NumberFormatException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
		    } else {
		        EMLogger.logInfo(CHLDSAPnameValueEnum.TUNNEL_ID.toString()+" param is not present");
		    }
		}
		RAMLParameter childSaRekeyTime = ramlMO.getParameter(CHLDSAPnameValueEnum.CHILD_SA_REKEY_TIME.toString());
		if (childSaRekeyTime != null) {
		    String childSaRekeyTimeValue = childSaRekeyTime.getValue();
		    if (!GeneralUtil.isNullOrEmpty(childSaRekeyTimeValue)) {
		        try {
		            myCHLDSAMo.setChildSaRekeyTime(Integer.parseInt(childSaRekeyTimeValue));
                } catch (NumberFormatException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
		    } else {
                EMLogger.logInfo(CHLDSAPnameValueEnum.CHILD_SA_REKEY_TIME.toString()+" param is not present");
            }
		}
		// The text parameters are stored as given, without any check of their value.
		RAMLParameter rxAntiReplayEnabled = ramlMO.getParameter(CHLDSAPnameValueEnum.RX_ANTI_REPLAY_ENABLED.toString());
		if (rxAntiReplayEnabled != null) {
		    String rxAntiReplayEnabledValue = rxAntiReplayEnabled.getValue();
		    if (!GeneralUtil.isNullOrEmpty(rxAntiReplayEnabledValue)) {
	             myCHLDSAMo.setRxAntiReplayEnabled(rxAntiReplayEnabledValue);
		    } else {
                EMLogger.logInfo(CHLDSAPnameValueEnum.RX_ANTI_REPLAY_ENABLED.toString()+" param is not present");
            }
		}
		RAMLParameter antiReplayWindow = ramlMO.getParameter(CHLDSAPnameValueEnum.ANTI_REPLAY_WINDOW.toString());
        if (antiReplayWindow != null) {
            String antiReplayWindowValue = antiReplayWindow.getValue();
            if (!GeneralUtil.isNullOrEmpty(antiReplayWindowValue)) {
                myCHLDSAMo.setAntiReplayWindow(antiReplayWindowValue);
            } else {
                EMLogger.logInfo(CHLDSAPnameValueEnum.ANTI_REPLAY_WINDOW.toString()+" param is not present");
            }
        }
        RAMLParameter perfFwdSecEnabled = ramlMO.getParameter(CHLDSAPnameValueEnum.PERF_FWD_SEC_ENABLED.toString());
        if (perfFwdSecEnabled != null) {
            String perfFwdSecEnabledValue = perfFwdSecEnabled.getValue();
            if (!GeneralUtil.isNullOrEmpty(perfFwdSecEnabledValue)) {
                myCHLDSAMo.setPerfFwdSecEnabled(perfFwdSecEnabledValue);
            } else {
                EMLogger.logInfo(CHLDSAPnameValueEnum.PERF_FWD_SEC_ENABLED.toString()+" param is not present");
            }
        }
        RAMLParameter saEncryptAlgo = ramlMO.getParameter(CHLDSAPnameValueEnum.SA_ENCRYPT_ALGO.toString());
        if (saEncryptAlgo != null) {
            String saEncryptAlgoValue = saEncryptAlgo.getValue();
            if (!GeneralUtil.isNullOrEmpty(saEncryptAlgoValue)) {
                myCHLDSAMo.setSaEncryptAlgo(saEncryptAlgoValue);
            } else {
                EMLogger.logInfo(CHLDSAPnameValueEnum.SA_ENCRYPT_ALGO.toString()+" param is not present");
            }
        }
        // Planes are filled last, after all scalar parameters have been set.
        if (planesProtectedList != null) {
            populateCHLDSAPlanesProtectedList(planesProtectedList, myCHLDSAMo);
        } else {
            EMLogger.logInfo("planesProtected list is null.");
        }
		return myCHLDSAMo;
	}
	
	private void populateCHLDSAPlanesProtectedList(RAMLParameterList planesProtectedList, CHLDSAmo chldSAMo) {
	    EMLogger.logMethodEntry();
	    List<RAMLParameter> parameters = planesProtectedList.getParameters();
	    ArrayList<String> planesList = new ArrayList<>();
	    // Empty or null plane values are skipped, and the others keep their order. A list with no
	    // usable values still sets an empty list rather than null.
	    for (RAMLParameter param : parameters) {
	        if(!GeneralUtil.isNullOrEmpty(param.getValue())){
	        planesList.add(param.getValue());
	        } else{
	            EMLogger.logInfo(CHLDSAPnameValueEnum.PLANE.toString()+" param is not present");
	        }
	    }
	    chldSAMo.setPlanesProtected(planesList);
	    EMLogger.logMethodExit();
	}
	
	/**
	 * Validates the SBACK MO (and the network resiliency setting when supported)
	 * and lets the SBACK mediator fill the SBACK object.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException 
	 */
	protected SBACKmo populateSBACK(RAMLManagedObject ramlMO) throws EMException {
		SBACKmo mySBACKMo = myBuilderInterface.getSBACKReference();
		// The network resiliency setting is checked only when it is supported, and before the
		// general MO validation.
		if(isNetworkResiliencySupported()) {
			validateNwResiliencySetting(ramlMO);
		}
		validateMO(ramlMO, mySBACKMo);
		// The mediator fills the object only after validateMO has returned without throwing. The
		// same order holds for the other mediator-based populate methods.
		return moMediatorSBACK.populateMO(ramlMO, mySBACKMo);
	}
	
	/**
	 * Validates the ECxA MO and lets the ECxA mediator fill the ECxA object.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException 
	 */
	private ECxAmo populateECxA(RAMLManagedObject ramlMO) throws EMException  {
		ECxAmo ecxAMo = myBuilderInterface.getECxAmoReference();
		validateMO(ramlMO, ecxAMo);
		return ecxaMOMediator.populateMO(ramlMO, ecxAMo);
	}
	
	/**
	 * Validates the ESMA MO and lets the ESMA mediator fill the ESMA object.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException 
	 */
	private ESMAmo populateESMA(RAMLManagedObject ramlMO) throws EMException  {
		ESMAmo esmaMo = myBuilderInterface.getESMAReference();
		validateMO(ramlMO, esmaMo);
		return esmaMoMediator.populateMO(ramlMO, esmaMo);
	}

	/**
	 * Validates the ERxA MO and lets the ERxA mediator fill the ERxA object.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException 
	 */
	private ERxAmo populateERxA(RAMLManagedObject ramlMO) throws EMException  {
		ERxAmo myERxAMo =myBuilderInterface.getERxAReference();
		validateMO(ramlMO, myERxAMo);
		return moMediatorERxA.populateMO(ramlMO, myERxAMo);
	}
	
	/**
	 * Validates the EXxA MO and lets the EXxA mediator fill the EXxA object.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException 
	 */
	private EXxAmo populateEXxA(RAMLManagedObject ramlMO) throws EMException  {
		EXxAmo myEXxAMo =myBuilderInterface.getEXxAReference();
		validateMO(ramlMO, myEXxAMo);
		return moMediatorEXxA.populateMO(ramlMO, myEXxAMo);
	}
	
	/**
	 * Method which helps in finding if BTS supports Abis Signal Mapping
	 * It checks the BTS MIV version and connection state from EM Main Model Data
	 * @return boolean flag true or false accordingly
	 */
	protected boolean isBTSSupportAbisSignalMapping() {
		boolean isAbisMappingSupported =false;
		try {
			EMUIController emUICtrl = (EMUIController) myBuilderInterface
					.getEMUIControllerReference();
			
			// With no controller reference, the result stays false.
			if(emUICtrl!=null) {
				// Float.compare returns 0 for exactly 2.1f, so an MIV of 2.1 counts as supported
				// and 2.0 does not. Offline and snapshot states count as supported whatever the
				// MIV.
				int compResult =Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(), 2.1f);
				if(compResult >=0 || emUICtrl.getEMMainModelRef().getConnectionState() == EMState.OFFLINE || emUICtrl.getEMMainModelRef().getConnectionState() == EMState.SNAPSHOT)
					isAbisMappingSupported = true;
			} 
		} catch (EMException e) {
			// If the MIV or connection state cannot be read, mapping is treated as supported
			// rather than unsupported.
			isAbisMappingSupported=true;
			EMLogger.logError("Exception occured while checking MIV"+e.toString(), e);
		}
		return isAbisMappingSupported;
	}
	
	/**
	 * Method which validates parameters of WLCEL MO. Known parameters are
	 * validated, unknown ones are stored in the WLCEL object and reported.
	 * 
	 * @param mo
	 * @param wlcelMo
	 * @throws EMException
	 */
	private void validateWLCELParams(RAMLManagedObject mo,
			WLCELmo wlcelMo) throws EMException {

		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		// The metadata map is cloned so that removing names from paramSet below only changes this
		// copy. The key set is a view of the clone, so removals must not be made on the map
		// returned by getParamPropsMap.
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();

		for (RAMLParameter param : params) {
			// Parameters are matched by exact name against the metadata for this MO class.
			if (paramSet.contains(param.getName()))
				validRamlParameterList.add(param);
			else {
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param
								.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				wlcelMo.setUnKnParameter(param);
			}
		}
		// These names are left out of the set handed to validateMOParams, which receives only the
		// parameters found in the metadata. Unknown parameters were already reported and stored on
		// wlcelMo above.
		paramSet.remove(WLCELMoPnameValueEnum.ANTL_ID.toString());
		paramSet.remove(WLCELMoPnameValueEnum.TX_RX_USAGE.toString());
		paramSet.remove(ListNamesType.ResourceList.getListNamesTypeStr());
		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}
	
	
	/**
	 * Method which validates each parameter of each item of the list of WLCEL MO.
	 * Known parameters are validated, unknown ones are stored in the WLCEL object
	 * and reported.
	 * 
	 * @param list
	 * @param mo
	 * @param wlcelMo
	 * @throws EMException
	 */
	private void validateWLCELList(RAMLItemList list, RAMLManagedObject mo, WLCELmo wlcelMo) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		List<RAMLItem> itemList = list.getItems();

		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {
				// Each item parameter is checked against the same metadata name set as the MO
				// parameters. Unknown ones are stored on wlcelMo and reported under the MO class.
				if (paramSet.contains(param.getName())) {
					validRamlParameterList.add(param);
				} else {
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					wlcelMo.setUnKnParameter(param);
				}

			}
			// The set is shared by all items. Removing names again for each later item leaves it
			// unchanged, since removal is idempotent.
			paramSet.remove(WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString());
			paramSet.remove(WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString());
			paramSet.remove(WLCELMoPnameValueEnum.MIMO_TYPE.toString());
			paramSet.remove(ListNamesType.ResourceList.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}		
	}
	
	
	/**
	 * Method which validates each parameter of each item of the list of LCELL MO.
	 * Known parameters are validated, unknown ones are stored in the LCELL object
	 * and reported.
	 * 
	 * @param list
	 * @param mo
	 * @param lcellMo
	 * @throws EMException
	 */
	private void validateLCELLList(RAMLItemList list, RAMLManagedObject mo, LCELLmo lcellMo) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		List<RAMLItem> itemList = list.getItems();

		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {
				// Parameters with no metadata entry are kept on lcellMo so they are saved, and are
				// reported as INFO.
				if (paramSet.contains(param.getName())) {
					validRamlParameterList.add(param);
				} else {
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					lcellMo.setUnKnParameter(param);
				}

			}
			// Only the ResourceList name is left out for LCELL items; the WLCEL item check also
			// leaves out DEFAULT_CARRIER, MAX_CARRIER_POWER and MIMO_TYPE.
			paramSet.remove(ListNamesType.ResourceList.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}		
	}
	

}
