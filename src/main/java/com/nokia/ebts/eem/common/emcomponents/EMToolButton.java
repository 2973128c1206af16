/*
 * Wraps a tool button so that it is built on the Swing event dispatch thread and so that most of
 * its mutating calls run there. Five public constructors each pair with a static getInstance
 * factory. Each factory builds the button on that thread, blocking the caller with invokeAndWait
 * when needed, and records the result in a shared static field. Each override checks the current
 * thread when it is called: on the event dispatch thread it calls the superclass at once, and
 * elsewhere it posts the same call with invokeLater and returns before that call has run. Failures
 * of posted calls are logged with a dump of thread stacks and are not passed back to the caller.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.buttons.PToolButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.MenuComponent;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * A PToolButton that accounts for thread safety: the getInstance factories create
 * the button on the event dispatch thread, and the overridden methods run on that
 * thread, queued with invokeLater when called from another thread, except paint,
 * which then draws at once on the calling thread.
 */
public class EMToolButton extends PToolButton {
	/**
	 * Only the getInstance factories write this field, each returning the button it built itself.
	 * It holds the button most recently created by any of the five factories, from any calling
	 * thread.
	 */
	private static EMToolButton myLastCreatedInstance;
	/**
	 * Public, so callers may construct directly on any thread; unlike getInstance, this neither
	 * moves to the event dispatch thread nor records the button in myLastCreatedInstance. Java
	 * requires the super call to come first, so the entry log is written only after PToolButton
	 * has finished with instname. If run off the event dispatch thread, any override below that
	 * the superclass constructor reaches would take its invokeLater branch, leaving that setting
	 * to be applied later.
	 */
	public EMToolButton(final String instname) {
		super(instname);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	/**
	 * Factory that returns a button built on the event dispatch thread, whichever thread calls it.
	 * On that thread it constructs in place; on any other thread it blocks in invokeAndWait until
	 * the construction has run there. The result is read back from a local array, so it is the
	 * button this call built. If construction fails off
	 * the event dispatch thread, nothing new is stored and the cause is rethrown.
	 */
	public static EMToolButton getInstance(final String instname) {
		// Logged before the thread check, so the entry record is written on the caller's thread in
		// both branches.
		EMLogger.logMethodEntry();
		// Slot 0 stays null until a constructor call finishes; invokeAndWait returns normally only
		// after the Runnable has run, so by the return below the slot is filled on every path that
		// does not throw.
		final EMToolButton[] created = new EMToolButton[1];
		// The branch is required: SwingUtilities.invokeAndWait throws an Error when called from
		// the event dispatch thread itself, so on that thread the button is built inline instead.
		if (SwingUtilities.isEventDispatchThread()) {
			// The chained assignment stores one object in both places; if the constructor throws
			// here, the exception reaches the caller directly, neither the field nor the slot is
			// written, and none of the logging in the catch below runs.
			myLastCreatedInstance = created[0] = new EMToolButton(instname);
		} else {
			// The Runnable captures instname and the array, both final, which is what allows the
			// anonymous class to read the one and write into the other.
			final Runnable doRun = new Runnable() {
				@Override
				public void run() {
					// Runs on the event dispatch thread while the calling thread waits; factory
					// calls posted by several threads run one after another there, so
					// myLastCreatedInstance ends up holding whichever construction ran last.
					myLastCreatedInstance = created[0] = new EMToolButton(instname);
				}
			};
			try {
				// Blocks the calling thread until the Runnable has finished; the caller must not
				// hold a lock that code already running on the event dispatch thread is waiting
				// for, or neither thread can continue.
				javax.swing.SwingUtilities.invokeAndWait(doRun);
			} catch (final Exception ex) {
				// ex.getMessage() is joined to the suffix with no separator, so a message of boom
				// logs Exception occured during operation;boomconstructor = EMToolButton( final
				// String param0); a null message is concatenated as the text null.
				EMLogger.logError("Exception occured during operation;"
						+ ex.getMessage() + "constructor = EMToolButton( final String param0)");
				// The frames come from this map, while the threads walked below come from a
				// second, separate getAllStackTraces call, so the two snapshots are taken at
				// slightly different moments.
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();
				// Every thread in that second snapshot contributes its frames, not only the thread
				// that failed; the dump records where all threads stood, not the stack trace
				// carried by ex.
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
					// Each frame becomes its own newline-and-tab line and no thread names are
					// written, so two threads with three and two frames give five indented lines
					// with no marker between them.
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				// The whole dump goes out as a single error entry, after the message entry above,
				// prefixed by StackTrace : and a line break.
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// Whatever EMButton.creationFailure returns for ex is thrown; this path skips
				// logMethodExit, so a failed creation logs an entry record but no exit record.
				throw EMButton.creationFailure(ex);
			}
		}
		// Reached only after a successful construction on either branch.
		EMLogger.logMethodExit();
		// The value is read from the final array created, whose element the anonymous Runnable
		// can assign, rather than from the shared field.
		return created[0];
	}
	/**
	 * Same logging order as the String constructor: the Action a is handed to PToolButton
	 * unchanged, and nothing here reads or checks it, so a null Action is passed straight through.
	 */
	public EMToolButton(final Action a) {
		super(a);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	/**
	 * Same thread handling as getInstance(String), using the Action constructor. On failure off
	 * the event dispatch thread, it rethrows the cause.
	 */
	public static EMToolButton getInstance(final Action a) {
		// Entry is logged before anything can fail, so even a creation that throws leaves one
		// entry record.
		EMLogger.logMethodEntry();
		final EMToolButton[] created = new EMToolButton[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// Inline path for a caller already on the event dispatch thread; an exception from the
			// Action constructor propagates from here without being logged by this class.
			myLastCreatedInstance = created[0] = new EMToolButton(a);
		} else {
			final Runnable doRun = new Runnable() {
				@Override
				public void run() {
					// The Action is used only on the event dispatch thread in this branch; the
					// calling thread waits and does not touch the button until invokeAndWait
					// returns.
					myLastCreatedInstance = created[0] = new EMToolButton(a);
				}
			};
			try {
				javax.swing.SwingUtilities.invokeAndWait(doRun);
			} catch (final Exception ex) {
				// The constructor signature in the message is what tells a log reader which of the
				// five factories failed, since the stack dump that follows has the same form in
				// all of them.
				EMLogger.logError("Exception occured during operation;"
						+ ex.getMessage() + "constructor = EMToolButton( final Action param0)");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// As in the other factories, the thrown value is whatever EMButton.creationFailure
				// builds from ex, and no exit record is logged.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		// Returns the button this call built, even if another thread's factory has since
		// overwritten myLastCreatedInstance.
		return created[0];
	}
	/**
	 * Icon-only variant; the parameter is named i and passed unchanged to PToolButton, and logging
	 * brackets only the body, since the super call must come first.
	 */
	public EMToolButton(final Icon i) {
		super(i);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	/**
	 * Same thread handling as getInstance(String), using the Icon constructor. On failure off the
	 * event dispatch thread, it rethrows the cause.
	 */
	public static EMToolButton getInstance(final Icon icon) {
		// Its parameter is named icon while the matching constructor's is named i; both refer to
		// the same single Icon argument.
		EMLogger.logMethodEntry();
		final EMToolButton[] created = new EMToolButton[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// Built inline on the event dispatch thread, so the Icon is handed to the constructor
			// on the thread that calls this method.
			myLastCreatedInstance = created[0] = new EMToolButton(icon);
		} else {
			final Runnable doRun = new Runnable() {
				@Override
				public void run() {
					myLastCreatedInstance = created[0] = new EMToolButton(icon);
				}
			};
			try {
				// Waits here for the Icon constructor to finish on the event dispatch thread; a
				// failure there arrives as an exception from this call and is handled by the catch
				// below.
				javax.swing.SwingUtilities.invokeAndWait(doRun);
			} catch (final Exception ex) {
				// The message names the Icon constructor, which separates this failure in the log
				// from the same dump produced by the other factories.
				EMLogger.logError("Exception occured during operation;"
						+ ex.getMessage() + "constructor = EMToolButton( final Icon param0)");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// No exit record is written on this path; a caller catching the thrown value sees
				// the entry record without a matching exit.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		return created[0];
	}
	/**
	 * Text-and-icon constructor; both arguments go to PToolButton as given, and nothing here
	 * checks either for null.
	 */
	public EMToolButton(final String str, final Icon i) {
		super(str, i);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	/**
	 * Same thread handling as getInstance(String), using the text-and-icon constructor. On failure
	 * off the event dispatch thread, it rethrows the cause.
	 */
	public static EMToolButton getInstance(final String str, final Icon icon) {
		EMLogger.logMethodEntry();
		final EMToolButton[] created = new EMToolButton[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// Inline construction; on this path the chained assignment writes the field and the
			// slot on the event dispatch thread, which is also the calling thread.
			myLastCreatedInstance = created[0] = new EMToolButton(str, icon);
		} else {
			final Runnable doRun = new Runnable() {
				@Override
				public void run() {
					myLastCreatedInstance = created[0] = new EMToolButton(str, icon);
				}
			};
			try {
				// The caller blocks until the text-and-icon construction has run on the event
				// dispatch thread.
				javax.swing.SwingUtilities.invokeAndWait(doRun);
			} catch (final Exception ex) {
				// The message lists both parameter types, so a log reader can tell this factory's
				// failure from the single-argument ones.
				EMLogger.logError("Exception occured during operation;"
						+ ex.getMessage() + "constructor = EMToolButton( final String param0,  final Icon param1)");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		// Slot 0 holds the button built from str and icon; it is non-null whenever this line is
		// reached.
		return created[0];
	}
	/**
	 * No-argument constructor; the explicit super() call matches what Java would insert, and
	 * logging runs after it completes.
	 */
	public EMToolButton() {
		super();
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	/**
	 * Same thread handling as getInstance(String), using the no-argument constructor. On failure
	 * off the event dispatch thread, it rethrows the cause.
	 */
	public static EMToolButton getInstance() {
		// Same shape as the other factories but with nothing to capture except the array, so the
		// Runnable depends on no caller-supplied value.
		EMLogger.logMethodEntry();
		final EMToolButton[] created = new EMToolButton[1];
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMToolButton();
		} else {
			final Runnable doRun = new Runnable() {
				@Override
				public void run() {
					// The only statement run on the event dispatch thread on this path; the field
					// write happens there, not on the calling thread.
					myLastCreatedInstance = created[0] = new EMToolButton();
				}
			};
			try {
				javax.swing.SwingUtilities.invokeAndWait(doRun);
			} catch (final Exception ex) {
				EMLogger.logError("Exception occured during operation;"
						+ ex.getMessage() + "constructor = EMToolButton()");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// Failure leaves myLastCreatedInstance as it was before this call, since the
				// assignment inside run never completed.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		return created[0];
	}
	/**
	 * Container insertion with a layout constraint and an index. On the event dispatch thread an
	 * index the container rejects throws straight to the caller; from another thread the insertion
	 * is only queued, so param0 is not yet a child when this returns, and a component count or
	 * getComponent call made right after may not include it.
	 */
	@Override
	public void add(final Component param0, final Object param1, final int param2) {
		EMLogger.logMethodEntry();
		// The thread test is made when the call is made, not when the work runs, so the same call
		// is synchronous or deferred depending on which thread makes it.
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(param0, param1, param2);
		} else {
			// param0, param1 and param2 are final and captured by the Runnable; the Component and
			// the constraint object are held by reference until the queued call runs.
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// The qualified EMToolButton.super form reaches PToolButton's add from
						// inside the anonymous class; an unqualified call would go back through
						// this override and log a second entry and exit.
						EMToolButton.super.add(param0, param1, param2);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			// invokeLater returns at once; Runnables posted through it run in posting order, so
			// two indexed adds from the same worker are applied in the order they were called.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		// On the deferred path an exit record means the request was posted, not that the child has
		// been added.
		EMLogger.logMethodExit();
	}
	/**
	 * Like the indexed form but without a position, so the child goes after existing children when
	 * the call runs. A child added directly on the event dispatch thread after a worker's call,
	 * but before that call has run, is placed ahead of the worker's child.
	 */
	@Override
	public void add(final Component param0, final Object param1) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(param0, param1);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.add(param0, param1);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = add(final Component param0, final Object param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Attaches an AWT popup menu. From a worker the menu is not attached when this returns; a
	 * remove(MenuComponent) for the same menu issued right after from the same worker is queued
	 * behind this call and so runs only after the add.
	 */
	@Override
	public void add(final PopupMenu param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// The PopupMenu reference captured by the Runnable is the one the
						// superclass receives; no copy is made here.
						EMToolButton.super.add(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = add(final PopupMenu param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Native-peer creation. When a worker thread triggers it, the superclass work is posted, so
	 * until the queued call runs the button is not yet displayable and anything that depends on
	 * its peer must wait for it.
	 */
	@Override
	public void addNotify() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Called inline when already on the event dispatch thread, so the button becomes
			// displayable before this method returns.
			super.addNotify();
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.addNotify();
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = addNotify()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Sets the orientation on this button and, through the superclass, on its children. Once the
	 * queued call runs on the event dispatch thread, any setComponentOrientation it makes on this
	 * button takes that override's direct branch, so nothing is queued a second time.
	 */
	@Override
	public void applyComponentOrientation(final ComponentOrientation param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.applyComponentOrientation(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// Runs with whatever ComponentOrientation param0 was passed;
						// ComponentOrientation values are shared constants, so there is no later
						// change for the caller to make to them.
						EMToolButton.super.applyComponentOrientation(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * disable, enable, enable(boolean) and setEnabled are four separate overrides, each with its
	 * own thread check; when a deferred one runs on the event dispatch thread, any of the others
	 * it calls go straight through.
	 */
	@Override
	public void disable() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.disable();
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.disable();
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = disable()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Order across these overrides: a worker calling disable() then enable() posts two Runnables
	 * in that order, so the button ends enabled; a setEnabled(false) made directly on the event
	 * dispatch thread before either has run is undone when they do run.
	 */
	@Override
	public void enable() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.enable();
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.enable();
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = enable()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * param0 is a primitive, copied into the Runnable when it is created, so a later change to the
	 * caller's variable does not alter the value the queued call applies.
	 */
	@Override
	public void enable(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.enable(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.enable(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = enable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Focus request. From a worker it is made only when the queued Runnable runs, so a caller must
	 * not assume this button holds focus when the call returns; a focus change made on the event
	 * dispatch thread in between can be overridden by it.
	 */
	@Override
	public void grabFocus() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.grabFocus();
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.grabFocus();
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = grabFocus()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Hides through the older Component entry point. hide, show, show(boolean) and setVisible are
	 * each deferred separately, so a worker's hide() followed by setVisible(true) leaves the
	 * button visible once both queued calls have run.
	 */
	@Override
	public void hide() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.hide();
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.hide();
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = hide()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Prints the component description to param0 at indent param1. From a worker the printing
	 * happens later on the event dispatch thread, so the stream must still be open then, and the
	 * output may appear after lines the worker prints once this returns.
	 */
	@Override
	public void list(final PrintStream param0, final int param1) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0, param1);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// param1 is copied at call time; param0 is held by reference, and its
						// state when the Runnable runs decides where the text goes.
						EMToolButton.super.list(param0, param1);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * PrintWriter form of the indented listing. From a worker nothing has been written when this
	 * returns, so closing the writer straight after the call loses the output or makes the
	 * deferred call fail, and that failure is only logged.
	 */
	@Override
	public void list(final PrintWriter param0, final int param1) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0, param1);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.list(param0, param1);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * With no argument the description goes to standard output; deferred calls print from the
	 * event dispatch thread, so their lines may appear after output the worker writes later.
	 */
	@Override
	public void list() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list();
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.list();
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = list()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Listing to a PrintStream at the default indent; an exception thrown while printing reaches
	 * the caller on the direct path but is only logged on the deferred one.
	 */
	@Override
	public void list(final PrintStream param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.list(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = list(final PrintStream param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Listing to a PrintWriter at the default indent; as with the other list forms, the writer
	 * must stay usable until the queued call has run.
	 */
	@Override
	public void list(final PrintWriter param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.list(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = list(final PrintWriter param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Old-style relocation to param0, param1. With setLocation and setBounds also deferred, calls
	 * from one worker apply in order: move(5, 5) then setLocation(10, 10) leaves the button at 10,
	 * 10.
	 */
	@Override
	public void move(final int param0, final int param1) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.move(param0, param1);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.move(param0, param1);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = move(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Focus traversal request; from a worker it runs only when its Runnable is reached, and
	 * several such requests from the same worker run in the order they were posted.
	 */
	@Override
	public void nextFocus() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.nextFocus();
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.nextFocus();
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = nextFocus()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Off the event dispatch thread, the Graphics param0 is used at once on the calling thread,
	 * before this method returns, with the clip and transform the caller gave it.
	 */
	@Override
	public void paint(final Graphics param0) {
		EMLogger.logMethodEntry();
		// On the event dispatch thread an exception from painting propagates to the caller, while
		// off it the same exception is caught and logged below, so the two paths differ in failure
		// handling as well as in thread.
		if (SwingUtilities.isEventDispatchThread()) {
			super.paint(param0);
		} else {
			// No thread hop happens on this path: the Runnable is executed directly below, so it
			// only holds the try and catch.
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.paint(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = paint(final Graphics param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			// run() is called directly rather than posted, so param0 is drawn into while the
			// caller still owns it; posted with invokeLater, the drawing would happen after the
			// caller had finished with that Graphics.
			run.run();
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Removes the child at index param0. The index is fixed when the call is made but applied when
	 * the Runnable runs, so a child inserted directly at index 0 on the event dispatch thread in
	 * between is the one a queued remove(0) takes out.
	 */
	@Override
	public void remove(final int param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// An index out of range at run time throws inside the Runnable and ends in
						// the log below, not at the caller.
						EMToolButton.super.remove(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = remove(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Removal by identity rather than position, so, unlike remove(int), the child removed does not
	 * change when other children shift while the call waits in the queue.
	 */
	@Override
	public void remove(final Component param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.remove(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = remove(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Detaches a menu component such as a popup added through add(PopupMenu). If the superclass
	 * throws for param0, the exception reaches the caller only on the direct path; deferred, it is
	 * logged.
	 */
	@Override
	public void remove(final MenuComponent param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.remove(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = remove(final MenuComponent param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Clears all children. From a worker this is queued, so children added by later queued calls
	 * from the same worker survive it, while children added directly on the event dispatch thread
	 * before it runs are removed too.
	 */
	@Override
	public void removeAll() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.removeAll();
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.removeAll();
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = removeAll()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Counterpart of addNotify; when a worker triggers both, they run in posting order, so
	 * addNotify then removeNotify leaves the button without a peer once both have run.
	 */
	@Override
	public void removeNotify() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.removeNotify();
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.removeNotify();
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = removeNotify()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Sets the command string carried by the button's action events. From a worker, a click
	 * handled on the event dispatch thread before the queued call runs still carries the previous
	 * command.
	 */
	@Override
	public void setActionCommand(final String param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setActionCommand(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setActionCommand(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setActionCommand(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The float is copied into the Runnable at call time; for example, setAlignmentX(0.5f) from a
	 * worker is seen by layout only after the queued call has run.
	 */
	@Override
	public void setAlignmentX(final float param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentX(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setAlignmentX(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setAlignmentX(final float param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Deferred separately from setAlignmentX, but calls from one worker keep their order, so X and
	 * Y set back to back are both applied before any later call that worker posts.
	 */
	@Override
	public void setAlignmentY(final float param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentY(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setAlignmentY(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setAlignmentY(final float param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The flag is copied at call time; any read of the autoscroll setting before the queued call
	 * runs returns the previous value.
	 */
	@Override
	public void setAutoscrolls(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAutoscrolls(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setAutoscrolls(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Color reference is captured, and Color is immutable, so the colour applied is exactly
	 * the one passed; a null colour is forwarded unchanged on either path.
	 */
	@Override
	public void setBackground(final Color param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBackground(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setBackground(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setBackground(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Border object is captured by reference and installed only when the call runs; a null
	 * border is forwarded unchanged.
	 */
	@Override
	public void setBorder(final Border param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBorder(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setBorder(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setBorder(final Border param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Painting that happens on the event dispatch thread before the queued call runs still uses
	 * the old border-painted flag.
	 */
	@Override
	public void setBorderPainted(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBorderPainted(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setBorderPainted(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setBorderPainted(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * All four ints are copied when the call is made. A worker calling setBounds(0, 0, 80, 24)
	 * then reading getBounds gets the old bounds until the queued call has run, because this class
	 * does not route the getters.
	 */
	@Override
	public void setBounds(final int param0, final int param1, final int param2, final int param3) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBounds(param0, param1, param2, param3);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setBounds(param0, param1, param2, param3);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Only the reference to param0 is captured, so if the caller changes the Rectangle before the
	 * queued call runs, the changed fields are what the superclass receives: calling with width 80
	 * and then setting width to 100 applies 100.
	 */
	@Override
	public void setBounds(final Rectangle param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBounds(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setBounds(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setBounds(final Rectangle param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Unlike applyComponentOrientation, only this button is affected. A deferred call and a direct
	 * one made on the event dispatch thread before it runs end with the deferred value, since it
	 * runs last.
	 */
	@Override
	public void setComponentOrientation(final ComponentOrientation param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setComponentOrientation(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setComponentOrientation(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Cursor reference is captured; the pointer shape over the button changes only after the
	 * queued call runs.
	 */
	@Override
	public void setCursor(final Cursor param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setCursor(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setCursor(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setCursor(final Cursor param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Boolean copied at call time; any exception the superclass throws for this call is thrown to
	 * the caller on the direct path and only logged on the deferred one.
	 */
	@Override
	public void setDefaultCapable(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setDefaultCapable(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setDefaultCapable(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setDefaultCapable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Icon reference is captured; reads of the disabled icon made before the queued call runs
	 * return the previous setting.
	 */
	@Override
	public void setDisabledIcon(final Icon param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setDisabledIcon(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setDisabledIcon(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setDisabledIcon(final Icon param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Same capture rule as setDisabledIcon; both calls from one worker apply in the order made,
	 * each when its own Runnable runs.
	 */
	@Override
	public void setDisabledSelectedIcon(final Icon param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setDisabledSelectedIcon(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setDisabledSelectedIcon(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setDisabledSelectedIcon(final Icon param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Declares IllegalArgumentException. On the event dispatch thread an index the superclass
	 * rejects is thrown to the caller, but from another thread it is caught in the Runnable and
	 * only logged, so a worker passing an out-of-range index gets no exception.
	 */
	@Override
	public void setDisplayedMnemonicIndex(final int param0) throws IllegalArgumentException {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setDisplayedMnemonicIndex(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// param0 is checked by the superclass only here, when the call runs, so
						// any validation happens at run time, not when the caller posted it.
						EMToolButton.super.setDisplayedMnemonicIndex(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setDisplayedMnemonicIndex(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The usual entry point for enabling. From a worker the button stays in its old state until
	 * the queued call runs, so a click handled on the event dispatch thread in that gap is treated
	 * according to the old state.
	 */
	@Override
	public void setEnabled(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setEnabled(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setEnabled(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Boolean copied at call time; until the queued call runs, focus handling on the event
	 * dispatch thread still uses the previous focusable setting.
	 */
	@Override
	public void setFocusable(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFocusable(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setFocusable(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setFocusable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Font reference is captured; layout that asks for the preferred size before the queued
	 * call runs measures with the old font.
	 */
	@Override
	public void setFont(final Font param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFont(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setFont(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setFont(final Font param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Color is immutable, so the colour applied is the one passed, whenever the queued call runs;
	 * null is forwarded unchanged.
	 */
	@Override
	public void setForeground(final Color param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setForeground(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setForeground(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setForeground(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The int is copied at call time and checked by the superclass only when the call runs; if the
	 * superclass rejects it, the exception is thrown on the direct path and logged on the deferred
	 * one.
	 */
	@Override
	public void setHorizontalAlignment(final int param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setHorizontalAlignment(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setHorizontalAlignment(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setHorizontalAlignment(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * A worker setting the horizontal and then the vertical text position posts two Runnables that
	 * apply in that order.
	 */
	@Override
	public void setHorizontalTextPosition(final int param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setHorizontalTextPosition(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setHorizontalTextPosition(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setHorizontalTextPosition(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Icon is captured by reference; setIcon and the other icon setters are queued
	 * independently, so setIcon followed by setPressedIcon from one worker runs in that order.
	 */
	@Override
	public void setIcon(final Icon param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setIcon(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setIcon(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setIcon(final Icon param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The gap in pixels is copied at call time; a preferred size computed before the queued call
	 * runs still uses the old gap.
	 */
	@Override
	public void setIconTextGap(final int param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setIconTextGap(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setIconTextGap(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setIconTextGap(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Intercepted separately from setText. When the deferred call runs on the event dispatch
	 * thread, any setText it makes on this button goes through that override's direct branch.
	 */
	@Override
	public void setLabel(final String param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLabel(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setLabel(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setLabel(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The layout manager is installed only when the call runs; children that earlier queued add
	 * calls from the same worker placed are already present then, and later ones arrive
	 * afterwards.
	 */
	@Override
	public void setLayout(final LayoutManager param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLayout(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setLayout(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setLayout(final LayoutManager param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Locale reference is captured; the new locale is seen by other code only once the queued
	 * call has run.
	 */
	@Override
	public void setLocale(final Locale param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocale(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setLocale(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setLocale(final Locale param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Point is captured by reference, so the x and y applied are those it holds when the
	 * queued call runs, not when the call was made.
	 */
	@Override
	public void setLocation(final Point param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocation(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setLocation(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setLocation(final Point param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Coordinates are copied: setLocation(10, 20) then setLocation(30, 40) from a worker leaves
	 * the button at 30, 40, and getLocation returns the old position until both have run.
	 */
	@Override
	public void setLocation(final int param0, final int param1) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocation(param0, param1);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setLocation(param0, param1);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setLocation(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Insets is mutable and only its reference is captured, so changes the caller makes to it
	 * before the queued call runs are what the superclass receives.
	 */
	@Override
	public void setMargin(final Insets param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMargin(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setMargin(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setMargin(final Insets param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Dimension is captured by reference; changing its width or height after the call but
	 * before it runs changes the maximum that is applied.
	 */
	@Override
	public void setMaximumSize(final Dimension param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMaximumSize(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setMaximumSize(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Same capture rule as setMaximumSize; the minimum and maximum set from one worker are applied
	 * in the order of the calls.
	 */
	@Override
	public void setMinimumSize(final Dimension param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMinimumSize(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setMinimumSize(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The char is copied at call time. When the deferred call runs, any call it makes to the int
	 * overload takes that override's direct branch.
	 */
	@Override
	public void setMnemonic(final char param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMnemonic(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setMnemonic(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setMnemonic(final char param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The key code is copied at call time; a worker setting the char form and then the int form
	 * ends with the int form's value.
	 */
	@Override
	public void setMnemonic(final int param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMnemonic(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setMnemonic(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setMnemonic(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Replaces the ButtonModel. Until the queued call runs, state reads still go to the old model,
	 * so a worker that sets a model and then calls getModel gets the previous one.
	 */
	@Override
	public void setModel(final ButtonModel param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setModel(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setModel(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setModel(final ButtonModel param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The name String is captured; code looking the button up by name on the event dispatch thread
	 * sees the old name until the queued call has run.
	 */
	@Override
	public void setName(final String param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setName(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setName(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setName(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Component reference is captured; focus traversal before the queued call runs follows the
	 * previous setting.
	 */
	@Override
	public void setNextFocusableComponent(final Component param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setNextFocusableComponent(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setNextFocusableComponent(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Boolean copied at call time; painting done before the queued call runs still treats the
	 * button with its old opacity.
	 */
	@Override
	public void setOpaque(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setOpaque(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setOpaque(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setOpaque(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Dimension is captured by reference; a layout pass on the event dispatch thread before
	 * the queued call runs still uses the old preferred size, and null is forwarded as is.
	 */
	@Override
	public void setPreferredSize(final Dimension param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setPreferredSize(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setPreferredSize(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Icon reference captured; the pressed icon changes only once the queued call runs, so a press
	 * handled before then shows the previous one.
	 */
	@Override
	public void setPressedIcon(final Icon param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setPressedIcon(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setPressedIcon(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setPressedIcon(final Icon param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Boolean copied at call time; focus requests handled before the queued call runs use the old
	 * setting.
	 */
	@Override
	public void setRequestFocusEnabled(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setRequestFocusEnabled(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setRequestFocusEnabled(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Boolean copied at call time; setRolloverEnabled and setRolloverIcon from one worker apply in
	 * the order called.
	 */
	@Override
	public void setRolloverEnabled(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setRolloverEnabled(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setRolloverEnabled(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setRolloverEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Icon reference captured and applied when the queued call runs.
	 */
	@Override
	public void setRolloverIcon(final Icon param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setRolloverIcon(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setRolloverIcon(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setRolloverIcon(final Icon param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Icon reference captured; like the other icon setters, it is queued on its own and ordered
	 * only against other calls posted in sequence.
	 */
	@Override
	public void setRolloverSelectedIcon(final Icon param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setRolloverSelectedIcon(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setRolloverSelectedIcon(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setRolloverSelectedIcon(final Icon param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Selection change. From a worker, isSelected called right after still returns the old state,
	 * because that getter is not routed through this class and the change has not run yet.
	 */
	@Override
	public void setSelected(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelected(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setSelected(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setSelected(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Icon reference captured; the selected icon is applied when the queued call runs.
	 */
	@Override
	public void setSelectedIcon(final Icon param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectedIcon(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setSelectedIcon(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setSelectedIcon(final Icon param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The Dimension is captured by reference, so its width and height at run time, not at call
	 * time, are what the superclass applies.
	 */
	@Override
	public void setSize(final Dimension param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSize(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setSize(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Both ints are copied: after setSize(120, 30) from a worker, getWidth still returns the old
	 * width until the queued call has run.
	 */
	@Override
	public void setSize(final int param0, final int param1) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSize(param0, param1);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setSize(param0, param1);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setSize(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * String is immutable, so the text applied is exactly the text passed; a worker calling
	 * setText("Run") and then getText() may read the old text, since the getter is not routed
	 * through this class.
	 */
	@Override
	public void setText(final String param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setText(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setText(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setText(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Passes param0 through to PToolButton; this class adds no handling of its own for the value
	 * beyond choosing the thread.
	 */
	@Override
	public void setToolButton(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setToolButton(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setToolButton(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setToolButton(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The tooltip String is captured; a tooltip shown before the queued call runs uses the old
	 * text.
	 */
	@Override
	public void setToolTipText(final String param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setToolTipText(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setToolTipText(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setToolTipText(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The int is copied at call time; if the superclass rejects the value, the exception reaches
	 * the caller only on the direct path.
	 */
	@Override
	public void setVerticalAlignment(final int param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setVerticalAlignment(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setVerticalAlignment(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setVerticalAlignment(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Copied at call time and applied after any earlier calls the same worker posted, such as
	 * setHorizontalTextPosition.
	 */
	@Override
	public void setVerticalTextPosition(final int param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setVerticalTextPosition(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setVerticalTextPosition(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setVerticalTextPosition(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Visibility changes from a worker apply only when the queued call runs; isVisible is not
	 * overridden here, so it reports the old state until then.
	 */
	@Override
	public void setVisible(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setVisible(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.setVisible(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = setVisible(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * The flag is copied at call time; show(true) and show(false) from one worker run in the order
	 * posted, so the last one decides visibility.
	 */
	@Override
	public void show(final boolean param0) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.show(param0);
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.show(param0);
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = show(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Queued separately from setVisible and show(boolean); a hide() posted after it by the same
	 * worker hides the button again.
	 */
	@Override
	public void show() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.show();
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.show();
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = show()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Moves focus up one focus cycle when it runs; from a worker this happens only later, so the
	 * caller must not assume focus has moved when the call returns.
	 */
	@Override
	public void transferFocusUpCycle() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.transferFocusUpCycle();
		} else {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMToolButton.super.transferFocusUpCycle();
					} catch (final Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = transferFocusUpCycle()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
}
