/*
 * Removes an SMOD managed object whose technology is not GERAN and detaches it from every RMOD. On
 * failure it records an error row in the shared modified-info list, defers to the parent rule's
 * validate, then walks all RMOD objects of the configuration, deleting connection items whose
 * sModId equals the SMOD's id. The result starts as success, so a null MO, a missing technology
 * parameter or GERAN passes.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.List;
import java.util.Vector;

public class DeleteMOForInvalidSmodTechnology extends DeleteMOForInvalidParam {

	protected RAMLCMData tempcmData = null;

	final String NOT_SUPPORTED = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NOT_SUPPORTED);

	final String RULE_INFO_NULL = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RULE_INFO_NULL);
	final String SPACE = " ";
	@Override
	public com.nokia.ebts.eem.scfhandling.validation.ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		RAMLParameter technology = null;
		if (ruleInfo != null) {
			RAMLManagedObject smodMo = ruleInfo.getRamlManagedObject();
			Vector<ModifiedSCFRowModel> myModifiedInfoList = ruleInfo.getMyModifiedInfoList();
			// A null MO yields a null technology, so the branch is skipped and success is returned
			// at the end.
			technology = smodMo == null ? null : smodMo.getParameter
					(SMODMoPnameValueEnum.TECHNOLOGY.toString());
			// The comparison uses the parameter object's string form, not getValue, and is
			// case-sensitive.
			if (smodMo != null && null != technology && !technology.toString().equals("GERAN")) {
				
				String technologyText = technology.toString();
				validResult.setReason(technologyText
						+ SPACE + NOT_SUPPORTED);
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								smodMo.getMOClass(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
								smodMo.getDistName(), technologyText + " "
								+ NOT_SUPPORTED, ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				// Failure is set before the parent rule runs; the parent's ValRes is discarded.
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				super.validate(ruleInfo);
				// This local hides the field of the same name and holds the rule's full
				// configuration data.
				RAMLCMData tempcmData = ruleInfo.getRamlcmData();
				MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
				List<RAMLManagedObject> rmodMOList = tempcmData
						.getMOsByClass(moClassMaxSixCharlen.getRMOD()
								.getMoAttributeTagClassValueTypeStr());

				// Drop the connection items of every RMOD that point to the removed SMOD.
				for (final RAMLManagedObject rmod : rmodMOList) {

					List<RAMLList<?>> connList = rmod.getLists();
					if (connList != null && connList.size() > 0) {
						for (final RAMLList itemList : connList) {
							if ((itemList instanceof RAMLItemList)) {
								if (itemList.getName().equalsIgnoreCase(ListNamesType.ConnList.getListNamesTypeStr())) {

									List<RAMLItem> ramlItem = ((RAMLItemList) itemList).getItems();
									for (RAMLItem item : ramlItem) {

										// Every connection item must carry an sModId parameter,
										// since its value is read without a null check.
										RAMLParameter smodIDParam = item.getParameter("sModId");
										if (smodIDParam.getValue().toString()
												.equals(smodMo.getId().toString())) {
											((RAMLItemList) itemList).remove(item);
											// Leaving right after the removal stops the for-each
											// from going on over the changed list, so at most one
											// item per connection list is removed.
											break;
										}
									}
								}
							}

						}
					}
				}

				EMLogger.logError(technologyText  + " " + NOT_SUPPORTED);
				return validResult;
			}
		} else {
			// A null ruleInfo is the only way this rule fails without a reason.
			EMLogger.logError(RULE_INFO_NULL);
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
		return validResult;
	}
}
