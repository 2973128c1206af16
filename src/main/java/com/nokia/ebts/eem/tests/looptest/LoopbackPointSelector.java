package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Container for the Loopback Points Children, holding the Loop Test Data
 * for each version.
 * 
 */
public class LoopbackPointSelector
{

	/**
	 * Attribute to store the Hashmap of the Loopback Points Data For all the Versions
	 */
	private HashMap<EMVersionConstants, LoopTestData> myLoopbackPointsDataMap = null;

	/**
	 * Attribute to store reference of the MIV.
	 */
	private MIV myMivRef = null;
	
	/**
	 * Attribute to store the reference of the builder. its variable type is IBuilder
	 */
	private IBuilder myBuilder = null;

	/**
	 * Default Constructor of LoopbackPointSelector.
	 */
	public LoopbackPointSelector()
	{	
		myBuilder = new LoopbackPointSelectorBuilder();
		myLoopbackPointsDataMap = new HashMap<EMVersionConstants, LoopTestData>();
	}
	
	/**
	 * Constructor taking the builder which supplies the MIV and Loop Test Data.
	 */
	private LoopbackPointSelector(IBuilder inBuilder)
	{
		myBuilder = inBuilder;
		myLoopbackPointsDataMap = new HashMap<EMVersionConstants, LoopTestData>();
	}
	
	/**
	 *  Function Name   : getLoopbackPoints
	 *  Inputs          : ArrayList<LoopbackPointsEnum> allLoopbackPoints
	 *  Outputs         : ArrayList<LoopbackPointsEnum>
	 *  Description     : Returns the list of ArrayList<LoopbackPointsEnum> allowed.
	 */
	public ArrayList<LoopbackPointsEnum> getLoopbackPoints(ArrayList<LoopbackPointsEnum> allLoopbackPoints)
	{
		ArrayList<LoopbackPointsEnum> loopbackPointsList = null;
		LoopTestData loopTestData = null;
		HashMap<LoopbackPointsEnum, MIV> loopbackPointsInfoMap = null;
		EMVersionConstants emVersion = null;
		MIV mivAttrTSC = null;
		
		// The MIV is read again on every call, so a change of MIV takes effect without rebuilding
		// the selector.
		myMivRef = myBuilder.getMivRef();
		emVersion = EMVersion.getMyLevel();
		// Only data registered for the current version level is used. If setLoopbackPoints was not
		// called for that level, this is null.
		loopTestData = myBuilder.getLoopTestData(emVersion);
		loopbackPointsInfoMap = getMyLoopbackPointsInfoMap(loopTestData);
		
		// When either input is missing, the result is null rather than an empty list, so callers
		// must handle null.
		if(loopbackPointsInfoMap != null && allLoopbackPoints != null)
		{
			loopbackPointsList = new ArrayList<LoopbackPointsEnum>();
			int length = allLoopbackPoints.size();

			// The outer loop walks allLoopbackPoints, so the result follows that list's order and
			// not the HashMap's. Points present only in the info map are dropped, and a point
			// listed twice in allLoopbackPoints appears twice in the result.
			for (int i = 0; i < length; i++)
			{
				Set<LoopbackPointsEnum> set = loopbackPointsInfoMap.keySet();
				Iterator<LoopbackPointsEnum> iterator = set.iterator(); 
				while(iterator.hasNext()) 
				{
					LoopbackPointsEnum loopbackPoint = iterator.next();
					if(loopbackPoint != null && loopbackPoint.equals(allLoopbackPoints.get(i)))
					{
						// A point mapped to a null MIV is never listed. For example, a current MIV
						// value of 5 admits points that need 3 or 5, but not 7.
						mivAttrTSC = loopbackPointsInfoMap.get(loopbackPoint);
						// allowed only if the current MIV is not older than the one required
						if(mivAttrTSC != null && myMivRef.getMivValue() >= mivAttrTSC.getMivValue())
						{
							loopbackPointsList.add(loopbackPoint);
						}
					}
				}
			}
		}
		else
		{
			EMLogger.logWarning("No HashMaps containing loopbackPoints list found");
		}
		
		return loopbackPointsList;
	}	
	
	/**
     * Function Name   : getMyLoopbackPointsInfoMap
     * Inputs          : LoopTestData
     * Outputs         : HashMap<LoopbackPointsEnum, MIV>
     * Description     : getter method to get myLoopbackPointsInfoMap 
     */
	private HashMap<LoopbackPointsEnum, MIV> getMyLoopbackPointsInfoMap(LoopTestData loopTestData)
	{
		HashMap<LoopbackPointsEnum, MIV> tempHashMap = null;
				
		if(loopTestData != null)
		{
			tempHashMap = loopTestData.getMyLoopbackPointsInfoMap();
		}		
		
		return tempHashMap;
	}
	
	/**
	 *  Function Name   : setLoopbackPoints
	 *  Inputs          : EMVersionConstants, LoopTestData
	 *  Outputs         : None
	 *  Description     : poulate the LoopbackPoints configurations from the TSC    
	 */
	public void setLoopbackPoints(EMVersionConstants versionAttr, LoopTestData loopTestData)
	{
		// A repeat call for the same version replaces the earlier data.
		myLoopbackPointsDataMap.put(versionAttr, loopTestData);
	}
	
	/**
	 * This is an inner class, so it reads the outer selector's map and sees whatever
	 * setLoopbackPoints stored.
	 */
	private class LoopbackPointSelectorBuilder implements IBuilder
	{
		public MIV getMivRef()
	    {
	    	return ObjectModel.getReference().getMIVVersion();
	    }
	    
		public LoopTestData getLoopTestData(EMVersionConstants emVersion)
	    {
	    	// Returns null when no data was set for this version.
	    	return myLoopbackPointsDataMap.get(emVersion); 
	    }
	}
		
	protected static interface IBuilder
	{
	   public MIV getMivRef();
	   public LoopTestData getLoopTestData(EMVersionConstants emVersion);
	}		
}
