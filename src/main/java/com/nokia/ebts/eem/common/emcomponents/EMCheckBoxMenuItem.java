/*
 * Routes calls on a Poseidon check-box menu item onto the Swing event dispatch thread. Static
 * getInstance overloads build the item directly when already on that thread and otherwise through
 * invokeAndWait. Each returns the new item and also stores it in one shared static field. Every
 * overridden void method calls the superclass at once on the EDT; off it, the method queues the
 * same call with invokeLater and returns, except paint, which runs at once on the caller's thread.
 * Off the EDT, failures are logged with a dump of all thread stacks; a failed construction is then
 * thrown to the caller, while a failed deferred call is only logged.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.em.poseidon.services.ui.items.PoseidonCheckBoxMenuItem;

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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.MenuDragMouseEvent;
import javax.swing.event.MenuKeyEvent;

/**
 * Simple extension fo Poseidon API.
 */
public class EMCheckBoxMenuItem extends PoseidonCheckBoxMenuItem {
	

	/**
	 * This is instance of this class used by getInstance() methods.
	 */
	private static EMCheckBoxMenuItem myLastCreatedInstance;

	/**
	 * Constructor.
	 */
	public EMCheckBoxMenuItem(){
		// super(...) runs before either log call, so a failure in the superclass constructor
		// leaves no entry record. Calling new from a worker thread builds the item on that thread;
		// only getInstance moves construction onto the EDT.
		super();
		// If the superclass constructor calls any method this class overrides, that call has
		// already passed through the override's thread check before this entry is logged.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates new instance of EMCheckBoxMenuItem class.
	 * @return new instance of EMCheckBoxMenuItem class.
	 */
	public static EMCheckBoxMenuItem getInstance(){
		// Entry is logged on the calling thread before the thread check, so it is written even
		// when construction later fails.
		EMLogger.logMethodEntry();
		// A final one-slot array lets the anonymous Runnable, which may only capture final locals,
		// fill in a result; the slot stays null until a constructor finishes.
		final EMCheckBoxMenuItem[] created = new EMCheckBoxMenuItem[1];
		// invokeAndWait throws an Error when called on the EDT itself, so that case must construct
		// directly. In the direct branch a constructor exception propagates to the caller
		// unlogged, since no try surrounds it.
		if (SwingUtilities.isEventDispatchThread()) {
			// Every getInstance overload writes this one static field. The caller gets the item
			// built here.
			myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem();
		} else {
			 // A Runnable cannot return a value, so the new item is handed back through the created
			 // array, which the caller reads after the wait.
			 Runnable doRun = new Runnable() {
				 
				 @Override
				public void run() {
					 // This runs on the EDT, as does the direct branch, so every write to
					 // myLastCreatedInstance from any overload happens on that thread. The field
					 // keeps the newest item reachable until the next getInstance call replaces
					 // it.
					 myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem();
				 }
			 };
			try {
				// Blocks the caller until the EDT has run doRun, and work already queued ahead of
				// it runs first. The caller must not hold anything the EDT is waiting on, or
				// neither thread proceeds. A constructor exception arrives here wrapped in
				// InvocationTargetException.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Both an interrupt during the wait and an exception thrown by the constructor on
				// the EDT end up here. Either is logged and rethrown, keeping the interrupt status.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMCheckBoxMenuItem()");
				// A snapshot of all live threads taken at logging time, after the failure. It
				// shows where each thread stands now, not where ex arose; ex's own stack trace is
				// not written by either log call, only its message.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				// The iterator walks the key set of a second getAllStackTraces call, while each
				// thread's frames are looked up in the first snapshot, stackValues.
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				// Collects the frames of all threads into one string so they go out in a single
				// log record.
				StringBuilder stackTrace = new StringBuilder();
				// One pass per thread. Thread names are not written, so the frames of one thread
				// run straight on into those of the next.
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					// Example: two threads with three and two frames add five lines, each starting
					// with a newline and a tab.
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t"+stElement[i].toString());
					}
				}
                // A second log record, separate from the message record written just before the
                // dump.
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Whatever EMButton.creationFailure builds from ex is thrown. getInstance declares
				// no throws clause, so that value is unchecked, and the caller gets no item from
				// this call.
				throw EMButton.creationFailure(ex);
			}
		}
		// Skipped on the failure path, since the throw above leaves first; an exit record here
		// means an item was built.
		EMLogger.logMethodExit();
		// Non-null here: each branch either stored a finished item in the slot or left through an
		// exception.
		return created[0];
	}
	
	
	/**
	 * Constructor.
	 * @param arg0
	 */
	public EMCheckBoxMenuItem(javax.swing.Icon arg0){
		// The icon is passed to the superclass as given. Nothing here checks it, so a null icon is
		// handled however the superclass handles it.
		super(arg0);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates new instance of EMCheckBoxMenuItem class.
	 * @return new instance of EMCheckBoxMenuItem class.
	 */
	public static EMCheckBoxMenuItem getInstance(final javax.swing.Icon arg0){
		// Same flow as the no-argument overload, with arg0 forwarded to the Icon constructor; the
		// parameter is final so the Runnable below can capture it.
		EMLogger.logMethodEntry();
		final EMCheckBoxMenuItem[] created = new EMCheckBoxMenuItem[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// Built synchronously on the EDT. A constructor exception here escapes without the
			// logging below, since only the other branch has a try.
			myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0);
		} else {
			 Runnable doRun = new Runnable() {
				 
				 @Override
				public void run() {
					 // Writes the shared field and the created array this overload returns from.
					 myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0);
				 }
			 };
			try {
				// The calling thread waits here while the superclass constructor reads the icon on
				// the EDT, not on the calling thread.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Logged and rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMCheckBoxMenuItem( final Icon param0)");
				// Built after the failure and only for logging; neither this map nor the string
				// built from it reaches the caller.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t"+stElement[i].toString());
					}
				}
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// So this overload never returns null: either the slot was filled on the EDT or an
				// exception leaves here.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		// Returns the item this call built, not the shared field, which any overload may have
		// written since.
		return created[0];
	}
	
	/**
	 * Constructor.
	 * @param arg0
	 */
	public EMCheckBoxMenuItem(java.lang.String arg0){
		// The text goes to the superclass unchecked; a null or empty string is handled however the
		// superclass handles it.
		super(arg0);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates new instance of EMCheckBoxMenuItem class.
	 * @return new instance of EMCheckBoxMenuItem class.
	 */
	public static EMCheckBoxMenuItem getInstance(final java.lang.String arg0){
		// Entry is logged on the caller's thread in both branches, before any item exists.
		EMLogger.logMethodEntry();
		final EMCheckBoxMenuItem[] created = new EMCheckBoxMenuItem[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the shared field and the returned slot receive the same object in one
			// chained assignment.
			myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0);
		} else {
			 Runnable doRun = new Runnable() {
				 
				 @Override
				public void run() {
					 // The result goes into the created array because the Runnable has no return
					 // value.
					 myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0);
				 }
			 };
			try {
				// Queued behind all events already posted; the calling thread stays blocked until
				// the EDT reaches this one and the constructor returns or throws.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Failures are logged and rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMCheckBoxMenuItem( final String param0)");
				// The snapshot is taken after invokeAndWait has returned with an exception, so the
				// EDT's frames show wherever it is by then, not the failed constructor.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t"+stElement[i].toString());
					}
				}
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Thrown after both log records; the exit record at the end of this method is not
				// written on this path.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		// Returns the item this call built, not the shared field, which all overloads write.
		return created[0];
	}
	
	/**
	 * Constructor.
	 * @param arg0
	 */
	public EMCheckBoxMenuItem(javax.swing.Action arg0){
		// When built with new off the EDT, the superclass constructor reads the Action on the
		// caller's thread; getInstance(Action) is the path that reads it on the EDT instead.
		super(arg0);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates new instance of EMCheckBoxMenuItem class.
	 * @return new instance of EMCheckBoxMenuItem class.
	 */
	public static EMCheckBoxMenuItem getInstance(final javax.swing.Action arg0){
		// Entry is logged before the thread check on every call, including ones that end in a
		// thrown exception.
		EMLogger.logMethodEntry();
		final EMCheckBoxMenuItem[] created = new EMCheckBoxMenuItem[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// Whatever the superclass constructor reads from the Action is read here,
			// synchronously, on the EDT.
			myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0);
		} else {
			 Runnable doRun = new Runnable() {
				 
				 @Override
				public void run() {
					 // Executed by the EDT while the calling thread is parked inside
					 // invokeAndWait, so the Action is read on the EDT.
					 myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0);
				 }
			 };
			try {
				// Changes the caller makes to the Action after this returns come after
				// construction has already finished.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Logged and rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMCheckBoxMenuItem( final Action param0)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t"+stElement[i].toString());
					}
				}
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// No item is handed back on this path; the thrown value is whatever
				// EMButton.creationFailure builds from ex.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		// Returns the item this call built.
		return created[0];
	}
	
	/**
	 * Constructor.
	 * @param arg0
	 * @param arg1
	 */
	public EMCheckBoxMenuItem(java.lang.String arg0, javax.swing.Icon arg1){
		// Text and icon go to the superclass in this order, unchecked here.
		super(arg0,arg1);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates new instance of EMCheckBoxMenuItem class.
	 * @return new instance of EMCheckBoxMenuItem class.
	 */
	public static EMCheckBoxMenuItem getInstance(final java.lang.String arg0, final javax.swing.Icon arg1){
		// Both arguments are final so the Runnable below can capture them.
		EMLogger.logMethodEntry();
		final EMCheckBoxMenuItem[] created = new EMCheckBoxMenuItem[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT, text and icon reach the superclass constructor at once, and any
			// exception it throws reaches the caller directly.
			myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0, arg1);
		} else {
			 Runnable doRun = new Runnable() {
				 
				 @Override
				public void run() {
					 // Result handed back through the created array.
					 myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0, arg1);
				 }
			 };
			try {
				// Blocks until the EDT has run doRun; an exception from the two-argument
				// constructor comes back wrapped in InvocationTargetException and is caught below.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// An interrupt or a constructor exception is logged here and rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMCheckBoxMenuItem( final String param0,  final Icon param1)");
				// The dump matches the other overloads; only the constructor text in the previous
				// log record tells which overload failed.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t"+stElement[i].toString());
					}
				}
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// The exit log below is skipped, so an entry record without an exit record marks a
				// failed creation.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		// The item this call built, read after the wait.
		return created[0];
	}
	
	/**
	 * Constructor.
	 * @param arg0
	 * @param arg1
	 */
	public EMCheckBoxMenuItem(java.lang.String arg0, boolean arg1){
		// arg1 is a primitive, copied at the call, so the value that reaches the superclass is the
		// one passed.
		super(arg0,arg1);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates new instance of EMCheckBoxMenuItem class.
	 * @return new instance of EMCheckBoxMenuItem class.
	 */
	public static EMCheckBoxMenuItem getInstance(final java.lang.String arg0, final boolean arg1){
		// Same flow as the other overloads, forwarding text and flag.
		EMLogger.logMethodEntry();
		final EMCheckBoxMenuItem[] created = new EMCheckBoxMenuItem[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct construction on the EDT; nothing is queued.
			myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0, arg1);
		} else {
			 Runnable doRun = new Runnable() {
				 
				 @Override
				public void run() {
					 // Stored into the created array for the caller to pick up.
					 myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0, arg1);
				 }
			 };
			try {
				// An interrupt of the calling thread during the wait ends it with
				// InterruptedException, caught below. The posted Runnable is not withdrawn, so it
				// may still build an item and write myLastCreatedInstance after this method has
				// thrown.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Logged and rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMCheckBoxMenuItem( final String param0,  final boolean param1)");
				// Logged on the calling thread, not the EDT; the EDT may be elsewhere by the time
				// the snapshot is taken.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t"+stElement[i].toString());
					}
				}
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				throw EMButton.creationFailure(ex);
			}
		}
		// Reached only when invokeAndWait returned normally, which it does only after doRun has
		// completed.
		EMLogger.logMethodExit();
		// Returns the item this call built.
		return created[0];
	}
	
	/**
	 * Constructor.
	 * @param arg0
	 * @param arg1
	 * @param arg2
	 */
	public EMCheckBoxMenuItem(java.lang.String arg0, javax.swing.Icon arg1, boolean arg2){
		// Text, icon and initial flag go to the superclass unchanged.
		super(arg0,arg1,arg2);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates new instance of EMCheckBoxMenuItem class.
	 * @return new instance of EMCheckBoxMenuItem class.
	 */
	public static EMCheckBoxMenuItem getInstance(final java.lang.String arg0, final javax.swing.Icon arg1, final boolean arg2){
		EMLogger.logMethodEntry();
		final EMCheckBoxMenuItem[] created = new EMCheckBoxMenuItem[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the item is built at once with all three arguments.
			myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0, arg1, arg2);
		} else {
			 Runnable doRun = new Runnable() {
				 
				 @Override
				public void run() {
					 // Handed back through the created array.
					 myLastCreatedInstance = created[0] = new EMCheckBoxMenuItem(arg0, arg1, arg2);
				 }
			 };
			try {
				// The wait ends when the constructor returns or throws on the EDT. The icon is
				// read there; the boolean was copied at the call.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Failure is logged and rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMCheckBoxMenuItem( final String param0,  final Icon param1,  final boolean param2)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t"+stElement[i].toString());
					}
				}
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Thrown to the caller after logging; no item is returned.
				throw EMButton.creationFailure(ex);
			}
		}
		// Exit is logged only after a successful build.
		EMLogger.logMethodExit();
		// Returns the item this call built.
		return created[0];
	}
	
	

	/* (non-Javadoc)
	 * @see java.awt.Container#add(java.awt.Component, java.lang.Object, int)
	 */
	@Override
	public void add(final Component arg0, final Object arg1, final int arg2) {
        // Entry and exit are logged on the caller's thread whichever branch runs.
        EMLogger.logMethodEntry();
		// On the EDT the superclass add runs now and any exception it throws reaches the caller.
		// Off the EDT the call is queued and this method returns before the child is added.
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(arg0, arg1, arg2);
		} else {
			// All three parameters are final so this inner class can capture them; their values
			// are used when the EDT runs it, not now.
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						// The qualified super is needed. Inside the anonymous Runnable a bare
						// super means Object, and an unqualified add(...) would re-enter this
						// override rather than reach the superclass.
						EMCheckBoxMenuItem.super.add(arg0, arg1, arg2);
					} catch (Exception ex) {
						// Example: a failure with message M is logged as 'Exception occured during
						// operation;Mmethod = add(...)', since message and method text are joined
						// with no separator; a null message shows as 'null'.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1, final int param2)");
						// Built on the EDT after the worker has returned, so the dump does not
						// show the call site that queued this add.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// invokeLater queues behind events already posted; several calls from one worker
			// thread therefore run in the order they were made.
			SwingUtilities.invokeLater(run);
		}
        // On the queued path this exit is logged before the EDT has run the add, so it marks
        // return, not completion.
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Container#add(java.awt.Component, java.lang.Object)
	 */
	@Override
	public void add(final Component arg0, final Object arg1) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the child is added with its constraints before this returns.
			super.add(arg0, arg1);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						// Reaches the superclass add. A plain add(arg0, arg1) here would come back
						// into this override, which on the EDT would log entry and exit a second
						// time.
						EMCheckBoxMenuItem.super.add(arg0, arg1);
					} catch (Exception ex) {
						// A failure here is logged on the EDT and goes no further; the caller has
						// already returned and sees no exception.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Until the EDT runs this, the child is not in the item. getComponentCount() on the
			// worker right after may still give the old count, since this class overrides no
			// getters.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#add(java.awt.PopupMenu)
	 */
	@Override
	public void add(final PopupMenu arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the popup is attached now.
			super.add(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.add(arg0);
					} catch (Exception ex) {
						// Swallowed after logging; add(PopupMenu) gives its caller no sign of
						// failure off the EDT.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final PopupMenu param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The PopupMenu reference is captured now and attached only when the EDT reaches this
			// event.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#addNotify()
	 */
	@Override
	public void addNotify() {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If a container calls this while adding the item from a worker thread, the superclass
			// addNotify runs later from the queue, after the container's own add has returned.
			super.addNotify();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						// Called as EMCheckBoxMenuItem.super so the superclass addNotify runs, not
						// this override again.
						EMCheckBoxMenuItem.super.addNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addNotify()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// A removeNotify queued later from the same thread runs after this one, which keeps
			// notify order for calls from one thread.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Container#applyComponentOrientation(java.awt.ComponentOrientation)
	 */
	@Override
	public void applyComponentOrientation(final ComponentOrientation arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the orientation is applied now to the item and, through the superclass,
			// to any children it holds.
			super.applyComponentOrientation(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						// The ComponentOrientation object is read here on the EDT.
						EMCheckBoxMenuItem.super.applyComponentOrientation(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = applyComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued; a later setComponentOrientation from the same worker is queued behind it and
			// so takes effect after it.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#disable()
	 */
	@Override
	public void disable() {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the superclass routes this through another overridden method such as setEnabled,
			// that call arrives on the EDT and goes straight to super, so the change is queued
			// only once.
			super.disable();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.disable();
					} catch (Exception ex) {
						// Logged on the EDT; on the queued path disable() reports nothing to its
						// caller.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = disable()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The item stays enabled until the EDT runs this; isEnabled() read at once on the
			// worker may still report true.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#enable()
	 */
	@Override
	public void enable() {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the item is enabled before this returns.
			super.enable();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.enable();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued behind any earlier disable() from the same thread, so disable() then enable()
			// from one worker leaves the item enabled once both have run.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#enable(boolean)
	 */
	@Override
	public void enable(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the flag goes to the superclass at once. If the superclass forwards to
			// enable() or disable(), those overrides also see the EDT and call super directly.
			super.enable(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.enable(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// arg0 is a primitive copied at the call, so the queued call uses the value passed
			// even if the caller's variable changes afterwards.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#grabFocus()
	 */
	@Override
	public void grabFocus() {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the focus request is made now.
			super.grabFocus();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.grabFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = grabFocus()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Off the EDT the request is made only when the EDT runs it. Focus may still be
			// elsewhere when this returns, and focus changes queued earlier run first.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#hide()
	 */
	@SuppressWarnings("deprecation")
	public void hide() {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the item is hidden before this returns.
			super.hide();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.hide();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = hide()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Hidden only when the EDT runs this. isVisible() is not overridden here and may still
			// read true right after the call.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#list(java.io.PrintStream, int)
	 */
	@Override
	public void list(final PrintStream arg0, final int arg1) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the listing is printed to arg0, indented by arg1 spaces, before this
			// returns.
			super.list(arg0, arg1);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.list(arg0, arg1);
					} catch (Exception ex) {
						// Failures while listing are logged here on the EDT, possibly long after
						// the caller has moved on from arg0.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Off the EDT the text reaches arg0 later, on the EDT, so output the caller writes to
			// the same stream right after may appear before it.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#list(java.io.PrintWriter, int)
	 */
	@Override
	public void list(final PrintWriter arg0, final int arg1) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the writer receives the listing now; the caller decides when to flush it.
			super.list(arg0, arg1);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.list(arg0, arg1);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The writer is written to on the EDT at some later point, so a caller that flushes or
			// closes it right after this returns may do so before any listing text arrives.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#list()
	 */
	@Override
	public void list() {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The superclass prints to System.out; called on the EDT, the listing is complete when
			// this returns.
			super.list();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.list();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Off the EDT the listing is printed later and may interleave with other System.out
			// output written meanwhile.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#list(java.io.PrintStream)
	 */
	@Override
	public void list(final PrintStream arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the superclass implements this by calling list(arg0, 0), that call dispatches to
			// the override above, which on the EDT calls its own superclass directly.
			super.list(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						// Runs the one-argument superclass list on the EDT, using the stream
						// reference captured from the caller.
						EMCheckBoxMenuItem.super.list(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued behind earlier calls from this thread, so a list(PrintStream, int) queued
			// first prints first.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#list(java.io.PrintWriter)
	 */
	@Override
	public void list(final PrintWriter arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the listing goes to arg0 before this returns.
			super.list(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.list(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Deferred. The PrintWriter must still be usable when the EDT reaches this event,
			// since this method does not wait for it.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JMenuItem#menuSelectionChanged(boolean)
	 */
	@Override
	public void menuSelectionChanged(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// When the menu machinery calls this from the EDT, the selection change goes straight
			// to the superclass.
			super.menuSelectionChanged(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.menuSelectionChanged(arg0);
					} catch (Exception ex) {
						// Logged on the EDT, where the deferred selection change ran.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = menuSelectionChanged(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// A worker's call is queued, so the selection change appears only once the EDT runs
			// it; menu events already queued run first.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#move(int, int)
	 */
	@Override
	public void move(final int arg0, final int arg1) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the item moves before this returns.
			super.move(arg0, arg1);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.move(arg0, arg1);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = move(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Coordinates are primitives copied at the call. move(10, 20) from a worker puts the
			// item at (10, 20) once the EDT runs it, whatever happens to the caller's variables
			// meanwhile.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#nextFocus()
	 */
	@SuppressWarnings("deprecation")
	public void nextFocus() {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT focus moves on at once.
			super.nextFocus();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.nextFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = nextFocus()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued; the focus owner seen by the worker right after this returns may still be the
			// old one.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#paint(java.awt.Graphics)
	 */
	@Override
	public void paint(final Graphics arg0) {
        // Called off the EDT, painting happens at once on the calling thread, while the Graphics
        // is still usable.
        EMLogger.logMethodEntry();
		// On the EDT the superclass paints directly, and any exception it throws propagates to the
		// caller; only the other branch catches and logs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.paint(arg0);
		} else {
			// The same Runnable shape as the queued overrides, but it is never posted to the event
			// queue.
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						// The Graphics passed in is used here on whichever thread called paint.
						EMCheckBoxMenuItem.super.paint(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = paint(final Graphics param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// run() is called as a plain method, so its try/catch applies on the caller's thread:
			// a painting failure is logged and this method then returns normally.
			run.run();
		}
        // Unlike the queued overrides, this exit record follows the finished painting on both
        // branches.
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JMenuItem#processKeyEvent(java.awt.event.KeyEvent, javax.swing.MenuElement[], javax.swing.MenuSelectionManager)
	 */
	@Override
	public void processKeyEvent(final KeyEvent arg0, final MenuElement[] arg1, final MenuSelectionManager arg2) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the event is processed before this returns, so any change the superclass
			// makes to it is visible to the caller on return.
			super.processKeyEvent(arg0, arg1, arg2);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.processKeyEvent(arg0, arg1, arg2);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = processKeyEvent(final KeyEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The KeyEvent, path array and manager are captured by reference. If the caller reuses
			// or changes the path array before the EDT runs this, the changed contents are used.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JMenuItem#processMenuDragMouseEvent(javax.swing.event.MenuDragMouseEvent)
	 */
	@Override
	public void processMenuDragMouseEvent(final MenuDragMouseEvent arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the drag event is handled at once.
			super.processMenuDragMouseEvent(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.processMenuDragMouseEvent(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = processMenuDragMouseEvent(final MenuDragMouseEvent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Off the EDT, any change the superclass makes to the event happens after this method
			// has returned, so the caller cannot rely on it straight away.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JMenuItem#processMenuKeyEvent(javax.swing.event.MenuKeyEvent)
	 */
	@Override
	public void processMenuKeyEvent(final MenuKeyEvent arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the menu key event is handled before returning.
			super.processMenuKeyEvent(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.processMenuKeyEvent(arg0);
					} catch (Exception ex) {
						// An exception while handling the event is logged on the EDT and not seen
						// by the caller.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = processMenuKeyEvent(final MenuKeyEvent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Deferred handling; events already waiting in the queue are dispatched before this
			// one.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JMenuItem#processMouseEvent(java.awt.event.MouseEvent, javax.swing.MenuElement[], javax.swing.MenuSelectionManager)
	 */
	@Override
	public void processMouseEvent(final MouseEvent arg0, final MenuElement[] arg1, final MenuSelectionManager arg2) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the mouse event is handled with the given path and manager before
			// returning.
			super.processMouseEvent(arg0, arg1, arg2);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.processMouseEvent(arg0, arg1, arg2);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = processMouseEvent(final MouseEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The MouseEvent and MenuElement[] are read when the EDT runs this. The array is not
			// copied here, so later changes by the caller show through.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Container#remove(int)
	 */
	@Override
	public void remove(final int arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the child at index arg0 is removed at once; an index out of range fails
			// here and the exception reaches the caller.
			super.remove(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.remove(arg0);
					} catch (Exception ex) {
						// An out-of-range index on the queued path ends here: logged, not thrown.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The index is resolved when the EDT runs this, after earlier queued changes. Example:
			// with children [A, B, C], remove(0) twice from a worker removes A and then B.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Container#remove(java.awt.Component)
	 */
	@Override
	public void remove(final Component arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the given child is removed before this returns.
			super.remove(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.remove(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued. Until the EDT runs it, the component is still a child, and an add of the
			// same component queued earlier from this thread runs before it.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#remove(java.awt.MenuComponent)
	 */
	@Override
	public void remove(final MenuComponent arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the menu component is detached now; a popup attached through
			// add(PopupMenu) above is such a component.
			super.remove(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.remove(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final MenuComponent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued after any add(PopupMenu) this thread queued earlier, so add then remove from
			// one worker leaves the popup detached.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Container#removeAll()
	 */
	@Override
	public void removeAll() {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT every child is removed before this returns.
			super.removeAll();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.removeAll();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeAll()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Children added by calls queued after this one survive it, since they run later;
			// those queued before it are removed.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#removeNotify()
	 */
	@Override
	public void removeNotify() {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the superclass tear-down runs at once.
			super.removeNotify();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.removeNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeNotify()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// If a container calls this while removing the item off the EDT, the tear-down happens
			// after the container's remove has returned.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JMenuItem#setAccelerator(javax.swing.KeyStroke)
	 */
	@Override
	public void setAccelerator(final KeyStroke arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the keystroke is set before this returns.
			super.setAccelerator(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setAccelerator(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAccelerator(final KeyStroke param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The KeyStroke reference is stored when the EDT runs this; until then
			// getAccelerator(), not overridden here, returns the previous one.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setActionCommand(java.lang.String)
	 */
	@Override
	public void setActionCommand(final String arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the command string is set at once.
			super.setActionCommand(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setActionCommand(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setActionCommand(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Action events fired before the EDT reaches this event still carry the previous
			// command.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setAlignmentX(float)
	 */
	@Override
	public void setAlignmentX(final float arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the alignment is set now.
			super.setAlignmentX(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setAlignmentX(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentX(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// arg0 is a float copied at the call; setAlignmentX(0.5f) from a worker applies 0.5
			// once the EDT runs it.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setAlignmentY(float)
	 */
	@Override
	public void setAlignmentY(final float arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the vertical alignment is set now.
			super.setAlignmentY(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setAlignmentY(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentY(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// A pending alignment takes effect only when the EDT runs it; a layout pass run before
			// then uses the old value.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JMenuItem#setArmed(boolean)
	 */
	@Override
	public void setArmed(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the armed state changes before this returns.
			super.setArmed(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setArmed(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setArmed(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued armed changes from one worker apply in call order: setArmed(true) then
			// setArmed(false) ends unarmed.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setAutoscrolls(boolean)
	 */
	@Override
	public void setAutoscrolls(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the flag is set at once.
			super.setAutoscrolls(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setAutoscrolls(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAutoscrolls(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The boolean is copied at the call; the queued call applies that value.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setBackground(java.awt.Color)
	 */
	@Override
	public void setBackground(final Color arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the colour is set before this returns.
			super.setBackground(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setBackground(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBackground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Color reference is captured now and applied when the EDT runs this;
			// getBackground() right after may still return the old one.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.em.poseidon.services.ui.items.PoseidonCheckBoxMenuItem#setBeforeRelativeItem(boolean)
	 */
	@Override
	public void setBeforeRelativeItem(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the flag goes to the Poseidon superclass at once.
			super.setBeforeRelativeItem(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setBeforeRelativeItem(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBeforeRelativeItem(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Deferred like the other setters; code that reads this setting back on a worker right
			// after the call may see the old value.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setBorder(javax.swing.border.Border)
	 */
	@Override
	public void setBorder(final Border arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the border is set now.
			super.setBorder(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setBorder(arg0);
					} catch (Exception ex) {
						// A failure in the superclass setBorder is logged on the EDT after the
						// caller has moved on.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBorder(final Border param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Border object is captured by reference and installed when the EDT runs this.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setBorderPainted(boolean)
	 */
	@Override
	public void setBorderPainted(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the flag is set before this returns.
			super.setBorderPainted(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setBorderPainted(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBorderPainted(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Off the EDT, the queued value replaces earlier queued calls from the same thread and
			// is replaced by later ones.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setBounds(int, int, int, int)
	 */
	@Override
	public void setBounds(final int arg0, final int arg1, final int arg2, final int arg3) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT x, y, width and height are applied together now.
			super.setBounds(arg0, arg1, arg2, arg3);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setBounds(arg0, arg1, arg2, arg3);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final int param0, final int param1, final int param2, final int param3)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// All four ints are copied at the call; setBounds(0, 0, 100, 20) from a worker gives a
			// 100 by 20 item at the origin once the EDT runs it.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setBounds(java.awt.Rectangle)
	 */
	@Override
	public void setBounds(final Rectangle arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the rectangle is read now.
			super.setBounds(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setBounds(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final Rectangle param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Rectangle is captured by reference and read only when the EDT runs this.
			// Example: queue setBounds(r) with r at width 100, then set r.width to 50 before the
			// EDT gets there, and the item gets width 50.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setComponentOrientation(java.awt.ComponentOrientation)
	 */
	@Override
	public void setComponentOrientation(final ComponentOrientation arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT only the item's own orientation changes; applyComponentOrientation above
			// is the one that also reaches children.
			super.setComponentOrientation(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setComponentOrientation(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued behind any applyComponentOrientation from the same thread.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setCursor(java.awt.Cursor)
	 */
	@Override
	public void setCursor(final Cursor arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the cursor is set now.
			super.setCursor(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setCursor(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setCursor(final Cursor param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The captured Cursor reference is applied when the EDT runs this.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setDisabledIcon(javax.swing.Icon)
	 */
	@Override
	public void setDisabledIcon(final Icon arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the icon is stored before this returns.
			super.setDisabledIcon(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setDisabledIcon(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDisabledIcon(final Icon param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Icon reference is captured and not copied here, so changes to a mutable icon
			// before the EDT runs this show through.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setDisabledSelectedIcon(javax.swing.Icon)
	 */
	@Override
	public void setDisabledSelectedIcon(final Icon arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the icon is set now.
			super.setDisabledSelectedIcon(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setDisabledSelectedIcon(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDisabledSelectedIcon(final Icon param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Applied when the EDT runs this; until then the previous icon is in use.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setDisplayedMnemonicIndex(int)
	 */
	@Override
	public void setDisplayedMnemonicIndex(final int arg0) throws IllegalArgumentException {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT an IllegalArgumentException from the superclass, as declared, reaches the
			// caller.
			super.setDisplayedMnemonicIndex(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setDisplayedMnemonicIndex(arg0);
					} catch (Exception ex) {
						// On the queued path that IllegalArgumentException ends here. It is
						// logged, and the caller, already returned, never receives it despite the
						// throws clause.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDisplayedMnemonicIndex(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// If the superclass checks the index against the text, it checks the text in place
			// when the EDT runs this, so a setText queued earlier from the same thread counts.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the item is enabled or disabled before this returns.
			super.setEnabled(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setEnabled(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// isEnabled() is not overridden here, so read on the worker right after this it may
			// still give the old value.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setFocusable(boolean)
	 */
	@Override
	public void setFocusable(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the flag is set now.
			super.setFocusable(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setFocusable(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFocusable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// A focus request queued before this one from the same thread runs while the old
			// setting still holds.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setFont(java.awt.Font)
	 */
	@Override
	public void setFont(final Font arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the font is set before this returns.
			super.setFont(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setFont(arg0);
					} catch (Exception ex) {
						// Any failure setting the font is logged on the EDT and not passed back.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFont(final Font param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Font reference is captured and applied when the EDT runs this; sizes read on the
			// worker before then reflect the old font.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setForeground(java.awt.Color)
	 */
	@Override
	public void setForeground(final Color arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the colour is set now.
			super.setForeground(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setForeground(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setForeground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The captured Color is applied on the EDT; a later setForeground from the same worker
			// is applied after this one.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setHorizontalAlignment(int)
	 */
	@Override
	public void setHorizontalAlignment(final int arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT, if the superclass rejects the value with an exception, that exception
			// reaches the caller.
			super.setHorizontalAlignment(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setHorizontalAlignment(arg0);
					} catch (Exception ex) {
						// On the queued path the same rejection is only logged here.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setHorizontalAlignment(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// arg0 is copied at the call; the value is applied as passed when the EDT runs it.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setHorizontalTextPosition(int)
	 */
	@Override
	public void setHorizontalTextPosition(final int arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the position is set now; a rejected value throws to the caller.
			super.setHorizontalTextPosition(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setHorizontalTextPosition(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setHorizontalTextPosition(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued; a rejected value is logged on the EDT instead of thrown.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setIcon(javax.swing.Icon)
	 */
	@Override
	public void setIcon(final Icon arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the icon is set before this returns.
			super.setIcon(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setIcon(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setIcon(final Icon param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Icon reference is captured and installed when the EDT runs this.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setIconTextGap(int)
	 */
	@Override
	public void setIconTextGap(final int arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the gap is set now.
			super.setIconTextGap(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setIconTextGap(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setIconTextGap(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// arg0 is copied at the call; setIconTextGap(4) from a worker gives a gap of 4 once
			// the EDT runs it.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.em.poseidon.services.ui.items.PoseidonCheckBoxMenuItem#setIndex(int)
	 */
	@Override
	public void setIndex(final int arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the value goes to the Poseidon superclass at once.
			super.setIndex(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setIndex(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setIndex(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// arg0 is copied at the call, so the superclass receives the value passed even if the
			// caller's counter moves on.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setLabel(java.lang.String)
	 */
	@Override
	public void setLabel(final String arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the superclass implements this through setText, that call dispatches to the
			// setText override below, which on the EDT calls its own superclass directly.
			super.setLabel(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setLabel(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLabel(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued in call order with the other setters from the same thread.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Container#setLayout(java.awt.LayoutManager)
	 */
	@Override
	public void setLayout(final LayoutManager arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the layout manager is installed now.
			super.setLayout(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setLayout(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLayout(final LayoutManager param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Children added by calls queued before this one are already present when the new
			// layout is installed.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setLocale(java.util.Locale)
	 */
	@Override
	public void setLocale(final Locale arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the locale is set at once.
			super.setLocale(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setLocale(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocale(final Locale param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Locale reference is captured and applied on the EDT; getLocale() on the worker
			// right after may give the old one.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setLocation(java.awt.Point)
	 */
	@SuppressWarnings("deprecation")
	public void setLocation(final Point arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the point is read and applied now.
			super.setLocation(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setLocation(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final Point param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Point is captured by reference and read only when the EDT runs this. Example:
			// queue setLocation(p) with p at (5, 5), then move p to (8, 8) before the EDT gets
			// there, and the item lands at (8, 8).
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setLocation(int, int)
	 */
	@SuppressWarnings("deprecation")
	public void setLocation(final int arg0, final int arg1) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the item moves before this returns.
			super.setLocation(arg0, arg1);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setLocation(arg0, arg1);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Both ints are copied at the call; the queued move uses the values passed.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setMargin(java.awt.Insets)
	 */
	@Override
	public void setMargin(final Insets arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the insets are set now.
			super.setMargin(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setMargin(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMargin(final Insets param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Insets object is captured by reference; changing its fields before the EDT runs
			// this changes the margin that is applied.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setMaximumSize(java.awt.Dimension)
	 */
	@Override
	public void setMaximumSize(final Dimension arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the size is set now.
			super.setMaximumSize(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setMaximumSize(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMaximumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Dimension is read when the EDT runs this; a caller that changes the same
			// Dimension before then changes the value applied.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setMinimumSize(java.awt.Dimension)
	 */
	@Override
	public void setMinimumSize(final Dimension arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the minimum size is set before this returns.
			super.setMinimumSize(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setMinimumSize(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMinimumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Example: queue setMinimumSize(d) with d at 40 by 10, then set d.width to 60 before
			// the EDT gets there, and 60 by 10 is applied.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setMnemonic(char)
	 */
	@Override
	public void setMnemonic(final char arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the superclass forwards to setMnemonic(int), that call dispatches to the override
			// below, which on the EDT calls its own superclass directly.
			super.setMnemonic(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setMnemonic(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMnemonic(final char param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The char is copied at the call, so the queued call uses the character passed.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setMnemonic(int)
	 */
	@Override
	public void setMnemonic(final int arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the key code is set now.
			super.setMnemonic(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setMnemonic(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMnemonic(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued behind a setMnemonic(char) made earlier from the same thread, so the later
			// call's key wins.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setModel(javax.swing.ButtonModel)
	 */
	@Override
	public void setModel(final ButtonModel arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the model is installed before this returns.
			super.setModel(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setModel(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setModel(final ButtonModel param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The ButtonModel reference is captured and installed on the EDT; a setSelected queued
			// earlier from the same thread acts on the previous model.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setName(java.lang.String)
	 */
	@Override
	public void setName(final String arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the name is set at once.
			super.setName(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setName(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setName(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// getName() is not overridden here, so on the worker right after this it may still
			// return the previous name.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setNextFocusableComponent(java.awt.Component)
	 */
	@Override
	public void setNextFocusableComponent(final Component arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the component is registered now.
			super.setNextFocusableComponent(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setNextFocusableComponent(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setNextFocusableComponent(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Component reference is captured and passed on when the EDT runs this.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setOpaque(boolean)
	 */
	@Override
	public void setOpaque(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the flag is set before this returns.
			super.setOpaque(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setOpaque(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setOpaque(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The boolean is copied at the call; painting done on the EDT before this event runs
			// uses the old setting.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setPreferredSize(java.awt.Dimension)
	 */
	@Override
	public void setPreferredSize(final Dimension arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the preferred size is set now.
			super.setPreferredSize(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setPreferredSize(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setPreferredSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Dimension is captured by reference and read when the EDT runs this, so changes
			// the caller makes to it before then show through.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setPressedIcon(javax.swing.Icon)
	 */
	@Override
	public void setPressedIcon(final Icon arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the icon is stored at once.
			super.setPressedIcon(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setPressedIcon(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setPressedIcon(final Icon param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The captured Icon reference is installed on the EDT.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.em.poseidon.services.ui.items.PoseidonCheckBoxMenuItem#setRelativeItemName(java.lang.String)
	 */
	@Override
	public void setRelativeItemName(final String arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the string goes to the Poseidon superclass now; a null is passed through
			// unchecked.
			super.setRelativeItemName(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setRelativeItemName(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRelativeItemName(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Deferred. The superclass receives the string when the EDT runs this, in call order
			// with the other setters from this thread.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setRequestFocusEnabled(boolean)
	 */
	@Override
	public void setRequestFocusEnabled(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the flag is set at once.
			super.setRequestFocusEnabled(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setRequestFocusEnabled(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRequestFocusEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// A grabFocus queued earlier from the same thread runs under the old setting.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setRolloverEnabled(boolean)
	 */
	@Override
	public void setRolloverEnabled(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the flag is set now.
			super.setRolloverEnabled(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setRolloverEnabled(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRolloverEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued; mouse events dispatched before it use the previous setting.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setRolloverIcon(javax.swing.Icon)
	 */
	@Override
	public void setRolloverIcon(final Icon arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the icon is set before this returns.
			super.setRolloverIcon(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setRolloverIcon(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRolloverIcon(final Icon param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The Icon reference is captured and installed when the EDT runs this.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setRolloverSelectedIcon(javax.swing.Icon)
	 */
	@Override
	public void setRolloverSelectedIcon(final Icon arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the icon is set now.
			super.setRolloverSelectedIcon(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setRolloverSelectedIcon(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRolloverSelectedIcon(final Icon param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Applied on the EDT in call order with the other icon setters from this thread.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.em.poseidon.services.ui.items.PoseidonCheckBoxMenuItem#setRules(java.lang.String)
	 */
	@Override
	public void setRules(final String arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the string goes to the Poseidon superclass at once; no check is made
			// here.
			super.setRules(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setRules(arg0);
					} catch (Exception ex) {
						// If the superclass rejects the string, the exception is logged here on
						// the EDT and the caller is not told.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRules(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The rules string is applied only once the EDT reaches this event.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setSelected(boolean)
	 */
	@Override
	public void setSelected(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the selection changes before this returns, and any listeners the
			// superclass notifies run inside this call.
			super.setSelected(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setSelected(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelected(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued. isSelected() is not overridden here, so on the worker right after this it
			// may still give the old state; setSelected(true) then setSelected(false) from one
			// worker ends unselected.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setSelectedIcon(javax.swing.Icon)
	 */
	@Override
	public void setSelectedIcon(final Icon arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the icon is set now.
			super.setSelectedIcon(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setSelectedIcon(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelectedIcon(final Icon param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The captured Icon reference is installed on the EDT.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setSize(java.awt.Dimension)
	 */
	@Override
	public void setSize(final Dimension arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the Dimension is read now.
			super.setSize(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setSize(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Example: queue setSize(d) with d at 100 by 20, then set d.height to 30 before the
			// EDT gets there, and 100 by 30 is applied.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setSize(int, int)
	 */
	@SuppressWarnings("deprecation")
	public void setSize(final int arg0, final int arg1) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the size is applied at once.
			super.setSize(arg0, arg1);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setSize(arg0, arg1);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Both ints are copied at the call; setSize(100, 20) from a worker gives 100 by 20
			// once the EDT runs it.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JCheckBoxMenuItem#setState(boolean)
	 */
	@Override
	public void setState(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the superclass implements this through setSelected, that call dispatches to the
			// override above, which on the EDT calls its own superclass directly.
			super.setState(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setState(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setState(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The boolean is copied at the call; the state changes only when the EDT runs this.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setText(java.lang.String)
	 */
	@Override
	public void setText(final String arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the text is set before this returns.
			super.setText(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setText(arg0);
					} catch (Exception ex) {
						// A failure setting the text is logged on the EDT only.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setText(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// A String cannot be changed after the call, so the queued call applies exactly the
			// text passed.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setToolTipText(java.lang.String)
	 */
	@Override
	public void setToolTipText(final String arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the tool tip text is set now.
			super.setToolTipText(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setToolTipText(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setToolTipText(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued; a tool tip shown before the EDT reaches this event still shows the old text.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setVerticalAlignment(int)
	 */
	@Override
	public void setVerticalAlignment(final int arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the value is set now; a value the superclass rejects throws to the
			// caller.
			super.setVerticalAlignment(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setVerticalAlignment(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVerticalAlignment(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued; a rejected value is logged on the EDT instead of thrown.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.AbstractButton#setVerticalTextPosition(int)
	 */
	@Override
	public void setVerticalTextPosition(final int arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the position is set before this returns.
			super.setVerticalTextPosition(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setVerticalTextPosition(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVerticalTextPosition(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// arg0 is copied at the call and applied when the EDT runs this.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setVisible(boolean)
	 */
	@SuppressWarnings("deprecation")
	public void setVisible(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT visibility changes before this returns.
			super.setVisible(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.setVisible(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVisible(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// isVisible() is not overridden here, so read on the worker right after this it may
			// still give the old value. setVisible(false) then setVisible(true) from one worker
			// ends visible.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#show(boolean)
	 */
	@SuppressWarnings("deprecation")
	public void show(final boolean arg0) {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the superclass forwards to show() or hide(), those overrides also find the EDT
			// and call their superclass directly, so nothing is queued twice.
			super.show(arg0);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.show(arg0);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// The boolean is copied at the call; the queued call applies it.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#show()
	 */
	@Override
	public void show() {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the item is shown at once.
			super.show();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.show();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Queued behind any hide() from the same thread, so hide() then show() from one worker
			// leaves the item shown.
			SwingUtilities.invokeLater(run);
		}
        EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#transferFocusUpCycle()
	 */
	@Override
	public void transferFocusUpCycle() {
        EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT focus moves up a cycle before this returns.
			super.transferFocusUpCycle();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run(){
					try {
						EMCheckBoxMenuItem.super.transferFocusUpCycle();
					} catch (Exception ex) {
						// As with every deferred failure in this class, this is logged with a full
						// thread dump on the EDT and not rethrown.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = transferFocusUpCycle()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
		                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				};
			};
			// Deferred focus transfer; focus requests queued earlier from the same thread run
			// first.
			SwingUtilities.invokeLater(run);
		}
        // As in the other queued overrides, the exit record is written before the transfer has
        // happened.
        EMLogger.logMethodExit();
	}
	
}
