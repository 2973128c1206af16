/*
 * Builds a fixed set of event-log message objects, each holding a text that
 * CommissioningUtil.getFromResourceBundle looks up once, when the class is first initialized. The
 * constructor is private, so the constants declared here are the only instances, and callers get
 * the text through getCommissioningEventsTypeString. The lookups run in static initializers in
 * declaration order, so the resource bundle must be reachable before any code first touches this
 * class. If any single lookup throws, class initialization fails with an
 * ExceptionInInitializerError, and none of the messages can be used.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

/**
 *<code>CommissioningEventsType</code> class is to generate events logs during commissioning progress.
 *
 */
public class CommissioningEventsType {
	/**
	 * Holds the message text. It is written only by the constructor and only read afterwards, so
	 * each instance keeps one text for its whole life.
	 */
	private String myCommissioningEventsTypeStr = null;
	
	/**
	 * Constructs a new <code>CommissioningEventsType</code> with the given commissning string.
	 * 
	 * @param CommissioningEventsTypeStr to set the commissioning string
	 */
	private CommissioningEventsType(String CommissioningEventsTypeStr)
	{
		// Stores whatever the resource lookup produced, without checking or copying it, so a null
		// or empty lookup result is kept as it is.
		myCommissioningEventsTypeStr = CommissioningEventsTypeStr;
	}
	/**
	 * Each constant below takes its text from the ResourceBundleType key of the same name. Adding
	 * an event therefore needs a matching ResourceBundleType constant and a bundle entry, or the
	 * lookup has nothing to return for it.
	 */
	public static final CommissioningEventsType EVENT_COMMIS_STATE_MSG = new CommissioningEventsType(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_COMMIS_STATE_MSG));
	
	public static final CommissioningEventsType EVENT_DEV_STATUS_MSG = new CommissioningEventsType(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_DEV_STATUS_MSG));
	
	public static final CommissioningEventsType EVENT_TEST_STARTED_MSG = new CommissioningEventsType(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_TEST_STARTED_MSG));
	
	public static final CommissioningEventsType EVENT_TEST_COMPLETED_MSG = new CommissioningEventsType(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_TEST_COMPLETED_MSG));
	
	/**
	 * The three Abis loop constants and the three TRX loop constants that follow are separate
	 * instances, so callers pick the success, failure or partial-failure text by reference rather
	 * than by comparing strings.
	 */
	public static final CommissioningEventsType EVENT_ABIS_LOOP_SUCCESS_MSG = new CommissioningEventsType(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_ABIS_LOOP_SUCCESS_MSG));
	
	public static final CommissioningEventsType EVENT_ABIS_LOOP_FAIL_MSG = new CommissioningEventsType(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_ABIS_LOOP_FAIL_MSG));
	
	public static final CommissioningEventsType EVENT_ABIS_LOOP_PARTIAL_FAIL_MSG = new CommissioningEventsType(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_ABIS_LOOP_PARTIAL_FAIL_MSG));
	
	public static final CommissioningEventsType EVENT_TRX_LOOP_SUCCESS_MSG = new CommissioningEventsType(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_TRX_LOOP_SUCCESS_MSG));
	
	public static final CommissioningEventsType EVENT_TRX_LOOP_FAIL_MSG = new CommissioningEventsType(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_TRX_LOOP_FAIL_MSG));
	
	public static final CommissioningEventsType EVENT_TRX_LOOP_PARTIAL_FAIL_MSG = new CommissioningEventsType(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_TRX_LOOP_PARTIAL_FAIL_MSG));
	
	public static final CommissioningEventsType EVENT_COMMISSIONING_REPORT_MSG = new CommissioningEventsType(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_COMMISSIONING_REPORT_MSG));
	
	/**
	 * The constants from here on use the same lookup pattern as those above. The only differences
	 * are the keys they pass and, for two of them, whether the field is final.
	 */
	public static final CommissioningEventsType EVENT_ACK_BTS_READY_FOR_DOWNLOAD_FROM_BTS = new CommissioningEventsType ( 
		            CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_ACK_BTS_READY_FOR_DOWNLOAD_FROM_BTS));				
	
	public static final CommissioningEventsType EVENT_RECEIVED_REPORT_FROM_BTS = new CommissioningEventsType( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_RECEIVED_REPORT_FROM_BTS));				
	
	public static final CommissioningEventsType EVENT_RECEIVED_COMM_STATE_COMMISSIONED_FROM_BTS = new CommissioningEventsType( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_RECEIVED_COMM_STATE_COMMISSIONED_FROM_BTS));				
	
	public static final CommissioningEventsType EVENT_RECEIVED_COMM_STATE_UNCOMMISSIONED_FROM_BTS = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_RECEIVED_COMM_STATE_UNCOMMISSIONED_FROM_BTS));				
	
	/**
	 * The NACK constants each look up their own key, so every rejected request to the base station
	 * can be logged with a different text.
	 */
	public static final CommissioningEventsType EVENT_RECEIVED_NACK_FOR_REPORT_FROM_BTS = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_RECEIVED_NACK_FOR_REPORT_FROM_BTS));				
	
	public static final CommissioningEventsType EVENT_RECEIVED_NACK_FOR_UNDO_COMM_FROM_BTS = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_RECEIVED_NACK_FOR_UNDO_COMM_FROM_BTS));				
	
	public static final CommissioningEventsType EVENT_RECEIVED_NACK_FOR_UPLOAD_SCF_FROM_BTS = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_RECEIVED_NACK_FOR_UPLOAD_SCF_FROM_BTS));				
	
	public static final CommissioningEventsType EVENT_RECEIVED_NACK_FOR_IS_BTS_READY_FROM_BTS = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_RECEIVED_NACK_FOR_IS_BTS_READY_FROM_BTS));				
	
	public static final CommissioningEventsType EVENT_RECEIVED_NACK_FOR_SCF_DNLOAD_FROM_BTS = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_RECEIVED_NACK_FOR_SCF_DNLOAD_FROM_BTS));	
	
	public static final CommissioningEventsType EVENT_SEND_UNDO_COMM_CMD = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_SEND_UNDO_COMM_CMD));				
	
	public static final CommissioningEventsType EVENT_SEND_REPORT_UPLOAD_CMD = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_SEND_REPORT_UPLOAD_CMD));		
	
	public static final CommissioningEventsType EVENT_SEND_ACK_FOR_REPORT_RECEIVED = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_SEND_ACK_FOR_REPORT_RECEIVED));		
	
	public static final CommissioningEventsType EVENT_SEND_IS_BTS_READY_FOR_DOWNLOAD = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_SEND_IS_BTS_READY_FOR_DOWNLOAD));		
	
	public static final CommissioningEventsType EVENT_SCF_SENT = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_SCF_SENT));		
	
	public static final CommissioningEventsType EVENT_SENT_COMD_FOR_SCF_UPLOAD = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_SENT_COMD_FOR_SCF_UPLOAD));		
	
	public static final CommissioningEventsType EVENT_SEND_ACK_FOR_SCF_RECEIVED = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_SEND_ACK_FOR_SCF_RECEIVED));		
	
	/**
	 * Unlike the other constants, this field and EVENT_TSL are not final. Any code can replace
	 * either instance at runtime, and every later reader then sees the replacement object.
	 */
	public static CommissioningEventsType EVENT_TRX_ID = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_TRX_ID));
	
	public static CommissioningEventsType EVENT_TSL = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_TSL));
	
	/**
	 * This is the last static initializer in the class. Its lookup runs after all the lookups
	 * above it have finished.
	 */
	public static final CommissioningEventsType EVENT_INVALID_CONF_DATA = new CommissioningEventsType ( 
		     CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_INVALID_CONF_DATA));
	
	/**
	 * Returns the type of commissioning events as a string format
	 * 
	 * @return the type of commissioning events as a string format
	 */
	public String getCommissioningEventsTypeString()
	{
		// Returns the text cached when the instance was built, without reading the resource bundle
		// again. A bundle or locale change made after class initialization is therefore not
		// reflected here.
		return myCommissioningEventsTypeStr;
	}	
}
