/*
 * Maps ERxA managed objects between their RAML form and the ERxAmo model, in both directions.
 * populateMO copies the class, distinguished name, version and operation attributes, then fills
 * the typed parameters in two passes. Each pass trims a parameter's text and converts it to an
 * integer, a float, a port type or an enum code, logging an info line when a parameter is present
 * but empty. populateRAMLMO goes the other way: it builds a new RAML object with a fixed
 * distinguished name and hands the four VSWR parameters to FloatConvertor. It then writes known
 * and unknown parameters through the inherited helpers and appends the result to the given
 * RAMLCMData.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.ExtAntennaUsedForDivRxType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Relies on inherited members (populateAttributes, populateParameters, populateUnKnownParameters,
 * EP_Version and moParamNameValueType) and adds the ERxA-specific parsing and the VSWR handling
 * around them.
 */
public class ERxAMOMediator extends MOMediatorBase {

	/**
	 * Supplies the ERXA class attribute in populateMO; only the two-argument constructor sets it,
	 * so populateMO needs an instance built that way.
	 */
	private MOClassName moClassName;
	private Vector<ModifiedSCFRowModel> myModifiedInfoList;
	/**
	 * Suffix appended to a parameter name in the info log when that parameter exists in the RAML
	 * object but its value is null or empty.
	 */
	final static String PARAM_NOT_PRESENT = " param is not present in ERxA";

	/**
	 * constructor
	 */
	public ERxAMOMediator() {
		// Sets the inherited name/value table to the ERxA one; this constructor leaves moClassName
		// unset, and the two-argument constructor leaves the table unset.
		moParamNameValueType = new ERxAMoPnameValueType();
	}

	/**
	 * constructor
	 * 
	 * @param moClassName
	 * @param myModifiedInfoList
	 */
	public ERxAMOMediator(final MOClassName moClassName,
			final Vector<ModifiedSCFRowModel> myModifiedInfoList) {
		this.moClassName = moClassName;
		this.myModifiedInfoList = myModifiedInfoList;
	}

	/**
	 * {@inheritDoc}
	 */
	public ERxAmo populateMO(final RAMLManagedObject ramlMO,
			final ERxAmo erxaMO) {
		// Errors are logged rather than thrown: after a NumberFormatException or EMException the
		// MO is still returned, holding whatever fields were set before the failure.
		try {

			erxaMO.setMyClassAtrb(moClassName.getERXA());
			erxaMO.setMyDistNameAtrb(ramlMO.getDistName());
			erxaMO.setMyVersionAtrb(ramlMO.getVersion());
			erxaMO.setMyOperationAtrb(MoAttributeTagOperationValueType
					.getTsc(ramlMO.getOperation()));

			// Set 1 catches its own NumberFormatException, so a bad number there stops the rest of
			// set 1 but set 2 still runs.
			populateMOParamsSet1(ramlMO, erxaMO);
			populateMOParamsSet2(ramlMO, erxaMO);

		} catch (NumberFormatException nfe) {
			EMLogger.logError(nfe.getStackTrace().toString(), nfe);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return erxaMO;
	}

	/**
	 * populate the param set 1 of MO params
	 * 
	 * @param ramlMO
	 * @param erxaMO
	 */
	private void populateMOParamsSet1(final RAMLManagedObject ramlMO,
			final ERxAmo erxaMO) {

		// Each block follows one pattern: a parameter missing from the RAML object is skipped
		// silently, one present with a null or empty value is logged at info level, and otherwise
		// its trimmed value is stored.
		try {
			RAMLParameter serialNoParam = ramlMO
					.getParameter(ERxAMoPnameValueType.SERIAL_NO.toString());
			if (serialNoParam != null) {
				String serialNoParamValue = serialNoParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(serialNoParamValue)) {
					erxaMO.setMySerialNo(serialNoParamValue.trim());
				} else {
					EMLogger.logInfo(ERxAMoPnameValueType.SERIAL_NO.toString()
							+ PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter portIdentifierParam = ramlMO
					.getParameter(ERxAMoPnameValueType.PORT_IDENTIFIER
							.toString());
			if (portIdentifierParam != null) {
				String portIdentifierParamValue = portIdentifierParam
						.getValue();
				if (!GeneralUtil.isNullOrEmpty(portIdentifierParamValue)) {
					// Trimmed before parsing, so " 3 " becomes 3; a value such as "3a" throws
					// NumberFormatException, which jumps to the catch and leaves every later
					// parameter in this method unset.
					erxaMO.setMyPortIdentifier(Integer
							.parseInt(portIdentifierParamValue.trim()));
				} else {
					EMLogger
							.logInfo(ERxAMoPnameValueType.PORT_IDENTIFIER
									.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter productTypeParam = ramlMO
					.getParameter(ERxAMoPnameValueType.PRODUCT_TYPE.toString());
			if (productTypeParam != null) {
				String productTypeParamValue = productTypeParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(productTypeParamValue)) {
					erxaMO.setMyProductType(productTypeParamValue.trim());
				} else {
					EMLogger.logInfo(ERxAMoPnameValueType.PRODUCT_TYPE
							.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter networkTypeParam = ramlMO
					.getParameter(ERxAMoPnameValueType.NETWORK_TYPE.toString());
			if (networkTypeParam != null) {
				String networkTypeParamValue = networkTypeParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(networkTypeParamValue)) {
					erxaMO.setMyNetworkType(networkTypeParamValue.trim());
				} else {
					EMLogger.logInfo(ERxAMoPnameValueType.NETWORK_TYPE
							.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter antennaPortAParam = ramlMO
					.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.toString());
			if (antennaPortAParam != null) {
				String antennaPortAParamValue = antennaPortAParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(antennaPortAParamValue)) {
					erxaMO.setMyAntennaPortA(Integer
							.parseInt(antennaPortAParamValue.trim()));
				} else {
					EMLogger.logInfo(ERxAMoPnameValueType.ANTENNA_PORT_A
							.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter antennaPortBParam = ramlMO
					.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_B.toString());
			if (antennaPortBParam != null) {
				String antennaPortBParamValue = antennaPortBParam.getValue();
				if (!GeneralUtil.isNullOrEmpty(antennaPortBParamValue)) {
					erxaMO.setMyAntennaPortB(Integer
							.parseInt(antennaPortBParamValue.trim()));
				} else {
					EMLogger.logInfo(ERxAMoPnameValueType.ANTENNA_PORT_B
							.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter vswrMinLimitAntAParam = ramlMO
					.getParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A
							.toString());
			if (vswrMinLimitAntAParam != null) {
				String vswrMinLimitAntAParamValue = vswrMinLimitAntAParam
						.getValue();
				if (!GeneralUtil.isNullOrEmpty(vswrMinLimitAntAParamValue)) {
					// The trimmed VSWR text passes through FloatConvertor.addDecimalSeperator
					// before Float.parseFloat; the same four VSWR names are handed to
					// removeDecimalSeperators in populateRAMLMO.
					String decimalAddedVSWR = FloatConvertor
							.addDecimalSeperator(vswrMinLimitAntAParamValue
									.trim());
					erxaMO.setVswrMinLimitAntA(Float
							.parseFloat(decimalAddedVSWR));
				} else {
					EMLogger
							.logInfo(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A
									.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter vswrMaxLimitAntAParam = ramlMO
					.getParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A
							.toString());
			if (vswrMaxLimitAntAParam != null) {
				String vswrMaxLimitAntAParamValue = vswrMaxLimitAntAParam
						.getValue();
				if (!GeneralUtil.isNullOrEmpty(vswrMaxLimitAntAParamValue)) {
					String decimalAddedVSWR = FloatConvertor
							.addDecimalSeperator(vswrMaxLimitAntAParamValue
									.trim());
					erxaMO.setVswrMaxLimitAntA(Float
							.parseFloat(decimalAddedVSWR));
				} else {
					EMLogger
							.logInfo(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A
									.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter vswrMinLimitAntBParam = ramlMO
					.getParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B
							.toString());
			if (vswrMinLimitAntBParam != null) {
				String vswrMinLimitAntBParamValue = vswrMinLimitAntBParam
						.getValue();
				if (!GeneralUtil.isNullOrEmpty(vswrMinLimitAntBParamValue)) {
					String decimalAddedVSWR = FloatConvertor
							.addDecimalSeperator(vswrMinLimitAntBParamValue
									.trim());
					erxaMO.setMyVswrMinLimitAntB((Float
							.parseFloat(decimalAddedVSWR)));
				} else {
					EMLogger
							.logInfo(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B
									.toString() + PARAM_NOT_PRESENT);
				}
			}

			RAMLParameter vswrMaxLimitAntBParam = ramlMO
					.getParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B
							.toString());
			if (vswrMaxLimitAntBParam != null) {
				String vswrMaxLimitAntBParamValue = vswrMaxLimitAntBParam
						.getValue();
				if (!GeneralUtil.isNullOrEmpty(vswrMaxLimitAntBParamValue)) {
					String decimalAddedVSWR = FloatConvertor
							.addDecimalSeperator(vswrMaxLimitAntBParamValue
									.trim());
					erxaMO.setMyVswrMaxLimitAntB((Float
							.parseFloat(decimalAddedVSWR)));
				} else {
					EMLogger
							.logInfo(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B
									.toString() + PARAM_NOT_PRESENT);
				}
			}

		} catch (NumberFormatException nfe) {
			// Only NumberFormatException is caught here, so number errors from this method never
			// reach the catch in populateMO.
			EMLogger.logError(nfe.getStackTrace().toString(), nfe);
		}
	}

	/**
	 * populate the param set 2 of MO params
	 * 
	 * @param ramlMO
	 * @param erxaMO
	 */
	private void populateMOParamsSet2(final RAMLManagedObject ramlMO,
			final ERxAmo erxaMO) {

		// Same skip, log or store pattern as set 1, but the eight port parameters go through
		// EXxAPortType.convertToEXxAPortType and the diversity flag through
		// ExtAntennaUsedForDivRxType.getTsc, while EXTA and EXTB are stored as trimmed strings.
		try {
			
		RAMLParameter rxA1Param = ramlMO.getParameter(ERxAMoPnameValueType.RX_A1
				.toString());
		if (rxA1Param != null) {
			String rxA1ParamValue = rxA1Param.getValue();
			if (!GeneralUtil.isNullOrEmpty(rxA1ParamValue)) {
				erxaMO.setMyRxA1(EXxAPortType.convertToEXxAPortType(rxA1ParamValue
						.trim()));
			} else {
				EMLogger.logInfo(ERxAMoPnameValueType.RX_A1.toString()
						+ PARAM_NOT_PRESENT);
			}
		}

		RAMLParameter rxA2Param = ramlMO.getParameter(ERxAMoPnameValueType.RX_A2
				.toString());
		if (rxA2Param != null) {
			String rxA2ParamValue = rxA2Param.getValue();
			if (!GeneralUtil.isNullOrEmpty(rxA2ParamValue)) {
				erxaMO.setMyRxA2(EXxAPortType.convertToEXxAPortType(rxA2ParamValue
						.trim()));
			} else {
				EMLogger.logInfo(ERxAMoPnameValueType.RX_A2.toString()
						+ PARAM_NOT_PRESENT);
			}
		}

		RAMLParameter rxA3Param = ramlMO.getParameter(ERxAMoPnameValueType.RX_A3
				.toString());
		if (rxA3Param != null) {
			String rxA3ParamValue = rxA3Param.getValue();
			if (!GeneralUtil.isNullOrEmpty(rxA3ParamValue)) {
				erxaMO.setMyRxA3(EXxAPortType.convertToEXxAPortType(rxA3ParamValue
						.trim()));
			} else {
				EMLogger.logInfo(ERxAMoPnameValueType.RX_A3.toString()
						+ PARAM_NOT_PRESENT);
			}
		}

		RAMLParameter rxA4Param = ramlMO.getParameter(ERxAMoPnameValueType.RX_A4
				.toString());
		if (rxA4Param != null) {
			String rxA4ParamValue = rxA4Param.getValue();
			if (!GeneralUtil.isNullOrEmpty(rxA4ParamValue)) {
				erxaMO.setMyRxA4(EXxAPortType.convertToEXxAPortType(rxA4ParamValue
						.trim()));
			} else {
				EMLogger.logInfo(ERxAMoPnameValueType.RX_A4.toString()
						+ PARAM_NOT_PRESENT);
			}
		}

		RAMLParameter rxB1Param = ramlMO.getParameter(ERxAMoPnameValueType.RX_B1
				.toString());
		if (rxB1Param != null) {
			String rxB1ParamValue = rxB1Param.getValue();
			if (!GeneralUtil.isNullOrEmpty(rxB1ParamValue)) {
				erxaMO.setMyRxB1(EXxAPortType.convertToEXxAPortType(rxB1ParamValue
						.trim()));
			} else {
				EMLogger.logInfo(ERxAMoPnameValueType.RX_B1.toString()
						+ PARAM_NOT_PRESENT);
			}
		}

		RAMLParameter rxB2Param = ramlMO.getParameter(ERxAMoPnameValueType.RX_B2
				.toString());
		if (rxB2Param != null) {
			String rxB2ParamValue = rxB2Param.getValue();
			if (!GeneralUtil.isNullOrEmpty(rxB2ParamValue)) {
				erxaMO.setMyRxB2(EXxAPortType.convertToEXxAPortType(rxB2ParamValue
						.trim()));
			} else {
				EMLogger.logInfo(ERxAMoPnameValueType.RX_B2.toString()
						+ PARAM_NOT_PRESENT);
			}
		}

		RAMLParameter rxB3Param = ramlMO.getParameter(ERxAMoPnameValueType.RX_B3
				.toString());
		if (rxB3Param != null) {
			String rxB3ParamValue = rxB3Param.getValue();
			if (!GeneralUtil.isNullOrEmpty(rxB3ParamValue)) {
				erxaMO.setMyRxB3(EXxAPortType.convertToEXxAPortType(rxB3ParamValue
						.trim()));
			} else {
				EMLogger.logInfo(ERxAMoPnameValueType.RX_B3.toString()
						+ PARAM_NOT_PRESENT);
			}
		}

		RAMLParameter rxB4Param = ramlMO.getParameter(ERxAMoPnameValueType.RX_B4
				.toString());
		if (rxB4Param != null) {
			String rxB4ParamValue = rxB4Param.getValue();
			if (!GeneralUtil.isNullOrEmpty(rxB4ParamValue)) {
				erxaMO.setMyRxB4(EXxAPortType.convertToEXxAPortType(rxB4ParamValue
						.trim()));
			} else {
				EMLogger.logInfo(ERxAMoPnameValueType.RX_B4.toString()
						+ PARAM_NOT_PRESENT);
			}
		}

		RAMLParameter extaParam = ramlMO.getParameter(ERxAMoPnameValueType.EXTA
				.toString());
		if (extaParam != null) {
			String extaParamValue = extaParam.getValue();
			if (!GeneralUtil.isNullOrEmpty(extaParamValue)) {
				erxaMO.setExtA(extaParamValue.trim());
			} else {
				EMLogger.logInfo(ERxAMoPnameValueType.EXTA.toString()
						+ PARAM_NOT_PRESENT);
			}
		}

		RAMLParameter extbParam = ramlMO.getParameter(ERxAMoPnameValueType.EXTB
				.toString());
		if (extbParam != null) {
			String extbParamValue = extbParam.getValue();
			if (!GeneralUtil.isNullOrEmpty(extbParamValue)) {
				erxaMO.setExtB(extbParamValue.trim());
			} else {
				EMLogger.logInfo(ERxAMoPnameValueType.EXTB.toString()
						+ PARAM_NOT_PRESENT);
			}
		}

		RAMLParameter extAntUsedForDivRxParam = ramlMO
				.getParameter(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
						.toString());
		if (extAntUsedForDivRxParam != null) {
			String extAntUsedForDivRxParamValue = extAntUsedForDivRxParam
					.getValue();
			if (!GeneralUtil.isNullOrEmpty(extAntUsedForDivRxParamValue)) {
				erxaMO.setExtAntUsedForDivRx((ExtAntennaUsedForDivRxType
						.getTsc(extAntUsedForDivRxParamValue.trim())));
			} else {
				EMLogger.logInfo(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
						.toString() + PARAM_NOT_PRESENT);
			}
		}
		} catch (NumberFormatException nfe) {
			// A failure here ends the remaining lookups in set 2; fields set before it stay on the
			// MO.
			EMLogger.logError(nfe.getStackTrace().toString(), nfe);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void populateRAMLMO(final RAMLCMData ramlCmData,
			final ERxAmo erxaMO,final ValidationResult validationResult, final Integer rowIndex) {
		// A fresh object is built on every call; its attributes are filled afterwards by
		// populateAttributes, not by this constructor.
		RAMLManagedObject ramlERxAMO = new RAMLManagedObject(null,null,null);
		// This local shadows the field, so the method works even on an instance built with the
		// no-argument constructor.
		MOClassName moClassName = MOClassNameFactory
				.getMOClassMaxSixCharlen();

		MoAttributeTagClassValueType classValueType = moClassName
				.getERXA();
		// Every ERxA written here gets this same path, whatever distinguished name populateMO read
		// into the MO.
		String moDistName = "MRBTS-1/BTSSCG-1/ERxA-1";
		// Defaults to the inherited EP_Version only when no MO is given; otherwise the version
		// held by the MO is used as it is.
		String version = EP_Version;
		if (erxaMO != null) {
			version = erxaMO.getMyVersionAtrb();
		}

		populateAttributes(ramlERxAMO, erxaMO, classValueType, moDistName,
				version);

		List<String> floatParamList = new ArrayList<String>();
		floatParamList.add(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.toString());
		floatParamList.add(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.toString());
		floatParamList.add(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.toString());
		floatParamList.add(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.toString());
		// Runs before populateParameters, so whatever the conversion does to the four VSWR values
		// on the MO is what gets written out.
		FloatConvertor.removeDecimalSeperators(erxaMO, floatParamList, validationResult, rowIndex);
		
		populateParameters(ramlERxAMO, erxaMO, validationResult, rowIndex);
		populateUnKnownParameters(ramlERxAMO, erxaMO);
		// The object is appended only after attributes, known parameters and unknown parameters
		// are all filled.
		ramlCmData.addMO(ramlERxAMO);
	}
}
