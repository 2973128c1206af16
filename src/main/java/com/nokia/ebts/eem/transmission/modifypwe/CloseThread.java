package com.nokia.ebts.eem.transmission.modifypwe;

/**
 * This thread, when started, lets the ModifyPWEUIController handle the close.
 */
class CloseThread extends Thread{

	
	ModifyPWEUIController modifyPWEUICntrl;
    /**
     * This is the constructor which accepts ModifyPWEUIController.
     * @param cntrl
   **/
	public CloseThread(ModifyPWEUIController cntrl){	
			modifyPWEUICntrl = cntrl;
	}
	
	public void run(){		
		
		// handleClose runs on this new thread, not the caller's, so cntrl must be set.
		modifyPWEUICntrl.handleClose();
	}

}
