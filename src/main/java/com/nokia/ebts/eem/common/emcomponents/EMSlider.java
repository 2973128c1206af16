/*
 * Wraps the PSlider slider so that building it, and calling its void setters and lifecycle
 * methods, happens on Swing's event dispatch thread whatever thread the caller is on. The static
 * getInstance overloads construct directly when already on that thread. Otherwise they block in
 * invokeAndWait until the slider exists. They then record it in the shared static
 * myLastCreatedInstance and return it, and a failed hand-off is logged and rethrown through
 * EMButton.creationFailure. Each override tests the current thread and calls the inherited method
 * at once on the event dispatch thread. Elsewhere it wraps the call in a Runnable queued with
 * invokeLater, except paint, which runs its Runnable on the calling thread. Failures inside a
 * wrapped call are caught, logged with a dump of thread stacks, and not rethrown.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.PSlider;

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
import java.util.Dictionary;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.BoundedRangeModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Extension of PSlider that performs its operations on the Swing event
 * dispatch thread.
 */
public class EMSlider extends PSlider
{
    /**
     * Written by every getInstance overload on whichever thread builds the slider. It holds only
     * the most recently created slider and keeps that one reachable for as
     * long as the class stays loaded.
     */
    private static EMSlider myLastCreatedInstance;

    /**
     * Create a slider with the specified orientation.
     */
    public EMSlider(int orientation)
    {
        // A superclass constructor that calls one of the overridden setters below reaches the
        // override before this body runs. When construction happens off the event dispatch thread,
        // such a call is queued rather than applied at once. The getInstance overloads avoid that
        // by constructing on the event dispatch thread.
        super(orientation);
        // Entry can only be logged after super(...), because that call must come first. Work done
        // inside the superclass constructor falls outside this entry and exit pair.
        EMLogger.logMethodEntry();
        // Nothing runs between entry and exit, so the pair only shows that this body was reached.
        // If super(orientation) throws, neither line is logged, and the exception goes to whoever
        // called new, which is the event dispatch thread when getInstance built the slider.
        EMLogger.logMethodExit();
    }

    /**
     * Create a slider with the specified orientation on the event dispatch
     * thread.
     */
    public static EMSlider getInstance(final int orientation)
    {
        // Logged on the caller's thread before any hand-off. On a failure the catch below
        // rethrows, so this entry has no matching exit in the log.
        EMLogger.logMethodEntry();
        // Slot 0 starts null. Both branches fill it before the return below reads it, so the array
        // acts as a single result cell that the direct construction and the queued Runnable can
        // write alike.
        final EMSlider[] created = new EMSlider[1];

        // Only the hand-off in the else branch is wrapped in try. On the event dispatch thread, an
        // exception from the constructor reaches the caller unchanged.
        if (SwingUtilities.isEventDispatchThread())
        {
            // The chained assignment runs right to left: first the constructor, then created[0],
            // then the static field, all holding the same object. If the constructor throws,
            // neither is written, and myLastCreatedInstance keeps the slider from an earlier call.
            myLastCreatedInstance = created[0] = new EMSlider(orientation);
        }
        else
        {
            // The anonymous Runnable cannot return the new slider, so it hands it back through the
            // created array.
            Runnable doRun = new Runnable()
            {
                // Runs on the event dispatch thread while the calling thread sits blocked in
                // invokeAndWait below. orientation here is a copy made when the Runnable was
                // created.
                public void run()
                {
                    // In this overload the static field is written on the event dispatch thread in
                    // both branches, because the direct branch is taken only when the caller is
                    // already on that thread.
                    myLastCreatedInstance = created[0] = new EMSlider(orientation);
                }
            };

            // The try covers only the hand-off. The two checked exceptions invokeAndWait declares,
            // InterruptedException and InvocationTargetException, are both Exceptions, so the
            // single catch below handles either.
            try
            {
                // invokeAndWait throws an Error when called on the event dispatch thread, which is
                // why the branch above constructs directly. It blocks until run() has finished, so
                // created[0] is set before this thread reads it.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex)
            {
                // Reached when the waiting thread is interrupted or the constructor threw on the
                // event dispatch thread. In the second case invokeAndWait wraps the cause in an
                // InvocationTargetException, whose getMessage() can be null and then prints as
                // "null".
                EMLogger.logError("Exception occured during operation;"
                        + ex.getMessage()
                        + "constructor = EMSlider( final int param0)");
                // This logs a snapshot of every live thread's stack, not the stack trace of ex
                // itself.
                Map<Thread, StackTraceElement[]> stackValues = Thread
                        .getAllStackTraces();
                // Gathers the frames into one text block. Thread names are not appended, so frames
                // from different threads follow one another with nothing marking where one thread
                // ends and the next begins.
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
                        .iterator();
                // Stays empty only if no frames are appended, in which case the second log entry
                // reads just the header and a newline.
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext())
                {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues
                            .get(key);
                    // Each frame becomes a new line starting with a tab, in StackTraceElement's
                    // toString form. A thread with three frames adds three such lines.
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                // A second, separate error entry, so each failure writes two log entries: the
                // one-line message above and this dump.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Throwing here skips the exit log and the return below, so a failed hand-off
                // never hands a null slider to the caller. What is thrown is whatever
                // EMButton.creationFailure builds from ex.
                throw EMButton.creationFailure(ex);
            }
        }

        // Reached only on success, on the caller's thread, after the slider exists.
        EMLogger.logMethodExit();
        // Returns the object built for this call. myLastCreatedInstance held the same object when
        // it was assigned, but a getInstance call from another thread may have replaced it since,
        // so this return value, not the static field, identifies the slider made here.
        return created[0];
    }

    /**
     * Create a slider using the specified min and max.
     */
    public EMSlider(int min, int max)
    {
        // Any check the inherited constructor makes on min and max runs here, before the entry
        // log, so a rejected range leaves no entry or exit trace from this constructor.
        super(min, max);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Create a slider using the specified min and max on the event dispatch
     * thread.
     */
    public static EMSlider getInstance(final int min, final int max)
    {
        // Entry is logged before the thread test, so both branches share one entry and, on
        // success, one exit.
        EMLogger.logMethodEntry();
        // Single-slot result cell, null until one branch stores the slider built from min and max.
        final EMSlider[] created = new EMSlider[1];

        // True on the event dispatch thread, where the slider is built inline. Any other thread
        // takes the blocking hand-off below.
        if (SwingUtilities.isEventDispatchThread())
        {
            // min and max go to the constructor unchanged; nothing here orders or checks them.
            // Example: getInstance(0, 100) called on the event dispatch thread builds the slider
            // at once and returns it without touching the catch below.
            myLastCreatedInstance = created[0] = new EMSlider(min, max);
        }
        else
        {
            // min and max are final ints, so the Runnable holds copies fixed when it is created.
            // Nothing the calling thread does while it waits can change what is built.
            Runnable doRun = new Runnable()
            {
                public void run()
                {
                    // Runs on the event dispatch thread. An exception thrown here does not surface
                    // on that thread; invokeAndWait delivers it to the waiting thread, where the
                    // catch below handles it.
                    myLastCreatedInstance = created[0] = new EMSlider(min, max);
                }
            };

            // Only the blocking call is guarded. The exit log and the return sit outside the try
            // and run only when no exception occurred.
            try
            {
                // Blocks the calling thread until the Runnable has run. Events already queued
                // ahead of it are dispatched first, so the wait can be longer than the
                // construction itself.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex)
            {
                // The text joins ex.getMessage() straight onto the signature, with nothing between
                // them. With the message "bad" it reads: Exception occured during
                // operation;badconstructor = EMSlider( final int param0,  final int param1).
                EMLogger.logError("Exception occured during operation;"
                        + ex.getMessage()
                        + "constructor = EMSlider( final int param0,  final int param1)");
                // Map from each thread to its frames, taken at this moment on the calling thread,
                // which is the one that was blocked in invokeAndWait.
                Map<Thread, StackTraceElement[]> stackValues = Thread
                        .getAllStackTraces();
                // The iterator walks the threads whose frames are written. The order follows the
                // map's key set and carries no meaning.
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
                        .iterator();
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext())
                {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues
                            .get(key);
                    // Frames are written in array order, most recent call first, as
                    // getAllStackTraces returns them.
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                // Logged after the message entry above, so in the log the dump follows the
                // one-line description of the failure.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // No slider is returned from a failed call. The exit log and the return below are
                // both skipped.
                throw EMButton.creationFailure(ex);
            }
        }

        // Exit is logged on the calling thread once a slider exists.
        EMLogger.logMethodExit();
        // Slot 0 is non-null here. Reaching this line means the constructor returned normally in
        // one of the two branches.
        return created[0];
    }

    /**
     * Create a slider using the specified min, max and value.
     */
    public EMSlider(int min, int max, int value)
    {
        // min, max and value go to the inherited constructor in that order. Whatever it does with
        // a value outside min to max happens before this body runs.
        super(min, max, value);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Create a slider using the specified min, max and value on the event
     * dispatch thread.
     */
    public static EMSlider getInstance(final int min, final int max,
            final int value)
    {
        // Logged on the calling thread. There is one entry per call whichever branch is taken.
        EMLogger.logMethodEntry();
        // Result cell shared by both branches. The Runnable can write into it because the array
        // reference itself never changes.
        final EMSlider[] created = new EMSlider[1];

        // On the event dispatch thread an exception thrown by the constructor for the given min,
        // max and value reaches the caller. Off it, the exception is caught below, logged and rethrown.
        if (SwingUtilities.isEventDispatchThread())
        {
            // The constructor is called once here. A second call with the same three ints builds a
            // separate slider and replaces myLastCreatedInstance again.
            myLastCreatedInstance = created[0] = new EMSlider(min, max, value);
        }
        else
        {
            // Created only off the event dispatch thread. Its three captured ints are copies taken
            // at this point.
            Runnable doRun = new Runnable()
            {
                public void run()
                {
                    // Same chained store as the direct branch, but executed later on the event
                    // dispatch thread while the caller waits.
                    myLastCreatedInstance = created[0] = new EMSlider(min, max, value);
                }
            };

            try
            {
                // Same blocking hand-off as the other overloads. Control returns here only after
                // the Runnable has finished or the wait has failed.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex)
            {
                // The message names the three int parameters as param0 to param2, in the order
                // min, max, value.
                EMLogger.logError("Exception occured during operation;"
                        + ex.getMessage()
                        + "constructor = EMSlider( final int param0,  final int param1,  final int param2)");
                Map<Thread, StackTraceElement[]> stackValues = Thread
                        .getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
                        .iterator();
                // Builder for the dump. Its length grows with the total number of frames across
                // all threads, so the entry can be long in a program with many threads.
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext())
                {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues
                            .get(key);
                    // Inner loop over one thread's frames. An array of length zero adds nothing
                    // and the loop moves on to the next thread.
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Rethrown on the calling thread, so a min, max and value combination that the
                // constructor rejects on the event dispatch thread still ends this call with an
                // exception.
                throw EMButton.creationFailure(ex);
            }
        }

        EMLogger.logMethodExit();
        // The slider returned here was fully constructed on the event dispatch thread. Later void
        // calls on it from other threads go through the overrides below.
        return created[0];
    }

    /**
     * Create a slider with the specified orientation, minimum, maximum and
     * value.
     */
    public EMSlider(int orientation, int min, int max, int value)
    {
        // Takes orientation first, then the same min, max and value as the three-int form.
        super(orientation, min, max, value);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Create a slider with the specified orientation, minimum, maximum and
     * value on the event dispatch thread.
     */
    public static EMSlider getInstance(final int orientation, final int min,
            final int max, final int value)
    {
        // Entry log for the four-argument factory, written on the calling thread before the thread
        // test.
        EMLogger.logMethodEntry();
        final EMSlider[] created = new EMSlider[1];

        // Same hand-off as the single-argument overload: direct construction on the event dispatch
        // thread, otherwise a blocking hand-off through the created array.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Example: getInstance(orientation, 0, 10, 5) called on the event dispatch thread runs
            // the four-argument constructor once with those exact values and stores the result in
            // both the array slot and the static field.
            myLastCreatedInstance = created[0] = new EMSlider(orientation, min, max, value);
        }
        else
        {
            // The four final ints are copied into the anonymous class when it is created, so the
            // values used for the hand-off are fixed now.
            Runnable doRun = new Runnable()
            {
                public void run()
                {
                    // Runs on the event dispatch thread. The statement spans two lines but is one
                    // chained assignment, evaluated constructor first.
                    myLastCreatedInstance = created[0] = new EMSlider(orientation, min, max,
                            value);
                }
            };

            try
            {
                // Blocks. An Error thrown out of invokeAndWait itself is not an Exception and
                // passes straight through this catch.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex)
            {
                // Text names four parameters, matching this overload, so log entries from the
                // different factories can be told apart.
                EMLogger.logError("Exception occured during operation;"
                        + ex.getMessage()
                        + "constructor = EMSlider( final int param0,  final int param1,  final int param2,  final int param3)");
                Map<Thread, StackTraceElement[]> stackValues = Thread
                        .getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
                        .iterator();
                // Same dump as the other factories. It is built after the failure, so it shows
                // where threads are now, not where the constructor failed.
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext())
                {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues
                            .get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Like every getInstance overload, this one rethrows through
                // EMButton.creationFailure, so callers get one failure path whichever factory they
                // use.
                throw EMButton.creationFailure(ex);
            }
        }

        // Exit is logged only after a slider exists. A caller that sees this entry in the log got
        // a non-null result.
        EMLogger.logMethodExit();
        // Returns the four-argument slider from slot 0.
        return created[0];
    }

    /**
     * Creates a slider using the specified BoundedRangeModel
     */
    public EMSlider(BoundedRangeModel model)
    {
        // A null model is passed on unchanged. What the inherited constructor does with it decides
        // whether construction fails.
        super(model);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Creates a slider using the specified BoundedRangeModel on the event
     * dispatch thread.
     */
    public static EMSlider getInstance(final BoundedRangeModel model)
    {
        // Entry logged on the calling thread before the model is handed to any constructor.
        EMLogger.logMethodEntry();
        // Result cell, null until the slider built around the model is stored.
        final EMSlider[] created = new EMSlider[1];

        // The model object is passed to the constructor as given, by reference, on whichever
        // thread builds the slider.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Built inline. The model object the caller passed is the one handed to the
            // constructor; this code makes no copy of it.
            myLastCreatedInstance = created[0] = new EMSlider(model);
        }
        else
        {
            // Captures the model reference, so changes other threads make to that model before the
            // constructor runs are visible to it.
            Runnable doRun = new Runnable()
            {
                public void run()
                {
                    // Same chained store as above, made on the event dispatch thread while the
                    // caller waits.
                    myLastCreatedInstance = created[0] = new EMSlider(model);
                }
            };

            try
            {
                // Blocks until the slider around the model exists or the hand-off fails.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex)
            {
                // Message names the single BoundedRangeModel parameter as param0.
                EMLogger.logError("Exception occured during operation;"
                        + ex.getMessage()
                        + "constructor = EMSlider( final BoundedRangeModel param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread
                        .getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
                        .iterator();
                // Collects frames from every thread in the snapshot into one string for a single
                // log entry.
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext())
                {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues
                            .get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Rethrown, so a model the constructor rejects ends this call with an exception
                // rather than a null slider.
                throw EMButton.creationFailure(ex);
            }
        }

        // Exit on the calling thread, reached only after success.
        EMLogger.logMethodExit();
        // Returns the slider built around the caller's model.
        return created[0];
    }

    /**
     * Creates a slider with the default settings.
     */
    public EMSlider()
    {
        // The explicit super() does what the compiler would insert anyway. Entry is logged only
        // after it returns.
        super();
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Creates a slider with the default settings on the event dispatch
     * thread.
     */
    public static EMSlider getInstance()
    {
        // Entry for the no-argument factory, logged on the calling thread.
        EMLogger.logMethodEntry();
        // Result cell for the default slider; null until one branch stores it.
        final EMSlider[] created = new EMSlider[1];

        // Same branch choice as the other factories, made on each call.
        if (SwingUtilities.isEventDispatchThread())
        {
            // With no arguments to pass, the slider built here is made exactly as the one the
            // Runnable below would make.
            myLastCreatedInstance = created[0] = new EMSlider();
        }
        else
        {
            // Declared inside a static method, so this anonymous class has no enclosing EMSlider
            // instance. The created array is the only local state it captures.
            Runnable doRun = new Runnable()
            {
                public void run()
                {
                    // Builds the default slider on the event dispatch thread and stores it in both
                    // places.
                    myLastCreatedInstance = created[0] = new EMSlider();
                }
            };

            try
            {
                // Blocks until the default slider has been built or the hand-off fails.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex)
            {
                // Shorter message because the signature has no parameters. With the message "x" it
                // reads: Exception occured during operation;xconstructor = EMSlider().
                EMLogger.logError("Exception occured during operation;"
                        + ex.getMessage() + "constructor = EMSlider()");
                Map<Thread, StackTraceElement[]> stackValues = Thread
                        .getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet()
                        .iterator();
                // The dump is assembled in memory first and logged as one entry, so its frames are
                // not interleaved with other log output.
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext())
                {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues
                            .get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Rethrown through the same helper as the other factories, so even the no-argument
                // form can end in an exception.
                throw EMButton.creationFailure(ex);
            }
        }

        // Exit on the calling thread after success.
        EMLogger.logMethodExit();
        // Returns the default slider, never null on this path.
        return created[0];
    }

    /**
     * Every override from here on follows one pattern. On the event dispatch thread it calls the
     * inherited method at once, so an exception reaches the caller. On any other thread it queues
     * the call with invokeLater and returns before the call has run. A read made right after can
     * then still see the old state, and an exception is only logged. Only methods with no return
     * value are wrapped; inherited getters run on the calling thread.
     */
    public void add(final Component component, final Object constraints,
            final int index)
    {
        // Entry is logged on whichever thread called, before the branch below, so an entry from a
        // worker thread can precede the actual add by some time.
        EMLogger.logMethodEntry();

        // Decided per call: the same slider can be changed inline from the event dispatch thread
        // and deferred from other threads, and the two kinds of change can interleave.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path. component, constraints and index go straight to the inherited add, and
            // an exception there, for example for an illegal index, reaches the caller and skips
            // the exit log.
            super.add(component, constraints, index);
        }
        else
        {
            // The arguments are final so the anonymous class may use them. Object arguments are
            // captured by reference, so the queued call sees their state when it runs, not when
            // this method was called.
            Runnable run = new Runnable()
            {
                // Executed later by the event queue. As an anonymous class in an instance method
                // it holds this slider as its enclosing instance, so the slider stays reachable
                // until the call has run.
                public void run()
                {
                    // The try is inside run, so the catch executes on the event dispatch thread,
                    // where the failure happens.
                    try
                    {
                        // Inside the anonymous Runnable a plain super would refer to Object, so
                        // EMSlider.super is needed to reach the inherited PSlider method. An
                        // unqualified call would resolve to this override again instead.
                        EMSlider.super.add(component, constraints, index);

                    }
                    catch (Exception ex)
                    {
                        // Only Exception is caught here. An Error from the inherited call still
                        // propagates on the event dispatch thread.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final Component param0, final Object param1, final int param2)");
                        // From here the catch runs on the event dispatch thread after the caller
                        // has returned. The dump shows the caller and other threads as they are
                        // now, not as they were when the add was queued.
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                // Indenting each frame with a tab makes the dump read as one block
                                // under the StackTrace header.
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        // The exception is not rethrown, so run returns normally and the event
                        // queue moves on to the next queued call.
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // invokeLater runs queued calls in the order they were queued, so several calls from
            // one thread are applied in call order. A direct call made on the event dispatch
            // thread in the meantime can take effect before them.
            SwingUtilities.invokeLater(run);
        }

        // Off the event dispatch thread this exit is logged before the queued call has run, so the
        // log order does not show when the change took effect.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the component is attached later. Until then its parent is
     * unchanged and this slider does not count it as a child.
     */
    public void add(final Component component, final Object constraints)
    {
        // Same entry logging as the three-argument form: one entry per call, on the calling
        // thread.
        EMLogger.logMethodEntry();

        // Chooses inline or deferred for each call, whichever thread last touched the slider.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline two-argument add. The component is appended with the given constraints, and
            // any exception reaches the caller.
            super.add(component, constraints);
        }
        else
        {
            // Captures component and constraints by reference. constraints is typed Object, so
            // whatever the layout expects passes through with no check here.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Example: two worker-thread calls add(a, x) then add(b, y) are applied in
                        // that order, so a comes before b among the children.
                        EMSlider.super.add(component, constraints);

                    }
                    catch (Exception ex)
                    {
                        // The message is built only when an add actually fails and names the
                        // overload by parameter types.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final Component param0, final Object param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        // Builder for the dump text, local to this failure.
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            // One pass per frame of the current thread in the loop.
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        // The dump is logged as a separate entry from the message above it.
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind any calls this thread queued earlier, so those are applied before this
            // add.
            SwingUtilities.invokeLater(run);
        }

        // Off the event dispatch thread this exit is logged before the add has happened.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the popup is attached to this slider only once the queued call
     * runs.
     */
    public void add(final PopupMenu popup)
    {
        // Entry logged on the calling thread for the popup overload.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path for a popup. An exception from the inherited add reaches the caller.
            super.add(popup);
        }
        else
        {
            // Captures the popup reference; the popup object itself is not copied.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Runs later on the event dispatch thread with the popup as it is at that
                        // time.
                        EMSlider.super.add(popup);

                    }
                    catch (Exception ex)
                    {
                        // With a null message, for example from a NullPointerException without
                        // text, this reads: Exception occured during operation;nullmethod =
                        // add(final PopupMenu param0).
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final PopupMenu param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        // Dump text for this failure; built from scratch each time.
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        // Logged and dropped; the popup is simply not attached if the inherited
                        // add failed.
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued after any earlier calls from this thread, so a popup add queued after a
            // remove of the same popup runs second.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged on the calling thread, before the popup is attached when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the slider becomes displayable only after this returns, so
     * isDisplayable() can still be false right after the call.
     */
    public void addNotify()
    {
        // Entry logged wherever addNotify is called from, including the inherited container code
        // that calls it during hierarchy changes.
        EMLogger.logMethodEntry();

        // When a container calls addNotify on this slider from the event dispatch thread, this
        // test passes and the inherited method runs at once.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path. Any further overridden method the inherited addNotify calls reaches its
            // override here, sees the same thread, and passes straight through with its own entry
            // and exit pair.
            super.addNotify();
        }
        else
        {
            // Built only when addNotify is called off the event dispatch thread.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // A deferred addNotify runs with whatever parent the slider has at that
                        // time.
                        EMSlider.super.addNotify();

                    }
                    catch (Exception ex)
                    {
                        // The log text names addNotify with no parameters.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = addNotify()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls, so a removeNotify queued before it
            // runs first.
            SwingUtilities.invokeLater(run);
        }

        // Logged before the deferred addNotify has run.
        EMLogger.logMethodExit();
    }

    /**
     * Applies to this slider and to the children it has when the queued call runs.
     */
    public void applyComponentOrientation(
            final ComponentOrientation orientation)
    {
        // Entry logged on the calling thread for the orientation update.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path. The orientation is applied at once and any exception reaches the
            // caller.
            super.applyComponentOrientation(orientation);
        }
        else
        {
            // Captures the orientation reference for the later call.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // The child set is read when this runs. Children added by calls queued
                        // after this one do not receive the orientation from it.
                        EMSlider.super.applyComponentOrientation(orientation);

                    }
                    catch (Exception ex)
                    {
                        // The message names the ComponentOrientation parameter as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = applyComponentOrientation(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            // Frames of each thread are listed most recent first.
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued after earlier calls from this thread, so children added by those calls are
            // included.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the orientation is applied when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setEnabled(false), deferred in the same way when called off the event
     * dispatch thread.
     */
    public void disable()
    {
        // Entry for the deprecated disable, logged on the calling thread.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path. Other overridden methods that the inherited disable calls pass straight
            // through their overrides, since the thread is the same, each adding its own entry and
            // exit pair.
            super.disable();
        }
        else
        {
            // Holds only the enclosing slider; disable takes no arguments to capture.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // When this runs later, the same pass-through happens on the event
                        // dispatch thread for any overrides it reaches.
                        EMSlider.super.disable();

                    }
                    catch (Exception ex)
                    {
                        // Logged with the short signature disable().
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = disable()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued after this thread's earlier calls, so a setEnabled(true) queued before it
            // does not undo it.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the slider is disabled when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setEnabled(true), deferred in the same way when called off the event
     * dispatch thread.
     */
    public void enable()
    {
        // Entry for the deprecated enable, logged on the calling thread.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; overrides reached from the inherited enable run inline too, on the same
            // thread.
            super.enable();
        }
        else
        {
            // Built only off the event dispatch thread, with nothing to capture but the slider.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Runs later on the event dispatch thread. Example: disable() then
                        // enable() from one worker thread leave the slider enabled, because the
                        // queued calls keep that order.
                        EMSlider.super.enable();

                    }
                    catch (Exception ex)
                    {
                        // Logged with the short signature enable().
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = enable()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the slider is enabled when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form that takes the enabled state as an argument. Off the event dispatch
     * thread isEnabled() keeps its old value until the queued call runs.
     */
    public void enable(final boolean enabled)
    {
        // Entry logged on the calling thread, whatever the boolean.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the boolean goes straight to the inherited method.
            super.enable(enabled);
        }
        else
        {
            // The boolean is copied into the Runnable now, so the later call uses the value
            // passed, whatever happens to the caller's variable afterwards.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies that copied boolean on the event dispatch thread.
                        EMSlider.super.enable(enabled);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean parameter as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = enable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Calls queued from one thread apply in order, so the last enable(boolean) queued
            // decides the final state.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the state changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the focus request is made only after this returns, so
     * hasFocus() can still be false right after the call.
     */
    public void grabFocus()
    {
        // Entry logged on the calling thread for the focus request.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the focus request is made at once.
            super.grabFocus();
        }
        else
        {
            // Built only off the event dispatch thread; nothing is captured but the slider.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Requests focus later on the event dispatch thread. By then the slider
                        // may have been hidden or removed by calls queued earlier, and the request
                        // is made in that state.
                        EMSlider.super.grabFocus();

                    }
                    catch (Exception ex)
                    {
                        // Logged with the short signature grabFocus().
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = grabFocus()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls, so a setVisible or setFocusable queued
            // before it has already applied.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the focus request is made when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setVisible(false), deferred in the same way when called off the event
     * dispatch thread.
     */
    public void hide()
    {
        // Entry for the deprecated hide, logged on the calling thread.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path. Overrides that the inherited hide reaches along the way pass through on
            // this same thread.
            super.hide();
        }
        else
        {
            // Built only off the event dispatch thread.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Hides the slider later on the event dispatch thread.
                        EMSlider.super.hide();

                    }
                    catch (Exception ex)
                    {
                        // Logged with the short signature hide().
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = hide()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued after this thread's earlier calls. hide() queued after show() leaves the
            // slider hidden.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the slider is hidden when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the listing is written after this returns. The stream must
     * stay open until then, and its output can land after whatever the caller writes next.
     */
    public void list(final PrintStream out, final int indent)
    {
        // Entry logged on the calling thread for the listing.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the listing is written before this method returns.
            super.list(out, indent);
        }
        else
        {
            // Captures the stream reference and a copy of indent.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Writes the listing with the indent passed by the caller. The inherited
                        // list sets how children are indented relative to it.
                        EMSlider.super.list(out, indent);

                    }
                    catch (Exception ex)
                    {
                        // The message names the stream as param0 and the indent as param1.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintStream param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls, so two listings queued from one
            // thread print in call order.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before any listing output when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Same deferral as the PrintStream form: the writer must stay open until the queued call has
     * run.
     */
    public void list(final PrintWriter out, final int indent)
    {
        // Entry logged on the calling thread for the writer form.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the writer receives the listing before this returns.
            super.list(out, indent);
        }
        else
        {
            // Captures the writer reference and a copy of indent.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Writes to the writer on the event dispatch thread. Whether the text
                        // shows up depends on the writer being flushed at some point after this.
                        EMSlider.super.list(out, indent);

                    }
                    catch (Exception ex)
                    {
                        // The message names the writer as param0 and the indent as param1.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintWriter param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the writer is used when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Prints to System.out, after this returns when called off the event dispatch thread.
     */
    public void list()
    {
        // Entry logged on the calling thread for the no-argument listing.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; prints before this returns.
            super.list();
        }
        else
        {
            // Captures nothing but the slider; the target stream is chosen only when the call
            // runs.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // System.out is read when this runs. If System.setOut has replaced it
                        // before then, the listing goes to the new stream.
                        EMSlider.super.list();

                    }
                    catch (Exception ex)
                    {
                        // Logged with the short signature list().
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = list()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before anything is printed when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The stream is written to when the queued call runs, so it must still be open then.
     */
    public void list(final PrintStream out)
    {
        // Entry logged on the calling thread for the stream form without indent.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the stream receives the listing now.
            super.list(out);
        }
        else
        {
            // Captures only the stream reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Prints to the captured stream on the event dispatch thread, using the
                        // inherited default indent.
                        EMSlider.super.list(out);

                    }
                    catch (Exception ex)
                    {
                        // The message names the stream as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintStream param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the listing is written when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The writer is written to when the queued call runs, so it must still be open then.
     */
    public void list(final PrintWriter out)
    {
        // Entry logged on the calling thread for the writer form without indent.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the writer receives the listing now.
            super.list(out);
        }
        else
        {
            // Captures only the writer reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Writes to the captured writer on the event dispatch thread, using the
                        // inherited default indent.
                        EMSlider.super.list(out);

                    }
                    catch (Exception ex)
                    {
                        // The message names the writer as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintWriter param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the writer is used when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setLocation(x, y). Off the event dispatch thread getX() and getY()
     * keep the old position until the queued call runs.
     */
    public void move(final int x, final int y)
    {
        // Entry for the deprecated move, logged on the calling thread.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path. Overrides reached from the inherited move, such as a location or bounds
            // setter if it calls one, pass straight through on this thread.
            super.move(x, y);
        }
        else
        {
            // x and y are copied into the Runnable now.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Moves the slider later. Example: move(5, 5) then move(10, 10) from one
                        // worker thread leave it at 10, 10.
                        EMSlider.super.move(x, y);

                    }
                    catch (Exception ex)
                    {
                        // The message names x and y as param0 and param1.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = move(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the slider moves when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of transferFocus(). Off the event dispatch thread focus moves only after
     * this returns.
     */
    public void nextFocus()
    {
        // Entry for the deprecated nextFocus, logged on the calling thread.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; focus moves at once.
            super.nextFocus();
        }
        else
        {
            // Built only off the event dispatch thread.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Moves focus on from wherever it is when this runs, which may have
                        // changed since the call was made.
                        EMSlider.super.nextFocus();

                    }
                    catch (Exception ex)
                    {
                        // Logged with the short signature nextFocus().
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = nextFocus()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before focus moves when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the graphics object is painted on at once on the calling
     * thread, before this method returns.
     */
    public void paint(final Graphics graphics)
    {
        // Entry logged on every paint that comes through this override, so this method can write
        // many entry and exit pairs.
        EMLogger.logMethodEntry();

        // Same thread test as the other overrides, but the else branch below does not queue
        // anything.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Painted from the event dispatch thread: the inherited paint runs directly and an
            // exception reaches the caller.
            super.paint(graphics);
        }
        else
        {
            // Created only off the event dispatch thread, and used right away instead of being
            // queued.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    // This try is what catches a painting failure off the event dispatch thread,
                    // since run() is called directly below.
                    try
                    {
                        // Draws with the Graphics passed in at the moment of the call, so the
                        // caller must keep it usable until this method returns.
                        EMSlider.super.paint(graphics);

                    }
                    catch (Exception ex)
                    {
                        // The message names the Graphics parameter as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = paint(final Graphics param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            // Frames of each thread, most recent first.
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Calling run() directly keeps the try and catch inside the Runnable in force, so an
            // exception from painting off the event dispatch thread is logged and swallowed here
            // instead of thrown.
            run.run();
        }

        // Off the event dispatch thread this exit is logged after painting has finished, unlike
        // the queued overrides.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the index is applied to the child list as it is when the
     * queued call runs. Adds or removes queued earlier shift which child it names.
     */
    public void remove(final int index)
    {
        // Entry logged on the calling thread for the index-based remove.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path. An index out of range throws to the caller.
            super.remove(index);
        }
        else
        {
            // index is an int, copied into the Runnable now, but it is resolved against the
            // children only when the call runs.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Example: with children a, b, c, a queued add of d at index 0 followed by
                        // remove(1) gives d, a, b, c and then removes a, not b.
                        EMSlider.super.remove(index);

                    }
                    catch (Exception ex)
                    {
                        // An out-of-range index found when the call runs ends up here and is only
                        // logged.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier adds and removes, which is why the index refers
            // to the list they leave.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the child is removed when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the child stays attached, and still counted by
     * getComponentCount(), until the queued call runs.
     */
    public void remove(final Component component)
    {
        // Entry logged on the calling thread for removing a given component.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the component is removed now.
            super.remove(component);
        }
        else
        {
            // Captures the component reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // A remove queued after an add of the same component from the same thread
                        // runs after that add, so the two apply in call order.
                        EMSlider.super.remove(component);

                    }
                    catch (Exception ex)
                    {
                        // The message names the component as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the child is detached when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the menu component stays attached until the queued call runs.
     */
    public void remove(final MenuComponent component)
    {
        // Entry logged on the calling thread for removing a menu component such as a popup.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the menu component is removed now.
            super.remove(component);
        }
        else
        {
            // Captures the menu component reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Runs later on the event dispatch thread. A popup attached by an
                        // add(PopupMenu) queued earlier from this thread has been attached by
                        // then.
                        EMSlider.super.remove(component);

                    }
                    catch (Exception ex)
                    {
                        // The message names the menu component as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final MenuComponent param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the menu component is removed when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread this clears the children present when the queued call runs,
     * including ones added by calls queued before it.
     */
    public void removeAll()
    {
        // Entry logged on the calling thread for clearing all children.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; clears the children present right now.
            super.removeAll();
        }
        else
        {
            // Captures nothing but the slider; the set of children is decided when it runs.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Children added by calls queued after this one are not removed by it.
                        EMSlider.super.removeAll();

                    }
                    catch (Exception ex)
                    {
                        // Logged with the short signature removeAll().
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = removeAll()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued after this thread's earlier calls, so their adds are applied and then
            // cleared.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before any child is removed when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the slider stays displayable until the queued call runs.
     */
    public void removeNotify()
    {
        // Entry logged wherever removeNotify is called from, including inherited container code.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path. Overrides reached from the inherited removeNotify pass straight through
            // on this thread.
            super.removeNotify();
        }
        else
        {
            // Built only when removeNotify is called off the event dispatch thread.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Runs later, in whatever hierarchy the slider is in at that time.
                        EMSlider.super.removeNotify();

                    }
                    catch (Exception ex)
                    {
                        // Logged with the short signature removeNotify().
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = removeNotify()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order, so an addNotify queued before it has already run.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the slider stops being displayable when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The float is passed to the inherited setter: at once on the event dispatch thread, otherwise
     * from a Runnable that holds a copy of the float made at call time.
     */
    public void setAlignmentX(final float alignmentX)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; getAlignmentX on this thread sees the new value right after.
            super.setAlignmentX(alignmentX);
        }
        else
        {
            // Copies alignmentX into the anonymous class.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied value later. A getAlignmentX made from the caller's
                        // thread before this runs returns the old value.
                        EMSlider.super.setAlignmentX(alignmentX);

                    }
                    catch (Exception ex)
                    {
                        // The message names the float as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setAlignmentX(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls; the last setAlignmentX queued wins.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the alignment changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Vertical counterpart of setAlignmentX, with the same routing: inline on the event dispatch
     * thread, otherwise a queued call holding a copy of the float.
     */
    public void setAlignmentY(final float alignmentY)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the new value is visible at once on this thread.
            super.setAlignmentY(alignmentY);
        }
        else
        {
            // Copies alignmentY into the anonymous class.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied value on the event dispatch thread.
                        EMSlider.super.setAlignmentY(alignmentY);

                    }
                    catch (Exception ex)
                    {
                        // The message names the float as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setAlignmentY(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued after this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the change when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the autoscrolls flag to the inherited setter: inline on the event dispatch thread,
     * otherwise through a queued call holding a copy of the boolean.
     */
    public void setAutoscrolls(final boolean autoscrolls)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the flag is set now.
            super.setAutoscrolls(autoscrolls);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the flag later on the event dispatch thread.
                        EMSlider.super.setAutoscrolls(autoscrolls);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setAutoscrolls(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the flag is set when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the background colour to the inherited setter. A null colour is passed on unchanged,
     * and its meaning is left to the inherited method.
     */
    public void setBackground(final Color color)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the colour is set now.
            super.setBackground(color);
        }
        else
        {
            // Captures the Color reference. Color objects are immutable, so the colour applied is
            // exactly the one passed.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the background later, on the event dispatch thread.
                        EMSlider.super.setBackground(color);

                    }
                    catch (Exception ex)
                    {
                        // The message names the colour as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBackground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls; the last background queued wins.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the colour changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the border to the inherited setter. The Border object is passed by reference, and a
     * null is passed on unchanged.
     */
    public void setBorder(final Border border)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the border is set now.
            super.setBorder(border);
        }
        else
        {
            // Captures the Border reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the border later; insets the border reports are read by the
                        // inherited code at that time, not when the call was made.
                        EMSlider.super.setBorder(border);

                    }
                    catch (Exception ex)
                    {
                        // The message names the border as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBorder(final Border param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the border changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * All four values are applied by a single queued call, so no mix of old and new bounds is ever
     * applied.
     */
    public void setBounds(final int x, final int y, final int width,
            final int height)
    {
        // Entry logged on the calling thread for the four-int bounds.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; getBounds on this thread sees the new values right after.
            super.setBounds(x, y, width, height);
        }
        else
        {
            // Copies all four ints into the Runnable now; later changes to the caller's variables
            // do not affect them.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Example: setBounds(10, 20, 300, 40) from a worker thread, followed by
                        // getBounds on that thread, can still return the old rectangle until this
                        // runs.
                        EMSlider.super.setBounds(x, y, width, height);

                    }
                    catch (Exception ex)
                    {
                        // The message names the four ints as param0 to param3.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls, so a setSize or setLocation queued before
            // it is overridden by these bounds.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the bounds change when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The rectangle is read when the queued call runs, so changing it before then changes the
     * bounds applied.
     */
    public void setBounds(final Rectangle bounds)
    {
        // Entry logged on the calling thread for the Rectangle form.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the rectangle is read now.
            super.setBounds(bounds);
        }
        else
        {
            // Captures the Rectangle reference, not its four values.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Reads x, y, width and height from the rectangle at this point, on the
                        // event dispatch thread.
                        EMSlider.super.setBounds(bounds);

                    }
                    catch (Exception ex)
                    {
                        // The message names the rectangle as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBounds(final Rectangle param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the bounds change when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Unlike applyComponentOrientation, this sets the orientation of this slider only, not of its
     * children.
     */
    public void setComponentOrientation(
            final ComponentOrientation orientation)
    {
        // Entry logged on the calling thread for the orientation of this slider alone.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the orientation is set now.
            super.setComponentOrientation(orientation);
        }
        else
        {
            // Captures the orientation reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the orientation later on the event dispatch thread.
                        EMSlider.super.setComponentOrientation(orientation);

                    }
                    catch (Exception ex)
                    {
                        // The message names the orientation as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setComponentOrientation(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls, including any applyComponentOrientation,
            // so the later call decides this slider's own orientation.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the change when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the cursor to the inherited setter: inline on the event dispatch thread, otherwise
     * through a queued call holding the Cursor reference. A null is passed on unchanged.
     */
    public void setCursor(final Cursor cursor)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the cursor is set now.
            super.setCursor(cursor);
        }
        else
        {
            // Captures the Cursor reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the cursor later on the event dispatch thread.
                        EMSlider.super.setCursor(cursor);

                    }
                    catch (Exception ex)
                    {
                        // The message names the cursor as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setCursor(final Cursor param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the cursor changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread isEnabled() keeps its old value until the queued call runs.
     */
    public void setEnabled(final boolean enabled)
    {
        // Entry logged on the calling thread for the enabled flag.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path. Overrides that the inherited setEnabled reaches, such as the deprecated
            // enable forms above if it calls them, pass straight through on this thread.
            super.setEnabled(enabled);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag on the event dispatch thread.
                        EMSlider.super.setEnabled(enabled);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls; the last setEnabled queued from this
            // thread decides the final state.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the flag changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The extent counts against the range when the queued call runs, so it interacts with any
     * value, minimum or maximum calls queued before it.
     */
    public void setExtent(final int extent)
    {
        // Entry logged on the calling thread for the extent.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the extent is applied against the current range.
            super.setExtent(extent);
        }
        else
        {
            // Copies the int into the Runnable now.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // If the inherited setter passes this to a DefaultBoundedRangeModel, a
                        // negative extent becomes 0 and the extent is cut to fit. Example: range 0
                        // to 100 with value 90, setExtent(20) gives extent 10.
                        EMSlider.super.setExtent(extent);

                    }
                    catch (Exception ex)
                    {
                        // The message names the int as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setExtent(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order, so a setValue queued just before it sets the value this extent is
            // fitted against.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the extent changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Passes the boolean to the inherited setFilled: inline on the event dispatch thread,
     * otherwise through a queued call holding a copy of it.
     */
    public void setFilled(final boolean filled)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path.
            super.setFilled(filled);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied value on the event dispatch thread.
                        EMSlider.super.setFilled(filled);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setFilled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the change when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the focusable flag: inline on the event dispatch thread, otherwise through a queued
     * call. A grabFocus queued after setFocusable(false) from the same thread runs with the slider
     * already unfocusable.
     */
    public void setFocusable(final boolean focusable)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the flag changes now.
            super.setFocusable(focusable);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag on the event dispatch thread.
                        EMSlider.super.setFocusable(focusable);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setFocusable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the flag changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the font to the inherited setter by reference. A null is passed on unchanged, and the
     * inherited method decides what it means.
     */
    public void setFont(final Font font)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the font is set now.
            super.setFont(font);
        }
        else
        {
            // Captures the Font reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the font later; sizes the inherited code derives from it are worked
                        // out at that time.
                        EMSlider.super.setFont(font);

                    }
                    catch (Exception ex)
                    {
                        // The message names the font as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setFont(final Font param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls; the last font queued wins.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the font changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the foreground colour to the inherited setter. Color is immutable, so the colour
     * applied is the one passed.
     */
    public void setForeground(final Color color)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the colour is set now.
            super.setForeground(color);
        }
        else
        {
            // Captures the Color reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the foreground later on the event dispatch thread.
                        EMSlider.super.setForeground(color);

                    }
                    catch (Exception ex)
                    {
                        // The message names the colour as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setForeground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the colour changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the inverted flag to the inherited setter: inline on the event dispatch thread,
     * otherwise through a queued call holding a copy of the boolean.
     */
    public void setInverted(final boolean inverted)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the flag is set now.
            super.setInverted(inverted);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag on the event dispatch thread.
                        EMSlider.super.setInverted(inverted);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setInverted(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the flag changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The table is captured by reference, so entries added to it before the queued call runs are
     * included.
     */
    public void setLabelTable(final Dictionary labels)
    {
        // Entry logged on the calling thread for the label table.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the table is handed over now.
            super.setLabelTable(labels);
        }
        else
        {
            // Captures the Dictionary reference. The parameter is the raw Dictionary type, so no
            // key or value types are checked here.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Hands the table to the inherited setter on the event dispatch thread.
                        EMSlider.super.setLabelTable(labels);

                    }
                    catch (Exception ex)
                    {
                        // The message names the table as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLabelTable(final Dictionary param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls, so a setPaintLabels queued after it
            // applies with this table in place.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the table is set when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread children are laid out with the old manager until the queued
     * call runs.
     */
    public void setLayout(final LayoutManager layout)
    {
        // Entry logged on the calling thread for the layout manager.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the manager is set now.
            super.setLayout(layout);
        }
        else
        {
            // Captures the LayoutManager reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the manager later on the event dispatch thread.
                        EMSlider.super.setLayout(layout);

                    }
                    catch (Exception ex)
                    {
                        // The message names the manager as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLayout(final LayoutManager param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls, so adds queued before it are made while
            // the old manager is in place.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the manager changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the locale to the inherited setter. Locale is immutable, so the queued call applies
     * exactly the locale passed.
     */
    public void setLocale(final Locale locale)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the locale is set now.
            super.setLocale(locale);
        }
        else
        {
            // Captures the Locale reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the locale later on the event dispatch thread.
                        EMSlider.super.setLocale(locale);

                    }
                    catch (Exception ex)
                    {
                        // The message names the locale as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLocale(final Locale param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the locale changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The point is read when the queued call runs, so changing it before then changes where the
     * slider goes.
     */
    public void setLocation(final Point point)
    {
        // Entry logged on the calling thread for the Point form.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the point is read now.
            super.setLocation(point);
        }
        else
        {
            // Captures the Point reference, not its coordinates.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Reads the point's coordinates at this point, on the event dispatch
                        // thread.
                        EMSlider.super.setLocation(point);

                    }
                    catch (Exception ex)
                    {
                        // The message names the point as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLocation(final Point param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the slider moves when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread getX() and getY() keep the old position until the queued call
     * runs.
     */
    public void setLocation(final int x, final int y)
    {
        // Entry logged on the calling thread for the two-int form.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the new location is visible at once on this thread.
            super.setLocation(x, y);
        }
        else
        {
            // Copies x and y into the Runnable now.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Example: setLocation(5, 5) then setLocation(10, 10) from one worker
                        // thread end with the slider at 10, 10, since the queued calls keep their
                        // order.
                        EMSlider.super.setLocation(x, y);

                    }
                    catch (Exception ex)
                    {
                        // The message names x and y as param0 and param1.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLocation(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the slider moves when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the new spacing is used only once the queued call has run.
     * Ticks painted before then use the old spacing.
     */
    public void setMajorTickSpacing(final int spacing)
    {
        // Entry logged on the calling thread for the major spacing.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the spacing changes now.
            super.setMajorTickSpacing(spacing);
        }
        else
        {
            // Copies the int into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied spacing on the event dispatch thread.
                        EMSlider.super.setMajorTickSpacing(spacing);

                    }
                    catch (Exception ex)
                    {
                        // The message names the int as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setMajorTickSpacing(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls, so a setPaintTicks(true) queued before it
            // already applies when the spacing changes.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the spacing changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * A queued maximum takes effect only when its call runs. A setValue queued earlier is still
     * limited by the old maximum.
     */
    public void setMaximum(final int maximum)
    {
        // Entry logged on the calling thread for the maximum.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the range changes now.
            super.setMaximum(maximum);
        }
        else
        {
            // Copies the int into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // With a DefaultBoundedRangeModel behind the inherited setter, the value
                        // is pulled down to fit. Example: minimum 0, value 80, extent 0,
                        // setMaximum(50) leaves the value at 50; setMaximum(-10) also lowers the
                        // minimum to -10.
                        EMSlider.super.setMaximum(maximum);

                    }
                    catch (Exception ex)
                    {
                        // The message names the int as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setMaximum(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the range changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The dimension is read by the queued call, so changes made to it before the call runs are
     * applied.
     */
    public void setMaximumSize(final Dimension size)
    {
        // Entry logged on the calling thread for the maximum size.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the size is set now.
            super.setMaximumSize(size);
        }
        else
        {
            // Captures the Dimension reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the maximum size later on the event dispatch thread.
                        EMSlider.super.setMaximumSize(size);

                    }
                    catch (Exception ex)
                    {
                        // The message names the dimension as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setMaximumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the size changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * A queued minimum takes effect only when its call runs. A setValue queued earlier is still
     * limited by the old minimum.
     */
    public void setMinimum(final int minimum)
    {
        // Entry logged on the calling thread for the minimum.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the range changes now.
            super.setMinimum(minimum);
        }
        else
        {
            // Copies the int into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // With a DefaultBoundedRangeModel behind the inherited setter, the value
                        // is raised to fit. Example: maximum 100, value 5, setMinimum(10) gives
                        // value 10; setMinimum(150) raises both maximum and value to 150.
                        EMSlider.super.setMinimum(minimum);

                    }
                    catch (Exception ex)
                    {
                        // The message names the int as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setMinimum(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the range changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The dimension is read by the queued call, so changes made to it before the call runs are
     * applied.
     */
    public void setMinimumSize(final Dimension size)
    {
        // Entry logged on the calling thread for the minimum size.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the size is set now.
            super.setMinimumSize(size);
        }
        else
        {
            // Captures the Dimension reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the minimum size later on the event dispatch thread.
                        EMSlider.super.setMinimumSize(size);

                    }
                    catch (Exception ex)
                    {
                        // The message names the dimension as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setMinimumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the size changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the new spacing is used only once the queued call has run.
     * Ticks painted before then use the old spacing.
     */
    public void setMinorTickSpacing(final int spacing)
    {
        // Entry logged on the calling thread for the minor spacing.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the spacing changes now.
            super.setMinorTickSpacing(spacing);
        }
        else
        {
            // Copies the int into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied spacing on the event dispatch thread.
                        EMSlider.super.setMinorTickSpacing(spacing);

                    }
                    catch (Exception ex)
                    {
                        // The message names the int as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setMinorTickSpacing(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the spacing changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The slider takes this model object itself. Until the queued call runs, the slider keeps its
     * previous model.
     */
    public void setModel(final BoundedRangeModel model)
    {
        // Entry logged on the calling thread for the model swap.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; later getters on this thread see the new model.
            super.setModel(model);
        }
        else
        {
            // Captures the model reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Swaps the model on the event dispatch thread. Value, minimum or maximum
                        // setters queued before this call went to the old model.
                        EMSlider.super.setModel(model);

                    }
                    catch (Exception ex)
                    {
                        // The message names the model as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setModel(final BoundedRangeModel param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order, so setters queued after it from this thread apply to the new model.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the model changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread getName() returns the old name until the queued call runs.
     */
    public void setName(final String name)
    {
        // Entry logged on the calling thread for the name.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the name is set now.
            super.setName(name);
        }
        else
        {
            // Captures the String reference. Strings are immutable, so the name applied is exactly
            // the one passed.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the name later on the event dispatch thread.
                        EMSlider.super.setName(name);

                    }
                    catch (Exception ex)
                    {
                        // The message names the string as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setName(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the name changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated JComponent method. The component is captured by reference and set only when the
     * queued call runs.
     */
    public void setNextFocusableComponent(final Component component)
    {
        // Entry logged on the calling thread for the next focusable component.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the component is set now.
            super.setNextFocusableComponent(component);
        }
        else
        {
            // Captures the component reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets it later on the event dispatch thread.
                        EMSlider.super.setNextFocusableComponent(component);

                    }
                    catch (Exception ex)
                    {
                        // The message names the component as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setNextFocusableComponent(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the change when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the opaque flag to the inherited setter: inline on the event dispatch thread,
     * otherwise through a queued call holding a copy of the boolean.
     */
    public void setOpaque(final boolean opaque)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the flag is set now.
            super.setOpaque(opaque);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag on the event dispatch thread.
                        EMSlider.super.setOpaque(opaque);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setOpaque(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the flag changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The inherited method checks the orientation value. On the event dispatch thread a rejected
     * value throws to the caller; off it, the failure happens later and is only logged.
     */
    public void setOrientation(final int orientation)
    {
        // Entry logged on the calling thread, before any check on the orientation value.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; a rejected value throws here and skips the exit log.
            super.setOrientation(orientation);
        }
        else
        {
            // Copies the int into the Runnable. Off the event dispatch thread this method returns
            // normally even for a value the inherited setter will reject.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied value on the event dispatch thread.
                        EMSlider.super.setOrientation(orientation);

                    }
                    catch (Exception ex)
                    {
                        // A rejected orientation from a worker thread shows up only here, with the
                        // int named as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setOrientation(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the value is checked when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the paint-labels flag: inline on the event dispatch thread, otherwise through a
     * queued call holding a copy of the boolean.
     */
    public void setPaintLabels(final boolean paintLabels)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the flag is set now.
            super.setPaintLabels(paintLabels);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag. A setLabelTable queued before it from this
                        // thread is already in place.
                        EMSlider.super.setPaintLabels(paintLabels);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setPaintLabels(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the flag changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the paint-ticks flag: inline on the event dispatch thread, otherwise through a queued
     * call holding a copy of the boolean.
     */
    public void setPaintTicks(final boolean paintTicks)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the flag is set now.
            super.setPaintTicks(paintTicks);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag on the event dispatch thread.
                        EMSlider.super.setPaintTicks(paintTicks);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setPaintTicks(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls, so tick spacings queued before it
            // are already set.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the flag changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the paint-track flag: inline on the event dispatch thread, otherwise through a queued
     * call holding a copy of the boolean.
     */
    public void setPaintTrack(final boolean paintTrack)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the flag is set now.
            super.setPaintTrack(paintTrack);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag on the event dispatch thread.
                        EMSlider.super.setPaintTrack(paintTrack);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setPaintTrack(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the flag changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The dimension is read by the queued call, so changes made to it before the call runs are
     * applied.
     */
    public void setPreferredSize(final Dimension size)
    {
        // Entry logged on the calling thread for the preferred size.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the size is set now.
            super.setPreferredSize(size);
        }
        else
        {
            // Captures the Dimension reference.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the preferred size later; layouts run after this point use it.
                        EMSlider.super.setPreferredSize(size);

                    }
                    catch (Exception ex)
                    {
                        // The message names the dimension as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setPreferredSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the size changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Routes the request-focus flag: inline on the event dispatch thread, otherwise through a
     * queued call holding a copy of the boolean.
     */
    public void setRequestFocusEnabled(final boolean requestFocusEnabled)
    {
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the flag is set now.
            super.setRequestFocusEnabled(requestFocusEnabled);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag on the event dispatch thread.
                        EMSlider.super.setRequestFocusEnabled(requestFocusEnabled);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setRequestFocusEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the flag changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * The dimension is read when the queued call runs, so changing it before then changes the size
     * applied.
     */
    public void setSize(final Dimension size)
    {
        // Entry logged on the calling thread for the Dimension form.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the dimension is read now.
            super.setSize(size);
        }
        else
        {
            // Captures the Dimension reference, not its width and height.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Reads width and height from the dimension at this point, on the event
                        // dispatch thread.
                        EMSlider.super.setSize(size);

                    }
                    catch (Exception ex)
                    {
                        // The message names the dimension as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the size changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Width and height are applied together by a single queued call.
     */
    public void setSize(final int width, final int height)
    {
        // Entry logged on the calling thread for the two-int size.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; getWidth and getHeight on this thread see the new size right after.
            super.setSize(width, height);
        }
        else
        {
            // Copies width and height into the Runnable now.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies both copied values in one inherited call on the event dispatch
                        // thread.
                        EMSlider.super.setSize(width, height);

                    }
                    catch (Exception ex)
                    {
                        // The message names width and height as param0 and param1.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setSize(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls, so a setBounds queued before it has its
            // size replaced by this one.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the size changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Snapping applies only to value changes made after the queued call has run.
     */
    public void setSnapToTicks(final boolean snapToTicks)
    {
        // Entry logged on the calling thread for the snap flag.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the flag is set now.
            super.setSnapToTicks(snapToTicks);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag on the event dispatch thread.
                        EMSlider.super.setSnapToTicks(snapToTicks);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setSnapToTicks(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the flag changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the old tooltip text stays in place until the queued call
     * runs.
     */
    public void setToolTipText(final String text)
    {
        // Entry logged on the calling thread for the tooltip.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the text is set now.
            super.setToolTipText(text);
        }
        else
        {
            // Captures the String reference. Strings are immutable, so the text applied is exactly
            // the one passed, and a null is passed on unchanged.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Sets the tooltip later on the event dispatch thread.
                        EMSlider.super.setToolTipText(text);

                    }
                    catch (Exception ex)
                    {
                        // The message names the string as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setToolTipText(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls; the last text queued wins.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the text changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the value is checked against the range as it stands when the
     * queued call runs, so call order matters. With a DefaultBoundedRangeModel on a 0 to 100
     * slider, queuing setValue(150) before setMaximum(200) leaves the value at 100. Queuing
     * setMaximum(200) first gives 150.
     */
    public void setValue(final int value)
    {
        // Entry logged on the calling thread for the value.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the value is fitted against the current range now.
            super.setValue(value);
        }
        else
        {
            // Copies the int into the Runnable now.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // The extent also counts. With a DefaultBoundedRangeModel of range 0 to
                        // 100 and extent 10, setValue(95) gives 90, since value plus extent may
                        // not pass the maximum.
                        EMSlider.super.setValue(value);

                    }
                    catch (Exception ex)
                    {
                        // The message names the int as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setValue(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls; the last setValue queued from this
            // thread is the value left once they have all run.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the value changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Queued calls keep their order, so a true and false pair sent from one thread brackets
     * exactly the value changes queued between them.
     */
    public void setValueIsAdjusting(final boolean valueIsAdjusting)
    {
        // Entry logged on the calling thread for the adjusting flag.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; the flag is set now.
            super.setValueIsAdjusting(valueIsAdjusting);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag on the event dispatch thread.
                        EMSlider.super.setValueIsAdjusting(valueIsAdjusting);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setValueIsAdjusting(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls. A direct call made on the event dispatch
            // thread meanwhile can land inside the bracketed span.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the flag changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread isVisible() keeps its old value until the queued call runs.
     */
    public void setVisible(final boolean visible)
    {
        // Entry logged on the calling thread for visibility.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path. Overrides that the inherited setVisible reaches, such as the deprecated
            // show and hide forms if it calls them, pass straight through on this thread.
            super.setVisible(visible);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag on the event dispatch thread, where any
                        // overrides it reaches also run inline.
                        EMSlider.super.setVisible(visible);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setVisible(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order with this thread's other calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before visibility changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setVisible(visible), deferred in the same way when called off the
     * event dispatch thread.
     */
    public void show(final boolean visible)
    {
        // Entry for the deprecated show(boolean), logged on the calling thread.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; overrides reached from the inherited show pass through on this thread.
            super.show(visible);
        }
        else
        {
            // Copies the boolean into the Runnable.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Applies the copied flag on the event dispatch thread.
                        EMSlider.super.show(visible);

                    }
                    catch (Exception ex)
                    {
                        // The message names the boolean as param0.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = show(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before visibility changes when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setVisible(true), deferred in the same way when called off the event
     * dispatch thread.
     */
    public void show()
    {
        // Entry for the deprecated show(), logged on the calling thread.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; overrides reached from the inherited show pass through on this thread.
            super.show();
        }
        else
        {
            // Built only off the event dispatch thread; nothing is captured but the slider.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Shows the slider later on the event dispatch thread.
                        EMSlider.super.show();

                    }
                    catch (Exception ex)
                    {
                        // Logged with the short signature show().
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = show()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued in order, so show() queued after hide() from one thread leaves the slider
            // visible.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before the slider is shown when deferred.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread focus leaves the cycle only after this returns.
     */
    public void transferFocusUpCycle()
    {
        // Entry logged on the calling thread for the focus-cycle move.
        EMLogger.logMethodEntry();

        // Same thread test as every other override.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Inline path; focus moves at once.
            super.transferFocusUpCycle();
        }
        else
        {
            // Built only off the event dispatch thread; nothing is captured but the slider.
            Runnable run = new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Moves focus up from whatever focus state exists when this runs, which
                        // may differ from when the call was made.
                        EMSlider.super.transferFocusUpCycle();

                    }
                    catch (Exception ex)
                    {
                        // The message names transferFocusUpCycle with no parameters.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = transferFocusUpCycle()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread
                                .getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces()
                                .keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        // Each failure's dump walks every thread in the snapshot, so its size
                        // grows with the number of threads alive at the time.
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                    .get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        // As in every queued override, the failure is logged here and not
                        // rethrown, and the event queue goes on with the next call.
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Queued behind this thread's earlier calls, such as a grabFocus queued before it.
            SwingUtilities.invokeLater(run);
        }

        // Exit logged before focus moves when deferred.
        EMLogger.logMethodExit();
    }
}
