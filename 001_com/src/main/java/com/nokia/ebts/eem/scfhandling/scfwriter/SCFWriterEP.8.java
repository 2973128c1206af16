package com.nokia.ebts.eem.scfhandling.scfwriter;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.CrossConnCardinality;
import com.nokia.ebts.eem.scfhandling.validation.EthernetPortCardinality;
import com.nokia.ebts.eem.scfhandling.validation.PseudoWireConfigCardinality;
import com.nokia.ebts.eem.scfhandling.validation.Q1ManagementCardinality;
import com.nokia.ebts.eem.scfhandling.validation.Q1MgmtRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.TRENECardinality;
import java.util.ArrayList;

/**
 * Writes the EP variant of the transmission configuration data. The cardinality and validation
 * fields are read but never assigned in this class, so they must be set before any populate method
 * runs.
 */
public class SCFWriterEP extends SCFWriter {

    private TRENECardinality myTreneCardinality;
    protected Q1ManagementCardinality q1MgmtCardinality;
    private SynchronizationCardinality synchronizationCardinality;
    private CrossConnCardinality crossconncardinality;
    protected ConflictValidation conflictValidation;
    private EthernetPortCardinality myEthernetPortCardinality;
    private PseudoWireConfigCardinality myPseudoWireConfigCardinality;
    /**
     * Starts true and is only ever cleared here, never set back. One missing mandatory object
     * marks the whole result incomplete.
     */
    protected boolean isAllMosPresent = true;
    /**
     * Set only while the TRE NE object is written. The Q1 management items read it later to shift
     * interface IDs, so it holds the last mode written, or null if none has been.
     */
    private ModeType modeType = null;
    
    /**
     * Order matters: TRE NE must come before Q1 management, because writing TRE NE sets the mode
     * that the EOC interface IDs depend on.
     */
    protected void populateTRSCmData(final RAMLCMData ramlTRSCmData, final TRScmData modeltrsCMData) {
		EMLogger.logMethodEntry();
		populateHeader(ramlTRSCmData, modeltrsCMData);
		if (modeltrsCMData.getMyTRENEmo() != null) {
			populateTRENEMO(ramlTRSCmData, modeltrsCMData.getMyTRENEmo());
		} else {
			// A missing TRE NE is an error only if the minimum cardinality for this data is above
			// zero. That minimum is worked out from the data itself.
			if (myTreneCardinality.getMinimumCardinality(modeltrsCMData) != 0) {
				EMLogger.logError("Mandatory MO TRE NE missing");
				isAllMosPresent = false;
			}
		}
		if (modeltrsCMData.getMyUnitmo() != null) {
			populateUnitMO(ramlTRSCmData, modeltrsCMData.getMyUnitmo());
		} else {
			// Unit is always mandatory; no cardinality is checked for it.
			isAllMosPresent = false;
			EMLogger.logInfo("Mandatory Unit mo missing.");
		}
		if (modeltrsCMData.getMySynchronizationmo() != null) {
			ArrayList tempModelSyncList = modeltrsCMData
					.getMySynchronizationmo();
			int listSize = tempModelSyncList.size();
			// Extra instances are logged and dropped, and the result is not marked incomplete. For
			// example, 5 sync objects with a maximum of 3 write only the first 3.
			if (listSize > synchronizationCardinality.getMaximumCardinality()) {
				EMLogger.logError(
						"Sync mo instances greater than maximum.");
				listSize = synchronizationCardinality.getMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateSynchrnoizationMO(ramlTRSCmData,
						(Synchronizationmo) tempModelSyncList.get(i));
			}
		} else {
			// A null list counts as missing. An empty list writes nothing and is not treated as
			// missing.
			if (synchronizationCardinality.getMinimumCardinality() != 0) {
				isAllMosPresent = false;
				EMLogger.logInfo("Mandatory Synchronizaztion mo missing.");
			}
		}
		if (modeltrsCMData.getQ1MgmtList() != null) {
			ArrayList tempModelQ1MgmtList = modeltrsCMData.getQ1MgmtList();
			int listSize = tempModelQ1MgmtList.size();
			// Same rule as sync: anything past the maximum is logged and left out, in list order.
			if (listSize > q1MgmtCardinality.getMaximumCardinality()) {
				EMLogger.logError("Q1Management mo instances greater than maximum.");
				listSize = q1MgmtCardinality.getMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateQ1MgmtMO(ramlTRSCmData, (Q1Mgmtmo) tempModelQ1MgmtList.get(i));
			}
		} else {
			if (q1MgmtCardinality.getMinimumCardinality() != 0) {
				isAllMosPresent = false;
				EMLogger.logInfo("Mandatory Q1Management mo missing.");
			}
		}
		populateAbisData(ramlTRSCmData, modeltrsCMData);

		if (modeltrsCMData.getMyCrossConnList() != null) {
			ArrayList tempModelCrossConnList = modeltrsCMData.getMyCrossConnList();
			int listSize = tempModelCrossConnList.size();
			if (listSize > crossconncardinality.getMaximumCardinality()) {
				EMLogger.logError("Cross Connection mo instances greater than maximum.");
				listSize = crossconncardinality.getMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateCrossConnectionData(ramlTRSCmData, (CrossConn8kmo) tempModelCrossConnList.get(i));
			}
		} else {
			if (crossconncardinality.getMinimumCardinality() != 0) {
				EMLogger.logInfo("Cross Connection mo missing.");
				isAllMosPresent = false;
			}
		}

		populatePseudoWireConfiqIfPresent(ramlTRSCmData, modeltrsCMData);
		populateEthernetPortMoIfPresent(ramlTRSCmData, modeltrsCMData);
		EMLogger.logMethodExit();
	}
    
    private void populatePseudoWireConfiqIfPresent(final RAMLCMData ramlTRSCmData, final TRScmData modeltrsCMData) {
		EMLogger.logMethodEntry();
		if (modeltrsCMData.getMyPseudoWireConfigmo() != null) {
			// Traffic allocation is validated before the object is written.
			validatePWETrafficAllocation(modeltrsCMData);
			populatePseudoWireMO(ramlTRSCmData, modeltrsCMData.getMyPseudoWireConfigmo());
		} else {
			if (myPseudoWireConfigCardinality.getMinimumCardinality() != 0) {
				isAllMosPresent = false;
				EMLogger.logInfo("Mandatory pseudoWireConfiq mo missing");
			} else {
				EMLogger.logInfo("Non Mandatory pseudoWireConfiq mo missing");
			}
		}
		EMLogger.logMethodExit();
	}

    private void populateEthernetPortMoIfPresent(final RAMLCMData ramlTRSCmData, final TRScmData modeltrsCMData) {
		EMLogger.logMethodEntry();
		if (modeltrsCMData.getMyEthernetPortmo() != null) {
			populateEthernetPortMO(ramlTRSCmData, modeltrsCMData.getMyEthernetPortmo());
		} else {
			if (myEthernetPortCardinality.getMinimumCardinality() != 0) {
				isAllMosPresent = false;
				EMLogger.logInfo("Mandatory EthernetPortMo missing");
			} else {
				EMLogger.logInfo("Non Mandatory EthernetPortMo missing");
			}
		}
		EMLogger.logMethodExit();
	}


    /**
     * Always adds an EOC settings list to the object, even if the model has no EOC items. In that
     * case the list is empty.
     */
    protected void populateQ1MgmtMO(RAMLCMData ramlTRSCmData, Q1Mgmtmo modelQ1Mgmtmo) {
		RAMLManagedObject ramlQ1MgmtMo = new RAMLManagedObject();
		RAMLItemList ramlItemList;

		populateAttributes(ramlQ1MgmtMo, modelQ1Mgmtmo);

		ramlItemList = new RAMLItemList();
		ramlItemList.setName(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
		ArrayList tempmodelEOCSetting = modelQ1Mgmtmo.getEocSettingItemList();
		if (null != tempmodelEOCSetting) {
			int modelEOCListSize = tempmodelEOCSetting.size();
			for (int i = 0; i < modelEOCListSize; i++) {
				boolean itemInvalid = false;
				EocSettingsItem modelItem = (EocSettingsItem) tempmodelEOCSetting.get(i);
				RAMLItem item = new RAMLItem();

				// The conflict check runs only when the range check succeeds. An item that fails
				// either check is still written, but its parameter names get the error marker
				// instead of being dropped.
				if ((Q1MgmtRangeChecks.checkEOCSettingItem(modelItem).getValidationResult() != ResultType.VALRES_SUCCESS)
						|| (conflictValidation.validateEOCConflict(modelItem)
								.getValidationResult() != ResultType.VALRES_SUCCESS)) {
					EMLogger.logError("Invalid EOCSettings item :" + modelItem.toString());
					itemInvalid = true;
				}
				populateQ1MgmtMOEOCItem(item, modelItem, itemInvalid);
				ramlItemList.add(item);
			}
		}
		ramlQ1MgmtMo.addList(ramlItemList);
		ramlTRSCmData.addMO(ramlQ1MgmtMo);
	}

    
    /**
     * For each field, a present value is written under its plain name, or under the error-marked
     * name when the item is invalid. A missing value is written only if it is mandatory, using the
     * error-marked name and an empty value.
     */
    protected void populateQ1MgmtMOEOCItem(RAMLItem item, EocSettingsItem modelItem, boolean itemInvalid) {
		if (null != modelItem.getEocUse()) {
			if (false == itemInvalid) {
				item.addParameter(
						new RAMLParameter(Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr(),
								modelItem.getEocUse().getEOCUseStr()));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr()),
						modelItem.getEocUse().getEOCUseStr()));
			}
		} else {
			if (q1MgmtCardinality.isEocUseMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("EOC Use set to ");
			}
		}
		
		if (null != modelItem.getEocInterface()) {
			String interfaceIdStr = modelItem.getEocInterface().getInterfaceID();
			// In TDM mode the interface ID is shifted by 8, so "2" is written as "10". The ID must
			// then be a decimal integer, or Integer.valueOf throws NumberFormatException. In any
			// other mode, or with no mode, the ID is passed through as is.
			if(modeType == ModeType.TDMMode) {
				interfaceIdStr = String.valueOf(Integer.valueOf(modelItem.getEocInterface().getInterfaceID()) + 8);
			}
			if (false == itemInvalid) {
				item.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr(),
						interfaceIdStr));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr()),
						interfaceIdStr));
			}
		} else {
			if (q1MgmtCardinality.isEocInterfaceMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("EOC Interface ID set to ");
			}
		}
		
		if (null != modelItem.getEocBitRate()) {
			if (false == itemInvalid) {
				item.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr(),
						modelItem.getEocBitRate().getSamplingRate()));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr()),
						modelItem.getEocBitRate().getSamplingRate()));
			}
		} else {
			if (q1MgmtCardinality.isEocBitRateMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("EOC Bit Rate set to ");
			}
		}
		
		if (null != modelItem.getEocTS()) {
			if (false == itemInvalid) {
				item.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr(),
						modelItem.getEocTS().getSignalTimeSlotStr()));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr()),
						modelItem.getEocTS().getSignalTimeSlotStr()));
			}
		} else {
			if (q1MgmtCardinality.isEocTSMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("EOC Timeslot set to ");
			}
		}
		
		if (null != modelItem.getEocBits()) {
			if (false == itemInvalid) {
				item.addParameter(
						new RAMLParameter(Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr(),
								modelItem.getEocBits().getRangeStr()));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr()),
						modelItem.getEocBits().getRangeStr()));
			}
		} else {
			if (q1MgmtCardinality.isEocBitsMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("EOC Bits set to ");
			}
		}

		if (null != modelItem.getProtectingInterface()) {
			String interfaceIdStr = modelItem.getProtectingInterface().getInterfaceID();
			// The protecting interface gets the same TDM shift of 8 as the EOC interface.
			if(modeType == ModeType.TDMMode) {
				interfaceIdStr = String.valueOf(Integer.valueOf(modelItem.getProtectingInterface().getInterfaceID()) + 8);
			}
			if (false == itemInvalid) {
				item.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr(),
						interfaceIdStr));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr()),
						interfaceIdStr));
			}
		} else {
			if (q1MgmtCardinality.isProtectingInterfaceMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("Protecting Interface set to ");
			}
		}
	}
    
    
    /**
     * The mode and ICMP mode are written through helpers after the PIU type and Abis signal
     * timing. Writing the mode also records it for the later Q1 management items.
     */
    protected void populateTRENEMO(RAMLCMData ramlTrsCmData, TRENEmo modelTreNeMo) {
		EMLogger.logMethodEntry();

		RAMLManagedObject ramlTreNeMo = new RAMLManagedObject();
		populateAttributes(ramlTreNeMo, modelTreNeMo);

		if (null != modelTreNeMo.getPiuType()) {
			ramlTreNeMo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(),
					modelTreNeMo.getPiuType().getPiuType()));
		} else {
			// A missing mandatory parameter is still written, with the error-marked name and an
			// empty value, so the gap shows in the output.
			if (myTreneCardinality.isPiuTypeMandatory()) {
				ramlTreNeMo.setParameter(new RAMLParameter(
						addErrorString(
								TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("PIUType set to ");
			}
		}

		if (null != modelTreNeMo.getAbisSignalTimingType()) {
			ramlTreNeMo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr(),
					modelTreNeMo.getAbisSignalTimingType().getScfAbisSignalTimingTypeStr()));
		} else {
			if (myTreneCardinality.isabisSignalTimingMandaory()) {
				ramlTreNeMo.setParameter(new RAMLParameter(
						addErrorString(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
								.getTrasmissionNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("abisSignalTiming set to ");
			}
		}
		populateModeTypeIfPresent(ramlTreNeMo, modelTreNeMo);
		populateIcmpModeIfPresent(ramlTreNeMo, modelTreNeMo);

		if (null != modelTreNeMo.getAbisMappingDownloadEnabled()) {
			ramlTreNeMo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr(),
					modelTreNeMo.getAbisMappingDownloadEnabled().getDownloadAbisMappingStatusTypeStr()));
		}

		if (isBTSSupportAbisSignalMapping()) {
			if (null != modelTreNeMo.getAbisMappingDownloadEnabled()) {
				ramlTreNeMo.setParameter(new RAMLParameter(
						TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr(),
						modelTreNeMo.getAbisMappingDownloadEnabled().getDownloadAbisMappingStatusTypeStr()));
			}
			if (null != modelTreNeMo.getAbisMappingDownloadEnabled()) {
				ramlTreNeMo.setParameter(new RAMLParameter(
						TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr(),
						modelTreNeMo.getAbisMappingDownloadEnabled().getDownloadAbisMappingStatusTypeStr()));
			}
		}
		ramlTrsCmData.addMO(ramlTreNeMo);
		EMLogger.logMethodExit();
	}

	private void populateModeTypeIfPresent(final RAMLManagedObject ramlTreNeMo,
			final TRENEmo modelTreNeMo) {
		EMLogger.logMethodEntry();
		if (null != modelTreNeMo.getMyModeType()) {
			ramlTreNeMo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr(),
					modelTreNeMo.getMyModeType().getEmModeString()));
			// Records the mode for later use by populateQ1MgmtMOEOCItem. When the mode is absent,
			// this field keeps its earlier value.
			modeType = modelTreNeMo.getMyModeType();
		} else {
			if (myTreneCardinality.isPWEorTDMMandatory()) {
				ramlTreNeMo
						.setParameter(new RAMLParameter(addErrorString(
								TrasmissionNeMoPnameValueType.PWEORTDMMODE
										.getTrasmissionNeMoPnameValueTypeStr()),
								""));
				EMLogger.logInfo("PWEORTDMMODE set to ");
			} else {
				EMLogger.logInfo("Non Mandatory PWEORTDMMODE missing");
			}
		}
		EMLogger.logMethodExit();
	}

	private void populateIcmpModeIfPresent(final RAMLManagedObject ramlTreNeMo,
			final TRENEmo modelTreNeMo) {
		EMLogger.logMethodEntry();
		if (null != modelTreNeMo.getIcmpMode()) {
			ramlTreNeMo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr(),
					modelTreNeMo.getIcmpMode().getMyIcmpModeTypeStr()));
		} else {
			if (myTreneCardinality.isIcmpModeMandatory()) {
				ramlTreNeMo
						.setParameter(new RAMLParameter(addErrorString(
								TrasmissionNeMoPnameValueType.ICMPMODE
										.getTrasmissionNeMoPnameValueTypeStr()),
								""));
				EMLogger.logInfo("ICMP Mode set to ");
			} else {
				EMLogger.logInfo("Non Mandatory ICMPMODE missing");
			}
		}
		EMLogger.logMethodExit();
	}
    
}
