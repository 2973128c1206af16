/*
 * Moves work on a PTextField onto the Swing event dispatch thread when the caller is on some other
 * thread. The static getInstance overloads build the field on the dispatch thread with
 * invokeAndWait, return it, and record it in the shared static myLastCreatedInstance. The public
 * constructors build on whatever thread calls them. Each overriding method tests
 * SwingUtilities.isEventDispatchThread. On that thread it calls the superclass directly. Otherwise
 * it wraps the call in a Runnable and posts it with invokeLater, except paint, which runs its
 * Runnable at once, and read and write, which hand theirs to EMButton.invokeAndRethrow with a
 * one-slot IOException holder. A failure inside a Runnable is logged through EMLogger as a message
 * line plus a dump of thread stacks.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.text.PTextField;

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
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.Keymap;
import javax.swing.text.NavigationFilter;

/**
 * PTextField whose operations, when called outside the event dispatch thread,
 * are handed over to it, except paint, which draws at once. read and write wait for it.
 */
public class EMTextField extends PTextField {

	/**
	 * Builds the field on the calling thread with no hand-over; getInstance(int) is the form that
	 * moves construction onto the event dispatch thread. The superclass constructor runs first, so
	 * the entry log is written only after it has finished. If the superclass constructor calls any
	 * of the overridden methods below, and the caller is not on the event dispatch thread, those
	 * calls are queued rather than applied before this constructor returns.
	 */
	public EMTextField( final int param0) {
	
		// param0 is passed on untouched, with no check or copy here. There is no try around this
		// line, so any exception from the PTextField constructor reaches the caller directly.
		super( param0 );
		EMLogger.logMethodEntry();
		// Exit follows entry with no work between them, so the pair marks only that construction
		// returned. If super( param0 ) threw, neither line is logged.
		EMLogger.logMethodExit();
		
	
	}
	/**
	 * Holds the result of the most recent getInstance call of any overload, from any thread. It
	 * keeps that field reachable until a later call replaces it.
	 */
	private static EMTextField myLastCreatedInstance;
	
	/**
	 * Returns a new field built on the event dispatch thread. On that thread it constructs inline;
	 * from any other thread it blocks until the construction queued there has finished. If the
	 * hand-over fails, the error is logged and its cause rethrown.
	 */
	public static EMTextField getInstance( final int param0){
	
		EMLogger.logMethodEntry();
		// A new holder is allocated on each call, so two threads calling getInstance at once each
		// read back their own field. Only myLastCreatedInstance is shared between them.
		final EMTextField[] created = new EMTextField[1];
		// invokeAndWait throws an Error when called on the event dispatch thread itself, so that
		// case must construct inline.
		if (SwingUtilities.isEventDispatchThread()) {
			// The chained assignment puts one object into both created[0] and the static field.
			// This branch has no try, so a constructor exception propagates unwrapped, is not
			// logged here, and skips logMethodExit.
			myLastCreatedInstance =  created[0] = new EMTextField( param0 );
		} else {
			// The result goes through the final array created, because an anonymous class cannot
			// assign a local of the enclosing method.
			final Runnable doRun = new Runnable() {
				
				public void run() {
					
					// Executes on the dispatch thread while the caller waits. A throw from this
					// constructor does not go to the dispatch thread's own handler: invokeAndWait
					// catches it and reports it to the waiting caller, wrapped in
					// InvocationTargetException.
					myLastCreatedInstance =  created[0] = new EMTextField( param0 );
				}
			};
			// The catch below takes Exception, which covers both checked exceptions invokeAndWait
			// declares. An Error from the constructor still arrives there, because invokeAndWait
			// wraps any throwable from the runnable in InvocationTargetException.
			try {
				// Blocks the caller until the runnable has run. If the event dispatch thread is
				// itself waiting on this caller, neither can proceed. InterruptedException and
				// InvocationTargetException both land in the catch below.
				SwingUtilities.invokeAndWait(doRun);			
			} catch(final Exception ex) {
				// When the constructor itself threw, the original exception is the cause of the
				// InvocationTargetException, not part of its message.
				EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("constructor = EMTextField( final int param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				// Dumps the stack of every live thread, not only the failing one. Each frame is
				// appended on its own line after a newline and tab, with no thread names between
				// them. For example, two threads with 3 and 2 frames give 5 frame lines after
				// "StackTrace :".
				final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();				
				// The map returned by getAllStackTraces has no defined iteration order, so the
				// order of threads in the dump can differ between two failures.
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						// A frame that prints as A.run(A.java:10) becomes a newline, a tab, then
						// A.run(A.java:10) in the dump. A thread with no frames adds nothing.
						stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
					}
				}
				// This is a second logError call, so each failure yields two error entries: first
				// the message line, then this dump headed by StackTrace and a colon on its own
				// line.
				EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
				// Used with throw, so creationFailure must return an unchecked throwable, because
				// getInstance declares no checked exceptions. Throwing here skips logMethodExit
				// below, leaving an entry with no exit in the log.
				throw EMButton.creationFailure(ex);
			}
		}
		// Reached when construction finished on either branch. A failure on the other-thread path
		// has already left through the throw above.
		EMLogger.logMethodExit();
		
		// Read after the wait, so on the other-thread path it holds what the runnable wrote.
		return created[0];
	}

	/**
	 * Same as the int constructor: nothing is handed to the event dispatch thread. Use
	 * getInstance(String) from other threads.
	 */
	public EMTextField( final String param0) {
	
		// As with the int form, param0 goes straight to the superclass with no null check here.
		// Whatever the superclass does with a null is what the caller sees.
		super( param0 );
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	
	}
	
	/**
	 * Same hand-over and failure rules as getInstance(int).
	 */
	public static EMTextField getInstance( final String param0){
	
		// Entry is logged on the calling thread. On the other-thread path, the constructor's own
		// entry and exit logs then come from the dispatch thread, between this entry and the exit
		// below.
		EMLogger.logMethodEntry();
		final EMTextField[] created = new EMTextField[1];
		// The thread test is made once per call. It picks either inline construction or
		// invokeAndWait, and both branches store into the same one-slot holder.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance =  created[0] = new EMTextField( param0 );
		} else {
			final Runnable doRun = new Runnable() {
				
				public void run() {
					
					// param0 is a final parameter captured by the runnable, so the String passed
					// in is exactly what the dispatch thread hands to the constructor.
					myLastCreatedInstance =  created[0] = new EMTextField( param0 );
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);			
			} catch(final Exception ex) {
				// If getMessage() returns bad, the entry reads Exception occured during
				// operation;badconstructor = EMTextField( final String param0). A null message is
				// appended by StringBuilder as the word null.
				EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("constructor = EMTextField( final String param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();				
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
					}
				}
				EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
				// Only this branch sends failures through creationFailure. The inline branch above
				// lets the constructor's exception pass unchanged, so callers can see different
				// exception types depending on which thread they call from.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		
		// A normal return from invokeAndWait means the runnable has completed, so its write to
		// created[0] is visible to this thread at this read.
		return created[0];
	}

	/**
	 * Runs on the calling thread with no hand-over, like the other constructors.
	 */
	public EMTextField( final String param0,  final int param1) {
	
		// Both arguments go to the superclass in the order received. No range check on param1 is
		// added here.
		super( param0,  param1 );
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	
	}
	
	/**
	 * Same hand-over and failure rules as getInstance(int).
	 */
	public static EMTextField getInstance( final String param0,  final int param1){
	
		// Same entry-first logging as the other factories. A failure below throws before the exit
		// line, so the log shows an entry, two error entries and no exit.
		EMLogger.logMethodEntry();
		final EMTextField[] created = new EMTextField[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// The static field is overwritten on every successful creation. After two calls it
			// references only the second field.
			myLastCreatedInstance =  created[0] = new EMTextField( param0,  param1 );
		} else {
			final Runnable doRun = new Runnable() {
				
				public void run() {
					
					// Both captured values are final parameters, so the pair handed to the
					// constructor is the pair given to getInstance.
					myLastCreatedInstance =  created[0] = new EMTextField( param0,  param1 );
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);			
			} catch(final Exception ex) {
				// The constructor text names this overload. It is the only part of the log that
				// tells which of the five getInstance forms failed, since the dump text has the
				// same form for all of them.
				EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("constructor = EMTextField( final String param0,  final int param1)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();				
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
					}
				}
				EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
				// ex is passed to creationFailure unchanged. For a constructor failure it is the
				// InvocationTargetException wrapper, not the constructor's own exception.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		
		// Returns the local result, not the static. Another thread's later getInstance may already
		// have replaced myLastCreatedInstance by the time this returns.
		return created[0];
	}

	/**
	 * The Document is used as given, so fields built on the same Document show and edit the same
	 * text.
	 */
	public EMTextField( final Document param0,  final String param1,  final int param2) {
	
		// No argument is checked here. A null Document or String is handed to the superclass, and
		// its handling decides the outcome.
		super( param0,  param1,  param2 );
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	
	}
	
	/**
	 * Same hand-over and failure rules as getInstance(int). The Document is passed to the event
	 * dispatch thread as is.
	 */
	public static EMTextField getInstance( final Document param0,  final String param1,  final int param2){
	
		EMLogger.logMethodEntry();
		final EMTextField[] created = new EMTextField[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// When the caller is already on the dispatch thread, the Document is used in place
			// with no hand-over. Off that thread, this constructor touches it on the dispatch
			// thread inside doRun.
			myLastCreatedInstance =  created[0] = new EMTextField( param0,  param1,  param2 );
		} else {
			final Runnable doRun = new Runnable() {
				
				public void run() {
					
					// The Document is captured by reference. Edits made to it before this line
					// runs are already in place when the constructor sees it.
					myLastCreatedInstance =  created[0] = new EMTextField( param0,  param1,  param2 );
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);			
			} catch(final Exception ex) {
				// The constructor text is a fixed literal listing parameter types. It is not built
				// from the actual arguments, so argument values never appear in this log entry.
				EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("constructor = EMTextField( final Document param0,  final String param1,  final int param2)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();				
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
					}
				}
				EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		
		// Same hand-back as the other overloads: the local holder, filled either inline or by the
		// completed runnable.
		return created[0];
	}

	/**
	 * Runs on the calling thread with no hand-over, like the other constructors.
	 */
	public EMTextField() {
	
		// With no arguments, every setting is left to the superclass defaults. The entry and exit
		// logs are the only additions here.
		super();
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	
	}
	
	/**
	 * Same hand-over and failure rules as getInstance(int).
	 */
	public static EMTextField getInstance(){
	
		EMLogger.logMethodEntry();
		final EMTextField[] created = new EMTextField[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// Even on this inline branch the static is updated, so myLastCreatedInstance reflects
			// creations made through both branches.
			myLastCreatedInstance =  created[0] = new EMTextField();
		} else {
			final Runnable doRun = new Runnable() {
				
				public void run() {
					
					// There are no arguments to capture, so the runnable needs only the created
					// holder from the enclosing call.
					myLastCreatedInstance =  created[0] = new EMTextField();
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);			
			} catch(final Exception ex) {
				// The constructor text reads EMTextField() for this overload. With a null
				// exception message the entry is Exception occured during
				// operation;nullconstructor = EMTextField().
				EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("constructor = EMTextField()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();				
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
					}
				}
				EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
				// Failures from this overload go through the same creationFailure call as the
				// others, so callers need no separate handling for the no-argument form.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		
		return created[0];
	}

	/**
	 * Every override below follows one rule. On the event dispatch thread the superclass call runs
	 * inline. On any other thread it is queued with invokeLater, and this method returns at once,
	 * before the change is applied. Calls queued this way run in posting order. A direct call made
	 * on the dispatch thread can run ahead of calls still queued from other threads. A failure in
	 * a queued call is logged and never reaches the caller, while the same failure on the dispatch
	 * thread propagates to the caller.
	 */
	public void add(final Component param0,  final Object param1,  final int param2) {
	
		// Entry and exit both log on the calling thread. On the other-thread path they bracket
		// only the posting of the runnable, never the add itself.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The component is not in the child list until this has run. On the other-thread path,
			// a lookup right after return can miss it.
			super.add( param0,  param1,  param2 );
		} else {
			// A new Runnable per call captures param0, param1, param2 and this instance, keeping
			// the component and constraints reachable from the event queue until it runs.
			final Runnable run = new Runnable() {

				public void run() {
					try {
					// EMTextField.super is needed because a bare super here names the runnable's
					// own superclass. Calling add on this instance would also go through this
					// override a second time.
					EMTextField.super.add( param0,  param1,  param2 );
					} catch (final Exception ex) {
					// With getMessage() null this reads Exception occured during
					// operation;nullmethod = add followed by the parameter list. The method text
					// is a fixed literal, not built from the arguments.
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = add(final Component param0, final Object param1, final int param2)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					// Same all-thread dump as in getInstance. It runs on the event dispatch
					// thread, so that thread's frames include this runnable.
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					// No rethrow follows, so the exception ends inside run. The dispatch thread
					// goes on to its next event, and the thread that posted this never sees the
					// failure.
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			// Not invokeAndWait, so the caller never blocks and never learns whether the call
			// succeeded.
			SwingUtilities.invokeLater( run );
		}
		// On the other-thread path this exit is logged before the queued call has run.
		EMLogger.logMethodExit();
		
	}

	/**
	 * Added when the queued call runs. The constraint object is read at that time, not at this
	 * call.
	 */
	public void add(final Component param0,  final Object param1) {
	
		// Entry and exit are both logged before a posted add runs. A log with entry and exit
		// followed later by error entries for this method therefore means a queued call that
		// failed.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.add( param0,  param1 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.add( param0,  param1 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = add(final Component param0, final Object param1)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			// invokeLater puts the runnable at the end of the event queue, so this add waits
			// behind every event already there, including calls posted earlier from any thread.
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The popup is attached when the queued call runs. Until then it is not among this field's
	 * popups.
	 */
	public void add(final PopupMenu param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.add( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					// The PopupMenu is captured by reference. The same object is attached when
					// this runs, in whatever state the caller left it.
					EMTextField.super.add( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = add(final PopupMenu param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Queued calls run on the event dispatch thread. Any overridden method they reach there takes
	 * the direct branch, so a single request is queued at most once.
	 */
	public void addNotify() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// This direct branch has no try/catch. A failure here propagates to the
			// dispatch-thread caller instead of being logged with a stack dump.
			super.addNotify();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					// Runs the superclass addNotify from the event queue. Anything it calls on
					// this instance that is overridden here sees the dispatch thread and runs
					// inline.
					EMTextField.super.addNotify();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = addNotify()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applies to this field and its children in one queued call, so they change together.
	 */
	public void applyComponentOrientation(final ComponentOrientation param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: this instance and its children change within this single call, before
			// it returns.
			super.applyComponentOrientation( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.applyComponentOrientation( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = applyComponentOrientation(final ComponentOrientation param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Copies the selection as it is when the queued call runs, not as it was at this call.
	 */
	public void copy() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.copy();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					// The selection is read when this runs. For example, select(0,3) then copy()
					// posted from one background thread copies the first three characters of the
					// text present at that moment.
					EMTextField.super.copy();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = copy()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Cuts the selection as it is when the queued call runs. Edits queued before it from the same
	 * thread are applied first.
	 */
	public void cut() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.cut();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					// Runs on the dispatch thread, so any listeners the superclass cut notifies
					// are called there, not on the thread that called cut.
					EMTextField.super.cut();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = cut()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * When reached from another overridden method already running on the event dispatch thread,
	 * this takes the direct branch, so nothing is queued twice.
	 */
	public void disable() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.disable();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					// Calls the superclass disable directly, so the thread test in this override
					// is not repeated from inside the runnable.
					EMTextField.super.disable();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = disable()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Same rule as disable: nested calls on the event dispatch thread run inline.
	 */
	public void enable() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the change is made before return, so a following isEnabled on this
			// thread already sees it.
			super.enable();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.enable();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = enable()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Same rule as disable: nested calls on the event dispatch thread run inline.
	 */
	public void enable(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Both values of param0 take the same branch. There is no shortcut when the value
			// matches the current state.
			super.enable( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.enable( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = enable(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * On the other-thread path, anything this triggers happens after this method has returned.
	 */
	public void fireValidation() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the dispatch thread this runs now. Posted from another thread, it runs after any
			// setText posted earlier from that thread, so that text is already in place.
			super.fireValidation();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.fireValidation();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = fireValidation()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Starts when the queued call runs, not at this call.
	 */
	public void flashField() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct call starts at once on the dispatch thread. Two calls posted back to back
			// from another thread run one after the other, in posting order.
			super.flashField();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.flashField();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = flashField()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Focus moves only when the queued call runs. A focus check right after return from another
	 * thread can still report the old owner.
	 */
	public void grabFocus() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// A direct call requests focus now. A posted one requests it only after earlier queued
			// events, which may include focus changes of other components.
			super.grabFocus();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.grabFocus();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = grabFocus()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Queued in posting order with show and setVisible from the same thread, so the last of them
	 * wins.
	 */
	public void hide() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// hide() then show() posted from one thread leave the field shown once both have run.
			// Posted in the other order, it ends hidden.
			super.hide();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.hide();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = hide()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Output is written after return on the other-thread path. The stream must stay open until the
	 * queued call has run.
	 */
	public void list(final PrintStream param0,  final int param1) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: output is written now, while the caller still holds the stream.
			super.list( param0,  param1 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.list( param0,  param1 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = list(final PrintStream param0, final int param1)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Output is written after return on the other-thread path. The writer must stay open and must
	 * not be flushed for this output before then.
	 */
	public void list(final PrintWriter param0,  final int param1) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: output goes into the writer before return, so the caller can flush it
			// right after.
			super.list( param0,  param1 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.list( param0,  param1 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = list(final PrintWriter param0, final int param1)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Prints to standard output when the queued call runs.
	 */
	public void list() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct call prints now. From other threads the output appears later and can
			// interleave with anything else written to standard output meanwhile.
			super.list();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.list();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = list()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The stream is written after return on the other-thread path and must stay open until then.
	 */
	public void list(final PrintStream param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: written to param0 before return. Posted, the PrintStream reference is
			// kept until the runnable runs.
			super.list( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.list( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = list(final PrintStream param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The writer is written after return on the other-thread path and must stay open until then.
	 */
	public void list(final PrintWriter param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: written to param0 before return. Posted, the PrintWriter reference is
			// kept until the runnable runs.
			super.list( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.list( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = list(final PrintWriter param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The position is applied later. A bounds read right after return from another thread can show
	 * the old location.
	 */
	public void move(final int param0,  final int param1) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the new position is set before return. Posted, move(10,20) followed
			// by setLocation(0,0) from one thread leaves the field at 0,0 once both have run.
			super.move( param0,  param1 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.move( param0,  param1 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = move(final int param0, final int param1)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The position is checked against the text when the queued call runs. An out-of-range value
	 * throws IllegalArgumentException to the caller on the dispatch thread, but is only logged
	 * when the call comes from any other thread.
	 */
	public void moveCaretPosition(final int param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The int is captured now, but the text it is checked against is the one present when
			// this runs. After setText of a ten-character string posted first from the same
			// thread, a position of 5 is valid even if the text was shorter at call time.
			super.moveCaretPosition( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.moveCaretPosition( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = moveCaretPosition(final int param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Focus moves only when the queued call runs, as with grabFocus.
	 */
	public void nextFocus() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct call moves focus now. Posted, it runs after earlier queued events, so the
			// focus state it starts from is the one at that time.
			super.nextFocus();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.nextFocus();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = nextFocus()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * On the other-thread path the Graphics is painted at once on that thread, before this
	 * method returns.
	 */
	public void paint(final Graphics param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the normal painting path, with any exception propagating to whatever
			// called paint.
			super.paint( param0 );
		} else {
			// This Runnable is never posted. It only gives the other-thread branch the same catch
			// and logging as the queued methods.
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.paint( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = paint(final Graphics param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			// run() is called on the current thread, so painting into param0 happens now, while
			// the caller's Graphics is still valid. A failure is caught and logged inside run
			// rather than thrown to the caller.
			run.run();
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Pastes the clipboard content present when the queued call runs, at the caret position of
	 * that moment.
	 */
	public void paste() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct call reads the clipboard now. Posted, a copy or cut posted earlier from the
			// same thread has already run, so copy() then paste() pastes what that copy put on the
			// clipboard.
			super.paste();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.paste();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = paste()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Action listeners run on the event dispatch thread after this method returns. A
	 * setActionCommand queued earlier from the same thread is applied first.
	 */
	public void postActionEvent() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct call notifies listeners now, on this thread, before return.
			super.postActionEvent();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.postActionEvent();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = postActionEvent()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The event is handled when the queued call runs, on the event dispatch thread, whatever
	 * thread fired it.
	 */
	public void propertyChange(final PropertyChangeEvent param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: handled at once. Posted, the event object is kept as is until then,
			// so the old and new values handled are those fired, not the state at run time.
			super.propertyChange( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.propertyChange( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = propertyChange(final PropertyChangeEvent param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * From any thread other than the event dispatch thread this waits until the Reader is read
	 * there, and a read failure is logged and then rethrown.
	 */
	public void read(final Reader param0,  final Object param1) throws IOException{
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: an IOException from the superclass passes straight out through the
			// throws clause, with no logging here.
			super.read( param0,  param1 );
		} else {
			// One-slot holder for a failure raised on the dispatch thread. It starts null, and it
			// stays null unless an IOException was caught there.
			final IOException[] failure = new IOException[1];
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.read( param0,  param1 );
					} catch (final Exception ex) {
					// Only an IOException is stored. A RuntimeException from super.read is logged
					// below but leaves the slot null, so it is not passed back through the holder.
					if (ex instanceof IOException) {
						failure[0] = (IOException) ex;
					}
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = read(final Reader param0, final Object param1)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			// Uses invokeAndRethrow with the holder instead of invokeLater. This is how the
			// calling thread gets back a read failure that happened on the dispatch thread.
			EMButton.invokeAndRethrow(run, failure);
		}
		// Reached only if nothing was thrown, so on either branch exit is logged after the read
		// has run.
		EMLogger.logMethodExit();
		
	}

	/**
	 * The index is resolved against the child list as it is when the queued call runs. Adds or
	 * removes queued before it shift what the index points to.
	 */
	public void remove(final int param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// With children a and b, two remove(0) calls posted from one thread remove a and then
			// b, because each index is looked up only when its runnable runs.
			super.remove( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.remove( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = remove(final int param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Removed when the queued call runs. A component queued for adding earlier from the same
	 * thread is added first.
	 */
	public void remove(final Component param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct call removes now. A component that is not a child at that moment is left
			// alone by Container.remove.
			super.remove( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.remove( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = remove(final Component param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The menu component is detached when the queued call runs.
	 */
	public void remove(final MenuComponent param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the menu component is detached before return.
			super.remove( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.remove( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = remove(final MenuComponent param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Clears the children present when the queued call runs, including any whose add was queued
	 * before it.
	 */
	public void removeAll() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct call clears now. Posted, it also clears children whose add was posted before
			// it, but not those posted after it.
			super.removeAll();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.removeAll();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = removeAll()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Same nesting rule as addNotify: calls made on the event dispatch thread run inline.
	 */
	public void removeNotify() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: runs before return, so later code in the same event handler sees the
			// field already detached.
			super.removeNotify();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.removeNotify();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = removeNotify()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The range is applied to the text as it is when the queued call runs, so a setText queued
	 * before it from the same thread is already in place.
	 */
	public void select(final int param0,  final int param1) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// select(2,5) posted after setText("abcdefg") from one thread selects cde once both
			// have run.
			super.select( param0,  param1 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.select( param0,  param1 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = select(final int param0, final int param1)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Selects the whole text present when the queued call runs.
	 */
	public void selectAll() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Posted from a background thread right after setText, it selects that new text, since
			// both run in posting order.
			super.selectAll();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.selectAll();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = selectAll()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Queued in order with postActionEvent from the same thread. An event posted before this call
	 * still carries the old command.
	 */
	public void setActionCommand(final String param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setActionCommand("go") then postActionEvent() from one thread: the event carries go,
			// because the command is set first.
			super.setActionCommand( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setActionCommand( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setActionCommand(final String param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied later on the other-thread path. A read right after return can see the old value.
	 */
	public void setAlignmentX(final float param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the value is stored now, so a layout pass after this call already
			// uses it.
			super.setAlignmentX( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setAlignmentX( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setAlignmentX(final float param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied later on the other-thread path. A read right after return can see the old value.
	 */
	public void setAlignmentY(final float param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Posted values apply in order: setAlignmentY(0f) then setAlignmentY(1f) from one
			// thread leaves 1f.
			super.setAlignmentY( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setAlignmentY( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setAlignmentY(final float param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setAutoscrolls(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: set before return. Posted, true then false from one thread leaves
			// false.
			super.setAutoscrolls( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setAutoscrolls( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setAutoscrolls(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs. A read right after return from another thread can see the
	 * old colour.
	 */
	public void setBackground(final Color param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setBackground(Color.RED) then setBackground(Color.BLUE) posted from one thread
			// leaves blue. A dispatch-thread call made between those two runs is replaced when the
			// later posted one runs.
			super.setBackground( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setBackground( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setBackground(final Color param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The Border is installed when the queued call runs, and is used as given.
	 */
	public void setBorder(final Border param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The Border reference is captured, so a Border shared with other components is
			// installed here as that same object.
			super.setBorder( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setBorder( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setBorder(final Border param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied later on the other-thread path. A bounds read right after return from another thread
	 * can show the old values.
	 */
	public void setBounds(final int param0,  final int param1,  final int param2,  final int param3) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setBounds(0,0,100,20) then setSize(50,20) posted from one thread gives a width of 50
			// once both have run.
			super.setBounds( param0,  param1,  param2,  param3 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setBounds( param0,  param1,  param2,  param3 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setBounds(final int param0, final int param1, final int param2, final int param3)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The Rectangle is read when the queued call runs. Changing it between this call and then
	 * changes what is applied.
	 */
	public void setBounds(final Rectangle param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The Rectangle reference is captured, not its values. If the caller sets its width
			// from 100 to 50 before this runs, the field gets width 50.
			super.setBounds( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setBounds( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setBounds(final Rectangle param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The caret is installed when the queued call runs. Caret moves queued before it from the same
	 * thread act on the old caret.
	 */
	public void setCaret(final Caret param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The Caret object is captured as is. It is installed in this field only when this
			// line runs on the dispatch thread.
			super.setCaret( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setCaret( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setCaret(final Caret param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setCaretColor(final Color param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the colour is set before return. Posted colour calls from one thread
			// apply in the order they were made.
			super.setCaretColor( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setCaretColor( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setCaretColor(final Color param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The position is checked against the text when the queued call runs. An out-of-range value
	 * throws IllegalArgumentException to a caller on the dispatch thread, but is only logged when
	 * the call comes from any other thread.
	 */
	public void setCaretPosition(final int param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setText("abc") then setCaretPosition(3) posted from one thread is valid, since the
			// text is abc when the caret is set. setCaretPosition(5) would fail at that point and
			// only be logged.
			super.setCaretPosition( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setCaretPosition( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setCaretPosition(final int param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * A negative count throws IllegalArgumentException to a caller on the dispatch thread, but is
	 * only logged when the call comes from any other thread.
	 */
	public void setColumns(final int param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setColumns(10) then setColumns(20) posted from one thread leaves 20. A getColumns
			// read between them from another thread can still return the earlier count.
			super.setColumns( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setColumns( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setColumns(final int param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Sets the orientation of this field only; applyComponentOrientation also reaches children.
	 */
	public void setComponentOrientation(final ComponentOrientation param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: only this field's orientation changes, and its children keep theirs.
			super.setComponentOrientation( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setComponentOrientation( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setComponentOrientation(final ComponentOrientation param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setCursor(final Cursor param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the cursor is set before return. Posted calls from one thread apply
			// in order, so the last cursor posted is the one left.
			super.setCursor( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setCursor( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setCursor(final Cursor param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setDisabledTextColor(final Color param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: applies before return. Posted colour calls from one thread keep their
			// order, so the last colour posted is the one left.
			super.setDisabledTextColor( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setDisabledTextColor( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setDisabledTextColor(final Color param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The new Document takes over only when the queued call runs. Text edits queued before it from
	 * the same thread go into the old Document.
	 */
	public void setDocument(final Document param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setDocument(d2) then setText("x") from one thread puts x into d2, because the
			// document is swapped first.
			super.setDocument( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setDocument( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setDocument(final Document param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setDragEnabled(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the flag is set before return. Posted, true then false from one
			// thread leaves false.
			super.setDragEnabled( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setDragEnabled( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setDragEnabled(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs. User typing handled before then still sees the old
	 * setting.
	 */
	public void setEditable(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Posted values keep their order: false then true posted from one thread leaves the
			// field editable.
			super.setEditable( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setEditable( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setEditable(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Superclass code that reaches enable or disable from here runs on the event dispatch thread
	 * and takes their direct branch, so the change is queued once.
	 */
	public void setEnabled(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch calls the superclass setEnabled now, with no try/catch, so a failure
			// reaches the caller.
			super.setEnabled( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setEnabled( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setEnabled(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setFlashUsage(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Posted together with flashField from one thread, the setting in force is the one
			// posted before that flashField call.
			super.setFlashUsage( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setFlashUsage( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setFlashUsage(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setFocusAccelerator(final char param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The char is captured by value, so the key applied is the one given here, whatever
			// the caller does afterwards.
			super.setFocusAccelerator( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setFocusAccelerator( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setFocusAccelerator(final char param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs. A focus request queued before it from the same thread
	 * sees the old setting.
	 */
	public void setFocusable(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setFocusable(false) then grabFocus() posted from one thread run in that order, so
			// the focus request meets a field that is already not focusable.
			super.setFocusable( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setFocusable( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setFocusable(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs. Size calculations read before then from another thread
	 * use the old font.
	 */
	public void setFont(final Font param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The Font is captured by reference. java.awt.Font has no setters, so the font applied
			// is the one passed.
			super.setFont( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setFont( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setFont(final Font param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setForeground(final Color param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setForeground(Color.RED) then setForeground(Color.BLACK) posted from one thread
			// leaves black.
			super.setForeground( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setForeground( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setForeground(final Color param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Installed when the queued call runs and used as given.
	 */
	public void setHighlighter(final Highlighter param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The Highlighter is captured by reference and installed on the dispatch thread when
			// this runs.
			super.setHighlighter( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setHighlighter( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setHighlighter(final Highlighter param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * A value that is not a valid alignment key throws IllegalArgumentException to a caller on the
	 * dispatch thread, but is only logged when the call comes from any other thread.
	 */
	public void setHorizontalAlignment(final int param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The int is captured by value. Any check against the allowed keys happens only when
			// the superclass receives it, on whichever branch runs.
			super.setHorizontalAlignment( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setHorizontalAlignment( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setHorizontalAlignment(final int param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Installed when the queued call runs. Key presses handled before then use the old keymap.
	 */
	public void setKeymap(final Keymap param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: installed before return, so the next key event handled already uses
			// it.
			super.setKeymap( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setKeymap( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setKeymap(final Keymap param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Installed when the queued call runs.
	 */
	public void setLayout(final LayoutManager param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setLayout followed by add calls posted from the same thread installs the layout
			// first, so those adds reach the new manager.
			super.setLayout( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setLayout( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLayout(final LayoutManager param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setLocale(final Locale param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The Locale is captured by reference and applied when this runs. Posted calls from
			// one thread apply in order.
			super.setLocale( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setLocale( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLocale(final Locale param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The Point is read when the queued call runs. Changing it between this call and then changes
	 * what is applied.
	 */
	public void setLocation(final Point param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the caller sets the Point's x from 10 to 40 before this runs, the field is placed
			// at x 40.
			super.setLocation( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setLocation( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLocation(final Point param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied later on the other-thread path. A location read right after return can show the old
	 * values.
	 */
	public void setLocation(final int param0,  final int param1) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setLocation(5,5) then setSize(80,20) posted from one thread apply in that order. A
			// getX read between them from another thread may still give the old x.
			super.setLocation( param0,  param1 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setLocation( param0,  param1 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLocation(final int param0, final int param1)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setMandatoryEntry(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: applied before return. Posted, true then false from one thread leaves
			// false.
			super.setMandatoryEntry( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setMandatoryEntry( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setMandatoryEntry(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The Insets are read when the queued call runs. Changing them between this call and then
	 * changes what is applied.
	 */
	public void setMargin(final Insets param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the caller sets the Insets' left from 2 to 6 before this runs, a left margin of 6
			// is applied.
			super.setMargin( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setMargin( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setMargin(final Insets param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The Dimension is read when the queued call runs. Changing it between this call and then
	 * changes what is applied.
	 */
	public void setMaximumSize(final Dimension param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the caller changes the Dimension width from 200 to 300 before this runs, 300 is
			// applied as the maximum width.
			super.setMaximumSize( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setMaximumSize( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setMaximumSize(final Dimension param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The Dimension is read when the queued call runs. Changing it between this call and then
	 * changes what is applied.
	 */
	public void setMinimumSize(final Dimension param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the caller changes the Dimension height from 20 to 30 before this runs, 30 is
			// applied as the minimum height.
			super.setMinimumSize( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setMinimumSize( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setMinimumSize(final Dimension param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied later on the other-thread path. A getName right after return from another thread can
	 * return the old name.
	 */
	public void setName(final String param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setName("a") then setName("b") posted from one thread leaves b.
			super.setName( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setName( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setName(final String param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Installed when the queued call runs. Caret moves queued before it from the same thread are
	 * not filtered by it.
	 */
	public void setNavigationFilter(final NavigationFilter param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: installed now, so the next caret move on the dispatch thread goes
			// through it.
			super.setNavigationFilter( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setNavigationFilter( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setNavigationFilter(final NavigationFilter param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setNextFocusableComponent(final Component param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The Component reference is captured as is. This class does not check it before
			// handing it to the superclass.
			super.setNextFocusableComponent( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setNextFocusableComponent( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setNextFocusableComponent(final Component param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setOpaque(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: set before return, so the next paint of this field sees the new
			// value.
			super.setOpaque( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setOpaque( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setOpaque(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The Dimension is read when the queued call runs. Changing it between this call and then
	 * changes what is applied.
	 */
	public void setPreferredSize(final Dimension param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the caller changes the Dimension height from 20 to 24 before this runs, 24 is
			// applied as the preferred height.
			super.setPreferredSize( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setPreferredSize( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setPreferredSize(final Dimension param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setRequestFocusEnabled(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: set before return. Posted, true then false from one thread leaves
			// false.
			super.setRequestFocusEnabled( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setRequestFocusEnabled( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setRequestFocusEnabled(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs, against the text and width of that moment.
	 */
	public void setScrollOffset(final int param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Posted after setText from the same thread, the offset is applied against that new
			// text.
			super.setScrollOffset( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setScrollOffset( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setScrollOffset(final int param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setSelectedTextColor(final Color param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the colour is set before return. Posted calls from one thread apply
			// in order.
			super.setSelectedTextColor( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setSelectedTextColor( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setSelectedTextColor(final Color param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setSelectionColor(final Color param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the colour is set before return. Posted calls from one thread apply
			// in order.
			super.setSelectionColor( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setSelectionColor( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setSelectionColor(final Color param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Each selection bound is a separate queued call. A start and end set from another thread are
	 * applied in call order, with the text as it is when each runs.
	 */
	public void setSelectionEnd(final int param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// With text hello, setSelectionStart(1) then setSelectionEnd(4) posted from one thread
			// leave ell selected once both have run.
			super.setSelectionEnd( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setSelectionEnd( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setSelectionEnd(final int param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Queued separately from setSelectionEnd. Both apply in call order when they come from the
	 * same thread.
	 */
	public void setSelectionStart(final int param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: applied now against the current text. If a setSelectionEnd was posted
			// from another thread, this direct call can run before it.
			super.setSelectionStart( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setSelectionStart( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setSelectionStart(final int param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The Dimension is read when the queued call runs. Changing it between this call and then
	 * changes what is applied.
	 */
	public void setSize(final Dimension param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// If the caller changes the Dimension width from 100 to 60 before this runs, a width
			// of 60 is applied.
			super.setSize( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setSize( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setSize(final Dimension param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied later on the other-thread path. A size read right after return can show the old
	 * values.
	 */
	public void setSize(final int param0,  final int param1) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setSize(100,20) then setSize(60,20) posted from one thread leaves a width of 60 once
			// both have run.
			super.setSize( param0,  param1 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setSize( param0,  param1 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setSize(final int param0, final int param1)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * getText is not routed here. A read right after this call from another thread can return the
	 * old text. Document listeners fire on the event dispatch thread when the queued call runs.
	 */
	public void setText(final String param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the text is replaced before return, so a getText on this thread right
			// after gives the new text.
			super.setText( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					// If setText("a") is posted from a background thread and the dispatch thread
					// itself then calls setText("b") before the queue reaches the posted call, the
					// field ends up holding a.
					EMTextField.super.setText( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setText(final String param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setToolTipText(final String param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: set before return. A null param0 is handed to the superclass
			// unchanged.
			super.setToolTipText( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setToolTipText( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setToolTipText(final String param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The object is handed on as is. Changes made to it before the queued call runs are seen by
	 * that call.
	 */
	public void setUnmodifiedValue(final Object param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: the object is passed on now. Posted, the reference is kept until the
			// runnable runs.
			super.setUnmodifiedValue( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setUnmodifiedValue( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setUnmodifiedValue(final Object param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * The array is handed on as is. Changes to it or its elements before the queued call runs are
	 * seen by that call.
	 */
	public void setValidateOnFocusLost(final boolean param0,  final AbstractButton[] param1) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// The array is not copied here. If the caller replaces element 0 before this runs, the
			// new button is the one passed on.
			super.setValidateOnFocusLost( param0,  param1 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setValidateOnFocusLost( param0,  param1 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setValidateOnFocusLost(final boolean param0, final AbstractButton[] param1)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Applied when the queued call runs.
	 */
	public void setValidateOnFocusLost(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: applied before return. Posted, true then false from one thread leaves
			// false.
			super.setValidateOnFocusLost( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setValidateOnFocusLost( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setValidateOnFocusLost(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Queued in posting order with show and hide from the same thread, so the last of them wins.
	 */
	public void setVisible(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// setVisible(false) then show() posted from one thread leaves the field shown once
			// both have run.
			super.setVisible( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.setVisible( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setVisible(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Same ordering as setVisible, show and hide from the same thread.
	 */
	public void show(final boolean param0) {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// show(true) then show(false) posted from one thread leaves the field hidden.
			super.show( param0 );
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.show( param0 );
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = show(final boolean param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Same ordering as setVisible, show(boolean) and hide from the same thread.
	 */
	public void show() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: shown before return. Posted, after hide() from the same thread, the
			// field ends shown.
			super.show();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.show();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = show()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Focus moves only when the queued call runs.
	 */
	public void transferFocusUpCycle() {
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct call moves focus up a cycle before return. Posted, it does so only after
			// earlier queued events.
			super.transferFocusUpCycle();
		} else {
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.transferFocusUpCycle();
					} catch (final Exception ex) {
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = transferFocusUpCycle()").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * From any thread other than the event dispatch thread this waits until the Writer is written
	 * there, and a write failure is logged and then rethrown.
	 */
	public void write(final Writer param0) throws IOException{
	
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct branch: an IOException from the superclass passes straight out through the
			// throws clause, with no logging here.
			super.write( param0 );
		} else {
			// One-slot holder for a write failure on the dispatch thread. It starts null and stays
			// null unless an IOException was caught there.
			final IOException[] failure = new IOException[1];
			final Runnable run = new Runnable() {

				public void run() {
					try {
					EMTextField.super.write( param0 );
					} catch (final Exception ex) {
					// Only an IOException is stored. A RuntimeException from super.write is logged
					// below but leaves the slot null, so it is not passed back through the holder.
					if (ex instanceof IOException) {
						failure[0] = (IOException) ex;
					}
					EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = write(final Writer param0)").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					final java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
					final java.util.Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
					final StringBuilder stackTrace = new StringBuilder();				
					while (iterator.hasNext()) {
						final Thread key = iterator.next();
						final StackTraceElement[] stElement = stackValues.get(key);
						for (int i = 0; i < stElement.length; i++) {
							stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString()); //$NON-NLS-1$
						}
					}
					EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString()); //$NON-NLS-1$
					}
				}
			};
			// Same hand-off as read. The holder goes with the runnable, so the calling thread can
			// get back a write failure that happened on the dispatch thread.
			EMButton.invokeAndRethrow(run, failure);
		}
		// Reached only if nothing was thrown, so on either branch exit is logged after the write
		// has run.
		EMLogger.logMethodExit();
		
	}


}
