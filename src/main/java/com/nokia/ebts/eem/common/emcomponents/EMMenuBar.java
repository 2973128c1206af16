/*
 * Lets callers on any thread request work on a menu bar, while the Swing component itself is
 * changed on the event dispatch thread. Every override logs entry and then tests the current
 * thread. On the event dispatch thread it calls the superclass at once; on any other thread it
 * wraps that call in a Runnable, queues it with invokeLater and returns before the call has run,
 * except paint, which runs its Runnable inline. The three getInstance factories build a bar the
 * same way but block in invokeAndWait, so the caller receives a fully built object, and they
 * record it in a shared static field. In the overrides, a queued failure is caught, logged with a
 * dump of every thread's stack frames and not rethrown, while a failure on the direct branch
 * propagates to the caller.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.PMenuBar;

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

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JToolBar;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SingleSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Menu bar whose instances are created on the event dispatch thread and whose
 * overridden operations other than paint, when called from another thread, are queued onto
 * the event dispatch thread.
 */
public class EMMenuBar extends PMenuBar {

    /**
     * Holds the bar built by the most recent getInstance call of any of the three overloads. Each
     * call overwrites it, and returns the bar it built itself. It is written on the event dispatch
     * thread.
     */
    private static EMMenuBar myLastCreatedInstance;

    /**
     * Builds the bar on whichever thread calls it, with no hop to the event dispatch thread; the
     * getInstance factories are the path that moves construction there. Java requires super(icon,
     * toolBar) to be the first statement, so the entry log is written only after the superclass
     * constructor has returned. If that constructor throws, neither log line appears.
     */
    public EMMenuBar(Icon icon, JToolBar toolBar) {
        super(icon, toolBar);
        
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }
    
    
    /**
     * Returns a new bar built on the event dispatch thread and records it in
     * myLastCreatedInstance. Called from another thread, it blocks until the constructor has run
     * there. A caller holding a lock that the event dispatch thread is waiting for therefore never
     * returns. If invokeAndWait throws, the error is logged and its cause rethrown.
     */
    public static EMMenuBar getInstance(final Icon icon, final JToolBar toolBar) {
        
        EMLogger.logMethodEntry();
        // A one-element array lets the anonymous Runnable hand its result back, since the Runnable
        // may only capture effectively final locals. The Runnable fills slot 0 and the calling
        // thread reads it after the hop. The slot stays null until a constructor call has
        // completed.
        final EMMenuBar[] created = new EMMenuBar[1];
        // This branch is required, not a shortcut: invokeAndWait throws an Error when called from
        // the event dispatch thread itself, so that thread must construct inline. A constructor
        // exception on this branch propagates unlogged and skips the exit log.
        if(SwingUtilities.isEventDispatchThread())
        {
            // Chained assignment: the new bar goes into created[0] and the same reference into the
            // static field, so right after this line both name one object.
            myLastCreatedInstance = created[0] = new EMMenuBar(icon, toolBar);
        }
        else 
        {
            // Posted once to the event dispatch thread and run there exactly once. It reads the
            // final icon and toolBar parameters captured from the enclosing call.
            Runnable doRun =  new Runnable() {
                public void run() {
                    myLastCreatedInstance = created[0] = new EMMenuBar(icon, toolBar);
                }
            };
 
            try {
                // Returns only after run() has finished on the event dispatch thread, so created[0],
                // read at the end of the method, is taken after the constructor has completed.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception e) {
                // Both InterruptedException, when the waiting thread is interrupted, and
                // InvocationTargetException, when the constructor threw on the event dispatch
                // thread, land here. After an interruption the Runnable has already been posted,
                // so it may still run later and overwrite myLastCreatedInstance after this call
                // has thrown. The text is joined with no separator: a message 'boom' logs as
                // 'Exception occured during operation;boomconstructor = EMMenuBar(...)', and a
                // null message prints as 'null'.
                EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                  "constructor = EMMenuBar( final Icon param0,  final JToolBar param1)");
                // Builds a dump of every live thread's frames. The map gives each thread's stack,
                // the iterator walks the threads, and each frame becomes its own line starting
                // with a newline and a tab. No thread name is written between threads, so the
                // frames of all threads follow one another in a single list.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while(iterator.hasNext()){
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    // Example: two threads with 3 and 2 frames yield five appended lines, three
                    // from the first thread and then two from the second, in the key set's
                    // iteration order.
                    for(int i = 0; i < stElement.length;i++){
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                // The dump goes out as a second error entry after the message entry, so the two
                // entries belong together when reading the log.
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                // Throwing leaves the method before the exit log and the return. A caller off the
                // event dispatch thread therefore either gets a built bar or an exception, never a
                // null from a failed hop.
                throw EMButton.creationFailure(e);
            } 
        }
        // Reached on the success path only; a failure is rethrown above.
        EMLogger.logMethodExit();
        return created[0];
    }
    
    /**
     * The superclass's no-argument constructor runs implicitly before the entry log. Like the
     * other constructors, this one builds on the calling thread; getInstance() is the variant that
     * moves construction to the event dispatch thread and records the result.
     */
    public EMMenuBar() {        
        
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }
    
    
    /**
     * Same contract as getInstance(Icon, JToolBar) but uses the no-argument constructor. A failed
     * hop rethrows its cause.
     */
    public static EMMenuBar getInstance() {
        
        EMLogger.logMethodEntry();
        // Carries the result across the hop. The Runnable writes it, and the calling thread reads
        // it only after invokeAndWait has returned normally.
        final EMMenuBar[] created = new EMMenuBar[1];
        // Taken when the factory is already on the event dispatch thread, where invokeAndWait may
        // not be used. Construction then runs inline and has completed before the next line.
        if(SwingUtilities.isEventDispatchThread()) 
        {
            myLastCreatedInstance = created[0] = new EMMenuBar();
        }
        else 
        {
            Runnable doRun =  new Runnable() {
                public void run() {
                    // On this path the field is written by the event dispatch thread. On the
                    // direct path above it is written by the calling thread, which in that case is
                    // also the event dispatch thread.
                    myLastCreatedInstance = created[0] = new EMMenuBar();
                }
            };
            try {
                // Blocks the calling thread until doRun has finished. If the event dispatch thread
                // still has earlier events queued, those run first, and the caller waits for them
                // too.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception e) {
                // The label 'constructor = EMMenuBar()' names the no-argument constructor, which
                // tells this failure apart from the other two factories' failures in the log.
                EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                  "constructor = EMMenuBar()");
                // Collects the frames of all live threads, not only the failing one, so the log
                // also shows where the waiting caller and the event dispatch thread stood at the
                // time of the catch.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while(iterator.hasNext()){
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for(int i = 0; i < stElement.length;i++){
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                // Leaves the method by throwing; the exit log and the return below run only when
                // no exception was caught.
                throw EMButton.creationFailure(e);
            } 
        } 
        // Exit is logged once construction succeeded.
        EMLogger.logMethodExit();
        // Each call returns its own bar. When several threads use the factories at once,
        // created[0] is local to this call, while the static field holds whichever bar was
        // assigned last.
        return created[0];
    }
    
    
    /**
     * Like the two-argument constructor, but also hands logo to the superclass. It runs on the
     * calling thread and logs entry only after the superclass constructor has returned.
     */
    public EMMenuBar(Icon icon, Icon logo, JToolBar toolBar) {
        super(icon, logo, toolBar);
        
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }
    
    
    /**
     * Same contract as the other factories. The logo is passed through unchanged, and a failed hop
     * rethrows its cause.
     */
    public static EMMenuBar getInstance(final Icon icon, final Icon logo, final JToolBar toolBar) {
        
        EMLogger.logMethodEntry();
        // Result slot for the hop; it remains null unless the Runnable completes.
        final EMMenuBar[] created = new EMMenuBar[1];
        // Worked path from a worker thread: the check fails, doRun is posted, and the worker
        // blocks in invokeAndWait until the event dispatch thread has built the bar. Then
        // created[0] is non-null and is returned.
        if(SwingUtilities.isEventDispatchThread()) 
        {
            // Same chained write as in the other factories. The static field keeps this bar only
            // until another factory call assigns a newer one.
            myLastCreatedInstance = created[0] = new EMMenuBar(icon, logo, toolBar);
        }
        else 
        {
            // icon, logo and toolBar are declared final so the anonymous Runnable may use them.
            Runnable doRun =  new Runnable() {
                public void run() {
                    myLastCreatedInstance = created[0] = new EMMenuBar(icon, logo, toolBar);
                }
            };
            try {
                // Waits for run() to finish on the event dispatch thread before created[0] is read
                // below.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception e) {
                // The label names the three-parameter constructor, so this failure can be told
                // apart from the other factories' failures in the log. The exception's own message
                // is placed in front of it with no separator.
                EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                  "constructor = EMMenuBar( final Icon param0,  final Icon param1,  final JToolBar param2)");
                // Same frame dump as in the other factories: each frame of each live thread on its
                // own line, all sent below as one error entry.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while(iterator.hasNext()){
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for(int i = 0; i < stElement.length;i++){
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                // The overrides that follow only log a queued failure, but a failed factory hop
                // throws. A caller off the event dispatch thread therefore has to be ready for an
                // exception.
                throw EMButton.creationFailure(e);
            }
        }
       
        EMLogger.logMethodExit();
        // The result is the bar this call built, not the shared field, which every getInstance
        // overload writes.
        return created[0];
    }
    
    

    
    /**
     * Inserts comp with layout constraints at position index. On the event dispatch thread the
     * insert is done before this returns; from any other thread it is queued, so a component count
     * read right after may still show the old value. index is fixed at call time but applied when
     * the queued call runs, against the positions left by earlier queued adds and removes.
     * Container reads -1 as append at the end.
     */
    @Override
    public void add(final Component comp,final  Object constraints, final  int index) {
    
        EMLogger.logMethodEntry();
        
        // The thread test is made on each call, so one bar can receive direct and queued calls
        // mixed. A direct call made on the event dispatch thread takes effect before any queued
        // Runnables that are still waiting.
        if(SwingUtilities.isEventDispatchThread()) {
            super.add(comp, constraints, index);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       // EMMenuBar.super is needed here because a plain super would name the
                       // anonymous class's own superclass, Object, not the menu bar's parent
                       // class.
                       EMMenuBar.super.add(comp, constraints, index);
                   } catch (Exception e) {
                       // Only Exception is caught, so an Error from the superclass escapes the
                       // Runnable and reaches the event dispatch thread's uncaught-exception
                       // handling. Either way the original caller has already returned and
                       // receives no signal of the failure.
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = add(final Component param0, final Object param1, final int param2)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
                   
               }
           };
           // invokeLater posts the Runnable and returns at once. Runnables posted from one thread
           // run in the order they were posted, so successive calls from one worker are applied in
           // call order.
           SwingUtilities.invokeLater(run);
        }
        // On the queued path this exit is logged before the insert has run, so the entry and exit
        // entries bracket only the hand-off, not the work.
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Appends comp with layout constraints, with no position argument. On the direct branch an
     * exception from the superclass propagates to the caller and the exit log below is skipped,
     * since no finally block surrounds the call.
     */
    @Override
    public void add(final Component comp,final  Object constraints) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.add(comp, constraints);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       // comp and constraints are used by reference when this runs, so the
                       // superclass sees any change the caller makes to a mutable constraints
                       // object before then.
                       EMMenuBar.super.add(comp, constraints);
                   } catch (Exception e) {
                       // Example of the logged text for a failure whose message is 'x': 'Exception
                       // occured during operation;xmethod = add(final Component param0, final
                       // Object param1)'. A null message prints as 'null'.
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = add(final Component param0, final Object param1)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
                   
               }
           };
           // Returns without waiting, so the caller's next statement can run before the component
           // has been added.
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Attaches an AWT popup menu to the bar. From a thread other than the event dispatch thread,
     * the popup is attached only once the queued Runnable runs. Code that needs the popup attached
     * has to run after that, on the event dispatch thread.
     */
    @Override
    public void add(final PopupMenu popup) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.add(popup);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.add(popup);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = add(final PopupMenu param0)");
                       // The dump has one line per frame across all threads. For example, 40 live
                       // threads of 20 frames each make an 800-line entry for a single failed
                       // call.
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           // Posting order holds for popups too: a remove of this popup queued later from the same
           // worker runs after this add.
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Makes the bar displayable by connecting it to a native screen resource. Queued from a
     * worker, this call does not make the bar displayable until the Runnable runs; a direct call
     * completes before returning.
     */
    @Override
    public void addNotify() {
    
        EMLogger.logMethodEntry();
        
        // When the caller is already on the event dispatch thread, the superclass's work has
        // finished before the exit log below.
        if(SwingUtilities.isEventDispatchThread()) {
            super.addNotify();
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.addNotify();
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = addNotify()");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    
    

    
    /**
     * Sets the orientation on the bar and, through Container, on the children it holds at that
     * moment. Queued from a worker, it covers children added by adds posted earlier and misses
     * those posted later. For example, add(A), applyComponentOrientation(RIGHT_TO_LEFT), add(B)
     * from one worker leaves B untouched by that call.
     */
    @Override
    public void applyComponentOrientation(final ComponentOrientation orientation) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.applyComponentOrientation(orientation);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.applyComponentOrientation(orientation);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = applyComponentOrientation(final ComponentOrientation param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    
    

    
    /**
     * Deprecated AWT form of setEnabled(false). From a worker the bar keeps its current enabled
     * state until the queued call runs, so isEnabled read straight after can still return true.
     */
    @Override
    public void disable() {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.disable();
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.disable();
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = disable()");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    
    

    
    /**
     * Deprecated counterpart of disable(). If a worker calls disable() then enable(), both
     * Runnables are queued in that order and the bar ends enabled. A direct call on the event
     * dispatch thread in between applies at once and is then overridden by the later queued one.
     */
    @Override
    public void enable() {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.enable();
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.enable();
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = enable()");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    
    

    
    /**
     * enabled is a primitive, so its value is fixed when the Runnable is created. enable(false)
     * followed by enable(true) from one worker queues false, then true, and the bar ends enabled.
     */
    @Override
    public void enable(final boolean enabled) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.enable(enabled);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.enable(enabled);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = enable(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Asks for keyboard focus for the bar. From a worker the request is only issued when the
     * Runnable runs, so the bar does not own focus when this returns, and focus changes processed
     * in between can come before it.
     */
    @Override
    public void grabFocus() {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.grabFocus();
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.grabFocus();
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = grabFocus()");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           // The event queue decides when this runs; focus requests made directly on the event
           // dispatch thread before then are processed first.
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    
    

    
    /**
     * Deprecated form of setVisible(false). A worker's call leaves the bar's visibility unchanged
     * until the event dispatch thread reaches the Runnable, and a later queued show() from the
     * same worker is applied after it.
     */
    @Override
    public void hide() {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.hide();
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.hide();
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = hide()");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Prints a tree of the bar and its children to out, starting indent spaces in. Deferred from a
     * worker, the listing shows the bar as it is when the Runnable runs, after earlier queued
     * changes. Its text can land in out after lines the worker writes there later.
     */
    @Override
    public void list(final PrintStream out, final int indent) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            // A direct listing is written to out before this returns, so the caller can read the
            // output right afterwards.
            super.list(out, indent);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       // A PrintStream records I/O errors instead of throwing them, so the catch
                       // below sees only exceptions raised while the tree is walked.
                       EMMenuBar.super.list(out, indent);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = list(final PrintStream param0, final int param1)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
                   
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * PrintWriter form of the listing. The queued Runnable keeps a reference to the writer. If the
     * caller closes it first, PrintWriter records the error instead of throwing, so the listing is
     * dropped without reaching the catch below.
     */
    @Override
    public void list(final PrintWriter out, final int indent) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.list(out, indent);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.list(out, indent);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = list(final PrintWriter param0, final int param1)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
                   
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Prints the tree to System.out with no indent. Queued from a worker, its lines can interleave
     * with other System.out output written before the event dispatch thread gets to it.
     */
    @Override
    public void list() {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.list();
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.list();
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = list()");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    
    

    
    /**
     * Prints the tree to out with no indent. out is held, not copied, until the Runnable runs, so
     * it must still be open then.
     */
    @Override
    public void list(final PrintStream out) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.list(out);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.list(out);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = list(final PrintStream param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Prints the tree to the writer with no indent, on the same direct or queued path as the other
     * listing overloads. A failure on the queued path is logged under this overload's label.
     */
    @Override
    public void list(final PrintWriter out) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.list(out);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.list(out);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = list(final PrintWriter param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
                   
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    
    
    

    
    /**
     * Receives whether the bar is included in the current menu selection. isIncluded is copied at
     * call time, so a queued call applies the value from when it was made, even if later selection
     * changes have been handled before it runs.
     */
    @Override
    public void menuSelectionChanged(final boolean isIncluded) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.menuSelectionChanged(isIncluded);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.menuSelectionChanged(isIncluded);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = menuSelectionChanged(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Deprecated form of setLocation(x, y). x and y are copied into the Runnable at call time, so
     * move(10, 20) followed by setLocation(0, 0) from the same worker leaves the bar at (0, 0)
     * once both have run.
     */
    @Override
    public void move(final int x, final int y) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.move(x, y);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.move(x, y);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = move(final int param0, final int param1)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Deprecated form of transferFocus: moves focus from the bar to the next component. From a
     * worker the move happens only when the Runnable runs, not before this returns.
     */
    @Override
    public void nextFocus() {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.nextFocus();
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.nextFocus();
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = nextFocus()");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Painting is normally driven from the event dispatch thread and takes the direct branch. From
     * another thread, graphics is drawn on at once on that thread, with the clip and transform the
     * caller has set on it.
     */
    @Override
    public void paint(final Graphics graphics) {
    
        EMLogger.logMethodEntry();
        
        // Painting is driven from the event queue, so this branch is the usual one. An exception
        // from the superclass here propagates to the caller and skips the exit log.
        if(SwingUtilities.isEventDispatchThread()) {
            super.paint(graphics);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       // Draws with the Graphics as the caller passed it.
                       EMMenuBar.super.paint(graphics);
                   } catch (Exception e) {
                       // On the inline path a painting failure is logged with the thread dump and
                       // swallowed, so the calling thread continues as though painting had
                       // succeeded.
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = paint(final Graphics param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           // run() is called directly on the current thread, so nothing is posted, and the drawing
           // is finished before paint returns on either branch.
           run.run();
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Passes a key event for a menu path to the superclass. event, path and manager are held by
     * reference, so if the caller reuses or changes the path array before the queued call runs,
     * the superclass sees the changed contents. Anything the superclass does to the event also
     * happens later, so the caller cannot observe it on return.
     */
    @Override
    public void processKeyEvent(final KeyEvent event, final MenuElement[] path, final MenuSelectionManager manager) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.processKeyEvent(event, path, manager);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.processKeyEvent(event, path, manager);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = processKeyEvent(final KeyEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
                   
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Mouse counterpart of processKeyEvent, routed the same way. A queued call runs after the
     * caller has finished with the mouse event, and a failure in it is logged under this method's
     * label with the full thread dump.
     */
    @Override
    public void processMouseEvent(final MouseEvent event, final MenuElement[] path, final MenuSelectionManager manager) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.processMouseEvent(event, path, manager);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.processMouseEvent(event, path, manager);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = processMouseEvent(final MouseEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Removes the child at index. From a worker, index is read against the children present when
     * the Runnable runs: with children A, B, C, two queued remove(0) calls take out A and then B,
     * leaving C. If the superclass throws for an index past the end, the queued path logs it and
     * the direct path propagates it.
     */
    @Override
    public void remove(final int index) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.remove(index);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       // A failing index here is caught and logged; the worker that made the call
                       // is not told.
                       EMMenuBar.super.remove(index);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = remove(final int param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Removes comp from the bar. If comp is no longer a child when the queued call runs, for
     * instance because an earlier queued removeAll took it out, Container finds nothing to remove
     * and makes no change.
     */
    @Override
    public void remove(final Component comp) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.remove(comp);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.remove(comp);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = remove(final Component param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Detaches a popup attached with add(PopupMenu). From a worker both go through the same queue,
     * so an add followed by a remove of the same popup is applied in that order.
     */
    @Override
    public void remove(final MenuComponent menuComponent) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.remove(menuComponent);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.remove(menuComponent);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = remove(final MenuComponent param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Clears every child. From a worker the bar keeps its children until the Runnable runs.
     * add(A), removeAll(), add(B) from one worker leaves only B once all three have run.
     */
    @Override
    public void removeAll() {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.removeAll();
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       // Removes every child present at this moment, including those added by
                       // calls queued earlier.
                       EMMenuBar.super.removeAll();
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = removeAll()");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Counterpart of addNotify that releases the native screen resource. Queued from a worker, the
     * bar is still displayable after this returns, until the Runnable runs.
     */
    @Override
    public void removeNotify() {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.removeNotify();
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.removeNotify();
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = removeNotify()");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    
    

    
    /**
     * alignmentX is copied at call time. For example, 0.5f asks for centre alignment along the x
     * axis once the call runs.
     */
    @Override
    public void setAlignmentX(final float alignmentX) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setAlignmentX(alignmentX);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setAlignmentX(alignmentX);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setAlignmentX(final float param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Y-axis counterpart of setAlignmentX. The float is copied at call time and applied when the
     * direct or queued call runs.
     */
    @Override
    public void setAlignmentY(final float alignmentY) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setAlignmentY(alignmentY);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setAlignmentY(alignmentY);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setAlignmentY(final float param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Passes icon to the superclass unchanged, null included. From a worker the superclass
     * receives it only when the Runnable runs, so any icon state the superclass keeps still holds
     * the previous icon just after this returns.
     */
    @Override
    public void setApplicationIcon(final Icon icon) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setApplicationIcon(icon);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setApplicationIcon(icon);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setApplicationIcon(final Icon param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * The boolean is copied at call time; from a worker the setting takes effect only when the
     * queued call runs.
     */
    @Override
    public void setAutoscrolls(final boolean autoscrolls) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setAutoscrolls(autoscrolls);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setAutoscrolls(autoscrolls);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setAutoscrolls(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * A Color cannot be changed after it is created, so holding the reference in the Runnable is
     * the same as holding the value.
     */
    @Override
    public void setBackground(final Color color) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setBackground(color);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setBackground(color);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setBackground(final Color param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * border is held by reference until the call runs. If a worker calls setBorder twice, both
     * calls are queued, and the second border is the one left on the bar.
     */
    @Override
    public void setBorder(final Border border) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setBorder(border);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setBorder(border);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setBorder(final Border param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * The flag is copied at call time. From a worker the current border-painting setting stays in
     * place until the Runnable runs.
     */
    @Override
    public void setBorderPainted(final boolean borderPainted) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setBorderPainted(borderPainted);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setBorderPainted(borderPainted);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setBorderPainted(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * All four ints are copied at call time. setBounds(0, 0, 800, 24) then setSize(640, 24) from
     * one worker leaves the bar at x 0, y 0, 640 by 24 once both have run.
     */
    @Override
    public void setBounds(final int x, final int y,  final int width,  final int height) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setBounds(x, y, width, height);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setBounds(x, y, width, height);
                   } catch (Exception e) {
                       // A failure is logged with all four parameter types in the label, which
                       // tells it apart from the Rectangle overload's failures.
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * bounds is a mutable Rectangle held by reference, with no copy made here. If the caller sets
     * bounds.width from 800 to 640 before the queued call runs, the bar receives 640.
     */
    @Override
    public void setBounds(final Rectangle bounds) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setBounds(bounds);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       // The superclass reads bounds' fields now, when this runs, not at the time
                       // of the original call.
                       EMMenuBar.super.setBounds(bounds);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setBounds(final Rectangle param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Sets the orientation of the bar itself, without walking its children as
     * applyComponentOrientation does. The argument is held until the direct or queued call runs.
     */
    @Override
    public void setComponentOrientation(final ComponentOrientation orientation) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setComponentOrientation(orientation);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setComponentOrientation(orientation);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setComponentOrientation(final ComponentOrientation param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * From a worker the new cursor takes effect only once the Runnable has run; a null cursor is
     * passed through unchanged.
     */
    @Override
    public void setCursor(final Cursor cursor) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setCursor(cursor);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setCursor(cursor);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setCursor(final Cursor param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Standard enabled-state setter, routed the same way as disable() and enable(boolean). Mixed
     * use of these from one worker is applied in call order, since all of them post through
     * invokeLater.
     */
    @Override
    public void setEnabled(final boolean enabled) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setEnabled(enabled);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setEnabled(enabled);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setEnabled(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * focusable is copied at call time. A grabFocus queued after setFocusable(false) from the same
     * worker runs after the bar has already become unfocusable.
     */
    @Override
    public void setFocusable(final boolean focusable) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setFocusable(focusable);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setFocusable(focusable);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setFocusable(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * font is held by reference until the queued call runs, and the bar keeps its previous font
     * until then.
     */
    @Override
    public void setFont(final Font font) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setFont(font);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setFont(font);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setFont(final Font param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Foreground counterpart of setBackground; the Color reference is held until the direct or
     * queued call runs.
     */
    @Override
    public void setForeground(final Color color) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setForeground(color);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setForeground(color);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setForeground(final Color param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * menu is handed to the superclass when the direct or queued call runs. A failure there is
     * logged on the queued path and propagates on the direct path.
     */
    @Override
    public void setHelpMenu(final JMenu menu) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setHelpMenu(menu);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setHelpMenu(menu);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setHelpMenu(final JMenu param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * From a worker the new layout manager is installed only when the Runnable runs; by then,
     * children added by adds posted earlier are present.
     */
    @Override
    public void setLayout(final LayoutManager layout) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setLayout(layout);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setLayout(layout);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setLayout(final LayoutManager param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * The locale is passed unchanged when the direct or queued call runs, and from a worker the
     * bar keeps its previous locale until then.
     */
    @Override
    public void setLocale(final Locale locale) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setLocale(locale);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setLocale(locale);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setLocale(final Locale param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * location is a mutable Point held by reference, so changing location.x before the queued call
     * runs changes where the bar is placed.
     */
    @Override
    public void setLocation(final Point location) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setLocation(location);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setLocation(location);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setLocation(final Point param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * x and y are copied at call time, unlike the Point overload, so later changes to the caller's
     * variables have no effect.
     */
    @Override
    public void setLocation(final int x, final int y) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setLocation(x, y);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setLocation(x, y);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setLocation(final int param0, final int param1)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Passes icon unchanged to the superclass's logo setter. From a worker the change waits until
     * the Runnable runs.
     */
    @Override
    public void setLogoIcon(final Icon icon) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setLogoIcon(icon);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setLogoIcon(icon);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setLogoIcon(final Icon param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * margin is a mutable Insets held by reference, so the superclass receives any changes made to
     * its fields before the queued call runs.
     */
    @Override
    public void setMargin(final Insets margin) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setMargin(margin);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setMargin(margin);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setMargin(final Insets param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * size is a mutable Dimension held by reference. setMaximumSize(d) with d at 800 by 24,
     * followed by d.width = 900 before the Runnable runs, gives the superclass 900 by 24.
     */
    @Override
    public void setMaximumSize(final Dimension size) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setMaximumSize(size);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       // Reads size as it is at this moment on the event dispatch thread.
                       EMMenuBar.super.setMaximumSize(size);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setMaximumSize(final Dimension param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Same reference-holding rule as setMaximumSize; the minimum size takes effect when the
     * Runnable runs.
     */
    @Override
    public void setMinimumSize(final Dimension size) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setMinimumSize(size);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setMinimumSize(size);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setMinimumSize(final Dimension param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * A String cannot change, so the captured name is the one passed. getName read from a worker
     * right after still returns the old name until the Runnable runs.
     */
    @Override
    public void setName(final String name) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setName(name);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setName(name);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setName(final String param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Deprecated focus-order setter. component is held by reference and passed unchanged, null
     * included, when the call runs.
     */
    @Override
    public void setNextFocusableComponent(final Component component) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setNextFocusableComponent(component);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setNextFocusableComponent(component);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setNextFocusableComponent(final Component param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * opaque is copied at call time; from a worker the bar keeps its current opacity until the
     * Runnable runs.
     */
    @Override
    public void setOpaque(final boolean opaque) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setOpaque(opaque);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setOpaque(opaque);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setOpaque(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * size is held by reference. setPreferredSize(d) with d at 640 by 24, followed by d.height =
     * 30 before the Runnable runs, gives the superclass 640 by 30.
     */
    @Override
    public void setPreferredSize(final Dimension size) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setPreferredSize(size);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       // Reads size as it is at this moment on the event dispatch thread.
                       EMMenuBar.super.setPreferredSize(size);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setPreferredSize(final Dimension param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * The boolean is copied at call time and applied when the direct or queued call runs.
     */
    @Override
    public void setRequestFocusEnabled(final boolean requestFocusEnabled) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setRequestFocusEnabled(requestFocusEnabled);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setRequestFocusEnabled(requestFocusEnabled);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setRequestFocusEnabled(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Marks selected as the selected child. From a worker it is applied against the children
     * present when the Runnable runs, after any earlier queued adds and removes.
     */
    @Override
    public void setSelected(final Component selected) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setSelected(selected);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setSelected(selected);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setSelected(final Component param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * model is held by reference and installed when the call runs; until then the bar keeps its
     * previous model.
     */
    @Override
    public void setSelectionModel(final SingleSelectionModel model) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setSelectionModel(model);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setSelectionModel(model);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setSelectionModel(final SingleSelectionModel param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * The Dimension is held by reference, as in setPreferredSize, and the bar keeps its current
     * size until the Runnable runs.
     */
    @Override
    public void setSize(final Dimension size) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setSize(size);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setSize(size);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setSize(final Dimension param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * width and height are copied at call time. setSize(640, 24) then setSize(800, 24) from one
     * worker leaves the bar at 800 by 24.
     */
    @Override
    public void setSize(final int width, final int height) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setSize(width, height);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setSize(width, height);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setSize(final int param0, final int param1)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * toolBar is handed to the superclass when the call runs; it is the same kind of argument the
     * two- and three-argument constructors take. From a worker the bar keeps its previous tool bar
     * until then.
     */
    @Override
    public void setToolBar(final JToolBar toolBar) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setToolBar(toolBar);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setToolBar(toolBar);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setToolBar(final JToolBar param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * The flag is copied at call time; from a worker the setting takes effect when the Runnable
     * runs.
     */
    @Override
    public void setToolBarOverflowEnabled(final boolean enabled) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setToolBarOverflowEnabled(enabled);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setToolBarOverflowEnabled(enabled);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setToolBarOverflowEnabled(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * The flag is copied at call time. setToolBarWrappingEnabled(true) then
     * setToolBarWrappingEnabled(false) from one worker leaves wrapping off.
     */
    @Override
    public void setToolBarWrappingEnabled(final boolean enabled) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setToolBarWrappingEnabled(enabled);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setToolBarWrappingEnabled(enabled);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setToolBarWrappingEnabled(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * text is passed unchanged, null included. From a worker the tooltip in effect does not change
     * until the Runnable runs.
     */
    @Override
    public void setToolTipText(final String text) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setToolTipText(text);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setToolTipText(text);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setToolTipText(final String param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * visible is copied at call time. setVisible(false) then setVisible(true) from one worker
     * leaves the bar visible. A direct call on the event dispatch thread between them takes effect
     * first and is then overridden by the later queued one.
     */
    @Override
    public void setVisible(final boolean visible) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.setVisible(visible);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.setVisible(visible);
                   } catch (Exception e) {
                       // A failure is logged under the setVisible label, and the bar's visibility
                       // is left as the superclass left it.
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = setVisible(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Deprecated form of setVisible(visible). The boolean is copied at call time and applied when
     * the call runs.
     */
    @Override
    public void show(final boolean visible) {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.show(visible);
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.show(visible);
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = show(final boolean param0)");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Deprecated form of setVisible(true). From a worker the bar's visibility changes only when
     * the Runnable runs.
     */
    @Override
    public void show() {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.show();
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.show();
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = show()");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    

    
    /**
     * Moves focus up one focus cycle from the bar. From a worker this happens only when the
     * Runnable runs, and a failure there is logged under this method's label rather than reported
     * to the caller.
     */
    @Override
    public void transferFocusUpCycle() {
    
        EMLogger.logMethodEntry();
        
        if(SwingUtilities.isEventDispatchThread()) {
            super.transferFocusUpCycle();
        }
        else {
           Runnable run =  new Runnable() {   
               public void run() {
                   try {
                       EMMenuBar.super.transferFocusUpCycle();
                   } catch (Exception e) {
                       EMLogger.logError("Exception occured during operation;"+e.getMessage()+
                                         "method = transferFocusUpCycle()");
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i = 0; i < stElement.length;i++){
                               stackTrace.append("\n\t"+stElement[i].toString());
                           }
                       }
                       EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                   }
               }
           };
           SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();

    }
    
    
}
