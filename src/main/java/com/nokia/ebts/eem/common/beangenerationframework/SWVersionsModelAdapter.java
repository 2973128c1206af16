/*
 * Fetches BTS software version details by asking a SW version enquiry controller for them and
 * blocking the calling thread until a reply arrives, then tidies the 2G, 3G and LTE summary
 * entries. fetchBTSSWInformation resets state with dispose, then calls init. init looks up or
 * creates the controller, sends the request with this adapter as listener, and waits on this
 * object's monitor. processSWVersionsResponse or processSWVersionsTimeoutResponse, called from
 * another thread, records the outcome in typeOfResponse, sets hasSWVersions and notifies, which
 * ends the wait. The builder supplies the controllers, so a test can swap in its own.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWVersionEnquiryInformationInterface;
import com.nokia.ebts.eem.swmgmnt.swmodel.BTSSoftwareInfo;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWConstants;

import java.util.HashMap;

public class SWVersionsModelAdapter implements ModelAdapterInterface, SWVersionNotificationInterface{
	
	
	/* Stores information about BTS software version */
	private BTSSoftwareInfo myBTSSoftwareInfo = null;
	/* 0 = no response yet, 1 = SW versions received, 2 = timeout or failure */
	protected int typeOfResponse = 0;
	/**
	 * Source of controllers for init; the public constructor installs one backed by
	 * ControllerRepository.
	 */
	private SWVersionModelAdapterBuilderInterface myBuilder = null;
	/**
	 * Controller the request is sent to; set in init and used again by handleInterrupt to detach
	 * this adapter.
	 */
	private SWVersionEnquiryInformationInterface mySWCtrlIf = null;
	/**
	 * Condition for the wait loop in init; either callback sets it true, as does the interrupt
	 * path, and dispose resets it.
	 */
	private boolean hasSWVersions = false;
	/**
	 * Last received enquiry model; dispose does not clear it, so getSWEnquiryModel keeps returning
	 * it after a new fetch starts until a later response replaces it.
	 */
	private SWEnquiryModel mySWenquiryModel = null;
	
	/**
	 * init obtains controllers only through this interface, so a test can hand the adapter stubs
	 * through the private constructor.
	 */
	protected static interface SWVersionModelAdapterBuilderInterface
	{
		public abstract ControllerInterface getController(ControllerId controller_id) throws EMException;
	}
	
	public SWVersionsModelAdapter(){
		this.myBuilder = new SWVersionModelAdapterBuilder();
	}
	
	private class SWVersionModelAdapterBuilder implements SWVersionModelAdapterBuilderInterface
	{
		public ControllerInterface getController(ControllerId controller_id) throws EMException
		{
			return ControllerRepository.getController(controller_id);
		}
	} 

	/**
	 * Injects a custom builder; the test reaches this private constructor by reflection.
	 */
	private SWVersionsModelAdapter(SWVersionModelAdapterBuilderInterface myBuilder){
		this.myBuilder = myBuilder;
	}
	
	/**
	 * This method is called to get the BTS software information.
	 * 
	 */
	public BTSSoftwareInfo fetchBTSSWInformation(){
		// Stays null unless typeOfResponse is 1, so a timeout, failure or interrupt makes the
		// method return null.
		BTSSoftwareInfo btSoftwareInfo = null;
		// dispose must come first: otherwise hasSWVersions would still be true from an earlier
		// fetch and init would return at once with the old result.
		dispose();
		init();
		if(typeOfResponse == 1){
			btSoftwareInfo = myBTSSoftwareInfo;
		} else{
			EMLogger.logError("Could not get response");
		}
		
		if(null != btSoftwareInfo){
			//clear the active summary entry when neither running nor standby version is known, otherwise mark the missing one as unknown
			if(("".equals(btSoftwareInfo.getRunningSWVersionSummary().get(SWConstants.FRM_SW_MASTER_2G))) && ("".equals(btSoftwareInfo.getStandbySWVersionSummary().get(SWConstants.FRM_SW_MASTER_2G))) ){
				HashMap<String, String> activePkgSummary = btSoftwareInfo.getActiveSWVersionSummary();
				activePkgSummary.put(SWConstants.FRM_SW_MASTER_2G, "");
			} else{				
				// Only a literal empty string counts as missing; a key absent from the map gives
				// null, which "".equals rejects, so it is left as is. Example: running "" and
				// standby "X" turns running into the localized UNKNOWN text and leaves the active
				// entry untouched.
				if("".equals(btSoftwareInfo.getRunningSWVersionSummary().get(SWConstants.FRM_SW_MASTER_2G))){
					btSoftwareInfo.getRunningSWVersionSummary().put(SWConstants.FRM_SW_MASTER_2G, EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
				}
				if("".equals(btSoftwareInfo.getStandbySWVersionSummary().get(SWConstants.FRM_SW_MASTER_2G))){
					btSoftwareInfo.getStandbySWVersionSummary().put(SWConstants.FRM_SW_MASTER_2G, EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
				}
			}
			// Same rule as above, applied to the 3G master entry.
			if(("".equals(btSoftwareInfo.getRunningSWVersionSummary().get(SWConstants.FRM_SW_MASTER_3G))) && ("".equals(btSoftwareInfo.getStandbySWVersionSummary().get(SWConstants.FRM_SW_MASTER_3G))) ){
				HashMap<String, String> activePkgSummary = btSoftwareInfo.getActiveSWVersionSummary();
				activePkgSummary.put(SWConstants.FRM_SW_MASTER_3G, "");
			} else{
				if("".equals(btSoftwareInfo.getRunningSWVersionSummary().get(SWConstants.FRM_SW_MASTER_3G))){
					btSoftwareInfo.getRunningSWVersionSummary().put(SWConstants.FRM_SW_MASTER_3G, EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
				}
				if("".equals(btSoftwareInfo.getStandbySWVersionSummary().get(SWConstants.FRM_SW_MASTER_3G))){
					btSoftwareInfo.getStandbySWVersionSummary().put(SWConstants.FRM_SW_MASTER_3G, EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
				}
			}
			// Same rule again, applied to the LTE master entry.
			if(("".equals(btSoftwareInfo.getRunningSWVersionSummary().get(SWConstants.FRM_SW_MASTER_LTE))) && ("".equals(btSoftwareInfo.getStandbySWVersionSummary().get(SWConstants.FRM_SW_MASTER_LTE))) ){
				HashMap<String, String> activePkgSummary = btSoftwareInfo.getActiveSWVersionSummary();
				activePkgSummary.put(SWConstants.FRM_SW_MASTER_LTE, "");
			} else{
				if("".equals(btSoftwareInfo.getRunningSWVersionSummary().get(SWConstants.FRM_SW_MASTER_LTE))){
					btSoftwareInfo.getRunningSWVersionSummary().put(SWConstants.FRM_SW_MASTER_LTE, EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
				}
				if("".equals(btSoftwareInfo.getStandbySWVersionSummary().get(SWConstants.FRM_SW_MASTER_LTE))){
					btSoftwareInfo.getStandbySWVersionSummary().put(SWConstants.FRM_SW_MASTER_LTE, EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
				}
			}
		}
		
		return btSoftwareInfo;
	}
	
	/**
	 * This method sets the local variables to null and resets typeOfResponse
	 */
	public void dispose(){
		myBTSSoftwareInfo = null;
		typeOfResponse = 0;
		mySWCtrlIf = null;
		hasSWVersions = false;
	}
	
	/**
	 * This method is used to send request to controller for getting BTS software information details
	 */
	public void init(){
		try{
			// Normal path: the enquiry controller is already registered in the repository.
			mySWCtrlIf = (SWVersionEnquiryInformationInterface) (this.myBuilder.getController( ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID ));
		}
		catch ( EMException e ){
			EMLogger.logWarning(e.getStackTrace().toString(), e);
			 GUIServicesInterface ctrl = null;
			 try{
				 // Fallback when the lookup fails: the main application controller supplies the
				 // connection status and BTS parameter info needed to build a new enquiry
				 // controller.
				 ctrl = (GUIServicesInterface) (this.myBuilder.getController( ControllerId.APPLICATION_MAIN_CONTROLLER_ID ));
			 }
			 catch ( EMException ex ){
				 EMLogger.logError(ex.getMessage(), ex);
				 // Without a main controller no request is sent; typeOfResponse 2 makes
				 // fetchBTSSWInformation log an error and return null.
				 typeOfResponse = 2;
				 return;
			 }
			 try
             {
				// Created through the repository's factory under the same controller id and
				// initialised before use; a creation failure surfaces as EMRuntimeException.
				SWEnquiryUIController swenquireyuictrl = (SWEnquiryUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID);
				swenquireyuictrl.init(ctrl.getConnectionStatus(),ctrl.getBTSParamInfoInterface());
				mySWCtrlIf = swenquireyuictrl;	
             }
             catch (EMException emex )
             {
                 EMLogger.logFatal( "failed to instantiate SWEnquiryUIController", emex);
                 throw new EMRuntimeException(emex, "failed to instantiate SWEnquiryUIController");
             }
		}
		// Registers this adapter as the listener for the reply. If the reply is delivered during
		// this call, hasSWVersions is already true and the loop below is skipped.
		mySWCtrlIf.getSWVersionDetails((SWVersionNotificationInterface)this, ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID);
		while(!hasSWVersions){
			EMLogger.logInfo("Waiting for SW Versions response");
			try {
				synchronized (this) {
					// Rechecked under the lock because the callbacks set the flag before taking
					// the lock to notify. A reply landing between the outer check and here would
					// otherwise leave this thread waiting with no notify to come. The outer loop
					// also absorbs spurious wakeups.
					if(!hasSWVersions){
						this.wait();
					}
				}
			}
			catch( InterruptedException ex ) {
				EMLogger.logError("This thread is interrupted", ex);
				// After removing the controller reference, the wait ends without data and the
				// interrupt status is restored.
				handleInterrupt();
				// typeOfResponse 2 makes fetchBTSSWInformation treat the fetch as failed; setting
				// the flag ends the loop.
				typeOfResponse = 2;
				hasSWVersions = true;
				Thread.currentThread().interrupt();
			}
		}
		EMLogger.logInfo("SW version details have been received");
	}
	
	/**
	 * This method handles the SW versions response.	
	 */
	public void processSWVersionsResponse (BTSSoftwareInfo btsSoftwareInfo, SWEnquiryModel swenquiryModel){
		// The data and typeOfResponse are assigned before the flag that ends init's wait.
		myBTSSoftwareInfo = btsSoftwareInfo;
		mySWenquiryModel = swenquiryModel;
		typeOfResponse = 1;
		hasSWVersions = true;
	     
	    synchronized( this ){
	    	this.notifyAll();
	    }
	}
	
	/*
	 * To get the entire object of SWENquiryModel
	 */
	public SWEnquiryModel getSWEnquiryModel() {
		return mySWenquiryModel;
	}
	
	
	/**
	 * This method processes the time out response
	 */
	public void processSWVersionsTimeoutResponse(){
		// A timeout is reported the same way as a failure: typeOfResponse is set to 2, then the
		// waiting init thread is released.
		typeOfResponse = 2;
		hasSWVersions = true;
	     
	    synchronized( this ){
	    	this.notifyAll();
	    }
	}
	
	private void handleInterrupt() {
		// Asks the controller to drop its reference to this adapter; mySWCtrlIf is non-null here
		// because init assigns it before any wait starts.
		mySWCtrlIf.removeControllerRef(this);
	}

}
