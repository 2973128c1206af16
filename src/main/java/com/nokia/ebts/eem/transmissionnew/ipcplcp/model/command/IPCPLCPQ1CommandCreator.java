/*
 * Creates the lists of Q1 fetch commands for IPCP and LCP data. The one-argument
 * createFetchCommands appends a first batch of six fixed requests. The three-argument overload
 * then uses link LCP states and IPCP bundle states to append per-bundle LCP requests, so it can
 * only run once those states are at hand. Each method appends to the caller's list in creation
 * order. If a request cannot be built, the method throws EMException, and any commands already
 * added stay in the list. createSendCommands and clear do no work here.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPBundleState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LinkLCPState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPBundleStateEnum;

import java.util.ArrayList;
import java.util.ListIterator;

public class IPCPLCPQ1CommandCreator extends Q1CmdCreator {

	/**
	 * Adds no commands and always reports success.
	 */
	@Override
	public boolean createSendCommands(final ArrayList list) throws EMException {
		return true;
	}

	@Override
	public boolean createFetchCommands(final ArrayList list) throws EMException {
		boolean commandCreationSuceeded = true;

		try {

			// this code is for GetStateOfBundle Commnad
			final GetIPCPStateOfBundleCommand getBundleIpcpState = new GetIPCPStateOfBundleCommand();
			// Request is an inner class, so it is created through the outer command instance;
			// getCommand then yields the Q1Command that goes into the list.
			final GetIPCPStateOfBundleCommand.Request requestForBundleIpcpState = getBundleIpcpState.new Request();
			final Q1Command commandForBundleIPCPState = requestForBundleIpcpState.getCommand();
			list.add(commandForBundleIPCPState);

			// this code is for GetLinkLCPState Command
			final GetLinkLCPState getLinkLCPState = new GetLinkLCPState();
			final GetLinkLCPState.Request requestForLinkLCPState = getLinkLCPState.new Request();
			final Q1Command commandForLinkLCPState = requestForLinkLCPState.getCommand();
			list.add(commandForLinkLCPState);

			// this code is for Get GetHeaderCompressionUsage Command
			final GetHeaderCompressionForIPCP getHeaderCompressionUsage = new GetHeaderCompressionForIPCP();
			final GetHeaderCompressionForIPCP.Request fetchRequest1 = getHeaderCompressionUsage.new Request();
			// The header compression request is appended directly; only its Q1Command goes into
			// the list, and its Response type is not used here.
			list.add(fetchRequest1.getCommand());

			// this code is for Get IPCPOptionsStatus Command
			final GetIPCPOptionsStatuscommand getIPCPOptionsStatusCommand = new GetIPCPOptionsStatuscommand();
			final GetIPCPOptionsStatuscommand.Request requestForIPCPOptionsStatus = getIPCPOptionsStatusCommand.new Request();
			final Q1Command commandForIPCPOptionsStatus = requestForIPCPOptionsStatus.getCommand();
			list.add(commandForIPCPOptionsStatus);

			// this code is for Get PPPMode Command
			final GetPPPMode getPPPMode = new GetPPPMode();
			final GetPPPMode.Request requestforPPPMode = getPPPMode.new Request();
			final Q1Command commandForPPPMode = requestforPPPMode.getCommand();
			list.add(commandForPPPMode);

			
			// this code is for Get tdmMaxPacketSize Command
			final GetTDMMaxPacketSize getTDMMaxPacketSize = new GetTDMMaxPacketSize();
			final GetTDMMaxPacketSize.Request requestforTDMMaxPacketSize = getTDMMaxPacketSize.new Request();
			final Q1Command commandForTDMMaxPacketSize = requestforTDMMaxPacketSize.getCommand();
			list.add(commandForTDMMaxPacketSize);

		} catch (final Q1RequestCreationException exception) {
			commandCreationSuceeded = false;
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			// Any failed request construction stops the batch and is rethrown as EMException, so
			// this method returns normally only after all six commands have been appended.
			throw new EMException(exception.getMessage());
		}

		return commandCreationSuceeded;

		

	}

	/**
	 * Adds LCP requests for each distinct bundle that appears in the link states and also has an
	 * IPCP bundle state. A bundle in the PPP_OPENED state gets an options status request followed
	 * by a rejection options request. Any other state gets only the rejection request.
	 */
	public boolean createFetchCommands(final ArrayList list, ArrayList<LinkLCPState> lcpLinkStateArray,
			ArrayList<IPCPBundleState> ipcpBundleStateArray) throws EMException {

		try {
			ListIterator<LinkLCPState> iter = null;

			// A null link state list throws NullPointerException here, before any command is
			// added.
			iter = lcpLinkStateArray.listIterator();

			//making bundle id array
			ArrayList<Integer> bundleIdArrayListForLCP = new ArrayList<Integer>();

			while (iter.hasNext()) {
				LinkLCPState linkLCPState = iter.next();

				// Keeps distinct bundle ids in first-seen order; contains compares Integers with
				// equals. For example, link states on bundles 2, 2 and 5 give [2, 5].
				if (!bundleIdArrayListForLCP.contains(linkLCPState.getBundleSB())) {
					bundleIdArrayListForLCP.add(linkLCPState.getBundleSB());
				}
			}

			// this code is for Get LCPOptionsStatus Command
			final GetLCPOptionsStatusCommand getLCPOptionsStatusCommand = new GetLCPOptionsStatusCommand();

			// this code is for GetLCPRejectionOptions Command
			final GetLCPRejectionOptions getLCPRejectionOptionsCommand = new GetLCPRejectionOptions();

			int state = 1;

			ListIterator<Integer> iterator = null;
			iterator = bundleIdArrayListForLCP.listIterator();

			ListIterator<IPCPBundleState> itr = null;
			itr = ipcpBundleStateArray.listIterator();

			while (iterator.hasNext()) {
				Integer bundleId = iterator.next();
				// A fresh iterator per bundle id makes each id compare against the whole state
				// list; a reused iterator would already be at its end after the first id.
				itr = ipcpBundleStateArray.listIterator();
				while (itr.hasNext()) {

					IPCPBundleState ipcpcBundleState = itr.next();

					// A bundle id with no matching IPCP state adds no command. An id that matches
					// several entries adds one set of commands per match.
					if (bundleId.intValue() == ipcpcBundleState.getBundleSB()) {
						state = ipcpcBundleState.getState();

						// Example: for ids [2, 5], with bundle 2 in PPP_OPENED and bundle 5 in any
						// other state, the list gains options(12), rejection(12), rejection(15).
						if (state == IPCPBundleStateEnum.PPP_OPENED.getIntValue()) {
							// The offset of 10 is applied to each bundle id before encoding, so
							// bundle 2 is requested as 12.
							final GetLCPOptionsStatusCommand.Request requestForLCPOptionsStatus = getLCPOptionsStatusCommand.new Request(
									bundleId + 10);
							final Q1Command commandForLCPOptionsStatus = requestForLCPOptionsStatus.getCommand();
							list.add(commandForLCPOptionsStatus);

							final GetLCPRejectionOptions.Request requestForLCPRejectionOptions = getLCPRejectionOptionsCommand.new Request(
									bundleId + 10);
							final Q1Command commandForLCPRejectionOptions = requestForLCPRejectionOptions.getCommand();
							list.add(commandForLCPRejectionOptions);
						} else {

							final GetLCPRejectionOptions.Request requestForLCPRejectionOptions = getLCPRejectionOptionsCommand.new Request(
									bundleId + 10);
							final Q1Command commandForLCPRejectionOptions = requestForLCPRejectionOptions.getCommand();
							list.add(commandForLCPRejectionOptions);
						}

					}
				}
			}

		} catch (final Q1RequestCreationException request) {
			EMLogger.logError(request.getStackTrace().toString(), request);
			throw new EMException(request.getMessage());
		}
		// Returns true whenever it finishes; a failure only escapes as EMException.
		return true;

	}
	
	/**
	 * Has nothing to reset, because the creator keeps no fields between calls.
	 */
	@Override
	public void clear() {
    }
}
