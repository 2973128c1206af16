package com.nokia.ebts.eem.common.communication;

/**
 * Routing is one of customer specific parameters.
 * It contains following elements:
 * 
 * TRX ID, Node ID, RP3 Port ID, Modulo Index, Allocated UL V-Channels Mask
 * 
 *
 */
public class Routing {

	/**
	 * TRX Id
	 */
	private int myTRXId = 0;
	
	/**
	 * Node Id
	 */
	private int myNodeId = -1;
	
	/**
	 * RP3 Port Id
	 */
	private byte[] myRP3PortIds = null;
	
	/**
	 * Modulo Index
	 */
	private byte[] myModuloIndex = null;
	
	/**
	 * Allocated UL V-Channels Mask
	 */
	private byte[] myULVChannel = null;
	
	/**
	 * DL V-Channel
	 */
	private byte[] myDLVChannel = null;
	
	/**
	 * Default constructor
	 */
	public Routing() { }
	
	/**
	 * Copy constructor
	 */
	public Routing(Routing argRouting)
	{
		// References are copied, not the arrays, so the copy and the source share the same RP3
		// port, modulo index and V-channel byte arrays.
		myTRXId = argRouting.myTRXId;
		myNodeId = argRouting.myNodeId;
		myRP3PortIds = argRouting.myRP3PortIds;
		myModuloIndex = argRouting.myModuloIndex;
		myULVChannel = argRouting.myULVChannel;
		myDLVChannel = argRouting.myDLVChannel;
	}

	/**
	 * Returns TRX id
	 * @return TRX id
	 */
	public int getTRXId() {
		return myTRXId;
	}
	
	/**
	 * Returns Node id
	 * @return Node id
	 */
	public int getNodeId() {
		return myNodeId;
	}
	
	/**
	 * Return RP3 Port id
	 * @return RP3 Port id
	 */
	public byte[] getRP3PortIds() {
		// Returns the stored array itself, so changing its contents changes this Routing and any
		// copy made from it. The array getters return null until the matching setter is called.
		return myRP3PortIds;
	}
	
	/**
	 * Return Modulo Index
	 * @return Modulo Index
	 */
	public byte[] getModuloIndex() {
		return myModuloIndex;
	}
	
	/**
	 * Return Allocated UL V-Channels Mask
	 * @return Allocated UL V-Channels Mask
	 */
	public byte[] getULVChannel() {
		return myULVChannel;
	}
	
	/**
	 * @return the myDLVChannel
	 */
	public byte[] getDLVChannel() {
		return myDLVChannel;
	}
	
	/**
	 * Sets TRX id
	 */
	public void setTRXId(int argTRXId) {
		myTRXId = argTRXId;
	}
	
	/**
	 * Sets Node id
	 */
	public void setNodeId(int argNodeId) {
		myNodeId = argNodeId;
	}
	
	/**
	 * Sets RP3 Port id
	 */
	public void setRP3PortIds(byte[] argRP3PortIds) {
		// Stores the caller's array without copying, so later changes by the caller show up here.
		myRP3PortIds = argRP3PortIds;
	}
	
	/**
	 * Sets Modulo Index
	 */
	public void setModuloIndex(byte[] argModuloIndex) {
		myModuloIndex = argModuloIndex;
	}
	
	/**
	 * Sets Allocated UL V-Channels Mask
	 */
	public void setULVChannel(byte[] argULVChannel) {
		myULVChannel = argULVChannel;
	}
	
	/**
	 * @param argDLVChannel the DL V-Channel to set
	 */
	public void setDLVChannel(byte[] argDLVChannel) {
            myDLVChannel = argDLVChannel;
	}
}
