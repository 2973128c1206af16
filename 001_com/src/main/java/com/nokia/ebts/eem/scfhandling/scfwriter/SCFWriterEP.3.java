package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.BTSNECardinality;
import com.nokia.ebts.eem.scfhandling.validation.BTSNERangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsCardinality;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import java.text.SimpleDateFormat;

// Copies site, installation and passive unit values from the model into RAML managed
// objects, checking each value and recording an error marker where it fails.
public class SCFWriterEP extends SCFWriter
{
	/**
	 * Decides per field whether an empty or missing value is written as an error or left out.
	 */
	private BTSNECardinality                btsNECardinality;
    /**
     * Same decision for passive unit fields.
     */
    private OtherPassiveUnitsCardinality    otherPassiveUnitsCardinality;
	private ISCFWriterBuilder               myBuilder;
	
	/**
	 * Lowest BTS MIV version that is sent optimized cooling as chosen; lower versions get MAX_MTBF
	 * when the connection is not offline.
	 */
	private static float BTS_MIV_FOR_OPTMIZED_COOLING = 1.2f;
	/**
	 * Value written in place of optimized cooling for BTS versions below the threshold.
	 */
	private static String MAX_MTBF = "Max_MTBF";
	
    /**
     * Site type is written without any content check. An empty value writes an error-marked empty
     * parameter only when mandatory; otherwise nothing is written. "".equals is null-safe, so a
     * null site type is not treated as empty and goes to the else branch.
     */
    private void setSiteTypeinBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality
        if ("".equals(modelBtsNeMo.getSiteType()))     
        {            
        	if(btsNECardinality.isSiteTypeMandatory())
        	{
        		ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr()), ""));
              	EMLogger.logInfo("SiteType set to ");
        	}
        }
        else
        {            
        	// No validation of the site type
            ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr(), modelBtsNeMo.getSiteType()));
            EMLogger.logInfo("SiteType set to " + modelBtsNeMo.getSiteType());
        }
        
        
    }

    /**
     * Empty location is handled like site type. A non-empty location must pass the ASCII check and
     * only then the range check. A failure at either step still writes the value, under the
     * error-marked name, so it stays visible in the output.
     */
    private void setSiteLocationinBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality
        if ("".equals(modelBtsNeMo.getSiteLocation()))     
        {            
			
        	if(btsNECardinality.isSiteLocationMandatory())
        	{
        		ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr()), ""));
              	EMLogger.logInfo("SiteLocation set to ");
        	}
        }
        else
        {
    		// The range check runs only when this passes, so an ASCII failure is never
    		// range-checked as well.
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBtsNeMo.getSiteLocation(), 
    				8);
        	
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
             	ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr()), 
             			modelBtsNeMo.getSiteLocation())); 
        	}
        	else
        	{
	        	// Check Value
	    		ValRes myValResult = BTSNERangeChecks.validateSiteLocation(modelBtsNeMo.getSiteLocation());
	    		
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	              	ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr(), modelBtsNeMo.getSiteLocation()));
	    		}
	    		
	    		else 
	    		{
	              	ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr()), 
	              			modelBtsNeMo.getSiteLocation()));
	    		}                 
        	}
            // Logged for every non-empty value, including ones written under an error-marked name.
            EMLogger.logInfo("SiteLocation set to " + modelBtsNeMo.getSiteLocation());
        }
       
       
    }
    
    /**
     * A null date counts as missing; dates have no empty-string case. An optional missing date
     * writes no parameter.
     */
    private void setInstallationDateinBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality and Set the date in correct format
    	if(modelBtsNeMo.getInstallationDate() == null)
    	{
    		if(btsNECardinality.isInstallationDateMandatory())
    		{
    			ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr()), ""));
    			EMLogger.logInfo("InstallationDates set to ");
    		}
    	}
    	else
    	{
        	// A new formatter per call, since SimpleDateFormat instances are not thread-safe. The
        	// pattern gives a two-digit day, the month abbreviation in the JVM default locale and
        	// a four-digit year, joined by hyphens. The output therefore depends on the default
        	// locale.
        	SimpleDateFormat dateFormat = new SimpleDateFormat ("dd-MMM-yyyy");
        	
            ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr(), 
            		dateFormat.format(modelBtsNeMo.getInstallationDate())));
            EMLogger.logInfo("InstallationDates set to " + dateFormat.format(modelBtsNeMo.getInstallationDate()));
    	}
        
        
    }
    
    /**
     * Same flow as site location: empty and mandatory gives an error-marked empty value, and
     * otherwise the ASCII check then the range check, keeping the value on failure.
     */
    private void setInstallationNotesinBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality
        if ("".equals(modelBtsNeMo.getInstallationNotes())) 
        {    
        	if(btsNECardinality.isInstallationNotesMandatory())
        	{
              	EMLogger.logInfo("InstallationNotes set to ");
              	ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr()), ""));
        	}
        }
        else
        {             
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBtsNeMo.getInstallationNotes(), 
    				8);
        	
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
             	ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr()), 
             			modelBtsNeMo.getInstallationNotes())); 
        	}
        	else
        	{
	        	// Check Value
	    		ValRes myValResult = BTSNERangeChecks.validateInstallationNotes(modelBtsNeMo.getInstallationNotes());
	    		
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	            	ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr(), modelBtsNeMo.getInstallationNotes()));
	    		}
	    		else 
	    		{
             	    ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getInstallationNotes())); 
	    		}
        	}
	    		
            EMLogger.logInfo("InstallationNotes set to " + modelBtsNeMo.getInstallationNotes());
        }
    }
    
    /**
     * Same flow as installation notes, with validateInstalledBy as the range step.
     */
    private void setInstallationPersoninBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality
        if ("".equals(modelBtsNeMo.getInstallationPerson())) 
        {    
        	if(btsNECardinality.isInstallationPersonMandatory())
        	{
             	EMLogger.logInfo("InstallationPerson set to ");
            	ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr()), ""));
        	}
        }
        else
        {             
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBtsNeMo.getInstallationPerson(), 
    				8);
        	
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
           	    ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getInstallationPerson())); 
        	}
        	else
        	{
	        	// Check Value
	    		ValRes myValResult = BTSNERangeChecks.validateInstalledBy(modelBtsNeMo.getInstallationPerson());
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	               	ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr(), modelBtsNeMo.getInstallationPerson()));
	    		}
	    		
	    		else 
	    		{
	           	    ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr()),
							modelBtsNeMo.getInstallationPerson())); 
	    		}
        	}
	    		
            EMLogger.logInfo("InstallationPerson set to " + modelBtsNeMo.getInstallationPerson());
        }
        
        
    }
    
    /**
     * A null profiling value counts as missing. A non-null value may be replaced by MAX_MTBF
     * depending on BTS version and connection state.
     */
    private void setClimateControlProfilinginBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality
    	if(modelBtsNeMo.getClimateControlProfiling() == null)
    	{
    		if(btsNECardinality.isClimateControlProfilingMandatory())
    		{
    			EMLogger.logInfo("Climate Control profiling set to ");
    			ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr()), ""));
    		}
    		
    	}
    	else
    	{
    		try 
    		{
    			// If this returns null, the try block writes nothing, so no climate control
    			// parameter is set even though the user chose a value.
    			EMUIController emUICtrl = (EMUIController)myBuilder.getEMUIControllerReference();
    			if (emUICtrl != null)
    			{
					// Float.compare of the BTS MIV version with 1.2f: a version of 1.1 gives a
					// negative result and, for an online BTS with optimized cooling chosen,
					// MAX_MTBF is written instead. A version of exactly 1.2 gives 0 and keeps
					// optimized cooling.
					int compResult = Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(), BTS_MIV_FOR_OPTMIZED_COOLING);
					// Older BTS in online mode gets Max_MTBF instead of optimized cooling
					if (compResult < 0 && modelBtsNeMo.getClimateControlProfiling() == ClimateControlProfilingType.OPTIMIZED_COOLING && (emUICtrl.getEMMainModelRef().getConnectionState() != EMState.OFFLINE)) 
					{
						EMLogger.logInfo("Climate Control profiling set to " + modelBtsNeMo.getClimateControlProfiling().getSCFClimateControlProfilingTypeStr());
						ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(), MAX_MTBF));
		            }
					else 
					{
						EMLogger.logInfo("Climate Control profiling set to " + modelBtsNeMo.getClimateControlProfiling().getSCFClimateControlProfilingTypeStr());
						ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
								modelBtsNeMo.getClimateControlProfiling().getSCFClimateControlProfilingTypeStr()));
					}
        		}
    		}
			catch (EMException e) 
			{
				// Any EMException raised in the try block lands here. The user's choice is then
				// written unchanged, so a failing version lookup never leaves the parameter unset.
				EMLogger.logError("Exception occured while checking MIV" + e.toString(), e);
				// Fall back to the value defined by the user
				EMLogger.logInfo("Climate Control profiling set to " + modelBtsNeMo.getClimateControlProfiling().getSCFClimateControlProfilingTypeStr());
				ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
						modelBtsNeMo.getClimateControlProfiling().getSCFClimateControlProfilingTypeStr()));
			}
    	}
    }
    
    /**
     * Whether a missing source is an error depends on the CM data phase passed in. The source type
     * string is written without further checks.
     */
    private void setRfCablingSourceinBTSNEMO (BTSNEmo modelBtsNeMo, 
			    								RAMLManagedObject ramlBtsNeMo, 
			    								CmDataPhaseType cmDataPhaseType)
    {
    	// Check cardinality
    	if(modelBtsNeMo.getRfCablingSource() == null)
    	{
    		if(btsNECardinality.isRFCablingSourceMandatory(cmDataPhaseType))
    		{
    			EMLogger.logInfo("RFCablingSource set to ");
    			ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr()), ""));
    		}
    		
    	}
    	else
    	{
    		EMLogger.logInfo("RFCablingSource set to " + modelBtsNeMo.getRfCablingSource().getRFCablingSourceTypeStr());
    		ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr(),
    				modelBtsNeMo.getRfCablingSource().getRFCablingSourceTypeStr()));
    	}
    }
    
    /**
     * Unlike the other fields, a missing mandatory rxds value is filled with VAL_160000 and not
     * error-marked. A missing optional value writes no parameter.
     */
    private void setRxdsValueinBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality; a missing mandatory value gets the default
    	if(modelBtsNeMo.getRxdsValue() == null)
    	{
    		if(btsNECardinality.isRXDSValueMandatory())
    		{
    			EMLogger.logInfo("Mandatory parameter, rxds in BTS_NE mo is missing.");
            	EMLogger.logInfo("RXDSValue set to " + RXDSType.VAL_160000.getRXDSTypeStr());
            	ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(), RXDSType.VAL_160000.getRXDSTypeStr()));
    		}
    	}
    	else
    	{
        	EMLogger.logInfo("RXDSValue set to " + modelBtsNeMo.getRxdsValue().getRXDSTypeStr());
        	ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(), modelBtsNeMo.getRxdsValue().getRXDSTypeStr()));
    	}
    }
        
    /**
     * Builds one passive unit MO: attributes first, then each parameter in a fixed order, and adds
     * it to the CM data only at the end. The MO is added even when some of its parameters are
     * error-marked. Serial number, product type and unit description must be non-null, because
     * equals("") is called on them directly.
     */
    protected void populatePassiveUnitsMO (RAMLCMData ramlBtsCmData, PassiveUnitmo modelPassiveUnitMo)
    {
    	// Add Passive units  - add device data Mo set right attributes	
        RAMLManagedObject ramlPassiveUnitmo = new RAMLManagedObject();
        
        populateAttributes(ramlPassiveUnitmo, modelPassiveUnitMo);
        
        // Check Cardinality for unit ID (-9999 marks an unset unit ID)
        if(-9999 == modelPassiveUnitMo.getUnitId())
        {
        	// A mandatory but unset unit ID is written under the error-marked name with -9999 as
        	// its value, so the placeholder shows in the output.
        	if(otherPassiveUnitsCardinality.isUnitIdMandatory())
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr()), 
        														Integer.toString(-9999)));
            	EMLogger.logInfo("UnitID set to ");
        	}
        	
        }
        else
        {
    		// Requires a non-null unit type, since its string is what goes through the ASCII check
    		// here. On failure the written value is -9999, not the model's unit ID.
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelPassiveUnitMo.getUnitType().getPassiveUnitTypeString(), 
    				8);
                		    
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr()), 
						Integer.toString(-9999)));
                EMLogger.logInfo("UnitID set to ");
        	}
        	else
        	{        		
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr(), 
        				Integer.toString(modelPassiveUnitMo.getUnitId())));
        	}
        }
        
        // Check cardinality of serial number and also check whether it is valid.
        if ((modelPassiveUnitMo.getSerialNo()).equals(""))
        {
        	if(otherPassiveUnitsCardinality.isSerialNoMandatory())
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr()), ""));
            	EMLogger.logInfo("SerialNo set to ");
        	}
        	
        }
        else
        {    
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelPassiveUnitMo.getSerialNo(), 
    				8);
        	
        	// Only when the ASCII check passes is the serial number checked, against rules that
        	// take the unit type into account.
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr()), modelPassiveUnitMo.getSerialNo()));         		 
        	}
        	else
        	{
	        	// Check Value
	    		ValRes myValResult = OtherPassiveUnitsRangeChecks.validateSerialNumber(modelPassiveUnitMo.getSerialNo(),
	    																				modelPassiveUnitMo.getUnitType());
	    		
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	        		ramlPassiveUnitmo.setParameter(new RAMLParameter(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr(), modelPassiveUnitMo.getSerialNo()));
	    		}
	    		
	    		else
	    		{
	    			ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr()),
						modelPassiveUnitMo.getSerialNo()));    		
            	    			
	    		}                     
        	}
        }
        
        // Check cardinality of product type and also check whether it is valid.
        if ((modelPassiveUnitMo.getProductType()).equals(""))
        {
        	if(otherPassiveUnitsCardinality.isProductTypeMandatory())
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr()), ""));
            	EMLogger.logInfo("ProductType set to ");
        	}
        	
        }
        else
        {
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelPassiveUnitMo.getProductType(), 
    				8);
        	
        	// Product type is likewise range-checked per unit type, and only after passing the
        	// ASCII check.
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr()), 
						modelPassiveUnitMo.getProductType()));
        	}
        	else
        	{
        	
	        	// Check Value
	    		ValRes myValResult = OtherPassiveUnitsRangeChecks.validateProductType(modelPassiveUnitMo.getProductType(),
	    																				modelPassiveUnitMo.getUnitType());
	    		
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	        		ramlPassiveUnitmo.setParameter(new RAMLParameter(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr(), modelPassiveUnitMo.getProductType()));
	    		}
	    		
	    		else
	    		{
	        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr()), 
	        				modelPassiveUnitMo.getProductType()));   
	    		}
        	}
        }
        
        // Check cardinality of unit description and also check whether it is valid.
        if ((modelPassiveUnitMo.getUnitDesc()).equals(""))
        {
        	if(otherPassiveUnitsCardinality.isUnitDescMandatory())
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr()), ""));
            	EMLogger.logInfo("UnitDescription set to ");
        	}
        	
        }      
        else
        {
        	
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelPassiveUnitMo.getUnitDesc(), 
    				8);
        	
        	// The description range check does not take the unit type into account.
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr()), modelPassiveUnitMo.getUnitDesc()));         		
        	}
        	else
        	{
	        	// Check Value
	    		ValRes myValResult = OtherPassiveUnitsRangeChecks.validateDescription(modelPassiveUnitMo.getUnitDesc());
	    		
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	        		ramlPassiveUnitmo.setParameter(new RAMLParameter(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr(), modelPassiveUnitMo.getUnitDesc()));
	    		}
	    		
	    		else
	    		{
	        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr()), modelPassiveUnitMo.getUnitDesc()));              	
            	    		          		
	    		}
        	}
        }        
        
        // Check cardinality of unit type
        if (null == modelPassiveUnitMo.getUnitType())
        {
        	// Unit type is written without a content check. A null unit type gives an error-marked
        	// empty value only when mandatory.
        	if(otherPassiveUnitsCardinality.isUnitTypeMandatory())
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_TYPE.getPassiveUnitMoPnameValueTypeStr()), ""));
            	EMLogger.logInfo("UnitType set to ");
        	}
        	
        }
        else
        {
        	
        	// No validation for UnitType
        	ramlPassiveUnitmo.setParameter(new RAMLParameter(PassiveUnitMoPnameValueType.UNIT_TYPE.getPassiveUnitMoPnameValueTypeStr(), modelPassiveUnitMo.getUnitType().getPassiveUnitTypeString()));
        }
        
        //add to the list
        ramlBtsCmData.addMO(ramlPassiveUnitmo);
    }
    
    /**
     * Builds one BBU MO: attributes first, then the six setters in this order, and adds it to the
     * CM data only after all of them have run.
     */
    protected void populateBBUMO (RAMLCMData ramlBtsCmData, BBUmo modelBBUMo)
    {
    	// Add BBUs - add device data Mo set right attributes	
        RAMLManagedObject ramlBBUmo = new RAMLManagedObject();
        
        populateAttributes(ramlBBUmo, modelBBUMo);
        
        setSerialNo(modelBBUMo, ramlBBUmo);
        setProductType(modelBBUMo, ramlBBUmo);
        setUnitDescription(modelBBUMo, ramlBBUmo);
        setUnitType(modelBBUMo, ramlBBUmo);
        setInstallationDate(modelBBUMo, ramlBBUmo);
        setBBUExpireDate(modelBBUMo, ramlBBUmo);
        
        ramlBtsCmData.addMO(ramlBBUmo);
    }
}
