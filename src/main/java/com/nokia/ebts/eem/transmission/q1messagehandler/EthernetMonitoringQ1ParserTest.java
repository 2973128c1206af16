/*
 * Exercises the Ethernet-monitoring Q1 parser by feeding it a stub response and checking either
 * the exception message or what the parser wrote into a fresh
 * EthernetMonitoringQ1FetchedDataModel. The stub's byte payload is picked by the shared
 * Q1ResponseLength field. Each test sets that selector before calling a parse method, because the
 * inner stub reads the field only when getData is called. The null-argument tests pass null for
 * both arguments. The settings tests cover the FE1, FE2, PWE and SFP methods and, through the SFP
 * method, every destination-port payload the stub defines for selectors 8 to 13.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringConfigData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringQ1FetchedDataModel;

import java.util.Iterator;
import java.util.Set;

/**
 * This class is used for testing EthernetMonitoringQ1Parser class
 */
public class EthernetMonitoringQ1ParserTest extends EMTest {
	/**
	 * Taken from getInstance in setUp and dropped in tearDown; no test builds a parser of its own.
	 */
	private EthernetMonitoringQ1Parser classUnderTest = null ;
	/**
	 * Selector read by Q1ResponseStub.getData: 1 and 2 give the one-byte payloads {1} and {2}, and
	 * 3 gives three bytes. 4 gives null, 6 and 8 to 13 give two-byte payloads, and any other
	 * value, such as 7, falls to the default {13}. Because the stub is a non-static inner class,
	 * it sees the value set by the running test.
	 */
	private int Q1ResponseLength ;

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		// The EMTest base setup runs first, so whatever it prepares is in place before the parser
		// is fetched.
		super.setUp() ;
		
		classUnderTest = EthernetMonitoringQ1Parser.getInstance() ;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown() ;
		
		// The reference is cleared so that each test fetches the parser again in setUp.
		classUnderTest = null ;
	}

	/**
	 * With both arguments null, the parser must refuse the call with an EMException; reaching the
	 * fail line means nothing was thrown.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringStateNullQ1Response(){
		
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringState(null, null);
			fail("FAIL:Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			// The message is compared character for character, so any change to the parser's
			// wording breaks this assertion.
			assertEquals("Did not receive expected Exception", "ETH Monitor Settings : Null Argument Data", e.getMessage());
		}
	}

	/**
	 * Selector 1 makes getData return {1}, which the test expects to be stored as monitoring
	 * enabled (true) without any exception.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringStateTrue(){
		Q1Response responseData = new Q1ResponseStub();
		EthernetMonitoringQ1FetchedDataModel ethData = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 1;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringState(responseData, ethData);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			// Any EMException here fails the test, and its message is appended to the failure text
			// to show why parsing was refused.
			fail("Exception must not be thrown"+e.getMessage()) ;
		}
		
		assertEquals("Ethernet monitoring state not set to Enabled", true, ethData.getEthMonitoringState());
	}

	/**
	 * Selector 2 yields {2}, which the test expects to be stored as monitoring disabled (false).
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringStateFalse(){
		Q1Response responseData = new Q1ResponseStub();
		EthernetMonitoringQ1FetchedDataModel ethData = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 2;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringState(responseData, ethData);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception must not be thrown"+e.getMessage()) ;
		}
		
		assertEquals("Ethernet monitoring state not set to Enabled", false, ethData.getEthMonitoringState());
	}

	/**
	 * Selector 7 has no case in the stub, so the default {13} comes back, and the parser must
	 * reject it with the out-of-range message instead of setting a state.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringStateInvalid(){
		Q1Response responseData = new Q1ResponseStub();
		EthernetMonitoringQ1FetchedDataModel ethData = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 7;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringState(responseData, ethData);
			// Only reached if parsing succeeded, which this test counts as a failure.
			fail("Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Expected Exception not thrown", "Out of Range value received for Ethernet monitoring state", e.getMessage());
		}
	}

	/**
	 * Null response and null model for the FE1 settings method must give the shared null-argument
	 * message.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE1NullData(){
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE1(null, null) ;
			fail("FAIL:Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Did not receive expected Exception", "ETH Monitor Settings : Null Argument Data", e.getMessage());
		}
	}

	/**
	 * Selector 3 gives a three-byte payload. The test expects the FE1 method to reject it with the
	 * same null-argument message used for null inputs, not a separate length message.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE1InvalidLength(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 3;
		
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE1(responseData, ethDataModel) ;
			fail("FAIL:Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Did not receive expected Exception", "ETH Monitor Settings : Null Argument Data", e.getMessage());
		}
	}

	/**
	 * Selector 6 gives a two-byte payload. Parsing must succeed, and each stored config entry must
	 * name FE1 as source, FE1 as ingress destination and FE2 as egress destination.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE1(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 6;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE1(responseData, ethDataModel) ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception must not be thrown") ;
		}
		
		// The model hands back a Set, so the assertions below run once per entry, in whatever
		// order the set iterates.
		Set<EthernetMonitoringConfigData> configData = ethDataModel.getEthMonitoringConfigData();
		final Iterator<EthernetMonitoringConfigData> configDataItr = configData.iterator();
		EthernetMonitoringConfigData data ;
		
		while(configDataItr.hasNext()){
			data = configDataItr.next();
			assertEquals("SourcePort not matching", PortIDType.Port_FE1, data.getSourcePort());
			assertEquals("DestinationIngressPort not matching", PortIDType.Port_FE1, data.getIngressDestinationPort());
			assertEquals("DestinationEgress Port not matching", PortIDType.Port_FE2, data.getEgressDestinationPort());
		}
	}

	/**
	 * Same null-argument contract as the FE1 case, applied to the FE2 settings method.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE2NullData(){
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE2(null, null) ;
			fail("FAIL:Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Did not receive expected Exception", "ETH Monitor Settings : Null Argument Data", e.getMessage());
		}
	}

	/**
	 * Three-byte payload for the FE2 method, expected to fail with the null-argument message just
	 * as FE1 does.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE2InvalidLength(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 3;
		
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE2(responseData, ethDataModel) ;
			fail("FAIL:Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Did not receive expected Exception", "ETH Monitor Settings : Null Argument Data", e.getMessage());
		}
	}

	/**
	 * Same payload as the FE1 case (selector 6), and the destinations are still expected as FE1
	 * and FE2. Only the expected source changes to FE2, so the tests expect the source port to
	 * follow the method called, not the payload.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE2(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 6;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE2(responseData, ethDataModel) ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception must not be thrown") ;
		}
		
		Set<EthernetMonitoringConfigData> configData = ethDataModel.getEthMonitoringConfigData();
		final Iterator<EthernetMonitoringConfigData> configDataItr = configData.iterator();
		EthernetMonitoringConfigData data ;
		
		while(configDataItr.hasNext()){
			data = configDataItr.next();
			assertEquals("SourcePort not matching", PortIDType.Port_FE2, data.getSourcePort());
			assertEquals("DestinationIngressPort not matching", PortIDType.Port_FE1, data.getIngressDestinationPort());
			assertEquals("DestinationEgress Port not matching", PortIDType.Port_FE2, data.getEgressDestinationPort());
		}
	}

	/**
	 * Null-argument contract for the PWE settings method.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_PWENullData(){
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_PWE(null, null) ;
			fail("FAIL:Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Did not receive expected Exception", "ETH Monitor Settings : Null Argument Data", e.getMessage());
		}
	}

	/**
	 * Three-byte payload for the PWE method must raise the null-argument message.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_PWEInvalidLength(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 3;
		
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_PWE(responseData, ethDataModel) ;
			fail("FAIL:Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Did not receive expected Exception", "ETH Monitor Settings : Null Argument Data", e.getMessage());
		}
	}

	/**
	 * Selector 6 again; the expected source is PWE, with destinations FE1 and FE2 as in the FE1
	 * and FE2 cases.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_PWE(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 6;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_PWE(responseData, ethDataModel) ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception must not be thrown") ;
		}
		
		Set<EthernetMonitoringConfigData> configData = ethDataModel.getEthMonitoringConfigData();
		final Iterator<EthernetMonitoringConfigData> configDataItr = configData.iterator();
		EthernetMonitoringConfigData data ;
		
		while(configDataItr.hasNext()){
			data = configDataItr.next();
			assertEquals("SourcePort not matching", PortIDType.Port_PWE, data.getSourcePort());
			assertEquals("DestinationIngressPort not matching", PortIDType.Port_FE1, data.getIngressDestinationPort());
			assertEquals("DestinationEgress Port not matching", PortIDType.Port_FE2, data.getEgressDestinationPort());
		}
	}

	/**
	 * Null-argument contract for the SFP settings method.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFPNullData(){
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(null, null) ;
			fail("FAIL:Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Did not receive expected Exception", "ETH Monitor Settings : Null Argument Data", e.getMessage());
		}
	}

	/**
	 * Three-byte payload for the SFP method must raise the null-argument message.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFPInvalidLength(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 3;
		
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(responseData, ethDataModel) ;
			fail("FAIL:Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Did not receive expected Exception", "ETH Monitor Settings : Null Argument Data", e.getMessage());
		}
	}

	/**
	 * Selector 6 through the SFP method: source SFP, ingress FE1, egress FE2.
	 */
	public void testParseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 6;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(responseData, ethDataModel) ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception must not be thrown") ;
		}
		
		Set<EthernetMonitoringConfigData> configData = ethDataModel.getEthMonitoringConfigData();
		final Iterator<EthernetMonitoringConfigData> configDataItr = configData.iterator();
		EthernetMonitoringConfigData data ;
		
		while(configDataItr.hasNext()){
			data = configDataItr.next();
			assertEquals("SourcePort not matching", PortIDType.Port_SFP, data.getSourcePort());
			assertEquals("DestinationIngressPort not matching", PortIDType.Port_FE1, data.getIngressDestinationPort());
			assertEquals("DestinationEgress Port not matching", PortIDType.Port_FE2, data.getEgressDestinationPort());
		}
	}

	/**
	 * From here on, the SFP method is reused to exercise destination-port decoding. Selector 8
	 * gives {0,0}, and both destinations are expected as Port_NONE while the source stays SFP.
	 */
	public void testParseAndUpdateDataModelIngressEgressDestinationPortsNone(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 8;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(responseData, ethDataModel) ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception must not be thrown") ;
		}
		
		Set<EthernetMonitoringConfigData> configData = ethDataModel.getEthMonitoringConfigData();
		final Iterator<EthernetMonitoringConfigData> configDataItr = configData.iterator();
		EthernetMonitoringConfigData data ;
		
		while(configDataItr.hasNext()){
			data = configDataItr.next();
			assertEquals("SourcePort not matching", PortIDType.Port_SFP, data.getSourcePort());
			assertEquals("DestinationIngressPort not matching", PortIDType.Port_NONE, data.getIngressDestinationPort());
			assertEquals("DestinationEgress Port not matching", PortIDType.Port_NONE, data.getEgressDestinationPort());
		}
	}

	/**
	 * Selector 9 gives two equal bytes, and both ingress and egress are expected to be FE1.
	 */
	public void testParseAndUpdateDataModelIngressEgressDestinationPortsFE1(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 9;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(responseData, ethDataModel) ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception must not be thrown") ;
		}
		
		Set<EthernetMonitoringConfigData> configData = ethDataModel.getEthMonitoringConfigData();
		final Iterator<EthernetMonitoringConfigData> configDataItr = configData.iterator();
		EthernetMonitoringConfigData data ;
		
		while(configDataItr.hasNext()){
			data = configDataItr.next();
			assertEquals("SourcePort not matching", PortIDType.Port_SFP, data.getSourcePort());
			assertEquals("DestinationIngressPort not matching", PortIDType.Port_FE1, data.getIngressDestinationPort());
			assertEquals("DestinationEgress Port not matching", PortIDType.Port_FE1, data.getEgressDestinationPort());
		}
	}

	/**
	 * Selector 10 gives two equal bytes, and both destinations are expected to be FE2.
	 */
	public void testParseAndUpdateDataModelIngressEgressDestinationPortsFE2(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 10;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(responseData, ethDataModel) ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception must not be thrown") ;
		}
		
		Set<EthernetMonitoringConfigData> configData = ethDataModel.getEthMonitoringConfigData();
		final Iterator<EthernetMonitoringConfigData> configDataItr = configData.iterator();
		EthernetMonitoringConfigData data ;
		
		while(configDataItr.hasNext()){
			data = configDataItr.next();
			assertEquals("SourcePort not matching", PortIDType.Port_SFP, data.getSourcePort());
			assertEquals("DestinationIngressPort not matching", PortIDType.Port_FE2, data.getIngressDestinationPort());
			assertEquals("DestinationEgress Port not matching", PortIDType.Port_FE2, data.getEgressDestinationPort());
		}
	}

	/**
	 * Selector 11 gives two equal bytes, and both destinations are expected to be SFP, the same as
	 * the source.
	 */
	public void testParseAndUpdateDataModelIngressEgressDestinationPortsSFP(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 11;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(responseData, ethDataModel) ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception must not be thrown") ;
		}
		
		Set<EthernetMonitoringConfigData> configData = ethDataModel.getEthMonitoringConfigData();
		final Iterator<EthernetMonitoringConfigData> configDataItr = configData.iterator();
		EthernetMonitoringConfigData data ;
		
		while(configDataItr.hasNext()){
			data = configDataItr.next();
			assertEquals("SourcePort not matching", PortIDType.Port_SFP, data.getSourcePort());
			assertEquals("DestinationIngressPort not matching", PortIDType.Port_SFP, data.getIngressDestinationPort());
			assertEquals("DestinationEgress Port not matching", PortIDType.Port_SFP, data.getEgressDestinationPort());
		}
	}

	/**
	 * Selector 12 makes both bytes invalid, and the expected message names the ingress port, so
	 * the tests expect the ingress value to be checked first.
	 */
	public void testParseAndUpdateDataModelIngressDestinationPortsInvalid(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 12;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(responseData, ethDataModel) ;
			fail("Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Expected exception not thrown", "Invalid value received for ingress destination port", e.getMessage());
		}
	}

	/**
	 * Selector 13 keeps the first byte that selector 11 shows is accepted and takes its second
	 * byte from selector 12. The expected egress message ties the second byte to the egress
	 * destination.
	 */
	public void testParseAndUpdateDataModelEgressDestinationPortsInvalid(){
		Q1ResponseStub responseData = new Q1ResponseStub() ;
		EthernetMonitoringQ1FetchedDataModel ethDataModel = new EthernetMonitoringQ1FetchedDataModel();
		Q1ResponseLength = 13;
		
		try {
			classUnderTest.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(responseData, ethDataModel) ;
			fail("Exception must be thrown") ;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Expected exception not thrown", "Invalid value received for Egress destination port", e.getMessage());
		}
	}

	/**
	 *  Stub class for Q1Response
	 */
	public class Q1ResponseStub extends Q1Response{

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response#getData()
		 */
		@Override
		public byte[] getData() {
			// New arrays are built on every call, so each call gets its own payload that no
			// earlier call or test has touched.
			final byte[] myDataLengthTwo = new byte[] {'G','H'};
			final byte[] myData1Length = new byte[] {1};
			final byte[] myData2Length = new byte[] {2};
			final byte[] myDataLength = new byte[] {13} ;
			final byte[] myDataNullLength = null ;
			final byte[] myDataThreeLength = new byte[] {13,9,52};
			final byte[] myDataPortNone = new byte[] {0,0};
			final byte[] myDataPortFE1 = new byte[] {'G','G'};
			final byte[] myDataPortFE2 = new byte[] {'H','H'};
			final byte[] myDataPortSFP = new byte[] {'I','I'};
			final byte[] myDataPortIngressInvalid = new byte[] {'P','P'};
			final byte[] myDataPortEgressInvalid = new byte[] {'I','P'};

			// Only the selector value picks the payload; values with no case, such as 5 or 7,
			// reach the default.
			switch(Q1ResponseLength){
				
				case 2:
					return myData2Length ;
				
				case 1:
					return myData1Length ;
					
				case 3:
					return myDataThreeLength ;
					
				case 4:
					return myDataNullLength ;
					
				case 6:
					return myDataLengthTwo ;
					
				case 8:
					return myDataPortNone ;
					
				case 9:
					return myDataPortFE1 ;
					
				case 10:
					return myDataPortFE2 ;
					
				case 11:
					return myDataPortSFP ;
					
				case 12:
					return myDataPortIngressInvalid ;
					
				case 13:
					return myDataPortEgressInvalid ;					

			// The invalid-state test relies on this {13} through selector 7.
			default:
				return myDataLength ;
			}
		}
	}

}
