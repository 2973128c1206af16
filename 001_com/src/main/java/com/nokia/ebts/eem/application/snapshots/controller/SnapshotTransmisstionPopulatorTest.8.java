package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.siteinformationreport.PacketAbisPerformanceMonitoringDatalevelController;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetPORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PADMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTSerialType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2ECounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.junit.Assert;

/**
 * Compares transmission snapshot data against performance monitoring results,
 * covering Ethernet, local switching, and PAoPSN end-to-end data and counters.
 */
public class SnapshotTransmisstionPopulatorTest {

	private DateFormat dtFormat;

	/**
	 * Checks one Ethernet report against the snapshot: the 15-minute history, then the 24-hour
	 * history, then the running counters. The map must hold an entry for every port the snapshot
	 * lists, or the call on the missing entry throws NullPointerException.
	 */
	private void compareEthernet(
			HashMap<PortIDType, EthernetPerfData> ethernetPerformanceReport,
			EthernetType ethernetType, String mode) throws EMException {

		for (int i = 0; i < ethernetType.getEthernet15MinHistory().getPORTID()
				.size(); i++) {
			EthernetPORTIDType port = (EthernetPORTIDType) ethernetType
					.getEthernet15MinHistory().getPORTID().get(i);
			List<PORTSerialType> my15Bf = port.getSerial();
			PortIDType portID=null;
			// The mode decides how a snapshot port id becomes a map key. "PAoPSN" drops the first
			// three characters and passes the rest to getTsc; "PWE" passes the whole id to
			// getTscPortIdMapping. Any other mode leaves the key null, so the lookup finds
			// something only if the map holds an entry under null.
			if(mode.equals("PAoPSN")){
				// An id shorter than three characters makes substring throw
				// StringIndexOutOfBoundsException.
				portID=PortIDType.getTsc(port.getId().substring(3));
			}else  if(mode.equals("PWE")){
				
				portID=PortIDType.getTscPortIdMapping(port.getId());
			}
			EthernetPerfData ethernet = ethernetPerformanceReport.get(portID);
			ArrayList<PWEEthernetData> my15Af = ethernet
					.get15MinEthernetHistory();
			// The size check comes before the loop so a shorter snapshot list fails here instead
			// of throwing IndexOutOfBoundsException at get(j).
			Assert.assertEquals("my15Af.size()'s not match", my15Bf.size(),
					my15Af.size());
			// Entries are paired by position, so both lists must be in the same time order.
			for (int j = 0; j < my15Af.size(); j++) {
				PORTSerialType p1 = my15Bf.get(j);
				PWEEthernetData p2 = my15Af.get(j);
				assertPWEEthernetData(p1, p2);
			}

		}

		// Same pairing as the 15-minute loop, with the same key rules, applied to the 24-hour
		// history.
		for (int i = 0; i < ethernetType.getEthernet24HrsHistory().getPORTID()
				.size(); i++) {
			EthernetPORTIDType port = (EthernetPORTIDType) ethernetType
					.getEthernet24HrsHistory().getPORTID().get(i);
			List<PORTSerialType> my24Bf = port.getSerial();
			PortIDType portID=null;
			if(mode.equals("PAoPSN")){
				portID=PortIDType.getTsc(port.getId().substring(3));
			}else  if(mode.equals("PWE")){
				
				portID=PortIDType.getTscPortIdMapping(port.getId());
			}

			EthernetPerfData ethernet = ethernetPerformanceReport.get(portID);
			ArrayList<PWEEthernetData> my24Af = ethernet
					.get24HrsEthernetHistory();
			Assert.assertEquals("my14Af.size()'s not match", my24Bf.size(),
					my24Af.size());
			for (int j = 0; j < my24Af.size(); j++) {
				PORTSerialType p1 = my24Bf.get(j);
				PWEEthernetData p2 = my24Af.get(j);

				assertPWEEthernetData(p1, p2);

			}

		}
		// Counters are a single total per port, not a series, so they are compared once per port
		// without an index walk.
		EthernetPerformanceMonitoringCounterType counterType=ethernetType.getEthernetPerformanceMonitoringCounter();
		if(counterType.getPORTID().size()>0)
		for(int i = 0; i<counterType.getPORTID().size();i++){
			PORTIDType portId = (PORTIDType) counterType.getPORTID().get(i);
			PortIDType port = null;
			if (mode.equals("PAoPSN")) {
				port = PortIDType.getTsc(portId.getId().substring(3));
			} else if (mode.equals("PWE")) {

				port = PortIDType.getTscPortIdMapping(portId.getId());
			}
			EthernetPerfData ethernet = ethernetPerformanceReport.get(port);
			PWEEthernetCounters counterAf=ethernet.getInfinitecounter();
			assertPWEEthernetCounters(portId, counterAf);
			
		}
	}

	/**
	 * Compares local switching counters field by field. Each report value goes through
	 * checkValidCounterValue before the comparison, so the snapshot holds the result of that
	 * check, not the raw number. Expected snapshot values come first in each assert, so failure
	 * messages show them as "expected".
	 */
	private void assertLocalSwitchingCounters(PEERIPADDRESSType counterBf,
			LocalSwitchingCounters counterAf){
		
		
		// Report names (CSUPlane, Send, Octects) differ from snapshot names (UserPlaneVoice,
		// Transmitted); this list is the mapping between the two, pair by pair.
		Assert.assertEquals("counterAf.getMyRTPVoicePacketsLost()'s not match",
				counterBf.getUserPlaneVoiceRTPPacketsLost(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue( counterAf.getCSUPlaneRTPPacketsLost()));
		Assert.assertEquals("counterAf.getMyRxRTPEarlyVoicePackets()'s not match",
				counterBf.getUserPlaneVoiceRTPPacketsReceivedTooEarly(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneRTPPacketsReceivedTooEarly()));
		Assert.assertEquals("counterAf.getMyRxRTPLateVoicePackets()'s not match",
				counterBf.getUserPlaneVoiceRTPPacketsReceivedTooLate(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneRTPPacketsReceivedTooLate()));
		Assert.assertEquals("counterAf.getMyRxRTPVoicePacket()'s not match",
				counterBf.getUserPlaneVoiceRTPPacketsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneRTPPacketsReceived()));
		Assert.assertEquals("counterAf.getMyTxRTPVoicePackets()'s not match",
				counterBf.getUserPlaneVoiceRTPPacketsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneRTPPacketsSend()));
		Assert.assertEquals("counterAf.getMyRxUDPVoiceOctets()'s not match",
				counterBf.getUserPlaneVoiceUDPOctetsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getOctectsReceivedWithinCSUPlaneUDPPackets()));
		Assert.assertEquals("counterAf.getMyTxUDPVoiceOctets()'s not match",
				counterBf.getUserPlaneVoiceUDPOctetsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getOctectsSendWithinCSUPlaneUDPPackets()));
		Assert.assertEquals("counterAf.getMyRxUDPVoicePackets()'s not match",
				counterBf.getUserPlaneVoiceUDPPacketsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneUDPPacketsReceived()));
		Assert.assertEquals("counterAf.getMyTxUDPVoicePackets()'s not match",
				counterBf.getUserPlaneVoiceUDPPacketsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneUDPPacketsSend()));
		
	}
	/**
	 * Compares one local switching history entry. History fields go through
	 * checkValidHistoryValue, not the counter check used for the totals.
	 */
	private void assertLocalSwitchingHistoryData(LOCALPEERSerialType l1,
			LocalSwitchingHistoryData l2)throws Exception {
		
		
		// The report keeps the time as epoch milliseconds. It is formatted with dtFormat, then
		// passed through substituteCommaWithSpaceAndFormatDate, and must then equal the snapshot
		// end time string. dtFormat must be set before any history comparison; if it is null, this
		// line throws NullPointerException.
		Assert.assertEquals("l2.getMyTimeStamp()'s not match", l1.getEndTime(), PacketAbisPerformanceMonitoringDatalevelController.substituteCommaWithSpaceAndFormatDate(dtFormat
						.format(new Date(l2.getMyTimeStamp()))));
		// The PM flag is compared as it is, with no validity check.
		Assert.assertEquals("l2.getMyPMFlag()'s not match", l1.getPMFlag(),
				l2.getMyPMFlag());
		Assert.assertEquals(
				"l2.getMyRTPVoicePacketsLost()'s not match", l1.getUserPlaneVoiceRTPPacketsLost(),
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue( l2.getMyRTPVoicePacketsLost()));
		Assert.assertEquals("l2.getMyRxRTPEarlyVoicePackets()'s not match",
				l1.getUserPlaneVoiceRTPPacketsReceivedTooEarly(),
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyRxRTPEarlyVoicePackets()));
		Assert.assertEquals("l2.getMyRxRTPLateVoicePackets()'s not match",
				l1.getUserPlaneVoiceRTPPacketsReceivedTooLate(),
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2.getMyRxRTPLateVoicePackets()));
		Assert.assertEquals("l2.getMyRxRTPVoicePacket()'s not match",
				l1.getUserPlaneVoiceRTPPacketsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyRxRTPVoicePacket()));
		Assert.assertEquals("l2.getMyTxRTPVoicePackets()'s not match",
				l1.getUserPlaneVoiceRTPPacketsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyTxRTPVoicePackets()));
		Assert.assertEquals("l2.getMyRxUDPVoiceOctets()'s not match",
				l1.getUserPlaneVoiceUDPOctetsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyRxUDPVoiceOctets()));
		Assert.assertEquals("l2.getMyTxUDPVoiceOctets()'s not match",
				l1.getUserPlaneVoiceUDPOctetsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyTxUDPVoiceOctets()));
		Assert.assertEquals("l2.getMyRxUDPVoicePackets()'s not match",
				l1.getUserPlaneVoiceUDPPacketsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyRxUDPVoicePackets()));
		Assert.assertEquals("l2.getMyTxUDPVoicePackets()'s not match",
				l1.getUserPlaneVoiceUDPPacketsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyTxUDPVoicePackets()));
	}
	
	
	/**
	 * Compares the PAoPSN end-to-end totals. Unlike the local switching totals, these go through
	 * checkValidHistoryValue. Each SW1 report field pairs with a Sliding1MW snapshot field, and
	 * each SW5 field pairs with a Sliding5MW field.
	 */
	private void assertPAoPSNE2ECounters(
			DMCPerformanceMonitoringCounterType eCounterBf,
			PAoPSNE2ECounters eCounterAf) {

		Assert.assertEquals("eCounterAf.getMyFailedMsmtsForSW1()'s not match",
				eCounterBf.getFailedE2EMeassurementsSliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMyFailedMsmtsForSW1()));
		Assert.assertEquals("eCounterAf.getMyFailedMsmtsForSW5()'s not match",
				eCounterBf.getFailedE2EMeassurementsSliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMyFailedMsmtsForSW5()));
		// Network delay has a single value, not one for each window.
		Assert.assertEquals("eCounterAf.getMyNetworkDelay()'s not match",
				eCounterBf.getNetworkDelay(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf.getMyNetworkDelay()));
		Assert.assertEquals("eCounterAf.getMySuccessRTripDelayMsmtsForSW1()'s not match",
				eCounterBf.getSuccessfulRTDelayMeasurementsSliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(    eCounterAf
						.getMySuccessRTripDelayMsmtsForSW1()));
		Assert.assertEquals("eCounterAf.getMySuccessRTripDelayMsmtsForSW5()'s not match",
				eCounterBf.getSuccessfulRTDelayMeasurementsSliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySuccessRTripDelayMsmtsForSW5()));
		
		Assert.assertEquals("eCounterAf.getMyNoOfSuccMsrdRTVariationsForSW1()'s not match",
				eCounterBf.getSuccessfulRTVariationSliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMyNoOfSuccMsrdRTVariationsForSW1()));
		Assert.assertEquals("eCounterAf.getMyNoOfSuccMsrdRTVariationsForSW5()'s not match",
				eCounterBf.getSuccessfulRTVariationSliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(   eCounterAf
						.getMyNoOfSuccMsrdRTVariationsForSW5()));
		
		Assert.assertEquals("eCounterAf.getMySumOfProcDelaysForSW1()'s not match",
				eCounterBf.getSumOfProcessingDelaySliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfProcDelaysForSW1()));
		Assert.assertEquals("eCounterAf.getMySumOfProcDelaysForSW5()'s not match",
				eCounterBf.getSumOfProcessingDelaySliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfProcDelaysForSW5()));
		
		Assert.assertEquals("eCounterAf.getMySumOfRTripDelayMsmtsForSW1()'s not match",
				eCounterBf.getSumOfRTDelayMeasurementsSliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfRTripDelayMsmtsForSW1()));
		Assert.assertEquals("eCounterAf.getMySumOfRTripDelayMsmtsForSW5()'s not match",
				eCounterBf.getSumOfRTDelayMeasurementsSliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfRTripDelayMsmtsForSW5()));
		Assert.assertEquals("eCounterAf.getMySumOfRTVariationsForSW1()'s not match",
				eCounterBf.getSumOfRTVariationSliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfRTVariationsForSW1()));
		Assert.assertEquals("eCounterAf.getMySumOfRTVariationsForSW5()'s not match",
				eCounterBf.getSumOfRTVariationSliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfRTVariationsForSW5()));
		
	}

	/**
	 * Compares one PAoPSN end-to-end history entry. The timestamp and PM flag follow the same
	 * rules as local switching history, and every other field goes through checkValidHistoryValue.
	 */
	private void assertPAoPSNE2EHistoryData(PADMCSerialType e1,
			PAoPSNE2EHistoryData e2)throws Exception {
		// Same millisecond-to-text conversion as the local switching history; a change to dtFormat
		// affects both comparisons.
		Assert.assertEquals("e2.getMyTimeStamp()'s not match", e1.getEndTime(), PacketAbisPerformanceMonitoringDatalevelController.substituteCommaWithSpaceAndFormatDate(dtFormat
				.format(new Date(e2.getMyTimeStamp()))));
		Assert.assertEquals("e2.getMyPMFlag()'s not match", e1.getPMFlag(),
				e2.getMyPMFlag());
		Assert.assertEquals(
				"e2.getMyFailedMsmts()'s not match", e1.getFailedE2EMeassurements(),
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  e2.getMyFailedMsmts()));
		// Only the maximum round-trip averages are kept for each window; the other fields hold one
		// value per interval.
		Assert.assertEquals("getMyMaxRTAvgInSW1()'s not match",
				e1.getMaximumRTAverageSliding1MW(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  e2.getMyMaxRTAvgInSW1()));
		Assert.assertEquals("e2.getMyMaxRTAvgInSW5()'s not match",
				e1.getMaximumRTAverageSliding5MW(), 
				
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  e2.getMyMaxRTAvgInSW5()));
		Assert.assertEquals("e2.getMyMaxRTripDelayMsmts()'s not match",
				e1.getMaximumRTDelay(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyMaxRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyMaxRTVariationInInterval()'s not match",
				e1.getMaximumRTVariation(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyMaxRTVariationInInterval()));
		Assert.assertEquals("e2.getMyMinRTripDelayMsmts()'s not match",
				e1.getMinimumRTDelay(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyMinRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyMinRTVariationInInterval()'s not match",
				e1.getMinimumRTVariation(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyMinRTVariationInInterval()));
		Assert.assertEquals("e2.getMyNetworkDelay()'s not match",
				e1.getNetworkDelay(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyNetworkDelay()));
		Assert.assertEquals("e2.getMySuccessRTripDelayMsmts()'s not match",
				e1.getSuccessfulRTDelayMeassurements(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMySuccessRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyNoOfSuccMsrdRTVariations()'s not match",
				e1.getSuccessfulRTVariation(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyNoOfSuccMsrdRTVariations()));
		Assert.assertEquals("e2.getMySumOfProcessingDelays()'s not match",
				e1.getSumOfProcessingDelay(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMySumOfProcessingDelays()));
		Assert.assertEquals("e2.getMySumOfRTripDelayMsmts()'s not match",
				e1.getSumOfRTDelayMeassurements(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMySumOfRTripDelayMsmts()));
		Assert.assertEquals("e2.getMySumOfRTVariations()'s not match",
				e1.getSumOfRTVariation(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMySumOfRTVariations()));	
	}
}
