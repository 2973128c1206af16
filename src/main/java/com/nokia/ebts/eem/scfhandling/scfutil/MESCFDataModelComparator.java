/*
 * Decides whether a current SCF data model differs from a fallback model enough to need
 * recommissioning, and also rates single managed-object pairs as CREATE, UPDATE or AUTO.
 * isRecommissioningQualified drives the boolean side: it calls the change rules in a fixed order
 * and returns at the first one that fires. The Compare overloads serve callers that walk MO pairs
 * themselves. Most rules pair objects by the index in their dist name, RMODs by SMOD technology,
 * link and chain position, and ANTLs by RMOD plus antenna id. Three list fields are filled as
 * by-products of rules and read back through getters.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TxRxUsage;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MESCFDataModelComparator extends SCFDataModelComparator {
	/**
	 * Stays null until isRadioMasterItemChanged finds a link whose radio master differs. It is
	 * replaced only on such a positive result, so a later run that finds nothing leaves the
	 * earlier list for getChangedRadioMasterLinkIdList.
	 */
	ArrayList<String> changedRadioMasterLinkIdList = null;
	/**
	 * hasSharedStatusOfRmodChanged replaces this list wholesale, even with an empty one, whenever
	 * it gets past its early returns; the setter also replaces it. The early returns leave the
	 * previous content untouched.
	 */
	private ArrayList<String> sharedStatusChangedFRMIdList = new ArrayList<String>();
	/**
	 * Overwritten by isFRMClimateControlProfileChanged after its loop and read through
	 * getClimateProfileChangedFRMIdList. It starts empty, so that getter does not return null
	 * before the first run.
	 */
	ArrayList<String> climateProfileChangedRDMOList = new ArrayList<String>();

	/**
	 * Returns true as soon as one stage finds a qualifying difference, and false only when every
	 * stage passes. Missing BTS or TRS data qualifies outright, which also keeps later rules from
	 * reading null lists. The stages run in this order: the large OR group, ipSecMode, deletions,
	 * then (unless BTSName.isFC() is true) composite cell, lean GSM and TRX usage rules.
	 */
	@Override
	public boolean isRecommissioningQualified(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("EM is checking BTS Data is null or not");
		if (isBTSDataNull(scfDataModel, fallbackSCFDataModel)) {
			EMLogger.logInfo("BTS Data is null");
			return true;
		} else {
			EMLogger.logInfo("BTS Data is not null");
		}
		EMLogger.logInfo("EM is checking TRS Data is null or not");
		if (isTRSDataNull(scfDataModel, fallbackSCFDataModel)) {
			EMLogger.logInfo("TRSData is null");
			return true;
		} else {
			EMLogger.logInfo("TRSData is not null");
		}
		EMLogger.logInfo("EM is checking PIU Type is changed or not");
		// The OR group short-circuits. isRadioMasterChanged and hasSharedStatusOfRmodChanged
		// therefore run, and refresh the lists their getters return, only when every rule before
		// them in the chain returned false. Reordering the chain changes which by-product lists
		// get refreshed. The log text names only PIU type, but this branch covers every listed
		// rule.
		if (!((isPIUTypeChanged(scfDataModel, fallbackSCFDataModel))
				|| isInterfaceTypeChanged(scfDataModel, fallbackSCFDataModel)
				|| isAbisSignalTimingChanged(scfDataModel, fallbackSCFDataModel)
				|| isSyncMasterChanged(scfDataModel, fallbackSCFDataModel)
				|| isRMODHWTypeChanged(scfDataModel, fallbackSCFDataModel)
				|| isRadioMasterChanged(scfDataModel, fallbackSCFDataModel)
				|| hasSharedStatusOfRmodChanged(scfDataModel,
						fallbackSCFDataModel)
				|| isPerTRXPowerChanged(scfDataModel, fallbackSCFDataModel)
				|| isTRSModeTypeChanged(scfDataModel, fallbackSCFDataModel)
				|| isWLCELChanged(scfDataModel, fallbackSCFDataModel)
				|| isTxPowerPoolingChanged(scfDataModel, fallbackSCFDataModel)
				|| isBtsSyncSourceChanged(scfDataModel, fallbackSCFDataModel)
				|| isDistanceFromLowFreqChanged(scfDataModel,
						fallbackSCFDataModel)
				|| isMCPAPowerChanged(scfDataModel, fallbackSCFDataModel)
				|| isLTEMoChanged(scfDataModel, fallbackSCFDataModel, MoAttributeTagClassValueType.LNCEL)
				|| isLTEMoChanged(scfDataModel, fallbackSCFDataModel, MoAttributeTagClassValueType.LCELL)
				|| isLteParamsChanged(scfDataModel, fallbackSCFDataModel)
				|| isGPSCableLengthChanged(scfDataModel, fallbackSCFDataModel)
				|| isCablePropagationDelayChangedRule(scfDataModel,
						fallbackSCFDataModel)
				|| (isGPSTotalAntennaLineDelayChanged(scfDataModel,
						fallbackSCFDataModel))
				|| isTopPhaseChanged(scfDataModel, fallbackSCFDataModel)
				|| isTempSynMasterChangedRule(scfDataModel,
						fallbackSCFDataModel)
				|| isRecommissioningNeededFor3RATStateChange(scfDataModel,
						fallbackSCFDataModel)
				|| isSyncHubPropertyChangedRule(scfDataModel,
						fallbackSCFDataModel)
				|| isNWResiliencyPropertyChanged(scfDataModel,
						fallbackSCFDataModel)
				|| isRMODProductCodeChanged(scfDataModel,
						fallbackSCFDataModel)
				|| isLoosePhaseSynModeChanged(scfDataModel,
						fallbackSCFDataModel)
				|| isLmuPhaseSynChanged(scfDataModel, fallbackSCFDataModel) 
                || isSymmRfAllocEnabledChangedRule(scfDataModel, fallbackSCFDataModel))) {
            EMLogger.logInfo("PIU Type is not changed");
            EMLogger.logInfo("EM is checking ipSecMode is changed or not");
            // Checked only after the whole change group found nothing; a differing ipSecMode
            // qualifies on its own.
            if (isIpSecModeChanged(scfDataModel, fallbackSCFDataModel)) {
                EMLogger.logInfo("ipSecMode is changed");
                return true;
            } else {
                EMLogger.logInfo("ipSecMode is not changed");
                EMLogger.logInfo("EM is checking ANTL is deleted or not");
                // Checks for physical removals: an ANTL or RMOD with no counterpart, an antenna
                // dropped from a surviving sector, or a whole LSECT gone. Any one of them
                // qualifies.
                if (isAntlDeleted(scfDataModel, fallbackSCFDataModel)
                        || isRmodDeleted(scfDataModel, fallbackSCFDataModel)
                        || isAntlRemovedFromLSect(scfDataModel, fallbackSCFDataModel)
                        || isLsectDeleted(scfDataModel,
                                fallbackSCFDataModel)) {
                    EMLogger.logInfo("ANTL is deleted");
                    return true;
                } else {
                    EMLogger.logInfo("ANTL is not delete");
                    EMLogger.logInfo("EM is checking CompositeCellChangeRule");
                    // When BTSName.isFC() is true, none of the composite cell, lean GSM or TRX
                    // usage checks run and control reaches the final false.
                    if (!BTSName.isFC()) {
                        if (isCompositeCellChangeRule(scfDataModel,
                                fallbackSCFDataModel)) {
                            EMLogger.logInfo("CompositeCellChangeRule is true");
                            return true;
                        } else {
                            EMLogger.logInfo("CompositeCellChangeRule is false");
                            EMLogger.logInfo("EM is checking CompositeCellEnable");
                            if (isCompositeCellEnable(scfDataModel,
                                    fallbackSCFDataModel)) {
                                // With composite cell enabled in the current model, an RMOD
                                // deletion or any growth in RMOD count qualifies, and under
                                // BTSName.isGF() so does a changed protecting link id. If none of
                                // these holds, control continues to the lean GSM checks rather
                                // than returning.
                                if (isRmodDeleted(scfDataModel, fallbackSCFDataModel)
                                        || IsRMODAddedRule(scfDataModel,
                                                fallbackSCFDataModel)) {
                                    EMLogger.logInfo("CompositeCellEnable is true");
                                    return true;
                                } else if (BTSName.isGF()
                                        && isProtectingLinkIDChanged(
                                                scfDataModel,
                                                fallbackSCFDataModel)) {
                                    return true;
                                }
                            }
                            EMLogger.logInfo("CompositeCellEnable is false");
                            // A lean GSM toggle between the models qualifies. When lean GSM is on
                            // in the current model with no toggle, the beam list rule alone
                            // decides the result and the TRX usage rule is never reached.
                            if (isLeanGSMChangeRule(scfDataModel,
                                    fallbackSCFDataModel)) {
                                return true;
                            } else {
                                if (isLeanGSMEnabled(
                                        scfDataModel, fallbackSCFDataModel)) {
                                    return isBeamListModifiedRule(scfDataModel,
                                            fallbackSCFDataModel);
                                }

                                else {
                                    // Symmetric TRX allocation
                                    if (InstanceCreator
                                            .isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {
                                        return isTrxUsageListModified(
                                                scfDataModel,
                                                fallbackSCFDataModel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            EMLogger.logInfo("PIU Type is changed");
            return true;
        }
        // Reached only when no stage returned, and this is the only path that logs method exit.
        EMLogger.logMethodExit();
        return false;
	}
	
	/**
	 * When both models contain LSECTs, checks whether the TxRxUsage list size
	 * or content is changed
	 * 
	 * @param mySCFDataModel
	 * @param myFallBackSCFDataModel
	 * @return
	 */
	@Override
	public boolean isTrxUsageListModified(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		// A missing or empty LSECT list in either model yields false here. That lets the size
		// check and the pairwise loops below read both lists without null checks.
		if( checkLSECTListInCurrentSCFModel(mySCFDataModel) || checkLSECTListInFallbackSCFModel(myFallBackSCFDataModel)) {
			return false;
		}else if(!isTxRxUsageListSizeSame(mySCFDataModel, myFallBackSCFDataModel)) {
			return true;
		} 
		// The models are passed in swapped order, and each helper below passes them on the same
		// way, so the roles stay consistent. The effect is that each TxRxUsage item of a current
		// sector must find, in the matching fallback sector, an item with the same usage text and
		// an equivalent ANTL; otherwise the list counts as modified.
		return isTxRxUsageModified(myFallBackSCFDataModel,mySCFDataModel);
	}
	
	/**
	 * RMODs are paired by LSect dist name index, and only the product code text before the first
	 * dot is compared. Example: "AB12.101" against "AB12.205" gives "AB12" on both sides and no
	 * change, while "AB12.101" against "AB13.101" returns true. A null current code is skipped,
	 * but a null fallback code against a non-null current one counts as changed. Only the first
	 * fallback RMOD with a matching index is examined.
	 */
	private boolean isRMODProductCodeChanged(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		String fallbackProdCode = "";
		if(null != fallbackSCFDataModel) {
			ArrayList<RMODmo> rmodMOList = scfDataModel.getRMODList();
			ArrayList<RMODmo> fallBackRMODMOList = fallbackSCFDataModel.getRMODList();

			if((null != rmodMOList && rmodMOList.size() > 0)&&(null != fallBackRMODMOList && fallBackRMODMOList.size() > 0)) {
				for(RMODmo rmodMO : rmodMOList) {
					for(RMODmo fallBackRMODMO : fallBackRMODMOList) {
						if(MEManagedObjectUtil.getLSectDistNameIndex(rmodMO.getMyDistNameAtrb()).trim().equalsIgnoreCase(MEManagedObjectUtil.getLSectDistNameIndex(fallBackRMODMO.getMyDistNameAtrb()).trim())) {
							fallbackProdCode = fallBackRMODMO
									.getProdCode() != null ? fallBackRMODMO
									.getProdCode().split("\\.")[0]
									: fallBackRMODMO.getProdCode();
							if(rmodMO.getProdCode()!=null && !rmodMO.getProdCode().split("\\.")
									[0].equals(fallbackProdCode)) {
								return true;
							}

							break;
						}
					}
				}
			}
		}
		return false;
	}

	@Override
	public boolean isAntlDeleted(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {

		// Every fallback ANTL needs a current counterpart per isSameAntl; added ANTLs do not
		// matter. A shorter current list returns true at once, as does a null or empty current
		// list while the fallback has ANTLs. A missing model or an empty fallback list returns
		// false.
		if (null != mySCFDataModel && null != myFallBackSCFDataModel) {
			if ((null != myFallBackSCFDataModel.getANTLList() && !myFallBackSCFDataModel.getANTLList().isEmpty())) {
				if ((null != mySCFDataModel.getANTLList() && !mySCFDataModel
						.getANTLList().isEmpty())) {
					if (mySCFDataModel.getANTLList().size() < myFallBackSCFDataModel.getANTLList().size() ) return true;
					for (ANTLmo fallbackAntl : myFallBackSCFDataModel
							.getANTLList() ) {
						boolean deleted = true;
						for (ANTLmo antl : mySCFDataModel.getANTLList()) {
							if (isSameAntl(antl, fallbackAntl, mySCFDataModel,
									myFallBackSCFDataModel)) {
								deleted = false;
								break;
							}
						}
						if (deleted)
							return true;

					}
					return false;
				} else {

					return true;

				}
			} else {
				return false;

			}
		} else {
			return false;

		}

	}

	@Override
	public boolean isSameAntl(ANTLmo antlMo, ANTLmo fallBackANTLMo,SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {

		// Two ANTLs match when their owning RMODs, each looked up in its own model, match per
		// isSameRmod and their antenna ids are non-null and equal. When neither RMOD can be found,
		// isSameRmod returns true, so the antenna id alone decides. Example: ANTLs on matching
		// RMODs with antenna id 2 on both sides give true; ids 2 and 3 give false.
		if (isSameRmod(MEManagedObjectUtil.getRMODMOFromANTLMO(mySCFDataModel, antlMo),
				MEManagedObjectUtil.getRMODMOFromANTLMO(myFallBackSCFDataModel, fallBackANTLMo), mySCFDataModel,
				myFallBackSCFDataModel) && antlMo.getAntId() != null && fallBackANTLMo.getAntId() != null) {
			if (antlMo.getAntId().equals(fallBackANTLMo.getAntId()))
				return true;
		}
		return false;
	}

	@Override
	public boolean isCompositeCellEnable(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		// Only the current model is consulted; the fallback argument plays no part. A null model,
		// or a null or empty LSECT list, gives false before the utility is asked.
		if (null != mySCFDataModel && mySCFDataModel.getLSECTList() != null
				&& !mySCFDataModel.getLSECTList().isEmpty()) {
			if (MEManagedObjectUtil.isCompositeCellEnable(mySCFDataModel)) {
				return true;
			} else
				return false;
		} else {
			return false;
		}
	}

	// Rule: If RMODList Size from CSCF data is greater than fallback RMOD list
	// then it returns true else returns false
	@Override
	public boolean IsRMODAddedRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		// Only list sizes are compared, so replacing one RMOD with another keeps the count and
		// returns false. Once both models are present, both RMOD lists are read without null
		// checks.
		if (null != mySCFDataModel && null != myFallBackSCFDataModel) {

			if (mySCFDataModel.getRMODList().size() > myFallBackSCFDataModel
					.getRMODList().size()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public boolean isCompositeCellChangeRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {

		// Only the anchor node id of the first LSECT in each list is compared; other sectors are
		// not consulted. A missing model, or a null or empty list on either side, gives false.
		if (null != mySCFDataModel && mySCFDataModel.getLSECTList() != null
				&& !mySCFDataModel.getLSECTList().isEmpty()
				&& myFallBackSCFDataModel != null
				&& myFallBackSCFDataModel.getLSECTList() != null
				&& !myFallBackSCFDataModel.getLSECTList().isEmpty()) {
			if (mySCFDataModel.getLSECTList().get(0).getAnchorNodeId() != myFallBackSCFDataModel
					.getLSECTList().get(0).getAnchorNodeId()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}

	}

	/**
	 * Rule: Check if there is single/more RMOD physically deleted or not, if it
	 * is then it will return true and will trigger post and pre commission
	 * upload else returns false
	 **/
	@Override
	public boolean isRmodDeleted(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
		// Follows the same shape as isAntlDeleted: each fallback RMOD needs a current RMOD that
		// isSameRmod accepts. A shorter current list returns true, as does a null or empty current
		// list while the fallback has RMODs. No fallback RMODs, or a missing model, returns false.
		if ((null != mySCFDataModel && null != myFallBackSCFDataModel)) {
			if ((null != myFallBackSCFDataModel.getRMODList() && !myFallBackSCFDataModel.getRMODList().isEmpty())) {
				if ((null != mySCFDataModel.getRMODList() && !mySCFDataModel.getRMODList().isEmpty())) {
					if (mySCFDataModel.getRMODList().size() < myFallBackSCFDataModel.getRMODList().size())
						return true;
					for (RMODmo fallbackRmod : myFallBackSCFDataModel.getRMODList()) {
						boolean deleted = true;
						for (RMODmo rmod : mySCFDataModel.getRMODList()) {
							if (isSameRmod(rmod, fallbackRmod, mySCFDataModel, myFallBackSCFDataModel)) {
								deleted = false;
								break;
							}
						}
						if (deleted) {
							return true;
						}
					}
					return false;
				} else {
					return true;
				}
			} else {
				return false;
			}

		} else {
			return false;
		}
	}

	/**
	 * Two null RMODs count as the same and one null as different. Otherwise each current
	 * connection is resolved to its SMOD and scanned against the fallback connections, skipping
	 * any pair where either SMOD cannot be found. At the first fallback connection with the same
	 * SMOD technology, the RMODs match if link id and chain position both agree; if not, scanning
	 * stops for that current connection and the next one is tried. Example: a current 2G
	 * connection on link L at position 1 against a fallback 2G connection on L at position 1 gives
	 * true.
	 */
	private boolean isSameRmod(RMODmo rmodMo, RMODmo fallbackRmodMo, SCFDataModel mySCFDataModel,SCFDataModel myFallBackSCFDataModel) {

		if (null == rmodMo && null == fallbackRmodMo) {
			return true;
		}
		if (null != rmodMo && null != fallbackRmodMo) {
			for (ConnectionItem connItem : rmodMo.getConnectionList()) {
				int smodId = connItem.getSModId();
				SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(mySCFDataModel, smodId);
				for (ConnectionItem myFallBackConnection : fallbackRmodMo.getConnectionList()) {
					int fallBackSmodId = myFallBackConnection.getSModId();
					SMODmo myFallBackSMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(myFallBackSCFDataModel, fallBackSmodId);
					if (myFallBackSMODmo == null || mySMODmo == null)
						continue;
					if (myFallBackSMODmo.getTechnology() == mySMODmo.getTechnology()) {
						if ((connItem.getPositionInChain() == myFallBackConnection.getPositionInChain())
								&& connItem.getLinkId() == myFallBackConnection.getLinkId()) {
							return true;
						}
						break;
					}
				}

			}
			return false;
		} else {
			return false;
		}

	}

	/**
	 * Rule: Check if there is single/more LSECT physically deleted or not, if
	 * it is then it will return true and will trigger post and pre commission
	 * upload else returns false
	 **/
	@Override
	public boolean isLsectDeleted(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
		// A fallback LSECT counts as deleted when no current LSECT has the same dist name index.
		// The flag is cleared on a match, which breaks the loop, and set on every miss, so it ends
		// true only when no current sector matched. Unlike isRmodDeleted, a null or empty current
		// LSECT list returns false here.
		if ((null != mySCFDataModel && null != myFallBackSCFDataModel)) {
			if ((null != myFallBackSCFDataModel.getLSECTList() && !myFallBackSCFDataModel.getLSECTList().isEmpty())) {
				if ((null != mySCFDataModel.getLSECTList() && !mySCFDataModel.getLSECTList().isEmpty())) {
					for (LSECTmo fallbackLsect : myFallBackSCFDataModel.getLSECTList()) {
						boolean isSectorDeleted = false;
						for (LSECTmo lsect : mySCFDataModel.getLSECTList()) {
							if (MEManagedObjectUtil.getDistNameIndex(fallbackLsect.getMyDistNameAtrb())
									.equals(MEManagedObjectUtil.getDistNameIndex(lsect.getMyDistNameAtrb()))) {
								isSectorDeleted = false;
								break;
							} else {
								isSectorDeleted = true;
							}
						}
						if (isSectorDeleted) {
							return true;
						}
					}
					return false;
				} else {
					return false;
				}

			} else {
				return false;
			}

		} else {
			return false;
		}
	}

	/**
	 * Rule: Check if Antenna is deleted or not under sector; if it is then it
	 * will return true and will trigger re-commissioning else returns false
	 **/
	@Override
	public boolean isAntlRemovedFromLSect(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
		// Only sectors present in both models are examined; sectors missing entirely are left to
		// isLsectDeleted. A matched sector qualifies if one of its fallback resource ids is gone
		// from the current list, or if one of its fallback antennas has no current equivalent per
		// isSameAntl. The second test also catches an antenna whose id survives but now sits on a
		// different RMOD.
		if ((null != mySCFDataModel && null != myFallBackSCFDataModel)) {

			if ((null != myFallBackSCFDataModel.getLSECTList() && !myFallBackSCFDataModel.getLSECTList().isEmpty())) {
				if ((null != mySCFDataModel.getLSECTList() && !mySCFDataModel.getLSECTList().isEmpty())) {
					for (LSECTmo fallbackLsect : myFallBackSCFDataModel.getLSECTList()) {
						boolean antDeleted = false;
						for (LSECTmo lsect : mySCFDataModel.getLSECTList()) {
							if (MEManagedObjectUtil.getDistNameIndex(fallbackLsect.getMyDistNameAtrb())
									.equals(MEManagedObjectUtil.getDistNameIndex(lsect.getMyDistNameAtrb()))
									&& (isAntlDeleted(lsect, fallbackLsect) || compareAssociateAnt(
											lsect.getResourceItemList(), fallbackLsect.getResourceItemList(),
											mySCFDataModel, myFallBackSCFDataModel))) {
								antDeleted = true;
								break;
							}
						}
						if (antDeleted) {
							return true;
						}
					}
					return false;
				} else {
					return false;
				}

			} else {
				return false;
			}

		} else {
			return false;
		}

	}
	
	/**
	 * Compares raw resource ids with contains, so order and additions are ignored. Example:
	 * fallback [1, 2] against current [2, 3] returns true because 1 is missing, while [1, 2]
	 * against [2, 1, 5] returns false. A null sector or null resource list on either side returns
	 * false.
	 */
	private boolean isAntlDeleted(LSECTmo lsect, LSECTmo fallbackLsect) {
		if ((null != lsect && null != fallbackLsect)
				&& (null != lsect.getResourceItemList() && null != fallbackLsect.getResourceItemList())) {
			for (Integer antId : fallbackLsect.getResourceItemList()) {
				if (!lsect.getResourceItemList().contains(antId))
					return true;
			}
			return false;
		} else {
			return false;
		}
	}
	
	/**
	 * Each fallback id is resolved to an ANTL in the fallback model, and each current id to an
	 * ANTL in the current model, both by dist name index. True is returned for the first fallback
	 * ANTL that no current ANTL matches per isSameAntl. Any null argument gives false.
	 */
	private boolean compareAssociateAnt(ArrayList<Integer> currentResourcList,
			ArrayList<Integer> fallbackResourcList, SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
		EMLogger.logMethodEntry();
		if ((null != currentResourcList && null != fallbackResourcList) && (null != mySCFDataModel && null != myFallBackSCFDataModel)) {
			for (Integer fallbackAntId : fallbackResourcList) {
				ANTLmo fallbackAssociatedAnt = MEManagedObjectUtil.getANTLMOFromDistNameIndex(
						myFallBackSCFDataModel, String.valueOf(fallbackAntId));
				boolean isAntFound = false;
				for (Integer antId : currentResourcList) {
					ANTLmo curAssociatedAnt = MEManagedObjectUtil.getANTLMOFromDistNameIndex(mySCFDataModel,
							String.valueOf(antId));
					
					if (isSameAntl(curAssociatedAnt, fallbackAssociatedAnt, mySCFDataModel, myFallBackSCFDataModel)) {
						isAntFound = true;
						break;
					}
				}
				if (!isAntFound) {
					return true;
				}
			}
			EMLogger.logMethodExit();
			return false;
		} else {
			return false;
		}
	}	
	
	/**
	 * Returns null, not an empty list, when either model is missing or either LSECT list is null
	 * or empty. Otherwise, for each sector present in both models, it collects the fallback ANTLs
	 * whose resource id no longer appears in the current sector, resolved from the fallback model.
	 * An empty result means nothing was removed.
	 */
	@Override
	public ArrayList<ANTLmo> getRemovedAntlList(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
		ArrayList<ANTLmo> antsRemoved = new ArrayList<ANTLmo>();
		if ((null != mySCFDataModel && null != myFallBackSCFDataModel)) {

			if ((null != myFallBackSCFDataModel.getLSECTList() && !myFallBackSCFDataModel.getLSECTList().isEmpty())) {
				if ((null != mySCFDataModel.getLSECTList() && !mySCFDataModel.getLSECTList().isEmpty())) {
					for (LSECTmo fallbackLsect : myFallBackSCFDataModel.getLSECTList()) {
						for (LSECTmo lsect : mySCFDataModel.getLSECTList()) {
							if (MEManagedObjectUtil.getDistNameIndex(fallbackLsect.getMyDistNameAtrb())
									.equals(MEManagedObjectUtil.getDistNameIndex(lsect.getMyDistNameAtrb()))) {
								for (Integer antId : fallbackLsect.getResourceItemList()) {
									if (!lsect.getResourceItemList().contains(antId))
										antsRemoved.add(MEManagedObjectUtil.getANTLMOFromDistNameIndex(myFallBackSCFDataModel, antId.toString()));
								}
								break;
							} 
						}
					}
					return antsRemoved;
				} else {
					return null;
				}

			} else {
				return null;
			}

		} else {
			return null;
		}		
	}
	
	/**
	 * Missing BTS data counts as a change. Otherwise every 2G SMOD of the current model is
	 * compared with every 2G SMOD of the fallback, which reduces to one pair when each side has a
	 * single 2G SMOD. The break leaves only the inner loop, but once the result is set it stays
	 * true.
	 */
	private boolean isSyncMasterChanged(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		EMLogger.logMethodEntry();
		boolean result = false;
		if( isBTSDataNull(scfDataModel,fallbackSCFDataModel) ){
			result = true;
		}else{
			ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();
			ArrayList<SMODmo> fallbacksmodMoList = fallbackSCFDataModel
					.getSMODList();
			if( smodMoList != null && fallbacksmodMoList != null ){
				for (int i = 0; i < smodMoList.size(); i++) {
					for (int j = 0; j < fallbacksmodMoList.size(); j++) {
						if (smodMoList.get(i).getTechnology() == TechnologyEnum.TECHNOLOGY_2G
								&& fallbacksmodMoList.get(j).getTechnology() == TechnologyEnum.TECHNOLOGY_2G ) {
							if (smodMoList.get(i).getSyncMaster() != fallbacksmodMoList
									.get(j).getSyncMaster()) {
								result = true;
								break;
							}
						}
					}
				}
			}else{
				result = true;
			}
		}
		
		EMLogger.logMethodExit();
		return result;
	}

	/**
	 * RMODs are paired by dist name index, and hardware types are compared ignoring case. A pair
	 * is skipped as unchanged when one side's hardware type is null and the other equals the RM
	 * type string from the resource bundle. When the types agree, MCPA power is compared with
	 * Objects.equals: null against null is equal, and null against a value is a change.
	 */
	private boolean isRMODHWTypeChanged(SCFDataModel scfDataModel,SCFDataModel fallbackSCFDataModel){
		boolean result = false;
		if( isBTSDataNull(scfDataModel,fallbackSCFDataModel) ){
			result = true;
		}else{
			ArrayList<RMODmo> rmodMOList = scfDataModel.getRMODList();
			ArrayList<RMODmo> fallbackRMODMOList = fallbackSCFDataModel.getRMODList();
			String rm_scf_type = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
			for(int i =0 ; i < rmodMOList.size(); i++) {
				for (int j = 0; j < fallbackRMODMOList.size(); j++) {
					if (MEManagedObjectUtil.getDistNameIndex(rmodMOList.get(i).getMyDistNameAtrb())
							.equals(MEManagedObjectUtil.getDistNameIndex(fallbackRMODMOList.get(j).getMyDistNameAtrb()))) {
						// a missing HW type on one side is not a change when the other side is of RM type
						if (rmodMOList.get(i).getHwType() == null
								&& rm_scf_type.equalsIgnoreCase((fallbackRMODMOList.get(j).getHwType()))) {
							continue;
						}
						if (fallbackRMODMOList.get(j).getHwType() == null
								&& rm_scf_type.equalsIgnoreCase((rmodMOList.get(i).getHwType()))) {
							continue;
						}
						if (!(rmodMOList.get(i).getHwType().equalsIgnoreCase(fallbackRMODMOList.get(j).getHwType()))) {
							result = true;
							break;  
						}else if (rmodMOList.get(i).getHwType().equalsIgnoreCase(fallbackRMODMOList.get(j).getHwType())) {
							if(!Objects.equals(rmodMOList.get(i).getMcpaPower(), fallbackRMODMOList.get(j).getMcpaPower())) {
								result = true;
								break;
									
							}
						}
					}
				}              
			}
		}
			return result;
	}
	
	/**
	 * Rule: 
	 * 1. If #WLCEL change return true else false
	 * 2. Check parameter changes under WLCEL and return true
	 */
	@Override
	public boolean isWLCELChanged(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		// A different WLCEL count, or a list missing on one side while non-empty on the other,
		// qualifies at once. Otherwise WLCELs are paired by dist name index. A difference in
		// default carrier, max carrier power or MIMO type qualifies; only when all three agree is
		// the resource list compared. A WLCEL with no counterpart of the same index is not
		// reported by the pairing loop.
		if (null == mySCFDataModel || null == myFallBackSCFDataModel)
			return false;
		
		if(mySCFDataModel.getWLCELList() != null && myFallBackSCFDataModel.getWLCELList()!=null && mySCFDataModel.getWLCELList().size() != myFallBackSCFDataModel.getWLCELList().size()) {
			return true;
		}else if ((mySCFDataModel.getWLCELList() == null && myFallBackSCFDataModel.getWLCELList()!=null && !myFallBackSCFDataModel.getWLCELList().isEmpty())
				|| (myFallBackSCFDataModel.getWLCELList() == null && mySCFDataModel.getWLCELList() != null && !mySCFDataModel.getWLCELList().isEmpty())) {
			return true;
		}else if ((null != mySCFDataModel && mySCFDataModel.getWLCELList() != null)
				&& (null != myFallBackSCFDataModel && myFallBackSCFDataModel.getWLCELList() != null)) {

			for (WLCELmo wlcelMO : mySCFDataModel.getWLCELList()) {
				for (WLCELmo fallbackWLCELMO : myFallBackSCFDataModel.getWLCELList()) {
					// compare only for the same WLCEL

					if (MEManagedObjectUtil.getDistNameIndex(wlcelMO.getMyDistNameAtrb()).equals(
							MEManagedObjectUtil.getDistNameIndex(fallbackWLCELMO.getMyDistNameAtrb()))) {
					// check only for changes in defaultCarrier,maxCarrierPower
					// and MIMOType
					if (wlcelMO.getDefaultCarrier() == fallbackWLCELMO.getDefaultCarrier()
							&& wlcelMO.getMaxCarrierPower() == fallbackWLCELMO.getMaxCarrierPower()
							&& wlcelMO.getMimoType() == fallbackWLCELMO.getMimoType()) {
						// check whether the resource list is changed. If so,
						// return true
						if (isWLCELResourceListChanged(mySCFDataModel, myFallBackSCFDataModel, wlcelMO,
								fallbackWLCELMO)) {
							return true;
						} 
					} else {
						return true;
					}
				}
			}
		}
		}
		return false;
	}
	
	/**
	 * The LCELL parameter check in MEManagedObjectUtil runs first and decides alone when it
	 * reports a difference. After that, only LNCELs whose antennas (collected from the LCELL list
	 * by lcrId) are shared with 2G are compared, each against the fallback LNCEL with the same
	 * lcrId.
	 */
	private boolean isLteParamsChanged(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		if (null == scfDataModel || null == fallbackSCFDataModel)
			return false;
		boolean isLcellParamsSame = MEManagedObjectUtil.isLcellParamsSame(scfDataModel,fallbackSCFDataModel);
		if (!isLcellParamsSame) {
			return true;
		}

		ArrayList<LNCELmo> fallBackLncellist = fallbackSCFDataModel
				.getLNCELList();
		ArrayList<LNCELmo> newLncellist = scfDataModel.getLNCELList();
		ArrayList<LCELLmo> newLcellList = scfDataModel.getLCELLList();
		if (fallBackLncellist != null && newLncellist != null) {
			for (int i = 0; i < newLncellist.size(); i++) {
				LNCELmo newLncelMo = newLncellist.get(i);
				int newLcrId = newLncelMo.getLcrId();
				Integer newEarfnDL = newLncelMo.getEarfcnDL();
				PMaxEnum newPmax = newLncelMo.getPMax();
				String dlMimoMode = newLncelMo.getDlMimoMode();
				ArrayList<Integer> newAntIdList = MEManagedObjectUtil.getAntIdList(newLcrId,newLcellList);
				boolean isSharedWith2G = MEManagedObjectUtil.isSharedWith2G(
						newAntIdList,scfDataModel);
				// compare only if shared with 2G
				if (isSharedWith2G) {
					for (int j = 0; j < fallBackLncellist.size(); j++) {
						LNCELmo fallbackLncelMo = fallBackLncellist.get(j);
						int fbLcrId = fallbackLncelMo.getLcrId();
						if (newLcrId == fbLcrId) {

							// Bandwidth and pMax are compared with !=, the rest with equals or
							// equalsIgnoreCase. Each nullable field is checked only from the
							// current side. A null current EARFCN, MIMO mode, slim carrier or
							// blank PRB value is never reported as a change, even when the
							// fallback holds a value.
							if ((fallbackLncelMo.getDlChBw() != newLncelMo
									.getDlChBw())
									|| ((newEarfnDL != null && !newEarfnDL
											.equals(fallbackLncelMo
													.getEarfcnDL())))
									|| (newPmax != fallbackLncelMo.getPMax())
									|| (dlMimoMode != null
											&& !dlMimoMode
													.equalsIgnoreCase(fallbackLncelMo
															.getDlMimoMode()))
									|| (null != newLncelMo
											.getActDlSlimCarrier()
											&& !newLncelMo
													.getActDlSlimCarrier()
													.equalsIgnoreCase(fallbackLncelMo
															.getActDlSlimCarrier()))
									|| (null != newLncelMo
											.getNumBlankDlPrbsDown()
											&& !newLncelMo									
													.getNumBlankDlPrbsDown()
													.equalsIgnoreCase(fallbackLncelMo									
															.getNumBlankDlPrbsDown()))
									|| (null != newLncelMo
											.getNumBlankDlPrbsUp()
											&& !newLncelMo									
													.getNumBlankDlPrbsUp()
													.equalsIgnoreCase(fallbackLncelMo									
															.getNumBlankDlPrbsUp()))) {

								return true;
							}
						}
					}
				}
			}

		}

		return false;
	}
	
	/**
	 * Gathers the MOs of the given class from each model's getKnownMOList into maps keyed by dist
	 * name. Each object's toString text is then compared with its counterpart's. The pass over
	 * fallback objects catches removals and edits, and the pass over current objects catches
	 * additions. If a dist name repeats, the map keeps only the last object. Either model null
	 * gives false.
	 */
	public boolean isLTEMoChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel,MoAttributeTagClassValueType moClass) {
		if (null == mySCFDataModel || null == myFallBackSCFDataModel)
			return false;
		
		Map<String, RAMLManagedObject> oldLTEMoMap = new HashMap<String, RAMLManagedObject>();
		//Get the old lte mos map
		ArrayList<RAMLManagedObject> oldUnknownMoList =myFallBackSCFDataModel.
				getKnownMOList();
			
		for (RAMLManagedObject obj : oldUnknownMoList) {
			if(moClass.getMoAttributeTagClassValueTypeStr().equals(obj.getMOClass())){
				oldLTEMoMap.put(obj.getDistName(), obj);
			}
		}
		//Get the new lte mos
		Map<String, RAMLManagedObject> newLTEMoMap = new HashMap<String, RAMLManagedObject>();
		ArrayList<RAMLManagedObject> newUnknownMoList =mySCFDataModel.
				getKnownMOList();
		for (RAMLManagedObject obj : newUnknownMoList) {
			if(moClass.getMoAttributeTagClassValueTypeStr().equals(obj.getMOClass())){
				newLTEMoMap.put(obj.getDistName(), obj);
			}
		}
		
		ArrayList<RAMLManagedObject> oldUnknowMoList =myFallBackSCFDataModel.
				getKnownMOList();
		// compare the new to old
		for (RAMLManagedObject oldObj : oldUnknowMoList) {
			if(moClass.getMoAttributeTagClassValueTypeStr().equals(oldObj.getMOClass())){
				RAMLManagedObject newObj = newLTEMoMap.get(oldObj.getDistName()); 
				// Example: an LNCEL in the fallback with no current object of the same dist name
				// returns true here.
				if(newObj == null) {
					//the object is missing in the new one hence its a change
					return true;
				}
				// Equality rests entirely on the toString text, so only what that text includes is
				// compared.
				if(!oldObj.toString().equals(newObj.toString())) {
					//the object attributes are modified
					return true;
				}
			}
		}
		
		ArrayList<RAMLManagedObject> newUnknowMoList =mySCFDataModel.
				getKnownMOList();
		// compare the old to new 
		for (RAMLManagedObject newObj : newUnknowMoList) {
			if(moClass.getMoAttributeTagClassValueTypeStr().equals(newObj.getMOClass())){
				RAMLManagedObject oldObj =oldLTEMoMap.get(newObj.getDistName()); 
				if(oldObj == null) {
				//the object is added hence its a change
					return true;
				}
				if(!oldObj.toString().equals(newObj.toString())) {
					//the object attributes are modified
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * Rule: 
	 * 1. Return true if only one of wlcelMO and fallbackWLCELMO is present
	 * 2. Return true if any resource item is modified/added/deleted
	 */
	private boolean isWLCELResourceListChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel, WLCELmo wlcelMO,
			WLCELmo fallbackWLCELMO) {
		// Exactly one null WLCEL counts as changed, both null as unchanged, and differing resource
		// list sizes as changed. Otherwise each current resource must map, through getAntennaName,
		// to an antenna line name that matches a fallback item's name ignoring case. The first
		// such fallback item must also carry the same TxRxUsage text.
		if(wlcelMO != null && fallbackWLCELMO == null || wlcelMO == null && fallbackWLCELMO != null){
			return true;
		}else if(wlcelMO==null && fallbackWLCELMO==null){
			return false;
		}else if (wlcelMO.getResourceList().size() != fallbackWLCELMO.getResourceList().size()) {
			return true;
		} else {
			for (ResourceItem resourceItem : wlcelMO.getResourceList()) {

				ANTLmo antlMo = MEManagedObjectUtil.getANTLMOFromDistNameIndex(mySCFDataModel,
						String.valueOf(resourceItem.getAntlId()));
				// A current resource whose ANTL cannot be resolved counts as a change, whereas
				// fallback resources with an unresolvable ANTL or RMOD are simply skipped.
				if( null == antlMo) {
					return true;
				}
				RMODmo rmodMo = MEManagedObjectUtil.getRMODMOFromANTLMO(mySCFDataModel, antlMo);
				String antennaLineString = getAntennaName(mySCFDataModel, rmodMo, antlMo.getAntId().toString());
				boolean isAntennaLineMatchFound = false;
				for (ResourceItem fallbackResourceItem : fallbackWLCELMO.getResourceList()) {
					ANTLmo fallbackANTLMo = MEManagedObjectUtil.getANTLMOFromDistNameIndex(myFallBackSCFDataModel,
							String.valueOf(fallbackResourceItem.getAntlId()));
					RMODmo fallbackRMODMo = MEManagedObjectUtil.getRMODMOFromANTLMO(myFallBackSCFDataModel, fallbackANTLMo);
					if(fallbackANTLMo == null || fallbackRMODMo == null)
						continue;
					String fallbackAntennaLineString = getAntennaName(myFallBackSCFDataModel, fallbackRMODMo, fallbackANTLMo.getAntId().toString());
					//compare only when antennaLine are found same in both scf's 
					if(antennaLineString.equalsIgnoreCase(fallbackAntennaLineString)) {
						isAntennaLineMatchFound = true;
						if (!(resourceItem.getTxRxUsage().toString()
								.equalsIgnoreCase(fallbackResourceItem.getTxRxUsage().toString()))) {
							return true;
						}
						break;
					}
				}
				// If No matching Antenna Line found return true
				if (!isAntennaLineMatchFound) {
					return true;
				}
			}
		}
			return false;
	}
	
	/**
	 * Builds the name from the first connection whose SMOD is 2G or 3G. It combines that
	 * connection's link id and chain position with the RMOD product code, the port number and the
	 * hardware type. If no such connection exists, the initial value is returned.
	 */
	private String getAntennaName(SCFDataModel scfDataModel, RMODmo rmodMO, String portNO) {

		String str = "";
		for (ConnectionItem myConnection : rmodMO.getConnectionList()) {
			int smodId = myConnection.getSModId();
			SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);
			if (mySMODmo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G || mySMODmo.getTechnology() == TechnologyEnum.TECHNOLOGY_3G) {
				str = MEManagedObjectUtil.getRMModuleIdentifierAntennaID(myConnection.getLinkId(),
						myConnection.getPositionInChain(), rmodMO.getProdCode(), portNO, rmodMO.getHwType());
				break;
			}
		}
		return str;
	}
	
	
	
	/**
	 * Detects FRMs whose shared status flipped between the models. RMODs are matched only by the
	 * link id and chain position of their first connection, so each needs a non-empty connection
	 * list. Identifiers of flipped FRMs are built from the fallback link, position and hardware
	 * type and stored in the field; the result is true when at least one was found. Missing models
	 * return false without touching the field, and missing BTS data returns true.
	 */
	@Override
	public boolean hasSharedStatusOfRmodChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
		ArrayList<String> sharedStatusChangedFRMIdList = new ArrayList<String>();
		if ((null == scfDataModel || null == fallbackSCFDataModel)) 
			return false;
		
		if (isBTSDataNull(scfDataModel, fallbackSCFDataModel)) {
			return true;
		}
		ArrayList<RMODmo> currentRMODList = scfDataModel.getRMODList();
		ArrayList<RMODmo> fallbackRMODList = fallbackSCFDataModel.getRMODList();
		if( currentRMODList == null || fallbackRMODList == null )
			return false;
		String frmId = "";
		LinkIdEnum fallbackLink;
		PositionInChainEnum fallbackPos;
		for(RMODmo fallbackRMOD: fallbackRMODList){
			// Link ID and Position of FallbackRmod
			fallbackLink = fallbackRMOD.getConnectionList().get(0).getLinkId();
			fallbackPos  = fallbackRMOD.getConnectionList().get(0).getPositionInChain();
			// If it's a shared FRM then check for dummy entry present or not on exclusive FRM
			if(fallbackRMOD.getConnectionList() != null && fallbackRMOD.getConnectionList().size()>1)
			{			
				// Check for GSM dummy interface presence in exclusive rmod.
				for( RMODmo currRMOD : currentRMODList ){
					if (currRMOD.getConnectionList().get(0).getLinkId() == fallbackLink 
							&& currRMOD.getConnectionList().get(0).getPositionInChain() == fallbackPos  ) {
						if( currRMOD.getConnectionList().size() == 1 
								&& MEManagedObjectUtil.is2GRMOD(scfDataModel, currRMOD) )
						{
							frmId = MEManagedObjectUtil.getRMModuleIdentifier(fallbackLink, fallbackPos, fallbackRMOD.getHwType());
							sharedStatusChangedFRMIdList.add(frmId);
						}
					}
				}
			}
			else // Check for GSM dummy interface is present or not in shared Rmod
			{
				// Exclusive to shared: a fallback 2G RMOD with a single connection now has several
				// connections at the same position.
				if( MEManagedObjectUtil.is2GRMOD(fallbackSCFDataModel, fallbackRMOD) ){
					for( RMODmo currRMOD : currentRMODList ){
						if (currRMOD.getConnectionList().get(0).getLinkId() == fallbackLink 
								&& currRMOD.getConnectionList().get(0).getPositionInChain() == fallbackPos  ) {
							if( currRMOD.getConnectionList().size() > 1 ){
								frmId = MEManagedObjectUtil.getRMModuleIdentifier(fallbackLink, fallbackPos, fallbackRMOD.getHwType());
								sharedStatusChangedFRMIdList.add(frmId);
							}
						}
					}	
				}				
			}
		}
		  this.sharedStatusChangedFRMIdList = sharedStatusChangedFRMIdList; 
		  if(sharedStatusChangedFRMIdList.size()>0) 
			  return true;
		  else 
		  return false;
	 }	
	
	/**
	 * Collects identifiers of fallback RMODs that have a 2G connection and whose first-connection
	 * link and position still exist in the current model. The second 2G test checks the fallback
	 * RMOD against the current model's SMOD list. The collected list replaces the field and is
	 * read through getClimateProfileChangedFRMIdList; the boolean returned on this path is false
	 * whatever the list holds.
	 */
	@Override
	public boolean isFRMClimateControlProfileChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {
		ArrayList<String> climateProfileChangedRDMOList = new ArrayList<String>();
		if ((null == scfDataModel || null == fallbackSCFDataModel)) 
			return false;
		
		if (isBTSDataNull(scfDataModel, fallbackSCFDataModel)) {
			return true;
		}
		ArrayList<RMODmo> currentRMODList = scfDataModel.getRMODList();
		ArrayList<RMODmo> fallbackRMODList = fallbackSCFDataModel.getRMODList();
		if( currentRMODList == null || fallbackRMODList == null )
			return false;
		String frmId = "";
		LinkIdEnum fallbackLink =null;
		PositionInChainEnum fallbackPos =null;
		for(RMODmo fallbackRMOD: fallbackRMODList){
				fallbackLink = fallbackRMOD.getConnectionList().get(0).getLinkId();
				fallbackPos  = fallbackRMOD.getConnectionList().get(0).getPositionInChain();
				if (MEManagedObjectUtil.is2GConnPresentForRMOD(fallbackRMOD, fallbackSCFDataModel.getSMODList())) {
					for(RMODmo currentRmod: currentRMODList){
						if(fallbackLink==currentRmod.getConnectionList().get(0).getLinkId()
				   		   && fallbackPos==currentRmod.getConnectionList().get(0).getPositionInChain()){
							 if (MEManagedObjectUtil.is2GConnPresentForRMOD(fallbackRMOD, scfDataModel.getSMODList())) {
							   	frmId = MEManagedObjectUtil.getRMModuleIdentifier(fallbackLink, fallbackPos, fallbackRMOD.getHwType());
								climateProfileChangedRDMOList.add(frmId);
							 }
						}
					}
				}
		}
		this.climateProfileChangedRDMOList = climateProfileChangedRDMOList;
		return false;
	}
	
	/**
	 * Returns the list stored by the last hasSharedStatusOfRmodChanged run that reached its
	 * assignment, or the list the setter stored.
	 */
	@Override
	public ArrayList<String> getSharedStatusChangedFRMIdList() {
		return sharedStatusChangedFRMIdList;
	}
	
	@Override
	public ArrayList<String> getClimateProfileChangedFRMIdList() {
		return climateProfileChangedRDMOList;
	}

	public void setSharedStatusChangedFRMIdList(ArrayList<String> sharedStatusChangedFRMIdList) {
		this.sharedStatusChangedFRMIdList = sharedStatusChangedFRMIdList;
	}  

	/**
	 * For each current 2G SMOD, the first fallback 2G SMOD is compared link by link through
	 * isRadioMasterItemChanged, using a fresh list. The result is assigned rather than combined,
	 * so with several current 2G SMODs the last one processed decides the return value. The field
	 * keeps the list from the latest positive comparison. Missing BTS data counts as a change.
	 */
	@Override
	public boolean isRadioMasterChanged(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		EMLogger.logMethodEntry();
		boolean result = false;
		if( isBTSDataNull(scfDataModel,fallbackSCFDataModel) ){
			result = true;
		}else{
			ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();
			ArrayList<SMODmo> fallbacksmodMoList = fallbackSCFDataModel.getSMODList();
			ArrayList<String> chngRadioMasterLinkIdList = null;
			if( smodMoList != null && fallbacksmodMoList != null ){
				for (int i = 0; i < smodMoList.size(); i++) {
					chngRadioMasterLinkIdList = new ArrayList<String>();
					for (int j = 0; j < fallbacksmodMoList.size(); j++) {
						if (smodMoList.get(i).getTechnology() == TechnologyEnum.TECHNOLOGY_2G
								&& fallbacksmodMoList.get(j).getTechnology() == TechnologyEnum.TECHNOLOGY_2G ) {
							result = isRadioMasterItemChanged(smodMoList.get(i),fallbacksmodMoList.get(j),chngRadioMasterLinkIdList);
							break;
						}
					}                	
				}
			}else{
				result = true;
			}
		}
		
		EMLogger.logMethodExit();
		return result;
	}
	
	/**
	 * Link items are paired by link id, and each link whose radio master differs adds its id text.
	 * Example: two paired links where only the second changed its radio master give a one-element
	 * list and true. An empty result leaves the field as it was.
	 */
	private boolean isRadioMasterItemChanged(SMODmo smod,SMODmo fSmod,ArrayList<String> chngRadioMasterLinkIdList) {
		ArrayList<LinkItem> linkItemList = smod.getLinkItemList();
		ArrayList<LinkItem> fallLinkItemList = fSmod.getLinkItemList();
		for( int i = 0; i < linkItemList.size(); i++ ){
			for( int j = 0; j < fallLinkItemList.size(); j++ ){
				if( linkItemList.get(i).getLinkId() == fallLinkItemList.get(j).getLinkId() ){
					if( linkItemList.get(i).getRadioMaster() != fallLinkItemList.get(j).getRadioMaster()){
						chngRadioMasterLinkIdList.add(linkItemList.get(i).getLinkId().toString());
					}
				}
			}
		}
		if( chngRadioMasterLinkIdList != null && chngRadioMasterLinkIdList.size() > 0 ){
			changedRadioMasterLinkIdList = chngRadioMasterLinkIdList;
			return true;
		}else{
			return false;
		}
	}
	
	@Override
	public ArrayList<String> getChangedRadioMasterLinkIdList(){
		return changedRadioMasterLinkIdList;
	}
	
	/**
	 * LSECTs are paired by dist name index and their Tx power pooling compared with !=. Any
	 * difference, or missing BTS data, counts as a change.
	 */
	private boolean isTxPowerPoolingChanged(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		boolean result = false;
		if( isBTSDataNull(scfDataModel,fallbackSCFDataModel) ){
			result = true;
		}else{
			ArrayList<LSECTmo> lsectMoList = scfDataModel.getLSECTList();
			ArrayList<LSECTmo> fallbacklsectMoList = fallbackSCFDataModel
					.getLSECTList();
			if( lsectMoList != null && fallbacklsectMoList != null ){
				for (int i = 0; i < lsectMoList.size(); i++) {
					for (int j = 0; j < fallbacklsectMoList.size(); j++) {
						if (MEManagedObjectUtil
								.getDistNameIndex(
										lsectMoList.get(i).getMyDistNameAtrb())
								.equals(MEManagedObjectUtil.getDistNameIndex(fallbacklsectMoList.get(j).getMyDistNameAtrb()))) {
							if (lsectMoList.get(i).getTxPowerPooling() != fallbacklsectMoList.get(j).getTxPowerPooling()) {
								result = true;
								break;							
							}
						}
					}
				}
			}else{
				result = true;
			}
		}
		
		EMLogger.logMethodExit();
		return result;
	}

	/**
	 * Uses the same pairing over ANTLs by dist name index, comparing distanceFromLowFreq. A null
	 * ANTL list on either side counts as a change; an ANTL without a counterpart is not reported
	 * here.
	 */
	@Override
	public boolean isDistanceFromLowFreqChanged(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {

		boolean result = false;
		if (isBTSDataNull(scfDataModel, fallbackSCFDataModel)) {
			result = true;
		} else {
			ArrayList<ANTLmo> antlMOList = scfDataModel.getANTLList();
			ArrayList<ANTLmo> fallbackAntlMOList = fallbackSCFDataModel.getANTLList();
			if (antlMOList != null && fallbackAntlMOList != null) {
				for (ANTLmo antlMO : antlMOList) {
					for (ANTLmo fallBackAntlMO : fallbackAntlMOList) {
						if (MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb())
								.equals(MEManagedObjectUtil.getDistNameIndex(fallBackAntlMO.getMyDistNameAtrb()))) {
							if (antlMO.getDistanceFromLowFreq() != fallBackAntlMO.getDistanceFromLowFreq()) {
								result = true;
								break;
							}
						}
					}
				}

			} else {
				result = true;
			}
		}

		EMLogger.logMethodExit();
		return result;
	}
	
	/**
	 * Checks whether the per-TRX power of any sector has changed
	 * @param scfDataModel
	 * @param fallbackSCFDataModel
	 * @return
	 */
	private boolean isPerTRXPowerChanged(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		EMLogger.logMethodEntry();
		boolean result = false;
		// Missing BTS data counts as a change; otherwise LSECTs paired by dist name index must
		// have the same per-TRX power by !=.
		if( isBTSDataNull(scfDataModel,fallbackSCFDataModel) ){
			result = true;
		}else{
			ArrayList<LSECTmo> lsectMoList = scfDataModel.getLSECTList();
			ArrayList<LSECTmo> fallbacklsectMoList = fallbackSCFDataModel
					.getLSECTList();
			if( lsectMoList != null && fallbacklsectMoList != null ){
				for (int i = 0; i < lsectMoList.size(); i++) {
					for (int j = 0; j < fallbacklsectMoList.size(); j++) {
						if (MEManagedObjectUtil
								.getDistNameIndex(
										lsectMoList.get(i).getMyDistNameAtrb())
								.equals(MEManagedObjectUtil.getDistNameIndex(fallbacklsectMoList.get(j).getMyDistNameAtrb()))) {
							if (lsectMoList.get(i).getPerTrxPower() != fallbacklsectMoList.get(j).getPerTrxPower()) {
								result = true;
								break;
							}
						}
					}
				}
			}else{
				result = true;
			}
		}
		EMLogger.logMethodExit();
		return result;
	}	
	
	@Override
	protected boolean isBTSDataNull(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		// True when either model, either BTSNE, either SMOD list or either LSECT list is null;
		// empty lists pass. Rules that call this first can then read both SMOD and LSECT lists
		// without further null checks.
		if ((fallbackSCFDataModel == null)
				|| (scfDataModel == null)
				|| (scfDataModel.getBTSNE() == null)
				|| (fallbackSCFDataModel.getBTSNE() == null)
				|| (scfDataModel.getSMODList() == null)
				|| (fallbackSCFDataModel.getSMODList() == null)
				|| (scfDataModel.getLSECTList() == null)
				|| (fallbackSCFDataModel.getLSECTList() == null)) {			
			return true;			
		} else
			return false;
	}

	@Override
	public boolean isOMUSIGChanged(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		// Missing TRS data counts as changed. In PAoTDM mode, a fallback with no Abis terminations
		// is treated as unchanged when the current model has none either, or when the current
		// first termination has an empty reference timeslot list. A NullPointerException in that
		// block is logged and gives false only when both termination lists are null; otherwise the
		// checks below run.
		if (isTRSDataNull(scfDataModel, fallbackSCFDataModel)) {
			return true;
		}
		
		if(scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType().equals(ModeType.PAoTDMMode))
		{
			ArrayList abisList=scfDataModel.getMyTRScmData().getMyAbisTerminationList();
			ArrayList fallbackAbisList=fallbackSCFDataModel.getMyTRScmData().getMyAbisTerminationList();
			
			try
			{
				if(fallbackAbisList.isEmpty())
				{
					if(abisList.isEmpty())
					{
						return false;
					}
					AbisTerminationmo tempAbismo=(AbisTerminationmo)abisList.get(0);
					
					if( tempAbismo != null && tempAbismo.getMyReferenceTimeslotsList() != null && tempAbismo.getMyReferenceTimeslotsList().isEmpty())
					{
						return false;
					}
				}
			}
			catch(NullPointerException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				if(abisList==null && fallbackAbisList==null)
				{
					return false;
				}
			}
		}
		
		// In PAoPSN and PAoPSN relay modes, OMUSIG is never reported as changed.
		if ((scfDataModel.getMyTRScmData().getMyTRENEmo()
				.getMyModeType().equals(ModeType.PAoPSN_relayMode)) || 
				(scfDataModel.getMyTRScmData().getMyTRENEmo()
				.getMyModeType().equals(ModeType.PAoPSNMode))) {
			return false;
		}

		// The current model must offer a termination marked CREATE, and the fallback one marked
		// AUTO. If either list is null or lacks such an entry the result is true; otherwise
		// isOMUSIGValuesChanged decides on that pair.
		AbisTerminationmo abismo = null;
		AbisTerminationmo fallbackAbismo = null;
		ArrayList abisList = scfDataModel.getMyTRScmData()
				.getMyAbisTerminationList();
		if (abisList == null) {
			return true;
		} else {
			for (int counter = 0; counter < abisList.size(); counter++) {
				AbisTerminationmo tempAbismo = (AbisTerminationmo) abisList
						.get(counter);
				if (tempAbismo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
					abismo = tempAbismo;
					break;
				}
			}

		}

		if (abismo == null) {
			return true;
		}

		// Comparing with the fallback SCF model

		ArrayList fallbackAbisList = fallbackSCFDataModel.getMyTRScmData()
				.getMyAbisTerminationList();
		if (fallbackAbisList == null) {
			return true;
		} else {
			for (int counter = 0; counter < fallbackAbisList.size(); counter++) {
				AbisTerminationmo tempAbismo = (AbisTerminationmo) fallbackAbisList
						.get(counter);
				if (tempAbismo.getMyOperationAtrb() == MoAttributeTagOperationValueType.AUTO) {
					fallbackAbismo = tempAbismo;
					break;
				}
			}
		}
		if (fallbackAbismo == null) {
			return true;
		}

		// Main check for the OMUSIG comparision
		if (isOMUSIGValuesChanged(abismo, fallbackAbismo)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Rule: Return true if TRENE MO Abis Signal Timing type is changed in
	 * current cscf model when compared to fallback SCF model.
	 **/
	@Override
	public boolean isAbisSignalTimingChanged(SCFDataModel scfDataModel,SCFDataModel fallbackSCFDataModel) {
		boolean result = false;
		if( isTRSDataNull(scfDataModel,fallbackSCFDataModel) ){
			result = true;
		}else{
			TRENEmo treNE = scfDataModel.getMyTRScmData().getMyTRENEmo();
			TRENEmo fallbackTRENE = fallbackSCFDataModel.getMyTRScmData()
					.getMyTRENEmo();
			// A missing TRENE on either side counts as changed, as does missing TRS data;
			// otherwise the two Abis signal timing types are compared with !=.
			if( treNE == null || fallbackTRENE == null || treNE.getAbisSignalTimingType() != fallbackTRENE.getAbisSignalTimingType() ){
				result = true;
			}
		}
		return  result;
	}

	@Override
	public boolean isRFCADFlagChanged(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		return false;
	}
	
	/**
	 * Check Equality between two AntennaMO's,
	 * 
	 * @return MoAttributeTagOperationValueType
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(Antennamo antennamo,
			Antennamo fallbackAntennamo) {
		return null;
	}

	/**
	 * Check Equality between Two ECxA MO's
	 * 
	 * @param ecxaMo
	 * @param fallbackEcxaMo
	 * @param currentRfCableSrc
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(ECxAmo ecxaMo,
			ECxAmo fallbackEcxaMo, RFCablingSourceType currentRfCableSrc) {

		return null;

	}	

	/**
	 * Check Equality between two ERxAmo
	 * 
	 * @param erxaMo
	 * @param fallbackErxaMo
	 * @param currentRfCableSrc
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(ERxAmo erxaMo,
			ERxAmo fallbackErxaMo, RFCablingSourceType currentRfCableSrc) {

		return null;

	}

	/**
	 * Check Equality between two EXxA MO's
	 * 
	 * @param exxaMo
	 * @param fallbackExxaMo
	 * @param currentRfCableSrc
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(EXxAmo exxaMo,
			EXxAmo fallbackExxaMo, RFCablingSourceType currentRfCableSrc) {

		return null;

	}
	
	/**
	 * Check Equality between two WLCELMO's
	 * 
	 * @param wlcelmo
	 * @param fallbackWLCELmo
	 * @param scfDataModel
	 * @param fallBackScfDataModel
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(WLCELmo wlcelmo,
			WLCELmo fallbackWLCELmo,SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
		
		// A difference in default carrier or max carrier power gives CREATE, and the three-way
		// null test also treats null on exactly one side as different. Resource lists, with null
		// counted as size 0, must then be the same size. Each current resource is checked by
		// getWLCELOper in order; the first non-null verdict is returned, otherwise AUTO.
		if(wlcelmo.getDefaultCarrier()!= fallbackWLCELmo.getDefaultCarrier()) {
			return MoAttributeTagOperationValueType.CREATE;
		}
		
		if(wlcelmo.getMaxCarrierPower()==null && fallbackWLCELmo.getMaxCarrierPower()!=null
				||wlcelmo.getMaxCarrierPower()!=null && fallbackWLCELmo.getMaxCarrierPower()==null
				||wlcelmo.getMaxCarrierPower()!= fallbackWLCELmo.getMaxCarrierPower()) {
			return MoAttributeTagOperationValueType.CREATE;
		}
		
		int resourceListSize=0;
		int fallResourceListSize=0;

		if(wlcelmo.getResourceList() != null){
			resourceListSize = wlcelmo.getResourceList().size();
		}
		if(fallbackWLCELmo.getResourceList() != null){
			fallResourceListSize = fallbackWLCELmo.getResourceList().size();
		}
		
		if(resourceListSize != fallResourceListSize) {
			return MoAttributeTagOperationValueType.CREATE;
		}

		for(int ctr=0;ctr<resourceListSize;ctr++) {
			if(getWLCELOper(wlcelmo,fallbackWLCELmo,ctr,fallResourceListSize)!=null) {
				return getWLCELOper(wlcelmo,fallbackWLCELmo,ctr,fallResourceListSize);
			}
		}
		return MoAttributeTagOperationValueType.AUTO;
	}

	/**
	 * Searches for fallback resources with the same ANTL id, and the flag records that at least
	 * one was found. A found pair whose TxRxUsage values are both non-null and differ gives
	 * CREATE, and so does the absence of any fallback resource with that id. Example: current ANTL
	 * ids [1, 2] against fallback [1, 3] give CREATE at index 1 because id 2 is absent. Null means
	 * this resource agrees.
	 */
	private MoAttributeTagOperationValueType getWLCELOper(WLCELmo wlcelmo,
			WLCELmo fallbackWLCELmo, int ctr, int fallResourceListSize) {
		ResourceItem resourceItem = wlcelmo.getResourceList().get(ctr);
		boolean listMismatch=false;
		for(int fctr=0;fctr<fallResourceListSize;fctr++) {
			ResourceItem fallbackResourceItem=fallbackWLCELmo.getResourceList().get(fctr);
			if(resourceItem.getAntlId() ==  fallbackResourceItem.getAntlId()) {
				listMismatch=true;
				if(( resourceItem.getTxRxUsage() != null && fallbackResourceItem.getTxRxUsage() != null )
						&& resourceItem.getTxRxUsage() != fallbackResourceItem.getTxRxUsage()	) {
					return MoAttributeTagOperationValueType.CREATE;
					}
				}
			}
			if(!listMismatch) {
				return MoAttributeTagOperationValueType.CREATE;
			}
		return null;
	}
	
	/**
	 * @param lsectmo
	 * @param fallbackLSECTmo
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(LSECTmo lsectmo,
			LSECTmo fallbackLSECTmo,SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
		
		// Resource lists are compared first through MESCFPhaseupdateLogic, then per-TRX power and
		// Tx power pooling with the null-aware three-way test. The first difference gives UPDATE,
		// and full agreement gives AUTO.
		if(!(new MESCFPhaseupdateLogic().isSameResourceList(lsectmo.getResourceItemList(),
				fallbackLSECTmo.getResourceItemList(),scfDataModel,fallBackScfDataModel))){
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(lsectmo.getPerTrxPower()==null && fallbackLSECTmo.getPerTrxPower()!=null
				||lsectmo.getPerTrxPower()!=null && fallbackLSECTmo.getPerTrxPower()==null
				||lsectmo.getPerTrxPower()!= fallbackLSECTmo.getPerTrxPower()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(lsectmo.getTxPowerPooling()==null && fallbackLSECTmo.getTxPowerPooling()!=null
				||lsectmo.getTxPowerPooling()!=null && fallbackLSECTmo.getTxPowerPooling()==null
				||lsectmo.getTxPowerPooling()!= fallbackLSECTmo.getTxPowerPooling()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		return MoAttributeTagOperationValueType.AUTO;
	}
	
	/**
	 * @param retmo
	 * @param fallbackRETmo
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(RETmo retmo,
			RETmo fallbackRETmo,SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {

		// Checks run in order: scanned antenna interface through MESCFPhaseupdateLogic, then the
		// plain fields in getRETOper, then the ANTL id lists. The first difference returns UPDATE.
		if(!(new MESCFPhaseupdateLogic().isSameSacnnedAntInterface(retmo.getScannedAntennaInterface(), fallbackRETmo.getScannedAntennaInterface(),scfDataModel,fallBackScfDataModel))){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(getRETOper(retmo,fallbackRETmo)!=null) {
			return getRETOper(retmo,fallbackRETmo);
		}

		ArrayList<Integer> antlIdList = retmo.getAntIdList();
		ArrayList<Integer> fallbackAntlIdList = fallbackRETmo.getAntIdList();

		return compareAntlAndFallbackAntlList(antlIdList, fallbackAntlIdList);
	}

	/**
	 * Null lists count as size 0. Equal sizes with mutual containsAll give AUTO, so order and
	 * multiplicity are ignored. Example: [1, 2] against [2, 1] gives AUTO; [1, 1] against [1, 2]
	 * gives UPDATE because the first lacks 2; [1, 2, 2] against [1, 1, 2] gives AUTO. Different
	 * sizes give UPDATE.
	 */
	private MoAttributeTagOperationValueType compareAntlAndFallbackAntlList(ArrayList<Integer> antlIdList,
			ArrayList<Integer> fallbackAntlIdList) {

		int antlIdListSize=0;
		int fantlIdListSize=0;

		if(antlIdList != null){
			antlIdListSize = antlIdList.size();
		}
		if(fallbackAntlIdList != null){
			fantlIdListSize = fallbackAntlIdList.size();
		}


		if(antlIdListSize != fantlIdListSize) {
			return MoAttributeTagOperationValueType.UPDATE;
		} else if(antlIdListSize == 0 || (antlIdList.containsAll(fallbackAntlIdList) && fallbackAntlIdList.containsAll(antlIdList))){
			return MoAttributeTagOperationValueType.AUTO;
		} else{
			return MoAttributeTagOperationValueType.UPDATE;
		}
	}

	/**
	 * Returns UPDATE at the first differing field, and null, meaning no difference, otherwise.
	 * Active and connection use the three-way test, while product code and serial number use
	 * equals. Tilt angle is compared only when BTSName.isME() is true.
	 */
	private MoAttributeTagOperationValueType getRETOper(RETmo retmo,RETmo fallbackRETmo) {

		if(retmo.getActive()==null && fallbackRETmo.getActive()!=null
				||retmo.getActive()!=null && fallbackRETmo.getActive()==null
				||retmo.getActive()!= fallbackRETmo.getActive()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(retmo.getConnection()==null && fallbackRETmo.getConnection()!=null
				||retmo.getConnection()!=null && fallbackRETmo.getConnection()==null
				||retmo.getConnection()!= fallbackRETmo.getConnection()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(retmo.getProdCode()==null && fallbackRETmo.getProdCode()!=null
				||retmo.getProdCode()!=null && fallbackRETmo.getProdCode()==null
				||!retmo.getProdCode().equals(fallbackRETmo.getProdCode() )) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(retmo.getSerNum()==null && fallbackRETmo.getSerNum()!=null
				||retmo.getSerNum()!=null && fallbackRETmo.getSerNum()==null
				||!retmo.getSerNum().equals(fallbackRETmo.getSerNum() )) {
			return MoAttributeTagOperationValueType.UPDATE;
		} 
		// tilt angle is compared only for ME
		if(BTSName.isME()){
			if(retmo.getTiltAngle()==null && fallbackRETmo.getTiltAngle()!=null
					||retmo.getTiltAngle()!=null && fallbackRETmo.getTiltAngle()==null
					||!retmo.getTiltAngle().equals(fallbackRETmo.getTiltAngle() )) {
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}
		return null;
	}

	/**
	 * @param antlmo
	 * @param fallbackANTLmo
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(ANTLmo antlmo,
			ANTLmo fallbackANTLmo) {
		
		// Feeder voltage uses the three-way null test. RMOD id, feeder loss and VSWR alarm levels
		// use !=, product code and serial number use equals, and additional Rx gain is null-aware
		// on both sides. The first difference gives UPDATE; agreement gives AUTO.
		if(antlmo.getFeederVoltage()==null && fallbackANTLmo.getFeederVoltage()!=null
				||antlmo.getFeederVoltage()!=null && fallbackANTLmo.getFeederVoltage()==null
				||antlmo.getFeederVoltage()!= fallbackANTLmo.getFeederVoltage()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(antlmo.getRModId() != fallbackANTLmo.getRModId()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(antlmo.getFeederLoss() != fallbackANTLmo.getFeederLoss()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(antlmo.getVswrMajorAlarm() != fallbackANTLmo.getVswrMajorAlarm()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		if(antlmo.getVswrMinorAlarm() != fallbackANTLmo.getVswrMinorAlarm()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(antlmo.getProdCode()==null && fallbackANTLmo.getProdCode()!=null
				||antlmo.getProdCode()!=null && fallbackANTLmo.getProdCode()==null
				||!antlmo.getProdCode().equals(fallbackANTLmo.getProdCode() )) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(antlmo.getSerNum()==null && fallbackANTLmo.getSerNum()!=null
				||antlmo.getSerNum()!=null && fallbackANTLmo.getSerNum()==null
				||!antlmo.getSerNum().equals(fallbackANTLmo.getSerNum() )) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(antlmo.getAdditionalRxGain()==null && fallbackANTLmo.getAdditionalRxGain()!=null
				||antlmo.getAdditionalRxGain()!=null && fallbackANTLmo.getAdditionalRxGain()==null
				||(antlmo.getAdditionalRxGain()!=null && !antlmo.getAdditionalRxGain().equals(fallbackANTLmo.getAdditionalRxGain() ))) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		return MoAttributeTagOperationValueType.AUTO;
	}

	/**
	 * @param smodmo
	 * @param fallbackSMODmo
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(SMODmo smodmo,
			SMODmo fallbackSMODmo) {

		// Checks run in order: sync master, the parameters in getSMODParamOper, link item count,
		// the 2G temporary sync master times, then item contents. When BTSName.isFC() or
		// BTSName.isGF() is true, the external BSC map lists must also match in size, but only
		// link items are compared item by item. The first difference gives UPDATE; if everything
		// agrees, AUTO.
		if(smodmo.getSyncMaster()==null && fallbackSMODmo.getSyncMaster()!=null
				||smodmo.getSyncMaster()!=null && fallbackSMODmo.getSyncMaster()==null
				||smodmo.getSyncMaster()!= fallbackSMODmo.getSyncMaster()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(getSMODParamOper(smodmo,fallbackSMODmo)!=null) {
			return getSMODParamOper(smodmo,fallbackSMODmo);
		}
		  
		int linkListSize=0;
		int falllinkListSize=0;
		int extBSCListSize=0;
		int fallExtBSCListSize=0;

		if(smodmo.getLinkItemList() != null){
			linkListSize = smodmo.getLinkItemList().size();
		}
		if(fallbackSMODmo.getLinkItemList() != null){
			falllinkListSize = fallbackSMODmo.getLinkItemList().size();
		}

		if(linkListSize != falllinkListSize) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		//check tempSyncMasterTriggerTime and tempSyncMasterRecovTime parameter update

		if(compareTempSyncMasterParameter(smodmo,fallbackSMODmo) != null){
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(!BTSName.isFC() && !BTSName.isGF()) {
			if(compareTempSyncMasterParameter(smodmo,fallbackSMODmo) != null){
				return MoAttributeTagOperationValueType.UPDATE;
			}
			return compareLinkItemList(linkListSize,falllinkListSize,smodmo,fallbackSMODmo);
		}else {
			if(smodmo.getExtAlBSCMapList() != null){
				extBSCListSize = smodmo.getExtAlBSCMapList().size();
			}
			if(fallbackSMODmo.getExtAlBSCMapList() != null){
				fallExtBSCListSize = fallbackSMODmo.getExtAlBSCMapList().size();
			}

			if(extBSCListSize != fallExtBSCListSize) {
				return MoAttributeTagOperationValueType.UPDATE;
			}

			return compareItemList(linkListSize,falllinkListSize,extBSCListSize,fallExtBSCListSize,smodmo,fallbackSMODmo);
		}
	}

	private MoAttributeTagOperationValueType compareTempSyncMasterParameter(SMODmo smodmo, SMODmo fallbackSMODmo) {

		// Applies only when both SMODs are 2G. Trigger time and recovery time are compared with
		// equals, so any different value gives UPDATE, not only a move into or out of the
		// temporary sync master mode.
		if(TechnologyEnum.TECHNOLOGY_2G  == smodmo.getTechnology() && TechnologyEnum.TECHNOLOGY_2G == fallbackSMODmo.getTechnology()){
			if(!smodmo.getTempSyncMasterTriggerTime().equals(fallbackSMODmo.getTempSyncMasterTriggerTime())){
				return MoAttributeTagOperationValueType.UPDATE;
			}

			if(!smodmo.getTempSyncMasterRecovTime().equals(fallbackSMODmo.getTempSyncMasterRecovTime())){
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}
		return null;
	}

	private MoAttributeTagOperationValueType compareLinkItemList(
			int linkListSize, int falllinkListSize, SMODmo smodmo,
			SMODmo fallbackSMODmo) {
		// Each current link item in turn gets a verdict from getSMODOper. The first non-null
		// verdict is returned, and AUTO when every link item agrees.
		for(int ctr=0;ctr<linkListSize;ctr++) {
			if(getSMODOper(smodmo,fallbackSMODmo,ctr,falllinkListSize)!=null) {
				return getSMODOper(smodmo,fallbackSMODmo,ctr,falllinkListSize);
				} 
		}
		return MoAttributeTagOperationValueType.AUTO;
	}
	
	private MoAttributeTagOperationValueType compareItemList(int linkListSize,
			int falllinkListSize, int extBSCListSize, int fallExtBSCListSize,
			SMODmo smodmo, SMODmo fallbackSMODmo) {
		// Walks link items exactly like compareLinkItemList; the external BSC map lists are
		// checked by the caller for size only.
		for(int ctr=0;ctr<linkListSize;ctr++) {
			if(getSMODOper(smodmo,fallbackSMODmo,ctr,falllinkListSize)!=null) {
				return getSMODOper(smodmo,fallbackSMODmo,ctr,falllinkListSize);
				} 
			}

		return MoAttributeTagOperationValueType.AUTO;
		}

	private MoAttributeTagOperationValueType getSMODParamOper(SMODmo smodmo,
			SMODmo fallbackSMODmo) {

		// Module location, product code and serial number use the three-way null test with equals,
		// and selected beams go through checkAllSelectedBeams. Node count and node selection
		// threshold use equals called on the current value. The first difference yields UPDATE,
		// none yields null.
		if(smodmo.getModuleLocation()==null && fallbackSMODmo.getModuleLocation()!=null
				||smodmo.getModuleLocation()!=null && fallbackSMODmo.getModuleLocation()==null
				||!smodmo.getModuleLocation().equals(fallbackSMODmo.getModuleLocation() ) ) {
			 	return MoAttributeTagOperationValueType.UPDATE;
		}

		if(smodmo.getProdCode()==null && fallbackSMODmo.getProdCode()!=null
				||smodmo.getProdCode()!=null && fallbackSMODmo.getProdCode()==null
				||!smodmo.getProdCode().equals(fallbackSMODmo.getProdCode() ) ) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(smodmo.getSerNum()==null && fallbackSMODmo.getSerNum()!=null
				||smodmo.getSerNum()!=null && fallbackSMODmo.getSerNum()==null
				||!smodmo.getSerNum().equals(fallbackSMODmo.getSerNum() ) ) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(checkAllSelectedBeams(smodmo,fallbackSMODmo)){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		
		if(!smodmo.getNoOfNodesTransmitting().equals(fallbackSMODmo.getNoOfNodesTransmitting())) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(!smodmo.getNodeSelectionThreshold().equals(fallbackSMODmo.getNodeSelectionThreshold())) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		return null;
	}

	private boolean checkAllSelectedBeams(SMODmo smodmo, SMODmo fallbackSMODmo) {

		// Beam selection counts as changed when present on only one side, or when the current
		// value differs from the fallback value.
		if(checkParamPresenceInBothSCF(smodmo,fallbackSMODmo) ||(validateValuesinSCF(smodmo,fallbackSMODmo))){
			return true;
		}

		return false;
	}
	
	private boolean checkParamPresenceInBothSCF(SMODmo smodmo,
			SMODmo fallbackSMODmo) {

		if((smodmo.getAllSelectedBeams()==null && fallbackSMODmo.getAllSelectedBeams()!=null) ||
				(smodmo.getAllSelectedBeams()!=null && fallbackSMODmo.getAllSelectedBeams()==null)) {
			return true;
		}

		return false;
	}

	private boolean checkSymmRFAllocParamPresenceInBothSCF(SMODmo smodmo,
			SMODmo fallbackSMODmo) {

		if((smodmo.getSymmRFAllocEnabled()==null && fallbackSMODmo.getSymmRFAllocEnabled()!=null) ||
				(smodmo.getSymmRFAllocEnabled()!=null && fallbackSMODmo.getSymmRFAllocEnabled()==null)) {
			return true;
		}

		return false;
	}

	private boolean validateValuesinSCF(SMODmo smodmo,
			SMODmo fallbackSMODmo) {
		// The equals check runs only when the current value exists; a null current value against a
		// non-null fallback is caught by checkParamPresenceInBothSCF.
		if (null != smodmo.getAllSelectedBeams()) {
			if (!smodmo.getAllSelectedBeams().equals(fallbackSMODmo.getAllSelectedBeams())) {
				return true;
			}
		}
		return false;	
	}

	private boolean validateSymmRfAllocValuesinSCF(SMODmo smodmo,
			SMODmo fallbackSMODmo) {
		if (null != smodmo.getSymmRFAllocEnabled()) {
			if (!smodmo.getSymmRFAllocEnabled().equals(fallbackSMODmo.getSymmRFAllocEnabled())) {
				return true;
			}
		}
		return false;	
	}

	/**
	 * Fallback link items are searched for the same non-null link id, and the flag records a
	 * match. A match whose radio master differs gives UPDATE, and a link id absent from the
	 * fallback also gives UPDATE. Null means this link item agrees.
	 */
	private MoAttributeTagOperationValueType getSMODOper(SMODmo smodmo,
			SMODmo fallbackSMODmo,int ctr,int falllinkListSize) {
		LinkItem linkItem = smodmo.getLinkItemList().get(ctr);
		boolean listMismatch=false;
		for(int fctr=0;fctr<falllinkListSize;fctr++) {
			LinkItem fallbackLinkItem=fallbackSMODmo.getLinkItemList().get(fctr);
			if(linkItem.getLinkId() !=null && fallbackLinkItem.getLinkId() !=null && linkItem.getLinkId() ==  fallbackLinkItem.getLinkId()) {
				listMismatch=true;
				if(isSMODMoLinkItemChange(linkItem,fallbackLinkItem)) {
					return MoAttributeTagOperationValueType.UPDATE;
					}
				}
			}
			if(!listMismatch) {
				return MoAttributeTagOperationValueType.UPDATE;
			} 
		return null;
	}

	private boolean isSMODMoLinkItemChange(LinkItem linkItem,
			LinkItem fallbackLinkItem) {
			
		// Radio master counts as changed when it is null on exactly one side, or when the values
		// differ by !=.
		if( (linkItem.getRadioMaster()==null && fallbackLinkItem.getRadioMaster()!=null)
				||linkItem.getRadioMaster()!=null && fallbackLinkItem.getRadioMaster()==null
				|| linkItem.getRadioMaster()!= fallbackLinkItem.getRadioMaster()
				) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * @param mhamo
	 * @param fallbackMHAmo
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(MHAmo mhamo,
			MHAmo fallbackMHAmo) {
		// MHA fields are checked in a fixed order. getMHAOper covers active, alarm threshold,
		// bypass support, connection, LNA number and alarm detection; then come gain, MHA type,
		// product code, serial number and AISG mode. The first difference gives UPDATE; agreement
		// gives AUTO.
		if(getMHAOper(mhamo,fallbackMHAmo)!=null) {
			return getMHAOper(mhamo,fallbackMHAmo);
		}
		
		if(mhamo.getMhaGain()!=fallbackMHAmo.getMhaGain()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(isMHAMoMHATypeChange(mhamo,fallbackMHAmo)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(isMHAMoProdCodeChange(mhamo,fallbackMHAmo)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(isMHAMoSerailNumChange(mhamo,fallbackMHAmo)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mhamo.getMhaAisgModeEnabled()!=fallbackMHAmo.getMhaAisgModeEnabled()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
	
		return MoAttributeTagOperationValueType.AUTO;
	}
	
	private MoAttributeTagOperationValueType getMHAOper(MHAmo mhamo, MHAmo fallbackMHAmo) {
		
		if(isMHAMoActiveChange(mhamo,fallbackMHAmo)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(mhamo.getAlarmThresholdLevel()!=fallbackMHAmo.getAlarmThresholdLevel()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mhamo.getBypassSupported()!=fallbackMHAmo.getBypassSupported()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(isMHAMoConnectionChange(mhamo,fallbackMHAmo)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(isMHAMoLnaNumberChange(mhamo,fallbackMHAmo)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
	
		if(isMHAMoAlarmDetectionChange(mhamo,fallbackMHAmo)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		return null;
	}

	/**
	 * As in the sibling helpers below, a value present on only one side, or differing by !=,
	 * counts as changed. The product code and serial number helpers use equals instead of !=.
	 */
	private boolean isMHAMoActiveChange(MHAmo mhamo, MHAmo fallbackMHAmo) {
		if(mhamo.getActive()==null && fallbackMHAmo.getActive()!=null
				||mhamo.getActive()!=null && fallbackMHAmo.getActive()==null
				||mhamo.getActive()!= fallbackMHAmo.getActive()) {
			return true;
		}
		return false;
	}
	
	private boolean isMHAMoConnectionChange(MHAmo mhamo, MHAmo fallbackMHAmo) {
		if(mhamo.getConnection()==null && fallbackMHAmo.getConnection()!=null
				||mhamo.getConnection()!=null && fallbackMHAmo.getConnection()==null
				||mhamo.getConnection()!= fallbackMHAmo.getConnection()) {
			return true;
		}
		return false;
	}
	
	private boolean isMHAMoLnaNumberChange(MHAmo mhamo, MHAmo fallbackMHAmo) {
		if(mhamo.getLnaNumber()==null && fallbackMHAmo.getLnaNumber()!=null
				||mhamo.getLnaNumber()!=null && fallbackMHAmo.getLnaNumber()==null
				||mhamo.getLnaNumber()!= fallbackMHAmo.getLnaNumber()) {
			return true;
		}
		return false;
	}
	
	private boolean isMHAMoAlarmDetectionChange(MHAmo mhamo, MHAmo fallbackMHAmo) {
		if(mhamo.getMhaAlarmDetection()==null && fallbackMHAmo.getMhaAlarmDetection()!=null
				||mhamo.getMhaAlarmDetection()!=null && fallbackMHAmo.getMhaAlarmDetection()==null
				||mhamo.getMhaAlarmDetection()!= fallbackMHAmo.getMhaAlarmDetection()) {
			return true;
		}
		return false;
	}
	
	private boolean isMHAMoMHATypeChange(MHAmo mhamo, MHAmo fallbackMHAmo) {
		if(mhamo.getMhaType()==null && fallbackMHAmo.getMhaType()!=null
				||mhamo.getMhaType()!=null && fallbackMHAmo.getMhaType()==null
				||mhamo.getMhaType()!= fallbackMHAmo.getMhaType()) {
			return true;
		}
		return false;
	}
	
	private boolean isMHAMoProdCodeChange(MHAmo mhamo, MHAmo fallbackMHAmo) {
		if(mhamo.getProdCode()==null && fallbackMHAmo.getProdCode()!=null
				||mhamo.getProdCode()!=null && fallbackMHAmo.getProdCode()==null
				||!mhamo.getProdCode().equals(fallbackMHAmo.getProdCode() )) {
			return true;
		}
		return false;
	}
	
	private boolean isMHAMoSerailNumChange(MHAmo mhamo, MHAmo fallbackMHAmo) {

		if(mhamo.getSerNum()==null && fallbackMHAmo.getSerNum()!=null
				||mhamo.getSerNum()!=null && fallbackMHAmo.getSerNum()==null
				||!mhamo.getSerNum().equals(fallbackMHAmo.getSerNum() )) {
			return true;
		} 	
		return false;
	}
	
	/**
	 * @param rmodmo
	 * @param fallbackRMODmo
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(RMODmo rmodmo,
			RMODmo fallbackRMODmo) {
		
		// Module location, serial number, product code and the three profiling or alarm flags are
		// compared first. Then the EAC item lists, with null counted as size 0, must match in size
		// and content.
		if(getRMODParamOper(rmodmo,fallbackRMODmo)!=null) {
			return getRMODParamOper(rmodmo,fallbackRMODmo);
		}
	
 		int eacListSize=0;
		int falleacListSize=0;

		if(rmodmo.getEACItemList() != null){
			eacListSize = rmodmo.getEACItemList().size();
		}
		if(fallbackRMODmo.getEACItemList() != null){
			falleacListSize = fallbackRMODmo.getEACItemList().size();
		}

		if(eacListSize != falleacListSize) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		return compareEACItemList(eacListSize,falleacListSize,rmodmo,fallbackRMODmo);
	}
	
	/**
	 * Each current EAC item needs a fallback item with the same non-null id. A missing id gives
	 * UPDATE, and a matched pair is checked field by field through getRMODOper. Example: current
	 * ids [1, 2] against fallback [1, 3] give UPDATE because item 2 finds no partner.
	 */
	private MoAttributeTagOperationValueType compareEACItemList(int eacListSize,
			int falleacListSize, RMODmo rmodmo, RMODmo fallbackRMODmo) {
		
		for(int ctr=0;ctr<eacListSize;ctr++) {
			EACItem eacItem =rmodmo.getEACItemList().get(ctr);
			boolean listMismatch=false;
			for(int fctr=0;fctr<falleacListSize;fctr++) {
				EACItem fallbackeacItem=fallbackRMODmo.getEACItemList().get(fctr);
				if(eacItem.getId()!=null && fallbackeacItem.getId()!=null && eacItem.getId() ==  fallbackeacItem.getId()) {
					listMismatch=true;
					if(getRMODOper(eacItem,fallbackeacItem)!=null) {
						return getRMODOper(eacItem,fallbackeacItem);
					} 
				}
			}
			if(!listMismatch) {
				return MoAttributeTagOperationValueType.UPDATE;
			}
		}
		return MoAttributeTagOperationValueType.AUTO;
	}
 
	private MoAttributeTagOperationValueType getRMODParamOper(RMODmo rmodmo,
			RMODmo fallbackRMODmo) {
		
		if(rmodmo.getModuleLocation()==null && fallbackRMODmo.getModuleLocation()!=null
				||rmodmo.getModuleLocation()!=null && fallbackRMODmo.getModuleLocation()==null
				||!rmodmo.getModuleLocation().equals(fallbackRMODmo.getModuleLocation() )) {
				return MoAttributeTagOperationValueType.UPDATE;
		}
		if(rmodmo.getSerialNo()==null && fallbackRMODmo.getSerialNo()!=null
				||rmodmo.getSerialNo()!=null && fallbackRMODmo.getSerialNo()==null
				||!rmodmo.getSerialNo().equals(fallbackRMODmo.getSerialNo() )) {
				return MoAttributeTagOperationValueType.UPDATE;
		}

		if(rmodmo.getProdCode()==null && fallbackRMODmo.getProdCode()!=null
				||rmodmo.getProdCode()!=null && fallbackRMODmo.getProdCode()==null
				||!rmodmo.getProdCode().equals(fallbackRMODmo.getProdCode() )) {
				return MoAttributeTagOperationValueType.UPDATE;
		}
		// Climate control profiling, ambient alarm suppression and temperature power control
		// profiling use the three-way null test with !=. The three text fields above use equals.
		if(rmodmo.getClimateControlProfiling()==null && fallbackRMODmo.getClimateControlProfiling()!=null
				||rmodmo.getClimateControlProfiling()!=null && fallbackRMODmo.getClimateControlProfiling()==null
				||rmodmo.getClimateControlProfiling()!= fallbackRMODmo.getClimateControlProfiling() ) {
				return MoAttributeTagOperationValueType.UPDATE;
		}
		if(rmodmo.getSuppressAmbientAlarmEnabled()==null && fallbackRMODmo.getSuppressAmbientAlarmEnabled()!=null
				||rmodmo.getSuppressAmbientAlarmEnabled()!=null && fallbackRMODmo.getSuppressAmbientAlarmEnabled()==null
				||rmodmo.getSuppressAmbientAlarmEnabled()!= fallbackRMODmo.getSuppressAmbientAlarmEnabled() ) {
				return MoAttributeTagOperationValueType.UPDATE;
		}		
		if(rmodmo.getTemperaturePowerControlProfiling()==null && fallbackRMODmo.getTemperaturePowerControlProfiling()!=null
				||rmodmo.getTemperaturePowerControlProfiling()!=null && fallbackRMODmo.getTemperaturePowerControlProfiling()==null
				||rmodmo.getTemperaturePowerControlProfiling()!= fallbackRMODmo.getTemperaturePowerControlProfiling() ) {
				return MoAttributeTagOperationValueType.UPDATE;
		}
		
		return null;
	}
	
	private MoAttributeTagOperationValueType getRMODOper(EACItem eacItem,
			EACItem fallbackeacItem) {

		// EAC item fields: description uses equals, while alarm object mapping, polarity, severity
		// and GERAN usage use !=. Each field also counts as changed when it is null on exactly one
		// side.
		if(isEACItemDescriptionChange(eacItem,fallbackeacItem)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(isEACItemObjectMappingforAlarmChange(eacItem,fallbackeacItem)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(isEACItemPolarityChange(eacItem,fallbackeacItem)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(isEACItemSeverityChange(eacItem,fallbackeacItem)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(isEACItemUsedInGeranChange(eacItem,fallbackeacItem)) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		return null;
	}

	private boolean isEACItemDescriptionChange(EACItem eacItem,
			EACItem fallbackeacItem) {

		if(eacItem.getDescr()==null && fallbackeacItem.getDescr()!=null
				||eacItem.getDescr()!=null && fallbackeacItem.getDescr()==null
				||!eacItem.getDescr().equals(fallbackeacItem.getDescr() )) {
			return true;
			}
			return false;
	}

	private boolean isEACItemObjectMappingforAlarmChange(EACItem eacItem,
			EACItem fallbackeacItem) {

		if(eacItem.getObjectMappingForAlarm()==null && fallbackeacItem.getObjectMappingForAlarm()!=null
				||eacItem.getObjectMappingForAlarm()!=null && fallbackeacItem.getObjectMappingForAlarm()==null
				||eacItem.getObjectMappingForAlarm()!= fallbackeacItem.getObjectMappingForAlarm()) {
				return true;
		}
		return false;
	}

	private boolean isEACItemPolarityChange(EACItem eacItem,
			EACItem fallbackeacItem) {
		if(eacItem.getPolarity()==null && fallbackeacItem.getPolarity()!=null
				||eacItem.getPolarity()!=null && fallbackeacItem.getPolarity()==null
				||eacItem.getPolarity()!= fallbackeacItem.getPolarity()) {
				return true;
		}
		return false;
	}

	private boolean isEACItemSeverityChange(EACItem eacItem,
			EACItem fallbackeacItem) {
		if(eacItem.getSeverity()==null && fallbackeacItem.getSeverity()!=null
				||eacItem.getSeverity()!=null && fallbackeacItem.getSeverity()==null
				||eacItem.getSeverity()!= fallbackeacItem.getSeverity()) {
				return true;
			}
		return false;
	}

	private boolean isEACItemUsedInGeranChange(EACItem eacItem,
			EACItem fallbackeacItem) {
		if(eacItem.getUsedInGeran()==null && fallbackeacItem.getUsedInGeran()!=null
				||eacItem.getUsedInGeran()!=null && fallbackeacItem.getUsedInGeran()==null
				||eacItem.getUsedInGeran()!= fallbackeacItem.getUsedInGeran()) {
			return true;
		}
	return false;
	}

	
	/**
	 * Compares the Abis signal allocation (OMUSIG and Abis mapping information)
	 * of the user model with the fallback model
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(SCFDataModel userModel,SCFDataModel fallbackModel){
		// CompareAbisSignalAlloc returns true whenever it finds a difference or cannot finish the
		// comparison, and that true becomes UPDATE. Only a completed comparison with no difference
		// gives AUTO.
		boolean isSignalAllocSame = false;
		isSignalAllocSame = CompareAbisSignalAlloc(userModel,fallbackModel);
		if(isSignalAllocSame) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		return MoAttributeTagOperationValueType.AUTO;
	}

	/**
	 * The fallback side always uses the first Abis termination and first Abis mapping of the
	 * fallback model. On the current side, a CREATE termination and mapping are preferred, then
	 * AUTO ones; with neither, the result is true.
	 */
	private boolean CompareAbisSignalAlloc(SCFDataModel userModel,SCFDataModel fallbackModel) {
		AbisTerminationmo fallbackAbisTerminationmo = (AbisTerminationmo)fallbackModel.getMyTRScmData().getMyAbisTerminationList().get(0);
		AbisTerminationmo tempCreateTerminationmo = getAbisTerminationMO(userModel,MoAttributeTagOperationValueType.CREATE); //CSCF
		AbisMappingmo tempCreateMappingmo = getAbisMappingMO(userModel,MoAttributeTagOperationValueType.CREATE); //CSCF
		AbisTerminationmo tempExistTerminationmo =  getAbisTerminationMO(userModel,MoAttributeTagOperationValueType.AUTO); //CSCF
		AbisMappingmo tempExistMappingmo = getAbisMappingMO(userModel,MoAttributeTagOperationValueType.AUTO); //CSCF
		AbisTerminationmo tempTerminationmo = null;
		AbisMappingmo tempMappingmo = null;
		if (null != tempCreateTerminationmo) {
			tempTerminationmo = tempCreateTerminationmo;
			tempMappingmo = tempCreateMappingmo;
		} else if (null != tempExistTerminationmo) {
			tempTerminationmo = tempExistTerminationmo;
			tempMappingmo = tempExistMappingmo;
		} else {
			EMLogger.logError("Both create and auto Mo's instances are null");
			EMLogger.logMethodExit();
			return true;
		}


		InterfaceIDType displayOMUSIGIf = fallbackAbisTerminationmo.getMyOmusigInterface();
		InterfaceIDType tempOMUSIGIf = tempTerminationmo.getMyOmusigInterface();

		// OMUSIG interface, position, timeslot and width must all match, otherwise the result is
		// true. Interfaces are then visited in order. One without reference timeslots on either
		// side is skipped, and one present on only one side is passed over too. The first
		// interface present on both sides decides the whole result through its traffic signal and
		// EDAP comparisons, so later interfaces are never examined.
		if(displayOMUSIGIf == tempOMUSIGIf){
			if(fallbackAbisTerminationmo.getMyOmusigPos() == tempTerminationmo.getMyOmusigPos()
					&& fallbackAbisTerminationmo.getMyOmusigTS() == tempTerminationmo.getMyOmusigTS() 
					&& fallbackAbisTerminationmo.getMyOmusigWidth() == tempTerminationmo.getMyOmusigWidth()){
				EMLogger.logInfo("OMUSIG information is equal");
				ArrayList displayReferenceTSList = fallbackAbisTerminationmo.getMyReferenceTimeslotsList();
				ArrayList tempReferenceTSList = tempTerminationmo.getMyReferenceTimeslotsList();
				InterfaceIDType[] interfaceList = null;
				try {
					// A failure to read the interface count is treated as a difference.
					interfaceList = getAllInterfaceIds(getNoOfInterfaces(fallbackModel));
				} catch (EMException e) {
					EMLogger.logError("Exception while getting InterfaceCount",e);
					EMLogger.logMethodExit();
					return true;
				}
				AbisMappingmo tempMapmo = (AbisMappingmo) fallbackModel.getMyTRScmData().getMyAbisMappingList().get(0);
				for(int index = 0 ; index < interfaceList.length; index++){
					if(!isInterfacePresent(displayReferenceTSList,interfaceList[index]) && !isInterfacePresent(tempReferenceTSList,interfaceList[index])){
						EMLogger.logInfo("No signals allocated on interface :"+interfaceList[index].getInt());
					}else if(isInterfacePresent(displayReferenceTSList,interfaceList[index]) &&
							isInterfacePresent(tempReferenceTSList,interfaceList[index])){
						// comparing Traffic signals allocation
						ArrayList tempSignalList = getAbisAllocationsList(interfaceList[index], 
								tempMappingmo, tempTerminationmo);
						ArrayList displaySignalList = getAbisAllocationsList(interfaceList[index], 
								tempMapmo, fallbackAbisTerminationmo);
						// A null current allocation list is replaced with an empty one so the
						// comparison can run; the fallback list is passed as returned.
						if(null == tempSignalList){
							tempSignalList = new ArrayList();
						}
						boolean signalResult = compareAbisSignalList(displaySignalList, tempSignalList,
								tempMappingmo, tempMapmo);
						if(signalResult){
							return true;
						}
						// comparing EDAP signals allocation
						EMLogger.logInfo("Traffic signals same for interface: "+interfaceList[index].getInt());
						ArrayList  displayEdapList = getEDAPAllocationsList(interfaceList[index],tempMapmo, fallbackAbisTerminationmo);
						ArrayList tempEdapList = getEDAPAllocationsList(interfaceList[index], tempMappingmo, tempTerminationmo);
						if(null == tempEdapList){
							tempEdapList = new ArrayList();
						}


						boolean edapResult = compareEdapList(displayEdapList, tempEdapList,
								tempMappingmo, tempMapmo);
						return edapResult;
					}
				}
				// Reached when no interface is present on both sides, which is treated as a
				// difference.
				return true;
			}else{
				EMLogger.logInfo("OMUSIG information is not equal");
				return true;
			}
		}

		return true;
	}
	
	/**
	 * Synchronization MOs are always reported as updated
	 * @param userModel
	 * @param fallbackModel
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(Synchronizationmo userModel,Synchronizationmo fallbackModel) {
		return MoAttributeTagOperationValueType.UPDATE;
	}
	
	@Override
	public MoAttributeTagOperationValueType Compare(TRENEmo treNeMo,TRENEmo fallbackTreNeMo){
		EMLogger.logMethodEntry();
		
		if(treNeMo.getPiuType() != fallbackTreNeMo.getPiuType()){
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(treNeMo.getAbisSignalTimingType() != fallbackTreNeMo.getAbisSignalTimingType()){
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(treNeMo.getMyModeType() != fallbackTreNeMo.getMyModeType()){
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(treNeMo.getAbisMappingDownloadEnabled() != fallbackTreNeMo.getAbisMappingDownloadEnabled()){
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		}

		if(treNeMo.getIcmpMode() != fallbackTreNeMo.getIcmpMode()){
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		EMLogger.logMethodExit();
		return MoAttributeTagOperationValueType.UPDATE;
		
	}

	/**
	 * Rule: Return UPDATE if the interface setting items of the units differ   
	 * 
	 * @param unitmo
	 * @param fallbackUnitmo
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(Unitmo unitmo,Unitmo fallbackUnitmo) {
		// A null current interface list gives AUTO only when the fallback list is null too;
		// otherwise compareUnitOper decides.
		ArrayList interfaceItemList = unitmo.getInterfaceSettingItemList();
		ArrayList fallbackInterfaceItemList = fallbackUnitmo.getInterfaceSettingItemList();
		
		if (null == interfaceItemList) {
			if (null == fallbackInterfaceItemList) {
				return MoAttributeTagOperationValueType.AUTO;
			} else {
				return MoAttributeTagOperationValueType.UPDATE;
			}

		}
		return compareUnitOper(interfaceItemList,fallbackInterfaceItemList);
	}
	
	private MoAttributeTagOperationValueType compareUnitOper(ArrayList interfaceItemList,
			ArrayList fallbackInterfaceItemList) {
		if (null == fallbackInterfaceItemList) {
			return MoAttributeTagOperationValueType.UPDATE;
		}
		// Sizes must match. Then every current item is compared with every fallback item, and each
		// equal pair adds one to the count; AUTO requires the count to equal the list size.
		// Example: [A, B] against [B, A] gives two equal pairs and AUTO, while [A, B] against [A,
		// C] gives one and UPDATE. The count is over all equal pairs, not over distinct matched
		// items.
		if (interfaceItemList.size() != fallbackInterfaceItemList.size()) {
			return MoAttributeTagOperationValueType.UPDATE;
		}

		int interfaceItemListSize = interfaceItemList.size();
		int fallbackInterfaceItemListSize = fallbackInterfaceItemList.size();
		int objectChangedFlag = 0;
		for (int counter = 0; counter < interfaceItemListSize; counter++) {
			PlatformInterfaceSettingsItem srcItem = (PlatformInterfaceSettingsItem) interfaceItemList
					.get(counter);
			for (int innercounter = 0; innercounter < fallbackInterfaceItemListSize; innercounter++) {
				PlatformInterfaceSettingsItem fallBackSrcItem = (PlatformInterfaceSettingsItem) fallbackInterfaceItemList
						.get(innercounter);
				boolean isEqual = compareInterfaceItem(srcItem,fallBackSrcItem);
				if (isEqual){
					objectChangedFlag= objectChangedFlag+1;
				}
			}
		}
		if (objectChangedFlag == interfaceItemListSize) {
			return MoAttributeTagOperationValueType.AUTO;
		} else {
			return MoAttributeTagOperationValueType.UPDATE;
		}
	}
	
	/**
	 * Rule: Return UPDATE if the ethernet port parameters or its port interface
	 * settings differ   
	 * @param ethernetPortMo
	 * @param fallbackEthernetPortMo
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(EthernetPortmo ethernetPortMo,
			EthernetPortmo fallbackEthernetPortMo) {
		// A null current port gives AUTO only when the fallback is null too. Otherwise a null
		// fallback gives UPDATE, then monitoringEnabled is compared, and only when it agrees are
		// the port interface setting lists compared.
		EMLogger.logMethodEntry();
		MoAttributeTagOperationValueType ethernetPortUpdated = null;
		
		if (null == ethernetPortMo) {
			if (null == fallbackEthernetPortMo) {
				ethernetPortUpdated = MoAttributeTagOperationValueType.AUTO;

			} else {

				ethernetPortUpdated = MoAttributeTagOperationValueType.UPDATE;
			}

		} else {
			ethernetPortUpdated = compareETHOper(ethernetPortMo, fallbackEthernetPortMo);
		}
		return ethernetPortUpdated;
	}
	
	private MoAttributeTagOperationValueType compareETHOper(EthernetPortmo ethernetPortMo, EthernetPortmo fallbackEthernetPortMo) {
		MoAttributeTagOperationValueType ethernetPortUpdated = null;
		if (null == fallbackEthernetPortMo) {
			ethernetPortUpdated = MoAttributeTagOperationValueType.UPDATE;
		} else {
			ethernetPortUpdated = compareEthernetPortMOParams(ethernetPortMo, fallbackEthernetPortMo);
			if (ethernetPortUpdated == MoAttributeTagOperationValueType.AUTO) {
				ethernetPortUpdated = compareEthernetPortMOItemList(ethernetPortMo, fallbackEthernetPortMo);
			}
		}
		return ethernetPortUpdated;
		
	}

	private MoAttributeTagOperationValueType compareEthernetPortMOParams(
			EthernetPortmo ethernetPortMo, EthernetPortmo fallbackEthernetPortMo) {
		MoAttributeTagOperationValueType isEthernetPortMOUpdated = MoAttributeTagOperationValueType.AUTO;
		if (ethernetPortMo.getMonitoringEnabled() != fallbackEthernetPortMo
				.getMonitoringEnabled()) {
			isEthernetPortMOUpdated = MoAttributeTagOperationValueType.UPDATE;
		}
		return isEthernetPortMOUpdated;
	}
	
	
	private MoAttributeTagOperationValueType compareEthernetPortMOItemList(
			EthernetPortmo ethernetPortMo, EthernetPortmo fallbackEthernetPortMo) {
		MoAttributeTagOperationValueType isEthernetPortMOUpdated = null;
		ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = ethernetPortMo.getPortInterfaceSettingsItemList();
		ArrayList<PortInterfaceSettingsItemList> fallbackPortInterfaceSettingsItem = fallbackEthernetPortMo.getPortInterfaceSettingsItemList();

		// Null on both sides gives AUTO and null on one side UPDATE; two present lists go to
		// compareEthernetPortMOItem.
		if (null == portInterfaceSettingsItemList) {
			if (null == fallbackPortInterfaceSettingsItem) {
				EMLogger.logMethodExit();
				isEthernetPortMOUpdated = MoAttributeTagOperationValueType.AUTO;
			} else {
				EMLogger.logMethodExit();
				isEthernetPortMOUpdated = MoAttributeTagOperationValueType.UPDATE;
			}
		} else {
			if (null == fallbackPortInterfaceSettingsItem) {
				EMLogger.logMethodExit();
				isEthernetPortMOUpdated = MoAttributeTagOperationValueType.UPDATE;
			} else{
				isEthernetPortMOUpdated = compareEthernetPortMOItem(portInterfaceSettingsItemList, fallbackPortInterfaceSettingsItem);
			}

		}
		return isEthernetPortMOUpdated;
	}
	
	/**
	 * Uses the same pair-counting rule as compareUnitOper: sizes must match, then AUTO only when
	 * the number of equal pairs across all combinations equals the current list size.
	 */
	private MoAttributeTagOperationValueType compareEthernetPortMOItem(
			ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList,
			ArrayList<PortInterfaceSettingsItemList> fallbackPortInterfaceSettingsItem) {
		if (portInterfaceSettingsItemList.size() != fallbackPortInterfaceSettingsItem.size()) {
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		}

		int portInterfaceSettingsItemListSize = portInterfaceSettingsItemList.size();
		int fallbackPortInterfaceItemListSize = fallbackPortInterfaceSettingsItem.size();
		int objectChangedFlag = 0;

		for (int counter = 0; counter < portInterfaceSettingsItemListSize; counter++) {
			PortInterfaceSettingsItemList portInterfaceSettings = portInterfaceSettingsItemList.get(counter);
			for (int indexItems = 0; indexItems < fallbackPortInterfaceItemListSize; indexItems++) {
				PortInterfaceSettingsItemList fallBackPortInterfaceSettingsItem = fallbackPortInterfaceSettingsItem.get(indexItems);
				boolean isEqual = comparePortInterfaceSettingsItem(portInterfaceSettings, fallBackPortInterfaceSettingsItem);
				if (isEqual) {
					objectChangedFlag++;
				}
			}
		}
		if (objectChangedFlag == portInterfaceSettingsItemListSize) {
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.AUTO;
		} else {
			EMLogger.logMethodExit();
			return MoAttributeTagOperationValueType.UPDATE;
		}
	}
	
	@Override
	public MoAttributeTagOperationValueType Compare(PseudoWireConfigmo pseudoWireConfiq, PseudoWireConfigmo fallbackPseudoWireConfiq){
		EMLogger.logMethodEntry();
		ArrayList<PSNTunnelConfigItem> psnTunnelConfigItemList = pseudoWireConfiq.getMyPSNTunnelConfigItemList();
		ArrayList<PSNTunnelConfigItem> fallbackPSNTunnelConfigItemList = fallbackPseudoWireConfiq.getMyPSNTunnelConfigItemList();
		
		
		// Tunnel configuration is compared first. The PW settings are examined only when the
		// tunnels agree, so an UPDATE from the tunnels is returned without looking at them.
		MoAttributeTagOperationValueType returnComparePSNTunnel = comparePSNTunnelConfigItem(psnTunnelConfigItemList,fallbackPSNTunnelConfigItemList);
		
		if(returnComparePSNTunnel == MoAttributeTagOperationValueType.AUTO){
			ArrayList <PWSettingsItem> pwSettingsItemList =  pseudoWireConfiq.getMyPWSettings();
			ArrayList<PWSettingsItem> fallbackPWSettingsItemList = fallbackPseudoWireConfiq.getMyPWSettings();
			returnComparePSNTunnel =  comparePWSettingsItem(pwSettingsItemList, fallbackPWSettingsItemList);
		}
		
		 EMLogger.logMethodExit();
		return returnComparePSNTunnel;
	}

	private MoAttributeTagOperationValueType comparePSNTunnelConfigItem(
				ArrayList<PSNTunnelConfigItem> psnTunnelConfigItemList,
				ArrayList<PSNTunnelConfigItem> fallbackPSNTunnelConfigItemList) {
		EMLogger.logMethodEntry();
		// Null on both sides gives AUTO and null on one side UPDATE; otherwise the sizes must
		// match and the pair-counting rule of compareUnitOper applies.
		if (null == psnTunnelConfigItemList) {
			if (null == fallbackPSNTunnelConfigItemList) {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.AUTO;
			} else {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.UPDATE;
			}
		} else {
			if (null == fallbackPSNTunnelConfigItemList) {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.UPDATE;
			} else {
				if (psnTunnelConfigItemList.size() != fallbackPSNTunnelConfigItemList.size()) {
					EMLogger.logMethodExit();
					return MoAttributeTagOperationValueType.UPDATE;
				}

				int psnTunnelConfigItemSize = psnTunnelConfigItemList.size();
				int fallbackInterfaceItemListSize = fallbackPSNTunnelConfigItemList.size();
				int objectChangedFlag = 0;

				for (int counter = 0; counter < psnTunnelConfigItemSize; counter++) {
					PSNTunnelConfigItem psnTunnelConfigItem = psnTunnelConfigItemList.get(counter);
					for (int innercounter = 0; innercounter < fallbackInterfaceItemListSize; innercounter++) {
						PSNTunnelConfigItem fallPSNTunnelConfigItem = fallbackPSNTunnelConfigItemList.get(innercounter);
						boolean isEqual = comparePSNTunnelConfigItems(psnTunnelConfigItem, fallPSNTunnelConfigItem);
						if (isEqual) {
							objectChangedFlag++;
						}
					}
				}
				if (objectChangedFlag == psnTunnelConfigItemSize) {
					EMLogger.logMethodExit();
					return MoAttributeTagOperationValueType.AUTO;
				} else {
					EMLogger.logMethodExit();
					return MoAttributeTagOperationValueType.UPDATE;
				}
			}
		}
	}
	
	private MoAttributeTagOperationValueType comparePWSettingsItem(
				ArrayList<PWSettingsItem> psnTunnelConfigItemList,
				ArrayList<PWSettingsItem> fallbackPWSettingsItemList ) {

		EMLogger.logMethodEntry();
		// Applies the same null handling and pair counting as comparePSNTunnelConfigItem, here to
		// PW settings items whatever the first parameter is called.
		if (null == psnTunnelConfigItemList) {

			if (null == fallbackPWSettingsItemList) {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.AUTO;
			} else {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.UPDATE;
			}

		} else {

			if (null == fallbackPWSettingsItemList) {
				EMLogger.logMethodExit();
				return MoAttributeTagOperationValueType.UPDATE;
			} else {

				if (psnTunnelConfigItemList.size() != fallbackPWSettingsItemList.size()) {
					EMLogger.logMethodExit();
					return MoAttributeTagOperationValueType.UPDATE;
				}

				int psnTunnelConfigItemSize = psnTunnelConfigItemList.size();
				int fallbackInterfaceItemListSize = fallbackPWSettingsItemList
						.size();

				int objectChangedFlag = 0;

				for (int counter = 0; counter < psnTunnelConfigItemSize; counter++) {

					PWSettingsItem pwSettingsItempresent = psnTunnelConfigItemList
							.get(counter);

					for (int innercounter = 0; innercounter < fallbackInterfaceItemListSize; innercounter++) {

						PWSettingsItem fallPWSettingsItem = fallbackPWSettingsItemList
								.get(innercounter);
						boolean isEqual = comparePWSettingsItem(
								pwSettingsItempresent, fallPWSettingsItem);

						if (isEqual) {

							objectChangedFlag = objectChangedFlag + 1;

						}

					}
				}

				if (objectChangedFlag == psnTunnelConfigItemSize) {
					EMLogger.logMethodExit();
					return MoAttributeTagOperationValueType.AUTO;
				} else {
					EMLogger.logMethodExit();
					return MoAttributeTagOperationValueType.UPDATE;
				}
			}
		}

	}	
	
	@Override
	public boolean isExtAntDivUsedChanged(ERxAmo erxaMO,
			ERxAmo fallbackMO) {	
		return false;
	}	
	
	@Override
	public boolean isExtAntDivUsedChanged(ECxAmo ecxaMO,
			ECxAmo fallbackMO) {		
		return false;
	}
	
	/**
	 * This function is used to compare the SCTPmo of current SCF file and Fallback SCF file.
	 * @param mo SCTPmo from Current SCF file.
	 * @param fallbackMo SCTPmo from Fallback SCF file.
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(SCTPmo mo, SCTPmo fallbackMo) {
		MoAttributeTagOperationValueType operation = MoAttributeTagOperationValueType.UPDATE;

		if(mo.getMinRTO()!=fallbackMo.getMinRTO()){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mo.getMaxRTO()!=fallbackMo.getMaxRTO()){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mo.getInitRTO()!=fallbackMo.getInitRTO()){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mo.getPeriodSACK()!=fallbackMo.getPeriodSACK()){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mo.getHbInterval()!=fallbackMo.getHbInterval()){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mo.getMaxRetransPath()!=fallbackMo.getMaxRetransPath()){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mo.getMaxRetransAssoc()!=fallbackMo.getMaxRetransAssoc()){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mo.getMinSctpPort()!=fallbackMo.getMinSctpPort()){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mo.getAckTimerIUA()!=fallbackMo.getAckTimerIUA()){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mo.getBundling()!=fallbackMo.getBundling()){
			return MoAttributeTagOperationValueType.UPDATE;
		}
		
		if(mo.getTransMedium()!=fallbackMo.getTransMedium()){
			return MoAttributeTagOperationValueType.UPDATE;
		}

		return operation;
	}

	/**
	 * This function is used to compare the SSEPlaneMO of current SCF file and Fallback SCF file.
	 * @param mo SSEPlaneMO from Current SCF file.
	 * @param fallbackMo SSEPlaneMO from Fallback SCF file.
	 * @return
	 */
	@Override
	public MoAttributeTagOperationValueType Compare(SSEPlaneMO mo, SSEPlaneMO fallbackMo) {
		MoAttributeTagOperationValueType operation = MoAttributeTagOperationValueType.UPDATE;
		return operation;
	}
	
	/**
	 * @param ethernetPortMo
	 * @param fallbackEthernetPortMo
	 * @return Comparison between the present pAoPSN Data to the previous ones.
	 */
	@Override
	public MoAttributeTagOperationValueType ComparePAoPSN(
			EthernetPortmo ethernetPortMo, EthernetPortmo fallbackEthernetPortMo) {		
		return MoAttributeTagOperationValueType.UPDATE;
	}
	
	/**
	 * MCPA power customization
	 * 
	 * @param mySCFDataModel
	 * @param myFallBackSCFDataModel
	 * @return
	 */
	@Override
	public boolean isMCPAPowerChanged(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		// RMODs are paired by dist name index and considered only when the current RMOD is shared
		// or a 2G radio master. If the current RMOD has no MCPA power, the product codes are
		// compared ignoring case instead; otherwise the MCPA power values must be equal. Any
		// missing model or empty RMOD list gives false.
		boolean result = false;
		if ((null != mySCFDataModel && null != myFallBackSCFDataModel)) {
			if ((null != myFallBackSCFDataModel.getRMODList()
					&& !myFallBackSCFDataModel.getRMODList().isEmpty())) {
				if ((null != mySCFDataModel.getRMODList() && !mySCFDataModel
						.getRMODList().isEmpty())) {
					for (RMODmo fallbackRmodMo : myFallBackSCFDataModel
							.getRMODList()) {
						for (RMODmo rmodMo : mySCFDataModel.getRMODList()) {
							if (MEManagedObjectUtil
									.getDistNameIndex(
											fallbackRmodMo.getMyDistNameAtrb())
									.equals(MEManagedObjectUtil
											.getDistNameIndex(rmodMo
													.getMyDistNameAtrb()))) {
								if (MEManagedObjectUtil.isRFMShared(rmodMo)
										|| MEManagedObjectUtil
												.is2GRadioMaster(
														mySCFDataModel,
														rmodMo)) {
									if (null == rmodMo.getMcpaPower()) {
										if (!rmodMo.getProdCode()
												.equalsIgnoreCase(
														fallbackRmodMo
																.getProdCode())) {
											result = true;
											break;
										}
									} else if (null != rmodMo.getMcpaPower()) {
										if (!(rmodMo.getMcpaPower())
												.equals(fallbackRmodMo
														.getMcpaPower())) {
											result = true;
											break;
										}
									}
								} else {
									continue;
								}

							}
						}
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
		return result;
	}
	
	@Override
	public MoAttributeTagOperationValueType compare(OAMPRFmo oamprfMo,
			OAMPRFmo oamprfMOfall) {
		return MoAttributeTagOperationValueType.UPDATE;
	}

	public MoAttributeTagOperationValueType Compare(PABBACmo treNeMo,
			PABBACmo fallbackTreNeMo) {
		return MoAttributeTagOperationValueType.UPDATE;
	}

	@Override
	public boolean isMCPAPowerChangeRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		return false;
	}
	
	/**
	 * Checks whether the 2G temporary sync master mode (disabled or enabled) has changed
	 */
	@Override
	public boolean isTempSynMasterChangedRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		// Only pairs where both SMODs are 2G are compared, every current one against every
		// fallback one. The values 255 and -9999 count as one state and every other value as the
		// other, so only a move between the two states is a change. Example: current 30 against
		// fallback 255 gives true, while 30 against 60 gives false.
		EMLogger.logMethodEntry();
		boolean result = false;
		if ((null != mySCFDataModel && null != myFallBackSCFDataModel)) {
			if ((null != myFallBackSCFDataModel.getSMODList()
					&& !myFallBackSCFDataModel.getSMODList().isEmpty())) {
				if ((null != mySCFDataModel.getSMODList() && !mySCFDataModel
						.getSMODList().isEmpty())) {
					for (SMODmo fallbackSmodMo : myFallBackSCFDataModel
							.getSMODList()) {
						for (SMODmo smodMo : mySCFDataModel.getSMODList()) {
							if (smodMo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G
									&& fallbackSmodMo.getTechnology() == smodMo.getTechnology()) {
								int newValue = smodMo.getTempSyncMasterTriggerTime();
								int fallbackValue = fallbackSmodMo.getTempSyncMasterTriggerTime();
								boolean isModeModified = isMissingOrFF(newValue) != isMissingOrFF(fallbackValue);
								if (isModeModified) {
									result = true;
									break;
								}
							}
						}
					}
					EMLogger.logMethodExit();
					return result;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Only 255 and -9999 return true.
	 */
	public boolean isMissingOrFF(int number){
		return number==255 || number==-9999;
	}
	
	/**
	 * For 2G SMOD pairs, sync hub enablement is compared with null read as false, so null against
	 * false is no change. Holdover 1PPS output and sync propagation are compared the same way, but
	 * only when the current SMOD has sync hub enabled. Missing models or empty SMOD lists give
	 * false.
	 */
	@Override
	public boolean isSyncHubPropertyChangedRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		boolean result = false;
		if ((null != mySCFDataModel && null != myFallBackSCFDataModel)) {
			if ((null != myFallBackSCFDataModel.getSMODList()
					&& !myFallBackSCFDataModel.getSMODList().isEmpty())) {
				if ((null != mySCFDataModel.getSMODList() && !mySCFDataModel
						.getSMODList().isEmpty())) {
					for (SMODmo fallbackSmodMo : myFallBackSCFDataModel
							.getSMODList()) {
						for (SMODmo smodMo : mySCFDataModel.getSMODList()) {
							if (smodMo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G
									&& fallbackSmodMo.getTechnology() == smodMo.getTechnology()) {
								Boolean syncHubFallback = fallbackSmodMo.getSyncHubEnabled();
								Boolean syncHubEnabledCurrent = smodMo.getSyncHubEnabled();
								if (isValueChanged(syncHubFallback, syncHubEnabledCurrent)) {
									return true;
								}
								if (!isNullOrFalse(syncHubEnabledCurrent)) {
									Boolean holdoverFallback = fallbackSmodMo.getHoldover1ppsOutEnabled();
									Boolean holdoverCurrent = smodMo.getHoldover1ppsOutEnabled();
									Boolean syncPropagationFallback = fallbackSmodMo.getSyncPropagationEnabled();
									Boolean syncPropagationCurrent = smodMo.getSyncPropagationEnabled();
									if (isValueChanged(holdoverFallback, holdoverCurrent) || isValueChanged(syncPropagationFallback, syncPropagationCurrent)) {
										return true;
									}
								}
							}
						}
					}
					return result;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Returns true if the symmetric RF allocation setting of any SMOD has changed
	 */
	@Override
	public boolean isSymmRfAllocEnabledChangedRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		// Every current SMOD is compared with every fallback SMOD, with no pairing by technology
		// or id, and null is read as false. Missing models or empty SMOD lists give false.
		boolean result = false;
		if ((null != mySCFDataModel && null != myFallBackSCFDataModel)) {
			if ((null != myFallBackSCFDataModel.getSMODList()
					&& !myFallBackSCFDataModel.getSMODList().isEmpty())) {
				if ((null != mySCFDataModel.getSMODList() && !mySCFDataModel
						.getSMODList().isEmpty())) {
					for (SMODmo fallbackSmodMo : myFallBackSCFDataModel
							.getSMODList()) {
						for (SMODmo smodMo : mySCFDataModel.getSMODList()) {
							Boolean symmRfAllocFB = fallbackSmodMo.getSymmRFAllocEnabled();
							Boolean symmRfAllocCurrent = smodMo.getSymmRFAllocEnabled();
							if (isValueChanged(symmRfAllocFB, symmRfAllocCurrent)) {
								return true;
							}
						}
					}
					return result;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * Example: null against false gives false, and null against true gives true.
	 */
	private boolean isValueChanged(Boolean fallback, Boolean current) {
		return isNullOrFalse(fallback) != isNullOrFalse(current);
	}

	private boolean isNullOrFalse(Boolean value) {
		return value == null || !value;
	}
	
	@Override
	public boolean isRecommissioningNeededFor3RATStateChange(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("EM is checking whether recommissioning is "
				+ "needed for 3RAT or not.");
		boolean result = false;
		// Unlike most rules here, missing BTS data gives false. Only a move into or out of _3RAT
		// counts; a change between two other detected technologies does not.
		if (isBTSDataNull(scfDataModel, fallbackSCFDataModel)) {
			return false;
		} else {
			MEManagedObjectUtil.SCF_TECHNOLGY_TYPE scfTech = 
					MEManagedObjectUtil.getDetectedTechnology(scfDataModel);
			MEManagedObjectUtil.SCF_TECHNOLGY_TYPE fallbackTech = 
					MEManagedObjectUtil.getDetectedTechnology(fallbackSCFDataModel);
			if ((scfTech == MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT 
					&& fallbackTech != MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT)
					|| ((scfTech != MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT 
					&& fallbackTech == MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT))) {
				result = true;
			}
		}
		
		EMLogger.logInfo(" isRecommissioningNeededFor3RATChange is "+result );
		EMLogger.logMethodExit();
		return result;
	}
	
	/**
	 * Checks if the link is changed for protecting/forwarding position.
	 * @param scfDataModel
	 * @param fallbackSCFDataModel
	 * @return
	 */
	@Override
	public boolean isProtectingLinkIDChanged(SCFDataModel scfDataModel,
			SCFDataModel fallbackSCFDataModel) {
		// Only RMOD pairs that are the same per isSameRmod are compared, using the first
		// connection of each. Null or RP3_UNKNOWN on both sides is ignored. Once either side holds
		// another value, any difference counts, including a change to null or RP3_UNKNOWN. Either
		// model or its RMOD list null gives false.
		boolean isChanged =  false;
		if ((null != scfDataModel && null != fallbackSCFDataModel)
				&& null != scfDataModel.getRMODList() && null != fallbackSCFDataModel.getRMODList()) {
			for(RMODmo fallbackRmod : fallbackSCFDataModel.getRMODList()){
				for(RMODmo rmod : scfDataModel.getRMODList()){
					if(!isSameRmod(rmod, fallbackRmod,scfDataModel, fallbackSCFDataModel)){
						continue;
					}
					// Each RMOD's first connection is read directly, so a matched RMOD must have
					// at least one connection.
					LinkIdEnum fallbackProtectingLinkID = fallbackRmod.getConnectionList().get(0).getProtectingLinkId();
					LinkIdEnum protectingLinkID = rmod.getConnectionList().get(0).getProtectingLinkId();
					if((null != fallbackProtectingLinkID && fallbackProtectingLinkID != LinkIdEnum.RP3_UNKNOWN) || 
							(null != protectingLinkID && protectingLinkID != LinkIdEnum.RP3_UNKNOWN)){
						if(fallbackProtectingLinkID != protectingLinkID){
							isChanged =  true;
							break;
						}
					}
				}
				if(isChanged){
					break;
				}
			}
		}
		return isChanged;
	}
	
	/**
	 * Rule: if we have a change in lean GSM enabling then return true else false
	 * @param mySCFDataModel
	 * @param myFallBackSCFDataModel
	 * @return
	 */	
	@Override
	public boolean isLeanGSMChangeRule(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		// False when either model lacks SMODs. Otherwise true exactly when MEManagedObjectUtil
		// reports different lean GSM states for the two models.
		if (!validateSCFModel(mySCFDataModel, myFallBackSCFDataModel))
			return false;
		
		boolean fbLeanGSMStatus = MEManagedObjectUtil.isLeanGSMEnabled(myFallBackSCFDataModel);
		boolean currentLeanGSMStatus = MEManagedObjectUtil.isLeanGSMEnabled(mySCFDataModel);
		
			if (fbLeanGSMStatus != currentLeanGSMStatus)
				return true;	
		return false;
	}
	
	/**
	 * Return false if SMOD list in either of SCF is null/empty else return true
	 * @param mySCFDataModel
	 * @param myFallBackSCFDataModel
	 * @return
	 */	
	private boolean validateSCFModel(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		if (checkSMODListInCurrentSCFModel(mySCFDataModel) || checkSMODListInFallbackSCFModel(myFallBackSCFDataModel))
			return false;
		return true;
	}
	
	/**
	 *Return true if smod list is null/empty
	 * @param mySCFDataModel
	 * @return
	 */
	private boolean checkSMODListInCurrentSCFModel(SCFDataModel mySCFDataModel) {
		if((null != mySCFDataModel && mySCFDataModel.getSMODList() != null && !mySCFDataModel.getSMODList().isEmpty()))
			return false;
		return true;
		}		

	/**
	 *Return true if smod list is null/empty
	 * @param myFallBackSCFDataModel
	 * @return
	 */
	private boolean checkSMODListInFallbackSCFModel(SCFDataModel myFallBackSCFDataModel) {
			if((myFallBackSCFDataModel != null && myFallBackSCFDataModel.getSMODList() != null && !myFallBackSCFDataModel.getSMODList().isEmpty()))
				return false;
		return true;
	
		}
	
	/**
	 * Return true if Lean GSM is enabled in the current SCFModel
	 * @param mySCFDataModel
	 * @param myFallBackSCFDataModel
	 * @return
	 */
	@Override
	public boolean isLeanGSMEnabled(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		// Only the current model is consulted; a missing model or an empty LSECT list gives false.
		if (null != mySCFDataModel && mySCFDataModel.getLSECTList() != null
				&& !mySCFDataModel.getLSECTList().isEmpty()) {
			return MEManagedObjectUtil.isLeanGSMEnabled(mySCFDataModel);
		}
		return false;
	}	
	
	/**
	 * <p>
	 * If there is any change in LSECT count, lean GSM state, beam list count
	 * or beam items return true
	 * </p>
	 * 
	 * @param mySCFDataModel
	 * @param myFallBackSCFDataModel
	 * @return
	 */
	@Override
	public boolean isBeamListModifiedRule(SCFDataModel mySCFDataModel,
							SCFDataModel myFallBackSCFDataModel) {
		
		// Checks run in order. Missing or empty LSECT lists give false; a different sector count,
		// a lean GSM toggle or a beam list size difference each give true. Only then are beam
		// items compared.
		if (checkLSECTListInCurrentSCFModel(mySCFDataModel) || checkLSECTListInFallbackSCFModel(myFallBackSCFDataModel))
			return false;
		if (myFallBackSCFDataModel.getLSECTList().size() != mySCFDataModel.getLSECTList().size())
			return true;
		if (isLeanGSMChangeRule(mySCFDataModel, myFallBackSCFDataModel))
			return true;
		if (!checkBeamListSize(mySCFDataModel, myFallBackSCFDataModel))
			return true;	
		// The models are passed swapped, and the helpers keep that order consistently. The effect
		// is that each beam of a current sector must find, in the matching fallback sector, a beam
		// with the same beam id and an equivalent ANTL.
		return isBeamItemModified(myFallBackSCFDataModel,mySCFDataModel);

	}
	 
	/**
	 *Return true if lsect list is null or empty
	 * @param mySCFDataModel
	 * @return
	 */
	private boolean checkLSECTListInCurrentSCFModel(SCFDataModel mySCFDataModel) {
		if((null == mySCFDataModel || mySCFDataModel.getLSECTList() == null || mySCFDataModel.getLSECTList().isEmpty()))
			return true;
		return false;
	}		

	/**
	 * Return true if lsect list is null or empty in fallback SCF
	 * @param myFallBackSCFDataModel
	 * @return
	 */
	private boolean checkLSECTListInFallbackSCFModel(SCFDataModel myFallBackSCFDataModel) {
			if((myFallBackSCFDataModel != null && myFallBackSCFDataModel.getLSECTList() != null && !myFallBackSCFDataModel.getLSECTList().isEmpty()))
				return false;
		return true;
	
		}	
	
	
	/**
	 * Sectors are paired by LSect dist name index, skipping pairs where either beam list is null.
	 * The first matching current sector decides for each fallback sector, and false means a size
	 * difference was found.
	 */
	private boolean checkBeamListSize(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		for (LSECTmo fbLsect : myFallBackSCFDataModel.getLSECTList()) {
			for (LSECTmo currentLsect : mySCFDataModel.getLSECTList()) {
				if (null != fbLsect.getBeamList() && null != currentLsect.getBeamList() 
				&& MEManagedObjectUtil.getLSectDistNameIndex(fbLsect.getMyDistNameAtrb()).equals(MEManagedObjectUtil.getLSectDistNameIndex(currentLsect.getMyDistNameAtrb()))){
					if (fbLsect.getBeamList().size() != currentLsect.getBeamList().size())
							return false;	
					break;
				}
			}
		}
		return true;
	}
	
	private boolean isTxRxUsageListSizeSame(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		// The presence check runs before the dist name match. Any pair where one TxRxUsage list is
		// null and the other is not returns false, whichever sectors they belong to. Sectors
		// matched by LSect dist name index must also have equal list sizes.
		for (LSECTmo fbLsect : myFallBackSCFDataModel.getLSECTList()) {
			for (LSECTmo currentLsect : mySCFDataModel.getLSECTList()) {
				if( (null == fbLsect.getTxRxUsageList() && null != currentLsect.getTxRxUsageList()) || (null != fbLsect.getTxRxUsageList() && null == currentLsect.getTxRxUsageList()))
					return false;
				if (null != fbLsect.getTxRxUsageList() && null != currentLsect.getTxRxUsageList()
						&& MEManagedObjectUtil.getLSectDistNameIndex(
								fbLsect.getMyDistNameAtrb()).equals(
								MEManagedObjectUtil
										.getLSectDistNameIndex(currentLsect.getMyDistNameAtrb()))) {
					if (fbLsect.getTxRxUsageList().size() != currentLsect.getTxRxUsageList().size())
						return false;	
					break;
				}
			}
		}
		return true;
	}
	

	
	/**
	 * <p>
	 * This method checks if there is any change in beam item list with
	 * respect to modified antid or changed beam id
	 * </p>
	 * 
	 * @param mySCFDataModel
	 * @param myFallBackSCFDataModel
	 * @return
	 */
	private boolean isBeamItemModified(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {

		// Every sector pair is tried, but isBeamModified ignores pairs whose LSect dist name
		// indexes differ, so only matching sectors can report a change.
		for (LSECTmo fbLsect : myFallBackSCFDataModel.getLSECTList()) {
			for (LSECTmo currentLsect : mySCFDataModel.getLSECTList()) {
				if(isBeamModified(fbLsect,currentLsect,mySCFDataModel,myFallBackSCFDataModel)) {
					return true;
				} else {
					continue;				
				}
			}
		}
		return false;
	}
	
	private boolean isTxRxUsageModified(SCFDataModel mySCFDataModel,
			SCFDataModel myFallBackSCFDataModel) {
		// Uses the same pairing as isBeamItemModified; only sectors with equal LSect dist name
		// indexes reach isTxRxUsageChanged.
		for (LSECTmo fbLsect : myFallBackSCFDataModel.getLSECTList()) {
			for (LSECTmo currentLsect : mySCFDataModel.getLSECTList()) {
				if(isTxRxUsageModified(fbLsect,currentLsect,mySCFDataModel,myFallBackSCFDataModel)) {
					return true;
				} else {
					continue;				
				}
			}
		}
		return false;
	}
	
	
	private boolean isBeamModified(LSECTmo fbLsect, LSECTmo currentLsect, SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
		if(null != fbLsect && null != currentLsect && MEManagedObjectUtil.getLSectDistNameIndex(fbLsect.getMyDistNameAtrb()).equals(MEManagedObjectUtil.getLSectDistNameIndex(currentLsect.getMyDistNameAtrb()))) {
			if (isBeamItemChanged(fbLsect.getBeamList(),
					currentLsect.getBeamList(), mySCFDataModel,myFallBackSCFDataModel)) {
					return true;
				}
		}
		return false;
	}
	
	private boolean isTxRxUsageModified(LSECTmo fbLsect, LSECTmo currentLsect, SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
		if(null != fbLsect && null != currentLsect && MEManagedObjectUtil.getLSectDistNameIndex(fbLsect.getMyDistNameAtrb()).equals(MEManagedObjectUtil.getLSectDistNameIndex(currentLsect.getMyDistNameAtrb()))) {
			if (isTxRxUsageChanged(fbLsect.getTxRxUsageList(),
					currentLsect.getTxRxUsageList(), mySCFDataModel,myFallBackSCFDataModel)) {
				return true;
				}
		}
		return false;
	}
	
	private boolean isBeamItemChanged(List<BeamItem> fallbackBeamList,
			List<BeamItem> currentBeamList, SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
		// Each item of the first list needs an item in the second with the same beam id and an
		// equivalent ANTL per isAntIdEqual. The flag is set on a match and reset on every miss. An
		// empty first list, or a null list on either side, gives false. Example: first list beams
		// [1, 2] against second [1] gives true because beam 2 has no partner.
		boolean isModified = false;
		if (null != fallbackBeamList && null != currentBeamList) {
			for (BeamItem fbItem : fallbackBeamList) {
				for (BeamItem currentItem : currentBeamList) {
					if (fbItem.getBeamId() == currentItem.getBeamId()
							&& isAntIdEqual(fbItem.getAntId(), currentItem.getAntId(), mySCFDataModel, myFallBackSCFDataModel)) {
						isModified = true;
						break;
					} else {
						isModified = false;
					}
				}
				if (!isModified) {
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean isTxRxUsageChanged(List<TxRxUsage> fallbackTxRxUsageList,
			List<TxRxUsage> currentTxRxUsageList, SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
		// Follows the same pattern as isBeamItemChanged. Usage text is compared ignoring case, so
		// "TX" matches "tx", and a null usage on either side never matches.
		boolean isModified = false;
		if (null != fallbackTxRxUsageList && null != currentTxRxUsageList) {
			for (TxRxUsage fbItem : fallbackTxRxUsageList) {
				for (TxRxUsage currentItem : currentTxRxUsageList) {
					if (compareTxRxUsage(fbItem, currentItem)
							&& isAntIdEqual(fbItem.getAntId(), currentItem.getAntId(),  mySCFDataModel, myFallBackSCFDataModel)) {
						isModified = true;
						break;
					} else {
						isModified = false;
					}
				}
				if (!isModified) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean compareTxRxUsage(TxRxUsage fbItem, TxRxUsage currentItem) {
		return (null != fbItem.getTxrxUsage()&& null != currentItem.getTxrxUsage() && fbItem
				.getTxrxUsage().equalsIgnoreCase(currentItem.getTxrxUsage())) ;
	}
	
	
	/**
	 * Resolves both ids to ANTLs, each in its own model, and asks isSameAntl. A null or empty ANTL
	 * list in either model gives false. An id with no ANTL resolves to a freshly built ANTLmo
	 * rather than null.
	 */
	private boolean isAntIdEqual(int fbAntId, int currAntId, SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
		ANTLmo fallbackAnt = new ANTLmo() , currentAnt = new ANTLmo();
		if ((null != myFallBackSCFDataModel.getANTLList() && !myFallBackSCFDataModel.getANTLList().isEmpty())) {
			if ((null != mySCFDataModel.getANTLList() && !mySCFDataModel.getANTLList().isEmpty())) {
				fallbackAnt = getFallBackANTL(myFallBackSCFDataModel, fbAntId);
				currentAnt = getCurrentANTL(mySCFDataModel, currAntId);
				return isSameAntl(currentAnt, fallbackAnt, mySCFDataModel, myFallBackSCFDataModel);
			}else {
				return false;
			}
		}else {
			return false;
		}
	}
	
	/**
	 * Parses the LSect dist name index of each ANTL with Integer.parseInt, which throws
	 * NumberFormatException for non-numeric text. Returns the first ANTL whose number equals the
	 * id, otherwise a new ANTLmo.
	 */
	private ANTLmo getFallBackANTL(SCFDataModel myFallBackSCFDataModel,
			int fbAntId) {
		ANTLmo fallbackAnt = new ANTLmo();
			for (ANTLmo fallbackAntl : myFallBackSCFDataModel.getANTLList()) {
				if (fbAntId == Integer.parseInt(MEManagedObjectUtil
						.getLSectDistNameIndex(fallbackAntl.getMyDistNameAtrb()))) {
					fallbackAnt = fallbackAntl;
					return fallbackAnt;
				}
			}
		return fallbackAnt;
	}
	
	/**
	 * Performs the same lookup as getFallBackANTL, over the current model.
	 */
	private ANTLmo getCurrentANTL(SCFDataModel mySCFDataModel, int currAntId) {
		ANTLmo currentAnt = new ANTLmo();
			for (ANTLmo currentAntl : mySCFDataModel.getANTLList()) {
				if (currAntId == Integer.parseInt(MEManagedObjectUtil
						.getLSectDistNameIndex(currentAntl.getMyDistNameAtrb()))) {
					currentAnt = currentAntl;
					return currentAnt;
				}
			}
		return currentAnt;
	}
}
