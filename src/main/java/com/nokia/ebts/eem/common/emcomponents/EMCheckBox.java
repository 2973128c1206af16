/*
 * Wraps a Swing checkbox so that creation and state changes requested from worker threads are
 * carried out on the event dispatch thread. The static getInstance factories build the component
 * directly when already on the EDT and otherwise through invokeAndWait, blocking until it exists,
 * recording it in a shared static field, and logging and rethrowing any failure. Each overridden
 * mutator checks the current thread: on the EDT it calls the JCheckBox implementation at once,
 * while elsewhere it posts that call with invokeLater and returns, and an Exception inside the
 * posted task is logged with the current stacks of all threads instead of being thrown. paint
 * departs from this by running its work on the calling thread either way, and setModel also runs
 * directly while no model is installed yet. Every constructor, factory and override calls
 * EMLogger.logMethodEntry first and logMethodExit before returning normally.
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
import java.awt.Insets;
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

import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * A JCheckBox whose getInstance factories always construct on the EDT. The mutators overridden
 * below, when called from another thread, are posted to the EDT with invokeLater instead of
 * running on the calling thread. Methods not overridden here run on whatever thread calls them.
 */
public class EMCheckBox extends JCheckBox {

	/**
	 * Shared by every getInstance overload, and each call overwrites it. It keeps the instance
	 * built by the latest call; each call returns the instance it built itself.
	 */
	private static EMCheckBox myLastCreatedInstance;
	
	/**
	 * Only adds entry and exit logging to the plain JCheckBox constructor. Called directly with
	 * new, it runs on the caller's thread; the getInstance overloads are the path that builds on
	 * the EDT.
	 */
	public EMCheckBox() {
			// By the time this runs, the implicit super() has built a JCheckBox with no text, no
			// icon and an unselected model.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
	}
	
        /**
         * Returns a new unlabeled checkbox built on the EDT. Off the EDT the caller waits for
         * construction; any failure is logged and rethrown.
         */
        public static EMCheckBox getInstance() {
			// Entry is logged on the caller's thread before any hand-off, so in the log it comes
			// before the constructor's own entry, which is logged on whichever thread builds the
			// object.
			EMLogger.logMethodEntry();
			// A one-element array lets the anonymous Runnable pass its result back: captured
			// locals must be final and cannot be reassigned, but the array slot they refer to can
			// be written.
			final EMCheckBox[] created = new EMCheckBox[1];
			// The direct branch is needed because invokeAndWait may not be called from the EDT
			// itself; it throws an Error there instead of running the task.
			if(SwingUtilities.isEventDispatchThread()) {
				// The chained assignment runs right to left, storing the same new reference in
				// created[0] and in the static field. This branch has no try, so a constructor
				// exception reaches the caller without the error logging used on the other branch.
				myLastCreatedInstance = created[0] = new EMCheckBox();	
			}else {
				// The Runnable closes over the array rather than over a result, so whatever it
				// stores on the EDT is what the caller reads after the wait.
				Runnable doRun = new Runnable() {
					public void run() {
						myLastCreatedInstance = created[0] = new EMCheckBox();	
					}
				};
				// If the wait is interrupted, the posted construction is not withdrawn; it can
				// still run later on the EDT and update myLastCreatedInstance even though this
				// call has thrown. A constructor failure arrives wrapped in
				// InvocationTargetException, with the original exception as its cause.
				try {
					// Blocks the caller until the EDT has run the constructor, so created[0] is
					// written before the return below reads it. If the wait is interrupted or the
					// constructor throws, the exception surfaces here.
					SwingUtilities.invokeAndWait(doRun);
				}catch(Exception ex) {
					// The pieces are joined with no separator. A message "boom" logs as "Exception
					// occured during operation;boomconstructor = EMCheckBox()". A null message is
					// appended as the text "null".
					EMLogger.logError(new StringBuilder("Exception occured during operation;").
							append(ex.getMessage()).
							append("constructor = EMCheckBox()").toString());	
					// Dumps the current stack of every live thread, not the stack of ex. Each
					// frame goes on its own line after a newline and tab, with no thread names, so
					// frames of different threads follow one another with no marker between them.
					Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					StringBuilder stackTrace = new StringBuilder();
					while(iterator.hasNext()) {
						// Frames are appended in the map's iteration order, which the code leaves
						// unsorted, so the order of threads in the dump can differ from run to
						// run.
						Thread key = iterator.next();
						StackTraceElement[] stElement = stackValues.get(key);
						// A thread for which the runtime has no stack information yields an empty
						// array and adds nothing to the dump.
						for(int i=0; i<stElement.length; i++) {
							// Appending a two-part string built separately gives the same text as
							// appending the newline and tab and then the frame text in turn.
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
						}
					}		
					// All collected frames go out as a single log entry under the header
					// "StackTrace :", after the message entry above.
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
					// Whatever EMButton.creationFailure returns for ex is thrown. getInstance
					// declares no checked exceptions, so that value is of an unchecked type and
					// callers need no try block. The exit log below is skipped on this path, so a
					// failed call shows an entry with no matching exit.
					throw EMButton.creationFailure(ex);
								
				}			
			}
			EMLogger.logMethodExit();		
			// created[0] is set on both paths that reach here: the direct branch assigned it,
			// invokeAndWait returns normally only after the task has run to completion, and a
			// constructor expression never yields null.
			return created[0];
	}	

	
	/**
	 * JCheckBox delegates this form with null text and an unselected state; only the icon differs
	 * from the no-argument form.
	 */
	public EMCheckBox( final Icon icon ) {
			// The super call must come first, so the entry is logged only after the superclass has
			// built the component. When built on the EDT, as getInstance does, any overridden
			// setter of this class that the superclass constructor calls takes effect at once;
			// built on another thread, such a call is queued instead, except the first setModel.
			super(icon);
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
	}
	
        /**
         * Same EDT hand-off as getInstance(). The parameter is final so the anonymous Runnable can
         * capture it.
         */
        public static EMCheckBox getInstance(final Icon icon) {
			EMLogger.logMethodEntry();
			final EMCheckBox[] created = new EMCheckBox[1];
			if(SwingUtilities.isEventDispatchThread()) {
				// A null icon is passed on unchecked; JCheckBox then builds the same checkbox as
				// the no-argument form.
				myLastCreatedInstance = created[0] = new EMCheckBox( icon );	
			}else {
				Runnable doRun = new Runnable() {
					public void run() {
						// The captured icon is the caller's own object, read here on the EDT while
						// the caller is blocked in invokeAndWait.
						myLastCreatedInstance = created[0] = new EMCheckBox( icon );	
					}
				};
				try {
					SwingUtilities.invokeAndWait(doRun);
				}catch(Exception ex) {
					// Each overload logs its own constructor label, with parameters named param0
					// onwards, so log lines from the different factories can be told apart.
					EMLogger.logError(new StringBuilder("Exception occured during operation;").
							append(ex.getMessage()).
							append("constructor = EMCheckBox( final Icon param0)").toString());	
					Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					StringBuilder stackTrace = new StringBuilder();
					while(iterator.hasNext()) {
						Thread key = iterator.next();
						StackTraceElement[] stElement = stackValues.get(key);
						for(int i=0; i<stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
						}
					}		
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
					// As in getInstance(), the method exit below is not logged when this throws.
					throw EMButton.creationFailure(ex);
								
				}			
			}
			EMLogger.logMethodExit();		
			return created[0];
	}	

	
	/**
	 * The selected flag is applied to the model during construction. No outside listener can be
	 * registered yet, so callers never see an item event for this initial state.
	 */
	public EMCheckBox( final Icon icon,  final boolean selected ) {
			super(icon,selected);
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
	}
	
        /**
         * Same EDT hand-off as getInstance(), passing icon and the initial selected state to the
         * constructor.
         */
        public static EMCheckBox getInstance(final Icon icon,final boolean selected) {
			EMLogger.logMethodEntry();
			final EMCheckBox[] created = new EMCheckBox[1];
			if(SwingUtilities.isEventDispatchThread()) {
				// With selected true the returned box is already checked: on either branch
				// construction has finished before the return, so isSelected answers true at once.
				myLastCreatedInstance = created[0] = new EMCheckBox( icon, selected );	
			}else {
				Runnable doRun = new Runnable() {
					public void run() {
						// selected is a primitive copied into the Runnable when it is created, so
						// the EDT builds with exactly the flag passed.
						myLastCreatedInstance = created[0] = new EMCheckBox( icon, selected );	
					}
				};
				try {
					SwingUtilities.invokeAndWait(doRun);
				}catch(Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").
							append(ex.getMessage()).
							append("constructor = EMCheckBox( final Icon param0,  final boolean param1)").toString());	
					Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					StringBuilder stackTrace = new StringBuilder();
					while(iterator.hasNext()) {
						Thread key = iterator.next();
						StackTraceElement[] stElement = stackValues.get(key);
						for(int i=0; i<stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
						}
					}		
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
					throw EMButton.creationFailure(ex);
								
				}			
			}
			EMLogger.logMethodExit();		
			return created[0];
	}	

	
	/**
	 * JCheckBox delegates this form with no icon and an unselected state. A null text is accepted
	 * and gives the same checkbox as the no-argument form.
	 */
	public EMCheckBox( final String text ) {
			super(text);
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
	}
	
        /**
         * Same EDT hand-off as getInstance(), building a checkbox labeled with text.
         */
        public static EMCheckBox getInstance(final String text) {
			EMLogger.logMethodEntry();
			final EMCheckBox[] created = new EMCheckBox[1];
			if(SwingUtilities.isEventDispatchThread()) {
				myLastCreatedInstance = created[0] = new EMCheckBox( text );	
			}else {
				Runnable doRun = new Runnable() {
					public void run() {
						// text may be null or empty; it is passed to the constructor unchanged and
						// becomes the label once the object exists.
						myLastCreatedInstance = created[0] = new EMCheckBox( text );	
					}
				};
				try {
					SwingUtilities.invokeAndWait(doRun);
				}catch(Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").
							append(ex.getMessage()).
							append("constructor = EMCheckBox( final String param0)").toString());	
					Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					StringBuilder stackTrace = new StringBuilder();
					while(iterator.hasNext()) {
						Thread key = iterator.next();
						StackTraceElement[] stElement = stackValues.get(key);
						for(int i=0; i<stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
						}
					}		
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
					throw EMButton.creationFailure(ex);
								
				}			
			}
			EMLogger.logMethodExit();		
			return created[0];
	}	

	
	/**
	 * JCheckBox builds a plain checkbox first and then applies the action, copying properties such
	 * as text and enabled state from it and registering it as an action listener. That copying
	 * calls setters overridden here, so when this constructor runs off the EDT those updates are
	 * queued and the new object can briefly show default values.
	 */
	public EMCheckBox( final Action action ) {
			super(action);
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
	}
	
        /**
         * Same EDT hand-off as getInstance(). The action is handed to the JCheckBox constructor.
         */
        public static EMCheckBox getInstance(final Action action) {
			EMLogger.logMethodEntry();
			final EMCheckBox[] created = new EMCheckBox[1];
			if(SwingUtilities.isEventDispatchThread()) {
				// Construction through this factory runs the action's property copying on the EDT,
				// where every overridden setter it reaches takes the direct branch, so the
				// returned checkbox already reflects the action.
				myLastCreatedInstance = created[0] = new EMCheckBox( action );	
			}else {
				Runnable doRun = new Runnable() {
					public void run() {
						// A null action is passed through; the result is then a plain checkbox
						// with no action attached.
						myLastCreatedInstance = created[0] = new EMCheckBox( action );	
					}
				};
				try {
					SwingUtilities.invokeAndWait(doRun);
				}catch(Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").
							append(ex.getMessage()).
							append("constructor = EMCheckBox( final Action param0)").toString());	
					Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					StringBuilder stackTrace = new StringBuilder();
					while(iterator.hasNext()) {
						Thread key = iterator.next();
						StackTraceElement[] stElement = stackValues.get(key);
						for(int i=0; i<stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
						}
					}		
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
					throw EMButton.creationFailure(ex);
								
				}			
			}
			EMLogger.logMethodExit();		
			return created[0];
	}	

	
	/**
	 * Equivalent to the three-argument JCheckBox form with a null icon.
	 */
	public EMCheckBox( final String text,  final boolean selected ) {
			super(text,selected);
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
	}
	
        /**
         * Same EDT hand-off as getInstance(), passing text and the initial selected state.
         */
        public static EMCheckBox getInstance(final String text,final boolean selected) {
			EMLogger.logMethodEntry();
			final EMCheckBox[] created = new EMCheckBox[1];
			if(SwingUtilities.isEventDispatchThread()) {
				// For the text "Enable" and true, the caller receives a checked box labeled
				// Enable, with the state already in place.
				myLastCreatedInstance = created[0] = new EMCheckBox( text, selected );	
			}else {
				Runnable doRun = new Runnable() {
					public void run() {
						// Both arguments are captured; the String cannot change and the boolean is
						// copied when the Runnable is created.
						myLastCreatedInstance = created[0] = new EMCheckBox( text, selected );	
					}
				};
				try {
					SwingUtilities.invokeAndWait(doRun);
				}catch(Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").
							append(ex.getMessage()).
							append("constructor = EMCheckBox( final String param0,  final boolean param1)").toString());	
					Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					StringBuilder stackTrace = new StringBuilder();
					while(iterator.hasNext()) {
						Thread key = iterator.next();
						StackTraceElement[] stElement = stackValues.get(key);
						for(int i=0; i<stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
						}
					}		
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
					throw EMButton.creationFailure(ex);
								
				}			
			}
			EMLogger.logMethodExit();		
			return created[0];
	}	

	
	/**
	 * Equivalent to the three-argument JCheckBox form with selected false.
	 */
	public EMCheckBox( final String text,  final Icon icon ) {
			super(text,icon);
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
	}
	
        /**
         * Same EDT hand-off as getInstance(), passing text and icon.
         */
        public static EMCheckBox getInstance(final String text,final Icon icon) {
			EMLogger.logMethodEntry();
			final EMCheckBox[] created = new EMCheckBox[1];
			if(SwingUtilities.isEventDispatchThread()) {
				myLastCreatedInstance = created[0] = new EMCheckBox( text, icon );	
			}else {
				Runnable doRun = new Runnable() {
					public void run() {
						// text and icon are captured for the EDT; a null for either is forwarded
						// as it is.
						myLastCreatedInstance = created[0] = new EMCheckBox( text, icon );	
					}
				};
				try {
					SwingUtilities.invokeAndWait(doRun);
				}catch(Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").
							append(ex.getMessage()).
							append("constructor = EMCheckBox( final String param0,  final Icon param1)").toString());	
					Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					StringBuilder stackTrace = new StringBuilder();
					while(iterator.hasNext()) {
						Thread key = iterator.next();
						StackTraceElement[] stElement = stackValues.get(key);
						for(int i=0; i<stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
						}
					}		
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
					throw EMButton.creationFailure(ex);
								
				}			
			}
			EMLogger.logMethodExit();		
			return created[0];
	}	

	
	/**
	 * The other JCheckBox constructors end up in this text, icon and selected form. Inside the
	 * super call JCheckBox sets the horizontal alignment, which reaches this class's
	 * setHorizontalAlignment override.
	 */
	public EMCheckBox( final String text,  final Icon icon,  final boolean selected ) {
			super(text,icon,selected);
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
	}
	
        /**
         * Same EDT hand-off as getInstance(), passing text, icon and the initial selected state.
         */
        public static EMCheckBox getInstance(final String text,final Icon icon,final boolean selected) {
			EMLogger.logMethodEntry();
			final EMCheckBox[] created = new EMCheckBox[1];
			if(SwingUtilities.isEventDispatchThread()) {
				myLastCreatedInstance = created[0] = new EMCheckBox( text, icon, selected );	
			}else {
				Runnable doRun = new Runnable() {
					public void run() {
						// All three arguments are captured, text and icon as references and
						// selected by value, so the EDT builds exactly what the caller passed.
						myLastCreatedInstance = created[0] = new EMCheckBox( text, icon, selected );	
					}
				};
				try {
					SwingUtilities.invokeAndWait(doRun);
				}catch(Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").
							append(ex.getMessage()).
							append("constructor = EMCheckBox( final String param0,  final Icon param1,  final boolean param2)").toString());	
					Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					StringBuilder stackTrace = new StringBuilder();
					while(iterator.hasNext()) {
						Thread key = iterator.next();
						StackTraceElement[] stElement = stackValues.get(key);
						for(int i=0; i<stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
						}
					}		
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
					throw EMButton.creationFailure(ex);
								
				}			
			}
			EMLogger.logMethodExit();		
			return created[0];
	}	

	
	/**
	 * Every override from here on follows one pattern. On the EDT the superclass method runs at
	 * once, and its exceptions reach the caller. On any other thread it is queued with invokeLater
	 * and this method returns before it runs, so state read right after the call can still be the
	 * old value.
	 */
	@Override
		public void add( final Component comp0, final Object constraints, final int index ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Container inserts at index; -1 appends, and a value below -1 or above the
				// current child count throws IllegalArgumentException. With two children, index 2
				// appends and index 3 is rejected.
				super.add(comp0, constraints, index);
			}else {
				// comp0, constraints and index are final so the anonymous class can capture them;
				// the component and the constraints are object references read only when the task
				// runs.
				Runnable run = new Runnable() {
					public void run() {
						// Only Exception is caught here. An Error thrown by the superclass method
						// escapes to the EDT's own uncaught-exception handling and is not logged
						// by this class.
						try {
							// EMCheckBox.super reaches JCheckBox's implementation from inside the
							// anonymous class. A plain super here would mean Object, the
							// Runnable's superclass, and calling add on this object instead would
							// run this override again and log a second entry and exit.
							EMCheckBox.super.add(comp0, constraints, index);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = add(final Component param0, final Object param1, final int param2)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
									stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
								}
							}		
							// Nothing is rethrown after logging, so the exception ends here: the
							// EDT goes on dispatching and the thread that called add never learns
							// of the failure.
							EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
											
						}		
					}	
				};
				// Queued tasks run in the order they were posted. Two calls from one worker, such
				// as setText then setSelected, apply in that order. A call made directly on the
				// EDT in the meantime runs before any tasks still waiting in the queue.
				SwingUtilities.invokeLater(run);
			}
			// Off the EDT the exit is logged before the queued work has run, so in the log it
			// precedes the actual change.
			EMLogger.logMethodExit();
	}

	
	/**
	 * Off the EDT the child is not yet added when this returns, so a child count read right after
	 * on the caller still excludes it.
	 */
	@Override
		public void add( final Component comp0, final Object constraints ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Appends, as the three-argument form does with index -1. A component that already
				// sits in another container is first removed from there, and a null constraints
				// object leaves placement to the layout manager.
				super.add(comp0, constraints);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// Runs on the EDT with the constraints object as it is at that moment,
							// not as it was when add was called.
							EMCheckBox.super.add(comp0, constraints);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = add(final Component param0, final Object param1)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
									stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
								}
							}		
							EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
											
						}		
					}	
				};
				// The task is queued behind any events already waiting, including earlier tasks
				// posted by this class.
				SwingUtilities.invokeLater(run);
			}
			EMLogger.logMethodExit();
	}

	
	/**
	 * Adds an AWT popup menu. Off the EDT the popup is attached only when the queued task runs.
	 */
	@Override
		public void add( final PopupMenu popup ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A popup that already belongs to another component is removed from that component
				// before being attached here, so one popup never has two parents.
				super.add(popup);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// Adding the same popup twice leaves it attached once: the second call
							// detaches it from this component and attaches it again.
							EMCheckBox.super.add(popup);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = add(final PopupMenu param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Swing normally calls this itself, on the EDT, when the checkbox joins a displayable
	 * hierarchy. A call from another thread is deferred until the task runs.
	 */
	@Override
		public void addNotify(  ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Off the EDT, isDisplayable can still return false right after this call, since
				// the peer is created only when the task runs.
				super.addNotify();
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.addNotify();		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = addNotify()").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Applies the orientation to this component and any children it holds. Off the EDT the change
	 * happens later, on the EDT.
	 */
	@Override
		public void applyComponentOrientation( final ComponentOrientation orientation ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component's version throws NullPointerException for null and otherwise calls
				// setComponentOrientation, which is virtual, so the change passes through this
				// class's override of that method; Container's version then applies the
				// orientation to each child.
				super.applyComponentOrientation(orientation);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// On the EDT the inner setComponentOrientation call takes that
							// override's direct branch, so the change is not queued a second time.
							EMCheckBox.super.applyComponentOrientation(orientation);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = applyComponentOrientation(final ComponentOrientation param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Deprecated AWT counterpart of setEnabled(false). Off the EDT, isEnabled keeps its old value
	 * until the task runs.
	 */
	@Override
		public void disable(  ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// On the EDT the component is disabled when this returns; calling it on a disabled
				// component changes nothing.
				super.disable();
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// A disable and then an enable posted from one worker end with the
							// component enabled, since the EDT runs them in posting order.
							EMCheckBox.super.disable();		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = disable()").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Deprecated AWT counterpart of setEnabled(true). The call is deferred when made off the EDT.
	 */
	@Override
		public void enable(  ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// On the EDT the component is enabled when this returns; calling it on an enabled
				// component changes nothing.
				super.enable();
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.enable();		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = enable()").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Forwards the flag unchanged: true enables and false disables. The call is deferred when made
	 * off the EDT.
	 */
	@Override
		public void enable( final boolean enable ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component.enable(boolean) calls enable() when the flag is true and disable()
				// otherwise. Both are overridden here, so on the EDT one call logs this method's
				// entry and then that of enable() or disable().
				super.enable(enable);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// Inside the task the nested enable() or disable() call is already on
							// the EDT and runs directly, so nothing is queued twice.
							EMCheckBox.super.enable(enable);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = enable(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Off the EDT, focus does not move before this returns; the request is made when the task
	 * runs.
	 */
	@Override
		public void grabFocus(  ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// The request is made on the EDT; a component that cannot take focus at that
				// point, for example one that is not focusable, does not receive it.
				super.grabFocus();
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.grabFocus();		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = grabFocus()").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Deprecated AWT counterpart of setVisible(false). Off the EDT the component stays shown until
	 * the task runs.
	 */
	@Override
		public void hide(  ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Sets the visible flag to false; a later show() or setVisible(true) reverses it.
				// Off the EDT, a setVisible(true) posted after this by the same thread wins, since
				// tasks run in posting order.
				super.hide();
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.hide();		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = hide()").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The indent value is passed through unchanged. Off the EDT the listing is written when the
	 * task runs, after this returns, so the stream must still be open at that point.
	 */
	@Override
		public void list( final PrintStream out, final int indt ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component.list prints indt spaces and then this component's toString on one
				// line; Container's version then lists each child at indt + 1. With indt 2, this
				// line starts with two spaces and each child line with three.
				super.list(out, indt);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// out is written from the EDT, so anything the caller writes to the
							// same stream after this returns can appear before the listing.
							EMCheckBox.super.list(out, indt);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = list(final PrintStream param0, final int param1)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * PrintWriter form of the indented listing. Off the EDT the output is written after this
	 * returns.
	 */
	@Override
		public void list( final PrintWriter out, final int indt ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Same layout as the PrintStream form: indt spaces, toString, then children one
				// space deeper. A PrintWriter may buffer, so the listing shows only once the
				// writer is flushed.
				super.list(out, indt);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.list(out, indt);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = list(final PrintWriter param0, final int param1)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Lists to standard output. Off the EDT the listing appears after this returns, possibly after
	 * later output from the caller.
	 */
	@Override
		public void list(  ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component.list() calls list(System.out), overridden here, which calls list(out,
				// 0), also overridden; on the EDT all three overrides log entry and exit in turn.
				super.list();
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// Inside the task the nested list calls are on the EDT and take their
							// direct branches, so the listing is not deferred again.
							EMCheckBox.super.list();		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = list()").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Lists to the given stream. Off the EDT it is written after this returns.
	 */
	@Override
		public void list( final PrintStream out ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component passes this on as list(out, 0), which reaches the indented override
				// above, so the listing starts at indentation zero.
				super.list(out);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.list(out);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = list(final PrintStream param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Lists to the given writer. Off the EDT it is written after this returns.
	 */
	@Override
		public void list( final PrintWriter out ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component passes this on as list(out, 0), reaching the PrintWriter form above
				// with indentation zero.
				super.list(out);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.list(out);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = list(final PrintWriter param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Deprecated AWT counterpart of setLocation(x, y). The coordinates are ints captured by value,
	 * so they cannot change before the task runs.
	 */
	@Override
		public void move( final int x, final int y ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component.move keeps the current width and height and calls setBounds(x, y,
				// width, height), overridden here. Moving a component sized 80 by 24 to (10, 20)
				// sets bounds (10, 20, 80, 24).
				super.move(x, y);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// In the task the nested setBounds call is on the EDT and runs
							// directly.
							EMCheckBox.super.move(x, y);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = move(final int param0, final int param1)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
									stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
								}
							}		
							EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
											
						}		
					}	
				};
				// x and y are fixed at the time of the call, but the current width and height are
				// read only when the task runs, so a size change queued earlier is kept.
				SwingUtilities.invokeLater(run);
			}
			EMLogger.logMethodExit();
	}

	
	/**
	 * Deprecated counterpart of transferFocus. Off the EDT, focus moves only when the task runs.
	 */
	@Override
		public void nextFocus(  ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// JComponent.nextFocus forwards to transferFocus, which this class does not
				// override, so it runs on the thread executing this branch, here the EDT.
				super.nextFocus();
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.nextFocus();		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = nextFocus()").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Painting normally arrives on the EDT from Swing's repaint cycle and takes the direct branch.
	 * Off the EDT, g is painted at once on the calling thread.
	 */
	@Override
		public void paint( final Graphics g ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// JComponent.paint draws the component, its border and its children into g, which
				// belongs to the caller.
				super.paint(g);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.paint(g);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = paint(final Graphics param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
									stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
								}
							}		
							EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
											
						}		
					}	
				};
				// run.run() executes the Runnable on this thread and posts nothing. Called this
				// way, an Exception from the superclass paint is logged and swallowed, whereas on
				// the EDT branch the same exception reaches the caller.
				run.run();
			}
			// Neither branch defers the painting, so here the exit is logged after the work is
			// done.
			EMLogger.logMethodExit();
	}

	
	/**
	 * The index is resolved against the child list as it stands when the task runs. Other changes
	 * queued ahead of it can shift which child that index names.
	 */
	@Override
		public void remove( final int index ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Container.remove(int) throws ArrayIndexOutOfBoundsException for a negative index
				// or one not below the child count. With three children, indexes 0 to 2 are
				// accepted.
				super.remove(index);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.remove(index);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = remove(final int param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
									stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());	
								}
							}		
							EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
											
						}		
					}	
				};
				// A failure for a bad index is logged by the task; the caller has already returned
				// normally.
				SwingUtilities.invokeLater(run);
			}
			EMLogger.logMethodExit();
	}

	
	/**
	 * Off the EDT the child is still present when this returns.
	 */
	@Override
		public void remove( final Component comp ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Container.remove(Component) does nothing when comp is not a child of this
				// component; otherwise it finds comp's position and calls remove(int), which is
				// overridden here, so on the EDT both overrides log.
				super.remove(comp);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// comp is looked up when the task runs, so a child added by an earlier
							// queued task can be removed by this one, though it was not yet a
							// child when remove was called.
							EMCheckBox.super.remove(comp);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = remove(final Component param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Removes a popup menu such as one attached with add(PopupMenu). The removal happens when the
	 * task runs.
	 */
	@Override
		public void remove( final MenuComponent popup ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component.remove acts only on a popup attached to this component; any other
				// MenuComponent leaves it unchanged without an error.
				super.remove(popup);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.remove(popup);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = remove(final MenuComponent param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Off the EDT every child is still present when this returns. Children added by tasks queued
	 * after this one survive it.
	 */
	@Override
		public void removeAll(  ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// On the EDT every child present now is removed; afterwards getComponentCount
				// returns zero.
				super.removeAll();
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// The task clears whatever children exist when it runs, including ones
							// added by tasks posted before it.
							EMCheckBox.super.removeAll();		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = removeAll()").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Counterpart of addNotify that Swing calls on the EDT when the checkbox leaves a displayable
	 * hierarchy. Calls from other threads are deferred.
	 */
	@Override
		public void removeNotify(  ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Off the EDT, isDisplayable can still return true right after the call, since the
				// peer is released only when the task runs.
				super.removeNotify();
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.removeNotify();		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = removeNotify()").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Off the EDT, an action event dispatched before the task runs still carries the previous
	 * command string.
	 */
	@Override
		public void setActionCommand( final String s ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A null command is allowed; getActionCommand then falls back to the button's
				// text. With text "Save" and a null command, action events carry "Save".
				super.setActionCommand(s);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setActionCommand(s);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setActionCommand(final String param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The value is passed through unchanged to the superclass.
	 */
	@Override
		public void setAlignmentX( final float a ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// JComponent clamps the stored value to the range 0 to 1, so 1.5 reads back as 1.0
				// and -0.3 as 0.0.
				super.setAlignmentX(a);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// The float is captured by value, so the value applied is exactly the
							// one passed.
							EMCheckBox.super.setAlignmentX(a);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setAlignmentX(final float param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The value is passed through unchanged to the superclass.
	 */
	@Override
		public void setAlignmentY( final float a ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Clamped to 0 to 1 like the X form: 0.5 is kept and 2.0 reads back as 1.0.
				super.setAlignmentY(a);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setAlignmentY(a);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setAlignmentY(final float param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The flag is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setAutoscrolls( final boolean a ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// JComponent uses the flag to keep producing drag events while the mouse is
				// dragged outside the component, so an enclosing scrollable parent can follow.
				super.setAutoscrolls(a);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setAutoscrolls(a);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setAutoscrolls(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The colour is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setBackground( final Color bgcolor ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A null colour is allowed; the component then takes its background from its
				// parent. A background property change fires when the value changes.
				super.setBackground(bgcolor);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setBackground(bgcolor);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setBackground(final Color param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The border is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setBorder( final Border border ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A null border removes the border. When the insets of the new border differ from
				// the old ones, JComponent revalidates so that layout picks up the change.
				super.setBorder(border);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setBorder(border);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setBorder(final Border param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The flag is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setBorderPainted( final boolean b ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// The border is drawn only when this flag is true and a border is set; JCheckBox's
				// default is false.
				super.setBorderPainted(b);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setBorderPainted(b);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setBorderPainted(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * JCheckBox-specific flag, applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setBorderPaintedFlat( final boolean b ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A look-and-feel hint for a flat border, commonly set when the checkbox serves as
				// a table or tree renderer or editor; a borderPaintedFlat property change fires on
				// change.
				super.setBorderPaintedFlat(b);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setBorderPaintedFlat(b);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setBorderPaintedFlat(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The four ints are captured by value. Off the EDT, getBounds keeps its old value until the
	 * task runs.
	 */
	@Override
		public void setBounds( final int x, final int y, final int width, final int height ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// The endpoint that move, setLocation and setSize reach in Component. Bounds (0,
				// 0, 100, 20) put the box at the parent's origin, 100 pixels wide and 20 high.
				super.setBounds(x, y, width, height);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setBounds(x, y, width, height);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setBounds(final int param0, final int param1, final int param2, final int param3)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The captured Rectangle is read only when the task runs. Changes the caller makes to r after
	 * this returns, but before the task runs, are the ones applied.
	 */
	@Override
		public void setBounds( final Rectangle r ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component unpacks r into setBounds(r.x, r.y, r.width, r.height), overridden
				// here. A null r throws NullPointerException, which reaches an EDT caller and is
				// otherwise logged by the task.
				super.setBounds(r);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setBounds(r);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setBounds(final Rectangle param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Sets orientation on this component only; applyComponentOrientation is the variant that also
	 * covers children. Deferred off the EDT.
	 */
	@Override
		public void setComponentOrientation( final ComponentOrientation o ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A componentOrientation property change fires when the value changes; children
				// keep their own orientation.
				super.setComponentOrientation(o);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setComponentOrientation(o);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setComponentOrientation(final ComponentOrientation param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The cursor is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setCursor( final Cursor cursor ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A null cursor makes the component use its parent's cursor.
				super.setCursor(cursor);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setCursor(cursor);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setCursor(final Cursor param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The icon object is captured by reference and installed when the task runs.
	 */
	@Override
		public void setDisabledIcon( final Icon disabledIcon ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Shown while the checkbox is disabled; when none is set, the look and feel
				// derives one from the icon set with setIcon.
				super.setDisabledIcon(disabledIcon);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setDisabledIcon(disabledIcon);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setDisabledIcon(final Icon param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The icon object is captured by reference and installed when the task runs.
	 */
	@Override
		public void setDisabledSelectedIcon( final Icon disabledSelectedIcon ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Shown while the checkbox is disabled and selected at the same time.
				super.setDisabledSelectedIcon(disabledSelectedIcon);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setDisabledSelectedIcon(disabledSelectedIcon);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setDisabledSelectedIcon(final Icon param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The declared IllegalArgumentException reaches the caller only on the EDT. Off it, the
	 * exception for a bad index is thrown inside the queued task, which logs it, and this call has
	 * already returned normally.
	 */
	@Override
		public void setDisplayedMnemonicIndex( final int index ) throws java.lang.IllegalArgumentException {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// AbstractButton accepts -1, meaning no underline, or an index inside the current
				// text: with text "Save", 0 to 3 pass and 4 throws.
				super.setDisplayedMnemonicIndex(index);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// The index is checked against the text as it stands when the task
							// runs, so a setText queued earlier from the same thread decides
							// whether it is valid.
							EMCheckBox.super.setDisplayedMnemonicIndex(index);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setDisplayedMnemonicIndex(final int param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Off the EDT the checkbox stays enabled or disabled as before until the task runs. A click
	 * already queued ahead of the task is handled with the old state.
	 */
	@Override
		public void setEnabled( final boolean b ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// The superclass also updates the button model, and routes through Component's
				// enable(boolean), overridden here, which reaches enable() or disable(); on the
				// EDT each of those overrides logs its own entry and exit.
				super.setEnabled(b);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setEnabled(b);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setEnabled(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The flag is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setFocusable( final boolean focusable ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A component that is not focusable cannot take focus and is skipped by focus
				// traversal; a focusable property change fires on change.
				super.setFocusable(focusable);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setFocusable(focusable);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setFocusable(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The font is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setFont( final Font f ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A null font makes the component use its parent's font. A font property change
				// fires, and layout is revalidated when the font changes.
				super.setFont(f);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setFont(f);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setFont(final Font param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The colour is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setForeground( final Color fgcolor ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A null colour makes the component use its parent's foreground; the label text is
				// drawn in this colour.
				super.setForeground(fgcolor);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setForeground(fgcolor);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setForeground(final Color param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * An alignment key the superclass rejects throws IllegalArgumentException. Only an EDT caller
	 * receives it; otherwise the queued task logs it.
	 */
	@Override
		public void setHorizontalAlignment( final int alignment ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Accepted keys are SwingConstants LEFT, CENTER, RIGHT, LEADING and TRAILING; TOP,
				// for example, is rejected. The value places icon and text within the checkbox's
				// width.
				super.setHorizontalAlignment(alignment);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// A rejected key throws before anything is stored, so the checkbox
							// keeps its previous alignment and only the log shows the failure.
							EMCheckBox.super.setHorizontalAlignment(alignment);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setHorizontalAlignment(final int param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * A rejected position key throws IllegalArgumentException. Only an EDT caller receives it;
	 * otherwise the queued task logs it.
	 */
	@Override
		public void setHorizontalTextPosition( final int textPosition ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Takes the same horizontal keys as setHorizontalAlignment and places the text
				// relative to the icon; TRAILING puts it after the icon in the reading direction.
				super.setHorizontalTextPosition(textPosition);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setHorizontalTextPosition(textPosition);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setHorizontalTextPosition(final int param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The icon is installed when the task runs. Off the EDT, getIcon returns the previous icon
	 * until then.
	 */
	@Override
		public void setIcon( final Icon defaultIcon ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A null icon hands drawing of the check mark back to the look and feel's default
				// checkbox icon.
				super.setIcon(defaultIcon);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setIcon(defaultIcon);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setIcon(final Icon param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The gap value is passed through unchanged to the superclass.
	 */
	@Override
		public void setIconTextGap( final int iconTextGap ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// The gap is the space in pixels between icon and text; an iconTextGap property
				// change fires when it changes.
				super.setIconTextGap(iconTextGap);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setIconTextGap(iconTextGap);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setIconTextGap(final int param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Deprecated alias of setText. The text is applied on the EDT, later if called from another
	 * thread.
	 */
	@Override
		public void setLabel( final String label ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// AbstractButton.setLabel calls setText, which is overridden here, so on the EDT
				// the change also passes through setText and its logging.
				super.setLabel(label);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// In the task the nested setText is on the EDT and runs directly, so
							// the text is not queued twice.
							EMCheckBox.super.setLabel(label);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setLabel(final String param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The layout manager is installed when the task runs.
	 */
	@Override
		public void setLayout( final LayoutManager mgr ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A null manager is allowed; children then keep whatever bounds they are given.
				super.setLayout(mgr);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setLayout(mgr);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setLayout(final LayoutManager param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The locale is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setLocale( final Locale l ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A locale property change fires when the value changes.
				super.setLocale(l);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setLocale(l);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setLocale(final Locale param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The captured Point is read only when the task runs, so changes made to p before that are
	 * applied.
	 */
	@Override
		public void setLocation( final Point p ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component passes this on as setLocation(p.x, p.y), overridden below. A null p
				// throws NullPointerException.
				super.setLocation(p);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setLocation(p);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setLocation(final Point param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The coordinates are captured by value and applied on the EDT.
	 */
	@Override
		public void setLocation( final int x, final int y ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component routes this through move(x, y) and then setBounds, both overridden
				// here, so on the EDT three overrides log in turn. Setting (5, 7) changes only the
				// position; width and height stay as they were.
				super.setLocation(x, y);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setLocation(x, y);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setLocation(final int param0, final int param1)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The captured Insets object is read only when the task runs.
	 */
	@Override
		public void setMargin( final Insets m ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// The margin is the space between the border and the icon and text; a null margin
				// makes the button fall back to the look and feel's default.
				super.setMargin(m);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setMargin(m);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setMargin(final Insets param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The captured Dimension is handed to the superclass only when the task runs.
	 */
	@Override
		public void setMaximumSize( final Dimension maximumSize ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// null restores the computed maximum size. A maximumSize property change fires
				// when the value changes.
				super.setMaximumSize(maximumSize);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setMaximumSize(maximumSize);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setMaximumSize(final Dimension param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The captured Dimension is handed to the superclass only when the task runs.
	 */
	@Override
		public void setMinimumSize( final Dimension minimumSize ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// null restores the computed minimum size. A minimumSize property change fires
				// when the value changes.
				super.setMinimumSize(minimumSize);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setMinimumSize(minimumSize);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setMinimumSize(final Dimension param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Character form of the mnemonic, applied on the EDT.
	 */
	@Override
		public void setMnemonic( final char mnemonic ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// AbstractButton turns a lower-case letter into the key code of its upper-case
				// form and calls setMnemonic(int), overridden below, so on the EDT both overrides
				// log. 'a' becomes 65, the code of 'A'.
				super.setMnemonic(mnemonic);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setMnemonic(mnemonic);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setMnemonic(final char param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Key-code form of the mnemonic, applied on the EDT.
	 */
	@Override
		public void setMnemonic( final int mnemonic ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// The int is a virtual key code such as KeyEvent.VK_S. AbstractButton places the
				// underline at the first matching letter, ignoring case, through
				// setDisplayedMnemonicIndex, overridden here: "Save" gives index 0 and "Resize"
				// index 2.
				super.setMnemonic(mnemonic);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setMnemonic(mnemonic);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setMnemonic(final int param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Off the EDT, isSelected and other model-backed reads keep answering from the old model until
	 * the task swaps it. The first model, which the superclass constructor installs and uses at
	 * once, is set directly on any thread.
	 */
	@Override
		public void setModel( final ButtonModel newModel ) {
			EMLogger.logMethodEntry();
			// getModel is read on the calling thread. Besides the first install, a model set to
			// null by an earlier EDT call also sends the next call from any thread down this
			// direct branch. On the EDT the || stops before getModel is called.
			if(SwingUtilities.isEventDispatchThread() || getModel() == null) {
				// AbstractButton moves its own listeners from the old model to the new one and
				// fires a model property change.
				super.setModel(newModel);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setModel(newModel);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setModel(final ButtonModel param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Off the EDT, getName returns the old name until the task runs.
	 */
	@Override
		public void setName( final String name ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A name property change fires when the name changes; null is allowed.
				super.setName(name);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setName(name);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setName(final String param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Deprecated focus-order hint, applied on the EDT.
	 */
	@Override
		public void setNextFocusableComponent( final Component aComponent ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// aComponent is captured by reference; off the EDT, traversal before the task runs
				// follows the previous setting.
				super.setNextFocusableComponent(aComponent);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setNextFocusableComponent(aComponent);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setNextFocusableComponent(final Component param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The flag is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setOpaque( final boolean isOpaque ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// An opaque component must paint every pixel of its bounds; Swing then skips
				// painting whatever lies behind it.
				super.setOpaque(isOpaque);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setOpaque(isOpaque);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setOpaque(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The captured Dimension is handed to the superclass only when the task runs. Layout done
	 * before then uses the old preferred size.
	 */
	@Override
		public void setPreferredSize( final Dimension preferredSize ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// null restores the size the look and feel computes from text, icon and insets; a
				// preferredSize property change fires when the value changes.
				super.setPreferredSize(preferredSize);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setPreferredSize(preferredSize);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setPreferredSize(final Dimension param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The icon object is captured by reference and installed when the task runs.
	 */
	@Override
		public void setPressedIcon( final Icon pressedIcon ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Shown while the mouse button is held down on the checkbox.
				super.setPressedIcon(pressedIcon);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setPressedIcon(pressedIcon);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setPressedIcon(final Icon param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The flag is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setRequestFocusEnabled( final boolean isRequestFocusable ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A hint for the look and feel: when false, a mouse click does not request focus
				// for the checkbox, while keyboard traversal can still reach it.
				super.setRequestFocusEnabled(isRequestFocusable);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setRequestFocusEnabled(isRequestFocusable);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setRequestFocusEnabled(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The flag is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setRolloverEnabled( final boolean b ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// When true, the rollover icons are used while the pointer is over the checkbox.
				super.setRolloverEnabled(b);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setRolloverEnabled(b);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setRolloverEnabled(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The icon object is captured by reference and installed when the task runs.
	 */
	@Override
		public void setRolloverIcon( final Icon rolloverIcon ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Used while the pointer is over the checkbox, provided rollover is enabled.
				super.setRolloverIcon(rolloverIcon);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setRolloverIcon(rolloverIcon);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setRolloverIcon(final Icon param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The icon object is captured by reference and installed when the task runs.
	 */
	@Override
		public void setRolloverSelectedIcon( final Icon rolloverSelectedIcon ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Used while the pointer is over the checkbox and it is selected, provided
				// rollover is enabled.
				super.setRolloverSelectedIcon(rolloverSelectedIcon);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setRolloverSelectedIcon(rolloverSelectedIcon);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setRolloverSelectedIcon(final Icon param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Off the EDT, isSelected read right after still returns the old state. Item listeners fire
	 * later, on the EDT, when the task changes the model.
	 */
	@Override
		public void setSelected( final boolean b ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// The state lives in the model: ItemEvent and ChangeEvent fire only when it
				// changes, and no ActionEvent fires. setSelected(true) on a checked box does
				// nothing.
				super.setSelected(b);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// Two posts from one worker, true then false, leave the box unchecked,
							// and listeners see both changes in that order.
							EMCheckBox.super.setSelected(b);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setSelected(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The icon object is captured by reference and installed when the task runs.
	 */
	@Override
		public void setSelectedIcon( final Icon selectedIcon ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Shown while the checkbox is selected, in place of the default icon.
				super.setSelectedIcon(selectedIcon);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setSelectedIcon(selectedIcon);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setSelectedIcon(final Icon param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The captured Dimension is read only when the task runs.
	 */
	@Override
		public void setSize( final Dimension d ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component passes d.width and d.height on to setSize(int, int), overridden below,
				// and from there to setBounds. A null d throws NullPointerException.
				super.setSize(d);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setSize(d);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setSize(final Dimension param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Width and height are captured by value. Off the EDT, getSize keeps its old value until the
	 * task runs.
	 */
	@Override
		public void setSize( final int width, final int height ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component keeps the location and reaches setBounds(x, y, width, height),
				// overridden here. A box at (10, 20) sized to 120 by 24 ends with bounds (10, 20,
				// 120, 24).
				super.setSize(width, height);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setSize(width, height);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setSize(final int param0, final int param1)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Repeated calls are not merged. setText("a") then setText("b") from a worker queue two tasks,
	 * and the label ends as "b"; getText right after either call may still return the earlier
	 * text.
	 */
	@Override
		public void setText( final String text ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A null text is allowed and shows no label. AbstractButton also recomputes the
				// underlined mnemonic position for the new text and fires a text property change.
				super.setText(text);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setText(text);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setText(final String param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * The tooltip text is applied on the EDT, later if called from another thread.
	 */
	@Override
		public void setToolTipText( final String text ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// A null text removes the tooltip and unregisters the component from the tooltip
				// manager; any other text registers it.
				super.setToolTipText(text);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setToolTipText(text);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setToolTipText(final String param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * A rejected alignment key throws IllegalArgumentException. Only an EDT caller receives it;
	 * otherwise the queued task logs it.
	 */
	@Override
		public void setVerticalAlignment( final int alignment ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Accepted keys are SwingConstants TOP, CENTER and BOTTOM; LEFT, for example, is
				// rejected.
				super.setVerticalAlignment(alignment);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setVerticalAlignment(alignment);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setVerticalAlignment(final int param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * A rejected position key throws IllegalArgumentException. Only an EDT caller receives it;
	 * otherwise the queued task logs it.
	 */
	@Override
		public void setVerticalTextPosition( final int textPosition ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Takes the same keys as setVerticalAlignment and places the text above, level
				// with or below the icon.
				super.setVerticalTextPosition(textPosition);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.setVerticalTextPosition(textPosition);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setVerticalTextPosition(final int param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Off the EDT, isVisible keeps its old value until the task runs.
	 */
	@Override
		public void setVisible( final boolean b ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// JComponent acts only when the value changes; it then goes through Component's
				// show(boolean), overridden here, and on to show() or hide().
				super.setVisible(b);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							// The nested show and hide calls run on the EDT inside the task and
							// take their direct branches.
							EMCheckBox.super.setVisible(b);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = setVisible(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Deprecated AWT counterpart of setVisible(b), deferred off the EDT.
	 */
	@Override
		public void show( final boolean b ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Component calls show() when b is true and hide() otherwise; both are overridden
				// here, so on the EDT two entries are logged.
				super.show(b);
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.show(b);		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = show(final boolean param0)").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Deprecated AWT counterpart of setVisible(true), deferred off the EDT.
	 */
	@Override
		public void show(  ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Sets the visible flag to true; nothing changes when the component is already
				// visible.
				super.show();
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.show();		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = show()").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
	 * Off the EDT, focus moves to the enclosing cycle only when the task runs.
	 */
	@Override
		public void transferFocusUpCycle(  ) {
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread()) {
				// Typically the focus owner becomes this component's focus cycle root, and the
				// current cycle root moves one level up.
				super.transferFocusUpCycle();
			}else {
				Runnable run = new Runnable() {
					public void run() {
						try {
							EMCheckBox.super.transferFocusUpCycle();		
						}catch(Exception ex) {
							EMLogger.logError(new StringBuilder("Exception occured during operation;").
										append(ex.getMessage()).
										append("method = transferFocusUpCycle()").toString());	
							Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
							Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
							StringBuilder stackTrace = new StringBuilder();
							while(iterator.hasNext()) {
								Thread key = iterator.next();
								StackTraceElement[] stElement = stackValues.get(key);
								for(int i=0; i<stElement.length; i++) {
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
