/*
 * Wraps a Swing text area so that callers on any thread can build and change it, while
 * construction and each overridden mutator end up running on the event dispatch thread. The
 * getInstance factories hand the matching constructor to the EDT and wait, pass the result back
 * through a one-slot array, and also store it in the shared static field. Most overridden methods
 * follow one template: test the current thread, call the JTextArea version straight away on the
 * EDT, or else capture the arguments in an anonymous Runnable that calls EMTextArea.super and
 * queue it. Queued Runnables run in the order they were queued, so calls made from one worker
 * thread take effect on the EDT in call order, mixed in with events and calls from other threads.
 * read and write reuse the template but hand a captured IOException back through a one-slot array
 * to EMButton.invokeAndRethrow, and the factories pass their failures to EMButton.creationFailure.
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
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.Keymap;
import javax.swing.text.NavigationFilter;

/**
 * A JTextArea whose overridden methods each run on the event dispatch thread. When called on the
 * EDT they run directly. Otherwise they are posted with SwingUtilities.invokeLater: the method
 * returns before the change happens, and any exception is logged instead of thrown. Only the
 * methods overridden below are routed this way. Every other inherited method, including getters
 * such as getText or getCaretPosition, runs on the calling thread and may see state that a queued
 * call has not yet changed. The getInstance factories are the exception to this fire-and-forget
 * rule: they wait until construction has finished. So is paint, which draws at once on the calling
 * thread, and so are read and write, which wait and rethrow an IOException.
 */
public class EMTextArea extends JTextArea {

	// Instance built by the most recent getInstance call; creation happens on the event dispatch thread.
	private static EMTextArea myLastCreatedInstance;

	/**
	 * The implicit super() call builds an empty JTextArea on whatever thread runs this
	 * constructor, so calling new directly from a worker thread skips the EDT hand-off that the
	 * getInstance factories provide. Nothing runs between the two log calls.
	 */
	public EMTextArea() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
	}

	/**
	 * Returns a new empty text area built on the EDT; the caller gets it back only after
	 * construction has finished, whichever branch is taken. Each call builds a fresh instance and
	 * replaces whatever myLastCreatedInstance held before.
	 */
	public static EMTextArea getInstance() {
		EMLogger.logMethodEntry();
		// The slot starts null and is filled by the construction step in either branch;
		// invokeAndWait returns only after the Runnable has completed, so on the normal path the
		// slot is set by the time it is read at the end.
		final EMTextArea[] created = new EMTextArea[1];
		// On the EDT the instance is built directly, and any constructor exception propagates to
		// the caller. Only the other branch logs failures, then rethrows them.
		if (SwingUtilities.isEventDispatchThread()) {
			// The chained assignment runs the constructor first and then stores the same reference
			// in the slot and in the static field, so if the constructor throws, neither of them
			// is touched.
			myLastCreatedInstance = created[0] = new EMTextArea();
		} else {
			// Runs on the EDT, so while the superclass constructor executes, any method of this
			// class it dispatches to sees isEventDispatchThread as true and takes its direct
			// branch.
			Runnable doRun = new Runnable() {
				public void run() {
					myLastCreatedInstance = created[0] = new EMTextArea();
				}
			};
			try {
				// The EDT test above matters here, because invokeAndWait throws an Error when
				// called from the EDT itself. On this branch the calling thread blocks until the
				// EDT reaches the Runnable, so it must not hold a lock or resource the EDT is
				// waiting for, or neither side can progress.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// This is reached when the wait is interrupted or when the constructor throws; a
				// constructor failure arrives wrapped in an InvocationTargetException. In either
				// case this call does not reassign the field, and the cause is rethrown to the
				// caller.
				EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"constructor = " +"EMTextArea()");
				// Gathers the current stack of every live thread rather than the stack of ex;
				// because this catch runs on the calling thread, the caller's own frames appear in
				// the dump, while the constructor's frames on the EDT have already unwound.
				Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
				Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
				StringBuilder stackTrace = new StringBuilder(); 
				while(iterator.hasNext()) 
				{ 
					Thread key = iterator.next(); 
					StackTraceElement[] stElement = stackValues.get(key); 
					// Each frame becomes a tab-indented line of its own; no thread names are
					// written, so the frames of one thread follow straight on from those of the
					// previous thread.
					for(int i =0; i < stElement.length; i++) 
					{ 
						stackTrace.append("\n\t"+stElement[i].toString()); 
					} 
				} 
				// The whole dump goes out as one error entry, after the one-line summary logged
				// above.
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Because getInstance declares no checked exceptions, the object creationFailure
				// returns must be unchecked; throwing it here skips logMethodExit and leaves the
				// caller without an instance.
				throw EMButton.creationFailure(ex);
			}
		}
		// Reached only when construction succeeded, on either branch.
		EMLogger.logMethodExit();
		// The result is read from a local array rather than from the shared static field. The
		// anonymous Runnable cannot assign a local of this method, but it can assign an element of
		// the final array.
		return created[0];
	}

	/**
	 * Java requires super(text) to be the first statement, so the superclass has already created
	 * the document and loaded the text into it before logMethodEntry is called.
	 */
	public EMTextArea(final String text) {
		super(text);
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
	}

	/**
	 * Same flow as the no-argument factory with the text forwarded to JTextArea(String); the
	 * String reference is captured by the Runnable and read on the EDT, and since Strings are
	 * immutable the caller cannot change it in the meantime.
	 */
	public static EMTextArea getInstance(final String text) {
		EMLogger.logMethodEntry();
		final EMTextArea[] created = new EMTextArea[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT no waiting happens: the constructor runs inline, and
			// myLastCreatedInstance holds the new area before this method returns.
			myLastCreatedInstance = created[0] = new EMTextArea(text);
		} else {
			Runnable doRun = new Runnable() {
				public void run() {
					myLastCreatedInstance = created[0] = new EMTextArea(text);
				}
			};
			try {
				// The EDT runs queued work one item at a time, so when several threads call the
				// factories together their constructions happen one after another, and
				// myLastCreatedInstance ends up holding whichever instance the EDT built last,
				// which need not be the one returned to this caller.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The summary names the constructor signature, which is what tells failures from
				// the different factories apart in the log; the stack dump that follows is built
				// the same way in each of them.
				EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"constructor = " +"EMTextArea( final String param0)");
				Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
				Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
				StringBuilder stackTrace = new StringBuilder(); 
				while(iterator.hasNext()) 
				{ 
					Thread key = iterator.next(); 
					StackTraceElement[] stElement = stackValues.get(key); 
					for(int i =0; i < stElement.length; i++) 
					{ 
						stackTrace.append("\n\t"+stElement[i].toString()); 
					} 
				} 
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Same hand-off as in the no-argument factory; no partly built instance escapes,
				// because the slot is not read after this throw.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * rows and columns size the preferred viewport rather than limiting the text: with 5 rows and
	 * 20 columns the area asks for room for five lines of twenty column widths, and any amount of
	 * text still fits. A negative value makes super throw IllegalArgumentException before the
	 * entry log call.
	 */
	public EMTextArea(final int rows, final int columns) {
		super(rows, columns);
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
	}

	/**
	 * On the worker-thread branch, invokeAndWait wraps the IllegalArgumentException for a negative
	 * rows or columns value; it is logged and rethrown. On the EDT branch the exception propagates.
	 */
	public static EMTextArea getInstance(final int rows, final int columns) {
		EMLogger.logMethodEntry();
		final EMTextArea[] created = new EMTextArea[1];
		// Zero is a legal value for either argument and only negatives are rejected; on this
		// branch the rejection reaches the caller unchanged, because no try/catch surrounds the
		// direct constructor call.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMTextArea(rows, columns);
		} else {
			Runnable doRun = new Runnable() {
				public void run() {
					myLastCreatedInstance = created[0] = new EMTextArea(rows, columns);
				}
			};
			try {
				// Worked example: getInstance(-1, 10) from a worker thread ends in the catch
				// below, writes both error entries, and throws what creationFailure returns, while
				// myLastCreatedInstance keeps whatever value it had.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The summary string spells out this factory's parameter types so the two-int
				// constructor can be picked out in the log.
				EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"constructor = " +"EMTextArea( final int param0,  final int param1)");
				Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
				Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
				StringBuilder stackTrace = new StringBuilder(); 
				while(iterator.hasNext()) 
				{ 
					Thread key = iterator.next(); 
					StackTraceElement[] stElement = stackValues.get(key); 
					for(int i =0; i < stElement.length; i++) 
					{ 
						stackTrace.append("\n\t"+stElement[i].toString()); 
					} 
				} 
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Since the thrown object must be unchecked, it cannot be the checked
				// InvocationTargetException or InterruptedException caught above, so the caller
				// never has to declare or catch either of those.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * super(text, rows, columns) runs first as Java requires, so the text is loaded and the rows
	 * and columns are checked before the entry log call; if that throws, neither log call runs.
	 */
	public EMTextArea(final String text, final int rows, final int columns) {
		super(text, rows, columns);
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
	}

	/**
	 * Off the EDT, a constructor failure is logged and rethrown. On the EDT it propagates.
	 */
	public static EMTextArea getInstance(final String text, final int rows, final int columns) {
		// Example: getInstance("abc", 3, 10) returns an area holding "abc" that prefers three rows
		// of ten columns; the text, like the two ints, is only read on the EDT.
		EMLogger.logMethodEntry();
		final EMTextArea[] created = new EMTextArea[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// Direct EDT construction: an IllegalArgumentException for a negative size leaves this
			// method before the chained assignment completes, so myLastCreatedInstance is
			// untouched.
			myLastCreatedInstance = created[0] = new EMTextArea(text, rows, columns);
		} else {
			Runnable doRun = new Runnable() {
				public void run() {
					myLastCreatedInstance = created[0] = new EMTextArea(text, rows, columns);
				}
			};
			try {
				// The caller waits here for the constructor; a constructor failure comes out of
				// invokeAndWait as an InvocationTargetException whose cause is the constructor's
				// own exception.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The summary identifies the text, rows and columns constructor by its parameter
				// list.
				EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"constructor = " +"EMTextArea( final String param0,  final int param1,  final int param2)");
				Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
				Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
				StringBuilder stackTrace = new StringBuilder(); 
				while(iterator.hasNext()) 
				{ 
					Thread key = iterator.next(); 
					StackTraceElement[] stElement = stackValues.get(key); 
					for(int i =0; i < stElement.length; i++) 
					{ 
						stackTrace.append("\n\t"+stElement[i].toString()); 
					} 
				} 
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * The area uses doc as its model, so text already in doc is what the area shows, and later
	 * edits made through doc appear in the area.
	 */
	public EMTextArea(final Document doc) {
		super(doc);
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
	}

	/**
	 * The Document reference is handed to the EDT as passed. Constructor failures off the EDT are
	 * logged and rethrown.
	 */
	public static EMTextArea getInstance(final Document doc) {
		EMLogger.logMethodEntry();
		final EMTextArea[] created = new EMTextArea[1];
		// On the EDT the Document is adopted at once; one Document object may back several text
		// areas, and edits made through any of them show in all.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMTextArea(doc);
		} else {
			Runnable doRun = new Runnable() {
				public void run() {
					// The captured reference is used on the EDT as it is, so if the caller keeps
					// editing doc from its own thread, those edits and the construction can
					// overlap in time.
					myLastCreatedInstance = created[0] = new EMTextArea(doc);
				}
			};
			try {
				// Blocks the caller until the area exists and is attached to doc.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Summary entry for the Document constructor; the thread dump below follows the
				// same pattern as the other factories.
				EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"constructor = " +"EMTextArea( final Document param0)");
				Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
				Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
				StringBuilder stackTrace = new StringBuilder(); 
				while(iterator.hasNext()) 
				{ 
					Thread key = iterator.next(); 
					StackTraceElement[] stElement = stackValues.get(key); 
					for(int i =0; i < stElement.length; i++) 
					{ 
						stackTrace.append("\n\t"+stElement[i].toString()); 
					} 
				} 
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * A null doc makes the superclass create a default model; text, when not null, is loaded into
	 * whichever document results, and negative rows or columns throw before the entry log call.
	 */
	public EMTextArea(final Document doc, final String text, final int rows, final int columns) {
		super(doc, text, rows, columns);
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
	}

	/**
	 * Off the EDT, a constructor failure such as negative rows is logged and rethrown.
	 */
	public static EMTextArea getInstance(final Document doc, final String text, final int rows, final int columns) {
		EMLogger.logMethodEntry();
		final EMTextArea[] created = new EMTextArea[1];
		// Example: getInstance(null, "hi", 2, 8) on the EDT builds a default document holding
		// "hi", sized for two rows of eight columns, and returns it without waiting on anything.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMTextArea(doc, text, rows, columns);
		} else {
			Runnable doRun = new Runnable() {
				public void run() {
					myLastCreatedInstance = created[0] = new EMTextArea(doc, text, rows, columns);
				}
			};
			try {
				// The four captured arguments are read only on the EDT, which is where the
				// document is created or adopted and the text loaded into it.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Summary entry for the four-argument constructor.
				EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"constructor = " +"EMTextArea( final Document param0,  final String param1,  final int param2,  final int param3)");
				Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
				Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
				StringBuilder stackTrace = new StringBuilder(); 
				while(iterator.hasNext()) 
				{ 
					Thread key = iterator.next(); 
					StackTraceElement[] stElement = stackValues.get(key); 
					for(int i =0; i < stElement.length; i++) 
					{ 
						stackTrace.append("\n\t"+stElement[i].toString()); 
					} 
				} 
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * The first of the queued wrappers, all built from one template: on the EDT the JTextArea
	 * method runs at once, otherwise a Runnable carrying the arguments is queued with invokeLater
	 * and this method returns. For add, index -1 appends and other values must lie between 0 and
	 * the child count; a bad value fails only when the EDT runs the call.
	 */
	public void add(final Component comp, final Object constraints, final int index) {
		EMLogger.logMethodEntry();
		// The thread check is made per call, so the same method gives EDT listeners an immediate
		// change and gives worker threads a deferred one.
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(comp, constraints, index);
		} else {
			// The Runnable captures comp, constraints and index; comp and constraints are shared
			// objects, so whatever state they have when the EDT runs this is what gets used, not
			// their state at the time of the call.
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// EMTextArea.super reaches the JTextArea method from inside the anonymous
						// class; a plain add(...) here would resolve to this override, which on
						// the EDT would take the direct branch and give the same result with an
						// extra pair of log entries.
						EMTextArea.super.add(comp, constraints, index);
					} catch (Exception ex) {
						// This catch runs on the EDT, so the thread dump built below shows the EDT
						// at the point of failure; the stack of the thread that queued the call is
						// gone by then, and nothing is reported back to it.
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"add(final Component param0, final Object param1, final int param2)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
								stackTrace.append("\n\t"+stElement[i].toString()); 
							} 
						} 
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			// invokeLater returns at once, so the exit log below is written before the component
			// is added, and getComponentCount read on this thread may still show the old count.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Appends comp at the end of the child list under the given layout constraint, the same as the
	 * three-argument form with index -1.
	 */
	public void add(final Component comp, final Object constraints) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT, an exception from the superclass, such as for a null comp or constraints
			// the layout rejects, propagates to the caller and the exit log is skipped.
			super.add(comp, constraints);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// Off the EDT the same exceptions are raised here instead, inside the try,
						// so they are logged and go no further.
						EMTextArea.super.add(comp, constraints);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"add(final Component param0, final Object param1)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * A PopupMenu is attached as a menu component rather than as a child Component, so it does not
	 * change the child list that remove(int) and removeAll work on; remove(MenuComponent) below
	 * detaches it.
	 */
	public void add(final PopupMenu popup) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(popup);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// Deferred attach: add(popup) followed by remove(popup) queued from the
						// same thread leaves the popup detached, because the two run on the EDT in
						// that order.
						EMTextArea.super.add(popup);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"add(final PopupMenu param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * addNotify gives the area its native screen resource and makes it displayable; Swing calls it
	 * when the area joins a displayable hierarchy, and when that happens on the EDT this override
	 * takes its direct branch.
	 */
	public void addNotify() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.addNotify();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// Queued from a worker thread, the area becomes displayable only when the
						// EDT gets here; isDisplayable called meanwhile on the worker still
						// reports the old value.
						EMTextArea.super.addNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"addNotify()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Worked example: from a worker thread, setText("ab") then append("c") leave "abc" once both
	 * have run, because both Runnables are queued in call order; getText called between them on
	 * the worker may still return the earlier text. A null or empty string leaves the document
	 * unchanged.
	 */
	public void append(final String text) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.append(text);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// The text is added at the end of the document as it stands when the EDT
						// runs this, after any insert or replaceRange queued earlier from the same
						// thread.
						EMTextArea.super.append(text);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"append(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Sets the orientation on this area and, unlike setComponentOrientation, on every component it
	 * contains, walking the child list as it is when the EDT runs the call.
	 */
	public void applyComponentOrientation(final ComponentOrientation orientation) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.applyComponentOrientation(orientation);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.applyComponentOrientation(orientation);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"applyComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * copy reads the selection when the EDT runs it: on "abcdef", select(1, 3) followed by copy()
	 * from a worker puts "bc" on the clipboard, because select runs first. With no selection
	 * nothing is copied.
	 */
	public void copy() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.copy();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// The clipboard write happens on the EDT, so a worker that reads the
						// clipboard right after this call returns may still find the previous
						// contents.
						EMTextArea.super.copy();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"copy()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * cut is copy plus deletion: on "abcdef" with "bc" selected, the clipboard gets "bc" and the
	 * text becomes "adef", so positions in later queued insert or replaceRange calls refer to the
	 * shorter text, where 1 is now before "d".
	 */
	public void cut() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.cut();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.cut();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"cut()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
								stackTrace.append("\n\t"+stElement[i].toString()); 
							} 
						} 
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			// The caller's thread continues at once; text it reads before the EDT runs the cut
			// still includes the selected part.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * disable() is the deprecated counterpart of setEnabled(false). Because this class overrides
	 * it, superclass code that calls it on the EDT lands here and takes the direct branch.
	 */
	public void disable() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.disable();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.disable();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"disable()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * enable() is the deprecated counterpart of setEnabled(true); the enabled flag changes when
	 * the EDT runs it, so isEnabled on a worker thread may report the old value until then.
	 */
	public void enable() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.enable();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.enable();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"enable()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * enable(boolean) picks between enabling and disabling; if the superclass does so by calling
	 * enable() or disable(), those overrides above are reached on the EDT and run directly, adding
	 * their own entry and exit log lines without a second queuing.
	 */
	public void enable(final boolean enabled) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.enable(enabled);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.enable(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"enable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The request is granted only if the area is displayable, visible and focusable when the EDT
	 * runs it; a setVisible(true) or setFocusable(true) queued earlier from the same thread has
	 * run by then and counts.
	 */
	public void grabFocus() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.grabFocus();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.grabFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"grabFocus()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * hide() is the deprecated counterpart of setVisible(false); like the other visibility methods
	 * here, off the EDT it changes state only once the queued call runs.
	 */
	public void hide() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.hide();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.hide();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"hide()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Worked example: on "abcdef", insert("X", 3) gives "abcXdef". pos is checked against the
	 * length when the EDT runs the call, so after an earlier queued setText("ab") the same
	 * insert("X", 3) fails with IllegalArgumentException, which is only logged.
	 */
	public void insert(final String text, final int pos) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.insert(text, pos);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// A null or empty string leaves the document as it is.
						EMTextArea.super.insert(text, pos);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"insert(final String param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Prints this area and, one indent level deeper, its children to out; example: indent 2 puts
	 * the children at indent 3. Off the EDT the lines appear later, after whatever this thread
	 * writes to out in the meantime.
	 */
	public void list(final PrintStream out, final int indent) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(out, indent);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.list(out, indent);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"list(final PrintStream param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Same listing through a PrintWriter; since the writing happens on the EDT after this method
	 * returns, a caller that closes or reads back the writer straight away can do so before the
	 * listing is in it.
	 */
	public void list(final PrintWriter out, final int indent) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(out, indent);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.list(out, indent);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"list(final PrintWriter param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Writes the listing to System.out, describing the area as it is when the EDT runs the call,
	 * so changes queued earlier are already reflected.
	 */
	public void list() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.list();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"list()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Lists to out starting at indent 0, so direct children appear at indent 1.
	 */
	public void list(final PrintStream out) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(out);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.list(out);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"list(final PrintStream param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * PrintWriter form with indent 0; the same timing as the two-argument writer form applies.
	 */
	public void list(final PrintWriter out) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.list(out);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.list(out);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"list(final PrintWriter param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * move(x, y) is the deprecated counterpart of setLocation(x, y); example: move(10, 20) puts
	 * the top-left corner at 10, 20 in the parent's coordinate space once the EDT runs it.
	 */
	public void move(final int x, final int y) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.move(x, y);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.move(x, y);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"move(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Extends the selection from the current mark instead of collapsing it: after
	 * setCaretPosition(2) and moveCaretPosition(5) on "abcdef", "cde" is selected. A position
	 * below 0 or beyond the length throws IllegalArgumentException, which is only logged when the
	 * call was queued.
	 */
	public void moveCaretPosition(final int position) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.moveCaretPosition(position);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.moveCaretPosition(position);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"moveCaretPosition(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * nextFocus() is the deprecated form of transferFocus; the next component is chosen from the
	 * focus order as it stands when the EDT runs this.
	 */
	public void nextFocus() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.nextFocus();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.nextFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"nextFocus()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Off the EDT, the Graphics object is painted at once on the calling thread, before this
	 * method returns. Repaints driven by Swing call this on the EDT and take the direct branch.
	 */
	public void paint(final Graphics g) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.paint(g);
		} else {
			// Built like the queued Runnables but never queued: run() below executes it on this
			// thread, so a painting exception here is logged and swallowed, whereas on the EDT
			// branch it propagates to the caller.
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.paint(g);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"paint(final Graphics param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
								stackTrace.append("\n\t"+stElement[i].toString()); 
							} 
						} 
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			// Drawing happens before this method returns, so a caller that disposes g straight
			// after the call finds the painting already done; no EDT hand-off is involved on this
			// branch.
			run.run();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * paste reads the clipboard and the caret or selection when the EDT runs it: on "abcdef" with
	 * "bc" selected and "Z" on the clipboard, the result is "aZdef"; with an empty clipboard the
	 * document is unchanged.
	 */
	public void paste() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.paste();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.paste();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"paste()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Off the EDT, the caller waits while the Reader is consumed on the EDT, and a read failure is
	 * logged and then rethrown. read installs a new document built from the stream. Calls posted
	 * before this one therefore edit the old document, and calls posted after it edit the new one.
	 */
	public void read(final Reader in, final Object description) throws IOException {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT, an IOException from the superclass reaches the caller directly and the
			// exit log is skipped.
			super.read(in, description);
		} else {
			// Carries an IOException from the EDT back to the waiting caller; exceptions of other
			// types are logged in the catch but never stored, so the slot stays null for them.
			final IOException[] failure = new IOException[1];
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// in is consumed here on the EDT while the caller is blocked, so the
						// caller should not touch the Reader until this method returns.
						EMTextArea.super.read(in, description);
					} catch (Exception ex) {
						// Only IOException matches the throws clause of read, so only it is copied
						// out; a RuntimeException from the reader or the document ends with the
						// error entries below.
						if (ex instanceof IOException) {
							failure[0] = (IOException) ex;
						}
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"read(final Reader param0, final Object param1)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
								stackTrace.append("\n\t"+stElement[i].toString()); 
							} 
						} 
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			// The slot array is shared by reference with the Runnable, so the helper sees whatever
			// the EDT stored once the Runnable has finished.
			EMButton.invokeAndRethrow(run, failure);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * index is resolved against the child list when the EDT runs the call: with children A, B and
	 * C, queuing remove(0) twice removes A and then B. An index outside 0 to count minus one
	 * throws ArrayIndexOutOfBoundsException, which off the EDT is only logged.
	 */
	public void remove(final int index) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(index);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.remove(index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"remove(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The lookup happens on the EDT after earlier queued calls, so add(comp) followed by
	 * remove(comp) from the same worker thread ends with comp removed.
	 */
	public void remove(final Component comp) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(comp);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.remove(comp);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"remove(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Detaches a menu component such as a PopupMenu added with add(PopupMenu); the child component
	 * list is not affected.
	 */
	public void remove(final MenuComponent menu) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(menu);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.remove(menu);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"remove(final MenuComponent param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Empties the child list as it stands on the EDT: an add queued before removeAll from the same
	 * thread is undone by it, while one queued after it survives.
	 */
	public void removeAll() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.removeAll();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.removeAll();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"removeAll()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * removeNotify releases the native screen resource and makes the area undisplayable; Swing
	 * calls it when the area leaves a displayable hierarchy, and such a call on the EDT lands here
	 * and runs directly.
	 */
	public void removeNotify() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.removeNotify();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.removeNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"removeNotify()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Worked example: on "abcdef", replaceRange("XY", 1, 4) replaces "bcd" and gives "aXYef"; a
	 * null or empty text just deletes the range. start and end are checked against the text as it
	 * is when the EDT runs the call, and an invalid range throws IllegalArgumentException.
	 */
	public void replaceRange(final String text, final int start, final int end) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.replaceRange(text, start, end);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.replaceRange(text, start, end);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"replaceRange(final String param0, final int param1, final int param2)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * select clamps its arguments instead of failing: on "abcdef", select(-2, 99) selects 0 to 6,
	 * and select(4, 2) leaves an empty selection at 4. The length used for clamping is the one on
	 * the EDT when the call runs.
	 */
	public void select(final int start, final int end) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.select(start, end);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.select(start, end);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"select(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Selects from 0 to the length measured when the EDT runs this, so text appended by calls
	 * queued earlier from the same thread is included.
	 */
	public void selectAll() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.selectAll();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.selectAll();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"selectAll()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Layout managers that honour alignment, such as BoxLayout, read this value: 0 aligns the left
	 * edge, 0.5 the centre and 1 the right edge.
	 */
	public void setAlignmentX(final float alignmentX) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentX(alignmentX);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setAlignmentX(alignmentX);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setAlignmentX(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Vertical counterpart of setAlignmentX: 0 aligns the top edge, 0.5 the centre and 1 the
	 * bottom edge.
	 */
	public void setAlignmentY(final float alignmentY) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentY(alignmentY);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setAlignmentY(alignmentY);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setAlignmentY(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * When true, dragging the mouse outside the area produces synthetic drag events, which lets an
	 * enclosing scroll pane follow a text selection past the visible edge.
	 */
	public void setAutoscrolls(final boolean autoscrolls) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAutoscrolls(autoscrolls);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setAutoscrolls(autoscrolls);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setAutoscrolls(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * A null colour makes the area inherit its parent's background. Until the EDT applies the
	 * call, getBackground on the caller's thread still returns the previous colour.
	 */
	public void setBackground(final Color color) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBackground(color);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setBackground(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setBackground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The border contributes to the insets, so a new border moves the text inwards or outwards and
	 * changes the preferred size; null removes it.
	 */
	public void setBorder(final Border border) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBorder(border);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setBorder(border);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setBorder(final Border param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Worked example: setBounds(10, 20, 300, 100) places the top-left corner at 10, 20 in the
	 * parent's coordinates with a size of 300 by 100. The setLocation, setSize, move and Rectangle
	 * overloads are overridden too, so whichever of them the superclass forwards on the EDT runs
	 * directly.
	 */
	public void setBounds(final int x, final int y, final int width, final int height) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBounds(x, y, width, height);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setBounds(x, y, width, height);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setBounds(final int param0, final int param1, final int param2, final int param3)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The Rectangle reference is captured, not its values: if the caller sets its x to 50 after
	 * this call but before the EDT runs it, the area is placed at x 50.
	 */
	public void setBounds(final Rectangle bounds) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBounds(bounds);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setBounds(bounds);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setBounds(final Rectangle param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Swaps the object that tracks and draws the caret; getCaret on the worker thread returns the
	 * old caret until the EDT applies the change.
	 */
	public void setCaret(final Caret caret) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setCaret(caret);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setCaret(caret);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setCaret(final Caret param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Colour used to draw the caret; it appears on the next repaint after the EDT applies it.
	 */
	public void setCaretColor(final Color color) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setCaretColor(color);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setCaretColor(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setCaretColor(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * On "abcdef" valid positions run from 0 to 6: setCaretPosition(6) puts the caret after "f",
	 * while 7 throws IllegalArgumentException. The bound is checked on the EDT, so a shorter text
	 * set by an earlier queued setText lowers it.
	 */
	public void setCaretPosition(final int position) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setCaretPosition(position);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setCaretPosition(position);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setCaretPosition(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * A negative count throws IllegalArgumentException. The column width comes from the current
	 * font, so setColumns(20) followed by setFont changes the preferred width again.
	 */
	public void setColumns(final int columns) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setColumns(columns);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setColumns(columns);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setColumns(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Sets the orientation on this area only; applyComponentOrientation above also reaches its
	 * children.
	 */
	public void setComponentOrientation(final ComponentOrientation orientation) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setComponentOrientation(orientation);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setComponentOrientation(orientation);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * A null cursor makes the area show its parent's cursor while the pointer is over it.
	 */
	public void setCursor(final Cursor cursor) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setCursor(cursor);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setCursor(cursor);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setCursor(final Cursor param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Colour used to draw the text while the area is disabled; it shows once both this call and a
	 * setEnabled(false) have run on the EDT, in whichever order they were queued.
	 */
	public void setDisabledTextColor(final Color color) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setDisabledTextColor(color);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setDisabledTextColor(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setDisabledTextColor(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Swaps the model when the EDT runs the call: an insert or append queued before it edits the
	 * old document and stays there, while ones queued after it edit doc.
	 */
	public void setDocument(final Document doc) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setDocument(doc);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setDocument(doc);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setDocument(final Document param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Enabling drag in a headless environment throws HeadlessException; queued from a worker
	 * thread, that exception is caught on the EDT and only logged.
	 */
	public void setDragEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setDragEnabled(enabled);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setDragEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setDragEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * When false, the user can no longer type into the area, while setText, append, insert and
	 * replaceRange called from code still change the document.
	 */
	public void setEditable(final boolean editable) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setEditable(editable);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setEditable(editable);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setEditable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Until the EDT runs the queued call the area keeps its previous state and keeps responding to
	 * input as before. If the superclass passes the change on to enable(boolean), that override
	 * runs on the EDT and takes its direct branch.
	 */
	public void setEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setEnabled(enabled);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The key is stored in upper case and combined with the platform's modifier key:
	 * setFocusAccelerator('a') makes the modifier plus A move focus to the area.
	 */
	public void setFocusAccelerator(final char key) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFocusAccelerator(key);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// key here is the char parameter; the Thread variable called key below is
						// declared inside this inner class's catch block, where Java lets it hide
						// the captured parameter without a clash.
						EMTextArea.super.setFocusAccelerator(key);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setFocusAccelerator(final char param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * When false the area drops out of focus traversal and cannot gain focus; a grabFocus queued
	 * after this from the same thread runs with the new value.
	 */
	public void setFocusable(final boolean focusable) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFocusable(focusable);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setFocusable(focusable);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setFocusable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Row height and column width both come from the font, so the preferred size derived from rows
	 * and columns changes when the EDT applies a new font.
	 */
	public void setFont(final Font font) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFont(font);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setFont(font);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setFont(final Font param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Colour used for the text; null makes the area inherit its parent's foreground.
	 */
	public void setForeground(final Color color) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setForeground(color);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setForeground(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setForeground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The highlighter draws the selection background and any added highlights; the new one takes
	 * effect on the EDT, and getHighlighter on the worker returns the old one until then.
	 */
	public void setHighlighter(final Highlighter highlighter) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setHighlighter(highlighter);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setHighlighter(highlighter);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setHighlighter(final Highlighter param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * A null keymap effectively disables keyboard input into the area, once the EDT applies it.
	 */
	public void setKeymap(final Keymap keymap) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setKeymap(keymap);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setKeymap(keymap);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setKeymap(final Keymap param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The layout manager positions any children added through the add methods above; it is
	 * installed when the EDT runs the call, so children added by calls queued earlier are laid out
	 * by it at the next validation.
	 */
	public void setLayout(final LayoutManager layout) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLayout(layout);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setLayout(layout);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setLayout(final LayoutManager param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * With wrapping on, a line longer than the visible width continues on the next row instead of
	 * scrolling sideways; setWrapStyleWord below decides whether breaks fall between words or
	 * between characters.
	 */
	public void setLineWrap(final boolean wrap) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLineWrap(wrap);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setLineWrap(wrap);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setLineWrap(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Changes the locale returned by getLocale once the EDT applies it; a worker reading it before
	 * then gets the previous value.
	 */
	public void setLocale(final Locale locale) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocale(locale);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setLocale(locale);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setLocale(final Locale param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The Point reference is captured, not its coordinates: if the caller changes its x after this
	 * call but before the EDT runs it, the new value is used.
	 */
	public void setLocation(final Point point) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocation(point);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setLocation(point);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setLocation(final Point param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Example: setLocation(0, 0) moves the top-left corner to the parent's origin and leaves the
	 * size unchanged.
	 */
	public void setLocation(final int x, final int y) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocation(x, y);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setLocation(x, y);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setLocation(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Example: new Insets(2, 4, 2, 4) leaves 2 pixels above and below the text and 4 at each side,
	 * inside the border. The Insets object is captured by reference, so changes made to it before
	 * the EDT runs the call are picked up.
	 */
	public void setMargin(final Insets margin) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMargin(margin);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setMargin(margin);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setMargin(final Insets param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The Dimension is captured by reference and read on the EDT; layout managers that honour
	 * maximum sizes, such as BoxLayout, stop growing the area at this size.
	 */
	public void setMaximumSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMaximumSize(size);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setMaximumSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setMaximumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Minimum counterpart of setMaximumSize, with the same by-reference capture of the Dimension.
	 */
	public void setMinimumSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMinimumSize(size);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setMinimumSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setMinimumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The name is stored when the EDT runs the call, so getName on the worker thread may still
	 * return the previous name right after this returns.
	 */
	public void setName(final String name) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setName(name);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setName(name);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setName(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The filter can adjust caret moves and selection changes before they happen; installed on the
	 * EDT, it applies to caret calls queued after this one from the same thread.
	 */
	public void setNavigationFilter(final NavigationFilter filter) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setNavigationFilter(filter);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setNavigationFilter(filter);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setNavigationFilter(final NavigationFilter param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Deprecated way to fix which component follows this one in focus traversal; it takes effect
	 * when the EDT runs the call.
	 */
	public void setNextFocusableComponent(final Component component) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setNextFocusableComponent(component);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setNextFocusableComponent(component);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setNextFocusableComponent(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * When false the area does not fill its background, so whatever its parent paints shows
	 * through; the setting is used from the next repaint after the EDT applies it.
	 */
	public void setOpaque(final boolean opaque) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setOpaque(opaque);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setOpaque(opaque);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setOpaque(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * A null size returns the area to asking its UI for the preferred size, while a set size
	 * overrides the rows and columns hint. The Dimension reference is read on the EDT.
	 */
	public void setPreferredSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setPreferredSize(size);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setPreferredSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setPreferredSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * A hint, mainly honoured for mouse clicks, on whether the area should take focus when asked;
	 * it takes effect when the EDT runs the call.
	 */
	public void setRequestFocusEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setRequestFocusEnabled(enabled);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setRequestFocusEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setRequestFocusEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * A negative count throws IllegalArgumentException, which off the EDT is only logged; example:
	 * setRows(4) with a 16-pixel row height asks for 64 pixels of viewport height.
	 */
	public void setRows(final int rows) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setRows(rows);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setRows(rows);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setRows(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Colour for text inside the selection; it pairs with setSelectionColor below, which sets the
	 * background behind it.
	 */
	public void setSelectedTextColor(final Color color) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectedTextColor(color);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setSelectedTextColor(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setSelectedTextColor(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Background colour painted behind selected text, used from the next repaint after the EDT
	 * applies it.
	 */
	public void setSelectionColor(final Color color) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionColor(color);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setSelectionColor(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setSelectionColor(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The new end is constrained against the current selection start, and that start is read when
	 * the EDT runs the call, after any earlier queued select or setSelectionStart.
	 */
	public void setSelectionEnd(final int end) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionEnd(end);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setSelectionEnd(end);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setSelectionEnd(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The new start is constrained against the current selection end as the EDT sees it; queuing
	 * setSelectionStart and then setSelectionEnd keeps that order on the EDT.
	 */
	public void setSelectionStart(final int start) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionStart(start);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setSelectionStart(start);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setSelectionStart(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * The Dimension is captured by reference and read on the EDT; example: a 300 by 100 Dimension
	 * keeps the location and changes only the width and height.
	 */
	public void setSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSize(size);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Example: setSize(300, 100) keeps the top-left corner where it is and sets a width of 300 and
	 * a height of 100 when the EDT runs it.
	 */
	public void setSize(final int width, final int height) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSize(width, height);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setSize(width, height);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setSize(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Tab stops fall at multiples of size columns: with the default 8, a tab typed at column 3
	 * reaches column 8, while after setTabSize(4) it reaches column 4.
	 */
	public void setTabSize(final int size) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setTabSize(size);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setTabSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setTabSize(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Replaces the whole document text, and null or empty text just deletes it. From a worker
	 * thread, setText followed by getText may return the old text, because the getter is not
	 * routed through the EDT.
	 */
	public void setText(final String text) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setText(text);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setText(text);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setText(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * A null text turns the tooltip off; any other value is shown on hover once the EDT has
	 * applied it.
	 */
	public void setToolTipText(final String text) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setToolTipText(text);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setToolTipText(text);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setToolTipText(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Example: setVisible(false) from a worker thread followed at once by isVisible() can still
	 * return true, since the change is waiting in the queue.
	 */
	public void setVisible(final boolean visible) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setVisible(visible);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setVisible(visible);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setVisible(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Has an effect only while line wrap is on: true breaks long lines between words, false lets a
	 * break fall between any two characters.
	 */
	public void setWrapStyleWord(final boolean wrap) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setWrapStyleWord(wrap);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.setWrapStyleWord(wrap);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"setWrapStyleWord(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Deprecated counterpart of setVisible(visible); if the superclass forwards to show() or
	 * hide(), those overrides run directly, because this call is already on the EDT by then.
	 */
	public void show(final boolean visible) {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.show(visible);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.show(visible);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"show(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Deprecated counterpart of setVisible(true); the area becomes visible when the EDT runs the
	 * call.
	 */
	public void show() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.show();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.show();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"show()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Moves focus up one traversal cycle, normally to this area's focus cycle root, based on the
	 * hierarchy as it is when the EDT runs the call.
	 */
	public void transferFocusUpCycle() {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.transferFocusUpCycle();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMTextArea.super.transferFocusUpCycle();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"transferFocusUpCycle()");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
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
	 * Off the EDT, the caller waits while the text is written to out on the EDT, and a write
	 * failure is logged and then rethrown. The text written is the document as it stands at that
	 * time, including changes posted earlier from the same thread.
	 */
	public void write(final Writer out) throws IOException {
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the text is written straight away; an IOException from out reaches the
			// caller and the exit log is skipped.
			super.write(out);
		} else {
			// Same one-slot hand-back as read: only an IOException is stored, and other exceptions
			// end with the log entries.
			final IOException[] failure = new IOException[1];
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// The caller is blocked while this writes, so it should not use out from
						// its own thread until write returns.
						EMTextArea.super.write(out);
					} catch (Exception ex) {
						if (ex instanceof IOException) {
							failure[0] = (IOException) ex;
						}
						EMLogger.logError("Exception occured during operation;"+ ex.getMessage()+"method = " +"write(final Writer param0)");
						Map<Thread, StackTraceElement[]> stackValues =  Thread.getAllStackTraces();
						Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext()) 
						{ 
							Thread key = iterator.next(); 
							StackTraceElement[] stElement = stackValues.get(key); 
							for(int i =0; i < stElement.length; i++) 
							{ 
								stackTrace.append("\n\t"+stElement[i].toString()); 
							} 
						} 
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			// invokeAndRethrow gets the same kind of slot as in read, so a stored IOException
			// reaches the caller on its own thread.
			EMButton.invokeAndRethrow(run, failure);
		}
		EMLogger.logMethodExit();
	}
}
