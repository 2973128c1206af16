/*
 * Makes a Swing tool tip whose overridden calls are applied on the AWT event dispatch thread.
 * Called on that thread, each override goes straight to the JToolTip implementation. Called from
 * any other thread, it wraps that call in a Runnable, queues it with invokeLater and returns
 * before the change happens. getInstance builds instances inline on the event thread and through
 * invokeAndWait elsewhere, and keeps the latest one in a static field. A queued call that fails is
 * caught and logged with its signature and a dump of every thread's stack, then dropped, while a
 * direct call lets the exception reach the caller. paint is the one override that does not queue:
 * off the event thread it runs its wrapped call inline.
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
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Tool tip whose mutating calls run directly on the event dispatch thread and
 * are queued to it when made from any other thread.
 */
public class EMToolTip extends JToolTip {

    /**
     * Only getInstance writes this, and only from code running on the event thread. It holds the
     * most recent tool tip and nothing older.
     */
    private static EMToolTip myLastCreatedInstance;
    
    /**
     * The constructor does not switch threads itself. getInstance is the path that builds the tool
     * tip on the event thread.
     */
    public EMToolTip()
    {
    	// JToolTip's constructor runs before this body, and any overridable setter it calls
    	// dispatches to the overrides in this class. When the constructor runs off the event
    	// thread, such calls are queued rather than applied before construction finishes;
    	// getInstance avoids this by building on the event thread.
    	super();
    	// Entry and exit go to EMLogger with nothing between them. Both calls run on whichever
    	// thread constructs.
    	EMLogger.logMethodEntry();
    	
    	EMLogger.logMethodExit();
    }
      
    /**
     * Builds a new tool tip on the event dispatch thread. When called from another thread, it
     * waits until construction is done.
     */
    public static EMToolTip getInstance() 
    {
    	// The entry call runs on the caller's thread before the thread check, so a caller off the
    	// event thread has its entry recorded before construction starts.
    	EMLogger.logMethodEntry();
    	// A one-slot array lets the anonymous Runnable hand its result back: a captured local must
    	// be effectively final, but the slot inside it can still be written. It stays null if
    	// construction never completes.
    	final EMToolTip[] created = new EMToolTip[1];
    	
  	    // invokeAndWait throws an Error when it is called on the event dispatch thread. So here
  	    // the constructor runs inline, and only other threads go through the queue.
  	    if (SwingUtilities.isEventDispatchThread())
  	    {
  	        // The chained assignment stores the same new instance in the slot returned below and
  	        // in the static field. On this branch an exception from the constructor goes straight
  	        // to the caller, with no logging and no dump.
  	        myLastCreatedInstance = created[0] = new EMToolTip();
  	    }
  	    else
  	    {
  	    	// The Runnable captures the array and not its slot, so the caller reads the value the
  	    	// event thread wrote once invokeAndWait has returned.
  	    	Runnable doRun =
  	    				new Runnable()
  	    				{
  	    					@Override
  	    					public void run()
  	    					{
  	    					    	
  	    						// This runs on the event thread while the caller waits in
  	    						// invokeAndWait.
  	    						myLastCreatedInstance = created[0] = new EMToolTip();
  	    					}
  	    				};
  	    				try
  	    			    {
  	    			    	// This blocks the caller until the constructor has finished on the
  	    			    	// event thread. Every other method in this class queues its work with
  	    			    	// invokeLater and returns at once. An InterruptedException or
  	    			    	// InvocationTargetException from the wait falls into the catch below.
  	    			    	SwingUtilities.invokeAndWait(doRun);
  	    			    }
  	    			    catch(Exception ex)
  	    			    {
  	    			        // Only the message is logged, not the exception's own stack trace.
  	    			        // Message and label are joined with no separator: a message "x" gives
  	    			        // "Exception occured during operation;xconstructor = EMToolTip()", and
  	    			        // a null message gives ";nullconstructor = ...".
  	    			        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
  	    			                           "constructor = EMToolTip()");
  	    			                           
  	    			        // This is a snapshot of the stack of every live thread at the moment
  	    			        // of the catch, the event thread included, not just the stack of the
  	    			        // failure.
  	    			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
 	            	
  	    			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
  	    			        
  	    			        StringBuilder stackTrace = new StringBuilder();
  	    			       
  	    			        // Frames of all threads are appended one after another, with no thread
  	    			        // names or separators between threads. Example: a thread with frames A
  	    			        // and B plus a thread with frame C give "StackTrace
  	    			        // :\n\n\tA\n\tB\n\tC". A thread with an empty stack adds nothing.
  	    			        while(iterator.hasNext())
  	    			        {
  	    			            Thread key = iterator.next();
  	                               	
  	    			            
  	    			            // Each Thread key maps to that thread's frames, listed from the
  	    			            // most recent call outward, as getAllStackTraces returns them.
  	    			            StackTraceElement[] stElement = stackValues.get(key);
  	                     
  	                      	    for(int i = 0; i < stElement.length; i++)
  	                      	    {
  	                      	    	// Each frame uses StackTraceElement.toString, which gives the
  	                      	    	// class and method and, where known, the source file and line.
  	                      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	                      	    	  
  	                      	    }                              	
  	    			      	} 
  	    			        
  	    			        // The whole dump goes out as a single error entry, and its length
  	    			        // grows with the number of threads and the depth of their stacks.
  	    			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
  	    			        // The failure is rethrown after logging, so a caller off the event
  	    			        // thread gets an exception instead of a null result. What is thrown is
  	    			        // whatever EMButton.creationFailure returns for the caught exception.
  	    			        throw EMButton.creationFailure(ex);
  	    			        
  	    			    }
  	    	
  	    }   
  	    
  	    // Only a successful call reaches this exit call. The throw above skips it, so a failed
  	    // call leaves an entry with no matching exit.
  	    EMLogger.logMethodExit();
  	    
  	    // Each successful call stores and returns a new tool tip, so this is a factory, not a
  	    // singleton. After an interrupted wait, the queued constructor can still run later and
  	    // replace the field after the failure has been rethrown.
  	    return created[0];
    }
   
    /**
     * Off the event thread this returns before the child is added. The index and constraints are
     * applied to the child list as it stands when the queued call runs, which earlier queued adds
     * or removes may have changed.
     */
    public void add(final Component component1, final Object component3, final int index) 
    {
    	// Entry is recorded on the caller's thread before the branch, whichever path is then
    	// taken.
    	EMLogger.logMethodEntry();
    	
        // An override reached from inside a queued call is already on the event thread and takes
        // this branch. It runs at once instead of being queued a second time behind later work.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Container's rules apply unchanged here: index -1 appends, and any other index must
            // lie between 0 and the child count. Example: with three children, index 3 appends and
            // index 4 throws IllegalArgumentException to the caller.
            super.add(component1, component3, index);
        }
        else
        {
        	// These locals hold the same references as the final parameters. The Runnable reads
        	// them and reads index directly, so both captured forms behave the same.
        	final Component comp=component1;
        	final Object constraints=component3;
        	// A new Runnable is built per call, so each queued add carries its own component,
        	// constraints and index, and repeated calls queue separate insertions.
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					// On the queued path no caller is left to receive an exception, so it
         					// is caught, logged and the change is dropped. Only Exception is
         					// caught; an Error still reaches the event thread. On the direct
         					// branch the same exception goes straight to the caller.
         					try
         					{
         						// The qualified EMToolTip.super form calls JToolTip's add on the
         						// enclosing tool tip without passing back through this override.
         						// The work is therefore not checked and dispatched a second time.
         						EMToolTip.super.add(comp, constraints, index);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The label names the overload by its parameter types, which tells
         				        // this three-argument add apart from the two-argument one in the
         				        // log.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                        "method = add(final Component param0, final Object param1, final int param2)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
 
     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	                      	    	  
     			      	    }                              	
     			      	} 
     			        
     			        // A failing queued call leaves two error entries: the message line above,
     			        // then this dump.
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// invokeLater returns at once and runs queued calls in the order they were
         			// queued. Calls queued from one thread therefore take effect in the order they
         			// were made. A call made on the event thread runs inline, so it can take
         			// effect before calls that other threads queued earlier.
         			SwingUtilities.invokeLater(run);
        }
        
        // This runs on the calling thread. On the queued path the exit is therefore logged before
        // the change has actually happened.
        EMLogger.logMethodExit();
    }

    /**
     * Off the event thread the child is added after this returns, at the end of the child list as
     * it stands at that time.
     */
    public void add(final Component component1, final Object component2) 
    {
    	EMLogger.logMethodEntry();
    	
        // On the event thread the child is appended at once through Container's usual add path,
        // and any exception reaches the caller.
        if (SwingUtilities.isEventDispatchThread())
        {
            super.add(component1, component2);
        }
        else
        {
        	// The constraints object is shared and not copied, so if the caller mutates it before
        	// the queued call runs, the add sees its changed state.
        	final Component comp=component1;
        	final Object constraints=component2;
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Container's two-argument add appends with index -1 internally.
         						// It does not pass through the three-argument override above.
         						EMToolTip.super.add(comp, constraints);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // This label differs from the three-argument add's label only in
         				        // the parameter list, and that difference is how the log tells the
         				        // two overloads apart.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                        "method = add(final Component param0, final Object param1)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
 
     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	                      	    	  
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// If a worker adds the same component twice, both runs happen in order.
         			// Container first takes a component off its current parent, so the second run
         			// moves it to the end again.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * Off the event thread the popup is attached only once the queued call runs.
     */
    public void add(final PopupMenu menu) 
    {
    	EMLogger.logMethodEntry();
    	
        // The direct branch attaches the popup before returning, so it is in place as soon as this
        // call ends.
        if (SwingUtilities.isEventDispatchThread()) super.add(menu);
        else
        {
        	// Unlike the add overloads above, this makes no local copies: menu is a final
        	// parameter and the Runnable reads it directly.
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Component keeps popups apart from the child list, so this add
         						// leaves getComponentCount unchanged.
         						EMToolTip.super.add(menu);
         					}
         				    catch(Exception ex)
         				   {
         				        // A failure here is logged under the PopupMenu signature, which
         				        // separates it from the component adds.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
   			                   "method = add(final PopupMenu param0)");
  			                          
  			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

  			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
  			        
  			        StringBuilder stackTrace = new StringBuilder();
  			       
  			        while(iterator.hasNext())
  			        {
  			            Thread key = iterator.next();
  			                              	
  			            
  			            StackTraceElement[] stElement = stackValues.get(key);
  			                     
  			      	    for(int i = 0; i < stElement.length; i++)
  			      	    {
  			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
  			      	    }                              	
  			      	} 
  			        
  			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// A remove(MenuComponent) queued later from the same thread runs after this
         			// one, so an add followed by a remove from one worker leaves the popup
         			// detached.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * Off the event thread the tool tip does not become displayable until the queued call has run.
     */
    public void addNotify()
    {
    	EMLogger.logMethodEntry();
    	
        // On the event thread the inherited addNotify runs inline, so isDisplayable is true when
        // this returns.
        if (SwingUtilities.isEventDispatchThread()) super.addNotify();
        else
        {
        	// The methods that follow repeat this shape: a Runnable whose try calls the JToolTip
        	// version and whose catch logs the failure, then invokeLater.
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Listeners triggered by the inherited addNotify run on the event
         						// thread on both branches, because neither branch calls it
         						// anywhere else.
         						EMToolTip.super.addNotify();
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                          "method = addNotify()");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// A removeNotify queued later from the same thread still runs after this, so
         			// addNotify followed by removeNotify from one worker ends undisplayable.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();        
    }

    /**
     * The orientation reaches the children that are present when the queued call runs, including
     * any added by calls queued earlier.
     */
    public void applyComponentOrientation(final ComponentOrientation orientation) 
    {
    	EMLogger.logMethodEntry();
        
    	// Container's version throws NullPointerException for a null orientation. On this direct
    	// branch that reaches the caller; on the queued path below it is only logged and no
    	// orientation changes.
    	if (SwingUtilities.isEventDispatchThread()) super.applyComponentOrientation(orientation);            
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						 // This sets the orientation on the tool tip and then on each
         						 // child in turn, so its cost grows with the size of the child
         						 // tree present at run time.
         						 EMToolTip.super.applyComponentOrientation(orientation);      
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Both orientation methods log under their own names, so a failure
         				        // can be traced to the recursive call or the single-component one.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                          "method = applyComponentOrientation(final ComponentOrientation param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// ComponentOrientation offers fixed constants such as LEFT_TO_RIGHT and
         			// RIGHT_TO_LEFT, so the captured reference is the one applied.
         			SwingUtilities.invokeLater(run);
        }	
        
        EMLogger.logMethodExit();        
    }

    /**
     * Off the event thread the tool tip stays enabled until the queued call runs.
     */
    public void disable() 
    {
    	EMLogger.logMethodEntry();
        
    	// On the event thread isEnabled reads false as soon as this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.disable();
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// JToolTip inherits this deprecated call, and here the state
         						// changes on the event thread.
         						EMToolTip.super.disable();
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The label for disable differs from those for enable() and
         				        // enable(boolean), so the three related calls stay distinct in the
         				        // log.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                          "method = disable()");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: a worker queues setEnabled(true) and then disable(). Both run in
         			// that order, so the tool tip ends disabled.
         			SwingUtilities.invokeLater(run);
        }
 
        EMLogger.logMethodExit();
    }

    /**
     * Off the event thread the tool tip stays disabled until the queued call runs.
     */
    public void enable() 
    {
    	EMLogger.logMethodEntry();
        
    	// On the event thread isEnabled reads true as soon as this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.enable();
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// When a queued enable(true) runs, the inherited enable(boolean)
         						// calls this override on the event thread, which then takes the
         						// direct branch instead of queuing again.
         						EMToolTip.super.enable();
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The label separates the no-argument enable from the boolean
         				        // overload in the log.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                        "method = enable()");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// This mirrors disable: paired calls from one worker apply in call order, so
         			// disable followed by enable leaves the tool tip enabled.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * The gt flag is captured when this is called; the state it sets applies only once the queued
     * call runs.
     */
    public void enable(final boolean gt) 
    {
    	EMLogger.logMethodEntry();
        
    	// Component's enable(boolean) picks enable() for true and disable() for false. Both are
    	// overridden here and both see the event thread, so the change is applied before this
    	// returns.
    	if (SwingUtilities.isEventDispatchThread()) super.enable(gt);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// gt is read from the captured final parameter, so the value
         						// passed at call time is the one used, whatever the caller does
         						// afterwards.
         						EMToolTip.super.enable(gt);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Failures are logged under the boolean signature even though the
         				        // work continues in enable() or disable().
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                         "method = enable(final boolean param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// This queues a single Runnable. The nested enable() or disable() it triggers
         			// when run is already on the event thread and queues nothing more.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();        
    }

    /**
     * Off the event thread focus moves later. A focus check right after this call can still see
     * the previous owner.
     */
    public void grabFocus() 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the focus request is made before this returns, and its outcome is
    	// left to the inherited focus code.
    	if (SwingUtilities.isEventDispatchThread()) super.grabFocus();
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// JComponent's grabFocus asks for focus through requestFocus.
         						// Whether the tool tip gets it depends on isFocusable and the
         						// window state when this runs.
         						EMToolTip.super.grabFocus();
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // A failed focus grab from a worker shows up only in this log
         				        // entry; the caller has already returned normally.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                         "method = grabFocus()");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// A setFocusable(false) queued earlier from the same thread runs first and can
         			// stop this request from taking effect.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();        
    }

    /**
     * Off the event thread the tool tip stays visible until the queued call runs. Example: a
     * worker calls hide(), then the event thread calls show() before the queue drains. show runs
     * first, hide runs after, and the tool tip ends hidden.
     */
    public void hide() 
    {
    	EMLogger.logMethodEntry();
        
    	// On the event thread isVisible is false when this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.hide();
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Component's show(false) and setVisible(false) end in this
         						// deprecated hide. When reached from them on the event thread,
         						// this override runs directly.
         						EMToolTip.super.hide();
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The log label is the same whether the hide came from a direct
         				        // caller or from a nested visibility call.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = hide()");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Queued hides are not merged: three calls queue three Runnables, and each
         			// logs on its own if it fails.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * The listing is written on the event thread after this returns. The stream must stay open
     * until then, and the text may appear after output the caller writes later.
     */
    public void list(final PrintStream out1, final int gt1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the event thread the listing is written before this returns, so it stays in order
    	// with the caller's own writes to the same stream.
    	if (SwingUtilities.isEventDispatchThread()) super.list(out1, gt1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Container prints the tool tip's own line after gt1 spaces, then
         						// lists each child one space deeper. Example: gt1 = 2 puts the
         						// tool tip at two spaces and its children at three.
         						EMToolTip.super.list(out1, gt1);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The PrintStream label keeps this apart from the PrintWriter
         				        // listing of the same depth.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                    "method = list(final PrintStream param0, final int param1)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// The Runnable holds the stream until it runs. Output from several queued list
         			// calls comes out in queue order.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * The listing is written after this returns when queued. The writer must stay open until then.
     */
    public void list(final PrintWriter out1, final int gt1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the writer receives the listing before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.list(out1, gt1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The layout matches the PrintStream form: indent gt1, children
         						// one deeper. Nothing here flushes the writer, so buffered text
         						// appears only once the caller flushes it.
         						EMToolTip.super.list(out1, gt1);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The label records the PrintWriter signature.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                    "method = list(final PrintWriter param0, final int param1)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Text from this and from a PrintStream listing queued next to it reaches
         			// their two targets in queue order.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * With no stream argument the listing goes to System.out. Off the event thread it is written
     * after this returns.
     */
    public void list() 
    {
    	EMLogger.logMethodEntry();
        
    	// The inherited no-argument list calls list(PrintStream) on this tool tip, which is
    	// overridden too. On the event thread that nested call takes its direct branch.
    	if (SwingUtilities.isEventDispatchThread()) super.list();
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// When this queued call runs, the nested list(PrintStream) and
         						// list(PrintStream, int) overrides see the event thread and print
         						// at once, so no more Runnables are queued.
         						EMToolTip.super.list();
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Only the outer call's label appears if the listing fails, since
         				        // the nested overrides run directly and have no catch of their own
         				        // on that path.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                        "method = list()");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * Same as list(PrintStream, int): the stream is written later when queued, so it must stay
     * open until then.
     */
    public void list(final PrintStream out1) 
    {
    	EMLogger.logMethodEntry();
        
    	// Component's list(PrintStream) passes indent 0 to list(PrintStream, int). On the event
    	// thread that override runs directly.
    	if (SwingUtilities.isEventDispatchThread()) super.list(out1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Example: a tool tip with two children prints its own line with
         						// no indent and each child one space in.
         						EMToolTip.super.list(out1);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // This label names the one-argument form, even though the failure
         				        // may arise in the nested two-argument call.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                          "method = list(final PrintStream param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * Same as list(PrintWriter, int): the writer is written later when queued, so it must stay
     * open until then.
     */
    public void list(final PrintWriter out1) 
    {
    	EMLogger.logMethodEntry();
        
    	// Indent 0 goes on to list(PrintWriter, int), which runs directly on this thread.
    	if (SwingUtilities.isEventDispatchThread()) super.list(out1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The writer is used on the event thread. If the caller also
         						// writes to it from another thread, the two outputs can interleave
         						// in either order.
         						EMToolTip.super.list(out1);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // This is the label for the one-argument PrintWriter form.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                           "method = list(final PrintWriter param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * The coordinates are captured now, and the move happens when the queued call runs.
     */
    public void move(final int component1, final int component2) 
    {
    	EMLogger.logMethodEntry();
        
    	// Component's deprecated move calls setBounds with the new x and y and the current width
    	// and height. That reaches the setBounds override here, which runs directly on this
    	// thread.
    	if (SwingUtilities.isEventDispatchThread()) super.move(component1, component2);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Width and height are read when this runs, not when move was
         						// called. Example: move(5, 5) is queued, then setSize(100, 40) is
         						// applied directly before the queue drains; the result is bounds
         						// 5, 5, 100, 40.
         						EMToolTip.super.move(component1, component2);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The label shows only the two coordinates, matching the call as
         				        // made.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                           "method = move(final int param0, final int param1)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Component's setLocation(int, int) also delegates to move. A queued
         			// setLocation therefore reaches this override on the event thread and runs it
         			// directly.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * Off the event thread the focus transfer happens after this returns, from whatever component
     * owns focus at that time.
     */
    public void nextFocus() 
    {
    	EMLogger.logMethodEntry();
        
    	// This inherited deprecated call moves focus to the next component. On the event thread
    	// that happens before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.nextFocus();
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Component's nextFocus delegates to transferFocus, so the next
         						// component is chosen by the traversal policy in force when this
         						// runs.
         						EMToolTip.super.nextFocus();
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // A traversal failure from a worker call appears only here.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                            "method = nextFocus()");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Calls queued from one thread advance focus step by step: two nextFocus calls
         			// move it twice, the second starting where the first left it.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * Off the event thread, the Graphics is painted at once on the calling thread, before this
     * method returns.
     */
    public void paint(final Graphics g) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the event thread the Graphics is used at once, as in Swing's normal painting.
    	if (SwingUtilities.isEventDispatchThread()) super.paint(g);
        else
        {
        	// The Runnable here only reuses the try and catch that the other overrides have. It is
        	// never queued.
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// On this path any Exception from painting is logged and
         						// swallowed, so the caller sees a normal return. The direct branch
         						// above does not catch.
         						EMToolTip.super.paint(g);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The paint label can come from a caller off the event thread,
         				        // since this is the only override that does its work there.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                          "method = paint(final Graphics param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// run is a plain method call: it completes on the current thread before the
         			// exit call. Unlike every other override, the exit here follows the work.
         			run.run();
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * The index is resolved against the children present when the queued call runs, not when this
     * was called. If that index is out of range then, the exception is logged and nothing is
     * removed.
     */
    public void remove(final int index) 
    {
    	EMLogger.logMethodEntry();
        
    	// Example: with two children, remove(1) takes off the last one and remove(2) throws
    	// ArrayIndexOutOfBoundsException to the caller on this branch.
    	if (SwingUtilities.isEventDispatchThread()) super.remove(index);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						 // The int is captured as a value; only what it points to depends
         						 // on the list at run time. Example: a worker queues add(a, null)
         						 // and then remove(0) on an empty tool tip, and remove(0) removes
         						 // a.
         						 EMToolTip.super.remove(index);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The int signature in the label separates this from removal by
         				        // component.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                           "method = remove(final int param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * If the component is not a child when the queued call runs, nothing is removed.
     */
    public void remove(final Component component) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the event thread Container removes the child at once. It does nothing when the
    	// component's parent is some other container.
    	if (SwingUtilities.isEventDispatchThread()) super.remove(component);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Container turns the component into its index and calls
         						// remove(int). That reaches the override above on the event
         						// thread, which runs directly.
         						EMToolTip.super.remove(component);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The label records the Component overload. A failure inside the
         				        // nested remove(int) is reported here too, since that call runs
         				        // directly.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                           "method = remove(final Component param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * The popup is detached when the queued call runs. Until then it stays attached.
     */
    public void remove(final MenuComponent component) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the popup is detached before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.remove(component);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// This uses the MenuComponent form that Component provides for
         						// popups attached with add(PopupMenu). It leaves the child list
         						// alone.
         						EMToolTip.super.remove(component);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The MenuComponent label separates popup removal from child
         				        // removal in the log.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                           "method = remove(final MenuComponent param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * This clears the children present when the queued call runs. A child added by a call queued
     * after this one survives.
     */
    public void removeAll() 
    {
    	EMLogger.logMethodEntry();
        
    	// On the event thread getComponentCount is 0 when this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.removeAll();
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Popups attached with add(PopupMenu) are not children, so this
         						// leaves them attached.
         						EMToolTip.super.removeAll();
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // A failure part-way through is logged once under this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                           "method = removeAll()");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: a worker queues add(a, null), removeAll() and add(b, null). When
         			// the queue drains, only b remains.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }
  
    /**
     * Off the event thread the tool tip stays displayable until the queued call has run.
     */
    public void removeNotify() 
    {
    	EMLogger.logMethodEntry();
        
    	// On the event thread the tool tip is undisplayable when this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.removeNotify();
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The inherited cleanup runs on the event thread on both branches.
         						// On this path it happens only after the caller has returned.
         						EMToolTip.super.removeNotify();
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The removeNotify label pairs with the addNotify one when the two
         				        // are traced together.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = removeNotify()");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }
  
    /**
     * The value is captured now and applied when the queued call runs.
     */
    public void setAlignmentX(final float alignmentX) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch getAlignmentX gives the new value before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setAlignmentX(alignmentX);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The float was copied at call time, so the value applied is
         						// exactly the one passed.
         						EMToolTip.super.setAlignmentX(alignmentX);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setAlignmentX(final float param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// A layout pass that reads the alignment before this runs uses the old value.
         			// A Runnable that the same thread queues afterwards sees the new one.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }
  
    /**
     * The value is captured now and applied when the queued call runs.
     */
    public void setAlignmentY(final float alignmentY) 
    {
    	EMLogger.logMethodEntry();
        
    	// Same two paths as setAlignmentX, for the vertical axis.
    	if (SwingUtilities.isEventDispatchThread()) super.setAlignmentY(alignmentY);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The captured float is passed on as is. Any handling of its range
         						// is left to JComponent.
         						EMToolTip.super.setAlignmentY(alignmentY);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // X and Y alignment failures carry separate labels.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setAlignmentY(final float param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * The flag is captured now; getAutoscrolls keeps the old value until the queued call runs.
     */
    public void setAutoscrolls(final boolean autoscrolls) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the flag is stored before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setAutoscrolls(autoscrolls);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The captured boolean is applied unchanged.
         						EMToolTip.super.setAutoscrolls(autoscrolls);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Failures are logged under the autoscrolls label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                           "method = setAutoscrolls(final boolean param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }
  
    /**
     * The color, null included, is passed on unchanged when the queued call runs.
     */
    public void setBackground(final Color color) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the event thread the color is set before this returns. A null color makes Component
    	// fall back to the parent's background.
    	if (SwingUtilities.isEventDispatchThread()) super.setBackground(color);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Component fires a background property change, and its listeners
         						// run here on the event thread.
         						EMToolTip.super.setBackground(color);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setBackground(final Color param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: setBackground(red) then setBackground(blue) from one worker ends
         			// blue. A direct call on the event thread between those two runs is
         			// overwritten by the later queued one.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }
 
    /**
     * The border is held by reference and installed when the queued call runs.
     */
    public void setBorder(final Border border) 
    {
    	EMLogger.logMethodEntry();
        
    	// JComponent fires a border property change and revalidates when the new border's insets
    	// differ from the old. On this branch that happens before returning.
    	if (SwingUtilities.isEventDispatchThread()) super.setBorder(border);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The Border object is shared, not copied, so the instance
         						// captured is the one installed.
         						EMToolTip.super.setBorder(border);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Border failures are logged under this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setBorder(final Border param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }
 
    /**
     * Example: setBounds(10, 20, 200, 30) from a worker leaves getBounds() at its old value until
     * the queued call runs.
     */
    public void setBounds(final int x, final int y, final int width, final int height) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch location and size change together before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setBounds(x, y, width, height);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						 // All four ints were copied at call time. Queued move,
         						 // setLocation and setSize calls also end here, since their
         						 // inherited versions route through setBounds.
         						 EMToolTip.super.setBounds(x, y, width, height);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Failures here are logged under the four-argument signature,
         				        // including those raised by the routed calls above.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                           "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: from a worker, setBounds(10, 20, 200, 30) then setLocation(0, 0)
         			// ends at 0, 0 with size 200 by 30. Both run in order, and setLocation keeps
         			// the size in force when it runs.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }
 
    /**
     * The Rectangle is captured by reference and not copied here. Changes the caller makes to it
     * before the queued call runs are what gets applied.
     */
    public void setBounds(final Rectangle rectangle) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch Component reads the rectangle's fields now and passes them to the
    	// four-int setBounds override, which runs directly on this thread.
    	if (SwingUtilities.isEventDispatchThread()) super.setBounds(rectangle);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						 // The four fields are read here, at run time. The four-int
         						 // setBounds override then sees the event thread and applies them
         						 // at once.
         						 EMToolTip.super.setBounds(rectangle);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The label records the Rectangle overload.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                            "method = setBounds(final Rectangle param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: a worker passes r = (0, 0, 50, 20) and then sets r.width = 80
         			// before the queue drains; the tool tip gets width 80.
         			SwingUtilities.invokeLater(run);
        }
                
        EMLogger.logMethodExit();
    }
 
    /**
     * The owner component is held by reference and attached only when the queued call runs.
     * getComponent returns the previous owner until then.
     */
    public void setComponent(final JComponent comp1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the owner is replaced before this returns, and JToolTip fires a
    	// component property change.
    	if (SwingUtilities.isEventDispatchThread()) super.setComponent(comp1);
        else
        {
        	// This alias of comp1 holds the same reference, and the Runnable reads it in place of
        	// the parameter.
        	final JComponent component=comp1;
        	
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						 // A null owner is passed through unchanged.
         						 EMToolTip.super.setComponent(component);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Failures in attaching the owner appear under this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                           "method = setComponent(final JComponent param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * Unlike applyComponentOrientation, this sets the orientation of the tool tip only, and it
     * takes effect when the queued call runs.
     */
    public void setComponentOrientation(final ComponentOrientation orientation) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch Component stores the orientation, fires a componentOrientation
    	// property change and invalidates the tool tip.
    	if (SwingUtilities.isEventDispatchThread()) super.setComponentOrientation(orientation);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The captured constant is applied unchanged.
         						EMToolTip.super.setComponentOrientation(orientation);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // This label differs from applyComponentOrientation's, so the
         				        // single-component change can be told apart from the recursive
         				        // one.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                          "method = setComponentOrientation(final ComponentOrientation param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: applyComponentOrientation(RIGHT_TO_LEFT) then
         			// setComponentOrientation(LEFT_TO_RIGHT) from one worker leaves the children
         			// right to left and the tool tip left to right.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The cursor is held by reference and set when the queued call runs.
     */
    public void setCursor(final Cursor cursor) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the cursor is set before this returns. For null, Component falls
    	// back to the parent's cursor.
    	if (SwingUtilities.isEventDispatchThread()) super.setCursor(cursor);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						 // Cursor objects are shared, not copied, so the one captured is
         						 // the one installed.
         						 EMToolTip.super.setCursor(cursor);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Cursor failures carry this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setCursor(final Cursor param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * isEnabled keeps the old value until the queued call runs. A call made directly on the event
     * thread in the meantime can overtake it.
     */
    public void setEnabled(final boolean enabled) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch JComponent records the state, fires an enabled property change and
    	// repaints when the state changed.
    	if (SwingUtilities.isEventDispatchThread()) super.setEnabled(enabled);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						 // Component's setEnabled becomes enable(boolean) and then
         						 // enable() or disable(). All three are overridden here and, on
         						 // the event thread, each takes its direct branch.
         						 EMToolTip.super.setEnabled(enabled);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Only this outer label appears for a failure, since the nested
         				        // overrides run directly.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                               "method = setEnabled(final boolean param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: a worker calls setEnabled(false) and the event thread calls
         			// setEnabled(true) before the queue drains. true applies first and the queued
         			// false after it, so the tool tip ends disabled.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The flag is applied when the queued call runs. Focus checks made before then see the old
     * setting.
     */
    public void setFocusable(final boolean focusable) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch isFocusable reflects the flag before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setFocusable(focusable);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						 // Component fires a focusable property change, and its listeners
         						 // run on the event thread.
         						 EMToolTip.super.setFocusable(focusable);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Focusable failures are logged under this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setFocusable(final boolean param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// A grabFocus queued after this from the same thread runs after it and so sees
         			// the new setting.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The font is held by reference. Layout that depends on it sees the old font until the queued
     * call runs.
     */
    public void setFont(final Font font1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the font is set before this returns. A null font makes Component
    	// use the parent's font.
    	if (SwingUtilities.isEventDispatchThread()) super.setFont(font1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// JComponent revalidates and repaints when the font differs, so
         						// the next layout on the event thread picks up the new metrics.
         						EMToolTip.super.setFont(font1);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Font failures carry this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setFont(final Font param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The color, null included, is passed on unchanged when the queued call runs.
     */
    public void setForeground(final Color color) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the text color changes before this returns. A null color falls back
    	// to the parent's.
    	if (SwingUtilities.isEventDispatchThread()) super.setForeground(color);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Component fires a foreground property change, and its listeners
         						// run here on the event thread.
         						EMToolTip.super.setForeground(color);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Foreground failures carry this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setForeground(final Color param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The layout manager is held by reference and installed when the queued call runs.
     */
    public void setLayout(final LayoutManager layout) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch Container replaces the manager and invalidates the tool tip before
    	// this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setLayout(layout);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// A null manager is passed on unchanged.
         						EMToolTip.super.setLayout(layout);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Layout manager failures are logged under this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                             "method = setLayout(final LayoutManager param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: a worker queues setLayout(m) and then add(c, k). The add runs after
         			// setLayout, so it goes through m.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The locale is held by reference and set when the queued call runs.
     */
    public void setLocale(final Locale locale) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the locale is set and a locale property change fired before this
    	// returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setLocale(locale);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Locale is immutable, so holding it by reference until this runs
         						// cannot change which locale is applied.
         						EMToolTip.super.setLocale(locale);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Locale failures carry this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                            "method = setLocale(final Locale param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The Point is captured by reference, not copied. The caller should not change it until the
     * queued call has run.
     */
    public void setLocation(final Point point1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch Component reads p.x and p.y now and forwards them to
    	// setLocation(int, int) below, which runs directly on this thread.
    	if (SwingUtilities.isEventDispatchThread()) super.setLocation(point1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The point's x and y are read here, at run time, then passed
         						// through the setLocation(int, int) override, which is on the
         						// event thread and applies them at once.
         						EMToolTip.super.setLocation(point1);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The label records the Point overload.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setLocation(final Point param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: a worker passes p = (5, 5) and then sets p.x = 40 before the queue
         			// drains; the tool tip moves to 40, 5.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The coordinates are captured now and applied when the queued call runs. getLocation returns
     * the old position until then.
     */
    public void setLocation(final int x, final int y) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch Component passes the coordinates to move, overridden above, which
    	// on this thread calls setBounds directly.
    	if (SwingUtilities.isEventDispatchThread()) super.setLocation(x, y);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The chain through move and setBounds keeps the width and height
         						// in force at this moment. Example: at size 100 by 40,
         						// setLocation(7, 9) gives bounds 7, 9, 100, 40.
         						EMToolTip.super.setLocation(x, y);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // This label separates the int form from the Point form.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                           "method = setLocation(final int param0, final int param1)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The Dimension is captured by reference, not copied. Changes made before the queued call runs
     * affect the size applied.
     */
    public void setMaximumSize(final Dimension dimension1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the size is stored and a maximumSize property change fired before
    	// this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setMaximumSize(dimension1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// A null Dimension clears the explicit maximum, so the default
         						// maximum size applies again.
         						EMToolTip.super.setMaximumSize(dimension1);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Maximum size failures carry this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setMaximumSize(final Dimension param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The Dimension is captured by reference, as in setMaximumSize.
     */
    public void setMinimumSize(final Dimension dimension1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the minimum is stored and a minimumSize property change fired
    	// before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setMinimumSize(dimension1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// A null Dimension clears the explicit minimum, as it does for the
         						// maximum.
         						EMToolTip.super.setMinimumSize(dimension1);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Minimum size failures carry this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setMinimumSize(final Dimension param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: a worker queues setMinimumSize(d1) and then setMaximumSize(d2). A
         			// layout after both have run sees both limits, while one that runs between
         			// them sees only d1.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The name is captured now; getName returns the old name until the queued call runs.
     */
    public void setName(final String name1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch getName gives the new name when this returns, and a name property
    	// change is fired.
    	if (SwingUtilities.isEventDispatchThread()) super.setName(name1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Strings are immutable, so the captured name is exactly the one
         						// set, null included.
         						EMToolTip.super.setName(name1);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Name failures carry this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setName(final String param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The component is held by reference and set when the queued call runs.
     */
    public void setNextFocusableComponent(final Component component1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the component is recorded before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setNextFocusableComponent(component1);
        else
        {
        	// This alias of component1 is what the Runnable reads.
        	final Component component=component1;
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// A null argument is passed through unchanged.
         						EMToolTip.super.setNextFocusableComponent(component);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Failures are logged under the deprecated call's label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setNextFocusableComponent(final Component param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The flag is captured now; isOpaque returns the old value until the queued call runs.
     */
    public void setOpaque(final boolean opaque) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch isOpaque gives the new value before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setOpaque(opaque);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The captured boolean is applied unchanged, and painting after
         						// this runs uses it.
         						EMToolTip.super.setOpaque(opaque);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Opacity failures carry this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setOpaque(final boolean param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

    
    /**
     * The Dimension is captured by reference, as in setMaximumSize.
     */
    public void setPreferredSize(final Dimension dimension1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the size is stored and a preferredSize property change fired before
    	// this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setPreferredSize(dimension1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// A null Dimension clears the explicit preference, so the computed
         						// preferred size is used again.
         						EMToolTip.super.setPreferredSize(dimension1);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Preferred size failures carry this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setPreferredSize(final Dimension param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: a worker calls setPreferredSize(new Dimension(120, 24)). A layout
         			// done on the event thread before the queue drains still uses the old
         			// preferred size.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

 
    /**
     * The flag is captured now and applied when the queued call runs.
     */
    public void setRequestFocusEnabled(final boolean requestFocusEnabled) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the flag is stored before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setRequestFocusEnabled(requestFocusEnabled);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// JComponent keeps this as a hint for focus requests, separate
         						// from the setFocusable setting.
         						EMToolTip.super.setRequestFocusEnabled(requestFocusEnabled);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Failures carry the requestFocusEnabled label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setRequestFocusEnabled(final boolean param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

 
    /**
     * The Dimension is captured by reference. Until the queued call runs, getSize still returns
     * the old size.
     */
    public void setSize(final Dimension dimension1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch Component reads the width and height now and routes them to
    	// setSize(int, int) below, which runs directly on this thread.
    	if (SwingUtilities.isEventDispatchThread()) super.setSize(dimension1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The Dimension's fields are read here. The nested setSize(int,
         						// int) and setBounds overrides then see the event thread and apply
         						// at once.
         						EMToolTip.super.setSize(dimension1);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // The label records the Dimension overload.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setSize(final Dimension param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};       			
         			// Example: a worker passes d = (60, 20) and then sets d.height = 30 before the
         			// queue drains; the size applied is 60 by 30.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

 
    /**
     * Width and height are captured now but applied later. Reading the size straight after a call
     * from a worker can still give the old size.
     */
    public void setSize(final int width, final int height) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch Component turns this into setBounds with the current x and y,
    	// reaching the setBounds override, which runs at once on this thread.
    	if (SwingUtilities.isEventDispatchThread()) super.setSize(width, height);
        else
        {
        	 
        	// Unlike with setSize(Dimension), width and height are ints copied at call time, so
        	// nothing the caller does afterwards changes them.
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Example: a tool tip at 3, 4 gets setSize(150, 25) queued. When
         						// it runs, the bounds become 3, 4, 150, 25, using the position in
         						// force at that moment.
         						EMToolTip.super.setSize(width, height);  
         					}
         				    catch(Exception ex)
         				    {
         				        
         				        // This label separates the int form from the Dimension form.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setSize(final int param0, final int param1)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};   
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

 
    /**
     * getTipText is not overridden. A worker that calls setTipText("Ready") and then getTipText()
     * can still get the previous text until the queued call has run.
     */
    public void setTipText(final String string1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch JToolTip stores the text and fires a tiptext property change before
    	// this returns. This is the text the tool tip shows.
    	if (SwingUtilities.isEventDispatchThread()) super.setTipText(string1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The captured String is applied unchanged, null included. The
         						// tiptext change, and any repaint or resize its listeners start,
         						// happens on the event thread.
         						EMToolTip.super.setTipText(string1);  
         					}
         				    catch(Exception ex)
         				    {
         				        
         				        // Failures in setting the shown text carry this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                             "method = setTipText(final String param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			}; 
         			// Example: setTipText("A") then setTipText("B") from one worker leaves "B",
         			// since the Runnables run in that order.
         			SwingUtilities.invokeLater(run);
        }

        EMLogger.logMethodExit();
    }

 
    /**
     * The text is captured now and applied when the queued call runs.
     */
    public void setToolTipText(final String string1) 
    {
    	EMLogger.logMethodEntry();
        
    	// JComponent registers the tool tip with the shared ToolTipManager for non-null text and
    	// unregisters it for null. This is a tip for the tool tip itself, not the text it shows,
    	// which setTipText sets.
    	if (SwingUtilities.isEventDispatchThread()) super.setToolTipText(string1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// Registration with ToolTipManager therefore also happens on the
         						// event thread.
         						EMToolTip.super.setToolTipText(string1);  
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // This label differs from setTipText's, which keeps the two text
         				        // setters apart in the log.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                          "method = setToolTipText(final String param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }
 
    /**
     * Off the event thread, isVisible keeps returning the old state until the queued call runs. A
     * later call made directly on the event thread can overtake it.
     */
    public void setVisible(final boolean visible1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch JComponent acts only when the flag differs from isVisible; the
    	// change is then made before this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.setVisible(visible1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// The inherited chain goes through show(boolean) and then show()
         						// or hide(), all overridden here. On the event thread each takes
         						// its direct branch. The isVisible comparison uses the state at
         						// run time, so setVisible(true) on a tool tip that is already
         						// visible does nothing.
         						EMToolTip.super.setVisible(visible1);
         					}
         				    catch(Exception ex)
         				   {
         				        
         				        // Only this outer label appears for a failure, since the nested
         				        // visibility overrides run directly.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = setVisible(final boolean param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

 
    /**
     * The flag is captured now and applied when the queued call runs. It can be overtaken by a
     * call made directly on the event thread.
     */
    public void show(final boolean b1) 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch Component's show(boolean) calls show() for true and hide() for
    	// false. Both overrides see the event thread and apply at once.
    	if (SwingUtilities.isEventDispatchThread()) super.show(b1);
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// b1 was copied at call time, so the branch Component takes is
         						// fixed by the value passed.
         						EMToolTip.super.show(b1);  							
         					}
         				    catch(Exception ex)
         				    {
         				        
         				        // Failures are logged under the boolean show label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                              "method = show(final boolean param0)");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }

 
    /**
     * Off the event thread the tool tip becomes visible only when the queued call runs.
     */
    public void show() 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch isVisible is true when this returns.
    	if (SwingUtilities.isEventDispatchThread()) super.show();
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						// setVisible(true) and show(true) end in this deprecated show.
         						// When reached from them on the event thread, it runs directly.
         						EMToolTip.super.show();
         					}
         				    catch(Exception ex)
         				    {
         				        
         				        // The no-argument show label is kept apart from the boolean one.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
      			                                  "method = show()");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			// Example: a worker calls show() and then hide(). Both are queued and run in
         			// order, so the tool tip ends hidden.
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }
   
 
    /**
     * The transfer happens when the queued call runs and starts from the focus state at that time.
     */
    public void transferFocusUpCycle() 
    {
    	EMLogger.logMethodEntry();
        
    	// On the direct branch the focus transfer is attempted before this returns, as far as the
    	// inherited code allows.
    	if (SwingUtilities.isEventDispatchThread()) super.transferFocusUpCycle();
        else
        {
        	Runnable run =
          			  new Runnable()
          			{
         				public void run()
         				{
         					try
         					{
         						 // Component moves focus toward its focus cycle root, using the
         						 // focus state in force when this runs.
         						 EMToolTip.super.transferFocusUpCycle();
         					}
         				    catch(Exception ex)
         				    {
         				        
         				        // Failures in the upward focus transfer carry this label.
         				        EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + 
         				                           "method = transferFocusUpCycle()");
     			                          
     			        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();

     			        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
     			        
     			        StringBuilder stackTrace = new StringBuilder();
     			       
     			        while(iterator.hasNext())
     			        {
     			            Thread key = iterator.next();
     			                              	
     			            
     			            StackTraceElement[] stElement = stackValues.get(key);
     			                     
     			      	    for(int i = 0; i < stElement.length; i++)
     			      	    {
     			      	    	stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
     			      	    }                              	
     			      	} 
     			        
     			        EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
         				    }
         				}            
         			};
         			SwingUtilities.invokeLater(run);
        }
        
        EMLogger.logMethodExit();
    }
    
}
