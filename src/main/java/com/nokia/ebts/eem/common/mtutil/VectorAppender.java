/*
 * Captures log4j events in memory so tests can check what was logged. append copies each event's
 * location, level, logger, message and thread into an AppenderMessage held in one static list
 * shared by all instances. EMTest attaches an instance to the EMLogger logger config and clears
 * the list in setUp. The query methods scan that list from newest to oldest and return on the
 * first hit. They match message text by substring and level name ignoring case.
 */
package com.nokia.ebts.eem.common.mtutil;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;

/**
 *
 * Test Utility class to capture log4j log messages
 *
 */
public class VectorAppender
	extends AbstractAppender {

	private static final long serialVersionUID = 1L;

	/**
	 * Protected to prevent instantiation of the class outside of this package
	 * and its subclasses.
	 */
	protected VectorAppender(String name,
                            Filter filter,
                            Layout<? extends Serializable> layout) { 
		// EMTest builds this with the name "VectorAppender" and later removes it by that same
		// literal, so the two must stay equal.
		super(name, filter, layout);
	}

	/**
	 * This list stores all the log messages passed to the VectorAppender.
	 */
	private static List<AppenderMessage> appenderMessageList = new ArrayList<AppenderMessage>();

	@SuppressWarnings("rawtypes")
	public static AbstractList getLogMessages() {
		// Returns a copy taken at call time, so later appends or clears do not change what the
		// caller holds.
		return new Vector<AppenderMessage>(appenderMessageList);
	}

	public boolean requiresLayout() {
		return false;
	}

	/**
	 * The list is static, so this empties the messages recorded by every instance.
	 */
	public static void clearAppender() {
		appenderMessageList.clear();
	}

	/**
	 * Finds, starting from the end, the first message with the expected message
	 * and level.
	 *
	 * @param expectedMessage
	 * @param expectedLevel
	 * @return true if the expected message at the given expected level was
	 *         found in the appender
	 */
	public static boolean hasMessage(String expectedMessage, String expectedLevel) {
		int i = 0;
		AppenderMessage appenderMsg = null;

        // Walks i from size down to 1 and reads index i - 1, so the newest message is checked
        // first; with three messages it reads indexes 2, 1, 0. An empty list skips the loop and
        // returns false.
        for (i = appenderMessageList.size(); i > 0; --i) {
			appenderMsg = appenderMessageList.get(i - 1);
			// A substring match, so expected "timeout" matches "Read timeout after 5s" when the
			// level name is equal ignoring case.
			if (appenderMsg.getMessage().contains(expectedMessage) &&
					appenderMsg.getLevel().equalsIgnoreCase(expectedLevel)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same test as hasMessage(String, String): a substring match on text plus a level compared
	 * ignoring case.
	 */
	public static boolean matchMessage(String expectedMessage, String expectedLevel) {
		int i = 0;
		AppenderMessage appenderMsg = null;

        for (i = appenderMessageList.size(); i > 0; --i) {
			appenderMsg = appenderMessageList.get(i - 1);
			if (appenderMsg.getMessage().contains(expectedMessage) &&
					appenderMsg.getLevel().equalsIgnoreCase(expectedLevel)) {
				return true;
			}
		}
		return false;
	}

	public static boolean hasMessage(Level expectedLevel) {
		int i = 0;
		AppenderMessage appenderMsg = null;

        for (i = appenderMessageList.size(); i > 0; --i) {
			appenderMsg = appenderMessageList.get(i - 1);
			// Compares against Level.toString, e.g. Level.ERROR gives "ERROR"; any message text is
			// accepted.
			if (appenderMsg.getLevel().equalsIgnoreCase(
					expectedLevel.toString())) {
				return true;
			}
		}
		return false;
	}

	public static boolean hasMessage(String expectedMessage) {
		int i = 0;
		AppenderMessage appenderMsg = null;

        for (i = appenderMessageList.size(); i > 0; --i) {
			appenderMsg = appenderMessageList.get(i - 1);
			// Matches on text alone, whatever the level.
			if (appenderMsg.getMessage().contains(expectedMessage)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void append(LogEvent logEvent) {
		AppenderMessage appenderMessage = new AppenderMessage();

		// Location fields come from the event's source stack element; the line number is stored as
		// a string.
		appenderMessage.setClassName(logEvent.getSource().getClassName());
		appenderMessage.setFileName(logEvent.getSource().getFileName());
		appenderMessage.setLevel(logEvent.getLevel().toString());
		appenderMessage
				.setLineNumber(String.valueOf(logEvent.getSource().getLineNumber()));
		appenderMessage.setLoggerName(logEvent.getLoggerName());
		// Stores the Message object's toString text, which is what the query methods search.
		appenderMessage.setMessage((logEvent.getMessage()).toString());
		appenderMessage.setMethodName(logEvent.getSource().getMethodName());
		appenderMessage.setThreadName(logEvent.getThreadName());

		// Adds to the end, so the newest event has the highest index, which the backward scans
		// rely on.
		appenderMessageList.add(appenderMessage);		
	}
}
