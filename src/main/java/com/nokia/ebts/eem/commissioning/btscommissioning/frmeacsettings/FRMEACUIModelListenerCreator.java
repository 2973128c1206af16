package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;

/***********************************************************
 * Class responsible for attaching the UI model listener. 
 ***********************************************************/
public class FRMEACUIModelListenerCreator extends UIModelListenerCreator
{
  /**This method is used to create the FRMEACUIModelEventListener.
   * 
   * @param uimodeQueryInterface
   * 
   */
	@Override
	public void createUIModelListeners(
			UIModelQueryInterface uimodeQueryInterface) {		
		//Create new listener which will listen for the changes in the model
		//and will update the GUI accordingly.
	  new FRMEACUIModelEventListener(uimodeQueryInterface, null);		
	}

}
