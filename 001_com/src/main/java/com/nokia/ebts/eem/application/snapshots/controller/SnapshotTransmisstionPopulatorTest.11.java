package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.siteinformationreport.PWEPerformanceMonitoringDataLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsTDMModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826SerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWESerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1RemotePortSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelSerialType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2ECounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import java.text.DateFormat;
import java.util.Date;
import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * Tests to UnitTest SnapshotTransmissionPopulator.java
 */
public class SnapshotTransmisstionPopulatorTest {
	protected SnapshotTransmissionPopulator sut;
	protected CustomSnapshotTransmissionPopulatorBuilder myBuilder;
	protected Q1ManagementPropertiesType Q1Data;

	private SnapshotsTDMModelPopulatorME sirPopulator_ME_TDM;
    private DateFormat dtFormat;

	/**
	 * Checks one TDM end-to-end history record against its populated serial entry. Each raw value
	 * goes through the same history check the controller applies, so the expected side follows any
	 * change to that rule.
	 */
	private void assertTDME2EHistoryData(TDMDMCSerialType e2Serial, TDME2EHistoryData e2HisRecord) throws Exception {
		// The raw millisecond timestamp is formatted with dtFormat and then passed through the
		// controller's date clean-up. dtFormat must be assigned before this helper runs, and it
		// must match the format the populator uses, or every end time differs.
		Assert.assertEquals("e2.getMyTimeStamp()'s not match", e2Serial.getEndTime(),
				PerformanceMonitoringDataLevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(e2HisRecord.getMyTimeStamp()))));
		// PM flags are compared as they are, with no validity conversion on either side.
		Assert.assertEquals("e2.getMyPMFlag()'s not match", e2Serial.getPMFlag(), e2HisRecord.getMyPMFlag());
		Assert.assertEquals("e2.getMyFailedMsmts()'s not match", e2Serial.getFailedE2EMeassurements(),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyFailedMsmts()));
		// Delay and sum fields are normalised on both sides: the model string through
		// getValidHistoryStr and the raw value through checkValidHistoryValue. A model value
		// stored in another form still compares equal.
		Assert.assertEquals("e2.getMyMaxRTripDelayMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Serial.getMaximumRTDelay()),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyMaxRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyMinRTripDelayMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Serial.getMinimumRTDelay()),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyMinRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyNetworkDelay()'s not match", e2Serial.getNetworkDelay(),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyNetworkDelay()));
		Assert.assertEquals("e2.getMySuccessRTripDelayMsmts()'s not match", e2Serial.getSuccessfulRTDelayMeassurements(),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMySuccessRTripDelayMsmts()));
		Assert.assertEquals("e2.getMySumOfProcessingDelays()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Serial.getSumOfProcessingDelay()),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMySumOfProcessingDelays()));
		Assert.assertEquals("e2.getMySumOfRTripDelayMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Serial.getSumOfRTDelayMeassurements()),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMySumOfRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyNoOfJBFLevelsMsrd()'s not match", e2Serial.getNumJitterBufferLvlMsr(),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyNoOfJBFLevelsMsrd()));
		Assert.assertEquals("e2.getMyJitterBufferFillLevelMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Serial.getSumJitterBufferFill()),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyJitterBufferFillLevelMsmts()));
	}

	/**
	 * Counter variant of the end-to-end check. Raw values use checkValidCounterValue instead of
	 * the history check, so invalid counters and invalid history values may render differently.
	 */
	private void assertTDME2ECounters(DMCPWIFType e2Counter, TDME2ECounters e2CounterFromBSC) {
		Assert.assertEquals("counterAf.getMyFailedMsmts()'s not match", e2Counter.getFailedE2EMeassurements(),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMyFailedMsmts()));
		Assert.assertEquals("counterAf.getMyNetworkDelay()'s not match", e2Counter.getNetworkDelay(),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMyNetworkDelay()));
		Assert.assertEquals("counterAf.getMySuccessRTripDelayMsmts()'s not match", e2Counter.getSuccessfulRTDelayMeassurements(),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMySuccessRTripDelayMsmts()));
		// The sum fields wrap the model side in getValidHistoryStr, as the history helper does;
		// plain count fields compare the model value unchanged.
		Assert.assertEquals("counterAf.getMySumOfProcessingDelays()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Counter.getSumOfProcessingDelay()),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMySumOFProcDelayMsmts()));
		Assert.assertEquals("counterAf.getMySumOfRTripDelayMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Counter.getSumOfRTDelayMeassurements()),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMySumOfRTripDelayMsmts()));
		Assert.assertEquals("counterAf.getMyJitterBufferFillLevelMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Counter.getSumJitterBufferFill()),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMyJitterBufferFillLevelMsmts()));
	}

	/**
	 * Checks one G.826 history record for a pseudowire interface. Time and error counts use the
	 * PWE controller's history check, and the end time uses that controller's date clean-up.
	 */
	private void assertPWEG826Data(G826SerialType g826Serial, PWEG826Data pweG826HistoryData) throws Exception {
		Assert.assertEquals("d2.getTimeStamp()'s not match", g826Serial.getEndTime(),
				PWEPerformanceMonitoringDataLevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pweG826HistoryData.getTimeStamp()))));
		Assert.assertEquals("d2.getPMFlag()'s not match", g826Serial.getPMFlag(), pweG826HistoryData.getPMFlag());
		Assert.assertEquals("d2.getAvailableTime()'s not match", g826Serial.getAvailableTime(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getAvailableTime()));
		Assert.assertEquals("d2.getBackgroundBlockErrors()'s not match", g826Serial.getBackgroundBlockErrors(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getBackgroundBlockErrors()));
		Assert.assertEquals("d2.getErroredBlocks()'s not match", g826Serial.getErroredBlocks(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getErroredBlocks()));
		Assert.assertEquals("d2.getErroredSeconds()'s not match", g826Serial.getErroredSeconds(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getErroredSeconds()));
		Assert.assertEquals("d2.getSeverelyErroredSeconds()'s not match", g826Serial.getSeverelyErroredSeconds(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getSeverelyErroredSeconds()));
		Assert.assertEquals("d2.getTotalTime()'s not match", g826Serial.getTotalTime(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getTotalTime()));
	}

	/**
	 * Counter form of the G.826 check; every field goes through the PWE controller's counter
	 * check.
	 */
	private void assertG826Counter(G826CounterPWIFType g826Counter, PWEG826Counters pweG826Counters) {
		Assert.assertEquals("counterAf.getAvailableTime()'s not match", g826Counter.getAvailableTime(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getAvailableTime()));
		Assert.assertEquals("counterAf.getBackgroundBlockErrors()'s not match", g826Counter.getBackgroundBlockErrors(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getBackgroundBlockErrors()));
		Assert.assertEquals("counterAf.getErroredBlocks()'s not match", g826Counter.getErroredBlocks(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getErroredBlocks()));
		Assert.assertEquals("counterAf.getErroredSeconds()'s not match", g826Counter.getErroredSeconds(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getErroredSeconds()));
		Assert.assertEquals("counterAf.getSeverelyErroredSeconds()'s not match", g826Counter.getSeverelyErroredSeconds(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getSeverelyErroredSeconds()));
		Assert.assertEquals("counterAf.getTotalTime()'s not match", g826Counter.getTotalTime(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getTotalTime()));
	}

	/**
	 * Checks one PWE history record, covering only early, late and lost packets, the flag and the
	 * end time.
	 */
	private void assertPWEData(PWESerialType pweSerial, PWEData pweHistoryData) throws Exception {
		Assert.assertEquals("p2.getMyEarlyPWPackets()'s not match", pweSerial.getEarlyPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweHistoryData.getMyEarlyPWPackets()));
		Assert.assertEquals("p2.getMyLatePWPackets()'s not match", pweSerial.getLatePWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweHistoryData.getMyLatePWPackets()));
		Assert.assertEquals("p2.getNumPacketsLost()'s not match", pweSerial.getPWPacketsLost(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweHistoryData.getNumPacketsLost()));
		Assert.assertEquals("p2.getPMFlag()'s not match", pweSerial.getPMFlag(), pweHistoryData.getPMFlag());
		// The end time here goes through PerformanceMonitoringDataLevelController, while the
		// packet fields use the PWE controller.
		Assert.assertEquals("p2.getTimeStamp()'s not match", pweSerial.getEndTime(),
				PerformanceMonitoringDataLevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pweHistoryData.getTimeStamp()))));
	}

	/**
	 * Unlike the other helpers, this one takes the raw counters first and the populated model
	 * second.
	 */
	private void assertPWEPerformanceMonitoringCounter(PWECounters pweCounterFromBSC, PerPWIFType pweCounterBF) {
		Assert.assertEquals("counterAF.getMyEarlyPWPackets()'s not match", pweCounterBF.getEarlyPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweCounterFromBSC.getMyEarlyPWPackets()));
		Assert.assertEquals("counterAF.getMyLatePWPackets()'s not match", pweCounterBF.getLatePWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweCounterFromBSC.getMyLatePWPackets()));
		Assert.assertEquals("counterAF.getNumPacketsLost()'s not match", pweCounterBF.getPWPacketsLost(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweCounterFromBSC.getNumPacketsLost()));
		// The model's RxPktsWithLBit field is paired with the raw count of received packets with
		// the L bit set.
		Assert.assertEquals("counterAF.getReceivedPacketsWithLBitSet()'s not match", pweCounterBF.getRxPktsWithLBit(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweCounterFromBSC.getReceivedPacketsWithLBitSet()));
	}

	/**
	 * Tunnel history reuses PWEData and adds the received and transmitted tunnel packet counts to
	 * the PWE fields.
	 */
	private void assertTunnelData(TunnelSerialType tunnelSerial, PWEData pweData) throws Exception {
		Assert.assertEquals("t2.getEarlyPWPackets()'s not match", tunnelSerial.getEarlyPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweData.getMyEarlyPWPackets()));
		Assert.assertEquals("t2.getLatePWPackets()'s not match", tunnelSerial.getLatePWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweData.getMyLatePWPackets()));
		Assert.assertEquals("t2.getPWPacketsLost()'s not match", tunnelSerial.getPWPacketsLost(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweData.getNumPacketsLost()));
		Assert.assertEquals("t2.getRxPWPackets()'s not match", tunnelSerial.getRxPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweData.getReceivedPacketsInTunnels()));
		Assert.assertEquals("t2.getTxPWPackets()'s not match", tunnelSerial.getTxPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweData.getTransmittedPacketsInTunnels()));
		Assert.assertEquals("t2.getPMFlag()'s not match", tunnelSerial.getPMFlag(), pweData.getPMFlag());
		Assert.assertEquals("t2.getTimeStamp()'s not match", tunnelSerial.getEndTime(),
				PerformanceMonitoringDataLevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pweData.getTimeStamp()))));
	}

	/**
	 * Tunnel counters also come from PWECounters; the model names differ from the raw getter names
	 * for some fields.
	 */
	private void assertTunnelCounter(PWECounters counterAf, TunnelPerformanceMonitoringCounterType tunnelCounter) {
		Assert.assertEquals("counterAf.getMyEarlyPWPackets()'s not match", tunnelCounter.getEarlyPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getMyEarlyPWPackets()));
		Assert.assertEquals("counterAf.getMyLatePWPackets()'s not match", tunnelCounter.getLatePWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getMyLatePWPackets()));
		// PacketsNotMatchingAnyPW is filled from the count of packets received with an incorrect
		// UDP port id.
		Assert.assertEquals("counterAf.getReceivedPacketsWithIncorrectUDPPortId()'s not match", tunnelCounter.getPacketsNotMatchingAnyPW(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getReceivedPacketsWithIncorrectUDPPortId()));
		Assert.assertEquals("counterAf.getNumPacketsLost()'s not match", tunnelCounter.getPWPacketsLost(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getNumPacketsLost()));
		Assert.assertEquals("counterAf.getReceivedPacketsInTunnels()'s not match", tunnelCounter.getRxPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getReceivedPacketsInTunnels()));
		Assert.assertEquals("counterAf.getTransmittedPacketsInTunnels()'s not match", tunnelCounter.getTxPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getTransmittedPacketsInTunnels()));
	}

	/**
	 * Maps a port display string to a fixed code: FE1 gives "71", FE2 gives "72", SFP gives "73".
	 */
	private String getSbFromPortID(String portID,String sb) {
		// The match ignores case and compares against the display string, not the enum name. A
		// null portID throws here.
		if (portID.equalsIgnoreCase(PortIDType.Port_FE1.getPortIDTypeStrForDisplay())) {
			sb = "71";
		} else if (portID.equalsIgnoreCase(PortIDType.Port_FE2.getPortIDTypeStrForDisplay())) {
			sb = "72";
		}else if (portID.equalsIgnoreCase(PortIDType.Port_SFP.getPortIDTypeStrForDisplay())) {
			sb = "73";
		}
		// A port outside the three known ones returns the sb passed in unchanged, so the caller's
		// value acts as the default.
		return sb;
	}

	@Test
	public void testPopulateQ1_RemotePortSetting() throws EMException {
		// sirPopulator_ME_TDM must be a Mockito mock for this stubbing to work; it makes the
		// populator use the TDM property pattern.
		Mockito.when(sirPopulator_ME_TDM.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesME.getSIRPropertiesTDM());
		String q1TestFileName = "Q1_Test2.xml";
		// Q1Data has to be loaded before populating, because the populator reads it and it also
		// supplies the expected values.
		setQ1ManagementData(q1TestFileName);
		sut.populateQ1_RemotePortSetting(Q1Data);

		// Expected values come from the same parsed Q1Data, so the test checks that settings are
		// copied into the model, not that the file holds particular values.
		Q1RemotePortSettingsType expectedQ1RemotePortSettings = Q1Data.getQ1Management().getQ1RemotePortSettings();

		String expectedQ1AdressStr = expectedQ1RemotePortSettings.getQ1Address();
		// The result is read from the builder's port settings model, so sut must have been built
		// with myBuilder for this to see what populateQ1_RemotePortSetting wrote.
		String q1AdressStr = this.myBuilder.q1PortSettingsModel.getQ1AddressStr();
		// The parsed value is passed as the expected argument and the model value as the actual
		// one.
		Assert.assertEquals("Parsing Q1_Management_Properties::Q1_Management::Q1_Remote_Port_Settings::Q1_Adress is not correct",
						expectedQ1AdressStr, q1AdressStr);

		String expectedBaudRateStr = expectedQ1RemotePortSettings.getBaudRate();
		String baudRateStr = this.myBuilder.q1PortSettingsModel.getBaudRateStr();
		Assert.assertEquals("Parsing Q1_Management_Properties::Q1_Management::Q1_Remote_Port_Settings::Baud_Rate is not correct",
				expectedBaudRateStr,baudRateStr);
	}
}
