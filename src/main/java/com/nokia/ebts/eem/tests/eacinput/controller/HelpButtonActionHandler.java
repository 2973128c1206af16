/*
 * Opens the help page for the EAC input UI whenever the listener fires. The event itself is not
 * read. The constructors and setControllerRef only store references.
 */
package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModel;
import com.nokia.ebts.eem.tests.eacinput.view.StateChangeHistoryUIHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class HelpButtonActionHandler implements ActionListener {
	
	private StateChangeHistoryUIHelper myUI;
	private EACInputModel myModel=null;
	private StateChangeHistoryUIController myCtrl=null;
	
	public HelpButtonActionHandler(final StateChangeHistoryUIHelper myUI) {
		this.myUI = myUI;		
	} 
	
	public HelpButtonActionHandler(final StateChangeHistoryUIHelper myUI, final EACInputModel model) {
		this.myUI = myUI;
		this.myModel = model;
	}
	
	public void setControllerRef(final StateChangeHistoryUIController ctrl) {
		this.myCtrl = ctrl;
	}

	@Override
	public void actionPerformed(final ActionEvent ae) {
		validateThroughActionListener(ae);
	}
	
	public void validateThroughActionListener(final ActionEvent ae) {

		try {
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_EAC_INPUT_UI);
		} catch (EMException e) {
			EMLogger.logError("Exception thrown while performing action");
		}
	}
		
}
