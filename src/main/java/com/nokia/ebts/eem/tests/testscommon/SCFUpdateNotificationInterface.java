package com.nokia.ebts.eem.tests.testscommon;

/**
 * This class is to notify Tests module after SCF update.
 * 
 */
public interface SCFUpdateNotificationInterface {

	/**
	 * Takes no arguments, so it carries no details of the update.
	 */
	public void notifySCFUpdate();
	
}
