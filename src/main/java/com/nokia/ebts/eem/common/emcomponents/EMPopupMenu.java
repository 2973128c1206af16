/*
 * Runs Swing popup-menu operations on the event dispatch thread, so that code on any thread can
 * build and change a menu. Every override except paint follows one shape. It logs entry, tests
 * isEventDispatchThread, and then either calls the JPopupMenu code at once or posts an anonymous
 * Runnable that calls EMPopupMenu.super and logs any exception with a dump of all thread stacks.
 * It then logs exit. The two getInstance factories instead block with invokeAndWait so they can
 * return the finished menu, and both record it in the shared static field. No lock is taken
 * anywhere; the order of the event queue is the only thing that orders posted calls.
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SingleSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * JPopupMenu whose overridden methods always do their work on the Swing event dispatch thread. A
 * call made on that thread goes straight to the JPopupMenu code, and any exception reaches the
 * caller. A call from any other thread, but for paint, which draws at once on that thread, is
 * posted with invokeLater and returns at once, before the
 * change has happened. If the posted work throws, the exception is logged with the frames of every
 * live thread and is not passed on. Posted calls run in the order they were posted, so a series of
 * changes from one worker thread keeps its order. A getter called right after a setter from that
 * thread can still see the old state. Methods not overridden here get no thread hand-off.
 */
public class EMPopupMenu extends JPopupMenu{

	// Menu built by the most recent getInstance call, created on the event dispatch thread
	private static EMPopupMenu myLastCreatedInstance;

	/**
	 * Builds the menu on whatever thread calls it, with no hand-off and without touching
	 * myLastCreatedInstance. A worker thread reaches the dispatch thread for construction only
	 * through getInstance(String). The title is passed to JPopupMenu unchanged.
	 */
	public EMPopupMenu(String title){
		super(title);
		// Entry and exit are logged only after super(title) has returned, because the super call
		// must come first. If the JPopupMenu constructor throws, the log therefore gets no entry
		// line for this constructor.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Returns a new titled menu built on the dispatch thread, and the caller blocks until it
	 * exists, unlike the overrides below, which return before their work is done. A worker that
	 * calls this must not hold anything the dispatch thread is waiting for, or invokeAndWait never
	 * returns.
	 */
	public static EMPopupMenu getInstance(final String title){
		EMLogger.logMethodEntry();
		// Starts as null. On a normal return it is never null: either the constructor ran and
		// filled it, or invokeAndWait failed and the catch below throws, so no caller ever
		// receives null from this method.
		final EMPopupMenu[] created = new EMPopupMenu[1];
		// The branch is chosen on each call. Calling invokeAndWait from the dispatch thread itself
		// raises an Error, and this test keeps that from happening.
		if(SwingUtilities.isEventDispatchThread()){
			// The result goes into the final array created, whose element the anonymous Runnable
			// below can assign; both branches use it, so the return statement reads one place.
			myLastCreatedInstance = created[0] = new EMPopupMenu(title);
		}else{
			// Both the shared field and the local slot are written on the dispatch thread; the
			// waiting caller reads created[0] only after invokeAndWait has returned.
			final Runnable doRun = new Runnable(){
				public void run() {
					myLastCreatedInstance = created[0] = new EMPopupMenu(title);
				}
			};
			try {
				// Blocks until run() has finished. If the constructor throws, the exception comes
				// back wrapped in an InvocationTargetException. If the waiting thread is
				// interrupted, an InterruptedException arrives instead. Both end up in the catch
				// below.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The message is joined to the text with no separator. An exception whose message
				// is "boom" logs "Exception occured during operation;boomconstructor =
				// EMPopupMenu( final String param0)", and a null message logs the word null in its
				// place.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMPopupMenu( final String param0)");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
				// Each frame becomes its own line, started by a newline and a tab, and no thread
				// name is written between groups. Two threads holding frames A, B and C give
				// "\n\tA\n\tB\n\tC", so the log does not show where one thread ends and the next
				// begins.
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()){
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i=0;i<stElement.length;i++){
						stackTrace.append("\n\t"+stElement[i].toString());
					}
				}
				// The prefix ends in a newline and each frame starts with one, so the example
				// above is logged with a blank line between "StackTrace :" and the first frame.
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Throws after logging, so a worker that calls getInstance sees the failure rather
				// than a null menu. The two factories are the only worker-thread paths in the
				// class that report a failure to the caller.
				throw EMButton.creationFailure(ex);
			}
		}
		// On the worker path, the constructor's own entry and exit lines were logged on the
		// dispatch thread before invokeAndWait returned, so they come before this exit line.
		EMLogger.logMethodExit();
		// The menu this call built, not the field that all getInstance calls share.
		return created[0];
	}

	/**
	 * Untitled counterpart of the titled constructor. It also runs on the calling thread and
	 * leaves the static field untouched.
	 */
	public EMPopupMenu(){
		super();
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Untitled form of getInstance. It uses the same blocking hand-off, and when invokeAndWait
	 * fails it rethrows the cause in the same way.
	 */
	public static EMPopupMenu getInstance(){
		EMLogger.logMethodEntry();
		// Same one-slot pattern as the titled factory: non-null on every normal return, since
		// construction either finished or the catch threw.
		final EMPopupMenu[] created = new EMPopupMenu[1];
		if(SwingUtilities.isEventDispatchThread()){
			// The static field is set here too, so whichever factory ran last on the dispatch
			// thread owns it, titled or not.
			myLastCreatedInstance = created[0] = new EMPopupMenu();
		}else{
			final Runnable doRun = new Runnable(){
				public void run() {
					myLastCreatedInstance = created[0] = new EMPopupMenu();
				}
			};
			try {
				// An interrupt while waiting and a constructor failure are caught by the same
				// block, so both reach creationFailure as ex. Only the type of ex tells them
				// apart.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// For a null message the log line reads "Exception occured during
				// operation;nullconstructor = EMPopupMenu()".
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMPopupMenu()");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while(iterator.hasNext()){
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i=0;i<stElement.length;i++){
						stackTrace.append("\n\t"+stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				throw EMButton.creationFailure(ex);
			}
		}
		// Skipped when the catch throws, so a failed call leaves an entry line in the log with no
		// matching exit line.
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Adds comp with layout constraints at position index. Off the dispatch thread only the
	 * Runnable is queued, and the index is resolved when the task runs, against whatever items
	 * exist at that time. Items inserted in the meantime by an event handler therefore shift where
	 * comp lands.
	 */
	@Override
	public void add(final Component comp, final Object constraints,final  int index){
		EMLogger.logMethodEntry();
		// The test is made on each call and never cached, so the same menu can take the direct
		// branch from an event handler and the posted branch from a worker.
		if(SwingUtilities.isEventDispatchThread()){
			// Direct path: an exception from the JPopupMenu code, such as for an illegal position,
			// propagates to the caller here. On the posted path it is only logged.
			super.add(comp, constraints, index);
		}else{
			// The parameters are final so the anonymous Runnable can capture them. It captures
			// references, so a constraints object that the caller changes before the task runs is
			// read in its changed state.
			final Runnable run = new Runnable(){
				public void run() {
					try{
						// EMPopupMenu.super names the JPopupMenu implementation. A plain add call
						// here would re-enter this override and take its direct branch, logging a
						// second entry and exit pair before reaching the same code.
						EMPopupMenu.super.add(comp, constraints, index);
					}catch(Exception ex){
						// The text after the message names the signature with placeholder
						// parameter names, so a log search must use "add(final Component param0,
						// final Object param1, final int param2)", not the source parameter names.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1, final int param2)");
						// The dump is taken on the dispatch thread at the moment of failure. It
						// shows where each thread is then, not the worker that posted the call;
						// that worker's stack at call time is not recorded anywhere.
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			// invokeLater queues the task behind all events already pending and returns at once.
			// Tasks posted earlier, from this thread or any other, run first.
			SwingUtilities.invokeLater( run );
		}
		// On this path the exit line is logged before the posted task runs, so in the log it can
		// come before the JPopupMenu work and before any error that work reports.
		EMLogger.logMethodExit();
	}

	/**
	 * Appends comp with constraints at the end of the item list, where the end is decided when the
	 * task runs. Two calls from one worker keep their order, but items added on the dispatch
	 * thread in between land before them.
	 */
	@Override
	public void add(final Component comp, final Object constraints){
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.add(comp, constraints);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						// Same super call as in the three-argument add. The two-argument form is
						// not routed through the overridden three-argument one, so each call logs
						// just one entry and exit pair.
						EMPopupMenu.super.add(comp, constraints);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Forwards the AWT PopupMenu to the inherited Component method, which attaches it to this
	 * component instead of inserting it as a Swing menu item. The remove(MenuComponent) override
	 * below undoes it.
	 */
	@Override
	public void add(final PopupMenu menu){
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.add(menu);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.add(menu);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final PopupMenu param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Called by AWT when this menu or a parent gains a native peer, normally on the dispatch
	 * thread, where it takes the direct branch. From a worker the peer exists only after the task
	 * runs, so isDisplayable checked right after the call can still be false.
	 */
	@Override
	public void addNotify(){
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.addNotify();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						// Any overridden method that the inherited addNotify calls back into is
						// already on the dispatch thread here, so it runs directly instead of
						// posting again.
						EMPopupMenu.super.addNotify();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addNotify()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Appends a separator at the end as it stands when the task runs. If a worker calls
	 * addSeparator and then the inherited add(JMenuItem), which is not overridden and runs at once
	 * on the worker, the item goes in first and the separator lands after it.
	 */
	@Override
	public void addSeparator(){
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.addSeparator();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.addSeparator();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addSeparator()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the orientation on this menu and on the children it holds when the task runs. Children
	 * added by tasks posted after this call do not get it from this call.
	 */
	@Override
	public void applyComponentOrientation(final ComponentOrientation param0){
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.applyComponentOrientation(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.applyComponentOrientation(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = applyComponentOrientation(final ComponentOrientation param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated Component entry point for turning the menu off. If one worker posts disable and
	 * then enable, the menu ends enabled, because the tasks run in posted order.
	 */
	@Override
	public void disable() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.disable();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.disable();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = disable()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated counterpart of disable, with the same queuing. Mixing it with setEnabled from one
	 * worker still applies the calls in the order they were made.
	 */
	@Override
	public void enable() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.enable();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.enable();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The flag is a primitive copied into the Runnable, so the value applied is fixed at call
	 * time. Any overridden method that the inherited code calls back into is already on the
	 * dispatch thread and takes its direct branch.
	 */
	@Override
	public void enable(final boolean param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.enable(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.enable(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Requests focus for the menu. From a worker the request is made only when the task runs, so
	 * the focus owner may be unchanged when this returns, and the request may meet a focus state
	 * that has moved on since.
	 */
	@Override
	public void grabFocus() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.grabFocus();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.grabFocus();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = grabFocus()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated hide. If a worker posts hide and then show(Component, int, int), the popup ends
	 * shown, because the later task runs last.
	 */
	@Override
	public void hide() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.hide();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.hide();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = hide()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Example: the items are [A, B, C] and a worker posts insert(X, 1). If an event handler
	 * removes A before the task runs, the items are [B, C] by then and X goes between B and C, not
	 * between A and B as at call time.
	 */
	@Override
	public void insert(final Component component, final int index) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.insert(component, index);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						// Any failure from the JPopupMenu code, such as for an index out of range,
						// is raised here on the dispatch thread and is only logged.
						EMPopupMenu.super.insert(component, index);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = insert(final Component param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The JPopupMenu code makes a menu item from the Action only when the task runs. The item
	 * therefore starts with the Action's properties as they stand then, not as they were at call
	 * time.
	 */
	@Override
	public void insert(final Action action, final  int index) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.insert(action, index);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.insert(action, index);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = insert(final Action param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Prints this component tree to out, starting indent spaces in. From a worker the text is
	 * written when the task runs, so it can land after lines the worker itself prints to the same
	 * stream later.
	 */
	@Override
	public void list(final PrintStream out, final int indent) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.list(out, indent);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						// Runs on the dispatch thread, so if the stream is shared with other
						// threads, the lines can interleave with their output.
						EMPopupMenu.super.list(out, indent);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Writer form of the two-argument list. PrintWriter records I/O errors instead of throwing
	 * them, so a writer that fails or is closed before the task runs does not reach the catch
	 * below.
	 */
	@Override
	public void list(final PrintWriter out, final int indent) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.list(out, indent);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.list(out, indent);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Writes to System.out with no indent. On the worker path the text appears after this call has
	 * already logged its exit.
	 */
	@Override
	public void list() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.list();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.list();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Indent-zero form. The inherited code calls list(out, 0), which reaches the override above.
	 * On the dispatch thread that override takes its direct branch, so the text prints once while
	 * an extra entry and exit pair is logged.
	 */
	@Override
	public void list(final PrintStream out) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.list(out);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.list(out);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Writer form without indent. It reaches the two-argument writer override in the same way,
	 * directly, because the task is already on the dispatch thread.
	 */
	@Override
	public void list(final PrintWriter out) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.list(out);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.list(out);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Told by the menu selection machinery whether this popup has joined or left the selected
	 * path. From a worker the JPopupMenu reaction happens only when the task runs, after selection
	 * may have changed again.
	 */
	@Override
	public void menuSelectionChanged(final boolean param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.menuSelectionChanged(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.menuSelectionChanged(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = menuSelectionChanged(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated move to (param0, param1). The coordinates are primitives fixed at call time, and
	 * a setLocation posted later from the same worker overrides them.
	 */
	@Override
	public void move(final int param0, final int param1) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.move(param0, param1);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.move(param0, param1);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = move(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated forward focus traversal. It is worked out from the focus state at the time the
	 * task runs, not at call time.
	 */
	@Override
	public void nextFocus() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.nextFocus();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.nextFocus();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = nextFocus()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Resizes the popup to its preferred size as computed when the task runs. From one worker,
	 * add, add, pack sizes the popup for both items, while add, pack, add gives a pack that
	 * accounts only for the first.
	 */
	@Override
	public void pack() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.pack();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.pack();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = pack()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * On the worker path the Graphics object is painted at once on the worker thread, before this
	 * method returns.
	 */
	@Override
	public void paint(final Graphics g) {
		// On the worker path the Runnable catches and logs any exception from super.paint, so the
		// caller never sees it. On the dispatch thread the same exception propagates to the
		// caller.
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.paint(g);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.paint(g);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = paint(final Graphics param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			// Called inline instead of posted, so g has been used by the time this method returns
			// and the caller may dispose of it afterwards. The Runnable is built only to share the
			// logging catch.
			run.run();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The KeyEvent, the selection path array and the manager are captured by reference and read
	 * when the task runs. A caller that reuses or edits the array after the call hands over its
	 * edited contents. Consuming the event on that path comes too late for anything the caller did
	 * with it after this returned.
	 */
	@Override
	public void processKeyEvent(final KeyEvent param0, final MenuElement[] param1, final MenuSelectionManager param2){
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.processKeyEvent(param0, param1, param2);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.processKeyEvent(param0, param1, param2);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = processKeyEvent(final KeyEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Same capture rules as the key form: the MouseEvent, the path array and the manager are read
	 * at task time. Mouse events from several worker calls are handled in the order they were
	 * posted.
	 */
	@Override
	public void processMouseEvent(final MouseEvent param0, final MenuElement[] param1, final MenuSelectionManager param2) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.processMouseEvent(param0, param1, param2);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.processMouseEvent(param0, param1, param2);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = processMouseEvent(final MouseEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Worked order: the items are [A, B, C] and a worker posts remove(0) twice. The first task
	 * leaves [B, C] and the second removes B, leaving [C], because each index is resolved against
	 * the items as they stand when its task runs.
	 */
	@Override
	public void remove(final int index) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.remove(index);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						// An out-of-range index fails inside the JPopupMenu code here. That
						// failure is only logged, so the worker has no way to learn that nothing
						// was removed.
						EMPopupMenu.super.remove(index);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Removes param0 if it is a child when the task runs. From one worker, add then remove takes
	 * it out, while remove then add leaves it in, since removing a component that is not a child
	 * yet has no effect.
	 */
	@Override
	public void remove(final Component param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.remove(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.remove(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Detaches an AWT menu component, such as a PopupMenu attached by add(PopupMenu) above. When
	 * both calls come from one worker, they run in call order.
	 */
	@Override
	public void remove(final MenuComponent param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.remove(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.remove(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final MenuComponent param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Empties the menu as it is when the task runs: items from tasks posted earlier are removed,
	 * items from tasks posted later survive. Items added through inherited add methods that are
	 * not overridden run at once on the worker, and this later task wipes them.
	 */
	@Override
	public void removeAll() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.removeAll();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.removeAll();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeAll()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Counterpart of addNotify, normally called by AWT on the dispatch thread as the native peer
	 * is released. From a worker the peer stays in place until the task runs.
	 */
	@Override
	public void removeNotify() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.removeNotify();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.removeNotify();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeNotify()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * JComponent clamps alignment to the range 0 through 1, so 1.5 is stored as 1.0 and -0.2 as
	 * 0.0. The float is copied into the Runnable at call time.
	 */
	@Override
	public void setAlignmentX(final float param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setAlignmentX(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setAlignmentX(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentX(final float param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Vertical counterpart of setAlignmentX, with the same clamping and the same copy at call
	 * time.
	 */
	@Override
	public void setAlignmentY(final float param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setAlignmentY(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setAlignmentY(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentY(final float param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The primitive flag is copied into the Runnable, so unlike the Dimension, Point and Rectangle
	 * setters below, nothing the caller does after the call can change what is applied.
	 */
	@Override
	public void setAutoscrolls(final boolean param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setAutoscrolls(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setAutoscrolls(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAutoscrolls(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * AWT Color objects cannot be changed after creation, so capturing the reference fixes the
	 * colour applied. A null argument is passed to JComponent as it is.
	 */
	@Override
	public void setBackground(final Color param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setBackground(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setBackground(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBackground(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The Border is captured by reference and installed only when the task runs. Insets and
	 * preferred size that depend on it change only from that point on.
	 */
	@Override
	public void setBorder(final Border param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setBorder(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setBorder(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBorder(final Border param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Primitive flag fixed at call time. It affects painting only after the task has run on the
	 * dispatch thread.
	 */
	@Override
	public void setBorderPainted(final boolean param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setBorderPainted(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setBorderPainted(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBorderPainted(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Position and size are four primitives fixed at call time. A setLocation or setSize posted
	 * later from the same worker runs afterwards and overrides part of this.
	 */
	@Override
	public void setBounds(final int param0, final int param1, final int param2, final int param3) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setBounds(param0, param1, param2, param3);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setBounds(param0, param1, param2, param3);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final int param0, final int param1, final int param2, final int param3)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The Rectangle can change and is read only when the task runs. If the caller sets r.x = 10
	 * after the call but before the task runs, the menu is placed at x 10, not at the value
	 * passed.
	 */
	@Override
	public void setBounds(final Rectangle param0){
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setBounds(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						// The other overridden geometry setters reached from here, if any, are
						// already on the dispatch thread and run directly.
						EMPopupMenu.super.setBounds(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final Rectangle param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Unlike applyComponentOrientation above, this sets the orientation of this menu only and
	 * leaves its items as they are.
	 */
	@Override
	public void setComponentOrientation(final ComponentOrientation param0){
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setComponentOrientation(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setComponentOrientation(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setComponentOrientation(final ComponentOrientation param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The Cursor is captured by reference and installed when the task runs. A null argument is
	 * passed to Component as it is.
	 */
	@Override
	public void setCursor(final Cursor param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setCursor(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setCursor(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setCursor(final Cursor param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Queued like the deprecated enable and disable pair, so mixing them from one worker applies
	 * them in call order, and the last one posted decides the final state.
	 */
	@Override
	public void setEnabled(final boolean param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setEnabled(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setEnabled(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Primitive flag fixed at call time. It matters to focus traversal only after the task has
	 * run, so a focus request posted earlier still sees the old setting.
	 */
	@Override
	public void setFocusable(final boolean param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setFocusable(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setFocusable(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFocusable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Font objects cannot be changed after creation, so the captured reference fixes the font. A
	 * pack sizes with it only if that pack is posted after this call.
	 */
	@Override
	public void setFont(final Font param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setFont(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setFont(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFont(final Font param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Like setBackground, the Color reference fixes the value, and a null argument is passed to
	 * JComponent as it is.
	 */
	@Override
	public void setForeground(final Color param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setForeground(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setForeground(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setForeground(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the component the popup belongs to. A worker that posts setInvoker before setLocation
	 * and setVisible gets them applied in that order, so the invoker is already in place when the
	 * popup is shown.
	 */
	@Override
	public void setInvoker(final Component param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setInvoker(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setInvoker(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setInvoker(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The label String cannot be changed, so the posted task applies exactly the text passed. A
	 * null label is handed to JPopupMenu unchanged.
	 */
	@Override
	public void setLabel(final String param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setLabel(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setLabel(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLabel(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The new layout manager takes effect from the first layout pass after the task runs. Items
	 * added by tasks posted earlier are laid out with it from then on.
	 */
	@Override
	public void setLayout(final LayoutManager param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setLayout(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setLayout(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLayout(final LayoutManager param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The flag counts only for a show that runs after it, so a worker must call this before
	 * show(Component, int, int), and call order from one worker is enough to ensure it.
	 */
	@Override
	public void setLightWeightPopupEnabled(final boolean param0){
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setLightWeightPopupEnabled( param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setLightWeightPopupEnabled( param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLightWeightPopupEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The Locale is fixed once created, so the captured reference fixes the value. Anything that
	 * reads the locale sees the new one only after the task runs.
	 */
	@Override
	public void setLocale(final Locale param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setLocale(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setLocale(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocale(final Locale param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * For a popup the coordinates are in screen space. They are primitives fixed at call time, and
	 * a later-posted setBounds or setLocation overrides them.
	 */
	@Override
	public void setLocation(final int param0, final int param1) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setLocation(param0, param1);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setLocation(param0, param1);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The Point can change and is read when the task runs. If the caller calls p.translate(5, 0)
	 * after the call but before the task runs, the menu lands 5 pixels right of the point passed.
	 */
	@Override
	public void setLocation(final Point param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setLocation(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setLocation(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final Point param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The Dimension is captured by reference and read when the task runs. If the caller sets
	 * d.height = 300 after a call made with height 200 but before the task runs, the maximum
	 * height becomes 300.
	 */
	@Override
	public void setMaximumSize(final Dimension param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setMaximumSize(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setMaximumSize(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMaximumSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Same capture as the other Dimension setters. If the caller sets d.width = 80 after a call
	 * made with width 50 but before the task runs, the minimum width becomes 80.
	 */
	@Override
	public void setMinimumSize(final Dimension param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setMinimumSize(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setMinimumSize(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMinimumSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Strings cannot be changed, so the name applied is the one passed. Code that finds components
	 * by name finds this one under the new name only after the task runs.
	 */
	@Override
	public void setName(final String param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setName(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setName(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setName(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated focus successor setter. The component is captured by reference and recorded when
	 * the task runs.
	 */
	@Override
	public void setNextFocusableComponent(final Component param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setNextFocusableComponent(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setNextFocusableComponent(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setNextFocusableComponent(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Primitive flag fixed at call time. Painting of the background follows the new setting only
	 * after the task has run.
	 */
	@Override
	public void setOpaque(final boolean param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setOpaque(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setOpaque(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setOpaque(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Width and height are fixed at call time. The inherited code builds a Dimension from them and
	 * passes it to the Dimension override below, which runs directly because the task is already
	 * on the dispatch thread.
	 */
	@Override
	public void setPopupSize(final int param0, final int param1) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setPopupSize(param0, param1);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setPopupSize(param0, param1);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setPopupSize(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The Dimension is read when the task runs, so changes the caller makes to it before then
	 * decide the popup size that is applied.
	 */
	@Override
	public void setPopupSize(final Dimension param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setPopupSize(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setPopupSize(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setPopupSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * pack sizes the popup from its preferred size, so a worker must post this before pack for
	 * that pack to use it. Posted after pack, it waits for the next layout or pack.
	 */
	@Override
	public void setPreferredSize(final Dimension param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setPreferredSize(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setPreferredSize(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setPreferredSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Primitive flag fixed at call time. It governs focus requests that run after the task,
	 * including a grabFocus posted later by the same worker.
	 */
	@Override
	public void setRequestFocusEnabled(final boolean param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRequestFocusEnabled(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setRequestFocusEnabled(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRequestFocusEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Selects param0 in the selection model by looking up param0's index among the items when the
	 * task runs. If param0's add was posted after this call, it is not an item yet at that point.
	 */
	@Override
	public void setSelected(final Component param0){
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelected( param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setSelected( param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelected(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * If a worker posts setSelectionModel and then setSelected, the selection goes into the new
	 * model, because the tasks run in that order.
	 */
	@Override
	public void setSelectionModel(final SingleSelectionModel param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionModel(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setSelectionModel(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelectionModel(final SingleSelectionModel param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The Dimension is read when the task runs. If the caller sets d.width = 120 after a call made
	 * with width 90 but before the task runs, the menu becomes 120 wide.
	 */
	@Override
	public void setSize(final Dimension param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSize(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setSize(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Width and height are primitives fixed at call time. A pack posted later from the same worker
	 * replaces them with the preferred size.
	 */
	@Override
	public void setSize(final int param0, final int param1) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSize(param0, param1);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setSize(param0, param1);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * JComponent treats a null text as removing the tooltip. From a worker, the tooltip is
	 * registered or removed only when the task runs.
	 */
	@Override
	public void setToolTipText(final String param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setToolTipText(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setToolTipText(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setToolTipText(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Showing or hiding happens when the task runs. Location, size and invoker set by tasks posted
	 * earlier are in place by then, while those posted later come after the popup is already
	 * visible.
	 */
	@Override
	public void setVisible(final boolean param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setVisible(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.setVisible(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVisible(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * x and y are in the invoker's coordinate space, and the invoker's position on screen is read
	 * when the task runs. If the invoker moves in between, the popup appears relative to where it
	 * has moved.
	 */
	@Override
	public void show(final Component invoker, final int x, final int y) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.show(invoker, x, y);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						// Any failure here, for example from an invoker whose state no longer
						// allows showing, is raised on the dispatch thread and is only logged. The
						// worker is not told the popup did not appear.
						EMPopupMenu.super.show(invoker, x, y);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show(final Component param0, final int param1, final int param2)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated Component form with a flag fixed at call time. The show() or hide() that the
	 * inherited code calls back into runs directly, because it is already on the dispatch thread.
	 */
	@Override
	public void show(final boolean param0) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.show(param0);
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.show(param0);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated form taking no invoker or position, so the popup shows with whatever invoker and
	 * location earlier calls or posted tasks have set.
	 */
	@Override
	public void show() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.show();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.show();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Moves focus up one focus cycle, worked out from the focus state when the task runs. It keeps
	 * the same queued, log-only failure pattern as the other overrides.
	 */
	@Override
	public void transferFocusUpCycle() {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.transferFocusUpCycle();
		}else{
			final Runnable run = new Runnable(){
				public void run() {
					try{
						EMPopupMenu.super.transferFocusUpCycle();
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = transferFocusUpCycle()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator =  Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++){
								stackTrace.append("\n\t"+stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			SwingUtilities.invokeLater( run );
		}
		EMLogger.logMethodExit();
	}
}
