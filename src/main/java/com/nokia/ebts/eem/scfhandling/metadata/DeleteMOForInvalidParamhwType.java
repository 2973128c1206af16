/*
 * Checks an RMOD managed object from a rule's input and marks it for removal when its hardware
 * type is not accepted. validate first asks is2GRmodMo, which follows the RMOD's connection list
 * to the configuration's SMOD objects and reads their technology; a non-2G answer passes the MO at
 * once. A 2G RMOD with a hardware type, or with neither hardware type nor product code, gets an
 * error row in the rule's shared modified-info list. The hardware-type case then defers to the
 * parent rule's validate, while the missing-parameter case throws.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.List;
import java.util.Vector;

public class DeleteMOForInvalidParamhwType  extends DeleteMOForInvalidParam {

	protected RAMLCMData tempcmData = null;

	final String NOT_SUPPORTED = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NOT_SUPPORTED);
	final String PARAM_NAME_HWTYPE = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARAM_NAME_HWTYPE);
	final String RULE_INFO_NULL = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RULE_INFO_NULL);

	@Override
	public com.nokia.ebts.eem.scfhandling.validation.ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		// Starts as failure. The non-2G path, and a 2G RMOD with a product code but no hardware
		// type, set success.
		validResult.setValidationResult(ResultType.VALRES_FAILURE);
		// A null ruleInfo skips every check and goes to the else branch, which logs and returns
		// failure without a reason.
		if (ruleInfo != null) {
			RAMLManagedObject rmodMo = ruleInfo.getRamlManagedObject();
			Vector<ModifiedSCFRowModel> myModifiedInfoList = ruleInfo
					.getMyModifiedInfoList();
			// is2GRmodMo runs only for a non-null MO; a non-2G answer ends the rule with no list
			// entry.
			if (rmodMo != null && !is2GRmodMo(ruleInfo,rmodMo)) {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				return validResult;
			}
			if (rmodMo != null) {
				if (null != rmodMo.getParameter(RMODMoPnameValueEnum.HW_TYPE
						.toString())) {
					String paramvalue = rmodMo.getParameter(
							RMODMoPnameValueEnum.HW_TYPE.toString()).getValue();
					// The reason is the hardware-type label, a space, the parameter value, a space
					// and the not-supported text; the same string fills the reason, the row and
					// the log.
					String hwTypeLabel=PARAM_NAME_HWTYPE + " ";
					String hwTypeText = hwTypeLabel.concat(paramvalue);

					validResult.setReason(hwTypeText + " " + NOT_SUPPORTED);
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
									rmodMo.getMOClass(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
									rmodMo.getDistName(),
									hwTypeText + " "
											+ NOT_SUPPORTED,
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					// The row is added before the parent rule runs, and the parent's ValRes is
					// discarded, so this method still returns failure with the hardware-type
					// reason.
					super.validate(ruleInfo);
					EMLogger.logError(hwTypeText + " "
							+ NOT_SUPPORTED);
					return validResult;
				}
				else if (null == rmodMo.getParameter(RMODMoPnameValueEnum.HW_TYPE
						.toString()))
				{
					// With no hardware type, a product code alone is enough to pass.
					if(null==rmodMo.getParameter(RMODMoPnameValueEnum.PROD_CODE
					.toString()))
					{
						validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_RMOD_MISSING_HWTYPE_PRODCODE_PARAMETER));
						myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								rmodMo.getMOClass(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
								rmodMo.getDistName(),
								validResult.getReason(),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
						EMLogger.logError(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_RMOD_MISSING_HWTYPE_PRODCODE_PARAMETER));
						// The row was appended before the throw, so it stays in the shared list
						// even though the caller gets an exception instead of a ValRes.
						throw new EMException (CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_RMOD_MISSING_HWTYPE_PRODCODE_PARAMETER)+" in "+rmodMo.getMOClass());
					}
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				}
			}
			// A null rmodMo reaches here untouched and returns failure with no reason or row.
			return validResult;
		} else {
			EMLogger.logError(RULE_INFO_NULL);
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}

	}

	// True when the SMOD referenced from the RMOD's connection list has 2G technology.
	private boolean is2GRmodMo(RuleInfo ruleInfo, RAMLManagedObject rmodMo) {
		MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
		String smodID = ""; 
		boolean is2GRmod = false;
		
		// The list is dereferenced outside the try, so the RMOD must carry a list under the
		// connection-list name.
		RAMLItemList connectionList = (RAMLItemList) rmodMo.getList(ListNamesType.ConnList.getListNamesTypeStr());

        List<RAMLItem> itemList = connectionList.getItems();
        for (RAMLItem ramlItem : itemList) {
            List<RAMLParameter> params = ramlItem.getParameters();
            for(final RAMLParameter param : params){
                // Names match ignoring case, and each SMOD id found starts a fresh scan of all
                // SMOD objects.
                if (param.getName().equalsIgnoreCase(RMODMoPnameValueEnum.SMOD_ID
                        .toString())) {
                    smodID = param.getValue();

                    RAMLCMData myRamlcmData = ruleInfo.getRamlcmData();
                    try {
                        List<RAMLManagedObject> smodMoList = myRamlcmData
                                .getMOsByClass(moClassMaxSixCharlen.getSMOD()
                                        .getMoAttributeTagClassValueTypeStr());

                        for (final RAMLManagedObject sMod : smodMoList) {
                            if (sMod.getId().equals(smodID)) {
                                String technology = sMod.getParameter(
                                        SMODMoPnameValueEnum.TECHNOLOGY.toString()).getValue();
                                // The flag is overwritten on each id match, so the last match
                                // decides: items pointing to a 2G SMOD and then a non-2G SMOD give
                                // false.
                                is2GRmod = (technology.equals(TechnologyEnum.TECHNOLOGY_2G
                                        .toString()));
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the lookup, such as a matching SMOD without a
                        // technology parameter, returns false, which makes validate report
                        // success.
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        return false;
                    }
                }
            }
        }
        return is2GRmod;
	}
}
