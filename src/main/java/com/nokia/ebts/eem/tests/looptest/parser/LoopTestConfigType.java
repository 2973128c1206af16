package com.nokia.ebts.eem.tests.looptest.parser;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * Enumeration to correspond all the loop test config xml file tags.
 */
public class LoopTestConfigType{


	/**
	 * This map must stay declared before the constants. Static fields initialise in textual order
	 * and each constructor puts itself into this map, so moving it below them would leave it null
	 * at that point.
	 */
	private  static HashMap<String,LoopTestConfigType> loopTestConfigMap = new HashMap<String,LoopTestConfigType>();
	
	//All the xml tags used in loop test config file are listed.
	public static final LoopTestConfigType ROOT_NODE = new LoopTestConfigType("Configuration");

	public static final LoopTestConfigType PLATFORM_LABEL = new LoopTestConfigType("Platform");
	public static final LoopTestConfigType PLATFORM_TYPE_LABEL = new LoopTestConfigType("type");
	public static final LoopTestConfigType VERSION_LABEL = new LoopTestConfigType("version");
	public static final LoopTestConfigType MIV_LABEL = new LoopTestConfigType("MIV");

	public static final LoopTestConfigType LOOPBACK_POINTS_NODE_LABEL = new LoopTestConfigType("LoopbackPoints");
	public static final LoopTestConfigType LOOPBACK_POINT_LABEL = new LoopTestConfigType("loopbackPoint");

	public static final LoopTestConfigType LOOPED_BIT_PATTERNS_NODE_LABEL = new LoopTestConfigType("LoopedBitPatterns");
	public static final LoopTestConfigType LOOPED_BIT_PATTERN_LABEL = new LoopTestConfigType("loopedBitPattern");

	public static final LoopTestConfigType MODULATION_TYPES_LABEL = new LoopTestConfigType("ModulationTypes");
	public static final LoopTestConfigType MODULATION_LABEL = new LoopTestConfigType("modulation");

	public static final LoopTestConfigType CHANNEL_TYPES_NODE_LABEL = new LoopTestConfigType("ChannelTypes");
	public static final LoopTestConfigType CHANNEL_TYPE_LABEL = new LoopTestConfigType("channelType");

	public static final LoopTestConfigType RECEIVER_BRANCH_TYPES_NODE_LABEL = new LoopTestConfigType("ReceiverBranchTypes");
	public static final LoopTestConfigType RECEIVER_BRANCH_TYPE_LABEL = new LoopTestConfigType("receiverBranchType");
	public static final LoopTestConfigType TRX_TYPE_LABEL = new LoopTestConfigType("trxType");

	public static final LoopTestConfigType CHANNELS_NODE_LABEL = new LoopTestConfigType("Channels");
	public static final LoopTestConfigType CHANNEL_LABEL = new LoopTestConfigType("channel");

	public static final LoopTestConfigType RECEIVER_BRANCHES_NODE_LABEL = new LoopTestConfigType("ReceiverBranches");
	public static final LoopTestConfigType RECEIVER_BRANCH_LABEL = new LoopTestConfigType("receiverBranch");
	public static final LoopTestConfigType TX_PATH_LABEL = new LoopTestConfigType("txPath");

	
	private String myStr = null;

	//Private constructor as the enumeration is accessed by its reference.
	private LoopTestConfigType(String label){
		myStr = label;
		// Each instance registers by its label, so labels are case-sensitive keys. A repeated
		// label would replace the earlier entry in the lookup.
		loopTestConfigMap.put(myStr, this);
	}

	/**
	 * Public method to get the tag string for the corresponding enumeration object
	 * @return enumerations are returned in "String" format.
	 */
	public String getConfigFileStr(){
		return myStr;
	}

	
	
	/**
	 * This method shall be used to get TSC related ConfigFileType xml tags.
	 * @param type - String type of the tag.
	 * @return if the tag is present it is returned else an EMException is thrown. 
	 * @throws EMException
	 */
	public static LoopTestConfigType convertToTSC(String type) throws EMException{
	
		// An unknown label, including null, throws EMException with INVALID_ARGUMENT rather than
		// returning null.
		if(!loopTestConfigMap.containsKey(type)){
			EMLogger.logError("No config value exists corresponding to passed type " + type);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"LoopTestConfigType not present.");
		}
		return loopTestConfigMap.get(type);
	}

}
