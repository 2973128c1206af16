/*
 * Fills a current SCF data model with hardware lists for ME commissioning, or clears it when
 * hardware is specified manually. The lists come from one of three sources: a fallback model, a
 * browsed file's model, or a temporary file model. Each copy path passes list references from one
 * model to the other through setters. Manual mode instead installs fresh empty lists and keeps at
 * most one 2G system module. Several paths also make sure a BTSNE object exists, built with
 * distinguished name "BTS_NE1", autodetected RF cabling and a CREATE operation. Optional parts,
 * such as the LUAC object, the power reduction threshold and the phase sync settings, are copied
 * only when the matching feature is reported supported.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

/**
 * <code>MEHWConfigurationSCFDataModelUpdator</code> implements the functionality
 * specific to ME commissioning for hardware configuration.
 * 
 */
public class MEHWConfigurationSCFDataModelUpdator extends HWConfigurationSCFDataModelUpdator {
	@Override
	public void updateSCFFromFallBackDataModel(SCFDataModel scfDataModel, SCFDataModel fallbackDataModel) {
		// Both models must be non-null; otherwise nothing is copied and only an error is logged.
		if (null != scfDataModel && null != fallbackDataModel) {
			scfDataModel.setANTLList(fallbackDataModel.getANTLList());
			scfDataModel.setMHAList(fallbackDataModel.getMHAList());
			// When the current model already has an SMOD list, the fallback list replaces it but
			// keeps the current 2G module location (see copyModuleLocation); a null list is simply
			// replaced.
			ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();
			if (null == smodMoList) {
				scfDataModel.setSMODList(fallbackDataModel.getSMODList());
			} else {
				copyModuleLocation(scfDataModel, fallbackDataModel);
			}

			scfDataModel.setRMODList(fallbackDataModel.getRMODList());
			scfDataModel.setLSECTList(fallbackDataModel.getLSECTList());
			scfDataModel.setRETList(fallbackDataModel.getRETList());
			scfDataModel.setWLCELList(fallbackDataModel.getWLCELList());
			scfDataModel.setLCELLList(fallbackDataModel.getLCELLList());
			scfDataModel.setLNCELList(fallbackDataModel.getLNCELList());
			/*
			 * BTS Security Hardening. Copy LUACmo data from
			 * Fallback SCF Data Model to Current SCF Data Model
			 */
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
				// A null LUAC object in the fallback leaves the current one in place instead of
				// clearing it.
				if (null != fallbackDataModel.getLuacMo()) {
					scfDataModel.setLuacMo(fallbackDataModel.getLuacMo());
				}
			}
			// The superclass step runs after the ME-specific lists are copied, so the threshold
			// below is set on whatever BTSNE the model holds once that call returns.
			super.updateSCFFromFallBackDataModel(scfDataModel, fallbackDataModel);

			/*
			 * Copying powerReductionThreshold from fallback SCFDataModel
			 */
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD)) {
				// Both BTSNE objects must exist; the threshold is copied as is, even when the
				// fallback value is null.
				if (scfDataModel.getBTSNE() != null && fallbackDataModel.getBTSNE() != null) {
					scfDataModel.getBTSNE()
								.setPowerReductionThreshold(fallbackDataModel.getBTSNE().getPowerReductionThreshold());
				}
			}
		} else {
			EMLogger.logError("SCF Data Model or FallBack Data Model is null");
		}
	}

	@Override
	public void updateSCFForSpecifyManuallyOption(SCFDataModel scfDataModel,
			SCFDataModel localSCFDataModel, MOClassName myMOClassName,
			String btsNeMoVersion, SCFDataModel fallbackData) {
		// Updating values for ANT Line mo list
		scfDataModel.setANTLList(new ArrayList<>());

		// Updating values for MHAmo list
		scfDataModel.setMHAList(new ArrayList<>());
		
		// Manual mode keeps at most one SMOD. Every 2G module is marked sync master with all links
		// as radio master, and the last 2G module in list order is kept. Example: [2G-a, 3G, 2G-b]
		// becomes [2G-b], although 2G-a was also changed in place. A list with no 2G module
		// becomes empty.
		ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();
		if (null == smodMoList) {
			scfDataModel.setSMODList(new ArrayList<SMODmo>());
		} else {
			SMODmo smodMo = null;
			ArrayList<SMODmo> updatedSmodList = new ArrayList<>();
			ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
			if (null != smodList && smodList.size() > 0) {
				for (SMODmo smod : smodList) {
					// Each module's technology must be non-null, since equals is called on it
					// directly.
					if (smod.getTechnology().equals(TechnologyEnum.TECHNOLOGY_2G)) {
						for (LinkItem link : smod.getLinkItemList()) {
							link.setRadioMaster(RadioMasterEnum.TRUE);
						}
						smod.setSyncMaster(SyncMasterEnum.TRUE);
						smodMo = smod;
					}
				}
			}

			if (null != smodMo) {
				// Selected beams are cleared on the kept module so no beam choice carries into the
				// manual configuration.
				if (null != smodMo.getAllSelectedBeams()) {
					smodMo.setAllSelectedBeams(null);
				}
				updatedSmodList.add(smodMo);
			}
			
			scfDataModel.setSMODList(updatedSmodList);
		}

		// Updating values for RET List
		scfDataModel.setRETList(new ArrayList<>());

		// Updating values for LSECT List
		scfDataModel.setLSECTList(new ArrayList<>());

		// Updating values for Logical Cell List
		scfDataModel.setWLCELList(new ArrayList<>());

		// Clear Lte cell and lte cell reservation Data.
		scfDataModel.setLCELLList(new ArrayList<>());
		scfDataModel.setLNCELList(new ArrayList<>());

		scfDataModel.setRMODList(new ArrayList<>());

		// Battery backup data
		scfDataModel.setPUNITList(new ArrayList<>());
		// Battery backup is set to null rather than to an empty object, unlike the power unit list
		// above.
		scfDataModel.setBATBKP(null);
		
		// Only when this model has no CM data does the superclass CM data update run on the local
		// model. In that case a default BTSNE is also added to this model if it has none.
		if (null == scfDataModel.getCMData()) {
			super.updateSCFCMData(localSCFDataModel, myMOClassName, btsNeMoVersion);
			if (scfDataModel.getBTSNE() == null) {
				BTSNEmo btsNe = new BTSNEmo();
				btsNe.setMyClassAtrb(myMOClassName.getBTSNE());
				btsNe.setMyDistNameAtrb("BTS_NE1");
				btsNe.setMyVersionAtrb(btsNeMoVersion);
				btsNe.setRfCablingSource(RFCablingSourceType.AUTODETECTED);
				btsNe.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				scfDataModel.setBTSNE(btsNe);
			}
		}
		
		// An existing GPS object is marked CREATE so it is written out as a new object.
		if (null != scfDataModel.getGPS()) {
			GPSmo gpsMo = scfDataModel.getGPS();
			gpsMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
	}

	@Override
	public void updateSCFForBrowsedFile(SCFDataModel scfDataModel, SCFDataModel localSCFDataModel, MOClassName myMOClassName, String btsNeMoVersion, String filePath) {
		// An empty or whitespace-only path means no file was chosen, so CM data is prepared and a
		// default BTSNE added if missing. filePath itself must be non-null because trim is called
		// on it.
		if (filePath.trim().length() == 0) {
			super.updateSCFCMData(localSCFDataModel, myMOClassName, btsNeMoVersion);
			if (null == scfDataModel.getBTSNE()) {
				BTSNEmo btsNe = createBtsneMo(new BTSNEmo(), myMOClassName, btsNeMoVersion);
				scfDataModel.setBTSNE(btsNe);
			}
		} else {
			EMLogger.logInfo("File path is not empty");
		}
		// Copying from the browsed file happens only when the local model and its CM data exist.
		// The lists are shared by reference, and a null list in the local model overwrites the
		// current one.
		if (null != localSCFDataModel && null != localSCFDataModel.getCMData()) {
			if (scfDataModel != null) {
				// Field setting from the browsed XML file
				scfDataModel.setIgnoredMoList(localSCFDataModel.getIgnoredMoList());
				scfDataModel.setSCFVER(localSCFDataModel.getSCFVer());
				scfDataModel.setKnownMOList(localSCFDataModel.getKnownMOList());
				scfDataModel.setUnKncmDataList((localSCFDataModel.getUnKncmDataList()));
				scfDataModel.setXlmns(localSCFDataModel.getXlmns());
				scfDataModel.setANTLList(localSCFDataModel.getANTLList());
				scfDataModel.setMHAList(localSCFDataModel.getMHAList());
				scfDataModel.setSMODList(localSCFDataModel.getSMODList());
				scfDataModel.setBBMODList(localSCFDataModel.getBBMODList());
				scfDataModel.setRMODList(localSCFDataModel.getRMODList());
				scfDataModel.setLSECTList(localSCFDataModel.getLSECTList());
				scfDataModel.setRETList(localSCFDataModel.getRETList());
				scfDataModel.setWLCELList(localSCFDataModel.getWLCELList());
				scfDataModel.setLCELLList(localSCFDataModel.getLCELLList());
				scfDataModel.setLNCELList(localSCFDataModel.getLNCELList());
				scfDataModel.setCMData(localSCFDataModel.getCMData());
				// The battery backup value is taken from getBBU of the local model.
				scfDataModel.setBATBKP(localSCFDataModel.getBBU());
				scfDataModel.setPUNITList(localSCFDataModel.getPUNITList());
				/*
				 * BTS Security Hardening. Setting the LUACmo
				 * object in the SCFDataModel.
				 */
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
					scfDataModel.setLuacMo(localSCFDataModel.getLuacMo());
				}
				/*
				 * Setting powerReductionThreshold in the scfDataModel object
				 */
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD)) {
					if (scfDataModel.getBTSNE() != null && localSCFDataModel.getBTSNE() != null) {
						scfDataModel.getBTSNE()
									.setPowerReductionThreshold(localSCFDataModel.getBTSNE().getPowerReductionThreshold());
					}
				}

				// The four loose phase sync values are copied together, and only when both BTSNE
				// objects exist.
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
					if (scfDataModel.getBTSNE() != null && localSCFDataModel.getBTSNE() != null) {
						scfDataModel.getBTSNE()
								.setLoosePhaseSyncMode(localSCFDataModel.getBTSNE().getLoosePhaseSyncMode());
						scfDataModel.getBTSNE().setMaxBscTimeError(localSCFDataModel.getBTSNE().getMaxBscTimeError());
						scfDataModel.getBTSNE().setMaxBtsTimeError(localSCFDataModel.getBTSNE().getMaxBtsTimeError());
						scfDataModel.getBTSNE().setMultiBscMode(localSCFDataModel.getBTSNE().getMultiBscMode());
					}
				}
				// The LMU phase sync value follows the same rule as the other BTSNE fields: both
				// BTSNE objects must be present.
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)) {
					if (scfDataModel.getBTSNE() != null && localSCFDataModel.getBTSNE() != null) {
						scfDataModel.getBTSNE().setLmuPhaseSync(localSCFDataModel.getBTSNE().getLmuPhaseSync());
					}
				}
			} else {
				EMLogger.logError("SCF Data Model is null");
			}
		} else {
			EMLogger.logError("Local Data Model is null");
		}

	}

	/**
	 * After the superclass CM data update, guarantees a BTSNE with the same defaults that
	 * createBtsneMo applies.
	 */
	@Override
	public void updateSCFCMData(SCFDataModel scfDataModel, MOClassName myMOClassName, String btsNeMoVersion) {
		super.updateSCFCMData(scfDataModel, myMOClassName, btsNeMoVersion);
		if (scfDataModel.getBTSNE() == null) {
			BTSNEmo btsNe = new BTSNEmo();
			btsNe.setMyClassAtrb(myMOClassName.getBTSNE());
			btsNe.setMyDistNameAtrb("BTS_NE1");
			btsNe.setMyVersionAtrb(btsNeMoVersion);
			btsNe.setRfCablingSource(RFCablingSourceType.AUTODETECTED);
			btsNe.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setBTSNE(btsNe);
		}
	}

	@Override
	public void loadHWConfigData(SCFDataModel model, MOClassName myMOClassName, String btsNeMoVersion,
			SCFDataModel tempFileModel) throws EMException {
		// Superclass loading runs first. For GF or FC types the listed parts are then overwritten
		// from the temp file model, which must be non-null in that case.
		super.loadHWConfigData(model, myMOClassName, btsNeMoVersion, tempFileModel);
		// For GF and FC BTS only
		if (BTSName.isGF() || BTSName.isFC()) {
			model.setCMData(tempFileModel.getCMData());
			model.setSMODList(tempFileModel.getSMODList());
			model.setRMODList(tempFileModel.getRMODList());
			model.setANTLList(tempFileModel.getANTLList());
			model.setLSECTList(tempFileModel.getLSECTList());
			model.setMHAList(tempFileModel.getMHAList());
			model.setRETList(tempFileModel.getRETList());
			model.setWLCELList(tempFileModel.getWLCELList());
			model.setEPORT(tempFileModel.getEPORT());
			model.setLCELLList(tempFileModel.getLCELLList());
			model.setLNCELList(tempFileModel.getLNCELList());
			model.setBBMODList(tempFileModel.getBBMODList());
			model.setUnKncmDataList(tempFileModel.getUnKncmDataList());
			model.setKnownMOList(tempFileModel.getKnownMOList());
		}
	}

	/**
	 * Replaces the current SMOD list with the fallback list, keeping the module location of the
	 * first 2G module in the current list. That location is written to the first 2G module of the
	 * fallback list. Example: current [2G at "roof"] and fallback [3G, 2G at "cab"] yield the
	 * fallback list with its 2G module at "roof".
	 */
	private void copyModuleLocation(SCFDataModel scfDataModel, SCFDataModel fallbackDataModel) {
		ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();

		ArrayList<SMODmo> fallbackSMODmoList = fallbackDataModel.getSMODList();
		// A null fallback list, or an empty list on either side, returns early and leaves the
		// current list unchanged.
		if (null == fallbackSMODmoList) {
			EMLogger.logError("SMOD mo List is NULL in Fallback SCFDataModel");
			return;
		}

		if (smodMoList.isEmpty() || fallbackSMODmoList.isEmpty()) {
			EMLogger.logError("SMOD mo List is EMPTY either in Current or in Fallback SCFDataModel");
			return;
		}

		String moduleLocation = null;

		for (SMODmo smodMo : smodMoList) {
			if (TechnologyEnum.TECHNOLOGY_2G.equals(smodMo.getTechnology())) {
				moduleLocation = smodMo.getModuleLocation();
				break;
			}
		}

		// The fallback list object itself becomes the current list, so the location change below
		// is also visible in the fallback model.
		scfDataModel.setSMODList(fallbackSMODmoList);
		ArrayList<SMODmo> updatedSMODmoList = scfDataModel.getSMODList();
		for (SMODmo updatedSMODmo : updatedSMODmoList) {
			// With no 2G module in the current list, moduleLocation stays null and the fallback
			// list is kept unchanged.
			if (TechnologyEnum.TECHNOLOGY_2G.equals(updatedSMODmo.getTechnology()) && null != moduleLocation) {
				updatedSMODmo.setModuleLocation(moduleLocation);
				return;
			}
		}
	}
	
	/**
	 * Fills the given object in place and returns that same instance, so callers may pass a new or
	 * an existing BTSNE.
	 */
	public BTSNEmo createBtsneMo(BTSNEmo btsNe, MOClassName myMOClassName, String btsNeMoVersion) {
		btsNe.setMyClassAtrb(myMOClassName.getBTSNE());
		btsNe.setMyDistNameAtrb("BTS_NE1");
		btsNe.setMyVersionAtrb(btsNeMoVersion);
		btsNe.setRfCablingSource(RFCablingSourceType.AUTODETECTED);
		btsNe.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		return btsNe;
	}

}
