/*
 * Wraps a Swing JTree so that building the tree, and a long list of JTree, JComponent and AWT
 * mutators, run on the event dispatch thread. Each getInstance overload builds the tree directly
 * when already on that thread; otherwise it blocks in invokeAndWait and passes the result back
 * through a one-element array, also recording it in a shared static field. Most overridden methods
 * check the current thread: on the dispatch thread they call the JTree implementation at once, and
 * elsewhere they queue a Runnable with invokeLater and return without waiting, so a failure inside
 * the queued call is only logged. The two vetoable fire methods instead keep an
 * ExpandVetoException in a holder and hand it to EMButton.invokeAndRethrow, and paint runs on
 * whichever thread calls it. Methods log entry and exit through EMLogger, and every catch block
 * logs the message plus a dump of the stacks of all live threads.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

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
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
* <p>Title: EMTree.java</p>
* <p>Description: This class extends {@link JTree} so that the changes on the UI Components always runs on Event Dispatch Thread.</p>
**/

public class EMTree extends JTree {
    	
    /**
	 * Instance created by the most recent getInstance call.
	 **/
    private static EMTree myLastCreatedInstance;
    	
    /**
	 * <p>This Constructor is a wrapper of corresponding JTree constructor.</p>
	 * @param value Vector
	**/
    public EMTree(final Vector value){
        // JTree builds a root for this argument, hides it, and makes each Vector element one of
        // its children, so the Vector's order becomes the order of the top-level rows. Java
        // requires super to be the first statement, so the entry log is written only after JTree's
        // setup has finished.
        super(value);
        EMLogger.logMethodEntry();
        // Called directly from a worker thread, this constructor runs all of JTree's setup on that
        // thread. getInstance avoids that by running the same constructor on the dispatch thread.
        EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This getInstance method is a wrapper for corresponding Constructor.</p>
	 * @param value Vector
	 * @return EMTree
	**/
    public static EMTree getInstance(final Vector value) {
    	// Entry is logged on the calling thread before the thread check. Off the dispatch thread
    	// the log therefore shows this entry, then the constructor's entry and exit from the
    	// dispatch thread, then this method's exit.
    	EMLogger.logMethodEntry();
    	// A local variable captured by the anonymous Runnable must be effectively final. The array
    	// reference stays fixed, while its single slot is free to receive the tree.
    	final EMTree[] created = new EMTree[1];
		// Both branches leave created[0] holding the new tree unless the constructor throws.
		if(SwingUtilities.isEventDispatchThread()) {
    		// The chained assignment evaluates the constructor once and stores the same reference
    		// in both places. If the constructor throws, neither the static field nor created[0]
    		// is written.
    		myLastCreatedInstance = created[0] = new EMTree(value);
    	}
    	else {
    		// The task writes the static field and created rather than returning a value, because
    		// Runnable.run has no result. created is how the tree gets back to this thread.
    		Runnable doRun = new Runnable() {
    			public void run() {
    				myLastCreatedInstance = created[0] = new EMTree(value);
    			}
    		};
    		try {
    			// invokeAndWait blocks until the constructor has finished on the dispatch thread,
    			// so the write to created made there is visible when it is read below. Calling
    			// invokeAndWait from the dispatch thread itself throws an Error, which is why that
    			// case constructs the tree directly above.
    			SwingUtilities.invokeAndWait(doRun);
    		}
    		catch(Exception ex) {
    			// This is reached on InterruptedException, or on InvocationTargetException
    			// wrapping whatever the JTree constructor threw. The cause is logged and rethrown
    			// below.
    			EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTree( final Vector param0)");
                // Frames from every live thread's stack are appended to one StringBuilder, each on
                // its own newline-and-tab line with no thread names between them, so a single log
                // entry holds the whole dump.
                java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace=new StringBuilder();
                while(iterator.hasNext()) {
                    Thread key=iterator.next();
                    StackTraceElement[] stElement=stackValues.get(key);
                    for(int i=0;i<stElement.length;i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    			// getInstance declares no checked exceptions, so the object thrown here must be
    			// unchecked and callers are not forced to catch it. Because this throw ends the
    			// method, created[0] is never returned on the failure path.
    			throw EMButton.creationFailure(ex);
    		}
    	}
    	// Exit is logged only on success, since a failing call leaves through the throw above
    	// without an exit entry.
    	EMLogger.logMethodExit();
    	// The tree this call built is returned rather than the shared static field, which any of
    	// the getInstance overloads may have written since.
    	return created[0];
    }
    	
    /**
	 * <p>This Constructor is a wrapper of corresponding JTree constructor.</p>
	 * @param root TreeNode
	 * @param asksAllowsChildren boolean
	**/
    public EMTree(final TreeNode root, final boolean asksAllowsChildren){
        // With asksAllowsChildren true, the DefaultTreeModel that JTree builds decides whether a
        // node is a leaf from TreeNode.getAllowsChildren rather than from its child count. An
        // empty node that allows children then still gets an expand handle; with false, a node
        // without children is drawn as a leaf.
        super(root, asksAllowsChildren);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This getInstance method is a wrapper for corresponding Constructor.</p>
	 * @param root TreeNode
	 * @param asksAllowsChildren boolean
	 * @return EMTree
	**/
    public static EMTree getInstance(final TreeNode root, final boolean asksAllowsChildren) {
    	// root and asksAllowsChildren are final, which lets the anonymous Runnable below read them
    	// on the dispatch thread.
    	EMLogger.logMethodEntry();
    	final EMTree[] created = new EMTree[1];
		if(SwingUtilities.isEventDispatchThread()) {
    		// Inline construction writes the static field too, so after this call the field refers
    		// to this tree until another getInstance call replaces it.
    		myLastCreatedInstance = created[0] = new EMTree(root, asksAllowsChildren);
    	}
    	else {
    		// The Runnable only constructs the tree. Logging and exception handling stay outside
    		// it, with the thread that waits in invokeAndWait.
    		Runnable doRun = new Runnable() {
    			public void run() {
    				myLastCreatedInstance = created[0] = new EMTree(root, asksAllowsChildren);
    			}
    		};
    		try {
    			// The caller waits here until the dispatch thread has run the constructor.
    			// created is written on that thread and read here after the wait.
    			SwingUtilities.invokeAndWait(doRun);
    		}
    		catch(Exception ex) {
    			// On failure the cause is logged and rethrown.
    			EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTree( final TreeNode param0,  final boolean param1)");
                // The dump captures the threads alive at this moment, including the dispatch
                // thread. By now that thread has already left the constructor that failed.
                java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace=new StringBuilder();
                while(iterator.hasNext()) {
                    Thread key=iterator.next();
                    StackTraceElement[] stElement=stackValues.get(key);
                    for(int i=0;i<stElement.length;i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    			// creationFailure receives ex as caught. For a failing constructor that is the
    			// InvocationTargetException wrapper, and the original error is its getCause.
    			throw EMButton.creationFailure(ex);
    		}
    	}
    	// By the time this exit is logged, the constructor has logged its own entry and exit on
    	// the dispatch thread.
    	EMLogger.logMethodExit();
    	// The returned value is the tree this call built, not the shared static field.
    	return created[0];
    }
    	
    /**
	 * <p>This Constructor is a wrapper of corresponding JTree constructor.</p>
	 * 
	**/
    public EMTree(){
        // JTree's no-argument constructor installs its built-in sample model, so this tree already
        // has nodes before the caller supplies any.
        super();
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This getInstance method is a wrapper for corresponding Constructor.</p>
	 * 
	 * @return EMTree
	**/
    public static EMTree getInstance() {
    	// No arguments need capturing, so this overload differs from the others only in the
    	// constructor its Runnable calls.
    	EMLogger.logMethodEntry();
    	// The slot starts null. It is still null only on the failure path, which throws instead of
    	// returning.
    	final EMTree[] created = new EMTree[1];
		if(SwingUtilities.isEventDispatchThread()) {
    		// On the dispatch thread the tree exists as soon as this assignment completes, before
    		// any events already queued are processed.
    		myLastCreatedInstance = created[0] = new EMTree();
    	}
    	else {
    		// A new Runnable is made on every call. Concurrent getInstance calls from several
    		// threads each post their own construction, and the dispatch thread runs them one
    		// after another in posting order.
    		Runnable doRun = new Runnable() {
    			public void run() {
    				myLastCreatedInstance = created[0] = new EMTree();
    			}
    		};
    		try {
    			SwingUtilities.invokeAndWait(doRun);
    		}
    		catch(Exception ex) {
    			// After a failed wait, the field keeps its previous value and the cause is
    			// rethrown.
    			EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTree()");
                // The outer loop walks the threads and the inner loop walks one thread's frames
                // from index 0, the innermost call, outward. Each thread's block therefore starts
                // with the method that thread was executing.
                java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace=new StringBuilder();
                while(iterator.hasNext()) {
                    Thread key=iterator.next();
                    StackTraceElement[] stElement=stackValues.get(key);
                    for(int i=0;i<stElement.length;i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    			throw EMButton.creationFailure(ex);
    		}
    	}
    	EMLogger.logMethodExit();
    	// The tree returned here shows JTree's sample model until the caller installs another
    	// model with setModel.
    	return created[0];
    }
    	
    /**
	 * <p>This Constructor is a wrapper of corresponding JTree constructor.</p>
	 * @param value Object[]
	**/
    public EMTree(final Object[] value){
        // JTree makes each array element a child of a hidden root. An element that is itself an
        // array, Vector or Hashtable becomes a node with children of its own, so nested arrays
        // give a nested tree.
        super(value);
        // For this argument type JTree's constructor also calls setRootVisible and
        // setShowsRootHandles, which dispatch to this class's overrides. When the constructor runs
        // on the dispatch thread, as getInstance arranges, those overrides take their direct
        // branch.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This getInstance method is a wrapper for corresponding Constructor.</p>
	 * @param value Object[]
	 * @return EMTree
	**/
    public static EMTree getInstance(final Object[] value) {
    	// Construction is routed exactly as in the other overloads. Only the argument captured by
    	// the Runnable differs.
    	EMLogger.logMethodEntry();
    	final EMTree[] created = new EMTree[1];
		if(SwingUtilities.isEventDispatchThread()) {
    		// Built inline here, the tree is ready before this line completes, with no round trip
    		// through the event queue.
    		myLastCreatedInstance = created[0] = new EMTree(value);
    	}
    	else {
    		// The Runnable captures value, the same array reference the caller passed in.
    		Runnable doRun = new Runnable() {
    			public void run() {
    				myLastCreatedInstance = created[0] = new EMTree(value);
    			}
    		};
    		try {
    			// invokeAndWait returns normally only after run has completed, so the caller never
    			// reads a half-built tree through created.
    			SwingUtilities.invokeAndWait(doRun);
    		}
    		catch(Exception ex) {
    			// If construction fails, the cause is rethrown.
    			EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTree( final Object[] param0)");
                // The dump is collected only on failure, so a successful call costs nothing beyond
                // the entry and exit logs.
                java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace=new StringBuilder();
                while(iterator.hasNext()) {
                    Thread key=iterator.next();
                    StackTraceElement[] stElement=stackValues.get(key);
                    for(int i=0;i<stElement.length;i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    			throw EMButton.creationFailure(ex);
    		}
    	}
    	EMLogger.logMethodExit();
    	// created[0] here is the tree built by this call, even if another thread has since made
    	// its own tree through getInstance.
    	return created[0];
    }
    	
    /**
	 * <p>This Constructor is a wrapper of corresponding JTree constructor.</p>
	 * @param model TreeModel
	**/
    public EMTree(final TreeModel model){
        // The model is used as given, so its root becomes row 0 and is shown, because this
        // constructor leaves rootVisible at JTree's default.
        super(model);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This getInstance method is a wrapper for corresponding Constructor.</p>
	 * @param model TreeModel
	 * @return EMTree
	**/
    public static EMTree getInstance(final TreeModel model) {
    	// This overload passes the caller's TreeModel to the constructor unchanged. The model's
    	// listeners are registered by JTree on whichever thread runs the constructor, which is the
    	// dispatch thread in both branches.
    	EMLogger.logMethodEntry();
    	final EMTree[] created = new EMTree[1];
		if(SwingUtilities.isEventDispatchThread()) {
    		// Direct construction on the dispatch thread cannot deadlock with invokeAndWait,
    		// because no waiting takes place in this branch.
    		myLastCreatedInstance = created[0] = new EMTree(model);
    	}
    	else {
    		// The Runnable captures the final parameter model and reads it when the dispatch
    		// thread runs it.
    		Runnable doRun = new Runnable() {
    			public void run() {
    				myLastCreatedInstance = created[0] = new EMTree(model);
    			}
    		};
    		try {
    			// While the caller waits here, the dispatch thread keeps processing earlier events
    			// first, so the wait is at least as long as the queue ahead of this task.
    			SwingUtilities.invokeAndWait(doRun);
    		}
    		catch(Exception ex) {
    			// On an interrupted wait or a constructor failure, the cause is rethrown.
    			EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTree( final TreeModel param0)");
                // Two snapshots of all thread stacks are taken: the map supplies each thread's
                // frames and the key set supplies the threads to walk.
                java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace=new StringBuilder();
                while(iterator.hasNext()) {
                    Thread key=iterator.next();
                    StackTraceElement[] stElement=stackValues.get(key);
                    for(int i=0;i<stElement.length;i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    			// After the throw, no exit entry is logged for this call.
    			throw EMButton.creationFailure(ex);
    		}
    	}
    	EMLogger.logMethodExit();
    	// Because the tree comes back through created, a caller never receives a tree built by a
    	// different call, even when several threads call getInstance at once.
    	return created[0];
    }
    	
    /**
	 * <p>This Constructor is a wrapper of corresponding JTree constructor.</p>
	 * @param value Hashtable
	**/
    public EMTree(final Hashtable value){
        // Each Hashtable value becomes a child of a hidden root, so the order of the top-level
        // rows follows Hashtable's own iteration order, not the order of insertion.
        super(value);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This getInstance method is a wrapper for corresponding Constructor.</p>
	 * @param value Hashtable
	 * @return EMTree
	**/
    public static EMTree getInstance(final Hashtable value) {
    	// The Hashtable overload follows the same two paths as the others; only the constructor
    	// argument changes.
    	EMLogger.logMethodEntry();
    	final EMTree[] created = new EMTree[1];
		if(SwingUtilities.isEventDispatchThread()) {
    		// Both stores happen in one expression on the dispatch thread, so the static field and
    		// created[0] hold the same reference afterwards.
    		myLastCreatedInstance = created[0] = new EMTree(value);
    	}
    	else {
    		// The anonymous class holds a reference to the caller's Hashtable rather than a copy
    		// of its entries.
    		Runnable doRun = new Runnable() {
    			public void run() {
    				myLastCreatedInstance = created[0] = new EMTree(value);
    			}
    		};
    		try {
    			// If the calling thread is interrupted while parked here, invokeAndWait ends with
    			// InterruptedException, which the catch below logs and passes to creationFailure.
    			SwingUtilities.invokeAndWait(doRun);
    		}
    		catch(Exception ex) {
    			// A failure leaves the static field unchanged and is rethrown.
    			EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTree( final Hashtable param0)");
                // ex.getMessage() can be null, and string concatenation then writes the four
                // letters null into the logged message.
                java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace=new StringBuilder();
                while(iterator.hasNext()) {
                    Thread key=iterator.next();
                    StackTraceElement[] stElement=stackValues.get(key);
                    for(int i=0;i<stElement.length;i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    			throw EMButton.creationFailure(ex);
    		}
    	}
    	EMLogger.logMethodExit();
    	// On success the returned tree is the one built above, whichever branch ran.
    	return created[0];
    }
    	
    /**
	 * <p>This Constructor is a wrapper of corresponding JTree constructor.</p>
	 * @param root TreeNode
	**/
    public EMTree(final TreeNode root){
        // This form is JTree(root, false): leaf status comes from whether a node has children, and
        // the root is shown as row 0.
        super(root);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This getInstance method is a wrapper for corresponding Constructor.</p>
	 * @param root TreeNode
	 * @return EMTree
	**/
    public static EMTree getInstance(final TreeNode root) {
    	// The TreeNode is handed straight to the constructor, so the tree shows that node and its
    	// descendants as they are when the dispatch thread builds it.
    	EMLogger.logMethodEntry();
    	final EMTree[] created = new EMTree[1];
		if(SwingUtilities.isEventDispatchThread()) {
    		// Here the calling thread already is the dispatch thread, so the constructor runs in
    		// line without posting anything to the queue.
    		myLastCreatedInstance = created[0] = new EMTree(root);
    	}
    	else {
    		// The Runnable captures root and runs the one-argument constructor on the dispatch
    		// thread.
    		Runnable doRun = new Runnable() {
    			public void run() {
    				myLastCreatedInstance = created[0] = new EMTree(root);
    			}
    		};
    		try {
    			// The caller stays blocked until the constructor has finished on the dispatch
    			// thread or failed there.
    			SwingUtilities.invokeAndWait(doRun);
    		}
    		catch(Exception ex) {
    			// When the wait fails, the cause is rethrown.
    			EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTree( final TreeNode param0)");
                // Every frame string comes from StackTraceElement.toString, which gives the class,
                // method and source position of that frame.
                java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace=new StringBuilder();
                while(iterator.hasNext()) {
                    Thread key=iterator.next();
                    StackTraceElement[] stElement=stackValues.get(key);
                    for(int i=0;i<stElement.length;i++) {
                        stackTrace.append("\n\t"+stElement[i].toString());
                    }
                }
                EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    			throw EMButton.creationFailure(ex);
    		}
    	}
    	EMLogger.logMethodExit();
    	// A null return cannot happen on this path, because created[0] is read only after
    	// construction succeeded in one branch or the other.
    	return created[0];
    }
    	
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param comp Component
	 * @param constraints Object
	 * @param index int
	**/
    public void add(final Component comp, final Object constraints, final int index) {
    	// Container.add with an explicit index inserts comp at that position among the tree's
    	// child components, and an index of -1 appends it. constraints go to the layout manager,
    	// if there is one.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.add(comp, constraints, index);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// EMTree.super names JTree's implementation from inside the anonymous
    					// class and skips this class's override. An unqualified add would re-enter
    					// the wrapper and log it a second time.
    					EMTree.super.add(comp, constraints, index) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1, final int param2)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// invokeLater returns at once, so comp may not yet be a child when this method exits.
			// An invalid index makes Container throw on the dispatch thread, and that is reported
			// only through the task's log, not to the caller.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param comp Component
	 * @param constraints Object
	**/
    public void add(final Component comp, final Object constraints) {
    	// Without an index the component goes after the existing children, and the constraints
    	// object reaches the layout manager unchanged.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.add(comp, constraints);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.add(comp, constraints) ;
    				}catch(Exception ex) {
						// The logged text names the method and its parameter types, so a reader
						// can tell which of the three add overloads failed.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Two add calls made from one worker thread are queued in call order and run in that
			// order, so the children keep the order of the calls.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param popup PopupMenu
	**/
    public void add(final PopupMenu popup) {
    	// Component.add(PopupMenu) attaches an AWT popup menu to this tree, detaching it first
    	// from any component it already belongs to.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.add(popup);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.add(popup) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final PopupMenu param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Because the attachment is queued, code that needs the popup attached should itself
			// run on the dispatch thread after this task, for example from a later invokeLater.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void addNotify() {
    	// addNotify is normally called by AWT on the dispatch thread when the tree joins a
    	// displayable container, so the direct branch is the usual one here.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.addNotify();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.addNotify() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addNotify()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// A queued addNotify runs only after the events already waiting, so until then
			// isDisplayable can still report false for this tree.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param index0 int
	 * @param index1 int
	**/
    public void addSelectionInterval(final int index0, final int index1) {
    	// JTree adds every row from index0 to index1 inclusive to the current selection, in either
    	// order. For example (4, 2) adds rows 2, 3 and 4.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.addSelectionInterval(index0, index1);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// Row numbers are turned into nodes only when this runs, against the
    					// expansion state at that moment. An expand or collapse queued earlier can
    					// therefore change which nodes these rows mean.
    					EMTree.super.addSelectionInterval(index0, index1) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addSelectionInterval(final int param0, final int param1)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Selection listeners are told of the change on the dispatch thread when this task
			// runs, not on the thread that called the method.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void addSelectionPath(final TreePath path) {
    	// The path is added to the existing selection rather than replacing it, and adding a path
    	// that is already selected leaves the selection as it was.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.addSelectionPath(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.addSelectionPath(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addSelectionPath(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// getSelectionPaths is not overridden here, so a read on the calling thread just after
			// this returns can still see the old selection.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param paths TreePath[]
	**/
    public void addSelectionPaths(final TreePath[] paths) {
    	// The paths are added as one group through the selection model, which can fire one change
    	// for the batch rather than one per path.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.addSelectionPaths(paths);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// The Runnable holds the caller's array itself, so entries the caller
    					// overwrites before the dispatch thread reaches this line are the ones
    					// that get added.
    					EMTree.super.addSelectionPaths(paths) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addSelectionPaths(final TreePath[] param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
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
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param row int
	**/
    public void addSelectionRow(final int row) {
    	// A single row number is turned into a TreePath on the dispatch thread and added to the
    	// selection. Rows count only visible nodes, from 0 for the first displayed row.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.addSelectionRow(row);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.addSelectionRow(row) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addSelectionRow(final int param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The exit entry is logged as soon as the task is queued, which can be before the row
			// is actually selected.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param rows int[]
	**/
    public void addSelectionRows(final int[] rows) {
    	// Each int is a visible row number; JTree turns the set into paths and adds them to the
    	// selection together.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.addSelectionRows(rows);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.addSelectionRows(rows) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addSelectionRows(final int[] param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The int array is read when the task runs, so the caller must not refill it with
			// other rows until the dispatch thread has got that far.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param orientation ComponentOrientation
	**/
    public void applyComponentOrientation(final ComponentOrientation orientation) {
    	// Unlike setComponentOrientation, this also walks every child component of the tree and
    	// gives each the same orientation.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.applyComponentOrientation(orientation);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// Component.applyComponentOrientation throws NullPointerException for a
    					// null orientation. On this queued path that exception ends up only in the
    					// log.
    					EMTree.super.applyComponentOrientation(orientation) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = applyComponentOrientation(final ComponentOrientation param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The orientation, including that of the children, changes only when the task runs,
			// and the layout follows on the next validation.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void cancelEditing() {
    	// cancelEditing discards whatever value an open cell editor holds without writing it to
    	// the model. With no edit in progress it changes nothing.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.cancelEditing();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.cancelEditing() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = cancelEditing()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// A startEditingAtPath made afterwards from the same thread is queued behind this
			// task, so the cancel happens first.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void clearSelection() {
    	// Once the task has run, the selection model is empty, getSelectionPath returns null and
    	// getSelectionCount returns 0.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.clearSelection();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.clearSelection() ;
    				}catch(Exception ex) {
						// A failure while clearing leaves the selection as the selection model had
						// it, and only this log records it.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = clearSelection()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Like the other queued setters, clearSelection is not waited for, so code that must
			// see an empty selection should check for it on the dispatch thread.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void collapsePath(final TreePath path) {
    	// Collapsing first fires treeWillCollapse to the listeners. A listener that vetoes leaves
    	// the path expanded, and nothing about the veto reaches this caller.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.collapsePath(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// When JTree raises its will-collapse event from here, it calls
    					// fireTreeWillCollapse, which dispatches to this class's override. Being
    					// on the dispatch thread already, that override takes its direct branch.
    					EMTree.super.collapsePath(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = collapsePath(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The collapse, and every event it fires, happens on the dispatch thread after this
			// method has returned.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param row int
	**/
    public void collapseRow(final int row) {
    	// The row number picks a node by its display position at run time. Collapsing it removes
    	// its descendants' rows, so higher row numbers shift down afterwards.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.collapseRow(row);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.collapseRow(row) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = collapseRow(final int param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Several collapseRow calls queued from one thread run in order, and each sees the
			// rows left by the one before. Collapsing row 3 and then row 5 can act on a different
			// node than row 5 meant when the calls were made.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void disable() {
    	// disable is the old AWT form of setEnabled(false). A disabled tree ignores mouse and
    	// keyboard input once the task has run.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.disable();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// Component.enable(boolean) calls disable() for false, so setEnabled and
    					// enable(boolean) in this class end up here, already on the dispatch
    					// thread.
    					EMTree.super.disable() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = disable()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Until the queued task runs, the tree stays enabled and can still react to user
			// input.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void enable() {
    	// enable is the old AWT form of setEnabled(true); calling it on a tree that is already
    	// enabled leaves it as it is.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.enable();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// The super call reaches JComponent's enable, which updates the enabled
    					// state the tree's UI reads when handling input.
    					EMTree.super.enable() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Queued enable and disable calls run in call order, so a disable followed by an
			// enable from the same worker thread leaves the tree enabled.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param enabled boolean
	**/
    public void enable(final boolean enabled) {
    	// enable(boolean) chooses enable() or disable() from the flag, and those calls dispatch
    	// back into this class's overrides, which run directly on the dispatch thread.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.enable(enabled);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// One queued task carries the whole chain, from enable(boolean) down to
    					// enable() or disable(), through a single dispatch-thread event.
    					EMTree.super.enable(enabled) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// With the flag false this has the same effect as disable(), applied when the dispatch
			// thread reaches the task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void expandPath(final TreePath path) {
    	// JTree expands the path only if its last node is not a leaf in the model. For a leaf path
    	// nothing happens.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.expandPath(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// Expanding first fires treeWillExpand through this class's
    					// fireTreeWillExpand override, already on the dispatch thread. A veto is
    					// caught inside JTree and the path stays collapsed.
    					EMTree.super.expandPath(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = expandPath(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Expansion listeners see the new state only when the task runs; until then isExpanded
			// on the calling thread reports the old state.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param row int
	**/
    public void expandRow(final int row) {
    	// The row is turned into a path when the task runs and then expanded. A row at or beyond
    	// the row count names no node, and nothing is expanded.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.expandRow(row);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.expandRow(row) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = expandRow(final int param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Expanding row r inserts its children as rows r+1 onward. For example, expanding row
			// 2 with three children moves the node at row 5 to row 8, so row numbers the caller
			// computed below r go stale.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void fireTreeCollapsed(final TreePath path) {
    	// Tells every registered TreeExpansionListener that path has collapsed. It collapses
    	// nothing itself, so calling it alone only informs the listeners.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.fireTreeCollapsed(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// Listeners run inside this call on the dispatch thread, and one that
    					// throws is caught here along with any other failure.
    					EMTree.super.fireTreeCollapsed(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = fireTreeCollapsed(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// A listener cannot rely on running before this method returns, because the event is
			// queued behind whatever is already waiting.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void fireTreeExpanded(final TreePath path) {
    	// The expanded event is a notice after the fact and cannot be vetoed, so unlike
    	// fireTreeWillExpand it can be queued without waiting.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.fireTreeExpanded(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.fireTreeExpanded(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = fireTreeExpanded(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// JTree also raises this event itself after an expansion it performs, through the same
			// override, which then finds itself on the dispatch thread.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void fireTreeWillCollapse(final TreePath path) throws ExpandVetoException {
    	// Off the dispatch thread the caller waits for the listeners, and a veto is logged and
    	// then rethrown.
    	EMLogger.logMethodEntry();
		// On the dispatch thread a listener's ExpandVetoException leaves straight through super
		// and the throws clause, without being logged.
		if(SwingUtilities.isEventDispatchThread()) {
    		super.fireTreeWillCollapse(path);
    	}
    	else{
			// failure is a one-element holder written on the dispatch thread; it stays null when
			// no listener vetoes.
			final ExpandVetoException[] failure = new ExpandVetoException[1];
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.fireTreeWillCollapse(path) ;
    				}catch(Exception ex) {
    					// Only a veto is kept; any other exception from a listener is logged here
    					// and goes no further.
    					if (ex instanceof ExpandVetoException) {
    						failure[0] = (ExpandVetoException) ex;
    					}
						// A veto is also logged as an error, with the full thread dump, before
						// being stored.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = fireTreeWillCollapse(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The task and the holder are handed on together, so the holder can be examined after
			// the task has run.
			EMButton.invokeAndRethrow(run, failure);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void fireTreeWillExpand(final TreePath path) throws ExpandVetoException {
    	// As fireTreeWillCollapse: off the dispatch thread the caller waits, and a veto is
    	// rethrown.
    	EMLogger.logMethodEntry();
		// Directly on the dispatch thread, a vetoing listener's exception leaves through the
		// throws clause, so the caller can catch it and keep the path collapsed.
		if(SwingUtilities.isEventDispatchThread()) {
    		super.fireTreeWillExpand(path);
    	}
    	else{
			// A new holder per call keeps two concurrent calls from seeing each other's veto.
			final ExpandVetoException[] failure = new ExpandVetoException[1];
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.fireTreeWillExpand(path) ;
    				}catch(Exception ex) {
    					// instanceof narrows the catch-all clause: RuntimeExceptions from
    					// listeners are caught here too, but they are not stored, so they do not
    					// reach the caller.
    					if (ex instanceof ExpandVetoException) {
    						failure[0] = (ExpandVetoException) ex;
    					}
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = fireTreeWillExpand(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Which exception the caller may receive depends only on failure[0], which is set only
			// for an ExpandVetoException.
			EMButton.invokeAndRethrow(run, failure);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void grabFocus() {
    	// grabFocus asks for keyboard focus for the tree. AWT finishes focus changes
    	// asynchronously, so even on the direct branch focus may not have moved when this returns.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.grabFocus();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.grabFocus() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = grabFocus()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Off the dispatch thread the request is made only when the queued task runs, so a
			// focus check right after this returns reflects the previous owner.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void hide() {
    	// hide is the old AWT form of setVisible(false). A hidden tree keeps its model and
    	// selection and only stops being shown.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.hide();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.hide() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = hide()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The tree stays visible, and can still be painted, until the dispatch thread reaches
			// this task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param out PrintStream
	 * @param indent int
	**/
    public void list(final PrintStream out, final int indent) {
    	// Container.list prints a one-line description of the tree at the given indent and then
    	// lists each child component one level deeper; indent counts spaces.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.list(out, indent);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.list(out, indent) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0, final int param1)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The stream is written on the dispatch thread after this method returns, so the
			// caller must keep it open until the task has run; closing it at once can lose the
			// listing.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param out PrintWriter
	 * @param indent int
	**/
    public void list(final PrintWriter out, final int indent) {
    	// Same listing as the PrintStream form, written into the writer's buffer, so the caller
    	// may need to flush the writer after the task runs to see the text.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.list(out, indent);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.list(out, indent) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0, final int param1)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Each listing runs whole as one dispatch-thread event, so listings requested from
			// different threads do not interleave line by line.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void list() {
    	// The no-argument form prints the listing to System.out, starting at indent 0.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.list();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.list() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The text appears on standard output some time after this returns, when the dispatch
			// thread reaches the task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param out PrintStream
	**/
    public void list(final PrintStream out) {
    	// Component forwards this to list(out, 0), which reaches this class's two-argument
    	// override; that override runs directly on the dispatch thread.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.list(out);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.list(out) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Output written here and output the caller prints to the same stream afterwards can
			// appear in either order, because this listing is deferred.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param out PrintWriter
	**/
    public void list(final PrintWriter out) {
    	// The listing starts at indent 0; Component passes it on to list(out, 0), and this class's
    	// override of that form calls through directly on the dispatch thread.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.list(out);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.list(out) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// If out is null, the NullPointerException raised while printing is caught in the task
			// and logged, and the caller never sees it.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void makeVisible(final TreePath path) {
    	// makeVisible expands each ancestor of path so that its last node gets a row, but it does
    	// not scroll; scrollPathToVisible does both.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.makeVisible(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// Expanding the ancestors fires will-expand events through this class's
    					// fireTreeWillExpand; a veto leaves the path hidden.
    					EMTree.super.makeVisible(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = makeVisible(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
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
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param x int
	 * @param y int
	**/
    public void move(final int x, final int y) {
    	// move is the old AWT form of setLocation(x, y); x and y are in the parent's coordinates.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.move(x, y);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.move(x, y) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = move(final int param0, final int param1)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// A layout manager in the parent can set the location again on its next layout,
			// replacing the position applied by this task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void nextFocus() {
    	// nextFocus is the old form of transferFocus: it moves keyboard focus to the component
    	// after this one in the focus traversal order.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.nextFocus();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.nextFocus() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = nextFocus()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The next component is worked out when the task runs, relative to this tree and the
			// traversal policy in force at that moment.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread, or at once on the calling thread.</p>
	 * @param g Graphics
	**/
    public void paint(final Graphics g) {
    	// Painting normally arrives here on the dispatch thread and runs directly. When called
    	// from another thread, the Graphics is drawn on at once on that thread, before this method
    	// returns.
    	EMLogger.logMethodEntry();
		// Both branches reach the same super.paint; the difference is that run.run() below also
		// catches and logs any failure.
		if(SwingUtilities.isEventDispatchThread()) {
    		super.paint(g);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.paint(g) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = paint(final Graphics param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// run.run() is a plain method call on the current thread, so an exception from
			// painting is caught and logged inside run and the caller returns normally.
			run.run();
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param index int
	**/
    public void remove(final int index) {
    	// Removes the child component at index, counting from 0 in the tree's list of child
    	// components; the index is checked against the children present when the task runs.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.remove(index);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.remove(index) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final int param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// An index that is out of range by then makes Container throw, and the task logs that
			// exception instead of returning it.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param component Component
	**/
    public void remove(final Component component) {
    	// Removes component if it is a child of this tree; for a component with another parent,
    	// Container.remove changes nothing.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.remove(component);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.remove(component) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final Component param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Queued calls from one thread keep their order, so an add followed by a remove of the
			// same component ends with it removed.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param component MenuComponent
	**/
    public void remove(final MenuComponent component) {
    	// This overload detaches a popup menu attached earlier with add(PopupMenu); a menu
    	// component that is not one of this tree's popups is ignored.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.remove(component);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.remove(component) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final MenuComponent param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The popup stays attached, and can still be shown against this tree, until the queued
			// task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void removeAll() {
    	// removeAll detaches every child component of the tree; the tree's nodes and rows come
    	// from the model and are not touched.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.removeAll();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.removeAll() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeAll()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The child count falls to 0 only when the task runs; getComponentCount read on the
			// calling thread in the meantime still reports the old number.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void removeNotify() {
    	// removeNotify is normally called by AWT when the tree or one of its ancestors leaves a
    	// displayable hierarchy, and it releases the resources addNotify set up.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.removeNotify();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.removeNotify() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeNotify()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Between this method returning and the task running, the tree still counts as
			// displayable.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param index0 int
	 * @param index1 int
	**/
    public void removeSelectionInterval(final int index0, final int index1) {
    	// Deselects rows index0 through index1 inclusive, in either order, and leaves other
    	// selected rows alone; for (1, 3) rows 1, 2 and 3 leave the selection.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.removeSelectionInterval(index0, index1);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.removeSelectionInterval(index0, index1) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeSelectionInterval(final int param0, final int param1)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The rows are matched to nodes when the task runs, so expansion changes queued
			// earlier decide which nodes are deselected.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void removeSelectionPath(final TreePath path) {
    	// Removing a path that is not selected leaves the selection as it is.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.removeSelectionPath(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.removeSelectionPath(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeSelectionPath(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// TreePath has no mutators, so the path the task removes is exactly the one the caller
			// passed.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param paths TreePath[]
	**/
    public void removeSelectionPaths(final TreePath[] paths) {
    	// Every listed path that is selected is removed in one step; entries that are not selected
    	// are skipped.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.removeSelectionPaths(paths);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.removeSelectionPaths(paths) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeSelectionPaths(final TreePath[] param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The array slots are read only when the task runs, so the caller's array must keep
			// the same entries until then.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param row int
	**/
    public void removeSelectionRow(final int row) {
    	// The row is mapped to the path displayed there when the task runs, and that path is
    	// deselected.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.removeSelectionRow(row);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.removeSelectionRow(row) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeSelectionRow(final int param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The exit log follows the queuing, not the deselection, which happens later on the
			// dispatch thread.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param rows int[]
	**/
    public void removeSelectionRows(final int[] rows) {
    	// Each row number is mapped to the path shown at that row when the task runs, and those
    	// paths are deselected together.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.removeSelectionRows(rows);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.removeSelectionRows(rows) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeSelectionRows(final int[] param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The rows array is captured by reference, so it must not be reused by the caller
			// before the dispatch thread has read it.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void scrollPathToVisible(final TreePath path) {
    	// JTree first expands the path's ancestors and then asks the enclosing scroll pane, if
    	// any, to bring the path's row into view; outside a scroll pane only the expansion has an
    	// effect.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.scrollPathToVisible(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.scrollPathToVisible(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = scrollPathToVisible(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The scroll uses the row bounds at run time, so it lands on the right row even if
			// rows were added or expanded between this call and the task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param row int
	**/
    public void scrollRowToVisible(final int row) {
    	// Scrolls so the given row's bounds are visible; unlike scrollPathToVisible it expands
    	// nothing, because a row already names a visible node.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.scrollRowToVisible(row);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.scrollRowToVisible(row) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = scrollRowToVisible(final int param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// If the row number is past the last row when the task runs, there are no bounds to
			// scroll to and nothing moves.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param alignmentX float
	**/
    public void setAlignmentX(final float alignmentX) {
    	// JComponent keeps the alignment within 0 to 1, so 1.5 is stored as 1.0 and -0.2 as 0.0;
    	// layout managers such as BoxLayout read it when placing the tree.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setAlignmentX(alignmentX);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setAlignmentX(alignmentX) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentX(final float param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The parent's layout sees the new alignment only after the task runs and the parent
			// lays out again.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param alignmentY float
	**/
    public void setAlignmentY(final float alignmentY) {
    	// Vertical counterpart of setAlignmentX: 0 aligns the top edge, 0.5 the centre and 1 the
    	// bottom, with values outside that range clamped.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setAlignmentY(alignmentY);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setAlignmentY(alignmentY) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentY(final float param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// A failure in the queued call leaves the previous alignment in place and is visible
			// only in the log.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void setAnchorSelectionPath(final TreePath path) {
    	// The anchor is the fixed end of a range selection, such as the row a shift-click range
    	// starts from; setting it does not change which paths are selected.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setAnchorSelectionPath(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setAnchorSelectionPath(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAnchorSelectionPath(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The property change for the anchor is fired on the dispatch thread when this task
			// runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param autoscrolls boolean
	**/
    public void setAutoscrolls(final boolean autoscrolls) {
    	// With autoscrolls on, JComponent generates synthetic mouse-drag events while a drag
    	// continues outside the tree, which lets an enclosing scroll pane follow a drag selection.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setAutoscrolls(autoscrolls);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setAutoscrolls(autoscrolls) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAutoscrolls(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The setting applies to drags that start after the task has run.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param background Color
	**/
    public void setBackground(final Color background) {
    	// A null colour makes the tree use its parent's background; an opaque tree fills its area
    	// with this colour when painted.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setBackground(background);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setBackground(background) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBackground(final Color param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The colour change and the repaint it causes happen when the task runs; until then
			// getBackground on the calling thread returns the previous colour.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param border Border
	**/
    public void setBorder(final Border border) {
    	// JComponent revalidates when the new border's insets differ from the old ones, so a wider
    	// border can shrink the space left for rows; null removes the border.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setBorder(border);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setBorder(border) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBorder(final Border param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Painting and layout pick up the border in the event that runs this task, not in the
			// calling thread.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param x int
	 * @param y int
	 * @param width int
	 * @param height int
	**/
    public void setBounds(final int x, final int y, final int width, final int height) {
    	// Sets position and size in one step, in the parent's coordinates; for example (10, 20,
    	// 200, 300) puts the top-left corner at 10, 20 with width 200 and height 300.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setBounds(x, y, width, height);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// Component's setLocation, setSize, move and resize end up in this
    					// four-argument setBounds, so on the dispatch thread they pass through
    					// this override's direct branch.
    					EMTree.super.setBounds(x, y, width, height) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// A parent with a layout manager can reset these bounds on its next layout, so the
			// values here last only until then.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param bounds Rectangle
	**/
    public void setBounds(final Rectangle bounds) {
    	// The Rectangle is read when the task runs; Component passes its x, y, width and height on
    	// to the four-argument setBounds, which then takes this class's direct branch.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setBounds(bounds);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setBounds(bounds) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final Rectangle param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// A caller that reuses and changes the same Rectangle before the dispatch thread
			// reaches this task gets the changed values applied.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param editor TreeCellEditor
	**/
    public void setCellEditor(final TreeCellEditor editor) {
    	// The editor supplies the component shown while a node is being edited; JTree fires a
    	// property change for it, so listeners and the tree's UI learn of the switch.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setCellEditor(editor);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setCellEditor(editor) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setCellEditor(final TreeCellEditor param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// An edit already open when the task runs is handled by the editor that was in place
			// before the switch.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param renderer TreeCellRenderer
	**/
    public void setCellRenderer(final TreeCellRenderer renderer) {
    	// The renderer draws every row, and its preferred sizes feed the row sizes, so JTree
    	// invalidates the tree when it changes.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setCellRenderer(renderer);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setCellRenderer(renderer) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setCellRenderer(final TreeCellRenderer param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// When rowHeight is 0 or less, row heights come from the renderer, so switching
			// renderers can change every row's height once the task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param o ComponentOrientation
	**/
    public void setComponentOrientation(final ComponentOrientation o) {
    	// Sets the orientation on the tree alone; child components keep theirs, unlike with
    	// applyComponentOrientation.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setComponentOrientation(o);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setComponentOrientation(o) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setComponentOrientation(final ComponentOrientation param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The orientation takes effect on the next layout after the task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param cursor Cursor
	**/
    public void setCursor(final Cursor cursor) {
    	// The cursor is shown while the pointer is over the tree; null makes the tree use its
    	// parent's cursor.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setCursor(cursor);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setCursor(cursor) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setCursor(final Cursor param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The pointer shape changes only once the dispatch thread has run this task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param dragEnabled boolean
	**/
    public void setDragEnabled(final boolean dragEnabled) {
    	// JTree throws HeadlessException when drag is turned on in a headless environment; on the
    	// direct branch that reaches the caller, but from a queued task it is only logged.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setDragEnabled(dragEnabled);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setDragEnabled(dragEnabled) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDragEnabled(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Drag gestures begun before the task runs still follow the old setting.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param editable boolean
	**/
    public void setEditable(final boolean editable) {
    	// With editing off, startEditingAtPath and the usual mouse gestures open no cell editor.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setEditable(editable);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setEditable(editable) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setEditable(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The editable flag is announced as a property change on the dispatch thread when the
			// task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param enabled boolean
	**/
    public void setEnabled(final boolean enabled) {
    	// A disabled tree ignores mouse and keyboard input and fires an enabled property change;
    	// the model and selection are kept.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setEnabled(enabled);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					// JComponent's setEnabled goes through Component.setEnabled, which calls
    					// enable(boolean); that dispatches to this class's override, which is on
    					// the dispatch thread here and calls through directly.
    					EMTree.super.setEnabled(enabled) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setEnabled(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Input that arrives before the task runs is still handled according to the old
			// enabled state.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param newValue boolean
	**/
    public void setExpandsSelectedPaths(final boolean newValue) {
    	// When true, selecting a path also expands its ancestors so the path is viewable; when
    	// false, a selected path can stay hidden under a collapsed parent.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setExpandsSelectedPaths(newValue);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setExpandsSelectedPaths(newValue) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setExpandsSelectedPaths(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Selections queued after this from the same thread run later in the same queue, so
			// they see the new setting.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param focusable boolean
	**/
    public void setFocusable(final boolean focusable) {
    	// A non-focusable tree is skipped by focus traversal and cannot take keyboard focus.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setFocusable(focusable);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setFocusable(focusable) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFocusable(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Traversal follows the old setting until the dispatch thread reaches this task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param font Font
	**/
    public void setFont(final Font font) {
    	// A null font makes the tree use its parent's font.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setFont(font);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setFont(font) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFont(final Font param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// A font change can alter row heights and text widths, so the revalidation it causes
			// also happens on the dispatch thread when the task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param foreground Color
	**/
    public void setForeground(final Color foreground) {
    	// A null colour makes the tree use its parent's foreground colour.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setForeground(foreground);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setForeground(foreground) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setForeground(final Color param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The change is repainted once the dispatch thread gets to this task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param newValue boolean
	**/
    public void setInvokesStopCellEditing(final boolean newValue) {
    	// Decides what happens to an open edit when it is interrupted, for example by a selection
    	// change: true commits it through the editor's stopCellEditing, false discards it with
    	// cancelCellEditing.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setInvokesStopCellEditing(newValue);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setInvokesStopCellEditing(newValue) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setInvokesStopCellEditing(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Interruptions that occur before the task runs are still handled by the old setting.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param newValue boolean
	**/
    public void setLargeModel(final boolean newValue) {
    	// A large-model hint lets the tree's UI keep less per row; it pays off only with a fixed
    	// row height, that is rowHeight greater than 0.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setLargeModel(newValue);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setLargeModel(newValue) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLargeModel(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The hint is announced as a property change on the dispatch thread, where the UI can
			// react to it.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param mgr LayoutManager
	**/
    public void setLayout(final LayoutManager mgr) {
    	// The layout manager places the tree's child components, not its rows, which the tree's UI
    	// draws itself; with null, children keep the bounds they are given.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setLayout(mgr);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setLayout(mgr) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLayout(final LayoutManager param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Child components are laid out by the new manager from the first validation after the
			// task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void setLeadSelectionPath(final TreePath path) {
    	// The lead is the end of the selection that keyboard selection continues from; like the
    	// anchor it is stored without changing the set of selected paths.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setLeadSelectionPath(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setLeadSelectionPath(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLeadSelectionPath(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The lead path and its property change are applied together when the task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param l Locale
	**/
    public void setLocale(final Locale l) {
    	// The locale is stored on the tree and announced as a property change on the dispatch
    	// thread.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setLocale(l);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setLocale(l) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocale(final Locale param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// getLocale called on the calling thread before the task runs still returns the old
			// locale.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param p Point
	**/
    public void setLocation(final Point p) {
    	// Component reads p.x and p.y and passes them on to setLocation(int, int), which reaches
    	// this class's other override; on the dispatch thread that override calls through
    	// directly.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setLocation(p);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setLocation(p) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final Point param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The Point is captured by reference, so changes the caller makes to it before the
			// task runs decide where the tree goes.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param x int
	 * @param y int
	**/
    public void setLocation(final int x, final int y) {
    	// Moves the top-left corner to (x, y) in the parent's coordinates and keeps width and
    	// height; Component routes the move through move and setBounds, both overridden here.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setLocation(x, y);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setLocation(x, y) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final int param0, final int param1)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The new location holds until the parent's layout manager, if any, places the tree
			// again.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param maximumSize Dimension
	**/
    public void setMaximumSize(final Dimension maximumSize) {
    	// Layouts that honour maximum sizes, such as BoxLayout, do not grow the tree beyond this;
    	// null restores the size computed by the UI.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setMaximumSize(maximumSize);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setMaximumSize(maximumSize) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMaximumSize(final Dimension param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Layout applies the new limit only after the task runs and the parent validates
			// again.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param minimumSize Dimension
	**/
    public void setMinimumSize(final Dimension minimumSize) {
    	// Sets the smallest size a layout that respects minimum sizes will give the tree; null
    	// lets the UI compute it again.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setMinimumSize(minimumSize);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setMinimumSize(minimumSize) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMinimumSize(final Dimension param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The minimum takes effect on the parent's next layout after the task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param model TreeModel
	**/
    public void setModel(final TreeModel model) {
    	// Replacing the model clears the selection and the record of expanded paths, then fires a
    	// model property change; the tree stops listening to the old model.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setModel(model);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setModel(model) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setModel(final TreeModel param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Rows, row counts and paths read from the calling thread still describe the old model
			// until this task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param name String
	**/
    public void setName(final String name) {
    	// The name identifies the component for code that looks it up; it is stored and announced
    	// as a property change and is not drawn in the tree.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setName(name);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setName(name) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setName(final String param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// getName on the calling thread returns the old name until the dispatch thread has run
			// this task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param aComponent Component
	**/
    public void setNextFocusableComponent(final Component aComponent) {
    	// Old focus API: names the component that should get focus after this tree.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setNextFocusableComponent(aComponent);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setNextFocusableComponent(aComponent) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setNextFocusableComponent(final Component param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The focus order changes only once the queued task has run.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param isOpaque boolean
	**/
    public void setOpaque(final boolean isOpaque) {
    	// An opaque tree promises to paint every pixel of its bounds, so Swing does not paint the
    	// parent behind it; false lets the parent show through empty areas.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setOpaque(isOpaque);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setOpaque(isOpaque) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setOpaque(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The repaint that reflects the new setting happens on the dispatch thread after the
			// task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param preferredSize Dimension
	**/
    public void setPreferredSize(final Dimension preferredSize) {
    	// A fixed preferred size replaces the one JTree computes from its rows, so inside a scroll
    	// pane the scroll range stops tracking the number of rows; null restores the computed
    	// size.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setPreferredSize(preferredSize);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setPreferredSize(preferredSize) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setPreferredSize(final Dimension param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The Dimension is captured by reference and read when the task runs, so the caller
			// should not change it before then.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param requestFocusEnabled boolean
	**/
    public void setRequestFocusEnabled(final boolean requestFocusEnabled) {
    	// With this false, a mouse click does not give the tree focus, though keyboard traversal
    	// still can.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setRequestFocusEnabled(requestFocusEnabled);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setRequestFocusEnabled(requestFocusEnabled) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRequestFocusEnabled(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Clicks that arrive before the task runs are handled under the old setting.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param newValue boolean
	**/
    public void setRootVisible(final boolean newValue) {
    	// Hiding the root shifts every other row up by one: with the root shown, the root is row 0
    	// and its first child row 1; with it hidden, that child becomes row 0.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setRootVisible(newValue);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setRootVisible(newValue) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRootVisible(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Row-based calls queued after this one are resolved with the new numbering, because
			// rows are looked up when each task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param rowHeight int
	**/
    public void setRowHeight(final int rowHeight) {
    	// A positive value gives every row that height in pixels; 0 or less asks the cell renderer
    	// for each row's height.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setRowHeight(rowHeight);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setRowHeight(rowHeight) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRowHeight(final int param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Row positions, and so any row bounds read later, change when this task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param newValue boolean
	**/
    public void setScrollsOnExpand(final boolean newValue) {
    	// When true, expanding a node scrolls so that as many of its new child rows as fit become
    	// visible.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setScrollsOnExpand(newValue);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setScrollsOnExpand(newValue) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setScrollsOnExpand(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Expansions queued after this one from the same thread see the new setting.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param index0 int
	 * @param index1 int
	**/
    public void setSelectionInterval(final int index0, final int index1) {
    	// Replaces the selection with rows index0 through index1 inclusive; for (5, 2), rows 2, 3,
    	// 4 and 5 end up selected and nothing else.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setSelectionInterval(index0, index1);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setSelectionInterval(index0, index1) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelectionInterval(final int param0, final int param1)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Like the other row-based calls, the interval is matched to nodes only when the task
			// runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param selectionModel TreeSelectionModel
	**/
    public void setSelectionModel(final TreeSelectionModel selectionModel) {
    	// JTree substitutes an empty selection model when given null, which makes the tree
    	// unselectable; a real model brings its own selection mode and contents.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setSelectionModel(selectionModel);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setSelectionModel(selectionModel) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelectionModel(final TreeSelectionModel param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Selections queued before this task apply to the old model and are dropped with it;
			// those queued after it go into the new one.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void setSelectionPath(final TreePath path) {
    	// Replaces the whole selection with this single path; null clears it.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setSelectionPath(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setSelectionPath(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelectionPath(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The old selection stays in place, and selection listeners stay silent, until the
			// dispatch thread runs this task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param paths TreePath[]
	**/
    public void setSelectionPaths(final TreePath[] paths) {
    	// The given paths become the whole selection; a single-selection model keeps only one of
    	// them.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setSelectionPaths(paths);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setSelectionPaths(paths) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelectionPaths(final TreePath[] param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The array is read on the dispatch thread, so the caller must leave its entries alone
			// until the task has run.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param row int
	**/
    public void setSelectionRow(final int row) {
    	// Selects only the node shown at this row and clears any other selection; the row is
    	// looked up when the task runs.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setSelectionRow(row);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setSelectionRow(row) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelectionRow(final int param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// A worker thread that must know the outcome has to check it from the dispatch thread,
			// because this method does not wait.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param rows int[]
	**/
    public void setSelectionRows(final int[] rows) {
    	// Replaces the selection with the nodes at these rows; an empty array leaves nothing
    	// selected.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setSelectionRows(rows);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setSelectionRows(rows) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelectionRows(final int[] param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Each row in the array is mapped to a path against the rows as they stand when the
			// task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param newValue boolean
	**/
    public void setShowsRootHandles(final boolean newValue) {
    	// Controls whether expand and collapse handles are drawn for the top-level nodes; without
    	// them those nodes can still be toggled by clicks or keys.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setShowsRootHandles(newValue);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setShowsRootHandles(newValue) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setShowsRootHandles(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The handles appear or disappear on the repaint after the task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param d Dimension
	**/
    public void setSize(final Dimension d) {
    	// Sets width and height from d and keeps the location; Component passes this on to the
    	// width-and-height form, which reaches this class's override.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setSize(d);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setSize(d) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final Dimension param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// d is read when the task runs, so it must hold the intended size until then.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param width int
	 * @param height int
	**/
    public void setSize(final int width, final int height) {
    	// For example (300, 200) makes the tree 300 pixels wide and 200 high at its current
    	// location; Component passes this on to setBounds, which is overridden here too.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setSize(width, height);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setSize(width, height) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final int param0, final int param1)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// As with setBounds, a parent's layout manager can resize the tree again on its next
			// layout.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param clickCount int
	**/
    public void setToggleClickCount(final int clickCount) {
    	// The number of mouse clicks on a node that expands or collapses it; JTree starts with 2,
    	// so a double click toggles.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setToggleClickCount(clickCount);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setToggleClickCount(clickCount) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setToggleClickCount(final int param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Clicks handled before the task runs use the old count.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param text String
	**/
    public void setToolTipText(final String text) {
    	// Non-null text registers the tree with the shared ToolTipManager and null unregisters it,
    	// so null turns tooltips off unless the tree is registered again.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setToolTipText(text);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setToolTipText(text) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setToolTipText(final String param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The tooltip text is stored and registration changes only when the dispatch thread
			// runs this task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param aFlag boolean
	**/
    public void setVisible(final boolean aFlag) {
    	// A hidden tree keeps its model, selection and expansion state, and only stops being
    	// shown.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setVisible(aFlag);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setVisible(aFlag) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVisible(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// isVisible on the calling thread still returns the old value until the task runs.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param newCount int
	**/
    public void setVisibleRowCount(final int newCount) {
    	// The count sets how many rows tall the tree asks to be inside a scroll pane; for example
    	// 10 with a row height of 16 asks for a viewport about 160 pixels high.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.setVisibleRowCount(newCount);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.setVisibleRowCount(newCount) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVisibleRowCount(final int param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The enclosing scroll pane sees the new preferred viewport size on its next layout
			// after the task.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param visible boolean
	**/
    public void show(final boolean visible) {
    	// Old AWT form that calls show() for true and hide() for false; those calls reach this
    	// class's overrides, which run directly on the dispatch thread.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.show(visible);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.show(visible) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show(final boolean param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The visibility change happens when the queued task runs, not when this method
			// returns.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void show() {
    	// show is the old AWT form of setVisible(true).
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.show();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.show() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Until the task runs, the tree stays hidden if it was hidden.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	 * @param path TreePath
	**/
    public void startEditingAtPath(final TreePath path) {
    	// Opens the cell editor on the node at path, which happens only if the tree is editable
    	// and the editor accepts that node.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.startEditingAtPath(path);
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.startEditingAtPath(path) ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = startEditingAtPath(final TreePath param0)");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// A cancelEditing queued before this from the same thread runs first, so it cannot
			// close the editor this call opens.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void transferFocusUpCycle() {
    	// Moves focus up one focus traversal cycle, to the root of the cycle this tree belongs to.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.transferFocusUpCycle();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.transferFocusUpCycle() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = transferFocusUpCycle()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// The focus move is made when the task runs, from wherever focus is in this tree's
			// cycle at that time.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    
    /**
	 * <p>This wrapper method invoke corresponding method on Event Dispatch Thread.</p>
	**/
    public void treeDidChange() {
    	// Tells the tree that its size changed; JTree revalidates and repaints, so the rows are
    	// laid out again.
    	EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()) {
    		super.treeDidChange();
    	}
    	else{
			Runnable run = new Runnable() {
    			public void run() {
					try {
    					EMTree.super.treeDidChange() ;
    				}catch(Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = treeDidChange()");
                        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        java.util.Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace=new StringBuilder();
                        while(iterator.hasNext()) {
                            Thread key=iterator.next();
                            StackTraceElement[] stElement=stackValues.get(key);
                            for(int i=0;i<stElement.length;i++) {
                                stackTrace.append("\n\t"+stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
    				}
    			}
			};
			// Layout and repaint follow on the dispatch thread, after any model or expansion
			// changes queued before this call.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
    }
    	
}
