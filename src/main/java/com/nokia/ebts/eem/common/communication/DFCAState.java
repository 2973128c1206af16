package com.nokia.ebts.eem.common.communication;

/**
 * Holds the DFCA state of one logical object. Index numbering begins at one, so the default 0
 * means no index has been set.
 */
public class DFCAState {
	private int myLogicalObjectType = 0;
	private int myLogicalObjectIndex = 0;
	private int myDFCAState = 0;
	/**
	 *	<code>myLogicalObjectType</code>
	 * It gives the type of the logical object.
	 */
	/**
	 *	<code>myLogicalObjectIndex</code>
	 * It gives the index of the logical object. Numbering begins from one and should be continuous.
	 */
	/**
	 *	<code>myDFCAState</code>
	 * It gives the DFCA state.
	 */
	
	public DFCAState(){
	}
	
	public DFCAState(DFCAState argDFCAState){
		this.myLogicalObjectType = argDFCAState.myLogicalObjectType;
		this.myLogicalObjectIndex = argDFCAState.myLogicalObjectIndex;
		this.myDFCAState = argDFCAState.myDFCAState;
	}
	
	public int getLogicalObjectType(){
		return this.myLogicalObjectType;
	}
	
	public int getLogicalObjectIndex(){
		return this.myLogicalObjectIndex;
	}
	
	public int getDFCAState(){
		return this.myDFCAState;
	}
	
	public void setLogicalObjectType(int argLogicalObjectType){
		this.myLogicalObjectType = argLogicalObjectType;
	}
	
	/**
	 * Nothing checks that the index is one or more, or that indexes are continuous.
	 */
	public void setLogicalObjectIndex(int argLogicalObjectIndex){
		this.myLogicalObjectIndex = argLogicalObjectIndex;
	}
	
	public void setDFCAState(int argDFCAState){
		this.myDFCAState = argDFCAState;
	}

}
