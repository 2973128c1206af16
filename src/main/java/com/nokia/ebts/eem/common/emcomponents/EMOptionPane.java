/*
 * Wraps JOptionPane so that building the pane and changing its state happen on the Swing event
 * dispatch thread. The static getInstance factories build the pane inline when the caller is
 * already on that thread. From any other thread they block in invokeAndWait until the pane has
 * been built there, and on failure they log an all-thread stack dump and rethrow. Each overridden
 * mutator calls the superclass method directly on the dispatch thread. From other threads it wraps
 * the call in a Runnable, queues it with invokeLater and returns, except paint, which runs its
 * Runnable at once on the calling thread. No getter is overridden, so a read sees whatever the
 * queued tasks have applied so far.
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

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

// JOptionPane whose construction and mutating calls are run on the event dispatch thread.
public class EMOptionPane extends JOptionPane
{
    /**
     * One field shared by every getInstance overload. Each call overwrites it; getInstance
     * returns the instance it built itself.
     */
    private static EMOptionPane myLastCreatedInstance = null;

    /**
     * The public constructors do not switch threads themselves. Only the getInstance factories
     * move construction onto the event dispatch thread.
     */
    public EMOptionPane(final Object param0,final int param1,final int param2,final Icon param3,final Object[] param4,final Object param5)
    {
        // The super call must come first in a Java constructor, so entry is logged after
        // JOptionPane has already been built.
        super(param0,param1,param2,param3,param4,param5);
        // Both log calls run on the thread that invoked the constructor. That is the event
        // dispatch thread when reached through getInstance, and the caller's own thread when the
        // pane is constructed directly.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }

    /**
     * Factory for the six-argument form. Safe to call from any thread: on the event dispatch
     * thread it builds inline, otherwise it waits for the event dispatch thread to build it.
     */
    public static EMOptionPane getInstance(final Object param0,final int param1,final int param2,final Icon param3,final Object[] param4,final Object param5)
    {
        // Entry is logged on the calling thread before the thread check. A failed build logs this
        // entry and two error entries but never the exit, because the catch path throws before the
        // exit call is reached.
        EMLogger.logMethodEntry();
        // The anonymous Runnable may capture only effectively final locals, so the result goes
        // into slot zero of a final one-element array instead of into a reassigned local. The
        // array is new on every call, so concurrent callers never share a slot.
        final EMOptionPane[] created = new EMOptionPane[1];
        // invokeAndWait throws an Error when called on the event dispatch thread, and the catch
        // below only handles Exception. This branch is what lets getInstance be called from either
        // thread.
        if(SwingUtilities.isEventDispatchThread())
        {
            // Building on the event dispatch thread means any overridden setter that the
            // JOptionPane constructor calls takes its inline branch here, not its queued branch.
            myLastCreatedInstance = created[0] = new EMOptionPane(param0,param1,param2,param3,param4,param5);
        }
        else
        {
            // All six arguments reach the task by capture. The object and array arguments are the
            // caller's own references, so the constructor on the dispatch thread sees any change
            // made to param4's elements before the task runs.
            Runnable doRun = new Runnable() {
                public void run(){
                    // Every write to the shared field happens on the event dispatch thread, here
                    // and in the inline branch. Builds requested from several threads are
                    // therefore serialised by that one thread, and the field ends up holding
                    // whichever pane was built last.
                    myLastCreatedInstance = created[0] = new EMOptionPane(param0,param1,param2,param3,param4,param5);
                }
            };

            // If the constructor throws on the dispatch thread, invokeAndWait rethrows the failure
            // wrapped in an InvocationTargetException. An interrupt of the waiting thread arrives
            // as InterruptedException. The Exception clause catches both.
            try {
                // Blocks the calling thread until the constructor has run on the event dispatch
                // thread. The assignment is therefore complete before created[0] is read on the way
                // out.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex)
            {
                // The message is taken from the caught exception, which for a constructor failure
                // is the wrapper, not the constructor's own exception. When it has no message,
                // string concatenation writes the word null there. The fixed label names the
                // overload, so the log lines of the seven factories can be told apart.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMOptionPane( final Object param0,  final int param1,  final int param2,  final Icon param3,  final Object[] param4,  final Object param5)" );
                // The logged dump holds the stacks of every live thread, not the stack of the
                // caught exception. The exception itself appears only through its message in the
                // line above.
                Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                Thread key;
                // The raw Iterator returns Object, hence the cast back to Thread. The map lookup
                // then yields that thread's frames, with element zero at the top of its stack.
                Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder("");
                // Nothing is written between one thread's frames and the next, and no thread name
                // is written either, so the threads run together in the dump as one list of
                // frames.
                while(iterator.hasNext())
                {
                    key = (Thread)iterator.next();
                    StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                    // Each frame adds a newline, a tab and StackTraceElement.toString. For
                    // example, three live threads with 4, 10 and 2 frames produce 16 indented
                    // lines in a single string.
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                // The dump is built fully in memory and logged as one entry, so its length grows
                // with the number of live threads and their stack depths.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // getInstance declares no checked exceptions, so creationFailure must return a
                // RuntimeException or an Error for this throw to compile. The caught exception is
                // passed in, and the caller receives the thrown result instead of a null pane.
                throw EMButton.creationFailure(ex);
            }
        }
        // Reached by the inline path and by a wait that succeeded. A constructor failure on the
        // inline path never gets here: that branch has no try block, so the exception goes
        // straight to the caller with no stack dump and no creationFailure wrapping.
        EMLogger.logMethodExit();
        // Returns the instance built by this call, not the shared field.
        return created[0];

    }

    /**
     * Builds on the calling thread. Use the matching getInstance to build on the event dispatch
     * thread.
     */
    public EMOptionPane(final Object param0,final int param1,final int param2,final Icon param3,final Object[] param4)
    {
        // No initial value is passed, so the pane has only what JOptionPane's five-argument
        // constructor sets for it. Otherwise this form matches the six-argument one.
        super(param0,param1,param2,param3,param4);
        // If this pane is built directly on a background thread, any overridden setter that
        // JOptionPane's constructor calls takes its queued branch. That setting could then be
        // applied only after this constructor has returned.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }

    /**
     * Factory for the five-argument form. It has the same threading and failure behaviour as the
     * six-argument factory.
     */
    public static EMOptionPane getInstance(final Object param0,final int param1,final int param2,final Icon param3,final Object[] param4)
    {
        // Same control flow as the six-argument factory, minus the initial value. Each of the
        // seven factories carries its own copy of this logic, so a change to the waiting or error
        // handling has to be repeated in every overload to keep them alike.
        EMLogger.logMethodEntry();
        final EMOptionPane[] created = new EMOptionPane[1];
        // This branch is taken by event handlers and other code already running on the dispatch
        // thread. Construction then happens synchronously, on the caller's stack.
        if(SwingUtilities.isEventDispatchThread())
        {
            // The result is read from created[0], not from the static field, so another factory
            // call that overwrites the field later cannot change what this call returns.
            myLastCreatedInstance = created[0] = new EMOptionPane(param0,param1,param2,param3,param4);
        }
        else
        {
            // The Runnable is created on the caller's thread but runs on the dispatch thread. The
            // caller stays blocked in invokeAndWait until run returns or throws.
            Runnable doRun = new Runnable() {
                public void run(){
                    // Java evaluates the right-hand side first, so if the constructor throws,
                    // neither assignment happens. created[0] stays null and the shared field keeps
                    // its previous pane.
                    myLastCreatedInstance = created[0] = new EMOptionPane(param0,param1,param2,param3,param4);
                }
            };

            // If the waiting thread is interrupted, the catch below runs at once. The queued task
            // is not withdrawn, so it may still build a pane later and store it in the shared
            // field after this call has thrown.
            try {
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex)
            {
                // Same form as the first error line of the other factories, with the five-argument
                // signature as its label.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMOptionPane( final Object param0,  final int param1,  final int param2,  final Icon param3,  final Object[] param4)" );
                Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                Thread key;
                Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                // The builder starts empty and receives only frame lines. The header text is added
                // when the dump is logged.
                StringBuilder stackTrace = new StringBuilder("");
                while(iterator.hasNext())
                {
                    key = (Thread)iterator.next();
                    // The thread taken from the key set is the lookup key, and the result is that
                    // thread's frame array.
                    StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        // One line per frame, indented by a tab so that frames stand apart from
                        // the header line in the log.
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                // Logged as a separate error entry right after the message entry, so the two
                // entries read together in the log.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // Leaves the method. The exit log call and the return below are skipped, so no
                // partly built pane reaches the caller.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // created[0] is non-null whenever this line runs. Both paths that reach it finished the
        // constructor, and the failing path threw.
        return created[0];

    }

    /**
     * Builds on the calling thread with JOptionPane defaults.
     */
    public EMOptionPane()
    {
        // The implicit super() has already built a JOptionPane with that class's defaults before
        // this line runs, so only logging is left to do.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }

    /**
     * Factory for the no-argument form. It has the same threading and failure behaviour as the
     * other factories.
     */
    public static EMOptionPane getInstance()
    {
        // The no-argument factory captures nothing but the result array. It keeps the same
        // inline-or-wait split as the other factories.
        EMLogger.logMethodEntry();
        final EMOptionPane[] created = new EMOptionPane[1];
        // When called from the dispatch thread, for example inside an action listener, this
        // returns a finished pane without any queuing.
        if(SwingUtilities.isEventDispatchThread())
        {
            myLastCreatedInstance = created[0] = new EMOptionPane();
        }
        else
        {
            // A new Runnable is allocated for each call from a background thread. Nothing is
            // cached between calls.
            Runnable doRun = new Runnable() {
                public void run(){
                    myLastCreatedInstance = created[0] = new EMOptionPane();
                }
            };

            // The caller blocks here until the task has run. The dispatch thread must therefore
            // not itself be waiting on the calling thread, or neither thread can proceed.
            try {
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex)
            {
                // Labelled with the no-argument signature, so the log tells this overload apart
                // from the others.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMOptionPane()" );
                Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                Thread key;
                Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder("");
                while(iterator.hasNext())
                {
                    // The dump covers every live thread, including the calling thread itself,
                    // whose frames show this catch block and the getInstance call that led to it.
                    key = (Thread)iterator.next();
                    StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // For a failed build the log therefore holds an entry line, the message entry and
                // the dump entry, with no exit line.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // A pane built this way has only default content, so its message and options must be set
        // afterwards. Setters called off the dispatch thread are queued, not applied at once.
        return created[0];

    }

    /**
     * Builds on the calling thread.
     */
    public EMOptionPane(final Object param0,final int param1,final int param2)
    {
        // Only the message and the two type ints are forwarded. Icon, options and initial value
        // are left for JOptionPane to fill in.
        super(param0,param1,param2);
        // If the superclass constructor throws, neither log call runs, because both follow it.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }

    /**
     * Factory for the three-argument form. It has the same threading and failure behaviour as the
     * other factories.
     */
    public static EMOptionPane getInstance(final Object param0,final int param1,final int param2)
    {
        // When the task is created, the Object argument is captured by reference and the two ints
        // by value.
        EMLogger.logMethodEntry();
        final EMOptionPane[] created = new EMOptionPane[1];
        // Both branches end at the same exit log call and return when construction succeeds.
        if(SwingUtilities.isEventDispatchThread())
        {
            myLastCreatedInstance = created[0] = new EMOptionPane(param0,param1,param2);
        }
        else
        {
            // Created only on the background-thread path. On the dispatch thread no Runnable is
            // allocated at all.
            Runnable doRun = new Runnable() {
                public void run(){
                    myLastCreatedInstance = created[0] = new EMOptionPane(param0,param1,param2);
                }
            };

            // invokeAndWait returns normally only after the task has finished, so on that path
            // created[0] has been written.
            try {
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex)
            {
                // The label carries the three-argument signature.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMOptionPane( final Object param0,  final int param1,  final int param2)" );
                Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                Thread key;
                Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder("");
                while(iterator.hasNext())
                {
                    key = (Thread)iterator.next();
                    StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        // StackTraceElement.toString gives a frame's class and method and, where
                        // known, its file and line.
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                // The entry begins with a StackTrace header followed by a newline, then one line
                // per frame.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // Thrown on the caller's thread, after the dispatch thread has finished with the
                // failed task.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        return created[0];

    }

    /**
     * Builds on the calling thread.
     */
    public EMOptionPane(final Object param0,final int param1)
    {
        // Only the message and message type are forwarded. JOptionPane supplies everything else.
        super(param0,param1);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }

    /**
     * Factory for the two-argument form. It has the same threading and failure behaviour as the
     * other factories.
     */
    public static EMOptionPane getInstance(final Object param0,final int param1)
    {
        // Two-argument factory. The int is copied into the task, and param0 is shared by
        // reference.
        EMLogger.logMethodEntry();
        final EMOptionPane[] created = new EMOptionPane[1];
        // On the dispatch thread no task is queued and no wait happens. This also means a
        // constructor failure here is not logged.
        if(SwingUtilities.isEventDispatchThread())
        {
            myLastCreatedInstance = created[0] = new EMOptionPane(param0,param1);
        }
        else
        {
            Runnable doRun = new Runnable() {
                public void run(){
                    // The pane is constructed here on the dispatch thread, then stored in both the
                    // local slot and the shared field.
                    myLastCreatedInstance = created[0] = new EMOptionPane(param0,param1);
                }
            };

            // The try surrounds only the wait. Its catch runs on the caller's thread, after the
            // dispatch thread has finished or after the wait was interrupted.
            try {
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex)
            {
                // The label carries the two-argument signature.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMOptionPane( final Object param0,  final int param1)" );
                Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                Thread key;
                Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder("");
                while(iterator.hasNext())
                {
                    // Every key is a Thread because the map is keyed by thread. The cast only
                    // restores the type lost through the raw Iterator.
                    key = (Thread)iterator.next();
                    StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // The failure shows up here as a throw on the calling thread, not as a null
                // return.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // The pane is returned only after construction has completed on the dispatch thread.
        return created[0];

    }

    /**
     * Builds on the calling thread.
     */
    public EMOptionPane(final Object param0)
    {
        // Only the message is forwarded. Every other property keeps JOptionPane's default.
        super(param0);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }

    /**
     * Factory for the one-argument form. It has the same threading and failure behaviour as the
     * other factories.
     */
    public static EMOptionPane getInstance(final Object param0)
    {
        // One-argument factory with the same thread split. param0 is captured by reference for the
        // task.
        EMLogger.logMethodEntry();
        final EMOptionPane[] created = new EMOptionPane[1];
        // Built inline on the dispatch thread. On any other thread it is queued and awaited.
        if(SwingUtilities.isEventDispatchThread())
        {
            myLastCreatedInstance = created[0] = new EMOptionPane(param0);
        }
        else
        {
            Runnable doRun = new Runnable() {
                public void run(){
                    myLastCreatedInstance = created[0] = new EMOptionPane(param0);
                }
            };

            // The caller is blocked for as long as the dispatch thread takes to reach and finish
            // the task, including any events queued ahead of it.
            try {
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex)
            {
                // The label carries the one-argument signature.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMOptionPane( final Object param0)" );
                Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                Thread key;
                Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder("");
                while(iterator.hasNext())
                {
                    key = (Thread)iterator.next();
                    StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        // Frame lines accumulate across all threads in the order the key set
                        // returns them.
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // Same failure exit as the other factories, so every overload fails by throwing
                // whatever creationFailure returns.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        return created[0];

    }

    /**
     * Builds on the calling thread.
     */
    public EMOptionPane(final Object param0,final int param1,final int param2,final Icon param3)
    {
        // Message, both type ints and the icon are forwarded. Options and initial value are left
        // to JOptionPane.
        super(param0,param1,param2,param3);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }

    /**
     * Factory for the four-argument form. It has the same threading and failure behaviour as the
     * other factories.
     */
    public static EMOptionPane getInstance(final Object param0,final int param1,final int param2,final Icon param3)
    {
        // Four-argument factory. The Icon reference is captured for the task along with the other
        // arguments.
        EMLogger.logMethodEntry();
        final EMOptionPane[] created = new EMOptionPane[1];
        // On the dispatch thread this amounts to a plain constructor call plus logging.
        if(SwingUtilities.isEventDispatchThread())
        {
            myLastCreatedInstance = created[0] = new EMOptionPane(param0,param1,param2,param3);
        }
        else
        {
            Runnable doRun = new Runnable() {
                public void run(){
                    myLastCreatedInstance = created[0] = new EMOptionPane(param0,param1,param2,param3);
                }
            };

            // A failure inside the task is caught here, on the caller's side of the handoff, not
            // on the dispatch thread.
            try {
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex)
            {
                // The label carries the four-argument signature.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMOptionPane( final Object param0,  final int param1,  final int param2,  final Icon param3)" );
                Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                Thread key;
                Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder("");
                while(iterator.hasNext())
                {
                    key = (Thread)iterator.next();
                    StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // Rethrows through the same helper as every other factory.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // In both branches that reach here, the pane was built on the dispatch thread.
        return created[0];

    }
    /**
     * The index is resolved when the queued task runs. Components added or removed by earlier
     * queued calls therefore shift which slot this one lands in.
     */
    public  void add(final Component comp,final Object constraints,final int index)
    {
        // Entry is logged on the caller's thread in both branches, even when the add itself
        // happens later on the dispatch thread.
        EMLogger.logMethodEntry();
        // On the dispatch thread the add happens at once, and this branch has no try, so an
        // exception from add reaches the caller. With two children the valid indexes are -1, 0, 1
        // and 2; an index of 3 throws IllegalArgumentException here but is only logged when the
        // call is queued.
        if(SwingUtilities.isEventDispatchThread())
        {
            super.add(comp,constraints,index);
        }
        else
        {
            // Every overridden mutator below follows this pattern. Off the event dispatch thread
            // the call is queued with invokeLater and the method returns at once. The change
            // becomes visible only after the queued task runs, and any exception is logged on the
            // event dispatch thread without ever reaching the caller.
            Runnable run = new Runnable () {
                // run executes on the dispatch thread, so any overridden method that the
                // superclass add calls in turn takes its inline branch and is not queued a second
                // time.
                public void run() {
                    // The try covers only the superclass call. Catching Exception lets an Error
                    // thrown by that call propagate out of run onto the dispatch thread.
                    try {
                        // A plain super call here would resolve against the anonymous Runnable.
                        // The qualified EMOptionPane.super form reaches the JOptionPane
                        // implementation and avoids re-entering this override.
                        EMOptionPane.super.add(comp,constraints,index);
                    } catch (Exception ex)
                    {
                        // Runs on the dispatch thread after the caller has returned, so the caller
                        // gets no sign that the add failed.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        // Same all-thread dump as the factories, but taken on the dispatch thread,
                        // so that thread's own stack shows the queued task rather than the code
                        // that made the call.
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        // The logged frames are those live when the task failed. The frames of the
                        // thread that queued the add are not recorded when the task is queued.
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Tasks queued by invokeLater run in submission order, so a series of calls from one
            // non-dispatch thread is applied in the order it was made.
            SwingUtilities.invokeLater(run);
        }
        // Off the event dispatch thread, exit is logged before the queued change has run.
        EMLogger.logMethodExit();
    }

    /**
     * Appends the component with a layout constraint. Off the dispatch thread the constraint
     * object is captured by reference and passed to the layout manager only when the task runs.
     */
    public  void add(final Component comp,final Object constraints)
    {
        EMLogger.logMethodEntry();
        // Mixed threads can reorder adds. A worker's queued add runs after any add made directly
        // on the dispatch thread before the queue drains, so the worker's component can land later
        // in the child list than its call order suggests.
        if(SwingUtilities.isEventDispatchThread())
        {
            super.add(comp,constraints);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // The qualified super call reaches the inherited add, which passes the
                        // constraint to whichever layout manager is installed when the task runs.
                        EMOptionPane.super.add(comp,constraints);
                    } catch (Exception ex)
                    {
                        // Logged on the dispatch thread with the label for this overload, after
                        // the caller has already returned.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Queued behind any tasks already waiting, so a setLayout queued earlier from the same
            // thread is in place when this add runs.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Queued like the other mutators when called off the event dispatch thread.
     */
    public  void add(final PopupMenu popup)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Attaches an AWT popup menu to the pane. remove(MenuComponent) is the matching
            // removal.
            super.add(popup);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // When this popup is removed by a task queued later from the same thread,
                        // the two tasks still run in call order, so the add comes before the
                        // removal.
                        EMOptionPane.super.add(popup);
                    } catch (Exception ex)
                    {
                        // The label carries the popup overload's signature.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final PopupMenu param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Returns before the popup is attached. The popup joins the pane only when this task
            // runs.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Swing calls this when the pane joins a displayable hierarchy. The queued branch applies only
     * if some other thread calls it directly.
     */
    public  void addNotify()
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // On the dispatch thread, where Swing normally calls it, the superclass makes the pane
            // displayable at once.
            super.addNotify();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Inside the queued task, any nested notifications the superclass sends to
                        // child components also run on the dispatch thread.
                        EMOptionPane.super.addNotify();
                    } catch (Exception ex)
                    {
                        // The label names addNotify.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addNotify()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Until this task runs, the pane stays non-displayable, so isDisplayable read from the
            // caller's thread right after this call can still be false.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Unlike setComponentOrientation, the superclass method also walks the children and sets each
     * one's orientation. When queued, it reaches every child present at the time the task runs:
     * children added by earlier queued tasks are included, and those added by later ones are not.
     */
    public  void applyComponentOrientation(final ComponentOrientation orientation)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline on the dispatch thread, so the children present right now are the ones
            // updated.
            super.applyComponentOrientation(orientation);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // The orientation reference is captured and applied unchanged when the
                        // task runs.
                        EMOptionPane.super.applyComponentOrientation(orientation);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Later calls from the same thread queue behind this one, so a component added by a
            // later task does not get this orientation from this call.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Queued like the other mutators when called off the event dispatch thread.
     */
    public  void disable()
    {
        // When the caller is off the dispatch thread, both entry and exit are logged before the
        // queued disable takes effect.
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // disable is the older Component form of setEnabled(false). Inline here, the state
            // changes before the method returns.
            super.disable();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Any overridden method that the superclass disable calls in turn runs
                        // inline here, because the task is already on the dispatch thread.
                        EMOptionPane.super.disable();
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // A disable queued after an enable from the same thread wins, because tasks run in
            // submission order. For example, enable then disable leaves the pane disabled.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Queued like the other mutators when called off the event dispatch thread.
     */
    public  void enable()
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // The no-argument form always enables. Inline here, the change is visible when the
            // method returns.
            super.enable();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // An Error from the superclass is not caught by this try and reaches the
                        // dispatch thread's own handler.
                        EMOptionPane.super.enable();
                    } catch (Exception ex)
                    {
                        // The label names the no-argument enable.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Ordering example: from one worker, disable, enable and disable queue three tasks
            // that run in that order, so the pane ends up disabled.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The boolean is captured by value and applied when the task runs.
     */
    public  void enable(final boolean enabled)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // If the superclass forwards the flag to the no-argument enable or to disable, those
            // overrides run inline, because this branch is already on the dispatch thread.
            super.enable(enabled);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // The same holds in the queued case: the task runs on the dispatch thread,
                        // so any forwarded call is not queued again.
                        EMOptionPane.super.enable(enabled);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // enable(true) followed by enable(false) from one worker leaves the pane disabled once
            // both tasks have run.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread, focus is requested only when the queued task runs.
     */
    public  void grabFocus()
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline on the dispatch thread, the focus request is made immediately.
            super.grabFocus();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Focus requests queued by several calls run in order, so the last one
                        // queued is the last one made.
                        EMOptionPane.super.grabFocus();
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // A setVisible or add queued earlier from the same thread has already run when this
            // request is made.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Queued like the other mutators when called off the event dispatch thread. The pane remains
     * shown until the task runs.
     */
    public  void hide()
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // hide is the older Component form of setVisible(false). Inline, it hides the pane
            // immediately.
            super.hide();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // When show() and hide() are both queued from one thread, they run in call
                        // order, so the last call made decides the final visibility.
                        EMOptionPane.super.hide();
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // isVisible read from the calling thread just after this returns can still report
            // true.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread the listing is written later, on the event dispatch thread.
     * The stream must still be open when that task runs.
     */
    public  void list(final PrintStream stream,final int param1)
    {
        // param1 is the indent: the superclass writes param1 spaces before the pane's own line, so
        // 4 gives four leading spaces.
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the listing reflects the pane's state at this moment.
            super.list(stream,param1);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // When queued, the listing reflects the state after all earlier queued
                        // tasks have run, which can differ from the state at the time list was
                        // called.
                        EMOptionPane.super.list(stream,param1);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0, final int param1)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Because the listing is written later, it can interleave with other writes the caller
            // makes to the same stream after this returns.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread the writer is used after this returns, so it must not be
     * closed before the task runs.
     */
    public  void list(final PrintWriter writer,final int param1)
    {
        // Same as the PrintStream form, but with a PrintWriter. param1 is again the number of
        // leading spaces.
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.list(writer,param1);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // The writer is now used by both the caller's thread and the dispatch
                        // thread, so the caller's own writes and the listing can interleave.
                        EMOptionPane.super.list(writer,param1);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0, final int param1)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // The int param1 is copied, while the writer is captured by reference.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread the output appears later, after this method has returned.
     */
    public  void list()
    {
        // The no-argument form writes the listing to System.out.
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.list();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // System.out is read when the task runs, so a System.setOut call made in
                        // the meantime redirects this listing.
                        EMOptionPane.super.list();
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Several queued list calls print in the order they were made.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The stream is written from the event dispatch thread when called from elsewhere, so it must
     * stay open until then.
     */
    public  void list(final PrintStream stream)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the listing is complete when this returns, so the caller can close the
            // stream afterwards.
            super.list(stream);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Writing to a closed PrintStream sets its error flag rather than
                        // throwing, so that case produces no entry in the catch below.
                        EMOptionPane.super.list(stream);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // The stream reference is captured and written to when the task runs.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The writer is written from the event dispatch thread when called from elsewhere, so it must
     * stay open until then.
     */
    public  void list(final PrintWriter writer)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline on the dispatch thread, the whole listing is written before the method
            // returns.
            super.list(writer);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // A PrintWriter also reports write failures through checkError rather than
                        // throwing, so a closed writer produces no log entry here.
                        EMOptionPane.super.list(writer);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // The writer reference is captured and used when the task runs.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Primitive arguments are captured by value at call time.
     */
    public  void move(final int x,final int y)
    {
        // move is the older Component form of setLocation. Both ints are coordinates in the
        // parent's space.
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the location changes before the method returns.
            super.move(x,y);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // move(10, 20) queued and then setLocation(30, 40) queued from the same
                        // thread leave the pane at 30,40 once both have run.
                        EMOptionPane.super.move(x,y);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = move(final int param0, final int param1)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // getLocation read from the calling thread right after this returns can still give the
            // old position.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread, focus moves only when the queued task runs.
     */
    public  void nextFocus()
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline on the dispatch thread, the focus transfer is requested immediately.
            super.nextFocus();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Runs after earlier queued tasks, so children they added or removed
                        // already affect which component receives focus.
                        EMOptionPane.super.nextFocus();
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = nextFocus()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Graphics object is captured by reference. Off the event dispatch thread it is used at
     * once on the calling thread, in the state the caller passed it.
     */
    public  void paint(final Graphics g)
    {
        // paint differs from every other override here: off the dispatch thread it does not queue.
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Swing's repaint machinery calls paint on the dispatch thread, which takes this
            // branch and paints with the Graphics it was given.
            super.paint(g);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // When reached through run.run, this executes on the caller's thread
                        // within this call, so the try and the catch run there too.
                        EMOptionPane.super.paint(g);
                    } catch (Exception ex)
                    {
                        // Logged on the calling thread. Unlike the queued methods, these error
                        // entries come before this method's exit entry.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // A direct call, not invokeLater: the painting is finished before this method returns,
            // while the caller's Graphics is still in use.
            run.run();
        }
        // Exit is logged after painting has finished in both branches, since neither branch defers
        // the work.
        EMLogger.logMethodExit();
    }
    /**
     * The index is resolved only when the task runs. For example, two remove(0) calls made off the
     * event dispatch thread remove the first child, then the child that became first.
     */
    public  void remove(final int index)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline on the dispatch thread, an index outside 0 to count-1 throws
            // ArrayIndexOutOfBoundsException to the caller. When queued, the same exception is
            // only logged.
            super.remove(index);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.remove(index);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final int param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // An index that is valid at call time can be invalid when the task runs. With one
            // child, remove(0) queued twice removes that child, and the second task then logs an
            // out-of-range failure.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * A component that is not a child when the task runs leaves the container unchanged. The
     * caller cannot tell this happened, because the call has already returned.
     */
    public  void remove(final Component comp)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the child is detached before this returns, so getComponentCount on the
            // dispatch thread reflects the removal at once.
            super.remove(comp);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // The child is matched by the captured reference, looked up among the
                        // children when the task runs.
                        EMOptionPane.super.remove(comp);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final Component param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // If an add of the same component is queued after this call, it runs after the
            // removal, so the component becomes a child again.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Queued like the other mutators when called off the event dispatch thread.
     */
    public  void remove(final MenuComponent item)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Counterpart of add(PopupMenu). Inline, the menu is detached before the method
            // returns.
            super.remove(item);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // A popup queued for adding earlier from the same thread has been attached
                        // by the time this runs, so it can be removed here.
                        EMOptionPane.super.remove(item);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final MenuComponent param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // The menu reference is captured and removed when the task runs.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread, children added by tasks queued earlier are removed too,
     * because those tasks run first.
     */
    public  void removeAll()
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, every current child is removed before the method returns.
            super.removeAll();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Children added by tasks queued after this one survive it, because they
                        // are attached only later.
                        EMOptionPane.super.removeAll();
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeAll()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Returns before any child has been removed.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The counterpart of addNotify. Off the event dispatch thread it is queued like the other
     * mutators.
     */
    public  void removeNotify()
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // On the dispatch thread, where Swing normally calls it, the pane gives up its
            // displayable state before the method returns.
            super.removeNotify();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // An addNotify queued earlier from the same thread has run by then, so the
                        // pair takes effect in call order.
                        EMOptionPane.super.removeNotify();
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeNotify()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Returns while the pane is still displayable.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread, focus moves only when the queued task runs.
     */
    public  void selectInitialValue()
    {
        // The superclass expects this call after the containing window is visible. From a worker,
        // queuing the call that shows the window first keeps that order, because tasks run in
        // submission order.
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, focus moves to the initial value at once.
            super.selectInitialValue();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // If setInitialValue was queued earlier from the same thread, this task
                        // already sees the new initial value.
                        EMOptionPane.super.selectInitialValue();
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = selectInitialValue()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The float is captured by value. It matters to layout managers that read alignment, and only
     * when the pane is next laid out.
     */
    public  void setAlignmentX(final float alignmentX)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, getAlignmentX on the dispatch thread returns the new value right after.
            super.setAlignmentX(alignmentX);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setAlignmentX(alignmentX);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Queued behind any earlier setAlignmentX from the same thread, so the last value
            // passed wins.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Vertical counterpart of setAlignmentX, with the float copied at call time.
     */
    public  void setAlignmentY(final float alignmentY)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setAlignmentY(alignmentY);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // An exception from the superclass is logged here on the dispatch thread.
                        // On the inline path the same exception would reach the caller.
                        EMOptionPane.super.setAlignmentY(alignmentY);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentY(final float param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The boolean is copied when the task is created.
     */
    public  void setAutoscrolls(final boolean autoscrolls)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the flag changes before the method returns.
            super.setAutoscrolls(autoscrolls);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // When queued, the flag is in place only once the task has run.
                        EMOptionPane.super.setAutoscrolls(autoscrolls);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoscrolls(final boolean param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Color reference is captured. Color has no setters, so the colour applied is exactly the
     * one passed.
     */
    public  void setBackground(final Color color)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the colour changes before the method returns. Component treats a null colour
            // as inheriting the parent's background.
            super.setBackground(color);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setBackground(color);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackground(final Color param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Two calls from one worker, red and then blue, leave the background blue once both
            // tasks have run.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Border reference is captured and installed when the task runs.
     */
    public  void setBorder(final Border border)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline on the dispatch thread, the border is installed before the method returns.
            super.setBorder(border);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Border insets change the space left for children, so layout done after
                        // this task uses the new insets.
                        EMOptionPane.super.setBorder(border);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorder(final Border param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Primitive arguments are captured by value at call time.
     */
    public  void setBounds(final int x,final int y,final int width,final int height)
    {
        // The four ints are copied at call time. setBounds(10, 20, 300, 200) puts the top-left
        // corner at 10,20 in the parent's coordinates and sizes the pane 300 by 200.
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, getBounds on the dispatch thread returns the new rectangle immediately.
            super.setBounds(x,y,width,height);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setBounds(x,y,width,height);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // A setSize queued later from the same thread runs after this and replaces the width
            // and height set here.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Rectangle is captured by reference and read only when the queued task runs. Changes the
     * caller makes to it in the meantime are the ones applied.
     */
    public  void setBounds(final Rectangle bounds)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the rectangle's fields are read now, so later changes by the caller have no
            // effect.
            super.setBounds(bounds);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Example: the caller passes a rectangle 0,0,100,50 and then sets its
                        // width to 200 before the task runs, so the pane becomes 200 wide.
                        EMOptionPane.super.setBounds(bounds);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final Rectangle param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Sets the orientation of the pane itself only. Children keep theirs, unlike with
     * applyComponentOrientation.
     */
    public  void setComponentOrientation(final ComponentOrientation orientation)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setComponentOrientation(orientation);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Applied when the task runs, after any children queued for adding
                        // earlier, which this call leaves unchanged.
                        EMOptionPane.super.setComponentOrientation(orientation);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Cursor reference is captured. Component treats null as using the parent's cursor.
     */
    public  void setCursor(final Cursor cursor)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the cursor changes before the method returns.
            super.setCursor(cursor);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setCursor(cursor);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCursor(final Cursor param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // A cursor set from a worker appears only after this task runs.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread, the enabled state reads as unchanged until the task runs.
     */
    public  void setEnabled(final boolean enabled)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, isEnabled on the dispatch thread reflects the change immediately.
            super.setEnabled(enabled);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // When queued, listeners for the enabled property fire on the dispatch
                        // thread as the task runs.
                        EMOptionPane.super.setEnabled(enabled);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEnabled(final boolean param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // setEnabled(true) after an earlier queued disable from the same thread re-enables the
            // pane, because the two run in call order.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The boolean is copied at call time. The pane's focusability for traversal changes only once
     * the task has run.
     */
    public  void setFocusable(final boolean focusable)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setFocusable(focusable);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setFocusable(focusable);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFocusable(final boolean param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Font reference is captured. Component treats null as inheriting the parent's font.
     */
    public  void setFont(final Font font)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the font changes before the method returns.
            super.setFont(font);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // A font change can alter the preferred size, so layout done after this
                        // task uses the new font.
                        EMOptionPane.super.setFont(font);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFont(final Font param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Color has no setters, so the captured reference applies exactly the colour passed. Component
     * treats null as inheriting the parent's foreground.
     */
    public  void setForeground(final Color color)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setForeground(color);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setForeground(color);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForeground(final Color param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Icon reference is captured, so the pane uses the icon object the caller passed, in
     * whatever state it is in when the task runs.
     */
    public  void setIcon(final Icon icon)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the pane's icon property changes before the method returns.
            super.setIcon(icon);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setIcon(icon);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setIcon(final Icon param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The value is captured by reference and becomes the initial selection only when the task
     * runs.
     */
    public  void setInitialSelectionValue(final Object value)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setInitialSelectionValue(value);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // If setSelectionValues was queued earlier from the same thread, this task
                        // runs after it, so the selection values are already in place.
                        EMOptionPane.super.setInitialSelectionValue(value);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setInitialSelectionValue(final Object param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Captured by reference. A selectInitialValue queued after this from the same thread sees the
     * new value.
     */
    public  void setInitialValue(final Object value)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setInitialValue(value);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setInitialValue(value);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setInitialValue(final Object param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread, the input value is stored only after this method returns. A
     * read made immediately afterwards from the same thread can still see the old value.
     */
    public  void setInputValue(final Object value)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, getInputValue on the dispatch thread returns the new value right away.
            super.setInputValue(value);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Listeners for the input value property fire inside this task, on the
                        // dispatch thread.
                        EMOptionPane.super.setInputValue(value);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setInputValue(final Object param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread, the layout manager is replaced only when the task runs. Adds
     * queued before this call are laid out under the old manager until then.
     */
    public  void setLayout(final LayoutManager layout)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the manager is replaced at once, and later adds on this thread use it.
            super.setLayout(layout);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // The manager reference is captured. Constraints passed to add after this
                        // task runs go to the new manager.
                        EMOptionPane.super.setLayout(layout);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLayout(final LayoutManager param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Locale reference is captured and applied when the task runs.
     */
    public  void setLocale(final Locale locale)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setLocale(locale);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // When queued, getLocale read from the calling thread before the task runs
                        // still returns the previous locale.
                        EMOptionPane.super.setLocale(locale);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocale(final Locale param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Point is captured by reference and read when the queued task runs.
     */
    public  void setLocation(final Point point)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the point's coordinates are read now, so later changes to the point have no
            // effect.
            super.setLocation(point);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Example: the caller passes a point 5,5 and then moves it to 50,5 before
                        // the task runs, so the pane lands at 50,5.
                        EMOptionPane.super.setLocation(point);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final Point param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Primitive arguments are captured by value at call time.
     */
    public  void setLocation(final int x,final int y)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setLocation(x,y);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // setLocation(100, 40) places the top-left corner at 100,40 in the
                        // parent's coordinates when the task runs.
                        EMOptionPane.super.setLocation(x,y);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final int param0, final int param1)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // A move or setBounds queued earlier from the same thread runs first, so this location
            // is the one left in place.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Dimension is read when the queued task runs, not at call time.
     */
    public  void setMaximumSize(final Dimension size)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the maximum size is set before the method returns. Passing null makes the
            // pane ask its UI for the maximum size again.
            super.setMaximumSize(size);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Example: passing a Dimension of 300 by 200 and then changing its width
                        // to 400 before the task runs gives a maximum of 400 by 200.
                        EMOptionPane.super.setMaximumSize(size);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximumSize(final Dimension param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread, the displayed message changes only after this method returns.
     */
    public  void setMessage(final Object message)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the message property changes and its listeners fire before the method
            // returns.
            super.setMessage(message);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // The message object is captured by reference, so a component passed as
                        // the message is used in whatever state it is in when the task runs.
                        EMOptionPane.super.setMessage(message);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMessage(final Object param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // Two calls from one worker, first A and then B, leave B as the message. A call made
            // on the dispatch thread before the queue drains is overwritten by the queued one.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The int is captured by value, so later changes by the caller do not affect it.
     */
    public  void setMessageType(final int messageType)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, a value outside JOptionPane's message-type constants makes the superclass
            // throw a RuntimeException, which reaches the caller.
            super.setMessageType(messageType);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // When queued, the same invalid value, say 7, is caught here and logged,
                        // and the message type stays as it was.
                        EMOptionPane.super.setMessageType(messageType);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMessageType(final int param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Dimension is read when the queued task runs, not at call time.
     */
    public  void setMinimumSize(final Dimension size)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setMinimumSize(size);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Example: passing a Dimension of 200 by 100 and then changing its height
                        // to 150 before the task runs gives a minimum of 200 by 150.
                        EMOptionPane.super.setMinimumSize(size);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMinimumSize(final Dimension param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Strings are immutable, so the captured name is exactly the one passed.
     */
    public  void setName(final String name)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, getName on the dispatch thread returns the new name right after.
            super.setName(name);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setName(name);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The component reference is captured and recorded as the next focus target when the task
     * runs.
     */
    public  void setNextFocusableComponent(final Component component)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setNextFocusableComponent(component);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setNextFocusableComponent(component);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNextFocusableComponent(final Component param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The boolean is copied at call time. Opacity affects painting only after the task has run.
     */
    public  void setOpaque(final boolean opaque)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setOpaque(opaque);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setOpaque(opaque);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The int is captured by value, so later changes by the caller do not affect it.
     */
    public  void setOptionType(final int optionType)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, a value outside JOptionPane's option-type constants makes the superclass
            // throw a RuntimeException, which reaches the caller.
            super.setOptionType(optionType);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // When queued, an invalid value such as 9 is caught here and logged, and
                        // the option type stays unchanged.
                        EMOptionPane.super.setOptionType(optionType);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOptionType(final int param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The array reference is captured, not its contents. Elements the caller replaces before the
     * task runs are the ones the pane receives.
     */
    public  void setOptions(final Object[] options)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setOptions(options);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Example: the caller passes Yes and No, then replaces the second element
                        // with Later before the task runs, so the pane receives Yes and Later.
                        EMOptionPane.super.setOptions(options);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOptions(final Object[] param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Dimension is read when the queued task runs, not at call time.
     */
    public  void setPreferredSize(final Dimension size)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the preferred size is set before the method returns. Passing null makes the
            // pane ask its UI for the preferred size again.
            super.setPreferredSize(size);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // The Dimension reference is captured, so its width and height are read
                        // when the task runs.
                        EMOptionPane.super.setPreferredSize(size);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The boolean is copied at call time.
     */
    public  void setRequestFocusEnabled(final boolean enabled)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setRequestFocusEnabled(enabled);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setRequestFocusEnabled(enabled);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The array reference is captured. Its contents are read only when the queued task runs.
     */
    public  void setSelectionValues(final Object[] values)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // JOptionPane also sets wantsInput to true here. Inline, that nested setWantsInput
            // call takes the override's inline branch.
            super.setSelectionValues(values);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Inside the task, the nested setWantsInput runs on the dispatch thread
                        // and is applied inline. A setWantsInput(false) queued afterwards from the
                        // same thread therefore still runs last and wins.
                        EMOptionPane.super.setSelectionValues(values);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionValues(final Object[] param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The Dimension is captured by reference and read when the task runs, as with the other size
     * setters.
     */
    public  void setSize(final Dimension size)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the dimension is read now.
            super.setSize(size);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Example: passing a Dimension of 300 by 120 and changing its height to
                        // 180 before the task runs sizes the pane 300 by 180.
                        EMOptionPane.super.setSize(size);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final Dimension param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Primitive arguments are captured by value at call time.
     */
    public  void setSize(final int width,final int height)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, getSize on the dispatch thread returns the new size immediately.
            super.setSize(width,height);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // setSize(400, 150) makes the pane 400 wide and 150 high when the task
                        // runs, leaving its location untouched.
                        EMOptionPane.super.setSize(width,height);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final int param0, final int param1)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Strings are immutable, so the captured text is exactly the one passed. JComponent treats
     * null as turning the tooltip off.
     */
    public  void setToolTipText(final String text)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setToolTipText(text);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.setToolTipText(text);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setToolTipText(final String param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread, the value property changes, and its listeners fire, only
     * after this method has returned.
     */
    public  void setValue(final Object value)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, getValue on the dispatch thread returns the new value right after.
            super.setValue(value);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Listeners for the value property run inside this task on the dispatch
                        // thread, after every task queued before it.
                        EMOptionPane.super.setValue(value);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setValue(final Object param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // getValue called from the same thread right after this returns can still give the
            // previous value.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread, the visibility change has not happened yet when this returns.
     */
    public  void setVisible(final boolean visible)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the visibility changes before the method returns.
            super.setVisible(visible);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // If the superclass routes visibility through show or hide, those
                        // overrides run inline here, because the task is already on the dispatch
                        // thread.
                        EMOptionPane.super.setVisible(visible);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVisible(final boolean param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // setVisible(true) and then setVisible(false) from one worker leave the pane hidden
            // once both have run.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * The boolean is copied at call time.
     */
    public  void setWantsInput(final boolean wantsInput)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            super.setWantsInput(wantsInput);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // A setSelectionValues queued after this from the same thread sets
                        // wantsInput back to true when it runs.
                        EMOptionPane.super.setWantsInput(wantsInput);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setWantsInput(final boolean param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Delegates to the boolean show of the superclass. Off the event dispatch thread it is queued
     * like the other mutators.
     */
    public  void show(final boolean visible)
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, the superclass applies the visibility change at once, and any nested show or
            // hide it calls runs inline too.
            super.show(visible);
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.show(visible);
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show(final boolean param0)" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // show(false) queued after show(true) from one worker leaves the pane hidden.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Queued like the other mutators when called off the event dispatch thread.
     */
    public  void show()
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // show is the older Component form of setVisible(true). Inline, it shows the pane
            // before the method returns.
            super.show();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        EMOptionPane.super.show();
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            // isVisible read from the calling thread can still be false right after this returns.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Off the event dispatch thread, focus moves only when the queued task runs.
     */
    public  void transferFocusUpCycle()
    {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        {
            // Inline, focus moves up one focus traversal cycle at once.
            super.transferFocusUpCycle();
        }
        else
        {
            Runnable run = new Runnable () {
                public void run() {
                    try {
                        // Runs after earlier queued tasks, so any focus changes they request are
                        // made first.
                        EMOptionPane.super.transferFocusUpCycle();
                    } catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = transferFocusUpCycle()" );
                        Map <Thread,StackTraceElement[]>  stackValues = Thread.getAllStackTraces();
                        Thread key;
                        Iterator iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder("");
                        while(iterator.hasNext())
                        {
                            key = (Thread)iterator.next();
                            StackTraceElement [] stElement = (StackTraceElement [])stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
}
