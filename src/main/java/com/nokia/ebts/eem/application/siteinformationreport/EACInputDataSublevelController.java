package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputResponseData;
import com.nokia.ebts.eem.tests.testscommon.EACServices;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Base for EAC input sublevels. The response, flag, builder and instance counter are static, so
 * every instance shares one fetched result until the last counted instance is disposed.
 */
abstract public class EACInputDataSublevelController extends SubLevelController implements EACTraceRespNotificationInterface { 
	private static EACInputResponseData myEACInputData = null;
	private static boolean hasEACInput = false;
	private static EACInputDataSublevelControllerBuilder myBuilder = null;
	private static int myChildsCounter = 0;
	
	/**
	 * Replaces the shared builder. Each constructor increments the counter that dispose
	 * decrements.
	 */
	EACInputDataSublevelController() {
		myBuilder = new EACInputDataSublevelControllerBuilder();
		myChildsCounter ++;
	}
	
	
	EACInputDataSublevelController(EACInputDataSublevelControllerBuilder inBuilder) {
		myBuilder = inBuilder;
		myChildsCounter ++;
	}
	
	protected EACInputResponseData getMyEACInputData() {
		return myEACInputData;
	}
	
	protected XMLGeneratorHandler getMyXMLGeneratorHandler(){
		return myBuilder.getXMLGeneratorHanlderInst();
	}
    /**
     * @return the myBuilder
     */
    protected EACInputDataSublevelControllerBuilder getBuilder() {
	    return myBuilder;
    }
	
	/**
	 * Get the EAC Input data, If not already fetched
	 * 
	 * @throws InterruptedException  if this thread is interrupted
	 */
	protected void getData() throws InterruptedException {
		EMLogger.logMethodEntry();
		
		// Holding this monitor is required for the wait() in getEACInputData.
		synchronized (this) {
			if(null == myEACInputData){
				getEACInputData();
			}
		}
		EMLogger.logMethodExit();
	}
        
	/**
	 * Send EAC Input request to BTS via EAC tracer and wait till response is available
	 * 
	 * @throws InterruptedException  if this thread is interrupted
	 */
	private void getEACInputData() throws InterruptedException {
		EMLogger.logMethodEntry();

                
		// This instance is registered for the response before the flag is checked. If the response
		// already arrived, no wait happens.
		EACServices.processEACTraceCommand(24, this);
		if (!hasEACInput) { //might already be true, if the response arrived before waiting
			try {
				// wait() releases the monitor; processEACTraceResponse calls notifyAll on the same
				// object.
				this.wait();
			}
			catch (InterruptedException e) {
				EMLogger.logError("This thread is interrupted", e);
				// Deregisters so no later response reaches this instance, then rethrows to the
				// caller.
				handleInterrupt();
				throw e;
			}
		}

		EMLogger.logInfo("EAC Input details have been received");
		EMLogger.logMethodExit();
	}
	
	/**
	 * Handles thread interrupts while it is waiting for response from BTS
	 */
	private void handleInterrupt() {
		//stop listening for EAC input info
		EACServices.removeControllerRef(24,this);
	}
	
	/**
	 * EAC tracer core will notify EAC input data using this method
	 */
	public void processEACTraceResponse(TestsResponseData responseData) {
		EMLogger.logMethodEntry();

		//notify waiting thread, if any
		myEACInputData = (EACInputResponseData)responseData;
		hasEACInput = true;
		synchronized (this) { 
			this.notifyAll();
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void dispose() {
		// The last counted instance resets the shared state, so the next report requests the data
		// again.
		myChildsCounter--;
		if( myChildsCounter == 0 ) {
			myEACInputData = null;
			hasEACInput = false;
			myBuilder = null;
		}
	}
	
	@Override
	public abstract void fetchHeader();
	
	@Override
	public abstract String fetchFormattedData();
	
	@Override
	public abstract String appendFormattedDataToHeader(String formattedData);

    /**
     * Builder providing UI, formatting and XML helpers for EAC input sublevel controllers
     */
    protected class EACInputDataSublevelControllerBuilder {

	    EACInputDataSublevelControllerBuilder() {}

		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}

		public ReportFormatter getReportFormatter() {
			return new ReportFormatter();
		}
		
		/**
		 * @param title the title of the to be shown on UI node
		 * @param hasChild specifies if node has child node
		 * @param icon to be shown on UI node, null if undefined
		 */
		public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
			return new SiteInfoContentUI(title, hasChild, icon);
		}

	    public XMLGeneratorHandler getXMLGeneratorHanlderInst() {
			return new XMLGeneratorHandler();
	    }
				
		
		public void invokeLater(Runnable r) {
			SwingUtilities.invokeLater(r);
		}
                
                public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
                    return SIRConfigUtil.getConfigValue(configUtilType);
                }
	}
}
