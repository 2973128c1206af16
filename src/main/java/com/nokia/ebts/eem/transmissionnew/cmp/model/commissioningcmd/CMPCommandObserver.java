package com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd;

/**
 * Holds a flag telling whether the CMP command sending is complete.
 *
 */
public class CMPCommandObserver {
	/**
	 * It starts false and changes only through the setter.
	 */
	private boolean cmpCommandSendComplete;
	public CMPCommandObserver()
	{
		cmpCommandSendComplete = false;
	}

	public boolean isCmpCommandSendComplete() {
		return cmpCommandSendComplete;
	}

	public void setCmpCommandSendComplete(boolean cmpCommandSendComplete) {
		this.cmpCommandSendComplete = cmpCommandSendComplete;
	}
	
}
