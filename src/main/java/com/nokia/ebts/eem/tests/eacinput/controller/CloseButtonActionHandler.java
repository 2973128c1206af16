package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.tests.eacinput.model.EACInputModel;
import com.nokia.ebts.eem.tests.eacinput.view.StateChangeHistoryUIHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class handles the Close button click action of the State Change History dialog
 *
 */
public class CloseButtonActionHandler implements ActionListener{
	
	private StateChangeHistoryUIHelper myUI; 
	private EACInputModel myModel=null ;
	private StateChangeHistoryUIController myCtrl = null;
	
	/**
	 * This constructor will set the current object with State Change History UI Helper 
	 * @param ui
	 */
	public CloseButtonActionHandler(StateChangeHistoryUIHelper ui){
		myUI = ui;
	}
	public CloseButtonActionHandler(StateChangeHistoryUIHelper ui, EACInputModel model){
		myUI = ui;
		myModel = model;
	}
	public void setControllerRef(StateChangeHistoryUIController ctrl){
		myCtrl =ctrl;
	}
	
	/*
	 * This method will invoke action listener 
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent ae){
		// The work is delegated so a close can also run without a real event. The event argument
		// is never read, so null is accepted.
		validateThroughActionListener(ae);
	}
	
	/**
	 * This disposes the dialog without consulting the model or the controller. myUI must have been
	 * set by a constructor and must hold a dialog, or a NullPointerException follows.
	 */
	public void validateThroughActionListener(ActionEvent ae){
		//call dispose direct
		myUI.getMyStateChangeHistoryDlg().dispose();
	}
}
