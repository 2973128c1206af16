/*
 * Receives an SCFDataModel, or the moiName string of a NACK to display.
 */
package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public interface SCFNotificationInterface {

	public void processSCFData(SCFDataModel scfModel);
	public void displayNACK(String moiName);
}
