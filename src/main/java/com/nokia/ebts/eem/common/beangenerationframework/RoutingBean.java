package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * Holds one routing entry: TRX, node, RP3 port, modulo index and the UL and DL virtual channels,
 * all as strings. Fields start as empty strings, and setters store values unchecked, including
 * null.
 */
public class RoutingBean {

	private String myTRXID = new String();
	private String myNodeId = new String();
	private String myRP3PortID = new String();
	private String myModuloIndex = new String();
	private String myULVirtualChnl = new String();
	private String myDLVirtualChnl = new String();

	/**
	 * Get myTRXID
	 * 
	 * @return myTRXID
	 */
	public String getTRXID() {
		return myTRXID;
	}

	/**
	 * Get myNodeId
	 * 
	 * @return myNodeId
	 */
	public String getNodeId() {
		return myNodeId;
	}

	/**
	 * Get myRP3PortID
	 * 
	 * @return myRP3PortID
	 */
	public String getRP3PortID() {
		return myRP3PortID;
	}

	/**
	 * Get myModuloIndex
	 * 
	 * @return myModuloIndex
	 */
	public String getModuloIndex() {
		return myModuloIndex;
	}

	/**
	 * Get myULVirtualChnl
	 * 
	 * @return myULVirtualChnl
	 */
	public String getULVirtualChnl() {
		return myULVirtualChnl;
	}

	/**
	 * Get myDLVirtualChnl
	 * 
	 * @return myDLVirtualChnl
	 */
	public String getDLVirtualChnl() {
		return myDLVirtualChnl;
	}

	/**
	 * Set myTRXID
	 */
	public void setTRXID(String argTRXID) {
		this.myTRXID = argTRXID;
	}

	/**
	 * Set myNodeId
	 */
	public void setNodeId(String argNodeId) {
		this.myNodeId = argNodeId;
	}

	/**
	 * @param argRP3PortID 
	 */
	public void setRP3PortID(String argRP3PortID) {
		this.myRP3PortID = argRP3PortID;
	}

	/**
	 * @param argModuloIndex
	 */
	public void setModuloIndex(String argModuloIndex) {
		this.myModuloIndex = argModuloIndex;
	}

	/**
	 * @param argULVirtualChnl 
	 */
	public void setULVirtualChnl(String argULVirtualChnl) {
		this.myULVirtualChnl = argULVirtualChnl;
	}

	/**
	 * @param argDLVirtualChnl 
	 */
	public void setDLVirtualChnl(String argDLVirtualChnl) {
		this.myDLVirtualChnl = argDLVirtualChnl;
	}

}
