/*
 * Makes a Swing menu item whose state changes happen on the event dispatch thread, whichever
 * thread asks for them. Each override logs entry, tests SwingUtilities.isEventDispatchThread, and
 * either calls the superclass at once or wraps that call in an anonymous Runnable. The Runnable
 * reaches the superclass through EMMenuItem.super, catches Exception, and logs the message along
 * with the frames of every live thread. Every override except paint hands that Runnable to
 * invokeLater; paint runs it on the calling thread. The static field written by the getInstance
 * factories is the only state this class keeps; everything else lives in the superclass. Calls
 * queued from one thread are applied on the EDT in the order they were made, so a caller that must
 * see a result needs to be on the EDT or wait for it.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.em.poseidon.services.ui.items.PoseidonMenuItem;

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

import javax.swing.Action;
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
 * A menu item that sends each overridden mutator through the Swing event dispatch thread. A call
 * made on the EDT goes straight to the superclass and throws to its caller as usual. A call from
 * any other thread is queued with invokeLater and returns at once, so the change lands later. Any
 * exception that queued work raises is logged on the EDT and never reaches the caller. The
 * getInstance factories instead wait for construction, so they always hand back a fully built
 * item.
 */
public class EMMenuItem extends PoseidonMenuItem
{
        /**
         * Every getInstance overload writes this field, always from the EDT, either inline or
         * through invokeAndWait. It holds the item built by the most recent getInstance call of any
         * overload; each call returns the item it built itself.
         */
        private static EMMenuItem myLastCreatedInstance;

        /**
         * Builds the item with the superclass defaults. Unlike getInstance, this constructor runs
         * on whatever thread calls it.
         */
        public EMMenuItem ()
        {
                // If the superclass constructor calls any method overridden in this class, dynamic
                // dispatch sends that call to the override. The override then routes it by thread
                // like any later call: direct on the EDT, queued when this constructor runs on
                // another thread.
                super();
                // This is logged after super() because a constructor call must be the first
                // statement, so the entry line follows all the superclass set-up.
                EMLogger.logMethodEntry ();

                // Nothing else is set up here. The item holds whatever the superclass constructor
                // left, apart from any overridden calls it made that were queued rather than run.
                EMLogger.logMethodExit ();
        }

        /**
         * Factory that always runs the no-argument constructor on the EDT and returns the result.
         * A thread other than the EDT is blocked until construction is done.
         */
        public static EMMenuItem getInstance ()
        {
                // Entry is logged on the thread that called the factory, before the branch, so it
                // appears once whichever path builds the item.
                EMLogger.logMethodEntry ();
                // created[0] starts as null and is filled by exactly one of the two branches
                // below. On the failure path it is never read, because the catch throws.
                final EMMenuItem[] created = new EMMenuItem[1];
                // This check is required because SwingUtilities.invokeAndWait throws an Error when
                // it is called on the event dispatch thread. On that thread the item is built
                // inline instead, and the caller gets it back just as it would from the other
                // branch.
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On this branch a constructor failure is neither logged nor passed to
                        // EMButton.creationFailure. It reaches the caller exactly as the
                        // constructor threw it, and the exit log below is skipped.
                        myLastCreatedInstance = created[0] = new EMMenuItem ();
                }
                else
                {
                        // The Runnable can only pass its result back through the created array,
                        // because run() returns nothing.
                        final Runnable doRun = new Runnable ()
                        {
                                // The EDT calls run() once, while the factory's thread waits
                                // inside invokeAndWait.
                                @Override
                                public void run ()
                                {
                                        // This write happens on the EDT and is read back by the
                                        // waiting thread after invokeAndWait returns.
                                        myLastCreatedInstance = created[0] = new EMMenuItem ();
                                }
                        };
                        // Both checked exceptions of invokeAndWait end in the single catch below.
                        // getInstance declares no throws clause, so what EMButton.creationFailure
                        // returns must be an unchecked throwable.
                        try
                        {
                                // This blocks the calling thread until the constructor has run on
                                // the EDT. The wait inside invokeAndWait orders the write to created
                                // made on the EDT before this thread resumes, so the return
                                // statement below reads the new item.
                                SwingUtilities.invokeAndWait (doRun);
                        }
                        catch (Exception ex)
                        {
                                // Reached on InterruptedException or InvocationTargetException
                                // from invokeAndWait. The latter wraps whatever the constructor
                                // threw, and its own getMessage() is null when built around a
                                // cause, so the log line then reads "null" and the real detail
                                // sits in getCause(). The cause is rethrown below.
                                EMLogger.logError ("Exception occured during operation;" + ex.getMessage () + "" + "constructor = EMMenuItem()");
                                // This dumps the frames of every live thread in the JVM, not the
                                // stack of the caught exception. The dump is a picture of what all
                                // threads were doing when construction failed.
                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                final StringBuilder stackTrace = new StringBuilder ();
                                // The thread order comes from the key set of the map returned by
                                // getAllStackTraces. Nothing sorts it, so the order of threads in
                                // the dump is not fixed from one run to the next.
                                while (iterator.hasNext ())
                                {
                                        final Thread key = iterator.next ();
                                        StackTraceElement[] stElement = stackValues.get (key);
                                        // getAllStackTraces may give a zero-length array for a
                                        // thread that has no frames to report. Such a thread adds
                                        // nothing to the dump.
                                        for (int i = 0; i < stElement.length; i++)
                                        {
                                                // Each frame goes on its own line behind a newline
                                                // and a tab. No thread name is written, so one
                                                // thread's frames follow the previous thread's
                                                // directly in the log.
                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                        }
                                }
                                // The whole dump goes out as one log call, so its lines are not
                                // mixed with other log output from this method.
                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                // Throwing here skips logMethodExit below, so a failed
                                // construction logs the entry line and the two error lines but no
                                // exit line.
                                throw EMButton.creationFailure(ex);
                        }
                }
                // Reached only when the item exists: on the EDT branch after inline construction,
                // or here after invokeAndWait has returned normally.
                EMLogger.logMethodExit ();
                // This returns the item this call built, not the shared field, which the last
                // getInstance call of any overload stored.
                return created[0];
        }


        /**
         * Passes the icon straight to the superclass. This constructor is not moved onto the EDT;
         * only getInstance does that.
         */
        public EMMenuItem (final Icon param0)
        {
                super(param0);
                // This follows super(param0) because a constructor call must be the first
                // statement.
                EMLogger.logMethodEntry ();

                EMLogger.logMethodExit ();
        }

        /**
         * Icon variant of the factory. param0 is declared final so the anonymous Runnable can
         * capture it.
         */
        public static EMMenuItem getInstance (final Icon param0)
        {
                // Entry is logged on the calling thread whichever branch builds the item.
                EMLogger.logMethodEntry ();
                // This holder is written by whichever branch constructs the item and read once at
                // the return below.
                final EMMenuItem[] created = new EMMenuItem[1];
                // The same guard as in getInstance(): calling invokeAndWait from the EDT would
                // throw, so construction happens inline there.
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // A constructor failure here is not wrapped or logged by this method. It
                        // propagates to the caller and skips the exit log.
                        myLastCreatedInstance = created[0] = new EMMenuItem (param0);
                }
                else
                {
                        // The Runnable captures param0 and the holder array. The EDT runs it once,
                        // and nothing keeps it after that.
                        final Runnable doRun = new Runnable ()
                        {
                                // Run on the EDT with the same icon reference the caller passed,
                                // not a copy of it.
                                @Override
                                public void run ()
                                {
                                        // This reads the captured icon reference when the EDT
                                        // runs, which is before invokeAndWait lets this thread
                                        // return.
                                        myLastCreatedInstance = created[0] = new EMMenuItem (param0);
                                }
                        };
                        // A null icon is passed on to the superclass as it is; nothing here checks
                        // it.
                        try
                        {
                                // This blocks until construction on the EDT is done. created[0],
                                // read at the return, is then the item built here, even if another
                                // getInstance call wrote the field in the meantime.
                                SwingUtilities.invokeAndWait (doRun);
                        }
                        catch (Exception ex)
                        {
                                // The signature in the message identifies which factory overload
                                // failed. The message part can read "null" for an
                                // InvocationTargetException.
                                EMLogger.logError ("Exception occured during operation;" + ex.getMessage () + "" + "constructor = EMMenuItem( final Icon param0)");
                                // This dump runs on the factory's thread, not the EDT. It shows
                                // this thread inside the catch and the EDT at whatever it is doing
                                // now, which can be later work rather than the failed constructor.
                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                final StringBuilder stackTrace = new StringBuilder ();
                                while (iterator.hasNext ())
                                {
                                        final Thread key = iterator.next ();
                                        StackTraceElement[] stElement = stackValues.get (key);
                                        for (int i = 0; i < stElement.length; i++)
                                        {
                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                        }
                                }
                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                // The caller receives whatever EMButton.creationFailure builds
                                // from ex, and the exit log below is skipped.
                                throw EMButton.creationFailure(ex);
                        }
                }
                // Logged only once an item exists.
                EMLogger.logMethodExit ();
                return created[0];
        }


        /**
         * Passes the text straight to the superclass and runs on the calling thread.
         */
        public EMMenuItem (final String param0)
        {
                super(param0);
                // This is logged after super(param0), which Java requires to come first.
                EMLogger.logMethodEntry ();

                EMLogger.logMethodExit ();
        }

        /**
         * Text variant of the factory. A String is immutable, so the text the EDT uses is the one
         * passed here.
         */
        public static EMMenuItem getInstance (final String param0)
        {
                EMLogger.logMethodEntry ();
                // created[0] stays null until one of the branches below assigns it.
                final EMMenuItem[] created = new EMMenuItem[1];
                // On the EDT the constructor runs inline, because invokeAndWait would throw there.
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // Here the superclass receives param0 directly on the EDT, and any
                        // exception it throws reaches the caller untouched.
                        myLastCreatedInstance = created[0] = new EMMenuItem (param0);
                }
                else
                {
                        // param0 is final, so the Runnable reads the very String reference the
                        // caller passed.
                        final Runnable doRun = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        // The chained assignment stores the new item in the shared
                                        // static field and in this call's own slot. Only the slot
                                        // is read at the return.
                                        myLastCreatedInstance = created[0] = new EMMenuItem (param0);
                                }
                        };
                        try
                        {
                                // This blocks the caller until the item exists. A null text is
                                // handed to the superclass unchanged; nothing here checks it.
                                SwingUtilities.invokeAndWait (doRun);
                        }
                        catch (Exception ex)
                        {
                                // With ex.getMessage() returning "boom", the line reads "Exception
                                // occured during operation;boomconstructor = EMMenuItem( final
                                // String param0)". The empty string between the two parts adds no
                                // separator.
                                EMLogger.logError ("Exception occured during operation;" + ex.getMessage () + "" + "constructor = EMMenuItem( final String param0)");
                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                final StringBuilder stackTrace = new StringBuilder ();
                                while (iterator.hasNext ())
                                {
                                        final Thread key = iterator.next ();
                                        StackTraceElement[] stElement = stackValues.get (key);
                                        for (int i = 0; i < stElement.length; i++)
                                        {
                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                        }
                                }
                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                // Control leaves this method by throwing, so the return below is
                                // reached only on success.
                                throw EMButton.creationFailure(ex);
                        }
                }
                // On success, the exit line is the last thing logged, on the calling thread.
                EMLogger.logMethodExit ();
                return created[0];
        }


        /**
         * Passes the Action straight to the superclass, on the calling thread.
         */
        public EMMenuItem (final Action param0)
        {
                super(param0);
                // This is logged after super(param0), which has to be the first statement.
                EMLogger.logMethodEntry ();

                EMLogger.logMethodExit ();
        }

        /**
         * Action variant of the factory. The Action is captured by reference, so its state is read
         * on the EDT during construction, while the caller waits.
         */
        public static EMMenuItem getInstance (final Action param0)
        {
                EMLogger.logMethodEntry ();
                // One-element holder for the new item. The inline branch and the Runnable both
                // write it.
                final EMMenuItem[] created = new EMMenuItem[1];
                // invokeAndWait cannot be used from the EDT, so the item is built inline there.
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // Inline construction on the EDT: the Action is handed straight to the
                        // superclass, and any failure reaches the caller unwrapped.
                        myLastCreatedInstance = created[0] = new EMMenuItem (param0);
                }
                else
                {
                        // The Runnable holds the Action reference and the holder array until the
                        // EDT runs it.
                        final Runnable doRun = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        // The shared field and this call's slot both receive the
                                        // item. If two factory calls overlap, each still returns
                                        // its own item.
                                        myLastCreatedInstance = created[0] = new EMMenuItem (param0);
                                }
                        };
                        try
                        {
                                // The caller stays blocked here, so it cannot change the Action
                                // between this call and construction, unless another thread does.
                                SwingUtilities.invokeAndWait (doRun);
                        }
                        catch (Exception ex)
                        {
                                // The signature text lets this Action overload be told apart from
                                // the others in the log. The message part comes from
                                // ex.getMessage(), which can be null.
                                EMLogger.logError ("Exception occured during operation;" + ex.getMessage () + "" + "constructor = EMMenuItem( final Action param0)");
                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                final StringBuilder stackTrace = new StringBuilder ();
                                while (iterator.hasNext ())
                                {
                                        final Thread key = iterator.next ();
                                        StackTraceElement[] stElement = stackValues.get (key);
                                        for (int i = 0; i < stElement.length; i++)
                                        {
                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                        }
                                }
                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                // A failure ends the call here. The exit log and the return are
                                // skipped.
                                throw EMButton.creationFailure(ex);
                        }
                }
                // Reached only after construction succeeded on one of the two branches.
                EMLogger.logMethodExit ();
                return created[0];
        }


        /**
         * Passes text and icon straight to the superclass, on the calling thread.
         */
        public EMMenuItem (final String param0, final Icon param1)
        {
                super(param0, param1);
                // This is logged after super(param0, param1), which has to come first.
                EMLogger.logMethodEntry ();

                EMLogger.logMethodExit ();
        }

        /**
         * Text-and-icon variant of the factory. Both parameters are final so the Runnable can
         * capture them.
         */
        public static EMMenuItem getInstance (final String param0, final Icon param1)
        {
                EMLogger.logMethodEntry ();
                // Starts as null, and one branch below fills it.
                final EMMenuItem[] created = new EMMenuItem[1];
                // Built inline on the EDT, because invokeAndWait would throw there.
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // Direct construction on the EDT with both arguments. Failures are thrown
                        // to the caller as they are.
                        myLastCreatedInstance = created[0] = new EMMenuItem (param0, param1);
                }
                else
                {
                        // Captures both final parameters and the holder array for the single run
                        // on the EDT.
                        final Runnable doRun = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        // Runs on the EDT. Both the text and the icon reach the
                                        // superclass unchanged.
                                        myLastCreatedInstance = created[0] = new EMMenuItem (param0, param1);
                                }
                        };
                        try
                        {
                                // This returns only after construction has finished on the EDT.
                                SwingUtilities.invokeAndWait (doRun);
                        }
                        catch (Exception ex)
                        {
                                // This signature string is the only part of the log line that
                                // names this overload. The rest is the fixed prefix and the
                                // message.
                                EMLogger.logError ("Exception occured during operation;" + ex.getMessage () + ""
                                                + "constructor = EMMenuItem( final String param0,  final Icon param1)");
                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                final StringBuilder stackTrace = new StringBuilder ();
                                while (iterator.hasNext ())
                                {
                                        final Thread key = iterator.next ();
                                        StackTraceElement[] stElement = stackValues.get (key);
                                        for (int i = 0; i < stElement.length; i++)
                                        {
                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                        }
                                }
                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                // The creationFailure result is thrown. The exit log and the
                                // return are not reached.
                                throw EMButton.creationFailure(ex);
                        }
                }
                // Exit is logged only after the item was built.
                EMLogger.logMethodExit ();
                return created[0];
        }


        /**
         * Passes both values unchanged to the superclass, on the calling thread.
         */
        public EMMenuItem (final String param0, final int param1)
        {
                super(param0, param1);
                // This is logged after super(param0, param1), which has to come first.
                EMLogger.logMethodEntry ();

                EMLogger.logMethodExit ();
        }

        /**
         * Text-and-int variant of the factory. The int is copied when it is captured, so its value
         * is fixed at call time.
         */
        public static EMMenuItem getInstance (final String param0, final int param1)
        {
                EMLogger.logMethodEntry ();
                // Holder filled by whichever branch constructs the item.
                final EMMenuItem[] created = new EMMenuItem[1];
                // Built inline on the EDT, because invokeAndWait would throw there.
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT, both values are passed at once to the superclass, and a
                        // failure propagates unwrapped.
                        myLastCreatedInstance = created[0] = new EMMenuItem (param0, param1);
                }
                else
                {
                        // The int is captured as a value copy and the String as an immutable
                        // reference, so later actions by the caller cannot change what the EDT
                        // receives.
                        final Runnable doRun = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        // Constructs on the EDT and records the item in both the
                                        // shared field and this call's slot.
                                        myLastCreatedInstance = created[0] = new EMMenuItem (param0, param1);
                                }
                        };
                        try
                        {
                                // This blocks until the superclass constructor has run on the EDT
                                // with both values.
                                SwingUtilities.invokeAndWait (doRun);
                        }
                        catch (Exception ex)
                        {
                                // A null message makes this line read "Exception occured during
                                // operation;nullconstructor = EMMenuItem( final String param0,
                                // final int param1)".
                                EMLogger.logError ("Exception occured during operation;" + ex.getMessage () + ""
                                                + "constructor = EMMenuItem( final String param0,  final int param1)");
                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                final StringBuilder stackTrace = new StringBuilder ();
                                while (iterator.hasNext ())
                                {
                                        final Thread key = iterator.next ();
                                        StackTraceElement[] stElement = stackValues.get (key);
                                        for (int i = 0; i < stElement.length; i++)
                                        {
                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                        }
                                }
                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                // Throws the wrapped failure to the caller. Nothing below runs on
                                // this path.
                                throw EMButton.creationFailure(ex);
                        }
                }
                // Reached only when created[0] holds the new item.
                EMLogger.logMethodExit ();
                return created[0];
        }


        /**
         * Adds a child with constraints at a given position. Off the EDT this returns before the
         * child is attached, so the index is resolved against the children present when the EDT
         * runs the task. For example, index 2 passed while there are two children, applied after
         * an earlier queued remove has left one, falls outside the child list; Container rejects
         * it, and the failure is only logged.
         */
        @Override
        public void add (final Component param0, final Object param1, final int param2)
        {
                // Entry is logged on the calling thread in both branches, before any work happens.
                EMLogger.logMethodEntry ();
                // The thread test is the only thing that decides between running now and queuing.
                // Nothing about the arguments is examined.
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT there is no try/catch, so a failure propagates to the caller.
                        // That differs from the queued path, where the same failure is only
                        // logged.
                        super.add (param0, param1, param2);
                }
                else
                {
                        // The Runnable holds the component, the constraints object, the index and,
                        // implicitly, this item, which stays reachable until the EDT has run the
                        // task.
                        final Runnable run = new Runnable ()
                        {
                                // The EDT calls run() once, after every event queued before it.
                                @Override
                                public void run ()
                                {
                                        // Work queued with invokeLater runs on the EDT long after
                                        // the caller has returned, so this try is the only place a
                                        // failure can be seen. Without it the exception would go
                                        // to the EDT's uncaught-exception handling instead of this
                                        // log.
                                        try
                                        {
                                                // Inside the anonymous Runnable, a plain super would
                                                // name Runnable's superclass, Object.
                                                // EMMenuItem.super reaches the superclass method of
                                                // the enclosing item, and calling this.add here
                                                // would send the work back into this override.
                                                EMMenuItem.super.add (param0, param1, param2);
                                        }
                                        catch (Exception e)
                                        {
                                                // Only Exception is caught, so an Error thrown by
                                                // the superclass still escapes onto the EDT. The
                                                // message text carries the method signature so log
                                                // lines from the many identical handlers in this
                                                // class can be told apart.
                                                EMLogger.logError ("Exception occured during operation;"
                                                                + e.getMessage ()
                                                                + ""
                                                                + "method = add(final Component param0, final Object param1, final int param2)");
                                                // This dump is taken on the EDT inside the catch, so
                                                // the EDT's own frames show this run() and its catch
                                                // block, not the frames where add failed. The
                                                // exception's own stack trace is never written; only
                                                // its message reaches the log.
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        // Index 0 of each array is the most recent call, so
                                                        // each thread's frames are listed from the innermost
                                                        // call outward.
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                // Each element prints as a class and method name
                                                                // followed by a source position in parentheses. The
                                                                // "\n\t" prefix makes the built text begin with a
                                                                // newline, so a blank line follows the "StackTrace
                                                                // :" header.
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                // An exception thrown by the dump or by the logger
                                                // itself is not caught, and would go to the EDT's
                                                // own handling.
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // This returns without waiting, so the exit line below is logged before
                        // the queued add has run. Calls queued from one thread run in the order
                        // they were made, because invokeLater is first-in first-out.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT the child is attached later, so getComponentCount() called right after this
         * can still show the old count. The constraints object is captured by reference and read
         * when the EDT runs.
         */
        @Override
        public void add (final Component param0, final Object param1)
        {
                // Entry is logged on the caller's thread whichever branch runs.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT this throws straight to the caller. The queued path below
                        // only logs.
                        super.add (param0, param1);
                }
                else
                {
                        // The component and the constraints object are both held by reference
                        // until the EDT runs this task.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                // This runs after any add or remove this thread
                                                // queued earlier, in the order those calls were
                                                // made.
                                                EMMenuItem.super.add (param0, param1);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a null message this logs "Exception occured
                                                // during operation;nullmethod = add(final Component
                                                // param0, final Object param1)".
                                                EMLogger.logError ("Exception occured during operation;"
                                                                + e.getMessage ()
                                                                + ""
                                                                + "method = add(final Component param0, final Object param1)");
                                                // As in every handler here, the dump lists all live
                                                // threads, not the stack of the failed call.
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns at once. The child count changes only when the EDT reaches this
                        // task.
                        SwingUtilities.invokeLater (run);
                }
                // Logged before the queued add has run, unless the EDT got to it first.
                EMLogger.logMethodExit ();
        }

        /**
         * Attaches the AWT popup to this item, on the EDT. Off the EDT it is queued, so the popup
         * is not yet a child when this method returns.
         */
        @Override
        public void add (final PopupMenu param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the popup is attached before this returns, and any exception
                        // reaches the caller.
                        super.add (param0);
                }
                else
                {
                        // The Runnable holds the PopupMenu reference until the EDT attaches it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                // A failure here is logged with this method's
                                                // signature and is not seen by the caller.
                                                EMMenuItem.super.add (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature names the PopupMenu overload, so its
                                                // failures are told apart from the two Component
                                                // overloads of add.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = add(final PopupMenu param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // A remove(MenuComponent) queued later from the same thread runs after
                        // this add.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * Normally called by the parent when this item joins a displayable hierarchy. Off the EDT
         * the call is queued, so the item's displayable state changes only when the queued call
         * runs.
         */
        @Override
        public void addNotify ()
        {
                // Entry is logged on the calling thread, even when the real work is queued.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the superclass runs at once, so the item is displayable
                        // before this returns.
                        super.addNotify ();
                }
                else
                {
                        // The Runnable needs no arguments. It holds only the enclosing item.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.addNotify ();
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = addNotify()".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + "" + "method = addNotify()");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // The item becomes displayable only when the EDT reaches this task. Work
                        // queued earlier runs first.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * Applies the orientation to this item and, through the superclass, to its children. Off
         * the EDT none of them change until the queued call runs.
         */
        @Override
        public void applyComponentOrientation (final ComponentOrientation param0)
        {
                // Entry is logged on the caller's thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT every child is reoriented before this returns.
                        super.applyComponentOrientation (param0);
                }
                else
                {
                        // The ComponentOrientation object is held by reference until the EDT
                        // applies it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.applyComponentOrientation (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A failure in any child's orientation change
                                                // surfaces here as one logged message for this
                                                // method.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = applyComponentOrientation(final ComponentOrientation param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before any child is reoriented.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT the item stays enabled until the queued call runs, so a click handled in
         * between still acts.
         */
        @Override
        public void disable ()
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the superclass disables the item before this returns.
                        super.disable ();
                }
                else
                {
                        // Holds only the enclosing item, since disable takes no arguments.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.disable ();
                                        }
                                        catch (Exception e)
                                        {
                                                // For a null message this logs "Exception occured
                                                // during operation;nullmethod = disable()".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + "" + "method = disable()");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // A later enable queued from the same thread runs after this disable, so
                        // the last call made is the one that wins.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT the item stays disabled until the queued call runs.
         */
        @Override
        public void enable ()
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the item is enabled before this returns.
                        super.enable ();
                }
                else
                {
                        // Holds only the enclosing item; there are no arguments to capture.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.enable ();
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature "enable()" here is distinct from
                                                // "enable(final boolean param0)" below, so the log
                                                // shows which overload failed.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + "" + "method = enable()");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // A disable queued earlier from the same thread runs before this, so the
                        // item ends up enabled.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * In AWT's Component, enable(boolean) calls enable() or disable(), and both are overridden
         * in this class. The inner call always happens on the EDT, either here or inside the
         * Runnable, so it goes straight to the superclass and is not queued again.
         */
        @Override
        public void enable (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // Any exception from the superclass, or from the enable() or disable()
                        // override it reaches, propagates to the caller on this branch.
                        super.enable (param0);
                }
                else
                {
                        // The boolean is captured as a value, so the flag applied is the one
                        // passed now.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.enable (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A failure inside the inner enable() or disable()
                                                // is caught here, because those run direct inside
                                                // this same try.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = enable(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // A single task is queued per call, even though the superclass then
                        // reaches a second overridden method.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT the focus request is made later, against the focus state at that moment
         * rather than at the time of this call.
         */
        @Override
        public void grabFocus ()
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT focus is requested at once.
                        super.grabFocus ();
                }
                else
                {
                        // Holds only the enclosing item.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.grabFocus ();
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = grabFocus()".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + "" + "method = grabFocus()");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before any focus request is made. Focus listeners see the change
                        // only after the EDT runs this task.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT the item stays showing until the queued call runs.
         */
        @Override
        public void hide ()
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // show(boolean) and setVisible can also reach this override from the
                        // superclass. On the EDT they land here and go straight through.
                        super.hide ();
                }
                else
                {
                        // Holds only the enclosing item; hide takes no arguments.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.hide ();
                                        }
                                        catch (Exception e)
                                        {
                                                // The log line names hide() even when this task was
                                                // reached through setVisible or show(boolean), since
                                                // those run direct on the EDT and do not queue here.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + "" + "method = hide()");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // A show queued later from the same thread runs after this, so the last
                        // call made decides visibility.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The stream and indent are captured. Off the EDT the listing is written after return, so
         * it can appear after text the caller prints next on the same stream.
         */
        @Override
        public void list (final PrintStream param0, final int param1)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the listing is complete before this returns.
                        super.list (param0, param1);
                }
                else
                {
                        // The stream and the indent are held until the EDT writes the listing.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.list (param0, param1);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature distinguishes this overload from the
                                                // four other list overloads, which otherwise share
                                                // the same handler.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = list(final PrintStream param0, final int param1)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before anything is written to the stream.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The PrintWriter variant behaves the same way. Off the EDT the writer must still be open
         * when the queued call runs, since nothing here flushes or checks it.
         */
        @Override
        public void list (final PrintWriter param0, final int param1)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the listing is written before this returns.
                        super.list (param0, param1);
                }
                else
                {
                        // The writer reference and the indent are held until the EDT runs this
                        // task.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.list (param0, param1);
                                        }
                                        catch (Exception e)
                                        {
                                                // The handler catches only what list itself throws.
                                                // A closed writer can fail quietly without reaching
                                                // this catch, because PrintWriter does not throw on
                                                // write errors.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = list(final PrintWriter param0, final int param1)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before anything is written to the writer.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The no-argument listing goes to System.out. Off the EDT it is written later, on the EDT.
         */
        @Override
        public void list ()
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the listing is written immediately.
                        super.list ();
                }
                else
                {
                        // Holds only the enclosing item; the target stream is chosen by the
                        // superclass when the task runs.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.list ();
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = list()".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + "" + "method = list()");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Output from this task can interleave with other output the calling
                        // thread writes to System.out afterwards.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Lists to the given stream with no indent. It is queued off the EDT like the other list
         * overloads.
         */
        @Override
        public void list (final PrintStream param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the listing is written immediately.
                        super.list (param0);
                }
                else
                {
                        // The stream is held by reference until the EDT writes to it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.list (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature separates this overload from
                                                // list(final PrintStream param0, final int param1)
                                                // in the log.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = list(final PrintStream param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns at once, and the listing is written later on the EDT.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Lists to the given writer with no indent. Off the EDT the text appears only after the
         * queued call runs.
         */
        @Override
        public void list (final PrintWriter param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the listing is written immediately.
                        super.list (param0);
                }
                else
                {
                        // The writer is held by reference until the EDT uses it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.list (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A null message logs "Exception occured during
                                                // operation;nullmethod = list(final PrintWriter
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = list(final PrintWriter param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the listing is written.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Called by Swing's menu handling when selection enters or leaves this item. When that
         * call comes on the EDT it takes the direct branch. Calls from other threads change the
         * selection look later.
         */
        @Override
        public void menuSelectionChanged (final boolean param0)
        {
                // Entry is logged on whichever thread made the call.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the selection change applies before this returns.
                        super.menuSelectionChanged (param0);
                }
                else
                {
                        // The boolean is captured as a value, so the selection flag applied is the
                        // one passed now.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.menuSelectionChanged (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In JMenuItem this change is passed on as setArmed,
                                                // which is overridden here and runs direct inside
                                                // this try. A failure there is therefore logged
                                                // under this method's signature.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = menuSelectionChanged(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // The armed look changes only after the EDT runs this task.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * This moves the item. In AWT's Component it ends in setBounds, which is overridden here
         * and runs direct on the EDT. The two ints are copied, so the position is fixed at call
         * time.
         */
        @Override
        public void move (final int param0, final int param1)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the new position applies before this returns.
                        super.move (param0, param1);
                }
                else
                {
                        // Both coordinates are held as value copies until the EDT moves the item.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.move (param0, param1);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a message of "x" this logs "Exception occured
                                                // during operation;xmethod = move(final int param0,
                                                // final int param1)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = move(final int param0, final int param1)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // getLocation() read right after this can still give the old position.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT focus moves on from this item later, judged against the focus order at that
         * time.
         */
        @Override
        public void nextFocus ()
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT focus moves at once.
                        super.nextFocus ();
                }
                else
                {
                        // Holds only the enclosing item.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.nextFocus ();
                                        }
                                        catch (Exception e)
                                        {
                                                // With a null message this logs "Exception occured
                                                // during operation;nullmethod = nextFocus()".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + "" + "method = nextFocus()");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before focus has moved.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT, painting happens at once on the calling thread, onto the Graphics the
         * caller passed. Nothing here copies or clips it.
         */
        @Override
        public void paint (final Graphics param0)
        {
                // Entry is logged on the calling thread, like the other overrides.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT painting happens now, on the caller's Graphics.
                        super.paint (param0);
                }
                else
                {
                        // The Graphics object is captured so the same try and logging can wrap the
                        // paint on both threads.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.paint (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In this override the catch runs on the calling
                                                // thread, not the EDT, so the dump shows that thread
                                                // inside paint.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = paint(final Graphics param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // run() is called directly rather than handed to invokeLater, so painting
                        // finishes before this returns. A failure is caught and logged instead of
                        // reaching the caller, unlike the EDT branch above.
                        run.run ();
                }
                // Logged after painting has finished on either branch.
                EMLogger.logMethodExit ();
        }


        /**
         * The array and the manager are captured by reference, so a caller that changes param1
         * after this returns changes what the queued call sees. Any consume() the superclass makes
         * on the KeyEvent happens after return, so isConsumed() checked by the caller right away
         * does not reflect it.
         */
        @Override
        public void processKeyEvent (final KeyEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the key is handled before this returns, and any exception
                        // reaches the caller.
                        super.processKeyEvent (param0, param1, param2);
                }
                else
                {
                        // The KeyEvent, the MenuElement array and the manager are all held by
                        // reference until the EDT handles them.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.processKeyEvent (param0, param1, param2);
                                        }
                                        catch (Exception e)
                                        {
                                                // A failure while handling the key is logged with
                                                // this long signature, and the caller never sees it.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = processKeyEvent(final KeyEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the key is handled. Later key events queued from the same
                        // thread are handled after this one.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT the drag event is handled after return. The event object is captured by
         * reference.
         */
        @Override
        public void processMenuDragMouseEvent (final MenuDragMouseEvent param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the drag event is handled before this returns.
                        super.processMenuDragMouseEvent (param0);
                }
                else
                {
                        // The event object is held by reference until the EDT processes it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.processMenuDragMouseEvent (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" the line ends "xmethod =
                                                // processMenuDragMouseEvent(final MenuDragMouseEvent
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = processMenuDragMouseEvent(final MenuDragMouseEvent param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Drag listeners are notified only when the EDT reaches this task.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT the menu key event is handled after return, so its consumed state is set
         * only then.
         */
        @Override
        public void processMenuKeyEvent (final MenuKeyEvent param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the menu key event is handled before this returns.
                        super.processMenuKeyEvent (param0);
                }
                else
                {
                        // The MenuKeyEvent is held by reference until the EDT processes it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.processMenuKeyEvent (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A null message logs "Exception occured during
                                                // operation;nullmethod = processMenuKeyEvent(final
                                                // MenuKeyEvent param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = processMenuKeyEvent(final MenuKeyEvent param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Menu key listeners run later, on the EDT.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The mouse event, the path array and the manager are all captured by reference. Off the
         * EDT they are handled after return, with whatever they hold by then.
         */
        @Override
        public void processMouseEvent (final MouseEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the mouse event is handled before this returns.
                        super.processMouseEvent (param0, param1, param2);
                }
                else
                {
                        // All three arguments are held by reference until the EDT processes them.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.processMouseEvent (param0, param1, param2);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature separates this three-argument form
                                                // from the other event handlers in the log.
                                                EMLogger.logError ("Exception occured during operation;"
                                                                + e.getMessage ()
                                                                + ""
                                                                + "method = processMouseEvent(final MouseEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the mouse event is processed.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The index is resolved against the children present when the EDT runs the call, after any
         * add or remove queued earlier. For example, with two children, a queued remove(5) fails
         * on the EDT and is only logged, while the same call made on the EDT throws to the caller.
         */
        @Override
        public void remove (final int param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT an out-of-range index throws to the caller.
                        super.remove (param0);
                }
                else
                {
                        // The index is captured as a value, but its meaning depends on the child
                        // list at the moment the EDT runs this.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                // Container.remove(int) throws for an index outside
                                                // the child list. This catch turns that into a log
                                                // entry.
                                                EMMenuItem.super.remove (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With two children and index 5, this logs the
                                                // message of the exception that Container raised,
                                                // followed by "method = remove(final int param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = remove(final int param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the child is removed. getComponentCount() right after can
                        // still count it.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The component is captured by reference. Off the EDT it stays a child until the queued
         * call runs, so a later add of the same component, queued after this, runs after the
         * removal.
         */
        @Override
        public void remove (final Component param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the child is removed before this returns.
                        super.remove (param0);
                }
                else
                {
                        // The component reference is held until the EDT removes it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.remove (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In AWT's Container, remove(Component) finds the
                                                // child's index and calls remove(int), which is
                                                // overridden here and runs direct on the EDT. A
                                                // failure there is therefore logged under this
                                                // signature.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = remove(final Component param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // A component that is not a child when the EDT runs this is simply not
                        // removed.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * Removes an AWT popup attached through add(PopupMenu). Because both are queued in call
         * order, an add followed by a remove from one thread runs in that order.
         */
        @Override
        public void remove (final MenuComponent param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the popup is removed before this returns.
                        super.remove (param0);
                }
                else
                {
                        // The popup reference is held until the EDT removes it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.remove (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a null message this logs "Exception occured
                                                // during operation;nullmethod = remove(final
                                                // MenuComponent param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = remove(final MenuComponent param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the popup is detached.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT every child stays in place until the queued call runs. Adds queued after
         * this call run after it and survive.
         */
        @Override
        public void removeAll ()
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the children are gone before this returns.
                        super.removeAll ();
                }
                else
                {
                        // Holds only the enclosing item.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.removeAll ();
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = removeAll()".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + "" + "method = removeAll()");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // An add queued before this call from the same thread is removed again
                        // when this runs.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * Normally called by the parent when this item leaves a displayable hierarchy. Off the EDT
         * the item stays displayable until the queued call runs.
         */
        @Override
        public void removeNotify ()
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the teardown happens before this returns.
                        super.removeNotify ();
                }
                else
                {
                        // Holds only the enclosing item.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.removeNotify ();
                                        }
                                        catch (Exception e)
                                        {
                                                // A null message logs "Exception occured during
                                                // operation;nullmethod = removeNotify()".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + "" + "method = removeNotify()");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // The item is torn down only when the EDT reaches this task; an addNotify
                        // queued after it runs later still.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The accelerator binding takes effect only once the EDT runs this. Until then the old
         * key, or none, still fires the item.
         */
        @Override
        public void setAccelerator (final KeyStroke param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the new accelerator applies before this returns.
                        super.setAccelerator (param0);
                }
                else
                {
                        // The KeyStroke is held by reference until the EDT installs it. A null
                        // KeyStroke is passed on unchanged.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setAccelerator (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a message of "x" this logs "Exception occured
                                                // during operation;xmethod = setAccelerator(final
                                                // KeyStroke param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setAccelerator(final KeyStroke param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the binding changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Listeners see the new command only for actions fired after the queued call has run. An
         * action fired in between carries the old command.
         */
        @Override
        public void setActionCommand (final String param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the command changes before this returns.
                        super.setActionCommand (param0);
                }
                else
                {
                        // The command String is immutable, so the captured reference fixes its
                        // value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setActionCommand (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature names setActionCommand, so a failure
                                                // here is told apart from setText and the other
                                                // String setters.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setActionCommand(final String param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the command changes; getActionCommand() right after can
                        // give the old one.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The float is copied when it is captured, so the value applied is the one passed here.
         */
        @Override
        public void setAlignmentX (final float param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the alignment changes at once.
                        super.setAlignmentX (param0);
                }
                else
                {
                        // The float is captured as a value copy.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setAlignmentX (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In JComponent the value is clamped to the range 0
                                                // to 1, so 1.5f is stored as 1.0f rather than
                                                // raising an exception to log here.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setAlignmentX(final float param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // getAlignmentX() right after this can return the old value.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The float is copied when it is captured, so the value is fixed at call time.
         */
        @Override
        public void setAlignmentY (final float param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the alignment changes at once.
                        super.setAlignmentY (param0);
                }
                else
                {
                        // The float is held as a value copy until the EDT applies it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setAlignmentY (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In JComponent the value is clamped to 0 to 1, so
                                                // -0.5f is stored as 0.0f without reaching this
                                                // catch.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setAlignmentY(final float param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the alignment changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT the armed state, and any listener calls it causes, happen later on the EDT.
         */
        @Override
        public void setArmed (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the armed state changes before this returns.
                        super.setArmed (param0);
                }
                else
                {
                        // The flag is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setArmed (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A failure in any listener the armed change
                                                // notifies, running inside this try, is logged here
                                                // under setArmed.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setArmed(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // isArmed() right after this can return the old state.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The boolean is fixed at call time and applied when the EDT runs.
         */
        @Override
        public void setAutoscrolls (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the setting applies at once.
                        super.setAutoscrolls (param0);
                }
                else
                {
                        // The flag is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setAutoscrolls (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = setAutoscrolls(final
                                                // boolean param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setAutoscrolls(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the setting changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The Color is immutable, so the value applied is the one passed. It shows after the
         * queued call and a repaint.
         */
        @Override
        public void setBackground (final Color param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the background changes before this returns.
                        super.setBackground (param0);
                }
                else
                {
                        // The Color reference is held until the EDT applies it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setBackground (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a null message this logs "Exception occured
                                                // during operation;nullmethod = setBackground(final
                                                // Color param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setBackground(final Color param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // getBackground() right after this can still return the old color.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Sent through the same EDT routing as the other setters. The boolean is fixed at call
         * time.
         */
        @Override
        public void setBeforeRelativeItem (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the value is set before this returns.
                        super.setBeforeRelativeItem (param0);
                }
                else
                {
                        // The flag is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setBeforeRelativeItem (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature names setBeforeRelativeItem, so its
                                                // failures are told apart in the log.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setBeforeRelativeItem(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the value is set. A later setRelativeItemName queued from
                        // the same thread runs after it.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The Border is captured by reference. Off the EDT the old border stays until the queued
         * call runs.
         */
        @Override
        public void setBorder (final Border param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the border changes at once.
                        super.setBorder (param0);
                }
                else
                {
                        // The Border is held by reference until the EDT installs it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setBorder (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A null message logs "Exception occured during
                                                // operation;nullmethod = setBorder(final Border
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setBorder(final Border param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the border changes, so getBorder() can still give the old
                        // one.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The flag is fixed at call time and takes effect when the EDT runs this.
         */
        @Override
        public void setBorderPainted (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT it applies before this returns.
                        super.setBorderPainted (param0);
                }
                else
                {
                        // The flag is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setBorderPainted (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = setBorderPainted(final
                                                // boolean param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setBorderPainted(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the setting changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * All four ints are copied when captured, so the bounds applied are exactly those passed,
         * whatever the caller does next.
         */
        @Override
        public void setBounds (final int param0, final int param1, final int param2, final int param3)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the bounds change before this returns.
                        super.setBounds (param0, param1, param2, param3);
                }
                else
                {
                        // All four ints are held as value copies.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setBounds (param0, param1, param2, param3);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature lists all four ints, which separates
                                                // this overload from setBounds(final Rectangle
                                                // param0) in the log.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // getBounds() right after this can still return the old rectangle. move,
                        // setLocation and setSize, which reach this override from the superclass,
                        // run direct on the EDT and do not queue here.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The Rectangle is captured by reference, not copied. If the caller passes r and then sets
         * r.width to 0 before the EDT runs this, a width of 0 is applied. Primitive overloads such
         * as setBounds(int, int, int, int) fix their values at call time instead.
         */
        @Override
        public void setBounds (final Rectangle param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // In AWT's Component, setBounds(Rectangle) passes its fields to
                        // setBounds(int, int, int, int), which is also overridden here. Because
                        // this is already the EDT, that inner call takes the direct branch and
                        // nothing is queued a second time.
                        super.setBounds (param0);
                }
                else
                {
                        // Only the Rectangle reference is captured, so its fields are read when
                        // the EDT runs this task.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setBounds (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A failure inside the inner four-int setBounds,
                                                // which runs direct here, is logged under this
                                                // Rectangle signature.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setBounds(final Rectangle param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the bounds change.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Sets the orientation on this item only. applyComponentOrientation above also walks the
         * children.
         */
        @Override
        public void setComponentOrientation (final ComponentOrientation param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the orientation changes at once.
                        super.setComponentOrientation (param0);
                }
                else
                {
                        // The orientation object is held by reference until the EDT applies it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setComponentOrientation (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a message of "x" this logs "Exception occured
                                                // during operation;xmethod =
                                                // setComponentOrientation(final ComponentOrientation
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setComponentOrientation(final ComponentOrientation param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the orientation changes; children are not touched by this
                        // method.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The Cursor is captured by reference and shown only after the queued call runs.
         */
        @Override
        public void setCursor (final Cursor param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the cursor changes at once.
                        super.setCursor (param0);
                }
                else
                {
                        // The Cursor reference is held until the EDT applies it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setCursor (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A null message logs "Exception occured during
                                                // operation;nullmethod = setCursor(final Cursor
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setCursor(final Cursor param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the cursor changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The icon is captured by reference. It is used only while the item is disabled, once the
         * queued call has run.
         */
        @Override
        public void setDisabledIcon (final Icon param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the icon changes at once.
                        super.setDisabledIcon (param0);
                }
                else
                {
                        // The icon reference is held until the EDT installs it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setDisabledIcon (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature separates this from
                                                // setDisabledSelectedIcon, whose handler is
                                                // otherwise the same.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setDisabledIcon(final Icon param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the icon changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The icon is captured by reference and applied when the EDT runs this.
         */
        @Override
        public void setDisabledSelectedIcon (final Icon param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the icon changes at once.
                        super.setDisabledSelectedIcon (param0);
                }
                else
                {
                        // The icon reference is held until the EDT runs this task.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setDisabledSelectedIcon (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod =
                                                // setDisabledSelectedIcon(final Icon param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setDisabledSelectedIcon(final Icon param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the icon changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The throws clause only matters on the EDT branch. There, an index the superclass rejects
         * throws IllegalArgumentException to the caller. In AbstractButton the allowed range is -1
         * to text length minus one, so with the text "Open" an index of 4 is rejected. Off the EDT
         * the same exception is thrown later inside the Runnable, caught and logged, and the
         * caller never sees it.
         */
        @Override
        public void setDisplayedMnemonicIndex (final int param0) throws IllegalArgumentException
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // This range is checked against the text as it stands at this moment. A
                        // setText queued earlier from another thread may not have run yet, so the
                        // check can still see the old text.
                        super.setDisplayedMnemonicIndex (param0);
                }
                else
                {
                        // The index is captured as a value. It is checked against the text only
                        // when the EDT runs this task.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                // By the time this runs, every setText queued before
                                                // this call from the same thread has been applied,
                                                // because the queue is first-in first-out.
                                                EMMenuItem.super.setDisplayedMnemonicIndex (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With text "Open" and index 4, the
                                                // IllegalArgumentException from the superclass is
                                                // caught here and logged with its message followed
                                                // by this signature.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setDisplayedMnemonicIndex(final int param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the check. A caller off the EDT cannot learn from this
                        // call whether the index was accepted.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT, isEnabled() read right after this can still return the old value, and the
         * item can still be triggered until the queued call runs.
         */
        @Override
        public void setEnabled (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the state changes before this returns.
                        super.setEnabled (param0);
                }
                else
                {
                        // Through the superclass chain, setEnabled can reach enable(boolean),
                        // enable() or disable(), which are overridden here. Run from this task on
                        // the EDT they go direct, so one call from another thread queues one task.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setEnabled (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A null message logs "Exception occured during
                                                // operation;nullmethod = setEnabled(final boolean
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setEnabled(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // A later setEnabled queued from the same thread runs after this one, so
                        // the last value passed is the one that remains.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The flag is fixed at call time. Focus traversal uses the old value until the EDT runs
         * this.
         */
        @Override
        public void setFocusable (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the setting applies at once.
                        super.setFocusable (param0);
                }
                else
                {
                        // The flag is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setFocusable (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = setFocusable(final
                                                // boolean param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setFocusable(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // isFocusable() right after this can return the old value.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The Font is immutable, so the font applied is the one passed. Layout and repaint follow
         * later, on the EDT.
         */
        @Override
        public void setFont (final Font param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the font changes before this returns.
                        super.setFont (param0);
                }
                else
                {
                        // The Font reference is held until the EDT applies it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setFont (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a null message this logs "Exception occured
                                                // during operation;nullmethod = setFont(final Font
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setFont(final Font param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // getFont() right after this can still return the old font.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The Color is immutable, so the value applied is the one passed.
         */
        @Override
        public void setForeground (final Color param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the foreground changes before this returns.
                        super.setForeground (param0);
                }
                else
                {
                        // The Color reference is held until the EDT applies it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setForeground (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature separates this from setBackground,
                                                // which has the same handler shape.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setForeground(final Color param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the color changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The int is fixed at call time. A value the superclass rejects throws on the EDT branch,
         * but in the queued path it is only logged.
         */
        @Override
        public void setHorizontalAlignment (final int param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT an invalid value throws to the caller.
                        super.setHorizontalAlignment (param0);
                }
                else
                {
                        // The int is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setHorizontalAlignment (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In AbstractButton the accepted values are LEFT,
                                                // CENTER, RIGHT, LEADING and TRAILING, so
                                                // SwingConstants.TOP is rejected. Its
                                                // IllegalArgumentException ends here as a log line.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setHorizontalAlignment(final int param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the value is checked or applied.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The int is fixed at call time. As with the alignment setters, a rejected value is only
         * logged when this runs queued.
         */
        @Override
        public void setHorizontalTextPosition (final int param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT an invalid value throws to the caller.
                        super.setHorizontalTextPosition (param0);
                }
                else
                {
                        // The int is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setHorizontalTextPosition (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In AbstractButton this takes the same horizontal
                                                // keys as setHorizontalAlignment, so
                                                // SwingConstants.BOTTOM is rejected and only logged
                                                // here.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setHorizontalTextPosition(final int param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the value is checked.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The icon is captured by reference. Off the EDT the old icon shows until the queued call
         * runs.
         */
        @Override
        public void setIcon (final Icon param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the icon changes at once.
                        super.setIcon (param0);
                }
                else
                {
                        // The icon reference is held until the EDT installs it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setIcon (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A null message logs "Exception occured during
                                                // operation;nullmethod = setIcon(final Icon
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setIcon(final Icon param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // getIcon() right after this can still return the old icon.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The gap is fixed at call time. A value the superclass rejects reaches the caller only on
         * the EDT branch.
         */
        @Override
        public void setIconTextGap (final int param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the gap changes before this returns.
                        super.setIconTextGap (param0);
                }
                else
                {
                        // The gap is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setIconTextGap (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = setIconTextGap(final
                                                // int param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setIconTextGap(final int param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the gap changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Sent through the same EDT routing as the other setters. The int is fixed at call time,
         * and a rejection raised on the EDT is only logged.
         */
        @Override
        public void setIndex (final int param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the value is set before this returns.
                        super.setIndex (param0);
                }
                else
                {
                        // The int is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setIndex (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature names setIndex, so its failures are
                                                // told apart from the other int setters.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setIndex(final int param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the value is set.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * A String is immutable, so the label applied is the one passed here.
         */
        @Override
        public void setLabel (final String param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the label changes at once.
                        super.setLabel (param0);
                }
                else
                {
                        // The label String is held as an immutable reference.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setLabel (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In AbstractButton, setLabel passes the text to
                                                // setText, which is overridden here and runs direct
                                                // inside this try. A failure there is logged under
                                                // setLabel.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setLabel(final String param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the text changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The layout manager is captured by reference and installed only when the EDT runs this.
         */
        @Override
        public void setLayout (final LayoutManager param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the layout is installed before this returns.
                        super.setLayout (param0);
                }
                else
                {
                        // The LayoutManager reference is held until the EDT installs it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setLayout (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a null message this logs "Exception occured
                                                // during operation;nullmethod = setLayout(final
                                                // LayoutManager param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setLayout(final LayoutManager param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Children added before the queued task runs are still laid out by the old
                        // manager until it does.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The Locale is immutable. Off the EDT, getLocale() can return the old value until the
         * queued call runs.
         */
        @Override
        public void setLocale (final Locale param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the locale changes at once.
                        super.setLocale (param0);
                }
                else
                {
                        // The Locale reference is held until the EDT applies it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setLocale (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = setLocale(final Locale
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setLocale(final Locale param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the locale changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * The Point is captured by reference, not copied. If the caller changes p.x after this
         * call but before the EDT runs it, the changed x is applied.
         */
        @Override
        public void setLocation (final Point param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // In AWT's Component this overload calls setLocation(int, int), which is
                        // overridden below. Here on the EDT that call goes direct.
                        super.setLocation (param0);
                }
                else
                {
                        // Only the Point reference is captured; its x and y are read when the EDT
                        // runs this task.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setLocation (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A failure inside the inner setLocation(int, int),
                                                // which runs direct here, is logged under this Point
                                                // signature.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setLocation(final Point param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the item moves.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * Both ints are copied at call time. In AWT's Component this reaches move and setBounds,
         * which are also overridden here and run direct on the EDT.
         */
        @Override
        public void setLocation (final int param0, final int param1)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the location changes before this returns.
                        super.setLocation (param0, param1);
                }
                else
                {
                        // Both ints are held as value copies.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setLocation (param0, param1);
                                        }
                                        catch (Exception e)
                                        {
                                                // A failure inside move or setBounds, which run
                                                // direct from here, is logged under this setLocation
                                                // signature.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setLocation(final int param0, final int param1)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // getLocation() right after this can still return the old position.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The Insets object is mutable and captured by reference. Fields the caller changes before
         * the EDT runs this are the ones applied.
         */
        @Override
        public void setMargin (final Insets param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the margin is taken at once.
                        super.setMargin (param0);
                }
                else
                {
                        // Only the Insets reference is captured, not its four fields.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setMargin (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A null message logs "Exception occured during
                                                // operation;nullmethod = setMargin(final Insets
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setMargin(final Insets param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the margin changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * The Dimension is captured by reference, so the size read is whatever it holds when the
         * EDT runs this.
         */
        @Override
        public void setMaximumSize (final Dimension param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the size is taken at once.
                        super.setMaximumSize (param0);
                }
                else
                {
                        // Only the Dimension reference is captured.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setMaximumSize (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = setMaximumSize(final
                                                // Dimension param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setMaximumSize(final Dimension param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // getMaximumSize() right after this can still return the old size.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * The Dimension is captured by reference and read when the EDT runs this.
         */
        @Override
        public void setMinimumSize (final Dimension param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the size is taken at once.
                        super.setMinimumSize (param0);
                }
                else
                {
                        // Only the Dimension reference is captured.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setMinimumSize (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature separates this from setMaximumSize
                                                // and setPreferredSize, which share the same
                                                // handler.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setMinimumSize(final Dimension param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the size changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * In AbstractButton this char form turns a lowercase letter into the key code of its
         * uppercase form, so 'o' becomes the code of 'O'. The char is copied at call time.
         */
        @Override
        public void setMnemonic (final char param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the mnemonic changes at once.
                        super.setMnemonic (param0);
                }
                else
                {
                        // The char is captured as a value copy.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setMnemonic (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In AbstractButton the char form passes its key
                                                // code to setMnemonic(int), which is overridden
                                                // below and runs direct inside this try. A failure
                                                // there is logged under this char signature.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setMnemonic(final char param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the mnemonic changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The int key code is copied at call time and applied when the EDT runs this.
         */
        @Override
        public void setMnemonic (final int param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the mnemonic changes at once.
                        super.setMnemonic (param0);
                }
                else
                {
                        // The key code is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setMnemonic (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In AbstractButton a new mnemonic also recomputes
                                                // the displayed mnemonic index through
                                                // setDisplayedMnemonicIndex, which runs direct on
                                                // the EDT. With text "Open" and the key code of 'P',
                                                // the index becomes 1.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setMnemonic(final int param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the mnemonic changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * Off the EDT the old model stays in place until the queued call runs, so selection and
         * armed changes made in between go to the old model.
         */
        @Override
        public void setModel (final ButtonModel param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the model is swapped before this returns.
                        super.setModel (param0);
                }
                else
                {
                        // The ButtonModel reference is held until the EDT installs it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setModel (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a null message this logs "Exception occured
                                                // during operation;nullmethod = setModel(final
                                                // ButtonModel param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setModel(final ButtonModel param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the model is swapped.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT, getName() right after this returns the old name, so a lookup by name made
         * straight away can miss the item.
         */
        @Override
        public void setName (final String param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the name changes before this returns.
                        super.setName (param0);
                }
                else
                {
                        // The name String is held as an immutable reference.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setName (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = setName(final String
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setName(final String param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // A later setName queued from the same thread runs after this one, so the
                        // last name passed is the one kept.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * The target component is captured by reference and used for focus once the queued call
         * runs.
         */
        @Override
        public void setNextFocusableComponent (final Component param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the setting applies at once.
                        super.setNextFocusableComponent (param0);
                }
                else
                {
                        // The target component reference is held until the EDT applies it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setNextFocusableComponent (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A null message logs "Exception occured during
                                                // operation;nullmethod =
                                                // setNextFocusableComponent(final Component
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setNextFocusableComponent(final Component param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the focus setting changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * The flag is fixed at call time. Background painting follows the old value until the EDT
         * runs this.
         */
        @Override
        public void setOpaque (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the setting applies at once.
                        super.setOpaque (param0);
                }
                else
                {
                        // The flag is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setOpaque (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod = setOpaque(final boolean
                                                // param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setOpaque(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // isOpaque() right after this can return the old value.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * The Dimension is captured by reference. A layout run before the queued call still uses
         * the old preferred size.
         */
        @Override
        public void setPreferredSize (final Dimension param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the size is taken at once.
                        super.setPreferredSize (param0);
                }
                else
                {
                        // Only the Dimension reference is captured.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setPreferredSize (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature separates this from the minimum and
                                                // maximum size setters.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setPreferredSize(final Dimension param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // getPreferredSize() right after this can still return the old size.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * The icon is captured by reference and applied when the EDT runs this.
         */
        @Override
        public void setPressedIcon (final Icon param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the icon changes at once.
                        super.setPressedIcon (param0);
                }
                else
                {
                        // The icon reference is held until the EDT installs it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setPressedIcon (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a null message this logs "Exception occured
                                                // during operation;nullmethod = setPressedIcon(final
                                                // Icon param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setPressedIcon(final Icon param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the icon changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Sent through the same EDT routing as the other setters. A String is immutable, so the
         * value set is the one passed.
         */
        @Override
        public void setRelativeItemName (final String param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the value is set before this returns.
                        super.setRelativeItemName (param0);
                }
                else
                {
                        // The String is held as an immutable reference.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setRelativeItemName (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature names setRelativeItemName, so its
                                                // failures are told apart in the log.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setRelativeItemName(final String param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the value is set; a setBeforeRelativeItem queued earlier
                        // from the same thread runs first.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The flag is fixed at call time and applied when the EDT runs this.
         */
        @Override
        public void setRequestFocusEnabled (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the setting applies at once.
                        super.setRequestFocusEnabled (param0);
                }
                else
                {
                        // The flag is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setRequestFocusEnabled (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod =
                                                // setRequestFocusEnabled(final boolean param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setRequestFocusEnabled(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the setting changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * The flag is fixed at call time. Rollover effects follow the old value until the queued
         * call runs.
         */
        @Override
        public void setRolloverEnabled (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the setting applies at once.
                        super.setRolloverEnabled (param0);
                }
                else
                {
                        // The flag is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setRolloverEnabled (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A null message logs "Exception occured during
                                                // operation;nullmethod = setRolloverEnabled(final
                                                // boolean param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setRolloverEnabled(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // isRolloverEnabled() right after this can return the old value.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The icon is captured by reference and applied when the EDT runs this.
         */
        @Override
        public void setRolloverIcon (final Icon param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the icon changes at once.
                        super.setRolloverIcon (param0);
                }
                else
                {
                        // The icon reference is held until the EDT installs it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setRolloverIcon (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature separates this from
                                                // setRolloverSelectedIcon, whose handler is
                                                // otherwise the same.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setRolloverIcon(final Icon param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the icon changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The icon is captured by reference and applied when the EDT runs this.
         */
        @Override
        public void setRolloverSelectedIcon (final Icon param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the icon changes at once.
                        super.setRolloverSelectedIcon (param0);
                }
                else
                {
                        // The icon reference is held until the EDT installs it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setRolloverSelectedIcon (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod =
                                                // setRolloverSelectedIcon(final Icon param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setRolloverSelectedIcon(final Icon param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the icon changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * Sent through the same EDT routing as the other setters. The String is fixed at call
         * time, and a rejection raised on the EDT is only logged.
         */
        @Override
        public void setRules (final String param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the value is set before this returns.
                        super.setRules (param0);
                }
                else
                {
                        // The String is held as an immutable reference.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setRules (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // The signature names setRules, so its failures are
                                                // told apart from the other String setters.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setRules(final String param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the value is set.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * Off the EDT, isSelected() right after this can return the old state. Listeners notified
         * of the change run on the EDT on both paths.
         */
        @Override
        public void setSelected (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the state changes before this returns.
                        super.setSelected (param0);
                }
                else
                {
                        // The flag is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setSelected (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A failure in any listener notified by the change,
                                                // running inside this try, is logged here under
                                                // setSelected.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setSelected(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // A later setSelected queued from the same thread runs after this one, so
                        // the last value passed wins.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }

        /**
         * The icon is captured by reference and applied when the EDT runs this.
         */
        @Override
        public void setSelectedIcon (final Icon param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the icon changes at once.
                        super.setSelectedIcon (param0);
                }
                else
                {
                        // The icon reference is held until the EDT installs it.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setSelectedIcon (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a null message this logs "Exception occured
                                                // during operation;nullmethod =
                                                // setSelectedIcon(final Icon param0)".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setSelectedIcon(final Icon param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the icon changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The Dimension is captured by reference, so its width and height are read when the EDT
         * runs this, not at call time.
         */
        @Override
        public void setSize (final Dimension param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // In AWT's Component this overload calls setSize(int, int), which is
                        // overridden below and goes direct here on the EDT.
                        super.setSize (param0);
                }
                else
                {
                        // Only the Dimension reference is captured.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setSize (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A failure inside the inner setSize(int, int),
                                                // which runs direct here, is logged under this
                                                // Dimension signature.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setSize(final Dimension param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the size changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Both ints are copied at call time. Off the EDT, getSize() right after this can still
         * return the old size.
         */
        @Override
        public void setSize (final int param0, final int param1)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the size changes before this returns.
                        super.setSize (param0, param1);
                }
                else
                {
                        // Both ints are held as value copies.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setSize (param0, param1);
                                        }
                                        catch (Exception e)
                                        {
                                                // In AWT's Component this size change ends in
                                                // setBounds, which is overridden here and runs
                                                // direct. A failure there is logged under this
                                                // signature.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setSize(final int param0, final int param1)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the size changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * A String is immutable, so the text applied is the one passed. A
         * setDisplayedMnemonicIndex queued after this call from the same thread is checked against
         * this new text.
         */
        @Override
        public void setText (final String param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the text changes at once.
                        super.setText (param0);
                }
                else
                {
                        // The text String is held as an immutable reference.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setText (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In AbstractButton, setText also recomputes the
                                                // displayed mnemonic index through
                                                // setDisplayedMnemonicIndex, which runs direct
                                                // inside this try. With mnemonic 'P' and text "Open"
                                                // the index becomes 1, and a failure there is logged
                                                // under setText.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setText(final String param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // getText() right after this can still return the old text.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * A String is immutable, so the tip applied is the one passed. Until the queued call runs,
         * the old tip still shows.
         */
        @Override
        public void setToolTipText (final String param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the tip changes at once.
                        super.setToolTipText (param0);
                }
                else
                {
                        // The tip String is held as an immutable reference.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setToolTipText (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In JComponent, a non-null tip registers the item
                                                // with the shared ToolTipManager and null
                                                // unregisters it, so that registration also waits
                                                // for this task.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setToolTipText(final String param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the tip changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The int is fixed at call time. A value the superclass rejects throws only on the EDT
         * branch and is merely logged in the queued path.
         */
        @Override
        public void setVerticalAlignment (final int param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT an invalid value throws to the caller.
                        super.setVerticalAlignment (param0);
                }
                else
                {
                        // The int is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setVerticalAlignment (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In AbstractButton the accepted values are TOP,
                                                // CENTER and BOTTOM, so SwingConstants.LEFT is
                                                // rejected. Its IllegalArgumentException ends here
                                                // as a log line.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setVerticalAlignment(final int param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the value is checked.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * The int is fixed at call time. A rejected value throws only on the EDT branch and is
         * merely logged when queued.
         */
        @Override
        public void setVerticalTextPosition (final int param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT an invalid value throws to the caller.
                        super.setVerticalTextPosition (param0);
                }
                else
                {
                        // The int is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setVerticalTextPosition (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // In AbstractButton this takes the same vertical
                                                // keys as setVerticalAlignment, so
                                                // SwingConstants.RIGHT is rejected and only logged
                                                // here.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setVerticalTextPosition(final int param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before the value is checked.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * setVisible reaches the show and hide overrides through the superclass chain. Because it
         * runs on the EDT by then, they take the direct branch. Off the EDT, isVisible() read
         * straight after this call can still return the old value.
         */
        @Override
        public void setVisible (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the visibility changes before this returns.
                        super.setVisible (param0);
                }
                else
                {
                        // The flag is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.setVisible (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // A failure inside show() or hide(), which run
                                                // direct from here, is logged under setVisible.
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = setVisible(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // A later setVisible queued from the same thread runs after this one, so
                        // the last value passed decides visibility.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * In AWT's Component, show(boolean) calls show() or hide(), which are overridden below.
         * Those inner calls run on the EDT and take their direct branch, so each call from another
         * thread queues exactly one task.
         */
        @Override
        public void show (final boolean param0)
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT this calls show() or hide() below, which run direct.
                        super.show (param0);
                }
                else
                {
                        // The flag is captured as a value.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.show (param0);
                                        }
                                        catch (Exception e)
                                        {
                                                // For a message of "x" this logs "Exception occured
                                                // during operation;xmethod = show(final boolean
                                                // param0)", even when the failure came from the
                                                // inner show() or hide().
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = show(final boolean param0)");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before visibility changes.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT the item stays hidden until the queued call runs. show(boolean) and
         * setVisible also reach this override from the superclass.
         */
        @Override
        public void show ()
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT the item is shown before this returns.
                        super.show ();
                }
                else
                {
                        // Holds only the enclosing item.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.show ();
                                        }
                                        catch (Exception e)
                                        {
                                                // A null message logs "Exception occured during
                                                // operation;nullmethod = show()".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + "" + "method = show()");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // A hide queued later from the same thread runs after this, so the last
                        // call made decides visibility.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }


        /**
         * Off the EDT focus leaves the cycle later, judged against the focus state when the EDT
         * runs this.
         */
        @Override
        public void transferFocusUpCycle ()
        {
                // Entry is logged on the calling thread.
                EMLogger.logMethodEntry ();
                if (SwingUtilities.isEventDispatchThread ())
                {
                        // On the EDT focus moves at once.
                        super.transferFocusUpCycle ();
                }
                else
                {
                        // Holds only the enclosing item.
                        final Runnable run = new Runnable ()
                        {
                                @Override
                                public void run ()
                                {
                                        try
                                        {
                                                EMMenuItem.super.transferFocusUpCycle ();
                                        }
                                        catch (Exception e)
                                        {
                                                // With a message of "x" this logs "Exception occured
                                                // during operation;xmethod =
                                                // transferFocusUpCycle()".
                                                EMLogger.logError ("Exception occured during operation;" + e.getMessage () + ""
                                                                + "method = transferFocusUpCycle()");
                                                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces ();
                                                final Iterator<Thread> iterator = Thread.getAllStackTraces ().keySet ().iterator ();
                                                final StringBuilder stackTrace = new StringBuilder ();
                                                while (iterator.hasNext ())
                                                {
                                                        final Thread key = iterator.next ();
                                                        StackTraceElement[] stElement = stackValues.get (key);
                                                        for (int i = 0; i < stElement.length; i++)
                                                        {
                                                                stackTrace.append ("\n\t" + stElement[i].toString ());
                                                        }
                                                }
                                                EMLogger.logError ("StackTrace :\n" + stackTrace.toString ());
                                        }
                                }
                        };
                        // Returns before focus moves. Focus listeners are told of the change only
                        // when the EDT runs this task.
                        SwingUtilities.invokeLater (run);
                }
                EMLogger.logMethodExit ();
        }
}
