package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.ParserValidationsFactory;
import com.nokia.ebts.eem.scfhandling.validation.TRSTemplateParserValidations;
import com.nokia.ebts.eem.scfhandling.validation.TRSTemplateParserValidationsInterface;

import java.util.Vector;

/**
 * This class takes care of parsing TRS Template file.
 */
public class TRSTemplateParser extends SCFParserEP
{
	/** Reference to Validations Interface object */
	private TRSTemplateParserValidationsInterface mySCFParserValidations = null;
	
	/** Reference to SCFParserBuilder object */
	private SCFParserBuilder myBuilder = null; 
	
	/**
	 * Constructor for TRSTemplateParser class. Creates a reference to SCFparserBuilder class. 
	 * Creates a new object for TRSTemplateParser class
	 */
	public TRSTemplateParser()
	{
		// super() has already run implicitly. myBuilder must be set before init(), because init()
		// reads from it.
		this.myBuilder = new SCFParserBuilder();
		this.init();
	}
	
	/**
	 * Constructor for TRSTemplateParser class. 
	 * 
	 * @param inBuilder SCFParserBuilder class reference
	 */
	public TRSTemplateParser(SCFParserBuilder inBuilder)
	{
		// The builder goes to the superclass as well, and is kept here for init() and
		// populateDataModel.
		super(inBuilder);
		this.myBuilder = inBuilder;
		this.init();
		
	}
	
	/**
	 * This method gets the reference to parser validation interface reference
	 */
	protected void init()
	{
		// If the builder returns anything other than TRSTemplateParserValidations, the TRS
		// validations reference stays null and only an error is logged. Construction still
		// succeeds.
		EMLogger.logMethodEntry();		
		
		//get reference to validations interface
		GenericSCFParserValidationsInterface validationsInterface = myBuilder.getParserValidationsReference();
		//check whether validationsInterface instance is of type TRSTemplateParserValidations
		if(validationsInterface instanceof TRSTemplateParserValidations)
			this.mySCFParserValidations = (TRSTemplateParserValidationsInterface)validationsInterface;
		else
		{
			EMLogger.logError("Invalid object returned from factory");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to get reference of an object of type class TRSTemplateParserValidations
	 */
	@Override
	protected GenericSCFParserValidationsInterface getParserValidationsRef()
	{
		// Asks the factory for the TRS_TEMPLATE validations, not the generic ones.
		return (ParserValidationsFactory.getSCFparserValidations(FileType.TRS_TEMPLATE));	
	}
	
	/**
	 * BTS OM data is ignored for TRS template file
	 */
	@Override
	protected BTSOMcmData populateBTSCMData(RAMLCMData tempcmData)throws EMException
	{
		// Returns null without recording anything in the ignored list. populateDataModel records
		// BTS OM CmData itself.
		EMLogger.logInfo("BTSCMData to be ignored for TRS template file");
		return null;
	}
	
	/**
	 * This method parses the RAML file object and populates the required 
	 * data model
	 * 
	 * @param ramlFileObject RAML file object
	 * @param inValidationType type of validation to be performed
	 * @return data model having SCF file as variables
	 */
	@Override
	protected SCFDataModel populateDataModel (RAMLFile ramlFileObject,ValidationType inValidationType) throws EMException
	{
		// Only CmData entries are read, each routed by its scope attribute. If the TRS CmData is
		// missing, that is reported as an ERROR row rather than thrown, and the model is still
		// returned.
		EMLogger.logMethodEntry();
		//get the default data model
		SCFDataModel scfModel = this.myBuilder.getSCFDataModelRef();
		
		//get version and xmlns
		scfModel.setVersion(ramlFileObject.getAttribute("version")); //TODO use constant instead of string
		scfModel.setXlmns(ramlFileObject.getAttribute("xmlns"));
		
		//Populate only CmData data models
		Vector cmDataList = ramlFileObject.getCMData();
		for ( int i=0 ; i < cmDataList.size() ; i++ )
		{
			RAMLCMData tempcmData = (RAMLCMData) cmDataList.elementAt(i);
			
			// tempScope must be non-null, since equals is called on it.
			String tempScope = tempcmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());			
			if((tempScope.equals(CmDataScopeType.BTS_OM.getCmDataScopeTypeStr()))){
			
				EMLogger.logInfo("Add the BTSCMData to ignoredList as is not needed to be parsed in TRSTemplate parser"); 
				addIgnoredCMDataToListForGenericFile(tempcmData);
			}
			else if (tempScope.equals(CmDataScopeType.TRS.getCmDataScopeTypeStr())){
				TRScmData trsCMData = this.populateTRSCMData(tempcmData,inValidationType);
				scfModel.setMyTRScmData(trsCMData);
				
			}
			else if(tempScope.equals(CmDataScopeType.FILE.getCmDataScopeTypeStr())){
				
				// FILE CmData is dropped without an ignored-list entry or a row shown to the user.
				EMLogger.logInfo("Ignoring FileCMData in TRSTemplate parser"); 
			}
			else{
				// An unknown scope is shown to the user as INFO and skipped, and parsing continues
				// with the next CmData.
				EMLogger.logError("Invalid CmData entry found");
				//For showing warning to user
				this.myModifiedInfoList.add(
						new ModifiedSCFRowModel(
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA), 
								tempScope, 
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
								ModifiedSCFRowModel.STATUS.INFO, 
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED) 
								)
						);
			}
		}

		//Check if TRSCMData is null, then there is an error as TRS_TEMPLATE should have TRSCMData
		if(scfModel.getMyTRScmData() == null){
			// The ERROR row names the TRS scope and uses the TRS-missing action text.
			EMLogger.logError("Mandatory TRS CmData entry missing");
			//For showing warning to user
			this.myModifiedInfoList.add(
					new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA), 
							CmDataScopeType.TRS.getCmDataScopeTypeStr(), 
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), 
							ModifiedSCFRowModel.STATUS.ERROR, 
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_TRSCMDATA_MISSING) 
							)
					);
		}
		EMLogger.logMethodExit();
		return scfModel;
	}

	/**
	 * File CM data is ignored for TRS template file
	 */
	@Override
	protected FILEcmData populateFILECMData(RAMLCMData tempcmData)throws EMException
	{
		// Returns null. populateDataModel above never calls this, since it drops FILE scope
		// itself.
		EMLogger.logInfo("FILEData to be ignored for TRS template file");
		return null;
	}
	
	

}
