/*
 * Compares the PPP data fetched from the station with the data changed in the UI and turns the
 * differences into delete and create requests on a PPPSendCommandsCreator. Deletions are formed
 * first, then creations, and both go to the same creator, which compare returns. Channels are
 * matched with PPPBundle.compare within the same bundle id, IPs by case-insensitive text, and
 * bundle 11 is never checked for IPs. When every fetched IP of a bundle is gone, one delete-all
 * request replaces the single IP deletions.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPDomainData;

import java.util.ArrayList;

public class PPPModelComparator {
	/**
	 * The field is never replaced, so every compare call hands back this same creator.
	 */
	PPPSendCommandsCreator pppSendCommandsCreator = new PPPSendCommandsCreator();

	// Marks, per bundle (indexed by bundle id - 11), that a delete-all IP
	// command has already been formed.
	private boolean isDeleteAllIPCmdSent[] = new boolean[16];

	public PPPSendCommandsCreator compare(PPPDomainData fetchedData,
			PPPDomainData changedData) {
		compareModelsForDeletions(fetchedData, changedData);
		compareModelsForCreations(fetchedData, changedData);

		return pppSendCommandsCreator;
	}

	private void compareModelsForDeletions(PPPDomainData fetchedData,
			PPPDomainData changedData) {
		ArrayList<PPPBundle> channels;
		ArrayList<IPAddress> ipList;
		ArrayList<PPPBundle> changedChannels;
		ArrayList<IPAddress> changedIps;

		// A fetched channel with no match in the changed list of the same bundle, or whose bundle
		// is missing from the changed data, is requested for deletion by bundle, SB and start
		// timeslot.
		for (BundleId bundleId : fetchedData.getBundleChannelMap().keySet()) {
			channels = (ArrayList<PPPBundle>) fetchedData.getBundleChannelMap().get(bundleId);
			for (PPPBundle channel : channels) {
				boolean channelExists = false;
				changedChannels = (ArrayList<PPPBundle>) changedData.getBundleChannelMap().get(
						bundleId);
				if (null != changedChannels) {

					for (PPPBundle changedChannel : changedChannels) {
						channelExists = channel.compare(changedChannel);
						if (channelExists) {
							break;
						}
					}
				}
				if (!channelExists) {
					formDeleteChannelCommands(channel.getBundleID(),
							channel.getSB(), channel.getStartTS());
				}
			}
		}
		for (BundleId bundleId : fetchedData.getBundleIPMap().keySet()) {

			if (bundleId.toInt() != 11) {
				ipList = (ArrayList<IPAddress>) fetchedData.getBundleIPMap().get(bundleId);
				if (ipList != null) {
					// The count starts at the number of fetched IPs and drops once for each IP
					// missing from the changed list; three fetched IPs that are all removed bring
					// it to 0.
					int countForIPsForABundle = ipList.size();
					// An empty fetched list is set to -1 so that it can never reach 0 and trigger
					// a delete-all.
					if (countForIPsForABundle == 0) {
						countForIPsForABundle = -1;
					}
					for (IPAddress ip : ipList) {
						boolean ipExists = false;
						changedIps = (ArrayList<IPAddress>) changedData.getBundleIPMap().get(bundleId);
						// If the changed data has no list for this bundle, nothing is counted, so
						// no delete-all is formed.
						if (null != changedIps) {
							for (IPAddress changedIp : changedIps) {

								ipExists = changedIp.toString()
										.equalsIgnoreCase(ip.toString());
								if (ipExists) {
									break;
								}
							}
							if (!ipExists) {
								countForIPsForABundle--;
							}
						}
					}
					if (countForIPsForABundle == 0) {
						// All ips are deleted from bundles.
						formDeleteAllIpCommands(bundleId.toInt());
						// The flag index is bundle id minus 11, so ids 12 to 26 map to the 16
						// slots.
						isDeleteAllIPCmdSent[bundleId.toInt() - 11] = true;
					}
				}
			}
		}
		// This second pass deletes missing IPs one by one, only for bundles that did not get a
		// delete-all.
		for (BundleId bundleId : fetchedData.getBundleIPMap().keySet()) {

			if (bundleId.toInt() != 11
					&& !(isDeleteAllIPCmdSent[bundleId.toInt() - 11])) {
				ipList = (ArrayList<IPAddress>) fetchedData.getBundleIPMap().get(bundleId);

				for (IPAddress ip : ipList) {
					boolean ipExists = false;
					changedIps = (ArrayList<IPAddress>) changedData.getBundleIPMap().get(bundleId);
					if (null != changedIps) {
						for (IPAddress changedIp : changedIps) {

							ipExists = changedIp.toString().equalsIgnoreCase(
									ip.toString());
							if (ipExists) {
								break;
							}
						}
						if (!ipExists) {
							formDeleteIpCommands(bundleId.toInt(),
									ip.toString());
						}
					}
				}
			}
		}
		// Flags are cleared so the next compare starts with none set.
		clearAllDeleteAllIPFlags();
	}

	private void clearAllDeleteAllIPFlags() {
		for (int index = 0; index < 16; index++) {
			isDeleteAllIPCmdSent[index] = false;
		}
	}

	private void compareModelsForCreations(PPPDomainData fetchedData,
			PPPDomainData changedData) {
		ArrayList<PPPBundle> channels;
		ArrayList<IPAddress> ipList;
		ArrayList<PPPBundle> fetchedChannels;
		ArrayList<IPAddress> fetchedIps;

		// Changed channels with no match in the fetched list of the same bundle are requested for
		// creation, together with their timeslot count.
		for (BundleId bundleId : changedData.getBundleChannelMap().keySet()) {

			channels = (ArrayList<PPPBundle>) changedData.getBundleChannelMap().get(bundleId);
			for (PPPBundle channel : channels) {
				boolean channelExists = false;
				fetchedChannels = (ArrayList<PPPBundle>) fetchedData.getBundleChannelMap().get(
						bundleId);
				if (null != fetchedChannels) {

					for (PPPBundle fetchedChannel : fetchedChannels) {
						channelExists = channel.compare(fetchedChannel);
						if (channelExists) {
							break;
						}
					}
				}
				if (!channelExists) {
					formCreateChannelCommands(
							channel.getBundleID(),
							channel.getSB(),
							channel.getStartTS(),
							channel.getNumberTS());
				}
			}
		}
		for (BundleId bundleId : changedData.getBundleIPMap().keySet()) {

			if (bundleId.toInt() != 11) {
				ipList = (ArrayList<IPAddress>) changedData.getBundleIPMap().get(bundleId);
				for (IPAddress ip : ipList) {
					boolean ipExists = false;
					fetchedIps = (ArrayList<IPAddress>) fetchedData.getBundleIPMap().get(bundleId);
					if (null != fetchedIps) {
						for (IPAddress fetchedIp : fetchedIps) {
							ipExists = fetchedIp.toString().equalsIgnoreCase(
									ip.toString());
							if (ipExists) {
								break;
							}
						}
						if (!ipExists) {
							formCreateIpCommands(bundleId.toInt(),
									ip.toString());
						}
					} else {
						// When the station had no IP list for the bundle, every changed IP of it
						// is requested for creation.
						formCreateIpCommands(bundleId.toInt(), ip.toString());
					}
				}
			}
		}
	}

	/**
	 * Adds the given bundle channel to the channels to be deleted.
	 * 
	 * @param bundleId
	 * @param sbNumber
	 * @param startTS
	 */
	private void formDeleteChannelCommands(int bundleId, int sbNumber,
			int startTS) {
		pppSendCommandsCreator.addToBundlesToBeDeleted(bundleId, sbNumber,
				startTS);
	}

	/**
	 * Rebuilds the IPAddress from its text before passing it to the creator.
	 */
	private void formDeleteIpCommands(int bundleId, String ipAddress) {
		IPAddress ipAdd = new IPAddress(ipAddress);
		pppSendCommandsCreator.addIpAddressToBeDeleted(bundleId, ipAdd);

	}

	/**
	 * Helper function to form all ip delete commands.
	 * 
	 * @param bundleId
	 */
	private void formDeleteAllIpCommands(int bundleId) {
		pppSendCommandsCreator.addAllIpAddressToBeDeleted(bundleId);
	}

	private void formCreateChannelCommands(int bundleId, int sbNumber,
			int startTS, int noOfTS) {
		pppSendCommandsCreator.addToBundlesToBeCreated(bundleId, sbNumber,
				startTS, noOfTS);
	}

	private void formCreateIpCommands(int bundleId, String ipAddress) {
		IPAddress ipAdd = new IPAddress(ipAddress);
		pppSendCommandsCreator.addIpAddressToBeCreated(bundleId, ipAdd);
	}
}
