/*
 * Hands one stored model notification to a controller interface from a separate thread once start
 * is called.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;

public class ObjectNotification extends Thread {

	private AppModelNotification myAppObj;  
	private ObjectNotificationInterface objIf=null;

	/**
	 * Package-private, so only classes in this package can construct it.
	 */
	ObjectNotification(AppModelNotification appModelNotification, ObjectNotificationInterface controller) {
		myAppObj = appModelNotification;
		this.objIf=controller;
	}
	
	@Override
	public void run() {

	
		objIf.notify(myAppObj);
		
	}
	
}
