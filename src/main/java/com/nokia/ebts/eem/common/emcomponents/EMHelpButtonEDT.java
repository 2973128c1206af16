/*
 * Runs nearly every overridden method of a help button on the Swing event dispatch thread and logs
 * entry and exit around each call. Each wrapper checks the current thread. On the dispatch thread
 * it calls the inherited method directly, so results and exceptions reach the caller. On any other
 * thread it queues the inherited call in a Runnable with invokeLater; if that call fails, the
 * exception is logged with a dump of all thread stacks and then dropped. The paint wrapper
 * differs: off the dispatch thread it runs its Runnable inline on the calling thread. The two
 * getInstance factories block with invokeAndWait instead, so the button is fully built before they
 * return, and both write a static field shared by the whole class. Calls queued through
 * invokeLater run in the order they were posted, because the event queue is first in, first out.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.buttons.PHelpButton;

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
 * Help button whose overridden methods always run the inherited behaviour on the Swing event
 * dispatch thread. A call made on that thread runs at once. A call from any other thread is queued
 * with invokeLater (paint excepted, which draws at once on that thread) and returns before the
 * change is applied, so the caller must not read back the
 * new state straight away. Base-class code that calls one of these overridden methods goes through
 * the wrapper again. On the dispatch thread that runs straight through and only adds extra entry
 * and exit log lines.
 */
public class EMHelpButtonEDT extends PHelpButton {
  
    /**
     * Written by both getInstance factories with the button each one builds, so every successful
     * factory call replaces the previous value. Buttons made by calling a constructor directly
     * never reach it. Being static, one value is shared by every instance of the class rather than
     * held per button.
     */
    private static EMHelpButtonEDT myLastCreatedInstance = null;

    /**
     * Builds the button on whichever thread calls it, with no hand-off to the dispatch thread;
     * getInstance(Action) is the path that moves construction there. Entry and exit are logged
     * only after super returns, because the superclass constructor call has to come first. If the
     * superclass constructor calls one of the setters overridden below while a worker thread is
     * constructing, that setter is queued and has not yet taken effect when this constructor
     * returns.
     */
    public EMHelpButtonEDT( final Action param0)  {
        super( param0);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
    * Returns an event safe instance.
    */
    public static EMHelpButtonEDT getInstance(final Action param0) {
        // Returns a button that is already fully constructed when this method returns, on any
        // thread. On the dispatch thread the constructor runs inline. Elsewhere invokeAndWait runs
        // it there and blocks the caller until it finishes. A constructor failure on the dispatch
        // thread propagates unchanged and unlogged. A failure reached through invokeAndWait is
        // logged and then rethrown by the catch block below.
        EMLogger.logMethodEntry();
        // The slot starts out null. It is still null only if the Runnable never completed, and
        // then invokeAndWait throws and the catch block rethrows. So a normal return always
        // carries the newly built button.
        final EMHelpButtonEDT[] created = new EMHelpButtonEDT[1];
        // The branch is required, because invokeAndWait throws an Error when called on the
        // dispatch thread itself: that thread cannot wait on its own queue. Constructing inline
        // there gives the same result without queuing anything.
        if (SwingUtilities.isEventDispatchThread()) {
            // Sets created on both paths so the single return at the end serves both.
            myLastCreatedInstance = created[0] = new  EMHelpButtonEDT( param0);
        } else {
            // A Runnable cannot return a value, so the new button is passed back through the
            // created array. The parameter is final so the anonymous class can capture it.
            final Runnable doRun = new Runnable() {
                public void run() {
                    // Runs on the dispatch thread while the caller is blocked in invokeAndWait, so
                    // both the array slot and the static field are written before the caller
                    // resumes. Assignment runs right to left, so if the constructor throws,
                    // neither is touched and the field keeps the button from the last successful
                    // call.
                    myLastCreatedInstance = created[0] = new  EMHelpButtonEDT( param0);
                }
            };
            // invokeAndWait reports failure by throwing. It throws InterruptedException if the
            // waiting thread is interrupted, and InvocationTargetException wrapping whatever the
            // constructor threw. Catching Exception covers both, while Errors thrown while waiting
            // pass through uncaught.
            try {
                // Blocks the calling thread until the dispatch thread has handled every event
                // queued before this one and then this Runnable, so a busy dispatch thread delays
                // the caller by that much.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The message comes from ex.getMessage(), which for an InvocationTargetException
                // built by invokeAndWait is null, so the text null appears here. The constructor's
                // own exception is then reachable only through getCause on ex.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMHelpButtonEDT( final Action param0)");
                // Snapshot of every live thread and its stack frames, including the dispatch
                // thread, so the log shows what each thread was doing when creation failed.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                /* Printing all stack trace elements */
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                // Frames from all threads go into one buffer, each on its own tab-indented line.
                // No thread name or separator is written between threads, so block boundaries have
                // to be inferred from the frames themselves.
                StringBuilder stackTrace = new StringBuilder();
                // Thread order follows the key set of the returned map, which has no defined
                // order. The same failure can therefore list threads in a different sequence each
                // time.
                while(iterator.hasNext())
                {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    // Index 0 holds the innermost call and the last index the thread's entry
                    // point, so each block reads top-down like an ordinary stack trace. A thread
                    // that reports no frames adds nothing.
                    for( int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }

                }
                // Written as a single log entry after the loop, so the whole dump stays together
                // rather than being split into one entry per frame.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Ends the method by throwing whatever EMButton.creationFailure builds from the
                // caught exception. A failed creation therefore never returns null, and the exit
                // log below is skipped on this path.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // Reached only after a successful construction on either branch, so the value returned
        // here is the new button and never null.
        return created[0];
    }

    /**
     * Same as the Action constructor but with no action, and likewise built on the calling thread.
     * getInstance() is the route that runs it on the dispatch thread.
     */
    public EMHelpButtonEDT()  {
        super();
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
    * Returns an event safe instance.
    */
    public static EMHelpButtonEDT getInstance() {
        // Mirrors getInstance(Action) for the no-argument constructor. It constructs directly on
        // the dispatch thread and otherwise uses a blocking invokeAndWait, with created[0]
        // carrying the button back and myLastCreatedInstance replaced on success.
        EMLogger.logMethodEntry();
        final EMHelpButtonEDT[] created = new EMHelpButtonEDT[1];
        // Same reason as in the other factory: calling invokeAndWait from the dispatch thread
        // would throw rather than wait, so that thread constructs inline.
        if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new  EMHelpButtonEDT();
        } else {
            final Runnable doRun = new Runnable() {
                public void run() {
                    // Passes the button back through the created array, because a Runnable has no
                    // return value.
                    myLastCreatedInstance = created[0] = new  EMHelpButtonEDT();
                }
            };
            try {
                // If the caller is interrupted while waiting here, it gets an exception even
                // though the queued Runnable can still run later. That late button is then stored
                // only in myLastCreatedInstance and never returned to anyone.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // Names the no-argument constructor in the text, which is the only part of this
                // handler that tells the log reader which factory failed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMHelpButtonEDT()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                /* Printing all stack trace elements */
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while(iterator.hasNext())
                {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for( int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }

                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // As in the Action factory, the caller gets an exception in place of a button, and
                // the exit entry is not logged.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        return created[0];
    }

    /**
     * Adds a child with layout constraints at a position in the child list: an index of -1 appends
     * at the end and 0 inserts before the current first child. From a worker thread the index is
     * applied to the child list as it stands when the queued task runs, not when this method was
     * called.
     */
    public void add(final Component param0, final Object param1, final int param2)  {
        EMLogger.logMethodEntry();
        // Checked on every call rather than once, because the same button may be touched both from
        // the dispatch thread and from workers. The answer decides whether the call takes effect
        // before this method returns.
        if(SwingUtilities.isEventDispatchThread()) {
            // Direct path: the child is in place before this method returns. Any exception, such
            // as the IllegalArgumentException Container throws for an index outside the valid
            // range, reaches the caller without being logged here.
            super.add( param0, param1, param2);
        } else {
            // The parameters are final so the anonymous Runnable can capture them. Object
            // arguments are captured by reference, so any change made to them after this call and
            // before the task runs is what the task sees.
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The qualified EMHelpButtonEDT.super form reaches the inherited method
                        // from inside the anonymous class. An unqualified add here would resolve
                        // to this override, which, running on the dispatch thread by then, would
                        // take the direct branch and only add another pair of log entries.
                        EMHelpButtonEDT.super.add( param0, param1, param2);
                    } catch (Exception ex) {
                        // Queued failures end here. Each is logged with the method's signature
                        // text and every thread's stack, then swallowed, so neither the caller,
                        // which has already returned, nor the dispatch thread hears of it. Only
                        // Exception is caught, so an Error still reaches the dispatch thread's own
                        // handling.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // Returns without waiting, so the child is not yet present when this method exits.
            // Tasks posted from one thread run in the order they were posted, so a later queued
            // call from the same thread sees this child.
            SwingUtilities.invokeLater(run);
        }
        // On the queued path this exit entry is written before the inherited add has run, so the
        // order of log entries does not show when the change took effect.
        EMLogger.logMethodExit();
    }

    /**
     * Appends a child with constraints at the end of the child list. Queued calls from a worker
     * keep their order, so a worker that calls this overload and then the indexed one sees its
     * children inserted in the order of its calls.
     */
    public void add(final Component param0, final Object param1)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            // The inherited two-argument add goes straight to Container's internal insertion with
            // an index of -1, not through the indexed override above, so one call logs only one
            // entry and exit pair.
            super.add( param0, param1);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMHelpButtonEDT.super.add( param0, param1);
                    } catch (Exception ex) {
                        // The signature text is what separates this overload from the indexed add
                        // in the log, since the surrounding stack dump looks the same for both.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Attaches an AWT popup menu to the button, which is not the same as adding a child component.
     * The inherited code first detaches the popup from any previous parent. Because queued tasks
     * keep their order, a remove(MenuComponent) queued afterwards by the same worker still finds
     * the popup.
     */
    public void add(final PopupMenu param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            // On the dispatch thread the popup belongs to this button as soon as this line
            // returns, ready to be shown from the button's own handlers.
            super.add( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMHelpButtonEDT.super.add( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final PopupMenu param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Called by the toolkit when the button joins a displayable hierarchy, which happens on the
     * dispatch thread, so the direct branch is the normal path. A worker calling it only queues
     * the native setup, and the button is not displayable until that task runs.
     */
    public void addNotify()  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.addNotify();
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Any failure here leaves the button without its native peer. It is logged
                        // but not retried, and a later addNotify call would be needed.
                        EMHelpButtonEDT.super.addNotify();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addNotify()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the orientation on this button and, through Container, on each child it holds, unlike
     * setComponentOrientation below, which sets only this component. A null argument makes the
     * inherited code throw NullPointerException, which reaches the caller on the direct path and
     * is only logged on the queued one.
     */
    public void applyComponentOrientation(final ComponentOrientation param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.applyComponentOrientation( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Runs the whole recursive update in one task, so each child changes
                        // orientation within the same event rather than in separate queued steps.
                        EMHelpButtonEDT.super.applyComponentOrientation( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT counterpart of setEnabled(false). Component.enable(false), reached from
     * setEnabled below, lands here too, so this override can log entry and exit nested inside
     * those calls. Queued from a worker, the button keeps its enabled state until the task runs.
     */
    public void disable()  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.disable();
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // By the time this runs, any call back into this class's overrides from
                        // the inherited code is on the dispatch thread and takes their direct
                        // branch.
                        EMHelpButtonEDT.super.disable();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT counterpart of setEnabled(true), also reached from enable(boolean) when its
     * argument is true.
     */
    public void enable()  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.enable();
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // On the queued path, a click delivered before this task runs still finds
                        // the button in its old state.
                        EMHelpButtonEDT.super.enable();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Chooses between the two calls above in the inherited code: true leads to enable() and false
     * to disable(). Both are overridden here, so one call logs its own entry and exit plus a
     * nested pair for whichever it chose.
     */
    public void enable(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.enable( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // By the time this runs on the dispatch thread, the nested enable() or
                        // disable() call takes its direct branch and adds no second queued task.
                        EMHelpButtonEDT.super.enable( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Passes a focus request for this button on through the inherited JComponent code. From a
     * worker the request is made only when the task runs, so isFocusOwner checked straight after
     * this returns still reports the state from before the call.
     */
    public void grabFocus()  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.grabFocus();
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Focus changes requested here can themselves complete later, through
                        // focus events, than the return of this inherited call.
                        EMHelpButtonEDT.super.grabFocus();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setVisible(false). Component.show(false), reached from setVisible,
     * ends here, so hide can be entered nested inside those wrappers. Queued from a worker, the
     * button stays on screen until the task runs.
     */
    public void hide()  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.hide();
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Once applied, hiding also takes the button out of its parent's layout,
                        // since a hidden component is skipped when the parent lays out.
                        EMHelpButtonEDT.super.hide();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Prints this button's description preceded by param1 spaces, then, through Container, each
     * child at one more space. With param1 of 2, the button line starts with two spaces and each
     * child line with three. From a worker, the text is written only when the task runs, after
     * this method has returned.
     */
    public void list(final PrintStream param0, final int param1)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.list( param0, param1);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The children's own list(PrintStream, int) methods are called from inside
                        // this inherited call, so their output is written within the same task.
                        EMHelpButtonEDT.super.list( param0, param1);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same layout as the PrintStream form, but written to a writer. A PrintWriter without
     * autoflush holds the text until flushed, and from a worker the caller's own flush can run
     * before this queued task has written anything.
     */
    public void list(final PrintWriter param0, final int param1)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.list( param0, param1);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Output goes through the writer supplied by the caller, and nothing here
                        // flushes it.
                        EMHelpButtonEDT.super.list( param0, param1);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The inherited no-argument form prints to System.out through list(PrintStream), which in turn
     * calls list(PrintStream, int). Both are overridden here, so one call logs nested entry and
     * exit pairs for all three.
     */
    public void list()  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.list();
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Queued from a worker, the output appears on System.out after whatever
                        // the worker prints next, so it can land out of order with the worker's
                        // own console text.
                        EMHelpButtonEDT.super.list();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same as calling list(param0, 0): the button at column zero and its children indented by one
     * space, reached through the overridden two-argument form.
     */
    public void list(final PrintStream param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.list( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // On the dispatch thread the nested list(PrintStream, int) call takes its
                        // direct branch.
                        EMHelpButtonEDT.super.list( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same as list(param0, 0) for a writer, with the same flushing caveat as the two-argument
     * writer form above.
     */
    public void list(final PrintWriter param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.list( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The nested call with indent 0 takes its direct branch, since it is
                        // already on the dispatch thread.
                        EMHelpButtonEDT.super.list( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setLocation(x, y), in the parent's coordinates. The inherited
     * setLocation(int, int) itself calls move, and move passes the current width and height on to
     * setBounds. If a worker calls setSize(50, 20) and then move(10, 10), the tasks run in that
     * order, giving bounds of x 10, y 10, width 50 and height 20.
     */
    public void move(final int param0, final int param1)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.move( param0, param1);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Width and height are read when this runs on the dispatch thread, not
                        // when move was called, so an earlier queued resize from the same worker
                        // is already in effect.
                        EMHelpButtonEDT.super.move( param0, param1);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = move(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated form that passes focus to the next component in the focus traversal order. From a
     * worker, the move happens only when the task runs, after this method has returned.
     */
    public void nextFocus()  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.nextFocus();
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The next component is chosen from the traversal order as it stands when
                        // this runs on the dispatch thread.
                        EMHelpButtonEDT.super.nextFocus();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = nextFocus()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Swing calls paint on the dispatch thread, so the direct branch is the usual path. On any
     * other thread, the Graphics object is drawn on at once, before this method returns.
     */
    public void paint(final Graphics param0)  {
        // Unlike the other wrappers, the non-dispatch branch still draws before returning. Drawing
        // failures there are logged and swallowed, while on the dispatch thread they propagate to
        // the caller.
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.paint( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The Graphics captured here is used as-is.
                        EMHelpButtonEDT.super.paint( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // Executed inline on the calling thread rather than queued. The Runnable only lets
            // this path share the same logging catch as the other wrappers, and the method returns
            // after drawing has finished.
            run.run();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes the child at the given index, using the child list as it stands when the inherited
     * call runs. Two remove(0) calls queued from a worker remove the first two children, because
     * each takes whatever child is first at that moment. An index below 0 or at or past the child
     * count makes Container throw ArrayIndexOutOfBoundsException, which the caller sees only on
     * the direct path.
     */
    public void remove(final int param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.remove( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Container also reaches this override from remove(Component) below, so a
                        // removal by reference can log this method nested inside that one.
                        EMHelpButtonEDT.super.remove( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes the given child only if this button is its parent; any other component is left alone
     * and nothing is thrown. The inherited code looks up the child's index and then calls
     * remove(int), which is overridden above, so one call logs both methods.
     */
    public void remove(final Component param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.remove( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The parent check uses the child's parent as it is when the task runs, so
                        // a component added by an add queued earlier from the same worker is
                        // found.
                        EMHelpButtonEDT.super.remove( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Detaches a popup menu attached through add(PopupMenu) above. The inherited code ignores a
     * menu this button does not hold.
     */
    public void remove(final MenuComponent param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.remove( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Tasks from one worker keep their order, so a popup added by an earlier
                        // queued add(PopupMenu) is already attached when this runs.
                        EMHelpButtonEDT.super.remove( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final MenuComponent param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes each child present when the task runs. An add a worker queued before this call is
     * therefore removed too, while one queued after it survives.
     */
    public void removeAll()  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.removeAll();
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Runs as a single task, so no queued add from another thread can land
                        // part-way through the removal.
                        EMHelpButtonEDT.super.removeAll();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeAll()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Counterpart of addNotify, called when the button leaves a displayable hierarchy. After the
     * inherited code runs, the button is no longer displayable. From a worker, the button stays
     * displayable until the task runs.
     */
    public void removeNotify()  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.removeNotify();
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Native resources tied to the button are released inside this inherited
                        // call. A failure here is logged and not retried.
                        EMHelpButtonEDT.super.removeNotify();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeNotify()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the command string carried by the ActionEvents this button fires. In AbstractButton a
     * null command makes getActionCommand fall back to the button text. A worker's change applies
     * only to events fired after the queued task runs, so a click handled earlier still carries
     * the old command.
     */
    public void setActionCommand(final String param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setActionCommand( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The new command is stored in the button model, so it is what listeners
                        // see from the first event after this point.
                        EMHelpButtonEDT.super.setActionCommand( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setActionCommand(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Horizontal alignment fraction read by layout managers such as BoxLayout: 0 means left, 0.5
     * centred and 1 right. A float is captured by value, so the queued task applies exactly the
     * number passed, whatever the caller does next.
     */
    public void setAlignmentX(final float param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setAlignmentX( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Layout picks the new value up on the container's next validation, not at
                        // this call.
                        EMHelpButtonEDT.super.setAlignmentX( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Vertical alignment fraction used the same way: 0 means top, 0.5 centred and 1 bottom, with
     * the float captured by value.
     */
    public void setAlignmentY(final float param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setAlignmentY( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // As with the horizontal alignment, this takes effect at the next layout
                        // of the parent.
                        EMHelpButtonEDT.super.setAlignmentY( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentY(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Controls whether dragging the mouse outside the button produces repeated synthetic drag
     * events, as used for autoscrolling. The boolean is captured by value, so the queued task
     * applies exactly what was passed.
     */
    public void setAutoscrolls(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setAutoscrolls( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Affects only drags that start after this runs on the dispatch thread.
                        EMHelpButtonEDT.super.setAutoscrolls( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the background colour. A null colour means the button takes its parent's background,
     * following the AWT rules. Whether the colour actually shows also depends on opacity and on
     * how the look and feel paints the button.
     */
    public void setBackground(final Color param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setBackground( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Once applied, the inherited code repaints if the colour changed, so a
                        // worker does not need to request a repaint itself.
                        EMHelpButtonEDT.super.setBackground( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Replaces the border drawn around the button's content. Changing the border can change the
     * insets, in which case the inherited code revalidates so layout uses the new size.
     */
    public void setBorder(final Border param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setBorder( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // With border painting turned off through setBorderPainted, the border set
                        // here still counts for insets but is not drawn.
                        EMHelpButtonEDT.super.setBorder( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorder(final Border param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Decides whether the border is drawn at all; the border object set above is kept either way
     * and comes back if painting is turned on again.
     */
    public void setBorderPainted(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setBorderPainted( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Takes effect on the next repaint after this task runs.
                        EMHelpButtonEDT.super.setBorderPainted( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorderPainted(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets position and size together, in the parent's coordinates; for example, setBounds(10, 20,
     * 80, 24) places the top-left corner at 10, 20 and makes the button 80 wide and 24 high. In
     * the inherited AWT code, setLocation, move, setSize and setBounds(Rectangle) all end in this
     * four-int form, so a call to any of them logs this method's entry and exit as well.
     */
    public void setBounds(final int param0, final int param1, final int param2, final int param3)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setBounds( param0, param1, param2, param3);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Four ints are captured by value, so the queued task applies exactly
                        // these numbers.
                        EMHelpButtonEDT.super.setBounds( param0, param1, param2, param3);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Rectangle is captured by reference and its fields are read only when the task runs. A
     * caller that sets a shared Rectangle to 0, 0, 80, 24, calls this, and then sets x to 100
     * before the task runs gets the button placed at x 100. On the direct path the fields are read
     * at once.
     */
    public void setBounds(final Rectangle param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setBounds( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The inherited code unpacks the rectangle into the four-int overload
                        // above, so that override is entered from here as well.
                        EMHelpButtonEDT.super.setBounds( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final Rectangle param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the orientation of this button only; its children keep theirs, unlike
     * applyComponentOrientation above.
     */
    public void setComponentOrientation(final ComponentOrientation param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setComponentOrientation( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Text and icon placement that uses LEADING or TRAILING follows this
                        // orientation once it is applied.
                        EMHelpButtonEDT.super.setComponentOrientation( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the mouse cursor shown over the button. A null cursor makes the button use its parent's
     * cursor.
     */
    public void setCursor(final Cursor param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setCursor( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The visible cursor changes only when this runs and the pointer is over
                        // the button.
                        EMHelpButtonEDT.super.setCursor( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCursor(final Cursor param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets whether this button may be chosen as the default button of its root pane. Turning it
     * off does not by itself clear a default that is already set.
     */
    public void setDefaultCapable(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setDefaultCapable( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The flag is checked when something later tries to make this the default
                        // button, not at this call.
                        EMHelpButtonEDT.super.setDefaultCapable( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDefaultCapable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the icon shown while the button is disabled. When none is set, the look and feel
     * derives a greyed version from the normal icon.
     */
    public void setDisabledIcon(final Icon param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setDisabledIcon( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // A repaint follows once the icon is in place, and it shows only while the
                        // button is disabled.
                        EMHelpButtonEDT.super.setDisabledIcon( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDisabledIcon(final Icon param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the icon shown when the button is both disabled and selected. When none is set, the
     * inherited getter derives one from the selected icon or falls back to the disabled icon.
     */
    public void setDisabledSelectedIcon(final Icon param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setDisabledSelectedIcon( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Visible only in that combined state, after the task has run.
                        EMHelpButtonEDT.super.setDisabledSelectedIcon( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDisabledSelectedIcon(final Icon param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Chooses which character of the text is underlined: -1 means none, otherwise the index runs
     * from 0 to the text length minus one. With the text Help, index 3 underlines the p and index
     * 4 is rejected with IllegalArgumentException; with no text only -1 is accepted. That
     * exception reaches the caller only on the direct path; on the queued path it is logged and
     * dropped, and the range is checked against the text as it is when the task runs.
     */
    public void setDisplayedMnemonicIndex(final int param0) throws IllegalArgumentException {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setDisplayedMnemonicIndex( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // setMnemonic and setText also call into this override, so this method can
                        // log entry and exit nested inside those calls.
                        EMHelpButtonEDT.super.setDisplayedMnemonicIndex( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDisplayedMnemonicIndex(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * AbstractButton's version clears any rollover state when disabling, updates the component
     * through Component, and sets the model's enabled flag so the two agree. Component passes the
     * change through enable(boolean) and then enable() or disable(), all overridden above, so one
     * call logs several nested pairs of entries.
     */
    public void setEnabled(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setEnabled( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Running the whole chain in one task means the component flag and the
                        // model flag change together, with no event handled between them.
                        EMHelpButtonEDT.super.setEnabled( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets whether the button can take keyboard focus at all. Turning it off while the button
     * holds focus makes the focus system move focus elsewhere once the task runs.
     */
    public void setFocusable(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setFocusable( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The change applies to focus traversal from this point on, not to a focus
                        // request already made.
                        EMHelpButtonEDT.super.setFocusable( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFocusable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the text font. A null font makes the button use its parent's font. The new font can
     * change the preferred size, so layout may shift once the change is applied.
     */
    public void setFont(final Font param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setFont( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Text measurements made before this task runs still use the old font.
                        EMHelpButtonEDT.super.setFont( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFont(final Font param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the text colour; a null colour makes the button use its parent's foreground.
     */
    public void setForeground(final Color param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setForeground( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The new colour appears on the next repaint after this task runs.
                        EMHelpButtonEDT.super.setForeground( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForeground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets where icon and text sit across the button's width. Only the SwingConstants values LEFT,
     * CENTER, RIGHT, LEADING and TRAILING are accepted, and anything else makes the inherited
     * check throw IllegalArgumentException. That exception reaches the caller only on the direct
     * path.
     */
    public void setHorizontalAlignment(final int param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setHorizontalAlignment( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // An invalid value rejected here leaves the previous alignment in place
                        // and is only logged.
                        EMHelpButtonEDT.super.setHorizontalAlignment( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setHorizontalAlignment(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the text's horizontal position relative to the icon, from the same five SwingConstants
     * values; any other value throws IllegalArgumentException in the inherited check.
     */
    public void setHorizontalTextPosition(final int param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setHorizontalTextPosition( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Layout of the icon and text changes on the next paint after this task
                        // runs.
                        EMHelpButtonEDT.super.setHorizontalTextPosition( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setHorizontalTextPosition(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the default icon. The pressed, disabled and other state icons that are not set
     * explicitly fall back to or derive from this one, so changing it can change several states at
     * once.
     */
    public void setIcon(final Icon param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setIcon( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Once applied, the button's preferred size may change to fit the new
                        // icon.
                        EMHelpButtonEDT.super.setIcon( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setIcon(final Icon param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the gap in pixels between icon and text; for example, 4 leaves four pixels between
     * them. The int is captured by value.
     */
    public void setIconTextGap(final int param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setIconTextGap( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Takes effect on the next layout and paint after this task runs.
                        EMHelpButtonEDT.super.setIconTextGap( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setIconTextGap(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated form of setText. AbstractButton's version forwards to setText, which is
     * overridden below, so one call logs both methods.
     */
    public void setLabel(final String param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setLabel( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // On the dispatch thread the nested setText takes its direct branch, so
                        // the label changes within this single task.
                        EMHelpButtonEDT.super.setLabel( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLabel(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the layout manager that positions any children added through the add methods above. The
     * manager is held by reference and used from the next validation on.
     */
    public void setLayout(final LayoutManager param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setLayout( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // A container keeps its existing children when the manager changes; they
                        // are laid out again at the next validation.
                        EMHelpButtonEDT.super.setLayout( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLayout(final LayoutManager param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the locale the component reports. A null locale makes the component fall back to its
     * parent's locale when asked.
     */
    public void setLocale(final Locale param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setLocale( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Changes only what the component reports; text already set is not
                        // translated.
                        EMHelpButtonEDT.super.setLocale( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocale(final Locale param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Point is captured by reference and its coordinates are read when the task runs. The
     * inherited code passes them on to setLocation(int, int) below, so that override and its own
     * chain are entered too.
     */
    public void setLocation(final Point param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setLocation( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // A Point the caller changes after this call but before the task runs
                        // moves the button to the changed coordinates.
                        EMHelpButtonEDT.super.setLocation( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final Point param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Moves the button's top-left corner within its parent while keeping its size. The inherited
     * code calls move and then setBounds, both overridden here, so one call logs three nested
     * entry and exit pairs.
     */
    public void setLocation(final int param0, final int param1)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setLocation( param0, param1);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Width and height come from the button as it is when this runs, including
                        // any size change queued earlier by the same worker.
                        EMHelpButtonEDT.super.setLocation( param0, param1);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the space between the border and the label. The Insets object is captured by reference
     * and read when the task runs. In AbstractButton a null margin falls back to the look-and-feel
     * margin when one has been recorded.
     */
    public void setMargin(final Insets param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setMargin( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // A margin change alters the preferred size, so layout may move the button
                        // once it is applied.
                        EMHelpButtonEDT.super.setMargin( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMargin(final Insets param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the maximum size reported to layout managers; null goes back to the size computed by
     * the look and feel. The Dimension is captured by reference and read when the task runs.
     */
    public void setMaximumSize(final Dimension param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setMaximumSize( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Layout uses the new bound from the parent's next validation on.
                        EMHelpButtonEDT.super.setMaximumSize( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the minimum size reported to layout managers, with the same null and by-reference
     * behaviour as the maximum size above.
     */
    public void setMinimumSize(final Dimension param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setMinimumSize( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Layout managers that respect minimums use it from the next validation
                        // on.
                        EMHelpButtonEDT.super.setMinimumSize( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the keyboard mnemonic from a character. AbstractButton turns a lowercase a to z into
     * its uppercase key code and passes it to setMnemonic(int), so 'h' (104) becomes 72, the code
     * for 'H'. The int override below is entered from here too.
     */
    public void setMnemonic(final char param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setMnemonic( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The nested setMnemonic(int) call runs on the dispatch thread, so it
                        // takes its direct branch inside this same task.
                        EMHelpButtonEDT.super.setMnemonic( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMnemonic(final char param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the mnemonic key code and then underlines its first matching character in the text,
     * matching either case and taking whichever comes first. With the text Help and the code for
     * H, index 0 is underlined. That underlining goes through the setDisplayedMnemonicIndex
     * override above.
     */
    public void setMnemonic(final int param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setMnemonic( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // If the text has no matching character, the underline index becomes -1
                        // and only the key binding remains.
                        EMHelpButtonEDT.super.setMnemonic( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMnemonic(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Replaces the ButtonModel that holds the pressed, armed, selected and enabled state.
     * AbstractButton moves its listeners from the old model to the new one. Until a worker's
     * queued task runs, clicks still drive the old model.
     */
    public void setModel(final ButtonModel param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setModel( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // State such as selection is read from the new model from this point on.
                        // The old model's values are not copied across.
                        EMHelpButtonEDT.super.setModel( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setModel(final ButtonModel param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the component's name, used for lookup and diagnostics; it does not change what is
     * drawn.
     */
    public void setName(final String param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setName( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Readers on other threads may still see the old name until this task has
                        // run.
                        EMHelpButtonEDT.super.setName( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated way to set the component that receives focus after this one. It overrides the
     * traversal order only for focus moves that begin at this button.
     */
    public void setNextFocusableComponent(final Component param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setNextFocusableComponent( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The component reference is held as given, and focus moves made after
                        // this point use it.
                        EMHelpButtonEDT.super.setNextFocusableComponent( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets whether the button promises to paint every pixel of its bounds. When false, the parent
     * is painted first and shows through any pixels the button leaves unpainted.
     */
    public void setOpaque(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setOpaque( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Repaint behaviour changes from the next paint after this task.
                        EMHelpButtonEDT.super.setOpaque( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the preferred size that layout managers use; null goes back to the size computed by the
     * look and feel. The Dimension is captured by reference, so its values are read when the task
     * runs.
     */
    public void setPreferredSize(final Dimension param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setPreferredSize( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // A fixed preferred size stops the button growing or shrinking with its
                        // text in layouts that honour it.
                        EMHelpButtonEDT.super.setPreferredSize( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the icon shown while the button is pressed. When none is set, the default icon is used.
     */
    public void setPressedIcon(final Icon param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setPressedIcon( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Visible only during a press that happens after this task has run.
                        EMHelpButtonEDT.super.setPressedIcon( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPressedIcon(final Icon param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets whether a mouse click can give the button focus. Focus moved by the keyboard or
     * requested in code is not blocked by this flag.
     */
    public void setRequestFocusEnabled(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setRequestFocusEnabled( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Applies to clicks handled after this task runs.
                        EMHelpButtonEDT.super.setRequestFocusEnabled( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets whether the button reacts when the pointer passes over it; while off, the rollover
     * icons are not shown.
     */
    public void setRolloverEnabled(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setRolloverEnabled( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Takes effect for pointer movement after this task runs.
                        EMHelpButtonEDT.super.setRolloverEnabled( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRolloverEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the icon shown when the pointer is over the button. AbstractButton's version also turns
     * rollover on, which goes through the setRolloverEnabled override above.
     */
    public void setRolloverIcon(final Icon param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setRolloverIcon( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // That nested setRolloverEnabled call takes its direct branch, since it is
                        // already on the dispatch thread.
                        EMHelpButtonEDT.super.setRolloverIcon( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRolloverIcon(final Icon param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the rollover icon used while the button is also selected, with the same side effect of
     * turning rollover on.
     */
    public void setRolloverSelectedIcon(final Icon param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setRolloverSelectedIcon( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Shown only when the button is both selected and under the pointer after
                        // this runs.
                        EMHelpButtonEDT.super.setRolloverSelectedIcon( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRolloverSelectedIcon(final Icon param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the selected flag in the button model. Listeners registered on the button are notified
     * only when the task runs, so on the queued path this method returns before they hear of it.
     */
    public void setSelected(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setSelected( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Notification happens inside this inherited call, on the dispatch thread.
                        EMHelpButtonEDT.super.setSelected( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelected(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the icon shown while the button is selected. When none is set, the default icon is
     * used.
     */
    public void setSelectedIcon(final Icon param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setSelectedIcon( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Repainted after this runs if the button is currently selected.
                        EMHelpButtonEDT.super.setSelectedIcon( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectedIcon(final Icon param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Dimension is captured by reference and read when the task runs. The inherited code
     * passes it on to setSize(int, int) below, which ends in setBounds, so both overrides are
     * entered too. If a worker sets a shared Dimension to 80 by 24, calls this, and then changes
     * the width to 120 before the task runs, the button becomes 120 wide.
     */
    public void setSize(final Dimension param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setSize( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The location is kept and only width and height change.
                        EMHelpButtonEDT.super.setSize( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets width and height while keeping the button's position as it is when the task runs. The
     * inherited code ends in the four-int setBounds override above.
     */
    public void setSize(final int param0, final int param1)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setSize( param0, param1);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Negative sizes are not rejected by this wrapper; the inherited code
                        // receives them unchanged.
                        EMHelpButtonEDT.super.setSize( param0, param1);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the button text and then places the mnemonic underline on the first matching character
     * in the new text, in either case, through the setDisplayedMnemonicIndex override. With
     * mnemonic H and new text Show help there is no uppercase H, so the lowercase h at index 1 is
     * underlined.
     */
    public void setText(final String param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setText( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The preferred size may change with the text, so layout can shift once
                        // this is applied.
                        EMHelpButtonEDT.super.setText( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setText(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the tooltip text. JComponent registers the button with the shared ToolTipManager when
     * the text is not null and unregisters it when the text is null, so passing null removes the
     * tooltip entirely.
     */
    public void setToolTipText(final String param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setToolTipText( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // A tooltip already on screen keeps its old text until it is shown again.
                        EMHelpButtonEDT.super.setToolTipText( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setToolTipText(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets where icon and text sit within the button's height. Only the SwingConstants values TOP,
     * CENTER and BOTTOM are accepted, and anything else throws IllegalArgumentException in the
     * inherited check.
     */
    public void setVerticalAlignment(final int param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setVerticalAlignment( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // A rejected value on the queued path leaves the previous alignment in
                        // place and is only logged.
                        EMHelpButtonEDT.super.setVerticalAlignment( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVerticalAlignment(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the text's vertical position relative to the icon, from TOP, CENTER and BOTTOM; any
     * other value throws in the inherited check.
     */
    public void setVerticalTextPosition(final int param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setVerticalTextPosition( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The new placement shows from the next paint after this task runs.
                        EMHelpButtonEDT.super.setVerticalTextPosition( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVerticalTextPosition(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Shows or hides the button. The inherited code goes through show(boolean) and then show() or
     * hide(), all overridden here, so one call logs several nested pairs. Queued from a worker,
     * the button keeps its current visibility until the task runs.
     */
    public void setVisible(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.setVisible( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Once applied, the parent lays out again so the space is given to or
                        // taken from the button.
                        EMHelpButtonEDT.super.setVisible( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVisible(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated form of setVisible: true leads to show() and false to hide() in the inherited
     * code, and both are overridden here.
     */
    public void show(final boolean param0)  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.show( param0);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The nested call is already on the dispatch thread, so it takes its
                        // direct branch.
                        EMHelpButtonEDT.super.show( param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setVisible(true), and the target that show(true) reaches.
     */
    public void show()  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.show();
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // Making the button visible this way also triggers a new layout of its
                        // parent once applied.
                        EMHelpButtonEDT.super.show();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Moves focus up one focus traversal cycle, normally to the enclosing focus cycle root. From a
     * worker the move happens only when the task runs.
     */
    public void transferFocusUpCycle()  {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread()) {
            super.transferFocusUpCycle();
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The target is worked out from the focus hierarchy as it is when this
                        // runs, not when the method was called.
                        EMHelpButtonEDT.super.transferFocusUpCycle();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = transferFocusUpCycle()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        /* Printing all stack trace elements */
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while(iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for( int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }

                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

}
