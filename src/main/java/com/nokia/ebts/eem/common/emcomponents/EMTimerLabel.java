/*
 * Routes calls on a PTimerLabel onto the Swing event dispatch thread (EDT). Each override first
 * calls EMLogger.logMethodEntry. On the EDT it calls the PTimerLabel method directly; on any other
 * thread it wraps that call in a new anonymous Runnable and hands it to
 * SwingUtilities.invokeLater. It then calls EMLogger.logMethodExit. A wrapped call that throws an
 * Exception writes two error entries, the message and then a frame dump of every live thread, and
 * the exception goes no further. getInstance is the one path that waits for the EDT, through
 * invokeAndWait, and it is the only code that writes the static field; the overrides add no state
 * of their own.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.labels.PTimerLabel;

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
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * This class is wrapper for PTimerLabel class. This class ensures
 * that all GUI operations are invoked on EDT thread.
 */
public class EMTimerLabel extends PTimerLabel
{

    /**
     * Every override in this class follows one pattern. On the EDT it calls the PTimerLabel method
     * at once. On any other thread it queues that call with SwingUtilities.invokeLater and returns
     * before the call has run; only paint runs at once on that thread. This static field keeps
     * the label built by the latest getInstance call, and each call overwrites it.
     */
    private static EMTimerLabel myLastCreatedInstance;

    /**
     * Constructor
     */
    public EMTimerLabel()
    {
        // The constructor does no thread switch, so new EMTimerLabel() called off the EDT builds
        // the label on the calling thread. getInstance is the path that builds it on the EDT.
        EMLogger.logMethodEntry();
        // Nothing runs between the two log calls. The PTimerLabel no-argument constructor has
        // already run, through the implicit super() call, before the entry call is made.
        EMLogger.logMethodExit();
    }

    /**
     * This method creates new instance of EMTimerLabel class
     */
    public static EMTimerLabel getInstance()
    {
        // Despite its name, this builds a new label on every call rather than reusing one. Off the
        // EDT the caller blocks until the EDT has run the constructor.
        EMLogger.logMethodEntry();
        // The anonymous Runnable can capture only final locals. The array reference is final, but
        // its single slot can still be written from the EDT. On a normal return the slot holds the
        // new label, because every failure path leaves the method by throwing.
        final EMTimerLabel[] created = new EMTimerLabel[1];
        // The thread test picks between building inline and handing off. On the EDT the
        // constructor runs on the calling thread and any exception it throws goes straight to the
        // caller, with no error log and no exit log. On any other thread the Runnable below is run
        // on the EDT while this thread waits.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // This branch is required because invokeAndWait throws an Error when called on the EDT
            // itself, so an EDT caller must construct directly.
            myLastCreatedInstance = created[0] = new EMTimerLabel();
        }
        else
        {
            // One chained assignment inside run() stores the same new label in the static field
            // and in the array slot, so after it runs both refer to one object. The calling thread
            // must not hold anything the EDT needs to reach this Runnable, because invokeAndWait
            // waits until the EDT has run it.
            Runnable doRun = new Runnable()
            {
                public void run()
                {
                    // run() returns void, so the new label is handed back through the created array
                    // and read after invokeAndWait returns.
                    myLastCreatedInstance = created[0] = new EMTimerLabel();
                }
            };
            try
            {
                // This blocks until the Runnable has finished on the EDT. An InterruptedException,
                // or an InvocationTargetException wrapping a constructor failure, lands in the
                // catch below.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex)
            {
                // After a failure no new label exists; the cause is rethrown below.
                // ex.getMessage() may be null,
                // which string concatenation writes as "null", and it is joined to "constructor"
                // with no separator.
                EMLogger
                        .logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "constructor = EMTimerLabel()");
                
                // The dump below covers every live thread in the JVM, taken from
                // Thread.getAllStackTraces. The exception's own stack trace is not written.
                Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                        .getAllStackTraces();
                // The thread set comes from a second getAllStackTraces call, and each thread's
                // frames are looked up in the map from the first call. Threads are visited in the
                // key set's iteration order, which the code does not fix, so two dumps of the same
                // threads can list them in a different order.
                Iterator<Thread> iterator = java.lang.Thread
                        .getAllStackTraces().keySet().iterator();
                // Every frame is gathered into this buffer before one logError call, so the whole
                // dump is a single log entry that follows the message entry.
                StringBuilder stackTrace = new StringBuilder();
                // key and stElement are declared outside the loop and reassigned once for each
                // thread. Neither is used after the loop ends.
                Thread key;
                StackTraceElement[] stElement;
                // A thread whose frame array is empty adds no text at all. With threads of 3, 0
                // and 2 frames, the buffer ends with 5 frame lines and shows no trace of the empty
                // thread.
                while (iterator.hasNext())
                {
                    key = iterator.next();
                    // stElement is the array of frames recorded for this thread in stackValues,
                    // with the innermost frame first, as getAllStackTraces gives it.
                    stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        // Each frame becomes one line starting with a newline and a tab. Thread
                        // names are not written, so the frames of different threads follow one
                        // another without a break. With two threads of 3 and 2 frames, the text
                        // holds 5 frame lines.
                        stackTrace.append("\n\t").append(
                                stElement[i].toString());
                    }
                }
                // This is logged as one message: "StackTrace :", a newline, then the frame lines.
                EMLogger.logError(new StringBuilder().append("StackTrace :")
                        .append("\n").append(stackTrace.toString()).toString());
                // This throw ends getInstance on the failure path, so the exit log below runs only
                // when a label was built. The object thrown is whatever EMButton.creationFailure
                // returns for ex. getInstance declares no checked exceptions, so that object must
                // be an unchecked exception or an Error.
                throw EMButton.creationFailure(ex);
            }
        }
        // This is reached only on success: on the EDT after the direct build, or on another thread
        // after invokeAndWait has returned with the Runnable finished.
        EMLogger.logMethodExit();
        // This returns the label this call built, not the shared static field.
        return created[0];
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     *            Generated automatically
     */
    @Override
    public void actionPerformed(final ActionEvent param0)
    {
        // This is the same thread rule every override below follows. On the EDT the PTimerLabel
        // handler runs now, and any exception reaches the caller. On another thread the handler is
        // queued and this method returns first. Any Exception thrown later is logged and dropped
        // instead of reaching the caller.
        EMLogger.logMethodEntry();
        // On the EDT the handler runs inside this call, so any exception it throws reaches the
        // caller and the exit log below is skipped. Off the EDT the exit log always runs, whatever
        // the handler later does.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // The ActionEvent goes to the PTimerLabel handler unchanged. On success this override
            // adds no logging beyond its entry and exit calls.
            super.actionPerformed(param0);
        }
        else
        {
            // param0 is final so the anonymous Runnable can capture it, and the queued call
            // receives the same ActionEvent object.
            Runnable run = new Runnable()
            {
                // The Runnable holds a reference to this label as well as to param0, so both stay
                // reachable until the EDT has run it.
                @Override
                public void run()
                {
                    // The try wraps only the super call. The logging below runs only when that
                    // call throws an Exception.
                    try
                    {
                        // EMTimerLabel.super targets the PTimerLabel method. A plain call would
                        // land back in this override and log entry and exit a second time.
                        EMTimerLabel.super.actionPerformed(param0);
                    }
                    catch (Exception ex)
                    {
                        // Only Exception is caught. An Error thrown by the super call still leaves
                        // run() and goes to the EDT's own handling.
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = actionPerformed(final ActionEvent param0)");
                        
                        // This is the same all-thread stack dump as in getInstance.
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        // The EDT's own entry in this dump shows the frames of this catch block at
                        // the time of logging, not the frames where the handler failed, because
                        // the exception's own trace is never read.
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            // The inner loop walks the frames in array order, so each thread's
                            // innermost frame is written first.
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        // A failed handler gives two entries in this order. First comes the
                        // message entry, for example "Exception occured during
                        // operation;boommethod = actionPerformed(final ActionEvent param0)" when
                        // the message is "boom". Then comes this dump.
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // invokeLater returns at once. Calls queued this way run in the order they were
            // queued, but a call made directly on the EDT can run before calls that other threads
            // queued earlier.
            SwingUtilities.invokeLater(run);
        }
        // In the queued case this exit is logged before the handler has run, so an entry/exit pair
        // does not bracket the actual work.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     * 
     * @param param0
     *            Generated automatically
     * @param param1
     *            Generated automatically
     * @param param2
     *            Generated automatically
     */
    @Override
    public void add(final Component param0, final Object param1,
            final int param2)
    {
        // Off the EDT the child is not attached yet when this returns, so getComponentCount and
        // getComponents still show the old children. The index is applied when the queued call
        // runs, against the children present at that time.
        EMLogger.logMethodEntry();
        // The EDT check is made on every call, so the same caller can get an immediate add on one
        // call and a deferred add on the next, depending only on which thread it runs on.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT, Container.add checks the index at once. With 2 children it accepts -1
            // (append), 0, 1 or 2, and an index of 3 throws IllegalArgumentException straight to
            // the caller, with no exit log.
            super.add(param0, param1, param2);
        }
        else
        {
            // All three arguments are final so the Runnable can capture them. The int index is
            // copied now, while the component and constraints are held by reference until the call
            // runs.
            Runnable run = new Runnable()
            {
                // Each call makes a fresh Runnable, so two adds queued back to back stay separate
                // events, and both are applied in the order they were queued.
                @Override
                public void run()
                {
                    // The try wraps only the super call, so a failing add leaves the child list as
                    // Container left it and the logging that follows does not touch the label.
                    try
                    {
                        // Anything the super call throws, such as for a bad index or constraint,
                        // is logged below and never seen by the caller. On the EDT it propagates.
                        EMTimerLabel.super.add(param0, param1, param2);
                    }
                    catch (Exception ex)
                    {
                        // The method label is built from two literals that join into one
                        // signature. A message of "bad" gives "Exception occured during
                        // operation;badmethod = add(final Component param0, final Object param1,
                        // final int param2)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final Component param0, final "
                                + "Object param1, final int param2)");
                        
                        // Taking the thread snapshot costs time on the EDT. Painting and other
                        // queued events wait until this catch block has finished.
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        // The dump entry always begins with "StackTrace :" and a newline, even
                        // when the frame text is empty.
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // The call is queued behind any events already waiting on the EDT, so with 2 children
            // now and 1 add already queued, an index of 3 is accepted when this call runs.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT this exit log is written before the child is attached, so a log reader
        // cannot tell from the pair alone whether the add succeeded.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     * 
     * @param param0
     *            Generated automatically
     * @param param1
     *            Generated automatically
     */
    @Override
    public void add(final Component param0, final Object param1)
    {
        // Off the EDT the child is attached only when the queued call runs. The constraints object
        // is the one the caller passed, read at that time.
        EMLogger.logMethodEntry();
        // Either branch ends in the same two-argument Container add; only the thread it runs on
        // and the way failures are reported differ.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT a constraints object the layout manager rejects makes the exception reach
            // the caller, and the exit log is skipped.
            super.add(param0, param1);
        }
        else
        {
            // Both arguments are captured by reference. If the caller changes the constraints
            // object before the EDT runs the call, the changed state is what the layout manager
            // sees.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // This call has no index, so the child is appended after whatever children
                        // exist when the queued call runs, including ones added by earlier queued
                        // calls.
                        EMTimerLabel.super.add(param0, param1);
                    }
                    catch (Exception ex)
                    {
                        // With a null message the entry reads "Exception occured during
                        // operation;nullmethod = add(final Component param0, final Object
                        // param1)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final Component param0, final "
                                + "Object param1)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // Adds queued from one thread are appended in call order. For example, queuing A and
            // then B leaves A before B among the children.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the append, so the component count read right
        // after this still excludes the new child.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Component class.
     * 
     * @param param0
     *            Generated automatically
     */
    @Override
    public void add(final PopupMenu param0)
    {
        // Off the EDT the popup is attached to this label later, so code that uses it right after
        // this call may find it not yet added.
        EMLogger.logMethodEntry();
        // The popup add follows the same thread split as the component adds, but it uses
        // Component's menu-component list rather than the child list.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the popup is attached before this method returns, and any exception goes
            // straight to the caller.
            super.add(param0);
        }
        else
        {
            // The PopupMenu reference is captured now, and the popup that is attached is this same
            // object when the call later runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Attaching a popup that already belongs to another component moves it
                        // here when the call runs, so the popup's current parent is the one it has
                        // at that time.
                        EMTimerLabel.super.add(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "x" logs "Exception occured during operation;xmethod =
                        // add(final PopupMenu param0)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final PopupMenu param0)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // A remove(MenuComponent) queued later from the same thread runs after this add, so
            // queuing an add and then a remove of one popup leaves it detached.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT this exit log precedes the attach, so the log shows the call as finished
        // while the popup is not attached yet.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     */
    @Override
    public void addNotify()
    {
        // Off the EDT the call is deferred, so a label that is not yet displayable stays so until
        // the queued call runs.
        EMLogger.logMethodEntry();
        // addNotify is usually called by Swing itself when the label's parent becomes displayable.
        // When that happens on the EDT this branch makes it run at once.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the native resources are created within this call, and a failure reaches
            // the caller with no exit log.
            super.addNotify();
        }
        else
        {
            // Nothing besides the label itself is captured here, because addNotify takes no
            // arguments.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The deferred addNotify runs on the EDT against the label's state at that
                        // time. By then a removeNotify queued earlier from the same thread has
                        // already run.
                        EMTimerLabel.super.addNotify();
                    }
                    catch (Exception ex)
                    {
                        // A message of "peer" logs "Exception occured during operation;peermethod
                        // = addNotify()".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = addNotify()");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // The queued addNotify waits behind every event already on the EDT queue, including
            // paints and layout passes that may still see the label as not displayable.
            SwingUtilities.invokeLater(run);
        }
        // The exit log in the queued case does not mean the label is displayable yet.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Component class.
     * 
     * @param param0
     *            Generated automatically
     */
    @Override
    public void applyComponentOrientation(final ComponentOrientation param0)
    {
        // Off the EDT, getComponentOrientation returns the old value until the queued call has
        // run.
        EMLogger.logMethodEntry();
        // applyComponentOrientation goes through Container's version, which sets the orientation
        // on this label and on every child it holds at the time the call runs.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the whole tree of children is updated before this returns.
            super.applyComponentOrientation(param0);
        }
        else
        {
            // The ComponentOrientation object is one of a fixed set of shared instances, so
            // holding it by reference until the call runs is enough to keep its value.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Children added by calls queued before this one are present when it runs
                        // and get the new orientation. Children added by calls queued after it do
                        // not.
                        EMTimerLabel.super.applyComponentOrientation(param0);
                    }
                    catch (Exception ex)
                    {
                        // The literal names the method with its parameter, so a message of "x"
                        // logs "Exception occured during operation;xmethod =
                        // applyComponentOrientation(final ComponentOrientation param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = applyComponentOrientation(final ComponentOrientation param0)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // A setComponentOrientation queued later from the same thread runs after this and can
            // overwrite the orientation of this label alone, leaving the children with the value
            // applied here.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT neither this label nor its children have the new orientation when this exit
        // log is written.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void disable()
    {
        // Off the EDT, isEnabled keeps returning the old state until the queued call runs. The
        // same holds for enable and enable(boolean) below.
        EMLogger.logMethodEntry();
        // disable is the deprecated form of disabling. Whatever the inherited version does beyond
        // that is reached only through the super call, on whichever path runs.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the label is disabled within this call, and a later isEnabled from the
            // same thread sees the change.
            super.disable();
        }
        else
        {
            // No argument is captured, so a queued disable always disables, whatever state the
            // label has when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The super call runs on the EDT after any earlier queued setEnabled(true)
                        // or enable from the same thread, so of the two the later one wins.
                        EMTimerLabel.super.disable();
                    }
                    catch (Exception ex)
                    {
                        // A message of "x" logs "Exception occured during operation;xmethod =
                        // disable()".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = disable()");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Queuing disable, enable and disable from one thread leaves the label disabled after
            // all three have run on the EDT.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the label is still enabled, if it was, when this exit log is written.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void enable()
    {
        // A disable and an enable queued from one thread take effect in the order they were
        // called.
        EMLogger.logMethodEntry();
        // enable with no argument always enables. The boolean form below is a separate override
        // with its own queued call.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the label is enabled before this returns.
            super.enable();
        }
        else
        {
            // A new Runnable is made for every call, so repeated enable calls each cost one event
            // on the EDT queue even when the label is already enabled.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // This runs after any disable or setEnabled(false) queued earlier from the
                        // same thread, so enable queued last leaves the label enabled.
                        EMTimerLabel.super.enable();
                    }
                    catch (Exception ex)
                    {
                        // A null message logs "Exception occured during operation;nullmethod =
                        // enable()".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = enable()");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // The event is added at the end of the EDT queue, behind paints already waiting, so a
            // repaint already queued still shows the label disabled.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT this exit log comes before the label is enabled.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void enable(final boolean param0)
    {
        // The boolean is captured by value at call time, so the queued call applies the value the
        // caller passed.
        EMLogger.logMethodEntry();
        // The boolean picks the state: true enables and false disables, by way of the PTimerLabel
        // method on whichever thread this branch chooses.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the state changes before this returns, and a failure reaches the caller
            // without an exit log.
            super.enable(param0);
        }
        else
        {
            // param0 is a final primitive, so the Runnable holds its own copy. Calling
            // enable(true) and then enable(false) from one thread queues true and then false, in
            // that order.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // In the queued case this call runs on the EDT after the calls queued
                        // before it. With true and then false queued, the label ends up disabled.
                        EMTimerLabel.super.enable(param0);
                    }
                    catch (Exception ex)
                    {
                        // The literal includes the parameter type, so a message of "x" logs
                        // "Exception occured during operation;xmethod = enable(final boolean
                        // param0)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = enable(final boolean param0)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // This posts the event and returns without waiting, so two calls from one thread post
            // two separate events.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT, isEnabled read right after this exit log still gives the state from before
        // the call.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void grabFocus()
    {
        // Off the EDT the focus request happens later, and hasFocus right after this returns still
        // reflects the old focus.
        EMLogger.logMethodEntry();
        // grabFocus asks for keyboard focus directly. The request is made on the EDT either way,
        // at once or when the queued call runs.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the focus request is issued within this call, but the focus change itself
            // still arrives through later focus events.
            super.grabFocus();
        }
        else
        {
            // No argument is captured. The focus request goes out when the queued call runs, even
            // if another component has taken focus after this call was made.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // If the label cannot take focus when this runs, for example because it is
                        // not displayable yet, that is decided at run time and not here.
                        EMTimerLabel.super.grabFocus();
                    }
                    catch (Exception ex)
                    {
                        // A message of "f" logs "Exception occured during operation;fmethod =
                        // grabFocus()".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = grabFocus()");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // Focus calls queued from one thread reach the EDT in call order, so a grabFocus
            // queued after nextFocus is issued second.
            SwingUtilities.invokeLater(run);
        }
        // The exit log here says nothing about whether focus moved, even on the EDT path.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void hide()
    {
        // Off the EDT the label stays visible until the queued call runs.
        EMLogger.logMethodEntry();
        // hide is the deprecated form of making the label invisible. The EDT branch applies it at
        // once.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the label is hidden within this call. The screen updates in a later
            // repaint.
            super.hide();
        }
        else
        {
            // No state is captured, so the queued hide always hides, even if a show was made
            // directly on the EDT in the meantime.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // This runs after calls queued before it from the same thread, so a show
                        // queued earlier is undone when this runs.
                        EMTimerLabel.super.hide();
                    }
                    catch (Exception ex)
                    {
                        // A message of "h" logs "Exception occured during operation;hmethod =
                        // hide()".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = hide()");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // The label can still be painted by events already on the queue before this hide runs.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes while the label is still visible.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     * 
     * @param param0
     *            Generated automatically
     * @param param1
     *            Generated automatically
     */
    @Override
    public void list(final PrintStream param0, final int param1)
    {
        // Off the EDT the listing is written only when the queued call runs. The stream must stay
        // open until then, and the output may appear after whatever the caller writes next.
        // Failures while writing are logged, not thrown. param1 is captured by value.
        EMLogger.logMethodEntry();
        // list writes a text description of the label and its children. This override only changes
        // when and on which thread it is written.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the description is written before this returns, so output written by the
            // caller next appears after it.
            super.list(param0, param1);
        }
        else
        {
            // The PrintStream and indent are captured now. The stream is written only when the EDT
            // runs the call.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The listing reflects the children present when this runs, including any
                        // added by calls queued earlier from the same thread.
                        EMTimerLabel.super.list(param0, param1);
                    }
                    catch (Exception ex)
                    {
                        // A message of "io" logs "Exception occured during operation;iomethod =
                        // list(final PrintStream param0, final int param1)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintStream param0, final int param1)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // The caller gets control back before anything is written, so a call to the stream's
            // close right after this can run before the listing.
            SwingUtilities.invokeLater(run);
        }
        // The exit log is written before the listing appears on the stream.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     * 
     * @param param0
     *            Generated automatically
     * @param param1
     *            Generated automatically
     */
    @Override
    public void list(final PrintWriter param0, final int param1)
    {
        // The timing matches the PrintStream form, so the writer must stay open until the queued
        // call runs.
        EMLogger.logMethodEntry();
        // This is the PrintWriter form of the indented listing. Only the output type differs from
        // the PrintStream form.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the listing goes to the writer before this returns. Whether it reaches
            // its target then depends on the writer's own flushing.
            super.list(param0, param1);
        }
        else
        {
            // The writer is shared with the caller from now until the queued call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Output from this call and from the caller's own writes can interleave on
                        // the writer if the caller keeps writing to it from its own thread.
                        EMTimerLabel.super.list(param0, param1);
                    }
                    catch (Exception ex)
                    {
                        // A null message logs "Exception occured during operation;nullmethod =
                        // list(final PrintWriter param0, final int param1)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintWriter param0, final int param1)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // Several list calls queued from one thread write to their targets in call order.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT nothing has been written when this exit log runs.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     */
    @Override
    public void list()
    {
        // Off the EDT the listing is printed after this method has returned.
        EMLogger.logMethodEntry();
        // The no-argument list writes to System.out, which is read at the time the listing is
        // written.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the listing is written to standard output before this returns.
            super.list();
        }
        else
        {
            // No argument is captured, so the queued call lists whatever the label holds when the
            // EDT reaches it.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // If System.setOut is called between this call and the EDT running it, the
                        // listing goes to the new stream.
                        EMTimerLabel.super.list();
                    }
                    catch (Exception ex)
                    {
                        // A message of "x" logs "Exception occured during operation;xmethod =
                        // list()".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = list()");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // Console output printed by the caller after this returns can appear before the
            // listing.
            SwingUtilities.invokeLater(run);
        }
        // The exit log precedes the listing on the off-EDT path.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Component class.
     * 
     * @param param0
     *            Generated automatically
     */
    @Override
    public void list(final PrintStream param0)
    {
        // This defers the write in the same way as list(PrintStream, int).
        EMLogger.logMethodEntry();
        // This form takes a stream but no indent, so the listing starts at the left margin.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the stream is written before this returns.
            super.list(param0);
        }
        else
        {
            // The PrintStream is captured by reference and written when the EDT reaches the call.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A stream that has been closed when this runs is written to in whatever
                        // way that stream handles writes after close. This code does not check it.
                        EMTimerLabel.super.list(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "p" logs "Exception occured during operation;pmethod =
                        // list(final PrintStream param0)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintStream param0)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // The call is posted and this thread moves on, so the order of this listing relative
            // to other writers on the same stream is not fixed.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log does not mean the listing was written.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Component class.
     * 
     * @param param0
     *            Generated automatically
     */
    @Override
    public void list(final PrintWriter param0)
    {
        // This defers the write in the same way as list(PrintWriter, int).
        EMLogger.logMethodEntry();
        // This is the writer form with no indent. It follows the same thread split as the other
        // list overloads.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the writer receives the listing within this call.
            super.list(param0);
        }
        else
        {
            // The PrintWriter is captured by reference. Nothing is copied, so the writer must
            // remain usable until the call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The listing reflects the label as it is when this runs on the EDT, not
                        // as it was when list was called.
                        EMTimerLabel.super.list(param0);
                    }
                    catch (Exception ex)
                    {
                        // A null message logs "Exception occured during operation;nullmethod =
                        // list(final PrintWriter param0)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintWriter param0)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // Listings queued from one thread reach their writers in call order.
            SwingUtilities.invokeLater(run);
        }
        // The exit log runs before the writer has been written to on the off-EDT path.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     * 
     * @param param0
     *            Generated automatically
     * @param param1
     *            Generated automatically
     */
    @Override
    public void move(final int param0, final int param1)
    {
        // Both coordinates are captured by value now and applied when the queued call runs.
        // getLocation reads the old position until then.
        EMLogger.logMethodEntry();
        // move is the deprecated form of setting the location. The two ints are the new x and y in
        // the parent's coordinate space.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the location changes before this returns, so getLocation read next on the
            // EDT gives the new x and y.
            super.move(param0, param1);
        }
        else
        {
            // Both ints are copied into the Runnable. move(10, 20) followed by a change to the
            // caller's variables still moves the label to 10, 20.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // This runs after any earlier setBounds, setLocation or move queued from
                        // the same thread, so the last of these to be queued sets the final
                        // position.
                        EMTimerLabel.super.move(param0, param1);
                    }
                    catch (Exception ex)
                    {
                        // The method label joins two literals, so a message of "m" logs "Exception
                        // occured during operation;mmethod = move(final int param0, final int
                        // param1)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = move(final int param0, final int "
                                + "param1)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // A layout pass already queued before this call can reposition the label first, and
            // then this call moves it again.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the label has not moved when this exit log is written.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void nextFocus()
    {
        // Off the EDT the focus moves only when the queued call runs.
        EMLogger.logMethodEntry();
        // nextFocus is the deprecated request to move focus on to the next component. The EDT test
        // decides only when that request is made.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the focus transfer is requested within this call.
            super.nextFocus();
        }
        else
        {
            // No argument is captured. The next component is worked out when the call runs, from
            // the focus order at that time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // If components have been added or removed by calls queued earlier, the
                        // next component is found among the ones present when this runs.
                        EMTimerLabel.super.nextFocus();
                    }
                    catch (Exception ex)
                    {
                        // A message of "n" logs "Exception occured during operation;nmethod =
                        // nextFocus()".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = nextFocus()");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // A grabFocus queued earlier from the same thread runs first, so this moves focus on
            // from the label it focused.
            SwingUtilities.invokeLater(run);
        }
        // The exit log says nothing about where focus went.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     * 
     * @param param0
     *            Generated automatically
     */
    @Override
    public void paint(final Graphics param0)
    {
        // Off the EDT the Graphics object is drawn on by the Runnable, run at once on the calling
        // thread.
        EMLogger.logMethodEntry();
        // paint is the one override that never queues. Both branches draw on the given Graphics
        // before returning.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT, paint failures reach the caller directly, with no exit log.
            super.paint(param0);
        }
        else
        {
            // The Runnable is used only to share the catch block. It is never posted to the EDT
            // queue.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Off the EDT this super call runs on the calling thread, against the
                        // label's state as that thread sees it.
                        EMTimerLabel.super.paint(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "g" logs "Exception occured during operation;gmethod =
                        // paint(final Graphics param0)". On the off-EDT path that is the only
                        // report of the failure, since nothing is rethrown.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = paint(final Graphics param0)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // Because run() is called directly rather than posted, drawing has finished when this
            // line returns, and the exit log below brackets the actual paint work.
            run.run();
        }
        // Unlike the other overrides, here the exit log comes after the work on both paths, unless
        // the EDT paint throws.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     * 
     * @param param0
     *            Generated automatically
     */
    @Override
    public void remove(final int param0)
    {
        // The index is resolved when the queued call runs, against the children present then,
        // including any adds queued before it. If the super call throws, for instance for an index
        // with no child, the exception is logged and dropped off the EDT but reaches the caller on
        // the EDT.
        EMLogger.logMethodEntry();
        // The int is the position of the child to remove, counted from zero.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT Container checks the index at once. With 2 children it accepts 0 or 1,
            // and 2 throws ArrayIndexOutOfBoundsException straight to the caller, with no exit
            // log.
            super.remove(param0);
        }
        else
        {
            // The index is copied into the Runnable, but which child sits at that index is decided
            // only when the call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // With 2 children now and an add queued first, index 2 is valid when this
                        // runs and removes the newly added child.
                        EMTimerLabel.super.remove(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "2" logs "Exception occured during operation;2method =
                        // remove(final int param0)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final int param0)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // Two remove(0) calls queued from one thread remove the first two children, because
            // the second one sees the list after the first removal.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the child is still attached when the exit log is written.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     * 
     * @param param0
     *            Generated automatically
     */
    @Override
    public void remove(final Component param0)
    {
        // Off the EDT the child stays attached until the queued call runs. Whether the argument is
        // a child at all is decided at that time.
        EMLogger.logMethodEntry();
        // Removal by reference does not depend on positions, so it is unaffected by adds or
        // removes of other children queued before it.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the child is detached before this returns, and getComponentCount drops by
            // one if it was a child.
            super.remove(param0);
        }
        else
        {
            // The component reference is held by the Runnable, so the child stays reachable until
            // the call has run.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // If the component is not a child of this label when this runs,
                        // Container's version leaves the children unchanged.
                        EMTimerLabel.super.remove(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "c" logs "Exception occured during operation;cmethod =
                        // remove(final Component param0)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final Component param0)");
                        
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = java.lang.Thread
                                .getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder().append(
                                "StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // An add of the same component queued later from this thread runs afterwards and
            // attaches it again.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the component is still a child when this exit log is written.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     * 
     * @param param0
     *            Generated automatically
     */
    @Override
    public void remove(final MenuComponent param0)
    {
        // Off the EDT the menu component stays attached until the queued call runs.
        EMLogger.logMethodEntry();
        // This removes a menu component, such as a popup added with add(PopupMenu), rather than a
        // child from the component list.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the menu component is detached before this returns.
            super.remove(param0);
        }
        else
        {
            // The MenuComponent is captured by reference and detached when the EDT runs the call.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // This pairs with add(PopupMenu). Queued from one thread, an add followed
                        // by this remove leaves the popup detached.
                        EMTimerLabel.super.remove(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "r" logs "Exception occured during operation;rmethod =
                        // remove(final MenuComponent param0)".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final MenuComponent param0)");
                        // This block builds the same all-thread dump as the other overrides. It
                        // differs only in how the statements are wrapped across lines.
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet().
                                iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // The event joins the end of the EDT queue behind any add of the same popup queued
            // earlier.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the menu component is still attached when the exit log is written.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     */
    @Override
    public void removeAll()
    {
        // Off the EDT the children are cleared only when the queued call runs. Adds queued before
        // this call are cleared too, and adds queued after it survive.
        EMLogger.logMethodEntry();
        // removeAll detaches every child that is present when the call runs.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the children are gone before this returns, and getComponentCount gives 0.
            super.removeAll();
        }
        else
        {
            // Nothing is captured, so the queued call clears whatever children exist at the time
            // it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // With 3 children now, 1 add queued before this call and 1 after it, the
                        // label holds 1 child once both have run.
                        EMTimerLabel.super.removeAll();
                    }
                    catch (Exception ex)
                    {
                        // A message of "x" logs "Exception occured during operation;xmethod =
                        // removeAll()".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = removeAll()");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // Paint events already queued can still draw the old children before this runs.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the children are still present when this exit log is written.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class is extended
     * Container class.
     */
    @Override
    public void removeNotify()
    {
        // Off the EDT the label stays displayable until the queued call runs.
        EMLogger.logMethodEntry();
        // removeNotify is usually called by Swing itself when the label leaves a displayable
        // parent. On the EDT this branch runs it at once.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the native resources are released within this call, and a failure reaches
            // the caller.
            super.removeNotify();
        }
        else
        {
            // No argument is captured; the queued call acts on the label's state when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // An addNotify queued after this from the same thread runs later and makes
                        // the label displayable again.
                        EMTimerLabel.super.removeNotify();
                    }
                    catch (Exception ex)
                    {
                        // A message of "x" logs "Exception occured during operation;xmethod =
                        // removeNotify()".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = removeNotify()");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }

            };
            // Events already on the queue before this one run while the label is still
            // displayable.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path is written before the label stops being displayable.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void reset()
    {
        // Like the other calls here, reset, resume, start and stop queued from one non-EDT thread
        // run on the EDT in the order they were called.
        EMLogger.logMethodEntry();
        // reset is a PTimerLabel method. This override does not change what it does, only the
        // thread it runs on and how failures are reported.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel reset runs within this call, and a failure reaches the
            // caller with no exit log.
            super.reset();
        }
        else
        {
            // reset takes no arguments, so the queued call works on the label's state at the time
            // it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A setTimeInSeconds queued before this from the same thread has already
                        // run by the time reset runs.
                        EMTimerLabel.super.reset();
                    }
                    catch (Exception ex)
                    {
                        // A message of "x" logs "Exception occured during operation;xmethod =
                        // reset()".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = reset()");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // The event goes to the end of the EDT queue, so an earlier-queued start or stop from
            // the same thread runs before it.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log is written before reset has run.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void resume()
    {
        // Off the EDT this returns before resume has run, so code that reads the label's state
        // right after may still see the earlier state.
        EMLogger.logMethodEntry();
        // resume is a PTimerLabel method that this override passes through unchanged, subject only
        // to the thread split.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel resume runs before this returns.
            super.resume();
        }
        else
        {
            // No arguments are captured, so the queued resume acts on whatever timer state exists
            // when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Any stop or reset queued earlier from this thread has already run when
                        // this resume runs.
                        EMTimerLabel.super.resume();
                    }
                    catch (Exception ex)
                    {
                        // A message of "x" logs "Exception occured during operation;xmethod =
                        // resume()".
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = resume()");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // The event is posted after everything already queued. A paint queued before it shows
            // the label as it was before resume.
            SwingUtilities.invokeLater(run);
        }
        // The exit log is written before resume has run on the off-EDT path.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setAlignmentX(final float param0)
    {
        // The float is captured by value, and getAlignmentX returns the old value until the queued
        // call runs.
        EMLogger.logMethodEntry();
        // The float is the horizontal alignment used by layout managers that honour it.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the new alignment is stored before this returns, so the next layout pass
            // on the EDT uses it.
            super.setAlignmentX(param0);
        }
        else
        {
            // The float is copied into the Runnable. setAlignmentX(0.5f) applies 0.5 even if the
            // caller's variable changes afterwards.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Alignments queued from one thread are applied in call order, so 0.0
                        // queued first and 1.0 queued next leaves 1.0.
                        EMTimerLabel.super.setAlignmentX(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "a" logs "Exception occured during operation;amethod =
                        // setAlignmentX(final float param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setAlignmentX(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // A layout pass already queued ahead of this call still uses the old alignment.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log is written before the alignment changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setAlignmentY(final float param0)
    {
        // This handles the vertical axis the same way setAlignmentX handles the horizontal one.
        EMLogger.logMethodEntry();
        // The float is the vertical alignment used by layout managers that honour it.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            super.setAlignmentY(param0);
        }
        else
        {
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        EMTimerLabel.super.setAlignmentY(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "a" logs "Exception occured during operation;amethod =
                        // setAlignmentY(final float param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setAlignmentY(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // An X and a Y alignment queued from one thread both take effect, in call order, with
            // no layout in between unless one was already queued.
            SwingUtilities.invokeLater(run);
        }
        // The exit log comes before the new alignment is stored on the off-EDT path.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setAutoTooltipEnabled(final boolean param0)
    {
        // The flag is captured at call time and applied when the queued call runs.
        EMLogger.logMethodEntry();
        // setAutoTooltipEnabled is a PTimerLabel setter. This override only adds the thread split
        // and the logging.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel setter runs before this returns.
            super.setAutoTooltipEnabled(param0);
        }
        else
        {
            // The boolean is copied into the Runnable at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // true queued and then false queued from one thread leaves the setting
                        // false once both have run.
                        EMTimerLabel.super.setAutoTooltipEnabled(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "t" logs "Exception occured during operation;tmethod =
                        // setAutoTooltipEnabled(final boolean param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setAutoTooltipEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // The call is posted without waiting, so the caller keeps running while the setting is
            // still unchanged.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log precedes the change.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JComponent
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setAutoscrolls(final boolean param0)
    {
        // getAutoscrolls returns the old flag until the queued call runs.
        EMLogger.logMethodEntry();
        // The boolean is JComponent's autoscroll flag, which controls synthetic drag events when
        // the mouse is dragged outside the label.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the flag is set before this returns.
            super.setAutoscrolls(param0);
        }
        else
        {
            // The boolean is copied at call time, so the queued call sets the value passed here.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // This runs after any earlier setAutoscrolls queued from the same thread,
                        // so the last value queued wins.
                        EMTimerLabel.super.setAutoscrolls(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "s" logs "Exception occured during operation;smethod =
                        // setAutoscrolls(final boolean param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setAutoscrolls(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // A drag already being handled on the EDT keeps the old flag until this event is
            // reached.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the flag changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     *            Generated automatically.
     */
    @Override
    public void setBackground(final Color param0)
    {
        // The same Color object is passed on, null included. getBackground returns the old colour
        // until the queued call runs.
        EMLogger.logMethodEntry();
        // A null Color makes Component fall back to the parent's background, so null is a
        // meaningful value here and not just an absent one.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the colour is stored within this call. A repaint shows it later.
            super.setBackground(param0);
        }
        else
        {
            // The Color reference is held by the Runnable. java.awt.Color is immutable, so the
            // value applied is the one passed.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Backgrounds queued from one thread are applied in call order, so the
                        // last one queued is what getBackground returns afterwards.
                        EMTimerLabel.super.setBackground(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "b" logs "Exception occured during operation;bmethod =
                        // setBackground(final Color param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setBackground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints already waiting on the EDT queue draw with the old colour.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log is written before the colour is stored.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setBorder(final Border param0)
    {
        // The same Border object is passed on when the queued call runs, and getBorder returns the
        // old one until then.
        EMLogger.logMethodEntry();
        // A null Border removes any border from the label when the super call runs.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the border is set within this call, and a later getInsets on the EDT
            // reflects it.
            super.setBorder(param0);
        }
        else
        {
            // The Border is held by reference. A border object that can change its own state shows
            // whatever state it has when the call runs and when it is painted.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The border set here replaces any border queued earlier from the same
                        // thread.
                        EMTimerLabel.super.setBorder(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "b" logs "Exception occured during operation;bmethod =
                        // setBorder(final Border param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setBorder(final Border param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Layout passes already queued ahead of this one still use the old border's insets.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the border changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     * @param param1
     * @param param2
     * @param param3
     */
    @Override
    public void setBounds(final int param0, final int param1,
            final int param2, final int param3)
    {
        // All four values are captured by value. If the queued call runs after a setBounds made
        // directly on the EDT, it overwrites that newer bounds.
        EMLogger.logMethodEntry();
        // The four ints are x, y, width and height in that order, as Component takes them.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT position and size change together before this returns.
            super.setBounds(param0, param1, param2, param3);
        }
        else
        {
            // All four ints are copied into the Runnable. setBounds(0, 0, 100, 20) applies exactly
            // those values when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // This runs after any move, setLocation or setSize queued earlier from
                        // this thread and overwrites both position and size they set.
                        EMTimerLabel.super.setBounds(param0, param1, param2,
                                param3);
                    }
                    catch (Exception ex)
                    {
                        // The label is built from three literals, so a message of "x" logs
                        // "Exception occured during operation;xmethod = setBounds(final int
                        // param0, final int param1, final int param2, final int param3)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setBounds(final int param0"
                                        + ", final int param1, final int param2"
                                        + ", final int param3)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // A layout pass already queued ahead of this can set different bounds first, and this
            // call then replaces them.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path is written before the bounds change.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setBounds(final Rectangle param0)
    {
        // The queued call gets the same Rectangle object and reads its fields only when it runs.
        // Changes the caller makes to it in between are what get applied.
        EMLogger.logMethodEntry();
        // The Rectangle gives x, y, width and height in one object.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the Rectangle's fields are read during this call, so the caller may reuse
            // the object right after.
            super.setBounds(param0);
        }
        else
        {
            // The Runnable keeps the caller's Rectangle, not a copy.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // If the caller set the rectangle's width to 100 when calling and to 50
                        // before the EDT reaches this, the label gets width 50.
                        EMTimerLabel.super.setBounds(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "r" logs "Exception occured during operation;rmethod =
                        // setBounds(final Rectangle param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setBounds(final Rectangle param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // The caller must not change the Rectangle until the queued call has run, unless it
            // wants those changes applied.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log is written while the bounds are unchanged.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     *            Generated automatically.
     */
    @Override
    public void setComponentOrientation(final ComponentOrientation param0)
    {
        // getComponentOrientation returns the old value until the queued call runs.
        EMLogger.logMethodEntry();
        // Unlike applyComponentOrientation, this sets the orientation of this label alone and
        // leaves its children unchanged.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the orientation changes before this returns.
            super.setComponentOrientation(param0);
        }
        else
        {
            // The orientation object is held by reference until the queued call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Queued after an applyComponentOrientation from the same thread, this
                        // changes only the label itself and keeps the children's orientation from
                        // that earlier call.
                        EMTimerLabel.super.setComponentOrientation(param0);
                    }
                    catch (Exception ex)
                    {
                        // The label joins two literals, so a message of "o" logs "Exception
                        // occured during operation;omethod = setComponentOrientation(final
                        // ComponentOrientation param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setComponentOrientation"
                                        + "(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Layout already queued ahead of this uses the old orientation.
            SwingUtilities.invokeLater(run);
        }
        // The exit log comes before the orientation changes on the off-EDT path.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     *            Generated automatically.
     */
    @Override
    public void setCursor(final Cursor param0)
    {
        // Off the EDT the cursor changes only when the queued call runs. The Cursor object is
        // passed on as is.
        EMLogger.logMethodEntry();
        // A null Cursor makes Component use the parent's cursor, so passing null is a request to
        // inherit.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the cursor is set within this call.
            super.setCursor(param0);
        }
        else
        {
            // The Cursor reference is held until the queued call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Mouse movement handled on the EDT before this call runs still shows the
                        // old cursor.
                        EMTimerLabel.super.setCursor(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "c" logs "Exception occured during operation;cmethod =
                        // setCursor(final Cursor param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setCursor(final Cursor param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Cursor changes queued from one thread reach the label in call order, so the last one
            // queued is the one left showing.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log is written before the cursor changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setDisabledIcon(final Icon param0)
    {
        // The Icon object is passed on as is when the queued call runs.
        EMLogger.logMethodEntry();
        // This icon is the one used when the label is disabled.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the disabled icon is stored before this returns.
            super.setDisabledIcon(param0);
        }
        else
        {
            // The Icon reference is kept, not copied. An Icon whose appearance can change shows
            // its state at paint time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A disable queued before this from the same thread has already run, so a
                        // paint that comes after this call shows this icon.
                        EMTimerLabel.super.setDisabledIcon(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "i" logs "Exception occured during operation;imethod =
                        // setDisabledIcon(final Icon param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setDisabledIcon(final Icon param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints already queued ahead of this still draw the previous disabled icon.
            SwingUtilities.invokeLater(run);
        }
        // The exit log is written before the icon changes on the off-EDT path.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setDisplayedMnemonic(final int param0)
    {
        // The key code is captured by value, and getDisplayedMnemonic returns the old one until
        // the queued call runs.
        EMLogger.logMethodEntry();
        // The int form takes a key code for the mnemonic.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the mnemonic is stored before this returns.
            super.setDisplayedMnemonic(param0);
        }
        else
        {
            // The int is copied into the Runnable at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The mnemonic is matched against the label's text when this runs, so a
                        // setText queued earlier from the same thread is the text it is matched
                        // against.
                        EMTimerLabel.super.setDisplayedMnemonic(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "m" logs "Exception occured during operation;mmethod =
                        // setDisplayedMnemonic(final int param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setDisplayedMnemonic(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Key events already queued ahead of this are handled with the old mnemonic.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the mnemonic changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setDisplayedMnemonic(final char param0)
    {
        // This matches the int form, with the char captured by value.
        EMLogger.logMethodEntry();
        // The char form is a separate override with its own queued call, so a char and an int
        // mnemonic queued from one thread are applied in call order.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel char setter runs within this call.
            super.setDisplayedMnemonic(param0);
        }
        else
        {
            // The char is copied into the Runnable, so setDisplayedMnemonic('S') applies 'S'
            // whatever the caller does afterwards.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The text in place when this runs is what the mnemonic is matched
                        // against.
                        EMTimerLabel.super.setDisplayedMnemonic(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "k" logs "Exception occured during operation;kmethod =
                        // setDisplayedMnemonic(final char param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setDisplayedMnemonic(final char param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // If an int-form mnemonic is queued after this, that later value replaces this one
            // when it runs.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path precedes the change.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     * @throws IllegalArgumentException
     */
    @Override
    public void setDisplayedMnemonicIndex(final int param0)
            throws IllegalArgumentException
    {
        // The declared IllegalArgumentException reaches the caller only on the EDT. Off the EDT,
        // anything the call throws is logged and dropped. The index is applied against the text
        // present when the queued call runs, so a setText queued before it counts.
        EMLogger.logMethodEntry();
        // The index picks which character of the text is decorated as the mnemonic, and -1 means
        // none.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT JLabel's check runs at once. With text "Start", 5 characters, the indexes
            // -1 to 4 are accepted, and 5 throws IllegalArgumentException to the caller with no
            // exit log.
            super.setDisplayedMnemonicIndex(param0);
        }
        else
        {
            // The index is copied now and checked later, against the text the label has when the
            // call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // With text "Go" now and setText("Start") queued first, index 4 is
                        // accepted when this runs, although it would be rejected against "Go".
                        EMTimerLabel.super.setDisplayedMnemonicIndex(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "5" logs "Exception occured during operation;5method =
                        // setDisplayedMnemonicIndex(final int param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setDisplayedMnemonicIndex(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // A setText queued after this runs later and can change which character the index
            // points to.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log is written before the index is checked or stored.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setEnabled(final boolean param0)
    {
        // isEnabled returns the old state until the queued call runs.
        EMLogger.logMethodEntry();
        // setEnabled is the non-deprecated form of the enable and disable calls above. All of them
        // change the same enabled state.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the state changes within this call.
            super.setEnabled(param0);
        }
        else
        {
            // The boolean is copied at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Mixed calls queued from one thread, such as disable and then
                        // setEnabled(true), are applied in call order, so the label ends enabled.
                        EMTimerLabel.super.setEnabled(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "e" logs "Exception occured during operation;emethod =
                        // setEnabled(final boolean param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Input events already queued are handled with the old enabled state.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log precedes the state change.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setFocusable(final boolean param0)
    {
        // isFocusable returns the old value until the queued call runs.
        EMLogger.logMethodEntry();
        // The boolean decides whether the label can take keyboard focus.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the flag is set before this returns.
            super.setFocusable(param0);
        }
        else
        {
            // The boolean is copied into the Runnable at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A grabFocus queued before this from the same thread is issued while the
                        // old flag still applies.
                        EMTimerLabel.super.setFocusable(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "f" logs "Exception occured during operation;fmethod =
                        // setFocusable(final boolean param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setFocusable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Focus traversal handled on the EDT before this runs still uses the old flag.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the flag changes.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setFont(final Font param0)
    {
        // The Font is passed on as is, and getFont returns the old font until the queued call
        // runs.
        EMLogger.logMethodEntry();
        // A null Font makes Component use the parent's font, so null asks to inherit rather than
        // clearing the font.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the font is stored within this call, and layout on the EDT that follows
            // uses it.
            super.setFont(param0);
        }
        else
        {
            // The Font reference is held. java.awt.Font is immutable, so the queued call applies
            // the font passed here.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A setLabelTextSize or setLabelTextBold queued before this from the same
                        // thread has already run, and this font is applied after them.
                        EMTimerLabel.super.setFont(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "f" logs "Exception occured during operation;fmethod =
                        // setFont(final Font param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setFont(final Font param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints and layout already queued use the old font.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the font changes.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setForeground(final Color param0)
    {
        // getForeground returns the old colour until the queued call runs.
        EMLogger.logMethodEntry();
        // A null Color makes Component use the parent's foreground.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the colour is stored within this call.
            super.setForeground(param0);
        }
        else
        {
            // The Color reference is captured, and since Color is immutable the value applied is
            // the one passed.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Of several foreground colours queued from one thread, the last one
                        // queued is the one that stays.
                        EMTimerLabel.super.setForeground(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "c" logs "Exception occured during operation;cmethod =
                        // setForeground(final Color param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setForeground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints already on the queue draw with the old colour.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path precedes the colour change.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setHorizontalAlignment(final int param0)
    {
        // The int is captured by value. A value the super call rejects is logged and dropped off
        // the EDT but reaches the caller on the EDT.
        EMLogger.logMethodEntry();
        // JLabel's own setter accepts only the SwingConstants LEFT, CENTER, RIGHT, LEADING and
        // TRAILING for this value.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT a rejected value throws to the caller within this call, with no exit log.
            super.setHorizontalAlignment(param0);
        }
        else
        {
            // The int is copied at call time, and it is checked only when the queued call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Alignment values queued from one thread are applied in call order, and a
                        // rejected one leaves the previous value in place.
                        EMTimerLabel.super.setHorizontalAlignment(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "x" logs "Exception occured during operation;xmethod =
                        // setHorizontalAlignment(final int param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setHorizontalAlignment(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Layout already queued ahead of this uses the old alignment.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the value is checked or stored.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setHorizontalTextPosition(final int param0)
    {
        // This handles rejected values the same way setHorizontalAlignment does.
        EMLogger.logMethodEntry();
        // This sets where the text sits beside the icon horizontally. JLabel's own setter accepts
        // the same five constants as for horizontal alignment.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the position is checked and stored within this call.
            super.setHorizontalTextPosition(param0);
        }
        else
        {
            // The int is copied into the Runnable at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The text position applies to the icon and text in place when this runs,
                        // so a setIcon queued earlier from this thread has already run.
                        EMTimerLabel.super.setHorizontalTextPosition(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "x" logs "Exception occured during operation;xmethod =
                        // setHorizontalTextPosition(final int param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setHorizontalTextPosition(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints queued ahead of this draw with the old text position.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the position changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setIcon(final Icon param0)
    {
        // getIcon returns the old icon until the queued call runs.
        EMLogger.logMethodEntry();
        // A null Icon leaves the label with no icon once the super call runs.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the icon is stored before this returns.
            super.setIcon(param0);
        }
        else
        {
            // The Icon is held by reference, not copied, until the queued call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Icons queued from one thread are applied in call order, so the last one
                        // queued is what getIcon returns afterwards.
                        EMTimerLabel.super.setIcon(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "i" logs "Exception occured during operation;imethod =
                        // setIcon(final Icon param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setIcon(final Icon param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Layout and paints already queued ahead of this use the old icon's size and image.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log is written before the icon changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setIconTextGap(final int param0)
    {
        // The gap is captured by value and applied later when called off the EDT.
        EMLogger.logMethodEntry();
        // The int is the space, in pixels, between the icon and the text.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the gap is stored within this call.
            super.setIconTextGap(param0);
        }
        else
        {
            // The int is copied into the Runnable. setIconTextGap(4) applies 4 when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The gap applies to the icon and text present when this runs, including
                        // ones set by earlier queued calls.
                        EMTimerLabel.super.setIconTextGap(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "g" logs "Exception occured during operation;gmethod =
                        // setIconTextGap(final int param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setIconTextGap(final int param0)");
                        // The dump code is the same as elsewhere. Only the line wrapping of the
                        // getAllStackTraces call differs.
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Layout queued ahead of this still uses the old gap.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the gap changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setLabelFor(final Component param0)
    {
        // The target component is held by reference and linked when the queued call runs.
        EMLogger.logMethodEntry();
        // The component given here becomes the one this label is linked to, for example for
        // mnemonic activation.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the link is made within this call.
            super.setLabelFor(param0);
        }
        else
        {
            // The target component is held by the Runnable, so it stays reachable until the call
            // has run.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // If a later call from the same thread links a different target, that call
                        // runs afterwards and replaces this link.
                        EMTimerLabel.super.setLabelFor(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "l" logs "Exception occured during operation;lmethod =
                        // setLabelFor(final Component param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setLabelFor(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Key events queued before this call are handled with the old link.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the link is made.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void setLabelTextBold()
    {
        // This takes no argument. Off the EDT it is applied when the queued call runs, after any
        // call queued before it.
        EMLogger.logMethodEntry();
        // setLabelTextBold is a PTimerLabel method with no arguments, passed through under the
        // same thread split.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel method runs within this call.
            super.setLabelTextBold();
        }
        else
        {
            // Nothing is captured, so the queued call works on the label's font state at the time
            // it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A setFont queued after this from the same thread runs later and can
                        // replace what this call set.
                        EMTimerLabel.super.setLabelTextBold();
                    }
                    catch (Exception ex)
                    {
                        // A message of "b" logs "Exception occured during operation;bmethod =
                        // setLabelTextBold()".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setLabelTextBold()");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints already queued draw with the font state from before this call.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path is written before the change.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setLabelTextSize(final float param0)
    {
        // The float is captured by value and applied later when called off the EDT.
        EMLogger.logMethodEntry();
        // setLabelTextSize is a PTimerLabel setter whose float is passed through unchanged.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel setter runs before this returns.
            super.setLabelTextSize(param0);
        }
        else
        {
            // The float is copied into the Runnable. A call with 14.0f applies 14.0 when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Sizes queued from one thread are applied in call order, so the last size
                        // queued is what stays.
                        EMTimerLabel.super.setLabelTextSize(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "s" logs "Exception occured during operation;smethod =
                        // setLabelTextSize(final float param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setLabelTextSize(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Layout already queued ahead of this uses the previous text size.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log precedes the change.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setLabelType(final Integer param0)
    {
        // The Integer is passed on as the same object, null included.
        EMLogger.logMethodEntry();
        // setLabelType is a PTimerLabel setter taking a boxed Integer. This override unboxes
        // nothing and passes the reference on.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel setter runs within this call.
            super.setLabelType(param0);
        }
        else
        {
            // The Integer reference is captured. Integer is immutable, so the queued call applies
            // the value passed here.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Of several types queued from one thread, the last one queued wins.
                        EMTimerLabel.super.setLabelType(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "t" logs "Exception occured during operation;tmethod =
                        // setLabelType(final Integer param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setLabelType(final Integer param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // The event is posted after everything already on the queue.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the type changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Container
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setLayout(final LayoutManager param0)
    {
        // getLayout returns the old manager until the queued call runs.
        EMLogger.logMethodEntry();
        // The LayoutManager arranges any children added to this label. A null manager leaves them
        // where their own bounds put them.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the manager is replaced within this call.
            super.setLayout(param0);
        }
        else
        {
            // The LayoutManager is held by reference until the queued call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Children added by calls queued earlier from this thread are arranged by
                        // this manager on the next layout pass after it runs.
                        EMTimerLabel.super.setLayout(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "l" logs "Exception occured during operation;lmethod =
                        // setLayout(final LayoutManager param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setLayout(final LayoutManager param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // A layout pass queued ahead of this uses the old manager.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log is written while the old manager is still set.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setLocale(final Locale param0)
    {
        // getLocale returns the old locale until the queued call runs.
        EMLogger.logMethodEntry();
        // The Locale set here is returned by getLocale for this label once the call has run.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the locale is stored before this returns.
            super.setLocale(param0);
        }
        else
        {
            // The Locale reference is captured. Locale is immutable, so its value at run time is
            // the one passed.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Locales queued from one thread are applied in call order.
                        EMTimerLabel.super.setLocale(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "l" logs "Exception occured during operation;lmethod =
                        // setLocale(final Locale param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setLocale(final Locale param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Code already queued on the EDT that reads getLocale still sees the old value.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the locale changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setLocation(final Point param0)
    {
        // The queued call gets the same Point and reads its coordinates only when it runs.
        EMLogger.logMethodEntry();
        // The Point gives the new x and y in the parent's coordinate space.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the Point is read during this call, so the caller may reuse it right
            // after.
            super.setLocation(param0);
        }
        else
        {
            // The Runnable keeps the caller's Point, not a copy. java.awt.Point is mutable.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // If the caller changes the point's x from 10 to 30 before the EDT reaches
                        // this, the label moves to x 30.
                        EMTimerLabel.super.setLocation(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "p" logs "Exception occured during operation;pmethod =
                        // setLocation(final Point param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setLocation(final Point param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // The caller must leave the Point unchanged until this has run if it wants the
            // original coordinates applied.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the label moves.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     * @param param1
     */
    @Override
    public void setLocation(final int param0, final int param1)
    {
        // Both coordinates are captured by value at call time.
        EMLogger.logMethodEntry();
        // The two ints are x and y, in the same order as move and the first two values of
        // setBounds.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the label moves before this returns.
            super.setLocation(param0, param1);
        }
        else
        {
            // Both ints are copied, so setLocation(5, 7) moves to 5, 7 whatever the caller's
            // variables hold later.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A setBounds queued after this from the same thread runs later and
                        // overrides this position.
                        EMTimerLabel.super.setLocation(param0, param1);
                    }
                    catch (Exception ex)
                    {
                        // The label joins two literals, so a message of "x" logs "Exception
                        // occured during operation;xmethod = setLocation(final int param0, final
                        // int param1)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setLocation(final int param0"
                                        + ", final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Layout already queued can place the label first, and then this call moves it.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path is written before the move.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setMaximumSize(final Dimension param0)
    {
        // The same Dimension object is passed on and read when the queued call runs, so changes
        // the caller makes to it before then take effect.
        EMLogger.logMethodEntry();
        // The Dimension caps the size that layout managers honouring it will give the label.
        // Passing null makes the maximum size computed again.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the Dimension is taken within this call.
            super.setMaximumSize(param0);
        }
        else
        {
            // The Runnable holds the caller's Dimension object, not a copy of it.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A width set to 200 at call time and changed to 150 before the EDT
                        // reaches this results in a maximum width of 150.
                        EMTimerLabel.super.setMaximumSize(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "d" logs "Exception occured during operation;dmethod =
                        // setMaximumSize(final Dimension param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setMaximumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Layout queued ahead of this uses the old maximum.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the maximum changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setMinimumSize(final Dimension param0)
    {
        // The Dimension object is shared in the same way as in setMaximumSize.
        EMLogger.logMethodEntry();
        // The Dimension sets the smallest size layout managers honouring it will give the label.
        // Passing null makes it computed again.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the minimum is taken within this call.
            super.setMinimumSize(param0);
        }
        else
        {
            // The Dimension is held by reference until the queued call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A minimum larger than a maximum queued earlier from this thread is
                        // stored as given. Which one a layout honours is up to that layout
                        // manager.
                        EMTimerLabel.super.setMinimumSize(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "d" logs "Exception occured during operation;dmethod =
                        // setMinimumSize(final Dimension param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setMinimumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Layout passes queued ahead of this use the old minimum.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path is written before the minimum changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setName(final String param0)
    {
        // getName returns the old name until the queued call runs.
        EMLogger.logMethodEntry();
        // The name set here is what getName returns once the call has run. The label itself does
        // not display it.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the name is stored within this call.
            super.setName(param0);
        }
        else
        {
            // The String is captured by reference. Strings are immutable, so the name applied is
            // the one passed.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Names queued from one thread are applied in call order, so the last one
                        // queued stays.
                        EMTimerLabel.super.setName(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "n" logs "Exception occured during operation;nmethod =
                        // setName(final String param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setName(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Code already queued on the EDT that looks the label up by name still finds the old
            // name.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the name changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JComponent
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setNextFocusableComponent(final Component param0)
    {
        // The component is held by reference until the queued call runs.
        EMLogger.logMethodEntry();
        // This is the deprecated JComponent setter for the component that gets focus after this
        // label.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the next component is stored within this call.
            super.setNextFocusableComponent(param0);
        }
        else
        {
            // The component reference is held by the Runnable until the call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A nextFocus queued before this from the same thread runs first, using
                        // the old next component.
                        EMTimerLabel.super.setNextFocusableComponent(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "c" logs "Exception occured during operation;cmethod =
                        // setNextFocusableComponent(final Component param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setNextFocusableComponent(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Focus traversal handled on the EDT before this runs uses the old setting.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path precedes the change.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends
     * JComponent class. Ensures that GUI operations are invoked
     * only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setOpaque(final boolean param0)
    {
        // isOpaque returns the old flag until the queued call runs.
        EMLogger.logMethodEntry();
        // The boolean tells Swing whether the label paints every pixel of its bounds. When it is
        // false, the parent shows through.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the flag is set within this call, and the next paint on the EDT uses it.
            super.setOpaque(param0);
        }
        else
        {
            // The boolean is copied into the Runnable at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A setBackground queued before this has already run, so once this sets
                        // true the next paint fills with that colour.
                        EMTimerLabel.super.setOpaque(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "o" logs "Exception occured during operation;omethod =
                        // setOpaque(final boolean param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setOpaque(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints already queued use the old opacity.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the flag changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setPreferredSize(final Dimension param0)
    {
        // The Dimension is shared as in setMaximumSize. A layout pass that runs before the queued
        // call still uses the old preferred size.
        EMLogger.logMethodEntry();
        // Passing null here makes the preferred size computed again from the label's content.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the preferred size is taken within this call.
            super.setPreferredSize(param0);
        }
        else
        {
            // The Dimension is shared with the caller until the queued call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A Dimension of 120 by 24 at call time that the caller changes to 80 by
                        // 24 before this runs gives a preferred width of 80.
                        EMTimerLabel.super.setPreferredSize(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "d" logs "Exception occured during operation;dmethod =
                        // setPreferredSize(final Dimension param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setPreferredSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // A revalidate queued from this thread after this call lays out with the new size,
            // because it runs later.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the size is stored.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setRangeTextIndex(final int param0)
    {
        // The index is captured by value.
        EMLogger.logMethodEntry();
        // setRangeTextIndex with an int is a PTimerLabel setter, passed through under the usual
        // thread split.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel setter runs within this call, and a failure reaches the
            // caller.
            super.setRangeTextIndex(param0);
        }
        else
        {
            // The int is copied into the Runnable at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // An int form and an array form queued from one thread are applied in call
                        // order, so the later call's value is the one left set.
                        EMTimerLabel.super.setRangeTextIndex(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "i" logs "Exception occured during operation;imethod =
                        // setRangeTextIndex(final int param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setRangeTextIndex(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // The event is posted behind everything already on the queue.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the index changes.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setRangeTextIndex(final int[] param0)
    {
        // The same array is passed on, not a copy, so whatever elements it holds when the queued
        // call runs are the ones applied. null is passed through unchanged.
        EMLogger.logMethodEntry();
        // This overload takes an int array. Only the reference is passed on, to whichever path
        // runs.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the array is handed to the PTimerLabel setter within this call.
            super.setRangeTextIndex(param0);
        }
        else
        {
            // The Runnable keeps the caller's array object until the call runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // With the array {0, 1} at call time and element 1 set to 2 before this
                        // runs, the setter receives {0, 2}.
                        EMTimerLabel.super.setRangeTextIndex(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "a" logs "Exception occured during operation;amethod =
                        // setRangeTextIndex(final int[] param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setRangeTextIndex(final int[] param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // The caller must leave the array's elements unchanged until this has run if it wants
            // the values it passed applied.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the setter receives the array.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JComponent
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setRequestFocusEnabled(final boolean param0)
    {
        // isRequestFocusEnabled returns the old flag until the queued call runs.
        EMLogger.logMethodEntry();
        // The boolean is JComponent's flag for whether a mouse press may ask for focus on this
        // label.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the flag is set within this call.
            super.setRequestFocusEnabled(param0);
        }
        else
        {
            // The boolean is copied at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Mouse presses handled on the EDT before this runs still use the old
                        // flag.
                        EMTimerLabel.super.setRequestFocusEnabled(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "r" logs "Exception occured during operation;rmethod =
                        // setRequestFocusEnabled(final boolean param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setRequestFocusEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Flags queued from one thread are applied in call order, so the last one queued wins.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log precedes the change.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setSize(final Dimension param0)
    {
        // The same Dimension object is read when the queued call runs.
        EMLogger.logMethodEntry();
        // The Dimension gives the new width and height. The location is left as it is.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the Dimension is read during this call.
            super.setSize(param0);
        }
        else
        {
            // The Runnable holds the caller's Dimension and reads it only when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A Dimension of 100 by 20 that the caller changes to 60 by 20 before this
                        // runs gives a width of 60.
                        EMTimerLabel.super.setSize(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "s" logs "Exception occured during operation;smethod =
                        // setSize(final Dimension param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // A setBounds queued after this from the same thread runs later and overrides this
            // size.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the size changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     * @param param1
     */
    @Override
    public void setSize(final int param0, final int param1)
    {
        // Width and height are captured by value at call time.
        EMLogger.logMethodEntry();
        // The ints are width then height.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the size changes before this returns.
            super.setSize(param0, param1);
        }
        else
        {
            // Both ints are copied into the Runnable, so setSize(100, 20) applies 100 by 20.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Sizes queued from one thread are applied in call order, so the last size
                        // queued is what getSize returns afterwards.
                        EMTimerLabel.super.setSize(param0, param1);
                    }
                    catch (Exception ex)
                    {
                        // The label joins two literals, so a message of "x" logs "Exception
                        // occured during operation;xmethod = setSize(final int param0, final int
                        // param1)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setSize(final int param0, "
                                        + "final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Layout already queued can resize the label first, and then this call sets its own
            // size.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the size changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setText(final String param0)
    {
        // Off the EDT, getText called right after this returns can still give the old text. null
        // is passed through unchanged.
        EMLogger.logMethodEntry();
        // The String becomes the label's text when the super call runs. JLabel shows no text for
        // null.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the text is set within this call, and getText on the EDT returns it at
            // once.
            super.setText(param0);
        }
        else
        {
            // The String reference is captured. Strings are immutable, so the text applied is the
            // one passed.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Texts queued from one thread are applied in call order. setText("A")
                        // followed by setText("B") leaves "B".
                        EMTimerLabel.super.setText(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "t" logs "Exception occured during operation;tmethod =
                        // setText(final String param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setText(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints already queued still draw the old text.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path is written before the text changes.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setTextClipOrientation(final int param0)
    {
        // The int is captured by value at call time.
        EMLogger.logMethodEntry();
        // setTextClipOrientation is a PTimerLabel setter taking an int. This override adds only
        // the thread split.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel setter runs within this call.
            super.setTextClipOrientation(param0);
        }
        else
        {
            // The int is copied at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The value applies to the text present when this runs, including a
                        // setText queued earlier from this thread.
                        EMTimerLabel.super.setTextClipOrientation(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "c" logs "Exception occured during operation;cmethod =
                        // setTextClipOrientation(final int param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setTextClipOrientation(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints queued ahead of this use the old setting.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the change.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setTimeFormatPattern(final String param0)
    {
        // The pattern string is passed on unchanged. Anything the super call throws for it is
        // logged and dropped off the EDT but reaches the caller on the EDT.
        EMLogger.logMethodEntry();
        // setTimeFormatPattern is a PTimerLabel setter. The pattern string goes to it without any
        // check here.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel setter runs within this call, and a pattern it rejects
            // throws to the caller with no exit log.
            super.setTimeFormatPattern(param0);
        }
        else
        {
            // The String reference is captured, and since Strings are immutable the pattern
            // applied is the one passed.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Patterns queued from one thread are applied in call order. A rejected
                        // pattern is logged and leaves whatever state the setter left.
                        EMTimerLabel.super.setTimeFormatPattern(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "p" logs "Exception occured during operation;pmethod =
                        // setTimeFormatPattern(final String param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setTimeFormatPattern(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Updates already queued on the EDT use the old pattern.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the pattern changes.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setTimeInSeconds(final long param0)
    {
        // The long is captured by value, so later changes to the caller's variable do not affect
        // the queued call.
        EMLogger.logMethodEntry();
        // setTimeInSeconds is a PTimerLabel setter taking a long.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel setter runs within this call.
            super.setTimeInSeconds(param0);
        }
        else
        {
            // A call with 90 queues 90, and later changes to the caller's variable do not alter
            // it.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A start queued before this from the same thread has already run when the
                        // new time is set.
                        EMTimerLabel.super.setTimeInSeconds(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "t" logs "Exception occured during operation;tmethod =
                        // setTimeInSeconds(final long param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setTimeInSeconds(final long param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // A reset queued after this from the same thread runs later.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the time is set.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setToolTipText(final String param0)
    {
        // getToolTipText returns the old text until the queued call runs.
        EMLogger.logMethodEntry();
        // The String becomes the tooltip text. For JComponent, null turns the tooltip off.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the tooltip is set within this call.
            super.setToolTipText(param0);
        }
        else
        {
            // The String reference is captured at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A setAutoTooltipEnabled queued before this from the same thread has
                        // already run when this text is set.
                        EMTimerLabel.super.setToolTipText(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "t" logs "Exception occured during operation;tmethod =
                        // setToolTipText(final String param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setToolTipText(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // A tooltip already being shown when this is queued keeps its old text until it is
            // shown again.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the text changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setVerticalAlignment(final int param0)
    {
        // This handles rejected values the same way setHorizontalAlignment does.
        EMLogger.logMethodEntry();
        // JLabel's own setter accepts only the SwingConstants TOP, CENTER and BOTTOM for this
        // value.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT an invalid value throws to the caller within this call, with no exit log.
            super.setVerticalAlignment(param0);
        }
        else
        {
            // The int is copied into the Runnable and checked only when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A value rejected here is logged, and the previous alignment stays in
                        // place.
                        EMTimerLabel.super.setVerticalAlignment(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "v" logs "Exception occured during operation;vmethod =
                        // setVerticalAlignment(final int param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setVerticalAlignment(final int param0)");
                        // The dump is the same as elsewhere. Only the line wrapping of the
                        // getAllStackTraces call differs.
                        Map<Thread, StackTraceElement[]> stackValues = java.lang.
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Layout queued ahead of this uses the old alignment.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before the value is checked or stored.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends JLabel
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setVerticalTextPosition(final int param0)
    {
        // This handles rejected values the same way setHorizontalAlignment does.
        EMLogger.logMethodEntry();
        // JLabel's own setter accepts TOP, CENTER and BOTTOM here, the same set as for vertical
        // alignment.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the position is checked and stored within this call.
            super.setVerticalTextPosition(param0);
        }
        else
        {
            // The int is copied at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The position applies to the icon and text present when this runs.
                        EMTimerLabel.super.setVerticalTextPosition(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "v" logs "Exception occured during operation;vmethod =
                        // setVerticalTextPosition(final int param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setVerticalTextPosition(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints already queued draw with the old position.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path precedes the change.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void setVisible(final boolean param0)
    {
        // isVisible returns the old state until the queued call runs. Of a setVisible(true) and a
        // later setVisible(false) queued from the same thread, the second wins.
        EMLogger.logMethodEntry();
        // setVisible, show(boolean), show() and hide all set the same visibility.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT visibility changes within this call, and isVisible on the EDT returns the
            // new value at once.
            super.setVisible(param0);
        }
        else
        {
            // The boolean is copied into the Runnable at call time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A hide queued after a setVisible(true) from the same thread runs later
                        // and leaves the label hidden.
                        EMTimerLabel.super.setVisible(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "v" logs "Exception occured during operation;vmethod =
                        // setVisible(final boolean param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setVisible(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints already on the queue are drawn with the old visibility.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before visibility changes.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     * 
     * @param param0
     */
    @Override
    public void show(final boolean param0)
    {
        // Its effect is deferred off the EDT in the same way as setVisible.
        EMLogger.logMethodEntry();
        // show with a boolean is the deprecated form of setVisible.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT visibility changes before this returns.
            super.show(param0);
        }
        else
        {
            // The boolean is copied into the Runnable. show(false) queued from this thread hides
            // the label when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // This runs in call order with any setVisible, hide or show() queued from
                        // the same thread.
                        EMTimerLabel.super.show(param0);
                    }
                    catch (Exception ex)
                    {
                        // A message of "s" logs "Exception occured during operation;smethod =
                        // show(final boolean param0)".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = show(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }

                }

            };
            // The event is posted behind everything already queued.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before the change.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Component
     * class. Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void show()
    {
        // Its effect is deferred off the EDT in the same way as setVisible(true).
        EMLogger.logMethodEntry();
        // show with no argument is the deprecated way of making the label visible.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the label becomes visible within this call.
            super.show();
        }
        else
        {
            // Nothing is captured, so the queued call always makes the label visible when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A hide queued before this from the same thread has already run, so this
                        // call leaves the label visible.
                        EMTimerLabel.super.show();
                    }
                    catch (Exception ex)
                    {
                        // A message of "s" logs "Exception occured during operation;smethod =
                        // show()".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage() + "method = show()");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Paints already queued are drawn while the label may still be hidden.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log is written before the label becomes visible.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void start()
    {
        // Off the EDT the start happens only when the queued call runs. A stop queued afterwards
        // from the same thread runs after it.
        EMLogger.logMethodEntry();
        // start is a PTimerLabel method passed through under the thread split.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel start runs within this call, and a failure reaches the
            // caller with no exit log.
            super.start();
        }
        else
        {
            // No argument is captured. The queued start acts on the time and settings in place
            // when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A setTimeInSeconds queued before this from the same thread has already
                        // set the time when this start runs.
                        EMTimerLabel.super.start();
                    }
                    catch (Exception ex)
                    {
                        // A message of "s" logs "Exception occured during operation;smethod =
                        // start()".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage() + "method = start()");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // This start waits behind every event already on the EDT queue, so it does not run at
            // the moment start was called.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before start has run.
        EMLogger.logMethodExit();
    }

    /**
     * Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void stop()
    {
        // Off the EDT this returns before stop has run. A start made directly on the EDT in
        // between can run first.
        EMLogger.logMethodEntry();
        // stop is a PTimerLabel method passed through under the thread split.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the PTimerLabel stop runs within this call.
            super.stop();
        }
        else
        {
            // No argument is captured, so the queued stop acts on the state in place when it runs.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // A start queued before this from the same thread runs first, so a start
                        // and then a stop from one thread leave the label stopped.
                        EMTimerLabel.super.stop();
                    }
                    catch (Exception ex)
                    {
                        // A message of "s" logs "Exception occured during operation;smethod =
                        // stop()".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage() + "method = stop()");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Updates already queued on the EDT can run before this stop takes effect.
            SwingUtilities.invokeLater(run);
        }
        // Off the EDT the exit log comes before stop has run.
        EMLogger.logMethodExit();
    }

    /**
     * This method was implemented because PTimerLabel class extends Container
     * class. Ensures that GUI operations are invoked only on EDT thread.
     */
    @Override
    public void transferFocusUpCycle()
    {
        // Off the EDT the focus moves up only when the queued call runs.
        EMLogger.logMethodEntry();
        // transferFocusUpCycle moves focus out of this label's focus cycle and into the cycle
        // above it.
        if (SwingUtilities.isEventDispatchThread() == true)
        {
            // On the EDT the transfer is requested within this call.
            super.transferFocusUpCycle();
        }
        else
        {
            // No argument is captured. The cycle above is found when the call runs, from the
            // hierarchy at that time.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // If a remove queued earlier from this thread has taken the label out of
                        // its parent, the hierarchy this call sees has already changed.
                        EMTimerLabel.super.transferFocusUpCycle();
                    }
                    catch (Exception ex)
                    {
                        // A message of "u" logs "Exception occured during operation;umethod =
                        // transferFocusUpCycle()".
                        EMLogger
                                .logError("Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = transferFocusUpCycle()");
                        Map<Thread, StackTraceElement[]> stackValues = java.lang
                                .Thread.getAllStackTraces();
                        Iterator<Thread> iterator = java.lang
                                .Thread.getAllStackTraces().keySet()
                                .iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key;
                        StackTraceElement[] stElement;
                        while (iterator.hasNext())
                        {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t").append(
                                        stElement[i].toString());
                            }
                        }
                        EMLogger.logError(new StringBuilder()
                                .append("StackTrace :").append("\n").append(
                                stackTrace.toString()).toString());
                    }
                }
            };
            // Focus calls queued from one thread reach the EDT in call order, so this runs after a
            // grabFocus queued before it.
            SwingUtilities.invokeLater(run);
        }
        // The exit log on the off-EDT path comes before focus moves.
        EMLogger.logMethodExit();
    }

}
