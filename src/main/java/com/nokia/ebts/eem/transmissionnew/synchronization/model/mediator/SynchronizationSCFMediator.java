/*
 * Maps synchronization settings between the SCF data model and a Synchronization object. read
 * builds a new Synchronization from the first Synchronizationmo of the TRS cm data and from the
 * BTSNE object, and write pushes a Synchronization back into the same objects. Which fields are
 * transferred depends on the PIU type, the TRS mode and feature flags queried through
 * InstanceCreator. Null cm data, an empty MO list, or a null source list on read ends in an
 * SCFMediationException. In read, every exception, including one thrown inside the try block, is
 * logged and replaced by a new mediation exception.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.mediator;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

import java.util.ArrayList;
import java.util.List;

public class SynchronizationSCFMediator implements SCFMediator<Synchronization>
{
	/**
	 * Helper class for the mediator
	 */
	protected class SynchronizationSCFMediatorBuilder
	{
		public MIVCheckUtility getMIVCheckUtility() {
			return new MIVCheckUtility();
		}
	}

	/**
	 * Assigned by whichever constructor is used.
	 */
	SynchronizationSCFMediatorBuilder myBuilder = null;

	public SynchronizationSCFMediator()
	{
		myBuilder = new SynchronizationSCFMediatorBuilder();
	}

	public SynchronizationSCFMediator(SynchronizationSCFMediatorBuilder builder)
	{
		myBuilder = builder;
	}

	@Override
	public Synchronization read(SCFDataModel scfData) throws SCFMediationException
	{
		Synchronization synch = new Synchronization();

		try
		{
			// getTRENE is dereferenced before trscmData is checked for null, so a null TRENE fails
			// here and ends in the catch block.
			TRScmData trscmData = scfData.getMyTRScmData();
			PIUType piuType = scfData.getTRENE().getPiuType();
			scfData.getTRENE().getHwVariant();
			ModeType trsMode = scfData.getTRENE().getTrsMode();

			if (trscmData != null)
			{
				ArrayList<Synchronizationmo> synchMOList = trscmData.getMySynchronizationmo();

				if (synchMOList != null && synchMOList.size() != 0)
				{
					// As Synchronization is singleton in nature considering the
					// 0'th index element
					Synchronizationmo synchMO = synchMOList.get(0);
					// This is a raw list, so each element is cast to SyncSourcesItem in the loop.
					ArrayList syncPrioritySourcesFromMO = synchMO.getSyncSourceItemList();
					List<SyncSourcesItem> prioritySources = synch.getPrioritySyncSources();

					if (syncPrioritySourcesFromMO != null)
					{
						for (int index = 0; index < syncPrioritySourcesFromMO.size(); index++)
						{
							SyncSourcesItem syncSourcesItem = (SyncSourcesItem) syncPrioritySourcesFromMO.get(index);
							// The copy is stored in the Synchronization, not the MO's own item, so
							// edits made through the UI data leave the MO list alone.
							SyncSourcesItem copyOfSyncSourceItem = syncSourcesItem.copy();
							InterfaceIDType inf = copyOfSyncSourceItem.getInterface();

							// Only RX clock entries that have an interface get their interface ID
							// translated for the PIU type.
							if (inf != null && copyOfSyncSourceItem.getSyncType() == SynchType.TYPE_RX_CLOCK)
							{
								inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, piuType);
								copyOfSyncSourceItem.setInterface(inf);
							}

							// The first source is added as is and keeps its own priority ID. After
							// that, if the list ends with internal timing, each new source goes
							// just before it. Example: [A, INT] plus B gives [A, B, INT], with B
							// set to 2 and INT to 3. If the list does not end with internal
							// timing, the source is appended and its ID becomes the new size, so
							// [A] plus B gives B the value 2.
							if (!prioritySources.isEmpty())
							{
								// Internal clock is always in last position of
								// list, hence adding all other clocks before
								// that
								SyncSourcesItem lastObj = prioritySources.get(prioritySources
										.size() - 1);
								if (lastObj != null)
								{
									if (lastObj.getSyncType() == SynchType.TYPE_INTERNAL_TIMING)
									{
										prioritySources.add((prioritySources.size() - 1),
												copyOfSyncSourceItem);
										copyOfSyncSourceItem.setPriorityID(prioritySources.size() - 1);
										lastObj.setPriorityID(prioritySources.size());
									}
									else
									{
										prioritySources
												.add(prioritySources.size(), copyOfSyncSourceItem);
										copyOfSyncSourceItem.setPriorityID(prioritySources.size());
									}
								}
							}
							else
							{
								prioritySources.add(copyOfSyncSourceItem);
							}
						}
					}
					else
					{
						// A null source list aborts the read. The catch block then logs it and
						// throws again.
						throwReadMediationException();
					}

					TwoMHzClockOutputEnum twoMhzClockOutputState = synchMO.getMyTwoMHzClockOutput();
					// Any value other than ENABLED, including null, is read as DISABLED.
					if (twoMhzClockOutputState == TwoMHzClockOutputEnum.ENABLED)
					{
						synch.setTwoMHzClockOutputState(State.ENABLED);
					}
					else
						synch.setTwoMHzClockOutputState(State.DISABLED);
					
					// SSM and ToP message fields are read only for PWE_B_E1, PWE_B_E1T1 and NOPIU,
					// or for ETH_E1T1 in PAoPSN mode. For other PIU types these fields keep the
					// values Synchronization starts with. write checks the same condition.
					if (PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType || PIUType.TYPE_NOPIU == piuType
							|| (PIUType.TYPE_ETH_E1T1 == piuType && trsMode == ModeType.PAoPSNMode)) 
					{
						synch.setSsmState(synchMO.getSsmState());
						synch.setSsmReceptionTimeOutValue(synchMO.getSsmRTO());
						synch.setSyncMessageRate(synchMO.getSyncMsgRate());
						synch.setSyncMessageTimeInterval(synchMO.getSyncMsgInterval());
						synch.setAnnounceMessageRate(synchMO.getAnnouceMsgRate());
						synch.setUnicastTransmissionDuration(synchMO.getUnicastTransmissionTime());
						synch.setDelayRequestMsgRate(synchMO.getDelayRequestMsgRate());
						synch.setTopOperationState(synchMO.getTopState());
						synch.setTopMonitoringState(synchMO.getTopMonitoring());
						synch.setToPMasterIP(synchMO.getUnicastMasterIpAddress());
						
					}
					
				// TOP PROFILE ADAPTIVE FEATURE -- START
					if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)) && (scfData.getTRENE().getTrsMode() == ModeType.PAoPSNMode || scfData.getTRENE().getTrsMode() == ModeType.PAoTDMMode))
					{					 
						// Enum.valueOf throws IllegalArgumentException if the stored profile name
						// matches no constant, and the catch block turns that into a mediation
						// exception.
						synch.setTelecomProfile(ClockQualityEnum.valueOf(synchMO.getIeeeTelecomProfile()));	
						synch.setAcceptedClockValList(synchMO.getAcceptedClockClassesList());
						synch.setPtpDomainNumber(synchMO.getTopDomainNumber());
					}
					// TOP PROFILE ADAPTIVE FEATURE -- END
					
				}
				else
				{
					throwReadMediationException();
				}

				// This point is reached only when the MO list was non-empty, because the else
				// branch throws first.
				BTSNEmo btsneMO = scfData.getBTSNE();
				if (btsneMO != null)
				{

					synch.setBtsSyncOutputFormat(btsneMO.getBtsSyncOutputFormat());
					// On read, the hysteresis multiplier is taken only for the two PWE_B types,
					// while write sets it for four PIU types.
					if (PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType)
					{
						synch.setTimingHysMultiplier(btsneMO.getTimingLimitHysteresisMultiplier());
						
					}
				}
			}
			else
			{
				throwReadMediationException();
			}
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			throwReadMediationException();
		}
		// Reached only when no exception occurred, so the caller never gets a partly filled
		// object.
		return synch;
	}

	@Override
	public void write(SCFDataModel scfData, Synchronization data) throws SCFMediationException
	{
		// Null data or null cm data throws before anything is changed, including the BTSNE object.
		if (data != null && scfData.getMyTRScmData() != null)
		{
			TRScmData trscmData = scfData.getMyTRScmData();
			ArrayList<Synchronizationmo> synchMOs = trscmData.getMySynchronizationmo();
			myBuilder.getMIVCheckUtility();
			PIUType piuType = scfData.getTRENE().getPiuType();
			
			if (synchMOs != null && synchMOs.size() != 0 )
			{
				// only the first synchronization MO is used
				Synchronizationmo synchMO = synchMOs.get(0);
				List<SyncSourcesItem> prioritySources = data.getPrioritySyncSources();
				// The MO list is cleared and refilled from copies, so the MO ends with exactly the
				// UI's priority order. Each item keeps whatever priority ID it already had.
				List<SyncSourcesItem> syncSourceItemList = synchMO.getSyncSourceItemList();

				// As we take new priority order everytime clear the synchro list
				// MO, and set the new list
				if(!syncSourceItemList.isEmpty()) {
					synchMO.getSyncSourceItemList().clear();					
				}
				for (SyncSourcesItem syncSourceItem : prioritySources)
				{
					synchMO.getSyncSourceItemList().add(syncSourceItem.copy());
				}
			
				State twoMhzClockOutputstate = data.getTwoMHzClockOutputState();
				
				if(twoMhzClockOutputstate == State.ENABLED)
				{
					synchMO.setMyTwoMHzClockOutput(TwoMHzClockOutputEnum.ENABLED);
				}
				else
					synchMO.setMyTwoMHzClockOutput(TwoMHzClockOutputEnum.DISABLED);
				
				if (PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType || PIUType.TYPE_NOPIU == piuType
						|| (PIUType.TYPE_ETH_E1T1 == piuType && scfData.getTRENE().getTrsMode() == ModeType.PAoPSNMode ))
				{
					synchMO.setSsmState(data.getSsmState());
					synchMO.setSsmRTO(data.getSsmReceptionTimeOutValue());
					synchMO.setSyncMsgRate(data.getSyncMessageRate());
					synchMO.setSyncMsgInterval(data.getSyncMessageTimeInterval());
					synchMO.setAnnouceMsgRate(data.getAnnounceMessageRate());
					synchMO.setUnicastTransmissionTime(data.getUnicastTransmissionDuration());
					// -9999 marks an unset delay request message rate
					if(data.getDelayRequestMsgRate() != -9999 ){
						synchMO.setDelayRequestMsgRate(data.getDelayRequestMsgRate());
					}
					synchMO.setTopState(data.getTopOperationState());
					synchMO.setTopMonitoring(data.getTopMonitoringState());
					if(BTSName.isFC() || BTSName.isGF()) {
					String topIpAddressDefault = "0.0.0.0";
					IPAddress topMasterIP = new IPAddress(topIpAddressDefault);
					if(data.getToPMasterIP() != null && !(data.getToPMasterIP().getIpAddress().equals(""))) 
						topMasterIP = data.getToPMasterIP();		
					synchMO.setUnicastMasterIpAddress(topMasterIP);
					
					} else {
						synchMO.setUnicastMasterIpAddress(data.getToPMasterIP());
					}
					
				}
				// TOP PROFILE ADAPTIVE FEATURE -- START	
				if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)) && (scfData.getTRENE().getTrsMode() == ModeType.PAoPSNMode || scfData.getTRENE().getTrsMode() == ModeType.PAoTDMMode))
				{				
					// A null profile falls back to IEEE1588 and its clock values. The list is
					// copied into a new ArrayList, so the MO does not share the data's list.
					synchMO.setIeeeTelecomProfile((data.getTelecomProfile() != null)?data.getTelecomProfile().name():ClockQualityEnum.IEEE1588.name());
					synchMO.setAcceptedClockClassesList((data.getAcceptedClockValList() != null)?new ArrayList<>(data.getAcceptedClockValList()): new ArrayList<>(ClockQualityEnum.IEEE1588.getClockQualityValues()));
					synchMO.setTopDomainNumber(data.getPtpDomainNumber());
				}
				// TOP PROFILE ADAPTIVE FEATURE -- END				
			}
			else
			{
				throwWriteMediationException();
			}
		
			BTSNEmo btsneMO = scfData.getBTSNE();
			if (btsneMO != null)
			{
				btsneMO.setBtsSyncOutputFormat(data.getBtsSyncOutputFormat());
				// The hysteresis multiplier is written for ETH_E1T1 in any mode, unlike the MO
				// fields above. Without TOP_PHASE_SYNC, -9999 is written instead of the UI value.
				if (PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType || PIUType.TYPE_NOPIU == piuType
						|| PIUType.TYPE_ETH_E1T1 == piuType) 
				{
					if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC)) {
						btsneMO.setTimingLimitHysteresisMultiplier(data
								.getTimingHysMultiplier());
					} else {
						btsneMO.setTimingLimitHysteresisMultiplier(-9999);
					}
				}
			}
		}
		else
		{
			throwWriteMediationException();
		}
	}

	private void throwReadMediationException() throws SCFMediationException
	{
		throw new SCFMediationException("Cannot read Synchronization MO" + "from SCF");
	}

	private void throwWriteMediationException() throws SCFMediationException
	{
		throw new SCFMediationException("Cannot write Synchronization values" + "to SCF");
	}
}
