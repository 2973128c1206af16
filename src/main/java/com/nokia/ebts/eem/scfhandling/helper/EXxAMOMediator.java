/*
 * Converts EXxA configuration between a RAML managed object and the EXxAmo model. populateMO
 * copies the class, distName, version and operation attributes, then six parameters in a fixed
 * order: serial number, port identifier, product type, network type, TXA and TXB. Each value is
 * trimmed before it is stored; the port identifier is parsed to an int, and TXA and TXB go through
 * TxCombining. populateRAMLMO fills a new RAML object through the inherited attribute, parameter
 * and unknown-parameter helpers and appends it to the given RAMLCMData.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.TxCombining;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.Vector;

/**
 * EXxAMOMediator class is used to convert mo to ramlmo and from ramlmo to mo.
 */
public class EXxAMOMediator extends MOMediatorBase {

	private MOClassName moClassName;
	private Vector<ModifiedSCFRowModel> myModifiedInfoList;
	/**
	 * Suffix appended to a parameter's name in the info log written when the parameter exists but
	 * its value is null or empty.
	 */
	final String PARAM_NOT_PRESENT = " param is not present in EXxA";

	/**
	 * initialize constructor
	 */
	public EXxAMOMediator() {
		// Gives the inherited moParamNameValueType field the EXxA parameter name/value type.
		this.moParamNameValueType = new EXxAMoPnameValueType();
	}

	public EXxAMOMediator(MOClassName moClassName,
			Vector<ModifiedSCFRowModel> myModifiedInfoList) {
		// The class-name source is needed by populateMO to set the EXXA class value.
		this.moClassName = moClassName;
		this.myModifiedInfoList = myModifiedInfoList;
	}

	/**
	 * populates mo from ramlmo
	 *
	 * @param ramlMO
	 * @param exxaMO
	 * @return
	 */
	public EXxAmo populateMO(RAMLManagedObject ramlMO, EXxAmo exxaMO) {

		// All six parameters share one try block, so a failure stops the remaining ones. A port
		// identifier such as "7a" makes parseInt throw NumberFormatException, which is logged, and
		// product type, network type, TXA and TXB then stay unset; the partly filled model is
		// still returned.
		try {
			exxaMO.setMyClassAtrb(moClassName.getEXXA());
			exxaMO.setMyDistNameAtrb(ramlMO.getDistName());
			exxaMO.setMyVersionAtrb(ramlMO.getVersion());
			exxaMO.setMyOperationAtrb(MoAttributeTagOperationValueType
					.getTsc(ramlMO.getOperation()));
			RAMLParameter SERIAL_NOParam = ramlMO
					.getParameter(EXxAMoPnameValueType.SERIAL_NO.toString());
			// An absent parameter is skipped silently; only a present one with a null or empty
			// value is logged.
			if (SERIAL_NOParam != null) {
				final String SERIAL_NOparamValue = SERIAL_NOParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(SERIAL_NOparamValue)) {
					exxaMO.setMySerialNo(SERIAL_NOparamValue.trim());
				} else {
					EMLogger.logInfo(EXxAMoPnameValueType.SERIAL_NO.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter PORT_IDENTIFIERParam = ramlMO.getParameter(EXxAMoPnameValueType.PORT_IDENTIFIER.toString());
			if (PORT_IDENTIFIERParam != null) {
				final String PORT_IDENTIFIERparamValue = PORT_IDENTIFIERParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(PORT_IDENTIFIERparamValue)) {
					// Trims before parsing, so " 12 " becomes port 12.
					exxaMO.setMyPortIdentifier(Integer.parseInt(PORT_IDENTIFIERparamValue.trim()));
				} else {
					EMLogger.logInfo(EXxAMoPnameValueType.PORT_IDENTIFIER.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter PRODUCT_TYPEParam = ramlMO.getParameter(EXxAMoPnameValueType.PRODUCT_TYPE.toString());
			if (PRODUCT_TYPEParam != null) {
				final String PRODUCT_TYPEparamValue = PRODUCT_TYPEParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(PRODUCT_TYPEparamValue)) {
					exxaMO.setMyProductType(PRODUCT_TYPEparamValue.trim());
				} else {
					EMLogger.logInfo(EXxAMoPnameValueType.PRODUCT_TYPE.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter NETWORK_TYPEParam = ramlMO.getParameter(EXxAMoPnameValueType.NETWORK_TYPE.toString());
			if (NETWORK_TYPEParam != null) {
				final String NETWORK_TYPEparamValue = NETWORK_TYPEParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(NETWORK_TYPEparamValue)) {
					exxaMO.setMyNetworkType(NETWORK_TYPEparamValue.trim());
				} else {
					EMLogger.logInfo(EXxAMoPnameValueType.NETWORK_TYPE.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter TXAParam = ramlMO.getParameter(EXxAMoPnameValueType.TXA.toString());
			if (TXAParam != null) {
				final String TXAparamValue = TXAParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(TXAparamValue)) {
					// The trimmed text is converted by TxCombining.convertToTxCombining before it
					// is stored; TXB below follows the same path.
					exxaMO.setMyTxA(TxCombining.convertToTxCombining(TXAparamValue.trim()));
				} else {
					EMLogger.logInfo(EXxAMoPnameValueType.TXA.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter TXBParam = ramlMO.getParameter(EXxAMoPnameValueType.TXB.toString());
			if (TXBParam != null) {
				final String TXBparamValue = TXBParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(TXBparamValue)) {
					exxaMO.setMyTxB(TxCombining.convertToTxCombining(TXBparamValue.trim()));
				} else {
					EMLogger.logInfo(EXxAMoPnameValueType.TXB.toString() + PARAM_NOT_PRESENT);
				}
			}

		} catch (NumberFormatException nfe) {
			EMLogger.logError(nfe.getStackTrace().toString(), nfe);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return exxaMO;
	}

	/**
	 * populates ramlmo from mo
	 *
	 * @param ramlCmData
	 * @param exxaMO
	 * @param validationResult
	 * @param index
	 */
	public void populateRAMLMO(RAMLCMData ramlCmData, EXxAmo exxaMO, ValidationResult validationResult, Integer index) {
		// Unlike populateMO, this direction takes its class from a freshly obtained MOClassName
		// rather than the field, so it works after either constructor.
		RAMLManagedObject ramlEXxAMO = new RAMLManagedObject(null, null, null);
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType classValueType = moClassName.getEXXA();
		// This fixed distinguished name is passed to populateAttributes regardless of the model's
		// own distName.
		String moDistName = "MRBTS-1/BTSSCG-1/EXxA-1";
		// Uses the inherited EP_Version only when there is no model.
		String version = EP_Version;
		if (exxaMO != null) {
			version = exxaMO.getMyVersionAtrb();
		}
		populateAttributes(ramlEXxAMO, exxaMO, classValueType, moDistName, version);
		populateParameters(ramlEXxAMO, exxaMO, validationResult, index);
		// Order: attributes, then known parameters, then unknown parameters, and only then is the
		// object added to ramlCmData.
		populateUnKnownParameters(ramlEXxAMO, exxaMO);
		ramlCmData.addMO(ramlEXxAMO);
	}
}
