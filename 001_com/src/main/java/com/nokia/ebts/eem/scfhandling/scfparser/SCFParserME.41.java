package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.DlChBwEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LNCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PMaxEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.List;
import java.util.Vector;

/**
 * SCF parser that handles the parsing of LNCEL managed objects from SCF data.
 * It reads the LNCEL parameters, records problems in the modified-info list
 * and handles slim carrier checks.
 */
public class SCFParserME <T> extends SCFParser {
	/**
	 * Builder class member for parsing To create EM Data model
	 */
	protected SCFParserBuilderInterface myBuilderInterface = null;

	/** SCF Data model */
	protected SCFDataModel scfDataModel = null;

	/** Modified parameters Info */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

	/** MO class names */
	protected MOClassName moClassName = null;

	/**
	 * Populate LNCEL
	 * @param mo
	 * @throws EMException
	 */
	private LNCELmo populateLNCEL(RAMLManagedObject mo) throws EMException {
		// The LNCEL instance comes from the builder, so this method fills that object and does not
		// create its own.
		LNCELmo lncel = myBuilderInterface.getLNCELReference();
		// to parse and hold unknown nodes for other new tags
		List<RAMLList<?>> ramlLists = mo.getLists();
		// Each item list or parameter list found on the MO is kept on the LNCEL. Each one gets its
		// own INFO row and RNW result, so nothing unexpected is lost silently. Other list types
		// are skipped without a report.
		for(RAMLList list : ramlLists) {
			if (list instanceof RAMLItemList) {
				lncel.setUnKnItemList((RAMLItemList) list);
				this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						this.moClassName.getLNCEL().
						getMoAttributeTagClassValueTypeStr(), CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list
						.getName(), CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				setRNWResult(
						mo.getDistName(),
						moClassName.getLNCEL().
						getMoAttributeTagClassValueTypeStr(),
						list.getName(),
						list.getName() + " is not expected here.");
			} else if (list instanceof RAMLParameterList) {
				lncel.setUnKnParamList((RAMLParameterList) list);
				this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						this.moClassName.getLNCEL().
						getMoAttributeTagClassValueTypeStr(), CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list
						.getName(), CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				setRNWResult(
						mo.getDistName(),
						moClassName.getLNCEL().
						getMoAttributeTagClassValueTypeStr(),
						list.getName(),
						list.getName() + " is not expected here.");
			}
		}
		// Runs after the unknown lists are collected and before the class, dist name, version and
		// operation attributes are set on the LNCEL.
		validateLNCELParams(mo, lncel);
		lncel.setMyClassAtrb(moClassName.getLNCEL());
		lncel.setMyDistNameAtrb(mo.getDistName());
		lncel.setMyVersionAtrb(mo.getVersion());
		lncel.setMyOperationAtrb(MoAttributeTagOperationValueType.
				getTsc(mo.getOperation()));
		// On an unparsable LCR_ID, lcrId is not set and an ERROR row with the IGNORED action is
		// added. Parsing of the remaining parameters continues.
		try {
			if(null != mo.getParameter(LNCELMoPnameValueEnum.LCR_ID.toString())) {
				String str = mo.getParameter(LNCELMoPnameValueEnum.LCR_ID.toString()).getValue();
				lncel.setLcrId(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("LCR_ID is not present in LNCEL MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					this.moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					LNCELMoPnameValueEnum.LCR_ID.toString(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(
					mo.getDistName(),
					moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(),
					LNCELMoPnameValueEnum.LCR_ID.toString(),
					LNCELMoPnameValueEnum.LCR_ID.toString() + " has invalid value.");
		}

		// Declared outside the try so the catch block can put the offending value into the problem
		// text.
		String pMaxValue = "";
		try {
			if(null != mo.getParameter(LNCELMoPnameValueEnum.P_MAX.toString())) {
				pMaxValue = mo.getParameter(LNCELMoPnameValueEnum.P_MAX.toString()).getValue();

				// This relies on lcrId having been set by the LCR_ID block above, so that block
				// must stay before this one. Shared cells must map to a known PMaxEnum constant.
				// Other cells always store PMAX_UNKNOWN and keep the real value in a side map.
				if (MEManagedObjectUtil.isLNCELShared(lncel.getLcrId(), scfDataModel)) {
					if (PMaxEnum.getpMaxEnum(pMaxValue) == PMaxEnum.PMAX_UNKNOWN) {
						// Caught by the EMException handler below, which records the value as
						// invalid data. Parsing then continues.
						throw new EMException("PMax Value is Invalid");
					}
					lncel.setpMax(PMaxEnum.getpMaxEnum(pMaxValue));
				} else {
					try {
						double pMax = Double.parseDouble(pMaxValue);
						// Values of 110 or more are scaled down by ten before storing. For
						// example, "460" becomes "46.0", while "46" is kept as the original string
						// "46".
						if (pMax >= 110) {
							pMaxValue = String.valueOf(pMax / 10);
						}
						// The raw value is kept on the shared PMAX_UNKNOWN constant, keyed by the
						// dist name index. getMyDistNameAtrb() is only filled because
						// setMyDistNameAtrb ran earlier in this method.
						PMaxEnum.PMAX_UNKNOWN.addUnknownLCELValueToMap(
								MEManagedObjectUtil.getDistNameIndex(lncel
										.getMyDistNameAtrb()), pMaxValue);
						lncel.setpMax(PMaxEnum.PMAX_UNKNOWN);

					} catch (NumberFormatException exception) {
						EMLogger.logError("NumberFormatException while parsing pmax value", exception);
					}
				}
			} else {
				EMLogger.logInfo("P_MAX is not present in LNCEL MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					this.moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					LNCELMoPnameValueEnum.P_MAX.toString(), "Value "+pMaxValue+" is " + CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(
					mo.getDistName(),
					moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(),
					LNCELMoPnameValueEnum.P_MAX.toString(),
					LNCELMoPnameValueEnum.P_MAX.toString() + " has invalid value.");
		}

		try {
			if(null != mo.getParameter(LNCELMoPnameValueEnum.EARFCN_DL.toString())) {
				String str = mo.getParameter(LNCELMoPnameValueEnum.EARFCN_DL.toString()).getValue();
				lncel.setEarfcnDL(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("EARFCN_DL is not present in LNCEL MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					this.moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					LNCELMoPnameValueEnum.EARFCN_DL.toString(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(
					mo.getDistName(),
					moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(),
					LNCELMoPnameValueEnum.EARFCN_DL.toString(),
					LNCELMoPnameValueEnum.EARFCN_DL.toString() + " has invalid value.");
		}

		// Stored as the raw string with no parsing. A present value is never reported as invalid
		// here.
		if(mo.getParameter(LNCELMoPnameValueEnum.DL_MIMO_MODE.toString()) != null) {
			String dlMimoMode = mo.getParameter(LNCELMoPnameValueEnum.DL_MIMO_MODE.toString()).getValue();
			lncel.setDlMimoMode(dlMimoMode);
		} else {
			EMLogger.logInfo("DL_MIMO_MODE is not present in LNCEL MO.");
		}

		// SWCR 2913
		try {
			// Any exception from mapping DL_CH_BW is caught and reported as invalid data, not just
			// a NumberFormatException.
			if (null != mo.getParameter(LNCELMoPnameValueEnum.DL_CH_BW.toString())) {
				String str = mo.getParameter(LNCELMoPnameValueEnum.DL_CH_BW.toString()).getValue();
				lncel.setDlChBw(DlChBwEnum.getDlChBwEnum(str));
			} else {
				EMLogger.logInfo("DL_CH_BW is not present in LNCEL MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					this.moClassName.getLNCEL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					LNCELMoPnameValueEnum.DL_CH_BW.toString(), CommissioningUtil.getFromResourceBundle(
							ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(
					mo.getDistName(),
					moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(),
					LNCELMoPnameValueEnum.DL_CH_BW.toString(),
					LNCELMoPnameValueEnum.DL_CH_BW.toString() + " has invalid value.");
		}
		// Slim carrier parameters are read only when the feature is supported and DL_CH_BW passes
		// the check. Because of short-circuit evaluation, the check runs only when the feature is
		// supported. It may report an invalid SCF as a side effect.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2913_LTE_SLIM_CARRIER)
				&& isDlChBwValidWhenSlimCarrierSupported(mo)) {
				// Each slim carrier parameter has its own try, so a failure in one does not stop
				// the others from being read.
				try {
					if (null != mo.getParameter(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString())) {
						String str = mo.getParameter(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString()).getValue();
						lncel.setActDlSlimCarrier(str);
					} else {
						EMLogger.logInfo("ACT_DL_SLIM_CARRIER is not present in LNCEL MO.");
					}
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							this.moClassName.getLNCEL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString(), CommissioningUtil.getFromResourceBundle(
									ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					setRNWResult(
							mo.getDistName(),
							moClassName.getLNCEL().
							getMoAttributeTagClassValueTypeStr(),
							LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString(),
							LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString() + " has invalid value.");
				}

				try {
					if (null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString())) {
						String str = mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString()).getValue();
						lncel.setNumBlankDlPrbsDown(str);
					} else {
						EMLogger.logInfo("NUM_BLANK_DL_PRBS_DOWN is not present in LNCEL MO.");
					}
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							this.moClassName.getLNCEL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString(), CommissioningUtil.getFromResourceBundle(
									ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					setRNWResult(
							mo.getDistName(),
							moClassName.getLNCEL().
							getMoAttributeTagClassValueTypeStr(),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString(),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString() + " has invalid value.");
				}

				try {
					if (null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString())) {
						String str = mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString()).getValue();
						lncel.setNumBlankDlPrbsUp(str);
					} else {
						EMLogger.logInfo("NUM_BLANK_DL_PRBS_UP is not present in LNCEL MO.");
					}
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							this.moClassName.getLNCEL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString(), CommissioningUtil.getFromResourceBundle(
									ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					setRNWResult(
							mo.getDistName(),
							moClassName.getLNCEL().
							getMoAttributeTagClassValueTypeStr(),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString(),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString() + " has invalid value.");
				}
		} else if (isSlimCarrierParametersPresent(mo)) {
			EMLogger.logInfo(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SWCR2913_SLIM_CARRIER_NOT_SUPPORTED));
			if (null != mo.getParameter(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString())) {
				this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO)
						, mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),  ModifiedSCFRowModel.STATUS.
						ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				// Removes the parameter from the passed-in MO itself, so later processing of this
				// MO no longer sees it. Each removal is reported as an MO-level ERROR row with the
				// REMOVED action.
				mo.removeParameter(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString());
			}
			if (null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString())) {
				this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),  ModifiedSCFRowModel.STATUS.
						ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				mo.removeParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString());
			}
			if (null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString())) {
				this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),  ModifiedSCFRowModel.STATUS.
						ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				mo.removeParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString());
			}
		}

		// The LNCEL is returned even when some parameters failed. Failures only show up in
		// myModifiedInfoList and the RNW results.
		return lncel;
	} // populateLNCEL

	/**
	 * Returns false only when at least one slim carrier parameter is present and DL_CH_BW is
	 * DL_CH_BW_1_4 or DL_CH_BW_3. In that case showInvalidSCF is called for DL_CH_BW before
	 * returning.
	 */
	private boolean isDlChBwValidWhenSlimCarrierSupported(RAMLManagedObject mo) throws EMException {
		if (isSlimCarrierParametersPresent(mo) && checkDlChBwVlaue(mo)) {
			showInvalidSCF(mo, CommissioningUtil.getFromResourceBundle(
					ResourceBundleType.SWCR2913_SLIM_CARRIER_INVALID_DLCHBW), LNCELMoPnameValueEnum.DL_CH_BW.toString());
			return false;
		}
		return true;
	}

	/**
	 * Returns false when DL_CH_BW is absent. Otherwise it returns true only for the DL_CH_BW_1_4
	 * and DL_CH_BW_3 values.
	 */
	private boolean checkDlChBwVlaue(RAMLManagedObject mo) throws EMException {
		if (null != mo.getParameter(LNCELMoPnameValueEnum.DL_CH_BW.toString())) {
			String str = mo.getParameter(LNCELMoPnameValueEnum.DL_CH_BW.toString()).getValue();
			DlChBwEnum dlChBwEnumValue = DlChBwEnum.getDlChBwEnum(str);
			return (dlChBwEnumValue == DlChBwEnum.DL_CH_BW_1_4 || dlChBwEnumValue == DlChBwEnum.DL_CH_BW_3);
		}
		return false;
	}

	/**
	 * True if any one of the three slim carrier parameters is present.
	 */
	private boolean isSlimCarrierParametersPresent(RAMLManagedObject mo) {
			return (null != mo.getParameter(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString())
				|| null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString())
				|| null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString()));
	}
}
