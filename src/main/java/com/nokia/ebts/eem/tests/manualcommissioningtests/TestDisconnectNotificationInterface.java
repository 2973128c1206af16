package com.nokia.ebts.eem.tests.manualcommissioningtests;

/**
 * The purpose of this interface is to notify disconnection during manual tests.
 */
public interface TestDisconnectNotificationInterface 
{
	 /**
	  * Called when the connection is lost. The controller shows its disconnect UI only if it has
	  * already shown other content.
	  */
	 void notifyDisconnectState();

}
