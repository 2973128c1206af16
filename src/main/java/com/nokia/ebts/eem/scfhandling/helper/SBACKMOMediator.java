/*
 * Maps the SBACK managed object between RAML and the SBACKmo model. populateMO copies the two
 * switch-back parameters onto the model. populateRAMLMO rebuilds a RAML object from the model
 * through the base-class helpers and appends it to the RAML data. populateMO reads moClassName,
 * which only the two-argument constructor sets, while the no-argument constructor supplies the
 * parameter name table.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SBACKPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.Vector;

public class SBACKMOMediator extends MOMediatorBase {

	
	private MOClassName moClassName;
	private Vector<ModifiedSCFRowModel> myModifiedInfoList;
	final String PARAM_NOT_PRESENT = " param is not present in SBACK";
	
	// Default Constructor
	public SBACKMOMediator() {
		super();
		moParamNameValueType = new SBACKPnameValueType();
	}
	// Used During the Populating SCF
	public SBACKMOMediator(MOClassName moClassName, Vector<ModifiedSCFRowModel> myModifiedInfoList) {
		this.moClassName = moClassName;
		this.myModifiedInfoList = myModifiedInfoList;
	}
	
	/**
	 * Copies switchBackModeEnabled and switchBackTime onto sbackMO. An absent switchBackModeEnabled
	 * is logged and left unset.
	 */
	public SBACKmo populateMO(RAMLManagedObject ramlMO, SBACKmo sbackMO) {
		try{
		
		// CREATE Operation
		sbackMO.setMyClassAtrb(moClassName.getSBACK());
		sbackMO.setMyDistNameAtrb(ramlMO.getDistName());
		sbackMO.setMyVersionAtrb(ramlMO.getVersion());
		// The operation is always set to CREATE, whatever operation the RAML object carries.
		sbackMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		
		// Get switchBackModeParam value
		RAMLParameter switchBackModeParam = ramlMO
				.getParameter(SBACKPnameValueType.switchBackModeEnabled.toString());

		// A missing parameter becomes null, so an absent value and an empty value both go to the
		// same log call.
		String switchBackModeParamValue = (switchBackModeParam == null) ? null : switchBackModeParam.getValue().trim();
		
		if (!GeneralUtil.isNullOrEmpty(switchBackModeParamValue )) {
			sbackMO.setSwitchBackMode(switchBackModeParamValue);
		} else {
			EMLogger.logInfo(SBACKPnameValueType.switchBackModeEnabled.toString() + PARAM_NOT_PRESENT);
		}
		// Get switchBackTimeParam
		RAMLParameter switchBackTimeParam = ramlMO.getParameter(SBACKPnameValueType.switchBackTime.toString());
		// Unlike switchBackModeEnabled, only an absent switchBackTime is logged; a present but
		// empty value is skipped without a log entry.
		if(null != switchBackTimeParam){
			
		String switchBackTimeParamValue = switchBackTimeParam.getValue().trim();
		
		if (!GeneralUtil.isNullOrEmpty(switchBackTimeParamValue)) {

			sbackMO.setSwitchBackTime(switchBackTimeParamValue);
		}
		}
		
		else {
			EMLogger.logInfo(SBACKPnameValueType.switchBackTime.toString() + PARAM_NOT_PRESENT);
		}
	}	catch(NumberFormatException nfe){
		EMLogger.logError(nfe.getStackTrace().toString(), nfe);
	}
		return sbackMO;

	}
	public void populateRAMLMO(RAMLCMData ramlCmData, SBACKmo sbackMO, ValidationResult validationResult, Integer index) {
		
		RAMLManagedObject ramlSBACKMO = new RAMLManagedObject(null, null, null);
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType classValueType = moClassName.getSBACK();
		// The dist name passed to populateAttributes is fixed rather than read from sbackMO, and
		// the version falls back to EP_Version only when sbackMO is null.
		String moDistName = "MRBTS-1/BTSSCG-1/SBACK-1";
		String version = EP_Version;
		
		if (sbackMO != null) 
			version = sbackMO.getMyVersionAtrb();
		
		populateAttributes(ramlSBACKMO, sbackMO, classValueType, moDistName, version);
		populateParameters(ramlSBACKMO, sbackMO, validationResult, index);
		populateUnKnownParameters(ramlSBACKMO, sbackMO);
		
		// The MO is appended only after its attributes, validated parameters and unknown
		// parameters are all filled.
		ramlCmData.addMO(ramlSBACKMO);
		
	}

}
