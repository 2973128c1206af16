/*
 * Maps ESEA managed objects between their RAML form and the ESEAmo model. populateMO copies the
 * four header attributes plus the serial number and product type, storing each value untrimmed and
 * without an empty check. populateRAMLMO builds a new RAML object with a fixed distinguished name
 * and the MO's version, or EP_Version when the MO is null. It fills attributes, known parameters
 * and unknown parameters through the inherited helpers and appends the object to the given
 * RAMLCMData.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.Vector;

public class ESEAMOMediator extends MOMediatorBase {

	/**
	 * Source of the ESEA class attribute in populateMO; only the two-argument constructor sets it.
	 */
	private MOClassName moClassName;

	private Vector<ModifiedSCFRowModel> myModifiedInfoList;
	final String PARAM_NOT_PRESENT = " param is not present in SCTP";

	/**
	 * constructor
	 */
	public ESEAMOMediator() {
		moParamNameValueType = new ESEAMoPnameValueType();
	}

	/**
	 * constructor
	 * 
	 * @param moClassName
	 * @param myModifiedInfoList
	 */
	public ESEAMOMediator(final MOClassName moClassName,
			final Vector<ModifiedSCFRowModel> myModifiedInfoList) {
		this.moClassName = moClassName;
		this.myModifiedInfoList = myModifiedInfoList;
	}

	/**
	 * {@inheritDoc}
	 */
	public ESEAmo populateMO(final RAMLManagedObject ramlMO, final ESEAmo eseaMo) {
		try {
			eseaMo.setMyClassAtrb(moClassName.getESEA());
			eseaMo.setMyDistNameAtrb(ramlMO.getDistName());
			eseaMo.setMyVersionAtrb(ramlMO.getVersion());
			eseaMo.setMyOperationAtrb(MoAttributeTagOperationValueType
					.getTsc(ramlMO.getOperation()));
			// Each parameter is looked up twice, once to test for presence and once to read it; an
			// absent parameter leaves the field unchanged, while an empty value is stored as it
			// is.
			if (null != ramlMO.getParameter(ESEAMoPnameValueType.SERIAL_NO
					.getESEAMoPnameValueTypeStr())) {

				eseaMo.setMySerialNo(ramlMO.getParameter(
						ESEAMoPnameValueType.SERIAL_NO
								.getESEAMoPnameValueTypeStr()).getValue());
			}
			if (null != ramlMO.getParameter(ESEAMoPnameValueType.PRODUCT_TYPE
					.getESEAMoPnameValueTypeStr())) {

				eseaMo.setMyProductType(ramlMO.getParameter(
						ESEAMoPnameValueType.PRODUCT_TYPE
								.getESEAMoPnameValueTypeStr()).getValue());
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return eseaMo;
	}

	/**
	 * {@inheritDoc}
	 */
	public void populateRAMLMO(final RAMLCMData ramlCmData,
			final ESEAmo eseaMo,
			final ValidationResult validationResult, final Integer rowIndex) {
		RAMLManagedObject ramlESEAMO = new RAMLManagedObject(null,null,null);
		// A local class-name source is used here, so this method does not depend on which
		// constructor built the instance.
		MOClassName moClassName = MOClassNameFactory
				.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType classValueType = moClassName
				.getESEA();
		String moDistName = "MRBTS-1/BTSSCG-1/ESEA-1";
		String version = EP_Version;
		if (eseaMo != null) {
			version = eseaMo.getMyVersionAtrb();
		}
		populateAttributes(ramlESEAMO, eseaMo, classValueType, moDistName,
				version);
		populateParameters(ramlESEAMO, eseaMo, validationResult, rowIndex);
		populateUnKnownParameters(ramlESEAMO, eseaMo);
		ramlCmData.addMO(ramlESEAMO);
	}
}
