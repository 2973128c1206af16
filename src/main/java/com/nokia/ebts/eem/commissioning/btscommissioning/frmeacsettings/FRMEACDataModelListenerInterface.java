package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

/**
*<H1><B>
* This is the listener interface for noting notifications from DataModel.
*</B></H1> 
*/
public interface FRMEACDataModelListenerInterface 
{
	/**
	 * changeTriggeredBy is the listener whose call caused the change, so receivers can skip
	 * updates they started themselves. It may be null, as for zoom updates.
	 */
	public void dataModelUpdated(FRMEACDataModelUpdateEventTypeEnum event, Object eventData,FRMEACDataModelListenerInterface changeTriggeredBy);
}
