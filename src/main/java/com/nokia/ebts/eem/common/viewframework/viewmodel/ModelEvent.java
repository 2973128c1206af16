/*
 * Carries an event with an action type, an event name and a view object, plus an optional view
 * data string. The first three are fixed at construction and cannot be changed.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

public class ModelEvent
{
	private ActionTypeEnum myActionTypeEnum;
	private String 	myEventName;
	private ViewObject 	myViewObject;
	/**
	 * Not set by the constructor, so it stays null until setViewData is called.
	 */
	private String viewData;
	
	public ModelEvent(ActionTypeEnum actionTypeEnum,String eventName,ViewObject viewObject)
	{
		myActionTypeEnum = actionTypeEnum;
		myEventName = eventName;
		myViewObject = viewObject;
	}
	public ActionTypeEnum getActionTypeEnum() {
		return myActionTypeEnum;
	}
	public String getEventName() {
		return myEventName;
	}
	public ViewObject getViewObject() {
		return myViewObject;
	}
	
	public String getViewData() {
		return viewData;
	}
	public void setViewData(String viewData) {
		this.viewData = viewData;
	}
	
	
}
