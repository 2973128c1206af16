/*
 * Builds the Ethernet monitoring Q1 command lists for GF modules from the ports held in the shared
 * physical-interface settings model. Each method reads that model from its factory, walks its map
 * keys, and appends one command per port through inherited helpers, then appends one for Port_PWE.
 * The model must already hold the ports before these run, because only its keys decide which ports
 * get commands.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModelFactory;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;
import java.util.Iterator;

public class EthernetMonitoringQ1CommandCreatorGF extends EthernetMonitoringQ1CommandCreator{

	public EthernetMonitoringQ1CommandCreatorGF(FunctionalityIDType functionalityID) {
		super(functionalityID);
		
	}
	
	/**
	 * Adds Ethernet Monitoring Display Commands specific to FE1,FE2 etc as these are GF Modules 
	 * and system type will be known only after talking to them
	 * 
	 * @param q1CmdLst
	 * @throws EMException
	 */
	@Override
	protected void addEthernetMonitoringFetchCommands(ArrayList q1CmdLst) throws EMException{
		
		EMLogger.logMethodEntry();
		
		PhysicalIFSettingsFetchedDataModel physicalIFSettingsFetchedDataModel = PhysicalIFSettingsFetchedDataModelFactory.getPhysicalIFSettingsFetchedDataModel();
		
		for (Iterator iterator = physicalIFSettingsFetchedDataModel.getMyHaspMapForPhysicalIFSettingsData().keySet().iterator(); iterator.hasNext();) {
			// The keys are cast straight to PortIDType, so the map must be keyed by PortIDType or
			// a ClassCastException follows.
			PortIDType portID = (PortIDType)iterator.next();
			// The same -80 argument goes to every display settings command.
			addDisplayEthernetMonitoringSettings(q1CmdLst, portID, (short) -80);
		}
		
		// Port_PWE is added after the loop even when the map is empty, so an empty model still
		// yields one settings command; a map that also holds Port_PWE gives it twice.
		addDisplayEthernetMonitoringSettings(q1CmdLst, PortIDType.Port_PWE, (short) -80);
		
		// Status is requested once, after all per-port settings commands.
		addDisplayEthernetMonitoringStatus(q1CmdLst);
		
		EMLogger.logMethodExit();
		
	}
	
	@Override
	protected void addDelEgressDestinationPorts(ArrayList<Q1Command> q1CmdList){
		
		EMLogger.logMethodEntry();
		
		PhysicalIFSettingsFetchedDataModel physicalIFSettingsFetchedDataModel = PhysicalIFSettingsFetchedDataModelFactory.getPhysicalIFSettingsFetchedDataModel();
		
		for (Iterator iterator = physicalIFSettingsFetchedDataModel.getMyHaspMapForPhysicalIFSettingsData().keySet().iterator(); iterator.hasNext();) {
			PortIDType portID = (PortIDType)iterator.next();
			addDeleteEgressDestination(q1CmdList, portID);
		}
		
		// As in the fetch path, Port_PWE is always appended last.
		addDeleteEgressDestination(q1CmdList, PortIDType.Port_PWE);
		
		EMLogger.logMethodExit();
		
	}
	
	@Override
    protected void addDelIngressDestinationPorts(ArrayList<Q1Command> q1CmdList){
		
		EMLogger.logMethodEntry();
		
		PhysicalIFSettingsFetchedDataModel physicalIFSettingsFetchedDataModel = PhysicalIFSettingsFetchedDataModelFactory.getPhysicalIFSettingsFetchedDataModel();
		
		for (Iterator iterator = physicalIFSettingsFetchedDataModel.getMyHaspMapForPhysicalIFSettingsData().keySet().iterator(); iterator.hasNext();) {
			PortIDType portID = (PortIDType)iterator.next();
			addDeleteIngressDestination(q1CmdList, portID);
		}
		
		// Port_PWE is appended after every mapped port, matching the egress order.
		addDeleteIngressDestination(q1CmdList, PortIDType.Port_PWE);
		
		EMLogger.logMethodExit();
		
	}

}
