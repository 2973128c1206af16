package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The LoopTestConfiguration is a model class which holds the Loop test configuration
 * parameters. It exposes APIs to retrieve the allowed configuration options for different
 * loop test parameters.
 *
 */ 
public class LoopTestConfiguration
{
    
	/**
	 * Attribute to store the container object which constitutes the Loop Test LoopbackPoint Data.
	 */
	private LoopbackPointSelector myLoopbackPointSelectorRef = null;
	
	/**
	 * Attribute to store the container object which constitutes the Loop Test BitPattern Data.
	 */
	private LoopedBitPatternSelector myLoopedBitPatternSelectorRef = null;
	
	/**
	 * Attribute to store the container object which constitutes the Loop Test Modulation Data.
	 */
	private ModulationTypeSelector myModulationTypeSelectorRef = null;
	
	/**
	 * Attribute to store the container object which constitutes the Loop Test ReceiverBranch Data.
	 */
	private ReceiverBranchSelector myReceiverBranchSelectorRef = null;
	
	/**
	 * Attribute to store the container object which constitutes the Loop Test Channel Data.
	 */
	private ChannelSelector myChannelSelectorRef = null;
	
	/**
	 * Attribute to store all possible Loopback Points types, one ArrayList per Version.
	 */
	private HashMap<EMVersionConstants, ArrayList<LoopbackPointsEnum>> allLoopbackPoints = null;
	
	/**
	 * Attribute to store all possible LoopedBitPatterns.
	 */
	private ArrayList<LoopedBitPatternsEnum> allLoopedBitPatterns = null;
	
	/**
	 * Attribute to store all possible ModulationTypes.
	 */
	private ArrayList<ModulationTypesEnum> allModulationTypes = null;
	
	/**
	 * Attribute to store all possible ReceiverBranches, one ArrayList per ReceiverBranch type.
	 */
	private HashMap<ReceiverBranchesEnum, ArrayList<ReceiverBranchesEnum>> allReceiverBranches = null;
	
	/**
	 * Attribute to store all possible Channels, one ArrayList per Channel type.
	 */
	private HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannels = null;

	/**
	 * Attribute to store the builder which supplies the parameter selector instances
	 */
	private IBuilder myBuilder = null;
	
	/**
	 * Default constructor, uses the default builder.
	 */
	public LoopTestConfiguration()
	{
		// The default builder makes a new selector of each kind. The private constructor takes any
		// IBuilder, so all selectors can come from a different source.
		myBuilder = new LoopTestConfigurationBuilder();
		init();
	}
	
	/**
	 * Constructor taking the builder which supplies the selector instances.
	 */
	private LoopTestConfiguration(IBuilder inBuilder)
	{
		myBuilder = inBuilder;
		init();
	}
	
	/**
	 * initialize the parameter selector class instances
	 */
	private void init()
	{
		// Only these three maps are created here. allLoopedBitPatterns and allModulationTypes stay
		// null until their setAll... setters are called.
		allLoopbackPoints = new HashMap<EMVersionConstants, ArrayList<LoopbackPointsEnum>>();	
		allChannels = new HashMap<ChannelsEnum, ArrayList<ChannelsEnum>>();
		allReceiverBranches = new HashMap<ReceiverBranchesEnum, ArrayList<ReceiverBranchesEnum>>();
		// Each selector is fetched exactly once and kept. The data given through the set...
		// methods and the lists read by the get... methods must go through the same instance.
		myLoopbackPointSelectorRef = myBuilder.getLoopbackPointSelectorReference();
		myLoopedBitPatternSelectorRef = myBuilder.getLoopedBitPatternSelectorReference();
		myModulationTypeSelectorRef = myBuilder.getModulationTypeSelectorReference();
		myReceiverBranchSelectorRef = myBuilder.getReceiverBranchSelectorReference();
		myChannelSelectorRef = myBuilder.getChannelSelectorReference();
		
	}
	/**
	 *  Function Name   : getLoopbackPoints
	 *  Inputs          : void
	 *  Outputs         : ArrayList<LoopbackPointsEnum>
	 *  Description     : Returns the list of ArrayList<LoopbackPointsEnum> allowed.
	 */
	public ArrayList<LoopbackPointsEnum> getLoopbackPoints()
	{
		ArrayList<LoopbackPointsEnum> loopbackPointsList = null;
		ArrayList<LoopbackPointsEnum> tempLoopbackPointsList = null;
		
		// The list is chosen by the version level current at the time of the call, not at
		// construction time. If no list was registered for that level, null is passed on.
		// LoopbackPointSelector then logs a warning and returns null.
		tempLoopbackPointsList = allLoopbackPoints.get(EMVersion.getMyLevel());
		loopbackPointsList = myLoopbackPointSelectorRef.getLoopbackPoints(tempLoopbackPointsList);
		return loopbackPointsList;
	}	
	
	/**
	 *  Function Name   : setLoopbackPoints
	 *  Inputs          : EMVersionConstants, LoopTestData
	 *  Outputs         : None
	 *  Description     : poulate the LoopbackPoints configurations from the TSC    
	 */
	public void setLoopbackPoints(EMVersionConstants versionAttr, LoopTestData loopTestData)
	{
		// The data is stored per version. getLoopbackPoints reads only the entry for the current
		// EMVersion level, so data set for other versions is not used.
		myLoopbackPointSelectorRef.setLoopbackPoints(versionAttr, loopTestData);
	}
	
	/**
	 *  Function Name   : getLoopedBitPatterns
	 *  Inputs          : void
	 *  Outputs         : ArrayList<LoopedBitPatternsEnum>
	 *  Description     : Returns the list of ArrayList<LoopedBitPatternsEnum> allowed.
	 */
	public ArrayList<LoopedBitPatternsEnum> getLoopedBitPatterns()
	{
		// The stored list is passed as is. It is null until setAllLoopedBitPatternsList has been
		// called.
		return  myLoopedBitPatternSelectorRef.getLoopedBitPatterns(allLoopedBitPatterns);
	}
	
	/**
	 *  Function Name   : setLoopedBitPatterns
	 *  Inputs          : LoopTestData
	 *  Outputs         : None
	 *  Description     : poulate the LoopedBitPatterns configurations from the TSC    
	 */
	public void setLoopedBitPatterns(LoopTestData loopTestData)
	{
		myLoopedBitPatternSelectorRef.setLoopedBitPatterns(loopTestData);
	} 
	
	/**
	 *  Function Name   : getModulationTypes
	 *  Inputs          : void
	 *  Outputs         : ArrayList<ModulationTypesEnum>
	 *  Description     : Returns the list of ArrayList<ModulationTypesEnum> allowed.
	 */
	public ArrayList<ModulationTypesEnum> getModulationTypes()
	{
		// The stored list is passed as is. It is null until setAllModulationTypesList has been
		// called.
		return myModulationTypeSelectorRef.getModulationTypes(allModulationTypes);
	}
	
	/**
	 *  Function Name   : setModulationTypes
	 *  Inputs          : LoopTestData
	 *  Outputs         : None
	 *  Description     : set the ModulationTypes configurations from the TSC    
	 */
	public void setModulationTypes(LoopTestData loopTestData)
	{
		myModulationTypeSelectorRef.setModulationTypes(loopTestData);
	}
	
	/**
	 *  Function Name   : getReceiverBranches
	 *  Inputs          : LoopbackPointsEnum, int, TxPathEnum
	 *  Outputs         : ArrayList<ReceiverBranchesEnum>
	 *  Description     : Returns the list of ReceiverBranches Configuration allowed.
	 */
	public ArrayList<ReceiverBranchesEnum> getReceiverBranches(LoopbackPointsEnum loopbackPoint,
			int iddDptrxState, TxPathEnum txPath)
	{
		// The whole map of receiver-branch lists is passed; the selector picks the list it needs.
		return myReceiverBranchSelectorRef.getReceiverBranches(loopbackPoint, iddDptrxState, txPath, allReceiverBranches);
	}
	
	/**
	 *  Function Name   : setReceiverBranches
	 *  Inputs          : ReceiverBranchesEnum, LoopTestData
	 *  Outputs         : None
	 *  Description     : set the ReceiverBranches configurations from the TSC    
	 */
	public void setReceiverBranches(ReceiverBranchesEnum receiverBranchType, LoopTestData loopTestData)
	{
		myReceiverBranchSelectorRef.setReceiverBranches(receiverBranchType, loopTestData);
	}
	
	/**
	 *  Function Name   : setReceiverBranchTypes
	 *  Inputs          : ReceiverBranchTypeData
	 *  Outputs         : None
	 *  Description     : set the ReceiverBranchTypes configurations from the TSC    
	 */
	public void setReceiverBranchTypes(ReceiverBranchTypeData receiverBranchTypeData)
	{
		myReceiverBranchSelectorRef.setReceiverBranchTypes(receiverBranchTypeData);
	}
	
	/**
	 *  Function Name   : getChannels
	 *  Inputs          : LoopbackPointsEnum, ModulationTypesEnum
	 *  Outputs         : ArrayList<ChannelsEnum>
	 *  Description     : Returns the list of Channels Configuration allowed.
	 */
	public ArrayList<ChannelsEnum> getChannels(LoopbackPointsEnum loopbackPoint,
			ModulationTypesEnum modulationType)
	{
		// The whole map of channel lists is passed; getChannelsForOSC passes the same map to a
		// different selector method.
		return myChannelSelectorRef.getChannels(loopbackPoint, modulationType, allChannels);
	}
	
	/**
	 *  Function Name   : getChannelsForOSC
	 *  Inputs          : LoopbackPointsEnum, ModulationTypesEnum
	 *  Outputs         : ArrayList<ChannelsEnum>
	 *  Description     : Returns the list of Channels Configuration allowed for the OSC link.
	 */
	public ArrayList<ChannelsEnum> getChannelsForOSC(LoopbackPointsEnum loopbackPoint,
			ModulationTypesEnum modulationType)
	{
		return myChannelSelectorRef.getChannelsForOSCLink(loopbackPoint, modulationType, allChannels);
	}
	
	/**
	 *  Function Name   : setChannels
	 *  Inputs          : ChannelsEnum, LoopTestData
	 *  Outputs         : None
	 *  Description     : set the Channels configurations from the TSC    
	 */
	public void setChannels(ChannelsEnum channelType, LoopTestData loopTestData)
	{
		myChannelSelectorRef.setChannels(channelType, loopTestData);
	}
	
	/**
	 *  Function Name   : setChannelTypes
	 *  Inputs          : LoopbackPointsEnum, ModulationTypesEnum, LoopTestData
	 *  Outputs         : None
	 *  Description     : set the ChannelTypes configurations from the TSC    
	 */
	public void setChannelTypes(LoopbackPointsEnum loopbackPoint,
			ModulationTypesEnum modulationType, LoopTestData loopTestData)
	{
		myChannelSelectorRef.setChannelTypes(loopbackPoint, modulationType, loopTestData);
	} 
	
	/** 
	 *  Function Name   : setAllLoopbackPointsList
	 *  Inputs          : EMVersionConstants, ArrayList<LoopbackPointsEnum>
	 *  Outputs         : void
	 *  Description     : setter method to provide the allLoopbackPoints, 
	 *                    based on the version
	 */	
	public void setAllLoopbackPointsList(EMVersionConstants versionAttr, ArrayList<LoopbackPointsEnum> loopbackPoints)
	{
		// A second call for the same version replaces the earlier list. The list is stored by
		// reference, so later changes the caller makes to it are seen here.
		allLoopbackPoints.put(versionAttr, loopbackPoints);
	}
	
	/** 
	 *  Function Name   : setAllLoopedBitPatternsList
	 *  Inputs          : ArrayList<LoopedBitPatternsEnum>
	 *  Outputs         : void
	 *  Description     : setter method to provide the allLoopedBitPatterns 
	 */	
	public void setAllLoopedBitPatternsList(ArrayList<LoopedBitPatternsEnum> loopedBitPatterns)
	{
		// This replaces the whole list; it does not merge with an earlier one.
		allLoopedBitPatterns = loopedBitPatterns;
	}
	
	/** 
	 *  Function Name   : setAllModulationTypesList
	 *  Inputs          : ArrayList<ModulationTypesEnum>
	 *  Outputs         : void
	 *  Description     : setter method to provide the allModulationTypes 
	 */	
	public void setAllModulationTypesList(ArrayList<ModulationTypesEnum> modulationTypes)
	{
		allModulationTypes = modulationTypes;
	}
	
	/** 
	 *  Function Name   : setAllReceiverBranchList
	 *  Inputs          : ReceiverBranchesEnum, ArrayList<ReceiverBranchesEnum>
	 *  Outputs         : void
	 *  Description     : setter method to provide the allReceiverBranches
	 */	
	public void setAllReceiverBranchList(ReceiverBranchesEnum receiverBranchType, ArrayList<ReceiverBranchesEnum> receiverBranches)
	{
		// There is one list per receiver-branch type, and a repeat call for the same type replaces
		// it.
		allReceiverBranches.put(receiverBranchType, receiverBranches);
	}
	/** 
	 *  Function Name   : setAllChannelsList
	 *  Inputs          : ChannelsEnum, ArrayList<ChannelsEnum>
	 *  Outputs         : void
	 *  Description     : setter method to provide the allChannels
	 */	
	public void setAllChannelsList(ChannelsEnum channelType, ArrayList<ChannelsEnum> channels)
	{
		// There is one list per channel type, and a repeat call for the same type replaces it.
		allChannels.put(channelType, channels);
	}
	
	/**
	 * Each method returns a new selector on every call. init calls each one once, so one
	 * configuration owns one set of selectors.
	 */
	private class LoopTestConfigurationBuilder implements IBuilder
	{
		public LoopbackPointSelector getLoopbackPointSelectorReference()
	    {
	    	return new LoopbackPointSelector();
	    }
	
		public LoopedBitPatternSelector getLoopedBitPatternSelectorReference()
		{
			return new LoopedBitPatternSelector();
		}
		
		public ModulationTypeSelector getModulationTypeSelectorReference()
		{
			return new ModulationTypeSelector();
		}
		
		public ReceiverBranchSelector getReceiverBranchSelectorReference()
		{
			return new ReceiverBranchSelector();
		}
		
		public ChannelSelector getChannelSelectorReference()
		{
			return new ChannelSelector();
		}
	}
		
	/**
	 * init calls each of these exactly once during construction, and the returned selectors are
	 * kept for the life of the configuration.
	 */
	protected static interface IBuilder
	{
		public LoopbackPointSelector getLoopbackPointSelectorReference();
		public LoopedBitPatternSelector getLoopedBitPatternSelectorReference();
		public ModulationTypeSelector getModulationTypeSelectorReference();
		public ReceiverBranchSelector getReceiverBranchSelectorReference();
		public ChannelSelector getChannelSelectorReference();
	}


}
