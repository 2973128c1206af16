package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.RangeCheckDouble;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.Vector;

/**
 * Fills BTSNE model fields from a parsed RAML managed object. Every correction, removal or default
 * is recorded in myModifiedInfoList, and most are also reported through setRNWResult.
 */
public class SCFParserME<T> extends SCFParser {

    /**
     * Starts as null, so it must be assigned before any fill method runs. Otherwise the first add
     * throws a NullPointerException.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

    /**
     * Supplies the BTSNE and TRENE tag strings used in the report rows. Like the list, it must be
     * set before the fill methods run.
     */
    protected MOClassName moClassName = null;

    // Set when a loose phase sync parameter has an invalid value
    public static boolean LPSinvalid = false;

	
    protected void fillpowerReductionThreshold(RAMLManagedObject mo, BTSNEmo btsneMo) {
		RAMLParameter powerParam = mo.getParameter(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD
				.toString());
		
		if (null != powerParam) {
			try {

				// This parse is only a guard. Decimal text such as "1.5", values outside the int
				// range and a null value all throw NumberFormatException here. They then take the
				// invalid path and get 0.0.
				Integer.parseInt(powerParam.getValue());
				// The SCF holds the threshold in tenths, so "15" becomes 1.5.
				Double powerParamStr = Double.valueOf(powerParam.getValue())/10;

				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum
						.POWER_REDUCTION_THRESHOLD)) {
					if (MEManagedObjectUtil.is2RAT()) {

						// The bounds are in scaled units. A raw value of 0..19 passes, while raw
						// 20 becomes 2.0 and is rejected.
						RangeCheckDouble rangecheck = new RangeCheckDouble();
						rangecheck.setMaxValue(1.9);
						rangecheck.setMinValue(0.0);

						// Out-of-range values are not clamped. They are replaced by 0.0, the same
						// value used for unparsable or missing input.
						if (rangecheck.isValueInRange(powerParamStr)) {
							btsneMo.setPowerReductionThreshold(powerParamStr);
						} else {
							myModifiedInfoList
									.add(new ModifiedSCFRowModel(
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
											moClassName.getBTSNE()
													.getMoAttributeTagClassValueTypeStr(),
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
											BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD
													.toString(),
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
											ModifiedSCFRowModel.STATUS.ERROR,
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

							// set the POWER_REDUCTION_THRESHOLD as 0
							btsneMo.setPowerReductionThreshold(0.0);
							
							setRNWResult(mo.getDistName(),
									moClassName.getBTSNE()
											.getMoAttributeTagClassValueTypeStr(),
									BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
									BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString()
											+ " has invalid value.");
						}
					} else {
						// In a 2G dedicated configuration the parameter is removed from the MO
						// itself, not just left unset in btsneMo.
						myModifiedInfoList.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								mo.getMOClass(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
								BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
								"Power Reduction Threshold is applicable only for RF Sharing scenario.",
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
						mo.removeParameter(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD
								.toString());
						
						setRNWResult(mo.getDistName(),
								moClassName.getBTSNE()
										.getMoAttributeTagClassValueTypeStr(),
								BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
								BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString()
										+ " should not be present in 2G dedicated configuration.",
								"Remove the parameter");
					}
				} else {
					EMLogger.logInfo("Automatic Power Reduction is not supported.");
					// When the feature is unsupported the parameter is removed and logged, but
					// unlike the 2G dedicated case no setRNWResult is recorded.
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
									mo.getMOClass(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
									BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					mo.removeParameter(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString());
				}

			} catch (NumberFormatException e) {
				EMLogger.logError(
						"NumberFormatException while parsing power reduction threshold", e);

				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(),CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

				// set the POWER_REDUCTION_THRESHOLD as 0.0 instead of null
				btsneMo.setPowerReductionThreshold(0.0);

				setRNWResult(mo.getDistName(),
						moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(),
						BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
						BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString()
								+ " has invalid value.");
			}

		} else {
			// A missing parameter is only reported and defaulted in the RF sharing case. Otherwise
			// btsneMo is left untouched.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum
					.POWER_REDUCTION_THRESHOLD)){
			
				// Missing parameter in RF sharing configuration: store the default value
				if (MEManagedObjectUtil.is2RAT()) {
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									mo.getMOClass(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD
											.toString(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
	
					// set the POWER_REDUCTION_THRESHOLD as 0.0 instead of null
					btsneMo.setPowerReductionThreshold(0.0);
				}
			}else{
				EMLogger.logInfo("Automatic Power Reduction is not supported.");
				//nothing to do in case of not supported Automatic Power Reduction
			}
		}

	}

	/**
	 * Only acts when Lean GSM is both supported and enabled in the SCF model, and only on
	 * satellite timing. Other timing values are never changed.
	 */
	private void validateLeanGSMAndSatelliteAbis(TRENEmo trene) {
		
		boolean isEnabled = false;
		
		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
			if (trene.getAbisSignalTimingType() == AbisSignalTimingType.SATELLITE) {

				// The Lean GSM state is read from the whole SCF model, so that model must already
				// be loaded when this runs.
				SCFDataModel scfModel = this.getSCFModel();
				isEnabled = MEManagedObjectUtil.isLeanGSMEnabled(scfModel);

				// With Lean GSM enabled, satellite Abis timing is stored as normal
				if (isEnabled
						&& trene.getAbisSignalTimingType() == AbisSignalTimingType.SATELLITE) {	
					
					// The row records ACTION_TAKEN_MODIFIED, but no setRNWResult is made for this
					// change.
					trene.setAbisSignalTimingType(AbisSignalTimingType.NORMAL);
					
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getTRENE()
									.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
									.getTrasmissionNeMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_MODIFIED)));
				}
			}
		}
	}
	
	/**
	 * Each of the four loose phase sync parameters is looked up and handled on its own. A failure
	 * in one does not stop the others. Any of them may set LPSinvalid.
	 */
	protected void fillLoosePhaseSyncParams(RAMLManagedObject mo,
			BTSNEmo btsneMo) {
		RAMLParameter loosePhaseSyncModeParam = mo
				.getParameter(BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE
						.toString());

		fillLoosePhaseSyncModeParam(mo, btsneMo, loosePhaseSyncModeParam);
		

		RAMLParameter maxBscTimeErrorParam = mo
				.getParameter(BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR
						.toString());
		fillMaxBscTimeErrorParam(mo, btsneMo, maxBscTimeErrorParam);

		RAMLParameter maxBtsTimeErrorParam = mo
				.getParameter(BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR
						.toString());
		fillMaxBtsTimeErrorParam(mo, btsneMo, maxBtsTimeErrorParam);

		
		RAMLParameter multiBscModeParam = mo
				.getParameter(BtsNeMoPnameValueType.MULTI_BSC_MODE.toString());
		fillMultiBscModeParam(mo, btsneMo, multiBscModeParam);

	}

	/**
	 * Present and supported: the value is kept only if it matches one of the two constants,
	 * ignoring case. Anything else becomes false. Present but unsupported: the value is removed
	 * and set to null. Missing but supported: defaults to false.
	 */
	private void fillMultiBscModeParam(RAMLManagedObject mo, BTSNEmo btsneMo,
			RAMLParameter multiBscModeParam) {

		if (null != multiBscModeParam) {	
			
			// The broad catch also covers a null value, because equalsIgnoreCase on null throws a
			// NullPointerException. That case is handled like invalid text.
			try {
				if (InstanceCreator
						.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
					String multiBscModeParamValue = multiBscModeParam.getValue();

					if (multiBscModeParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_TRUE)
							|| multiBscModeParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_FALSE)) {

						btsneMo.setMultiBscMode(Boolean
								.parseBoolean(multiBscModeParamValue));
					} else {
						// LPSinvalid is static and is only ever set to true here, never cleared.
						// It therefore stays true for every later parse in the same JVM until
						// something else resets it.
						LPSinvalid = true;
						myModifiedInfoList
								.add(new ModifiedSCFRowModel(
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
										moClassName.getBTSNE()
												.getMoAttributeTagClassValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
										BtsNeMoPnameValueType.MULTI_BSC_MODE
												.getBtsNeMoPnameValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
						btsneMo.setMultiBscMode(false);

						setRNWResult(
								mo.getDistName(),
								moClassName.getBTSNE()
										.getMoAttributeTagClassValueTypeStr(),
								BtsNeMoPnameValueType.MULTI_BSC_MODE.toString(),
								BtsNeMoPnameValueType.MULTI_BSC_MODE.toString()
										+ " has invalid value.");
					}

				} else {
					
					
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getBTSNE()
									.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.MULTI_BSC_MODE
									.getBtsNeMoPnameValueTypeStr(),
							"Loose Phase Sync Feature is not supported.",
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

					mo.removeParameter(BtsNeMoPnameValueType.MULTI_BSC_MODE.getBtsNeMoPnameValueTypeStr());

					// Null, unlike false, marks the value as absent, to match the parameter having
					// been removed from the MO.
					btsneMo.setMultiBscMode(null);
					setRNWResult(
							mo.getDistName(),
							moClassName.getBTSNE()
									.getMoAttributeTagClassValueTypeStr(),
							BtsNeMoPnameValueType.MULTI_BSC_MODE.toString(),
							"Multi BSC Mode value is present in BTSNE mo when Loose Phase Sync feature is not supported.  ");
				}
			} catch (Exception e) {
				EMLogger.logError("Exception while parsing multiBscMode", e);
				LPSinvalid = true;
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.MULTI_BSC_MODE.toString(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

				btsneMo.setMultiBscMode(false);
				setRNWResult(mo.getDistName(), moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(),
						BtsNeMoPnameValueType.MULTI_BSC_MODE.toString(),
						BtsNeMoPnameValueType.MULTI_BSC_MODE.toString()
								+ " has invalid value.");
			}
			
		} else {
			if (InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {

					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.MULTI_BSC_MODE
									.toString(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

												
					btsneMo.setMultiBscMode(false);
				}
			
			 else {
				EMLogger.logInfo("Loose Phase Sync is not supported.");
				// No action taken when feature not supported and tag is not present.
			}
		}
	}

	/**
	 * Present and supported: an even value from 1500 to 2000 is kept, anything else becomes 2000.
	 * Present but unsupported: the value is removed and set to null. Missing but supported:
	 * defaults to 2000.
	 */
	private void fillMaxBtsTimeErrorParam(RAMLManagedObject mo,
			BTSNEmo btsneMo, RAMLParameter maxBtsTimeErrorParam) {

		if (null != maxBtsTimeErrorParam) {
			try {
				if (InstanceCreator
						.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
					// Integer.parseInt also throws NumberFormatException on a null value, so a
					// parameter with no value falls into the catch below.
					Integer maxBtsTimeErrorParamValue = Integer
							.parseInt(maxBtsTimeErrorParam.getValue());
					// Both bounds are inclusive and only even values pass. For example, 1500, 1998
					// and 2000 are accepted, while 1501, 1499 and 2002 are rejected.
					if ((maxBtsTimeErrorParamValue >= 1500
							&& maxBtsTimeErrorParamValue <= 2000 && maxBtsTimeErrorParamValue % 2 == 0)) {

						btsneMo.setMaxBtsTimeError(maxBtsTimeErrorParamValue);

					} else {
						LPSinvalid = true;
						myModifiedInfoList
								.add(new ModifiedSCFRowModel(
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
										moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
										BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR
												.getBtsNeMoPnameValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

						// Invalid values are replaced by the upper bound, not clamped to the
						// nearest allowed value. For example, 1400 becomes 2000, not 1500.
						btsneMo.setMaxBtsTimeError(2000);
						setRNWResult(
								mo.getDistName(),
								moClassName.getBTSNE()
										.getMoAttributeTagClassValueTypeStr(),
								BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString(),
								BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString()
										+ " has invalid value.");
					}
				} else {
					
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR
									.getBtsNeMoPnameValueTypeStr(),
							"Loose Phase Sync Feature is not supported.",
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

					mo.removeParameter(BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.getBtsNeMoPnameValueTypeStr());

					btsneMo.setMaxBtsTimeError(null);
					setRNWResult(
							mo.getDistName(),
							moClassName.getBTSNE()
									.getMoAttributeTagClassValueTypeStr(),
							BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString(),
							"Max BTS Time Error value is present in BTSNE mo when Loose Phase Sync feature is not supported.  ");
				}

			} catch (NumberFormatException e) {
				// Text that is not an integer gets the same treatment as an out-of-range value:
				// flagged and replaced by 2000.
				LPSinvalid = true;
				EMLogger.logError(
						"NumberFormatException while parsing maxBtsTimeError", e);
								

				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

				btsneMo.setMaxBtsTimeError(2000);
				setRNWResult(mo.getDistName(), moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(),
						BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString(),
						BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString()
								+ " has invalid value.");
			}

		} else {
			if (InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
								
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR
									.toString(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

					// The missing-parameter default matches the invalid-value replacement, so
					// downstream code sees 2000 in both cases. Here LPSinvalid is left unchanged.
					btsneMo.setMaxBtsTimeError(2000);

			} else {
				EMLogger.logInfo("Loose Phase Sync is not supported.");
				// No action taken when feature not supported and tag is not present.
			}
		}
	}

	
}
