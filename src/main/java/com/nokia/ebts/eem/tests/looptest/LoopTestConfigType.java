package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * To define all configuration-file Types. Also, provide a mechanism of  converting
 * TSC String format to its corresponding Enum data type.
 * 
 */
public class LoopTestConfigType 
{
	/**
	 * stores the reference to all object of this class, with key as the String 
	 * using which the instance can be derived.
	 */
	private static HashMap<String, LoopTestConfigType> loopTestConfigMap = new HashMap<String, LoopTestConfigType>();
	
	/**
     * reference to the root element
     */
    public static final LoopTestConfigType ROOT_NODE = new LoopTestConfigType("Configuration");
	
	/** 
     * reference to the Platform label
     */	
	public static final LoopTestConfigType PLATFORM_LABEL = new LoopTestConfigType("Platform");
	
	/** 
     * reference to the type label
     */	
	public static final LoopTestConfigType PLATFORM_TYPE_LABEL = new LoopTestConfigType("type");
	
	/** 
     * reference to the version label
     */
	public static final LoopTestConfigType VERSION_LABEL = new LoopTestConfigType("version");
	
	/** 
     * reference to the MIV label
     */
	public static final LoopTestConfigType MIV_LABEL = new LoopTestConfigType("MIV");
	
	/** 
     * reference to the LoopbackPoints node label
     */
	public static final LoopTestConfigType LOOPBACK_POINTS_NODE_LABEL = new LoopTestConfigType("LoopbackPoints");
	
	/** 
     * reference to the LoopbackPoint label
     */
	public static final LoopTestConfigType LOOPBACK_POINT_LABEL = new LoopTestConfigType("loopbackPoint");	

	/** 
     * reference to the LoopedBitPatterns node label
     */
	public static final LoopTestConfigType LOOPED_BIT_PATTERNS_NODE_LABEL = new LoopTestConfigType("LoopedBitPatterns");
	
	/** 
     * reference to the LoopedBitPattern label
     */
	public static final LoopTestConfigType LOOPED_BIT_PATTERN_LABEL = new LoopTestConfigType("loopedBitPattern");	

	/** 
     * reference to the ModulationTypes node label
     */	
	public static final LoopTestConfigType MODULATION_TYPES_LABEL = new LoopTestConfigType("ModulationTypes");
	
	/** 
     * reference to the ModulationType label
     */	
	public static final LoopTestConfigType MODULATION_LABEL = new LoopTestConfigType("modulation");
	
	/** 
     * reference to the ChannelTypes node label
     */	
	public static final LoopTestConfigType CHANNEL_TYPES_NODE_LABEL = new LoopTestConfigType("ChannelTypes");
	
	/** 
     * reference to the ChannelType label
     */	
	public static final LoopTestConfigType CHANNEL_TYPE_LABEL = new LoopTestConfigType("channelType");
	
	/** 
     * reference to the ReceiverBranchTypes node label
     */	
	public static final LoopTestConfigType RECEIVER_BRANCH_TYPES_NODE_LABEL = new LoopTestConfigType("ReceiverBranchTypes");
	
	/** 
     * reference to the ReceiverBranchType label
     */	
	public static final LoopTestConfigType RECEIVER_BRANCH_TYPE_LABEL = new LoopTestConfigType("receiverBranchType");
	
	/** 
     * reference to the TRXType label
     */	
	public static final LoopTestConfigType TRX_TYPE_LABEL = new LoopTestConfigType("trxType");
	
	/** 
     * reference to the Channels node label
     */	
	public static final LoopTestConfigType CHANNELS_NODE_LABEL = new LoopTestConfigType("Channels");
	
	/** 
     * reference to the Channel label
     */	
	public static final LoopTestConfigType CHANNEL_LABEL = new LoopTestConfigType("channel");	
	
	/** 
     * reference to the ReceiverBranches node label
     */	
	public static final LoopTestConfigType RECEIVER_BRANCHES_NODE_LABEL = new LoopTestConfigType("ReceiverBranches");
	
	/** 
     * reference to the ReceiverBranch label
     */	
	public static final LoopTestConfigType RECEIVER_BRANCH_LABEL = new LoopTestConfigType("receiverBranch");	
	
	/** 
     * reference to the TxPath label
     */	
	public static final LoopTestConfigType TX_PATH_LABEL = new LoopTestConfigType("txPath");	
	
    /**
	  * String type to store the TSC configuration file 'String' representation
	  */
	private String myStr = null;
	
	/**
	 *  Function name: LoopTestConfigType
	 *  
	 *  Inputs      : Configuration-file Value
	 *  Outputs     : void
	 *  Description : Constructor of the LoopTestConfigType class. 
	 */
    private LoopTestConfigType(String configStr)
    {
    	// Every instance registers itself under its own string, so the constants double as the
    	// lookup table for convertToTSC. Keys are case-sensitive: "type" and "Type" are different
    	// keys. If two constants shared a string, the later one would replace the earlier in the
    	// map.
    	myStr = configStr;
    	// The map field is declared above every constant on purpose. Static fields initialise in
    	// source order, so each constant's constructor finds the map already created. Moving the
    	// map below the constants would make this put fail with a NullPointerException while the
    	// class loads.
    	loopTestConfigMap.put(myStr, this);
    }
    
    /**
	 *  Function name: getConfigFileStr
	 *  
	 *  Inputs      : None
	 *  Outputs     : String, configuration file type
	 *  Description : returns the Configuration-file (Key) Value stored in this type. 
	 */	
    public String getConfigFileStr() {
		return myStr;
	}	
    
    /**
	 *  Function name: convertToTSC
	 *  
	 *  Inputs      : String, configuration-type string
	 *  Outputs     : LoopTestConfigType, type object corresponding to the String type.
	 *  Description : converts the configuration-file type String to its type object. 
	 */	
	public static LoopTestConfigType convertToTSC(String type) throws EMException
	{
		// A string that differs only in case, or any string not given to a constant, is logged and
		// rejected with INVALID_ARGUMENT instead of returning null. A null argument is rejected
		// the same way, because no constant is built with a null string.
		if(!loopTestConfigMap.containsKey(type)){
			EMLogger.logError("No config value exists corresponding to passed type "+type);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "LoopTestConfigType not present.");
		}	
		// This is reached only for a registered key, so the value is never null here.
		return loopTestConfigMap.get(type);
	}
}
