/*
 * Registration contract that lets a CrossConnBankListner subscribe to and unsubscribe from a
 * notifier.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

public interface CrossConnBankNotifier {

	void registerCrossConnBankListner(CrossConnBankListner listner);	
	
	void deregisterCrossConnBankListner(CrossConnBankListner listner);
}
