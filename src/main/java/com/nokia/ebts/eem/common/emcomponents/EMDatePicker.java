/*
 * Wraps the DatePicker combo-box component so that most calls made on it from any thread end up
 * running on the Swing event dispatch thread. Four static getInstance factories build a picker on
 * that thread and store it in one shared static field. A factory called from another thread blocks
 * until the picker exists. Each override except paint checks the current thread: on the event
 * dispatch thread it calls the superclass at once, and elsewhere it wraps the call in a Runnable
 * and queues it with invokeLater. When a queued call or a factory wait fails, the code logs a
 * message plus the frames of every live thread's stack. A factory then throws, while a queued call
 * only logs.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.datepicker.DatePicker;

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
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListDataEvent;

/**
 * Each override below sends the call to the Swing event dispatch thread. On that thread the
 * superclass method runs at once, and any exception it throws reaches the caller. From any other
 * thread the call is queued with invokeLater and returns at once, except paint, which draws at once
 * on that thread. An exception from a queued call
 * is logged on the event dispatch thread and never reaches the caller. Methods not overridden
 * here, including the getters, still run on the calling thread. So a getter called straight after
 * a queued setter can still return the old value.
 */
public class EMDatePicker extends DatePicker {
	/**
	 * All four getInstance overloads share this field. Each overload writes the new instance here
	 * and returns the instance it built. If construction fails, the field keeps its earlier value and
	 * the failure is rethrown. Because the field is static, it also keeps the most recently created
	 * picker reachable.
	 */
	private static EMDatePicker myLastCreatedInstance;

	/**
	 * Constructs a DatePicker using DateFormat
	 * 
	 * @param format
	 *            DateFormat
	 */
	public EMDatePicker(DateFormat format) {
		// The superclass constructor runs before anything in this body. If it calls any method
		// overridden in this class, that override's thread check already runs at that point. When
		// the picker is built through getInstance, construction happens on the event dispatch
		// thread, so such calls take the direct branch.
		super(format);
		// logMethodEntry and logMethodExit are called back to back after the superclass part is
		// fully built. If super(format) throws, neither call happens.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Creates a new instance on the event dispatch thread and returns
	 * it.
	 */
	public static EMDatePicker getInstance(final DateFormat format) {
		// Builds a picker from format on the event dispatch thread and returns it. A caller on
		// another thread blocks until construction has finished or failed. Construction failures
		// are logged and rethrown.
		EMLogger.logMethodEntry();
		// A one-element array is used instead of a plain local because the anonymous Runnable may
		// only capture final locals. The task writes slot 0 and this thread reads it back. The
		// slot starts as null and is filled only when the constructor returns normally.
		final EMDatePicker[] created = new EMDatePicker[1];
		// invokeAndWait throws an Error when it is called from the event dispatch thread itself.
		// So on that thread the picker is constructed inline instead of waiting on its own queue.
		if (SwingUtilities.isEventDispatchThread()) {
			// On this path the constructor runs with no surrounding catch. Any exception it throws
			// reaches the caller unlogged and unwrapped, and logMethodExit is not called. The
			// chained assignment fills created[0] first and then the shared field, both with the
			// same new object.
			myLastCreatedInstance = created[0] = new EMDatePicker(format);
		} else {
			// format is final so the anonymous Runnable can capture it. The task assigns the shared
			// field and created. The value returned is read from created after the wait.
			final Runnable doRun = new Runnable() {
				public void run() {
					// The assignment happens only if the constructor returns normally. A throwing
					// constructor leaves created[0] at null and the shared field unchanged.
					myLastCreatedInstance = created[0] = new EMDatePicker(format);
				}
			};
			// If the waiting thread is interrupted, invokeAndWait throws InterruptedException
			// while the task may still be queued. The task can then run later and replace the
			// shared field even though this call has already thrown.
			try {
				// Blocks until the task has finished on the event dispatch thread. The
				// assignment to created is therefore complete before the return below reads it.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Reached when the wait is interrupted or when the constructor throws.
				// invokeAndWait wraps anything thrown by the task in InvocationTargetException.
				// The cause is logged and rethrown below. getMessage() may be null, which
				// concatenation writes as "null", and the
				// constructor label follows it with no separator.
				EMLogger.logError("Exception occured during operation;"
						+ ex.getMessage()
						+ "constructor = EMDatePicker( final DateFormat param0)");
				// The dump holds the stacks of all threads alive at this moment, as returned by
				// Thread.getAllStackTraces. It is not the stack of ex; from the exception itself
				// only getMessage() reaches the log.
				Map<Thread, StackTraceElement[]> stackValues = Thread
						.getAllStackTraces();
				// The loop walks the key set of a second getAllStackTraces snapshot and reads each
				// thread's frames from the first snapshot, stackValues.
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
						.iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					// Frames are appended with no per-thread header, so the threads run together.
					// For example, two threads with 3 and 2 frames give five lines, each starting
					// with a newline and a tab.
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t").append(
								stElement[i].toString());
					}
				}
				// The header ends in a newline and each frame starts with one. So the logged text
				// has an empty line between "StackTrace :" and the first frame.
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// Whatever EMButton.creationFailure returns for ex is thrown from here, so the
				// logMethodExit call below is skipped on this path.
				throw EMButton.creationFailure(ex);
			}
		}
		// Both branches reach this point only after created[0] holds the new picker, so a normal
		// return never yields null.
		EMLogger.logMethodExit();
		// Returns the instance this call built rather than the shared field.
		return created[0];
	}

	/**
	 * Constructs a DatePicker using a Calendar
	 * 
	 * @param calendar
	 *            Calendar
	 */
	public EMDatePicker(Calendar calendar) {
		super(calendar);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Creates a new instance on the event dispatch thread and returns
	 * it.
	 */
	public static EMDatePicker getInstance(final Calendar calendar) {
		// Same flow as the DateFormat overload, with calendar captured instead. The caller blocks
		// off the event dispatch thread, and failures are logged and rethrown.
		EMLogger.logMethodEntry();
		// This is the same one-slot holder as in the DateFormat factory. It stays null unless the
		// Calendar constructor completes on the event dispatch thread.
		final EMDatePicker[] created = new EMDatePicker[1];
		// This check comes first because waiting with invokeAndWait from the event dispatch thread
		// is not allowed and throws an Error.
		if (SwingUtilities.isEventDispatchThread()) {
			// Constructed inline. An exception from the Calendar constructor propagates straight
			// to the caller, without the logging done in the other branch.
			myLastCreatedInstance = created[0] = new EMDatePicker(calendar);
		} else {
			final Runnable doRun = new Runnable() {
				public void run() {
					// The task captures the calendar reference, not a copy of it. The constructor
					// receives the same Calendar object the caller passed in.
					myLastCreatedInstance = created[0] = new EMDatePicker(calendar);
				}
			};
			// If the caller is interrupted while waiting, the queued constructor can still run
			// afterwards and overwrite the shared field.
			try {
				// Waits for the task, so created[0] has been assigned before it is returned.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On interruption or a constructor failure, the cause is logged and rethrown.
				EMLogger.logError("Exception occured during operation;"
						+ ex.getMessage()
						+ "constructor = EMDatePicker( final Calendar param0)");
				// The thread dump below is built the same way as in the DateFormat factory: frames
				// from all live threads, joined with no per-thread labels.
				Map<Thread, StackTraceElement[]> stackValues = Thread
						.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
						.iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t").append(
								stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// Throwing here means logMethodExit is not reached. The caller gets whatever
				// EMButton.creationFailure built from ex instead of a picker.
				throw EMButton.creationFailure(ex);
			}
		}
		// Reached only after a normal return from the constructor on either branch, so created[0]
		// is non-null here.
		EMLogger.logMethodExit();
		// The result is the instance this call built.
		return created[0];
	}

	/**
	 * Constructs a DatePicker using DateFormat and Calendar
	 * 
	 * @param format
	 *            DateFormat
	 * @param calendar
	 *            Calendar
	 */
	public EMDatePicker(DateFormat format, Calendar calendar) {
		// Both arguments go straight to the superclass constructor. Any overridden method that
		// constructor calls is dispatched through this class's overrides before the logging below
		// runs.
		super(format, calendar);
		// This line runs only after super(format, calendar) has returned, so a failed superclass
		// constructor logs nothing here.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Creates a new instance on the event dispatch thread and returns
	 * it.
	 */
	public static EMDatePicker getInstance(final DateFormat format,
			final Calendar calendar) {
		// This overload builds the picker from both a DateFormat and a Calendar. The thread
		// handling is the same as in the single-argument factories: inline on the event dispatch
		// thread, and a blocking wait from any other thread.
		EMLogger.logMethodEntry();
		// The holder is filled by whichever thread runs the constructor and read back by this
		// thread once construction is known to have finished.
		final EMDatePicker[] created = new EMDatePicker[1];
		// The inline path avoids calling invokeAndWait on the event dispatch thread, where it
		// would throw an Error.
		if (SwingUtilities.isEventDispatchThread()) {
			// On the event dispatch thread a constructor exception reaches the caller directly. It
			// is neither logged nor passed through EMButton.creationFailure.
			myLastCreatedInstance = created[0] = new EMDatePicker(format, calendar);
		} else {
			final Runnable doRun = new Runnable() {
				public void run() {
					// The anonymous task can use format and calendar only because both parameters
					// are final. It writes the result into the captured array and the shared
					// static field.
					myLastCreatedInstance = created[0] = new EMDatePicker(format, calendar);
				}
			};
			// The try covers only the wait. The constructor's own exceptions reach the catch
			// wrapped in InvocationTargetException, and an interruption arrives as
			// InterruptedException.
			try {
				// The calling thread is blocked here until the task has run to completion or
				// thrown on the event dispatch thread.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Rethrows the cause after logging.
				EMLogger.logError("Exception occured during operation;"
						+ ex.getMessage()
						+ "constructor = EMDatePicker( final DateFormat param0,  final Calendar param1)");
				// This snapshot of every live thread's stack is taken on the waiting thread, after
				// the failure has already happened on the event dispatch thread.
				Map<Thread, StackTraceElement[]> stackValues = Thread
						.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
						.iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t").append(
								stElement[i].toString());
					}
				}
				// The whole dump is written as one log call, after the message line above.
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// The throw ends the method, so neither the logMethodExit call nor the return
				// below runs for a failed or interrupted construction.
				throw EMButton.creationFailure(ex);
			}
		}
		// On a normal path, logMethodExit runs only after the new picker has been stored both in
		// created[0] and in the shared field.
		EMLogger.logMethodExit();
		// Returns the instance built by this call, not the shared field.
		return created[0];
	}

	/**
	 * Constructs a DatePicker
	 */
	public EMDatePicker() {
		// The no-argument superclass constructor does all of the setup. This class adds only the
		// two logger calls after it.
		super();
		// If the superclass constructor throws, this body never runs and the exception reaches
		// whoever called new EMDatePicker().
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Creates a new instance on the event dispatch thread and returns
	 * it.
	 */
	public static EMDatePicker getInstance() {
		// The no-argument factory follows the same pattern as the other three, with nothing
		// captured by the task except the result holder.
		EMLogger.logMethodEntry();
		// The array is needed so the anonymous task, which may only capture final locals, can hand
		// the new picker back to this thread.
		final EMDatePicker[] created = new EMDatePicker[1];
		// An inline call avoids the Error that invokeAndWait throws when the current thread is
		// already the event dispatch thread.
		if (SwingUtilities.isEventDispatchThread()) {
			// An exception from new EMDatePicker() on this path goes straight to the caller, with
			// no log entry and no call to EMButton.creationFailure.
			myLastCreatedInstance = created[0] = new EMDatePicker();
		} else {
			final Runnable doRun = new Runnable() {
				public void run() {
					// This runs on the event dispatch thread while the caller waits, so the shared
					// field is written from that thread on this path.
					myLastCreatedInstance = created[0] = new EMDatePicker();
				}
			};
			// Interruption and constructor failure both land in the one catch below and cannot be
			// told apart except by the logged message.
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// A failure leaves the shared field unchanged and is rethrown to the caller.
				EMLogger.logError("Exception occured during operation;"
						+ ex.getMessage() + "constructor = EMDatePicker()");
				// The dump uses Thread.getAllStackTraces, so it lists frames from every live
				// thread and not the frames of the failed construction.
				Map<Thread, StackTraceElement[]> stackValues = Thread
						.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
						.iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t").append(
								stElement[i].toString());
					}
				}
				// A single log call carries every collected frame, however many threads are alive.
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// Throwing here skips logMethodExit and the return, so callers never get null from
				// a failed call.
				throw EMButton.creationFailure(ex);
			}
		}
		// On a normal return created[0] holds the picker built by this call, even if another
		// factory call has since written a different one into the shared field.
		EMLogger.logMethodExit();
		// The picker this call built.
		return created[0];
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void actionPerformed(final ActionEvent event) {
		EMLogger.logMethodEntry();
		// On the event dispatch thread the superclass handler runs inside this call, so its
		// effects are complete before this method returns. An exception from it propagates to the
		// caller and skips logMethodExit.
		if (SwingUtilities.isEventDispatchThread()) {
			super.actionPerformed(event);
		} else {
			// This task is built only off the event dispatch thread. It holds the event reference
			// until it runs, after this method has already returned.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// Inside the anonymous class, plain super would refer to the Runnable's
						// own superclass, Object. The qualified EMDatePicker.super form is what
						// reaches DatePicker's implementation and bypasses this override.
						EMDatePicker.super.actionPerformed(event);
					} catch (Exception ex) {
						// The message is the exception's getMessage() followed directly by a label
						// naming this method. The label is what identifies which queued call
						// failed.
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = actionPerformed(final ActionEvent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// invokeLater returns at once. Tasks queued from one thread run on the event dispatch
			// thread in the order they were queued, after events already waiting there.
			SwingUtilities.invokeLater(run);
		}
		// In the queued case this runs before the superclass method has done anything, so exit is
		// logged ahead of the real work.
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void add(final Component component, final Object constraints,
			final int index) {
		EMLogger.logMethodEntry();
		// Container.add rejects an index outside the child list, where -1 means append. For
		// example, with 2 children, index 2 appends at the end and index 3 throws
		// IllegalArgumentException. On this branch that exception reaches the caller.
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(component, constraints, index);
		} else {
			// From another thread the component is not yet a child when this method returns.
			// getComponentCount(), which is not overridden, can still report the old count right
			// afterwards.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// The qualified super call skips this override. Calling add here without
						// it would re-enter this method on the event dispatch thread and log entry
						// a second time.
						EMDatePicker.super.add(component, constraints, index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = add(final Component param0, final Object param1, final int param2)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Once this task is queued, the component and constraints references stay reachable
			// from the queue until it runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void add(final Component component, final Object constraints) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This overload passes no index, so Container places the component after the existing
			// children. The add(Component) and add(Component, int) overloads are not overridden in
			// this class.
			super.add(component, constraints);
		} else {
			// The constraints object is handed over by reference. If it is mutable, the layout
			// sees its state as of when the task runs, not as of this call.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches DatePicker's add(Component, Object) and not this override,
						// which avoids a second entry log.
						EMDatePicker.super.add(component, constraints);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = add(final Component param0, final Object param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Queued adds from one thread keep their order. Adding components A and then B from a
			// worker places A before B once both tasks have run.
			SwingUtilities.invokeLater(run);
		}
		// From a worker thread this is logged before the component has been added.
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void add(final PopupMenu popup) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Component.add(PopupMenu) attaches the popup to this component. The pairing
			// remove(MenuComponent) further down detaches it the same way.
			super.add(popup);
		} else {
			// The popup reference is captured in the task. Until the task runs, the popup is not
			// yet attached to this component.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// The qualified super reaches the superclass version and bypasses this
						// thread check.
						EMDatePicker.super.add(popup);
					} catch (Exception ex) {
						// A failure attaching the popup from a worker thread is visible only in
						// the log; the caller has already returned.
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = add(final PopupMenu param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// An add(popup) followed by remove(popup) from the same worker both go through
			// invokeLater, so they run in that order.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void addItem(final Object item) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox.addItem works only when the model is a MutableComboBoxModel and throws
			// otherwise. On this branch that exception reaches the caller.
			super.addItem(item);
		} else {
			// Items added from a worker thread appear in the model only when this task runs.
			// getItemCount(), not overridden, may still report the old count in the meantime.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass addItem directly, so the item is handed to the
						// model without passing through this override again.
						EMDatePicker.super.addItem(item);
					} catch (Exception ex) {
						// For a model that is not mutable, the failure is logged with this label
						// and the item is dropped.
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = addItem(final Object param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Queue order is kept. Calling addItem("a") and then addItem("b") from one worker
			// leaves "b" after "a" in the model.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void addNotify() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// addNotify is usually invoked by Container.add on the thread doing the add. When that
			// is the event dispatch thread, it completes within the add.
			super.addNotify();
		} else {
			// When queued, the component becomes displayable only once this task runs, and
			// isDisplayable(), not overridden, can still return false right after.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// The qualified super call reaches the superclass addNotify rather than
						// this override.
						EMDatePicker.super.addNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = addNotify()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A removeNotify queued after this from the same thread runs after it, so the pair is
			// applied in call order.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void applyComponentOrientation(final ComponentOrientation orientation) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Container's version sets the orientation on this component and then on its children.
			// A null orientation makes it throw NullPointerException, which reaches the caller
			// here.
			super.applyComponentOrientation(orientation);
		} else {
			// The ComponentOrientation constants are shared immutable objects, so capturing the
			// reference fixes the value at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This goes to the superclass applyComponentOrientation, so children are
						// updated by the superclass, not by this method.
						EMDatePicker.super
								.applyComponentOrientation(orientation);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = applyComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// When queued, neither this component nor its children have the new orientation when
			// the call returns.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void configureEditor(final ComboBoxEditor editor, final Object item) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox.configureEditor hands the item to the editor. Here the editor is the one
			// passed in, which need not be the combo's own editor.
			super.configureEditor(editor, item);
		} else {
			// Both the editor and item references are held by the task until it runs on the event
			// dispatch thread.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass method directly; calling configureEditor
						// without super would loop back through this thread check.
						EMDatePicker.super.configureEditor(editor, item);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = configureEditor(final ComboBoxEditor param0, final Object param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Any display update from a worker-thread call appears only after this task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void contentsChanged(final ListDataEvent event) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox listens to its model through this method. When the model fires on the
			// event dispatch thread, the combo reacts before the model's fire call returns.
			super.contentsChanged(event);
		} else {
			// When a model changes on a worker thread, the combo's reaction is deferred to this
			// task and runs after the worker has moved on.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// The same event object is passed to the superclass unchanged, at the time
						// the task runs.
						EMDatePicker.super.contentsChanged(event);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = contentsChanged(final ListDataEvent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// If several model changes happen on a worker, their notifications are handled on the
			// event dispatch thread in the order they were fired.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void disable() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The deprecated AWT disable() call, dispatched the same way as setEnabled(false).
			super.disable();
		} else {
			// From a worker thread the component can still accept input until this task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass disable(), bypassing this override.
						EMDatePicker.super.disable();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = disable()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A disable() and a later enable() from one worker run in that order, so the component
			// ends up enabled.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void enable() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The deprecated counterpart of disable(). It is dispatched in the same manner.
			super.enable();
		} else {
			// The task has no arguments to capture, only the enclosing picker.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass enable() directly.
						EMDatePicker.super.enable();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = enable()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// When queued, isEnabled(), which is not overridden, can still report false right
			// after this call returns.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void enable(final boolean enabled) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The deprecated boolean form. Its argument picks between enabling and disabling.
			super.enable(enabled);
		} else {
			// The boolean is captured by value, so the state requested at call time is the one
			// applied.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass enable(boolean), bypassing this override.
						EMDatePicker.super.enable(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = enable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// For example, enable(false) followed by enable(true) from a worker is queued as two
			// tasks in that order, and the component ends enabled.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void firePopupMenuCanceled() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox fires this to its PopupMenuListeners. On the event dispatch thread those
			// listeners run before this method returns.
			super.firePopupMenuCanceled();
		} else {
			// From a worker thread the listeners are notified only when this task runs, after the
			// caller has continued.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// The qualified super call reaches the superclass method, so listeners are
						// notified once per call.
						EMDatePicker.super.firePopupMenuCanceled();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = firePopupMenuCanceled()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// The canceled, will-become-invisible and will-become-visible notifications each go
			// through invokeLater, so mixed calls from one worker reach listeners in call order.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void firePopupMenuWillBecomeInvisible() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Listeners hear this notification immediately when the call comes from the event
			// dispatch thread.
			super.firePopupMenuWillBecomeInvisible();
		} else {
			// Off the event dispatch thread the notification is deferred until this task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass method without passing through this override.
						EMDatePicker.super.firePopupMenuWillBecomeInvisible();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = firePopupMenuWillBecomeInvisible()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// The listener notification happens after this method has logged its exit.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void firePopupMenuWillBecomeVisible() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the event dispatch thread, PopupMenuListeners are called inside this method.
			super.firePopupMenuWillBecomeVisible();
		} else {
			// A worker-thread call only schedules the notification. The popup's listeners see it
			// later.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This goes straight to the superclass fire method.
						EMDatePicker.super.firePopupMenuWillBecomeVisible();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = firePopupMenuWillBecomeVisible()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Queue order keeps this notification after any popup notifications queued earlier
			// from the same thread.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void grabFocus() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// grabFocus on the event dispatch thread asks for focus right away.
			super.grabFocus();
		} else {
			// A focus request from a worker takes effect only when the task runs. hasFocus(),
			// which is not overridden, can report the earlier state until then.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass grabFocus directly.
						EMDatePicker.super.grabFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = grabFocus()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// If the component is hidden or removed by an earlier queued task, this request runs
			// against that later state.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void hide() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The deprecated AWT hide(), handled like setVisible(false).
			super.hide();
		} else {
			// Queued from a worker, the component stays visible until this task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass hide() directly.
						EMDatePicker.super.hide();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = hide()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A hide() and show() from the same worker run in call order, leaving the component
			// visible.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void hidePopup() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox.hidePopup calls setPopupVisible(false). That nested call reaches the
			// override further down while already on the event dispatch thread, so it runs
			// directly.
			super.hidePopup();
		} else {
			// From a worker, the popup stays open until this task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass hidePopup, which then goes through this
						// class's setPopupVisible override on the event dispatch thread.
						EMDatePicker.super.hidePopup();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = hidePopup()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A showPopup queued earlier from the same thread runs first, so showPopup then
			// hidePopup leaves the popup closed.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void insertItemAt(final Object item, final int index) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox.insertItemAt needs a mutable model. For example, with items a and b,
			// inserting x at index 1 gives a, x, b.
			super.insertItemAt(item, index);
		} else {
			// Both the item reference and the int index are captured. The index is applied to the
			// model as it stands when the task runs, not when this call was made.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass insertItemAt directly and not this override.
						EMDatePicker.super.insertItemAt(item, index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = insertItemAt(final Object param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// If an earlier queued task removes items, an index computed by the caller before this
			// call may point elsewhere by the time the insert runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void intervalAdded(final ListDataEvent event) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Model notifications for added items are handled within this call on the event
			// dispatch thread.
			super.intervalAdded(event);
		} else {
			// When the model adds items on a worker thread, the combo handles the notification
			// later, in firing order.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// The ListDataEvent is passed through unchanged. Its index range describes
						// the model as it was when the event was fired.
						EMDatePicker.super.intervalAdded(event);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = intervalAdded(final ListDataEvent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Queue order means an add notification fired before a removal is also handled before
			// it.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void intervalRemoved(final ListDataEvent event) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Removal notifications from the model are handled right away on the event dispatch
			// thread.
			super.intervalRemoved(event);
		} else {
			// From a worker thread, handling of the removal waits until this task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass listener method, bypassing this override.
						EMDatePicker.super.intervalRemoved(event);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = intervalRemoved(final ListDataEvent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// The event's index range refers to the model at firing time, which may have changed
			// again before this task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void list(final PrintStream out, final int indent) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Container.list prints this component and its children to the stream, each nested
			// level indented further. The indent argument sets the starting column.
			super.list(out, indent);
		} else {
			// When queued, the listing is printed after this method returns, so it can appear
			// after text the caller writes to the same stream later.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass list(PrintStream, int) directly.
						EMDatePicker.super.list(out, indent);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = list(final PrintStream param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// The stream reference is captured, so it must still be open when the task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void list(final PrintWriter out, final int indent) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This is the PrintWriter form of the listing above, with the same indent handling.
			super.list(out, indent);
		} else {
			// As with the PrintStream form, output from a worker-thread call is written later on
			// the event dispatch thread.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass list(PrintWriter, int), bypassing this
						// override.
						EMDatePicker.super.list(out, indent);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = list(final PrintWriter param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// If the writer is buffered, nothing may show until it is flushed after the task has
			// run.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void list() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The no-argument form lists the component to System.out.
			super.list();
		} else {
			// Queued, the listing comes out on System.out at some point after this call has
			// returned.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This goes to the superclass list() without re-entering this override.
						EMDatePicker.super.list();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = list()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// The listing reflects the component's state when the task runs, including any earlier
			// queued changes.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void list(final PrintStream out) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Lists to the given PrintStream starting at indent 0.
			super.list(out);
		} else {
			// When queued, the stream must stay open until this task has run on the event dispatch
			// thread.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass list(PrintStream) directly.
						EMDatePicker.super.list(out);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = list(final PrintStream param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Output order relative to other writers on the same stream depends on when the event
			// dispatch thread runs this task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void list(final PrintWriter out) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Lists to the given PrintWriter starting at indent 0.
			super.list(out);
		} else {
			// When queued, the writer is used from the event dispatch thread, not from the
			// caller's thread.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass list(PrintWriter) and not this override.
						EMDatePicker.super.list(out);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = list(final PrintWriter param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// The listing shows the state after every earlier task queued from the same thread.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void move(final int x, final int y) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The deprecated AWT move, which sets the location like setLocation(x, y).
			super.move(x, y);
		} else {
			// Both coordinates are captured by value. For example, move(10, 20) from a worker
			// places the component at 10,20 once the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass move directly.
						EMDatePicker.super.move(x, y);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = move(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Until this task runs, getLocation(), which is not overridden, still returns the old
			// position.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void nextFocus() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The deprecated nextFocus, which moves focus on from this component.
			super.nextFocus();
		} else {
			// From a worker thread, focus moves only when this task runs, against the focus state
			// at that time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass nextFocus.
						EMDatePicker.super.nextFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = nextFocus()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// The focus change is not complete when this method returns on this path.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly, on the event dispatch thread
	 * or on the calling thread.
	 */
	public void paint(final Graphics graphics) {
		// Swing normally delivers paint on the event dispatch thread, so the direct branch is the
		// usual path. From another thread, graphics is painted at once on that thread, before this
		// method returns.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// A failure here propagates to the painting code that called paint, and logMethodExit
			// is skipped.
			super.paint(graphics);
		} else {
			// The task exists only so that paint failures on another thread go through the same
			// catch and logging as queued calls. It is run in place, not handed to the event
			// queue.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// The qualified super reaches DatePicker's paint with the caller's
						// Graphics object, on the caller's thread.
						EMDatePicker.super.paint(graphics);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = paint(final Graphics param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// run() is called directly rather than queued. The catch inside it turns a paint
			// failure on this thread into a log entry, not an exception to the caller, unlike the
			// branch above.
			run.run();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void processKeyEvent(final KeyEvent event) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// AWT delivers key events on the event dispatch thread, so events from the system take
			// this branch. processKeyEvent is protected in JComponent and is made public by this
			// override.
			super.processKeyEvent(event);
		} else {
			// The queued branch serves events handed in by code on other threads. Whatever the
			// superclass does with the event happens after this method returns.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass key processing, bypassing this override.
						EMDatePicker.super.processKeyEvent(event);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = processKeyEvent(final KeyEvent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Key events passed in from one worker are processed in the order they were handed in.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void propertyChange(final PropertyChangeEvent event) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Property change notifications delivered on the event dispatch thread are handled
			// before the firing code continues.
			super.propertyChange(event);
		} else {
			// A notification fired on a worker thread is handed to the superclass later, in firing
			// order with other queued calls from that thread.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// The same event object is passed through, carrying the old and new values
						// captured at firing time.
						EMDatePicker.super.propertyChange(event);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = propertyChange(final PropertyChangeEvent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// When queued, the firing code has already moved on by the time the superclass sees
			// the event.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void remove(final int index) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Container.remove(int) throws ArrayIndexOutOfBoundsException for an index outside the
			// child list. For example, with 2 children, remove(2) throws, and on this branch the
			// exception reaches the caller.
			super.remove(index);
		} else {
			// The index is captured by value and applied to the child list as it stands when the
			// task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass remove(int) directly.
						EMDatePicker.super.remove(index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = remove(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// If earlier queued tasks add or remove children, the same index can name a different
			// child by the time this runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void remove(final Component component) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Container.remove(Component) does nothing when the component is not a child of this
			// container.
			super.remove(component);
		} else {
			// The component reference is held by the task, so the component stays a child until
			// the task has run.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass remove(Component) and not this override.
						EMDatePicker.super.remove(component);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = remove(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A remove queued after an add of the same component from one thread runs second, so
			// the component ends up removed.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void remove(final MenuComponent component) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This detaches a popup menu that was attached with add(PopupMenu).
			super.remove(component);
		} else {
			// When queued, the popup stays attached until this task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass remove(MenuComponent) directly.
						EMDatePicker.super.remove(component);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = remove(final MenuComponent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Call order from one worker is kept, so add(popup) then remove(popup) leaves it
			// detached.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void removeAll() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This removes every child component of the container. It is unrelated to the combo's
			// items, which removeAllItems handles.
			super.removeAll();
		} else {
			// From a worker thread, the children are still present until this task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass removeAll, bypassing this override.
						EMDatePicker.super.removeAll();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = removeAll()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Children added by tasks queued after this one are not affected by it.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void removeAllItems() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox.removeAllItems needs a mutable model and throws otherwise. On this branch
			// that exception reaches the caller.
			super.removeAllItems();
		} else {
			// Queued from a worker, getItemCount() can still report the old item count until this
			// task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass removeAllItems directly.
						EMDatePicker.super.removeAllItems();
					} catch (Exception ex) {
						// For a model that is not mutable, the failure is logged here and the
						// items stay.
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = removeAllItems()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Items added by tasks queued after this one remain, so removeAllItems then
			// addItem("a") leaves just "a".
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void removeItem(final Object item) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox.removeItem also requires a mutable model and throws otherwise.
			super.removeItem(item);
		} else {
			// The item reference is captured, and the model looks it up when the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass removeItem and not this override.
						EMDatePicker.super.removeItem(item);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = removeItem(final Object param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Removals and additions from one worker are applied in call order.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void removeItemAt(final int index) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Like the other item mutators, JComboBox.removeItemAt requires a mutable model. For
			// example, removing index 1 from a, b, c leaves a, c.
			super.removeItemAt(index);
		} else {
			// The index is applied to the model at run time, which may differ from what the caller
			// saw.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass removeItemAt directly.
						EMDatePicker.super.removeItemAt(index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = removeItemAt(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// For example, two queued removeItemAt(0) calls on a, b, c from one worker leave only
			// c.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void removeNotify() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// removeNotify is the counterpart of addNotify and is normally driven by
			// Container.remove on the thread doing the removal.
			super.removeNotify();
		} else {
			// When queued, the component stays displayable until this task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass removeNotify, bypassing this override.
						EMDatePicker.super.removeNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = removeNotify()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// An addNotify queued later from the same thread runs after this one.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setActionCommand(final String command) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The action command is carried in action events that the combo fires after this call
			// has run.
			super.setActionCommand(command);
		} else {
			// String is immutable, so capturing the reference fixes the command text at call time
			// even though it is applied later.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setActionCommand directly.
						EMDatePicker.super.setActionCommand(command);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setActionCommand(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Action events fired before this task runs still carry the previous command.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setAlignmentX(final float alignmentX) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This sets the horizontal alignment value that layout managers may read.
			super.setAlignmentX(alignmentX);
		} else {
			// The float is captured by value. For example, 0.5f requested from a worker is the
			// value applied when the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setAlignmentX, not this override.
						EMDatePicker.super.setAlignmentX(alignmentX);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setAlignmentX(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A layout that runs before this task uses the old alignment.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setAlignmentY(final float alignmentY) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This is the vertical counterpart of setAlignmentX.
			super.setAlignmentY(alignmentY);
		} else {
			// The float is captured by value, so later changes by the caller to its own variable
			// do not matter.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setAlignmentY directly.
						EMDatePicker.super.setAlignmentY(alignmentY);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setAlignmentY(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// This is queued after any earlier calls from the same thread, such as a
			// setAlignmentX.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setAutoscrolls(final boolean autoscrolls) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This sets whether the component autoscrolls on mouse drags outside its bounds.
			super.setAutoscrolls(autoscrolls);
		} else {
			// The boolean is captured by value at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setAutoscrolls, bypassing this override.
						EMDatePicker.super.setAutoscrolls(autoscrolls);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setAutoscrolls(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Until this task runs, getAutoscrolls(), not overridden, reports the earlier setting.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setBackground(final Color color) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// In AWT, a null background makes the component take its parent's background.
			super.setBackground(color);
		} else {
			// Color objects are immutable, so the colour applied is fixed at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setBackground directly.
						EMDatePicker.super.setBackground(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setBackground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A repaint with the new colour can happen only after this task has run.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setBorder(final Border border) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The border reference is installed as is. The same Border object may be shared with
			// other components.
			super.setBorder(border);
		} else {
			// The task holds the Border until it runs on the event dispatch thread.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setBorder, not this override.
						EMDatePicker.super.setBorder(border);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setBorder(final Border param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Size calculations made before this task runs still use the old border's insets.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setBounds(final int x, final int y, final int width,
			final int height) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On this branch the new bounds take effect within the call.
			super.setBounds(x, y, width, height);
		} else {
			// All four ints are captured by value. For example, setBounds(10, 20, 100, 30) from a
			// worker leaves getBounds() at its old value until the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setBounds directly.
						EMDatePicker.super.setBounds(x, y, width, height);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// For example, setSize(200, 30) and then setLocation(5, 5) from one worker are applied
			// in that order, giving bounds 5, 5, 200, 30.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setBounds(final Rectangle bounds) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This is the Rectangle form of setBounds. The superclass reads the rectangle's fields
			// when it runs.
			super.setBounds(bounds);
		} else {
			// The task holds the caller's Rectangle object, not its values. If the caller changes
			// the width from 100 to 50 before the task runs, 50 is applied.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setBounds(Rectangle) directly.
						EMDatePicker.super.setBounds(bounds);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setBounds(final Rectangle param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A null Rectangle fails only when the task runs, and the failure ends in the log.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setComponentOrientation(final ComponentOrientation orientation) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Unlike applyComponentOrientation, this sets the orientation of this component alone
			// and not of its children.
			super.setComponentOrientation(orientation);
		} else {
			// The orientation reference is captured. ComponentOrientation constants are immutable.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setComponentOrientation directly.
						EMDatePicker.super.setComponentOrientation(orientation);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// An applyComponentOrientation queued after this from the same thread overrides it for
			// this component and its children.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setCursor(final Cursor cursor) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// In AWT, a null cursor makes the component use its parent's cursor.
			super.setCursor(cursor);
		} else {
			// The cursor reference is captured and installed when the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setCursor, bypassing this override.
						EMDatePicker.super.setCursor(cursor);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setCursor(final Cursor param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Until then, the pointer keeps showing the previous cursor over this component.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setEditable(final boolean editable) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This switches the combo between an editable text field and a plain selection.
			super.setEditable(editable);
		} else {
			// The boolean is captured by value at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setEditable directly.
						EMDatePicker.super.setEditable(editable);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setEditable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A setEditor or configureEditor queued after this from the same thread runs after the
			// editable state has changed.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setEditor(final ComboBoxEditor editor) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This installs the ComboBoxEditor used when the combo is editable.
			super.setEditor(editor);
		} else {
			// The editor reference is held by the task until it runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setEditor, not this override.
						EMDatePicker.super.setEditor(editor);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setEditor(final ComboBoxEditor param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Calls made before this task runs still see the previous editor through getEditor(),
			// which is not overridden.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setEmptyItem(final Object item) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The argument is handed to the superclass method unchanged.
			super.setEmptyItem(item);
		} else {
			// The item is captured by reference. If it is mutable, the superclass sees its state
			// at run time rather than at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setEmptyItem directly.
						EMDatePicker.super.setEmptyItem(item);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setEmptyItem(final Object param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Ordering with the other setters queued from one thread follows call order.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComponent.setEnabled notifies listeners of the enabled property. On this branch
			// they run before this method returns.
			super.setEnabled(enabled);
		} else {
			// From a worker, the change and any listener calls it triggers happen later on the
			// event dispatch thread.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setEnabled directly.
						EMDatePicker.super.setEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// For example, setEnabled(false) then setEnabled(true) from one worker ends enabled,
			// because the two tasks run in call order.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setFocusable(final boolean focusable) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This controls whether the component can take keyboard focus.
			super.setFocusable(focusable);
		} else {
			// The boolean is captured by value when the call is made.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setFocusable, bypassing this override.
						EMDatePicker.super.setFocusable(focusable);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setFocusable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A grabFocus queued after this from the same thread sees the new focusable state.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setFont(final Font font) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The font is applied to the combo; a null font in AWT means the parent's font is
			// used.
			super.setFont(font);
		} else {
			// Font objects are immutable, so the font applied is the one passed at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setFont directly.
						EMDatePicker.super.setFont(font);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setFont(final Font param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Preferred size calculations made before this task runs still use the old font.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setForeground(final Color color) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// In AWT, a null foreground makes the component inherit its parent's foreground.
			super.setForeground(color);
		} else {
			// Color is immutable, so the value is fixed when the task is created.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setForeground, not this override.
						EMDatePicker.super.setForeground(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setForeground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Queued after any earlier setBackground from the same thread.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setHorizontalAlignment(final int alignment) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The int is passed to the superclass alignment setter unchanged.
			super.setHorizontalAlignment(alignment);
		} else {
			// The value is captured by value at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setHorizontalAlignment directly.
						EMDatePicker.super.setHorizontalAlignment(alignment);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setHorizontalAlignment(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Until this task runs, painting uses the previous alignment.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setKeySelectionManager(final JComboBox.KeySelectionManager manager) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The key selection manager decides which item a typed key selects.
			super.setKeySelectionManager(manager);
		} else {
			// The manager reference is captured and installed when the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setKeySelectionManager directly.
						EMDatePicker.super.setKeySelectionManager(manager);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setKeySelectionManager(final KeySelectionManager param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Key events processed before this task runs still go through the previous manager.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setLayout(final LayoutManager layout) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This replaces the layout manager that positions this container's children.
			super.setLayout(layout);
		} else {
			// The LayoutManager reference is held by the task until it runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setLayout, bypassing this override.
						EMDatePicker.super.setLayout(layout);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setLayout(final LayoutManager param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// An add(Component, Object) queued after this from the same thread is laid out by the
			// new manager, so the constraints must suit it.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setLightWeightPopupEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This chooses between a lightweight and a heavyweight popup window for the drop-down.
			super.setLightWeightPopupEnabled(enabled);
		} else {
			// The boolean is captured at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setLightWeightPopupEnabled directly.
						EMDatePicker.super.setLightWeightPopupEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setLightWeightPopupEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A popup shown by a task queued before this one uses the old setting.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setLocale(final Locale locale) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Component.setLocale notifies listeners of the locale property. On this branch that
			// happens inside the call.
			super.setLocale(locale);
		} else {
			// Locale is immutable, so the locale applied is fixed at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setLocale, not this override.
						EMDatePicker.super.setLocale(locale);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setLocale(final Locale param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Until this task runs, getLocale(), which is not overridden, returns the old locale.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setLocation(final Point location) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The superclass reads the point's x and y when it runs.
			super.setLocation(location);
		} else {
			// The task holds the caller's Point object. If the caller moves it from 5,5 to 8,8
			// before the task runs, the component is placed at 8,8.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setLocation(Point) directly.
						EMDatePicker.super.setLocation(location);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setLocation(final Point param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A null Point fails only at run time, and the failure goes to the log.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setLocation(final int x, final int y) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On this branch the component moves within the call.
			super.setLocation(x, y);
		} else {
			// Both ints are captured by value. For example, setLocation(5, 5) from a worker places
			// the component at 5,5 once the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setLocation(int, int) directly.
						EMDatePicker.super.setLocation(x, y);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setLocation(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// The position applied is the one passed here, even if the caller's variables change
			// afterwards.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setMandatoryEntry(final boolean mandatory) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The boolean is forwarded to the superclass unchanged.
			super.setMandatoryEntry(mandatory);
		} else {
			// The value is captured at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setMandatoryEntry directly.
						EMDatePicker.super.setMandatoryEntry(mandatory);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setMandatoryEntry(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Ordering relative to updateIsRequiredAndMissingProperty calls from the same thread
			// follows call order.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setMaximumRowCount(final int count) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox shows at most this many rows in its popup and adds a scrollbar when the
			// model holds more. For example, 5 with 8 items shows five rows and scrolls.
			super.setMaximumRowCount(count);
		} else {
			// The count is captured by value.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setMaximumRowCount directly.
						EMDatePicker.super.setMaximumRowCount(count);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setMaximumRowCount(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A popup opened by a task queued earlier still uses the previous row count.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setMaximumSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The Dimension is read by the superclass when it runs, not when this call is made.
			super.setMaximumSize(size);
		} else {
			// The task holds the caller's Dimension object. Changing its fields before the task
			// runs changes the maximum size that gets applied.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setMaximumSize, not this override.
						EMDatePicker.super.setMaximumSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setMaximumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Layouts done before this task runs use the previous maximum.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setMinimumSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Like setMaximumSize, the superclass reads the Dimension only when it runs.
			super.setMinimumSize(size);
		} else {
			// The caller's Dimension object is captured by reference.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setMinimumSize directly.
						EMDatePicker.super.setMinimumSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setMinimumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A layout run before this task ignores the new minimum.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setModel(final ComboBoxModel model) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This swaps the data model. Items and selection come from the new model from then on.
			super.setModel(model);
		} else {
			// When queued, item mutators called afterwards from the same thread run after the
			// swap. For example, setModel(m) then addItem("x") puts "x" into m.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setModel, bypassing this override.
						EMDatePicker.super.setModel(model);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setModel(final ComboBoxModel param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Model notifications fired by the old model before this task runs still reach
			// contentsChanged and the interval methods above.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setName(final String name) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// String is immutable, so the name applied is fixed at call time.
			super.setName(name);
		} else {
			// Until this task runs, getName(), which is not overridden, returns the previous name.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setName directly.
						EMDatePicker.super.setName(name);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setName(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Queued after earlier calls from the same thread.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setNextFocusableComponent(final Component component) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The deprecated setNextFocusableComponent names the component that takes focus after
			// this one.
			super.setNextFocusableComponent(component);
		} else {
			// The component reference is captured and installed when the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass method directly.
						EMDatePicker.super.setNextFocusableComponent(component);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setNextFocusableComponent(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A nextFocus queued before this from the same thread uses the old setting.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setOpaque(final boolean opaque) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This controls whether the component paints every pixel of its bounds.
			super.setOpaque(opaque);
		} else {
			// The boolean is captured by value.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setOpaque, not this override.
						EMDatePicker.super.setOpaque(opaque);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setOpaque(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Painting before this task runs still follows the previous setting.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setPopupVisible(final boolean visible) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// hidePopup and showPopup from JComboBox reach this override as nested calls. Since
			// they already run on the event dispatch thread, those calls take this branch.
			super.setPopupVisible(visible);
		} else {
			// From a worker, the popup opens or closes only when this task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setPopupVisible directly.
						EMDatePicker.super.setPopupVisible(visible);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setPopupVisible(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// For example, setPopupVisible(true) then setPopupVisible(false) from one worker
			// leaves the popup closed.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setPopupWidth(final int width) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The width is forwarded unchanged to the superclass.
			super.setPopupWidth(width);
		} else {
			// The int is captured at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setPopupWidth directly.
						EMDatePicker.super.setPopupWidth(width);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setPopupWidth(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A popup shown by an earlier queued task uses the previous width.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setPreferredSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// In JComponent, a null preferred size makes the UI compute the size again.
			super.setPreferredSize(size);
		} else {
			// The caller's Dimension object is captured, not its values. Edits the caller makes
			// before the task runs are applied.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setPreferredSize, bypassing this override.
						EMDatePicker.super.setPreferredSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setPreferredSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Until this task runs, layouts use the previous preferred size.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setPrototypeDisplayValue(final Object value) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox sizes its display from this prototype value instead of measuring every
			// item.
			super.setPrototypeDisplayValue(value);
		} else {
			// The value reference is captured and measured when the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setPrototypeDisplayValue directly.
						EMDatePicker.super.setPrototypeDisplayValue(value);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setPrototypeDisplayValue(final Object param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Sizes computed before this task runs still come from the old measurement.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setRenderer(final ListCellRenderer renderer) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The renderer paints each item in the list and in the display area.
			super.setRenderer(renderer);
		} else {
			// The renderer reference is held by the task until it runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setRenderer, not this override.
						EMDatePicker.super.setRenderer(renderer);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setRenderer(final ListCellRenderer param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Items painted before this task runs use the previous renderer.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setRequestFocusEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This controls whether a mouse press may give this component focus.
			super.setRequestFocusEnabled(enabled);
		} else {
			// The boolean is captured at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setRequestFocusEnabled directly.
						EMDatePicker.super.setRequestFocusEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setRequestFocusEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A grabFocus queued later from the same thread runs after this setting applies.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setSelectedIndex(final int index) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox accepts -1, which clears the selection, up to the item count minus one.
			// With 3 items, 3 throws IllegalArgumentException, and on this branch it reaches the
			// caller.
			super.setSelectedIndex(index);
		} else {
			// The index is captured by value and checked against the model when the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setSelectedIndex directly.
						EMDatePicker.super.setSelectedIndex(index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setSelectedIndex(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// An item removal queued earlier from the same thread can make an index valid at call
			// time out of range by the time this runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setSelectedItem(final Object item) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox.setSelectedItem can fire item and action events. On this branch their
			// listeners run before this method returns.
			super.setSelectedItem(item);
		} else {
			// From a worker, the selection changes, and its listeners run, only when this task
			// runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setSelectedItem, bypassing this override.
						EMDatePicker.super.setSelectedItem(item);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setSelectedItem(final Object param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Until this task runs, getSelectedItem(), which is not overridden, returns the
			// previous selection.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The superclass reads width and height from the Dimension when it runs.
			super.setSize(size);
		} else {
			// The caller's Dimension object is captured. For example, if its width changes from
			// 200 to 150 before the task runs, 150 is applied.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setSize(Dimension) directly.
						EMDatePicker.super.setSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A null Dimension fails only when the task runs and is logged.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setSize(final int width, final int height) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On this branch the size changes within the call.
			super.setSize(width, height);
		} else {
			// Width and height are captured by value. For example, setSize(200, 30) from a worker
			// applies exactly 200 by 30 when the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setSize(int, int) directly.
						EMDatePicker.super.setSize(width, height);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setSize(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Until then, getSize(), which is not overridden, returns the old size.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setToolTipText(final String text) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// In JComponent, null turns the tooltip off for this component.
			super.setToolTipText(text);
		} else {
			// String is immutable, so the text shown is fixed at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setToolTipText, not this override.
						EMDatePicker.super.setToolTipText(text);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setToolTipText(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A tooltip already on screen keeps its old text until this task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setUnmodifiedValue(final Object value) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The value is forwarded unchanged to the superclass.
			super.setUnmodifiedValue(value);
		} else {
			// The reference is captured. If the object is mutable, the superclass sees its state
			// at run time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass setUnmodifiedValue directly.
						EMDatePicker.super.setUnmodifiedValue(value);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setUnmodifiedValue(final Object param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// This is applied after any setters queued earlier from the same thread, such as
			// setSelectedItem.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void setVisible(final boolean visible) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On this branch the visibility change happens inside the call.
			super.setVisible(visible);
		} else {
			// The boolean is captured by value. For example, setVisible(false) from a worker keeps
			// the component on screen until the task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass setVisible, bypassing this override.
						EMDatePicker.super.setVisible(visible);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = setVisible(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Until then, isVisible(), which is not overridden, reports the old state.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void show(final boolean visible) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The deprecated AWT show(boolean), equivalent in effect to setVisible with the same
			// argument.
			super.show(visible);
		} else {
			// The boolean is captured at call time.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass show(boolean) directly.
						EMDatePicker.super.show(visible);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = show(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// A hide() queued after this from the same thread runs later and hides the component
			// again.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void show() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The deprecated AWT show(), which makes the component visible.
			super.show();
		} else {
			// From a worker, the component becomes visible only when this task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass show() directly.
						EMDatePicker.super.show();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = show()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// This is queued behind any earlier hide() from the same thread, so show() issued last
			// wins.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void showPopup() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// JComboBox.showPopup calls setPopupVisible(true). That nested call reaches the
			// override above on the event dispatch thread and runs directly.
			super.showPopup();
		} else {
			// From a worker, the popup opens only when this task runs.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass showPopup, which then goes through this
						// class's setPopupVisible override.
						EMDatePicker.super.showPopup();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage() + "method = showPopup()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// If the component is not showing when the task runs, the outcome depends on the
			// superclass at that time.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void transferFocusUpCycle() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This moves focus up to the enclosing focus cycle.
			super.transferFocusUpCycle();
		} else {
			// From a worker, focus changes only when this task runs, against the focus state at
			// that moment.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This reaches the superclass transferFocusUpCycle directly.
						EMDatePicker.super.transferFocusUpCycle();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = transferFocusUpCycle()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Focus requests from one worker are applied in call order.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Calls the superclass method directly on the event dispatch thread,
	 * otherwise schedules it there.
	 */
	public void updateIsRequiredAndMissingProperty() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The superclass method runs with no arguments, within this call on this branch.
			super.updateIsRequiredAndMissingProperty();
		} else {
			// From a worker, the superclass update happens later, after any setMandatoryEntry
			// queued earlier from the same thread.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// This calls the superclass updateIsRequiredAndMissingProperty, bypassing
						// this override.
						EMDatePicker.super.updateIsRequiredAndMissingProperty();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"
								+ ex.getMessage()
								+ "method = updateIsRequiredAndMissingProperty()");
						Map<Thread, StackTraceElement[]> stackValues = Thread
								.getAllStackTraces();
						Iterator<Thread> iterator = Thread
								.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues
									.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(
										stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"
								+ stackTrace.toString());
					}
				}
			};
			// Like every queued call in this class, an exception here is logged on the event
			// dispatch thread and never reaches the caller.
			SwingUtilities.invokeLater(run);
		}
		// On the queued path this runs right after scheduling, before the superclass method has
		// done anything.
		EMLogger.logMethodExit();
	}
}
