/*
 * Wraps a Swing scroll bar so that construction and most state changes happen on the event
 * dispatch thread, whatever thread makes the call. Each overriding method checks
 * SwingUtilities.isEventDispatchThread. On that thread it calls the JScrollBar, JComponent or
 * Component method at once. On any other thread it wraps the same call in a Runnable posted with
 * invokeLater, so the caller returns before the change is applied, and any Exception is caught on
 * the event thread and logged with a dump of every live thread's stack. The static getInstance
 * factories block with invokeAndWait instead, and turn a failure into whatever
 * EMButton.creationFailure builds. Getters are not overridden, so a read made right after a queued
 * setter can still see the old state; queued calls run in posting order, and paint alone runs its
 * off-thread branch on the calling thread.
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

import javax.swing.BoundedRangeModel;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Scroll bar whose mutating calls are run on the event dispatch thread;
 * calls from other threads are queued there and failures are logged.
 */
public class EMScrollBar extends JScrollBar {
	/**
	 * Written by every getInstance call with the bar that call has just built, so it holds the
	 * most recent factory-made instance. Bars created with new directly never touch it. The write
	 * is made on the event dispatch thread in both factory branches.
	 */
	private static EMScrollBar myLastCreatedInstance;

	/**
	 * JScrollBar rejects an orientation other than HORIZONTAL or VERTICAL with
	 * IllegalArgumentException. The four range numbers go into a new DefaultBoundedRangeModel,
	 * whose constructor throws IllegalArgumentException unless min <= value and value <= value +
	 * extent <= max. For example, (VERTICAL, 95, 10, 0, 100) fails because 95 + 10 exceeds 100,
	 * while (VERTICAL, 90, 10, 0, 100) is accepted. The logging calls come after super because
	 * nothing may precede it in a constructor.
	 */
	public EMScrollBar(final int orientation, final int value, final int extent, final int min, final int max)
	{
		super(orientation, value, extent, min, max);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Builds a scroll bar on the event dispatch thread and returns it. The calling thread is
	 * blocked until construction has finished. The result is read back from a local array rather
	 * than from the shared static field, so the value returned is the bar this call built.
	 */
	public static EMScrollBar getInstance(final int orientation, final int value, final int extent, final int min, final int max)
	{
		EMLogger.logMethodEntry();
		// A one-element array stands in for a mutable local, because the anonymous Runnable may
		// only capture effectively final variables.
		final EMScrollBar[] created = new EMScrollBar[1];
		// invokeAndWait throws an Error when it is called from the event dispatch thread itself,
		// so on that thread the bar must be built inline instead.
		if(SwingUtilities.isEventDispatchThread())
		{
			// The chained assignment stores the same new reference both in the array slot returned
			// below and in the shared static field.
			myLastCreatedInstance = created[0] = new EMScrollBar(orientation, value, extent, min, max);
		} else
		{
			// An anonymous Runnable cannot assign a local variable of the enclosing method, so the
			// new instance is passed back through an element of the final array created.
			Runnable doRun = new Runnable()
			{
				public void run()
				{
					myLastCreatedInstance = created[0] = new EMScrollBar(orientation, value, extent, min, max);
				}

			};
			try
			{
				// Blocks until run has finished on the event thread, so created[0] is filled by
				// the time this returns normally. A constructor exception arrives wrapped in
				// InvocationTargetException. An InterruptedException means only the wait was cut
				// short: the posted construction can still run afterwards and update
				// myLastCreatedInstance, even though this call throws.
				SwingUtilities.invokeAndWait(doRun);
			} catch(Exception ex)
			{
				// The log text names the constructor signature, so the log shows which factory
				// overload failed. The exception message is concatenated directly in front of that
				// text.
				EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMScrollBar( final int param0,  final int param1,  final int param2,  final int param3,  final int param4)");
				// The dump is built from Thread.getAllStackTraces at the moment of the catch, not
				// from the stack trace carried by ex. Each frame of each thread is appended on its
				// own tab-indented line, with no thread name between the blocks.
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext())
				{
					Thread key = iterator.next();
					StackTraceElement stElement[] = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++)
					{
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// Ends the method by throwing what EMButton.creationFailure builds from ex, so a
				// caller off the event thread gets an exception rather than a null bar.
				// logMethodExit is not reached on this path.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		// On either branch created[0] now holds the bar that this call constructed.
		return created[0];
	}

	/**
	 * JScrollBar(int) builds a model with value 0, extent 10, min 0 and max 100. Like the
	 * five-argument form, it throws IllegalArgumentException for an orientation other than
	 * HORIZONTAL or VERTICAL.
	 */
	public EMScrollBar(final int orientation)
	{
		super(orientation);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * This follows the same pattern as the five-argument getInstance. It blocks the caller until
	 * the event dispatch thread has constructed the bar, and the result is returned through a
	 * local array, not the shared static field.
	 */
	public static EMScrollBar getInstance(final int orientation)
	{
		EMLogger.logMethodEntry();
		final EMScrollBar[] created = new EMScrollBar[1];
		// Building inline on the event thread avoids the Error that invokeAndWait raises there.
		if(SwingUtilities.isEventDispatchThread())
		{
			myLastCreatedInstance = created[0] = new EMScrollBar(orientation);
		} else
		{
			Runnable doRun = new Runnable()
			{
				public void run()
				{
					myLastCreatedInstance = created[0] = new EMScrollBar(orientation);
				}

			};
			try
			{
				// Waits for the event thread. An invalid orientation makes the constructor throw
				// there, and the wait then ends in an InvocationTargetException that is caught
				// below.
				SwingUtilities.invokeAndWait(doRun);
			} catch(Exception ex)
			{
				// The constructor signature in the message tells this overload apart from the
				// other two factories.
				EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMScrollBar( final int param0)");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext())
				{
					Thread key = iterator.next();
					StackTraceElement stElement[] = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++)
					{
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// As in the other factories, the failure leaves this method as whatever
				// EMButton.creationFailure returns for ex.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * JScrollBar() gives a vertical bar with value 0, extent 10, min 0 and max 100, so it cannot
	 * fail on its arguments.
	 */
	public EMScrollBar()
	{
		super();
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * This is the blocking factory for a default vertical bar. It follows the same two branches as
	 * the other overloads and returns this call's instance from the local array. It overwrites
	 * myLastCreatedInstance just as they do.
	 */
	public static EMScrollBar getInstance()
	{
		EMLogger.logMethodEntry();
		final EMScrollBar[] created = new EMScrollBar[1];
		if(SwingUtilities.isEventDispatchThread())
		{
			myLastCreatedInstance = created[0] = new EMScrollBar();
		} else
		{
			Runnable doRun = new Runnable()
			{
				public void run()
				{
					myLastCreatedInstance = created[0] = new EMScrollBar();
				}

			};
			try
			{
				// No argument can be invalid here, so a failure is most likely an interrupt while
				// this thread waits. Even then, the posted construction may still run on the event
				// thread afterwards.
				SwingUtilities.invokeAndWait(doRun);
			} catch(Exception ex)
			{
				EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMScrollBar()");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext())
				{
					Thread key = iterator.next();
					StackTraceElement stElement[] = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++)
					{
						stackTrace.append("\n\t" + stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n" + stackTrace.toString());
				// Failures become the throwable from EMButton.creationFailure, consistent with the
				// two parameterised factories.
				throw EMButton.creationFailure(ex);
			}
		}
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Container inserts comp at position index, where -1 appends. An index above the child count,
	 * or below -1, throws IllegalArgumentException. On the event thread that exception reaches the
	 * caller; from another thread it is only logged, and the bar keeps its children unchanged.
	 */
	@Override
	public void add(final Component comp, final Object constraints, final int index)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.add(comp, constraints, index);
		} else
		{
			// The parameters are final so this anonymous Runnable can capture them. The queued
			// call uses the values passed at call time, and object arguments are held by
			// reference.
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						// The qualified EMScrollBar.super selects JScrollBar's add. Inside the
						// anonymous class, plain super means Runnable's superclass Object, and
						// calling this.add would re-enter this override.
						EMScrollBar.super.add(comp, constraints, index);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}

			};
			// invokeLater returns at once, so comp is not yet a child when this method returns.
			// For example, getComponentCount read right afterwards on the same thread can still
			// return the old count.
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Appends comp, the same as passing -1 to the three-argument form. The constraints go to the
	 * current layout manager. If setLayout was also queued from another thread before this call,
	 * it runs first, because queued calls keep their posting order.
	 */
	@Override
	public void add(final Component comp, final Object constraints)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.add(comp, constraints);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.add(comp, constraints);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Component.add(PopupMenu) attaches the popup to this bar, first detaching it from any
	 * previous parent. From another thread the popup therefore stays with its old parent until the
	 * queued call runs.
	 */
	@Override
	public void add(final PopupMenu popup)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.add(popup);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.add(popup);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final PopupMenu param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Swing calls addNotify when the bar joins a displayable container, and that call normally
	 * already arrives on the event thread. A call from another thread is deferred, so the bar does
	 * not become displayable until the queued call runs.
	 */
	@Override
	public void addNotify()
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.addNotify();
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.addNotify();
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addNotify()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Sets the orientation on this bar and, as Container does, on each current child. A child
	 * whose add is posted after this call is not covered by it.
	 */
	@Override
	public void applyComponentOrientation(final ComponentOrientation orientation)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.applyComponentOrientation(orientation);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.applyComponentOrientation(orientation);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Deprecated in Component. Component.enable(false), and through it setEnabled(false), reach
	 * this override by virtual dispatch. By then the code is on the event thread, so the direct
	 * branch runs, and the log shows a nested entry and exit pair inside the outer call.
	 */
	@Override
	public void disable()
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.disable();
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.disable();
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * This is the counterpart of disable above. Component.enable(true) lands here, so a call to
	 * setEnabled(true) also passes through this override on the event thread.
	 */
	@Override
	public void enable()
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.enable();
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.enable();
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Component.enable(boolean) calls enable() for true and disable() for false, and both are
	 * overridden above. When this call is queued, the inner call already runs on the event thread,
	 * so it goes straight to super.
	 */
	@Override
	public void enable(final boolean enabled)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.enable(enabled);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.enable(enabled);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Focus is requested only when the queued call runs. For example, isFocusOwner checked
	 * immediately after a call from another thread still reflects the previous focus owner.
	 */
	@Override
	public void grabFocus()
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.grabFocus();
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.grabFocus();
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Component.show(false), and through it setVisible(false), end up here. Once the queued call
	 * runs, JComponent hides the bar and repaints the area it covered in its parent, if it was
	 * showing.
	 */
	@Override
	public void hide()
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.hide();
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.hide();
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Container prints this bar after indent spaces, then lists each child one space deeper. From
	 * another thread the text appears only when the event thread gets to it, so it can come out
	 * after output that the caller writes next.
	 */
	@Override
	public void list(final PrintStream out, final int indent)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.list(out, indent);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.list(out, indent);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Uses the same layout as the PrintStream form. The writer must still be open when a queued
	 * call runs, because PrintWriter does not throw IOException; it only sets its error flag, so
	 * text written to a closed writer is lost silently.
	 */
	@Override
	public void list(final PrintWriter out, final int indent)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.list(out, indent);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.list(out, indent);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Component.list() calls list(System.out), which calls list(System.out, 0), and both are
	 * overridden here. On the event thread each override takes its direct branch, so a single call
	 * logs three nested entry and exit pairs.
	 */
	@Override
	public void list()
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.list();
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.list();
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Component starts the listing at indent 0 by calling list(out, 0), which is overridden above
	 * and takes its direct branch on the event thread.
	 */
	@Override
	public void list(final PrintStream out)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.list(out);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.list(out);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Delegates to list(out, 0) just as the PrintStream overload does, so the output format
	 * matches that form.
	 */
	@Override
	public void list(final PrintWriter out)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.list(out);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.list(out);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Deprecated. Component.setLocation(x, y) delegates here. This call keeps the current width
	 * and height and applies the new position through setBounds, which is also overridden below.
	 */
	@Override
	public void move(final int x, final int y)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.move(x, y);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.move(x, y);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = move(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Deprecated. JComponent forwards this to transferFocus, which is not overridden here, so once
	 * this method has reached the event thread nothing further is queued.
	 */
	@Override
	public void nextFocus()
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.nextFocus();
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.nextFocus();
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = nextFocus()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Swing calls paint on the event thread, so the first branch is the usual path. On any other
	 * thread the Runnable below is executed right away instead of being posted, which means g has
	 * been used by the time this returns, and any Exception is logged rather than thrown.
	 */
	@Override
	public void paint(final Graphics g)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.paint(g);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.paint(g);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}

			};
			// run is called directly rather than handed to invokeLater, so this branch stays on
			// the calling thread and finishes before the method returns.
			run.run();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Container throws ArrayIndexOutOfBoundsException for an index outside 0 to count - 1. For
	 * example, remove(3) on a bar with three children fails. From another thread that exception is
	 * only logged.
	 */
	@Override
	public void remove(final int index)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.remove(index);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.remove(index);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Container acts only when comp's parent is this bar, and then removes it through remove(int),
	 * which is overridden above and nests a second log pair. A comp that is not a child is ignored
	 * without error.
	 */
	@Override
	public void remove(final Component comp)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.remove(comp);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.remove(comp);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Detaches a popup previously attached with add(PopupMenu). A menu component that was never
	 * attached leaves the bar unchanged.
	 */
	@Override
	public void remove(final MenuComponent popup)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.remove(popup);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.remove(popup);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final MenuComponent param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Clears every child in one pass. Because queued calls keep their posting order, an add posted
	 * before this call is undone by it, while an add posted after it survives.
	 */
	@Override
	public void removeAll()
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.removeAll();
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.removeAll();
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeAll()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Swing calls this when the bar leaves a displayable hierarchy. When the call is deferred,
	 * isDisplayable stays true until the queued call has run.
	 */
	@Override
	public void removeNotify()
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.removeNotify();
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.removeNotify();
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeNotify()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Layouts such as BoxLayout read this value. A layout pass that runs before the queued call
	 * still uses the old alignment.
	 */
	@Override
	public void setAlignmentX(final float alignmentX)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setAlignmentX(alignmentX);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setAlignmentX(alignmentX);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Same rule as setAlignmentX: the new vertical alignment applies only to layout passes that
	 * run after the queued call.
	 */
	@Override
	public void setAlignmentY(final float alignmentY)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setAlignmentY(alignmentY);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setAlignmentY(alignmentY);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentY(final float param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Only the flag is changed here. Its effect appears on later mouse drags, and those are
	 * handled on the event thread after any earlier queued calls.
	 */
	@Override
	public void setAutoscrolls(final boolean autoscrolls)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setAutoscrolls(autoscrolls);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setAutoscrolls(autoscrolls);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * A null colour makes the bar use its parent's background. JComponent fires a background
	 * property change and repaints when the colour actually changes.
	 */
	@Override
	public void setBackground(final Color bg)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setBackground(bg);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setBackground(bg);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackground(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * JScrollBar stores this as the distance for paging clicks and fires a blockIncrement property
	 * change. The model's range is not touched by this call.
	 */
	@Override
	public void setBlockIncrement(final int blockIncrement)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setBlockIncrement(blockIncrement);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setBlockIncrement(blockIncrement);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBlockIncrement(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * A null argument removes the border. JComponent revalidates and repaints when the new border
	 * changes the insets, so a queued call also defers the relayout.
	 */
	@Override
	public void setBorder(final Border border)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setBorder(border);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setBorder(border);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorder(final Border param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * This is the central geometry call. setLocation, move, setSize and setBounds(Rectangle) all
	 * reach it through Component's delegation, so when those overrides run on the event thread
	 * this one logs another nested entry and exit pair.
	 */
	@Override
	public void setBounds(final int x, final int y, final int width, final int height)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setBounds(x, y, width, height);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setBounds(x, y, width, height);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Component passes r.x, r.y, r.width and r.height to the four-int form. The queued Runnable
	 * holds r itself rather than its numbers. For example, if the caller sets r.width = 50 before
	 * the event thread runs the call, the bar gets width 50.
	 */
	@Override
	public void setBounds(final Rectangle r)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setBounds(r);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setBounds(r);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final Rectangle param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Unlike applyComponentOrientation above, this changes only the bar itself and not its
	 * children. It fires a componentOrientation property change when the value differs.
	 */
	@Override
	public void setComponentOrientation(final ComponentOrientation orientation)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setComponentOrientation(orientation);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setComponentOrientation(orientation);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * A null cursor makes the bar show its parent's cursor instead of one of its own.
	 */
	@Override
	public void setCursor(final Cursor cursor)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setCursor(cursor);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setCursor(cursor);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCursor(final Cursor param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * JScrollBar also passes the flag on to each child component. JComponent routes the change
	 * through Component.enable(boolean), overridden above, and fires an enabled property change.
	 * When this call is queued, isEnabled keeps returning the old value until the event thread
	 * runs it.
	 */
	@Override
	public void setEnabled(final boolean enabled)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setEnabled(enabled);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setEnabled(enabled);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * With false the bar can no longer hold keyboard focus, so a later grabFocus does not give it
	 * focus and focus traversal passes over it.
	 */
	@Override
	public void setFocusable(final boolean focusable)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setFocusable(focusable);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setFocusable(focusable);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFocusable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * A null font makes the bar use its parent's font. A font change can alter the preferred size,
	 * so JComponent revalidates when it changes.
	 */
	@Override
	public void setFont(final Font font)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setFont(font);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setFont(font);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFont(final Font param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Like setBackground, a null colour inherits the parent's colour, and JComponent repaints only
	 * when the value differs.
	 */
	@Override
	public void setForeground(final Color fg)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setForeground(fg);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setForeground(fg);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForeground(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Container replaces the layout manager and invalidates the bar. Children added with
	 * constraints after this call has run are laid out by the new manager.
	 */
	@Override
	public void setLayout(final LayoutManager layout)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setLayout(layout);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setLayout(layout);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLayout(final LayoutManager param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Component fires a locale property change when the locale differs and invalidates the bar, so
	 * any locale-dependent layout is recomputed on the next validation.
	 */
	@Override
	public void setLocale(final Locale locale)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setLocale(locale);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setLocale(locale);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocale(final Locale param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Component reads p.x and p.y and calls setLocation(int, int), which is overridden below.
	 * Because the Runnable holds the Point by reference, the position it finally applies is
	 * whatever p contains when the event thread runs the call.
	 */
	@Override
	public void setLocation(final Point p)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setLocation(p);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setLocation(p);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final Point param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Delegates to move(x, y), which calls setBounds, and both are overridden here. On the event
	 * thread one call therefore logs three nested entry and exit pairs.
	 */
	@Override
	public void setLocation(final int x, final int y)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setLocation(x, y);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setLocation(x, y);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * With the DefaultBoundedRangeModel that the constructors install, the other values are pulled
	 * inside the new bound. For example, with value 50, extent 10 and min 0, setMaximum(40) keeps
	 * extent 10 and lowers value to 30. A maximum below min also lowers min to match.
	 */
	@Override
	public void setMaximum(final int maximum)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setMaximum(maximum);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setMaximum(maximum);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximum(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Passing null restores the maximum size that the UI computes. The Dimension object is
	 * captured by reference until the queued call runs.
	 */
	@Override
	public void setMaximumSize(final Dimension maximumSize)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setMaximumSize(maximumSize);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setMaximumSize(maximumSize);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * With DefaultBoundedRangeModel, raising the minimum pushes the value up and can shrink the
	 * extent. For example, with value 20, extent 10 and max 100, setMinimum(30) gives value 30
	 * with extent 10. setMinimum(95) gives value 95 and shrinks the extent to 5, so that value
	 * plus extent stays at 100.
	 */
	@Override
	public void setMinimum(final int minimum)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setMinimum(minimum);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setMinimum(minimum);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMinimum(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Passing null restores the minimum size that the UI computes. As with the other size setters,
	 * a layout that runs before the queued call still sees the old minimum.
	 */
	@Override
	public void setMinimumSize(final Dimension minimumSize)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setMinimumSize(minimumSize);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setMinimumSize(minimumSize);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * JScrollBar moves its change listener from the old model to newModel and fires a model
	 * property change. After this, every range setter in this class acts on newModel, and how
	 * out-of-range values are adjusted depends on newModel's own rules.
	 */
	@Override
	public void setModel(final BoundedRangeModel newModel)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setModel(newModel);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setModel(newModel);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setModel(final BoundedRangeModel param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Component fires a name property change. getName read right after a queued call still returns
	 * the previous name.
	 */
	@Override
	public void setName(final String name)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setName(name);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setName(name);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Deprecated in JComponent in favour of focus traversal policies. The queued form only records
	 * the component once the event thread runs the call.
	 */
	@Override
	public void setNextFocusableComponent(final Component nextComponent)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setNextFocusableComponent(nextComponent);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setNextFocusableComponent(nextComponent);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * With true, the bar declares that it paints its whole area, so Swing does not paint what lies
	 * behind it first. With false, the area behind the bar is painted before the bar.
	 */
	@Override
	public void setOpaque(final boolean isOpaque)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setOpaque(isOpaque);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setOpaque(isOpaque);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * JScrollBar rejects values other than HORIZONTAL and VERTICAL with IllegalArgumentException.
	 * On the event thread the caller receives that exception; from another thread it is only
	 * logged, and the bar keeps its old orientation.
	 */
	@Override
	public void setOrientation(final int orientation)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setOrientation(orientation);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setOrientation(orientation);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOrientation(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Passing null returns getPreferredSize to the size that the UI computes. As with setSize, the
	 * Dimension is held by reference until the queued call runs.
	 */
	@Override
	public void setPreferredSize(final Dimension preferredSize)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setPreferredSize(preferredSize);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setPreferredSize(preferredSize);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * JComponent only stores this hint. With false, a mouse click does not request focus for the
	 * bar, although keyboard focus traversal still can.
	 */
	@Override
	public void setRequestFocusEnabled(final boolean requestFocusEnabled)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setRequestFocusEnabled(requestFocusEnabled);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setRequestFocusEnabled(requestFocusEnabled);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Component forwards this through resize to setSize(int, int) and then to setBounds, and the
	 * two overridden methods each add a nested log pair. The Dimension's width and height are read
	 * only when the queued call runs.
	 */
	@Override
	public void setSize(final Dimension size)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setSize(size);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setSize(size);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Keeps the current x and y. Component passes them, together with width and height, to
	 * setBounds, which is overridden above.
	 */
	@Override
	public void setSize(final int width, final int height)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setSize(width, height);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setSize(width, height);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * JComponent registers the bar with ToolTipManager for non-null text and unregisters it for
	 * null, so a tooltip set from another thread becomes active only when the queued call runs.
	 */
	@Override
	public void setToolTipText(final String text)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setToolTipText(text);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setToolTipText(text);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setToolTipText(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * This is the step applied per arrow click. JScrollBar fires a unitIncrement property change,
	 * and the model's value is not moved by this call.
	 */
	@Override
	public void setUnitIncrement(final int unitIncrement)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setUnitIncrement(unitIncrement);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setUnitIncrement(unitIncrement);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setUnitIncrement(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * With DefaultBoundedRangeModel the value is clamped so that value + extent <= max and value
	 * >= min. For example, with extent 10, min 0 and max 100, setValue(95) stores 90 and
	 * setValue(-5) stores 0. From another thread, getValue keeps returning the old value until the
	 * queued call runs.
	 */
	@Override
	public void setValue(final int value)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setValue(value);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setValue(value);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setValue(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Marks the model as being in the middle of a drag, so listeners see getValueIsAdjusting as
	 * true until it is set back to false. If true and false are both posted from one thread, they
	 * are applied in that order.
	 */
	@Override
	public void setValueIsAdjusting(final boolean adjusting)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setValueIsAdjusting(adjusting);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setValueIsAdjusting(adjusting);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setValueIsAdjusting(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * JScrollBar applies all four values in one model update, so listeners get a single change
	 * event rather than one per field. The model corrects inconsistent input. For example, (90,
	 * 20, 0, 100) cuts the extent to 10, and (50, 10, 200, 100) ends up with min 50, value 50,
	 * extent 10 and max 100.
	 */
	@Override
	public void setValues(final int newValue, final int newExtent, final int newMin, final int newMax)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setValues(newValue, newExtent, newMin, newMax);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setValues(newValue, newExtent, newMin, newMax);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setValues(final int param0, final int param1, final int param2, final int param3)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * JComponent acts only when the flag changes, and then Component routes the change through
	 * show(boolean) and show() or hide(), all overridden here. On the event thread, a call that
	 * changes visibility logs three nested pairs; a call that leaves it unchanged logs one.
	 */
	@Override
	public void setVisible(final boolean visible)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setVisible(visible);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setVisible(visible);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVisible(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * With DefaultBoundedRangeModel the extent is kept between 0 and max - value. For example,
	 * with value 95 and max 100, setVisibleAmount(10) stores 5, and setVisibleAmount(-3) stores 0.
	 */
	@Override
	public void setVisibleAmount(final int extent)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.setVisibleAmount(extent);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.setVisibleAmount(extent);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVisibleAmount(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Component calls show() for true and hide() for false, and both are overridden here. On the
	 * queued path, that inner call already runs on the event thread and goes straight to super.
	 */
	@Override
	public void show(final boolean visible)
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.show(visible);
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.show(visible);
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Deprecated. The bar becomes visible only when this call runs; if it is already visible,
	 * nothing changes. setVisible(true) and show(true) reach this override on the event thread.
	 */
	@Override
	public void show()
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.show();
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.show();
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
	 * Moves focus up to the bar's focus cycle root. Like the other focus calls, when made from
	 * another thread it takes effect only after the earlier queued calls have run.
	 */
	@Override
	public void transferFocusUpCycle()
	{
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread())
		{
			super.transferFocusUpCycle();
		} else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMScrollBar.super.transferFocusUpCycle();
					} catch(Exception ex)
					{
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = transferFocusUpCycle()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext())
						{
							Thread key = iterator.next();
							StackTraceElement stElement[] = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++)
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
