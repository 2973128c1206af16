package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.text.PFormattedTextField;

import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.util.Iterator;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Field subclass whose overridden mutators always reach the parent on the Swing event dispatch
 * thread. Called on the EDT, a mutator delegates straight away. Called from any other thread, it
 * queues the same call with invokeLater and returns before the change is applied. The static
 * getInstance factories differ: they block with invokeAndWait so the caller gets a constructed
 * field back. So do commitEdit, read and write, which rethrow their failure to the caller.
 */
public class EMFormattedTextField extends PFormattedTextField {
    /**
     * Last created instance of this component. 
     */
    private static EMFormattedTextField myLastCreatedInstance;
    
    /**
     * Wraps the parent constructor. The entry log comes after super(param0) because the language
     * requires the parent constructor to run first, so any failure in it leaves no entry line.
     */
    public EMFormattedTextField(final java.lang.Object param0) {
    	super(param0);
    	EMLogger.logMethodEntry();
    	
    	
    
    	EMLogger.logMethodExit();
    }
    
    /**
     * Creates a new instance of this class.
     * @param param0
     * @return Instance of this component
     */
    public static EMFormattedTextField getInstance(final java.lang.Object param0){
    	
    	// Builds the field on the EDT and hands it back to any thread. The result travels through
    	// a final local array, whose element the anonymous Runnable can assign, and is also kept in
    	// the shared static field.
    	EMLogger.logMethodEntry();
    	final EMFormattedTextField[] created = new EMFormattedTextField[1];
    	
    	
    	// On the EDT the field is built directly. SwingUtilities.invokeAndWait throws an Error if
    	// it is called from the EDT itself, so this branch must stay ahead of the blocking path.
    	if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMFormattedTextField(param0);
    	} else {
    		// The task captures param0, which is why the parameter is final. It runs later on the
    		// EDT while this thread waits.
    		Runnable doRun = new Runnable() {
    			public void run() {
        			myLastCreatedInstance = created[0] = new EMFormattedTextField(param0);
    			}
    		};
    		try {
				// Blocks until the constructor has run on the EDT. The caller must not hold a lock
				// that the EDT is waiting for, or this call never returns.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				// Reached on InterruptedException, or on InvocationTargetException when the
				// constructor itself throws. The exception is logged, and its cause rethrown below.
				// A null getMessage() is concatenated as the text "null".
				EMLogger.logError("Exception occured during operation;" 
						+ e.getMessage() 
						+ "constructor = EMFormattedTextField( final Object param0)");
				// Dumps the frames of every live thread, not only the failing one. Thread names
				// are not written, so frames from different threads run on without a separator.
				// For example, threads with 3 and 2 frames give 5 lines, each starting with a
				// newline and a tab.
				Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
				Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
				Thread key;
				StackTraceElement[] stElement;
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
				   key   = iterator.next();	//assigning key(Thread) to key
				   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
				    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
				    {
				        stackTrace.append("\n\t" + stElement[i].toString()); 	
				    }
				}
				// A single logError call carries the whole dump, so its size grows with the number
				// of live threads and the depth of their stacks.
				EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
				throw EMButton.creationFailure(e);
			}
    	}
    
    	EMLogger.logMethodExit();
    	// The value returned here is the one the EDT task assigned to created, because invokeAndWait
    	// does not return until the task has finished. Every getInstance overload also writes the
    	// shared field.
    	return created[0];
    }

    /**
     * Same pattern as the Object constructor, but for a java.text.Format. The entry log still
     * follows super, as the language requires.
     */
    public EMFormattedTextField(final java.text.Format param0) {
    	super(param0);
    	EMLogger.logMethodEntry();
    	
    	
    
    	EMLogger.logMethodExit();
    }
    
    /**
     * Creates a new instance of this class.
     * @param param0
     * @return Instance of this component
     */
    public static EMFormattedTextField getInstance(final java.text.Format param0){
    	
    	// Format-based factory. It uses the same EDT rules as the Object overload: build directly
    	// on the EDT, otherwise block with invokeAndWait.
    	EMLogger.logMethodEntry();
    	final EMFormattedTextField[] created = new EMFormattedTextField[1];
    	
    	
    	// Must be checked before the blocking path, since invokeAndWait cannot be called from the
    	// EDT.
    	if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMFormattedTextField(param0);
    	} else {
    		Runnable doRun = new Runnable() {
    			public void run() {
        			myLastCreatedInstance = created[0] = new EMFormattedTextField(param0);
    			}
    		};
    		try {
				// The calling thread waits here until the EDT has run the constructor, so a
				// returned instance is fully built.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				// Failures are logged and rethrown.
				EMLogger.logError("Exception occured during operation;" 
						+ e.getMessage() 
						+ "constructor = EMFormattedTextField( final Format param0)");
				// Dump of all thread stacks; the order in which threads appear is not fixed from
				// run to run.
				Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
				Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
				Thread key;
				StackTraceElement[] stElement;
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
				   key   = iterator.next();	//assigning key(Thread) to key
				   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
				    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
				    {
				        stackTrace.append("\n\t" + stElement[i].toString()); 	
				    }
				}
				EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
				throw EMButton.creationFailure(e);
			}
    	}
    
    	EMLogger.logMethodExit();
    	// The instance this call built, even if another overload has written the shared field since.
    	return created[0];
    }

    /**
     * Constructor taking an AbstractFormatter. The entry log follows super(param0).
     */
    public EMFormattedTextField(final javax.swing.JFormattedTextField.AbstractFormatter param0) {
    	super(param0);
    	EMLogger.logMethodEntry();
    	
    	
    
    	EMLogger.logMethodExit();
    }
    
    /**
     * Creates a new instance of this class.
     * @param param0
     * @return Instance of this component
     */
    public static EMFormattedTextField getInstance(final javax.swing.JFormattedTextField.AbstractFormatter param0){
    	
    	// AbstractFormatter factory. It follows the same rules: direct on the EDT, blocking
    	// elsewhere.
    	EMLogger.logMethodEntry();
    	final EMFormattedTextField[] created = new EMFormattedTextField[1];
    	
    	
    	// The EDT check keeps invokeAndWait from being called on the dispatch thread.
    	if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMFormattedTextField(param0);
    	} else {
    		Runnable doRun = new Runnable() {
    			public void run() {
        			myLastCreatedInstance = created[0] = new EMFormattedTextField(param0);
    			}
    		};
    		try {
				// Blocks the caller until construction on the EDT has finished.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				// The constructor's own exception arrives wrapped in the caught exception, and
				// only the wrapper's message is logged here.
				EMLogger.logError("Exception occured during operation;" 
						+ e.getMessage() 
						+ "constructor = EMFormattedTextField( final AbstractFormatter param0)");
				Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
				Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
				Thread key;
				StackTraceElement[] stElement;
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
				   key   = iterator.next();	//assigning key(Thread) to key
				   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
				    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
				    {
				        stackTrace.append("\n\t" + stElement[i].toString()); 	
				    }
				}
				EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
				throw EMButton.creationFailure(e);
			}
    	}
    
    	EMLogger.logMethodExit();
    	// Returns the instance that the EDT task stored in created.
    	return created[0];
    }

    /**
     * Constructor taking an AbstractFormatterFactory. The entry log follows super(param0).
     */
    public EMFormattedTextField(final javax.swing.JFormattedTextField.AbstractFormatterFactory param0) {
    	super(param0);
    	EMLogger.logMethodEntry();
    	
    	
    
    	EMLogger.logMethodExit();
    }
    
    /**
     * Creates a new instance of this class.
     * @param param0
     * @return Instance of this component
     */
    public static EMFormattedTextField getInstance(final javax.swing.JFormattedTextField.AbstractFormatterFactory param0){
    	
    	// AbstractFormatterFactory factory. Construction always happens on the EDT, and the caller
    	// waits for it.
    	EMLogger.logMethodEntry();
    	final EMFormattedTextField[] created = new EMFormattedTextField[1];
    	
    	
    	// On the EDT it constructs in place, because invokeAndWait would throw there.
    	if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMFormattedTextField(param0);
    	} else {
    		Runnable doRun = new Runnable() {
    			public void run() {
        			myLastCreatedInstance = created[0] = new EMFormattedTextField(param0);
    			}
    		};
    		try {
				// The caller waits here for the EDT.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				// Logged and rethrown.
				EMLogger.logError("Exception occured during operation;" 
						+ e.getMessage() 
						+ "constructor = EMFormattedTextField( final AbstractFormatterFactory param0)");
				Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
				Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
				Thread key;
				StackTraceElement[] stElement;
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
				   key   = iterator.next();	//assigning key(Thread) to key
				   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
				    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
				    {
				        stackTrace.append("\n\t" + stElement[i].toString()); 	
				    }
				}
				EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
				throw EMButton.creationFailure(e);
			}
    	}
    
    	EMLogger.logMethodExit();
    	// The instance this call built, not the shared static field used by every getInstance overload.
    	return created[0];
    }

    /**
     * Two-argument constructor taking a formatter factory and an initial value. The entry log
     * follows super(param0, param1).
     */
    public EMFormattedTextField(final javax.swing.JFormattedTextField.AbstractFormatterFactory param0, final java.lang.Object param1) {
    	super(param0, param1);
    	EMLogger.logMethodEntry();
    	
    	
    
    	EMLogger.logMethodExit();
    }
    
    /**
     * Creates a new instance of this class.
     * @param param0
     * @param param1
     * @return Instance of this component
     */
    public static EMFormattedTextField getInstance(final javax.swing.JFormattedTextField.AbstractFormatterFactory param0, final java.lang.Object param1){
    	
    	// Factory for the factory-plus-value constructor. Both arguments are final because the EDT
    	// task captures them.
    	EMLogger.logMethodEntry();
    	final EMFormattedTextField[] created = new EMFormattedTextField[1];
    	
    	
    	// Direct construction on the EDT, since invokeAndWait is not allowed on that thread.
    	if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMFormattedTextField(param0, param1);
    	} else {
    		Runnable doRun = new Runnable() {
    			public void run() {
        			myLastCreatedInstance = created[0] = new EMFormattedTextField(param0, param1);
    			}
    		};
    		try {
				// Blocks until the EDT has built the field with both arguments.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				// Failures are logged and rethrown.
				EMLogger.logError("Exception occured during operation;" 
						+ e.getMessage() 
						+ "constructor = EMFormattedTextField( final AbstractFormatterFactory param0,  final Object param1)");
				Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
				Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
				Thread key;
				StackTraceElement[] stElement;
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
				   key   = iterator.next();	//assigning key(Thread) to key
				   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
				    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
				    {
				        stackTrace.append("\n\t" + stElement[i].toString()); 	
				    }
				}
				EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
				throw EMButton.creationFailure(e);
			}
    	}
    
    	EMLogger.logMethodExit();
    	// Returns the instance the EDT task stored for this call.
    	return created[0];
    }

    /**
     * No-argument constructor. The parent's no-argument constructor runs implicitly before the
     * entry log.
     */
    public EMFormattedTextField() {
    	
    	EMLogger.logMethodEntry();
    	
    	
    
    	EMLogger.logMethodExit();
    }
    
    /**
     * Creates a new instance of this class.
     * @return Instance of this component
     */
    public static EMFormattedTextField getInstance(){
    	
    	// No-argument factory. It constructs on the EDT and blocks the caller until the field
    	// exists.
    	EMLogger.logMethodEntry();
    	final EMFormattedTextField[] created = new EMFormattedTextField[1];
    	
    	
    	// The EDT check must come before invokeAndWait, which cannot run on the dispatch thread.
    	if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMFormattedTextField();
    	} else {
    		Runnable doRun = new Runnable() {
    			public void run() {
        			myLastCreatedInstance = created[0] = new EMFormattedTextField();
    			}
    		};
    		try {
				// The calling thread waits here.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				// Logged and rethrown.
				EMLogger.logError("Exception occured during operation;" 
						+ e.getMessage() 
						+ "constructor = EMFormattedTextField()");
				Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
				Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
				Thread key;
				StackTraceElement[] stElement;
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
				   key   = iterator.next();	//assigning key(Thread) to key
				   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
				    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
				    {
				        stackTrace.append("\n\t" + stElement[i].toString()); 	
				    }
				}
				EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
				throw EMButton.creationFailure(e);
			}
    	}
    
    	EMLogger.logMethodExit();
    	// Returns the instance this call built; the field holds the one from the most recent
    	// getInstance call of any overload.
    	return created[0];
    }


    /**
     * Adds a child with constraints at an index. On the EDT any exception reaches the caller. Off
     * the EDT the call is queued, and any exception is only logged.
     */
    public void add(final java.awt.Component comp, final java.lang.Object constraints, final int index) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	// Every mutator below starts with this same check. A call already on the EDT runs at once,
    	// so calls the parent makes back into other overrides here never queue a second task.
    	if (SwingUtilities.isEventDispatchThread()) {
			super.add(comp, constraints, index);
    	} else {
    		// The task captures comp, constraints and index. Those final parameters stay fixed
    		// even though the call happens later.
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	// EMFormattedTextField.super is needed inside the anonymous class; a plain
    			    	// super there would refer to Object.
    			    	EMFormattedTextField.super.add(comp, constraints, index);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = add(final Component param0, final Object param1, final int param2)");
    					// Full thread dump, built on the EDT when the queued call fails.
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// invokeLater returns immediately, and queued tasks run in the order they were posted.
    		// Several calls from one thread are therefore applied in call order.
    		SwingUtilities.invokeLater(run);
    	}
    
    	// On the queued path this exit is logged before the add has happened.
    	EMLogger.logMethodExit();
    }
    /**
     * Adds a child with constraints, using the same EDT rule. Off the EDT the component is not yet
     * a child when this method returns.
     */
    public void add(final java.awt.Component comp, final java.lang.Object constraints) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.add(comp, constraints);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.add(comp, constraints);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = add(final Component param0, final Object param1)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// The call is queued; a getComponentCount() made right after from this thread may not
    		// include comp yet.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Attaches a popup menu on the EDT. Off the EDT the popup is attached later, and failures are
     * only logged.
     */
    public void add(final java.awt.PopupMenu popup) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.add(popup);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.add(popup);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = add(final PopupMenu param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; it runs after any earlier tasks already waiting on the event queue.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Peer creation is forced onto the EDT. Off the EDT this returns before the peer exists.
     */
    public void addNotify() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.addNotify();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.addNotify();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = addNotify()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; until this task runs, the component has no peer from this call.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Applies an orientation on the EDT. Off the EDT the call is deferred, and the orientation
     * object is captured as passed.
     */
    public void applyComponentOrientation(final java.awt.ComponentOrientation orientation) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.applyComponentOrientation(orientation);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.applyComponentOrientation(orientation);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = applyComponentOrientation(final ComponentOrientation param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; a getComponentOrientation() right after this call on the same thread may
    		// still return the old value.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * On the EDT a ParseException reaches the caller through the throws clause. Off the EDT the
     * caller waits for the task, which logs a ParseException and hands it back to be rethrown.
     */
    public void commitEdit() throws java.text.ParseException {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.commitEdit();
    	} else {
    		final java.text.ParseException[] failure = new java.text.ParseException[1];
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.commitEdit();
    				} catch (Exception e) {
    					if (e instanceof java.text.ParseException) {
    						failure[0] = (java.text.ParseException) e;
    					}
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = commitEdit()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Waits until the EDT has committed the text, then rethrows a parse failure.
    		EMButton.invokeAndRethrow(run, failure);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Clipboard copy on the EDT. Off the EDT it copies whatever selection exists when the task
     * runs, not at call time.
     */
    public void copy() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.copy();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.copy();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = copy()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; selection changes queued earlier take effect before the copy.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Clipboard cut on the EDT. Off the EDT the text removal happens later, so the document still
     * holds the text when this returns.
     */
    public void cut() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.cut();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.cut();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = cut()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; it runs in order after earlier queued setText or select calls.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Disables through the parent's no-argument form. Off the EDT, isEnabled() can still be true
     * when this returns.
     */
    public void disable() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.disable();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.disable();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = disable()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued disable; a later queued enable from the same thread is applied after it.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Enables through the parent's no-argument form, with the same EDT rule as disable().
     */
    public void enable() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.enable();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.enable();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = enable()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the enabled state changes only when the EDT runs this task.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Boolean form of enable. Parent calls that land in the no-argument overrides of this class
     * take the direct branch, because they run on the EDT.
     */
    public void enable(final boolean param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.enable(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.enable(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = enable(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; param0 is captured as the value at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Forwards flashField to the parent on the EDT. Off the EDT it only schedules the call.
     */
    public void flashField() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.flashField();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.flashField();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = flashField()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the call happens once the EDT reaches this task.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Focus grab on the EDT. Off the EDT it happens later, so focus state read right after this
     * call has not changed yet.
     */
    public void grabFocus() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.grabFocus();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.grabFocus();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = grabFocus()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the grab happens when the EDT reaches this task.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Hides the field on the EDT. Off the EDT, isVisible() may still return true when this
     * returns.
     */
    public void hide() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.hide();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.hide();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = hide()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; it is ordered against queued show and setVisible calls from the same thread.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Prints the component listing to a stream at an indent. Off the EDT the output is written
     * later, so the stream must still be open when the task runs.
     */
    public void list(final java.io.PrintStream param0, final int param1) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0, param1);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.list(param0, param1);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = list(final PrintStream param0, final int param1)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; output can appear after text this thread printed later to the same stream.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Writer form of list with an indent. Off the EDT the writer is used later on the EDT, so it
     * must stay open until then.
     */
    public void list(final java.io.PrintWriter param0, final int param1) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0, param1);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.list(param0, param1);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = list(final PrintWriter param0, final int param1)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; flushing the writer right after this call may not include the listing.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Lists the component with no target given. Parent calls back into the list overloads here run
     * on the EDT and take the direct branch.
     */
    public void list() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.list();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.list();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = list()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the listing is written when the task runs.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Stream form of list without an indent. Off the EDT the stream is written to later.
     */
    public void list(final java.io.PrintStream param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.list(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = list(final PrintStream param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the caller must not close param0 before the task has run.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Writer form of list without an indent. Off the EDT the writer is written to later.
     */
    public void list(final java.io.PrintWriter param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.list(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.list(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = list(final PrintWriter param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the caller must not close param0 before the task has run.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Moves the field to param0, param1 on the EDT. Off the EDT getLocation() may still return the
     * old point right after this call.
     */
    public void move(final int param0, final int param1) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.move(param0, param1);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.move(param0, param1);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = move(final int param0, final int param1)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; several moves from one thread are applied in order, so the last one wins.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Extends the selection from the current mark to param0. The result depends on the caret mark
     * at the moment the task runs, not at call time.
     */
    public void moveCaretPosition(final int param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.moveCaretPosition(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.moveCaretPosition(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = moveCaretPosition(final int param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; a setCaretPosition queued earlier from the same thread runs first, so the
    		// pair still selects as intended.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Asks the parent to move focus on. Off the EDT this happens later, relative to whatever
     * component holds focus then.
     */
    public void nextFocus() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.nextFocus();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.nextFocus();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = nextFocus()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; focus moves from the owner at the time the task runs.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    
    /**
     * Paints with g. Off the EDT the task holds this same Graphics object and paints with it at
     * once on the calling thread. g has to stay effectively final for the capture.
     */
    public void paint(Graphics g) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			// The usual path, since Swing itself calls paint on the EDT.
			super.paint(g);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.paint(g);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = paint(final Graphics param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Runs at once; this method returns after the pixels are drawn.
    		run.run();
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Clipboard paste on the EDT. Off the EDT the text is inserted at the caret as it stands when
     * the task runs.
     */
    public void paste() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.paste();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.paste();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = paste()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; it is ordered after earlier queued caret moves from the same thread.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Fires the action event on the EDT. Off the EDT, listeners run later and after this method
     * has returned.
     */
    public void postActionEvent() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.postActionEvent();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.postActionEvent();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = postActionEvent()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; listeners see the field's state at the time the task runs.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    
    /**
     * Passes the property change to the parent on the EDT. evt is captured and must stay
     * effectively final. Off the EDT the event is handled after this method returns.
     */
    public void propertyChange(PropertyChangeEvent evt) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			// Events fired on the EDT are handled at once, before the firing code continues.
			super.propertyChange(evt);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.propertyChange(evt);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = propertyChange(final PropertyChangeEvent param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; changes fired later from this thread are handled afterwards, in order.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * On the EDT an IOException from reading reaches the caller. Off the EDT the caller waits
     * while the EDT reads, and an IOException is logged and then rethrown.
     */
    public void read(final java.io.Reader param0, final java.lang.Object param1) throws java.io.IOException {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.read(param0, param1);
    	} else {
    		final java.io.IOException[] failure = new java.io.IOException[1];
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.read(param0, param1);
    				} catch (Exception e) {
    					if (e instanceof java.io.IOException) {
    						failure[0] = (java.io.IOException) e;
    					}
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = read(final Reader param0, final Object param1)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Waits until the EDT has read param0, then rethrows a read failure.
    		EMButton.invokeAndRethrow(run, failure);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Removes the child at index param0 on the EDT. Off the EDT the index is applied to the child
     * list as it stands when the task runs.
     */
    public void remove(final int param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.remove(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.remove(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = remove(final int param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; adds and removes queued earlier from the same thread have already shifted
    		// the indexes by then.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Removes comp on the EDT. Parent calls back into remove(int) here run on the EDT and take the
     * direct branch.
     */
    public void remove(final java.awt.Component comp) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.remove(comp);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.remove(comp);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = remove(final Component param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; comp is still a child of this field when the method returns.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Removes a menu component such as a popup. It pairs with add(PopupMenu), and queued calls
     * keep their call order.
     */
    public void remove(final java.awt.MenuComponent comp) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.remove(comp);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.remove(comp);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = remove(final MenuComponent param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued after any add(PopupMenu) posted earlier by the same thread, so adding then
    		// removing stays in order.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Removes every child on the EDT. Off the EDT, children added by earlier queued tasks are
     * removed as well, since those tasks run first.
     */
    public void removeAll() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.removeAll();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.removeAll();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = removeAll()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the child count is unchanged when this returns.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Peer teardown on the EDT. Off the EDT the peer still exists when this returns.
     */
    public void removeNotify() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.removeNotify();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.removeNotify();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = removeNotify()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; it runs after any addNotify queued earlier, so add-then-remove keeps its
    		// order.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Selects from param0 to param1 on the EDT. Parent calls back into the caret overrides here
     * run on the EDT and go direct.
     */
    public void select(final int param0, final int param1) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.select(param0, param1);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.select(param0, param1);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = select(final int param0, final int param1)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; getSelectedText() read right after this call from the same thread may still
    		// return the old selection.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Selects all text on the EDT. Off the EDT it selects the text the document holds when the
     * task runs.
     */
    public void selectAll() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.selectAll();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.selectAll();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = selectAll()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued after any setText from the same thread, so the new text is what gets
    		// selected.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the action command string. Off the EDT, events fired before the task runs still carry
     * the old command.
     */
    public void setActionCommand(final java.lang.String param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setActionCommand(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setActionCommand(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setActionCommand(final String param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; param0 is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the horizontal alignment value on the EDT, deferred elsewhere.
     */
    public void setAlignmentX(final float param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentX(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setAlignmentX(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setAlignmentX(final float param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; getAlignmentX() may still return the old value right after the call.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the vertical alignment value on the EDT, deferred elsewhere.
     */
    public void setAlignmentY(final float param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentY(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setAlignmentY(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setAlignmentY(final float param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; getAlignmentY() may still return the old value right after the call.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets autoscrolling on the EDT, deferred elsewhere.
     */
    public void setAutoscrolls(final boolean param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setAutoscrolls(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setAutoscrolls(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setAutoscrolls(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; param0 is captured at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the background colour on the EDT. Off the EDT the colour is applied later, so
     * getBackground() may still return the old colour.
     */
    public void setBackground(final java.awt.Color color) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setBackground(color);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setBackground(color);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setBackground(final Color param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the last of several queued colour calls wins.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the border on the EDT. Off the EDT the border object is captured and installed later.
     */
    public void setBorder(final javax.swing.border.Border border) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setBorder(border);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setBorder(border);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setBorder(final Border param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; getBorder() may still return the old border until the task runs.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets location and size together on the EDT. Parent code that re-enters the bounds or
     * location overrides here is already on the EDT and goes direct.
     */
    public void setBounds(final int param0, final int param1, final int width, final int height) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setBounds(param0, param1, width, height);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setBounds(param0, param1, width, height);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; all four captured ints are applied together in one call.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Rectangle form of setBounds. Off the EDT the task holds the caller's Rectangle itself, so
     * changes made to it before the task runs are what the parent receives.
     */
    public void setBounds(final java.awt.Rectangle bounds) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setBounds(bounds);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setBounds(bounds);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setBounds(final Rectangle param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; bounds must not be reused or changed until the task has run.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Installs a new caret on the EDT. Off the EDT, caret calls made before the task runs still
     * act on the old caret.
     */
    public void setCaret(final javax.swing.text.Caret caret) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setCaret(caret);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setCaret(caret);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setCaret(final Caret param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; caret moves queued after this from the same thread act on the new caret.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the caret colour on the EDT, deferred elsewhere.
     */
    public void setCaretColor(final java.awt.Color color) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setCaretColor(color);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setCaretColor(color);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setCaretColor(final Color param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; color is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Moves the caret to param0 on the EDT. The position is checked against the document as it
     * stands when the task runs.
     */
    public void setCaretPosition(final int param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setCaretPosition(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setCaretPosition(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setCaretPosition(final int param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued after any setText from the same thread, so the position refers to the new
    		// text.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the column count on the EDT. Off the EDT the preferred width changes only once the task
     * runs.
     */
    public void setColumns(final int param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setColumns(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setColumns(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setColumns(final int param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; layout done before then still uses the old column count.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the orientation of this field alone, unlike applyComponentOrientation. Off the EDT it
     * is deferred.
     */
    public void setComponentOrientation(final java.awt.ComponentOrientation orientation) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setComponentOrientation(orientation);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setComponentOrientation(orientation);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setComponentOrientation(final ComponentOrientation param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; orientation is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the mouse cursor on the EDT, deferred elsewhere.
     */
    public void setCursor(final java.awt.Cursor cursor) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setCursor(cursor);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setCursor(cursor);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setCursor(final Cursor param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the cursor shown changes only when the task runs.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the disabled-state text colour on the EDT, deferred elsewhere.
     */
    public void setDisabledTextColor(final java.awt.Color color) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setDisabledTextColor(color);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setDisabledTextColor(color);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setDisabledTextColor(final Color param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; color is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Replaces the document on the EDT. Off the EDT, text reads and writes made before the task
     * runs still go to the old document.
     */
    public void setDocument(final javax.swing.text.Document doc) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setDocument(doc);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setDocument(doc);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setDocument(final Document param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; setText calls queued later from the same thread write into doc.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Turns drag support on or off on the EDT, deferred elsewhere.
     */
    public void setDragEnabled(final boolean param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setDragEnabled(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setDragEnabled(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setDragEnabled(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; param0 is captured at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets editability on the EDT. Off the EDT the user can still type until the task has run.
     */
    public void setEditable(final boolean param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setEditable(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setEditable(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setEditable(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; isEditable() may still return the old value right after the call.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the enabled state on the EDT. Parent calls back into enable or disable here run on the
     * EDT and go direct.
     */
    public void setEnabled(final boolean param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setEnabled(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setEnabled(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setEnabled(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; isEnabled() may still return the old value right after the call.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Forwards setFlashUsage(param0) to the parent on the EDT, deferred elsewhere.
     */
    public void setFlashUsage(final boolean param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setFlashUsage(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setFlashUsage(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setFlashUsage(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; param0 is captured at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the focus accelerator key on the EDT, deferred elsewhere.
     */
    public void setFocusAccelerator(final char param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setFocusAccelerator(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setFocusAccelerator(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setFocusAccelerator(final char param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the old accelerator stays active until the task runs.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets what happens to the edited text on focus loss. Off the EDT, a focus loss that occurs
     * before the task runs still follows the old behaviour.
     */
    public void setFocusLostBehavior(final int behavior) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setFocusLostBehavior(behavior);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setFocusLostBehavior(behavior);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setFocusLostBehavior(final int param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; behavior is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets whether the field can take focus, on the EDT, deferred elsewhere.
     */
    public void setFocusable(final boolean focusable) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setFocusable(focusable);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setFocusable(focusable);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setFocusable(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the field can still gain focus until the task runs.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the font on the EDT. Off the EDT the size derived from the font changes only after the
     * task runs.
     */
    public void setFont(final java.awt.Font font) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setFont(font);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setFont(font);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setFont(final Font param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the font object is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the text colour on the EDT, deferred elsewhere.
     */
    public void setForeground(final java.awt.Color color) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setForeground(color);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setForeground(color);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setForeground(final Color param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the last queued colour wins.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Replaces the formatter factory on the EDT. Off the EDT, setValue or commitEdit calls queued
     * later still run after it, so they use the new factory.
     */
    public void setFormatterFactory(final javax.swing.JFormattedTextField.AbstractFormatterFactory param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setFormatterFactory(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setFormatterFactory(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setFormatterFactory(final AbstractFormatterFactory param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; a setValue queued earlier from the same thread is formatted with the old
    		// factory.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Replaces the highlighter on the EDT. Off the EDT, highlights added before the task runs go
     * to the old highlighter.
     */
    public void setHighlighter(final javax.swing.text.Highlighter hl) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setHighlighter(hl);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setHighlighter(hl);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setHighlighter(final Highlighter param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; hl is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets horizontal text alignment on the EDT, deferred elsewhere.
     */
    public void setHorizontalAlignment(final int alignment) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setHorizontalAlignment(alignment);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setHorizontalAlignment(alignment);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setHorizontalAlignment(final int param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; alignment is captured at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Replaces the key bindings map on the EDT. Off the EDT, keys typed before the task runs use
     * the old map.
     */
    public void setKeymap(final javax.swing.text.Keymap map) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setKeymap(map);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setKeymap(map);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setKeymap(final Keymap param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; map is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the layout manager on the EDT. Off the EDT, layouts done before the task runs still use
     * the old manager.
     */
    public void setLayout(final java.awt.LayoutManager mgr) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setLayout(mgr);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setLayout(mgr);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setLayout(final LayoutManager param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; mgr is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the locale on the EDT, deferred elsewhere.
     */
    public void setLocale(final java.util.Locale locale) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setLocale(locale);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setLocale(locale);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setLocale(final Locale param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; getLocale() may still return the old locale right after the call.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Point form of setLocation. Off the EDT the task holds the caller's Point itself, so changes
     * made to p before the task runs are what the parent receives.
     */
    public void setLocation(final java.awt.Point p) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setLocation(p);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setLocation(p);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setLocation(final Point param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; p must not be reused or changed until the task has run.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Int form of setLocation. Parent code that re-enters move or setBounds here is on the EDT and
     * goes direct.
     */
    public void setLocation(final int x, final int y) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setLocation(x, y);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setLocation(x, y);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setLocation(final int param0, final int param1)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; x and y are captured at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Forwards setMandatoryEntry(param0) to the parent on the EDT, deferred elsewhere.
     */
    public void setMandatoryEntry(final boolean param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setMandatoryEntry(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setMandatoryEntry(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setMandatoryEntry(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; param0 is captured at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the text margin on the EDT. Off the EDT the task holds the caller's Insets itself, so
     * changes made to m before the task runs are what the parent receives.
     */
    public void setMargin(final java.awt.Insets m) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setMargin(m);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setMargin(m);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setMargin(final Insets param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; m must not be changed until the task has run.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the maximum size on the EDT. Off the EDT the caller's Dimension object is what the
     * parent receives later, including any changes made to it in between.
     */
    public void setMaximumSize(final java.awt.Dimension size) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setMaximumSize(size);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setMaximumSize(size);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setMaximumSize(final Dimension param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; size must not be changed until the task has run.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the minimum size on the EDT. Off the EDT the caller's Dimension object is passed on
     * later, as it stands then.
     */
    public void setMinimumSize(final java.awt.Dimension size) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setMinimumSize(size);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setMinimumSize(size);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setMinimumSize(final Dimension param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; size must not be changed until the task has run.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the component name on the EDT. Off the EDT, getName() may still return the old name
     * right after the call.
     */
    public void setName(final java.lang.String name) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setName(name);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setName(name);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setName(final String param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; name is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Installs a caret navigation filter on the EDT. Caret moves queued before this still run
     * without it.
     */
    public void setNavigationFilter(final javax.swing.text.NavigationFilter filter) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setNavigationFilter(filter);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setNavigationFilter(filter);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setNavigationFilter(final NavigationFilter param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; filter is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the next focus target on the EDT, deferred elsewhere.
     */
    public void setNextFocusableComponent(final java.awt.Component component) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setNextFocusableComponent(component);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setNextFocusableComponent(component);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setNextFocusableComponent(final Component param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; focus traversal before the task runs uses the old target.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets opacity on the EDT, deferred elsewhere.
     */
    public void setOpaque(final boolean isOpaque) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setOpaque(isOpaque);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setOpaque(isOpaque);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setOpaque(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; isOpaque is captured at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the preferred size on the EDT. Off the EDT the caller's Dimension object is passed on
     * when the task runs, as it stands then.
     */
    public void setPreferredSize(final java.awt.Dimension size) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setPreferredSize(size);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setPreferredSize(size);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setPreferredSize(final Dimension param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; layouts done before the task runs use the old preferred size.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets whether requestFocus is honoured, on the EDT, deferred elsewhere.
     */
    public void setRequestFocusEnabled(final boolean param0) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setRequestFocusEnabled(param0);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setRequestFocusEnabled(param0);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setRequestFocusEnabled(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; param0 is captured at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the scroll offset on the EDT. Off the EDT it is checked against the field's visible
     * extent at the time the task runs.
     */
    public void setScrollOffset(final int scrollOffset) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setScrollOffset(scrollOffset);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setScrollOffset(scrollOffset);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setScrollOffset(final int param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued after any setText from the same thread, so the offset applies to the new
    		// text.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the colour of selected text on the EDT, deferred elsewhere.
     */
    public void setSelectedTextColor(final java.awt.Color color) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectedTextColor(color);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setSelectedTextColor(color);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setSelectedTextColor(final Color param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; color is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the selection highlight colour on the EDT, deferred elsewhere.
     */
    public void setSelectionColor(final java.awt.Color color) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionColor(color);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setSelectionColor(color);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setSelectionColor(final Color param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; color is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the selection end on the EDT. Off the EDT it is combined with the selection start as it
     * stands when the task runs.
     */
    public void setSelectionEnd(final int selectionEnd) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionEnd(selectionEnd);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setSelectionEnd(selectionEnd);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setSelectionEnd(final int param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; a setSelectionStart queued earlier from the same thread has already been
    		// applied by then.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the selection start on the EDT. Off the EDT it is combined with the selection end as it
     * stands when the task runs.
     */
    public void setSelectionStart(final int selectionStart) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionStart(selectionStart);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setSelectionStart(selectionStart);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setSelectionStart(final int param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the selection bounds are read on the EDT when the task runs, not at call
    		// time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Dimension form of setSize. Off the EDT the task holds the caller's Dimension itself, so
     * changes made to d before the task runs are what the parent receives.
     */
    public void setSize(final java.awt.Dimension d) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setSize(d);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setSize(d);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setSize(final Dimension param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; d must not be reused or changed until the task has run.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Int form of setSize. Parent code that re-enters the setBounds overrides here is on the EDT
     * and goes direct.
     */
    public void setSize(final int width, final int height) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setSize(width, height);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setSize(width, height);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setSize(final int param0, final int param1)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; width and height are captured at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Replaces the text on the EDT. Off the EDT, getText() right after this call can still return
     * the old text, and a getValue() can still reflect it.
     */
    public void setText(final java.lang.String newText) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the document changes before this method returns.
			super.setText(newText);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setText(newText);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setText(final String param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; several setText calls from one thread are applied in order, so the last one
    		// wins.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the tooltip on the EDT, deferred elsewhere.
     */
    public void setToolTipText(final java.lang.String text) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setToolTipText(text);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setToolTipText(text);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setToolTipText(final String param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; text is captured as passed.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Forwards setValidateOnFocusLost with a button array to the parent on the EDT. Off the EDT
     * the task holds the caller's array itself, so elements replaced before the task runs are what
     * the parent receives.
     */
    public void setValidateOnFocusLost(final boolean validate, final javax.swing.AbstractButton[] components) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setValidateOnFocusLost(validate, components);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setValidateOnFocusLost(validate, components);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setValidateOnFocusLost(final boolean param0, final AbstractButton[] param1)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the components array must not be changed until the task has run.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Single-flag form of setValidateOnFocusLost, forwarded to the parent on the EDT and deferred
     * elsewhere.
     */
    public void setValidateOnFocusLost(final boolean validate) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setValidateOnFocusLost(validate);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setValidateOnFocusLost(validate);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setValidateOnFocusLost(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; validate is captured at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Sets the field value on the EDT. Off the EDT, getValue() right after this call can still
     * return the old value, and the displayed text changes only when the task runs.
     */
    public void setValue(final java.lang.Object value) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the parent formats and shows the value before this method returns.
			super.setValue(value);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setValue(value);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setValue(final Object param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; value is captured as the same object the caller passed, not a copy.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    
    /**
     * Shows or hides the field on the EDT. aFlag is captured by the task and must stay effectively
     * final. Parent calls back into show or hide here run on the EDT and go direct.
     */
    public void setVisible(boolean aFlag) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.setVisible(aFlag);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.setVisible(aFlag);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = setVisible(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; isVisible() may still return the old state right after the call.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Boolean form of show. On the EDT it reaches the parent, which may call back into show() or
     * hide() here; those take the direct branch.
     */
    public void show(final boolean b) {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.show(b);
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.show(b);
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = show(final boolean param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; b is captured at call time.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * No-argument show on the EDT, deferred elsewhere.
     */
    public void show() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.show();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.show();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = show()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; ordered after any hide queued earlier from the same thread.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Moves focus up one focus cycle on the EDT. Off the EDT this happens later, relative to
     * whatever component holds focus then.
     */
    public void transferFocusUpCycle() {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.transferFocusUpCycle();
    	} else {
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	EMFormattedTextField.super.transferFocusUpCycle();
    				} catch (Exception e) {
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = transferFocusUpCycle()");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Queued; the focus owner may change before the task runs.
    		SwingUtilities.invokeLater(run);
    	}
    
    	EMLogger.logMethodExit();
    }
    /**
     * Writes the text to out. On the EDT an IOException reaches the caller. Off the EDT the
     * caller waits for the writing, and an IOException is logged and then rethrown.
     */
    public void write(final java.io.Writer out) throws java.io.IOException {
    	
    	EMLogger.logMethodEntry();
    	Runnable run=null;
    	
    	if (SwingUtilities.isEventDispatchThread()) {
			super.write(out);
    	} else {
    		final java.io.IOException[] failure = new java.io.IOException[1];
    		run = new Runnable() {
    			public void run() {
    				try {
    			    	// The text written is the text at the time the task runs, after any
    			    	// earlier queued setText.
    			    	EMFormattedTextField.super.write(out);
    				} catch (Exception e) {
    					if (e instanceof java.io.IOException) {
    						failure[0] = (java.io.IOException) e;
    					}
    					EMLogger.logError("Exception occured during operation;" 
    							+ e.getMessage() 
    							+ "method = write(final Writer param0)");
    					Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces(); 
    					Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
    					Thread key;
    					StackTraceElement[] stElement;
    					StringBuilder stackTrace = new StringBuilder();
    					while(iterator.hasNext()) { // The Map "returns an iterator of the keys (threads) contained in this map"
    					   key   = iterator.next();	//assigning key(Thread) to key
    					   stElement = stackValues.get(key);	//Getting the array of stack trace elements corresponding to given thread.
    					    for(int i=0;i<stElement.length;i++)	//looping over the stack elements of this thread to represent them through toString()
    					    {
    					        stackTrace.append("\n\t" + stElement[i].toString()); 	
    					    }
    					}
    					EMLogger.logError ("StackTrace :\n" + stackTrace.toString());
    				}
    			}
    		};
    		// Waits until the EDT has written to out, then rethrows a write failure.
    		EMButton.invokeAndRethrow(run, failure);
    	}
    
    	EMLogger.logMethodExit();
    }
}
