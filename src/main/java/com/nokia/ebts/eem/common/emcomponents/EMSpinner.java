/*
 * Lets worker threads build and configure a PSpinner without running Swing code off the event
 * dispatch thread. Each of the four getInstance factories matches one public constructor and
 * stores its result in the static myLastCreatedInstance; the constructors themselves never switch
 * threads. Every override has the same shape: a thread test, a direct super call on the event
 * dispatch thread, and otherwise an anonymous Runnable that reaches the superclass through
 * EMSpinner.super and catches any Exception. Such a caught failure is logged as a message followed
 * by the stack frames of every thread in a Thread.getAllStackTraces snapshot, and it is not passed
 * to the caller, except that commitEdit keeps a ParseException for EMButton.invokeAndRethrow.
 * Parameters are declared final so the anonymous Runnables can capture them.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.spinner.PSpinner;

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
import java.text.ParseException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.SpinnerModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * A PSpinner whose overridden methods all follow one threading rule. On the Swing event dispatch
 * thread the superclass method runs at once. On any other thread the call is queued with
 * SwingUtilities.invokeLater, and the method returns without waiting for it. The getInstance
 * factories are the exception: they block until construction on the event dispatch thread has
 * finished, paint, which off the event dispatch thread draws at once on the calling thread, and
 * commitEdit, which waits for the commit and rethrows its failure.
 * Every override logs entry and exit through EMLogger.
 */
public class EMSpinner extends PSpinner {
	
	// Instance built by the latest getInstance call, possibly on the event dispatch thread
	private static EMSpinner myLastCreatedInstance;
	/*======================================
	 * Creation methods of the widget *
	 *======================================
	*/	

	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.PSpinner(javax.swing.SpinnerModel)
	*/
	public EMSpinner( SpinnerModel param0 ) {
		// Java requires super(...) to be the first statement, so the entry log is written only
		// after PSpinner's constructor has returned. If that constructor throws, neither log line
		// appears. The constructor runs on whichever thread calls it and does not hand off to the
		// event dispatch thread; getInstance is the route that does.
		super(param0);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * On success the method returns a new instance, also stored in myLastCreatedInstance. On
	 * failure it returns nothing, because it leaves by throwing, whichever branch was taken.
	 */
	public static EMSpinner getInstance( final SpinnerModel value){
		EMLogger.logMethodEntry();
		// A one-element array serves as a mutable holder. An anonymous class can capture only
		// final or effectively final locals and cannot assign to them, so the Runnable writes slot
		// 0 and this method reads slot 0 back.
		final EMSpinner[] created = new EMSpinner[1];
		
		// SwingUtilities.invokeAndWait throws an Error when it is called from the event dispatch
		// thread itself. This test sends that case to direct construction instead.
		if (SwingUtilities.isEventDispatchThread()){
			// The chained assignment stores the same new instance in the static field and in the
			// holder. An exception from the constructor on this branch goes straight to the
			// caller, without the logging done on the other branch.
			myLastCreatedInstance= created[0] = new EMSpinner( value);
        }
        else{
        	 // value is final so the anonymous Runnable can capture it. The new instance reaches
        	 // this thread through created.
        	 Runnable doRun = new Runnable(){public void run(){  myLastCreatedInstance =created[0] = new EMSpinner( value);}};
        	 try {
				 // Blocks the calling thread until the Runnable has run on the event dispatch
				 // thread, so the assignment to created[0] is complete before this
				 // thread continues.
				 SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				// A constructor failure arrives wrapped in InvocationTargetException, and an
				// interrupt of the waiting thread arrives as InterruptedException. Both are logged
				// here and the cause is rethrown to the caller.
				EMLogger.logError("Exception occured during operation;" +e.getMessage()+"constructor = EMSpinner( final SpinnerModel param0)");
				
				// The dump built here is not the stack of e. It collects the current frames of
				// every thread in a Thread.getAllStackTraces snapshot, so its size grows with the
				// number of threads the application is running.
				Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
		        // The keys iterated here come from a second, separate call to
		        // Thread.getAllStackTraces. Each thread's frames are then looked up by that thread
		        // in the first snapshot, held in stackValues.
		        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
		        StringBuilder stackTrace= new StringBuilder();
		        while (iterator.hasNext()) {
		            Thread key = iterator.next();
		            StackTraceElement[] stElement=stackValues.get(key);
		            // Each frame is appended as a newline, a tab and StackTraceElement.toString.
		            // Frames follow the order of the thread's stack array, innermost call first.
		            // No thread name or separator is written between one thread's frames and the
		            // next.
		            for (int i =0; i<stElement.length; i++) {
		            	stackTrace.append("\n\t"+stElement[i].toString());
		            }
		        }
		        // The whole dump goes out as a single error entry, right after the entry that
		        // carries e.getMessage() and the constructor signature.
		        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// getInstance declares no checked exceptions, so this throw compiles only because
				// EMButton.creationFailure returns an unchecked Throwable. The exit log and the
				// return below are skipped on this path.
				throw EMButton.creationFailure(e);
			}
        }
		// Only reached on success. On the worker branch invokeAndWait has returned normally by
		// now, so the Runnable has already filled created[0].
		EMLogger.logMethodExit();
		// The instance returned is the one also held in myLastCreatedInstance, unless another
		// factory call has overwritten the static field in the meantime.
		return created[0];
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.PSpinner(javax.swing.JFormattedTextField)
	*/
	public EMSpinner( JFormattedTextField param0 ) {
		// The JFormattedTextField reaches PSpinner's constructor as the same object the caller
		// holds. As in every constructor here, the logging starts only after the superclass
		// constructor has finished.
		super(param0);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * This factory does the same construction hand-off as the SpinnerModel factory, for a spinner
	 * built around a given JFormattedTextField. On the event dispatch thread it builds the spinner
	 * at once and lets any constructor exception propagate unlogged.
	 */
	public static EMSpinner getInstance( final JFormattedTextField value){
		EMLogger.logMethodEntry();
		final EMSpinner[] created = new EMSpinner[1];
		
		if (SwingUtilities.isEventDispatchThread()){
			// Construction happens directly because this thread already is the event dispatch
			// thread. The static field and the holder receive the same reference.
			myLastCreatedInstance= created[0] = new EMSpinner( value);
        }
        else{
        	 // The Runnable performs both assignments on the event dispatch thread, so created[0]
        	 // stays null until it has run. The field object is captured by reference, not copied.
        	 Runnable doRun = new Runnable(){public void run(){  myLastCreatedInstance =created[0] = new EMSpinner( value);}};
        	 try {
				 // The calling thread waits until the event dispatch thread has run doRun. A
				 // caller holding a lock that code on the event dispatch thread is waiting for
				 // would leave neither thread able to proceed.
				 SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				// An InvocationTargetException built from a cause alone has a null message. The
				// log line then shows the word null, and the constructor's own message sits in the
				// cause.
				EMLogger.logError("Exception occured during operation;" +e.getMessage()+"constructor = EMSpinner( final JFormattedTextField param0)");
				
				Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
		        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
		        StringBuilder stackTrace= new StringBuilder();
		        while (iterator.hasNext()) {
		            Thread key = iterator.next();
		            StackTraceElement[] stElement=stackValues.get(key);
		            for (int i =0; i<stElement.length; i++) {
		            	stackTrace.append("\n\t"+stElement[i].toString());
		            }
		        }
		        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// The caller sees an exception from getInstance rather than a null return, as in
				// the other factories.
				throw EMButton.creationFailure(e);
			}
        }
		EMLogger.logMethodExit();
		// Returns the instance built on whichever thread ran the constructor.
		return created[0];
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.PSpinner(javax.swing.SpinnerModel, javax.swing.JFormattedTextField)
	*/
	public EMSpinner( SpinnerModel param0, JFormattedTextField param1 ) {
		// Both arguments go straight to PSpinner's two-argument constructor. No check for null is
		// made here, so PSpinner alone decides what a missing model or field means.
		super(param0, param1);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * This is the two-argument form of the factory. value and value1 are both final so the
	 * Runnable below can pass them on, and they reach the constructor as the same references the
	 * caller supplied.
	 */
	public static EMSpinner getInstance( final SpinnerModel value, final JFormattedTextField value1){
		EMLogger.logMethodEntry();
		final EMSpinner[] created = new EMSpinner[1];
		
		if (SwingUtilities.isEventDispatchThread()){
			// On the event dispatch thread the spinner is built immediately, in the same way as
			// the one-argument factories.
			myLastCreatedInstance= created[0] = new EMSpinner( value, value1);
        }
        else{
        	 // Both captured arguments are read when the Runnable runs, which is before
        	 // invokeAndWait returns, so the caller's objects are the ones in use.
        	 Runnable doRun = new Runnable(){public void run(){  myLastCreatedInstance =created[0] = new EMSpinner( value, value1);}};
        	 try {
				 // If the thread is interrupted while waiting, the catch below handles it like a
				 // construction failure, even though the Runnable may still run later.
				 SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				EMLogger.logError("Exception occured during operation;" +e.getMessage()+"constructor = EMSpinner( final SpinnerModel param0,  final JFormattedTextField param1)");
				
				Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
		        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
		        StringBuilder stackTrace= new StringBuilder();
		        while (iterator.hasNext()) {
		            Thread key = iterator.next();
		            StackTraceElement[] stElement=stackValues.get(key);
		            for (int i =0; i<stElement.length; i++) {
		            	stackTrace.append("\n\t"+stElement[i].toString());
		            }
		        }
		        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// The thrown object comes from EMButton.creationFailure, as in the other
				// factories, so every factory reports failure in the same form.
				throw EMButton.creationFailure(e);
			}
        }
		EMLogger.logMethodExit();
		// created[0] holds the spinner built on the event dispatch thread, or on this thread if
		// that is the event dispatch thread.
		return created[0];
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.PSpinner()
	*/
	public EMSpinner(  ) {
		// This is the no-argument constructor. PSpinner supplies whatever default model it uses,
		// and the logging follows the same order as the other constructors.
		super();
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * This is the no-argument factory. Construction happens on the event dispatch thread, and the
	 * caller on a worker thread blocks until it is done.
	 */
	public static EMSpinner getInstance(){
		EMLogger.logMethodEntry();
		final EMSpinner[] created = new EMSpinner[1];
		
		if (SwingUtilities.isEventDispatchThread()){
			// The result lands in both the static field and the holder in one chained assignment.
			myLastCreatedInstance= created[0] = new EMSpinner();
        }
        else{
        	 // The Runnable captures only the holder, since the constructor takes no arguments.
        	 Runnable doRun = new Runnable(){public void run(){  myLastCreatedInstance =created[0] = new EMSpinner();}};
        	 try {
				 SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				EMLogger.logError("Exception occured during operation;" +e.getMessage()+"constructor = EMSpinner()");
				
				Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
		        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
		        StringBuilder stackTrace= new StringBuilder();
		        while (iterator.hasNext()) {
		            Thread key = iterator.next();
		            StackTraceElement[] stElement=stackValues.get(key);
		            for (int i =0; i<stElement.length; i++) {
		            	stackTrace.append("\n\t"+stElement[i].toString());
		            }
		        }
		        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Failure leaves by throwing, as in the other factories, so a caller never
				// receives a half-built spinner from this method.
				throw EMButton.creationFailure(e);
			}
        }
		EMLogger.logMethodExit();
		// Returns the new spinner, which is also the current value of myLastCreatedInstance unless
		// a concurrent factory call has replaced it.
		return created[0];
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.add(java.awt.Component, java.lang.Object, int)
	*/
	@Override
	public void add( final Component component, final Object  constraints, final int index) {
		// Adds component as a child with constraints at position index, following
		// java.awt.Container.add, where an index of -1 appends. Called from a worker, this returns
		// before the child is present, so getComponentCount read right afterwards on that thread
		// can still report the old count.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.add(component, constraints, index);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 // The qualified EMSpinner.super call goes straight to PSpinner's add. An
	            		 // unqualified add here would re-enter this override and log a second
	            		 // entry and exit pair.
	            		 EMSpinner.super.add(component, constraints, index);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = add(final Component param0, final Object param1, final int param2)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // invokeLater runs Runnables in the order they were posted. A worker's add followed
	         // by its remove(int) is therefore applied in that order, while a call made meanwhile
	         // on the event dispatch thread itself runs at once and can overtake both.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.add(java.awt.Component, java.lang.Object)
	*/
	@Override
	public void add( final Component component, final Object  constraints) {
		// This two-argument form takes no index, so the component goes to the end of the child
		// list. The constraints object is captured by reference, so any change the caller makes to
		// it before the Runnable runs is what the layout manager receives.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.add(component, constraints);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.add(component, constraints);
						} catch (Exception e) {
							// Exceptions from the queued call end here and are only logged. An
							// example is Container's IllegalArgumentException for adding a
							// container's parent to itself. By this time the worker that called
							// add has already moved on.
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = add(final Component param0, final Object param1)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.add(java.awt.PopupMenu)
	*/
	@Override
	public void add( final PopupMenu popup ) {
		// Attaches an AWT PopupMenu, the java.awt popup type rather than a Swing one. Off the
		// event dispatch thread the method returns, and logs its exit, before the popup is
		// attached.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.add(popup);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 // Uses the qualified super call so the attachment runs in PSpinner
	            		 // without passing back through this override.
	            		 EMSpinner.super.add(popup);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = add(final PopupMenu param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.addNotify()
	*/
	@Override
	public void addNotify(  ) {
		// AWT calls addNotify when the component's parent chain becomes displayable. This override
		// keeps that work on the event dispatch thread and defers it when the call comes from
		// elsewhere.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.addNotify();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.addNotify();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = addNotify()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // The hand-off means the work of addNotify happens after the call that triggered it
	         // has returned on the other thread.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.applyComponentOrientation(java.awt.ComponentOrientation)
	*/
	@Override
	public void applyComponentOrientation( final ComponentOrientation o ) {
		// Container.applyComponentOrientation sets o on the container and on every component
		// contained in it, so one queued call reorients the whole subtree.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.applyComponentOrientation(o);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 // Container.applyComponentOrientation throws NullPointerException when o
	            		 // is null. Off the event dispatch thread that exception surfaces only in
	            		 // this log.
	            		 EMSpinner.super.applyComponentOrientation(o);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = applyComponentOrientation(final ComponentOrientation param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.commitEdit()
	*/
	@Override
	public void commitEdit(  ) throws ParseException {
		// From any thread other than the event dispatch thread the caller waits for the commit
		// there, and a ParseException is logged and then rethrown.
		EMLogger.logMethodEntry();
		
		// On the event dispatch thread a ParseException from PSpinner leaves directly through the
		// throws clause, without being logged here.
		if (SwingUtilities.isEventDispatchThread()){
			super.commitEdit();
        }
        else{
        	 // failure is a one-slot holder that the Runnable fills on the event dispatch thread,
        	 // since the anonymous class cannot assign a local. It stays null when the commit
        	 // succeeds.
        	 final ParseException[] failure = new ParseException[1];
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.commitEdit();
						} catch (Exception e) {
							// Only a ParseException is stored. Any other Exception, such as a
							// RuntimeException from the editor, is logged below but not kept, so
							// none of it reaches EMButton.invokeAndRethrow through failure.
							if (e instanceof ParseException) {
								failure[0] = (ParseException) e;
							}
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = commitEdit()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // Unlike the other overrides, this one gives run and failure to
	         // EMButton.invokeAndRethrow instead of SwingUtilities.invokeLater. The exit log below
	         // therefore comes only after that call has returned.
	         EMButton.invokeAndRethrow(run, failure);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.disable()
	*/
	@Override
	public void disable(  ) {
		// disable is the deprecated AWT form of setEnabled(false). It is overridden separately so
		// that direct calls to it follow the same thread rule.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.disable();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.disable();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = disable()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // Called from a worker, disable queues the change, so a read of isEnabled on that
	         // worker straight afterwards can still return true.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.enable()
	*/
	@Override
	public void enable(  ) {
		// This is the deprecated AWT counterpart of setEnabled(true). From a worker the spinner
		// stays disabled until the queued Runnable has run.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.enable();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.enable();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = enable()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.enable(boolean)
	*/
	@Override
	public void enable( final boolean param0 ) {
		// A true param0 enables the spinner and false disables it, matching
		// Component.enable(boolean). The primitive is captured by value, so if the caller flips
		// its own variable after the call, the queued Runnable still uses the value passed.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.enable(param0);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.enable(param0);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = enable(final boolean param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // Queued behind any earlier calls from workers, so enable(false) then enable(true)
	         // from one worker ends enabled.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.flashField()
	*/
	@Override
	public void flashField(  ) {
		// flashField takes no arguments, so the queued Runnable carries nothing but the reference
		// to this spinner.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.flashField();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.flashField();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = flashField()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // Each flashField call from a worker is queued on its own. Several calls in quick
	         // succession therefore run one after another on the event dispatch thread rather than
	         // being merged.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.grabFocus()
	*/
	@Override
	public void grabFocus(  ) {
		// Component documentation directs client code to requestFocusInWindow rather than
		// grabFocus. Here only the thread on which the request is made changes.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.grabFocus();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.grabFocus();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = grabFocus()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // Off the event dispatch thread the focus request is made only when this Runnable
	         // runs, after any focus requests queued before it.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.hide()
	*/
	@Override
	public void hide(  ) {
		// hide is the deprecated AWT form of setVisible(false). From a worker the spinner stays
		// visible until the queued Runnable has run.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.hide();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.hide();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = hide()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.list(java.io.PrintStream, int)
	*/
	@Override
	public void list( final PrintStream param0, final int param1 ) {
		// Container.list prints a description of this container to param0, starting at indentation
		// param1, and lists the immediate children at param1 + 1. For example, param1 = 2 puts the
		// spinner's line at indent 2 and its children's lines at 3.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.list(param0, param1);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.list(param0, param1);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = list(final PrintStream param0, final int param1)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // From a worker, the text is written later on the event dispatch thread. param0 must
	         // still be open then, and output from other writers to that stream can appear before
	         // it.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.list(java.io.PrintWriter, int)
	*/
	@Override
	public void list( final PrintWriter param0, final int param1 ) {
		// This is the PrintWriter form of the indented listing. The writer is captured by
		// reference and written to only when the Runnable runs.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.list(param0, param1);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.list(param0, param1);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = list(final PrintWriter param0, final int param1)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // The worker's call returns with nothing yet written to param0.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.list()
	*/
	@Override
	public void list(  ) {
		// The no-argument form writes to System.out, starting at indentation zero.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.list();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.list();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = list()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.list(java.io.PrintStream)
	*/
	@Override
	public void list( final PrintStream param0 ) {
		// Writes to param0 starting at indentation zero. Off the event dispatch thread the output
		// is deferred like the indented form.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.list(param0);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.list(param0);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = list(final PrintStream param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.list(java.io.PrintWriter)
	*/
	@Override
	public void list( final PrintWriter param0 ) {
		// The PrintWriter counterpart of list(PrintStream), starting at indentation zero.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.list(param0);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.list(param0);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = list(final PrintWriter param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.move(int, int)
	*/
	@Override
	public void move( final int param0, final int param1 ) {
		// move is the deprecated AWT form of setLocation(int, int). param0 is x and param1 is y,
		// in the parent's coordinate space.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.move(param0, param1);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.move(param0, param1);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = move(final int param0, final int param1)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // Both ints are captured by value when the call is made, so move(10, 20) from a
	         // worker places the spinner at 10, 20 whatever the worker computes next.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.nextFocus()
	*/
	@Override
	public void nextFocus(  ) {
		// nextFocus is the deprecated Component method replaced by transferFocus. The hand-off
		// delays the focus move until queued work posted before it has run.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.nextFocus();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.nextFocus();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = nextFocus()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.paint(java.awt.Graphics)
	*/
	@Override
	public void paint( final Graphics graphics ) {
		// On the event dispatch thread this paints into graphics immediately. From other threads
		// the same Graphics object is painted into immediately too, on the calling thread.
		EMLogger.logMethodEntry();
		
		// Repaints that Swing schedules through its repaint machinery arrive on the event dispatch
		// thread and take this branch.
		if (SwingUtilities.isEventDispatchThread()){
			super.paint(graphics);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 // The try block also wraps the synchronous path. Off the event dispatch
	            	 // thread a painting failure is logged and swallowed, while on the event
	            	 // dispatch thread it propagates to the caller.
	            	 try{
	            		 EMSpinner.super.paint(graphics);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = paint(final Graphics param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // run() is called directly rather than posted, so graphics is used on this thread and
	         // painting is finished before paint returns. The caller can therefore dispose of
	         // graphics as soon as paint is done.
	         run.run();
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.remove(int)
	*/
	@Override
	public void remove( final int param0 ) {
		// param0 is a child index from 0 to getComponentCount() - 1. Container.remove(int) throws
		// ArrayIndexOutOfBoundsException outside that range, and off the event dispatch thread
		// that exception is only logged.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.remove(param0);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.remove(param0);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = remove(final int param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // The index is read against the child list as it stands when the Runnable runs. For
	         // example, a worker calls add(a, null) and then remove(0); both are queued in that
	         // order, so remove(0) removes whatever is at index 0 after a has been appended, which
	         // is a only if the spinner had no children before.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.remove(java.awt.Component)
	*/
	@Override
	public void remove( final Component param0 ) {
		// Removes param0 by reference. Unlike remove(int), the result does not depend on the
		// child's position at the time the Runnable runs.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.remove(param0);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.remove(param0);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = remove(final Component param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.remove(java.awt.MenuComponent)
	*/
	@Override
	public void remove( final MenuComponent param0 ) {
		// Detaches a popup menu previously attached with add(PopupMenu), using the same
		// queued-or-direct rule.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.remove(param0);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.remove(param0);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = remove(final MenuComponent param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.removeAll()
	*/
	@Override
	public void removeAll(  ) {
		// Clears every child in one call. Queued from a worker, it also removes children whose add
		// calls from workers were posted before it, since those run first.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.removeAll();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.removeAll();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = removeAll()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.removeNotify()
	*/
	@Override
	public void removeNotify(  ) {
		// AWT calls removeNotify when the component leaves a displayable hierarchy. This is the
		// mirror of addNotify, with the same deferral when called off the event dispatch thread.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.removeNotify();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.removeNotify();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = removeNotify()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setAlignmentX(float)
	*/
	@Override
	public void setAlignmentX( final float alignmentX ) {
		// alignmentX is a float on which Component.LEFT_ALIGNMENT is 0.0, CENTER_ALIGNMENT 0.5 and
		// RIGHT_ALIGNMENT 1.0. Layouts such as BoxLayout read it when placing the spinner.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setAlignmentX(alignmentX);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setAlignmentX(alignmentX);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setAlignmentX(final float param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setAlignmentY(float)
	*/
	@Override
	public void setAlignmentY( final float alignmentY ) {
		// On alignmentY, Component.TOP_ALIGNMENT is 0.0, CENTER_ALIGNMENT 0.5 and BOTTOM_ALIGNMENT
		// 1.0. The float is captured by value at call time.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setAlignmentY(alignmentY);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setAlignmentY(alignmentY);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setAlignmentY(final float param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setAutoscrolls(boolean)
	*/
	@Override
	public void setAutoscrolls( final boolean autoscrolls ) {
		// autoscrolls is a primitive boolean, so the value applied is the one passed, even if the
		// caller's variable changes before the Runnable runs.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setAutoscrolls(autoscrolls);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setAutoscrolls(autoscrolls);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setAutoscrolls(final boolean param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setBackground(java.awt.Color)
	*/
	@Override
	public void setBackground( final Color color ) {
		// Component.setBackground with null makes the spinner inherit its parent's background.
		// java.awt.Color is immutable, so the captured reference fixes the colour that is applied.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setBackground(color);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setBackground(color);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setBackground(final Color param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setBorder(javax.swing.border.Border)
	*/
	@Override
	public void setBorder( final Border border ) {
		// The Border is captured by reference. A border object shared with other components is
		// installed on this spinner when the Runnable runs.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setBorder(border);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setBorder(border);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setBorder(final Border param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setBounds(int, int, int, int)
	*/
	@Override
	public void setBounds( final int param0, final int param1, final int param2, final int param3 ) {
		// param0 and param1 are x and y in the parent's coordinates, and param2 and param3 are
		// width and height. For example, setBounds(5, 10, 80, 20) from a worker leaves the old
		// bounds in place until the Runnable runs, and a layout manager can later replace them.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setBounds(param0, param1, param2, param3);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setBounds(param0, param1, param2, param3);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setBounds(final int param0, final int param1, final int param2, final int param3)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setBounds(java.awt.Rectangle)
	*/
	@Override
	public void setBounds( final Rectangle bounds ) {
		// bounds is a mutable Rectangle read only when the Runnable runs. For example, if a worker
		// passes r = (0, 0, 80, 20) and then sets r.width = 120 before the event dispatch thread
		// reaches the call, the spinner ends up 120 wide.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setBounds(bounds);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setBounds(bounds);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setBounds(final Rectangle param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setColumns(int)
	*/
	@Override
	public void setColumns( final int columns ) {
		// columns reaches PSpinner unchanged. No range check is made here, so zero or a negative
		// count has whatever effect PSpinner gives it.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setColumns(columns);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setColumns(columns);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setColumns(final int param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setComponentOrientation(java.awt.ComponentOrientation)
	*/
	@Override
	public void setComponentOrientation( final ComponentOrientation o ) {
		// Component.setComponentOrientation changes only this component, unlike
		// applyComponentOrientation above, and leaves contained components as they were.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setComponentOrientation(o);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setComponentOrientation(o);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setComponentOrientation(final ComponentOrientation param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setCursor(java.awt.Cursor)
	*/
	@Override
	public void setCursor( final Cursor cursor ) {
		// Component.setCursor with null makes the spinner use its parent's cursor. The Cursor
		// reference is captured as passed.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setCursor(cursor);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setCursor(cursor);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setCursor(final Cursor param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setEditor(javax.swing.JComponent)
	*/
	@Override
	public void setEditor( final JComponent comp ) {
		// comp replaces the spinner's editor through PSpinner. Any exception PSpinner raises for
		// an unsuitable comp is only logged when this is called off the event dispatch thread, so
		// the worker cannot tell that the editor was not installed.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setEditor(comp);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setEditor(comp);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setEditor(final JComponent param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setEnabled(boolean)
	*/
	@Override
	public void setEnabled( final boolean enabled ) {
		// setEnabled is the public replacement for the deprecated enable and disable. From a
		// worker the new state takes effect only once the queued Runnable has run.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setEnabled(enabled);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setEnabled(enabled);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setEnabled(final boolean param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setFocusable(boolean)
	*/
	@Override
	public void setFocusable( final boolean focusable ) {
		// focusable is captured by value. A focus request queued before this call still runs under
		// the old focusable setting.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setFocusable(focusable);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setFocusable(focusable);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setFocusable(final boolean param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setFont(java.awt.Font)
	*/
	@Override
	public void setFont( final Font font ) {
		// Component.setFont with null makes the spinner inherit its parent's font. The Font
		// reference is captured as passed.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setFont(font);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setFont(font);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setFont(final Font param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setForeground(java.awt.Color)
	*/
	@Override
	public void setForeground( final Color fg ) {
		// As with setBackground, null means the parent's foreground colour is inherited, and the
		// immutable Color fixes the value at call time.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setForeground(fg);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setForeground(fg);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setForeground(final Color param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setLayout(java.awt.LayoutManager)
	*/
	@Override
	public void setLayout( final LayoutManager layoutManager ) {
		// The layout manager object is captured by reference and installed only when the Runnable
		// runs, after any layout changes queued before it.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setLayout(layoutManager);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setLayout(layoutManager);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setLayout(final LayoutManager param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setLocale(java.util.Locale)
	*/
	@Override
	public void setLocale( final Locale locale ) {
		// locale is captured by reference. java.util.Locale is immutable, so the locale applied is
		// the one passed.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setLocale(locale);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setLocale(locale);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setLocale(final Locale param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setLocation(java.awt.Point)
	*/
	@Override
	public void setLocation( final Point p ) {
		// p is a mutable Point read only when the Runnable runs. For example, if a worker passes p
		// = (10, 20) and then sets p.x = 30 before the event dispatch thread runs the call, the
		// spinner is placed at 30, 20.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setLocation(p);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setLocation(p);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setLocation(final Point param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setLocation(int, int)
	*/
	@Override
	public void setLocation( final int x, final int y ) {
		// x and y are captured by value, so unlike setLocation(Point) later changes on the
		// caller's side cannot affect where the spinner lands.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setLocation(x, y);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setLocation(x, y);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setLocation(final int param0, final int param1)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setMandatoryEntry(boolean)
	*/
	@Override
	public void setMandatoryEntry( final boolean value ) {
		// value is a primitive boolean captured at call time and passed to PSpinner unchanged.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setMandatoryEntry(value);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setMandatoryEntry(value);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setMandatoryEntry(final boolean param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setMaximumSize(java.awt.Dimension)
	*/
	@Override
	public void setMaximumSize( final Dimension maximumSize ) {
		// maximumSize is a mutable Dimension read when the Runnable runs. For example, passing d =
		// (200, 30) and then setting d.height = 40 before the call runs yields a maximum height of
		// 40.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setMaximumSize(maximumSize);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setMaximumSize(maximumSize);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setMaximumSize(final Dimension param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setMinimumSize(java.awt.Dimension)
	*/
	@Override
	public void setMinimumSize( final Dimension minimumSize ) {
		// minimumSize is handled like maximumSize: the Dimension is read only when the queued call
		// runs, so a caller that reuses one Dimension for several calls affects every call still
		// in the queue.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setMinimumSize(minimumSize);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setMinimumSize(minimumSize);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setMinimumSize(final Dimension param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setModel(javax.swing.SpinnerModel)
	*/
	@Override
	public void setModel( final SpinnerModel model ) {
		// A new model replaces the current one only when the Runnable runs. A setValue queued
		// before this call therefore applies to the old model, and one queued after it applies to
		// the new model.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setModel(model);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setModel(model);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setModel(final SpinnerModel param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setName(java.lang.String)
	*/
	@Override
	public void setName( final String aName ) {
		// String is immutable, so capturing aName fixes the name at call time, even though it is
		// applied later.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setName(aName);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setName(aName);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setName(final String param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setNextFocusableComponent(java.awt.Component)
	*/
	@Override
	public void setNextFocusableComponent( final Component aComponent ) {
		// setNextFocusableComponent is a deprecated JComponent method, replaced by
		// FocusTraversalPolicy. The override only moves the call onto the event dispatch thread.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setNextFocusableComponent(aComponent);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setNextFocusableComponent(aComponent);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setNextFocusableComponent(final Component param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setOpaque(boolean)
	*/
	@Override
	public void setOpaque( final boolean isOpaque ) {
		// isOpaque is captured by value. Until the Runnable runs, painting still uses the previous
		// opacity.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setOpaque(isOpaque);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setOpaque(isOpaque);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setOpaque(final boolean param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setPreferredSize(java.awt.Dimension)
	*/
	@Override
	public void setPreferredSize( final Dimension preferredSize ) {
		// JComponent.setPreferredSize with null makes the UI delegate be asked for the preferred
		// size again. A non-null Dimension is read only when the Runnable runs.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setPreferredSize(preferredSize);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setPreferredSize(preferredSize);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setPreferredSize(final Dimension param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setRequestFocusEnabled(boolean)
	*/
	@Override
	public void setRequestFocusEnabled( final boolean requestFocusEnabled ) {
		// JComponent documents this flag as a hint, typically honoured for mouse-initiated focus.
		// Here it is only moved onto the event dispatch thread.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setRequestFocusEnabled(requestFocusEnabled);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setRequestFocusEnabled(requestFocusEnabled);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setRequestFocusEnabled(final boolean param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setSize(java.awt.Dimension)
	*/
	@Override
	public void setSize( final Dimension d ) {
		// d is a mutable Dimension read when the Runnable runs. A layout manager may later replace
		// the size set here.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setSize(d);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setSize(d);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setSize(final Dimension param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setSize(int, int)
	*/
	@Override
	public void setSize( final int width, final int height ) {
		// width and height are captured by value. For example, setSize(120, 24) from a worker
		// applies exactly 120 by 24 when the Runnable runs.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setSize(width, height);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setSize(width, height);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setSize(final int param0, final int param1)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setTextFieldToEditor(javax.swing.JFormattedTextField)
	*/
	@Override
	public void setTextFieldToEditor( final JFormattedTextField textField ) {
		// textField is captured by reference and handed to PSpinner on the event dispatch thread.
		// A failure in PSpinner is only logged on the worker path.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setTextFieldToEditor(textField);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setTextFieldToEditor(textField);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setTextFieldToEditor(final JFormattedTextField param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setToolTipText(java.lang.String)
	*/
	@Override
	public void setToolTipText( final String text ) {
		// JComponent.setToolTipText with null turns the tool tip off. A String argument is
		// immutable, so the text shown is the text passed.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setToolTipText(text);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setToolTipText(text);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setToolTipText(final String param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setUnmodifiedValue(java.lang.Object)
	*/
	@Override
	public void setUnmodifiedValue( final Object value ) {
		// value is an Object captured by reference. If it is mutable, its state when the Runnable
		// runs is what PSpinner receives.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setUnmodifiedValue(value);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setUnmodifiedValue(value);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setUnmodifiedValue(final Object param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setValue(java.lang.Object)
	*/
	@Override
	public void setValue( final Object value ) {
		// From a worker, setValue(5) returns before the model sees 5, so the worker's own getValue
		// right afterwards can still return the previous value. Because of the FIFO order, a later
		// setValue queued from the same worker wins.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setValue(value);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setValue(value);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setValue(final Object param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // A value the model rejects raises its exception on the event dispatch thread. That
	         // exception ends in the catch above, not at the caller.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}
	  
	 
	/**
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.setVisible(boolean)
	*/
	@Override
	public void setVisible( final boolean flag ) {
		// The spinner shows or hides only when the Runnable runs. flag is captured by value at
		// call time.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.setVisible(flag);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.setVisible(flag);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = setVisible(final boolean param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.show(boolean)
	*/
	@Override
	public void show( final boolean param0 ) {
		// show(boolean) is the deprecated AWT form of setVisible. A true param0 shows the spinner
		// and false hides it.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.show(param0);
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.show(param0);
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = show(final boolean param0)");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.show()
	*/
	@Override
	public void show(  ) {
		// show() is the deprecated AWT form of setVisible(true), with the same queued-or-direct
		// rule.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.show();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.show();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = show()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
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
	* 
	*
	* @see com.jalsalor.widgets.spinner.PSpinner.transferFocusUpCycle()
	*/
	@Override
	public void transferFocusUpCycle(  ) {
		// Component.transferFocusUpCycle moves the focus up one focus traversal cycle. Queued from
		// a worker, it runs after focus calls posted before it.
		EMLogger.logMethodEntry();
		
		if (SwingUtilities.isEventDispatchThread()){
			super.transferFocusUpCycle();
        }
        else{
        	 Runnable run = new Runnable()
	         {
	             public void run()
	             {
	            	 try{
	            		 EMSpinner.super.transferFocusUpCycle();
						} catch (Exception e) {
							EMLogger.logError("Exception occured during operation;" +e.getMessage()+"method = transferFocusUpCycle()");
							
							Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					        StringBuilder stackTrace= new StringBuilder();
					        while (iterator.hasNext()) {
					            Thread key = iterator.next();
					            StackTraceElement[] stElement=stackValues.get(key);
					            for (int i =0; i<stElement.length; i++) {
					            	stackTrace.append("\n\t"+stElement[i].toString());
					            }
					        }
					        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
						}
	             }

	         };

	         // As in the other invokeLater overrides, the exit below is logged before this
	         // Runnable has run when the call comes from a thread other than the event dispatch
	         // thread.
	         SwingUtilities.invokeLater(run);
        }
		EMLogger.logMethodExit();
	}

	
}
