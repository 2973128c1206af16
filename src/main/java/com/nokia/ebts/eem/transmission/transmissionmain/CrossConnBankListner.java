/*
 * Contract for a holder of an active cross-connection bank: it reports the bank ID and list, loads
 * the bank from a CrossConn8kmo, clears it and reacts once sending completes.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.transmission.util.BankIDType;

import java.util.ArrayList;

public interface CrossConnBankListner {

	BankIDType getActiveBankID();
	
	ArrayList getActiveArrayList();
	
	void dumpActiveBank(CrossConn8kmo ccmoFromMSC,BankIDType bankID);
	
	void clearActiveBank();
	
	public void updateCCAfterSendComplete();
	
	boolean commandForActiveToInactive();
}
