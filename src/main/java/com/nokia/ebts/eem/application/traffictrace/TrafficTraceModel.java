package com.nokia.ebts.eem.application.traffictrace;

import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**This class represents the TrafficTrace Model Implementation and has all the data that needs to be
 * passed to the View for rendering required Tables information.
 * 
 *
 */
public class TrafficTraceModel 
{
	private ArrayList myTrxList;
	private ArrayList mySectorList;
	private HashMap mySectorData = null;
	private ArrayList mySectorObjList = null;
	public final static String TRXS_ADDED = "ObjectsAdded";
	public final static String TRXS_REMOVED = "ObjectsRemoved";
	
	public ArrayList getTrxList() 
	{
		return myTrxList;
	}

	/**
	 * Replaces the TRX list and rebuilds the sector map and sector names from it. A null list
	 * leaves both empty and the TRX list null.
	 */
	public void setTrxList(ArrayList trxList) 
	{
		EMLogger.logMethodEntry();
		this.myTrxList = trxList;
		ArrayList sectorList = new ArrayList();
		mySectorData = new HashMap();
		TRX trxObj = null;
		ArrayList trxListForSector = null;
		String sectorValue = null;
		if(trxList != null)
		{
			// Filters the caller's list in place, so the list passed in loses TRXs outside the
			// sector configuration.
			myTrxList = getTrxsUnderSector(trxList);
			for(int index = 0; index < myTrxList.size(); index ++)
			{
				trxObj = (TRX) myTrxList.get(index);
				// Replicated TRXs stay in the TRX list but are left out of every sector.
				if(!trxObj.isReplicatedTRX())
				{
					// The sector key is the SECTOR constant text followed by the TRX parent, so
					// TRXs with the same parent share one list.
					sectorValue = EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + trxObj.getParent();
					trxListForSector = (ArrayList) mySectorData.get(sectorValue);
					if(trxListForSector == null)
					{
						trxListForSector = new ArrayList();
						mySectorData.put(sectorValue, trxListForSector);
						// Sector keys are kept in order of first appearance.
						sectorList.add(sectorValue); 
					}
					trxListForSector.add(trxObj);
					// Sorting after every add keeps each sector list in ascending TRX index order.
					Collections.sort(trxListForSector, new Comparator()
					{
						public int compare(Object obj1, Object obj2) 
						{
							TRX trxObj1 = (TRX)obj1;
							TRX trxObj2 = (TRX)obj2;
							int returnValue = 0;
							if(trxObj1.getIndex() > trxObj2.getIndex())
							{
								returnValue = 1;
							}
							else if(trxObj1.getIndex() < trxObj2.getIndex())
							{
								returnValue = -1;
							}
							return returnValue;
						}
					});
				}
			}
		}
		setSectorList(sectorList);
		EMLogger.logMethodExit();
	}
	
	/**This method will return the list of Trx's applied to the sector Name specified, and will return null
	 * if no more TRX is applicable for the sector name specified   
	 * 
	 *  @param sectorValue string specifying a particular sector
	 *  @return ArrayList of TRXs applied to this Sector
	 */
	public ArrayList getTrxListForSctor(String sectorValue) 
	{
		// Returns null for an unknown sector. mySectorData stays null until setTrxList has run.
		return (ArrayList) mySectorData.get(sectorValue);
	}

	public ArrayList getSectorList() 
	{
		return mySectorList;
	}

	private void setSectorList(ArrayList sectorList) 
	{
		this.mySectorList = sectorList;
	}

	/**
	 * TRXS_ADDED holds current TRXs whose ID is not in oldList, and TRXS_REMOVED holds old TRXs
	 * not in the current list. If either list is null, the map has no keys.
	 */
	public HashMap getModifiedTrxList(ArrayList oldList) 
	{
		EMLogger.logMethodEntry();
		HashMap modifiedObjs = new HashMap();
		if(oldList == null || myTrxList == null)
		{
			return modifiedObjs;
		}
		modifiedObjs.put(TRXS_ADDED, getModifiedObjectList(oldList, myTrxList));
		modifiedObjs.put(TRXS_REMOVED, getModifiedObjectList(myTrxList, oldList));
		EMLogger.logMethodExit();
		return modifiedObjs;
	}

	/**
	 * Returns each element of seekAgainst whose ID is not found in seekInto. Duplicates in
	 * seekAgainst are all kept.
	 */
	private ArrayList getModifiedObjectList(ArrayList seekInto, ArrayList seekAgainst)
	{
		EMLogger.logMethodEntry();
		ArrayList modifiedTrxObjs = new ArrayList();
		TRX newObject;
		for(int index = 0; index < seekAgainst.size(); index ++)
		{
			newObject = (TRX) seekAgainst.get(index);
			boolean trxExists = trxContains(seekInto, newObject);
			if(!trxExists)
			{
				modifiedTrxObjs.add(newObject);
			}
		}
		EMLogger.logMethodExit();
		return modifiedTrxObjs;
	}
	
	private boolean trxContains(ArrayList list, TRX trxObj)
	{
		EMLogger.logMethodEntry();
		if(list != null && list.size() > 0)
		{
			for(int index = 0; index < list.size(); index ++)
			{
				TRX trxListObj = (TRX) list.get(index);
				if(trxListObj.getID() == trxObj.getID())
				{
					return true;
				}
			}
		}
		EMLogger.logMethodExit();
		return false;
	}
	
	/**This method will return only the Trx's which are applicable to a sector Index after removing all the others
	 * 
	 *  @param trxList ArrayList
	 *  @return The modified list of Trx List for sector
	 */
	private ArrayList getTrxsUnderSector(ArrayList trxList) 
	{
		EMLogger.logMethodEntry();
		TRX trxObj = null;
		for(int index = 0; index < trxList.size(); index ++)
		{
			trxObj = (TRX) trxList.get(index);
			if(!trxObj.isPartOfSectorConfiguration())
			{
				trxList.remove(index);
				// Step back after a removal so the element that shifted into this slot is still
				// checked.
				index --;
			}
		}
		EMLogger.logMethodExit();
		return trxList;
	}
	
	
	/**This method will return only the Sectors which have been modified by comparing it back with prev
	 * sector instance copy.
	 * 
	 *  @param previousIndices
	 *  @return The modified list of sectors
	 */
	public ArrayList getModifiedSectors(ArrayList previousIndices)
	{
		// Returns previous sectors whose index is no longer in the current sector object list.
		// Newly added sectors are not reported.
		EMLogger.logMethodEntry();
		ArrayList modifiedSectors = new ArrayList();
		if(previousIndices != null && mySectorObjList != null)
		{
			for(int index = 0; index < previousIndices.size(); index ++)
			{
				Sector sector = (Sector) previousIndices.get(index);
				if(!checkSector(sector.getIndex()))
				{
					modifiedSectors.add(sector);
				}

			}
		}
		EMLogger.logMethodExit();
		return modifiedSectors;
	}
	
	
	/**This method will check for an particular sector object by it's index value to see it exists in the list or not
	 * 
	 *  @param previousIndex int Sector object specifying's it's index
	 *  @return true if object exists in the array list else false
	 */
	private boolean checkSector(int previousIndex)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		for(int index = 0; index < mySectorObjList.size(); index ++)
		{
			Sector tmpSectorObj = null;
			tmpSectorObj = (Sector) mySectorObjList.get(index);
			if(tmpSectorObj.getIndex() == previousIndex)
			{
				return true;
			}
		}
		return false;
	}
	
	
	/**This method will return the previous Sector instance copy 
	 * 
	 *  @return returns a aprevios instance of SEctor List
	 */
	public ArrayList getSectorObjectList()
	{
		return mySectorObjList;
	}
	
	/**This method will set references of Sector list instance to the Model.
	 * This array list contains full copy of instances for BCF and SEctor. 
	 * 
	 *  @param sectorList Array list to be set from the controller
	 */
	public void setSectorObjectList(ArrayList sectorList)
	{
		mySectorObjList = sectorList;
	}
	
	
}
