/*
 * Translates PPP bundling data between the backend domain form, keyed by bundle id, and the UI
 * allocation form, keyed by interface. Going to the UI, convertToUIData first groups each bundle's
 * channels by interface and numbers them, then attaches routed IPs to interface 1, then copies the
 * link and bundle status lists. convertUIToDomainData walks the interfaces back into
 * bundle-to-channel and bundle-to-IP maps. Domain bundle ids are UI ids plus 10, and on E1-type
 * PIUs or FC stations the domain SB number is the interface number plus 8. One shared instance
 * holds the PIU type that selects this shift.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.ChannelId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPAllocations;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleStatus;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPChannel;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPDomainData;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPInterface;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPLinkStatus;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.RoutedIP;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class PPPDataConverter {
	PPPAllocations pppAllocations = new PPPAllocations();

	/**
	 * PIU type that switches on the 8-step SB shift; it stays null, so no shift is applied, unless
	 * it is set at construction or through setPiuType.
	 */
	PIUType piuType;

	private static final PPPDataConverter pppDataConverterObj = new PPPDataConverter();

	/**
	 * Reads the PIU type from the BTS model only in transmission online or offline state; the
	 * instance is built once during class initialisation, so the state at that moment decides.
	 */
	private PPPDataConverter() {
		EMStateUtil stateUtil = EMStateUtil.getInstance();
		EMStateUtil.EMContextState contextState = stateUtil.getCurrentEMContextState();
		if (contextState == EMStateUtil.EMContextState.TRANSMISSION_ONLINE
				|| contextState == EMStateUtil.EMContextState.TRANSMISSION_OFFLINE) 
		{
			piuType = TransmissionUtilities.getPIUTypeFromBTSModel();
		}
		
	}

	public static PPPDataConverter getInstance() {
		return pppDataConverterObj;
	}

	/**
	 * Builds a new allocations object, so the result holds only the converted domain data;
	 * channels go in before IPs, so the IP step can reuse an interface 1 entry that the channel
	 * step created.
	 */
	public PPPAllocations convertToUIData(PPPDomainData domainData) {
		PPPAllocations pppAllocations = new PPPAllocations();
		pppAllocations.setPppMode(domainData.getPppMode());
		convertBundleChannelMapdata(domainData, pppAllocations);
		convertBundleIPMapData(domainData, pppAllocations);
		convertPPPLinkStatusData(domainData, pppAllocations);
		convertPPPBundleStatusData(domainData, pppAllocations);
		return pppAllocations;
	}

	
	/**
	 * This API is used for converting backend readable data into UI structure.
	 * The data will be stored in the UI object passed as parameter.
	 * @param domainData
	 * @param pppAllocations
	 */
	public void convertToUIData(PPPDomainData domainData, PPPAllocations pppAllocations) {
		// Unlike the one-argument form, this writes into the caller's object, so converted
		// interfaces are merged with, and may replace, entries already in its interface map.
		pppAllocations.setPppMode(domainData.getPppMode());
		convertBundleChannelMapdata(domainData, pppAllocations);
		convertBundleIPMapData(domainData, pppAllocations);
		convertPPPLinkStatusData(domainData, pppAllocations);
		convertPPPBundleStatusData(domainData, pppAllocations);
	}

	private void convertPPPBundleStatusData(PPPDomainData domainData,
			PPPAllocations pppAllocations) {
		// When the domain holds no status list, the allocations keep whatever status list they
		// already had.
		if (null != domainData.getpppBundleStatusArray()) {
			ArrayList<PPPBundleStatus> newPPPBundleStatusArray = new ArrayList<PPPBundleStatus>();
			Iterator<PPPBundleStatus> itr = domainData.getpppBundleStatusArray()
					.iterator();
			while (itr.hasNext()) {
				PPPBundleStatus pppBundleStatus = itr.next();
				int newBundleId = pppBundleStatus.getBundleSB() - 10;
				pppBundleStatus.getStatus();
				// The original status objects are added unchanged to the new list.
				newPPPBundleStatusArray.add(pppBundleStatus);
			}
			pppAllocations.setPPPBundleStatusArray(newPPPBundleStatusArray);
		}
	}

	private void convertPPPLinkStatusData(PPPDomainData domainData,
			PPPAllocations pppAllocations) {
		// Each link status is copied into a new object with UI numbering; for example bundle 13 on
		// SB 11 of an E1 PIU becomes bundle 3 on interface 3, while start timeslot and status are
		// copied as they are.
		if (null != domainData.getpppLinkStatusArray()) {
			ArrayList<PPPLinkStatus> newPPPLinkStatusArray = new ArrayList<PPPLinkStatus>();
			Iterator<PPPLinkStatus> itr = domainData.getpppLinkStatusArray()
					.iterator();
			while (itr.hasNext()) {
				PPPLinkStatus pppLinkStatus = itr.next();
				PPPLinkStatus tempPPPLinkStatusObj = new PPPLinkStatus();
				int newBundleId = pppLinkStatus.getBundleID() - 10;
				int newSB = pppLinkStatus.getSB();
				if (isE1PiuType() || BTSName.isFC()) {
					newSB = newSB - 8;
				}
				tempPPPLinkStatusObj.setBundleID(newBundleId);
				tempPPPLinkStatusObj.setSB(newSB);
				tempPPPLinkStatusObj.setStartTS(pppLinkStatus.getStartTS());
				tempPPPLinkStatusObj.setStatus(pppLinkStatus.getStatus());
				newPPPLinkStatusArray.add(tempPPPLinkStatusObj);
			}
			pppAllocations.setPPPLinkStatusArray(newPPPLinkStatusArray);
		}
	}

	private void convertBundleIPMapData(PPPDomainData domainData,
			PPPAllocations pppAllocations) {
		// Each domain bundle id is shifted down by 10 for the UI, so domain bundle 12 becomes UI
		// bundle 2, and its IP list is attached through makePPPAllocationsIPData.
		for (BundleId bundleId : domainData.getBundleIPMap().keySet()) {
			BundleId newBundleid = null;
			newBundleid = BundleId.getInstance(bundleId.toInt() - 10);
			if (bundleId.toInt() == 11
					&& bundleId.toInt() == 0) {
				continue;
			} else {
				LinkedHashMap<InterfaceIDType, PPPInterface> interfaceMap = null;
				interfaceMap = makePPPAllocationsIPData(pppAllocations,
						(ArrayList<IPAddress>) domainData.getBundleIPMap().get(
								bundleId), newBundleid);
				pppAllocations.getInterfaceDataMap().putAll(interfaceMap);
			}
		}
	}

	private void convertBundleChannelMapdata(PPPDomainData domainData,
			PPPAllocations pppAllocations) {
		// Domain bundle 0 is skipped; every other bundle's channels are grouped per interface and
		// numbered, then merged into the interface map.
		for (BundleId bundleId : domainData.getBundleChannelMap().keySet()) {
			BundleId newBundleId = BundleId.getInstance(bundleId.toInt() - 10);
			if (bundleId.toInt() != 0) {
				LinkedHashMap<InterfaceIDType, ArrayList<PPPChannel>> interfaceChannelList = convertDomainChannelToUIData((List<PPPBundle>) domainData
						.getBundleChannelMap().get(bundleId));
				LinkedHashMap<InterfaceIDType, PPPInterface> interfaceMap = null;
				interfaceMap = makePPPAllocationsChannelData(pppAllocations,
						interfaceChannelList, newBundleId);
				pppAllocations.getInterfaceDataMap().putAll(interfaceMap);
			}
		}
	}

	/**
	 * Convert UI Structure to Domain Model structure
	 * 
	 * @param pppAllocations
	 * @return PPPDomainData
	 */

	public PPPDomainData convertUIToDomainData(PPPAllocations pppAllocations) {

		// Builds fresh domain data from the UI model; channels are gathered in a local map and
		// added to the domain only at the end, while IP lists go straight into the domain IP map.
		PPPDomainData domainData = new PPPDomainData();
		domainData.setPppMode(pppAllocations.getPppMode());
		LinkedHashMap<BundleId, ArrayList<PPPBundle>> bundleChannelMap = new LinkedHashMap<BundleId, ArrayList<PPPBundle>>();
		for (InterfaceIDType ifId : pppAllocations.getInterfaceDataMap().keySet()) {
			if (ifId != null) {
				PPPInterface pppInterfaceObj = (PPPInterface) pppAllocations.getInterfaceDataMap().get(ifId);
				// The interface number becomes the SB number, shifted up by 8 on E1-type PIUs or
				// FC stations, so interface 3 becomes SB 11.
				int sbNo = ifId.getInt();
				if (isE1PiuType() || BTSName.isFC()) {
					sbNo = sbNo + 8;
				}
				for (BundleId bundleId : pppInterfaceObj.getChannels().keySet()) {
					// The UI bundle id is shifted up by 10 for the domain, so UI bundle 2 is
					// stored under bundle 12; the PPPBundle is built with the same shifted id.
					BundleId newBundleId = BundleId.getInstance(bundleId.toInt() + 10);
					LinkedHashMap<ChannelId, PPPChannel> channelList = (LinkedHashMap<ChannelId, PPPChannel>) pppInterfaceObj.getChannels().get(bundleId);
					for (PPPChannel channel : channelList.values()) {
						// Channels with a start timeslot of 0 or less are not written, so an
						// unused channel slot yields no bundle entry.
						if (null != channel && channel.getStartTimeslot() > 0) {
							PPPBundle pppBundle = new PPPBundle(
									bundleId.toInt() + 10, sbNo,
									channel.getStartTimeslot(),
									channel.getTimeslots());
							if (!bundleChannelMap.containsKey(newBundleId)) {
								bundleChannelMap.put(newBundleId,
										new ArrayList<PPPBundle>());
							}
							bundleChannelMap.get(newBundleId).add(pppBundle);
						}
					}
					// UI bundle 1, which is domain bundle 11, gets no IP list; the comparator
					// likewise skips bundle 11 for IPs.
					if (bundleId.toInt() != 1) {
						if (!domainData.getBundleIPMap().containsKey(
								newBundleId)) {
							domainData.getBundleIPMap().put(newBundleId,
									new ArrayList<IPAddress>());
						}
						// A bundle's IPs are copied only while its list is still empty, because
						// the same bundle can appear under several interfaces and would otherwise
						// get its routed IPs added once per interface.
						if (((ArrayList<IPAddress>) domainData.getBundleIPMap().get(newBundleId))
								.isEmpty()) {
							ArrayList<IPAddress> ipAddrList = new ArrayList<IPAddress>();
							for (RoutedIP routedIp : pppAllocations
									.getPppBundleMapping().getRoutedIpMapping(
											bundleId).values()) {
								// Routed IPs that are null or print as an empty string are left
								// out.
								if (routedIp != null
										&& routedIp.toString().length() > 0) {
									IPAddress ipAddr = new IPAddress(routedIp
											.getIpAddress());
									ipAddrList.add(ipAddr);
								}
							}
							((ArrayList<IPAddress>) domainData.getBundleIPMap().get(newBundleId))
									.addAll(ipAddrList);
						}
					}
				}
			}
		}

		domainData.getBundleChannelMap().putAll(bundleChannelMap);

		return domainData;
	}

	/**
	 * Groups a bundle's channels by the interface that each SB maps to, keeping input order; every
	 * PPPBundle becomes one PPPChannel with its start timeslot and timeslot count.
	 */
	public LinkedHashMap<InterfaceIDType, ArrayList<PPPChannel>> convertDomainChannelToUIData(
			List<PPPBundle> pppBundleList) {
		InterfaceIDType interfaceId;
		PPPChannel pppChannel;
		LinkedHashMap<InterfaceIDType, ArrayList<PPPChannel>> interfaceChannelMap = new LinkedHashMap<InterfaceIDType, ArrayList<PPPChannel>>();
		int noOfChannels = pppBundleList.size();
		PPPBundle pppBundle;

		for (int i = 0; i < noOfChannels; i++) {
			pppBundle = pppBundleList.get(i);
			BundleId.getInstance(pppBundle.getBundleID());

			interfaceId = getInterfaceId(pppBundle.getSB());
			// On E1-type PIUs or FC stations the SB-based interface id is parsed and shifted down
			// by 8, so SB 11 maps to interface 3.
			if (isE1PiuType() || BTSName.isFC()) {
				int infId = Integer.parseInt(interfaceId.getInterfaceID()) - 8;
				interfaceId = getInterfaceId(infId);

			}
			int startTS = pppBundle.getStartTS();
			int noOfTS = pppBundle.getNumberTS();
			pppChannel = new PPPChannel(startTS, noOfTS);
			if (!interfaceChannelMap.containsKey(interfaceId)) {
				interfaceChannelMap.put(interfaceId,
						new ArrayList<PPPChannel>());
			}

			interfaceChannelMap.get(interfaceId).add(pppChannel);

		}
		return interfaceChannelMap;

	}

	/**
	 * Looks up the interface whose id is the decimal text of sbRef; if the lookup throws
	 * EMException, the error is logged and null is returned.
	 */
	public InterfaceIDType getInterfaceId(int sbRef) {
		InterfaceIDType ifId = null;
		try {
			 ifId = InterfaceIDType.getTsc("" + sbRef);
		} catch (EMException emEx) {
			EMLogger.logError(emEx.getStackTrace().toString(), emEx);
		}
		return ifId;
	}

	/**
	 * Reuses the interface object already in the allocations when there is one, so channels of
	 * several bundles collect on the same interface.
	 */
	private LinkedHashMap<InterfaceIDType, PPPInterface> makePPPAllocationsChannelData(
			PPPAllocations pppAllocations,
			LinkedHashMap<InterfaceIDType, ArrayList<PPPChannel>> interfaceChList,
			BundleId bundleId) {
		LinkedHashMap<InterfaceIDType, PPPInterface> interfaceMap = new LinkedHashMap<InterfaceIDType, PPPInterface>();
		PPPInterface pppInterface;
		PPPChannel pppChannel;
		// Channel ids run from 1 across all interfaces of one bundle, so two channels on interface
		// 1 and one on interface 2 get ids 1, 2 and 3.
		int channelId = 1;
		for (InterfaceIDType ifId : interfaceChList.keySet()) {
			if (!pppAllocations.getInterfaceDataMap().containsKey(ifId)) {
				pppInterface = new PPPInterface(ifId);
			} else {
				pppInterface = (PPPInterface) pppAllocations.getInterfaceDataMap().get(ifId);
			}

			for (int i = 0; i < interfaceChList.get(ifId).size(); i++) {
				pppChannel = interfaceChList.get(ifId).get(i);
				pppInterface.addChannel(bundleId,
						ChannelId.getInstance(channelId), pppChannel);
				pppAllocations.getPppBundleMapping().addMapping(bundleId,
						ChannelId.getInstance(channelId));
				channelId++;
			}
			interfaceMap.put(ifId, pppInterface);
		}
		return interfaceMap;
	}

	/**
	 * Attaches a bundle's IPs to interface 1 as routed IPs at positions 0, 1, 2 and so on in list
	 * order, and records the same positions in the bundle mapping.
	 */
	private LinkedHashMap<InterfaceIDType, PPPInterface> makePPPAllocationsIPData(
			PPPAllocations pppAllocations, ArrayList<IPAddress> pppBundleIpList,
			BundleId bundleId) {

		LinkedHashMap<InterfaceIDType, PPPInterface> interfaceMap = new LinkedHashMap<InterfaceIDType, PPPInterface>();
		PPPInterface pppInterfaceObj = null;
		int noOfIps = pppBundleIpList.size();
		InterfaceIDType interfaceId = getInterfaceId(1);
		for (int i = 0; i < noOfIps; i++) {

			// An interface 1 object already in the allocations is reused; an empty IP list yields
			// an empty map and leaves the allocations untouched.
			if (pppAllocations.getInterfaceDataMap() != null
					&& pppAllocations.getInterfaceDataMap().containsKey(
							interfaceId)) {
				pppInterfaceObj = (PPPInterface) pppAllocations.getInterfaceDataMap().get(
						interfaceId);
			} else {
				pppInterfaceObj = new PPPInterface(interfaceId);
			}
			IPAddress addedIp = pppBundleIpList.get(i);
			RoutedIP routedIp = new RoutedIP(addedIp.toString());
			pppInterfaceObj.addRoutedIp(bundleId, routedIp, i);

			pppAllocations.getPppBundleMapping().addRoutingIpMapping(bundleId,
					routedIp, i);
			interfaceMap.put(interfaceId, pppInterfaceObj);

		}

		return interfaceMap;
	}

	/**
	 * True only for the five listed E1 and E1/T1 PIU types; a null PIU type gives false.
	 */
	private boolean isE1PiuType() {
		boolean result = false;
		if (piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1
				|| piuType == PIUType.TYPE_PWE_B_E1
				|| piuType == PIUType.TYPE_PWE_B_E1T1
				|| piuType == PIUType.TYPE_ETH_E1T1) {
			result = true;
		}
		return result;
	}

	/**
	 * Changes the PIU type on the shared instance, which alters the SB shift for every later
	 * conversion.
	 */
	public void setPiuType(PIUType piuType) {
		this.piuType = piuType;
	}

}
