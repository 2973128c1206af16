package com.nokia.ebts.eem.common.mtutil;

/**
 * One log message captured by {@link VectorAppender}: the message text, its level name and where
 * it was logged from.
 */
public class AppenderMessage {

	private String myClassName;
	private String myFileName;
	private String myLevel;
	private String myLineNumber;
	private String myLoggerName;
	private String myMessage;
	private String myMethodName;
	private String myThreadName;

	/** Returns the class that logged the message. */
	public String getClassName() {
		return myClassName;
	}

	/** Sets the class that logged the message. */
	public void setClassName(String theClassName) {
		myClassName = theClassName;
	}

	/** Returns the source file that logged the message. */
	public String getFileName() {
		return myFileName;
	}

	/** Sets the source file that logged the message. */
	public void setFileName(String theFileName) {
		myFileName = theFileName;
	}

	/** Returns the level name, such as "ERROR". */
	public String getLevel() {
		return myLevel;
	}

	/** Sets the level name. */
	public void setLevel(String theLevel) {
		myLevel = theLevel;
	}

	/** Returns the line number of the logging call. */
	public String getLineNumber() {
		return myLineNumber;
	}

	/** Sets the line number of the logging call. */
	public void setLineNumber(String theLineNumber) {
		myLineNumber = theLineNumber;
	}

	/** Returns the name of the logger. */
	public String getLoggerName() {
		return myLoggerName;
	}

	/** Sets the name of the logger. */
	public void setLoggerName(String theLoggerName) {
		myLoggerName = theLoggerName;
	}

	/** Returns the message text. */
	public String getMessage() {
		return myMessage;
	}

	/** Sets the message text. */
	public void setMessage(String theMessage) {
		myMessage = theMessage;
	}

	/** Returns the method that logged the message. */
	public String getMethodName() {
		return myMethodName;
	}

	/** Sets the method that logged the message. */
	public void setMethodName(String theMethodName) {
		myMethodName = theMethodName;
	}

	/** Returns the name of the logging thread. */
	public String getThreadName() {
		return myThreadName;
	}

	/** Sets the name of the logging thread. */
	public void setThreadName(String theThreadName) {
		myThreadName = theThreadName;
	}
}
