/*
 * Moves construction and state changes of a PPanel onto the Swing event dispatch thread. Each
 * static factory checks the current thread and either builds the panel inline or hands
 * construction to the EDT through invokeAndWait. The panel comes back through a one-element array
 * and is also recorded in a static field that all factories write. Each mutator override makes the
 * same thread check and calls the PPanel method directly on the EDT; otherwise it wraps the call
 * in a Runnable, which every override except paint posts with invokeLater, while paint runs it
 * inline. Failures off the direct path are logged along with a dump of all live threads' stacks;
 * factories then throw, while overrides return normally.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.PPanel;

import java.util.Iterator;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Panel whose getInstance factories build it on the Swing event dispatch thread, and whose
 * overridden mutators either run at once on that thread or are queued onto it. Every override
 * keeps the same rule. On the EDT the PPanel method runs synchronously and any exception reaches
 * the caller. On any other thread the call is posted with invokeLater and returns before the
 * change is applied, and any exception is only logged.
 */
public class EMPanel extends PPanel {

	/**
	 * Shared by all four getInstance overloads. It holds the panel built by the most recent
	 * successful factory call; every factory returns the panel it built itself.
	 */
	private static EMPanel myLastCreatedInstance;
	/**
	 * The constructors neither move to the EDT nor set myLastCreatedInstance; only the getInstance
	 * factories do both. A panel built directly with new is built on whatever thread calls it.
	 */
	public EMPanel(final java.awt.LayoutManager layout,final boolean isDoubleBuffered) {
		// super must be the first statement, so the entry log is written only after the PPanel
		// constructor has finished, and a failure inside that constructor leaves no entry line at
		// all.
		super(layout,isDoubleBuffered);
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
	/**
	 * Returns a new panel built on the EDT. Off the EDT the caller blocks in invokeAndWait until
	 * construction finishes, so created[0], read at the end, holds the panel built for this call.
	 */
	public static EMPanel getInstance(final java.awt.LayoutManager layout,final boolean isDoubleBuffered) {
		// Logged on the calling thread, which may be any thread. The matching exit log is skipped
		// whenever a failure leaves this method early.
		EMLogger.logMethodEntry();
		// A one-element array is used instead of a local variable because a local captured by the
		// anonymous Runnable must be effectively final and could not be assigned inside run().
		// Every path that reaches the return below has filled the slot; every path that does not
		// fill it throws.
		final EMPanel[] created = new EMPanel[1];
		// invokeAndWait must not be called from the EDT itself, where it throws an Error, so on
		// that thread the panel is built directly.
		if(SwingUtilities.isEventDispatchThread()){

			// The chained assignment gives the static field and the array slot the same new panel.
			// If the constructor throws here, neither is written and the exception leaves this
			// method directly, without the logging the other branch does.
			myLastCreatedInstance = created[0] = new EMPanel(layout, isDoubleBuffered);
		}else{
			// The panel is handed back through the final array created, whose element an
			// anonymous Runnable can assign. invokeAndWait returning after run() completes
			// makes that write visible to this thread before the read at the end.
			Runnable doRun = new Runnable() {
				// run() executes on the EDT and captures the caller's final layout and
				// isDoubleBuffered parameters.
				@Override
				public void run() {
					// Nothing inside run() catches an exception from this constructor.
					// invokeAndWait reports it to the waiting caller wrapped in an
					// InvocationTargetException, and the catch below receives that wrapper.
					myLastCreatedInstance = created[0] = new EMPanel(layout, isDoubleBuffered);
				}
			};
			try {
				// Blocks this thread until run() has finished on the EDT. The calling thread must
				// not hold a lock that the EDT needs to get through its queue, or each thread
				// waits on the other.
				SwingUtilities.invokeAndWait(doRun);
			}catch(Exception ex){
				// Reached when the wait is interrupted or when the constructor throws inside
				// run(). The cause is logged and rethrown below.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMPanel( final LayoutManager param0,  final boolean param1)");
				// The logged text is a snapshot of every live thread's stack, one frame per line
				// with a newline and tab before each. From ex itself only its message goes into
				// the log, in the line above.
				final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
				final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
				// The text grows with the number of live threads and the depth of each stack, and
				// all of it goes into a single logError call.
				final StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key= iterator.next();
					// One thread's frames, with the innermost call first.
					final StackTraceElement[] stElement =   stackValues.get(key);
					// A thread with an empty frame array adds nothing, and no thread name or
					// separator is written, so frames of different threads run together. Example:
					// threads with 3 and 2 frames yield five tab-indented lines with no boundary
					// between them.
					for(int i=0;i<stElement.length;i++){
						stackTrace.append("\n\t"+stElement[i].toString()); 
					}
				}
				// Written as a second log entry after the message entry.
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// The throw ends the factory here: nothing is returned and the exit log is not
				// written. What is thrown is whatever EMButton.creationFailure builds from ex.
				throw EMButton.creationFailure(ex);
			}

		}
		// Reached only after a panel was built, on either branch.
		EMLogger.logMethodExit();
		// Not null here, because both branches that reach this line have assigned created[0].
		return created[0];

	}
	public EMPanel(final java.awt.LayoutManager layout) {
		super(layout);
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
	/**
	 * Same threading and failure rules as the (layout, isDoubleBuffered) factory. Only the PPanel
	 * constructor that is chosen differs.
	 */
	public static EMPanel getInstance(final java.awt.LayoutManager layout) {
		// The entry and exit logs both run on the caller's thread, while off the EDT the
		// construction between them runs on the EDT.
		EMLogger.logMethodEntry();
		// Each call gets its own array. Concurrent factory calls from two worker threads therefore
		// each return their own panel, while the shared static field ends up holding whichever
		// panel was built last.
		final EMPanel[] created = new EMPanel[1];
		// Checked once per call. The branch taken decides whether a construction failure reaches
		// the caller raw or only after logging.
		if(SwingUtilities.isEventDispatchThread()){

			// layout is passed through as given, so a null layout reaches PPanel's one-argument
			// constructor unchanged.
			myLastCreatedInstance = created[0] = new EMPanel(layout);
		}else{
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					// Runs on the EDT. A second factory call posted behind this one builds its
					// panel only after this constructor returns, because the EDT handles one event
					// at a time.
					myLastCreatedInstance = created[0] = new EMPanel(layout);
				}
			};
			try {
				// If this thread is interrupted while waiting, the catch runs and the factory
				// throws. The posted Runnable stays queued, though, and can still build a panel
				// and store it in myLastCreatedInstance afterwards.
				SwingUtilities.invokeAndWait(doRun);
			}catch(Exception ex){
				// ex.getMessage() can be null, for instance for a wrapper built only from a cause.
				// String concatenation then writes the word null into the text.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMPanel( final LayoutManager param0)");
				final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
				final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();
				// The waiting thread is itself among the live threads, so its own frames, ending
				// in this catch block, appear in the dump next to the EDT's.
				while (iterator.hasNext()) {
					final Thread key= iterator.next();
					final StackTraceElement[] stElement =   stackValues.get(key);
					for(int i=0;i<stElement.length;i++){
						stackTrace.append("\n\t"+stElement[i].toString()); 
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// Thrown out of getInstance, so callers on a non-EDT thread must be ready for it
				// on every call.
				throw EMButton.creationFailure(ex);
			}

		}
		EMLogger.logMethodExit();
		// Reached only when invokeAndWait returned normally or the EDT branch built the panel, so
		// the slot is filled.
		return created[0];

	}
	public EMPanel(final boolean isDoubleBuffered) {
		super(isDoubleBuffered);
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
	/**
	 * Same threading and failure rules as the other factories, building through the boolean-only
	 * constructor.
	 */
	public static EMPanel getInstance(final boolean isDoubleBuffered) {
		// As in the other factories, an exception on the EDT branch skips the exit log below.
		EMLogger.logMethodEntry();
		final EMPanel[] created = new EMPanel[1];
		if(SwingUtilities.isEventDispatchThread()){

			// isDoubleBuffered alone selects PPanel's boolean constructor, and that constructor
			// decides the layout.
			myLastCreatedInstance = created[0] = new EMPanel(isDoubleBuffered);
		}else{
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					// Each factory call posts its own Runnable with its own captured array, so two
					// calls cannot swap results.
					myLastCreatedInstance = created[0] = new EMPanel(isDoubleBuffered);
				}
			};
			try {
				// invokeAndWait returns only after run() has completed, so field values the
				// constructor set on the EDT are visible to this thread when the panel is
				// returned.
				SwingUtilities.invokeAndWait(doRun);
			}catch(Exception ex){
				// The constructor label in the text names the overload, so the log shows which
				// factory failed.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMPanel( final boolean param0)");
				final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
				final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key= iterator.next();
					final StackTraceElement[] stElement =   stackValues.get(key);
					for(int i=0;i<stElement.length;i++){
						stackTrace.append("\n\t"+stElement[i].toString()); 
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// Same exit as the other factories: the exit log and the return below are both
				// skipped.
				throw EMButton.creationFailure(ex);
			}

		}
		EMLogger.logMethodExit();
		// The caller receives the panel built by its own Runnable, even if myLastCreatedInstance
		// has since been replaced by another factory call.
		return created[0];

	}
	/**
	 * There is no explicit super call, so the no-argument PPanel constructor runs.
	 */
	public EMPanel() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
	/**
	 * Same threading and failure rules as the other factories, building through the no-argument
	 * constructor.
	 */
	public static EMPanel getInstance() {
		// The entry log is written before the thread check, so it appears on both branches.
		EMLogger.logMethodEntry();
		final EMPanel[] created = new EMPanel[1];
		if(SwingUtilities.isEventDispatchThread()){

			// With no arguments, the Runnable on the other branch captures only the array.
			myLastCreatedInstance = created[0] = new EMPanel();
		}else{
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					// Runs on the EDT and writes both targets in one expression; a reader on
					// another thread sees the static field only through whatever synchronisation
					// it uses itself.
					myLastCreatedInstance = created[0] = new EMPanel();
				}
			};
			try {
				// Same blocking handoff as the other factories. Calling a factory from the EDT
				// avoids it entirely.
				SwingUtilities.invokeAndWait(doRun);
			}catch(Exception ex){
				// Only the message of ex is written here. Its own stack frames are not part of
				// either log entry.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMPanel()");
				final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
				final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
				final StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key= iterator.next();
					final StackTraceElement[] stElement =   stackValues.get(key);
					for(int i=0;i<stElement.length;i++){
						stackTrace.append("\n\t"+stElement[i].toString()); 
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// The factory does not return normally after a failure, so no half-built panel
				// escapes it.
				throw EMButton.creationFailure(ex);
			}

		}
		EMLogger.logMethodExit();
		// Returns a panel built on the EDT on both branches.
		return created[0];

	}

	/**
	 * A queued add resolves index when the Runnable runs on the EDT, after any adds or removes
	 * queued earlier. The slot used can therefore differ from the one the caller saw, and an index
	 * out of range at that point fails there and is only logged.
	 */
	@Override
	public void add(final java.awt.Component comp,final java.lang.Object constraints,final int index) {
		// Off the EDT, the entry/exit pair brackets only the posting, so its timestamps say
		// nothing about when the component is actually added.
		EMLogger.logMethodEntry();
		// This EDT check starts every override below. On the EDT the call is direct and exceptions
		// propagate unchanged; elsewhere the call is deferred and exceptions are swallowed after
		// logging.
		if(SwingUtilities.isEventDispatchThread()){
			// On this branch an out-of-range index or a null component raises its exception
			// straight to the caller, and the exit log below is then skipped.
			super.add(comp, constraints, index);
		}else{
			// The parameters are final so the anonymous Runnable can capture them. EMPanel.super
			// is needed inside it because a bare super there would name the Runnable's own
			// superclass, not PPanel.
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Worked case: the panel has 2 children and this call asks for index 2. If
						// a removal runs on the EDT first and leaves 1 child, index 2 is out of
						// range when this line runs, and the failure goes to the catch. Index -1
						// appends at the end whatever the count.
						EMPanel.super.add(comp, constraints, index);
					}catch (Exception ex) {
						// Only Exception is caught. An Error raised by the add passes out of run()
						// to the EDT's own uncaught handling and is not logged here.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1, final int param2)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
							}

						}
						// After logging, run() returns normally, so the EDT moves on to its next
						// event and the caller is never told that the add failed.
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}


				}
			};
			// invokeLater returns at once. Runnables posted from one thread run on the EDT in
			// posting order, but a call made on the EDT itself runs before any that are still
			// queued, so mixing the two can apply changes out of call order.
			SwingUtilities.invokeLater(run);
		}
		// Reached on both branches once the add has either run or been posted.
		EMLogger.logMethodExit();

	}
	/**
	 * Deferred off the EDT like every override here. The component is added only when the queued
	 * Runnable runs, so getComponentCount read right after this call can still show the old count.
	 */
	@Override
	public void add(final java.awt.Component comp,final java.lang.Object constraints) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Adding with constraints and no index places the component after the existing
			// children.
			super.add(comp, constraints);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// If comp already belongs to another container, it is taken out of that
						// container when this runs, not when the caller made the call, so it stays
						// in its old place until then.
						EMPanel.super.add(comp, constraints);
					}catch (Exception ex) {
						// A constraints object that the layout manager rejects fails here, on the
						// EDT, and is only logged. The manager consulted is the one in place when
						// this runs, which an earlier queued setLayout may already have replaced.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
							}

						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}


				}
			};
			// Example: a worker that calls add(a, c1) and then add(b, c2) gets a before b, because
			// both Runnables are posted from the same thread.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();

	}
	/**
	 * The popup is attached on the EDT; off it, the attachment happens after this returns.
	 */
	@Override
	public void add(final java.awt.PopupMenu popup) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// On this branch the popup belongs to this panel before the call returns.
			super.add(popup);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// popup is captured by reference, so the same PopupMenu object is attached
						// when this runs, including any items the caller added to it in the
						// meantime.
						EMPanel.super.add(popup);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final PopupMenu param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
							}

						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}


				}
			};
			// Code that expects the popup to belong to this panel must wait until this queued call
			// has run.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();

	}
	/**
	 * Off the EDT the peer is created only when the queued call runs. The panel can therefore
	 * still be non-displayable right after this returns.
	 */
	@Override
	public void addNotify() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// When this panel is added to a displayable parent on the EDT, the container's add
			// calls addNotify, and that call takes this direct branch.
			super.addNotify();
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Runs on the EDT in its turn, so a removeNotify posted before it from the
						// same thread runs first.
						EMPanel.super.addNotify();
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addNotify()");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
							}

						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}


				}
			};
			SwingUtilities.invokeLater(run);
		}
		// Written before the peer exists when the call was queued.
		EMLogger.logMethodExit();

	}
	/**
	 * Off the EDT the orientation is applied to this panel and its children only once the queued
	 * call runs, after any child changes queued before it.
	 */
	@Override
	public void applyComponentOrientation(final java.awt.ComponentOrientation orientation) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// On this branch the orientation reaches the children present at the moment of the
			// call.
			super.applyComponentOrientation(orientation);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Children added by queued calls posted after this one are not in the
						// panel yet when this runs, so they keep their own orientation.
						EMPanel.super.applyComponentOrientation(orientation);
					}catch (Exception ex) {
						// Any exception the orientation change raises, for instance on a null
						// argument, arises here on the EDT and ends in the log instead of reaching
						// the caller.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = applyComponentOrientation(final ComponentOrientation param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * This deprecated AWT form is still routed to the EDT like the current setters, so mixing it
	 * with setEnabled keeps the same ordering rule.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void disable() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// On this branch the enabled state changes before the call returns.
			super.disable();
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Posted after an earlier queued enable() from the same thread, this runs
						// second and the panel ends up disabled.
						EMPanel.super.disable();
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = disable()");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * This deprecated counterpart of setEnabled(true) follows the same deferral rule.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void enable() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the panel is enabled before return.
			super.enable();
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Example: a worker calling disable() and then enable() leaves the panel
						// enabled once both queued calls have run. In between, a reader on the EDT
						// sees it disabled.
						EMPanel.super.enable();
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable()");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * This deprecated counterpart of setEnabled(enabled) follows the same deferral rule.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void enable(final boolean enabled) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// A failure here reaches the caller, unlike the queued branch.
			super.enable(enabled);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// enabled is a primitive captured by value, so the state applied is the
						// one passed at call time.
						EMPanel.super.enable(enabled);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT the focus request is made after this returns, so focus state checked straight
	 * afterwards still shows the old owner.
	 */
	@Override
	public void grabFocus() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// The request is made at once, but whether focus actually moves is still decided by
			// the focus system.
			super.grabFocus();
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// The panel's focusable and displayable state at run time, not at call
						// time, decides whether this request can succeed.
						EMPanel.super.grabFocus();
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = grabFocus()");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * This deprecated counterpart of setVisible(false) is deferred off the EDT.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void hide() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// On this branch the panel is hidden before return.
			super.hide();
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// A queued setVisible(true) posted after this one from the same thread
						// runs later and shows the panel again.
						EMPanel.super.hide();
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = hide()");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT the listing is written after this returns. The stream must stay open and
	 * unshared until the queued call has run, or the output lands late or interleaved.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void list(final java.io.PrintStream stream,final int indent) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// On this branch the listing is written to stream before return, at the given indent.
			super.list(stream, indent);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// indent is copied at call time, but the panel's contents at run time
						// decide what is written, so children added by calls queued earlier appear
						// in the listing.
						EMPanel.super.list(stream, indent);
					}catch (Exception ex) {
						// A failure while writing ends up here, logged, possibly after part of the
						// listing has already been written.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * The same deferred-output rule applies to the writer: it must stay usable until the queued
	 * call runs.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void list(final java.io.PrintWriter writer,final int indent) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the text is handed to writer before return.
			super.list(writer, indent);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Whether the text reaches its target depends on the writer being flushed
						// after this has run; a flush made right after the call returns can come
						// too early.
						EMPanel.super.list(writer, indent);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Writes to System.out; off the EDT the output appears after this returns.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void list() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// On the EDT, the listing goes to System.out immediately.
			super.list();
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// The listing goes to System.out as it is set when this runs, not as it
						// was when the call was made.
						EMPanel.super.list();
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list()");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Deferred like the other list overloads. The stream must outlive the queued call.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void list(final java.io.PrintStream stream) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch with no indent argument.
			super.list(stream);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// No indent is given, so the listing starts at column zero.
						EMPanel.super.list(stream);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Deferred like the other list overloads. The writer must outlive the queued call.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void list(final java.io.PrintWriter writer) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch, writing before return.
			super.list(writer);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Starts at column zero like the PrintStream overload, and like the other
						// writer overload its text shows up only after a flush that follows this
						// run.
						EMPanel.super.list(writer);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * This deprecated alias of setLocation(x, y) is deferred off the EDT.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void move(final int x,final int y) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// On this branch the coordinates, taken in the parent's space, are applied before
			// return.
			super.move(x, y);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// x and y are ints captured at call time. A setLocation queued later from
						// the same thread overrides this move, while a position set directly on
						// the EDT before this runs is overridden by it.
						EMPanel.super.move(x, y);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = move(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * This deprecated focus move follows the same deferral rule. Focus changes only when the
	 * queued call runs.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void nextFocus() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: focus moves on before return, if the focus system allows.
			super.nextFocus();
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// The next component in the focus cycle is chosen when this runs, from the
						// component tree as it stands then.
						EMPanel.super.nextFocus();
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = nextFocus()");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Painting started by Swing arrives on the EDT and takes the direct path. When called from
	 * another thread, g is painted at once on that thread, before this method returns.
	 */
	@Override
	public void paint(final java.awt.Graphics g) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// g is used and finished with before this returns, on both branches.
			super.paint(g);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Runs on whatever thread called paint, because the Runnable is invoked
						// inline below rather than posted.
						EMPanel.super.paint(g);
					}catch (Exception ex) {
						// Unlike the direct branch, an exception while painting off the EDT is
						// caught and logged, so the caller sees a normal return.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = paint(final Graphics param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
							}

						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}


				}
			};
			// Calling run() directly is a plain method call, so the try/catch in run() applies and
			// no event is posted.
			run.run();
		}
		EMLogger.logMethodExit();

	}
	/**
	 * index is resolved when the queued call runs, after earlier queued adds and removes. An
	 * out-of-range value fails there and is only logged.
	 */
	@Override
	public void remove(final int index) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// On this branch an index outside 0 to count-1 throws to the caller.
			super.remove(index);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Worked case: with children a, b and c, a worker calls remove(0) twice.
						// Both run in order, taking a and then b, and leave c. If EDT code removed
						// a directly in between, the two queued calls take b and c instead.
						EMPanel.super.remove(index);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT the child stays attached until the queued call runs. A component that is not a
	 * child of this panel leaves the panel unchanged.
	 */
	@Override
	public void remove(final java.awt.Component component) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the child is detached before return.
			super.remove(component);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// The component is matched when this runs. If a queued add posted earlier
						// put it here, it is found and removed; otherwise the panel stays as it
						// is.
						EMPanel.super.remove(component);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Deferred off the EDT; the menu component is detached only when the queued call runs.
	 */
	@Override
	public void remove(final java.awt.MenuComponent menuComponent) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the menu component is detached before return.
			super.remove(menuComponent);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// A popup attached through a queued add(PopupMenu) can be detached here
						// only if that add was posted earlier; posted later, the popup is not
						// attached yet and there is nothing to detach.
						EMPanel.super.remove(menuComponent);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final MenuComponent param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT every child is still attached when this returns. Children added through queued
	 * calls posted after this one are kept.
	 */
	@Override
	public void removeAll() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// On this branch the panel is empty when the call returns.
			super.removeAll();
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Example: a worker posts add(a), then removeAll(), then add(b). When the
						// queue drains, the panel holds only b.
						EMPanel.super.removeAll();
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeAll()");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT the peer is released only when the queued call runs, so the panel still reports
	 * being displayable right after this returns.
	 */
	@Override
	public void removeNotify() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// When this panel leaves a displayable parent on the EDT, the container calls
			// removeNotify and the call takes this direct branch.
			super.removeNotify();
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// A queued addNotify posted after this one from the same thread runs later
						// and makes the panel displayable again.
						EMPanel.super.removeNotify();
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeNotify()");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, getAlignmentX read right after this call can still return the old value.
	 */
	@Override
	public void setAlignmentX(final float alignmentX) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the value is stored before return.
			super.setAlignmentX(alignmentX);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// alignmentX is a float copied at call time. Whatever range handling
						// PPanel applies happens here, on the EDT, when the queued call runs.
						EMPanel.super.setAlignmentX(alignmentX);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentX(final float param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, getAlignmentY read right after this call can still return the old value.
	 */
	@Override
	public void setAlignmentY(final float alignmentY) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setAlignmentY(alignmentY);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Queued separately from setAlignmentX. A pair posted from one thread
						// applies X before Y, and an event from another thread queued between them
						// sees X applied without Y.
						EMPanel.super.setAlignmentY(alignmentY);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentY(final float param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, isAutoscrolls read right after this call can still return the old flag.
	 */
	@Override
	public void setAutoscrolls(final boolean autoscrolls) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setAutoscrolls(autoscrolls);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// autoscrolls is a primitive, captured by value at call time.
						EMPanel.super.setAutoscrolls(autoscrolls);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAutoscrolls(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, getBackground read right after this call can still return the old color. The
	 * same stale-read rule holds for every setter in this class.
	 */
	@Override
	public void setBackground(final java.awt.Color color) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// null is forwarded as given; on this branch any exception it causes reaches the
			// caller.
			super.setBackground(color);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Color objects cannot change after creation, so the captured reference
						// settles the color at call time, unlike the Dimension and Rectangle
						// setters.
						EMPanel.super.setBackground(color);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBackground(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
							}

						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}


				}
			};
			// Example: a worker calls setBackground(red) and then setBackground(blue). If EDT code
			// sets green directly after the worker's calls but before they run, the panel ends up
			// blue, not green.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();

	}
	/**
	 * The border object is captured by reference and installed later. Changes made to it before
	 * the queued call runs are therefore what gets installed.
	 */
	@Override
	public void setBorder(final javax.swing.border.Border border) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the border is installed before return.
			super.setBorder(border);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Insets that layouts take from the border change only once this runs, so
						// a layout pass before then still uses the old border's insets.
						EMPanel.super.setBorder(border);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBorder(final Border param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT the new bounds take effect only when the queued call runs. Layout done by the
	 * caller in between still sees the old size and position.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setBounds(final int x,final int y,final int width,final int height) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// On this branch the panel is moved and resized before return.
			super.setBounds(x, y, width, height);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// All four ints are copied at call time. Example: setBounds(10, 20, 300,
						// 200) places the panel at 10,20 in its parent and sizes it 300 by 200,
						// replacing any setLocation or setSize that ran before it.
						EMPanel.super.setBounds(x, y, width, height);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final int param0, final int param1, final int param2, final int param3)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * The Rectangle is captured by reference, not copied here. Edits the caller makes to it before
	 * the queued call runs affect the bounds that get applied.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setBounds(final java.awt.Rectangle bounds) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the Rectangle's values are read at once.
			super.setBounds(bounds);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Example: the caller passes r = (0, 0, 100, 50) and then sets r.width =
						// 400 before the queue reaches this line; the panel gets width 400. A new
						// Rectangle per call keeps each call's values apart.
						EMPanel.super.setBounds(bounds);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final Rectangle param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Unlike applyComponentOrientation, this sets the orientation of this panel only. The change
	 * is deferred off the EDT.
	 */
	@Override
	public void setComponentOrientation(final java.awt.ComponentOrientation orientation) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the property is set before return.
			super.setComponentOrientation(orientation);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// If an applyComponentOrientation posted later from the same thread runs
						// after this, it overwrites this panel's orientation with its own value.
						EMPanel.super.setComponentOrientation(orientation);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setComponentOrientation(final ComponentOrientation param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT the panel keeps showing its old mouse cursor until the queued call runs.
	 */
	@Override
	public void setCursor(final java.awt.Cursor cursor) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setCursor(cursor);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// cursor is captured by reference, and null is forwarded as given; what
						// PPanel does with it happens here, on the EDT.
						EMPanel.super.setCursor(cursor);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setCursor(final Cursor param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, isEnabled read right after this call can still return the old state.
	 */
	@Override
	public void setEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: isEnabled shows the new state on return.
			super.setEnabled(enabled);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// enabled is copied at call time. When this is mixed with the deprecated
						// enable and disable overloads, the one that runs last decides the state.
						EMPanel.super.setEnabled(enabled);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, a focus request that runs before the queued call still sees the old focusable
	 * setting.
	 */
	@Override
	public void setFocusable(final boolean focusable) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setFocusable(focusable);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Followed by a grabFocus posted from the same thread, this runs first, so
						// the focus request sees the new setting.
						EMPanel.super.setFocusable(focusable);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFocusable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT the font is applied later, so size calculations done right after this call still
	 * use the old font.
	 */
	@Override
	public void setFont(final java.awt.Font font) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the font is in place before return.
			super.setFont(font);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// A Font offers no public way to change it after creation, so the captured
						// reference settles the font chosen at call time.
						EMPanel.super.setFont(font);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFont(final Font param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Color values cannot change once made, so the color applied is exactly the one passed, only
	 * later when called off the EDT.
	 */
	@Override
	public void setForeground(final java.awt.Color color) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setForeground(color);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Paired with setBackground from the same thread, the two apply in posting
						// order, one event apart, so a paint running between them can show one new
						// color and one old.
						EMPanel.super.setForeground(color);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setForeground(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT the old layout manager stays in charge until the queued call runs.
	 * Constraint-based adds queued earlier reach that old manager.
	 */
	@Override
	public void setLayout(final java.awt.LayoutManager layout) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the new manager takes over before return.
			super.setLayout(layout);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Worked case: a worker posts setLayout(grid) and then add(c,
						// constraints). setLayout runs first, so c and its constraints go to the
						// grid manager; posted in the reverse order, c is registered with the old
						// manager.
						EMPanel.super.setLayout(layout);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLayout(final LayoutManager param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, getLocale read right after the call can still return the old locale.
	 */
	@Override
	public void setLocale(final java.util.Locale locale) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setLocale(locale);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Locale objects cannot change, so the captured reference carries the
						// locale passed at call time.
						EMPanel.super.setLocale(locale);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocale(final Locale param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * The Point is captured by reference, so edits made to it before the queued call runs change
	 * the location applied.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setLocation(final java.awt.Point location) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the Point is read at once.
			super.setLocation(location);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Example: the caller passes p = (5, 5) and sets p.x = 50 before this
						// runs; the panel is placed at x 50.
						EMPanel.super.setLocation(location);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final Point param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Unlike the Point overload, x and y are copied when the call is made, so later changes to the
	 * caller's variables have no effect.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setLocation(final int x,final int y) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setLocation(x, y);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Shares the queue with move and setBounds, so whichever of them runs last
						// decides the position.
						EMPanel.super.setLocation(x, y);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * The Dimension is captured by reference, not copied here, so the values used are those it
	 * holds when the queued call runs.
	 */
	@Override
	public void setMaximumSize(final java.awt.Dimension maximumSize) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the Dimension is read at once.
			super.setMaximumSize(maximumSize);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Layout managers see the new maximum only after this runs, so a layout
						// done first still uses the old limit.
						EMPanel.super.setMaximumSize(maximumSize);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMaximumSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * The Dimension is captured by reference, not copied here, so the values used are those it
	 * holds when the queued call runs.
	 */
	@Override
	public void setMinimumSize(final java.awt.Dimension minimumSize) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the Dimension is read at once.
			super.setMinimumSize(minimumSize);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Example: the caller passes d = (100, 40) and then reuses d as (0, 0) for
						// another component before this runs; this panel then gets a minimum of 0
						// by 0. A fresh Dimension per call keeps the values apart.
						EMPanel.super.setMinimumSize(minimumSize);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMinimumSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, getName read right after this call can still return the old name.
	 */
	@Override
	public void setName(final java.lang.String name) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: getName returns the new name right away.
			super.setName(name);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Strings cannot change, so the name is settled at call time. Code that
						// looks up components by name before this runs does not find the new name.
						EMPanel.super.setName(name);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setName(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT the old focus order holds until the queued call runs.
	 */
	@Override
	public void setNextFocusableComponent(final java.awt.Component component) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setNextFocusableComponent(component);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// component is captured by reference; if it leaves the hierarchy before
						// this runs, it is still recorded as next in order.
						EMPanel.super.setNextFocusableComponent(component);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setNextFocusableComponent(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, a paint that runs before the queued call still uses the old opacity setting.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setOpaque(final boolean opaque) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setOpaque(opaque);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// opaque is copied at call time. Paired with setBackground from the same
						// thread, both apply in posting order before any paint posted after them.
						EMPanel.super.setOpaque(opaque);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setOpaque(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * The Integer is passed to PPanel unchanged, including null, and only when the queued call
	 * runs.
	 */
	@Override
	public void setPanelType(final java.lang.Integer panelType) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// On this branch the value reaches PPanel at once, and any exception reaches the
			// caller.
			super.setPanelType(panelType);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Integer objects cannot change, so the captured reference carries the
						// type given at call time.
						EMPanel.super.setPanelType(panelType);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setPanelType(final Integer param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * The Dimension is captured by reference, so the preferred size applied is whatever it holds
	 * when the queued call runs.
	 */
	@Override
	public void setPreferredSize(final java.awt.Dimension preferredSize) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the Dimension is read at once.
			super.setPreferredSize(preferredSize);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Layout managers read the preferred size when they next lay out the
						// parent, so the new value matters only to layouts that run after this.
						EMPanel.super.setPreferredSize(preferredSize);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setPreferredSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, mouse clicks handled before the queued call runs still follow the old setting.
	 */
	@Override
	public void setRequestFocusEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRequestFocusEnabled(enabled);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// enabled is copied at call time. This flag is separate from setFocusable,
						// and each is applied by its own queued call.
						EMPanel.super.setRequestFocusEnabled(enabled);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRequestFocusEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * The Dimension is captured by reference, so the size applied is whatever it holds when the
	 * queued call runs.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setSize(final java.awt.Dimension size) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the Dimension is read at once.
			super.setSize(size);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Example: d = (200, 100) is passed and then d.height = 0 is set before
						// this runs; the panel gets height 0.
						EMPanel.super.setSize(size);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Width and height are copied at call time, unlike the Dimension overload.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setSize(final int width,final int height) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSize(width, height);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// A setBounds queued later from the same thread runs after this and
						// replaces the size set here.
						EMPanel.super.setSize(width, height);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT the tooltip is installed only when the queued call runs.
	 */
	@Override
	public void setToolTipText(final java.lang.String text) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the text is installed before return.
			super.setToolTipText(text);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Strings cannot change, so the text is settled at call time; a null text
						// is forwarded as given.
						EMPanel.super.setToolTipText(text);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setToolTipText(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, isVisible read right after this call can still return the old state. A show or
	 * hide queued earlier runs first.
	 */
	@Override
	public void setVisible(final boolean visible) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: isVisible shows the new state on return.
			super.setVisible(visible);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Example: a worker posts setVisible(false) and then setVisible(true), and
						// the panel ends up visible. Queued hide() and show() calls from the same
						// thread fall into the same order.
						EMPanel.super.setVisible(visible);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVisible(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Forwarded unchanged to PPanel, on the EDT, with the same deferral rule as the other setters.
	 */
	@Override
	public void setVisibleLeadingEdge(final boolean visible) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setVisibleLeadingEdge(visible);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// visible is copied at call time and handed to PPanel unchanged.
						EMPanel.super.setVisibleLeadingEdge(visible);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVisibleLeadingEdge(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Forwarded unchanged to PPanel, on the EDT, with the same deferral rule as the other setters.
	 */
	@Override
	public void setVisibleLowerEdge(final boolean visible) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setVisibleLowerEdge(visible);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// Each edge setter is queued on its own, so four edge calls from one
						// thread take effect in posting order, one event each.
						EMPanel.super.setVisibleLowerEdge(visible);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVisibleLowerEdge(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Forwarded unchanged to PPanel, on the EDT, with the same deferral rule as the other setters.
	 */
	@Override
	public void setVisibleTrailingEdge(final boolean visible) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setVisibleTrailingEdge(visible);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// A failure here leaves the other edges as they were and is only logged.
						EMPanel.super.setVisibleTrailingEdge(visible);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVisibleTrailingEdge(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Forwarded unchanged to PPanel, on the EDT, with the same deferral rule as the other setters.
	 */
	@Override
	public void setVisibleUpperEdge(final boolean visible) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setVisibleUpperEdge(visible);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// A reader on the EDT that runs between two queued edge calls sees some
						// edges updated and others not.
						EMPanel.super.setVisibleUpperEdge(visible);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVisibleUpperEdge(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * This deprecated counterpart of setVisible(visible) is deferred off the EDT in the same order
	 * as other queued calls.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void show(final boolean visible) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the visibility changes before return.
			super.show(visible);
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// visible is copied at call time. Mixed with setVisible from the same
						// thread, the last call to run decides.
						EMPanel.super.show(visible);
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * This deprecated counterpart of setVisible(true) is deferred off the EDT.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void show() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: the panel is shown before return.
			super.show();
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// A hide posted later from the same thread runs after this and hides the
						// panel again.
						EMPanel.super.show();
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show()");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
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
	 * Off the EDT, focus moves up the cycle only when the queued call runs.
	 */
	@Override
	public void transferFocusUpCycle() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			// Direct branch: focus moves up before return, if the focus system allows.
			super.transferFocusUpCycle();
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					try{
						// The focus cycle root is taken from the hierarchy as it is when this
						// runs, which adds and removes queued earlier may have changed.
						EMPanel.super.transferFocusUpCycle();
					}catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = transferFocusUpCycle()");
						final Map<Thread, StackTraceElement[]> stackValues= Thread.getAllStackTraces();
						final Iterator<Thread> iterator= Thread.getAllStackTraces().keySet().iterator();
						final StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key= iterator.next();
							final StackTraceElement[] stElement =   stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString()); 
							}

						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}


				}
			};
			// As with every deferred call here, a failure in the queued call is known only from
			// the log.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();

	}


}
