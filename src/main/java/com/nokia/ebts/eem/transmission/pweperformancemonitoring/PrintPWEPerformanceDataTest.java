/*
 * Checks that printPWEPerformanceReport runs to completion for the ToP phase type when its static
 * collaborators are replaced by PowerMock stubs. The stubbed bean source returns a one-element
 * list of a mocked save-data object, the stubbed Jasper fill returns a mocked print, and the
 * stubbed print manager reports success. The test passes when no exception escapes the call; any
 * exception is logged and forced into a failed assertion.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhaseSaveData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * Test class for class PrintPWEPerformanceData.java
 */
@RunWith(PowerMockRunner.class)
public class PrintPWEPerformanceDataTest {

	/**
	 * Recreated before each test by setUp and cleared by tearDown, so no state carries between
	 * tests.
	 */
	PrintPWEPerformanceData classUnderTest = null;
	
	@Before
	public void setUp() throws Exception {
		classUnderTest = new PrintPWEPerformanceData();
	}

	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
	}

	/**
	 * Test method for {@link com.nokia.ebts.eem.transmission.pweperformancemonitoring.PrintPWEPerformanceData#printPWEPerformanceReport(java.lang.String, java.lang.String, java.lang.String, com.nokia.ebts.eem.scfhandling.scfutil.PIUType)}.
	 */
	@Test
	@PrepareForTest({SavePWEPerformanceData.class, JasperFillManager.class, JasperPrintManager.class})
	public void testPrintPWEPerformanceReport() {
		// The ToP phase type is paired with the ToP phase bean collection stubbed below.
		String perfType = TransmissionConstants.ToP_PHASE;
		String IFName = "IFName";
		String infID = "infID";
		PIUType myCurrPIUType = PIUType.TYPE_PWE_B_E1;
		// mockStatic must run before the when(...) calls on static methods, and each class must
		// also be listed in PrepareForTest so PowerMock can intercept it; unstubbed static methods
		// then return defaults.
		PowerMockito.mockStatic(SavePWEPerformanceData.class);
		PowerMockito.mockStatic(JasperFillManager.class);
		PowerMockito.mockStatic(JasperPrintManager.class);

		// A single mocked row gives the report a non-empty data collection.
		ArrayList<ToPPhaseSaveData> saveDataList = new ArrayList<ToPPhaseSaveData>();
		ToPPhaseSaveData saveData = Mockito.mock(ToPPhaseSaveData.class);
		saveDataList.add(saveData);
		Mockito.when(SavePWEPerformanceData.getToPPhaseBeanCollection()).thenReturn(saveDataList);
		
		try {
			JasperPrint value = Mockito.mock(JasperPrint.class);
			// The argument matchers accept any template path, parameter map and bean-collection
			// data source, so the stub does not depend on the values the class under test builds.
			Mockito.when(JasperFillManager.fillReport(Matchers.anyString(), Matchers.any(Map.class), Matchers.any(JRBeanCollectionDataSource.class))).thenReturn(value);
			// This stub uses exact arguments, so it matches only when the mocked print is passed
			// together with true.
			Mockito.when(JasperPrintManager.printReport(value, true)).thenReturn(true);
			classUnderTest.printPWEPerformanceReport(perfType, IFName, infID, myCurrPIUType);
			// Reaching this point only shows that no exception was thrown.
			Assert.assertTrue(true);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.assertTrue(false);
		}
	}

}
