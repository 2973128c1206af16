package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

/**
 * 
 * If there is a RMOD configured to 2 SMODs, and the 2 SMODs are different technology then there is a conflict among the radioMaster value of the 2 SMODs. Only when one
 * of them is 'TRUE', another can be 'TRUE' or 'FALSE', so there can be just one radiomaster TRUE. Validate that there is no conflict in radiomaster and mark the RMOD
 * configuration to be ignored, if it has a radio master conflict among as per the conditions.
 * 
 * 
 */
public class SmodRadioMasterCheck extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = 
			new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap=ruleMap;
	}

	/**
	 * A missing data model counts as success.
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {

		EMLogger.logMethodEntry();
		SCFDataModel dataModel = ruleInfo.getScfDataModel();
		ValRes valRes = new ValRes();
		int smodIdx = ruleInfo.getMOIndex(); //this is the current SMOD executing this rule

		if (null != dataModel) {
			valRes = validate(ruleInfo, smodIdx, dataModel);
		} else {
			valRes.setValidationResult(ResultType.VALRES_SUCCESS);
		}

		EMLogger.logMethodExit();
		return valRes;
	}

	/**
	 * @param ruleInfo
	 * @param smodIdx
	 * @param dataModel
	 * @return ValRes with success when there is a unique radio master; no
	 *         ModifiedSCFRowModel row is created in that case.
	 *         ValRes with failure when there is no unique radio master.
	 */
	public ValRes validate(RuleInfo ruleInfo, int smodIdx, SCFDataModel dataModel) {
		// Starts as success; only a radio-master conflict turns it to failure, and nothing resets
		// it afterwards.
		ValRes valRes = new ValRes();
		valRes.setValidationResult(ResultType.VALRES_SUCCESS);

		// smodIdx is used as an SMOD id here and in the connection match below.
		SMODmo smodMO = MEManagedObjectUtil.getSMODmoFromSMODid(dataModel, smodIdx);
		ArrayList<RMODmo> rmodMOList = dataModel.getRMODList();
		if (rmodMOList != null && rmodMOList.size() != 0) {
			findRmodAndCheckRadioMaster(ruleInfo, smodIdx, dataModel, valRes, smodMO, rmodMOList);
		}
		return valRes;
	}

	private void findRmodAndCheckRadioMaster(RuleInfo ruleInfo, int smodIdx, SCFDataModel dataModel, ValRes valRes, SMODmo smodMO,
			ArrayList<RMODmo> rmodMOList) {

		// Every RMOD is visited; within one RMOD only the first connection to this SMOD is
		// checked, because of the break.
		for (RMODmo rmodMO : rmodMOList) {
			ArrayList<ConnectionItem> rmodConnections = rmodMO.getConnectionList();
			for (ConnectionItem rmodConnection : rmodConnections) {
				if (rmodConnection.getSModId() == smodIdx) {
					// rmod found, now check its radio master value
					checkRadioMasterValue(ruleInfo, dataModel, valRes, smodMO, rmodConnections, rmodConnection);
					break;
				}
			}
		}
	}

	private void checkRadioMasterValue(RuleInfo ruleInfo, SCFDataModel dataModel, ValRes valRes, SMODmo smodMO, ArrayList<ConnectionItem> rmodConnections,
			ConnectionItem rmodConnection) {
		LinkIdEnum rmodSmodLink = rmodConnection.getLinkId();
		if (null == smodMO.getLinkItemList()) {
			return;
		}
		// Only a link on the connection's link id with radioMaster TRUE leads on; several such
		// link items repeat the whole second-connection check.
		for (LinkItem smodLink : smodMO.getLinkItemList()) {
			if (smodLink.getLinkId() == rmodSmodLink && RadioMasterEnum.TRUE == smodLink.getRadioMaster()) {
				readTheSecondConnectionOfRMOD(ruleInfo, dataModel, valRes, smodMO, rmodConnections, rmodConnection);
			}
		}
	}

	private void readTheSecondConnectionOfRMOD(RuleInfo ruleInfo, SCFDataModel dataModel, ValRes valRes, SMODmo smodMO,
			ArrayList<ConnectionItem> rmodConnections, ConnectionItem rmodConnection) {
		for (ConnectionItem rmodConnection2 : rmodConnections) {
			// Reference comparison: skips the very ConnectionItem already matched, not other items
			// with equal values.
			if (rmodConnection2 != rmodConnection) {
				SMODmo anotherConnectedSMOD = MEManagedObjectUtil.getSMODmoFromSMODid(dataModel, rmodConnection2.getSModId());
				// SMODs of the same technology are never treated as conflicting.
				if (anotherConnectedSMOD.getTechnology() != smodMO.getTechnology()) {
					checkRadioMasterOnTheSecondConnectionOfRmod(ruleInfo, valRes, smodMO, rmodConnection2, anotherConnectedSMOD);
				}
			}
		}
	}

	private void checkRadioMasterOnTheSecondConnectionOfRmod(RuleInfo ruleInfo, ValRes valRes, SMODmo smodMO, ConnectionItem rmodConnection2,
			SMODmo anotherConnectedSMOD) {
		if (null == anotherConnectedSMOD.getLinkItemList()) {
			return;
		}
		for (LinkItem linkItemOfAnotherConnectedSmod : anotherConnectedSMOD.getLinkItemList()) {
			// Links matching any single-connection RMOD in the model are skipped, whichever RMOD
			// they belong to.
			if (isPortDedicatedWriting(ruleInfo, linkItemOfAnotherConnectedSmod)) {
				// they will not create any real conflict
			} else {
				if (linkItemOfAnotherConnectedSmod.getLinkId() == rmodConnection2.getLinkId() && RadioMasterEnum.TRUE == linkItemOfAnotherConnectedSmod.getRadioMaster()) {
					// Each conflicting link item calls this again, adding one more row for the
					// same SMOD.
					setValidationResultFailed(ruleInfo, smodMO, valRes);
				}
			}
		}
	}

	private boolean isPortDedicatedWriting(RuleInfo ruleInfo, LinkItem linkIdParam) {
		EMLogger.logMethodEntry();
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		// Without a data model no link is treated as dedicated.
		if (null == scfDataModel) {
			return false;
		}

		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();

		if ((null != rmodList) && !rmodList.isEmpty()) {
			for (RMODmo rmodMo : rmodList) {
				ArrayList<ConnectionItem> connList = rmodMo.getConnectionList();

				// An RMOD counts as dedicated only with exactly one connection; the match is by
				// link id alone.
				if ((null != connList) && !connList.isEmpty() && (1 == connList.size())) {

					LinkIdEnum linkID = connList.get(0).getLinkId();
					if (linkIdParam.getLinkId() == linkID) {
						EMLogger.logMethodExit();
						return true;
					}
				}
			}
		}
		EMLogger.logMethodExit();
		return false;
	}

	private void setValidationResultFailed(RuleInfo ruleInfo, SMODmo smodMo, ValRes valRes) {
		// The failure result is set even when there is no modified-info list to record the row in.
		Vector<ModifiedSCFRowModel> modifiedInfoList = ruleInfo.getMyModifiedInfoList();
		if (null != modifiedInfoList) {
			ModifiedSCFRowModel m = getNewModifiedScfRowModel(smodMo);
			modifiedInfoList.add(m);
		}
		valRes.setValidationResult(ResultType.VALRES_FAILURE);
		valRes.setReason(CommissioningUtil.getFromResourceBundle(
				ResourceBundleType.SCF_VAL_SMODS_HAVE_SAME_RADIOMASTER));
	}

	/**
	 * This method creates a ModifiedSCFRowModel which will have all the
	 * information (as coded below) in it. This ModifiedSCFRowModel is added to
	 * the modifiedInfoList of the rule info.
	 * 
	 * @param smodMo
	 * 
	 * @return ModifiedSCFRowModel
	 */
	private ModifiedSCFRowModel getNewModifiedScfRowModel(SMODmo smodMo) {
		// The row marks the radioMaster parameter of this SMOD's class as invalid data, with
		// status ERROR and action ignored.
		return new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(
				ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				smodMo.getMyClassAtrb().getMoAttributeTagClassValueTypeStr(),
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
				SMODMoPnameValueEnum.RADIO_MASTER.toString(),
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
				ModifiedSCFRowModel.STATUS.ERROR,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED));
	}
}
