/*
 * Forwards snapshot-population calls to the transmission controllers and models that the caller
 * passes in, and also makes fresh ToP performance data objects. The class keeps no fields, so each
 * method's result depends only on its arguments, except getSCFDataModel, which reads the shared
 * ObjectModel singleton. A caller first gets a controller, for example through getTRSControllerRef
 * with the main transmission controller, and then hands it back to one of the populate or set
 * methods together with the snapshot data.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;
import com.nokia.ebts.eem.transmissionnew.ringinformation.controller.RingInformationUIController;

import java.util.HashMap;
import java.util.Vector;

/***
 *        OBJECT:  SnapshotTransmissionPopulatorBuilder.java
 * 
 *        PURPOSE:  This class contains all the supporting operations 
 *        such as methods to have references of other functional controllers and 
 *        the operations supported by them.
 *        
 ***/
class SnapshotTransmissionPopulatorBuilder {

	/**
	 * Returns the licensing controller that the given main transmission controller currently
	 * holds; a null argument ends in a NullPointerException.
	 */
	public LicensingController getLicensingController(
	        TransmissionMainUIController myTransmissionMainUIController) {
		return myTransmissionMainUIController .getLicensingController();
	}

	
	/**
	 * Calls the static PortIDType lookup for the given id and lets its EMException reach the
	 * caller unchanged.
	 */
	public PortIDType getTscPortIdMapping(String id) throws EMException {
		return PortIDType.getTscPortIdMapping(id); 
	}
	
	/**
	 * Goes through ObjectModel.getReference() on every call, so it returns the model that the
	 * singleton holds at that moment rather than a cached copy.
	 */
	public SCFDataModel getSCFDataModel() {
		return ObjectModel.getReference().getSCFDataModel(); 
	}
	
	/**
	 * Writes the baud rate into the caller's settings model in place; nothing is returned.
	 */
	public void setBaudRate(Q1PortSettingsModel q1PortSettingModel, BaudRateType baudRateType) {
		 q1PortSettingModel.setBaudRate(baudRateType); 
	}
	
	/**
	 * Passes the SFP product details to the physical interface settings controller, which applies
	 * them to the snapshot.
	 */
	public void setSFPPropertiesForSnapshot(PhysicalIFSettingsUIController physicalIFSettingsUIController, SFPProductInfo sfpProductInfo) {
		physicalIFSettingsUIController.setSFPPropertiesForSnapshot(sfpProductInfo);
	}
	
	/**
	 * Looks up the controller for the menu item through the main controller; the caller must cast
	 * the result to the concrete controller type it expects.
	 */
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem, TransmissionMainUIController myTransmissionMainUIController) {
		return myTransmissionMainUIController.getTRSControllerRef(menuItem) ;
	}

	
	/**
	 * Hands the whole loop model array to the controller in a single call.
	 */
	public void populateInterfaceLoops(InterfaceLoopUIController interfaceLoopUIController, IFLoopModel[] ifLoopModel) {
		interfaceLoopUIController.populateInterfaceLoops(ifLoopModel) ;
	}
	
	/**
	 * Passes the IP and MAC maps, both keyed by Integer, to the ARP request controller in the
	 * order the controller takes them.
	 */
	public void populateARPRequest(ARPRequestUIController arpRequestUIController, HashMap<Integer, String>  ipAddress, HashMap<Integer, String>  macAddress) {
		arpRequestUIController.populateARPRequest(ipAddress, macAddress) ;
	}
	
	/**
	 * Each inner Vector carries the string values for one entry of the ring table.
	 */
	public void populateRingTable(RingInformationUIController ringInformationUIController,  Vector<Vector<java.lang.String>> ethTableDataVec) {
		ringInformationUIController.populateRingTable(ethTableDataVec) ;
	}
	
	/**
	 * Returns a new, unshared instance on each call, so repeated calls never share state.
	 */
	public ToPPhasePerfData getToPPhasePerfData() {
		return new ToPPhasePerfData();
	}
	
	
	/**
	 * Returns a new counters object on each call.
	 */
	public ToPCounters getToPCounters(){
		return new ToPCounters();
	}
	
	/**
	 * Returns a new 15-minute history object on each call.
	 */
	public ToPPhase15MinHistoryData getToPPhase15MinHistoryData(){
		return new ToPPhase15MinHistoryData();
	}
	
	/**
	 * Returns a new 1-minute history object on each call.
	 */
	public ToPPhase1MinHistoryData getToPPhase1MinHistoryData(){
		return new ToPPhase1MinHistoryData();
	}
	
}
