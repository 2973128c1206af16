package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * This class implements the Factory design pattern.
 * This will return the instance of either fixed TRX allocation or
 * Dynamic TRX allocation of Composite cell based upon the value 
 * of the CMST_12TRX feature flag
 */
public class ApplicationCompositeCellProcessorFactory {
	
	   /**
	    * Returns the dynamic processor when CMST_12TRX is supported, otherwise the fixed one. Both
	    * share one singleton field, so later calls get whichever was created first.
	    */
	   public static ApplicationCompositeCellProcessor getApplicationCompositeCellProcessor(){
	        ApplicationCompositeCellProcessor appCMSTProcessor = null;
	        try{
	            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.CMST_12TRX)) {
	                appCMSTProcessor = ApplicationCompositeCellDynamicTRXAllocationProcessor.getInstance();
	            } else {
	                appCMSTProcessor = ApplicationCompositeCellFixedTRXAllocationProcessor.getInstance();
	            }
	        }catch (NullPointerException e) {
	            // A NullPointerException during selection returns null, which callers must handle.
	            appCMSTProcessor = null;
	            EMLogger.logError("MIV ref is null, cannot get instance of ApplicationCompositeCellProcessor at this time" + e.getMessage(), e);
	        }
	        return appCMSTProcessor;
	    }

}
