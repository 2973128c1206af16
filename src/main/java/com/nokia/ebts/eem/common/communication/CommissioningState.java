/*
 * Holds one integer commissioning state, zero by default, with a copy constructor and plain get
 * and set access.
 */
package com.nokia.ebts.eem.common.communication;

public class CommissioningState {
	private int myCommState = 0;
	/**
	 *	<code>myCommState</code>
	 * It gives the commissioning state in BCF.
	 */
	
	public CommissioningState(){
	}
	
	/**
	 * Copies the other instance's state value; a null argument throws NullPointerException.
	 */
	public CommissioningState(CommissioningState argCommissioningState){
		this.myCommState = argCommissioningState.myCommState;
	}
	
	public int getCommState(){
		return this.myCommState;
	}
	
	public void setCommState(int argCommState){
		this.myCommState = argCommState;
	}

}
