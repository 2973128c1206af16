/*
 * Updates an SCFDataModel's BTS CM data, its BTS_NE object and its hardware unit lists for the EP
 * platform, taking them from a manual choice, a fallback model, a browsed file's local model or a
 * temporary file model. Several methods build or reuse a BTS_NE and always give it the name
 * BTS_NE1, and some hand the rest of the work to the parent class. The five-argument manual form
 * relies on call order: updateSCFCMData runs first so that the four-argument form finds a BTS_NE.
 * Feature flags read through InstanceCreator decide whether LUAC, loose phase sync and LMU phase
 * sync values are copied.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;

import java.util.ArrayList;

/**
 * Child class for HWConfigurationSCFDataModelUpdator for EP specific scfdata model updates. 
 */
public class EPHWConfigurationSCFDataModelUpdator extends HWConfigurationSCFDataModelUpdator {

	/**
	 * Empties the hardware lists and battery backup, then builds new BTS_OM CM data only when the
	 * model already has CM data; otherwise it logs an error and leaves the CM data unchanged.
	 */
	public void updateSCFForSpecifyManuallyOption(SCFDataModel scfDataModel,
			SCFDataModel localSCFDataModel, MOClassName myMOClassName,
			String btsNeMoVersion) {

		BTSOMcmData cmData = null;
		BTSNEmo btsNe = null;
		ESMAmo myEsmaMolist = new ESMAmo();

		// Clearing comes first, so units picked under an earlier option do not carry over into a
		// manual specification.
		scfDataModel.setBATBKP(null);
		scfDataModel.setPUNITList(new ArrayList<>());
		scfDataModel.setMyECxAList(new ArrayList<>());
		scfDataModel.setMyERxAList(new ArrayList<>());
		scfDataModel.setMyESMAList(myEsmaMolist);
		scfDataModel.setMyEXxAList(new ArrayList<>());

		if (scfDataModel.getCMData() != null) {
			cmData = new BTSOMcmData();
			cmData.setMyScopeAtrb(CmDataScopeType.BTS_OM);
			// With no BTS_NE, a new one gets the given version and AUTODETECTED cabling; an
			// existing one keeps its version and cabling but is renamed BTS_NE1 and marked CREATE.
			if (scfDataModel.getBTSNE() == null) {
				btsNe = new BTSNEmo();
				btsNe.setMyClassAtrb(myMOClassName.getBTSNE());
				btsNe.setMyDistNameAtrb("BTS_NE1");
				btsNe.setMyVersionAtrb(btsNeMoVersion);
				btsNe.setRfCablingSource(RFCablingSourceType.AUTODETECTED);
				btsNe.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				cmData.setMyBTSNEmo(btsNe);
			} else {
				cmData.setMyBTSNEmo(scfDataModel.getBTSNE());
				cmData.getMyBTSNEmo().setMyDistNameAtrb("BTS_NE1");
				cmData.getMyBTSNEmo().setMyClassAtrb(myMOClassName.getBTSNE());
				cmData.getMyBTSNEmo().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
			scfDataModel.setMyBTScmData(cmData);
		} else {
			EMLogger.logError("Local Data Model is null");
		}

		// An existing GPS object is kept, but its operation is set to CREATE.
		if (null != scfDataModel.getGPS()) {
			GPSmo gpsMo = scfDataModel.getGPS();

			gpsMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
	}



	@Override
	public void updateSCFFromFallBackDataModel(SCFDataModel scfDataModel,
			SCFDataModel fallbackDataModel) {

		// bcfId stays 0 when the model has no BTS_NE, so the restore step below is skipped; for
		// example, an id of 12 is restored, while 0 or 65535 is not.
		int bcfId = 0;

		if (fallbackDataModel != null && fallbackDataModel.getCMData() != null) {

			BTSNEmo tempBtsNEmo = null;

			if (null != scfDataModel.getBTSNE()) {
				tempBtsNEmo = scfDataModel.getBTSNE();
				if (null != fallbackDataModel.getBTSNE()) {
					tempBtsNEmo.setRfCablingSource(fallbackDataModel.getBTSNE()
							.getRfCablingSource());
				}
				bcfId = scfDataModel.getBTSNE().getBcfId();
			}
			// The fallback's CM data replaces the model's first, and only then is the saved BTS_NE
			// put back, which is null when the model had none; swapping these two calls would lose
			// the saved BTS_NE.
			scfDataModel.setCMData(fallbackDataModel.getCMData());
			scfDataModel.setBTSNE(tempBtsNEmo);
			if (bcfId > 0 && bcfId < 0xffff) {
				scfDataModel.getBTSNE().setBcfId(bcfId);
			}

			scfDataModel.setMyECxAList(fallbackDataModel.getMyECxAList());
			scfDataModel.setMyERxAList(fallbackDataModel.getMyERxAList());
			scfDataModel.setMyEXxAList(fallbackDataModel.getMyEXxAList());
			scfDataModel.setMyESEAList(fallbackDataModel.getMyESEAList());
			scfDataModel.setMyESMAList(fallbackDataModel.getMyESMAList());
			scfDataModel.setBATBKP(fallbackDataModel.getBBU());
			scfDataModel.setPUNITList(fallbackDataModel.getPUNITList());
			scfDataModel.setANTLList(fallbackDataModel.getANTLList());
			scfDataModel.setANTSETList(fallbackDataModel.getANTSETList());

			// LUAC is copied only when the feature is on and the fallback has one, so a missing
			// fallback LUAC leaves the model's own.
			if (InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
				if (null != fallbackDataModel.getLuacMo()) {
					scfDataModel.setLuacMo(fallbackDataModel.getLuacMo());
				}
			}
			// The parent's fallback update runs last, after the EP-specific fields are set.
			super.updateSCFFromFallBackDataModel(scfDataModel,
					fallbackDataModel);
		} else {
			EMLogger.logError("FallBack Data Model is null");
		}

	}

	@Override
	public void updateSCFForBrowsedFile(SCFDataModel scfDataModel,
			SCFDataModel localSCFDataModel, MOClassName myMOClassName,
			String btsNeMoVersion, String filePath) {

		// An empty path builds fresh BTS_OM CM data; an existing BTS_NE is reused and renamed but,
		// unlike the manual option, keeps its operation. filePath must be non-null, since equals
		// is called on it.
		if (filePath.equals("")) 
		{
			BTSOMcmData cmData = null;
			BTSNEmo btsNe = null;
			cmData = new BTSOMcmData();
			cmData.setMyScopeAtrb(CmDataScopeType.BTS_OM);
			if (scfDataModel.getBTSNE() == null) {
				btsNe = new BTSNEmo();
				btsNe.setMyClassAtrb(myMOClassName.getBTSNE());
				btsNe.setMyDistNameAtrb("BTS_NE1");
				btsNe.setMyVersionAtrb(btsNeMoVersion);
				btsNe.setRfCablingSource(RFCablingSourceType.AUTODETECTED);
				btsNe.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				cmData.setMyBTSNEmo(btsNe);
			} else {
				cmData.setMyBTSNEmo(scfDataModel.getBTSNE());
				cmData.getMyBTSNEmo().setMyDistNameAtrb("BTS_NE1");
			}
			scfDataModel.setMyBTScmData(cmData);
		}

		EMLogger.logInfo("File path is not empty");
		// Nothing is copied unless the local model carries CM data; in that case only an error is
		// logged.
		if (localSCFDataModel != null
				&& localSCFDataModel.getMyBTScmData() != null) {

			if (scfDataModel != null) 
			{
	
				BTSNEmo tempbtsnemo = null;

				// The model's BTS_NE is kept only if it already had CM data. Its cabling source is
				// read from the local model's BTS_NE, when it has one.
				if (scfDataModel.getMyBTScmData() != null) {
					tempbtsnemo = scfDataModel.getBTSNE();
					if (tempbtsnemo != null) {
						if (localSCFDataModel.getBTSNE() != null) {
							tempbtsnemo.setRfCablingSource(localSCFDataModel
									.getBTSNE().getRfCablingSource());
						}
					} else {
						tempbtsnemo = new BTSNEmo();

					}
				}
				// Local CM data replaces the model's, then the kept or new BTS_NE, if any, is set after it.
				scfDataModel.setMyBTScmData(localSCFDataModel.getMyBTScmData());
				scfDataModel.setIgnoredMoList(localSCFDataModel.getIgnoredMoList());
				scfDataModel.setSCFVER(localSCFDataModel.getSCFVer());
				scfDataModel.setKnownMOList(localSCFDataModel.getKnownMOList());
				scfDataModel.setUnKncmDataList(localSCFDataModel
						.getUnKncmDataList());
				scfDataModel.setXlmns(localSCFDataModel.getXlmns());
				if (tempbtsnemo != null) {
					scfDataModel.setBTSNE(tempbtsnemo);
				}
				
				scfDataModel.setMyECxAList(localSCFDataModel.getMyECxAList());
				scfDataModel.setMyERxAList(localSCFDataModel.getMyERxAList());
				scfDataModel.setMyEXxAList(localSCFDataModel.getMyEXxAList());
				scfDataModel.setMyESEAList(localSCFDataModel.getMyESEAList());
				scfDataModel.setMyESMAList(localSCFDataModel.getMyESMAList());
				scfDataModel.setBATBKP(localSCFDataModel.getBBU());
				scfDataModel.setPUNITList(localSCFDataModel.getPUNITList());
				
				// The BTS_NE is renamed BTS_NE1 whichever source it came from.
				scfDataModel.getBTSNE().setMyDistNameAtrb("BTS_NE1");

				if (InstanceCreator
						.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
					scfDataModel.setLuacMo(localSCFDataModel.getLuacMo());
				}
				// The four loose phase sync values are copied only when the feature is on and both
				// models have a BTS_NE.
				if (InstanceCreator
						.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
					if (scfDataModel.getBTSNE() != null
							&& localSCFDataModel.getBTSNE() != null) {
						scfDataModel.getBTSNE().setLoosePhaseSyncMode(
								localSCFDataModel.getBTSNE()
										.getLoosePhaseSyncMode());
						scfDataModel.getBTSNE().setMaxBscTimeError(
								localSCFDataModel.getBTSNE().getMaxBscTimeError());
						scfDataModel.getBTSNE().setMaxBtsTimeError(
								localSCFDataModel.getBTSNE().getMaxBtsTimeError());
						scfDataModel.getBTSNE().setMultiBscMode(
								localSCFDataModel.getBTSNE().getMultiBscMode());
					}
				}
				// LMU phase sync is copied under the same conditions, gated by the SWCR_2807
				// feature.
				if (InstanceCreator
						.isFeatureSupported(FeatureTypeEnum.SWCR_2807)) {
					if (scfDataModel.getBTSNE() != null
							&& localSCFDataModel.getBTSNE() != null) {
						scfDataModel.getBTSNE().setLmuPhaseSync(
								localSCFDataModel.getBTSNE().getLmuPhaseSync());
					}
				}

			}

			else {
				EMLogger.logError("SCF Data Model is null");
			}
		}

		else {
			EMLogger.logError("Local Data Model is null");
		}

	}

	/**
	 * The parent's CM data update runs first; if no BTS_NE exists afterwards, a new one is made
	 * with AUTODETECTED cabling and CREATE as its operation.
	 */
	@Override
	public void updateSCFCMData(SCFDataModel scfDataModel,
			MOClassName myMOClassName, String btsNeMoVersion) {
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
	
	/**
	 * Calls the parent with the two models swapped, the temp file model first and this model last.
	 * Afterwards this model takes the temp file's CM data but keeps its own BTS_NE, updated with
	 * the temp file's cabling source and RXDS value.
	 */
	@Override
	public void loadHWConfigData(SCFDataModel model,MOClassName myMOClassName, String btsNeMoVersion, SCFDataModel tempFileModel ) throws EMException {

		super.loadHWConfigData(tempFileModel,myMOClassName, btsNeMoVersion, model);
		
		
		// This has to be read before the CM data is replaced on the next line, or the model's own
		// BTS_NE would be lost.
		BTSNEmo btsNEtemp = model.getMyBTScmData().getMyBTSNEmo();
		
		
		model.setMyBTScmData(tempFileModel.getMyBTScmData());
	
		if(tempFileModel.getMyBTScmData().getMyBTSNEmo()!= null)
		{
			btsNEtemp.setRfCablingSource(tempFileModel.getMyBTScmData().getMyBTSNEmo().getRfCablingSource());
			btsNEtemp.setRxdsValue(tempFileModel.getMyBTScmData().getMyBTSNEmo().getRxdsValue());
		}
		
		model.getMyBTScmData().setMyBTSNEmo(btsNEtemp);
		
	}

	/**
	 * EP does without the fallback model: the CM data is made first, then the four-argument form
	 * names the BTS_NE BTS_NE1.
	 */
	@Override
	public void updateSCFForSpecifyManuallyOption(SCFDataModel scfDataModel,
			SCFDataModel localSCFDataModel, MOClassName myMOClassName,
			String btsNeMoVersion, SCFDataModel fallbackSCFDataModel) {
		// Because updateSCFCMData makes sure a BTS_NE exists, the four-argument form takes its
		// reuse branch, renaming it and marking it CREATE.
		updateSCFCMData(scfDataModel, myMOClassName, btsNeMoVersion);
		updateSCFForSpecifyManuallyOption(scfDataModel, localSCFDataModel, myMOClassName, btsNeMoVersion);
	}

}
