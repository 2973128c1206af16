/*
 * Test double for SnapshotTransmissionPopulatorBuilder that answers every controller and model
 * lookup it overrides with null and records what the populator hands out through the populate and
 * set calls in fields that tests can read. populateInterfaceLoops, populateARPRequest, setBaudRate
 * and setSFPPropertiesForSnapshot each store their data argument and ignore the UI controller.
 * setBaudRate still applies the baud rate to the model before keeping it, and getTRSControllerRef
 * passes straight through to the superclass.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMController;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.patransport.controller.PacketAbisTransportOverTDMUIController;

import java.util.Arrays;
import java.util.HashMap;

class CustomSnapshotTransmissionPopulatorBuilder extends SnapshotTransmissionPopulatorBuilder {

	/**
	 * Filled by populateInterfaceLoops with a copy of the array the populator produced.
	 */
	public IFLoopModel[] ifLoopModel;
	/**
	 * Protected so tests in the same package can read the address maps recorded by
	 * populateARPRequest.
	 */
	protected HashMap<Integer, String> ipAddress;
	protected HashMap<Integer, String> macAddress;
	public Q1PortSettingsModel q1PortSettingsModel;
	  /**
	   * Set only by setSFPPropertiesForSnapshot and read back through getSFPProductInfo.
	   */
	  private SFPProductInfo mySFPProductInfo;

	public SFPProductInfo getSFPProductInfo() {
		   return mySFPProductInfo;
	}
	
	@Override
	public PortIDType getTscPortIdMapping(String tscPortState)
			throws EMException {
		// Returns null for any port state, so no port mapping is resolved through this builder.
		return null;
	}

	@Override
	public SCFDataModel getSCFDataModel() {
		return null;
	}
	/**
	 * This and the other controller getters here return null, so code that fetches a transmission
	 * controller through this builder receives null.
	 */
	public EthernetOAMController getEthernetOAMControllerEX5(
			TransmissionMainUIController myTransmissionMainUIController) {
		
		return null;
	}
	

	public InterfaceLoopUIController getInterfaceLoopUIController(
			TransmissionMainUIController myTransmissionMainUIController) {
		
		return null;
	}

	public TDMMainPerformanceMonitoringUIController getTDMMainPerformanceMonitoringUIController(
			TransmissionMainUIController myTransmissionMainUIController) {
		
		return null;
	}

	public PWEMainPerformanceMonitoringUIController getPWEMainPerformanceMonitoringUIController(
			TransmissionMainUIController myTransmissionMainUIController) {
		
		return null;
	}

	
	@Override
	public void populateInterfaceLoops(
			InterfaceLoopUIController interfaceLoopUIController,
			IFLoopModel[] ifLoopModelOut) {
		// Arrays.copyOf makes a new array holding the same element references, so later changes to
		// the caller's array are not seen here; a null array throws NullPointerException.
		this.ifLoopModel = Arrays.copyOf(ifLoopModelOut, ifLoopModelOut.length);
	}

	public PAoPSNMainPerformanceMonitoringUIController getPAoPSNMainPerformanceMonitoringUIController(TransmissionMainUIController  any){
		return null;
	}

	public ARPRequestUIController getARPRequestUIController(
			TransmissionMainUIController myTransmissionMainUIController) {
		return null;
	}

	@Override
	public void populateARPRequest(ARPRequestUIController arpRequest, 
			HashMap<Integer, String> ipAddress, HashMap<Integer, String> macAddress) {
		// Keeps the caller's map references, not copies, so later changes to those maps show up in
		// these fields.
		this.ipAddress = ipAddress;
		this.macAddress = macAddress;
	}

	public IPCPLCPOptionsDomianData getIPCPDataModel(TransmissionMainUIController myTransmissionMainUIController) {	
		return null;
	}
	
	

	@Override
	public void setBaudRate(Q1PortSettingsModel q1PortSettingsModel,
			BaudRateType baudRate) {
		// The baud rate is set on the model first and the model is then kept; a null model throws
		// before anything is stored.
		q1PortSettingsModel.setBaudRate(baudRate);
		this.q1PortSettingsModel = q1PortSettingsModel;

	}

	@Override
	public void setSFPPropertiesForSnapshot(PhysicalIFSettingsUIController sfpPropertiesUI,
			SFPProductInfo sFPProductInfo) {
	
		  // Only the product info is kept; the UI controller argument is ignored.
		  this.mySFPProductInfo = sFPProductInfo;
		
	}
	
	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC controllerMenuItem, TransmissionMainUIController transmissionMainUIController){
		
		// Unchanged delegation, so controller lookup by menu item behaves as in the superclass.
		return super.getTRSControllerRef(controllerMenuItem, transmissionMainUIController);
	}

	public PhysicalIFSettingsUIController getPhysicalIFSettingsUIController(
			TransmissionMainUIController myTransmissionMainUIController) {
		return null;
	}

	public PacketAbisTransportOverTDMUIController getPacketAbisTransportOverTDMUIController(
			TransmissionMainUIController myTransmissionMainUIController) {
		return null;
	}

	public PacketAbisTransportUIController getPacketAbisTransportUIController(
			TransmissionMainUIController myTransmissionMainUIController) {
		return null;
	}

}
