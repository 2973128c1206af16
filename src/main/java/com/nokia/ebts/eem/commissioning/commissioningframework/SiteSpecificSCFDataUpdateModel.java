/*
 * Prepares and writes back the site-specific BTSNEmo that a commissioning page edits.
 * populateSiteSpecificDataModel either reuses the model's existing BTSNEmo through copy() and
 * fills in any missing defaults, or builds a fresh set of defaults marked for CREATE.
 * updateDataModel later pushes the edited values into both the BTScmData BTSNEmo and the BTSNE of
 * the model. Subclasses supply three hooks: addBTSCMDataToSCFDataModel, which creates the missing
 * cm data, and two that extend populate and update for their BTS type.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.Date;

public abstract class SiteSpecificSCFDataUpdateModel {
	
	/**
	 * The passed-in mySSIModel matters only in the fallback branch, and that branch overwrites its
	 * fields with defaults; when the model already holds a BTSNEmo the argument is replaced.
	 * scfDataModel must not be null, because a null model falls into the else branch and is
	 * dereferenced there.
	 */
	public BTSNEmo populateSiteSpecificDataModel(
			SCFDataModel scfDataModel, BTSNEmo mySSIModel,
			MOClassName myMOClassName, String myDefaultSiteName) {
		
		EMLogger.logMethodEntry();
		if (scfDataModel != null
				&& scfDataModel.getMyBTScmData() != null
				&& scfDataModel.getMyBTScmData().getMyBTSNEmo() != null) {
			
			// The first branch runs only when cm data and its BTSNEmo both exist. Setters then act
			// on the object returned by copy(), and updateDataModel is what writes the edited
			// values back into the model.
			mySSIModel = scfDataModel.getMyBTScmData().getMyBTSNEmo();
			mySSIModel = mySSIModel.copy();

			// Load Default values if no value in the data model
			if (mySSIModel.getClimateControlProfiling() == null) {
				mySSIModel
						.setClimateControlProfiling(ClimateControlProfilingType.OPTIMIZED_COOLING);
			}

			if (mySSIModel.getAmbientAirTempOffset() == null) {
				mySSIModel
						.setAmbientAirTempOffset(AmbientAirTempOffsetType.A_NORMAL);
			}

			// The sync-source default applies only when the feature flag is on. With the flag off,
			// a null sync source stays null and updateDataModel later writes null to both targets.
			if (InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.BTS_SYNC_SOURCE_SUPPORTED)
					&& mySSIModel.getBtsSyncSource() == null) {
				mySSIModel
						.setBtsSyncSource(BtsSyncSourceTypeEnum.BSC_DEFINED);
			}

			// The site name comes from the model's BTSNE rather than from the cm data object, so
			// it overrides whatever name the copied BTSNEmo carried.
			String siteName = scfDataModel.getBTSNE().getSiteName();
			mySSIModel.setSiteName(siteName);
			populateBTSSiteSpecificDataModel (scfDataModel, mySSIModel);
		
		} else {
			// Cm data is created only when it is absent. If cm data exists but its BTSNEmo is
			// null, nothing is added here and only the subclass hook can fill it.
			if (scfDataModel.getMyBTScmData() == null) {
				addBTSCMDataToSCFDataModel (scfDataModel);
			}
			if (mySSIModel == null) {
				mySSIModel = new BTSNEmo();
			} else {
				EMLogger.logInfo("BTSNEmo is present");
			}
			// Unlike the first branch, these defaults are set unconditionally and overwrite any
			// values already present on a reused mySSIModel.
			mySSIModel
					.setClimateControlProfiling(ClimateControlProfilingType.OPTIMIZED_COOLING);
			mySSIModel.setAmbientAirTempOffset(AmbientAirTempOffsetType.A_NORMAL);
			if (InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.BTS_SYNC_SOURCE_SUPPORTED)) {
				mySSIModel.setBtsSyncSource(BtsSyncSourceTypeEnum.BSC_DEFINED);
			}
			mySSIModel.setSiteName(myDefaultSiteName);
			mySSIModel.setSiteLocation("");
			mySSIModel.setInstallationPerson("");
			mySSIModel.setInstallationDate(new Date());
			mySSIModel.setInstallationNotes("");
			
		
			// With a mocked MOClassName, getBTSNE() returns null, so the class attribute is set to
			// null.
			mySSIModel.setMyClassAtrb(myMOClassName.getBTSNE());
			mySSIModel.setMyDistNameAtrb("2");
			mySSIModel.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			
			populateBTSSiteSpecificDataModel (scfDataModel, mySSIModel);
		}
		EMLogger.logMethodExit();
		return mySSIModel;
	}
	
	/**
	 * Copies each edited field into two places, the BTScmData BTSNEmo and the BTSNE, so that both
	 * stay in step. Precondition: scfModelforUpdation, its cm data, that cm data's BTSNEmo and
	 * getBTSNE() are all non-null. A null mySSIModel only logs an error and changes nothing.
	 */
	public void updateDataModel(SCFDataModel scfModelforUpdation,
			BTSNEmo mySSIModel) {
		EMLogger.logMethodEntry();
		// Update the latest changes to the Data Model
		if(mySSIModel != null) {
			scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setBcfId(mySSIModel.getBcfId());
			scfModelforUpdation.getBTSNE().setBcfId(mySSIModel.getBcfId());
	
			scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setBscId(mySSIModel.getBscId());
			scfModelforUpdation.getBTSNE().setBscId(mySSIModel.getBscId());
	
			scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setBscName(mySSIModel.getBscName());
			scfModelforUpdation.getBTSNE().setBscName(mySSIModel.getBscName());
	
		
			scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setSiteId(mySSIModel.getSiteId());
			scfModelforUpdation.getBTSNE().setSiteId(mySSIModel.getSiteId());
	
			scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setInstallationNotes(mySSIModel.getInstallationNotes());
			scfModelforUpdation.getBTSNE().setInstallationNotes(mySSIModel.getInstallationNotes());
	
			scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setInstallationPerson(mySSIModel.getInstallationPerson());
			scfModelforUpdation.getBTSNE().setInstallationPerson(mySSIModel.getInstallationPerson());
	
			scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setSiteName(mySSIModel.getSiteName());
			scfModelforUpdation.getBTSNE().setSiteName(mySSIModel.getSiteName());
	
			scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setClimateControlProfiling(mySSIModel.getClimateControlProfiling());
			scfModelforUpdation.getBTSNE().setClimateControlProfiling(mySSIModel.getClimateControlProfiling());
	
			scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setAmbientAirTempOffset(mySSIModel.getAmbientAirTempOffset());
			scfModelforUpdation.getBTSNE().setAmbientAirTempOffset(mySSIModel.getAmbientAirTempOffset());
	
			// Both branches leave the two targets with the same value as the source; a null sync
			// source is stored as null in both.
			if(mySSIModel.getBtsSyncSource()!= null){
				scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setBtsSyncSource(mySSIModel.getBtsSyncSource());
				scfModelforUpdation.getBTSNE().setBtsSyncSource(mySSIModel.getBtsSyncSource());
			}else{
				scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setBtsSyncSource(null);
				scfModelforUpdation.getBTSNE().setBtsSyncSource(null);
			}
			
			scfModelforUpdation.getMyBTScmData().getMyBTSNEmo().setInstallationDate(mySSIModel.getInstallationDate());
			scfModelforUpdation.getBTSNE().setInstallationDate(mySSIModel.getInstallationDate());
	
			// The loose-phase-sync fields are written only to BTSNE, not to the cm data BTSNEmo,
			// and only when the feature flag is on. With the flag off, both targets keep their
			// earlier values.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
				scfModelforUpdation.getBTSNE().setLoosePhaseSyncMode(mySSIModel.getLoosePhaseSyncMode());
				scfModelforUpdation.getBTSNE().setMaxBscTimeError(mySSIModel.getMaxBscTimeError());
				scfModelforUpdation.getBTSNE().setMaxBtsTimeError(mySSIModel.getMaxBtsTimeError());
				scfModelforUpdation.getBTSNE().setMultiBscMode(mySSIModel.getMultiBscMode());

			}
			
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)) {
				scfModelforUpdation.getBTSNE().setLmuPhaseSync(mySSIModel.getLmuPhaseSync());
			}
			
			// The subclass hook runs last, after all common fields are written, so it can read or
			// override them.
			updateBTSDataModel (scfModelforUpdation,mySSIModel);
		} else {
			EMLogger.logError("BTSNEmo reference is null");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Called by populateSiteSpecificDataModel only when the model has no cm data; implementations
	 * must attach it to scfDataModel.
	 */
	protected abstract void addBTSCMDataToSCFDataModel (SCFDataModel scfDataModel);
	protected abstract void populateBTSSiteSpecificDataModel (SCFDataModel scfDataModel,
			BTSNEmo mySSIModel);
	protected abstract void updateBTSDataModel (SCFDataModel scfModelforUpdation,
			BTSNEmo mySSIModel);


}
