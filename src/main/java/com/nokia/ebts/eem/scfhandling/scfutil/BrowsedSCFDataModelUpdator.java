/*
 * Post-processes a browsed SCF data model in place and returns the same object. updateDataModel
 * runs two passes in a fixed order: first the feeder-voltage pass over the ANTL list, then the
 * radio-master pass over SMOD link items. The feeder-voltage pass changes automatic feeder voltage
 * to 0 on ANTLs that MEManagedObjectUtil reports as 2G radio master, and records each change as an
 * INFO row in the model's modified-info list. The radio-master pass branches on
 * BTSName.isFC()/isGF(). On those BTS types it forces TRUE onto matching links; on others it
 * recomputes every link of the 2G SMOD through getRadioMasterStatus.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItemWithBBMOD;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;

import java.util.Vector;

/**
 * The Class BrowsedSCFDataModelUpdator.
 * 
 */
public class BrowsedSCFDataModelUpdator {

	/**
	 * Instantiates a new browsed scf data model updator.
	 */
	public BrowsedSCFDataModelUpdator() {
	}

	/**
	 * Update data model.
	 * 
	 * @param browsedSCF
	 *            the browsed scf
	 * @return the SCF data model
	 */
	public SCFDataModel updateDataModel(SCFDataModel browsedSCF) {
		// UPDATE feedervoltage
		updateFeederVoltageForANTL(browsedSCF);
		// DO RADIO MASTER ITEM CORRECTION
		verifyAndUpdateRadioMaster(browsedSCF);
		// The argument itself is mutated and returned, so a caller that ignores the return value
		// still sees both corrections.
		return browsedSCF;
	}

	/**
	 * Update feeder voltage for antl.
	 * 
	 * @param browsedSCF
	 *            the browsed scf
	 */
	private void updateFeederVoltageForANTL(SCFDataModel browsedSCF) {
		// A null model or a null or empty ANTL list leaves the model untouched and adds no
		// modified-info rows.
		if (null != browsedSCF && null != browsedSCF.getANTLList()
				&& !browsedSCF.getANTLList().isEmpty()
		) {
			for (ANTLmo antlMo : browsedSCF.getANTLList()) {
				// Both conditions must hold; an automatic ANTL that is not 2G radio master keeps
				// its automatic feeder voltage.
				if (FeederVoltageEnum.FEEDER_VOLTAGE_AUTOMATIC == antlMo
						.getFeederVoltage()
						&& MEManagedObjectUtil.is2GRadioMaster(browsedSCF,antlMo))
				 {
					antlMo.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_0);
					String parentType = SCFHandlingUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM);
					String parentName = SCFHandlingUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_NAME_MODIFIED_MO_ANTL);
					String itemType = SCFHandlingUtil
							.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM);
					String problem = SCFHandlingUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_FEEDER_VOLTAGE_AUTOMATIC);
					String actionTaken = SCFHandlingUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_CHANGED_FEEDER_VOLTAGE);
					String itemAffected = SCFHandlingUtil
							.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_FEEDERVOLTAGE);
					ModifiedSCFRowModel modifiedItem = new ModifiedSCFRowModel(
							parentType, parentName, itemType, itemAffected,
							problem, ModifiedSCFRowModel.STATUS.INFO, actionTaken);
					// The list is created on the first correction only; later ANTLs in the same
					// loop append to that same Vector, so one row is added per changed ANTL.
					if (browsedSCF.getModifiedInfoList() == null) {
						Vector<ModifiedSCFRowModel> modifiedList = new Vector<ModifiedSCFRowModel>();
						browsedSCF.setModifiedInfoList(modifiedList);
					}
					browsedSCF.getModifiedInfoList().add(modifiedItem);
				}
			}
		}
	}

	/**
	 * Verify and update radio master.
	 * 
	 * @param browsedSCF
	 *            the browsed scf
	 */
	private void verifyAndUpdateRadioMaster(SCFDataModel browsedSCF) {
		// A null RMOD list skips the whole radio-master pass. getRadioMasterStatus iterates the
		// RMOD list without its own null check and is reached only through this guard.
		if (null != browsedSCF && null != browsedSCF.getRMODList()) {
			if (BTSName.isFC() || BTSName.isGF()) {
				for (RMODmo rmod : browsedSCF.getRMODList()) {
					// Only RMODs with exactly one connection are handled here; RMODs with zero or
					// several connections leave their SMOD links unchanged.
					if (rmod.getConnectionList().size() == 1) {
						ConnectionItem connItem = (ConnectionItem) rmod.getConnectionList().get(
								0);

						int smodId = connItem.getSModId();
						LinkIdEnum linkId = connItem.getLinkId(); // RP3_X

						SMODmo smod = MEManagedObjectUtil
								.getSMODmoFromSMODid(browsedSCF, smodId);

						// RMODs whose single connection goes to a non-2G SMOD are skipped.
						if (TechnologyEnum.TECHNOLOGY_2G != smod
								.getTechnology()) {
							continue;
						}

						// Each link item whose id equals the connection's link id is set to TRUE.
						// For example, if the single connection is on RP3_2, only RP3_2 links
						// change and the other links keep their current value.
						for (LinkItem linkItem : smod.getLinkItemList()) {
							if (linkId == linkItem.getLinkId()) {
								if (RadioMasterEnum.TRUE != linkItem
										.getRadioMaster()) {
									linkItem.setRadioMaster(RadioMasterEnum.TRUE);
								}
							}
						}

					}
				}
			} else {
				SMODmo _2GSmod = MEManagedObjectUtil
						.get2GSMODmo(browsedSCF);
				// Without a 2G SMOD there are no link items to recompute.
				if (_2GSmod == null){return;}
				else {
					// Unlike the FC/GF branch, every link of the 2G SMOD is overwritten with a
					// freshly computed TRUE or FALSE.
					for (LinkItem linkItem : _2GSmod.getLinkItemList()) {
						linkItem.setRadioMaster(getRadioMasterStatus(
								linkItem.getLinkId(), browsedSCF));
					}
				}
			}
		}
	}

	/**
	 * Gets the radio master status for the given link.
	 * 
	 * @param linkIdEnum
	 *            the link id
	 * @param browsedSCF
	 *            the browsed scf
	 * @return the radio master enum
	 */
	private RadioMasterEnum getRadioMasterStatus(LinkIdEnum linkIdEnum,
			SCFDataModel browsedSCF) {
		// Starts as TRUE and can only turn FALSE. Once any RMOD disqualifies the link, later RMODs
		// cannot restore TRUE.
		RadioMasterEnum syncMaster2G = RadioMasterEnum.TRUE;
		// All RMODs are scanned even after FALSE is set; only RMODs with a 2G connection are
		// evaluated.
		for (RMODmo rmod : browsedSCF.getRMODList()) {
			if (MEManagedObjectUtil.is2GConnPresentForRMOD(rmod,
					browsedSCF.getSMODList())) {
				// The link loses radio master when some RMOD has more than one connection and its
				// first connection is on this link. For example, asking about RP3_1 with an RMOD
				// whose connections start on RP3_1 and number two gives FALSE.
				if ((((ConnectionItem) rmod.getConnectionList().get(0)).getLinkId() == linkIdEnum)
						&& (rmod.getConnectionList().size()) > 1) {
					syncMaster2G = RadioMasterEnum.FALSE;
				} else if (InstanceCreator
						.isFeatureSupported(FeatureTypeEnum.PORT_VALIDATION_FOR_BBMOD)) {
					// An extra rule applies only when PORT_VALIDATION_FOR_BBMOD is supported, and
					// only for link RP3_3. It yields FALSE when a multi-connection RMOD starts
					// with a ConnectionItemWithBBMOD on RP3_3 or RP3_4. For example, a BBMOD first
					// connection on RP3_4 with two connections makes RP3_3 FALSE, although the
					// first rule would not.
					if (linkIdEnum == LinkIdEnum.RP3_3) {
						if ((rmod.getConnectionList().size()) > 1) {
							if (rmod.getConnectionList().get(0) instanceof ConnectionItemWithBBMOD
									&& (((ConnectionItem) rmod.getConnectionList().get(0))
											.getLinkId() == LinkIdEnum.RP3_4 || ((ConnectionItem) rmod
											.getConnectionList().get(0))
											.getLinkId() == LinkIdEnum.RP3_3)) {
								syncMaster2G = RadioMasterEnum.FALSE;
							}
						}
					}
				}
				continue;
			}
		}
		return syncMaster2G;
	}
}
