/*
 * Rejects a position-in-chain parameter found on the rule's connection item, recording an error
 * row for the owning MO in the shared modified-info list, setting a reason and then handing the
 * rule to the parent validate.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.Vector;

public class DeleteMOForInvalidParampositionInChain extends DeleteMOForInvalidParam {

	protected RAMLCMData tempcmData = null;

	final String NOT_SUPPORTED = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NOT_SUPPORTED);

	final String RULE_INFO_NULL = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RULE_INFO_NULL);

	@Override
	public com.nokia.ebts.eem.scfhandling.validation.ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		validResult.setValidationResult(ResultType.VALRES_FAILURE);
		RAMLParameter positionInChainParam = null;
		if (ruleInfo != null) {
			RAMLManagedObject rmodMo = ruleInfo.getRamlManagedObject();
			Vector<ModifiedSCFRowModel> myModifiedInfoList = ruleInfo.getMyModifiedInfoList();
			RAMLItem ramlItem = ruleInfo.getRAMLItem();
			// The RAMLItem is used without a null check, so every ruleInfo passed here needs one.
			positionInChainParam = ramlItem.getParameter
					(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString());
			if ((rmodMo != null) && (null != positionInChainParam))  {
				
				// The text is the parameter object's string form rather than its value, joined
				// with a space to the not-supported text.
				String paramText = positionInChainParam.toString();
				validResult.setReason(paramText + " " + NOT_SUPPORTED);
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								rmodMo.getMOClass(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
								rmodMo.getDistName(), paramText + " "
								+ NOT_SUPPORTED, ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				// The parent runs after the row is recorded, and its result is not used.
				super.validate(ruleInfo);
				EMLogger.logError(paramText + " "  + NOT_SUPPORTED);
				return validResult;
			}
			// Success is never set here: an MO without this parameter, or a null MO, also returns
			// failure, only without reason or row.
			return validResult;
		} else {
			EMLogger.logError(RULE_INFO_NULL);
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}

	}
}
