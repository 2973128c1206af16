/*
 * Builds the lists of Q1 commands for Packet Abis transport over TDM. For reads,
 * createFetchCommands picks its commands from the context state and the pending path MTU
 * operation. For writes, createSendCommands builds header compression and TDM max packet size
 * requests from the data object given through setPAoTDMData. Both methods append to the caller's
 * list, and they wrap any request creation failure as EMException.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;

import java.util.ArrayList;

public class PAoTDMQ1CommandCreator extends Q1CmdCreator {
	
	/**
	 * Source of the values written by createSendCommands; it must be set before that method runs.
	 */
	private PATransportoverTDMData myData;
	
	/**
	 * Chooses which commands the fetch builds. Null, or any value other than the two checked,
	 * gives the full read of eight traffic settings.
	 */
	private PathMTUQ1Operation pmtuOperation;

	public void setPAoTDMData(PATransportoverTDMData transportData) {
		myData = transportData;
	}
	
	@Override
	public void clear() {
	}
	
        /**
         * @return the pmtuOperation
         */
        public PathMTUQ1Operation getPmtuOperation() {
                return pmtuOperation;
        }

        /**
         * @param pmtuOperation the pmtuOperation to set
         */
        public void setPmtuOperation(PathMTUQ1Operation pmtuOperation) {
                this.pmtuOperation = pmtuOperation;
        }

        @Override
        public boolean createFetchCommands(ArrayList q1Commands) throws EMException {
		 boolean comandCreationSuceeded = true;
		 try {
		     // In online commissioning, or while a path MTU operation is pending, the header
		     // compression and max packet size reads are left out.
		     if(TransmissionUtilities.getContextType() == EMStateUtil.EMContextState.COMMISSIONING_ONLINE ||
                        pmtuOperation == PathMTUQ1Operation.START_PMTU_DISCOVERY ||
                        pmtuOperation == PathMTUQ1Operation.GET_PMTU_RESULT)
		     {
		        // header compression and max packet size are not fetched in these cases
		        
		     }
		     else
		     {
			GetHeaderCompression getHeaderCompressionUsage = new GetHeaderCompression();
			GetHeaderCompression.Request fetchRequest1 = getHeaderCompressionUsage.new Request();
			q1Commands.add(fetchRequest1.getCommand());
			
			GetTDMMaxPacketSizeCommand gettdmpacketCommand = new GetTDMMaxPacketSizeCommand();
			GetTDMMaxPacketSizeCommand.Request fetchRequest10 = gettdmpacketCommand.new Request();
			q1Commands.add(fetchRequest10.getCommand());
		     }

		     // Exactly one of three command sets follows. With the context not in online
		     // commissioning and pmtuOperation null, the list gains 2 + 8 = 10 commands. With
		     // START_PMTU_DISCOVERY it gains only the start command.
		     if(pmtuOperation == PathMTUQ1Operation.START_PMTU_DISCOVERY)
		     {
		        StartPMTUDiscoveryCommand startPMTUCommand = new StartPMTUDiscoveryCommand();
		        StartPMTUDiscoveryCommand.Request startPMTURequest = startPMTUCommand.new Request();
			q1Commands.add(startPMTURequest.getCommand());
		     }
		     else if(pmtuOperation == PathMTUQ1Operation.GET_PMTU_RESULT)
		     {
		        GetPathMTUResultCommand getPMTUResultCommand = new GetPathMTUResultCommand();
		        GetPathMTUResultCommand.Request getPMTUResultRequest = getPMTUResultCommand.new Request();
			q1Commands.add(getPMTUResultRequest.getCommand());
		     }
		     else
		     {
			GetTrafficDSCPMapping getTrafficDSCPMappingCommand = new GetTrafficDSCPMapping();
			GetTrafficDSCPMapping.Request fetchRequest2 = getTrafficDSCPMappingCommand.new Request();
			
			GetMCPPPClassMapping getMCPPPClassMappingCommand = new GetMCPPPClassMapping();
			GetMCPPPClassMapping.Request fetchRequest3 = getMCPPPClassMappingCommand.new Request();
			
			GetTrafficSchedulingWeightage getSchedulingWeightageCommand = new GetTrafficSchedulingWeightage();
			GetTrafficSchedulingWeightage.Request fetchRequest4 = getSchedulingWeightageCommand.new Request();
			
			GetUplinkDownlinkCIRValues getCIRCBSCommand = new GetUplinkDownlinkCIRValues();
			GetUplinkDownlinkCIRValues.Request fetchRequest5 = getCIRCBSCommand.new Request();
			
			GetCongestionControlState getCCStateCommand = new GetCongestionControlState();
			GetCongestionControlState.Request fetchRequest6 = getCCStateCommand.new Request();

			GetBackhaulUtilizationParameters getBUThresholdParamsCommand = new GetBackhaulUtilizationParameters();
			GetBackhaulUtilizationParameters.Request fetchRequest7 = getBUThresholdParamsCommand.new Request();

			GetPacketLossThresholdParameters getPLThresholdParamsCommand = new GetPacketLossThresholdParameters();
			GetPacketLossThresholdParameters.Request fetchRequest8 = getPLThresholdParamsCommand.new Request();
			
			GetTrafficDropPeriods getTrafficDropPeriodCommand = new GetTrafficDropPeriods();
			GetTrafficDropPeriods.Request fetchRequest9 = getTrafficDropPeriodCommand.new Request();

			// All eight requests are created before any is added, so if one constructor throws,
			// none of the eight reach the list. Commands added earlier in this call stay in it.
			q1Commands.add(fetchRequest2.getCommand());
			q1Commands.add(fetchRequest3.getCommand());
			q1Commands.add(fetchRequest4.getCommand());
			q1Commands.add(fetchRequest5.getCommand());
			q1Commands.add(fetchRequest6.getCommand());
			q1Commands.add(fetchRequest7.getCommand());
			q1Commands.add(fetchRequest8.getCommand());
			q1Commands.add(fetchRequest9.getCommand());
		      }

		} catch (Q1RequestCreationException e) {
			// The exception is thrown right after this line, so the method only ever returns true
			// when it returns normally.
			comandCreationSuceeded = false;
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException(e.getMessage());
			
		}
		return comandCreationSuceeded;
	}

	@Override
	public boolean createSendCommands(ArrayList q1Commands) throws EMException {
		 // Always appends the two write commands in this order, whatever the context or
		 // pmtuOperation.
		 boolean commandCreationSuceeded = true;
		 try {
			SetHeaderCompression setHeaderCompressionCommand = new SetHeaderCompression();
			// Uses myData as set by setPAoTDMData; if that was never called, null is passed to the
			// request.
			SetHeaderCompression.Request sendRequest = setHeaderCompressionCommand.new Request(myData);
			q1Commands.add(sendRequest.getCommand());
			
			SetTDMMaxPacketSizeCommand setTDMMaxPacketSizeCommand = new SetTDMMaxPacketSizeCommand();
			SetTDMMaxPacketSizeCommand.Request sendRequest1 = setTDMMaxPacketSizeCommand.new Request(myData);
			q1Commands.add(sendRequest1.getCommand());
			
			
		} catch (Q1RequestCreationException e) {
			commandCreationSuceeded = false;
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException(e.getMessage());
			
		}
		return commandCreationSuceeded;
	}
}
