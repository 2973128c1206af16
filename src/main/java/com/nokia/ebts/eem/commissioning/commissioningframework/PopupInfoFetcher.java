/*
 * Looks up the popup to show for a trigger, using the popup context taken from the current wizard
 * UI controller. The PopupFactory comes from the builder on the first fetch and is kept for later
 * fetches. The default builder is an inner class that also stores the factory it creates in this
 * fetcher.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.PopupFactory;
import com.nokia.ebts.eem.commissioning.util.PopupInfo;
import com.nokia.ebts.eem.commissioning.util.PopupTriggerType;
import com.nokia.ebts.eem.common.log.EMLogger;

// Fetches popup info through a PopupFactory created by its builder
public class PopupInfoFetcher {
    private PopupShowerBuilder myBuilder = null;
    private PopupFactory mypopup = null ;
    private PopupContext myPopupContext = null;
    
    public PopupContext getMyPopupContext() {
		return myPopupContext;
	}

	// Builder class for creating PopupFactory
	protected class PopupShowerBuilder {
       public PopupFactory getPopUpFactoryInstance(){
            EMLogger.logMethodEntry();
            // Writing the outer field here caches the factory in the fetcher, even when the
            // builder is called directly rather than through fetchPopupInfo.
            mypopup = new PopupFactory();
            return mypopup;
        }
    }

    public PopupInfoFetcher() {
        EMLogger.logMethodEntry();
        myBuilder = new PopupShowerBuilder();
        EMLogger.logMethodExit();
    }
    
    public PopupInfoFetcher (PopupShowerBuilder inBuilder) {
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }
    
    public PopupInfo fetchPopupInfo(PopupTriggerType popupTrigger, WizardUIControllerInterface currentUIController) {
        EMLogger.logMethodEntry();
        PopupContext myPopupContext = currentUIController.getPopupContext();
         // Only the first fetch reaches the builder; later fetches reuse the stored factory.
         if(mypopup == null) {
        	 mypopup = myBuilder.getPopUpFactoryInstance();
        }
        PopupInfo popUpInfo = mypopup.getPopUp(myPopupContext, popupTrigger);
        return popUpInfo;
    }
}
