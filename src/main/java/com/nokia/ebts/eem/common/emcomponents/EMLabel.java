/*
 * Wraps a PLabel so that its construction and state changes happen on the Swing event dispatch
 * thread. The getInstance factories build a label directly when they are already on that thread.
 * Otherwise they block in invokeAndWait until the event thread has built it, and each factory
 * records its new label in one shared static field. Each overridden method except paint calls the
 * inherited PLabel method directly on the event thread and otherwise wraps it in a Runnable posted
 * with invokeLater. Calls from one worker thread therefore apply in posting order, but only after
 * the method has returned. Failures on the handed-off paths are logged with a dump of every live
 * thread's stack; the factories then throw, while the other methods only log.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.labels.PLabel;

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
import java.util.Set;

import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Label whose creation and state changes are run on the event dispatch thread;
 * calls from other threads are handed over to it.
 */
public class EMLabel extends PLabel {
    /**
     * Every getInstance overload and every calling thread writes this one field; each returns the
     * label it built itself. It keeps the latest label reachable until the next call replaces it.
     */
    private static EMLabel myLastCreatedInstance;

    /**
     * Constructors do no thread check and build the label on whichever thread calls them. Only the
     * getInstance factories move construction onto the event dispatch thread.
     */
    public EMLabel(){
        // The implicit super() call has already built the PLabel part when entry is logged, so
        // this log pair brackets a body that does nothing else.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * Factory for the no-argument label. On the event dispatch thread it constructs directly. From
     * any other thread it blocks in invokeAndWait until the event thread has built the label, so a
     * normal return hands back a label whose constructor has finished.
     */
    public static EMLabel getInstance(){
        // Entry is logged from the calling thread before the thread check. For a worker caller,
        // the factory's entry and exit come from the worker, while the constructor's own entries
        // come from the event thread.
        EMLogger.logMethodEntry();
        // The one-element array is how the anonymous Runnable hands its result back: the array
        // reference is final and can be captured, while its slot can still be written. It stays
        // null until a constructor call has completed.
        final EMLabel[] created = new EMLabel[1];
        // This check has to come before the handoff. invokeAndWait throws an Error when called on
        // the event dispatch thread itself, so without the direct branch this factory could not be
        // used from UI code.
        if(SwingUtilities.isEventDispatchThread()){
            // The chained assignment is evaluated right to left, so the label is built first and
            // the same reference then lands in created[0] and in the static field. A constructor
            // exception here leaves both unchanged. It reaches the caller directly, without the
            // logging or wrapping of the other branch, and the exit entry is skipped.
            myLastCreatedInstance = created[0] = new EMLabel();
        }
        else{
            // Runnable.run has no result, so the new label is passed back through the created array
            // instead of a return value.
            final Runnable doRun = new Runnable(){
                // Executed by the event dispatch thread while the caller waits. The constructor
                // does no thread check of its own, so running it here is what places the whole
                // construction, including the PLabel part, on that thread.
                public void run(){
                    // Writes the static field from the event thread. The direct branch above
                    // writes it from the caller's own thread, so the field is assigned on
                    // whichever thread ran the constructor.
                    myLastCreatedInstance = created[0] = new EMLabel();
                }
            };
            // The try covers only the handoff. The direct branch has no handler, so failures there
            // are neither logged nor passed to EMButton.creationFailure.
            try{
                // Blocks this thread until run() has finished on the event thread or the wait is
                // interrupted.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex){
                // A constructor failure arrives here wrapped in InvocationTargetException, and an
                // interrupt of the waiting thread arrives as InterruptedException. Both are logged,
                // and the cause is rethrown to the caller. After an interrupt the queued construction
                // can still run later and overwrite the field once this method has already returned.
                EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "constructor = EMLabel()");
                                      // Snapshots the stack of every live thread, not only this
                                      // one. The log then also shows what the event dispatch
                                      // thread was doing when the handoff failed.
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      // Threads are enumerated from a second getAllStackTraces
                                      // call, and each thread's frames are then read from the map
                                      // taken just before.
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      // All frame lines are collected first so that the dump is
                                      // logged as one entry. Example: two live threads with three
                                      // and two frames produce five lines, each introduced by a
                                      // newline and a tab.
                                      StringBuilder stackTrace = new StringBuilder();
                                      // Frames of all threads are appended one after another, each
                                      // on its own tab-indented line, with no thread name in
                                      // between.
                                      while(iterator.hasNext())
                                      {
                                           // Threads come out in the iteration order of that key
                                           // set; no sorting by name or id is applied, so the
                                           // order can differ from one dump to the next.
                                           Thread key  = iterator.next();
                                           // The lookup is keyed by the Thread object itself.
                                           // Thread does not override equals, so entries are
                                           // matched between the two snapshots by identity.
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           // Each frame is rendered by StackTraceElement.toString.
                                           // Index zero is the most recent call, so every thread's
                                           // block reads from the innermost frame outwards, and a
                                           // thread with no frames adds nothing.
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    // The dump is written as one error entry, after the entry with
                                    // the exception message.
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // A throw statement needs a Throwable, and getInstance declares no throws clause,
                // so the type that EMButton.creationFailure returns must be unchecked. Throwing
                // here skips the exit entry and the return, so after a failed handoff the caller
                // gets no label at all rather than a null one.
                throw EMButton.creationFailure(ex);
            }
        }
        // Reached on both paths once the label was built.
        EMLogger.logMethodExit();
        // Returns the label this call built, not the field, which another getInstance call may have
        // overwritten.
        return created[0];
    }

    /**
     * super(param0) has to be the first statement, so entry is logged only after the PLabel part
     * has been constructed.
     */
    public EMLabel(final Icon param0){
        // param0 is passed to the PLabel Icon constructor as given, null included, on whichever
        // thread runs this constructor.
        super(param0);
        // Entry is logged only once that super call has returned; if it throws, neither log entry
        // is written.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * Same handoff as the no-argument factory. param0 is captured by the Runnable and reaches the
     * EMLabel(Icon) constructor unchanged on the event thread; null is passed through as given.
     */
    public static EMLabel getInstance(final Icon param0){
        // Logged on the caller's thread, before deciding whether to build directly or hand off.
        EMLogger.logMethodEntry();
        // A fresh array for each call, so concurrent calls from different threads each have their
        // own result slot and cannot pick up each other's label.
        final EMLabel[] created = new EMLabel[1];
        if(SwingUtilities.isEventDispatchThread()){
            // Direct build on the event thread. An exception from the Icon constructor goes to the
            // caller exactly as thrown, with no log entry.
            myLastCreatedInstance = created[0] = new EMLabel( param0);
        }
        else{
            final Runnable doRun = new Runnable(){
                public void run(){
                    // param0 was captured when the Runnable was created. The caller is blocked in
                    // invokeAndWait while this runs, so it cannot touch the result before the
                    // label exists.
                    myLastCreatedInstance = created[0] = new EMLabel( param0);
                }
            };
            try{
                // Completes normally only after run above has returned on the event thread;
                // otherwise control moves to the catch.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex){
                // The constructor signature in the message is all that tells this overload's
                // failure apart from the others in the log, since the handling is otherwise
                // identical.
                EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "constructor = EMLabel( final Icon param0)");
                                      // The snapshot is taken on the waiting caller thread, not on
                                      // the event thread where construction ran. The event thread
                                      // therefore appears in the dump as whatever it is doing at
                                      // that moment.
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    // The dump follows the exception message as a separate error
                                    // entry, so one failed construction yields two consecutive
                                    // error entries.
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // Leaves by throwing, so neither the exit entry nor the return below runs for a
                // failed handoff.
                throw EMButton.creationFailure(ex);
            }
        }
        // Reached on either branch once created[0] holds the label built by this call.
        EMLogger.logMethodExit();
        // The static field is not read back here; it may already name a label built by another
        // thread's concurrent call.
        return created[0];
    }

    /**
     * Both arguments go to the two-argument PLabel constructor unchanged. Like every constructor
     * here, it runs on the thread that calls it.
     */
    public EMLabel(final Icon param0,  final int param1){
        // Both arguments reach the PLabel constructor as given; any check on the int is left to
        // that constructor.
        super(param0,  param1);
        // Logging starts only after the PLabel part exists, so an argument rejected by the super
        // call leaves no entry at all.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * Same blocking handoff as the other factories. Icon and int are both captured, and the int
     * keeps the value it had at this call.
     */
    public static EMLabel getInstance(final Icon param0,  final int param1){
        // Entry is logged on the calling thread. The EMLabel(Icon, int) constructor logs its own
        // entry on whichever thread builds the label.
        EMLogger.logMethodEntry();
        // Result slot for this call, written by one of the two branches below.
        final EMLabel[] created = new EMLabel[1];
        if(SwingUtilities.isEventDispatchThread()){
            // The int argument is forwarded unchanged. If the PLabel constructor rejects it here,
            // the exception propagates to the caller with no log entry and no wrapping.
            myLastCreatedInstance = created[0] = new EMLabel( param0,  param1);
        }
        else{
            final Runnable doRun = new Runnable(){
                public void run(){
                    // Example: getInstance(icon, 2) from a worker thread posts this Runnable,
                    // which calls new EMLabel(icon, 2) on the event thread and stores the result.
                    // The worker returns that same label once invokeAndWait completes.
                    myLastCreatedInstance = created[0] = new EMLabel( param0,  param1);
                }
            };
            try{
                // An exception thrown by the constructor on the event thread is reported back to
                // this waiting caller by invokeAndWait, so it surfaces in the catch here and not
                // in the event thread's own handling.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex){
                EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "constructor = EMLabel( final Icon param0,  final int param1)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      // Starts empty; the logged dump is the heading followed by
                                      // whatever frames the loop appends.
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           // Walks one thread's frames from the most recent call
                                           // at index zero to the outermost one.
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // Thrown to the caller. No label from this call is returned, and the exit entry is
                // not written.
                throw EMButton.creationFailure(ex);
            }
        }
        // Exit is logged on the caller's thread once the label exists, on either branch.
        EMLogger.logMethodExit();
        // Returns the slot filled by the successful branch, not the shared static field.
        return created[0];
    }

    /**
     * Arguments go to the three-argument PLabel constructor in the same order.
     */
    public EMLabel(final String param0,  final Icon param1,  final int param2){
        // Text, icon and int reach the PLabel constructor in the same order. Example: new
        // EMLabel("Name", null, 0) gives PLabel the text "Name", no icon and the int 0.
        super(param0,  param1,  param2);
        // Entry is logged after the PLabel constructor has finished, on the same thread that ran
        // it.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * Same blocking handoff. All three arguments are captured at the time of the call and used
     * unchanged by the constructor on the event thread.
     */
    public static EMLabel getInstance(final String param0,  final Icon param1,  final int param2){
        // Logged on the caller's thread before the branch.
        EMLogger.logMethodEntry();
        final EMLabel[] created = new EMLabel[1];
        if(SwingUtilities.isEventDispatchThread()){
            // On the event thread the three arguments go straight to the constructor, and a
            // failure reaches the caller without being logged.
            myLastCreatedInstance = created[0] = new EMLabel( param0,  param1,  param2);
        }
        else{
            final Runnable doRun = new Runnable(){
                public void run(){
                    // The captured param0, param1 and param2 are read when this runs on the event
                    // thread. The caller is blocked during the run, so its own thread cannot
                    // change the shared Icon object in between.
                    myLastCreatedInstance = created[0] = new EMLabel( param0,  param1,  param2);
                }
            };
            try{
                // Returns once the constructor has finished on the event thread. An interrupt of
                // the caller or an exception from the constructor moves control to the catch
                // instead.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex){
                EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "constructor = EMLabel( final String param0,  final Icon param1,  final int param2)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           // A thread whose key has no entry in the first snapshot
                                           // would give null here; the loop below reads its length
                                           // directly.
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // Every factory here builds its thrown failure with the same
                // EMButton.creationFailure helper, so the failure reaching callers is built the
                // same way for all overloads.
                throw EMButton.creationFailure(ex);
            }
        }
        // Exit entry on the caller's thread after success on either branch.
        EMLogger.logMethodExit();
        // The label created by this call.
        return created[0];
    }

    /**
     * String and int go to the matching PLabel constructor unchanged.
     */
    public EMLabel(final String param0,  final int param1){
        // String and int go to PLabel's two-argument constructor. As in every constructor here, no
        // thread check is made.
        super(param0,  param1);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * Same blocking handoff. The int is captured by value. The String is immutable, so what the
     * caller does afterwards cannot change what the constructor receives.
     */
    public static EMLabel getInstance(final String param0,  final int param1){
        // Logged before branching, from the thread that called the factory.
        EMLogger.logMethodEntry();
        final EMLabel[] created = new EMLabel[1];
        if(SwingUtilities.isEventDispatchThread()){
            // Direct construction on the event thread; a constructor failure is thrown at the
            // caller as is.
            myLastCreatedInstance = created[0] = new EMLabel( param0,  param1);
        }
        else{
            final Runnable doRun = new Runnable(){
                public void run(){
                    // Example: from a worker, getInstance("Name", 0) runs new EMLabel("Name", 0)
                    // here, and the worker receives that same object from created[0].
                    myLastCreatedInstance = created[0] = new EMLabel( param0,  param1);
                }
            };
            try{
                // The calling thread sleeps in this call until the Runnable has finished; a very
                // busy event queue therefore delays the factory's return.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex){
                EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "constructor = EMLabel( final String param0,  final int param1)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           // Each frame adds exactly one line, so a thread with
                                           // ten frames adds ten tab-indented lines.
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // Throwing ends the method, so the caller sees neither a return value nor an exit
                // entry.
                throw EMButton.creationFailure(ex);
            }
        }
        // Exit logged only on success.
        EMLogger.logMethodExit();
        // The label this call built, on whichever thread it was constructed.
        return created[0];
    }

    /**
     * The text goes to the single-argument PLabel constructor unchanged.
     */
    public EMLabel(final String param0){
        // The text is passed as given, null or empty included; what PLabel does with it is up to
        // that constructor.
        super(param0);
        // Logged after the PLabel part has been built on the current thread.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * Same blocking handoff as the other factories, for the text-only constructor.
     */
    public static EMLabel getInstance(final String param0){
        // Entry logged on the caller's thread, before the thread check.
        EMLogger.logMethodEntry();
        final EMLabel[] created = new EMLabel[1];
        if(SwingUtilities.isEventDispatchThread()){
            // Built directly when already on the event thread; a constructor exception is not
            // caught here.
            myLastCreatedInstance = created[0] = new EMLabel( param0);
        }
        else{
            final Runnable doRun = new Runnable(){
                public void run(){
                    // Runs on the event thread with the captured text. The caller is waiting, so
                    // the text it passed is the text the label is built with.
                    myLastCreatedInstance = created[0] = new EMLabel( param0);
                }
            };
            try{
                // Blocks until the construction above has completed or the caller's wait is
                // interrupted.
                SwingUtilities.invokeAndWait(doRun);
            }
            catch (Exception ex){
                // Unlike the mutators below, this failure is both logged and thrown, because a
                // caller waiting for a label cannot continue without one.
                EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "constructor = EMLabel( final String param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                // Throwing after logging means the failure is recorded even if the caller then
                // drops the thrown exception.
                throw EMButton.creationFailure(ex);
            }
        }
        // Exit is logged only once a label exists.
        EMLogger.logMethodExit();
        // Returns this call's label from its private slot.
        return created[0];
    }

    /**
     * Adds a child with layout constraints at a position. Like every mutator below, it runs the
     * inherited call directly on the event dispatch thread and otherwise queues it with
     * invokeLater and returns at once. The index is read only when the queued call runs, so
     * children added or removed by earlier queued calls shift where this one lands.
     */
    public void add(final Component comp, final Object constraints, final int index){
        // Entry is logged on the calling thread before any branching. On the direct path the exit
        // entry at the end is reached only if the inherited add returns normally.
        EMLogger.logMethodEntry();
    // On the event thread an exception from the inherited call propagates to the caller. On the
    // queued path it is caught inside the Runnable and only logged, so the caller never learns of
    // it.
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the index is checked against the children present right now. Example: with
        // children A and B, add(C, constraints, 1) yields A, C, B, while an index of 3 is rejected
        // by the inherited add and the exception reaches the caller.
        super.add(comp, constraints, index);
    }
    else{
        // Queued calls run on the event thread in the order they were posted. Mutators issued from
        // one worker thread therefore take effect in that order.
        Runnable run = new Runnable(){
            // Runs later on the event thread with the comp, constraints and index captured when
            // this Runnable was created. Example: on a label with children A and B, queued add(C,
            // c, 1) then add(D, c, 1) give A, C, B and then A, D, C, B.
            public void run(){
                // The catch below covers only the inherited add, so logging happens only when that
                // call throws.
                try{
                    // The qualified EMLabel.super reaches the PLabel implementation. A plain super
                    // inside the anonymous class refers to Object, and calling add on this would
                    // go back through this override.
                    EMLabel.super.add( comp,  constraints,  index);
                }
                catch(Exception ex){
                                      // Only Exception is caught here; an Error thrown by the
                                      // inherited call passes on to the event thread's own
                                      // handling. The message names the method because the stack
                                      // dump that follows covers all threads and does not single
                                      // out this label.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
                                      // Reached only when the inherited add threw; a normal add
                                      // skips the dump entirely.
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           // Each key is a live thread from the second snapshot;
                                           // its frames are looked up by that Thread object.
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    // Logged as a separate entry after the message. The Runnable
                                    // then returns normally, so the event queue goes on with the
                                    // next queued call.
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // invokeLater returns before the add has happened. getComponentCount called right after
        // this on the same thread may still report the old count.
        SwingUtilities.invokeLater(run);
    }
        // On the queued path exit is logged before the deferred call has run, so an exit entry
        // does not mean the change has been applied.
        EMLogger.logMethodExit();
    }

    /**
     * Appends the child with constraints. The position is the end of the child list as it stands
     * when the queued call runs, not when this is called.
     */
    public void add(final Component comp, final Object constraints){
        // Entry is logged on the calling thread, before the thread check.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // On the event thread the child is appended at once. An IllegalArgumentException, for
        // example for adding the label to itself, reaches the caller.
        super.add(comp, constraints);
    }
    else{
        // A new Runnable for each call; nothing is shared between queued calls except the label
        // itself.
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Example: a worker queues add(X, c) and then add(Y, c) on a label with child
                    // A. They run in that order and leave A, X, Y.
                    EMLabel.super.add( comp,  constraints);
                }
                catch(Exception ex){
                                      // Only Exception subclasses reach this logging. The queued
                                      // add is dropped, and later queued calls still run.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = add(final Component param0, final Object param1)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Returns at once; the child count the caller sees is unchanged until the event thread
        // runs the Runnable.
        SwingUtilities.invokeLater(run);
    }
        // Exit is logged on the calling thread. On the direct path it is reached only when
        // super.add returned normally.
        EMLogger.logMethodExit();
    }

    /**
     * Attaches an AWT popup menu. Off the event thread it is not attached yet when this returns. A
     * later queued remove(MenuComponent) from the same thread still runs after it.
     */
    public void add(final PopupMenu popup){
        // Entry is logged on the calling thread whichever branch follows.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the popup is attached before returning, so a remove(MenuComponent) made
        // next on the event thread finds it.
        super.add(popup);
    }
    else{
        // The Runnable captures the popup reference, so the same PopupMenu object is attached, not
        // a copy.
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // If the inherited add rejects the popup, the exception is only logged and the
                    // caller is not told.
                    EMLabel.super.add( popup);
                }
                catch(Exception ex){
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = add(final PopupMenu param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posts to the end of the event queue, behind every call already queued.
        SwingUtilities.invokeLater(run);
    }
        // Exit is logged even though, on the queued path, the popup may not be attached yet.
        EMLogger.logMethodExit();
    }

    /**
     * Swing calls this when the label joins a displayable hierarchy. Called from another thread it
     * is queued, so isDisplayable may still be false when this returns.
     */
    public void addNotify(){
        // Logged on the calling thread; Swing itself normally calls addNotify from the event
        // thread, which takes the direct branch.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // On the event thread the inherited notification work happens inline, before returning.
        super.addNotify();
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread. Any overridden method of this class that the
                    // inherited addNotify calls therefore sees the event thread and takes its
                    // direct branch instead of posting again.
                    EMLabel.super.addNotify();
                }
                catch(Exception ex){
                                      // A failure is only logged. A caller on another thread has
                                      // already returned and cannot observe it.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = addNotify()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier calls, so an add queued before it from the same thread is already
        // in place when it runs.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the orientation on this label and on its children. The child list is walked when the
     * queued call runs, so it includes children added by earlier queued calls.
     */
    public void applyComponentOrientation(final ComponentOrientation param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the children present now are visited before returning.
        super.applyComponentOrientation(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // On the event thread. If the inherited method calls setComponentOrientation
                    // on this label, that override takes its direct branch, since it is already on
                    // the event thread.
                    EMLabel.super.applyComponentOrientation( param0);
                }
                catch(Exception ex){
                                      // The message names the method with its parameter type, so
                                      // these entries can be told apart from
                                      // setComponentOrientation failures.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls; children queued for removal before it are no longer
        // visited when it runs.
        SwingUtilities.invokeLater(run);
    }
        // Exit is logged before the orientation has changed, if the call was queued.
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setEnabled(false). It goes through the same handoff so callers of the
     * old API get the same threading.
     */
    public void disable(){
        // Logged on the caller's thread before the branch.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct call on the event thread; the label is disabled by the time this returns.
        super.disable();
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs the inherited disable on the event thread. Example: a worker queues
                    // disable and then setEnabled(true), and the label ends up enabled because the
                    // two run in posting order.
                    EMLabel.super.disable();
                }
                catch(Exception ex){
                                      // Failures are logged with the method name; the label keeps
                                      // whatever enabled state it had.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = disable()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Queued; isEnabled called from the same worker right afterwards may still return true.
        SwingUtilities.invokeLater(run);
    }
        // Exit on the calling thread.
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setEnabled(true), with the same handoff.
     */
    public void enable(){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: enabled before returning.
        super.enable();
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread. If the inherited enable routes through setEnabled,
                    // that override is reached on the event thread and runs directly.
                    EMLabel.super.enable();
                }
                catch(Exception ex){
                                      // Only logged; the caller has already returned on the queued
                                      // path.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = enable()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted after any earlier queued disable from the same thread, so disable then enable
        // leaves the label enabled.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setEnabled(param0). The flag is a primitive, so the queued call uses
     * the value given here.
     */
    public void enable(final boolean param0){
        // Logged on the calling thread before the thread check.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the inherited enable(boolean) runs before returning.
        super.enable(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // On the event thread. If the inherited method delegates to enable() or
                    // disable(), those overrides are also reached on the event thread and run
                    // directly, with no second queuing.
                    EMLabel.super.enable( param0);
                }
                catch(Exception ex){
                                      // Exception text and method name go into one entry, followed
                                      // by the all-thread dump.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = enable(final boolean param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: enable(false) queued from a worker leaves isEnabled true for that worker until
        // the event thread has run this Runnable.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Focus moves only when the queued call runs. isFocusOwner checked right after a call from
     * another thread may still be false.
     */
    public void grabFocus(){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct call on the event thread, made before returning.
        super.grabFocus();
    }
    else{
        // One Runnable per call. The label is asked for focus in whatever state it has when the
        // Runnable runs, for example after a queued setFocusable.
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread. Whatever focus change the inherited grabFocus
                    // brings about happens after the caller has moved on.
                    EMLabel.super.grabFocus();
                }
                catch(Exception ex){
                                      // A failed focus request is only logged.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = grabFocus()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind any earlier queued calls from the same thread.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setVisible(false). Off the event thread the label stays visible until
     * the queued call runs.
     */
    public void hide(){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // On the event thread the label is hidden before returning.
        super.hide();
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs later on the event thread; the inherited hide decides any repaint or
                    // layout work itself.
                    EMLabel.super.hide();
                }
                catch(Exception ex){
                                      // Logged only; the label's visibility is whatever the
                                      // inherited call left it as.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = hide()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: a worker calls show() and then hide(). Both are queued in that order, so the
        // label ends up hidden.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Prints a description of the label to the stream, indented by indent. Off the event thread
     * the text is written after this returns, so the stream has to stay open until then. Output
     * may interleave with anything the caller writes in the meantime.
     */
    public void list(final PrintStream stream, final int indent){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the listing is written before returning.
        super.list(stream, indent);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // The indent is the primitive captured at the call. The inherited Container
                    // listing prints this label and then its children one level deeper.
                    EMLabel.super.list( stream,  indent);
                }
                catch(Exception ex){
                                      // PrintStream reports I/O trouble through its error flag
                                      // instead of throwing, so this catch mostly sees exceptions
                                      // from the listing itself, such as a null stream.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // After this returns, output written by the caller to the same stream can come before the
        // listing.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Writer form of the indented listing. As with the stream form, the writer has to stay open
     * until the queued call has written to it.
     */
    public void list(final PrintWriter writer, final int indent){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the listing is written to the writer before returning.
        super.list(writer, indent);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // PrintWriter does not throw on write errors either; checkError on the writer,
                    // called after the queued call has run, is where such problems show.
                    EMLabel.super.list( writer,  indent);
                }
                catch(Exception ex){
                                      // Example: a null writer fails here with a
                                      // NullPointerException, which is only logged on this path.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Queued; the caller must not close the writer until this Runnable has run.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Component.list() writes to System.out. Called from another thread, that output appears after
     * this method has returned.
     */
    public void list(){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: System.out receives the listing before returning.
        super.list();
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // System.out is read when this runs. A System.setOut made by the caller after
                    // returning but before the event thread runs therefore redirects this output.
                    EMLabel.super.list();
                }
                catch(Exception ex){
                                      // Logged with the method name; output already printed stays
                                      // printed.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = list()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Lists with no indent to the given stream; the same open-until-written rule applies.
     */
    public void list(final PrintStream stream){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path at indent zero.
        super.list(stream);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // If the inherited one-argument form calls list(PrintStream, int), it reaches
                    // the override above on the event thread and takes its direct branch.
                    EMLabel.super.list( stream);
                }
                catch(Exception ex){
                                      // Only logged; the caller on another thread has returned
                                      // already.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = list(final PrintStream param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted in order with the caller's other queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Lists with no indent to the given writer; the same open-until-written rule applies.
     */
    public void list(final PrintWriter writer){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path, indent zero.
        super.list(writer);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // On the event thread. A nested call into the indented writer override runs
                    // directly from here.
                    EMLabel.super.list( writer);
                }
                catch(Exception ex){
                                      // The failure entry names the writer overload.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = list(final PrintWriter param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Queued; the output appears after this method has returned.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated form of setLocation(x, y). x and y are primitives, so the queued call moves to
     * the values given at this call.
     */
    public void move(final int x, final int y){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the label moves before returning.
        super.move(x, y);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Example: move(10, 20) from a worker puts the label at 10, 20 when this runs,
                    // and a setLocation queued after it from the same thread then replaces that
                    // position.
                    EMLabel.super.move( x,  y);
                }
                catch(Exception ex){
                                      // Logged with both coordinates' parameter types in the
                                      // method name.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = move(final int param0, final int param1)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; getLocation from the worker right afterwards may still report the old position.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated form of transferFocus. Off the event thread the focus is still on this label when
     * the method returns.
     */
    public void nextFocus(){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.nextFocus();
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs the inherited deprecated focus traversal on the event thread.
                    EMLabel.super.nextFocus();
                }
                catch(Exception ex){
                                      // A traversal failure is only logged.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = nextFocus()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Queued behind earlier calls; a focus change queued before it from the same thread
        // happens first.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * On the event thread and off it, painting happens in place on the calling thread, before
     * return.
     */
    public void paint(final Graphics param0){
        // Entry logged on the calling thread, which on both branches is also the thread that
        // paints.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: exceptions from the inherited paint reach the caller.
        super.paint(param0);
    }
    else{
        // This Runnable is never posted. It only gives this branch the same catch-and-log wrapper
        // as the queued methods.
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Uses param0 at once while the caller still holds it, so the caller can
                    // dispose of the Graphics right after this returns.
                    EMLabel.super.paint( param0);
                }
                catch(Exception ex){
                                      // Unlike the event-thread branch, a paint exception on
                                      // another thread is logged here and not thrown to the
                                      // caller.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = paint(final Graphics param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Calls run synchronously on the current thread, so this method does not return until
        // painting has finished or failed.
        run.run();
    }
        // Exit is logged after painting on both branches, unless the direct paint threw.
        EMLogger.logMethodExit();
    }

    /**
     * The index is resolved when the queued call runs. From a worker thread, two calls of
     * remove(0) on a label with children A and B remove A and then B, because the first removal
     * shifts B to index 0 before the second runs. An out-of-range index throws to the caller on
     * the event thread and is only logged on the queued path.
     */
    public void remove(final int param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the index is checked now. Example: with two children, remove(2) is rejected
        // and the exception reaches the caller.
        super.remove(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured index against the children present at that moment.
                    EMLabel.super.remove( param0);
                }
                catch(Exception ex){
                                      // Example: a queued remove(5) on a label with two children
                                      // is only logged here, and the children stay as they were.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = remove(final int param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued adds and removes from the same thread, which decide what
        // the index points at.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Whether the component is a child is checked when the queued call runs. A component added by
     * an earlier queued add from the same thread is therefore found and removed.
     */
    public void remove(final Component param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path. A component that is not a child of this label is left alone by the
        // inherited remove.
        super.remove(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // On the event thread with the captured reference; the same object passed by
                    // the caller is looked up among the children.
                    EMLabel.super.remove( param0);
                }
                catch(Exception ex){
                                      // Logged only; the children stay as they were when the
                                      // inherited call failed.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = remove(final Component param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: a worker queues add(X, c) and then remove(X). Both run in that order, so X ends
        // up removed.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Detaches a popup menu. Queued behind an earlier queued add(PopupMenu) from the same thread,
     * so add followed by remove keeps its order.
     */
    public void remove(final MenuComponent param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the popup is detached before returning.
        super.remove(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the captured MenuComponent reference.
                    EMLabel.super.remove( param0);
                }
                catch(Exception ex){
                                      // A failure names the MenuComponent overload in the message.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = remove(final MenuComponent param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Clears the children that exist when the queued call runs, including any added by earlier
     * queued calls from the same thread. Adds queued after it survive.
     */
    public void removeAll(){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: all current children are removed before returning.
        super.removeAll();
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // On the event thread. Any per-child callbacks the inherited removeAll makes
                    // into this class run directly from here.
                    EMLabel.super.removeAll();
                }
                catch(Exception ex){
                                      // Only logged; some children may already be gone if the
                                      // inherited call failed partway.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = removeAll()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: a worker queues add(X, c), removeAll() and add(Y, c), and only Y remains once
        // all three have run.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Counterpart of addNotify, called when the label leaves a displayable hierarchy. Queued from
     * other threads, so isDisplayable may still be true when this returns.
     */
    public void removeNotify(){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // On the event thread the inherited teardown runs before returning.
        super.removeNotify();
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread, so overrides reached from the inherited
                    // removeNotify take their direct branches.
                    EMLabel.super.removeNotify();
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = removeNotify()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls, such as a queued addNotify from the same thread.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The float is captured as given and handed to the inherited setter unchanged.
     */
    public void setAlignmentX(final float param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the inherited setter has run before this returns, so getAlignmentX on the
        // event thread sees the result at once.
        super.setAlignmentX(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Example: setAlignmentX(0.5f) from a worker reaches the inherited setter as
                    // 0.5f. Any clamping or rejection of out-of-range values is up to that setter.
                    EMLabel.super.setAlignmentX( param0);
                }
                catch(Exception ex){
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setAlignmentX(final float param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; a layout pass that runs before it still uses the previous alignment.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Same as setAlignmentX, for the vertical axis.
     */
    public void setAlignmentY(final float param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setAlignmentY(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // The vertical value captured at the call reaches the inherited setter
                    // unchanged.
                    EMLabel.super.setAlignmentY( param0);
                }
                catch(Exception ex){
                                      // A failure names the vertical setter in the message.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setAlignmentY(final float param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted in order with the caller's other queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * PLabel setter. The flag is applied on the event thread like the Swing setters and is not yet
     * in effect when a queued call returns.
     */
    public void setAutoTooltipEnabled(final boolean param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the PLabel setter runs before returning.
        super.setAutoTooltipEnabled(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread; any work the PLabel setter does for the flag
                    // happens there too.
                    EMLabel.super.setAutoTooltipEnabled( param0);
                }
                catch(Exception ex){
                                      // Logged only, with the flag setter named.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setAutoTooltipEnabled(final boolean param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls, for example a queued setText from the same thread.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The flag is a primitive captured at this call, so later changes by the caller cannot affect
     * the queued value.
     */
    public void setAutoscrolls(final boolean param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setAutoscrolls(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // On the event thread with the captured flag.
                    EMLabel.super.setAutoscrolls( param0);
                }
                catch(Exception ex){
                                      // A failure is logged; the previous setting stays.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; getAutoscrolls from the worker right after may still report the old value.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * null is passed through unchanged. For a Component that means the background is taken from
     * the parent.
     */
    public void setBackground(final Color param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: any repaint the inherited setter asks for is requested from the event
        // thread before returning.
        super.setBackground(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs later with the captured Color reference. Color objects are immutable,
                    // so the value applied is the one given.
                    EMLabel.super.setBackground( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setBackground(final Color param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: a worker queues setBackground(red) and then setBackground(blue), and the label
        // ends up blue.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The Border reference is captured, not copied here. A border object the caller changes before
     * the queued call runs is used in its changed state.
     */
    public void setBorder(final Border param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the border is replaced before returning.
        super.setBorder(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread, so any property-change listeners the inherited
                    // setter notifies are called on that thread.
                    EMLabel.super.setBorder( param0);
                }
                catch(Exception ex){
                                      // Logged only; the old border stays if the call failed
                                      // before replacing it.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setBorder(final Border param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; sizes computed by the caller right after may still include the old border
        // insets.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The four ints are captured by value, so the queued call applies exactly these bounds even if
     * the caller's variables change afterwards.
     */
    public void setBounds(final int param0, final int param1, final int param2, final int param3){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: position and size change before returning.
        super.setBounds(param0, param1, param2, param3);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Example: setBounds(10, 20, 100, 30) from a worker moves the label to 10, 20
                    // and sizes it 100 by 30 when this runs.
                    EMLabel.super.setBounds( param0,  param1,  param2,  param3);
                }
                catch(Exception ex){
                                      // The method name in the message carries all four parameter
                                      // types, separating this overload from the Rectangle form.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; getBounds from the worker right afterwards may still return the old rectangle.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The Rectangle reference is captured, not copied here. If the caller reuses one Rectangle,
     * sets it to 0,0,100,20, calls this, and then sets the width to 50 before the event thread
     * runs, the label gets a width of 50.
     */
    public void setBounds(final Rectangle param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the Rectangle is read now, so the caller can reuse it right after return.
        super.setBounds(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Reads the captured Rectangle's fields when this runs. If the inherited
                    // method forwards to the four-int setBounds, that override runs directly here.
                    EMLabel.super.setBounds( param0);
                }
                catch(Exception ex){
                                      // Logged only, naming the Rectangle overload.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setBounds(final Rectangle param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Queued; the caller must not change the Rectangle until this has run if it wants the
        // values it passed.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the orientation on this label only; unlike applyComponentOrientation, children are not
     * visited.
     */
    public void setComponentOrientation(final ComponentOrientation param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setComponentOrientation(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the captured orientation.
                    EMLabel.super.setComponentOrientation( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: setComponentOrientation followed by applyComponentOrientation, both queued, run
        // in that order, so the second decides what the children get.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The cursor changes only when the queued call runs. null is passed through as given.
     */
    public void setCursor(final Cursor param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the cursor is set before returning.
        super.setCursor(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the captured Cursor reference.
                    EMLabel.super.setCursor( param0);
                }
                catch(Exception ex){
                                      // Logged with the method name.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setCursor(final Cursor param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The icon reference is captured and applied on the event thread. An icon shown while the
     * label is disabled changes only after that.
     */
    public void setDisabledIcon(final Icon param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setDisabledIcon(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the Icon reference captured at the call. A change the caller makes
                    // to that icon object before this runs is seen here.
                    EMLabel.super.setDisabledIcon( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setDisabledIcon(final Icon param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; getDisabledIcon from the worker right after may still return the previous icon.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Takes a key code. The char overload below is a separate entry point with its own handoff, so
     * both forms stay on the event thread.
     */
    public void setDisplayedMnemonic(final int param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the mnemonic is set before returning.
        super.setDisplayedMnemonic(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the captured key code.
                    EMLabel.super.setDisplayedMnemonic( param0);
                }
                catch(Exception ex){
                                      // Logged only, naming the int overload.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setDisplayedMnemonic(final int param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls, so a setText queued before it has already applied.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Char form of the mnemonic setter, routed separately from the key-code form above.
     */
    public void setDisplayedMnemonic(final char param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread. If the inherited char form forwards to the int form,
        // that override runs directly.
        super.setDisplayedMnemonic(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured char. Any forwarding the inherited method does to the
                    // key-code form reaches the override above on the event thread.
                    EMLabel.super.setDisplayedMnemonic( param0);
                }
                catch(Exception ex){
                                      // Logged only, naming the char overload.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setDisplayedMnemonic(final char param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted in order with the caller's other queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The declared IllegalArgumentException reaches the caller only on the event thread. On the
     * queued path the index is checked against the text as it is when the call runs, and a
     * rejection is only logged. Example: setText with a four-letter text followed by
     * setDisplayedMnemonicIndex(2) from a worker thread checks 2 against the new text, because
     * both calls run in posting order. An index of 4 would be rejected.
     */
    public void setDisplayedMnemonicIndex(final int param0)throws IllegalArgumentException {
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the index is checked against the current text before returning.
        super.setDisplayedMnemonicIndex(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the captured index.
                    EMLabel.super.setDisplayedMnemonicIndex( param0);
                }
                catch(Exception ex){
                                      // A rejected index ends here as a log entry plus a thread
                                      // dump.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setDisplayedMnemonicIndex(final int param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; the caller's text changes queued before it have been applied when this runs.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * isEnabled called right after this from another thread may still return the old value until
     * the queued call has run.
     */
    public void setEnabled(final boolean param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the enabled state changes before returning.
        super.setEnabled(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread, so listeners the inherited setter notifies are
                    // called there.
                    EMLabel.super.setEnabled( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setEnabled(final boolean param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: a worker queues setEnabled(false) and then setEnabled(true), and the label ends
        // up enabled.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The focusable flag changes when the queued call runs. A grabFocus queued after it from the
     * same thread sees the new flag.
     */
    public void setFocusable(final boolean param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setFocusable(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs later with the captured flag.
                    EMLabel.super.setFocusable( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setFocusable(final boolean param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls from the same thread.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * null is passed through. For a Component that means the font is taken from the parent.
     */
    public void setFont(final Font param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the font is set before returning.
        super.setFont(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the captured Font reference. Font objects are
                    // immutable, so the font applied is the one given.
                    EMLabel.super.setFont( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setFont(final Font param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; a setLabelTextBold or setLabelTextSize queued after it from the same thread runs
        // after the font is replaced.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * null is passed through. For a Component that means the foreground is taken from the parent.
     */
    public void setForeground(final Color param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setForeground(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured Color, which is immutable.
                    EMLabel.super.setForeground( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setForeground(final Color param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; the last of several queued foreground calls decides the colour.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * If the inherited setter rejects the value, the exception reaches the caller only on the
     * event thread; on the queued path it is only logged.
     */
    public void setHorizontalAlignment(final int param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: a rejected value throws here.
        super.setHorizontalAlignment(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs later with the captured int.
                    EMLabel.super.setHorizontalAlignment( param0);
                }
                catch(Exception ex){
                                      // A rejected value ends as this log entry.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setHorizontalAlignment(final int param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted in order with the caller's other queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Same as setHorizontalAlignment: a rejected value throws to the caller only when called on
     * the event thread.
     */
    public void setHorizontalTextPosition(final int param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setHorizontalTextPosition(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured position value.
                    EMLabel.super.setHorizontalTextPosition( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setHorizontalTextPosition(final int param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * getIcon called right after this from another thread may still return the previous icon until
     * the queued call has run.
     */
    public void setIcon(final Icon param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the icon is replaced before returning.
        super.setIcon(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the captured Icon reference.
                    EMLabel.super.setIcon( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setIcon(final Icon param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: a worker queues setIcon(a) and then setIcon(b), and the label shows b once both
        // have run.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The gap is captured by value. A rejected value surfaces only in the log when the call is
     * queued.
     */
    public void setIconTextGap(final int param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setIconTextGap(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Example: setIconTextGap(4) from a worker passes 4 to the inherited setter
                    // when this runs.
                    EMLabel.super.setIconTextGap( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setIconTextGap(final int param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; layouts before it still use the previous gap.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The target component reference is captured. It is linked to this label when the queued call
     * runs, whether or not it has been added anywhere by then.
     */
    public void setLabelFor(final Component param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the target is linked before returning.
        super.setLabelFor(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured reference; null is passed through as given.
                    EMLabel.super.setLabelFor( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLabelFor(final Component param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * PLabel operation with no arguments. Queued calls apply it after any font change queued
     * before it from the same thread.
     */
    public void setLabelTextBold(){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the PLabel operation runs before returning.
        super.setLabelTextBold();
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread; whatever font the label has at that moment is what
                    // the PLabel operation starts from.
                    EMLabel.super.setLabelTextBold();
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLabelTextBold()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind an earlier queued setFont from the same thread.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * PLabel setter. The float is captured at this call and applied on the event thread.
     */
    public void setLabelTextSize(final float param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setLabelTextSize(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Example: setLabelTextSize(12f) from a worker passes 12f to the PLabel setter
                    // when this runs.
                    EMLabel.super.setLabelTextSize( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLabelTextSize(final float param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; a setFont queued after it from the same thread runs after this size change.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The Integer is passed through unboxed-free, so null reaches the inherited setter as null. It
     * is captured by reference, but Integer is immutable.
     */
    public void setLabelType(final Integer param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setLabelType(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured Integer reference, null included.
                    EMLabel.super.setLabelType( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLabelType(final Integer param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The layout manager replaces the current one when the queued call runs. Children added by
     * earlier queued calls are already in place by then.
     */
    public void setLayout(final LayoutManager param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the layout manager is replaced before returning.
        super.setLayout(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the captured LayoutManager reference.
                    EMLabel.super.setLayout( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLayout(final LayoutManager param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; adds queued after it from the same thread are laid out by the new manager.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The Locale is immutable, so capturing it here fixes the value the queued call applies.
     */
    public void setLocale(final Locale param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setLocale(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured Locale.
                    EMLabel.super.setLocale( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLocale(final Locale param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted in order with the caller's other queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The Point reference is captured, not copied here. Changing its x or y before the queued call
     * runs changes where the label ends up.
     */
    public void setLocation(final Point param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the Point is read now, so the caller can reuse it right after return.
        super.setLocation(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs later and reads the captured Point's coordinates then. If the inherited
                    // method forwards to setLocation(int, int), that override runs directly here.
                    EMLabel.super.setLocation( param0);
                }
                catch(Exception ex){
                                      // Logged only, naming the Point overload.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLocation(final Point param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The ints are captured by value, so the queued call uses the coordinates given at this call.
     */
    public void setLocation(final int param0, final int param1){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the label moves before returning.
        super.setLocation(param0, param1);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Example: setLocation(5, 5) from a worker places the label at 5, 5 when this
                    // runs.
                    EMLabel.super.setLocation( param0,  param1);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLocation(final int param0, final int param1)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; getLocation from the worker right afterwards may still report the old position.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The Dimension reference is captured, not copied here. A caller that changes it before the
     * queued call runs sets the changed size.
     */
    public void setMaximumSize(final Dimension param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setMaximumSize(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured Dimension, read at this point.
                    EMLabel.super.setMaximumSize( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Same capture rule as setMaximumSize: the Dimension is read when the queued call runs, not
     * now.
     */
    public void setMinimumSize(final Dimension param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setMinimumSize(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured Dimension.
                    EMLabel.super.setMinimumSize( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted in order with the caller's other queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * getName called right after this from another thread may still return the old name until the
     * queued call has run.
     */
    public void setName(final String param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the name is set before returning.
        super.setName(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the captured String; null is passed through as
                    // given.
                    EMLabel.super.setName( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setName(final String param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated focus-order setter. The component reference is captured and applied when the
     * queued call runs.
     */
    public void setNextFocusableComponent(final Component param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setNextFocusableComponent(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured component reference.
                    EMLabel.super.setNextFocusableComponent( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted in order with the caller's other queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The flag is captured by value. Painting done before the queued call runs still uses the old
     * opacity.
     */
    public void setOpaque(final boolean param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setOpaque(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured flag.
                    EMLabel.super.setOpaque( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setOpaque(final boolean param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: setOpaque(true) queued after setBackground from the same thread runs second, so
        // the new background is already set when opacity changes.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The Dimension reference is captured, not copied here. Layouts done before the queued call
     * runs still use the old preferred size.
     */
    public void setPreferredSize(final Dimension param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setPreferredSize(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured Dimension, read at this point.
                    EMLabel.super.setPreferredSize( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * PLabel setter. The int is captured by value and applied on the event thread.
     */
    public void setRangeTextIndex(final int param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the PLabel setter runs before returning.
        super.setRangeTextIndex(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the captured int.
                    EMLabel.super.setRangeTextIndex( param0);
                }
                catch(Exception ex){
                                      // Logged only, naming the int overload.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setRangeTextIndex(final int param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind an earlier queued setText from the same thread.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The array reference is captured, not copied here. Elements the caller changes after this
     * returns, but before the queued call runs, are what the inherited setter receives.
     */
    public void setRangeTextIndex(final int[] param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the array is handed on now.
        super.setRangeTextIndex(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Example: a worker passes an array holding 1 and 3 and then sets its first
                    // element to 2 before this runs; the PLabel setter receives 2 and 3.
                    EMLabel.super.setRangeTextIndex( param0);
                }
                catch(Exception ex){
                                      // Logged only, naming the array overload.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setRangeTextIndex(final int[] param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; the caller must not change the array until this has run if it wants the values
        // it passed.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The flag is captured by value and applied on the event thread.
     */
    public void setRequestFocusEnabled(final boolean param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setRequestFocusEnabled(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured flag.
                    EMLabel.super.setRequestFocusEnabled( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; a grabFocus queued after it from the same thread sees the new flag.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The Dimension reference is captured, not copied here. A later change to its width or height
     * before the queued call runs changes the size applied.
     */
    public void setSize(final Dimension param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the Dimension is read now.
        super.setSize(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs later with the captured Dimension. If the inherited method forwards to
                    // the two-int setSize, that override runs directly here.
                    EMLabel.super.setSize( param0);
                }
                catch(Exception ex){
                                      // Logged only, naming the Dimension overload.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setSize(final Dimension param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Width and height are captured by value, so the queued call applies exactly these numbers.
     */
    public void setSize(final int param0, final int param1){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the size changes before returning.
        super.setSize(param0, param1);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Example: setSize(200, 30) from a worker makes the label 200 wide and 30 high
                    // when this runs.
                    EMLabel.super.setSize( param0,  param1);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setSize(final int param0, final int param1)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted; getSize from the worker right afterwards may still report the old size.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * getText called right after this from another thread may still return the old text. Example:
     * a worker calls setText with a new text and then getText, and gets the previous text back if
     * the event thread has not yet run the queued call. Later setters from the same thread run
     * after this one.
     */
    public void setText(final String param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the text is replaced before returning, so getText on the event thread sees
        // it at once.
        super.setText(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread, so any property-change listeners the inherited
                    // setter notifies are called there.
                    EMLabel.super.setText( param0);
                }
                catch(Exception ex){
                                      // Logged only; the previous text stays if the inherited
                                      // setter failed.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setText(final String param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: a worker queues setText("A") and then setText("B"), and the label ends up
        // showing B.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * PLabel setter. The int is captured by value. A rejected value surfaces only in the log when
     * the call is queued.
     */
    public void setTextClipOrientation(final int param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setTextClipOrientation(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured int.
                    EMLabel.super.setTextClipOrientation( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setTextClipOrientation(final int param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted in order with the caller's other queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * The tooltip text is applied when the queued call runs. null is passed through as given.
     */
    public void setToolTipText(final String param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the tooltip is set before returning.
        super.setToolTipText(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the captured text.
                    EMLabel.super.setToolTipText( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setToolTipText(final String param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: a worker queues setToolTipText with a text and then with null, and the label
        // ends with null, the later value.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * A value the inherited setter rejects throws to the caller only on the event thread; on the
     * queued path it is only logged.
     */
    public void setVerticalAlignment(final int param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: a rejected value throws here.
        super.setVerticalAlignment(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured int.
                    EMLabel.super.setVerticalAlignment( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setVerticalAlignment(final int param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Same rejection rule as setVerticalAlignment: a thrown exception reaches the caller only on
     * the event thread.
     */
    public void setVerticalTextPosition(final int param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.setVerticalTextPosition(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured int.
                    EMLabel.super.setVerticalTextPosition( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setVerticalTextPosition(final int param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted in order with the caller's other queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * isVisible called right after this from another thread may still return the old value until
     * the queued call has run.
     */
    public void setVisible(final boolean param0){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: visibility changes before returning.
        super.setVisible(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread. If the inherited setter calls show or hide, those
                    // overrides run directly.
                    EMLabel.super.setVisible( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setVisible(final boolean param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: a worker queues setVisible(false) and then setVisible(true), and the label ends
        // visible.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated form of setVisible(param0). The flag is captured by value.
     */
    public void show(final boolean param0){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path on the event thread.
        super.show(param0);
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs with the captured flag. If the inherited method forwards to show() or
                    // hide(), those overrides are reached on the event thread and run directly.
                    EMLabel.super.show( param0);
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = show(final boolean param0)");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated form of setVisible(true). Off the event thread the label is not shown yet when
     * this returns.
     */
    public void show(){
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: the label is shown before returning.
        super.show();
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread.
                    EMLabel.super.show();
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = show()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Example: a worker queues hide() and then show(), and the label ends up shown.
        SwingUtilities.invokeLater(run);
    }
        EMLogger.logMethodExit();
    }

    /**
     * Moves focus up one focus cycle when the queued call runs. The current focus owner is
     * unchanged when this returns from another thread.
     */
    public void transferFocusUpCycle(){
        // Logged on the calling thread.
        EMLogger.logMethodEntry();
    if(SwingUtilities.isEventDispatchThread()){
        // Direct path: focus traversal runs before returning.
        super.transferFocusUpCycle();
    }
    else{
        Runnable run = new Runnable(){
            public void run(){
                try{
                    // Runs on the event thread with the focus state at that moment.
                    EMLabel.super.transferFocusUpCycle();
                }
                catch(Exception ex){
                                      // Logged only.
                                      EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = transferFocusUpCycle()");
                                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                                      Set<Thread> threadSet = Thread.getAllStackTraces().keySet() ;
                                      Iterator<Thread> iterator = threadSet.iterator();
                                      StringBuilder stackTrace = new StringBuilder();
                                      while(iterator.hasNext())
                                      {
                                           Thread key  = iterator.next();
                                           StackTraceElement[] stElement = stackValues.get(key);
                                           for(int i=0;i<stElement.length;i++)
                                                stackTrace.append("\n\t").append(stElement[i].toString());
                                      }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString() );
                }
            }
        };
        // Posted behind earlier queued calls, such as a queued grabFocus from the same thread.
        SwingUtilities.invokeLater(run);
    }
        // Exit is logged before the traversal has run, if the call was queued.
        EMLogger.logMethodExit();
    }

}
