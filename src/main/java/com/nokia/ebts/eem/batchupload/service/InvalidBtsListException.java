package com.nokia.ebts.eem.batchupload.service;

/**
 *	InvalidBtsListException is thrown when the bts list is found invalid
 *
 */
public class InvalidBtsListException extends Exception {

	/**
	 * The constructors do not apply this text; callers must pass it explicitly.
	 */
	public static final String DEFAULT_MSG = "Meta data DAO exception";

	public InvalidBtsListException() {
		super();
	}

	public InvalidBtsListException(String msg) {
		super(msg);
	}

	public InvalidBtsListException(Throwable cause) {
		super(cause);
	}

	public InvalidBtsListException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
