/*
 * Converts an ESMA managed object in both directions between its RAML form and the ESMAmo model
 * bean. populateMO copies the class, distinguished name, version and operation attributes and the
 * product type and serial number parameters from a parsed RAML object into the bean.
 * populateRAMLMO builds a new RAML object from the bean through the base class helpers and adds it
 * to the CM data. populateMO reads the moClassName field, which only the two-argument constructor
 * sets.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ESMAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.Vector;

public class ESMAMOMediator extends MOMediatorBase {
	private MOClassName moClassName;
	
	/**
	 * Appended to a parameter name in the info log when the parameter exists but carries no value.
	 */
	final String PARAM_NOT_PRESENT =" param is not present in ESMA" ;
	private Vector<ModifiedSCFRowModel> myModifiedInfoList;

	public ESMAMOMediator(MOClassName moClassName, Vector<ModifiedSCFRowModel> myModifiedInfoList){
		this.moClassName = moClassName;
		this.myModifiedInfoList = myModifiedInfoList;
	}
	public ESMAMOMediator(){
		// Gives the base class the parameter name type it works with when reading or writing ESMA
		// parameters.
		moParamNameValueType = ESMAMoPnameValueType.PRODUCT_TYPE;
	}

	public ESMAmo populateMO(RAMLManagedObject ramlMO, ESMAmo esmaMO){
		try{
			esmaMO.setMyClassAtrb(moClassName.getESMA());
			esmaMO.setMyDistNameAtrb(ramlMO.getDistName());
			esmaMO.setMyVersionAtrb(ramlMO.getVersion());
			esmaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));

			RAMLParameter prodType = ramlMO.getParameter(ESMAMoPnameValueType.PRODUCT_TYPE.toString());
			// An absent parameter is skipped without a log entry, while a present one with a null
			// or empty value is logged and leaves the bean's product type untouched; stored values
			// are trimmed.
			if (prodType!=null){
				String prodTypeVal = prodType.getValue();
				if(!GeneralUtil.isNullOrEmpty(prodTypeVal)){
					esmaMO.setMyProductType(prodTypeVal.trim());
				}else{
					EMLogger.logInfo(ESMAMoPnameValueType.PRODUCT_TYPE.toString()+PARAM_NOT_PRESENT);
				}
			}
			RAMLParameter slNo = ramlMO.getParameter(ESMAMoPnameValueType.SERIAL_NO.toString());
			if(slNo!=null){
				String slNoVal=slNo.getValue();
				if(!GeneralUtil.isNullOrEmpty(slNoVal)){
					esmaMO.setMySerialNo(slNoVal.trim());
				}else{
					EMLogger.logInfo(ESMAMoPnameValueType.SERIAL_NO.toString()+PARAM_NOT_PRESENT);
				}
			}
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		return esmaMO;
	}
	public void populateRAMLMO(RAMLCMData ramlCmData, ESMAmo esmaMO, ValidationResult validationResult, Integer index) {
		RAMLManagedObject ramlESMAMO = new RAMLManagedObject(null,null,null);
		// The class value comes from the factory rather than the moClassName field, so this method
		// does not depend on which constructor was used.
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType classValueType = moClassName.getESMA();
		String moDistName = "MRBTS-1/BTSSCG-1/ESMA-1";
		// Falls back to the base class EP_Version only when no bean is given.
		String version = EP_Version;
		if(esmaMO != null){
			version = esmaMO.getMyVersionAtrb();
		}
		// Attributes go first, then known parameters, then the bean's unknown parameters, before
		// the finished object is added to the CM data.
		populateAttributes(ramlESMAMO, esmaMO, classValueType, moDistName, version);
		populateParameters(ramlESMAMO, esmaMO, validationResult, index);
		populateUnKnownParameters(ramlESMAMO, esmaMO);
		ramlCmData.addMO(ramlESMAMO);
	}
}
