/*
 * Unit tests check that TRXTestResponseData's plain string, text and XML outputs each carry
 * entries for both beams' BER, RX sensitivity and diversity RX sensitivity. setUp builds the
 * subject around a mocked BTSParamInfoInterface. It also statically mocks ObjectModel so that
 * looking up TRX 1 on node 0 returns a real TRX. Each test marks the subject completed, sometimes
 * installs a mocked path-loop result block and node id 2, then calls one output method. The result
 * goes to a shared helper that asserts all six beam entries are present.
 */
package com.nokia.ebts.eem.tests.trxtest;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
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
 * ObjectModel.getReference and InstanceCreator.isFeatureSupported are static, so their classes
 * must be prepared here for PowerMockito.mockStatic to intercept them.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ ObjectModel.class, InstanceCreator.class, TestsWithReportController.class })
public class TRXTestResponseDataTest {

	TRXTestResponseData sut;
	BTSParamInfoInterface mTRXTestResponseData;
	// Set only by prepareDataForTXPathTestResultBlock, so it stays null in tests that skip that
	// helper.
	private TRXPathTestResultBlock mTRXPathTestResultBlock;

	private ObjectModel mObjectModel;

	@Before
	public void setUp() {
		mTRXTestResponseData = mock(BTSParamInfoInterface.class);
		sut = new TRXTestResponseData(mTRXTestResponseData);

		// Static stubbing is in place before any test calls the subject's output methods, which
		// are the calls that can reach ObjectModel.getReference.
		PowerMockito.mockStatic(ObjectModel.class);
		mObjectModel = mock(ObjectModel.class);
		when(ObjectModel.getReference()).thenReturn(mObjectModel);

		TRX trx = new TRX();
		trx.setIDDDPTRXState(0x0006);
		// The stub answers only for TRX 1 on node 0; other argument combinations get the mock's
		// default null.
		when(mObjectModel.findObject(UnitTypeTSC.TRX, 1, 0)).thenReturn(trx);
	}

	@After
	public void tearDown() {
		sut = null;
		mTRXTestResponseData = null;
		mTRXPathTestResultBlock = null;
		mObjectModel = null;
	}

	@Test
	public void testResponseDataToString_001() {
		TRXTestCommandData cmdData = mock(TRXTestCommandData.class);
		// TRX number 1 matches the TRX that the setUp stub for findObject returns.
		when(cmdData.getTRXNumber()).thenReturn((byte) 1);
		sut.setStatus(TestStatusType.COMPLETED_STATUS);

		String returnValue = sut.responseDataToString(cmdData);

		assertResultForBeamLabel(returnValue);
	}

	@Test
	public void testResponseDataToString_002() {
		TRXTestCommandData cmdData = mock(TRXTestCommandData.class);
		when(cmdData.getTRXNumber()).thenReturn((byte) 1);
		sut.setStatus(TestStatusType.COMPLETED_STATUS);
		// Unlike test 001, the subject also gets a path-loop result block and node id 2, and the
		// same six labels are still expected.
		prepareDataForTXPathTestResultBlock();
		sut.setNodeId((byte) 2);

		String returnValue = sut.responseDataToString(cmdData);

		assertResultForBeamLabel(returnValue);
	}

	@Test
	public void testFormatAsXML_001() {
		try {
			XMLFramework writer = new XMLFramework();

			ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();
			// formatAsXML adds its XMLData entries to this list, which assertResultForBeamXML
			// later reads back through getMyXMLData.
			writer.setMyXMLData(xmlDataList);
			sut.setTRXNumber(1);
			sut.setStatus(TestStatusType.COMPLETED_STATUS);
			sut.formatAsXML(writer, "MT Test");
			
			assertResultForBeamXML(writer);
		} catch (Exception e) {
			EMLogger.logError("    An exception occurs" + e, e);
			Assert.fail("An exception occurs" + e);
		}
	}

	@Test
	public void testFormatAsXML_002() {
		try {
			XMLFramework writer = new XMLFramework();

			ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();
			writer.setMyXMLData(xmlDataList);
			sut.setTRXNumber(1);
			sut.setStatus(TestStatusType.COMPLETED_STATUS);
			prepareDataForTXPathTestResultBlock();
			sut.setNodeId((byte) 2);
			sut.formatAsXML(writer, "MT Test");
			
			assertResultForBeamXML(writer);
		} catch (Exception e) {
			EMLogger.logError("    An exception occurs" + e, e);
			Assert.fail("An exception occurs" + e);
		}
	}

	@Test
	public void testResponseDataToText_001() {
		
		// Only CMST_12TRX is stubbed to true; any other feature queried gets the mock's default of
		// false.
		PowerMockito.mockStatic(InstanceCreator.class);
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.CMST_12TRX)).thenReturn(true);
		
		sut.setStatus(TestStatusType.COMPLETED_STATUS);
		sut.setTRXNumber(1);
		String returnValue = sut.responseDataToText();
		assertResultForBeamLabel(returnValue);
	}
	
	// Matches entry names case-insensitively and sets one flag per name; continue skips the
	// remaining checks once a name has matched. Order, duplicates and extra entries are ignored,
	// but all six names must appear at least once.
	private void assertResultForBeamXML(XMLFramework writer){
		ArrayList<XMLData> xmlDataList = writer.getMyXMLData();
		boolean isBeam1BERExist = false;
		boolean isBeam2BERExist = false;
		boolean isBeam1RxResult = false;
		boolean isBeam2RxResult = false;
		boolean isBeam1DivRxResult = false;
		boolean isBeam2DivRxResult = false;
		for(XMLData xmlData : xmlDataList){
			if (xmlData.getMyName().equalsIgnoreCase("Beam1BER")) {
				isBeam1BERExist = true;
				continue;
			}
			
			if (xmlData.getMyName().equalsIgnoreCase("Beam1RxResult")) {
				isBeam1RxResult = true;
				continue;
			}
			
			if (xmlData.getMyName().equalsIgnoreCase("Beam2BER")) {
				isBeam2BERExist = true;
				continue;
			}
			
			if (xmlData.getMyName().equalsIgnoreCase("Beam2RxResult")) {
				isBeam2RxResult = true;
				continue;
			}
			
			if (xmlData.getMyName().equalsIgnoreCase("Beam1DivRxResult")) {
				isBeam1DivRxResult = true;
				continue;
			}
			
			if (xmlData.getMyName().equalsIgnoreCase("Beam2DivRxResult")) {
				isBeam2DivRxResult = true;
			}
		}
		
		Assert.assertTrue(isBeam1BERExist);
		Assert.assertTrue(isBeam2BERExist);
		Assert.assertTrue(isBeam1RxResult);
		Assert.assertTrue(isBeam2RxResult);
		Assert.assertTrue(isBeam1DivRxResult);
		Assert.assertTrue(isBeam2DivRxResult);
	}

	// Checks only substring containment, so the order of the labels and how often they appear are
	// not verified.
	private void assertResultForBeamLabel(String returnValue) {
		Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.BEAM1_RX_BER_LABEL));
		Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.BEAM1_RX_SENSITIVITY_LABEL));
		Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.BEAM2_RX_BER_LABEL));
		Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.BEAM2_RX_SENSITIVITY_LABEL));
		Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.BEAM1_DIV_RX_SENSITIVITY_LABEL));
		Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.BEAM2_DIV_RX_SENSITIVITY_LABEL));
	}
	
	private void prepareDataForTXPathTestResultBlock() {
		List<TRXPathTestResultBlockData> trxPathTestResultBlockList = new ArrayList<TRXPathTestResultBlockData>();
		// The block data is 16 zero bytes; 2 is passed as the constructor's second argument
		// alongside the mocked block.
		byte[] block_data_bytes = new byte[16];
		mTRXPathTestResultBlock = mock(TRXPathTestResultBlock.class);
		TRXPathTestResultBlockData trxPathTestResultBlockData = new TRXPathTestResultBlockData(block_data_bytes, 2,
		               mTRXPathTestResultBlock);
		trxPathTestResultBlockList.add(trxPathTestResultBlockData);

		BTSParamInfoInterface mBTSParamInfoInterface = mock(BTSParamInfoInterface.class);
		TRXTestResponseData mTRXTestResponseData = mock(TRXTestResponseData.class);
		
		// Chains block to response data to param info so that code reaching the launching mode
		// through the block sees ME.
		when(mTRXPathTestResultBlock.getTRXTestResponseData()).thenReturn(mTRXTestResponseData);
		when(mTRXTestResponseData.getBTSParamInfoInterface()).thenReturn(mBTSParamInfoInterface);
		when(mBTSParamInfoInterface.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);

		// The block reports a list holding the single data entry built above.
		when(mTRXPathTestResultBlock.getResultBlockDataList()).thenReturn(trxPathTestResultBlockList);

		// Must run before the output method is called so that the subject formats this block's
		// data.
		sut.setMyTrxPathLoopTestResultBlock(mTRXPathTestResultBlock);
	}
}
