/*
 * Turns an SCFDataModel into the XML text of a complete SCF file. It adds FILE, BTS and TRS CM
 * data sections in that order to the RAML file held by SCFWriterEP, writes that file to an
 * in-memory stream and returns the result as a string. A missing mandatory section or MO does not
 * stop the write; it clears the inherited isAllMosPresent flag and logs the gap. MO lists longer
 * than the allowed maximum are cut to that maximum. The create...Cardinality overrides supply the
 * rule objects for FileType.COMPLETE_SCF. Serial number and product type values that fail
 * validation are still written, but under a parameter name passed through addErrorString.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESMAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.validation.AbisMappingCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AbisTreminationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BBUCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BTSNECardinality;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.CrossConnCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.EXxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsCardinality;
import com.nokia.ebts.eem.scfhandling.validation.Q1ManagementCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.TRENECardinality;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ValidationUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CompleteSCFWriter extends SCFWriterEP{

	public CompleteSCFWriter(){
		super();
		EMLogger.logInfo("CompleteSCFWriter instantiated.");
	}
	
	/**
	 * Unlike the no-argument constructor, this one passes a caller-supplied ISCFWriterBuilder to
	 * the superclass.
	 */
	protected CompleteSCFWriter(ISCFWriterBuilder iBuilder){
		super(iBuilder);
		EMLogger.logInfo("CompleteSCFWriter instantiated.");
	}
	
	/**
	 * Returns null, not an exception, for a null model. I/O failures while writing become
	 * EMException with FILE_IO_EXCEPTION, and any other failure becomes a plain EMException.
	 * Callers should check isAllMosPresent afterwards, because a string is still returned when
	 * mandatory sections were missing.
	 */
	@Override
	public String convertToXML(SCFDataModel scfDataModel) throws EMException{
		
		EMLogger.logMethodEntry();
		
		// The flag is cleared before returning, so a caller that sees null can also see that
		// nothing was present.
		if(scfDataModel==null){
			EMLogger.logFatal("null SCFDataModel.");
			super.isAllMosPresent = false;
			/* Silently returning null. */
			return null;
		}
		
		/* First CM data populated is FILECMData. */
		RAMLCMData ramlFILECmData = getMyRAMLFile().createCMData();
		// FILE CM data has no presence check here, unlike the BTS and TRS sections below; whatever
		// getMyFILEcmData returns is passed on as is.
		populateFILECmData(ramlFILECmData, scfDataModel.getMyFILEcmData());
		/* Second CM data populated is BTSCMData. */
		if(scfDataModel.getMyBTScmData()!=null){
			RAMLCMData ramlBtsCmData = getMyRAMLFile().createCMData();
			populateBTSCmData(ramlBtsCmData, scfDataModel.getMyBTScmData());
		}
		else{
			super.isAllMosPresent = false;
			EMLogger.logInfo("Mandatory BTSCMData missing.");
		}
		/* Third CM data populated is TRSCMData. */
		if ( scfDataModel.getMyTRScmData()!= null ) 
		{
			RAMLCMData ramlTRSCmData = getMyRAMLFile().createCMData();
			// The ConflictValidation is built from the whole model, not only the TRS part, and is
			// set before populateTRSCmData runs.
			setConflictValidation(new ConflictValidation(scfDataModel));
			populateTRSCmData(ramlTRSCmData, scfDataModel.getMyTRScmData());
		}
		else 
		{
			super.isAllMosPresent = false;
			EMLogger.logInfo("Mandatory TRSCMData missing.");
		}
		ByteArrayOutputStream scfStream = new ByteArrayOutputStream();
		byte [] tempArray = null;
		try{
			// The whole RAML file, with every CM data section created above, is serialized at
			// once; tempArray is assigned only if this succeeds, and any failure exits through the
			// catch blocks.
			getMyRAMLFile().writeToDisk(scfStream);
			tempArray = scfStream.toByteArray();
		}catch(IOException e){
            EMLogger.logError("Error encountered while creating outputStream" + e.getMessage(), e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION);
		}catch(Exception e){
			EMLogger.logError("Exception encountered while creating outputStream" + e.getMessage(), e);
			throw new EMException();
		}
		// The bytes are decoded with the platform default charset.
		String str = new String(tempArray).intern();
		EMLogger.logInfo("SCFDataModel " + scfDataModel.toString() + " converted to string " + str);
		
		return str;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterEP#createBTSNECardinality()
	 */
	@Override
	protected BTSNECardinality createBTSNECardinality() {
		return BTSNECardinality.getBTSNECardinality(FileType.COMPLETE_SCF);
	}

	/* 
	 * @param	- RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData
	 * @param	- Every MO has to have specifications if present or not
	 * @return	- void
	 */
	@Override
	protected void populateBTSCmData(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData){
		
		// The MOs go into the BTS CM data in the order of these calls, after the header. ESMA and
		// ESEA are optional: their helpers never clear isAllMosPresent.
		populateHeader(ramlBtsCmData, modelBtsCmData);
		populateBTSNEMOIfPresent(ramlBtsCmData, modelBtsCmData);
		populatePassiveUnitsMOIfPresent(ramlBtsCmData, modelBtsCmData);
		populateBBUMOIfPresent(ramlBtsCmData, modelBtsCmData);
		populateESMAmoIfPresent(ramlBtsCmData, modelBtsCmData);
		populateESEAmoIfPresent(ramlBtsCmData, modelBtsCmData);
		populateEXxAMOIfPresent(ramlBtsCmData, modelBtsCmData);
		populateECxAMOIfPresent(ramlBtsCmData, modelBtsCmData);
		populateERxAMOIfPresent(ramlBtsCmData, modelBtsCmData);
		populateAntennaMOIfPresent(ramlBtsCmData, modelBtsCmData);		

	}
	
	/**
	 * A non-zero minimum cardinality marks BTSNE as mandatory; with minimum 0 a missing BTSNE is
	 * silently skipped.
	 */
	private void populateBTSNEMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData)
	{
		if(modelBtsCmData.getMyBTSNEmo()!=null){
			populateBTSNEMO(ramlBtsCmData, modelBtsCmData.getMyBTSNEmo(), modelBtsCmData.getMyPhaseAtrb());
		}
		else if (getBtsNECardinality().getMinimumCardinality() != 0){
			super.isAllMosPresent = false;
			EMLogger.logInfo("mandatory BTSNE mo missing.");
		}
	}
	
	/**
	 * Same pattern as the other list helpers: a null list counts as missing, but a non-null empty
	 * list writes nothing and leaves the flag alone even when the minimum is non-zero.
	 */
	private void populatePassiveUnitsMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData){
		if(modelBtsCmData.getMyPassiveUnitList()!=null){
			ArrayList tempModelPassiveUnitsList = modelBtsCmData.getMyPassiveUnitList();
			int listSize = tempModelPassiveUnitsList.size();
			// Excess instances are dropped, not rejected. For example, with 5 passive units and a
			// maximum of 3, units 0 to 2 are written, 3 and 4 are skipped, and only an error is
			// logged, so isAllMosPresent is not affected.
			if(listSize > this.getOtherPassiveUnitsCardinality().getMaximumCardinality()){
				EMLogger.logError("passive unit mo instances greater than maximum.");
				listSize = this.getOtherPassiveUnitsCardinality().getMaximumCardinality();
			}		
			for(int i = 0; i < listSize; i++){
				// The list is a raw ArrayList, so an element that is not a PassiveUnitmo throws
				// ClassCastException here.
				populatePassiveUnitsMO(ramlBtsCmData,(PassiveUnitmo)tempModelPassiveUnitsList.get(i));
			}
		}
		else if(getOtherPassiveUnitsCardinality().getMinimumCardinality() != 0){
			super.isAllMosPresent = false;
			EMLogger.logInfo("mandatory PassiveUnit mo missing.");
		}
	}
	
	private void populateBBUMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData)
	{
		if(modelBtsCmData.getMyBBUmo()!=null){
			populateBBUMO(ramlBtsCmData, modelBtsCmData.getMyBBUmo());
		}
		else if (getBBUCardinality().getMinimumCardinality() != 0){
			super.isAllMosPresent = false;
			EMLogger.logInfo("mandatory BBU mo missing.");
		}
	}
	
	private void populateESMAmoIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData)
	{
		if (modelBtsCmData.getMyESMAmo() != null) 
		{
			populateESMAmo(ramlBtsCmData, modelBtsCmData.getMyESMAmo());
		}
	}
	private void populateESEAmoIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData)
	{
		if (modelBtsCmData.getMyESEAmo() != null) 
		{
			populateESEAmo(ramlBtsCmData, modelBtsCmData.getMyESEAmo());
		}
	}
	
	private void populateEXxAMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData)
	{
		if(modelBtsCmData.getMyExxaList()!=null){
			ArrayList tempModelExxaList = modelBtsCmData.getMyExxaList();			
			int listSize = tempModelExxaList.size();
			// EXxA uses its own EXxA-specific getters for maximum and minimum, but the truncation
			// and missing-list rules match the passive unit helper.
			if(listSize>this.getEXxACardinality().getEXxAMaximumCardinality()){
				EMLogger.logError("EXxA mo instances greater than maximum.");
				listSize = this.getEXxACardinality().getEXxAMaximumCardinality();
			}
			for(int i = 0; i < listSize; i++){
				populateEXxAMO(ramlBtsCmData, (EXxAmo)tempModelExxaList.get(i));
			}
		}
		else if (getEXxACardinality().getEXxAMinimumCardinality() != 0){
			super.isAllMosPresent = false;
			EMLogger.logInfo("mandatory EXxA mo missing.");
		}
	}
	
	private void populateECxAMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData)
	{
		if(modelBtsCmData.getMyEcxaList()!=null){
			ArrayList tempModelEcxaList = modelBtsCmData.getMyEcxaList();
			int listSize = tempModelEcxaList.size();
			// Same cap-and-truncate rule as for EXxA, using the ECxA maximum.
			if(listSize>this.getECxACardinality().getECxAMaximumCardinality()){
				EMLogger.logError("ECxA mo instances greater than maximum.");
				listSize = this.getECxACardinality().getECxAMaximumCardinality();
			}
			for(int i = 0; i < listSize; i++){
				populateECxAMO(ramlBtsCmData,(ECxAmo)tempModelEcxaList.get(i));
			}
		}
		else if(getECxACardinality().getECxAMinimumCardinality() != 0){
			super.isAllMosPresent = false;
			EMLogger.logInfo("mandatory ECxA mo missing.");
		}
	}
	
	private void populateERxAMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData)
	{
		if(modelBtsCmData.getMyErxaList()!=null){
			ArrayList tempModelErxaList = modelBtsCmData.getMyErxaList();
			int listSize = tempModelErxaList.size();
			// Same cap-and-truncate rule, using the ERxA maximum.
			if(listSize>this.getERxACardinality().getERxAMaximumCardinality()){
				EMLogger.logError("ERxA mo instances greater than maximum.");
				listSize = this.getERxACardinality().getERxAMaximumCardinality();
			}
			for(int i = 0; i < listSize; i++){
				populateERxAMO(ramlBtsCmData, (ERxAmo)tempModelErxaList.get(i));
			}
		}
		else if(getERxACardinality().getERxAMinimumCardinality() != 0){
			super.isAllMosPresent = false;
			EMLogger.logInfo("mandatory ERxA mo missing.");
		}
	}
	
	private void populateAntennaMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData)
	{
		if(modelBtsCmData.getMyAntennaList()!=null){
			ArrayList tempModelAntennaList = modelBtsCmData.getMyAntennaList();
			int listSize = tempModelAntennaList.size();
			// Antenna lists are capped at the antenna maximum in the same way; later list entries
			// beyond the cap never reach populateAntennaMO.
			if(listSize>this.getAntennaCardinality().getMaximumCardinality()){
				EMLogger.logError("Antenna mo instances greater than maximum.");
				listSize = this.getAntennaCardinality().getMaximumCardinality();
			}
			for(int i = 0; i < listSize; i++){
				populateAntennaMO(ramlBtsCmData,(Antennamo)tempModelAntennaList.get(i));
			}
		}
		else if(getAntennaCardinality().getMinimumCardinality() != 0){
			super.isAllMosPresent = false;
			EMLogger.logInfo("mandatory Antenna mo missing.");
		}
	}
	
	/**
	 * Attributes are set first, then the two optional parameters, and the MO is added to the CM
	 * data only at the end. Each parameter follows the same three cases: an empty string omits it,
	 * a valid value is written under its plain name, and an invalid value is written under the
	 * name marked by addErrorString.
	 */
	@Override
	protected void populateESMAmo(RAMLCMData ramlBtsCmData, ESMAmo modelESMAMo)
	{
		RAMLManagedObject ramlESMAmo = new RAMLManagedObject();
		
		populateAttributes(ramlESMAmo, modelESMAMo);

		// Only an exactly empty string skips the parameter; any other value, including one with
		// only blanks, goes through validation.
		if ( !"".equals(modelESMAMo.getMySerialNo()) ) {
			if ( ValidationUtil.SerialNoVal(modelESMAMo.getMySerialNo()).getValidationResult() == ResultType.VALRES_SUCCESS ) {
				ramlESMAmo.setParameter(new RAMLParameter(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr(),
												modelESMAMo.getMySerialNo()));
			} else {
				// The original value is kept even when validation fails; only the parameter name
				// changes, so the output shows which field is in error.
				ramlESMAmo.setParameter(new RAMLParameter(addErrorString(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr()),
						modelESMAMo.getMySerialNo()));
			}
		}

		if ( !"".equals(modelESMAMo.getMyProductType()) ) {
			if ( ValidationUtil.ProductTypeVal(modelESMAMo.getMyProductType()).getValidationResult() == ResultType.VALRES_SUCCESS ) {
				ramlESMAmo.setParameter(new RAMLParameter(ESMAMoPnameValueType.PRODUCT_TYPE.getESMAMoPnameValueTypeStr(),
												modelESMAMo.getMyProductType()));
			} else {
				ramlESMAmo.setParameter(new RAMLParameter(addErrorString(ESMAMoPnameValueType.PRODUCT_TYPE.getESMAMoPnameValueTypeStr()),
						modelESMAMo.getMyProductType()));
			}			
		}
		
		// The MO is appended whether or not any parameter was added, so an ESMA with both values
		// empty still appears with its attributes only.
		ramlBtsCmData.addMO(ramlESMAmo);
	}

	/**
	 * Same steps as populateESMAmo, with both parameter names taken from ESEAMoPnameValueType.
	 */
	@Override
	protected void populateESEAmo(RAMLCMData ramlBtsCmData, ESEAmo modelESEAMo)
	{
		RAMLManagedObject ramlESEAmo = new RAMLManagedObject();
		
		populateAttributes(ramlESEAmo, modelESEAMo);

		// An empty serial number omits the parameter; a non-empty one is always written, either
		// plain or with the error-marked name.
		if ( !"".equals(modelESEAMo.getMySerialNo()) ) {
			if ( ValidationUtil.SerialNoVal(modelESEAMo.getMySerialNo()).getValidationResult() == ResultType.VALRES_SUCCESS ) {
				ramlESEAmo.setParameter(new RAMLParameter(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr(),
												modelESEAMo.getMySerialNo()));
			} else {
				ramlESEAmo.setParameter(new RAMLParameter(addErrorString(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr()),
						modelESEAMo.getMySerialNo()));
			}
		}

		// The product type follows the same empty, valid and invalid cases as the serial number
		// above.
		if ( !"".equals(modelESEAMo.getMyProductType()) ) {
			if ( ValidationUtil.ProductTypeVal(modelESEAMo.getMyProductType()).getValidationResult() == ResultType.VALRES_SUCCESS ) {
				ramlESEAmo.setParameter(new RAMLParameter(ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr(),
												modelESEAMo.getMyProductType()));
			} else {
				ramlESEAmo.setParameter(new RAMLParameter(addErrorString(ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr()),
						modelESEAMo.getMyProductType()));
			}			
		}
		
		// The MO is added after both parameter checks, whatever their outcome.
		ramlBtsCmData.addMO(ramlESEAmo);
	}
	
	/**
	 * Each of these factory overrides returns the rule object for FileType.COMPLETE_SCF; the list
	 * helpers above read their maximum and minimum counts through the matching cardinality
	 * getters.
	 */
	@Override
	protected OtherPassiveUnitsCardinality createOtherPassiveUnitsCardinality(){
		return OtherPassiveUnitsCardinality.getOtherPassiveUnitsCardinality(FileType.COMPLETE_SCF);
	}

	@Override
	protected BBUCardinality createBBUCardinality(){
		return BBUCardinality.getBBUCardinality(FileType.COMPLETE_SCF);
	}
	
	@Override
	protected AntennaCardinality createAntennaCardinality(){
		return AntennaCardinality.getAntennaCardinality(FileType.COMPLETE_SCF);
	}
	
	/**
	 * Returns the TRE NE rules for the complete SCF file type, like the other factories.
	 */
	protected TRENECardinality createTRENECardinality(){
		return TRENECardinality.getTRENECardinality(FileType.COMPLETE_SCF);
	}
	
	@Override
	protected UnitCardinality createUnitCardinality(){
		// The unit rules come from getLIFCardinality, called with the complete SCF file type.
		return UnitCardinality.getLIFCardinality(FileType.COMPLETE_SCF);
	}
	
	@Override
	protected Q1ManagementCardinality createQ1ManagementCardinality(){
		return Q1ManagementCardinality.getQ1ManagementCardinality(FileType.COMPLETE_SCF);
	}
	
	@Override
	protected AbisMappingCardinality createAbisMappingCardinality(){
		return AbisMappingCardinality.getAbisMappingCardinality(FileType.COMPLETE_SCF);
	}
	
	@Override
	protected AbisTreminationCardinality createAbisTerminationCardinality(){
		return AbisTreminationCardinality.getAntennaCardinality(FileType.COMPLETE_SCF);
	}
	
	@Override
	protected SynchronizationCardinality createSynchronizationCardinality(){
		return SynchronizationCardinality.getSynchronizationCardinality(FileType.COMPLETE_SCF);
	}
	
	@Override
	protected CrossConnCardinality createCrossConnCardinality(){
		return CrossConnCardinality.getCrossConnCardinality(FileType.COMPLETE_SCF);
	}
	
	@Override
	protected ECxACardinality createECxACardinality(){
		// ECxA, EXxA and ERxA each expose their own cardinality getters, which the list helpers
		// use in place of the generic maximum and minimum.
		return ECxACardinality.getECxAcardinality(FileType.COMPLETE_SCF);
	}
	
	@Override
	protected EXxACardinality createEXxACardinality(){
		return EXxACardinality.getEXxAcardinality(FileType.COMPLETE_SCF);
	}
	
	@Override
	protected ERxACardinality createERxACardinality(){
		return ERxACardinality.getERxAcardinality(FileType.COMPLETE_SCF);
	}
	
}
