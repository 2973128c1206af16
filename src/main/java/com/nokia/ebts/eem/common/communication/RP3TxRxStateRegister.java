/*
 * Pairs an RP3 port number with the int value of its Tx/Rx state register. Both start at zero, and
 * the copy constructor gives an independent copy because both fields are primitives.
 */
package com.nokia.ebts.eem.common.communication;

public class RP3TxRxStateRegister {
	/* private members which holds the RP3 port and its Tx/Rx state register value */
	private int myRP3Port = 0;
	private int myTxRxStateRegVal = 0;

	public RP3TxRxStateRegister()
	{
		myRP3Port = 0;
		myTxRxStateRegVal = 0;
	}

	public RP3TxRxStateRegister(RP3TxRxStateRegister argRP3TxRxStateRegister)
	{
		this.myRP3Port = argRP3TxRxStateRegister.myRP3Port;
		this.myTxRxStateRegVal = argRP3TxRxStateRegister.myTxRxStateRegVal;
	}

	public int getRP3Port() {
		return myRP3Port;
	}

	public int getTxRxStateRegVal() {
		return myTxRxStateRegVal;
	}

		
	/**
	 * The port is stored as given, with no check on its range.
	 */
	public void setRP3Port(int argRP3Port) {
		myRP3Port = argRP3Port;
	}

	public void setTxRxStateRegVal(int argTxRxStateRegVal) {
		myTxRxStateRegVal = argTxRxStateRegVal;
	}
}
