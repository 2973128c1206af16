/*
 * Holds an event of the kind passed to updateView: an action type, an event name and a data
 * string. All three are fixed at construction and exposed only through getters.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

public class ViewEvent
{
	private ActionTypeEnum myActionTypeEnum;
	private String 	myEventName;
	private String myData;
	
	public ViewEvent(ActionTypeEnum myActionTypeEnum, String myEventName,
			String data) {
		super();
		this.myActionTypeEnum = myActionTypeEnum;
		this.myEventName = myEventName;
		this.myData = data;
	}
	
	public ActionTypeEnum getActionTypeEnum() {
		return myActionTypeEnum;
	}
	public String getEventName() {
		return myEventName;
	}
	public String getData() {
		return myData;
	}
	
	
}
