package com.nokia.ebts.eem.tests.looptest.parser;

import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TxPathEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;
import com.nokia.ebts.eem.tests.looptest.model.ReceiverBranchTypeData;
import com.nokia.ebts.eem.tests.looptest.selector.ChannelSelector;
import com.nokia.ebts.eem.tests.looptest.selector.LoopbackPointSelector;
import com.nokia.ebts.eem.tests.looptest.selector.LoopedBitPatternSelector;
import com.nokia.ebts.eem.tests.looptest.selector.ModulationTypeSelector;
import com.nokia.ebts.eem.tests.looptest.selector.ReceiverBranchSelector;

import java.util.ArrayList;
import java.util.HashMap;

/** This class represents the complete loop test configuration for a platform.
 */
public class LoopTestConfiguration {
	
	/**
	 * Each selector is obtained once from the builder in init and kept for the object's life. All
	 * get and set methods below delegate to them.
	 */
	private LoopbackPointSelector myLoopbackPointSelectorRef=null;
	private LoopedBitPatternSelector myLoopedBitPatternSelectorRef=null;
	private ModulationTypeSelector myModulationTypeSelectorRef=null;
	private ReceiverBranchSelector myReceiverBranchSelectorRef=null;
	private ChannelSelector myChannelSelectorRef=null;
	
	
	/**
	 * This map is keyed by EM version, and getLoopbackPoints reads only the entry for the running
	 * level.
	 */
	private HashMap<EMVersionConstants,ArrayList<LoopbackPointsEnum>> allLoopbackPoints=null;
	/**
	 * Unlike the maps, these two lists are not created in init. They stay null until their setAll
	 * setter is called, and until then the getters pass null to the selector.
	 */
	private ArrayList<LoopedBitPatternsEnum> allLoopedBitPatterns=null;
	private ArrayList<ModulationTypesEnum> allModulationTypes=null;
	
	/**
	 * For every receiver type, multiple list for its valid TRX values are stored.
	 * The key value is the receiver type and the value is the corresponding valid trx list.
	 */
	private HashMap<ReceiverBranchesEnum, ArrayList<ReceiverBranchesEnum>> allReceiverBranches=null;
	
	/**
	 * For every channel type, multiple list for its valid  values are stored.
	 * The key value is the channel type and the value is the corresponding valid channel list.
	 */
	private HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannels=null;

	private IBuilder myBuilder=null;
	
	/**
	 * This uses the inner builder, which returns fresh selector instances.
	 */
	public LoopTestConfiguration(){
		myBuilder=new LoopTestConfigurationBuilder();
		init();
	}
	
	/**
	 * inBuilder must be non-null and ready to use, because init calls all five of its methods
	 * straight away.
	 */
	public LoopTestConfiguration(IBuilder inBuilder){
		myBuilder=inBuilder;
		init();
	}
	
	/**
	 * This runs from both constructors. The three maps must exist before any setAll call that puts
	 * into a map, while the two list fields are left null.
	 */
	private void init(){
		allLoopbackPoints=new HashMap<EMVersionConstants,ArrayList<LoopbackPointsEnum>>();
		allChannels=new HashMap<ChannelsEnum, ArrayList<ChannelsEnum>>();
		allReceiverBranches=new HashMap<ReceiverBranchesEnum, ArrayList<ReceiverBranchesEnum>>();
		
		myLoopbackPointSelectorRef=myBuilder.getLoopbackPointSelectorReference();
		myLoopedBitPatternSelectorRef=myBuilder.getLoopedBitPatternSelectorReference();
		myModulationTypeSelectorRef=myBuilder.getModulationTypeSelectorReference();
		myReceiverBranchSelectorRef=myBuilder.getReceiverBranchSelectorReference();
		myChannelSelectorRef=myBuilder.getChannelSelectorReference();
	}
	
	/**
	 * This method is called to retrieve all the supported loopback points
	 * @return An array list of all loopback points.
	 */
	public ArrayList<LoopbackPointsEnum> getLoopbackPoints(){
		
		ArrayList<LoopbackPointsEnum> loopbackPointsList = null;
		
		// With no entry for the current version level, this is null, and that null is what the
		// selector receives.
		ArrayList<LoopbackPointsEnum> tempLoopbackPointsList = allLoopbackPoints.get(EMVersion.getMyLevel());
		
		loopbackPointsList = myLoopbackPointSelectorRef.getSupportedLoopbackPoints(tempLoopbackPointsList);
		
		return loopbackPointsList;
	}
	
	/**
	 * This method is used to set the loop back point in the LoopData format for further usage.
	 * @param EMversionAttr - EM version Attribute.
	 * @param loopTestData - EM configured loop test data.
	 */
	public void setLoopbackPoints(EMVersionConstants EMversionAttr, LoopTestData loopTestData){
		myLoopbackPointSelectorRef.setLoopbackPoints(EMversionAttr,loopTestData);
	}
	
	/**
	 * This method is called to retrieve all the supported loop bit patterns
	 * @return An array list of all loop bit patterns.
	 */
	public ArrayList<LoopedBitPatternsEnum> getLoopedBitPatterns(){
		// If setAllLoopedBitPatternsList was never called, the selector is handed null.
		ArrayList<LoopedBitPatternsEnum> supportedLoopBitPatterns = myLoopedBitPatternSelectorRef.getSupportedLoopedBitPatterns(allLoopedBitPatterns);
		return supportedLoopBitPatterns;
	}
	
	/**
	 * This method is used to set the Loop bit patterns in the LoopData format for further usage.
	 * @param loopTestData - EM configured loop test data.
	 */
	public void setLoopedBitPatterns(LoopTestData loopTestData){
		myLoopedBitPatternSelectorRef.setLoopedBitPatterns(loopTestData);
	}
	
	/**
	 * This method is called to retrieve all the supported modulation types
	 * @return An array list of all modulation types.
	 */
	public ArrayList<ModulationTypesEnum> getModulationTypes(){
		ArrayList<ModulationTypesEnum> supportedModulationTypes = myModulationTypeSelectorRef.getModulationTypes( allModulationTypes);
		return supportedModulationTypes;
	}
	/**
	 * This method is used to set the Modulation types in the LoopData format for further usage.
	 * @param loopTestData - EM configured loop test data.
	 */
	public void setModulationTypes(LoopTestData loopTestData){
		myModulationTypeSelectorRef.setModulationTypes(loopTestData);
	}
	
	/**
	 * This method is called to retrieve all the supported Receiver Branches
	 * @param loopbackPoint
	 * @param iddDptrxState
	 * @param txPath
	 * @return An array list of all receiver branches.
	 */
	public ArrayList<ReceiverBranchesEnum> getReceiverBranches(LoopbackPointsEnum loopbackPoint, int iddDptrxState, TxPathEnum txPath) {
		// The whole receiver-branch map is passed over, and the selector does any filtering by
		// loopback point, state and TX path.
		ArrayList<ReceiverBranchesEnum> supportedReceiverBranches = myReceiverBranchSelectorRef.getSupportedReceiverBranches(loopbackPoint,iddDptrxState, txPath, allReceiverBranches);
		return supportedReceiverBranches;
	}

	/**
	 * This method is used to set the Receiver branches in the LoopData format for further usage.
	 * @param receiverBranchType
	 * @param loopTestData - EM configured loop test data.
	 */
	public void setReceiverBranches(ReceiverBranchesEnum receiverBranchType, LoopTestData loopTestData){
		myReceiverBranchSelectorRef.setReceiverBranches(receiverBranchType, loopTestData);
	}
	
	/**
	 * This method is used to set the receiver branch types in the LoopData format for further usage.
	 * @param receiverBranchTypeData - Receiver branch type Data.
	 */
	public void setReceiverBranchTypes(ReceiverBranchTypeData receiverBranchTypeData){
		myReceiverBranchSelectorRef.setReceiverBranchTypes(receiverBranchTypeData);
	}
	
	/**
	 * This method is called to retrieve all the supported Channels
	 * @param loopbackPoint
	 * @param modulationType
	 * @return An array list of all channels.
	 */
	public ArrayList<ChannelsEnum> getChannels(LoopbackPointsEnum loopbackPoint, ModulationTypesEnum modulationType) {
		// The full channel map is passed, and the selector chooses from it using the loopback
		// point and modulation type.
		ArrayList<ChannelsEnum> supportedChannelList = myChannelSelectorRef.getSupportedChannels(loopbackPoint,modulationType, allChannels);
		return supportedChannelList;
	}


	/**
	 * This method is called to retrieve all the supported Bts Channels for OSC
	 * @param loopbackPoint
	 * @param modulationType
	 * @return An array list of all OSC channels.
	 */
	public ArrayList<ChannelsEnum> getChannelsForOSC(LoopbackPointsEnum loopbackPoint, ModulationTypesEnum modulationType) {
		ArrayList<ChannelsEnum> supportedChannelsForOSC = myChannelSelectorRef.getChannelsForOSCLink(loopbackPoint,modulationType, allChannels);
		return supportedChannelsForOSC;
	}

	/**
	 * This method is used to set the Channel in the LoopData format for further usage. 
	 * @param channelType
	 * @param loopTestData - EM configured loop test data.
	 */
	public void setChannels(ChannelsEnum channelType, LoopTestData loopTestData) {
		myChannelSelectorRef.setChannels( channelType, loopTestData);
	}
	
	/**
	 * This method is used to set the Channel Types in the LoopData format for further usage.
	 * @param loopbackPoint
	 * @param modulationType
	 * @param loopTestData -  EM configured loop test data.
	 */
	public void setChannelTypes(LoopbackPointsEnum loopbackPoint, ModulationTypesEnum modulationType, LoopTestData loopTestData){
		myChannelSelectorRef.setChannelTypes(loopbackPoint, modulationType,  loopTestData);
	}
	
	/**
	 * The method adds the entry into the allLoopbackPoints map to maintain a 
	 *  store of all the configured loop back points per EM version.
	 * @param EMversionAttr - EM version Attribute
	 * @param supportedLoopbackPoints - Array List of all the configured list of all loop back points.
	 */
	public void setAllLoopbackPointsList(EMVersionConstants EMversionAttr, ArrayList<LoopbackPointsEnum> supportedLoopbackPoints){
		// put replaces any list already stored for the same version. The list is kept by
		// reference, so later changes by the caller show through.
		allLoopbackPoints.put(EMversionAttr, supportedLoopbackPoints);
	}
	
	/**
	 * The method sets the allLoopedBitPatterns Array List to maintain a 
	 *  list to store all the configured loop bit patterns.
	 * @param supportedLoopedBitPatterns - Array List of all the configured list of all loop bit patterns.
	 */
	public void setAllLoopedBitPatternsList(ArrayList<LoopedBitPatternsEnum> supportedLoopedBitPatterns){
		// This replaces the whole list reference, and no copy is taken.
		allLoopedBitPatterns = supportedLoopedBitPatterns;
	}
	/**
	 * The method sets the allModulationTypes Array List to maintain a 
	 *  list to store all the configured modulation types.
	 * @param supportedModulationTypes - Array List of all the configured list of all modulation types.
	 */
	public void setAllModulationTypesList(ArrayList<ModulationTypesEnum> supportedModulationTypes){
		allModulationTypes = supportedModulationTypes;
	}
	/**
	 * The method adds the entry into the allReceiverBranches map to maintain a 
	 *  store of all the configured receiver branch types related various
	 *   receiver branches.
	 * @param receiverBranchType - Receiver Branch Type Enum
	 * @param supportedReceiverBranches - Array List of all the configured list of  receiver branches.
	 */
	public void setAllReceiverBranchList(ReceiverBranchesEnum receiverBranchType, ArrayList<ReceiverBranchesEnum> supportedReceiverBranches){
			// This replaces any list already held for this branch type, and the caller's list is
			// kept by reference.
			allReceiverBranches.put(receiverBranchType, supportedReceiverBranches);
	}
	
	/**
	 * The method adds the entry into the allChannels map to maintain a 
	 *  store of all the configured channel types related various
	 *   channels.
	 * @param supportChannelType - Channel Type Enum
	 * @param supportedChannels - Array List of all the configured list of  channels.
	 */
	public void setAllChannelsList(ChannelsEnum supportChannelType, ArrayList<ChannelsEnum> supportedChannels){
		allChannels.put(supportChannelType, supportedChannels);
	}
	
	
	/**
	 * This class is inner, not static, so it needs an enclosing LoopTestConfiguration. Each getter
	 * returns a new selector, so two configurations never share one.
	 */
	public class LoopTestConfigurationBuilder implements IBuilder{

		/**
		 * To get the reference of loop back point selector object.
		 * @return - LoopbackPointSelector reference.
		 */
		@Override
		public LoopbackPointSelector getLoopbackPointSelectorReference(){
			return (new LoopbackPointSelector());
		}
		
		/**
		 * To get the reference of loop bit pattern selector object.
		 * @return - LoopedBitPatternSelector reference.
		 */
		@Override
		public LoopedBitPatternSelector getLoopedBitPatternSelectorReference(){
			return (new LoopedBitPatternSelector());
		}
		
		/**
		 * To get the reference of modulation type selector object.
		 * @return - ModulationTypeSelector reference.
		 */
		@Override
		public ModulationTypeSelector getModulationTypeSelectorReference(){
			return(new ModulationTypeSelector());
		}
		
		/**
		 * To get the reference of Receiver branches selector object.
		 * @return - ReceiverBranchSelector reference.
		 */
		@Override
		public ReceiverBranchSelector getReceiverBranchSelectorReference(){
			return(new ReceiverBranchSelector());
		}
		
		/**
		 * To get the reference of channel selector object.
		 * @return - ChannelSelector reference.
		 */
		@Override
		public ChannelSelector getChannelSelectorReference(){
			return (new ChannelSelector());
		}
	}
	
/** This is an interface to decouple the builder from the builder pattern.
 */
protected interface IBuilder{
		/**
		 * Implementations supply the selectors that init stores. Each method is called exactly
		 * once per configuration, from init.
		 */
		public LoopbackPointSelector getLoopbackPointSelectorReference();
		public LoopedBitPatternSelector getLoopedBitPatternSelectorReference();
		public ModulationTypeSelector getModulationTypeSelectorReference();
		public ReceiverBranchSelector getReceiverBranchSelectorReference();
		public ChannelSelector getChannelSelectorReference();
	}
		
}
