/*
 * Wraps a Swing JRootPane so that calls changing its state from any thread end up running on the
 * event dispatch thread (EDT). Every override below follows one pattern: it logs entry, checks
 * SwingUtilities.isEventDispatchThread, and calls the JRootPane version directly when already on
 * the EDT. Otherwise it wraps the same super call in a Runnable, passes it to invokeLater, and
 * logs exit. paint runs its Runnable at once on the caller's thread, and getInstance builds the
 * pane with invokeAndWait so it can return it. No getter is overridden, so reads from other
 * threads see only what the EDT has applied so far.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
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

import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JMenuBar;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * A <code>JRootPane</code> whose overridden methods are always executed on the
 * event dispatch thread, except paint, which draws at once on the calling
 * thread. When called from another thread, the call is queued
 * with <code>SwingUtilities.invokeLater</code>; any exception raised there is
 * logged together with the stack traces of all threads.
 *
 * @see javax.swing.JRootPane
 */

public class EMRootPane extends JRootPane
{
	/**
	 * Creates <code>EMRootPane</code> object.
	 */
	public EMRootPane()
	{
		// JRootPane's constructor installs its glass pane, layered pane, content pane and layout
		// through setters that are overridden below, so those overrides already run during
		// super(). On the EDT they take the direct branch. Off the EDT they would be queued, and
		// the pane would lack those parts until the EDT reached them.
		super();

		// super() must come first, so the nested setter calls made by JRootPane's constructor are
		// logged before this constructor's own entry line.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	
	
	/**
	 * Every getInstance call overwrites it, and it keeps a reference to the last pane built;
	 * getInstance returns the pane it built itself.
	 */
	private static EMRootPane myLastCreatedInstance = null;
	
	/**
	 * Creates <code>EMRootPane</code> object in executing it on the EDT
	 * @return an EMRootPane object
	 */
	public static EMRootPane getInstance()
	{
		// Blocks the calling thread until the pane exists, so the caller always gets a fully built
		// pane or an exception, never a pane whose construction is still queued.
		EMLogger.logMethodEntry();
		// A one-element array is used instead of a plain local because the anonymous Runnable can
		// only capture effectively final variables, yet it must hand the new pane back.
		// invokeAndWait finishes the Runnable before it returns, so the slot is filled and visible
		// to this thread afterwards.
		final EMRootPane[] created = new EMRootPane[1];

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
		{
			// The chained assignment stores the same new pane in both the array slot and the
			// static field. On the EDT no hand-off is needed, and calling invokeAndWait from the
			// EDT would throw an Error instead of running the task.
			myLastCreatedInstance = created[0] = new EMRootPane();
		}
		else
		{
			// Running the constructor on the EDT keeps JRootPane's constructor-time setter calls
			// on their direct branch, so the glass, layered and content panes exist as soon as
			// this method returns.
			Runnable doRun = new Runnable()
			{
				public void run()
				{
					myLastCreatedInstance = created[0] = new EMRootPane();
				}
			};
			try
			{
				// invokeAndWait parks this thread until the EDT has run doRun. A constructor
				// exception arrives wrapped in InvocationTargetException, and an interrupt while
				// waiting arrives as InterruptedException; the catch below handles both.
				SwingUtilities.invokeAndWait(doRun);
			}
			catch (Exception ex)
			{
				// The message is joined to the label with no separator, so a message boom logs as
				// ...;boomconstructor = EMRootPane(). A wrapper exception with no message logs as
				// ...;nullconstructor = EMRootPane().
				EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMRootPane()");
				//code for dumping stack trace.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder(); 
				while (iterator.hasNext())
			    {
					Thread key = iterator.next();
			        StackTraceElement[] stElement = stackValues.get(key);
			        for (int i=0; i<stElement.length; i++)
			        {
			        	stackTrace.append("\n\t" + stElement[i].toString());
			        }
			    }
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// Unlike the queued methods, a failed construction is not swallowed: whatever
				// EMButton.creationFailure builds from ex is thrown to the caller. After an
				// interrupt, the constructor may still run later on the EDT and overwrite
				// myLastCreatedInstance even though this call has already thrown.
				throw EMButton.creationFailure(ex);
			}
		}

		// On the queued branch this is reached only after the constructor has run.
		EMLogger.logMethodExit();
		// Both paths that reach this return have assigned the array slot, so a normal return never
		// yields null.
		return created[0];
	}



	/**
     * Override of {@code JRootPane.add} to execute it in the EDT 
     */
	@Override
	public void add(final Component component, final Object constraints, final int index)
	{
		// The index is applied to the child list as it stands when the EDT runs the task, so adds
		// or removes queued earlier from the same thread shift what it points to. JRootPane's
		// addImpl keeps the glass pane as child 0 whatever index is given.
		EMLogger.logMethodEntry();

        // if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			// On this branch, exceptions from JRootPane reach the caller without being logged. For
			// example, index 5 on a pane with 2 children makes Container throw
			// IllegalArgumentException.
			super.add(component, constraints, index);
        }
		else
		{
			// EMRootPane.super reaches JRootPane's add from inside the anonymous class; a bare
			// super there would mean the Runnable's own superclass, Object. Component, constraints
			// and index are captured for the task; the objects are captured by reference, not
			// copied.
			Runnable run = new Runnable()
			{
				public void run()
				{
		            // Only Exception is caught, so an Error thrown by the JRootPane call still
		            // goes to the EDT's own uncaught handling. Caught exceptions are logged and
		            // dropped, because the original caller has already returned and cannot receive
		            // them.
		            try
					{
		            	EMRootPane.super.add(component, constraints, index);
					}
					catch(Exception ex)
					{
						// The label names the overload and its parameter types so the log tells
						// the three add methods apart.
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						// This dump is built on the EDT, so the EDT's own frames, including this
						// catch block, appear among the lines.
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
					        {
					        	stackTrace.append("\n\t" + stElement[i].toString());
					        }
					    }
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			// invokeLater returns at once. Tasks queued from one thread run on the EDT in the
			// order they were queued, so add followed by setVisible from a worker applies in that
			// order. However, getComponentCount read on the worker right afterwards may still show
			// the old count.
			SwingUtilities.invokeLater(run);
		}

		// On the queued branch this line is reached before the task runs, so an exit entry in the
		// log does not mean the component is in the pane yet.
		EMLogger.logMethodExit();
	}
	
	/**
	 * Container.add(Component, Object) calls addImpl with index -1, not the three-argument
	 * override above, so it is queued and logged only once. With 2 children present, the new one
	 * is appended as child 2, subject to JRootPane keeping the glass pane first.
	 */
	@Override
	public void add(final Component component, final Object constraints)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.add(component, constraints);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.add(component, constraints);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Component.add(PopupMenu) first detaches a popup that already has a parent, then attaches it
	 * here. Off the EDT, both the detach and the attach wait for the queued task.
	 */
	@Override
	public void add(final PopupMenu popup)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.add(popup);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.add(popup);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final PopupMenu param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The toolkit calls this when the pane gains a native peer, normally from an ancestor's
	 * addNotify. Off the EDT, this pane's part of that work runs only after the ancestor's call
	 * has returned.
	 */
	@Override
	public void addNotify()
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.addNotify();
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.addNotify();
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addNotify()");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Container's version sets this pane's orientation and then walks every descendant, so one
	 * queued task updates the whole tree on the EDT. Its inner setComponentOrientation call takes
	 * that override's direct branch. A null orientation throws NullPointerException: to the caller
	 * on the EDT, into the log off it.
	 */
	@Override
	public void applyComponentOrientation(final ComponentOrientation orientation)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.applyComponentOrientation(orientation);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.applyComponentOrientation(orientation);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The deprecated form of setEnabled(false). Any other override this reaches while running on
	 * the EDT takes its direct branch instead of being queued again.
	 */
	@Override
	public void disable()
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.disable();
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.disable();
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The enabled flag changes only when the EDT runs the task, so isEnabled read on the calling
	 * thread straight after may still return false.
	 */
	@Override
	public void enable()
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.enable();
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.enable();
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Component.enable(boolean) calls enable() for true and disable() for false. On the EDT those
	 * calls pass through the overrides above on their direct branch, so the log shows nested entry
	 * and exit pairs.
	 */
	@Override
	public void enable(final boolean enabled)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed 
		if (SwingUtilities.isEventDispatchThread())
        {
			super.enable(enabled);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.enable(enabled);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * grabFocus issues a focus request for this pane. Off the EDT the request is made only after
	 * the tasks queued before it, so code on the calling thread must not assume the pane owns
	 * focus when this returns.
	 */
	@Override
	public void grabFocus()
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.grabFocus();
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.grabFocus();
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The deprecated form of setVisible(false). The hide runs after every task the same thread
	 * queued before it, such as pending size changes.
	 */
	@Override
	public void hide()
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.hide();
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.hide();
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Container.list prints this pane's line after indent spaces, then each child one level
	 * deeper. Off the EDT the EDT writes the text later, so output the calling thread prints after
	 * this call can appear before it, and the stream must stay open until then.
	 */
	@Override
	public void list(final PrintStream stream, final int indent)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.list(stream, indent);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.list(stream, indent);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * With indent 2, the pane's line starts with two spaces and its children's lines with three;
	 * nested children add one space per level.
	 */
	@Override
	public void list(final PrintWriter writer, final int indent)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.list(writer, indent);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.list(writer, indent);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Component.list() prints to System.out starting at indent 0. Off the EDT the dump shows the
	 * tree as it is when the EDT runs the task: it includes changes queued before this call but
	 * not those queued after it.
	 */
	@Override
	public void list()
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.list();
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.list();
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list()");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Starts at indent 0, so the pane's own line has no leading space and its direct children get
	 * one.
	 */
	@Override
	public void list(final PrintStream stream)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.list(stream);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.list(stream);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Nothing is returned, so a caller that reads what the writer collected right after this call
	 * may find it empty; the text appears only once the EDT has run the task.
	 */
	@Override
	public void list(final PrintWriter writer)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.list(writer);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.list(writer);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The deprecated form of setLocation. Component's version calls setBounds with the current
	 * width and height, which on the EDT passes through the setBounds override below. A 200 by 100
	 * pane moved with move(10, 20) ends with bounds 10, 20, 200, 100.
	 */
	@Override
	public void move(final int x, final int y)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.move(x, y);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.move(x, y);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = move(final int param0, final int param1)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The deprecated JComponent form of transferFocus. Off the EDT focus moves on only when the
	 * task runs, after any focus changes queued earlier from the same thread.
	 */
	@Override
	public void nextFocus()
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.nextFocus();
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.nextFocus();
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = nextFocus()");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Off the EDT, painting happens at once on the calling thread, before this method returns.
	 */
	@Override
	public void paint(final Graphics graphics)
	{
		// The javadoc above covers where painting happens; the lines below explain why the
		// Graphics must be used before this method returns.
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.paint(graphics);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.paint(graphics);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
					        {
					        	stackTrace.append("\n\t" + stElement[i].toString());
					        }
					    }
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			// Calling run() directly instead of invokeLater keeps drawing inside this call, while
			// the caller's Graphics is still valid; a queued task could run after the caller had
			// disposed of it. Because the call goes through the Runnable's try block, a painting
			// exception off the EDT is logged and swallowed, whereas on the EDT it reaches the
			// caller.
			run.run();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * The index is resolved when the task runs, not when it is queued. An index beyond the last
	 * child, such as 3 on a pane with 2 children, makes Container throw
	 * ArrayIndexOutOfBoundsException: to the caller on the EDT, into the log off it.
	 */
	@Override
	public void remove(final int index)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.remove(index);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.remove(index);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final int param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Off the EDT the component stays a child until the task runs, so getComponents called on the
	 * calling thread right after may still list it.
	 */
	@Override
	public void remove(final Component component)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.remove(component);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.remove(component);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final Component param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Pairs with add(PopupMenu) above. If both are queued from one thread they run in order, so
	 * add followed by remove leaves the popup detached.
	 */
	@Override
	public void remove(final MenuComponent component)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.remove(component);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.remove(component);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final MenuComponent param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Container.removeAll detaches every direct child, including the glass pane and layered pane
	 * installed by the JRootPane constructor. Off the EDT they remain until the task runs.
	 */
	@Override
	public void removeAll()
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.removeAll();
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.removeAll();
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeAll()");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Paired with addNotify: the toolkit calls this when the native peer goes away. If both are
	 * queued from one thread, they run on the EDT in the order they were called.
	 */
	@Override
	public void removeNotify()
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.removeNotify();
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.removeNotify();
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeNotify()");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The float is copied into the task when it is queued, so the caller cannot change it
	 * afterwards. Layouts that read alignment, such as BoxLayout, treat 0 as LEFT_ALIGNMENT and 1
	 * as RIGHT_ALIGNMENT.
	 */
	@Override
	public void setAlignmentX(final float alignment)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setAlignmentX(alignment);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setAlignmentX(alignment);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Same as setAlignmentX for the vertical axis, where 0 is TOP_ALIGNMENT and 1 is
	 * BOTTOM_ALIGNMENT. The value is copied into the task.
	 */
	@Override
	public void setAlignmentY(final float alignment)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setAlignmentY(alignment);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setAlignmentY(alignment);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentY(final float param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Only a flag changes. Drag events delivered before the queued task runs are still handled
	 * with the old setting.
	 */
	@Override
	public void setAutoscrolls(final boolean autoscrolls)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setAutoscrolls(autoscrolls);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setAutoscrolls(autoscrolls);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Any repaint the new background leads to also happens on the EDT, after the task runs. A null
	 * colour makes the pane use its parent's background.
	 */
	@Override
	public void setBackground(final Color color)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setBackground(color);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setBackground(color);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackground(final Color param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The Border is captured by reference. If its insets differ from the old border's, JComponent
	 * revalidates, so the child panes are laid out again inside the new insets on the EDT.
	 */
	@Override
	public void setBorder(final Border border)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setBorder(border);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setBorder(border);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorder(final Border param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The four ints are copied into the task. On the EDT, Component's move, setLocation and
	 * setSize all reach this method, so they pass through this override's direct branch. After
	 * setBounds(0, 0, 400, 300) is queued from a worker, getWidth read on that worker may still
	 * return the old width.
	 */
	@Override
	public void setBounds(final int x, final int y, final int width, final int height)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setBounds(x, y, width, height);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setBounds(x, y, width, height);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * A Rectangle is mutable and captured by reference. If the caller changes its width from 300
	 * to 500 after this returns but before the EDT runs the task, the pane gets width 500.
	 * Component forwards the four fields to the int overload above, which runs its direct branch.
	 */
	@Override
	public void setBounds(final Rectangle bounds)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setBounds(bounds);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setBounds(bounds);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final Rectangle param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Unlike applyComponentOrientation, this changes only this pane, not its children.
	 * applyComponentOrientation reaches here on the direct branch.
	 */
	@Override
	public void setComponentOrientation(final ComponentOrientation orientation)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setComponentOrientation(orientation);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setComponentOrientation(orientation);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * JRootPane rejects null with IllegalComponentStateException: to the caller on the EDT; off
	 * the EDT it is logged and the old content pane stays. Otherwise the new pane replaces the old
	 * one inside whichever layered pane is installed when the task runs.
	 */
	@Override
	public void setContentPane(final Container contentPane)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setContentPane(contentPane);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setContentPane(contentPane);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setContentPane(final Container param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * A null cursor makes the pane show its parent's cursor. The change is seen only after the EDT
	 * runs the task.
	 */
	@Override
	public void setCursor(final Cursor cursor)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setCursor(cursor);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setCursor(cursor);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCursor(final Cursor param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * A null button clears the default button. Key handling that happens before the queued task
	 * runs still sees the previous default button.
	 */
	@Override
	public void setDefaultButton(final JButton button)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setDefaultButton(button);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setDefaultButton(button);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDefaultButton(final JButton param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * JComponent.setEnabled fires an enabled property change, and Component.setEnabled calls
	 * enable(boolean), so on the EDT the call passes through the overrides above. Listeners are
	 * notified on the EDT, and children keep their own enabled state.
	 */
	@Override
	public void setEnabled(final boolean enabled)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setEnabled(enabled);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setEnabled(enabled);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEnabled(final boolean param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * false takes the pane out of focus traversal. A focus request handled before the task runs
	 * can still land on it.
	 */
	@Override
	public void setFocusable(final boolean focusable)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setFocusable(focusable);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setFocusable(focusable);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFocusable(final boolean param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * A null font makes the pane report its parent's font. getFont read on the calling thread
	 * before the task runs returns the old value.
	 */
	@Override
	public void setFont(final Font font)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setFont(font);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setFont(font);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFont(final Font param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * A null colour makes the pane report its parent's foreground. The change and any repaint
	 * happen on the EDT.
	 */
	@Override
	public void setForeground(final Color color)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setForeground(color);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setForeground(color);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForeground(final Color param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * JRootPane throws NullPointerException for null and keeps the glass pane as child 0, above
	 * the layered pane. Off the EDT the old glass pane stays installed until the task runs.
	 */
	@Override
	public void setGlassPane(final Component glassPane)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setGlassPane(glassPane);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setGlassPane(glassPane);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setGlassPane(final Component param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * JRootPane places the menu bar in the layered pane's frame-content layer, replacing an
	 * earlier one; null removes it.
	 */
	@Override
	public void setJMenuBar(final JMenuBar menuBar)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setJMenuBar(menuBar);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setJMenuBar(menuBar);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setJMenuBar(final JMenuBar param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * JRootPane throws IllegalComponentStateException for null. Off the EDT, a setContentPane
	 * queued after this call from the same thread runs after this task, so it adds into the new
	 * layered pane.
	 */
	@Override
	public void setLayeredPane(final JLayeredPane layeredPane)
    {
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setLayeredPane(layeredPane);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setLayeredPane(layeredPane);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLayeredPane(final JLayeredPane param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * JRootPane positions its glass pane, layered pane and menu bar through the layout manager its
	 * constructor installs through this same override. A replacement takes over that positioning
	 * once the EDT runs the task.
	 */
	@Override
	public void setLayout(final LayoutManager layout)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setLayout(layout);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setLayout(layout);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLayout(final LayoutManager param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Locale is immutable, so the queued value cannot change. Component fires a locale property
	 * change and invalidates the pane on the EDT.
	 */
	@Override
	public void setLocale(final Locale locale)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setLocale(locale);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setLocale(locale);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocale(final Locale param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * A Point is mutable and captured by reference. Set p to (10, 10), call this, then set p to
	 * (50, 50) before the EDT runs the task, and the pane lands at (50, 50). Component reads p.x
	 * and p.y and calls the int overload below.
	 */
	@Override
	public void setLocation(final Point location)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setLocation(location);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setLocation(location);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final Point param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Component.setLocation calls the deprecated move, which on the EDT passes through the move
	 * override above and then setBounds. One call therefore logs several nested entry and exit
	 * pairs.
	 */
	@Override
	public void setLocation(final int x, final int y)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setLocation(x, y);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setLocation(x, y);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final int param0, final int param1)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The Dimension is captured by reference, so changes the caller makes to it before the task
	 * runs are applied. null returns the pane to its computed maximum size.
	 */
	@Override
	public void setMaximumSize(final Dimension size)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setMaximumSize(size);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setMaximumSize(size);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The deprecated JRootPane counterpart of setJMenuBar; both set the same menu bar. When one of
	 * each is queued from the same thread, the later call wins.
	 */
	@Override
	public void setMenuBar(final JMenuBar menuBar)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setMenuBar(menuBar);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setMenuBar(menuBar);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMenuBar(final JMenuBar param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Only layouts that ask for getMinimumSize use this value; null returns to the computed
	 * minimum. A Dimension the caller changes before the task runs is applied with its new values.
	 */
	@Override
	public void setMinimumSize(final Dimension size)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setMinimumSize(size);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setMinimumSize(size);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * String is immutable, so the queued name is the one passed. getName on the calling thread
	 * right after may still return the old name.
	 */
	@Override
	public void setName(final String name)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setName(name);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setName(name);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * A deprecated JComponent hook that changes which component gets focus after this pane. It
	 * takes effect only after the task runs, so traversal handled earlier follows the old order.
	 */
	@Override
	public void setNextFocusableComponent(final Component component)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setNextFocusableComponent(component);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setNextFocusableComponent(component);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * An opaque pane promises to paint every pixel of its bounds, and Swing's painting skips what
	 * lies behind opaque components, so the flag must match what paint actually draws.
	 */
	@Override
	public void setOpaque(final boolean opaque)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setOpaque(opaque);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setOpaque(opaque);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The Dimension is captured by reference. A layout pass made on the calling thread before the
	 * task runs still sees the old preferred size, and null returns to the size the layout
	 * computes.
	 */
	@Override
	public void setPreferredSize(final Dimension size)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setPreferredSize(size);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setPreferredSize(size);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * false is a hint to the look and feel not to give this pane focus on a mouse click. Keyboard
	 * traversal is governed by setFocusable instead.
	 */
	@Override
	public void setRequestFocusEnabled(final boolean requestFocusEnabled)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setRequestFocusEnabled(requestFocusEnabled);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setRequestFocusEnabled(requestFocusEnabled);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Component's setSize(Dimension) reaches setSize(int, int) and so the override below. The
	 * Dimension's fields are read when the task runs, not when it is queued.
	 */
	@Override
	public void setSize(final Dimension size)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setSize(size);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setSize(size);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final Dimension param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The location is kept: on a pane at (5, 5), setSize(300, 200) ends with bounds 5, 5, 300, 200
	 * through setBounds. The location is read when the task runs.
	 */
	@Override
	public void setSize(final int width, final int height)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setSize(width, height);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setSize(width, height);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final int param0, final int param1)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * JComponent registers the pane with ToolTipManager for non-null text and unregisters it for
	 * null. The string is immutable, so the queued text is fixed at call time.
	 */
	@Override
	public void setToolTipText(final String text)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setToolTipText(text);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setToolTipText(text);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setToolTipText(final String param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Component.setVisible calls show(boolean), which on the EDT passes the show overrides below
	 * on their direct branch. JComponent then revalidates when the pane becomes visible.
	 */
	@Override
	public void setVisible(final boolean visible)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setVisible(visible);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setVisible(visible);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVisible(final boolean param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * JRootPane accepts only its own style constants, such as NONE or FRAME, and throws
	 * IllegalArgumentException for any other int. On the EDT the caller gets the exception; off it
	 * the exception is logged and the old style stays.
	 */
	@Override
	public void setWindowDecorationStyle(final int style)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.setWindowDecorationStyle(style);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.setWindowDecorationStyle(style);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setWindowDecorationStyle(final int param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Component.show(boolean) calls show() for true and hide() for false, so on the EDT it goes
	 * through one of those overrides on its direct branch.
	 */
	@Override
	public void show(final boolean visible)
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.show(visible);
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.show(visible);
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show(final boolean param0)");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * The deprecated form of setVisible(true). If hide was queued earlier from the same thread,
	 * this task runs after it and the pane ends up visible.
	 */
	@Override
	public void show()
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.show();
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.show();
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show()");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
	 * Focus moves up one traversal cycle from this pane only when the EDT runs the task. Focus
	 * changes queued earlier from the same thread take effect first.
	 */
	@Override
	public void transferFocusUpCycle()
	{
		EMLogger.logMethodEntry();

		// if called on EDT itself, just proceed
		if (SwingUtilities.isEventDispatchThread())
        {
			super.transferFocusUpCycle();
        }
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
		            try
					{
		            	EMRootPane.super.transferFocusUpCycle();
					}
					catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = transferFocusUpCycle()");
						//code for dumping stack trace.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder(); 
						while (iterator.hasNext())
					    {
							Thread key = iterator.next();
					        StackTraceElement[] stElement = stackValues.get(key);
					        for (int i=0; i<stElement.length; i++)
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
}
