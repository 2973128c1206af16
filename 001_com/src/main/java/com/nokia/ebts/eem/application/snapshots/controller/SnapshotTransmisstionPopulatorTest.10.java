package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.siteinformationreport.PWEPerformanceMonitoringDataLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.PacketAbisPerformanceMonitoringDatalevelController;
import com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826SerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLASerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826HistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826InfiniteCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2ECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.Assert;

/**
 * Compares populated snapshot model objects ("Bf" arguments) with the transmission counter and
 * history objects they were filled from ("Af" arguments). Raw counter values first go through the
 * controller's checkValidCounterValue or checkValidHistoryValue, so that both sides are compared
 * in the same form.
 */
public class SnapshotTransmisstionPopulatorTest {

	/**
	 * Must be set before any history helper runs, because every timestamp check calls format on
	 * it. Its pattern and time zone decide whether the formatted time can equal getEndTime().
	 */
	private DateFormat dtFormat;

	/**
	 * Expected values come from the model type, and actual values from the SCTP counters after
	 * counter validation.
	 */
	private void assertSCTPCounter(
			SCTPPerformanceMonitoringCounterType sctpCounterBf,
			SCTPCounters sctpCounterAf) {
		Assert.assertEquals("sctpCounterAfter.getMyReceivedOctet()'s not match",
				sctpCounterBf.getReceivedSCTPOctets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidCounterValue(sctpCounterAf.getMyReceivedOctet()));
		Assert.assertEquals("sctpCounterAfter.getMyReceivedPackets()'s not match",
				sctpCounterBf.getReceivedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidCounterValue(sctpCounterAf.getMyReceivedPackets()));
		Assert.assertEquals("sctpCounterAfter.getMyRetransmittedPackets()'s not match",
				sctpCounterBf.getRetransmittedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidCounterValue(sctpCounterAf.getMyRetransmittedPackets()));
		Assert.assertEquals("sctpCounterAfter.getMySentOctets()'s not match",
				sctpCounterBf.getTransmittedSCTPOctets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidCounterValue(sctpCounterAf.getMySentOctets()));
		Assert.assertEquals("sctpCounterAfter.getMySentPackets()'s not match",
				sctpCounterBf.getTransmittedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidCounterValue(sctpCounterAf.getMySentPackets()));

	}

	/**
	 * Throws instead of logging, so any exception, including one from formatting the timestamp,
	 * reaches the caller.
	 */
	private void assertSCTPHistoryData(SCTPSerialType s,
			SCTPHistoryData s1) throws Exception {
		Assert.assertEquals(" s1.getMyReceivedOctet() not match", s.getReceivedSCTPOctets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidHistoryValue(s1.getMyReceivedOctet()));
		Assert.assertEquals("s1.getMyReceivedPackets()'s not match",
				s.getReceivedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidHistoryValue(s1.getMyReceivedPackets()));
		Assert.assertEquals("s1.getMyRetransmittedPackets()'s not match",
				s.getRetransmittedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidHistoryValue(s1.getMyRetransmittedPackets()));
		Assert.assertEquals("s1.getMySentOctets()'s not match",
				s.getTransmittedSCTPOctets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidHistoryValue(s1.getMySentOctets()));
		Assert.assertEquals("s1.getMySentPackets()'s not match",
				s.getTransmittedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidHistoryValue(s1.getMySentPackets()));
		// getMyTimeStamp() is read as milliseconds since the epoch, formatted with dtFormat, then
		// passed through the controller's date formatting. The expected end time must already be
		// in that final form.
		Assert.assertEquals("s1.getMyTimeStamp()'s not match",
				s.getEndTime(),
				PacketAbisPerformanceMonitoringDatalevelController
						.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(s1.getMyTimeStamp()))));
		// The PM flag is compared as stored, without any validation step.
		Assert.assertEquals("s1.getMyPMFlag()'s not match", s.getPMFlag(), s1.getMyPMFlag());
	}

	/**
	 * Parameter order is actual first, expected second, the reverse of the SCTP and PWE helpers.
	 */
	private void assertToPCounter(ToPCounters topCounterAf,
			TOPPerformanceMonitoringCounterType topCounterBf) {
		Assert.assertEquals("topCounterAf.getMyNoOfLockTrans()'s not match",
				topCounterBf.getTopNoOfLockTrans(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(topCounterAf.getMyNoOfLockTrans()));
		Assert.assertEquals("topCounterAf.getMyLockValue()'s not match",
				topCounterBf.getTopLockValue(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue((long) topCounterAf.getMyLockValue()));
		// Lock status and unicast negotiation are compared directly, with no validity conversion.
		Assert.assertEquals("topCounterAf.getMyLockStatus()'s not match",
				topCounterBf.getTopLockStatus(),
				topCounterAf.getMyLockStatus());
		Assert.assertEquals("topCounterAf.getMySyncMsgRate()'s not match",
				topCounterBf.getTopSyncMsgRate(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(topCounterAf.getMySyncMsgRate()));
		Assert.assertEquals("topCounterAf.getMyUnicastMsgNeg()'s not match",
				topCounterBf.getTopUnicastMsgNeg(),
				topCounterAf.getMyUnicastMsgNeg());
	}

	private void assertPWEE2ECounters(DMCPWIFType counterBf,
			PWEE2ECounters counterAf) {
		Assert.assertEquals("counterAf.getMyFailedMsmts()'s not match",
				counterBf.getFailedE2EMeassurements(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMyFailedMsmts()));
		Assert.assertEquals("d2.getMyNetworkDelay()'s not match",
				counterBf.getNetworkDelay(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMyNetworkDelay()));
		Assert.assertEquals("counterAf.getMySuccessRTripDelayMsmts()'s not match",
				counterBf.getSuccessfulRTDelayMeassurements(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMySuccessRTripDelayMsmts()));
		// For the summed delay and fill values, the expected model value is also normalised with
		// getValidHistoryStr, not taken as stored like the counts above.
		Assert.assertEquals("counterAf.getMySumOfProcessingDelays()'s not match",
				PWEPerformanceMonitoringDataLevelController
						.getValidHistoryStr(counterBf.getSumOfProcessingDelay()),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMySumOfProcDelaysMsrd()));
		Assert.assertEquals("counterAf.getMySumOfRTripDelayMsmts()'s not match",
				PWEPerformanceMonitoringDataLevelController
						.getValidHistoryStr(counterBf.getSumOfRTDelayMeassurements()),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMySumOfRTripDelayMsmts()));
		Assert.assertEquals("counterAf.getMyJitterBufferFillLevelMsmts()'s not match",
				PWEPerformanceMonitoringDataLevelController
						.getValidHistoryStr(counterBf.getSumJitterBufferFill()),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMyJitterBufferFillLevelMsmts()));
	}

	private void assertPWEE2EHistoryData(PWEDMCSerialType d1,
			PWEE2EHistoryData d2) {
		// Unlike the SCTP and G826 history helpers, this one logs exceptions instead of passing
		// them to the caller.
		try {
			Assert.assertEquals("d2.getMyTimeStamp()'s not match",
					d1.getEndTime(),
					PWEPerformanceMonitoringDataLevelController
							.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(d2.getMyTimeStamp()))));
			Assert.assertEquals("d2.getMyPMFlag()'s not match",
					d1.getPMFlag(), d2.getMyPMFlag());
			Assert.assertEquals("d2.getMyFailedMsmts()'s not match",
					d1.getFailedE2EMeassurements(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(d2.getMyFailedMsmts()));
				// Minimum and maximum round-trip delays normalise the expected side with
				// getValidHistoryStr, like the sums, while the counts beside them do not.
				Assert.assertEquals("d2.getMyMaxRTripDelayMsmts()'s not match",
						PWEPerformanceMonitoringDataLevelController.getValidHistoryStr(d1.getMaximumRTDelay()),
						PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(d2.getMyMaxRTripDelayMsmts()));
			
				Assert.assertEquals("d2.getMyMinRTripDelayMsmts()'s not match",
						PWEPerformanceMonitoringDataLevelController.getValidHistoryStr(d1.getMinimumRTDelay()), 
						PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(d2.getMyMinRTripDelayMsmts()));
			
			Assert.assertEquals("d2.getMyNetworkDelay()'s not match",
					d1.getNetworkDelay(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(d2.getMyNetworkDelay()));
			Assert.assertEquals("d2.getMySuccessRTripDelayMsmts()'s not match",
					d1.getSuccessfulRTDelayMeassurements(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(d2.getMySuccessRTripDelayMsmts()));
				Assert.assertEquals("d2.getMySumOfRTripDelayMsmts()'s not match",
						PWEPerformanceMonitoringDataLevelController.getValidHistoryStr(d1.getSumOfRTDelayMeassurements()),
						PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(d2.getMySumOfRTripDelayMsmts()));
			
			Assert.assertEquals("d2.getMyNoOfJBFLevelsMsrd()'s not match",
					d1.getNumJitterBufferLvlMsr(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(d2.getMyNoOfJBFLevelsMsrd()));
			Assert.assertEquals("d2.getMyJitterBufferFillLevelMsmts()'s not match",
					PWEPerformanceMonitoringDataLevelController
							.getValidHistoryStr(d1.getSumJitterBufferFill()),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(d2.getMyJitterBufferFillLevelMsmts()));

		} catch (Exception e) {
			// catch (Exception) does not catch AssertionError, so a failed assertion still fails
			// the test. Only other exceptions are logged here, and the checks after the throwing
			// one are skipped.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private void assertPWEEthernetCounters(PORTIDType counterBf,
			PWEEthernetCounters counterAf) {
		try {
			// Long.parseLong throws NumberFormatException on a null or non-numeric model string.
			// That is logged below, and the remaining port counters are then not compared.
			Assert.assertEquals(
					"counterAf.getReceivedErrorPackets()'s not match",
					Long.parseLong(counterBf.getRxErroredFrames()),
					counterAf.getReceivedErrorPackets());
			Assert.assertEquals("counterAf.getReceivedPackets()'s not match",
					Long.parseLong(counterBf.getReceivedOctets()),
					counterAf.getEROctets());
			Assert.assertEquals("counterAf.getMyEROctets()'s not match",
					Long.parseLong(counterBf.getRxEthernetFrames()),
					counterAf.getReceivedPackets());
			Assert.assertEquals(
					"counterAf.getTransmittedPackets()'s not match",
					Long.parseLong(counterBf.getTxEthernetFrames()),
					counterAf.getTransmittedPackets());
			Assert.assertEquals("counterAf.getMyETOctets()'s not match",
					Long.parseLong(counterBf.getTransmittedOctets()),
					counterAf.getETOctets());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private void assertPWEEthernetData(PORTSerialType p1,
			PWEEthernetData p2) {
		try {
			// Uses the generic PerformanceMonitoringDataLevelController for the date but the PWE
			// controller for the counters below.
			Assert.assertEquals("p2.getTimeStamp()'s not match",
					p1.getEndTime(),
					PerformanceMonitoringDataLevelController
							.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(p2.getTimeStamp()))));
			Assert.assertEquals("p2.getPMFlag()'s not match",
					p1.getPMFlag(), p2.getPMFlag());
			Assert.assertEquals("p2.getReceivedErrorPackets()'s not match",
					p1.getReceivedErrorFrames(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(p2.getReceivedErrorPackets()));
			Assert.assertEquals("p2.getReceivedPackets()'s not match",
					p1.getReceivedFrames(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(p2.getReceivedPackets()));
			Assert.assertEquals("p2.getMyEROctets()'s not match",
					p1.getReceivedOctets(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(p2.getMyEROctets()));
			Assert.assertEquals("p2.getTransmittedPackets()'s not match",
					p1.getTransmittedFrames(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(p2.getTransmittedPackets()));
			Assert.assertEquals("p2.getMyETOctets()'s not match",
					p1.getTransmittedOctets(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(p2.getMyETOctets()));

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Called per history entry. An exception stops the checks on the remaining entries of that
	 * list.
	 */
	private void assertPWESLAData(SLASerialType s1, PWESLAData s2)
			throws Exception {
		Assert.assertEquals("s2.getTimeStamp()'s not match", s1.getEndTime(),
				PerformanceMonitoringDataLevelController
						.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(s2.getTimeStamp()))));
		Assert.assertEquals("s2.getDelayVariationAverage()'s not match",
				s1.getDelayAverageValue(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidHistoryValue(s2.getDelayVariationAverage()));
		Assert.assertEquals("s2.getDelayVariationMaximum()'s not match",
				s1.getDelayMaximumValue(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidHistoryValue(s2.getDelayVariationMaximum()));
		Assert.assertEquals("s2.getDelayVariationMinimum()'s not match",
				s1.getDelayMinimumValue(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidHistoryValue(s2.getDelayVariationMinimum()));
		Assert.assertEquals("s2.getPMFlag()'s not match", s1.getPMFlag(),
				s2.getPMFlag());

	}

	/**
	 * Throws instead of catching, so an exception here ends compareSLA before the 24-hour history
	 * and the counters are compared.
	 */
	private void compare15MinSLAHistory(SLAPerfData slaAf,
			SLAType slaBf) throws Exception{
		ArrayList<PWESLAData> my15Af = slaAf.get15MinSLAHistory();
		List<SLASerialType> my15Bf = slaBf.getSLA15MinHistory()
				.getSerial();
		// Sizes are asserted before indexing, so my15Bf.get(i) stays within range in the loop. An
		// empty pair of lists passes without any element checks.
		Assert.assertEquals("my15Af.size()'s not match", my15Bf.size(),
				my15Af.size());
		// Entries are paired by position, so both lists must hold their periods in the same order.
		for (int i = 0; i < my15Af.size(); i++) {
			SLASerialType s1 = my15Bf.get(i);
			PWESLAData s2 = my15Af.get(i);
			assertPWESLAData(s1, s2);

		}
	}

	private void compare24HrsSLAHistory(SLAPerfData slaAf,
			SLAType slaBf) {
		try {
			ArrayList<PWESLAData> my24Af = slaAf.get24HrsSLAHistory();
			List<SLASerialType> my24Bf = slaBf.getSLA24HrsHistory()
					.getSerial();
			// Sizes are checked before the loop so that my24Bf.get(i) cannot go out of range.
			Assert.assertEquals("my24Af.size()'s not match", my24Bf.size(),
					my24Af.size());
			for (int i = 0; i < my24Af.size(); i++) {
				SLASerialType s1 = my24Bf.get(i);
				PWESLAData s2 = my24Af.get(i);
				assertPWESLAData(s1, s2);
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Parameter order is actual first, expected second.
	 */
	private void compareSLAPerformanceMonitoringCounter(
			PWESLACounters counterAf, SLAPerformanceMonitoringCounterType counterBf) {
		Assert.assertEquals("counterAf.getDelayVariationAverage()'s not match",
				counterBf.getDelayVariationAvgInMilliseconds(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getDelayVariationAverage()));
		Assert.assertEquals("counterAf.getDelayMaximum()'s not match",
				counterBf.getDelayVariationMaxInMilliseconds(), 
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getDelayVariationMaximum()));
		Assert.assertEquals("counterAf.getDelayVariationMinimum()'s not match",
				counterBf.getDelayVariationMinInMilliseconds(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getDelayVariationMinimum()));

	}

	/**
	 * Runs three comparisons in order: the 15-minute history, then the 24-hour history, then the
	 * infinite counters. Exceptions from the 15-minute history propagate to the catch here, so
	 * they skip both later comparisons. The 24-hour history catches its own exceptions, so the
	 * counters are still compared after it.
	 */
	protected void compareSLA(SLAPerfData slaAf, SLAType slaBf) {
		try {
			// compare 15min SLA History
			compare15MinSLAHistory(slaAf, slaBf);

			// compare 24hrs SLA History
			compare24HrsSLAHistory(slaAf, slaBf);

			// compare delay variation avg max, min
			PWESLACounters counterAf = slaAf.getInfinitecounter();
			SLAPerformanceMonitoringCounterType counterBf = slaBf
					.getSLAPerformanceMonitoringCounter();
			compareSLAPerformanceMonitoringCounter(counterAf, counterBf);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private void assertG826Counter(TDMG826CounterPWIFType counterBf,
			G826InfiniteCounters counterAf) {
		// G.826 infinite counters are compared as returned on both sides, with no
		// checkValidCounterValue step. This differs from their history counterparts.
		Assert.assertEquals("counterAf.getAvailableTime()'s not match",
				counterBf.getAvailableTime(), counterAf.getAvailableTime());
		Assert.assertEquals(
				"counterAf.getBackgroundBlockErrors()'s not match",
				counterBf.getBackgroundBlockErrors(),
				counterAf.getBackgroundBlockErrors());
		Assert.assertEquals("counterAf.getErroredBlocks()'s not match",
				counterBf.getErroredBlocks(), counterAf.getErroredBlocks());
		Assert.assertEquals("counterAf.getErroredSeconds()'s not match",
				counterBf.getErroredSeconds(), counterAf.getErroredSeconds());
		Assert.assertEquals(
				"counterAf.getSeverelyErroredSeconds()'s not match",
				counterBf.getSeverelyErroredSeconds(),
				counterAf.getSeverelyErroredSeconds());
		Assert.assertEquals("counterAf.getTotalTime()'s not match",
				counterBf.getTotalTime(), counterAf.getTotalTime());
	}

	private void assertG826HistoryData(G826SerialType d1,
			G826HistoryData d2) throws Exception {
		Assert.assertEquals("d2.getTimeStamp()'s not match", d1.getEndTime(),
				PerformanceMonitoringDataLevelController
						.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(d2.getTimeStamp()))));
		Assert.assertEquals("d2.getPMFlag()'s not match", d1.getPMFlag(),
				d2.getPMFlag());
		// History values, unlike the infinite counters above, go through checkValidHistoryValue
		// before comparison.
		Assert.assertEquals("d2.getAvailableTime()'s not match",
				d1.getAvailableTime(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2.getAvailableTime()));
		Assert.assertEquals(
				"d2.getBackgroundBlockErrors()'s not match",
				d1.getBackgroundBlockErrors(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2.getBackgroundBlockErrors()));
		Assert.assertEquals("d2.getErroredBlocks()'s not match",
				d1.getErroredBlocks(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2.getErroredBlocks()));
		Assert.assertEquals("d2.getErroredSeconds()'s not match",
				d1.getErroredSeconds(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2.getErroredSeconds()));
		Assert.assertEquals(
				"d2.getSeverelyErroredSeconds()'s not match",
				d1.getSeverelyErroredSeconds(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2
								.getSeverelyErroredSeconds()));
		Assert.assertEquals("d2.getTotalTime()'s not match",
				d1.getTotalTime(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2.getTotalTime()));

	}
}
