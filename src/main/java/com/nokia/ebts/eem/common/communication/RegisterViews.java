/*
 * Groups a list of RP3 Tx/Rx state register entries with a raw alarm dump byte array. The list
 * starts empty and the dump starts null, so readers of the dump must handle null.
 */
package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

public class RegisterViews {
	/* private members which holds the RP3 Tx/Rx state registers and the alarm dump */
	private ArrayList<RP3TxRxStateRegister> myRP3TxRxStateRegList = new ArrayList<RP3TxRxStateRegister>();
	private byte[] myAlarmDump = null;

	public RegisterViews()
	{
		myAlarmDump = null;
	}
	
	public RegisterViews(RegisterViews argRegisterViews)
	{
		// Shares the same list and array with the source, so adding to the list through one object
		// shows up in the other.
		this.myRP3TxRxStateRegList = argRegisterViews.myRP3TxRxStateRegList;
		this.myAlarmDump = argRegisterViews.myAlarmDump;
	}

	public ArrayList<RP3TxRxStateRegister> getRP3TxRxStateRegList() {
		return myRP3TxRxStateRegList;
	}

	public byte[] getAlarmDump() {
		return myAlarmDump;
	}		
	
	public void setRP3TxRxStateRegList(ArrayList<RP3TxRxStateRegister> argRP3TxRxStateRegList) {
		myRP3TxRxStateRegList = argRP3TxRxStateRegList; 
	}

	public void setAlarmDump(byte[] argAlarmDump) {
		myAlarmDump = argAlarmDump; 
	}
}
