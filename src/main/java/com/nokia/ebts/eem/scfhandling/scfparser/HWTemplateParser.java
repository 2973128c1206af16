package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.HWTemplateParserValidations;
import com.nokia.ebts.eem.scfhandling.validation.HWTemplateParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.ParserValidationsFactory;

import java.util.Vector;

/**
 * Parser for a hardware template. Only the BTS_OM CMData is parsed into the model, and the
 * HW_TEMPLATE validations are used.
 */
public class HWTemplateParser extends SCFParserEP{

	private HWTemplateParserValidationsInterface mySCFParserValidations = null;
	private SCFParserBuilder myBuilder = null;
	/**
	 * parameter less constructor to call the super class constructor
	 * and call the class's init method which ensures correct 
	 * validations object are created using factory class.
	 * It uses the builder provided in the super class to instantiate
	 * by calling the super class's build method
	 */
	public HWTemplateParser() {
		myBuilder = new SCFParserBuilder();
		init();
	}
	
	/**
	 * This constructor makes sure, it consumes the same builder object
	 * which is used to create object in super classes by using 
	 * build method of super class
	 * @param inBuilder to create this object
	 */
	public HWTemplateParser(SCFParserBuilder inBuilder) {
		super(inBuilder);
		myBuilder = inBuilder;
		init();
	}
	
	/**
	 * It fetches the object reference of HWTemplateParserValidations class
	 * created using factory class for caching here and use in other methods
	 * 
	 */
	private void init() {
		EMLogger.logMethodEntry();
		GenericSCFParserValidationsInterface validationsInterface = myBuilder.getParserValidationsReference();
		// Only a HWTemplateParserValidations instance is cached; anything else leaves the field
		// null and logs an error.
		if (validationsInterface instanceof HWTemplateParserValidations){
			mySCFParserValidations = (HWTemplateParserValidationsInterface)validationsInterface;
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
		return ParserValidationsFactory.getSCFparserValidations(FileType.HW_TEMPLATE);
	}
	
	/**
	 * This method is used to parse all the cmData objects present
	 * in an instance of RAML File and store in the SCFDataModel object 
	 * returned. Only the BTS CmData is parsed, TRS and FILE CmData are ignored.
	 */
	protected SCFDataModel populateDataModel(RAMLFile ramlFile) throws EMException{
		EMLogger.logMethodEntry();
		SCFDataModel scfModel = new SCFDataModel();
		scfModel.setVersion(ramlFile.getAttribute("version"));
		scfModel.setXlmns(ramlFile.getAttribute("xmlns"));
		Vector cmDataList = ramlFile.getCMData();
		for (int i = 0; i < cmDataList.size(); i++) {
			String tempScope = null;
			RAMLCMData tempcmData = (RAMLCMData)cmDataList.elementAt(i);
			tempScope = tempcmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
			// Scope strings are compared case-sensitively. Every BTS_OM CMData is parsed and
			// passed to setMyBTScmData, so with several entries each one is parsed in turn.
			if (tempScope.equals(CmDataScopeType.BTS_OM.getCmDataScopeTypeStr())) {
				BTSOMcmData btsCMData = populateBTSCMData(tempcmData);
				scfModel.setMyBTScmData(btsCMData);
			}else if (tempScope.equals(CmDataScopeType.TRS.getCmDataScopeTypeStr())) {
				EMLogger.logInfo("Ignoring TRSCMData in HwTemplate parser");
			}else if (tempScope.equals(CmDataScopeType.FILE.getCmDataScopeTypeStr())) {
				EMLogger.logInfo("Ignoring FILEData in HwTemplate parser");
			}else{
				EMLogger.logError("Invalid CmData entry found");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.
								PARENT_TYPE_FOR_CMDATA), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.
								PARENT_NAME_FOR_CMDATA), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.
								ITEM_TYPE_CMDATA), 
						tempScope, 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.
								PROBLEM_TYPE_UNKNOWN), 
						ModifiedSCFRowModel.STATUS.INFO, 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.
								ACTION_TAKEN_IGNORED)));
			}
		}
		// Reached when no BTS_OM CMData was found or populateBTSCMData returned null. The model is
		// still returned, so callers must look in myModifiedInfoList for the ERROR row.
		if (scfModel.getMyBTScmData() == null) {
			EMLogger.logError("Mandatory BTS CmData entry missing");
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
		EMLogger.logMethodExit();
		return scfModel;
	}
	
	/**
	 * Builder giving access to the validations reference of this parser.
	 *
	 */
	protected class HWTemplateParserBuilder{
		public GenericSCFParserValidationsInterface getParserValidationsReference(){
			return HWTemplateParser.this.getParserValidationsRef();
		}
	}
}
