package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BBUCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.BTSNECardinality;
import com.nokia.ebts.eem.scfhandling.validation.BTSNERangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.EXxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import java.util.ArrayList;

/**
 * Writes the BTS model into RAML managed objects, checking each MO list against its cardinality
 * limits and each BTSNE field against its range checks. Invalid values are still written, but
 * under an error-marked parameter name.
 */
public class SCFWriterEP extends SCFWriter {
	private BTSNECardinality btsNECardinality;
	private OtherPassiveUnitsCardinality otherPassiveUnitsCardinality;
	private BBUCardinality bbuCardinality;
	private AntennaCardinality antennaCardinality;
	private EXxACardinality exxaCardinality;
	private ERxACardinality erxaCardinality;
	private ECxACardinality ecxaCardinality;
	private ISCFWriterBuilder myBuilder;

	/**
	 * Minimum BTS MIV version from which the ambient air temperature offset is written. It is
	 * compared with Float.compare, so 1.3 itself qualifies.
	 */
	private static float BTS_MIV_FOR_AMB_AIR_TEMP = 1.3F;
	/**
	 * Only ever set to false in this class, never back to true, so one missing mandatory MO keeps
	 * it false for the rest of the run.
	 */
	protected boolean isAllMosPresent = true;

	protected void populateFILECmData(RAMLCMData ramlFileCmData, FILEcmData modelFILECmData) {
		// The header is populated before the SCF version MO.
		populateHeader(ramlFileCmData, modelFILECmData);
		populateSCFVerMOIfPresent(ramlFileCmData, modelFILECmData);
	}

	private void populateBTSNEMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyBTSNEmo() != null) {
			populateBTSNEMO(ramlBtsCmData, modelBtsCmData.getMyBTSNEmo(), modelBtsCmData.getMyPhaseAtrb());
		} else if (btsNECardinality.getMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory BTSNE mo missing.");
		}
	}

	private void populatePassiveUnitsMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyPassiveUnitList() != null) {
			// The list is raw, so each element is cast at the point of use; an element of another
			// type throws ClassCastException.
			ArrayList tempModelPassiveUnitsList = modelBtsCmData.getMyPassiveUnitList();
			int listSize = tempModelPassiveUnitsList.size();
			// Instances beyond the maximum are logged and dropped, not written. The list order
			// decides which ones are kept: with a maximum of 2 and 3 entries, only indexes 0 and 1
			// are written.
			if (listSize > otherPassiveUnitsCardinality.getMaximumCardinality()) {
				EMLogger.logError("passive unit mo instances greater than maximum.");
				listSize = otherPassiveUnitsCardinality.getMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populatePassiveUnitsMO(ramlBtsCmData, (PassiveUnitmo) tempModelPassiveUnitsList.get(i));
			}
		} else if (otherPassiveUnitsCardinality.getMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory PassiveUnit mo missing.");
		}
	}

	private void populateBBUMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyBBUmo() != null) {
			populateBBUMO(ramlBtsCmData, modelBtsCmData.getMyBBUmo());
		} else if (bbuCardinality.getMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory BBU mo missing.");
		}
	}

	private void populateESMAmoIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		// ESMA and ESEA have no cardinality check, so their absence never clears isAllMosPresent.
		if (modelBtsCmData.getMyESMAmo() != null) {
			populateESMAmo(ramlBtsCmData, modelBtsCmData.getMyESMAmo());
		}
	}

	private void populateESEAmoIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyESEAmo() != null) {
			populateESEAmo(ramlBtsCmData, modelBtsCmData.getMyESEAmo());
		}
	}

	private void populateEXxAMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyExxaList() != null) {
			ArrayList tempModelExxaList = modelBtsCmData.getMyExxaList();
			int listSize = tempModelExxaList.size();
			if (listSize > exxaCardinality.getEXxAMaximumCardinality()) {
				EMLogger.logError("EXxA mo instances greater than maximum.");
				listSize = exxaCardinality.getEXxAMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateEXxAMO(ramlBtsCmData, (EXxAmo) tempModelExxaList.get(i));
			}
		} else if (exxaCardinality.getEXxAMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory EXxA mo missing.");
		}
	}

	private void populateECxAMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyEcxaList() != null) {
			ArrayList tempModelEcxaList = modelBtsCmData.getMyEcxaList();
			int listSize = tempModelEcxaList.size();
			if (listSize > ecxaCardinality.getECxAMaximumCardinality()) {
				EMLogger.logError("ECxA mo instances greater than maximum.");
				listSize = ecxaCardinality.getECxAMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateECxAMO(ramlBtsCmData, (ECxAmo) tempModelEcxaList.get(i));
			}
		} else if (ecxaCardinality.getECxAMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory ECxA mo missing.");
		}
	}

	private void populateERxAMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyErxaList() != null) {
			ArrayList tempModelErxaList = modelBtsCmData.getMyErxaList();
			int listSize = tempModelErxaList.size();
			if (listSize > erxaCardinality.getERxAMaximumCardinality()) {
				EMLogger.logError("ERxA mo instances greater than maximum.");
				listSize = erxaCardinality.getERxAMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateERxAMO(ramlBtsCmData, (ERxAmo) tempModelErxaList.get(i));
			}
		} else if (erxaCardinality.getERxAMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory ERxA mo missing.");
		}
	}

	private void populateAntennaMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyAntennaList() != null) {
			ArrayList tempModelAntennaList = modelBtsCmData.getMyAntennaList();
			int listSize = tempModelAntennaList.size();
			if (listSize > antennaCardinality.getMaximumCardinality()) {
				EMLogger.logError("Antenna mo instances greater than maximum.");
				listSize = antennaCardinality.getMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateAntennaMO(ramlBtsCmData, (Antennamo) tempModelAntennaList.get(i));
			}
		} else if (antennaCardinality.getMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory Antenna mo missing.");
		}
	}

	protected void populateBTSNEMO(RAMLCMData ramlBtsCmData, BTSNEmo modelBtsNeMo, CmDataPhaseType cmDataPhaseType) {
		// Attributes are filled in first, then each parameter, and the MO is added to the CM data
		// only once it is complete.
		RAMLManagedObject ramlBtsNeMo = new RAMLManagedObject();
		populateAttributes(ramlBtsNeMo, modelBtsNeMo);
		setBcfIdinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setBscIdinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setBscNameinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setSiteIdinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setBcfTypeinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setSiteNameinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setSiteTypeinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setSiteLocationinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setInstallationDateinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setInstallationNotesinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setInstallationPersoninBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setClimateControlProfilinginBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setAmbientAirTempOffset(modelBtsNeMo, ramlBtsNeMo);
		// Only the RF cabling source depends on the CM data phase.
		setRfCablingSourceinBTSNEMO(modelBtsNeMo, ramlBtsNeMo, cmDataPhaseType);
		setBtsTempSyncSource(modelBtsNeMo, ramlBtsNeMo);
		setRxdsValueinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		ramlBtsCmData.addMO(ramlBtsNeMo);
	}

	private void setAmbientAirTempOffset(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		try {
			EMUIController emUICtrl = (EMUIController) myBuilder.getEMUIControllerReference();
			// With no controller reference the offset is skipped entirely, even when it is
			// mandatory.
			if (emUICtrl != null) {
				int compResult = Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(),
						BTS_MIV_FOR_AMB_AIR_TEMP);
				// Written only when the connected BTS MIV is at least the threshold, or when
				// working offline. For example, 1.2 online writes nothing, while 1.3 online or any
				// version offline writes the value.
				if (compResult >= 0 || emUICtrl.getEMMainModelRef().getConnectionState() == EMState.OFFLINE) {
					// A missing value is written as an error-marked parameter with an empty value
					// only when mandatory. Otherwise the parameter is left out.
					if (modelBtsNeMo.getAmbientAirTempOffset() == null) {
						if (btsNECardinality.isAmbientAirTempMandatory()) {
							EMLogger.logInfo("Ambient Air Temprature Offset set to ");
							ramlBtsNeMo.setParameter(new RAMLParameter(addErrorString(
									BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr()),
									""));
						}
					} else {
						EMLogger.logInfo("Ambient Air Temprature Offset set to "
								+ modelBtsNeMo.getAmbientAirTempOffset().getAmbientAirTempOffsetTypeStr());
						ramlBtsNeMo.setParameter(new RAMLParameter(
								BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr(),
								modelBtsNeMo.getAmbientAirTempOffset().getAmbientAirTempOffsetTypeStr()));
					}
				}
			}
		} catch (EMException e) {
			EMLogger.logError("Exception occured while checking MIV" + e.toString(), e);
		}
	}

	private void setBtsTempSyncSource(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		// Same rule as the other fields: a missing optional value is omitted, and a missing
		// mandatory one becomes an error-marked empty parameter.
		if (modelBtsNeMo.getBtsSyncSource() == null) {
			if (btsNECardinality.isBtsSyncSourceMandatory()) {
				EMLogger.logInfo("Bts Sync Source set to ");
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr()),
						""));
			}
		} else {
			EMLogger.logInfo("Bts Sync Source set to " + modelBtsNeMo.getBtsSyncSource().getSCFBtsSyncSourceTypeStr());
			ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr(),
					modelBtsNeMo.getBtsSyncSource().getSCFBtsSyncSourceTypeStr()));
		}
	}

	private void setBcfIdinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		// -9999 marks an id that has not been set
		if (-9999 == modelBtsNeMo.getBcfId()) {
			if (btsNECardinality.isBcfIdMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("BCFID set to ");
			}
		} else if (BTSNERangeChecks.validateBCFId(modelBtsNeMo.getBcfId())
				.getValidationResult() == ResultType.VALRES_SUCCESS) {
			ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
					Integer.toString(modelBtsNeMo.getBcfId())));
		} else {
			ramlBtsNeMo.setParameter(new RAMLParameter(
					addErrorString(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()),
					Integer.toString(modelBtsNeMo.getBcfId())));
			EMLogger.logInfo("BCFID set to " + modelBtsNeMo.getBcfId());
		}
	}

	private void setBscIdinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		if (-9999 == modelBtsNeMo.getBscId()) {
			if (btsNECardinality.isBscIdMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("BSCID set to ");
			}
		} else if (BTSNERangeChecks.validateBSCId(modelBtsNeMo.getBscId())
				.getValidationResult() == ResultType.VALRES_SUCCESS) {
			ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr(),
					Integer.toString(modelBtsNeMo.getBscId())));
		} else {
			ramlBtsNeMo.setParameter(new RAMLParameter(
					addErrorString(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr()),
					Integer.toString(modelBtsNeMo.getBscId())));
			EMLogger.logInfo("BCFID set to " + modelBtsNeMo.getBscId());
		}
	}

	private void setBscNameinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		// Only the empty string counts as unset. Any other value, however short, goes through
		// validation.
		if ("".equals(modelBtsNeMo.getBscName())) {
			if (btsNECardinality.isBscNameMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("BSCName set to ");
			}
		} else {
			// The ASCII-range check runs first. If it fails, the name range check is not consulted
			// at all.
			ValRes myValResultASCII = BTSElementsASCIIRangecheck
					.validateStringWithASCIIRange(modelBtsNeMo.getBscName(), 8);
			if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getBscName()));
				EMLogger.logInfo("BCFName set to " + modelBtsNeMo.getBscName());
			} else if (BTSNERangeChecks.validateBSCName(modelBtsNeMo.getBscName())
					.getValidationResult() == ResultType.VALRES_SUCCESS) {
				ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr(),
						modelBtsNeMo.getBscName()));
			} else {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getBscName()));
				EMLogger.logInfo("BCFName set to " + modelBtsNeMo.getBscName());
			}

		}
	}

	private void setSiteIdinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		if ("".equals(modelBtsNeMo.getSiteId())) {
			if (btsNECardinality.isSiteIdMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("SITEID set to ");
			}
		} else {
			ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBtsNeMo.getSiteId(),
					8);
			if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getSiteId()));
				EMLogger.logInfo("BCFID set to " + modelBtsNeMo.getSiteId());
			} else if (BTSNERangeChecks.validateSiteId(modelBtsNeMo.getSiteId())
					.getValidationResult() == ResultType.VALRES_SUCCESS) {
				ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr(),
						modelBtsNeMo.getSiteId()));
			} else {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getSiteId()));
				EMLogger.logInfo("BCFID set to " + modelBtsNeMo.getSiteId());
			}
		}
	}

	private void setBcfTypeinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		// Unlike the other fields, a missing mandatory BCF type is filled with a fixed default and
		// is not error-marked.
		if ("".equals(modelBtsNeMo.getBcfType())) {
			if (btsNECardinality.isBcfTypeMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr(),
						"Flexi EDGE"));
			}
		} else {
			ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr(),
					modelBtsNeMo.getBcfType()));
		}
	}

	private void setSiteNameinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		if ("".equals(modelBtsNeMo.getSiteName())) {
			if (btsNECardinality.isSiteNameMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("SiteName set to ");
			}
		} else {
			// The site name is checked against a different ASCII-range argument (7) than the BSC
			// name and site id (8). It is also checked for characters FTM does not support.
			ValRes myValResultASCII = BTSElementsASCIIRangecheck
					.validateStringWithASCIIRange(modelBtsNeMo.getSiteName(), 7);
			ValRes myValResultFTM = BTSElementsASCIIRangecheck
					.validateStringWithNonSupportedFTMCharacters(modelBtsNeMo.getSiteName());
			// Failing either character check marks the parameter as an error without running the
			// site name range check.
			if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE
					|| myValResultFTM.getValidationResult() == ResultType.VALRES_FAILURE) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getSiteName()));
			} else if (BTSNERangeChecks.validateSiteName(modelBtsNeMo.getSiteName())
					.getValidationResult() == ResultType.VALRES_SUCCESS) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr(),
						modelBtsNeMo.getSiteName()));
			} else {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getSiteName()));
			}
			// Logged for every non-empty site name, whether or not it passed validation.
			EMLogger.logInfo("SiteName set to " + modelBtsNeMo.getSiteName());

		}
	}

}
