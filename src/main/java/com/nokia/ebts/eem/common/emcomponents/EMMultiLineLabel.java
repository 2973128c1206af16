/*
 * Wraps the inherited multi-line label so that calls from any thread reach the inherited Swing
 * code on the event dispatch thread. Each override logs entry and exit through EMLogger and calls
 * the inherited method directly when already on that thread. Otherwise it wraps the call in an
 * anonymous Runnable. Most overrides post that Runnable with invokeLater and return before the
 * change is made; any exception from it is logged with a stack dump of every live thread instead
 * of being thrown. The two getInstance factories build the label through invokeAndWait and record
 * it in the shared static myLastCreatedInstance, read and write hand their task and a one-slot
 * IOException holder to EMButton.invokeAndRethrow, and paint runs its task on the calling thread.
 * Tasks posted by one thread apply in call order, but a direct call made on the dispatch thread in
 * the meantime runs ahead of them.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.labels.PMultiLineLabel;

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

import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.Keymap;
import javax.swing.text.NavigationFilter;

/**
* Please see original java doc of com.jalsalor.widgets.labels.PMultiLineLabel
*/

public class EMMultiLineLabel extends PMultiLineLabel{
	
	
	
	/** Reference for EMMultiLineLabel component that was created last time.
	*/
	
	private static EMMultiLineLabel myLastCreatedInstance = null;
	/**
	 * Builds the label with the given text through the inherited constructor, and logs entry and
	 * exit only after that constructor has returned. Unlike getInstance, it does no thread
	 * hand-off, so calling it off the event dispatch thread builds the component on the calling
	 * thread and leaves myLastCreatedInstance unchanged. If the inherited constructor calls any
	 * method overridden here, that call reaches these wrappers before the entry log.
	 */
	public EMMultiLineLabel(String text){
		super(text);
		
		
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
	}
	
	
	
	
	
	/** Creates an EMMultiLineLabel on the event dispatch thread and returns the EMMultiLineLabel component that it created.
	* @param text
	*/
	public static EMMultiLineLabel getInstance(final String text){
		// The caller is blocked until the label exists. The label is handed back through the
		// created array.
		EMLogger.logMethodEntry();
		// When this method returns normally the slot is non-null: the constructor either stores a
		// label or throws, and a throw ends the method through the catch path.
		final EMMultiLineLabel[] created = new EMMultiLineLabel[1];
		
		// The check is required because invokeAndWait throws an Error when it is called from the
		// event dispatch thread itself, so on that thread the label is built inline instead. On
		// this path, exceptions from the constructor are neither logged nor translated and reach
		// the caller as thrown.
		if(SwingUtilities.isEventDispatchThread()){
			// The chained assignment runs right to left, so the slot and the static field receive
			// the same object. If the constructor throws, neither is written.
			myLastCreatedInstance =  created[0] = new EMMultiLineLabel(text);
		}
		else
		{
			// An anonymous Runnable cannot assign a local variable of the enclosing method, so the
			// new label is passed out through an element of the final array created.
			Runnable doRun = new Runnable(){
				public void run(){
				// Runs on the event dispatch thread. text is the caller's final parameter as
				// captured by the anonymous class and is passed through unchanged, null included.
				myLastCreatedInstance =  created[0] = new EMMultiLineLabel(text);
				}
			};

			
			// invokeAndWait can fail in two ways: with InterruptedException if the waiting caller
			// is interrupted, or with InvocationTargetException wrapping whatever the constructor
			// threw. Both are caught as Exception. An interrupted caller leaves the task queued,
			// so it can still run later and set myLastCreatedInstance after this call has already
			// thrown.
			try {
			
				// The caller waits until the task has run, so created[0] is read only after the new
				// label has been stored in it.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The failure is logged and its cause rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "constructor = EMMultiLineLabel( final String param0)");
				// Takes a snapshot of the stacks of every live thread, not only this one, so the
				// log shows what the dispatch thread and all the others were doing at the moment
				// of failure.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder(); 
				while(iterator.hasNext())
				{
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					// Each frame becomes one line made of a newline, a tab and the frame's text.
					// No thread name is written between threads, so three threads with ten frames
					// each give thirty frame lines in one unbroken run.
					for(int i = 0;i < stElement.length; i++)
					{
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				
				// The dump is logged as a second error entry after the one-line message, so the
				// two appear as separate log records.
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());		
				// The exit log is skipped on this path. The caller receives, as the thrown
				// exception, the object that EMButton.creationFailure returns for ex.
				throw EMButton.creationFailure(ex);
				

			}
		}
		
		// Reached only after the label exists, on either branch.
		EMLogger.logMethodExit();
		 // This returns the label this call created, not the static field, which the most recent
		 // completed creation stored.
		 return created[0]; 
	}
	
	
	/**
	 * Builds an empty label through the inherited no-argument constructor. It has the same logging
	 * as the text constructor and likewise does no thread hand-off, so myLastCreatedInstance is
	 * left as it was.
	 */
	public EMMultiLineLabel(){
		super();
		
		
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
	}
	
	
	
	
	
	/** Creates an EMMultiLineLabel on the event dispatch thread and returns the EMMultiLineLabel component that it created.
	*/
	public static EMMultiLineLabel getInstance(){
		// This follows the same scheme as getInstance(String). It blocks until the label is built
		// and returns it; on failure the cause is rethrown.
		EMLogger.logMethodEntry();
		// Uses the same one-slot hand-off as the text variant, and the slot is likewise non-null
		// whenever this method returns.
		final EMMultiLineLabel[] created = new EMMultiLineLabel[1];
		
		// On the dispatch thread the constructor runs inline, because invokeAndWait may not be
		// called from that thread.
		if(SwingUtilities.isEventDispatchThread()){
			myLastCreatedInstance =  created[0] = new EMMultiLineLabel();
		}
		else
		{
			// The task only builds the label and records it. It has no catch of its own, so a
			// constructor failure reaches the waiting caller through invokeAndWait as an
			// InvocationTargetException.
			Runnable doRun = new Runnable(){
				public void run(){
				myLastCreatedInstance =  created[0] = new EMMultiLineLabel();
				}
			};

			
			try {
			
				// Blocks the calling thread until the task has finished or failed. If the dispatch
				// thread is busy, this caller waits for it.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Same handling as the text variant: the failure is logged and its cause
				// rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "constructor = EMMultiLineLabel()");
				// Makes the same whole-process stack dump as in the text variant and logs it
				// before the failure is turned into the thrown exception.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder(); 
				while(iterator.hasNext())
				{
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i = 0;i < stElement.length; i++)
					{
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());		
				throw EMButton.creationFailure(ex);
				

			}
		}
		
		EMLogger.logMethodExit();
		 // Returns this call's own label. A concurrent getInstance on another thread can overwrite
		 // myLastCreatedInstance but not this local slot.
		 return created[0]; 
	}
	
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void add(final Component comp, final Object constraints,final int index){
		// Wraps the inherited three-argument add. On the dispatch thread it runs at once: any
		// exception reaches the caller unlogged, and the exit log is skipped. From any other
		// thread it is queued and this method returns immediately, so getComponentCount read right
		// afterwards may not yet include comp.
		EMLogger.logMethodEntry();
		
		// This thread test sets the pattern for every queued wrapper in this class: a direct call
		// when already on the dispatch thread, otherwise a queued task.
		if(SwingUtilities.isEventDispatchThread()){
			super.add(comp,constraints,index);
		}else
		{
			// The parameters are final so the anonymous Runnable can capture them. The task sees
			// the argument values as they were at call time; for objects, only the reference is
			// captured, not a copy.
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// The qualified super call runs the inherited add, not this override, so
						// the task does not go through the thread test and the entry logging a
						// second time. If the inherited code calls other methods overridden here,
						// those calls are already on the dispatch thread and take the direct
						// branch.
						EMMultiLineLabel.super.add(comp,constraints,index);
 					} catch (Exception ex) {
						// Any Exception from the inherited add is logged here and goes no further,
						// because the caller returned long ago and the dispatch thread keeps
						// running. Errors are not caught and propagate into the dispatch thread.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
						// Same whole-process dump as in getInstance: the frames of every live
						// thread, one per line, with no thread names between them.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// invokeLater posts to the end of the event queue, so tasks posted by one thread run
			// in the order they were posted. A direct call made on the dispatch thread in the
			// meantime runs before any of them.
			SwingUtilities.invokeLater(run);		
			
			
		}
		// On the queued path this exit entry is logged before the component has changed, so entry
		// and exit bracket only the posting, not the add itself.
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void add(final Component comp, final Object constraints){
		// Two-argument form of the add wrapper. The constraints object is passed by reference, so
		// changes the caller makes to it before the task runs are what the inherited add receives.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.add(comp,constraints);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// Calls the inherited two-argument add directly. If that forwards to the
						// three-argument form, that override sees the dispatch thread and takes
						// its direct branch.
						EMMultiLineLabel.super.add(comp,constraints);
 					} catch (Exception ex) {
						// The log text names the wrapped method and its parameter types, so
						// failures from the different add forms can be told apart. A null
						// exception message appears as the word null, run straight into that text.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = add(final Component param0, final Object param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// Queued behind any earlier task from this thread, so add(a, c1) followed by add(b,
			// c2) from a worker still adds a before b.
			SwingUtilities.invokeLater(run);		
			
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void add(final PopupMenu menu){
		// Attaches a popup menu to this component through the inherited add. Off the dispatch
		// thread the task is queued, so code on the same thread that runs right after this returns
		// cannot assume the menu is attached yet.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.add(menu);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.add(menu);
 					} catch (Exception ex) {
						// A failure attaching the menu is only logged here. The caller has no way
						// to learn of it.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = add(final PopupMenu param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void addNotify(){
		// Wraps the notification that gives the label its display resources. When something calls
		// it from a thread other than the dispatch thread, the notification is deferred to the
		// queue, so the label becomes displayable later than the call that triggered it, and only
		// after tasks already posted.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.addNotify();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.addNotify();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = addNotify()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// Because the task is posted rather than waited for, isDisplayable read on the calling
			// thread right after this returns can still be false.
			SwingUtilities.invokeLater(run);		
			
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Adds text to the end of the label's content through the inherited append. Off the dispatch
	 * thread the end is found when the task runs, not at call time: setText("a") followed by
	 * append("b") from a worker queue in order and leave "ab".
	 */
	public void append(final String text){
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.append(text);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// The inherited code takes the end position when this runs, so appends
						// from several threads land in the order their tasks reach the queue.
						EMMultiLineLabel.super.append(text);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = append(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// getText on the calling thread right after this returns can still show the text
			// without the appended part.
			SwingUtilities.invokeLater(run);		
			
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void applyComponentOrientation(final ComponentOrientation orientation){
		// Applies the orientation through the inherited method, in a single task on the dispatch
		// thread. Off that thread nothing changes until the task runs.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.applyComponentOrientation(orientation);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// orientation is passed through as given, null included. The inherited
						// code decides what happens with null, and any exception it throws stays
						// in the log.
						EMMultiLineLabel.super.applyComponentOrientation(orientation);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void copy(){
		// Copies the current selection to the clipboard through the inherited copy. Off the
		// dispatch thread the selection is read when the task runs. For example, select(0, 3)
		// followed by copy() from a worker copies the first three characters, because both tasks
		// run in that order; but a selection change that is already queued between them is what
		// gets copied instead.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.copy();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.copy();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = copy()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// The caller is not told when the copy has happened, so reading the clipboard right
			// after this returns can still give its earlier contents.
			SwingUtilities.invokeLater(run);		
			
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void cut(){
		// Removes the selection into the clipboard through the inherited cut, so it changes both
		// the clipboard and the label's text. Off the dispatch thread both changes happen together
		// in one task, after any earlier queued tasks from this thread.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.cut();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// This wrapper applies no check of its own; whether text is removed from a
						// label that cannot be edited is up to the inherited cut.
						EMMultiLineLabel.super.cut();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = cut()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// getText right after the return can still show the text that is about to be cut.
			SwingUtilities.invokeLater(run);		
			
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void disable(){
		// Wraps the older disable form. It is queued separately from setEnabled, enable and
		// enable(boolean), so mixing these from one worker still applies them in call order, and
		// the last one queued decides the final state.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.disable();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// If the inherited disable forwards to another method overridden here,
						// that call arrives on the dispatch thread and runs directly.
						EMMultiLineLabel.super.disable();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = disable()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void enable(){
		// Counterpart of disable, queued the same way. disable() followed by enable() from a
		// worker leaves the label enabled once both tasks have run.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.enable();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.enable();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = enable()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// isEnabled read on the calling thread right after this returns can still report the
			// earlier state.
			SwingUtilities.invokeLater(run);		
			
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void enable(final boolean enabled){
		// Boolean form of the older enable. enable(false) acts as a queued request to disable,
		// with the flag captured when the call is made.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.enable(enabled);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// The inherited method receives exactly the captured flag. If it
						// dispatches on that flag to enable() or disable(), those overrides take
						// their direct branch here.
						EMMultiLineLabel.super.enable(enabled);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = enable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void grabFocus(){
		// Requests focus through the inherited grabFocus. From a worker the request is made only
		// when the task runs, so a click already in the queue is handled first and then loses
		// focus to this request.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.grabFocus();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.grabFocus();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = grabFocus()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// No outcome is reported back, so hasFocus read right after the return can still be
			// false.
			SwingUtilities.invokeLater(run);		
			
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void hide(){
		// Older form of hiding the label, queued like the others. hide() followed by show() from
		// one worker leaves the label visible, because the tasks run in that order.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.hide();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// Forwards straight to the inherited hide. Any revalidation or repaint it
						// triggers happens in the same task on the dispatch thread.
						EMMultiLineLabel.super.hide();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = hide()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	 * Inserts str at offset pos through the inherited insert. Off the dispatch thread, pos is
	 * applied to the text as it stands when the task runs: after a queued setText("abc"),
	 * insert("X", 1) yields "aXbc".
	 */
	public void insert(final String str,final int pos){
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.insert(str,pos);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// When pos does not fit the text at that moment, any exception the
						// inherited insert throws is caught and logged, and the caller has already
						// returned.
						EMMultiLineLabel.super.insert(str,pos);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = insert(final String param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void list(final PrintStream out,final int indent){
		// Prints a description of this component to out, indented by indent, through the inherited
		// list. From a worker the output is written later on the dispatch thread, so it can appear
		// after, or mixed with, lines the caller prints after this returns; out must stay open
		// until then.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.list(out,indent);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// Both out and indent are captured as given. A negative indent is passed
						// through unchanged for the inherited code to handle.
						EMMultiLineLabel.super.list(out,indent);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void list(final PrintWriter writer,final int indent){
		// Writer form of the indented listing, with the same delayed output. The writer must still
		// be open when the task runs, since output written after it is closed does not reach its
		// destination.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.list(writer,indent);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// Any failure while the inherited code writes the listing is caught and
						// logged; the caller gets no signal from this path.
						EMMultiLineLabel.super.list(writer,indent);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void list(){
		// No-argument listing, which the inherited code sends to standard output. Off the dispatch
		// thread it is printed later, after the earlier queued tasks from this thread have run.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.list();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.list();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = list()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void list(final PrintStream out){
		// Unindented listing to out, queued like the others. Two list(out) calls from one worker
		// print in call order.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.list(out);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// If the inherited method forwards to the indented form, that override
						// takes its direct branch, because this task is already on the dispatch
						// thread.
						EMMultiLineLabel.super.list(out);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = list(final PrintStream param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void list(final PrintWriter writer){
		// Unindented listing to writer. As with the other writer form, the writer must still be
		// usable when the queued task runs.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.list(writer);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.list(writer);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = list(final PrintWriter param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void move(final int x,final int y){
		// Older form of setLocation(x, y), queued like the rest. From a worker, move(10, 20)
		// followed by setLocation(30, 40) leaves the label at 30, 40.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.move(x,y);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// x and y are ints captured at call time and passed through unchanged,
						// negative values included.
						EMMultiLineLabel.super.move(x,y);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = move(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void moveCaretPosition(final int position){
		// Moves the caret while keeping the mark, which extends the selection, through the
		// inherited method. Off the dispatch thread it applies to the caret as it stands when the
		// task runs, so a queued setCaretPosition(2) followed by moveCaretPosition(5) selects from
		// 2 to 5.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.moveCaretPosition(position);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// If position does not fit the text at task time, any exception the
						// inherited method throws is caught and logged instead of reaching the
						// caller.
						EMMultiLineLabel.super.moveCaretPosition(position);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = moveCaretPosition(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void nextFocus(){
		// Older request to move focus to the next component. From a worker it is carried out when
		// the task runs, so the component chosen as next depends on the focus order at that time,
		// not at call time.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.nextFocus();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.nextFocus();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = nextFocus()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void paint(final Graphics g){
		// Off the event dispatch thread, g is drawn on at once on the calling thread, before this
		// method returns.
		EMLogger.logMethodEntry();
		
		// Paint requests made on the dispatch thread draw directly. Off that thread the Runnable
		// exists only to reuse the same catch and logging, and it is called in place rather than
		// queued.
		if(SwingUtilities.isEventDispatchThread()){
			super.paint(g);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// g belongs to the caller. Because the call is not deferred, the caller
						// may dispose of g once this method returns without cutting the drawing
						// short.
						EMMultiLineLabel.super.paint(g);
 					} catch (Exception ex) {
						// Unlike the getInstance, read and write paths, a painting failure here is
						// only logged, and paint returns normally to its caller.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = paint(final Graphics param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// Calling run() directly keeps the catch-and-log behaviour of the other wrappers
			// without a trip through the event queue.
			run.run();		
			
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void paste(){
		// Replaces the selection with clipboard content through the inherited paste. Off the
		// dispatch thread both the selection and the clipboard are read when the task runs, so
		// content placed on the clipboard after this call but before the task can be what gets
		// pasted.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.paste();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.paste();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = paste()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// getText right after the return can still show the text as it was before the paste.
			SwingUtilities.invokeLater(run);		
			
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void read(final Reader reader,final Object desc) throws IOException{
		// Off the event dispatch thread the caller waits while the reader is consumed there, and
		// an IOException is logged and then rethrown.
		EMLogger.logMethodEntry();
		
		// On the dispatch thread, read runs inline and an IOException reaches the caller straight
		// from the inherited method, without the logging done on the other branch.
		if(SwingUtilities.isEventDispatchThread()){
			super.read(reader,desc);
		}else
		{
			// Holds one IOException, written by the task on the dispatch thread and handed along
			// with the task to EMButton.invokeAndRethrow. It stays null when the read succeeds.
			final IOException[] failure = new IOException[1];
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// The reader is consumed on the dispatch thread. desc is passed through
						// unchanged, null included.
						EMMultiLineLabel.super.read(reader,desc);
 					} catch (Exception ex) {
						// Only an IOException is recorded in the slot. Any other Exception, such
						// as a runtime one from the inherited read, is logged but leaves the slot
						// null.
						if (ex instanceof IOException) {
							failure[0] = (IOException) ex;
						}
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = read(final Reader param0, final Object param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// The Runnable and the slot go to EMButton.invokeAndRethrow together. The slot is
			// filled, if at all, inside run before the task ends.
			EMButton.invokeAndRethrow(run, failure);		
			
			
		}
		// Reached only when the call into EMButton.invokeAndRethrow returns normally; if that call
		// throws, the exit is not logged.
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void remove(final int index){
		// Removes the child at index through the inherited remove. Off the dispatch thread the
		// index is applied to the children present when the task runs, so two queued remove(0)
		// calls on a label with children a, b and c leave only c.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.remove(index);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// An index outside the child list at task time makes the inherited code
						// throw. That exception is logged and does not reach the caller.
						EMMultiLineLabel.super.remove(index);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = remove(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void remove(final Component comp){
		// Removes comp from this label's children through the inherited remove. The removal takes
		// effect when the task runs, so a comp added by an earlier queued add from the same thread
		// is already present by then.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.remove(comp);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// Nothing here checks that comp is a child; if it is not one at task time,
						// the outcome is whatever the inherited remove does for that case.
						EMMultiLineLabel.super.remove(comp);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = remove(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void remove(final MenuComponent item){
		// Detaches a menu component, such as a popup attached with add(PopupMenu). It is queued
		// the same way, so add(menu) followed by remove(menu) from one worker leaves the menu
		// detached.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.remove(item);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.remove(item);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = remove(final MenuComponent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void removeAll(){
		// Removes every child through the inherited removeAll. From a worker, an add queued after
		// this call survives, while one queued before it is removed: add(a), removeAll(), add(b)
		// leaves only b.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.removeAll();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.removeAll();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = removeAll()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void removeNotify(){
		// Counterpart of addNotify, deferred the same way off the dispatch thread. The label keeps
		// its display resources until the task runs, and an addNotify queued before this one runs
		// first.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.removeNotify();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.removeNotify();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = removeNotify()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	 * Replaces the characters from start up to end with text through the inherited replaceRange.
	 * Off the dispatch thread the range is measured on the text when the task runs: with "hello"
	 * in place, replaceRange("J", 0, 1) yields "Jello".
	 */
	public void replaceRange(final String text,final int start,final int end){
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.replaceRange(text,start,end);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// A range that no longer fits the text at task time, for example because
						// an earlier queued setText shortened it, leads to any exception from the
						// inherited method being logged rather than returned to the caller.
						EMMultiLineLabel.super.replaceRange(text,start,end);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = replaceRange(final String param0, final int param1, final int param2)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void select(final int start,final int end){
		// Selects from start to end through the inherited select. The values are applied to the
		// text present when the task runs, and how out-of-range values are treated is left to the
		// inherited code.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.select(start,end);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.select(start,end);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = select(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// getSelectedText read on the calling thread right after the return can still give the
			// earlier selection.
			SwingUtilities.invokeLater(run);		
			
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void selectAll(){
		// Selects the whole text as it is when the task runs. setText("abc") followed by
		// selectAll() from one worker selects all three characters, because both tasks run in that
		// order.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.selectAll();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.selectAll();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = selectAll()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setAlignmentX(final float alignment){
		// Sets the horizontal alignment hint that layouts read. The float is captured as given and
		// passed unchanged; any clamping of values outside 0 to 1 is left to the inherited code.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setAlignmentX(alignment);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setAlignmentX(alignment);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setAlignmentX(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setAlignmentY(final float alignment){
		// Vertical counterpart of setAlignmentX, with the same capture and the same delayed effect
		// off the dispatch thread. A layout that runs before the task still uses the earlier
		// value.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setAlignmentY(alignment);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setAlignmentY(alignment);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setAlignmentY(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setAutoscrolls(final boolean autoscrolls){
		// Stores the autoscroll flag through the inherited setter, later when called from a
		// worker. Drag events already queued ahead of the task use the earlier setting.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setAutoscrolls(autoscrolls);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setAutoscrolls(autoscrolls);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setBackground(final Color color){
		// Changes the background colour through the inherited setter. Off the dispatch thread the
		// label keeps painting the old colour until the task runs. color is passed through
		// unchanged, null included.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setBackground(color);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setBackground(color);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setBackground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setBorder(final Border border){
		// Installs border through the inherited setBorder. Only the reference is captured, so a
		// border shared with other components is the same instance here, and insets read before
		// the task runs still reflect the previous border.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setBorder(border);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setBorder(border);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setBorder(final Border param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setBounds(final int x,final int y,final int width,final int height){
		// Sets position and size in one step through the inherited setBounds. From a worker,
		// setBounds(0, 0, 100, 20) followed by setSize(200, 20) ends at 0, 0 with a size of 200 by
		// 20, since the tasks run in call order.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setBounds(x,y,width,height);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setBounds(x,y,width,height);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setBounds(final Rectangle bounds){
		// Rectangle form of setBounds. Only the reference is captured, so if the caller changes
		// bounds.width from 100 to 50 before the task runs, the label gets a width of 50.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setBounds(bounds);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// If the inherited method forwards to the four-int form, that override
						// sees the dispatch thread and calls straight through, adding its own
						// entry and exit log lines.
						EMMultiLineLabel.super.setBounds(bounds);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setBounds(final Rectangle param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setCaret(final Caret caret){
		// Installs a new caret object through the inherited setCaret. Until the task runs, caret
		// movement and painting still go through the old caret.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setCaret(caret);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setCaret(caret);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setCaret(final Caret param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setCaretColor(final Color color){
		// Sets the colour used to paint the caret. A null color is passed through for the
		// inherited code to handle, and the change takes effect only once the task has run.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setCaretColor(color);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setCaretColor(color);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setCaretColor(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setCaretPosition(final int position){
		// Places the caret at position within the text that exists when the task runs. After a
		// queued setText("abc"), setCaretPosition(3) lands after the last character; 5 is out of
		// range for three characters, and any exception the inherited method throws for it is only
		// logged here.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setCaretPosition(position);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setCaretPosition(position);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setCaretPosition(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	 * Sets the column count through the inherited setColumns. Off the dispatch thread, a layout
	 * pass that runs before the task still uses the old count. If the inherited method rejects a
	 * value, such as a negative one, the exception is logged instead of thrown.
	 */
	public void setColumns(final int columns){
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setColumns(columns);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setColumns(columns);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setColumns(final int param0)");
						// The failure text names setColumns with its int parameter, so the count
						// that failed can be matched to this call only through the surrounding log
						// entries.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setComponentOrientation(final ComponentOrientation orientation){
		// Sets the orientation of this label through the inherited setter. It is queued and
		// applied in call order with the other wrappers, so a later applyComponentOrientation from
		// the same worker overrides it.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setComponentOrientation(orientation);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setComponentOrientation(orientation);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setCursor(final Cursor cursor){
		// Sets the mouse cursor shown over the label. From a worker the old cursor stays until the
		// task runs, and null is passed through for the inherited code to handle.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setCursor(cursor);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setCursor(cursor);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setCursor(final Cursor param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setDisabledTextColor(final Color color){
		// Sets the colour used for text while the label is disabled. It is queued with the other
		// wrappers, so setDisabledTextColor followed by setEnabled(false) from a worker has the
		// new colour in place by the time the label turns disabled.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setDisabledTextColor(color);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setDisabledTextColor(color);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setDisabledTextColor(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setDocument(final Document doc){
		// Replaces the text model through the inherited setDocument. Because tasks from one worker
		// run in call order, setText("x") followed by setDocument(d) writes "x" into the old
		// document, and the label then shows whatever d holds.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setDocument(doc);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setDocument(doc);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setDocument(final Document param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setDragEnabled(final boolean enabled){
		// Turns drag support on or off through the inherited setter. Drags that begin before the
		// task runs follow the earlier setting. If the inherited setter rejects the value, for
		// instance in a headless environment, that failure is only logged.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setDragEnabled(enabled);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setDragEnabled(enabled);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setDragEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setEditable(final boolean editable){
		// Changes whether the user may edit the text. Keystrokes already queued ahead of the task
		// are handled under the earlier setting, so setEditable(false) from a worker does not stop
		// input that is already waiting.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setEditable(editable);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setEditable(editable);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setEditable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setEnabled(final boolean enabled){
		// Setter for the enabled flag, queued in call order along with enable, disable and
		// enable(boolean). setEnabled(false) followed by enable() from one worker leaves the label
		// enabled.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setEnabled(enabled);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// If the inherited setEnabled reaches the older enable or disable forms,
						// those overrides run directly because this code is on the dispatch
						// thread.
						EMMultiLineLabel.super.setEnabled(enabled);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setFocusAccelerator(final char accelerator){
		// Sets the key character that, with the platform modifier, moves focus to this label. The
		// char is captured as given, and any case conversion is left to the inherited code.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setFocusAccelerator(accelerator);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setFocusAccelerator(accelerator);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setFocusAccelerator(final char param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setFocusable(final boolean focusable){
		// Sets whether the label can take focus. A grabFocus queued earlier from the same worker
		// runs first, under the previous setting.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setFocusable(focusable);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setFocusable(focusable);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setFocusable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setFont(final Font font){
		// Changes the font through the inherited setFont. Values read before the task runs, such
		// as the preferred size, still reflect the old font.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setFont(font);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setFont(font);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setFont(final Font param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setForeground(final Color color){
		// Changes the text colour. From a worker, the label paints in the old colour until the
		// task runs, and null is passed through unchanged.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setForeground(color);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setForeground(color);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setForeground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setHighlighter(final Highlighter highlighter){
		// Installs a new highlighter object through the inherited setter. Until the task runs,
		// getHighlighter on the calling thread still returns the old one.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setHighlighter(highlighter);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setHighlighter(highlighter);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setHighlighter(final Highlighter param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setKeymap(final Keymap keymap){
		// Installs keymap for key bindings. Key events already queued ahead of the task are
		// resolved with the earlier keymap, and null is passed through for the inherited code to
		// handle.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setKeymap(keymap);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setKeymap(keymap);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setKeymap(final Keymap param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	 * Passes type to the inherited setLabelType on the dispatch thread. type is a boxed Integer
	 * captured by reference and may be null. Any unboxing happens in the inherited code when the
	 * task runs, so a failure caused by null would be logged there and not thrown to the caller.
	 */
	public void setLabelType(final Integer type){
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setLabelType(type);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setLabelType(type);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setLabelType(final Integer param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setLayout(final LayoutManager layout){
		// Installs a layout manager for any children. From a worker, add calls queued after this
		// one are made with the new manager in place, and those queued earlier with the old one.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setLayout(layout);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setLayout(layout);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setLayout(final LayoutManager param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	 * Turns line wrapping on or off through the inherited setter. From a worker, setLineWrap(true)
	 * followed by setWrapStyleWord(true) are applied in that order, both after this method has
	 * returned.
	 */
	public void setLineWrap(final boolean wrap){
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setLineWrap(wrap);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setLineWrap(wrap);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setLineWrap(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setLocale(final Locale locale){
		// Sets the locale through the inherited setter. The Locale reference is captured, and
		// getLocale on the calling thread returns the previous value until the task runs.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setLocale(locale);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setLocale(locale);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setLocale(final Locale param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setLocation(final Point point){
		// Point form of setLocation. Only the reference is captured, so changing point.x from 10
		// to 30 before the task runs moves the label to x 30.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setLocation(point);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// If the inherited method forwards to setLocation(int, int), that override
						// takes its direct branch because this is the dispatch thread.
						EMMultiLineLabel.super.setLocation(point);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setLocation(final Point param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setLocation(final int x,final int y){
		// Moves the label to x, y. From a worker, setLocation(5, 5) followed by move(10, 10) ends
		// at 10, 10, since the tasks run in call order.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setLocation(x,y);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setLocation(x,y);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setLocation(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setMargin(final Insets margin){
		// Sets the space between the border and the text. Only the Insets reference is captured,
		// so changes the caller makes to it before the task runs are what the inherited setter
		// receives.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setMargin(margin);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setMargin(margin);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setMargin(final Insets param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setMaximumSize(final Dimension size){
		// Stores a maximum size hint with only the Dimension reference captured. Setting d to 100
		// by 20, calling this, and then setting d to 200 by 40 before the task runs gives a
		// maximum of 200 by 40.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setMaximumSize(size);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setMaximumSize(size);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setMinimumSize(final Dimension size){
		// Minimum size hint, queued like setMaximumSize and under the same reference rule. A
		// layout that runs before the task still uses the earlier minimum.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setMinimumSize(size);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setMinimumSize(size);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setName(final String name){
		// Sets the component name through the inherited setName. Code on the calling thread that
		// looks the label up by name right after this returns can still see the old name.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setName(name);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setName(name);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setName(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setNavigationFilter(final NavigationFilter filter){
		// Installs a filter on caret movement. Caret moves queued earlier, such as a
		// setCaretPosition from the same worker, run before it and are not filtered by it.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setNavigationFilter(filter);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setNavigationFilter(filter);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setNavigationFilter(final NavigationFilter param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setNextFocusableComponent(final Component component){
		// Older way to name the component that receives focus next. component is captured as
		// given, null included, and takes effect for focus moves processed after the task runs.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setNextFocusableComponent(component);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setNextFocusableComponent(component);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setOpaque(final boolean opaque){
		// Sets whether the label paints every pixel within its bounds. Until the task runs,
		// painting follows the earlier flag.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setOpaque(opaque);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setOpaque(opaque);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setOpaque(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setPreferredSize(final Dimension size){
		// Stores a preferred size hint, with only the reference captured. A layout pass that runs
		// before the task uses the earlier preferred size, and null is forwarded as is to the
		// inherited setter.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setPreferredSize(size);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setPreferredSize(size);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setRequestFocusEnabled(final boolean enabled){
		// Sets the flag the inherited code consults for focus requests. Requests already queued
		// ahead of the task are handled under the earlier value.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setRequestFocusEnabled(enabled);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setRequestFocusEnabled(enabled);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	 * Sets the row count through the inherited setRows. A layout that runs before the task uses
	 * the old count. If the inherited method rejects a value, the exception is only logged.
	 */
	public void setRows(final int rows){
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setRows(rows);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setRows(rows);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setRows(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setSelectedTextColor(final Color color){
		// Sets the colour of selected text. From a worker, the current selection keeps its old
		// colour until the task runs.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectedTextColor(color);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setSelectedTextColor(color);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setSelectedTextColor(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setSelectionColor(final Color color){
		// Sets the colour behind selected text, a property separate from setSelectedTextColor. The
		// two are queued independently and applied in call order.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionColor(color);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setSelectionColor(color);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setSelectionColor(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setSelectionEnd(final int end){
		// Sets the end of the selection within the text present when the task runs. With "hello"
		// in place and the start at 1, setSelectionEnd(4) selects "ell".
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionEnd(end);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setSelectionEnd(end);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setSelectionEnd(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setSelectionStart(final int start){
		// Sets the start of the selection. setSelectionStart(1) followed by setSelectionEnd(4)
		// from one worker runs both tasks in that order, so the end is applied against the start
		// just set.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionStart(start);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setSelectionStart(start);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setSelectionStart(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setSize(final Dimension size){
		// Dimension form of setSize, with only the reference captured. If the caller changes
		// size.height from 20 to 40 before the task runs, the label gets a height of 40.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setSize(size);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// If the inherited method forwards to setSize(int, int), that override
						// calls straight through because this is the dispatch thread.
						EMMultiLineLabel.super.setSize(size);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setSize(final int width,final int height){
		// Sets width and height. From a worker, setSize(100, 20) followed by setBounds(0, 0, 50,
		// 10) ends at 50 by 10, because the later task overrides the earlier one.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setSize(width,height);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setSize(width,height);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setSize(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	 * Sets how many characters a tab stop spans, through the inherited setter. Text already shown
	 * keeps the old spacing until the task runs.
	 */
	public void setTabSize(final int size){
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setTabSize(size);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setTabSize(size);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setTabSize(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setText(final String text){
		// Replaces the whole text through the inherited setText, and from a worker the old text
		// stays until the task runs. Mixing threads can reorder the outcome: if a worker's
		// setText("A") is still queued when an event handler calls setText("B") directly, the
		// label ends with "A".
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setText(text);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// text is passed through unchanged, and null is handled by the inherited
						// setText.
						EMMultiLineLabel.super.setText(text);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setText(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// Several setText calls from one worker each become a task; all of them run, in order,
			// and the last one decides the final text.
			SwingUtilities.invokeLater(run);		
			
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setToolTipText(final String text){
		// Sets the tool tip through the inherited setter. getToolTipText on the calling thread
		// returns the old tip until the task runs, and null is passed through unchanged.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setToolTipText(text);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setToolTipText(text);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setToolTipText(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void setVisible(final boolean visible){
		// Shows or hides the label through the inherited setVisible. From a worker,
		// setVisible(false) followed by setVisible(true) both run, in order, and leave the label
		// visible.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setVisible(visible);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// If the inherited setVisible forwards to show(boolean), show() or hide(),
						// those overrides find the dispatch thread and call straight through, each
						// adding its own entry and exit log lines.
						EMMultiLineLabel.super.setVisible(visible);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setVisible(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	 * Chooses, through the inherited setter, whether wrapping breaks at word boundaries or at any
	 * character. The choice matters only while line wrapping is on, and from a worker it is
	 * applied after any setLineWrap queued before it.
	 */
	public void setWrapStyleWord(final boolean wrap){
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.setWrapStyleWord(wrap);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.setWrapStyleWord(wrap);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = setWrapStyleWord(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void show(final boolean visible){
		// Older boolean form of setVisible, queued the same way. show(false) from a worker hides
		// the label only when the task runs.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.show(visible);
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.show(visible);
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = show(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void show(){
		// Older no-argument form that makes the label visible. Paired with hide() from one worker,
		// whichever was called last decides the final state.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.show();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.show();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = show()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void transferFocusUpCycle(){
		// Moves focus up to the focus cycle root through the inherited method. From a worker this
		// happens when the task runs, relative to whichever component holds focus at that time.
		EMLogger.logMethodEntry();
		
		if(SwingUtilities.isEventDispatchThread()){
			super.transferFocusUpCycle();
		}else
		{
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						EMMultiLineLabel.super.transferFocusUpCycle();
 					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = transferFocusUpCycle()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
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
	* Please see original java doc of javax.swing.text.JTextComponent
	*/
	
	public void write(final Writer writer) throws IOException{
		// The text written is whatever the document holds when the task runs. Off the event
		// dispatch thread the caller waits for it, and an IOException is logged and then rethrown.
		EMLogger.logMethodEntry();
		
		// On the dispatch thread the inherited write runs inline, and an IOException goes straight
		// to the caller without being logged here.
		if(SwingUtilities.isEventDispatchThread()){
			super.write(writer);
		}else
		{
			// Holds the IOException for the caller if one occurs. It is written inside run on the
			// dispatch thread and stays null on success.
			final IOException[] failure = new IOException[1];
			Runnable run = new Runnable(){
				public void run(){
					try {
						
						
						// This wrapper neither closes nor flushes the writer; whatever the
						// inherited write leaves buffered is the caller's to handle.
						EMMultiLineLabel.super.write(writer);
 					} catch (Exception ex) {
						// Only an IOException is kept. Other exceptions from the inherited write
						// are logged without being stored, which leaves the slot null.
						if (ex instanceof IOException) {
							failure[0] = (IOException) ex;
						}
						EMLogger.logError("Exception occured during operation;"+ex.getMessage() + "method = write(final Writer param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while(iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i = 0;i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
				
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
	
					}		
						
		
				}
			};
			
			// The task and the slot are given together to EMButton.invokeAndRethrow, the same
			// pairing that read uses.
			EMButton.invokeAndRethrow(run, failure);		
			
			
		}
		// Logged only when the call into EMButton.invokeAndRethrow returns normally.
		EMLogger.logMethodExit();
	}
	
	
	
}
