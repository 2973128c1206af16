/*
 * Lets code on any thread build this JSplitPane subclass and change its state, while the Swing
 * work itself runs on the event dispatch thread (EDT). The static getInstance factories build the
 * pane on the EDT. A caller on another thread is blocked in invokeAndWait until the pane exists,
 * and any failure is logged and rethrown. Every overridden instance method calls JSplitPane's own
 * version directly when already on the EDT. Off the EDT, all but paint queue that call with
 * invokeLater and return before it runs, so failures there are only logged. The constructors only
 * log and do no thread switching; the factories share one static field recording the pane they
 * built.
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

import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * eMaintenanceProject.EMCommon.EMComponents.EMSplitPane class inheriting from
 * JSplitPane.
 * 
 */
public class EMSplitPane extends JSplitPane {
	/**
	 * Every getInstance factory overload writes this one field, so it holds the pane from the
	 * latest factory call whose construction completed; each factory returns the pane it built
	 * itself.
	 */
	private static EMSplitPane myLastCreatedInstance;

	/**
     * EMSplitPane class constructor with a parameter
     * 
     * @param param0 int .
     * 
     */
    public EMSplitPane(int param0) {
        // Hands the orientation to JSplitPane, which accepts only JSplitPane.HORIZONTAL_SPLIT or
        // VERTICAL_SPLIT and throws IllegalArgumentException for any other value; in that case
        // neither log call below runs.
        super(param0);
        // Entry is logged only after super returns, because Java requires the super call first, so
        // the work JSplitPane does while constructing is not bracketed by these two records. The
        // constructor runs on whatever thread calls it; only the getInstance factories move
        // construction onto the EDT.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * EMSplitPane class static instance method with a parameter
     * 
     * @param param0 int .
	 * @return EMSplitPane - created object
     * 
     */
    public static EMSplitPane getInstance(final int param0) {
        // Logged before the thread check, so the entry record is written from the caller's own
        // thread on both branches.
        EMLogger.logMethodEntry();
        // A one-element array serves as a result slot: the anonymous Runnable below may only
        // capture effectively final locals, so it stores the new pane in created[0] rather than
        // assigning a local. The slot stays null until a constructor call completes.
        final EMSplitPane[] created = new EMSplitPane[1];
        // SwingUtilities.invokeAndWait throws an Error when called from the EDT itself, so on the
        // EDT the pane is built inline. That branch has no try/catch, so a constructor failure
        // there reaches the caller unlogged and unwrapped.
        if (SwingUtilities.isEventDispatchThread()) {
            // The constructor is evaluated before either assignment, so if it throws, neither
            // created[0] nor the static field changes and the field keeps the pane from an earlier
            // successful call.
            myLastCreatedInstance = created[0] = new com.nokia.ebts.eem.common.emcomponents.EMSplitPane(param0);
        } else {
            // Runs on the EDT while the calling thread waits. It reads the final param0 captured
            // from this call, so concurrent factory calls with different orientations do not mix
            // their arguments.
            Runnable doRun = new Runnable() {

                public void run() {
                    myLastCreatedInstance = created[0] = new com.nokia.ebts.eem.common.emcomponents.EMSplitPane(param0);
                }
            };
            try {
                // invokeAndWait posts doRun to the event queue and returns only after it has
                // finished. Everything queued earlier therefore runs first, including invokeLater
                // tasks from this class's overrides. For example, a worker that calls setName on
                // an existing pane and then this factory has that setName applied before
                // construction starts.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // A failure inside the constructor arrives here wrapped in
                // InvocationTargetException, for example an orientation JSplitPane rejects. An
                // interrupt while waiting arrives as InterruptedException. Both are logged and
                // rethrown. The message is appended with no separator: message "x" gives
                // "Exception occured during operation;xconstructor = EMSplitPane( final int
                // param0)". A null message is written as "null".
                EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("constructor = EMSplitPane( final int param0)").toString());
                // The dump gathers frames from every live thread at the moment of the catch, not
                // the frames stored in ex.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                // Frames from all threads accumulate in this one builder, and no thread names or
                // separators are written between threads.
                StringBuilder stackTrace = new StringBuilder();
                Thread key;
                StackTraceElement[] stElement;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++) {
                        // Each frame becomes a newline, a tab and StackTraceElement.toString().
                        // Two threads holding three frames each therefore give six indented lines
                        // in a row.
                        stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                    }
                }
                // Written as a second error entry after the message entry, under the header
                // "StackTrace :" followed by a newline.
                EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                // Control leaves the factory here, so logMethodExit is skipped and no pane is
                // returned. The object thrown is whatever EMButton.creationFailure returns for ex.
                throw EMButton.creationFailure(ex);
            }
        } //end if else
        // Reached only when construction succeeded, on either branch.
        EMLogger.logMethodExit();
        // Off the event thread created[0] is read after invokeAndWait has returned, so it holds
        // the value doRun stored.
        return created[0];
    }

    /**
     * EMSplitPane class constructor with two parameters
     * 
     * @param param0 int .
     * @param param1 boolean .
     * 
     */
    public EMSplitPane(int param0, boolean param1) {
        // The boolean is JSplitPane's continuous-layout flag. When it is true, the children are
        // redrawn continuously while the divider is dragged; when it is false, they are redrawn
        // only after the drag ends.
        super(param0, param1);
        // Same ordering as the one-argument constructor: both records are written after JSplitPane
        // has finished constructing.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * EMSplitPane class static instance method with two parameters
     * 
     * @param param0 int .
     * @param param1 boolean .
	 * @return EMSplitPane - created object
     * 
     */
    public static EMSplitPane getInstance(final int param0, final boolean param1) {
        // Two-argument factory that also sets the continuous-layout flag. It uses the same
        // blocking hand-off as the one-argument factory. An exception during construction is
        // logged and rethrown.
        EMLogger.logMethodEntry();
        // Plays the same role as the slot in the one-argument factory: only the EDT writes it, and
        // the caller reads it once the blocking hand-off has returned.
        final EMSplitPane[] created = new EMSplitPane[1];
        // On the EDT both arguments go straight to the constructor, and an
        // IllegalArgumentException for a bad orientation reaches the caller without passing
        // through the logging below.
        if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new com.nokia.ebts.eem.common.emcomponents.EMSplitPane(param0, param1);
        } else {
            Runnable doRun = new Runnable() {

                public void run() {
                    // Captures both final parameters, so the flag seen on the EDT is exactly the
                    // one this caller passed.
                    myLastCreatedInstance = created[0] = new com.nokia.ebts.eem.common.emcomponents.EMSplitPane(param0, param1);
                }
            };
            try {
                // The calling thread must not hold anything that the EDT needs to finish doRun or
                // the tasks queued before it, because the caller stays blocked here until they all
                // complete.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The constructor signature text appended here is what tells the log entries of
                // the different factories apart; the logging and stack dump are otherwise the same
                // in each.
                EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("constructor = EMSplitPane( final int param0,  final boolean param1)").toString());
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                Thread key;
                StackTraceElement[] stElement;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                    }
                }
                EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                // created[0] is left null and is never returned on this path.
                throw EMButton.creationFailure(ex);
            }
        } //end if else
        EMLogger.logMethodExit();
        // Off the EDT, this read happens after invokeAndWait has returned, so it sees the pane
        // stored by doRun.
        return created[0];
    }

    /**
     * EMSplitPane class constructor with three parameters
     * 
     * @param param0 int .
     * @param param1 Component .
     * @param param2 Component .
     * 
     */
    public EMSplitPane(int param0, Component param1, Component param2) {
        // JSplitPane places param1 on the left of a horizontal split or at the top of a vertical
        // one, and param2 on the opposite side.
        super(param0, param1, param2);
        // Logging starts only after both children have been placed by JSplitPane.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * EMSplitPane class static instance method with three parameters
     * 
     * @param param0 int .
     * @param param1 Component .
     * @param param2 Component .
	 * @return EMSplitPane - created object
     * 
     */
    public static EMSplitPane getInstance(final int param0, final Component param1, final Component param2) {
        // Component-taking factory: the two children are passed through unchanged to the
        // three-argument constructor on the EDT.
        EMLogger.logMethodEntry();
        // Result slot as in the other factories; null until the constructor returns.
        final EMSplitPane[] created = new EMSplitPane[1];
        // On the EDT the children are placed inline; a failure from JSplitPane reaches the caller
        // directly and is not logged here.
        if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new com.nokia.ebts.eem.common.emcomponents.EMSplitPane(param0, param1, param2);
        } else {
            Runnable doRun = new Runnable() {

                public void run() {
                    // param1 and param2 are captured by reference, so the EDT adds the very
                    // Component objects the caller passed. Because an AWT component has one parent
                    // at a time, adding one here takes it out of any container that held it, and
                    // that change to the other container also happens on the EDT.
                    myLastCreatedInstance = created[0] = new com.nokia.ebts.eem.common.emcomponents.EMSplitPane(param0, param1, param2);
                }
            };
            try {
                // The caller must not also wait on the EDT from inside a task that this call is
                // queued behind, or neither wait can finish.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // Only the exception message and the signature text are logged; the components
                // passed in are not described in the log.
                EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("constructor = EMSplitPane( final int param0,  final Component param1,  final Component param2)").toString());
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                Thread key;
                StackTraceElement[] stElement;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                    }
                }
                EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                // Rethrown after both log entries, so the log holds the failure even when a caller
                // catches and ignores the exception.
                throw EMButton.creationFailure(ex);
            }
        } //end if else
        EMLogger.logMethodExit();
        // Returns the pane that holds param1 and param2 as its two children.
        return created[0];
    }

    /**
     * EMSplitPane class constructor with four parameters
     * 
     * @param param0 int .
     * @param param1 boolean .
     * @param param2 Component .
     * @param param3 Component .
     * 
     */
    public EMSplitPane(int param0, boolean param1, Component param2, Component param3) {
        // Combines orientation, the continuous-layout flag and both children in one JSplitPane
        // constructor call.
        super(param0, param1, param2, param3);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * EMSplitPane class static instance method with four parameters
     * 
     * @param param0 int .
     * @param param1 boolean .
     * @param param2 Component .
     * @param param3 Component .
	 * @return EMSplitPane - created object
     * 
     */
    public static EMSplitPane getInstance(final int param0, final boolean param1, final Component param2, final Component param3) {
        EMLogger.logMethodEntry();
        // Result slot as in the other factories; read only after the pane exists.
        final EMSplitPane[] created = new EMSplitPane[1];
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the four arguments go directly to the constructor and failures propagate
            // unlogged.
            myLastCreatedInstance = created[0] = new com.nokia.ebts.eem.common.emcomponents.EMSplitPane(param0, param1, param2, param3);
        } else {
            Runnable doRun = new Runnable() {

                public void run() {
                    // All four final parameters are captured, so the EDT builds the pane from this
                    // caller's values even if other threads call the factory at the same time.
                    myLastCreatedInstance = created[0] = new com.nokia.ebts.eem.common.emcomponents.EMSplitPane(param0, param1, param2, param3);
                }
            };
            try {
                // Blocks until the pane exists; a failure is logged below and rethrown.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The signature text appended here names all four parameter types, so a failure of
                // this factory can be told apart from the others in the log.
                EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("constructor = EMSplitPane( final int param0,  final boolean param1,  final Component param2,  final Component param3)").toString());
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                Thread key;
                StackTraceElement[] stElement;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                    }
                }
                EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                // No pane is returned on this path and logMethodExit is skipped.
                throw EMButton.creationFailure(ex);
            }
        } //end if else
        EMLogger.logMethodExit();
        // created[0] is non-null here, because any failure has already left the method through the
        // throw.
        return created[0];
    }

    /**
     * EMSplitPane class constructor with no parameters
     * 
     */
    public EMSplitPane() {
        // JSplitPane's no-argument form applies its defaults; its documentation describes a
        // side-by-side horizontal split with two buttons as the initial children.
        super();
        // Both log records follow the completed JSplitPane construction.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * EMSplitPane class static instance method with no parameters
     * 
	 * @return EMSplitPane - created object
     * 
     */
    public static EMSplitPane getInstance() {
        EMLogger.logMethodEntry();
        // Result slot as in the other factories.
        final EMSplitPane[] created = new EMSplitPane[1];
        if (SwingUtilities.isEventDispatchThread()) {
            // The EDT case builds inline; any exception reaches the caller unlogged.
            myLastCreatedInstance = created[0] = new com.nokia.ebts.eem.common.emcomponents.EMSplitPane();
        } else {
            Runnable doRun = new Runnable() {

                public void run() {
                    // Takes no arguments, so nothing is captured except the result slot.
                    myLastCreatedInstance = created[0] = new com.nokia.ebts.eem.common.emcomponents.EMSplitPane();
                }
            };
            try {
                // Blocks until the pane exists; a failure is logged below and rethrown.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The signature text appended here reads "constructor = EMSplitPane()", with
                // nothing between the exception message and it.
                EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("constructor = EMSplitPane()").toString());
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                Thread key;
                StackTraceElement[] stElement;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                    }
                }
                EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                // The caller receives what EMButton.creationFailure returns for ex, after both log
                // entries have been written.
                throw EMButton.creationFailure(ex);
            }
        } //end if else
        EMLogger.logMethodExit();
        // Off the EDT this is the pane stored by doRun, which has been published by the time
        // invokeAndWait returns.
        return created[0];
    }

    /**
     * add method
     * 
     * @param param0 Component .
     * @param param1 Object .
     * @param param2 int .
     * 
     */
    public void add(final Component param0, final Object param1, final int param2) {
        // Off the EDT, exit is logged immediately after queuing, so in the log the exit record
        // comes before the add has actually happened.
        EMLogger.logMethodEntry();
        // On the EDT the child is added before this returns, and any exception from JSplitPane
        // propagates to the caller unlogged.
        if (SwingUtilities.isEventDispatchThread()) {
            // param1 is the constraint: JSplitPane recognises its LEFT, RIGHT, TOP, BOTTOM and
            // DIVIDER identifiers and replaces an existing child added under the same one. param2
            // is the position in the child list, where -1 means the end.
            super.add(param0, param1, param2);
        } else {
            // A new Runnable is built for each call. It captures this pane through
            // EMSplitPane.this and the three final parameters, so the references are fixed at call
            // time, while param0's own state is read when the task runs.
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The qualified super call inside the inner class reaches JSplitPane's add
                        // and not this override, so the task does not run the thread check a
                        // second time.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.add(param0, param1, param2);
                    } catch (Exception ex) {
                        // Any Exception from the queued add is caught on the EDT and only logged;
                        // the caller has already returned and never learns of it. Errors are not
                        // caught here. A message "m" is logged as "Exception occured during
                        // operation;mmethod = add(...)", with no separator.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = add(final Component param0, final Object param1, final int param2)").toString());
                        // The same all-thread dump as in the factories, taken on the EDT at the
                        // moment of failure.
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        // This is the last step of a failed task: nothing is rethrown, so the EDT
                        // goes on with the next queued event.
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // invokeLater returns at once, and tasks posted from one thread run on the EDT in the
            // order they were posted. For example, add(c, JSplitPane.LEFT) followed by remove(c)
            // from a worker leaves the left side without c once both tasks have run.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * add method
     * 
     * @param param0 Component .
     * @param param1 Object .
     * 
     */
    public void add(final Component param0, final Object param1) {
        // Two-argument add, using the same thread routing as the indexed form above.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // With no index the child goes at the end of the child list, and param1 again names
            // the slot. Adding a second component under LEFT replaces the first one.
            super.add(param0, param1);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Calls JSplitPane's add directly, so the indexed override above is not
                        // entered from here.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.add(param0, param1);
                    } catch (Exception ex) {
                        // The logged signature text distinguishes this overload from the indexed
                        // one.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = add(final Component param0, final Object param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // A caller that reads getLeftComponent right after this returns off the EDT can still
            // see the old child until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        // Exit is recorded whether or not the queued add later succeeds.
        EMLogger.logMethodExit();
    }

    /**
     * add method
     * 
     * @param param0 PopupMenu .
     * 
     */
    public void add(final PopupMenu param0) {
        // Attaches an AWT popup menu to the pane; this does not fill a split slot.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the menu is attached before this returns.
            super.add(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Runs on the EDT; a failure is logged and not passed back.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.add(param0);
                    } catch (Exception ex) {
                        // The signature text appended here names the PopupMenu overload.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = add(final PopupMenu param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Queued behind any earlier tasks from the same thread, so a popup added after the
            // pane was built through a factory lands on a finished pane.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * addNotify method
     * 
     */
    public void addNotify() {
        // addNotify makes the component displayable within its parent hierarchy; on the EDT that
        // happens before this returns.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Runs inline when the toolkit calls it on the EDT, which keeps the displayable state
            // consistent with the parent's.
            super.addNotify();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the native setup happens later, inside this task.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.addNotify();
                    } catch (Exception ex) {
                        // A failure is logged only; the pane then stays not displayable.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = addNotify()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Until this task runs, isDisplayable() still reports false for this pane to a thread
            // that called addNotify off the EDT.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * applyComponentOrientation method
     * 
     * @param param0 ComponentOrientation .
     * 
     */
    public void applyComponentOrientation(final ComponentOrientation param0) {
        // Unlike setComponentOrientation, this applies param0 to this pane and to every component
        // it contains.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT, children present now receive the orientation immediately.
            super.applyComponentOrientation(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the children are walked when the task runs, so children
                        // added by tasks queued earlier are included.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.applyComponentOrientation(param0);
                    } catch (Exception ex) {
                        // A failure part-way through is logged only; children reached before the
                        // failure keep the new orientation.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = applyComponentOrientation(final ComponentOrientation param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Children added by tasks queued after this one do not receive the orientation from
            // this call.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * disable method
     * 
     */
    public void disable() {
        // disable() is the deprecated AWT form of setEnabled(false) and is routed through the same
        // thread check.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the pane is disabled before this returns.
            super.disable();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Reaches Component's disable directly and does not re-enter this
                        // override.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.disable();
                    } catch (Exception ex) {
                        // The logged text names disable() so it can be told apart from setEnabled
                        // failures.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = disable()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Queued in order with any enable() calls from the same thread, so disable followed by
            // enable ends enabled.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * enable method
     * 
     */
    public void enable() {
        // enable() is the deprecated AWT form of setEnabled(true).
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied inline on the EDT.
            super.enable();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Runs later on the EDT; isEnabled() reports the old value to the caller
                        // until then.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.enable();
                    } catch (Exception ex) {
                        // Logged with the text "method = enable()", which differs from the
                        // enable(boolean) overload.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = enable()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Ordered after every earlier task queued by the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * enable method with a parameter
     * 
     * @param param0 boolean .
     * 
     */
    public void enable(final boolean param0) {
        // enable(true) matches enable() and enable(false) matches disable(); all three are
        // deprecated forms of setEnabled.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the flag takes effect before this returns.
            super.enable(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The captured param0 is the value from this call, even if later calls
                        // queue other values.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.enable(param0);
                    } catch (Exception ex) {
                        // The logged signature text names the boolean overload.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = enable(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Two calls, enable(false) then enable(true), from one worker thread leave the pane
            // enabled once both have run.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * grabFocus method
     * 
     */
    public void grabFocus() {
        // grabFocus asks for focus for this pane and for its top-level window to become focused.
        // The request can only succeed if the pane is displayable, visible and focusable.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT those conditions are checked now.
            super.grabFocus();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT they are checked when the task runs, so a setVisible(true)
                        // queued earlier from the same thread has already been applied.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.grabFocus();
                    } catch (Exception ex) {
                        // A failure here is logged only, and focus stays where it was.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = grabFocus()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // The caller cannot tell from the return whether focus moved.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * hide method
     * 
     */
    public void hide() {
        // hide() is the deprecated AWT form of setVisible(false).
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Hides the pane before returning when already on the EDT.
            super.hide();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Runs later on the EDT; isVisible() keeps its old value for the caller
                        // until then.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.hide();
                    } catch (Exception ex) {
                        // The logged text names hide().
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = hide()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Queued in order with show and setVisible calls from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * list method
     * 
     * @param param0 PrintStream .
     * @param param1 int .
     * 
     */
    public void list(final PrintStream param0, final int param1) {
        // Prints a listing of this pane and its children to param0, each line indented by param1
        // spaces.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the listing is complete when this returns.
            super.list(param0, param1);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the listing reflects the children present when the task
                        // runs, not when list was called.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.list(param0, param1);
                    } catch (Exception ex) {
                        // A failure while printing is logged only; part of the listing may already
                        // have been written.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = list(final PrintStream param0, final int param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Output is written later, so text the caller prints to the same stream after this
            // returns can appear before the listing. For example, printing "done" right after the
            // call can put "done" first.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * list method
     * 
     * @param param0 PrintWriter .
     * @param param1 int .
     * 
     */
    public void list(final PrintWriter param0, final int param1) {
        // The PrintWriter form of the indented listing.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Written synchronously on the EDT.
            super.list(param0, param1);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Writes into the caller's param0 later, so the writer must still be open
                        // when the task runs; closing it right after this returns would cut the
                        // listing short.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.list(param0, param1);
                    } catch (Exception ex) {
                        // The logged signature text names the PrintWriter overload.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = list(final PrintWriter param0, final int param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Ordered behind earlier tasks from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * list method
     * 
     */
    public void list() {
        // Prints the listing to System.out.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT, System.out receives the listing before this returns.
            super.list();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the lines appear later and can interleave with other output
                        // to System.out.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.list();
                    } catch (Exception ex) {
                        // The logged text names list().
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = list()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // The caller gets no indication that the output is still pending.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * list method
     * 
     * @param param0 PrintStream .
     * 
     */
    public void list(final PrintStream param0) {
        // Prints the listing to param0 with no indentation.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Synchronous on the EDT.
            super.list(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Uses the caller's stream later, so it must stay open until the task has
                        // run.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.list(param0);
                    } catch (Exception ex) {
                        // The logged signature text names the PrintStream overload.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = list(final PrintStream param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Ordered behind earlier tasks from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * list method
     * 
     * @param param0 PrintWriter .
     * 
     */
    public void list(final PrintWriter param0) {
        // Prints the listing to the PrintWriter with no indentation.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Synchronous on the EDT.
            super.list(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The writer is used on the EDT after the caller has returned.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.list(param0);
                    } catch (Exception ex) {
                        // The logged signature text names the PrintWriter overload without indent.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = list(final PrintWriter param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Does not wait for the output to be written.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * move method
     * 
     * @param param0 int .
     * @param param1 int .
     * 
     */
    public void move(final int param0, final int param1) {
        // move is the deprecated AWT form of setLocation(x, y); param0 is x and param1 is y, in
        // the parent's coordinate space.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied before returning on the EDT.
            super.move(param0, param1);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the position changes when the task runs; getX() and getY()
                        // report the old values until then.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.move(param0, param1);
                    } catch (Exception ex) {
                        // The logged signature text names move.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = move(final int param0, final int param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // A setLocation queued after this from the same thread wins, because the tasks run in
            // order.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * nextFocus method
     * 
     */
    public void nextFocus() {
        // nextFocus is the deprecated form of transferFocus and moves focus to the next component
        // in the traversal order.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT focus has moved by the time this returns.
            super.nextFocus();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the next component is chosen when the task runs, from the
                        // focus state at that moment.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.nextFocus();
                    } catch (Exception ex) {
                        // The logged text names nextFocus().
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = nextFocus()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Ordered after any earlier focus calls queued from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * paint method
     * 
     * @param param0 Graphics .
     * 
     */
    public void paint(final Graphics param0) {
        // Paints into param0. Off the EDT the same Graphics object is used at once on the calling
        // thread, with the clip and state the caller gave it.
        EMLogger.logMethodEntry();
        // This is the normal path inside Swing's own paint cycle.
        if (SwingUtilities.isEventDispatchThread()) {
            // Exceptions raised while painting on the EDT propagate to whoever called paint.
            super.paint(param0);
        } else {
            // The Runnable here only groups the try/catch; it is never posted to the event queue.
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Paints into the caller's Graphics during this call.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.paint(param0);
                    } catch (Exception ex) {
                        // Off the EDT a painting failure is logged and swallowed, so the caller
                        // cannot tell a partial paint from a complete one.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = paint(final Graphics param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Runs the task at once on the calling thread. The caller's Graphics is therefore no
            // longer in use once paint returns, and the caller may dispose of it.
            run.run();
        } //end if else
        // Exit is logged after the painting has finished on both branches, unlike the queued
        // overrides.
        EMLogger.logMethodExit();
    }

    /**
     * remove method
     * 
     * @param param0 Component .
     * 
     */
    public void remove(final Component param0) {
        // Removes param0 if it is a child; JSplitPane also clears whichever slot held it.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the slot is empty by the time this returns.
            super.remove(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the component is removed when the task runs; an add of the
                        // same component queued earlier from the same thread has run by then.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.remove(param0);
                    } catch (Exception ex) {
                        // The logged signature text names the Component overload.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = remove(final Component param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getLeftComponent and getRightComponent can still return param0 to the caller until
            // the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * remove method
     * 
     * @param param0 int .
     * 
     */
    public void remove(final int param0) {
        // Removes the child at position param0 in the child list.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the index refers to the child list as it is now.
            super.remove(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the index is resolved when the task runs, so children added
                        // or removed by tasks queued earlier shift what it points to. For example,
                        // remove(someChild) followed by remove(0) can take out a different child
                        // than index 0 held at call time.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.remove(param0);
                    } catch (Exception ex) {
                        // An index that is out of range when the task runs is logged here and not
                        // reported to the caller.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = remove(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // The index is captured as a value, not as a reference to a particular child.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * remove method
     * 
     * @param param0 MenuComponent .
     * 
     */
    public void remove(final MenuComponent param0) {
        // Detaches a popup menu previously attached with add(PopupMenu).
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the menu is detached now.
            super.remove(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT this runs after any add of the same menu queued earlier from
                        // the same thread.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.remove(param0);
                    } catch (Exception ex) {
                        // The logged signature text names the MenuComponent overload.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = remove(final MenuComponent param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Ordered with the other queued tasks from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * removeAll method
     * 
     */
    public void removeAll() {
        // Removes every child, and JSplitPane resets both slot references.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT both slots are empty when this returns.
            super.removeAll();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT only children present when the task runs are removed;
                        // children added by tasks queued after it survive.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.removeAll();
                    } catch (Exception ex) {
                        // The logged text names removeAll().
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = removeAll()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // A removeAll followed by setLeftComponent(c) from one worker leaves exactly c in the
            // left slot once both tasks have run.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * removeNotify method
     * 
     */
    public void removeNotify() {
        // removeNotify makes the component non-displayable, for example when it leaves a
        // displayable hierarchy.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the native resources are released before this returns.
            super.removeNotify();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the release happens later, inside this task.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.removeNotify();
                    } catch (Exception ex) {
                        // A failure is logged only, and the component may remain displayable.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = removeNotify()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Until the task runs, isDisplayable() can still report true to the caller.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * resetToPreferredSizes method
     * 
     */
    public void resetToPreferredSizes() {
        // Lays the pane out from the children's preferred sizes, which usually moves the divider.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the divider moves now.
            super.resetToPreferredSizes();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the preferred sizes are read when the task runs, so size
                        // changes queued earlier from the same thread are taken into account.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.resetToPreferredSizes();
                    } catch (Exception ex) {
                        // The logged text names resetToPreferredSizes().
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = resetToPreferredSizes()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getDividerLocation() keeps its old value for the caller until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setAlignmentX method
     * 
     * @param param0 float .
     * 
     */
    public void setAlignmentX(final float param0) {
        // Horizontal alignment as a fraction of width: 0.0 is left, 0.5 is centre and 1.0 is
        // right, matching Component's LEFT_ALIGNMENT, CENTER_ALIGNMENT and RIGHT_ALIGNMENT.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Takes effect at once on the EDT.
            super.setAlignmentX(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The float is captured by value at call time.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setAlignmentX(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setAlignmentX.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setAlignmentX(final float param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Layout managers read the alignment only after the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setAlignmentY method
     * 
     * @param param0 float .
     * 
     */
    public void setAlignmentY(final float param0) {
        // Vertical alignment as a fraction of height: 0.0 is top, 0.5 is centre and 1.0 is bottom,
        // matching Component's TOP_ALIGNMENT, CENTER_ALIGNMENT and BOTTOM_ALIGNMENT.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Takes effect at once on the EDT.
            super.setAlignmentY(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The float is captured by value at call time.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setAlignmentY(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setAlignmentY.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setAlignmentY(final float param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Queued behind earlier tasks from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setAutoscrolls method
     * 
     * @param param0 boolean .
     * 
     */
    public void setAutoscrolls(final boolean param0) {
        // Sets whether the pane requests scrolling while the mouse is dragged outside its bounds.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the flag changes before this returns.
            super.setAutoscrolls(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Runs later on the EDT; getAutoscrolls() reports the old value until
                        // then.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setAutoscrolls(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setAutoscrolls.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setAutoscrolls(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Ordered with the other queued tasks from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setBackground method
     * 
     * @param param0 Color .
     * 
     */
    public void setBackground(final Color param0) {
        // A null colour makes the pane inherit its parent's background.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the colour is set now and a repaint can follow.
            super.setBackground(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The same Color object the caller passed is applied when the task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setBackground(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setBackground.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setBackground(final Color param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getBackground() keeps returning the old colour to the caller until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setBorder method
     * 
     * @param param0 Border .
     * 
     */
    public void setBorder(final Border param0) {
        // A null border removes the pane's border.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the border changes immediately, along with the insets it adds.
            super.setBorder(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Applies the caller's Border object later on the EDT.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setBorder(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setBorder.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setBorder(final Border param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getInsets() reflects the old border until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setBottomComponent method
     * 
     * @param param0 Component .
     * 
     */
    public void setBottomComponent(final Component param0) {
        // The bottom slot is the same slot as the right one: a component set here replaces
        // whatever setRightComponent placed.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the child is in place before this returns.
            super.setBottomComponent(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT, a removeAll or setRightComponent queued earlier from the
                        // same thread has already been applied when this runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setBottomComponent(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setBottomComponent.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setBottomComponent(final Component param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getBottomComponent() can return the previous child until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setBounds method
     * 
     * @param param0 int .
     * @param param1 int .
     * @param param2 int .
     * @param param3 int .
     * 
     */
    public void setBounds(final int param0, final int param1, final int param2, final int param3) {
        // param0 and param1 are x and y in the parent's coordinates; param2 and param3 are width
        // and height. For example, (10, 20, 300, 200) puts the top-left corner at 10,20 with a 300
        // by 200 size.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the new bounds hold before this returns.
            super.setBounds(param0, param1, param2, param3);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT all four values come from this call, but the resize happens
                        // only when the task runs. If JSplitPane's code calls another method
                        // overridden here, that call is on the EDT by then and takes its direct
                        // branch.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setBounds(param0, param1, param2, param3);
                    } catch (Exception ex) {
                        // The logged signature text names the four-int overload.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setBounds(final int param0, final int param1, final int param2, final int param3)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getWidth() and getHeight() report the old size to the caller until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setBounds method
     * 
     * @param param0 Rectangle .
     * 
     */
    public void setBounds(final Rectangle param0) {
        // Sets position and size together from one Rectangle.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the rectangle is read now.
            super.setBounds(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the same Rectangle object is read when the task runs, so
                        // changes the caller makes to it after this returns are what get applied.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setBounds(param0);
                    } catch (Exception ex) {
                        // A null rectangle fails when the task runs and is only logged.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setBounds(final Rectangle param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // The caller should not reuse the Rectangle for other values until the task has run.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setComponentOrientation method
     * 
     * @param param0 ComponentOrientation .
     * 
     */
    public void setComponentOrientation(final ComponentOrientation param0) {
        // Sets the orientation of this pane only, unlike applyComponentOrientation, which also
        // reaches the children.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied immediately on the EDT.
            super.setComponentOrientation(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Runs later on the EDT with the caller's ComponentOrientation.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setComponentOrientation(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setComponentOrientation.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setComponentOrientation(final ComponentOrientation param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getComponentOrientation() reports the old value until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setContinuousLayout method
     * 
     * @param param0 boolean .
     * 
     */
    public void setContinuousLayout(final boolean param0) {
        // When true, the children are redrawn continuously while the divider is dragged; when
        // false, they are redrawn only after the drag ends.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Takes effect on the EDT before this returns.
            super.setContinuousLayout(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The captured boolean is the value from this call.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setContinuousLayout(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setContinuousLayout.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setContinuousLayout(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // A drag that starts before the task runs still uses the previous setting.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setCursor method
     * 
     * @param param0 Cursor .
     * 
     */
    public void setCursor(final Cursor param0) {
        // A null cursor makes the pane inherit its parent's cursor.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the cursor changes immediately.
            super.setCursor(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The caller's Cursor object is applied later on the EDT.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setCursor(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setCursor.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setCursor(final Cursor param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Queued behind earlier tasks from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setDividerLocation method
     * 
     * @param param0 double .
     * 
     */
    public void setDividerLocation(final double param0) {
        // param0 is a fraction of the pane's size between 0.0 and 1.0; JSplitPane throws
        // IllegalArgumentException outside that range. The location is computed from the current
        // size, so it has an effect only once the pane has been sized and shown.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT a value such as 1.5 throws straight back to the caller.
            super.setDividerLocation(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT both the range check and the size it depends on are read
                        // when the task runs, so a setSize queued earlier from the same thread is
                        // already reflected.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setDividerLocation(param0);
                    } catch (Exception ex) {
                        // An out-of-range fraction such as 1.5 ends up here, logged on the EDT,
                        // and never reaches the caller.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setDividerLocation(final double param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // The divider has not moved when this returns.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setDividerLocation method
     * 
     * @param param0 int .
     * 
     */
    public void setDividerLocation(final int param0) {
        // param0 is the divider position in pixels; JSplitPane treats a negative value as a
        // request to reset the divider towards the left or top child's preferred size.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied before this returns when already on the EDT.
            super.setDividerLocation(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Runs later; getDividerLocation() reports the previous value until then.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setDividerLocation(param0);
                    } catch (Exception ex) {
                        // The logged signature text names the int overload, so it can be told
                        // apart from the fractional one.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setDividerLocation(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Two calls, 100 then 200, from one worker thread leave the divider at 200 once both
            // tasks have run.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setDividerSize method
     * 
     * @param param0 int .
     * 
     */
    public void setDividerSize(final int param0) {
        // Divider thickness in pixels.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the new size takes effect now and the layout can change with it.
            super.setDividerSize(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The int is captured by value.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setDividerSize(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setDividerSize.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setDividerSize(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Ordered with divider location calls from the same thread, so a location computed
            // from a fraction after this call uses the new divider size.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setEnabled method
     * 
     * @param param0 boolean .
     * 
     */
    public void setEnabled(final boolean param0) {
        // Enables or disables the pane; disable(), enable() and enable(boolean) above are routed
        // the same way.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT isEnabled() reflects param0 as soon as this returns.
            super.setEnabled(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT isEnabled() keeps its old value for the caller until the
                        // task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setEnabled(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setEnabled.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setEnabled(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Tasks from one thread run in posting order, so setEnabled(false) then
            // setEnabled(true) leaves the pane enabled.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setFocusable method
     * 
     * @param param0 boolean .
     * 
     */
    public void setFocusable(final boolean param0) {
        // Controls whether the pane can take keyboard focus at all.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied at once on the EDT.
            super.setFocusable(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Runs later on the EDT; a grabFocus queued after it from the same thread
                        // sees the new value.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setFocusable(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setFocusable.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setFocusable(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Queued behind earlier tasks from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setFont method
     * 
     * @param param0 Font .
     * 
     */
    public void setFont(final Font param0) {
        // A null font makes the pane inherit its parent's font.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the font changes before this returns.
            super.setFont(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The caller's Font object is applied later on the EDT.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setFont(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setFont.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setFont(final Font param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getFont() reports the old font until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setForeground method
     * 
     * @param param0 Color .
     * 
     */
    public void setForeground(final Color param0) {
        // A null colour makes the pane inherit its parent's foreground.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied immediately on the EDT.
            super.setForeground(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The same Color object is applied when the task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setForeground(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setForeground.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setForeground(final Color param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Ordered behind earlier tasks from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setLastDividerLocation method
     * 
     * @param param0 int .
     * 
     */
    public void setLastDividerLocation(final int param0) {
        // Records param0 as the divider's previous location, without moving the divider itself.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied at once on the EDT.
            super.setLastDividerLocation(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The int is captured by value and stored when the task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setLastDividerLocation(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setLastDividerLocation.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setLastDividerLocation(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getLastDividerLocation() reports the old value until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setLayout method
     * 
     * @param param0 LayoutManager .
     * 
     */
    public void setLayout(final LayoutManager param0) {
        // Replaces the layout manager that positions the children; a null manager leaves them at
        // the bounds set on each child.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the manager is replaced now.
            super.setLayout(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the replacement happens later, so layout passes that run
                        // before it still use the previous manager.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setLayout(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setLayout.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setLayout(final LayoutManager param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Queued behind earlier tasks from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setLeftComponent method
     * 
     * @param param0 Component .
     * 
     */
    public void setLeftComponent(final Component param0) {
        // The left slot is the same slot as the top one; a component set here replaces the child
        // that slot held.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the child is placed before this returns.
            super.setLeftComponent(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the component is placed when the task runs; it is taken out
                        // of any other container it was in, and that change also happens on the
                        // EDT.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setLeftComponent(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setLeftComponent.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setLeftComponent(final Component param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getLeftComponent() can return the previous child until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setLocale method
     * 
     * @param param0 Locale .
     * 
     */
    public void setLocale(final Locale param0) {
        // Sets the locale reported by getLocale for this pane.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied at once on the EDT.
            super.setLocale(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The caller's Locale object is applied later on the EDT.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setLocale(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setLocale.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setLocale(final Locale param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getLocale() reports the old value until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setLocation method
     * 
     * @param param0 Point .
     * 
     */
    public void setLocation(final Point param0) {
        // Moves the pane's top-left corner to param0, in the parent's coordinates.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the Point is read now.
            super.setLocation(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the same Point object is read when the task runs, so changes
                        // the caller makes to it in the meantime are what get applied.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setLocation(param0);
                    } catch (Exception ex) {
                        // A null point fails when the task runs and is only logged.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setLocation(final Point param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // The caller should leave the Point unchanged until the task has run.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setLocation method
     * 
     * @param param0 int .
     * @param param1 int .
     * 
     */
    public void setLocation(final int param0, final int param1) {
        // param0 is x and param1 is y in the parent's coordinates.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied before this returns on the EDT.
            super.setLocation(param0, param1);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The ints are captured by value; if JSplitPane's code calls another
                        // method overridden here, that call is on the EDT by then and takes its
                        // direct branch.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setLocation(param0, param1);
                    } catch (Exception ex) {
                        // The logged signature text names the two-int overload.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setLocation(final int param0, final int param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getX() and getY() report the old position until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setMaximumSize method
     * 
     * @param param0 Dimension .
     * 
     */
    public void setMaximumSize(final Dimension param0) {
        // Fixes the size that getMaximumSize returns; null restores the default behaviour, in
        // which the UI is asked again.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the value is stored now.
            super.setMaximumSize(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the same Dimension object is stored when the task runs, so
                        // changes the caller makes to it before then are included.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setMaximumSize(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setMaximumSize.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setMaximumSize(final Dimension param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // The caller should not change the Dimension until the task has run.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setMinimumSize method
     * 
     * @param param0 Dimension .
     * 
     */
    public void setMinimumSize(final Dimension param0) {
        // Fixes the size that getMinimumSize returns; null restores the default behaviour, in
        // which the UI is asked again.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Stored at once on the EDT.
            super.setMinimumSize(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The caller's Dimension object is stored later on the EDT, so its values
                        // at run time are what take effect.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setMinimumSize(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setMinimumSize.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setMinimumSize(final Dimension param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // The minimum the split pane respects when moving the divider is the old one until the
            // task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setName method
     * 
     * @param param0 String .
     * 
     */
    public void setName(final String param0) {
        // Sets the name that getName returns.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT getName() returns param0 as soon as this returns.
            super.setName(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the name is stored when the task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setName(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setName.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setName(final String param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Worked case: setName("a") called from a worker followed at once by getName() returns
            // the earlier name, not "a", if the task has not run yet.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setNextFocusableComponent method
     * 
     * @param param0 Component .
     * 
     */
    public void setNextFocusableComponent(final Component param0) {
        // setNextFocusableComponent is a deprecated way to choose which component receives focus
        // after this one.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied at once on the EDT.
            super.setNextFocusableComponent(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the Component reference from this call is stored later.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setNextFocusableComponent(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setNextFocusableComponent.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setNextFocusableComponent(final Component param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Queued behind earlier tasks from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setOneTouchExpandable method
     * 
     * @param param0 boolean .
     * 
     */
    public void setOneTouchExpandable(final boolean param0) {
        // When true, the divider offers controls that collapse or expand one side with a single
        // click.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied at once on the EDT.
            super.setOneTouchExpandable(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Runs later on the EDT with the captured boolean.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setOneTouchExpandable(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setOneTouchExpandable.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setOneTouchExpandable(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // isOneTouchExpandable() reports the old value until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setOpaque method
     * 
     * @param param0 boolean .
     * 
     */
    public void setOpaque(final boolean param0) {
        // When true, the pane promises to paint every pixel within its bounds.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied at once on the EDT.
            super.setOpaque(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Runs later on the EDT with the captured boolean.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setOpaque(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setOpaque.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setOpaque(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Queued behind earlier tasks from the same thread, so a paint that happens before the
            // task runs still uses the old setting.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setOrientation method
     * 
     * @param param0 int .
     * 
     */
    public void setOrientation(final int param0) {
        // Accepts only JSplitPane.HORIZONTAL_SPLIT or VERTICAL_SPLIT; JSplitPane throws
        // IllegalArgumentException for anything else.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT a bad value throws straight back to the caller.
            super.setOrientation(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the value is checked when the task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setOrientation(param0);
                    } catch (Exception ex) {
                        // A bad orientation passed from a worker thread ends up here, logged, and
                        // the pane keeps its old orientation.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setOrientation(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getOrientation() reports the old value until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setPreferredSize method
     * 
     * @param param0 Dimension .
     * 
     */
    public void setPreferredSize(final Dimension param0) {
        // Fixes the size that getPreferredSize returns; null hands the computation back to the UI.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the value is stored now.
            super.setPreferredSize(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the caller's Dimension object is stored when the task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setPreferredSize(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setPreferredSize.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setPreferredSize(final Dimension param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // A resetToPreferredSizes queued after this from the same thread uses the new
            // preferred size.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setRequestFocusEnabled method
     * 
     * @param param0 boolean .
     * 
     */
    public void setRequestFocusEnabled(final boolean param0) {
        // Sets whether this pane should get focus when requested.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied at once on the EDT.
            super.setRequestFocusEnabled(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Runs later on the EDT with the captured boolean.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setRequestFocusEnabled(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setRequestFocusEnabled.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setRequestFocusEnabled(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Queued behind earlier tasks from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setResizeWeight method
     * 
     * @param param0 double .
     * 
     */
    public void setResizeWeight(final double param0) {
        // param0 must be between 0.0 and 1.0, or JSplitPane throws IllegalArgumentException. It
        // gives the share of extra space that goes to the left or top child: with 0.25, growing
        // the pane by 100 pixels gives that child 25 and the other 75.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT a value outside the range throws straight back to the caller.
            super.setResizeWeight(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the range is checked when the task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setResizeWeight(param0);
                    } catch (Exception ex) {
                        // A weight outside 0.0 to 1.0 sent from a worker thread is reported only
                        // here, in the log.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setResizeWeight(final double param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getResizeWeight() reports the old value until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setRightComponent method
     * 
     * @param param0 Component .
     * 
     */
    public void setRightComponent(final Component param0) {
        // The right slot is the same slot as the bottom one; a component set here replaces the
        // child that slot held.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the child is placed before this returns.
            super.setRightComponent(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the component is placed when the task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setRightComponent(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setRightComponent.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setRightComponent(final Component param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getRightComponent() can return the previous child until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setSize method
     * 
     * @param param0 Dimension .
     * 
     */
    public void setSize(final Dimension param0) {
        // Sets width and height from one Dimension.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the Dimension is read now.
            super.setSize(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the same Dimension object is read when the task runs, so
                        // changes the caller makes to it in the meantime are what get applied.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setSize(param0);
                    } catch (Exception ex) {
                        // A null Dimension fails when the task runs and is only logged.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setSize(final Dimension param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // The caller should leave the Dimension unchanged until the task has run.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setSize method
     * 
     * @param param0 int .
     * @param param1 int .
     * 
     */
    public void setSize(final int param0, final int param1) {
        // param0 is the width and param1 the height, in pixels.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied before this returns on the EDT.
            super.setSize(param0, param1);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // The ints are captured by value; any method overridden here that
                        // JSplitPane's code calls in turn is already on the EDT and takes its
                        // direct branch.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setSize(param0, param1);
                    } catch (Exception ex) {
                        // The logged signature text names the two-int overload.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setSize(final int param0, final int param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getWidth() and getHeight() report the old values until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setToolTipText method
     * 
     * @param param0 String .
     * 
     */
    public void setToolTipText(final String param0) {
        // Sets the tooltip text; null turns the tooltip off.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied at once on the EDT.
            super.setToolTipText(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the text is stored when the task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setToolTipText(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setToolTipText.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setToolTipText(final String param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getToolTipText() returns the old text until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setTopComponent method
     * 
     * @param param0 Component .
     * 
     */
    public void setTopComponent(final Component param0) {
        // The top slot is the same slot as the left one; a component set here replaces whatever
        // setLeftComponent placed.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the child is placed before this returns.
            super.setTopComponent(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the component is placed when the task runs, after any
                        // earlier tasks from the same thread.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setTopComponent(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setTopComponent.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setTopComponent(final Component param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // getTopComponent() can return the previous child until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * setVisible method
     * 
     * @param param0 boolean .
     * 
     */
    public void setVisible(final boolean param0) {
        // Shows or hides the pane; hide(), show() and show(boolean) are routed the same way.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT isVisible() reflects param0 as soon as this returns.
            super.setVisible(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the change happens when the task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.setVisible(param0);
                    } catch (Exception ex) {
                        // The logged signature text names setVisible.
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = setVisible(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // setVisible(false) then setVisible(true) from one worker thread leaves the pane
            // visible once both tasks have run.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * show method with a parameter
     * 
     * @param param0 boolean .
     * 
     */
    public void show(final boolean param0) {
        // show(boolean) is the deprecated AWT form of setVisible(param0).
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Applied at once on the EDT.
            super.show(param0);
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Runs later on the EDT with the captured boolean.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.show(param0);
                    } catch (Exception ex) {
                        // The logged signature text names show(boolean).
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = show(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Ordered with hide and setVisible calls from the same thread.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * show method
     * 
     */
    public void show() {
        // show() is the deprecated AWT form of setVisible(true).
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Makes the pane visible before this returns when on the EDT.
            super.show();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the pane becomes visible when the task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.show();
                    } catch (Exception ex) {
                        // The logged text names show().
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = show()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // isVisible() reports the old value until the task runs.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }

    /**
     * transferFocusUpCycle method
     * 
     */
    public void transferFocusUpCycle() {
        // Moves focus up one focus traversal cycle from this pane.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT focus has moved by the time this returns.
            super.transferFocusUpCycle();
        } else {
            Runnable run = new Runnable() {

                public void run() {
                    try {
                        // Off the EDT the target is chosen from the focus state at the time the
                        // task runs.
                        com.nokia.ebts.eem.common.emcomponents.EMSplitPane.super.transferFocusUpCycle();
                    } catch (Exception ex) {
                        // The logged text names transferFocusUpCycle().
                        EMLogger.logError(new StringBuilder().append("Exception occured during operation;").append(ex.getMessage()).append("method = transferFocusUpCycle()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append(new StringBuilder().append("\n\t").append(stElement[i].toString()).toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append("StackTrace :\n").append(stackTrace.toString()).toString());
                    }
                }
            };
            // Like every other queued override, this returns before the focus change happens and
            // gives the caller no sign of success or failure.
            SwingUtilities.invokeLater(run);
        } //end if else
        EMLogger.logMethodExit();
    }
}
