package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESMAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.CompleteSCFParserValidations;
import com.nokia.ebts.eem.scfhandling.validation.CompleteSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.ParserValidationsFactory;

import java.util.Vector;

/**
 * Parser for a complete SCF. It requires exactly one BTS_OM and one TRS CMData, builds the BTS
 * model from the MO classes handled in populateBTSCMData, and uses the COMPLETE_SCF validations.
 */
public class CompleteSCFParser extends SCFParserEP{
	
	private CompleteSCFParserValidationsInterface mySCFParserValidations = null;
	private SCFParserBuilder myBuilder = null;
	
	/**
	 * parameter less constructor to call the super class constructor
	 * and call the class's init method which ensures correct 
	 * validations object are created using factory class.
	 * It uses the builder provided in the super class to instantiate
	 * by calling the super class's build method
	 */
	public CompleteSCFParser() {
		// The implicit super() has already run, so the builder is only set here, and init() must
		// come after this line because it reads myBuilder.
		myBuilder = new SCFParserBuilder();
		init();
	}
	
	/**
	 * This constructor makes sure, it consumes the same builder object
	 * which is used to create object in super classes by using 
	 * build method of super class
	 * @param inBuilder to create this object
	 */
	public CompleteSCFParser(SCFParserBuilder inBuilder) {
		super(inBuilder);
		// Kept so init() takes the validations from the same builder the superclass was built
		// with.
		myBuilder = inBuilder;
		init();
	}
	
	/**
	 * Consumes the builder object and call the getParserValidationsReference
	 * which in turn gives one of subclass created using factory
	 */
	private void init() {
		EMLogger.logMethodEntry();
		GenericSCFParserValidationsInterface validationsInterface = myBuilder.getParserValidationsReference();
		// The check is against the concrete CompleteSCFParserValidations class. Any other
		// implementation, or null, leaves mySCFParserValidations null and only logs an error.
		if (validationsInterface instanceof CompleteSCFParserValidations){
			mySCFParserValidations = (CompleteSCFParserValidationsInterface)validationsInterface;
		}else{
			// cannot do anything as lower layer methods will sure throw errors 
			EMLogger.logError("Invalid object returned from factory");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method uses ParserValidationsFactory to return the correct
	 * validation object based upon the type of SCF to be parsed
	 * @return GenericSCFParserValidationsInterface subclass object
	 */
	@Override
	protected GenericSCFParserValidationsInterface getParserValidationsRef() {
		return ParserValidationsFactory.getSCFparserValidations(FileType.COMPLETE_SCF);
	}
	
	/**
	 * This is protected method which is invoked to populate the BTSCMData instance
	 * @param ramlCmData is parsed instance of CMData tag child object
	 * @return BTSOMcmData
	 * @throws EMException
	 */
	@Override
	protected BTSOMcmData populateBTSCMData(RAMLCMData ramlCmData) throws EMException{
		EMLogger.logMethodEntry();
		BTSOMcmData tempBTSOMcmData = null;
		// validate the cardinality of each BTSCMData provided in the SCF.
		// UI only support 1 BTSCMData type
		validateBTSCmDATAMOCardinality(ramlCmData);
		tempBTSOMcmData = new BTSOMcmData();
		// populate the data attributes of this BTSCMData object
		populateCMDataAttributes(ramlCmData, tempBTSOMcmData);
		populateHeader(ramlCmData, tempBTSOMcmData);
		// check in case if there are same type of combiner having same antenna
		mySCFParserInterdependencyValidation.validateCombinersAntennaIsNotRepeated(ramlCmData, myModifiedInfoList);
		// check in case if there are antenna MO without having parent combiner
		mySCFParserInterdependencyValidation.validateAntennasParentCombinerPresent(ramlCmData, myModifiedInfoList);
		Vector myMOs = ramlCmData.getMOs();
		for (int i = 0; i < myMOs.size(); i++) {
			//create each MO and pass it to the superclass method for validation and 
			// population according to their type
			RAMLManagedObject mo = (RAMLManagedObject)myMOs.elementAt(i);
			// BTS_NE, PASSIVE_UNIT and BATTERY_BACK_UP are matched case-sensitively and the
			// remaining classes with equalsIgnoreCase. A class string that differs only in case
			// from one of the first three falls through to the ignore branch.
			if (mo.getMOClass().equals(MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr())) {
				populateBTSNEMO(mo, tempBTSOMcmData);
			}else if (mo.getMOClass().equals(MoAttributeTagClassValueType.PASSIVE_UNIT.getMoAttributeTagClassValueTypeStr())) {
				populatePassiveUnitMO(mo, tempBTSOMcmData);
			}else if (mo.getMOClass().equals(MoAttributeTagClassValueType.BATTERY_BACK_UP.getMoAttributeTagClassValueTypeStr())) {
				populateBBUMO(mo, tempBTSOMcmData);
			}else if (mo.getMOClass().equalsIgnoreCase(MoAttributeTagClassValueType.EXXA.getMoAttributeTagClassValueTypeStr())) {
				populateEXxAMO(mo, tempBTSOMcmData);
			}else if (mo.getMOClass().equalsIgnoreCase(MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr())) {
				populateECxAMO(mo, tempBTSOMcmData);
			}else if (mo.getMOClass().equalsIgnoreCase(MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr())) {
				populateERxAMO(mo, tempBTSOMcmData);
			}else if (mo.getMOClass().equalsIgnoreCase(MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr())) {
				populateAntennaMO(mo, tempBTSOMcmData);
			}else if (mo.getMOClass().equalsIgnoreCase(MoAttributeTagClassValueType.ESEA.getMoAttributeTagClassValueTypeStr())){
				populateESEAMO(mo, tempBTSOMcmData);
			}else if (mo.getMOClass().equalsIgnoreCase(MoAttributeTagClassValueType.ESMA.getMoAttributeTagClassValueTypeStr())){
				populateESMAMO(mo, tempBTSOMcmData);			
			}else{
				// ignore all other MOs
				EMLogger.logInfo("Ignoring all other MOs");
			}
		}
		EMLogger.logMethodExit();
		return tempBTSOMcmData;
	}
	/**
	 * This is protected which is invoked to populate the populateESEAMO instance
	 * @param mo is parsed instance of ESEA MO child object
	 * @param btscmData is BTSCMData in which ESEA Mo needs to be populated
	 * @throws EMException
	 */
	@Override
	protected void populateESEAMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException{
		EMLogger.logMethodEntry();
		ESEAmo eseaMO = new ESEAmo();
		mo.getParameters();
		
		// for mandatory Fields
		
		eseaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
		eseaMO.setMyDistNameAtrb(mo.getDistName());
		eseaMO.setMyVersionAtrb(mo.getAttribute("version"));
		
		// for Optional Fields
		eseaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
				
		// Serial number and product type are optional and are set only when the parameter exists,
		// so an absent one leaves that ESEAmo field untouched.
		if (null != mo.getParameter(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr())){
			eseaMO.setMySerialNo(mo.getParameter(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr()).getValue());
		}
		if (null != mo.getParameter(ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr())){
			eseaMO.setMyProductType(mo.getParameter(ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr()).getValue());
		}
		btscmData.setMyESEAmo(eseaMO);
		EMLogger.logMethodExit();
		return;
	}
	/**
	 * This is protected which is invoked to populate the ESMAMOinstance in btscmData object
	 * @param mo is parsed instance of ESMA MO child object
	 * @param btscmData is BTSCMData in which ESMA Mo needs to be populated
	 * @throws EMException
	 */
	@Override
	protected void populateESMAMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException{
		EMLogger.logMethodEntry();
		ESMAmo esmaMO = new ESMAmo();
		mo.getParameters();
	
		//mandatory fields
		esmaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
		esmaMO.setMyDistNameAtrb(mo.getDistName());
		esmaMO.setMyVersionAtrb(mo.getAttribute("version"));
		
		// get optional attribute
		esmaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
		//get optional parameters
		if (null != mo.getParameter(ESMAMoPnameValueType.SERIAL_NO.getESMAMoPnameValueTypeStr())){
			esmaMO.setMySerialNo(mo.getParameter(ESMAMoPnameValueType.SERIAL_NO.getESMAMoPnameValueTypeStr()).getValue());
		}
		if (null != mo.getParameter(ESMAMoPnameValueType.PRODUCT_TYPE.getESMAMoPnameValueTypeStr())){
			esmaMO.setMyProductType(mo.getParameter(ESMAMoPnameValueType.PRODUCT_TYPE.getESMAMoPnameValueTypeStr()).getValue());
		}
		btscmData.setMyESMAmo(esmaMO);
		EMLogger.logMethodExit();
		return;
	}
	
	
	
	/**
	 * This method validates if the all CMData instances are read from
	 * SCF are supported and are sufficient for this type of SCF. 
	 * @param cmDataList
	 */
	@Override
	protected void validateCMDataInstances(Vector cmDataList) {
		// Each scope is counted so that both a missing and a repeated CMData are caught. For
		// example, two BTS_OM entries give noOfBTSCmData 2 and add the same missing-BTSCmData
		// error row as zero entries would.
		int noOfTRSCmData = 0, noOfBTSCmData = 0, noOfFILECmData = 0;
		for (int i = 0; i < cmDataList.size(); i++) {
			String tempScope = null;
			RAMLCMData tempcmData = (RAMLCMData)cmDataList.elementAt(i);
			// A scope matching none of the three types is only logged and counts toward no total,
			// so it never adds an error row.
			tempScope = tempcmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
			if (tempScope.equals(CmDataScopeType.BTS_OM.getCmDataScopeTypeStr())) {
				noOfBTSCmData++;
			}else if (tempScope.equals(CmDataScopeType.TRS.getCmDataScopeTypeStr())) {
				noOfTRSCmData++;
			}else if (tempScope.equals(CmDataScopeType.FILE.getCmDataScopeTypeStr())) {
				noOfFILECmData++;
			}else{
				EMLogger.logError("Invalid CmData entry found"+tempScope);
			}
		}
		// CompleteScf needs exactly one BTSCMData
		if (noOfBTSCmData != 1){
			EMLogger.logError("BTSCmData not found");
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.
							PARENT_TYPE_FOR_CMDATA), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.
							PARENT_NAME_FOR_CMDATA), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.
							ITEM_TYPE_CMDATA), 
					CmDataScopeType.BTS_OM.getCmDataScopeTypeStr(), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.
							PROBLEM_TYPE_MISSING), 
					ModifiedSCFRowModel.STATUS.ERROR, 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.
							ACTION_TAKEN_BTSCMDATA_MISSING)));
		}
		// CompleteScf needs exactly one TRSCmData
		if (noOfTRSCmData != 1){
			EMLogger.logError("TRSCmData not found");
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.
							PARENT_TYPE_FOR_CMDATA), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.
							PARENT_NAME_FOR_CMDATA), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.
							ITEM_TYPE_CMDATA), 
					CmDataScopeType.TRS.getCmDataScopeTypeStr(), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.
							PROBLEM_TYPE_MISSING), 
					ModifiedSCFRowModel.STATUS.ERROR, 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.
							ACTION_TAKEN_TRSCMDATA_MISSING)));
		}
		
		// a FileCmData count other than one is only logged
		if (noOfFILECmData != 1){
			EMLogger.logError("FileCmData not found");
		}
	}
}
