/*
 * Port details controller variant that drives a PSN settings model instead of the common model.
 * Its constructors go through the parent's no-argument constructor, so the inherited common model
 * reference stays null, and set the builder, window, main controller and PSN model themselves
 * before registering. A refresh resets all shared transmission data, starts the inherited SFP
 * fetch and then asks the PSN model for port data. Its SFP completion callback only clears the
 * progress indication and updates the SFP info, without showing or repainting the window.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortDetailsDisplayWindowUI;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;

public class PortDetailsWindowUIControllerGF extends PortDetailsWindowUIController{
	
	protected PhysicalIFSettingsPSNChangeInterface myCommonPSNModelRef =null;
	
	/**
	 * Creates its own builder; a failed main controller lookup is only logged, leaving the
	 * reference null.
	 */
	public PortDetailsWindowUIControllerGF(PortDetailsDisplayWindowUI parent,PhysicalIFSettingsPSNChangeInterface myCommonModelRef) {
		super();
		EMLogger.logMethodEntry();
		myBuilder = new PortDetailsWindowUIControllerBuilder();
		uiFrameReference=parent;
		myCommonPSNModelRef=myCommonModelRef;
		try{
			myTRSMainController=myBuilder.getTxMainUIControllerInstance();
		}catch (EMException e){
			EMLogger.logError("Unable to get the instance of ManiUIController",e);
		}
		registerController();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Implicitly calls the parent's no-argument constructor, then takes the builder from the
	 * caller.
	 */
	public PortDetailsWindowUIControllerGF(PortDetailsDisplayWindowUI parent, PhysicalIFSettingsPSNChangeInterface myCommonModelRef,
			PortDetailsWindowUIControllerBuilder builder){
		EMLogger.logMethodEntry();
		this.myBuilder = builder;
		uiFrameReference = parent;
		myCommonPSNModelRef = myCommonModelRef;
		try{
			myTRSMainController=myBuilder.getTxMainUIControllerInstance();
		}catch (EMException e){
			EMLogger.logError("Unable to get the instance of ManiUIController",e);
		}
		registerController();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Resets the common data, fetches the SFP properties and then the port display properties
	 * (or the full physical IF settings when FULL_GE is not supported).
	 */
	@Override
	public void fetchEthernetSettingsForDetailsUI() {
	  EMLogger.logMethodEntry();
	     // resetAll clears all shared data, unlike the parent's initDataModel, which replaces only
	     // selected ports; the SFP fetch follows with no module-existence check.
	     TRSCommonData.getInstance().resetAll(); 
	    fetchSFPProperties();
	    // The current auto refresh flag is passed to the PSN model before the fetch in either
	    // branch.
	    myCommonPSNModelRef.autoRefreshState(isAutoRefresh);
	    if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)){
	    	myCommonPSNModelRef.autoRefreshState(isAutoRefresh);
	    	myCommonPSNModelRef.fetchPortsDisplayPropertiesOnly();
		}else{
			try {
				myCommonPSNModelRef.autoRefreshState(isAutoRefresh);
				myCommonPSNModelRef.fetchPhysicalIFSettingsFromTRS();
			} catch (EMException ex) {
				EMLogger.logError("Exception: " + ex.getMessage(),ex);
			}
			EMLogger.logMethodExit();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessorInterface#q1FetchOperationCompleteForSFPInformation()
	 */
	@Override
	public void q1FetchOperationCompleteForSFPInformation() {
		EMLogger.logMethodEntry();
		if(myTRSMainController!=null){
			myTRSMainController.removeProgressIndication();
		}
		if(uiFrameReference!=null){
			uiFrameReference.updateSFPProductInfo();
		}
		EMLogger.logMethodExit();
	}
}
