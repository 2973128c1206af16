/*
 * Wraps JInternalFrame so that calls which change the frame are carried out on the Swing event
 * dispatch thread (EDT), whichever thread makes them. Each overriding method logs its entry
 * through EMLogger. It then calls the JInternalFrame method directly when already on the EDT; from
 * any other thread it wraps the same call in a Runnable, queues it with invokeLater and returns
 * without waiting, so the effect appears later and a failure is only logged. The static
 * getInstance overloads instead build the frame on the EDT with invokeAndWait, wait for it, record
 * it in the shared static ref and return it. Constructors and the getters, none of which are
 * overridden here, run on whichever thread calls them. JInternalFrame's own code calls several of
 * these overridden methods, so one call can log nested entries.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.MenuComponent;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.beans.PropertyVetoException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * The extension of <code>JInternalFrame</code> class. For documentation see {@link javax.swing.JInternalFrame JInternalFrame}
 * @see javax.swing.JInternalFrame JInternalFrame
 */

/*  Making EEM java swing components thread safe
 */

public class EMInternalFrame extends JInternalFrame {
    /**
     * Holds the frame built by the most recent getInstance call of any overload. Each overload
     * assigns it and returns the frame it built itself; all overloads and all calling threads
     * share this field. A
     * frame stays reachable from here until the next getInstance call replaces it. Every
     * overriding method in this class follows the same split: on the event dispatch thread it
     * calls the JInternalFrame method directly; on any other thread it queues that call with
     * invokeLater and returns at once, except paint, which runs at once on that thread.
     */
    private static EMInternalFrame ref;

    /** For documentation see {@link #EMInternalFrame(String) JInternalFrame}. */
    public EMInternalFrame(final String param0)
    {
        // Constructors do not switch threads. Calling one off the event dispatch thread builds the
        // frame on the calling thread; getInstance is the route that builds it on the EDT.
        super(param0);
        // Entry is logged only after super(...) returns, because Java requires the superclass
        // constructor call first. Any overridden method of this class that the JInternalFrame
        // constructor invokes has already run, with its own logging and thread check, by this
        // point.
        EMLogger.logMethodEntry();

        // No work sits between the entry call above and this exit. super(param0) has already set
        // the title and left the frame not resizable, closable, maximizable or iconifiable.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #EMInternalFrame(String) JInternalFrame}. */
    public static EMInternalFrame getInstance(final String param0)
    {
        // Logged on the thread that asked for the frame, before any switch to the EDT. The
        // constructor's own entry and exit, logged from the thread that builds the frame,
        // therefore fall between this entry and the exit below on both paths.
        EMLogger.logMethodEntry();
        // Starts null and is written once by whichever path builds the frame. It is read only on
        // the normal return below, so a failed construction ends in a throw, not in a null result.
        final EMInternalFrame[] created = new EMInternalFrame[1];

        // invokeAndWait cannot be used from the event dispatch thread, where Swing throws an
        // Error, so on that thread the frame is built directly. That Error would also pass
        // straight through the catch (Exception) below without being logged.
        if(SwingUtilities.isEventDispatchThread())
        {
            // No try surrounds this call, so anything the constructor throws reaches the caller
            // and is not logged by this method. ref keeps its previous frame in that case, because
            // the chained assignment happens only after the constructor returns.
            ref = created[0] = new EMInternalFrame(param0);
        }
        else
        {
            // The Runnable assigns the static field and an element of the final array created,
            // since a local captured by an anonymous class must be final and cannot be set from
            // inside run().
            Runnable r = new Runnable() {
                // Runs on the EDT while the calling thread is blocked inside invokeAndWait, and is
                // run once per call, so one call builds one frame.
                public void run() {
                    // The chained assignment stores the new frame in created[0], then copies the
                    // same reference into ref. If the constructor throws, neither is written, and
                    // invokeAndWait reports the failure wrapped in an InvocationTargetException.
                    ref = created[0] = new EMInternalFrame(param0);
                }
            };
            // Only invokeAndWait sits inside the try, and the catch below ends by throwing.
            // Control therefore reaches the exit log and the return only after the EDT has
            // finished building the frame.
            try {
                // invokeAndWait is used, not invokeLater, because the return value needs the
                // finished frame. It blocks this thread until the EDT has run the constructor, so
                // the caller must not hold anything the EDT is waiting for.
                SwingUtilities.invokeAndWait(r);
            } catch (Exception e) {
                // Reached on InterruptedException, or on an InvocationTargetException wrapping
                // whatever the constructor threw. The cause is logged and rethrown below. ref keeps
                // what it held before this call unless the queued task still assigns it later.
                EMLogger.logError("Exception occured during operation;"+e.getMessage() +"constructor = EMInternalFrame( final String param0)");
                // The dump below holds the current stack of every live thread, not the caught
                // exception's own trace. The exception itself appears only through getMessage(),
                // which prints as "null" when it has no message.
                Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                // The whole dump is built in memory first, so it goes to the log as one logError
                // call rather than one call per frame.
                StringBuilder stackTrace = new StringBuilder();
                // Thread names are not written, so the frames of one thread run straight into the
                // next with nothing in the log to mark where each thread starts.
                for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    // Frames of one thread are appended top of stack first, the order
                    // getAllStackTraces gives, so each thread's block begins with its most recent
                    // call.
                    for (int i = 0; i < stElement.length; i++) {
                        // Each frame adds a newline and a tab before its text. For two threads
                        // holding 2 frames and 1 frame, the builder ends with three such lines and
                        // no line for either thread itself.
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                // Worked output: the header ends in a newline and the first frame starts with one.
                // The logged text is the line "StackTrace :", then an empty line, then one
                // tab-indented line per frame.
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                // Throws whatever EMButton.creationFailure returns for e. getInstance declares no
                // checked exceptions, so that value's type must be unchecked; callers get an
                // unchecked failure in place of InterruptedException or InvocationTargetException.
                throw EMButton.creationFailure(e);
            }
        }
        // Unlike in the instance methods, the exit logged here follows the work on both paths,
        // because invokeAndWait has already returned.
        EMLogger.logMethodExit();
        // Reached after direct construction, or after invokeAndWait returned normally, so
        // created[0] holds the frame just built and the value returned is not null. The wait
        // inside invokeAndWait also makes the EDT's write to created[0] visible to this thread.
        return created[0];
    }

    /** For documentation see {@link #EMInternalFrame(String,boolean) JInternalFrame}. */
    public EMInternalFrame(final String param0,final boolean param1)
    {
        // Builds a titled frame whose resizable flag is param1. Like the other constructors, it
        // runs on the calling thread.
        super(param0,param1);
        // Logged only after super(param0,param1) has built the frame, with title param0 and
        // resizable flag param1; closable, maximizable and iconifiable stay false.
        EMLogger.logMethodEntry();

        // Nothing else is set here, so the frame's state is exactly what JInternalFrame's
        // constructor set up.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #EMInternalFrame(String,boolean) JInternalFrame}. */
    public static EMInternalFrame getInstance(final String param0,final boolean param1)
    {
        // Same EDT construction as getInstance(String), with param1 passed on as the resizable
        // flag.
        EMLogger.logMethodEntry();
        // Filled by whichever path below builds the frame and returned at the end, the same slot-0
        // use as in getInstance(String).
        final EMInternalFrame[] created = new EMInternalFrame[1];

        // This test decides whether invokeAndWait may be used; called from the EDT itself, it
        // would throw instead of building the frame.
        if(SwingUtilities.isEventDispatchThread())
        {
            // param1 reaches JInternalFrame unchanged as the resizable flag, so getInstance(t,
            // true) gives a frame the user can resize but cannot close, maximize or iconify.
            ref = created[0] = new EMInternalFrame(param0,param1);
        }
        else
        {
            // Both captured values are a String, which is immutable, and a boolean, so nothing the
            // caller does can change them before run() executes on the EDT.
            Runnable r = new Runnable() {
                public void run() {
                    // Same chained assignment as the one-argument form: created[0] first, then
                    // ref, and neither one if the constructor throws.
                    ref = created[0] = new EMInternalFrame(param0,param1);
                }
            };
            try {
                // Blocks until the EDT has run r. If the calling thread is interrupted while
                // waiting, the InterruptedException lands in the catch below.
                SwingUtilities.invokeAndWait(r);
            } catch (Exception e) {
                // Same failure handling as getInstance(String): the error is logged with every
                // thread's stack, and its cause rethrown.
                EMLogger.logError("Exception occured during operation;"+e.getMessage() +"constructor = EMInternalFrame( final String param0,  final boolean param1)");
                Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                // Threads are visited in whatever order the returned map's key set gives; nothing
                // here sorts them by name or start order.
                for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                // The throw ends the method, so the exit log and return below are skipped and the
                // entry log above has no matching exit.
                throw EMButton.creationFailure(e);
            }
        }
        EMLogger.logMethodExit();
        // Returns the frame built by this call. ref holds the same frame unless another
        // getInstance call has replaced it in the meantime.
        return created[0];
    }

    /** For documentation see {@link #EMInternalFrame(String,boolean,boolean) JInternalFrame}. */
    public EMInternalFrame(final String param0,final boolean param1,final boolean param2)
    {
        // param1 and param2 are the resizable and closable flags, in JInternalFrame's constructor
        // order.
        super(param0,param1,param2);
        // Logged after super(param0,param1,param2) has set the title and the resizable and
        // closable flags; maximizable and iconifiable stay false.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #EMInternalFrame(String,boolean,boolean) JInternalFrame}. */
    public static EMInternalFrame getInstance(final String param0,final boolean param1,final boolean param2)
    {
        // Same EDT construction as getInstance(String), forwarding the resizable and closable
        // flags.
        EMLogger.logMethodEntry();
        // Each path below that succeeds writes this slot once, before the return reads it.
        final EMInternalFrame[] created = new EMInternalFrame[1];

        // Already on the EDT, so no hand-off is needed and no InterruptedException can arise on
        // this path.
        if(SwingUtilities.isEventDispatchThread())
        {
            // For example getInstance(t, true, true) gives a resizable, closable frame whose
            // maximize and iconify controls stay off.
            ref = created[0] = new EMInternalFrame(param0,param1,param2);
        }
        else
        {
            // Captures the three final parameters; two booleans and an immutable String cannot
            // change before the EDT runs the task.
            Runnable r = new Runnable() {
                public void run() {
                    ref = created[0] = new EMInternalFrame(param0,param1,param2);
                }
            };
            try {
                SwingUtilities.invokeAndWait(r);
            } catch (Exception e) {
                // Same failure handling as the other getInstance overloads; the cause is rethrown.
                EMLogger.logError("Exception occured during operation;"+e.getMessage() +"constructor = EMInternalFrame( final String param0,  final boolean param1,  final boolean param2)");
                // Snapshot of every live thread's stack at the moment of the catch, including this
                // waiting thread and the EDT.
                Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    // A thread can report zero frames, and the inner loop then adds nothing for
                    // it.
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                // Ends the method, so no frame is returned on this path.
                throw EMButton.creationFailure(e);
            }
        }
        EMLogger.logMethodExit();
        // The caller now shares this frame with ref until another getInstance call replaces ref.
        return created[0];
    }

    /** For documentation see {@link #EMInternalFrame(String,boolean,boolean,boolean) JInternalFrame}. */
    public EMInternalFrame(final String param0,final boolean param1,final boolean param2,final boolean param3)
    {
        // param1 to param3 map to resizable, closable and maximizable.
        super(param0,param1,param2,param3);
        // Logged after super(...) builds a frame with title param0 and the resizable, closable and
        // maximizable flags from param1 to param3; iconifiable stays false.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #EMInternalFrame(String,boolean,boolean,boolean) JInternalFrame}. */
    public static EMInternalFrame getInstance(final String param0,final boolean param1,final boolean param2,final boolean param3)
    {
        // Same EDT construction, forwarding three flags in constructor order.
        EMLogger.logMethodEntry();
        // Holder written by one of the two paths below and read only on a normal return.
        final EMInternalFrame[] created = new EMInternalFrame[1];

        // The EDT test is made once per call, so a single call never takes both paths.
        if(SwingUtilities.isEventDispatchThread())
        {
            // For example getInstance(t, false, true, true) yields a fixed-size frame that can be
            // closed and maximized.
            ref = created[0] = new EMInternalFrame(param0,param1,param2,param3);
        }
        else
        {
            Runnable r = new Runnable() {
                public void run() {
                    // Assigns ref on the EDT. A getInstance call running at the same time on
                    // another thread can overwrite ref, but never this call's created[0].
                    ref = created[0] = new EMInternalFrame(param0,param1,param2,param3);
                }
            };
            try {
                // If r throws, invokeAndWait wraps the failure in an InvocationTargetException,
                // which is an Exception and is caught below.
                SwingUtilities.invokeAndWait(r);
            } catch (Exception e) {
                // The parts are joined with no separator: an exception whose message is boom
                // yields "Exception occured during operation;boomconstructor = EMInternalFrame(
                // ...)" followed by the parameter list.
                EMLogger.logError("Exception occured during operation;"+e.getMessage() +"constructor = EMInternalFrame( final String param0,  final boolean param1,  final boolean param2,  final boolean param3)");
                // Taken on this calling thread, not on the EDT, so the EDT appears here as it is
                // now, after the constructor has failed.
                Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                // The caller receives this thrown value instead of a frame.
                throw EMButton.creationFailure(e);
            }
        }
        EMLogger.logMethodExit();
        // Returned only when the EDT finished the constructor, so the frame carries all three
        // flags asked for.
        return created[0];
    }

    /** For documentation see {@link #EMInternalFrame(String,boolean,boolean,boolean,boolean) JInternalFrame}. */
    public EMInternalFrame(final String param0,final boolean param1,final boolean param2,final boolean param3,final boolean param4)
    {
        // param1 to param4 map to resizable, closable, maximizable and iconifiable, which is the
        // fullest JInternalFrame constructor.
        super(param0,param1,param2,param3,param4);
        // All four flags are forwarded. With every flag true, the frame offers all four title-bar
        // controls.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #EMInternalFrame(String,boolean,boolean,boolean,boolean) JInternalFrame}. */
    public static EMInternalFrame getInstance(final String param0,final boolean param1,final boolean param2,final boolean param3,final boolean param4)
    {
        // Same EDT construction, forwarding all four flags in constructor order.
        EMLogger.logMethodEntry();
        // Same single-slot holder as the other overloads, null until a path below succeeds.
        final EMInternalFrame[] created = new EMInternalFrame[1];

        // Same thread test as the other overloads: the direct path on the EDT, the blocking
        // hand-off elsewhere.
        if(SwingUtilities.isEventDispatchThread())
        {
            // getInstance(t, true, true, true, true) gives a frame that can be resized, closed,
            // maximized and iconified.
            ref = created[0] = new EMInternalFrame(param0,param1,param2,param3,param4);
        }
        else
        {
            Runnable r = new Runnable() {
                public void run() {
                    // Runs on the EDT; the four booleans were copied into the task when it was
                    // created.
                    ref = created[0] = new EMInternalFrame(param0,param1,param2,param3,param4);
                }
            };
            try {
                // Returns only after the EDT has run r or the wait has been interrupted; in the
                // second case r may still run later.
                SwingUtilities.invokeAndWait(r);
            } catch (Exception e) {
                EMLogger.logError("Exception occured during operation;"+e.getMessage() +"constructor = EMInternalFrame( final String param0,  final boolean param1,  final boolean param2,  final boolean param3,  final boolean param4)");
                // The message above and this dump are logged by two separate calls, so other log
                // output can fall between them.
                Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                // Converted through EMButton.creationFailure and thrown; the method ends here
                // without a return value.
                throw EMButton.creationFailure(e);
            }
        }
        EMLogger.logMethodExit();
        // Not null here, because this point is reached only after a constructor has returned.
        return created[0];
    }

    /** For documentation see {@link #EMInternalFrame() JInternalFrame}. */
    public EMInternalFrame()
    {
        // JInternalFrame() gives a frame with no title that is not resizable, closable,
        // maximizable or iconifiable.
        super();
        // Nothing more is set: the frame has no title, and this is the constructor that
        // getInstance() calls.
        EMLogger.logMethodEntry();

        // Exit follows entry with no work between them; all the frame's state comes from super().
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #EMInternalFrame() JInternalFrame}. */
    public static EMInternalFrame getInstance()
    {
        // Same EDT construction as the other overloads, with no arguments to forward.
        EMLogger.logMethodEntry();
        // Null until the untitled frame is built by one of the paths below.
        final EMInternalFrame[] created = new EMInternalFrame[1];

        // On the EDT the frame is built right away; on any other thread the calling thread waits
        // for the EDT to build it.
        if(SwingUtilities.isEventDispatchThread())
        {
            // Builds the untitled, fixed frame directly, and ref now points at it.
            ref = created[0] = new EMInternalFrame();
        }
        else
        {
            Runnable r = new Runnable() {
                public void run() {
                    // The same chained assignment with no arguments: created[0] first, then ref.
                    ref = created[0] = new EMInternalFrame();
                }
            };
            try {
                SwingUtilities.invokeAndWait(r);
            } catch (Exception e) {
                // The message names EMInternalFrame() so the log tells which overload failed; it
                // does not record which thread called.
                EMLogger.logError("Exception occured during operation;"+e.getMessage() +"constructor = EMInternalFrame()");
                Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                // Throws what EMButton.creationFailure returns; no frame reaches the caller.
                throw EMButton.creationFailure(e);
            }
        }
        EMLogger.logMethodExit();
        // The caller gets the frame just built, the same object ref points at unless a later
        // getInstance call has run.
        return created[0];
    }


/** For documentation see {@link #add(Component,Object,int) JInternalFrame}. */
    public void add(final Component param0,final Object param1,final int param2) {
        // Off the EDT this returns before the component is added: the call is queued, and any
        // exception from it is only logged. On the EDT it runs at once, and exceptions reach the
        // caller. Every overriding method below follows this same split and the same timing.
        EMLogger.logMethodEntry();
        // Swing components are meant to be changed only on the event dispatch thread. When already
        // on it, the call stays synchronous instead of going behind events that are already
        // queued.
        if(SwingUtilities.isEventDispatchThread())
        {
           // With root-pane checking on, as JInternalFrame sets it in its constructor, adds are
           // sent to the content pane. param0 therefore ends up there, not on the frame itself.
           super.add(param0,param1,param2);
        }
        else
        {
            // param0 to param2 are captured by reference into the task without copying. Whatever
            // state the component and constraints hold when the task runs is what gets used.
            Runnable run = new Runnable() {
                // run() executes on the EDT after this method has returned. The qualified super
                // call below keeps a reference to this frame, so the frame stays reachable at
                // least until the task has run.
                public void run() {
                    // param2 is an index into the content pane's children as they stand when the
                    // task runs. With two children present then, 2 or -1 appends param0 last and 0
                    // puts it first; any value outside -1 to 2 fails and is only logged.
                    try
                    {
                        // Inside the anonymous Runnable a bare super would mean Object. The
                        // qualified EMInternalFrame.super reaches JInternalFrame's method without
                        // re-entering this override.
                        EMInternalFrame.super.add(param0,param1,param2);
                    } catch(Exception e)
                         {
                            // The queued path needs its own catch because there is no caller left
                            // to throw to. Without it the exception would go to the EDT's uncaught
                            // handler instead of this log.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = add(final Component param0, final Object param1, final int param2)");
                            // Runs on the EDT inside the task, so the EDT's entry in this snapshot
                            // shows the catch site, not the point deep inside add where the
                            // failure arose.
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            // The calling thread's entry in this dump shows where that thread is
                            // now, not where it was when it called add.
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // invokeLater tasks run in the order they are posted, so off-EDT calls from one thread
            // apply in call order. A call made on the EDT runs at once and can overtake tasks
            // still waiting in the queue.
            SwingUtilities.invokeLater(run);
        }
        // On the queued path this exit is logged before the add has taken place.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #add(Component,Object) JInternalFrame}. */
    public void add(final Component param0,final Object param1)
    {
        // The constraints in param1 are interpreted by whichever layout the content pane has when
        // the task runs. A setLayout queued earlier from the same thread is therefore already in
        // effect.
        EMLogger.logMethodEntry();
        // The thread test is made once on entry; the same call from two different threads can take
        // different paths.
        if(SwingUtilities.isEventDispatchThread())
        {
           // param1 goes straight to the content pane's layout. With the default BorderLayout
           // content pane, BorderLayout.NORTH places param0 at the top edge.
           super.add(param0,param1);
        }
        else
        {
            // param0 and param1 are captured as references; a constraints object the caller
            // changes before the task runs is read in its changed state.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Adds param0 at the end of the content pane's child list, as index -1
                        // would, once the task runs.
                        EMInternalFrame.super.add(param0,param1);
                    } catch(Exception e)
                         {
                            // An IllegalArgumentException from the layout rejecting param1, for
                            // example a non-String constraint given to a BorderLayout, is logged
                            // here instead of reaching the caller.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = add(final Component param0, final Object param1)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posting does not wait, so a content pane component count taken right after this
            // returns still leaves out param0.
            SwingUtilities.invokeLater(run);
        }
        // Logged right after posting; the queued add may run before or after this log line
        // appears.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #add(PopupMenu) JInternalFrame}. */
    public void add(final PopupMenu param0)
    {
        // Off the EDT the popup is not yet attached when this returns. Code that needs it attached
        // should run on the EDT after the queued task.
        EMLogger.logMethodEntry();
        // Decides the thread once; a popup added from the EDT is attached before this method
        // returns.
        if(SwingUtilities.isEventDispatchThread())
        {
           // add(PopupMenu) is the AWT Component method and attaches the popup to this frame
           // itself, not to the content pane.
           super.add(param0);
        }
        else
        {
            // param0 is held by reference and attached only when the task runs.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Pairs with remove(MenuComponent): both are queued in call order from one
                        // thread, so an add followed by a remove leaves the popup detached.
                        EMInternalFrame.super.add(param0);
                    } catch(Exception e)
                         {
                            // Failures while attaching the popup end here, on the EDT; the caller
                            // has already returned.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = add(final PopupMenu param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Queues the attach behind every task already posted to the EDT.
            SwingUtilities.invokeLater(run);
        }
        // On the queued path the popup is still unattached when this line runs.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #addNotify() JInternalFrame}. */
    public void addNotify()
    {
        // Off the EDT the frame is not yet displayable when this returns; the peer work happens
        // when the queued task runs.
        EMLogger.logMethodEntry();
        // Decides whether the peer work runs now or is deferred to the EDT.
        if(SwingUtilities.isEventDispatchThread())
        {
           // When a parent container's add runs on the EDT, its call to addNotify comes here and
           // stays synchronous, which is the order the AWT add sequence expects.
           super.addNotify();
        }
        else
        {
            // Deferred off the EDT: a parent's add made on another thread returns before this
            // frame's addNotify has run.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The frame becomes displayable only once this call completes on the EDT.
                        EMInternalFrame.super.addNotify();
                    } catch(Exception e)
                         {
                            // A failure while making the frame displayable is logged here and
                            // leaves it not displayable.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = addNotify()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread, so adds queued before it complete
            // first.
            SwingUtilities.invokeLater(run);
        }
        // The frame's displayable state may still be the old one when this line runs.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #applyComponentOrientation(ComponentOrientation) JInternalFrame}. */
    public void applyComponentOrientation(final ComponentOrientation param0)
    {
        // The orientation is pushed to the children present when the task runs. Children added by
        // tasks queued before it are covered; children added later are not.
        EMLogger.logMethodEntry();
        // Chooses between recursing through the children now or later on the EDT.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Sets param0 on this frame and then on each descendant, recursively, before this
           // returns.
           super.applyComponentOrientation(param0);
        }
        else
        {
            // A null param0 makes Component.applyComponentOrientation throw NullPointerException;
            // off the EDT that happens inside the task and only reaches the log.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // With ComponentOrientation.RIGHT_TO_LEFT, layouts that honour orientation
                        // mirror where they place children the next time they lay out.
                        EMInternalFrame.super.applyComponentOrientation(param0);
                    } catch(Exception e)
                         {
                            // Logs a null orientation or any failure from a child while the
                            // orientation spreads; children already visited keep the new
                            // orientation.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = applyComponentOrientation(final ComponentOrientation param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Queued once for the whole tree; the recursion runs as a single task on the EDT.
            SwingUtilities.invokeLater(run);
        }
        // The tree's orientation is unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #disable() JInternalFrame}. */
    public void disable()
    {
        // Overridden separately from setEnabled, so the older method name also reaches the
        // JInternalFrame code only on the EDT.
        EMLogger.logMethodEntry();
        // The older AWT name is routed like setEnabled(false).
        if(SwingUtilities.isEventDispatchThread())
        {
           // Direct call; the frame's enabled property is false when this returns.
           super.disable();
        }
        else
        {
            // Nothing is captured except the frame itself, because disable takes no arguments.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // A setEnabled(false) queued from another thread reaches this override on
                        // the EDT through Component.enable(boolean), so a disable entry appears
                        // nested inside the setEnabled log entries.
                        EMInternalFrame.super.disable();
                    } catch(Exception e)
                         {
                            // Only failures raised during disable reach this log, and only on the
                            // queued path.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = disable()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Off the EDT, isEnabled() still returns the old state until this task runs.
            SwingUtilities.invokeLater(run);
        }
        // Logged before the frame is disabled on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #dispose() JInternalFrame}. */
    public void dispose()
    {
        // Off the EDT the frame stays visible and in its desktop until the task runs. Listeners
        // notified by the dispose are called on the EDT on both paths.
        EMLogger.logMethodEntry();
        // Picks the path once; a dispose on the EDT finishes its listener notifications before
        // returning.
        if(SwingUtilities.isEventDispatchThread())
        {
           // JInternalFrame.dispose makes the frame invisible, unselected and closed. Listeners
           // hear of the close before this returns.
           super.dispose();
        }
        else
        {
            // The task captures only the frame; nothing the caller holds affects it.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // dispose declares no PropertyVetoException, so nothing in this call can
                        // be vetoed.
                        EMInternalFrame.super.dispose();
                    } catch(Exception e)
                         {
                            // Logs a failure from dispose itself or from an internal frame
                            // listener it notifies on the EDT.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = dispose()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Tasks posted after this one from the same thread run against a frame that is already
            // closed.
            SwingUtilities.invokeLater(run);
        }
        // On the queued path the frame is still open when this exit is logged.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #doDefaultCloseAction() JInternalFrame}. */
    public void doDefaultCloseAction()
    {
        // Acts on the default close operation in force when the task runs. A
        // setDefaultCloseOperation queued from the same thread before this call has already been
        // applied by then.
        EMLogger.logMethodEntry();
        // Picks the path once for the whole close sequence.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Fires the closing notification to listeners first, then applies the stored close
           // operation, both before this returns.
           super.doDefaultCloseAction();
        }
        else
        {
            // The task captures only the frame; the close operation is read when it runs.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // With DISPOSE_ON_CLOSE the frame ends disposed; with DO_NOTHING_ON_CLOSE
                        // only the closing notification goes out.
                        EMInternalFrame.super.doDefaultCloseAction();
                    } catch(Exception e)
                         {
                            // A failure in a closing listener is logged here, and the rest of the
                            // close action in that call is skipped.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = doDefaultCloseAction()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Queued behind any earlier setDefaultCloseOperation from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The close action has not happened yet on the queued path when this line runs.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #enable() JInternalFrame}. */
    public void enable()
    {
        // Older form of setEnabled(true), routed the same way so neither name changes state off
        // the EDT.
        EMLogger.logMethodEntry();
        // Older form of setEnabled(true); the path is chosen by the calling thread.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Direct call; isEnabled() is true afterwards.
           super.enable();
        }
        else
        {
            // Captures only the frame, because enable() takes no arguments.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // setEnabled(true) made off the EDT arrives here on the EDT through
                        // Component.enable(boolean), nested inside the setEnabled and
                        // enable(boolean) log entries.
                        EMInternalFrame.super.enable();
                    } catch(Exception e)
                         {
                            // Only failures during enable on the queued path are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = enable()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks, so a queued disable before this one is undone by it.
            SwingUtilities.invokeLater(run);
        }
        // Logged before the frame is enabled on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #enable(boolean) JInternalFrame}. */
    public void enable(final boolean param0)
    {
        // Older form of setEnabled(param0); true and false both go through the same single queued
        // call.
        EMLogger.logMethodEntry();
        // The boolean decides between enable() and disable() later, on whichever thread runs the
        // super call.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Component.enable(boolean) calls enable() for true and disable() for false. Both are
           // overridden here and run directly on the EDT, adding their own nested log entries.
           super.enable(param0);
        }
        else
        {
            // param0 is a primitive copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // On the EDT when the task runs, so the nested enable() or disable() takes
                        // its direct path instead of queuing a second task.
                        EMInternalFrame.super.enable(param0);
                    } catch(Exception e)
                         {
                            // A failure in either nested call ends up in this one catch.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = enable(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // A single task carries both the choice and the change.
            SwingUtilities.invokeLater(run);
        }
        // The enabled state is unchanged here on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #grabFocus() JInternalFrame}. */
    public void grabFocus()
    {
        // Focus is requested when the task runs, not at call time. A focus call made directly on
        // the EDT in the meantime takes effect first.
        EMLogger.logMethodEntry();
        // Picks the path; a grabFocus on the EDT issues its focus request now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // grabFocus asks for focus through requestFocus. The request can fail without any
           // exception when the frame is not displayable, visible or focusable.
           super.grabFocus();
        }
        else
        {
            // Captures only the frame; the focus target is this frame itself.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // A refused request produces no exception, so a queued grabFocus that has
                        // no effect leaves nothing in the log.
                        EMInternalFrame.super.grabFocus();
                    } catch(Exception e)
                         {
                            // Only real exceptions reach this log; a focus request that AWT simply
                            // ignores does not.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = grabFocus()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Focus requests queued from one thread are made in the order posted.
            SwingUtilities.invokeLater(run);
        }
        // The frame has not asked for focus yet at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #hide() JInternalFrame}. */
    public void hide()
    {
        // Older form of setVisible(false). Off the EDT, isVisible() still returns true after this
        // call until the task runs.
        EMLogger.logMethodEntry();
        // Older form of setVisible(false).
        if(SwingUtilities.isEventDispatchThread())
        {
           // When the frame is iconified, JInternalFrame.hide also hides its desktop icon, then
           // hides the frame.
           super.hide();
        }
        else
        {
            // The task captures only the frame.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Also reached from setVisible(false): Component.show(boolean) calls
                        // hide() on the EDT, so that path logs a nested hide entry.
                        EMInternalFrame.super.hide();
                    } catch(Exception e)
                         {
                            // A failure from a hierarchy or component listener notified during
                            // hide is logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = hide()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Queued behind earlier show calls from this thread, so the last call posted decides
            // visibility.
            SwingUtilities.invokeLater(run);
        }
        // On the queued path the frame is still visible when this line runs.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #list(PrintStream,int) JInternalFrame}. */
    public void list(final PrintStream param0,final int param1)
    {
        // Off the EDT the listing is written after this returns. param0 must stay open until the
        // task runs, and its output can interleave with whatever the caller writes next. param1 is
        // the indent.
        EMLogger.logMethodEntry();
        // Picks the path; on the EDT the listing is written before this returns.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Writes one line for this frame at indent param1, then each child one step deeper. For
           // example, param1 = 2 puts this frame's line two spaces in and its children's lines
           // three.
           super.list(param0,param1);
        }
        else
        {
            // param0 and param1 are captured now; the stream object is the same one the task
            // writes to later.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // No lock of this class guards the stream, so output from other threads
                        // can interleave line by line.
                        EMInternalFrame.super.list(param0,param1);
                    } catch(Exception e)
                         {
                            // A PrintStream records write errors in its checkError flag instead of
                            // throwing them, so a failed write does not reach this log.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = list(final PrintStream param0, final int param1)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted as one task, so the whole tree is listed in a single EDT turn.
            SwingUtilities.invokeLater(run);
        }
        // Nothing has been written yet on the queued path when this line runs.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #list(PrintWriter,int) JInternalFrame}. */
    public void list(final PrintWriter param0,final int param1)
    {
        // Same timing as the PrintStream form: param0 must remain open until the queued task has
        // written to it.
        EMLogger.logMethodEntry();
        // Same path choice as the PrintStream form.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Same layout as the PrintStream form: one line per component, each child one space
           // deeper than its parent.
           super.list(param0,param1);
        }
        else
        {
            // The writer is captured by reference; its buffering decides when the text actually
            // leaves it.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // PrintWriter, like PrintStream, records write errors for checkError
                        // instead of throwing, so a failed write is not logged here.
                        EMInternalFrame.super.list(param0,param1);
                    } catch(Exception e)
                         {
                            // Only failures raised by the components being listed reach this
                            // catch.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = list(final PrintWriter param0, final int param1)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Nothing signals when the task has run, so the caller cannot tell from here when
            // param0 may be closed.
            SwingUtilities.invokeLater(run);
        }
        // The listing is still pending at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #list() JInternalFrame}. */
    public void list()
    {
        // Writes to System.out. Off the EDT the lines appear after this call has returned.
        EMLogger.logMethodEntry();
        // Chooses whether the System.out listing happens now or later.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Component.list() calls list(System.out), which calls list(System.out, 0). Both are
           // overridden here, so one list() on the EDT logs three nested entries.
           super.list();
        }
        else
        {
            // No arguments to capture; System.out is looked up when the task runs.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // In the queued task the same chain runs on the EDT, so the nested list
                        // calls take their direct paths.
                        EMInternalFrame.super.list();
                    } catch(Exception e)
                         {
                            // A failure in any nested list call surfaces in this outer catch.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = list()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks, so components added by those tasks appear in the
            // listing.
            SwingUtilities.invokeLater(run);
        }
        // The exit log can appear before the listing lines on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #list(PrintStream) JInternalFrame}. */
    public void list(final PrintStream param0)
    {
        // Lists with no indent. param0 must stay open until the queued task has written to it.
        EMLogger.logMethodEntry();
        // Path chosen once for the whole listing.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Delegates to list(param0, 0), the override above, so that method's entry and exit are
           // logged inside this call's.
           super.list(param0);
        }
        else
        {
            // param0 is captured by reference for the later write.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // On the EDT at run time, so the nested list(param0, 0) takes its direct
                        // path.
                        EMInternalFrame.super.list(param0);
                    } catch(Exception e)
                         {
                            // Catches failures from the nested indent form as well.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = list(final PrintStream param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // The single task covers the whole nested chain.
            SwingUtilities.invokeLater(run);
        }
        // Logged before any listing on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #list(PrintWriter) JInternalFrame}. */
    public void list(final PrintWriter param0)
    {
        // Lists with no indent. param0 must stay open until the queued task has written to it.
        EMLogger.logMethodEntry();
        // Path chosen once for the whole listing.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Delegates to list(param0, 0), the PrintWriter override above, so the top line has no
           // indent.
           super.list(param0);
        }
        else
        {
            // param0 is captured by reference; flushing it after the task is left to the caller.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The nested call runs on the EDT and writes directly.
                        EMInternalFrame.super.list(param0);
                    } catch(Exception e)
                         {
                            // Catches failures from the nested indent form too.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = list(final PrintWriter param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The writer has received nothing yet at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #move(int,int) JInternalFrame}. */
    public void move(final int param0,final int param1)
    {
        // Older form of setLocation(param0, param1); the position changes only when the task runs.
        EMLogger.logMethodEntry();
        // Older form of setLocation; the thread decides whether the frame moves now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Component.move keeps the current width and height and calls setBounds, which is
           // overridden here. A 300 by 200 frame moved to (10, 20) ends with bounds 10, 20, 300,
           // 200.
           super.move(param0,param1);
        }
        else
        {
            // Width and height are read when the task runs, so a setSize queued earlier from the
            // same thread is kept, not undone.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // On the EDT at run time, so the nested setBounds call takes its direct
                        // path and logs inside this entry.
                        EMInternalFrame.super.move(param0,param1);
                    } catch(Exception e)
                         {
                            // A failure in the nested setBounds or in a component listener is
                            // logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = move(final int param0, final int param1)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other moves from this thread, so the last position posted wins.
            SwingUtilities.invokeLater(run);
        }
        // The frame is still at its old position at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #moveToBack() JInternalFrame}. */
    public void moveToBack()
    {
        // Restacks the frame within its container when the task runs, not at call time.
        EMLogger.logMethodEntry();
        // Decides whether restacking happens now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // When the parent is a JLayeredPane, the frame goes to position -1, the back of its
           // layer; with any other parent the order does not change.
           super.moveToBack();
        }
        else
        {
            // Captures only the frame; the parent is looked up when the task runs.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // A frame removed from its parent before the task runs has no layered pane
                        // to reorder.
                        EMInternalFrame.super.moveToBack();
                    } catch(Exception e)
                         {
                            // Failures while reordering are logged, and the stacking is left as it
                            // was.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = moveToBack()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Keeps posting order with moveToFront calls from this thread.
            SwingUtilities.invokeLater(run);
        }
        // Stacking is unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #moveToFront() JInternalFrame}. */
    public void moveToFront()
    {
        // Queued moveToFront and moveToBack calls from one thread keep their relative order, so
        // the last one posted decides the final stacking among them.
        EMLogger.logMethodEntry();
        // Decides whether restacking happens now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Moves the frame to position 0, the front of its layer, when the parent is a
           // JLayeredPane; frames in higher layers still cover it.
           super.moveToFront();
        }
        else
        {
            // Captures only the frame.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The parent is read when the task runs, so a frame added to a desktop by
                        // an earlier queued task is restacked there.
                        EMInternalFrame.super.moveToFront();
                    } catch(Exception e)
                         {
                            // Failures while reordering are logged, and the order stays as it was.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = moveToFront()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // A later queued moveToBack from the same thread undoes this one.
            SwingUtilities.invokeLater(run);
        }
        // The frame is not yet in front at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #nextFocus() JInternalFrame}. */
    public void nextFocus()
    {
        // Older form of transferFocus(); focus moves when the task runs.
        EMLogger.logMethodEntry();
        // Older form of transferFocus.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Moves focus on to the next component in the traversal cycle, counted from this frame.
           super.nextFocus();
        }
        else
        {
            // Captures only the frame; the cycle is evaluated when the task runs.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The next component is chosen from the hierarchy as it stands when the
                        // task runs.
                        EMInternalFrame.super.nextFocus();
                    } catch(Exception e)
                         {
                            // A focus move that AWT simply declines produces no log entry here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = nextFocus()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Queued in order with other focus calls from this thread.
            SwingUtilities.invokeLater(run);
        }
        // Focus has not moved yet at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #pack() JInternalFrame}. */
    public void pack()
    {
        // Sizes the frame to its preferred size as computed when the task runs. Components added
        // by earlier queued calls from the same thread are counted.
        EMLogger.logMethodEntry();
        // Decides whether sizing happens now or on the EDT.
        if(SwingUtilities.isEventDispatchThread())
        {
           // An iconified or maximized frame is first restored through setIcon(false) or
           // setMaximum(false), both overridden here. If that restore is vetoed, the frame keeps
           // its state and is not packed, and no exception reaches the caller.
           super.pack();
        }
        else
        {
            // Captures only the frame; the preferred size is computed later.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The new size comes from getPreferredSize at run time; a null preferred
                        // size set earlier lets the layout compute it from the children.
                        EMInternalFrame.super.pack();
                    } catch(Exception e)
                         {
                            // A failure in layout or in a nested restore call is logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = pack()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Queued after any setPreferredSize or add posted earlier from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The size is still the old one at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #paint(Graphics) JInternalFrame}. */
    public void paint(final Graphics param0)
    {
        // Painting normally arrives on the EDT and takes the direct path. On any other thread
        // param0 is painted at once, while it is still valid.
        EMLogger.logMethodEntry();
        // Chooses painting straight away on the EDT or a direct call through the Runnable
        // elsewhere.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Repaints requested through repaint() are painted on the EDT and arrive on this
           // branch.
           super.paint(param0);
        }
        else
        {
            // The Runnable is built only to share the try-and-log shape; it is never queued.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Draws with param0 as given, so param0's clip and translation decide
                        // which part is painted.
                        EMInternalFrame.super.paint(param0);
                    } catch(Exception e)
                         {
                            // On this path a painting failure is logged and swallowed on the
                            // calling thread; on the EDT branch it propagates to the caller.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = paint(final Graphics param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // run() is called on the current thread, so painting finishes before this method
            // returns, and the exit log below follows it.
            run.run();
        }
        // Unlike the queued methods, the work is already done on both paths when this exit is
        // logged.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #remove(Component) JInternalFrame}. */
    public void remove(final Component param0)
    {
        // The change is applied when the task runs. A remove queued after an add from the same
        // thread always sees that add already done.
        EMLogger.logMethodEntry();
        // Decides whether removal happens now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // If param0 is not a direct child of the frame, JInternalFrame passes the removal on to
           // the content pane, so content added through add() is removed from there.
           super.remove(param0);
        }
        else
        {
            // param0 is captured by reference; the component itself is what gets looked up when
            // the task runs.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // A component found in neither place is left alone, and no exception is
                        // thrown.
                        EMInternalFrame.super.remove(param0);
                    } catch(Exception e)
                         {
                            // A failure from a container listener notified during removal is
                            // logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = remove(final Component param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier adds from this thread, so the matching add is done first.
            SwingUtilities.invokeLater(run);
        }
        // param0 is still attached at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #remove(int) JInternalFrame}. */
    public void remove(final int param0)
    {
        // The index is resolved when the task runs, so this removes whatever child sits at param0
        // at that moment. That child can differ from the one there at call time if other queued
        // changes run first. An out-of-range index fails inside the task and is only logged.
        EMLogger.logMethodEntry();
        // Decides whether the index is resolved now or later.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Removes the child at param0 from the frame's own child list, counted from 0; with
           // three children, 0 to 2 are valid.
           super.remove(param0);
        }
        else
        {
            // param0 is a primitive copied at call time; only what sits at that index can change.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // An out-of-range index makes Container.remove(int) throw
                        // ArrayIndexOutOfBoundsException.
                        EMInternalFrame.super.remove(param0);
                    } catch(Exception e)
                         {
                            // That exception and any listener failure are logged here on the
                            // queued path.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = remove(final int param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order behind adds and removes from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The child list is unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #remove(MenuComponent) JInternalFrame}. */
    public void remove(final MenuComponent param0)
    {
        // Detaches a menu component, such as one added through add(PopupMenu). Off the EDT it is
        // still attached when this returns.
        EMLogger.logMethodEntry();
        // Decides whether the popup is detached now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // A popup that is not attached to this frame is left as it is.
           super.remove(param0);
        }
        else
        {
            // param0 is captured by reference.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Detaches the same popup object that add(PopupMenu) attached, matched by
                        // identity.
                        EMInternalFrame.super.remove(param0);
                    } catch(Exception e)
                         {
                            // Failures while detaching are logged, and the popup stays attached.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = remove(final MenuComponent param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Queued behind an add(PopupMenu) posted earlier from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The popup is still attached at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #removeAll() JInternalFrame}. */
    public void removeAll()
    {
        // Clears children when the task runs, including any added by tasks queued earlier from the
        // same thread.
        EMLogger.logMethodEntry();
        // Decides whether the children are cleared now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Removes every child present at that moment.
           super.removeAll();
        }
        else
        {
            // Captures only the frame.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Components added after this task runs, on the EDT or by later tasks,
                        // stay in place.
                        EMInternalFrame.super.removeAll();
                    } catch(Exception e)
                         {
                            // A failure part way through leaves the children removed so far
                            // removed.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = removeAll()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Queued behind earlier adds from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The children are all still present at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #removeNotify() JInternalFrame}. */
    public void removeNotify()
    {
        // Off the EDT the frame is still displayable when this returns.
        EMLogger.logMethodEntry();
        // Decides whether the peer-side state is released now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Swing calls this while the frame is being removed from a displayable parent; on the
           // EDT it stays inside that removal.
           super.removeNotify();
        }
        else
        {
            // Off the EDT, a parent removal that triggers this call completes before the
            // notification runs, so the frame is already out of the parent when its peer state is
            // released.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // After this runs on the EDT, isDisplayable() returns false.
                        EMInternalFrame.super.removeNotify();
                    } catch(Exception e)
                         {
                            // Failures while releasing peer state are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = removeNotify()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The frame is still displayable at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #restoreSubcomponentFocus() JInternalFrame}. */
    public void restoreSubcomponentFocus()
    {
        // Focus returns to the subcomponent when the task runs, not during this call.
        EMLogger.logMethodEntry();
        // Decides whether the focus request is made now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Asks for focus to return to the subcomponent of this frame that last had it.
           super.restoreSubcomponentFocus();
        }
        else
        {
            // Captures only the frame.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The target is chosen when the task runs, so focus changes on the EDT in
                        // between affect the choice.
                        EMInternalFrame.super.restoreSubcomponentFocus();
                    } catch(Exception e)
                         {
                            // Only real exceptions are logged; a focus request that is simply
                            // refused is not.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = restoreSubcomponentFocus()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Queued in order with other focus calls from this thread.
            SwingUtilities.invokeLater(run);
        }
        // No focus has moved yet at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setAlignmentX(float) JInternalFrame}. */
    public void setAlignmentX(final float param0)
    {
        // Alignment values are meaningful from 0.0 to 1.0. The value is stored only when the task
        // runs.
        EMLogger.logMethodEntry();
        // Decides whether the value is stored now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // 0.0f aligns the frame's left edge, 0.5f centers it and 1.0f aligns its right edge,
           // for layouts such as BoxLayout that read it.
           super.setAlignmentX(param0);
        }
        else
        {
            // param0 is a primitive copy, so the value applied is the one passed at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Only stores the value; it affects placement the next time the parent
                        // lays out.
                        EMInternalFrame.super.setAlignmentX(param0);
                    } catch(Exception e)
                         {
                            // Failures while storing the value are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setAlignmentX(final float param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // getAlignmentX still returns the old value at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setAlignmentY(float) JInternalFrame}. */
    public void setAlignmentY(final float param0)
    {
        // Same as setAlignmentX: meaningful from 0.0 to 1.0, and stored when the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the value is stored now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // 0.0f aligns the top, 0.5f the center and 1.0f the bottom, for layouts that read the Y
           // alignment.
           super.setAlignmentY(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The parent uses the new value only on its next layout.
                        EMInternalFrame.super.setAlignmentY(param0);
                    } catch(Exception e)
                         {
                            // Failures while storing the value are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setAlignmentY(final float param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old value is still in effect at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setAutoscrolls(boolean) JInternalFrame}. */
    public void setAutoscrolls(final boolean param0)
    {
        // The flag is stored when the task runs; a getAutoscrolls() read off the EDT before then
        // still returns the old value.
        EMLogger.logMethodEntry();
        // Decides whether the flag changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // When true, dragging past the frame's edge makes JComponent generate synthetic drag
           // events, so an enclosing scroll can follow the mouse.
           super.setAutoscrolls(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Drags already in progress when the task runs use the new setting from
                        // then on.
                        EMInternalFrame.super.setAutoscrolls(param0);
                    } catch(Exception e)
                         {
                            // Failures while storing the flag are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setAutoscrolls(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old flag is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setBackground(Color) JInternalFrame}. */
    public void setBackground(final Color param0)
    {
        // A null param0 leaves the frame to inherit its parent's background, under the usual AWT
        // rule.
        EMLogger.logMethodEntry();
        // Decides whether the color changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores the color and repaints when it differs from the old one; a frame that is not
           // opaque may not fill its area with it.
           super.setBackground(param0);
        }
        else
        {
            // param0 is captured by reference; Color objects cannot change after they are built.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The change is visible after the repaint that follows the task.
                        EMInternalFrame.super.setBackground(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners notified of the change are logged
                            // here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setBackground(final Color param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old color is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setBorder(Border) JInternalFrame}. */
    public void setBorder(final Border param0)
    {
        // The border object is shared by reference and installed when the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the border is replaced now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Replaces the border installed by the look and feel; a null param0 leaves the frame
           // with no border.
           super.setBorder(param0);
        }
        else
        {
            // param0 is captured by reference; it is not copied.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The frame's insets follow the new border, so layout inside it can shift
                        // on the next validation.
                        EMInternalFrame.super.setBorder(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners notified of the change are logged
                            // here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setBorder(final Border param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old border is still installed at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setBounds(int,int,int,int) JInternalFrame}. */
    public void setBounds(final int param0,final int param1,final int param2,final int param3)
    {
        // The arguments are x, y, width and height in the parent's coordinates. Getters are not
        // overridden, so getBounds() read off the EDT right after this call still returns the old
        // bounds until the task has run.
        EMLogger.logMethodEntry();
        // Decides whether the frame moves and resizes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // All four values apply together: (10, 20, 300, 200) puts the top-left corner at 10, 20
           // in the parent and makes the frame 300 wide and 200 high.
           super.setBounds(param0,param1,param2,param3);
        }
        else
        {
            // The four ints are copied into the task, so later changes to the caller's variables
            // have no effect.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // setLocation, move and the size setters arrive here on the EDT through
                        // AWT's own chains, so their log entries show this call nested inside
                        // them.
                        EMInternalFrame.super.setBounds(param0,param1,param2,param3);
                    } catch(Exception e)
                         {
                            // Failures from component listeners notified of the move or resize are
                            // logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other bounds changes from this thread; the last one posted
            // wins.
            SwingUtilities.invokeLater(run);
        }
        // The bounds are unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setBounds(Rectangle) JInternalFrame}. */
    public void setBounds(final Rectangle param0)
    {
        // The Rectangle reaches the queued task by reference, with no copy made here. Any change
        // the caller makes to it before the task runs is what gets applied.
        EMLogger.logMethodEntry();
        // Decides whether the Rectangle is unpacked now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Component.setBounds(Rectangle) unpacks x, y, width and height and calls
           // setBounds(int, int, int, int), the override above.
           super.setBounds(param0);
        }
        else
        {
            // Only the reference is captured; the fields are read when the task runs.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // On the EDT at run time, so the nested four-int call takes its direct
                        // path. A null param0 throws NullPointerException when its fields are
                        // read, and that is logged.
                        EMInternalFrame.super.setBounds(param0);
                    } catch(Exception e)
                         {
                            // That NullPointerException, or a listener failure, ends here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setBounds(final Rectangle param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other bounds changes from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The bounds are unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setClosable(boolean) JInternalFrame}. */
    public void setClosable(final boolean param0)
    {
        // The close control follows the new flag only after the queued task has run.
        EMLogger.logMethodEntry();
        // Decides whether the flag changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores the flag and fires a closable property change that the look and feel can react
           // to.
           super.setClosable(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The flag alone closes nothing; closing goes through setClosed or the
                        // default close action.
                        EMInternalFrame.super.setClosable(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setClosable(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old flag is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setClosed(boolean) JInternalFrame}. */
    public void setClosed(final boolean param0) throws PropertyVetoException {
        // A veto surfaces as PropertyVetoException only on the direct EDT path. On the queued path
        // the exception is caught and logged, the frame's closed state stays unchanged, and the
        // caller, which has already returned, is never told.
        EMLogger.logMethodEntry();
        // On the EDT the veto, if any, reaches the caller; elsewhere it cannot.
        if(SwingUtilities.isEventDispatchThread())
        {
           // If the frame is already closed, nothing happens. Otherwise listeners may veto, and
           // without a veto the frame ends closed, invisible and unselected before this returns.
           super.setClosed(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The closing notification goes out to listeners before the veto check, so
                        // listeners can see a close start even when it is then vetoed.
                        EMInternalFrame.super.setClosed(param0);
                    } catch(Exception e)
                         {
                            // A PropertyVetoException from a vetoing listener is logged here like
                            // any other failure.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setClosed(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The frame is still open at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setComponentOrientation(ComponentOrientation) JInternalFrame}. */
    public void setComponentOrientation(final ComponentOrientation param0)
    {
        // Sets only this frame; its children keep their own orientation, unlike with
        // applyComponentOrientation.
        EMLogger.logMethodEntry();
        // Decides whether the orientation changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores the orientation and fires a property change when it differs from the old one.
           super.setComponentOrientation(param0);
        }
        else
        {
            // param0 is captured by reference.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Layouts that read orientation use it on their next pass.
                        EMInternalFrame.super.setComponentOrientation(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setComponentOrientation(final ComponentOrientation param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old orientation is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setContentPane(Container) JInternalFrame}. */
    public void setContentPane(final Container param0)
    {
        // JInternalFrame rejects a null content pane with IllegalComponentStateException. On the
        // EDT that exception reaches the caller; off the EDT it only reaches the log.
        EMLogger.logMethodEntry();
        // Decides whether the pane is replaced now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // A non-null container replaces the pane that earlier add and setLayout calls targeted,
           // and the children of the old pane leave with it.
           super.setContentPane(param0);
        }
        else
        {
            // param0 is captured by reference; components added to it before the task runs come
            // along.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Queued order matters: adds posted before this call land in the old pane
                        // and leave with it, and adds posted after land in param0.
                        EMInternalFrame.super.setContentPane(param0);
                    } catch(Exception e)
                         {
                            // The IllegalComponentStateException for a null pane ends here on this
                            // path.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setContentPane(final Container param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old content pane is still in place at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setCursor(Cursor) JInternalFrame}. */
    public void setCursor(final Cursor param0)
    {
        // The cursor changes when the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the cursor changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // A null param0 makes the frame show its parent's cursor, under the usual AWT rule.
           super.setCursor(param0);
        }
        else
        {
            // param0 is captured by reference.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The cursor shows while the pointer is over the frame, except over
                        // children that set their own.
                        EMInternalFrame.super.setCursor(param0);
                    } catch(Exception e)
                         {
                            // Failures while setting the cursor are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setCursor(final Cursor param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old cursor is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setDefaultCloseOperation(int) JInternalFrame}. */
    public void setDefaultCloseOperation(final int param0)
    {
        // param0 is one of the WindowConstants values DO_NOTHING_ON_CLOSE, HIDE_ON_CLOSE or
        // DISPOSE_ON_CLOSE. It takes effect when the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the value is stored now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Only stores the value; nothing closes until doDefaultCloseAction runs, for example
           // when the user clicks close.
           super.setDefaultCloseOperation(param0);
        }
        else
        {
            // param0 is an int copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The stored value is read the next time a default close action runs.
                        EMInternalFrame.super.setDefaultCloseOperation(param0);
                    } catch(Exception e)
                         {
                            // Failures while storing the value are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setDefaultCloseOperation(final int param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old operation is still in effect at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setDesktopIcon(JDesktopIcon) JInternalFrame}. */
    public void setDesktopIcon(final JInternalFrame.JDesktopIcon param0)
    {
        // The icon object is captured by reference and installed when the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the icon is replaced now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores param0 as the frame's desktop icon and fires a property change.
           super.setDesktopIcon(param0);
        }
        else
        {
            // param0 is captured by reference.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The icon object installed is the one passed, not a copy.
                        EMInternalFrame.super.setDesktopIcon(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setDesktopIcon(final JDesktopIcon param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old desktop icon is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setEnabled(boolean) JInternalFrame}. */
    public void setEnabled(final boolean param0)
    {
        // Off the EDT, isEnabled() still reports the old state until the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the enabled state changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // JComponent.setEnabled passes on to Component.setEnabled, which calls enable(boolean),
           // overridden here, which then calls enable() or disable(). On the EDT each runs
           // directly, so one call logs three nested entries.
           super.setEnabled(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Children keep their own enabled state; disabling the frame does not
                        // disable the components inside it.
                        EMInternalFrame.super.setEnabled(param0);
                    } catch(Exception e)
                         {
                            // A failure in any of the nested calls ends here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setEnabled(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with enable and disable calls from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The enabled state is unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setFocusable(boolean) JInternalFrame}. */
    public void setFocusable(final boolean param0)
    {
        // Focusability changes when the task runs. A focus request queued after this call from the
        // same thread sees the new value.
        EMLogger.logMethodEntry();
        // Decides whether focusability changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // With false, the frame can no longer own focus.
           super.setFocusable(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Focus requests made after the task runs see the new value.
                        EMInternalFrame.super.setFocusable(param0);
                    } catch(Exception e)
                         {
                            // Failures while storing the flag are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setFocusable(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old focusability is still in effect at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setFont(Font) JInternalFrame}. */
    public void setFont(final Font param0)
    {
        // A null param0 leaves the frame to inherit its parent's font, under the usual AWT rule.
        EMLogger.logMethodEntry();
        // Decides whether the font changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // JComponent stores the font, fires a property change, and revalidates and repaints
           // when it changed.
           super.setFont(param0);
        }
        else
        {
            // param0 is captured by reference; Font objects cannot change once built.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Layout can shift after the revalidation that follows the task.
                        EMInternalFrame.super.setFont(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setFont(final Font param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old font is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setForeground(Color) JInternalFrame}. */
    public void setForeground(final Color param0)
    {
        // A null param0 leaves the frame to inherit its parent's foreground, under the usual AWT
        // rule.
        EMLogger.logMethodEntry();
        // Decides whether the color changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores the color and repaints when it changed; children with their own foreground
           // keep it.
           super.setForeground(param0);
        }
        else
        {
            // param0 is captured by reference; Color objects cannot change once built.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The new color shows after the repaint that follows the task.
                        EMInternalFrame.super.setForeground(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setForeground(final Color param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old color is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setFrameIcon(Icon) JInternalFrame}. */
    public void setFrameIcon(final Icon param0)
    {
        // The icon is captured by reference and shown when the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the icon changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores param0 as the title-bar icon and fires a property change that the title pane
           // can react to.
           super.setFrameIcon(param0);
        }
        else
        {
            // param0 is captured by reference.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The icon object shown is the one passed, not a copy.
                        EMInternalFrame.super.setFrameIcon(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setFrameIcon(final Icon param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old icon is still shown at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setGlassPane(Component) JInternalFrame}. */
    public void setGlassPane(final Component param0)
    {
        // The glass pane is swapped when the task runs; the old one stays installed until then.
        EMLogger.logMethodEntry();
        // Decides whether the glass pane is replaced now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // The call goes to the root pane, which throws NullPointerException for a null param0;
           // only this direct path passes that exception to the caller.
           super.setGlassPane(param0);
        }
        else
        {
            // param0 is captured by reference.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The component installed is the one passed, not a copy.
                        EMInternalFrame.super.setGlassPane(param0);
                    } catch(Exception e)
                         {
                            // On this path a null param0 ends here as a logged
                            // NullPointerException.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setGlassPane(final Component param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old glass pane is still installed at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setIcon(boolean) JInternalFrame}. */
    public void setIcon(final boolean param0) throws PropertyVetoException {
        // Same veto rule as setClosed: PropertyVetoException reaches the caller only when it calls
        // on the EDT. Off the EDT a veto is only logged, and the frame keeps its current iconified
        // state.
        EMLogger.logMethodEntry();
        // On the EDT a veto reaches the caller; elsewhere it cannot.
        if(SwingUtilities.isEventDispatchThread())
        {
           // true asks to iconify and false to restore; listeners may veto, and the look and feel
           // then swaps the frame with its desktop icon or back.
           super.setIcon(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Asking for the state the frame already has changes nothing.
                        EMInternalFrame.super.setIcon(param0);
                    } catch(Exception e)
                         {
                            // A PropertyVetoException from a listener is logged here like any
                            // other failure.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setIcon(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other setIcon calls from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The iconified state is unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setIconifiable(boolean) JInternalFrame}. */
    public void setIconifiable(final boolean param0)
    {
        // The iconify control follows the new flag only after the queued task has run.
        EMLogger.logMethodEntry();
        // Decides whether the flag changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores the flag and fires a property change; a true value does not iconify the frame.
           super.setIconifiable(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Only the control's availability changes, not the frame's state.
                        EMInternalFrame.super.setIconifiable(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setIconifiable(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old flag is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setJMenuBar(JMenuBar) JInternalFrame}. */
    public void setJMenuBar(final JMenuBar param0)
    {
        // The menu bar is installed when the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the menu bar changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Installs param0 on the frame's root pane; a null param0 removes any current menu bar.
           super.setJMenuBar(param0);
        }
        else
        {
            // param0 is captured by reference.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The root pane makes room for the bar when it next lays out.
                        EMInternalFrame.super.setJMenuBar(param0);
                    } catch(Exception e)
                         {
                            // Failures while installing the bar are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setJMenuBar(final JMenuBar param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with setMenuBar calls from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old menu bar is still in place at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setLayer(int) JInternalFrame}. */
    public void setLayer(final int param0)
    {
        // param0 is a layer number in the JLayeredPane holding the frame. This int form and the
        // Integer form below are queued separately and keep their posting order.
        EMLogger.logMethodEntry();
        // Decides whether the layer changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Higher layer numbers sit in front: a frame in layer 200 covers one in layer 100,
           // whatever their positions inside each layer.
           super.setLayer(param0);
        }
        else
        {
            // param0 is a primitive copied at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The new layer takes effect inside the JLayeredPane holding the frame
                        // when the task runs.
                        EMInternalFrame.super.setLayer(param0);
                    } catch(Exception e)
                         {
                            // Failures while moving the frame between layers are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setLayer(final int param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The frame is still in its old layer at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setLayer(Integer) JInternalFrame}. */
    public void setLayer(final Integer param0)
    {
        // Same as setLayer(int), but the Integer reaches JInternalFrame as given.
        EMLogger.logMethodEntry();
        // Decides whether the layer changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Same layering as the int form; constants such as JLayeredPane.PALETTE_LAYER are
           // Integer objects and can be passed here directly.
           super.setLayer(param0);
        }
        else
        {
            // param0 is captured by reference; Integer objects cannot change once built.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The Integer's value is read when the task runs.
                        EMInternalFrame.super.setLayer(param0);
                    } catch(Exception e)
                         {
                            // Failures while changing layers are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setLayer(final Integer param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with the int form from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The frame is still in its old layer at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setLayeredPane(JLayeredPane) JInternalFrame}. */
    public void setLayeredPane(final JLayeredPane param0)
    {
        // JInternalFrame rejects a null layered pane with IllegalComponentStateException. Only the
        // EDT path passes that exception to the caller.
        EMLogger.logMethodEntry();
        // Decides whether the layered pane is replaced now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // The root pane keeps the content pane and the menu bar inside its layered pane, so
           // replacing it moves where those live.
           super.setLayeredPane(param0);
        }
        else
        {
            // param0 is captured by reference.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The pane installed is the one passed, not a copy.
                        EMInternalFrame.super.setLayeredPane(param0);
                    } catch(Exception e)
                         {
                            // On this path a null param0 ends here as a logged
                            // IllegalComponentStateException.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setLayeredPane(final JLayeredPane param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old layered pane is still in place at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setLayout(LayoutManager) JInternalFrame}. */
    public void setLayout(final LayoutManager param0)
    {
        // With root-pane checking on, JInternalFrame applies the layout to the content pane rather
        // than to the frame.
        EMLogger.logMethodEntry();
        // Decides whether the layout is replaced now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // With a GridLayout set here, for example, later add(component) calls fill the content
           // pane's grid in order.
           super.setLayout(param0);
        }
        else
        {
            // param0 is captured by reference; the layout object is not copied.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Posted before later queued add calls from the same thread, so those adds
                        // are placed by param0.
                        EMInternalFrame.super.setLayout(param0);
                    } catch(Exception e)
                         {
                            // Failures while installing the layout are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setLayout(final LayoutManager param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old layout is still in use at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setLocale(Locale) JInternalFrame}. */
    public void setLocale(final Locale param0)
    {
        // The locale is stored when the task runs; a getLocale() read off the EDT before then
        // returns the old value.
        EMLogger.logMethodEntry();
        // Decides whether the locale changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores the locale and fires a locale property change when it differs; children
           // without a locale of their own inherit it.
           super.setLocale(param0);
        }
        else
        {
            // param0 is captured by reference; Locale objects cannot change once built.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Children that read their locale after the task runs see the new one.
                        EMInternalFrame.super.setLocale(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setLocale(final Locale param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old locale is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setLocation(Point) JInternalFrame}. */
    public void setLocation(final Point param0)
    {
        // The Point reaches the task by reference without a copy here. Changes the caller makes to
        // it before the task runs are what gets applied.
        EMLogger.logMethodEntry();
        // Decides whether the frame moves now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Component.setLocation(Point) calls setLocation(int, int), overridden below, so the
           // move continues through setLocation, move and setBounds, each logging on the EDT.
           super.setLocation(param0);
        }
        else
        {
            // Only the Point reference is captured.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // A null param0 throws NullPointerException when its coordinates are read.
                        EMInternalFrame.super.setLocation(param0);
                    } catch(Exception e)
                         {
                            // That NullPointerException, or a listener failure, ends here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setLocation(final Point param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other moves from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The frame is at its old position at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setLocation(int,int) JInternalFrame}. */
    public void setLocation(final int param0,final int param1)
    {
        // Off the EDT, getLocation() still returns the old position until the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the frame moves now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Worked chain on the EDT: setLocation(10, 20) calls move(10, 20), which calls
           // setBounds(10, 20, width, height). The log shows entries for setLocation, move and
           // setBounds, then their exits in reverse order.
           super.setLocation(param0,param1);
        }
        else
        {
            // Both coordinates are primitives copied at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // On the EDT at run time, so move and setBounds take their direct paths.
                        EMInternalFrame.super.setLocation(param0,param1);
                    } catch(Exception e)
                         {
                            // A failure in the nested move or setBounds ends here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setLocation(final int param0, final int param1)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other moves from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old position still holds at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setMaximizable(boolean) JInternalFrame}. */
    public void setMaximizable(final boolean param0)
    {
        // The maximize control follows the new flag only after the queued task has run.
        EMLogger.logMethodEntry();
        // Decides whether the flag changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores the flag and fires a property change; it does not maximize the frame.
           super.setMaximizable(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Only the control's availability changes.
                        EMInternalFrame.super.setMaximizable(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setMaximizable(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old flag is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setMaximum(boolean) JInternalFrame}. */
    public void setMaximum(final boolean param0) throws PropertyVetoException {
        // Same veto rule as setClosed: a refused change reaches the caller as an exception only on
        // the EDT. Off the EDT it is only logged, and the frame stays as it was.
        EMLogger.logMethodEntry();
        // On the EDT a veto reaches the caller; elsewhere it cannot.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Listeners may veto. Without a veto the maximum state becomes param0, and the look and
           // feel resizes the frame to fill its desktop or restores its normal bounds.
           super.setMaximum(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Asking for the state the frame already has changes nothing.
                        EMInternalFrame.super.setMaximum(param0);
                    } catch(Exception e)
                         {
                            // A PropertyVetoException from a listener is logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setMaximum(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other setMaximum calls from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The maximum state is unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setMaximumSize(Dimension) JInternalFrame}. */
    public void setMaximumSize(final Dimension param0)
    {
        // The Dimension reaches the task by reference, uncopied by this code. A null param0 drops
        // any size set earlier.
        EMLogger.logMethodEntry();
        // Decides whether the size bound is stored now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores a size that layouts may read as an upper bound; the frame's current size is
           // not changed by this call.
           super.setMaximumSize(param0);
        }
        else
        {
            // Only the Dimension reference is captured.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The values read are those in param0 when the task runs.
                        EMInternalFrame.super.setMaximumSize(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setMaximumSize(final Dimension param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old bound still holds at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setMenuBar(JMenuBar) JInternalFrame}. */
    public void setMenuBar(final JMenuBar param0)
    {
        // Older name for setJMenuBar, routed the same way.
        EMLogger.logMethodEntry();
        // Decides whether the menu bar changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Uses the same root pane slot as setJMenuBar, so whichever of the two runs last
           // decides the bar shown.
           super.setMenuBar(param0);
        }
        else
        {
            // param0 is captured by reference.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The bar installed is the one passed, not a copy.
                        EMInternalFrame.super.setMenuBar(param0);
                    } catch(Exception e)
                         {
                            // Failures while installing the bar are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setMenuBar(final JMenuBar param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with setJMenuBar calls from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old menu bar is still in place at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setMinimumSize(Dimension) JInternalFrame}. */
    public void setMinimumSize(final Dimension param0)
    {
        // The Dimension reaches the task by reference, uncopied by this code. A null param0 drops
        // any size set earlier.
        EMLogger.logMethodEntry();
        // Decides whether the size bound is stored now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores a lower size bound that layouts may read; the frame's current size does not
           // change.
           super.setMinimumSize(param0);
        }
        else
        {
            // Only the Dimension reference is captured.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The values read are those in param0 when the task runs.
                        EMInternalFrame.super.setMinimumSize(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setMinimumSize(final Dimension param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old bound still holds at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setName(String) JInternalFrame}. */
    public void setName(final String param0)
    {
        // Off the EDT, getName() still returns the old name until the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the name changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores the component name that getName returns; it is not the title-bar text, which
           // setTitle sets.
           super.setName(param0);
        }
        else
        {
            // param0 is captured by reference; Strings cannot change.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Code that finds components by name sees the new one only after this
                        // runs.
                        EMInternalFrame.super.setName(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setName(final String param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old name is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setNextFocusableComponent(Component) JInternalFrame}. */
    public void setNextFocusableComponent(final Component param0)
    {
        // Older focus-order call; param0 is captured by reference and applied when the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the focus order changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Sets param0 as the component that receives focus after this frame in traversal.
           super.setNextFocusableComponent(param0);
        }
        else
        {
            // param0 is captured by reference.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Traversal after the task runs follows the new order.
                        EMInternalFrame.super.setNextFocusableComponent(param0);
                    } catch(Exception e)
                         {
                            // Failures while storing the component are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setNextFocusableComponent(final Component param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old focus order still holds at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setNormalBounds(Rectangle) JInternalFrame}. */
    public void setNormalBounds(final Rectangle param0)
    {
        // param0 is the size the frame returns to when it leaves the maximized state. It reaches
        // the task by reference, uncopied here.
        EMLogger.logMethodEntry();
        // Decides whether the normal bounds are stored now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // A stored value only: the current bounds do not change. A maximized frame given (0, 0,
           // 400, 300) returns to 400 by 300 at the top-left when it is restored.
           super.setNormalBounds(param0);
        }
        else
        {
            // Only the Rectangle reference is captured.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The values stored are those in param0 when the task runs.
                        EMInternalFrame.super.setNormalBounds(param0);
                    } catch(Exception e)
                         {
                            // Failures while storing the bounds are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setNormalBounds(final Rectangle param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted before any setMaximum(false) queued after it from this thread, so that
            // restore uses these bounds.
            SwingUtilities.invokeLater(run);
        }
        // The old normal bounds still hold at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setOpaque(boolean) JInternalFrame}. */
    public void setOpaque(final boolean param0)
    {
        // Opacity is stored when the task runs.
        EMLogger.logMethodEntry();
        // Decides whether opacity changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // true promises that paint fills every pixel of the frame's bounds; false lets what
           // lies behind show through the areas it does not paint.
           super.setOpaque(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Repaints after the task runs use the new setting.
                        EMInternalFrame.super.setOpaque(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setOpaque(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old opacity is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setPreferredSize(Dimension) JInternalFrame}. */
    public void setPreferredSize(final Dimension param0)
    {
        // pack uses the new preferred size only if its queued task runs after this one. From a
        // single thread, that means calling pack after this call.
        EMLogger.logMethodEntry();
        // Decides whether the preferred size is stored now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // A null param0 drops any stored size, so the preferred size is computed again from the
           // layout and the look and feel.
           super.setPreferredSize(param0);
        }
        else
        {
            // Only the Dimension reference is captured.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The values stored are those in param0 when the task runs.
                        EMInternalFrame.super.setPreferredSize(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setPreferredSize(final Dimension param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old preferred size still holds at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setRequestFocusEnabled(boolean) JInternalFrame}. */
    public void setRequestFocusEnabled(final boolean param0)
    {
        // Stored when the task runs; a focus request queued before this call still sees the old
        // value.
        EMLogger.logMethodEntry();
        // Decides whether the hint changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // false means a mouse click does not focus the frame, while keyboard traversal and
           // explicit focus calls still can.
           super.setRequestFocusEnabled(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Mouse clicks handled after the task runs follow the new setting.
                        EMInternalFrame.super.setRequestFocusEnabled(param0);
                    } catch(Exception e)
                         {
                            // Failures while storing the flag are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setRequestFocusEnabled(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old setting still applies at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setResizable(boolean) JInternalFrame}. */
    public void setResizable(final boolean param0)
    {
        // The resize handles follow the new flag only after the queued task has run.
        EMLogger.logMethodEntry();
        // Decides whether the flag changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores the flag and fires a property change; the current size does not change.
           super.setResizable(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Only the user's ability to resize changes; code can still call setSize.
                        EMInternalFrame.super.setResizable(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setResizable(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old flag is still set at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setSelected(boolean) JInternalFrame}. */
    public void setSelected(final boolean param0) throws PropertyVetoException {
        // Same veto rule as setClosed: PropertyVetoException propagates only on the direct path. A
        // queued selection that is vetoed leaves the frame unselected, and the caller is never
        // informed.
        EMLogger.logMethodEntry();
        // On the EDT a veto reaches the caller; elsewhere it cannot.
        if(SwingUtilities.isEventDispatchThread())
        {
           // true asks to make this the selected, active frame and false to deselect it; listeners
           // may veto either change.
           super.setSelected(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // JInternalFrame.show also tries to select the frame, so this override can
                        // be reached from a queued setVisible(true) without the caller asking for
                        // selection.
                        EMInternalFrame.super.setSelected(param0);
                    } catch(Exception e)
                         {
                            // A PropertyVetoException from a listener is logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setSelected(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other selection calls from this thread.
            SwingUtilities.invokeLater(run);
        }
        // Selection is unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setSize(Dimension) JInternalFrame}. */
    public void setSize(final Dimension param0)
    {
        // The Dimension reaches the task by reference without a copy here. Off the EDT, getSize()
        // returns the old size until the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the frame resizes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // The AWT size methods pass the new size on to setBounds, overridden here, keeping the
           // current location.
           super.setSize(param0);
        }
        else
        {
            // Only the Dimension reference is captured.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // A null param0 throws NullPointerException when its fields are read.
                        EMInternalFrame.super.setSize(param0);
                    } catch(Exception e)
                         {
                            // That NullPointerException, or a listener failure, ends here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setSize(final Dimension param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other size changes from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The frame has its old size at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setSize(int,int) JInternalFrame}. */
    public void setSize(final int param0,final int param1)
    {
        // The arguments are width then height. Off the EDT, getSize() returns the old size until
        // the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the frame resizes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Worked example: a frame at (10, 20) given setSize(300, 200) ends with bounds 10, 20,
           // 300, 200, applied through Component.resize and then setBounds, overridden here.
           super.setSize(param0,param1);
        }
        else
        {
            // Both values are primitives copied at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // On the EDT at run time, so the nested setBounds takes its direct path.
                        EMInternalFrame.super.setSize(param0,param1);
                    } catch(Exception e)
                         {
                            // A failure in the nested setBounds ends here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setSize(final int param0, final int param1)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other size changes from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old size still holds at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setTitle(String) JInternalFrame}. */
    public void setTitle(final String param0)
    {
        // Off the EDT, getTitle() still returns the old title until the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the title changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Stores the title text and fires a title property change, and the title pane redraws
           // with it.
           super.setTitle(param0);
        }
        else
        {
            // param0 is captured by reference; Strings cannot change.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The new text shows after the repaint that follows the task.
                        EMInternalFrame.super.setTitle(param0);
                    } catch(Exception e)
                         {
                            // Failures from property listeners are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setTitle(final String param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other setTitle calls from this thread; the last one wins.
            SwingUtilities.invokeLater(run);
        }
        // The old title is still shown at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setToolTipText(String) JInternalFrame}. */
    public void setToolTipText(final String param0)
    {
        // A null param0 turns the tooltip off. The change applies when the task runs.
        EMLogger.logMethodEntry();
        // Decides whether the tooltip changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // A non-null text registers the frame with the shared tooltip manager, so hovering over
           // the frame shows the text.
           super.setToolTipText(param0);
        }
        else
        {
            // param0 is captured by reference; Strings cannot change.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // A tooltip already on screen keeps its old text until it is shown again.
                        EMInternalFrame.super.setToolTipText(param0);
                    } catch(Exception e)
                         {
                            // Failures while registering the tooltip are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setToolTipText(final String param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The old tooltip still applies at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #setVisible(boolean) JInternalFrame}. */
    public void setVisible(final boolean param0)
    {
        // Off the EDT, isVisible() still reports the old state after this call returns.
        EMLogger.logMethodEntry();
        // Decides whether visibility changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // JComponent.setVisible goes through Component.setVisible to show(boolean), which is
           // overridden here and calls show() or hide(). On the EDT one setVisible(true) therefore
           // logs setVisible, show(boolean) and show entries, nested.
           super.setVisible(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // On the EDT at run time, so the nested show or hide calls take their
                        // direct paths.
                        EMInternalFrame.super.setVisible(param0);
                    } catch(Exception e)
                         {
                            // A failure in any nested call ends here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = setVisible(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with show and hide calls from this thread; the last one wins.
            SwingUtilities.invokeLater(run);
        }
        // Visibility is unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #show() JInternalFrame}. */
    public void show()
    {
        // Older form of setVisible(true), routed the same way.
        EMLogger.logMethodEntry();
        // Older form of setVisible(true).
        if(SwingUtilities.isEventDispatchThread())
        {
           // If the frame is hidden, JInternalFrame brings it to the front, makes it visible and
           // tries to select it, and the first time also fires an opened notification. A frame
           // that is already visible is left as it is.
           super.show();
        }
        else
        {
            // Captures only the frame.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Also reached from setVisible(true) and show(true) on the EDT, so those
                        // calls log this entry nested inside theirs.
                        EMInternalFrame.super.show();
                    } catch(Exception e)
                         {
                            // Failures from listeners notified during showing are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = show()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // The frame is still hidden at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #show(boolean) JInternalFrame}. */
    public void show(final boolean param0)
    {
        // Older form of setVisible(param0); both values go through one queued call.
        EMLogger.logMethodEntry();
        // Decides whether visibility changes now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Component.show(boolean) calls show() for true and hide() for false, both overridden
           // here.
           super.show(param0);
        }
        else
        {
            // param0 is copied into the task at call time.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // On the EDT at run time, so the nested show() or hide() takes its direct
                        // path.
                        EMInternalFrame.super.show(param0);
                    } catch(Exception e)
                         {
                            // A failure in the nested call ends here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = show(final boolean param0)");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted in order with other visibility calls from this thread.
            SwingUtilities.invokeLater(run);
        }
        // Visibility is unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #toBack() JInternalFrame}. */
    public void toBack()
    {
        // Sends the frame behind its siblings when the task runs.
        EMLogger.logMethodEntry();
        // Decides whether restacking happens now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Places the frame at the bottom of the stacking order among its sibling internal
           // frames.
           super.toBack();
        }
        else
        {
            // Captures only the frame.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Siblings are read when the task runs, so frames added by earlier tasks
                        // count.
                        EMInternalFrame.super.toBack();
                    } catch(Exception e)
                         {
                            // Failures while restacking are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = toBack()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // A later queued toFront from this thread undoes this one.
            SwingUtilities.invokeLater(run);
        }
        // Stacking is unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #toFront() JInternalFrame}. */
    public void toFront()
    {
        // Brings the frame in front of its siblings when the task runs. Queued toFront and toBack
        // calls from one thread keep their order.
        EMLogger.logMethodEntry();
        // Decides whether restacking happens now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Places the frame at the top of the stacking order among its sibling internal frames.
           super.toFront();
        }
        else
        {
            // Captures only the frame.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // Siblings are read when the task runs, so frames added by earlier tasks
                        // count.
                        EMInternalFrame.super.toFront();
                    } catch(Exception e)
                         {
                            // Failures while restacking are logged here.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = toFront()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Posted behind earlier tasks from this thread.
            SwingUtilities.invokeLater(run);
        }
        // Stacking is unchanged at this point on the queued path.
        EMLogger.logMethodExit();
    }

    /** For documentation see {@link #transferFocusUpCycle() JInternalFrame}. */
    public void transferFocusUpCycle()
    {
        // Focus leaves the frame's cycle when the task runs, not during this call.
        EMLogger.logMethodEntry();
        // Decides whether the focus move is requested now.
        if(SwingUtilities.isEventDispatchThread())
        {
           // Even on the EDT, AWT completes focus changes through later focus events, so the focus
           // owner read right after this call may not yet reflect it.
           super.transferFocusUpCycle();
        }
        else
        {
            // Captures only the frame.
            Runnable run = new Runnable() {
                public void run() {
                    try
                    {
                        // The cycle root is looked up when the task runs.
                        EMInternalFrame.super.transferFocusUpCycle();
                    } catch(Exception e)
                         {
                            // A focus move that AWT simply declines leaves nothing in this log.
                            EMLogger.logError("Exception occured during operation;"+e.getMessage() +"method = transferFocusUpCycle()");
                            Map< Thread, StackTraceElement[] > stackValues = Thread.getAllStackTraces();
                            StringBuilder stackTrace = new StringBuilder();
                            for (Iterator< Thread > iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) {
                                Thread key = iterator.next();
                                StackTraceElement[] stElement = stackValues.get(key);
                                for (int i = 0; i < stElement.length; i++) {
                                    stackTrace.append("\n\t"+stElement[i].toString());
                                }
                            }
                            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                          }
                    }
            };
            // Queued in order with other focus calls from this thread.
            SwingUtilities.invokeLater(run);
        }
        // Focus has not moved at this point on the queued path.
        EMLogger.logMethodExit();
    }

}
