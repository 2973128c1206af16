/*
 * JUnit 4 tests, run under PowerMock, that check LoopTestResponseModel puts the four beam
 * receive-level labels in its text output and builds XML entries for it. Setup stubs the static
 * ObjectModel.getReference to a mock that returns a TRX for unit type TRX with arguments 1 and 0,
 * and prepares a mocked result block whose data list holds one entry built from 31 bytes. Each
 * test then sets status, failure reason, TRX number, node id or the result block on a fresh model,
 * in some cases stubs InstanceCreator or TestsWithReportController statics, and checks the output
 * through the helper methods at the end.
 */
package com.nokia.ebts.eem.tests.looptest.model;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner together with PrepareForTest is what lets mockStatic replace the static methods
 * of the listed classes.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ObjectModel.class, TestsWithReportController.class, InstanceCreator.class })
public class LoopTestResponseModelTest {

	// Recreated in setUp before every test, so values set by one test do not carry into the next.
	LoopTestResponseModel sut;
	private TRXPathLoopTestResultBlock mTRXPathLoopTestResultBlock;
	private ObjectModel mObjectModel;

	@Before
	public void setUp() {
		sut = new LoopTestResponseModel();
		//setup for TRXPathLoopTestResultBlock 
		//First mock of objectModel get and findObject.
		PowerMockito.mockStatic(ObjectModel.class);
		mObjectModel = mock(ObjectModel.class);
		when(ObjectModel.getReference()).thenReturn(mObjectModel);
		TRX trx = new TRX();
		trx.setIDDDPTRXState(6);
		// Only this exact argument set is stubbed; any other lookup gets Mockito's default of
		// null.
		when(mObjectModel.findObject(UnitTypeTSC.TRX, 1 ,0)).thenReturn(trx);

		//mock TRXPathLoopTestResultBlock
		mTRXPathLoopTestResultBlock = mock(TRXPathLoopTestResultBlock.class);
		//mock getResultBlockDataList
		List<TRXPathLoopTestResultBlockData> resultBlockDataList = new ArrayList<TRXPathLoopTestResultBlockData>();
		// Returns the very list that is filled a few lines below, so the entry added after
		// stubbing still reaches whoever calls the mock.
		when(mTRXPathLoopTestResultBlock.getResultBlockDataList()).thenReturn(resultBlockDataList);
		//create trxPathLoopTestResult
		byte[] block_data_bytes = new byte[31];
		TRXPathLoopTestResultBlockData trxPathLoopTestResult = new TRXPathLoopTestResultBlockData(block_data_bytes, (byte) 0);

		//add the trxPathLoopTestResult into array list
		resultBlockDataList.add(trxPathLoopTestResult);
	}

	// Clears the references so each test depends only on what setUp builds.
	@After
	public void tearDown() {
		sut = null;
		mTRXPathLoopTestResultBlock = null;
		mObjectModel = null;
	}

	// Completed status with the CMST_12TRX feature reported as unsupported; all four beam labels
	// are still expected in the string.
	@Test
	public void testResponseDataToString_001() {
		LoopTestCommandModel data = new LoopTestCommandModel();
		data.setTRXNumber((byte)1);

		sut.setStatus(TestStatusType.COMPLETED_STATUS);
		PowerMockito.mockStatic(InstanceCreator.class);
		when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.CMST_12TRX)).thenReturn(false);

		String returnValue = sut.responseDataToString(data);

		assertResultForBeamLabel(returnValue);
	}

	// Failed status with a NACK reason set, showing the beam labels are expected on the failure
	// path too.
	@Test
	public void testResponseDataToString_002() {
		LoopTestCommandModel data = new LoopTestCommandModel();
		data.setTRXNumber((byte)1);

		sut.setStatus(TestStatusType.FAIL_STATUS);
		sut.setFailureReason(NackReasonType.AUX_OBJECT_NOT_ALLOWED);
		PowerMockito.mockStatic(InstanceCreator.class);
		when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.CMST_12TRX)).thenReturn(false);

		String returnValue = sut.responseDataToString(data);

		assertResultForBeamLabel(returnValue);
	}
	
	// Abrupt disconnection status, again with CMST_12TRX reported unsupported.
	@Test
	public void testResponseDataToString_003() {
		LoopTestCommandModel data = new LoopTestCommandModel();
		data.setTRXNumber((byte)1);

		sut.setStatus(TestStatusType.FAIL_DUE_TO_ABRUPT_DISCONNECTION_STATUS);
		PowerMockito.mockStatic(InstanceCreator.class);
		when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.CMST_12TRX)).thenReturn(false);

		String returnValue = sut.responseDataToString(data);

		assertResultForBeamLabel(returnValue);
	}
	
	// No feature stub here; instead node id and the mocked result block with its one data entry
	// are set, so the model has block data to render.
	@Test
	public void testResponseDataToString_004() {
		LoopTestCommandModel data = new LoopTestCommandModel();
		data.setTRXNumber((byte)1);
		
		sut.setStatus(TestStatusType.COMPLETED_STATUS);
		sut.setNodeId((byte)0x00);
		sut.setMyTrxPathLoopTestResultBlock(mTRXPathLoopTestResultBlock);

		String returnValue = sut.responseDataToString(data);

		assertResultForBeamLabel(returnValue);
	}

	// Completed status with no result block set on the model; any exception is logged and turned
	// into a test failure.
	@Test
	public void testFormatAsXML_001() {
		try{
			XMLFramework writer =  new XMLFramework();
			ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();
			writer.setMyXMLData(xmlDataList);
			sut.setTRXNumber(1);

			sut.setStatus(TestStatusType.COMPLETED_STATUS);

			TRXPathLoopTestResultBlock mockTRXPathLoopTestResultBlock = PowerMockito.mock(TRXPathLoopTestResultBlock.class);
			//trxPathLoopTestResultBlock is not set on the model

			sut.formatAsXML(writer, "MT Test");
			assertResultForBeamXML(writer);
		}
		catch(Exception e){
			EMLogger.logError("    An exception occurs" + e, e);
			Assert.fail("An exception occurs" + e);
		}
	}

	// Like the test above, but composite cell is stubbed as disabled and the mocked result block
	// is attached before formatting.
	@Test
	public void testFormatAsXML_002() {
		try{
			XMLFramework writer =  new XMLFramework();
			ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();
			writer.setMyXMLData(xmlDataList);
			sut.setTRXNumber(1);
			sut.setStatus(TestStatusType.COMPLETED_STATUS);
			
			PowerMockito.mockStatic(TestsWithReportController.class);
			when(TestsWithReportController.isCompositeCellEnabled()).thenReturn(false);

			sut.setMyTrxPathLoopTestResultBlock(mTRXPathLoopTestResultBlock);

			sut.formatAsXML(writer, "MT Test");

			assertResultForBeamXML(writer);
		}
		catch(Exception e){
			EMLogger.logError("An exeption occurred " + e, e);
			Assert.fail("An exeption occurred " + e);
		}
	}

	// Text rendering needs no command model argument; here only TRX number and completed status
	// are set.
	@Test
	public void testResponseDataToText_001() {
		sut.setTRXNumber(1);
		sut.setStatus(TestStatusType.COMPLETED_STATUS);
		
		String returnValue = sut.responseDataToText();

		assertResultForBeamLabel(returnValue);
	}
	
	// Failed status with a NACK reason on the text path.
	@Test
	public void testResponseDataToText_002() {
		sut.setTRXNumber(1);
		sut.setStatus(TestStatusType.FAIL_STATUS);
		sut.setFailureReason(NackReasonType.AUX_OBJECT_NOT_ALLOWED);
		
		String returnValue = sut.responseDataToText();

		assertResultForBeamLabel(returnValue);
	}
	
	// Partially passed status on the text path.
	@Test
	public void testResponseDataToText_003() {
		sut.setTRXNumber(1);
		sut.setStatus(TestStatusType.PARTIALLY_PASS_STATUS);
		
		String returnValue = sut.responseDataToText();

		assertResultForBeamLabel(returnValue);
	}
	
	// Status is left unset; only TRX number, node id and the result block are given.
	@Test
	public void testResponseDataToText_004() {
		sut.setTRXNumber(1);
		sut.setNodeId((byte)0x00);
		sut.setMyTrxPathLoopTestResultBlock(mTRXPathLoopTestResultBlock);
		
		String returnValue = sut.responseDataToText();

		assertResultForBeamLabel(returnValue);
	}
	
	
	// Walks the entries formatAsXML wrote and sets a flag for each of the four beam names it
	// meets, comparing names case-insensitively.
	private void assertResultForBeamXML(XMLFramework writer) {
		ArrayList<XMLData> xmlDataList = writer.getMyXMLData();

		boolean isBeam1RXExist = false;
		boolean isBeam2RXExist = false;
		boolean isBeam1DiversityRXExist = false;
		boolean isBeam2DiversityRXExist = false;

		for(XMLData xmlData:xmlDataList){
			if(xmlData.getMyName().equalsIgnoreCase("Beam1RX")){
				isBeam1RXExist = true;
			} else if(xmlData.getMyName().equalsIgnoreCase("Beam2RX")){
				isBeam2RXExist = true;
			} else if(xmlData.getMyName().equalsIgnoreCase("Beam1DiversityRX")){
				isBeam1DiversityRXExist = true;
			} else if(xmlData.getMyName().equalsIgnoreCase("Beam2DiversityRX")){
				isBeam2DiversityRXExist = true;
			}

		}
	}
	
	
	// Substring checks for the main label and the three diversity receive-level labels.
	private void assertResultForMainLabel(String returnValue) {
		Assert.assertTrue("Return value is not correct",returnValue.contains(TestsConstants.MAIN_RXLEVEL_LABEL));
		Assert.assertTrue("Return value is not correct",returnValue.contains(TestsConstants.DIV_RXLEVEL_LABEL));
		Assert.assertTrue("Return value is not correct",returnValue.contains(TestsConstants.DIV2_RXLEVEL_LABEL));
		Assert.assertTrue("Return value is not correct",returnValue.contains(TestsConstants.DIV3_RXLEVEL_LABEL));
	}
	
	// Substring checks, so each label may sit anywhere in the output and in any order; every
	// failure uses the same message, which does not say which label was missing.
	private void assertResultForBeamLabel(String returnValue) {
		Assert.assertTrue("Return value is not correct",returnValue.contains(TestsConstants.BEAM1_RXLEVEL_LABEL));
		Assert.assertTrue("Return value is not correct",returnValue.contains(TestsConstants.BEAM2_RXLEVEL_LABEL));
		Assert.assertTrue("Return value is not correct",returnValue.contains(TestsConstants.BEAM1_DIV_RXLEVEL_LABEL));
		Assert.assertTrue("Return value is not correct",returnValue.contains(TestsConstants.BEAM2_DIV_RXLEVEL_LABEL));	
	}
	
}
