/*
 * Wraps the PProgressBar superclass so that construction and every overridden method are routed to
 * the Swing event dispatch thread (EDT), and each one's entry and exit are logged through
 * EMLogger. Each getInstance overload builds the bar on the EDT, blocking a caller on another
 * thread until the bar exists, and stores it in a shared static field. Each overridden method
 * calls the superclass directly when already on the EDT, and otherwise queues that call with
 * invokeLater and returns at once. paint alone runs its off-EDT path on the calling thread.
 * Failures off the EDT are logged with a dump of every live thread's stack, and only the
 * construction path then throws.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.PProgressBar;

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

import javax.swing.BoundedRangeModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/*
 * Wrapper class for PProgressBar
 *
 */
public class EMProgressBar extends PProgressBar {

    // ################################ Constructors #################################
    public EMProgressBar(int param0) {
        // Calling new from a thread other than the EDT builds the component on that thread. The
        // matching getInstance overload moves construction onto the EDT.
        super(param0);
        // Java requires super(...) to be the first statement, so entry is logged only after the
        // PProgressBar constructor has finished. Any overridden setter the superclass constructor
        // calls runs through the EDT check below during construction.
        EMLogger.logMethodEntry();
        // Entry and exit are logged back to back with no work between them, so in the log this
        // pair only marks that the constructor finished. The same holds for every constructor
        // below.
        EMLogger.logMethodExit();
    }

    /**
     * Every getInstance overload writes this static field, and it keeps the latest instance
     * reachable until the next call replaces it; each call returns the instance it built itself.
     */
    private static EMProgressBar myLastCreatedInstance = null;
    /**
     * Builds a bar on the EDT from any thread and returns it. When the EDT hand-off fails, the
     * cause is rethrown.
     */
    public static EMProgressBar getInstance( final int param0) {
        // Entry is logged on the calling thread before the thread check. For an off-EDT caller,
        // this entry therefore appears before the constructor's own entry, which is logged later
        // on the EDT.
        EMLogger.logMethodEntry();
        // An anonymous class can only read locals that are final, so a one-element array carries
        // the new instance out of run(). Index 0 stays null until a constructor returns.
        final EMProgressBar[] created = new EMProgressBar[1];

        // invokeAndWait throws an Error when called on the event dispatch thread itself. That is
        // why the EDT builds the instance directly here, while any other thread blocks until the
        // EDT has built it.
        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the constructor runs inline. If it throws, the exception reaches the
            // caller directly, with no error log, no stack dump and no exit log. The static field
            // keeps its previous instance, because the assignment happens only after the
            // constructor returns.
            myLastCreatedInstance = created[0] = new EMProgressBar( param0);
        } else {
            // The Runnable closes over param0 and the created array. The array is the only link
            // between the EDT, which fills it, and this thread, which reads it after invokeAndWait
            // returns.
            Runnable doRun = new Runnable() { public void run() {
                // The constructor is evaluated first. The chained assignment then stores the same
                // reference into the array slot and into the static field, so both receive the
                // same object.
                myLastCreatedInstance = created[0] = new EMProgressBar( param0); } };

            // invokeAndWait returns normally only after run() has completed on the EDT. The
            // hand-back through its internal lock makes the EDT's write to created[0] visible to
            // this thread when it reads the array below.
            try {
                // The calling thread waits here until the constructor has run on the EDT. If the
                // constructor throws, the exception arrives wrapped in an
                // InvocationTargetException. If the caller is interrupted while waiting, it gets
                // an InterruptedException, but the queued construction can still run later and
                // overwrite the field.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // Only the outer exception's message is logged. When the constructor fails, its
                // own exception is held as the cause of an InvocationTargetException, so that text
                // does not appear in this line. A null message is concatenated as the text null,
                // directly ahead of the constructor label.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMProgressBar( final int param0)");
                // The logged trace is a dump of every live thread's stack, not the stack of ex. It
                // shows what the EDT and the waiting thread were doing at the moment of failure.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                // Threads are visited in the key-set order of a getAllStackTraces map, which is
                // not defined. The order of threads in the dump can therefore differ from one
                // failure to the next.
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                // One builder collects the frames of every thread so that the whole dump goes out
                // in a single logError call.
                StringBuilder stackTrace = new StringBuilder();
                while(iterator.hasNext()){
                    Thread key = iterator.next();
                    // stElement holds one thread's frames in the order getAllStackTraces returns
                    // them, with the most recent call first.
                    StackTraceElement[] stElement = stackValues.get(key);
                    for(int i = 0; i < stElement.length; i++){
                        // Each frame becomes a new line indented by one tab. No thread name or
                        // header is written, so the frames of consecutive threads run on without a
                        // break. For example, two threads with three and two frames give five
                        // indented lines in a row.
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                // The dump is written as a second error entry, after the message line.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // The exception that EMButton.creationFailure builds from ex is thrown. After a
                // failed hand-off this overload never returns normally, and its exit is not
                // logged.
                throw EMButton.creationFailure(ex);
            }
        }
        // Reached only when the instance exists. Either the EDT built it inline, or invokeAndWait
        // returned without an exception after run() had completed.
        EMLogger.logMethodExit();
        // Never null here, because a constructor either returns an object or throws, and both
        // branches stop on a throw. The reference returned is the one this call built, even if
        // another thread has since replaced the static field.
        return created[0];
    }

    /**
     * Passes both arguments unchanged to the PProgressBar constructor. Off the EDT, use
     * getInstance(int, int) instead.
     */
    public EMProgressBar(int param0, int param1) {
        // The superclass call must come first, so as in the one-int form, the entry log follows a
        // PProgressBar construction that has already finished.
        super(param0, param1);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Same EDT hand-off as getInstance(int), with both arguments passed unchanged to the two-int
     * constructor.
     */
    public static EMProgressBar getInstance( final int param0,  final int param1) {
        // Logged on the caller's thread before the EDT check, matching the one-int overload.
        EMLogger.logMethodEntry();
        // Holds the result of run() for the waiting thread, since the anonymous class cannot
        // assign a captured local directly.
        final EMProgressBar[] created = new EMProgressBar[1];

        if(SwingUtilities.isEventDispatchThread()) {
            // Direct branch. A constructor exception propagates unlogged to the caller, and
            // neither the array nor the static field is written.
            myLastCreatedInstance = created[0] = new EMProgressBar( param0,  param1);
        } else {
            Runnable doRun = new Runnable() { public void run() {
                // Both ints are captured by value when the Runnable is created, so the EDT builds
                // the bar with exactly the arguments of this call.
                myLastCreatedInstance = created[0] = new EMProgressBar( param0,  param1); } };

            try {
                // Blocks until the two-int constructor has finished on the EDT or has failed
                // there.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The label names the two-int constructor, so the log shows which overload failed
                // even though the dump that follows has the same format for every overload.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMProgressBar( final int param0,  final int param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while(iterator.hasNext()){
                    Thread key = iterator.next();
                    // The frames for one thread are looked up in the first snapshot, stackValues,
                    // by the thread taken from the iterator.
                    StackTraceElement[] stElement = stackValues.get(key);
                    for(int i = 0; i < stElement.length; i++){
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Same throw as in the one-int overload. The caller receives no instance and the
                // exit is not logged.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // Non-null whenever the method returns, for the same reason as in the one-int overload.
        return created[0];
    }

    /**
     * Passes all three arguments unchanged to the PProgressBar constructor. Off the EDT, use
     * getInstance(int, int, int) instead.
     */
    public EMProgressBar(int param0, int param1, int param2) {
        // All three ints go to the superclass unchanged. No range or order check happens in this
        // class.
        super(param0, param1, param2);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Same EDT hand-off as getInstance(int), forwarding all three arguments to the three-int
     * constructor.
     */
    public static EMProgressBar getInstance( final int param0,  final int param1,  final int param2) {
        // Entry is logged before dispatch, on whichever thread called.
        EMLogger.logMethodEntry();
        final EMProgressBar[] created = new EMProgressBar[1];

        if(SwingUtilities.isEventDispatchThread()) {
            // The EDT builds the bar inline. A failure here reaches the caller without the stack
            // dump that the other branch writes.
            myLastCreatedInstance = created[0] = new EMProgressBar( param0,  param1,  param2);
        } else {
            Runnable doRun = new Runnable() { public void run() {
                // The three ints are captured as values, so the EDT reads the values this call was
                // made with.
                myLastCreatedInstance = created[0] = new EMProgressBar( param0,  param1,  param2); } };

            try {
                // If the calling thread is interrupted while waiting, the catch below treats it
                // like a constructor failure and throws. The queued construction may still
                // complete on the EDT later.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The label identifies the three-int overload in the error log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMProgressBar( final int param0,  final int param1,  final int param2)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while(iterator.hasNext()){
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for(int i = 0; i < stElement.length; i++){
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Throws to the caller after both error entries are logged. The array slot may
                // still be null at this point, which is why nothing is returned.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // Returns the bar built by this call. A later getInstance from any thread can replace the
        // static field but not this value.
        return created[0];
    }

    /**
     * The model is passed as given, and a null model reaches the superclass constructor unchanged.
     * Off the EDT, use getInstance(BoundedRangeModel) instead.
     */
    public EMProgressBar(BoundedRangeModel param0) {
        super(param0);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Same EDT hand-off as getInstance(int). The model reference is captured, so the EDT
     * constructor sees the model as it stands when it runs, not when this call was made.
     */
    public static EMProgressBar getInstance( final BoundedRangeModel param0) {
        // Entry is logged on the caller's thread, before it is known which branch builds the bar.
        EMLogger.logMethodEntry();
        final EMProgressBar[] created = new EMProgressBar[1];

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the model is handed to the constructor immediately, in whatever state the
            // caller left it.
            myLastCreatedInstance = created[0] = new EMProgressBar( param0);
        } else {
            Runnable doRun = new Runnable() { public void run() {
                myLastCreatedInstance = created[0] = new EMProgressBar( param0); } };

            try {
                // The calling thread is blocked for the whole construction, so that thread cannot
                // change the model before the constructor reads it.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The label names the BoundedRangeModel constructor, so its failures can be told
                // apart from those of the int overloads.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMProgressBar( final BoundedRangeModel param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while(iterator.hasNext()){
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for(int i = 0; i < stElement.length; i++){
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Failures are rethrown here as in the other overloads. No instance leaves this
                // method when the hand-off fails.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // The instance returned was built with the model reference this call received.
        return created[0];
    }

    /**
     * No-argument form. Off the EDT, use getInstance() instead.
     */
    public EMProgressBar() {
        // Explicit super() call. The superclass's no-argument constructor chooses every initial
        // setting.
        super();
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Same EDT hand-off as the other getInstance overloads, for the no-argument constructor.
     */
    public static EMProgressBar getInstance() {
        // As in each overload, entry is logged on the calling thread before the thread check.
        EMLogger.logMethodEntry();
        final EMProgressBar[] created = new EMProgressBar[1];

        if(SwingUtilities.isEventDispatchThread()) {
            // Inline construction on the EDT. Here the static field and the returned value are set
            // in the same statement.
            myLastCreatedInstance = created[0] = new EMProgressBar();
        } else {
            Runnable doRun = new Runnable() { public void run() {
                // The Runnable captures only the created array, since there are no arguments to
                // carry.
                myLastCreatedInstance = created[0] = new EMProgressBar(); } };

            try {
                // The calling thread waits here until the no-argument constructor has run on the
                // EDT.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The label identifies the no-argument constructor in the error log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMProgressBar()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while(iterator.hasNext()){
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for(int i = 0; i < stElement.length; i++){
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Throws after logging, so a caller of getInstance() sees either a finished bar or
                // an exception, never null.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // Non-null on every normal return, because both branches end in a completed constructor.
        return created[0];
    }
    //############################## end of constructors ############################

    //################################ exposed methods #############################
    public void add( final Component component,  final Object object,  final int param1) {
        // The index is applied when the queued task runs. If earlier queued add or remove calls
        // are still pending, it refers to the child list as it stands after they have run.
        EMLogger.logMethodEntry();

        // Every exposed method below follows this shape. On the EDT the superclass method runs at
        // once, and its exceptions reach the caller. From any other thread the call is queued with
        // invokeLater and this method returns before it takes effect, so a getter called right
        // after may still report the old state. Calls queued from one thread run on the EDT in the
        // order they were queued.
        if(SwingUtilities.isEventDispatchThread()) {
            // Direct call on the EDT. An index of -1 appends to the end of the child list. An
            // index outside the list makes the superclass throw to the caller, and the exit log is
            // then skipped.
            super.add(component,object,param1);
        } else {
            // The anonymous Runnable captures component, object and param1. They are declared
            // final so that the inner class may read them.
            Runnable run = new Runnable() { public void run() {
                try {
                    // EMProgressBar.super reaches the superclass method from inside the anonymous
                    // class. Calling add through this instead would enter the override a second
                    // time and log a second entry and exit.
                    EMProgressBar.super.add(component,object,param1);
                } catch (Exception ex) {
                    // On the queued path the failure is logged on the EDT and swallowed, because
                    // the caller has already returned. Only Exception is caught, so an Error
                    // thrown by the superclass goes to the EDT's own handler instead and is not
                    // logged here.
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    // The EDT's own frames in this dump end in this catch block inside run(), not
                    // at the point where the superclass threw. The stack trace of ex itself is not
                    // logged.
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // invokeLater returns at once. The task runs after every event already in the queue,
            // including tasks queued earlier by any thread.
            SwingUtilities.invokeLater(run);
        }
        // When the call was queued, exit is logged before the add has actually happened.
        EMLogger.logMethodExit();
    }

    /**
     * The constraints object is captured by reference and read when the task runs. Changes the
     * caller makes to it before then are what the layout receives.
     */
    public void add( final Component component,  final Object object) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Container.add with constraints appends the component to the end of the child list
            // and passes the constraints on to the layout.
            super.add(component,object);
        } else {
            // A component that already has another parent is moved by the superclass only when the
            // task runs. Until then it stays in its old container.
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.add(component,object);
                } catch (Exception ex) {
                    // The label identifies the two-argument add in the error log.
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Queued after any earlier task from this thread. An add queued after setLayout is
            // therefore handled by the new layout manager.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null PopupMenu is passed through unchanged. Any exception it causes on the queued path is
     * only logged.
     */
    public void add( final PopupMenu param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the popup is attached immediately, and any exception from the superclass
            // reaches the caller.
            super.add(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // EMProgressBar.super selects the superclass add rather than this override, so
                    // no second entry is logged on the EDT.
                    EMProgressBar.super.add(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final PopupMenu param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // The popup is not attached when this method returns. Code that shows the popup right
            // after this call must itself run after the queued task, for example by also being
            // queued on the EDT.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The container normally calls this on the EDT when the bar gains a parent, so the direct
     * branch is the usual path. An off-EDT call defers peer setup until the queued task runs.
     */
    public void addNotify() {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Direct branch. The superclass makes the bar displayable before this method returns.
            super.addNotify();
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.addNotify();
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addNotify()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        // Exit is logged once, on the caller's thread, on both branches, unless the direct call
        // threw.
        EMLogger.logMethodExit();
    }

    /**
     * Applies to this bar and any children it has at the moment the task runs, not at the moment
     * of the call.
     */
    public void applyComponentOrientation( final ComponentOrientation param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The superclass sets this bar's orientation through setComponentOrientation and then
            // repeats for each child. For this bar that call reaches the override below, which
            // takes its direct branch because this is the EDT.
            super.applyComponentOrientation(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.applyComponentOrientation(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Several orientation calls queued from one thread are applied in call order, so the
            // last one queued decides the final orientation.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Component.setEnabled(false) reaches this method through enable(boolean). A queued setEnabled
     * therefore passes through this override on the EDT, where it runs directly.
     */
    public void disable() {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the state changes before this method returns, and any exception reaches
            // the caller.
            super.disable();
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // Queued form. Input events already in the queue ahead of this task still see
                    // the bar enabled.
                    EMProgressBar.super.disable();
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Tasks from one thread keep their order, so disable() followed by enable() from a
            // worker leaves the bar enabled.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Component.setEnabled(true) reaches this method through enable(boolean). On the EDT it runs
     * directly, with its own entry and exit logged.
     */
    public void enable() {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Direct call. A getter called right after this on the EDT already sees the bar
            // enabled.
            super.enable();
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // EMProgressBar.super.enable() bypasses this override, so the EDT does not log
                    // a second entry for the same call.
                    EMProgressBar.super.enable();
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Queued behind earlier tasks. A setEnabled(false) queued before this call is undone
            // when this task runs.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Component.setEnabled delegates here, and this in turn calls enable() or disable(). Each of
     * these runs directly on the EDT, so one queued setEnabled logs three nested entries.
     */
    public void enable( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Superclass dispatch on the flag happens at once here, so the enabled state is set
            // before this method returns.
            super.enable(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.enable(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // From a worker, enable(true) and enable(false) each queue one task, and whichever was
            // queued last decides the final state.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A queued focus request is made only when the task runs. By then the bar may be hidden or
     * detached, and the request then has no effect on focus.
     */
    public void grabFocus() {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the request is made at once. Whether focus actually moves is decided by
            // the superclass and the focus system.
            super.grabFocus();
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.grabFocus();
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Focus requests from a worker are made in the order they were queued, interleaved
            // with any setFocusable and setRequestFocusEnabled tasks from the same thread.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Component.setVisible(false) reaches this method through show(boolean), so a queued
     * setVisible passes through here on the EDT and runs directly.
     */
    public void hide() {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Direct call on the EDT, so isVisible() on the EDT reports false as soon as this
            // returns.
            super.hide();
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // Queued form. isVisible() on the calling thread can still return true right
                    // after hide() has returned.
                    EMProgressBar.super.hide();
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * On the queued path, output is written when the task runs. The stream must still be open
     * then, and the output can appear after later output from the calling thread.
     */
    public void list( final PrintStream param0, final int param1) {
        // When list() or list(PrintStream) runs on the EDT, the superclass forwards through the
        // one-argument and two-argument overrides in this class. A single list() call therefore
        // logs three nested entries.
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The superclass prints this bar on one line after param1 spaces and prints each child
            // one space further in. For example, list(out, 2) indents the bar by two spaces and
            // its direct children by three.
            super.list( param0,  param1);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // The indent is captured as a value, so the listing uses the indent of this
                    // call even if the task runs late.
                    EMProgressBar.super.list( param0,  param1);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The writer must still be open when the queued task runs. Output from several queued list
     * calls appears in the order they were queued.
     */
    public void list( final PrintWriter param0, final int param1) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Same indentation rule as the PrintStream form: one extra space for each nesting
            // level below this bar.
            super.list( param0,  param1);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // The writer is the caller's object, captured by reference. Output goes to it
                    // on the EDT, interleaved with anything else the EDT writes to it.
                    EMProgressBar.super.list( param0,  param1);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * On the queued path, the listing is printed after this method has returned, not during the
     * call.
     */
    public void list() {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the superclass prints to System.out, passing through this class's
            // list(PrintStream) and list(PrintStream, int) overrides.
            super.list();
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // Inside the queued task the forwarding calls also land in this class's
                    // overrides. They find themselves on the EDT and run directly, each logging
                    // its own entry and exit.
                    EMProgressBar.super.list();
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The stream is captured by reference. If the caller closes it before the queued task runs,
     * the listing is lost or the write fails, and that failure is only logged.
     */
    public void list( final PrintStream param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The superclass forwards with an indent of 0 to the two-argument PrintStream form,
            // which is overridden above, so the listing starts at the left margin.
            super.list( param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.list( param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same timing as list(PrintStream): the writer is used when the task runs, not when this
     * method returns.
     */
    public void list( final PrintWriter param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Forwards with an indent of 0 through the overridden two-argument PrintWriter form,
            // so the bar's line starts at the left margin.
            super.list( param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.list( param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The coordinates are copied into the task as ints, so later changes by the caller have no
     * effect. They are applied on the EDT in queue order alongside setLocation and setBounds.
     */
    public void move( final int param0, final int param1) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The superclass move is the deprecated form of setLocation. It sets the bounds using
            // the current width and height, so only the position changes.
            super.move( param0,  param1);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // If a setSize was queued before this task, its size is kept, because move
                    // reuses the size current when it runs. For example, setSize(100, 16) then
                    // move(5, 5) ends at bounds 5, 5, 100, 16.
                    EMProgressBar.super.move( param0,  param1);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = move(final int param0, final int param1)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Focus moves relative to the focus state at the moment the queued task runs, which may differ
     * from the state at the time of the call.
     */
    public void nextFocus() {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT, focus traversal takes place before this method returns.
            super.nextFocus();
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.nextFocus();
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = nextFocus()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the EDT, the Graphics object is painted at once on the calling thread, while it is still
     * usable.
     */
    public void paint( final Graphics param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Normal repaint path. Swing calls paint on the EDT with a Graphics object that is
            // meant to be used only during this call.
            super.paint(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // Runs on whichever thread calls run(). On this branch that is the caller's
                    // thread, because the task is never queued.
                    EMProgressBar.super.paint(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // run() executes on this thread instead of being queued. A failure is logged and
            // swallowed here too, so on this branch the caller never sees an exception from paint.
            run.run();
        }
        EMLogger.logMethodExit();
    }

    /**
     * The index is resolved when the task runs. On a bar with two children, remove(5) throws to
     * the caller on the EDT, but on the queued path the failure is only logged.
     */
    public void remove( final int param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Direct removal. The index refers to the child list at this moment, and later
            // children shift down by one. For example, with children A, B and C, remove(0) leaves
            // B at index 0 and C at index 1.
            super.remove(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.remove(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final int param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Two remove(0) calls queued from a worker remove the first two children, because the
            // second call sees the list left by the first.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removing a component that is not a child, or removing null, is passed to the superclass
     * unchanged. Any resulting error on the queued path is only logged.
     */
    public void remove( final Component param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The superclass removes the component only if this bar is its parent. It does so
            // through remove(int), which this class overrides, and on the EDT that override runs
            // directly and logs its own entry.
            super.remove(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.remove(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final Component param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes a popup or other menu component. The argument is passed through without a null
     * check.
     */
    public void remove( final MenuComponent param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The superclass detaches the menu component if this bar holds it, such as a popup
            // added through add(PopupMenu).
            super.remove(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.remove(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final MenuComponent param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // An add(PopupMenu) and a remove of the same popup, queued from one thread, run in
            // that order, so the popup ends detached.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Clears only the children present when the task runs. Children added by later queued calls
     * remain.
     */
    public void removeAll() {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Removes every child present at this moment. On a bar with no children nothing
            // changes.
            super.removeAll();
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.removeAll();
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeAll()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Usually called on the EDT by the container during detach. When queued, peer teardown happens
     * only after this method has returned.
     */
    public void removeNotify() {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Runs before the exit log, so on the EDT the bar is no longer displayable when this
            // method returns.
            super.removeNotify();
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.removeNotify();
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeNotify()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // An addNotify and a removeNotify queued from one thread run in that order, so the
            // later call decides whether the bar ends displayable.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The float is passed through without a range check. Any clamping is left to the superclass.
     */
    public void setAlignmentX( final float param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The value is the bar's horizontal alignment, which alignment-aware layouts read. For
            // example, 0.5 centres the bar along the x axis.
            super.setAlignmentX(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setAlignmentX(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // A layout pass that runs before this task still uses the old alignment.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Like setAlignmentX, the value is forwarded unchecked and applied when the task runs.
     */
    public void setAlignmentY( final float param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Vertical counterpart of setAlignmentX: 0 aligns to the top and 1 to the bottom.
            super.setAlignmentY(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setAlignmentY(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentY(final float param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Queued alongside setAlignmentX, so both alignments from one worker are in place once
            // both tasks have run.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A boolean flag, applied directly on the EDT or queued from any other thread.
     */
    public void setAutoscrolls( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the flag is set before the next event is handled.
            super.setAutoscrolls(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setAutoscrolls(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // The flag stays as it was for any events handled before this task runs.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null color is passed through unchanged. What null means is decided by the superclass.
     */
    public void setBackground( final Color param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the color is stored at once, and the bar shows it at its next paint.
            super.setBackground(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setBackground(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackground(final Color param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // From a worker, the last of several queued setBackground calls decides the final
            // color. For example, red then green ends green.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null border is passed through unchanged. On the queued path, the old border stays visible
     * until the task runs.
     */
    public void setBorder( final Border param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // A new border can change the bar's insets and with them its preferred size, which the
            // parent's layout picks up later.
            super.setBorder(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setBorder(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorder(final Border param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Tasks from one worker keep their order, so a setBorder followed by setBorderPainted
            // takes effect in that order.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Flag forwarded as given. On the EDT this takes effect at the next repaint.
     */
    public void setBorderPainted( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            super.setBorderPainted(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // Queued from a worker, the flag changes only when the task runs. A paint in
                    // between still uses the old flag.
                    EMProgressBar.super.setBorderPainted(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorderPainted(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The four ints are captured as values. For example, setBounds(10, 20, 200, 16) followed by
     * setSize(100, 16) from one worker ends at 100 by 16 at position 10, 20, because both tasks
     * run in call order.
     */
    public void setBounds( final int param0, final int param1, final int param2, final int param3) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Position and size change together in one call on the EDT, so a later paint sees both
            // new values.
            super.setBounds( param0,  param1,  param2,  param3);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setBounds( param0,  param1,  param2,  param3);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // When this is mixed with setLocation or setSize from one worker, whichever task runs
            // last wins for the values it sets.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Rectangle is captured by reference and read when the task runs. If the caller mutates it
     * before then, the later values are the ones applied.
     */
    public void setBounds( final Rectangle param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The superclass reads x, y, width and height from the rectangle and applies them
            // through the four-int setBounds. This class also overrides that method, which runs
            // directly here.
            super.setBounds(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setBounds(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final Rectangle param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets orientation on this bar only. Unlike applyComponentOrientation, it does not walk the
     * children.
     */
    public void setComponentOrientation( final ComponentOrientation param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Also reached for this bar when applyComponentOrientation runs on the EDT, and then
            // it takes this direct branch.
            super.setComponentOrientation(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setComponentOrientation(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Several queued calls from one thread are applied in call order, so the last
            // orientation queued is the one kept.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null cursor is passed through unchanged. The cursor changes only once the queued task has
     * run.
     */
    public void setCursor( final Cursor param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The cursor applies while the mouse is over the bar. A null cursor means the bar uses
            // its parent's cursor.
            super.setCursor(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setCursor(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCursor(final Cursor param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The superclass chain calls enable(boolean) and then enable() or disable(). All of these are
     * overridden here and run directly because the chain is already on the EDT.
     */
    public void setEnabled( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT, isEnabled() reflects the new value as soon as this returns.
            super.setEnabled(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setEnabled(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEnabled(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // From a worker, isEnabled() right after this call can still return the old value
            // until the task has run.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Focusability changes when the task runs. A grabFocus queued before this call is therefore
     * handled under the old setting.
     */
    public void setFocusable( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the change is in place before this returns, so a focus request made next
            // already uses the new setting.
            super.setFocusable(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setFocusable(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFocusable(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null font is passed through unchanged. Layout based on the font's size updates only after
     * the task runs.
     */
    public void setFont( final Font param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // A font change can alter the bar's preferred size when the bar paints text, so the
            // parent may lay it out again.
            super.setFont(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setFont(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFont(final Font param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Several queued font changes run in call order, and the last one is kept.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Forwarded unchanged to PProgressBar.setForTip, with the same EDT routing as the other
     * setters.
     */
    public void setForTip( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            super.setForTip(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // Runs on the EDT in queue order relative to the other setters called from the
                    // same thread.
                    EMProgressBar.super.setForTip(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForTip(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null color is passed through unchanged, and the result is seen at the next paint after the
     * task runs.
     */
    public void setForeground( final Color param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the color is stored immediately, and the visible change comes with the
            // next paint.
            super.setForeground(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setForeground(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForeground(final Color param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Switching mode while value updates are also being queued is safe with respect to ordering:
     * all of them run on the EDT in call order.
     */
    public void setIndeterminate( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Direct call, so the mode has switched before this method returns.
            super.setIndeterminate(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setIndeterminate(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setIndeterminate(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null layout manager is passed through unchanged. Children added by earlier queued calls
     * are laid out with whichever manager is set when layout next runs.
     */
    public void setLayout( final LayoutManager param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Replacing the layout manager affects how any children of the bar are arranged at the
            // next layout pass.
            super.setLayout(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setLayout(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLayout(final LayoutManager param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // An add with constraints queued before this call passes its constraints to the old
            // manager, not to this one.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null locale is passed through unchanged. Locale-dependent text, such as a painted
     * percentage, updates after the task runs.
     */
    public void setLocale( final Locale param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT, getLocale() returns the new locale as soon as this returns.
            super.setLocale(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setLocale(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocale(final Locale param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Point is captured by reference and read when the task runs. Later changes the caller
     * makes to it before then are what gets applied.
     */
    public void setLocation( final Point param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The superclass takes x and y from the Point and passes them to setLocation(int,
            // int). That method is overridden below and runs directly here.
            super.setLocation(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setLocation(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final Point param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The coordinates are captured as values. They are applied in queue order relative to move,
     * setBounds and the Point form.
     */
    public void setLocation( final int param0, final int param1) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The superclass forwards to move(int, int), overridden above, which keeps the current
            // width and height. For example, a 200 by 16 bar moved to 30, 40 ends with bounds 30,
            // 40, 200, 16.
            super.setLocation( param0,  param1);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setLocation( param0,  param1);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final int param0, final int param1)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Queued setMinimum, setMaximum and setValue calls are applied in the order made. A worker
     * that sets the range before the value therefore has the range in place when the value
     * arrives.
     */
    public void setMaximum( final int param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the new maximum is applied before this returns, so a getMaximum right
            // after sees it.
            super.setMaximum(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setMaximum(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximum(final int param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Dimension is captured by reference. A null value is passed through unchanged.
     */
    public void setMaximumSize( final Dimension param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // A layout that honours maximum sizes uses the new one at its next pass.
            super.setMaximumSize(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setMaximumSize(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Applied in queue order together with setMaximum and setValue. Reading getMinimum from a
     * worker right after this call can still return the old minimum.
     */
    public void setMinimum( final int param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Direct call, so on the EDT the new minimum is visible to getMinimum as soon as this
            // returns.
            super.setMinimum(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setMinimum(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMinimum(final int param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Dimension is read when the task runs, so changes the caller makes to it first are what
     * gets applied.
     */
    public void setMinimumSize( final Dimension param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // A layout that honours minimum sizes uses the new one at its next pass.
            super.setMinimumSize(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setMinimumSize(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Replaces the model when the task runs. Range and value calls queued before this one act on
     * the old model, and those queued after it act on the new one.
     */
    public void setModel( final BoundedRangeModel param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the bar switches to the new model at once, and range and value calls made
            // afterwards act on it.
            super.setModel(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setModel(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setModel(final BoundedRangeModel param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null name is passed through unchanged. Code that looks the bar up by name right after a
     * queued call can still see the old name.
     */
    public void setName( final String param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT, getName() returns the new name as soon as this returns.
            super.setName(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setName(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Names set from one worker are applied in the order their tasks were queued.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null component is passed through unchanged. The focus link changes only once the task
     * runs.
     */
    public void setNextFocusableComponent( final Component param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the focus link is set at once, so the next traversal from this bar
            // already uses it.
            super.setNextFocusableComponent(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setNextFocusableComponent(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The flag takes effect when the task runs and is seen at the next paint.
     */
    public void setOpaque( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The flag tells Swing whether the bar paints its whole area. A non-opaque bar lets
            // what lies behind it show through.
            super.setOpaque(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setOpaque(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The int is forwarded without a check. If the superclass rejects the value, the caller sees
     * the exception only on the EDT path; on the queued path it is only logged.
     */
    public void setOrientation( final int param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            super.setOrientation(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setOrientation(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOrientation(final int param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Queued in call order, so an orientation change queued after setSize is applied to
            // the size that setSize left.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Forwarded unchanged to PProgressBar.setPercentPainted, with the same EDT routing as the
     * other setters.
     */
    public void setPercentPainted( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            super.setPercentPainted(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // Runs on the EDT in queue order with setString and setStringPainted calls
                    // from the same thread.
                    EMProgressBar.super.setPercentPainted(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPercentPainted(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null Dimension is passed through unchanged. The parent's layout sees the new size only
     * after the task runs.
     */
    public void setPreferredSize( final Dimension param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the new preferred size is stored at once. The parent's layout uses it at
            // its next pass.
            super.setPreferredSize(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setPreferredSize(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The flag is applied when the task runs. A focus request made in between still uses the old
     * value.
     */
    public void setRequestFocusEnabled( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Direct branch. The flag is in place before any later focus request handled on the
            // EDT.
            super.setRequestFocusEnabled(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setRequestFocusEnabled(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Dimension is captured by reference and read when the task runs. A null value is passed
     * through.
     */
    public void setSize( final Dimension param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The superclass reads width and height from the Dimension and forwards them, through
            // its own methods, to setSize(int, int), which this class overrides below.
            super.setSize(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setSize(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final Dimension param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Width and height are captured as values and applied in queue order with setBounds and the
     * Dimension form.
     */
    public void setSize( final int param0, final int param1) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // The position is kept and only width and height change. For example, a bar at 10, 20
            // given setSize(120, 18) ends with bounds 10, 20, 120, 18.
            super.setSize( param0,  param1);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setSize( param0,  param1);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final int param0, final int param1)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null string is passed through unchanged. Frequent calls from a worker each queue a
     * separate task, and they run in call order.
     */
    public void setString( final String param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the text is stored before this returns, so getString right after returns
            // it.
            super.setString(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setString(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setString(final String param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Several setString calls from one worker each queue a task, so the bar shows each
            // text in turn as the tasks run.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The flag takes effect when the task runs. Text set by an earlier queued setString is already
     * in place by then.
     */
    public void setStringPainted( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the flag is set at once, and the next paint honours it.
            super.setStringPainted(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setStringPainted(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setStringPainted(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Forwarded unchanged to PProgressBar.setStringPaintedOnTrack, with the same EDT routing as
     * the other setters.
     */
    public void setStringPaintedOnTrack( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            super.setStringPaintedOnTrack(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    // Runs on the EDT in queue order with the other text-related setters from the
                    // same thread.
                    EMProgressBar.super.setStringPaintedOnTrack(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setStringPaintedOnTrack(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null text is passed through unchanged. The tooltip text is updated only after the task
     * runs.
     */
    public void setToolTipText( final String param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the text is stored before this returns, so getToolTipText right after
            // returns it.
            super.setToolTipText(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setToolTipText(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setToolTipText(final String param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // A worker that updates the tooltip often queues one task per call, and they all run
            // in order.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Each call from a worker queues one task. For example, setValue(10), setValue(20) and
     * setValue(30) are applied in that order, and getValue called in between can still return an
     * earlier value.
     */
    public void setValue( final int param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the value is stored before this returns, so getValue right after returns
            // it, subject to any limiting the model applies to its range.
            super.setValue(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setValue(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setValue(final int param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Each call allocates one Runnable and one queued event. A worker reporting progress
            // in a tight loop therefore queues one task per update.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Component.setVisible delegates to show(boolean), which calls show() or hide(). All of these
     * are overridden here and run directly on the EDT.
     */
    public void setVisible( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // Direct branch on the EDT. The visibility change is complete before the exit is
            // logged.
            super.setVisible(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.setVisible(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVisible(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // From a worker, isVisible() can still report the old state until the task runs.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Reached from setVisible on the EDT. It calls show() or hide() according to the flag.
     */
    public void show( final boolean param0) {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the superclass picks show() or hide() at once, and both take their direct
            // branches.
            super.show(param0);
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.show(param0);
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show(final boolean param0)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // A queued show(true) and show(false) from one thread run in that order, so the bar
            // ends hidden.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Reached through show(boolean) when the flag is true. A queued call makes the bar visible
     * only once the task runs.
     */
    public void show() {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT the bar is visible as soon as this returns.
            super.show();
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.show();
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // The bar becomes visible only after every event already in the queue has been
            // handled.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The focus cycle is resolved when the queued task runs, against whatever focus owner exists
     * at that moment.
     */
    public void transferFocusUpCycle() {
        EMLogger.logMethodEntry();

        if(SwingUtilities.isEventDispatchThread()) {
            // On the EDT, focus moves up one traversal cycle before this method returns.
            super.transferFocusUpCycle();
        } else {
            Runnable run = new Runnable() { public void run() {
                try {
                    EMProgressBar.super.transferFocusUpCycle();
                } catch (Exception ex) {
                    EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = transferFocusUpCycle()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i = 0; i < stElement.length; i++){
                            stackTrace.append("\n\t" + stElement[i].toString());
                        }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                } } };
            // Queued like the other focus methods, so it runs after any focus request queued
            // earlier by the same thread.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    //############################### end of exposed methods ############################
}
