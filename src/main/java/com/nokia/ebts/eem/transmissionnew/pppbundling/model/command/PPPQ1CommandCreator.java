package com.nokia.ebts.eem.transmissionnew.pppbundling.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleAllocation;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper.PPPSendCommandsCreator;
import com.nokia.ebts.eem.transmissionnew.pppconfig.model.command.GetPPPModeCommand;

import java.util.ArrayList;

/**
 * Builds Q1 request commands for PPP bundling. Fetch reads configuration and IP mapping per bundle
 * plus link status, bundle status and PPP mode. Send turns the pending changes held by
 * PPPSendCommandsCreator into delete and create commands.
 */
public class PPPQ1CommandCreator extends Q1CmdCreator{
	private PPPSendCommandsCreator pppSendCommandsCreator;
	/**
	 * Bundle ids run from bundleSBStart to bundleSBEnd inclusive, so 16 bundles. Each gets two
	 * requests, and three single requests follow, so one fetch queues 16 × 2 + 3 = 35 commands.
	 */
	final int bundleSBStart=11;
	final int bundleSBEnd=26;

	/**
	 * The creator passed here is the only source of send commands, and clear() leaves it in place.
	 */
	public void setData(PPPSendCommandsCreator pppSendCommandsCreator){
		this.pppSendCommandsCreator=pppSendCommandsCreator;
	}
	/**
	 * @Description: Method to create multiple Q1Command Request generator objects and add them to 
	 * input arrayList
	 * @Input 	list - ArrayList of Q1Command type - list in which all the request generators of different Q1Commands needs to be added
	 * @Output  none
	 * @Return  true/false
	 * @exception EMException
	 */
	@Override
	public boolean createFetchCommands(ArrayList list) throws EMException
	{
		boolean commandCreationSuceeded = true;

		try
		{
			//Create command objects
			GetPPPBundleConfigurationCommand getPPPBundleConfiguration = new GetPPPBundleConfigurationCommand();
			GetPPPBundleIPMappingCommand getPPPBundleIPMappingCommand = new GetPPPBundleIPMappingCommand();
			GetPPPLinkStatusCommand getPPPLinkStatusCommand=new GetPPPLinkStatusCommand();
			GetPPPBundleStatusCommand getPPPBundleStatusCommand=new GetPPPBundleStatusCommand();

			for (int bundleId = bundleSBStart;
					bundleId <= bundleSBEnd; bundleId++) {

				// One PPPBundle per id is shared by that id's configuration request and IP mapping
				// request, so both ask about the same bundle.
				PPPBundle pppBundle = new PPPBundle();
				pppBundle.setBundleID(bundleId);

				//Create new instance of GetPPPBundleConfigurationCommand.Request
				GetPPPBundleConfigurationCommand.Request requestForChannel=getPPPBundleConfiguration.new Request(pppBundle);

				//get Q1Command object from command generator object
				Q1Command commandForBundle=requestForChannel.getCommand();

				//Add Q1Command object to the list
				list.add(commandForBundle);

				GetPPPBundleIPMappingCommand.Request requestForIP=getPPPBundleIPMappingCommand.new Request(pppBundle);

				//get Q1Command object from command generator object
				Q1Command commandForIP=requestForIP.getCommand();

				//Add Q1Command object to the list

				list.add(commandForIP);
			}

			//Create new instance of GetPPPLinkStatusCommand.Request
			GetPPPLinkStatusCommand.Request requestForPPPLinkStatus=getPPPLinkStatusCommand.new Request();

			//get Q1Command Object from command generator object
			Q1Command commandForPPPLinkStatus=requestForPPPLinkStatus.getCommand();

			//Add Q1Command Object to the list
			list.add(commandForPPPLinkStatus);

			//Create new instance of GetPPPBundleStatusCommand.Request
			GetPPPBundleStatusCommand.Request requestForPPPBundleStatus=getPPPBundleStatusCommand.new Request();

			//get Q1Command Object from command generator object
			Q1Command commandForPPPBundleStatus=requestForPPPBundleStatus.getCommand();

			//Add Q1Command Object to the list
			list.add(commandForPPPBundleStatus);
			
			//Create command objects
			GetPPPModeCommand getPPPModeCommand = new GetPPPModeCommand();
			//Create new instance of GetPPPModeCommand.Request
			GetPPPModeCommand.Request request_one = getPPPModeCommand.new Request();
			
			//get Q1Command Object from command generator object
			Q1Command command_one=request_one.getCommand();

			//Add Q1Command Object to the list
			list.add(command_one);

			return commandCreationSuceeded;

		}
		catch (Q1RequestCreationException exception)
		{
			commandCreationSuceeded = false;
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			// Only the exception message is carried into the EMException. Commands appended before
			// the failure stay in the caller's list.
			throw new EMException(exception.getMessage());
		}	
	}

	/**
	 * @Description: Method to create multiple Q1Command Request generator objects and add them to 
	 * input arrayList
	 * @Input  	list - ArrayList of Q1Command type - list in which all the request generators of different Q1Commands needs to be added
	 * @Output  none
	 * @Return  true/false
	 * @exception EMException
	 */
	@Override
	public boolean createSendCommands(ArrayList list) throws EMException {
		boolean commandCreationSuceeded = true;
		try
		{
			// Until setData has supplied a creator, no send commands are added and the method
			// still returns true.
			if(pppSendCommandsCreator != null) {

				// Commands are appended in a fixed order: bundle deletions, whole-bundle IP
				// removals, single IP removals, bundle creations, then IP mapping creations. Every
				// deletion therefore precedes every creation, and IP mappings come after the
				// bundle creations.
				for (PPPBundle pppBundle : pppSendCommandsCreator
						.getBundlesToBeDeleted()) {

					DeletePPPBundleCommand deletePPPBundleCommand=new DeletePPPBundleCommand();

					DeletePPPBundleCommand.Request requestToDeletePPPBundle = deletePPPBundleCommand.new Request(pppBundle);
					Q1Command commandToDeletePPPBundle = requestToDeletePPPBundle.getCommand();
					list.add(commandToDeletePPPBundle);
				}

				for (PPPBundleAllocation pppBundleAllocation : pppSendCommandsCreator
						.getAllIpAddressToBeDeleted()) {

					DeleteAllIPAddressFromPPPBundleIPMappingCommand deleteAllIPAddressFromPPPBundleIPMappingCommand=new DeleteAllIPAddressFromPPPBundleIPMappingCommand();

					DeleteAllIPAddressFromPPPBundleIPMappingCommand.Request requestToDeleteAllBundleIPs = deleteAllIPAddressFromPPPBundleIPMappingCommand.new Request(pppBundleAllocation);
					Q1Command commandToDeleteAllBundleIPs = requestToDeleteAllBundleIPs.getCommand();
					list.add(commandToDeleteAllBundleIPs);
				}

				for (PPPBundleAllocation pppBundleAllocation : pppSendCommandsCreator
						.getIpAddressToBeDeleted()) {

					DeleteIPAddressFromPPPBundleIPMappingCommand deleteIPAddressFromPPPBundleIPMappingCommand=new DeleteIPAddressFromPPPBundleIPMappingCommand();

					DeleteIPAddressFromPPPBundleIPMappingCommand.Request requestToDeleteSingleBundleIP = deleteIPAddressFromPPPBundleIPMappingCommand.new Request(pppBundleAllocation);
					Q1Command commandToDeleteSingleBundleIP = requestToDeleteSingleBundleIP.getCommand();
					list.add(commandToDeleteSingleBundleIP);
				}

				for (PPPBundle pppBundle : pppSendCommandsCreator
						.getBundlesToBeCreated()) {

					CreatePPPBundleCommand createPPPBundleCommand=new CreatePPPBundleCommand();

					CreatePPPBundleCommand.Request requestToCreatePPPBundle = createPPPBundleCommand.new Request(pppBundle);		

					Q1Command commandToCreateBundle = requestToCreatePPPBundle.getCommand();
					list.add(commandToCreateBundle);
				}

				for (PPPBundleAllocation pppBundleAllocation : pppSendCommandsCreator
						.getIpAddressToBeCreated()) {

					CreatePPPBundleIPMappingCommand createPPPBundleIPMappingCommand=new CreatePPPBundleIPMappingCommand();

					CreatePPPBundleIPMappingCommand.Request requestToCreateBundleIP = createPPPBundleIPMappingCommand.new Request(pppBundleAllocation);
					Q1Command commandToCreateBundleIP = requestToCreateBundleIP.getCommand();
					list.add(commandToCreateBundleIP);
				}

			}
			return commandCreationSuceeded;	
		}
		catch (Q1RequestCreationException exception) {
			// Same failure rule as in createFetchCommands: earlier commands remain in the list.
			commandCreationSuceeded = false;
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}		
	}

	/**
	 * Holds no per-call state, so nothing is reset here.
	 */
	@Override
	public void clear() {
		
	}
}
