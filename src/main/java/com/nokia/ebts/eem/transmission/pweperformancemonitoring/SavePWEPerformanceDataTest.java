/*
 * Tests SavePWEPerformanceData with PowerMock and Mockito, replacing its collaborators with mocks
 * so that no real file, model or UI is involved. Each test gets a fresh mocked builder passed to
 * the constructor. The builder supplies the dispatchers, the file chooser, the report format, the
 * unit type and the ToPPhaseSaveData bean, while a mocked query interface is written into the
 * private queryInterface field by reflection. One test drives savePWEPerformanceReport with
 * SavePWEReport statics mocked and passes if nothing throws. The other calls the static
 * getToPPhaseBeanCollection and verifies the exact values written into the save bean from a fixed
 * set of counters.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import static org.junit.Assert.assertTrue;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.powermock.api.mockito.PowerMockito.when;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhaseSaveData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * Class for testing the Collection of Data to be saved in file.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({PWEToPPhaseUIHelper.class})
public class SavePWEPerformanceDataTest {
	/** Class under test. */
	private SavePWEPerformanceData classUnderTest = null;
	// Mocked builder that hands out every collaborator; each test stubs the parts it needs before
	// calling the class under test.
	private SavePWEPerformanceData.SavePWEPerformanceDataBuilder builder = null ;
	@Before
	public void setUp() throws Exception 
	{
		builder = mock(SavePWEPerformanceData.SavePWEPerformanceDataBuilder.class);
		classUnderTest = new SavePWEPerformanceData(builder);

	}

	@After
	public void tearDown() throws Exception 
	{
		classUnderTest = null;
		builder = null;
	}

	// Method-level PrepareForTest adds SavePWEReport to the classes PowerMock prepares, so that
	// mockStatic below can replace its static methods for this test only.
	@Test
	@PrepareForTest(SavePWEReport.class)
	public void testSavePWEPerformanceReport()
	{

		String currDir ="C://";
		String IFName  = "ifName";;
		String infID = "IfID";
		PIUType myCurrPIUType = PIUType.TYPE_PWE_E1T1;
		JFrame jFrame = null;
		BaseStationModelDispatcher mBTSModelInterface = mock(BaseStationModelDispatcher.class);
		try                
		{ 
			when(builder.getBTSModelDispatcherInstance()).thenReturn(mBTSModelInterface);

			EMFileChooser fileChooser = mock(EMFileChooser.class);
			when(builder.getFileChooser()).thenReturn(fileChooser);
			File mFile = mock(File.class);
			// The selected file and its path are mocks, so no real file system location is used.
			when(fileChooser.getSelectedFile()).thenReturn(mFile);
			String path = "C:\\";
			when(mFile.getPath()).thenReturn(path);

			FileFilter fileFilter = mock(FileFilter.class);
			when(fileChooser.getFileFilter()).thenReturn(fileFilter);
			when(fileFilter.getDescription()).thenReturn("HTML");
			// The report format is stubbed to xml for any argument, independent of the HTML filter
			// description above.
			when(builder.getReportFormat(anyString())).thenReturn("xml");

			BTSModelInterface btsModelDispatcher = mock(BTSModelInterface.class);
			when (builder.getBTSModelDispatcher()).thenReturn(btsModelDispatcher);
			when (btsModelDispatcher.getSiteName()).thenReturn("siteName");

			ToPPhaseSaveData topPhaseSaveData = mock(ToPPhaseSaveData.class);
			when(builder.getToPPhaseSaveData()).thenReturn(topPhaseSaveData);
			
			PWEPerfDataModelQueryInterface queryInterface = mock(PWEPerfDataModelQueryInterface.class);
			// queryInterface is a private field, so it is injected by reflection before the call
			// below reads performance data through it.
			setValueOfField("queryInterface", queryInterface);

			ToPPhasePerfData getToPPhasePerfData = mock(ToPPhasePerfData.class);
			when(queryInterface.getToPPhasePerfData()).thenReturn(getToPPhasePerfData);

			ToPCounters topCountersdata = getToPPhaseBeanCounters();
			when(getToPPhasePerfData.getInfiniteCounters()).thenReturn(topCountersdata);

			// After mockStatic, the static methods of SavePWEReport do nothing and return default
			// values, so no report is actually produced.
			PowerMockito.mockStatic(SavePWEReport.class);
			// No verify follows: the test passes as long as this call throws nothing, since any
			// exception reaches assertTrue(false).
			classUnderTest.savePWEPerformanceReport(currDir, TransmissionConstants.ToP_PHASE, IFName, infID, myCurrPIUType, jFrame);

		}
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertTrue(false);
		}

	}

	@Test
	public void testGetToPPhaseBeanCollection() throws EMException 
	{
		BTSModelInterface btsModelDispatcher = mock(BTSModelInterface.class);
		when (builder.getBTSModelDispatcher()).thenReturn(btsModelDispatcher);
		when (btsModelDispatcher.getSiteName()).thenReturn("siteName");
		
		ToPPhaseSaveData topPhaseSaveData = mock(ToPPhaseSaveData.class);
		when(builder.getToPPhaseSaveData()).thenReturn(topPhaseSaveData);
				
		PWEPerfDataModelQueryInterface queryInterface = mock(PWEPerfDataModelQueryInterface.class);
		setValueOfField("queryInterface", queryInterface);
		ToPPhasePerfData getToPPhasePerfData = mock(ToPPhasePerfData.class);
		when(queryInterface.getToPPhasePerfData()).thenReturn(getToPPhasePerfData); 
		ToPCounters topCountersdata = getToPPhaseBeanCounters();
		when(getToPPhasePerfData.getInfiniteCounters()).thenReturn(topCountersdata);
				
		ArrayList<ToPPhase15MinHistoryData> min15HistoryData= new ArrayList<ToPPhase15MinHistoryData>();
		ToPPhase15MinHistoryData data = mock(ToPPhase15MinHistoryData.class); 
		min15HistoryData.add(data);
		
		ArrayList<ToPPhase1MinHistoryData> min1HistoryData= new ArrayList<ToPPhase1MinHistoryData>();
		ToPPhase1MinHistoryData data1 = mock(ToPPhase1MinHistoryData.class);
		min1HistoryData.add(data1);
		
		when(getToPPhasePerfData.get15MinToPPhaseHistory()).thenReturn(min15HistoryData);
		when(getToPPhasePerfData.get1MinToPPhaseHistory()).thenReturn(min1HistoryData);
		
		// any(PIUType.class) returns FIQA as the unit type for whatever PIU type is passed.
		when(builder.getUnitType(any(PIUType.class))).thenReturn("FIQA");
		
		// PWEToPPhaseUIHelper is prepared at class level, so its static getInstance can return a
		// mock helper whose getTopPhaseData yields the same perf data mock.
		PowerMockito.mockStatic(PWEToPPhaseUIHelper.class);
		PWEToPPhaseUIHelper mPWEToPPhaseUIHelper = mock(PWEToPPhaseUIHelper.class);
		ToPCounters mToPCounters = getToPPhaseBeanCounters();
		when(PWEToPPhaseUIHelper.getInstance()).thenReturn(mPWEToPPhaseUIHelper);
		when(mPWEToPPhaseUIHelper.getTopPhaseData()).thenReturn(getToPPhasePerfData);
		// This call re-stubs getInfiniteCounters, and Mockito uses the latest stubbing; both
		// counter objects hold identical values, so the expected strings stay the same.
		when(getToPPhasePerfData.getInfiniteCounters()).thenReturn(mToPCounters);

		// Called statically, so the verifications below pass only if this path reaches the builder
		// and query mocks stubbed above.
		SavePWEPerformanceData.getToPPhaseBeanCollection();
		
		// Expected mapping from getToPPhaseBeanCounters: lock status 1 gives Enabled(Locked), lock
		// value 1.0f gives 1.0, lock transitions 1L gives 1, sync rate 0L gives 0, and unicast
		// negotiation 1 gives Fail.
		verify(topPhaseSaveData).setLockStatus("Enabled(Locked)");
		verify(topPhaseSaveData).setLockValue("1.0");
		verify(topPhaseSaveData).setNoOfLockTrans("1");
		verify(topPhaseSaveData).setSyncMsgRate("0");
		verify(topPhaseSaveData).setUnicastMsgNeg("Fail");
		// Both the NE type and the site name are expected to equal the stubbed site name.
		verify(topPhaseSaveData).setNeType("siteName");
		verify(topPhaseSaveData).setSiteName("siteName");
		verify(topPhaseSaveData).setUnitType("FIQA");
		// The history lists are verified by equality with the lists returned from the perf data
		// mock, so their content must be passed through unchanged.
		verify(topPhaseSaveData).set15MinToPPhaseHistory(min15HistoryData);
		verify(topPhaseSaveData).set1MinToPPhaseHistory(min1HistoryData);
	}

	/**
	 * Gets the ToP phase Bean count values.
	 * 
	 * @return topCounters
	 */
	private ToPCounters getToPPhaseBeanCounters()
	{
		// The verify calls in testGetToPPhaseBeanCollection depend on these fixed counter values;
		// changing any of them changes the expected strings.
		ToPCounters topCounters = new ToPCounters();
		topCounters.setMyLockValue(1.0f);
		topCounters.setMyNoOfLockTrans(1L);
		topCounters.setMySyncMsgRate(0L);
		topCounters.setMyUnicastMsgNeg(1);
		topCounters.setMyLockStatus(1);
		
		return topCounters;
	}
	
	/**
	 * Method used to set the private field value with the passed in object Value.
	 * 
	 * @param field - Name of field to be set
	 * @param objectValue - Object to be set as final value for field name passed in
	 */
	private void setValueOfField(String field, Object objectValue)
	{
		Field fieldToSet;
		Class ctrlClass = classUnderTest.getClass();
		try 
		{
			// getDeclaredField searches only the fields declared on the runtime class itself, not
			// inherited ones.
			fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible allows the private field to be written from this test.
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, objectValue);
		} 
		catch (SecurityException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Security Exception thrown" + e.getMessage());
		} 
		catch (NoSuchFieldException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Such field does not exist" + e.getMessage());
		} 
		catch (IllegalArgumentException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Argument is Illegal"+ e.getMessage());
		} 
		catch (IllegalAccessException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Illegal Access Exception"+ e.getMessage());
		} 
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			// Every failure path logs the error and then fails the test, so a renamed or missing
			// field stops the test with a message.
			Assert.fail("Unknown Exception occured" + e.getMessage());;
		}
	}

}
