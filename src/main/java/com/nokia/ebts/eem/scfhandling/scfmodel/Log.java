/*
 * Holds five text attributes of a log entry: action, user, application info, description and
 * date-time. The constructor clears them all through invalidateData, and callers then read or
 * change each one through its getter and setter. Each method wraps its work in EMLogger entry and
 * exit calls.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Class defining the MO EbsNetwork.AAA.LOG
 *
 */

public class Log   {

	private String myActionAtrb;

	private String myUserAtrb;

	private String myAppinfoAtrb;

	private String myDesc;
	
	private String myDateTimeAtrb;
	
	/**
	 * Constructor
	 */
	public Log() {
		EMLogger.logMethodEntry();
		// Fields start as empty strings rather than null, so getters return "" until a setter is
		// called.
		invalidateData();
		EMLogger.logMethodExit();		
	}

	public String getMyActionAtrb() {
		EMLogger.logMethodEntry();
		// Exit is logged before the return statement, because nothing can run after the return.
		EMLogger.logMethodExit();		
		return myActionAtrb;
	}

	public void setMyActionAtrb(String actionAtrb) {
		EMLogger.logMethodEntry();
		this.myActionAtrb = actionAtrb;
		EMLogger.logMethodExit();		
	}

	public String getMyAppinfoAtrb() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAppinfoAtrb;
	}

	public void setMyAppinfoAtrb(String appinfoAtrb) {
		EMLogger.logMethodEntry();
		this.myAppinfoAtrb = appinfoAtrb;
		EMLogger.logMethodExit();		
	}

	public String getMyDateTimeAtrb() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myDateTimeAtrb;
	}

	public void setMyDateTimeAtrb(String dateTimeAtrb) {
		EMLogger.logMethodEntry();
		this.myDateTimeAtrb = dateTimeAtrb;
		EMLogger.logMethodExit();
	}

	public String getMyDesc() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();		
		return myDesc;
	}

	public void setMyDesc(String desc) {
		EMLogger.logMethodEntry();
		this.myDesc = desc;
		EMLogger.logMethodExit();
	}

	public String getMyUserAtrb() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();		
		return myUserAtrb;
	}

	public void setMyUserAtrb(String userAtrb) {
		EMLogger.logMethodEntry();
		this.myUserAtrb = userAtrb;
		EMLogger.logMethodExit();		
	}

	/**
	 * Also reusable after construction to reset an instance. After this call, every getter returns
	 * "" until a setter stores another value, which may be null.
	 */
	public void invalidateData() {
		EMLogger.logMethodEntry();
		myActionAtrb	 = "";
		myUserAtrb  	 = "";
		myAppinfoAtrb  	 = "";
		myDesc  		 = "";
		myDateTimeAtrb   = "";
		EMLogger.logMethodExit();		
	}
}
