/*
 * Sends a climate trace command for the system module's management unit and blocks the caller
 * until processResponse is called. The send runs as a task queued through
 * TransmissionUtilities.invokeLater, while the caller loops on the hasResponse flag under this
 * object's lock. processResponse raises the flag and wakes the caller; it is called from outside,
 * or by the send task itself when sending fails.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class SystemModulePropertiesAdapter {
	
	/**
	 * Static, so every instance shares this flag; each fetch resets it before sending.
	 */
	private static boolean hasResponse = false;
	
	
	/**
	 * This method sends climate trace command to controller and waits for the response
	 * @throws InterruptedException 
	 */
	public void fetchAmbientTemperature() throws InterruptedException {

		hasResponse = false;
		ObjectModel myObjectModel = ObjectModel.getReference();
		BTSObject systemModule = myObjectModel.getSystemModule();
		HWUnit hwUnit = myObjectModel.getUnitForObjtMgmt((HWUnit)systemModule);
		Runnable runnable = new Runnable(){
			public void run(){
				try{
					BTSControlCommandSender.getInstance().sendTraceMsgCmd(hwUnit);
				}
				catch(EMException em){
					EMLogger.logError("Send Climate Trace command Faied" ,em);
					// Releases the waiting caller when the send fails, since no response would
					// otherwise arrive.
					SystemModulePropertiesAdapter.this.processResponse();
				}
			}
		};
		TransmissionUtilities.invokeLater(runnable);
		synchronized (this) {
			while(!hasResponse){
				EMLogger.logInfo("Waiting for Climate Trace response");
				try {
					this.wait();
				}
				catch( InterruptedException e ) {
					EMLogger.logError("This thread is interrupted", e);
					// Rethrown to the caller; hasResponse stays false.
					throw ( e );
				}
			}
			EMLogger.logInfo("Climate Trace details have been received");
		}
		
	}
	
	/**
	 * This method marks the climate trace response as received and wakes up the waiting thread
	 */
	public void processResponse(){
		hasResponse = true;
		synchronized( this ){
	    	this.notifyAll();
	    }
	}

}
