package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.helper.MOModeTypeHelper;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHMoParameterEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CrlSourceStateEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.RootCACertAndCRLSourceEnum;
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
 * Parses managed objects from a RAML site configuration file into the SCF data model, checking
 * parameters against the CM metadata and collecting warnings in myModifiedInfoList.
 */
public class SCFParserME<T> extends SCFParser {

	protected SCFParserBuilderInterface myBuilderInterface = null;
	protected SCFDataModel scfDataModel = null;
	protected CMDataProperties cmDataProps = null;
	protected ModeType myModeTypeIfPresent = null;
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected MOClassName moClassName = null;
	protected MOModeTypeHelper moModeTypeHelper;

	/**
	 * Does nothing on GF. Otherwise it fails when the primary parameter is missing or its value
	 * differs from the backup value. backUpParam and its value must not be null once a primary is
	 * present.
	 */
	private void isPrimaryAndBackUpSame(RAMLManagedObject mo, RAMLParameter backUpParam, RAMLParameter primaryParam, String parameter) throws EMException {
		if(!BTSName.isGF()) {
        if (primaryParam == null || ( !(backUpParam.getValue().equals(primaryParam.getValue())))) {
			// The RNW result is recorded before throwing, so the problem still shows in the
			// results when the caller stops on the exception.
			setRNWResult(mo.getDistName(), mo.getMOClass(),
			             parameter, CommissioningUtil
			                .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_HW_TEMPLATE_DESC)
			                + " " + parameter + " " + CommissioningUtil
			                .getFromResourceBundle(ResourceBundleType.PRIMARY_BACKUP_VALUES_MSG)
			                );
			throw new EMException(
			                      parameter
			                              + " "
			                              + CommissioningUtil
			                                      .getFromResourceBundle(ResourceBundleType.PRIMARY_BACKUP_VALUES_MSG)
			                      );
		}
	  }
	}

	/**
	 * Splits the object's parameters by whether CM metadata knows their names. Unknown ones are
	 * kept on the PABBAC model and reported as warnings. Only known ones are validated.
	 */
	private void validatePABBACParams(RAMLManagedObject mo,PABBACmo pabbac) throws EMException {
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		List<RAMLParameter> params = mo.getParameters();
		Set<String> paramSet = paramPropsMap.keySet();
		for (RAMLParameter param : params) {
			if(paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			} else {
                ModifiedSCFRowModel warning = getWarningForUnknownParam(mo.getMOClass(), param.getName());
               	myModifiedInfoList.add(warning);
            	pabbac.setUnKnParameter(param);
			}
		}
		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}

	/**
	 * When the mode type does not support CERTH, only a warning is added and the data model keeps
	 * no CERTH. An EMException is logged and swallowed, which also leaves CERTH unset.
	 */
	private void validateTRSMOParamsCERTH(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getCERTH(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getCERTH()));				
			} else {
				CERTHmo certhMo =	populateCERTH(mo);
				scfDataModel.setCertHmo(certhMo);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Builds the CERTH model from one RAML object. The CRL distribution point list is validated
	 * and taken out of the object's lists first, so the loop below reports only the other lists as
	 * unknown.
	 */
	private CERTHmo populateCERTH(RAMLManagedObject ramlMo) throws EMException {
		
		CERTHmo certHmo = myBuilderInterface.getCERTHMoReference();
		List<RAMLList<?>> ramlLists = ramlMo.getLists();
		RAMLItemList crlDistributionList = null;
		// Any exception here is logged and not rethrown. If validation throws after the cast, the
		// list is not removed: it is then reported as unknown below and still populated at the
		// end, because crlDistributionList is already set.
		try {
			crlDistributionList = (RAMLItemList) ramlMo.getList(ListNamesType.CrlDistributionPoint.getListNamesTypeStr());
			if (null != crlDistributionList) {
				validateCRLDistributionList(crlDistributionList, ramlMo, certHmo);
				ramlLists.remove(crlDistributionList);
			} 
		} catch (Exception e) {
			EMLogger.logError("CRLDistributionPoint list is empty", e);
		}

		// Any list left over is unknown for CERTH: keep it and report it
		for (@SuppressWarnings("rawtypes") RAMLList  list: ramlLists) {
			
			if(list instanceof RAMLItemList) {
				certHmo.setUnKnItemList((RAMLItemList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getCERTH().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						list.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			} else if(list instanceof RAMLParameterList) {
				certHmo.setUnKnParamList((RAMLParameterList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getCERTH().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						list.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
		}
		
		validateCERTHParams(ramlMo, certHmo);
		if(null != ramlMo){
			populateCERTHMoAttributes(ramlMo,certHmo);
			populateCERTHMoParameters(ramlMo,certHmo);
		}
		
		if(crlDistributionList != null)
			populateCRLDistributionPointListParameters(crlDistributionList,certHmo);
		
		return certHmo;
	}

	/**
	 * Each item becomes one CRLDistributionPoint. Parameters other than id, primary and secondary
	 * are only logged.
	 */
	private void populateCRLDistributionPointListParameters(
			RAMLItemList crlDistributionList, CERTHmo certHmo) {
		List<RAMLItem> itemList = crlDistributionList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();
		for (RAMLItem ramlItem : itemList) {
			CRLDistributionPoint crlDistributionPointItem = myBuilderInterface.getCRLDistributionPointReference();
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for (RAMLParameter ramlParam : paramList) {
				params.add(ramlParam);
				if(ramlParam.getName().equals(CERTHMoParameterEnum.CRLDP_ID.toString())){
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						// A non-numeric id throws NumberFormatException, which is not caught here.
						crlDistributionPointItem.setCrldpId(Integer.parseInt(ramlParam.getValue()));
					} else{
						EMLogger.logInfo("Value of crldpId is missing in CERTH MO.");
					}
				}else if(ramlParam.getName().equals(CERTHMoParameterEnum.CRLDP_PRIMARY.toString())){
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						crlDistributionPointItem.setCrldpPrimary(ramlParam.getValue());
					} else{
						EMLogger.logInfo("Value of crldp primary IP is missing in CERTH MO.");
					}
				}else if(ramlParam.getName().equals(CERTHMoParameterEnum.CRLDP_SECONDARY.toString())){
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						crlDistributionPointItem.setCrldpSecondary(ramlParam.getValue());
					} else{
						EMLogger.logInfo("Value of crldp secondary IP is missing in CERTH MO.");
					}
				} else{
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			// The first item is always stored, even with crldpId 0. Later items are kept only when
			// crldpId is not 0. For example, items with ids 0, 0 and 3 leave a list holding the
			// first item and the one with id 3.
			if(certHmo.getCrlDistributionList() == null) {
				ArrayList<CRLDistributionPoint> crlDistributionPointsList = new ArrayList<CRLDistributionPoint>();
				crlDistributionPointsList.add(crlDistributionPointItem);
				certHmo.setCrlDistributionList(crlDistributionPointsList); 
			} else {
				if(crlDistributionPointItem.getCrldpId() != 0)
					certHmo.getCrlDistributionList().add(crlDistributionPointItem);
			}
		}
	}

	/**
	 * Every parameter is optional. If it is absent nothing happens. If its value is null or empty,
	 * that is only logged and the model field is left unchanged.
	 */
	private void populateCERTHMoParameters(RAMLManagedObject ramlMo, CERTHmo certHmo) {
	
		RAMLParameter btsCertificateUpdateTime = ramlMo.getParameter(CERTHMoParameterEnum.BTS_CERTIFICATE_UPDATE_TIME.toString());
		if(null != btsCertificateUpdateTime){
			String btsCertificateUpdateTimeValue = btsCertificateUpdateTime.getValue();
			if (!GeneralUtil.isNullOrEmpty(btsCertificateUpdateTimeValue)) {
				// Numeric fields use Integer.parseInt, so a non-numeric value throws
				// NumberFormatException to the caller.
				certHmo.setBtsCertificateUpdateTime(Integer.parseInt(btsCertificateUpdateTimeValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.BTS_CERTIFICATE_UPDATE_TIME.toString() + " param is not present");
			}
		}
		
		RAMLParameter caCertificateUpdateTime = ramlMo.getParameter(CERTHMoParameterEnum.CA_CERTIFICATE_UPDATE_TIME.toString());
		if (null != caCertificateUpdateTime) {
			String caCertificateUpdateTimeValue = caCertificateUpdateTime.getValue();
			if (!GeneralUtil.isNullOrEmpty(caCertificateUpdateTimeValue)) {
				certHmo.setCaCertificateUpdateTime(Integer.parseInt(caCertificateUpdateTimeValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.CA_CERTIFICATE_UPDATE_TIME.toString() + " param is not present");
			}
		}
			
		RAMLParameter peerTrustChainReauthTimer = ramlMo.getParameter(CERTHMoParameterEnum.PEER_TRUSTCHAIN_REAUTH_TIMER.toString());
		if(null != peerTrustChainReauthTimer){
			String peerTrustChainReAuthTimerValue = peerTrustChainReauthTimer.getValue();
			if (!GeneralUtil.isNullOrEmpty(peerTrustChainReAuthTimerValue)) {
				certHmo.setPeerTrustChainReauthTimer(Integer.parseInt(peerTrustChainReAuthTimerValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.PEER_TRUSTCHAIN_REAUTH_TIMER.toString() + " param is not present");
			}
		}
			
		RAMLParameter crlUpdatePeriod = ramlMo.getParameter(CERTHMoParameterEnum.CRL_UPDATE_PERIOD.toString());
		if(null != crlUpdatePeriod){
			String crlUpdatePeriodValue = crlUpdatePeriod.getValue();
			if (!GeneralUtil.isNullOrEmpty(crlUpdatePeriodValue)) {
				certHmo.setCrlUpdatePeriod(Integer.parseInt(crlUpdatePeriodValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.CRL_UPDATE_PERIOD.toString() + " param is not present");
			}
		}
			
		RAMLParameter crldpSource = ramlMo.getParameter(CERTHMoParameterEnum.CRL_SOURCE.toString());
		if(null != crldpSource){
			String crldpSourceValue = crldpSource.getValue();
			if (!GeneralUtil.isNullOrEmpty(crldpSourceValue)) {
				certHmo.setCrlSource(CRLSourceEnum.getCrlSource(crldpSourceValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.CRL_SOURCE.toString() + " param is not present");
			}
		}
			
		RAMLParameter crlUsageEnabled = ramlMo.getParameter(CERTHMoParameterEnum.CRL_USAGE_ENABLED.toString());
		if(null != crlUsageEnabled){
			String crlUsageEnabledValue = crlUsageEnabled.getValue();
			if (!GeneralUtil.isNullOrEmpty(crlUsageEnabledValue)) {
				certHmo.setCrlUsageEnabled(CrlSourceStateEnum.getState(crlUsageEnabledValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.CRL_USAGE_ENABLED.toString() + " param is not present");
			}
		}
			
		RAMLParameter rootCaCertAndCrlSource = ramlMo.getParameter(CERTHMoParameterEnum.ROOT_SOURCE.toString());
		if(null != rootCaCertAndCrlSource){
			String rootCaCertAndCrlSourceValue = rootCaCertAndCrlSource.getValue();
			if (!GeneralUtil.isNullOrEmpty(rootCaCertAndCrlSourceValue)) {
				certHmo.setRootCaCertAndCrlSource(RootCACertAndCRLSourceEnum.getEnumFromString(rootCaCertAndCrlSourceValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.ROOT_SOURCE.toString() + " param is not present");
			}
		}
			
		RAMLParameter caSubjectName = ramlMo.getParameter(CERTHMoParameterEnum.CA_SUBJECT_NAME.toString());
		if(null != caSubjectName){
			String caSubjectNameValue = caSubjectName.getValue();
			if (!GeneralUtil.isNullOrEmpty(caSubjectNameValue)) {
				certHmo.setCaSubjectName(caSubjectNameValue);
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.CA_SUBJECT_NAME.toString() + " param is not present");
			}
		}
	
		RAMLParameter cmpDirectory = ramlMo.getParameter(CERTHMoParameterEnum.CMP_DIRECTORY.toString());
		if(null != cmpDirectory){
			String cmpDirectoryValue = cmpDirectory.getValue();
			if (!GeneralUtil.isNullOrEmpty(cmpDirectoryValue)) {
				certHmo.setCmpDirectory(cmpDirectoryValue);
			} else{			
				EMLogger.logInfo(CERTHMoParameterEnum.CMP_DIRECTORY.toString() + " param is not present");
			}
		}
	}
	
	/**
	 * Copies the class, distName, version and operation from the RAML object onto the model.
	 */
	private void populateCERTHMoAttributes(RAMLManagedObject ramlMo, CERTHmo certhMo) throws EMException {
		certhMo.setMyClassAtrb(moClassName.getCERTH());
		certhMo.setMyDistNameAtrb(ramlMo.getDistName());
		certhMo.setMyVersionAtrb(ramlMo.getVersion());
		certhMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMo.getOperation()));
		
	}
	/**
	 * Unlike CERTH, OAMPRF can occur several times. Each parsed object is appended to the model's
	 * list, and the list is created on the first one.
	 */
	private void validateTRSMOParamsOAMPRF(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getOAMPRF(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getOAMPRF()));					
			} else {
					OAMPRFmo ethslcmo = populateOAMPRF(mo);
					if(scfDataModel.getMyOAMPRFMoList() == null){
						ArrayList<OAMPRFmo> list = new ArrayList<OAMPRFmo>();
						list.add(ethslcmo);
						scfDataModel.setMyOAMPRFMoList(list);
					}
					else{
						scfDataModel.getMyOAMPRFMoList().add(ethslcmo);
					}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * OAMPRF defines no lists, so every list found is kept as unknown and reported.
	 */
	private OAMPRFmo populateOAMPRF(RAMLManagedObject mo) throws EMException {
		OAMPRFmo oamPRFmo =  myBuilderInterface.getOAMPRFMoReference();
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		for (RAMLList<?> itemList : ramlItemLists) {
			// The cast assumes every list is an item list. A parameter list here would throw
			// ClassCastException.
			oamPRFmo.setUnKnItemList((RAMLItemList)itemList);
			
			myModifiedInfoList.add(getWarningForUnknownList(moClassName.getOAMPRF().getMoAttributeTagClassValueTypeStr(), itemList.getName()));
		}

		// Parameter checks run before the attributes and values are copied onto the model.
		validateNolistParams(mo,oamPRFmo);

		oamPRFmo.setMyClassAtrb(moClassName.getOAMPRF());
		oamPRFmo.setMyDistNameAtrb(mo.getDistName());
		oamPRFmo.setMyVersionAtrb(mo.getVersion());
		oamPRFmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

		populateOAMPRFParam(mo,oamPRFmo);
		
		populateOAMPRFEventParam(mo, oamPRFmo);
		
		return oamPRFmo;
	}		
}
