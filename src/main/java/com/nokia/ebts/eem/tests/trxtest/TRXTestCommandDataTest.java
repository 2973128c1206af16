/*
 * Unit tests for TRXTestCommandData that check the TxPath text in the report text, the plain text
 * and the XML output. Each test sets TxPath 2 and TRX number 1 and stubs the ObjectModel lookup
 * for TRX 1 with a TRX whose IDD DP state is 6. All three expect the result to contain
 * TestsConstants.BEAM_1.
 */
package com.nokia.ebts.eem.tests.trxtest;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMock is needed because ObjectModel.getReference and InstanceCreator.isFeatureSupported are
 * static and must be replaced before the code under test calls them.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ ObjectModel.class, InstanceCreator.class, ApplicationCompositeCellProcessor.class})
public class TRXTestCommandDataTest{
	TRXTestCommandData sut;
	private ObjectModel mObjectModel;
	private TRX trx;
	
	@Before
	public void setUp(){
		sut = new TRXTestCommandData();
		// Reports CMST_12TRX as supported and routes ObjectModel.getReference to a Mockito mock,
		// so getTxPathStrVal sees only the TRX stubbed in each test.
		PowerMockito.mockStatic(InstanceCreator.class);
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.CMST_12TRX)).thenReturn(true);
		PowerMockito.mockStatic(ObjectModel.class);
		mObjectModel = Mockito.mock(ObjectModel.class);
		Mockito.when(ObjectModel.getReference()).thenReturn(mObjectModel);
		
	}
	
	@After
	public void tearDown(){
		sut = null;
		mObjectModel = null;
		trx = null;
	}

	@Test
	public void testCommandDataToString_001() {
		prepareDataForTest();
		sut.setTxPath((byte)2);
		sut.setTestType(TestType.TRX_TEST_NAME);
		sut.setTRXNumber(Byte.parseByte("1"));
		sut.setTimeStamp(TestsUtil.getCurrentDate());
		
		// The stub matches findObject(TRX, 1, 0), which is only hit because the TRX number was set
		// to 1 above.
		trx = new TRX();
		trx.setIDDDPTRXState(6);
		Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, 1, 0)).thenReturn(trx);
		String returnValue = sut.commandDataToString();
		// BEAM_DP is expected as the TxPath row label built by getTestDetailLabelString for TRX 1,
		// and BEAM_1 as the value mapped from state 6 and TxPath 2.
		boolean value = returnValue.contains(TestsConstants.BEAM_DP);
		Assert.assertTrue("Return value is not corect", value);
		value = returnValue.contains(TestsConstants.BEAM_1);
		Assert.assertTrue("Return value is not correct", value);
	}
	
	@Test
	public void testFormatAsXML(){
		try {
			// The list passed to setMyXMLData is read after formatAsXML to find the elements that
			// were written.
			XMLFramework writer = new XMLFramework();
			ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();
			
			writer.setMyXMLData(xmlDataList);
			
			prepareDataForTest();
			
			sut.setTxPath((byte)2);
			// formatAsXML takes the first 20 characters of the timestamp, so it must be set and
			// long enough, or the test fails through the catch block.
			sut.setTimeStamp(TestsUtil.getCurrentDate());
			sut.setTRXNumber(Byte.parseByte("1"));
			
			trx = new TRX();
			trx.setIDDDPTRXState(6);
			Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, 1, 0)).thenReturn(trx);
			
			sut.formatAsXML(writer, "MT Test");
			String txPath = "";
			
			for (XMLData xmlData : xmlDataList) {
				// For TRX 1 the TxPath element is named "SDB_TRX"; if no element matches, txPath
				// stays empty and the assertion fails.
				if (xmlData.getMyName().equalsIgnoreCase("SDB_TRX")) {
					txPath = xmlData.getMyValue();
					break;
				}
			}
			
			Assert.assertEquals(TestsConstants.BEAM_1, txPath);
			
		} catch (Exception e) {
			EMLogger.logError("An exception occurred "+e, e);
			Assert.fail("An exception occurred "+e);
		}
		
	}
	
	@Test
	public void testCommandDataToText() {
		// Same setup as testCommandDataToString_001, but this checks the commandDataToText path,
		// which builds its rows from the report controller flags.
		prepareDataForTest();
		sut.setTxPath((byte)2);
		sut.setTestType(TestType.TRX_TEST_NAME);
		sut.setTRXNumber(Byte.parseByte("1"));
		sut.setTimeStamp(TestsUtil.getCurrentDate());
		
		trx = new TRX();
		trx.setIDDDPTRXState(6);
		Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, 1, 0)).thenReturn(trx);
		String returnValue = sut.commandDataToText();
		boolean value = returnValue.contains(TestsConstants.BEAM_DP);
		Assert.assertTrue("Return value is not corect", value);
		value = returnValue.contains(TestsConstants.BEAM_1);
		Assert.assertTrue("Return value is not correct", value);
	}
	
	private void prepareDataForTest(){
	}
}
