package com.nokia.ebts.eem.batchupload.btslist;

/**
 * Exception indicating an error while reading BTS list configuration file
 *
 */
public class BtsListConfigReadException extends Exception {

	/**
	 * Default constructor
	 */
	public BtsListConfigReadException() {
		super();
	}

	/**
	 * Constructor that accepts exception message
	 * 
	 * @param msg
	 */
	public BtsListConfigReadException(String msg) {
		super(msg);
	}

	/**
	 * Constructor that accepts reason as a throwable
	 * 
	 * @param reason
	 */
	public BtsListConfigReadException(Throwable reason) {
		super(reason);
	}

	/**
	 * Constructor that accepts exception message and reason as a throwable
	 * 
	 * @param msg
	 * @param reason
	 */
	public BtsListConfigReadException(String msg, Throwable reason) {
		// Keeps the cause chained so callers can reach the underlying parser or I/O exception; the
		// reader wraps every failure with this form.
		super(msg, reason);
	}
}
