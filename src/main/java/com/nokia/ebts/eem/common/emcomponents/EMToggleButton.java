/*
 * Makes Swing work on a toggle tool button run on the event dispatch thread, whichever thread
 * makes the call. The static getInstance overloads build the button on that thread, make the
 * caller wait until it exists, and record it in one shared static field. Each overridden method
 * runs its superclass version at once when it is already on the dispatch thread. From any other
 * thread it queues that version with invokeLater and returns before it has run. paint is the one
 * override that instead runs on the calling thread. Exceptions from queued work are logged with a
 * dump of all thread stacks and never reach the caller, while construction failures are rethrown.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.buttons.PToggleToolButton;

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
 * Thread safe version
 */
public class EMToggleButton extends PToggleToolButton {

    /**
     * Builds the button with the superclass defaults on whatever thread calls it; unlike
     * getInstance(), it does not move the work to the dispatch thread. The implicit superclass
     * constructor runs before the entry log. So any overridable method of this class that it calls
     * passes through the wrappers below first, and from a thread other than the dispatch thread
     * such a call is queued rather than applied at once.
     */
    public EMToggleButton() {
        
        // The entry and exit logs are written after the superclass constructor has finished, so
        // this pair brackets only the empty body and measures none of the superclass work.
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }

    /**
     * method to create the EMToggleButton instance on the event dispatch thread
     *
     * @return EMToggleButton instance
     */
    public static EMToggleButton getInstance() {
        
        // Returns a new button either way. On the EDT it is built in place; elsewhere it is built
        // on the EDT while this thread blocks in invokeAndWait. The branch is required because
        // invokeAndWait called from the EDT itself throws an Error instead of running the task. On
        // the EDT path a constructor failure propagates to the caller and the exit log is skipped;
        // on the other path it is logged and rethrown.
        EMLogger.logMethodEntry();
        // Declared final so the anonymous Runnable may capture it; the array stays writable, and
        // that is what lets the inner code store into slot 0. Slot 0 stays null until a
        // constructor completes.
        final EMToggleButton[] created = new EMToggleButton[1];
        
        /* check EDT
         */
        if(SwingUtilities.isEventDispatchThread()) {
            /*if executing in EDT create the instance directly
             */
            myLastCreatedInstance = created[0] = new EMToggleButton();
        }
        else {
            /*if not in EDT create the instance in Runnable
             */
            Runnable doRun = new Runnable() {
                // One chained assignment points both the shared static field and the result slot
                // at the same new button, so the two can never refer to different objects after a
                // successful run.
                @Override
                public void run() {
                    // Runs on the EDT. A Runnable cannot return a value, so the result travels
                    // back through the created array, which this thread reads after invokeAndWait
                    // returns.
                    myLastCreatedInstance = created[0] = new EMToggleButton();
                }
            };
                // invokeAndWait blocks this thread until the dispatch thread has run doRun and
                // after every event already queued ahead of it. It throws InterruptedException if
                // this thread is interrupted while waiting, and InvocationTargetException wrapping
                // whatever the constructor threw, Error included; the catch below takes both. The
                // logged text puts ex.getMessage() straight before the "constructor =" part, and a
                // null message shows up as the word null.
                try{
                    /* Execute Runnable*/
                    SwingUtilities.invokeAndWait(doRun);
                } catch (Exception ex){
                    /* Exception Handling*/
                    EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "constructor = EMToggleButton()");
                    // Builds a dump of all live threads, not of ex. The map is one snapshot, the
                    // iterator walks the key set of a second snapshot, and each frame is appended
                    // after a newline and a tab. Thread names are not written, so with two threads
                    // holding 3 and 2 frames the text is just 5 indented frame lines run together.
                    Map map = Thread.getAllStackTraces();
                    Iterator i = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(i.hasNext()) {
                        Thread t = (Thread) i.next();
                        StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                        for(int j = 0; j < stElement.length; j++) {
                            stackTrace.append("\n\t" + stElement[j].toString());
                        }
                    }
                    // The whole dump goes out as one error entry that follows the message entry;
                    // nothing limits its size, so with many threads it can be very long.
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    // The value thrown comes from EMButton.creationFailure(ex). Because this
                    // method declares no checked exceptions, that value must be an unchecked
                    // throwable, so callers are not forced to catch it. The throw also skips the
                    // exit log below.
                    throw EMButton.creationFailure(ex);
                }

        }

        // Reached on both paths once the button was built.
        EMLogger.logMethodExit();
        // This is the button just built.
        return created[0];
    } // end of the get instance

    /**
     * Static and shared by all the factory overloads and all threads. Each successful getInstance
     * call overwrites it, so it refers only to the latest button, from whichever call finished
     * last. Every write happens on the dispatch thread, on both branches. The public constructors
     * do not assign it when called directly.
     */
    private static EMToggleButton myLastCreatedInstance;


    /**
     * Hands the text straight to the superclass constructor on the calling thread;
     * getInstance(String) is the overload that moves this onto the dispatch thread. A null text
     * reaches the superclass as given, and whatever check it makes happens before the entry log.
     */
    public EMToggleButton(String param0) {
        super(param0);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * method to create the EMToggleButton instance on the event dispatch thread
     *
     * @return EMToggleButton instance
     */
    public static EMToggleButton getInstance(final String param0) {

        // Same branching as getInstance(). param0 is final so the Runnable can capture it, and it
        // reaches the constructor unchanged on both branches, null included.
        EMLogger.logMethodEntry();
        // Single result slot shared with the Runnable below; it is filled only when a constructor
        // returns normally.
        final EMToggleButton[] created = new EMToggleButton[1];

        /* check EDT
         */
        if(SwingUtilities.isEventDispatchThread()) {
            /*if executing in EDT create the instance directly
             */
            myLastCreatedInstance = created[0] = new EMToggleButton(param0);
        }
        else {
            /*if not in EDT create the instance in Runnable
             */
            Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    // Same hand-off through the created array as in getInstance().
                    myLastCreatedInstance = created[0] = new EMToggleButton(param0);
                }
            };
                // Only this branch catches anything. A constructor failure on the direct branch
                // above goes to the caller as thrown, with no thread dump and no wrapping.
                try{
                    /* Execute Runnable*/
                    SwingUtilities.invokeAndWait(doRun);
                } catch (Exception ex){
                    /* Exception Handling*/
                    EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "constructor = EMToggleButton( final String param0)");
                    Map map = Thread.getAllStackTraces();
                    Iterator i = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(i.hasNext()) {
                        Thread t = (Thread) i.next();
                        StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                        for(int j = 0; j < stElement.length; j++) {
                            stackTrace.append("\n\t" + stElement[j].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    // Thrown on the calling thread after invokeAndWait has returned, so the
                    // failure surfaces in the caller's stack and not in the dispatch thread's.
                    throw EMButton.creationFailure(ex);
                }

        }

        EMLogger.logMethodExit();
        // Same return rule as getInstance(): this is the button just built.
        return created[0];
    } // end of the get instance

    /**
     * Both values go to the superclass constructor in the order given; this class adds only the
     * logging around it, and the factory below is the route onto the dispatch thread.
     */
    public EMToggleButton(String param0, boolean param1) {
        super(param0, param1);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * method to create the EMToggleButton instance on the event dispatch thread
     *
     * @return EMToggleButton instance
     */
    public static EMToggleButton getInstance(final String param0, final boolean param1) {

        // Both arguments are final so the Runnable can capture them. The boolean is captured by
        // value, so the button gets exactly the value passed here even though it is built on
        // another thread.
        EMLogger.logMethodEntry();
        final EMToggleButton[] created = new EMToggleButton[1];

        /* check EDT
         */
        if(SwingUtilities.isEventDispatchThread()) {
            /*if executing in EDT create the instance directly
             */
            myLastCreatedInstance = created[0] = new EMToggleButton(param0, param1);
        }
        else {
            /*if not in EDT create the instance in Runnable
             */
            Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    // Runs on the dispatch thread while the caller is blocked in invokeAndWait, so
                    // the caller cannot read the result slot before this assignment.
                    myLastCreatedInstance = created[0] = new EMToggleButton(param0, param1);
                }
            };
                // Both exception types from invokeAndWait are handled alike. An interrupt while
                // waiting is logged and rethrown as a creation failure, although the queued
                // Runnable stays in the event queue and may still build a button later and store
                // it in the static field.
                try{
                    /* Execute Runnable*/
                    SwingUtilities.invokeAndWait(doRun);
                } catch (Exception ex){
                    /* Exception Handling*/
                    EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "constructor = EMToggleButton( final String param0,  final boolean param1)");
                    Map map = Thread.getAllStackTraces();
                    Iterator i = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(i.hasNext()) {
                        Thread t = (Thread) i.next();
                        StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                        for(int j = 0; j < stElement.length; j++) {
                            stackTrace.append("\n\t" + stElement[j].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    // Same conversion and rethrow as the other factories, so callers see one
                    // failure shape for every overload.
                    throw EMButton.creationFailure(ex);
                }

        }

        EMLogger.logMethodExit();
        // Non-null whenever this line is reached, because a failed construction leaves by a throw
        // earlier on both branches.
        return created[0];
    } // end of the get instance

    /**
     * The Action goes to the superclass constructor on the calling thread. Whatever the superclass
     * takes from it happens before the entry log, and any overridable setter it calls on this
     * object passes through the wrappers below.
     */
    public EMToggleButton(Action param0) {
        super(param0);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * method to create the EMToggleButton instance on the event dispatch thread
     *
     * @return EMToggleButton instance
     */
    public static EMToggleButton getInstance(final Action param0) {

        // The Action reference is captured, not copied. If another thread changes the Action while
        // the caller waits, the button is built from the Action as it stands when the dispatch
        // thread runs the Runnable.
        EMLogger.logMethodEntry();
        // Result slot as in the other overloads; null until the Action constructor returns.
        final EMToggleButton[] created = new EMToggleButton[1];

        /* check EDT
         */
        if(SwingUtilities.isEventDispatchThread()) {
            /*if executing in EDT create the instance directly
             */
            myLastCreatedInstance = created[0] = new EMToggleButton(param0);
        }
        else {
            /*if not in EDT create the instance in Runnable
             */
            Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    // Only the constructor chosen differs from the other overloads; the static
                    // field and the slot are assigned together here as well.
                    myLastCreatedInstance = created[0] = new EMToggleButton(param0);
                }
            };
                // Failure handling matches getInstance(); a constructor failure arrives wrapped
                // and is logged and rethrown.
                try{
                    /* Execute Runnable*/
                    SwingUtilities.invokeAndWait(doRun);
                } catch (Exception ex){
                    /* Exception Handling*/
                    EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "constructor = EMToggleButton( final Action param0)");
                    Map map = Thread.getAllStackTraces();
                    Iterator i = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(i.hasNext()) {
                        Thread t = (Thread) i.next();
                        StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                        for(int j = 0; j < stElement.length; j++) {
                            stackTrace.append("\n\t" + stElement[j].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    throw EMButton.creationFailure(ex);
                }

        }

        EMLogger.logMethodExit();
        // The button returned here is also the one left in the static field, unless another
        // thread's factory call has replaced it since.
        return created[0];
    } // end of the get instance

    /**
     * Passes the icon straight to the superclass constructor on the calling thread, null included;
     * no check is added here.
     */
    public EMToggleButton(Icon param0) {
        super(param0);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * method to create the EMToggleButton instance on the event dispatch thread
     *
     * @return EMToggleButton instance
     */
    public static EMToggleButton getInstance(final Icon param0) {

        // A null Icon goes through unchanged. This method checks nothing itself, so any rejection
        // comes from the superclass constructor and reaches the caller either directly on the
        // dispatch thread or as the rethrown creation failure from any other thread.
        EMLogger.logMethodEntry();
        final EMToggleButton[] created = new EMToggleButton[1];

        /* check EDT
         */
        if(SwingUtilities.isEventDispatchThread()) {
            /*if executing in EDT create the instance directly
             */
            myLastCreatedInstance = created[0] = new EMToggleButton(param0);
        }
        else {
            /*if not in EDT create the instance in Runnable
             */
            Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    // Built on the dispatch thread with the icon captured from the enclosing call.
                    myLastCreatedInstance = created[0] = new EMToggleButton(param0);
                }
            };
                // An interrupt or a constructor failure both end in the same log lines and the
                // same rethrow, so the two cannot be told apart from the exception type alone
                // without inspecting its cause.
                try{
                    /* Execute Runnable*/
                    SwingUtilities.invokeAndWait(doRun);
                } catch (Exception ex){
                    /* Exception Handling*/
                    EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "constructor = EMToggleButton( final Icon param0)");
                    Map map = Thread.getAllStackTraces();
                    Iterator i = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(i.hasNext()) {
                        Thread t = (Thread) i.next();
                        StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                        for(int j = 0; j < stElement.length; j++) {
                            stackTrace.append("\n\t" + stElement[j].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    throw EMButton.creationFailure(ex);
                }

        }

        EMLogger.logMethodExit();
        // The caller's copy of the reference; the same object stays in the static field until the
        // next factory call.
        return created[0];
    } // end of the get instance

    /**
     * Both values go to the superclass in the order given; the boolean is whatever initial state
     * the superclass assigns to that parameter.
     */
    public EMToggleButton(Icon param0, boolean param1) {
        super(param0, param1);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * method to create the EMToggleButton instance on the event dispatch thread
     *
     * @return EMToggleButton instance
     */
    public static EMToggleButton getInstance(final Icon param0, final boolean param1) {

        // On the dispatch thread nothing is queued and nothing waits, so the button exists before
        // the next line. From any other thread the call costs a full trip through the event queue
        // and waits behind every event already posted.
        EMLogger.logMethodEntry();
        final EMToggleButton[] created = new EMToggleButton[1];

        /* check EDT
         */
        if(SwingUtilities.isEventDispatchThread()) {
            /*if executing in EDT create the instance directly
             */
            myLastCreatedInstance = created[0] = new EMToggleButton(param0, param1);
        }
        else {
            /*if not in EDT create the instance in Runnable
             */
            Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    // Runs while the caller sleeps in invokeAndWait; both captured values are
                    // final, so they cannot change between capture and use.
                    myLastCreatedInstance = created[0] = new EMToggleButton(param0, param1);
                }
            };
                // Any Throwable from the constructor arrives here wrapped, and the caller gets the
                // converted failure rather than the original type.
                try{
                    /* Execute Runnable*/
                    SwingUtilities.invokeAndWait(doRun);
                } catch (Exception ex){
                    /* Exception Handling*/
                    EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "constructor = EMToggleButton( final Icon param0,  final boolean param1)");
                    Map map = Thread.getAllStackTraces();
                    Iterator i = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(i.hasNext()) {
                        Thread t = (Thread) i.next();
                        StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                        for(int j = 0; j < stElement.length; j++) {
                            stackTrace.append("\n\t" + stElement[j].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    throw EMButton.creationFailure(ex);
                }

        }

        EMLogger.logMethodExit();
        // Returned only after a successful build, on either branch.
        return created[0];
    } // end of the get instance

    /**
     * Text and icon go to the superclass in this order, on the calling thread, with no EDT
     * routing.
     */
    public EMToggleButton(String param0, Icon param1) {
        super(param0, param1);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * method to create the EMToggleButton instance on the event dispatch thread
     *
     * @return EMToggleButton instance
     */
    public static EMToggleButton getInstance(final String param0, final Icon param1) {

        // The caller must not hold anything that the dispatch thread needs before it can reach the
        // queued Runnable: invokeAndWait does not return until that Runnable has run, so the
        // caller waits for as long as the dispatch thread is blocked.
        EMLogger.logMethodEntry();
        final EMToggleButton[] created = new EMToggleButton[1];

        /* check EDT
         */
        if(SwingUtilities.isEventDispatchThread()) {
            /*if executing in EDT create the instance directly
             */
            myLastCreatedInstance = created[0] = new EMToggleButton(param0, param1);
        }
        else {
            /*if not in EDT create the instance in Runnable
             */
            Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    // Same paired assignment: the static field and the slot get the same button.
                    myLastCreatedInstance = created[0] = new EMToggleButton(param0, param1);
                }
            };
                // As in the other overloads, the catch logs, dumps all thread stacks and rethrows,
                // so a caller off the dispatch thread sees a failure only through this path.
                try{
                    /* Execute Runnable*/
                    SwingUtilities.invokeAndWait(doRun);
                } catch (Exception ex){
                    /* Exception Handling*/
                    EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "constructor = EMToggleButton( final String param0,  final Icon param1)");
                    Map map = Thread.getAllStackTraces();
                    Iterator i = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(i.hasNext()) {
                        Thread t = (Thread) i.next();
                        StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                        for(int j = 0; j < stElement.length; j++) {
                            stackTrace.append("\n\t" + stElement[j].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    throw EMButton.creationFailure(ex);
                }

        }

        EMLogger.logMethodExit();
        // Slot 0 holds the new button here; the catch above is the only way out of this method
        // without a result.
        return created[0];
    } // end of the get instance

    /**
     * Widest constructor; all three values go to the superclass unchanged and in order.
     */
    public EMToggleButton(String param0, Icon param1, boolean param2) {
        super(param0, param1, param2);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * method to create the EMToggleButton instance on the event dispatch thread
     *
     * @return EMToggleButton instance
     */
    public static EMToggleButton getInstance(final String param0, final Icon param1, final boolean param2) {

        // Widest overload; the three arguments reach the three-argument constructor in the same
        // order on both branches.
        EMLogger.logMethodEntry();
        final EMToggleButton[] created = new EMToggleButton[1];

        /* check EDT
         */
        if(SwingUtilities.isEventDispatchThread()) {
            /*if executing in EDT create the instance directly
             */
            myLastCreatedInstance = created[0] = new EMToggleButton(param0, param1, param2);
        }
        else {
            /*if not in EDT create the instance in Runnable
             */
            Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    // Three captured finals are passed through; none is read again after the
                    // Runnable has run.
                    myLastCreatedInstance = created[0] = new EMToggleButton(param0, param1, param2);
                }
            };
                // If this wait is interrupted, the button may still be built later by the queued
                // Runnable, and only the static field would then refer to it.
                try{
                    /* Execute Runnable*/
                    SwingUtilities.invokeAndWait(doRun);
                } catch (Exception ex){
                    /* Exception Handling*/
                    EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "constructor = EMToggleButton( final String param0,  final Icon param1,  final boolean param2)");
                    Map map = Thread.getAllStackTraces();
                    Iterator i = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(i.hasNext()) {
                        Thread t = (Thread) i.next();
                        StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                        for(int j = 0; j < stElement.length; j++) {
                            stackTrace.append("\n\t" + stElement[j].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    throw EMButton.creationFailure(ex);
                }

        }

        EMLogger.logMethodExit();
        // Returned on both branches once the three-argument constructor has completed.
        return created[0];
    } // end of the get instance


    /*
     * overridden methods; calls from other threads are queued on the EDT
     */

    @Override
    public void add(final Component param0, final Object param1, final int param2) {
    // Adds a child with a constraint at a position. On the dispatch thread the superclass call
    // finishes before this returns. From any other thread it is only queued, so
    // getComponentCount() read right after still shows the old count, and any exception from the
    // superclass, such as one for a bad index, is logged instead of thrown.
    EMLogger.logMethodEntry();
    // The check is made once, on the calling thread, and the branch taken decides both when the
    // change becomes visible and whether a failure reaches the caller.
    if (SwingUtilities.isEventDispatchThread()) {
        super.add(param0, param1, param2);
    } else {
        // The anonymous class calls EMToggleButton.super.add so that it reaches the superclass
        // method directly. Calling add here would re-enter this override, which on the dispatch
        // thread would just call super again but write a second pair of entry and exit logs.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  // The try is inside run because this runs later on the dispatch thread, after
                  // this method has returned; no caller is left to receive an exception, so it is
                  // logged instead.
                  try {
                      EMToggleButton.super.add(param0, param1, param2);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = add(final Component param0, final Object param1, final int param2)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // invokeLater returns at once. Queued Runnables run one at a time on the dispatch thread,
        // in the order they were posted, so several calls from one thread apply in call order.
        SwingUtilities.invokeLater(run);
    }

        // Logged whether the call was applied or only queued, so an exit entry does not mean the
        // change is visible yet.
        EMLogger.logMethodExit();
    }

    /**
     * Adds a child with a constraint. The constraint object is captured by reference, so if the
     * caller changes it before the queued call runs, the superclass receives the changed values. A
     * null constraint goes through as given.
     */
    @Override
    public void add(final Component param0, final Object param1) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: the child is added before this method returns, and any exception reaches
        // the caller.
        super.add(param0, param1);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.add(param0, param1);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = add(final Component param0, final Object param1)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted behind whatever is already in the event queue; a layout pass already queued runs
        // before this add.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Attaches a popup menu. From a thread other than the dispatch thread the menu is attached
     * only when the queued call runs, so code that needs it attached right after this call must
     * run on the dispatch thread or after the queued call.
     */
    @Override
    public void add(final PopupMenu param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.add(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.add(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = add(final PopupMenu param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // A failure attaching the menu is logged by run() on the dispatch thread and is not
        // reported to the code that called add.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * On the dispatch thread this is a plain pass-through. If another thread calls it, the native
     * peer is created only later, so isDisplayable() can still be false when this returns.
     */
    @Override
    public void addNotify() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: the peer exists once this call returns.
        super.addNotify();
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                 try {
                     EMToggleButton.super.addNotify();
                } catch (Exception ex) {
                     EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = addNotify()");
                     Map map = Thread.getAllStackTraces();
                     Iterator i = Thread.getAllStackTraces().keySet().iterator();
                     StringBuilder stackTrace = new StringBuilder();
                     while(i.hasNext()) {
                         Thread t = (Thread) i.next();
                         StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                         for(int j = 0; j < stElement.length; j++) {
                             stackTrace.append("\n\t" + stElement[j].toString());
                         }
                     }
                     EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued peer creation; if a removeNotify call is queued after it from the same thread,
        // the two run in that order.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Applies an orientation to this button and, through the superclass, to whatever it treats as
     * children. From another thread this happens later, so getComponentOrientation() read on the
     * calling thread can still return the old value. A null orientation is passed on unchanged.
     */
    @Override
    public void applyComponentOrientation(final ComponentOrientation param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.applyComponentOrientation(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.applyComponentOrientation(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = applyComponentOrientation(final ComponentOrientation param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // No result is waited for; the calling thread continues while the orientation change sits
        // in the queue.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Old-style counterpart of setEnabled(false). From another thread the button stays enabled
     * until the queued call runs, so isEnabled() checked right after can still be true and a click
     * handled in between is still delivered.
     */
    @Override
    public void disable() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.disable();
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.disable();
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = disable()");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted, not awaited; the button's enabled state is unchanged at the moment this method
        // returns.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Old-style enable. If a background thread calls disable() and then enable(), the two take
     * effect in that order, because invokeLater keeps the posting order.
     */
    @Override
    public void enable() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.enable();
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.enable();
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = enable()");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued after any earlier disable or enable from the same thread.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * When a background thread and the dispatch thread both change this, a direct dispatch-thread
     * call can take effect before an earlier queued one. Example: a worker calls enable(false),
     * then the dispatch thread calls enable(true) before the queue reaches the worker's call; the
     * button ends disabled although the true came later.
     */
    @Override
    public void enable(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: the new state holds when this returns.
        super.enable(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.enable(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = enable(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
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
     * Focus request. From another thread it is only queued, so hasFocus() read right after still
     * reports the old state, and the request is handled after any focus events already in the
     * queue.
     */
    @Override
    public void grabFocus() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: the focus request is made at once, though the focus change itself is still
        // delivered through the focus system.
        super.grabFocus();
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.grabFocus();
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = grabFocus()");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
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
     * Old-style hide. A call from another thread leaves isVisible() true until the queued call
     * runs; a later show or setVisible(true) from the same thread is queued behind it, so the
     * final state follows the call order.
     */
    @Override
    public void hide() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.hide();
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.hide();
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = hide()");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; the button keeps its current visibility for now.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Prints a description of the button to the given stream at the given indent. From another
     * thread the printing happens later, so the caller must keep the stream open until the queued
     * call has run, and output the caller writes in the meantime can appear first.
     */
    @Override
    public void list(final PrintStream param0, final int param1) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: the output is written before this method returns.
        super.list(param0, param1);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.list(param0, param1);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = list(final PrintStream param0, final int param1)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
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
     * PrintWriter form of the indented listing. A failure while writing is caught and logged on
     * the dispatch thread when queued; on the direct path it reaches the caller.
     */
    @Override
    public void list(final PrintWriter param0, final int param1) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.list(param0, param1);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.list(param0, param1);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = list(final PrintWriter param0, final int param1)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // The writer reference is captured, so the queued call writes to the same object even if
        // the caller has moved on to other output.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * No-argument listing through the superclass. From another thread its output appears only once
     * the queued call runs, so it may interleave with whatever the calling thread prints next.
     */
    @Override
    public void list() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.list();
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.list();
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = list()");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Nothing is returned to wait on; a caller that needs the output before going on must call
        // this on the dispatch thread.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The stream reference is captured as is. If the caller closes or redirects it after this
     * returns, the queued call still writes to this same object.
     */
    @Override
    public void list(final PrintStream param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.list(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.list(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = list(final PrintStream param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued output; the order relative to other queued listings from this thread matches the
        // call order.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Writer listing without an indent; the same capture and open-until-run rule applies as for
     * the other list forms.
     */
    @Override
    public void list(final PrintWriter param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.list(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.list(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = list(final PrintWriter param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // The queued listing runs after any events already posted, so it describes the button as
        // it is then, not as it was when called.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Old-style form of setLocation(x, y). Both ints are captured by value. Example: move(10, 20)
     * from a worker, followed at once by getX(), can still return the previous x until the queued
     * call runs.
     */
    @Override
    public void move(final int param0, final int param1) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: the new position holds when this returns.
        super.move(param0, param1);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.move(param0, param1);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = move(final int param0, final int param1)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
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
     * Moves keyboard focus to the next component. From another thread the move happens later,
     * after events already in the queue, so the focus owner right after this call is unchanged.
     */
    @Override
    public void nextFocus() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.nextFocus();
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.nextFocus();
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = nextFocus()");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted behind pending focus events, so their effects apply before this one.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Off the EDT the Graphics object is drawn into at once on the calling thread, before paint
     * returns to its caller.
     */
    @Override
    public void paint(final Graphics param0) {
    EMLogger.logMethodEntry();
    // On the dispatch thread an exception from super.paint reaches the caller. On the other branch
    // the same Runnable runs inline, so its try and catch log any exception and paint returns
    // normally.
    if (SwingUtilities.isEventDispatchThread()) {
        super.paint(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.paint(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = paint(final Graphics param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Because run() is invoked on this thread, super.paint draws with param0 before paint
        // returns, while the caller still holds that Graphics.
        run.run();
    }

        EMLogger.logMethodExit();
    }

    /**
     * Removes the child at an index. The index is resolved when the queued call runs, not when
     * this is called. Example: children A, B, C; a worker's remove(1) is queued, then a direct
     * remove(0) on the dispatch thread leaves B, C; the queued call then removes C, not B.
     */
    @Override
    public void remove(final int param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: the index refers to the children as they are right now.
        super.remove(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.remove(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = remove(final int param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // The captured int is the index only; no reference to the intended child is kept.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Removal by reference, so index shifts before the queued call runs do not change which child
     * goes. A component that is no longer a child by then is left to the superclass to handle.
     */
    @Override
    public void remove(final Component param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.remove(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.remove(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = remove(final Component param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; the child stays attached and may still paint until this runs.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Detaches a popup or other menu component. It pairs with add(PopupMenu): an add and a remove
     * queued from one thread run in call order, so the menu ends detached.
     */
    @Override
    public void remove(final MenuComponent param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.remove(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.remove(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = remove(final MenuComponent param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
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
     * Clears all children, later if called off the dispatch thread. Adds queued before it are
     * removed too, and adds queued after it survive, since the queue runs in posting order.
     */
    @Override
    public void removeAll() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: getComponentCount() is zero when this returns, unless the superclass keeps
        // something back.
        super.removeAll();
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.removeAll();
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = removeAll()");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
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
     * Peer teardown. From another thread, isDisplayable() may stay true until the queued call
     * runs; if an addNotify call is queued after it, the peer is made again.
     */
    @Override
    public void removeNotify() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.removeNotify();
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                 try {
                     EMToggleButton.super.removeNotify();
                } catch (Exception ex) {
                     EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = removeNotify()");
                     Map map = Thread.getAllStackTraces();
                     Iterator i = Thread.getAllStackTraces().keySet().iterator();
                     StringBuilder stackTrace = new StringBuilder();
                     while(i.hasNext()) {
                         Thread t = (Thread) i.next();
                         StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                         for(int j = 0; j < stElement.length; j++) {
                             stackTrace.append("\n\t" + stElement[j].toString());
                         }
                     }
                     EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued behind any pending addNotify from the same thread, keeping their order.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Stores the command string, later if called off the dispatch thread. An action event that
     * fires before the queued call runs still carries the previous command. Null passes through
     * unchanged.
     */
    @Override
    public void setActionCommand(final String param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setActionCommand(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setActionCommand(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setActionCommand(final String param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; getActionCommand() on the calling thread still returns the old string for now.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The float is captured by value; what range is kept is up to the superclass. A layout pass
     * that reads getAlignmentX() before the queued call runs uses the old value.
     */
    @Override
    public void setAlignmentX(final float param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setAlignmentX(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setAlignmentX(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setAlignmentX(final float param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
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
     * Counterpart of setAlignmentX. A pair of calls from one thread lands in order, but a layout
     * pass can run between them and see X updated and Y not yet.
     */
    @Override
    public void setAlignmentY(final float param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setAlignmentY(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setAlignmentY(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setAlignmentY(final float param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued separately from any X change, so the two alignments can take effect at different
        // moments.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Sets the autoscroll flag; from another thread the old flag stays in force until the queued
     * call runs, so a drag already in progress is handled with the old setting.
     */
    @Override
    public void setAutoscrolls(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setAutoscrolls(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setAutoscrolls(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setAutoscrolls(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; the calling thread continues with the old flag in place.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * A null color goes through to the superclass as given. From another thread the new color
     * shows only after the queued call runs and the button is repainted; getBackground() in
     * between returns the old color.
     */
    @Override
    public void setBackground(final Color param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setBackground(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setBackground(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setBackground(final Color param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; the captured Color object is the same instance the caller passed.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The Border is captured by reference and handed over as is, so a border object shared with
     * other components is shared here too. From another thread insets and painting change only
     * once the queued call runs.
     */
    @Override
    public void setBorder(final Border param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setBorder(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setBorder(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setBorder(final Border param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; preferred size computed before this runs still includes the old border's insets.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Turns border painting on or off; from another thread the next repaint before the queued call
     * runs still uses the old setting.
     */
    @Override
    public void setBorderPainted(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setBorderPainted(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setBorderPainted(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setBorderPainted(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted after any earlier setBorder from the same thread, so a border change then a
        // painted flag apply in that order.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The four ints are x, y, width and height as in the Component form, captured by value.
     * Example: setBounds(0, 0, 80, 24) from a worker leaves getWidth() at its old value until the
     * queued call runs.
     */
    @Override
    public void setBounds(final int param0, final int param1, final int param2, final int param3) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: the new bounds hold when this returns.
        super.setBounds(param0, param1, param2, param3);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setBounds(param0, param1, param2, param3);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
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
     * The Rectangle is captured by reference. Example: with r at (0, 0, 80, 24), a worker calls
     * setBounds(r) then sets r.width to 10; if that happens before the queued call runs, the
     * superclass receives a width of 10.
     */
    @Override
    public void setBounds(final Rectangle param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setBounds(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setBounds(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setBounds(final Rectangle param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // The caller should not reuse the Rectangle until the queued call has run, because the
        // same object is what super receives.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Sets this button's orientation only; applyComponentOrientation is the form that can go
     * further. From another thread the old orientation stays until the queued call runs.
     */
    @Override
    public void setComponentOrientation(final ComponentOrientation param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setComponentOrientation(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setComponentOrientation(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setComponentOrientation(final ComponentOrientation param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; an earlier applyComponentOrientation from the same thread runs first, so this
        // one wins if both are posted.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Cursor change, delayed by the queue when called off the dispatch thread. A null cursor
     * passes through unchanged, and pointer movement handled in between still shows the old
     * cursor.
     */
    @Override
    public void setCursor(final Cursor param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setCursor(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setCursor(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setCursor(final Cursor param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted behind pending mouse events, so those are handled with the old cursor.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Icon used while disabled. Captured by reference; if setEnabled(false) and this are both
     * queued from one thread, whichever was called first runs first, so the button can briefly
     * paint disabled with the previous disabled icon.
     */
    @Override
    public void setDisabledIcon(final Icon param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setDisabledIcon(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setDisabledIcon(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setDisabledIcon(final Icon param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; getDisabledIcon() on the calling thread still returns the old icon for now.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Icon for the disabled and selected state, captured by reference; from another thread the old
     * icon is used until the queued call runs.
     */
    @Override
    public void setDisabledSelectedIcon(final Icon param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setDisabledSelectedIcon(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setDisabledSelectedIcon(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setDisabledSelectedIcon(final Icon param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued after earlier icon changes from this thread, keeping their order.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Declares IllegalArgumentException, but only the dispatch-thread branch can deliver it to the
     * caller. Off that thread a rejected index makes run() throw later, where it is only logged.
     * Callers that rely on the exception to check an index must call on the dispatch thread.
     */
    @Override
    public void setDisplayedMnemonicIndex(final int param0) throws IllegalArgumentException {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: a rejected index reaches the caller here.
        super.setDisplayedMnemonicIndex(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setDisplayedMnemonicIndex(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setDisplayedMnemonicIndex(final int param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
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
     * Enable or disable. Calls from a background thread and direct calls on the dispatch thread
     * can interleave, so the state that wins is the one whose call reaches the superclass last,
     * not the one issued last.
     */
    @Override
    public void setEnabled(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setEnabled(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setEnabled(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setEnabled(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; isEnabled() on the calling thread reflects the old state until this runs.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Focusable flag; from another thread the button can still take focus until the queued call
     * runs.
     */
    @Override
    public void setFocusable(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setFocusable(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setFocusable(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setFocusable(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; a focus request queued before it from the same thread runs while the old flag is
        // still set.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * A new font can change the preferred size. Until the queued call runs, a layout sized from
     * getPreferredSize() uses the old font; null is passed on as given.
     */
    @Override
    public void setFont(final Font param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setFont(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setFont(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setFont(final Font param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; getFont() on the calling thread still returns the previous font.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Text color; a null color goes through unchanged. From another thread it shows only after the
     * queued call runs and a repaint follows.
     */
    @Override
    public void setForeground(final Color param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setForeground(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setForeground(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setForeground(final Color param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued behind pending paint work, so a repaint already waiting still uses the old color.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The int is a SwingConstants position. If the superclass rejects it, the exception reaches
     * the caller only on the dispatch thread; from any other thread it is logged when the queued
     * call runs.
     */
    @Override
    public void setHorizontalAlignment(final int param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setHorizontalAlignment(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setHorizontalAlignment(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setHorizontalAlignment(final int param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; the captured int is applied unchanged.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Text position relative to the icon, as a SwingConstants value; the same rule applies as for
     * the alignment setter: a rejection reaches the caller only on the direct path.
     */
    @Override
    public void setHorizontalTextPosition(final int param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setHorizontalTextPosition(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setHorizontalTextPosition(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setHorizontalTextPosition(final int param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued after any alignment change from the same thread.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Main icon, captured by reference; a null icon passes through. From another thread the
     * preferred size and painting keep the old icon until the queued call runs.
     */
    @Override
    public void setIcon(final Icon param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setIcon(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setIcon(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setIcon(final Icon param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; getIcon() on the calling thread still returns the old icon.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Gap between icon and text, as an int captured by value. Layout before the queued call runs
     * uses the old gap.
     */
    @Override
    public void setIconTextGap(final int param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setIconTextGap(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setIconTextGap(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setIconTextGap(final int param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; the value is whatever was passed, whatever the caller does afterwards.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Old-style text setter. From another thread the label changes only after the queued call
     * runs; if setText is also queued from the same thread, the later of the two calls wins.
     */
    @Override
    public void setLabel(final String param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setLabel(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setLabel(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setLabel(final String param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted in order with setText calls from this thread.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The layout manager reference is captured; null passes through. If a layout pass happens
     * before the queued call runs, children are still laid out by the previous manager.
     */
    @Override
    public void setLayout(final LayoutManager param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setLayout(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setLayout(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setLayout(final LayoutManager param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; getLayout() on the calling thread returns the old manager until this runs.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Locale change; from another thread getLocale() returns the old value until the queued call
     * runs. Null is passed on unchanged.
     */
    @Override
    public void setLocale(final Locale param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setLocale(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setLocale(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setLocale(final Locale param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; locale-dependent text made in the meantime uses the old locale.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The Point is captured by reference; if the caller changes its x or y before the queued call
     * runs, the changed values are applied.
     */
    @Override
    public void setLocation(final Point param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setLocation(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setLocation(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setLocation(final Point param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // The caller should not reuse the Point until the queued call has run.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The two ints are captured by value. Example: setLocation(5, 7) from a worker leaves
     * getLocation() at the old point until the queued call runs; move(int, int) queues the same
     * kind of change.
     */
    @Override
    public void setLocation(final int param0, final int param1) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setLocation(param0, param1);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setLocation(param0, param1);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setLocation(final int param0, final int param1)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted in order with other position changes from this thread, so the last call made
        // wins.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The Insets object is captured by reference; changes the caller makes to it before the queued
     * call runs are what the superclass receives. A null margin goes through as given.
     */
    @Override
    public void setMargin(final Insets param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setMargin(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setMargin(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setMargin(final Insets param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; preferred size until then is based on the old margin.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The Dimension is captured by reference, so later edits by the caller before the queued call
     * runs change the applied maximum.
     */
    @Override
    public void setMaximumSize(final Dimension param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setMaximumSize(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setMaximumSize(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setMaximumSize(final Dimension param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; a layout before it runs still uses the old maximum.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Same reference rule as setMaximumSize. If both are queued from one thread they land in call
     * order, but a layout can run between them with only one bound updated.
     */
    @Override
    public void setMinimumSize(final Dimension param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setMinimumSize(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setMinimumSize(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setMinimumSize(final Dimension param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued behind any earlier size hints from the same thread.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * char form of the mnemonic; the superclass turns it into a key. From another thread the old
     * mnemonic stays active until the queued call runs.
     */
    @Override
    public void setMnemonic(final char param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setMnemonic(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setMnemonic(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setMnemonic(final char param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; a key press handled in the meantime still matches the old mnemonic.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Key-code form. The char and int overloads queue separately, so mixing them from one thread
     * still applies them in call order, and the last one wins.
     */
    @Override
    public void setMnemonic(final int param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setMnemonic(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setMnemonic(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setMnemonic(final int param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; the captured int is the key code as passed.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Until the queued call runs, getModel() and every state read through it, such as
     * isSelected(), still use the previous model. The first model, which the superclass
     * constructor installs and uses at once, is set directly on any thread.
     */
    @Override
    public void setModel(final ButtonModel param0) {
    EMLogger.logMethodEntry();
    // getModel() is read on the calling thread before any queueing, and a null result sends even
    // an off-thread call down the direct branch. Once a model is present, a replacement from
    // another thread is queued, and events fired by the old model in the meantime still reach the
    // old model's listeners.
    if (SwingUtilities.isEventDispatchThread() || getModel() == null) {
        super.setModel(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setModel(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setModel(final ButtonModel param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; state set on the new model by the caller before this runs is not yet seen by the
        // button.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Component name, set later when called off the dispatch thread; a lookup by name right after
     * can still see the old one. Null goes through unchanged.
     */
    @Override
    public void setName(final String param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setName(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setName(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setName(final String param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; getName() on the calling thread still returns the old name for now.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Old-style focus successor; the component reference is captured. From another thread the old
     * successor is used until the queued call runs.
     */
    @Override
    public void setNextFocusableComponent(final Component param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setNextFocusableComponent(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setNextFocusableComponent(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setNextFocusableComponent(final Component param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; a focus traversal already queued runs with the old successor.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Opacity flag; from another thread painting keeps the old setting until the queued call runs
     * and a repaint follows.
     */
    @Override
    public void setOpaque(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setOpaque(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setOpaque(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setOpaque(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; isOpaque() on the calling thread still returns the old flag.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The Dimension is captured by reference, so edits before the queued call runs change the
     * applied size. Example: d = 100 by 30; setPreferredSize(d); d.width = 50; the button can end
     * 50 wide.
     */
    @Override
    public void setPreferredSize(final Dimension param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setPreferredSize(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setPreferredSize(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setPreferredSize(final Dimension param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; layouts before it use the previous preferred size.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Icon shown while pressed, captured by reference; a press handled before the queued call runs
     * still shows the old icon.
     */
    @Override
    public void setPressedIcon(final Icon param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setPressedIcon(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setPressedIcon(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setPressedIcon(final Icon param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; the caller's icon object is handed over unchanged.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Whether mouse clicks may request focus; from another thread the old setting governs clicks
     * until the queued call runs.
     */
    @Override
    public void setRequestFocusEnabled(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setRequestFocusEnabled(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setRequestFocusEnabled(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setRequestFocusEnabled(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted behind pending mouse events, so those still use the old setting.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Rollover flag; from another thread, mouse-over effects keep the old setting until the queued
     * call runs.
     */
    @Override
    public void setRolloverEnabled(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setRolloverEnabled(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setRolloverEnabled(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setRolloverEnabled(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; a rollover icon queued after it from the same thread is set afterwards.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Rollover icon, captured by reference. If this and setRolloverEnabled are queued from one
     * thread, they run in call order.
     */
    @Override
    public void setRolloverIcon(final Icon param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setRolloverIcon(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setRolloverIcon(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setRolloverIcon(final Icon param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; getRolloverIcon() still returns the previous icon for now.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Icon for rollover while selected, captured by reference; the old icon is used until the
     * queued call runs.
     */
    @Override
    public void setRolloverSelectedIcon(final Icon param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setRolloverSelectedIcon(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setRolloverSelectedIcon(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setRolloverSelectedIcon(final Icon param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued in order with other icon setters from this thread.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * From another thread the selection change and the events that go with it happen later on the
     * dispatch thread. Example: setSelected(true) from a worker, then isSelected() at once, can
     * still return false.
     */
    @Override
    public void setSelected(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: the new selection holds when this returns, and listeners are told before
        // then.
        super.setSelected(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setSelected(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setSelected(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; a user click handled before this runs can change the state first, and this call
        // then overrides it.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Icon for the selected state, captured by reference; the old icon is used until the queued
     * call runs.
     */
    @Override
    public void setSelectedIcon(final Icon param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setSelectedIcon(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setSelectedIcon(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setSelectedIcon(final Icon param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; painting before then still uses the previous selected icon.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * The Dimension is captured by reference, so edits by the caller before the queued call runs
     * change the applied size.
     */
    @Override
    public void setSize(final Dimension param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setSize(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setSize(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setSize(final Dimension param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // The caller should keep the Dimension unchanged until the queued call has run.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Width and height as ints, captured by value. Example: setSize(120, 24) from a worker leaves
     * getWidth() at its old value until the queued call runs.
     */
    @Override
    public void setSize(final int param0, final int param1) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setSize(param0, param1);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setSize(param0, param1);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setSize(final int param0, final int param1)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted in order with setBounds and setLocation calls from this thread.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Strings cannot change, so the queued call applies exactly the text passed; null goes through
     * unchanged. From another thread getText() returns the old text until then.
     */
    @Override
    public void setText(final String param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setText(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setText(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setText(final String param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; preferred size until this runs is based on the old text.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Switch defined by the superclass; this override only routes it to the dispatch thread and
     * logs around it.
     */
    @Override
    public void setToolButton(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setToolButton(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setToolButton(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setToolButton(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; the superclass sees the new value only when this runs.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Tooltip text; null passes through. From another thread a tooltip shown before the queued
     * call runs still has the old text.
     */
    @Override
    public void setToolTipText(final String param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setToolTipText(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setToolTipText(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setToolTipText(final String param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued behind pending mouse events that may bring up the old tooltip.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Vertical alignment as a SwingConstants value; if the superclass rejects it, only a
     * dispatch-thread caller sees the exception.
     */
    @Override
    public void setVerticalAlignment(final int param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setVerticalAlignment(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setVerticalAlignment(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setVerticalAlignment(final int param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; the int is applied as passed.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Vertical text position relative to the icon; same rejection rule as the alignment setters,
     * by thread.
     */
    @Override
    public void setVerticalTextPosition(final int param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.setVerticalTextPosition(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setVerticalTextPosition(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setVerticalTextPosition(final int param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued in order with the other position setters from this thread.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * From another thread the button keeps its old visibility until the queued call runs. Example:
     * setVisible(true) then setVisible(false) from one worker leaves it hidden, since the queue
     * keeps their order.
     */
    @Override
    public void setVisible(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        // Direct path: isVisible() reflects the new value when this returns.
        super.setVisible(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.setVisible(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = setVisible(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; isVisible() on the calling thread still reports the old state.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Old-style show with a flag; from another thread it follows the same queued order as
     * setVisible and hide.
     */
    @Override
    public void show(final boolean param0) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.show(param0);
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.show(param0);
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = show(final boolean param0)");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued; a later show or hide from the same thread lands after it.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Old-style show; from another thread the button stays hidden until the queued call runs.
     */
    @Override
    public void show() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.show();
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.show();
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = show()");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Posted; the captured call takes no arguments, so only its place in the queue matters.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

    /**
     * Moves focus up one focus cycle. From another thread this happens later, after events already
     * in the queue, so the focus owner right after this call is unchanged.
     */
    @Override
    public void transferFocusUpCycle() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
        super.transferFocusUpCycle();
    } else {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                  try {
                      EMToggleButton.super.transferFocusUpCycle();
                } catch (Exception ex) {
                      EMLogger.logError("Exception occured during operation;" + "" + ex.getMessage() + "" + "method = transferFocusUpCycle()");
                      Map map = Thread.getAllStackTraces();
                      Iterator i = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(i.hasNext()) {
                          Thread t = (Thread) i.next();
                          StackTraceElement[] stElement = (StackTraceElement[]) map.get(t);
                          for(int j = 0; j < stElement.length; j++) {
                              stackTrace.append("\n\t" + stElement[j].toString());
                          }
                      }
                      EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                }
            }
        };
        // Queued behind pending focus events, which are handled first.
        SwingUtilities.invokeLater(run);
    }

        EMLogger.logMethodExit();
    }

}
