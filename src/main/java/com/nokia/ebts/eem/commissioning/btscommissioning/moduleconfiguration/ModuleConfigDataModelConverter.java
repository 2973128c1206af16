/*
 * Converts between a local, editable module configuration model (RF chains of FRMs, system modules
 * keyed by technology, flags and spinner values) and an SCF data model of SMOD, RMOD, LSECT and
 * BTSNE managed objects. updateLocalDataModel resets the local model and fills it from the SCF
 * model in a fixed order: system modules first, then FRMs and chains, then radio master flags, the
 * start node and per-link peer technology maps. updateDataModel goes the other way. It rebuilds
 * copied SMOD and RMOD lists from the local model, matches each FRM to an RMOD by link, position
 * and SMOD id, drops RMODs left without an FRM, and then writes the feature-gated flags. Both
 * entry points store the given SCF model in a field that the helpers dereference without a null
 * check. The public setters called by those helpers therefore need one of the entry points to have
 * run first.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import org.example.radioTypes.RadioType;

/**
 * One instance serves both conversion directions; apart from the two models it keeps only a helper
 * that supplies managed object class names.
 */
public class ModuleConfigDataModelConverter {

	/**
	 * Set by updateDataModel or updateLocalDataModel and then read by every helper; it stays null
	 * until one of them has been given a non-null model.
	 */
	protected SCFDataModel scfDataModel;
	/**
	 * Given at construction and never replaced; updateLocalDataModel resets its content rather
	 * than the reference.
	 */
	protected ModuleConfigDataModel moduleConfigDataModel;
	/**
	 * Supplies the SMOD and RMOD class names used to build the dist names, class attributes and
	 * versions of newly created managed objects.
	 */
	private MOClassMaxSixCharlen moClassMaxSixCharlen;

	/**
	 * Returned as the GERAN system module's dist name index when there is no SMOD list to search
	 * at all.
	 */
	private static final String DEFAULT_SMODMO_DIST_NAME_INDEX = "1";

	public ModuleConfigDataModelConverter(ModuleConfigDataModel localDataModel) {

		this.moduleConfigDataModel = localDataModel;
		this.moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	}

	/**
	 * Update the SCF Data Model from the local module configuration data
	 * model.
	 * 
	 * @param scfDataModel
	 *            the SCF Data Model to update
	 */

	public void updateDataModel(SCFDataModel scfDataModel) {

		// On a null model the method logs and returns, leaving the previously stored SCF model in
		// the field.
		if (null == scfDataModel) {
			EMLogger.logError("Null SCFDataModel passed to updateDataModel.");
			return;
		}
		this.scfDataModel = scfDataModel;

		// SMODs are rebuilt before RMODs because RMOD matching in getRMODmo looks up SMODs through
		// the SCF model, so it must see the new list, including any 2G SMOD created there.
		updateSMODmoList();
		updateRMODmoList();

		// Runs after updateRMODmoList because it resolves the start FRM's RMOD in the newly
		// written RMOD list and reads that RMOD's dist name.
		assignAnchorNodeIdFromModelToSCFDataModel(scfDataModel);

		// The all-selected-beams and symmetric RF allocation flags are copied to the 2G SMODs only
		// when their feature is supported, so otherwise the SMOD copies keep whatever the SCF
		// model held.
		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {

			updateAllSelectedBeams(scfDataModel);
		}
		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {

			updateSymmRFAllocEnabled(scfDataModel);
		}
		// The BTSNE update comes last and touches only the power reduction threshold.
		updateBTSNEmo();

	} // end method updateDataModel.

        /**
         * Copies the local symmetric RF allocation flag onto every 2G SMOD of the list set by
         * updateSMODmoList; a null or empty list changes nothing.
         */
        private void updateSymmRFAllocEnabled(SCFDataModel scfDataModel) {
            ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
            if (null != smodList && !smodList.isEmpty()) {
                for (SMODmo smoDmo : smodList) {
                    if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo.getTechnology())) {
                        smoDmo.setSymmRFAllocEnabled(moduleConfigDataModel.getSymmRFAllocEnabled());
                    }
                }
            }
        }

	/**
	 * Gives FRMs consecutive node IDs starting at 1, beginning with the start node's chain, and
	 * only in composite cell mode with a start node set. The last character of the start node
	 * string is parsed as the position in chain and the character third from the end as the link
	 * id; for a string ending in "4-2", "2" goes to getPositionInChainEnum and "4" to
	 * getLinkIdEnum.
	 */
	public void assignNodeIdForRMODMoList(SCFDataModel scfDataModel) {

		if (moduleConfigDataModel.getCompositeCellStatus()) {
			String startNode = moduleConfigDataModel.getStartNode();

			if (startNode == null) {
				return;
			}
			PositionInChainEnum positionInChain = null;

			LinkIdEnum linkID = null;
			try {
				// A start node shorter than three characters makes substring throw; the exception
				// is logged and both enums stay null, so no chain's link id equals the parsed one.
				String pos = startNode.substring(startNode.length() - 1,
						startNode.length());
				positionInChain = PositionInChainEnum
						.getPositionInChainEnum(pos);

				String id = startNode.substring(startNode.length() - 3,
						startNode.length() - 2);
				linkID = LinkIdEnum.getLinkIdEnum(id);

			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

			// This is assigned before each link test, so after the loop it holds the matched
			// chain, or the last chain visited when none matched; the second loop skips exactly
			// that chain.
			RFChain rfChainForStartNode = null;
			int nodeID = 1;
			for (RFChain rfChainChild : moduleConfigDataModel.getRFChainList()) {

				rfChainForStartNode = rfChainChild;
				if (rfChainChild.getLinkID().equals(linkID)) {
					RFUnit frm = rfChainChild.getFRM(positionInChain);
					if (frm == null) {
						// A matching link without an FRM at the parsed position moves on to the
						// next chain without numbering anything.
						continue;
					}
					frm.setNodeID(nodeID++);
					// In a three-FRM chain, a start at position 3 numbers the array backwards from
					// index 1 to 0; for example the start gets 1, index 1 gets 2 and index 0 gets
					// 3. A start at position 1 numbers indices 1 and 2 upward. A start at position
					// 2 numbers no other FRM of this chain here.
					if (rfChainChild.getFRMList().length == 3) {
						if (positionInChain
								.equals(PositionInChainEnum.POS_IN_CHAIN_3)) {
							for (int i = rfChainChild.getFRMList().length - 2; i >= 0; i--) {
								rfChainChild.getFRMList()[i].setNodeID(nodeID++);
							}
						} else if (positionInChain
								.equals(PositionInChainEnum.POS_IN_CHAIN_1)) {
							for (int i = 1; i < rfChainChild.getFRMList().length; i++) {
								rfChainChild.getFRMList()[i].setNodeID(nodeID++);
							}
						}

					} else if (rfChainChild.getFRMList().length == 2) {
						if (positionInChain
								.equals(PositionInChainEnum.POS_IN_CHAIN_2)) {
							rfChainChild.getFRMList()[Integer
									.parseInt(PositionInChainEnum.POS_IN_CHAIN_1
											.toString()) - 1]
									.setNodeID(nodeID++);
						} else {
							rfChainChild.getFRMList()[Integer
									.parseInt(PositionInChainEnum.POS_IN_CHAIN_2
											.toString()) - 1]
									.setNodeID(nodeID++);
						}
					}
					// Only the first chain whose link matches is numbered from the start node.
					break;
				}
			}
			// Every other chain continues the counter from index 0 upward in the TreeSet's order;
			// for example, if the start chain used 1 to 3, a following two-FRM chain gets 4 and 5.
			for (RFChain rfChainChild : moduleConfigDataModel.getRFChainList()) {
				if (!rfChainChild.equals(rfChainForStartNode)) {
					for (int i = 0; i < rfChainChild.getFRMList().length; i++) {
						rfChainChild.getFRMList()[i].setNodeID(nodeID++);
					}
				}
			}
		}
	}

	/**
	 * In composite cell mode, sets the first LSECT's anchor node id from the RMOD of each FRM
	 * whose identifier occurs in the start node string. The id is the number after the last '-' in
	 * that RMOD's dist name, so a dist name ending "-7" gives 7. If several FRMs match, the last
	 * one wins. The method expects a non-null start node, and getRMODmo, which it calls, may
	 * change the RMOD list it is given.
	 */
	private void assignAnchorNodeIdFromModelToSCFDataModel(
			SCFDataModel scfDataModel) {
		if (moduleConfigDataModel.getCompositeCellStatus()) {
			ArrayList<LSECTmo> lsectMOList = scfDataModel.getLSECTList();
			ArrayList<RMODmo> rmodMOList = scfDataModel.getRMODList();
			if (lsectMOList != null && lsectMOList.size() > 0) {
				LSECTmo lsectmo = lsectMOList.get(0);
				for (RFChain rfChainChild : moduleConfigDataModel
						.getRFChainList()) {

					for (RFUnit frm : rfChainChild.getFRMList()) {
						if (moduleConfigDataModel.getStartNode().indexOf(
								frm.getIdentifier()) != -1) {
							RMODmo rmodMO = getRMODmo(frm, rmodMOList);
							String myDisNameAtrb = rmodMO.getMyDistNameAtrb();
							String val = myDisNameAtrb
									.substring(myDisNameAtrb.lastIndexOf("-") + 1);
							lsectmo.setAnchorNodeId(Integer.parseInt(val));
						}

					}
				}
			}
		}
	}

	/**
	 * In composite cell mode, copies each RMOD's protecting link id onto the local chain of the
	 * same link. It reads only the first connection and expects every RMOD to have one and the
	 * chain to exist; it runs after addFRMS has created the chains.
	 */
	private void updateLocalRFChain() {

		if (moduleConfigDataModel.getCompositeCellStatus()) {

			for (RMODmo rmodMO : scfDataModel.getRMODList()) {

				ConnectionItem conItem = rmodMO.getConnectionList().get(0);

				if (conItem.getProtectingLinkId() != null) {
					RFChain rfChain = moduleConfigDataModel.getRFChain(conItem
							.getLinkId());

					rfChain.setProtectingLinkID(conItem.getProtectingLinkId());
				}
			}
		}
	}

	/**
	 * Pairs the rows of the radio master table in order with the GERAN link ids and reads column 1
	 * of each row. Links beyond the row count are skipped. Boolean.parseBoolean turns any text
	 * other than "true" in any case, including the "null" produced for an empty cell, into false.
	 */
	public void updateRadioMaster(ModuleConfigUIHelper myUI) {
		int row = 0;
		for (com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum link : MEManagedObjectUtil
				.getGERANLinkIdEnumValues()) {
			if (row < myUI.getRadioMasterConfigurationTable().getRowCount()) {
				Boolean radioMaster = Boolean.parseBoolean(String.valueOf(myUI
						.getRadioMasterConfigurationTable().getValueAt(row, 1)));
				if (null != moduleConfigDataModel) {
					moduleConfigDataModel.setRadioMaster(link, radioMaster);
				}
				row++;
			}
		}

	}

	/*
	 * This method creates Local Data Model for the module Configuration based
	 * on the SCFDataModel.
	 */
	public void updateLocalDataModel(SCFDataModel scfDataModel) {

		// On a null model the method logs and returns before the local model is reset, so its
		// previous content stays.
		if (null == scfDataModel) {
			EMLogger.logError(" Null SCFDataModel passed to updateDataModel");
			return;
		}
		this.scfDataModel = scfDataModel;

		// Cleared first so that chains, FRMs and maps from an earlier load do not mix with the new
		// content.
		moduleConfigDataModel.resetDataModel();

		// addFRMS uses the BTSNE profile directly and falls back to this stored value only when
		// BTSNE is missing.
		if(this.scfDataModel.getBTSNE() != null ){
		    moduleConfigDataModel.setBTSClimateProfile(this.scfDataModel
		            .getBTSNE().getClimateControlProfiling());
		}else{
		    moduleConfigDataModel.setBTSClimateProfile(null);
		}

		// System modules must exist before addFRMS and setRadioMasterForRFChains, which both look
		// them up by technology.
		addSystemModule();

		// The composite cell status set here is read by addFRMS to decide about anchor node ids,
		// so this step must precede it.
		setLsectMO();

		// FRMs and chains must exist before the start node is searched in them and before
		// updateLocalRFChain looks chains up by link.
		addFRMS();

		// This overwrites the 2G radio master values that addFRMS may have set for shared links
		// with the 2G SMOD's own link items.
		setRadioMasterForRFChains();

		setStartNodeId();

		setUtranSMOD();

		addInUsedByEthernetInterfacePorts();

		updateLocalRFChain();

		setAcquireSpinner();

		setReleaseSpinner();

		// Fills the per-link maps, including the shared technology map that getRMODmo reads later
		// during updateDataModel.
		add3RATInfo();

		// Uses the same condition as updateBTSNEmo, so the threshold is read only when it would
		// also be written back.
		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD)
				&& MEManagedObjectUtil.isSharedRmodExist(scfDataModel)) {
			setpowerReductionThresholdSpinner();
		}

	} // end method updateLocalDataModel

	/**
	 * Stores the detected technology type and, for a 3-RAT setup, a four-entry array whose index
	 * is the link number minus one, telling whether dedicated 3G and LTE RMODs share that link. If
	 * getLinkIdEnum throws partway through, the remaining entries stay false and the array is
	 * still stored.
	 */
	private void add3RATInfo() {

		MEManagedObjectUtil.SCF_TECHNOLGY_TYPE techType = MEManagedObjectUtil
				.getDetectedTechnology(scfDataModel);

		moduleConfigDataModel.setScfTechnologyType(techType);

		boolean is3ratConfiguration = moduleConfigDataModel.is3RATConfiguration();

		if (is3ratConfiguration) {

			boolean[] array = new boolean[4];

            try {
                // loops from link id 1 to 4
                for (int count = 0; count < 4; count++) {

                    boolean b = MEManagedObjectUtil.is3GandLTEDedicatedRMODPresentAtSameLink(
                            is3ratConfiguration,
                            com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum.getLinkIdEnum(String.valueOf(count + 1)),
                            scfDataModel);

                    array[count] = b;
                }
            } catch (EMException e) {
                EMLogger.logInfo("Exception in getting Link Id");
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

            moduleConfigDataModel
                    .set3RAT_3G_and_LTE_DedicatedRMODPresenceStatus(array);
        }

		// For every configuration, links 1 to 4 each receive three map entries: the single peer
		// technology present, the shared RMOD's peer technology, and the peer RMOD hardware types.
		// An exception stops the loop, so later links get no entries from this call.
		try {

			for (int count = 0; count < 4; count++) {

				LinkIdEnum linkId = LinkIdEnum.getLinkIdEnum(String
						.valueOf(count + 1));

				boolean bFoundLTE = MEManagedObjectUtil
						.isPeerTechnologyRMODPresentAtLink(is3ratConfiguration,
								linkId, scfDataModel, TechnologyEnum.TECHNOLOGY_LTE);

				boolean bFound3G = MEManagedObjectUtil
						.isPeerTechnologyRMODPresentAtLink(is3ratConfiguration,
								linkId, scfDataModel, TechnologyEnum.TECHNOLOGY_3G);

				boolean bFound3G_OLD = MEManagedObjectUtil
						.isPeerTechnologyRMODPresentAtLink(is3ratConfiguration,
								linkId, scfDataModel, TechnologyEnum.TECHNOLOGY_3G_OLD);

				TechnologyEnum peerTechPresence = null;

				// LTE alone gives LTE, and 3G or old 3G alone gives 3G. Both LTE and some 3G, or
				// neither, gives null; for example, LTE plus old 3G on link 2 stores null for link
				// 2.
				if (!(bFoundLTE && (bFound3G_OLD || bFound3G))) {

					if (bFoundLTE) {
						peerTechPresence = TechnologyEnum.TECHNOLOGY_LTE;

					} else if (bFound3G_OLD || bFound3G) {

						peerTechPresence = TechnologyEnum.TECHNOLOGY_3G;
					}
				}

				moduleConfigDataModel.getRfLinkIdPeerTechInfoMap().put(linkId,
						peerTechPresence);

				moduleConfigDataModel.getRfLinkIdSharedInfoMap()
						.put(linkId,
								MEManagedObjectUtil
										.getPeerTechnologyForSharedRMODAtLink(
												linkId, scfDataModel));

				moduleConfigDataModel
						.getRfLinkIdHwTypeInfoMap()
						.put(linkId,
								MEManagedObjectUtil
										.getPeerTechnologyRMODHWTypeListAtLink(
												linkId, scfDataModel));

			}
		} catch (EMException e) {
			EMLogger.logInfo("Exception in getting Link Id");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Copies the trigger time of a 2G SMOD; with several 2G SMODs the last one wins, and with none
	 * the value set by the reset stays.
	 */
	public void setAcquireSpinner() {

		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();

		if (null != smodList) {

			for (SMODmo smod : smodList) {

				if (smod.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {

					moduleConfigDataModel.setAcquireSpinner(smod
							.getTempSyncMasterTriggerTime());

				}
			}
		}
	}

	/**
	 * Records port number 2 for EIF3 and 3 for EIF4 when that port is an SFP port (matching the
	 * resource bundle text, ignoring case) marked in use. Missing transport data, Ethernet port or
	 * settings list adds nothing.
	 */
	public void addInUsedByEthernetInterfacePorts() {

		String PORT_TYPE_SFP = EMResourceBundle.getMessage(
				ResourceBundleType.PORT_TYPE_SFP).trim();

		TRScmData trsCmData = scfDataModel.getMyTRScmData();
		if (trsCmData != null && trsCmData.getMyEthernetPortmo() != null
				&& trsCmData.getMyEthernetPortmo().getPortInterfaceSettingsItemList() != null) {

			ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsList = trsCmData
					.getMyEthernetPortmo().getPortInterfaceSettingsItemList();

			for (PortInterfaceSettingsItemList portInterfaceSettingsItem : portInterfaceSettingsList) {

				if (portInterfaceSettingsItem.getPortID() == PortIDType.Port_EIF3_SFP
						&& portInterfaceSettingsItem.getPortType() != null
						&& portInterfaceSettingsItem.getPortType()
								.equalsIgnoreCase(PORT_TYPE_SFP)
						&& portInterfaceSettingsItem.getPortInUse() != null
						&& portInterfaceSettingsItem.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
					moduleConfigDataModel.getPortsUsedByEthernetInterface().add(
							2);
				}

				if (portInterfaceSettingsItem.getPortID() == PortIDType.Port_EIF4_SFP
						&& portInterfaceSettingsItem.getPortType() != null
						&& portInterfaceSettingsItem.getPortType()
								.equalsIgnoreCase(PORT_TYPE_SFP)
						&& portInterfaceSettingsItem.getPortInUse() != null
						&& portInterfaceSettingsItem.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
					moduleConfigDataModel.getPortsUsedByEthernetInterface().add(
							3);
				}

			}

		}
	}

	/**
	 * Stores the copy of the first 3G, LTE or old 3G SMOD in list order, or null when there is no
	 * list or no such SMOD.
	 */
	public void setUtranSMOD() {

		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
		
		if(null == smodList) {
			moduleConfigDataModel.setUtranSMOD(null);
			return;
		}

		for (SMODmo smod : smodList) {

			// The first 3G/LTE SMOD is used
			if (smod.getTechnology() == TechnologyEnum.TECHNOLOGY_3G
					|| smod.getTechnology() == TechnologyEnum.TECHNOLOGY_LTE
					|| smod.getTechnology() == TechnologyEnum.TECHNOLOGY_3G_OLD) {

				moduleConfigDataModel.setUtranSMOD(smod.copy());
				return;
			}
		}
		
		moduleConfigDataModel.setUtranSMOD(null);
	}

	/**
	 * Same selection as setAcquireSpinner, for the recovery time; the last 2G SMOD wins.
	 */
	public void setReleaseSpinner() {

		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();

		if (null != smodList) {

			for (SMODmo smod : smodList) {
				if (smod.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
					moduleConfigDataModel.setReleaseSpinner(smod
							.getTempSyncMasterRecovTime());
				}
			}
		}
	}

	/**
	 * Without a BTSNE the spinner keeps its current value.
	 */
	public void setpowerReductionThresholdSpinner() {
		if (scfDataModel.getBTSNE() != null) {
			moduleConfigDataModel.setPowerReductionThresholdSpinner(scfDataModel
					.getBTSNE().getPowerReductionThreshold());
		}
	}

	public void setStartNodeId() {

		// Cleared first so that a non-composite configuration ends with a null start node; the
		// composite case searches the chains built by addFRMS.
		moduleConfigDataModel.setStartNode(null);

		if (moduleConfigDataModel.getCompositeCellStatus()) {
			RFUnit frm = moduleConfigDataModel.findStartNodeIDFromRFChain();
			moduleConfigDataModel.setStartNode(moduleConfigDataModel
					.makeItemForModelNodeId(frm));
		}
	}

	/**
	 * @param compositeCellStatus
	 *            composite cell status to set in the local data model
	 */
	public void updateCompositeCellLocalDataModel(boolean compositeCellStatus) {

		moduleConfigDataModel.setCompositeCellStatus(compositeCellStatus);
	}

	/**
	 * Copies the all-selected-beams flag of the local data model to the 2G
	 * SMODs.
	 **/

	private void updateAllSelectedBeams(SCFDataModel scfDataModel) {

		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();

		if (null != smodList && !smodList.isEmpty()) {

			for (SMODmo smoDmo : smodList) {
				if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo.getTechnology())) {
					smoDmo.setAllSelectedBeams(moduleConfigDataModel
							.getAllSelectedBeams());
				}
			}
		}
	}

	public void updateLeanGSMLocalDataModel(boolean leanGSMStatus) {

		moduleConfigDataModel.setLeanGSMStatus(leanGSMStatus);
	}

	/**
	 * To update all the sectors.
	 * 
	 * @param allSelBeamStatus
	 *            to set allSelectedBeamStatus.
	 **/
	public void updateAllSelBeamsLocalDataModel(Boolean allSelBeamStatus) {

		moduleConfigDataModel.setAllSelectedBeams(allSelBeamStatus);
	}

	/**
	 * This method sets the local model's composite cell and lean GSM status
	 * from the SCF Data Model.
	 * 
	 */
	public void setLsectMO() {

		// Composite cell takes precedence: when it is enabled, lean GSM stays false whatever the
		// SCF says, and lean GSM also needs feature support. Both flags are always written, so
		// values from an earlier load are replaced.
		boolean isCompositeCell = false;
		boolean isLeanGSM = false;

		if (MEManagedObjectUtil.isCompositeCellEnable(scfDataModel)) {

			isCompositeCell = true;
		} else if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)
				&& MEManagedObjectUtil.isLeanGSMEnabled(scfDataModel)) {

			isLeanGSM = true;
		}

		moduleConfigDataModel.setCompositeCellStatus(isCompositeCell);
		moduleConfigDataModel.setLeanGSMStatus(isLeanGSM);
	}

	// / <method> addSystemModule
	/*
	 * This method will update the local editable SystemModule in the local Data
	 * Model from the SMODmo's in SCFDataModel.
	 */
	private void addSystemModule() {

		// This default 2G module is added only when the SMOD list exists but is empty; otherwise
		// it is replaced inside the loop.
		SystemModule systemModule = new SystemModule(TechnologyEnum.TECHNOLOGY_2G);
		boolean geranSMODmoPresent = false;

		ArrayList<SMODmo> smodMOList = scfDataModel.getSMODList();
		if (smodMOList != null) {

			if (smodMOList.isEmpty()) {
				moduleConfigDataModel.updateSystemModuleMap(systemModule);
			}

			// Iterate through the SMODmo list and add the telecom tech/GERAN
			// system modules to local data model

			for (SMODmo smodMO : smodMOList) {

				// skip non-2G SMODmos with an empty LinkItem list

				if (smodMO.getTechnology() != TechnologyEnum.TECHNOLOGY_2G
						&& smodMO.getLinkItemList().isEmpty())
					continue;

				if (smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_2G)
					geranSMODmoPresent = true;

				// Create a new telcomtech SystemModule for each SMODmo
				systemModule = new SystemModule(smodMO.getTechnology());

				systemModule.setDistNameIndex(MEManagedObjectUtil
						.getDistNameIndex(smodMO.getMyDistNameAtrb()));

				// A missing sync master attribute counts as sync master.
				if (smodMO.getSyncMaster() == null)
					systemModule.setSyncMaster(true);
				else {
					systemModule.setSyncMaster(smodMO.getSyncMaster() == SyncMasterEnum.TRUE);
				}

				ArrayList<LinkItem> linkItemList = smodMO.getLinkItemList();
				// For 2G, each link item's radio master becomes the module's flag for that link.
				// When the SMOD has no link item list, a default list with radio master TRUE on
				// every GERAN link is written onto the SCF SMOD itself. The module's flags for
				// those links are then set later by setRadioMasterForRFChains from that list.
				if (smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
					if (linkItemList != null) {

						for (LinkItem linkItem : linkItemList) {

							systemModule.setRadioMaster(linkItem.getLinkId(),
									Boolean.valueOf(linkItem.getRadioMaster()
											.toString()));
						}
					} else {

						linkItemList = new ArrayList<LinkItem>();

						for (com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum link : MEManagedObjectUtil
								.getGERANLinkIdEnumValues()) {

							LinkItem linkItem = new LinkItem();
							linkItem.setLinkId(link);
							linkItem.setRadioMaster(RadioMasterEnum.TRUE);
							linkItemList.add(linkItem);

						}

						smodMO.setLinkItemList(linkItemList);
					}
				}

				else {

					// For a non-2G module without a sync hub in a 2-RAT 2G+3G or 2G+LTE setup,
					// sync master is overridden by whether a shared RMOD exists.
					MEManagedObjectUtil.SCF_TECHNOLGY_TYPE detected_SCF = MEManagedObjectUtil
							.getDetectedTechnology(scfDataModel);

					if (!MEManagedObjectUtil.isSyncHubConfigured(scfDataModel)
							&& (MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._2RAT_2G_3G == detected_SCF || MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._2RAT_2G_LTE == detected_SCF)) {

						systemModule.setSyncMaster(MEManagedObjectUtil
								.isSharedRmodExist(scfDataModel));

					}
				}

				// Add the system module to local data model
				moduleConfigDataModel.updateSystemModuleMap(systemModule);
			}

		} else {
			EMLogger.logInfo("smodMOList from SCFDataModel is null");
		}

		// If no GERAN SMODmo is present, add a GERAN system module
		// (without configuring its MOs)

		if (!geranSMODmoPresent) {

			systemModule = new SystemModule(TechnologyEnum.TECHNOLOGY_2G);
			// Generate and set the dist name index, to be used later while
			// enabling this system module
			systemModule
					.setDistNameIndex(generateDistNameIndexForGERANSystemModule(smodMOList));

			// Add the GERAN system module to local data model
			moduleConfigDataModel.updateSystemModuleMap(systemModule);
		}
	}

	// / <method> addFRMS
	/*
	 * This method will update the local editable FRM's in the local Data Model
	 * from the RMODmo's in the SCF Data Model.
	 */
	private void addFRMS() {

		ArrayList<RMODmo> rmodMOList = scfDataModel.getRMODList();
		ArrayList<LSECTmo> lsectMOList = scfDataModel.getLSECTList();

		RFUnit firstFRM = null;

		if (rmodMOList != null) {

			Iterator<RMODmo> frmIterator = rmodMOList.iterator();

			while (frmIterator.hasNext()) {

				RMODmo rmodMO = frmIterator.next();

				// Only the first connection that leads to a 2G SMOD produces an FRM, because of
				// the break at the end of this loop. RMODs connected only to other technologies
				// produce nothing.
				for (ConnectionItem myConnection : rmodMO.getConnectionList()) {

					// Check if RMOD is telecom tech (realted to 2G).
					// If not, ignore.

					int smodId = myConnection.getSModId();
					SMODmo mySMODmo = MEManagedObjectUtil
							.getSMODmoFromSMODid(scfDataModel, smodId);

					if (mySMODmo == null
							|| mySMODmo.getTechnology() != TechnologyEnum.TECHNOLOGY_2G) {
						continue;
					}

					// Create new RFChain if one does not exist for the
					// Connection.
					RFChain rfChain = moduleConfigDataModel
							.getRFChain(myConnection.getLinkId());

					// Chains are created on demand, one per link id.
					if (rfChain == null) {
						rfChain = moduleConfigDataModel
								.addRFChain(myConnection.getLinkId());
					}

					// Check if the RMODmo is a shared one.
					// If the number of connection items is greater than one,
					// then it is a shared FRM.
					if (rmodMO.getConnectionList().size() > 1) {

						if (BTSName.isGF() || BTSName.isFC()	) {

							moduleConfigDataModel.setShared(
									myConnection.getLinkId(), true);

						} else {

							ArrayList<ConnectionItem> connectionList = rmodMO
									.getConnectionList();

							for (ConnectionItem connectionItem : connectionList) {

								SMODmo smoDmoFromSMODid = MEManagedObjectUtil
										.getSMODmoFromSMODid(scfDataModel,
												connectionItem.getSModId());

								SystemModule systemModule = moduleConfigDataModel
										.getSystemModuleMap().get(
												smoDmoFromSMODid
														.getTechnology());

								if (systemModule != null) {
									systemModule
											.getRadioMasterList()
											.put(myConnection.getLinkId(),
													(smoDmoFromSMODid
															.getTechnology() != TechnologyEnum.TECHNOLOGY_2G) ? true
															: false);
								}
							}
						}
					}

					// The FRM takes its SMOD id, link and position from the 2G connection, and its
					// anchor node id starts at 0.
					RFUnit frm = new RFUnit();

					frm.setSModID(Integer.toString(myConnection.getSModId()));

					frm.setLinkId(myConnection.getLinkId());

					frm.setPositionInChain(myConnection.getPositionInChain());

					frm.setLocation(rmodMO.getModuleLocation());

					frm.setAnchorNodeID(0);
					
					RadioTypesDataProvider radioTypeProvider = RadioTypesDataProvider
							.getInstance();

					RadioType radioType = radioTypeProvider
							.getRadioTypeForProductCode(rmodMO.getProdCode(),
									rmodMO.getHwType());

					frm.setRadioType(radioType);

					// Without a radio type for the product code and hardware type, the connection
					// is dropped and the loop tries the RMOD's next connection; a chain created
					// above may remain without this FRM.
					if (radioType == null) {
						continue;
					}

					// Copy the rmod properties from SCFDataModel
					if (rmodMO.getHwType() == null) {
						frm.getRadioType().setScfType(
								EMResourceBundle
										.getMessage(ResourceBundleType.SCF_TYPE_RM));
					} else if (BTSName.isGF() || BTSName.isFC()) {

						// On FC, the first FRM on RP3-4 is taken as the IRM
						// unless one has been added already.

						if (EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC
								&& frm.getLinkId() == LinkIdEnum.RP3_4
								&& frm.getPositionInChain() == PositionInChainEnum.POS_IN_CHAIN_1
								&& moduleConfigDataModel.isIRMAdded() == false) {

							frm.getRadioType()
									.setScfType(
											EMResourceBundle
													.getMessage(ResourceBundleType.SCF_TYPE_RM_FC));
							frm.setDescription(ResourceBundleType.IRM);
						}
						moduleConfigDataModel.addFRM(frm);

						if (rmodMO.getModuleLocation().length() != 0) {
							frm.setLocation(rmodMO.getModuleLocation());
						}
					}
					// RRH units take the RMOD's suppress ambient alarm value, defaulting to
					// ENABLED when it is absent.
					if (frm.getRadioType()
							.getType()
							.equalsIgnoreCase(
									EMResourceBundle
											.getMessage(ResourceBundleType.SCF_TYPE_RRH))) {

						if (null != rmodMO.getSuppressAmbientAlarmEnabled()) {
							frm.setAmbientAlarm(rmodMO
									.getSuppressAmbientAlarmEnabled()
									.toString());
						} else {
							frm.setAmbientAlarm(AmbientAlarmEnum.ENABLED
									.toString());
						}

					}

					// Add FRM to the end of the list in the RFChain list after
					// above updation..
					rfChain.addFRM(frm);

					frm.setLocation(rmodMO.getModuleLocation());

					// An empty product code keeps the RMOD's MCPA power; otherwise the first
					// comma-separated entry of the radio type's power list is used, so "40,60"
					// gives 40.
					if (radioType.getProdCode().isEmpty()) {
						frm.setMcpPower(rmodMO.getMcpaPower());
					} else {
						frm.setMcpPower(Integer.parseInt(frm.getRadioType()
								.getMcpaPower().split(",")[0]));
					}

					// If the frm rated power is 60W, take the temperature power
					// control from the RMOD or default to normal convection
					if (null != rmodMO.getTemperaturePowerControlProfiling()
							&& frm.getMcpPower() == Integer
									.valueOf(EMResourceBundle
											.getMessage(ResourceBundleType.POWER_60W))) {
						frm.setTemperaturePowerControl(rmodMO
								.getTemperaturePowerControlProfiling());
					} else if (frm.getMcpPower() == Integer
							.valueOf(EMResourceBundle
									.getMessage(ResourceBundleType.POWER_60W))) {
						frm.setTemperaturePowerControl(TemperaturePowerControlType.NORMAL_CONVECTION);
					}

					// This mirrors the write back in updateRMODmoList, where a profile equal to
					// the BTS profile is stored as null. A non-shared FRM without its own profile
					// inherits the BTS profile, and a shared FRM gets null.
					if (rmodMO.getClimateControlProfiling() != null) {

						frm.setClimateControlProfile(rmodMO
								.getClimateControlProfiling());

					} else {

						if (!(MEManagedObjectUtil.isRFMShared(rmodMO))) {
							if(scfDataModel.getBTSNE() != null ){
							    frm.setClimateControlProfile(scfDataModel
		                                 .getBTSNE().getClimateControlProfiling());
							}else {
	                            frm.setClimateControlProfile(moduleConfigDataModel.getBTSClimateProfile());
							}
						} else {
							frm.setClimateControlProfile(null);
						}

					}

					// In composite cell mode with a positive anchor on the first LSECT, only the
					// FRM whose RMOD dist name ends in that number keeps it. For example, an
					// anchor of 3 matches a dist name ending "-3"; all other FRMs keep 0.
					if (moduleConfigDataModel.getCompositeCellStatus()) {

						if (lsectMOList != null && lsectMOList.size() > 0) {
							LSECTmo lsecMo = lsectMOList.get(0);

							int anchorNodeId = lsecMo.getAnchorNodeId();
							if (anchorNodeId > 0) {

								String myDisNameAtrb = rmodMO
										.getMyDistNameAtrb();

								String val = myDisNameAtrb
										.substring(myDisNameAtrb
												.lastIndexOf("-") + 1);

								if (anchorNodeId == Integer.parseInt(val)) {
									frm.setAnchorNodeID(anchorNodeId);
								}

							}
						}
					}

					// take first frm location then revertFocus to that component
					if (null == firstFRM) {
						firstFRM = frm;
					}
					break;

				}
				// Runs after each RMOD once a first FRM exists, so focus is repeatedly cleared and
				// ends on that same first FRM for GF and FC sites.
				if (null != firstFRM) {
					/**
					 * Removes focus from all components; the focus is put back
					 * on the first FRM only for GF and FC sites.
					 */
					moduleConfigDataModel.removeFocusFromAllComponents();

					if (BTSName.isGF() || BTSName.isFC()) {
						firstFRM.setLocationFieldInFocus(true);
					}
				}
			}
		} else {
			EMLogger.logInfo("rmodMOList from SCFDataModel is null");
		}

	}

	// / <Method> setRadioMasterForRFChains
	/*
	 * This method wil update the radio master flag
	 */
	private void setRadioMasterForRFChains() {

		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();

		if (smodList != null && smodList.size() > 0) {
			for (SMODmo smodMO : smodList) {

				if (smodMO.getTechnology() != TechnologyEnum.TECHNOLOGY_2G) {
					continue;
				}

				for (LinkItem link : smodMO.getLinkItemList()) {
					LinkIdEnum linkId = link.getLinkId();
					boolean radioMaster = link.getRadioMaster() == RadioMasterEnum.TRUE;

					RFChain rfChain = moduleConfigDataModel
							.getRFChain(linkId);

					if (null != rfChain) {

						SystemModule systemModule = moduleConfigDataModel
								.getSystemModuleMap().get(
										TechnologyEnum.TECHNOLOGY_2G);

						systemModule.setRadioMaster(linkId, radioMaster);
					} else {

						SystemModule systemModule = moduleConfigDataModel
								.getSystemModuleMap().get(
										TechnologyEnum.TECHNOLOGY_2G);

						systemModule.setRadioMaster(linkId, radioMaster);

					}
				}

			}
		}
	}

	/**
	 * The threshold is written only under the same feature and shared RMOD condition used when
	 * reading it in updateLocalDataModel.
	 */
	private void updateBTSNEmo() {
		BTSNEmo btsnemo = scfDataModel.getBTSNE();

		if (btsnemo != null) {

			if (InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD)
					&& MEManagedObjectUtil.isSharedRmodExist(scfDataModel)) {

				btsnemo.setPowerReductionThreshold(moduleConfigDataModel
						.getPowerReductionThresholdSpinner());
			}
		}
	}

	// / <Method> updateSMODmoList
	/*
	 * This method wil update the SMODmo list with Module Configuration related
	 * information from the local editable data model
	 */
	private void updateSMODmoList() {

		// The SCF list is not edited in place: copies are collected here, and the whole list is
		// replaced at the end.
		ArrayList<SMODmo> smodMOList = new ArrayList<SMODmo>();

		if (scfDataModel.getSMODList() != null) {

			for (SMODmo smod : scfDataModel.getSMODList()) {
				smodMOList.add(smod.copy());
			}
		}

		// Find the SMODmo of GERAN technology
		SMODmo smoDmo2G = getSMODmo(smodMOList,
				TechnologyEnum.TECHNOLOGY_2G);

		// When the SCF has no 2G SMOD, one is built from the 2G system module's dist name index,
		// which addSystemModule always provides. Its technology is set before the loop below reads
		// it.
		if (smoDmo2G == null) {

			SystemModule systemModule = moduleConfigDataModel
					.getSystemModuleMap().get(TechnologyEnum.TECHNOLOGY_2G);

			smoDmo2G = new SMODmo();

			smoDmo2G.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(
					moClassMaxSixCharlen.getSMOD(),
					systemModule.getDistNameIndex()));

			smoDmo2G.setMyClassAtrb(moClassMaxSixCharlen.getSMOD());

			smoDmo2G.setMyVersionAtrb(MEManagedObjectUtil.getVersion(moClassMaxSixCharlen
					.getSMOD()));

			smodMOList.add(smoDmo2G);

			smoDmo2G.setTechnology(systemModule.getTechnology());
		}

		for (SMODmo smoDmo : smodMOList) {

			TechnologyEnum technology = smoDmo.getTechnology();

			SystemModule systemModule = moduleConfigDataModel
					.getSystemModuleMap().get(technology);

			// Same skip rule as addSystemModule, so every SMOD that passes has a system module for
			// its technology.
			if (technology != TechnologyEnum.TECHNOLOGY_2G
					&& smoDmo.getLinkItemList().isEmpty()) {
				continue;
			}

			smoDmo.setSyncMaster(systemModule.getSyncMaster());

			smoDmo.setTechnology(systemModule.getTechnology());

			// The 2G link items are rebuilt from scratch, one per GERAN link, which expects the
			// module's radio master map to hold an entry for every GERAN link.
			if (technology == TechnologyEnum.TECHNOLOGY_2G) {

				ArrayList<LinkItem> geranLinkItemList = new ArrayList<LinkItem>();

				for (com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum linkID : MEManagedObjectUtil
						.getGERANLinkIdEnumValues()) {

					LinkItem geranLinkItem = new LinkItem();
					geranLinkItem.setLinkId(linkID);

					try {
						geranLinkItem
								.setRadioMaster(RadioMasterEnum
										.getRadioMasterEnum(systemModule
												.getRadioMasterList()
												.get(linkID).toString()));
					} catch (EMException e) {
						EMLogger.logError("An exception occurs", e);
					}

					geranLinkItemList.add(geranLinkItem);

				}
				smoDmo.setLinkItemList(geranLinkItemList);

				// With the temporary sync master feature, an existing shared OPT writes the
				// spinner values, and otherwise both times become 255. Without the feature, both
				// become -9999. Non-2G SMODs get -9999 as the trigger time only.
				if (CompatibilityChecker
						.isFeatureSupported(FeatureTypeEnum.TEMP_SYNC_MASTER)) {

					if (moduleConfigDataModel.isExistingSharedOPT()) {

						smoDmo.setTempSyncMasterTriggerTime(moduleConfigDataModel
								.getAcquireSpinner());

						smoDmo.setTempSyncMasterRecovTime(moduleConfigDataModel
								.getReleaseSpinner());
					} else {
						smoDmo.setTempSyncMasterTriggerTime(255);

						smoDmo.setTempSyncMasterRecovTime(255);
					}

				} else {
					smoDmo.setTempSyncMasterRecovTime(-9999);
					smoDmo.setTempSyncMasterTriggerTime(-9999);
				}

			} else {
				smoDmo.setTempSyncMasterTriggerTime(-9999);
			}

		}

		scfDataModel.setSMODList(smodMOList);

	}

	/**
	 * Returns the first SMOD of the given technology, or null for an empty list or no match.
	 */
	private SMODmo getSMODmo(ArrayList<SMODmo> smodMOList, TechnologyEnum tech) {

		Iterator<SMODmo> sModIterator = smodMOList.iterator();
		SMODmo smodMO = null;
		while (sModIterator.hasNext()) {

			smodMO = sModIterator.next();
			if (smodMO.getTechnology() == tech)
				break;
			else
				smodMO = null;

		}
		return smodMO;

	}

	// / <Method> updateRMODmoList
	/*
	 * This method wil updateRMODmoList RMOD list with Module Configuration
	 * related information frmo the local editable data model
	 */
	private void updateRMODmoList() {

		TreeSet<RFChain> rfChainList = moduleConfigDataModel.getRFChainList();

		ArrayList<RMODmo> rmodMOList = null;

		// Both branches start from a fresh list; a missing SCF list simply yields an empty one
		// before FRMs are matched.
		if (scfDataModel.getRMODList() == null) {

			rmodMOList = new ArrayList<RMODmo>();

		} else {
			rmodMOList = new ArrayList<RMODmo>();

			for (RMODmo rmodMO : scfDataModel.getRMODList()) {
				rmodMOList.add(rmodMO.copy());
			}
		}

		Iterator<RFChain> rfChainIterator = rfChainList.iterator();

		while (rfChainIterator.hasNext()) {

			RFChain rfChain = rfChainIterator.next();
			RFUnit[] frmList = rfChain.getFRMList();

			if (frmList != null) {

				for (int i = 0; i < frmList.length; i++) {

					RFUnit frm = frmList[i];
					// getRMODmo may add connections to the RMOD it returns or remove other RMODs
					// from this list, so matching is not a pure lookup.
					RMODmo rmodMO = getRMODmo(frm, rmodMOList);

					// An unmatched FRM gets a new RMOD with one connection built from its SMOD id,
					// link and position. If the SMOD id is not numeric, the error is logged and
					// the connection keeps its default SMOD id.
					if (rmodMO == null) {

						rmodMO = new RMODmo();
						rmodMO.setMyClassAtrb(moClassMaxSixCharlen.getRMOD());
						rmodMO.setMyVersionAtrb(MEManagedObjectUtil
								.getVersion(moClassMaxSixCharlen.getRMOD()));

						rmodMO.setMyDistNameAtrb(MEManagedObjectUtil
								.getDistName(moClassMaxSixCharlen.getRMOD(),
										Integer.toString(generateFRMDistNameIndex(rmodMOList))));

						ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();

						ConnectionItem connectionRMInfo = new ConnectionItem();

						try {
							connectionRMInfo.setSModId(Integer.parseInt(frm
									.getSModID()));
						} catch (NumberFormatException e) {
							EMLogger.logError(
									"SMOD ID in FRM is not a number.", e);
						}
						connectionRMInfo.setLinkId(frm.getLinkId());
						connectionRMInfo.setPositionInChain(frm
								.getPositionInChain());

						connectionList.add(connectionRMInfo);
						rmodMO.setConnectionList(connectionList);

						rmodMOList.add(rmodMO);
					}

					String location = frm.getLocation();
					rmodMO.setModuleLocation(location);

					rmodMO.setHwType(frm.getRadioType().getScfType());

					// The stored product code is kept when its part before the first '.' equals
					// the radio type's code; for example, "X.1" stays for code "X", while "Y.1"
					// becomes "X".
					if (rmodMO.getProdCode() == null
							|| rmodMO.getProdCode().isEmpty()
							|| !rmodMO.getProdCode().split("\\.")[0]
									.equals(frm.getRadioType().getProdCode())) {
						rmodMO.setProdCode(frm.getRadioType().getProdCode());
					}

					if (frm.getRadioType()
							.getType()
							.equalsIgnoreCase(
									EMResourceBundle
											.getMessage(ResourceBundleType.SCF_TYPE_RRH))) {

						String ambientAlarm = frm.getAmbientAlarm();

						// An ambient alarm text that cannot be parsed is logged, and the RMOD
						// keeps its previous alarm value.
						try {
							rmodMO.setAmbientAlarm(AmbientAlarmEnum
									.getSuppressAmbientAlarmEnum(ambientAlarm));
						} catch (EMException e) {
							EMLogger.logError("An exception occurs", e);
						}

						// In composite cell mode, only the last FRM of a chain carries the chain's
						// protecting link id, and every earlier FRM's first connection has it
						// cleared.
						if (moduleConfigDataModel.getCompositeCellStatus()) {

							if (moduleConfigDataModel
									.isLastFRMInChain(frm.getLinkId(),
											frm.getPositionInChain())) {
								updateProtectingLinkID(rmodMO,
										rfChain.getProtectingLinkID());
							} else {
								rmodMO.getConnectionList().get(0)
										.setProtectingLinkId(null);

							}
						}

					} else {
						rmodMO.setAmbientAlarm(null);
					}

					// Temperature power control is kept only for RRH units at exactly the 60W
					// resource value and cleared for everything else.
					if (frm.getRadioType()
							.getType()
							.equalsIgnoreCase(
									EMResourceBundle
											.getMessage(ResourceBundleType.SCF_TYPE_RRH))
							&& (Integer.valueOf(EMResourceBundle
									.getMessage(ResourceBundleType.POWER_60W)) == frm
									.getMcpPower())) {

						TemperaturePowerControlType tempPowerControl = frm
								.getTemperaturePowerControl();

						rmodMO.setTemperaturePowerControlProfiling(tempPowerControl);
					} else {
						rmodMO.setTemperaturePowerControlProfiling(null);
					}

					ClimateControlProfilingType climateProfile = frm
							.getClimateControlProfile();

					/* We check frm climate profile with bts climate profile. 
					 * if both clmate profiling are same then update the climate profile in RMOD as null.
                     */

					if (scfDataModel.getBTSNE() != null
					        && climateProfile == scfDataModel
							.getBTSNE().getClimateControlProfiling()) {
						rmodMO.setClimateControlProfiling(null);
					} else {

						rmodMO.setClimateControlProfiling(climateProfile);
					}

					// With an empty product code, the RMOD keeps its present power; otherwise the
					// first entry of the radio type's power list is stored.
					if (frm.getRadioType().getProdCode().isEmpty()) {
						rmodMO.setMcpaPower(rmodMO.getMcpaPower());
					} else {
						rmodMO.setMcpaPower(Integer.parseInt(frm
								.getRadioType().getMcpaPower().split(",")[0]));
					}
				}

			}

		}
		// RMODs with no FRM at their link and position are dropped; the check may also strip a 2G
		// connection from an RMOD that other technologies still use.
		Iterator<RMODmo> rmodMOListIterator = rmodMOList.iterator();

		while (rmodMOListIterator.hasNext()) {

			RMODmo rmodMO = rmodMOListIterator.next();
			if (!isCorrespondingFRMPresent(rmodMO)) {

				rmodMOListIterator.remove();
			}
		}

		scfDataModel.setRMODList(rmodMOList);
	}

	// / <Method> getRMOD
	/*
	 * This method will return the RMODmo corresponding to the FRM
	 */
	private RMODmo getRMODmo(RFUnit frm, ArrayList<RMODmo> rmodMOList) {

		// Candidates are RMODs having a connection with the FRM's link, position and SMOD id; the
		// SMOD id must be numeric text.
		LinkIdEnum linkId = frm.getLinkId();
		PositionInChainEnum positionInChain = frm.getPositionInChain();
		int sModID = Integer.parseInt(frm.getSModID());
		ArrayList<RMODmo> rmodList = new ArrayList<>();

		// Check if its a shared RFChain or not
		boolean frmShared = moduleConfigDataModel.isChainShared(linkId);

		// Filled by add3RATInfo during updateLocalDataModel, so it is empty until the local model
		// has been loaded.
		TechnologyEnum shared_technology = moduleConfigDataModel.rfLinkIdSharedInfoMap
				.get(linkId);

		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();

		RMODmo existingRMOD = null;
		rmodList.clear();
		boolean rmodPresent = false;

		EMLogger.logInfo("looking for shared_technology:" + shared_technology);
		EMLogger.logInfo("looking for OPT:" + linkId);
		EMLogger.logInfo("looking for positionInChain:" + positionInChain);

		for (RMODmo rmodMO : rmodMOList) {

			rmodPresent = false;
			EMLogger.logInfo("rmodMO:" + rmodMO);
			for (ConnectionItem connection : rmodMO.getConnectionList()) {

				if (linkId == connection.getLinkId()
						&& positionInChain == connection.getPositionInChain()
						&& sModID == connection.getSModId()) {

					rmodPresent = true;
					break;
				}

			}

			if (rmodPresent) {
					ConnectionItem conn = rmodMO.getConnectionList().get(0);
					int smodId = conn.getSModId();
					SMODmo smodMO = MEManagedObjectUtil.getSMODmoFromSMODid(
							scfDataModel, smodId);
					EMLogger.logInfo("smodMO:" + smodMO);

					// A candidate is kept if its first connection's SMOD is the link's shared
					// technology on a shared chain, if it has several connections on a non-shared
					// chain, or if its first connection's SMOD is 2G.
					if (
							// Shared chain: the RMOD of the shared technology.
							// Not shared chain: an RMOD with several connections.

							(frmShared && (smodMO.getTechnology() == shared_technology))
							    || (!frmShared && (rmodMO.getConnectionList().size() > 1))

							// It is connected to GERAN RFMOD
							|| (smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_2G)) {

						rmodList.add(rmodMO);
					}

			}
		}

		if (frmShared) {

			if (rmodList.size() == 1) {

				existingRMOD = rmodList.get(0);

				// A single candidate whose only connection belongs to a 3G, LTE or old 3G SMOD
				// gains a 2G connection on the same link and position. The SMOD id is the dist
				// name index of the last 2G SMOD in the list. In every single-candidate case the
				// candidate is returned.
				if (existingRMOD.getConnectionList().size() == 1) {

					// If the only connection belongs to a 3G/LTE SMOD, add a
					// new Connection Item for 2G.

					ConnectionItem conn = rmodList.get(0).getConnectionList()
							.get(0);
					int smodId = conn.getSModId();
					SMODmo smodMO = MEManagedObjectUtil.getSMODmoFromSMODid(
							scfDataModel, smodId);

					if (smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_3G
							|| smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_LTE
							|| smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_3G_OLD) {

						ConnectionItem newConnection = new ConnectionItem();
						newConnection.setLinkId(linkId);
						newConnection.setPositionInChain(positionInChain);
						// find the shared 2G and set the 2G SMODid
						for (SMODmo smod : smodList) {

							if (smod.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {

								newConnection.setSModId(Integer
										.parseInt(MEManagedObjectUtil
												.getDistNameIndex(smod
														.getMyDistNameAtrb())));
							}

						}
						rmodList.get(0).getConnectionList()
								.add(newConnection);
					}
				} else if (existingRMOD.getConnectionList().size() == 2) {
				    

					// With exactly two connections, both next calls are safe; when both point to
					// the same LTE SMOD, a 2G connection is added as above.
					Iterator<ConnectionItem> connItem = existingRMOD
							.getConnectionList().listIterator();

					if (connItem.hasNext()) {

						int smodId1 = connItem.next().getSModId();
						int smodId2 = connItem.next().getSModId();

						if (smodId1 == smodId2) {
							SMODmo smodMO = MEManagedObjectUtil
									.getSMODmoFromSMODid(scfDataModel, smodId1);

							if (smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_LTE) {
								ConnectionItem newConnection = new ConnectionItem();
								newConnection.setLinkId(linkId);
								newConnection.setPositionInChain(positionInChain);
								// find the shared 2G and set the 2G SMODid
								for (SMODmo smod : smodList) {

									if (smod.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {

										newConnection.setSModId(Integer
												.parseInt(MEManagedObjectUtil
														.getDistNameIndex(smod
																.getMyDistNameAtrb())));
									}

								}
								rmodList.get(0).getConnectionList()
										.add(newConnection);
							} 
						}
					}

				}
			} else if (rmodList.size() > 1) {

			    for (RMODmo rmod : rmodList) {
			        ConnectionItem conn = rmod.getConnectionList().get(0);
			        int smodId = conn.getSModId();
			        SMODmo smodMO = MEManagedObjectUtil
			                .getSMODmoFromSMODid(scfDataModel, smodId);
			        
                    // With several candidates the outcome depends on whether 2G is radio master on
                    // this link. If not, 2G-owned candidates are removed from the caller's list
                    // and the other candidate gains a 2G connection. If 2G is radio master, 3G and
                    // LTE candidates are removed and the 2G candidate gains a connection to the
                    // last 3G or LTE SMOD. For example, with a 2G RMOD A and an LTE RMOD B and 2G
                    // not radio master, A is dropped and B is returned with an added 2G
                    // connection.
                    if (!moduleConfigDataModel.getSystemModuleMap()
                            .get(TechnologyEnum.TECHNOLOGY_2G)
                            .isRadioMaster(linkId)) {

                        if (smodMO
                                .getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {

                            for (int i = 0; i < rmodMOList.size(); i++) {
                                if (rmodMOList.get(i) == rmod) {
                                    rmodMOList.remove(i);
                                }
                            }
                            continue;

                        } else {

                            ConnectionItem connAgain = new ConnectionItem();
                            connAgain.setLinkId(linkId);
                            connAgain.setPositionInChain(positionInChain);

                            // find the shared 2G and set the 2G SMODid
                            for (SMODmo smod : smodList) {
                                if (smod.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
                                    connAgain
                                            .setSModId(Integer
                                                    .parseInt(MEManagedObjectUtil
                                                            .getDistNameIndex(smod
                                                                    .getMyDistNameAtrb())));
                                }
                            }
                            existingRMOD = rmod;
                            rmod.getConnectionList().add(connAgain);
                            continue;
                        }
			            
                    } else {                  

                        if ((smodMO
                                .getTechnology() == TechnologyEnum.TECHNOLOGY_3G)
                                || (smodMO
                                        .getTechnology() == TechnologyEnum.TECHNOLOGY_LTE)
                                || (smodMO
                                        .getTechnology() == TechnologyEnum.TECHNOLOGY_3G_OLD)) {
                            for (int i = 0; i < rmodMOList.size(); i++) {
                                if (rmodMOList.get(i) == rmod) {
                                    rmodMOList.remove(i);
                                }
                            }
                            continue;

                        } else {
                            
                            ConnectionItem connAgain = new ConnectionItem();
                            connAgain.setLinkId(linkId);
                            connAgain.setPositionInChain(positionInChain);

                            // set the SMODid of the 3G SMOD
                            for (SMODmo smod : smodList) {
                                if ((smod.getTechnology() != TechnologyEnum.TECHNOLOGY_3G)
                                        && (smod.getTechnology() != TechnologyEnum.TECHNOLOGY_LTE)
                                        && (smod.getTechnology() != TechnologyEnum.TECHNOLOGY_3G_OLD))
                                    continue;

                                connAgain.setSModId(Integer
                                                .parseInt(MEManagedObjectUtil
                                                        .getDistNameIndex(smod
                                                                .getMyDistNameAtrb())));
                            }
                            existingRMOD = rmod;
                            rmod.getConnectionList().add(connAgain);
                            continue;
                            }
                        }
                    }
                }
             else {
                // no matching RMOD on the shared chain
                existingRMOD = null;
            }
		} else {

			// On a non-shared chain, a single candidate with one connection is reused only when
			// that connection's SMOD is 2G.
			if (rmodList.size() == 1) {
				// not shared from the last configuration

				if (rmodList.get(0).getConnectionList().size() == 1) {

					ConnectionItem conn = rmodList.get(0).getConnectionList()
							.get(0);

					int smodId = conn.getSModId();

					SMODmo smodMO = MEManagedObjectUtil.getSMODmoFromSMODid(
							scfDataModel, smodId);
					if (smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
						existingRMOD = rmodList.get(0);
					} else {
						// not a 2G RMOD, so it is not reused
						existingRMOD = null;
					}

				}
				// from the last configuration, there was existing corresponding
				// RMODmo that attached to two SMODmos
				// Shared FRM but no now removed
				else if (rmodList.get(0).getConnectionList().size() > 1) {

					// A candidate with several connections was shared before. Its 2G connection
					// (the last one found) is removed and null is returned, so the caller creates
					// a fresh 2G RMOD while the old RMOD keeps its other connections.
					ConnectionItem shared2GConn = null;

					// find out correspnding 2-g Conn and save it
					for (ConnectionItem conn : rmodList.get(0)
							.getConnectionList()) {

						int smodId = conn.getSModId();
						SMODmo smodMO = MEManagedObjectUtil
								.getSMODmoFromSMODid(scfDataModel, smodId);

						if (smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
							shared2GConn = conn;
						}

					}

					// removed problematic 2-g connetion so new connection can
					// be create again correctly
					if (null != shared2GConn) {
						rmodList.get(0).getConnectionList()
								.remove(shared2GConn);
					}

					existingRMOD = null;

				}

			} else if (rmodList.size() > 1) {
				// if it is not shared from the last configuration

				// return a GERAN RMOD if it exists, otherwise null

				existingRMOD = null;
				// With several candidates, the first whose first connection is 2G is reused;
				// otherwise null is returned.
				for (RMODmo rmod : rmodList) {

					ConnectionItem connAgain = rmod.getConnectionList().get(0);

					int smodId = connAgain.getSModId();

					SMODmo smodMO = MEManagedObjectUtil.getSMODmoFromSMODid(
							scfDataModel, smodId);

					if (smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
						existingRMOD = rmod;
						break;
					}

				}

			} else {
				existingRMOD = null;
			}

		}

		return existingRMOD;

	}

	// / <Method> isCorrespondingFRMPresent
	/*
	 * This method will return whether a FRM corresponding to a RMODMO is still
	 * present in the FRM list
	 */
	private boolean isCorrespondingFRMPresent(RMODmo rmodMO) {

		// A null RMOD counts as having no FRM, so it is removed.
		if (rmodMO == null) {
			return false;
		}
		TreeSet<RFChain> rfChainList = moduleConfigDataModel.getRFChainList();
		ConnectionItem geranConn = null;
		ConnectionItem utranConn = null;
		ConnectionItem eutraConn = null;
		LinkIdEnum linkId = null;
		PositionInChainEnum positionInChain = null;

		// Each connection is classified by its SMOD's technology. The link and position compared
		// later come from the last connection in the list.
		for (ConnectionItem conn : rmodMO.getConnectionList()) {

			int smodId = conn.getSModId();

			SMODmo mySMODmo = MEManagedObjectUtil
					.getSMODmoFromSMODid(scfDataModel, smodId);

			// For connections with a BB module set,
			// RP3-4 is treated as RP3-3
            
			if(conn.getBbModId() != -1){
			    if(conn.getLinkId() == LinkIdEnum.RP3_4){
			        linkId = LinkIdEnum.RP3_3;
			        
			    } else{
			        linkId = conn.getLinkId();
			    }
			} else{
			    linkId = conn.getLinkId();
			}
			// link id and position in chain are taken from the last
			// connection item
			positionInChain = conn.getPositionInChain();

			if (mySMODmo != null) {

				if (mySMODmo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
					geranConn = conn;

				} else if (mySMODmo.getTechnology() == TechnologyEnum.TECHNOLOGY_3G
						|| mySMODmo.getTechnology() == TechnologyEnum.TECHNOLOGY_3G_OLD) {
					utranConn = conn;

				} else if (mySMODmo.getTechnology() == TechnologyEnum.TECHNOLOGY_LTE) {
					eutraConn = conn;
				}
			}

		}

		boolean frmFound = false;

		// verifying rfChain wrt to frm.

		for (RFChain rfChain : rfChainList) {

			RFUnit[] frmList = rfChain.getFRMList();

			for (RFUnit frm : frmList) {

				if (frm.getLinkId() == linkId
						&& frm.getPositionInChain() == positionInChain) {

					frmFound = true;
					break;
				}

			}

			if (frmFound) {
				break;
			}
		}

		// FRM corresponding to one of the Connection Item is present
		if (frmFound) {

			return true;
		}

		// Without a matching FRM, an RMOD that also serves 3G or LTE loses only its 2G connection
		// and is kept. One serving only 3G or LTE is kept untouched. One with only a 2G
		// connection, or with no classified connection, is dropped.
		if (geranConn != null && (utranConn != null || eutraConn != null)) {

			rmodMO.getConnectionList().remove(geranConn);
			return true;

		}

		else if (geranConn == null && (utranConn != null || eutraConn != null)) {

			// This corresponds to 3G or LTE RRHs

			return true;

		}

		return false;

	}

	/**
	 * This method will generate an availbale distName index for 2G system
	 * module which is not used by any SMODmo in the list.
	 * 
	 * @return A distname index, or an empty string if none is free
	 */

	private String generateDistNameIndexForGERANSystemModule(
			ArrayList<SMODmo> list) {

		// Returns the lowest of 1 to 3 that no SMOD uses, so used "1" and "3" give "2" and an
		// empty list gives "1". When all three are taken, the empty string is returned; a null
		// list gives the default index.
		String result = "";
		if (list != null) {

			for (int i = 1; i <= 3; i++) {

				boolean distNameIndexInUse = false;

				for (SMODmo smodMO : list) {

					if (MEManagedObjectUtil.getDistNameIndex(
							smodMO.getMyDistNameAtrb()).equals(
							Integer.toString(i))) {
						distNameIndexInUse = true;
					}
				}

				if (distNameIndexInUse == false) {

					result = Integer.toString(i);
					break;
				}

			}
		} else {
			result = DEFAULT_SMODMO_DIST_NAME_INDEX;
		}

		return result;
	}

	/**
	 * This method will generate a dist name index of FRM RMOD
	 * 
	 * @return A distname index
	 */

	private int generateFRMDistNameIndex(ArrayList<RMODmo> rmodMOList) {

		ArrayList<Integer> distNameList = new ArrayList<Integer>();

		int distNameIndex = -1;

		for (RMODmo rmodMO : rmodMOList) {

			distNameList.add(Integer.valueOf(MEManagedObjectUtil
					.getDistNameIndex(rmodMO.getMyDistNameAtrb())));
		}

		// The search returns the lowest free index from 1 to 40, and -1 if all are taken. On GF or
		// FC sites, candidates 10, 11 and 12 are replaced by 16, 17 and 18, so those three are
		// never chosen there. For example, with 1 to 9 used on an FC site the result is 16, and
		// with 1 to 3 used elsewhere it is 4. An empty RMOD list gives 1 directly.
		if (distNameList.size() != 0) {

			for (int i = 1; i <= 40; i++) {

				Integer myint = i;

				if (BTSName.isFC() || BTSName.isGF()) {
					if (i == 10) {
						myint = 16;
					} else if (i == 11) {
						myint = 17;
					} else if (i == 12) {
						myint = 18;
					}
				}

				boolean distNameInUse = false;

				for (Integer integer : distNameList) {

					if (myint.intValue() == integer.intValue()) {
						distNameInUse = true;
					}
				}

				if (distNameInUse == false) {

					distNameIndex = myint;
					break;
				}
			}

		} else {
			distNameIndex = 1;
		}

		EMLogger.logInfo("Distname to be added for RMOD:" + distNameIndex);

		return distNameIndex;

	}

	/**
	 * This method sets the protecting link ID on the first connection item of
	 * the RMOD, or clears it when none is given.
	 * 
	 * @param rmodMO
	 *            the RMOD to update
	 * @param protectingLinkID
	 *            the protecting link ID
	 */
	private void updateProtectingLinkID(RMODmo rmodMO,
			LinkIdEnum protectingLinkID) {

		// Also cleared when the link's string form equals the resource text for the none port
		// type; like the rest of this class, it expects the RMOD to have at least one connection.
		if (null == protectingLinkID
				|| protectingLinkID
						.toString()
						.equals(EMResourceBundle
								.getMessage(ResourceBundleType.NONE_PORT_TYPE))) {

			rmodMO.getConnectionList().get(0).setProtectingLinkId(null);

		} else {
			rmodMO.getConnectionList().get(0)
					.setProtectingLinkId(protectingLinkID);
		}
	}

    /**
     * Stores the flag locally only; updateDataModel copies it to the 2G SMODs when symmetric TRX
     * allocation is supported.
     */
    public void updateSymmRfAllocLocalDataModel(boolean symmRFAllocEnabled) {
        moduleConfigDataModel.setSymmRFAllocEnabled(symmRFAllocEnabled);
    }
}
