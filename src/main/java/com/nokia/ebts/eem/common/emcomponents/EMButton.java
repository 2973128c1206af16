/*
 * Moves the construction and the state changes of a PButton onto the Swing event dispatch thread.
 * The static getInstance overloads build the button, directly when already on the EDT and
 * otherwise through invokeAndWait, return it and record it in a shared static slot, with failures
 * passing through creationFailure, which logs them and rethrows. The overrides share one shape: on
 * the EDT they call PButton's version at once, elsewhere they wrap that call in a Runnable queued
 * with invokeLater, whose exceptions are logged together with a dump of all thread stacks. paint
 * alone runs its Runnable on the calling thread.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.buttons.PButton;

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
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Concretizes {@link PButton} <br>
 * 
 * Every Swing call to this component is delegated to Event Dispatcher Thread (EDT),
 * except paint, which off the EDT draws at once on the calling thread
 * 
 * To instantiate this concrete object use the respective factory method.
 */
@SuppressWarnings("serial")
public class EMButton extends PButton{

	/**
	 * Holds the button built by the most recent getInstance call of any overload. Each factory
	 * writes it, but returns the button it built itself. It is static, so every overload and every calling thread
	 * share this one slot. It keeps a reference to the last button built until a newer one
	 * replaces it. Only the factory methods write it.
	 */
	private static EMButton myLastCreatedInstance = null;

	/**
	 * Logs the cause of a failed construction or wait, keeps the interrupt status, and gives the
	 * exception for the factory method to throw. The factory methods of the other EM components
	 * use it too.
	 */
	public static RuntimeException creationFailure(Exception ex) {
		// A method that throws InterruptedException clears the thread's interrupt flag, so setting
		// it again here lets code further up the calling thread still see the interrupt.
		if (ex instanceof InterruptedException) {
			Thread.currentThread().interrupt();
		}
		// invokeAndWait wraps whatever the task threw in an InvocationTargetException, so taking
		// its cause makes the log and the rethrow show the real failure. Example: a constructor
		// throwing IllegalArgumentException arrives as
		// InvocationTargetException(IllegalArgumentException) and leaves as the
		// IllegalArgumentException itself. An InterruptedException, or an
		// InvocationTargetException whose cause is null, is used as it stands.
		Throwable cause = (ex instanceof InvocationTargetException && ex.getCause() != null) ? ex.getCause() : ex;
		// The cause's stack trace is rendered into a string so that it goes to EMLogger as a
		// single error entry.
		StringWriter causeTrace = new StringWriter();
		cause.printStackTrace(new PrintWriter(causeTrace));
		EMLogger.logError("Cause :\n" + causeTrace.toString());
		// An Error is thrown from inside this method, so in that case the caller's throw statement
		// is not reached and the Error reaches the caller unwrapped.
		if (cause instanceof Error) {
			throw (Error) cause;
		}
		// Unchecked causes are returned as they are, and checked ones such as InterruptedException
		// are wrapped in IllegalStateException to fit the return type. The method only returns the
		// exception, so the caller must throw it.
		return (cause instanceof RuntimeException) ? (RuntimeException) cause : new IllegalStateException(cause);
	}

	/**
	 * Runs the task on the EDT and waits for it, then throws the exception that the task stored in
	 * failure[0]. The EM components use it where a caller off the EDT must see the failure of a
	 * method that declares it.
	 */
	public static <E extends Exception> void invokeAndRethrow(final Runnable task, final E[] failure) throws E {
		// Precondition: call this off the EDT, because on the EDT invokeAndWait throws an Error,
		// which the catch of Exception below does not intercept. failure must have at least one
		// slot, and the task is expected to store a checked failure in failure[0] instead of
		// throwing it.
		try {
			SwingUtilities.invokeAndWait(task);
		} catch (Exception ex) {
			// This is reached when the wait is interrupted or the task throws an unchecked
			// exception. creationFailure logs it and turns it into the unchecked exception thrown
			// here, so failure[0] is not looked at on this path.
			throw creationFailure(ex);
		}
		// invokeAndWait returns only after the task has finished, so a value stored in failure[0]
		// on the EDT is visible here. Example: a task that catches an IOException and stores it
		// makes this method throw that IOException to the caller, while a task that stores nothing
		// leaves null and the method returns normally.
		if (failure[0] != null) {
			throw failure[0];
		}
	}

	/**
	 * Use the factory method
	 */
	public EMButton(Action a) {
		// The Action goes to PButton unchanged, and this class keeps no reference of its own to
		// it.
		super(a);
        // Constructors do not check the thread themselves; only the getInstance methods move
        // construction onto the EDT. Logging follows super because Java requires the superclass
        // constructor call to come first.
        EMLogger.logMethodEntry();        
        EMLogger.logMethodExit();
	}
	/**
	 * Instantiates this class
	 */
	public static EMButton  getInstance(final Action a)
	{
        // Entry is logged on the calling thread before the thread check, so it is logged once per
        // call whichever branch then runs.
        EMLogger.logMethodEntry();
        // The thread check must come before invokeAndWait, because that call throws an Error when
        // it is made on the EDT itself. On the EDT the button is therefore built directly, with no
        // queueing.
        final EMButton[] created = new EMButton[1];
        if (SwingUtilities.isEventDispatchThread()) {
    		// The one-slot array lets the anonymous Runnable below hand the new button back, since
    		// a captured local must be effectively final and cannot be assigned. The chained
    		// assignment stores the same button in both the array and the static field.
    		myLastCreatedInstance = created[0] = new EMButton (a);
		} else {
    		// The Runnable captures a and created, which is why both are final.
    		Runnable doRun = new Runnable() {
				@Override
				public void run() {
    		        // The write to created[0] happens on the EDT before invokeAndWait returns, so
    		        // the waiting thread reads the finished button. The static field is written
    		        // here on the EDT, but on the calling thread in the direct branch above.
    		        EMButton.myLastCreatedInstance= created[0] = new EMButton (a);
				}
			};
			try {
				// This uses invokeAndWait, not invokeLater, because the caller needs the finished
				// button as the return value. The calling thread blocks until the constructor has
				// run on the EDT. If the constructor throws, the exception arrives here wrapped in
				// an InvocationTargetException. If the waiting thread is interrupted, an
				// InterruptedException arrives instead, and the queued constructor may still run
				// later and write the field after this method has returned.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Failures are logged with the cause's stack and then rethrown, so the caller gets
				// an exception instead of a button. An interrupt keeps the thread's interrupt status.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMButton( final Action param0)");
				// The dump covers every live thread in the JVM, not just the one that failed, so
				// the EDT's own stack is part of the log. Frames from all threads are appended one
				// after another, with no thread names between them.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				// The dump is built only on this failure path, so a normal construction spends no
				// time gathering thread stacks.
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" +stElement[i].toString());
					}
				}
				// The whole dump goes out as one log entry, after the entry that names the failed
				// constructor.
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// ex here is either an InvocationTargetException from the constructor or an
				// InterruptedException from the wait. creationFailure logs the cause's own trace
				// as a second, narrower entry and returns what is thrown. Example: an interrupt
				// sets the flag again and leaves as IllegalStateException wrapping the
				// InterruptedException.
				throw creationFailure(ex);
			}
		}
		// Exit is logged only when a button was built.
		EMLogger.logMethodExit();		
		// The button built by this call is returned, even if another factory call has written
		// the field in between.
		return created[0];
	}
	/**
	 * Use the factory method
	 */
	public EMButton(Icon icon) {
		// The icon goes to PButton's single-argument constructor as given, and this class does not
		// check it.
		super(icon);
        EMLogger.logMethodEntry();        
        EMLogger.logMethodExit();
	}
	/**
	 * Instantiates this class
	 */
	public static EMButton  getInstance(final Icon icon)
	{
        // As with the other overloads, entry is logged before any thread switch, on the thread
        // that asked for the button.
        EMLogger.logMethodEntry();
        // The same scheme as getInstance(Action): the button is built directly on the EDT, and
        // through invokeAndWait on any other thread.
        final EMButton[] created = new EMButton[1];
        if (SwingUtilities.isEventDispatchThread()) {
    		// On the EDT the constructor runs inside this call, so an exception from it propagates
    		// at once, without the logging and the thread dump of the other branch.
    		myLastCreatedInstance = created[0] = new EMButton (icon);
		} else {
    		Runnable doRun = new Runnable() {
				@Override
				public void run() {
    		        // The icon is captured by the Runnable and read on the EDT, while the caller's
    		        // thread waits in invokeAndWait.
    		        EMButton.myLastCreatedInstance= created[0] = new EMButton (icon);
				}
			};
			try {
				// The wait has no timeout. If the EDT is busy with long work queued earlier, this
				// thread stays here until the EDT reaches the constructor.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The same failure handling as getInstance(Action). The failure is
				// rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMButton( final Icon param0)");
				// The dump is taken on the calling thread after invokeAndWait failed, so it shows
				// the waiting thread's own frames together with the EDT's frames at that moment.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" +stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// On failure every factory leaves through this throw, so the exit log and the
				// return below are skipped.
				throw creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();		
		// created[0] cannot be null here, because each branch either assigns it or leaves the
		// method through an exception.
		return created[0];
	}
	/**
	 * Use the factory method
	 */
	public EMButton(String text, Icon icon) {
		// The text and the icon go to PButton's two-argument constructor in that order.
		super(text, icon);
        EMLogger.logMethodEntry();        
        EMLogger.logMethodExit();
	}
	/**
	 * Instantiates this class
	 */
	public static EMButton  getInstance(final String text, final Icon icon)
	{
        // Only this overload takes two arguments, so a call such as getInstance(null, null)
        // compiles without a cast and lands here.
        EMLogger.logMethodEntry();
        // The same scheme as getInstance(Action), passing both text and icon to the constructor.
        final EMButton[] created = new EMButton[1];
        if (SwingUtilities.isEventDispatchThread()) {
    		// This class checks neither argument, so a null text or a null icon is passed to
    		// PButton as given.
    		myLastCreatedInstance = created[0] = new EMButton (text, icon);
		} else {
    		Runnable doRun = new Runnable() {
				@Override
				public void run() {
    		        // Both captured arguments are final parameters, so the EDT reads exactly the
    		        // values this call received.
    		        EMButton.myLastCreatedInstance= created[0] = new EMButton (text, icon);
				}
			};
			try {
				// invokeAndWait posts to the end of the event queue, so the constructor runs only
				// after every event already waiting there.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The same failure handling as getInstance(Action). The failure is
				// rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMButton( final String param0,  final Icon param1)");
				// The map holds one stack array for each live thread at the moment it is taken,
				// and the loop below turns those arrays into text.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" +stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// The log names the two-argument constructor, and creationFailure then logs the
				// unwrapped cause on its own.
				throw creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();		
		// The button returned is the one this call's Runnable built, not whatever the shared
		// static field holds now.
		return created[0];
	}
	/**
	 * Use the factory method
	 */
	public EMButton(String text) {
		// The text goes to PButton's single-String constructor without any check here.
		super(text);
        EMLogger.logMethodEntry();        
        EMLogger.logMethodExit();
	}
	/**
	 * Instantiates this class
	 */
	public static EMButton  getInstance(final String text)
	{
        // A bare getInstance(null) does not compile, because the Action, Icon and String overloads
        // all accept null, so callers who mean this overload with no text must cast, as in
        // getInstance((String) null).
        EMLogger.logMethodEntry();
        // The same scheme as getInstance(Action), passing the text.
        final EMButton[] created = new EMButton[1];
        if (SwingUtilities.isEventDispatchThread()) {
    		// On the EDT the text reaches the constructor synchronously, and any exception it
    		// throws goes straight to the caller.
    		myLastCreatedInstance = created[0] = new EMButton (text);
		} else {
    		Runnable doRun = new Runnable() {
				@Override
				public void run() {
    		        // This assignment is the only place where the Runnable's result leaves the
    		        // EDT, through the shared array.
    		        EMButton.myLastCreatedInstance= created[0] = new EMButton (text);
				}
			};
			try {
				// This blocks the calling thread until the EDT has run the constructor, or until
				// the wait is interrupted.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The same failure handling as getInstance(Action). The failure is
				// rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMButton( final String param0)");
				// The map is read only when construction has already failed, so its cost is
				// confined to the failure path.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" +stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Whatever creationFailure returns is thrown here, so the caller gets either the
				// constructor's own unchecked exception or an IllegalStateException.
				throw creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();		
		// The returned reference belongs to this call alone, even when several threads build
		// buttons at once.
		return created[0];
	}
	/**
	 * Use the factory method
	 */
	public EMButton() {
		// PButton's no-argument constructor runs first, then this constructor logs entry and exit
		// with nothing in between.
		super();
        EMLogger.logMethodEntry();        
        EMLogger.logMethodExit();
	}
	/**
	 * Instantiates this class
	 */
	public static EMButton  getInstance()
	{
        // There is no argument to capture here, so the Runnable below needs only the created
        // array.
        EMLogger.logMethodEntry();
        // The same scheme as getInstance(Action), with the no-argument constructor.
        final EMButton[] created = new EMButton[1];
        if (SwingUtilities.isEventDispatchThread()) {
    		// The static field and the return slot get the same new button in one chained
    		// assignment.
    		myLastCreatedInstance = created[0] = new EMButton ();
		} else {
    		Runnable doRun = new Runnable() {
				@Override
				public void run() {
    		        // Running on the EDT, this also overwrites any button a concurrent factory
    		        // call stored in the static field moments before.
    		        EMButton.myLastCreatedInstance= created[0] = new EMButton ();
				}
			};
			try {
				// If this thread is interrupted while it waits, control goes to the catch below
				// and no button is returned.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The same failure handling as getInstance(Action). The failure is
				// rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMButton()");
				// The dump covers threads that have nothing to do with this button, so it can be
				// large on an application with many threads.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t" +stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// The caller receives an exception in place of a button, and the log holds the
				// constructor name, the thread dump and the cause's trace.
				throw creationFailure(ex);
			}
		}
		// Only the successful path logs exit, so a failed construction shows an entry with no
		// matching exit in the log.
		EMLogger.logMethodExit();		
		return created[0];
	}

	
	/**
	 * Every override below follows one pattern. On the EDT, PButton's version runs at once, and
	 * any exception it throws reaches the caller. On any other thread the call is queued with
	 * invokeLater, and this method returns before the change has happened. A getter read on that
	 * thread right afterwards can therefore still see the old state. Exceptions thrown by the
	 * queued call are logged on the EDT and never reach the caller. Calls queued from one thread
	 * run in the order they were made.
	 */
	@Override
	public void add(final Component component, final Object constraints, final int index) { 
        // Off the EDT the insertion happens only when the EDT reaches it, so getComponentCount()
        // read on the calling thread right after can still give the old count. By Container's rule
        // an index of -1 appends at the end, while an out-of-range index makes Container throw
        // IllegalArgumentException, which reaches the caller only on the EDT branch.
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.add( component, constraints, index);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        // EMButton.super names PButton's version. A plain call from inside the Runnable would
	        // go through this override again.
	        EMButton.super.add( component, constraints, index);
	       } catch (Exception ex) { 
	         // getMessage() may return null, and string concatenation then writes the text null.
	         // The suffix names the overridden method, and it is the only part of the entry that
	         // tells which override failed.
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1, final int param2)");
	         // The dump is taken on the EDT after the failure, so the EDT's frames show this catch
	         // block rather than the code that queued the call. The queuing thread's stack at the
	         // time of the call is not recorded.
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
	            } 
	          } 
	          EMLogger.logError("StackTrace :\n"+stackTrace.toString()); 
	        } 
	       } 
	      }; 
	     // invokeLater never blocks the caller, so these void methods return at once even while
	     // the EDT is busy.
	     SwingUtilities.invokeLater(run);
	    } 
	    // Exit is logged once the task is queued, not once it has run.
	    EMLogger.logMethodExit(); 
	  }
	/**
	 * The component and its constraints are captured by reference, so a constraints object the
	 * caller changes before the task runs is read in its changed form. Example: on a button with
	 * no children, add(label, c) from a worker followed at once by getComponent(0) on that thread
	 * can throw ArrayIndexOutOfBoundsException, because the task has not yet run.
	 */
	@Override
	public void add(final Component component, final Object constraints) {
        EMLogger.logMethodEntry(); 
 	    // This check, and the ones in every method below, is what keeps nested calls from being
 	    // queued twice. When PButton's code calls back into another override here, it does so on
 	    // the EDT, so that inner call takes the direct branch.
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.add( component, constraints);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.add( component, constraints);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
	            } 
	          } 
	          EMLogger.logError("StackTrace :\n"+stackTrace.toString()); 
	        } 
	       } 
	      }; 
	     // The Runnable keeps this button, the component and the constraints reachable until the
	     // EDT has run it, even if the caller drops its own references.
	     SwingUtilities.invokeLater(run);
	    } 
	    EMLogger.logMethodExit(); 
	  }
	/**
	 * The popup is attached only when the EDT runs the task. Since calls from one thread keep
	 * their order, add(popup) followed by remove(popup) from the same worker attaches and then
	 * detaches it.
	 */
	@Override
	public void add(final PopupMenu popup) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.add( popup);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.add( popup);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final PopupMenu param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * addNotify makes the button displayable, and when queued it takes effect later, so
	 * isDisplayable() checked on the calling thread straight after can still be false. When a
	 * parent's addNotify reaches this override on the EDT, the direct branch runs.
	 */
	@Override
	public void addNotify() {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.addNotify();
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.addNotify();
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addNotify()");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Container's version sets the orientation of this button and of all components it contains. A
	 * null orientation makes Container throw NullPointerException, which on the EDT reaches the
	 * caller and off the EDT only appears in the log.
	 */
	@Override
	public void applyComponentOrientation(final ComponentOrientation orientation) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.applyComponentOrientation( orientation);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.applyComponentOrientation( orientation);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = applyComponentOrientation(final ComponentOrientation param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is a deprecated Component method. When queued, isEnabled() on the calling thread keeps
	 * its previous value until the EDT runs the task, and a setEnabled(true) queued later from the
	 * same thread runs after it, so the button ends up enabled.
	 */
	@Override
	public void disable() {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.disable();
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.disable();
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = disable()");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This mirrors disable(). A worker that calls disable() and then enable() gets both tasks
	 * queued in that order, and the button is enabled once the EDT has run both.
	 */
	@Override
	public void enable() {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.enable();
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.enable();
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable()");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The flag is captured as a final boolean, so each queued call applies the value it was given.
	 * Example: enable(false) then enable(true) from one thread leave the button enabled.
	 */
	@Override
	public void enable(final boolean enabled) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.enable(enabled);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.enable( enabled);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable(final boolean param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Focus moves only when the EDT runs the task, so hasFocus() on the calling thread right after
	 * the call can still be false.
	 */
	@Override
	public void grabFocus() {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.grabFocus();
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.grabFocus();
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = grabFocus()");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is a deprecated Component method. Queued from a worker, the button stays showing until
	 * the EDT runs the task, and a show() queued afterwards from the same thread runs after it.
	 */
	@Override
	public void hide() {

	      EMLogger.logMethodEntry(); 
	 	    if (SwingUtilities.isEventDispatchThread()) { 
		        super.hide();
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.hide();
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = hide()");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Component writes indent spaces before each line. When queued, the listing is written later
	 * on the EDT, so it can appear after output the caller writes once this method returns.
	 * Example: list(System.out, 2) followed by System.out.println("done") on a worker may print
	 * done first.
	 */
	@Override
	public void list(final PrintStream out, final int indent) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.list(out, indent);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.list( out, indent);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0, final int param1)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The writer is used on the EDT while the caller still holds it. If the caller closes it
	 * before the task runs, PrintWriter records the failed writes as an error instead of throwing,
	 * so nothing reaches the log either.
	 */
	@Override
	public void list(final PrintWriter writer, final int indent) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.list(writer, indent);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.list( writer, indent);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0, final int param1)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Component's version prints to System.out at indent 0, so from a worker thread the listing
	 * appears on standard output only once the EDT gets to it.
	 */
	@Override
	public void list() {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.list();
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.list();
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list()");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This has the same timing as list(PrintStream, int), with no indent, and the stream is
	 * captured by reference and written from the EDT.
	 */
	@Override
	public void list(final PrintStream out) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.list( out);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.list( out);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Because the listing is written on the EDT, a caller that reads the writer's target, for
	 * example a StringWriter, right after this call may find nothing there yet.
	 */
	@Override
	public void list(final PrintWriter writer) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.list( writer);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.list( writer);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is a deprecated Component method taking coordinates in the parent's space. Example:
	 * move(10, 20) from a worker returns at once, getX() on that thread may still report the old
	 * position, and only after the EDT has run the task is the location (10, 20).
	 */
	@Override
	public void move(final int x, final int y) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.move(x, y);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.move( x, y);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = move(final int param0, final int param1)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is a deprecated JComponent method. The next component is worked out from the focus
	 * cycle as it stands when the EDT runs the task, not as it was at the call.
	 */
	@Override
	public void nextFocus() {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.nextFocus();
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.nextFocus();
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = nextFocus()");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Off the EDT, PButton's paint runs inside this call, so the drawing into graphics is finished
	 * before this method returns. The branches differ in failure handling: on the EDT an exception
	 * from PButton's paint reaches the caller, while off the EDT it is caught, logged with the
	 * thread dump and not rethrown.
	 */
	@Override
	public void paint(final Graphics graphics) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.paint( graphics);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.paint( graphics);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = paint(final Graphics param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
		            } 
		          } 
		          EMLogger.logError("StackTrace :\n"+stackTrace.toString()); 
		        } 
		       } 
		      }; 
		     // The Runnable is run directly because a queued paint would draw into graphics only
		     // after this method had returned, when the caller may already have disposed it or
		     // used the result.
		     run.run();
		    } 
		    // Here, unlike in the queued overrides, exit is logged after the work itself has been
		    // done, on both branches.
		    EMLogger.logMethodExit(); 
		  }

	/**
	 * The index is resolved when the task runs on the EDT, not when it is queued. Example: with
	 * children A and B, two remove(0) calls from one worker remove A and then B, but an add on the
	 * EDT in between would change what index 0 means. An out-of-range index makes Container throw
	 * ArrayIndexOutOfBoundsException, which off the EDT is only logged.
	 */
	@Override
	public void remove(final int index) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.remove( index);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.remove( index);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final int param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The component reference is captured, not its position, so unlike remove(int) the target
	 * stays the same child even if other children are added or removed first.
	 */
	@Override
	public void remove(final Component component) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.remove( component);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.remove( component);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final Component param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is the counterpart of add(PopupMenu). Queued from the same thread after an add, it runs
	 * after that add has been applied.
	 */
	@Override
	public void remove(final MenuComponent menu) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.remove( menu);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.remove( menu);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final MenuComponent param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This clears the children that exist when the EDT runs the task, including any that EDT code
	 * added after the call was queued. A worker that calls removeAll() and then add(x) keeps x,
	 * because its two tasks run in that order.
	 */
	@Override
	public void removeAll() {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.removeAll();
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.removeAll();
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeAll()");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The button becomes non-displayable when the EDT runs the task, so from a worker
	 * isDisplayable() can stay true until then. Paired with addNotify from the same thread, the
	 * two run in call order.
	 */
	@Override
	public void removeNotify() {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.removeNotify();
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.removeNotify();
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeNotify()");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The command string is what Swing puts in the ActionEvent of a click. A click already waiting
	 * in the event queue when this task is queued is handled first and carries the old command.
	 * Example: setActionCommand("stop") from a worker while a click is pending delivers that click
	 * with the previous command.
	 */
	@Override
	public void setActionCommand(final String command) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setActionCommand( command);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setActionCommand( command);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setActionCommand(final String param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The float is captured as passed, and any check or clamp is done by the inherited code when
	 * the EDT runs it. Layout managers that read getAlignmentX, such as BoxLayout, see the new
	 * value only after that.
	 */
	@Override
	public void setAlignmentX(final float alignment) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setAlignmentX( alignment);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setAlignmentX( alignment);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentX(final float param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is the vertical counterpart of setAlignmentX, with the same timing, so a layout pass
	 * the EDT runs before this task still uses the old alignment.
	 */
	@Override
	public void setAlignmentY(final float alignment) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setAlignmentY( alignment);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setAlignmentY( alignment);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentY(final float param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Only the flag value is captured, and it affects drag handling only after the EDT has run the
	 * task.
	 */
	@Override
	public void setAutoscrolls(final boolean autoscrolls) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setAutoscrolls( autoscrolls);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setAutoscrolls( autoscrolls);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAutoscrolls(final boolean param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * java.awt.Color is immutable, so the queued task applies exactly the colour passed. Example:
	 * setBackground(Color.RED) from a worker, then getBackground() on that thread may still return
	 * the previous colour.
	 */
	@Override
	public void setBackground(final Color color) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setBackground( color);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setBackground( color);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBackground(final Color param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The border object is shared, not copied, so one Border handed to several buttons is
	 * installed on each when that button's own task runs. getBorder() on the calling thread
	 * returns the old border until then.
	 */
	@Override
	public void setBorder(final Border border) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setBorder( border);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setBorder( border);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBorder(final Border param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The flag is applied on the EDT, so a repaint the EDT handles before this task still draws
	 * with the old setting.
	 */
	@Override
	public void setBorderPainted(final boolean painted) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setBorderPainted( painted);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setBorderPainted( painted);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBorderPainted(final boolean param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * All four ints are copied into the Runnable at call time, so later changes to the caller's
	 * variables do not reach the task. Example: setBounds(0, 0, 120, 30) from a worker returns at
	 * once, and getWidth() on that thread may still report the old width until the EDT has run the
	 * task.
	 */
	@Override
	public void setBounds(final int x, final int y, final int width, final int height) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setBounds( x, y, width, height);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setBounds( x, y, width, height);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final int param0, final int param1, final int param2, final int param3)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Example of the shared-object rule below: r = new Rectangle(0, 0, 100, 20), then
	 * setBounds(r), then r.width = 50, all on a worker thread, can leave the button 50 wide if the
	 * assignment happens before the EDT runs the task.
	 */
	@Override
	public void setBounds(final Rectangle bounds) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        // This code does not copy the Rectangle. If the caller changes the same object before
	        // the queued task runs, super sees the changed values. The same holds for the Point,
	        // Insets and Dimension setters below.
	        super.setBounds( bounds);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setBounds( bounds);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final Rectangle param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This sets the orientation of this button alone, unlike applyComponentOrientation above,
	 * which also reaches the components it contains. A layout that runs before the task still uses
	 * the old orientation.
	 */
	@Override
	public void setComponentOrientation(final ComponentOrientation orientation) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setComponentOrientation( orientation);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setComponentOrientation( orientation);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setComponentOrientation(final ComponentOrientation param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The cursor changes only when the EDT runs the task, so a pointer already over the button
	 * keeps showing the old cursor until then.
	 */
	@Override
	public void setCursor(final Cursor cursor) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setCursor( cursor);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setCursor( cursor);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setCursor(final Cursor param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The boolean is captured as passed and applied by PButton's version on the EDT, and
	 * consecutive calls from one thread end with the last value given.
	 */
	@Override
	public void setDefaultButton(final boolean defaultButton) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setDefaultButton( defaultButton);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setDefaultButton( defaultButton);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDefaultButton(final boolean param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This follows the same scheme with its own flag, so a read of isDefaultCapable() on the
	 * calling thread right after the call may still see the old value.
	 */
	@Override
	public void setDefaultCapable(final boolean defaultCapable) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setDefaultCapable( defaultCapable);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setDefaultCapable( defaultCapable);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDefaultCapable(final boolean param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The icon is captured by reference, so the instance passed is the one installed, and
	 * getDisabledIcon() on the calling thread keeps the old icon until the EDT has run the task.
	 */
	@Override
	public void setDisabledIcon(final Icon icon) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setDisabledIcon( icon);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setDisabledIcon( icon);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDisabledIcon(final Icon param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The icon for the disabled and selected state is installed on the EDT, in order with any
	 * setEnabled or setSelected calls queued from the same thread.
	 */
	@Override
	public void setDisabledSelectedIcon(final Icon icon) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setDisabledSelectedIcon( icon);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setDisabledSelectedIcon( icon);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDisabledSelectedIcon(final Icon param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The declared IllegalArgumentException reaches the caller only on the EDT branch. Example: an
	 * index that PButton's version rejects, such as one past the end of the text, throws directly
	 * when called on the EDT, but from a worker it is only logged and the method returns normally.
	 */
	@Override
	public void setDisplayedMnemonicIndex(final int index) throws IllegalArgumentException {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setDisplayedMnemonicIndex( index);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setDisplayedMnemonicIndex( index);
	       } catch (Exception ex) { 
	         // IllegalArgumentException is an Exception, so on the queued path it is caught here
	         // and not propagated.
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDisplayedMnemonicIndex(final int param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Example: setEnabled(false) from a worker, then isEnabled() on that thread may still return
	 * true, and a click already in the event queue is handled before the task, while the button is
	 * still enabled.
	 */
	@Override
	public void setEnabled(final boolean enabled) {
        EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setEnabled( enabled);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setEnabled( enabled);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setEnabled(final boolean param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The change takes effect on the EDT, so a focus traversal handled before the task still
	 * treats the button with its old focusable setting.
	 */
	@Override
	public void setFocusable(final boolean focusable) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setFocusable( focusable);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setFocusable( focusable);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFocusable(final boolean param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * java.awt.Font is immutable, so the queued task applies exactly the font passed. A layout
	 * done before the task runs sizes the button by the old font.
	 */
	@Override
	public void setFont(final Font font) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setFont( font);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setFont( font);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFont(final Font param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * As with setBackground, the immutable Color is applied when the EDT runs the task, and
	 * getForeground() on the calling thread keeps the old value until then.
	 */
	@Override
	public void setForeground(final Color color) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setForeground( color);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setForeground( color);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setForeground(final Color param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The int is forwarded unchanged. If PButton's version rejects it with
	 * IllegalArgumentException, the caller sees that only on the EDT branch, while off the EDT the
	 * exception is only logged.
	 */
	@Override
	public void setHorizontalAlignment(final int alignment) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setHorizontalAlignment( alignment);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setHorizontalAlignment( alignment);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setHorizontalAlignment(final int param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The position code is captured as a plain int at call time, and the text moves relative to
	 * the icon only after the EDT has run the task and repainted.
	 */
	@Override
	public void setHorizontalTextPosition(final int position) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setHorizontalTextPosition( position);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setHorizontalTextPosition( position);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setHorizontalTextPosition(final int param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The icon is installed when the EDT runs the task, so getIcon() on the calling thread returns
	 * the previous icon until then.
	 */
	@Override
	public void setIcon(final Icon icon) {
     EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setIcon( icon);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setIcon( icon);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setIcon(final Icon param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Example: setIconTextGap(8) from a worker returns before the gap changes, and a layout pass
	 * the EDT runs before the task still uses the previous gap.
	 */
	@Override
	public void setIconTextGap(final int iconTextGap) {
     EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setIconTextGap( iconTextGap);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setIconTextGap( iconTextGap);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setIconTextGap(final int param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The label string is captured and applied by PButton's version on the EDT, in call order with
	 * any setText calls queued from the same thread.
	 */
	@Override
	public void setLabel(final String label) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setLabel( label);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setLabel( label);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLabel(final String param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The layout manager is swapped on the EDT. Children from add calls queued earlier by the same
	 * thread are in place before the swap, and those queued after it are laid out by the new
	 * manager.
	 */
	@Override
	public void setLayout(final LayoutManager layout) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setLayout( layout);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setLayout( layout);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLayout(final LayoutManager param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Locale is immutable, so the captured value is applied as passed, and getLocale() on the
	 * calling thread keeps the old locale until the EDT has run the task.
	 */
	@Override
	public void setLocale(final Locale locale) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setLocale( locale);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setLocale( locale);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocale(final Locale param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Example of the shared-object rule: p = new Point(5, 5), then setLocation(p), then p.x = 40
	 * on a worker thread can place the button at (40, 5).
	 */
	@Override
	public void setLocation(final Point point) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setLocation( point);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setLocation( point);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final Point param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The coordinates are ints copied into the Runnable, so unlike with the Point overload they
	 * cannot change after the call. Example: setLocation(30, 40) and then setLocation(50, 60) from
	 * one worker end at (50, 60), since the tasks run in order.
	 */
	@Override
	public void setLocation(final int x, final int y) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setLocation( x, y);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setLocation( x, y);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final int param0, final int param1)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Insets are mutable like Point. Example: i = new Insets(2, 4, 2, 4), then setMargin(i), then
	 * i.left = 20 on a worker thread can give a left margin of 20.
	 */
	@Override
	public void setMargin(final Insets insets) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setMargin( insets);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setMargin( insets);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMargin(final Insets param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * A layout manager that honours maximum size, such as BoxLayout, may still use the old limit
	 * in a layout pass the EDT runs before this task.
	 */
	@Override
	public void setMaximumSize(final Dimension maximumSize) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setMaximumSize( maximumSize);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setMaximumSize( maximumSize);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMaximumSize(final Dimension param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * A Dimension reused by the caller for several components reaches each with whatever values it
	 * holds when each task runs, not at each call.
	 */
	@Override
	public void setMinimumSize(final Dimension minimumSize) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setMinimumSize( minimumSize);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setMinimumSize( minimumSize);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMinimumSize(final Dimension param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The char is captured as given and turned into a key code, if at all, by PButton's version on
	 * the EDT.
	 */
	@Override
	public void setMnemonic(final char mnemonic) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setMnemonic( mnemonic);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setMnemonic( mnemonic);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMnemonic(final char param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The int key code is captured at call time and applied on the EDT.
	 */
	@Override
	public void setMnemonic(final int key) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setMnemonic( key);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setMnemonic( key);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMnemonic(final int param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            // This local Thread key shadows the int parameter key, which is legal because it
	            // is declared inside the Runnable's run method. The setMnemonic call above used
	            // the int before this point.
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The model is swapped on the EDT, so getModel() on the calling thread returns the old model
	 * until then, and state set on that returned model, such as pressed or selected, goes to the
	 * old model.
	 */
	@Override
	public void setModel(final ButtonModel newModel) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setModel( newModel);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setModel( newModel);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setModel(final ButtonModel param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The name is stored when the EDT runs the task, so getName() on the calling thread right
	 * after can still return the old name, which matters to code that finds components by name.
	 */
	@Override
	public void setName(final String name) {
		 EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setName( name);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setName( name);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setName(final String param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is a deprecated JComponent method. The component is captured by reference and the focus
	 * link is set on the EDT, so a focus traversal done before the task still follows the old
	 * order.
	 */
	@Override
	public void setNextFocusableComponent(final Component component) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setNextFocusableComponent( component);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setNextFocusableComponent( component);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setNextFocusableComponent(final Component param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Opacity decides whether the background is filled, and a repaint processed before this task
	 * still draws with the old setting.
	 */
	@Override
	public void setOpaque(final boolean isOpaque) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setOpaque( isOpaque);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setOpaque( isOpaque);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setOpaque(final boolean param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Example: setPreferredSize(new Dimension(100, 24)) and then getPreferredSize() on the same
	 * worker thread may return the size worked out from the old state, because the task has not
	 * yet run.
	 */
	@Override
	public void setPreferredSize(final Dimension preferredSize) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setPreferredSize( preferredSize);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setPreferredSize( preferredSize);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setPreferredSize(final Dimension param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is the icon shown while the button is pressed, and a press handled before the task
	 * still draws the old pressed icon.
	 */
	@Override
	public void setPressedIcon(final Icon pressedIcon) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setPressedIcon( pressedIcon);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setPressedIcon( pressedIcon);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setPressedIcon(final Icon param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The flag is applied on the EDT, so a mouse press handled before the task still follows the
	 * old setting.
	 */
	@Override
	public void setRequestFocusEnabled(final boolean requestFocusEnabled) {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.setRequestFocusEnabled( requestFocusEnabled);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setRequestFocusEnabled( requestFocusEnabled);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRequestFocusEnabled(final boolean param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Rollover effects start or stop only once the EDT has run the task, and a mouse movement
	 * handled earlier uses the old flag.
	 */
	@Override
	public void setRolloverEnabled(final boolean rolloverEnabled) {
     EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setRolloverEnabled( rolloverEnabled);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setRolloverEnabled( rolloverEnabled);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRolloverEnabled(final boolean param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is the icon shown under the pointer. The Icon instance is captured and installed as
	 * given.
	 */
	@Override
	public void setRolloverIcon(final Icon rolloverIcon) {
     EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setRolloverIcon( rolloverIcon);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setRolloverIcon( rolloverIcon);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRolloverIcon(final Icon param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is the icon for rollover while selected. With setSelected queued from the same thread,
	 * the two are applied in call order.
	 */
	@Override
	public void setRolloverSelectedIcon(final Icon rolloverSelectedIcon) {
     EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setRolloverSelectedIcon( rolloverSelectedIcon);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setRolloverSelectedIcon( rolloverSelectedIcon);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRolloverSelectedIcon(final Icon param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Example: setSelected(true) from a worker, then isSelected() on that thread may still return
	 * false, and a setSelected(false) made later from the same thread runs after it, so the button
	 * ends unselected.
	 */
	@Override
	public void setSelected(final boolean isSelected) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setSelected( isSelected);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setSelected( isSelected);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelected(final boolean param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is the icon for the selected state. As with the other icon setters, getSelectedIcon()
	 * on the calling thread keeps the old value until the EDT has run the task.
	 */
	@Override
	public void setSelectedIcon(final Icon selectedIcon) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setSelectedIcon( selectedIcon);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setSelectedIcon( selectedIcon);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelectedIcon(final Icon param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Example of the shared-object rule: d = new Dimension(80, 25), then setSize(d), then d.width
	 * = 0 on a worker can leave the button 0 wide.
	 */
	@Override
	public void setSize(final Dimension dimension) {
		EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setSize( dimension);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setSize( dimension);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final Dimension param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Width and height are copied ints. setSize(80, 25) from a worker returns at once, getWidth()
	 * on that thread can still give the old width, and it gives 80 only after the EDT has run the
	 * task.
	 */
	@Override
	public void setSize(final int width, final int height) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setSize( width, height);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setSize( width, height);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final int param0, final int param1)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Example: setText("Stop") from a worker, then getText() on that thread may still return the
	 * old text, such as "Start". Two setText calls from one thread leave the second text, since
	 * their tasks run in order.
	 */
	@Override
	public void setText(final String text) {
		EMLogger.logMethodEntry(); 
	 	    if (SwingUtilities.isEventDispatchThread()) { 
		        super.setText( text);
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.setText( text);
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setText(final String param0)");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The text is stored on the EDT, so a tool tip already showing keeps its old text until then.
	 * A null text, which JComponent treats as turning the tip off, likewise takes effect only when
	 * the task runs.
	 */
	@Override
	public void setToolTipText(final String text) {
     EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setToolTipText( text);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setToolTipText( text);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setToolTipText(final String param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is the vertical counterpart of setHorizontalAlignment. The int is forwarded as is, and
	 * a value that PButton's version rejects throws to the caller only on the EDT branch.
	 */
	@Override
	public void setVerticalAlignment(final int alignment) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setVerticalAlignment( alignment);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setVerticalAlignment( alignment);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVerticalAlignment(final int param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The text moves above, beside or below the icon only once the EDT has run the task, so a
	 * repaint before that still uses the old position.
	 */
	@Override
	public void setVerticalTextPosition(final int textPosition) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setVerticalTextPosition( textPosition);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setVerticalTextPosition( textPosition);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVerticalTextPosition(final int param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * Example: setVisible(false) from a worker returns while isVisible() on that thread is still
	 * true, until the EDT runs the task, and a setVisible(true) queued after it from the same
	 * thread runs later and leaves the button visible.
	 */
	@Override
	public void setVisible(final boolean aFlag) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.setVisible( aFlag);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.setVisible( aFlag);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVisible(final boolean param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is a deprecated Component method taking a flag. show(false) and then show(true) from
	 * one thread are applied in that order, so the last one wins.
	 */
	@Override
	public void show(final boolean x) {
      EMLogger.logMethodEntry(); 
 	    if (SwingUtilities.isEventDispatchThread()) { 
	        super.show( x);
	     } else { 
	      Runnable run = new Runnable() { 
	       public void run() { 
	       try { 
	        EMButton.super.show( x);
	       } catch (Exception ex) { 
	         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show(final boolean param0)");
	         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
	         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
	         StringBuilder stackTrace = new StringBuilder();  
	          while (iterator.hasNext()) { 
	            Thread key = iterator.next(); 
	            StackTraceElement[] stElement = stackValues.get(key);  
	            for (int i = 0; i < stElement.length; i++) { 
	              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * This is a deprecated Component method. Paired with hide() from the same thread, the two run
	 * on the EDT in call order.
	 */
	@Override
	public void show() {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.show();
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.show();
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show()");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
	 * The focus cycle root is looked up from the container hierarchy as it stands when the task
	 * runs, so a reparenting queued earlier from the same thread is already in effect.
	 */
	@Override
	public void transferFocusUpCycle() {
		EMLogger.logMethodEntry(); 
		 if (SwingUtilities.isEventDispatchThread()) { 
		        super.transferFocusUpCycle();
		     } else { 
		      Runnable run = new Runnable() { 
		       public void run() { 
		       try { 
		        EMButton.super.transferFocusUpCycle();
		       } catch (Exception ex) { 
		         EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = transferFocusUpCycle()");
		         Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces(); 
		         Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator(); 
		         StringBuilder stackTrace = new StringBuilder();  
		          while (iterator.hasNext()) { 
		            Thread key = iterator.next(); 
		            StackTraceElement[] stElement = stackValues.get(key);  
		            for (int i = 0; i < stElement.length; i++) { 
		              stackTrace.append("\n\t" +stElement[i].toString()); 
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
