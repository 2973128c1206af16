package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LUACMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Parser stage that turns RAML managed objects into GPS and LUAC model objects. It appends one
 * ModifiedSCFRowModel row to myModifiedInfoList for each unknown, missing or rejected item.
 */
public class SCFParserME<T> extends SCFParser {
	
	/**
	 * These fields must be set before any populate method runs, because every method here
	 * dereferences them without a null check.
	 */
	protected SCFParserBuilderInterface myBuilderInterface = null;
	protected CMDataProperties cmDataProps = null;
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected MOClassName moClassName = null;
	
	
	
	/**
	 * Builds the GPS model from one managed object. Unknown lists and parameters are kept and
	 * reported as INFO, known parameters go through validateMOParams, and a bad cable length or
	 * antenna delay is left unset and reported as ERROR.
	 */
	private GPSmo populateGPS(final RAMLManagedObject mo)
			throws EMException {
		final GPSmo gpsMO = myBuilderInterface.getGPSreference();
		List<RAMLList<?>> ramlItemLists = mo.getLists();

		for (RAMLList<?> itemList : ramlItemLists) {

			// Every list is cast to RAMLItemList, so any other RAMLList subtype throws
			// ClassCastException out of this method. Unknown lists are kept on the GPS object and
			// reported as INFO only.
			gpsMO.setUnKnItemList((RAMLItemList)itemList);
			
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
							moClassName.getGPS().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
							itemList.getName(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
					ModifiedSCFRowModel.STATUS.INFO,
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}
		validateGPSParams(mo, gpsMO);

		gpsMO.setMyClassAtrb(moClassName.getGPS());
		gpsMO.setMyDistNameAtrb(mo.getDistName());
		gpsMO.setMyVersionAtrb(mo.getVersion());
		gpsMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo
				.getOperation()));

		try {
			// A missing or empty cable length leaves the field unset and records no row.
			if (null != mo.getParameter(GPSMoPnameValueEnum.GPS_CABLE_LENGTH
					.getGPSMoPnameValueTypeStr())
					&& (!"".equals(mo.getParameter(
							GPSMoPnameValueEnum.GPS_CABLE_LENGTH
									.getGPSMoPnameValueTypeStr()).getValue()))) {
				gpsMO.setGpsCableLength(GPSCableLengthTypeEnum
						.getGPSCableLengthMapping(mo
								.getParameter(
										GPSMoPnameValueEnum.GPS_CABLE_LENGTH
												.getGPSMoPnameValueTypeStr())
								.getValue()));
			}
		} catch (Exception e) {
			// Any exception from the cable length mapping is caught here, not only number parsing,
			// and it is also reported through setRNWResult.
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getGPS().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					GPSMoPnameValueEnum.GPS_CABLE_LENGTH
							.getGPSMoPnameValueTypeStr(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), moClassName.getGPS().getMoAttributeTagClassValueTypeStr(),
					GPSMoPnameValueEnum.GPS_CABLE_LENGTH
							.getGPSMoPnameValueTypeStr(),
					GPSMoPnameValueEnum.GPS_CABLE_LENGTH
					.getGPSMoPnameValueTypeStr() + " has invalid value.");
		}
		try {
			if (null != mo.getParameter(GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY
							.getGPSMoPnameValueTypeStr())
					&& (!"".equals(mo.getParameter(
							GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY
								.getGPSMoPnameValueTypeStr()).getValue()))) {
				String gpsANTLDelay = mo.getParameter(GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY
						.getGPSMoPnameValueTypeStr()).getValue();
				// A value with non-digits or beyond int range goes to the catch below. That catch
				// records an ERROR row but, unlike the cable length, no RNW result.
				gpsMO.setGpsTotalAntennaLineDelay(Integer.parseInt(gpsANTLDelay));
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getGPS().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY
							.getGPSMoPnameValueTypeStr(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		return gpsMO;
	}
	
	/**
	 * Returns null when BTS security hardening is not supported, so callers must check the result.
	 * Otherwise each of the six parameters ends up with either the value read from the file or its
	 * default.
	 */
	private LUACmo populateLUAC(final RAMLManagedObject mo)
			throws EMException {
		LUACmo luacMO = null;
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
			luacMO = myBuilderInterface.getLUACreference();
			validateLUACParams(mo, luacMO);

			luacMO.setMyClassAtrb(moClassName.getLUAC());
			luacMO.setMyDistNameAtrb(mo.getDistName());
			luacMO.setMyVersionAtrb(mo.getVersion());
			luacMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

			try {

				if (null != mo.getParameter(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD.toString())) {
					// Short.parseShort throws for text, for an empty or null value, and for
					// anything outside -32768..32767. So "40000" ends in the IGNORED branch, while
					// "2000" parses and ends in the PARSED_AND_SAVED branch. Both get the default.
					short btsFailedLoginCountPeriod = Short.parseShort((mo
							.getParameter(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD.toString()))
							.getValue());

					// A parsed value outside 1..1440 is not stored. The helper records
					// INVALID_DATA and substitutes the default.
					if ((btsFailedLoginCountPeriod >= 1) && (btsFailedLoginCountPeriod <= 1440)) {
						luacMO.setBtsFailedLoginCountingPeriod(btsFailedLoginCountPeriod);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}

				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}

			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
			try {
				if (null != mo.getParameter(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS.toString())) {
					// Byte.parseByte only accepts -128..127, so "200" is reported as IGNORED
					// rather than as out of range.
					byte btsMaxFailedLoginAttempts = Byte.parseByte(mo
							.getParameter(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS
							.toString()).getValue());

					if ((btsMaxFailedLoginAttempts >= 0) && (btsMaxFailedLoginAttempts <= 10)) {
						luacMO.setBtsMaxfailedLoginAttempts(btsMaxFailedLoginAttempts);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}

				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}

			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
			try {
				if (null != mo.getParameter(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY.toString())) {
					short btsSessionLoginDelay = Short.parseShort(mo
							.getParameter(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY
							.toString()).getValue());

					if ((btsSessionLoginDelay >= 1) && (btsSessionLoginDelay <= 10)) {
						luacMO.setBtsSessionLoginDelay(btsSessionLoginDelay);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}

				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}

			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
			try {
				if (null != mo.getParameter(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION.toString())) {
					short btsAccountLockoutDuration = Short.parseShort(mo
							.getParameter(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION
							.toString()).getValue());

					if ((btsAccountLockoutDuration >= 1) && (btsAccountLockoutDuration <= 1440)) {
						luacMO.setBtsAccountLockoutDuration(btsAccountLockoutDuration);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}
				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}
			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
			try {
				if (null != mo.getParameter(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME.toString())) {
					short emIdleSessionTime = Short.parseShort(mo
							.getParameter(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME
							.toString()).getValue());

					if ((emIdleSessionTime >= 0) && (emIdleSessionTime <= 300)) {
						luacMO.setEmIdleSessionTime(emIdleSessionTime);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}
				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}
			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
			try {
				if (null != mo.getParameter(LUACMoPnameValueEnum.PASSWORD_AGEING
						.toString())) {
					short pwdAgeing = Short.parseShort(mo
							.getParameter(LUACMoPnameValueEnum.PASSWORD_AGEING
							.toString()).getValue());

					// Zero is accepted on its own, but 1 to 9 are rejected, so "5" is reported as
					// an error and replaced by the default 0.
					if (pwdAgeing == 0
							|| ((pwdAgeing >= 10) && (pwdAgeing <= 9999))) {
						luacMO.setPwdAgeing(pwdAgeing);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.PASSWORD_AGEING,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}
				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.PASSWORD_AGEING,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}
			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.PASSWORD_AGEING,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
		} else {
			// Without the feature, the whole LUAC object is reported as unknown with ERROR and
			// REMOVED.
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
					mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
					moClassName.getLUAC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

			mo.removeParameter(moClassName.getLUAC().getMoAttributeTagClassValueTypeStr());
		}
		return luacMO;
	}

	/**
	 * Order matters here. The row and the RNW result are recorded first, and then the parameter is
	 * overwritten with its default, so the model never keeps the rejected value. The RNW text is
	 * the same whether the value was missing or invalid.
	 */
	private void addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum paramName, ResourceBundleType problemType,
			ResourceBundleType actionTakenType, final RAMLManagedObject mo, LUACmo luacMO) {
		myModifiedInfoList.add(new ModifiedSCFRowModel(
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getLUAC().getMoAttributeTagClassValueTypeStr(),
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
				paramName.toString(), CommissioningUtil.getFromResourceBundle(problemType),
				ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(actionTakenType)));
		setRNWResult(mo.getDistName(), moClassName.getLUAC().getMoAttributeTagClassValueTypeStr(),
				paramName.toString(),
				paramName + " either missing or has invalid value. ");
		setDefalutValueForParam(paramName,luacMO);
	}
	
	/**
	 * Fallback values for LUAC parameters, applied after any missing, out-of-range or unparsable
	 * input. Each one lies inside the range its check accepts: 5 in 1..1440, 5 in 0..10, 1 in
	 * 1..10, 15 in 1..1440, 45 in 0..300, and 0 for password ageing. An enum constant without a
	 * case only logs and leaves the field as it was.
	 */
	private void setDefalutValueForParam(LUACMoPnameValueEnum paramName, LUACmo luacMO) {
		switch (paramName) {
		case BTS_FAILED_LOGIN_COUNTING_PERIOD:
			luacMO.setBtsFailedLoginCountingPeriod((short) 5);
			break;

		case BTS_MAX_FAILED_LOGIN_ATTEMPTS:
			luacMO.setBtsMaxfailedLoginAttempts((byte) 5);
			break;

		case BTS_SESSION_LOGIN_DELAY:
			luacMO.setBtsSessionLoginDelay((short) 1);
			break;
		case BTSACCOUNT_LOCKOUT_DURATION:
			luacMO.setBtsAccountLockoutDuration( (short) 15);
			break;
		
		case EM_IDLE_SESSION_TIME:
			luacMO.setEmIdleSessionTime((short) 45);
			break;

		case PASSWORD_AGEING:
			luacMO.setPwdAgeing((short) 0);
			break;

		default:
			EMLogger.logError("Invalid Parameter");
			break;
		}
	}
	
	
	/**
	 * Splits parameters by whether their name is a key in the metadata for this MO class. Unknown
	 * ones are stored on gpsMO and reported as INFO, and only the known ones are passed on for
	 * validation.
	 */
	private void validateGPSParams(RAMLManagedObject mo, GPSmo gpsMO) throws EMException {
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());

		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> paramSet = paramPropsMap.keySet();

		for (RAMLParameter param : params) {
			if (paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			} else {
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				gpsMO.setUnKnParameter(param);
			}
		}
		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}

}
