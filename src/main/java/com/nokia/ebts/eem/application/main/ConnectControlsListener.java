/*
 * Answers an action event by asking the EM UI controller to exit while leaving the Command
 * Launcher open.
 */
package com.nokia.ebts.eem.application.main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ConnectControlsListener implements ActionListener {

	private EMUIController myCntrlRef = null;
	
	   
		public ConnectControlsListener(EMUIController cntrlRef){
		myCntrlRef =  cntrlRef;
		}

	public void actionPerformed(ActionEvent e) {
		
		myCntrlRef.handleExit(CloseCLEnum.DO_NOT_CLOSE_CL);
		
		
	}

}
