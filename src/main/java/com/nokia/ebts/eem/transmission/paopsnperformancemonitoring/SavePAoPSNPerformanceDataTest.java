/*
 * Tests SavePAoPSNPerformanceData in isolation by giving it a mocked builder, from which it takes
 * its collaborators, and by writing mocks into its private fields through reflection. PowerMock
 * stubs the static PAoPSNToPPhaseUIHelper.getInstance, and in the report test it mocks
 * SavePAoPSNReport, so no real helper or report writer runs. Each test stubs its builder calls
 * first, then calls the method under test, then checks the calls it expects on the mocked
 * ToPPhaseSaveData.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner together with PrepareForTest is what lets mockStatic replace static methods of
 * the listed class; a plain JUnit runner would run the real static code.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest( PAoPSNToPPhaseUIHelper.class )
public class SavePAoPSNPerformanceDataTest {

	private SavePAoPSNPerformanceData classUnderTest = null;

	/**
	 * The class under test gets the dispatcher, file chooser, save-data bean and unit type from
	 * this builder, so each test stubs only the getters its path reaches.
	 */
	private SavePAoPSNPerformanceData.SavePAoPSNPerformanceDataBuilder builder = null;
	
	private ToPPhasePerfData mmToPPhasePerfData = null;
	
	/**
	 * A fresh builder and class under test for every test keeps stubbings from one test out of the
	 * next.
	 */
	@Before
	public void setUp() throws Exception {
		builder = Mockito.mock(SavePAoPSNPerformanceData.SavePAoPSNPerformanceDataBuilder.class);

		classUnderTest = new SavePAoPSNPerformanceData(builder);

		mmToPPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
	}

	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
		builder = null;
	}


	/**
	 * Drives savePAoPSNPerformanceReport for the ToP phase with a file chooser whose filter says
	 * "HTML" while the builder's format lookup returns "xml"; any exception fails the test through
	 * assertTrue(false).
	 */
	@Test
	@PrepareForTest(SavePAoPSNReport.class)
	@Ignore
	public void testSavePWEPerformanceReport() {
		String currDir = "C://";
		String ifName = "ifName";
		String infId = "IfID";
		PIUType myCurrPIUType = PIUType.TYPE_PWE_E1T1;
		JFrame jFrame=null;
		BaseStationModelDispatcher mBTSModelInterface = Mockito.mock(BaseStationModelDispatcher.class);

		try {
			
			// The stubs chain the file chooser to a mocked File whose path is "C:\", so no real
			// file system path is resolved.
			PowerMockito.when(builder.getBTSModelDispatcherInstance()).thenReturn(mBTSModelInterface);
			EMFileChooser fileChooser= Mockito.mock(EMFileChooser.class);
			PowerMockito.when(builder.getFileChooser()).thenReturn(fileChooser);
			File mFile = Mockito.mock(File.class);
			PowerMockito.when(fileChooser.getSelectedFile()).thenReturn(mFile);
			String path = "C:\\";
			PowerMockito.when(mFile.getPath()).thenReturn(path);
			FileFilter fileFilter=Mockito.mock(FileFilter.class);
			PowerMockito.when(fileChooser.getFileFilter()).thenReturn(fileFilter);
			PowerMockito.when(fileFilter.getDescription()).thenReturn("HTML");
			PowerMockito.when(builder.getReportFormat(Matchers.anyString())).thenReturn("xml");
	
			BTSModelInterface btsModelDispatcher= Mockito.mock(BTSModelInterface.class);
			PowerMockito.when(builder.getBTSModelDispatcher()).thenReturn(btsModelDispatcher);
			PowerMockito.when(btsModelDispatcher.getSiteName()).thenReturn("siteName");
			
			ToPPhaseSaveData topPhaseSaveData= Mockito.mock(ToPPhaseSaveData.class);
			PowerMockito.when(builder.getToPPhaseSaveData()).thenReturn(topPhaseSaveData);
			
			PAoPSNPerfDataModelQueryInterface queryInterface= Mockito.mock(PAoPSNPerfDataModelQueryInterface.class);
			// queryInterface is written straight into the class under test's field, so it must
			// exist under exactly this name on that class.
			setValueOfField("queryInterface", queryInterface);
			
			
			ToPPhasePerfData getToPPhasePerfData= Mockito.mock(ToPPhasePerfData.class);
			PowerMockito.when(queryInterface.getToPPhasePerfData()).thenReturn(getToPPhasePerfData);
			ToPCounters topCountersdata = getToPPhaseBeanCounters();
			PowerMockito.when(getToPPhasePerfData.getInfiniteCounters()).thenReturn(topCountersdata);
						
			// After mockStatic, static calls on SavePAoPSNReport return default values instead of
			// running.
			PowerMockito.mockStatic(SavePAoPSNReport.class);	
					
			classUnderTest.savePAoPSNPerformanceReport(currDir, TransmissionConstants.ToP_PHASE, ifName, infId, myCurrPIUType, jFrame);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.assertTrue(false);
		}

	}

	/**
	 * Checks that the static getToPPhaseBeanCollection turns the infinite counters and the history
	 * lists into text fields on the save-data bean taken from the builder.
	 */
	@Test
	public void testGetToPPhaseBeanCollection() throws EMException{
		
		BTSModelInterface btsModelDispatcher= Mockito.mock(BTSModelInterface.class);
		PowerMockito.when(builder.getBTSModelDispatcher()).thenReturn(btsModelDispatcher);
		PowerMockito.when(btsModelDispatcher.getSiteName()).thenReturn("siteName");
		
		ToPPhaseSaveData topPhaseSaveData= Mockito.mock(ToPPhaseSaveData.class);
		PowerMockito.when(builder.getToPPhaseSaveData()).thenReturn(topPhaseSaveData);
		
		PAoPSNPerfDataModelQueryInterface queryInterface= Mockito.mock(PAoPSNPerfDataModelQueryInterface.class);
		setValueOfField("queryInterface", queryInterface);
		
		
		ToPPhasePerfData getToPPhasePerfData= Mockito.mock(ToPPhasePerfData.class);
		PowerMockito.when(queryInterface.getToPPhasePerfData()).thenReturn(getToPPhasePerfData);
		ToPCounters topCountersdata = getToPPhaseBeanCounters();
		PowerMockito.when(getToPPhasePerfData.getInfiniteCounters()).thenReturn(topCountersdata);
		
		ArrayList<ToPPhase15MinHistoryData> min15HistoryData=new ArrayList<ToPPhase15MinHistoryData>();
		ToPPhase15MinHistoryData data = Mockito.mock(ToPPhase15MinHistoryData.class);
		min15HistoryData.add(data);
		ArrayList<ToPPhase1MinHistoryData> min1HistoryData=new ArrayList<ToPPhase1MinHistoryData>();
		ToPPhase1MinHistoryData data1 = Mockito.mock(ToPPhase1MinHistoryData.class);
		min1HistoryData.add(data1);
		
		PowerMockito.when(getToPPhasePerfData.get15MinToPPhaseHistory()).thenReturn(min15HistoryData);
		PowerMockito.when(getToPPhasePerfData.get1MinToPPhaseHistory()).thenReturn(min1HistoryData);
		
		// Any PIUType maps to "FIQA", so the check on setUnitType does not rest on a particular
		// type being passed.
		PowerMockito.when(builder.getUnitType(Matchers.any(PIUType.class))).thenReturn("FIQA");
		
		PowerMockito.when(mmToPPhasePerfData.getInfiniteCounters()).thenReturn(topCountersdata);
		
		PowerMockito.mockStatic(PAoPSNToPPhaseUIHelper.class);
		
		PAoPSNToPPhaseUIHelper mPAoPSNToPPhaseUIHelper= Mockito.mock(PAoPSNToPPhaseUIHelper.class);
		ToPCounters mToPCounters = getToPPhaseBeanCounters();
		
		// The helper singleton is replaced here, so the perf data it hands out is the same mock
		// stubbed above.
		PowerMockito.when(PAoPSNToPPhaseUIHelper.getInstance()).thenReturn(mPAoPSNToPPhaseUIHelper);
		PowerMockito.when(mPAoPSNToPPhaseUIHelper.getTopPhaseData()).thenReturn(getToPPhasePerfData);
		
		// This stub replaces the earlier getInfiniteCounters stub; both counter objects hold the
		// same values, so the checks below hold either way.
		PowerMockito.when(getToPPhasePerfData.getInfiniteCounters()).thenReturn(mToPCounters);
		
	
		SavePAoPSNPerformanceData.getToPPhaseBeanCollection();
		
		// Worked mapping from getToPPhaseBeanCounters: lock status 1 gives "Enabled(Locked)", lock
		// value 1.0f gives "1.0", lock transitions 1 gives "1", sync rate 0 gives "0", and unicast
		// negotiation 1 gives "Fail".
		Mockito.verify(topPhaseSaveData).setLockStatus("Enabled(Locked)");
		Mockito.verify(topPhaseSaveData).setLockValue("1.0");
		Mockito.verify(topPhaseSaveData).setNoOfLockTrans("1");
		Mockito.verify(topPhaseSaveData).setSyncMsgRate("0");
		Mockito.verify(topPhaseSaveData).setUnicastMsgNeg("Fail");
		
		
		// Both the NE type and the site name are expected to come from the dispatcher's
		// getSiteName stub, and the history lists are expected to be passed on unchanged.
		Mockito.verify(topPhaseSaveData).setNeType("siteName");
		Mockito.verify(topPhaseSaveData).setSiteName("siteName");
		Mockito.verify(topPhaseSaveData).setUnitType("FIQA");
		Mockito.verify(topPhaseSaveData).set15MinToPPhaseHistory(min15HistoryData);
		Mockito.verify(topPhaseSaveData).set1MinToPPhaseHistory(min1HistoryData);		
		
	}
	
	
	/**
	 * Builds a real ToPCounters with fixed values, so the expected strings in the checks can be
	 * traced back to these numbers.
	 */
	private ToPCounters getToPPhaseBeanCounters(){
		
		ToPCounters topCounters = new ToPCounters();
		
		topCounters.setMyLockValue(1.0f);
		topCounters.setMyNoOfLockTrans(1);
		topCounters.setMySyncMsgRate(0);
		topCounters.setMyUnicastMsgNeg(1);
		topCounters.setMyLockStatus(1);
		return topCounters;
	}
	
	/**
	 * Writes value into the named field of classUnderTest, even when that field is private; any
	 * reflection failure ends the test with a message that names the cause.
	 */
	private void setValueOfField(String field, Object value) {

		Class ctrlClass = classUnderTest.getClass();
		Field fieldToSet;
		try {
			// getDeclaredField searches only the runtime class itself and not its superclasses,
			// and classUnderTest must already be built, so this runs after setUp.
			fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Security Exception thrown" + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Such field does not exist" + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Argument is Illegal" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Illegal Access Exception" + e.getMessage());
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Unknown Exception occured" + e.getMessage());
		}
	}

}
