/*
 * Makes a JList whose construction and state-changing calls are routed onto the Swing event
 * dispatch thread. The static getInstance overloads build the list on that thread and block the
 * caller with invokeAndWait until it exists, then store it in a static field shared by all
 * overloads. Each overridden operation other than paint calls the JList method inline when already
 * on that thread. Otherwise it wraps the call in a Runnable queued with invokeLater and returns at
 * once, so the effect lands later, in queue order, and any Exception there is logged, not thrown.
 * Every method brackets its work with EMLogger entry and exit calls.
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
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Declares no instance fields, so all per-list state lives in JList. Methods it does not override,
 * such as getSelectedIndex or getModel, run on whatever thread calls them and can see state from
 * before a queued change has been applied.
 */
public class EMList extends JList {

	// public methods

	/*
	 * Constructor(s) , Getter(s)
	 */
	public EMList(
	) {
		// Java requires super() to run first, so entry is logged only after JList is built. The
		// JList constructor itself calls setters overridden below, such as setAutoscrolls and
		// setOpaque. They apply at once only when construction runs on the dispatch thread, which
		// getInstance arranges.
		super();
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}//end of constructor

	/**
	 * Every getInstance overload writes this field and returns the list it built. It is static, so
	 * it is shared by all overloads and all threads.
	 */
	private static EMList myLastCreatedInstance ;

	/**
	 * Returns a new empty list built on the event dispatch thread, whichever thread calls it, and
	 * records it as the last created instance. On failure no list is returned: the error and the
	 * frames of all threads are logged, an exception is thrown, and the exit log is skipped.
	 */
	public static EMList getInstance(
	) {
		EMLogger.logMethodEntry();
		// Both branches fill this slot, so the single return at the end serves the direct path and
		// the queued path alike.
		final EMList[] created = new EMList[1];
		// invokeAndWait throws an Error when called from the event dispatch thread itself, so that
		// case constructs directly instead of waiting on its own queue.
		if (SwingUtilities.isEventDispatchThread()) {
			// Chained assignment: the same new list goes to the shared field and to the slot that
			// is returned below.
			myLastCreatedInstance = created[0] = new EMList();
		} else {
			// The runnable stores the new list in the static field and in the final array
			// created, because an anonymous class cannot assign a local variable of the
			// enclosing method.
			Runnable doRun = new Runnable() {
				// Runs on the event dispatch thread while the calling thread waits inside
				// invokeAndWait.
				public void run(
				) {
					myLastCreatedInstance = created[0] = new EMList();
				}
			};
			try {
				// This blocks until the constructor has run on the event dispatch thread, so
				// created[0], read on return, holds the list just built.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// invokeAndWait reports a constructor failure wrapped in InvocationTargetException
				// and an interrupted wait as InterruptedException, and both land here. After an
				// interrupt the queued construction can still run later, but its list then reaches
				// only the static field.
				EMLogger.logError(
					"Exception occured during operation;" + ex.getMessage() + 
					"constructor = EMList()");

				// Log the stack traces of all threads - for analysis
				Map<Thread, StackTraceElement[]> stackValues = 
					Thread.getAllStackTraces();
				// Builds one text block from the frames of every live thread, one newline-and-tab
				// line per frame. Thread names are not written, only frames, so the log shows what
				// the dispatch thread was doing when the call failed.
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()){
					Thread key = iterator.next();
					StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
					for(int i = 0 ; i < stElement.length ; i++) {
						stackTrace.append("\n\t" + stElement[i].toString());
					}//for loop ends
				}//while loop ends
				EMLogger.logError(
					"StackTrace :\n" + stackTrace.toString());
				// The throwable returned by EMButton.creationFailure for ex is thrown here, so the
				// caller gets no list and created[0] is never read on this path.
				throw EMButton.creationFailure(ex);
			}
		}
		// Reached only after a successful build, on either branch.
		EMLogger.logMethodExit();
		// Returns the slot rather than myLastCreatedInstance, because another thread's getInstance
		// call may already have replaced the shared field with a different list.
		return created[0];
	}//end of method


	/*
	 * Constructor(s) , Getter(s)
	 */
	public EMList(
		final Object[] param0
	) {
		// JList shows the array's elements as rows in index order; for example {"a", "b"} gives
		// row 0 "a" and row 1 "b".
		super(param0);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}//end of constructor

	/**
	 * Builds a list over the given array. param0 is captured by the inner Runnable and read by the
	 * constructor on the dispatch thread while this thread is still blocked in invokeAndWait.
	 */
	public static EMList getInstance(
		final Object[] param0
	) {
		// Same contract as getInstance(): it blocks until built, and on failure rethrows the
		// cause.
		EMLogger.logMethodEntry();
		final EMList[] created = new EMList[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// On the dispatch thread the constructor, and any setters it calls, run inline with no
			// waiting.
			myLastCreatedInstance = created[0] = new EMList(param0);
		} else {
			Runnable doRun = new Runnable() {
				public void run(
				) {
					myLastCreatedInstance = created[0] = new EMList(param0);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The message names the Object[] overload, so log entries from the four factories
				// can be told apart.
				EMLogger.logError(
					"Exception occured during operation;" + ex.getMessage() + 
					"constructor = EMList( final Object[] param0)");

				// Log the stack traces of all threads - for analysis
				Map<Thread, StackTraceElement[]> stackValues = 
					Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()){
					Thread key = iterator.next();
					StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
					for(int i = 0 ; i < stElement.length ; i++) {
						stackTrace.append("\n\t" + stElement[i].toString());
					}//for loop ends
				}//while loop ends
				EMLogger.logError(
					"StackTrace :\n" + stackTrace.toString());
				// Same failure exit as the no-argument factory: the caller receives the thrown
				// result and no list.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		// created[0] holds the list built by this call, not whatever the shared field now points
		// to.
		return created[0];
	}//end of method


	/*
	 * Constructor(s) , Getter(s)
	 */
	public EMList(
		final Vector param0
	) {
		// JList shows the vector's elements as rows in order; for example a vector of three items
		// yields rows 0 to 2.
		super(param0);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}//end of constructor

	/**
	 * Builds a list over the given Vector. As with the array form, the vector is read on the
	 * dispatch thread while the caller waits, and the new list also becomes the shared last
	 * instance.
	 */
	public static EMList getInstance(
		final Vector param0
	) {
		// Same contract as getInstance(): it blocks until built, and on failure rethrows the
		// cause.
		EMLogger.logMethodEntry();
		final EMList[] created = new EMList[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct construction when already on the dispatch thread, since invokeAndWait cannot
			// be used there.
			myLastCreatedInstance = created[0] = new EMList(param0);
		} else {
			Runnable doRun = new Runnable() {
				public void run(
				) {
					myLastCreatedInstance = created[0] = new EMList(param0);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The Vector overload's name in the message separates these failures from the
				// other factories.
				EMLogger.logError(
					"Exception occured during operation;" + ex.getMessage() + 
					"constructor = EMList( final Vector param0)");

				// Log the stack traces of all threads - for analysis
				Map<Thread, StackTraceElement[]> stackValues = 
					Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()){
					Thread key = iterator.next();
					StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
					for(int i = 0 ; i < stElement.length ; i++) {
						stackTrace.append("\n\t" + stElement[i].toString());
					}//for loop ends
				}//while loop ends
				EMLogger.logError(
					"StackTrace :\n" + stackTrace.toString());
				// Throws rather than returning null, so a caller never sees a half-built list from
				// this factory.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		// Returns the list made by this call, on either branch.
		return created[0];
	}//end of method


	/*
	 * Constructor(s) , Getter(s)
	 */
	public EMList(
		final ListModel param0
	) {
		// JList rejects a null model with IllegalArgumentException. Because super() comes first,
		// the entry log is never written in that case.
		super(param0);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}//end of constructor

	/**
	 * Builds a list that shows an existing model. A null model makes the constructor throw: on the
	 * dispatch thread that exception reaches the caller directly; elsewhere it arrives wrapped in
	 * InvocationTargetException and goes through the catch below.
	 */
	public static EMList getInstance(
		final ListModel param0
	) {
		// Same contract as getInstance(): it blocks until built, and on failure rethrows the
		// cause.
		EMLogger.logMethodEntry();
		final EMList[] created = new EMList[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// Inline construction on the dispatch thread; any exception from JList propagates
			// straight to the caller without the stack dump.
			myLastCreatedInstance = created[0] = new EMList(param0);
		} else {
			Runnable doRun = new Runnable() {
				public void run(
				) {
					myLastCreatedInstance = created[0] = new EMList(param0);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Logs ex.getMessage(), which for a wrapped failure is the wrapper's message; the
				// cause is still passed to EMButton.creationFailure below.
				EMLogger.logError(
					"Exception occured during operation;" + ex.getMessage() + 
					"constructor = EMList( final ListModel param0)");

				// Log the stack traces of all threads - for analysis
				Map<Thread, StackTraceElement[]> stackValues = 
					Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()){
					Thread key = iterator.next();
					StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
					for(int i = 0 ; i < stElement.length ; i++) {
						stackTrace.append("\n\t" + stElement[i].toString());
					}//for loop ends
				}//while loop ends
				EMLogger.logError(
					"StackTrace :\n" + stackTrace.toString());
				// Ends the call with an exception, so myLastCreatedInstance keeps whatever list
				// was recorded before.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		// Only the successful path reaches the exit log and this return.
		return created[0];
	}//end of method


	/*
	 * Operation(s)
	 */
	public void add(
		final Component component, 
		final Object constraints, 
		final int index
	) {
		// Adds a child component with layout constraints at position index. Container treats -1 as
		// append and throws IllegalArgumentException for any index outside -1 and 0..count. For
		// example, with two children, index 2 appends and index 3 throws; that reaches the caller
		// only on the direct branch.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Inline on the dispatch thread, so the child is present when this method returns.
			super.add(component,constraints,index);
		} else {
			// The parameters are final so the anonymous Runnable can capture them; it reads them
			// only when the event dispatch thread runs it.
			Runnable run = new Runnable() {
				public void run() {
					try {
						// EMList.super names JList's method; a bare super here would mean the
						// anonymous class's own superclass, Object.
						EMList.super.add(component,constraints,index);
					} catch (Exception ex) {
						// Only Exception is caught, so an Error thrown by the call still leaves
						// run and goes to the dispatch thread's handler. Other failures end here
						// and never reach the code that called add.
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = add(final Component param0, final Object param1, final int param2)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posts the Runnable and returns at once. Runnables posted from one thread run in the
			// order posted, so a setter queued next from the same thread sees this child already
			// added.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		// On the queued path this exit entry is logged before the child has been added.
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void add(
		final Component component, 
		final Object constraints
	) {
		// Appends the child with the given constraints; Container does this as the three-argument
		// form with index -1, so it always goes after existing children.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct call when on the dispatch thread; any exception from the layout manager
			// propagates to the caller.
			super.add(component,constraints);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.add(component,constraints);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = add(final Component param0, final Object param1)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Queued: the new child is not yet counted by getComponentCount when this returns to a
			// worker thread.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void add(
		final PopupMenu param0
	) {
		// Attaches an AWT popup menu to the list. Component.add first detaches the popup from any
		// earlier parent, so one popup belongs to one component at a time.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.add(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = add(final PopupMenu param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The popup is attached only when the dispatch thread reaches this Runnable.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void addNotify(
	) {
		// Toolkit hook that makes the list displayable; Swing normally invokes it when an ancestor
		// becomes displayable. Called off the dispatch thread, the list is not yet displayable
		// when this returns.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.addNotify();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.addNotify();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = addNotify()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted, so isDisplayable read right after on the calling thread may still be false.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void addSelectionInterval(
		final int param0, 
		final int param1
	) {
		// Adds rows param0 to param1 inclusive to the selection, in either order; for example (4,
		// 2) adds rows 2, 3 and 4 and keeps any already selected. An index of -1 leaves the
		// selection unchanged, and in single-selection mode the default model selects only param1.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.addSelectionInterval(param0,param1);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.addSelectionInterval(param0,param1);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = addSelectionInterval(final int param0, final int param1)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Selection listeners are notified on the dispatch thread when this Runnable runs, not
			// during the call.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void applyComponentOrientation(
		final ComponentOrientation param0
	) {
		// Sets the orientation on this list and, through Container, on every child component too,
		// unlike setComponentOrientation further down, which sets only this one. Container throws
		// NullPointerException for null, which reaches the caller only on the direct branch.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.applyComponentOrientation(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.applyComponentOrientation(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = applyComponentOrientation(final ComponentOrientation param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The whole subtree is updated in one Runnable, so no other queued call runs between
			// the parent's change and its children's.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void clearSelection(
	) {
		// Empties the selection model. When queued, getSelectedIndex called right after from a
		// worker thread may still return the old index, because that getter is not routed through
		// the dispatch thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.clearSelection();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.clearSelection();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = clearSelection()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// A later setSelectedIndex queued from the same thread runs after this, so the clear
			// never undoes it.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void disable(
	) {
		// Deprecated AWT form of setEnabled(false). Component.enable(false) also ends here, and
		// since that already runs on the dispatch thread, this override then takes its direct
		// branch.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.disable();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.disable();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = disable()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Off the dispatch thread the list stays enabled until this Runnable runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void enable(
	) {
		// Deprecated AWT form of setEnabled(true), also reached through enable(true) and
		// setEnabled(true) on the dispatch thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.enable();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.enable();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = enable()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted like every other mutator, keeping enable and disable calls from one thread in
			// their original order.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void enable(
		final boolean param0
	) {
		// Component.enable(boolean) just picks enable() or disable(). Both are overridden above,
		// and because this work already runs on the dispatch thread, they act at once instead of
		// posting a second Runnable.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.enable(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.enable(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = enable(final boolean param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Only one Runnable is posted per call; the nested enable()/disable() call inside it
			// runs inline.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void ensureIndexIsVisible(
		final int param0
	) {
		// Scrolls an enclosing viewport so the cell at row param0 shows. JList does nothing when
		// it gets no cell bounds for the index, as for -1 or an index past the last row.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.ensureIndexIsVisible(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.ensureIndexIsVisible(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = ensureIndexIsVisible(final int param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Queued after a setListData from the same thread, it runs once the new rows are in
			// place, so param0 refers to the new data.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void grabFocus(
	) {
		// Requests keyboard focus for the list. Off the dispatch thread the request is made only
		// when the Runnable runs, so isFocusOwner checked right after returns the earlier state.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.grabFocus();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.grabFocus();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = grabFocus()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Focus changes are then delivered as focus events on the dispatch thread.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void hide(
	) {
		// Deprecated AWT form of setVisible(false). setVisible(false) reaches this override from
		// the dispatch thread via Component.show(false), so it then runs inline.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.hide();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.hide();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = hide()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Until this runs, isVisible on another thread still reports true.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void list(
		final PrintStream param0, 
		final int param1
	) {
		// Prints the component's description to the stream, indented by param1 spaces; for example
		// 4 puts four spaces before the line, and Container lists each child one space deeper.
		// When queued, the text appears after the caller has moved on, possibly after its own
		// later prints.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0,param1);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.list(param0,param1);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = list(final PrintStream param0, final int param1)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Output order relative to the caller's other writes to the same stream depends on
			// when the dispatch thread gets here.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void list(
		final PrintWriter param0, 
		final int param1
	) {
		// Same listing written to a PrintWriter, indent param1 spaces. A writer that buffers shows
		// the text only once flushed, and a flush made right after this returns on another thread
		// can come before the queued listing.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0,param1);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.list(param0,param1);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = list(final PrintWriter param0, final int param1)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The PrintWriter is captured and written on the dispatch thread, so the caller must
			// keep it open until then.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void list(
	) {
		// Writes to System.out with no indent. Component.list() forwards to list(PrintStream,
		// int), which is overridden above and runs inline once on the dispatch thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.list();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = list()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted as a single Runnable; the nested list call inside it does not post again.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void list(
		final PrintStream param0
	) {
		// Same as list(PrintStream, int) with an indent of 0, which Component reaches through the
		// overridden two-argument form.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.list(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = list(final PrintStream param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The stream is written only when this Runnable runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void list(
		final PrintWriter param0
	) {
		// Same as list(PrintWriter, int) with an indent of 0.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.list(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = list(final PrintWriter param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The writer receives the text only when the dispatch thread runs this.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void move(
		final int param0, 
		final int param1
	) {
		// Deprecated AWT form of setLocation(param0, param1): it moves the top-left corner to x =
		// param0, y = param1 in parent coordinates and keeps the size. Component implements it
		// through setBounds, overridden below, and setLocation(int, int) calls this.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.move(param0,param1);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.move(param0,param1);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = move(final int param0, final int param1)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// A parent layout manager may later overwrite the position applied here.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void nextFocus(
	) {
		// Deprecated AWT form of transferFocus: moves keyboard focus to the next component in the
		// focus cycle after this list.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.nextFocus();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.nextFocus();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = nextFocus()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The focus move happens when the dispatch thread runs this, not during the call.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void paint(
		final Graphics param0
	) {
		// Unlike the other operations, the branch for other threads runs the Runnable inline with
		// run(), so painting happens on the calling thread into the Graphics it passed and is
		// finished when this returns. The try-catch still applies there: an Exception from
		// painting is logged, not thrown to that caller.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.paint(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.paint(param0);
					} catch (Exception ex) {
						// Here the catch runs on the thread that called paint, since the Runnable
						// was invoked directly.
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = paint(final Graphics param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// A plain method call, not a queue post; nothing waits on or involves the dispatch
			// thread.
			run.run();
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void remove(
		final int param0
	) {
		// Removes the child component at position param0, not row param0 of the list data, which
		// stays in the model. Container throws ArrayIndexOutOfBoundsException for a position
		// outside 0..count-1, which reaches the caller only on the direct branch.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.remove(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = remove(final int param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Queued, so getComponentCount right after on a worker thread still includes the
			// child.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void remove(
		final Component param0
	) {
		// Removes the given child only if this list is its parent; Container then finds its
		// position and calls remove(int), the override above, which runs inline on the dispatch
		// thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.remove(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = remove(final Component param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Removal happens when the dispatch thread runs this; until then the child still has
			// this list as parent.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void remove(
		final MenuComponent param0
	) {
		// Detaches a popup menu added through add(PopupMenu).
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.remove(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = remove(final MenuComponent param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The popup stays attached until the dispatch thread runs this.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void removeAll(
	) {
		// Removes every child component. These are Container children, not the list's rows, which
		// stay in the model; use setListData or setModel to change rows.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.removeAll();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.removeAll();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = removeAll()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// A child added by a queued add from the same thread before this call is removed too,
			// since the queue keeps their order.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void removeNotify(
	) {
		// Counterpart of addNotify: releases the native peer so the list is no longer displayable.
		// Swing normally invokes it when the list leaves a displayable hierarchy.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.removeNotify();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.removeNotify();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = removeNotify()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted, so isDisplayable may still be true right after the call on another thread.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void removeSelectionInterval(
		final int param0, 
		final int param1
	) {
		// Deselects rows param0 to param1 inclusive, in either order; for example, with rows 1 to
		// 5 selected, (4, 3) leaves 1, 2 and 5. An index of -1 leaves the selection unchanged.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.removeSelectionInterval(param0,param1);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.removeSelectionInterval(param0,param1);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = removeSelectionInterval(final int param0, final int param1)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Selection listeners hear of the change only when this Runnable runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setAlignmentX(
		final float param0
	) {
		// JComponent clamps the value into 0..1, so 1.5 is stored as 1.0 and -0.2 as 0.0. Layout
		// managers such as BoxLayout read it to line up the list's left edge, centre or right
		// edge.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentX(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setAlignmentX(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setAlignmentX(final float param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The clamped value is stored when the dispatch thread runs this.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setAlignmentY(
		final float param0
	) {
		// Vertical counterpart of setAlignmentX, clamped the same way: 0 aligns the top and 1 the
		// bottom, so 2.0 becomes 1.0.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentY(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setAlignmentY(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setAlignmentY(final float param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Stored on the dispatch thread; layout picks it up on the next validation.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setAutoscrolls(
		final boolean param0
	) {
		// Controls whether dragging outside the list produces synthetic mouse-drag events, so an
		// enclosing scroll pane scrolls. JList's constructor sets it to true.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAutoscrolls(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setAutoscrolls(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setAutoscrolls(final boolean param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted like the other setters, so it applies after earlier queued calls from this
			// thread.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setBackground(
		final Color param0
	) {
		// Sets the colour behind the list, which the default cell renderer also uses for
		// unselected cells; null makes the colour come from the parent.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBackground(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setBackground(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setBackground(final Color param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Until this runs, getBackground on a worker thread returns the old colour.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setBorder(
		final Border param0
	) {
		// Installs the border drawn around the list; null removes it. If the new border's insets
		// differ, JComponent revalidates, so preferred size and cell layout follow.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBorder(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setBorder(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setBorder(final Border param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Revalidation and repaint are requested on the dispatch thread when this runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setBounds(
		final int param0, 
		final int param1, 
		final int param2, 
		final int param3
	) {
		// Sets x = param0, y = param1, width = param2 and height = param3 in one step; for example
		// (10, 20, 300, 150) places a 300 by 150 list at (10, 20). move, setLocation and setSize
		// reach this override as well, and a parent layout manager may later overwrite it.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBounds(param0,param1,param2,param3);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setBounds(param0,param1,param2,param3);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setBounds(final int param0, final int param1, final int param2, final int param3)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// When queued, getBounds on the calling thread keeps returning the old rectangle until
			// this runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setBounds(
		final Rectangle param0
	) {
		// Component forwards to the four-int setBounds above with the rectangle's x, y, width and
		// height. The Rectangle is read only when the Runnable runs, so changing it after this
		// returns but before then changes what is applied.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBounds(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setBounds(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setBounds(final Rectangle param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The nested four-int setBounds call runs inline inside this Runnable.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setCellRenderer(
		final ListCellRenderer param0
	) {
		// Replaces the component used to draw each cell. If a prototype cell value is set, JList
		// recomputes the fixed cell size from the new renderer.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setCellRenderer(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setCellRenderer(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setCellRenderer(final ListCellRenderer param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The list keeps painting with the old renderer until this Runnable runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setComponentOrientation(
		final ComponentOrientation param0
	) {
		// Sets left-to-right or right-to-left on this list only; children keep their own
		// orientation, unlike applyComponentOrientation above, which covers the whole subtree.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setComponentOrientation(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setComponentOrientation(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setComponentOrientation(final ComponentOrientation param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Applied on the dispatch thread, followed by the list's own relayout.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setCursor(
		final Cursor param0
	) {
		// Sets the mouse cursor shown over the list; null makes it show its parent's cursor.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setCursor(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setCursor(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setCursor(final Cursor param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The cursor changes only when the dispatch thread gets here.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setDragEnabled(
		final boolean param0
	) {
		// Turns on automatic drag handling for the list's items through its TransferHandler. In a
		// headless environment JList throws HeadlessException for true, which reaches the caller
		// only on the direct branch.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setDragEnabled(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setDragEnabled(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setDragEnabled(final boolean param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// On the queued path a HeadlessException is logged by the catch above instead.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setEnabled(
		final boolean param0
	) {
		// A disabled list ignores mouse and keyboard selection. The call reaches the
		// enable()/disable() overrides above through Component.enable(boolean), inline on the
		// dispatch thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setEnabled(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setEnabled(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setEnabled(final boolean param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Until this runs, isEnabled on the calling thread still returns the old state.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setFixedCellHeight(
		final int param0
	) {
		// Gives every row the same height in pixels; -1 makes JList measure each cell through the
		// renderer instead. For example, 20 with 10 rows in vertical layout gives rows 200 pixels
		// tall in total, insets aside.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFixedCellHeight(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setFixedCellHeight(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setFixedCellHeight(final int param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The new height takes effect after this runs and the list revalidates.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setFixedCellWidth(
		final int param0
	) {
		// Gives every cell the same width in pixels; -1 makes JList use the widest rendered cell
		// instead, for example the longest string in the model.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFixedCellWidth(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setFixedCellWidth(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setFixedCellWidth(final int param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted; preferred size changes only after this runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setFocusable(
		final boolean param0
	) {
		// false keeps the list out of focus traversal and stops it from taking keyboard focus.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFocusable(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setFocusable(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setFocusable(final boolean param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Applied on the dispatch thread in queue order with other focus calls from this
			// thread.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setFont(
		final Font param0
	) {
		// Sets the font the default renderer uses for cell text; null makes the font come from the
		// parent.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFont(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setFont(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setFont(final Font param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Row heights computed from the font change only after this runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setForeground(
		final Color param0
	) {
		// Sets the text colour that the default renderer uses for unselected cells; null makes it
		// come from the parent.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setForeground(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setForeground(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setForeground(final Color param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted; the next paint after this runs uses the new colour.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setLayout(
		final LayoutManager param0
	) {
		// Sets the layout manager for child components. It does not change how rows are arranged;
		// setLayoutOrientation controls that.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLayout(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setLayout(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setLayout(final LayoutManager param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Applied when the dispatch thread runs this Runnable.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setLayoutOrientation(
		final int param0
	) {
		// Accepts JList.VERTICAL, VERTICAL_WRAP or HORIZONTAL_WRAP. JList throws
		// IllegalArgumentException for any other int, which reaches the caller only on the direct
		// branch; on the queued path it is logged.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLayoutOrientation(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setLayoutOrientation(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setLayoutOrientation(final int param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Rows are re-laid out after this runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setListData(
		final Object[] param0
	) {
		// Replaces all rows with the array's elements through a new read-only model passed to
		// setModel, the override below. setModel runs inline on the dispatch thread and clears the
		// selection.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setListData(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setListData(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setListData(final Object[] param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// A setSelectedIndex queued next from the same thread runs after this, so its index
			// refers to the new rows.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setListData(
		final Vector param0
	) {
		// Vector form of setListData: the rows become the vector's elements in order, and the
		// selection is cleared through setModel.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setListData(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setListData(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setListData(final Vector param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Until this runs, getModel on the calling thread still returns the previous model.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setLocale(
		final Locale param0
	) {
		// Sets the locale used by this component; null makes it come from the parent.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocale(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setLocale(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setLocale(final Locale param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted like the other setters.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setLocation(
		final Point param0
	) {
		// Component forwards to setLocation(int, int) with the point's x and y, which reaches move
		// and setBounds, all overridden here.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocation(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setLocation(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setLocation(final Point param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The Point is read when this runs, so its values at that moment are the ones applied.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setLocation(
		final int param0, 
		final int param1
	) {
		// Component forwards to move(param0, param1), overridden above, which keeps the size and
		// sets x = param0 and y = param1.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocation(param0,param1);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setLocation(param0,param1);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setLocation(final int param0, final int param1)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The nested move and setBounds calls run inline inside this Runnable.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setMaximumSize(
		final Dimension param0
	) {
		// Sets a fixed maximum size for layout managers that respect it; null returns to the size
		// the UI delegate computes.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMaximumSize(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setMaximumSize(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setMaximumSize(final Dimension param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Layout uses the new maximum after this runs and the parent revalidates.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setMinimumSize(
		final Dimension param0
	) {
		// Sets a fixed minimum size; null returns to the computed one. Layout managers such as
		// BorderLayout may ignore it.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMinimumSize(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setMinimumSize(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setMinimumSize(final Dimension param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted; the minimum changes only when the dispatch thread runs this.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setModel(
		final ListModel param0
	) {
		// Installs a new model as the list's rows and clears the selection through the
		// clearSelection override above. JList throws IllegalArgumentException for null; on the
		// queued path that is only logged and the old model stays in place.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setModel(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setModel(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setModel(final ListModel param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// setListData also ends here; on the dispatch thread it runs inline.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setName(
		final String param0
	) {
		// Sets the component name reported by getName, and by list output through its description.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setName(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setName(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setName(final String param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Until this runs, getName on a worker thread returns the previous name.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setNextFocusableComponent(
		final Component param0
	) {
		// Deprecated way to name the component that takes focus after this list on Tab.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setNextFocusableComponent(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setNextFocusableComponent(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setNextFocusableComponent(final Component param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Applied in queue order with other focus settings from this thread.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setOpaque(
		final boolean param0
	) {
		// true promises that the list paints every pixel of its area, so Swing skips painting what
		// lies behind it. JList's constructor sets it to true.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setOpaque(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setOpaque(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setOpaque(final boolean param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted; painting changes on the next repaint after this runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setPreferredSize(
		final Dimension param0
	) {
		// Fixes the preferred size that layouts and an enclosing scroll pane read; null returns to
		// the computed size.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setPreferredSize(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setPreferredSize(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setPreferredSize(final Dimension param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The scroll pane sees the new size only after this runs and the list revalidates.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setPrototypeCellValue(
		final Object param0
	) {
		// JList asks the renderer for the preferred size of this value and uses it as the fixed
		// width and height of every cell, which avoids measuring each element. For example, a long
		// sample string sizes every row for that text.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setPrototypeCellValue(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setPrototypeCellValue(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setPrototypeCellValue(final Object param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The fixed cell sizes change when this runs, after any renderer set earlier from the
			// same thread.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setRequestFocusEnabled(
		final boolean param0
	) {
		// false is a hint that mouse presses should not move focus to the list; keyboard traversal
		// can still reach it.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setRequestFocusEnabled(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setRequestFocusEnabled(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setRequestFocusEnabled(final boolean param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted like the other focus settings.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setSelectedIndex(
		final int param0
	) {
		// Selects only row param0. JList ignores an index at or beyond the model size, so 5 on a
		// 5-row list changes nothing.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectedIndex(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setSelectedIndex(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setSelectedIndex(final int param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Queued after a setListData from the same thread, the size check uses the new row
			// count.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setSelectedIndices(
		final int[] param0
	) {
		// Clears the selection, then adds each listed index below the model size; for example {0,
		// 2, 9} on a 5-row list selects 0 and 2. In single-selection mode only the last index
		// applied stays selected.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectedIndices(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setSelectedIndices(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setSelectedIndices(final int[] param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The int array is read when this runs, so its contents at that time decide the
			// selection.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setSelectedValue(
		final Object param0, 
		final boolean param1
	) {
		// null clears the selection through setSelectedIndex(-1). Otherwise, if param0 is not
		// already the selected value, JList selects the first row whose element equals it and
		// scrolls there when param1 is true; if no row matches, it calls setSelectedIndex(-1). The
		// nested setSelectedIndex and ensureIndexIsVisible are the overrides here, inline on the
		// dispatch thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectedValue(param0,param1);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setSelectedValue(param0,param1);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setSelectedValue(final Object param0, final boolean param1)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Element comparison uses equals on the model's contents as they are when this runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setSelectionBackground(
		final Color param0
	) {
		// Sets the background colour the default renderer uses for selected cells.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionBackground(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setSelectionBackground(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setSelectionBackground(final Color param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted; selected cells repaint with it after this runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setSelectionForeground(
		final Color param0
	) {
		// Sets the text colour the default renderer uses for selected cells.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionForeground(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setSelectionForeground(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setSelectionForeground(final Color param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted like the other colour setters.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setSelectionInterval(
		final int param0, 
		final int param1
	) {
		// Replaces the selection with rows param0 to param1 inclusive, in either order, with
		// param0 as anchor and param1 as lead; for example (5, 2) selects rows 2 to 5. In
		// single-selection mode only param1 is selected.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionInterval(param0,param1);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setSelectionInterval(param0,param1);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setSelectionInterval(final int param0, final int param1)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Listeners get one selection event when this Runnable runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setSelectionMode(
		final int param0
	) {
		// Accepts ListSelectionModel.SINGLE_SELECTION, SINGLE_INTERVAL_SELECTION or
		// MULTIPLE_INTERVAL_SELECTION; the default selection model throws IllegalArgumentException
		// for other values.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionMode(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setSelectionMode(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setSelectionMode(final int param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// On the queued path an invalid mode is only logged, and the old mode stays.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setSelectionModel(
		final ListSelectionModel param0
	) {
		// Replaces the object that holds which rows are selected. JList throws
		// IllegalArgumentException for null, and afterwards the selection state comes entirely
		// from the new model.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionModel(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setSelectionModel(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setSelectionModel(final ListSelectionModel param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Selection getters on other threads keep using the old model until this runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setSize(
		final Dimension param0
	) {
		// Component forwards through resize to setSize(int, int) with the dimension's width and
		// height, the override below.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSize(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setSize(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setSize(final Dimension param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The Dimension is read when this runs, not when the call was made.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setSize(
		final int param0, 
		final int param1
	) {
		// Sets width = param0 and height = param1, keeping the location; Component does this
		// through setBounds, overridden above.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSize(param0,param1);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setSize(param0,param1);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setSize(final int param0, final int param1)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The nested setBounds call runs inline inside this Runnable.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setToolTipText(
		final String param0
	) {
		// Non-null text registers the list with the shared ToolTipManager. Null unregisters it,
		// undoing the registration made by JList's constructor, so tips supplied by cell renderers
		// stop as well.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setToolTipText(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setToolTipText(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setToolTipText(final String param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Until this runs, getToolTipText on another thread returns the old text.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setValueIsAdjusting(
		final boolean param0
	) {
		// Marks a run of selection changes as one gesture: listeners see getValueIsAdjusting()
		// true until it is set back to false, which fires a final event.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setValueIsAdjusting(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setValueIsAdjusting(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setValueIsAdjusting(final boolean param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Keeping true and false calls from one thread in queue order keeps each gesture
			// correctly opened and closed.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setVisible(
		final boolean param0
	) {
		// Reaches Component.show(boolean), overridden below, which then calls the show() or hide()
		// override, all inline on the dispatch thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setVisible(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setVisible(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setVisible(final boolean param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Until this runs, isVisible on the calling thread reports the old state.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void setVisibleRowCount(
		final int param0
	) {
		// Sets how many rows a scroll pane shows without scrolling; JList stores negatives as 0,
		// so -3 becomes 0.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setVisibleRowCount(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.setVisibleRowCount(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = setVisibleRowCount(final int param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// The scroll pane's preferred viewport size changes after this runs.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void show(
		final boolean param0
	) {
		// Component.show(boolean) calls show() for true and hide() for false. Both are overridden
		// here and act inline, since this work already runs on the dispatch thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.show(param0);
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.show(param0);
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = show(final boolean param0)");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// One Runnable per call; the nested show() or hide() does not post again.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void show(
	) {
		// Deprecated AWT form of setVisible(true), also reached through show(true) from the
		// dispatch thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.show();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.show();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = show()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Posted; the list appears only when the dispatch thread runs this.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method


	/*
	 * Operation(s)
	 */
	public void transferFocusUpCycle(
	) {
		// Moves keyboard focus up one focus traversal cycle, out of the cycle that contains the
		// list.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.transferFocusUpCycle();
		} else {
			Runnable run = new Runnable() {
				public void run() {
					try {
						EMList.super.transferFocusUpCycle();
					} catch (Exception ex) {
						EMLogger.logError(
							"Exception occured during operation;" + ex.getMessage() + 
							"method = transferFocusUpCycle()");

						// Log the stack traces of all threads - for analysis
						Map<Thread, StackTraceElement[]> stackValues = 
							Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[])stackValues.get(key);
							for(int i = 0 ; i < stElement.length ; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}//for loop ends
						}//while loop ends
						EMLogger.logError(
							"StackTrace :\n" + stackTrace.toString());
					}
				}//end of method
			};
			// Focus moves when the dispatch thread runs this, after any focus calls queued earlier
			// from this thread.
			javax.swing.SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}//end of method

}//end of class
