/*
 * Merges SCF data models in two ways: a browsed model with a fallback (current-configuration)
 * model, and two peer-technology models into one. The fallback merge matches RMODs across both
 * models and asks the user, through RMODConflictedDialog, how to resolve the conflicting ones. It
 * then rebuilds the RMOD, ANTL, MHA, RET, LSECT, SMOD, BBMOD and cell lists with fresh consecutive
 * dist-name indexes, handing old-to-new index maps from one step to the next, so those steps must
 * run in the order shown. The peer merge clones one model and appends the other's MOs after moving
 * them to indexes free in both models and rewriting every reference to a moved MO.
 * harmonizeSMODIndexes then renumbers SMODs by type, the models passed in are changed in place,
 * and the static LPSinvalid and LMUinvalid flags of SCFParserME are read and then reset by the
 * parameter merges.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.get3GandSharedRMOD;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.getDetectedTechnology;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.getDistNameIndex;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.getRMODMOFromANTLMO;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.getSMODmoFromSMODid;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.is2GConnPresentForRMOD;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.is2GRMOD;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.is3GSMODPresent;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.isAntennaMatches;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.isRFMShared;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.isSMOD_A_MAIN_SMOD;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.updateLastDistNameWithNewIndex;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.PeerSmPortConflictedData;
import com.nokia.ebts.eem.commissioning.btscommissioning.RMODConflictedData;
import com.nokia.ebts.eem.commissioning.btscommissioning.RMODConflictedDialog;
import com.nokia.ebts.eem.commissioning.commissioningframework.HWConfigurationSCFDataModelUpdator;
import com.nokia.ebts.eem.commissioning.commissioningframework.HWConfigurationSCFDataModelUpdatorFactory;
import com.nokia.ebts.eem.commissioning.commissioningframework.MergingSMODUtil;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.SCF_TECHNOLGY_TYPE;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItemWithBBMOD;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfparser.SCFParserME;
import com.nokia.ebts.eem.scfhandling.scfutil.BrowsedSCFDataModelUpdator;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * All members are static and work only on the SCFDataModel objects passed to them; apart from the
 * two constant strings below, the class keeps no state between calls.
 */
public class HWConfigSCFBrowseUtility {
	/**
	 * Module kinds used as keys when getSMODTechnologyMapWithUpdatedIndex picks a target SMOD
	 * index; only the first five constants get an index there, the two dummy kinds get none.
	 */
	public enum SYSTEM_MODULE_TYPE {
		_2G, _3G, _LTE, _3G_EXT, _LTE_EXT, _3G_DUMMY, _LTE_DUMMY
	};

	/**
	 * Status markers that createSharedMapForSCF stores per link id; isConflictingSharedRMODPresent
	 * compares them with equals, so the two resource strings must differ for shared and dedicated
	 * links to be told apart.
	 */
	private static final String SHARED_STR = CommissioningUtil.getFromResourceBundle(ResourceBundleType.SHARED1);
	private static final String DEDICATED_STR = CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEDICATED);

	/**
	 * @param scf1
	 * @param scf2
	 * @param sb
	 * @param bCompareWithFallback
	 * @return true if there are Conflicts in peer-Peer features .false otherwise
	 */
	public static boolean isConflictingSharedRMODPresent(SCFDataModel scf1, SCFDataModel scf2, StringBuilder sb,
			boolean bCompareWithFallback) {
		// Builds a link-id-to-status map and a link-id-to-peer-technology map for each model, then
		// flags every link id that both models mark as shared but with a different peer
		// technology. Example: scf1 maps RP3_1 to shared/3G and scf2 maps RP3_1 to shared/LTE, so
		// the result is true and one message pair is appended to sb.
		TechnologyEnum wcdmaTech = null;
		TechnologyEnum lteTech = null;
		boolean result = false;
		// HashMap keys are unique, so if several RMODs of one model end up on the same link id,
		// only the last one put into the map is compared.
		Map<LinkIdEnum, String> wcdmaMap = new HashMap<>();
		Map<LinkIdEnum, TechnologyEnum> wcdmaTechnologyMap = new HashMap<>();
		createSharedMapForSCF(scf1, wcdmaMap, wcdmaTechnologyMap);
		Map<LinkIdEnum, String> lteMap = new HashMap<>();
		Map<LinkIdEnum, TechnologyEnum> lteTechnologyMap = new HashMap<>();
		createSharedMapForSCF(scf2, lteMap, lteTechnologyMap);
		Set<LinkIdEnum> wcdmaKeySet = wcdmaMap.keySet();
		Set<LinkIdEnum> lteKeySet = lteMap.keySet();

		// The nested loop only acts when both keys are equal, so in effect each scf1 link id is
		// looked up in the scf2 map; link ids present in only one model are never reported.
		for (LinkIdEnum wcdmaLinkIdEnum : wcdmaKeySet) {
			wcdmaTech = wcdmaTechnologyMap.get(wcdmaLinkIdEnum);
			String wcdmaValue = wcdmaMap.get(wcdmaLinkIdEnum);
			for (LinkIdEnum lteLinkIdEnum : lteKeySet) {
				lteTech = lteTechnologyMap.get(lteLinkIdEnum);
				String lteValue = lteMap.get(lteLinkIdEnum);
				if (wcdmaLinkIdEnum.equals(lteLinkIdEnum)) {
					// A link that is dedicated in either model cannot conflict here, even if the
					// other model shares it.
					if (SHARED_STR.equals(lteValue) && SHARED_STR.equals(wcdmaValue)) {
						// Enum identity comparison; when both peer technologies are null (no
						// non-2G SMOD was found for either RMOD) they count as equal and no
						// conflict is reported.
						if (wcdmaTech != lteTech) {
							result = true;
							createPeerWithPeerConflictMessageResponse(scf1, scf2, sb, wcdmaLinkIdEnum, lteLinkIdEnum,
									bCompareWithFallback);
						}
					}
				}
			}
		}
		// The result is logged at error level whether or not a conflict was found.
		EMLogger.logError("returning - " + result);
		return result;
	}

	/**
	 * @param scf Creates Map for SCF
	 * @param mapLinkToSharedStatus
	 * @param mapLinkToSharedTechnology
	 */
	private static void createSharedMapForSCF(SCFDataModel scf, Map<LinkIdEnum, String> mapLinkToSharedStatus,
			Map<LinkIdEnum, TechnologyEnum> mapLinkToSharedTechnology) {
		LinkIdEnum linkId = null;
		// Every RMOD of the model is visited; a shared RMOD is keyed by one of its connection link
		// ids and a dedicated RMOD by its first connection's link id.
		ArrayList<RMODmo> rmodList = scf.getRMODList();
		for (final RMODmo rmoDmo : rmodList) {
			final boolean isShared = MEManagedObjectUtil.isRFMShared(rmoDmo);
			final ArrayList<ConnectionItem> connectionItems;
			// For a shared RMOD the key is the link id of its last connection, except that a
			// connection on RP3_4 that has a BBMOD stops the scan and files the RMOD under RP3_3.
			// Example: connections [RP3_1 without BBMOD, RP3_4 with BBMOD] give key RP3_3.
			if (isShared) {
				final TechnologyEnum wcdmaTech = getPeerSMODTechnology(rmoDmo, scf);
				connectionItems = rmoDmo.getConnectionList();
				for (int i = 0; i < connectionItems.size(); i++) {
					// A bbModId of -1 marks a connection without a baseband module; both branches
					// record the same link id, so only the RP3_4-with-BBMOD case differs.
					if (-1 != connectionItems.get(i).getBbModId()) {
						if (LinkIdEnum.RP3_4.equals(connectionItems.get(i).getLinkId())) {
							linkId = LinkIdEnum.RP3_3;
							break;
						}
						linkId = connectionItems.get(i).getLinkId();
					} else {
						linkId = connectionItems.get(i).getLinkId();
					}
				}
				mapLinkToSharedStatus.put(linkId, SHARED_STR);
				mapLinkToSharedTechnology.put(linkId, wcdmaTech);
			} else {
				connectionItems = rmoDmo.getConnectionList();
				// get(0) needs at least one connection; a dedicated RMOD gets no entry in the
				// technology map, which is fine because dedicated links never reach the technology
				// comparison.
				linkId = connectionItems.get(0).getLinkId();
				mapLinkToSharedStatus.put(linkId, DEDICATED_STR);
			}
		}
	}

	private static TechnologyEnum getPeerSMODTechnology(RMODmo rmodMO, SCFDataModel scf1) {
		// Returns the technology of the SMOD behind the last connection whose SMOD is found and is
		// not 2G; returns null when every connected SMOD is 2G or cannot be resolved.
		TechnologyEnum peerTech = null;
		for (ConnectionItem itm : rmodMO.getConnectionList()) {
			SMODmo smodMo = MEManagedObjectUtil.getSMODmoFromSMODid(scf1, itm.getSModId());
			// The 2G SMOD is skipped because the shared RMOD is expected to pair 2G with one peer
			// technology, and that peer is what the conflict check compares.
			if ((smodMo != null) && !(TechnologyEnum.TECHNOLOGY_2G.equals(smodMo.getTechnology()))) {
				peerTech = smodMo.getTechnology();
			}
		}
		return peerTech;
	}

	/**
	 * @param scf1
	 * @param scf2
	 * @param sb
	 * @param wcdmaLinkIdEnum
	 * @param lteLinkIdEnum
	 * @param bCompareWithFallback
	 */
	private static void createPeerWithPeerConflictMessageResponse(SCFDataModel scf1, SCFDataModel scf2,
			StringBuilder sb, LinkIdEnum wcdmaLinkIdEnum, LinkIdEnum lteLinkIdEnum, boolean bCompareWithFallback) {
		// Builds one line per model naming the shared link and the detected technology of that
		// model; the fallback variant below replaces both lines with a browsed-versus-BTS wording.
		final SCF_TECHNOLGY_TYPE detectedTechnology1 = MEManagedObjectUtil.getDetectedTechnology(scf1);
		final SCF_TECHNOLGY_TYPE detectedTechnology2 = MEManagedObjectUtil.getDetectedTechnology(scf2);
		String msg1 = "SCF" + scf1.getSCFIndex() + ":\nFXxx " + wcdmaLinkIdEnum.toString() + ".1 is shared with 2G and "
				+ detectedTechnology1;
		String msg2 = "SCF" + scf2.getSCFIndex() + ":\nFXxx " + lteLinkIdEnum.toString() + ".1 is shared with 2G and "
				+ detectedTechnology2;

		// if compare is from browsed scf to BTS then make difference msg between
		// browsed and bts config.
		if (bCompareWithFallback) {
			// Defaults assume the browsed model (scf1) is 3G and the BTS side LTE; they are
			// swapped only when scf1 is detected as LTE-dedicated, so a 3RAT scf1 keeps the
			// default labels.
			String scf1Tech = "3G";
			String scf2Tech = "LTE";
			if (SCF_TECHNOLGY_TYPE._LTE_DEDICATED.equals(detectedTechnology1)) {
				scf1Tech = "LTE";
				scf2Tech = "3G";
			}

			// Both fallback lines name wcdmaLinkIdEnum, which equals lteLinkIdEnum whenever this
			// method is called from isConflictingSharedRMODPresent.
			msg1 = "\nBrowsed SCF: OPT" + wcdmaLinkIdEnum.toString() + " shared with " + scf1Tech;
			msg2 = "Current configuration at BTS: OPT" + wcdmaLinkIdEnum.toString() + " shared with " + scf2Tech;
		}

		String sResult = msg1 + "\n" + msg2;
		// Puts the message for the lower-numbered SCF first; with equal indexes the scf1 message
		// stays first. Example: scf1 index 2 and scf2 index 1 give msg2 then msg1.
		if (scf1.getSCFIndex() > scf2.getSCFIndex()) {
			sResult = msg2 + "\n" + msg1;
		}
		// Several conflicts are concatenated into sb with no separator of their own; only the
		// leading newline of the fallback msg1 separates them in that mode.
		sb.append(sResult);
	}

	public static boolean validate2PeerSCFsAreFrom3GandLTEandNotSameTechnology(final SCF_TECHNOLGY_TYPE technology1,
			final SCF_TECHNOLGY_TYPE technology2) {
		// True only for a 3G-dedicated and LTE-dedicated pair in either order; two models of the
		// same technology, or any 3RAT or other detected type, give false.
		boolean result = false;
		if ((SCF_TECHNOLGY_TYPE._LTE_DEDICATED.equals(technology1)
				&& SCF_TECHNOLGY_TYPE._3G_DEDICATED.equals(technology2))
				|| (SCF_TECHNOLGY_TYPE._3G_DEDICATED.equals(technology1)
						&& SCF_TECHNOLGY_TYPE._LTE_DEDICATED.equals(technology2))) {
			result = true;
		}
		EMLogger.logError("returning - " + result);
		return result;
	}

	public static SCFDataModel mergeSCFs(SCFDataModel browsedSCFModel, SCFDataModel fallBackDataCopy) {
		// The returned model is browsedSCFModel itself, changed in place, because
		// mergeNewAndFallBackSCFDataModel returns the model it was given.
		SCFDataModel model = HWConfigSCFBrowseUtility.mergeNewAndFallBackSCFDataModel(browsedSCFModel,
				fallBackDataCopy);
		// Runs after the structural merge so that the SMOD, BTSNE and HW-config merges see the
		// already rebuilt MO lists.
		HWConfigSCFBrowseUtility.mergeNewAndFallbackDataExceptPeerRATCommonMOs(browsedSCFModel, fallBackDataCopy);
		return model;
	}

	public static void mergeNewAndFallbackDataExceptPeerRATCommonMOs(SCFDataModel browsedSCFModel,
			SCFDataModel fallBackDataCopy) {
		// The arguments are swapped on purpose: the fallback model is the current side and the
		// browsed model the new side, so fallback parameters flow into the browsed model.
		HWConfigSCFBrowseUtility.mergeNewAndCurrentSCFDataModel(fallBackDataCopy, browsedSCFModel);
		// Loads HW configuration data from the fallback into the browsed model; errors are logged
		// inside loadHWConfigData and do not stop the next step.
		HWConfigSCFBrowseUtility.loadHWConfigData(fallBackDataCopy, browsedSCFModel);
		// A fresh BrowsedSCFDataModelUpdator is created for every call and applied to the browsed
		// model last.
		getBrowsedSCFDataModelUpdator().updateDataModel(browsedSCFModel);
	}

	/** Method used to merge two SCF as one */
	private static SCFDataModel mergeNewAndFallBackSCFDataModel(final SCFDataModel scfModel,
			final SCFDataModel fallBackDataCopy) {
		if (null != fallBackDataCopy) {
			// Without a fallback model, or when the browsed model has no 3G SMOD, the model is
			// returned unchanged and no dialog is shown.
			if (is3GSMODPresent(scfModel)) {

				List<RMODConflictedData> rmodConflictedDatas = new ArrayList<RMODConflictedData>();
				// In this method "dedicated" names the fallback RMODs and "shared" the browsed
				// RMODs; the full conflict list feeds the later list rebuilds, and the filtered
				// list is what the dialog shows.
				ArrayList<RMODmo> dedicatedRMODList = fallBackDataCopy.getRMODList();
				ArrayList<RMODmo> sharedRMODList = scfModel.getRMODList();
				List<RMODConflictedData> rmodConflictedFilteredDatas = new ArrayList<RMODConflictedData>();

				// store the removed shared and dedicated RMOD index set
				Set<String> removedSharedRMODIndexSet = new HashSet<>();
				Set<String> removedDedicatedRMODIndexSet = new HashSet<>();
				PeerSmPortConflictedData peerSmConflictedData;
				// Fallback RMOD connections are first moved to the browsed SMOD index of the same
				// technology, so the RMOD equality tests and the sync-port lookup below compare
				// ids in the browsed numbering.
				refactorSMODIdOfDedicatedRMODList(dedicatedRMODList, scfModel.getSMODList(),
						fallBackDataCopy.getSMODList());

				// If the browsed 2G SMOD has a peer sync-master port, a fallback RMOD already
				// connected to that SMOD on that port becomes a conflict and is added to both
				// lists so that it reaches the dialog.
				SMODmo geranSmod = MEManagedObjectUtil.get2GSMODmo(scfModel);
				// Stays 0 when there is no 2G SMOD or no peer port; it is only used when a port
				// was found.
				byte syncPort = 0;
				if (null != geranSmod) {
					if (geranSmod.getPeerSmConnectionPort() != null) {
						syncPort = geranSmod.getPeerSmConnectionPort();
						peerSmConflictedData = getPeerSmConflictData(geranSmod, fallBackDataCopy, syncPort);

						// If SyncMasterPort is already in Use
						if (peerSmConflictedData != null) {
							rmodConflictedDatas.add(peerSmConflictedData);
							rmodConflictedFilteredDatas.add(peerSmConflictedData);
						}
					}
				}

				LinkIdEnum linkId = null;

				boolean isLinkIdExist = false;
				// For each fallback RMOD equal to a browsed RMOD: if their connection counts
				// differ and the browsed one is a 2G RMOD, the pair is a conflict; otherwise the
				// fallback RMOD is marked for removal and the browsed one wins.
				if (dedicatedRMODList != null && dedicatedRMODList.size() > 0) {
					for (RMODmo rmodmo : dedicatedRMODList) {
						for (RMODmo sharedMO : sharedRMODList) {
							if (sharedMO.equals(rmodmo)) {

								// Example: a browsed RMOD with connections to 2G and 3G and a
								// fallback copy connected to 3G only differ in count, so the user
								// must choose; with equal counts no question is asked.
								if ((sharedMO.getConnectionList().size() != rmodmo.getConnectionList().size())
										&& is2GRMOD(scfModel, sharedMO)) {

								    // The first connection's link id identifies the radio link;
								    // the filtered list keeps one conflict per link id so the
								    // dialog shows one row per link.
								    linkId = sharedMO.getConnectionList().get(0).getLinkId();
                                    isLinkIdExist = false;
                                    for(RMODConflictedData conflictedData : rmodConflictedFilteredDatas) {
                                        // Peer sync-port entries are skipped here because they are
                                        // not keyed by a browsed RMOD link. Example: two conflicts
                                        // on RP3_1 both go into the full list, but only the first
                                        // goes into the filtered list.
                                        if(!(conflictedData instanceof PeerSmPortConflictedData) && linkId == conflictedData.getSharedMO().getConnectionList().get(0).getLinkId()) {
                                            isLinkIdExist = true;
                                            break;
                                        }
                                    }
                                    
									// if link id is not exist, add rmod conflict
									if (!isLinkIdExist) {
									    rmodConflictedFilteredDatas.add(new RMODConflictedData(rmodmo, sharedMO));
									}
                                    
									// Every conflict, including duplicates on the same link, is
									// kept in the full list, because getCompletedRMODList and the
									// LSECT and WLCEL steps work through the full list.
									rmodConflictedDatas.add(new RMODConflictedData(rmodmo, sharedMO));

								} else {
									// remove the dedicated RMODID
									removedDedicatedRMODIndexSet.add(getDistNameIndex(rmodmo.getMyDistNameAtrb()));
								}
							}
						}
					}
				}
				// The dialog and its follow-up steps run only when at least one conflict was
				// found, which includes a sync-port conflict.
				if (rmodConflictedDatas.size() > 0) {
					try {

						for (RMODConflictedData conflictedData : rmodConflictedFilteredDatas) {

						    // Sync-port entries are flagged as port-in-use before the dialog, so
						    // the later check acts on those the user leaves selected.
						    if(conflictedData instanceof PeerSmPortConflictedData) {
		                        boolean syncPortConflictExists = false;
		                        
		                        if(null != conflictedData) {
		                            syncPortConflictExists = true;
		                            ((PeerSmPortConflictedData) conflictedData).setSyncPortInUse(syncPortConflictExists);
		                        }
						    } else {
						        // Labels each RMOD conflict with the technology of the browsed
						        // SMOD behind its connections; when several connections lead to 3G
						        // or LTE SMODs, the last one wins.
						        final RMODmo conflictedRmod = conflictedData.getSharedMO();
	                            final ArrayList<ConnectionItem> connectionList = conflictedRmod.getConnectionList();
	                            for (ConnectionItem connectionItem : connectionList) {
	                                int smodId = connectionItem.getSModId();
	                                SMODmo smodMo = getSMODmoFromSMODid(scfModel, smodId);
	                                if (TechnologyEnum.TECHNOLOGY_3G.equals(smodMo.getTechnology())
	                                        || TechnologyEnum.TECHNOLOGY_LTE.equals(smodMo.getTechnology())) {
	                                    conflictedData.setSharedMoTechnology(smodMo.getTechnology().toString());
	                                }
	                            }
						    }
						}
						// The dialog receives only the filtered list; getRMODConflictedDatas
						// returns the entries with the user's choices, and those replace the
						// filtered list.
						RMODConflictedDialog rmodConflictedDialog = new RMODConflictedDialog(
								rmodConflictedFilteredDatas);
						rmodConflictedFilteredDatas = rmodConflictedDialog.getRMODConflictedDatas();

						for (RMODConflictedData conflictedFiltedData : rmodConflictedFilteredDatas) {

                            // Sync-port choices that are still flagged remove the fallback
                            // connection on that port; RMOD choices are copied to every conflict
                            // in the full list that has the same first link id, so one answer
                            // covers all duplicates of a link.
                            if(conflictedFiltedData instanceof PeerSmPortConflictedData) {
                                
                                //If SyncPortInUse then show user conflict dialog
                                if (((PeerSmPortConflictedData) conflictedFiltedData).isSyncPortInUse()) {
                                    // Passes removedDedicatedRMODIndexSet so that a fallback RMOD
                                    // left without connections is dropped together with its ANTLs
                                    // during the rebuild.
                                    resolveConflictBasedOnUserSelection(((PeerSmPortConflictedData) conflictedFiltedData), geranSmod, fallBackDataCopy, syncPort, removedDedicatedRMODIndexSet);
                                }
                                
                            } else {
                                linkId = conflictedFiltedData.getSharedMO()
                                        .getConnectionList().get(0)
                                        .getLinkId();
                                // Link ids are compared by identity, which is sound for enum
                                // constants.
                                for (RMODConflictedData conflictedData : rmodConflictedDatas) {
                                    if (conflictedData.getSharedMO()
                                            .getConnectionList().get(0)
                                            .getLinkId() == linkId) {
                                        conflictedData
                                                .setIsSharedMO(conflictedFiltedData
                                                        .isSharedMO());
                                    }
                                }
                            }
						}
					} catch (Exception e) {
						// Any exception from labelling or from the dialog is logged and the merge
						// continues; conflicts never updated keep whatever isSharedMO value they
						// were created with.
						EMLogger.logError("An exception occurs", e);
					}
				}

				// start mapping index
				HashMap<String, String> sharedRMODIndexMap = new HashMap<String, String>();
				// The rebuild order matters: the RMOD step fills the RMOD index maps, the ANTL
				// step reads them and fills the ANTL maps, and the MHA, RET, LSECT and cell steps
				// read those. Running a step earlier would leave its maps empty.
				HashMap<String, String> dedicatedRMODIndexMap = new HashMap<String, String>();
				// Browsed RMODs are renumbered in place and fallback RMODs are copied, so the
				// browsed MO objects seen later already carry their new indexes.
				scfModel.setRMODList(getCompletedRMODList(scfModel, sharedRMODList, dedicatedRMODList,
						rmodConflictedDatas, sharedRMODIndexMap, dedicatedRMODIndexMap, removedSharedRMODIndexSet,
						removedDedicatedRMODIndexSet));

				HashMap<String, String> sharedANTLIndexMap = new HashMap<String, String>();
				HashMap<String, String> dedicatedANTLIndexMap = new HashMap<String, String>();
				// Browsed ANTLs come first and are renamed in place; surviving fallback ANTLs are
				// appended as copies behind them.
				scfModel.setANTLList(getCompletedANTLList(scfModel.getANTLList(), fallBackDataCopy.getANTLList(),
						sharedRMODIndexMap, dedicatedRMODIndexMap, removedSharedRMODIndexSet,
						removedDedicatedRMODIndexSet, sharedANTLIndexMap, dedicatedANTLIndexMap));

				// MHAs are kept only when their ANTL was kept; their scanned antenna interfaces
				// are rewritten to the new RMOD indexes.
				scfModel.setMHAList(getCompletedMHAList(scfModel.getMHAList(), fallBackDataCopy.getMHAList(),
						sharedANTLIndexMap, dedicatedANTLIndexMap, sharedRMODIndexMap));

				// Only browsed RETs are considered; a RET is dropped if any of its ANTLs was
				// dropped.
				scfModel.setRETList(getCompletedRETList(scfModel.getRETList(), sharedANTLIndexMap, sharedRMODIndexMap));

				// LSECTs are rebuilt only from the fallback list, with ANTL ids remapped or
				// resolved to browsed ANTLs.
				scfModel.setLSECTList(getCompletedLSECTList(scfModel, fallBackDataCopy, rmodConflictedDatas,
						dedicatedANTLIndexMap));

				// completing SMOD list of resultSCF.
				scfModel.setSMODList(getCompletedSMODList(scfModel, fallBackDataCopy));
				// completing BBMOD list of resultSCF.
				scfModel.setBBMODList(getCompletedBBMODList(scfModel));

				// SMODs must be completed after the RMOD list is final, because missing link items
				// are derived from the RMODs connected to each SMOD.
				updateLCELLforUnknowMOList(scfModel, fallBackDataCopy, sharedANTLIndexMap, dedicatedANTLIndexMap);

				// Only browsed WLCELs enter the result, with their resource ANTL ids mapped to the
				// new ANTL numbering.
				scfModel.setWLCELList(getCompletedLCELWList(scfModel, fallBackDataCopy, sharedANTLIndexMap,
						dedicatedANTLIndexMap, rmodConflictedDatas));

			}
		}
		// Returns the same object that was passed in, whether or not it was changed.
		return scfModel;
	}

	/**
	 * To complete the BBMODList of the result SCF. When the SCF has no BBMOD
	 * list, RMODs connected to a BBMOD are removed from the RMOD list.
	 * 
	 * @param scfModel
	 *            -- the sharedSCFData
	 */
	private static ArrayList<BBMODmo> getCompletedBBMODList(final SCFDataModel scfModel) {
		// Returns the model's BBMOD list unchanged; the RMOD list is pruned only when that list is
		// null and RMODs exist.
		ArrayList<BBMODmo> bbmodList = scfModel.getBBMODList();
		// A model without BBMODs cannot keep RMODs that point at one, so each RMOD with any
		// connection whose bbModId is not -1 is removed.
		if (null == bbmodList && null != scfModel.getRMODList()) {

			ArrayList<RMODmo> rmodMos = scfModel.getRMODList();

			if (null != rmodMos) {
				final Iterator<RMODmo> itr = rmodMos.iterator();
				while (itr.hasNext()) {

					boolean deleteRmod = false;
					RMODmo rmodMo = itr.next();

					ArrayList<ConnectionItem> connectionItems = rmodMo.getConnectionList();
					for (final ConnectionItem connectionItem : connectionItems) {
						if (null != connectionItem) {
							// Null connection entries are skipped rather than counted as BBMOD
							// connections.
							if (-1 != connectionItem.getBbModId()) {
								deleteRmod = true;
							}
						}
					}

					if (deleteRmod) {
						itr.remove();
					}
				}
			}
		}
		// When the pruning branch ran, the returned list is null, so the caller stores null as the
		// BBMOD list again.
		return bbmodList;
	}

	/**
	 * @param peerSmConflictedData
	 * @param geranSmod
	 * @param fallBackDataCopy
	 * @param syncPort
	 * @param removedDedicatedRMODIndexSet
	 */
	private static void resolveConflictBasedOnUserSelection(final PeerSmPortConflictedData peerSmConflictedData, final SMODmo geranSmod,
	        final SCFDataModel fallBackDataCopy, final byte syncPort, final Set<String> removedDedicatedRMODIndexSet) {

	    // Removes from the fallback RMOD that holds the port the connections going to the 2G SMOD
	    // on the sync port; afterwards any fallback RMOD left without connections is queued for
	    // removal with its ANTLs.
	    final ArrayList<RMODmo> fallBackRMODList = fallBackDataCopy.getRMODList();
        final RMODmo portInUseMo = peerSmConflictedData.getPortInUseMo();
        
        
        // An explicit iterator is used for both lists so that elements can be removed while
        // iterating.
        Iterator<RMODmo> iterator = fallBackRMODList.iterator();

        while (iterator.hasNext()) {
            RMODmo rmodmo = iterator.next();
            // RMODs are matched by dist-name index rather than by object, because the conflict
            // entry may hold a different RMOD object.
            if (getDistNameIndex(rmodmo.getMyDistNameAtrb()).equals(getDistNameIndex(portInUseMo.getMyDistNameAtrb()))) {

                final ArrayList<ConnectionItem> connnectionItemList = rmodmo.getConnectionList();
                Iterator<ConnectionItem> connIterator = connnectionItemList.iterator();
                ConnectionItem connItem;
                while(connIterator.hasNext()) {
                    connItem = connIterator.next();
                    // The SMOD id is compared as text with the browsed 2G SMOD's index, which
                    // works because refactorSMODIdOfDedicatedRMODList already moved fallback
                    // connections to the browsed numbering. Byte.parseByte needs the link id's
                    // text to be a decimal number within byte range.
                    if (String.valueOf(connItem.getSModId()).equals(getDistNameIndex(geranSmod.getMyDistNameAtrb())) && Byte.parseByte(connItem.getLinkId().toString()) == syncPort) {
                        connIterator.remove();
                    }
                }
            }
            
            // New Connection list is empty then remove the RMOD and corresponding ANTL
            if(rmodmo.getConnectionList().size() <= 0) {
                // This check runs for every fallback RMOD, not only the matched one, so an RMOD
                // that was already empty is also removed.
                removedDedicatedRMODIndexSet.add(getDistNameIndex(rmodmo.getMyDistNameAtrb()));         
            }
        }
        
	}

	/**
	 * @param geranSmod
	 * @param fallBackDataCopy
	 * @param syncPort
	 * @return
	 */
	private static PeerSmPortConflictedData getPeerSmConflictData(final SMODmo geranSmod, final SCFDataModel fallBackDataCopy, final byte syncPort) {

		// Returns a conflict for the last fallback RMOD with a connection to the 2G SMOD on
		// syncPort, or null when none is found.
		PeerSmPortConflictedData peerSmConflictedData = null;

		final ArrayList<RMODmo> fallBkRMODList = fallBackDataCopy.getRMODList();

		if (fallBkRMODList != null && fallBkRMODList.size() > 0) {
			for (RMODmo rmodmo : fallBkRMODList) {
				// A null RMOD leaves this empty list in place, so the loop below simply does
				// nothing for it.
				ArrayList<ConnectionItem> connnectionItemList = new ArrayList<ConnectionItem>();
				if (null != rmodmo) {
					connnectionItemList = rmodmo.getConnectionList();
				}

				for (final ConnectionItem connectionItem : connnectionItemList) {
					if (null != connnectionItemList && !connnectionItemList.isEmpty()) {
						// Same matching rule as in resolveConflictBasedOnUserSelection; it runs
						// after the fallback SMOD ids were moved to the browsed numbering.
						if (String.valueOf(connectionItem.getSModId())
								.equals(getDistNameIndex(geranSmod.getMyDistNameAtrb()))
								&& Byte.parseByte(connectionItem.getLinkId().toString()) == syncPort) {

							peerSmConflictedData = new PeerSmPortConflictedData(rmodmo, syncPort);
						}
					}
				}
			}
		}

		return peerSmConflictedData;
	}

	/** merge new SCF data model and current SCF data model */
	protected static void mergeNewAndCurrentSCFDataModel(SCFDataModel currentSCF, SCFDataModel newSCF) {
		// SMODs are merged only when both lists exist; the two BTSNE parameter merges are each
		// switched on by their own feature flag.
		ArrayList<SMODmo> smodListInCurrentSCF = currentSCF.getSMODList();
		ArrayList<SMODmo> smodListInNewSCF = newSCF.getSMODList();
		if (smodListInCurrentSCF != null && smodListInNewSCF != null) {
			mergeNewSMODandCurrentSMOD(smodListInCurrentSCF, smodListInNewSCF);
		}
		// Loose phase sync parameters
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
			// May show a confirmation dialog and resets SCFParserME.LPSinvalid when both BTSNE
			// objects exist.
			mergeNewLPSandCurrentLPSParams(currentSCF.getBTSNE(), newSCF.getBTSNE());
		}
		// LMU phase sync parameter
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)) {
			// May show a confirmation dialog and resets SCFParserME.LMUinvalid when both BTSNE
			// objects exist.
			mergeNewLMUandCurrentLMUParam(currentSCF.getBTSNE(), newSCF.getBTSNE());
		}
	}

	/**
	 * Merges the 2G SMOD of the current SCF into the 2G SMOD of the new SCF
	 * and asks the user which module location to keep if they differ.
	 */
	protected static void mergeNewSMODandCurrentSMOD(ArrayList<SMODmo> smodListInCurrentSCF,
			ArrayList<SMODmo> smodListInNewSCF) {
		// Empty placeholders stand in when a list has no 2G SMOD, so the calls below still have an
		// object; changes made to a placeholder are not stored in either model.
		SMODmo currentSMOD = new SMODmo();
		SMODmo newSMOD = new SMODmo();
		String command = "";
		// Only the first 2G SMOD of each list is merged.
		for (SMODmo smodMO : smodListInCurrentSCF) {
			if (TechnologyEnum.TECHNOLOGY_2G.equals(smodMO.getTechnology())) {
				currentSMOD = smodMO;
				break;
			}
		}
		for (SMODmo smodMo : smodListInNewSCF) {
			if (TechnologyEnum.TECHNOLOGY_2G.equals(smodMo.getTechnology())) {
				newSMOD = smodMo;
				break;
			}
		}
		// The new SMOD is passed first and the current one second; the helper takes fallback
		// parameters from the current SMOD.
		MergingSMODUtil.updateSMODParametersFromFallback(newSMOD, currentSMOD);
		// An enabled sync hub forces sync master to TRUE, whatever value the parameter merge
		// produced.
		if ((newSMOD.getSyncHubEnabled() != null) && newSMOD.getSyncHubEnabled()) {
			newSMOD.setSyncMaster(SyncMasterEnum.TRUE);
		}
		String currentModuleLocation = currentSMOD.getModuleLocation();
		String newModuleLocation = newSMOD.getModuleLocation();
		// Locations are compared without regard to case; the user is asked only when both are set
		// and differ.
		if ((currentModuleLocation != null) && (newModuleLocation != null)
				&& !(currentModuleLocation.toLowerCase().equals(newModuleLocation.toLowerCase()))) {
			try {
				command = Popup.confirmationYesNoDialog(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.MERGING_LOCATION_CONFIRMATION_POPUP_ALERT_TITLE),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.MERGING_LOCATION_CONFIRMATION_POPUP_MESSAGE),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.MERGING_LOCATION_CONFIRMATION_POPUP_DIALOG_TITLE),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.MERGING_LOCATION_CONFIRMATION_POPUP_YES),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.MERGING_LOCATION_CONFIRMATION_POPUP_NO));
			} catch (final EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
			// Only an explicit No keeps the current location; Yes, or a failed dialog that leaves
			// command empty, keeps the new location.
			if (CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.MERGING_LOCATION_CONFIRMATION_POPUP_NO).equals(command)) {
				newSMOD.setModuleLocation(currentModuleLocation);
			}
		}
	}

	/**
	 * This method is responsible to merge the maxBtsTimeError ,
	 * maxBscTimeError , loosePhaseSyncMode and multiBscMode parameters of
	 * current SCF and new SCF.
	 */
	protected static void mergeNewLPSandCurrentLPSParams(BTSNEmo currentBTSNE, BTSNEmo newBTSNE) {
		String command = "";
		// A missing BTSNE on either side returns at once, and in that case LPSinvalid is not
		// reset.
		if (currentBTSNE == null || newBTSNE == null) {
			return;
		} else {
			// The dialog appears if any of the four parameters is set on both sides with different
			// values. Example: current maxBscTimeError 5 and new 7 triggers it even when the other
			// three match.
			if (((currentBTSNE.getMaxBscTimeError() != null) && (newBTSNE.getMaxBscTimeError() != null)
					&& !(currentBTSNE.getMaxBscTimeError().equals(newBTSNE.getMaxBscTimeError())))
					|| ((currentBTSNE.getMaxBtsTimeError() != null) && (newBTSNE.getMaxBtsTimeError() != null)
							&& !(currentBTSNE.getMaxBtsTimeError().equals(newBTSNE.getMaxBtsTimeError())))
					|| ((currentBTSNE.getLoosePhaseSyncMode() != null) && (newBTSNE.getLoosePhaseSyncMode() != null)
							&& !(currentBTSNE.getLoosePhaseSyncMode().equals(newBTSNE.getLoosePhaseSyncMode())))
					|| ((currentBTSNE.getMultiBscMode() != null) && (newBTSNE.getMultiBscMode() != null)
							&& !(currentBTSNE.getMultiBscMode().equals(newBTSNE.getMultiBscMode())))) {
				// When the parser flagged the loose phase sync values as invalid, no dialog is
				// shown and the new values stay.
				if (!SCFParserME.LPSinvalid) {
					try {
						command = Popup.confirmationYesNoDialog(CommissioningUtil.getFromResourceBundle(
								ResourceBundleType.MERGING_LPS_CONFIRMATION_POPUP_ALERT_TITLE),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.MERGING_LPS_CONFIRMATION_POPUP_MESSAGE),
								CommissioningUtil
										.getFromResourceBundle(
												ResourceBundleType.MERGING_LPS_CONFIRMATION_POPUP_DIALOG_TITLE),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.MERGING_LPS_CONFIRMATION_POPUP_YES),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.MERGING_LPS_CONFIRMATION_POPUP_NO));
					} catch (final EMException e) {
						EMLogger.logError(e.getMessage(), e);
					}
					// No copies all four values from the current BTSNE, including those that did
					// not differ or are null there.
					if (CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.MERGING_LPS_CONFIRMATION_POPUP_NO)
							.equals(command)) {
						newBTSNE.setMaxBscTimeError(currentBTSNE.getMaxBscTimeError());
						newBTSNE.setMaxBtsTimeError(currentBTSNE.getMaxBtsTimeError());
						newBTSNE.setLoosePhaseSyncMode(currentBTSNE.getLoosePhaseSyncMode());
						newBTSNE.setMultiBscMode(currentBTSNE.getMultiBscMode());
					}
				}
			}
			// Reset after each comparison so the invalid flag affects only one merge.
			SCFParserME.LPSinvalid = false;
		}
	}

	/**
	 * This method is responsible to merge the LMU phase sync parameter.
	 */
	protected static void mergeNewLMUandCurrentLMUParam(BTSNEmo currentBTSNE, BTSNEmo newBTSNE) {
		// Same pattern as the loose phase sync merge, for the single LMU phase sync value.
		String command = "";
		if (currentBTSNE == null || newBTSNE == null) {
			return;
		} else {
			// The dialog appears only when both values are set and differ.
			if (((currentBTSNE.getLmuPhaseSync() != null) && (newBTSNE.getLmuPhaseSync() != null)
					&& !(currentBTSNE.getLmuPhaseSync().equals(newBTSNE.getLmuPhaseSync())))) {
				// When the parser flagged LMU as invalid, the new value stays and no dialog is
				// shown.
				if (!(SCFParserME.LMUinvalid)) {
					try {
						command = Popup.confirmationYesNoDialog(CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.MERGING_LMU_CONFIRMATION_POPUP_ALERT_TITLE),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.MERGING_LMU_CONFIRMATION_POPUP_MESSAGE),
								CommissioningUtil
										.getFromResourceBundle(
												ResourceBundleType.MERGING_LMU_CONFIRMATION_POPUP_DIALOG_TITLE),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.MERGING_LMU_CONFIRMATION_POPUP_YES),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.MERGING_LMU_CONFIRMATION_POPUP_NO));
					} catch (final EMException e) {
						EMLogger.logError(e.getMessage(), e);
					}
					if (CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.MERGING_LMU_CONFIRMATION_POPUP_NO)
							.equals(command)) {
						newBTSNE.setLmuPhaseSync(currentBTSNE.getLmuPhaseSync());
					}
				}
			}
			// Reset after every call in which both BTSNE objects exist, whether or not a dialog
			// was shown.
			SCFParserME.LMUinvalid = false;
		}
	}

	/**
	 * Picks the updator, MO class names and BTSNE version for the current launch mode; a
	 * processing error is logged and the model is left as the updator left it.
	 */
	private static void loadHWConfigData(final SCFDataModel fallBackDataCopy, SCFDataModel model) {
		try {
			// Process the SCF for HW config settings
			getHWConfigurationSCFDataModelUpdatorRef().loadHWConfigData(fallBackDataCopy, getMOClassName(),
					getBtsNeMoVersion(), model);
		} catch (final EMException e) {
			EMLogger.logError("Error in processin the SCF - ", e);
		}
		return;
	}

	/**
	 * A fresh updator for each call, so nothing carries over between merges.
	 */
	private static BrowsedSCFDataModelUpdator getBrowsedSCFDataModelUpdator() {
		return new BrowsedSCFDataModelUpdator();
	}

	/**
	 * The factory is chosen by launch mode, which falls back to ME when the controller lookup
	 * fails.
	 */
	private static HWConfigurationSCFDataModelUpdator getHWConfigurationSCFDataModelUpdatorRef() {
		return HWConfigurationSCFDataModelUpdatorFactory.getHWConfigSCFDataModelUpdatorFactory(getLaunchingMode());
	}

	private static MOClassName getMOClassName() {
		return MOClassNameFactory.createMOClassName(getLaunchingMode());
	}

	private static String getBtsNeMoVersion() {
		return MEManagedObjectUtil.getVersion(getMOClassName().getBTSNE());
	}

	/**
	 * ME is the default when the BTS parameter interface cannot be obtained; the error is logged
	 * with that default.
	 */
	private static LaunchingModeBTSType getLaunchingMode() {
		LaunchingModeBTSType launchMode = LaunchingModeBTSType.ME;
		try {
			launchMode = getBTSParamInfoInterface().getLaunchingModeBTSType();
		} catch (final EMException e) {
			EMLogger.logError("Error in getting launch mode - use by default - "
					+ launchMode.getLaunchingModeBTSTypeString(), e);
		}
		return launchMode;
	}

	private static BTSParamInfoInterface getBTSParamInfoInterface() throws EMException {
		return getEMUIControllerRef().getBTSParamInfoInterface();
	}

	private static EMUIController getEMUIControllerRef() throws EMException {
		final EMUIController emUICtrl = (EMUIController) ControllerRepository
				.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		return emUICtrl;
	}

	/**
	 * Merge two scf to create Peer Scf.
	 * 
	 * @param lteScf
	 * @param wcdmaScf
	 * @return
	 */
	public static SCFDataModel mergePeerToPeer(final SCFDataModel lteScf, final SCFDataModel wcdmaScf) {
		// The first argument is cloned as the base and the second model's MOs are renumbered in
		// place and appended, so the second model is changed by this call.
		SCFDataModel resultScf = null;
		resultScf = (SCFDataModel) lteScf.clone();

		// SMODs go first: renumbering them rewrites SMOD ids in the second model's RMODs and
		// BBMODs before those are moved.
		updateSMODMo(wcdmaScf, resultScf);
		updateBBMODMo(wcdmaScf, resultScf);
		// RMODs before ANTLs: an RMOD move rewrites the RMOD id in that model's ANTLs and the RMOD
		// prefix in RET and MHA scanned interfaces.
		updateRMODMo(wcdmaScf, resultScf);
		// ANTLs before RET, MHA and WLCEL: an ANTL move rewrites references in those lists, which
		// must still be in the second model at that point.
		updateANTLMo(wcdmaScf, resultScf);
		addRETMO(wcdmaScf, resultScf);
		addMHAMO(wcdmaScf, resultScf);
		addLCELWMO(wcdmaScf, resultScf);
		addKnownMO(wcdmaScf, resultScf);
		// With compression the SMOD indexes end up as 1..n by type, closing gaps left by dummy
		// SMODs that were removed.
		harmonizeSMODIndexes(resultScf, true);

		return resultScf;
	}

	public static void removeDummySMODIfPresentInSCF(final SCFDataModel resultScf) {
		// A null or empty SMOD list is left alone.
		ArrayList<SMODmo> smodMOs = resultScf.getSMODList();
		if (smodMOs == null || smodMOs.size() == 0) {
			return;
		}
		// first lets find out which technology scf is dedicated?
		final SCF_TECHNOLGY_TYPE detectedTechnology = MEManagedObjectUtil.getDetectedTechnology(resultScf);
		// now we know which smod to be removed
		removeSMODIfDummy(smodMOs, detectedTechnology, resultScf);

	}

	private static void removeSMODIfDummy(final ArrayList<SMODmo> smodMOs,
			final SCF_TECHNOLGY_TYPE detectedTechnology, final SCFDataModel scfDataModel) {
		// Removes non-main SMODs of the peer technology that the model is not dedicated to,
		// together with their BBMODs. Example: a 3G-dedicated model with a non-main LTE SMOD at
		// index 4 loses that SMOD and every BBMOD whose SMOD id is 4.
		final Iterator<SMODmo> itr = smodMOs.iterator();
		while (itr.hasNext()) {
			final SMODmo smod = itr.next();
			final TechnologyEnum technology = smod.getTechnology();

			// For a 3RAT or other detected type neither branch matches and nothing is removed.
			if (SCF_TECHNOLGY_TYPE._3G_DEDICATED.equals(detectedTechnology)) {
				if (TechnologyEnum.TECHNOLOGY_LTE.equals(technology)) {
					if (!MEManagedObjectUtil.isSMOD_A_MAIN_SMOD(smod)) {
						removeBBmod(Integer.parseInt(getDistNameIndex(smod.getMyDistNameAtrb())), scfDataModel);
						itr.remove();
					}
				}
			} else if (SCF_TECHNOLGY_TYPE._LTE_DEDICATED.equals(detectedTechnology)) {
				if (TechnologyEnum.TECHNOLOGY_3G.equals(technology)) {
					if (!MEManagedObjectUtil.isSMOD_A_MAIN_SMOD(smod)) {
						removeBBmod(Integer.parseInt(getDistNameIndex(smod.getMyDistNameAtrb())), scfDataModel);
						itr.remove();
					}
				}
			}
		}
	}

	private static void addKnownMO(final SCFDataModel wcdmaScf, final SCFDataModel resultScf) {
		// Known MOs of the source are appended to the result's list.
		final ArrayList<RAMLManagedObject> knownMos = wcdmaScf.getKnownMOList();
		if (knownMos != null) {
			final ArrayList<RAMLManagedObject> getunknMOList = resultScf.getKnownMOList();
			if (getunknMOList != null) {
				// The result list takes the same MO objects, not copies.
				getunknMOList.addAll(knownMos);
			} else {
				// When the result has no list yet, it adopts the source list object itself, so
				// later changes to either list affect both models.
				resultScf.setKnownMOList(knownMos);
			}
		}

	}

	private static void addLCELWMO(final SCFDataModel fromSCF, final SCFDataModel resultScf) {
		// Renumbers the source WLCELs to indexes unused in either model and appends them; cell
		// references elsewhere are not rewritten by this method.
		final ArrayList<WLCELmo> lcelwMos = fromSCF.getWLCELList();
		if (lcelwMos == null || lcelwMos.size() == 0) {
			return;
		}

		// Here the source indexes go into the consumed set and the result's into the candidate
		// set, the reverse of the other add methods; getUnique excludes both sets alike, so the
		// chosen indexes are the same.
		final Set<Integer> consumedMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(consumedMOs, fromSCF.getWLCELList());
		final Set<Integer> candidateMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(candidateMOs, resultScf.getWLCELList());
		// Upper bound of the index search; if every slot up to it is taken, getUnique returns 1.
		int maxAllowed = 72;
		int index;
		// Each chosen index is added to the consumed set so two source MOs never receive the same
		// index.
		for (final WLCELmo lcelwMo : lcelwMos) {
			int existingMoIndex = Integer.parseInt(getDistNameIndex(lcelwMo.getMyDistNameAtrb()));
			index = getUnique(consumedMOs, candidateMOs, existingMoIndex, maxAllowed);
			consumedMOs.add(index);
			if (index != existingMoIndex) {
				lcelwMo.setMyDistNameAtrb(updateLastDistNameWithNewIndex(lcelwMo.getMyDistNameAtrb(),
						String.valueOf(index)));
			}
		}
		// A null result list adopts the source list object; otherwise the source MOs are appended.
		if (resultScf.getWLCELList() == null) {
			resultScf.setWLCELList(lcelwMos);
		} else {
			resultScf.getWLCELList().addAll(lcelwMos);
		}
	}

	private static void addMHAMO(final SCFDataModel fromSCF, final SCFDataModel resultScf) {
		// The initial value is overwritten on the first iteration.
		int index = 1;
		final ArrayList<MHAmo> mhaMos = fromSCF.getMHAList();
		if (mhaMos == null || mhaMos.size() == 0) {
			return;
		}
		// Result indexes are consumed and source indexes are excluded as candidates. Example:
		// result MHAs {1,2} and source MHAs {1,3} give the source MHAs indexes 4 and 5.
		final Set<Integer> consumedMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(consumedMOs, resultScf.getMHAList());
		final Set<Integer> candidateMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(candidateMOs, fromSCF.getMHAList());
		int maxAllowed = 72;
		for (final MHAmo mhaMo : mhaMos) {

			int existingMoIndex = Integer.parseInt(getDistNameIndex(mhaMo.getMyDistNameAtrb()));
			index = getUnique(consumedMOs, candidateMOs, existingMoIndex, maxAllowed);
			consumedMOs.add(index);
			if (index != existingMoIndex) {
				mhaMo.setMyDistNameAtrb(updateLastDistNameWithNewIndex(mhaMo.getMyDistNameAtrb(),
						String.valueOf(index)));
			}
		}
		// The source MHA objects, with their updated dist names, become part of the result.
		if (resultScf.getMHAList() == null) {
			resultScf.setMHAList(mhaMos);
		} else {
			resultScf.getMHAList().addAll(mhaMos);
		}
	}

	private static void addRETMO(final SCFDataModel fromSCF, final SCFDataModel resultScf) {
		final ArrayList<RETmo> retMos = fromSCF.getRETList();
		// The sets are built before the empty check; for an empty source they are simply
		// discarded.
		final Set<Integer> consumedMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(consumedMOs, resultScf.getRETList());
		final Set<Integer> candidateMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(candidateMOs, fromSCF.getRETList());
		int index = 1;
		// A source without RETs leaves the result untouched.
		if (retMos == null || retMos.size() == 0) {
			return;
		}
		int maxAllowed = 72;
		for (final RETmo retMo : retMos) {

			int existingMoIndex = Integer.parseInt(getDistNameIndex(retMo.getMyDistNameAtrb()));
			index = getUnique(consumedMOs, candidateMOs, existingMoIndex, maxAllowed);
			consumedMOs.add(index);
			if (index != existingMoIndex) {
				retMo.setMyDistNameAtrb(updateLastDistNameWithNewIndex(retMo.getMyDistNameAtrb(),
						String.valueOf(index)));
			}
		}
		if (resultScf.getRETList() == null) {
			resultScf.setRETList(retMos);
		} else {
			resultScf.getRETList().addAll(retMos);
		}
	}

	private static void updateANTLMo(final SCFDataModel fromSCF, final SCFDataModel resultScf) {
		// References to the source ANTLs are rewritten in the source model's RET, MHA, WLCEL,
		// LSECT and LCELL lists, which mergePeerToPeer later moves into the result.
		final ArrayList<ANTLmo> antlMOs = fromSCF.getANTLList();
		final ArrayList<MHAmo> mhaMos = fromSCF.getMHAList();
		final ArrayList<RETmo> retMos = fromSCF.getRETList();
		final ArrayList<LCELLmo> lcellMos = fromSCF.getLCELLList();
		final ArrayList<WLCELmo> lcelwMos = fromSCF.getWLCELList();
		final ArrayList<LSECTmo> lsectMos = fromSCF.getLSECTList();

		int index = 0;
		// The result's ANTL list must exist, because the moved ANTLs are appended to it with
		// addAll.
		final Set<Integer> consumedMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(consumedMOs, resultScf.getANTLList());
		final Set<Integer> candidateMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(candidateMOs, fromSCF.getANTLList());
		int maxAllowed = 72;
		// The source ANTL list must not be null here.
		for (final ANTLmo antlMO : antlMOs) {

			int existingMoIndex = Integer.parseInt(getDistNameIndex(antlMO.getMyDistNameAtrb()));
			index = getUnique(consumedMOs, candidateMOs, existingMoIndex, maxAllowed);
			consumedMOs.add(index);
			// Because a new index is never one of the source's own indexes, rewriting references
			// from old to new cannot be mistaken for another source ANTL's old index later in this
			// loop.
			if (index != existingMoIndex) {
				updateANTLInRET(existingMoIndex, index, retMos);
				updateANTLInMHA(existingMoIndex, index, mhaMos);
				updateANTLInLCELW(existingMoIndex, index, lcelwMos);
				updateANTLInLCELC(existingMoIndex, index, lsectMos);
				updateANTLInLCELL(existingMoIndex, index, lcellMos);
				antlMO.setMyDistNameAtrb(updateLastDistNameWithNewIndex(antlMO.getMyDistNameAtrb(),
						String.valueOf(index)));
			}
		}
		// The same ANTL objects are appended, so the source model and the result share them.
		resultScf.getANTLList().addAll(antlMOs);
	}

	private static int getUnique(Set<Integer> consumed, Set<Integer> candidates, Integer k, int maxAllowed) {
		// Returns the lowest index in 1..maxAllowed that is in neither set; the existing index k
		// does not affect the choice. Example: consumed {1,2}, candidates {1,3}, max 72 gives 4.
		int nextIndex = 1;
		int max = maxAllowed;
		// Candidates are excluded together with consumed indexes so that a new index never equals
		// an index still held by an MO waiting to be moved.
		for (int i = 1; i <= max; i++) {
			if (!consumed.contains(i) && !candidates.contains(i)) {
				nextIndex = i;
				break;
			}
		}
		// Returns 1 when every index up to maxAllowed is taken.
		return nextIndex;
	}

	private static void updateANTLInLCELC(int existingMoIndex, int index, ArrayList<LSECTmo> lsectMos) {
		// Rewrites the ANTL id in each LSECT resource list; at most one occurrence per list is
		// replaced.
		if (lsectMos == null || lsectMos.size() == 0) {
			return;
		}
		for (LSECTmo lsectMo : lsectMos) {
			ArrayList<Integer> resourceItems = lsectMo.getResourceItemList();
			// The remove and add happen inside a for-each loop; the break right after them ends
			// the iteration before the list is read again.
			for (Integer resourceItem : resourceItems) {
				if (resourceItem.intValue() == existingMoIndex) {
					// The new id is appended, so its position in the list changes. Example:
					// [1,5,7] with 5 moved to 9 becomes [1,7,9].
					resourceItems.remove(Integer.valueOf(existingMoIndex));
					resourceItems.add(Integer.valueOf(index));
					break;
				}
			}
		}
	}

	private static void updateANTLInLCELW(final int distNameOld, final int distNameNew,
			final ArrayList<WLCELmo> lcelwMos) {
		if (lcelwMos == null || lcelwMos.size() == 0) {
			return;
		}
		// Every WLCEL resource item that points at the old ANTL is updated, not only the first.
		for (final WLCELmo lcelwMo : lcelwMos) {
			final ArrayList<ResourceItem> resourceItems = lcelwMo.getResourceList();
			for (final ResourceItem resourceItem : resourceItems) {
				if (resourceItem.getAntlId() == distNameOld) {
					resourceItem.setAntlId(distNameNew);
				}
			}
		}
	}

	private static void updateANTLInLCELL(final int distNameOld, final int distNameNew,
			final ArrayList<LCELLmo> lcellMos) {
		if (lcellMos == null || lcellMos.size() == 0) {
			return;
		}
		for (final LCELLmo lcellMo : lcellMos) {
			final ArrayList<ResourceItem> resourceItems = lcellMo.getResourceList();
			for (final ResourceItem resourceItem : resourceItems) {
				if (resourceItem.getAntlId() == distNameOld) {
					resourceItem.setAntlId(distNameNew);
				}
			}
		}
	}

	/**
	 * MHAs hold a single ANTL id, which is replaced when it matches.
	 */
	private static void updateANTLInMHA(final int distNameOld, final int distNameNew, final ArrayList<MHAmo> mhaMos) {
		if (mhaMos == null || mhaMos.size() == 0) {
			return;
		}
		for (final MHAmo mhAmo : mhaMos) {
			if (mhAmo.getAntlId() == distNameOld) {
				mhAmo.setAntlId(distNameNew);
			}
		}
	}

	private static void updateANTLInRET(final int distNameOld, final int distNameNew, final ArrayList<RETmo> retMos) {
		if (retMos == null || retMos.size() == 0) {
			return;
		}
		// Same remove-then-append pattern as for LSECTs; each RET list has at most one occurrence
		// replaced and the new id moves to the end.
		for (final RETmo reTmo : retMos) {
			final ArrayList<Integer> antidList = reTmo.getAntIdList();
			for (final Integer antid : antidList) {
				if (antid.intValue() == distNameOld) {
					antidList.remove(Integer.valueOf(distNameOld));
					antidList.add(Integer.valueOf(distNameNew));
					break;
				}
			}
		}
	}

	private static void updateRMODMo(final SCFDataModel fromSCF, final SCFDataModel resultScf) {
		// The source RMOD list must not be null; RMODs are renumbered within 1..40 and appended to
		// the result's list.
		final ArrayList<RMODmo> rmodMos = fromSCF.getRMODList();
		int index = 0;
		final Set<Integer> consumedMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(consumedMOs, resultScf.getRMODList());
		final Set<Integer> candidateMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(candidateMOs, fromSCF.getRMODList());
		// Upper bound for RMOD indexes in the search.
		int maxAllowed = 40;
		for (final RMODmo rmoDmo : rmodMos) {

			int existingMoIndex = Integer.parseInt(getDistNameIndex(rmoDmo.getMyDistNameAtrb()));
			index = getUnique(consumedMOs, candidateMOs, existingMoIndex, maxAllowed);
			consumedMOs.add(index);
			// Only a changed index rewrites ANTL RMOD ids and RET and MHA scanned interfaces,
			// before the RMOD itself is renamed.
			if (existingMoIndex != index) {
				updateRMODInANTL(Integer.parseInt(getDistNameIndex(rmoDmo.getMyDistNameAtrb())), index, fromSCF);
				rmoDmo.setMyDistNameAtrb(updateLastDistNameWithNewIndex(rmoDmo.getMyDistNameAtrb(),
						String.valueOf(index)));
			}
		}
		resultScf.getRMODList().addAll(rmodMos);
	}

	private static void updateBBMODMo(final SCFDataModel fromSCF, final SCFDataModel resultScf) {
		// Source BBMODs get indexes within 1..100 unused in both models; an empty or null source
		// list is skipped.
		final ArrayList<BBMODmo> bbmodMos = fromSCF.getBBMODList();
		int index = 0;
		final Set<Integer> consumedMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(consumedMOs, resultScf.getBBMODList());
		final Set<Integer> candidateMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(candidateMOs, fromSCF.getBBMODList());
		int maxAllowed = 100;
		// When the source has BBMODs, the result's BBMOD list must exist for the addAll below.
		if (null != bbmodMos && 0 < bbmodMos.size()) {
			for (final BBMODmo bbmoDmo : bbmodMos) {
				int existingMoIndex = Integer.parseInt(getDistNameIndex(bbmoDmo.getMyDistNameAtrb()));
				index = getUnique(consumedMOs, candidateMOs, existingMoIndex, maxAllowed);
				consumedMOs.add(index);
				if (existingMoIndex != index) {
					// RMOD connections that point at the old BBMOD index are pointed at this BBMOD
					// object, which is renamed right after.
					updateBBMODInRMOD(Integer.parseInt(getDistNameIndex(bbmoDmo.getMyDistNameAtrb())), index, fromSCF,
							bbmoDmo);
					bbmoDmo.setMyDistNameAtrb(updateLastDistNameWithNewIndex(bbmoDmo.getMyDistNameAtrb(),
							String.valueOf(index)));
				}
			}
			// The moved BBMOD objects are shared between the source model and the result.
			resultScf.getBBMODList().addAll(bbmodMos);
		}
	}

	private static void updateRMODInANTL(final int distNameOld, final int distNameNew, final SCFDataModel scfModel) {
		final ArrayList<ANTLmo> ANTLMos = scfModel.getANTLList();
		// Each ANTL on the old RMOD gets the new RMOD id; the source's RET and MHA lists must
		// belong to the same model.
		for (final ANTLmo ANTLmo : ANTLMos) {
			if (ANTLmo.getRModId() == distNameOld) {
				// The RET and MHA rewrites apply to every entry containing the old "RMOD<n>-"
				// prefix, so they have effect the first time a matching ANTL is found and change
				// nothing on later matches.
				updateScannedAntennaInterfaceInRET(distNameOld, distNameNew, ANTLmo, scfModel.getRETList());
				updateScannedAntennaInterfaceInMHA(distNameOld, distNameNew, ANTLmo, scfModel.getMHAList());
				ANTLmo.setRModId(distNameNew);
			}
		}
	}

	private static void updateBBMODInRMOD(final int distNameOld, final int distNameNew, final SCFDataModel scfModel,
			BBMODmo bbModMo) {
		// Only connections of type ConnectionItemWithBBMOD are touched; plain connections keep
		// their BBMOD data.
		final ArrayList<RMODmo> rmodMos = scfModel.getRMODList();
		for (final RMODmo rmodMo : rmodMos) {
			final ArrayList<ConnectionItem> connectionItems = rmodMo.getConnectionList();
			for (final ConnectionItem connectionItemWithBBMOD : connectionItems) {
				if (connectionItemWithBBMOD instanceof ConnectionItemWithBBMOD) {
					// Matching uses the old index, so the call must happen before the BBMOD is
					// renamed.
					if (((ConnectionItemWithBBMOD) connectionItemWithBBMOD).getBbModId() == distNameOld) {
						((ConnectionItemWithBBMOD) connectionItemWithBBMOD).setBbModMo(bbModMo);
					}
				}
			}
		}
	}

	private static void updateScannedAntennaInterfaceInMHA(final int distNameOld, final int distNameNew,
			final ANTLmo aNTLmo, final ArrayList<MHAmo> mhaList) {
		if (mhaList == null || mhaList.size() == 0) {
			return;
		}
		// Every MHA is checked; entries without the old prefix are returned unchanged.
		for (final MHAmo mo : mhaList) {
			mo.setScannedAntennaInterface(
					updateScannedAntInterfaceForRMODIndexChange(distNameOld, distNameNew, mo.getScannedAntennaInterface()));
		}
	}

	private static void updateScannedAntennaInterfaceInRET(final int oldRMODIndex, final int newRMODIndex,
			final ANTLmo aNTLmo, final ArrayList<RETmo> retList) {
		if (retList == null || retList.size() == 0) {
			return;
		}
		// Every RET is checked; entries without the old prefix are returned unchanged.
		for (final RETmo reTmo : retList) {
			reTmo.setScannedAntennaInterface(
					updateScannedAntInterfaceForRMODIndexChange(oldRMODIndex, newRMODIndex, reTmo.getScannedAntennaInterface()));
		}
	}

	/**
	 * @param oldRMODIndex
	 * @param newRMODIndex
	 * @param scannedAntenna
	 * @return
	 */
	private static String updateScannedAntInterfaceForRMODIndexChange(final int oldRMODIndex, final int newRMODIndex,
			String scannedAntenna) {
		// Add hyphen along with RMOD index. To make sure that we are updating
		// exact entry
		String oldRmodIndexStr = "RMOD" + oldRMODIndex + "-";
		// Example: old index 1 and new 4 turn "RMOD1-..." into "RMOD4-..." while "RMOD12-..."
		// stays as it is, thanks to the hyphen.
		String newRmodIndexStr = "RMOD" + newRMODIndex + "-";

		// A null interface is returned as null; replace changes every occurrence of the old
		// prefix.
		if (null != scannedAntenna && scannedAntenna.contains(oldRmodIndexStr)) {
			scannedAntenna = scannedAntenna.replace(oldRmodIndexStr, newRmodIndexStr);
		}
		return scannedAntenna;
	}

	public static void updateSMODMo(final SCFDataModel fromSCF, final SCFDataModel resultScf) {
		// Dummy SMODs are removed from both models first, together with their BBMODs, so they
		// never take an index.
		removeDummySMODIfPresentInSCF(resultScf);
		removeDummySMODIfPresentInSCF(fromSCF);

		final ArrayList<SMODmo> smodMOsInFromSCF = fromSCF.getSMODList();
		// Without compression each SMOD gets its fixed index by type (2G 1, 3G 2, LTE 3, extension
		// 3G 4, extension LTE 5), so matching types line up across both models.
		harmonizeSMODIndexes(fromSCF, false);
		harmonizeSMODIndexes(resultScf, false);
		int index = 0;
		final Set<Integer> consumedMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(consumedMOs, resultScf.getSMODList());
		final Set<Integer> candidateMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(candidateMOs, fromSCF.getSMODList());
		// Example: result {2G 1, LTE 3} and source {2G 1, 3G 2}: the source 2G keeps index 1, and
		// the 3G SMOD gets 4 because 1, 2 and 3 are each taken in one of the models.
		int maxAllowed = 8;

		// If several 2G SMODs exist, the last one in the list is used.
		SMODmo gsmSMODInResultSCF = null;
		for (final SMODmo smoDmo : resultScf.getSMODList()) {
			if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo.getTechnology())) {
				gsmSMODInResultSCF = smoDmo;
			}
		}

		SMODmo gsmSMODInFromSCF = null;
		for (final SMODmo smoDmo : smodMOsInFromSCF) {
			if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo.getTechnology())) {
				gsmSMODInFromSCF = smoDmo;
			}
		}

		final ArrayList<SMODmo> sMODmosToAdd = new ArrayList<SMODmo>();
		for (final SMODmo smoDmo : smodMOsInFromSCF) {

			int existingMoIndex = Integer.parseInt(getDistNameIndex(smoDmo.getMyDistNameAtrb()));

			// The source 2G SMOD takes the index of the result's 2G SMOD and does not consume a
			// new slot, because the two are merged instead of added twice.
			if (smoDmo.equals(gsmSMODInFromSCF) && gsmSMODInResultSCF != null) {
				index = Integer.parseInt(getDistNameIndex(gsmSMODInResultSCF.getMyDistNameAtrb()));
			} else {
				// Every other source SMOD gets the lowest index free in both models, up to 8.
				index = getUnique(consumedMOs, candidateMOs, existingMoIndex, maxAllowed);
				consumedMOs.add(index);
			}
			// RMOD and BBMOD SMOD ids are rewritten before the rename, while the old index can
			// still be read from the dist name.
			if (index != existingMoIndex) {
				updateSmodIdInRMOD(Integer.parseInt(getDistNameIndex(smoDmo.getMyDistNameAtrb())), index,
						fromSCF.getRMODList());
				updateSmodIdInBBMOD(Integer.parseInt(getDistNameIndex(smoDmo.getMyDistNameAtrb())), index,
						fromSCF.getBBMODList());
				smoDmo.setMyDistNameAtrb(updateLastDistNameWithNewIndex(smoDmo.getMyDistNameAtrb(),
						String.valueOf(index)));
			}
			// add to result smod list if it's not the gsm smod; otherwise,
			// resultSMOD for gsm type will be added twice times because it's
			// determined by index in the case of same technology
			if (gsmSMODInFromSCF != smoDmo) {
				sMODmosToAdd.add(smoDmo);
			}
		}
		// The moved SMOD objects are shared with the source model.
		resultScf.getSMODList().addAll(sMODmosToAdd);

		if (null != gsmSMODInFromSCF) {
			// update link items between gsm from SCF and gsm from resultSCF
			ArrayList<LinkItem> linkItemList_fromSCF = gsmSMODInFromSCF.getLinkItemList();
			// Link items of the source 2G SMOD are merged into the result's 2G SMOD, whose link
			// list is created if missing.
			if (null != linkItemList_fromSCF) {
				ArrayList<LinkItem> linkItemList_resultSCF = gsmSMODInResultSCF.getLinkItemList();
				if (null == linkItemList_resultSCF) {
					linkItemList_resultSCF = new ArrayList<LinkItem>();
					gsmSMODInResultSCF.setLinkItemList(linkItemList_resultSCF);
				}
				for (Iterator<LinkItem> itr = linkItemList_fromSCF.iterator(); itr.hasNext();) {
					boolean linkItemExisted = false;
					LinkItem linkItemFromSCF = itr.next();
					for (final LinkItem linkItemResultSCF : linkItemList_resultSCF) {
						// Link items are matched by link id; when both sides have the link, a
						// FALSE radio master on the source side overrides the result.
						if (linkItemFromSCF.getLinkId().equals(linkItemResultSCF.getLinkId())) {
							if (linkItemFromSCF.getRadioMaster().equals(RadioMasterEnum.FALSE)) {
								linkItemResultSCF.setRadioMaster(RadioMasterEnum.FALSE);
							}
							linkItemExisted = true;
							break;
						}
					}
					// Links only the source has are added as new LinkItem objects carrying the
					// same link id and radio master.
					if (!linkItemExisted) {
						// add a copy rather than the same linkItem instance
						LinkItem tempLinkItem = new LinkItem();
						tempLinkItem.setLinkId(linkItemFromSCF.getLinkId());
						tempLinkItem.setRadioMaster(linkItemFromSCF.getRadioMaster());
						linkItemList_resultSCF.add(tempLinkItem);
					}
				}
			}
		}
		EMLogger.logInfo("after processing result resultScf SMODs: " + resultScf.getSMODList());
	}

	/**
	 * @param consumedList
	 * @param smodListFallback
	 */
	public static void getUpdated2GSMODMo(ArrayList<SMODmo> consumedList, ArrayList<SMODmo> smodListFallback) {

		// Adds the fallback 2G SMOD to consumedList if that list has no 2G SMOD yet, renaming it
		// when its index is already in use.
		final Set<Integer> consumedMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(consumedMOs, consumedList);
		final Set<Integer> candidateMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(candidateMOs, smodListFallback);
		ArrayList<SMODmo> geranSmodListFallback = new ArrayList<>();
		int maxAllowed = 5;
		int index = 0;

		// Any 2G SMOD already in the list ends the method; every SMOD's technology must be
		// non-null for this check.
		for (final SMODmo smoDmo : consumedList) {
			if (smoDmo.getTechnology().equals(TechnologyEnum.TECHNOLOGY_2G)) {
				return;
			}
		}

		if (null != smodListFallback && 0 < smodListFallback.size()) {
			// The first 2G SMOD of the fallback list is used; the list must hold at least one, or
			// get(0) throws.
			for (final SMODmo smod : smodListFallback) {
				if (smod.getTechnology().equals(TechnologyEnum.TECHNOLOGY_2G)) {
					geranSmodListFallback.add(smod);
				}
			}
		}
		final SMODmo geranSmod = geranSmodListFallback.get(0);
		int existingMoIndex = Integer.parseInt(getDistNameIndex((geranSmod).getMyDistNameAtrb()));
		// Renamed only when its index is taken. Example: consumed {1,2} and fallback 2G at 1 with
		// fallback indexes {1,3} gives index 4, within the limit of 5.
		if (consumedMOs.contains(existingMoIndex)) {
			index = getUnique(consumedMOs, candidateMOs, existingMoIndex, maxAllowed);
			geranSmod.setMyDistNameAtrb(updateLastDistNameWithNewIndex(geranSmod.getMyDistNameAtrb(),
					String.valueOf(index)));
		}
		// The fallback SMOD object itself is appended, so it is shared between both lists.
		consumedList.add(geranSmod);
		return;
	}

	/**
	 * @param consumedSMODs
	 * @param moList
	 */
	private static void populateSetWithExistingMOIndexs(final Set<Integer> consumedSMODs,
			final ArrayList<? extends Attribute> moList) {
		// A null or empty list adds nothing; each dist-name index must parse as an int, or
		// Integer.parseInt throws.
		if (moList == null || moList.size() == 0) {
			return;
		}
		for (final Attribute mo : moList) {
			// The parameter name aside, this fills whichever set it is given with the list's
			// indexes.
			consumedSMODs.add(Integer.parseInt(getDistNameIndex(mo.getMyDistNameAtrb())));
		}
	}

	private static void updateSmodIdInRMOD(final int distNameOld, final int distNameNew,
			final ArrayList<RMODmo> rmodMos) {
		// The RMOD list must not be null; every connection pointing at the old SMOD index is
		// moved.
		for (final RMODmo rmoDmo : rmodMos) {
			final ArrayList<ConnectionItem> connectionItems = rmoDmo.getConnectionList();
			for (final ConnectionItem connectionItem : connectionItems) {
				if (connectionItem.getSModId() == distNameOld) {
					connectionItem.setSModId(distNameNew);
				}
			}
		}
	}

	private static void updateSmodIdInBBMOD(int distNameOld, int distNameNew, ArrayList<BBMODmo> bbmodMos) {
		// Null lists and null BBMOD entries are tolerated.
		if (null != bbmodMos && 0 < bbmodMos.size()) {
			for (final BBMODmo bbmodMo : bbmodMos) {
				if (null != bbmodMo) {
					if (bbmodMo.getSModId() == distNameOld) {
						bbmodMo.setSModId(distNameNew);
					}
				}
			}
		}
	}

	private static ArrayList<WLCELmo> getCompletedLCELWList(final SCFDataModel scfModel,
			final SCFDataModel fallBackDataCopy, final HashMap<String, String> sharedANTLIndexMap,
			final HashMap<String, String> dedicatedANTLIndexMap,
			final List<RMODConflictedData> rmodConflictedDatas) {
		// Builds the result from the browsed WLCELs only, remapping each resource's ANTL id;
		// fallback WLCELs do not enter the result.
		final ArrayList<WLCELmo> browsedWLCELList = scfModel.getWLCELList();
		final ArrayList<WLCELmo> fallbackWLCELList = fallBackDataCopy.getWLCELList();
		// Null is returned only when neither model has a WLCEL list; a browsed list of null with a
		// fallback list gives an empty list.
		if (null == browsedWLCELList && null == fallbackWLCELList) {
			return null;
		} else {
			final ArrayList<WLCELmo> completedWLCELList = new ArrayList<WLCELmo>();
			if (null != browsedWLCELList) {
				for (final WLCELmo wlceLmo : browsedWLCELList) {

					final ArrayList<ResourceItem> newResourceItems = new ArrayList<ResourceItem>();

					// A resource whose ANTL is in the shared map takes the new index; otherwise it
					// is resolved against the fallback and conflict data, and dropped when that
					// yields null.
					for (final ResourceItem resourceItem : wlceLmo.getResourceList()) {
						final int oldANTLId = resourceItem.getAntlId();
						final String ANTLId = sharedANTLIndexMap.get(String.valueOf(oldANTLId));
						if (null == ANTLId) {
							final Integer antIdAddedToResourceItemList = getAntIdAddedToResourceItemList(oldANTLId,
									scfModel, fallBackDataCopy, rmodConflictedDatas);
							if (null != antIdAddedToResourceItemList) {
								resourceItem.setAntlId(antIdAddedToResourceItemList);
								newResourceItems.add(resourceItem);
							}
						} else {
							resourceItem.setAntlId(Integer.parseInt(ANTLId));
							newResourceItems.add(resourceItem);
						}
					}
					// A WLCEL stays in the result even when all of its resources were dropped.
					wlceLmo.setResourceList(newResourceItems);
					completedWLCELList.add(wlceLmo);
				}
			}
			return completedWLCELList;
		}
	}

	/** Remaps the ANTL ids of the LCELL resource lists; resources of unmapped ANTLs are dropped. */
	private static void updateLCELLforUnknowMOList(SCFDataModel scfModel, SCFDataModel fallBackDataCopy,
			HashMap<String, String> sharedANTLIndexMap, HashMap<String, String> dedicatedANTLIndexMap) {
		// Each LCELL's resource list is cleared and refilled in place from a snapshot, so the
		// LCELL objects keep their identity.
		final List<LCELLmo> browsedLCELLmoList = scfModel.getLCELLList();
		if (browsedLCELLmoList != null && !browsedLCELLmoList.isEmpty()) {
			for (final LCELLmo lcellMo : browsedLCELLmoList) {
				final List<ResourceItem> listObjects = lcellMo.getResourceList();
				final List<ResourceItem> tmpListObjects = new ArrayList<ResourceItem>(listObjects);
				listObjects.clear();

				for (final ResourceItem resourceItem : tmpListObjects) {

					// The ANTL id is unboxed here and must not be null.
					final Integer antId = resourceItem.getAntlId();
					final String value = Integer.toString(antId.intValue());
					final String ANTLIndex = sharedANTLIndexMap.get(value);
					if (null != ANTLIndex) {
						try {
							resourceItem.setAntlId(Integer.parseInt(ANTLIndex));
							listObjects.add(resourceItem);
						} catch (NumberFormatException e) {
							EMLogger.logError("The antId in resource list is not valid", e);
						}
					}
				}
			}
		}
	}

	private static int generateLCELLDistNameIndex(final ArrayList<LCELLmo> lcellMoList) {
		// Returns the lowest positive index not used by any LCELL. Example: indexes [1,2,4] give
		// 3, and an empty list gives 1.
		final ArrayList<Integer> distNameList = new ArrayList<Integer>();
		int distNameIndex = -1;
		for (final LCELLmo lcellMO : lcellMoList) {
			distNameList.add(Integer.valueOf(getDistNameIndex(lcellMO.getMyDistNameAtrb())));
		}

		boolean distNameInUse;
		// The do-while keeps stepping i while some LCELL holds it, so it ends at the first gap.
		if (distNameList.size() != 0) {
			int i = 0;
			do {
				i++;
				distNameInUse = false;
				for (final Integer integer : distNameList) {
					if (i == integer) {
						distNameInUse = true;
					}
				}
			} while (distNameInUse);
			distNameIndex = i;
		} else {
			distNameIndex = 1;
		}
		return distNameIndex;
	}

	/**
	 * @param fallbackRMODList
	 * @param browsedSMODList
	 * @param fallbackSMODList
	 */
	private static void refactorSMODIdOfDedicatedRMODList(final ArrayList<RMODmo> fallbackRMODList,
			final ArrayList<SMODmo> browsedSMODList, final ArrayList<SMODmo> fallbackSMODList) {
		// Rewrites each fallback RMOD connection to point at the browsed SMOD of the same
		// technology, so both models share one SMOD numbering before RMODs are compared.
		if (fallbackRMODList != null && fallbackRMODList.size() != 0) {
			for (final RMODmo rmodmo : fallbackRMODList) {

				final ArrayList<ConnectionItem> connectionList = rmodmo.getConnectionList();
				for (final ConnectionItem connectionItem : connectionList) {

					// Each connection is mapped once from its original value, so a rewritten id
					// cannot be rewritten again by a later SMOD.
					int smodID = getSynchSMODId(connectionItem.getSModId(), browsedSMODList, fallbackSMODList);
					connectionItem.setSModId(smodID);
				}
			}
		}
	}

	private static int getSynchSMODId(final int smodId, final ArrayList<SMODmo> sharedSMODList,
			final ArrayList<SMODmo> dedicatedSMODList) {
		int distNameIndex;
		// Finds the fallback SMOD holding the given index and returns the index of the first
		// browsed SMOD with the same technology. Example: fallback LTE SMOD 3 and browsed LTE SMOD
		// 2 turn connection id 3 into 2.
		for (final SMODmo dedicatedSMOD : dedicatedSMODList) {
			if (smodId == Integer.parseInt(getDistNameIndex(dedicatedSMOD.getMyDistNameAtrb()))) {
				for (final SMODmo shareSMOD : sharedSMODList) {
					// Technologies are enums, so identity comparison is sufficient.
					if (shareSMOD.getTechnology() == dedicatedSMOD.getTechnology()) {
						distNameIndex = Integer.parseInt(getDistNameIndex(shareSMOD.getMyDistNameAtrb()));
						return distNameIndex;
					}
				}
			}
		}
		// With no match on either side, the id is returned unchanged.
		return smodId;
	}

	private static ArrayList<RMODmo> getCompletedRMODList(SCFDataModel scfModel, ArrayList<RMODmo> sharedRMODList,
			ArrayList<RMODmo> dedicatedRMODList, List<RMODConflictedData> rmodConflictedDatas,
			HashMap<String, String> sharedRMODIndexMap, HashMap<String, String> dedicatedRMODIndexMap,
			Set<String> removedSharedRMODIndexSet, Set<String> removedDedicatedRMODIndexSet) {
		// New RMOD indexes start at 1 and grow by one for each RMOD kept: browsed RMODs first,
		// then surviving fallback RMODs.
		final ArrayList<RMODmo> completedRMODList = new ArrayList<RMODmo>();
		int rmodIndex = 1;

		// filter the removed RMOD Index

		for (final RMODConflictedData rmodConflictedData : rmodConflictedDatas) {
		    // For each non-port conflict the user's choice decides which side loses: choosing
		    // shared drops the fallback RMOD, otherwise the browsed RMOD is marked.
		    if(!(rmodConflictedData instanceof PeerSmPortConflictedData)) {
		        final String shareRMODIndex = getDistNameIndex(
		                rmodConflictedData.getSharedMO().getMyDistNameAtrb());
		        final String dedicatedRMODIndex = getDistNameIndex(
		                rmodConflictedData.getDedicatedMO().getMyDistNameAtrb());

		        if (rmodConflictedData.isSharedMO()) {
		            // remove the dedicated RMODID
		            removedDedicatedRMODIndexSet.add(dedicatedRMODIndex);
		        } else {
		            // remove the shared RMODID
		            removedSharedRMODIndexSet.add(shareRMODIndex);
		        }
		    }
		}

		// add shared RMODs to the completed RModList
		for (final RMODmo rmodmo : sharedRMODList) {
			// All browsed RMODs are kept and renamed in place; the old index string maps to the
			// new one for the ANTL step.
			final String sharedRMODIndex = getDistNameIndex(rmodmo.getMyDistNameAtrb());
			// Add RMOD in Resultant SCF only if its not deleted based on user
			// actions or GSM connection present
			if (!removedSharedRMODIndexSet.contains(sharedRMODIndex)) {
				// Example: browsed RMODs 1 and 2 and fallback RMODs 1 (removed) and 3 give maps {1
				// to 1, 2 to 2} and {3 to 3}.
				sharedRMODIndexMap.put(sharedRMODIndex, String.valueOf(rmodIndex));
				rmodmo.setMyDistNameAtrb(getNewDistName(MoAttributeTagClassValueType.RMOD, rmodIndex));
				completedRMODList.add(rmodmo);
				rmodIndex++;
			} else {

				// A marked browsed RMOD also keeps its slot, but loses its 2G connection.
				sharedRMODIndexMap.put(sharedRMODIndex, String.valueOf(rmodIndex));
				rmodmo.setMyDistNameAtrb(getNewDistName(MoAttributeTagClassValueType.RMOD, rmodIndex));
				// Called after the rename; the 2G link is detected through the SMODs of the
				// browsed model.
				removeConnection2G(rmodmo, scfModel);
				// The RMOD is kept without its 2G connection, so its ANTLs are kept as well.
				removedSharedRMODIndexSet.remove(sharedRMODIndex);
				completedRMODList.add(rmodmo);
				rmodIndex++;
			}
		}

		if (dedicatedRMODList != null && dedicatedRMODList.size() > 0) {

			// Fallback RMODs are copied rather than reused, so the fallback model's own objects
			// keep their old indexes.
			for (final RMODmo rmodmo : dedicatedRMODList) {
				final String dedicatedRMODIndex = getDistNameIndex(rmodmo.getMyDistNameAtrb());
				// Add RMOD in Resultant SCF only if its not deleted based on
				// user actions
				final boolean isRmodPresentInRemovedDedRmodIndexSet = removedDedicatedRMODIndexSet
						.contains(dedicatedRMODIndex);
				if (!isRmodPresentInRemovedDedRmodIndexSet) {
					// Fallback RMODs for which isRFMShared is true are kept only when the
					// application's current SCF is 3RAT; otherwise they are queued for removal so
					// their ANTLs are skipped too.
					final boolean isConnectionPresentToSMOD = MEManagedObjectUtil.isRFMShared(rmodmo);
					if (isConnectionPresentToSMOD) {

						// With no ObjectModel reference the configuration is treated as not 3RAT.
						final boolean is3RATConfigurationPresent = null != ObjectModel.getReference()
								? MEManagedObjectUtil.is3RATConfiguration(ObjectModel.getReference().getSCFDataModel())
								: false;
						if (is3RATConfigurationPresent) {
							dedicatedRMODIndexMap.put(dedicatedRMODIndex, String.valueOf(rmodIndex));
							RMODmo rmodCopy = rmodmo.copy();
							rmodCopy.setMyDistNameAtrb(getNewDistName(MoAttributeTagClassValueType.RMOD, rmodIndex));
							completedRMODList.add(rmodCopy);
							rmodIndex++;
						} else {
							removedDedicatedRMODIndexSet.add(dedicatedRMODIndex);
						}
					} else {
						// Other surviving fallback RMODs are copied with the next free index.
						dedicatedRMODIndexMap.put(dedicatedRMODIndex, String.valueOf(rmodIndex));
						RMODmo rmodCopy = rmodmo.copy();
						rmodCopy.setMyDistNameAtrb(getNewDistName(MoAttributeTagClassValueType.RMOD, rmodIndex));
						completedRMODList.add(rmodCopy);
						rmodIndex++;
					}
				}
			}
		}
		return completedRMODList;
	}

	/**
	 * While creating shared SCF from shared RMO, Need to remove the GSM
	 * connection from RMO if present and update RM of the SMO which the RMO
	 * connected with.
	 * 
	 * @param rmodmo
	 * @param scfModel
	 */
	private static void removeConnection2G(final RMODmo rmodmo, final SCFDataModel scfModel) {
		// For each non-2G connection, the matching link item on its SMOD is switched from FALSE to
		// TRUE radio master; a connection to a 2G or unknown SMOD is the one removed.
		EMLogger.logMethodEntry();
		ArrayList<ConnectionItem> connnectionItemList = new ArrayList<ConnectionItem>();
		if (null != rmodmo) {
			connnectionItemList = rmodmo.getConnectionList();
		}

		if (null != connnectionItemList && !connnectionItemList.isEmpty()) {
			ConnectionItem connection2G = null;
			// If several connections qualify for removal, only the last one seen is removed; when
			// none qualifies, remove(null) leaves the list unchanged.
			for (final ConnectionItem connectionItem : connnectionItemList) {
				final SMODmo smodMO = getSMODmoFromSMODid(scfModel, connectionItem.getSModId());
				// Example: connections to 2G and to 3G on RP3_1 set the 3G SMOD's RP3_1 link to
				// radio master TRUE and remove the 2G connection.
				if (null != smodMO && smodMO.getTechnology() != TechnologyEnum.TECHNOLOGY_2G) {
					final ArrayList<LinkItem> itemList = smodMO.getLinkItemList();
					if (null != itemList && !itemList.isEmpty()) {
						for (final LinkItem item : itemList) {
							if (item.getLinkId().equals(connectionItem.getLinkId())) {
								if (item.getRadioMaster().equals(RadioMasterEnum.FALSE)) {
									item.setRadioMaster(RadioMasterEnum.TRUE);
								}
							}
						}
					}
				} else {
					connection2G = connectionItem;
				}
			}
			// Remove the connection
			connnectionItemList.remove(connection2G);
		}
		EMLogger.logMethodExit();
	}

	public static SCFDataModel updatePeerTechnologyMOInFallback(final SCFDataModel fallbackCopy,
			final SCFDataModel targetSCF) {
		EMLogger.logInfo("pre updatePeerTechnologyMOInFallback   fallback " + fallbackCopy);
		EMLogger.logInfo("pre updatePeerTechnologyMOInFallback target" + targetSCF);
		// The fallback clone becomes the result, so the caller's fallback model is not reorganised
		// by the steps below.
		SCFDataModel resultSCF = (SCFDataModel) fallbackCopy.clone();
		// Removes the clone's SMODs of the browsed model's dedicated technology together with
		// their RMODs, ANTLs, cells and BBMODs; the browsed model must be 3G- or LTE-dedicated.
		deleteMOfromFallbackBasedOnTechnology(resultSCF, targetSCF);
		// Moves the browsed MOs into the clone, resolving RMOD conflicts through the dialog.
		handleConflictFromFallbackSCFWithBrowsedSCF(resultSCF, targetSCF);

		// to avoid clash of index between common mos(Fb) and non common MO(W)
		harmonizeSMODIndexes(resultSCF, true);
		// The clone is the new side here, so parameters and HW config come from the original
		// fallback model into the clone.
		mergeNewAndFallbackDataExceptPeerRATCommonMOs(resultSCF, fallbackCopy);
		EMLogger.logInfo("post updatePeerTechnologyMOInFallback   fallback " + fallbackCopy);
		EMLogger.logInfo("post updatePeerTechnologyMOInFallback result SCf" + resultSCF);

		return resultSCF;
	}

	private static void handleConflictFromFallbackSCFWithBrowsedSCF(final SCFDataModel fallbackSCF,
			final SCFDataModel browsedSCF) {
		// Browsed SMODs are renumbered and appended to the fallback SMOD list first, and their
		// RMOD and BBMOD ids are rewritten to match.
		updateSMODMo(browsedSCF, fallbackSCF);

		List<RMODConflictedData> rmodConflictedDatas = new ArrayList<RMODConflictedData>();
		ArrayList<RMODmo> dedicatedRMODList = fallbackSCF.getRMODList();
		ArrayList<RMODmo> sharedRMODList = browsedSCF.getRMODList();
		// Here the fallback model is the dedicated side and the browsed model the shared side, as
		// in mergeNewAndFallBackSCFDataModel but without the sync-port check.
		refactorSMODIdOfDedicatedRMODList(dedicatedRMODList, browsedSCF.getSMODList(), fallbackSCF.getSMODList());
		Set<String> removedSharedRMODIndexSet = new HashSet<>();
		Set<String> removedDedicatedRMODIndexSet = new HashSet<>();
		List<RMODConflictedData> rmodConflictedFilteredDatas = new ArrayList<RMODConflictedData>();
		LinkIdEnum linkId = null;
		boolean isLinkIdExist = false;
		// Same conflict rule as in the browse merge: equal RMODs with different connection counts
		// on a 2G browsed RMOD need a user decision; otherwise the fallback RMOD is dropped.
		if (dedicatedRMODList != null && dedicatedRMODList.size() > 0) {
			for (RMODmo rmodmo : dedicatedRMODList) {
				for (RMODmo sharedMO : sharedRMODList) {
					if (sharedMO.equals(rmodmo)) {

						if ((sharedMO.getConnectionList().size() != rmodmo.getConnectionList().size())
								&& is2GRMOD(browsedSCF, sharedMO)) {

						    linkId = sharedMO.getConnectionList().get(0).getLinkId();
                            isLinkIdExist = false;
                            // No sync-port entries exist in this path, so the filter compares
                            // every entry by its first link id.
                            for(RMODConflictedData conflictedData : rmodConflictedFilteredDatas) {
                                if(linkId == conflictedData.getSharedMO().getConnectionList().get(0)
                                        .getLinkId()) {
                                    isLinkIdExist = true;
                                    break;
                                }
                            }

						    if(!isLinkIdExist) {
	                            rmodConflictedFilteredDatas.add(new RMODConflictedData(rmodmo, sharedMO));
						    }
						    
                            rmodConflictedDatas.add(new RMODConflictedData(rmodmo, sharedMO));

						} else {
							// remove the dedicated RMODID
							removedDedicatedRMODIndexSet.add(getDistNameIndex(rmodmo.getMyDistNameAtrb()));
						}
					}
				}
			}
		}
		// Exceptions from labelling or from the dialog are caught and logged below, and the
		// rebuild continues.
		if (rmodConflictedDatas.size() > 0) {
			try {

				for (final RMODConflictedData conflictedData : rmodConflictedFilteredDatas) {
					final RMODmo conflictedRmod = conflictedData.getSharedMO();
					final ArrayList<ConnectionItem> connectionList = conflictedRmod.getConnectionList();
					for (ConnectionItem connectionItem : connectionList) {
						int smodId = connectionItem.getSModId();
						SMODmo smodMo = getSMODmoFromSMODid(browsedSCF, smodId);
						if (TechnologyEnum.TECHNOLOGY_3G.equals(smodMo.getTechnology())
								|| TechnologyEnum.TECHNOLOGY_LTE.equals(smodMo.getTechnology())) {
							conflictedData.setSharedMoTechnology(smodMo.getTechnology().toString());
						}
					}
				}
				// The filtered entries come back with the user's choices, which are then applied
				// to every conflict on the same link.
				RMODConflictedDialog rmodConflictedDialog = new RMODConflictedDialog(rmodConflictedFilteredDatas);
				rmodConflictedFilteredDatas = rmodConflictedDialog.getRMODConflictedDatas();

				for (final RMODConflictedData conflictedFiltedData : rmodConflictedFilteredDatas) {
					linkId = conflictedFiltedData.getSharedMO().getConnectionList().get(0).getLinkId();
					for (final RMODConflictedData conflictedData : rmodConflictedDatas) {
						if (conflictedData.getSharedMO().getConnectionList().get(0).getLinkId() == linkId) {
							conflictedData.setIsSharedMO(conflictedFiltedData.isSharedMO());
						}
					}
				}
			} catch (Exception e) {
				EMLogger.logError("An exception occurs", e);
			}
		}

		// start mapping index
		HashMap<String, String> sharedRMODIndexMap = new HashMap<String, String>();
		HashMap<String, String> dedicatedRMODIndexMap = new HashMap<String, String>();
		// The browsed model supplies the SMODs used to find 2G connections; the rebuilt RMOD list
		// replaces the fallback model's list.
		fallbackSCF.setRMODList(getCompletedRMODList(browsedSCF, sharedRMODList, dedicatedRMODList,
				rmodConflictedDatas, sharedRMODIndexMap, dedicatedRMODIndexMap, removedSharedRMODIndexSet,
				removedDedicatedRMODIndexSet));

		HashMap<String, String> sharedANTLIndexMap = new HashMap<String, String>();
		HashMap<String, String> dedicatedANTLIndexMap = new HashMap<String, String>();
		// Browsed ANTLs come first and fallback ANTLs are appended as copies; both index maps are
		// filled for the following steps.
		fallbackSCF.setANTLList(getCompletedANTLList(browsedSCF.getANTLList(), fallbackSCF.getANTLList(),
				sharedRMODIndexMap, dedicatedRMODIndexMap, removedSharedRMODIndexSet, removedDedicatedRMODIndexSet,
				sharedANTLIndexMap, dedicatedANTLIndexMap));
		fallbackSCF.setMHAList(getCompletedMHAList(browsedSCF.getMHAList(), fallbackSCF.getMHAList(), sharedANTLIndexMap,
				dedicatedANTLIndexMap, sharedRMODIndexMap));
		// The browsed BBMOD list object replaces the fallback's list wholesale.
		fallbackSCF.setBBMODList(browsedSCF.getBBMODList());
		fallbackSCF.setRETList(getCompletedRETList(browsedSCF.getRETList(), sharedANTLIndexMap, sharedRMODIndexMap));
		fallbackSCF.setLSECTList(getCompletedLSECTList(browsedSCF, fallbackSCF, rmodConflictedDatas, dedicatedANTLIndexMap));
		updateLCELLforUnknowMOList(browsedSCF, fallbackSCF, sharedANTLIndexMap, dedicatedANTLIndexMap);

		// LCELL/LNCEL MOs are taken from the browsed scf unless it is a 3G scf
		TechnologyEnum techType = getSMODTechnologyFromSCF(browsedSCF);
		// A null technology, as for a 3RAT browsed model, also counts as not 3G and copies the
		// lists.
		if (techType != TechnologyEnum.TECHNOLOGY_3G) {
			fallbackSCF.setLCELLList(browsedSCF.getLCELLList());
			fallbackSCF.setLNCELList(browsedSCF.getLNCELList());
		}
		fallbackSCF.setWLCELList(
				getCompletedLCELWList(browsedSCF, fallbackSCF, sharedANTLIndexMap, dedicatedANTLIndexMap, rmodConflictedDatas));

		// Browsed known MOs are appended last.
		addKnownMO(browsedSCF, fallbackSCF);
	}

	private static void deleteMOfromFallbackBasedOnTechnology(SCFDataModel fallBackClone, SCFDataModel browsedSCF1) {
		// The technology is null unless the browsed model is 3G- or LTE-dedicated, and the equals
		// call below needs it to be non-null.
		TechnologyEnum techType = getSMODTechnologyFromSCF(browsedSCF1);

		final ArrayList<SMODmo> smodMos = fallBackClone.getSMODList();
		final Iterator<SMODmo> itr = smodMos.iterator();
		while (itr.hasNext()) {
			final SMODmo smod = itr.next();

			// Example: an LTE-dedicated browsed model removes the fallback LTE SMOD, all RMODs
			// connected to it with their ANTLs, and the BBMODs under it.
			if (techType.equals(smod.getTechnology())) {
				int existingSmodId = Integer.parseInt(getDistNameIndex(smod.getMyDistNameAtrb()));
				removeRmod(existingSmodId, fallBackClone);
				removeBBmod(existingSmodId, fallBackClone);
				itr.remove();
			}
		}
	}

	private static void removeRmod(int existingSmodId, SCFDataModel fromSCF) {
		ArrayList<RMODmo> rmodMos = fromSCF.getRMODList();
		if (rmodMos == null || rmodMos.size() == 0) {
			return;
		}
		EMLogger.logInfo("removing rmods corresponding to smodID :" + existingSmodId);

		// An RMOD goes when any of its connections uses the SMOD; its ANTL clean-up runs once for
		// each such connection.
		final Iterator<RMODmo> itr = rmodMos.iterator();
		while (itr.hasNext()) {
			final RMODmo mo = itr.next();
			ArrayList<ConnectionItem> connectionItems = mo.getConnectionList();
			boolean bFound = false;
			for (final ConnectionItem connItem : connectionItems) {
				// SMOD ids are compared in the fallback's own numbering, which this path has not
				// changed yet.
				if (connItem.getSModId() == existingSmodId) {
					int existingRmodId = Integer.parseInt(getDistNameIndex(mo.getMyDistNameAtrb()));
					removeANTLMOifRmodIdPresent(existingRmodId, fromSCF);
					bFound = true;
				}
			}
			if (bFound) {
				EMLogger.logInfo("removing mo :" + mo);
				itr.remove();
			}

		}
	}

	private static void removeBBmod(int existingSmodId, SCFDataModel fromSCF) {
		ArrayList<BBMODmo> bbmodMos = fromSCF.getBBMODList();
		if (bbmodMos == null || bbmodMos.size() == 0) {
			return;
		}

		EMLogger.logInfo("removing bbmods corresponding to smodID :" + existingSmodId);
		final Iterator<BBMODmo> itr = bbmodMos.iterator();
		while (itr.hasNext()) {
			final BBMODmo bbModmo = itr.next();

			// Every BBMOD under the SMOD is removed.
			if (bbModmo.getSModId() == existingSmodId) {
				EMLogger.logInfo("removing mo :" + bbModmo);
				itr.remove();
			}
		}
	}

	private static void removeANTLMOifRmodIdPresent(int existingRmodId, SCFDataModel fromSCF) {
		if (fromSCF.getANTLList() == null || fromSCF.getANTLList().size() == 0) {
			return;
		}
		// For each ANTL on the RMOD, dependent MHAs, RETs, LCELLs (with their LNCELs), WLCELs and
		// LSECTs go first, then the ANTL itself.
		final Iterator<ANTLmo> itr = fromSCF.getANTLList().iterator();
		while (itr.hasNext()) {
			final ANTLmo mo = itr.next();

			if (mo.getRModId() == existingRmodId) {
				int existingANTLId = Integer.parseInt(getDistNameIndex(mo.getMyDistNameAtrb()));
				// MHAs are matched by ANTL id, RETs by their scanned antenna interface text.
				removeMhaMOifANTLIdPresent(existingRmodId, existingANTLId, mo.getAntIdStr(), fromSCF);
				removeRetMOifANTLIdPresent(existingRmodId, existingANTLId, mo.getAntIdStr(), fromSCF);
				removeLcellMoifANTLIdPresent(existingANTLId, fromSCF);
				removeWlcelMoifANTLIdPresent(existingANTLId, fromSCF);
				removeLCELCMoifANTLIdPresent(existingANTLId, fromSCF);
				itr.remove();
			}
		}
	}

	private static void removeLCELCMoifANTLIdPresent(int existingANTLId, SCFDataModel fromSCF) {
		ArrayList<LSECTmo> lcelcMos = fromSCF.getLSECTList();
		if (lcelcMos == null || lcelcMos.size() == 0) {
			return;
		}

		// An LSECT is removed as a whole when any resource points at the ANTL; the break ends the
		// scan of that LSECT.
		final Iterator<LSECTmo> itr = lcelcMos.iterator();
		while (itr.hasNext()) {
			final LSECTmo lcelcMo = itr.next();
			final ArrayList<Integer> antIds = lcelcMo.getResourceItemList();
			for (final Integer antId : antIds) {
				if (antId.intValue() == existingANTLId) {
					itr.remove();
					break;
				}
			}
		}
	}

	private static void removeWlcelMoifANTLIdPresent(int existingANTLId, SCFDataModel fromSCF) {
		ArrayList<WLCELmo> wlcelMos = fromSCF.getWLCELList();
		if (wlcelMos == null || wlcelMos.size() == 0) {
			return;
		}

		// A WLCEL is removed as a whole when any resource points at the ANTL.
		final Iterator<WLCELmo> itr = wlcelMos.iterator();
		while (itr.hasNext()) {
			final WLCELmo wlcelMo = itr.next();
			final ArrayList<ResourceItem> resourceItems = wlcelMo.getResourceList();
			for (final ResourceItem resourceItem : resourceItems) {
				if (resourceItem.getAntlId() == existingANTLId) {
					itr.remove();
					break;
				}
			}
		}

	}

	private static void removeLcellMoifANTLIdPresent(int existingANTLId, SCFDataModel fromSCF) {
		ArrayList<LCELLmo> llcelMos = fromSCF.getLCELLList();
		if (llcelMos == null || llcelMos.size() == 0) {
			return;
		}

		// Removing an LCELL also removes the LNCEL whose lcrId equals the LCELL's index.
		final Iterator<LCELLmo> itr = llcelMos.iterator();
		while (itr.hasNext()) {
			final LCELLmo mo = itr.next();
			final ArrayList<ResourceItem> resourceItems = mo.getResourceList();
			for (final ResourceItem resourceItem : resourceItems) {
				if (resourceItem.getAntlId() == existingANTLId) {
					int existingLCELLId = Integer.parseInt(getDistNameIndex(mo.getMyDistNameAtrb()));
					removeLNCELMoIfLCELLPresent(existingLCELLId, fromSCF);
					itr.remove();
					break;
				}
			}
		}

	}

	private static void removeLNCELMoIfLCELLPresent(int existingLCELLId, SCFDataModel fromSCF) {
		ArrayList<LNCELmo> lncelMos = fromSCF.getLNCELList();
		if (lncelMos == null || lncelMos.size() == 0) {
			return;
		}

		// Only the first LNCEL with that lcrId is removed.
		final Iterator<LNCELmo> itr = lncelMos.iterator();
		while (itr.hasNext()) {
			final LNCELmo mo = itr.next();
			final Integer newLnCellId = mo.getLcrId();
			if (newLnCellId.intValue() == existingLCELLId) {
				itr.remove();
				break;
			}
		}
	}

	private static void removeRetMOifANTLIdPresent(int existingRmodId, int existingANTLId, String antId,
			SCFDataModel fromSCF) {
		ArrayList<RETmo> retMos = fromSCF.getRETList();
		if (retMos == null || retMos.size() == 0) {
			return;
		}

		final Iterator<RETmo> itr = retMos.iterator();
		while (itr.hasNext()) {
			final RETmo retMO = itr.next();

			String scannedAntennaInterface = retMO.getScannedAntennaInterface();
			// The RET matches only when its interface text equals "RMOD", the RMOD index, a hyphen
			// and the ANTL's ant id string, exactly.
			String inScannedAntennaInterface = "RMOD" + existingRmodId + "-" + antId;

			if (inScannedAntennaInterface.equals(scannedAntennaInterface)) {
				itr.remove();
			}
		}

	}

	private static void removeMhaMOifANTLIdPresent(int existingRmodId, int existingANTLId, String antId,
			SCFDataModel fromSCF) {
		ArrayList<MHAmo> mhaMos = fromSCF.getMHAList();
		if (mhaMos == null || mhaMos.size() == 0) {
			return;
		}

		final Iterator<MHAmo> itr = mhaMos.iterator();
		while (itr.hasNext()) {
			final MHAmo mhaMo = itr.next();
			// Every MHA holding the ANTL id is removed.
			if (mhaMo.getAntlId() == existingANTLId) {
				itr.remove();
			}
		}
	}

	private static ArrayList<ANTLmo> getCompletedANTLList(final ArrayList<ANTLmo> sharedANTLList,
			final ArrayList<ANTLmo> dedicatedANTLList, final HashMap<String, String> sharedRMODIndexMap,
			final HashMap<String, String> dedicatedRMODIndexMap, final Set<String> removedSharedRMODIndexSet,
			final Set<String> removedDedicatedRMODIndexSet, final HashMap<String, String> sharedANTLIndexMap,
			final HashMap<String, String> dedicatedANTLIndexMap) {
		String rmodId = null;
		final ArrayList<ANTLmo> completedANTLList = new ArrayList<ANTLmo>();
		// One counter numbers both lists: browsed ANTLs first, then fallback copies.
		int ANTLIndex = 1;
		// Browsed ANTLs are renamed in place and their RMOD ids mapped through sharedRMODIndexMap,
		// which must contain each such RMOD, or parseInt fails on the missing value.
		for (final ANTLmo ANTLmo : sharedANTLList) {
			rmodId = String.valueOf(ANTLmo.getRModId());
			// skip ANTLs of removed shared RMODs
			if (!removedSharedRMODIndexSet.contains(rmodId)) {
				sharedANTLIndexMap.put(getDistNameIndex(ANTLmo.getMyDistNameAtrb()), String.valueOf(ANTLIndex));
				ANTLmo.setMyDistNameAtrb(getNewDistName(MoAttributeTagClassValueType.ANTL, ANTLIndex));
				ANTLmo.setRModId(Integer.parseInt(sharedRMODIndexMap.get(rmodId)));
				completedANTLList.add(ANTLmo);
			}
			// The counter advances even for a skipped browsed ANTL, leaving a gap in the
			// numbering. Example: three browsed ANTLs with the second skipped give indexes 1 and
			// 3.
			ANTLIndex++;
		}

		// Adding the ANTLmo from the non shared RMODmo
		if (dedicatedANTLList != null && dedicatedANTLList.size() > 0) {
			for (final ANTLmo ANTLmo : dedicatedANTLList) {
				rmodId = String.valueOf(ANTLmo.getRModId());
				// Fallback ANTLs whose RMOD was removed are left out; the rest are copied so the
				// fallback objects keep their old indexes.
				if (!removedDedicatedRMODIndexSet.contains(rmodId)) {
					dedicatedANTLIndexMap.put(getDistNameIndex(ANTLmo.getMyDistNameAtrb()), String.valueOf(ANTLIndex));
					ANTLmo antlCopy = ANTLmo.copy();
					antlCopy.setMyDistNameAtrb(getNewDistName(MoAttributeTagClassValueType.ANTL, ANTLIndex));

					// only remap the RMOD id if dedicatedRMODIndexMap contains it
					if (null != dedicatedRMODIndexMap.get(rmodId)) {
						// An ANTL on an RMOD missing from the dedicated map keeps its old RMOD id.
						antlCopy.setRModId(Integer.parseInt(dedicatedRMODIndexMap.get(rmodId)));
					}

					completedANTLList.add(antlCopy);

					// Unlike the browsed loop, the counter advances only when a fallback ANTL is
					// added.
					ANTLIndex++;
				}
			}
		}

		return completedANTLList;
	}

	private static ArrayList<MHAmo> getCompletedMHAList(final ArrayList<MHAmo> sharedMHAList,
			final ArrayList<MHAmo> dedicatedMHAList, final HashMap<String, String> sharedANTLIndexMap,
			final HashMap<String, String> dedicatedANTLIndexMap, final HashMap<String, String> sharedRMODIndexMap) {
		// Browsed MHAs come first, then fallback copies, numbered consecutively from 1.
		int mhaIndex = 1;
		String ANTLId = null;
		String scannedAntIf = null;
		final ArrayList<MHAmo> completedMHAList = new ArrayList<MHAmo>();
		if (null != sharedMHAList) {
			for (final MHAmo mhamo : sharedMHAList) {
				ANTLId = String.valueOf(mhamo.getAntlId());
				scannedAntIf = mhamo.getScannedAntennaInterface();
				// The scanned interface is rewritten even for MHAs dropped just below, and must
				// not be null.
				scannedAntIf = updateScannedAntIf(scannedAntIf, sharedRMODIndexMap);
				mhamo.setScannedAntennaInterface(scannedAntIf);
				// A browsed MHA is kept only when its ANTL is in the shared ANTL map.
				if (null != sharedANTLIndexMap.get(ANTLId)) {
					mhamo.setMyDistNameAtrb(getNewDistName(MoAttributeTagClassValueType.MHA, mhaIndex));
					mhamo.setAntlId(Integer.parseInt(sharedANTLIndexMap.get(ANTLId)));
					completedMHAList.add(mhamo);
					mhaIndex++;
				}
			}
		}
		if (null != dedicatedMHAList) {
			for (final MHAmo mhamo : dedicatedMHAList) {
				ANTLId = String.valueOf(mhamo.getAntlId());
				// A fallback MHA is copied only when its ANTL survived into the dedicated map.
				if (null != dedicatedANTLIndexMap.get(ANTLId)) {
					MHAmo mhaCopy = mhamo.copy();
					mhaCopy.setMyDistNameAtrb(getNewDistName(MoAttributeTagClassValueType.MHA, mhaIndex));
					mhaCopy.setAntlId(Integer.parseInt(dedicatedANTLIndexMap.get(ANTLId)));
					completedMHAList.add(mhaCopy);
					mhaIndex++;
				}
			}
		}

		return completedMHAList;
	}

	private static ArrayList<RETmo> getCompletedRETList(final ArrayList<RETmo> sharedRETList,
			final HashMap<String, String> sharedANTLIndexMap, final HashMap<String, String> sharedRMODIndexMap) {
		final ArrayList<RETmo> completedRETList = new ArrayList<RETmo>();
		boolean isANTLMORemoved = false;

		// A null RET list yields null; otherwise only browsed RETs are considered and their dist
		// names are kept.
		if (null == sharedRETList) {
			return null;
		}

		String scannedAntIf = null;
		for (final RETmo retmo : sharedRETList) {
			isANTLMORemoved = false;
			final ArrayList<Integer> newANTLIdList = new ArrayList<Integer>();
			scannedAntIf = retmo.getScannedAntennaInterface();
			scannedAntIf = updateScannedAntIf(scannedAntIf, sharedRMODIndexMap);
			retmo.setScannedAntennaInterface(scannedAntIf);
			// A RET is dropped when any one of its ANTL ids has no new index.
			for (final Integer antId : retmo.getAntIdList()) {
				String ANTLId = sharedANTLIndexMap.get(antId.toString());
				if (null == ANTLId) {
					// ANTL was removed, so the RET is dropped
					isANTLMORemoved = true;
					break;
				} else {
					newANTLIdList.add(Integer.parseInt(ANTLId));
				}
			}
			if (!isANTLMORemoved) {
				retmo.setAntIdList(newANTLIdList);
				completedRETList.add(retmo);
			}
		}

		return completedRETList;
	}

	private static ArrayList<LSECTmo> getCompletedLSECTList(final SCFDataModel scfModel,
			final SCFDataModel fallBackDataCopy, final List<RMODConflictedData> rmodConflictedDatas,
			final HashMap<String, String> dedicatedANTLIndexMap) {
		final ArrayList<LSECTmo> completedLSECTList = new ArrayList<LSECTmo>();
		// Adding the LSECTmo from the non shared RMODmo
		final ArrayList<LSECTmo> dedicatedLSECTList = fallBackDataCopy.getLSECTList();
		// LSECTs come only from the fallback list and are copied and numbered from 1.
		int lsectIndex = 1;
		if (null != dedicatedLSECTList) {
			for (final LSECTmo lsectmo : dedicatedLSECTList) {
				final ArrayList<Integer> newResourceItemList = new ArrayList<Integer>();
				// ANTL ids found in the dedicated map are remapped; others are resolved to a
				// browsed ANTL or dropped.
				for (final Integer antId : lsectmo.getResourceItemList()) {
					String ANTLId = dedicatedANTLIndexMap.get(antId.toString());
					if (null != ANTLId) {
						newResourceItemList.add(Integer.parseInt(ANTLId));
					} else {
						// if enters this condition, the ANTLId of this ANTLmo isn't
						// cloned or isn't added to completedANTLList
						final Integer antIdAddedToResourceItemList = getAntIdAddedToResourceItemList(antId, scfModel,
								fallBackDataCopy, rmodConflictedDatas);
						if (null != antIdAddedToResourceItemList) {
							newResourceItemList.add(antIdAddedToResourceItemList);
						}
					}
				}
				// An LSECT whose resources all vanished is not kept.
				if (!newResourceItemList.isEmpty()) {
					LSECTmo lsectCopy = lsectmo.copy();
					lsectCopy.setResourceItemList(newResourceItemList);
					lsectCopy.setMyDistNameAtrb(getNewDistName(MoAttributeTagClassValueType.LSECT, lsectIndex));
					completedLSECTList.add(lsectCopy);
					lsectIndex++;
				}
			}
		}
		return completedLSECTList;
	}

	@SuppressWarnings("unused")
	private static boolean isANTRemovedBySharedRMOD(final ArrayList<Integer> listANTs, final SCFDataModel scfModel,
			final SCFDataModel fallBackDataCopy) {
		EMLogger.logMethodEntry();
		// Returns true as soon as one listed ANTL belongs to a fallback RMOD equal to a browsed 2G
		// RMOD.
		final ArrayList<RMODmo> sharedRMODList = scfModel.getRMODList();
		RMODmo rmodmo = null;
		for (final Integer antId : listANTs) {
			for (final ANTLmo ANTLmo : fallBackDataCopy.getANTLList()) {
				if (antId.toString().equals(getDistNameIndex(ANTLmo.getMyDistNameAtrb()))) {
					rmodmo = getRMODMOFromANTLMO(fallBackDataCopy, ANTLmo);
					for (final RMODmo sharedMO : sharedRMODList) {
						if (sharedMO.equals(rmodmo) && is2GRMOD(scfModel, sharedMO)) {
							EMLogger.logMethodExit();
							return true;
						}
					}
				}
			}
		}
		EMLogger.logMethodExit();
		return false;
	}

	private static ArrayList<SMODmo> getCompletedSMODList(final SCFDataModel scfModel,
			final SCFDataModel fallBackDataCopy) {
		ArrayList<SMODmo> resultSModList;
		int index;
		final ArrayList<SMODmo> smoDmoList = scfModel.getSMODList();
		final ArrayList<SMODmo> smoDmoListFallback = fallBackDataCopy.getSMODList();
		// Consumed holds browsed SMOD indexes and candidates the fallback ones, for renaming in
		// the 3RAT branch.
		final Set<Integer> consumedMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(consumedMOs, scfModel.getSMODList());
		final Set<Integer> candidateMOs = new TreeSet<Integer>();
		populateSetWithExistingMOIndexs(candidateMOs, fallBackDataCopy.getSMODList());
		int maxAllowed = 5;
		if (null == smoDmoList) {
			return new ArrayList<SMODmo>();
		}

		// Only 3G, older-3G and LTE SMODs are checked; link items are added when they have fewer
		// links than connected 3G-and-shared RMODs.
		for (final SMODmo smodMO : smoDmoList) {
			if (null != smodMO && (TechnologyEnum.TECHNOLOGY_3G.equals(smodMO.getTechnology())
					|| TechnologyEnum.TECHNOLOGY_3G_OLD.equals(smodMO.getTechnology())
					|| TechnologyEnum.TECHNOLOGY_LTE.equals(smodMO.getTechnology()))) {
				final ArrayList<RMODmo> rmod3GandShared = get3GandSharedRMOD(scfModel, smodMO);
				// Equal counts mean every RMOD already has its link; fewer RMODs than links only
				// produces a log line.
				if (rmod3GandShared.size() == smodMO.getLinkItemList().size()) {
					continue;
				} else if (rmod3GandShared.size() > smodMO.getLinkItemList().size()) {
					// MISSING_LINKITEM_CONDITION
					for (final RMODmo rmoDmo : rmod3GandShared) {
						final boolean isShared = isRFMShared(rmoDmo);
						if (isShared) {
							// A shared RMOD without a 2G connection gets no link item on this
							// SMOD.
							if (!is2GConnPresentForRMOD(rmoDmo, smoDmoList)) {
								EMLogger.logInfo(
										"Missing Link Item is not added as the RMOD linked to the SMOD is shared between peer technologies");
								continue;
							}
						}
						// Each new link item is radio master TRUE, and the 2G SMOD's link with the
						// same id is set to FALSE.
						LinkItem missingLinkID = getMissingLinkItem(rmoDmo, smodMO);
						if (null != missingLinkID) {
							smodMO.getLinkItemList().add(missingLinkID);
							updateRadioMaterForSMOD2G(scfModel, missingLinkID);
						}
					}
				} else {
					EMLogger.logError("EM error: there's gap between linkID of RMOD and linkID of SMOD");
				}
			}
		}
		resultSModList = smoDmoList;

		// For a 3RAT fallback the result is the fallback SMOD list, with each non-2G SMOD replaced
		// by the browsed SMOD of the same technology.
		if (MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT.equals(getDetectedTechnology(fallBackDataCopy))) {
			// After remove(i) and an append, i-- revisits the slot that shifted down and n-- keeps
			// appended SMODs out of the loop. Example: fallback [2G, 3G, LTE] and browsed [2G, 3G]
			// give [2G, LTE, browsed 3G].
			for (int i = 0, n = smoDmoListFallback.size(); i < n; i++) {
				for (final SMODmo smoDmo : smoDmoList) {
					final TechnologyEnum technologyComing = smoDmo.getTechnology();
					final TechnologyEnum technologyFallback = smoDmoListFallback.get(i).getTechnology();
					if (technologyComing.equals(technologyFallback)) {
						int existingMoIndex = Integer
								.parseInt(getDistNameIndex(smoDmoListFallback.get(i).getMyDistNameAtrb()));

						// The 2G fallback SMOD stays in place and is not replaced.
						if (TechnologyEnum.TECHNOLOGY_2G != technologyComing) {
							smoDmoListFallback.remove(i);
							// The browsed SMOD takes the lowest index free in both models, up to
							// 5; fallback RMOD and BBMOD ids at the old index are moved to it.
							index = getUnique(consumedMOs, candidateMOs, existingMoIndex, maxAllowed);
							consumedMOs.add(index);
							if (index != existingMoIndex) {
								updateSmodIdInRMOD(existingMoIndex, index, fallBackDataCopy.getRMODList());
								updateSmodIdInBBMOD(existingMoIndex, index, fallBackDataCopy.getBBMODList());
								smoDmo.setMyDistNameAtrb(
										updateLastDistNameWithNewIndex(smoDmo.getMyDistNameAtrb(), String.valueOf(index)));
							}
							smoDmoListFallback.add(smoDmo);
							// The break ends the inner loop, so at most one browsed SMOD replaces
							// each fallback slot.
							i--;
							n--;
							break;
						}
					}
				}
			}
			resultSModList = smoDmoListFallback;

		}
		return resultSModList;
	}

	private static void updateRadioMaterForSMOD2G(final SCFDataModel scfDataModel, final LinkItem missingLinkID) {
		// Every 2G SMOD's link with the new link's id becomes radio master FALSE, leaving TRUE on
		// the peer SMOD.
		final ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
		for (final SMODmo smoDmo : smodList) {
			if (smoDmo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
				final ArrayList<LinkItem> linkItemList = smoDmo.getLinkItemList();
				for (final LinkItem linkItem : linkItemList) {
					// Link ids are enum constants, so identity comparison is sufficient.
					if (linkItem.getLinkId() == missingLinkID.getLinkId()) {
						linkItem.setRadioMaster(RadioMasterEnum.FALSE);
						break;
					}
				}
			}
		}
	}

	/**
	 * This method is used for both browsed SCF update and SCF in device update.
	 * 
	 * @param browsedSCF1
	 * @param browsedSCF2
	 * @param fallbackCopy
	 * @return
	 */
	public static SCFDataModel mergePeerWithPeerAndUpdateIn3RATFallback(final SCFDataModel browsedSCF1,final SCFDataModel browsedSCF2, final SCFDataModel fallbackCopy) {
		// Works on a clone; if either browsed model is null, the unchanged clone is returned.
		SCFDataModel resultSCF = (SCFDataModel) fallbackCopy.clone();
		// Both browsed technologies are removed from the clone before the merged peer model is
		// brought in, so each browsed model must be 3G- or LTE-dedicated.
		if (null != browsedSCF1 && null != browsedSCF2) {
			deleteMOfromFallbackBasedOnTechnology(resultSCF, browsedSCF1);
			deleteMOfromFallbackBasedOnTechnology(resultSCF, browsedSCF2);
			// mergePeerToPeer clones the first model and changes the second in place.
			final SCFDataModel mergedSCF = mergePeerToPeer(browsedSCF1, browsedSCF2);
			// resultSCF is updated with the result of merged SCF
			handleConflictFromFallbackSCFWithBrowsedSCF(resultSCF, mergedSCF);

			// to avoid clash of index between common mos(Fb) and non common MO(W)
			harmonizeSMODIndexes(resultSCF, true);
			// Parameters and HW config come from the original fallback into the result.
			mergeNewAndFallbackDataExceptPeerRATCommonMOs(resultSCF, fallbackCopy);
		}
		return resultSCF;
	}

	private static TechnologyEnum getSMODTechnologyFromSCF(SCFDataModel browsedSCF1) {
		final SCF_TECHNOLGY_TYPE detectedTechnology = MEManagedObjectUtil.getDetectedTechnology(browsedSCF1);
		// Returns null for any detected type other than LTE-dedicated or 3G-dedicated.
		TechnologyEnum techType = null;
		if (SCF_TECHNOLGY_TYPE._LTE_DEDICATED.equals(detectedTechnology)) {
			techType = TechnologyEnum.TECHNOLOGY_LTE;
		} else if (SCF_TECHNOLGY_TYPE._3G_DEDICATED.equals(detectedTechnology)) {
			techType = TechnologyEnum.TECHNOLOGY_3G;
		}
		return techType;
	}

	private static void harmonizeSMODIndexes(SCFDataModel resultScf, boolean bCompress) {
		// The first pass moves every SMOD to 101, 102 and so on, so the second pass never writes
		// an index still held by another SMOD. Example: 3G at 1 and 2G at 2 would otherwise both
		// end with RMOD ids at 1.
		int inflatedIndexStart = 101;
		int index = inflatedIndexStart;// this is done so that index
		// prefixed index update process not clash with
		// index update to default value(i.e. 1,2,3..)
		for (final SMODmo smoDmo : resultScf.getSMODList()) {
			updateSmodIdInRMOD(Integer.parseInt(getDistNameIndex(smoDmo.getMyDistNameAtrb())), index,
					resultScf.getRMODList());
			updateSmodIdInBBMOD(Integer.parseInt(getDistNameIndex(smoDmo.getMyDistNameAtrb())), index,
					resultScf.getBBMODList());

			smoDmo.setMyDistNameAtrb(updateLastDistNameWithNewIndex(smoDmo.getMyDistNameAtrb(), String.valueOf(index)));
			index++;
		}

		// The map is keyed by SMOD object and filled before the second pass starts.
		final Map<SMODmo, Integer> technologyIndexMap = getSMODTechnologyMapWithUpdatedIndex(resultScf, bCompress);

		// RMOD and BBMOD ids are rewritten from the temporary index to the final one before each
		// rename.
		for (final SMODmo smoDmo : resultScf.getSMODList()) {
			final int newIndex = technologyIndexMap.get(smoDmo);
			updateSmodIdInRMOD(Integer.parseInt(getDistNameIndex(smoDmo.getMyDistNameAtrb())), newIndex,
					resultScf.getRMODList());
			updateSmodIdInBBMOD(Integer.parseInt(getDistNameIndex(smoDmo.getMyDistNameAtrb())), newIndex,
					resultScf.getBBMODList());
			smoDmo.setMyDistNameAtrb(updateLastDistNameWithNewIndex(smoDmo.getMyDistNameAtrb(), String.valueOf(newIndex)));
		}
		EMLogger.logInfo("after processing result resultScf SMODs: " + resultScf.getSMODList());
	}

	private static Map<SMODmo, Integer> getSMODTechnologyMapWithUpdatedIndex(SCFDataModel resultScf,
			boolean bCompress) {
		// Target indexes by module type; without compression two SMODs of the same type receive
		// the same index.
		final Map<SYSTEM_MODULE_TYPE, Integer> desiredMap = new HashMap<SYSTEM_MODULE_TYPE, Integer>();
		desiredMap.put(SYSTEM_MODULE_TYPE._2G, Integer.valueOf(1));
		desiredMap.put(SYSTEM_MODULE_TYPE._3G, Integer.valueOf(2));
		desiredMap.put(SYSTEM_MODULE_TYPE._LTE, Integer.valueOf(3));
		desiredMap.put(SYSTEM_MODULE_TYPE._3G_EXT, Integer.valueOf(4));
		desiredMap.put(SYSTEM_MODULE_TYPE._LTE_EXT, Integer.valueOf(5));

		final Map<SMODmo, Integer> technologyIndexMap = new HashMap<SMODmo, Integer>();

		for (final SMODmo smoDmo : resultScf.getSMODList()) {

			final TechnologyEnum technology = smoDmo.getTechnology();
			int desiredIndex;
			// Only 2G, 3G and LTE are mapped; another technology leaves smodType null, and
			// unboxing the missing map value fails.
			SYSTEM_MODULE_TYPE smodType = null;
			if (TechnologyEnum.TECHNOLOGY_2G.equals(technology)) {
				smodType = SYSTEM_MODULE_TYPE._2G;
			} else if (TechnologyEnum.TECHNOLOGY_3G.equals(technology)) {
				smodType = SYSTEM_MODULE_TYPE._3G;
				if (!isSMOD_A_MAIN_SMOD(smoDmo)) {
					smodType = SYSTEM_MODULE_TYPE._3G_EXT;
				}
			} else if (TechnologyEnum.TECHNOLOGY_LTE.equals(technology)) {
				smodType = SYSTEM_MODULE_TYPE._LTE;
				if (!isSMOD_A_MAIN_SMOD(smoDmo)) {
					smodType = SYSTEM_MODULE_TYPE._LTE_EXT;
				}
			}
			// A 3G or LTE SMOD that is not the main SMOD is treated as an extension module.
			desiredIndex = desiredMap.get(smodType).intValue();
			technologyIndexMap.put(smoDmo, Integer.valueOf(desiredIndex));
		}

		// Compression changes the map entries in place.
		compressSMODListIfNecessary(bCompress, technologyIndexMap);

		return technologyIndexMap;
	}

	public static void compressSMODListIfNecessary(boolean bCompress, Map<SMODmo, Integer> technologyIndexMap) {
		EMLogger.logInfo("bCompress ---" + bCompress);

		// Without compression the map is left unchanged.
		if (bCompress) {
			EMLogger.logInfo("technologyIndexMap 1) ---" + technologyIndexMap);

			final Set<Map.Entry<SMODmo, Integer>> entries = technologyIndexMap.entrySet();
			final Collection<Integer> values = technologyIndexMap.values();
			List<Integer> vals = new ArrayList<Integer>();
			vals.addAll(values);
			// vals tracks the indexes currently in use and changes as entries move; vals2 is a
			// sorted snapshot that drives the loop.
			Collections.sort(vals);

			// let's make a copy of sorted list.Insertion order is imp. for
			// computation
			List<Integer> vals2 = new ArrayList<Integer>();
			vals2.addAll(vals);

			Iterator<Integer> itr = vals2.iterator();
			EMLogger.logInfo("values - " + vals2);

			// For each snapshot value in ascending order, the lowest missing index from 1 up to
			// that value, at most 5, receives one entry holding the value. Example: {2G 1, LTE 3}
			// becomes {2G 1, LTE 2}.
			while (itr.hasNext()) {
				int val = itr.next().intValue();
				// Example: {3G 2, LTE 3} first moves 3G to 1 and then LTE to 2.
				for (int i = 1; i <= 5 && i <= val; i++) {
					EMLogger.logInfo("val=" + val + ",i=" + i);

					if (!vals.contains(Integer.valueOf(i))) {

						for (Iterator iterator = entries.iterator(); iterator.hasNext();) {
							Map.Entry<SMODmo, Integer> entry = (Map.Entry<SMODmo, Integer>) iterator.next();
							// Only one entry with the value moves per gap found; the break ends
							// the entry scan.
							if (entry.getValue().intValue() == val) {
								EMLogger.logInfo("updating entry");

								entry.setValue(Integer.valueOf(i));
								vals.remove(vals.indexOf(Integer.valueOf(val)));
								vals.add(Integer.valueOf(i));
								break;
							}
						}

					}
				}
			}
			EMLogger.logInfo("technologyIndexMap 2) ---" + technologyIndexMap);

		}

	}

	private static LinkItem getMissingLinkItem(final RMODmo rmodMo, final SMODmo smoDmo) {
		LinkItem linkitemTemp = null;
		// Only the first connection's link id is checked, so the RMOD must have at least one
		// connection.
		final LinkIdEnum linkId = rmodMo.getConnectionList().get(0).getLinkId();
		final ArrayList<LinkItem> linkItemList = smoDmo.getLinkItemList();
		boolean isContain = false;

		for (final LinkItem linkItem : linkItemList) {
			if (linkId == linkItem.getLinkId()) {
				isContain = true;
				break;
			}
		}

		if (!isContain) {
			linkitemTemp = new LinkItem();
			linkitemTemp.setLinkId(linkId);
			// A new link item is radio master TRUE; null is returned when the SMOD already has the
			// link.
			linkitemTemp.setRadioMaster(RadioMasterEnum.TRUE);
		}

		return linkitemTemp;
	}

	private static Integer getAntIdAddedToResourceItemList(final Integer antId, final SCFDataModel scfModel,
			final SCFDataModel fallBackDataCopy, final List<RMODConflictedData> rmodConflictedDatas) {
		RMODmo rmod;
		RMODmo fallbackRmod;

		// Resolves a fallback ANTL id to the index of a browsed ANTL; an id with no fallback ANTL
		// is returned unchanged.
		for (final ANTLmo antlMO : fallBackDataCopy.getANTLList()) {
			if (antId.toString().equals(getDistNameIndex(antlMO.getMyDistNameAtrb()))) {
				// If the ANTL's RMOD is the fallback side of a conflict, a browsed RMOD with more
				// than one connection is searched for the ANTL with the same ant id; otherwise the
				// result is null.
				for (final RMODConflictedData rmodConflictedData : rmodConflictedDatas) {
					if (String.valueOf(antlMO.getRModId())
							.equals(getDistNameIndex(rmodConflictedData.getDedicatedMO().getMyDistNameAtrb()))) {
						final ArrayList<ConnectionItem> connectionList = rmodConflictedData.getSharedMO()
								.getConnectionList();
						// When called from mergeNewAndFallBackSCFDataModel, browsed ANTLs and
						// RMODs were already renamed in place, so the returned index is in the new
						// numbering.
						if (null != connectionList && connectionList.size() > 1) {
							for (final ANTLmo brANTLmo : scfModel.getANTLList()) {
								if ((brANTLmo.getAntId() == antlMO.getAntId()) && (String.valueOf(brANTLmo.getRModId())
										.equals(getDistNameIndex(rmodConflictedData.getSharedMO().getMyDistNameAtrb())))) {
									return Integer.parseInt(getDistNameIndex(brANTLmo.getMyDistNameAtrb()));
								}
							}
							return null;
						} else {
							return null;
						}
					}
				}
				// Without a conflict, a browsed ANTL with the same ant id is used only if its RMOD
				// is a 2G RMOD whose antennas match the fallback RMOD.
				for (final ANTLmo brANTLmo : scfModel.getANTLList()) {
					if (brANTLmo.getAntId() == antlMO.getAntId()) {
						rmod = getRMODMOFromANTLMO(scfModel, brANTLmo);
						fallbackRmod = getRMODMOFromANTLMO(fallBackDataCopy, antlMO);
						// The first matching browsed ANTL wins; is2GRMOD must accept whatever
						// getRMODMOFromANTLMO returns.
						if (is2GRMOD(scfModel, rmod)
								&& isAntennaMatches(scfModel, fallBackDataCopy, rmod, fallbackRmod)) {
							return Integer.parseInt(getDistNameIndex(brANTLmo.getMyDistNameAtrb()));
						}
					}
				}
				// A fallback ANTL with no usable browsed partner yields null, and the caller drops
				// the reference.
				return null;
			}
		}

		// the antId is kept if there is no corresponding ANTLmo in the fallback.
		return antId;
	}

	/**
	 * this method returns distname containing updated index using className and
	 * index.
	 * 
	 * @param className
	 * @param index
	 * @return
	 */
	private static String getNewDistName(final MoAttributeTagClassValueType className, final int index) {
		// Builds the dist name for the class with the given index.
		return MEManagedObjectUtil.getDistName(className, String.valueOf(index));
	}

	private static String updateScannedAntIf(String scannedAntIf, final HashMap<String, String> sharedRMODIndexMap) {
		EMLogger.logMethodEntry();
		// The RMOD index is the run of digits before the first hyphen.
		int positionOfHyphenStr = scannedAntIf.indexOf("-");

		// scannedAntIf must not be null. All digits right before the first hyphen are used
		// as the key. For example, "RMOD3-x" with map {3 -> 1} becomes "RMOD1-x".
		if (positionOfHyphenStr != -1) {
			int indexStart = positionOfHyphenStr;
			// The scan stops at the start of the string, so text beginning with digits is handled.
			while (indexStart > 0 && Character.isDigit(scannedAntIf.charAt(indexStart - 1))) {
				indexStart--;
			}
			String rmodIndex = scannedAntIf.substring(indexStart, positionOfHyphenStr);
			if (null != sharedRMODIndexMap.get(rmodIndex)) {
				String rmodString = "RMOD";
				// replace rewrites every occurrence of that RMOD prefix; prefixes of other RMODs
				// later in the text stay unchanged.
				scannedAntIf = scannedAntIf.replace(rmodString + rmodIndex + "-",
						rmodString + String.valueOf(sharedRMODIndexMap.get(rmodIndex)) + "-");
			}
		}
		EMLogger.logMethodExit();
		return scannedAntIf;
	}

}
