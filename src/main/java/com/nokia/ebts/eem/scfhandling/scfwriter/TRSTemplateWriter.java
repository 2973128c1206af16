/*
 * Turns an SCFDataModel into RAML XML text for a TRS template file, reusing the EP writer base and
 * changing only which cardinality rules apply. convertToXML fills FILE and TRS configuration data
 * into the writer's RAML file, serialises that file to a byte stream and returns it as a string.
 * The create methods give the base class cardinality objects built for FileType.TRS_TEMPLATE.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.validation.AbisMappingCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AbisTreminationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.CrossConnCardinality;
import com.nokia.ebts.eem.scfhandling.validation.Q1ManagementCardinality;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.TRENECardinality;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TRSTemplateWriter extends SCFWriterEP {
	
	public TRSTemplateWriter() {
		EMLogger.logInfo("TRSTemplateWriter instantiated.");
	}
	
	/**
	 * Passes the builder through to SCFWriterEP; the public constructor relies on the base class
	 * no-argument constructor instead.
	 */
	protected TRSTemplateWriter(ISCFWriterBuilder iBuilder) {
		super(iBuilder);
		EMLogger.logInfo("TRSTemplateWriter instantiated.");
	}
	
	@Override
    public String convertToXML(SCFDataModel scfDataModel) throws EMException {
        EMLogger.logMethodEntry();
        // A null model clears isAllMosPresent and returns null rather than throwing.
        if (scfDataModel == null) {
            EMLogger.logFatal("scfDataModel received is null.");
            isAllMosPresent=false;
            return null;
        }
        RAMLCMData ramlFILECmData = getMyRAMLFile().createCMData();
        populateFILECmData(ramlFILECmData, scfDataModel.getMyFILEcmData());
        // When TRS data is missing, the gap is recorded in isAllMosPresent and logged, but the
        // FILE data is still written out below.
        if(scfDataModel.getMyTRScmData() != null){
            RAMLCMData ramlTRSCmData = getMyRAMLFile().createCMData();
            // The conflict validation is built from the whole model and installed before the TRS
            // data is populated.
            setConflictValidation(new ConflictValidation(scfDataModel));
            populateTRSCmData(ramlTRSCmData, scfDataModel.getMyTRScmData());   
        } else{
            isAllMosPresent=false;    
            EMLogger.logError("Mandatory TRSCMData missing.");
        }
        ByteArrayOutputStream scfStream = new ByteArrayOutputStream();
        byte[] tempArray = null;
        // An IOException while writing maps to the FILE_IO_EXCEPTION error code; any other
        // exception becomes a plain EMException.
        try {
            getMyRAMLFile().writeToDisk(scfStream);
            tempArray = scfStream.toByteArray();
        } catch (IOException e) {
            EMLogger.logError("Error encountered while creating outputStream"+ e.getMessage(), e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION);
        }
        catch(Exception e)
        {
            EMLogger.logError("Exception encountered while creating outputStream"+ e.getMessage(), e);
            throw new EMException();
        }
 
        // The bytes are decoded with the platform default charset, and the string is interned
        // before it is logged and returned.
        String str = new String(tempArray).intern();
        EMLogger.logInfo("SCFDataModel "+scfDataModel.toString() +" converted to string "+str);        
        return str;
    }
	
	/**
	 * Each factory method returns the rule object its cardinality class gives for
	 * FileType.TRS_TEMPLATE, so checks made through the base writer use the TRS template variant.
	 */
	protected TRENECardinality createTRENECardinality(){
		return TRENECardinality.getTRENECardinality(FileType.TRS_TEMPLATE); 
    }
	
    @Override
	protected UnitCardinality createUnitCardinality(){
		// Unit rules come from getLIFCardinality, keyed to TRS_TEMPLATE like the others.
		return UnitCardinality.getLIFCardinality(FileType.TRS_TEMPLATE); 
    }
	
    @Override
	protected Q1ManagementCardinality createQ1ManagementCardinality(){
		return Q1ManagementCardinality.getQ1ManagementCardinality(FileType.TRS_TEMPLATE); 
    }
	
    @Override
	protected AbisMappingCardinality createAbisMappingCardinality(){
		return AbisMappingCardinality.getAbisMappingCardinality(FileType.TRS_TEMPLATE); 
    }
	
    @Override
	protected AbisTreminationCardinality createAbisTerminationCardinality(){
		// Abis termination rules are obtained through getAntennaCardinality, still keyed to
		// TRS_TEMPLATE.
		return AbisTreminationCardinality.getAntennaCardinality(FileType.TRS_TEMPLATE); 
    }
	
    @Override
	protected SynchronizationCardinality createSynchronizationCardinality(){
		return SynchronizationCardinality.getSynchronizationCardinality(FileType.TRS_TEMPLATE); 
    }
	
    @Override
	protected CrossConnCardinality createCrossConnCardinality(){
		return CrossConnCardinality.getCrossConnCardinality(FileType.TRS_TEMPLATE); 
    }
    
    
       
}
