/*
 * Lets code on any thread drive a horizontal or vertical Swing Box. Every override logs entry and
 * exit through EMLogger on the calling thread. It then either calls the Box method at once or
 * queues it for the event dispatch thread. Queued calls run later in the order they were
 * submitted, and any Exception they raise is written to the log with the stack frames of all live
 * threads rather than reaching the caller. The two factories block until the event dispatch thread
 * has built the box, then store it in a static field shared by the whole class.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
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

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Thread safety strategy: when a method is called outside the event dispatch thread, the logic of the ancestor
 * method is written inside a runnable & executed via SwingUtilities.invokeLater(), which puts it in the UI event
 * queue. When called from the event dispatch thread, the ancestor method is invoked directly. paint is the
 * exception: outside the event dispatch thread it runs at once on the calling thread.
 * 
 * Also note that we have ensured that swing methods will be called only from the event dispatching thread.
 * 
 * Instances are created through getInstance(), which constructs the box in the event dispatch thread, waiting
 * via SwingUtilities.invokeAndWait() when called from another thread.
 */
public class EMBox extends Box {

	/**
	 * Written only on the event dispatch thread, by each getInstance call, with the box just
	 * built, so it holds the most recent factory-made box; boxes built with the public
	 * constructors directly never land here.
	 */
	private static EMBox myLastCreatedInstance;

	/**
	 * Lays children out along X_AXIS, which BoxLayout keeps left to right under any component
	 * orientation. The constructor makes no thread check of its own; moving construction onto the
	 * event dispatch thread is getInstance()'s job.
	 */
	public EMBox() {
		super(BoxLayout.X_AXIS);
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}

	/**
	 * Returns a fresh horizontal box on each call; nothing is cached. On the event dispatch thread
	 * it constructs directly, because SwingUtilities.invokeAndWait throws an Error when called
	 * from that thread; elsewhere it blocks the caller until the event dispatch thread has run the
	 * constructor.
	 */
	public static EMBox getInstance() {
		EMLogger.logMethodEntry();
		// The one-element array lets the anonymous Runnable hand its result back, since a captured
		// local must be effectively final and so cannot itself be assigned inside run().
		final EMBox[] created = new EMBox[1];
		if (SwingUtilities.isEventDispatchThread())
			myLastCreatedInstance = created[0] = new EMBox();
		else {
			// Both the static field and the result slot are set inside run(), so the field is
			// written on the event dispatch thread here as well as on the direct branch.
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					myLastCreatedInstance = created[0] = new EMBox();
				}
			};
			// If invokeAndWait fails, the failure is logged with its cause and rethrown, so the
			// caller gets an exception instead of a box.
			try {
				// Waits for run() to finish; an interrupt while waiting arrives as
				// InterruptedException, and anything the constructor throws arrives wrapped in
				// InvocationTargetException, so both end in the catch below.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The entry is the fixed prefix, the exception message (the word null when there
				// is none) and the constructor label, concatenated as is.
				EMLogger.logError("Exception occured during operation;"
						+ ex.getMessage() + "constructor = EMBox()");
				// A snapshot of every live thread's stack is taken so the log shows what all
				// threads, the event dispatch thread included, were doing when construction
				// failed.
				Map<Thread, StackTraceElement[]> stackValues;
				stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
						.iterator();
				Thread key;
				StringBuilder stackTrace = new StringBuilder();
				// Each frame becomes its own line, led by a newline and a tab; thread names are
				// not written, so frames of different threads follow one another with no header.
				// Example: two threads with 3 and 2 frames add 5 lines.
				while (iterator.hasNext()) {
					key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				// The frame dump is logged as a second error entry, after the message entry above.
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// EMButton.creationFailure builds the throwable from ex; getInstance declares no
				// throws clause, so the value thrown here must be of an unchecked type.
				throw EMButton.creationFailure(ex);
			}
		}
		// Reached only after construction finished, so created[0] holds the new box at this point.
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Hands axis to Box, whose BoxLayout accepts X_AXIS, Y_AXIS, LINE_AXIS or PAGE_AXIS; LINE_AXIS
	 * lays children out along the text line and so follows the component orientation, while X_AXIS
	 * does not.
	 */
	public EMBox(final int axis) {
		super(axis);
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}

	/**
	 * Same as getInstance() with the given axis. An invalid axis throws AWTError straight to a
	 * caller on the event dispatch thread. A caller on another thread gets it too, after it is
	 * logged.
	 */
	public static EMBox getInstance(final int axis) {
		// axis is final and captured by the Runnable, so the event dispatch thread builds the box
		// with exactly the value passed here. Example: getInstance(BoxLayout.Y_AXIS) from a worker
		// thread blocks, then returns a box that stacks children top to bottom.
		EMLogger.logMethodEntry();
		final EMBox[] created = new EMBox[1];
		if (SwingUtilities.isEventDispatchThread())
			myLastCreatedInstance = created[0] = new EMBox(axis);
		else {
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					myLastCreatedInstance = created[0] = new EMBox(axis);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The label names the one-argument constructor, so log entries from the two
				// factories can be told apart.
				EMLogger.logError("Exception occured during operation;"
						+ ex.getMessage()
						+ "constructor = EMBox( final int param0)");
				Map<Thread, StackTraceElement[]> stackValues;
				stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
						.iterator();
				Thread key;
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// When the constructor throws, the chained assignment never completes, so the
				// static field keeps the previously recorded box.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Adds component with constraints. From a worker thread this returns before the child is
	 * attached, so getComponentCount() read straight after may not count it yet. BoxLayout does
	 * not use the constraints object to place the child.
	 */
	@Override
	public void add(final Component component, final Object constraints) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.add(component, constraints);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					// The try covers only the deferred path; on the event dispatch thread an
					// exception from super.add reaches the caller directly and is not logged here.
					try {
						// EMBox.super is needed because a plain super inside the anonymous class
						// would refer to the Runnable's own superclass, Object, not to Box.
						EMBox.super.add(component, constraints);
					} catch (Exception ex) {
						// catch (Exception) takes checked and runtime exceptions only; an Error
						// thrown by the add is not an Exception and leaves run() on the event
						// dispatch thread unlogged.
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = add(final Component param0, final Object param1)");
						// The same all-thread frame dump as in getInstance follows the message;
						// nothing is rethrown, so the add is dropped and the caller, which has
						// already returned, is never told.
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// invokeLater returns at once; the Runnable, holding component and constraints, runs
			// later on the event dispatch thread after every event already queued.
			SwingUtilities.invokeLater(run);
		}
		// Exit is logged on the calling thread, usually before the deferred add has run, so the
		// order of log entries does not show when the change took effect.
		EMLogger.logMethodExit();
	}

	/**
	 * index is the position among existing children, with -1 meaning append. It is applied when
	 * the task runs, so removes queued earlier shift what it points at. Example: children A and B,
	 * a queued remove(A), then add(C, null, 1) yields B, C. An index above the child count, or any
	 * negative index other than -1, raises IllegalArgumentException.
	 */
	@Override
	public void add(final Component component, final Object constraints,
			final int index) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.add(component, constraints, index);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.add(component, constraints, index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = add(final Component param0, final Object param1, final int param2)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Attaches an AWT PopupMenu to this box. A popup has one parent at a time, and AWT first
	 * removes it from any component that held it before.
	 */
	@Override
	public void add(final PopupMenu popup) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.add(popup);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.add(popup);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = add(final PopupMenu param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Makes the box displayable; Swing normally calls this itself on the event dispatch thread
	 * when the box joins a displayable hierarchy, so the direct branch is the usual path. A
	 * deferred call leaves the box not yet displayable when this method returns.
	 */
	@Override
	public void addNotify() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.addNotify();
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.addNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = addNotify()");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the orientation on this box and, recursively, on every descendant, whereas
	 * setComponentOrientation changes this box alone. Under RIGHT_TO_LEFT a LINE_AXIS box places
	 * its first child rightmost; an X_AXIS box keeps its left-to-right order.
	 */
	@Override
	public void applyComponentOrientation(
			final ComponentOrientation orientation) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.applyComponentOrientation(orientation);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.applyComponentOrientation(orientation);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = applyComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated AWT form of setEnabled(false). Disabling the box does not disable its children.
	 * When another override runs on the event dispatch thread and reaches this method, the direct
	 * branch is taken, so no second hop is queued.
	 */
	@Override
	public void disable() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.disable();
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.disable();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = disable()");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated counterpart of setEnabled(true). The enabled flag changes only when the queued
	 * task runs, so isEnabled() read right after a worker-thread call can still return false.
	 */
	@Override
	public void enable() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.enable();
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.enable();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = enable()");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * AWT's enable(boolean) calls enable() for true and disable() for false. Both are overridden
	 * here, so a single call logs entry and exit for two methods.
	 */
	@Override
	public void enable(final boolean enabled) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.enable(enabled);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.enable(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = enable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Asks for keyboard focus on this box. Focus moves only if the box is focusable, displayable
	 * and showing in a window that can take focus, and a deferred request is judged against those
	 * conditions when it runs, not when this is called.
	 */
	@Override
	public void grabFocus() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.grabFocus();
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.grabFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = grabFocus()");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated form of setVisible(false). The box stays in its parent and keeps its bounds. When
	 * the call is deferred, the box goes on showing until the queued task runs, so a repaint in
	 * between still draws it.
	 */
	@Override
	public void hide() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.hide();
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.hide();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = hide()");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Prints a line for this box after indent spaces, then a line for each child at indent + 1,
	 * recursively. Example: indent 2 puts the box after two spaces and its children after three.
	 * When deferred, the writer is used later on the event dispatch thread, so the caller must
	 * keep it open until then.
	 */
	@Override
	public void list(final PrintWriter writer, final int indent) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.list(writer, indent);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.list(writer, indent);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = list(final PrintWriter param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Text reaches the stream only once the queued task runs; with System.out it can appear after
	 * output the caller printed later from its own thread.
	 */
	@Override
	public void list(final PrintStream stream, final int indent) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.list(stream, indent);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.list(stream, indent);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = list(final PrintStream param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Writes the tree to System.out starting at indent 0. AWT passes this on to list(PrintStream)
	 * and list(PrintStream, int), both overridden here and taken directly on the event dispatch
	 * thread.
	 */
	@Override
	public void list() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.list();
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.list();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = list()");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Starts at indent 0; AWT forwards to list(PrintWriter, int), which is overridden above and
	 * goes straight through when reached on the event dispatch thread.
	 */
	@Override
	public void list(final PrintWriter writer) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.list(writer);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.list(writer);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = list(final PrintWriter param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Flushing is left to the stream. A worker thread that needs the output complete can call
	 * invokeAndWait with an empty task afterwards, because the event queue runs this listing
	 * before that task.
	 */
	@Override
	public void list(final PrintStream stream) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.list(stream);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.list(stream);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = list(final PrintStream param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated form of moving the box to (x, y) in its parent's coordinates; AWT carries the
	 * move out through setBounds(int, int, int, int), which is overridden here as well.
	 */
	@Override
	public void move(final int x, final int y) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.move(x, y);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.move(x, y);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = move(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated form of transferFocus(). The next component in the traversal cycle is found
	 * relative to this box, as though the box owned focus, at the moment the queued task runs.
	 */
	@Override
	public void nextFocus() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.nextFocus();
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.nextFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = nextFocus()");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Painting is normally driven by Swing on the event dispatch thread, which takes the direct
	 * branch. A call from another thread draws into g at once on that thread, while g is valid.
	 */
	@Override
	public void paint(final Graphics g) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.paint(g);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.paint(g);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = paint(final Graphics param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// run() executes synchronously here, so the try block inside it applies: on this path
			// an exception from painting is logged and swallowed, while on the event dispatch
			// thread it propagates to Swing.
			run.run();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Removes the child at index, resolved when the task runs. Example: a worker queues remove(0)
	 * twice on children A, B and C; A goes first, then B, leaving C. An index outside 0 to count
	 * minus 1 raises ArrayIndexOutOfBoundsException.
	 */
	@Override
	public void remove(final int index) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.remove(index);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.remove(index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = remove(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Removes component only if this box is its parent; for any other component AWT does nothing,
	 * so passing a stranger is harmless.
	 */
	@Override
	public void remove(final Component component) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.remove(component);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.remove(component);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = remove(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Detaches a popup menu previously attached with add(PopupMenu); a menu component not attached
	 * to this box is ignored.
	 */
	@Override
	public void remove(final MenuComponent component) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.remove(component);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.remove(component);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = remove(final MenuComponent param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Removes every child in one step. From a worker thread the old children stay on screen until
	 * the queued task runs; adds queued before it are undone, while adds queued after it survive.
	 */
	@Override
	public void removeAll() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.removeAll();
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.removeAll();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = removeAll()");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Reverses addNotify and makes the box no longer displayable; Swing calls it when the box
	 * leaves a displayable hierarchy. A deferred call still runs in queue order, even if the box
	 * has been added to a shown window again in the meantime.
	 */
	@Override
	public void removeNotify() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.removeNotify();
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.removeNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = removeNotify()");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets where this box sits across a parent's vertical BoxLayout: 0 is left, 0.5 centred and 1
	 * right. JComponent clamps the value to the range 0 to 1, so 1.5 is stored as 1.
	 */
	@Override
	public void setAlignmentX(final float alignmentX) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setAlignmentX(alignmentX);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setAlignmentX(alignmentX);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setAlignmentX(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets placement within a parent's horizontal BoxLayout: 0 is top, 0.5 centred and 1 bottom,
	 * clamped to 0 to 1 the same way.
	 */
	@Override
	public void setAlignmentY(final float alignmentY) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setAlignmentY(alignmentY);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setAlignmentY(alignmentY);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setAlignmentY(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * When true, Swing generates synthetic mouse drag events while a drag goes on outside the box,
	 * so an enclosing scroll pane can follow the pointer.
	 */
	@Override
	public void setAutoscrolls(final boolean autoscrolls) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setAutoscrolls(autoscrolls);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setAutoscrolls(autoscrolls);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setAutoscrolls(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The colour shows only if the box is opaque, and a Box is not opaque by default, so pair this
	 * with setOpaque(true). A null colour makes getBackground fall back to the parent's.
	 */
	@Override
	public void setBackground(final Color color) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setBackground(color);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setBackground(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setBackground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The border's insets add to the box's preferred size and shrink the area BoxLayout shares
	 * among the children; null removes the border.
	 */
	@Override
	public void setBorder(final Border border) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setBorder(border);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setBorder(border);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setBorder(final Border param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * x, y, width and height are read from bounds when the task runs, so a Rectangle the caller
	 * changes after this call is applied with its new values. AWT forwards them to setBounds(int,
	 * int, int, int) below.
	 */
	@Override
	public void setBounds(final Rectangle bounds) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setBounds(bounds);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setBounds(bounds);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setBounds(final Rectangle param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets position and size together. A parent's layout manager can replace these values on its
	 * next layout pass, so they hold mainly for a box whose parent has no layout.
	 */
	@Override
	public void setBounds(final int x, final int y, final int width,
			final int height) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setBounds(x, y, width, height);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setBounds(x, y, width, height);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Changes the orientation of this box only; children keep theirs. Under RIGHT_TO_LEFT a
	 * LINE_AXIS box places its first child rightmost.
	 */
	@Override
	public void setComponentOrientation(
			final ComponentOrientation orientation) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setComponentOrientation(orientation);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setComponentOrientation(orientation);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * A null cursor makes the pointer show the parent's cursor over this box.
	 */
	@Override
	public void setCursor(final Cursor cursor) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setCursor(cursor);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setCursor(cursor);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setCursor(final Cursor param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * AWT turns this into enable(boolean) and then enable() or disable(), all overridden here; on
	 * the event dispatch thread each takes the direct branch, so one call logs several entry and
	 * exit pairs. Children keep their own enabled state.
	 */
	@Override
	public void setEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setEnabled(enabled);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * false takes the box out of focus traversal and makes later focus requests on it fail; if the
	 * box owns focus when the task runs, focus moves on to another component.
	 */
	@Override
	public void setFocusable(final boolean focusable) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setFocusable(focusable);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setFocusable(focusable);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setFocusable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * A null font makes getFont fall back to the parent's. A Box draws no text itself, so the font
	 * matters to code that reads getFont(), such as children whose own font is null.
	 */
	@Override
	public void setFont(final Font font) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setFont(font);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setFont(font);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setFont(final Font param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * A null colour falls back to the parent's foreground. Box's own painting uses only the
	 * background, so this value matters only to code that reads getForeground().
	 */
	@Override
	public void setForeground(final Color color) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setForeground(color);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setForeground(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setForeground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * javax.swing.Box rejects every layout change by throwing AWTError. The direct branch
	 * therefore always throws to the caller, and the deferred branch raises the error on the event
	 * dispatch thread after this method has returned. The BoxLayout installed at construction
	 * stays in place.
	 */
	@Override
	public void setLayout(final LayoutManager layout) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setLayout(layout);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setLayout(layout);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setLayout(final LayoutManager param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * A null locale is stored as given; getLocale then falls back to the parent's locale and
	 * throws IllegalComponentStateException when there is no parent.
	 */
	@Override
	public void setLocale(final Locale locale) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setLocale(locale);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setLocale(locale);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setLocale(final Locale param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * AWT carries this out through move(x, y), overridden above, which runs directly because the
	 * queued task is already on the event dispatch thread; coordinates are in the parent's space.
	 */
	@Override
	public void setLocation(final int x, final int y) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setLocation(x, y);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setLocation(x, y);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setLocation(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * x and y are read from location when the task runs and then passed to setLocation(int, int);
	 * a null point fails with NullPointerException, which the deferred path logs.
	 */
	@Override
	public void setLocation(final Point location) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setLocation(location);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setLocation(location);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setLocation(final Point param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * A parent BoxLayout does not stretch this box beyond this size; null restores the maximum
	 * that the box's own BoxLayout computes from its children.
	 */
	@Override
	public void setMaximumSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setMaximumSize(size);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setMaximumSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setMaximumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Serves as the lower bound when a parent BoxLayout shares out space; null returns to the
	 * minimum computed from the children.
	 */
	@Override
	public void setMinimumSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setMinimumSize(size);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setMinimumSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setMinimumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the name returned by getName(); it is not drawn, but it shows in the paramString used
	 * by list() output and toString().
	 */
	@Override
	public void setName(final String name) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setName(name);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setName(name);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setName(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated Swing hint naming the component that should receive focus after this one; Swing
	 * deprecates it in favour of a FocusTraversalPolicy.
	 */
	@Override
	public void setNextFocusableComponent(final Component component) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setNextFocusableComponent(component);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setNextFocusableComponent(component);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setNextFocusableComponent(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * true tells Swing the box paints every pixel of its bounds, so it fills them with the
	 * background and what lies behind is not repainted; false lets the parent show through.
	 */
	@Override
	public void setOpaque(final boolean opaque) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setOpaque(opaque);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setOpaque(opaque);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setOpaque(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Replaces the size BoxLayout would compute from the children; null goes back to the computed
	 * value. Example: with width 200 in an X_AXIS parent that gives each child its preferred
	 * width, this box gets 200 pixels.
	 */
	@Override
	public void setPreferredSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setPreferredSize(size);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setPreferredSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setPreferredSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * false is a hint that mouse clicks should not give this box focus; keyboard traversal and
	 * direct focus requests are not blocked by it.
	 */
	@Override
	public void setRequestFocusEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setRequestFocusEnabled(enabled);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setRequestFocusEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setRequestFocusEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Changes width and height and keeps the position. AWT routes this through resize to
	 * setBounds(int, int, int, int), overridden above, and a parent's layout can still replace the
	 * size on its next pass.
	 */
	@Override
	public void setSize(final int width, final int height) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setSize(width, height);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setSize(width, height);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setSize(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * width and height are read from size when the task runs; AWT forwards them to setSize(int,
	 * int) above, so a Dimension changed after this call is applied with its new values.
	 */
	@Override
	public void setSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setSize(size);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Non-null text registers the box with Swing's shared ToolTipManager, and null unregisters it,
	 * so the tip appears only while text is set.
	 */
	@Override
	public void setToolTipText(final String text) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setToolTipText(text);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setToolTipText(text);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setToolTipText(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * AWT turns this into show(boolean) and then show() or hide(), all overridden here and run
	 * directly once on the event dispatch thread. The box stays in its parent whether visible or
	 * not.
	 */
	@Override
	public void setVisible(final boolean visible) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.setVisible(visible);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.setVisible(visible);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setVisible(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated: true leads to show() and false to hide(), each overridden in this class.
	 */
	@Override
	public void show(final boolean visible) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.show(visible);
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.show(visible);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = show(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated form of setVisible(true); making the box visible invalidates its parent, so the
	 * next layout pass makes room for it.
	 */
	@Override
	public void show() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.show();
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.show();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = show()");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Moves focus up one traversal cycle to this box's focus cycle root; like the other focus
	 * calls, a deferred one is resolved against the focus state at the moment it runs.
	 */
	@Override
	public void transferFocusUpCycle() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread())
			super.transferFocusUpCycle();
		else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try {
						EMBox.super.transferFocusUpCycle();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = transferFocusUpCycle()");
						Map<Thread, StackTraceElement[]> stackValues;
						stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces()
								.keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"
										+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

}
