/*
 * Checks each battery backup parameter defined in the metadata against its rules, reading values
 * from a BBU MO. The constructor looks up the SCF handling controller and takes the battery backup
 * MO properties from its metadata. validateBBU stores the data model and result map in fields,
 * then walks every metadata parameter name and calls validateBBUParam. validateBBUParam builds a
 * CheckParamRule from those fields, converts the matching MO field to a string (dates as
 * dd-MMM-yyyy) and runs the rule check. When a plan-validation result collection is set, each
 * parameter adds its own result object to it.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
* Validtion for BBU MO
*/
public class SCFWriterValidation_BBU {
	
	/**
	 * This and resultMap are null until validateBBU sets them; validateBBUParam builds its checker
	 * from them, so validateBBU has to run first.
	 */
	private SCFDataModel scfDataModel = null;
	/**
	 * Battery backup MO metadata, loaded in the constructor; it stays null if the controller
	 * lookup fails.
	 */
	MOProperties moProps = null;
	private HashMap<ParameterIdentity,RAMLParameter> resultMap = null;
    /**
     * Null unless setRnwPlanValidationResults was called; while it is null, no plan-validation
     * results are made.
     */
    private ValidationResults rnwPlanValidationResults = null;
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;
	
	/**
	 * Constructor.
	 */
	public SCFWriterValidation_BBU() {
        MetaData scfMetaData = null;
        SCFHandlingController scfHandlingCtrl;
		try {
			// The controller is fetched by its id and cast to the SCF handling type so that its
			// metadata can be reached.
			scfHandlingCtrl = (SCFHandlingController) ControllerRepository.
			    getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();
			moProps = scfMetaData.getCMDataProperties().
			    getMOProps(MoAttributeTagClassValueType.
                    BATTERY_BACK_UP_ME.getMoAttributeTagClassValueTypeStr());
		} catch (EMException ex) {
			// A failed lookup is only logged; the object is still created, with moProps left null.
			EMLogger.logError("SCFHandllerController Reference not found in"
							  + "controller repository:" + ex);
		}
	}
	 public void validateBBU(SCFDataModel scfDataModel,
						    BBUmo myBBU,
                            FileType myFileType,HashMap<ParameterIdentity,RAMLParameter> resultMap,
                            Integer i) throws EMException {
    	 this.resultMap = resultMap;
    	 this.scfDataModel = scfDataModel;
    	 // Every parameter named in the metadata is checked once, in HashMap iteration order,
    	 // which is not fixed.
    	 HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
    	 Set<String> propertiesKeySet = paramPropsMap.keySet();
    	 Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
    	 while(paramKeyIterator.hasNext()){
    		validateBBUParam(paramKeyIterator.next(),myBBU,myFileType,i);
    	 }
    }
    
    public void validateBBUParam(String paramName,BBUmo myBBU, FileType myFileType,Integer i) throws EMException {
    	String moDistName = myBBU.getMyDistNameAtrb();
        // A new checker is built for each parameter, unlike the antenna validation, which shares
        // one per MO; it uses the fields set by validateBBU.
        CheckParamRule checkParamRule = 
            new CheckParamRule(scfDataModel, moProps, resultMap);
    	// Each parameter's result object is handed to the checker before the check and added to
    	// the collection after it.
    	if (rnwPlanValidationResults != null) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        Object listItem = myBBU; 
    	// A name matching no branch runs no rule check, though a result object is still added when
    	// collection is on.
    	if(paramName.equals(BatteryBackUpMoPnameValueType.SERIAL_NO.
    			            getBatteryBackUpMoPnameValueTypeStr())){
        
            checkParamRule.
                paramRuleCheck(new ParameterIdentity(
                                moDistName, paramName,i),
                               String.valueOf(myBBU.getSerialNo()),
                               myFileType, listItem
                                     );
    	}else if(paramName.equals(BatteryBackUpMoPnameValueType.PRODUCT_TYPE.
    			            getBatteryBackUpMoPnameValueTypeStr())){
        
            checkParamRule.
                paramRuleCheck(new ParameterIdentity(
                                moDistName, paramName,i),
                               String.valueOf(myBBU.getProductType()),
                               myFileType, listItem
                                    );
    		
    	}else if(paramName.equals(BatteryBackUpMoPnameValueType.UNIT_DESC.
    			            getBatteryBackUpMoPnameValueTypeStr())){
        
            checkParamRule.
                paramRuleCheck(new ParameterIdentity(
                                moDistName, paramName,i),
                               String.valueOf(myBBU.getUnitDesc()),
                               myFileType, listItem
                                    );
    		
    	}
        else if(paramName.equals(BatteryBackUpMoPnameValueType.UNIT_TYPE.
                            getBatteryBackUpMoPnameValueTypeStr())){
            checkParamRule.
                paramRuleCheck(new ParameterIdentity(
                                moDistName, paramName,i),
                               String.valueOf(myBBU.getUnitType()),
                               myFileType, listItem
                                    );
        }
        else if(paramName.equals(BatteryBackUpMoPnameValueType.
                			UNIT_INSTALLATION_DATE.
    			            getBatteryBackUpMoPnameValueTypeStr())){
        
            // The pattern gives a two-digit day, the month abbreviated in the default locale and a
            // four-digit year. A new formatter for each call means SimpleDateFormat, which is not
            // thread-safe, is never shared.
            SimpleDateFormat dateFormat =
                new SimpleDateFormat("dd-MMM-yyyy");
            // A missing installation date is checked as an empty string rather than being
            // formatted.
            String dateStr = "";
            Date date = myBBU.getUnitInstallationDate();
        	if(date != null && !date.equals("")){
                dateStr = 
                    dateFormat.format(myBBU.getUnitInstallationDate());
            }

            checkParamRule.
                paramRuleCheck(new ParameterIdentity(
                                moDistName, paramName,i),
                               dateStr,
                               myFileType, listItem
                                    );
    		
    	}else if(paramName.equals(BatteryBackUpMoPnameValueType.
    		            UNIT_EXPIRY_DATE.
			            getBatteryBackUpMoPnameValueTypeStr())){
            
            // Same format and null handling as the installation date: no expiry date means an
            // empty string is checked.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            String dateStr = "";
            Date date = myBBU.getUnitExpiryDate();
            if(date != null && !date.equals("")){
                dateStr = dateFormat.format(myBBU.getUnitExpiryDate());
            }
        
            checkParamRule.
                paramRuleCheck(new ParameterIdentity(
                                moDistName, paramName,i),
                               dateStr,
                               myFileType, listItem
                                    );
    	}
    	// Runs for every parameter name, so each validateBBU call adds one entry per metadata
    	// parameter.
    	if (rnwPlanValidationResults != null) {
            rnwPlanValidationResults.addResult(rnwValidationResult);
    	}
    }
    /**
     * Must be called before validateBBU for results to be collected; passing null turns collection
     * off.
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
    	this.rnwPlanValidationResults = rnwPlanValidationResults;
    }
}
