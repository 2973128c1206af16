/*
 * Moves Ethernet port settings and port monitoring settings between an SCF data model and the
 * transmission-side port and monitoring objects, in both directions. The read methods walk the
 * port interface settings item list of the model's Ethernet port MO and push each item's usage,
 * auto-negotiation, role, ingress policing and monitoring destinations into a port service handler
 * or monitoring data object. The write methods do the reverse, updating the items in place from
 * the handler or monitoring data. On the write path, missing TRScmData, Ethernet port MO or item
 * list are created on demand and an empty list is filled with four default port items. The read
 * path instead throws EMException when any of these parts is missing. The current model, an
 * optional EMState and a per-port MAC address map for snapshots are held as instance state shared
 * by all methods.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.MonitoringDirectionTSC;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Works on one SCF data model at a time, held in myCurrentSCFDataModel. Most public methods fail
 * with EMException while no model is set.
 */
public class PhysicalIFSettingsAssociations {
	
	/**
	 * Model that the read and write methods work on; it can be swapped through
	 * setMyCurrentSCFDataModel without touching the MAC map.
	 */
	protected SCFDataModel myCurrentSCFDataModel = null;
	/**
	 * Only stored and returned through its accessors; no other method here reads it.
	 */
	protected EMState myCurrentEMState = null;
	/**
	 * MAC address per port for snapshots, created empty in the constructor so that
	 * getPortMacAddressForSnapshot can call isEmpty on it.
	 */
	private HashMap<PortIDType,String> macAddressMapForSnapshot = null;
	
	public PhysicalIFSettingsAssociations(SCFDataModel aCurrentSCFModel) {
		myCurrentSCFDataModel = aCurrentSCFModel;
		initializeForSnapshot();
	}
	
	/**
	 * Gives each instance its own empty map, so snapshot entries from one instance never show up
	 * in another.
	 */
	private void initializeForSnapshot() {
		macAddressMapForSnapshot = new HashMap<PortIDType, String>();
	}

	public void setMyCurrentSCFDataModel(SCFDataModel aCurrentSCFDataModel)
	{
		EMLogger.logMethodEntry();
		this.myCurrentSCFDataModel = aCurrentSCFDataModel;
		EMLogger.logMethodExit();
	}

	/**
	 * Returns TRScmData with no null check, so getPIUType and getHwVariant need both TRScmData and
	 * TRENEmo present or they throw NullPointerException.
	 */
	protected TRScmData getTRSDataFromSCFModel() {
		return myCurrentSCFDataModel.getMyTRScmData();
	}
	
	protected PIUType getPIUType() {
		return getTRSDataFromSCFModel().getMyTRENEmo().getPiuType();
	}
	
	protected HwVariant getHwVariant() {
		return getTRSDataFromSCFModel().getMyTRENEmo().getHwVariant();
	}
	
	/**
	 * A second put for the same port replaces the earlier address.
	 */
	public void addElementToMacAddressMapForSnapshot(PortIDType aPortType, String aMacAddress){
		macAddressMapForSnapshot.put(aPortType, aMacAddress);
	}
	
	/**
	 * Falls back to TDMMode when the model, TRScmData or TRENEmo is null: the NullPointerException
	 * from the chain is caught and logged, and the preset default is returned.
	 */
	public ModeType getPIUModeType() {

		EMLogger.logMethodEntry();
		ModeType aPIUModeType = ModeType.TDMMode;
		try {
			
			TRScmData trsCmData = myCurrentSCFDataModel.getMyTRScmData() ;
			TRENEmo treNEmo = trsCmData.getMyTRENEmo();
			aPIUModeType = treNEmo.getMyModeType();
			EMLogger.logMethodExit();
		} 
		catch (NullPointerException aNullPointerException) {
			
			EMLogger.logError(aNullPointerException.getStackTrace().toString(), aNullPointerException);
		}
		return aPIUModeType;
	}


	/**
	 * A null model is ignored without error, but a model that lacks TRScmData or TRENEmo fails
	 * with EMException, and then the mode is not stored.
	 */
	public void setPIUModeType(ModeType aPIUModeType) throws EMException
	{
		EMLogger.logMethodEntry();
		if(myCurrentSCFDataModel != null)
		{
			TRScmData trsCmData = myCurrentSCFDataModel.getMyTRScmData();
			if(trsCmData == null)
			{
				throw new EMException("TRScmData null in SCFDataMoel");
			}
			TRENEmo treNEmo = trsCmData.getMyTRENEmo();
			if(treNEmo == null)
			{
				throw new EMException("TRENEmo null in SCFDataModel");
			}
			treNEmo.setMyModeType(aPIUModeType);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Removes the settings item of one port from the Ethernet port MO, and throws EMException if
	 * any level down to the item is missing. An empty list is treated the same as a missing one.
	 */
	public void removePhysicalIFSettings(PortIDType aPortIDType)
			throws EMException 
	{
		EMLogger.logMethodEntry();
		if(myCurrentSCFDataModel != null)
		{
			TRScmData trsCmData = myCurrentSCFDataModel.getMyTRScmData();
			if(trsCmData != null)
			{
				EthernetPortmo ethernetPortMo = trsCmData.getMyEthernetPortmo();
				if(ethernetPortMo != null)
				{
					ArrayList portInterfaceSettingsItemList = ethernetPortMo.getPortInterfaceSettingsItemList();
					if(portInterfaceSettingsItemList != null && !portInterfaceSettingsItemList.isEmpty())
					{
						boolean isDeletedFlag = false;
						for(Iterator itrtr = portInterfaceSettingsItemList.iterator();itrtr.hasNext();)
						{
							PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList)itrtr.next();
							// Ports are compared by identity, which matches each PortIDType
							// constant; only the first matching item is removed.
							if(item.getPortID() == aPortIDType)
							{
								portInterfaceSettingsItemList.remove(item);
								isDeletedFlag = true;
								// Leaving the loop right after removing from the list keeps the
								// iterator from calling next() after a structural change, which
								// would throw ConcurrentModificationException.
								break;
							}
						}
						
						if(!isDeletedFlag)
						{
							throw new EMException("PortInterfaceItem with "+aPortIDType.getPortIDTypeStrForDisplay()+" not exists");
						}
					}
					else
					{
						throw new EMException("PortInterfaceSettingsItemList not exists in SCFDataMoel"); 
					}		
				}
				else
				{
					throw new EMException("EthernetPortMo null in SCFDataMoel");
				}
			}
			else
			{
				throw new EMException("TRScmData null in SCFDataMoel");
			}			
		}
		else
		{
			throw new EMException("SCFDataModel null");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Copies the monitoring on/off flag and the ingress and egress destinations from
	 * aMonitoringData into the current model. Missing model parts are created along the way.
	 */
	public void writeEthernetMonitoringDataInSCF(
			EthernetMonitoringImmutableDataInterface aMonitoringData)
			throws EMException {
		EMLogger.logMethodEntry();
		if(null != myCurrentSCFDataModel)
		{
			setEthernetMonitoringDataInPortMo(myCurrentSCFDataModel, aMonitoringData);
		}
		else
		{
			throw new EMException("SCFDataModel null");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Updates usage, port type and, in PAoPSN modes, port role of the Ethernet items from the
	 * handler. Which ports count depends on BTSName.isFC(): FE1, FE2 and SFP otherwise, and
	 * FE1_FC, FE2_FC, EIF3_SFP and EIF4_SFP on FC.
	 */
	public void writePISPWEDataInSCF(EthernetPortServiceHandlerImmutableInterface pisServiceHandler) throws EMException
	{
		EMLogger.logMethodEntry();
		if(null != myCurrentSCFDataModel)
		{
			// Creates the list with default items when it is absent or empty, so the loop always
			// has items to update.
			ArrayList<PortInterfaceSettingsItemList> portIntItemList = getPortInterfaceSettingsItemList(myCurrentSCFDataModel);
			for(Iterator itrtr = portIntItemList.iterator();itrtr.hasNext();)
			{
				// Reset on every item, so the flag passed to check or checkFC describes only the
				// current item.
				boolean isPortIDFound = false;
				PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList)itrtr.next();
				if(!BTSName.isFC()){
					if(item.getPortID() == PortIDType.Port_FE1
						|| item.getPortID() == PortIDType.Port_FE2 
						|| item.getPortID() == PortIDType.Port_SFP) {
						isPortIDFound = true;
						check(portIntItemList, item, pisServiceHandler, isPortIDFound);
					}
				}else{
					if(item.getPortID() == PortIDType.Port_FE1_FC
						|| item.getPortID() == PortIDType.Port_FE2_FC
						|| item.getPortID() == PortIDType.Port_EIF3_SFP
						|| item.getPortID() == PortIDType.Port_EIF4_SFP) {
						isPortIDFound = true;
						checkFC(portIntItemList, item, pisServiceHandler, isPortIDFound);
					}else {
						isPortIDFound = false;
						checkFC(portIntItemList, item, pisServiceHandler, isPortIDFound);
					}
				}				
			}
		}
		else
		{
			throw new EMException("SCFDataModel null");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Reads from the instance's current model; see the three-argument form for the rules.
	 */
	public void readEthernetMonitoringData(
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler,
			EthernetMonitoringMutableDataInterface aMonitoringData)
			throws EMException {
		EMLogger.logMethodEntry();
		readEthernetMonitoringData(pisServiceHandler, aMonitoringData, myCurrentSCFDataModel);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Fills aMonitoringData from aSCFDataModel: first the enabled flag, then the source and
	 * destination ports. Throws EMException when the model, TRScmData or TRENEmo is null, or when
	 * the Ethernet port MO or the PIU mode is null.
	 */
	public void readEthernetMonitoringData(
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler,
			EthernetMonitoringMutableDataInterface aMonitoringData,
			SCFDataModel aSCFDataModel) throws EMException 
	{
		EMLogger.logMethodEntry();
		if(null != aSCFDataModel)
		{
			TRScmData trScmData = aSCFDataModel.getMyTRScmData();
			if(null != trScmData)
			{
				EthernetPortmo ethernetmo = trScmData.getMyEthernetPortmo();
				TRENEmo treneMo = trScmData.getMyTRENEmo();
				if(null != treneMo)
				{
					ModeType aModeType = treneMo.getMyModeType();
					if(null != ethernetmo && null != aModeType)
					{
						setMonitoringStateFromSCFToModel(ethernetmo, aMonitoringData);
						
						// The mode from TRENEmo decides whether port roles are copied onto the
						// source ports.
						setConfigurationFromSCFToModel(ethernetmo, pisServiceHandler, aMonitoringData, aModeType);
					}
					else
					{
						throw new EMException("EthernetPortMo and ModeType null in SCFDataMoel");
					}
				}
				else
				{
					throw new EMException("treneMo null in SCFDataMoel");
				}
			}
			else
			{
				throw new EMException("TRScmData null in SCFDataMoel");
			}
		}
		else
		{
			throw new EMException("SCFDataModel null");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Pushes only the interface usage of every item into the handler. Missing parts, or an empty
	 * item list, raise EMException.
	 */
	public void readPhysicalIFSettings(EthernetPortServiceHandlerMutableInterface pisServiceHandler) 
	throws EMException
	{
		EMLogger.logMethodEntry();
		if(myCurrentSCFDataModel != null)
		{
			TRScmData trsCmData = myCurrentSCFDataModel.getMyTRScmData();
			if(trsCmData != null)
			{
				EthernetPortmo ethernetPortMo = trsCmData.getMyEthernetPortmo();
				if(ethernetPortMo != null)
				{
					ArrayList portInterfaceSettingsItemList = ethernetPortMo.getPortInterfaceSettingsItemList();
					if(portInterfaceSettingsItemList != null && !portInterfaceSettingsItemList.isEmpty())
					{
						for(Iterator itrtr = portInterfaceSettingsItemList.iterator();itrtr.hasNext();)
						{
							PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList)itrtr.next();
							InterfaceUsageType usage = item.getPortInUse();
							pisServiceHandler.setInterfaceUsage(item.getPortID(), usage);
						}
					}
					else
					{
						throw new EMException("PortInterfaceSettingsItemList not exists in SCFDataMoel"); 
					}
				}
				else
				{
					throw new EMException("EthernetPortMo null in SCFDataMoel");
				}
			}
			else
			{
				throw new EMException("TRScmData null in SCFDataMoel");
			}
		}
		else
		{
			throw new EMException("SCFDataModel null");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Sets the monitoring state before the per-item destinations, so the port MO exists before the
	 * item list is fetched from it.
	 */
	private void setEthernetMonitoringDataInPortMo(SCFDataModel aSCFDataModel,
			EthernetMonitoringImmutableDataInterface aMonitoringData) 
	{
		setMonitoringState(aSCFDataModel, aMonitoringData.isMonitoringEnabled());
		setConfiguration(aSCFDataModel, aMonitoringData);
	}
		
	/**
	 * With isPortIDFound true, the given item is changed in place. With false, a new item for the
	 * same port is built and appended to aPortIntItemList. The role is written only when the
	 * global mode from TransmissionUtilities, not the SCF's TRENEmo mode, is PAoPSNMode or
	 * PAoPSN_relayMode, and the port is not PWE.
	 */
	protected void check(ArrayList aPortIntItemList, 
			PortInterfaceSettingsItemList item, 
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler, boolean isPortIDFound)
	throws EMException
	{ 
		if(isPortIDFound)
		{
			item.setPortInUse(pisServiceHandler.getInterfaceType(item.getPortID()));
			item.setPortType(pisServiceHandler.getPortTypeString(item.getPortID()));
			if((TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode || TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) && item.getPortID() != PortIDType.Port_PWE)
			{
				item.setPortRole((pisServiceHandler.getPortRoleType(item.getPortID()).getPortRoleTypeStr()));
			}
		}
		else
		{
			PortInterfaceSettingsItemList item1 = new PortInterfaceSettingsItemList();
			item1.setPortID(item.getPortID());
			item1.setPortInUse(pisServiceHandler.getInterfaceType(item.getPortID()));
			item1.setPortType(pisServiceHandler.getPortTypeString(item.getPortID()));
			if((TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode || TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) && item.getPortID() != PortIDType.Port_PWE)
			{
				item.setPortRole((pisServiceHandler.getPortRoleType(item.getPortID()).getPortRoleTypeStr()));
			}
			
			aPortIntItemList.add(item1);
		}
	}
	
	/**
	 * FC form of check: an item of one of the FC Ethernet ports is updated in place as check does.
	 * Items of other ports stay as they are, since appending to the list the caller iterates would
	 * break its loop.
	 */
	protected void checkFC(ArrayList<PortInterfaceSettingsItemList> aPortIntItemList,
			PortInterfaceSettingsItemList item,
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler, boolean isPortIDFound)
	throws EMException
	{
		if(isPortIDFound)
		{
			check(aPortIntItemList, item, pisServiceHandler, true);
		}
	}

	/**
	 * Handles the seven Ethernet ports of either platform, so Port_PWE items are never touched.
	 * With _isFromNodeLevelFetch, check updates usage, type and, in PAoPSN modes, the role.
	 * Otherwise checkForEthernetInterface also writes auto-negotiation and ingress policing.
	 */
	public void writePISPAoPSNDataInSCF(EthernetPortServiceHandlerImmutableInterface pisServiceHandler, boolean _isFromNodeLevelFetch) throws EMException
	{
		EMLogger.logMethodEntry();
		if(null != myCurrentSCFDataModel)
		{
			ArrayList<PortInterfaceSettingsItemList> portIntItemList = getPortInterfaceSettingsItemList(myCurrentSCFDataModel);
			for(Iterator itrtr = portIntItemList.iterator();itrtr.hasNext();)
			{
				boolean isPortIDFound = false;
				PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList)itrtr.next();
				if(item.getPortID() == PortIDType.Port_FE1
						|| item.getPortID() == PortIDType.Port_FE2 
						|| item.getPortID() == PortIDType.Port_FE1_FC
						|| item.getPortID() == PortIDType.Port_FE2_FC
						|| item.getPortID() == PortIDType.Port_EIF3_SFP
						|| item.getPortID() == PortIDType.Port_EIF4_SFP
						|| item.getPortID() == PortIDType.Port_SFP) {
					isPortIDFound = true;
					if(_isFromNodeLevelFetch){
						check(portIntItemList, item, pisServiceHandler, isPortIDFound);
					}
					else{
						checkForEthernetInterface(portIntItemList, item, pisServiceHandler, isPortIDFound);
						}	
					
				}
			}
			
		}
		else
		{
			throw new EMException("SCFDataModel null");
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Inverse of checkForEthernetInterface. For each item it sets usage for every port,
	 * auto-negotiation for all ports but SFP and PWE, and the role for all ports but PWE. Ingress
	 * policing is set only when the role is PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED, and the CIR only
	 * when that policing is INGRESS_POLICING_ENABLED. Unlike the other readers, it logs neither
	 * entry nor exit.
	 */
	public void readEthernetInterfaceSettings(EthernetPortServiceHandlerMutableInterface pisServiceHandler) 
	throws EMException
	{
		if(myCurrentSCFDataModel != null)
		{
			TRScmData trsCmData  = myCurrentSCFDataModel.getMyTRScmData();
			if(trsCmData != null)
			{
				EthernetPortmo ethernetPortMo = trsCmData.getMyEthernetPortmo();
				if(ethernetPortMo != null)
				{
					ArrayList portInterfaceSettingsItemList = ethernetPortMo.getPortInterfaceSettingsItemList();
					if(portInterfaceSettingsItemList != null && !portInterfaceSettingsItemList.isEmpty())
					{
						boolean eif3Done = false;
						for(Iterator itrtr = portInterfaceSettingsItemList.iterator();itrtr.hasNext();)
						{
							PortInterfaceSettingsItemList interfaceitem = (PortInterfaceSettingsItemList)itrtr.next();
							InterfaceUsageType usage = interfaceitem.getPortInUse();
							pisServiceHandler.setInterfaceUsage(interfaceitem.getPortID(), usage);
							// SFP and PWE items carry no auto-negotiation setting to push.
							if(interfaceitem.getPortID() != PortIDType.Port_SFP && interfaceitem.getPortID() != PortIDType.Port_PWE){
								AutoNegotiationUsageType autoNegUsage = interfaceitem.getMyethernetAutoNegotiationUsageType();
								pisServiceHandler.setANUsageType(interfaceitem.getPortID(), autoNegUsage);
							}
							if(interfaceitem.getPortID() != PortIDType.Port_PWE)
								{
								PortRoleType portRole = interfaceitem.getMyportRoleType();
								pisServiceHandler.setPortRoleType(interfaceitem.getPortID(), portRole);
								if(portRole == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED) {
									IngressPolicingType ingressPolicing = interfaceitem.getMyPortIngressPolicingType();
									pisServiceHandler.setIngressPolicingType(interfaceitem.getPortID(), ingressPolicing);
									if(ingressPolicing == IngressPolicingType.INGRESS_POLICING_ENABLED) {
										String myPortIngressCIR = interfaceitem.getPortIngressCIR();
										pisServiceHandler.setIngressDLCIRValue(interfaceitem.getPortID(), myPortIngressCIR);
									}
								}
							}
				
						}//End portInterfaceSettingsItemList loop	
					}
					else
					{
						throw new EMException("PortInterfaceSettingsItemList not exists in SCFDataMoel"); 
					}
				}
				else
				{
					throw new EMException("EthernetPortMo null in SCFDataMoel");
				}
			}
			else
			{
				throw new EMException("TRScmData null in SCFDataMoel");
			}
			
			
		}
		else
		{
			throw new EMException("SCFDataModel null");
		}
	}
	
	/**
	 * Writes handler values into an item, in place when isPortIDFound is true, or else into a new
	 * item that is appended to the list. For example, if the handler returns an empty role string
	 * for FE1, the role becomes PORT_ROLE_ACCESS_SWITCHED. Policing and CIR are then cleared to
	 * empty strings, because the handler's role is not QOS_IPSEC_SCHEDULED.
	 */
	protected void checkForEthernetInterface(ArrayList<PortInterfaceSettingsItemList> aPortIntItemList, 
			PortInterfaceSettingsItemList item, 
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler, boolean isPortIDFound)
	throws EMException
	{ 
		if(isPortIDFound){
			item.setPortInUse(pisServiceHandler.getInterfaceType(item.getPortID()));
			if(item.getPortID() != PortIDType.Port_SFP && item.getPortID() != PortIDType.Port_PWE)
				{
				item.setEthernetAutoNegotiation(pisServiceHandler.getANUsageType(item.getPortID()).getAutoNegotiationUsageTypeStr());
				}
			else if(item.getPortID() == PortIDType.Port_SFP)
				{
				item.setEthernetAutoNegotiation("");
				}
			if(item.getPortID() != PortIDType.Port_PWE){
			
				if(pisServiceHandler.getPortRoleType(item.getPortID()).getPortRoleTypeStr().equals("")){
					item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
				}
				else{
					item.setPortRole(pisServiceHandler.getPortRoleType(item.getPortID()).getPortRoleTypeStr());
				}
				// This test uses the handler's real role, not the ACCESS_SWITCHED default chosen
				// above. Policing and CIR are therefore kept only for a scheduled role and emptied
				// for every other one.
				if(pisServiceHandler.getPortRoleType(item.getPortID()).equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED)){
					item.setPortIngressPolicing(pisServiceHandler.getIngressPolicingUsageType(item.getPortID()).getIngressPolicingStr());
					item.setPortIngressCIR(pisServiceHandler.getIngressDLCIRValue(item.getPortID()));
				}else{
					item.setPortIngressPolicing("");
					item.setPortIngressCIR("");
				}
			}
		}
		else
		{
			PortInterfaceSettingsItemList item1 = new PortInterfaceSettingsItemList();
			item1.setPortID(item.getPortID());
			item1.setPortInUse(pisServiceHandler.getInterfaceType(item.getPortID()));
			if(item1.getPortID() != PortIDType.Port_SFP && item1.getPortID() != PortIDType.Port_PWE)
			{
				item1.setEthernetAutoNegotiation(pisServiceHandler.getANUsageType(item1.getPortID()).getAutoNegotiationUsageTypeStr());
			}
			else if(item1.getPortID() == PortIDType.Port_SFP)
			{
				item1.setEthernetAutoNegotiation("");
			}
			if(item1.getPortID() != PortIDType.Port_PWE)
			{
			
				if(pisServiceHandler.getPortRoleType(item1.getPortID()).getPortRoleTypeStr().equals("")){
					item1.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
				}
				else{
					item1.setPortRole(pisServiceHandler.getPortRoleType(item1.getPortID()).getPortRoleTypeStr());
				}
				if(pisServiceHandler.getPortRoleType(item1.getPortID()).equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED)){
					item1.setPortIngressPolicing(pisServiceHandler.getIngressPolicingUsageType(item.getPortID()).getIngressPolicingStr());
					item1.setPortIngressCIR(pisServiceHandler.getIngressDLCIRValue(item.getPortID()));
				}else{
					item1.setPortIngressPolicing("");
					item1.setPortIngressCIR("");
				}
			}
			aPortIntItemList.add(item1);
		}
	}
	
	/**
	 * Maps the boolean to MonitoringEnabled.YES or NO on the port MO of the current model.
	 * getEthernetMo creates the MO, and TRScmData if needed, when they are missing.
	 */
	private void setMonitoringState(SCFDataModel aSCFDataModel,
			boolean aMonitoringState) 
	{
		EMLogger.logMethodEntry();
		EthernetPortmo ethernetPortMo = getEthernetMo(myCurrentSCFDataModel);
		if(aMonitoringState)
		{
			ethernetPortMo.setMonitoringEnabled(MonitoringEnabled.YES);
		}
		else
		{
			ethernetPortMo.setMonitoringEnabled(MonitoringEnabled.NO);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * For every item, first clears both destinations to Port_NONE, then sets the ingress or egress
	 * destination on items whose port is in that direction's source set. Example: ingress
	 * destination FE2 with sources {FE1} gives FE1 an ingress destination of FE2, while FE2, SFP
	 * and PWE stay at Port_NONE.
	 */
	private void setConfiguration(SCFDataModel aSCFDataModel,
			EthernetMonitoringImmutableDataInterface aMonitoringData) 
	{
		EMLogger.logMethodEntry();
		ArrayList<PortInterfaceSettingsItemList> portIntItemList = getPortInterfaceSettingsItemList(aSCFDataModel);
		
		Iterator<PortInterfaceSettingsItemList> itrtr = portIntItemList.iterator();
		while(itrtr.hasNext())
		{
			PortInterfaceSettingsItemList item = itrtr.next();
			// Clearing before matching removes destinations left from an earlier configuration on
			// ports that are no longer sources.
			item.setDestinationIngressPort(PortIDType.Port_NONE);
			item.setDestinationEgressPort(PortIDType.Port_NONE);
			EthernetPort destPort = aMonitoringData.getIngressDestinationPort();
			// A destination of Port_NONE means that direction is not monitored, so its source set
			// is not consulted.
			if(PortIDType.Port_NONE != destPort.getPortID())
			{
				Set<EthernetPort> ingressSourceSet = aMonitoringData.getIngressSourceSet();
				if(null != ingressSourceSet)
				{
					setConfiguration(MonitoringDirectionTSC.INGRESS, item, ingressSourceSet, destPort);
				}
			}
			
			destPort = aMonitoringData.getEgressDestinationPort();
			if(PortIDType.Port_NONE != destPort.getPortID())
			{
				Set<EthernetPort> egressSourceSet = aMonitoringData.getEgressSourceSet();
				if(null != egressSourceSet)
				{
					setConfiguration(MonitoringDirectionTSC.EGRESS, item, egressSourceSet, destPort);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Default ports when not on an FC platform: FE1, FE2, SFP and PWE, each with only its port ID
	 * set.
	 */
	private void addDefaultPortInterfaceSettingsItemToList(
			ArrayList<PortInterfaceSettingsItemList> aPortIntItemList) 
	{
		EMLogger.logMethodEntry();
		PortInterfaceSettingsItemList item = new PortInterfaceSettingsItemList();
		item.setPortID(PortIDType.Port_FE1);
		aPortIntItemList.add(item);
		item = new PortInterfaceSettingsItemList();
		item.setPortID(PortIDType.Port_FE2);
		aPortIntItemList.add(item);
		item = new PortInterfaceSettingsItemList();
		item.setPortID(PortIDType.Port_SFP);
		aPortIntItemList.add(item);
		item = new PortInterfaceSettingsItemList();
		item.setPortID(PortIDType.Port_PWE);
		aPortIntItemList.add(item);
		EMLogger.logMethodExit();
	}
	
	/**
	 * FC defaults are four Ethernet ports, FE1_FC, FE2_FC, EIF3_SFP and EIF4_SFP, with no PWE
	 * item.
	 */
	private void addDefaultPortInterfaceSettingsItemToListFC(
			ArrayList<PortInterfaceSettingsItemList> aPortIntItemList) 
	{
		EMLogger.logMethodEntry();
		PortInterfaceSettingsItemList item = new PortInterfaceSettingsItemList();
		item.setPortID(PortIDType.Port_FE1_FC);
		aPortIntItemList.add(item);
		item = new PortInterfaceSettingsItemList();
		item.setPortID(PortIDType.Port_FE2_FC);
		aPortIntItemList.add(item);
		item = new PortInterfaceSettingsItemList();
		item.setPortID(PortIDType.Port_EIF3_SFP);
		aPortIntItemList.add(item);
		item = new PortInterfaceSettingsItemList();
		item.setPortID(PortIDType.Port_EIF4_SFP);
		aPortIntItemList.add(item);
		EMLogger.logMethodExit();
	}

	/**
	 * Sets only one direction's destination on the item, and only if the item's port appears in
	 * aSourceSet. Duplicate matches just set the same value again.
	 */
	private void setConfiguration(MonitoringDirectionTSC aDirectionTSC,
			PortInterfaceSettingsItemList item,
			Set<EthernetPort> aSourceSet, EthernetPort aDestPort) 
	{
		EMLogger.logMethodEntry();
		Iterator<EthernetPort> ingSrcItrtr = aSourceSet.iterator();
		while(ingSrcItrtr.hasNext())
		{
			EthernetPort port = ingSrcItrtr.next();
			if(item.getPortID() == port.getPortID())
			{
				if(MonitoringDirectionTSC.INGRESS == aDirectionTSC)
				{
					item.setDestinationIngressPort(aDestPort.getPortID());
					
				}
				else if(MonitoringDirectionTSC.EGRESS == aDirectionTSC)
				{
					item.setDestinationEgressPort(aDestPort.getPortID());
				}
			}
		}	
		EMLogger.logMethodExit();
	}

	/**
	 * Rebuilds aMonitoringData from the item list. After reset, each item with an egress or
	 * ingress destination other than Port_NONE adds its own port as a source and sets that
	 * direction's destination. If several items name different destinations, the last one in list
	 * order wins. An empty or null list raises EMException.
	 */
	protected void setConfigurationFromSCFToModel(
			EthernetPortmo ethernetMo,
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler,
			EthernetMonitoringMutableDataInterface aMonitoringData,
			ModeType aModeType) throws EMException
			 
	{
		EMLogger.logMethodEntry();
		ArrayList<PortInterfaceSettingsItemList> portIntItemList = ethernetMo.getPortInterfaceSettingsItemList();
		PortRoleType portRoleType = null;
		if(null != portIntItemList && !portIntItemList.isEmpty())
		{
			Iterator<PortInterfaceSettingsItemList> itrtr = portIntItemList.iterator();
			// Initial value only; each branch below fetches its own destination port before using
			// it.
			EthernetPort destPort=pisServiceHandler.getPort(PortIDType.Port_NONE);
			// Reset must come before the loop, since sources are only added and never removed.
			aMonitoringData.reset();
			while(itrtr.hasNext())
			{
				PortInterfaceSettingsItemList item = itrtr.next(); 
				PortIDType sourcePortID = item.getPortID();
				PortIDType destPortID = item.getDestinationEgressPort();
				EthernetPort sourcePort = null;
				if(null != destPortID && destPortID != PortIDType.Port_NONE)
				{
					
					sourcePort = pisServiceHandler.getPort(sourcePortID);
					if((destPortID != PortIDType.Port_PWE)&&(item.getPortID() != PortIDType.Port_PWE)){
						
						// The role is copied onto the handler's port object only in PAoPSN modes,
						// when neither end is PWE and the item has a role.
						if(aModeType == ModeType.PAoPSNMode || aModeType == ModeType.PAoPSN_relayMode)
						{
							if(item.getMyportRoleType()!=null){
								sourcePort.setPortRoleType(item.getMyportRoleType());
							}
								
						}
					}
					aMonitoringData.addEgressSourceToList(sourcePort);
					destPort=pisServiceHandler.getPort(destPortID);
					aMonitoringData.setEgressDestinationPort(destPort);
				}
				
				destPortID = item.getDestinationIngressPort();
				if(null != destPortID && destPortID != PortIDType.Port_NONE)
				{
					sourcePort = pisServiceHandler.getPort(sourcePortID);
					if((destPortID != PortIDType.Port_PWE)&&(item.getPortID() != PortIDType.Port_PWE)){
						
						if(aModeType == ModeType.PAoPSNMode || aModeType == ModeType.PAoPSN_relayMode)
						{
							if(item.getMyportRoleType()!=null){
								sourcePort.setPortRoleType(item.getMyportRoleType());
							}
								
						}
					}
					aMonitoringData.addIngressSourceToList(sourcePort);
					destPort = pisServiceHandler.getPort(destPortID);
					aMonitoringData.setIngressDestinationPort(destPort);
				}
			}
		}
		else 
		{
			EMLogger.logMethodExit();
			throw new EMException("PortInterfaceSettingsItemList not exists in SCFDataMoel");
		}
		EMLogger.logMethodExit();
	}

	private void setMonitoringStateFromSCFToModel(EthernetPortmo ethernetMo,
			EthernetMonitoringMutableDataInterface aMonitoringData) 
	{
		EMLogger.logMethodEntry();
		// Only an explicit NO disables monitoring; YES, any other value and null all read back as
		// enabled.
		if(MonitoringEnabled.NO == ethernetMo.getMonitoringEnabled())
		{
			aMonitoringData.setMonitoringEnabled(false);
		}
		else
		{
			aMonitoringData.setMonitoringEnabled(true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Creates and attaches a new TRScmData, and a new Ethernet port MO tagged CREATE, when they
	 * are missing. The write path can therefore start from an empty model but changes that model
	 * as a side effect.
	 */
	private EthernetPortmo getEthernetMo(SCFDataModel aSCFDataModel) 
	{
		TRScmData trScmData = aSCFDataModel.getMyTRScmData();
		if(null == trScmData)
		{
			trScmData = new TRScmData();
			aSCFDataModel.setMyTRScmData(trScmData);
		}
		EthernetPortmo ethernetmo = trScmData.getMyEthernetPortmo();
		if(null == ethernetmo)
		{
			ethernetmo = TransmissionUtilities.getNewEthernetPortMO(MoAttributeTagOperationValueType.CREATE);
			trScmData.setMyEthernetPortmo(ethernetmo);
		}
		return ethernetmo;
	}

	/**
	 * Returns the model's live item list, creating it if absent. An empty list gets the four
	 * default items for the platform chosen by BTSName.isFC(), so writers always see at least
	 * those ports.
	 */
	private ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingsItemList(SCFDataModel aSCFDataModel) {
		EthernetPortmo ethernetmo = getEthernetMo(aSCFDataModel);
		ArrayList<PortInterfaceSettingsItemList> portIntItemList = ethernetmo.getPortInterfaceSettingsItemList();
		if(null == portIntItemList)
		{
			portIntItemList = new ArrayList<PortInterfaceSettingsItemList>();
			ethernetmo.setPortInterfaceSettingsItemList(portIntItemList);
		}
		if(portIntItemList.isEmpty())
		{
			if(BTSName.isFC()){
				addDefaultPortInterfaceSettingsItemToListFC(portIntItemList);
			}else{
				addDefaultPortInterfaceSettingsItemToList(portIntItemList);
			}
		}
		return portIntItemList;
	}
	
	public EMState getCurrentEMState(){
		return myCurrentEMState;
	}

	public void setCurrentEMState(EMState aCurrentEMState) {
		EMLogger.logMethodEntry();
		this.myCurrentEMState = aCurrentEMState;
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the map object itself, so changes made through it change this instance's snapshot
	 * data.
	 */
	public HashMap<PortIDType, String> getMacAddressMapForSnapshot() {
		return macAddressMapForSnapshot;
	}
	
	/**
	 * Returns "" when the map is empty. When it has entries, a port with no entry gives null. A
	 * null map set through setMacAddressMapForSnapshot would make this throw NullPointerException.
	 */
	public String getPortMacAddressForSnapshot(PortIDType aPortIDType) {
		String aMacAddress = "";
		if(!macAddressMapForSnapshot.isEmpty())
			aMacAddress = macAddressMapForSnapshot.get(aPortIDType); 
		return aMacAddress;
	}

	/**
	 * Replaces the whole map, dropping entries added earlier through
	 * addElementToMacAddressMapForSnapshot.
	 */
	public void setMacAddressMapForSnapshot(
			HashMap<PortIDType, String> macAddressMapForSnapshot) {
		EMLogger.logMethodEntry();
		this.macAddressMapForSnapshot = macAddressMapForSnapshot;
		EMLogger.logMethodExit();
	}
}
