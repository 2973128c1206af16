package com.nokia.ebts.eem.application.siteinformationreport;

/**
 * Supplies the progress indication text of a sub level.
 *
 */
public interface SubLevelControllerMessageInterface {

	/**
	 * The controllers shown here return null, so callers must allow null.
	 */
	public abstract String getProgressIndicationText();
}
