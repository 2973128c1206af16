/*
 * Strips RMC parameters from a browsed SCF data model wherever they differ from the stored
 * fallback model, and records each stripped value as a modified-item row on that model.
 * verifyRMCParams gets the fallback model through the builder's wizard controller. When one
 * exists, compareAndRemove walks the browsed ANTL, RET and MHA lists and skips objects whose radio
 * master is 2G. For each parameter flagged RMC in the metadata, it calls the matching
 * remove…IfChanged method, which finds the fallback counterpart, compares one field and, on a
 * difference, appends a row and resets that field in the browsed object. Controller access and
 * distinguished-name lookups all go through IBuilderInterface, so the comparison code keeps no
 * state beyond that builder.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/** RMC Parameter verification
    Steps:
    1.If the existing MO is null, then the new MO is returned.
    2.If the MO is not same, then the new MO is returned.
    3.Else go to the parameters and if it differs reset the value.
 **/
public class RMCParameterComparater {

	/**
	 * Supplies the controllers and lookup helpers: every 2G check, distinguished-name index,
	 * fallback fetch and metadata fetch goes through this object.
	 */
	private IBuilderInterface myBuilder = null;
	
	/**
	 * The default builder reads controllers from ControllerRepository and hands every MO lookup to
	 * MEManagedObjectUtil.
	 */
	public RMCParameterComparater() {
		myBuilder = new RMCParameterComparaterBuilder();
	}

	/**
	 * Accepts any IBuilderInterface in place of the default one, and all lookups and controller
	 * fetches then go through it.
	 */
	private RMCParameterComparater(
			IBuilderInterface builder) {
		myBuilder = builder;
	}

	/**
	 * using the metadata, add the list of RMC parameters that need to be
	 * verified. Verify it against the fallback data. If fallback data is not
	 * present, the browsed SCFDataModel is returned. For the parameter that
	 * differ this will go and remove it from the browsed SCFDataModel.
	 * 
	 * @param browsedSCF
	 *            - browsedSCF
	 * @return browsedSCF with the changed params removed.
	 */
	public SCFDataModel verifyRMCParams(SCFDataModel browsedSCF) {
		// Null when the wizard controller holds no fallback data, and then browsedSCF comes back
		// with no changes.
		SCFDataModel fallbackModel = getFallBackData();
		if (null != fallbackModel) {
			// Changes browsedSCF in place by clearing fields, possibly removing RET entries and
			// adding modified-info rows, and the same instance is returned.
			compareAndRemove(browsedSCF, fallbackModel);
		}
		return browsedSCF;
	}

	/**
	 * Removes the changed RMC parameters of the ANTL, RET and MHA MOs.
	 * 
	 * @param browsedSCF
	 * @param fallbackSCF
	 */
	private void compareAndRemove(SCFDataModel browsedSCF,
			SCFDataModel fallbackSCF) {
		// get the metadata and get all the RMC parameter in each of the MO
		MetaData metadata = getMetaData();
		// The ANTL metadata and its RMC-flagged parameters are looked up again for each ANTL
		// object, even though the result is the same for every ANTL.
		if (browsedSCF.getANTLList() != null
				&& !browsedSCF.getANTLList().isEmpty()) {
			for (ANTLmo ant : browsedSCF.getANTLList()) {
				// ANTL objects whose radio master is 2G keep all their values, so only the other
				// ANTL objects are compared.
				if (!is2GRadioMasterForANTLMo(browsedSCF, ant)) {
					CMDataProperties nameSpaceProps = metadata
							.getCMDataProperties();
					MOProperties moProps = nameSpaceProps
							.getMOProps(MoAttributeTagClassValueType.ANTL
									.toString());
					HashMap<String, ParamProperties> paramPropsMap = moProps
							.getParamPropsMap();
					// HashMap key order is unspecified, so the order in which parameters are
					// compared, and in which modified rows are appended, is not fixed.
					Set<String> s = paramPropsMap.keySet();
					Iterator<String> itertaor = s
							.iterator();
					while (itertaor.hasNext()) {
						String key = itertaor.next();
						ParamProperties paramProps = paramPropsMap.get(key);
						// Only parameters flagged RMC are compared. A name with no matching case
						// in the value enum switch falls to the default branch, which only logs an
						// error.
						if (paramProps.isRMC()) {
							removeANTLParamIfChanged(browsedSCF, fallbackSCF,
									ant, paramProps.getParamName());
						}
					}
				}
			}
		}
		if (browsedSCF.getRETList() != null
				&& !browsedSCF.getRETList().isEmpty()) {
			// An explicit iterator is used so that RET entries can be removed from the browsed
			// list during the walk without a ConcurrentModificationException.
			for (Iterator<RETmo> retIt = browsedSCF.getRETList().iterator(); retIt.hasNext();) {
				RETmo ret = retIt.next();
				if (!is2GRadioMasterForRETMo(browsedSCF, ret)) {
					CMDataProperties nameSpaceProps = metadata
							.getCMDataProperties();
					MOProperties moProps = nameSpaceProps
							.getMOProps(MoAttributeTagClassValueType.RET
									.toString());
					HashMap<String, ParamProperties> paramPropsMap = moProps
							.getParamPropsMap();
					Set<String> s = paramPropsMap.keySet();
					Iterator<String> itertaor = s
							.iterator();
					while (itertaor.hasNext()) {
						String key = itertaor.next();
						ParamProperties paramProps = paramPropsMap.get(key);
						if (paramProps.isRMC()) {
							removeRETParamIfChanged(browsedSCF, fallbackSCF,
									ret, paramProps.getParamName());
						}
					}
					// A null antenna-id list after the parameter pass means the ANTLID_LIST branch
					// cleared it, or that it was null from the start, and such a RET is dropped
					// from the browsed model entirely.
					if (ret.getAntIdList() == null) {
						retIt.remove();
						// Leaves the loop as soon as the last RET has been removed.
						if (browsedSCF.getRETList().isEmpty()) {
							break;
						}
					}

				}
			}
		}
		if (browsedSCF.getMHAList() != null
				&& !browsedSCF.getMHAList().isEmpty()) {
			// An MHA has no radio master lookup of its own, so its 2G status is taken from the
			// ANTL it refers to (see is2GRadioMasterForMHAMo).
			for (MHAmo mha : browsedSCF.getMHAList()) {
				if (!is2GRadioMasterForMHAMo(browsedSCF, mha)) {
					CMDataProperties nameSpaceProps = metadata
							.getCMDataProperties();
					MOProperties moProps = nameSpaceProps
							.getMOProps(MoAttributeTagClassValueType.MHA
									.toString());
					HashMap<String, ParamProperties> paramPropsMap = moProps
							.getParamPropsMap();
					Set<String> s = paramPropsMap.keySet();
					Iterator<String> itertaor = s
							.iterator();
					while (itertaor.hasNext()) {
						String key = itertaor.next();
						ParamProperties paramProps = paramPropsMap.get(key);
						if (paramProps.isRMC()) {
							removeMHAParamIfChanged(browsedSCF, fallbackSCF,
									mha, paramProps.getParamName());
						}
					}
				}
			}
		}
	}

	/**
	 * Delegates to the builder, so that replacing the builder also replaces the 2G check.
	 */
	private boolean is2GRadioMasterForANTLMo(SCFDataModel browsedSCF,
			ANTLmo antl) {
		return myBuilder.is2GRadioMaster(browsedSCF, antl);
	}

	private boolean is2GRadioMasterForRETMo(SCFDataModel browsedSCF,
			RETmo retMo) {
		return myBuilder.is2GRadioMaster(browsedSCF, retMo);
	}

	/**
	 * Scans the browsed ANTLs for one whose distinguished-name index parses to the MHA's antlId
	 * and returns that ANTL's 2G status. For example, MHA antlId 3 matches the ANTL with index
	 * "3". The loop does not stop on a match, so if several ANTLs share the index the last one
	 * decides. With no match the result is false.
	 */
	private boolean is2GRadioMasterForMHAMo(SCFDataModel browsedSCF,
			MHAmo mhaMo) {
		boolean retVal = false;
		for (ANTLmo antl : browsedSCF.getANTLList()) {
			try {
				if (Integer.parseInt(myBuilder.getDistNameIndex(antl.getMyDistNameAtrb())) == mhaMo
						.getAntlId())
					retVal = is2GRadioMasterForANTLMo(browsedSCF, antl);
			} catch (NumberFormatException e) {
				// An ANTL whose index is not a number is logged and skipped, and the scan goes on
				// with the next ANTL.
				EMLogger.logError("Antenna Id is not a number in ANTL Mo", e);
			}

		}
		return retVal;
	}

	/**
	 * Get the old ANTL MO that matches the given ANTL mo.
	 * 
	 * @param fallbackSCF
	 *            - DataModel with the fall back data
	 * @param antl
	 *            - ANTLmo from the browsed SCF
	 * @param browsedSCF
	 *            - Browsed SCFDataModel
	 * @return the matching ANTL MO, or null if none matches
	 */
	private ANTLmo getOldANTLMo(SCFDataModel fallbackSCF, ANTLmo antl,
			SCFDataModel browsedSCF) {
		// Returns the first fallback ANTL that isSameANTL accepts. The result is null when the
		// fallback list is null, empty or has no match, and the caller then leaves the browsed
		// value untouched.
		if (null != fallbackSCF.getANTLList()
				&& !fallbackSCF.getANTLList().isEmpty()) {
			for (ANTLmo oldMo : fallbackSCF.getANTLList()) {
				if (isSameANTL(oldMo, antl, fallbackSCF, browsedSCF)) {
					return oldMo;
				}
			}
		}
		return null;
	}

	/**
	 * Get the old RET MO that matches the given RET mo.
	 * 
	 * @param fallbackSCF
	 * @param ret
	 * @return the matching RET MO, or null if none matches
	 */
	private RETmo getOldRETMo(SCFDataModel fallbackSCF, RETmo ret) {
		// RETs are paired only by equal distinguished-name indices, with no radio module check as
		// for ANTLs: index "2" in both models pairs the two RETs.
		if (null != fallbackSCF.getRETList()
				&& !fallbackSCF.getRETList().isEmpty()) {
			for (RETmo oldMo : fallbackSCF.getRETList()) {
				// equals is called on the fallback RET's index, so that index must not be null.
				if (myBuilder.getDistNameIndex(oldMo.getMyDistNameAtrb()).equals(myBuilder
						.getDistNameIndex(ret.getMyDistNameAtrb()))) {
					return oldMo;
				}
			}
		}
		return null;
	}

	/**
	 * Pairs MHAs through their antennas. Each fallback MHA's antlId and the browsed MHA's antlId
	 * become index strings (antlId 4 becomes "4"). The ANTLs with those indices are fetched from
	 * their own models, and the first pair that isSameANTL accepts gives the match.
	 */
	private MHAmo getOldMHAMo(SCFDataModel fallbackSCF, MHAmo mha,
			SCFDataModel browsedSCF) {
		if (null != fallbackSCF.getMHAList()
				&& !fallbackSCF.getMHAList().isEmpty()) {
			for (MHAmo oldMo : fallbackSCF.getMHAList()) {
				ANTLmo oldAntl = myBuilder.getANTLMOFromDistNameIndex(fallbackSCF, oldMo
						.getAntlId() + "");
				ANTLmo newAntl = myBuilder.getANTLMOFromDistNameIndex(browsedSCF, mha
						.getAntlId() + "");
				// isSameANTL reads both ANTLs without a null check, so each antlId must resolve to
				// an ANTL in its own model.
				if (isSameANTL(oldAntl, newAntl, fallbackSCF, browsedSCF)) {
					return oldMo;
				}
			}
		}
		return null;
	}

	/**
	 * Remove the ANTL parameter if it differs from old, else do nothing.
	 * 
	 * @param browsedSCF
	 * @param fallbackSCF
	 */
	private void removeANTLParamIfChanged(SCFDataModel browsedSCF,
			SCFDataModel fallbackSCF, ANTLmo antlmo, String param) {
		// get the old ant MO
		ANTLmo oldMo = getOldANTLMo(fallbackSCF, antlmo, browsedSCF);
		// Without a fallback counterpart there is nothing to compare, so the browsed value stays
		// and no row is added.
		if (null == oldMo) {
			return;
		}
		// Every row field except itemAffected is the same for all ANTL parameters, and
		// itemAffected is filled only in the branch that finds a difference.
		String parentType = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM);
		String parentName = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.PARENT_NAME_MODIFIED_MO_ANTL);
		String itemType = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM);
		String itemAffected = null;
		String problem = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_RMC);
		String actionTaken = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED);
		ANTLMoPnameValueEnum value = ANTLMoPnameValueEnum
				.getANTLMoPnameValueEnum(param);
		switch (value) {
		case FEEDER_LOSS: {
			// Numeric fields are compared with != and text fields with equals. A changed field is
			// reset to a marker value (-9999 for numbers, "" or null otherwise) instead of being
			// removed from the MO.
			if (oldMo.getFeederLoss() != antlmo.getFeederLoss()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_FEEDERLOSS);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				antlmo.setFeederLoss(-9999);
			}

			break;
		}
		case FEEDER_VOLTAGE: {
			if (oldMo.getFeederVoltage() != antlmo.getFeederVoltage()) {
				// A changed feeder voltage is kept when the browsed value is
				// FEEDER_VOLTAGE_AUTOMATIC: no row is added and the value is not cleared.
				if (antlmo.getFeederVoltage() != FeederVoltageEnum.FEEDER_VOLTAGE_AUTOMATIC) {
					itemAffected = SCFHandlingUtil
							.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_FEEDERVOLTAGE);
					addModifiedInfoList(parentType, parentName, itemType,
							itemAffected, problem, actionTaken, browsedSCF);
					antlmo.setFeederVoltage(null);
				}
			}

			break;
		}
		case PROD_CODE: {
			// equals is called on the fallback value, so the fallback product code must be
			// non-null. A null browsed code counts as a change.
			if (!oldMo.getProdCode().equals(antlmo.getProdCode())) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_PRODUCTCODE);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				antlmo.setProdCode("");
			}

			break;
		}
		case SER_NUM: {
			if (!oldMo.getSerNum().equals(antlmo.getSerNum())) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_SERIALNUMBER);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				antlmo.setSerNum("");
			}

			break;
		}
		case VSWR_MINOR_ALARM: {
			if (oldMo.getVswrMinorAlarm() != antlmo.getVswrMinorAlarm()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_VSWR_MINOR_ALARM);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				antlmo.setVswrMinorAlarm(-9999);
			}

			break;
		}
		case VSWR_MAJOR_ALARM: {
			if (oldMo.getVswrMajorAlarm() != antlmo.getVswrMajorAlarm()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_VSWR_MAJOR_ALARM);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				antlmo.setVswrMajorAlarm(-9999);
			}

			break;
		}
		// Reached for RMC names that have no case here, and the MO is left as it is.
		default: {
			EMLogger.logError("Unknown parameterName for ANTL MO");
		}
		}

	}

	/**
	 * Creates the model's modified-info Vector on first use, so callers never need a null check.
	 * Rows are appended in the order differences are found.
	 */
	private void addModifiedInfoList(String parentType, String parentName,
			String itemType, String itemAffected, String problem,
			String actionTaken, SCFDataModel browsedSCF) {
		ModifiedSCFRowModel modifiedItem = new ModifiedSCFRowModel(parentType,
				parentName, itemType, itemAffected, problem, actionTaken);
		if (browsedSCF.getModifiedInfoList() == null) {
			Vector<ModifiedSCFRowModel> modifiedList = new Vector<ModifiedSCFRowModel>();
			browsedSCF.setModifiedInfoList(modifiedList);
		}
		browsedSCF.getModifiedInfoList().add(modifiedItem);
	}

	/**
	 * Remove the RET parameter if it differs from old, else do nothing.
	 * 
	 * @param browsedSCF
	 * @param fallbackSCF
	 * @param retmo
	 * @param param
	 */
	private void removeRETParamIfChanged(SCFDataModel browsedSCF,
			SCFDataModel fallbackSCF, RETmo retmo, String param) {
		// get the old RET MO
		RETmo oldMo = getOldRETMo(fallbackSCF, retmo);
		// Without a fallback RET whose index matches, the browsed RET keeps every value as
		// browsed.
		if (null == oldMo) {
			return;
		}
		String parentType = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM);
		String parentName = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.PARENT_NAME_MODIFIED_MO_RET);
		String itemType = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM);
		String itemAffected = null;
		String problem = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_RMC);
		String actionTaken = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED);
		RETMoPnameValueEnum retMoPnameValue = RETMoPnameValueEnum
				.getRETMoPnameValueEnum(param);
		switch (retMoPnameValue) {
		case ACTIVE: {
			if (oldMo.getActive() != retmo.getActive()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_ACTIVE);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				retmo.setActive(null);
			}

			break;
		}
		case CONNECTION: {
			if (oldMo.getConnection() != retmo.getConnection()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_CONNECTION);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				retmo.setConnection(null);
			}

			break;
		}
		case PROD_CODE: {
			if (!oldMo.getProdCode().equals(retmo.getProdCode())) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_PROD_CODE);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				retmo.setProdCode("");
			}

			break;
		}
		case SCANNED_ANTENNA_INTERFACE: {
			if (!oldMo.getScannedAntennaInterface().equals(
					retmo.getScannedAntennaInterface())) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_SCANNED_ANTENNA_INTERFACE);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				retmo.setScannedAntennaInterface("");
			}

			break;
		}
		case SER_NUM: {
			if (!oldMo.getSerNum().equals(retmo.getSerNum())) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_SER_NUM);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				retmo.setSerNum("");
			}

			break;
		}
		case ANTLID_LIST: {
			// Compares the antenna ids without regard to order. Clearing the list here is what
			// later makes compareAndRemove drop the whole RET from the browsed model.
			if (!isListSame(retmo.getAntIdList(), oldMo.getAntIdList())) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_ANTLID_LIST);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				retmo.setAntIdList(null);

			}

			break;
		}
		case TILT_ANGLE: {
			// Tilt angle is compared as text with equals on the fallback value, so that value must
			// not be null, and a mismatch resets the browsed angle to an empty string.
			if (!oldMo.getTiltAngle().equals(retmo.getTiltAngle())) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_TILT_ANGLE);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				retmo.setTiltAngle("");
			}

			break;
		}
		default: {
			EMLogger.logError("Unknown parameterName for RET MO");
		}
		}

	}

	/**
	 * Returns true if the two lists are same.
	 * 
	 * @param antIdList
	 * @param antIdList2
	 * @return true if both are null, or both have the same size and every
	 *         element of the first is contained in the second
	 */
	private boolean isListSame(ArrayList<Integer> antIdList,
			ArrayList<Integer> antIdList2) {
		// Worked cases: [1,2] against [2,1] gives true (same size, and each element is found),
		// [1,2] against [1,2,3] gives false on size, null against [1] gives false, and null
		// against null gives true.
		boolean equal = true;
		if (null != antIdList && null != antIdList2) {
			if (antIdList.size() == antIdList2.size()) {
				for (int i = 0; i < antIdList.size(); i++) {
					// contains uses Integer.equals, so ids match by value, not by the identity of
					// the boxed objects.
					if (!antIdList2.contains(antIdList.get(i))) {
						equal = false;
						break;
					}
				}
			} else {
				equal = false;
			}
		} else if (null == antIdList && null == antIdList2) {
			equal = true;
		} else {
			equal = false;
		}
		return equal;
	}

	/**
	 * Remove the MHA parameter if it differs from old, else do nothing.
	 * 
	 * @param browsedSCF
	 * @param fallbackSCF
	 * @param mhamo
	 * @param param
	 */
	private void removeMHAParamIfChanged(SCFDataModel browsedSCF,
			SCFDataModel fallbackSCF, MHAmo mhamo, String param) {
		// get the old MHA MO
		MHAmo oldMo = getOldMHAMo(fallbackSCF, mhamo, browsedSCF);
		// Without a fallback MHA whose antenna pairs with this one, every parameter of this MHA
		// stays as browsed.
		if (null == oldMo) {
			return;
		}
		String parentType = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM);
		String parentName = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.PARENT_NAME_MODIFIED_MO_MHA);
		String itemType = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM);
		String itemAffected = null;
		String problem = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_RMC);
		String actionTaken = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED);
		MHAMoPnameValueEnum mhaMoPnameValue = MHAMoPnameValueEnum
				.getMHAMoPnameValueEnum(param);
		switch (mhaMoPnameValue) {
		case ACTIVE: {
			// Each case below follows the ANTL pattern: compare one field, and on a difference add
			// a row and reset the browsed field to its marker value.
			if (oldMo.getActive() != mhamo.getActive()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_RET_ACTIVE);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				mhamo.setActive(null);
			}

			break;
		}
		case ALARM_THRESHOLD_LEVEL: {
			if (oldMo.getAlarmThresholdLevel() != mhamo
					.getAlarmThresholdLevel()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_ALARM_THRESHOLD_LEVEL);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				mhamo
						.setAlarmThresholdLevel(-9999);
			}

			break;
		}
		case BYPASS_SUPPORTED: {
			if (oldMo.getBypassSupported() != mhamo.getBypassSupported()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_BYPASS_SUPPORTED);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				mhamo
						.setBypassSupported(null);
			}

			break;
		}
		case ANTL_ID: {
			if (oldMo.getAntlId() != mhamo.getAntlId()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_ANTL_ID);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				mhamo.setAntlId(-9999);
			}

			break;
		}
		case CONNECTION: {
			if (oldMo.getConnection() != mhamo.getConnection()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_RET_CONNECTION);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				mhamo.setConnection(null);
			}

			break;
		}
		case LNA_NUMBER: {
			if (oldMo.getLnaNumber() != mhamo.getLnaNumber()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_LNA_NUMBER);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				mhamo.setLnaNumber(null);
			}

			break;
		}
		case MHA_ALARM_DETECTION: {
			if (oldMo.getMhaAlarmDetection() != mhamo.getMhaAlarmDetection()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_MHA_ALARM_DETECTION);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
			}

			break;
		}
		case MHA_GAIN: {
			if (oldMo.getMhaGain() != mhamo.getMhaGain()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_MHA_GAIN);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				mhamo.setMhaGain(-9999);
			}

			break;
		}
		case MHA_TYPE: {
			if (oldMo.getMhaType() != mhamo.getMhaType()) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_MHA_TYPE);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				mhamo.setMhaType(null);
			}

			break;
		}
		case PROD_CODE: {
			if (!oldMo.getProdCode().equals(mhamo.getProdCode())) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_RET_PROD_CODE);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				mhamo.setProdCode("");
			}

			break;
		}
		case SCANNED_ANTENNA_INTERFACE: {
			if (!oldMo.getScannedAntennaInterface().equals(
					mhamo.getScannedAntennaInterface())) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_RET_SCANNED_ANTENNA_INTERFACE);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				mhamo.setScannedAntennaInterface("");
			}

			break;
		}
		case SER_NUM: {
			if (!oldMo.getSerNum().equals(mhamo.getSerNum())) {
				itemAffected = SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_RET_SER_NUM);
				addModifiedInfoList(parentType, parentName, itemType,
						itemAffected, problem, actionTaken, browsedSCF);
				mhamo.setSerNum("");
			}

			break;
		}
		default: {
			EMLogger.logError("Unknown parameterName for MHA MO");
		}
		}
	}

	/**
	 * @return the fallbackData stored.
	 */
	private SCFDataModel getFallBackData() {
		// Asks the wizard controller for the stored fallback model, and verifyRMCParams treats a
		// null result as nothing to compare.
		return myBuilder.getWizardController().getFallBackData();
	}

	/**
	 * @return the metadata of the SCF handling controller.
	 */
	private MetaData getMetaData() {
		// The metadata comes from the SCF handling controller. For each MO type it gives the
		// parameter properties, including the RMC flag that compareAndRemove filters on.
		return myBuilder.getSCFController().getMetaData();
	}

	/**
	 * Two SMODs count as the same when their technology values are equal, and no other field is
	 * compared.
	 */
	private boolean isSameSMOD(SMODmo smod1, SMODmo smod2) {
		boolean retVal = false;
		if (smod1.getTechnology() == smod2.getTechnology()) {
			retVal = true;
		}
		return retVal;
	}

	/**
	 * True when some 2G connection of the fallback RMOD has a counterpart in the browsed RMOD with
	 * the same link id and chain position. For each 2G connection, only the first browsed
	 * connection whose SMOD has the same technology is checked before the inner loop breaks, and a
	 * true result is never reset. Example: fallback 2G link 1 at position 0 against a first
	 * browsed 2G connection at link 1, position 0 gives true.
	 */
	private boolean isSameRMOD(RMODmo rmod1, RMODmo rmod2,
			SCFDataModel dataModel, SCFDataModel browsedSCF) {
		boolean retVal = false;
		for (ConnectionItem it1 : rmod1.getConnectionList()) {
			SMODmo smod1 = MEManagedObjectUtil.getSMODmoFromSMODid(dataModel,
					it1.getSModId());
			// Non-2G connections of the fallback RMOD are skipped, so an RMOD with no 2G
			// connections never matches.
			if (smod1.getTechnology() != TechnologyEnum.TECHNOLOGY_2G) {
				continue;
			}
			for (ConnectionItem it2 : rmod2.getConnectionList()) {
				SMODmo smod2 = MEManagedObjectUtil.getSMODmoFromSMODid(
						browsedSCF, it2.getSModId());
				if (isSameSMOD(smod1, smod2)) {
					if (it1.getLinkId() == it2.getLinkId()
							&& it1.getPositionInChain() == it2
									.getPositionInChain()) {
						retVal = true;
					}
					break;
				}
			}
		}
		return retVal;
	}

	/**
	 * Antennas match when their antIds are equal and their owning RMODs, each looked up in its own
	 * model, pass isSameRMOD. Different antIds give false without any RMOD lookup.
	 */
	private boolean isSameANTL(ANTLmo antl1, ANTLmo antl2,
			SCFDataModel dataModel, SCFDataModel browsedSCF) {
		boolean retVal = false;
		if (antl1.getAntId() == antl2.getAntId()) {
			RMODmo rmod1 = MEManagedObjectUtil.getRMODMOFromANTLMO(dataModel,
					antl1);
			RMODmo rmod2 = MEManagedObjectUtil.getRMODMOFromANTLMO(browsedSCF,
					antl2);
			if (isSameRMOD(rmod1, rmod2, dataModel, browsedSCF)) {
				retVal = true;
			}
		}
		return retVal;
	}

	/**
	 * Default builder: controllers come from ControllerRepository, and every MO lookup is passed
	 * unchanged to MEManagedObjectUtil.
	 */
	protected class RMCParameterComparaterBuilder implements
			IBuilderInterface {

		public SCFHandlingInterface getSCFController() {

			// Stays null when the repository throws EMException, and the error is only logged, so
			// callers receive null.
			SCFHandlingInterface controllerObj = null;

			try {
				controllerObj = (SCFHandlingInterface) ControllerRepository
						.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			} catch (EMException e) {
				EMLogger
						.logError(
								"Error in getting SCFHandling Controller"
										+ "from controller repository"
										+ e.getMessage(), e);
			}
			return controllerObj;
		}

		/**
		 * Tries the registered wizard controller first and, on EMException, asks the repository's
		 * factory to create one. It returns null only when both steps fail.
		 */
		public WizardControllerInterface getWizardController() {
			WizardControllerInterface wizardController = null;
			try {
				wizardController = (WizardControllerInterface) ControllerRepository
						.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
			} catch (EMException e) {
				EMLogger
						.logError(
								"Error in getting SCFHandling Controller"
										+ "from controller repository"
										+ e.getMessage(), e);
				try {
					wizardController = (WizardControllerInterface) ControllerRepository
							.getCreateControllerInstance()
							.create(
									ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
				} catch (EMException e1) {
					EMLogger.logError(e1.getStackTrace().toString(), e1);
				}
			}
			return wizardController;
		}

		/**
		 * Turns a distinguished-name attribute into the index string that the RET lookups compare
		 * with equals and the MHA check parses as an integer.
		 */
		public String getDistNameIndex(String distNameAtrb) {
			return MEManagedObjectUtil.getDistNameIndex(distNameAtrb);
		}

		public boolean is2GRET(SCFDataModel dataModel, RETmo retMO) {
			return MEManagedObjectUtil.is2GRadioMaster(dataModel, retMO);
		}

		/**
		 * Used with antlId values converted to strings, for example "4", to find the ANTL an MHA
		 * refers to.
		 */
		public ANTLmo getANTLMOFromDistNameIndex(SCFDataModel dataModel,
				String distNameIndex) {
			return MEManagedObjectUtil.getANTLMOFromDistNameIndex(dataModel,
					distNameIndex);
		}

		/**
		 * The ANTL and RET overloads of is2GRadioMaster both pass straight through to the matching
		 * MEManagedObjectUtil overload.
		 */
		public boolean is2GRadioMaster(SCFDataModel dataModel, ANTLmo antl) {
			return MEManagedObjectUtil.is2GRadioMaster(dataModel, antl);
		}

		public boolean is2GRadioMaster(SCFDataModel browsedSCF, RETmo retMo) {
			return MEManagedObjectUtil.is2GRadioMaster(browsedSCF, retMo);
		}

	}

	/**
	 * Everything the comparater needs from outside its own logic: controller access,
	 * distinguished-name indices, ANTL lookup by index and the 2G radio master checks.
	 */
	interface IBuilderInterface {
		SCFHandlingInterface getSCFController();

		boolean is2GRadioMaster(SCFDataModel browsedSCF, RETmo retMo);

		boolean is2GRadioMaster(SCFDataModel dataModel, ANTLmo antl);

		ANTLmo getANTLMOFromDistNameIndex(SCFDataModel dataModel,
				String distNameIndex);

		boolean is2GRET(SCFDataModel dataModel, RETmo retMO);

		String getDistNameIndex(String distNameAtrb);

		WizardControllerInterface getWizardController();
	}

}
