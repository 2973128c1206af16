/*
 * Routes each Q1 response to a parser chosen by its command type and writes the parsed values into
 * the Synchronization model held by the current operation's fetch data. handleMessage wraps the
 * raw response bytes once. For each known type it creates the matching command, that command's
 * inner Response, and calls Parse with the model or with a fresh sub-object that is then set on
 * the model. Unknown types leave the model unchanged. IF-usage responses (type 34) are indexed by
 * a static counter kept between calls, so they must arrive in sequence for the same model. Parsing
 * failures are logged and rethrown as EMException.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SSMQualityLevel;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

/**
 * Has no instance state; only the two static fields below carry data from one call to the next,
 * and both are used solely by the IF-usage case.
 */
public class SynchronizationQ1ResponseHandler implements Q1ResponseHandler
{
	// first rx clock IF index
	private static int rxClockIF = 9;

	// model the rx clock IF counter was last used for
	private static Synchronization rxClockIFSynch = null;

	/**
	 * Fills the model in place rather than returning values, so the operation's fetch data must
	 * already hold a Synchronization model before this is called.
	 */
	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response)  throws EMException
	{
		try
		{
			 // Read once before the switch, so every case writes into this same object; case 34
			 // also compares its identity with the last model seen to decide whether to restart
			 // its index count.
			 Synchronization synch = myCurrentQ1Operation.getFetchdata().getPaopsnSynch();

			 // Built once per response; whichever case runs parses from this one wrapper.
			 Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());

			 // The case labels are the numeric Q1 command codes named in each trailing comment;
			 // the code picks both the command class and the part of the model that gets written.
			 switch (q1Response.getCommandType())
			    {
			    	case 2	/*Q1_DISPLAY_NETWORK_TIMING_SETTINGS*/ :
			    		DisplayNetworkTimingSettingsCommand displayNetworkTimingSettingsCommand = new DisplayNetworkTimingSettingsCommand();
			    	    // Response is an inner class, so it has to be created through a command
			    	    // instance with the qualified new syntax; each case repeats this pattern.
			    	    DisplayNetworkTimingSettingsCommand.Response responseQ1_DISPLAY_NETWORK_TIMING_SETTINGS = displayNetworkTimingSettingsCommand.new Response();
				        responseQ1_DISPLAY_NETWORK_TIMING_SETTINGS.Parse(q1responseData, synch);
				        break;

				    case 3 /*Q1_GET_TOP_SELECTION*/:
				    	GetTopSelectionCommand getTopSelectionCommand = new GetTopSelectionCommand();
				    	GetTopSelectionCommand.Response responseQ1_GET_TOP_SELECTION = getTopSelectionCommand.new Response();
						responseQ1_GET_TOP_SELECTION.Parse(q1responseData, synch);
						break;

					case 7 /*Q1_GET_TOP_MASTER_IP_ADDRESS*/ :
						GetToPMasterIPaddressCommand getToPMasterIPaddressCommand = new GetToPMasterIPaddressCommand();
						GetToPMasterIPaddressCommand.Response responseQ1_GET_TOP_MASTER_IP_ADDRESS = getToPMasterIPaddressCommand.new Response();
						responseQ1_GET_TOP_MASTER_IP_ADDRESS.Parse(q1responseData, synch);
						break;

					case 8 /*Q1_GET_TOP_MONITORING_STATE*/ :
						GetToPMonitoringStateCommand getToPMonitoringStateCommand = new GetToPMonitoringStateCommand();
						GetToPMonitoringStateCommand.Response responseQ1_GET_TOP_MONITORING_STATE = getToPMonitoringStateCommand.new Response();
						responseQ1_GET_TOP_MONITORING_STATE.Parse(q1responseData, synch);
						break;

					case 9 /*Q1_GET_TOP_OPERATION_STATE*/ :
						GetToPOperationStateCommand getToPOperationStateCommand = new GetToPOperationStateCommand();
						GetToPOperationStateCommand.Response responseQ1_GET_TOP_OPERATION_STATE = getToPOperationStateCommand.new Response();
						responseQ1_GET_TOP_OPERATION_STATE.Parse(q1responseData, synch);
						break;

					case 16 /*Q1_GET_SYNC_MESSAGE_RATE*/ :
						GetSyncMessageRateCommand getSyncMessageRateCommand = new GetSyncMessageRateCommand();
						GetSyncMessageRateCommand.Response responseQ1_GET_SYNC_MESSAGE_RATE = getSyncMessageRateCommand.new Response();
						responseQ1_GET_SYNC_MESSAGE_RATE.Parse(q1responseData, synch);
						break;

					case 18 /*Q1_GET_SYNC_MESSAGE_TIME_INTERVAL*/ :
						GetSyncMessageTimeIntervalCommand getSyncMessageTimeIntervalCommand = new GetSyncMessageTimeIntervalCommand();
						GetSyncMessageTimeIntervalCommand.Response responseQ1_GET_SYNC_MESSAGE_TIME_INTERVAL = getSyncMessageTimeIntervalCommand.new Response();
						responseQ1_GET_SYNC_MESSAGE_TIME_INTERVAL.Parse(q1responseData, synch);
						break;

					case 20 /*Q1_GET_ANNOUNCE_MESSAGE_RATE*/ :
						GetAnnounceMessageRateCommand getAnnounceMessageRateCommand = new GetAnnounceMessageRateCommand();
						GetAnnounceMessageRateCommand.Response responseQ1_GET_ANNOUNCE_MESSAGE_RATE = getAnnounceMessageRateCommand.new Response();
						responseQ1_GET_ANNOUNCE_MESSAGE_RATE.Parse(q1responseData, synch);
						break;

					case 22 /*Q1_GET_UNICAST_TRANSMISSION_DURATION*/ :
						GetUnicastTransmissionDurationCommand getUnicastTransmissionDurationCommand = new GetUnicastTransmissionDurationCommand();
						GetUnicastTransmissionDurationCommand.Response responseQ1_GET_UNICAST_TRANSMISSION_DURATION = getUnicastTransmissionDurationCommand.new Response();
						responseQ1_GET_UNICAST_TRANSMISSION_DURATION.Parse(q1responseData, synch);
						break;

					case 27 /*Q1_GET_SSM_STATE_FOR_SYNC_E*/ :
						GetSSMStateforSyncECommand getSSMStateforSyncECommand = new GetSSMStateforSyncECommand();
						GetSSMStateforSyncECommand.Response responseQ1_GET_SSM_STATE_FOR_SYNC_E = getSSMStateforSyncECommand.new Response();
						responseQ1_GET_SSM_STATE_FOR_SYNC_E.Parse(q1responseData, synch);
						break;

					case 29 /*Q1_GET_SSM_RECEPTION_TIMEOUT_VALUE*/ :
						GetSSMReceptionTimeoutValueCommand getSSMReceptionTimeoutValueCommand = new GetSSMReceptionTimeoutValueCommand();
						GetSSMReceptionTimeoutValueCommand.Response responseQ1_GET_SSM_RECEPTION_TIMEOUT_VALUE = getSSMReceptionTimeoutValueCommand.new Response();
						responseQ1_GET_SSM_RECEPTION_TIMEOUT_VALUE.Parse(q1responseData, synch);
						break;

					case 31 /*Q1_GET_QUALITY_LEVEL_FOR_SSM*/ :
						GetQualityLevelforSSMCommand getQualityLevelforSSMCommand = new GetQualityLevelforSSMCommand();
						GetQualityLevelforSSMCommand.Response responseQ1_GET_QUALITY_LEVEL_FOR_SSM = getQualityLevelforSSMCommand.new Response();
						// Unlike the other cases, the quality level is parsed into a new
						// SSMQualityLevel, which then replaces whatever the model held before.
						SSMQualityLevel ssmQualityLevel = new SSMQualityLevel();
						responseQ1_GET_QUALITY_LEVEL_FOR_SSM.Parse(q1responseData , ssmQualityLevel);
						synch.setSSMQualityLevel(ssmQualityLevel);
						break;

					case 32 /*Q1_DISPLAY_ACTIVE_SYNCHRONIZATION*/ :
						DisplayActiveSynchronizationCommand displayActiveSynchronizationCommand = new DisplayActiveSynchronizationCommand();
						DisplayActiveSynchronizationCommand.Response response = displayActiveSynchronizationCommand.new Response();
						response.Parse(q1responseData, synch);
						// Copies the active source that Parse just stored in synch onto the fetch
						// data as well, so this line must stay after Parse.
						myCurrentQ1Operation.getFetchdata().setActiveSyncSource(synch.getActiveSource());
						break;

					case 34 /*Q1_GET_IF_USAGE*/ :
						// last rx clock IF index depends on the BTS type
						int lastIndexIF = BTSName.isGF() ? 17
								: 13;
						// The counter is static, so it persists across handler instances and
						// across responses. The last index is exclusive: on a non-GF BTS,
						// successive 34 responses go to 9, 10, 11, 12, and the counter then
						// reaches 13 and is reset to 9 before the next one is stored.
						// A model not seen before starts the sequence again at 9.
						if (lastIndexIF == rxClockIF || synch != rxClockIFSynch)
							rxClockIF = 9;
						// Recorded after the reset check, so the next 34 response for the same
						// model continues the count instead of restarting it at 9.
						rxClockIFSynch = synch;

						GetIFUsageCommand getIFUsageCommand = new GetIFUsageCommand();
						GetIFUsageCommand.Response responseQ1_GET_IF_USAGE_STATE = getIFUsageCommand.new Response();
						// Each response gets its own SyncSourcesItem, which is stored in the model
						// under the current index rather than merged into an earlier one.
						SyncSourcesItem syncSourcesItem = new SyncSourcesItem();
						responseQ1_GET_IF_USAGE_STATE.Parse(q1responseData, syncSourcesItem);

						//rxClockIF tells on which number of rx clock IF we work
						synch.setIFUsage(rxClockIF, syncSourcesItem);

						//set Rx clock number for next 34 command
						rxClockIF++;
						break;

					case 36 /*Q1_GET_DELAY_REQUEST_MESSAGE_RATE*/ :
						GetDelayRequestMeassageRateCommand getDelayRequestMeassageRateCommand = new GetDelayRequestMeassageRateCommand();
						GetDelayRequestMeassageRateCommand.Response responseQ1_GET_DELAY_REQUEST_MESSAGE_RATE = getDelayRequestMeassageRateCommand.new Response();
						responseQ1_GET_DELAY_REQUEST_MESSAGE_RATE.Parse(q1responseData, synch);
						break;

					case 43 /*Q1_DISPLAY_2MHZ_CLOCK_OUTPUT_STATE*/ :
						Display2MHzClockOutputStateCommand display2MHzClockOutputStateCommand = new Display2MHzClockOutputStateCommand();
						Display2MHzClockOutputStateCommand.Response responseQ1_DISPLAY_2MHZ_CLOCK_OUTPUT_STATE = display2MHzClockOutputStateCommand.new Response();
						responseQ1_DISPLAY_2MHZ_CLOCK_OUTPUT_STATE.Parse(q1responseData, synch);
						break;

					// Command types not listed here are accepted silently and change nothing.
					default:
						break;
			    }
		}
		catch (Q1ResponseParsingException e)
		{
			// Only parsing exceptions are caught here; other exceptions pass straight to the
			// caller.
			EMLogger.logError(e.getStackTrace().toString(), e);
			// The new EMException carries only the message text; the original exception is not
			// attached to it and is seen only in the logged entry.
			throw new EMException(e.getMessage());
		}
	}
}
