package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPWEModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingPortIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826SerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826Type;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWESerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SerialNOType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826Type;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826HistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826InfiniteCounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2ECounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EHistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EPerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826PerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * Tests that compare transmission performance monitoring data (PWE, tunnel,
 * G.826, SLA, TDM) read from the snapshot against the populated data models,
 * plus tests of the ethernet ring populator.
 */
public class SnapshotTransmisstionPopulatorTest {

	// System Under Test
	protected SnapshotTransmissionPopulator sut;
	/**
	 * Stubbed with Mockito.when in the ethernet ring tests, so it must hold a Mockito mock or spy;
	 * when() on a plain object throws.
	 */
	protected SnapshotsPWEModelPopulatorME sirPopulator_ME_PWE;

	/**
	 * Snapshot-side TDM data that the TDM tests compare field by field with
	 * tdmPerformanceMonitorAF, the populated model.
	 */
	private PerformanceMonitoringType tdmPerformanceMonitorBF;
	private TDMMainPerformanceDataModelforSIR tdmPerformanceMonitorAF;

	/**
	 * Snapshot-side PWE data that the PWE tests compare with pweMainPerDataModel, the populated
	 * model.
	 */
	private PWEPerformanceMonitoringType pwePerformanceMonitoring;
	private PWEMainPerfDataModel pweMainPerDataModel;

	/**
	 * Argument for the reflective populateEthernetRing call in testPopulateEthernetRing_001, read
	 * right after setPWEPerformanceMonitoring.
	 */
	PWEPerformanceMonitoringType myPWEPerformanceMonitoringType;

	@Test
	public void testPWE_Ethernet_PerformanceMonitoring()
	{
		try
		{
			// Has to run first, since every comparison below reads pweMainPerDataModel and
			// pwePerformanceMonitoring.
			setConditionForPopulatePerformanceMonitoring_PWE();
			HashMap<PortIDType, EthernetPerfData> ethernetAf = pweMainPerDataModel.getEthernetPerformanceReport();
			EthernetType ethernetBf = pwePerformanceMonitoring.getEthernet();
			compareEthernet(ethernetAf, ethernetBf, "PWE");
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
			EMLogger.logError(e.getStackTrace().toString(),e);

		}
	}

	@Test
	public void testPWE_Tunnel_PerformanceMonitoring()
	{
		try
		{
			setConditionForPopulatePerformanceMonitoring_PWE();
			//Comparison 15MinTunnelHistory
			PWEPerfData tunnelAf = pweMainPerDataModel.getTunnelPerfData();
			TunnelType tunnelBf = pwePerformanceMonitoring.getTunnel();

			List<TunnelSerialType> my15MinBf = tunnelBf.getTunnel15MinHistory().getSerial();
			ArrayList<PWEData> my15MinAf = tunnelAf.get15MinPWEHistory();
			// The size check comes before the loop, which walks the populated list and indexes the
			// snapshot list with the same i. The histories must therefore agree in order, not only
			// in content: with 4 entries on each side, entry 0 is compared with entry 0 up to
			// entry 3 with entry 3.
			Assert.assertEquals("my15MinAf.size()'s not match", my15MinBf.size(), my15MinAf.size());

			for(int i=0; i<my15MinAf.size(); i++)
			{
				TunnelSerialType t1 = my15MinBf.get(i);
				PWEData t2 = my15MinAf.get(i);

				assertTunnelData(t1, t2);
			}

			//Comparison 24HoursTunnelHistory
			List<TunnelSerialType> my24HrsBf = tunnelBf.getTunnel24HrsHistory().getSerial();
			ArrayList<PWEData> my24HrsAf = tunnelAf.get24HrsPWEHistory();
			Assert.assertEquals("my24HrsAf.size()'s not match", my24HrsBf.size(), my24HrsAf.size());

			for(int i=0; i<my24HrsAf.size(); i++)
			{
				TunnelSerialType t1 = my24HrsBf.get(i);
				PWEData t2 = my24HrsAf.get(i);

				assertTunnelData(t1, t2);
			}

			//comarison Counters
			PWECounters counterAf = tunnelAf.getInfinitecounter();
			TunnelPerformanceMonitoringCounterType counterBf = tunnelBf.getTunnelPerformanceMonitoringCounter();

			// The argument order here is populated first, snapshot second, the reverse of
			// assertG826Counter.
			assertTunnelCounter(counterAf, counterBf);
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
		}
	}


	@Test
	public void testPWE_PWE_PerformanceMonitoring()
	{
		try
		{
			// Must run before pweMainPerDataModel and pwePerformanceMonitoring are read below.
			setConditionForPopulatePerformanceMonitoring_PWE();

			// Comparison 15MinPWEHistory
			HashMap<PWIDType, PWEPerfData> pweAF = pweMainPerDataModel.getPWEPerformanceReport();
			PWEType pweBF = pwePerformanceMonitoring.getPWE();

			List<PWEPWIFType> lst15MinPWIF = pweBF.getPWE15MinHistory().getPWIF();
			// Only PWIF ids present in the snapshot are checked; entries that exist only in pweAF
			// are never visited.
			for(int i=0; i<lst15MinPWIF.size(); i++)
			{
				PWIDType pwid = PWIDType.getTsc(lst15MinPWIF.get(i).getId());
				List<PWESerialType> my15MinBf = lst15MinPWIF.get(i).getSerial();

				// getTsc turns the snapshot id into the map key. If pweAF has no entry for it, get
				// returns null and the chained call throws NullPointerException.
				ArrayList<PWEData> my15MinAf = pweAF.get(pwid).get15MinPWEHistory();
				Assert.assertEquals("my15MinAf.size()'s not match", my15MinBf.size(), my15MinAf.size());

				for(int j=0; j<my15MinAf.size(); j++)
				{
					PWESerialType p1 = my15MinBf.get(j);
					PWEData p2 = my15MinAf.get(j);

					assertPWEData(p1, p2);
				}
			}

			// Comparison 24HoursPWEHistory
			List<PWEPWIFType> lst24HrsPWIF = pweBF.getPWE24HrsHistory().getPWIF();
			for(int i=0; i<lst24HrsPWIF.size(); i++) {
				PWIDType pwid = PWIDType.getTsc(lst24HrsPWIF.get(i).getId());
				List<PWESerialType> my24HrsBf = lst24HrsPWIF.get(i).getSerial();

				ArrayList<PWEData> my24HrsAf = pweAF.get(pwid).get24HrsPWEHistory();
				Assert.assertEquals("my24HrsAf.size()'s not match", my24HrsBf.size(), my24HrsAf.size());

				for(int j=0; j<my24HrsAf.size(); j++)
				{
					PWESerialType p1 = my24HrsBf.get(j);
					PWEData p2 = my24HrsAf.get(j);

					assertPWEData(p1, p2);
				}
			}

			//Comparison Counter
			List<PerPWIFType> lstCounters = pweBF.getPWEPerformanceMonitoringCounter().getPWIF();
			for(int i=0; i<lstCounters.size(); i++)
			{
				// The counter list carries its own PWIF ids, so a PWIF may be matched here even if
				// it had no history entries above.
				PWIDType pwid = PWIDType.getTsc(lstCounters.get(i).getId());
				PWECounters counterAF = pweAF.get(pwid).getInfinitecounter();
				PerPWIFType counterBF = lstCounters.get(i);

				assertPWEPerformanceMonitoringCounter(counterAF, counterBF);
			}
		}
		catch(Exception e)
		{
			EMLogger.logError("An exception occurs",e);
		}
	}


	@Test
	public void testPWE_SLA_PerformanceMonitoring()
	{
		try
		{
			setConditionForPopulatePerformanceMonitoring_PWE();

			SLAPerfData slaAf = pweMainPerDataModel.getSLAPerfData();
			SLAType slaBf = pwePerformanceMonitoring.getSLA();

			compareSLA(slaAf, slaBf);
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
			// Unlike the other comparison tests, an exception here fails the test instead of only
			// being logged.
			Assert.fail("Exception when runing the test case: "+e.getMessage());
		}
	}

	@Test
	public void testPWE_G826_PerformanceMonitoring()
	{
		try
		{
			setConditionForPopulatePerformanceMonitoring_PWE();
			//Comparison G826 15MinHistory
			G826Type g826Bf = pwePerformanceMonitoring.getG826();
			HashMap<PWIDType, G826PerfData> g826Af = pweMainPerDataModel.getG826PerformanceReport();
			List<G826PWIFType> lst15PWIF = g826Bf.getG82615MinHistory().getPWIF();
			for(int i=0; i<lst15PWIF.size(); i++)
			{
				PWIDType pwidType = PWIDType.getTsc(lst15PWIF.get(i).getId());
				// A snapshot id with no matching key in g826Af makes this chained call throw
				// NullPointerException.
				ArrayList<PWEG826Data> my15Af = g826Af.get(pwidType).get15MinG826History();
				List<G826SerialType> my15Bf = lst15PWIF.get(i).getSerial();

				Assert.assertEquals(" my15Af.size()'s not match", my15Bf.size(), my15Af.size());

				for(int j=0; j<my15Af.size(); j++)
				{
					G826SerialType d1 = my15Bf.get(j);
					PWEG826Data d2 = my15Af.get(j);

					assertPWEG826Data(d1, d2);
				}
			}

			//Comparison G826 24HoursHistory
			List<G826PWIFType> lst24PWIF = g826Bf.getG82624HrsHistory().getPWIF();
			for(int i=0; i<lst24PWIF.size(); i++)
			{
				PWIDType pwidType = PWIDType.getTsc(lst24PWIF.get(i).getId());
				ArrayList<PWEG826Data> my24Af = g826Af.get(pwidType).get24HrsG826History();
				List<G826SerialType> my24Bf = lst24PWIF.get(i).getSerial();

				Assert.assertEquals(" my24Af.size().size()'s not match", my24Bf.size(), my24Af.size());

				for(int j=0; j<my24Af.size(); j++)
				{
					G826SerialType d1 = my24Bf.get(j);
					PWEG826Data d2 = my24Af.get(j);

					assertPWEG826Data(d1, d2);
				}
			}

			//Comparison G826 Counters
			List<G826CounterPWIFType> lstCounters = g826Bf.getG826PerformanceMonitoringCounter().getPWIF();
			for(int i=0; i<lstCounters.size(); i++)
			{
				PWIDType pwidType = PWIDType.getTsc(lstCounters.get(i).getId());
				PWEG826Counters counterAf = g826Af.get(pwidType).getInfinitecounter();
				G826CounterPWIFType counterBf = lstCounters.get(i);

				// Snapshot value first, populated value second, unlike assertTunnelCounter and
				// assertPWEPerformanceMonitoringCounter.
				assertG826Counter(counterBf, counterAf);
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}

	@Test
	public void testTDM_G826_PerformanceMonitoring()
	{
		try
		{
			// Must run before tdmPerformanceMonitorBF and tdmPerformanceMonitorAF are read below.
			setConditionForPopulatePerformanceMonitoring_TDM();
			//Comparison G826 15MinHistory
			TDMG826Type g826Bf = tdmPerformanceMonitorBF.getG826();
			// TDM reports are keyed by InterfaceIDType, built with InterfaceIDType.getTsc from the
			// same id field the PWE tests turn into PWIDType.
			HashMap<InterfaceIDType, TDMG826PerfData> g826Af = tdmPerformanceMonitorAF.getG826SIRReportsInterfaceIDBased();
			List<G826PWIFType> lst15PWIF = g826Bf.getG82615MinHistory().getPWIF();
			for(int i=0; i<lst15PWIF.size(); i++)
			{
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst15PWIF.get(i).getId());
				ArrayList<G826HistoryData> my15Af = g826Af.get(ifID).getMy15MinG826History();
				List<G826SerialType> my15Bf = lst15PWIF.get(i).getSerial();

				Assert.assertEquals(" my15Af.size()'s not match", my15Bf.size(), my15Af.size());

				for(int j=0; j<my15Af.size(); j++)
				{
					G826SerialType d1 = my15Bf.get(j);
					G826HistoryData d2 = my15Af.get(j);

					assertG826HistoryData(d1, d2);
				}
			}

			//Comparison G826 24HoursHistory
			List<G826PWIFType> lst24PWIF = g826Bf.getG82624HrsHistory().getPWIF();
			for(int i=0; i<lst24PWIF.size(); i++)
			{
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst24PWIF.get(i).getId());
				ArrayList<G826HistoryData> my24Af = g826Af.get(ifID).getMy24HrsG826History();
				List<G826SerialType> my24Bf = lst24PWIF.get(i).getSerial();

				Assert.assertEquals(" my24Af.size().size()'s not match", my24Bf.size(), my24Af.size());

				for(int j=0; j<my24Af.size(); j++)
				{
					G826SerialType d1 = my24Bf.get(j);
					G826HistoryData d2 = my24Af.get(j);

					assertG826HistoryData(d1, d2);
				}

				//Comparison G826 Counters
				List<TDMG826CounterPWIFType> lstCounters = g826Bf.getG826PerformanceMonitoringCounter().getPWIF();
				// This counter loop sits inside the 24-hour loop, so the counters are compared
				// once per 24-hour interface and not at all when that list is empty. The name i1
				// avoids clashing with the outer i.
				for(int i1=0; i1<lstCounters.size(); i1++)
				{
					InterfaceIDType ifID1 = InterfaceIDType.getTsc(lstCounters.get(i1).getId());
					G826InfiniteCounters counterAf = g826Af.get(ifID1).getMyInfiniteCounters();
					TDMG826CounterPWIFType counterBf = lstCounters.get(i1);

					assertG826Counter(counterBf, counterAf);
				}
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}


	@Test
	public void testTDM_DMC_PerformanceMonitoring()
	{
		try
		{
			setConditionForPopulatePerformanceMonitoring_TDM();
			//Comparison DMC 15MinHistory
			TDMDMCType dmcBf = tdmPerformanceMonitorBF.getDMC();
			HashMap<InterfaceIDType, TDME2EPerfData> dmcAf = tdmPerformanceMonitorAF.getE2eSIRReportsInterfaceIDBased();
			List<TDMDMCPWIFType> lst15PWIF = dmcBf.getDMC15MinHistory().getPWIF();
			for(int i=0; i<lst15PWIF.size(); i++)
			{
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst15PWIF.get(i).getId());
				ArrayList<TDME2EHistoryData> my15Af = dmcAf.get(ifID).get15MinE2EHistory();
				List<TDMDMCSerialType> my15Bf = lst15PWIF.get(i).getSerial();

				Assert.assertEquals(" my15Af.size()'s not match", my15Bf.size(), my15Af.size());

				for(int j=0; j<my15Af.size(); j++)
				{
					TDMDMCSerialType d1 = my15Bf.get(j);
					TDME2EHistoryData d2 = my15Af.get(j);

					assertTDME2EHistoryData(d1, d2);
				}
			}

			//Comparison DMC 24HoursHistory
			List<TDMDMCPWIFType> lst24PWIF = dmcBf.getDMC24HrsHistory().getPWIF();
			for(int i=0; i<lst24PWIF.size(); i++)
			{
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst24PWIF.get(i).getId());
				ArrayList<TDME2EHistoryData> my24Af = dmcAf.get(ifID).get24HrsE2EHistory();
				List<TDMDMCSerialType> my24Bf = lst24PWIF.get(i).getSerial();

				Assert.assertEquals(" my24Af.size().size()'s not match", my24Bf.size(), my24Af.size());

				for(int j=0; j<my24Af.size(); j++)
				{
					TDMDMCSerialType d1 = my24Bf.get(j);
					TDME2EHistoryData d2 = my24Af.get(j);

					assertTDME2EHistoryData(d1, d2);
				}

				//Comparison Counters
				List<DMCPWIFType> lstCounters = dmcBf.getDMCPerformanceMonitoringCounter().getPWIF();
				// Nested in the 24-hour loop like the G.826 counters: the comparison repeats once
				// per 24-hour interface and is skipped when that list is empty.
				for(int i1=0; i1<lstCounters.size(); i1++)
				{
					InterfaceIDType ifID1 = InterfaceIDType.getTsc(lstCounters.get(i1).getId());
					TDME2ECounters counterAf = dmcAf.get(ifID1).getInfinitecounter();
					DMCPWIFType counterBf = lstCounters.get(i1);

					// Snapshot counters first, populated counters second.
					assertTDME2ECounters(counterBf, counterAf);
				}
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}

    @Test
    public void testPopulateEthernetRing_001() throws Exception {

        // The populator asks its PWE helper for the PIU mode classes pattern. Stubbing it with the
        // PWE SIR properties gives that call a real value instead of the mock's default.
        Mockito.when(sirPopulator_ME_PWE.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesME.getSIRPropertiesPWE());
        // A relative path, resolved against the working directory the tests run in.
        String fileName = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/PWE_PerformanceMonitoringData_1.xml";
        setPWEPerformanceMonitoring(fileName);

        // get the method that we want to test and make it accessible
        java.lang.reflect.Method privateMethod = SnapshotTransmissionPopulator.class.getDeclaredMethod("populateEthernetRing", PWEPerformanceMonitoringType.class);
        // getDeclaredMethod needs the exact parameter type. setAccessible lets invoke reach the
        // method even though it is not public.
        privateMethod.setAccessible(true);
        try {
            // Method.invoke wraps anything populateEthernetRing throws in
            // InvocationTargetException, which lands in the catch below. The cast to the map is
            // unchecked.
            HashMap<PortIDType, EthernetRingPerfData> myReturn = (HashMap<PortIDType, EthernetRingPerfData>) privateMethod.invoke(sut, myPWEPerformanceMonitoringType);
            Assert.assertNotNull(myReturn);
        } catch (Exception e) {
            Assert.fail("testPopulateEthernetRing is not correct");
            EMLogger.logError("An exception occurs", e);
        }
    }

    @Test
    public void testPopulateEthernetRing_002() throws Exception {

        // The same stub as in the first ring test, needed before the reflective call.
        Mockito.when(sirPopulator_ME_PWE.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesME.getSIRPropertiesPWE());


        // get the method that we want to test and make it accessible
        java.lang.reflect.Method privateMethod = SnapshotTransmissionPopulator.class.getDeclaredMethod("populateEthernetRing", PWEPerformanceMonitoringType.class);
        privateMethod.setAccessible(true);

        // A bare mock: only getEthernetRing is stubbed, so every other getter returns Mockito's
        // default value.
        PWEPerformanceMonitoringType mPWEPerformanceMonitoringType = Mockito.mock(PWEPerformanceMonitoringType.class);

        EthernetRingType mEthernetRingType = Mockito.mock(EthernetRingType.class);
        Mockito.when(mPWEPerformanceMonitoringType.getEthernetRing()).thenReturn(mEthernetRingType) ;

        // A raw mocked List. size() on it returns 0, so code that checks the size sees an empty
        // 15-minute ring history.
        List mEthernetRing15MinHistoryType = Mockito.mock(List.class);
        Mockito.when(mEthernetRingType.getEthernetRing15MinHistory()).thenReturn(mEthernetRing15MinHistoryType) ;

        List<EthernetRingPortIDType> ethernetRingPortIDType = new ArrayList<EthernetRingPortIDType>();
        EthernetRingPortIDType myEthernetRingPortIDType = Mockito.spy(new EthernetRingPortIDType());
        List<SerialNOType> mySerial = new ArrayList<SerialNOType>();
        SerialNOType mSerialNOType = Mockito.spy(new SerialNOType());
        mySerial.add(mSerialNOType);
        ethernetRingPortIDType.add(myEthernetRingPortIDType);

        List<EthernetRingPortIDType> ethernetRingPortIDTypeList = new ArrayList<EthernetRingPortIDType>();
        EthernetRingPortIDType mEthernetRingPortIDType = Mockito.spy(new EthernetRingPortIDType());
        ethernetRingPortIDTypeList.add(mEthernetRingPortIDType);

        List<SerialNOType> serialList = new ArrayList<SerialNOType>();
        serialList.add(mSerialNOType);
        EthernetRingCounterType mEthernetRingCounterType = Mockito.mock(EthernetRingCounterType.class);
        Assert.assertNotNull(mEthernetRingCounterType);

        try {
            // Only a non-null map is required. The test checks that the populator copes with the
            // mostly unstubbed mock, not what the map contains.
            HashMap<PortIDType, EthernetRingPerfData> myReturn = (HashMap<PortIDType, EthernetRingPerfData>) privateMethod.invoke(sut, mPWEPerformanceMonitoringType);
            Assert.assertNotNull(myReturn);
        } catch (Exception e) {
            Assert.fail("testPopulateEthernetRing is not correct");
            EMLogger.logError("An exception occurs", e);
        }
    }

}
