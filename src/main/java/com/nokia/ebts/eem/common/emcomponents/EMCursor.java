/*
 * Creates java.awt.Cursor subclasses, by name or by type, and builds each one on the Swing event
 * dispatch thread. Each getInstance overload first checks the calling thread. On that thread it
 * constructs the cursor directly; from any other thread it hands a Runnable to
 * SwingUtilities.invokeAndWait and waits for it. Both paths store the new cursor in a shared
 * static field as well as returning it. If the hand-off fails, the method logs the message and the
 * stacks of all threads, then throws.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Cursor;
import java.util.Iterator;
import java.util.Map;

import javax.swing.SwingUtilities;

public class EMCursor extends Cursor {
    /**
     * Passes the name to Cursor's constructor. Java requires that call to come first, so the entry
     * log is written only after the superclass has been built.
     */
    public EMCursor(String name) {
        super(name);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    /**
     * Blocks a caller off the event dispatch thread until the cursor exists. If invokeAndWait
     * fails, it logs the failure and rethrows its cause.
     */
    public static EMCursor getInstance(final String name) {
        EMLogger.logMethodEntry();
        // Stays null if construction fails. In that case the method leaves through the throw in
        // the catch block and never returns the array slot.
        final EMCursor[] created = new EMCursor[1];
        
        // The cursor is always created on the event dispatch thread
        if (SwingUtilities.isEventDispatchThread()) {
            // Already on the dispatch thread, so the cursor is built inline, because invokeAndWait
            // cannot be called from that thread.
            myLastCreatedInstance = created[0] = new EMCursor(name);
        } else {
            // The Runnable cannot return a value, so the result comes back through the created
            // array.
            Runnable doRun = new Runnable(){
                public void run() {
                    myLastCreatedInstance = created[0] = new EMCursor(name);
                }
            };
            
            try {
                // Returns only after run() has finished, so created[0] is set before it is read
                // below.
                SwingUtilities.invokeAndWait(doRun);
            } catch(Exception ex) {
                EMLogger.logError(
                    "Exception occured during operation;"+ex.getMessage()+"constructor = EMCursor( final String param0)");
                
                // Collects the stack frames of every live thread into one log entry, so the log
                // shows what each thread was doing when the hand-off failed.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                
                StringBuilder stackTrace = new StringBuilder();
                
                while (iterator.hasNext()) {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    int i = 0;
                    
                    while (i < stElement.length) {
                        stackTrace.append("\n\t" + stElement[i].toString());
                        i++;
                    }
                }
                
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // The thrown value is built by EMButton.creationFailure from the caught exception,
                // so the caller gets that failure instead of a null cursor.
                throw EMButton.creationFailure(ex);
            }
        }
        
        EMLogger.logMethodExit();
        return created[0];
    }
    
    public EMCursor(int type) {
        super(type);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    /**
     * Handles threads the same way as the name-based overload, but passes the int to Cursor's type
     * constructor instead of a name.
     */
    public static EMCursor getInstance(final int type) {
        EMLogger.logMethodEntry();
        final EMCursor[] created = new EMCursor[1];
        
        // The cursor is always created on the event dispatch thread
        if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new EMCursor(type);
        } else {
            Runnable doRun = new Runnable(){
                public void run() {
                    myLastCreatedInstance = created[0] = new EMCursor(type);
                }
            };
            
            try {
                SwingUtilities.invokeAndWait(doRun);
            } catch(Exception ex) {
                EMLogger.logError(
                    "Exception occured during operation;"+ex.getMessage()+"constructor = EMCursor( final int param0)");
                
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                
                StringBuilder stackTrace = new StringBuilder();
                
                while (iterator.hasNext()) {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    int i = 0;
                    
                    while (i < stElement.length) {
                        stackTrace.append("\n\t" + stElement[i].toString());
                        i++;
                    }
                }
                
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                throw EMButton.creationFailure(ex);
            }
        }
        
        EMLogger.logMethodExit();
        return created[0];
    }
    
    /**
     * Written by every successful creation in either overload, from whichever thread ran the
     * constructor. It holds the most recent cursor.
     */
    private static EMCursor	myLastCreatedInstance;
}
