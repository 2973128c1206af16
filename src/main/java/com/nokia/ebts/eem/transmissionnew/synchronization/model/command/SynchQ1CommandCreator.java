/*
 * Builds ordered lists of Q1 commands that read and write a base station's synchronization
 * settings. createFetchCommands appends display and get requests, chosen by plug-in unit type,
 * mode, feature support and the two fetch flags. createSendCommands turns the Synchronization
 * model given to setData into set requests, delegating the sync priority slots to
 * createCommandForSyncSource. All methods share the fields filled by the setters, so setData,
 * setPluginUnit and the flags must be set before the create methods are called; commands run in
 * the order they are appended to the caller's list.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.validation.ToPPhaseSynchronizationValidations;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SynchQ1CommandCreator extends Q1CmdCreator {

	/**
	 * Model read by createSendCommands and createCommandForSyncSource; it must be set through
	 * setData first, since both dereference it without a check.
	 */
	private Synchronization synch;	
	/**
	 * Compared by identity with PIUType constants to decide whether ToP commands are added; if it
	 * is left null, none of those comparisons match and the ToP blocks are skipped.
	 */
	private PIUType pluginUnit;
	/**
	 * When true, createSendCommands leaves the priority slots untouched and sends only the
	 * remaining parameters.
	 */
	private boolean isOnlyChangeOperationParameters = false;
	/**
	 * When true, createFetchCommands stops after the active-source part and adds none of the
	 * timing, interface, ToP or profile requests.
	 */
	private boolean operation;
	/**
	 * One-shot flag: when set, the next fetch asks only for the active source and then clears it,
	 * so the fetch after that adds the quality level request again.
	 */
	private boolean sirActiveSyncSrc;

	public boolean isSirActiveSyncSrc() {
		return sirActiveSyncSrc;
	}
	public void setSirActiveSyncSrc(boolean sirActiveSyncSrc) {
		this.sirActiveSyncSrc = sirActiveSyncSrc;
	}
	public void setData(Synchronization synch) {
		this.synch = synch;
	}
	public void setPluginUnit(PIUType pluginUnit) {
		this.pluginUnit = pluginUnit;
	}


	/**
	 * Stores the flag that limits a fetch to the active source; it stays in effect until set
	 * again.
	 */
	public void setActiveSourceFetchFlag(boolean operation){
		this.operation = operation;
	}

	public boolean isOnlyChangeOperationParameters() {
		return isOnlyChangeOperationParameters;
	}

	public void setOnlyChangeOperationParameters(boolean isOnlyChangeOperationParameters) {
		this.isOnlyChangeOperationParameters = isOnlyChangeOperationParameters;
	}

	/**
	 * Appends fetch requests to commandList and returns true on normal completion. A
	 * Q1RequestCreationException is logged and rethrown as EMException, and any commands appended
	 * before the failure stay in the caller's list.
	 */
	@Override
	public boolean createFetchCommands(ArrayList commandList) throws EMException {

		boolean commandCreationSuceeded = true;
		
		try {			
			// Both branches start with the active synchronization request; only the branch without
			// the one-shot flag also asks for the SSM quality level.
			if (isSirActiveSyncSrc()) {
				DisplayActiveSynchronizationCommand activeSyncSourceCommand = new DisplayActiveSynchronizationCommand();
				DisplayActiveSynchronizationCommand.Request request8 = activeSyncSourceCommand.new Request();
				Q1Command command8 = request8.getCommand();
				commandList.add(command8);

				// Cleared here so the flag affects exactly one fetch.
				setSirActiveSyncSrc(false);
			} else {				
				DisplayActiveSynchronizationCommand activeSyncSourceCommand = new DisplayActiveSynchronizationCommand();
				DisplayActiveSynchronizationCommand.Request request8 = activeSyncSourceCommand.new Request();
				Q1Command command8 = request8.getCommand();
				commandList.add(command8);				

				GetQualityLevelforSSMCommand qualityLevelforSSMCommand = new GetQualityLevelforSSMCommand();
				GetQualityLevelforSSMCommand.Request request13 = qualityLevelforSSMCommand.new Request();
				Q1Command command13 = request13.getCommand();
				commandList.add(command13);
			}

			// The remaining commands are skipped when only the active source is fetched.
			if (!operation) {

				DisplayNetworkTimingSettingsCommand priorityListSourceCommand = new DisplayNetworkTimingSettingsCommand();
				DisplayNetworkTimingSettingsCommand.Request request2 = priorityListSourceCommand.new Request();
				Q1Command command2 = request2.getCommand();
				commandList.add(command2);
				
				Display2MHzClockOutputStateCommand twoMHzClockOutputStateCommand = new Display2MHzClockOutputStateCommand();
				Display2MHzClockOutputStateCommand.Request request3 = twoMHzClockOutputStateCommand.new Request();
				Q1Command command3 = request3.getCommand();
				commandList.add(command3);

				// Get the corresponding IF usage of IF 9,10,... (up to 12, or 16 on GF)
				if (!BTSName.isGF() || !PIUType.isNoPiu()) {
					
					int lastIndex = BTSName.isGF()?16:12;
					
					for (int ifNum = 9; ifNum <= lastIndex; ifNum++) {
						GetIFUsageCommand getIFUsageCommand = new GetIFUsageCommand();
						GetIFUsageCommand.Request request61 = getIFUsageCommand.new Request(ifNum);
						Q1Command command61 = request61.getCommand();
						commandList.add(command61);
					}					
				}
				
				// The ToP parameters are read only for PWE_B_E1, PWE_B_E1T1 or no plug-in unit, or
				// for ETH_E1T1 when the mode is PAoPSNMode. createSendCommands uses the same
				// condition, so changing one without the other makes the read and write sets
				// differ.
				if ((PIUType.TYPE_PWE_B_E1 == pluginUnit)
						|| (PIUType.TYPE_PWE_B_E1T1 == pluginUnit)
						|| (PIUType.TYPE_NOPIU == pluginUnit)
						|| (PIUType.TYPE_ETH_E1T1 == pluginUnit && ModeType
								.currentModeType() == ModeType.PAoPSNMode)) {

					// Only the operation state request depends on this compatibility check; the
					// other ToP requests in this block are added whenever the plug-in unit
					// condition holds.
					if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.SYNC_TOP_OPERATION_STATE)) {
						GetToPOperationStateCommand topOperationStateCommand = new GetToPOperationStateCommand();
						GetToPOperationStateCommand.Request request4 = topOperationStateCommand.new Request();
						Q1Command command4 = request4.getCommand();
						commandList.add(command4);
					}
					
					GetToPMonitoringStateCommand topMonitoringStateCommand = new GetToPMonitoringStateCommand();
					GetToPMonitoringStateCommand.Request request5 = topMonitoringStateCommand.new Request();
					Q1Command command5 = request5.getCommand();
					commandList.add(command5);

					GetToPMasterIPaddressCommand topMasterIPaddressCommand = new GetToPMasterIPaddressCommand();
					GetToPMasterIPaddressCommand.Request request6 = topMasterIPaddressCommand.new Request();
					Q1Command command6 = request6.getCommand();
					commandList.add(command6);

					GetSyncMessageRateCommand syncMessageRateCommand = new GetSyncMessageRateCommand();
					GetSyncMessageRateCommand.Request request7 = syncMessageRateCommand.new Request();
					Q1Command command7 = request7.getCommand();
					commandList.add(command7);

					GetSyncMessageTimeIntervalCommand syncMessageTimeIntervalCommand = new GetSyncMessageTimeIntervalCommand();
					GetSyncMessageTimeIntervalCommand.Request request8 = syncMessageTimeIntervalCommand.new Request();
					Q1Command command8 = request8.getCommand();
					commandList.add(command8);

					GetAnnounceMessageRateCommand announceMessageRateCommand = new GetAnnounceMessageRateCommand();
					GetAnnounceMessageRateCommand.Request request9 = announceMessageRateCommand.new Request();
					Q1Command command9 = request9.getCommand();
					commandList.add(command9);

					GetUnicastTransmissionDurationCommand unicastTransmissionDurationCommand = new GetUnicastTransmissionDurationCommand();
					GetUnicastTransmissionDurationCommand.Request request10 = unicastTransmissionDurationCommand.new Request();
					Q1Command command10 = request10.getCommand();
					commandList.add(command10);

					GetSSMStateforSyncECommand ssmStateforSyncECommand = new GetSSMStateforSyncECommand();
					GetSSMStateforSyncECommand.Request request11 = ssmStateforSyncECommand.new Request();
					Q1Command command11 = request11.getCommand();
					commandList.add(command11);

					GetSSMReceptionTimeoutValueCommand ssmReceptionTimeoutValueCommand = new GetSSMReceptionTimeoutValueCommand();
					GetSSMReceptionTimeoutValueCommand.Request request12 = ssmReceptionTimeoutValueCommand.new Request();
					Q1Command command12 = request12.getCommand();
					commandList.add(command12);
					// The delay request rate is read only when TOP_PHASE_SYNC is supported.
					if (InstanceCreator
							.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC)) {
						GetDelayRequestMeassageRateCommand delayRequestMeassageRateCommand = new GetDelayRequestMeassageRateCommand();
						GetDelayRequestMeassageRateCommand.Request request14 = delayRequestMeassageRateCommand.new Request();
						Q1Command command14 = request14.getCommand();
						commandList.add(command14);
					}
				}

				// Profile selection sits outside the plug-in unit condition; it depends only on
				// the feature and on the mode being PAoPSNMode or PAoTDMMode, matching the send
				// side.
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED) 
						&& (ModeType.currentModeType() == ModeType.PAoPSNMode
							|| ModeType.currentModeType() == ModeType.PAoTDMMode)) {
					
					GetTopSelectionCommand getTopSelectionCommand = new GetTopSelectionCommand();
					GetTopSelectionCommand.Request request = getTopSelectionCommand.new Request();
					Q1Command command = request.getCommand();
					commandList.add(command);
				}
			}

		} catch (Q1RequestCreationException exception) {
			// The method leaves by throwing, so callers see a failure as an EMException carrying
			// the original message, not as a false return.
			commandCreationSuceeded = false;
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
		return commandCreationSuceeded;
	}

	/**
	 * Appends set requests built from the model: priority slots, changed interface usage, 2 MHz
	 * clock output, ToP parameters for matching plug-in units, and profile selection. It also
	 * stores the rebuilt interface usage map back into the model.
	 */
	@Override
	public boolean createSendCommands(ArrayList commandList) throws EMException {
		
		boolean commandCreationSuceeded = true;

		try {
			// Read once and used both for the priority commands and for the ToP phase check
			// further down.
			List<SyncSourcesItem> priorityList = synch.getPrioritySyncSources();
			
			if (!isOnlyChangeOperationParameters) {
				createCommandForSyncSource(commandList, priorityList);
			}

			HashMap<Integer, Integer> originalIFUsageMap = synch.getIfUsageMap();
			// Rebuilt from scratch from the RX clock sources only, so an interface that no RX
			// clock source refers to has no entry here.
			HashMap<Integer, Integer> updatedIFUsageMap = new HashMap<Integer, Integer>();
			int ifNum = 0;
			
			// Update received clocks of the available sources into the updatedIFUsageMap 
			for (SyncSourcesItem syncSourcesItem : synch.getAvailableSources()) {
				if (SynchType.TYPE_RX_CLOCK == syncSourcesItem.getSyncType()) {
					ifNum = syncSourcesItem.getInterface().getInt();
					updatedIFUsageMap.put(ifNum, syncSourcesItem.getIconState());
				}
			}
			
			//Update received clocks of the priority sources into the updatedIFUsageMap 
			for (SyncSourcesItem syncSourcesItem : synch.getPrioritySyncSources())  {
				if (SynchType.TYPE_RX_CLOCK == syncSourcesItem.getSyncType()) {
					ifNum = syncSourcesItem.getInterface().getInt();
					updatedIFUsageMap.put(ifNum, syncSourcesItem.getIconState());
				}
			}
			
			// Create & put the commands only for IF 9,10,... (up to 12, or 16 on GF) if the IF usage is changed...
			for (int interfaceID = 9; interfaceID <= (BTSName.isGF() ? 16 : 12) ; interfaceID++) {
				
				boolean isIFUsageChanged = false;
				
				// A set command is added only where the original and rebuilt entries differ. An
				// interface missing from both maps compares null with null and produces no
				// command.
				if (originalIFUsageMap.get(interfaceID)
						!= updatedIFUsageMap.get(interfaceID)) {
					isIFUsageChanged = true;
				}
				
				if (isIFUsageChanged) {
					SetIFUsageCommand setIFUsageCommand = new SetIFUsageCommand();
					SetIFUsageCommand.Request ifRequest = setIFUsageCommand.new Request(interfaceID, updatedIFUsageMap.get(interfaceID));
					Q1Command command81 = ifRequest.getCommand();
					commandList.add(command81);
				}
			}
			
			// Update the updated IF usage map in sync model...
			synch.setIfUsageMapUpdate(updatedIFUsageMap);
			
			// The 2 MHz clock output setting is sent on every call, whatever the plug-in unit or
			// mode.
			Set2MHzClockOutputDisableOrEnableCommand set2MHzClockOutputDisableOrEnableCommand = new Set2MHzClockOutputDisableOrEnableCommand();
			Set2MHzClockOutputDisableOrEnableCommand.Request request9 = set2MHzClockOutputDisableOrEnableCommand.new Request(synch);
			Q1Command command9 = request9.getCommand();
			commandList.add(command9);

			// Same plug-in unit and mode condition as the fetch side; keep both in step.
			if ((PIUType.TYPE_PWE_B_E1 == pluginUnit)
					|| (PIUType.TYPE_PWE_B_E1T1 == pluginUnit)
					|| (PIUType.TYPE_NOPIU == pluginUnit)
					|| (PIUType.TYPE_ETH_E1T1 == pluginUnit && ModeType
							.currentModeType() == ModeType.PAoPSNMode)) {

				SetToPOperationStateCommand setToPOperationStateCommand = new SetToPOperationStateCommand();
				SetToPOperationStateCommand.Request request10 = setToPOperationStateCommand.new Request(synch);
				Q1Command command10 = request10.getCommand();
				commandList.add(command10);

				SetToPMonitoringStateCommand setToPMonitoringStateCommand = new SetToPMonitoringStateCommand();
				SetToPMonitoringStateCommand.Request request11 = setToPMonitoringStateCommand.new Request(synch);
				Q1Command command11 = request11.getCommand();
				commandList.add(command11);

				// The master IP address is sent only when the ToP operation state is ENABLED.
				// getTopOperationState must not return null here, or equals throws.
				if (synch.getTopOperationState().equals(State.ENABLED)) {

					SetToPMasterIPaddressCommand setToPMasterIPaddressCommand = new SetToPMasterIPaddressCommand();
					SetToPMasterIPaddressCommand.Request request12 = setToPMasterIPaddressCommand.new Request(synch);
					Q1Command command12 = request12.getCommand();
					commandList.add(command12);
				}

				SetSyncMessageRateCommand setSyncMessageRateCommand = new SetSyncMessageRateCommand();
				SetSyncMessageRateCommand.Request request13 = setSyncMessageRateCommand.new Request(synch);
				Q1Command command13 = request13.getCommand();
				commandList.add(command13);

				SetSyncMessageTimeIntervalCommand setSyncMessageTimeIntervalCommand = new SetSyncMessageTimeIntervalCommand();
				SetSyncMessageTimeIntervalCommand.Request request14 = setSyncMessageTimeIntervalCommand.new Request(synch);
				Q1Command command14 = request14.getCommand();
				commandList.add(command14);

				SetAnnounceMessageRateCommand setAnnounceMessageRateCommand = new SetAnnounceMessageRateCommand();
				SetAnnounceMessageRateCommand.Request request15 = setAnnounceMessageRateCommand.new Request(synch);
				Q1Command command15 = request15.getCommand();
				commandList.add(command15);

				SetUnicastTransmissionDurationCommand setUnicastTransmissionDurationCommand = new SetUnicastTransmissionDurationCommand();
				SetUnicastTransmissionDurationCommand.Request request16 = setUnicastTransmissionDurationCommand.new Request(synch);
				Q1Command command16 = request16.getCommand();
				commandList.add(command16);

				SetSSMStateforSyncECommand setSSMStateforSyncECommand = new SetSSMStateforSyncECommand();
				SetSSMStateforSyncECommand.Request request17 = setSSMStateforSyncECommand.new Request(synch);
				Q1Command command17 = request17.getCommand();
				commandList.add(command17);

				SetSSMReceptionTimeoutValueCommand setSSMReceptionTimeoutValueCommand = new SetSSMReceptionTimeoutValueCommand();
				SetSSMReceptionTimeoutValueCommand.Request request18 = setSSMReceptionTimeoutValueCommand.new Request(synch);
				Q1Command command18 = request18.getCommand();
				commandList.add(command18);
				new MIVCheckUtility();
				// The delay request rate is sent only when TOP_PHASE_SYNC is supported and a ToP
				// phase source is in the priority list. The cast requires getPrioritySyncSources
				// to return an ArrayList, otherwise a ClassCastException is thrown.
				if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC))) {
					if (ToPPhaseSynchronizationValidations
							.isToPPhaseInPriorityList((ArrayList<SyncSourcesItem>) priorityList)) {
						SetDelayRequestMeassageRateCommand setDelayRequestMeassageRateCommand = new SetDelayRequestMeassageRateCommand();
						SetDelayRequestMeassageRateCommand.Request request19 = setDelayRequestMeassageRateCommand.new Request(synch);
						Q1Command command19 = request19.getCommand();
						commandList.add(command19);
					}
				}
			}
			// Sent regardless of plug-in unit when the feature is supported and the mode is
			// PAoPSNMode or PAoTDMMode.
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)
					&& (ModeType.currentModeType() == ModeType.PAoPSNMode
						|| ModeType.currentModeType() == ModeType.PAoTDMMode)) {
				SetTopSelectionCommand setTopSelectionCommand = new SetTopSelectionCommand();
				SetTopSelectionCommand.Request request = setTopSelectionCommand.new Request(synch);
				Q1Command command = request.getCommand();
				commandList.add(command);
			}
		} catch (Q1RequestCreationException exception) {
			commandCreationSuceeded = false;
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
		return commandCreationSuceeded;
	}
	
	/**
	 * Clears priority slots first and then writes one command per list entry, so every assignment
	 * lands after the resets in commandList. An entry's position in priorityList gives its
	 * priority: index 0 is priority 1.
	 */
	private void createCommandForSyncSource(ArrayList commandList, List<SyncSourcesItem> priorityList) throws Q1RequestCreationException {
		
		// Reset priority 1 to none unless a ToP phase source is set
		if (null == synch.getPrioritySyncSource(SynchType.TYPE_TOP_PHASE)){
			SyncSourcesItem synSourcItem = new SyncSourcesItem();
			synSourcItem.setMySyncType(SynchType.TYPE_NONE);
			synSourcItem.setPriorityID(1);
			SetPriorityNtimingToNoneCommand setPriorityNtimingToNoneCommand = new SetPriorityNtimingToNoneCommand();
			SetPriorityNtimingToNoneCommand.Request request5 = setPriorityNtimingToNoneCommand.new Request(synSourcItem);
			Q1Command command5 = request5.getCommand();
			commandList.add(command5);
		}

		// Reset priorities 2 to 4 to none
		for(int priority = 2; priority <= 4; priority++){
			SyncSourcesItem synSourcItem = new SyncSourcesItem();
			synSourcItem.setMySyncType(SynchType.TYPE_NONE);
			synSourcItem.setPriorityID(priority);
			SetPriorityNtimingToNoneCommand setPriorityNtimingToNoneCommand = new SetPriorityNtimingToNoneCommand();
			SetPriorityNtimingToNoneCommand.Request request5 = setPriorityNtimingToNoneCommand.new Request(synSourcItem);
			Q1Command command5 = request5.getCommand();
			commandList.add(command5);
		}

		// Each entry's type picks its command. RX_CLOCK and SYNC_E pass the list item itself,
		// while the other types build the request from the model's source for that type. For
		// example, [RX_CLOCK, INTERNAL_TIMING] gives an RX clock command for the first item and an
		// internal timing command from getPrioritySyncSource(TYPE_INTERNAL_TIMING). A type matched
		// by no branch, such as TYPE_TOP_PHASE, adds nothing here.
		for (int priority = 1; priority <= priorityList.size(); priority++) {

			// For rx clock...
			if (priorityList.get(priority - 1).getSyncType() == SynchType.TYPE_RX_CLOCK
					&& null != priorityList.get(priority - 1)) {
				
				SetPriorityNtimingToRxClockCommand setPriorityNtimingToRxClockCommand = new SetPriorityNtimingToRxClockCommand();
				SetPriorityNtimingToRxClockCommand.Request request2 = setPriorityNtimingToRxClockCommand.new Request(priorityList.get(priority - 1));
				Q1Command command2 = request2.getCommand();
				commandList.add(command2);
				
			} else if (priorityList.get(priority - 1).getSyncType() == SynchType.TYPE_SYNC_INPUT) {
				SetPriorityNTimingToBTSSyncCommand setPriorityNTimingToBTSSyncCommand = new SetPriorityNTimingToBTSSyncCommand();
				SetPriorityNTimingToBTSSyncCommand.Request request3 = setPriorityNTimingToBTSSyncCommand.new Request(
								synch.getPrioritySyncSource(SynchType.TYPE_SYNC_INPUT));
				Q1Command command3 = request3.getCommand();
				commandList.add(command3);
				
			} else if (priorityList.get(priority - 1).getSyncType() == SynchType.TYPE_INTERNAL_TIMING) {
				
				SetPriorityNtimingToInternaltimingCommand setPriorityNtimingToInternaltimingCommand = new SetPriorityNtimingToInternaltimingCommand();
				SetPriorityNtimingToInternaltimingCommand.Request request4 = setPriorityNtimingToInternaltimingCommand.new Request(
						synch.getPrioritySyncSource(SynchType.TYPE_INTERNAL_TIMING));
				Q1Command command4 = request4.getCommand();
				commandList.add(command4);
			} else if (priorityList.get(priority - 1).getSyncType() == SynchType.TYPE_NONE) {
				
				SetPriorityNtimingToNoneCommand setPriorityNtimingToNoneCommand = new SetPriorityNtimingToNoneCommand();
				SetPriorityNtimingToNoneCommand.Request request5 = setPriorityNtimingToNoneCommand.new Request(
						synch.getPrioritySyncSource(SynchType.TYPE_NONE));
				Q1Command command5 = request5.getCommand();
				commandList.add(command5);
				
			} else if (priorityList.get(priority - 1).getSyncType() == SynchType.TYPE_2_MHZ_CLOCK) {
				
				SetPriorityNtimingToSyncInputCommand setPriorityNtimingToSyncInputCommand = new SetPriorityNtimingToSyncInputCommand();
				SetPriorityNtimingToSyncInputCommand.Request request6 = setPriorityNtimingToSyncInputCommand.new Request(
						synch.getPrioritySyncSource(SynchType.TYPE_2_MHZ_CLOCK));
				Q1Command command6 = request6.getCommand();
				commandList.add(command6);
				
			} else if (priorityList.get(priority - 1).getSyncType() == SynchType.TYPE_SYNC_E) {
				
				SetPriorityNtimingToSyncECommand setPriorityNtimingToSyncECommand = new SetPriorityNtimingToSyncECommand();
				SetPriorityNtimingToSyncECommand.Request request7 = setPriorityNtimingToSyncECommand.new Request(
						priorityList.get(priority - 1));
				Q1Command command7 = request7.getCommand();
				commandList.add(command7);
				
			} else if (priorityList.get(priority - 1).getSyncType() == SynchType.TYPE_TOP) {
				
				SetPriorityNtimingToToPCommand setPriorityNtimingToToPCommand = new SetPriorityNtimingToToPCommand();
				SetPriorityNtimingToToPCommand.Request request8 = setPriorityNtimingToToPCommand.new Request(
						synch.getPrioritySyncSource(SynchType.TYPE_TOP));
				Q1Command command8 = request8.getCommand();
				commandList.add(command8);
				
			}
		} 
	}

	/**
	 * Resets nothing, so the data, plug-in unit and flags keep their values until the setters
	 * change them.
	 */
	@Override
	public void clear() {
	}
}
