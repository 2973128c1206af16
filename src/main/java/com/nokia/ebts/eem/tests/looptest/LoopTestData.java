package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.btsdata.MIV;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Container for the Loop Test Test Node including all
 * Attributes and its children.
 * 
 */
public class LoopTestData
{
	
	/**
	 * Attribute to store the Hashmap of the LoopbackPoints Data
	 */
	private HashMap<LoopbackPointsEnum, MIV> myLoopbackPointsInfoMap = null;
	
	/**
	 * Attribute to store the Hashmap of the LoopedBitPatterns Data
	 */
	private HashMap<LoopedBitPatternsEnum, MIV> myLoopedBitPatternInfoMap = null;

	/**
	 * Attribute to store the Hashmap of the ModulationTypes Data
	 */
	private HashMap<ModulationTypesEnum, MIV> myModulationTypesInfoMap = null;

	/**
	 * Attribute to store the Hashmap of the ReceiverBranches Data
	 */
	private HashMap<ReceiverBranchesEnum, MIV> myReceiverBranchInfoMap = null;
	
	/**
	 * Attribute to store the Hashmap of the ReceiverBranchTypes Data
	 */

	private HashMap<TRXTypesEnum, ReceiverBranchesEnum> myReceiverBranchTypeInfoMap = null;
	
	/**
	 * Attribute to store the Hashmap of the Channel Data
	 */
	private HashMap<ChannelsEnum, MIV> myChannelsInfoMap = null;
	
	/**
	 * Attribute to store the list of the ChannelsTypes Data
	 */

	private ArrayList<ChannelsEnum> myChannelTypesInfoList = null;
	
	/**
	 * Default Constructor of LoopTestData.
	 */
	public LoopTestData()
	{	
		// Every container is created here, so the getters never return null and the setters can
		// put or add without a null check.
		myLoopbackPointsInfoMap = new HashMap<LoopbackPointsEnum, MIV>();
		myLoopedBitPatternInfoMap = new HashMap<LoopedBitPatternsEnum, MIV>();
		myModulationTypesInfoMap = new HashMap<ModulationTypesEnum, MIV>();
		myReceiverBranchInfoMap = new HashMap<ReceiverBranchesEnum, MIV>();
		myReceiverBranchTypeInfoMap = new HashMap<TRXTypesEnum, ReceiverBranchesEnum>();
		myChannelsInfoMap = new HashMap<ChannelsEnum, MIV>();
		myChannelTypesInfoList = new ArrayList<ChannelsEnum>();
	}

	/**
     * Function Name   : getMyLoopbackPointsInfoMap
     * Inputs          : void
     * Outputs         : HashMap<LoopbackPointsEnum, MIV>
     * Description     : getter method to get myLoopbackPointsInfoMap 
     */
	public HashMap<LoopbackPointsEnum, MIV> getMyLoopbackPointsInfoMap()
	{
		// This returns the live map, not a copy. LoopbackPointSelector reads it directly, and
		// changes made by callers change this data.
		return myLoopbackPointsInfoMap;
	}


	/**
     * Function Name   : setLoopbackPoint
     * Inputs          : LoopbackPointsEnum, MIV
     * Outputs         : void
     * Description     : set the Loopback points to myLoopbackPointsInfoMap  
     */
	public void setLoopbackPoint(LoopbackPointsEnum loopBackPoint, MIV miv)
	{
		// Each loopback point keeps one MIV. Setting a point again replaces its earlier MIV.
		myLoopbackPointsInfoMap.put(loopBackPoint,miv);
	}

	/**
     * Function Name   : getMyLoopedBitPatternInfoMap
     * Inputs          : void
     * Outputs         : HashMap<LoopedBitPatternsEnum, MIV>
     * Description     : getter method to get myLoopedBitPatternInfoMap 
     */
	public HashMap<LoopedBitPatternsEnum, MIV> getMyLoopedBitPatternInfoMap()
	{
		return myLoopedBitPatternInfoMap;
	}


	/**
     * Function Name   : setLoopedBitPattern
     * Inputs          : LoopedBitPatternsEnum, MIV
     * Outputs         : void
     * Description     : set the LoopedBitPatterns to myLoopedBitPatternInfoMap  
     */
	public void setLoopedBitPattern(LoopedBitPatternsEnum loopedBitPattern, MIV miv)
	{
		// Each bit pattern keeps one MIV; a repeat call replaces it.
		myLoopedBitPatternInfoMap.put(loopedBitPattern, miv);
	}

	/**
     * Function Name   : getMyModulationTypesInfoMap
     * Inputs          : void
     * Outputs         : HashMap<ModulationTypesEnum, MIV>
     * Description     : getter method to get myModulationTypesInfoMap 
     */
	public HashMap<ModulationTypesEnum, MIV> getMyModulationTypesInfoMap()
	{
		return myModulationTypesInfoMap;
	}


	/**
     * Function Name   : setModulationType
     * Inputs          : ModulationTypesEnum, MIV
     * Outputs         : void
     * Description     : set the ModulationTypes to myModulationTypesInfoMap  
     */
	public void setModulationType(ModulationTypesEnum modulationType, MIV miv)
	{
		// Each modulation type keeps one MIV; a repeat call replaces it.
		myModulationTypesInfoMap.put(modulationType, miv);
	}

	/**
     * Function Name   : getMyReceiverBranchInfoMap
     * Inputs          : void
     * Outputs         : HashMap<ReceiverBranchesEnum, MIV>
     * Description     : getter method to get myReceiverBranchInfoMap 
     */
	public HashMap<ReceiverBranchesEnum, MIV> getMyReceiverBranchInfoMap()
	{
		return myReceiverBranchInfoMap;
	}


	/**
     * Function Name   : setReceiverBranch
     * Inputs          : ReceiverBranchesEnum, MIV
     * Outputs         : void
     * Description     : set the ReceiverBranches to myReceiverBranchInfoMap  
     */
	public void setReceiverBranch(ReceiverBranchesEnum receiverBranch, MIV miv)
	{
		// Each receiver branch keeps one MIV; a repeat call replaces it.
		myReceiverBranchInfoMap.put(receiverBranch, miv);
	}

	/**
     * Function Name   : getMyReceiverBranchTypeInfoMap
     * Inputs          : void
     * Outputs         : HashMap<TRXTypesEnum, ReceiverBranchesEnum>
     * Description     : getter method to get myReceiverBranchTypeInfoMap 
     */
	public HashMap<TRXTypesEnum, ReceiverBranchesEnum> getMyReceiverBranchTypeInfoMap()
	{
		return myReceiverBranchTypeInfoMap;
	}


	/**
     * Function Name   : setReceiverBranchType
     * Inputs          : TRXTypesEnum, ReceiverBranchesEnum
     * Outputs         : void
     * Description     : set the ReceiverBranchesTypes to myReceiverBranchTypeInfoMap  
     */
	public void setReceiverBranchType(TRXTypesEnum trxType, ReceiverBranchesEnum receiverBranchType)
	{
		// This maps a TRX type to a receiver-branch type, not to an MIV. A second call for the
		// same TRX type overwrites the first.
		myReceiverBranchTypeInfoMap.put(trxType, receiverBranchType);
	}

	/**
     * Function Name   : getMyChannelsInfoMap
     * Inputs          : void
     * Outputs         : HashMap<ChannelsEnum, MIV>
     * Description     : getter method to get myChannelsInfoMap 
     */
	public HashMap<ChannelsEnum, MIV> getMyChannelsInfoMap()
	{
		return myChannelsInfoMap;
	}


	/**
     * Function Name   : setChannel
     * Inputs          : ChannelsEnum,MIV
     * Outputs         : void
     * Description     : set the Channels to myChannelsInfoMap  
     */
	public void setChannel(ChannelsEnum channel, MIV miv)
	{
		myChannelsInfoMap.put(channel, miv);
	}

	/**
     * Function Name   : getMyChannelTypesInfoList
     * Inputs          : void
     * Outputs         : ArrayList<ChannelsEnum>
     * Description     : getter method to get myChannelTypesInfoList 
     */
	public ArrayList<ChannelsEnum> getMyChannelTypesInfoList()
	{
		// This returns the live list, so callers see and can change the stored channel types.
		return myChannelTypesInfoList;
	}


	/**
     * Function Name   : setChannelType
     * Inputs          : ChannelsEnum
     * Outputs         : void
     * Description     : add the ChannelsEnum to myChannelTypesInfoList  
     */
	public void setChannelType(ChannelsEnum channelType)
	{
		// Unlike the other setters, this appends: duplicates are kept and the order of calls is
		// preserved.
		myChannelTypesInfoList.add(channelType);
	}

}
