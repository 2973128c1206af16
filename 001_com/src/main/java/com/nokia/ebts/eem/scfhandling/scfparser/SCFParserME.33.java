package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Parses SCF managed objects into the SYNC model. Problems found are added as rows to
 * myModifiedInfoList and reported through setRNWResult, so both that list and moClassName must be
 * set before any method here runs.
 */
public class SCFParserME<T> extends SCFParser{
	
	/**
	 * Integration mode. TOP profile selection parameters are accepted only in PAoPSNMode or
	 * PAoTDMMode.
	 */
	protected ModeType trsmode=null;
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected MOClassName moClassName = null;
	/**
	 * Built from the EM interface version constants and compared against ObjectModel.MIV5_1 when
	 * the sync message rate is checked.
	 */
	private MIV EM_MIV = new MIV(sack_conditions_em.EM_IF_VER_1, sack_conditions_em.EM_IF_VER_2);

    /**
     * Copies the SYNC parameters from ramlMO into syncMO. Values that are absent, empty or
     * unrecognised leave the syncMO field as it was. Only the 2 MHz clock output failure is
     * caught; a non-numeric value in any Integer.valueOf below throws NumberFormatException out of
     * this method, and the fields set before it stay set.
     */
    private void populateSyncParams(RAMLManagedObject ramlMO, Synchronizationmo syncMO) {
        String param_Not_Present = " param is not present in SYNC";

        // An EMException from parsing the clock output becomes an ERROR row marked ignored.
        // Parsing then continues with the other parameters.
        try{
            if (null != ramlMO.getParameter(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.getSynchronizationMoPnameValueTypeStr())) {
                final String str = ramlMO.getParameter(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.getSynchronizationMoPnameValueTypeStr()).getValue();
                syncMO.setMyTwoMHzClockOutput(TwoMHzClockOutputEnum.getTwoMHzClockOutputEnum(str));
            } else {
                EMLogger.logInfo("twoMHzClockOutput is not present in SYNC MO.");
            }
        }
        catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                    moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.getSynchronizationMoPnameValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.getSynchronizationMoPnameValueTypeStr(), SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.getSynchronizationMoPnameValueTypeStr() + " has invalid value.");
        }

        // In each block below, the "not present" log fires when the parameter exists with an empty
        // value. A parameter that is missing entirely is skipped without logging.
        final RAMLParameter ssmStateParam = ramlMO.getParameter(SynchronizationMoPnameValueType.SSM_STATE.toString());
        if (ssmStateParam != null){
            final String ssmState = ssmStateParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(ssmState)){
                // Values other than the ENABLED or DISABLED names are dropped without a log.
                if(ssmState.equals(State.ENABLED.toString()))
                    syncMO.setSsmState(State.ENABLED);
                else if(ssmState.equals(State.DISABLED.toString()))
                    syncMO.setSsmState(State.DISABLED);
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.SSM_STATE.toString() + param_Not_Present);
            }
        }
        
        final RAMLParameter ssmRTOParam = ramlMO.getParameter(SynchronizationMoPnameValueType.SSM_RTO.toString());
        if (ssmRTOParam != null){
            final String ssmRTO = ssmRTOParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(ssmRTO)){
                syncMO.setSsmRTO(Integer.valueOf(ssmRTO));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.SSM_RTO.toString() + param_Not_Present);
            }
        }

        final RAMLParameter syncMsgRateParam = ramlMO.getParameter(SynchronizationMoPnameValueType.SYNC_MSG_RATE.toString());
        if (syncMsgRateParam != null) {
            final String syncMsgRate = syncMsgRateParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(syncMsgRate)){
                final Integer syncMessageRate = Integer.valueOf(syncMsgRate);
                // Below MIV 5.1 a rate above 32 is dropped without a log. For example, 64 is kept
                // only when the EM MIV is at least 5.1.
                if(EM_MIV.getMivValue() >= ObjectModel.MIV5_1.getMivValue() || syncMessageRate <= 32) {
                    syncMO.setSyncMsgRate(syncMessageRate);
                }
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.SYNC_MSG_RATE.toString() + param_Not_Present);
            }
        }

        final RAMLParameter delayRqMsgRateParam = ramlMO.getParameter(SynchronizationMoPnameValueType.DELAY_REQUEST_MSG_RATE.toString());
        if (delayRqMsgRateParam != null){
            final String delayRqMsgRate = delayRqMsgRateParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(delayRqMsgRate)){
                syncMO.setDelayRequestMsgRate(Integer.valueOf(delayRqMsgRate));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.DELAY_REQUEST_MSG_RATE.toString() + param_Not_Present);
            }
        }

        // This may remove the telecom profile, the domain number and the accepted clock quality
        // list from ramlMO. None of the parameters read after this call are among them.
        validateTopProfileSelectionParams(ramlMO, syncMO);

        final RAMLParameter syncMsgIntervalParam = ramlMO.getParameter(SynchronizationMoPnameValueType.SYNC_MSG_INTERVAL.toString());
        if (syncMsgIntervalParam != null) {
            String syncMsgInterval = syncMsgIntervalParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(syncMsgInterval)){
                // The result is parsed as an integer, so the checked value must still be numeric.
                syncMsgInterval = checkValueForIntegrationTopPhase(syncMsgInterval, "2", SynchronizationMoPnameValueType.SYNC_MSG_INTERVAL);
                   syncMO.setSyncMsgInterval(Integer.valueOf(syncMsgInterval));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.SYNC_MSG_INTERVAL.toString() + param_Not_Present);
            }
        }

        final RAMLParameter announceMsgRateParam = ramlMO.getParameter(SynchronizationMoPnameValueType.ANNOUNCE_MSG_RATE.toString());
        if (announceMsgRateParam != null) {
            String announceMsgRate = announceMsgRateParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(announceMsgRate)){
                announceMsgRate = checkValueForIntegrationTopPhase(announceMsgRate, "2", SynchronizationMoPnameValueType.ANNOUNCE_MSG_RATE);
                syncMO.setAnnouceMsgRate(Integer.valueOf(announceMsgRate));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.ANNOUNCE_MSG_RATE.toString() + param_Not_Present);
            }
        }

        final RAMLParameter unicastTransmissionTimeParam = ramlMO.getParameter(SynchronizationMoPnameValueType.UNICAST_TRANSMISSION_TIME.toString());
        if (unicastTransmissionTimeParam != null) {
            String unicastTransmissionTime = unicastTransmissionTimeParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(unicastTransmissionTime)){
                unicastTransmissionTime = checkValueForIntegrationTopPhase(unicastTransmissionTime, "300", SynchronizationMoPnameValueType.UNICAST_TRANSMISSION_TIME);
                syncMO.setUnicastTransmissionTime(Integer.valueOf(unicastTransmissionTime));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.UNICAST_TRANSMISSION_TIME.toString() + param_Not_Present);
            }
        }
        
        final RAMLParameter topStateParam = ramlMO.getParameter(SynchronizationMoPnameValueType.TOP_STATE.toString());
        if (topStateParam != null) {
            final String topState = topStateParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(topState)){
                if(topState.equals(State.ENABLED.toString()))
                    syncMO.setTopState(State.ENABLED);
                else if(topState.equals(State.DISABLED.toString()))
                    syncMO.setTopState(State.DISABLED);
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.TOP_STATE.toString() + param_Not_Present);
            }
        }
        
        final RAMLParameter topMonitoringParam = ramlMO.getParameter(SynchronizationMoPnameValueType.TOP_MONITORING.toString());
        if (topMonitoringParam != null) {
            final String topMonitoring = topMonitoringParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(topMonitoring)){
                if(topMonitoring.equals(State.ENABLED.toString()))
                    syncMO.setTopMonitoring(State.ENABLED);
                else if(topMonitoring.equals(State.DISABLED.toString()))
                    syncMO.setTopMonitoring(State.DISABLED);
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.TOP_MONITORING.toString() + param_Not_Present);
            }
        }

        final RAMLParameter unicastMasterIpParam = ramlMO.getParameter(SynchronizationMoPnameValueType.UNICAST_MASTER_IP_ADDRESS.toString());
        if (unicastMasterIpParam != null) {
            final String unicastMasterIp = unicastMasterIpParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(unicastMasterIp)){
                syncMO.setUnicastMasterIpAddress(new IPAddress(unicastMasterIp));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.UNICAST_MASTER_IP_ADDRESS.toString() + param_Not_Present);
            }
        }
    }

	/**
	 * Validates the TOP profile selection inputs when the feature is supported and the mode allows
	 * it. Otherwise those inputs are reported as errors and removed from ramlMO.
	 */
	private void validateTopProfileSelectionParams(RAMLManagedObject ramlMO, Synchronizationmo syncMO) {

		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)
				&& (trsmode == ModeType.PAoPSNMode || trsmode == ModeType.PAoTDMMode)) {

				final RAMLParameter telecomProfileParam = ramlMO
						.getParameter(SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.toString());
				final RAMLParameterList accClockValList = (RAMLParameterList) ramlMO
						.getList(ListNamesType.acceptedClockQuality.getListNamesTypeStr());
				final RAMLParameter topDomainNoParam = ramlMO
						.getParameter(SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString());
				// Every parameter list other than the accepted clock quality list is passed on as
				// unknown and reported with INFO status.
				final List<RAMLList<?>> ramlLists = ramlMO.getLists();
				
				// If the accepted clock quality list is absent, this removes nothing and every
				// parameter list is treated as unknown.
				ramlLists.remove(accClockValList);
				for (RAMLList list : ramlLists) {
					if (list instanceof RAMLParameterList) {
						syncMO.setUnKnParamList((RAMLParameterList) list);
						myModifiedInfoList.add(
								new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
								moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
								list.getName(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
								ModifiedSCFRowModel.STATUS.INFO,
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					}
				}

				if (telecomProfileParam != null) {
					String telecomProfile = telecomProfileParam.getValue();

					// An empty or unrecognised profile comes back as IEEE1588.
					telecomProfile = checkValueForTelecomProfile(ramlMO, telecomProfile,
							SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE);
					syncMO.setIeeeTelecomProfile(telecomProfile);

					// A changed value means the profile was replaced. In that case the list and
					// domain number are not validated and defaults are used instead.
					if (telecomProfileParam.getValue().equalsIgnoreCase(telecomProfile)) {
						validateAccClockValList(accClockValList, ramlMO, syncMO, telecomProfile);
						validateTopDomainNumber(topDomainNoParam, ramlMO, syncMO);
					} else {
						addDefaultValuesForTopProfileSelection(syncMO);
					}
				} else {
					// The accepted clock quality list and the domain number depend on the profile.
					// If either is given without it, an ERROR row is added.
					if (accClockValList != null || topDomainNoParam != null) {
						setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(),
								SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.toString(),
								SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.toString()
								+ " should be present when Accepted clock quality list or Top Domain number is present.");

						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.toString(),
								"Missing Parameter:should be present when Accepted clock quality list or Top Domain number"
										+ "is present.",
								ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					}

					// Defaults apply whenever the profile is missing, whether or not an error was
					// reported.
					addDefaultValuesForTopProfileSelection(syncMO);
				}
		} else {
			// Feature not supported or other integration mode: IEEE Telecom profile,
			// Top Domain Number and Accepted Class list are reported and removed.
			showErrorForTopProfileNotSupported(ramlMO, SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.toString());
			showErrorForTopProfileNotSupportedList(ramlMO, ListNamesType.acceptedClockQuality.getListNamesTypeStr());
			showErrorForTopProfileNotSupported(ramlMO, SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString());
		}
	}

	/**
	 * Accepts a domain number from 0 to 255 inclusive. A missing or out-of-range value is stored
	 * as 0 and reported as an ERROR row.
	 */
	private void validateTopDomainNumber(final RAMLParameter topDomainNoParam, RAMLManagedObject ramlMO, Synchronizationmo syncMO) {
		if (topDomainNoParam == null) {
			syncMO.setTopDomainNumber(0);
			setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString(),
					SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString()
							+ " should be present when IEEE Telecom profile is present.");
			myModifiedInfoList
				.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString(),
					"Missing Parameter:should be present when IEEE Telecom profile" + " is present.", ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		} else if (topDomainNoParam.getValueAsInt() >= 0 && topDomainNoParam.getValueAsInt() <= 255) {
			syncMO.setTopDomainNumber(topDomainNoParam.getValueAsInt());
		} else {
			syncMO.setTopDomainNumber(0);
			setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString(),
					SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString() + "has invalid data");
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}
	}

	/**
	 * The list is reported with the parameter parent and item types, then removed so it is not
	 * kept in the SCF.
	 */
	private void showErrorForTopProfileNotSupportedList(RAMLManagedObject ramlMO, String listName) {

		if (null != ramlMO.getList(listName)) {
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), listName,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
			ramlMO.removeList(listName);
		}
	}

	/**
	 * Reports the parameter as invalid and removes it from ramlMO. Nothing happens if it is
	 * absent.
	 */
	private void showErrorForTopProfileNotSupported(RAMLManagedObject ramlMO, String moString) {

		if(null != ramlMO.getParameter(moString)) {
		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), moString,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
		ramlMO.removeParameter(moString);
		}
	}

	/**
	 * Defaults are IEEE1588, its clock quality values and domain number 0. The values are copied
	 * into a fresh ArrayList, so changes to the syncMO list do not touch the enum's collection.
	 */
	private void addDefaultValuesForTopProfileSelection(Synchronizationmo syncMO) {
		syncMO.setIeeeTelecomProfile(ClockQualityEnum.IEEE1588.name());
		syncMO.setAcceptedClockClassesList(new ArrayList<>(ClockQualityEnum.IEEE1588.getClockQualityValues()));
		syncMO.setTopDomainNumber(0);
	}

	/**
	 * Returns telecomProfile unchanged only when it exactly matches a ClockQualityEnum constant
	 * name, including case. An empty, null or unknown value becomes IEEE1588 and is reported
	 * through setRNWResult, but no modified-info row is added here. Only an unknown name is also
	 * logged.
	 */
	private String checkValueForTelecomProfile(RAMLManagedObject ramlMO, String telecomProfile, SynchronizationMoPnameValueType parameterType) {

		if (!GeneralUtil.isNullOrEmpty(telecomProfile)) {
			try {
				ClockQualityEnum.valueOf(telecomProfile);
			} catch (IllegalArgumentException ex) {
				telecomProfile = ClockQualityEnum.IEEE1588.name();
				setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), parameterType.getSynchronizationMoPnameValueTypeStr(),
						parameterType.getSynchronizationMoPnameValueTypeStr() + " has invalid value.");
				EMLogger.logError("SCF contains invalid data", ex);
			}
		} else {
			setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), parameterType.getSynchronizationMoPnameValueTypeStr(),
					parameterType.getSynchronizationMoPnameValueTypeStr() + " has invalid value.");
			telecomProfile = ClockQualityEnum.IEEE1588.name();
		}
		return telecomProfile;
	}

	/**
	 * Adds an invalid-data ERROR row marked parsed and saved for the parameter, and reports it
	 * through setRNWResult.
	 */
	private void addInmodifiedListForSaveAndParsedTelecomProfile(RAMLManagedObject ramlMO, SynchronizationMoPnameValueType parameterType) {
		myModifiedInfoList
			.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
				parameterType.getSynchronizationMoPnameValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), parameterType.getSynchronizationMoPnameValueTypeStr(),
				parameterType.getSynchronizationMoPnameValueTypeStr() + " has invalid value.");
	}
}
