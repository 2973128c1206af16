/*
 * Wraps JFrame so that calls which change the frame are carried out on the Swing event dispatch
 * thread (EDT), whichever thread makes them. Four static getInstance factories build the frame on
 * the EDT. When called from another thread they wait with invokeAndWait. Each stores its frame in
 * one shared static field and returns that frame itself. Each override checks
 * isEventDispatchThread on every call. On the EDT it forwards to JFrame at once. Elsewhere it
 * queues the same call with invokeLater, except paint, which runs its wrapper inline. Failures
 * inside a queued task are logged with a dump of all thread stacks instead of reaching the caller.
 * No getter is overridden, so a read returns the state as it stands before pending tasks have run.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.AWTException;
import java.awt.BufferCapabilities;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.MenuBar;
import java.awt.MenuComponent;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

/**
 * description This class is a wrapper to EDT safe components, must be used instead of JFrame extensively, just replace all JFrame with EMFrame
 * 
 */
@SuppressWarnings("serial")
public class EMFrame extends JFrame
{
    /**
     * The constructors do nothing beyond JFrame's apart from logging, and they run on whatever
     * thread calls them; use getInstance to build on the EDT. In a headless environment JFrame's
     * constructor throws HeadlessException. If JFrame's own construction calls any of the setters
     * overridden below, those calls pass through the overrides, so off the EDT they are queued
     * instead of applied during construction.
     */
    public EMFrame()
    {
        // Both log calls run after JFrame's implicit super() has fully built the frame, on
        // whichever thread called the constructor. The pair therefore marks only that construction
        // finished, not where or how it ran.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * All four getInstance overloads share this field; each call overwrites it and returns the
     * frame it built itself. The static reference keeps the most recent frame reachable, even
     * after dispose, until another getInstance call replaces it.
     */
    static private EMFrame myLastCreatedInstance = null;

    /**
     * safe instantiation
     */
    static public EMFrame getInstance()
    {
        // Builds the frame on the EDT and hands it back only after construction has finished,
        // whichever thread calls. On the EDT branch there is no try, so an exception from the
        // constructor reaches the caller. Only the off-EDT branch catches it, logs it and rethrows it.
        EMLogger.logMethodEntry();
        // A one-element array is used because the anonymous Runnable below may only capture
        // effectively final locals. The EDT writes the new frame into slot 0, and this thread
        // reads it back at the end. The EDT branch fills the same slot, so both branches share the
        // single return.
        final EMFrame[] created = new EMFrame[1];
        // invokeAndWait throws an Error when called from the EDT itself, so this check is required
        // and is not only a shortcut.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Chained assignment: the frame goes into created[0] and the shared static field in
            // one expression. If the constructor throws, neither is written, so the field keeps
            // the frame from an earlier call.
            myLastCreatedInstance = created[0] = new EMFrame();
        }
        else
        {
            // Only the construction goes into the runnable. The constructor's own entry and exit
            // lines are therefore written on the EDT, while this method's lines stay on the
            // calling thread, so one factory call shows up in the log on two threads.
            Runnable doRun = new Runnable()
            {
                @Override
                public void run()
                {
                    // Runs on the EDT. invokeAndWait returns normally only after this has
                    // completed, so created[0] is filled by the time the caller reads it below.
                    myLastCreatedInstance = created[0] = new EMFrame();
                }
            };
            // invokeAndWait declares InterruptedException and InvocationTargetException, and the
            // latter wraps whatever the constructor throws. The catch (Exception) below handles
            // both, plus any unchecked exception raised while queuing the event.
            try
            {
                // Blocks this thread until the EDT has run the constructor. If the EDT is busy,
                // this call waits for as long as it stays busy.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex)
            {
                // On an InterruptedException, or on a failure inside the constructor (wrapped by
                // invokeAndWait), the cause is logged and rethrown to the caller. After an interrupt
                // the queued constructor may still run later and overwrite the field after this
                // method has returned.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                        + "constructor = EMFrame()");
                // Dumps the stacks of all live threads into one log entry. For each thread, every
                // frame is appended on its own line after a newline and a tab. Thread names are
                // not written, so the frames of different threads run together.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext())
                {
                    // Map keys are the Thread objects themselves. The iteration order over the key
                    // set is not fixed, so the order of threads in the dump can differ from one
                    // failure to the next.
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    // Element 0 is the most recent call of that thread. A thread with an empty
                    // stack adds no lines.
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                // Written as one entry after the loop, so a failing factory produces two error
                // entries: the message line and this dump.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // getInstance declares no checked exceptions, so whatever EMButton.creationFailure
                // builds from ex must be unchecked. That object is what the caller receives, and
                // no frame is returned on this path.
                throw EMButton.creationFailure(ex);
            }
        }
        // Reached only when construction succeeded on either branch.
        EMLogger.logMethodExit();
        // Returns the local slot, not myLastCreatedInstance. If another thread's getInstance
        // overwrites the shared field in the meantime, this caller still gets the frame built for
        // it.
        return created[0];
    }

    public EMFrame(String title)
    {
        // Java requires super(title) to come first, so the entry log is written only after JFrame
        // has finished building. A null title is shown as an empty one.
        super(title);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * safe instantiation
     */
    static public EMFrame getInstance(final String title)
    {
        // Same flow as getInstance(). title is final so the queued runnable can capture it.
        EMLogger.logMethodEntry();
        // A fresh array per call keeps concurrent callers of this factory from seeing each other's
        // frames.
        final EMFrame[] created = new EMFrame[1];
        if (SwingUtilities.isEventDispatchThread())
        {
            // title reaches JFrame unchanged; nothing here checks or trims it.
            myLastCreatedInstance = created[0] = new EMFrame(title);
        }
        else
        {
            Runnable doRun = new Runnable()
            {
                @Override
                public void run()
                {
                    // Captures the final parameter title. String is immutable, so the EDT builds
                    // the frame with exactly the title that was passed.
                    myLastCreatedInstance = created[0] = new EMFrame(title);
                }
            };
            try
            {
                // Unlike the overrides further down, which queue with invokeLater and return at
                // once, the factories have to wait, because their result is the finished frame.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex)
            {
                // For a constructor failure, ex is the InvocationTargetException from
                // invokeAndWait. The constructor's own exception is ex.getCause(), and
                // ex.getMessage() need not carry its text, so this line may not name the real
                // cause.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                        + "constructor = EMFrame( final String param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext())
                {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // No frame is returned on this path. The caller gets the exception instead, and
                // created[0] is dropped with the array.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        return created[0];
    }

    public EMFrame(GraphicsConfiguration gc)
    {
        // gc picks the screen device that the frame opens on. JFrame throws
        // IllegalArgumentException when gc does not belong to a screen device.
        super(gc);
        // Reached only after super(gc) has returned, so a rejected gc leaves no entry line from
        // this constructor.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * safe instantiation
     */
    static public EMFrame getInstance(final GraphicsConfiguration gc)
    {
        // A gc that does not come from a screen device fails inside the constructor. That failure
        // reaches the caller on the EDT, and off it too after it is logged.
        EMLogger.logMethodEntry();
        final EMFrame[] created = new EMFrame[1];
        if (SwingUtilities.isEventDispatchThread())
        {
            // On the EDT, a gc from a non-screen device fails right here with
            // IllegalArgumentException, without the log lines written on the other branch.
            myLastCreatedInstance = created[0] = new EMFrame(gc);
        }
        else
        {
            Runnable doRun = new Runnable()
            {
                @Override
                public void run()
                {
                    // gc is captured by reference, and JFrame reads it on the EDT.
                    myLastCreatedInstance = created[0] = new EMFrame(gc);
                }
            };
            try
            {
                // The calling thread must not hold a lock that code on the EDT is waiting for;
                // otherwise neither thread can go on and this call never returns.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex)
            {
                EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                        + "constructor = EMFrame( final GraphicsConfiguration param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext())
                {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        return created[0];
    }

    public EMFrame(String title, GraphicsConfiguration gc)
    {
        // JFrame checks gc and sets the title inside its own constructor. A rejected gc throws
        // before the log line below, so no entry appears for that attempt.
        super(title, gc);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * safe instantiation
     */
    static public EMFrame getInstance(final String title, final GraphicsConfiguration gc)
    {
        // Combines the title and gc rules of the two overloads above; the same failure handling
        // applies.
        EMLogger.logMethodEntry();
        final EMFrame[] created = new EMFrame[1];
        if (SwingUtilities.isEventDispatchThread())
        {
            // Both arguments go straight to the constructor. On the EDT any failure from either
            // reaches the caller without being logged here.
            myLastCreatedInstance = created[0] = new EMFrame(title, gc);
        }
        else
        {
            Runnable doRun = new Runnable()
            {
                @Override
                public void run()
                {
                    // title and gc are captured as final parameters and applied together in one
                    // constructor call on the EDT.
                    myLastCreatedInstance = created[0] = new EMFrame(title, gc);
                }
            };
            try
            {
                // Returns once the constructor has finished. An interrupt of this thread ends the
                // wait early with InterruptedException, which the catch below handles like any
                // other failure.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex)
            {
                EMLogger.logError("Exception occured during operation;"
                        + ex.getMessage()
                        + "constructor = EMFrame( final String param0,  final GraphicsConfiguration param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext())
                {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++)
                    {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Same exit as the other factories: the exception built from the failure goes to
                // the caller, and no frame is returned.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        return created[0];
    }

    /**
     * Every override from here on follows one pattern. On the event dispatch thread it calls
     * JFrame's version at once, so any exception reaches the caller. From any other thread it
     * queues the call with invokeLater and returns before anything has changed. A caller off the
     * EDT therefore cannot read a result back straight away: getSize right after setSize, for
     * example, may still report the old size. Calls queued from one thread run in the order they
     * were queued, so a sequence such as add, pack, setVisible keeps its order. Here the index is
     * applied when the task runs, against the children present then, and -1 appends. While root
     * pane checking is on, JFrame passes the add on to the content pane.
     */
    @Override
    public void add(final Component comp, final Object constraints, final int index)
    {
        // The entry line is written on the calling thread before the branch, so both paths log it
        // there.
        EMLogger.logMethodEntry();
        // The thread is checked on every call, so the same frame can take the direct path for one
        // call and the queued path for the next, depending on the caller.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: failures from Container reach the caller. Examples are an
            // IllegalArgumentException for a position other than -1 that is out of range, or for
            // adding a Window.
            super.add(comp, constraints, index);
        }
        else
        {
            // comp, constraints and index are final so this anonymous class can capture them. The
            // class also holds EMFrame.this, which keeps the frame and the arguments reachable
            // until the EDT has run it.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // EMFrame.super reaches JFrame's implementation and skips this override. A
                        // plain add here would log entry and exit a second time and repeat the
                        // thread check before ending up in the same place.
                        EMFrame.super.add(comp, constraints, index);
                    }
                    catch (Exception ex)
                    {
                        // Only Exception is caught. An Error thrown inside JFrame's code leaves
                        // run() and goes to the EDT's own uncaught-exception handling. Whatever is
                        // caught here is logged and dropped, because the caller returned long ago
                        // and there is no one left to rethrow to. A null message is printed as
                        // "null", and it runs straight into the signature text.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = add(final Component param0, final Object param1, final int param2)");
                        // This records the stacks of every live thread, not the stack of ex; the
                        // exception's own trace is never written. The dump therefore shows what
                        // the EDT and the other threads were doing, not where JFrame threw.
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        // The EDT's own stack in this dump ends inside this run() method. It shows
                        // where the failure was caught, not which caller queued the add.
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // invokeLater is used, not invokeAndWait, so the caller is never blocked and cannot
            // deadlock against an EDT that waits on a lock the caller holds. The cost is that the
            // exit log line below is written before the add has actually happened.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The constraints object is held by reference until the task runs. A mutable constraint that
     * the caller reuses and changes right after this call, such as a GridBagConstraints, is
     * therefore read with its later values.
     */
    @Override
    public void add(final Component comp, final Object constraints)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: with root pane checking on, the constraints are read by the content
            // pane's layout. Unless that was replaced, it is a BorderLayout, where a null
            // constraint means CENTER.
            super.add(comp, constraints);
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
                        // A component that already has a parent is taken out of it only when this
                        // runs, so until then it stays and is shown in its old container.
                        EMFrame.super.add(comp, constraints);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = add(final Component param0, final Object param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // The caller cannot see this add yet; getComponentCount on the content pane still
            // reports the old count until the task has run.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Attaches an AWT popup to the frame itself, not to the content pane. A popup that already has
     * a parent is moved here, and off the EDT that move happens only when the task runs.
     */
    @Override
    public void add(final PopupMenu popup)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // PopupMenu is not a Component, so the compiler picks this overload for a PopupMenu
            // argument. Detaching it again goes through remove(MenuComponent) below.
            super.add(popup);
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
                        // The popup has this frame as its parent only after this runs. Calls on
                        // the popup that depend on its parent see the old one until then.
                        EMFrame.super.add(popup);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = add(final PopupMenu param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * AWT calls this when the frame gets its native peer, usually from pack or setVisible already
     * running on the EDT, so the direct branch is the usual one. When the call is queued,
     * isDisplayable read right after it still returns false.
     */
    @Override
    public void addNotify()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: the native peers of the frame and its children exist before this method
            // returns.
            super.addNotify();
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
                        EMFrame.super.addNotify();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = addNotify()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Walks the component tree as it stands when the task runs. Children added by tasks queued
     * earlier from the same thread are included; those added by tasks queued later are not.
     */
    @Override
    public void applyComponentOrientation(final ComponentOrientation orientation)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: sets the frame's own orientation, then recurses into every child, each
            // taking the same orientation.
            super.applyComponentOrientation(orientation);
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
                        // A null orientation makes Component throw NullPointerException before
                        // anything changes. Here that is only logged, and the whole tree keeps its
                        // orientation.
                        EMFrame.super.applyComponentOrientation(orientation);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = applyComponentOrientation(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The bundle is looked up by name when the task runs. A bundle that cannot be found fails
     * inside the task and, off the EDT, is only logged.
     */
    @Override
    public void applyResourceBundle(final String bundleName)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: a missing bundle throws MissingResourceException straight to the
            // caller.
            super.applyResourceBundle(bundleName);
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
                        // The bundle is fetched with the default locale as it stands when this
                        // runs. A Locale.setDefault between the call and the task therefore
                        // changes which bundle is used. The bundle then goes on to
                        // applyResourceBundle(ResourceBundle), also overridden here.
                        EMFrame.super.applyResourceBundle(bundleName);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = applyResourceBundle(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The bundle is held by reference until the task runs. A failure inside JFrame's code, for
     * example on a null bundle, is only logged on the deferred path.
     */
    @Override
    public void applyResourceBundle(final ResourceBundle bundle)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: JFrame derives a ComponentOrientation from the bundle and passes it to
            // applyComponentOrientation. That method is overridden above and runs directly,
            // because this is the EDT.
            super.applyResourceBundle(bundle);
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
                        // Runs on the EDT, so the applyComponentOrientation it leads to also takes
                        // its direct branch. That call logs its own entry and exit inside this
                        // task.
                        EMFrame.super.applyResourceBundle(bundle);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = applyResourceBundle(final ResourceBundle param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * AWTException is declared, but only the EDT branch can throw it. Off the EDT, failures inside
     * the task are logged and the caller sees a normal return: an AWTException for capabilities
     * the platform cannot give, an IllegalArgumentException for numBuffers below 1, or an
     * IllegalStateException when the frame is not yet displayable. A pack or setVisible queued
     * earlier from the same thread makes it displayable first. getBufferStrategy read right after
     * this call may still return the previous strategy.
     */
    @Override
    public void createBufferStrategy(final int numBuffers, final BufferCapabilities caps)
            throws AWTException
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: AWTException and the unchecked failures listed above all reach the
            // caller as thrown.
            super.createBufferStrategy(numBuffers, caps);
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
                        // run() cannot declare the checked AWTException. The catch (Exception)
                        // below is what lets this call compile inside it.
                        EMFrame.super.createBufferStrategy(numBuffers, caps);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = createBufferStrategy(final int param0, final BufferCapabilities param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // Only tasks queued later from this same thread are sure to run after the strategy
            // exists. A task queued from another thread may reach the EDT first.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * In this form JFrame itself falls back to weaker capabilities and never throws AWTException.
     * numBuffers below 1 still throws IllegalArgumentException, which off the EDT is only logged.
     */
    @Override
    public void createBufferStrategy(final int numBuffers)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: numBuffers below 1 throws IllegalArgumentException to the caller.
            super.createBufferStrategy(numBuffers);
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
                        EMFrame.super.createBufferStrategy(numBuffers);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = createBufferStrategy(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Off the EDT the frame keeps accepting input until the task runs, and isEnabled read right
     * after this call can still return true.
     */
    @Override
    public void disable()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path. Component routes setEnabled(false) and enable(false) to this deprecated
            // method as well, so those calls also log this method's entry and exit.
            super.disable();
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
                        EMFrame.super.disable();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = disable()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Releases the native resources of the frame and of the windows it owns. Off the EDT the frame
     * stays displayable until the task runs, and tasks queued earlier from this thread, such as
     * setVisible(true), still run first. A later pack or setVisible makes the frame displayable
     * again.
     */
    @Override
    public void dispose()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.dispose();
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
                        EMFrame.super.dispose();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = dispose()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Counterpart of disable(); the same deferred timing applies.
     */
    @Override
    public void enable()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path. setEnabled(true) and enable(true) also end up here through Component.
            super.enable();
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
                        EMFrame.super.enable();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = enable()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * JFrame's version chooses between enable() and disable(), which are overridden here as well.
     * Because that choice is made on the EDT, they take their direct branch.
     */
    @Override
    public void enable(final boolean enabled)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.enable(enabled);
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
                        EMFrame.super.enable(enabled);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = enable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Hides the frame without disposing it; the native peer stays.
     */
    @Override
    public void hide()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path. Component routes setVisible(false) and show(false) through hide, so
            // they also end up here.
            super.hide();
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
                        // Runs after tasks queued earlier from this thread. A pending
                        // setVisible(true) therefore shows the frame before this hides it again.
                        EMFrame.super.hide();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = hide()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The listing is written when the task runs, on the EDT. Text the calling thread prints to the
     * same stream after this call can come out before it. The stream is held by reference, so it
     * has to be still open then.
     */
    @Override
    public void list(final PrintStream out, final int indent)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: prints indent spaces and this frame's line, then lists each child with
            // indent + 1. Example: with indent 2, children get 3 leading spaces and their children
            // 4.
            super.list(out, indent);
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
                        // The tree printed is the one present when this runs, including components
                        // from adds queued earlier from this thread.
                        EMFrame.super.list(out, indent);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = list(final PrintStream param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Same timing as the PrintStream form. A flush on the caller's thread right after this call
     * happens before the listing has been written.
     */
    @Override
    public void list(final PrintWriter writer, final int indent)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: same layout as the PrintStream form, one more space per level, written
            // through the writer.
            super.list(writer, indent);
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
                        EMFrame.super.list(writer, indent);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = list(final PrintWriter param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Writes to System.out when the task runs, so the listing may appear after later output from
     * the calling thread.
     */
    @Override
    public void list()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Component.list() calls list(PrintStream), which calls list(PrintStream,
            // int). Both are overridden here, so one call logs three nested entry and exit pairs.
            super.list();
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
                        // Runs on the EDT, so the inner list overloads it reaches take their
                        // direct branches inside this same task.
                        EMFrame.super.list();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = list()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Lists with an indent of 0; the same deferred timing applies.
     */
    @Override
    public void list(final PrintStream out)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: forwards to list(out, 0), overridden above, which also runs directly
            // and logs its own entry and exit.
            super.list(out);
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
                        EMFrame.super.list(out);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = list(final PrintStream param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Lists with an indent of 0 through the writer when the task runs.
     */
    @Override
    public void list(final PrintWriter writer)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: forwards to list(writer, 0), overridden above, which runs directly on
            // the EDT.
            super.list(writer);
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
                        EMFrame.super.list(writer);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = list(final PrintWriter param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Older form of setLocation(x, y). The ints are captured at call time.
     */
    @Override
    public void move(final int x, final int y)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Component.move passes x and y, with the current width and height, to
            // setBounds(int, int, int, int). That method is overridden here, so the minimum-size
            // clamp applies and its entry and exit are logged too.
            super.move(x, y);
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
                        // Width and height are read when this runs. A setSize queued earlier from
                        // this thread is already applied, so the frame keeps that size at its new
                        // place.
                        EMFrame.super.move(x, y);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = move(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The next component is chosen from the focus traversal order as it stands when the task runs,
     * not when this call returns.
     */
    @Override
    public void nextFocus()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: deprecated form of transferFocus. The component that gains focus is
            // chosen from the focus owner at this moment.
            super.nextFocus();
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
                        EMFrame.super.nextFocus();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = nextFocus()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * pack sizes the frame to its preferred layout and makes it displayable. Off the EDT, adds
     * queued earlier from this thread run first, so the packed size includes them. getSize read
     * straight after this call can still return the earlier size.
     */
    @Override
    public void pack()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Window.pack creates the peer through addNotify if needed, applies the
            // preferred size through setSize(int, int) and validates. Both addNotify and setSize
            // are overridden here and run directly on the EDT.
            super.pack();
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
                        // The preferred size is computed when this runs, from the layout and
                        // children present then, and the minimum size still clamps it. Example:
                        // with a minimum of 300x200 and a preferred size of 250x400, the frame
                        // becomes 300x400.
                        EMFrame.super.pack();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = pack()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // Only calls queued from one thread keep their relative order. Calls from several
            // threads interleave in the order they reach the event queue.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Swing's repaint normally reaches this on the EDT, so the direct branch is the usual one. Off
     * the EDT, g is drawn into at once on the calling thread.
     */
    @Override
    public void paint(final Graphics g)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path, the usual case, with g supplied by Swing's painting on the EDT.
            super.paint(g);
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
                        EMFrame.super.paint(g);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = paint(final Graphics param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // run() is called directly instead of being queued, so this branch paints at once on
            // the calling thread while the caller still holds g. On this path an exception from
            // JFrame's paint is caught inside the runnable and logged, not thrown to the caller.
            run.run();
        }
        EMLogger.logMethodExit();
    }

    /**
     * JFrame passes this on to the content pane unless comp is the root pane. The component stays
     * in the tree until the task runs, and a component that is no longer a child by then is left
     * alone.
     */
    @Override
    public void remove(final Component comp)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: the component is removed at once. A comp that is not a child is ignored
            // without an exception.
            super.remove(comp);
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
                        EMFrame.super.remove(comp);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = remove(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Detaches an AWT menu component such as a popup or a MenuBar. When the argument is the
     * current menu bar, Frame clears it.
     */
    @Override
    public void remove(final MenuComponent component)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Frame ignores a null argument. Anything other than the current menu bar
            // is handled as a popup and dropped from the frame's popups if it is there.
            super.remove(component);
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
                        EMFrame.super.remove(component);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = remove(final MenuComponent param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The index is resolved when the task runs, against the children present then, so add or
     * remove calls queued earlier from this thread shift it. An index out of range throws inside
     * the task and, off the EDT, is only logged.
     */
    @Override
    public void remove(final int index)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: an index below 0, or not below the child count, throws
            // ArrayIndexOutOfBoundsException to the caller. JFrame forwards only remove(Component)
            // to the content pane, so this index counts the frame's own children, normally just
            // the root pane.
            super.remove(index);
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
                        // Example: with a single child, remove(0) removes it and remove(1) throws.
                        // Queued here, that exception is only logged and the child stays.
                        EMFrame.super.remove(index);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = remove(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Takes effect when the task runs. Components added by tasks queued after this one are kept.
     */
    @Override
    public void removeAll()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.removeAll();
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
                        EMFrame.super.removeAll();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = removeAll()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * AWT calls this while tearing down the peer, usually from dispose on the EDT, so the direct
     * branch is the usual one.
     */
    @Override
    public void removeNotify()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: the native peer is released now, and isDisplayable returns false right
            // after.
            super.removeNotify();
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
                        // Queued, the peer survives until this runs. A pack or setVisible queued
                        // earlier from this thread still works on it.
                        EMFrame.super.removeNotify();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = removeNotify()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * A color with alpha below 255 asks for a translucent window, which Window refuses on a
     * decorated frame. Off the EDT that refusal is only logged.
     */
    @Override
    public void setBackground(final Color color)
    {
        EMLogger.logMethodEntry();
        // JFrame's own construction calls setBackground. An EMFrame built off the EDT therefore
        // already queues a task through the branch below before its constructor returns.
        if (SwingUtilities.isEventDispatchThread())
        {
            super.setBackground(color);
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
                        // Color is immutable, so the color applied is the one passed, even though
                        // it is read later.
                        EMFrame.super.setBackground(color);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setBackground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The four ints are captured at call time. Window raises the size to the minimum size in force
     * when the task runs. Example: setMinimumSize(new Dimension(200, 150)) followed by
     * setBounds(0, 0, 50, 50), both queued from one thread, gives a 200x150 frame at (0, 0).
     */
    @Override
    public void setBounds(final int x, final int y, final int width, final int height)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: only width and height are raised to the minimum. x and y are used as
            // given, negative values included.
            super.setBounds(x, y, width, height);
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
                        // The values were captured at call time. The minimum size checked is the
                        // one in force when this runs, so a setMinimumSize queued earlier from
                        // this thread applies.
                        EMFrame.super.setBounds(x, y, width, height);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The Rectangle is read only when the task runs, so changes the caller makes after this call
     * are what get applied. Example: r is (0, 0, 400, 300), setBounds(r) is called, then r.width =
     * 800 is set before the EDT reaches the task; the frame ends up 800 wide.
     */
    @Override
    public void setBounds(final Rectangle bounds)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Component unpacks the Rectangle into setBounds(int, int, int, int),
            // overridden above. That method runs directly and applies the minimum-size clamp.
            super.setBounds(bounds);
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
                        // A null Rectangle throws NullPointerException when it is unpacked. Here
                        // that is logged, and the bounds stay as they were.
                        EMFrame.super.setBounds(bounds);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setBounds(final Rectangle param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Sets only the frame's own orientation. applyComponentOrientation above is the call that
     * walks the children.
     */
    @Override
    public void setComponentOrientation(final ComponentOrientation orientation)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.setComponentOrientation(orientation);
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
                        // A changed value fires a componentOrientation property change, so
                        // listeners registered on the frame run inside this task on the EDT.
                        EMFrame.super.setComponentOrientation(orientation);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setComponentOrientation(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * JRootPane rejects null with IllegalComponentStateException; off the EDT that is logged and
     * the old pane stays. Until the task runs, getContentPane still returns the old pane, so
     * getContentPane().add from this thread lands in the old pane. A frame.add queued after this
     * call runs after it and lands in the new pane.
     */
    @Override
    public void setContentPane(final Container contentPane)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.setContentPane(contentPane);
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
                        // JRootPane takes the old pane out of its layered pane, together with its
                        // children, and puts the new one in. Adds queued earlier from this thread
                        // therefore leave the screen along with the old pane.
                        EMFrame.super.setContentPane(contentPane);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setContentPane(final Container param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Takes a cursor type constant from Cursor. An unknown value fails inside the task and, off
     * the EDT, is only logged.
     */
    @Override
    public void setCursor(final int cursorType)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Frame maps the type to a predefined Cursor and passes it to
            // setCursor(Cursor), overridden below. That method's entry and exit are logged inside
            // this one.
            super.setCursor(cursorType);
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
                        // Example: Cursor.WAIT_CURSOR (3) becomes Cursor.getPredefinedCursor(3).
                        // The conversion happens only when this runs.
                        EMFrame.super.setCursor(cursorType);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setCursor(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Passing null makes the frame inherit its cursor. The change shows only after the task has
     * run.
     */
    @Override
    public void setCursor(final Cursor cursor)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path. setCursor(int) above also ends up here.
            super.setCursor(cursor);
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
                        EMFrame.super.setCursor(cursor);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setCursor(final Cursor param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * JFrame throws IllegalArgumentException for a value outside its close-operation constants,
     * and EXIT_ON_CLOSE may raise SecurityException. Off the EDT both are only logged and the
     * previous operation stays. A window closed before the task runs still uses the old operation.
     */
    @Override
    public void setDefaultCloseOperation(final int operation)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: the accepted values are DO_NOTHING_ON_CLOSE (0), HIDE_ON_CLOSE (1),
            // DISPOSE_ON_CLOSE (2) and EXIT_ON_CLOSE (3). Anything else throws to the caller.
            super.setDefaultCloseOperation(operation);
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
                        // A change fires a defaultCloseOperation property change on the EDT.
                        // Setting the current value again fires nothing.
                        EMFrame.super.setDefaultCloseOperation(operation);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setDefaultCloseOperation(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Off the EDT, isEnabled read right after this call still returns the old value.
     */
    @Override
    public void setEnabled(final boolean enabled)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Component.setEnabled goes through enable(boolean) to enable() or
            // disable(), all overridden here. One call on the EDT therefore writes three nested
            // pairs of entry and exit lines.
            super.setEnabled(enabled);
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
                        // Runs on the EDT, so the enable and disable overrides it reaches take
                        // their direct branches inside this task.
                        EMFrame.super.setEnabled(enabled);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * state is a bit mask of Frame constants. MAXIMIZED_BOTH is 6, which is MAXIMIZED_HORIZ (2)
     * combined with MAXIMIZED_VERT (4); adding ICONIFIED (1) gives 7. Whether a given state is
     * supported is left to the platform.
     */
    @Override
    public void setExtendedState(final int state)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Frame returns without an exception, and without any change, when the
            // platform reports the state as unsupported.
            super.setExtendedState(state);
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
                        // Example: setExtendedState(getExtendedState() | MAXIMIZED_BOTH) on a
                        // normal frame gives 0 | 6 = 6. Off the EDT, getExtendedState read by the
                        // caller before this runs still reports the old state. Two such
                        // read-modify-write calls in quick succession therefore both start from
                        // the same old value.
                        EMFrame.super.setExtendedState(state);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setExtendedState(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Component fires a focusable property change when the value changes. Setting false while the
     * frame owns focus moves focus on. Off the EDT, isFocusable keeps the old value until the task
     * runs.
     */
    @Override
    public void setFocusable(final boolean focusable)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.setFocusable(focusable);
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
                        EMFrame.super.setFocusable(focusable);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setFocusable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * false keeps the frame from becoming the focused window. A frame that is focused at the time
     * the task runs gives up focus.
     */
    @Override
    public void setFocusableWindowState(final boolean focusableWindowState)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: a change fires a focusableWindowState property change.
            super.setFocusableWindowState(focusableWindowState);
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
                        EMFrame.super.setFocusableWindowState(focusableWindowState);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setFocusableWindowState(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Font is immutable, so the font applied is exactly the one passed. Children without a font of
     * their own pick it up after the task runs.
     */
    @Override
    public void setFont(final Font font)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: a changed font fires a font property change and invalidates the frame's
            // tree, so the next validation lays it out again.
            super.setFont(font);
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
                        // A null font clears the frame's own font. getFont then falls back to a
                        // parent's font, and a top-level frame has no parent, so it returns null.
                        EMFrame.super.setFont(font);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setFont(final Font param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                // Each frame adds a newline, a tab and its text. One failure in a
                                // process with many threads therefore builds a long entry, held
                                // whole in memory until the log call.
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
     * Color is immutable, so deferring the call cannot change which color is applied.
     */
    @Override
    public void setForeground(final Color color)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: a changed color fires a foreground property change.
            super.setForeground(color);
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
                        EMFrame.super.setForeground(color);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setForeground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * JRootPane refuses null. Off the EDT the refusal is only logged and the old glass pane stays.
     */
    @Override
    public void setGlassPane(final Component glassPane)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: the new glass pane takes the visibility the old one had. A hidden old
            // pane leaves the new one hidden until setVisible(true) is called on it.
            super.setGlassPane(glassPane);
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
                        EMFrame.super.setGlassPane(glassPane);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setGlassPane(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The image is held by reference and handed to JFrame when the task runs.
     */
    @Override
    public void setIconImage(final Image image)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Window stores the image as a one-element icon list, or an empty list
            // for null, through setIconImages, which is not overridden here.
            super.setIconImage(image);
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
                        EMFrame.super.setIconImage(image);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setIconImage(final Image param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Passing null removes the current Swing menu bar. A pack queued after this call from the same
     * thread includes the new bar's height.
     */
    @Override
    public void setJMenuBar(final JMenuBar menuBar)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: the frame itself is not resized. The bar's height comes out of the
            // frame's existing area unless a pack follows.
            super.setJMenuBar(menuBar);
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
                        EMFrame.super.setJMenuBar(menuBar);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setJMenuBar(final JMenuBar param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * JRootPane refuses null with IllegalComponentStateException. Off the EDT that is only logged
     * and the old layered pane stays.
     */
    @Override
    public void setLayeredPane(final JLayeredPane layeredPane)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: the current content pane and menu bar stay inside the old layered pane.
            // They are not moved into the new one.
            super.setLayeredPane(layeredPane);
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
                        EMFrame.super.setLayeredPane(layeredPane);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setLayeredPane(final JLayeredPane param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * While root pane checking is on, JFrame passes the layout on to the content pane. If a
     * setContentPane is queued after this call, the layout goes to the old pane, not the new one.
     */
    @Override
    public void setLayout(final LayoutManager layout)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: with root pane checking off, the layout goes to the frame itself
            // instead of the content pane.
            super.setLayout(layout);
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
                        // A null layout is accepted. It leaves the target container without a
                        // layout manager, so its children keep whatever bounds are set on them.
                        EMFrame.super.setLayout(layout);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setLayout(final LayoutManager param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * JFrame's own construction calls setLocale, so an EMFrame built off the EDT queues that first
     * call through here. A changed locale fires a locale property change when the task runs.
     */
    @Override
    public void setLocale(final Locale locale)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.setLocale(locale);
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
                        EMFrame.super.setLocale(locale);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setLocale(final Locale param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Point is mutable and read when the task runs, so changes the caller makes after this call
     * are applied. Pass a fresh Point when the value has to be fixed at call time.
     */
    @Override
    public void setLocation(final Point point)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Component reads p.x and p.y, then goes through setLocation(int, int)
            // and move to setBounds(int, int, int, int). All of these are overridden here, so
            // several nested entry and exit pairs are logged.
            super.setLocation(point);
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
                        // A null Point throws NullPointerException when it is read. On this path
                        // that is only logged, and the frame stays where it is.
                        EMFrame.super.setLocation(point);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setLocation(final Point param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The ints are captured at call time, so unlike the Point form, later changes on the caller's
     * side cannot alter them.
     */
    @Override
    public void setLocation(final int x, final int y)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Component passes on to move, overridden above, and from there to
            // setBounds with the current size.
            super.setLocation(x, y);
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
                        EMFrame.super.setLocation(x, y);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setLocation(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Window throws IllegalComponentStateException when this is set to true on a frame that is
     * already showing. The check happens when the task runs, so queue this before any
     * setVisible(true) from the same thread.
     */
    @Override
    public void setLocationByPlatform(final boolean byPlatform)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.setLocationByPlatform(byPlatform);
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
                        EMFrame.super.setLocationByPlatform(byPlatform);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setLocationByPlatform(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Passing null centers the frame on the screen. Centering uses the frame's size when the task
     * runs, so a setSize or pack queued before this call from the same thread counts, and one
     * queued after it does not.
     */
    @Override
    public void setLocationRelativeTo(final Component component)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Window works out the new top-left from the target's center and applies
            // it through setLocation, which is overridden above and runs directly.
            super.setLocationRelativeTo(component);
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
                        // Example: a 400x300 frame centered on the point (960, 540) gets its
                        // top-left at (960 - 200, 540 - 150) = (760, 390). The frame's size is
                        // read when this runs.
                        EMFrame.super.setLocationRelativeTo(component);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setLocationRelativeTo(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Passing null returns to the bounds the system supplies. The value only matters when the
     * frame is maximized.
     */
    @Override
    public void setMaximizedBounds(final Rectangle bounds)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: fields of the Rectangle set to Integer.MAX_VALUE are taken from the
            // values the system supplies.
            super.setMaximizedBounds(bounds);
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
                        // The Rectangle is held by reference until this runs. Changes the caller
                        // makes to it before then are applied.
                        EMFrame.super.setMaximizedBounds(bounds);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setMaximizedBounds(final Rectangle param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The Dimension is held by reference until the task runs. Unlike the minimum size, Window does
     * not clamp the frame's size to this value.
     */
    @Override
    public void setMaximumSize(final Dimension size)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.setMaximumSize(size);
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
                        EMFrame.super.setMaximumSize(size);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setMaximumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * This is the AWT menu bar, separate from the Swing bar set by setJMenuBar; null removes it.
     */
    @Override
    public void setMenuBar(final MenuBar menuBar)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: a MenuBar already attached to another frame is removed from that frame
            // first, and null removes the current bar.
            super.setMenuBar(menuBar);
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
                        EMFrame.super.setMenuBar(menuBar);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setMenuBar(final MenuBar param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * When the task runs, Window enlarges the frame if it is smaller than the new minimum, and
     * later setSize or setBounds calls cannot go below it. Example: a 100x100 frame becomes
     * 200x150 after setMinimumSize(new Dimension(200, 150)).
     */
    @Override
    public void setMinimumSize(final Dimension size)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Window stores the Dimension and, when the frame is smaller, enlarges it
            // through setSize(int, int). That method is overridden here, so a nested entry and
            // exit pair may be logged.
            super.setMinimumSize(size);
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
                        // Only the dimensions that are too small grow. Example: a 300x100 frame
                        // given a minimum of 200x150 becomes 300x150.
                        EMFrame.super.setMinimumSize(size);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setMinimumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The old name is still reported until the task runs, including in list() output queued before
     * this call.
     */
    @Override
    public void setName(final String name)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: a changed name fires a name property change.
            super.setName(name);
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
                        EMFrame.super.setName(name);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setName(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * pack reads this value. A pack queued after this call from the same thread uses it; one
     * queued before does not.
     */
    @Override
    public void setPreferredSize(final Dimension size)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: the Dimension is kept by reference. Later changes to that same object
            // also change what getPreferredSize, and with it pack, reports.
            super.setPreferredSize(size);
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
                        // Passing null returns to the size computed from the layout.
                        EMFrame.super.setPreferredSize(size);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setPreferredSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The user can still resize the frame until the task runs.
     */
    @Override
    public void setResizable(final boolean resizable)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: a change fires a resizable property change.
            super.setResizable(resizable);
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
                        EMFrame.super.setResizable(resizable);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setResizable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The Dimension is read when the task runs, and Window raises values below the minimum size to
     * it. Example: with a minimum of 200x150, setSize(new Dimension(50, 400)) gives 200x400.
     */
    @Override
    public void setSize(final Dimension size)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Component unpacks the Dimension into setSize(int, int), overridden
            // below. That method runs directly and applies the minimum-size clamp.
            super.setSize(size);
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
                        // A null Dimension throws NullPointerException when it is unpacked, and
                        // here it is only logged.
                        EMFrame.super.setSize(size);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The ints are captured at call time; the minimum-size clamp above applies the same way.
     */
    @Override
    public void setSize(final int width, final int height)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: after the clamp, Component applies the size through setBounds with the
            // current x and y. setBounds is overridden above and logs its own entry and exit.
            super.setSize(width, height);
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
                        // Example: with a minimum of 200x150, setSize(50, 400) becomes 200x400
                        // when this runs. With no minimum set, 50x400 is applied as given.
                        EMFrame.super.setSize(width, height);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setSize(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Older form that takes Frame.NORMAL or Frame.ICONIFIED; setExtendedState covers the other
     * states.
     */
    @Override
    public void setState(final int state)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Frame changes only the iconified bit and keeps the maximized bits,
            // through setExtendedState, which is overridden above.
            super.setState(state);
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
                        // Example: from MAXIMIZED_BOTH (6), setState(ICONIFIED) calls
                        // setExtendedState(6 | 1) = 7. A later setState(NORMAL) gives 7 & ~1 = 6,
                        // so the frame comes back maximized, not normal.
                        EMFrame.super.setState(state);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setState(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * A null title is shown as an empty one. String is immutable, so the title applied is the one
     * passed.
     */
    @Override
    public void setTitle(final String title)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: a changed title fires a title property change.
            super.setTitle(title);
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
                        EMFrame.super.setTitle(title);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setTitle(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Frame throws IllegalComponentStateException once the frame is displayable, so this call has
     * to run before pack or setVisible(true). Off the EDT, FIFO order means it also has to be
     * queued before them from the same thread. If it reaches the EDT too late, the exception is
     * only logged and the frame keeps its decorations.
     */
    @Override
    public void setUndecorated(final boolean undecorated)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: on a frame that is already displayable, the
            // IllegalComponentStateException reaches the caller.
            super.setUndecorated(undecorated);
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
                        EMFrame.super.setUndecorated(undecorated);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setUndecorated(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * Showing also makes the frame displayable if pack has not done so. Off the EDT, isVisible
     * read right after this call can still return the old value.
     */
    @Override
    public void setVisible(final boolean visible)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Component.setVisible goes through show(boolean) to show() or hide(),
            // all three overridden here. One call therefore writes nested entry and exit lines,
            // and each inner call runs directly.
            super.setVisible(visible);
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
                        // Runs on the EDT, so show() or hide() run directly inside this task. A
                        // pack queued earlier from this thread has already made the frame
                        // displayable and sized it.
                        EMFrame.super.setVisible(visible);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = setVisible(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // A setSize or pack queued before this from the same thread runs first, so the frame
            // appears at that size.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Older form of setVisible(true). A frame that is already visible is also brought to the
     * front.
     */
    @Override
    public void show()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Window.show makes the frame displayable if needed and validates it
            // before showing. A frame shown without pack or setSize keeps its current size, 0x0 if
            // none was ever set.
            super.show();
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
                        // When the frame is already visible, Window.show calls toFront, also
                        // overridden here, which runs directly on the EDT.
                        EMFrame.super.show();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = show()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * true acts like show() and false like hide(). Both are overridden here too and run inline,
     * because by then the call is on the EDT.
     */
    @Override
    public void show(final boolean visible)
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.show(visible);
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
                        // Example: show(isVisible()) evaluated on the caller's thread passes a
                        // visibility that may be stale, because a setVisible queued earlier may
                        // not have run yet.
                        EMFrame.super.show(visible);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = show(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The window manager decides the stacking order. The request is sent when the task runs and
     * may be ignored.
     */
    @Override
    public void toBack()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.toBack();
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
                        EMFrame.super.toBack();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = toBack()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The platform may refuse to raise or focus the frame. The request is made when the task runs,
     * not when this call returns.
     */
    @Override
    public void toFront()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            // Direct path: Window sends the request only when the frame is visible, so a toFront
            // that runs before setVisible(true) does nothing.
            super.toFront();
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
                        // A setVisible(true) queued earlier from this thread has run by now, so
                        // the frame is visible when the request is made.
                        EMFrame.super.toFront();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = toFront()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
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
     * The focus move is worked out from the focus owner at the time the task runs.
     */
    @Override
    public void transferFocusUpCycle()
    {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread())
        {
            super.transferFocusUpCycle();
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
                        EMFrame.super.transferFocusUpCycle();
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage()
                                + "method = transferFocusUpCycle()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext())
                        {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++)
                            {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // Nothing reports back whether focus actually moved, and a failure inside the task is
            // only logged.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
}
