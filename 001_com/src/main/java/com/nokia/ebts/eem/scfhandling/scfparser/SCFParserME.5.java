package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RETMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import org.example.radioTypes.RadioType;

/**
 * Hosts checks that drop or trim SCF managed objects and record each change as a row in
 * myModifiedInfoList, which must be assigned before either check runs.
 */
public class SCFParserME<T> extends SCFParser {
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected String tempScope = null;
	private List<RAMLManagedObject> rmodMoList;

	/**
	 * Removes receive-only antenna lines fed 24 V, strips VSWR alarms from receive-only ports,
	 * then removes MHAs and (when RET configuration is supported) unshared RETs whose controlling
	 * antenna line is at 0 V.
	 */
	protected void checkInvalidALInvalidALD(SCFParser scfparser,
			RAMLCMData tempcmData) throws EMException {

		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
				.getInstance();
		List<RAMLManagedObject> antlMOList = tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getANTL()
						.getMoAttributeTagClassValueTypeStr());
		List<RAMLManagedObject> rmodMOList;
		ArrayList<RAMLManagedObject> toRemoveANTLList = new ArrayList<RAMLManagedObject>();
		for (RAMLManagedObject antlMO : antlMOList) {
			RAMLParameter antIdParam = antlMO
					.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString());
			RAMLParameter feederVoltParam = antlMO
					.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE
							.toString());
			RAMLParameter vswrMinorValue = antlMO
					.getParameter(ANTLMoPnameValueEnum.VSWR_MINOR_ALARM
							.toString());
			RAMLParameter vswrMajorValue = antlMO
					.getParameter(ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM
							.toString());
			// The RMOD_ID value is matched case-insensitively against RMOD ids to find the radio
			// whose TX antennas decide the checks below.
			RAMLParameter rmodId = antlMO
					.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString());
			rmodMOList = tempcmData.getMOsByClass(moClassMaxSixCharlen
					.getRMOD().getMoAttributeTagClassValueTypeStr());
			RAMLManagedObject rmod = null;
			RAMLParameter prodCode = null;
			RAMLParameter hwType = null;
			for (RAMLManagedObject rmodMO : rmodMOList) {
				if ((rmodId != null && rmodId.getValue().equalsIgnoreCase(
						rmodMO.getId()))) {
					rmod = rmodMO;
					break;
				}
			}
			if (rmod != null) {
				prodCode = rmod
						.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString());
				hwType = rmod
						.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString());
			}
			// Without a matching RMOD or PROD_CODE, the lookup gets an empty product code; without
			// HW_TYPE it gets a null hardware type.
			String prodCodeStr = "";
			String hwTypeStr = null;
			if (prodCode != null)
				prodCodeStr = prodCode.getValue();
			if (hwType != null)
				hwTypeStr = hwType.getValue();
			RadioType radioType = RadioTypesDataProvider.getInstance()
					.getRadioTypeForProductCode(prodCodeStr, hwTypeStr);
			// The port number is the text after "ANT" in the antenna id, e.g. "ANT3" gives "3",
			// and is checked against the radio's TX antennas.
			if (antIdParam != null
					&& !radioType.getTxAnts().contains(
							antIdParam.getValue().split("ANT")[1])
					&& feederVoltParam != null
					&& FeederVoltageEnum.FEEDER_VOLTAGE_24.toString()
							.equalsIgnoreCase(feederVoltParam.getValue())) {

				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								tempScope,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
								antlMO.getDistName(),
								"Invalid Antenna Line for Antenna Line Devices as a diversity",
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				// Antenna lines are only collected here and removed together after the loop.
				toRemoveANTLList.add(antlMO);
			}
			// This check is independent of the one above, so one antenna line can be both queued
			// for removal and stripped of its VSWR alarms.
			if (antIdParam != null
					&& !radioType.getTxAnts().contains(
							antIdParam.getValue().split("ANT")[1])
					&& (vswrMajorValue != null || vswrMinorValue != null)) {
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								antlMO.getMOClass().toString(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								antlMO.getDistName(),
								"VSWR Major/Minor alarms are not applicable for RX diversity antenna ports",
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				antlMO.removeParameter(ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM
						.toString());
				antlMO.removeParameter(ANTLMoPnameValueEnum.VSWR_MINOR_ALARM
						.toString());
			}

		}
		// remove invalidANTL MOs
		tempcmData.removeMOs(toRemoveANTLList);

		// check for invalid MHAObjects
		List<RAMLManagedObject> mhaMOList = tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getMHA()
						.getMoAttributeTagClassValueTypeStr());
		// Re-read after the removal so MHAs can only be matched to antenna lines that survived.
		antlMOList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getANTL()
				.getMoAttributeTagClassValueTypeStr());
		String antID = null;
		ArrayList<RAMLManagedObject> toRemoveMHAList = new ArrayList<RAMLManagedObject>();
		for (RAMLManagedObject mhaMO : mhaMOList) {

			RAMLParameter activeParam = mhaMO
					.getParameter(MHAMoPnameValueEnum.ACTIVE.toString());
			RAMLManagedObject controllingAntlMO = null;
			if (activeParam != null
					&& ActiveEnum.AISG_MHA.toString().equalsIgnoreCase(
							activeParam.getValue())) {

				RAMLParameter scannedAntIntParam = mhaMO
						.getParameter(MHAMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE
								.toString());
				if (scannedAntIntParam != null) {
					if (null != scannedAntIntParam.getValue()
							&& scannedAntIntParam.getValue().contains("-")) {
						// For a value like "RMOD1-ANT2", the port is "ANT2" and the RMOD id is
						// "1", as the first four characters before "-" are dropped.
						String controlingAntPort = scannedAntIntParam
								.getValue().split("-")[1];
						String rmodID = scannedAntIntParam.getValue().split(
								"-")[0].substring(4);
						// The controlling line needs both ANTENNA_ID and RMOD_ID, each matching
						// case-insensitively.
						for (RAMLManagedObject antlMO : antlMOList) {
							if (antlMO
									.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID
											.toString()) != null
									&& antlMO
											.getParameter(ANTLMoPnameValueEnum.RMOD_ID
													.toString()) != null
									&& antlMO
											.getParameter(
													ANTLMoPnameValueEnum.ANTENNA_ID
															.toString())
											.getValue()
											.equalsIgnoreCase(
													controlingAntPort)
									&& antlMO
											.getParameter(ANTLMoPnameValueEnum.RMOD_ID
													.toString()).getValue()
											.equalsIgnoreCase(rmodID)) {
								controllingAntlMO = antlMO;
								break;
							}
						}
					}

				}
			} else if (activeParam != null
					&& ActiveEnum.NON_AISG_MHA.toString().equalsIgnoreCase(
							activeParam.getValue())) {
				// Non-AISG MHAs are matched by their ANTL_ID against the index of each antenna
				// line's dist name.
				antID = mhaMO.getParameter(MHAMoPnameValueEnum.ANTL_ID
						.toString()).getValue();
				for (RAMLManagedObject antlMO : antlMOList) {
					if (antID.equalsIgnoreCase(MEManagedObjectUtil
							.getDistNameIndex(antlMO.getDistName()))) {
						controllingAntlMO = antlMO;
						break;
					}
				}
			}

			// AISG MHAs of type Other or Nokia are not checked
			if (null != mhaMO
					.getParameter(MHAMoPnameValueEnum.MHA_TYPE.toString())
					&& activeParam != null
					&& ActiveEnum.AISG_MHA.toString()
							.equalsIgnoreCase(activeParam.getValue())
					&& (MhaTypeEnum.MHA_TYPE_Other.toString()
							.equalsIgnoreCase(
									mhaMO.getParameter(
											MHAMoPnameValueEnum.MHA_TYPE
													.toString()).getValue())
							|| MhaTypeEnum.NOKIA_MHA.toString()
									.equalsIgnoreCase(
											mhaMO.getParameter(
													MHAMoPnameValueEnum.MHA_TYPE
															.toString()).getValue()))) {
				continue;
			} else {
				// Only AISG MHAs can be removed here, so a non-AISG MHA on a 0 V line is matched
				// but kept.
				if (null != controllingAntlMO) {
					RAMLParameter feederVoltage = controllingAntlMO
							.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE
									.toString());

					if (null != controllingAntlMO
							&& feederVoltage != null
							&& FeederVoltageEnum.FEEDER_VOLTAGE_0.toString()
									.equalsIgnoreCase(feederVoltage.getValue())
							&& ActiveEnum.AISG_MHA.toString()
									.equalsIgnoreCase(activeParam.getValue())) {

						myModifiedInfoList
								.add(new ModifiedSCFRowModel(
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
										tempScope,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
										mhaMO.getDistName(),
										"MHA is connected to 0 volts controlling Antenna Line",
										ModifiedSCFRowModel.STATUS.ERROR,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
						toRemoveMHAList.add(mhaMO);
					}
				}
			}
		}
		// MHAs are removed after the walk, in one call.
		tempcmData.removeMOs(toRemoveMHAList);

		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.RET_CONFIGURATION)) {
			// All three lists are re-read so RETs are checked against the antenna lines and RMODs
			// left by the removals above.
			rmodMOList = tempcmData.getMOsByClass(moClassMaxSixCharlen
					.getRMOD().getMoAttributeTagClassValueTypeStr());
			// for RETObjects
			List<RAMLManagedObject> retMOList = tempcmData
					.getMOsByClass(moClassMaxSixCharlen.getRET()
							.getMoAttributeTagClassValueTypeStr());
			antlMOList = tempcmData.getMOsByClass(moClassMaxSixCharlen
					.getANTL().getMoAttributeTagClassValueTypeStr());
			ArrayList<RAMLManagedObject> toRemoveRETList = new ArrayList<RAMLManagedObject>();
			for (RAMLManagedObject retMO : retMOList) {

				// RETs shared according to the RMOD list are never checked or removed.
				if (!MEManagedObjectUtil.isRETMoShared(rmodMOList, retMO)) {
					RAMLParameter activeParam = retMO
							.getParameter(RETMoPnameValueEnum.ACTIVE
									.toString());
					RAMLManagedObject controllingAntlMO = null;
					// RET ACTIVE is compared with the same AISG MHA value used for MHAs.
					if (activeParam != null
							&& ActiveEnum.AISG_MHA.toString()
									.equalsIgnoreCase(activeParam.getValue())) {

						RAMLParameter scannedAntIntParam = retMO
								.getParameter(RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE
										.toString());
						if (scannedAntIntParam != null
								&& scannedAntIntParam.getValue() != null
								&& scannedAntIntParam.getValue().contains("-")) {
							String controlingAntPort = scannedAntIntParam
									.getValue().split("-")[1];
							String rmodID = scannedAntIntParam.getValue()
									.split("-")[0].substring(4);
							for (RAMLManagedObject antlMO : antlMOList) {
								if (antlMO
										.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID
												.toString()) != null
										&& antlMO
												.getParameter(ANTLMoPnameValueEnum.RMOD_ID
														.toString()) != null
										&& antlMO
										.getParameter(
												ANTLMoPnameValueEnum.ANTENNA_ID
														.toString())
										.getValue()
										.equalsIgnoreCase(controlingAntPort)
										&& antlMO
												.getParameter(
														ANTLMoPnameValueEnum.RMOD_ID
																.toString())
												.getValue()
												.equalsIgnoreCase(rmodID)) {
									controllingAntlMO = antlMO;
									break;
								}
							}
						}
					} else if (activeParam != null
							&& ActiveEnum.NON_AISG_MHA.toString()
									.equalsIgnoreCase(activeParam.getValue())) {
					}

					if (null != controllingAntlMO) {
						RAMLParameter feederVoltage = controllingAntlMO
								.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE
										.toString());

						// Unlike MHAs, any unshared AISG RET on a 0 V controlling line is removed,
						// whatever its type.
						if (null != controllingAntlMO
								&& feederVoltage != null
								&& FeederVoltageEnum.FEEDER_VOLTAGE_0
										.toString().equalsIgnoreCase(
												feederVoltage.getValue())) {

							myModifiedInfoList
									.add(new ModifiedSCFRowModel(
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
											tempScope,
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
											retMO.getDistName(),
											"RET is connected to 0 volts controlling Antenna Line",
											ModifiedSCFRowModel.STATUS.ERROR,
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
							toRemoveRETList.add(retMO);
						}
					}

				}
			}
			// RETs are removed after the walk, in one call.
			tempcmData.removeMOs(toRemoveRETList);
		}
	}

	/**
	 * Method to check for duplicate FRM connections and for more than 12 FRMs
	 * connected to 2G SMODs
	 * 
	 * @param tempcmData
	 *            : cmdata which holds scf objects
	 * @throws EMException
	 */
	protected void checkDuplicateFRM(RAMLCMData tempcmData) throws EMException {

		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
				.getInstance();

		// Check for duplicate FRM value connections in ANTL objects i.e check
		// for same frm and ant port in manymore ANTL objects
		List<RAMLManagedObject> antlMoList = tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getANTL()
						.getMoAttributeTagClassValueTypeStr());
		HashSet<String> antIdRmodIdSet = new HashSet<String>();

		// Sets the scope used by rows from both checks; checkInvalidALInvalidALD reads it without
		// setting it.
		tempScope = tempcmData
				.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
		Vector<RAMLManagedObject> removedAntlMoList = new Vector<RAMLManagedObject>();

		int antlMOSize = antlMoList.size();
		for (int i = 0; i < antlMOSize; i++) {
			RAMLManagedObject antlMO = antlMoList.get(i);
			RAMLParameter antIdParam = antlMO
					.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString());
			RAMLParameter rmodIdParam = antlMO
					.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString());
			// Antenna lines lacking ANTENNA_ID or RMOD_ID are neither checked for duplicates nor
			// removed.
			if (antIdParam != null && rmodIdParam != null) {
				String antId = antIdParam.getValue();
				String rmodId = rmodIdParam.getValue();

				// The first antenna line with a given port and RMOD pair is kept; every later one
				// is reported and removed.
				if ((antIdRmodIdSet.contains(antId + rmodId))) {
					setRNWResult(antlMO.getDistName(), antlMO.getMOClass(),
							ANTLMoPnameValueEnum.ANTENNA_ID.toString(),
							"Antenna line is connected to same FRM and same antenna port");
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
									tempScope,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
									antlMO.getDistName(),
									"Antenna line is connected to same FRM and same antenna port",
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					removedAntlMoList.add(antlMO);
				} else {
					antIdRmodIdSet.add(antId + rmodId);
				}
			}
		}
		// Duplicates are removed before the RMOD count, so only the remaining data is checked.
		tempcmData.removeMOs(removedAntlMoList);

		// Check for more than 12 FRMs connected to 2G SMODs

		List<RAMLManagedObject> rmodMoList = tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getRMOD()
						.getMoAttributeTagClassValueTypeStr());
		ArrayList<RAMLManagedObject> validRmodMOList = new ArrayList<RAMLManagedObject>();
		Vector<RAMLManagedObject> removedRmodlMoList = new Vector<RAMLManagedObject>();
		int rmodListSize = rmodMoList.size();
		// RMODs are visited in list order, so the first ones found with a 2G connection are the
		// ones kept.
		for (int j = 0; j < rmodListSize; j++) {
			RAMLManagedObject rmodlMO = rmodMoList.get(j);
			RAMLItemList itemList = (RAMLItemList) rmodlMO
					.getList(ListNamesType.ConnList.getListNamesTypeStr());
			if (itemList != null) {
				List<RAMLItem> ramlItem = itemList.getItems();
				// Each ConnList item naming a SMOD_ID is checked against the SMODs in the current
				// data.
				for (RAMLItem item : ramlItem) {
					RAMLParameter smodIdParam = item
							.getParameter(RMODMoPnameValueEnum.SMOD_ID
									.toString());
					if (smodIdParam != null) {
						String smodId = smodIdParam.getValue();
						List<RAMLManagedObject> smodMoList = tempcmData
								.getMOsByClass(moClassMaxSixCharlen.getSMOD()
										.getMoAttributeTagClassValueTypeStr());
						int smodListSize = smodMoList.size();
						for (int k = 0; k < smodListSize; k++) {
							RAMLManagedObject smodlMO = smodMoList.get(k);
							String distName = smodlMO.getDistName();
							String distNameIndex = MEManagedObjectUtil
									.getDistNameIndex(distName);
							// compare for smod id
							if (smodId.equals(distNameIndex)) {
								RAMLParameter technologyParam = smodlMO
										.getParameter(SMODMoPnameValueEnum.TECHNOLOGY
												.toString());
								if (technologyParam != null) {

									String technology = technologyParam
											.getValue();
									try {
										// check for 2G technology
										if (TechnologyEnum.TECHNOLOGY_2G == TechnologyEnum
												.getTechnologyEnum(technology)) {
											// Up to 12 RMODs with a 2G connection are kept; from
											// the thirteenth on they are reported and queued for
											// removal.
											if (validRmodMOList.size() < 12) {
												validRmodMOList.add(rmodlMO);
												break;
											} else {
												myModifiedInfoList
														.add(new ModifiedSCFRowModel(
																CommissioningUtil
																		.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
																tempScope,
																CommissioningUtil
																		.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
																rmodlMO.getDistName(),
																"FRM occurance is more than 12 having 2G technology",
																ModifiedSCFRowModel.STATUS.ERROR,
																CommissioningUtil
																		.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
												removedRmodlMoList
														.add(rmodlMO);
											}
										}
									} catch (EMException e) {
										EMLogger.logError(
												"TechnologyEnum couldn't be fetched",
												e);
									}
								}
								// Only the first SMOD whose index matches is looked at, whether or
								// not it is 2G.
								break;

							}
						}

					}
				}
			}
		}
		// Excess RMODs are removed after the walk, in one call.
		tempcmData.removeMOs(removedRmodlMoList);
	}
}
