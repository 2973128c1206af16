/*
 * Enumerates data-model update event types, each carrying a string label.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa;

public enum DataModelUpdateEventTypeEnum {

	ZOOM_ACTION_UPDATED("ZOOM_ACTION_UPDATED");
	
	 private DataModelUpdateEventTypeEnum(String eventType)
	 {
		 state = eventType;
	 }
	 
	 private String state;
	 @Override
	 public String toString()
	 {
		 // Returns the label passed to the constructor rather than name().
		 return state;
	 }

}
