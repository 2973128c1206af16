/*
 * Unit tests for SFPPropertiesParser that run its real parsing methods against a mocked builder.
 * setUp wires the builder to return a mocked SFPProductInfo and a mocked Ethernet port service
 * handler, and fixes the microwatt-to-dBm conversion at 5.0. The display-info test checks that
 * product fields reach TRSCommonData and the static piuProperties. The two power tests check that
 * each value reaches both the product info and the port service handler.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import static org.mockito.Mockito.any;
import static org.mockito.Mockito.anyInt;
import static org.mockito.Mockito.anyString;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.btsdata.PIUSFPProperties;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;

import org.easymock.classextension.EasyMock;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * Test class for SFPPropertiesParser
 * 
 */
@RunWith(PowerMockRunner.class)
public class SFPPropertiesParserTest {

	private SFPPropertiesParser.SFPPropertiesParserBuilder myBuilder;
	private SFPPropertiesParser sut;
	private SFPProductInfo mSFPProductInfo;
	private Q1Response q1Response;
	private EthernetPortServiceHandlerMutableInterface pisServiceHandler;
	private double value;

	/**
	 * setUp for SFPPropertiesParserTest
	 */
	@Before
	public void setUp() {
		myBuilder = mock(SFPPropertiesParser.SFPPropertiesParserBuilder.class);
		// A spy around a real parser lets the parsing code run while single methods such as
		// microWattsToDBM can be stubbed; the parser reads its collaborators only through the
		// mocked builder.
		sut = spy(new SFPPropertiesParser(myBuilder));
		this.mSFPProductInfo = mock(SFPProductInfo.class);
		when(this.myBuilder.getSFPProductInfo()).thenReturn(this.mSFPProductInfo);
		this.q1Response = mock(Q1Response.class);
		this.pisServiceHandler = mock(EthernetPortServiceHandlerMutableInterface.class);
		when(this.myBuilder.getMutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
		this.value = 5.0;
		// Fixes the conversion result at 5.0 for any int input, so the power tests do not depend
		// on the conversion arithmetic or the payload bytes.
		when(this.sut.microWattsToDBM(anyInt())).thenReturn(value);
	}

	/**
	 * Test to check the updation of SFP Display model
	 */
	@Test
	@PrepareForTest({TRSCommonData.class,GeneralUtil.class})
	public void testParseUpdateModelForQ1SFPDisplayInfo() {
		// Static mocking of GeneralUtil and TRSCommonData needs the PrepareForTest annotation on
		// this method; without it PowerMockito cannot intercept these static calls.
		PowerMockito.mockStatic(GeneralUtil.class);
		PowerMockito.mockStatic(TRSCommonData.class);
		TRSCommonData mTRSCommonData;
		mTRSCommonData = mock(TRSCommonData.class);
		// Forces every GeneralUtil.isEmpty check on a byte array to report data present, whatever
		// the buffer holds.
		PowerMockito.when(GeneralUtil.isEmpty(any(byte[].class))).thenReturn(false);
		// Routes the singleton lookup to a mock so the test can verify which product info the
		// parser stores.
		PowerMockito.when(TRSCommonData.getInstance()).thenReturn(mTRSCommonData);
		doNothing().when(mTRSCommonData).setSFPProductInfo(any(SFPProductInfo.class));
		// The expected field values come from the stubbed SFPProductInfo getters below, not from
		// these bytes; the array only has to exist with this length.
		byte[] data = new byte[54];
		when(this.q1Response.getData()).thenReturn(data);
		String vendorName = "Vendor Name";
		when(this.mSFPProductInfo.getVendorName()).thenReturn(vendorName);
		String partNumber = "Part Number";
		when(this.mSFPProductInfo.getPartNumber()).thenReturn(partNumber);
		String vendorSerialNumber = "Vendor Serial Number";
		when(this.mSFPProductInfo.getVendorSerialNumber()).thenReturn(vendorSerialNumber);
		String revisionInfo = "Revision Info";
		when(this.mSFPProductInfo.getRevisionInfo()).thenReturn(revisionInfo);
		ComplianceCodeType complianceCode = mock(ComplianceCodeType.class);
		when(this.mSFPProductInfo.getComplianceCode()).thenReturn(complianceCode);
		String complianceCodeString = "Compliance Code String";
		when(complianceCode.getComplianceCodeString()).thenReturn(complianceCodeString);

		// The expected connector string is read from the same enum constant, so the assertion
		// follows that enum's text.
		when(this.mSFPProductInfo.getConnectorType()).thenReturn(ConnectorType.RESERVED);

		try {
			// Created with EasyMock and used only as a call argument here; no expectations are
			// recorded on it.
			Q1Operation q1Operation = EasyMock.createMock(Q1Operation.class);
			sut.parseUpdateModelForQ1SFPDisplayInfo(this.q1Response, q1Operation);

			verify(mTRSCommonData).setSFPProductInfo(this.mSFPProductInfo);

			// piuProperties is a static field, so its state stays shared with any other code that
			// runs in the same class loader.
			PIUSFPProperties piuProperties = SFPPropertiesParser.piuProperties;

			Assert.assertEquals("Parsing Vendor Name incorrectly", vendorName, piuProperties.getSfpVendorName());
			Assert.assertEquals("Parsing Part Number incorrectly", partNumber, piuProperties.getSfpPartNumber());
			Assert.assertEquals("Parsing Vendor Serial Number incorrectly", vendorSerialNumber, piuProperties.getSfpSerialNumber());
			Assert.assertEquals("Parsing Revision Info Number incorrectly", revisionInfo, piuProperties.getSfpRevisionType());
			Assert.assertEquals("Parsing Compliance Code String incorrectly", complianceCodeString, piuProperties.getSfpComplianceCode());
			Assert.assertEquals("Parsing Connector Type incorrectly", ConnectorType.RESERVED.getConnectorTypeString(), piuProperties.getSfpConnectorType());
		} catch (EMException e) {
			// Any EMException is logged and then turned into a test failure that carries the
			// exception message.
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}

	/**
	 * Test to parse SFP Transmitter Power
	 */
	@Test
	public void testParseSFPTxPower() {
		// A two-byte payload is enough because the converted power value is stubbed in setUp.
		byte[] q1Data = new byte[2];
		when(this.q1Response.getData()).thenReturn(q1Data);
		try {
			// The stub sits in its own try block because setTxPowerMeasurement declares
			// EMException.
			doNothing().when(this.pisServiceHandler).setTxPowerMeasurement(any(PortIDType.class),
			    any(PowerMeasurement.class));
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		}
		try {
			sut.parseSFPTxPower(this.q1Response);
			verify(this.q1Response, atLeastOnce()).getData();
			// Matches any string, because the stored text is derived from the stubbed 5.0 value
			// and its exact formatting is not under test.
			verify(mSFPProductInfo).setMyTxPower(anyString());
			verify(myBuilder).getMutableEthernetPortServiceHandler();
			// Confirms the Tx measurement reaches the port service handler that the builder
			// returns, not only the product info.
			verify(pisServiceHandler).setTxPowerMeasurement(any(PortIDType.class),
			    any(PowerMeasurement.class));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}

	/**
	 * Test to parse SFP Receiver Power
	 */
	@Test
	public void testParseSFPRxPower() {
		byte[] q1Data = new byte[2];
		when(this.q1Response.getData()).thenReturn(q1Data);
		try {
			// Same pattern as the Tx test, aimed at setRxPowerMeasurement.
			doNothing().when(this.pisServiceHandler).setRxPowerMeasurement(any(PortIDType.class),
			    any(PowerMeasurement.class));
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail(e1.getMessage());
		}
		try {
			sut.parseSFPRxPower(this.q1Response);
			verify(this.q1Response, atLeastOnce()).getData();
			// Confirms the Rx value is stored on the product info mock in some string form.
			verify(mSFPProductInfo).setMyRxPower(anyString());
			verify(myBuilder).getMutableEthernetPortServiceHandler();
			// Confirms the Rx measurement is forwarded to the service handler the builder
			// supplies.
			verify(pisServiceHandler).setRxPowerMeasurement(any(PortIDType.class),
			    any(PowerMeasurement.class));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}
}
