package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Controller over the object model. The methods here rename units after network type detection and
 * compare incoming device status with the stored units.
 */
public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface, 
NotificationInterface,  SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface
{
	/**
	 * Shared by every instance; each status check overwrites it with its own result.
	 */
	private static boolean theDevStatusChanged = false;

	
	private ObjectModel myObjectModel = null;
	
	/** Builder class for building model.*/
	private BaseStationModelControlBuilder myBuilder = null;
	// BTS type the application was launched for (e.g. EP)
	private LaunchingModeBTSType btsType;
	
	/**
	 * Derives the network type from the device type bytes, stores it on the unit and renames the
	 * unit. For FRM and RRH it also records the Nokia MHA network type and renames dependent
	 * units.
	 */
	private void updateHWUnitNetworkType(byte[] deviceType, BTSObject obj)
	{
		
		// Without a device type the unit keeps its name and network type.
		if(null == deviceType)
		{
			EMLogger.logError("Device type does not exist.");
			return;
		}
		
		String objName = obj.getName();
		String newName = null;

		byte[] temp = deviceType;

		// Byte 2 gives the one-character BTS type, and bytes 2 and 3 together give the FRM network
		// type, so deviceType needs at least four elements. This local hides the btsType field.
		String btsType = String.valueOf((char)checkValidCharacter(temp[2]));

		String frmNetworkType = btsType + (char)checkValidCharacter(temp[3]);
		
		int networkType = 0;
	
			
		
		if(obj instanceof ERxx)
		{	
			networkType = Mapping.networkTypeForDDU(btsType);
		}
		else if(obj instanceof ECxx)
		{
			networkType = Mapping.networkTypeForRTC(btsType);
		}
		else if(obj instanceof FRM)
		{
			networkType = Mapping.networkTypeForFRM(frmNetworkType);
				
			// for Nokia MHA and RETs
			
			setNetworkTypeForNokiaMHA(((FRM) obj).getRPPortNo(), ((FRM) obj).getPositionInChain(), networkType);
		}
		else if(obj instanceof RRH)
		{
			
			networkType = Mapping.networkTypeForFRM(frmNetworkType);
			
			// For Nokia MHA and RETs
			setNetworkTypeForNokiaMHA(((RRH) obj).getRPPortNo(), ((RRH) obj).getPositionInChain(), networkType);
		}
		
		((HWUnit)obj).setNetworkType(networkType);
			
		// ERxx and ECxx keep their name except the character at index 2, which becomes the BTS
		// type, or "x" when the type is "F". For example, "ABCDE" with type "G" gives "ABGDE".
		if(obj instanceof ECxx || obj instanceof ERxx)
		{
			if(btsType.equalsIgnoreCase("F"))
				newName = objName.substring(0, 2) + "x" + objName.substring(3);
			else
				newName = objName.substring(0, 2) + btsType + objName.substring(3);
		}
		else if(obj instanceof FRM && ((FRM) obj).isRMFC())
		{
			// For an RMFC unit the first four characters come from Mapping.nameForIRM. The
			// dependent units get only its first two characters followed by frmNetworkType.
			newName = Mapping.nameForIRM(networkType) + objName.substring(4);
			updateParentPropertyOfUnits(newName.substring(0, 2) + frmNetworkType, objName.substring(4, 5), ((FRM) obj).getRPPortNo(), ((FRM) obj).getPositionInChain());
		}
		else if(obj instanceof FRM)
		{
			// Characters 2 and 3 are replaced by the two-character network type. Index 4 is passed
			// on as the system module id so that dependent units on the same port and chain
			// position are renamed to match.
			newName = objName.substring(0, 2) + frmNetworkType + objName.substring(4);
			updateParentPropertyOfUnits(objName.substring(0, 2) + frmNetworkType, objName.substring(4, 5), ((FRM) obj).getRPPortNo(), ((FRM) obj).getPositionInChain());
		}
		else if(obj instanceof RRH)
		{
			newName = objName.substring(0, 2) + frmNetworkType + objName.substring(4);
			updateParentPropertyOfUnits(objName.substring(0, 2) + frmNetworkType, objName.substring(4, 5), ((RRH) obj).getRPPortNo(), ((RRH) obj).getPositionInChain());
		}
		
		//Set the Name of the device..
		obj.setName(newName);
	}
	
	/**
	 * Keyed by RP3 port and chain position so MHAs and RETs behind this unit share its network
	 * type.
	 */
	private void setNetworkTypeForNokiaMHA(int rp3Port, int posInChain, int networkType)
	{
		Mapping.setNokiaMHANetworkType(rp3Port, posInChain, networkType);
	}
	
	/**
	 * When the FRM network type is changed, the parent id and name properties of the
	 * dependent antenna ports, MHAs, RETs, sectors and TRXs on the given RP3 port and
	 * chain position are updated.
	 *
	 * @param frmName new unit name prefix including the network type
	 * @param smodId system module id part of the name
	 * @param rp3PortNo RP3 port number of the unit
	 * @param positionInChain position of the unit in the chain
	 */
	private void updateParentPropertyOfUnits(String frmName, String smodId, int rp3PortNo, int positionInChain)
	{
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		
		ArrayList<BTSObject> activeMHAObjects =  null;
		ArrayList<BTSObject> retObjects = null;
		ArrayList<BTSObject> antennaPortObjects = null;
		ArrayList<BTSObject> passiveMHAObjects = null;
		ArrayList<BTSObject> sectorObjects = null;
		ArrayList<BTSObject> trxObjects = null;
		
		String parentName = null;
		
		try 
		{
			// Any EMException ends the whole update. Units already processed stay renamed and the
			// rest keep their old names.
			bsModelDispatcherRef = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			antennaPortObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
			activeMHAObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.ActiveMHA);
			retObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RET);
			passiveMHAObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.MHA);
			sectorObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
			trxObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.TRX);
			
			// Update the parentId and other devices details
			if(null != antennaPortObjects && !antennaPortObjects.isEmpty())
			{
				// The diversity list is rewritten for every antenna port. Name and parent id
				// change only for ports at the given RP3 port and chain position.
				for(BTSObject antennaPortObj : antennaPortObjects)
				{
					// Get the parent id
					parentName = ((AntennaPort)antennaPortObj).getParentId();
					
					int rpPort = ((AntennaPort)antennaPortObj).getRPPortNo();
					int chainPosition = ((AntennaPort)antennaPortObj).getPositionInChain();
											
					ArrayList<String> diversityReceiverList = ((AntennaPort)antennaPortObj).getRXDiversityFrom();
					ArrayList<String> modifiedDiversityList = new ArrayList<String>();
					
					// change the name in diversity receiver antennas
					for(String antennaPortName : diversityReceiverList)
					{
						// Placeholder entries are copied unchanged and never parsed.
						if("Not applicable".equals(antennaPortName))
						{
							modifiedDiversityList.add(antennaPortName);
							continue;
						}
						
						// Names are parsed by fixed position: index 5 is the RP3 port digit, index
						// 7 the chain position digit, and everything from index 8 is kept. Only
						// single-digit values fit. A non-digit throws NumberFormatException, which
						// the EMException handler does not catch.
						int rpPortNum = Integer.parseInt(antennaPortName.substring(5, 6));
						int chainPositionNum = Integer.parseInt(antennaPortName.substring(7, 8));
						
						if(rp3PortNo == rpPortNum && positionInChain == chainPositionNum)
						{
							// The rebuilt name keeps the same layout. For example, frmName "ABCD",
							// smodId "1", port 2, position 1 and old name "WXYZ12.1-P3" give
							// "ABCD12.1-P3".
							String newAntennaPortName = frmName + smodId + rp3PortNo + "." + positionInChain + antennaPortName.substring(8);
							modifiedDiversityList.add(newAntennaPortName);
						}
						else
						{
							modifiedDiversityList.add(antennaPortName);
						}
						
					}
					
					// Change the name of rx antennas at antenna port level 
					((AntennaPort)antennaPortObj).setRXDiversityFrom(modifiedDiversityList);
					
					// check if updating the rrh network type, i.e. page is updating the correct frm name
					if(rp3PortNo == rpPort && positionInChain == chainPosition)
					{
						int antennaPortNum = ((AntennaPort)antennaPortObj).getAntennaPortNo();
						((AntennaPort)antennaPortObj).setName(frmName + smodId + rp3PortNo + "." + positionInChain + "-" + myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT) + antennaPortNum);
						((AntennaPort)antennaPortObj).setParentId(frmName + smodId + rp3PortNo + "." + positionInChain);
					}
				}
			}
			else
			{
				EMLogger.logInfo("No Antenna Port Object is present in the ObjectModel");
			}
			
			if(null != activeMHAObjects && !activeMHAObjects.isEmpty())
			{
				for(BTSObject mhaObj : activeMHAObjects)
				{
					// Get the parent id
					parentName = ((ActiveMHA)mhaObj).getParentId();
					String parentNameDetectedFrom = ((ActiveMHA)mhaObj).getDetectedStr();
					int rpPort = ((ActiveMHA)mhaObj).getRPPortNo();
					int chainPosition = ((ActiveMHA)mhaObj).getPositionInChain();
					
					// check if updating the rrh network type, i.e. page is updating the correct frm name
					if(rp3PortNo == rpPort && positionInChain == chainPosition)
					{
						// Update the name of mha
						String parentId = frmName + smodId + rp3PortNo + "." + positionInChain + parentName.substring(8);
						
						// Change the name of detected MHA field if it is along with MHA name
						if(parentNameDetectedFrom.length() > 7)
						{
							String parentIdDetectedFrom = frmName + smodId + rp3PortNo + "." + positionInChain + parentNameDetectedFrom.substring(8);
							((ActiveMHA)mhaObj).setDetected(parentIdDetectedFrom);
						}
						else
						{
							((ActiveMHA)mhaObj).setDetected(parentId);
						}
					
						
						((ActiveMHA)mhaObj).setParentId(parentId);
						((ActiveMHA)mhaObj).setDetected(parentId);
						
						// Change in name of _0
						String [] nameArray = ((ActiveMHA)mhaObj).getName().split("_");
						((ActiveMHA)mhaObj).setName(parentId+"_"+nameArray[1]);
						
						// Only a commissioned MHA keeps its antenna line id
						if(((ActiveMHA)mhaObj).getCommissionedStr().equalsIgnoreCase("Yes"))
						{
							((ActiveMHA)mhaObj).setAntlId(parentId);
						}
						else
						{
							((ActiveMHA)mhaObj).setAntlId("Unknown");
						}
					}
				}
			}
			else
			{
				EMLogger.logInfo("No Active MHA Object is present in the ObjectModel");
			}
			
			if(null != retObjects && !retObjects.isEmpty())
			{
				for(BTSObject retObj : retObjects)
				{
					// Get the parent id
					parentName = ((RET)retObj).getParentId();
					String parentNameDetectedFrom = ((RET)retObj).getDetectedStr();
					int rpPort = ((RET)retObj).getRPPortNo();
					int chainPosition = ((RET)retObj).getPositionInChain();
					
					// check if updating the rrh network type, i.e. page is updating the correct frm name
					if(rp3PortNo == rpPort && positionInChain == chainPosition)
					{
						// Update the parent id of the RET
						String parentId = frmName + smodId + rp3PortNo + "." + positionInChain + parentName.substring(8);
						String parentIdDetectedFrom = frmName + smodId + rp3PortNo + "." + positionInChain + parentNameDetectedFrom.substring(8);
						
						((RET)retObj).setParentId(parentId);
						((RET)retObj).setDetected(parentIdDetectedFrom);
						
						// Change in name of _0
						String [] nameArray = ((RET)retObj).getName().split("_");
						((RET)retObj).setName(parentId + "_" + nameArray[1]);
					}

					// Antenna line ids are rewritten on every RET, whatever its own port and
					// position, since any of them may name an antenna on the renamed unit.
					ArrayList<String> antlIdList = ((RET)retObj).getAntlIdList();


					if(null != antlIdList && !antlIdList.isEmpty())
					{
						// A list whose first entry is "Unknown" is left as it is.
						if(!"Unknown".equals(antlIdList.get(0)))
						{
							ArrayList<String> newAntlIdList = new ArrayList<String>();
							
							for(String antlId : antlIdList)
							{
								int rpPortNum = Integer.parseInt(antlId.substring(5, 6));
								int chainPositionNum = Integer.parseInt(antlId.substring(7, 8));

								if(rp3PortNo == rpPortNum && positionInChain == chainPositionNum)
								{
									// Update the name of antl id
									String newAntlId = frmName + smodId + rpPortNum + "." + chainPositionNum + antlId.substring(8);
									newAntlIdList.add(newAntlId);
								}
								else
								{
									newAntlIdList.add(antlId);
								}
							}
							
							// Only a commissioned RET keeps its antenna line ids
							if(((RET)retObj).getCommissionedStr().equalsIgnoreCase("Yes"))
							{
								((RET)retObj).setAntlIds(newAntlIdList);
							}
							else
							{
								((RET)retObj).setAntlIds(new ArrayList<String>());
							}
						}
					}
				}
			}
			else
			{
				EMLogger.logInfo("No RET Object is present in the ObjectModel");
			}
			
			if(null != passiveMHAObjects && !passiveMHAObjects.isEmpty())
			{
				for(BTSObject mhaObj : passiveMHAObjects)
				{
					// Get the parent id
					parentName = ((MHA)mhaObj).getParentId();
					
					int rpPort = ((MHA)mhaObj).getRPPortNo();
					int chainPosition = ((MHA)mhaObj).getPositionInChain();
					int antennaPortNum = ((MHA)mhaObj).getAntennaPortNo();
					
					// check if updating the rrh network type, i.e. page is updating the correct frm name
					if(rp3PortNo == rpPort && positionInChain == chainPosition)
					{
						// Update the name of mha
						String parentId = frmName + smodId + rp3PortNo + "." + positionInChain + "-" + myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT) + antennaPortNum;
						((MHA)mhaObj).setParentId(parentId);
						
						// Change in name of _0
						String [] nameArray = ((MHA)mhaObj).getName().split("_");
						((MHA)mhaObj).setName(parentId+"_"+nameArray[1]);
					}
				}
			}
			else
			{
				EMLogger.logInfo("No Passive MHA Object is present in the ObjectModel");
			}
			
			if(null != sectorObjects && !sectorObjects.isEmpty())
			{
				for(BTSObject sectorObj : sectorObjects)
				{
					HashMap<String, ArrayList<String>> includedObjectsMap = ((Sector)sectorObj).getIncludedObjects();
					Set<String> keySet = includedObjectsMap.keySet();
					
					if(!keySet.isEmpty())
					{
						HashMap<String, String> keysToBeRemovedMap = new HashMap<String, String>();
						
						for(String key : keySet)
						{
							// "Unallocated" carries no port or position in its name, so it is
							// skipped rather than parsed.
							if(key.equals("Unallocated"))
							{
								continue;
							}
							int rpPort = Integer.parseInt(key.substring(5, 6));
							int chainPosition = Integer.parseInt(key.substring(7, 8));
							
							if(rp3PortNo == rpPort && positionInChain == chainPosition)
							{
								String newKey = frmName + smodId + rp3PortNo + "." + positionInChain + key.substring(8);
								keysToBeRemovedMap.put(key, newKey);
							}
						}
						
						// Renaming happens in a second pass over the collected pairs because
						// removing and adding keys while iterating includedObjectsMap.keySet()
						// would throw ConcurrentModificationException. Each renamed key keeps its
						// original TRX list.
						Set<String> newKeySet = keysToBeRemovedMap.keySet();
						
						for(String itrKey : newKeySet)
						{
							String newKey = keysToBeRemovedMap.get(itrKey);
							ArrayList<String> trxList = includedObjectsMap.get(itrKey);
							
							includedObjectsMap.remove(itrKey);
							
							includedObjectsMap.put(newKey, trxList);
						}
					}
					
					((Sector) sectorObj).setIncludedObjects(includedObjectsMap);
				}
			}
			else
			{
				EMLogger.logInfo("No Sector Object is present in the ObjectModel");
			}
			
			if(null != trxObjects && !trxObjects.isEmpty())
			{
				for(BTSObject trxObj : trxObjects)
				{
					ArrayList<String> associatedAntennas = ((TRX) trxObj).getAssociatedAntennas();
					ArrayList<String> modifiedAntennaNames = new ArrayList<String>();
					
					// Every associated antenna name must follow the port and position layout; no
					// placeholder is skipped here.
					for(String antennaPortName : associatedAntennas)
					{
						int rpPort = Integer.parseInt(antennaPortName.substring(5, 6));
						int chainPosition = Integer.parseInt(antennaPortName.substring(7, 8));
						
						if(rp3PortNo == rpPort && positionInChain == chainPosition)
						{
							String newAntennaPortName = frmName + smodId + rp3PortNo + "." + positionInChain + antennaPortName.substring(8);
							modifiedAntennaNames.add(newAntennaPortName);
						}
						else
						{
							modifiedAntennaNames.add(antennaPortName);
						}
					}
					
					((TRX) trxObj).setAssociatedAntennas(modifiedAntennaNames);
				}
				
			}
			else
			{
				EMLogger.logInfo("No TRX Object is present in the ObjectModel");
			}
		}
		catch (EMException e) 
		{
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", e);
		}
	}
	
	/**
	 * Returns true when the stored ESM unit differs from the new values in existence,
	 * commissioning state, temporary sync master mode or sync role.
	 */
	private boolean isESMAStausChanged(int index, int newExistence, int newCommState, int newTempSyncMasterMode, int newSynchRole)
	{
		BTSObject existingObj = null;
		// The first type that holds this index wins, so the search order matters. EP searches only
		// ESMA and GenericESMx; other BTS types also try the FSM, FSI and FQ families.
		if(btsType == LaunchingModeBTSType.EP)
		{			
			existingObj = myObjectModel.findObject(UnitTypeTSC.ESMA, index, 0);
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.GenericESMx, index, 0);				
			}		
		}
		else
		{			
			existingObj = myObjectModel.findObject(UnitTypeTSC.ESMB, index, 0);
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.ESMC, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.GenericESMx, index, 0);				
			}

			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSMF, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSMG, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSML, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSIF, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSIG, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSIL, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.GenericFSIx, index, 0);				
			}

			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.GenericFSMx, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FQDA, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FQDJ, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FQEA, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.GenericFQxx, index, 0);				
			}

			
			
		}
		
		// Throws NullPointerException when none of the searched types has a unit at this index, so
		// the unit must already be in the model.
		int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
		int oldCommState = -1;
		
		if(existingObj instanceof FSMx)
		{
			oldCommState = ((FSMx)existingObj).getCommissState();
		}		
		else if(existingObj instanceof FSIx)
		{
			oldCommState = ((FSIx)existingObj).getCommissState();
		}
		else if(existingObj instanceof FQxx)
		{
			oldCommState = ((FQxx)existingObj).getCommissState();
		}
		else
		{
			oldCommState = ((ESMx)existingObj).getCommissState();
		}
		
		
		// Sync fields are read through ESMx, so whichever object was found above must be an ESMx.
		int oldTempSyncMasterMode = ((ESMx)existingObj).getMyTempSyncMasterMode();
		int oldSyncRole = ((ESMx)existingObj).getMySyncRole().getValue();
		
		if(oldExistence == newExistence && oldCommState == newCommState && oldTempSyncMasterMode == newTempSyncMasterMode && 
		   oldSyncRole == newSynchRole)
		{
			theDevStatusChanged =  false;
		}
		else
		{
			theDevStatusChanged =  true;			
		}
		// The result is also stored in the static flag shared by all instances, so that flag holds
		// only the outcome of the latest check of any kind.
		return theDevStatusChanged;
	}
	
	/**
	 * Returns true when the stored EXxA unit at this index differs in state or existence. The unit
	 * must exist, or a NullPointerException follows.
	 */
	private boolean isEXXAStausChanged(int index, int newState, int newExistence)
	{
		BTSObject existingObj = myObjectModel.findObject(UnitTypeTSC.EXxA, index, 0);
		int oldState = ((HWUnit)existingObj).getDeviceState();
		int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
		if(oldState == newState && oldExistence == newExistence)
		{
			
			theDevStatusChanged = false;
		}
		else
		{
			theDevStatusChanged = true;
		}
		
		return  theDevStatusChanged;
	}
	
	/**
	 * Returns true when the stored ECxA unit at this index differs in state or existence. The unit
	 * must exist, or a NullPointerException follows.
	 */
	private boolean isRTCStausChanged(int index, int newState, int newExistence)
	{
		BTSObject existingObj =myObjectModel.findObject(UnitTypeTSC.ECxA, index, 0);
		int oldState = ((HWUnit)existingObj).getDeviceState();
		int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
		if(oldState == newState && oldExistence == newExistence)
		{
			theDevStatusChanged = false;
		}
		else
		{
			theDevStatusChanged = true;
		}
		
		return  theDevStatusChanged;
	}

	/**
	 * Returns true when the stored ERxA unit differs in state, existence, or active or backup
	 * software version. The unit must exist and be an ERxx.
	 */
	private boolean isDDUStausChanged(int index, int newState, int newExistence, int newMinorSWVer, int newMajorSWVer, int newMinorbackupSWVer, int newMajorbackupSWVer)
	{
		BTSObject existingObj = myObjectModel.findObject(UnitTypeTSC.ERxA, index, 0);
		int oldState = ((HWUnit)existingObj).getDeviceState();
		int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
		int oldMinorSWVer = ((ERxx)existingObj).getMinorSWVersion();
		int oldMajorSWVer =((ERxx)existingObj).getMajorSWVersion();
		int oldMinorbackupSWVer = ((ERxx)existingObj).getBackupDDUMinorSWVersion();
		int oldMajorbackupSWVer = ((ERxx)existingObj).getBackupDDUMajorSWVersion();
		if(oldState == newState && oldExistence == newExistence && oldMinorSWVer == newMinorSWVer && oldMajorSWVer ==newMajorSWVer
				&& oldMinorbackupSWVer == newMinorbackupSWVer && oldMajorbackupSWVer==newMajorbackupSWVer)
		{
			theDevStatusChanged = false;
		}
		else
		{
			theDevStatusChanged = true;
		}
	
		return  theDevStatusChanged;
	}
	
}
