package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.communication.MHAPropertiesConfigParser;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConnectionEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LnaNumberEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAAisgModeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaAlarmDetectionEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.List;
import java.util.Vector;

/**
 * Parser that fills MHA model objects from RAML managed objects. Problems with single parameters
 * are recorded as report rows instead of being thrown. myBuilderInterface, scfDataModel,
 * myModifiedInfoList and moClassName start as null and must be assigned before populateMHA runs.
 */
public class SCFParserME<T> extends SCFParser {

	/**
	 * Builder that supplies the managed object instances.
	 */
	protected SCFParserBuilderInterface myBuilderInterface = null;

	/**
	 * reference to the data model
	 */
	protected SCFDataModel scfDataModel = null;

	/**
	 * Report rows collected while parsing, one per unknown list or rejected or defaulted
	 * parameter. This class only appends to it.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

	protected MOClassName moClassName = null;

	/**
	 * Builds one MHA from a RAML MO. Each parameter is handled in its own try block, so a bad
	 * value affects only that attribute and parsing goes on with the next one.
	 */
	protected MHAmo populateMHA(RAMLManagedObject mo) throws EMException {

		// The MHA instance comes from the builder, and all attributes below are written onto it.
		MHAmo mha = myBuilderInterface.getMHAReference();

		List<RAMLList<?>> ramlLists = mo.getLists();

		RAMLItemList ramlItemList = null;
		RAMLParameterList ramlParameterList = null;

		// Every item or parameter list on the MO is handed to mha as unknown content. Each one
		// also produces an info row saying it was parsed and saved.
		for (RAMLList<?> list : ramlLists) {
			if (list instanceof RAMLItemList) {
				ramlItemList = (RAMLItemList) list;
				mha.setUnKnItemList(ramlItemList);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getMHA().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						ramlItemList.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			} else if (list instanceof RAMLParameterList) {
				ramlParameterList = (RAMLParameterList) list;
				mha.setUnKnParamList(ramlParameterList);

				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getMHA().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						ramlParameterList.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
		}
		// validate the parameters for this MO

		validateMHAParams(mo, mha);

		// Class, distinguished name, version and operation are copied from the MO header before
		// any parameter is read.
		mha.setMyClassAtrb(moClassName.getMHA());
		mha.setMyDistNameAtrb(mo.getDistName());
		mha.setMyVersionAtrb(mo.getVersion());
		mha.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

		try {
			// Only ACTIVE, MHA_ALARM_DETECTION and MHA_TYPE also report failures through
			// setRNWResult. The other parameters record failures only as rows in
			// myModifiedInfoList.
			if (null != mo.getParameter(MHAMoPnameValueEnum.ACTIVE.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.ACTIVE.toString()).getValue();
				mha.setActive(ActiveEnum.getActiveEnum(str));
			} else {
				EMLogger.logInfo("active is not present in MHA MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.ACTIVE.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), mo.getMOClass(), MHAMoPnameValueEnum.ACTIVE.toString(),
					MHAMoPnameValueEnum.ACTIVE.toString() + " has invalid value.");
		}
		try {
			// The threshold is read only after the ACTIVE block, because it is skipped when mha
			// has no active value. Reordering these blocks changes which thresholds are applied.
			if (null != mo.getParameter(MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString())
					&& null != mha.getActive()) {
				String str = mo.getParameter(MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString())
						.getValue();
				int val = Integer.parseInt(str);
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NOKIA_MHA)
						&& (null != mo.getParameter(MHAMoPnameValueEnum.MHA_TYPE.toString()))
						&& ("Nokia".toString().equals(mo.getParameter(
								MHAMoPnameValueEnum.MHA_TYPE.toString()).getValue()))) {
					// The Nokia threshold range is inclusive: 120 and 1320 are kept, while 119 or
					// 1321 are replaced by 215 and an error row reports that defaults were added.
					// Other MHA types, or the feature being off, keep any parsed int unchanged.
					if (val >= 120 && val <= 1320) {
						mha.setAlarmThresholdLevel(val);
					} else {
						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								moClassName.getMHA().getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)
								));
						mha.setAlarmThresholdLevel(215);
					}
					// With a Nokia MHA type and the feature on, an MHA whose active value is the
					// text "false" forces every ANTL with the same antenna id to a 12 V feeder
					// voltage. Ids are compared as strings, so "1" and "01" do not match. Each
					// ANTL changed gets its own error row under the ANTL class.
					if ("false".equals(mo.getParameter(MHAMoPnameValueEnum.ACTIVE.toString())
							.getValue())) {
						if (this.scfDataModel.getANTLList() != null) {
							String antId = mo.getParameter(MHAMoPnameValueEnum.ANTL_ID.toString())
									.getValue();
							List<ANTLmo> antlList = this.scfDataModel.getANTLList();
							if (antlList != null && !antlList.isEmpty()) {
								for (ANTLmo antlMo : antlList) {
									if (antlMo.getAntId().equals(antId)
											&& !"12".equals(antlMo.getFeederVoltage().toString())) {
										myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
												moClassName.getANTL().getMoAttributeTagClassValueTypeStr(),
												CommissioningUtil
														.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
												ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString(),
												CommissioningUtil
														.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
												ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)
												));
										antlMo.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_12);
									}
								}
							}
						}
					}
				} else {
					mha.setAlarmThresholdLevel(val);
				}
			} else {
				EMLogger.logInfo("alarmThresholdLevel is not present in MHA MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.ANTL_ID.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.ANTL_ID.toString()).getValue();
				// A non-integer antlId adds an ignored row and leaves antlId unset on mha.
				int val = Integer.parseInt(str);
				mha.setAntlId(val);
			} else {
				EMLogger.logInfo("antlId is not present in MHA MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.ANTL_ID.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.CONNECTION.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.CONNECTION.toString()).getValue();
				mha.setConnection(ConnectionEnum.getConnectionEnum(str));
			} else {
				EMLogger.logInfo("connection is not present in MHA MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.CONNECTION.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.LNA_NUMBER.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.LNA_NUMBER.toString()).getValue();
				mha.setLnaNumber(LnaNumberEnum.getLnaNumberEnum(str));
			} else {
				EMLogger.logInfo("lnaNumber is not present in MHA MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.LNA_NUMBER.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		// BYPASS_SUPPORTED is the only parameter given a value when absent: it defaults to
		// BYPASS_SUPPORT_FALSE. Every other absent parameter is only logged.
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString())
						.getValue();
				mha.setBypassSupported(ByPassSupportEnum.getByPassSupportEnum(str));
			} else {
				mha.setBypassSupported(ByPassSupportEnum.BYPASS_SUPPORT_FALSE);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.MHA_AISG_MODE.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.MHA_AISG_MODE.toString())
						.getValue();
				mha.setMhaAisgModeEnabled(MHAAisgModeEnum.getMHAAisgModeEnum(str));
			} else {
				EMLogger.logInfo("MHA AISG ");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.MHA_AISG_MODE.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}

		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString())
						.getValue();
				MhaAlarmDetectionEnum mhaAlarmDetectionEnum = MhaAlarmDetectionEnum
						.getMhaAlarmDetectionEnum(str);
				mha.setMhaAlarmDetection(mhaAlarmDetectionEnum);
			} else {
				EMLogger.logInfo("mhaAlarmDetection is not present in MHA MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), mo.getMOClass(),
					MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString(),
					MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString() + " has invalid value.");
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.MHA_GAIN.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.MHA_GAIN.toString()).getValue();
				// A non-integer mhaGain adds an ignored row and leaves the gain unset. No range
				// check is applied to the gain.
				int val = Integer.parseInt(str);
				mha.setMhaGain(val);
			} else {
				EMLogger.logInfo("mhaGain is not present in MHA MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.MHA_GAIN.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}

		// prodCode is stored here, before MHA_TYPE is resolved, because the fallback lookup builds
		// its key from mha.getProdCode().
		if (null != mo.getParameter(MHAMoPnameValueEnum.PROD_CODE.toString())) {
			String str = mo.getParameter(MHAMoPnameValueEnum.PROD_CODE.toString()).getValue();
			mha.setProdCode(str);
		} else {
			EMLogger.logInfo("prodCode is not present in MHA MO.");
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.MHA_TYPE.toString())) {
				// A "Nokia" MHA type without the NOKIA_MHA feature is reported as ignored and
				// mhaType stays unset. No RNW result is written in this case.
				if (!(InstanceCreator.isFeatureSupported(FeatureTypeEnum.NOKIA_MHA))
						&& ("Nokia".toString().equals(mo.getParameter(
								MHAMoPnameValueEnum.MHA_TYPE.toString()).getValue()))) {
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getMHA().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							MHAMoPnameValueEnum.MHA_TYPE.toString(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)
							));
				} else {
					String str = mo.getParameter(MHAMoPnameValueEnum.MHA_TYPE.toString()).getValue();

					// load the MHA properties if they have not been loaded yet
					if (MHAPropertyMap.getMyAISG2dot0MHAMap().isEmpty()) {
						MHAPropertiesConfigParser.init();
					}

					if (null != MHAPropertyMap.getMHAPropertyFromKey(str)) {
						mha.setMhaType(MHAPropertyMap.getRealMHATypeName(str));
					} else {
						// Fallback key is the type, a space and the product code. For example,
						// type "X" with product code "Y" looks up "X Y".
						mha.setMhaType(MHAPropertyMap.getRealMHATypeName(str + " "
								+ mha.getProdCode()));
					}
				}
			} else {
				EMLogger.logInfo("mhaType is not present in MHA MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.MHA_TYPE.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), mo.getMOClass(),
					MHAMoPnameValueEnum.MHA_TYPE.toString(), "MHA type has invalid value.");
		}
		// The second prodCode pass keeps the value only up to 80 characters. An 81-character code
		// records an RNW result and adds no row to myModifiedInfoList.
		if (null != mo.getParameter(MHAMoPnameValueEnum.PROD_CODE.toString())) {
			String str = mo.getParameter(MHAMoPnameValueEnum.PROD_CODE.toString()).getValue();
			if (str.length() <= 80) {
				mha.setProdCode(str);
			} else {
				setRNWResult(mo.getDistName(), mo.getMOClass(),
						MHAMoPnameValueEnum.PROD_CODE.toString(),
						MHAMoPnameValueEnum.PROD_CODE.toString() + " has invalid value.");
			}
		} else {
			EMLogger.logInfo("prodCode is not present in MHA MO.");
		}
		// scannedAntennaInterface and serNum are stored as given, with no format or length check.
		if (null != mo.getParameter(MHAMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString())) {
			String str = mo.getParameter(MHAMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString())
					.getValue();
			mha.setScannedAntennaInterface(str);
		} else {
			EMLogger.logInfo("scannedAntennaInterface is not present in MHA MO.");
		}
		if (null != mo.getParameter(MHAMoPnameValueEnum.SER_NUM.toString())) {
			String str = mo.getParameter(MHAMoPnameValueEnum.SER_NUM.toString()).getValue();
			mha.setSerNum(str);
		} else {
			EMLogger.logInfo("serNum is not present in MHA MO.");
		}
		return mha;
	}
}
