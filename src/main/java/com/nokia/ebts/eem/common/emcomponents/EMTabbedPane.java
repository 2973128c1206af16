/*
 * Wraps a tabbed pane so that its changing calls can be made from any thread. Each override checks
 * whether the caller is on the Swing event dispatch thread (EDT). If it is, the superclass method
 * runs at once. If not, the call is wrapped in a Runnable and posted with invokeLater; paint is
 * the exception and runs its Runnable on the calling thread. Two static factories build a pane on
 * the EDT, blocking the caller through invokeAndWait when needed, and record it in a shared static
 * field. Every method logs entry, and exit when it returns normally; failures in posted tasks are
 * logged with a dump of all live threads' frames instead of being thrown.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.PTabbedPane;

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

import javax.swing.Icon;
import javax.swing.SingleSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Extends PTabbedPane class to provide thread safe
 * wrapper methods for PTabbedPane: calls made outside the
 * Event Dispatch Thread are passed on to it, except paint, which draws at once.
 *
 */
public class EMTabbedPane extends PTabbedPane
{
	
    /**
     * To keep track of the last created object; the static methods return
     * the instance they created themselves.
     */
    private static EMTabbedPane myLastCreatedInstance;    
    
    
     /** 
      * Constructs a new instance of EMTabbedPane.
      */
     public EMTabbedPane(int tabPlacement) 
     {
     	 // This constructor does no thread check of its own. Code off the EDT should use
     	 // getInstance(int), which runs this constructor on the EDT.
     	 super(tabPlacement);
         // The superclass constructor has already finished when this line runs, so a failure
         // inside it leaves no entry record in the log.
         EMLogger.logMethodEntry();
         
         // Nothing runs between entry and exit, so this pair only marks that construction with the
         // given placement got this far.
         EMLogger.logMethodExit();
     }
    
     /** Return a new instance of EMTabbedPane.
      * To construct EMTabbedPane outside Event Dispatch Thread, use this static
      * factory instead of the original constructor.
      */
     public static EMTabbedPane getInstance(final int tabPlacement)
     {
     	
         // Entry is logged on the calling thread before the thread check, whichever branch is then
         // taken.
         EMLogger.logMethodEntry();
         // The anonymous Runnable below may only read effectively final locals, so a one-element
         // array is used. The task cannot reassign the array, but it can write its element, and
         // that is how the pane built on the EDT gets back to this thread. On the direct branch
         // the element is filled in place.
         final EMTabbedPane[] created = new EMTabbedPane[1];
        // invokeAndWait throws an Error when called on the event dispatch thread itself, so on the
        // EDT the pane must be built directly instead of queued.
        if(SwingUtilities.isEventDispatchThread())
        {
      		// The pane is built in place because this thread is already the EDT.
      		myLastCreatedInstance = created[0] = new EMTabbedPane(tabPlacement);
       	}
       	else
     	{
       		// The task is built only on the off-EDT branch and is handed to invokeAndWait. So,
       		// unlike the overrides below, this factory blocks until the pane exists.
       		Runnable doRun = new Runnable() 
            {
                // One chained expression assigns both the static field and the array element, so
                // both refer to the same pane once this task finishes.
                public void run() 
               {
                	// This runs on the EDT while the calling thread waits in invokeAndWait below.
                	myLastCreatedInstance = created[0] = new EMTabbedPane(tabPlacement);             
                }
            };
            // Only the wait is guarded. If it fails, created[0] may not be set, which is why the
            // catch ends in a throw rather than falling through to the return.
            try
            {
           		// Blocks this thread until the EDT has run doRun. The caller must not hold a lock
           		// the EDT needs at this point, or both threads stop for good.
           		SwingUtilities.invokeAndWait(doRun);
          	}
          	catch (Exception ex)
            {
              	// Reached when the wait is interrupted or the constructor throws. The error is
              	// logged and its cause rethrown.
              	EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMTabbedPane( final int param0)");
                // The dump lists the frames of every live thread, not the trace of ex. Only ex's
                // message identifies the failure itself.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                // All frames are gathered into one builder so that the whole dump reaches the log
                // as a single error entry.
                StringBuilder stackTrace = new StringBuilder();
                // The keys come from a second call to getAllStackTraces, separate from the map
                // taken just above. Each key is then looked up in that earlier map.
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	// Each entry holds one thread's frames, with the most recent call first.
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	// Each frame becomes one line that starts with a newline and a tab. For
                	// example, two threads with three and four frames give seven such lines.
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                // The dump goes out as a separate entry after the message entry. It starts with a
                // header line, followed by one indented line per frame.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
              	// The throw ends the method here. The exit log and the return below are skipped,
              	// so on failure the caller gets an exception instead of a null pane.
              	throw EMButton.creationFailure(ex);
           }
        }	
        
        // Exit is logged only on the success paths: after direct construction on the EDT, or after
        // invokeAndWait has returned normally.
        EMLogger.logMethodExit();
        // The static field is overwritten by every call to either factory, so the pane this call
        // built is returned instead.
        return created[0];
    }
     
     /** 
      * Constructs a new instance of EMTabbedPane.
      */
     public EMTabbedPane() 
     {
         // This relies on the implicit no-argument superclass constructor. Like the other
         // constructor it does no thread check; getInstance() is the way to build one from another
         // thread.
         EMLogger.logMethodEntry();
         
         // No code runs between these log calls, and the implicit superclass constructor has
         // already run before entry is logged.
         EMLogger.logMethodExit();
     }
    
     /** Return a new instance of EMTabbedPane.
      * To construct EMTabbedPane outside Event Dispatch Thread, use this static
      * factory instead of the original constructor.
      */
     public static EMTabbedPane getInstance()
     {
     	
         // This has the same shape as the one-argument factory, but it builds the pane with the
         // no-argument constructor, so the tab placement is whatever that constructor leaves.
         EMLogger.logMethodEntry();
         // The element starts null. It is filled either on this thread or on the EDT before
         // invokeAndWait returns.
         final EMTabbedPane[] created = new EMTabbedPane[1];
        // invokeAndWait cannot be used from the EDT, so this branch constructs the pane directly.
        if(SwingUtilities.isEventDispatchThread())
        {
      		// This runs on the caller's own stack, so an exception from the constructor leaves the
      		// factory directly, without the logging done in the catch below.
      		myLastCreatedInstance = created[0] = new EMTabbedPane();
       	}
       	else
     	{
       		// A new task is created on each call, so calls from different threads each post their
       		// own task and fill their own array element.
       		Runnable doRun = new Runnable() 
            {
                public void run() 
               {
                	// The chained assignment also sets the shared static field. When two threads
                	// call at once, the field ends up holding whichever pane the EDT built last.
                	myLastCreatedInstance = created[0] = new EMTabbedPane();             
                }
            };
            // The try guards the blocking call only; the direct branch above has no handler at
            // all.
            try
            {
           		// The calling thread waits here until the pane exists or the wait fails.
           		SwingUtilities.invokeAndWait(doRun);
          	}
          	catch (Exception ex)
            {
              	// On failure it logs and rethrows the cause.
              	EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMTabbedPane()");
                // getAllStackTraces maps each live thread to its current frames, so the dump shows
                // where every thread stood, the EDT included, when the failure was caught.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	// The inner loop walks one thread's frames in array order, from the most
                	// recent call outward.
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
              	// Reaching this throw skips the exit log and the return, so a failed call leaves
              	// an entry record with no matching exit.
              	throw EMButton.creationFailure(ex);
           }
        }	
        
        // Exit is logged only after a pane was built, on either branch.
        EMLogger.logMethodExit();
        // The returned pane is the one this call built.
        return created[0];
    }
    
    /**
     * This is the pattern every override below follows. On the EDT the superclass method runs at
     * once, and any exception reaches the caller. From any other thread the call is queued with
     * invokeLater and this method returns before it takes effect, so a read of the pane's state
     * right afterwards may still show the old value.
     */
    public void add(final Component component, final Object constraints, final int index)
    {
    
     	// Entry is recorded before the thread check, so every call leaves one entry record whether
     	// its work happens now or later.
     	EMLogger.logMethodEntry();
       	// Tasks posted with invokeLater run in the order they were posted, so several calls made
       	// from one thread are applied in call order.
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On this branch any exception from the superclass, for example for an index it
      		// rejects, reaches the caller directly, and the exit log below is skipped.
      		super.add(component, constraints, index);
      	}
        else
        {
        	// The arguments are captured as final locals. Objects are held by reference, so if the
        	// caller changes one before the task runs, the changed state is what gets applied.
        	Runnable run = new Runnable() {
            // The EDT calls this when it reaches the task in its event queue. The index captured
            // at call time is then applied to whatever the container holds at that moment.
            public void run() {
             try {
              // The qualified super form reaches the superclass method from inside the inner
              // class. Calling the override instead would log entry and exit a second time.
              EMTabbedPane.super.add(component, constraints, index);
              
             }catch (Exception ex) {
                // On the queued path a failure never reaches the caller, which has already
                // returned; it is only logged. Only Exception is caught, so an Error propagates
                // out of the task on the EDT.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
                // Because the caller has already returned by now, its thread's frames here show
                // what it is doing at present, not the call that posted this task.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                // The outer loop visits each thread in the key set once and adds that thread's
                // frames to the builder in turn.
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	// With three threads of 10, 12 and 5 frames, this loop adds 27 lines in all.
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                // The whole dump is one string. Its size grows with the number of threads and the
                // depth of their stacks.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The caller does not wait here, so it can go on even while the EDT is busy; the change
          // lands whenever the task is reached.
          SwingUtilities.invokeLater(run);
       }
       	// This is logged before the queued task has run, so the exit entry does not mean the
       	// change has been applied.
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * Like the indexed form, but with no position. Where the component ends up is decided when the
     * task runs, after any earlier queued adds and removes from the same thread.
     */
    public void add(final Component component, final Object constraints)
    {
    
     	EMLogger.logMethodEntry();
       	// The branch is chosen again on every call, so one caller can take different paths on
       	// different calls, depending on which thread it runs on.
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// The constraints object goes to the superclass as given. On the EDT no task is
      		// created and nothing is posted.
      		super.add(component, constraints);
      	}
        else
        {
        	// The component and constraints are captured by reference. The task uses whatever
        	// state they have when it runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.add(component, constraints);
              
             }catch (Exception ex) {
                // The message names the overload by its parameter types, so the log tells this
                // two-argument add apart from the indexed one above.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Posting returns at once. Nothing here reports whether the add later succeeded, so a
          // caller that needs to know must check on the EDT.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The popup has no parent until the queued task runs, so code on the calling thread that
     * relies on it being attached must wait for the EDT.
     */
    public void add(final PopupMenu popup)
    {
    
     	// As with every override, entry and exit come from the caller's thread, so the log cannot
     	// tell a direct call from a posted one.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the popup is attached before this method returns, so the caller can use
      		// it straight away.
      		super.add(popup);
      	}
        else
        {
        	// Only the popup reference is captured; the task reads the popup's state when it runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.add(popup);
              
             }catch (Exception ex) {
                // Only the exception message and the overload name are logged; the popup itself is
                // not described.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final PopupMenu param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // invokeLater returns at once, so from this thread the popup cannot be relied on until
          // the EDT has handled the task.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * Swing normally calls this itself on the EDT when the pane joins a displayable hierarchy. A
     * direct call from another thread only queues it.
     */
    public void addNotify()
    {
    
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// When Swing makes this call during showing, it is already on the EDT, so the work
      		// happens within that call as Swing expects.
      		super.addNotify();
      	}
        else
        {
        	// No arguments are captured; the task only needs the pane, which it reaches as the
        	// enclosing instance.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              // The wrapper keeps no record of whether a notify has already happened, so the task
              // always passes the call on.
              EMTabbedPane.super.addNotify();
              
             }catch (Exception ex) {
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addNotify()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // This call shares the event queue with Swing's own events, so events already in the
          // queue are handled before it.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The tab is appended at the end of the tab list as counted when the task runs, so tabs added
     * in turn from one thread keep their call order.
     */
    public void addTab(final String title, final Component component)
    {
    
     	// Entry and exit on the caller's thread enclose only the posting of the task, so the time
     	// between them says nothing about how long adding the tab took.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// The tab exists before this method returns, so code that follows on the EDT can see
      		// and index it.
      		super.addTab(title, component);
      	}
        else
        {
        	// Title and component are captured at the call. The String cannot change, but the
        	// component may be modified before the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.addTab(title, component);
              
             }catch (Exception ex) {
                // If the superclass throws here, the tab was not added, yet the caller has moved
                // on. Index-based calls posted later from the same thread then find one tab fewer
                // than expected.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addTab(final String param0, final Component param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // For example, on an empty pane three addTab calls from one worker thread with titles A,
          // B and C post three tasks that run in that order, giving tabs 0, 1 and 2.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * A null title or icon is passed through unchanged; this wrapper adds no checks of its own.
     */
    public void addTab(final String title, final Icon icon, final Component component)
    {
    
     	// The wrapper adds no checks of its own; it only chooses between calling now and posting.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: title, icon and component reach the superclass in one call.
      		super.addTab(title, icon, component);
      	}
        else
        {
        	// The task closes over three final parameters. No copies are made, so the task sees
        	// the objects themselves as they are when it runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.addTab(title, icon, component);
              
             }catch (Exception ex) {
                // The log text names the parameter types, not their values, so the title of the
                // tab that failed is not recorded.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addTab(final String param0, final Icon param1, final Component param2)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // invokeLater returns nothing, so the caller has no handle with which to wait for this
          // task or cancel it.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The tip is stored with the tab when the task runs. A tab added from another thread shows no
     * tip until then because the tab does not yet exist.
     */
    public void addTab(final String title, final Icon icon, final Component component, final String tip)
    {
    
     	// This is the fullest addTab form here; the shorter ones post their own tasks and do not
     	// call this method.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On this branch title, icon, component and tip all reach the superclass in one call.
      		super.addTab(title, icon, component, tip);
      	}
        else
        {
        	// Four references are captured; the tip String is fixed at the call, while the icon
        	// and component may still change before the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.addTab(title, icon, component, tip);
              
             }catch (Exception ex) {
                // Only the exception message and the overload signature are logged, not the title
                // or tip passed in.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addTab(final String param0, final Icon param1, final Component param2, final String param3)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Other events can be handled between two posted tasks, so a run of calls from a worker
          // thread is not applied as one step.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * This applies to the pane and the children it has when the task runs. Children added by tasks
     * queued after this one are not covered.
     */
    public void applyComponentOrientation(final ComponentOrientation orientation)
    {
    
     	// Entry is logged on the caller's thread even though the orientation may be applied much
     	// later.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the orientation is applied to the pane and its present children within
      		// this call.
      		super.applyComponentOrientation(orientation);
      	}
        else
        {
        	// The orientation object is captured by reference and passed on unchanged when the
        	// task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.applyComponentOrientation(orientation);
              
             }catch (Exception ex) {
                // A failure becomes two log entries and the task ends. Nothing retries the call.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Children added directly on the EDT before this task runs are present when it runs.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * setEnabled and enable(boolean) reach this method through the superclass. Since they then run
     * on the EDT, this override takes the direct branch and queues no second task.
     */
    public void disable()
    {
    
     	// The entry record is written before anything is disabled, on whichever thread made the
     	// call.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the pane is disabled before this method returns, so code that follows on
      		// the EDT sees it disabled.
      		super.disable();
      	}
        else
        {
        	// No state is captured; the task only needs the enclosing pane.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.disable();
              
             }catch (Exception ex) {
                // If disabling throws here, the caller can learn of it only from this log entry.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A disable posted here and an enable posted later from the same thread run in that
          // order, so the pane ends up enabled.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * This is reached from enable(boolean) and setEnabled as well as directly. On the EDT it runs
     * at once, so a nested call adds no further queued task.
     */
    public void enable()
    {
    
     	// As elsewhere, the entry record does not show whether this call will run now or be
     	// posted.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the pane's enabled state changes within this call.
      		super.enable();
      	}
        else
        {
        	// This task also captures nothing, only the enclosing instance.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.enable();
              
             }catch (Exception ex) {
                // The logged method name is enable() with no argument, which keeps this overload
                // apart from enable(boolean) in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A worker can post many of these calls; each becomes its own task, and the EDT runs
          // them one by one in posting order.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The superclass turns this into a call to enable() or disable(), which are overridden above.
     * On the EDT those calls go straight through.
     */
    public void enable(final boolean enabled)
    {
    
     	// The boolean reaches the superclass as given on both branches.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// True and false both go to the same superclass method on this branch.
      		super.enable(enabled);
      	}
        else
        {
        	Runnable run = new Runnable() {
            public void run() {
             try {
              // The captured boolean is a copy of a primitive, so unlike the object parameters
              // elsewhere it cannot change before the task runs.
              EMTabbedPane.super.enable(enabled);
              
             }catch (Exception ex) {
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The call returns before the new state takes effect; the exit entry logged just after
          // only marks that the task was posted.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * Focus is requested only when the task runs, so whether it moves depends on the pane's state
     * at that moment, not at the call.
     */
    public void grabFocus()
    {
    
     	// Entry is logged whether or not focus will move.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT focus is requested within this call; whether it is granted is left to the
      		// focus system.
      		super.grabFocus();
      	}
        else
        {
        	// Nothing is captured; the focus request needs only the pane.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.grabFocus();
              
             }catch (Exception ex) {
                // The log shows only that an exception occurred, not whether focus moved.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The request joins the same queue as user input events, so input already queued before
          // it is handled first.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * show(boolean) and setVisible reach this through the superclass when hiding. On the EDT this
     * override calls through directly.
     */
    public void hide()
    {
    
     	// The entry record is written on the caller's thread before the pane is hidden.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Hiding happens within this call on the EDT, so code that follows on the EDT sees the
      		// pane as not visible.
      		super.hide();
      	}
        else
        {
        	// The task captures no arguments.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.hide();
              
             }catch (Exception ex) {
                // If hiding throws in the task, the pane's visibility is left as the superclass
                // left it, and only the log shows the failure.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A hide posted here and a show posted later from the same thread run in that order,
          // leaving the pane shown.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The index is checked against the tab count when the task runs, not at the call. An index
     * valid at the call can be out of range by then if earlier queued removals ran, and the
     * resulting exception is only logged.
     */
    public void insertTab(final String title, final Icon icon, final Component component, final String tip, final int index)
    {
    
     	// This takes the most arguments of any wrapper here; all five are passed through
     	// unchanged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception the superclass throws for the index reaches the caller,
      		// unlike on the posted branch.
      		super.insertTab(title, icon, component, tip, index);
      	}
        else
        {
        	// All five arguments are captured. The index is a copied primitive; the others are
        	// references read when the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.insertTab(title, icon, component, tip, index);
              
             }catch (Exception ex) {
                // The message lists the five parameter types but not the index that was passed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = insertTab(final String param0, final Icon param1, final Component param2, final String param3, final int param4)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Tasks posted before this one that insert or remove tabs change what the captured index
          // refers to by the time it runs.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The stream must stay open until the queued task runs. The listing reflects the children at
     * that time, and the caller's own later output may appear before it.
     */
    public void list(final PrintStream out, final int indent)
    {
    
     	// The entry record comes before any output is written to out.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the listing is written to out before this method returns.
      		super.list(out, indent);
      	}
        else
        {
        	// The stream reference is captured, not its contents; the task writes to it whenever
        	// it runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.list(out, indent);
              
             }catch (Exception ex) {
                // Errors while listing are logged, not printed to out, so out gets no note of the
                // failure.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // While the task runs, the EDT is busy writing the listing and handles no other events.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The writer must stay open until the queued task runs. A flush or close from the caller right
     * after this returns can happen before the listing is written.
     */
    public void list(final PrintWriter out, final int indent)
    {
    
     	// Entry is logged before anything is written to the writer.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the writer receives the listing at the given indent before this method
      		// returns.
      		super.list(out, indent);
      	}
        else
        {
        	// The writer and indent are captured; the indent is a copy, and the writer is used as
        	// it stands when the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.list(out, indent);
              
             }catch (Exception ex) {
                // The failure text goes to the logger, not to the writer, so the writer's content
                // simply stops without a note.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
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
     * This writes to System.out. From another thread the listing comes later and may interleave
     * with output the caller prints meanwhile.
     */
    public void list()
    {
    
     	// Entry is logged on the calling thread before the listing starts.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: output is written on the EDT at once.
      		super.list();
      	}
        else
        {
        	// Nothing is captured; the task needs only the pane.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.list();
              
             }catch (Exception ex) {
                // Any exception is logged, and whatever output the listing had already written
                // stays where it was written.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The EDT writes the listing when it reaches the task, so it is busy for as long as the
          // listing takes.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The superclass lists at indent 0 through list(PrintStream, int), which is overridden here
     * and runs directly because this task is already on the EDT.
     */
    public void list(final PrintStream out)
    {
    
     	// This overload has no indent; the log message below keeps it apart from the indented
     	// form.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the listing reaches the stream within this call.
      		super.list(out);
      	}
        else
        {
        	// The stream is captured by reference and written when the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.list(out);
              
             }catch (Exception ex) {
                // The message names only the stream overload, so the log tells this form apart
                // from list(PrintStream, int).
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The stream has to stay usable until the EDT reaches this task.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The superclass lists at indent 0 through list(PrintWriter, int). The writer must not be
     * closed before the queued task has run.
     */
    public void list(final PrintWriter out)
    {
    
     	// Entry is logged before the writer is touched.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the listing goes to the writer within this call.
      		super.list(out);
      	}
        else
        {
        	// Only the writer reference is captured.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.list(out);
              
             }catch (Exception ex) {
                // The message names the writer overload with no indent, so the log tells it apart
                // from the indented form.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The caller cannot tell from here when the writer has received the listing, because
          // invokeLater returns at once.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * This is the older AWT form of setLocation(int, int). The coordinates are in the parent's
     * space and take effect when the task runs.
     */
    public void move(final int x, final int y)
    {
    
     	// The coordinates are logged nowhere; the entry record carries no argument values.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the pane's location changes within this call.
      		super.move(x, y);
      	}
        else
        {
        	// x and y are primitives copied at the call, so the task applies exactly the values
        	// passed.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.move(x, y);
              
             }catch (Exception ex) {
                // The message names the parameter types only, so the failing coordinates do not
                // appear in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = move(final int param0, final int param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A later setLocation or setBounds posted from the same thread runs after this task and
          // decides the final position.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The focus change happens only when the queued task runs, after any focus calls queued
     * earlier from the same thread.
     */
    public void nextFocus()
    {
    
     	// Entry is logged regardless of whether any component takes focus in the end.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the focus change is requested within this call.
      		super.nextFocus();
      	}
        else
        {
        	// The task captures nothing but the enclosing pane.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.nextFocus();
              
             }catch (Exception ex) {
                // The log shows only that the request failed, not which component held focus at
                // the time.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = nextFocus()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // No result comes back, so the caller cannot tell from this call where focus went.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * Off the EDT, the Graphics passed in is painted at once on the calling thread. Swing itself
     * calls paint on the EDT, which takes the direct branch.
     */
    public void paint(final Graphics graphics)
    {
    
     	// Entry and exit are logged on every paint, including each repaint Swing makes on the EDT.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Swing's own paint passes come through here on the EDT; on this branch the wrapper
      		// adds only the two log calls.
      		super.paint(graphics);
      	}
        else
        {
        	// The same try and catch used for posted tasks wraps the paint, so an exception from
        	// painting off the EDT is logged and swallowed rather than thrown.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              // The caller keeps ownership of graphics; the wrapper neither creates nor disposes
              // it.
              EMTabbedPane.super.paint(graphics);
              
             }catch (Exception ex) {
                // Only this off-EDT path logs paint failures; on the EDT branch an exception from
                // painting reaches Swing's own caller.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // run() is called directly instead of being posted, so the drawing has finished when
          // this line returns and the caller may use or dispose of the Graphics straight after.
          run.run();
       }
       	// Exit is logged after drawing on both branches. This is the one override where, off the
       	// EDT, exit follows the real work.
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The component is looked up when the task runs, so an add queued earlier from the same thread
     * has already been applied by then.
     */
    public void remove(final Component component)
    {
    
     	// Entry is logged before the component is looked up.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the component is detached within this call.
      		super.remove(component);
      	}
        else
        {
        	// The component reference is captured; the task looks it up among the children as they
        	// are when it runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.remove(component);
              
             }catch (Exception ex) {
                // If the component is not a child when the task runs, whatever the superclass then
                // does is all that happens; the wrapper adds no check.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final Component param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Because the lookup happens when the task runs, the result depends on every task posted
          // earlier, not on the pane as the caller saw it.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The index means a position among the tabs as they stand when the task runs. An index out of
     * range throws inside the task and is only logged.
     */
    public void remove(final int index)
    {
    
     	// The index appears in neither log entry.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On this branch any exception the superclass throws for the index reaches the caller
      		// directly.
      		super.remove(index);
      	}
        else
        {
        	// The index is a primitive copied at the call; what it points to is settled only when
        	// the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.remove(index);
              
             }catch (Exception ex) {
                // The message gives the overload but not the index that failed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final int param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // For example, if the children are exactly tabs A, B and C, a posted remove(0) followed
          // by remove(1) from the same thread removes A and then C, because B has moved to index 0
          // by the time the second task runs.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * This undoes add(PopupMenu). If both calls come from one non-EDT thread, the removal runs
     * after the add.
     */
    public void remove(final MenuComponent component)
    {
    
     	// The entry record does not say which menu component is being removed.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the menu component is detached within this call.
      		super.remove(component);
      	}
        else
        {
        	// The reference is captured and resolved when the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.remove(component);
              
             }catch (Exception ex) {
                // The message names the MenuComponent overload, so failures here are told apart
                // from remove(Component) in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final MenuComponent param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Posting returns at once, so the menu may still be attached while the caller carries
          // on.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * This clears what the pane holds when the task runs. Adds queued before this call are
     * removed; adds queued after it survive.
     */
    public void removeAll()
    {
    
     	// Entry is logged before anything is removed.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the pane is emptied within this call.
      		super.removeAll();
      	}
        else
        {
        	// Nothing is captured; the task clears whatever the pane holds when it runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.removeAll();
              
             }catch (Exception ex) {
                // A failure here is reported only to the log. Tasks posted later still run against
                // whatever the pane then holds.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeAll()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // For example, an addTab A, then removeAll, then an addTab B, all posted from one
          // thread, leave only B.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * Swing normally calls this itself on the EDT when the pane leaves a displayable hierarchy.
     * Called from elsewhere it is only queued.
     */
    public void removeNotify()
    {
    
     	// Entry is logged on the calling thread before the call is passed on or posted.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// When Swing removes the pane from a displayable parent, it calls this on the EDT, so
      		// this branch is the usual path.
      		super.removeNotify();
      	}
        else
        {
        	// The wrapper keeps no record of notify state; the task passes the call on whenever it
        	// runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.removeNotify();
              
             }catch (Exception ex) {
                // The log entry names the method but holds no detail of the pane's state.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeNotify()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // This task is handled after any events already in the queue.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The index is resolved when the task runs. Removing tab 0 twice from one thread takes out the
     * first two tabs in turn, because the second call sees the shifted list.
     */
    public void removeTabAt(final int index)
    {
    
     	// Entry is logged before the index is checked.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On this branch any exception the superclass throws for the index reaches the caller.
      		super.removeTabAt(index);
      	}
        else
        {
        	// The task captures only the copied index.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.removeTabAt(index);
              
             }catch (Exception ex) {
                // The log records that removal failed but not which index was asked for.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeTabAt(final int param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A removal posted from a worker thread and a selection call posted after it run in that
          // order, so the selection sees the tab list without the removed tab.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The superclass keeps the value within 0 to 1, so 1.5 is stored as 1 and -0.2 as 0. A read
     * from the calling thread straight after may still return the old value.
     */
    public void setAlignmentX(final float alignmentX)
    {
    
     	// The float value is not logged; only entry and exit are recorded.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the new alignment is stored within this call.
      		super.setAlignmentX(alignmentX);
      	}
        else
        {
        	// The float is copied into the task at the call, so later changes to the caller's
        	// variable do not affect it.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setAlignmentX(alignmentX);
              
             }catch (Exception ex) {
                // The message names the method and parameter type but not the value.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Successive calls posted from one thread run in order, so the last one posted sets the
          // final value.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The same range rule holds as for setAlignmentX: values are kept within 0 to 1 by the
     * superclass when the task runs.
     */
    public void setAlignmentY(final float alignmentY)
    {
    
     	// Entry is logged without the value passed.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the superclass stores the vertical alignment within this call.
      		super.setAlignmentY(alignmentY);
      	}
        else
        {
        	// The float is captured as a copy.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setAlignmentY(alignmentY);
              
             }catch (Exception ex) {
                // The value that failed is not part of the log message.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentY(final float param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // If X and Y alignments are both set from a worker thread, they are applied in two
          // separate tasks, and other events may be handled in between.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * This only sets a flag on the pane. From another thread the new value is not seen until the
     * queued task has run.
     */
    public void setAutoscrolls(final boolean autoscrolls)
    {
    
     	// The flag's value is not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the flag is set within this call.
      		super.setAutoscrolls(autoscrolls);
      	}
        else
        {
        	// The boolean is copied into the task at the call.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setAutoscrolls(autoscrolls);
              
             }catch (Exception ex) {
                // A failure is logged with the method name only.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The caller gets no signal when the flag has actually been set.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * A null color lets the pane take its parent's background. The wrapper passes it through
     * unchanged.
     */
    public void setBackground(final Color color)
    {
    
     	// Entry is logged before the color is passed on.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the background changes within this call.
      		super.setBackground(color);
      	}
        else
        {
        	// The Color reference is captured.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setBackground(color);
              
             }catch (Exception ex) {
                // The color that failed to apply is not named in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackground(final Color param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A background set from a worker thread shows only after the task has run and the pane
          // has been painted again.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The tab index is checked when the task runs. A tab removed in between makes the call throw,
     * and that is only logged.
     */
    public void setBackgroundAt(final int index, final Color color)
    {
    
     	// Neither the tab index nor the color appears in the entry record.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception the superclass throws for the index reaches the caller.
      		super.setBackgroundAt(index, color);
      	}
        else
        {
        	// The index is copied; the color is captured by reference.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setBackgroundAt(index, color);
              
             }catch (Exception ex) {
                // The log entry names the method but not which tab index failed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackgroundAt(final int param0, final Color param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The index counts tabs as they stand after all earlier posted tasks from this thread
          // have run.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The border is applied when the task runs. Painting that happens before then still uses the
     * previous border.
     */
    public void setBorder(final Border border)
    {
    
     	// Entry is logged before the border is handed over.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the new border is in place when this method returns.
      		super.setBorder(border);
      	}
        else
        {
        	// The border reference is captured; the task installs that same object when it runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setBorder(border);
              
             }catch (Exception ex) {
                // A failure leaves the previous border in place as far as this wrapper is
                // concerned, and only the log shows it.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorder(final Border param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A later setBorder posted from the same thread runs after this one and replaces it.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The position is relative to the parent. getBounds from the calling thread may return the old
     * rectangle until the queued task has run.
     */
    public void setBounds(final int x, final int y, final int width, final int height)
    {
    
     	// None of the four values is logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT position and size change together within this call.
      		super.setBounds(x, y, width, height);
      	}
        else
        {
        	// All four ints are copied at the call, so the task applies exactly the rectangle
        	// passed.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setBounds(x, y, width, height);
              
             }catch (Exception ex) {
                // The message gives the parameter types but not the rectangle that failed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A setSize or setLocation posted later from the same thread runs after this and changes
          // part of the result again.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The Rectangle is read when the task runs, not at the call. Changing the same Rectangle
     * before then applies the newer values.
     */
    public void setBounds(final Rectangle bounds)
    {
    
     	// The rectangle's values are not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the bounds are applied from the Rectangle as it is at this moment.
      		super.setBounds(bounds);
      	}
        else
        {
        	// Only the Rectangle reference is captured; its fields are read when the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setBounds(bounds);
              
             }catch (Exception ex) {
                // The message names the Rectangle overload, so it is told apart from the four-int
                // form in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final Rectangle param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Once the task has run, changing the Rectangle no longer affects the pane through this
          // call.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The index is resolved when the task runs. The component that was at that index is replaced,
     * and the new one takes its place in the tab list.
     */
    public void setComponentAt(final int index, final Component component)
    {
    
     	// Entry is logged before the index is resolved.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the replacement happens within this call, and any exception for the index
      		// reaches the caller.
      		super.setComponentAt(index, component);
      	}
        else
        {
        	// The index is copied, and the new component is captured by reference.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setComponentAt(index, component);
              
             }catch (Exception ex) {
                // The log names the method but neither the index nor the component.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setComponentAt(final int param0, final Component param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Tasks posted earlier that add or remove tabs change which tab the index picks out.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * Unlike applyComponentOrientation, this affects the pane only, not its children.
     */
    public void setComponentOrientation(final ComponentOrientation orientation)
    {
    
     	// Entry is logged on the caller's thread as usual.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the pane's orientation changes within this call.
      		super.setComponentOrientation(orientation);
      	}
        else
        {
        	// The orientation reference is captured and passed on unchanged.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setComponentOrientation(orientation);
              
             }catch (Exception ex) {
                // The log entry keeps this method apart from applyComponentOrientation.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // If both orientation methods are posted from one thread, they run in posting order and
          // the later one decides the pane's own orientation.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The flag is handed to the superclass unchanged when the task runs.
     */
    public void setContentBorderPainted(final boolean painted)
    {
    
     	// The flag is not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the setting changes within this call.
      		super.setContentBorderPainted(painted);
      	}
        else
        {
        	// The boolean is copied into the task.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setContentBorderPainted(painted);
              
             }catch (Exception ex) {
                // A failure is logged with the method name and parameter type.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setContentBorderPainted(final boolean param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The new setting shows once the task has run and the pane is painted again.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * A null cursor makes the pane use its parent's cursor. The change shows once the queued task
     * has run.
     */
    public void setCursor(final Cursor cursor)
    {
    
     	// Entry is logged before the cursor is passed on.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the cursor is set within this call.
      		super.setCursor(cursor);
      	}
        else
        {
        	// The Cursor reference is captured.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setCursor(cursor);
              
             }catch (Exception ex) {
                // The log message does not say which cursor failed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCursor(final Cursor param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A cursor set from a worker thread appears only after the EDT has handled the task, so
          // a busy cursor set just before long work on the worker may show late.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The index is resolved when the task runs. The icon is shown only while that tab is disabled.
     */
    public void setDisabledIconAt(final int index, final Icon icon)
    {
    
     	// Neither index nor icon is logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception the superclass throws for the index reaches the caller.
      		super.setDisabledIconAt(index, icon);
      	}
        else
        {
        	// The index is copied, and the icon is captured by reference.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setDisabledIconAt(index, icon);
              
             }catch (Exception ex) {
                // The log gives the method and parameter types only.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDisabledIconAt(final int param0, final Icon param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The icon is stored against the tab found at the index when the task runs, not the tab
          // the caller saw.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * A value of -1 means no character is underlined. A value at or beyond the title length makes
     * the superclass throw, which off the EDT is only logged.
     */
    public void setDisplayedMnemonicIndexAt(final int index, final int mnemonicIndex)
    {
    
     	// Both ints are left out of the log.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On this branch any exception from the superclass reaches the caller directly.
      		super.setDisplayedMnemonicIndexAt(index, mnemonicIndex);
      	}
        else
        {
        	// Both ints are copied at the call.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setDisplayedMnemonicIndexAt(index, mnemonicIndex);
              
             }catch (Exception ex) {
                // The message names the method but not the tab index or character position.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDisplayedMnemonicIndexAt(final int param0, final int param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A setTitleAt posted later that shortens the title runs after this task and does not
          // recheck the position set here.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The superclass passes this on to enable(boolean), which is also overridden. Since the task
     * runs on the EDT, that nested call goes through directly.
     */
    public void setEnabled(final boolean enabled)
    {
    
     	// Entry is logged before the new state is passed on.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the superclass changes the enabled state within this call.
      		super.setEnabled(enabled);
      	}
        else
        {
        	// The boolean is captured as a copy.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setEnabled(enabled);
              
             }catch (Exception ex) {
                // The message keeps setEnabled apart from the enable and disable forms in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEnabled(final boolean param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Only the last posted value counts: true, then false, from one thread leaves the pane
          // disabled.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The tab index is resolved when the task runs. A disabled tab stays in place but cannot be
     * chosen by the user.
     */
    public void setEnabledAt(final int index, final boolean enabled)
    {
    
     	// The tab index is not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception the superclass throws for the index reaches the caller.
      		super.setEnabledAt(index, enabled);
      	}
        else
        {
        	// Index and flag are both primitives copied at the call.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setEnabledAt(index, enabled);
              
             }catch (Exception ex) {
                // The log does not record which tab failed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEnabledAt(final int param0, final boolean param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The tab affected is the one at the index after all earlier posted tasks from this
          // thread have run.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * If the pane currently holds focus, it may keep it until the task has run.
     */
    public void setFocusable(final boolean focusable)
    {
    
     	// Entry is logged whether or not the flag changes anything.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the flag is set within this call.
      		super.setFocusable(focusable);
      	}
        else
        {
        	// The boolean is copied into the task.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setFocusable(focusable);
              
             }catch (Exception ex) {
                // The method name alone identifies the failure in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFocusable(final boolean param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A requestFocus posted later from the same thread runs after this and sees the new
          // flag.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * A null font makes the pane use its parent's font. The wrapper passes it through unchanged.
     */
    public void setFont(final Font font)
    {
    
     	// Entry is logged before the font is passed on.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the font is set within this call.
      		super.setFont(font);
      	}
        else
        {
        	// The Font reference is captured and handed over when the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setFont(font);
              
             }catch (Exception ex) {
                // The failing font is not described in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFont(final Font param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Layout that depends on the font size is computed on the EDT after this task, unless it
          // ran before the task.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * A null color lets the pane take its parent's foreground. It is applied once the task runs.
     */
    public void setForeground(final Color color)
    {
    
     	// Entry is logged before the color is passed on.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the foreground changes within this call.
      		super.setForeground(color);
      	}
        else
        {
        	// The Color reference is captured.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setForeground(color);
              
             }catch (Exception ex) {
                // The message names the method and parameter type only.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForeground(final Color param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Setting foreground and background from a worker posts two tasks, and a paint can fall
          // between them.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The index is resolved when the task runs, like setBackgroundAt.
     */
    public void setForegroundAt(final int index, final Color color)
    {
    
     	// Neither the tab index nor the color is logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception the superclass throws for the index reaches the caller.
      		super.setForegroundAt(index, color);
      	}
        else
        {
        	// The index is copied, and the color is captured by reference.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setForegroundAt(index, color);
              
             }catch (Exception ex) {
                // The log does not say which tab failed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForegroundAt(final int param0, final Color param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The caller has no way to learn from here whether the index was valid when the task
          // ran.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The index is resolved when the task runs. A null icon removes the tab's icon.
     */
    public void setIconAt(final int index, final Icon icon)
    {
    
     	// Entry carries no index or icon.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception for the index reaches the caller.
      		super.setIconAt(index, icon);
      	}
        else
        {
        	// The index is copied and the icon reference captured.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setIconAt(index, icon);
              
             }catch (Exception ex) {
                // Only the method and parameter types appear in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setIconAt(final int param0, final Icon param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The icon lands on whichever tab is at the index when the task runs.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The layout manager is swapped when the task runs. Any layout done before then still uses the
     * previous manager.
     */
    public void setLayout(final LayoutManager layout)
    {
    
     	// Entry is logged before the manager is handed over.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the manager is replaced within this call.
      		super.setLayout(layout);
      	}
        else
        {
        	// The LayoutManager reference is captured; the task installs that same object.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setLayout(layout);
              
             }catch (Exception ex) {
                // The log does not name the manager that failed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLayout(final LayoutManager param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Components added by tasks posted after this one are laid out by the new manager.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The locale is stored when the task runs. A read of getLocale from the calling thread
     * straight after may return the old one.
     */
    public void setLocale(final Locale locale)
    {
    
     	// Entry is logged on the caller's thread.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the locale is stored within this call.
      		super.setLocale(locale);
      	}
        else
        {
        	// The Locale reference is captured.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setLocale(locale);
              
             }catch (Exception ex) {
                // The message names the method but not the locale.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocale(final Locale param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Tasks posted after this from the same thread see the new locale when they run.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The Point is read when the task runs, not at the call. Changing it in between moves the pane
     * to the newer coordinates.
     */
    public void setLocation(final Point point)
    {
    
     	// The point is not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the location is taken from the Point as it is now.
      		super.setLocation(point);
      	}
        else
        {
        	// Only the Point reference is captured; its x and y are read when the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setLocation(point);
              
             }catch (Exception ex) {
                // The message names the Point overload, so it is told apart from the two-int form
                // in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final Point param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Once the task has run, later changes to the Point do not move the pane.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The coordinates are relative to the parent and are applied when the queued task runs.
     */
    public void setLocation(final int x, final int y)
    {
    
     	// The coordinates are not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the pane moves within this call.
      		super.setLocation(x, y);
      	}
        else
        {
        	// x and y are copied at the call.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setLocation(x, y);
              
             }catch (Exception ex) {
                // The log names the two-int overload only.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final int param0, final int param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Posted from one thread, this and move(int, int) apply in call order, and the last one
          // decides the position.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The value is handed to the superclass unchanged; no range is enforced here.
     */
    public void setMaximumRowCount(final int rowCount)
    {
    
     	// The row count is not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the value reaches the superclass within this call.
      		super.setMaximumRowCount(rowCount);
      	}
        else
        {
        	// The int is copied into the task at the call.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setMaximumRowCount(rowCount);
              
             }catch (Exception ex) {
                // The failing count is not part of the log message.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximumRowCount(final int param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The caller cannot tell from this call when the new count has taken effect.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The Dimension is read when the task runs, not at the call, so changing it in between applies
     * the newer size.
     */
    public void setMaximumSize(final Dimension size)
    {
    
     	// Entry is logged before the size is passed on.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the size is taken from the Dimension as it is now.
      		super.setMaximumSize(size);
      	}
        else
        {
        	// Only the Dimension reference is captured; its width and height are read when the
        	// task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setMaximumSize(size);
              
             }catch (Exception ex) {
                // The message names the method but not the size.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Minimum, preferred and maximum sizes set from a worker thread arrive in separate
          // tasks, so a layout can run with only some of them applied.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The Dimension is held by reference until the task runs. Reusing one object for several calls
     * gives every call the last values set.
     */
    public void setMinimumSize(final Dimension size)
    {
    
     	// Entry is logged without the size.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the Dimension is read at once.
      		super.setMinimumSize(size);
      	}
        else
        {
        	// The Dimension reference is captured, not its values.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setMinimumSize(size);
              
             }catch (Exception ex) {
                // The log records the failure but not the size asked for.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // For example, one Dimension set to 10 by 10 and passed here, then set to 20 by 20
          // before the task runs, gives a minimum of 20 by 20.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The index is resolved when the task runs. The mnemonic takes effect only after that.
     */
    public void setMnemonicAt(final int index, final int mnemonic)
    {
    
     	// Neither index nor mnemonic is logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception the superclass throws for the index reaches the caller.
      		super.setMnemonicAt(index, mnemonic);
      	}
        else
        {
        	// Both ints are copied at the call.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setMnemonicAt(index, mnemonic);
              
             }catch (Exception ex) {
                // The message gives the method but not the tab or key.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMnemonicAt(final int param0, final int param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Key presses the EDT handles before this task still find the old mnemonic.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The new model replaces the old one when the task runs. A selection change made through the
     * old model in between is lost with it.
     */
    public void setModel(final SingleSelectionModel model)
    {
    
     	// Entry is logged before the model is swapped.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the model is replaced within this call.
      		super.setModel(model);
      	}
        else
        {
        	// The model reference is captured; the task installs that same object.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setModel(model);
              
             }catch (Exception ex) {
                // The log does not name the model that failed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setModel(final SingleSelectionModel param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Selection calls posted after this one from the same thread act on the new model.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The name is stored when the task runs. Lookups by name from the calling thread straight
     * after may not find it yet.
     */
    public void setName(final String name)
    {
    
     	// The name is not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the name is stored within this call.
      		super.setName(name);
      	}
        else
        {
        	// The String is captured; it cannot change before the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setName(name);
              
             }catch (Exception ex) {
                // The message names the method but not the name passed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Until the task runs, code on the EDT that looks the pane up by name still sees the
          // previous name.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * This is an older focus call. The component is captured by reference and recorded when the
     * task runs.
     */
    public void setNextFocusableComponent(final Component component)
    {
    
     	// Entry is logged before the component is recorded.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the superclass records the component within this call.
      		super.setNextFocusableComponent(component);
      	}
        else
        {
        	// The component reference is captured.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setNextFocusableComponent(component);
              
             }catch (Exception ex) {
                // The log entry does not identify the component.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Focus traversal handled before this task runs still follows the earlier setting.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The flag is applied when the task runs, so painting done before then still uses the previous
     * setting.
     */
    public void setOpaque(final boolean opaque)
    {
    
     	// The flag is not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the opacity flag is set within this call.
      		super.setOpaque(opaque);
      	}
        else
        {
        	// The boolean is copied into the task.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setOpaque(opaque);
              
             }catch (Exception ex) {
                // A failure is logged with the method name only.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A background change posted from the same thread before this one runs first; one posted
          // after runs second.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The array is passed by reference and read when the task runs. Changing its elements in
     * between changes what is applied.
     */
    public void setPaintedContentBorderSegments(final int[] segments)
    {
    
     	// The array contents are not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the array is passed to the superclass at once.
      		super.setPaintedContentBorderSegments(segments);
      	}
        else
        {
        	// The task holds the same array object, not a copy of its elements.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setPaintedContentBorderSegments(segments);
              
             }catch (Exception ex) {
                // The log names the method but not the segment values.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPaintedContentBorderSegments(final int[] param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // For example, an array holding 1 and 2 passed here, then changed to 3 and 4 before the
          // task runs, is applied as 3 and 4.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The Dimension is read when the task runs. A layout pass started before then still uses the
     * previous preferred size.
     */
    public void setPreferredSize(final Dimension size)
    {
    
     	// Entry is logged without the size.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the preferred size is taken from the Dimension at once.
      		super.setPreferredSize(size);
      	}
        else
        {
        	// The Dimension reference is captured; its values are read when the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setPreferredSize(size);
              
             }catch (Exception ex) {
                // The size that failed is not in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A revalidate posted after this one from the same thread lays out with the new size.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The flag applies only after the task has run, so a focus request made by mouse click before
     * then still follows the old setting.
     */
    public void setRequestFocusEnabled(final boolean enabled)
    {
    
     	// The flag is not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the flag is set within this call.
      		super.setRequestFocusEnabled(enabled);
      	}
        else
        {
        	// The boolean is copied at the call.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setRequestFocusEnabled(enabled);
              
             }catch (Exception ex) {
                // The method name alone identifies the failure.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The caller has no handle with which to wait until the flag has been applied.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The component must be a tab of this pane when the task runs, or the superclass throws and
     * the error is only logged. An add queued earlier from the same thread will already have run.
     */
    public void setSelectedComponent(final Component component)
    {
    
     	// Entry is logged before the component is looked up.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception the superclass throws because the component is not a tab
      		// reaches the caller.
      		super.setSelectedComponent(component);
      	}
        else
        {
        	// The component reference is captured and looked up among the tabs when the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setSelectedComponent(component);
              
             }catch (Exception ex) {
                // The log does not identify which component could not be selected.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectedComponent(final Component param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A removal posted earlier from the same thread may take the component out before this
          // task runs, so the selection then fails.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * A value of -1 clears the selection. Any other value outside 0 to tab count - 1 throws inside
     * the task and is only logged; with three tabs, 2 selects the last one and 3 fails.
     */
    public void setSelectedIndex(final int index)
    {
    
     	// The index is not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception the superclass throws for the index reaches the caller
      		// directly.
      		super.setSelectedIndex(index);
      	}
        else
        {
        	// The index is a primitive copied at the call.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setSelectedIndex(index);
              
             }catch (Exception ex) {
                // The message names the method but not the index that failed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectedIndex(final int param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Tabs added or removed by tasks posted earlier change which tab this index selects.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The Dimension is read when the task runs, not at the call. A read of getSize from the
     * calling thread straight after may still return the old size.
     */
    public void setSize(final Dimension size)
    {
    
     	// Entry is logged without the size.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: width and height are read from the Dimension now.
      		super.setSize(size);
      	}
        else
        {
        	// Only the Dimension reference is captured.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setSize(size);
              
             }catch (Exception ex) {
                // The message names the Dimension overload, so it is told apart from setSize(int,
                // int) in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final Dimension param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Later changes to the same Dimension, made before the task runs, change the size that
          // is applied.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * Width and height are applied when the task runs. Until then the calling thread may see the
     * old size.
     */
    public void setSize(final int width, final int height)
    {
    
     	// Neither value is logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the size changes within this call.
      		super.setSize(width, height);
      	}
        else
        {
        	// Width and height are copied at the call.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setSize(width, height);
              
             }catch (Exception ex) {
                // The log names the two-int overload only.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final int param0, final int param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // When both setSize forms are posted from one thread, the later call decides the size.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * A policy value the superclass does not know makes it throw. Off the EDT that exception is
     * only logged.
     */
    public void setTabLayoutPolicy(final int policy)
    {
    
     	// The policy value is not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception the superclass throws for the value reaches the caller.
      		super.setTabLayoutPolicy(policy);
      	}
        else
        {
        	// The int is copied into the task.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setTabLayoutPolicy(policy);
              
             }catch (Exception ex) {
                // The failing value is not part of the message.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setTabLayoutPolicy(final int param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Tabs added later are laid out under the policy in force when their own tasks run.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * A placement value the superclass does not know makes it throw. From another thread that
     * exception is only logged.
     */
    public void setTabPlacement(final int tabPlacement)
    {
    
     	// Entry carries no placement value.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception from the superclass reaches the caller directly.
      		super.setTabPlacement(tabPlacement);
      	}
        else
        {
        	// The placement is copied at the call.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setTabPlacement(tabPlacement);
              
             }catch (Exception ex) {
                // The log names the method but not the placement passed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setTabPlacement(final int param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The pane keeps its old placement until the EDT reaches this task.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The index is resolved when the task runs. A null title is passed to the superclass
     * unchanged.
     */
    public void setTitleAt(final int index, final String title)
    {
    
     	// Neither index nor title is logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception the superclass throws for the index reaches the caller.
      		super.setTitleAt(index, title);
      	}
        else
        {
        	// The index is copied, and the title String is captured.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setTitleAt(index, title);
              
             }catch (Exception ex) {
                // The message gives the method but not the tab or title.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setTitleAt(final int param0, final String param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A title set this way lands on whichever tab is at the index when the task runs.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * A null text turns the pane's tooltip off. The new text is shown only after the task has run.
     */
    public void setToolTipText(final String text)
    {
    
     	// The text is not logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the tooltip text is set within this call.
      		super.setToolTipText(text);
      	}
        else
        {
        	// The String is captured and cannot change before the task runs.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setToolTipText(text);
              
             }catch (Exception ex) {
                // A failure is logged with the method name only.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setToolTipText(final String param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A later setToolTipText posted from the same thread replaces this one.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The index is resolved when the task runs. A null text removes that tab's tip.
     */
    public void setToolTipTextAt(final int index, final String text)
    {
    
     	// Neither index nor text is logged.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT any exception the superclass throws for the index reaches the caller.
      		super.setToolTipTextAt(index, text);
      	}
        else
        {
        	// The index is copied and the text captured.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setToolTipTextAt(index, text);
              
             }catch (Exception ex) {
                // The log does not say which tab failed.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setToolTipTextAt(final int param0, final String param1)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // Between the call and the task, a tooltip shown for that tab still uses its earlier
          // text.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The superclass routes this through show(boolean) and then show() or hide(), all overridden
     * here. Since the task runs on the EDT, each of these goes through directly.
     */
    public void setVisible(final boolean visible)
    {
    
     	// Entry is logged before the visibility is passed on.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT visibility changes within this call.
      		super.setVisible(visible);
      	}
        else
        {
        	// The boolean is copied into the task.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.setVisible(visible);
              
             }catch (Exception ex) {
                // The message names setVisible, which keeps it apart from show and hide in the
                // log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVisible(final boolean param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // For example, true then false posted from one worker thread leaves the pane hidden,
          // since the tasks run in posting order.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * The superclass turns this into show() or hide(), both overridden here. Those run directly
     * because this path is already on the EDT.
     */
    public void show(final boolean visible)
    {
    
     	// Entry is logged on the caller's thread.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// Direct path: the boolean goes to the superclass within this call.
      		super.show(visible);
      	}
        else
        {
        	// The flag is a primitive copy.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.show(visible);
              
             }catch (Exception ex) {
                // The log names the boolean overload of show.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show(final boolean param0)");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // The pane does not change visibility until the EDT reaches this task.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * This is reached from show(boolean) and setVisible as well as directly. On the EDT it runs at
     * once.
     */
    public void show()
    {
    
     	// Entry is logged before the pane is shown.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the pane is shown within this call.
      		super.show();
      	}
        else
        {
        	// Nothing is captured beyond the enclosing pane.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.show();
              
             }catch (Exception ex) {
                // The message names show() with no argument, so it is told apart from
                // show(boolean) in the log.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // A hide posted later from the same thread runs after this and hides the pane again.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
    /**
     * Focus moves up one cycle only when the queued task runs, after any earlier queued focus
     * calls from the same thread.
     */
    public void transferFocusUpCycle()
    {
    
     	// Entry is logged whether or not focus ends up moving.
     	EMLogger.logMethodEntry();
       	if(SwingUtilities.isEventDispatchThread())
        {
      		// On the EDT the focus move is requested within this call.
      		super.transferFocusUpCycle();
      	}
        else
        {
        	// The task captures nothing but the pane.
        	Runnable run = new Runnable() {
            public void run() {
             try {
              EMTabbedPane.super.transferFocusUpCycle();
              
             }catch (Exception ex) {
                // The log shows only that the request failed, not where focus was.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = transferFocusUpCycle()");
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                StringBuilder stackTrace = new StringBuilder();
                for (Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();) 
		 		{
                	Thread key = iterator.next();
                	StackTraceElement[]  stElement = stackValues.get(key);	
                	for (int i = 0; i < stElement.length; i++) 
                	{
                		stackTrace.append("\n\t" + stElement[i].toString());
                	}
		 		}
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
             }
          }
         };
          // This is the last wrapper; like the others apart from paint, it returns as soon as the
          // task is posted.
          SwingUtilities.invokeLater(run);
       }
       	EMLogger.logMethodExit();
     }
     
       
}
