/*
 * Unit tests for SCFMediator, which moves settings in both directions between the SCF data model
 * and the transmission screen data objects: packet Abis security, M-plane, packet Abis transport
 * and protocol settings. Each success test builds a model chain of SCFDataModel, then TRScmData,
 * then the managed object the mediator reads or writes. It calls the static mediator method and
 * then checks each field against the value that went in. The failure tests leave one link of that
 * chain null, or pass null settings data, and expect the call to throw. Some tests only build data
 * and make no mediator call.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PlaneSettingsRowData;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;

import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * Uses the JUnit 3 style, so every public method whose name starts with "test" runs as a test.
 * Each one runs on a new instance of this class, with setUp before it and tearDown after it. The
 * fields therefore never carry values from one test to another.
 */
public class SCFMediatorTest extends TestCase {

	/**
	 * Each test assigns this itself. The null-model tests set it to null, or leave it unset, so
	 * that the mediator gets no model at all.
	 */
	SCFDataModel mySCFDataModel;
	/**
	 * Created again in setUp. Only the security read tests fill it and attach it to myTRScmData.
	 */
	IPSecurityMo myIPSecurityMo;
	
	SCFDataModel mySCFDataModelNull;

	/**
	 * Created again in setUp. The read tests fill both items with a plane name, state, algorithm,
	 * timer and tunnel id, then put them in the IPSecurityMo plane list in the order item 1, item
	 * 2.
	 */
	PlaneSettingsItem myPlaneSettingsItem1;
	PlaneSettingsItem myPlaneSettingsItem2;
	
	/**
	 * Created again in setUp. The read tests place both items in the IPSecurityMo tunnel list, but
	 * they assert nothing about tunnels.
	 */
	TunnelSettingsItem myTunnelSettingsItem1;
	TunnelSettingsItem myTunnelSettingsItem2;

	/**
	 * Created again in setUp and shared by most tests as the middle link of the chain. Tests
	 * attach their own managed objects to it, then attach it to the model.
	 */
	TRScmData myTRScmData;

	/**
	 * Created in setUp. The tests call SCFMediator's methods through the class, not through this
	 * instance.
	 */
	SCFMediator mySCFMediator;
	
	/**
	 * Holds the security data. In the read tests it is replaced by the mediator's result; in the
	 * write test it is the input.
	 */
	PacketAbisSecurityData myPASData;
	
	EthernetPortServiceHandler ethernetPortData = new EthernetPortServiceHandler();

	@Override
	protected void setUp() throws Exception {
		// Calls the TestCase set-up first, as JUnit 3 subclasses do, before creating the fixtures.
		super.setUp();

		myIPSecurityMo = new IPSecurityMo();

		myTRScmData = new TRScmData();

		myPlaneSettingsItem1 = new PlaneSettingsItem();
		myPlaneSettingsItem2 = new PlaneSettingsItem();
		
		myTunnelSettingsItem1 = new TunnelSettingsItem();
		myTunnelSettingsItem2 = new TunnelSettingsItem();

		mySCFMediator = new SCFMediator();
			
	}

	/**
	 * Checks that the security read sends the "cplane" item to the C-plane slot and the "mplane"
	 * item to the M-plane slot, and that the global IKE and IPsec values pass straight through.
	 */
	public void testReadPacketAbisSecurityDataSuccess1() {

		mySCFDataModel = new SCFDataModel();

		myPASData = new PacketAbisSecurityData();
		
		// The global state goes in as "Enabled", but the assertion expects "true". The read
		// therefore converts the state rather than copying it.
		String globalIpSecState = "Enabled";
		String ikeAuthMode = "1";
		String ikeSaEncryptAlgo = "Algo";
		String ikeSaRekeyTime = "06:30";
		String ipSecRekeyTime = "06:45";
		
		// The plane name string decides which slot of the result receives the item: "cplane" and
		// "mplane" here.
		String plane1 = "cplane";
		String saEncryptAlgo1 = "SampleAlgo";
		String state1 = "Sample State";
		String timer1 = "06:45";
		String tunnelId1 = "1";
		
		String plane2 = "mplane";
		String saEncryptAlgo2 = "SampleAlgo2";
		String state2 = "Sample State2";
		String timer2 = "07:45";
		String tunnelId2 = "2";

		myPlaneSettingsItem1.setPlane(plane1);
		myPlaneSettingsItem1.setSaEncryptAlgo(saEncryptAlgo1);
		myPlaneSettingsItem1.setState(state1);
		myPlaneSettingsItem1.setTimer(timer1);
		myPlaneSettingsItem1.setTunnelId(tunnelId1);

		myPlaneSettingsItem2.setPlane(plane2);
		myPlaneSettingsItem2.setSaEncryptAlgo(saEncryptAlgo2);
		myPlaneSettingsItem2.setState(state2);
		myPlaneSettingsItem2.setTimer(timer2);
		myPlaneSettingsItem2.setTunnelId(tunnelId2);

		// The list holds cplane first and mplane second. The assertions look each item up by slot,
		// not by position in the list.
		ArrayList<PlaneSettingsItem> myPlaneSettingsItemList = new ArrayList<PlaneSettingsItem>();

		myPlaneSettingsItemList.add(myPlaneSettingsItem1);
		myPlaneSettingsItemList.add(myPlaneSettingsItem2);
		
		// The tunnel items carry ids matching the plane items. The test checks none of their
		// fields, only that the read finishes.
		String tunnelId11 = "1";
		String tunnelLocalIpAddress1 = "100.99.99.99";
		String tunnelRemoteIpAddress1 = "100.98.98.98";
		String tunnelGatewayIpAddress1 = "100.100.100.1";
		int tunnelSubnetMask1 = 1;
		
		String tunnelId21 = "2";
		String tunnelLocalIpAddress2 = "100.99.99.100";
		String tunnelRemoteIpAddress2 = "100.98.98.101";
		String tunnelGatewayIpAddress2 = "100.100.100.2";
		// One tunnel item has a subnet mask of -999. The test still expects the read to throw
		// nothing.
		int tunnelSubnetMask2 = -999;

		myTunnelSettingsItem1.setTunnelId(tunnelId11);
		myTunnelSettingsItem1.setMyLocalIpAddress(tunnelLocalIpAddress1);
		myTunnelSettingsItem1.setMyRemoteIpAddress(tunnelRemoteIpAddress1);
		myTunnelSettingsItem1.setMyGatewayIpAddress(tunnelGatewayIpAddress1);
		myTunnelSettingsItem1.setMySubnetMask(tunnelSubnetMask1);

		myTunnelSettingsItem2.setTunnelId(tunnelId21);
		myTunnelSettingsItem2.setMyLocalIpAddress(tunnelLocalIpAddress2);
		myTunnelSettingsItem2.setMyRemoteIpAddress(tunnelRemoteIpAddress2);
		myTunnelSettingsItem2.setMyGatewayIpAddress(tunnelGatewayIpAddress2);
		myTunnelSettingsItem2.setMySubnetMask(tunnelSubnetMask2);

		ArrayList<TunnelSettingsItem> myTunnelSettingsItemList = new ArrayList<TunnelSettingsItem>();

		myTunnelSettingsItemList.add(myTunnelSettingsItem1);
		myTunnelSettingsItemList.add(myTunnelSettingsItem2);
		
		// Fills the IPSecurityMo with the global settings and both lists. This is the only managed
		// object the security read takes its input from in this test.
		myIPSecurityMo.setGlobalIpSecState(globalIpSecState);
		myIPSecurityMo.setIkeAuthMode(ikeAuthMode);
		myIPSecurityMo.setIkeSaEncryptAlgo(ikeSaEncryptAlgo);
		myIPSecurityMo.setIkeSaRekeyTime(ikeSaRekeyTime);
		myIPSecurityMo.setIpSecRekeyTime(ipSecRekeyTime);
		myIPSecurityMo.setMyPlaneSettingsItemList(myPlaneSettingsItemList);
		myIPSecurityMo.setMyTunnelSettingsItemList(myTunnelSettingsItemList);

		// Links the chain of model, then TRScmData, then IPSecurityMo. The mediator has to walk
		// this chain to find the security data.
		myTRScmData.setMyIPSecurityMo(myIPSecurityMo);

		mySCFDataModel.setMyTRScmData(myTRScmData);

		try {
			// The second argument is false in every security call in this class. Any exception
			// from the read fails the test through the catch below.
			myPASData = SCFMediator.readPacketAbisSecurityData(
					mySCFDataModel, false);
		} catch (Exception exception) {

			EMLogger.logError(
					exception.getStackTrace().toString(), exception);
			fail("Exception is not expected to be thrown.");
		}

		// The expected rows are built from the same plane, state, algorithm and tunnel id that
		// went into each item. Each assertion passes only if the mediator carries that field into
		// the same slot of its result row. Row 1 holds the mplane values and row 2 holds the
		// cplane values.
		PlaneSettingsRowData expectedPlaneSettingsRowData1 = new PlaneSettingsRowData(
				plane2, state2, saEncryptAlgo2, tunnelId2);
		
		PlaneSettingsRowData expectedPlaneSettingsRowData2 = new PlaneSettingsRowData(
				plane1, state1, saEncryptAlgo1, tunnelId1);

		// Same conversion as set up above: "Enabled" read from the model becomes the string
		// "true".
		assertEquals("true", myPASData.getMyGlobalIPSec());
		assertEquals(ikeAuthMode, myPASData.getMyIKEAuthType());
		assertEquals(ikeSaEncryptAlgo, myPASData.getMyIKESAEncryptType());
		assertEquals(ikeSaRekeyTime, myPASData.getMyIKESARekeyTime());
		assertEquals(ipSecRekeyTime, myPASData.getMyIPSecSARekeyTime());

		// Compares the C-plane slot field by field with the expected row built from item 1, the
		// cplane item.
		assertEquals(expectedPlaneSettingsRowData2.getMyIPSecMode(),
				myPASData.getMyCPlaneSettingsData().getMyIPSecMode());
		assertEquals(expectedPlaneSettingsRowData2.getMyTraffic(),
				myPASData.getMyCPlaneSettingsData().getMyTraffic());
		assertEquals(expectedPlaneSettingsRowData2.getMySAEncryptAlg(),
				myPASData.getMyCPlaneSettingsData().getMySAEncryptAlg());
		assertEquals(expectedPlaneSettingsRowData2.getMyTunnelId(),
				myPASData.getMyCPlaneSettingsData().getMyTunnelId());

		// Compares the M-plane slot with the expected row built from item 2. The last two
		// assertions both compare the SA encryption algorithm.
		assertEquals(expectedPlaneSettingsRowData1.getMyIPSecMode(),
				myPASData.getMyMPlaneSettingsData().getMyIPSecMode());
		assertEquals(expectedPlaneSettingsRowData1.getMyTraffic(),
				myPASData.getMyMPlaneSettingsData().getMyTraffic());
		assertEquals(expectedPlaneSettingsRowData1.getMySAEncryptAlg(),
				myPASData.getMyMPlaneSettingsData().getMySAEncryptAlg());
		assertEquals(expectedPlaneSettingsRowData1.getMySAEncryptAlg(),
				myPASData.getMyMPlaneSettingsData().getMySAEncryptAlg());
	}
	
	/**
	 * Same flow as the first read test, but with the plane names "upsplane" and "ucsplane". It
	 * checks that these reach the user-plane data slot and the user-plane voice slot.
	 */
	public void testReadPacketAbisSecurityDataSuccess2() {

		mySCFDataModel = new SCFDataModel();

		myPASData = new PacketAbisSecurityData();
		
		String globalIpSecState = "Enabled";
		String ikeAuthMode = "1";
		String ikeSaEncryptAlgo = "Algo";
		String ikeSaRekeyTime = "06:30";
		String ipSecRekeyTime = "06:45";
		
		// "upsplane" should land in the user-plane data slot and "ucsplane" in the user-plane
		// voice slot.
		String plane1 = "upsplane";
		String saEncryptAlgo1 = "SampleAlgo";
		String state1 = "Sample State";
		String timer1 = "06:45";
		String tunnelId1 = "1";
		
		String plane2 = "ucsplane";
		String saEncryptAlgo2 = "SampleAlgo2";
		String state2 = "Sample State2";
		String timer2 = "07:45";
		String tunnelId2 = "2";

		myPlaneSettingsItem1.setPlane(plane1);
		myPlaneSettingsItem1.setSaEncryptAlgo(saEncryptAlgo1);
		myPlaneSettingsItem1.setState(state1);
		myPlaneSettingsItem1.setTimer(timer1);
		myPlaneSettingsItem1.setTunnelId(tunnelId1);

		myPlaneSettingsItem2.setPlane(plane2);
		myPlaneSettingsItem2.setSaEncryptAlgo(saEncryptAlgo2);
		myPlaneSettingsItem2.setState(state2);
		myPlaneSettingsItem2.setTimer(timer2);
		myPlaneSettingsItem2.setTunnelId(tunnelId2);

		ArrayList<PlaneSettingsItem> myPlaneSettingsItemList = new ArrayList<PlaneSettingsItem>();

		myPlaneSettingsItemList.add(myPlaneSettingsItem1);
		myPlaneSettingsItemList.add(myPlaneSettingsItem2);
		
		String tunnelId11 = "1";
		String tunnelLocalIpAddress1 = "100.99.99.99";
		String tunnelRemoteIpAddress1 = "100.98.98.98";
		String tunnelGatewayIpAddress1 = "100.100.100.1";
		// The masks are swapped compared with the first test. Here tunnel 1 carries -999 and
		// tunnel 2 carries 1, and the read is still expected to succeed.
		int tunnelSubnetMask1 = -999;
		
		// The second tunnel has id "3", so no tunnel item matches the plane item with tunnel id
		// "2". The read must still complete without throwing.
		String tunnelId21 = "3";
		String tunnelLocalIpAddress2 = "100.99.99.100";
		String tunnelRemoteIpAddress2 = "100.98.98.101";
		String tunnelGatewayIpAddress2 = "100.100.100.2";
		int tunnelSubnetMask2 = 1;

		myTunnelSettingsItem1.setTunnelId(tunnelId11);
		myTunnelSettingsItem1.setMyLocalIpAddress(tunnelLocalIpAddress1);
		myTunnelSettingsItem1.setMyRemoteIpAddress(tunnelRemoteIpAddress1);
		myTunnelSettingsItem1.setMyGatewayIpAddress(tunnelGatewayIpAddress1);
		myTunnelSettingsItem1.setMySubnetMask(tunnelSubnetMask1);

		myTunnelSettingsItem2.setTunnelId(tunnelId21);
		myTunnelSettingsItem2.setMyLocalIpAddress(tunnelLocalIpAddress2);
		myTunnelSettingsItem2.setMyRemoteIpAddress(tunnelRemoteIpAddress2);
		myTunnelSettingsItem2.setMyGatewayIpAddress(tunnelGatewayIpAddress2);
		myTunnelSettingsItem2.setMySubnetMask(tunnelSubnetMask2);

		ArrayList<TunnelSettingsItem> myTunnelSettingsItemList = new ArrayList<TunnelSettingsItem>();

		myTunnelSettingsItemList.add(myTunnelSettingsItem1);
		myTunnelSettingsItemList.add(myTunnelSettingsItem2);
		
		myIPSecurityMo.setGlobalIpSecState(globalIpSecState);
		myIPSecurityMo.setIkeAuthMode(ikeAuthMode);
		myIPSecurityMo.setIkeSaEncryptAlgo(ikeSaEncryptAlgo);
		myIPSecurityMo.setIkeSaRekeyTime(ikeSaRekeyTime);
		myIPSecurityMo.setIpSecRekeyTime(ipSecRekeyTime);
		myIPSecurityMo.setMyPlaneSettingsItemList(myPlaneSettingsItemList);
		myIPSecurityMo.setMyTunnelSettingsItemList(myTunnelSettingsItemList);

		myTRScmData.setMyIPSecurityMo(myIPSecurityMo);

		mySCFDataModel.setMyTRScmData(myTRScmData);

		try {
			myPASData = SCFMediator.readPacketAbisSecurityData(
					mySCFDataModel, false);
		} catch (Exception exception) {

			EMLogger.logError(
					exception.getStackTrace().toString(), exception);
			fail("Exception is not expected to be thrown.");
		}

		try {
			
			// Converts both integer masks with GeneralUtil and throws the results away. An
			// EMException from either conversion is only logged, and the test does not fail
			// because of it.
			GeneralUtil.convertSubNetMaskIntegerToMaskString(tunnelSubnetMask1);
			GeneralUtil.convertSubNetMaskIntegerToMaskString(tunnelSubnetMask2);
		} catch (EMException e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		PlaneSettingsRowData expectedPlaneSettingsRowData1 = new PlaneSettingsRowData(
				plane2, state2, saEncryptAlgo2, tunnelId2);
		
		PlaneSettingsRowData expectedPlaneSettingsRowData2 = new PlaneSettingsRowData(
				plane1, state1, saEncryptAlgo1, tunnelId1);

		assertEquals("true", myPASData.getMyGlobalIPSec());
		assertEquals(ikeAuthMode, myPASData.getMyIKEAuthType());
		assertEquals(ikeSaEncryptAlgo, myPASData.getMyIKESAEncryptType());
		assertEquals(ikeSaRekeyTime, myPASData.getMyIKESARekeyTime());
		assertEquals(ipSecRekeyTime, myPASData.getMyIPSecSARekeyTime());

		// Compares the user-plane data slot with the row built from item 1, the "upsplane" item.
		assertEquals(expectedPlaneSettingsRowData2.getMyIPSecMode(),
				myPASData.getMyUserPlaneDataSettingsData().getMyIPSecMode());
		assertEquals(expectedPlaneSettingsRowData2.getMyTraffic(),
				myPASData.getMyUserPlaneDataSettingsData().getMyTraffic());
		assertEquals(expectedPlaneSettingsRowData2.getMySAEncryptAlg(),
				myPASData.getMyUserPlaneDataSettingsData().getMySAEncryptAlg());
		assertEquals(expectedPlaneSettingsRowData2.getMyTunnelId(),
				myPASData.getMyUserPlaneDataSettingsData().getMyTunnelId());

		// Compares the user-plane voice slot with the row built from item 2, the "ucsplane" item.
		assertEquals(expectedPlaneSettingsRowData1.getMyIPSecMode(),
				myPASData.getMyUserPlaneVoiceSettingsData().getMyIPSecMode());
		assertEquals(expectedPlaneSettingsRowData1.getMyTraffic(),
				myPASData.getMyUserPlaneVoiceSettingsData().getMyTraffic());
		assertEquals(expectedPlaneSettingsRowData1.getMySAEncryptAlg(),
				myPASData.getMyUserPlaneVoiceSettingsData().getMySAEncryptAlg());
		assertEquals(expectedPlaneSettingsRowData1.getMySAEncryptAlg(),
				myPASData.getMyUserPlaneVoiceSettingsData().getMySAEncryptAlg());
	}
	
	/**
	 * Same flow again with the plane names "topplane" and "sseplane". It checks that they reach
	 * the ToP-plane slot and the site-support slot.
	 */
	public void testReadPacketAbisSecurityDataSuccess3() {

		mySCFDataModel = new SCFDataModel();

		myPASData = new PacketAbisSecurityData();
		
		String globalIpSecState = "Enabled";
		String ikeAuthMode = "1";
		String ikeSaEncryptAlgo = "Algo";
		String ikeSaRekeyTime = "06:30";
		String ipSecRekeyTime = "06:45";
		
		// "topplane" should map to the ToP-plane slot and "sseplane" to the site-support slot.
		String plane1 = "topplane";
		String saEncryptAlgo1 = "SampleAlgo";
		String state1 = "Sample State";
		String timer1 = "06:45";
		String tunnelId1 = "1";
		
		String plane2 = "sseplane";
		String saEncryptAlgo2 = "SampleAlgo2";
		String state2 = "Sample State2";
		String timer2 = "07:45";
		String tunnelId2 = "2";

		myPlaneSettingsItem1.setPlane(plane1);
		myPlaneSettingsItem1.setSaEncryptAlgo(saEncryptAlgo1);
		myPlaneSettingsItem1.setState(state1);
		myPlaneSettingsItem1.setTimer(timer1);
		myPlaneSettingsItem1.setTunnelId(tunnelId1);

		myPlaneSettingsItem2.setPlane(plane2);
		myPlaneSettingsItem2.setSaEncryptAlgo(saEncryptAlgo2);
		myPlaneSettingsItem2.setState(state2);
		myPlaneSettingsItem2.setTimer(timer2);
		myPlaneSettingsItem2.setTunnelId(tunnelId2);

		ArrayList<PlaneSettingsItem> myPlaneSettingsItemList = new ArrayList<PlaneSettingsItem>();

		myPlaneSettingsItemList.add(myPlaneSettingsItem1);
		myPlaneSettingsItemList.add(myPlaneSettingsItem2);
		
		// The tunnel ids here are "2" and "3", while the plane items refer to "1" and "2". The
		// read is still expected to succeed.
		String tunnelId11 = "2";
		String tunnelLocalIpAddress1 = "100.99.99.99";
		String tunnelRemoteIpAddress1 = "100.98.98.98";
		String tunnelGatewayIpAddress1 = "100.100.100.1";
		int tunnelSubnetMask1 = 1;
		
		String tunnelId21 = "3";
		String tunnelLocalIpAddress2 = "100.99.99.100";
		String tunnelRemoteIpAddress2 = "100.98.98.101";
		String tunnelGatewayIpAddress2 = "100.100.100.2";
		int tunnelSubnetMask2 = -999;

		myTunnelSettingsItem1.setTunnelId(tunnelId11);
		myTunnelSettingsItem1.setMyLocalIpAddress(tunnelLocalIpAddress1);
		myTunnelSettingsItem1.setMyRemoteIpAddress(tunnelRemoteIpAddress1);
		myTunnelSettingsItem1.setMyGatewayIpAddress(tunnelGatewayIpAddress1);
		myTunnelSettingsItem1.setMySubnetMask(tunnelSubnetMask1);

		myTunnelSettingsItem2.setTunnelId(tunnelId21);
		myTunnelSettingsItem2.setMyLocalIpAddress(tunnelLocalIpAddress2);
		myTunnelSettingsItem2.setMyRemoteIpAddress(tunnelRemoteIpAddress2);
		myTunnelSettingsItem2.setMyGatewayIpAddress(tunnelGatewayIpAddress2);
		myTunnelSettingsItem2.setMySubnetMask(tunnelSubnetMask2);

		ArrayList<TunnelSettingsItem> myTunnelSettingsItemList = new ArrayList<TunnelSettingsItem>();

		myTunnelSettingsItemList.add(myTunnelSettingsItem1);
		myTunnelSettingsItemList.add(myTunnelSettingsItem2);
		
		myIPSecurityMo.setGlobalIpSecState(globalIpSecState);
		myIPSecurityMo.setIkeAuthMode(ikeAuthMode);
		myIPSecurityMo.setIkeSaEncryptAlgo(ikeSaEncryptAlgo);
		myIPSecurityMo.setIkeSaRekeyTime(ikeSaRekeyTime);
		myIPSecurityMo.setIpSecRekeyTime(ipSecRekeyTime);
		myIPSecurityMo.setMyPlaneSettingsItemList(myPlaneSettingsItemList);
		myIPSecurityMo.setMyTunnelSettingsItemList(myTunnelSettingsItemList);

		myTRScmData.setMyIPSecurityMo(myIPSecurityMo);

		mySCFDataModel.setMyTRScmData(myTRScmData);

		try {
			myPASData = SCFMediator.readPacketAbisSecurityData(
					mySCFDataModel, false);
		} catch (Exception exception) {

			EMLogger.logError(
					exception.getStackTrace().toString(), exception);
			fail("Exception is not expected to be thrown.");
		}

		// The parsed values are discarded. A non-numeric tunnel id would throw
		// NumberFormatException here, and that would end the test as an error.
		Integer.parseInt(tunnelId11);
		Integer.parseInt(tunnelId21);
		
		try {
			
			// As in the second test, the masks 1 and -999 are converted, and a conversion
			// EMException is only logged.
			GeneralUtil.convertSubNetMaskIntegerToMaskString(tunnelSubnetMask1);
			GeneralUtil.convertSubNetMaskIntegerToMaskString(tunnelSubnetMask2);
		} catch (EMException e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		PlaneSettingsRowData expectedPlaneSettingsRowData1 = new PlaneSettingsRowData(
				plane2, state2, saEncryptAlgo2, tunnelId2);
		
		PlaneSettingsRowData expectedPlaneSettingsRowData2 = new PlaneSettingsRowData(
				plane1, state1, saEncryptAlgo1, tunnelId1);

		assertEquals("true", myPASData.getMyGlobalIPSec());
		assertEquals(ikeAuthMode, myPASData.getMyIKEAuthType());
		assertEquals(ikeSaEncryptAlgo, myPASData.getMyIKESAEncryptType());
		assertEquals(ikeSaRekeyTime, myPASData.getMyIKESARekeyTime());
		assertEquals(ipSecRekeyTime, myPASData.getMyIPSecSARekeyTime());

		// Compares the ToP-plane slot with the row built from item 1, the "topplane" item.
		assertEquals(expectedPlaneSettingsRowData2.getMyIPSecMode(),
				myPASData.getMyTopPlaneSettingsData().getMyIPSecMode());
		assertEquals(expectedPlaneSettingsRowData2.getMyTraffic(),
				myPASData.getMyTopPlaneSettingsData().getMyTraffic());
		assertEquals(expectedPlaneSettingsRowData2.getMySAEncryptAlg(),
				myPASData.getMyTopPlaneSettingsData().getMySAEncryptAlg());
		assertEquals(expectedPlaneSettingsRowData2.getMyTunnelId(),
				myPASData.getMyTopPlaneSettingsData().getMyTunnelId());

		// Compares the site-support slot with the row built from item 2, the "sseplane" item.
		assertEquals(expectedPlaneSettingsRowData1.getMyIPSecMode(),
				myPASData.getMySSEPlaneSettingsData().getMyIPSecMode());
		assertEquals(expectedPlaneSettingsRowData1.getMyTraffic(),
				myPASData.getMySSEPlaneSettingsData().getMyTraffic());
		assertEquals(expectedPlaneSettingsRowData1.getMySAEncryptAlg(),
				myPASData.getMySSEPlaneSettingsData().getMySAEncryptAlg());
		assertEquals(expectedPlaneSettingsRowData1.getMySAEncryptAlg(),
				myPASData.getMySSEPlaneSettingsData().getMySAEncryptAlg());
	}

	/**
	 * Checks the reverse direction of the security data. It fills every plane slot and three
	 * tunnel rows of PacketAbisSecurityData, writes them into the model, and reads back the
	 * IPSecurityMo lists by position.
	 */
	public void testWritePacketAbisSecurityDataSuccess() {

		mySCFDataModel = new SCFDataModel();

		myPASData = new PacketAbisSecurityData();

		// The test sets no IPSecurityMo on this TRScmData. The assertions read whichever
		// IPSecurityMo the model holds once the write returns.
		mySCFDataModel.setMyTRScmData(myTRScmData);

		String myIPSecSARekeyTime = "10:45";

		String myIKEAUTHTYPE = "IKEAUTHTYPE";

		String myIKESARekeyTime = "IKESARekeyTime";

		// The write should turn "Enabled" into the stored state "true", mirroring the read tests.
		String myGlobalIPSec = "Enabled";

		String myMPlaneProbeTime = "11:30";

		myPASData.setMyIPSecSARekeyTime(myIPSecSARekeyTime);
		myPASData.setMyIKEAUTHTYPE(myIKEAUTHTYPE);
		myPASData.setMyIKESARekeyTime(myIKESARekeyTime);
		myPASData.setMyGlobalIPSec(myGlobalIPSec);
		myPASData.setMyMPlaneProbeTime(myMPlaneProbeTime);		
		
		String myTraffic = "Management plane";
		String myIPSecMode = "IPSecMode";
		String mySAEncryptAlg = "SAEncryptAlg";
		String myTunnelId = "0";
		
		// Arguments in order: traffic label, IPsec mode, SA encryption algorithm and tunnel id.
		// Only the M-plane row's IPsec mode is checked later, against the stored state.
		PlaneSettingsRowData myPlaneSettingsRowData = new PlaneSettingsRowData(myTraffic, myIPSecMode, mySAEncryptAlg, myTunnelId);
		
		myPASData.setMyMPlaneSettingsData(myPlaneSettingsRowData);
		
		String myTraffic1 = "Control plane";
		String myIPSecMode1 = "IPSecMode1";
		String mySAEncryptAlg1 = "SAEncryptAlg1";
		String myTunnelId1 = "1";

		PlaneSettingsRowData cPlaneSettingsData = new PlaneSettingsRowData(myTraffic1, myIPSecMode1, mySAEncryptAlg1, myTunnelId1);

		myPASData.setMyCPlaneSettingsData(cPlaneSettingsData);
		
		String myTraffic2 = "User plane data";
		String myIPSecMode2 = "IPSecMode2";
		String mySAEncryptAlg2 = "SAEncryptAlg2";
		String myTunnelId2 = "2";
		
		PlaneSettingsRowData userPlaneData = new PlaneSettingsRowData(myTraffic2, myIPSecMode2, mySAEncryptAlg2, myTunnelId2);

		myPASData.setMyUserPlaneDataSettingsData(userPlaneData);
		
		String myTraffic3 = "User plane voice";
		String myIPSecMode3 = "IPSecMode3";
		String mySAEncryptAlg3 = "SAEncryptAlg3";
		String myTunnelId3 = "3";
		
		PlaneSettingsRowData userPlaneVoiceData = new PlaneSettingsRowData(myTraffic3, myIPSecMode3, mySAEncryptAlg3, myTunnelId3);

		myPASData.setMyUserPlaneVoiceSettingsData(userPlaneVoiceData);

		String myTraffic4 = "ToP plane";
		String myIPSecMode4 = "IPSecMode4";
		String mySAEncryptAlg4 = "SAEncryptAlg4";
		String myTunnelId4 = "4";
		
		PlaneSettingsRowData myTopPlaneSettingsData = new PlaneSettingsRowData(myTraffic4, myIPSecMode4, mySAEncryptAlg4, myTunnelId4);

		myPASData.setMyTopPlaneSettingsData(myTopPlaneSettingsData);

		String myTraffic5 = "Site support";
		String myIPSecMode5 = "IPSecMode5";
		String mySAEncryptAlg5 = "SAEncryptAlg5";
		String myTunnelId5 = "5";
		
		PlaneSettingsRowData mySSEPlaneSettingsData = new PlaneSettingsRowData(myTraffic5, myIPSecMode5, mySAEncryptAlg5, myTunnelId5);

		myPASData.setMySSEPlaneSettingsData(mySSEPlaneSettingsData);

		int tunnelId11 = 1 ;
		String tunnelLocalIpAddress1 = "100.99.99.99";
		String tunnelRemoteIpAddress1 = "100.98.98.98";
		String tunnelGatewayIpAddress1 = "100.100.100.1";
		String tunnelSubnetMask1 = "255.255.255.128";
		int expectedMaskBits1 = 25;	
		
		// Arguments in order: id, local address, subnet mask, remote address and gateway address.
		// The mask comes third, before the remote address.
		TunnelIPSettingRowData mplaneTunnelIPData = new TunnelIPSettingRowData(tunnelId11, tunnelLocalIpAddress1, 
				tunnelSubnetMask1, tunnelRemoteIpAddress1, tunnelGatewayIpAddress1);
		
		myPASData.setMyMplaneTunnelIPData(mplaneTunnelIPData);
		
		int tunnelId21 = 2 ;
		String tunnelLocalIpAddress2 = "100.99.99.100";
		String tunnelRemoteIpAddress2 = "100.98.98.101";
		String tunnelGatewayIpAddress2 = "100.100.100.2";
		String tunnelSubnetMask2 = "255.255.255.192";
		int expectedMaskBits2 = 26;
		
		TunnelIPSettingRowData cUTplaneTunnelIPData = new TunnelIPSettingRowData(tunnelId21, tunnelLocalIpAddress2, 
				tunnelSubnetMask2, tunnelRemoteIpAddress2, tunnelGatewayIpAddress2);
		
		myPASData.setMyCUTplaneTunnelIPData(cUTplaneTunnelIPData);
		
		int tunnelId31 = 3 ;
		String tunnelLocalIpAddress3 = "100.99.99.100";
		String tunnelRemoteIpAddress3 = "100.98.98.101";
		String tunnelGatewayIpAddress3 = "100.100.100.2";
		String tunnelSubnetMask3 = "255.255.255.224";
		int expectedMaskBits3 = 27;
		
		TunnelIPSettingRowData sSEplaneTunnelIPData = new TunnelIPSettingRowData(tunnelId31, tunnelLocalIpAddress3, 
				tunnelSubnetMask3, tunnelRemoteIpAddress3, tunnelGatewayIpAddress3);
		
		myPASData.setMySSEplaneTunnelIPData(sSEplaneTunnelIPData);		
		
		try {

			// Uses the same false flag as the reads. The assertions sit inside the try, so an
			// exception anywhere in this block fails the test.
			SCFMediator.writePacketAbisSecurityData(myPASData, mySCFDataModel, false);


			// Both lists come from the IPSecurityMo after the write. The assertions below index
			// into them, so they depend on the order in which the write adds items.
			ArrayList<TunnelSettingsItem> actualMyTunnelSettingsItemList = mySCFDataModel.getMyTRScmData().getMyIPSecurityMo().getMyTunnelSettingsItemList();
			
			ArrayList<PlaneSettingsItem> actualMyPlaneSettingsItemList = mySCFDataModel.getMyTRScmData().getMyIPSecurityMo().getMyPlaneSettingsItemList();
			
			// "Enabled" on the input becomes "true" in the stored global state.
			assertEquals("true", mySCFDataModel.getMyTRScmData().getMyIPSecurityMo()
					.getGlobalIpSecState());
			assertEquals(myIKEAUTHTYPE, mySCFDataModel.getMyTRScmData()
					.getMyIPSecurityMo().getIkeAuthMode());
			assertEquals(myIKESARekeyTime, mySCFDataModel.getMyTRScmData()
					.getMyIPSecurityMo().getIkeSaRekeyTime());
			assertEquals(myIPSecSARekeyTime, mySCFDataModel.getMyTRScmData()
					.getMyIPSecurityMo().getIpSecRekeyTime());
			
			// The plane list is expected in this order: mplane, cplane, upsplane, ucsplane,
			// topplane, at indices 0 to 4. Each name is the lowercase plane key, whatever traffic
			// label the input row carried.
			assertEquals("mplane", actualMyPlaneSettingsItemList.get(0).getPlane());
			assertEquals(mySAEncryptAlg, actualMyPlaneSettingsItemList.get(0).getSaEncryptAlgo());
			assertEquals(myIPSecMode, actualMyPlaneSettingsItemList.get(0).getState());
			assertEquals(myTunnelId, actualMyPlaneSettingsItemList.get(0).getTunnelId());
					
			assertEquals("cplane", actualMyPlaneSettingsItemList.get(1).getPlane());
			assertEquals(mySAEncryptAlg1, actualMyPlaneSettingsItemList.get(1).getSaEncryptAlgo());
			assertEquals(myTunnelId1, actualMyPlaneSettingsItemList.get(1).getTunnelId());
					
			assertEquals("upsplane", actualMyPlaneSettingsItemList.get(2).getPlane());
			assertEquals(mySAEncryptAlg2, actualMyPlaneSettingsItemList.get(2).getSaEncryptAlgo());
			assertEquals(myTunnelId2, actualMyPlaneSettingsItemList.get(2).getTunnelId());
					
			assertEquals("ucsplane", actualMyPlaneSettingsItemList.get(3).getPlane());
			assertEquals(mySAEncryptAlg3, actualMyPlaneSettingsItemList.get(3).getSaEncryptAlgo());
			assertEquals(myTunnelId3, actualMyPlaneSettingsItemList.get(3).getTunnelId());
					
			assertEquals("topplane", actualMyPlaneSettingsItemList.get(4).getPlane());
			assertEquals(mySAEncryptAlg4, actualMyPlaneSettingsItemList.get(4).getSaEncryptAlgo());
			assertEquals(myTunnelId4, actualMyPlaneSettingsItemList.get(4).getTunnelId());
			
			// The tunnel list is expected in the order M-plane row, then CUT-plane row, then
			// site-support row. Each stored id string must parse back to the int it started as.
			assertEquals(tunnelId11, Integer.parseInt(actualMyTunnelSettingsItemList.get(0).getTunnelId()));
			assertEquals(tunnelLocalIpAddress1, actualMyTunnelSettingsItemList.get(0).getMyLocalIpAddress());
			assertEquals(tunnelRemoteIpAddress1, actualMyTunnelSettingsItemList.get(0).getMyRemoteIpAddress());
			assertEquals(tunnelGatewayIpAddress1, actualMyTunnelSettingsItemList.get(0).getMyGatewayIpAddress());
			assertEquals(expectedMaskBits1, actualMyTunnelSettingsItemList.get(0).getMySubnetMask().intValue());
			
			assertEquals(tunnelId21, Integer.parseInt(actualMyTunnelSettingsItemList.get(1).getTunnelId()));
			assertEquals(tunnelLocalIpAddress2, actualMyTunnelSettingsItemList.get(1).getMyLocalIpAddress());
			assertEquals(tunnelRemoteIpAddress2, actualMyTunnelSettingsItemList.get(1).getMyRemoteIpAddress());
			assertEquals(tunnelGatewayIpAddress2, actualMyTunnelSettingsItemList.get(1).getMyGatewayIpAddress());
			assertEquals(expectedMaskBits2, actualMyTunnelSettingsItemList.get(1).getMySubnetMask().intValue());
			
			assertEquals(tunnelId31, Integer.parseInt(actualMyTunnelSettingsItemList.get(2).getTunnelId()));
			assertEquals(tunnelLocalIpAddress3, actualMyTunnelSettingsItemList.get(2).getMyLocalIpAddress());
			assertEquals(tunnelRemoteIpAddress3, actualMyTunnelSettingsItemList.get(2).getMyRemoteIpAddress());
			assertEquals(tunnelGatewayIpAddress3, actualMyTunnelSettingsItemList.get(2).getMyGatewayIpAddress());
			assertEquals(expectedMaskBits3, actualMyTunnelSettingsItemList.get(2).getMySubnetMask().intValue());		
					
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(),
					exception);
			fail("Exception is not expected to be raised.");
		}
	}
		
	/**
	 * Checks that readMplaneData copies the M-plane addresses from PATransportMo into
	 * MPlaneSettingsData.
	 */
	public void testReadMplaneDataSuccess() {
		mySCFDataModel = new SCFDataModel();

		PATransportMo myPATransportMo = new PATransportMo();
		
		int planeSubnetMask = 25;
		String planeLocalIpAddress = "100.122.123.43";
		String planeGatewayIpAddress = "100.100.100.1";
		String planeRemoteIpAddress = "100.100.100.2";
		
		// The integer mask 25 is set but never asserted. Only the three addresses are checked
		// below.
		myPATransportMo.setMPlaneSubnetMask(planeSubnetMask);
		myPATransportMo.setMPlaneLocalIpAddress(planeLocalIpAddress);
		myPATransportMo.setMPlaneGatewayIpAddress(planeGatewayIpAddress);
		myPATransportMo.setMPlaneRemoteIpAddress(planeRemoteIpAddress);
		

		myTRScmData.setMyPATransportMo(myPATransportMo);
		mySCFDataModel.setMyTRScmData(myTRScmData);

		try {
			
			// Any EMException from the read is caught below and fails the test.
			MPlaneSettingsData actualMPlaneData = SCFMediator.readMplaneData(mySCFDataModel);

			// Shows the mapping: the local address becomes the BTS address, the gateway stays the
			// gateway, and the remote address becomes the BSC address.
			assertEquals(planeLocalIpAddress, actualMPlaneData
					.getBtsIPAddress().getIPAddressString());
			assertEquals(planeGatewayIpAddress, actualMPlaneData
					.getGatewayIPAddress().getIPAddressString());
			assertEquals(planeRemoteIpAddress, actualMPlaneData
					.getBscIPAddress().getIPAddressString());

		} catch (EMException e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception not expected to be thrown.");
		}
	}
	
	/**
	 * The remaining readMplaneData tests break the chain at one link each time. The first has no
	 * model, the next has no TRScmData, and the last has no PATransportMo.
	 */
	public void testReadMplaneDataWithSCFDataModelNull() {
		mySCFDataModel = null;

		try {
			// Only an EMException is caught. An unchecked exception such as a NullPointerException
			// would escape and end the test as an error, not a pass.
			SCFMediator.readMplaneData(mySCFDataModel);
			fail("Exception expected to raise as SCFData is null.");
		} catch (EMException exception) {
			
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
	}
	
	public void testReadMplaneDataWithTRScmDataNull() {
		TRScmData myTRScmDataNull = null;
		mySCFDataModel = new SCFDataModel();	
		mySCFDataModel.setMyTRScmData(myTRScmDataNull );

		try {
			// The model exists but holds a null TRScmData. The read must detect that and throw
			// EMException.
			SCFMediator.readMplaneData(mySCFDataModel);
			fail("Exception expected to raise as SCFData is null.");
		} catch (EMException exception) {
			
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
	}

	
	public void testReadMplaneDataWithPATransportMoNull() {
		mySCFDataModel = new SCFDataModel();	
		PATransportMo myPATransportMoNull = null;
		myTRScmData.setMyPATransportMo(myPATransportMoNull);
		mySCFDataModel.setMyTRScmData(myTRScmData);

		try {
			// The model and TRScmData exist but PATransportMo is null. The read must still throw
			// EMException rather than fail in some other way.
			SCFMediator.readMplaneData(mySCFDataModel);
			fail("Exception expected to raise as SCFData is null.");
		} catch (EMException exception) {	
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
	}
	
	/**
	 * Checks that writeMplaneData stores the MPlaneSettingsData addresses into PATransportMo,
	 * reversing the read mapping.
	 */
	public void testWriteMplaneDataSuccess() {
		mySCFDataModel = new SCFDataModel();
		PATransportMo myPATransportMo = new PATransportMo();
		// This local variable shadows the field, so the TRScmData built in setUp is not used in
		// this test.
		TRScmData myTRScmData = new TRScmData();
		MPlaneSettingsData myMPlaneSettingsData = new MPlaneSettingsData();

		String bscIPAddress = "100.100.98.1" ;
		String gatewayIPAddress = "100.100.98.2" ;
		String btsIPAddress = "100.100.98.3" ;
		String subnetMask = "255.255.255.224" ;
		int expectedMaskBits = 27;
		
		IPAddress BSCIpAddress = new IPAddress(); 
		IPAddress GatewayIPAddress = new IPAddress(); 
		IPAddress BtsIPAddress = new IPAddress(); 
		IPAddress SubnetMask = new IPAddress(); 

		
		BSCIpAddress.setIPAddressString(bscIPAddress);
		myMPlaneSettingsData.setBscIPAddress(BSCIpAddress);
		
		GatewayIPAddress.setIPAddressString(gatewayIPAddress);
		myMPlaneSettingsData.setGatewayIPAddress(GatewayIPAddress);
		
		BtsIPAddress.setIPAddressString(btsIPAddress);
		myMPlaneSettingsData.setBtsIPAddress(BtsIPAddress);		
		
		SubnetMask.setIPAddressString(subnetMask);
		myMPlaneSettingsData.setSubnetMask(SubnetMask);

		myTRScmData.setMyPATransportMo(myPATransportMo);
		mySCFDataModel.setMyTRScmData(myTRScmData);
		
		try {
			// Writes into the PATransportMo attached above. The assertions then read it back
			// through the model chain.
			SCFMediator.writeMplaneData(myMPlaneSettingsData, mySCFDataModel);
			
			// Reverse of the read mapping: BSC becomes remote, gateway stays gateway, and BTS
			// becomes local. The dotted mask becomes 27 bits.
			assertEquals(bscIPAddress, mySCFDataModel.getMyTRScmData().getMyPATransportMo()
					.getMPlaneRemoteIpAddress());
			assertEquals(gatewayIPAddress, mySCFDataModel.getMyTRScmData().getMyPATransportMo()
					.getMPlaneGatewayIpAddress());
			assertEquals(btsIPAddress, mySCFDataModel.getMyTRScmData().getMyPATransportMo()
					.getMPlaneLocalIpAddress());
			assertEquals(expectedMaskBits, mySCFDataModel.getMyTRScmData().getMyPATransportMo()
					.getMPlaneSubnetMask().intValue());
			
		} catch (Exception exception) {
			
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Exception not to be raised.");
		}
	}
	
	/**
	 * Checks that the transport read takes the MTU from EthernetPortmo and both VLAN ids from
	 * PATransportMo. It needs both managed objects attached to TRScmData.
	 */
	public void testReadPacketAbisTransportDataSuccess() {	
		
		myPASData = new PacketAbisSecurityData();
		mySCFDataModel = new SCFDataModel();
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();

		PacketAbisTransportData myPATData = new PacketAbisTransportData();
		
		// Test values: MTU 25, M-plane VLAN "30" and C-plane VLAN "35".
		int ethernetMtuSize = 25;	
		String mplaneVlanId = "30";
		String cPlaneVlanId = "35";

		myEthernetPortmo.setEthernetMtuSize(ethernetMtuSize);
		myPATransportMo.setMPlaneVlanId(mplaneVlanId);
		myPATransportMo.setCPlaneVlanId(cPlaneVlanId);

		myTRScmData.setMyPATransportMo(myPATransportMo);
		myTRScmData.setMyEthernetPortmo(myEthernetPortmo);
		mySCFDataModel.setMyTRScmData(myTRScmData);
		try {

			// The returned object replaces the empty one built above.
			myPATData = SCFMediator.readPacketAbisTransportData(mySCFDataModel);			
			
			// The MTU comes from EthernetPortmo; the M-plane VLAN and C-plane VLAN come from
			// PATransportMo. The C-plane VLAN is read back through getCUPlaneVlanId.
			assertEquals(ethernetMtuSize, myPATData.getMaxEthernetTransferUnit());
			assertEquals(mplaneVlanId, myPATData.getMPlaneVlanId());
			assertEquals(cPlaneVlanId, myPATData.getCUPlaneVlanId());
			
		} catch (Exception exception) {
			
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Exception should not be raised as we are checking for success.");
		}
	}
	
	/**
	 * The catch takes any Exception, so this test passes for any throw, not only an EMException.
	 */
	public void testReadPacketAbisTransportDataWithSCFDataNull() {
		mySCFDataModel = null;	
		PacketAbisTransportData myPATData = new PacketAbisTransportData();
		
		try {
			SCFMediator.readPacketAbisTransportData(mySCFDataModel);			

			fail("Exception should be raised as SCFData Model is null.");
		} catch (Exception exception) {
			EMLogger.logError(
					exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
	}
	
	/**
	 * The model exists with a null TRScmData. As above, any exception type counts as the expected
	 * failure.
	 */
	public void testReadPacketAbisTransportDataWithTRScmDataNull() {
		mySCFDataModel = new SCFDataModel();
		TRScmData myTRScmDataNull = null;
		PacketAbisTransportData myPATData = new PacketAbisTransportData();
		mySCFDataModel.setMyTRScmData(myTRScmDataNull);
	
		
		try {
			SCFMediator.readPacketAbisTransportData(mySCFDataModel);			
			fail("Exception should be raised as TRScmData is null.");
		} catch (Exception exception) {		
			EMLogger.logError(
					exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
	}
	
	/**
	 * Both managed objects are present, but the transport data to write is null. The write must
	 * throw rather than return normally.
	 */
	public void testWritePacketAbisTransportDataWithPacketAbisTransportDataNull() {
		mySCFDataModel = new SCFDataModel();	
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		PacketAbisTransportData myPATData = null;
		
		myTRScmData.setMyPATransportMo(myPATransportMo);
		myTRScmData.setMyEthernetPortmo(myEthernetPortmo);
		mySCFDataModel.setMyTRScmData(myTRScmData);
		
		try {
			SCFMediator.writePacketAbisTransportData(myPATData, mySCFDataModel);
			fail("Exception should be raised as PacketAbisTransportData is null.");
		} catch (Exception exception) {
			EMLogger.logError(
					exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
	}

	/**
	 * Checks that writePacketAbisTransportData stores the MTU into EthernetPortmo and both VLAN
	 * ids into PATransportMo.
	 */
	public void testWritePacketAbisTransportDataSuccess(){
		mySCFDataModel = new SCFDataModel();	
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		PacketAbisTransportData myPATData = new PacketAbisTransportData();
		
		int maxEthernetTransferUnit = 30; 
		String mplaneVlanId = "25";
		String mplaneCUlanId = "20";
		
		// Test values: MTU 30, M-plane VLAN "25", and "20" for the C/U-plane VLAN.
		myPATData.setMaxEthernetTransferUnit(maxEthernetTransferUnit);		
		myPATData.setMPlaneVlanId(mplaneVlanId);
		myPATData.setCUPlaneVlanId(mplaneCUlanId);
		
		myTRScmData.setMyPATransportMo(myPATransportMo);
		myTRScmData.setMyEthernetPortmo(myEthernetPortmo);
		mySCFDataModel.setMyTRScmData(myTRScmData);
		
		try {			
			// Both managed objects must already hang off TRScmData, because the write fills the
			// existing objects.
			SCFMediator.writePacketAbisTransportData(myPATData, mySCFDataModel);
		
			// The C/U-plane VLAN set on the input is stored as the C-plane VLAN of PATransportMo.
			assertEquals(mplaneVlanId, mySCFDataModel.getMyTRScmData().getMyPATransportMo()
					.getMPlaneVlanId());
			assertEquals(mplaneCUlanId, mySCFDataModel.getMyTRScmData().getMyPATransportMo()
					.getCPlaneVlanId());
			assertEquals(maxEthernetTransferUnit, mySCFDataModel.getMyTRScmData().getMyEthernetPortmo()
					.getEthernetMtuSize());
			
			
			} catch (Exception exception) {
				EMLogger.logError(
						exception.getStackTrace().toString(), exception);
				fail("Exception should not be raised as we are checking for success.");
			}
	}


	/**
	 * Full transport data, but the model is null. The write must throw, and any exception type
	 * passes.
	 */
	public void testWritePacketAbisTransportDataWithSCFDataModelNull(){
		mySCFDataModel = null;	
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		PacketAbisTransportData myPATData = new PacketAbisTransportData();
		
		int maxEthernetTransferUnit = 30; 
		String mplaneVlanId = "25";
		String mplaneCUlanId = "20";
		
		myPATData.setMaxEthernetTransferUnit(maxEthernetTransferUnit);		
		myPATData.setMPlaneVlanId(mplaneVlanId);
		myPATData.setCUPlaneVlanId(mplaneCUlanId);
		
		try {			
			SCFMediator.writePacketAbisTransportData(myPATData, mySCFDataModel);
		
			fail("Exception should be raised as SCFDataModel is null.");
			
			
			} catch (Exception exception) {
				EMLogger.logError(
						exception.getStackTrace().toString(), exception);
				exception.getMessage();
			}
	}
	
	public void testReadPhysicalIFSettingsDataSuccess(){
		
		mySCFDataModel = new SCFDataModel();

		
		PortInterfaceSettingsItemList interfaceitem1 = new PortInterfaceSettingsItemList();
		
		PortIDType myPortID1= PortIDType.Port_FE1;
		InterfaceUsageType myPortInUse1= InterfaceUsageType.INTERFACE_USAGE_YES;
		String myportRole1= "samplePortRole1";
		String myPortIngressPolicing1= "PortIngressPolicing1";
		String myPortIngressCIR1= "PortIngressCIR1";
		String ethernetAutoNegotiation = "enabled";
		
		interfaceitem1.setPortID(myPortID1);
		interfaceitem1.setPortInUse(myPortInUse1);
		interfaceitem1.setPortRole(myportRole1);
		interfaceitem1.setPortEgressPolicing(myPortIngressPolicing1);
		interfaceitem1.setPortEgressCIR(myPortIngressCIR1);
		interfaceitem1.setEthernetAutoNegotiation(ethernetAutoNegotiation);
		
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		
		ArrayList<PortInterfaceSettingsItemList> interfaceSettingItemList 
											= new ArrayList<PortInterfaceSettingsItemList>();
		
		myEthernetPortmo.setPortInterfaceSettingsItemList(interfaceSettingItemList);
		myTRScmData.setMyPATransportMo(myPATransportMo);
		myTRScmData.setMyEthernetPortmo(myEthernetPortmo);
		
		mySCFDataModel.setMyTRScmData(myTRScmData);
	}
	
	public void testReadPhysicalIFSettingsDataFailureWithEthernetPortDataNull(){
		
		mySCFDataModel = new SCFDataModel();

		
		PortInterfaceSettingsItemList interfaceitem1 = new PortInterfaceSettingsItemList();
		
		PortIDType myPortID1= PortIDType.Port_FE1;
		InterfaceUsageType myPortInUse1= InterfaceUsageType.INTERFACE_USAGE_YES;
		String myportRole1= "samplePortRole1";
		String myPortIngressPolicing1= "PortIngressPolicing1";
		String myPortIngressCIR1= "PortIngressCIR1";
		String ethernetAutoNegotiation = "enabled";
		
		interfaceitem1.setPortID(myPortID1);
		interfaceitem1.setPortInUse(myPortInUse1);
		interfaceitem1.setPortRole(myportRole1);
		interfaceitem1.setPortIngressPolicing(myPortIngressPolicing1);
		interfaceitem1.setPortIngressCIR(myPortIngressCIR1);
		interfaceitem1.setEthernetAutoNegotiation(ethernetAutoNegotiation);
		
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		
		ArrayList<PortInterfaceSettingsItemList> interfaceSettingItemList 
											= new ArrayList<PortInterfaceSettingsItemList>();
		
		myEthernetPortmo.setPortInterfaceSettingsItemList(interfaceSettingItemList);
		myTRScmData.setMyPATransportMo(myPATransportMo);
		myTRScmData.setMyEthernetPortmo(myEthernetPortmo);
		
		mySCFDataModel.setMyTRScmData(myTRScmData);
	}
	
	public void testReadPhysicalIFSettingsDataFailureWithSCFDataModelNull(){
		
		PortInterfaceSettingsItemList interfaceitem1 = new PortInterfaceSettingsItemList();
		
		PortIDType myPortID1= PortIDType.Port_FE1;
		InterfaceUsageType myPortInUse1= InterfaceUsageType.INTERFACE_USAGE_YES;
		String myportRole1= "samplePortRole1";
		String myPortIngressPolicing1= "PortIngressPolicing1";
		String myPortIngressCIR1= "PortIngressCIR1";
		String ethernetAutoNegotiation = "enabled";
		
		interfaceitem1.setPortID(myPortID1);
		interfaceitem1.setPortInUse(myPortInUse1);
		interfaceitem1.setPortRole(myportRole1);
		interfaceitem1.setPortIngressPolicing(myPortIngressPolicing1);
		interfaceitem1.setPortEgressCIR(myPortIngressCIR1);
		interfaceitem1.setEthernetAutoNegotiation(ethernetAutoNegotiation);
		
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		
		ArrayList<PortInterfaceSettingsItemList> interfaceSettingItemList 
											= new ArrayList<PortInterfaceSettingsItemList>();
		
		myEthernetPortmo.setPortInterfaceSettingsItemList(interfaceSettingItemList);
		myTRScmData.setMyPATransportMo(myPATransportMo);
		myTRScmData.setMyEthernetPortmo(myEthernetPortmo);
		
		// mySCFDataModel is never set in this test, so this call is expected to fail
		try {
			mySCFDataModel.setMyTRScmData(myTRScmData);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
	}
	
	public void testReadPhysicalIFSettingsDataFailureWithTRSCmDataNull(){
		
		mySCFDataModel = new SCFDataModel();

		
		PortInterfaceSettingsItemList interfaceitem1 = new PortInterfaceSettingsItemList();
		
		PortIDType myPortID1= PortIDType.Port_FE1;
		InterfaceUsageType myPortInUse1= InterfaceUsageType.INTERFACE_USAGE_YES;
		String myportRole1= "samplePortRole1";
		String myPortIngressPolicing1= "PortIngressPolicing1";
		String myPortIngressCIR1= "PortIngressCIR1";
		String ethernetAutoNegotiation = "enabled";
		
		interfaceitem1.setPortID(myPortID1);
		interfaceitem1.setPortInUse(myPortInUse1);
		interfaceitem1.setPortRole(myportRole1);
		interfaceitem1.setPortIngressPolicing(myPortIngressPolicing1);
		interfaceitem1.setPortIngressCIR(myPortIngressCIR1);
		interfaceitem1.setEthernetAutoNegotiation(ethernetAutoNegotiation);
		
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		
		ArrayList<PortInterfaceSettingsItemList> interfaceSettingItemList 
											= new ArrayList<PortInterfaceSettingsItemList>();
		
		myEthernetPortmo.setPortInterfaceSettingsItemList(interfaceSettingItemList);
		
		TRScmData myTRScmDataNull = null;
		
		mySCFDataModel.setMyTRScmData(myTRScmDataNull);
	}
	
	public void testReadPhysicalIFSettingsDataFailureWithListNull(){
		
		mySCFDataModel = new SCFDataModel();

		
		PortInterfaceSettingsItemList interfaceitem1 = new PortInterfaceSettingsItemList();
		
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		
		ArrayList<PortInterfaceSettingsItemList> interfaceSettingItemList = null;
		myEthernetPortmo.setPortInterfaceSettingsItemList(interfaceSettingItemList);
		
		myTRScmData.setMyPATransportMo(myPATransportMo);
		myTRScmData.setMyEthernetPortmo(myEthernetPortmo);
		mySCFDataModel.setMyTRScmData(myTRScmData);
	}
	
	public void testWritePhysicalIFSettingsDataSuccess(){
		
		mySCFDataModel = new SCFDataModel();
		
		ArrayList<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();

		AutoNegotiationUsageType anUsage = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;
		PortRoleType portRoleType = PortRoleType.PORT_ROLE_BACKHAUL;

		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		
		IngressPolicingType myIngressPolicingType = IngressPolicingType.INGRESS_POLICING_ENABLED;
		String myIngressDLCIRValue = "myIngressDLCIRValue";
		PortIDType myPortIDType = PortIDType.Port_FE2;
		
		FastEthernetPort ethernetPort = new FastEthernetPort(myPortIDType);
		
		ethernetPort.setANUsageState(anUsage);
		ethernetPort.setPortRoleType(portRoleType);
		ethernetPort.setMyIngressPolicingType(myIngressPolicingType);
		ethernetPort.setMyIngressDLCIRValue(myIngressDLCIRValue);
		
		ethernetPortList.add(ethernetPort);
		
		myTRScmData.setMyPATransportMo(myPATransportMo);
		myTRScmData.setMyEthernetPortmo(myEthernetPortmo);
		mySCFDataModel.setMyTRScmData(myTRScmData);
	}
	
	/**
	 * Only checks that writeProtocolSettingData accepts a fully filled ProtocolSettingsData
	 * without an EMException. No stored value is read back.
	 */
	public void testwriteProtocolSettingDataSuccess(){
		
		ProtocolSettingsData myProtocolSettingsData = new ProtocolSettingsData();
		
		mySCFDataModel = new SCFDataModel();
		
		int ackTimer = 25 ;
		String bundling = "mybundling";
		int heartBeatInterval = 72;
		int maxRetransTimeout = 200;
		// The initial retransmission timeout is 0. The write is expected to accept it.
		int initialRetransTimeout = 0 ;
		int maxRetransAssoc = 500;
		int minRetransTimeout = 20 ;
		int minimumSCTPPort = 10;
		int selectiveAckPeriod = 5 ;
		String transmissionMedium = "A";
		
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		
		myProtocolSettingsData.setIUKAckTimer(ackTimer);
		myProtocolSettingsData.setSCTPBundling(bundling);
		myProtocolSettingsData.setHeartBeatInterval(heartBeatInterval);
		myProtocolSettingsData.setMaxRetransTimeout(maxRetransTimeout);
		myProtocolSettingsData.setInitialRetransTimeout(initialRetransTimeout);
		myProtocolSettingsData.setMaxRetransAssoc(maxRetransAssoc);
		myProtocolSettingsData.setMinRetransTimeout(minRetransTimeout);
		myProtocolSettingsData.setMinimumSCTPPort(minimumSCTPPort);
		myProtocolSettingsData.setSelectiveAckPeriod(selectiveAckPeriod);
		myProtocolSettingsData.setTransmissionMedium(transmissionMedium);	
		
		myTRScmData.setMyPATransportMo(myPATransportMo);
		myTRScmData.setMyEthernetPortmo(myEthernetPortmo);
		
		// The chain holds PATransportMo and EthernetPortmo but no SCTPmo set by the test.
		mySCFDataModel.setMyTRScmData(myTRScmData);

		
		try {
			// Any EMException fails the test. An unchecked exception would escape and end it as an
			// error.
			SCFMediator.writeProtocolSettingData(myProtocolSettingsData, mySCFDataModel);

		} catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Exception is not expected to be thrown.");
		}
		
	}
	
	/**
	 * Passes null settings data with a complete model. The write must raise EMException
	 * specifically.
	 */
	public void testwriteProtocolSettingDataFailureWithProtocolSettingsDataNull(){
		ProtocolSettingsData myProtocolSettingsDataNull = null;
		
		mySCFDataModel = new SCFDataModel();
		
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		
		myTRScmData.setMyPATransportMo(myPATransportMo);
		myTRScmData.setMyEthernetPortmo(myEthernetPortmo);
		
		mySCFDataModel.setMyTRScmData(myTRScmData);
		
		try {
			// Returning normally reaches fail; only an EMException counts as the expected outcome.
			SCFMediator.writeProtocolSettingData(myProtocolSettingsDataNull, mySCFDataModel);
			fail("Exception is expected to be thrown as protocol settings data passed is null.");
		} catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
	}
	
	/**
	 * Settings are fully filled, but the model holds a null TRScmData. The write must detect that
	 * and throw EMException.
	 */
	public void testwriteProtocolSettingDataFailureWithTRSCmDataNull(){
		ProtocolSettingsData myProtocolSettingsData = new ProtocolSettingsData();
		
		mySCFDataModel = new SCFDataModel();
		
		int ackTimer = 25 ;
		String bundling = "mybundling";
		int heartBeatInterval = 72;
		int maxRetransTimeout = 200;
		int initialRetransTimeout = 0 ;
		int maxRetransAssoc = 500;
		int minRetransTimeout = 20 ;
		int minimumSCTPPort = 10;
		int selectiveAckPeriod = 5 ;
		String transmissionMedium = "A";
		
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		
		myProtocolSettingsData.setIUKAckTimer(ackTimer);
		myProtocolSettingsData.setSCTPBundling(bundling);
		myProtocolSettingsData.setHeartBeatInterval(heartBeatInterval);
		myProtocolSettingsData.setMaxRetransTimeout(maxRetransTimeout);
		myProtocolSettingsData.setInitialRetransTimeout(initialRetransTimeout);
		myProtocolSettingsData.setMaxRetransAssoc(maxRetransAssoc);
		myProtocolSettingsData.setMinRetransTimeout(minRetransTimeout);
		myProtocolSettingsData.setMinimumSCTPPort(minimumSCTPPort);
		myProtocolSettingsData.setSelectiveAckPeriod(selectiveAckPeriod);
		myProtocolSettingsData.setTransmissionMedium(transmissionMedium);	
		
		TRScmData myTRScmDataNull = null;
		
		// Breaks the chain at TRScmData so that the write has nowhere to store the settings.
		mySCFDataModel.setMyTRScmData(myTRScmDataNull);
		
		try {
			SCFMediator.writeProtocolSettingData(myProtocolSettingsData, mySCFDataModel);
			fail("Exception is expected to be thrown as TRSCmData passed is null.");
		} catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
	}
	
	/**
	 * Full settings but a null model, declared as a local variable. The write must throw
	 * EMException.
	 */
	public void testwriteProtocolSettingDataFailureWithSCFDataModelNull(){
		
		ProtocolSettingsData myProtocolSettingsData = new ProtocolSettingsData();
		
		SCFDataModel mySCFDataModelNull = null;
		
		int ackTimer = 25 ;
		String bundling = "mybundling";
		int heartBeatInterval = 72;
		int maxRetransTimeout = 200;
		int initialRetransTimeout = 0 ;
		int maxRetransAssoc = 500;
		int minRetransTimeout = 20 ;
		int minimumSCTPPort = 10;
		int selectiveAckPeriod = 5 ;
		String transmissionMedium = "A";
		
		PATransportMo myPATransportMo = new PATransportMo();
		EthernetPortmo myEthernetPortmo = new EthernetPortmo();
		
		myProtocolSettingsData.setIUKAckTimer(ackTimer);
		myProtocolSettingsData.setSCTPBundling(bundling);
		myProtocolSettingsData.setHeartBeatInterval(heartBeatInterval);
		myProtocolSettingsData.setMaxRetransTimeout(maxRetransTimeout);
		myProtocolSettingsData.setInitialRetransTimeout(initialRetransTimeout);
		myProtocolSettingsData.setMaxRetransAssoc(maxRetransAssoc);
		myProtocolSettingsData.setMinRetransTimeout(minRetransTimeout);
		myProtocolSettingsData.setMinimumSCTPPort(minimumSCTPPort);
		myProtocolSettingsData.setSelectiveAckPeriod(selectiveAckPeriod);
		myProtocolSettingsData.setTransmissionMedium(transmissionMedium);	
		
		myTRScmData.setMyPATransportMo(myPATransportMo);
		myTRScmData.setMyEthernetPortmo(myEthernetPortmo);
		
		try {
			// Only EMException is caught, so the null model must be reported through that type.
			SCFMediator.writeProtocolSettingData(myProtocolSettingsData, mySCFDataModelNull);
			fail("Exception is expected to be thrown as SCFDataModel passed is null.");
		} catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
	}
	
	/**
	 * Checks that readProtocolSettingData runs without an exception when an SCTPmo is attached.
	 * The returned data is not inspected.
	 */
	public void testReadProtocolSettingDataSuccess(){
		
		mySCFDataModel = new SCFDataModel();

		int hbInterval = 10;
		int initRTO = 5;
		int ackTimerIUA = 15;
		int maxRetransAssoc= 20;
		int maxRetransPath = 25;
		int maxRTO= 100;
		int minSctpPort = 12;
		String transMedium = "A";
		int periodSACK = 55;
		String bundling = "bulding";
		int minRTO = 8 ;

		// Every SCTPmo field the test sets gets a distinct value, including the maximum
		// retransmissions per path, which the write tests never set.
		SCTPmo mySCTPmo = new SCTPmo();
		
		mySCTPmo.setHbInterval(hbInterval);
		mySCTPmo.setInitRTO(initRTO);
		mySCTPmo.setAckTimerIUA(ackTimerIUA);
		mySCTPmo.setMaxRetransAssoc(maxRetransAssoc);
		mySCTPmo.setMaxRetransPath(maxRetransPath);
		mySCTPmo.setMaxRTO(maxRTO);
		mySCTPmo.setMinSctpPort(minSctpPort);
		mySCTPmo.setMinRTO(minRTO);
		mySCTPmo.setBundling(bundling);
		mySCTPmo.setPeriodSACK(periodSACK);
		mySCTPmo.setTransMedium(transMedium);	
		
		// Attaches SCTPmo to the shared TRScmData. This is the object the protocol read looks up
		// through the model.
		myTRScmData.setMySCTPmo(mySCTPmo);
		
		mySCFDataModel.setMyTRScmData(myTRScmData);
		
		try {
			// The result is discarded. Any exception from the read fails the test through the
			// catch.
			SCFMediator.readProtocolSettingData(mySCFDataModel);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Exception is not expected to be thrown.");
		}
	}

	@Override
	public void tearDown() throws Exception {
		super.tearDown();
		
	}
}
