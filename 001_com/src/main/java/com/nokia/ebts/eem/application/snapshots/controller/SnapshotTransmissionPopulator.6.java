package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetPORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826SerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826Type;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Turns the transmission sections of a snapshot into the performance data objects used by the PWE
 * and SCTP monitoring views. Each parser logs its failures and returns null instead of throwing.
 */
public class SnapshotTransmissionPopulator {

	/**
	 * Builds one G826PerfData per interface id by merging the 15 minute history, the 24 hour
	 * history and the running counter. An id found in any one of the three sections gets an entry.
	 */
	private HashMap<InterfaceIDType, G826PerfData> parseG826PerfData(
			G826Type g826) {
		HashMap<InterfaceIDType, G826PerfData> ret = new HashMap<InterfaceIDType, G826PerfData>();
		// Any exception that escapes the per-interface handlers lands in the outer catch, which
		// discards every result and returns null.
		try {
			ArrayList<InterfaceIDType> allInterfaceId = new ArrayList<InterfaceIDType>();
			HashMap<InterfaceIDType, ArrayList<PWEG826Data>> g826_15Min = new HashMap<InterfaceIDType, ArrayList<PWEG826Data>>();
			HashMap<InterfaceIDType, ArrayList<PWEG826Data>> g826_24Hrs = new HashMap<InterfaceIDType, ArrayList<PWEG826Data>>();
			HashMap<InterfaceIDType, PWEG826Counters> g826_Counter = new HashMap<InterfaceIDType, PWEG826Counters>();

			if (g826 != null) {
				if (g826.getG82615MinHistory() != null
						&& g826.getG82615MinHistory().getPWIF() != null) {
					for (G826PWIFType g826IF : g826.getG82615MinHistory()
							.getPWIF()) {
						try {
							InterfaceIDType ifID = InterfaceIDType.getTsc(g826IF
									.getId());
							ArrayList<PWEG826Data> g826_15MinPort = new ArrayList<PWEG826Data>();
							for (G826SerialType g826Serial : g826IF.getSerial()) {
								PWEG826Data item = PWEG826Data
										.parsePWEG826Data(checkValidHistoryValueToString(g826Serial.getTotalTime()),
												checkValidHistoryValueToString(g826Serial.getAvailableTime()),
												checkValidHistoryValueToString(g826Serial.getSeverelyErroredSeconds()),
												checkValidHistoryValueToString(g826Serial.getErroredSeconds()),
												checkValidHistoryValueToString(g826Serial.getBackgroundBlockErrors()),
												checkValidHistoryValueToString(g826Serial.getErroredBlocks()),
												g826Serial.getEndTime(), 
												g826Serial.getPMFlag());

								if (item != null) {
									g826_15MinPort.add(item);
								}
							}
							// allInterfaceId fixes the order of the merged map build: ids are kept
							// in first-seen order, and contains() (which uses equals) stops an id
							// from being listed twice across the three sections.
							if (!allInterfaceId.contains(ifID)) {
								allInterfaceId.add(ifID);
							}
							// If the same id appears twice in one section, the later serial list
							// replaces the earlier one.
							g826_15Min.put(ifID, g826_15MinPort);
						} catch (Exception ex) {
							EMLogger.logError(ex.getStackTrace().toString(), ex);
							// A failure on one interface also skips the interfaces after it in
							// this section. Interfaces already stored are kept, and the other
							// sections still run.
							break;
						}
					}
				}

				if (g826.getG82624HrsHistory() != null
						&& g826.getG82624HrsHistory().getPWIF() != null) {
					for (G826PWIFType g826IF : g826.getG82624HrsHistory()
							.getPWIF()) {
						try {
							InterfaceIDType ifID = InterfaceIDType.getTsc(g826IF
									.getId());
							ArrayList<PWEG826Data> g826_24HrsPort = new ArrayList<PWEG826Data>();
							for (G826SerialType g826Serial : g826IF.getSerial()) {
								PWEG826Data item = PWEG826Data
										.parsePWEG826Data(checkValidHistoryValueToString(g826Serial.getTotalTime()),
												checkValidHistoryValueToString(g826Serial.getAvailableTime()),
												checkValidHistoryValueToString(g826Serial.getSeverelyErroredSeconds()),
												checkValidHistoryValueToString(g826Serial.getErroredSeconds()),
												checkValidHistoryValueToString(g826Serial.getBackgroundBlockErrors()),
												checkValidHistoryValueToString(g826Serial.getErroredBlocks()),
												g826Serial.getEndTime(), 
												g826Serial.getPMFlag());
								if (item != null) {
									g826_24HrsPort.add(item);
								}
							}
							if (!allInterfaceId.contains(ifID)) {
								allInterfaceId.add(ifID);
							}
							g826_24Hrs.put(ifID, g826_24HrsPort);
						} catch (Exception ex) {
							EMLogger.logError(ex.getStackTrace().toString(), ex);
							break;
						}
					}
				}

				if (g826.getG826PerformanceMonitoringCounter() != null
						&& g826.getG826PerformanceMonitoringCounter().getPWIF() != null) {
					for (G826CounterPWIFType g826Counter : g826
							.getG826PerformanceMonitoringCounter()
							.getPWIF()) {
						try {
							InterfaceIDType ifId = InterfaceIDType
									.getTsc(g826Counter.getId());
							// The "0" arguments fill counter fields that this snapshot section
							// does not supply.
							PWEG826Counters counter = PWEG826Counters
									.parsePWEG826Counters(checkValidHistoryValueToString(g826Counter.getTotalTime()),
										"0",
										"0",
										"0",
										checkValidHistoryValueToString(g826Counter.getAvailableTime()),
										checkValidHistoryValueToString(g826Counter.getErroredSeconds()),
										checkValidHistoryValueToString(g826Counter.getSeverelyErroredSeconds()),
										checkValidHistoryValueToString(g826Counter.getErroredBlocks()),
										checkValidHistoryValueToString(g826Counter.getBackgroundBlockErrors()),
										"0", "0");
							if (!allInterfaceId.contains(ifId)) {
								allInterfaceId.add(ifId);
							}
							g826_Counter.put(ifId, counter);
						} catch (Exception ex) {
							EMLogger.logError(ex.getStackTrace().toString(), ex);
							break;
						}
					}
				}
			}

			// Sections that did not mention an id return null from get(), so the matching history
			// or counter in the item is left null.
			for (InterfaceIDType ifId : allInterfaceId) {
				G826PerfData item = new G826PerfData();
				item.set15MinG826History(g826_15Min.get(ifId));
				item.set24HrsG826History(g826_24Hrs.get(ifId));
				item.setInfinitecounter(g826_Counter.get(ifId));

				/* add item to return map */
				ret.put(ifId, item);
			}
		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			// Callers get null here rather than a partial map.
			ret = null;
		}
		return ret;
	}

	/**
	 * Parse EthernetType Performance Data
	 * 
	 * @param ethernetType
	 *            : EthernetType snapshot data
	 * @return HashMap of Ethernet PWE Performance Monitoring Data
	 */
	private HashMap<PortIDType, EthernetPerfData> parseEthernetPerfData(
			EthernetType ethernetType) {
		// Same three-section merge as the G826 parser, keyed by the port id built from the
		// snapshot id string.
		HashMap<PortIDType, EthernetPerfData> ret = new HashMap<PortIDType, EthernetPerfData>();
		try {
			ArrayList<PortIDType> allPortId = new ArrayList<PortIDType>();
			HashMap<PortIDType, ArrayList<PWEEthernetData>> ethernet15Min = new HashMap<PortIDType, ArrayList<PWEEthernetData>>();
			HashMap<PortIDType, ArrayList<PWEEthernetData>> ethernet24Hrs = new HashMap<PortIDType, ArrayList<PWEEthernetData>>();
			HashMap<PortIDType, PWEEthernetCounters> ethernetCounter = new HashMap<PortIDType, PWEEthernetCounters>();

			if (ethernetType != null) {
				if (ethernetType.getEthernet15MinHistory() != null
						&& ethernetType.getEthernet15MinHistory().getPORTID() != null) {
					for (EthernetPORTIDType portID : ethernetType
							.getEthernet15MinHistory().getPORTID()) {
						try {
							PortIDType port = PortIDType
									.getTsc(getPortFromEthPortIdType(portID));
							ArrayList<PWEEthernetData> ethernet15Min_port = new ArrayList<PWEEthernetData>();
							for (PORTSerialType portIDSerial : portID
									.getSerial()) {
								// The history rows carry no value for the fourth field, so "-1" is
								// passed in its place.
								PWEEthernetData item = PWEEthernetData
										.parsePWEEthernetData(checkValidHistoryValueToString(portIDSerial.getReceivedFrames()),
												checkValidHistoryValueToString(portIDSerial.getReceivedErrorFrames()),
												checkValidHistoryValueToString(portIDSerial.getTransmittedFrames()),
												"-1",
												portIDSerial.getEndTime(),
												portIDSerial.getPMFlag(),
												checkValidHistoryValueToString(portIDSerial.getReceivedOctets()),
												checkValidHistoryValueToString(portIDSerial.getTransmittedOctets()));
								if (item != null) {
									ethernet15Min_port.add(item);
								}
							}
							// Only the first occurrence of a port sets its position in the merged
							// order.
							if (!allPortId.contains(port)) {
								allPortId.add(port);
							}
							ethernet15Min.put(port, ethernet15Min_port);
						} catch (Exception ex) {
							EMLogger.logError(
									"Error when parse data for Ethernet 15Mins History: ",
									ex);
							// Ports after a failing one are skipped for this history only. The 24
							// hour history and the counters are still parsed.
							break;
						}
					}
				}

				if (ethernetType.getEthernet24HrsHistory() != null
						&& ethernetType.getEthernet24HrsHistory().getPORTID() != null) {
					for (EthernetPORTIDType portID : ethernetType
							.getEthernet24HrsHistory().getPORTID()) {
						try {
							PortIDType port = PortIDType
									.getTsc(getPortFromEthPortIdType(portID));
							ArrayList<PWEEthernetData> ethernet24Hrs_port = new ArrayList<PWEEthernetData>();
							for (PORTSerialType portIDSerial : portID
									.getSerial()) {
								PWEEthernetData item = PWEEthernetData
										.parsePWEEthernetData(checkValidHistoryValueToString(portIDSerial.getReceivedFrames()),
												checkValidHistoryValueToString(portIDSerial.getReceivedErrorFrames()),
												checkValidHistoryValueToString(portIDSerial.getTransmittedFrames()),
												"-1", portIDSerial.getEndTime(),
												portIDSerial.getPMFlag(),
												checkValidHistoryValueToString(portIDSerial.getReceivedOctets()),
												checkValidHistoryValueToString(portIDSerial.getTransmittedOctets()));
								if (item != null) {
									ethernet24Hrs_port.add(item);
								}
							}
							if (!allPortId.contains(port)) {
								allPortId.add(port);
							}
							ethernet24Hrs.put(port, ethernet24Hrs_port);
						} catch (Exception ex) {
							EMLogger.logError(
									"Error when parse data for Ethernet 24Hr History: ",
									ex);
							break;
						}
					}
				}

				if (ethernetType.getEthernetPerformanceMonitoringCounter() != null
						&& ethernetType
								.getEthernetPerformanceMonitoringCounter()
								.getPORTID() != null) {
					for (PORTIDType portId : ethernetType
							.getEthernetPerformanceMonitoringCounter()
							.getPORTID()) {
						try {
							PortIDType port = PortIDType
									.getTsc(getPortFromPortIdType(portId));
							// The last two arguments, "0" and " ", are fixed values, not read from
							// the snapshot.
							PWEEthernetCounters counter = PWEEthernetCounters
									.parsePWEEthernetCounters(
											checkValidHistoryValueToString(portId.getRxEthernetFrames()),
											checkValidHistoryValueToString(portId.getRxErroredFrames()),
											checkValidHistoryValueToString(portId.getTxEthernetFrames()),
											checkValidHistoryValueToString(portId.getReceivedOctets()),
											checkValidHistoryValueToString(portId.getTransmittedOctets()),
											"0", " ");
							if (!allPortId.contains(port)) {
								allPortId.add(port);
							}
							ethernetCounter.put(port, counter);
						} catch (Exception ex) {
							EMLogger.logError(
									"Error when parse data for Ethernet Counter: ",
									ex);
							break;
						}
					}
				}
			}

			// A port missing from a section gets a null history or counter for that section.
			for (PortIDType portId : allPortId) {
				EthernetPerfData item = new EthernetPerfData();
				item.set15MinEthernetHistory(ethernet15Min.get(portId));
				item.set24HrsEthernetHistory(ethernet24Hrs.get(portId));
				item.setInfinitecounter(ethernetCounter.get(portId));

				/* add item to return map */
				ret.put(portId, item);
			}
		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ret = null;
		}
		return ret;
	}

	/**
	 * Builds the port key from the counter's id. A null id gives "", which is then passed on to
	 * PortIDType.getTsc.
	 */
	private String getPortFromPortIdType(PORTIDType portId) {
		String portNo = "";
		if (null != portId.getId()) {
			if (BTSName.isGF()) {
				// For GF, the id must have at least two whitespace-separated tokens. The second
				// token must be at least four characters long, or an exception is thrown and the
				// caller's loop stops.
				String[] splittedPortType = portId.getId().split("\\s+");
				// The key is the fourth character of the second token, plus "_" and the localized
				// indoor or outdoor text. For a second token "abc7" on indoor hardware this gives
				// "7_" followed by the indoor text.
				portNo = String.valueOf(splittedPortType[1].charAt(3))
						+ "_"
						+ (HwVariant.isOutdoor() ? TransmissionUtilities.getMessage(ResourceBundleType.STR_OUTDOOR)
								: TransmissionUtilities.getMessage(ResourceBundleType.STR_INDOOR));
			} else {
				// Outside GF, only the fourth character of the whole id is kept. For "abc7" the
				// key is "7", and ids shorter than four characters throw.
				portNo = String.valueOf(portId.getId().charAt(3));
			}
		}

		return portNo;
	}

	/**
	 * Same rules as getPortFromPortIdType, applied to the history PORTID element. Both methods
	 * must stay in step, or the history and counter entries for one port would get different keys
	 * and stop merging.
	 */
	public String getPortFromEthPortIdType(EthernetPORTIDType portIDType) {
		String portNumber = "";
		if (null != portIDType.getId()) {
			if (BTSName.isGF()) {
				String[] splittedPortType = portIDType.getId().split("\\s+");
				portNumber = String.valueOf(splittedPortType[1].charAt(3))
						+ "_"
						+ (HwVariant.isOutdoor() ? TransmissionUtilities.getMessage(ResourceBundleType.STR_OUTDOOR)
								: TransmissionUtilities.getMessage(ResourceBundleType.STR_INDOOR));
			} else {
				portNumber = String.valueOf(portIDType.getId().charAt(3));
			}
		}

		return portNumber;
	}

	/**
	 * Parse SCTP Performance Data
	 * 
	 * @param sctp
	 *            : SCTP snapshot data
	 * @return SCTPPerfData
	 */
	private SCTPPerfData parseSCTPPerfData(SCTPType sctp) {
		// Unlike the two parsers above, this one does not check for null sections. A missing sctp,
		// history or counter element throws, and the whole result becomes null.
		SCTPPerfData ret = new SCTPPerfData();
		try {
			/* parse 15 Minutes History */
			ArrayList<SCTPHistoryData> sctpHistory15Min = new ArrayList<SCTPHistoryData>();
			for (SCTPSerialType sctpSerial : sctp.getSCTP15MinHistory()
					.getSerial()) {
				SCTPHistoryData item = SCTPHistoryData.parseSCTPHistoryData(
						checkValidHistoryValueToString(sctpSerial.getReceivedSCTPPackets()),
						checkValidHistoryValueToString(sctpSerial.getReceivedSCTPOctets()),
						checkValidHistoryValueToString(sctpSerial.getTransmittedSCTPPackets()),
						checkValidHistoryValueToString(sctpSerial.getTransmittedSCTPOctets()),
						checkValidHistoryValueToString(sctpSerial.getRetransmittedSCTPPackets()),
						sctpSerial.getEndTime(), sctpSerial.getPMFlag());
				// Serials that parse to null are dropped, so the list may be shorter than the
				// snapshot's serial list.
				if (item != null) {
					sctpHistory15Min.add(item);
				}
			}

			ret.set15MinSCTPHistory(sctpHistory15Min);

			/* Parse 24 Hours History */
			ArrayList<SCTPHistoryData> sctpHistory24Hrs = new ArrayList<SCTPHistoryData>();
			for (SCTPSerialType sctpSerial : sctp.getSCTP24HrsHistory()
					.getSerial()) {
				SCTPHistoryData item = SCTPHistoryData.parseSCTPHistoryData(
						checkValidHistoryValueToString(sctpSerial.getReceivedSCTPPackets()), 
						checkValidHistoryValueToString(sctpSerial.getReceivedSCTPOctets()), 
						checkValidHistoryValueToString(sctpSerial.getTransmittedSCTPPackets()),
						checkValidHistoryValueToString(sctpSerial.getTransmittedSCTPOctets()), 
						checkValidHistoryValueToString(sctpSerial.getRetransmittedSCTPPackets()),
						sctpSerial.getEndTime(), sctpSerial.getPMFlag());

				if (item != null) {
					sctpHistory24Hrs.add(item);
				}
			}

			ret.set24HrsSCTPHistory(sctpHistory24Hrs);

			/* Parse Counter */
			SCTPPerformanceMonitoringCounterType counterType = sctp
					.getSCTPPerformanceMonitoringCounter();
			// The two trailing "0" values stand for counter fields that the snapshot does not
			// provide.
			SCTPCounters counter = SCTPCounters.parseSCTPCounters(
					checkValidHistoryValueToString(counterType.getReceivedSCTPPackets()),
					checkValidHistoryValueToString(counterType.getReceivedSCTPOctets()),
					checkValidHistoryValueToString(counterType.getTransmittedSCTPPackets()),
					checkValidHistoryValueToString(counterType.getTransmittedSCTPOctets()),
					checkValidHistoryValueToString(counterType.getRetransmittedSCTPPackets()),
					"0", "0");
			// If parsing gives null, the infinite counter is left unset, while the histories
			// already set are kept.
			if (counter != null) {
				ret.setInfinitecounter(counter);
			}

		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			// Any failure discards histories already stored in ret, so callers must handle null.
			ret = null;
		}
		return ret;
	}

}
